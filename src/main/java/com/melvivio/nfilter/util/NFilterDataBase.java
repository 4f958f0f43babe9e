/*
 * Stores one boolean as the text "true" or "false" in the app-private file nFilterInfo.
 * setFileValue overwrites the file and only logs errors. getFileValue reads the file back, and
 * throws when it cannot be opened, so callers treat an exception as no saved value.
 */
package com.melvivio.nfilter.util;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class NFilterDataBase {
	private Context context = null;
	
	public NFilterDataBase(Context context){
		this.context = context;
	}
	
	//false = 체크 x
	//true = 체크 o
	public boolean getFileValue() throws Exception{

		String stringValue = null;
		FileInputStream fis = context.openFileInput("nFilterInfo");
		// The buffer is sized from available(), which suits a file holding only a few bytes.
		byte[] data;
		try {
			/*한번에 읽을 버퍼를 만든다*/
			data = new byte[fis.available()];
			/*파일의 내용을 한번에 읽는다*/
			while (true) {
				if (fis.read(data) <= 0){
				    break;
				}
			}
		} finally {
			fis.close();
		}
		if(data != null){
			stringValue =  new String(data);
		}else{
			 throw new Exception();
		}
		// Any text other than "true", ignoring case, parses as false.
		return  Boolean.parseBoolean(stringValue); 
	}
	
	public void setFileValue(boolean checkedValue){
		byte[] data = (String.valueOf(checkedValue)).getBytes();
		
		try {
			
			// MODE_PRIVATE replaces the earlier content rather than appending to it.
			FileOutputStream fos = context.openFileOutput("nFilterInfo", Context.MODE_PRIVATE);
			try {
				fos.write(data);
			} finally {
				fos.close();
			}
		} catch (Exception e) {
			NFilterLOG.i("NFilterDataBase setFileValue()", "저장 오류>>>>"+e);
		}
		

	}
}
