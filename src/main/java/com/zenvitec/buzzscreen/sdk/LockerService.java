/*
 * LockerService extends the locker service and fixes its foreground notification id at 5001.
 */
package com.zenvitec.buzzscreen.sdk;

import com.zenvitec.locker.BuzzLockerService;

public class LockerService extends BuzzLockerService {
    private static final int SERVICE_ID = 5001;
    static int startForegroundNotification() {return SERVICE_ID;}
}
