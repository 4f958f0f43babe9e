/*
 * Derives a 16-byte key from configuration metadata and uses it for byte transforms.
 * dispatchConfig runs first: it obtains a codec state and reads a decoded key from the metadata
 * map by reflection. It decodes that string with a decoded static (String, int) method and loads
 * the bytes into the codec state. It then fills the key from a SeededRandom built on the state's r
 * field. transformBytes and transformBytesAlt pass that key to CipherUtil as both key arguments,
 * so they depend on dispatchConfig having finished successfully.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class KeyedCipher implements ReflectiveCallback {
	private byte[] key;
	/**
	 * Set by dispatchConfig and read again there to seed the random source.
	 */
	private CryptoSessionFactory.CodecState sessionHandle;

	@Override
	public void dispatchConfig(HashMap<String, String> metadata) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		try {
			this.sessionHandle = (CryptoSessionFactory.CodecState) CryptoSessionFactory.obtainCodecState();
		} catch (Exception e) {
			// If the codec state cannot be obtained, a method of the exception is called
			// reflectively by a decoded name. dispatchConfig then returns with the key left as it
			// was.
			e.getClass()
				.getMethod(StringDecoder.decryptBytes1(new byte[] {}, 1642674314, -480493760), new Class<?>[Integer.parseInt(StringDecoder.decryptBytes5(1314150797, new byte[]{(byte)-71}, 114798215, -2127773018)) > 1 ? 1 : 0])
				.invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytes5(1314150797, new byte[]{(byte)-71}, 114798215, -2127773018)) > 1 ? 1 : 0]);
			return;
		}

		CryptoSessionFactory.CodecState cipherHandler = this.sessionHandle;
		String configKey = StringDecoder.decryptBytes11(36899478, -358856390, -1189566661, new byte[] {}, -563455494);
		Class<?> metadataClass = metadata.getClass();
		String lookupName = StringDecoder.decryptBytes6(1522208800, -1416513005, new byte[] {}, -1322679064);
		Class<?>[] lookupTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes8(new byte[] {(byte)41}, 870587159, 955746166, 1302934589, 1825960254)) > 0 ? 1 : 0];
		lookupTypes[Integer.parseInt(StringDecoder.decryptBytes5(1314150797, new byte[]{(byte)-71}, 114798215, -2127773018)) > 1 ? 1 : 0] = Object.class;
		// The lookup method takes one Object parameter; its result is cast to String below.
		Method lookupMethod = metadataClass.getMethod(lookupName, lookupTypes);
		Object[] lookupArguments = new Object[Integer.parseInt(StringDecoder.decryptBytes8(new byte[] {(byte)41}, 870587159, 955746166, 1302934589, 1825960254)) > 0 ? 1 : 0];
		lookupArguments[Integer.parseInt(StringDecoder.decryptBytes5(1314150797, new byte[]{(byte)-71}, 114798215, -2127773018)) > 1 ? 1 : 0] = configKey;
		String encodedSeed = (String) lookupMethod.invoke(metadata, lookupArguments);
		// The flag argument is 3 or 2, chosen by comparing a decoded number.
		int decodeFlags = Integer.parseInt(StringDecoder.decryptBytes2(555921892, new byte[] {}, -358527981)) > 3 ? 3 : 2;
		Class<?> decoderClass = Class.forName(StringDecoder.decryptBytes3(-1035835600, -1583336103, new byte[] {}));
		String decodeName = StringDecoder.decryptBytes2(187570938, new byte[] {}, 531279185);
		Class<?>[] decodeTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes2(555921892, new byte[] {}, -358527981)) <= 3 ? 2 : 3];
		decodeTypes[Integer.parseInt(StringDecoder.decryptBytes5(1314150797, new byte[]{(byte)-71}, 114798215, -2127773018)) > 1 ? 1 : 0] = String.class;
		decodeTypes[Integer.parseInt(StringDecoder.decryptBytes8(new byte[] {(byte)41}, 870587159, 955746166, 1302934589, 1825960254)) > 0 ? 1 : 0] = int.class;
		// The decode method is static, hence the null receiver; varargs box the string and the int
		// flag.
		byte[] seedBytes = (byte[]) decoderClass.getMethod(decodeName, decodeTypes).invoke(null, encodedSeed, decodeFlags);
		cipherHandler.load(seedBytes);
		// r is read only after load(seedBytes) has run on the same handle.
		SeededRandom entropySource = new SeededRandom(this.sessionHandle.r);
		// A fresh 16-byte array is allocated on every call, replacing any earlier key.
		this.key = new byte[16];
		entropySource.fillBytes(key);
	}

	@Override
	public void putValue(String key, String value) {}

	@Override
	public byte[] transformBytes(byte[] content) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The same array is passed as both the key and the second byte-array argument.
		return CipherUtil.transform(content, this.key, this.key);
	}

	@Override
	public byte[] transformBytesAlt(byte[] payload) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		return CipherUtil.transformAlt(payload, key, key);
	}
}
