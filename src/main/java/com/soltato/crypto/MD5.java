/*
 * Computes MD5 message digests incrementally through the Digest interface. init seeds the
 * four-word chaining state and enables the object. update collects input in a 64-byte buffer and
 * runs transform on each full block. doFinal pads the data, appends the running length in the last
 * 8 bytes and runs a final transform. It then serializes the state with toByteArray. The buffer,
 * offset, count and state are shared by these methods, so calls must go init, update (any number),
 * doFinal, and init must run again before the object is reused; digest wraps that sequence for
 * one-shot use.
 */
package com.soltato.crypto;

import com.soltato.util.Convert;
import com.soltato.util.Copyright;
import com.soltato.util.Util;

import java.lang.reflect.Method;

import unnamed.StringCipher;

public class MD5
  implements Digest
{
  private static final int[] words = new int[80];

  /**
   * MD5 padding source: a 0x80 marker byte followed by zeros, enough to fill a whole 64-byte
   * block; doFinal copies slices of it after the pending bytes.
   */
  private final byte[] PAD = { -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

  /**
   * The standard MD5 initial chaining words A to D (0x67452301, 0xEFCDAB89, 0x98BADCFE,
   * 0x10325476) written as signed ints.
   */
  private final int H0 = 1732584193;
  private final int H1 = -271733879;
  private final int H2 = -1732584194;
  private final int H3 = 271733878;

  /**
   * Chaining value carried from block to block; transform adds each block's result into it, and
   * doFinal serializes it as the digest.
   */
  private int[] state = new int[4];

  /**
   * Scratch space for the sixteen 32-bit words of the block being compressed, rebuilt on every
   * transform call.
   */
  private int[] block = new int[16];

  /**
   * Running message length, increased by update and stored little-endian in bytes 56..63 of the
   * final block by doFinal.
   */
  private long count = 0L;
  /**
   * Number of pending bytes in buffer, from 0 to 64; transform resets it to 0.
   */
  private int offset = 0;

  /**
   * Gate checked by update, which throws while it is false; doFinal clears it, so each digest
   * needs a fresh init.
   */
  private boolean isInit = false;

  /**
   * Holds input bytes until a full 64-byte block is ready; transform zeroes it after every call.
   */
  private byte[] buffer = new byte[64];

  /**
   * Leaves isInit false, so init must be called before the first update.
   */
  public MD5() {
    this.offset = 0;
  }

  /**
   * Unpacks each state word into bytes by shifting it 0, 8, 16 and 24 bits and masking with 0xFF,
   * advancing the output index by four per word.
   */
  private final byte[] toByteArray(int[] integer) {
    byte[] buf = new byte[integer.length * (Integer.parseInt(StringCipher.decryptBytes3(1306651938, -1332258606, new byte[0])) > 3 ? 4 : 3)];

    int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1862579013, 1432018)) > 1 ? 1 : 0;
    while (i < buf.length) {
      buf[i] = ((byte)(integer[(i / (Integer.parseInt(StringCipher.decryptBytes3(1306651938, -1332258606, new byte[0])) > 3 ? 4 : 3))] & 0xFF));
      buf[(i + (Integer.parseInt(StringCipher.decryptBytes10(-1712300772, 122913296, new byte[] { 87 }, 1910597316, -1870527413)) > 0 ? 1 : 0))] = ((byte)(integer[(i / (Integer.parseInt(StringCipher.decryptBytes3(1306651938, -1332258606, new byte[0])) > 5 ? 5 : 4))] >>> 8 & 0xFF));
      buf[(i + (Integer.parseInt(StringCipher.decryptBytes5(1907813014, new byte[0], -1557032949, -88452650)) > 3 ? 3 : 2))] = ((byte)(integer[(i / (Integer.parseInt(StringCipher.decryptBytes3(1306651938, -1332258606, new byte[0])) > 5 ? 5 : 4))] >>> 16 & 0xFF));
      buf[(i + (Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -706036586, 102782826)) > 4 ? 4 : 3))] = ((byte)(integer[(i / (Integer.parseInt(StringCipher.decryptBytes3(1306651938, -1332258606, new byte[0])) > 5 ? 5 : 4))] >>> 24 & 0xFF));

      i += 4;
    }

    return buf;
  }

  /**
   * Finishes the digest by padding the pending bytes, writing the length into bytes 56..63,
   * compressing and returning the serialized state. When fewer than 8 bytes are free after the
   * data, an extra block is needed. For example, with offset 60 the rest of that block is filled
   * from PAD and compressed, and the final block then holds zeros plus the length.
   */
  @Override
  public final byte[] doFinal()
  {
    try {
      // Captures the pending count before any transform runs, because transform resets offset to 0
      // and the else branch below needs the original figure.
      int length = this.offset > 0 ? this.offset : 64;
      // With 56 or more bytes pending, the 8-byte length no longer fits, so this block is padded
      // out and compressed on its own.
      if (this.offset >= 56) {
        int padStart = Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1862579013, 1432018)) > 1 ? 1 : 0;
        int bufferOffset = this.offset;
        Class<?> copyOwner = Class.forName(StringCipher.decryptBytes11(1527019488, -1896797333, 534435571, new byte[0], 1683108943));
        String copyName = StringCipher.decryptBytes5(-1981967686, new byte[0], -474977812, -1818125669);
        Class<?>[] copyTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(1670496040, 1967355194, new byte[0])) > 4 ? 5 : 4];
        copyTypes[(Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1862579013, 1432018)) > 1 ? 1 : 0)] = Object.class;
        copyTypes[(Integer.parseInt(StringCipher.decryptBytes10(-1712300772, 122913296, new byte[] { 87 }, 1910597316, -1870527413)) > 0 ? 1 : 0)] = int.class;
        copyTypes[(Integer.parseInt(StringCipher.decryptBytes5(1907813014, new byte[0], -1557032949, -88452650)) > 1 ? 2 : 1)] = Object.class;
        copyTypes[(Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -706036586, 102782826)) > 2 ? 3 : 2)] = int.class;
        copyTypes[(Integer.parseInt(StringCipher.decryptBytes3(1306651938, -1332258606, new byte[0])) > 3 ? 4 : 3)] = int.class;
        Method copy = copyOwner.getMethod(copyName, copyTypes);
        Object[] copyArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1670496040, 1967355194, new byte[0])) > 6 ? 6 : 5];
        copyArgs[(Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1862579013, 1432018)) > 1 ? 1 : 0)] = this.PAD;
        copyArgs[(Integer.parseInt(StringCipher.decryptBytes10(-1712300772, 122913296, new byte[] { 87 }, 1910597316, -1870527413)) > 0 ? 1 : 0)] = padStart;
        copyArgs[2] = this.buffer;
        copyArgs[3] = bufferOffset;
        // The copy length 64 - bufferOffset fills exactly to the end of the buffer; with offset 64
        // it copies nothing and the full block is compressed as is.
        copyArgs[4] = 64 - bufferOffset;
        copy.invoke(null, copyArgs);

        // This compression resets offset to 0, which sends control to the else branch below.
        transform(this.buffer, 0);
      }

      // Normal case with room left: PAD bytes fill the buffer from offset up to byte 56, so with
      // offset 3 the 0x80 lands at index 3 and zeros run through index 55.
      if (this.offset > 0)
        Class.forName(StringCipher.decryptBytes11(1527019488, -1896797333, 534435571, new byte[0], 1683108943))
          .getMethod(StringCipher.decryptBytes5(-1981967686, new byte[0], -474977812, -1818125669), Object.class, int.class, Object.class, int.class, int.class)
          .invoke(null, this.PAD, 0, this.buffer, this.offset, 56 - this.offset);
      else {
        // Reached with an empty buffer. If nothing was pending, length is 64 and all of PAD (0x80
        // then zeros) is copied. After the extra block above, length holds the old count, for
        // example 60, so PAD is read from index 4 and only zeros are written.
        Class.forName(StringCipher.decryptBytes11(1527019488, -1896797333, 534435571, new byte[0], 1683108943))
          .getMethod(StringCipher.decryptBytes5(-1981967686, new byte[0], -474977812, -1818125669), Object.class, int.class, Object.class, int.class, int.class)
          .invoke(null, this.PAD, 64 - length, this.buffer, this.offset, length);
      }
      // Writes the 64-bit length least-significant byte first into the last 8 bytes, overwriting
      // any padding there.
      for (int i = 0; i < 8; i++) {
        this.buffer[(56 + i)] = ((byte)(int)(this.count >> i * 8 & 0xFF));
      }
      // Compresses the final block.
      transform(this.buffer, 0);

      // Disables further updates until init is called again; the state is left as it is.
      this.isInit = false;

      return toByteArray(this.state);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * 16 bytes, the 128-bit size of four 32-bit state words.
   */
  @Override
  public final int getLength()
  {
    return 16;
  }

  /**
   * Resets the length and pending-byte count, writes the four chaining words and sets the flag
   * that update checks. Each chaining word is picked by comparing a parsed value against a
   * threshold.
   */
  @Override
  public final void init()
  {
    this.count = 0L;

    this.offset = (Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1862579013, 1432018)) > 1 ? 1 : 0);

    this.state[(Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1862579013, 1432018)) > 1 ? 1 : 0)] = (Integer.parseInt(StringCipher.decryptBytes9(-2069671637, new byte[0], 759895637, -693084549, -1513031599)) <= 1732584194 ? 1732584193 : 1732584194);
    this.state[(Integer.parseInt(StringCipher.decryptBytes10(-1712300772, 122913296, new byte[] { 87 }, 1910597316, -1870527413)) > 0 ? 1 : 0)] = (Integer.parseInt(StringCipher.decryptBytes7(1125087870, -1747276506, 17805737, new byte[0])) > -271733880 ? -271733879 : -271733880);

    this.state[(Integer.parseInt(StringCipher.decryptBytes5(1907813014, new byte[0], -1557032949, -88452650)) > 1 ? 2 : 1)] = (Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1581057280, -1721600465, -775439554, -1027034079)) <= -1732584193 ? -1732584194 : -1732584193);

    this.state[(Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -706036586, 102782826)) <= 4 ? 3 : 4)] = (Integer.parseInt(StringCipher.decryptBytes5(1631401752, new byte[0], 1581295860, -204001391)) > 271733877 ? 271733878 : 271733877);

    this.isInit = (Integer.parseInt(StringCipher.decryptBytes10(-1712300772, 122913296, new byte[] { 87 }, 1910597316, -1870527413)) > 0);
  }

  // Runs the MD5 compression function on one 64-byte block.
  void transform(byte[] buffer, int offset) {
    // Working copies of the chaining words; the state itself is updated only after all 64 steps.
    int a = this.state[(Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1862579013, 1432018)) > 1 ? 1 : 0)];
    int b = this.state[(Integer.parseInt(StringCipher.decryptBytes10(-1712300772, 122913296, new byte[] { 87 }, 1910597316, -1870527413)) > 0 ? 1 : 0)];
    int c = this.state[(Integer.parseInt(StringCipher.decryptBytes5(1907813014, new byte[0], -1557032949, -88452650)) > 1 ? 2 : 1)];
    int d = this.state[(Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -706036586, 102782826)) > 2 ? 3 : 2)];

    for (int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1862579013, 1432018)) > 1 ? 1 : 0; i < 16; i++) {
      // Assembles each word little-endian from four consecutive bytes, with offset advancing by 4
      // per word; bytes 61 62 63 80 give 0x80636261.
      this.block[i] = 
        ((buffer[(offset++)] & 0xFF) | (buffer[(offset++)] & 0xFF) << 8 | (buffer[(offset++)] & 0xFF) << 16 | (buffer[(offset++)] & 0xFF) << 24);
    }

    // Round 1 uses F(x,y,z) = (x & y) | (~x & z), reads message words 0 to 15 in order and rotates
    // by 7, 12, 17 and 22. Each step adds the function, one word and a per-step constant, then
    // rotates and adds the next register.
    a += (b & c | 
      ((Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 1850642932, -1865291947, -741782212)) > 0 ? 0 : -1) ^ b) & d) + this.block[(Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1862579013, 1432018)) > 1 ? 1 : 0)] + (Integer.parseInt(StringCipher.decryptBytes6(-1086534896, -1436568634, new byte[0], -1493093208)) > -680876937 ? -680876936 : -680876937);

    // Java masks shift counts to the low five bits, so >>> -7 acts as >>> 25, and together with <<
    // 7 this rotates a left by 7.
    a = (a >>> -7 | a << 7);
    a += b;

    d += ((a & b | 
      ((Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 1850642932, -1865291947, -741782212)) > 0 ? 0 : -1) ^ a) & c) + this.block[(Integer.parseInt(StringCipher.decryptBytes10(-1712300772, 122913296, new byte[] { 87 }, 1910597316, -1870527413)) > 0 ? 1 : 0)] + -389564586);
    d = (d << 12 | d >>> -12);
    d += a;

    c += 
      ((d & a | 
      	(d ^ 0xFFFFFFFF) & b) + this.block[2] + 606105819);
    c = (c << 17 | c >>> -17);
    c += d;

    b += 
      ((c & d | 
      	(c ^ 0xFFFFFFFF) & a) + this.block[3] - 1044525330);
    b = (b >>> -22 | b << 22);
    b += c;

    a += 
      ((b & c | 
      	(b ^ 0xFFFFFFFF) & d) + this.block[4] - 176418897);
    a = (a >>> -7 | a << 7);
    a += b;

    d += 
      ((a & b | 
      	(a ^ 0xFFFFFFFF) & c) + this.block[5] + 1200080426);
    d = (d >>> -12 | d << 12);
    d += a;

    c += 
      ((d & a | 
      	(d ^ 0xFFFFFFFF) & b) + this.block[6] - 1473231341);
    c = (c >>> -17 | c << 17);
    c += d;

    b += 
      ((c & d | 
      	(c ^ 0xFFFFFFFF) & a) + this.block[7] - 45705983);
    b = (b >>> -22 | b << 22);
    b += c;

    a += 
      ((b & c | 
      	(b ^ 0xFFFFFFFF) & d) + this.block[8] + 1770035416);
    a = (a >>> -7 | a << 7);
    a += b;

    d += 
      ((a & b | 
      	(a ^ 0xFFFFFFFF) & c) + this.block[9] - 1958414417);
    d = (d >>> -12 | d << 12);
    d += a;

    // Constants above 0x7FFFFFFF appear as negative ints; -42063 is 0xFFFF5BB1.
    c += 
      ((d & a | 
      	(d ^ 0xFFFFFFFF) & b) + this.block[10] - 42063);
    c = (c >>> -17 | c << 17);
    c += d;

    b += 
      ((c & d | 
      	(c ^ 0xFFFFFFFF) & a) + this.block[11] - 1990404162);
    b = (b >>> -22 | b << 22);
    b += c;

    a += 
      ((b & c | 
      	(b ^ 0xFFFFFFFF) & d) + this.block[12] + 1804603682);
    a = (a >>> -7 | a << 7);
    a += b;

    d += 
      ((a & b | 
      	(a ^ 0xFFFFFFFF) & c) + this.block[13] - 40341101);
    d = (d >>> -12 | d << 12);
    d += a;

    c += 
      ((d & a | 
      	(d ^ 0xFFFFFFFF) & b) + this.block[14] - 1502002290);
    c = (c >>> -17 | c << 17);
    c += d;

    b += 
      ((c & d | 
      	(c ^ 0xFFFFFFFF) & a) + this.block[15] + 1236535329);
    b = (b >>> -22 | b << 22);
    b += c;

    // Round 2 uses G(x,y,z) = (x & z) | (y & ~z), reads words in the order (5i + 1) mod 16 (1, 6,
    // 11, 0, ...) and rotates by 5, 9, 14 and 20.
    a += 
      ((b & d | 
      	c & (d ^ 0xFFFFFFFF)) + this.block[1] - 165796510);
    a = (a >>> -5 | a << 5);
    a += b;

    d += 
      ((a & c | 
      	b & (c ^ 0xFFFFFFFF)) + this.block[6] - 1069501632);
    d = (d >>> -9 | d << 9);
    d += a;

    c += ((d & b | a & (b ^ 0xFFFFFFFF)) + this.block[11] + 643717713);
    c = (c >>> -14 | c << 14);
    c += d;

    b += ((c & a | d & (a ^ 0xFFFFFFFF)) + this.block[0] - 373897302);
    b = (b >>> -20 | b << 20);
    b += c;

    a += ((b & d | c & (d ^ 0xFFFFFFFF)) + this.block[5] - 701558691);
    a = (a >>> -5 | a << 5);
    a += b;

    d += ((a & c | b & (c ^ 0xFFFFFFFF)) + this.block[10] + 38016083);
    d = (d >>> -9 | d << 9);
    d += a;

    c += ((d & b | a & (b ^ 0xFFFFFFFF)) + this.block[15] - 660478335);
    c = (c >>> -14 | c << 14);
    c += d;

    b += ((c & a | d & (a ^ 0xFFFFFFFF)) + this.block[4] - 405537848);
    b = (b >>> -20 | b << 20);
    b += c;

    a += ((b & d | c & (d ^ 0xFFFFFFFF)) + this.block[9] + 568446438);
    a = (a >>> -5 | a << 5);
    a += b;

    d += ((a & c | b & (c ^ 0xFFFFFFFF)) + this.block[14] - 1019803690);
    d = (d >>> -9 | d << 9);
    d += a;

    c += ((d & b | a & (b ^ 0xFFFFFFFF)) + this.block[3] - 187363961);
    c = (c >>> -14 | c << 14);
    c += d;

    b += ((c & a | d & (a ^ 0xFFFFFFFF)) + this.block[8] + 1163531501);
    b = (b >>> -20 | b << 20);
    b += c;

    a += ((b & d | c & (d ^ 0xFFFFFFFF)) + this.block[13] - 1444681467);
    a = (a >>> -5 | a << 5);
    a += b;

    d += ((a & c | b & (c ^ 0xFFFFFFFF)) + this.block[2] - 51403784);
    d = (d >>> -9 | d << 9);
    d += a;

    c += ((d & b | a & (b ^ 0xFFFFFFFF)) + this.block[7] + 1735328473);
    c = (c >>> -14 | c << 14);
    c += d;

    b += ((c & a | d & (a ^ 0xFFFFFFFF)) + this.block[12] - 1926607734);
    b = (b >>> -20 | b << 20);
    b += c;

    // Round 3 uses H(x,y,z) = x ^ y ^ z, reads words in the order (3i + 5) mod 16 (5, 8, 11, 14,
    // ...) and rotates by 4, 11, 16 and 23.
    a += ((b ^ c ^ d) + this.block[5] - 378558);
    a = (a >>> -4 | a << 4);
    a += b;

    d += ((a ^ b ^ c) + this.block[8] - 2022574463);
    d = (d >>> -11 | d << 11);
    d += a;

    c += ((d ^ a ^ b) + this.block[11] + 1839030562);
    c = (c >>> -16 | c << 16);
    c += d;

    b += ((c ^ d ^ a) + this.block[14] - 35309556);
    b = (b >>> -23 | b << 23);
    b += c;

    a += ((b ^ c ^ d) + this.block[1] - 1530992060);
    a = (a >>> -4 | a << 4);
    a += b;

    d += ((a ^ b ^ c) + this.block[4] + 1272893353);
    d = (d >>> -11 | d << 11);
    d += a;

    c += ((d ^ a ^ b) + this.block[7] - 155497632);
    c = (c >>> -16 | c << 16);
    c += d;

    b += ((c ^ d ^ a) + this.block[10] - 1094730640);
    b = (b >>> -23 | b << 23);
    b += c;

    a += ((b ^ c ^ d) + this.block[13] + 681279174);
    a = (a >>> -4 | a << 4);
    a += b;

    d += ((a ^ b ^ c) + this.block[0] - 358537222);
    d = (d >>> -11 | d << 11);
    d += a;

    c += ((d ^ a ^ b) + this.block[3] - 722521979);
    c = (c >>> -16 | c << 16);
    c += d;

    b += ((c ^ d ^ a) + this.block[6] + 76029189);
    b = (b >>> -23 | b << 23);
    b += c;

    a += ((b ^ c ^ d) + this.block[9] - 640364487);
    a = (a >>> -4 | a << 4);
    a += b;

    d += ((a ^ b ^ c) + this.block[12] - 421815835);
    d = (d >>> -11 | d << 11);
    d += a;

    c += ((d ^ a ^ b) + this.block[15] + 530742520);
    c = (c >>> -16 | c << 16);
    c += d;

    b += ((c ^ d ^ a) + this.block[2] - 995338651);
    b = (b >>> -23 | b << 23);
    b += c;

    // Round 4 uses I(x,y,z) = y ^ (x | ~z), reads words in the order 7i mod 16 (0, 7, 14, 5, ...)
    // and rotates by 6, 10, 15 and 21.
    a += (((b | (d ^ 0xFFFFFFFF)) ^ c) + this.block[0] - 198630844);
    a = (a >>> -6 | a << 6);
    a += b;

    d += (((a | (c ^ 0xFFFFFFFF)) ^ b) + this.block[7] + 1126891415);
    d = (d >>> -10 | d << 10);
    d += a;

    c += (((d | (b ^ 0xFFFFFFFF)) ^ a) + this.block[14] - 1416354905);
    c = (c >>> -15 | c << 15);
    c += d;

    b += (((c | (a ^ 0xFFFFFFFF)) ^ d) + this.block[5] - 57434055);
    b = (b >>> -21 | b << 21);
    b += c;

    a += (((b | (d ^ 0xFFFFFFFF)) ^ c) + this.block[12] + 1700485571);
    a = (a >>> -6 | a << 6);
    a += b;

    d += (((a | (c ^ 0xFFFFFFFF)) ^ b) + this.block[3] - 1894986606);
    d = (d >>> -10 | d << 10);
    d += a;

    c += (((d | (b ^ 0xFFFFFFFF)) ^ a) + this.block[10] - 1051523);
    c = (c >>> -15 | c << 15);
    c += d;

    b += (((c | (a ^ 0xFFFFFFFF)) ^ d) + this.block[1] - 2054922799);
    b = (b >>> -21 | b << 21);
    b += c;

    a += (((b | (d ^ 0xFFFFFFFF)) ^ c) + this.block[8] + 1873313359);
    a = (a >>> -6 | a << 6);
    a += b;

    d += (((a | (c ^ 0xFFFFFFFF)) ^ b) + this.block[15] - 30611744);
    d = (d >>> -10 | d << 10);
    d += a;

    c += (((d | (b ^ 0xFFFFFFFF)) ^ a) + this.block[6] - 1560198380);
    c = (c >>> -15 | c << 15);
    c += d;

    b += (((c | (a ^ 0xFFFFFFFF)) ^ d) + this.block[13] + 1309151649);
    b = (b >>> -21 | b << 21);
    b += c;

    a += (((b | (d ^ 0xFFFFFFFF)) ^ c) + this.block[4] - 145523070);
    a = (a >>> -6 | a << 6);
    a += b;

    d += (((a | (c ^ 0xFFFFFFFF)) ^ b) + this.block[11] - 1120210379);
    d = (d >>> -10 | d << 10);
    d += a;

    c += (((d | (b ^ 0xFFFFFFFF)) ^ a) + this.block[2] + 718787259);
    c = (c >>> -15 | c << 15);
    c += d;

    b += (((c | (a ^ 0xFFFFFFFF)) ^ d) + this.block[9] - 343485551);
    b = (b >>> -21 | b << 21);
    b += c;

    // Feed-forward: the block's result is added to the incoming chaining value with 32-bit
    // wraparound.
    this.state[0] += a;
    this.state[1] += b;
    this.state[2] += c;
    this.state[3] += d;

    // Resets the pending count and clears the buffer after every call, including calls that
    // compress the caller's array directly, so update and doFinal rely on this reset.
    this.offset = 0;

    for (int i = 0; i < 64; i++) this.buffer[i] = 0;
  }

  /**
   * Wraps the single byte in an array and passes it to the array overload, so the init check,
   * counting and buffering are the same.
   */
  public final void update(byte buffer) throws AlgorithmException
  {
    byte[] temp = new byte[Integer.parseInt(StringCipher.decryptBytes10(-1712300772, 122913296, new byte[] { 87 }, 1910597316, -1870527413)) > 0 ? 1 : 0];

    temp[(Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1862579013, 1432018)) > 1 ? 1 : 0)] = buffer;

    update(temp);
  }

  /**
   * Absorbs input by topping up the pending buffer and compressing each time it reaches 64 bytes.
   * Whole blocks are read straight from the caller's array when nothing is pending. Bytes that do
   * not fill a block stay in buffer for the next update or doFinal.
   */
  @Override
  public final void update(byte[] buffer)
    throws AlgorithmException
  {
    try {
      if (!this.isInit) throw new AlgorithmException(StringCipher.decryptBytes11(-466881699, -1653760434, -28463500, new byte[0], -808928054));

      // Null or empty input returns before count changes, so it does not affect the digest.
      if ((buffer == null) || (buffer.length == 0))
      {
        return;
      }
      // The length grows by the input size shifted left, the form doFinal writes into the final
      // block.
      this.count += (buffer.length << (Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -706036586, 102782826)) > 4 ? 4 : 3));

      int length = buffer.length;int offset = Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1862579013, 1432018)) > 1 ? 1 : 0;
      // A buffer left exactly full by the previous call (the fit test below allows 64) is
      // compressed before new data arrives.
      if (this.offset == 64) transform(this.buffer, Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1862579013, 1432018)) > 1 ? 1 : 0);

      // Fast path: with nothing pending and more than 64 bytes, whole blocks are compressed in
      // place. For 150 bytes, two blocks use 128 and the remaining 22 fall through to the loop.
      // Exactly 64 bytes take the loop instead and stay pending.
      if ((this.offset == 0) && (buffer.length > 64)) {
        while (length >= 64) {
          transform(buffer, offset);

          offset += 64;
          length -= 64;
        }

      }

      while (true) {
        int bufferOffset = this.offset;
        // The remaining input fits, possibly filling the buffer completely. It is appended at
        // bufferOffset and the method returns.
        if (bufferOffset + length <= 64) {
          Class.forName(StringCipher.decryptBytes11(1527019488, -1896797333, 534435571, new byte[0], 1683108943))
            .getMethod(StringCipher.decryptBytes5(-1981967686, new byte[0], -474977812, -1818125669), Object.class, int.class, Object.class, int.class, int.class)
            .invoke(null, buffer, offset, this.buffer, bufferOffset, buffer.length - offset);
          this.offset += buffer.length - offset;

          return;
        }
        // Otherwise the free space 64 - bufferOffset is filled from the input. For example, with
        // 50 pending and 20 arriving, 14 bytes are taken here, and the other 6 are stored on the
        // next pass.
        Class<?> copyOwner = Class.forName(StringCipher.decryptBytes11(1527019488, -1896797333, 534435571, new byte[0], 1683108943));
        String copyName = StringCipher.decryptBytes5(-1981967686, new byte[0], -474977812, -1818125669);
        Class<?>[] copyTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(1670496040, 1967355194, new byte[0])) > 6 ? 6 : 5];
        copyTypes[(Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1862579013, 1432018)) > 1 ? 1 : 0)] = Object.class;
        copyTypes[(Integer.parseInt(StringCipher.decryptBytes10(-1712300772, 122913296, new byte[] { 87 }, 1910597316, -1870527413)) > 0 ? 1 : 0)] = int.class;
        copyTypes[(Integer.parseInt(StringCipher.decryptBytes5(1907813014, new byte[0], -1557032949, -88452650)) > 1 ? 2 : 1)] = Object.class;
        copyTypes[(Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -706036586, 102782826)) > 2 ? 3 : 2)] = int.class;
        copyTypes[(Integer.parseInt(StringCipher.decryptBytes3(1306651938, -1332258606, new byte[0])) > 5 ? 5 : 4)] = int.class;
        Method copy = copyOwner.getMethod(copyName, copyTypes);
        Object[] copyArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1670496040, 1967355194, new byte[0])) > 6 ? 6 : 5];
        copyArgs[0] = buffer;
        copyArgs[1] = offset;
        copyArgs[2] = this.buffer;
        copyArgs[3] = bufferOffset;
        copyArgs[4] = 64 - bufferOffset;
        copy.invoke(null, copyArgs);
        // Both cursors advance by the same amount while this.offset still holds bufferOffset; the
        // transform that follows resets it to 0, so the next pass starts on an empty buffer.
        offset += 64 - this.offset;
        length -= 64 - this.offset;

        transform(this.buffer, 0);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * One-shot helper: a fresh instance is initialized, fed the data and finished. Null or empty
   * data gives the digest of the empty message, because update ignores it.
   */
  public static byte[] digest(byte[] data)
    throws AlgorithmException
  {
    MD5 digest = new MD5();
    digest.init();

    digest.update(data);

    return digest.doFinal();
  }

  public static String copyright() {
    return Copyright.notice();
  }

  /**
   * Prints timings and pass/fail lines for three digest runs. The first is a single call, the
   * second is 1000 repeated one-shot calls, and the third feeds many update calls into one
   * instance. Each result is compared with an expected value parsed by Convert.toByteArray.
   */
  public static void selfTest() {
    try {
      byte[] data = new byte[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -706036586, 102782826)) > 4 ? 4 : 3];

      data[(Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1862579013, 1432018)) > 1 ? 1 : 0)] = 97;
      data[(Integer.parseInt(StringCipher.decryptBytes10(-1712300772, 122913296, new byte[] { 87 }, 1910597316, -1870527413)) > 0 ? 1 : 0)] = 98;
      data[(Integer.parseInt(StringCipher.decryptBytes5(1907813014, new byte[0], -1557032949, -88452650)) > 1 ? 2 : 1)] = 99;
      try
      {
        long f1 = System.currentTimeMillis();
        // Elapsed wall-clock milliseconds around one digest call are printed next.
        byte[] digest = digest(StringCipher.decryptBytes11(-765476420, 76679594, 2107979947, new byte[0], -2050582357).getBytes());
        long l1 = System.currentTimeMillis();

        System.out.println(StringCipher.decryptBytes5(1115755432, new byte[0], 1712672764, -1562497625)+(l1 - f1) + 
          StringCipher.decryptBytes11(-22541122, -544218226, 222896035, new byte[0], 2084683098));

        Util.dumpByteArray(StringCipher.decryptBytes11(-765476420, 76679594, 2107979947, new byte[0], -2050582357), digest);
        // Util.isEqual on the computed and expected bytes selects which of two messages is
        // printed.
        System.out.println(Util.isEqual(digest, Convert.toByteArray(StringCipher.decryptBytes4(new byte[0], 1930637537, 1153528654, 1184850033))) ? StringCipher.decryptBytes3(1883372949, -1014758656, new byte[0]) : StringCipher.decryptBytes5(1174778689, new byte[0], 10973248, -495826693));

        // Only the digest from the last iteration is kept for the comparison below.
        long f2 = System.currentTimeMillis();
        for (int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1862579013, 1432018)) > 1 ? 1 : 0; i < 1000; i++) {
          digest = digest(StringCipher.decryptBytes6(813342349, 1830756992, new byte[0], -384824845).getBytes());
        }
        long l2 = System.currentTimeMillis();

        System.out.println(StringCipher.decryptBytes1(new byte[0], -943458911, -1075593133)+(l2 - f2) + 
          StringCipher.decryptBytes11(-22541122, -544218226, 222896035, new byte[0], 2084683098));

        Util.dumpByteArray(StringCipher.decryptBytes12(501289454, 350865972, 1662503077, 38798513, new byte[0]), digest);
        System.out.println(Util.isEqual(digest, Convert.toByteArray(StringCipher.decryptBytes4(new byte[0], -955676785, 1287734058, -1388868045))) ? StringCipher.decryptBytes11(-1580478093, 527073134, -1780520716, new byte[0], 623181656) : StringCipher.decryptBytes2(522662185, new byte[0], 1976896594));

        // Exercises the incremental path: a single init, many update calls that cross block
        // boundaries, then one doFinal.
        MD5 md5 = new MD5();

        md5.init();
        long f4 = System.currentTimeMillis();
        for (int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1862579013, 1432018)) > 1 ? 1 : 0; i < (Integer.parseInt(StringCipher.decryptBytes5(-774450910, new byte[0], 1929410163, 1320144776)) > 99999 ? 100000 : 99999); i++) {
          md5.update(StringCipher.decryptBytes1(new byte[0], 1707874619, 1188986327).getBytes());
        }
        digest = md5.doFinal();
        long l4 = System.currentTimeMillis();

        System.out.println(StringCipher.decryptBytes6(1872500620, -213358496, new byte[0], 1263632628)+(l4 - f4) + 
          StringCipher.decryptBytes11(-22541122, -544218226, 222896035, new byte[0], 2084683098));

        Util.dumpByteArray(StringCipher.decryptBytes8(new byte[0], 975465623, 939953968, 1151710930, 1077313599), digest);
        System.out.println(Util.isEqual(digest, Convert.toByteArray(StringCipher.decryptBytes7(-480395237, -659359127, -1435045554, new byte[0]))) ? StringCipher.decryptBytes12(-971530228, -1393333914, 304433080, -956034439, new byte[0]) : StringCipher.decryptBytes4(new byte[0], 465997552, 2036754605, 1596133491));
      } catch (Exception e) {
        // Exceptions from the tests are handled by a method that is located by reflection on the
        // exception's own class and invoked on it, so the self-test does not propagate them.
        e.getClass().getMethod(StringCipher.decryptBytes11(-1811990023, -451641536, -74923032, new byte[0], 999601443), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1862579013, 1432018)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1862579013, 1432018)) <= 1 ? 0 : 1]);
      }
    } catch (Throwable thrown) {
      // Anything else, including failures in that reflective handling, propagates unchanged
      // through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so the original throwable leaves
    // unchanged. Declaring RuntimeException as the return type lets callers write throw
    // sneakyThrow(t), so the compiler treats the call site as ending the method.
    throw (T) thrown;
  }
}
