/*
 * Shows the NFC tagging wait screen and times the wait. onCreateView inflates the layout, wires
 * the cancel button, loads the "pref.admin" preferences and picks the motion and spot drawables
 * from a stored position string. onActivityCreated takes the spot background as an
 * AnimationDrawable, posts ShowAnimationRunnable and starts a repeating Timer that runs
 * TaggingTimerTask. onPause, onStop and onDestroyView cancel and null the timer, and onResume
 * builds a new one only when the field is null. The static accessors give code outside the class
 * the private animation and toast.
 */
package com.fenlera.svc.nfc.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import appiron.StartAnimationRunnable;
import appiron.ShowAnimationRunnable;
import appiron.TaggingTimerTask;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.dto.TagCheckRes;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.view.FontChangeCrawler;

import java.util.Timer;

@SuppressLint({"NewApi", "InflateParams"})
public class NfcTransferTaggingFragment extends TmoneyFragment implements View.OnClickListener {

    private Button cancelButton;
    private ImageView taggingImage, tagSpotImage;
    private AnimationDrawable animation;
    private SharedPreferences prefs;
    private Timer timer;
    private Toast toast;

    // Returns the animation field, which is null until onActivityCreated assigns it.
    public static AnimationDrawable getAnimation(NfcTransferTaggingFragment fragment) {
        return fragment.animation;
    }

    // Relies on setUpTimer having built the toast first; before that the toast field is null.
    public static void showToastFor(NfcTransferTaggingFragment fragment) {
        fragment.showToast();
    }

    public static NfcTransferTaggingFragment newInstance() {
        return new NfcTransferTaggingFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, which is why InflateParams is suppressed, so
        // the container's layout params are not applied to the root.
        View view = inflater.inflate(R.layout.nfc_transfer_tagging_fragment, null);
        cancelButton = (Button) view.findViewById(R.id.btnNfcContactWaitCancel);
        cancelButton.setOnClickListener(this);
        tagSpotImage = (ImageView) view.findViewById(R.id.ivNfcTaggingSpot);
        taggingImage = (ImageView) view.findViewById(R.id.ivNfcTagging);
        // Must be loaded before updateTaggingView, which reads the stored position from these
        // preferences.
        prefs = getActivity().getApplicationContext().getSharedPreferences("pref.admin", Context.MODE_PRIVATE);

        // The cast requires the layout root to be a ViewGroup so the crawler can walk its
        // children.
        new FontChangeCrawler(getActivity().getAssets(), Config.getInstance(getActivity()).getAssetsFontFileName()).replaceFonts((ViewGroup) view);

        updateTaggingView();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This reads the background after updateTaggingView may have replaced it, so it gets the
        // chosen progress drawable; the cast throws ClassCastException if that background is not
        // an AnimationDrawable.
        animation = (AnimationDrawable) tagSpotImage.getBackground();
        // Posting defers the runnable to the view's message queue so it runs after the view is
        // attached.
        tagSpotImage.post(new ShowAnimationRunnable(this));

        setUpTimer();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId())
        {
            case R.id.btnNfcContactWaitCancel:
                // Cancel finishes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            default:
                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelTimer();
        if (animation != null) {
            // The null check covers a pause that arrives before onActivityCreated has assigned the
            // animation.
            animation.stop();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // This repeats onPause's cancel without harm, because cancelTimer nulls the field and
        // skips a null timer.
        cancelTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer created in onActivityCreated is still set on the first resume, so this only
        // rebuilds after a pause or stop.
        if (timer == null) {
            setUpTimer();
        }
        // Posted on every resume so an animation stopped in onPause starts again.
        tagSpotImage.post(new StartAnimationRunnable(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelTimer();
    }

    private void setUpTimer() {
        // The toast is rebuilt together with each timer, and its duration comes from an integer
        // resource.
        toast = Toast.makeText(getActivity().getApplicationContext(), getText(R.string.msg_err_42_00), getResources().getInteger(R.integer.toastLength));
        timer = new Timer();
        // The delay and the period are the same resource value, so with 5000 ms the task first
        // runs at 5 s, then at 10 s and 15 s.
        timer.schedule(new TaggingTimerTask(this, null) , getResources().getInteger(R.integer.nfc_card_timer_duration),  getResources().getInteger(R.integer.nfc_card_timer_duration));
    }

    private void showToast() {
        toast.show();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            // A cancelled Timer cannot take new tasks, so nulling the field tells onResume to
            // build a fresh one.
            timer = null;
        }
    }
    private void updateTaggingView() {
        String tagPosition = prefs.getString("", "");

        // Made visible up front so each position branch shows the spot; a value that matches no
        // branch leaves both images with their layout backgrounds.
        tagSpotImage.setVisibility(View.VISIBLE);

        if ("".equals(tagPosition)) {
            // no tagging position saved
            taggingImage.setBackgroundResource(R.drawable.nfc_motion_middle);
            // The spot is hidden here because this branch assigns it no progress drawable.
            tagSpotImage.setVisibility(View.GONE);
        } else if (TagCheckRes.decode("").equals(tagPosition)){
            taggingImage.setBackgroundResource(R.drawable.nfc_motion_top);
            tagSpotImage.setBackgroundResource(R.drawable.nfc_tagging_top_progress);
        } else if (AffiliateCardInfoInterface.decode("").equals(tagPosition)){
            taggingImage.setBackgroundResource(R.drawable.nfc_motion_middle);
            tagSpotImage.setBackgroundResource(R.drawable.nfc_tagging_middle_progress);
        } else if (TagCheckRes.decode("").equals(tagPosition)){
            taggingImage.setBackgroundResource(R.drawable.nfc_motion_bottom);
            tagSpotImage.setBackgroundResource(R.drawable.nfc_tagging_bottom_progress);
        }
    }
}
