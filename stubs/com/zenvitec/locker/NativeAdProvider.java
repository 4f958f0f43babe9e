package com.zenvitec.locker;

import android.widget.ImageView;

/** Stand-in for the lock-screen SDK's native-ad provider: one ad network's native ad behind a common face. */
interface NativeAdProvider {

	String getLibraryClassName();

	String getTitle();

	String getCallToAction();

	void displayIcon(ImageView iv);

	void displayCover(ImageView iv);

	void load(String id);

	boolean isLoaded();

	void impression();

	void click();
}
