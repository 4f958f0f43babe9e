package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.HiddenToken;

public class AdResultOhcResponse implements Serializable {

    @SerializedName("return_code")
    private String returnCode;

    public String getReturnCode() {
        return returnCode;
    }

    public static String decodeString(String value) {
        return HiddenToken.of("AdResultOhcResponse.decodeString", value);
    }

    public static String decryptString(String value) {
        return HiddenToken.of("AdResultOhcResponse.decryptString", value);
    }
}

