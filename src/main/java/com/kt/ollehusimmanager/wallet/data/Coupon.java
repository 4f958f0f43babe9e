/*
 * Holds a wallet coupon as byte, int, String and byte-array fields plus a raw data array, and
 * moves it across Android Parcels. The Parcel constructor reads all seventeen fields in one fixed
 * order, and writeToParcel writes them in that same order. The writers are looked up by
 * reflection, and one decoded name is reused for every field of the same type. The two data
 * constructors set only data, or brand and data, so the other fields stay zero or null until the
 * setters fill them. couponCreator builds instances from a Parcel through the Parcel constructor.
 */
package com.kt.ollehusimmanager.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import unnamed.StringCipher;

public class Coupon implements Parcelable {
    private byte status;
    private byte type;
    private byte[] serialNumber;
    private byte[] issuerKey;
    private byte[] signature;
    private String title;
    private String brand;
    private int amount;
    private byte[] imageData;
    private int expiryDate;
    private byte flags;
    private byte version;
    private byte[] token;
    private byte state;
    private byte category;
    private byte priority;

    /**
     * setData stores the caller's array reference without copying, so later changes to that array
     * show through getData and are what writeToParcel sends.
     */
    private byte[] data;

    /**
     * Only data is set; the other sixteen fields keep 0 or null, and writeToParcel sends those
     * defaults.
     */
    public Coupon(byte[] data) {
        setData(data);
    }

    /**
     * This read order is the wire format. writeToParcel must write the same fields in the same
     * order and types, or every later field would be read from the wrong position.
     */
    public Coupon(Parcel in) {
        status = in.readByte();
        type = in.readByte();
        serialNumber = in.createByteArray();
        issuerKey = in.createByteArray();
        signature = in.createByteArray();
        title = in.readString();
        brand = in.readString();
        amount = in.readInt();
        imageData = in.createByteArray();
        expiryDate = in.readInt();
        flags = in.readByte();
        version = in.readByte();
        token = in.createByteArray();
        state = in.readByte();
        category = in.readByte();
        priority = in.readByte();
        data = in.createByteArray();
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array of nulls of
     * the requested size.
     */
    public static Creator<Coupon> couponCreator = new Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel in) {
            return new Coupon(in);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 or 1 by comparing a decoded integer with 1; a non-numeric decoded string makes
        // parseInt throw NumberFormatException.
        return Integer.parseInt(StringCipher.decodeFourKeysThenBytes(515229011, 294331186, -1400302656, -96271201,
                new byte[]{-88})) <= 1 ? 0 : 1;
    }

    /**
     * Sets brand and data only, leaving title and every byte, int and other array field at its
     * default.
     */
    public Coupon(String brand, byte[] data) {
        this.brand = brand;
        setData(data);
    }

    public byte[] getData() {

        return data;
    }

    public void setData(byte[] data) {

        this.data = data;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public byte[] getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(byte[] serialNumber) {
        this.serialNumber = serialNumber;
    }

    public byte[] getIssuerKey() {
        return issuerKey;
    }

    public void setIssuerKey(byte[] issuerKey) {
        this.issuerKey = issuerKey;
    }

    public byte[] getSignature() {
        return signature;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public byte[] getImageData() {
        return imageData;
    }

    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    public int getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(int expiryDate) {
        this.expiryDate = expiryDate;
    }

    public byte getFlags() {
        return flags;
    }

    public void setFlags(byte flags) {
        this.flags = flags;
    }

    public byte getVersion() {
        return version;
    }

    public void setVersion(byte version) {
        this.version = version;
    }

    public byte[] getToken() {
        return token;
    }

    public void setToken(byte[] token) {
        this.token = token;
    }

    public byte getState() {
        return state;
    }

    public void setState(byte state) {
        this.state = state;
    }

    public byte getCategory() {
        return category;
    }

    public void setCategory(byte category) {
        this.category = category;
    }

    public byte getPriority() {
        return priority;
    }

    public void setPriority(byte priority) {
        this.priority = priority;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel writers are looked up reflectively under encoded names
        try {
            Class<?> parcelClass = dest.getClass();
            String methodName = StringCipher.decodeThreeKeysThenBytes(-1841747594, -538493682, 1915142919,
                    new byte[]{});
            // The array is sized 1 when the decoded count is positive and 0 otherwise, and the
            // next line stores byte.class at index 1 or 0. An index outside the array throws
            // ArrayIndexOutOfBoundsException, which the catch rethrows.
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decodeThreeKeysThenBytes(-1049042394,
                    1705495060, -1319771342, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decodeFourKeysThenBytes(515229011, 294331186, -1400302656,
                    -96271201, new byte[]{-88})) > 1 ? 1 : 0] = byte.class;
            Method method = parcelClass.getMethod(methodName, paramTypes);
            // The argument array is sized and indexed by the same expressions as paramTypes, so
            // status fills the slot that matches the byte parameter. invoke unboxes the Byte back
            // to byte.
            Object[] args = new Object[Integer.parseInt(StringCipher.decodeThreeKeysThenBytes(-1049042394,
                    1705495060, -1319771342, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decodeFourKeysThenBytes(515229011, 294331186, -1400302656,
                    -96271201, new byte[]{-88})) > 1 ? 1 : 0] = status;
            method.invoke(dest, args);

            // Same lookup as for status, now writing type, which the constructor reads second.
            parcelClass = dest.getClass();
            methodName = StringCipher.decodeThreeKeysThenBytes(-1841747594, -538493682, 1915142919,
                    new byte[]{});
            paramTypes = new Class<?>[Integer.parseInt(StringCipher.decodeThreeKeysThenBytes(-1049042394,
                    1705495060, -1319771342, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decodeFourKeysThenBytes(515229011, 294331186, -1400302656,
                    -96271201, new byte[]{-88})) > 1 ? 1 : 0] = byte.class;
            method = parcelClass.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringCipher.decodeThreeKeysThenBytes(-1049042394,
                    1705495060, -1319771342, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decodeFourKeysThenBytes(515229011, 294331186, -1400302656,
                    -96271201, new byte[]{-88})) > 1 ? 1 : 0] = type;
            method.invoke(dest, args);

            // A second decoded name, with a byte[] parameter, serves every array field, starting
            // with serialNumber.
            parcelClass = dest.getClass();
            methodName = StringCipher.decodeThreeKeysThenBytes(1637551787, 2033911321, -946517607,
                    new byte[]{});
            paramTypes = new Class<?>[Integer.parseInt(StringCipher.decodeThreeKeysThenBytes(-1049042394,
                    1705495060, -1319771342, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decodeFourKeysThenBytes(515229011, 294331186, -1400302656,
                    -96271201, new byte[]{-88})) > 1 ? 1 : 0] = byte[].class;
            // Wrapping in Object[] makes the array the single argument to invoke rather than a
            // list of arguments.
            parcelClass.getMethod(methodName, paramTypes).invoke(dest, new Object[]{serialNumber});

            // From here each write names its one parameter type directly instead of building sized
            // arrays, reusing the decoded name for that type.
            dest.getClass()
                    .getMethod(StringCipher.decodeThreeKeysThenBytes(1637551787, 2033911321, -946517607,
                            new byte[]{}), byte[].class)
                    .invoke(dest, new Object[]{issuerKey});
            dest.getClass()
                    .getMethod(StringCipher.decodeThreeKeysThenBytes(1637551787, 2033911321, -946517607,
                            new byte[]{}), byte[].class)
                    .invoke(dest, new Object[]{signature});
            // title and brand share a third decoded name with a String parameter, in the order the
            // constructor reads them.
            dest.getClass()
                    .getMethod(StringCipher.decodeBytesThenFourKeys(new byte[]{}, 1290901081,
                            -1965520404, -1298813565, -475714240), String.class)
                    .invoke(dest, title);
            dest.getClass()
                    .getMethod(StringCipher.decodeBytesThenFourKeys(new byte[]{}, 1290901081,
                            -1965520404, -1298813565, -475714240), String.class)
                    .invoke(dest, brand);
            // amount is boxed to Integer by the varargs call and unboxed by invoke to match the
            // int parameter; expiryDate below follows the same path.
            dest.getClass()
                    .getMethod(StringCipher.decodeBytesThenThreeKeys(new byte[]{}, 238233569, 306884283,
                            2029361704), int.class)
                    .invoke(dest, amount);
            dest.getClass()
                    .getMethod(StringCipher.decodeThreeKeysThenBytes(1637551787, 2033911321, -946517607,
                            new byte[]{}), byte[].class)
                    .invoke(dest, new Object[]{imageData});
            dest.getClass()
                    .getMethod(StringCipher.decodeBytesThenThreeKeys(new byte[]{}, 238233569, 306884283,
                            2029361704), int.class)
                    .invoke(dest, expiryDate);
            // this.flags is required because the int parameter flags shadows the field. Passing
            // the parameter would hand an Integer to a byte parameter, and invoke would throw
            // IllegalArgumentException.
            dest.getClass()
                    .getMethod(StringCipher.decodeThreeKeysThenBytes(-1841747594, -538493682, 1915142919,
                            new byte[]{}), byte.class)
                    .invoke(dest, this.flags);
            dest.getClass()
                    .getMethod(StringCipher.decodeThreeKeysThenBytes(-1841747594, -538493682, 1915142919,
                            new byte[]{}), byte.class)
                    .invoke(dest, version);
            // token goes between version and state, matching the constructor's read order.
            dest.getClass()
                    .getMethod(StringCipher.decodeThreeKeysThenBytes(1637551787, 2033911321, -946517607,
                            new byte[]{}), byte[].class)
                    .invoke(dest, new Object[]{token});
            dest.getClass()
                    .getMethod(StringCipher.decodeThreeKeysThenBytes(-1841747594, -538493682, 1915142919,
                            new byte[]{}), byte.class)
                    .invoke(dest, state);
            dest.getClass()
                    .getMethod(StringCipher.decodeThreeKeysThenBytes(-1841747594, -538493682, 1915142919,
                            new byte[]{}), byte.class)
                    .invoke(dest, category);
            dest.getClass()
                    .getMethod(StringCipher.decodeThreeKeysThenBytes(-1841747594, -538493682, 1915142919,
                            new byte[]{}), byte.class)
                    .invoke(dest, priority);
            // data is written last because the constructor reads it last.
            dest.getClass()
                    .getMethod(StringCipher.decodeThreeKeysThenBytes(1637551787, 2033911321, -946517607,
                            new byte[]{}), byte[].class)
                    .invoke(dest, new Object[]{data});
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable as is, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets InvocationTargetException and other checked reflection exceptions leave
        // writeToParcel unchanged, since T is inferred as RuntimeException at the call.
        throw (T) thrown;
    }
}
