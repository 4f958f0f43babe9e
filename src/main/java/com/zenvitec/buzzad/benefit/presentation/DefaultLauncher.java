package com.zenvitec.buzzad.benefit.presentation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a landing address in whatever app views it (the device's browser for a web page). */
public class DefaultLauncher implements Launcher {
    @Override
    public void launch(Context context, Uri targetUri, NativeCampaign nativeCampaign) {
        Intent intent = new Intent(Intent.ACTION_VIEW, targetUri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // nothing on the device views this address
        }
    }
}
