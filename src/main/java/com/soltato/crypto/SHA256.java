/*
 * Hashes byte input in 64-byte blocks into eight 32-bit state words and returns them as a byte
 * array. Callers run init first, then any number of update calls, then doFinal, or use the static
 * digest helper, which does all three. Each update appends bytes to a 64-byte buffer and adds to a
 * running length counter. Whenever a block is complete, transform mixes it into the state and then
 * clears the buffer. doFinal pads the last block, writes the counter into its final eight bytes,
 * runs transform once more and serializes the state; it also clears isInit, so the object needs
 * init again before the next update. Many array indices and sizes are chosen at run time by
 * parsing strings from StringCipher and comparing the result to a threshold, and the byte copies
 * go through a method looked up by reflection.
 */
package com.soltato.crypto;

import com.soltato.util.Convert;
import com.soltato.util.Copyright;
import com.soltato.util.Util;

import java.lang.reflect.Method;

import unnamed.StringCipher;

public final class SHA256 implements Digest {

   /**
    * Round table that transform reads as K[t], once in each of its rounds.
    */
   static final int K[] = {};

   /**
    * Running total that update raises by each input length shifted left, and that doFinal writes
    * big-endian into the last eight bytes of the final block.
    */
   private long count;

   private final int H0 = 1779033703;
   private final int H1 = -1150833019;
   private final int H2 = 1013904242;
   private final int H3 = -1521486534;
   private final int H4 = 1359893119;
   private final int H5 = -1694144372;
   private final int H6 = 528734635;
   private final int H7 = 1541459225;

   /**
    * Padding source: a 0x80 byte followed by zeros, 64 bytes in all. doFinal copies slices of it
    * into the buffer.
    */
   private final byte[] PAD = { -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
         0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

   /**
    * Static, so a single message schedule is shared by every instance, and each transform call on
    * any instance overwrites it.
    */
   private static final int[] schedule = new int[64];

   /**
    * Count of bytes held in buffer, from 0 to 64. It can sit at exactly 64 after an update that
    * fills the block, and the next update or doFinal flushes it.
    */
   private int offset = 0;

   /**
    * Set by init and cleared by doFinal. Only update checks it.
    */
   private boolean isInit = false;

   private byte[] buffer = new byte[64];

   /**
    * Chaining words: seeded by init, added into by each transform, and serialized by doFinal.
    */
   private int[] state = new int[8];

   public static String copyright() {
      return Copyright.notice();
   }

   /**
    * Leaves state unseeded, so init must run before update, which throws until it does.
    */
   public SHA256() {
      offset = 0;
      return;
   }

   /**
    * One-shot helper that uses a fresh instance, so it never touches the state of any other
    * object.
    */
   public static byte[] digest(byte data[]) throws AlgorithmException {
      SHA256 sha256 = new SHA256();
      sha256.init();
      sha256.update(data);
      return sha256.doFinal();
   }

   public final int getLength() {
      return 32;
   }

   public final void init() {
      count = 0L;
      // The length counter is reset here. The offset and the first five state slots depend on
      // parsed strings compared with thresholds, while the last three slots below are fixed.
      offset = Integer.parseInt(StringCipher.decryptBytes11(1937474773, 332625774, -185986931, new byte[0],
            359010803)) > 1 ? 1 : 0;
      state[Integer.parseInt(StringCipher.decryptBytes11(1937474773, 332625774, -185986931, new byte[0],
            359010803)) > 1 ? 1 : 0] = Integer.parseInt(StringCipher
                  .decryptBytes3(-1229072195, 405948453, new byte[0])) <= 1779033704 ? 1779033703 : 1779033704;
      state[Integer.parseInt(StringCipher.decryptBytes10(197332482, 257383577, new byte[0], -1481395450,
            2025522043)) > 0 ? 1 : 0] = Integer.parseInt(StringCipher
                  .decryptBytes4(new byte[0], -1583811537, -1998490081, -997206267)) > -1150833020 ? -1150833019
                        : -1150833020;
      state[Integer.parseInt(StringCipher.decryptBytes9(96583851, new byte[] { -76 }, 166486012, -332564798,
            294395541)) > 1 ? 2 : 1] = Integer.parseInt(StringCipher
                  .decryptBytes8(new byte[0], -520282309, 363648284, 906803490, -92523548)) > 1013904241 ? 1013904242
                        : 1013904241;
      state[Integer.parseInt(StringCipher.decryptBytes5(119011356, new byte[0], -1608669746,
            -807583714)) > 4 ? 4 : 3] = Integer.parseInt(StringCipher
                  .decryptBytes6(661088596, 1584649251, new byte[0], -1100094205)) > -1521486533 ? -1521486533
                        : -1521486534;
      state[Integer.parseInt(StringCipher.decryptBytes10(-754171905, -808289625, new byte[0], -420054723,
            1624572562)) > 5 ? 5 : 4] = 1359893119;
      state[5] = -1694144372;
      state[6] = 528734635;
      state[7] = 1541459225;
      isInit = true;
   }

   /**
    * Wraps the byte in an array whose length and slot are chosen by parsed comparisons, then goes
    * through the array path, including its init check.
    */
   public final void update(byte data) throws AlgorithmException {
      byte buf[] = new byte[Integer.parseInt(StringCipher.decryptBytes10(197332482, 257383577, new byte[0],
            -1481395450, 2025522043)) > 0 ? 1 : 0];
      buf[Integer.parseInt(StringCipher.decryptBytes11(1937474773, 332625774, -185986931, new byte[0],
            359010803)) > 1 ? 1 : 0] = data;
      update(buf);
   }

   public final void update(byte data[]) throws AlgorithmException {
      try {
         // Throws before any data is counted, so a rejected call leaves count and buffer
         // unchanged.
         if (!isInit) {
            throw new AlgorithmException(
                  StringCipher.decryptBytes4(new byte[0], -1668382351, -1976078898, -139364580));
         }
         // Null or empty input is ignored without changing count or the buffer.
         if (data == null || data.length == 0) {
            return;
         }
         count += data.length << (Integer.parseInt(StringCipher.decryptBytes5(119011356, new byte[0], -1608669746,
               -807583714)) > 2 ? 3 : 2);
         int l = data.length;
         int i = Integer.parseInt(StringCipher.decryptBytes11(1937474773, 332625774, -185986931, new byte[0],
               359010803)) > 1 ? 1 : 0;
         // A block left full by an earlier call is processed before new bytes arrive. transform
         // then resets offset to 0.
         if (offset == 64) {
            transform(buffer, Integer.parseInt(StringCipher.decryptBytes11(1937474773, 332625774, -185986931,
                  new byte[0], 359010803)) > 1 ? 1 : 0);
         }
         // Fast path used only when the buffer is empty and the input exceeds 64 bytes. Whole
         // blocks are hashed straight from data. For 130 bytes with i starting at 0, two
         // transforms run and l ends at 2.
         if (offset == 0 && data.length > 64) {
            for (; l >= 64; l -= 64) {
               transform(data, i);
               i += 64;
            }

         }
         // Fills the buffer from data, hashing each block as it fills, until the rest fits.
         do {
            // Rest fits: copy data.length - i bytes into the buffer after its current contents.
            // The copy method is looked up by reflection and takes source, source index, target,
            // target index and count.
            if (offset + l <= 64) {
               byte buffer[] = this.buffer;
               int offset = this.offset;
               Class.forName(StringCipher.decryptBytes7(709198334, 1729934164, -706415413, new byte[0]))
                     .getMethod(StringCipher.decryptBytes3(-1201377212, 309047182, new byte[0]), new Class[] {
                           Object.class, int.class, Object.class, int.class, int.class
                     }).invoke(null, new Object[] { data, Integer.valueOf(i), buffer, Integer.valueOf(offset),
                           Integer.valueOf(data.length - i) });
               // An exact fit leaves offset at 64, which the next call or doFinal flushes.
               this.offset += data.length - i;
               return;
            }
            // Rest does not fit: top up the buffer to 64 bytes. For example, with offset 50 and 30
            // new bytes, 14 are copied here and the remaining 16 go through the branch above on
            // the next pass.
            byte buffer[] = this.buffer;
            int offset = this.offset;
            Class<?> owner = Class.forName(StringCipher.decryptBytes7(709198334, 1729934164, -706415413,
                  new byte[0]));
            String name = StringCipher.decryptBytes3(-1201377212, 309047182, new byte[0]);
            Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(2112861418, -1723383544,
                  -434338018, new byte[0], 1049958177)) > 6 ? 6 : 5];
            types[Integer.parseInt(StringCipher.decryptBytes11(1937474773, 332625774, -185986931, new byte[0],
                  359010803)) > 1 ? 1 : 0] = Object.class;
            types[Integer.parseInt(StringCipher.decryptBytes10(197332482, 257383577, new byte[0], -1481395450,
                  2025522043)) > 0 ? 1 : 0] = int.class;
            types[Integer.parseInt(StringCipher.decryptBytes9(96583851, new byte[] { -76 }, 166486012, -332564798,
                  294395541)) > 3 ? 3 : 2] = Object.class;
            types[Integer.parseInt(StringCipher.decryptBytes5(119011356, new byte[0], -1608669746,
                  -807583714)) > 2 ? 3 : 2] = int.class;
            types[Integer.parseInt(StringCipher.decryptBytes10(-754171905, -808289625, new byte[0], -420054723,
                  1624572562)) > 5 ? 5 : 4] = int.class;
            Method copy = owner.getMethod(name, types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(2112861418, -1723383544,
                  -434338018, new byte[0], 1049958177)) <= 6 ? 5 : 6];
            args[0] = data;
            args[1] = Integer.valueOf(i);
            args[2] = buffer;
            args[3] = Integer.valueOf(offset);
            args[4] = Integer.valueOf(64 - offset);
            copy.invoke(null, args);
            // These reads use this.offset before transform resets it, so both i and l move by
            // exactly the number of bytes just copied.
            i += 64 - this.offset;
            l -= 64 - this.offset;
            transform(this.buffer, 0);
         } while (true);
      } catch (Throwable thrown) {
         // Any failure, including reflection errors and AlgorithmException, is rethrown unchanged.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Does not check isInit. Calling it twice without init pads and hashes the leftover state
    * again.
    */
   public final byte[] doFinal() {
      try {
         // n is the number of bytes the else branch below copies when offset is 0: all 64 padding
         // bytes for an empty block.
         int n;
         if (offset > 0) {
            n = offset;
         } else {
            n = 64;
         }
         // With 56 or more bytes buffered, the eight length bytes cannot fit, so the rest of this
         // block is padded and hashed first. For offset 60, four padding bytes are copied and
         // transform runs.
         if (offset >= 56) {
            byte pad[] = PAD;
            int start = Integer.parseInt(StringCipher.decryptBytes11(1937474773, 332625774, -185986931,
                  new byte[0], 359010803)) > 1 ? 1 : 0;
            byte buf[] = buffer;
            int offset = this.offset;
            // k is the free space left in the block. It is 0 when offset is 64, so the full block
            // is hashed unchanged.
            int k = 64 - this.offset;
            Class<?> owner = Class.forName(StringCipher.decryptBytes7(709198334, 1729934164, -706415413,
                  new byte[0]));
            String name = StringCipher.decryptBytes3(-1201377212, 309047182, new byte[0]);
            Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(2112861418, -1723383544,
                  -434338018, new byte[0], 1049958177)) > 6 ? 6 : 5];
            types[Integer.parseInt(StringCipher.decryptBytes11(1937474773, 332625774, -185986931, new byte[0],
                  359010803)) > 1 ? 1 : 0] = Object.class;
            types[Integer.parseInt(StringCipher.decryptBytes10(197332482, 257383577, new byte[0], -1481395450,
                  2025522043)) > 0 ? 1 : 0] = int.class;
            types[Integer.parseInt(StringCipher.decryptBytes9(96583851, new byte[] { -76 }, 166486012, -332564798,
                  294395541)) > 3 ? 3 : 2] = Object.class;
            types[Integer.parseInt(StringCipher.decryptBytes5(119011356, new byte[0], -1608669746,
                  -807583714)) > 2 ? 3 : 2] = int.class;
            types[Integer.parseInt(StringCipher.decryptBytes10(-754171905, -808289625, new byte[0], -420054723,
                  1624572562)) > 5 ? 5 : 4] = int.class;
            Method copy = owner.getMethod(name, types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(2112861418, -1723383544,
                  -434338018, new byte[0], 1049958177)) <= 6 ? 5 : 6];
            args[Integer.parseInt(StringCipher.decryptBytes11(1937474773, 332625774, -185986931, new byte[0],
                  359010803)) > 1 ? 1 : 0] = pad;
            args[Integer.parseInt(StringCipher.decryptBytes10(197332482, 257383577, new byte[0], -1481395450,
                  2025522043)) > 0 ? 1 : 0] = Integer.valueOf(start);
            args[2] = buf;
            args[3] = Integer.valueOf(offset);
            args[4] = Integer.valueOf(k);
            copy.invoke(null, args);
            // transform resets the field offset to 0, so the test below takes the else branch.
            transform(buffer, 0);
         }
         // Partial block with room left: pad from offset up to byte 56. For offset 10, 46 bytes of
         // PAD are copied.
         if (offset > 0) {
            byte pad[] = PAD;
            byte buf[] = buffer;
            Class
                  .forName(StringCipher.decryptBytes7(709198334, 1729934164, -706415413, new byte[0]))
                        .getMethod(StringCipher.decryptBytes3(-1201377212, 309047182, new byte[0]),
                              new Class[] { Object.class, int.class, Object.class, int.class, int.class })
                        .invoke(null, new Object[] { pad, Integer.valueOf(0), buf, Integer.valueOf(offset), Integer.valueOf(56 - offset) });
         } else {
            // Empty block: copy the last n bytes of PAD to the block start. With n 64 this puts
            // 0x80 at byte 0. With n 60, after the step above, it copies zeros only.
            byte pad[] = PAD;
            byte buf[] = buffer;
            Class
                  .forName(StringCipher.decryptBytes7(709198334, 1729934164, -706415413, new byte[0]))
                        .getMethod(StringCipher.decryptBytes3(-1201377212, 309047182, new byte[0]),
                              new Class[] { Object.class, int.class, Object.class, int.class, int.class })
                        .invoke(null, new Object[] { pad, Integer.valueOf(64 - n), buf, Integer.valueOf(offset), Integer.valueOf(n) });
         }
         // Writes count big-endian into bytes 56 to 63. For a count of 24, bytes 56 to 62 are 0
         // and byte 63 is 24.
         for (int i = 0; i < 8; i++)
            buffer[56 + i] = (byte) (int) (count >> 8 * (7 - i) & 0xff);

         transform(buffer, 0);
         // Requires a new init before this object accepts more updates.
         isInit = false;
         return toByteArray(state);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Each step of 4 writes the four bytes of one state word, most significant first. The output
    * size, start index and word divisor come from parsed comparisons.
    */
   private final byte[] toByteArray(int state[]) {
      byte buf[] = new byte[state.length
            * (Integer.parseInt(StringCipher.decryptBytes10(-754171905, -808289625, new byte[0], -420054723,
                  1624572562)) > 5 ? 5 : 4)];
      for (int i = Integer.parseInt(StringCipher.decryptBytes11(1937474773, 332625774, -185986931, new byte[0],
            359010803)) > 1 ? 1 : 0; i < buf.length; i += 4) {
         buf[i] = (byte) (state[i
               / (Integer.parseInt(StringCipher.decryptBytes10(-754171905, -808289625, new byte[0], -420054723,
                     1624572562)) > 5 ? 5
                     : 4)] >>> 24
                     & 0xff);
         buf[i + (Integer.parseInt(StringCipher.decryptBytes10(197332482, 257383577, new byte[0], -1481395450,
               2025522043)) > 0 ? 1 : 0)] = (byte) (state[i
                     / (Integer.parseInt(StringCipher.decryptBytes10(-754171905, -808289625, new byte[0],
                           -420054723, 1624572562)) > 3 ? 4 : 3)] >>> 16 & 0xff);
         buf[i + (Integer.parseInt(StringCipher.decryptBytes9(96583851, new byte[] { -76 }, 166486012, -332564798,
               294395541)) > 3 ? 3 : 2)] = (byte) (state[i
                     / (Integer.parseInt(StringCipher.decryptBytes10(-754171905, -808289625, new byte[0],
                           -420054723, 1624572562)) > 3 ? 4 : 3)] >>> 8 & 0xff);
         buf[i + (Integer.parseInt(StringCipher.decryptBytes5(119011356, new byte[0], -1608669746,
               -807583714)) > 2 ? 3 : 2)] = (byte) (state[i
                     / (Integer.parseInt(StringCipher.decryptBytes10(-754171905, -808289625, new byte[0],
                           -420054723, 1624572562)) > 3 ? 4 : 3)] & 0xff);
      }
      return buf;
   }

   /**
    * Compresses one 64-byte block, starting at offset in the given array, into state. On return it
    * also sets this.offset to 0 and zeros this.buffer, even when the block came from a caller's
    * array.
    */
   private void transform(byte buffer[], int offset) {
      int A = state[Integer.parseInt(StringCipher.decryptBytes11(1937474773, 332625774, -185986931, new byte[0],
            359010803)) > 1 ? 1 : 0];
      int B = state[Integer.parseInt(StringCipher.decryptBytes10(197332482, 257383577, new byte[0], -1481395450,
            2025522043)) > 0 ? 1 : 0];
      int C = state[Integer.parseInt(StringCipher.decryptBytes9(96583851, new byte[] { -76 }, 166486012,
            -332564798, 294395541)) > 1 ? 2 : 1];
      int D = state[Integer.parseInt(StringCipher.decryptBytes5(119011356, new byte[0], -1608669746,
            -807583714)) > 4 ? 4 : 3];
      int E = state[Integer.parseInt(StringCipher.decryptBytes10(-754171905, -808289625, new byte[0], -420054723,
            1624572562)) > 3 ? 4 : 3];
      int F = state[Integer.parseInt(StringCipher.decryptBytes11(2112861418, -1723383544, -434338018, new byte[0],
            1049958177)) > 6 ? 6 : 5];
      int G = state[6];
      int H = state[7];
      // Loads words big-endian. Only the first byte is left unmasked, because its sign bits are
      // shifted out by the 24-bit shift.
      for (int t = Integer.parseInt(StringCipher.decryptBytes11(1937474773, 332625774, -185986931, new byte[0],
            359010803)) > 1 ? 1 : 0; t < 16; t++)
         schedule[t] = buffer[offset++] << 24 | (buffer[offset++] & 0xff) << 16
               | (buffer[offset++] & 0xff) << 8 | (buffer[offset++] & 0xff);

      // Extends the schedule to 64 words. Each one mixes rotations and shifts of two earlier words
      // with the words 7 and 16 places back.
      for (int t = 16; t < 64; t++) {
         int v = schedule[t - (Integer.parseInt(StringCipher.decryptBytes9(96583851, new byte[] { -76 }, 166486012,
               -332564798, 294395541)) > 1 ? 2 : 1)];
         int u = schedule[t - 15];
         v = (v >>> 17 | v << 15) ^ (v >>> 19 | v << 13) ^ v >>> 10;
         u = (u >>> 7 | u << 25) ^ (u >>> 18 | u << 14)
               ^ u >>> (Integer.parseInt(StringCipher.decryptBytes5(119011356, new byte[0], -1608669746,
                     -807583714)) > 4 ? 4 : 3);
         v += schedule[t - 7] + u + schedule[t - 16];
         schedule[t] = v;
      }

      int t = Integer.parseInt(StringCipher.decryptBytes11(1937474773, 332625774, -185986931, new byte[0],
            359010803)) > 1 ? 1 : 0;
      // One round per schedule word. The working variables shift down one place each round, while
      // A and E take the newly mixed values.
      do {
         if (t >= 64) {
            break;
         }
         // r is a rotation mix of E and r1 selects bits of F or G by E. Both are added to H, the
         // round constant and the schedule word.
         int r = (E >>> 6 | E << 26) ^ (E >>> 11 | E << 21) ^ (E >>> 25 | E << 7);
         int r1 = (E & F) ^ (~E & G);
         int _minus = H + r;
         _minus += r1;
         _minus += K[t];
         _minus += schedule[t];
         // r is a rotation mix of A and r1 takes the bitwise majority of A, B and C. A gets this
         // sum plus the E-side total.
         r = (A >>> 2 | A << 30) ^ (A >>> 13 | A << 19) ^ (A >>> 22 | A << 10);
         r1 = (A & B) ^ (A & C) ^ (B & C);
         int temp = r + r1;
         H = G;
         G = F;
         F = E;
         E = D;
         E += _minus;
         D = C;
         C = B;
         B = A;
         A = _minus + temp;
         t++;
      } while (true);
      // Adding the block result into the old state, rather than replacing it, links each block to
      // all earlier ones. All arithmetic wraps at 32 bits.
      state[0] += A;
      state[1] += B;
      state[2] += C;
      state[3] += D;
      state[4] += E;
      state[5] += F;
      state[6] += G;
      state[7] += H;
      this.offset = 0;
      for (int i = 0; i < 64; i++)
         this.buffer[i] = 0;

   }

   /**
    * Times a digest of a fixed test string, prints the elapsed milliseconds and a dump of the
    * digest, then prints one of two messages depending on whether the digest equals a stored
    * expected value.
    */
   public static void selfTest() {
      try {
         byte test[] = new byte[Integer.parseInt(StringCipher.decryptBytes5(119011356, new byte[0], -1608669746,
               -807583714)) > 4 ? 4
               : 3];
         test[Integer.parseInt(StringCipher.decryptBytes11(1937474773, 332625774, -185986931, new byte[0],
               359010803)) > 1 ? 1 : 0] = 97;
         test[Integer.parseInt(StringCipher.decryptBytes10(197332482, 257383577, new byte[0], -1481395450,
               2025522043)) > 0 ? 1 : 0] = 98;
         test[Integer.parseInt(StringCipher.decryptBytes9(96583851, new byte[] { -76 }, 166486012, -332564798,
               294395541)) > 1 ? 2 : 1] = 99;
         try {
            long start = System.currentTimeMillis();
            byte dig[] = digest(
                  StringCipher.decryptBytes1(new byte[0], 1585193324, -766001264).getBytes());
            long end = System.currentTimeMillis();
            System.out.println(StringCipher.decryptBytes8(new byte[0], -592124909, 340399051, 303922586,
                  1874949365) + (end - start)
                  + StringCipher.decryptBytes12(-1438382647, -1976835163, 1192342473, 538537734,
                        new byte[0]));
            Util.dumpByteArray(StringCipher.decryptBytes1(new byte[0], 1585193324, -766001264),
                  dig);
            System.out.println(
                  Util.isEqual(dig,
                        Convert.toByteArray(StringCipher.decryptBytes11(772691084, 758098204, -2105517514,
                              new byte[] {}, 806415568)))
                        ? StringCipher.decryptBytes2(824728140, new byte[0], 144855659)
                        : StringCipher.decryptBytes10(-1062907143, -560080802, new byte[0],
                              -2114717189, -972307699));
         } catch (Exception e) {
            // On failure, calls a no-argument method looked up by name on the caught exception.
            // The array lengths come from a parsed comparison.
            e.getClass()
                  .getMethod(
                        StringCipher.decryptBytes5(-706081998, new byte[0], 785934866, 365259179),
                        new Class[Integer.parseInt(StringCipher.decryptBytes11(1937474773, 332625774, -185986931,
                              new byte[0], 359010803)) > 1 ? 1 : 0])
                  .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes11(1937474773, 332625774,
                        -185986931, new byte[0], 359010803)) <= 1 ? 0 : 1]);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets checked exceptions leave methods that do not declare them.
      // The RuntimeException return type lets callers write throw sneakyThrow(t).
      throw (T) thrown;
   }

}
