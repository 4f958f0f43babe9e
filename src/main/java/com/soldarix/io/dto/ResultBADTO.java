/*
 * Extends the shared result type with a total count, total use and charge amounts, and a list of
 * ResultBARowDTO monthly rows. Rows are normally added one at a time through the single-row
 * setter, which appends to the list created with the object.
 */
package com.soldarix.io.dto;

import java.util.ArrayList;

public class ResultBADTO extends ResultDTO {
    private final String TAG = ResultBADTO.class.getSimpleName();
    private int tcnt;
    private int tUseAmt;
    private int tChgAmt;
    private ArrayList<ResultBARowDTO> resultBARowDTO = new ArrayList<ResultBARowDTO>();

    public int getTcnt() { return tcnt; }
    public void setTcnt(int tcnt) { this.tcnt = tcnt; }
    public int gettUseAmt() { return tUseAmt; }
    public void settUseAmt(int tUseAmt) { this.tUseAmt = tUseAmt; }
    public int gettChgAmt() { return tChgAmt; }
    public void settChgAmt(int tChgAmt) { this.tChgAmt = tChgAmt; }

    public ArrayList<ResultBARowDTO> getResultBARowDTO() {
        return resultBARowDTO;
    }

    /**
     * Replaces the list reference, so rows appended earlier are dropped and later single-row adds
     * go into the passed list. Passing null makes the next single-row add throw
     * NullPointerException.
     */
    public void setResultBARowDTO(ArrayList<ResultBARowDTO> resultBARowDTO) {
        this.resultBARowDTO = resultBARowDTO;
    }

    public void setResultBARowDTO(ResultBARowDTO resultBARowDTO) {
        this.resultBARowDTO.add(resultBARowDTO);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(TAG).append(" [");
        builder.append("tcnt=").append(tcnt).append(", ");
        // Prints only the count and the number of rows; the totals and the rows themselves are
        // left out.
        builder.append("resultBARowDTO.size()=").append(resultBARowDTO.size());
        builder.append("]");
        return builder.toString();
    }
}
