/*
 * Frames, protects and unpacks records for one secure connection, and drives its handshake as a
 * state machine. processInput is called with each incoming record, or with a message already
 * unwrapped by an earlier call. It switches on step and phase, hands handshake messages to
 * HandshakeSession and returns the record bytes to send next. sealOutgoing and openIncoming handle
 * application data: sealOutgoing computes a MAC, then encrypts, then frames; openIncoming parses,
 * decrypts, then checks the MAC. The sequence numbers, cipher keys and encrypted flag are shared
 * by the handshake path and the data path, and most library calls go through reflection with
 * names, sizes and indices derived at run time from StringCipher results.
 */
package com.soltato.ssl;

import com.soltato.jcaos.crypto.Cipher;
import com.soltato.jcaos.crypto.SecretKey;

import java.lang.reflect.Method;
import java.security.MessageDigest;

import unnamed.StringCipher;

/**
 * Every field below is plain mutable instance state read and written across calls without
 * synchronization, so one instance serves one connection driven from one caller at a time.
 */
public final class RecordLayer {
    public static boolean initialized;
    /**
     * Source of the two header bytes placed in each outgoing record (nextBlock) and the argument
     * to the HandshakeSession constructor and to the hello and finished builders.
     */
    private HandshakeState engine;
    /**
     * Handshake sub-state combined with step in processInput; the code assigns 1 and 2 explicitly,
     * and the branches for step 20 and for message type 20 test it to decide between sending and
     * receiving.
     */
    private int phase;
    /**
     * Holds the negotiated keys, IVs, MAC arrays, cipher type and handshake transcript; every
     * cryptographic value used here is read from it on each call rather than cached.
     */
    private HandshakeSession keyMaterial;
    /**
     * True when processInput is re-entered with a message produced by HandshakeSession itself, so
     * the record header must not be parsed again.
     */
    private boolean hasPending;
    /**
     * Set after a finished handshake or any exception; the next processInput call then runs
     * reset() and keyMaterial.reset() before doing anything else.
     */
    private boolean resetPending;
    /**
     * 8-byte big-endian counter fed into every outgoing MAC and advanced by encryptPayload; null
     * until reset() runs, so computeMac fails before that.
     */
    private byte[] writeSequence;
    private byte[] readSequence;
    /**
     * Cipher key for outgoing records, copied from the client IV only when writeSequence is all
     * zero; reset() clears it to null.
     */
    private byte[] writeKey;
    private byte[] readKey;
    /**
     * Result code read by getStatus: negative values mark failure, -117 marks a failed certificate
     * check, small positive codes report handshake progress, and sealOutgoing and openIncoming
     * store a record length here on success.
     */
    private int status;
    /**
     * Once true, handshake records arriving in phase 2 are decrypted and MAC-checked before being
     * parsed; it is set on receipt of a type-20 record.
     */
    private boolean encrypted;
    /**
     * Only the certificate-verification failure path in processInput sets this; reset() clears it.
     */
    private String errorMessage;
    /**
     * Record content type expected next by processInput (20, 21, 22 or 23); starts at 0, which
     * matches no case, so processInput returns null until reset() sets it to 22.
     */
    private byte step;

    /**
     * All fields are first forced to neutral values and only then is the engine stored, so a
     * failure in the StringCipher call or the HandshakeSession constructor leaves an object with
     * no engine and no key material.
     */
    public RecordLayer(HandshakeState engine) throws Exception {
        this.engine = null;
        this.phase = 0;
        this.keyMaterial = null;
        this.hasPending = false;
        this.resetPending = false;
        this.writeSequence = null;
        this.readSequence = null;
        this.writeKey = null;
        this.readKey = null;
        this.status = -1;
        this.encrypted = false;
        this.errorMessage = null;
        this.step = 0;

        // Assigns a shared static field on SslException, so constructing any RecordLayer changes
        // the default message seen by every SslException user.
        SslException.DEFAULT_MESSAGE = StringCipher.decryptBytes10(1701022015, 1354513369, new byte[]{}, -1570519050, -1997513317);

        this.engine = engine;
        this.keyMaterial = new HandshakeSession(this.engine);
    }

    /**
     * Appends a keyed MAC to data using the client write secret and the current writeSequence,
     * without advancing the sequence, so the caller must run encryptPayload afterwards (which
     * advances it) to keep both sides on the same number. The result is data followed immediately
     * by the digest output.
     */
    private byte[] computeMac(byte contentType, byte[] data) throws Exception {
        byte[] seed = new byte[1];
        Integer zero = 0;
        seed[0] = 40;
        // Only indices 0 and 1 of this array are written below; its size comes from comparing a
        // parsed StringCipher result against 3.
        byte[] lengthBytes = new byte[Integer.parseInt(StringCipher.decryptBytes7(-742878350, 1441105837, 576294443, seed)) > 3 ? 3 : 2];
        // The key length chosen during the handshake selects the digest and the pad length; any
        // value matching neither branch throws an exception whose message embeds that length.
        int secretLen = this.keyMaterial.getKeyLength();

        MessageDigest hashEngine;
        int macLen;
        // First branch: a digest is obtained from a static factory looked up by reflection, taking
        // one String name, and the pads are 40 bytes long.
        if (secretLen == (Integer.parseInt(StringCipher.decryptBytes7(-742878350, 1441105837, 576294443, new byte[]{})) > 1 ? 2 : 1)) {
            String s = StringCipher.decryptBytes5(2020300106, new byte[]{}, -1520091605, 1879906817);
            Class<?> digestClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 975641229, -127147237, -1663033603, 319686787));
            String methodName = StringCipher.decryptBytes8(new byte[]{}, -1494317201, -143423126, -1367337942, -1365623000);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = String.class;
            Method method = digestClass.getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = s;
            // The factory's return value is cast straight to MessageDigest, so a name that
            // resolves to another method fails here with a ClassCastException.
            hashEngine = (MessageDigest) method.invoke(null, args);
            macLen = 40;
        } else {
            // A key length matching neither branch ends the MAC computation with an exception,
            // before any data is hashed.
            if (secretLen != (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0)) {
                String prefix = StringCipher.decryptBytes4(new byte[]{}, -1159382902, 618120971, 1645310210);
                StringBuilder builder = new StringBuilder(prefix);
                StringBuilder withLength = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200), int.class)
                        .invoke(builder, secretLen);
                String suffix = StringCipher.decryptBytes8(new byte[]{}, 714404538, 598312249, -737399517, 1485909370);
                StringBuilder withSuffix = (StringBuilder) withLength.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200), String.class)
                        .invoke(withLength, suffix);
                String message = (String) withSuffix.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 2022730676, 826040586))
                        .invoke(withSuffix);
                // The message is built by reflective StringBuilder appends of a prefix, the
                // offending key length and a suffix.
                throw new Exception(message);
            }
            String s = StringCipher.decryptBytes1(new byte[]{}, -1062279702, -1197756505);
            Class<?> digestClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 975641229, -127147237, -1663033603, 319686787));
            String methodName = StringCipher.decryptBytes8(new byte[]{}, -1494317201, -143423126, -1367337942, -1365623000);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = String.class;
            Method method = digestClass.getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            args[0] = s;
            hashEngine = (MessageDigest) method.invoke(null, args);
            // Second branch uses another digest name with 48-byte pads; in this method macLen is
            // the pad length, not the MAC output length.
            macLen = 48;
        }

        // Two pads of macLen bytes, each filled with a single repeated value; the first goes into
        // the inner hash and the second into the outer hash.
        byte[] padding1 = HandshakeSession.fill((byte) 54, macLen);
        byte[] padding2 = HandshakeSession.fill((byte) 92, macLen);

        // Two-byte big-endian length of the data: for 300 bytes this gives 1 and 44 (1*256 + 44).
        // The byte casts keep only the low 8 bits, so a length of 65536 or more does not survive
        // intact.
        lengthBytes[0] = (byte) (data.length / 256);
        lengthBytes[1] = (byte) (data.length % 256);
        // The client write secret keys outgoing MACs; checkMac uses the server write secret for
        // incoming ones.
        byte[] secret = this.keyMaterial.getClientWriteKey();

        // Inner hash: secret, pad 1, sequence number, content type, length, data
        hashEngine.getClass()
                .getMethod(StringCipher.decryptBytes7(-263007101, 108704407, -800618792, new byte[]{}), byte[].class)
                .invoke(hashEngine, new Object[]{secret});
        hashEngine.getClass()
                .getMethod(StringCipher.decryptBytes7(-263007101, 108704407, -800618792, new byte[]{}), byte[].class)
                .invoke(hashEngine, new Object[]{padding1});
        // Only the first 8 bytes of the sequence are hashed, matching the 8-byte arrays created by
        // reset() and processInput.
        byte[] sequence = this.writeSequence;
        hashEngine.getClass()
                .getMethod(StringCipher.decryptBytes7(-263007101, 108704407, -800618792, new byte[]{}), byte[].class, int.class, int.class)
                .invoke(hashEngine, sequence, zero, 8);
        hashEngine.getClass()
                .getMethod(StringCipher.decryptBytes7(-263007101, 108704407, -800618792, new byte[]{}), byte.class)
                .invoke(hashEngine, contentType);
        hashEngine.getClass()
                .getMethod(StringCipher.decryptBytes7(-263007101, 108704407, -800618792, new byte[]{}), byte[].class)
                .invoke(hashEngine, new Object[]{lengthBytes});
        hashEngine.getClass()
                .getMethod(StringCipher.decryptBytes7(-263007101, 108704407, -800618792, new byte[]{}), byte[].class)
                .invoke(hashEngine, new Object[]{data});
        // The inner digest output becomes the last input of the outer pass; the no-argument call
        // that follows runs between the two passes on the same engine.
        byte[] innerHash = (byte[]) hashEngine.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1678079790, -1100672983, -1349696158, 533744599))
                .invoke(hashEngine);
        hashEngine.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1748430083, 579600303, -1472420693))
                .invoke(hashEngine);

        // Outer hash: secret, pad 2, inner hash
        hashEngine.getClass()
                .getMethod(StringCipher.decryptBytes7(-263007101, 108704407, -800618792, new byte[]{}), byte[].class)
                .invoke(hashEngine, new Object[]{secret});
        hashEngine.getClass()
                .getMethod(StringCipher.decryptBytes7(-263007101, 108704407, -800618792, new byte[]{}), byte[].class)
                .invoke(hashEngine, new Object[]{padding2});
        hashEngine.getClass()
                .getMethod(StringCipher.decryptBytes7(-263007101, 108704407, -800618792, new byte[]{}), byte[].class)
                .invoke(hashEngine, new Object[]{innerHash});
        byte[] mac = (byte[]) hashEngine.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1678079790, -1100672983, -1349696158, 533744599))
                .invoke(hashEngine);

        // The output is sized for data plus the full digest output, and the two reflective copies
        // place data first and the MAC directly after it.
        byte[] result = new byte[data.length + mac.length];
        int limit = data.length;
        Class.forName(StringCipher.decryptBytes5(1687261809, new byte[]{}, 1451300370, 1825543867))
                .getMethod(StringCipher.decryptBytes5(1475142380, new byte[]{}, 1117918505, 685459874), Object.class, int.class, Object.class, int.class, int.class)
                .invoke(null, data, zero, result, zero, limit);
        int offset = data.length;
        int macLength = mac.length;
        Class.forName(StringCipher.decryptBytes5(1687261809, new byte[]{}, 1451300370, 1825543867))
                .getMethod(StringCipher.decryptBytes5(1475142380, new byte[]{}, 1117918505, 685459874), Object.class, int.class, Object.class, int.class, int.class)
                .invoke(null, mac, zero, result, offset, macLength);
        // For 100 bytes of data and a 20-byte digest this returns a 120-byte array whose last 20
        // bytes are the MAC.
        return result;
    }

    /**
     * Frames a payload as a record: a content-type byte, the two engine header bytes, a two-byte
     * big-endian length and the payload. With a two-byte header the length lands at offsets 3 and
     * 4 and the payload at offset 5, the layout parseRecord reads back.
     */
    private byte[] buildRecord(int contentType, byte[] payload) throws Exception {
        // Record size is a header size chosen from a parsed StringCipher value plus the payload
        // length.
        byte[] record = new byte[(Integer.parseInt(StringCipher.decryptBytes10(849948814, 844288593, new byte[]{}, -1493720049, 1929240976)) > 4 ? 5 : 4) + payload.length];
        record[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = (byte) contentType;
        // nextBlock is called once per record; its length decides where the length bytes go, so it
        // must stay in step with the header size above.
        byte[] header = this.engine.nextBlock();
        int srcPos = Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0;
        int destPos = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0;
        int headerLength = header.length;
        Class<?> systemClass = Class.forName(StringCipher.decryptBytes5(1687261809, new byte[]{}, 1451300370, 1825543867));
        String copyName = StringCipher.decryptBytes5(1475142380, new byte[]{}, 1117918505, 685459874);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(849948814, 844288593, new byte[]{}, -1493720049, 1929240976)) > 6 ? 6 : 5];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = Object.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0] = int.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes7(-742878350, 1441105837, 576294443, new byte[]{})) > 1 ? 2 : 1] = Object.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1658313160, -1613163095)) > 2 ? 3 : 2] = int.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(-1508284789, 27514809, -1854051904, new byte[]{}, -84628266)) > 5 ? 5 : 4] = int.class;
        // The parameter array is filled slot by slot with Object, int, Object, int and int,
        // matching a static five-argument copy of (source, source offset, destination, destination
        // offset, count).
        systemClass.getMethod(copyName, parameterTypes).invoke(null, header, srcPos, record, destPos, headerLength);
        // The length follows directly after the header bytes; with a 2-byte header val is 3.
        int val = header.length + 1;
        // Same big-endian split as the MAC length: a 300-byte payload writes 1 then 44, and
        // lengths of 65536 or more lose their upper bits.
        record[val] = (byte) (payload.length / 256);
        int lengthEnd = val + 1;
        record[lengthEnd] = (byte) (payload.length % 256);
        int payloadLength = payload.length;
        Class.forName(StringCipher.decryptBytes5(1687261809, new byte[]{}, 1451300370, 1825543867))
                .getMethod(StringCipher.decryptBytes5(1475142380, new byte[]{}, 1117918505, 685459874), Object.class, int.class, Object.class, int.class, int.class)
                .invoke(null, payload, 0, record, lengthEnd + 1, payloadLength);
        // The result is a fresh array; payload and header are copied, not referenced.
        return record;
    }

    /**
     * Splits a decrypted record into body and trailing MAC, recomputes the MAC with the server
     * write secret and readSequence, and returns the body only if both match. On success it
     * advances readSequence, so decryptPayload must run before it for the zero-sequence key setup
     * to see the old value.
     */
    private byte[] checkMac(byte contentType, byte[] data) throws Exception {
        byte[] seed = new byte[1];
        Integer zero = 0;
        seed[0] = 40;
        byte[] lengthBytes = new byte[Integer.parseInt(StringCipher.decryptBytes7(-742878350, 1441105837, 576294443, seed)) > 3 ? 3 : 2];
        // Same key-length dispatch as computeMac, but here padLen is the pad size and macLen is
        // the expected MAC length stripped from the end of the record.
        int secretLen = this.keyMaterial.getKeyLength();
        int padLen;
        MessageDigest digestEngine;
        int macLen;
        if (secretLen == (Integer.parseInt(StringCipher.decryptBytes7(-742878350, 1441105837, 576294443, new byte[]{})) > 1 ? 2 : 1)) {
            String digestName = StringCipher.decryptBytes5(2020300106, new byte[]{}, -1520091605, 1879906817);
            Class<?> digestClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 975641229, -127147237, -1663033603, 319686787));
            String methodName = StringCipher.decryptBytes8(new byte[]{}, -1494317201, -143423126, -1367337942, -1365623000);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = String.class;
            Method digestMethod = digestClass.getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = digestName;
            digestEngine = (MessageDigest) digestMethod.invoke(null, args);
            padLen = 40;
            // First branch expects a 20-byte trailing MAC with 40-byte pads.
            macLen = 20;
        } else {
            if (secretLen != (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0)) {
                String prefix = StringCipher.decryptBytes7(1143777567, 2098573620, -584280388, new byte[]{});
                StringBuilder builder = new StringBuilder(prefix);
                StringBuilder withLength = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200), int.class)
                        .invoke(builder, secretLen);
                String suffix = StringCipher.decryptBytes8(new byte[]{}, 714404538, 598312249, -737399517, 1485909370);
                StringBuilder withSuffix = (StringBuilder) withLength.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200), String.class)
                        .invoke(withLength, suffix);
                String err = (String) withSuffix.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 2022730676, 826040586))
                        .invoke(withSuffix);
                throw new Exception(err);
            }
            String digestName = StringCipher.decryptBytes1(new byte[]{}, -1062279702, -1197756505);
            Class<?> digestClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 975641229, -127147237, -1663033603, 319686787));
            String methodName = StringCipher.decryptBytes8(new byte[]{}, -1494317201, -143423126, -1367337942, -1365623000);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = String.class;
            Method digestMethod = digestClass.getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            args[0] = digestName;
            digestEngine = (MessageDigest) digestMethod.invoke(null, args);
            padLen = 48;
            // Second branch expects a 16-byte trailing MAC with 48-byte pads.
            macLen = 16;
        }

        byte[] padding1 = HandshakeSession.fill((byte) 54, padLen);
        byte[] padding2 = HandshakeSession.fill((byte) 92, padLen);

        // Split the record into its body and the trailing MAC
        byte[] body = new byte[data.length - macLen];
        // Everything before the last macLen bytes is the body; input shorter than macLen gives a
        // negative array size and a NegativeArraySizeException.
        int size = body.length;
        Class.forName(StringCipher.decryptBytes5(1687261809, new byte[]{}, 1451300370, 1825543867))
                .getMethod(StringCipher.decryptBytes5(1475142380, new byte[]{}, 1117918505, 685459874), Object.class, int.class, Object.class, int.class, int.class)
                .invoke(null, data, zero, body, zero, size);
        byte[] received = new byte[macLen];
        // The received MAC is the last macLen bytes: for a 120-byte record with a 20-byte MAC they
        // start at offset 100.
        int srcPos = data.length - macLen;
        int length = received.length;
        Class.forName(StringCipher.decryptBytes5(1687261809, new byte[]{}, 1451300370, 1825543867))
                .getMethod(StringCipher.decryptBytes5(1475142380, new byte[]{}, 1117918505, 685459874), Object.class, int.class, Object.class, int.class, int.class)
                .invoke(null, data, srcPos, received, zero, length);

        // The length hashed is the body length, not the full record length, so it matches what
        // computeMac hashed on the sending side.
        lengthBytes[0] = (byte) (body.length / 256);
        lengthBytes[1] = (byte) (body.length % 256);
        // The server write secret keys incoming MACs, the counterpart of the client write secret
        // used by computeMac.
        byte[] secret = this.keyMaterial.getServerWriteKey();

        digestEngine.getClass()
                .getMethod(StringCipher.decryptBytes7(-263007101, 108704407, -800618792, new byte[]{}), byte[].class)
                .invoke(digestEngine, new Object[]{secret});
        digestEngine.getClass()
                .getMethod(StringCipher.decryptBytes7(-263007101, 108704407, -800618792, new byte[]{}), byte[].class)
                .invoke(digestEngine, new Object[]{padding1});
        // The read sequence is hashed before it is advanced, so it must still hold the number of
        // the record being checked.
        byte[] sequence = this.readSequence;
        digestEngine.getClass()
                .getMethod(StringCipher.decryptBytes7(-263007101, 108704407, -800618792, new byte[]{}), byte[].class, int.class, int.class)
                .invoke(digestEngine, sequence, zero, 8);
        digestEngine.getClass()
                .getMethod(StringCipher.decryptBytes7(-263007101, 108704407, -800618792, new byte[]{}), byte.class)
                .invoke(digestEngine, contentType);
        digestEngine.getClass()
                .getMethod(StringCipher.decryptBytes7(-263007101, 108704407, -800618792, new byte[]{}), byte[].class)
                .invoke(digestEngine, new Object[]{lengthBytes});
        digestEngine.getClass()
                .getMethod(StringCipher.decryptBytes7(-263007101, 108704407, -800618792, new byte[]{}), byte[].class)
                .invoke(digestEngine, new Object[]{body});
        byte[] innerHash = (byte[]) digestEngine.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1678079790, -1100672983, -1349696158, 533744599))
                .invoke(digestEngine);
        digestEngine.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1748430083, 579600303, -1472420693))
                .invoke(digestEngine);
        digestEngine.getClass()
                .getMethod(StringCipher.decryptBytes7(-263007101, 108704407, -800618792, new byte[]{}), byte[].class)
                .invoke(digestEngine, new Object[]{secret});
        digestEngine.getClass()
                .getMethod(StringCipher.decryptBytes7(-263007101, 108704407, -800618792, new byte[]{}), byte[].class)
                .invoke(digestEngine, new Object[]{padding2});
        digestEngine.getClass()
                .getMethod(StringCipher.decryptBytes7(-263007101, 108704407, -800618792, new byte[]{}), byte[].class)
                .invoke(digestEngine, new Object[]{innerHash});
        byte[] expected = (byte[]) digestEngine.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1678079790, -1100672983, -1349696158, 533744599))
                .invoke(digestEngine);

        // A static two-array comparison decides the match; on mismatch the method throws before
        // advancing readSequence, so a rejected record does not consume a sequence number.
        if (!(Boolean) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 405660035, -613008506, -2137959596, -2007318718))
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 242498661, 239424097), byte[].class, byte[].class)
                .invoke(null, received, expected)) {
            String err = StringCipher.decryptBytes8(new byte[]{}, -1345226946, 997900284, -1297723035, -1204754291);
            throw new Exception(err);
        }

        // Increment the 64-bit big-endian sequence number
        for (int n = 7; n >= 0 && ++this.readSequence[n] == 0; n--) {}

        // The body alone is returned; the MAC bytes are dropped.
        return body;
    }

    /**
     * Checks that a framed record has the expected content-type byte and that its two-byte length
     * at offsets 3 and 4 equals the bytes after the 5-byte header exactly, then returns those
     * bytes. Both checks throw with messages built by reflective appends.
     */
    private static byte[] parseRecord(int requiredState, byte[] data) throws Exception {
        // Input shorter than the indexed position throws ArrayIndexOutOfBoundsException here
        // rather than a formatted error.
        if (data[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] != requiredState) {
            String prefix = StringCipher.decryptBytes10(-1478489015, -872473522, new byte[]{}, 1990633552, -784844678);
            StringBuilder builder = new StringBuilder(prefix);
            Class<?> builderClass = builder.getClass();
            String appendName = StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = int.class;
            Method appendInt = builderClass.getMethod(appendName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = requiredState;
            StringBuilder withExpected = (StringBuilder) appendInt.invoke(builder, args);
            String separator = StringCipher.decryptBytes6(-1761223290, -404738693, new byte[]{}, 876152104);
            Class<?> builderClass1 = withExpected.getClass();
            String appendName1 = StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200);
            Class[] parameterTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            parameterTypes1[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = String.class;
            Method appendString = builderClass1.getMethod(appendName1, parameterTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) appendString.invoke(withExpected, args1);
            // The actual byte is appended as a signed int, so a type byte of 0xFF appears as -1 in
            // the message.
            byte actual = data[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0];
            StringBuilder withActual = (StringBuilder) withSeparator.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200), int.class)
                    .invoke(withSeparator, (int) actual);
            String suffix = StringCipher.decryptBytes8(new byte[]{}, 714404538, 598312249, -737399517, 1485909370);
            StringBuilder withSuffix = (StringBuilder) withActual.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200), String.class)
                    .invoke(withActual, suffix);
            String message = (String) withSuffix.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 2022730676, 826040586))
                    .invoke(withSuffix);
            throw new Exception(message);
        }
        // Both length bytes are masked to unsigned: bytes 1 and 44 give 300, and 0xFF 0xFF gives
        // 65535 instead of a negative value.
        int messagelen = ((data[3] & 0xff) << 8) + (data[4] & 0xff);
        // Records with trailing bytes or truncated payloads both fail this check; a 305-byte
        // record with length 300 passes and yields 300 bytes.
        if (messagelen == data.length - 5) {
            byte[] message = new byte[messagelen];
            Class.forName(StringCipher.decryptBytes5(1687261809, new byte[]{}, 1451300370, 1825543867))
                    .getMethod(StringCipher.decryptBytes5(1475142380, new byte[]{}, 1117918505, 685459874), Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, data, 5, message, 0, messagelen);
            return message;
        }
        String prefix = StringCipher.decryptBytes2(120757418, new byte[]{}, 305890249);
        StringBuilder builder = new StringBuilder(prefix);
        StringBuilder withLength = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200), int.class)
                .invoke(builder, messagelen);
        String separator = StringCipher.decryptBytes12(-1682321786, -1367274481, 1918646309, -870878299, new byte[]{});
        StringBuilder withSeparator = (StringBuilder) withLength.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200), String.class)
                .invoke(withLength, separator);
        // The error reports data.length - 4 alongside the declared length.
        int actualLength = data.length - 4;
        StringBuilder withActual = (StringBuilder) withSeparator.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200), int.class)
                .invoke(withSeparator, actualLength);
        String suffix = StringCipher.decryptBytes8(new byte[]{}, 714404538, 598312249, -737399517, 1485909370);
        StringBuilder withSuffix = (StringBuilder) withActual.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200), String.class)
                .invoke(withActual, suffix);
        String message = (String) withSuffix.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 2022730676, 826040586))
                .invoke(withSuffix);
        throw new Exception(message);
    }

    /**
     * Encrypts one already-MACed record with the client IV and MAC array and advances
     * writeSequence for every cipher type that does not throw. For type 7 it returns the
     * ciphertext; for types 1 and 5 it returns null; type 0 and any other type throw.
     */
    private byte[] encryptPayload(byte[] content) throws Exception {
        // Eight zero bytes, compared against writeSequence to detect the first record after the
        // sequence was cleared.
        byte[] implicitIV = new byte[8];
        byte[] iv = this.keyMaterial.getClientIv();
        byte[] hasMac = this.keyMaterial.getClientMac();
        // The cipher type comes from the handshake session on every call, so a renegotiated
        // session changes behaviour without resetting this object.
        int type = this.keyMaterial.getCipherType();
        int i = 0;
        Integer zero = 0;
        // Type 0 is rejected with a message containing the type value.
        if (type == 0) {
            String prefix = StringCipher.decryptBytes9(943018854, new byte[]{}, 240897456, -1114896226, -1166264656);
            StringBuilder builder = new StringBuilder(prefix);
            Class<?> builderClass = builder.getClass();
            String appendName = StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = int.class;
            Method appendInt = builderClass.getMethod(appendName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = type;
            StringBuilder withType = (StringBuilder) appendInt.invoke(builder, args);
            String suffix = StringCipher.decryptBytes8(new byte[]{}, 714404538, 598312249, -737399517, 1485909370);
            Class<?> builderClass1 = withType.getClass();
            String appendName1 = StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200);
            Class[] parameterTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            parameterTypes1[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = String.class;
            Method appendString = builderClass1.getMethod(appendName1, parameterTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = suffix;
            StringBuilder withSuffix = (StringBuilder) appendString.invoke(withType, args1);
            String message = (String) withSuffix.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 2022730676, 826040586),
                            new Class[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0])
                    .invoke(withSuffix,
                            new Object[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : i]);
            throw new Exception(message);
        }
        byte[] tag;
        // Type 7 is the only branch that produces ciphertext.
        if (type == 7) {
            byte[] nonce = this.writeSequence;
            // The key is taken over only while the sequence number is still zero
            if ((Boolean) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 405660035, -613008506, -2137959596, -2007318718))
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 242498661, 239424097), byte[].class, byte[].class)
                    .invoke(null, nonce, implicitIV)) {
                // A fresh array of the IV's length is allocated and filled, so writeKey does not
                // alias the session's IV array.
                this.writeKey = new byte[iv.length];
                byte[] output = this.writeKey;
                int nonceLength = iv.length;
                Class.forName(StringCipher.decryptBytes5(1687261809, new byte[]{}, 1451300370, 1825543867))
                        .getMethod(StringCipher.decryptBytes5(1475142380, new byte[]{}, 1117918505, 685459874), Object.class, int.class, Object.class, int.class, int.class)
                        .invoke(null, iv, zero, output, zero, nonceLength);
            }
            // A cipher name from StringCipher is passed to Cipher.getInstance; the algorithm name
            // for SecretKey is a separate StringCipher result.
            Cipher cipher = Cipher.getInstance(StringCipher.decryptBytes11(181300689, 687528016, 566888758, new byte[]{}, -2029595731));
            String algorithm = StringCipher.decryptBytes9(1343664789, new byte[]{}, -337862617, 674650517, 654009730);
            byte[] key = this.writeKey;
            // Mode 1 is encryption, and the MAC array returned by getClientMac is passed as the
            // third SecretKey argument.
            cipher.init(1, new SecretKey(algorithm, key, hasMac));
            tag = cipher.doFinal(content);
            // Keep the last ciphertext block for chaining the next record
            int lastBlock = tag.length - 16;
            // The last 16 bytes of the ciphertext are written into the same array returned by
            // getClientMac; output shorter than 16 bytes makes the source offset negative and the
            // copy throws.
            Class.forName(StringCipher.decryptBytes5(1687261809, new byte[]{}, 1451300370, 1825543867))
                    .getMethod(StringCipher.decryptBytes5(1475142380, new byte[]{}, 1117918505, 685459874), Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, tag, lastBlock, hasMac, zero, 16);
        } else {
            // Types 1 and 5 pass without encryption and leave tag null; every other type throws
            // with its value in the message.
            if (type != 1 && type != 5) {
                String prefix = StringCipher.decryptBytes3(-722704872, -626284494, new byte[]{});
                StringBuilder builder = new StringBuilder(prefix);
                StringBuilder withType = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200), int.class)
                        .invoke(builder, type);
                String suffix = StringCipher.decryptBytes8(new byte[]{}, 714404538, 598312249, -737399517, 1485909370);
                StringBuilder withSuffix = (StringBuilder) withType.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200), String.class)
                        .invoke(withType, suffix);
                String message = (String) withSuffix.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 2022730676, 826040586))
                        .invoke(withSuffix);
                throw new Exception(message);
            }
            tag = null;
        }

        // Increment the 64-bit big-endian sequence number
        for (int n = 7; n >= 0 && ++this.writeSequence[n] == 0; n--) {}

        // By this point writeSequence has been advanced: a low byte of 0xFF wraps to 0 and carries
        // into the next byte, so ...00 FF becomes ...01 00.
        return tag;
    }

    /**
     * Reverse of encryptPayload for incoming data, using the server IV and MAC array in mode 2. It
     * does not advance readSequence; checkMac does that after verifying, so decryption must
     * precede the MAC check.
     */
    private byte[] decryptPayload(byte[] content) throws Exception {
        byte[] implicitIV = new byte[8];
        byte[] iv = this.keyMaterial.getServerIv();
        byte[] hasMac = this.keyMaterial.getServerMac();
        // Cipher-type handling matches encryptPayload: type 0 and unknown types throw, types 1 and
        // 5 yield null, type 7 decrypts.
        int type = this.keyMaterial.getCipherType();
        int i = 0;
        Integer zero = 0;
        if (type == 0) {
            String prefix = StringCipher.decryptBytes9(943018854, new byte[]{}, 240897456, -1114896226, -1166264656);
            StringBuilder builder = new StringBuilder(prefix);
            Class<?> builderClass = builder.getClass();
            String appendName = StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = int.class;
            Method appendInt = builderClass.getMethod(appendName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = type;
            StringBuilder withType = (StringBuilder) appendInt.invoke(builder, args);
            String suffix = StringCipher.decryptBytes8(new byte[]{}, 714404538, 598312249, -737399517, 1485909370);
            Class<?> builderClass1 = withType.getClass();
            String appendName1 = StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200);
            Class[] parameterTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            parameterTypes1[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = String.class;
            Method appendString = builderClass1.getMethod(appendName1, parameterTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] = suffix;
            StringBuilder withSuffix = (StringBuilder) appendString.invoke(withType, args1);
            String message = (String) withSuffix.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 2022730676, 826040586),
                            new Class[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0])
                    .invoke(withSuffix,
                            new Object[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : i]);
            throw new Exception(message);
        }
        byte[] plain;
        if (type == 7) {
            // The read sequence is still at its value for this record because checkMac has not yet
            // run.
            byte[] sequence = this.readSequence;
            // The key is taken over only while the sequence number is still zero
            if ((Boolean) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 405660035, -613008506, -2137959596, -2007318718))
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 242498661, 239424097), byte[].class, byte[].class)
                    .invoke(null, sequence, implicitIV)) {
                // readKey gets its own copy of the server IV, taken only on the first record after
                // readSequence was zeroed.
                this.readKey = new byte[iv.length];
                byte[] output = this.readKey;
                int nonceLength = iv.length;
                Class.forName(StringCipher.decryptBytes5(1687261809, new byte[]{}, 1451300370, 1825543867))
                        .getMethod(StringCipher.decryptBytes5(1475142380, new byte[]{}, 1117918505, 685459874), Object.class, int.class, Object.class, int.class, int.class)
                        .invoke(null, iv, zero, output, zero, nonceLength);
            }
            Cipher cipher = Cipher.getInstance(StringCipher.decryptBytes11(181300689, 687528016, 566888758, new byte[]{}, -2029595731));
            String algorithm = StringCipher.decryptBytes9(1343664789, new byte[]{}, -337862617, 674650517, 654009730);
            byte[] key = this.readKey;
            // Mode 2 is decryption, keyed with readKey and the array returned by getServerMac.
            cipher.init(2, new SecretKey(algorithm, key, hasMac));
            plain = cipher.doFinal(content);
            // Keep the last ciphertext block for chaining the next record
            int lastBlock = content.length - 16;
            // Unlike the encrypt side, the block kept is the last 16 bytes of the incoming
            // ciphertext, not of the output, because the ciphertext is what the sender kept.
            Class.forName(StringCipher.decryptBytes5(1687261809, new byte[]{}, 1451300370, 1825543867))
                    .getMethod(StringCipher.decryptBytes5(1475142380, new byte[]{}, 1117918505, 685459874), Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, content, lastBlock, hasMac, zero, 16);
        } else {
            // plain starts null so types 1 and 5 return null.
            plain = null;
            if (type != 1 && type != 5) {
                String prefix = StringCipher.decryptBytes3(-722704872, -626284494, new byte[]{});
                StringBuilder builder = new StringBuilder(prefix);
                StringBuilder withType = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200), int.class)
                        .invoke(builder, type);
                String suffix = StringCipher.decryptBytes8(new byte[]{}, 714404538, 598312249, -737399517, 1485909370);
                StringBuilder withSuffix = (StringBuilder) withType.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1603228466, -1500318200), String.class)
                        .invoke(withType, suffix);
                String message = (String) withSuffix.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 2022730676, 826040586))
                        .invoke(withSuffix);
                throw new Exception(message);
            }
        }
        // The result is fed straight into checkMac by every caller in this class.
        return plain;
    }

    /**
     * Passes a certificate to the session and turns failure into a return code instead of an
     * exception.
     */
    public final int feed(byte[] certificate) {
        try {
            int one = 1;
            int result = Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0;
            try {
                // Any Exception from addCertificate is caught here; the initial result value comes
                // from a parsed StringCipher comparison.
                this.keyMaterial.addCertificate(certificate);
            } catch (Exception e) {
                // A no-argument method named by StringCipher is invoked reflectively on the caught
                // exception before the result code is replaced.
                e.getClass()
                        .getMethod(StringCipher.decryptBytes10(926674706, 746961187, new byte[]{}, 1249339963, -459546667),
                                new Class[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) <= 1 ? 0 : one]);
                // The failure code is chosen by another parsed StringCipher comparison, yielding 0
                // or -1.
                result = Integer.parseInt(StringCipher.decryptBytes12(-1786940740, -538154570, -1776932192, 1616686538, new byte[]{})) > 0 ? 0 : -1;
            }
            return result;
        } catch (Throwable thrown) {
            // Reflection failures and anything else thrown inside the outer block are rethrown
            // unchanged through sneakyThrow, even though the method declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards demandAuth, selected and depth to setVerifyOptions, with the second argument
     * derived from a StringCipher comparison; errors become a return code as in feed.
     */
    public final int feedWithFlags(byte[] certificate, byte[] required, byte[] certificates, boolean demandAuth, int options, int selected, int depth) {
        try {
            int one = 1;
            int result = Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0;
            try {
                // Only demandAuth, selected and depth from the parameters reach the session here.
                this.keyMaterial.setVerifyOptions(demandAuth, Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0, selected, depth);
            } catch (Exception e) {
                e.getClass()
                        .getMethod(StringCipher.decryptBytes10(926674706, 746961187, new byte[]{}, 1249339963, -459546667),
                                new Class[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) <= 1 ? 0 : one]);
                result = Integer.parseInt(StringCipher.decryptBytes12(-1786940740, -538154570, -1776932192, 1616686538, new byte[]{})) > 0 ? 0 : -1;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the record layer to its pre-handshake state: fresh zero sequence numbers, no cipher
     * keys, no error, not encrypted, and step 22 so processInput accepts handshake records. It
     * does not touch keyMaterial; processInput resets that separately.
     */
    public final void reset() throws Exception {
        this.phase = (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0) ? 1 : 0;
        this.hasPending = (Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1);
        this.resetPending = (Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1);
        // New arrays rather than zeroing in place, so the zero-sequence check in the encrypt and
        // decrypt paths will copy fresh keys from the IVs on the next record.
        this.writeSequence = new byte[8];
        this.readSequence = new byte[8];
        this.writeKey = null;
        this.readKey = null;
        this.status = (Integer.parseInt(StringCipher.decryptBytes12(-1786940740, -538154570, -1776932192, 1616686538, new byte[]{})) > -2) ? -1 : -2;
        this.encrypted = (Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1);
        this.errorMessage = null;
        // 22 is the handshake content type, the value processInput switches on to parse hello and
        // certificate messages.
        this.step = 22;
    }

    /**
     * Returns whatever getCertificate produces on the session; no state here changes.
     */
    public final byte[] getHandshakeMessage() throws Exception {
        return this.keyMaterial.getCertificate();
    }

    /**
     * Advances the handshake by one step for one input and returns the next record to send, or
     * null when nothing is to be sent. Outgoing records leave through the return value; the
     * recursive calls below feed messages produced by the session back through the same switch.
     */
    public final byte[] processInput(byte[] response) throws Exception {
        byte[] record = response;
        byte[] seed = new byte[1];
        int i = 0;
        seed[0] = -19;
        // continuePending starts from a StringCipher comparison and is forced to true once a
        // phase-2 handshake record has been unwrapped; it tells parseHeader whether the input
        // continues an earlier message.
        boolean continuePending = Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, seed, 900497598)) > 1;
        // A handshake that finished or failed on the previous call is wiped here, together with
        // the session, before this input is looked at.
        if (this.resetPending) {
            this.reset();
            this.keyMaterial.reset();
        }

        // Any exception below marks the layer for reset on the next call and is then rethrown.
        try {
            dispatch:
            switch (this.step) {
                // Step 20 handles the one-byte type-20 record: in one phase it is built and sent,
                // in the other it is received and switches incoming handshake records to
                // encrypted.
                case 20: {
                    // In the sending phase the write sequence is zeroed before the record is
                    // built, so the next encrypted record starts at sequence 0 and takes a new
                    // writeKey.
                    if (this.phase == (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0)) {
                        byte[] content = new byte[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0];
                        content[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0] =
                                Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? (byte) 1 : (byte) 0;
                        this.writeSequence = new byte[8];
                        // This record is framed without MAC or encryption.
                        byte[] output = this.buildRecord(20, content);
                        this.phase = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0;
                        this.step = 22;
                        this.status = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : i;
                        return output;
                    }

                    // Receiving side: the record must be type 20 and its first byte must match the
                    // expected value, otherwise an exception with the actual byte is thrown.
                    byte[] message = parseRecord(20, response);
                    if (message[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0]
                            != (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1429883147, 1515088746, -1397069829)) > 0 ? 1 : 0)) {
                        throw new Exception(new StringBuilder(StringCipher.decryptBytes12(-1116226926, -821767607, 897492939, 1353330131, new byte[]{}))
                                .append(message[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0])
                                .append(StringCipher.decryptBytes8(new byte[]{}, 714404538, 598312249, -737399517, 1485909370))
                                .toString());
                    }

                    // Zeroing readSequence makes the next decrypted record take a new readKey and
                    // start MAC checks at sequence 0.
                    this.readSequence = new byte[8];
                    this.phase = 2;
                    this.step = 22;
                    this.status = 3;
                    // From here on, phase-2 handshake records go through decryptPayload and
                    // checkMac before being parsed.
                    this.encrypted = true;
                    break;
                }
                // Type 21 records only set status to -1; nothing is returned.
                case 21:
                    this.status = -1;
                    break;
                // Step 22 handles handshake messages: unwrap the record when needed, let the
                // session parse the header, then act on the message type.
                case 22: {
                    if (this.phase == 2) {
                        // A pending message already passed through parseRecord, so only fresh
                        // input is parsed.
                        if (!this.hasPending) {
                            record = parseRecord(22, response);
                        }

                        // Decryption comes first, then the MAC check, so the sequence number is
                        // read by both before checkMac advances it.
                        if (this.encrypted) {
                            record = this.checkMac((byte) 22, this.decryptPayload(record));
                        }

                        continuePending = true;
                    }

                    // After a certificate-verification failure (status -117), the input is
                    // replaced by the peer certificate from the session, so the next call retries
                    // verification on it.
                    if (this.status == -117) {
                        record = this.keyMaterial.getPeerCertificate();
                    }

                    // Message type 0 means no action; the code handles 1, 2, 11 to 16 and 20, and
                    // any other type ends the call with null.
                    byte messageType = this.keyMaterial.parseHeader(record, continuePending);
                    // Type 1 takes the else branch at the bottom and builds the client hello.
                    if (messageType != 0) {
                        byte[] output;
                        if (messageType != 1) {
                            if (messageType == 2) {
                                // Type 2: the session parses the server message and may return a
                                // further message, which is processed immediately by a recursive
                                // call whose own return value is discarded.
                                output = this.keyMaterial.parseServerMessage(record);
                                this.phase = 2;
                                this.step = 22;
                                this.status = 3;
                                // The recursive call runs with hasPending true so it skips
                                // parseRecord; hasPending stays true afterwards until a later
                                // branch clears it.
                                if (output != null) {
                                    this.hasPending = true;
                                    this.processInput(output);
                                } else {
                                    this.hasPending = false;
                                }

                                // A resumed session jumps straight to step 20 after the server
                                // message.
                                if (this.keyMaterial.isResumed()) {
                                    this.phase = 2;
                                    this.step = 20;
                                    this.status = 3;
                                }

                                return output;
                            }
                            // Types other than 20 go to the inner switch.
                            if (messageType != 20) {
                                switch (messageType) {
                                    case 11: {
                                        output = null;
                                        try {
                                            // Type 11: the certificate chain is verified; on
                                            // failure the message is kept and status becomes -117
                                            // instead of the exception propagating, and output is
                                            // returned, which is null if verification itself
                                            // threw.
                                            output = this.keyMaterial.verifyCertificateChain(record);
                                            this.phase = 2;
                                            this.step = 22;
                                            this.status = 3;
                                            if (output != null) {
                                                this.hasPending = true;
                                                this.processInput(output);
                                            } else {
                                                this.hasPending = false;
                                            }
                                        } catch (Exception e) {
                                            // The caught message is what getErrorMessage later
                                            // returns.
                                            this.errorMessage = e.getMessage();
                                            this.status = -117;
                                        }
                                        return output;
                                    }
                                    // Types 12 and 13 only set status to 3 and end the call with
                                    // null.
                                    case 12:
                                    case 13:
                                        this.status = 3;
                                        break dispatch;
                                    // Type 14 is passed to processFinished; its output is returned
                                    // after hasPending is cleared below.
                                    case 14:
                                        output = this.keyMaterial.processFinished(record);
                                        this.phase = 1;
                                        this.step = 22;
                                        this.status = 4;
                                        break;
                                    // Type 15 only sets status to 1 and returns null.
                                    case 15:
                                        this.status = 1;
                                        break dispatch;
                                    case 16:
                                        // Type 16: the session builds a finished message from the
                                        // engine, framed as type 22 without MAC or encryption, and
                                        // step moves to 20.
                                        output = this.buildRecord(22, this.keyMaterial.buildFinished(this.engine));
                                        this.phase = 1;
                                        this.step = 20;
                                        this.status = 1;
                                        return output;
                                    // Unknown types end the call with null and change no state.
                                    default:
                                        break dispatch;
                                }
                                // Only type 14 falls through to here.
                                this.hasPending = false;
                                return output;
                            }
                            // Type 20 outside phase 1 is received: the session computes verify
                            // data from it.
                            if (this.phase != 1) {
                                // A resumed session then moves to step 20; otherwise the handshake
                                // is complete, step becomes 23 and the next call resets
                                // everything.
                                output = this.keyMaterial.computeVerifyData(record);
                                if (this.keyMaterial.isResumed()) {
                                    this.phase = 1;
                                    this.step = 20;
                                    this.status = 4;
                                } else {
                                    this.phase = 2;
                                    this.step = 23;
                                    this.status = 0;
                                    this.resetPending = true;
                                }

                                this.hasPending = false;
                                return output;
                            }

                            // Phase 1 sends the finished hash: MAC first, then encryption (which
                            // advances writeSequence), then framing as type 22.
                            output = this.buildRecord(22, this.encryptPayload(this.computeMac((byte) 22, this.keyMaterial.computeFinishedHash())));
                            // A resumed session ends the handshake after sending; otherwise step
                            // 20 follows.
                            if (this.keyMaterial.isResumed()) {
                                this.phase = 2;
                                this.step = 23;
                                this.status = 1;
                                return output;
                            }
                            this.phase = 2;
                            this.step = 20;
                        } else {
                            // Type 1: the client hello from the session is framed as an
                            // unprotected type-22 record.
                            output = this.buildRecord(22, this.keyMaterial.buildClientHello(this.engine));
                            this.phase = 2;
                            this.step = 22;
                        }
                        // Reached by the non-resumed finished send and by the client hello, both
                        // reporting status 2.
                        this.status = 2;
                        return output;
                    }
                    break;
                }
                // Step 23 marks completion: status 0 and a reset on the next call.
                case 23:
                    this.status = 0;
                    this.resetPending = true;
                    break;
                default:
                    break;
            }
            return null;
        } catch (Exception e) {
            // Leaves all partial state in place for the caller to inspect, but guarantees the next
            // processInput call starts from a clean layer.
            this.resetPending = true;
            throw e;
        }
    }

    /**
     * Reflects the last processInput, sealOutgoing or openIncoming outcome; the data calls
     * overwrite handshake codes with lengths or failure values.
     */
    public final int getStatus() {
        return this.status;
    }

    /**
     * Protects application data: MAC with the current write sequence, encrypt (advancing the
     * sequence), frame as type 23. On failure no exception escapes; status is set from a
     * StringCipher comparison to -1 or 0 and the return value is whatever stage last succeeded, so
     * callers must check getStatus before sending it.
     */
    public final byte[] sealOutgoing(byte[] data) throws Exception {
        int one = 1;
        byte[] seed = new byte[1];
        int i = 0;
        seed[0] = -19;
        // The initial status comes from a StringCipher comparison with a one-byte seed, and is
        // replaced on success or failure below.
        this.status = Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, seed, 900497598)) > 1 ? 1 : 0;
        byte[] record = null;

        try {
            // The order of these three calls matters: encryptPayload advances writeSequence, so
            // computeMac has to run first to hash the number this record will carry.
            record = this.computeMac((byte) 23, data);
            record = this.encryptPayload(record);
            record = this.buildRecord(23, record);
            // Success status is the framed record length, for 100 bytes of data and a 20-byte MAC
            // this is 120 plus the header size when the cipher output matches its input length.
            this.status = record.length;
        } catch (Exception e) {
            // The caught exception gets a reflective no-argument call before the failure status is
            // stored; exceptions from this reflection itself propagate.
            e.getClass()
                    .getMethod(StringCipher.decryptBytes10(926674706, 746961187, new byte[]{}, 1249339963, -459546667),
                            new Class[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0])
                    .invoke(e,
                            new Object[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) <= 1 ? 0 : one]);
            this.status = Integer.parseInt(StringCipher.decryptBytes12(-1786940740, -538154570, -1776932192, 1616686538, new byte[]{})) <= 0 ? -1 : i;
        }

        // May be null, MAC-appended plaintext, or ciphertext without a header, depending on where
        // it failed.
        return record;
    }

    /**
     * Returns the message stored by the certificate-verification failure path, or null if none
     * occurred since the last reset.
     */
    public final String getErrorMessage() {
        String message = this.errorMessage;
        return message == null ? null : message;
    }

    /**
     * Reverse of sealOutgoing for a type-23 record: parse the header, decrypt, verify the MAC
     * (advancing readSequence). Status becomes the plaintext length on success, or -1 or -2 from a
     * StringCipher comparison on failure, and the return value is the last stage that succeeded.
     */
    public final byte[] openIncoming(byte[] data) throws Exception {
        int one = 1;
        this.status = Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0;
        byte[] record = null;

        try {
            // A record with the wrong type or a length mismatch fails here without touching
            // readSequence.
            record = parseRecord(23, data);
            record = this.decryptPayload(record);
            record = this.checkMac((byte) 23, record);
            // Success status is the plaintext length, with the MAC already removed.
            this.status = record.length;
        } catch (Exception e) {
            // Same reflective call on the exception as sealOutgoing, before the failure status is
            // stored.
            e.getClass()
                    .getMethod(StringCipher.decryptBytes10(926674706, 746961187, new byte[]{}, 1249339963, -459546667),
                            new Class[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) > 1 ? 1 : 0])
                    .invoke(e,
                            new Object[Integer.parseInt(StringCipher.decryptBytes6(1883366987, 167611548, new byte[]{}, 900497598)) <= 1 ? 0 : one]);
            this.status = Integer.parseInt(StringCipher.decryptBytes12(-1786940740, -538154570, -1776932192, 1616686538, new byte[]{})) > -2 ? -1 : -2;
        }

        // After a MAC failure this still holds the decrypted body plus MAC, so only a non-negative
        // status marks it as usable.
        return record;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time, so the original throwable
        // escapes unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(t) so their methods still compile as exiting.
        throw (T) thrown;
    }
}
