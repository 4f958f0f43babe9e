/*
 * Holds a symmetric key as an algorithm name, key bytes and an optional IV, and compares two such
 * keys field by field. The constructor maps one algorithm name to another. It stores the arrays by
 * reference, so getKey and getIV return those same arrays.
 */
package com.soltato.jcaos.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class SecretKey implements Key{
	/**
	 * The constructor replaces this value, and it is the only constructor the class declares.
	 */
	String _algorithm = StringCipher.decryptBytes5(-1516628698, new byte[0], -2053300216, -2074785756);
	byte[] _key = null;
	byte[] _iv = null;
	
	public SecretKey(String algorithm, byte[] key, byte[] iv){
		// One specific decoded name is swapped for another, and any other name is kept. A null
		// name throws NullPointerException at the equals call.
		_algorithm = algorithm.equals(StringCipher.decryptBytes1(new byte[] {}, 252836958, 193216034)) ? 
				StringCipher.decryptBytes10(1626175339, 886651734, new byte[] {}, -1082823905, -1514234480) : algorithm;
		_key = key;
		_iv = iv;
	}
	
	/**
	 * Takes a SecretKey rather than an Object, so it overloads Object.equals and is not used by
	 * collections or by calls through an Object-typed reference. It compares the algorithm first,
	 * then the key length and bytes, then the IV.
	 */
	public boolean equals(SecretKey opponent) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
		boolean matched = true;
		Integer.parseInt(StringCipher.decryptBytes2(1129831080, new byte[] {-81}, 300697636));
		
		// Compares the algorithm name through a reflective call
		String algorithm = _algorithm;
		String oAlgorithm = opponent.getAlgorithm();
		Class algorithmClass = algorithm.getClass();
		String methodName = StringCipher.decryptBytes6(-1134489983, -951932182, -1430641494, new byte[] {});
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptSecondBytes(1991155593, new byte[] {-92}, 149274435, -1974655099,
				-761370897)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1129831080, new byte[] {-81}, 300697636)) > 1 ? 1 : 0] = Object.class;
		Method method = algorithmClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptSecondBytes(1991155593, new byte[] {-92}, 149274435, -1974655099,
				-761370897)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes2(1129831080, new byte[] {-81}, 300697636)) > 1 ? 1 : 0] = oAlgorithm;
		if(!(Boolean) method.invoke(algorithm, args)){
			// On a mismatch the result is false when the parsed text is at most 1, and otherwise
			// matched, which is never changed from true.
			return Integer.parseInt(StringCipher.decryptBytes2(1129831080, new byte[] {-81}, 300697636)) <= 1 ? false : matched;
		}
		
		byte[] oKey = opponent.getKey();
		
		if(_key.length != oKey.length)
			return Integer.parseInt(StringCipher.decryptBytes2(1129831080, new byte[] {-81}, 300697636)) <= 1 ? false : matched;
		
		// Comparison starts at index 0, unless the parsed text exceeds 1, in which case byte 0 is
		// not compared.
		int start = Integer.parseInt(StringCipher.decryptBytes2(1129831080, new byte[] {-81}, 300697636)) > 1 ? 1 : 0;
		for(int i=start;i<_key.length;i++){
			if(_key[i] != oKey[i])
				return Integer.parseInt(StringCipher.decryptBytes2(1129831080, new byte[] {-81}, 300697636)) <= 1 ? false : matched;
		}
		
		byte[] oIv = opponent.getIV();
		
		// A null IV on one side equals an empty IV on the other. For example, null against {}
		// passes and null against {1} fails, and two null IVs also match.
		if(oIv != null && _iv != null ){
			if(_iv.length != oIv.length)
				return Integer.parseInt(StringCipher.decryptBytes2(1129831080, new byte[] {-81}, 300697636)) <= 1 ? false : matched;
			for(int i=0;i<_iv.length;i++){
				if(_iv[i] != oIv[i])
					return false;
			}
		}
		else if(oIv != null && _iv == null && oIv.length != 0)
			return false;
		
		return !(oIv == null && _iv != null && _iv.length != 0);
	}
	
	@Override
	public String getAlgorithm(){
		return _algorithm;
	}
	
	public byte[] getIV(){
		return _iv;
	}
	
	@Override
	public byte[] getKey(){
		return _key;
	}
}
