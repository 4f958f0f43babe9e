/*
 * Holds one row of a result listing: a sequence number, a title, an issue amount, a current
 * balance, a status code, issue and expiry dates kept as text, and a barcode. Each field is read
 * and written through a plain getter and setter pair with no checks. Any value is kept exactly as
 * given, including null strings and negative amounts. toString joins all eight fields for logging.
 */
package com.soldarix.io.dto;

public class Result9ARowDTO {
    /**
     * Holds the simple class name, Result9ARowDTO, which this class uses only as the prefix of its
     * toString output. Because it is an instance field, each object carries its own copy.
     */
    private final String TAG = Result9ARowDTO.class.getSimpleName();
    private int seq;          // NUM	번호(역순번호)
    private String title;          // CHAR	타이틀(메시지)
    private int issueAmt;     // NUM	발행 잔액
    private int balAmt;       // NUM	현 잔액
    private String status;         // CHAR	상태(01-발행, 02-잔액조회, 03-최종사용, 04-충형(현금), 05-충형(차감), 06-예약충전, 07-환불신청)
    /**
     * Both date fields are plain strings, and nothing here checks the eight-character YYYYMMDD
     * layout noted beside them, so parsing or validating is left to the caller.
     */
    private String issueDT;        // CHAR(8)	발행일자 ( 형식 : DT(YYYYMMDD) )
    private String valiDT;         // CHAR(8)	유효기간만료일자 ( 형식 : dt(YYYYMMDD) )
    private String barcode;        // 바코드

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIssueAmt() {
        return issueAmt;
    }

    public void setIssueAmt(int issueAmt) {
        this.issueAmt = issueAmt;
    }

    public int getBalAmt() {
        return balAmt;
    }

    public void setBalAmt(int balAmt) {
        this.balAmt = balAmt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIssueDT() {
        return issueDT;
    }

    public void setIssueDT(String issueDT) {
        this.issueDT = issueDT;
    }

    public String getValiDT() {
        return valiDT;
    }

    public String getBarcode() { return barcode; }

    public void setBarcode(String barcode) { this.barcode = barcode; }

    public void setValiDT(String valiDT) {
        this.valiDT = valiDT;
    }

    @Override
    public String toString() {
        // Produces text such as Result9ARowDTO [seq=3, title=null, issueAmt=10000, balAmt=2500,
        // ...]; an unset string prints as null and an unset int prints as 0.
        StringBuilder builder = new StringBuilder();
        builder.append(TAG).append(" [");
        builder.append("seq=").append(seq).append(", ");
        builder.append("title=").append(title).append(", ");
        builder.append("issueAmt=").append(issueAmt).append(", ");
        builder.append("balAmt=").append(balAmt).append(", ");
        builder.append("status=").append(status).append(", ");
        builder.append("issueDT=").append(issueDT).append(", ");
        builder.append("valiDT=").append(valiDT).append(", ");
        builder.append("barcode=").append(barcode);
        builder.append("]");
        return builder.toString();
    }
}
