/*
 * Computes a 20-byte digest. Input is gathered into 64-byte blocks, and each full block is folded
 * into a five-word state by an 80-step transform; doFinal then pads the message, appends the bit
 * count and serializes the state. init must run before update, because update throws
 * AlgorithmException while isInit is false. doFinal clears isInit, so every new digest needs
 * another init, and the static digest helper runs init, update and doFinal on a fresh instance.
 * Buffer filling goes through a static method looked up by reflection, and throwables from these
 * steps leave unchecked through sneakyThrow.
 */
package com.soltato.crypto;

import com.soltato.util.Convert;
import com.soltato.util.Copyright;
import com.soltato.util.Util;

import java.lang.reflect.Method;

import unnamed.StringCipher;

final public class SHA1 implements Digest {

	/**
	 * Five 32-bit chaining words; transform adds each block's result into them and toByteArray
	 * turns them into the returned digest.
	 */
	private int[] state;
	/**
	 * Partial block awaiting compression; transform zeroes all 64 bytes and resets offset to 0
	 * after each compression.
	 */
	private byte[] buffer;
	/**
	 * Running message length, grown by a shifted copy of each input length in update and written
	 * high byte first into bytes 56 to 63 of the last block by doFinal.
	 */
	private long count;
	/**
	 * Set by init and cleared by doFinal; update rejects input while it is false.
	 */
	private boolean isInit;
	/**
	 * Count of bytes held in buffer, from 0 up to 64; a completely full buffer is only compressed
	 * on the next update or in doFinal.
	 */
	private int offset;

	/**
	 * Allocation only: the state is not loaded here, so init must still be called before update.
	 */
	public SHA1() {
		isInit = false;
		buffer = new byte[64];
		state = new int[5];
		offset = 0;
	}

	public static String copyright() {
		return (Copyright.notice());
	}
	
	public static byte[] digest(byte[] m) throws AlgorithmException {
		// The isInit check in update passes because init runs first on this new instance.
		SHA1 sha1 = new SHA1();

		sha1.init();
		sha1.update(m);

		return (sha1.doFinal());
	}
	

	/**
	 * Message schedule of 80 words filled by transform; being static, one array is used by every
	 * instance.
	 */
	final private static int[] w = new int[80];

	/**
	 * These are the standard SHA-1 initial chaining values; init loads H4 directly and chooses
	 * each of the others or a value one away from it by comparing a parsed string.
	 */
	private final int H0 = 0x67452301;
	private final int H1 = 0xefcdab89;
	private final int H2 = 0x98badcfe;
	private final int H3 = 0x10325476;
	private final int H4 = 0xc3d2e1f0;

	/**
	 * A 0x80 byte then 63 zero bytes; doFinal copies a span of it after the message bytes to begin
	 * padding.
	 */
	private final byte[] PAD = {
			(byte)0x80, (byte)0x00, (byte)0x00, (byte)0x00,
			(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
			(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
			(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
			(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, 
			(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
			(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, 
			(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
			(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
			(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
			(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, 
			(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
			(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
			(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, 
			(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00
	}; // 64-byte

	// Test Procedure
	public static void selfTest() {
		// Runs three timed checks: one digest, 1000 repeated one-shot digests, and many update
		// calls on one instance. For each, it prints the elapsed milliseconds, dumps the hash and
		// prints one of two messages. The choice depends on whether the hash equals an expected
		// value built by Convert.toByteArray.
		try {
			byte[] m1 = new byte[Integer.parseInt(StringCipher.decryptBytes9(
					-409489375, new byte[] {}, 1270941399, 503683597,
					-671217901)) > 2 ? 3 : 2];
			m1[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
					-1257320557, -1217978107, 434984794)) > 1 ? 1 : 0] = 'a';
			m1[Integer.parseInt(StringCipher.decryptBytes7(686976826,
					-2021795518, -1025216017, new byte[] {})) > 0 ? 1 : 0] = 'b';
			m1[Integer.parseInt(StringCipher.decryptBytes5(-308478576,
					new byte[] {}, -1379210441, 1617019646)) > 3 ? 3 : 2] = 'c';
			
			byte[] h1;
			try {
				long t1, t2;
				
				// Wall-clock timing around the call; the difference in milliseconds is printed
				// between two strings.
				t1 = System.currentTimeMillis();
				h1 = SHA1.digest(
						StringCipher.decryptBytes8(new byte[] {}, 160101864,
								498085945, 1963808032, 104494669).getBytes());
				t2 = System.currentTimeMillis();
				
				System.out.println(
						StringCipher.decryptBytes5(1859258351, new byte[] {},
								-958899685, 686514182)
								+ (t2 - t1)
								+ StringCipher.decryptBytes8(new byte[] {},
										-746426085, 144211297, -1952649170,
										-282093247));

				Util.dumpByteArray(
						StringCipher.decryptBytes8(new byte[] {}, 160101864,
								498085945, 1963808032, 104494669), h1);
				// Util.isEqual on the digest and the converted expected bytes selects which of the
				// two messages is printed.
				if (Util.isEqual(
						h1,
						Convert.toByteArray(StringCipher.decryptBytes7(
								-540042006, -515659728, -442229010,
								new byte[] {})))) {
					System.out.println(StringCipher.decryptBytes7(-389202712,
							-670941354, 1709989624, new byte[] {}));
				} else {
					System.out.println(StringCipher.decryptBytes12(1657743898,
							844511375, -1724887775, -971507538, new byte[] {}));
				}
				
				t1 = System.currentTimeMillis();
				for (int i = Integer.parseInt(StringCipher.decryptBytes4(
						new byte[] {}, -1257320557, -1217978107, 434984794)) > 1 ? 1
						: 0; i < 1000; i++) {
					h1 = SHA1.digest(StringCipher.decryptBytes1(new byte[] {},
							-665743245, 1555551053).getBytes());
				}
				t2 = System.currentTimeMillis();

				System.out.println(StringCipher.decryptBytes5(1558275219,
						new byte[] {}, 682805124, -787462023)
						+ (t2 - t1)
						+ StringCipher.decryptBytes8(new byte[] {}, -746426085,
								144211297, -1952649170, -282093247));

				Util.dumpByteArray(StringCipher.decryptBytes11(-1739516786,
						-1493381961, -1600265493, new byte[] {}, 1616445820), h1);
				if (Util.isEqual(h1, Convert.toByteArray(StringCipher
						.decryptBytes9(365202482, new byte[] {}, 1972738475,
								753627767, 1748521670)))) {
					System.out.println(StringCipher.decryptBytes3(909060401,
							-1158200706, new byte[] {}));
				} else {
					System.out.println(StringCipher.decryptBytes6(-661646594,
							245772127, new byte[] {}, -760236653));
				}
				
				// A single instance fed by repeated update calls and finalized once, so data
				// carried in buffer between calls is exercised.
				SHA1 sha1 = new SHA1();

				sha1.init();

				t1 = System.currentTimeMillis();
				// The upper bound is either 100000 or 99999, depending on a parsed string.
				for (int i = Integer.parseInt(StringCipher.decryptBytes4(
						new byte[] {}, -1257320557, -1217978107, 434984794)) > 1 ? 1
						: 0; i < (Integer.parseInt(StringCipher.decryptBytes7(
						1537679893, 702523570, -379180985, new byte[] {})) > 99999 ? 100000
						: 99999); i++) {
					sha1.update(StringCipher.decryptBytes5(-1092438775,
							new byte[] {}, -1097035087, -1263569587).getBytes());
				}
				h1 = sha1.doFinal();
				t2 = System.currentTimeMillis();

				System.out.println(StringCipher.decryptBytes11(547365517,
						-1498099791, 868064187, new byte[] {}, -1404154779)
						+ (t2 - t1)
						+ StringCipher.decryptBytes8(new byte[] {}, -746426085,
								144211297, -1952649170, -282093247));
				Util.dumpByteArray(StringCipher.decryptBytes4(new byte[] {},
						-1259769932, 1555391337, 2056501804), h1);
				if (Util.isEqual(h1, Convert.toByteArray(StringCipher
						.decryptBytes3(-1406298451, -264367171, new byte[] {})))) {
					System.out.println(StringCipher.decryptBytes1(new byte[] {},
							683859364, -184572949));
				} else {
					System.out.println(StringCipher.decryptBytes9(-550385932,
							new byte[] {}, -1238460908, -1461537069,
							-1230538771));
				}
			} catch (Exception ex) {
				// A method of the caught exception is found by a decoded name with a zero- or
				// one-element parameter array and invoked reflectively on it.
				Method m = ex.getClass()
						.getMethod(
								StringCipher.decryptBytes1(new byte[] {},
										870129605, 469816527),
								new Class[Integer.parseInt(StringCipher
										.decryptBytes4(new byte[] {},
												-1257320557, -1217978107,
												434984794)) > 1 ? 1 : 0]);
				m.invoke(ex,
						new Object[Integer.parseInt(StringCipher
								.decryptBytes4(new byte[] {}, -1257320557,
										-1217978107, 434984794)) <= 1 ? 0 : 1]);
			}
		} catch (Throwable e) {
			// Every throwable, including reflective lookup failures, is rethrown unchanged as an
			// unchecked exception.
			throw sneakyThrow(e);
		}
	}

	/**
	 * Writes each state word into four consecutive bytes, most significant first. When the
	 * ternaries pick 4, word k fills bytes 4k to 4k+3, so five words give the 20 bytes getLength
	 * reports.
	 */
	private final byte[] toByteArray(int[] state) {
		byte[] buffer = new byte[state.length * (Integer.parseInt(StringCipher
				.decryptBytes7(-1918800421, 2119647833, -24816040,
						new byte[] {})) <= 5 ? 4 : 5)];

		for (int i = Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-1257320557, -1217978107, 434984794)) > 1 ? 1 : 0; i < buffer.length; i += 4) {
			buffer[i] = (byte) ((state[i
					/ (Integer.parseInt(StringCipher.decryptBytes7(-1918800421,
							2119647833, -24816040, new byte[] {})) > 3 ? 4 : 3)] >>> 24) & 0xFF);
			buffer[i
					+ (Integer.parseInt(StringCipher.decryptBytes7(686976826,
							-2021795518, -1025216017, new byte[] {})) > 0 ? 1 : 0)] = (byte) ((state[i
					/ (Integer.parseInt(StringCipher.decryptBytes7(-1918800421,
							2119647833, -24816040, new byte[] {})) > 3 ? 4 : 3)] >>> 16) & 0xFF);
			buffer[i
					+ (Integer.parseInt(StringCipher.decryptBytes5(-308478576,
							new byte[] {}, -1379210441, 1617019646)) > 1 ? 2 : 1)] = (byte) ((state[i
					/ (Integer.parseInt(StringCipher.decryptBytes7(-1918800421,
							2119647833, -24816040, new byte[] {})) > 3 ? 4 : 3)] >>> 8) & 0xFF);
			buffer[i
					+ (Integer.parseInt(StringCipher.decryptBytes9(-409489375,
							new byte[] {}, 1270941399, 503683597, -671217901)) > 2 ? 3 : 2)] = (byte) ((state[i
					/ (Integer.parseInt(StringCipher.decryptBytes7(-1918800421,
							2119647833, -24816040, new byte[] {})) > 3 ? 4 : 3)]) & 0xFF);
		}

		return (buffer);
	}

	/**
	 * Compresses the 64 bytes at block[offset] into state. It copies state into five working
	 * registers, expands the schedule, runs four 20-step rounds and adds the registers back. It
	 * then clears buffer and this.offset even when block is the caller's array, which update only
	 * passes while buffer is empty.
	 */
	private void transform(byte[] block, int offset) {
		int a = state[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-1257320557, -1217978107, 434984794)) > 1 ? 1 : 0];
		int b = state[Integer.parseInt(StringCipher.decryptBytes7(686976826,
				-2021795518, -1025216017, new byte[] {})) > 0 ? 1 : 0];
		int c = state[Integer.parseInt(StringCipher.decryptBytes5(-308478576,
				new byte[] {}, -1379210441, 1617019646)) > 3 ? 3 : 2];
		int d = state[Integer.parseInt(StringCipher.decryptBytes9(-409489375,
				new byte[] {}, 1270941399, 503683597, -671217901)) > 4 ? 4 : 3];
		int e = state[Integer.parseInt(StringCipher.decryptBytes7(-1918800421,
				2119647833, -24816040, new byte[] {})) > 5 ? 5 : 4];
		int j;

		for (j = Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-1257320557, -1217978107, 434984794)) > 1 ? 1 : 0; j < 16; j++) {
			// The first byte is not masked: its sign-extended high bits are shifted past bit 31 by
			// << 24 and dropped.
			w[j] = (block[offset] << 24)
					| ((block[offset + 1] & 0xFF) << 16)
					| ((block[offset + 2] & 0xFF) << 8)
					| (block[offset + 3] & 0xFF);
			// Only the local offset parameter advances here; the field this.offset is reset
			// separately at the end.
			offset += 4;
		}

		for (j = 16; j < 80; j++) {
			// Each later word XORs four earlier words; with a shift of 1, the next statement
			// rotates the result left by one bit.
			w[j] = w[j - (Integer.parseInt(StringCipher.decryptBytes9(
					-409489375, new byte[] {}, 1270941399, 503683597,
					-671217901)) > 2 ? 3 : 2)]
					^ w[j - 8] ^ w[j - 14] ^ w[j - 16];
			w[j] = (w[j] >>> 31)
					| (w[j] << (Integer.parseInt(StringCipher.decryptBytes7(
							686976826, -2021795518, -1025216017, new byte[] {})) > 0 ? 1
							: 0));
		}

		int T;

		for (j = Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-1257320557, -1217978107, 434984794)) > 1 ? 1 : 0; j < 20; j++) {
			// Round one uses the choose function (b & c) | (~b & d) with its own additive
			// constant; when the ternary picks 5, a is rotated left by 5 since 5 + 27 = 32.
			T = 0x5a827999
					+ ((a << (Integer.parseInt(StringCipher.decryptBytes7(
							331395463, 1394047622, -1529654885, new byte[] {})) > 4 ? 5
							: 4)) | (a >>> 27))
					+ ((b & c) | ((~b) & d)) + e + w[j];
			// Register shuffle shared by all four rounds: b, rotated left by 30, becomes c, and T
			// becomes the new a.
			e = d;
			d = c;
			c = (b << 30) | (b >>> 2);
			b = a;
			a = T;
		}

		for (j = 20; j < 40; j++) {
			// Round two uses the parity function b ^ c ^ d.
			T = 0x6ed9eba1 + ((a << 5) | (a >>> 27)) + (b ^ c ^ d) + e + w[j];
			e = d;
			d = c;
			c = (b << 30) | (b >>> 2);
			b = a;
			a = T;
		}

		for (j = 40; j < 60; j++) {
			// Round three uses the majority function, true where at least two of b, c and d have
			// the bit set.
			T = 0x8f1bbcdc + ((a << 5) | (a >>> 27))
					+ ((b & c) | (b & d) | (c & d)) + e + w[j];
			e = d;
			d = c;
			c = (b << 30) | (b >>> 2);
			b = a;
			a = T;
		}

		for (j = 60; j < 80; j++) {
			// Round four reuses parity with the last additive constant.
			T = 0xca62c1d6 + ((a << 5) | (a >>> 27)) + (b ^ c ^ d) + e + w[j];
			e = d;
			d = c;
			c = (b << 30) | (b >>> 2);
			b = a;
			a = T;
		}

		// Feed-forward: the registers are added into the chaining words, and int overflow gives
		// the sum modulo 2^32.
		state[0] += a;
		state[1] += b;
		state[2] += c;
		state[3] += d;
		state[4] += e;

		this.offset = 0;
		j = 0;
		for (; j < buffer.length; buffer[j++] = 0)
			;
	}

	@Override
	public final byte[] doFinal() {
		try {
			// ipos keeps the pre-padding fill level, or 64 when it is 0, because offset may be
			// reset by the extra transform below.
			int ipos = offset > 0 ? offset : buffer.length;

			if (offset >= 56) {
				int start = Integer.parseInt(StringCipher.decryptBytes4(
						new byte[] {}, -1257320557, -1217978107, 434984794)) > 1 ? 1
						: 0;
				Class<?> type = Class.forName(StringCipher.decryptBytes3(
						-1368995533, 407250673, new byte[] {}));
				String methodName = StringCipher.decryptBytes9(1227605932,
						new byte[] {}, -125130511, -1555195859, -304121846);
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher
						.decryptBytes7(331395463, 1394047622, -1529654885,
								new byte[] {})) > 6 ? 6 : 5];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes4(
						new byte[] {}, -1257320557, -1217978107, 434984794)) > 1 ? 1
						: 0] = Object.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes7(
						686976826, -2021795518, -1025216017, new byte[] {})) > 0 ? 1
						: 0] = int.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes5(
						-308478576, new byte[] {}, -1379210441, 1617019646)) > 3 ? 3
						: 2] = Object.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes9(
						-409489375, new byte[] {}, 1270941399, 503683597,
						-671217901)) > 4 ? 4 : 3] = int.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes7(
						-1918800421, 2119647833, -24816040, new byte[] {})) > 5 ? 5
						: 4] = int.class;
				Method method = type.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher
						.decryptBytes7(331395463, 1394047622, -1529654885,
								new byte[] {})) <= 6 ? 5 : 6];
				// The arguments name PAD from start, buffer at offset, and a length of 64 -
				// offset, which is the free tail of the block; at offset 64 that length is 0 and
				// the full block is simply compressed.
				args[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
						-1257320557, -1217978107, 434984794)) > 1 ? 1 : 0] = PAD;
				args[Integer.parseInt(StringCipher.decryptBytes7(686976826,
						-2021795518, -1025216017, new byte[] {})) > 0 ? 1 : 0] = start;
				args[2] = buffer;
				args[3] = offset;
				args[4] = 64 - offset;
				method.invoke(null, args);
				transform(buffer, 0);
			}

			int fpos = offset;
			// A nonzero fpos asks for 56 - fpos PAD bytes, ending the run at byte 56. After the
			// extra transform above, fpos is 0, and ipos bytes from PAD at 64 - ipos go to buffer
			// starting at 0. Example: offset 60 gives PAD[4] onward, 60 zero bytes.
			if (fpos > 0) {
				Class.forName(
						StringCipher.decryptBytes3(-1368995533, 407250673,
								new byte[] {}))
						.getMethod(
								StringCipher.decryptBytes9(1227605932,
										new byte[] {}, -125130511, -1555195859,
										-304121846), Object.class, int.class,
								Object.class, int.class, int.class)
						.invoke(null, PAD, 0, buffer, fpos, 56 - fpos);
			} else {
				Class.forName(
						StringCipher.decryptBytes3(-1368995533, 407250673,
								new byte[] {}))
						.getMethod(
								StringCipher.decryptBytes9(1227605932,
										new byte[] {}, -125130511, -1555195859,
										-304121846), Object.class, int.class,
								Object.class, int.class, int.class)
						.invoke(null, PAD, buffer.length - ipos, buffer, fpos,
								ipos);
			}

			for (int i = 0; i < 8; i++) {
				// i = 0 shifts by 56, so the high byte of count lands in buffer[56] and the low
				// byte in buffer[63].
				buffer[i + 56] = (byte) ((count >> ((7 - i) * 8)) & 0xFF);
			}
			transform(buffer, 0);

			// Any further update fails until init runs again.
			isInit = false;

			return (toByteArray(state));
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public final int getLength() {
		// Five 32-bit state words give 20 bytes.
		return (20);
	}

	@Override
	public final void init() {
		count = 0;
		offset = Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-1257320557, -1217978107, 434984794)) > 1 ? 1 : 0;

		state[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-1257320557, -1217978107, 434984794)) > 1 ? 1 : 0] = Integer
				.parseInt(StringCipher.decryptBytes1(new byte[] {}, 1561154618,
						461470239)) <= H0 + 1 ? H0 : H0 + 1;
		state[Integer.parseInt(StringCipher.decryptBytes7(686976826,
				-2021795518, -1025216017, new byte[] {})) > 0 ? 1 : 0] = Integer
				.parseInt(StringCipher.decryptBytes2(82993017, new byte[] {},
						628400956)) > H1 - 1 ? H1 : H1 - 1;
		state[Integer.parseInt(StringCipher.decryptBytes5(-308478576,
				new byte[] {}, -1379210441, 1617019646)) > 1 ? 2 : 1] = Integer
				.parseInt(StringCipher.decryptBytes7(-307101195, 1107111514,
						-675451006, new byte[] {})) <= H2 + 1 ? H2 : H2 + 1;
		state[Integer.parseInt(StringCipher.decryptBytes9(-409489375,
				new byte[] {}, 1270941399, 503683597, -671217901)) > 4 ? 4 : 3] = Integer
				.parseInt(StringCipher.decryptBytes5(-1558027744,
						new byte[] {}, 1371414675, -1714705442)) > H3 - 1 ? H3
				: H3 - 1;
		state[Integer.parseInt(StringCipher.decryptBytes7(-1918800421,
				2119647833, -24816040, new byte[] {})) > 3 ? 4 : 3] = H4;

		isInit = true;
	}

	/**
	 * Wraps the byte in a small array and reuses the array path, so counting and buffering match.
	 */
	final public void update(byte m) throws AlgorithmException {
		byte[] bm = new byte[Integer.parseInt(StringCipher.decryptBytes7(
				686976826, -2021795518, -1025216017, new byte[] {})) > 0 ? 1 : 0];

		bm[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-1257320557, -1217978107, 434984794)) <= 1 ? 0 : 1] = m;

		update(bm);
	}

	@Override
	public final void update(byte[] m) throws AlgorithmException {
		try {
			int l;

			if (!isInit) {
				throw (new AlgorithmException(StringCipher.decryptBytes5(
						1423482835, new byte[] {}, -655082788, 126540058)));
			}

			// Null or empty input leaves count, offset and buffer untouched.
			if ((m == null) || (m.length == 0)) {
				return;
			}

			// The length is shifted in int arithmetic before widening to long.
			count += (long) (m.length << (Integer.parseInt(StringCipher
					.decryptBytes9(-409489375, new byte[] {}, 1270941399,
							503683597, -671217901)) > 4 ? 4 : 3));
			l = m.length;
			int i = Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
					-1257320557, -1217978107, 434984794)) > 1 ? 1 : 0;

			if (offset == 64) {
				transform(buffer, Integer.parseInt(StringCipher.decryptBytes4(
						new byte[] {}, -1257320557, -1217978107, 434984794)) > 1 ? 1
						: 0);
			}

			// Example: offset 0 and 130 bytes compress at i = 0 and 64; l drops from 130 to 66 to
			// 2, leaving 2 bytes for the final copy.
			if ((offset == 0) && (m.length > 64)) {
				while (l >= 64) {
					transform(m, i);

					i += 64;
					l -= 64;
				}
			}

			// The strict > keeps an exactly full block in buffer with offset 64, to be compressed
			// by the next update or by doFinal.
			while ((offset + l) > 64) {
				Class<?> type = Class.forName(StringCipher.decryptBytes3(
						-1368995533, 407250673, new byte[] {}));
				String methodName = StringCipher.decryptBytes9(1227605932,
						new byte[] {}, -125130511, -1555195859, -304121846);
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher
						.decryptBytes7(331395463, 1394047622, -1529654885,
								new byte[] {})) > 6 ? 6 : 5];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes4(
						new byte[] {}, -1257320557, -1217978107, 434984794)) > 1 ? 1
						: 0] = Object.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes7(
						686976826, -2021795518, -1025216017, new byte[] {})) > 0 ? 1
						: 0] = int.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes5(
						-308478576, new byte[] {}, -1379210441, 1617019646)) > 3 ? 3
						: 2] = Object.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes9(
						-409489375, new byte[] {}, 1270941399, 503683597,
						-671217901)) > 2 ? 3 : 2] = int.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes7(
						-1918800421, 2119647833, -24816040, new byte[] {})) > 5 ? 5
						: 4] = int.class;
				Method method = type.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher
						.decryptBytes7(331395463, 1394047622, -1529654885,
								new byte[] {})) > 6 ? 6 : 5];
				// The arguments name m at read position i, buffer at offset, and the 64 - offset
				// bytes still free in the block.
				args[0] = m;
				args[1] = i;
				args[2] = buffer;
				args[3] = offset;
				args[4] = 64 - offset;
				method.invoke(null, args);

				i += 64 - offset;
				l -= 64 - offset;

				transform(buffer, 0);
			}

			// The arguments name what remains of m from i, m.length - i bytes, placed at offset;
			// offset is then advanced by the same amount.
			Class.forName(
					StringCipher.decryptBytes3(-1368995533, 407250673,
							new byte[] {}))
					.getMethod(
							StringCipher.decryptBytes9(1227605932, new byte[] {},
									-125130511, -1555195859, -304121846),
							Object.class, int.class, Object.class, int.class,
							int.class)
					.invoke(null, m, i, buffer, offset, m.length - i);

			offset += m.length - i;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable thrown) throws T {
		// Generic erasure makes the cast unchecked, so the checked throwable propagates
		// undeclared; the return type lets callers write throw sneakyThrow(e) to end a path.
		throw (T) thrown;
	}
}
