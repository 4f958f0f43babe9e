/*
 * Base class for back ends that exchange APDU byte arrays over a channel. Subclasses supply create
 * and destroy, channel open and close, and the exchange itself. This class holds the Context and
 * one listener slot each for create and destroy results, which subclasses fire through the notify
 * methods. It also converts between byte arrays and hex text.
 */
package com.soldarix.usim;

import android.content.Context;

public abstract class  Usim {
    private Context mContext;
    private OnUsimCreateListener mOnUsimCreateListener = null;
    private OnUsimDestroyListener mOnUsimDestroyListener = null;

    public interface OnUsimDestroyListener {
        void onDestroyResult(boolean isDestroy);
    }

    public interface OnUsimCreateListener {
        void onCreateResult(boolean isCreate);
    }

    public Usim(Context context) {
        this.mContext = context;
    }

    public void setOnUsimCreateListener(OnUsimCreateListener onUsimCreateListener) {
        mOnUsimCreateListener = onUsimCreateListener;
    }

    public void setOnUsimDestroyListener(OnUsimDestroyListener onUsimDestroyListener) {
        mOnUsimDestroyListener = onUsimDestroyListener;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * The abstract methods are package-private, so implementations and their callers must live in
     * this package.
     */
    abstract void create();

    abstract void destroy();

    abstract boolean isCreated();

    abstract byte[] transmit(byte[] apdu);

    abstract int getChannel();

    abstract int open();

    abstract void close();

    /**
     * Does nothing when no listener is set; a later setter replaces the previous listener rather
     * than adding to it.
     */
    protected void notifyCreateResult(boolean isCreate) {
        if (mOnUsimCreateListener != null) {
            mOnUsimCreateListener.onCreateResult(isCreate);
        }
    }

    protected void notifyDestroyResult(boolean isDestroy) {
        if (mOnUsimDestroyListener != null) {
            mOnUsimDestroyListener.onDestroyResult(isDestroy);
        }
    }

    /**
     * Produces two uppercase hex digits per byte, high nibble first; null or empty input returns
     * null, not an empty string.
     */
    protected String byteArrayToHexString(byte[] in) {

        byte ch = 0x00;
        int i = 0;
        if (in == null || in.length <= 0) {
            return null;
        }

        String[] pseudo = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};
        StringBuffer out = new StringBuffer(in.length * 2);

        while (i < in.length) {
            // For 0xAF the masked value 0xA0 is a negative byte, so the unsigned shift sees
            // 0xFFFFFFA0 and yields 0xFA after the cast; the next mask turns that into 0x0A,
            // giving "A", and the low nibble 0x0F then gives "F".
            ch = (byte) (in[i] & 0xF0); // Strip off high nibble
            ch = (byte) (ch >>> 4);
            // shift the bits down
            ch = (byte) (ch & 0x0F);
            // must do this is high order bit is on!
            out.append(pseudo[(int) ch]); // convert the nibble to a String
            // Character
            ch = (byte) (in[i] & 0x0F); // Strip off low nibble
            out.append(pseudo[(int) ch]); // convert the nibble to a String
            // Character
            i++;
        }

        String rslt = new String(out);

        return rslt;

    }

    /**
     * Parses pairs of hex digits in either case. Spaces, tabs and newlines are skipped only before
     * the first digit of a pair, so "0a 1B" gives {0x0A, 0x1B} but "0 a" throws.
     */
    protected byte[] hexToBytes(String hexString) {
        char[] chars = hexString.toCharArray();
        // Each byte uses at least two chars, so length/2 is always enough room; the result is
        // trimmed to the count actually filled.
        byte[] bytes = new byte[chars.length / 2];
        int numFilled = 0;
        int i = 0;
        int length = chars.length;
        int b = 0;
        while (i < length) {
            char c = chars[i++];
            int d;
            if (c == ' ' || c == '\t')
                continue;

            if (c == '\n')
                continue;
            if ('0' <= c && c <= '9') {
                d = c - '0';
            } else if ('a' <= c && c <= 'f') {
                d = c - 'a' + 10;
            } else if ('A' <= c && c <= 'F') {
                d = c - 'A' + 10;
            } else {
                throw new RuntimeException("invalid digit");
            }
            b = d << 4;

            if (i >= length)
                throw new RuntimeException("odd number of digits");
            c = chars[i++];
            if (c == ' ' || c == '\t' || c == '\n')
                throw new RuntimeException("invalid digit");

            if ('0' <= c && c <= '9') {
                d = c - '0';
            } else if ('a' <= c && c <= 'f') {
                d = c - 'a' + 10;
            } else if ('A' <= c && c <= 'F') {
                d = c - 'A' + 10;
            } else {
                throw new RuntimeException("invalid digit");
            }
            b = b | d;
            bytes[numFilled++] = (byte) b;
        }
        byte[] result = new byte[numFilled];
        System.arraycopy(bytes, 0, result, 0, result.length);
        return result;
    }
}
