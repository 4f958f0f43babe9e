/*
 * Holds a two-part protocol version in one-element arrays and packs it into a byte block for the
 * record engine. The constructor ignores its arguments and always stores 3 and 0. nextBlock
 * allocates a block of one or two bytes and fills it through two reflective static calls with the
 * signature (Object, int, Object, int, int): the first copies from the major array, the second
 * copies the minor byte into position one. The getters read the stored bytes at an index chosen at
 * run time.
 */
package com.soltato.ssl;

import unnamed.StringCipher;

public final class HandshakeState
{
  /**
   * These are one-element arrays so they can be passed as the Object source argument of the
   * reflective calls in nextBlock.
   */
  private byte[] versionMajor = new byte[1];
  private byte[] versionMinor = new byte[1];

  public HandshakeState(int major, int minor)
    throws Exception
  {
    // Both parameters are unused, so every instance holds 3 and 0 whatever the caller passes.
    this.versionMajor[0] = 3;
    this.versionMinor[0] = 0;
  }

  public final byte[] nextBlock()
  {
    try
    {
      Integer one = 1;
      // The block length is 2 or 1, chosen by comparing a parsed string with 1; the second
      // reflective call writes at index 1, so with length 1 it throws and rethrow passes that on.
      byte[] block = new byte[Integer.parseInt(StringCipher.decryptBytes7(661683773, -870943246, 85010007, new byte[] {})) > 1 ? 2 : 1];
      byte[] major = this.versionMajor;
      int srcOffset = Integer.parseInt(StringCipher.decryptBytes9(-1604812660, new byte[] { -11 }, -703755835, -1692528873, -1707593268)) > 1 ? 1 : 0;
      int destOffset = Integer.parseInt(StringCipher.decryptBytes9(-1604812660, new byte[] { -11 }, -703755835, -1692528873, -1707593268)) > 1 ? 1 : 0;
      int count = Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, -696428432, -698588916, 404219148, 1372797373)) > 0 ? 1 : 0;
      Class<?> targetClass = Class.forName(StringCipher.decryptBytes7(-755724528, -1153689654, 723966508, new byte[] {}));
      String methodName = StringCipher.decryptBytes8(new byte[] {}, 1230273678, 1445155481, 1851850362, 1217196563);
      Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2122293539, new byte[] { 69 }, 1461809365, 176092473, 1255331198)) > 4 ? 5 : 4];
      paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1604812660, new byte[] { -11 }, -703755835, -1692528873, -1707593268)) > 1 ? 1 : 0] = Object.class;
      paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, -696428432, -698588916, 404219148, 1372797373)) > 0 ? 1 : 0] = int.class;
      paramTypes[Integer.parseInt(StringCipher.decryptBytes7(661683773, -870943246, 85010007, new byte[] {})) > 3 ? 3 : 2] = Object.class;
      paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-1371330632, -125442150, new byte[] { 27 })) > 4 ? 4 : 3] = int.class;
      paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-1997178728, -653871745, 1280292763, new byte[] { 73 }, -934904269)) > 3 ? 4 : 3] = int.class;
      // The call is invoked with a null receiver, so the resolved method must be static; the
      // arguments follow the order source, source offset, destination, destination offset, count.
      targetClass.getMethod(methodName, paramTypes).invoke(null, major, srcOffset, block, destOffset, count);
      byte[] minor = this.versionMinor;
      // This copies one byte from index 0 of the minor array into index 1 of the block, using the
      // boxed one for both the offset and the count.
      Class.forName(StringCipher.decryptBytes7(-755724528, -1153689654, 723966508, new byte[] {})).getMethod(StringCipher.decryptBytes8(new byte[] {}, 1230273678, 1445155481, 1851850362, 1217196563), Object.class, int.class, Object.class, int.class, int.class).invoke(null, minor, 0, block, one, one);
      return block;
    }
    catch (Throwable thrown)
    {
      // Any failure, including checked reflection exceptions, leaves this method unchecked through
      // rethrow.
      throw rethrow(thrown);
    }
  }

  public final byte getVersionMajor()
  {
    return this.versionMajor[(Integer.parseInt(StringCipher.decryptBytes9(-1604812660, new byte[] { -11 }, -703755835, -1692528873, -1707593268)) > 1 ? 1 : 0)];
  }

  public final byte getVersionMinor()
  {
    return this.versionMinor[(Integer.parseInt(StringCipher.decryptBytes9(-1604812660, new byte[] { -11 }, -703755835, -1692528873, -1707593268)) > 1 ? 1 : 0)];
  }

  // Rethrows any throwable unchecked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The unchecked cast lets a checked throwable escape without being declared; the
    // RuntimeException return type lets callers write throw rethrow(t).
    throw (T) thrown;
  }
}
