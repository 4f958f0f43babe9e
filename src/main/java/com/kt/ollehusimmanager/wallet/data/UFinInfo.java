package com.kt.ollehusimmanager.wallet.data;

/**
 * Version of the USIM finance module, filled in by the USIM manager service.
 */
public class UFinInfo {

  private String ufinVerName;

  public String getUfinVerName()
  {
    return this.ufinVerName;
  }

  /** The module's description as the client shows it: its version name. */
  public String getInfoString()
  {
    return this.ufinVerName;
  }

  public void setUfinVerName(String ufinVerName)
  {
    this.ufinVerName = ufinVerName;
  }
}
