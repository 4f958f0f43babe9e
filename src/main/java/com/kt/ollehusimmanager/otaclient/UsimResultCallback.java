package com.kt.ollehusimmanager.otaclient;

import android.os.Bundle;

/**
 * Answer of an asynchronous USIM manager request: UsimLib.CLIENT_* and its data.
 */
public interface UsimResultCallback
{
  void onResult(int result, Bundle data);
}
