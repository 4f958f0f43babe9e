/*
 * Keeps a ProgressBar in step with a VideoView and seeks the video when the user drags a SeekBar
 * that has this as its listener. The constructor starts a single-thread scheduler that runs a
 * ProgressUpdateTask built with this monitor. The static accessors expose the handler and the
 * private update step to code outside the class. cancel stops the schedule and drops pending
 * handler messages.
 */
package com.fenlera.view;

import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.VideoView;

import appiron.PlaybarHandler;
import appiron.ProgressUpdateTask;

import com.soldarix.log.LogHelper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class PlaybarMonitor implements SeekBar.OnSeekBarChangeListener{

    private ScheduledFuture progressTask;

    private ProgressBar progressBar;
    private VideoView videoView;
    /**
     * A PlaybarHandler created with this monitor, exposed through getHandler.
     */
    private Handler progressHandler = new PlaybarHandler(this);
    private static final String TAG = PlaybarMonitor.class.getSimpleName();

    public static Handler getHandler(PlaybarMonitor playbarMonitor) {
        return playbarMonitor.progressHandler;
    }

    public PlaybarMonitor(ProgressBar progressBar, VideoView videoView){
        this.progressBar = progressBar;
        this.videoView = videoView;
        startProgressTask();
    }

    private void startProgressTask(){
        // The first run comes 100 ms after construction, and each later run starts 100 ms after
        // the previous one ends.
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1);
        progressTask = service.scheduleWithFixedDelay(new ProgressUpdateTask(this), 100,
                100, TimeUnit.MILLISECONDS);
    }

    public static void updateProgressOf(PlaybarMonitor playbarMonitor){
        playbarMonitor.updateProgress();
    }

    private void updateProgress(){
        try {
            // Updates happen only during playback, so a paused bar keeps its last values. The max
            // is reset on each tick from the duration in milliseconds.
            if (videoView.isPlaying()) {
                int max = videoView.getDuration();
                int current = videoView.getCurrentPosition();
                progressBar.setMax(max);
                progressBar.setProgress(current);
            }
        } catch(Exception e) {
            // Errors are logged and swallowed, not rethrown to the caller.
            LogHelper.e(TAG, TAG + LogHelper.printStackTraceToString(e));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek; programmatic setProgress calls report fromUser as false, so
        // updates do not loop back into seeks.
        if(fromUser){
            seekVideo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        //NOOP
    }

    public void cancel() {
        // true interrupts a run that is in progress; only messages with what 0 are removed from
        // the handler.
        progressTask.cancel(true);
        progressHandler.removeMessages(0);
    }

    private void seekVideo(int to){
        try{
            videoView.seekTo(to);
        }
        catch (Exception e){
            LogHelper.e(TAG, TAG + LogHelper.printStackTraceToString(e));
        }
    }

}
