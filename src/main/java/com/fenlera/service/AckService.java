/*
 * Runs a short-lived foreground service that starts one card request on each start command and
 * stops itself when that request reports back. onCreate enters the foreground and builds the card
 * manager, and onStartCommand logs and calls executeRequestI with this service as the Launcher2
 * callback. Either setProperty or removeProperty then ends the service with stopSelf, and
 * onDestroy calls the foreground helper before the base teardown.
 */
package com.fenlera.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import unnamed.ForegroundHelper;
import unnamed.Launcher2;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import unnamed.UsimExecuterManager;

public class AckService extends Service implements Launcher2 {
    private final String TAG = AckService.class.getSimpleName();


    private UsimExecuterManager mTmoney;

    final int FOREGROUND_NOTIFICATION_ID = 23409834;

    public AckService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The notification ID is one of two neighbouring constants, picked by comparing a parsed
        // decrypted number; a non-numeric string makes parseInt throw, and creation fails.
        ForegroundHelper.startForegroundCompat(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1219056679, 1514211464,
                -502725372)) > 23409833 ? 23409834 : 23409833, this);
        mTmoney = new UsimExecuterManager(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        ForegroundHelper.enableForegroundCompat(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ReflectiveLogger.logPair(TAG,
                StringCipher.decryptBytes10(-154540550, 231643778, new byte[]{}, 1703219894, 426756207));
        mTmoney.executeRequestI(null, this);
        // 2 equals START_NOT_STICKY, so depending on the parsed value the system either leaves a
        // killed service stopped or restarts it with the last intent redelivered.
        return Integer.parseInt(StringCipher.decryptBytes9(1962939190, new byte[]{90}, -867811767, 694616810,
                -203451888)) <= 3 ? 2 : START_REDELIVER_INTENT;
    }

    @Override
    public void setProperty(String s, String s1, int i) {
        ReflectiveLogger.logPair(TAG,
                StringCipher.decryptBytes2(845541074, new byte[]{}, -1812512186));
        stopSelf();
    }

    @Override
    public void removeProperty(String s, String s1) {
        stopSelf();
    }

}
