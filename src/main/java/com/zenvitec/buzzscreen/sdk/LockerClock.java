/*
 * LockerClock reports wall-clock minute changes to one listener on the Handler's thread. start
 * reports the current minute at once, then waits until the next whole minute and re-posts itself
 * every 60 seconds. Each tick reports only when the minute count since the epoch has grown past
 * lastMinute. stop cancels the pending tick.
 */
package com.zenvitec.buzzscreen.sdk;

import android.os.Handler;

import java.util.Calendar;

public class LockerClock {
    public interface OnTimeChangeListener {
        void onTimeChanged(Calendar calendar);
    }

    private Handler handler;
    /**
     * A single Calendar is reused for every report, so a listener should read it during the
     * callback rather than keep it.
     */
    private Calendar calendar;
    /**
     * Starts at 0, so the first check after construction always notifies, because the current
     * minute count since the epoch is far above zero.
     */
    private long lastMinute;
    private OnTimeChangeListener timeListener;

    public void setOnTimeChangeListener(OnTimeChangeListener listener) {
        timeListener = listener;
    }

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            notifyIfMinuteChanged();
            handler.postDelayed(tickRunnable, 1000 * 60);
        }
    };

    public LockerClock() {
        // A Handler created with no arguments binds to the constructing thread's Looper, so
        // LockerClock must be built on a thread that has one, such as the main thread.
        handler = new Handler();
        calendar = Calendar.getInstance();
        lastMinute = 0;
    }

    public void start() {
        notifyIfMinuteChanged();

        long currentTimeMillis = System.currentTimeMillis();
        // Aligns the first tick to the minute boundary. At 45,300 ms past a minute, the remainder
        // is 45300 and the delay is 14,700 ms.
        long millisToNextMinute = 1000 * 60 - currentTimeMillis % (1000 * 60);
        handler.postDelayed(tickRunnable, millisToNextMinute);
    }

    public void stop() {
        // Removes every pending post of tickRunnable, so no further ticks run until start is
        // called again.
        handler.removeCallbacks(tickRunnable);
    }

    private void notifyIfMinuteChanged() {
        long currentTimeMillis = System.currentTimeMillis();
        long minute = currentTimeMillis / (1000 * 60);
        if (minute > lastMinute) {
            lastMinute = minute;

            calendar.setTimeInMillis(currentTimeMillis);
            if (timeListener != null) {
                timeListener.onTimeChanged(calendar);
            }
        }
    }
}
