/*
 * Holds a transport card's number and an int type code, with constants for 1 and 2, and moves them
 * across Android Parcels. The Parcel constructor reads a string, then an int, so writeToParcel
 * must write the card number first and the type second. It does this through Parcel methods found
 * by reflection, and any failure there is rethrown unchanged through sneakyThrow.
 */
package com.kt.ollehusimmanager.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import unnamed.StringDecryptor;

public class TransportCard implements Parcelable {
    public static final int TYPE_CASHBEE = 2;
    public static final int TYPE_TMONEY = 1;
    /**
     * Android finds this creator by name when unparcelling; createFromParcel hands the Parcel to
     * the reading constructor.
     */
    public static Parcelable.Creator<TransportCard> CREATOR;
    private String cardNumber;
    private int type;

    static {
        TransportCard.CREATOR = new Parcelable.Creator<TransportCard>() {
            public TransportCard createFromParcel(final Parcel parcel) {
                return new TransportCard(parcel);
            }

            public TransportCard[] newArray(final int n) {
                return new TransportCard[n];
            }
        };
    }

    /**
     * Leaves cardNumber null and type 0, which matches neither TYPE constant, until the setters
     * run.
     */
    public TransportCard() {
    }

    /**
     * Read order must mirror writeToParcel: the string field first, then the int.
     */
    public TransportCard(final Parcel parcel) {
        this.cardNumber = parcel.readString();
        this.type = parcel.readInt();
    }

    public int describeContents() {
        // Returns 0 or 1 from the same decoded number that picks the argument slot in
        // writeToParcel; a non-numeric decode throws NumberFormatException.
        return Integer.parseInt(StringDecryptor.decryptBytes(-306649962, -1998968612, new byte[]{})) <= 1 ? 0 : 1;
    }

    public int getType() {
        return this.type;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public void setCardNumber(final String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        // Parcel writers are looked up by decoded name; array sizes and indices come from decoded constants
        try {
            String cardNumber = this.cardNumber;
            Class<?> parcelClass = parcel.getClass();
            String stringMethodName = StringDecryptor.decryptBytes(2107092493, 549442951, new byte[]{});
            int alternateIndex = 1;
            // Array length and slot are each 0 or 1, taken from decoded numbers; the argument
            // array below uses the same two expressions so the card number lines up with
            // String.class.
            Class<?>[] stringParameterTypes = new Class<?>[Integer.parseInt(StringDecryptor.decryptBytes(new byte[]{-39}, -88202682, -2121133166)) > 0 ? 1 : 0];
            stringParameterTypes[Integer.parseInt(StringDecryptor.decryptBytes(-306649962, -1998968612, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method stringMethod = parcelClass.getMethod(stringMethodName, stringParameterTypes);
            Object[] stringArguments = new Object[Integer.parseInt(StringDecryptor.decryptBytes(new byte[]{-39}, -88202682, -2121133166)) > 0 ? 1 : 0];
            stringArguments[Integer.parseInt(StringDecryptor.decryptBytes(-306649962, -1998968612, new byte[]{})) > 1 ? 1 : 0] = cardNumber;
            stringMethod.invoke(parcel, stringArguments);
            int type = this.type;
            Class<?> intParcelClass = parcel.getClass();
            String intMethodName = StringDecryptor.decryptBytes(1112106489, 1768961622, -1421922868, -871592451,
                    new byte[]{});
            Class<?>[] intParameterTypes = new Class<?>[Integer.parseInt(StringDecryptor.decryptBytes(new byte[]{-39}, -88202682, -2121133166)) > 0 ? 1 : 0];
            intParameterTypes[Integer.parseInt(StringDecryptor.decryptBytes(-306649962, -1998968612, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method intMethod = intParcelClass.getMethod(intMethodName, intParameterTypes);
            Object[] intArguments = new Object[Integer.parseInt(StringDecryptor.decryptBytes(new byte[]{-39}, -88202682, -2121133166)) > 0 ? 1 : 0];
            // alternateIndex holds 1, so both branches pick the same slot as the int.class entry
            // above.
            intArguments[Integer.parseInt(StringDecryptor.decryptBytes(-306649962, -1998968612, new byte[]{})) <= 1 ? 0 : alternateIndex] = type;
            intMethod.invoke(parcel, intArguments);
        } catch (Throwable thrown) {
            // Reflection wraps errors from the Parcel call in InvocationTargetException, and that
            // wrapper, not its cause, is what gets rethrown.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the caught throwable leaves unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
