package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlexAdCpi implements Serializable {

    private static final long serialVersionUID = -9142835764503002837L;

    //광고아이디
    @SerializedName("ads")
    private String ads;

    //광고식별자
    @SerializedName("frcId")
    private String frcId;

    //패키지명
    @SerializedName("package_name")
    private String packageName;

    //등록일시
    @SerializedName("regiDate")
    private long regiDate;

    public String getAds() {
        return ads;
    }

    public String getFrcId() {
        return frcId;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getRegiDate() {
        return regiDate;
    }

    public void setAds(String ads) {
        this.ads = ads;
    }

    public void setFrcId(String frcId) {
        this.frcId = frcId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRegiDate(long regiDate) {
        this.regiDate = regiDate;
    }

	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String decodeString(String encoded) {
		return unnamed.HiddenToken.of("FlexAdCpi.decodeString", encoded);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decode(String text) {
        return unnamed.HiddenToken.of("FlexAdCpi.decode", text);
    }
}
