/*
 * Parcelable value holder for one applet entry with six string fields, filled either through a
 * constructor or from a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order (ID, CO, status, lock flag, AID, label) because Parcel reads are positional. toString
 * builds a labeled text form whose labels and separators come from decryptString over stringTable.
 */
package com.kt.ollehusimmanager.rcvdata;

import android.os.Parcel;
import android.os.Parcelable;

public class AppletListInfo
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new AppletListInfoCreator();
  /**
   * Source bytes for decryptString; toString derives both the labels and the argument values from
   * entries of this table together with tableOffset.
   */
  private static final byte[] stringTable = { 127, 102, -89, -1, 14, 1, -4, -20, 50, -47, -20, 39, -13, 25, 7, 4, -51, -20, 27, 7, 9, 13, -44, -20, 41, -6, 14, -12, -5, -14, -20, 33, -36, -20 };
  /**
   * Mutable static value read only by toString as a term in decryptString arguments.
   */
  private static int tableOffset = 23;
  private String cardAid;
  private String cardCO;
  private String cardID;
  private String cardLabel;
  private String cardLockYN;
  private String cardStatus;
  
  public AppletListInfo() {}
  
  protected AppletListInfo(Parcel paramParcel)
  {
    this.cardID = paramParcel.readString();
    this.cardCO = paramParcel.readString();
    this.cardStatus = paramParcel.readString();
    this.cardLockYN = paramParcel.readString();
    this.cardAid = paramParcel.readString();
    this.cardLabel = paramParcel.readString();
  }
  
  public AppletListInfo(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6)
  {
    this.cardID = paramString1;
    this.cardCO = paramString2;
    this.cardStatus = paramString3;
    this.cardLockYN = paramString4;
    this.cardAid = paramString5;
    this.cardLabel = paramString6;
  }
  
  /**
   * Builds a string of 8 - paramInt2 bytes whose first byte is 83 - paramInt3. Each later byte
   * adds stringTable[paramInt1 + 4] - 6 after paramInt1 has been incremented, so the first table
   * read is index paramInt1 + 5. paramInt2 must be at most 7, and indices up to paramInt1 + 3 +
   * length must stay within 0..33.
   */
  private static String decryptString(int paramInt1, int paramInt2, int paramInt3)
  {
    byte[] arrayOfByte1 = new byte[8 - paramInt2];
    byte[] arrayOfByte2 = stringTable;
    int i = -1;
    int j = 83 - paramInt3;
    if (arrayOfByte2 == null) {
      j = (-1 + arrayOfByte1.length) + j - 6;
    }
    for (;;)
    {
      i++;
      paramInt1++;
      arrayOfByte1[i] = ((byte)j);
      if (i == -1 + arrayOfByte1.length) {
        return new String(arrayOfByte1, 0).intern();
      }
      j += arrayOfByte2[(paramInt1 + 4)] - 6;
    }
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public String getCardAid()
  {
    return this.cardAid;
  }
  
  public String getCardCO()
  {
    return this.cardCO;
  }
  
  public String getCardID()
  {
    return this.cardID;
  }
  
  public String getCardLabel()
  {
    return this.cardLabel;
  }
  
  public String getCardLockYN()
  {
    return this.cardLockYN;
  }
  
  public String getCardStatus()
  {
    return this.cardStatus;
  }
  
  /**
   * Fields appear in the order ID, CO, lock flag, status, AID, label, which differs from the
   * parcel order. Each value follows its label, and every value except the last is followed by the
   * same separator, built from identical arguments. Null fields print as "null".
   */
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder(decryptString(3 + tableOffset, stringTable[15], 1 + stringTable[20]));
    localStringBuilder.append(this.cardID);
    localStringBuilder.append(decryptString(-stringTable[25], stringTable[14], 73));
    StringBuilder localStringBuilder2 = localStringBuilder.append(decryptString(0xB & tableOffset, stringTable[15], stringTable[15] << 2));
    localStringBuilder2.append(this.cardCO);
    localStringBuilder2.append(decryptString(-stringTable[25], stringTable[14], 73));
    StringBuilder localStringBuilder4 = localStringBuilder2.append(decryptString(-4 + tableOffset, -1 + stringTable[5], stringTable[14]));
    localStringBuilder4.append(this.cardLockYN);
    localStringBuilder4.append(decryptString(-stringTable[25], stringTable[14], 73));
    StringBuilder localStringBuilder5 = localStringBuilder4.append(decryptString(-stringTable[25], -1 + stringTable[5], -1 + stringTable[5]));
    localStringBuilder5.append(this.cardStatus);
    localStringBuilder5.append(decryptString(-stringTable[25], stringTable[14], 73));
    StringBuilder localStringBuilder6 = localStringBuilder5.append(decryptString(stringTable[3], stringTable[3] + 4, -5 + tableOffset));
    localStringBuilder6.append(this.cardAid);
    localStringBuilder6.append(decryptString(-stringTable[25], stringTable[14], 73));
    StringBuilder localStringBuilder8 = localStringBuilder6.append(decryptString(stringTable[21], stringTable[5], stringTable[14]));
    localStringBuilder8.append(this.cardLabel);
    return localStringBuilder8.toString();
  }
  
  /**
   * The write order must mirror the Parcel constructor's read order; the flags argument is not
   * used.
   */
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.cardID);
    paramParcel.writeString(this.cardCO);
    paramParcel.writeString(this.cardStatus);
    paramParcel.writeString(this.cardLockYN);
    paramParcel.writeString(this.cardAid);
    paramParcel.writeString(this.cardLabel);
  }
}
