/*
 * Extends the shared result type with a total count and a list of ResultCARowDTO rows. The list is
 * created with the object and only grows through this class: the setter appends each row it
 * receives. The list getter returns the live list, so callers' changes to it show up here.
 */
package com.soldarix.io.dto;

import java.util.ArrayList;

public class ResultCADTO extends ResultDTO {
    private final String TAG = ResultCADTO.class.getSimpleName();
    private int tcnt;
    private ArrayList<ResultCARowDTO> result1CRowDTO = new ArrayList<ResultCARowDTO>();

    public int getTcnt() {
        return tcnt;
    }

    public void setTcnt(int tcnt) {
        this.tcnt = tcnt;
    }

    public ArrayList<ResultCARowDTO> getResult1CRowDTO() {
        return result1CRowDTO;
    }

    /**
     * Reads by position straight from the list, so an index outside 0 to size minus 1 throws
     * IndexOutOfBoundsException.
     */
    public ResultCARowDTO getResult1CRowDTO(int idx) { return result1CRowDTO.get(idx); }

    public void setResult1CRowDTO(ResultCARowDTO result1CRowDTO) {
        this.result1CRowDTO.add(result1CRowDTO);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(TAG).append(" [");
        builder.append("tcnt=").append(tcnt).append(", ");
        builder.append("result1CRowDTO.size()=").append(result1CRowDTO.size());
        builder.append("]");
        return builder.toString();
    }
}
