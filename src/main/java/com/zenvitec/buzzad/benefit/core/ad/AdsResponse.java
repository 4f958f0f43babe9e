/*
 * Maps a JSON reply with a message, a numeric code and a result holding a cursor and a collection
 * of ads, using Gson field names.
 */
package com.zenvitec.buzzad.benefit.core.ad;

import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.google.gson.annotations.SerializedName;

import java.util.Collection;

public class AdsResponse {
    @SerializedName("message")
    String message;

    @SerializedName("code")
    int code;

    @SerializedName("result")
    Result result;

    public static class Result {
        @SerializedName("cursor")
        String cursor;

        @SerializedName("ads")
        Collection<Ad> ads;
    }
}
