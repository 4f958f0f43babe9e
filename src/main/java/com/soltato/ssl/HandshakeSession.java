/*
 * Drives the client side of a handshake built from typed messages, each framed as a type byte, a
 * three-byte big-endian length and a body. The build, parse and compute methods each produce or
 * consume one of these messages, and every one of them appends bytes to the shared previousRecord
 * buffer through encrypt; computeVerifyData and computeFinishedHash later hash that buffer whole.
 * parseServerMessage uses detectVersion to choose the key sizes. The master secret from
 * buildFinished, or the one kept from an earlier handshake when the session is resumed, is
 * expanded by prf and split by checkRecordLength into six key arrays that the getters expose. Each
 * step also sets stateFlag, which parseHeader returns for outgoing traffic, so the methods must be
 * called in handshake order on a single instance.
 */
package com.soltato.ssl;

import com.soltato.java.util.ArrayList;
import com.soltato.jcaos.crypto.Cipher;
import com.soltato.jcaos.x509.X509CertPath;
import com.soltato.jcaos.x509.X509CertVerifier;
import com.soltato.jcaos.x509.X509Certificate;

import java.security.MessageDigest;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import unnamed.StringCipher;

/**
 * Holds one handshake's state in mutable fields. reset clears only the per-handshake arrays and
 * keeps the ticket, the master secret, the key sizes and both certificate lists, so a later
 * handshake on the same instance can resume from them.
 */
public final class HandshakeSession {

	/**
	 * Five two-byte fields. buildKeyTable concatenates them into the offered list, and
	 * detectVersion compares the server's choice against them. clientMarker selects cipherType 1,
	 * tagE selects 5, and tagC, serverMarker and tagD select 7.
	 */
	private final byte[] clientMarker = { 0, 0x04 };
	private final byte[] serverMarker = { 0, (byte) 0x96 };
	private final byte[] tagC = { 2, 33 };
	private final byte[] tagD = { 2, 19 };
	private final byte[] tagE = { 2, 20 };

	/**
	 * A one-byte array left at zero; it is the only entry buildZeroKey turns into the short list
	 * sent after the offered table.
	 */
	private final byte[] zeroPad = new byte[1];

	/**
	 * Type byte of the latest incoming message accepted by parseHeader, or the value parseHeader
	 * returns for outgoing traffic; -1 only until the constructor's call to reset overwrites it.
	 */
	private byte recordType = (byte) -1;
	/**
	 * Type expected for the next outgoing step. buildClientHello stores 2, buildFinished 20,
	 * processFinished 16, computeFinishedHash 1, and computeVerifyData 20 or 1. parseHeader also
	 * copies a trailing message's type here when one buffer holds more than one message.
	 */
	private byte stateFlag = (byte) -1;

	/**
	 * Byte objects holding the type of every incoming message since the last reset; parseHeader
	 * checks this history against its allowed sequences.
	 */
	private Vector pendingBytes = null;
	/**
	 * Bytes that followed the certificate message in the buffer given to verifyCertificateChain;
	 * getPeerCertificate returns them.
	 */
	private byte[] peerCertificate = null;
	/**
	 * Configuration object; parseServerMessage reads its maximum version major and minor to accept
	 * or reject the server's reply.
	 */
	private HandshakeState params = null;
	/**
	 * Ticket from the last server reply that carried one. It survives reset, is sent back in the
	 * next client hello, and is compared with the ticket in the next reply to decide resumption.
	 */
	private byte[] sessionTicket = null;
	/**
	 * True when the server's reply echoed the stored ticket. parseServerMessage then derives keys
	 * from the kept masterSecret, and computeVerifyData leaves 20 as the next outgoing type.
	 */
	private boolean resumed = false;
	/**
	 * The 32-byte value built in buildClientHello, made of leading bytes from the current date
	 * text and 28 bytes from a reflective call. prf and the master-secret rounds both hash it.
	 */
	private byte[] handshakeHash = null;
	/**
	 * The 32 bytes taken from the server reply at body offsets 2 to 33. They are the server-side
	 * counterpart of handshakeHash in every key derivation.
	 */
	private byte[] sessionKeyMaterial = null;
	/**
	 * First two bytes of the server-selected entry, set only after detectVersion accepts that
	 * entry.
	 */
	private byte[] macKey = null;

	/**
	 * 48 bytes from the three digest rounds in buildFinished. It survives reset, so a resumed
	 * handshake can expand it again without a new key exchange.
	 */
	private byte[] masterSecret = null;

	/**
	 * Each client/server pair is allocated at the size detectVersion picks and filled from one key
	 * block by checkRecordLength. All six are null after reset, and the getters turn null into an
	 * exception.
	 */
	private byte[] clientWriteKey = null;
	private byte[] serverWriteKey = null;

	/**
	 * IV pair: 16 bytes each for types 1 and 7, 32 bytes each for type 5.
	 */
	private byte[] clientIv = null;
	private byte[] serverIv = null;

	/**
	 * MAC pair: empty for type 1, 16 bytes each for type 7, 32 bytes each for type 5.
	 */
	private byte[] clientMac = null;
	private byte[] serverMac = null;

	/**
	 * Set to 1 for the clientMarker entry and 2 for the others; 0 means no entry has matched yet,
	 * and getKeyLength then throws.
	 */
	private int keyLength = 0;
	/**
	 * Set to 1, 5 or 7 depending on the matched entry; 0 makes getCipherType throw.
	 */
	private int cipherType = 0;
	/**
	 * Running concatenation of every handshake byte passed to encrypt. Both Finished computations
	 * hash it whole, so appending anything out of order changes their result on both sides.
	 */
	private byte[] previousRecord = null;

	/**
	 * Raw encoded certificates from the server chain, in message order. buildFinished and
	 * verifyCertificateChain treat index 0 as the server's own certificate; reset does not clear
	 * this list.
	 */
	private ArrayList certificates = null;
	/**
	 * Trust anchors added through addCertificate; verifyCertificateChain wraps them in an
	 * X509CertPath.
	 */
	private ArrayList caCertificates = null;

	/**
	 * Options for verifyCertificateChain, stored by setVerifyOptions. Only verifyEnabled decides
	 * whether a check runs; the other three only configure the X509CertVerifier.
	 */
	private boolean verifyEnabled = false;
	private int revocationMethod = 0;
	private int verifyField = X509CertVerifier.FIELD_SIGNATURE;
	private int verifyRange = 2;

	/**
	 * Stores the configuration, creates the collections, resets the negotiated values and ends
	 * with reset. reset has to come after pendingBytes is created because it calls a method on
	 * that Vector.
	 */
	public HandshakeSession(HandshakeState state) throws Exception {
		params = state;
		// Assigns a static field of SslException, so the default message is shared by every
		// instance and every exception that uses it.
		SslException.DEFAULT_MESSAGE = StringCipher.decrypt(1428690040, -1435042499, 586621457, new byte[]{});

		pendingBytes = new Vector();
		previousRecord = null;
		certificates = new ArrayList();
		caCertificates = new ArrayList();
		sessionTicket = null;
		resumed = false;
		macKey = null;
		masterSecret = null;
		keyLength = 0;
		cipherType = 0;

		certificates.clear();
		caCertificates.clear();

		verifyEnabled = false;
		revocationMethod = 0;
		verifyField = X509CertVerifier.FIELD_SIGNATURE;
		verifyRange = 2;

		reset();
	}

	/**
	 * Returns a new array of length bytes, with every position from the start index onward set to
	 * value; any position before start stays 0. The Finished hashes use it with 92 and 54 to build
	 * their 48-byte and 40-byte pads. A negative length throws NegativeArraySizeException.
	 */
	public static byte[] fill(byte value, int length) throws Exception {
		byte[] filled = new byte[length];
		int start = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0;

		for (int index = start; index < length; ++index) {
			filled[index] = value;
		}

		return filled;
	}

	/**
	 * Frames data as one message: a header carrying the type and a three-byte big-endian length,
	 * followed by the data. The length bytes are the high, middle and low parts of data.length.
	 * For example, 300 gives 0, 1 and 44, because 300 / 65536 is 0, 300 / 256 is 1 and 300 % 256
	 * is 44. Lengths of 16777216 or more lose their top bits.
	 */
	private static byte[] encodeRecord(int type, byte[] data) throws Exception {
		byte[] record = new byte[(Integer.parseInt(StringCipher.decrypt(-37336516, 193296730, new byte[]{})) > 3 ? 4 : 3) + data.length];
		if (data == null) {
			throw new Exception(StringCipher.decrypt(-316044388, -636462172, -582704913, new byte[]{}, -233316471));
		}
		record[Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0] = (byte) type;
		record[Integer.parseInt(StringCipher.decrypt(131745639, new byte[]{}, -597005258, -1276290756, -310096908)) > 0 ? 1 : 0] = (byte) (data.length / 256 / 256);
		record[Integer.parseInt(StringCipher.decrypt(-483640190, new byte[]{}, 1372113358, 2021193705)) > 3 ? 3 : 2] = (byte) (data.length / 256);
		// The byte cast keeps only the low eight bits, so the middle byte of 70000 is 273
		// truncated to 17, matching 70000 = 1*65536 + 17*256 + 112.
		record[Integer.parseInt(StringCipher.decrypt(1540038391, 1986571494, 1963926801, new byte[]{}, -1620145605)) > 2 ? 3 : 2] = (byte) (data.length % 256);

		int srcPos = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0;
		int destPos = Integer.parseInt(StringCipher.decrypt(-37336516, 193296730, new byte[]{})) > 3 ? 4 : 3;
		int length = data.length;
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, data, srcPos, record, destPos, length);
		// record always has at least its header, so this branch never yields null.
		return record.length <= 0 ? null : record;
	}

	// Appends data to the collected handshake messages
	private byte[] encrypt(byte[] data, int dataLength) throws Exception {
		// Rebuilds previousRecord as the old bytes followed by the first dataLength bytes of data,
		// and returns the new array. dataLength may be shorter than data: several callers pass
		// only a header count and then append the decoded body in a second call. For example, 40
		// stored bytes plus a 4-byte header give a 44-byte buffer. Each call allocates and fills
		// the whole buffer again, so the cost grows with the running total.
		if (data == null) {
			throw new Exception(StringCipher.decrypt(641311681, new byte[]{}, 471428498, 1611539035, -822034685));
		}
		int previousLength;
		byte[] previous;
		if (this.previousRecord == null) {
			previousLength = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0;
			previous = new byte[Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0];
		} else {
			// A scratch array of the stored length is filled first, and the new buffer is then
			// built from it.
			previousLength = this.previousRecord.length;
			previous = new byte[previousLength];
			int srcPos = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0;
			int destPos = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0;
			Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
					.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
					.invoke(null, this.previousRecord, srcPos, previous, destPos, previousLength);
		}

		// Sized to the old length plus dataLength; data must hold at least dataLength bytes, or
		// the reflective call fails.
		this.previousRecord = new byte[previousLength + dataLength];
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, previous, 0, this.previousRecord, 0, previousLength);
		// The new bytes go in at previousLength, directly after the old content, which keeps the
		// earlier messages in their original order.
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, data, 0, this.previousRecord, previousLength, dataLength);

		return this.previousRecord;
	}

	// Derives the key block from the secret and both hello randoms
	private byte[] prf(byte[] secret, int writeKeysLength, int ivsLength, int macsLength) throws Exception {
		// Builds total bytes of key material in 16-byte slices. Each round r hashes a label whose
		// bytes equal r+65, then the secret, sessionKeyMaterial and handshakeHash, with the inner
		// algorithm. It then hashes the secret and that inner hash with the outer algorithm, and
		// places up to 16 bytes of the result at offset r*16. For example, for 104 bytes the round
		// whose offset is 96 takes only the last 8. The outer hash must be at least 16 bytes long,
		// and both 32-byte values must already be set.
		int total = writeKeysLength + ivsLength + macsLength;
		byte[] keyBlock = new byte[total];
		int round;
		if (Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1) {
			round = 1;
		} else {
			round = 0;
		}

		for (; round * 16 < total; round++) {
			// The inner and outer algorithm names come from the same StringCipher calls used in
			// buildFinished, computeVerifyData and computeFinishedHash. New digest instances are
			// created each round, so no state carries between slices.
			String innerAlgorithm = StringCipher.decrypt(253202815, -86457572, -973914665, new byte[]{});
			MessageDigest innerDigest = (MessageDigest) Class.forName(StringCipher.decrypt(new byte[]{}, 1032300352, -2145673340, 920370844, -1228413689))
					.getMethod(StringCipher.decrypt(416028702, 1796883101, new byte[]{}, -104879907), String.class)
					.invoke(null, innerAlgorithm);
			byte[] label = new byte[(Integer.parseInt(StringCipher.decrypt(131745639, new byte[]{}, -597005258, -1276290756, -310096908)) > 0 ? 1 : 0) + round];
			int index;
			if (Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1) {
				index = 1;
			} else {
				index = 0;
			}
			for (; index <= round; index++) {
				label[index] = (byte) (round + 65);
			}
			innerDigest.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(innerDigest, new Object[]{label});
			innerDigest.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(innerDigest, new Object[]{secret});
			// sessionKeyMaterial is fed before handshakeHash here, the reverse of the order in the
			// master-secret rounds in buildFinished. Changing either order changes every derived
			// key.
			innerDigest.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(innerDigest, new Object[]{this.sessionKeyMaterial});
			innerDigest.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(innerDigest, new Object[]{this.handshakeHash});
			byte[] innerHash = (byte[]) innerDigest.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1766696948, -650559857, 46675762, -303316331)).invoke(innerDigest);

			String outerAlgorithm = StringCipher.decrypt(new byte[]{}, 1808947591, -321875945);
			MessageDigest outerDigest = (MessageDigest) Class.forName(StringCipher.decrypt(new byte[]{}, 1032300352, -2145673340, 920370844, -1228413689))
					.getMethod(StringCipher.decrypt(416028702, 1796883101, new byte[]{}, -104879907), String.class)
					.invoke(null, outerAlgorithm);
			outerDigest.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(outerDigest, new Object[]{secret});
			outerDigest.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(outerDigest, new Object[]{innerHash});
			byte[] outerHash = (byte[]) outerDigest.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1766696948, -650559857, 46675762, -303316331)).invoke(outerDigest);

			// round << 4 equals round * 16. count is clipped to 16, so the last slice stops
			// exactly at total instead of writing past it.
			int offset = round << 4;
			int count = total - offset;
			if (count > 16) {
				count = 16;
			}
			Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
					.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
					.invoke(null, outerHash, 0, keyBlock, offset, count);
		}
		return keyBlock;
	}

	private static byte[] decodeRecord(int type, byte[] data) throws Exception {
		if (data[Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0] != type) {
			StringBuilder builder = new StringBuilder(StringCipher.decrypt(-687360785, new byte[]{}, 1185494084, 1639524388));
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), int.class).invoke(builder, type);
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class)
					.invoke(builder, StringCipher.decrypt(287818196, 1144803563, 2074665291, new byte[]{}, 615113452));
			byte actualType = data[Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0];
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), int.class).invoke(builder, (int) actualType);
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class)
					.invoke(builder, StringCipher.decrypt(58703358, -135545104, new byte[]{}, 1978045282));
			String text = (String) builder.getClass().getMethod(StringCipher.decrypt(-1833791831, -2024005976, 1987623978, -1309730136, new byte[]{})).invoke(builder);
			throw new Exception(text);
		}
		int bodyLength = ((data[1] & 255) << 8 << 8) + ((data[2] & 255) << 8) + (data[3] & 255);
		if (bodyLength <= data.length - 4) {
			byte[] body = new byte[bodyLength];
			Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
					.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
					.invoke(null, data, 4, body, 0, bodyLength);
			return body.length <= 0 ? null : body;
		}
		StringBuilder builder = new StringBuilder(StringCipher.decrypt(540786225, -1037897225, new byte[]{}));
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), int.class).invoke(builder, bodyLength);
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class)
				.invoke(builder, StringCipher.decrypt(-1108472471, 589256969, -2041260437, 271029667, new byte[]{}));
		int available = data.length - 4;
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), int.class).invoke(builder, available);
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class)
				.invoke(builder, StringCipher.decrypt(58703358, -135545104, new byte[]{}, 1978045282));
		String text = (String) builder.getClass().getMethod(StringCipher.decrypt(-1833791831, -2024005976, 1987623978, -1309730136, new byte[]{})).invoke(builder);
		throw new Exception(text);
	}

	// Finds the given entry in the supported list and sizes the key material for it
	private boolean detectVersion(byte[] selected) {
		// Walks the offered table two bytes at a time. On the first entry equal to selected, it
		// sets cipherType and keyLength and allocates all six key arrays. clientMarker maps to
		// type 1 with 16-byte write keys, 16-byte IVs and no MAC keys. tagE maps to type 5 with
		// 20, 32 and 32. tagC, serverMarker and tagD map to type 7 with 20, 16 and 16. When
		// nothing matches it returns false and leaves every field untouched, so parseServerMessage
		// can reject the choice. Checked exceptions from the reflective calls leave unwrapped
		// through sneakyThrow.
		try {
			byte[] supported = this.buildKeyTable();
			byte[] candidate = new byte[Integer.parseInt(StringCipher.decrypt(-483640190, new byte[]{}, 1372113358, 2021193705)) > 3 ? 3 : 2];
			int offset;
			if (Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1) {
				offset = 1;
			} else {
				offset = 0;
			}
			int writeKeyLength = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0;
			int ivLength = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0;
			int macLength;
			if (Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1) {
				macLength = 1;
			} else {
				macLength = 0;
			}
			int index;
			if (Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1) {
				index = 1;
			} else {
				index = 0;
			}

			// supported.length / 2 is the number of two-byte entries; offset moves forward by 2
			// only after an entry fails to match.
			for (; index < supported.length / 2; index++) {
				int destPos = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0;
				int length = Integer.parseInt(StringCipher.decrypt(-483640190, new byte[]{}, 1372113358, 2021193705)) > 3 ? 3 : 2;
				Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
						.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
						.invoke(null, supported, offset, candidate, destPos, length);

				if ((Boolean) Class.forName(StringCipher.decrypt(1131682291, -1878401097, -1579749317, new byte[]{}, 1170916567))
						.getMethod(StringCipher.decrypt(606980925, 945730078, new byte[]{}), byte[].class, byte[].class)
						.invoke(null, selected, candidate)) {
					// Labeled block: break select skips the type-7 settings at its end. The
					// clientMarker and tagE branches leave through it with their own sizes, and
					// tagC, serverMarker and tagD fall through to type 7.
					select: {
						if (!(Boolean) Class.forName(StringCipher.decrypt(1131682291, -1878401097, -1579749317, new byte[]{}, 1170916567))
								.getMethod(StringCipher.decrypt(606980925, 945730078, new byte[]{}), byte[].class, byte[].class)
								.invoke(null, candidate, this.tagC)) {
							if (!(Boolean) Class.forName(StringCipher.decrypt(1131682291, -1878401097, -1579749317, new byte[]{}, 1170916567))
									.getMethod(StringCipher.decrypt(606980925, 945730078, new byte[]{}), byte[].class, byte[].class)
									.invoke(null, candidate, this.serverMarker)) {
								if ((Boolean) Class.forName(StringCipher.decrypt(1131682291, -1878401097, -1579749317, new byte[]{}, 1170916567))
										.getMethod(StringCipher.decrypt(606980925, 945730078, new byte[]{}), byte[].class, byte[].class)
										.invoke(null, candidate, this.clientMarker)) {
									this.cipherType = 1;
									this.keyLength = 1;
									writeKeyLength = 16;
									ivLength = 16;
									macLength = 0;
									break select;
								}
								if (!(Boolean) Class.forName(StringCipher.decrypt(1131682291, -1878401097, -1579749317, new byte[]{}, 1170916567))
										.getMethod(StringCipher.decrypt(606980925, 945730078, new byte[]{}), byte[].class, byte[].class)
										.invoke(null, candidate, this.tagD)) {
									if ((Boolean) Class.forName(StringCipher.decrypt(1131682291, -1878401097, -1579749317, new byte[]{}, 1170916567))
											.getMethod(StringCipher.decrypt(606980925, 945730078, new byte[]{}), byte[].class, byte[].class)
											.invoke(null, candidate, this.tagE)) {
										this.cipherType = 5;
										this.keyLength = 2;
										writeKeyLength = 20;
										ivLength = 32;
										macLength = 32;
									}
									break select;
								}
							}
						}
						this.cipherType = 7;
						this.keyLength = 2;
						writeKeyLength = 20;
						ivLength = 16;
						macLength = 16;
					}
					// The arrays are sized here but stay zero-filled until checkRecordLength
					// writes key-block bytes into them.
					this.clientWriteKey = new byte[writeKeyLength];
					this.serverWriteKey = new byte[writeKeyLength];
					this.clientIv = new byte[ivLength];
					this.serverIv = new byte[ivLength];
					this.clientMac = new byte[macLength];
					this.serverMac = new byte[macLength];
					return true;
				}
				offset += 2;
			}
			return false;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Splits the key block into the six key material arrays
	private void checkRecordLength(byte[] keyBlock) throws Exception {
		// Slices keyBlock in a fixed order into clientWriteKey, serverWriteKey, clientIv,
		// serverIv, clientMac and serverMac, using their current lengths as slice sizes. For type
		// 7 the slices start at 0, 20, 40, 56, 72 and 88 and use 104 bytes. Extra bytes are
		// ignored; too few bytes throw, with both lengths in the message. detectVersion must have
		// allocated all six arrays first, or the length sum throws NullPointerException.
		if (keyBlock == null) {
			throw new Exception(StringCipher.decrypt(997638136, -1863120834, 486045035, new byte[]{}, 1058625336));
		}
		byte[] firstKey = this.clientWriteKey;
		// required is what the current sizes need. For example, type 1 needs 16+16+16+16+0+0 = 64
		// and type 5 needs 20+20+32+32+32+32 = 168, which is the total buildFinished and
		// parseServerMessage ask prf to produce.
		int required = firstKey.length + this.serverWriteKey.length + this.clientIv.length
				+ this.serverIv.length + this.clientMac.length + this.serverMac.length;
		if (keyBlock.length < required) {
			StringBuilder builder = new StringBuilder(StringCipher.decrypt(-607413288, new byte[]{}, -1002108480, -1037162690, 1663254066));
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), int.class).invoke(builder, keyBlock.length);
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class)
					.invoke(builder, StringCipher.decrypt(-1543993406, -817947196, -1033358994, new byte[]{}, 1098469370));
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), int.class).invoke(builder, required);
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class)
					.invoke(builder, StringCipher.decrypt(58703358, -135545104, new byte[]{}, 1978045282));
			String text = (String) builder.getClass().getMethod(StringCipher.decrypt(-1833791831, -2024005976, 1987623978, -1309730136, new byte[]{})).invoke(builder);
			throw new Exception(text);
		}

		// The existing arrays are passed as targets rather than replaced, so the same array
		// objects are kept.
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, keyBlock, 0, firstKey, 0, firstKey.length);
		// offset accumulates each slice length in turn; the order here must match the order prf's
		// sizes were summed in, which is always write keys, then IVs, then MACs.
		int offset = this.clientWriteKey.length + 0;
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, keyBlock, offset, this.serverWriteKey, 0, this.serverWriteKey.length);
		offset += this.serverWriteKey.length;
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, keyBlock, offset, this.clientIv, 0, this.clientIv.length);
		offset += this.clientIv.length;
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, keyBlock, offset, this.serverIv, 0, this.serverIv.length);
		offset += this.serverIv.length;
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, keyBlock, offset, this.clientMac, 0, this.clientMac.length);
		offset += this.clientMac.length;
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, keyBlock, offset, this.serverMac, 0, this.serverMac.length);
	}

	/**
	 * Concatenates the five two-byte fields into the flat table that the client hello offers and
	 * detectVersion searches. destPos steps by 2 per entry, the same stride detectVersion reads
	 * with. Both callers rebuild the table on every call, so changing a field changes what is
	 * offered and what is accepted together.
	 */
	private byte[] buildKeyTable() {
		try {
			byte[][] entries = new byte[Integer.parseInt(StringCipher.decrypt(-1406032310, 190257143, new byte[]{}, 371644769, 2090692060)) <= 6 ? 5 : 6][];
			entries[Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0] = this.tagC;
			entries[Integer.parseInt(StringCipher.decrypt(131745639, new byte[]{}, -597005258, -1276290756, -310096908)) > 0 ? 1 : 0] = this.serverMarker;
			entries[Integer.parseInt(StringCipher.decrypt(-483640190, new byte[]{}, 1372113358, 2021193705)) > 3 ? 3 : 2] = this.tagD;
			entries[Integer.parseInt(StringCipher.decrypt(1540038391, 1986571494, 1963926801, new byte[]{}, -1620145605)) > 4 ? 4 : 3] = this.clientMarker;
			entries[Integer.parseInt(StringCipher.decrypt(-37336516, 193296730, new byte[]{})) > 5 ? 5 : 4] = this.tagE;
			int destPos;
			if (Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1) {
				destPos = 1;
			} else {
				destPos = 0;
			}
			byte[] table = new byte[entries.length << (Integer.parseInt(StringCipher.decrypt(131745639, new byte[]{}, -597005258, -1276290756, -310096908)) > 0 ? 1 : 0)];
			int index;
			if (Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1) {
				index = 1;
			} else {
				index = 0;
			}

			for (; index < entries.length; index++) {
				byte[] entry = entries[index];
				int srcPos = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0;
				Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
						.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
						.invoke(null, entry, srcPos, table, destPos, 2);
				destPos += 2;
			}

			return table;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Builds the list written after the offered table in the client hello from the single zeroPad
	 * entry, one byte per entry, so its length equals the entry array's length.
	 */
	private byte[] buildZeroKey() {
		try {
			byte[][] entries = new byte[Integer.parseInt(StringCipher.decrypt(131745639, new byte[]{}, -597005258, -1276290756, -310096908)) > 0 ? 1 : 0][];
			entries[Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0] = this.zeroPad;
			byte[] table = new byte[entries.length];
			int index;
			if (Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1) {
				index = 1;
			} else {
				index = 0;
			}

			for (; index < entries.length; index++) {
				byte[] entry = entries[index];
				int srcPos = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0;
				int length = Integer.parseInt(StringCipher.decrypt(131745639, new byte[]{}, -597005258, -1276290756, -310096908)) > 0 ? 1 : 0;
				Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
						.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
						.invoke(null, entry, srcPos, table, index, length);
			}

			return table;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * For an incoming message it records the type byte in pendingBytes. It then requires the whole
	 * history so far to be a prefix of one of the allowed sequences, stores the type, and saves
	 * the type of any further message in the same buffer in stateFlag. For outgoing traffic it
	 * returns stateFlag unchanged, which is the type the last build or compute step left there.
	 * pendingBytes is only emptied through reset, so the history spans the whole handshake.
	 */
	public final byte parseHeader(byte[] message, boolean incoming) throws Exception {
		byte[][] expectedSequences = new byte[Integer.parseInt(StringCipher.decrypt(-1406032310, 190257143, new byte[]{}, 371644769, 2090692060)) > 6 ? 6 : 5][];
		int firstIndex = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0;
		byte[] firstSequence = new byte[Integer.parseInt(StringCipher.decrypt(-37336516, 193296730, new byte[]{})) > 3 ? 4 : 3];
		firstSequence[Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0] =
				Integer.parseInt(StringCipher.decrypt(-483640190, new byte[]{}, 1372113358, 2021193705)) > 3 ? (byte) 3 : (byte) 2;
		firstSequence[Integer.parseInt(StringCipher.decrypt(131745639, new byte[]{}, -597005258, -1276290756, -310096908)) > 0 ? 1 : 0] = 12;
		firstSequence[Integer.parseInt(StringCipher.decrypt(-483640190, new byte[]{}, 1372113358, 2021193705)) > 3 ? 3 : 2] = 14;
		firstSequence[Integer.parseInt(StringCipher.decrypt(1540038391, 1986571494, 1963926801, new byte[]{}, -1620145605)) > 2 ? 3 : 2] = 20;
		expectedSequences[firstIndex] = firstSequence;
		int secondIndex = Integer.parseInt(StringCipher.decrypt(131745639, new byte[]{}, -597005258, -1276290756, -310096908)) > 0 ? 1 : 0;
		byte[] secondSequence = new byte[Integer.parseInt(StringCipher.decrypt(-37336516, 193296730, new byte[]{})) > 5 ? 5 : 4];
		// Literal sequence 2, 11, 14, 20. For example, a history of 2 then 11 gives two hits for
		// two stored bytes here, so it is accepted.
		secondSequence[0] = 2;
		secondSequence[1] = 11;
		secondSequence[2] = 14;
		secondSequence[3] = 20;
		expectedSequences[secondIndex] = secondSequence;
		expectedSequences[2] = new byte[]{};
		expectedSequences[3] = new byte[]{};
		// The shortest non-empty allowed history, 2 followed by 20.
		expectedSequences[4] = new byte[]{2, 20};

		if (incoming) {
			Byte type = new Byte(message[0]);
			((Boolean) this.pendingBytes.getClass()
					.getMethod(StringCipher.decrypt(933274792, -773258883, -1794040266, -1106560067, new byte[]{}), Object.class)
					.invoke(this.pendingBytes, type)).booleanValue();

			boolean matched = false;
			// Each sequence is tested position by position against the history; it matches only
			// when every stored byte equals the byte at the same index, and the first full match
			// ends the search.
			for (int sequence = 0; sequence < 5; sequence++) {
				int hits = 0;
				for (int position = 0; position < ((Integer) this.pendingBytes.getClass()
						.getMethod(StringCipher.decrypt(-265095723, -1567956425, -1830357352, 761359342, new byte[]{}))
						.invoke(this.pendingBytes)).intValue(); position++) {
					Byte pendingByte = (Byte) this.pendingBytes.getClass()
							.getMethod(StringCipher.decrypt(-1781994337, new byte[]{}, -1348130148), int.class)
							.invoke(this.pendingBytes, position);
					if (((Byte) pendingByte.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, 869287853, 1227583833, -595932812, -1407535722))
							.invoke(pendingByte)).byteValue() == expectedSequences[sequence][position]) {
						hits++;
					}
				}
				if (hits == ((Integer) this.pendingBytes.getClass()
						.getMethod(StringCipher.decrypt(-265095723, -1567956425, -1830357352, 761359342, new byte[]{}))
						.invoke(this.pendingBytes)).intValue()) {
					matched = true;
					break;
				}
			}

			// The error text lists every earlier history byte as an unsigned number followed by a
			// separator, then the rejected type, which shows which step broke the allowed order.
			if (!matched) {
				String sequenceText = new String();
				for (int position = 0; position < ((Integer) this.pendingBytes.getClass()
						.getMethod(StringCipher.decrypt(-265095723, -1567956425, -1830357352, 761359342, new byte[]{}))
						.invoke(this.pendingBytes)).intValue() - 1; position++) {
					String text = (String) Class.forName(StringCipher.decrypt(912730070, -503656785, new byte[]{}, 158914132))
							.getMethod(StringCipher.decrypt(-1218792997, new byte[]{}, -1777954811, 916201237, 1670890489), Object.class)
							.invoke(null, sequenceText);
					StringBuilder builder = new StringBuilder(text);
					Byte pendingByte = (Byte) this.pendingBytes.getClass()
							.getMethod(StringCipher.decrypt(-1781994337, new byte[]{}, -1348130148), int.class)
							.invoke(this.pendingBytes, position);
					int value = ((Byte) pendingByte.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, 869287853, 1227583833, -595932812, -1407535722))
							.invoke(pendingByte)).byteValue() & 0xff;
					builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), int.class).invoke(builder, value);
					builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class)
							.invoke(builder, StringCipher.decrypt(-1377628911, 2145796841, new byte[]{}));
					sequenceText = (String) builder.getClass().getMethod(StringCipher.decrypt(-1833791831, -2024005976, 1987623978, -1309730136, new byte[]{})).invoke(builder);
				}

				StringBuilder builder = new StringBuilder(StringCipher.decrypt(1697088663, -886498693, -896135120, new byte[]{}));
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class).invoke(builder, sequenceText);
				int received = message[0] & 0xff;
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), int.class).invoke(builder, received);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class)
						.invoke(builder, StringCipher.decrypt(58703358, -135545104, new byte[]{}, 1978045282));
				String text = (String) builder.getClass().getMethod(StringCipher.decrypt(-1833791831, -2024005976, 1987623978, -1309730136, new byte[]{})).invoke(builder);
				throw new Exception(text);
			}

			// Stored only after the history check passes, so a rejected message leaves recordType
			// unchanged but its type stays in pendingBytes.
			this.recordType = message[0];

			// bodyLength + 4 is where a following message would start in the same buffer; for
			// example, a 300-byte body puts the next type byte at 304.
			int bodyLength = ((message[1] & 255) << 8 << 8) + ((message[2] & 255) << 8) + (message[3] & 255);
			int nextOffset = bodyLength + 4;
			if (message.length > nextOffset) {
				this.stateFlag = message[nextOffset];
			}
		} else {
			// Outgoing: nothing is added to the history; the type comes from the stateFlag left by
			// the last step.
			this.recordType = this.stateFlag;
		}

		return this.recordType;
	}

	/**
	 * Stores the four settings that verifyCertificateChain reads on its next call; changing them
	 * afterwards does not affect a check already made. The return value comes from a parsed
	 * StringCipher comparison and says nothing about the arguments.
	 */
	public final int setVerifyOptions(boolean enabled, int revocation, int field, int range) {
		this.verifyEnabled = enabled;
		this.revocationMethod = revocation;
		this.verifyField = field;
		this.verifyRange = range;
		return Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0;
	}

	/**
	 * Resets the type bytes, calls a reflectively named no-argument method on pendingBytes, and
	 * nulls the peer data, both 32-byte values, all six key arrays and the buffered messages. It
	 * leaves sessionTicket, resumed, masterSecret, macKey, keyLength, cipherType and both
	 * certificate lists as they are. As a result, key sizes and stored certificates from an
	 * earlier handshake remain until new ones replace or extend them.
	 */
	public final void reset() {
		try {
			this.recordType = Integer.parseInt(StringCipher.decrypt(131745639, new byte[]{}, -597005258, -1276290756, -310096908)) > 0 ? (byte) 1 : (byte) 0;
			this.stateFlag = Integer.parseInt(StringCipher.decrypt(131745639, new byte[]{}, -597005258, -1276290756, -310096908)) > 0 ? (byte) 1 : (byte) 0;
			this.pendingBytes.getClass().getMethod(StringCipher.decrypt(1422498438, -487326681, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0])
					.invoke(this.pendingBytes,
					new Object[Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) <= 1 ? 0 : 1]);
			this.peerCertificate = null;
			this.handshakeHash = null;
			this.sessionKeyMaterial = null;
			this.clientWriteKey = null;
			this.serverWriteKey = null;
			this.clientIv = null;
			this.serverIv = null;
			this.clientMac = null;
			this.serverMac = null;
			this.previousRecord = null;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Parses the encoded certificate with X509Certificate.getInstance and adds it to
	 * caCertificates. A null argument throws before parsing, and a parse failure propagates
	 * without adding anything. Call it before verifyCertificateChain, which builds its trust path
	 * from this list.
	 */
	public final void addCertificate(byte[] certificate) throws Exception {
		if (certificate == null) {
			throw new Exception(StringCipher.decrypt(new byte[]{}, 255750154, 1121280979));
		}
		this.caCertificates.add(X509Certificate.getInstance(certificate));
	}

	/**
	 * Builds and records the first message, type 1. Its body holds the version block from state,
	 * the 32-byte value stored in handshakeHash, a one-byte ticket length and the ticket, a
	 * two-byte table length and the offered table, then a one-byte length and the buildZeroKey
	 * list. For example, a 2-byte version, no ticket, a 10-byte table and a 1-byte list give 2 +
	 * 32 + 1 + 0 + 2 + 10 + 1 + 1 = 49 body bytes. It overwrites handshakeHash and sets stateFlag
	 * to 2, so it must run before parseServerMessage and before any key derivation.
	 */
	public final byte[] buildClientHello(HandshakeState state) throws Exception {
		byte[] version = state.nextBlock();
		GregorianCalendar calendar = new GregorianCalendar();
		byte[] random = new byte[32];
		byte[] key = new byte[1];
		key[0] = 33;
		// A Date is obtained from the new calendar by a reflective no-argument call and turned
		// into a String, then into bytes; only the leading bytes of that text reach random.
		Date date = (Date) calendar.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -680607823, 1174246465, 2056002938),
				new Class[Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, key, -1399215238)) > 1 ? 1 : 0])
				.invoke(calendar,
				new Object[Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0]);
		String dateText = (String) date.getClass().getMethod(StringCipher.decrypt(-1833791831, -2024005976, 1987623978, -1309730136, new byte[]{}),
				new Class[Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0])
				.invoke(date,
				new Object[Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0]);
		byte[] timeBytes = (byte[]) dateText.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1265001119, -1407385443),
				new Class[Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0])
				.invoke(dateText,
				new Object[Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0]);

		int srcPos = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0;
		int destPos = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0;
		int length = Integer.parseInt(StringCipher.decrypt(-37336516, 193296730, new byte[]{})) > 3 ? 4 : 3;
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, timeBytes, srcPos, random, destPos, length);

		// The remaining 28 bytes come from a reflective static call given the count 28, placed at
		// offset 4, so positions 4 to 31 are filled after the date bytes.
		byte[] randomBytes = (byte[]) Class.forName(StringCipher.decrypt(-1205915393, -1793010005, 1250342360, new byte[]{}, -19266400))
				.getMethod(StringCipher.decrypt(685900665, 1175063460, new byte[]{}), int.class)
				.invoke(null, 28);
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, randomBytes, 0, random, 4, 28);

		// The same array is shared, not copied, so handshakeHash and the body both refer to this
		// random value.
		this.handshakeHash = random;

		// The stored ticket is sent unchanged and its length written as one byte. That byte fits,
		// because parseServerMessage only stores tickets whose signed length byte is positive,
		// which means 1 to 127 bytes.
		byte[] ticket = this.sessionTicket;
		byte[] keyTable = this.buildKeyTable();
		byte[] zeroKey = this.buildZeroKey();
		int ticketLength;
		if (ticket == null) {
			ticketLength = 0;
		} else {
			ticketLength = ticket.length;
		}
		// The fixed terms are the one-byte ticket length, the two-byte table length and the
		// one-byte list length; the rest are the variable parts in the order they are written.
		byte[] body = new byte[version.length + this.handshakeHash.length + 1 + ticketLength + 2 + keyTable.length + 1 + zeroKey.length];

		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, version, 0, body, 0, version.length);
		int offset = version.length + 0;
		byte[] hash = this.handshakeHash;
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, hash, 0, body, offset, hash.length);
		offset += this.handshakeHash.length;
		body[offset] = (byte) ticketLength;
		offset++;
		if (ticketLength > 0) {
			Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
					.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
					.invoke(null, ticket, 0, body, offset, ticketLength);
			offset += ticketLength;
		}
		// Two-byte big-endian table length; for example, a 10-byte table becomes 0 then 10.
		body[offset] = (byte) (keyTable.length / 256);
		offset++;
		body[offset] = (byte) (keyTable.length % 256);
		offset++;
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, keyTable, 0, body, offset, keyTable.length);
		offset += keyTable.length;
		// The list length goes at offset and the list itself one byte later; offset is not
		// advanced again because nothing follows.
		body[offset] = (byte) zeroKey.length;
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, zeroKey, 0, body, offset + 1, zeroKey.length);

		// Framed as type 1 and appended to previousRecord in full. stateFlag becomes 2, so
		// parseHeader reports type 2 when called for outgoing traffic.
		byte[] record = encodeRecord(1, body);
		this.encrypt(record, record.length);
		this.stateFlag = 2;
		return record;
	}

	/**
	 * Returns the flag set by the last parseServerMessage that saw a ticket; a reply without a
	 * ticket leaves the previous value in place.
	 */
	public final boolean isResumed() {
		return this.resumed;
	}

	/**
	 * Builds the type-16 message. It makes a 48-byte secret that starts with the version bytes
	 * from state and takes 46 bytes from a reflective call at offset 2. Three digest rounds turn
	 * that secret into masterSecret, and the secret is then encrypted with the first server
	 * certificate. It also expands masterSecret through prf and checkRecordLength.
	 * parseServerMessage, for the key sizes and sessionKeyMaterial, and verifyCertificateChain,
	 * for the certificate, must therefore have run first.
	 */
	public final byte[] buildFinished(HandshakeState state) throws Exception {
		byte[] preMaster = new byte[48];
		byte[] version = state.nextBlock();
		byte[] key = new byte[1];
		key[0] = 33;
		int srcPos = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, key, -1399215238)) > 1 ? 1 : 0;
		int destPos = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0;
		// The copy count comes from a second nextBlock call, not from version itself. The random
		// bytes written at offset 2 then overwrite anything the version copy put past the first
		// two positions.
		int length = state.nextBlock().length;
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, version, srcPos, preMaster, destPos, length);

		byte[] randomBytes = (byte[]) Class.forName(StringCipher.decrypt(-1205915393, -1793010005, 1250342360, new byte[]{}, -19266400))
				.getMethod(StringCipher.decrypt(685900665, 1175063460, new byte[]{}), int.class)
				.invoke(null, 46);
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, randomBytes, 0, preMaster, 2, 46);

		// Round r hashes a label of r+1 bytes each equal to r+65 (65; 66 66; 67 67 67), then
		// preMaster, handshakeHash and sessionKeyMaterial. It then hashes preMaster with that
		// inner hash, and writes the outer hash at r times its length. Three rounds fill the 48
		// bytes exactly only when the outer hash is 16 bytes; a longer one would run past the
		// array.
		byte[] master = new byte[48];
		for (int round = 0; round < 3; round++) {
			String innerAlgorithm = StringCipher.decrypt(253202815, -86457572, -973914665, new byte[]{});
			MessageDigest innerDigest = (MessageDigest) Class.forName(StringCipher.decrypt(new byte[]{}, 1032300352, -2145673340, 920370844, -1228413689))
					.getMethod(StringCipher.decrypt(416028702, 1796883101, new byte[]{}, -104879907), String.class)
					.invoke(null, innerAlgorithm);
			byte[] label = new byte[round + 1];
			for (int index = 0; index <= round; index++) {
				label[index] = (byte) (round + 65);
			}
			innerDigest.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(innerDigest, new Object[]{label});
			innerDigest.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(innerDigest, new Object[]{preMaster});
			innerDigest.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(innerDigest, new Object[]{this.handshakeHash});
			innerDigest.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(innerDigest, new Object[]{this.sessionKeyMaterial});
			byte[] innerHash = (byte[]) innerDigest.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1766696948, -650559857, 46675762, -303316331)).invoke(innerDigest);

			String outerAlgorithm = StringCipher.decrypt(new byte[]{}, 1808947591, -321875945);
			MessageDigest outerDigest = (MessageDigest) Class.forName(StringCipher.decrypt(new byte[]{}, 1032300352, -2145673340, 920370844, -1228413689))
					.getMethod(StringCipher.decrypt(416028702, 1796883101, new byte[]{}, -104879907), String.class)
					.invoke(null, outerAlgorithm);
			outerDigest.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(outerDigest, new Object[]{preMaster});
			outerDigest.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(outerDigest, new Object[]{innerHash});
			byte[] outerHash = (byte[]) outerDigest.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1766696948, -650559857, 46675762, -303316331)).invoke(outerDigest);

			Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
					.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
					.invoke(null, outerHash, 0, master, round * outerHash.length, outerHash.length);
		}

		// Stored before expansion so that prf, and later both Finished computations, read the same
		// value; a resumed handshake reuses it as it is.
		this.masterSecret = master;
		// Sizes come from the arrays detectVersion allocated, so prf produces exactly the total
		// checkRecordLength requires.
		this.checkRecordLength(this.prf(this.masterSecret, this.clientWriteKey.length +
				this.serverWriteKey.length, this.clientIv.length + this.serverIv.length,
				this.clientMac.length + this.serverMac.length));

		// The cipher is initialised with the certificate at index 0 of certificates, which makes
		// the first entry of the server chain the one used.
		Cipher cipher = Cipher.getInstance(StringCipher.decrypt(-1860474226, -861718876, new byte[]{}, 1634664145, 179205581));
		cipher.init(1, X509Certificate.getInstance((byte[]) this.certificates.get(0)));
		// The doFinal output becomes the body and is appended in full to previousRecord; stateFlag
		// 20 marks the Finished step that comes next.
		byte[] record = encodeRecord(16, cipher.doFinal(preMaster));
		this.encrypt(record, record.length);
		this.stateFlag = 20;
		return record;
	}

	/**
	 * Reads the server's reply from the front of message. It checks the reply's version against
	 * params and stores the 32 bytes at body offset 2 in sessionKeyMaterial. It compares any
	 * ticket with the stored one to set resumed, looks up the selected entry with detectVersion,
	 * and requires the byte after that entry to be 0. It returns the bytes after this reply, or
	 * null when none are left, so the caller can pass them to verifyCertificateChain. Each failure
	 * throws with the relevant values printed in hex.
	 */
	public final byte[] parseServerMessage(byte[] message) throws Exception {
		byte[] key = new byte[1];
		key[0] = -97;
		int parsed = Integer.parseInt(StringCipher.decrypt(-483640190, key, 1372113358, 2021193705));
		byte[] selected = new byte[parsed > 3 ? 3 : 2];
		int start = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0;
		// Only the header bytes are appended here and the body after decoding; together the two
		// calls put the whole reply into previousRecord.
		this.encrypt(message, Integer.parseInt(StringCipher.decrypt(-37336516, 193296730, new byte[]{})) > 3 ? 4 : 3);
		byte[] body = decodeRecord(Integer.parseInt(StringCipher.decrypt(-483640190, new byte[]{}, 1372113358, 2021193705)) > 3 ? 3 : 2, message);
		this.encrypt(body, body.length);
		int majorIndex = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0;
		int offset = start + 1;
		byte major = body[majorIndex];
		int minorIndex = Integer.parseInt(StringCipher.decrypt(131745639, new byte[]{}, -597005258, -1276290756, -310096908)) > 0 ? 1 : 0;
		offset = offset + 1;
		byte minor = body[minorIndex];

		// The two version bytes are compared separately as signed values, so the reply is accepted
		// only if neither part exceeds this side's maximum. With a maximum of 3.1, for example,
		// 3.0 passes, while 3.2 and also 2.2 fail because each minor exceeds 1.
		if (this.params.getVersionMajor() >= major && this.params.getVersionMinor() >= minor) {
			this.sessionKeyMaterial = new byte[32];
			Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
					.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
					.invoke(null, body, 2, this.sessionKeyMaterial, 0, 32);
			offset += 32;
			int selectedOffset = offset + 1;
			// The ticket length is a signed byte. Values 1 to 127 read a ticket starting at offset
			// 35; 0, or any byte above 127 (negative here), counts as no ticket and leaves resumed
			// unchanged.
			byte ticketLength = body[34];
			if (ticketLength > 0) {
				byte[] ticket = new byte[ticketLength];
				Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
						.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
						.invoke(null, body, 35, ticket, 0, (int) ticketLength);
				// For example, a 32-byte ticket occupies offsets 35 to 66, so the selected entry
				// starts at 67 and the byte checked for zero follows it.
				selectedOffset = ticketLength + 35;
				byte[] currentTicket = this.sessionTicket;
				boolean sameSession;
				// A ticket equal to the stored one marks the handshake as resumed. Any other
				// ticket replaces the stored copy and clears resumed, so the next client hello
				// offers the new one.
				compare: {
					if (currentTicket != null) {
						sameSession = true;
						if ((Boolean) Class.forName(StringCipher.decrypt(1131682291, -1878401097, -1579749317, new byte[]{}, 1170916567))
								.getMethod(StringCipher.decrypt(606980925, 945730078, new byte[]{}), byte[].class, byte[].class)
								.invoke(null, currentTicket, ticket)) {
							break compare;
						}
					}
					this.sessionTicket = new byte[ticketLength];
					sameSession = false;
					Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
							.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
							.invoke(null, ticket, 0, this.sessionTicket, 0, (int) ticketLength);
				}
				this.resumed = sameSession;
			}

			Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
					.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
					.invoke(null, body, selectedOffset, selected, 0, selected.length);
			int compressionOffset = selectedOffset + selected.length;

			// macKey is filled only after the entry is accepted, so a rejected reply leaves the
			// previous macKey in place.
			if (this.detectVersion(selected)) {
				this.macKey = new byte[2];
				Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
						.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
						.invoke(null, selected, 0, this.macKey, 0, 2);
				byte compression = body[compressionOffset];
				// Only 0 is accepted in the byte after the selected entry; any other value throws
				// with its hex form in the message.
				if (compression == 0) {
					// The remaining bytes start right after this record, at body length + 4, which
					// is where the next message in the same buffer begins.
					byte[] rest = new byte[message.length - (body.length + 4)];
					Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
							.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
							.invoke(null, message, body.length + 4, rest, 0, rest.length);
					// A resumed handshake has no key exchange, so the kept masterSecret is
					// expanded here instead. This works only if an earlier full handshake on this
					// instance has set it.
					if (this.resumed) {
						this.checkRecordLength(this.prf(this.masterSecret, this.clientWriteKey.length +
								this.serverWriteKey.length, this.clientIv.length + this.serverIv.length,
								this.clientMac.length + this.serverMac.length));
					}
					return rest.length <= 0 ? null : rest;
				}

				StringBuilder builder = new StringBuilder(StringCipher.decrypt(-1280881628, -1527018830, 378494295, -343410524, new byte[]{}));
				String hex = (String) Class.forName(StringCipher.decrypt(1475598799, 1686654386, new byte[]{}, 1583513156, -1073842179))
						.getMethod(StringCipher.decrypt(864243737, 263544754, new byte[]{}, 993284831, -1816091796), int.class)
						.invoke(null, compression & 0xff);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class).invoke(builder, hex);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class)
						.invoke(builder, StringCipher.decrypt(58703358, -135545104, new byte[]{}, 1978045282));
				String text = (String) builder.getClass().getMethod(StringCipher.decrypt(-1833791831, -2024005976, 1987623978, -1309730136, new byte[]{})).invoke(builder);
				throw new Exception(text);
			}

			// Reached when detectVersion finds no matching entry; the message shows the first two
			// selected bytes in hex.
			StringBuilder builder = new StringBuilder(StringCipher.decrypt(1645275956, -1440758890, -205873345, new byte[]{}));
			String firstHex = (String) Class.forName(StringCipher.decrypt(1475598799, 1686654386, new byte[]{}, 1583513156, -1073842179))
					.getMethod(StringCipher.decrypt(864243737, 263544754, new byte[]{}, 993284831, -1816091796), int.class)
					.invoke(null, selected[0] & 0xff);
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class).invoke(builder, firstHex);
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class)
					.invoke(builder, StringCipher.decrypt(new byte[]{}, 1132632008, 1135096685));
			String secondHex = (String) Class.forName(StringCipher.decrypt(1475598799, 1686654386, new byte[]{}, 1583513156, -1073842179))
					.getMethod(StringCipher.decrypt(864243737, 263544754, new byte[]{}, 993284831, -1816091796), int.class)
					.invoke(null, selected[1] & 0xff);
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class).invoke(builder, secondHex);
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class)
					.invoke(builder, StringCipher.decrypt(58703358, -135545104, new byte[]{}, 1978045282));
			String text = (String) builder.getClass().getMethod(StringCipher.decrypt(-1833791831, -2024005976, 1987623978, -1309730136, new byte[]{})).invoke(builder);
			throw new Exception(text);
		}

		// The version rejection message shows this side's major and minor, then the peer's, each
		// in hex.
		StringBuilder builder = new StringBuilder(StringCipher.decrypt(-2044690913, new byte[]{}, 2088114153));
		String ownMajor = (String) Class.forName(StringCipher.decrypt(1475598799, 1686654386, new byte[]{}, 1583513156, -1073842179))
				.getMethod(StringCipher.decrypt(864243737, 263544754, new byte[]{}, 993284831, -1816091796), int.class)
				.invoke(null, this.params.getVersionMajor() & 0xff);
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class).invoke(builder, ownMajor);
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class)
				.invoke(builder, StringCipher.decrypt(-2138739985, 374331907, -1675725742, new byte[]{}, -1753676507));
		String ownMinor = (String) Class.forName(StringCipher.decrypt(1475598799, 1686654386, new byte[]{}, 1583513156, -1073842179))
				.getMethod(StringCipher.decrypt(864243737, 263544754, new byte[]{}, 993284831, -1816091796), int.class)
				.invoke(null, this.params.getVersionMinor() & 0xff);
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class).invoke(builder, ownMinor);
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class)
				.invoke(builder, StringCipher.decrypt(-1377628911, 2145796841, new byte[]{}));
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class)
				.invoke(builder, StringCipher.decrypt(new byte[]{}, 1132956452, 85029618, 1690719352));
		String peerMajor = (String) Class.forName(StringCipher.decrypt(1475598799, 1686654386, new byte[]{}, 1583513156, -1073842179))
				.getMethod(StringCipher.decrypt(864243737, 263544754, new byte[]{}, 993284831, -1816091796), int.class)
				.invoke(null, major & 0xff);
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class).invoke(builder, peerMajor);
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class)
				.invoke(builder, StringCipher.decrypt(-2138739985, 374331907, -1675725742, new byte[]{}, -1753676507));
		String peerMinor = (String) Class.forName(StringCipher.decrypt(1475598799, 1686654386, new byte[]{}, 1583513156, -1073842179))
				.getMethod(StringCipher.decrypt(864243737, 263544754, new byte[]{}, 993284831, -1816091796), int.class)
				.invoke(null, minor & 0xff);
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class).invoke(builder, peerMinor);
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1449358724, -1051685625, -1080702791, 1086367449), String.class)
				.invoke(builder, StringCipher.decrypt(58703358, -135545104, new byte[]{}, 1978045282));
		String text = (String) builder.getClass().getMethod(StringCipher.decrypt(-1833791831, -2024005976, 1987623978, -1309730136, new byte[]{})).invoke(builder);
		throw new Exception(text);
	}

	/**
	 * Returns the stored array itself, not a copy, so a caller that modifies it changes the
	 * session key. null means detectVersion has not allocated it since the last reset; a non-null
	 * array stays all zeros until checkRecordLength runs.
	 */
	public final byte[] getClientWriteKey() throws Exception {
		if (this.clientWriteKey == null) {
			throw new Exception(StringCipher.decrypt(-980017104, -214686840, 1209623758, new byte[]{}));
		}
		return this.clientWriteKey;
	}

	/**
	 * Reads a type-11 message holding a three-byte total followed by certificates, each with its
	 * own three-byte length. It adds each certificate to certificates, keeps the bytes after the
	 * message in peerCertificate and returns them. When verifyEnabled is set, only the first
	 * certificate is checked, by an X509CertVerifier built from caCertificates and the stored
	 * options, and a failed check propagates as its exception. For example, a total of 1000
	 * holding certificates of 600 and 394 bytes goes 1000, 397, 0; a total that does not end
	 * exactly at 0 throws.
	 */
	public final byte[] verifyCertificateChain(byte[] message) throws Exception {
		byte[] key = new byte[1];
		key[0] = 33;
		int start = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, key, -1399215238)) > 1 ? 1 : 0;
		this.encrypt(message, Integer.parseInt(StringCipher.decrypt(-37336516, 193296730, new byte[]{})) > 5 ? 5 : 4);
		byte[] body = decodeRecord(11, message);
		this.encrypt(body, body.length);

		int firstIndex = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0;
		int offset = start + 1;
		int total = (body[firstIndex] & 0xff) << 8 << 8;
		int secondIndex = Integer.parseInt(StringCipher.decrypt(131745639, new byte[]{}, -597005258, -1276290756, -310096908)) > 0 ? 1 : 0;
		offset = offset + 1;
		total = total + ((body[secondIndex] & 0xff) << 8);
		int thirdIndex = Integer.parseInt(StringCipher.decrypt(-483640190, new byte[]{}, 1372113358, 2021193705)) > 1 ? 2 : 1;
		offset = offset + 1;
		total = total + (body[thirdIndex] & 0xff);
		// A zero total means an empty chain, which is rejected before the loop.
		if (total <= 0) {
			throw new Exception(StringCipher.decrypt(-385322001, -1076246529, -1612789583, new byte[]{}));
		}

		byte[] certificate;
		// total drops by each certificate's length plus its three length bytes. A list that
		// declares too small a total overshoots below zero and fails the check after the loop.
		for (; total > 0; total -= certificate.length + 3) {
			int certificateLength = (body[offset] & 0xff) << 8 << 8;
			certificateLength = certificateLength + ((body[offset + 1] & 0xff) << 8);
			certificateLength = certificateLength + (body[offset + 2] & 0xff);
			int dataOffset = offset + 3;
			// A certificate length of zero is rejected, so every loop pass consumes at least four
			// bytes.
			if (certificateLength <= 0) {
				throw new Exception(StringCipher.decrypt(new byte[]{}, -76919357, 1652642094, -223803303));
			}
			certificate = new byte[certificateLength];
			int destPos = Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) > 1 ? 1 : 0;
			Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
					.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
					.invoke(null, body, dataOffset, certificate, destPos, certificate.length);
			offset = certificate.length + dataOffset;
			// Certificates are appended rather than replacing earlier ones, and reset does not
			// clear this list.
			this.certificates.add(certificate);
		}
		if (total != 0) {
			throw new Exception(StringCipher.decrypt(1416597282, 1675983454, -1974434985, new byte[]{}, 480650139));
		}

		// Whatever follows the message is returned and also kept in peerCertificate, which is an
		// empty array rather than null when nothing follows.
		byte[] rest = new byte[message.length - (body.length + 4)];
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, message, body.length + 4, rest, 0, rest.length);

		this.peerCertificate = new byte[rest.length];
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, rest, 0, this.peerCertificate, 0, this.peerCertificate.length);

		boolean enabled = this.verifyEnabled;
		int revocation = this.revocationMethod;
		int field = this.verifyField;
		int range = this.verifyRange;
		X509CertVerifier verifier = new X509CertVerifier();
		X509CertPath path = new X509CertPath(this.caCertificates);
		verifier.setRevocationCheckMethod(revocation);
		verifier.setVerifyField(field);
		verifier.setVerifyRange(range);
		verifier.setCaPubs(path);
		// The verifier is configured whether or not checking is on, but verify runs only when
		// enabled, and only on the first certificate read.
		byte[] serverCertificate = (byte[]) this.certificates.get(0);
		if (enabled) {
			verifier.verify(X509Certificate.getInstance(serverCertificate));
		}

		return rest.length <= 0 ? null : rest;
	}

	/**
	 * Same contract as getClientWriteKey for the server-side write key: it returns the stored
	 * array, and null means no entry has been matched since reset.
	 */
	public final byte[] getServerWriteKey() throws Exception {
		if (this.serverWriteKey == null) {
			throw new Exception(StringCipher.decrypt(-1140498799, new byte[]{}, -18257058, -684148405));
		}
		return this.serverWriteKey;
	}

	/**
	 * Accepts a type-14 message and sets stateFlag to 16, so the next outgoing step is
	 * buildFinished's message. Only the header bytes are appended to previousRecord. The body is
	 * returned, or null when it is empty, without being appended.
	 */
	public final byte[] processFinished(byte[] message) throws Exception {
		this.encrypt(message, Integer.parseInt(StringCipher.decrypt(-37336516, 193296730, new byte[]{})) <= 5 ? 4 : 5);
		byte[] body = decodeRecord(14, message);
		this.stateFlag = 16;
		return body;
	}

	/**
	 * Returns the stored array itself and throws only when it is null, so an array allocated by
	 * detectVersion but not yet filled comes back as zeros.
	 */
	public final byte[] getClientIv() throws Exception {
		if (this.clientIv == null) {
			throw new Exception(StringCipher.decrypt(-1343907862, 858543878, 864453706, new byte[]{}));
		}
		return this.clientIv;
	}

	/**
	 * Checks the peer's type-20 message. From masterSecret and the buffered messages it builds 36
	 * expected bytes as two nested hashes, and throws when they differ from the received body.
	 * Each half hashes previousRecord, a short label, masterSecret and a pad of 54s in an inner
	 * digest, then masterSecret, a pad of 92s and that inner result in an outer digest. The first
	 * half uses 48-byte pads with one algorithm and the second 40-byte pads with the other. The
	 * header and body of this message are appended only after the check, so the expected value
	 * covers everything before this message.
	 */
	public final byte[] computeVerifyData(byte[] message) throws Exception {
		byte[] key = new byte[1];
		key[0] = -98;
		byte[] sender = new byte[Integer.parseInt(StringCipher.decrypt(-37336516, 193296730, key)) > 3 ? 4 : 3];
		String firstAlgorithm = StringCipher.decrypt(new byte[]{}, 1808947591, -321875945);
		MessageDigest digest0 = (MessageDigest) Class.forName(StringCipher.decrypt(new byte[]{}, 1032300352, -2145673340, 920370844, -1228413689))
				.getMethod(StringCipher.decrypt(416028702, 1796883101, new byte[]{}, -104879907), String.class).invoke(null, firstAlgorithm);
		String secondAlgorithm = StringCipher.decrypt(253202815, -86457572, -973914665, new byte[]{});
		MessageDigest digest1 = (MessageDigest) Class.forName(StringCipher.decrypt(new byte[]{}, 1032300352, -2145673340, 920370844, -1228413689))
				.getMethod(StringCipher.decrypt(416028702, 1796883101, new byte[]{}, -104879907), String.class).invoke(null, secondAlgorithm);
		String thirdAlgorithm = StringCipher.decrypt(new byte[]{}, 1808947591, -321875945);
		MessageDigest digest2 = (MessageDigest) Class.forName(StringCipher.decrypt(new byte[]{}, 1032300352, -2145673340, 920370844, -1228413689))
				.getMethod(StringCipher.decrypt(416028702, 1796883101, new byte[]{}, -104879907), String.class).invoke(null, thirdAlgorithm);
		String fourthAlgorithm = StringCipher.decrypt(253202815, -86457572, -973914665, new byte[]{});
		MessageDigest digest3 = (MessageDigest) Class.forName(StringCipher.decrypt(new byte[]{}, 1032300352, -2145673340, 920370844, -1228413689))
				.getMethod(StringCipher.decrypt(416028702, 1796883101, new byte[]{}, -104879907), String.class).invoke(null, fourthAlgorithm);

		// Decoded before any digest is fed, so a wrong type or a short message throws before the
		// hashing work.
		byte[] received = decodeRecord(20, message);
		// Holds both hashes end to end, so their lengths must add up to 36 for the comparison
		// below to line up.
		byte[] expected = new byte[36];

		// digest0 and digest2 use the outer-algorithm name from prf and form the first half;
		// digest1 and digest3 use the inner one and form the second half.
		digest0.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest0, new Object[]{this.masterSecret});
		byte[] outerPad48 = fill((byte) 92, 48);
		digest0.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest0, new Object[]{outerPad48});
		digest2.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest2, new Object[]{this.previousRecord});
		String label = StringCipher.decrypt(-583801825, -1773019825, -698491621, new byte[]{});
		byte[] labelBytes = (byte[]) label.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1265001119, -1407385443)).invoke(label);
		// Four label bytes go into sender, so the label must encode to at least 4 bytes.
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, labelBytes, 0, sender, 0, 4);
		digest2.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest2, new Object[]{sender});
		digest2.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest2, new Object[]{this.masterSecret});
		byte[] innerPad48 = fill((byte) 54, 48);
		digest2.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest2, new Object[]{innerPad48});
		byte[] firstInner = (byte[]) digest2.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1766696948, -650559857, 46675762, -303316331)).invoke(digest2);
		digest0.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest0, new Object[]{firstInner});
		byte[] firstHash = (byte[]) digest0.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1766696948, -650559857, 46675762, -303316331)).invoke(digest0);

		digest1.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest1, new Object[]{this.masterSecret});
		byte[] outerPad40 = fill((byte) 92, 40);
		digest1.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest1, new Object[]{outerPad40});
		digest3.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest3, new Object[]{this.previousRecord});
		digest3.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest3, new Object[]{sender});
		digest3.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest3, new Object[]{this.masterSecret});
		byte[] innerPad40 = fill((byte) 54, 40);
		digest3.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest3, new Object[]{innerPad40});
		byte[] secondInner = (byte[]) digest3.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1766696948, -650559857, 46675762, -303316331)).invoke(digest3);
		digest1.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest1, new Object[]{secondInner});
		byte[] secondHash = (byte[]) digest1.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1766696948, -650559857, 46675762, -303316331)).invoke(digest1);

		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, firstHash, 0, expected, 0, firstHash.length);
		int offset = firstHash.length + 0;
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, secondHash, 0, expected, offset, secondHash.length);

		// The received body must match all 36 bytes; a shorter or longer body fails the
		// comparison.
		if (!(Boolean) Class.forName(StringCipher.decrypt(1131682291, -1878401097, -1579749317, new byte[]{}, 1170916567))
				.getMethod(StringCipher.decrypt(606980925, 945730078, new byte[]{}), byte[].class, byte[].class)
				.invoke(null, expected, received)) {
			throw new Exception(StringCipher.decrypt(799384138, 115875576, new byte[]{}, -1503473750));
		}

		// A resumed session leaves 20 as the next outgoing type, the type of computeFinishedHash's
		// record; a full handshake leaves 1, the value computeFinishedHash itself sets at its end.
		this.stateFlag = this.resumed ? (byte) 20 : (byte) 1;
		// Appends the first four bytes of message as the header and then the decoded body, so a
		// later computeFinishedHash covers this message.
		this.encrypt(message, 4);
		this.encrypt(received, received.length);
		return expected;
	}

	/**
	 * Returns the stored array itself. For the clientMarker entry it has length 0, because that
	 * entry has no MAC keys, so an empty array is a valid result and not an error.
	 */
	public final byte[] getClientMac() throws Exception {
		if (this.clientMac == null) {
			throw new Exception(StringCipher.decrypt(-219210834, 627509678, new byte[]{}));
		}
		return this.clientMac;
	}

	/**
	 * Returns the stored server IV array; null only before detectVersion allocates it or after
	 * reset.
	 */
	public final byte[] getServerIv() throws Exception {
		if (this.serverIv == null) {
			throw new Exception(StringCipher.decrypt(-1860956432, 717382189, new byte[]{}));
		}
		return this.serverIv;
	}

	/**
	 * Returns the stored server MAC array; like getClientMac, it is empty for type 1 and null only
	 * before allocation or after reset.
	 */
	public final byte[] getServerMac() throws Exception {
		if (this.serverMac == null) {
			throw new Exception(StringCipher.decrypt(-1808188522, 1033653024, new byte[]{}));
		}
		return this.serverMac;
	}

	/**
	 * keyLength stays 0 until detectVersion matches an entry, and reset does not change it, so a
	 * value from an earlier handshake is returned until a new match replaces it.
	 */
	public final int getKeyLength() throws Exception {
		if (this.keyLength == 0) {
			throw new Exception(StringCipher.decrypt(917235320, 1985236692, new byte[]{}, 918804078, 1379597163));
		}
		return this.keyLength;
	}

	/**
	 * Like getKeyLength, this keeps returning the last matched type across reset until a new match
	 * replaces it.
	 */
	public final int getCipherType() throws Exception {
		if (this.cipherType == 0) {
			throw new Exception(StringCipher.decrypt(1716193984, 42267300, -1067585329, new byte[]{}));
		}
		return this.cipherType;
	}

	/**
	 * Returns one raw encoded certificate as verifyCertificateChain stored it, not a parsed
	 * object; a null element throws.
	 */
	public final byte[] getCertificate() throws Exception {
		byte[] certificate = (byte[]) this.certificates.get(
				Integer.parseInt(StringCipher.decrypt(928685485, -1901314888, 1008204499, new byte[]{}, -1399215238)) <= 1 ? 0 : 1);
		if (certificate == null) {
			throw new Exception(StringCipher.decrypt(350557255, 400393261, new byte[]{}, 1357737056));
		}
		return certificate;
	}

	/**
	 * Returns the bytes that followed the certificate message in the last verifyCertificateChain
	 * call; an empty array is returned, not an exception, when nothing followed.
	 */
	public final byte[] getPeerCertificate() throws Exception {
		if (this.peerCertificate == null) {
			throw new Exception(StringCipher.decrypt(-405366941, 550335613, -761104589, new byte[]{}, 27093485));
		}
		return this.peerCertificate;
	}

	/**
	 * Builds this side's type-20 message from the same two nested hashes as computeVerifyData,
	 * over the current previousRecord and masterSecret. It differs from computeVerifyData only in
	 * its label and the size of sender. It appends its own record after hashing, so a later
	 * computeVerifyData covers it, and sets stateFlag to 1.
	 */
	public final byte[] computeFinishedHash() throws Exception {
		byte[] key = new byte[1];
		key[0] = -98;
		byte[] sender = new byte[Integer.parseInt(StringCipher.decrypt(-37336516, 193296730, key)) > 5 ? 5 : 4];
		String firstAlgorithm = StringCipher.decrypt(new byte[]{}, 1808947591, -321875945);
		MessageDigest digest0 = (MessageDigest) Class.forName(StringCipher.decrypt(new byte[]{}, 1032300352, -2145673340, 920370844, -1228413689))
				.getMethod(StringCipher.decrypt(416028702, 1796883101, new byte[]{}, -104879907), String.class).invoke(null, firstAlgorithm);
		String secondAlgorithm = StringCipher.decrypt(253202815, -86457572, -973914665, new byte[]{});
		MessageDigest digest1 = (MessageDigest) Class.forName(StringCipher.decrypt(new byte[]{}, 1032300352, -2145673340, 920370844, -1228413689))
				.getMethod(StringCipher.decrypt(416028702, 1796883101, new byte[]{}, -104879907), String.class).invoke(null, secondAlgorithm);
		String thirdAlgorithm = StringCipher.decrypt(new byte[]{}, 1808947591, -321875945);
		MessageDigest digest2 = (MessageDigest) Class.forName(StringCipher.decrypt(new byte[]{}, 1032300352, -2145673340, 920370844, -1228413689))
				.getMethod(StringCipher.decrypt(416028702, 1796883101, new byte[]{}, -104879907), String.class).invoke(null, thirdAlgorithm);
		String fourthAlgorithm = StringCipher.decrypt(253202815, -86457572, -973914665, new byte[]{});
		MessageDigest digest3 = (MessageDigest) Class.forName(StringCipher.decrypt(new byte[]{}, 1032300352, -2145673340, 920370844, -1228413689))
				.getMethod(StringCipher.decrypt(416028702, 1796883101, new byte[]{}, -104879907), String.class).invoke(null, fourthAlgorithm);

		// 36 bytes again: the first hash fills the front and the second follows at the first
		// hash's length.
		byte[] verifyData = new byte[36];

		digest0.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest0, new Object[]{this.masterSecret});
		byte[] outerPad48 = fill((byte) 92, 48);
		digest0.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest0, new Object[]{outerPad48});
		digest2.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest2, new Object[]{this.previousRecord});
		// This label comes from a different StringCipher call than the one in computeVerifyData,
		// and it is fed in the same position, between previousRecord and masterSecret.
		String label = StringCipher.decrypt(new byte[]{}, 37943438, 972548133, 1402390800);
		byte[] labelBytes = (byte[]) label.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1265001119, -1407385443)).invoke(label);
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, labelBytes, 0, sender, 0, 4);
		digest2.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest2, new Object[]{sender});
		digest2.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest2, new Object[]{this.masterSecret});
		byte[] innerPad48 = fill((byte) 54, 48);
		digest2.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest2, new Object[]{innerPad48});
		byte[] firstInner = (byte[]) digest2.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1766696948, -650559857, 46675762, -303316331)).invoke(digest2);
		digest0.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest0, new Object[]{firstInner});
		byte[] firstHash = (byte[]) digest0.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1766696948, -650559857, 46675762, -303316331)).invoke(digest0);

		digest1.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest1, new Object[]{this.masterSecret});
		byte[] outerPad40 = fill((byte) 92, 40);
		digest1.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest1, new Object[]{outerPad40});
		digest3.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest3, new Object[]{this.previousRecord});
		digest3.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest3, new Object[]{sender});
		digest3.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest3, new Object[]{this.masterSecret});
		byte[] innerPad40 = fill((byte) 54, 40);
		digest3.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest3, new Object[]{innerPad40});
		byte[] secondInner = (byte[]) digest3.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1766696948, -650559857, 46675762, -303316331)).invoke(digest3);
		digest1.getClass().getMethod(StringCipher.decrypt(833648773, new byte[]{}, -484980632, 169882097), byte[].class).invoke(digest1, new Object[]{secondInner});
		byte[] secondHash = (byte[]) digest1.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1766696948, -650559857, 46675762, -303316331)).invoke(digest1);

		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, firstHash, 0, verifyData, 0, firstHash.length);
		int offset = firstHash.length + 0;
		Class.forName(StringCipher.decrypt(857661898, 1215334444, 1112600788, new byte[]{}))
				.getMethod(StringCipher.decrypt(164245240, -35093205, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class)
				.invoke(null, secondHash, 0, verifyData, offset, secondHash.length);

		// Appended whole only after both hashes are taken, so the verify data never covers itself.
		byte[] record = encodeRecord(20, verifyData);
		this.encrypt(record, record.length);
		this.stateFlag = 1;
		return record;
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to the inferred T lets checked exceptions, including those from the
		// reflective calls, leave methods that declare none. The method never returns; callers
		// write throw sneakyThrow(...) only so the compiler sees each path end.
		throw (T) thrown;
	}
}
