/*
 * Holds a response's totals on top of ResultDTO, together with a growing list of Result2ARowDTO
 * rows. A caller can append rows one at a time through the single-row setter or swap in a whole
 * list. The two counts are set apart from the list and are never checked against its size.
 */
package com.soldarix.io.dto;

import java.util.ArrayList;

public class Result2ADTO extends ResultDTO
{
	private final String TAG = Result2ADTO.class.getSimpleName();

	private int tcnt; // 64 전체건수
	private int pcnt; // 64_3 조회요청건수
	/**
	 * The list starts empty so the single-row setter can append at once; after a null is passed to
	 * the list setter, that append and toString throw NullPointerException.
	 */
	private ArrayList<Result2ARowDTO> result2ARowDTO = new ArrayList<Result2ARowDTO>();

	public int getTcnt()
	{
		return tcnt;
	}

	public void setTcnt(int tcnt)
	{
		this.tcnt = tcnt;
	}

	public int getPcnt()
	{
		return pcnt;
	}

	public void setPcnt(int pcnt)
	{
		this.pcnt = pcnt;
	}

	public ArrayList<Result2ARowDTO> getResult2ARowDTO()
	{
		return result2ARowDTO;
	}

	public void setResult2ARowDTO(ArrayList<Result2ARowDTO> result2ARowDTO)
	{
		this.result2ARowDTO = result2ARowDTO;
	}

	/**
	 * This overload appends to the current list rather than replacing it, so calling it three
	 * times leaves three more rows.
	 */
	public void setResult2ARowDTO(Result2ARowDTO result2ARowDTO)
	{
		this.result2ARowDTO.add(result2ARowDTO);
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append(TAG);
		builder.append(" [tcnt=");
		builder.append(tcnt);
		builder.append(", pcnt=");
		builder.append(pcnt);
		builder.append(", result2CRowDTO.size()=");
		builder.append(result2ARowDTO.size());
		builder.append("]");
		return builder.toString();
	}
}
