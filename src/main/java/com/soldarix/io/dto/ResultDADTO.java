/*
 * Extends the shared result type with one acknowledgement string, stored and returned as given.
 */
package com.soldarix.io.dto;

public class ResultDADTO extends ResultDTO {

    private String ackResult;

    public String getAckResult() {
        return ackResult;
    }

    public void setAckResult(String ackResult) {
        this.ackResult = ackResult;
    }
}
