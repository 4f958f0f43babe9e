/*
 * Extends the shared result type with the card's available balance, held as an int.
 */
package com.soldarix.io.dto;

public class ResultIMDTO extends ResultDTO {

    private static final long serialVersionUID = 1L;
    private final String TAG = ResultIMDTO.class.getSimpleName();
    private int availAmt; // NUM	카드의 사용가능잔액

    public int getAvailAmt() {
        return availAmt;
    }

    public void setAvailAmt(int availAmt) {
        this.availAmt = availAmt;
    }

    @Override
    public String toString() {
        // Also prints the message and code read through getters inherited from ResultDTO, giving
        // text such as ResultIMDTO [availAmt=5000, msg=..., replCd=...].
        StringBuilder builder = new StringBuilder();
        builder.append(TAG).append(" [");
        builder.append("availAmt=").append(availAmt).append(", ");
        builder.append("msg=").append(getMessage()).append(", ");
        builder.append("replCd=").append(getCode());
        builder.append("]");
        return builder.toString();
    }
}
