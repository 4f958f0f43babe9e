/*
 * Holds the top, middle and bottom image URLs for the attendance screen, as Gson reads them from
 * RESULT_DATA inside AttendInquiryResult.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Does not implement Serializable, so Java serialization of an enclosing AttendInquiryResult
 * succeeds only while its resultImg is null.
 */
public class AttendImgData {

    // 최상단이미지URL
    @SerializedName("top_img_path")
    private String topImgPath;

    // 중간이미지URL
    @SerializedName("mdl_img_path")
    private String mdlImgPath;

    // 하단이미지URL
    @SerializedName("btm_img_path")
    private String btmImgPath;

    // Getters and Setters
    public String getBtmImgPath() {
        return btmImgPath;
    }

    public String getMdlImgPath() {
        return mdlImgPath;
    }

    public String getTopImgPath() {
        return topImgPath;
    }

    public void setBtmImgPath(String btmImgPath) {
        this.btmImgPath = btmImgPath;
    }

    public void setMdlImgPath(String mdlImgPath) {
        this.mdlImgPath = mdlImgPath;
    }

    public void setTopImgPath(String topImgPath) {
        this.topImgPath = topImgPath;
    }
}
