package com.kt.ollehusimmanager.otaclient;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Hands a request's answer to the handler the application passed with its last request.
 */
class UsimLibCallback
  implements UsimResultCallback
{
  private final UsimLib usimLib;

  UsimLibCallback(UsimLib usimLib)
  {
    this.usimLib = usimLib;
  }

  public void onResult(int result, Bundle data)
  {
    Handler handler = this.usimLib.callbackHandler;
    if (handler != null) {
      handler.sendMessage(Message.obtain(handler, result, data));
    }
  }
}
