package com.igaworks.ssp.part.video.listener;

/**
 * Stand-in for the IGAWorks SSP's video-ad listener holder, through which the video screen reports
 * that the video completed or closed. No video ad is served here, so no listener is held.
 */
public class VideoAdListenerHolder {

	public interface Listener {
		void onCompleted();

		void onClosed();
	}

	private static final VideoAdListenerHolder instance = new VideoAdListenerHolder();

	private Listener listener;

	public static VideoAdListenerHolder getInstance() {
		return instance;
	}

	public Listener getListener() {
		return listener;
	}

	public void notifyCompleted() {
		if (listener != null) {
			listener.onCompleted();
		}
	}

	public void notifyClosed() {
		if (listener != null) {
			listener.onClosed();
		}
	}
}
