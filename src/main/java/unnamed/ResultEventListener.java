/*
 * Receives native ad events for a NativeRewardDialog and acts only on participation, which
 * dismisses the dialog; click, reward, impression and reward-request events are ignored.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdRewardResult;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;

class ResultEventListener implements NativeAdView.OnNativeAdEventListener {
	final NativeRewardDialog ringtoneDialogFragment;

	ResultEventListener(NativeRewardDialog ringtoneDialogFragment) {
		this.ringtoneDialogFragment = ringtoneDialogFragment;
	}

	@Override
	public void onClicked(@NonNull NativeAdView nativeAdView, @NonNull NativeAd nativeAd) {
	}

	@Override
	public void onRewarded(@NonNull  NativeAdView nativeAdView, @NonNull NativeAd nativeAd, @Nullable NativeAdRewardResult nativeAdRewardResult) {
	}

	@Override
	public void onImpressed(@NonNull NativeAdView nativeAdView, @NonNull NativeAd nativeAd) {
	}

	@Override
	public void onParticipated(@NonNull NativeAdView nativeAdView, @NonNull NativeAd nativeAd) {
		// The dialog is the one that registered this listener in bindAd, so participating in the
		// ad closes the dialog that showed it.
		ringtoneDialogFragment.dismiss();
	}

	@Override
	public void onRewardRequested(@NonNull NativeAdView nativeAdView, @NonNull NativeAd nativeAd) {
	}
}
