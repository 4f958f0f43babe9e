package com.zenvitec.buzzad.benefit.presentation;

import android.content.Context;
import android.net.Uri;

/** Opens the landing address of a campaign the user tapped. */
public interface Launcher {
    void launch(Context context, Uri targetUri, NativeCampaign nativeCampaign);
}
