package com.telsarix.v3mobileplus.interfaces;

/** Told of the V3 Mobile Plus app's state: started, installed, and whether a newer build waits. */
public interface V3MobilePlusResultListener {
	void OnV3MobilePlusStarted();

	void OnInstallCompleted();

	void OnPatchState(boolean isPatch);
}
