/*
 * Parses a delimited fee-info string into a fee type and an amount, and turns them into a fee and
 * a description. The constructor splits the string into feeParts and reads the type from index 1,
 * falling back to 1 on failure. The other methods read the amount from index 2. getFeeValue treats
 * type 0 as a percentage and types 1 and 2 as plain values, and getFee applies that value to an
 * amount. getFeeDescription builds text whose suffix depends on the type. Parse failures are
 * logged, and the methods return defaults instead of throwing.
 */
package com.fenlera.svc.load;

import android.content.Context;

import com.kakao.util.KakaoParameterException;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.constants.WidgetConstants;

import unnamed.HiddenToken;

public class LoadFeeManager
{
  private String logTag = "";
  private Context context;
  /**
   * Left null if the split throws, for example on a null feeInfo. getFeeDescription checks for
   * this, and getFeeValue catches the resulting exception.
   */
  private String[] feeParts;
  /**
   * Set to 1 when the part at index 1 is missing or not an integer.
   */
  private int feeType;

  // Decodes a string XOR-ed with two alternating keys, working from the last character.
  public static String decrypt(String paramString)
  {
    int length = paramString.length();
    char[] chars = new char[length];
    // The last character uses 0x49 and the one before it 0x0b, alternating backwards. For length
    // 2: index 1 is XOR-ed with 0x49 and index 0 with 0x0b.
    int i = length - 1;
    while (i >= 0) {
      char c = paramString.charAt(i);
      int prev = i - 1;
      chars[i] = (char) (c ^ 0x49);
      if (prev < 0) {
        break;
      }
      i = prev - 1;
      chars[prev] = (char) (paramString.charAt(prev) ^ 0xb);
    }
    return new String(chars);
  }

  // 호출부가 쓰는 이름의 숨은 문자열 자리: 해독하지 않고 인자에서 만든 불투명한 토큰을 돌려준다.
  public static String decode(String paramString)
  {
    return HiddenToken.of("LoadFeeManager.decode", paramString);
  }

  public static String decodeString(String paramString)
  {
    return HiddenToken.of("LoadFeeManager.decodeString", paramString);
  }

  public LoadFeeManager(Context context, String feeInfo) {
    this.context = context;
    try {
      this.feeParts = feeInfo.split(KakaoParameterException.decryptString(""));
    } catch (Exception e1) {
      LogHelper.e(this.logTag, LogHelper.printStackTraceToString(e1));
    }
    try {
      // An out-of-range index, a bad number or a null feeParts all land in the catch below.
      this.feeType = Integer.parseInt(this.feeParts[1]);
    } catch (Exception e2) {
      this.feeType = 1;
      LogHelper.e(this.logTag, 
        LogHelper.printStackTraceToString(e2));
    }
  }

  public int getType()
  {
    return this.feeType;
  }

  public String getFeeDescription()
  {
    String feeDesc = "";
    // With no parsed parts, the description is empty.
    if (this.feeParts == null)
      return feeDesc;
    try
    {
      // Type 0 shows the raw amount text with a suffix. Other types format the amount through
      // MoneyHelper.getKor first.
      if (this.feeType == 0) {
        if (this.feeParts[2].equals(""))
          feeDesc = WidgetConstants.decodeString("");
        else
          feeDesc = new StringBuilder(this.feeParts[2])
            .append(KakaoParameterException.decryptString(""))
            .toString();
      }
      else if (this.feeParts[2].equals(""))
        feeDesc = WidgetConstants.decodeString("");
      else {
        feeDesc = new StringBuilder(MoneyHelper.getKor(this.feeParts[2]))
          .append(KakaoParameterException.decryptString(""))
          .toString();
        // Types 1 and 2 each add one more suffix. Any other type keeps just the formatted amount
        // and its first suffix.
        if (this.feeType == 1)
          feeDesc = new StringBuilder(feeDesc)
            .append(WidgetConstants.decodeString(""))
            .toString();
        else if (this.feeType == 2)
          feeDesc = new StringBuilder(feeDesc)
            .append(KakaoParameterException.decryptString(""))
            .toString();
      }
    }
    catch (Exception e)
    {
      // If the failure happened before any assignment, such as fewer than three parts, the result
      // is the empty string.
      LogHelper.e(this.logTag, 
        LogHelper.printStackTraceToString(e));
    }

    return feeDesc;
  }

  public float getFeeValue()
  {
    float feeValue = 0.0F;
    try {
      // A missing or non-numeric amount throws here, and the method returns 0.
      feeValue = Float.parseFloat(this.feeParts[2]);
      if (this.feeType == 0) {
        // Type 0 stores a percentage. For example, "1.5" becomes 0.015.
        feeValue /= 100.0F;
      }
      else if ((this.feeType != 1) && (this.feeType != 2)) {
        feeValue = 0.0F;
      }
    }
    catch (Exception e)
    {
      LogHelper.e(this.logTag, 
        LogHelper.printStackTraceToString(e));
    }
    return feeValue;
  }

  public int getFee(int amount)
  {
    int fee = 0;

    // Type 0 gives a percentage: amount 10000 with "1.5" gives round(10000 × 0.015) = 150. Type 2
    // is a flat fee truncated to int, so "500.7" gives 500. Type 1 and any other type give 0, even
    // though getFeeValue returns a number for type 1.
    switch (getType()) {
    case 0:
      // The product is computed in float before Math.round, so large amounts can lose precision.
      fee = Math.round(amount * getFeeValue());
      break;
    case 2:
      fee = (int)getFeeValue();
      break;
    case 1:
    }

    return fee;
  }
}
