/*
 * Groups string result codes by operation and holds configuration keys and defaults for the auth
 * service, as constants read by class name (for example AuthCheckReturnCode.SUCCESS in
 * AppIronBridge).
 */
package com.ixvivia.appiron.android.common;

public class AppIronConst {

    public class AuthCheckReturnCode {
        public static final String SUCCESS = "0000";
        public static final String DETECT_FAKED_APP = "9001";
        public static final String DETECT_ROOT_DEVICE = "9002";
        public static final String DETECT_FAKED_LIB = "9003";
        /**
         * This code has five digits, unlike the four-digit detection codes above it.
         */
        public static final String REPLACE_AUTH_VALUE = "90000";
    }

    public class DoubleCheckRetrunCode {
        /**
         * Equal to AuthCheckReturnCode.SUCCESS, so a test against either constant accepts the same
         * string.
         */
        public static final String SUCCESS = "0000";
        public static final String NOTFOUNDSESSION = "7001";
        public static final String SESSIONTIMEOVER = "7002";
        public static final String MISSMATCHTOKEN = "7003";
    }

    public class RegistryDeviceReturnCode {
        public static final String EXPIRED_AUTHKEY = "90001";
        public static final String DEVICE_ALREADY_EXIST = "90002";
        public static final String NOTFOUND_AUTHKEY = "90003";
    }

    public class AuthService {
        /**
         * All four keys share the appiron.authapp. prefix.
         */
        public static final String PARAM_TIMEOUT = "appiron.authapp.timeout";
        public static final String PARAM_INTERVAL = "appiron.authapp.interval";
        public static final String PARAM_CALLBACK_HANDLER = "appiron.authapp.callbackhandler";
        public static final String PARAM_URL = "appiron.authapp.url";


        /**
         * Evaluates to 1800, which is thirty times DEFAULT_INTERVAL.
         */
        public static final int DEFAULT_TIMEOUT = 60 * 30;
        public static final int DEFAULT_INTERVAL = 60;
    }


}
