package com.kt.ollehusimmanager.otaclient;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binds the carrier's USIM manager service and tells the application through its
 * UFinConnection whether the service can be used.
 */
public abstract class UsimClientBase
{
  protected IUsimService usimService;
  private Context context;
  private UFinConnection connection;
  private boolean bound;

  private final ServiceConnection serviceConnection = new ServiceConnection()
  {
    public void onServiceConnected(ComponentName name, IBinder binder)
    {
      IInterface local = binder == null ? null : binder.queryLocalInterface(IUsimService.class.getName());
      usimService = local instanceof IUsimService ? (IUsimService) local : null;
      if (usimService != null) {
        connection.onServiceConnected();
      } else {
        connection.onServiceDisconnected();
      }
    }

    public void onServiceDisconnected(ComponentName name)
    {
      usimService = null;
      connection.onServiceDisconnected();
    }
  };

  public void UFIN_Initialize(Context context, String key, boolean autoCreate, UFinConnection connection)
  {
    this.context = context;
    this.connection = connection;
    Intent intent = new Intent(IUsimService.class.getName()).putExtra(IUsimService.class.getName(), key);
    try {
      this.bound = context.bindService(intent, this.serviceConnection, autoCreate ? Context.BIND_AUTO_CREATE : 0);
    } catch (RuntimeException e) {
      this.bound = false;
    }
    if (!this.bound) {
      connection.onServiceDisconnected();
    }
  }

  public void UFIN_Finalize()
  {
    if (this.bound) {
      this.context.unbindService(this.serviceConnection);
      this.bound = false;
    }
    this.usimService = null;
  }

  protected void request(int code, Bundle data, UsimResultCallback callback)
  {
    if (this.usimService == null) {
      callback.onResult(UsimLib.CLIENT_FAIL, data);
      return;
    }
    try {
      this.usimService.request(code, data, callback);
    } catch (RemoteException e) {
      callback.onResult(UsimLib.CLIENT_FAIL, data);
    }
  }
}
