/*
 * Turns strings into hex ciphertext and back with javax.crypto ciphers, keyed either by
 * caller-supplied bytes or by StorageConfig.getKeyBytes(). The getKeyStore and setKeyStore methods
 * first pass the input to a static method found by reflection, whose class and name
 * StringCipher.decode produces at run time. For each of them, a true result, a null key or any
 * exception in the cipher block returns one shared decoded fallback string, while reflection
 * failures reach the caller. Their transformations, key algorithm names and modes are decoded the
 * same way. aesEncode and aesDecode use literal AES/CBC names and UTF-8 instead, and return "" on
 * failure.
 */
package com.soldarix.utils.helper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringCipher;
import unnamed.ByteCodec;
import unnamed.StorageConfig;

public class CryptoHelper {

    /**
     * Encrypts keyPath with the key from StorageConfig rather than one from the caller. The
     * validator runs before the key is fetched, so a matching input never reads StorageConfig.
     */
    public static String getKeyStoreEncodeFile(String keyPath) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A reflectively resolved static check is run on the input; a true result aborts
        Class<?> validatorClass = Class.forName(StringCipher.decode(new byte[]{}, -95260984, 1377094833));
        String validatorMethodName = StringCipher.decode(new byte[]{}, -2074778212, -32642391, 412425186);
        // parameterTypes and arguments are sized and indexed by the same decoded expressions, so
        // the Class[] and Object[] always have equal length, and the input sits at the same index
        // that CharSequence does.
        Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(-991472134, 1350088764, new byte[]{119}, 1380131076)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decode(1685529281, new byte[]{43}, 1294421232, -278447236)) > 1 ? 1 : 0] = CharSequence.class;
        Method validatorMethod = validatorClass.getMethod(validatorMethodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(-991472134, 1350088764, new byte[]{119}, 1380131076)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decode(1685529281, new byte[]{43}, 1294421232, -278447236)) > 1 ? 1 : 0] = keyPath;
        // invoke gets null as the receiver, so the resolved method has to be static. Its result is
        // unboxed by the if below, so it has to return a Boolean.
        Boolean matched = (Boolean) validatorMethod.invoke(null, arguments);
        if (matched) {
            // Every failure path returns this same decoded value, so a caller can't tell a
            // validator match from a missing key or a cipher error.
            return StringCipher.decode(1422090862, 890807298, 320835874, new byte[0], 244626541);
        }
        try {
            byte[] secretKey = StorageConfig.getKeyBytes();
            if (secretKey == null) {
                return StringCipher.decode(1422090862, 890807298, 320835874, new byte[0], 244626541);
            }
            Cipher cipher = Cipher.getInstance(StringCipher.decode(1507451, -1933321438, new byte[]{}));
            // The mode is 1, which is Cipher.ENCRYPT_MODE, when the decoded number is positive;
            // otherwise it is 0.
            int mode = Integer.parseInt(StringCipher.decode(-991472134, 1350088764, new byte[]{119}, 1380131076)) > 0 ? 1 : 0;
            SecretKeySpec eskSpec = new SecretKeySpec(secretKey, StringCipher.decode(new byte[]{}, -2074227002, -301049252, 599694631));
            cipher.init(mode, eskSpec);
            // getBytes() here uses the platform default charset, so the decrypting side has to run
            // with the same default. A null keyPath that reaches this point throws inside the try
            // and gives the fallback.
            return ByteCodec.bytesToHexLookup(cipher.doFinal(keyPath.getBytes()));
        } catch (Exception e) {
            return StringCipher.decode(1422090862, 890807298, 320835874, new byte[0], 244626541);
        }
    }

    /**
     * Follows the flow of getKeyStoreEncodeFile but uses the caller's key, which is checked for
     * null before the validator runs.
     */
    public static String setKeyStoreEncodeDES(byte[] keyStore, String inputString) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (keyStore == null) {
            return StringCipher.decode(1422090862, 890807298, 320835874, new byte[0], 244626541);
        }
        Class<?> validatorClass = Class.forName(StringCipher.decode(new byte[]{}, -95260984, 1377094833));
        String validatorMethodName = StringCipher.decode(new byte[]{}, -2074778212, -32642391, 412425186);
        Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(-991472134, 1350088764, new byte[]{119}, 1380131076)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decode(1685529281, new byte[]{43}, 1294421232, -278447236)) > 1 ? 1 : 0] = CharSequence.class;
        Method validatorMethod = validatorClass.getMethod(validatorMethodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(-991472134, 1350088764, new byte[]{119}, 1380131076)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decode(1685529281, new byte[]{43}, 1294421232, -278447236)) > 1 ? 1 : 0] = inputString;
        Boolean matched = (Boolean) validatorMethod.invoke(null, arguments);
        if (matched) {
            return StringCipher.decode(1422090862, 890807298, 320835874, new byte[0], 244626541);
        }
        try {
            Cipher cipher = Cipher.getInstance(StringCipher.decode(1507451, -1933321438, new byte[]{}));
            int mode = Integer.parseInt(StringCipher.decode(-991472134, 1350088764, new byte[]{119}, 1380131076)) > 0 ? 1 : 0;
            SecretKeySpec eskSpec = new SecretKeySpec(keyStore, StringCipher.decode(new byte[]{}, -2074227002, -301049252, 599694631));
            cipher.init(mode, eskSpec);
            return ByteCodec.bytesToHexLookup(cipher.doFinal(inputString.getBytes()));
        } catch (Exception e) {
            return StringCipher.decode(1422090862, 890807298, 320835874, new byte[0], 244626541);
        }
    }

    /**
     * Differs from setKeyStoreEncodeDES in its decoded transformation and key algorithm, and in
     * passing keyStore both as the key and as the IvParameterSpec. keyStore's length must
     * therefore suit both the key spec and the cipher's IV size; otherwise init throws and the
     * fallback is returned.
     */
    public static String setKeyStoreEncodeAES(byte[] keyStore, String inputString) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (keyStore != null) {
            Class<?> validatorClass = Class.forName(StringCipher.decode(new byte[]{}, -95260984, 1377094833));
            String validatorMethodName = StringCipher.decode(new byte[]{}, -2074778212, -32642391, 412425186);
            Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(-991472134, 1350088764, new byte[]{119}, 1380131076)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decode(1685529281, new byte[]{43}, 1294421232, -278447236)) > 1 ? 1 : 0] = CharSequence.class;
            Method validatorMethod = validatorClass.getMethod(validatorMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(-991472134, 1350088764, new byte[]{119}, 1380131076)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decode(1685529281, new byte[]{43}, 1294421232, -278447236)) > 1 ? 1 : 0] = inputString;
            Boolean matched = (Boolean) validatorMethod.invoke(null, arguments);
            if (!matched) {
                try {
                    Cipher cipher = Cipher.getInstance(StringCipher.decode(new byte[]{}, 1824361791, -342745386, -1987428716));
                    int mode = Integer.parseInt(StringCipher.decode(-991472134, 1350088764, new byte[]{119}, 1380131076)) > 0 ? 1 : 0;
                    SecretKeySpec eskSpec = new SecretKeySpec(keyStore, StringCipher.decode(34530179, new byte[]{}, -912774664, 343617063, -1765440421));
                    IvParameterSpec ivParamsSpec = new IvParameterSpec(keyStore);
                    cipher.init(mode, eskSpec, ivParamsSpec);
                    return ByteCodec.bytesToHexLookup(cipher.doFinal(inputString.getBytes()));
                } catch (Exception e) {
                    return StringCipher.decode(1422090862, 890807298, 320835874, new byte[0], 244626541);
                }
            }
        }
        // Reached when keyStore is null or when the validator returned true.
        return StringCipher.decode(1422090862, 890807298, 320835874, new byte[0], 244626541);
    }

    /**
     * Inverse shape of setKeyStoreEncodeDES: the input is read as hex through
     * ByteCodec.hexToBytes, and the decrypted bytes become a String in the platform default
     * charset.
     */
    public static String setKeyStoreDecodeDES(byte[] keyStore, String inputString) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (keyStore != null) {
            Class<?> validatorClass = Class.forName(StringCipher.decode(new byte[]{}, -95260984, 1377094833));
            String validatorMethodName = StringCipher.decode(new byte[]{}, -2074778212, -32642391, 412425186);
            Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(-991472134, 1350088764, new byte[]{119}, 1380131076)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decode(1685529281, new byte[]{43}, 1294421232, -278447236)) > 1 ? 1 : 0] = CharSequence.class;
            Method validatorMethod = validatorClass.getMethod(validatorMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(-991472134, 1350088764, new byte[]{119}, 1380131076)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decode(1685529281, new byte[]{43}, 1294421232, -278447236)) > 1 ? 1 : 0] = inputString;
            Boolean matched = (Boolean) validatorMethod.invoke(null, arguments);
            if (!matched) {
                try {
                    Cipher cipher = Cipher.getInstance(StringCipher.decode(1507451, -1933321438, new byte[]{}));
                    // The mode is 3 (Cipher.WRAP_MODE) when the decoded number exceeds 3, and 2
                    // (Cipher.DECRYPT_MODE) otherwise.
                    int mode = Integer.parseInt(StringCipher.decode(2107263882, 826272534, 1923099317, -571019810, new byte[]{45})) > 3 ? 3 : 2;
                    SecretKeySpec eskSpec = new SecretKeySpec(keyStore, StringCipher.decode(new byte[]{}, -2074227002, -301049252, 599694631));
                    cipher.init(mode, eskSpec);
                    // Exceptions from hexToBytes or doFinal are caught below, so the result is the
                    // fallback, never partial text.
                    return new String(cipher.doFinal(ByteCodec.hexToBytes(inputString)));
                } catch (Exception e) {
                    return StringCipher.decode(1422090862, 890807298, 320835874, new byte[0], 244626541);
                }
            }
        }
        return StringCipher.decode(1422090862, 890807298, 320835874, new byte[0], 244626541);

    }

    /**
     * Declares no checked exceptions. Reflection failures are caught by the outer try and rethrown
     * unchecked, while cipher failures still give the fallback through the inner try.
     */
    public static String setKeyStoreDecodeAES(byte[] keyStore, String inputString) {
      try {
        if (keyStore != null) {
            Class<?> validatorClass = Class.forName(StringCipher.decode(new byte[]{}, -95260984, 1377094833));
            String validatorMethodName = StringCipher.decode(new byte[]{}, -2074778212, -32642391, 412425186);
            Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(-991472134, 1350088764, new byte[]{119}, 1380131076)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decode(1685529281, new byte[]{43}, 1294421232, -278447236)) > 1 ? 1 : 0] = CharSequence.class;
            Method validatorMethod = validatorClass.getMethod(validatorMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(-991472134, 1350088764, new byte[]{119}, 1380131076)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decode(1685529281, new byte[]{43}, 1294421232, -278447236)) > 1 ? 1 : 0] = inputString;
            Boolean matched = (Boolean) validatorMethod.invoke(null, arguments);
            if (!matched) {
                try {
                    Cipher cipher = Cipher.getInstance(StringCipher.decode(new byte[]{}, 1824361791, -342745386, -1987428716));
                    int mode = Integer.parseInt(StringCipher.decode(2107263882, 826272534, 1923099317, -571019810, new byte[]{45})) > 3 ? 3 : 2;
                    SecretKeySpec eskSpec = new SecretKeySpec(keyStore, StringCipher.decode(34530179, new byte[]{}, -912774664, 343617063, -1765440421));
                    IvParameterSpec ivParamsSpec = new IvParameterSpec(keyStore);

                    cipher.init(mode, eskSpec, ivParamsSpec);
                    return new String(cipher.doFinal(ByteCodec.hexToBytes(inputString)));
                } catch (Exception e) {
                    return StringCipher.decode(1422090862, 890807298, 320835874, new byte[0], 244626541);
                }
            }
        }
        return StringCipher.decode(1422090862, 890807298, 320835874, new byte[0], 244626541);
      } catch (ReflectiveOperationException e) {
        // The RuntimeException that rethrow declares is never actually returned. Writing throw
        // here tells the compiler this branch ends, and T is inferred as RuntimeException, so no
        // throws clause is needed.
        throw rethrow(e);
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception is thrown
        // unchanged.
        throw (T) thrown;
    }

    /** The text encrypted with the storage key (AES/CBC, the key as IV), in hex; "" for null or without a key. */
    public static String aesEncode(String plain) {
        // The key is fetched before plain is checked, so StorageConfig is read even for null
        // input.
        byte[] key = StorageConfig.getKeyBytes();
        if (plain == null || key == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // AES/CBC needs a 16-byte IV, so only a 16-byte key works here. A 24- or 32-byte key
            // passes SecretKeySpec, but init rejects it as the IV and the result is "". Example:
            // with a 16-byte key, "hello" (5 UTF-8 bytes) pads to one 16-byte block before it is
            // converted to hex.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            return ByteHelper.toHexString(cipher.doFinal(plain.getBytes("UTF-8")));
        } catch (Exception e) {
            return "";
        }
    }

    /** The text of aesEncode's hex; "" when it can't be read back. */
    public static String aesDecode(String encoded) {
        byte[] key = StorageConfig.getKeyBytes();
        if (encoded == null || key == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            // Needs the same key as aesEncode and decodes as UTF-8. A wrong key or altered hex can
            // make doFinal throw, which becomes "", and that can't be told apart from an empty
            // plaintext.
            return new String(cipher.doFinal(ByteHelper.hexStringToByteArray(encoded)), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Delegates to aesEncode. Its output pairs with aesDecode, which uses the same ByteHelper hex
     * helpers and UTF-8.
     */
    public static String encode(String plain) {
        return aesEncode(plain);
    }
}
