/*
 * Holds one month's figures for a ResultBADTO list: the month number and that month's use and
 * charge sums, stored through setters that do no checks. It implements the empty ResultCDTOInf
 * marker, so it can be handled alongside the other row types that share it.
 */
package com.soldarix.io.dto;

public class ResultBARowDTO implements ResultCDTOInf {
    private final String TAG = ResultBARowDTO.class.getSimpleName();
    private int month;              //NUM	월
    private int use_sum;            //NUM	월별 이용금액
    private int chg_sum;            //NUM	월별 충전금액
    public boolean isTransType = false;

    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getUse_sum() { return use_sum; }
    public void setUse_sum(int use_sum) { this.use_sum = use_sum; }
    public int getChg_sum() { return chg_sum; }
    public void setChg_sum(int chg_sum) { this.chg_sum = chg_sum; }

    @Override
    public String toString() {
        // Produces text such as ResultBARowDTO [month=4, use_sum=12000, chg_sum=20000].
        StringBuilder builder = new StringBuilder();
        builder.append(TAG).append(" [");
        builder.append("month=").append(month).append(", ");
        builder.append("use_sum=").append(use_sum).append(", ");
        builder.append("chg_sum=").append(chg_sum);
        builder.append("]");
        return builder.toString();
    }
}
