/*
 * Runs one process-wide session of Curve25519 key agreement and ChaCha20-Poly1305 sealing, and
 * turns an Android Bundle, optionally with a text or integer payload, into an EncryptedBundle and
 * back. A caller generates a local key pair, records the peer's public key with setRemoteKey and
 * calls deriveSharedKey; only then can sealMessage and decryptPayload run, since both throw while
 * no shared key is held. resetSession wipes every key and the established flag and adds to an
 * epoch counter, which outgoing bundles carry and epochDelta compares. Separate locks guard the
 * key fields, the epoch and the sequence counter, and several steps call methods found by
 * reflection from names that const_.S2 returns.
 */
package com.zenvitec.buzzscreen.bridge;

import android.os.Bundle;
import android.util.Pair;

import com.cyvinix.const_;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import org.libsodium.jni.NaCl;
import org.libsodium.jni.Sodium;

/**
 * Singleton reached through getInstance; encryptPayload and decryptBundle seal and open through
 * getInstance(), so they act on that one instance.
 */
class CryptoContext {
    /**
     * Volatile, so the double-checked locking in getInstance cannot hand another thread a partly
     * constructed object.
     */
    private static volatile CryptoContext instance;

    /**
     * epochLock guards changes to epoch, nonceLock guards nonceCounter in nextNonce, and stateLock
     * guards the four key fields and established; the getters read these fields without taking any
     * lock.
     */
    private final Object epochLock = new Object();
    private final Object nonceLock = new Object();
    private final Object stateLock = new Object();

    /**
     * Kept boxed, and getEpoch, createHandshake and epochDelta read it by invoking a reflected
     * method on this Integer object.
     */
    private Integer epoch = 0;
    private Integer nonceCounter = 0;
    private boolean established = false;

    /**
     * Every key is wrapped in PublicKey2, including the shared key and the local secret;
     * localSecretKey is dropped as soon as deriveSharedKey has used it.
     */
    private PublicKey2 sharedKey;
    private PublicKey2 localSecretKey;
    private PublicKey2 remotePublicKey;
    private PublicKey2 localPublicKey;

    private CryptoContext() {
        // Obtains the libsodium binding before this object makes any Sodium call.
        NaCl.sodium();
    }

    static CryptoContext getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (CryptoContext.class) {
                if (instance == null) {
                    instance = new CryptoContext();
                }
            }
        }
        return instance;
    }

    static boolean isAvailable() {
        try {
            // Touching the class fails when the native binding is missing
            return Sodium.class != null;
        } catch (NoClassDefFoundError e) {
            // On a missing class the result comes from comparing a parsed const_.S2 value with 1,
            // after a warning is logged.
            LogHelper.w(const_.S2(3174), const_.S2(3175));
            return Integer.parseInt(const_.S2(3176)) > 1;
        }
    }

    /**
     * Invokes, on the current Integer's own class, a method named by const_.S2(3222); the
     * parameter and argument arrays have zero or one slot depending on whether const_.S2(3221)
     * parses above 1. Any failure is rethrown unchanged through sneakyThrow.
     */
    int getEpoch() {
        try {
            Integer current = this.epoch;
            Class<?> epochClass = current.getClass();
            String sizeFlag = const_.S2(3221);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeFlag) > 1 ? 1 : 0];
            return (Integer) epochClass.getMethod(const_.S2(3222), parameterTypes)
                    .invoke(current, new Object[Integer.parseInt(sizeFlag) > 1 ? 1 : 0]);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    /**
     * The order matters: resetSession nulls every key, so generating first would lose the new
     * pair. From epoch 4, advanceEpoch(1) leaves epoch 5 with a fresh local pair and no remote or
     * shared key.
     */
    void advanceEpoch(int value) {
        this.resetSession(value);
        this.generateKeyPair();
    }
    /**
     * The unlocked check is a fast path for a repeated key. Under the lock the key is compared
     * again, since another thread may have set it in between, and true is returned whether or not
     * it was replaced.
     */
    boolean setRemoteKey(PublicKey2 remoteKey) {
        PublicKey2 current = this.remotePublicKey;
        if (current != null && current.matchesKey(remoteKey)) {
            return Integer.parseInt(const_.S2(3194)) > 1;
        }
        synchronized (this.stateLock) {
            if (this.remotePublicKey == null || !this.remotePublicKey.matchesKey(remoteKey)) {
                this.remotePublicKey = remoteKey;
            }
            return true;
        }
    }
    boolean setEstablished(boolean value) {
        synchronized (this.stateLock) {
            // Reports whether the flag flipped: from false, setEstablished(true) returns true, and
            // a second setEstablished(true) returns false.
            boolean changed = this.established != value;
            this.established = value;
            return changed;
        }
    }

    void resetSession(int incrementEpoch) {
        // Keys are cleared under stateLock and the epoch is bumped under epochLock as two separate
        // steps, so a reader between them sees cleared keys with the old epoch. An increment of 0
        // clears keys without changing the epoch.
        synchronized (this.stateLock) {
            this.localSecretKey = null;
            this.sharedKey = null;
            this.remotePublicKey = null;
            this.localPublicKey = null;
            this.established = false;
        }
        synchronized (this.epochLock) {
            this.epoch += incrementEpoch;
        }
    }

    // Key pair management
    void generateKeyPair() {
        // Both halves are built and stored under stateLock, so no reader sees a new public key
        // paired with the old secret.
        synchronized (this.stateLock) {
            byte[] pkBytes = new byte[32];
            byte[] skBytes = new byte[32];
            Sodium.randombytes_buf(skBytes, skBytes.length);
            // The public key is the base-point multiple of the 32 random secret bytes.
            Sodium.crypto_scalarmult_curve25519_base(pkBytes, skBytes);
            this.localPublicKey = new PublicKey2(pkBytes);
            this.localSecretKey = new PublicKey2(skBytes);
            LogHelper.d("CryptoContext", "Key pair is generated");
        }
    }

    boolean matchesLocalKey(PublicKey2 remotePublicKey) {
        PublicKey2 localKey = this.localPublicKey;
        // A null local key takes the second branch; both results come from comparing parsed
        // const_.S2 values.
        return localKey != null && localKey.matchesKey(remotePublicKey)
                ? Integer.parseInt(const_.S2(3207)) > 1
                : Integer.parseInt(const_.S2(3208)) > 0;
    }

    /**
     * Needs localSecretKey and remotePublicKey to be set; otherwise getBytes fails with
     * NullPointerException. Because the secret is dropped afterwards, a second call without
     * generateKeyPair fails the same way.
     */
    void deriveSharedKey() {
        byte[] sharedBytes = new byte[32];
        // The raw scalar product becomes the 32-byte key that sealMessage and decryptPayload pass
        // to the cipher.
        Sodium.crypto_scalarmult_curve25519(sharedBytes, this.localSecretKey.getBytes(), this.remotePublicKey.getBytes());
        synchronized (this.stateLock) {
            this.sharedKey = new PublicKey2(sharedBytes);
            this.localSecretKey = null;
        }
        LogHelper.d(const_.S2(3209), const_.S2(3210));
    }

    void rotateEpoch() {
        // Adds 1 or 0 to the epoch, as const_.S2(3211) decides, then makes a new key pair.
        this.advanceEpoch(Integer.parseInt(const_.S2(3211)) > 0 ? 1 : 0);
    }

    void clearSession() {
        // Same increment rule as rotateEpoch, but leaves the session without a local key pair.
        this.resetSession(Integer.parseInt(const_.S2(3212)) > 0 ? 1 : 0);
    }

    boolean hasSharedKey() {
        // Both outcomes come from parsed const_.S2 values compared with 0 and 1, as in the next
        // two checks.
        return this.sharedKey != null
                ? Integer.parseInt(const_.S2(3213)) > 0
                : Integer.parseInt(const_.S2(3214)) > 1;
    }

    boolean hasLocalSecret() {
        return this.localSecretKey != null
                ? Integer.parseInt(const_.S2(3215)) > 0
                : Integer.parseInt(const_.S2(3216)) > 1;
    }

    boolean isAwaitingRemoteKey() {
        // Matches the state after generateKeyPair and before setRemoteKey.
        return this.localPublicKey != null && this.remotePublicKey == null
                ? Integer.parseInt(const_.S2(3217)) > 0
                : Integer.parseInt(const_.S2(3218)) > 1;
    }

    /**
     * Reads the epoch, local key and remote key without a lock, so a concurrent resetSession can
     * mix values from two sessions; the remote key may be null.
     */
    HandshakeBundle createHandshake() {
        try {
            Integer current = this.epoch;
            Class<?> epochClass = current.getClass();
            String sizeFlag = const_.S2(3219);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeFlag) > 1 ? 1 : 0];
            int epochValue = (Integer) epochClass.getMethod(const_.S2(3220), parameterTypes)
                    .invoke(current, new Object[Integer.parseInt(sizeFlag) > 1 ? 1 : 0]);
            PublicKey2 localKey = this.localPublicKey;
            PublicKey2 remoteKey = this.remotePublicKey;
            return new HandshakeBundle(epochValue, localKey, remoteKey);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Bundle encryption/decryption
    int epochDelta(BaseBundle bundle) {
        try {
            // The result is the bundle's epoch minus the current one: bundle 7 against current 5
            // gives 2, and a negative value marks a bundle from an earlier epoch.
            int bundleEpoch = bundle.getEpoch();
            Integer current = this.epoch;
            Class<?> epochClass = current.getClass();
            String sizeFlag = const_.S2(3182);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeFlag) > 1 ? 1 : 0];
            return bundleEpoch - ((Integer) epochClass.getMethod(const_.S2(3183), parameterTypes)
                    .invoke(current, new Object[Integer.parseInt(sizeFlag) > 1 ? 1 : 0])).intValue();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    EncryptedBundle encryptText(String text, Bundle bundle) throws EncryptException {
        byte[] textBytes;
        try {
            // The UTF-8 bytes become the separately sealed envelope part that decryptToString
            // turns back into text.
            textBytes = text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new EncryptException(const_.S2(3185));
        }
        return encryptPayload(textBytes, bundle);
    }

    EncryptedBundle encryptCode(int code, Bundle bundle) throws EncryptException {
        // Pairs with decryptEpoch, which reverses this through BundleCompressor.bytesToInt.
        byte[] codeBytes = BundleCompressor.intToBytes(code);
        return encryptPayload(codeBytes, bundle);
    }

    EncryptedBundle encryptPlain(Bundle bundle) throws EncryptException {
        // A null payload makes encryptPayload seal only the bundle and build the EncryptedBundle
        // without an envelope.
        return encryptPayload(null, bundle);
    }

    private EncryptedBundle encryptPayload(byte[] payload, Bundle bundle) throws EncryptException {
        try {
            // Each call takes a fresh sequence number; it travels in the result so the receiver
            // can rebuild the same nonce.
            int nextNonce = nextNonce();
            byte[] nonceBytes = BundleCompressor.intToBytes(nextNonce);

            // The nonce buffer comes from a static method found by reflection, given the sequence
            // bytes and 8; it must have at least seven bytes, since byte 6 is overwritten below.
            Class<?> reflectedClass = Class.forName(const_.S2(3165));
            String sizeFlag = const_.S2(3166);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeFlag) > 1 ? 2 : 1];
            String firstIndexFlag = const_.S2(3167);
            parameterTypes[Integer.parseInt(firstIndexFlag) > 1 ? 1 : 0] = byte[].class;
            String secondIndexFlag = const_.S2(3168);
            parameterTypes[Integer.parseInt(secondIndexFlag) > 0 ? 1 : 0] = int.class;
            Method reflectedMethod = reflectedClass.getMethod(const_.S2(3169), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeFlag) > 1 ? 2 : 1];
            arguments[Integer.parseInt(firstIndexFlag) > 1 ? 1 : 0] = nonceBytes;
            arguments[Integer.parseInt(secondIndexFlag) > 0 ? 1 : 0] = 8;
            PublicKey2 envelope = null;
            byte[] nonce = (byte[]) reflectedMethod.invoke(null, arguments);

            // Log
            StringBuilder builder = new StringBuilder();
            Class<?>[] stringParameter = new Class<?>[Integer.parseInt(secondIndexFlag) > 0 ? 1 : 0];
            stringParameter[Integer.parseInt(firstIndexFlag) > 1 ? 1 : 0] = String.class;
            String builderMethodName = const_.S2(3170);
            Method stringMethod = builder.getClass().getMethod(builderMethodName, stringParameter);
            Object[] stringArgument = new Object[Integer.parseInt(secondIndexFlag) > 0 ? 1 : 0];
            stringArgument[Integer.parseInt(firstIndexFlag) > 1 ? 1 : 0] = const_.S2(3171);
            builder = (StringBuilder) stringMethod.invoke(builder, stringArgument);
            builder = (StringBuilder) builder.getClass().getMethod(builderMethodName, int.class).invoke(builder, nextNonce);
            String message = (String) builder.getClass().getMethod(const_.S2(3172), new Class<?>[0]).invoke(builder);
            LogHelper.d(const_.S2(3173), message);

            // Byte 6 of the nonce tells the text part and the bundle part apart
            if (payload != null) {
                // The payload is sealed first, with byte 6 set to 1, so it never shares a nonce
                // with the bundle part under the same key.
                nonce[6] = 1;
                envelope = getInstance().sealMessage(nonce, payload);
            }

            // Runs for every call, so the bundle is sealed even when there is no payload.
            nonce[6] = 2;
            byte[] deflatedBundle = BundleCompressor.deflateBundle(bundle);
            PublicKey2 content = getInstance().sealMessage(nonce, deflatedBundle);

            // The epoch is read here, after sealing, so a resetSession that runs between nextNonce
            // and this line stamps the newer epoch.
            return (envelope == null)
                    ? new EncryptedBundle(getInstance().getEpoch(), nextNonce, content)
                    : new EncryptedBundle(getInstance().getEpoch(), nextNonce, envelope, content);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    Bundle decryptBundleOnly(EncryptedBundle encryptedBundle) throws DecryptException {
        // Discards any envelope part and returns only the inflated bundle.
        return ((Pair<byte[], Bundle>) this.decryptBundle(encryptedBundle)).second;
    }

    private Pair<byte[], Bundle> decryptBundle(EncryptedBundle encryptedBundle) throws DecryptException {
        try {
            // Rebuilds the nonce from the sequence number the same way encryptPayload does; byte 6
            // must then match the value used when sealing, or authentication fails.
            byte[] nonceBytes = BundleCompressor.intToBytes(encryptedBundle.getSequenceNumber());

            Class<?> reflectedClass = Class.forName(const_.S2(3177));
            String sizeFlag = const_.S2(3178);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeFlag) > 3 ? 3 : 2];
            String firstIndexFlag = const_.S2(3179);
            parameterTypes[Integer.parseInt(firstIndexFlag) > 1 ? 1 : 0] = byte[].class;
            String secondIndexFlag = const_.S2(3180);
            parameterTypes[Integer.parseInt(secondIndexFlag) > 0 ? 1 : 0] = int.class;
            Method reflectedMethod = reflectedClass.getMethod(const_.S2(3181), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeFlag) > 1 ? 2 : 1];
            arguments[Integer.parseInt(firstIndexFlag) > 1 ? 1 : 0] = nonceBytes;
            arguments[Integer.parseInt(secondIndexFlag) > 0 ? 1 : 0] = 8;

            byte[] envelope = null;
            byte[] nonce = (byte[]) reflectedMethod.invoke(null, arguments);
            PublicKey2 keyBytes = encryptedBundle.getIdBytes();
            // Only bundles built with an envelope carry getIdBytes; without one, the first element
            // of the returned pair is null.
            if (keyBytes != null) {
                nonce[6] = Integer.parseInt(secondIndexFlag) > 0 ? (byte) 1 : (byte) 0;
                envelope = getInstance().decryptPayload(nonce, keyBytes);
            }

            // Sets the marker for the bundle part, 3 or 2 by const_.S2(3178), before opening the
            // content and inflating it into a Bundle.
            nonce[6] = Integer.parseInt(sizeFlag) > 3 ? (byte) 3 : (byte) 2;
            byte[] content = getInstance().decryptPayload(nonce, encryptedBundle.getDataBytes());
            return new Pair<>(envelope, BundleCompressor.inflateBundle(content));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    Pair<String, Bundle> decryptToString(EncryptedBundle bundle) throws DecryptException {
        try {
            // A bundle without an envelope leaves decrypted.first null, and the String constructor
            // then throws NullPointerException, which this catch does not handle.
            Pair<byte[], Bundle> decrypted = this.decryptBundle(bundle);
            String text = new String(decrypted.first, "UTF-8");
            return new Pair<>(text, decrypted.second);
        } catch (UnsupportedEncodingException e) {
            throw new DecryptException(const_.S2(3184));
        }
    }

    Pair<Integer, Bundle> decryptEpoch(EncryptedBundle bundle) throws DecryptException {
        try {
            Pair<byte[], Bundle> decrypted = this.decryptBundle(bundle);
            // Turns the envelope bytes back into an int, then passes it through a static
            // single-int method found by reflection from const_.S2 names; that method's Integer
            // result is returned.
            int epoch = BundleCompressor.bytesToInt(decrypted.first);
            Class<?> reflectedClass = Class.forName(const_.S2(3203));
            String sizeFlag = const_.S2(3204);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S2(3205);
            parameterTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = int.class;
            Method reflectedMethod = reflectedClass.getMethod(const_.S2(3206), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = epoch;
            Integer value = (Integer) reflectedMethod.invoke(null, arguments);
            return new Pair<>(value, decrypted.second);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * This needs the shared key from deriveSharedKey. A failed authentication check gives a
     * nonzero result and a DecryptException. Only the reported plaintext length is copied out of
     * the buffer, which is sized to the ciphertext.
     */
    byte[] decryptPayload(byte[] bytes, PublicKey2 keyBytes) throws DecryptException {
        try {
            if (this.sharedKey == null) {
                throw new DecryptException(const_.S2(3202));
            }

            byte[] publicKey = keyBytes.getBytes();
            String lengthFlag = const_.S2(3195);
            // These arrays have zero or one element by const_.S2(3195); the one called nonce fills
            // the library's unused secret-nonce slot, while bytes serves as the real public nonce.
            byte[] additionalData = new byte[Integer.parseInt(lengthFlag) > 1 ? 1 : 0];
            byte[] nonce = new byte[Integer.parseInt(lengthFlag) > 1 ? 1 : 0];
            byte[] decrypted = new byte[publicKey.length];
            String countFlag = const_.S2(3196);
            int[] resultLength = new int[Integer.parseInt(countFlag) > 0 ? 1 : 0];

            if (Sodium.crypto_aead_chacha20poly1305_decrypt(
                    decrypted,
                    resultLength,
                    nonce,
                    publicKey,
                    publicKey.length,
                    additionalData,
                    additionalData.length,
                    bytes,
                    this.sharedKey.getBytes()
            ) != 0) {
                throw new DecryptException(const_.S2(3201));
            }

            // The offset and the length the library reports select the plaintext within the larger
            // buffer; a reflected static method taking a byte array and two ints builds the
            // returned copy.
            int offset = Integer.parseInt(lengthFlag) > 1 ? 1 : 0;
            int length = resultLength[Integer.parseInt(lengthFlag) > 1 ? 1 : 0];

            Class<?> reflectedClass = Class.forName(const_.S2(3197));
            String sizeFlag = const_.S2(3198);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeFlag) > 2 ? 3 : 2];
            parameterTypes[Integer.parseInt(lengthFlag) > 1 ? 1 : 0] = byte[].class;
            parameterTypes[Integer.parseInt(countFlag) > 0 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(const_.S2(3199)) > 1 ? 2 : 1] = int.class;
            Method reflectedMethod = reflectedClass.getMethod(const_.S2(3200), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeFlag) <= 2 ? 2 : 3];
            arguments[0] = decrypted;
            arguments[1] = offset;
            arguments[2] = length;
            return (byte[]) reflectedMethod.invoke(null, arguments);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * bytes is the nonce and decrypted is the plaintext, as encryptPayload passes them. The output
     * carries the 16-byte Poly1305 tag, so 100 plaintext bytes give 116. It is built in a buffer
     * sized for the plaintext and tag, and only the length the library reports is copied out.
     */
    PublicKey2 sealMessage(byte[] bytes, byte[] decrypted) throws EncryptException {
        try {
            if (this.sharedKey == null) {
                throw new EncryptException(const_.S2(3193));
            }

            String lengthFlag = const_.S2(3186);
            byte[] additionalData = new byte[Integer.parseInt(lengthFlag) > 1 ? 1 : 0];
            // As in decryptPayload, this array fills the secret-nonce slot and bytes is the public
            // nonce.
            byte[] nonce = new byte[Integer.parseInt(lengthFlag) > 1 ? 1 : 0];

            byte[] encrypted = new byte[decrypted.length + 16];
            String countFlag = const_.S2(3187);
            int[] resultLength = new int[Integer.parseInt(countFlag) > 0 ? 1 : 0];

            if (Sodium.crypto_aead_chacha20poly1305_encrypt(
                    encrypted,
                    resultLength,
                    decrypted,
                    decrypted.length,
                    additionalData,
                    additionalData.length,
                    nonce,
                    bytes,
                    this.sharedKey.getBytes()
            ) != 0) {
                throw new EncryptException(const_.S2(3192));
            }

            // The start index and reported length pick out the ciphertext with its tag; a
            // reflected static method that takes a byte array and two ints copies them into the
            // returned PublicKey2.
            int from = Integer.parseInt(lengthFlag) > 1 ? 1 : 0;
            int count = resultLength[Integer.parseInt(lengthFlag) > 1 ? 1 : 0];

            // Reflection
            Class<?> reflectedClass = Class.forName(const_.S2(3188));
            String sizeFlag = const_.S2(3189);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeFlag) > 2 ? 3 : 2];
            parameterTypes[Integer.parseInt(lengthFlag) > 1 ? 1 : 0] = byte[].class;
            parameterTypes[Integer.parseInt(countFlag) > 0 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(const_.S2(3190)) > 1 ? 2 : 1] = int.class;
            Method reflectedMethod = reflectedClass.getMethod(const_.S2(3191), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeFlag) <= 4 ? 3 : 4];
            arguments[0] = encrypted;
            arguments[1] = from;
            arguments[2] = count;
            return new PublicKey2((byte[]) reflectedMethod.invoke(null, arguments));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the current value and then advances it modulo Integer.MAX_VALUE, so 2147483646 is
     * handed out and the counter wraps to 0. resetSession does not touch this counter, so
     * numbering continues across sessions.
     */
    private int nextNonce() {
        synchronized (this.nonceLock) {
            int nextNonce = this.nonceCounter;
            this.nonceCounter = (this.nonceCounter + 1) % Integer.MAX_VALUE;
            return nextNonce;
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so checked exceptions such as
        // DecryptException leave methods that catch Throwable unchanged, including ones those
        // methods threw themselves; callers write throw sneakyThrow(t) so their bodies end in a
        // throw.
        throw (T) thrown;
    }

    /**
     * Checked failure for opening; messages come from const_.S2, for example when no shared key is
     * held or the library rejects the ciphertext.
     */
    static class DecryptException extends Exception {
        DecryptException(String message) {
            super(message);
        }
    }

    /**
     * Checked failure for sealing, thrown when no shared key is held, when the library reports an
     * error or when text cannot be encoded.
     */
    static class EncryptException extends Exception {
        EncryptException(String message) {
            super(message);
        }
    }
}
