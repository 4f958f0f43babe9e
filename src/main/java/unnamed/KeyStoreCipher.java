/*
 * Encrypts and decrypts strings with a key pair held in a platform KeyStore under one alias, and
 * Base64-encodes the ciphertext for transport as text. encrypt goes through loadKeyEntry, which
 * opens the store by reflection and, when the alias is absent, builds a KeyPairGeneratorSpec and
 * generates the pair before reading the entry back. It then encrypts with the certificate's public
 * key in rsaEncrypt. decrypt opens the store directly, never generates a key, and uses the private
 * key in rsaDecrypt, so it can only succeed after encrypt has created the entry. Both public
 * methods return the same StringCipher fallback string on any failure.
 */
package unnamed;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

public class KeyStoreCipher {

    /**
     * Store type string. The methods below recompute it with the same decryptBytes9 call rather
     * than reading this field.
     */
    private static final String keyStoreType = StringCipher.decryptBytes9(-1252833778, new byte[]{}, 1061989193, 1862282800, 1657361872);
    /**
     * Alias of the key pair entry. loadKeyEntry and decrypt pass the same decryptBytes6 arguments
     * inline instead of using the field, so a change here must be mirrored at each of those calls.
     */
    private static final String keyAlias = StringCipher.decryptBytes6(-965301654, 85542170, new byte[]{}, -2143772054);
    /**
     * Log tag used only by decrypt's exception handler.
     */
    private static final String TAG = KeyStoreCipher.class.getSimpleName();

    // Loads the key store entry, generating the key pair first when the alias is missing
    private static KeyStore.Entry loadKeyEntry(Context context) throws Exception {
        // The store type string is decrypted again here and becomes the sole argument to the
        // class's static factory method looked up by reflection below.
        String _ks = StringCipher.decryptBytes9(-1252833778, new byte[]{}, 1061989193, 1862282800, 1657361872);
        Class<?> _keystoreClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 101535667, 1508870257, -610204885, 1873797134));
        String getInstanceName = StringCipher.decryptBytes8(new byte[]{}, -137026996, -967428458, 1330293479, -1491145668);
        Integer one = 1;
        // The array length and the index written below both come from integers parsed from
        // StringCipher output. The lookup and call succeed only when these give a one-element
        // array filled at index 0. Any other outcome throws, and the exception propagates to
        // encrypt.
        Class<?>[] getInstanceTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-987237352, 1879411860, 2054364400, new byte[]{})) > 0 ? 1 : 0];
        getInstanceTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 263870087, -1337206326, -749433989, -969156701)) > 1 ? 1 : 0] = String.class;
        Method _getInstance = _keystoreClass.getMethod(getInstanceName, getInstanceTypes);
        Object[] getInstanceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-987237352, 1879411860, 2054364400, new byte[]{})) > 0 ? 1 : 0];
        getInstanceArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 263870087, -1337206326, -749433989, -969156701)) > 1 ? 1 : 0] = _ks;
        // The factory is static, hence the null receiver. Its result is cast to KeyStore, and
        // every later step works on this instance.
        KeyStore _keyStore = (KeyStore) _getInstance.invoke(null, getInstanceArgs);
        Class<?> clazz = _keyStore.getClass();
        String loadName = StringCipher.decryptBytes6(-1906948511, 1496844709, new byte[]{}, 1896972992);
        Class<?>[] loadTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-987237352, 1879411860, 2054364400, new byte[]{})) > 0 ? 1 : 0];
        loadTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 263870087, -1337206326, -749433989, -969156701)) > 1 ? 1 : 0] = KeyStore.LoadStoreParameter.class;
        Method load = clazz.getMethod(loadName, loadTypes);
        Object[] loadArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-987237352, 1879411860, 2054364400, new byte[]{})) > 0 ? 1 : 0];
        loadArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 263870087, -1337206326, -749433989, -969156701)) > 1 ? 1 : 0] = null;
        // The store is loaded with a null KeyStore.LoadStoreParameter before any lookup. The alias
        // check and entry read below run only after this call returns.
        load.invoke(_keyStore, loadArgs);
        String _ka = StringCipher.decryptBytes6(-965301654, 85542170, new byte[]{}, -2143772054);
        Class<?> _keyStoreClass = _keyStore.getClass();
        String containsName = StringCipher.decryptBytes2(531793030, new byte[]{}, 231456039);
        Class<?>[] containsTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-987237352, 1879411860, 2054364400, new byte[]{})) > 0 ? 1 : 0];
        containsTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 263870087, -1337206326, -749433989, -969156701)) > 1 ? 1 : 0] = String.class;
        Method contains = _keyStoreClass.getMethod(containsName, containsTypes);
        // The single-String boolean method is called with the alias, and its result alone decides
        // whether a new key pair is generated. An existing entry is reused as is.
        boolean _contains = (Boolean) contains.invoke(_keyStore, _ka);
        if (!_contains) {
            String _type = StringCipher.decryptBytes12(-1112306876, -892154507, -29437754, 1760577031, new byte[]{});
            String _ks1 = StringCipher.decryptBytes9(-1252833778, new byte[]{}, 1061989193, 1862282800, 1657361872);
            Class<?> _keypairClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, -1151012627, -1243207465, 2003017371, -871903565));
            Method _getInstance_ = _keypairClass.getMethod(StringCipher.decryptBytes8(new byte[]{}, -137026996, -967428458, 1330293479, -1491145668), String.class, String.class);
            // The static (String, String) factory receives the decrypted type string and the same
            // store type string as _ks. The generator is therefore bound to the provider named by
            // the store type.
            KeyPairGenerator _keypair = (KeyPairGenerator) _getInstance_.invoke(null, _type, _ks1);
            Locale xlocale = Locale.KOREAN;
            Class<?> calendarClass = Class.forName(StringCipher.decryptBytes7(247988912, -213598684, 250880040, new byte[]{}));
            Method getInstance = calendarClass.getMethod(StringCipher.decryptBytes8(new byte[]{}, -137026996, -967428458, 1330293479, -1491145668), Locale.class);
            // start and end are two separate Calendar instances created with Locale.KOREAN.
            // Changing end below does not affect start.
            Calendar start = (Calendar) getInstance.invoke(null, xlocale);
            Locale ylocale = Locale.KOREAN;
            Calendar end = (Calendar) Class.forName(StringCipher.decryptBytes7(247988912, -213598684, 250880040, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -137026996, -967428458, 1330293479, -1491145668), Locale.class).invoke(null, ylocale);
            Method _add = end.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1556553431, 1513769097), int.class, int.class);
            // Both int arguments come from the boxed Integer one, so the two-int method on end is
            // called with 1 and 1. This is the only step that makes end differ from start.
            _add.invoke(end, one, one);
            // Each setter invoked below returns a Builder, and the next call is made on that
            // returned object. The chain order is alias, subject, serial, start date, end date,
            // then build.
            KeyPairGeneratorSpec.Builder buildr = new KeyPairGeneratorSpec.Builder(context);
            String _alias = StringCipher.decryptBytes6(-965301654, 85542170, new byte[]{}, -2143772054);

            Method _setAlias = buildr.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 330692710, 1993758733, -1565551326, 1696536040), String.class);
            KeyPairGeneratorSpec.Builder builder = (KeyPairGeneratorSpec.Builder) _setAlias.invoke(buildr, _alias);
            // The certificate subject is parsed from a decrypted string. If that string is not a
            // valid X.500 name, the constructor throws before any key is generated.
            X500Principal _s = new X500Principal(StringCipher.decryptBytes5(1226843791, new byte[]{}, -247027023, 635281019));
            Method _setSubject = builder.getClass().getMethod(StringCipher.decryptBytes10(1594659735, -1411807599, new byte[]{}, -1966895029, 2000920991), X500Principal.class);
            KeyPairGeneratorSpec.Builder _builder = (KeyPairGeneratorSpec.Builder) _setSubject.invoke(builder, _s);
            BigInteger _bigInteger = BigInteger.ONE;
            Method _setSerial = _builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1628691665, -2002385583), BigInteger.class);
            KeyPairGeneratorSpec.Builder _builder_ = (KeyPairGeneratorSpec.Builder) _setSerial.invoke(_builder, _bigInteger);
            // A no-argument method on the Calendar returns the Date used as the certificate's
            // start of validity. The same method read from end at the next setter gives the end of
            // validity.
            Date _date = (Date) start.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 989358603, -762056263)).invoke(start);
            Method _setStartDate = _builder_.getClass().getMethod(StringCipher.decryptBytes12(-760687066, -1956610540, 720419606, -1864249365, new byte[]{}), Date.class);
            KeyPairGeneratorSpec.Builder _builder__ = (KeyPairGeneratorSpec.Builder) _setStartDate.invoke(_builder_, _date);
            Date _date_ = (Date) end.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 989358603, -762056263)).invoke(end);
            Method _setEndDate = _builder__.getClass().getMethod(StringCipher.decryptBytes5(-1990902103, new byte[]{}, 27139093, -1561271700), Date.class);
            KeyPairGeneratorSpec.Builder _builder___ = (KeyPairGeneratorSpec.Builder) _setEndDate.invoke(_builder__, _date_);
            Method _build = _builder___.getClass().getMethod(StringCipher.decryptBytes5(662486916, new byte[]{}, -129756952, -335141757));
            // The finished spec ties the alias, subject, serial number 1 and the validity range to
            // the generator.
            KeyPairGeneratorSpec _spec = (KeyPairGeneratorSpec) _build.invoke(_builder___);
            Method _initialize = _keypair.getClass().getMethod(StringCipher.decryptBytes2(-835063881, new byte[]{}, 2078294995), AlgorithmParameterSpec.class);
            // The spec is passed to the generator's AlgorithmParameterSpec method, which must run
            // before the no-argument generating call below.
            _initialize.invoke(_keypair, _spec);
            Method _generateKeyPair = _keypair.getClass().getMethod(StringCipher.decryptBytes2(194739117, new byte[]{}, 1170935536));
            KeyPair _generateKeyPair_ = (KeyPair) _generateKeyPair.invoke(_keypair);
        }
        // Nothing in this method stores the generated pair. The entry read back here exists only
        // if the generator placed it in the store under the alias.
        String _alias_ = StringCipher.decryptBytes6(-965301654, 85542170, new byte[]{}, -2143772054);
        Class<?> _clazz = _keyStore.getClass();
        Method _getEntry = _clazz.getMethod(StringCipher.decryptBytes4(new byte[]{}, 451308596, -1145631282, 1401139966), String.class, KeyStore.ProtectionParameter.class);
        // A null ProtectionParameter is passed for the entry. The result may be any KeyStore.Entry
        // subtype, and encrypt proceeds only for a PrivateKeyEntry.
        return (KeyStore.Entry) _getEntry.invoke(_keyStore, _alias_, null);
    }

    /**
     * Builds a Cipher from a decrypted transformation string, initialises it with the public key
     * and runs its byte-array finishing method on secret in a single call. A new Cipher is created
     * on each invocation.
     */
    private static byte[] rsaEncrypt(PublicKey publicKey, byte[] secret) throws Exception {
        String _ks = StringCipher.decryptBytes3(-1891376692, -1276869696, new byte[]{});
        Class<?> _cipherClass = Class.forName(StringCipher.decryptBytes10(-1146320216, -1342420098, new byte[]{}, -1968395527, -1274019253));
        String getInstanceName = StringCipher.decryptBytes8(new byte[]{}, -137026996, -967428458, 1330293479, -1491145668);
        Class<?>[] getInstanceTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-987237352, 1879411860, 2054364400, new byte[]{})) > 0 ? 1 : 0];
        getInstanceTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 263870087, -1337206326, -749433989, -969156701)) > 1 ? 1 : 0] = String.class;
        Method getInstance = _cipherClass.getMethod(getInstanceName, getInstanceTypes);
        Object[] getInstanceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-987237352, 1879411860, 2054364400, new byte[]{})) > 0 ? 1 : 0];
        getInstanceArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 263870087, -1337206326, -749433989, -969156701)) > 1 ? 1 : 0] = _ks;
        Cipher c = (Cipher) getInstance.invoke(null, getInstanceArgs);
        // The mode argument is 1 or 0, chosen by the same parsed value that sizes the getInstance
        // arrays above.
        int encryptMode = Integer.parseInt(StringCipher.decryptBytes7(-987237352, 1879411860, 2054364400, new byte[]{})) > 0 ? 1 : 0;
        Class<?> _clazz_ = c.getClass();
        String initName = StringCipher.decryptBytes10(-1595410939, 1614338849, new byte[]{}, 2085530861, -434997917);
        Class<?>[] initTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(1301044269, 1989646319, -967643083, -2105431060, new byte[]{})) > 1 ? 2 : 1];
        initTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 263870087, -1337206326, -749433989, -969156701)) > 1 ? 1 : 0] = int.class;
        initTypes[Integer.parseInt(StringCipher.decryptBytes7(-987237352, 1879411860, 2054364400, new byte[]{})) > 0 ? 1 : 0] = Key.class;
        Method _init = _clazz_.getMethod(initName, initTypes);
        Object[] initArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1301044269, 1989646319, -967643083, -2105431060, new byte[]{})) > 1 ? 2 : 1];
        initArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 263870087, -1337206326, -749433989, -969156701)) > 1 ? 1 : 0] = encryptMode;
        initArgs[1] = publicKey;
        _init.invoke(c, initArgs);
        Method _doFinal = c.getClass().getMethod(StringCipher.decryptBytes11(1372039999, 488911012, 1656639187, new byte[]{}, 2100213601), byte[].class);
        // The input is wrapped in an Object[] so that the whole byte array reaches the method as
        // one argument.
        return (byte[]) _doFinal.invoke(c, new Object[]{secret});
    }

    /**
     * Mirrors rsaEncrypt with the private key, using the same transformation string and the same
     * (int, Key) init lookup.
     */
    private static byte[] rsaDecrypt(PrivateKey privateKey, byte[] encrypted) throws Exception {
        String _ks = StringCipher.decryptBytes3(-1891376692, -1276869696, new byte[]{});
        Class<?> _cipherClass = Class.forName(StringCipher.decryptBytes10(-1146320216, -1342420098, new byte[]{}, -1968395527, -1274019253));
        String getInstanceName = StringCipher.decryptBytes8(new byte[]{}, -137026996, -967428458, 1330293479, -1491145668);
        Class<?>[] getInstanceTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-987237352, 1879411860, 2054364400, new byte[]{})) > 0 ? 1 : 0];
        getInstanceTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 263870087, -1337206326, -749433989, -969156701)) > 1 ? 1 : 0] = String.class;
        Method getInstance = _cipherClass.getMethod(getInstanceName, getInstanceTypes);
        Object[] getInstanceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-987237352, 1879411860, 2054364400, new byte[]{})) > 0 ? 1 : 0];
        getInstanceArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 263870087, -1337206326, -749433989, -969156701)) > 1 ? 1 : 0] = _ks;
        Cipher c = (Cipher) getInstance.invoke(null, getInstanceArgs);
        int decryptMode = Integer.parseInt(StringCipher.decryptBytes12(1301044269, 1989646319, -967643083, -2105431060, new byte[]{})) > 3 ? 3 : 2;
        Class<?> _clazz_ = c.getClass();
        String initName = StringCipher.decryptBytes10(-1595410939, 1614338849, new byte[]{}, 2085530861, -434997917);
        Class<?>[] initTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(1301044269, 1989646319, -967643083, -2105431060, new byte[]{})) > 1 ? 2 : 1];
        initTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 263870087, -1337206326, -749433989, -969156701)) > 1 ? 1 : 0] = int.class;
        initTypes[Integer.parseInt(StringCipher.decryptBytes7(-987237352, 1879411860, 2054364400, new byte[]{})) > 0 ? 1 : 0] = Key.class;
        Method _init = _clazz_.getMethod(initName, initTypes);
        // The argument count must match the two parameter types looked up above. The reflective
        // call therefore succeeds only when this expression yields 2.
        Object[] initArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1301044269, 1989646319, -967643083, -2105431060, new byte[]{})) > 3 ? 3 : 2];
        initArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 263870087, -1337206326, -749433989, -969156701)) > 1 ? 1 : 0] = decryptMode;
        initArgs[1] = privateKey;
        _init.invoke(c, initArgs);
        Method _doFinal = c.getClass().getMethod(StringCipher.decryptBytes11(1372039999, 488911012, 1656639187, new byte[]{}, 2100213601), byte[].class);
        return (byte[]) _doFinal.invoke(c, new Object[]{encrypted});
    }

    /**
     * Returns the Base64 text of the encrypted bytes of string. It returns the fallback when any
     * step throws or the stored entry is not a private-key entry. Calling it also creates the key
     * pair on first use.
     */
    public static String encrypt(Context context, String string) {
        try {
            KeyStore.Entry entry = loadKeyEntry(context);

            // Encrypt with the public key of the stored key pair
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                PublicKey pubkey = ((KeyStore.PrivateKeyEntry) entry).getCertificate().getPublicKey();
                // The plaintext is turned into bytes using a charset name taken from StringCipher.
                // decrypt uses the same call when decoding its input text.
                byte[] result_1 = rsaEncrypt(pubkey, string.getBytes(StringCipher.decryptBytes1(new byte[]{}, -329518883, -1430562647)));
                // The Base64 flag is 0 or 1, taken from an expression identical to the decode flag
                // in decrypt. Both sides therefore always agree on the encoding variant.
                byte[] encoded = Base64.encode(result_1, Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 263870087, -1337206326, -749433989, -969156701)) <= 1 ? 0 : 1);
                return new String(encoded);
            }
        } catch (Exception e) {
        }
        // Reached after any exception, which is discarded here, or after a non-private-key entry.
        // Callers cannot tell this fallback apart from ciphertext except by its value.
        return StringCipher.decryptBytes5(1665839122, new byte[0], 499741621, 699171154);
    }

    /**
     * Reverses encrypt: the input is Base64-decoded and then decrypted with the stored private
     * key. The result is returned as a String.
     */
    public static String decrypt(String string) {
        try {
            // The store is created and loaded directly here, and no key is generated.
            // KeyStore.getEntry returns null for an unknown alias, so a call before any encrypt
            // ends at the fallback.
            KeyStore _keyStore = KeyStore.getInstance(StringCipher.decryptBytes9(-1252833778, new byte[]{(byte) 0xfe, (byte) 0xc1, (byte) 0x75, (byte) 0x1c, (byte) 0xd0, (byte) 0xc6, (byte) 0x75, (byte) 0x25, (byte) 0xda, (byte) 0xd6, (byte) 0x42, (byte) 0x1a, (byte) 0xd0, (byte) 0xdd, (byte) 0x74}, 1061989193, 1862282800, 1657361872));
            _keyStore.load(null);
            KeyStore.Entry entry = _keyStore.getEntry(StringCipher.decryptBytes6(-965301654, 85542170, new byte[]{}, -2143772054), null);

            // Decrypt with the private key of the stored key pair
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                PrivateKey filepri = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
                // The text is turned into bytes, Base64-decoded with the same flag expression as
                // encrypt, then decrypted. The plaintext bytes are finally turned into a String
                // with the platform default charset.
                byte[] decoded2 = rsaDecrypt(filepri, Base64.decode(string.getBytes(StringCipher.decryptBytes1(new byte[]{}, -329518883, -1430562647)), Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 263870087, -1337206326, -749433989, -969156701)) <= 1 ? 0 : 1));
                return new String(decoded2);
            }
        } catch (Exception e) {
            // Unlike encrypt, a failure here is logged with its full stack trace before the
            // fallback is returned.
            ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
        }
        return StringCipher.decryptBytes5(1665839122, new byte[0], 499741621, 699171154);
    }


}
