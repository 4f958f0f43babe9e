/*
 * Holds one transaction row of a ResultCADTO list: a type code, a transport mode code, a
 * ticket-kind code, an amount, a date-time string and a station or route text. Each setter stores
 * its value as given, with no check of the codes or lengths listed beside the fields.
 */
package com.soldarix.io.dto;

public class ResultCARowDTO implements ResultCDTOInf {

    private final String TAG = ResultCARowDTO.class.getSimpleName();
    /**
     * The one-character codes are kept as strings, so comparisons must use equals with text such
     * as "2" rather than the number 2.
     */
    private String gubun;          //CHAR(1)	구분(0-수송, 1-택배, 2-충전, 3-사용가능잔액조회, 4-카드리스, 5-차감충전, 6-정기 이용권, 7-쿠폰,8-예약,9-결재)
    private String transMth;       //CHAR(1)	교통수단(0-MRT, 1-Bus, 2-택배)
    /**
     * How this value reads depends on transMth. For rail and bus it tells a single-use ticket from
     * a card, while for parcels it carries a balance figure instead.
     */
    private String transGn;        //CHAR(1)	1회권 구분(1-1회용, 0-카드), 교통수단이 택배일때는 사용가능잔액
    private int amt;
    private String dt;             //CHAR(14)	수송일자(형식 :DT(YYYYMMDDHHMMSS))
    /**
     * For buses the twelve characters are three fixed pieces of 2, 4 and 6 characters, so they
     * split as substring(0,2), substring(2,6) and substring(6,12).
     */
    private String station;        //CHAR(12)	수송구간정보(MRT-역이름, 버스-운수업체(2)+차량번호(4)+경로번호(6), 택배-송장번호)
    public boolean isTransType = false;

    public String getGubun() {
        return gubun;
    }

    public void setGubun(String gubun) {
        this.gubun = gubun;
    }

    public String getTransMth() {
        return transMth;
    }

    public void setTransMth(String transMth) {
        this.transMth = transMth;
    }

    public String getTransGn() {
        return transGn;
    }

    public void setTransGn(String transGn) {
        this.transGn = transGn;
    }

    public int getAmt() {
        return amt;
    }

    public void setAmt(int amt) {
        this.amt = amt;
    }

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(TAG).append(" [");
        builder.append("gubun=").append(gubun).append(", ");
        builder.append("transMth=").append(transMth).append(", ");
        builder.append("transGn=").append(transGn).append(", ");
        builder.append("amt=").append(amt).append(", ");
        builder.append("dt=").append(dt).append(", ");
        builder.append("station=").append(station);
        builder.append("]");
        return builder.toString();
    }
}
