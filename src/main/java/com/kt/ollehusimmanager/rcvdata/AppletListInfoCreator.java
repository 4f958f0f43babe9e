package com.kt.ollehusimmanager.rcvdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a AppletListInfo back from a parcel.
 */
class AppletListInfoCreator implements Parcelable.Creator<AppletListInfo> {

  public AppletListInfo createFromParcel(Parcel parcel)
  {
    return new AppletListInfo(parcel);
  }

  public AppletListInfo[] newArray(int size)
  {
    return new AppletListInfo[size];
  }
}
