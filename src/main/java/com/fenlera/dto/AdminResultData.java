package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.HiddenToken;

public class AdminResultData implements Serializable {

    @SerializedName("addr")
    private String addr;

    @SerializedName("event_yn")
    private String eventYn;

    @SerializedName("notice_yn")
    private String noticeYn;

    @SerializedName("advr_app_pkg")
    private String advrAppPkg;

    @SerializedName("advr_chk_yn")
    private String advrChkYn;

    @SerializedName("advr_id")
    private String advrId;

    @SerializedName("advr_infl_path_dvs")
    private String advrInflPathDvs;

    @SerializedName("advr_ttl")
    private String advrTtl;

    @SerializedName("advr_typ")
    private String advrTyp;

    @SerializedName("advr_url")
    private String advrUrl;

    @SerializedName("app_nm")
    private String appNm;

    @SerializedName("app_ver")
    private String appVer;

    @SerializedName("auth_rst")
    private String authRst;

    @SerializedName("banner_cnt")
    private String bannerCnt;

    @SerializedName("banner_type_cd")
    private String bannerTypeCd;

    @SerializedName("blth_sno")
    private String blthSno;

    @SerializedName("blth_ttl")
    private String blthTtl;

    @SerializedName("blth_typ_cd")
    private String blthTypCd;

    @SerializedName("bnr_knd_mng_no")
    private String bnrKndMngNo;

    @SerializedName("dtl_ttl2")
    private String dtlTtl2;

    @SerializedName("frc_advr_id")
    private String frcAdvrId;

    @SerializedName("frc_id")
    private String frcId;

    @SerializedName("frc_sno")
    private String frcSno;

    @SerializedName("img_path")
    private String imgPath;

    @SerializedName("lst_ccmps_app_ver")
    private String lstCcmpsAppVer;

    @SerializedName("ltnt_loc_typ_cd")
    private String ltntLocTypCd;

    @SerializedName("ltnt_type_cd")
    private String ltntTypeCd;

    @SerializedName("modl_cd")
    private String modlCd;

    @SerializedName("modl_srsq")
    private String modlSrsq;

    @SerializedName("modul_no")
    private String modulNo;

    @SerializedName("modul_srsq")
    private String modulSrsq;

    @SerializedName("pay_pnt")
    private String payPnt;

    @SerializedName("pckg_nm")
    private String pckgNm;

    @SerializedName("pckg_nm_gear")
    private String pckgNmGear;

    @SerializedName("prd_id")
    private String prdId;

    @SerializedName("randing_page_yn")
    private String randingPageYn;

    @SerializedName("RESULT_LIST")
    private ArrayList<AdminResultData> resultList = new ArrayList<>();

    @SerializedName("tab_dvs")
    private String tabDvs;

    @SerializedName("tab_nm")
    private String tabNm;

    @SerializedName("tab_url")
    private String tabUrl;

    @SerializedName("tlcm_cd")
    private String tlcmCd;

    @SerializedName("url_addr")
    private String urlAddr;

    @SerializedName("recomm_yn")
    private String recommYn;

    public String getEventYn() {
        return eventYn;
    }

    public String getNoticeYn() {
        return noticeYn;
    }

    public String getAddr() {
        return addr;
    }

    public String getAdvrAppPkg() {
        return advrAppPkg;
    }

    public String getAdvrChkYn() {
        return advrChkYn;
    }

    public String getAdvrId() {
        return advrId;
    }

    public String getAdvrInflPathDvs() {
        return advrInflPathDvs;
    }

    public String getAdvrTtl() {
        return advrTtl;
    }

    public String getAdvrTyp() {
        return advrTyp;
    }

    public String getAdvrUrl() {
        return advrUrl;
    }

    public String getAppNm() {
        return appNm;
    }

    public String getAppVer() {
        return appVer;
    }

    public String getAuthRst() {
        return authRst;
    }

    public String getBannerCnt() {
        return bannerCnt;
    }

    public String getBannerTypeCd() {
        return bannerTypeCd;
    }

    public String getBlthSno() {
        return blthSno;
    }

    public String getBlthTtl() {
        return blthTtl;
    }

    public void setBlthTtl(String blthTtl) {
        this.blthTtl = blthTtl;
    }

    public String getBlthTypCd() {
        return blthTypCd;
    }

    public String getBnrKndMngNo() {
        return bnrKndMngNo;
    }

    public String getDtlTtl2() {
        return dtlTtl2;
    }

    public String getFrcAdvrId() {
        return frcAdvrId;
    }

    public String getFrcId() {
        return frcId;
    }

    public String getFrcSno() {
        return frcSno;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getLstCcmpsAppVer() {
        return lstCcmpsAppVer;
    }

    public String getLtntLocTypCd() {
        return ltntLocTypCd;
    }

    public String getLtntTypeCd() {
        return ltntTypeCd;
    }

    public String getModlCd() {
        return modlCd;
    }

    public String getModlSrsq() {
        return modlSrsq;
    }

    public String getModulNo() {
        return modulNo;
    }

    public String getModulSrsq() {
        return modulSrsq;
    }

    public String getPayPnt() {
        return payPnt;
    }

    public String getPckgNm() {
        return pckgNm;
    }

    public String getPckgNmGear() {
        return pckgNmGear;
    }

    public String getPrdId() {
        return prdId;
    }

    public String getRandingPageYn() {
        return randingPageYn;
    }

    public ArrayList<AdminResultData> getResultList() {
        return resultList;
    }

    public String getTabDvs() {
        return tabDvs;
    }

    public String getTabNm() {
        return tabNm;
    }

    public String getTabUrl() {
        return tabUrl;
    }

    public String getTlcmCd() {
        return tlcmCd;
    }

    public String getUrlAddr() {
        return urlAddr;
    }

    public void setUrlAddr(String urlAddr) {
        this.urlAddr = urlAddr;
    }

    public String getrecommYn() {
        return recommYn;
    }

    public static String decodeString(String value) {
        return HiddenToken.of("AdminResultData.decodeString", value);
    }

    public static String decodeText(String value) {
        return HiddenToken.of("AdminResultData.decodeText", value);
    }
}

