/*
 * Extends the shared result type with four paging counts and a list of ResultLGRowDTO rows. The
 * counts are stored exactly as given; they are not computed from the list or checked against it,
 * so nothing here ties them to the number of rows added. The single-row setter appends to the list
 * created with the object.
 */
package com.soldarix.io.dto;

import java.util.ArrayList;

public class ResultLGDTO extends ResultDTO {

    private final String TAG = ResultLGDTO.class.getSimpleName();
    private int totalCnt;   // 전체건수
    private int pageCnt;    // 조회대상건수
    private int currentCnt; // 요청페이지 건수
    private int noCnt;      // 페이지 개수
    private ArrayList<ResultLGRowDTO> resultLGRowDTO = new ArrayList<ResultLGRowDTO>();

    public int getTotalCnt() { return totalCnt; }
    public void setTotalCnt(int totalCnt) { this.totalCnt = totalCnt; }

    public int getPageCnt() { return pageCnt; }
    public void setPageCnt(int pageCnt) { this.pageCnt = pageCnt; }

    public int getCurrentCnt() { return currentCnt; }
    public void setCurrentCnt(int currentCnt) { this.currentCnt = currentCnt; }

    public ArrayList<ResultLGRowDTO> getResultLGRowDTO() { return resultLGRowDTO; }
    /**
     * Throws IndexOutOfBoundsException for an index below 0 or not less than the list size.
     */
    public ResultLGRowDTO getResultLGRowDTO(int idx) { return resultLGRowDTO.get(idx); }
    public void setResultLGRowDTO(ResultLGRowDTO resultLGRowDTO) { this.resultLGRowDTO.add(resultLGRowDTO); }

    public int getNoCnt() { return noCnt; }
    public void setNoCnt(int noCnt) { this.noCnt = noCnt; }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(TAG).append(" [");
        // Labels totalCnt as tcnt and reports only the number of rows, not the other counts or the
        // rows themselves.
        builder.append("tcnt=").append(totalCnt).append(", ");
        builder.append("resultLGRowDTO.size()=").append(resultLGRowDTO.size());
        builder.append("]");
        return builder.toString();
    }
}
