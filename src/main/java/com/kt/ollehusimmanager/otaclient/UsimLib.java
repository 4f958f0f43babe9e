/*
 * Client-side wrapper that exposes USIM secure-element operations as UFIN_ methods, using the
 * usimService and request members inherited from UsimClientBase. Synchronous methods call
 * usimService directly and turn a failure into a fixed code: 7007 when no service is set, 7005 on
 * RemoteException and, in three methods, 7008 on RuntimeException. Asynchronous methods store the
 * caller's Handler in callbackHandler and pack their arguments into a Bundle under keys built by
 * decryptString. They then pass that Bundle, a request code and the shared UsimLibCallback to
 * request.
 */
package com.kt.ollehusimmanager.otaclient;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.kt.ollehusimmanager.wallet.data.UFinInfo;

/**
 * One instance holds a single callbackHandler slot and a single requestBundle field, so
 * overlapping asynchronous calls on the same instance overwrite each other's values in these
 * fields.
 */
public class UsimLib
  extends UsimClientBase
{
  public static final int CLIENT_DATA = 400;
  public static final int CLIENT_FAIL = 300;
  public static final int CLIENT_PROGRESS_MESSAGE = 100;
  public static final int CLIENT_SUCCESS = 200;
  /**
   * Source bytes for decryptString; every Bundle key and fixed value built here comes from entries
   * of this table, and call sites also index it to form the arguments, so changing any entry
   * changes those keys.
   */
  private static final byte[] keyTable = { 79, 15, 120, 54, 0, 24, 18, -32, 14, 16, -3, 10, 30, -21, -15, 12, -8, 15, -3, 12, 21, 7, -12, 19, 32, 10, -3, 10, 7, -12, 19, 38, -39 };
  /**
   * Read only in UFIN_SD_Delete, where its low four bits (246 & 0xF = 6) become the length
   * argument of decryptString.
   */
  private static int seedValue = 246;
  /**
   * Holds the Handler passed to the most recent asynchronous UFIN_ call; each of those calls
   * assigns it before issuing its request.
   */
  Handler callbackHandler;
  /**
   * A single callback, built with a reference to this object, is handed to every request call.
   */
  private UsimResultCallback callback = new UsimLibCallback(this);
  private Bundle requestBundle;
  /**
   * One-element array passed as the status output to addPostpayTrans, getVersion and
   * setMainPostTrans; this class never reads it, and the three calls reuse the same array.
   */
  private int[] statusOut = new int[1];
  
  /**
   * Builds a string of 7 - paramInt2 bytes. The first byte is 111 - paramInt1, and each later byte
   * is the previous one minus keyTable[k] plus 5, where k starts at paramInt3 + 5 and rises by one
   * per byte. String(byte[], 0) maps each byte to a char in 0..255, and the result is interned.
   * paramInt2 must be at most 6, or the first write fails, and table indices up to paramInt3 + 3 +
   * length must stay within 0..32.
   */
  private static String decryptString(int paramInt1, int paramInt2, int paramInt3)
  {
    int k = paramInt3 + 4;
    byte[] arrayOfByte1 = new byte[7 - paramInt2];
    byte[] arrayOfByte2 = keyTable;
    int i = 0;
    int j = 111 - paramInt1;
    if (arrayOfByte2 == null) {
      j = -j + (-1 + arrayOfByte1.length) + 5;
    }
    for (;;)
    {
      arrayOfByte1[i] = ((byte)j);
      k++;
      if (i == -1 + arrayOfByte1.length) {
        return new String(arrayOfByte1, 0).intern();
      }
      j = -arrayOfByte2[k] + j + 5;
      i++;
    }
  }
  
  /**
   * Packs one byte array and two strings into a fresh local Bundle, leaving requestBundle
   * untouched, and issues request code paramInt. The three keys match the ones UFIN_SD_Create uses
   * for its first byte array and its last two strings.
   */
  private void sendRequest(byte[] paramArrayOfByte, String paramString1, String paramString2, int paramInt, UsimResultCallback paramCallback)
  {
    Bundle localBundle = new Bundle();
    localBundle.putByteArray(decryptString(keyTable[21], keyTable[21] >>> 2, keyTable[11]), paramArrayOfByte);
    localBundle.putString(decryptString(keyTable[15], 1 + keyTable[4], keyTable[9]), paramString1);
    localBundle.putString(decryptString(keyTable[15], 1 + keyTable[4], 0x16 | 1 + keyTable[4]), paramString2);
    request(paramInt, localBundle, paramCallback);
  }
  
  /**
   * Passes the shared statusOut rather than a caller array, and maps RuntimeException to 7008 in
   * addition to the usual codes.
   */
  public long UFIN_AddPostpayTrans(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2)
  {
    long l;
    try
    {
      if (this.usimService == null) {
        l = 7007L;
      } else {
        l = this.usimService.addPostpayTrans(paramArrayOfByte1, paramArrayOfByte2, this.statusOut);
      }
    }
    catch (RemoteException localRemoteException)
    {
      l = 7005L;
    }
    catch (RuntimeException localRuntimeException)
    {
      l = 7008L;
    }
    return l;
  }
  
  /**
   * Only RemoteException is caught here, so a RuntimeException from the service reaches the caller
   * instead of becoming a result code.
   */
  public long UFIN_Close(byte[] paramArrayOfByte, byte paramByte)
  {
    long l;
    try
    {
      if (this.usimService == null) {
        l = 7007L;
      } else {
        l = this.usimService.close(paramArrayOfByte, paramByte);
      }
    }
    catch (RemoteException localRemoteException)
    {
      l = 7005L;
    }
    return l;
  }
  
  public long UFIN_GetCIN(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, int[] paramArrayOfInt)
  {
    long l;
    try
    {
      if (this.usimService == null) {
        l = 7007L;
      } else {
        l = this.usimService.getCin(paramArrayOfByte1, paramArrayOfByte2, paramArrayOfInt);
      }
    }
    catch (RemoteException localRemoteException)
    {
      l = 7005L;
    }
    return l;
  }
  
  public long UFIN_GetCSN(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, int[] paramArrayOfInt)
  {
    long l;
    try
    {
      if (this.usimService == null) {
        l = 7007L;
      } else {
        l = this.usimService.getCsn(paramArrayOfByte1, paramArrayOfByte2, paramArrayOfInt);
      }
    }
    catch (RemoteException localRemoteException)
    {
      l = 7005L;
    }
    return l;
  }
  
  public long UFIN_GetHandle(byte[] paramArrayOfByte, int[] paramArrayOfInt)
  {
    long l;
    try
    {
      if (this.usimService == null) {
        l = 7007L;
      } else {
        l = this.usimService.getHandle(paramArrayOfByte, paramArrayOfInt);
      }
    }
    catch (RemoteException localRemoteException)
    {
      l = 7005L;
    }
    return l;
  }
  
  public long UFIN_GetICCID(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, int[] paramArrayOfInt)
  {
    long l;
    try
    {
      if (this.usimService == null) {
        l = 7007L;
      } else {
        l = this.usimService.getIccid(paramArrayOfByte1, paramArrayOfByte2, paramArrayOfInt);
      }
    }
    catch (RemoteException localRemoteException)
    {
      l = 7005L;
    }
    return l;
  }
  
  public long UFIN_GetPhoneNumber(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, int[] paramArrayOfInt)
  {
    long l;
    try
    {
      if (this.usimService == null) {
        l = 7007L;
      } else {
        l = this.usimService.getPhoneNumber(paramArrayOfByte1, paramArrayOfByte2, paramArrayOfInt);
      }
    }
    catch (RemoteException localRemoteException)
    {
      l = 7005L;
    }
    return l;
  }
  
  /**
   * Request code 268 puts a fixed decryptString value in the first string slot and an empty second
   * string, whereas the transport calls pass the caller's strings.
   */
  public void UFIN_GetPrepayInfo(byte[] paramArrayOfByte, Handler paramHandler)
  {
    this.callbackHandler = paramHandler;
    sendRequest(paramArrayOfByte, decryptString(44, 5, keyTable[1]), "", 268, this.callback);
  }
  
  /**
   * Request code 270; the Handler is stored first so it is already in place when request runs.
   */
  public void UFIN_GetTransportInfo(byte[] paramArrayOfByte, String paramString1, String paramString2, Handler paramHandler)
  {
    this.callbackHandler = paramHandler;
    sendRequest(paramArrayOfByte, paramString1, paramString2, 270, this.callback);
  }
  
  /**
   * Sends request code 513 with only the byte array, under the same key sendRequest uses, through
   * the requestBundle field.
   */
  public void UFIN_GetUsimInfo(byte[] paramArrayOfByte, Handler paramHandler)
  {
    this.callbackHandler = paramHandler;
    this.requestBundle = new Bundle();
    this.requestBundle.putByteArray(decryptString(keyTable[21], keyTable[21] >>> 2, keyTable[11]), paramArrayOfByte);
    request(513, this.requestBundle, this.callback);
  }
  
  /**
   * The version name is appended only when getVersion returns without throwing. A null
   * paramStringBuilder throws NullPointerException after the service call; that exception is
   * caught as RuntimeException and replaces the service result with 7008.
   */
  public long UFIN_GetVersion(StringBuilder paramStringBuilder)
  {
    long l;
    try
    {
      if (this.usimService == null) {
        l = 7007L;
      } else {
        UFinInfo localUFinInfo = new UFinInfo();
        l = this.usimService.getVersion(localUFinInfo, this.statusOut);
        paramStringBuilder.append(localUFinInfo.getUfinVerName());
      }
    }
    catch (RemoteException localRemoteException)
    {
      l = 7005L;
    }
    catch (RuntimeException localRuntimeException)
    {
      l = 7008L;
    }
    return l;
  }
  
  public long UFIN_Open(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, int[] paramArrayOfInt)
  {
    long l;
    try
    {
      if (this.usimService == null) {
        l = 7007L;
      } else {
        l = this.usimService.open(paramArrayOfByte1, paramArrayOfByte2, paramArrayOfInt);
      }
    }
    catch (RemoteException localRemoteException)
    {
      l = 7005L;
    }
    return l;
  }
  
  /**
   * Request code 266, with the same bundle layout as UFIN_GetTransportInfo.
   */
  public void UFIN_RequestActivateTransport(byte[] paramArrayOfByte, String paramString1, String paramString2, Handler paramHandler)
  {
    this.callbackHandler = paramHandler;
    sendRequest(paramArrayOfByte, paramString1, paramString2, 266, this.callback);
  }
  
  /**
   * Builds a six-entry bundle and sends it as request code 258. The entries are two byte arrays,
   * three caller strings and one fixed string value.
   */
  public void UFIN_SD_Create(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, String paramString1, String paramString2, String paramString3, Handler paramHandler)
  {
    this.callbackHandler = paramHandler;
    this.requestBundle = new Bundle();
    this.requestBundle.putByteArray(decryptString(keyTable[21], keyTable[21] >>> 2, keyTable[11]), paramArrayOfByte1);
    this.requestBundle.putByteArray(decryptString(keyTable[8], keyTable[8] & 0x15, keyTable[20]), paramArrayOfByte2);
    this.requestBundle.putString(decryptString(keyTable[8], 1 + keyTable[4], 1 + keyTable[4] + 4), paramString1);
    this.requestBundle.putString(decryptString(keyTable[15], 1 + keyTable[4], keyTable[9]), paramString2);
    this.requestBundle.putString(decryptString(keyTable[15], 1 + keyTable[4], 0x16 | 1 + keyTable[4]), paramString3);
    // This key is the same one UFIN_SD_Delete uses (arguments 0, 0, -1), and its value is the only
    // entry that differs between create and delete, which share request code 258.
    this.requestBundle.putString(decryptString(keyTable[4], keyTable[4] - 1 + 1, keyTable[4] - 1), decryptString(keyTable[31], 0x1F & keyTable[31], 0x11 | 0x1F & keyTable[31]));
    request(258, this.requestBundle, this.callback);
  }
  
  /**
   * Identical layout to UFIN_SD_Create except the final fixed value, so the receiver can tell the
   * two apart only by that entry.
   */
  public void UFIN_SD_Delete(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, String paramString1, String paramString2, String paramString3, Handler paramHandler)
  {
    this.callbackHandler = paramHandler;
    this.requestBundle = new Bundle();
    this.requestBundle.putByteArray(decryptString(keyTable[21], keyTable[21] >>> 2, keyTable[11]), paramArrayOfByte1);
    this.requestBundle.putByteArray(decryptString(keyTable[8], keyTable[8] & 0x15, keyTable[20]), paramArrayOfByte2);
    this.requestBundle.putString(decryptString(keyTable[8], 1 + keyTable[4], 1 + keyTable[4] + 4), paramString1);
    this.requestBundle.putString(decryptString(keyTable[15], 1 + keyTable[4], keyTable[9]), paramString2);
    this.requestBundle.putString(decryptString(keyTable[15], 1 + keyTable[4], 0x16 | 1 + keyTable[4]), paramString3);
    // Same key as in UFIN_SD_Create but a different value, whose length argument comes from
    // seedValue & 0xF.
    this.requestBundle.putString(decryptString(keyTable[4], keyTable[4], -1 + keyTable[4]), decryptString(43, seedValue & 0xF, -1 + keyTable[4]));
    request(258, this.requestBundle, this.callback);
  }
  
  public long UFIN_Select(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, String paramString, byte[] paramArrayOfByte3, int[] paramArrayOfInt, byte[] paramArrayOfByte4)
  {
    long l;
    try
    {
      if (this.usimService == null) {
        l = 7007L;
      } else {
        l = this.usimService.select(paramArrayOfByte1, paramArrayOfByte2, paramString, paramArrayOfByte3, paramArrayOfInt, paramArrayOfByte4);
      }
    }
    catch (RemoteException localRemoteException)
    {
      l = 7005L;
    }
    return l;
  }
  
  /**
   * Same pattern as UFIN_AddPostpayTrans: statusOut serves as the status output and
   * RuntimeException maps to 7008.
   */
  public long UFIN_SetMainPostTrans(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2)
  {
    long l;
    try
    {
      if (this.usimService == null) {
        l = 7007L;
      } else {
        l = this.usimService.setMainPostTrans(paramArrayOfByte1, paramArrayOfByte2, this.statusOut);
      }
    }
    catch (RemoteException localRemoteException)
    {
      l = 7005L;
    }
    catch (RuntimeException localRuntimeException)
    {
      l = 7008L;
    }
    return l;
  }
  
  /**
   * The service is reached only through the else-if branch, so a null command, or one of two bytes
   * or fewer, returns 2 without any remote call.
   */
  public long UFIN_Transmit(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, int paramInt, byte[] paramArrayOfByte3, int[] paramArrayOfInt)
  {
    long l;
    try
    {
      // This default stays as the result whenever the command is rejected by the check below.
      l = 2L;
      if (this.usimService == null) {
        l = 7007L;
      } else if ((paramArrayOfByte2 != null) && (paramArrayOfByte2.length > 2) && (paramArrayOfByte2[1] != -92)) {
        // commands with INS 0xA4 (SELECT) are not passed through here
        l = this.usimService.transmit(paramArrayOfByte1, paramArrayOfByte2, paramInt, paramArrayOfByte3, paramArrayOfInt);
      }
    }
    catch (RemoteException localRemoteException)
    {
      l = 7005L;
    }
    return l;
  }
}
