/*
 * File and MediaStore helpers that keep no state. They delete a file in an app-private directory
 * and convert between content and file URIs by querying MediaStore. They also search external
 * storage recursively for a file by name, optionally with an exact size, and append text to a file
 * under external storage. The search methods come in pairs: the short form starts at the external
 * storage root and hands off to the long form, which recurses from a given path and stops at the
 * first depth-first match.
 */
package com.soldarix.utils.helper;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileFolderHelper {
	
	public static void deleteFile(Context context, String dir, String fileName) {
		// Context.getDir creates the named private directory if it is missing. The result of
		// delete is ignored, so a file that does not exist is skipped silently.
		File folder = context.getDir(dir, Context.MODE_PRIVATE);
		String strPath = folder + "/" + fileName;
		File file_0 = new File(strPath);				
			
		if (file_0 != null)
		{
			file_0.delete();
		}
	}
	
	public static String getRealPathFromURI(Context context, Uri contentUri) {
	    String[] proj = { MediaStore.Images.Media.DATA };
	    // Projects only the DATA column and reads it from the first row, so the query must return
	    // at least one row. The finally block closes the cursor even when reading throws, and the
	    // exception still reaches the caller.
	    Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
	    try {
	    	int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
	    	cursor.moveToFirst();
	    	return cursor.getString(column_index);
	    } finally {
	    	cursor.close();
	    }
	}
	
	public static Uri getUriFileToContent(Context context, Uri uriFile) {
		Cursor c = context.getContentResolver().query(uriFile, null, null, null, null);
		c.moveToNext();
		String path = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
		Uri Uricontent = Uri.fromFile(new File(path));
		c.close();
		return Uricontent;
	}
	
	public static Uri getUriContentToFile(Context context, Uri uriFile) {
		String filePath = uriFile.getPath();
		// Finds the external image row whose _data equals uriFile's path. The _ID column of the
		// first match is appended as the id.
		Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_data = ?", new String[] { filePath }, null);
		// The cursor starts before the first row, so moveToNext selects the first match; with no
		// match, getInt throws.
		c.moveToNext();
		int id = c.getInt(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
		Uri uriFinal = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
		c.close();
		return uriFinal;
	}

    public static boolean isFileExist(Context context, String fileName) {
    	boolean isExist = false;
    	
    	// Starting at the external storage root means the walk can cover every readable directory
    	// beneath it.
    	String path = Environment.getExternalStorageDirectory().getAbsolutePath();  
    	isExist = isFileExist(context, path, fileName);
    	
    	return isExist;
    }

    /**
     * Depth-first: each subdirectory is searched completely before the later entries of the same
     * directory. The first exact, case-sensitive name match returns true. listFiles gives null for
     * a path that is not a readable directory, which yields false.
     */
    public static boolean isFileExist(Context context, String fullPath, String fileName) {
        boolean isExist = false;
        File fullFile = new File(fullPath);
        File[] files = fullFile.listFiles(); 
        
        if (files != null) {
	        for (int i=0; i<files.length; i++) { // 파일 리스트 얻기  
	        	if (files[i].isDirectory()) { // 서브디렉토리  
		            // 재귀적 함수호출  
	        		if (isFileExist(context,files[i].getPath(), fileName)) {
	        			return true;
	        		}  	
	        	}
	        	else {
	        		if (files[i].getName().equals(fileName)) {
	        			return true;
	        		}
	        	}
	        }
        } 
        
        return isExist;
    }
    
    public static boolean isFileExist(Context context, String fileName, long fileSize) {
    	boolean isExist = false;
    	
    	String path = Environment.getExternalStorageDirectory().getAbsolutePath();  
    	isExist = isFileExist(context, path, fileName, fileSize);
    	
    	return isExist;
    }

    public static boolean isFileExist(Context context, String fullPath, String fileName, long fileSize) {
        boolean isExist = false;
        File fullFile = new File(fullPath);
        File[] files = fullFile.listFiles(); 
        
        if (files != null) {
	        for (int i=0; i<files.length; i++) { // 파일 리스트 얻기  
	        	if (files[i].isDirectory()) { // 서브디렉토리  
		            // 재귀적 함수호출  
	        		if (isFileExist(context,files[i].getPath(), fileName, fileSize)) {
	        			return true;
	        		}  	
	        	}
	        	else {
	        		if (files[i].getName().equals(fileName)) {
	        			// A file with the right name but a different length in bytes does not stop
	        			// the search; a later file of the same name can still match.
	        			if (files[i].length() == fileSize) {
	        				return true;
	        			}
	        		}
	        	}
	        }
        } 
        
        return isExist;
    }
    
    public static File getFile(Context context, String fileName) {
    	File resultFile = null;
    	
    	String path = Environment.getExternalStorageDirectory().getAbsolutePath();  
    	resultFile = getFile(context, path, fileName);
    	
    	return resultFile;
    }

    /**
     * Returns the first File whose name equals fileName, in the same depth-first order as
     * isFileExist, or null when nothing matches.
     */
    public static File getFile(Context context, String fullPath, String fileName) {
        File resultFile = null;
        File fullFile = new File(fullPath);
        File[] files = fullFile.listFiles(); 
        
        if (files != null) {
	        for (int i=0; i<files.length; i++) { // 파일 리스트 얻기  
	        	if (files[i].isDirectory()) { // 서브디렉토리  
		            // 재귀적 함수호출  
	        		resultFile = getFile(context, files[i].getPath(), fileName);
	        		
	        		if (resultFile != null) {
	        			return resultFile;
	        		}  	
	        	}
	        	else {
	        		if (files[i].getName().equals(fileName)) {
	        			resultFile = files[i];
	        			
	        			if (resultFile != null) {
	        				return resultFile;
	        			}
	        		}
	        	}
	        }
        } 
        
        return resultFile;
    }
    
    public static File getFile(Context context, String fileName, long fileSize) {
    	File resultFile = null;
    	
    	String path = Environment.getExternalStorageDirectory().getAbsolutePath();  
    	resultFile = getFile(context, path, fileName, fileSize);
    	
    	return resultFile;
    }

    public static File getFile(Context context, String fullPath, String fileName, long fileSize) {
        File resultFile = null;
        File fullFile = new File(fullPath);
        File[] files = fullFile.listFiles(); 
        
        if (files != null) {
	        for (int i=0; i<files.length; i++) { // 파일 리스트 얻기  
	        	if (files[i].isDirectory()) { // 서브디렉토리  
		            // 재귀적 함수호출  
	        		resultFile = getFile(context,files[i].getPath(), fileName, fileSize);
	        		
	        		if (resultFile != null) {
	        			return resultFile;
	        		}  	
	        	}
	        	else {
	        		if (files[i].getName().equals(fileName)) {
	        			// The size must equal File.length in bytes; a same-named file of another
	        			// size is passed over.
	        			if (files[i].length() == fileSize) {
	        				resultFile = files[i];
	        				
	        				if (resultFile != null) {
	        					return resultFile;
	        				}
	        			}
	        		}
	        	}
	        }
        } 
        
        return resultFile;
    }
    
    /**
     * Appends data to directoryName/fileName under external storage, creating the directory chain
     * and the file when they are missing.
     */
    public static void writeExternalStorage(Context context, String directoryName, String fileName, String data) {
    	RandomAccessFile raf = null;
    	
    	try {
    		String path = Environment.getExternalStorageDirectory() + "/" + directoryName;
    		File dir = new File(path);
    		if (dir.isDirectory() == false) {
    			dir.mkdirs();
    		}
    		
    		path += "/" + fileName;
    		File file = new File(path);
    		// createNewFile does nothing if the file already exists, so existing content is kept
    		// for the append below.
    		file.createNewFile();
    		
    		raf = new RandomAccessFile(path, "rw");

    		long length = raf.length();
    		
			// Seeking to the current length makes the write an append; e.g. a 10-byte file given
			// "ab" ends up 12 bytes long.
			raf.seek(length);
			
			// The text is written as UTF-8 bytes.
			raf.write(data.getBytes("UTF-8"));
    	}
    	catch (IOException e) {
    		// Failures are only printed; the caller gets no signal that nothing was written.
    		e.printStackTrace();
    	}
    	finally {
    		if (raf != null) {
    			try {
    				// Errors from close are swallowed, since the write has already succeeded or
    				// failed by then.
    				raf.close();
    			} catch (Exception e) {
    			}
    		}
    	}
    }
}
