/*
 * Wraps NSafer for Base64 and for encryption keyed by the MD5 digest of a password string, and
 * converts between dp and pixels. One shared instance holds a random UUID key. decrypt(String)
 * applies that key through decrypt(String, String), which Base64-decodes the text and decrypts it
 * one byte at a time.
 */
package com.melvivio.nfilter.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import com.melvivio.NSafer;

import java.security.MessageDigest;
import java.util.UUID;

public class NFilterUtils {
	
	private static NFilterUtils nFilterUtills = null;

	// Key for the typed input on its way from the keypad to its caller, both in this app: made anew at each start
	private final String key = UUID.randomUUID().toString();
	
	/**
	 * Synchronized so that concurrent first calls create one instance, and therefore one key.
	 */
	public static synchronized NFilterUtils getInstance(){
		if(nFilterUtills == null){
			nFilterUtills = new NFilterUtils();
		}
		return nFilterUtills;
	}
	
	public String getKey(){
		return key;
	}
	
	public String base64Encode(byte[] ByteData){
		NSafer nSafer = new NSafer();
		return nSafer.Base64Encode(ByteData);
	}
	
	public byte[] base64Decode(String StrData){
		NSafer nSafer = new NSafer();
		return nSafer.Base64Decode(StrData);
	}
	
	public byte[] encrypt(String password, byte[] srcdata){
		NSafer nSafer = new NSafer();
		return nSafer.encrypt(nFilterMD5(password.getBytes()), srcdata);
	}
	
	/**
	 * Returns null if MD5 is unavailable, because the exception is swallowed.
	 */
	public byte[] nFilterMD5(byte[] data){
		byte[] result = null;
		try{
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.reset();
			result = digest.digest(data);
		}catch(Exception e){
			// Nothing
		}
		return result;
	}
	
	public byte[] decrypt(String encdata){
		byte[] result=null;
		try{
			result = decrypt(key, encdata);
		}catch(NullPointerException e){
			Log.e("NFilter", "[decrypt] encdata is null ");
			return null;
		}
		return result;
	}
	
	public byte[] decrypt(String password, byte[] encdata){
		NSafer nSafer = new NSafer();
		return nSafer.decrypt(nFilterMD5(password.getBytes()), encdata);
	}
	
	public String encryptBase64(String key, byte[] srcdata){
		return base64Encode(encrypt(key, srcdata));
	}
	
	public byte[] decrypt(String key, String encdata){
		NSafer nSafer = new NSafer();
		byte[] encData = null;
		encData = nSafer.Base64Decode(encdata);
		// The output has one byte per decoded input byte. Each byte is decrypted on its own with
		// the same MD5(key), and only the first byte of each result is kept.
		byte[] plnData = new byte[encData.length];
		for(int i=0;i<encData.length;i++){
			byte[] temp = {encData[i]};
			plnData[i] = nSafer.decrypt(this.nFilterMD5(key.getBytes()), temp)[0];
			temp[0] = 0;
		}
		return plnData;
	}
	
	public float convertDpToPixel(float dp, Context context){
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// DENSITY_DEFAULT is 160, so 10 dp at 320 dpi gives 10 * 2 = 20 px. convertPixelsToDp
		// divides by the same factor.
		float px = dp * ((float)metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
		return px;
	}
	
	public float convertPixelsToDp(float px, Context context){
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float dp = px / ((float)metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
		return dp;
	}

}
