/*
 * Models a membership card in two separate sets of fields. The public issuer, cardNo, holder and
 * expiry strings come from the four-string constructor. The private kind, level, cardNumber, pin
 * and data are the ones that travel through an Android Parcel: the Parcel constructor reads them
 * in a fixed order, and writeToParcel writes them in that order through writers looked up by
 * reflection under decoded names. The four public strings are never written or read there, so an
 * instance rebuilt from a Parcel has them null. Each constructor leaves the other set at its
 * defaults.
 */
package com.kt.ollehusimmanager.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import unnamed.StringCipher;

public class Membership implements Parcelable {
    public String issuer;
    public String cardNo;
    public String holder;
    public String expiry;

    private byte kind;
    private byte level;
    private String cardNumber;
    private String pin;
    private byte[] data;

    /**
     * Reachable from outside only through membershipCreator. The reads must stay in
     * writeToParcel's order: kind, level, cardNumber, pin, data.
     */
    private Membership(Parcel in) {
        kind = in.readByte();
        level = in.readByte();
        cardNumber = in.readString();
        pin = in.readString();
        data = in.createByteArray();
    }

    public static Creator<Membership> membershipCreator = new Creator<Membership>() {
        @Override
        public Membership createFromParcel(Parcel in) {
            return new Membership(in);
        }

        @Override
        public Membership[] newArray(int size) {
            return new Membership[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 or 1 by comparing a decoded integer with 1; a non-numeric decoded string makes
        // parseInt throw NumberFormatException.
        return Integer.parseInt(StringCipher.decodeThreeKeysBytesKey(-486741874, -1592485381, -246807423,
                new byte[]{-20}, -2030190576)) <= 1 ? 0 : 1;
    }

    /**
     * kind and level stay 0 and cardNumber, pin and data stay null, so a Parcel written from this
     * instance carries those defaults.
     */
    public Membership(String issuer, String cardNo, String holder, String expiry) {
        this.issuer = issuer;
        this.cardNo = cardNo;
        this.holder = holder;
        this.expiry = expiry;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte getKind() {
        return kind;
    }

    public void setKind(byte kind) {
        this.kind = kind;
    }

    public byte getLevel() {
        return level;
    }

    public void setLevel(byte level) {
        this.level = level;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel writers are looked up reflectively under encoded names
        try {
            Class<?> parcelClass = dest.getClass();
            String methodName = StringCipher.decodeBytesThenFourKeys(new byte[]{}, -1772680415, 218486106,
                    -1263217808, -681032557);
            // The array is sized 1 when the decoded count is positive and 0 otherwise, and
            // byte.class goes at index 1 or 0. An index outside the array throws
            // ArrayIndexOutOfBoundsException, which is rethrown.
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decodeBytesThenFourKeys(new byte[]{},
                    1609669038, -712244756, -15667163, -1968368932)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decodeThreeKeysBytesKey(-486741874, -1592485381, -246807423,
                    new byte[]{-20}, -2030190576)) > 1 ? 1 : 0] = byte.class;
            Method method = parcelClass.getMethod(methodName, paramTypes);
            // The argument array uses the same size and index expressions as paramTypes, so kind
            // lands in the slot matching the byte parameter.
            Object[] args = new Object[Integer.parseInt(StringCipher.decodeBytesThenFourKeys(new byte[]{},
                    1609669038, -712244756, -15667163, -1968368932)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decodeThreeKeysBytesKey(-486741874, -1592485381, -246807423,
                    new byte[]{-20}, -2030190576)) > 1 ? 1 : 0] = kind;
            method.invoke(dest, args);

            // Same lookup repeated for level, so the two bytes appear in the order the constructor
            // reads them.
            parcelClass = dest.getClass();
            methodName = StringCipher.decodeBytesThenFourKeys(new byte[]{}, -1772680415, 218486106,
                    -1263217808, -681032557);
            paramTypes = new Class<?>[Integer.parseInt(StringCipher.decodeBytesThenFourKeys(new byte[]{},
                    1609669038, -712244756, -15667163, -1968368932)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decodeThreeKeysBytesKey(-486741874, -1592485381, -246807423,
                    new byte[]{-20}, -2030190576)) > 1 ? 1 : 0] = byte.class;
            method = parcelClass.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringCipher.decodeBytesThenFourKeys(new byte[]{},
                    1609669038, -712244756, -15667163, -1968368932)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decodeThreeKeysBytesKey(-486741874, -1592485381, -246807423,
                    new byte[]{-20}, -2030190576)) > 1 ? 1 : 0] = level;
            method.invoke(dest, args);

            parcelClass = dest.getClass();
            // A second decoded name, with a String parameter, writes cardNumber here and pin next.
            methodName = StringCipher.decodeBytesThenTwoKeys(new byte[]{}, 824127252, -200820698);
            paramTypes = new Class<?>[Integer.parseInt(StringCipher.decodeBytesThenFourKeys(new byte[]{},
                    1609669038, -712244756, -15667163, -1968368932)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decodeThreeKeysBytesKey(-486741874, -1592485381, -246807423,
                    new byte[]{-20}, -2030190576)) > 1 ? 1 : 0] = String.class;
            parcelClass.getMethod(methodName, paramTypes).invoke(dest, cardNumber);

            dest.getClass()
                    .getMethod(StringCipher.decodeBytesThenTwoKeys(new byte[]{}, 824127252, -200820698),
                            String.class)
                    .invoke(dest, pin);
            // A third decoded name with a byte[] parameter writes data last; wrapping it in
            // Object[] passes the array as the single argument.
            dest.getClass()
                    .getMethod(StringCipher.decodeThreeKeysThenBytes(225917829, 1353958157, -1829778337,
                            new byte[]{}), byte[].class)
                    .invoke(dest, new Object[]{data});
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable as is, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so checked reflection exceptions leave
        // writeToParcel without being wrapped.
        throw (T) thrown;
    }
}
