package com.zenvitec.buzzad.benefit.notification;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.zenvitec.buzzad.benefit.notification";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "production";
    public static final int VERSION_CODE = 20105;
    public static final String VERSION_NAME = "1.6.6";
    public static final String INQUIRY_URL = "http://ad.adplatform.example/offerwall/inquiry";
    public static final String SERVER_URL = "https://screen.adplatform.example/api/v3";
}
