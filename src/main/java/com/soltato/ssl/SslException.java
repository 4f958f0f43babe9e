/*
 * Checked exception type with a public, static, non-final default message field.
 */
package com.soltato.ssl;

import unnamed.StringCipher;

public final class SslException extends Exception
{
  public static String DEFAULT_MESSAGE = StringCipher.decryptBytes8(new byte[] { 55 }, 494863879, -1614184565, 334455060, 1768622789);
}
