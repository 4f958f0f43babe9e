/*
 * Holds a mileage summary on top of ResultDTO: a count, six mileage figures kept as strings, and a
 * list of Result2MRowDTO detail rows. Each mileage setter passes its argument through
 * PacketConstantsUtil.isNull and stores "0" in place of any value that check flags. A figure that
 * was never set stays null. Rows are added one at a time or as a whole list, and toString gathers
 * the count, all six figures and the list size into one line for logging.
 */
package com.soldarix.io.dto;

import com.soldarix.io.packet.PacketConstantsUtil;

import java.util.ArrayList;

// 19_TMI_RSC_I
public class Result2MDTO extends ResultDTO
{
	private static final long serialVersionUID = 1L;
	private final String TAG = Result2MDTO.class.getSimpleName();
    /**
     * Set by the caller on its own; nothing here keeps it equal to result2MRowDTO.size().
     */
    private int tcnt;				// 건수
    /**
     * The six mileage fields hold numbers as text, so any arithmetic needs the caller to parse
     * them first.
     */
    private String ptuTmileage; // 사용가능 티마일리지 (int)
    private String schdTmileage; // 가용예정 티마일리지 (int)
    private String useTmileage; // 사용티마일리지 (참여전용)(int)
    private String remainTmileage; // 잔여 티마일리지 (소멸예정 티마일리지 포함)(int)
    private String expinctTmileage; // 소멸예정 티마일리지(int)
    private String cumulateTmileage; // 누적티마일리지(int)
    private ArrayList<Result2MRowDTO> result2MRowDTO = new ArrayList<Result2MRowDTO>();
	
    public int getTcnt() {
		return tcnt;
	}
 public void setTcnt(int tcnt) {
		this.tcnt = tcnt;
	}
    
	public String getPtuTmileage()
	{
		return ptuTmileage;
	}

	public void setPtuTmileage(String ptuTmileage)
	{
		// Example: setPtuTmileage(null) stores "0" and setPtuTmileage("1500") stores "1500"; the
		// same rule holds for every mileage setter below.
		this.ptuTmileage = PacketConstantsUtil.isNull(ptuTmileage) ? "0" : ptuTmileage;
	}

	public String getSchdTmileage()
	{
		return schdTmileage;
	}

	public void setSchdTmileage(String schdTmileage)
	{
		this.schdTmileage = PacketConstantsUtil.isNull(schdTmileage) ? "0" : schdTmileage;
	}

	public String getUseTmileage()
	{
		return useTmileage;
	}

	public void setUseTmileage(String useTmileage)
	{
		this.useTmileage = PacketConstantsUtil.isNull(useTmileage) ? "0" : useTmileage;
	}

	public String getRemainTmileage()
	{
		return remainTmileage;
	}

	public void setRemainTmileage(String remainTmileage)
	{
		this.remainTmileage = PacketConstantsUtil.isNull(remainTmileage) ? "0" : remainTmileage;
	}

	public String getExpinctTmileage()
	{
		return expinctTmileage;
	}

	public void setExpinctTmileage(String expinctTmileage)
	{
		this.expinctTmileage = PacketConstantsUtil.isNull(expinctTmileage) ? "0" : expinctTmileage;
	}

	public String getCumulateTmileage()
	{
		return cumulateTmileage;
	}

	public void setCumulateTmileage(String cumulateTmileage)
	{
		this.cumulateTmileage = PacketConstantsUtil.isNull(cumulateTmileage) ? "0" : cumulateTmileage;
	}
	
	public ArrayList<Result2MRowDTO> getResult2MRowDTO()
	{
		return result2MRowDTO;
	}

	/**
	 * Replaces the whole list; passing null makes the single-row add and toString throw
	 * NullPointerException.
	 */
	public void setResult2MRowDTO(ArrayList<Result2MRowDTO> result2MRowDTO)
	{
		this.result2MRowDTO = result2MRowDTO;
	}

	/**
	 * Appends one row to the current list instead of replacing it.
	 */
	public void setResult2MRowDTO(Result2MRowDTO result2MRowDTO)
	{
		this.result2MRowDTO.add(result2MRowDTO);
	}
	
	@Override
	public String toString()
	{
		// A mileage field that was never set prints as null, while one set through its setter
		// prints "0" or the given value.
		StringBuilder builder = new StringBuilder();
		builder.append(TAG);
		builder.append(" [tcnt=");
		builder.append(tcnt);
		builder.append(", 사용가능 =");
		builder.append(ptuTmileage);
		builder.append(", 가용예정 =");
		builder.append(schdTmileage);
		builder.append(", 사용 =");
		builder.append(useTmileage);
		builder.append(", 잔여 =");
		builder.append(remainTmileage);
		builder.append(", 소멸예정 =");
		builder.append(expinctTmileage);
		builder.append(", 누적 =");
		builder.append(cumulateTmileage);
		builder.append(", result2MRowDTO.size()=");
		builder.append(result2MRowDTO.size());
		builder.append("]");
		return builder.toString();
	}
}
