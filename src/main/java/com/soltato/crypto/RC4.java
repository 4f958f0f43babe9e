/*
 * Implements the RC4 stream cipher on the project's Cipher base. init stores the mode and key and
 * clears the keystream state. doFinal builds the 256-entry permutation with setKey if none exists,
 * then XORs each input byte with one keystream byte from arcfour_byte, and finally calls reset so
 * the next doFinal starts the keystream again from the key. Because x, y and roundKey are shared
 * mutable fields, encryption and decryption with the same key yield the same keystream only when
 * each starts from that freshly reset state. selfTest encrypts and then decrypts a fixed 8-byte
 * block, printing each step.
 */
package com.soltato.crypto;

import com.soltato.util.Util;

import unnamed.StringCipher;

public class RC4 extends com.soltato.crypto.Cipher {
	/**
	 * The cipher works byte by byte, so the block size reported through blocksize is one byte.
	 */
	private int BLOCK_SIZE = 1;
	
	private int opmode;
	/**
	 * Permuted state table. A null value means it has not been built yet, and doFinal then
	 * rebuilds it from key.
	 */
	byte[] roundKey = null;

	/**
	 * x and y index into roundKey; every update masks them with 0xff, which keeps them within
	 * 0..255.
	 */
	int x;
	int y;
	
	public RC4() {
		super();

		algorithm = StringCipher.decode(new byte[] {}, -375016131, -114608092);
		blocksize = BLOCK_SIZE;
	}

	/**
	 * Runs after each doFinal. It drops the table and restores the indices, so one call never
	 * continues another call's keystream.
	 */
	private void reset() {		
		roundKey = null;
		x = (Integer.parseInt(StringCipher.decode(2112374421, -2006270887, new byte[] {}, 1634846000)) > 1) ? 1 : 0;
		y = (Integer.parseInt(StringCipher.decode(2112374421, -2006270887, new byte[] {}, 1634846000)) > 1) ? 1 : 0;
	}

	public static void selfTest() {
		try {
			byte[] plaintext = new byte[8];
			plaintext[(Integer.parseInt(StringCipher.decode(2112374421, -2006270887, new byte[] {}, 1634846000)) > 1) ? 1 : 0] = (Integer.parseInt(StringCipher.decode(-1113340027, -433134051, 57418998, -1589674700, new byte[] {})) > 0) ? (byte) 0x01 : 0x00;
			plaintext[(Integer.parseInt(StringCipher.decode(-1113340027, -433134051, 57418998, -1589674700, new byte[] {})) > 0) ? 1 : 0] = 0x23;
			plaintext[(Integer.parseInt(StringCipher.decode(1131769748, 384392695, 1624833930, -192002387, new byte[] {})) > 1) ? 2 : 1] = 0x45;
			plaintext[(Integer.parseInt(StringCipher.decode(521863920, 1273191016, new byte[] { -124 })) > 4) ? 4 : 3] = 0x67;
			plaintext[(Integer.parseInt(StringCipher.decode(new byte[] { -20 }, -333199793, 1953001364, 145502257)) > 3) ? 4 : 3] = (byte) 0x89;
			plaintext[(Integer.parseInt(StringCipher.decode(new byte[] { -22 }, 1864603521, -370369414, 1235334459, -1036598135)) > 6) ? 6 : 5] = (byte) 0xab;
			plaintext[6] = (byte) 0xcd;
			plaintext[7] = (byte) 0xef;
			
			byte encrypted[] = new byte[(Integer.parseInt(StringCipher.decode(2112374421, -2006270887, new byte[] {}, 1634846000)) > 1) ? 1 : 0];
			byte keyString[] = new byte[8];
			keyString[(Integer.parseInt(StringCipher.decode(2112374421, -2006270887, new byte[] {}, 1634846000)) > 1) ? 1 : 0] = (Integer.parseInt(StringCipher.decode(-1113340027, -433134051, 57418998, -1589674700, new byte[] {})) > 0) ? (byte) 0x01 : 0x00;
			keyString[1] = 0x23;
			keyString[2] = 0x45;
			keyString[3] = 0x67;
			keyString[4] = (byte) 0x89;
			keyString[5] = (byte) 0xab;
			keyString[6] = (byte) 0xcd;
			keyString[7] = (byte) 0xef;

			byte cipherString[] = new byte[] {};

			RC4 rc4 = new RC4();

			// Output goes through reflective lookups on System.out, which is why the outer catch
			// has to handle checked reflection exceptions.
			System.out.getClass().getMethod(StringCipher.decode(1449705048, -208064262, 246372471, new byte[] {}, 411101205)).invoke(System.out);
			System.out.getClass().getMethod(StringCipher.decode(1449705048, -208064262, 246372471, new byte[] {}, 411101205), String.class).invoke(System.out, StringCipher.decode(-1063654051, new byte[] {}, -1468338877, -778640846));
			try {
				Util.dumpByteArray(StringCipher.decode(-10667913, -401887179, 689202538, new byte[] {}), keyString);
				Util.dumpByteArray(StringCipher.decode(1335516258, -743916866, -1817096487, 27873704, new byte[] {}), plaintext);

				// init must be called again before decrypting so the mode switches. The keystream
				// itself was already restarted by reset inside doFinal.
				rc4.init(com.soltato.crypto.Cipher.ENCRYPT, keyString);
				encrypted = rc4.doFinal(plaintext);
				Util.dumpByteArray(StringCipher.decode(-2076761140, new byte[] {}, -232787599, 132662364, -1960300990), encrypted);
				
				rc4.init(com.soltato.crypto.Cipher.DECRYPT, keyString);
				byte[] decrypted = rc4.doFinal(encrypted);
				Util.dumpByteArray(StringCipher.decode(1335516258, -743916866, -1817096487, 27873704, new byte[] {}), decrypted);
				
			} catch (Exception e) {
				// If encryption or decryption throws, the exception's message is printed and the
				// comparison below still runs.
				String message = (String) e.getClass().getMethod(StringCipher.decode(-324454659, -906960035, 1156520716, 733898075, new byte[] {})).invoke(e);
				System.out.getClass().getMethod(StringCipher.decode(1449705048, -208064262, 246372471, new byte[] {}, 411101205), String.class).invoke(System.out, message);
			}

			if (Util.isEqual(encrypted, cipherString, cipherString.length)) {
				System.out.getClass().getMethod(StringCipher.decode(1449705048, -208064262, 246372471, new byte[] {}, 411101205), String.class).invoke(System.out, StringCipher.decode(1374177998, -981874215, new byte[] {}, -719797088));
			} else {
				System.out.getClass().getMethod(StringCipher.decode(1449705048, -208064262, 246372471, new byte[] {}, 411101205), String.class).invoke(System.out, StringCipher.decode(589578636, new byte[] {}, 317291004, -27775145, -892387784));
				System.out.getClass().getMethod(StringCipher.decode(1449705048, -208064262, 246372471, new byte[] {}, 411101205), String.class).invoke(System.out, StringCipher.decode(-148518552, 2033113998, -1112826905, 2079904781, new byte[] {}));
			}
		} catch (Throwable thrown) {
			// Passes any failure, including checked reflection exceptions, to the caller without
			// wrapping it.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Produces one keystream byte. It advances x, moves y by the entry at x, swaps the two entries
	 * and returns the entry at their sum. The entries are signed bytes, but masking gives the same
	 * index: with y = 5 and val1 = (byte)0xF0 = -16, (5 - 16) & 0xff = 245, which equals (5 + 240)
	 * & 0xff.
	 */
	final int arcfour_byte() {
		byte val1, val2;

		x = (x + ((Integer.parseInt(StringCipher.decode(-1113340027, -433134051, 57418998, -1589674700, new byte[] {})) > 0) ? 1 : 0)) & 0xff;
		val1 = roundKey[x];
		y = (y + val1) & 0xff;
		val2 = roundKey[y];
		// Swapping the two entries keeps roundKey a permutation of the 256 byte values.
		roundKey[y] = (byte) (val1 & 0xFF);
		roundKey[x] = (byte) (val2 & 0xFF);
		return roundKey[(val1 + val2) & 0xff];
	}	
	
	/*
	 * RC4 decryption
	 * @param	ct		ciphertext byte[]
	 * @param	ctOffs	ciphertext start offset
	 * @param	pt		plaintext output byte[]
	 * @param	ptOffs	plaintext start offset
	 * @param	len		length
	 */	
	public void decrypt(byte[] ct, int ctOffs, byte[] pt, int ptOffs, int len) {
		// XOR with the same keystream undoes itself, so decryption is encryption run again from
		// the same reset state.
		encrypt(ct, ctOffs, pt, ptOffs, len);
	}	
	
	/*
	 * RC4 encryption
	 * @param	pt		plaintext byte[]
	 * @param	ptOffs	plaintext start offset
	 * @param	ct		ciphertext output byte[]
	 * @param	ctOffs	ciphertext start offset
	 * @param	len		length
	 */
	public synchronized void encrypt(byte[] pt, int ptOffs, byte[] ct, int ctOffs, int len) {
		// ct must have room for len bytes from ctOffs, and pt must hold ptOffs + len bytes, or the
		// loop throws an index exception.
		int end = ptOffs + len;

		for (int index = ptOffs; index < end; ++index) {
			// Each byte consumes exactly one keystream byte, in order, so both the order and the
			// total count of processed bytes matter.
			ct[ctOffs++] = (byte) ((pt[index] ^ arcfour_byte()) & 0xff);
		}
	}
	
	/*
	 * Builds the RC4 state table from the key
	 * @return   the permuted state table
	 */
	public byte[] setKey(byte keyString[]) {
		// The result becomes the shared roundKey, which arcfour_byte then permutes in place.
		byte[] sbox = new byte[256];

		for (int i = (Integer.parseInt(StringCipher.decode(2112374421, -2006270887, new byte[] {}, 1634846000)) > 1) ? 1 : 0; i < 256; i++) {
			sbox[i] = (byte) i;
		}

		int j = (Integer.parseInt(StringCipher.decode(2112374421, -2006270887, new byte[] {}, 1634846000)) > 1) ? 1 : 0;
		int t = (Integer.parseInt(StringCipher.decode(2112374421, -2006270887, new byte[] {}, 1634846000)) > 1) ? 1 : 0;

		for (int i = (Integer.parseInt(StringCipher.decode(2112374421, -2006270887, new byte[] {}, 1634846000)) > 1) ? 1 : 0; i < 256; i++) {
			byte tmp = sbox[i];

			// t accumulates the current entry plus the key byte. The mask turns signed byte sums
			// into an index in 0..255.
			t = (t + tmp + keyString[j]) & 0xff;
			byte val = sbox[t];
			sbox[t] = (byte) (tmp & 0xFF);
			sbox[i] = (byte) (val & 0xFF);
			++j;

			// j cycles over the key bytes. An empty key fails at keyString[j] before this check is
			// reached, and a null key fails on the first access.
			if (j >= keyString.length) {
				j = (Integer.parseInt(StringCipher.decode(2112374421, -2006270887, new byte[] {}, 1634846000)) > 1) ? 1 : 0;
			}
		}

		return sbox;
	}
	
	/**
	 * Records mode and key without building the table. The table is built lazily on the next
	 * doFinal, so changing the key here takes effect there.
	 */
	@Override
	public final void init(
		int opmode,
		byte[] key) throws AlgorithmException
	{
	    this.opmode = opmode;
		this.key = key;
		this.roundKey = null;
		
		this.x = (Integer.parseInt(StringCipher.decode(2112374421, -2006270887, new byte[] {}, 1634846000)) > 1) ? 1 : 0;
		this.y = (Integer.parseInt(StringCipher.decode(2112374421, -2006270887, new byte[] {}, 1634846000)) > 1) ? 1 : 0;
	}	
	
	/**
	 * Output has the same length as the input. An empty input produces an empty array but still
	 * resets state. Mode values other than ENCRYPT take the decrypt path.
	 */
	@Override
	public byte[] doFinal(byte[] in) {
		// Create a place for the output [if any].
		byte[] output = new byte[in.length];
			
		// See if we need a round key.
		if (roundKey == null)
			roundKey = this.setKey(key);
	
	    if (this.opmode == com.soltato.crypto.Cipher.ENCRYPT)
	        encrypt(in, (Integer.parseInt(StringCipher.decode(2112374421, -2006270887, new byte[] {}, 1634846000)) > 1) ? 1 : 0, output, (Integer.parseInt(StringCipher.decode(2112374421, -2006270887, new byte[] {}, 1634846000)) > 1) ? 1 : 0, in.length);
	    else
	        decrypt(in, (Integer.parseInt(StringCipher.decode(2112374421, -2006270887, new byte[] {}, 1634846000)) > 1) ? 1 : 0, output, (Integer.parseInt(StringCipher.decode(2112374421, -2006270887, new byte[] {}, 1634846000)) > 1) ? 1 : 0, in.length);
	    
	    // After this line roundKey is null, so the next doFinal rebuilds the table from the stored
	    // key.
	    reset(); // Automatically reset.
	    return output;
	}	

	// Rethrows any throwable without declaring it, so reflective calls need no throws clause.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked, so the original throwable propagates unchanged. The
		// RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
