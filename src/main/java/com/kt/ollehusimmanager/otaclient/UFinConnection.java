package com.kt.ollehusimmanager.otaclient;

/**
 * Tells the application whether the USIM manager service is usable.
 */
public interface UFinConnection
{
  void onServiceConnected();

  void onServiceDisconnected();
}
