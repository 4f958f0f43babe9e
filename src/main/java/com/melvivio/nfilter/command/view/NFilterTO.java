/*
 * Plain holder of input state for one field, read and written only through getters and setters
 * that do no checks or conversion, so any value, including null strings, is stored as given.
 */
package com.melvivio.nfilter.command.view;

public class NFilterTO 
{
	private byte[] fieldName;
	private String encData;
	private String plainNormalData;
	private String plainData;
	private int plainLength;
	private String dummyData;			
	/**
	 * focus, keyPadType and layoutHeight start at 0 and isDeleting at false until set; the string
	 * fields start at null and plainLength at 0.
	 */
	private long focus = 0;
	private long keyPadType = 0;
	private int layoutHeight = 0;
	private boolean isDeleting = false;
	
	public int getLayoutHeight() {
		return layoutHeight;
	}


	public void setLayoutHeight(int layoutHeight) {
		this.layoutHeight = layoutHeight;
	}


	public byte[] getFieldName() {
		return fieldName;
	}


	/**
	 * Stores the caller's array reference, and getFieldName returns that same array, so later
	 * changes to it by either side show here.
	 */
	public void setFieldName(byte[] fieldName) {
		this.fieldName = fieldName;
	}


	public String getEncData() {
		return encData;
	}


	public void setEncData(String encData) {
		this.encData = encData;
	}


	public String getPlainData() {
		return plainData;
	}


	public void setPlainData(String plainData) {
		this.plainData = plainData;
	}


	public int getPlainLength() {
		return plainLength;
	}


	public void setPlainLength(int plainLength) {
		this.plainLength = plainLength;
	}


	public String getDummyData() {
		return dummyData;
	}


	public void setDummyData(String dummyData) {
		this.dummyData = dummyData;
	}


	public long getFocus() {
		return focus;
	}


	public void setFocus(long focus) {
		this.focus = focus;
	}


	public String getPlainNormalData() {
		return plainNormalData;
	}


	public void setPlainNormalData(String plainNormalData) {
		this.plainNormalData = plainNormalData;
	}
	public  boolean isDeleting() {
		return isDeleting;
	}
	public  void setDeleting(boolean isDeleting) {
		this.isDeleting = isDeleting;
	}
	public long getKeyPadType() {
		return keyPadType;
	}
	public void setKeyPadType(long keyPadType) {
		this.keyPadType = keyPadType;
	}
}
