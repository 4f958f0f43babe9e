/*
 * Opens web links inside the app by pushing an ArticleLandingFragment into a host container.
 * launch acts only when three things hold: the URI scheme contains "http", the context is an
 * AppCompatActivity, and setContainerId has set a non-null id. In every other case it does
 * nothing.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;

import com.zenvitec.buzzad.benefit.presentation.Launcher;
import com.zenvitec.buzzad.benefit.presentation.NativeCampaign;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;

public class InAppLauncher implements Launcher {
    private static final String TAG = Launcher.class.getSimpleName();

    /**
     * Null until setContainerId is called; while it is null, launch ignores every link.
     */
    @IdRes
    private Integer containerId;

    @Override
    public void launch(Context context, Uri targetUri, NativeCampaign nativeCampaign) {
        // contains("http") accepts both http and https, and the instanceof check guards the cast
        // to AppCompatActivity below.
        if (targetUri.getScheme() != null && targetUri.getScheme().contains("http")
                && context instanceof AppCompatActivity) {
            if (containerId != null) {
                // The fragment is added over the container rather than replacing its content, and
                // it is put on the back stack so Back removes it. It is committed with
                // commitAllowingStateLoss so a launch after the activity has saved its state does
                // not throw.
                ArticleLandingFragment fragment = ArticleLandingFragment.newInstance();
                fragment.loadUrl(targetUri.toString());
                // Only articles get a title, taken from their channel name; other campaigns leave
                // it unset.
                if (nativeCampaign instanceof NativeArticle) {
                    fragment.setTitle(((NativeArticle) nativeCampaign).getArticle().getChannel().getName());
                }
                ((AppCompatActivity) context).getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(
                                R.anim.zenvitec_slide_in_from_right_to_left,
                                R.anim.zenvitec_slide_out_from_left_to_right,
                                R.anim.zenvitec_slide_in_from_right_to_left,
                                R.anim.zenvitec_slide_out_from_left_to_right
                        )
                        .add(containerId, fragment)
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            }
        }
    }

    public void setContainerId(Integer containerId) {
        this.containerId = containerId;
    }
}
