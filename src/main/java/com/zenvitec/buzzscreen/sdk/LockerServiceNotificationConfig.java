/*
 * LockerServiceNotificationConfig holds the icon, title, text and show-always flag for the locker
 * service notification. The constructor seeds the small icon and title from the app's own icon and
 * label, leaves the text empty and the large icon at 0, and turns show-always off. Setters then
 * let callers override any value. The package-visible showAlways field can also be read directly
 * inside the package.
 */
package com.zenvitec.buzzscreen.sdk;

import android.content.Context;

public class LockerServiceNotificationConfig {
    private int smallIconResourceId;
    private int largeIconResourceId;
    private String title;
    private String text;
    boolean showAlways;

    LockerServiceNotificationConfig(Context context) {
        smallIconResourceId = 0;
        largeIconResourceId = 0;
        showAlways = false;
        // This replaces the 0 assigned just above, so the small icon defaults to the app icon.
        smallIconResourceId = AppInfo.getIconResourceId(context);
        title = AppInfo.getLabel(context);
        text = "";
    }

    public int getSmallIconResourceId() {
        return smallIconResourceId;
    }

    public void setSmallIconResourceId(int smallIconResourceId) {
        this.smallIconResourceId = smallIconResourceId;
    }

    public int getLargeIconResourceId() {
        return largeIconResourceId;
    }

    public void setLargeIconResourceId(int largeIconResourceId) {
        this.largeIconResourceId = largeIconResourceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isShowAlways() {
        return showAlways;
    }

    public void setShowAlways(boolean showAlways) {
        this.showAlways = showAlways;
    }
}
