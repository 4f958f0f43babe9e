package com.kt.ollehusimmanager.otaclient;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.kt.ollehusimmanager.wallet.data.UFinInfo;

/**
 * The USIM manager service of the carrier's application, as UsimLib calls it. Its wire format is
 * not among the sources, so only a service in this process can be reached through it.
 */
public interface IUsimService
  extends IInterface
{
  long addPostpayTrans(byte[] handle, byte[] aid, int[] status) throws RemoteException;

  long close(byte[] handle, byte channel) throws RemoteException;

  long getCin(byte[] handle, byte[] out, int[] length) throws RemoteException;

  long getCsn(byte[] handle, byte[] out, int[] length) throws RemoteException;

  long getHandle(byte[] out, int[] length) throws RemoteException;

  long getIccid(byte[] handle, byte[] out, int[] length) throws RemoteException;

  long getPhoneNumber(byte[] handle, byte[] out, int[] length) throws RemoteException;

  long getVersion(UFinInfo info, int[] status) throws RemoteException;

  long open(byte[] handle, byte[] aid, int[] channel) throws RemoteException;

  long select(byte[] handle, byte[] aid, String name, byte[] out, int[] length, byte[] extra) throws RemoteException;

  long setMainPostTrans(byte[] handle, byte[] aid, int[] status) throws RemoteException;

  long transmit(byte[] handle, byte[] command, int channel, byte[] out, int[] length) throws RemoteException;

  void request(int code, Bundle data, UsimResultCallback callback) throws RemoteException;
}
