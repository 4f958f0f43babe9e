/*
 * Runs in the background, registering a LockerSecurityReceiver for two actions on each start and
 * unregistering it when the service is destroyed. The receiver object is created once per service
 * instance and reused across start calls. START_STICKY asks the system to recreate the service
 * after it is killed, which runs onStartCommand and registers the receiver again.
 */
package com.zenvitec.buzzscreen.sdk.security;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import com.fenlera.content.instance.GspopJoinInstance;

public class LockerSecurityService extends Service {
    private LockerSecurityReceiver receiver = null;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Receiver 등록
        Log.d("", GspopJoinInstance.decodeString(""));

        // Created lazily and kept in a field so onDestroy unregisters the same object that was
        // registered.
        if (receiver == null) {
            receiver = new LockerSecurityReceiver();
        }

        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction(GspopJoinInstance.decodeString(""));
        iFilter.addAction(GspopJoinInstance.decodeString(""));
        registerReceiver(receiver, iFilter);

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.d("", GspopJoinInstance.decodeString(""));
        // Receiver 해제
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }
}
