/*
 * Holds one transaction row of a ResultCDTO list, with the same type, mode, ticket-kind, amount,
 * date-time and station fields as ResultCARowDTO plus an icon number. The icon is a plain stored
 * int, written by setIcon and returned by the no-argument getIcon. Setters keep values unchecked,
 * and toString prints the transaction fields but not the icon.
 */
package com.soldarix.io.dto;

public class ResultCRowDTO implements ResultCDTOInf {
    private final String TAG = ResultCRowDTO.class.getSimpleName();
    /**
     * Defaults to 0 until setIcon is called; this class gives no meaning to particular values.
     */
    private int icon;
    private String gubun;          //CHAR(1)	구분(0-수송, 1-택배, 2-충전, 3-사용가능잔액조회, 4-카드리스, 5-차감충전, 6-정기 이용권, 7-쿠폰,8-예약,9-결재)
    private String transMth;       //CHAR(1)	교통수단(0-MRT, 1-Bus, 2-택배)
    private String transGn;        //CHAR(1)	1회권 구분(1-1회용, 0-카드), 교통수단이 택배일때는 사용가능잔액
    private int amt;               //NUM	금액
    /**
     * Positions 0-4 hold the year, 4-6 the month and 6-8 the day, then hour, minute and second
     * take two characters each; nothing here checks that layout.
     */
    private String dt;             //CHAR(14)	수송일자(형식 :DT(YYYYMMDDHHMMSS))
    private String station;        //CHAR(12)	수송구간정보(MRT-역이름, 버스-운수업체(2)+차량번호(4)+경로번호(6), 택배-송장번호)
    private boolean isTransType = false;

    public int getIcon() { return icon; }
    public void setIcon(int icon) { this.icon = icon; }

    public int getIcon(String maintranspttn, String tranpttn) { return -1; }

    public String getGubun() {
        return gubun;
    }

    public void setGubun(String gubun) {
        this.gubun = gubun;
    }

    public String getTransMth() {
        return transMth;
    }
    public void setTransMth(String transMth) { this.transMth = transMth; }

    public String getTransGn() {
        return transGn;
    }
    public void setTransGn(String transGn) { this.transGn = transGn; }

    public boolean isTransType(String transGn) { return isTransType; }

    public int getAmt() {
        return amt;
    }

    public void setAmt(int amt) {
        this.amt = amt;
    }

    public String getDt() { return dt; }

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
