/*
 * Looks up device contacts by phone number and normalizes numbers for display. Both lookups first
 * pass the raw number through getHPhoneNum. They then build a selection clause from decoded
 * fragments around the raw and normalized numbers, query the Phone data table with a three-column
 * projection, and read only the first row. The shared instance is created lazily and keeps the
 * first Context it was given, so later calls that pass another Context still get that instance.
 */
package com.fenlera.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.fenlera.preferences.MainData;
import com.fenlera.svc.inapp.InAppHelper;
import com.fenlera.view.TextViewFontChange;

import java.util.regex.Pattern;

public class ContactsUtil {

    private static ContactsUtil instance = null;
    /**
     * Creates the shared instance only once; a later call is ignored even if it passes a different
     * Context.
     */
    public synchronized static void initializeInstance(Context context) {
        if (instance == null) {
            instance = new ContactsUtil(context);
        }
    }
    /**
     * Both static methods lock on the class, so this null check and the creation in
     * initializeInstance cannot interleave.
     */
    public synchronized static ContactsUtil getInstance(Context context) {
        if (instance == null) {
            synchronized(MainData.class) {
                instance = new ContactsUtil(context);
            }
        }
        return instance;
    }

    public Context context;



    public ContactsUtil(Context context) {
        this.context = context;
    }




    /***
     * Getting contact name together with the number
     *
     * @return  the normalized number if the number is not registered, null if it is invalid
     */
    public String getContactNameWithNumber(String phoneNumber){
        // userNumber is null when the input fails the pattern check, and that null is what the
        // method returns if no contact row matches.
        String userNumber = getHPhoneNum(phoneNumber);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(InAppHelper.decrypt(""));
        stringBuilder.append(phoneNumber);
        stringBuilder.append(TextViewFontChange.applyXorMask(""));
        stringBuilder.append(InAppHelper.decrypt(""));
        stringBuilder.append(TextViewFontChange.applyXorMask(""));
        stringBuilder.append(userNumber);
        stringBuilder.append(InAppHelper.decrypt(""));
        String con = stringBuilder.toString();
        String projection[] = {"",
                "",
                TextViewFontChange.applyXorMask("")};
        Cursor contactLookup = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, con, null, null);
        // The loop body returns on its first pass, so at most one row is read, and the cursor is
        // closed before that return.
        if (contactLookup != null && contactLookup.getCount() > 0) {
            while (contactLookup.moveToNext()) {
                String phoneName = contactLookup.getString(contactLookup.getColumnIndex(""));

                contactLookup.close();
                // The result joins the first row's name column and the normalized number, with
                // decoded separators around the number.
                return phoneName  + InAppHelper.decrypt("") + userNumber + TextViewFontChange.applyXorMask("");
            }
        }
        if (contactLookup != null) {
            contactLookup.close();
        }
        return userNumber;
    }

    /***
     * Getting contact Name
     *
     * @return  the normalized number if the number is not registered, null if it is invalid
     */
    public String getContactName(String phoneNumber){
        String userNumber = getHPhoneNum(phoneNumber);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(InAppHelper.decrypt(""));
        stringBuilder.append(phoneNumber);
        stringBuilder.append(TextViewFontChange.applyXorMask(""));
        stringBuilder.append(InAppHelper.decrypt(""));
        stringBuilder.append(TextViewFontChange.applyXorMask(""));
        stringBuilder.append(userNumber);
        stringBuilder.append(InAppHelper.decrypt(""));
        String con = stringBuilder.toString();
        String projection[] = {"",
                "",
                TextViewFontChange.applyXorMask("")};
        Cursor contactLookup = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, con, null, null);
        // Because moveToNext is part of the condition, an empty cursor falls through to the else
        // branch, which still closes it. On a match the normalized number is replaced by the name
        // column.
        if (contactLookup != null && contactLookup.getCount() > 0 && contactLookup.moveToNext()) {
            userNumber = contactLookup.getString(contactLookup.getColumnIndex(""));
            contactLookup.close();
        }else if(contactLookup != null) {
            contactLookup.close();
        }
        return userNumber;
    }

    /**
     * Pattern.matches needs the whole input to match, so any partial match returns null. Otherwise
     * the matched text is rewritten with a decoded replacement string. The pattern is compiled
     * again on every call.
     */
    public String getHPhoneNum(String phoneNumber) {
        String pattern = InAppHelper.decrypt("");
        if(!Pattern.matches(pattern, phoneNumber)) {
            return null;
        }
        return phoneNumber.replaceAll(pattern, TextViewFontChange.applyXorMask(""));
    }

    /**
     * Uses the same backward alternating XOR as the other decoders, with key 4 on the last
     * character and 0x12 on the one before; a two-character input is keyed 0x12, then 4.
     */
    public static String decodeXorString(String encoded) {
        int length = encoded.length();
        char[] buffer = new char[length];
        int index = (length-1);
        while (index >= 0) {
            buffer[index] = ((char) (encoded.charAt(index)^4));
            index--; if (index < 0) break;
            buffer[index] = ((char) (encoded.charAt(index)^0x12));
            index--;
        }
        return new String(buffer);
    }
}
