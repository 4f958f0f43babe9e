package com.fenlera.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import unnamed.HiddenToken;

/**
 * Draws a text as a bar code (any ZXing format) in a bitmap.
 * Its xorDecode/decryptString members stand in for hidden strings: each returns an opaque token of its
 * argument, never decoded text.
 */
public class QRCodeEncoder {
	public static String xorDecode(String encoded) {
		return HiddenToken.of("QRCodeEncoder.xorDecode", encoded);
	}

	public static String decryptString(String encoded) {
		return HiddenToken.of("QRCodeEncoder.IiIiiiiIiiIi", encoded);
	}

	private final String contents;
	private final BarcodeFormat format;
	private final int width;
	private final int height;

	public QRCodeEncoder(String data, Bundle bundle, String type, String format, int width, int height) {
		this.contents = data;
		this.format = BarcodeFormat.valueOf(format);
		this.width = width;
		this.height = height;
	}

	public Bitmap encodeAsBitmap() throws WriterException {
		BitMatrix matrix = new MultiFormatWriter().encode(contents, format, width, height);
		int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
		for (int y = 0; y < matrix.getHeight(); y++) {
			for (int x = 0; x < matrix.getWidth(); x++) {
				pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, matrix.getWidth(), 0, 0, matrix.getWidth(), matrix.getHeight());
		return bitmap;
	}
}
