/*
 * Parcelable holder for four USIM descriptive strings: model, supplier, secure-element platform
 * and platform version. The two platform fields default to empty strings, so the no-argument and
 * two-argument constructors leave them as "" rather than null, while model and supplier stay null
 * unless set. The Parcel constructor reads in the order writeToParcel writes and replaces those
 * defaults with whatever was written, including null.
 */
package com.kt.ollehusimmanager.rcvdata;

import android.os.Parcel;
import android.os.Parcelable;

public class UsimInfo
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new UsimInfoCreator();
  private String usimModel;
  private String usimSEPlatform = "";
  private String usimSEPlatformVer = "";
  private String usimSupplier;
  
  public UsimInfo() {}
  
  protected UsimInfo(Parcel paramParcel)
  {
    this.usimModel = paramParcel.readString();
    this.usimSupplier = paramParcel.readString();
    this.usimSEPlatform = paramParcel.readString();
    this.usimSEPlatformVer = paramParcel.readString();
  }
  
  public UsimInfo(String paramString1, String paramString2)
  {
    this.usimModel = paramString1;
    this.usimSupplier = paramString2;
  }
  
  public UsimInfo(String paramString1, String paramString2, String paramString3, String paramString4)
  {
    this.usimModel = paramString1;
    this.usimSupplier = paramString2;
    this.usimSEPlatform = paramString3;
    this.usimSEPlatformVer = paramString4;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public String getUsimModel()
  {
    return this.usimModel;
  }
  
  public String getUsimSEPlatform()
  {
    return this.usimSEPlatform;
  }
  
  public String getUsimSEPlatformVer()
  {
    return this.usimSEPlatformVer;
  }
  
  public String getUsimSupplier()
  {
    return this.usimSupplier;
  }
  
  /**
   * The write order is model, supplier, platform, platform version, and it must match the Parcel
   * constructor.
   */
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.usimModel);
    paramParcel.writeString(this.usimSupplier);
    paramParcel.writeString(this.usimSEPlatform);
    paramParcel.writeString(this.usimSEPlatformVer);
  }
}
