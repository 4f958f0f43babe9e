/*
 * Binder interface exposing a single getAccount call across processes, in the standard AIDL
 * interface-and-Stub form. A service extends Stub and implements getAccount. Clients pass the
 * IBinder they receive to Stub.asInterface and get either the Stub itself, when it is in the same
 * process, or a TCalendarServiceProxy wrapper otherwise. Incoming calls reach onTransact, which
 * checks the interface token, runs getAccount and writes the reply.
 */
package com.obsavan.mkpl.calsvr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import appiron.TCalendarServiceProxy;

public abstract interface TCalendarService
  extends IInterface
{
  public abstract String getAccount()
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements TCalendarService
  {
    /**
     * Interface token shared by proxy and stub; transaction 1 is refused when the token written by
     * the caller does not equal this value.
     */
    private static final String DESCRIPTOR = "com.obsavan.mkpl.calsvr.aidl.TCalendarService";
    public static final int TRANSACTION_getAccount = 1;
    
    public Stub()
    {
      attachInterface(this, "com.obsavan.mkpl.calsvr.aidl.TCalendarService");
    }
    
    /**
     * A null binder yields null. queryLocalInterface returns the attached Stub only within the
     * same process, so binders from other processes are wrapped in the proxy.
     */
    public static TCalendarService asInterface(IBinder paramIBinder)
    {
      TCalendarService localTCalendarService;
      if (paramIBinder == null) {
        localTCalendarService = null;
      } else {
        IInterface localIInterface = paramIBinder.queryLocalInterface("com.obsavan.mkpl.calsvr.aidl.TCalendarService");
        if ((localIInterface != null) && ((localIInterface instanceof TCalendarService))) {
          localTCalendarService = (TCalendarService)localIInterface;
        } else {
          localTCalendarService = new TCalendarServiceProxy(paramIBinder);
        }
      }
      return localTCalendarService;
    }
    
    public IBinder asBinder()
    {
      return this;
    }
    
    /**
     * Returns true for the codes handled here; any other code is passed to Binder.onTransact,
     * whose result is returned unchanged.
     */
    public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
      throws RemoteException
    {
      boolean bool = true;
      switch (paramInt1)
      {
      case 1:
      {
        // enforceInterface throws SecurityException on a token mismatch, before getAccount runs.
        paramParcel1.enforceInterface("com.obsavan.mkpl.calsvr.aidl.TCalendarService");
        String str = getAccount();
        // The no-exception header must be written before the result so the calling side can read
        // the status ahead of the string.
        paramParcel2.writeNoException();
        paramParcel2.writeString(str);
        break;
      }
      // interface descriptor query
      case 1598968902:
        paramParcel2.writeString("com.obsavan.mkpl.calsvr.aidl.TCalendarService");
        break;
      default: 
        bool = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
        break;
      }
      return bool;
    }
  }
  
}
