/*
 * Shows an HTML-formatted description and two buttons that each open GiftSimpleSetupRegistActivity
 * with a different GiftSimpleSetupFrom value and request code. The send button first checks
 * TmoneyData's post-paid platform flag. When that flag is set, it shows a notice dialog instead of
 * opening the screen.
 */
package com.fenlera.svc.gift.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import appiron.NoticeDialogClickListener;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.GisRequestData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;
import com.fenlera.view.FontChangeCrawler;

public class GiftSimpleSetupNothingFragment extends TmoneyFragment implements View.OnClickListener {
	
	private TmoneyDialog dialog;
	public View rootView;
	public TextView descriptionText;
	public Button getSimpleSetupButton = null;
	public Button sendSimpleSetupButton = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		String inflaterService = GisRequestData.decodeText("");
        // The LayoutInflater comes from the activity's system services rather than the inflater
        // parameter, and the layout is inflated with no parent.
        LayoutInflater layoutInflater = (LayoutInflater)getActivity().getSystemService(inflaterService);
        rootView = layoutInflater.inflate(R.layout.gift_simple_setup_nothing_fragment, null);
		descriptionText = (TextView)rootView.findViewById(R.id.tvGiftSimpleSetupMainDescrition);
		getSimpleSetupButton = (Button)rootView.findViewById(R.id.btnGetSimpleSetup);
		sendSimpleSetupButton = (Button)rootView.findViewById(R.id.btnSendSimpleSetup);
		getSimpleSetupButton.setOnClickListener(this);
		sendSimpleSetupButton.setOnClickListener(this);
		// Html.fromHtml lets the string resource carry markup that the TextView renders as styled
		// text.
		descriptionText.setText(Html.fromHtml(getString(R.string.gift_simple_setup_descrition)));
		
		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		FontChangeCrawler fontChangeCrawler = new FontChangeCrawler(getActivity().getAssets(), Config.getInstance(getActivity()).getAssetsFontFileName());
        fontChangeCrawler.replaceFonts((ViewGroup)getActivity().findViewById(android.R.id.content));
	}
	
	@Override
	public void onClick(View view) {
		// Buttons are compared by reference, so they must be the views found in onCreateView. This
		// button sends GiftSimpleSetupFrom 2 with request code 1, while the send path sends 1 with
		// request code 0, so the two launches differ in both values.
		if(view == getSimpleSetupButton) {
			Intent intent = new Intent();
			intent.setClass(getActivity(), GiftSimpleSetupRegistActivity.class);
			intent.putExtra("GiftSimpleSetupFrom", 2);
			startActivityForResult(intent, 1);
			getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		} else if(view == sendSimpleSetupButton) {
			// When the post-paid flag holds for SIMPLE_SETUP_SEND, no screen opens and only the
			// notice dialog appears.
			if(TmoneyData.getInstance(getActivity()).isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.SIMPLE_SETUP_SEND)) {
				showNoticeDialog();
			} else {
				Intent intent = new Intent();
				intent.setClass(getActivity(), GiftSimpleSetupRegistActivity.class);
				intent.putExtra("GiftSimpleSetupFrom", 1);
				startActivityForResult(intent, 0);
				getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			}
		}
	}
	
	/**
	 * Single-button notice that a touch outside cannot close, kept in the dialog field.
	 */
	private void showNoticeDialog() {
		NoticeDialogClickListener clickListener = new NoticeDialogClickListener(this);
		dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_50_11), clickListener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
}
