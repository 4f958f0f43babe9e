/*
 * Builds the Intent that opens when a notification is tapped: a VIEW intent on the notification's
 * link that carries the config extras. When an activity of the host app can handle it, the intent
 * is pinned to that activity, so the link opens inside the app.
 */
package com.zenvitec.buzzad.benefit.presentation.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.zenvitec.buzzad.benefit.core.models.Notification;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class NotificationIntentBuilder {
    /**
     * Returns the first matching activity whose package equals the app's own package. Entries
     * without activity info or a package name are skipped, and null means no in-app handler
     * exists.
     */
    private ComponentName findActivityComponent(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resInfos = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resInfo : resInfos) {
            if (resInfo.activityInfo == null) {
                continue;
            }

            String packageNameToFind = resInfo.activityInfo.packageName;
            if (packageNameToFind == null) {
                continue;
            }

            if (packageNameToFind.equals(context.getPackageName())) {
                return new ComponentName(resInfo.activityInfo.packageName, resInfo.activityInfo.name);
            }
        }
        return null;
    }

    public Intent build(Context context, Notification notification, Map<String, Serializable> extra) {
        String linkUrl = notification.getLink();
        // With no link there is nothing to open, and the notification is posted without a tap
        // action.
        if (linkUrl == null) {
            return null;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(linkUrl));
        if (extra != null) {
            for (String key : extra.keySet()) {
                intent.putExtra(key, extra.get(key));
            }
        }

        ComponentName componentName = findActivityComponent(context, intent);
        if (componentName != null) {
            intent.setComponent(componentName);
        }

        return intent;
    }
}
