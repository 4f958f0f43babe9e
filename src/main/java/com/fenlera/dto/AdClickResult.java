package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.HiddenToken;

public class AdClickResult implements Serializable {

    @SerializedName("RESULT_CODE")
    private String resultCode;

    @SerializedName("RESULT_DATA")
    private ResultData resultData;

    @SerializedName("RESULT_MESSAGE")
    private String resultMessage;

    public String getResultCode() {
        return resultCode;
    }

    public ResultData getResultData() {
        return resultData;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    /** The click's tracking data. */
    public static class ResultData implements Serializable {
        @SerializedName("advr_trk_id")
        private String advr_trk_id;
        @SerializedName("part_yn")
        private String partYn;
        @SerializedName("campaign_url")
        private String campaign_url;
        @SerializedName("pay_pnt")
        private String payPnt;

        public String getAdvr_trk_id() {
            return advr_trk_id;
        }

        public String getPartYn() {
            return partYn;
        }

        public String getCampaign_url() {
            return campaign_url;
        }

        public String getPayPnt() {
            return payPnt;
        }
    }

    public static String decode(String value) {
        return HiddenToken.of("AdClickResult.decode", value);
    }

    public static String decodeString(String value) {
        return HiddenToken.of("AdClickResult.decodeString", value);
    }
}

