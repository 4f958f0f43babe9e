package com.soldarix.utils.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * image Helper 
 * 이미지 처리 
 */
public final class ImageHelper {
	
    /**
     * PNG is lossless, so the quality of 100 does not change its output.
     */
    private static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.PNG;
    private static final int DEFAULT_COMPRESS_QUALITY = 100;
    
	/**
     * 이미지 url 을 받아서 비트맵 이미지 얻어오기 
     * @param imgUrl ( 이미지 URL) 
     * @return Bitmap
     */
	public static Bitmap getImage(String imgUrl){
		URL imageURL = null;
		Bitmap bitMap = null;
		InputStream is     = null;
		BufferedInputStream bis = null;
		// Any failure, including a malformed URL, gives null. decodeStream also gives null when
		// the data is not an image.
		try {
			imageURL = new URL(imgUrl);
			URLConnection conn = imageURL.openConnection();

			conn.connect();
			is = conn.getInputStream();
			bis = new BufferedInputStream(is);
			bitMap = BitmapFactory.decodeStream(bis);

		} catch (Exception e) {	
			Log.e("getImage(String imgUrl)",e.getMessage());
			return null;
		} finally {	      
			//예외처리에 의해 흐름이 바뀌어도 finally 문장은수행되므로
            if(bis!=null) { try{bis.close(); } catch(Exception ex){}  }
            // Closing bis already closes is, so this second close is only a fallback.
            if(is!=null){ try{  is.close(); } catch(Exception ex){} }			
		} 
		return  bitMap;
	}	
	/**
	 * 받아온 이미지로 새로운 사이즈에 맞게  resize된 bitmapdrawable 를 리턴
	 * @param srcBitmap (비트맵)
	 * @param newWidth(새로운 가로사이즈)
	 * @param newHeight (새로운 세로사이즈)
	 * @return BitmapDrawable
	 */
    public static BitmapDrawable bitmapResizePrc(Bitmap srcBitmap, int newWidth, int newHeight) {
		
    	int width  = srcBitmap.getWidth();
		int height = srcBitmap.getHeight();
	
		// Each axis is scaled on its own, so the aspect ratio is not kept. Example: 200x100 to
		// 100x100 gives scales 0.5 and 1.0.
		float scaleWidth  = ((float) newWidth)  / width;
		float scaleHeight = ((float) newHeight) / height;
			
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		// The true argument turns on filtering, which smooths the scaled pixels.
		Bitmap   resizedBitmap    = Bitmap.createBitmap(srcBitmap, 0, 0, width, height, matrix, true);
		int resizeWidth = resizedBitmap.getWidth();
		int resizeHeight = resizedBitmap.getHeight();
		
		BitmapDrawable retBitmapDrawable = new BitmapDrawable(resizedBitmap);
		
		return retBitmapDrawable;
	}
    
    /**
     * 주어진 비트맵 드로어블을 PNG 형식으로 압축하여 바이트 배열로 반환합니다.
     * 
     * @param bitmapDrawable
     * @return byte[]
     */
    public static byte[] getByte( BitmapDrawable bitmapDrawable ) {
    	return getByte(bitmapDrawable.getBitmap());
    }
    
    /**
     * 주어진 비트맵 드로어블을 지정된 형식으로 압축하여 바이트 배열로 반환합니다.
     * 
     * @param bitmapDrawable 비트맵 드로어블
     * @param compressFormat
     * @return byte[]
     */
    public static byte[] getByte( BitmapDrawable bitmapDrawable, Bitmap.CompressFormat compressFormat) {
    	return getByte(bitmapDrawable.getBitmap(), compressFormat, DEFAULT_COMPRESS_QUALITY);
    }
    
    /**
     * 주어진 비트맵 드로어블을 지정된 형식 / 압축율로 압축하여 바이트 배열로 반환합니다.
     * 
     * @param bitmapDrawable 비트맵 드로어블
     * @param compressFormat
     * @param quality 압축 품질
     * @return byte[]
     */
    public static byte[] getByte( BitmapDrawable bitmapDrawable, Bitmap.CompressFormat compressFormat, int quality) {
    	return getByte(bitmapDrawable.getBitmap(), compressFormat, quality);
    }
    
    /**
     * 주어진 비트맵을 PNG 형식으로 압축하여 바이트 배열로 반환합니다.
     * 
     * @param bitmap 비트맵
     * @return byte[]
     */
	public static byte[] getByte( Bitmap bitmap ) {
		return getByte(bitmap, DEFAULT_COMPRESS_FORMAT, DEFAULT_COMPRESS_QUALITY);
	}
	
    /**
     * 주어진 비트맵을 지정된 형식으로 압축하여 바이트 배열로 반환합니다.
     * 
     * @param bitmap 비트맵
     * @param compressFormat 압축할 형식
     * @return
     */
	public static byte[] getByte( Bitmap bitmap, Bitmap.CompressFormat compressFormat) {
		return getByte(bitmap, compressFormat, DEFAULT_COMPRESS_QUALITY);
	}
	
	  /**
     * 주어진 비트맵을 지정된 형식 / 압축율로 압축하여 바이트 배열로 반환합니다.
     * 
     * @param bitmap 비트맵
     * @param compressFormat 압축할 형식
     * @param quality 압축 품질
     * @return
     */
	public static byte[] getByte( Bitmap bitmap, Bitmap.CompressFormat compressFormat, int quality) {
		// On a compression failure the exception is printed, and whatever was written so far is
		// returned, possibly an empty array.
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		try {
			bitmap.compress(compressFormat, quality, outputStream);
		} catch (Exception e) {
			e.printStackTrace();
		} finally{
			try { outputStream.close(); } catch (Exception e2) { }
		}
		
		// A ByteArrayOutputStream still gives its bytes after close.
		return outputStream.toByteArray();			
	}
	
    /**
	  * 바이트배열을 비트맵이미지로 출력한다. 
	  * @param  b
	  * @return Bitmap
	  *
	  */
	public static Bitmap byteToBitmap(byte[] b){
		Bitmap bitmap = null;
		try {
			ByteArrayInputStream inputStream = new ByteArrayInputStream(b);
			// Returns null when the bytes cannot be decoded as an image.
			bitmap = BitmapFactory.decodeStream(inputStream);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}
	
	
    /**
     * 주어진 비트맵을  PNG 로 압축하여  해당하는 파일명,동적폴더에 저장한다.
     * 
     * @param context Context
     * @param bitmap 비트맵
     * @param strFilePath 파일명
     */
	public static void saveBitmapToFileCache(Context context,Bitmap bitmap, String strFilePath){

	    FileOutputStream fileOutputStream = null;
	    try{
			File file = new File( strFilePath);
			file.exists();	
			// The name is resolved in the app's private files directory, and an existing file is
			// overwritten. A name containing a path separator makes this throw, and that exception
			// is only printed.
			fileOutputStream = context.openFileOutput(strFilePath, Context.MODE_PRIVATE);
			bitmap.compress(Bitmap.CompressFormat.PNG , 100, fileOutputStream);
			fileOutputStream.flush();	           
	     } catch (Exception e) {
	        e.printStackTrace();
	     }finally{
	        if (fileOutputStream != null) {
	          try {fileOutputStream.close();}
	           catch (IOException e) {e.printStackTrace();
	          }
	        }
	    }
	}
	
	/**
     * 해당하는 파일명,동적폴더에 비트맵이미지가 있을경우 비트맵 이미지를 각각 리턴해준다.
     *  
     * @param context Context
     * @param strFilePath 파일명
     * @return Bitmap
     */
	public static Bitmap getBitmapToFileCache(Context context,String strFilePath){
		Bitmap bitmap = null;
		try{
			// The name is resolved in the app's private files directory. Returns null when the file
			// is missing or cannot be decoded.
			bitmap = BitmapFactory.decodeFile(new File(context.getFilesDir(), strFilePath).getAbsolutePath());	
		} catch (Exception e) {
		   e.printStackTrace();
		}
		return bitmap;
	}
}
