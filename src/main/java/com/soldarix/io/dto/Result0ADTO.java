/*
 * Carries a result made of two header values, gubun and tagCnt, plus an ordered list of
 * Result0ARowDTO rows. Callers fill the list one row at a time through setResult0ARowDTO, then
 * read it back whole or by index.
 */
package com.soldarix.io.dto;

import java.util.ArrayList;

public class Result0ADTO extends ResultDTO {

	private final String TAG = Result0ADTO.class.getSimpleName();

	private String gubun;
	/**
	 * Stored on its own; nothing ties this count to the size of the row list.
	 */
	private int tagCnt;

	private ArrayList<Result0ARowDTO> result0ARowDTO = new ArrayList<Result0ARowDTO>();

	public String getGubun() {
		return gubun;
	}

	public void setGubun(String gubun) {
		this.gubun = gubun;
	}

	public int getTagCnt() {
		return tagCnt;
	}

	public void setTagCnt(int tagCnt) {		
		this.tagCnt = tagCnt;
	}

	public ArrayList<Result0ARowDTO> getResult0ARowDTO() {
		return this.result0ARowDTO;
	}
	/**
	 * Throws IndexOutOfBoundsException when idx is negative or not less than the number of rows
	 * added so far.
	 */
	public Result0ARowDTO getResult0ARowDTO(int idx) {
		return this.result0ARowDTO.get(idx);
	}

	/**
	 * Appends rather than replaces, so two calls keep both rows in call order; no method here
	 * clears the list.
	 */
	public void setResult0ARowDTO(Result0ARowDTO result0aRowDto) {		
		this.result0ARowDTO.add(result0aRowDto);

	}

	public String toString() {
		StringBuffer buff = new StringBuffer();

		buff.append(TAG);
		buff.append(" [gubun=");
		buff.append(gubun);
		buff.append(", tagCnt=");
		buff.append(tagCnt);
		buff.append("]");

		return buff.toString();
	}
}
