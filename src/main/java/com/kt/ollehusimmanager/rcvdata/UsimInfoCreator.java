package com.kt.ollehusimmanager.rcvdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a UsimInfo back from a parcel.
 */
class UsimInfoCreator implements Parcelable.Creator<UsimInfo> {

  public UsimInfo createFromParcel(Parcel parcel)
  {
    return new UsimInfo(parcel);
  }

  public UsimInfo[] newArray(int size)
  {
    return new UsimInfo[size];
  }
}
