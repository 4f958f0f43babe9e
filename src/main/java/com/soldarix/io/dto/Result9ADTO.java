/*
 * Holds a purchase-history response on top of ResultDTO: three counts and a list of Result9ARowDTO
 * rows that starts out empty. Rows are appended one at a time or replaced as a whole list. The
 * counts are set apart from the list and are never checked against its size.
 */
package com.soldarix.io.dto;

import java.util.ArrayList;

// 9A_WTHD_BUY_I 방문수령 구매내역(월)
public class Result9ADTO extends ResultDTO
{
	private final String TAG = "Result9ADTO";
	private ArrayList<Result9ARowDTO> result9ARowDTO = new ArrayList<Result9ARowDTO>();
	private int cnt; //	거래건수
	private int tCnt; //	서비스상품 거래건수
	private int pCnt; //	실물상품 거래건수

	public int getCnt() {
		return cnt;
	}

	public void setCnt(int cnt) {
		this.cnt = cnt;
	}

	public int gettCnt() {
		return tCnt;
	}

	public void settCnt(int tCnt) {
		this.tCnt = tCnt;
	}

	public int getpCnt() {
		return pCnt;
	}

	public void setpCnt(int pCnt) {
		this.pCnt = pCnt;
	}

	public Result9ADTO() {
	}

	public ArrayList<Result9ARowDTO> getResult9ARowDTO() {
		return this.result9ARowDTO;
	}

	/**
	 * Delegates to ArrayList.get, so an index outside 0 to size()-1 throws
	 * IndexOutOfBoundsException.
	 */
	public Result9ARowDTO getResult9ARowDTO(int i) {
		return this.result9ARowDTO.get(i);
	}

	public void setResult9ARowDTO(
			ArrayList<Result9ARowDTO> _result9ARowDTO) {
		this.result9ARowDTO = _result9ARowDTO;
	}

	/**
	 * Appends to the current list; after a null is passed to the list setter, this throws
	 * NullPointerException.
	 */
	public void setResult9ARowDTO(Result9ARowDTO _result9ARowDTO) {
		this.result9ARowDTO.add(_result9ARowDTO);
	}
}
