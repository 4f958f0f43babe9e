/*
 * Plays a video whose address comes from the launching intent, with a progress bar, elapsed and
 * total time labels, fading play/pause overlays and a close button. onCreate looks up the views,
 * sets the URI, starts playback at once and launches a one-second repeating task. Behaviour is
 * delegated to listener, task and handler classes that receive this activity; the static access
 * methods let them read the handler, refresh the time label, toggle playback and show the total
 * length. savedPosition is shared state between pause and resume in the toggle.
 */
package com.fenlera.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import appiron.MovieClickListener;
import appiron.MoviePreparedListener;
import appiron.MovieProgressTask;
import appiron.MovieTouchClickListener;
import appiron.MovieCompletionListener;
import appiron.MovieCloseClickListener;
import appiron.MovieHandler;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.content.instance.ServerCertInstance;
import com.fenlera.view.FileCache;
import com.fenlera.view.PlaybarMonitor;
import com.fenlera.view.customController;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MovieActivity	extends TmoneyActivity implements Animation.AnimationListener{

	private final String TAG = getClass().getSimpleName();

	private String videoUrl;

	private VideoView videoView;

	private SeekBar seekBar;
	private ProgressBar seekProgress;

	private TextView currentTimeText, totalTimeText;

	private RelativeLayout touchBlocker;

	private ImageButton closeButton;

	private ImageView playImage, pauseImage;

	private Intent intent;

	/**
	 * Playback offset in milliseconds captured when accessTogglePlay pauses, then sought to when
	 * it resumes.
	 */
	private int savedPosition;

	private Animation fadeInPlay;
	private Animation fadeOutPlay;
	private Animation fadeInPause;
	private Animation fadeOutPause;


	private View rootView;

	private String mediaPath;

	/**
	 * Created with the activity instance, so accessHandler returns it even before onCreate runs.
	 */
	private Handler handler = new MovieHandler(this);


	private Boolean started = false;

	private int playedSeconds;

	/**
	 * Overwritten on every updateTimeDisplay call and used only to build the elapsed-time label.
	 */
	private int minutes;
	private int seconds;

	private int pendingPosition;

	// Used by the appiron helpers of this screen.
	public static Handler accessHandler(MovieActivity activity) {
		return activity.handler;
	}

	public static void accessUpdateTimeDisplay(MovieActivity activity) {
		activity.updateTimeDisplay();
	}

	/**
	 * A playing video is paused at its current offset with the pause overlay fading in; otherwise
	 * it seeks back to that offset and restarts with the play overlay.
	 */
	public static void accessTogglePlay(MovieActivity activity) {
		if (activity.videoView.isPlaying()) {
			activity.savedPosition = activity.videoView.getCurrentPosition();
			activity.videoView.pause();
			activity.pauseImage.startAnimation(activity.fadeInPause);
		} else {
			activity.videoView.seekTo(activity.savedPosition);
			activity.videoView.start();
			activity.playImage.startAnimation(activity.fadeInPlay);
		}
	}

	public static void accessShowTotalTime(MovieActivity activity, int duration) {
		// Example: a duration of 125000 ms gives 125000 / 60000 = 2 minutes and (125000 / 1000) %
		// 60 = 5 seconds, joined by the decoded separator; seconds are not zero-padded.
		activity.totalTimeText.setText(duration / 60000 + FileCache.decodeString("") + (duration / 1000) % 60);
	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Replaces the main thread policy with one that permits network calls there; the builder
		// enables no other checks.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitNetwork().build();
        StrictMode.setThreadPolicy(policy);

		LayoutInflater inflater = (LayoutInflater)this.getSystemService(FileCache.decodeString(""));
		rootView = inflater.inflate(R.layout.movie, null);
		setContentView(rootView);

		intent = new Intent(getIntent());
		// Uri.parse below needs this extra to be present, since parsing a null string throws.
		videoUrl = intent.getStringExtra(ServerCertInstance.xorDecode(""));

		videoView = (VideoView)findViewById(R.id.movie);
		seekBar = (SeekBar)findViewById(R.id.seek);

		seekProgress = (ProgressBar)findViewById(R.id.seek2);

		touchBlocker = (RelativeLayout)findViewById(R.id.noTouch);

		closeButton = (ImageButton)findViewById(R.id.closeBt);

		currentTimeText = (TextView)findViewById(R.id.timeCheck);
		totalTimeText = (TextView)findViewById(R.id.totalTime);

		playImage = (ImageView)findViewById(R.id.play);
		pauseImage = (ImageView)findViewById(R.id.pause);

		String path = videoUrl;

		videoView.setVideoURI(Uri.parse(path));

		fadeInPlay = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
		fadeInPause = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
		fadeOutPause = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
		fadeOutPlay = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);

		fadeInPlay.setAnimationListener(this);
		fadeInPause.setAnimationListener(this);
		fadeOutPause.setAnimationListener(this);
		fadeOutPlay.setAnimationListener(this);

		touchBlocker.setOnClickListener(new MovieTouchClickListener(this));

		closeButton.setOnClickListener(new MovieCloseClickListener(this));

		customController cc = new customController(this);

		cc.setAnchorView(videoView);

		MediaController mc = new MediaController(this);

		if("".equals(mediaPath)){
			videoView.setMediaController(mc);
			touchBlocker.setVisibility(View.GONE);
			seekBar.setVisibility(View.GONE);
		}

		videoView.requestFocus();
		// Called before the media is prepared; VideoView keeps the request and starts once
		// preparation finishes.
		videoView.start();
		started = true;

		new PlaybarMonitor(seekProgress, videoView);

		startProgressTimer();

		videoView.setOnPreparedListener(new MoviePreparedListener(this));

		videoView.setOnCompletionListener(new MovieCompletionListener(this));

	}



	// Quitar y reanudar las activi.
	@Override
	public void onPause() {
		super.onPause();
		// Pausing here does not update savedPosition.
		videoView.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	// Schedules a progress update every second.
	private void startProgressTimer(){
		// Single-thread pool: the task first runs after one second, then waits one second after
		// each run finishes.
		final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

		executor.scheduleWithFixedDelay(new MovieProgressTask(this), 1000, 1000,
				TimeUnit.MILLISECONDS);

	};

	// Displays the current playback time as minutes and seconds.
		private void updateTimeDisplay() {

			try{

				// When the video is paused or stopped the label keeps its last value.
				if (videoView.isPlaying()) {

					int currentPosition = videoView.getCurrentPosition();
					int duration = videoView.getDuration();

					// Example: 125000 ms gives minutes = 2 and seconds = 125 - 120 = 5; 45000 ms
					// gives minutes = 0 and seconds = 45 through the else branch.
					minutes = currentPosition / 60000;

			        if (currentPosition > 60000){
			            seconds = (currentPosition/1000) - minutes*60;
			        }else{
			        	seconds = currentPosition / 1000;
			        }

			        String s_minutes;
			        String s_seconds;

			        if (minutes < 10){
			        	s_minutes = "" + minutes;
			        }else{
			        	s_minutes = "" + minutes;
			        }

			        if (seconds < 10){
			        	s_seconds = "" + seconds;
			        }else{
			        	s_seconds = "" + seconds;
			        }

			        currentTimeText.setText(s_minutes + FileCache.decodeString("") + s_seconds);
			        LogHelper.d(TAG, ServerCertInstance.xorDecode("") + duration);

				}
			} catch (Exception e) {
				LogHelper.e(TAG, TAG + LogHelper.printStackTraceToString(e));
			}
		}

	// Back key closes the activity.
	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * The activity registers as listener for all four fade animations, but none of these callbacks
	 * act on them.
	 */
	@Override
	public void onAnimationEnd(Animation arg0) {}

	@Override
	public void onAnimationRepeat(Animation arg0) {}

	@Override
	public void onAnimationStart(Animation arg0) {}

	/**
	 * Built during construction with a reference to this activity, before any view exists.
	 */
	public View.OnClickListener movieClickListener = new MovieClickListener(this);
}
