/*
 * Extends the shared result type with a total count, a date string and a list of ResultCRowDTO
 * rows. Rows can be appended one at a time by the single-row setter, or the whole list can be
 * swapped by the list setter.
 */
package com.soldarix.io.dto;

import java.util.ArrayList;

public class ResultCDTO extends ResultDTO {

    private int tCnt;
    private String today;
    private ArrayList<ResultCRowDTO> resultCRowDTO = new ArrayList<ResultCRowDTO>();

    public int gettCnt() {
        return tCnt;
    }

    public void settCnt(int tCnt) {
        this.tCnt = tCnt;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public ArrayList<ResultCRowDTO> getResultCRowDTO() {
        return resultCRowDTO;
    }

    public ResultCRowDTO getResultCRowDTO(int idx) { return resultCRowDTO.get(idx); }

    /**
     * Swapping the list drops the rows already added and makes later single-row adds write into
     * the caller's list.
     */
    public void setResultCRowDTO(ArrayList<ResultCRowDTO> resultCRowDTO) {
        this.resultCRowDTO = resultCRowDTO;
    }

    public void setResultCRowDTO(ResultCRowDTO resultCRowDTO) {
        this.resultCRowDTO.add(resultCRowDTO);
    }
}
