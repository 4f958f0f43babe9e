/*
 * Holds one Typeface, either given or loaded from an asset path, and applies it to TextViews while
 * turning off their extra font padding. It also carries static string helpers.
 */
package com.fenlera.view;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewFontChange {

    private Typeface typeface;

    public TextViewFontChange(Typeface tf) {
        typeface = tf;
    }

    public TextViewFontChange(AssetManager am, String fontname) {
        // The font is loaded once here, and each replaceFonts call reuses the same Typeface.
        typeface = Typeface.createFromAsset(am, fontname);
    }

    public void replaceFonts(TextView view) {
        view.setTypeface(typeface);
        // Drops the extra top and bottom space reserved for accents, so text sits tighter.
        view.setIncludeFontPadding(false);
    }

    /**
     * Walks from the last character backwards, XORing with 0x1a and 0x13 in turn. XOR is its own
     * inverse, so masking the output again returns the input; empty input gives an empty string.
     */
    public static String applyXorMask(String in) {
        int maxLength = in.length();
        char[] outString = new char[maxLength];

        int i = maxLength - 1;
        while (i >= 0) {
            outString[i] = (char) (in.charAt(i) ^ 0x1a);
            // Stops as soon as the index passes the start, so odd-length input ends after a 0x1a
            // step.
            if (--i < 0) {
                break;
            }
            outString[i] = (char) (in.charAt(i) ^ 0x13);
            --i;
        }
        return new String(outString);
    }

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        return unnamed.HiddenToken.of("TextViewFontChange.decodeString", text);
    }
}
