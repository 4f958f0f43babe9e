/*
 * Encrypts and decrypts single RSA blocks with OAEP-style padding, and signs and verifies with
 * PSS-style encoding, on top of the key values, digest `md`, `nModLength` and state flags that
 * RSA_PKCS1 supplies. Encryption pads a message around a random seed and the label hash `lHash`,
 * masks both halves with `maskGeneratorFunction1`, then applies the public exponent.
 * `decryptBlock` undoes these steps in reverse order. `sign` and `verify` build and check an
 * encoded block from the digest, a random salt and a trailer byte. The single digest `md` is
 * re-initialized before each use, and `lHash` must be assigned before any mask is generated. Every
 * array move goes through one static method looked up by reflection, and every failure inside a
 * try block leaves through `rethrow` unchanged.
 */
package com.soltato.crypto;

import java.math.BigInteger;

import java.lang.reflect.Method;

import unnamed.StringCipher;

/**
 * `md`, `nModLength`, `bnModulus`, the exponents, `modPowCRT`, `PRNG` and the flags `isInitED`,
 * `isEncrypt`, `isSetPublicKey`, `isSetPrivateKey` and `isInitSV` are not declared here; they come
 * from RSA_PKCS1.
 */
public class RSA_PKCS2
  extends RSA_PKCS1
{
  private int emBits;
  private int emLen;
  /**
   * Stays null until `doFinal`, `sign` or `verify` assigns it. `maskGeneratorFunction1` reads
   * `lHash.length` as the hash size, so calling it before then throws NullPointerException. In
   * `doFinal` it is the digest of no input; in `sign` and `verify` it is the digest of the data
   * already fed to `md`.
   */
  private byte[] lHash = null;
  /**
   * As an unsigned byte this is 0xBC. `sign` writes it as the final block byte, and `verify`
   * returns false when the final byte differs.
   */
  private byte trailer = -68;
  
  /**
   * Uses a new SHA1 instance and initializes it at once, so `md` is ready for updates before any
   * key is set.
   */
  public RSA_PKCS2()
  {
    this.md = new SHA1();
    this.md.init();
  }
  
  /**
   * The given digest object is stored as is and initialized, so the caller and this object share
   * its state afterwards.
   */
  public RSA_PKCS2(Digest digest)
  {
    this.md = digest;
    this.md.init();
  }
  
  /**
   * Writes bytes of `value`, taken by right shifts of 24, 16 and 8 bits and one final shift, into
   * four slots of `output`. The slot indices are chosen by comparing parsed StringCipher results,
   * so `output` must be long enough for the largest index chosen.
   */
  private void I2OSP(int value, byte[] output)
  {
    output[(Integer.parseInt(StringCipher.decryptBytes7(409144859, -1859529501, 64943228, new byte[0])) > 1 ? 1 : 0)] = ((byte)(value >>> 24));
    output[(Integer.parseInt(StringCipher.decryptBytes10(-1509840147, 568012491, new byte[0], -2037952219, 1683821710)) > 0 ? 1 : 0)] = ((byte)(value >>> 16));
    output[(Integer.parseInt(StringCipher.decryptBytes12(1998463329, 632136999, -1011005238, -1375938148, new byte[0])) > 3 ? 3 : 2)] = ((byte)(value >>> 8));
    output[(Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -241183971, -127881496, -38067588)) > 4 ? 4 : 3)] = ((byte)(value >>> (Integer.parseInt(StringCipher.decryptBytes7(409144859, -1859529501, 64943228, new byte[0])) > 1 ? 1 : 0)));
  }
  
  // MGF1: the mask is built from hashes of seed || counter
  private byte[] maskGeneratorFunction1(byte[] source, int offset, int seedLength, int maskLength)
    throws AlgorithmException
  {
    try
    {
      // Sized exactly to `maskLength`; the loop and the tail step below write every full and
      // partial hash block into it.
      byte[] mask = new byte[maskLength];
      byte[] hashBuffer = new byte[lHash.length];
      byte[] cipherInput = new byte[1];
      Integer zero = Integer.valueOf(0);
      cipherInput[0] = -72;
      // Its size comes from a parsed StringCipher result; `I2OSP` rewrites it on each round with
      // the current counter.
      byte[] counterBytes = new byte[(Integer.parseInt(StringCipher.decryptBytes9(2068102307, cipherInput, 216067365, -1304737314, -972941862)) > 5 ? 5 : 4)];
      int counter;
      if (Integer.parseInt(StringCipher.decryptBytes7(409144859, -1859529501, 64943228, new byte[0])) > 1) {
        counter = 1;
      } else {
        counter = 0;
      }
      // The seed is a separate copy of the source bytes, so later XORs into the caller's block do
      // not change the mask being built.
      byte[] seed = new byte[seedLength];
      int seedStart = Integer.parseInt(StringCipher.decryptBytes7(409144859, -1859529501, 64943228, new byte[0])) > 1 ? 1 : 0;
      // Looks up a static method taking (Object, int, Object, int, int) and invokes it with a null
      // receiver. Every later array move in this class uses the same lookup, with arguments in the
      // order source array, source start, target array, target start, count.
      Class<?> targetClass = Class.forName(StringCipher.decryptBytes9(-221788554, new byte[0], -168107047, -1219279085, -266252866));
      String methodName = StringCipher.decryptBytes10(-1911586701, -1589100434, new byte[0], -1255541664, 987480450);
      Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1282498540, 1355851969, new byte[0])) > 6 ? 6 : 5];
      parameterTypes[Integer.parseInt(StringCipher.decryptBytes7(409144859, -1859529501, 64943228, new byte[0])) > 1 ? 1 : 0] = Object.class;
      parameterTypes[Integer.parseInt(StringCipher.decryptBytes10(-1509840147, 568012491, new byte[0], -2037952219, 1683821710)) > 0 ? 1 : 0] = Integer.TYPE;
      parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(1998463329, 632136999, -1011005238, -1375938148, new byte[0])) > 1 ? 2 : 1] = Object.class;
      parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -241183971, -127881496, -38067588)) > 2 ? 3 : 2] = Integer.TYPE;
      parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(2068102307, new byte[0], 216067365, -1304737314, -972941862)) > 3 ? 4 : 3] = Integer.TYPE;
      Method method = targetClass.getMethod(methodName, parameterTypes);
      Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1282498540, 1355851969, new byte[0])) <= 6 ? 5 : 6];
      arguments[0] = source;
      arguments[1] = Integer.valueOf(offset);
      arguments[2] = seed;
      arguments[3] = Integer.valueOf(seedStart);
      arguments[4] = Integer.valueOf(seedLength);
      method.invoke(null, arguments);
      // A do-while, so the body runs once even when `maskLength / lHash.length` is 0.
      do
      {
        I2OSP(counter, counterBytes);
        md.init();
        md.update(seed);
        md.update(counterBytes);
        byte[] hash = md.doFinal();
        // Each digest of seed followed by counter bytes lands in `mask` at offset `lHash.length *
        // counter` and fills `lHash.length` bytes.
        Class.forName(StringCipher.decryptBytes9(-221788554, new byte[0], -168107047, -1219279085, -266252866)).getMethod(StringCipher.decryptBytes10(-1911586701, -1589100434, new byte[0], -1255541664, 987480450), new Class[] { Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE }).invoke(null, new Object[] { hash, zero, mask, Integer.valueOf(lHash.length * counter), Integer.valueOf(lHash.length) });
        counter++;
      } while (counter < maskLength / lHash.length);
      // Covers a final partial block. For example, with a 20-byte hash, a `maskLength` of 50 and
      // the counter starting at 0, rounds 0 and 1 fill 40 bytes. The loop then stops because 50 /
      // 20 = 2, and counter 2 supplies the last 10 bytes at offset 40.
      if (lHash.length * counter < maskLength)
      {
        I2OSP(counter, counterBytes);
        md.init();
        md.update(seed);
        md.update(counterBytes);
        byte[] hash = md.doFinal();
        Class.forName(StringCipher.decryptBytes9(-221788554, new byte[0], -168107047, -1219279085, -266252866)).getMethod(StringCipher.decryptBytes10(-1911586701, -1589100434, new byte[0], -1255541664, 987480450), new Class[] { Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE }).invoke(null, new Object[] { hash, zero, mask, Integer.valueOf(lHash.length * counter), Integer.valueOf(mask.length - counter * lHash.length) });
      }
      return mask;
    }
    catch (Throwable thrown)
    {
      // Rethrows the caught Throwable as is, so an AlgorithmException thrown in the try keeps its
      // type.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Reverses `encryptBlock`: it applies the private exponent, unmasks the seed and then the data
   * part, checks the label hash, and returns the bytes after the 1 marker.
   */
  public byte[] decryptBlock(byte[] input, int offset, int length)
    throws AlgorithmException
  {
    try
    {
      BigInteger cipherValue = new BigInteger(Integer.parseInt(StringCipher.decryptBytes10(-1509840147, 568012491, new byte[0], -2037952219, 1683821710)) > 0 ? 1 : 0, input);
      // Uses `modPowCRT` when `bnExponent1` is set; otherwise it does a plain `modPow` with the
      // private exponent and modulus.
      byte[] decoded = (bnExponent1 != null ? modPowCRT(cipherValue) : cipherValue.modPow(bnPrivateExponent, bnModulus)).toByteArray();
      byte[] block;
      // `toByteArray` returns the minimal signed form. A result shorter than `nModLength` is used
      // directly; otherwise a leading byte count, taken from a parsed result, is skipped in the
      // copy.
      if (decoded.length < nModLength)
      {
        block = decoded;
      }
      else
      {
        block = new byte[decoded.length - (Integer.parseInt(StringCipher.decryptBytes10(-1509840147, 568012491, new byte[0], -2037952219, 1683821710)) > 0 ? 1 : 0)];
        int sourceStart = Integer.parseInt(StringCipher.decryptBytes10(-1509840147, 568012491, new byte[0], -2037952219, 1683821710)) > 0 ? 1 : 0;
        int targetStart = Integer.parseInt(StringCipher.decryptBytes7(409144859, -1859529501, 64943228, new byte[0])) > 1 ? 1 : 0;
        int copyLength = decoded.length - (Integer.parseInt(StringCipher.decryptBytes10(-1509840147, 568012491, new byte[0], -2037952219, 1683821710)) > 0 ? 1 : 0);
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes9(-221788554, new byte[0], -168107047, -1219279085, -266252866));
        String methodName = StringCipher.decryptBytes10(-1911586701, -1589100434, new byte[0], -1255541664, 987480450);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1282498540, 1355851969, new byte[0])) > 4 ? 5 : 4];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes7(409144859, -1859529501, 64943228, new byte[0])) > 1 ? 1 : 0] = Object.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes10(-1509840147, 568012491, new byte[0], -2037952219, 1683821710)) > 0 ? 1 : 0] = Integer.TYPE;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(1998463329, 632136999, -1011005238, -1375938148, new byte[0])) > 3 ? 3 : 2] = Object.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -241183971, -127881496, -38067588)) > 4 ? 4 : 3] = Integer.TYPE;
        parameterTypes[4] = Integer.TYPE;
        targetClass.getMethod(methodName, parameterTypes).invoke(null, new Object[] { decoded, Integer.valueOf(sourceStart), block, Integer.valueOf(targetStart), Integer.valueOf(copyLength) });
      }
      // The block must hold at least the seed, the label hash and the marker byte, i.e. 2 * hLen +
      // 1 bytes; with a 20-byte hash that is 41.
      if (block.length < lHash.length * 2 + 1) {
        throw new AlgorithmException(StringCipher.decryptBytes3(-1528753327, -1444615324, new byte[0]));
      }
      // The seed is unmasked first because the data mask is derived from the plain seed. This is
      // the reverse of the order used in `encryptBlock`.
      byte[] seedMask = maskGeneratorFunction1(block, lHash.length, block.length - lHash.length, lHash.length);
      for (int i = 0; i != lHash.length; i++) {
        block[i] ^= seedMask[i];
      }
      // At this point `block[0..hLen)` holds the recovered seed, and it is the MGF input for the
      // data mask.
      byte[] dataMask = maskGeneratorFunction1(block, 0, lHash.length, block.length - lHash.length);
      for (int j = lHash.length; j != block.length; j++) {
        block[j] ^= dataMask[(j - lHash.length)];
      }
      // The label hash must appear right after the seed, at `block[hLen..2*hLen)`; any mismatching
      // byte rejects the block.
      for (int k = 0; k != lHash.length; k++) {
        if (lHash[k] != block[(lHash.length + k)]) {
          throw new AlgorithmException(StringCipher.decryptBytes7(1841471785, -1977116029, 1897774654, new byte[0]));
        }
      }
      // Scanning starts after the seed and label hash. In practice the loop stops at the first
      // nonzero byte, because the `== 0` test already excludes a 1.
      int k = lHash.length * 2;
      while ((k != block.length) && (block[k] != 1) && (block[k] == 0)) {
        k++;
      }
      // Rejects the block when no nonzero byte is found, when that byte is not 1, or when the 1 is
      // the last byte. An empty message therefore fails.
      if ((k >= block.length - 1) || (block[k] != 1))
      {
        // Builds the error text with reflective calls on a StringBuffer: one taking a String
        // prefix, one taking the index `k`, then a no-argument call whose String result becomes
        // the exception message.
        StringBuffer buffer = new StringBuffer();
        String prefix = StringCipher.decryptBytes3(11751180, 1475407679, new byte[0]);
        StringBuffer firstResult = (StringBuffer)buffer.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 518160882, -332241741, 972761977, -1361167939), new Class[] { String.class }).invoke(buffer, new Object[] { prefix });
        StringBuffer secondResult = (StringBuffer)firstResult.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 518160882, -332241741, 972761977, -1361167939), new Class[] { Integer.TYPE }).invoke(firstResult, new Object[] { Integer.valueOf(k) });
        String text = (String)secondResult.getClass().getMethod(StringCipher.decryptBytes7(1963002564, -633772684, 201963462, new byte[0]), new Class[0]).invoke(secondResult, new Object[0]);
        throw new AlgorithmException(text);
      }
      // Steps past the 1 marker, so `message` receives every byte after it.
      k++;
      byte[] message = new byte[block.length - k];
      Class.forName(StringCipher.decryptBytes9(-221788554, new byte[0], -168107047, -1219279085, -266252866)).getMethod(StringCipher.decryptBytes10(-1911586701, -1589100434, new byte[0], -1255541664, 987480450), new Class[] { Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE }).invoke(null, new Object[] { block, Integer.valueOf(k), message, Integer.valueOf(0), Integer.valueOf(message.length) });
      return message;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Checks initialization and key presence, sets `lHash`, and passes the whole input to
   * `processBlock` in one call.
   */
  @Override
  public final byte[] doFinal(byte[] input)
    throws AlgorithmException
  {
    if (!isInitED) {
      throw new AlgorithmException(StringCipher.decryptBytes11(451753460, 15941916, -769574495, new byte[0], -928956311));
    }
    // Because `md.init()` resets the digest, any data fed earlier is discarded, and `lHash`
    // becomes the digest of no input.
    md.init();
    lHash = md.doFinal();
    if ((isEncrypt) && (!isSetPublicKey)) {
      throw new AlgorithmException(StringCipher.decryptBytes12(-724612392, -1062877490, 1247639909, -759262068, new byte[0]));
    }
    if ((!isEncrypt) && (!isSetPrivateKey)) {
      throw new AlgorithmException(StringCipher.decryptBytes12(-976129320, -618768839, 946296119, 1187193898, new byte[0]));
    }
    if (isEncrypt)
    {
      return processBlock(input, Integer.parseInt(StringCipher.decryptBytes7(409144859, -1859529501, 64943228, new byte[0])) > 1 ? 1 : 0, input.length);
    }
    // Only decryption requires a length that is a multiple of `nModLength`. Both branches then
    // make the same `processBlock` call on the entire array.
    if (input.length % nModLength != 0) {
      throw new AlgorithmException(StringCipher.decryptBytes2(-804577565, new byte[0], -327740803));
    }
    return processBlock(input, Integer.parseInt(StringCipher.decryptBytes7(409144859, -1859529501, 64943228, new byte[0])) > 1 ? 1 : 0, input.length);
  }
  
  /**
   * Builds the block as [seed | lHash | zeros | 1 | message], masks it, and raises it to the
   * public exponent. `length` must be at most block.length - 2 * hLen - 1, so the marker and
   * message stay clear of the label hash.
   */
  public byte[] encryptBlock(byte[] input, int offset, int length)
    throws AlgorithmException
  {
    try
    {
      int modLength = nModLength;
      byte[] cipherInput = new byte[1];
      Integer zero = Integer.valueOf(0);
      cipherInput[0] = 47;
      // The block is `nModLength` minus an amount taken from a parsed result.
      byte[] block = new byte[modLength - (Integer.parseInt(StringCipher.decryptBytes10(-1509840147, 568012491, cipherInput, -2037952219, 1683821710)) > 0 ? 1 : 0)];
      // The message is right-aligned, so its last byte is the last block byte.
      int messageStart = block.length - length;
      Class<?> targetClass = Class.forName(StringCipher.decryptBytes9(-221788554, new byte[0], -168107047, -1219279085, -266252866));
      String methodName = StringCipher.decryptBytes10(-1911586701, -1589100434, new byte[0], -1255541664, 987480450);
      Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1282498540, 1355851969, new byte[0])) > 6 ? 6 : 5];
      parameterTypes[Integer.parseInt(StringCipher.decryptBytes7(409144859, -1859529501, 64943228, new byte[0])) > 1 ? 1 : 0] = Object.class;
      parameterTypes[Integer.parseInt(StringCipher.decryptBytes10(-1509840147, 568012491, new byte[0], -2037952219, 1683821710)) > 0 ? 1 : 0] = Integer.TYPE;
      parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(1998463329, 632136999, -1011005238, -1375938148, new byte[0])) > 1 ? 2 : 1] = Object.class;
      parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -241183971, -127881496, -38067588)) > 4 ? 4 : 3] = Integer.TYPE;
      parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(2068102307, new byte[0], 216067365, -1304737314, -972941862)) > 3 ? 4 : 3] = Integer.TYPE;
      Method method = targetClass.getMethod(methodName, parameterTypes);
      Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1282498540, 1355851969, new byte[0])) > 6 ? 6 : 5];
      arguments[Integer.parseInt(StringCipher.decryptBytes7(409144859, -1859529501, 64943228, new byte[0])) > 1 ? 1 : 0] = input;
      arguments[Integer.parseInt(StringCipher.decryptBytes10(-1509840147, 568012491, new byte[0], -2037952219, 1683821710)) > 0 ? 1 : 0] = Integer.valueOf(offset);
      arguments[2] = block;
      arguments[3] = Integer.valueOf(messageStart);
      arguments[4] = Integer.valueOf(length);
      method.invoke(null, arguments);
      // The gap between the end of the label hash and this marker stays zero from the array
      // allocation.
      block[(block.length - length - 1)] = 1;
      // Places `lHash` at offset `lHash.length`, directly after the space reserved for the seed.
      Class.forName(StringCipher.decryptBytes9(-221788554, new byte[0], -168107047, -1219279085, -266252866)).getMethod(StringCipher.decryptBytes10(-1911586701, -1589100434, new byte[0], -1255541664, 987480450), new Class[] { Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE }).invoke(null, new Object[] { lHash, zero, block, Integer.valueOf(lHash.length), Integer.valueOf(lHash.length) });
      byte[] seed = new byte[lHash.length];
      PRNG.generate(seed);
      // The data mask comes from the plain random seed and covers every byte after the seed
      // region.
      byte[] dataMask = maskGeneratorFunction1(seed, 0, seed.length, block.length - lHash.length);
      for (int k = lHash.length; k != block.length; k++) {
        block[k] = ((byte)(block[k] ^ dataMask[(k - lHash.length)]));
      }
      // The seed is written only after the data part is masked, because the seed mask below is
      // derived from that masked data. Swapping these steps would produce a block that
      // `decryptBlock` cannot unmask.
      Class.forName(StringCipher.decryptBytes9(-221788554, new byte[0], -168107047, -1219279085, -266252866)).getMethod(StringCipher.decryptBytes10(-1911586701, -1589100434, new byte[0], -1255541664, 987480450), new Class[] { Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE }).invoke(null, new Object[] { seed, zero, block, zero, Integer.valueOf(lHash.length) });
      byte[] seedMask = maskGeneratorFunction1(block, lHash.length, block.length - lHash.length, lHash.length);
      for (int k = 0; k != lHash.length; k++) {
        block[k] ^= seedMask[k];
      }
      // Signum 1 makes the block read as an unsigned number before the public exponent is applied.
      byte[] encrypted = new BigInteger(1, block).modPow(bnPublicExponent, bnModulus).toByteArray();
      byte[] output = new byte[nModLength];
      int resultLength = encrypted.length;
      int start = 0;
      // Strips leading zero bytes, such as the sign byte that `toByteArray` adds when the top bit
      // is set.
      while (encrypted[start] == 0)
      {
        start++;
        resultLength--;
      }
      // Fails if the stripped result is still longer than the modulus length.
      if (nModLength - resultLength < 0) {
        throw new AlgorithmException(StringCipher.decryptBytes4(new byte[0], 1495639414, 94445231, 1444333239));
      }
      // Right-aligns the result into `nModLength` bytes; for example, a 127-byte result with
      // `nModLength` 128 goes to `output[1..128)` and leaves `output[0]` zero.
      Class.forName(StringCipher.decryptBytes9(-221788554, new byte[0], -168107047, -1219279085, -266252866)).getMethod(StringCipher.decryptBytes10(-1911586701, -1589100434, new byte[0], -1255541664, 987480450), new Class[] { Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE }).invoke(null, new Object[] { encrypted, Integer.valueOf(start), output, Integer.valueOf(nModLength - resultLength), Integer.valueOf(resultLength) });
      return output;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Dispatches on `isEncrypt`, so the same call encrypts or decrypts depending on how the object
   * was initialized.
   */
  public byte[] processBlock(byte[] input, int offset, int length)
    throws AlgorithmException
  {
    if (isEncrypt) {
      return encryptBlock(input, offset, length);
    }
    return decryptBlock(input, offset, length);
  }
  
  /**
   * Encodes the digest of the data fed to `md` with a random salt, applies the private exponent,
   * and returns a signature padded to `nModLength` bytes.
   */
  @Override
  public byte[] sign()
    throws AlgorithmException
  {
    try
    {
      int hashLength = md.getLength();
      // The salt length is set equal to the hash length.
      int saltLength = md.getLength();
      byte[] salt = new byte[saltLength];
      byte[] block = new byte[nModLength];
      int modBits = nModLength * 8;
      byte[] cipherInput = new byte[1];
      Integer zero = Integer.valueOf(0);
      cipherInput[0] = 47;
      int encodedBits = modBits - (Integer.parseInt(StringCipher.decryptBytes10(-1509840147, 568012491, cipherInput, -2037952219, 1683821710)) > 0 ? 1 : 0);
      // Rounds bits up to whole bytes. With `nModLength` 128 and `encodedBits` 1023,
      // `encodedLength` is (1023 + 7) / 8 = 128.
      int encodedLength = (encodedBits + 7) / 8;
      // The encoded block must have room for the hash, the salt and a fixed extra count taken from
      // a parsed result; otherwise signing fails before any digest is read.
      if (encodedLength < hashLength + saltLength + (Integer.parseInt(StringCipher.decryptBytes12(1998463329, 632136999, -1011005238, -1375938148, new byte[0])) > 3 ? 3 : 2)) {
        throw new AlgorithmException(StringCipher.decryptBytes5(-2081323945, new byte[0], -797140070, 662560004));
      }
      // Finishes the digest of the message data fed to `md` before `sign`; that digest is the hash
      // to be signed.
      lHash = md.doFinal();
      // Laid out as 8 leading bytes, then the message hash, then the salt. The 8 leading bytes
      // stay zero from the allocation.
      byte[] mPrime = new byte[hashLength + 8 + saltLength];
      // When the salt length is 0, `salt` stays all zero and nothing is copied into `mPrime`.
      if (saltLength != 0)
      {
        PRNG.generate(salt);
        int saltStart = Integer.parseInt(StringCipher.decryptBytes7(409144859, -1859529501, 64943228, new byte[0])) > 1 ? 1 : 0;
        int targetStart = mPrime.length - saltLength;
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes9(-221788554, new byte[0], -168107047, -1219279085, -266252866));
        String methodName = StringCipher.decryptBytes10(-1911586701, -1589100434, new byte[0], -1255541664, 987480450);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1282498540, 1355851969, new byte[0])) > 4 ? 5 : 4];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes7(409144859, -1859529501, 64943228, new byte[0])) > 1 ? 1 : 0] = Object.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes10(-1509840147, 568012491, new byte[0], -2037952219, 1683821710)) > 0 ? 1 : 0] = Integer.TYPE;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(1998463329, 632136999, -1011005238, -1375938148, new byte[0])) > 3 ? 3 : 2] = Object.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -241183971, -127881496, -38067588)) > 2 ? 3 : 2] = Integer.TYPE;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(2068102307, new byte[0], 216067365, -1304737314, -972941862)) > 5 ? 5 : 4] = Integer.TYPE;
        Method method = targetClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1282498540, 1355851969, new byte[0])) > 6 ? 6 : 5];
        arguments[0] = salt;
        arguments[1] = Integer.valueOf(saltStart);
        arguments[2] = mPrime;
        arguments[3] = Integer.valueOf(targetStart);
        arguments[4] = Integer.valueOf(saltLength);
        method.invoke(null, arguments);
      }
      // The hash goes to offset `mPrime.length - hashLength - saltLength`, which is 8, right after
      // the zero prefix.
      Class.forName(StringCipher.decryptBytes9(-221788554, new byte[0], -168107047, -1219279085, -266252866)).getMethod(StringCipher.decryptBytes10(-1911586701, -1589100434, new byte[0], -1255541664, 987480450), new Class[] { Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE }).invoke(null, new Object[] { lHash, zero, mPrime, Integer.valueOf(mPrime.length - hashLength - saltLength), Integer.valueOf(hashLength) });
      // The same digest object is reused, so `init` drops its finished state before hashing
      // `mPrime`.
      md.init();
      md.update(mPrime);
      byte[] hash = md.doFinal();
      // With `encodedLength` 128 and 20-byte hash and salt, the marker is at 128 - 20 - 1 - 20 - 1
      // = 86. The salt then fills 87..106, the mask covers 0..106, the hash fills 107..126, and
      // the trailer sits at 127.
      block[(encodedLength - saltLength - 1 - hashLength - 1)] = 1;
      Class.forName(StringCipher.decryptBytes9(-221788554, new byte[0], -168107047, -1219279085, -266252866)).getMethod(StringCipher.decryptBytes10(-1911586701, -1589100434, new byte[0], -1255541664, 987480450), new Class[] { Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE }).invoke(null, new Object[] { salt, zero, block, Integer.valueOf(block.length - saltLength - hashLength - 1), Integer.valueOf(saltLength) });
      // The mask is derived from `hash` and covers every byte before the stored hash, i.e.
      // block.length - hashLength - 1 bytes.
      byte[] mask = maskGeneratorFunction1(hash, 0, hash.length, block.length - hashLength - 1);
      for (int i = 0; i != mask.length; i++) {
        block[i] = ((byte)(block[i] ^ mask[i]));
      }
      // `*` and `-` bind before `>>`, and `>>` binds before `&`. When `block.length * 8` is 1024
      // and `encodedBits` is 1023, this keeps `block[0] & 0x7F`, clearing the top bit.
      block[0] = ((byte)(block[0] & 255 >> block.length * 8 - encodedBits));
      Class.forName(StringCipher.decryptBytes9(-221788554, new byte[0], -168107047, -1219279085, -266252866)).getMethod(StringCipher.decryptBytes10(-1911586701, -1589100434, new byte[0], -1255541664, 987480450), new Class[] { Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE }).invoke(null, new Object[] { hash, zero, block, Integer.valueOf(block.length - hashLength - 1), Integer.valueOf(hashLength) });
      block[(block.length - 1)] = trailer;
      BigInteger encodedValue = new BigInteger(1, block);
      // Same private-key choice as `decryptBlock`: CRT when `bnExponent1` is set, plain `modPow`
      // otherwise.
      byte[] signed = (bnExponent1 != null ? modPowCRT(encodedValue) : encodedValue.modPow(bnPrivateExponent, bnModulus)).toByteArray();
      byte[] signature = new byte[nModLength];
      // A short result is left-padded with zeros; a longer one drops its first byte, the sign byte
      // from `toByteArray`.
      if (signed.length <= nModLength) {
        Class.forName(StringCipher.decryptBytes9(-221788554, new byte[0], -168107047, -1219279085, -266252866)).getMethod(StringCipher.decryptBytes10(-1911586701, -1589100434, new byte[0], -1255541664, 987480450), new Class[] { Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE }).invoke(null, new Object[] { signed, zero, signature, Integer.valueOf(signature.length - signed.length), Integer.valueOf(signed.length) });
      } else {
        Class.forName(StringCipher.decryptBytes9(-221788554, new byte[0], -168107047, -1219279085, -266252866)).getMethod(StringCipher.decryptBytes10(-1911586701, -1589100434, new byte[0], -1255541664, 987480450), new Class[] { Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE }).invoke(null, new Object[] { signed, Integer.valueOf(1), signature, zero, Integer.valueOf(signed.length - 1) });
      }
      // Clears the sign/verify state, so another signature needs initialization again.
      isInitSV = false;
      return signature;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Recovers the encoded block with the public exponent and checks the trailer, the zero padding,
   * the 1 marker and the recomputed hash. It returns false at the first failed check.
   */
  @Override
  public boolean verify(byte[] signature)
    throws AlgorithmException
  {
    try
    {
      byte[] cipherInput = new byte[1];
      Integer zero = Integer.valueOf(0);
      cipherInput[0] = 47;
      // The value returned on success is taken from comparing a parsed StringCipher result with 0.
      boolean result = Integer.parseInt(StringCipher.decryptBytes10(-1509840147, 568012491, cipherInput, -2037952219, 1683821710)) > 0;
      int hashLength = md.getLength();
      int saltLength = md.getLength();
      byte[] salt = new byte[saltLength];
      byte[] block = new byte[nModLength];
      int encodedBits = nModLength * 8 - (Integer.parseInt(StringCipher.decryptBytes10(-1509840147, 568012491, new byte[0], -2037952219, 1683821710)) > 0 ? 1 : 0);
      // When the block is too small for hash, salt and marker, the method returns a parsed boolean
      // without reading the signature.
      if ((encodedBits + 7) / 8 < hashLength + saltLength + (Integer.parseInt(StringCipher.decryptBytes12(1998463329, 632136999, -1011005238, -1375938148, new byte[0])) > 1 ? 2 : 1)) {
        return Integer.parseInt(StringCipher.decryptBytes7(409144859, -1859529501, 64943228, new byte[0])) > 1;
      }
      // Finishes the digest of the signed data fed to `md`, which is the hash the signature must
      // match.
      lHash = md.doFinal();
      // As in `sign`, the first 8 bytes stay zero from the allocation.
      byte[] mPrime = new byte[hashLength + 8 + saltLength];
      byte[] decoded = new BigInteger(Integer.parseInt(StringCipher.decryptBytes10(-1509840147, 568012491, new byte[0], -2037952219, 1683821710)) > 0 ? 1 : 0, signature).modPow(bnPublicExponent, bnModulus).toByteArray();
      int start;
      if (Integer.parseInt(StringCipher.decryptBytes7(409144859, -1859529501, 64943228, new byte[0])) > 1) {
        start = 1;
      } else {
        start = 0;
      }
      int decodedLength = decoded.length;
      // Skips leading zero bytes from the starting index, which comes from a parsed result.
      while (decoded[start] == 0)
      {
        start++;
        decodedLength--;
      }
      // Right-aligns the recovered bytes into `block` when they fit within `nModLength`.
      if (nModLength >= decodedLength)
      {
        int targetStart = nModLength - decodedLength;
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes9(-221788554, new byte[0], -168107047, -1219279085, -266252866));
        String methodName = StringCipher.decryptBytes10(-1911586701, -1589100434, new byte[0], -1255541664, 987480450);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1282498540, 1355851969, new byte[0])) > 4 ? 5 : 4];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes7(409144859, -1859529501, 64943228, new byte[0])) > 1 ? 1 : 0] = Object.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes10(-1509840147, 568012491, new byte[0], -2037952219, 1683821710)) > 0 ? 1 : 0] = Integer.TYPE;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(1998463329, 632136999, -1011005238, -1375938148, new byte[0])) > 1 ? 2 : 1] = Object.class;
        parameterTypes[3] = Integer.TYPE;
        parameterTypes[4] = Integer.TYPE;
        targetClass.getMethod(methodName, parameterTypes).invoke(null, new Object[] { decoded, Integer.valueOf(start), block, Integer.valueOf(targetStart), Integer.valueOf(decodedLength) });
      }
      else
      {
        Class.forName(StringCipher.decryptBytes9(-221788554, new byte[0], -168107047, -1219279085, -266252866)).getMethod(StringCipher.decryptBytes10(-1911586701, -1589100434, new byte[0], -1255541664, 987480450), new Class[] { Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE }).invoke(null, new Object[] { decoded, zero, block, zero, Integer.valueOf(decodedLength) });
      }
      if (block[(block.length - 1)] != trailer) {
        return false;
      }
      // The stored hash sits just before the trailer, at block.length - hashLength - 1. The mask
      // derived from it is XORed over every byte before it.
      byte[] mask = maskGeneratorFunction1(block, block.length - hashLength - 1, hashLength, block.length - hashLength - 1);
      for (int i = 0; i != mask.length; i++) {
        block[i] = ((byte)(block[i] ^ mask[i]));
      }
      // Clears the same top bits that `sign` cleared, so the first byte can equal the zero
      // padding.
      block[0] = ((byte)(block[0] & 255 >> block.length * 8 - encodedBits));
      // Every padding byte before the marker must be zero. Their count is block.length -
      // hashLength - saltLength - 2, which matches `sign` when `encodedLength` equals
      // `block.length`.
      for (int i = 0; i != block.length - hashLength - saltLength - 2; i++) {
        if (block[i] != 0) {
          return false;
        }
      }
      if (block[(block.length - hashLength - saltLength - 2)] != 1) {
        return false;
      }
      // Rebuilds `mPrime` as in `sign`: the zero prefix, then `lHash` at offset 8, then the salt
      // read from the unmasked block.
      Class.forName(StringCipher.decryptBytes9(-221788554, new byte[0], -168107047, -1219279085, -266252866)).getMethod(StringCipher.decryptBytes10(-1911586701, -1589100434, new byte[0], -1255541664, 987480450), new Class[] { Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE }).invoke(null, new Object[] { lHash, zero, mPrime, Integer.valueOf(mPrime.length - hashLength - saltLength), Integer.valueOf(lHash.length) });
      Class.forName(StringCipher.decryptBytes9(-221788554, new byte[0], -168107047, -1219279085, -266252866)).getMethod(StringCipher.decryptBytes10(-1911586701, -1589100434, new byte[0], -1255541664, 987480450), new Class[] { Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE }).invoke(null, new Object[] { block, Integer.valueOf(block.length - saltLength - hashLength - 1), mPrime, Integer.valueOf(mPrime.length - saltLength), Integer.valueOf(saltLength) });
      md.init();
      md.update(mPrime);
      byte[] hash = md.doFinal();
      int position = block.length - hashLength - 1;
      // Starts at `hash.length - hashLength`, which is 0 when both lengths match. A nonzero XOR
      // means the bytes differ, and the method returns false at the first such byte.
      for (int i = hash.length - hashLength; i != hash.length; i++)
      {
        if ((block[position] ^ hash[i]) != 0) {
          return false;
        }
        position++;
      }
      // Clears the sign/verify state only on success; each early false return leaves `isInitSV`
      // unchanged.
      isInitSV = false;
      return result;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * The cast to `T` is unchecked and erased, so the original Throwable, checked or not, leaves the
   * method unwrapped. This includes exceptions that reflective invocation wraps. The
   * RuntimeException return type lets callers write `throw rethrow(...)`, so the compiler sees
   * every path end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
}
