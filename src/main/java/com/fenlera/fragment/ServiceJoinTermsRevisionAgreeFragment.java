/*
 * Shows a screen where the user agrees to revised terms, then reports completion to the host
 * activity through OnServiceTermsRevisionAgreeListener. The fragment is built with a Result0BDTO.
 * onCreateView wires the checkboxes, derives over14 from the birth year and asks FpmsController
 * whether a TPO subscription exists. That answer arrives asynchronously in
 * isSubscribeTpoNewCallback, which sets tpoSubscribed and decides whether the GIS row is visible.
 * The agree button then either reports completion at once or starts RevisionAgreeTask.
 * subscribeTpo, reachable from outside through requestSubscribeTpo, sends the subscription
 * request, and subscribeTpoNewCallback reports completion when it returns.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import appiron.RevisionAgreeTask;
import appiron.RevisionCancelDialogLeftListener;
import appiron.RevisionAgreeErrorDialogListener;
import appiron.RevisionCancelDialogRightListener;

import com.galterio.push.FpmsController;
import com.galterio.push.FpmsMsg;
import com.galterio.push.interfaces.OnFpmsCallback;
import com.galterio.push.vo.PushMsgResult;
import com.soldarix.io.dto.Result0BDTO;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.R;
import com.fenlera.activity.ServiceJoinTermsDetailActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.MypageAlertResultData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.TpoData;
import com.fenlera.view.FontChangeCrawler;

import org.json.JSONObject;

public class ServiceJoinTermsRevisionAgreeFragment extends TmoneyFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, OnFpmsCallback {
	private final String logTag = ServiceJoinTermsRevisionAgreeFragment.class.getSimpleName();
	
    /**
     * Host activities must implement this, because onAttach rejects any other activity with a
     * ClassCastException. Its single method fires when the flow ends: straight from the agree
     * button when a TPO subscription already exists, or from subscribeTpoNewCallback after a
     * subscription request returns.
     */
    public interface OnServiceTermsRevisionAgreeListener {
        public void OnServiceTermsRevisionAgreeDone();
    }
    private OnServiceTermsRevisionAgreeListener listener;
    
    /**
     * Set in onCreateView only when the computed age is above 14, so an age of exactly 14 leaves
     * it false. It selects the adult or minor status pair in subscribeTpo.
     */
    public boolean over14 = false;
	/**
	 * True means the agree button does not require the EC box. onCreateView clears it only when
	 * result's EC agreement value is empty, which is also when the EC row becomes visible.
	 */
	public boolean ecAgreeShown = true;
	/**
	 * Stays false until isSubscribeTpoNewCallback reports an adult or minor subscribed status.
	 * While it is false, the agree button requires the GIS box and starts RevisionAgreeTask.
	 */
	public boolean tpoSubscribed = false;

    private LinearLayout ecAgreeLayout, gisLayout;
    private CheckBox topic1Check, topic2Check, topic3Check, ecAgreeCheck, gisCheck, allCheck;
    private TextView topic1Text, topic2Text, topic3Text, ecAgreeText, gisText, allText;
    private Button topic1Button, topic2Button, topic3Button, ecAgreeButton, ecGisButton, cancelButton, agreeButton;
    /**
     * Holds whichever dialog was shown last, error or cancel, so that getDialog can return it to
     * code outside the class.
     */
    private TmoneyDialog dialog;
    /**
     * Supplies the EC agreement value and birth year. onCreateView reads it without a null check,
     * so the fragment must be created through newInstance or the one-argument constructor before
     * its view is built.
     */
    private Result0BDTO result;
    private TmoneyData tmoneyData;
    
    /**
     * Made non-cancelable in onCreateView. It is shown in checkTpoSubscription and on agree, and
     * dismissed in both TPO-new callbacks and in onDetach.
     */
    private TmoneyProgressDialog progressDialog;

    /**
     * Static accessor that gives code outside the class the private dialog field. It returns null
     * until showErrorDialog or showCancelDialog has run.
     */
    public static TmoneyDialog getDialog(ServiceJoinTermsRevisionAgreeFragment fragment) {
        return fragment.dialog;
    }

    /**
     * Static entry point that lets code outside the class run the private subscribeTpo with a new
     * TPO code. The outcome arrives in subscribeTpoNewCallback.
     */
    public static void requestSubscribeTpo(ServiceJoinTermsRevisionAgreeFragment fragment, String newTpoCode) {
        fragment.subscribeTpo(newTpoCode);
    }

    public ServiceJoinTermsRevisionAgreeFragment() {
    }

    public ServiceJoinTermsRevisionAgreeFragment(Result0BDTO result) {
        this.result = result;
    }

    public static ServiceJoinTermsRevisionAgreeFragment newInstance(Result0BDTO result) {
        ServiceJoinTermsRevisionAgreeFragment fragment = new ServiceJoinTermsRevisionAgreeFragment(result);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Loaded here because checkTpoSubscription, called from onCreateView, reads the card
        // number and platform from it, and onCreate runs before onCreateView.
        tmoneyData = TmoneyData.getInstance( getActivity().getApplicationContext() );
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof OnServiceTermsRevisionAgreeListener)) {
            throw new ClassCastException(activity.toString() + MypageAlertResultData.decryptString(""));
        }
        listener = (OnServiceTermsRevisionAgreeListener) activity;
    }

    @SuppressLint("InflateParams")
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.service_join_terms_agree_revision_fragment, null);
        
        // Created before checkTpoSubscription at the end of this method, which shows it.
        progressDialog = new TmoneyProgressDialog(getActivity(), getString(R.string.indicator_loading));
        progressDialog.setCancelable(false);
        
        ecAgreeLayout = (LinearLayout) view.findViewById(R.id.llServiceJoinRevisionEcAgree);
        gisLayout = (LinearLayout) view.findViewById(R.id.llServiceJoinRevisionGis);
        // Both optional rows start hidden. The EC row is revealed below from result, and the GIS
        // row later by isSubscribeTpoNewCallback.
        ecAgreeLayout.setVisibility(View.GONE);
        gisLayout.setVisibility(View.GONE);

        topic1Check = (CheckBox) view.findViewById(R.id.cbServiceJoinRevisionTopic1);
        // topic1Check and allCheck report clicks to onClick, while the other boxes report state
        // changes to onCheckedChanged.
        topic1Check.setOnClickListener(this);
        topic2Check = (CheckBox) view.findViewById(R.id.cbServiceJoinRevisionTopic2);
        topic2Check.setOnCheckedChangeListener(this);
        topic3Check = (CheckBox) view.findViewById(R.id.cbServiceJoinRevisionTopic3);
        topic3Check.setOnCheckedChangeListener(this);
        ecAgreeCheck = (CheckBox) view.findViewById(R.id.cbServiceJoinRevisionEcAgree);
        ecAgreeCheck.setOnCheckedChangeListener(this);
        gisCheck = (CheckBox) view.findViewById(R.id.cbServiceJoinRevisionGis);
        gisCheck.setOnCheckedChangeListener(this);
        allCheck = (CheckBox) view.findViewById(R.id.cbServiceJoinRevisionAll);
        allCheck.setOnClickListener(this);

        topic1Text = (TextView) view.findViewById(R.id.tvServiceJoinRevisionTopic1);
        topic1Text.setOnClickListener(this);
        topic2Text = (TextView) view.findViewById(R.id.tvServiceJoinRevisionTopic2);
        topic2Text.setOnClickListener(this);
        topic3Text = (TextView) view.findViewById(R.id.tvServiceJoinRevisionTopic3);
        topic3Text.setOnClickListener(this);
        ecAgreeText = (TextView) view.findViewById(R.id.tvServiceJoinRevisionEcAgree);
        ecAgreeText.setOnClickListener(this);
        gisText = (TextView) view.findViewById(R.id.tvServiceJoinRevisionGis);
        gisText.setOnClickListener(this);
        allText = (TextView) view.findViewById(R.id.tvServiceJoinRevisionAll);
        allText.setOnClickListener(this);

        topic1Button = (Button) view.findViewById(R.id.btnServiceJoinRevisionTopic1);
        topic1Button.setOnClickListener(this);
        topic2Button = (Button) view.findViewById(R.id.btnServiceJoinRevisionTopic2);
        topic2Button.setOnClickListener(this);
        topic3Button = (Button) view.findViewById(R.id.btnServiceJoinRevisionTopic3);
        topic3Button.setOnClickListener(this);
        ecAgreeButton = (Button) view.findViewById(R.id.btnServiceJoinRevisionEcAgree);
        ecAgreeButton.setOnClickListener(this);
        ecGisButton = (Button) view.findViewById(R.id.btnServiceJoinRevisionEcGis);
        ecGisButton.setOnClickListener(this);
        
        cancelButton = (Button) view.findViewById(R.id.btnServiceJoinRevisionCancel);
        cancelButton.setOnClickListener(this);
        agreeButton = (Button) view.findViewById(R.id.btnServiceJoinRevisionAgree);
        agreeButton.setOnClickListener(this);

        // When result holds an empty EC agreement value, the EC row is shown and ecAgreeShown is
        // cleared, which makes ecAgreeCheck mandatory on agree.
        if (result.getEcAgreeYn().equals("")) {
            ecAgreeShown = false;
            ecAgreeLayout.setVisibility(View.VISIBLE);
        }

        // Stays 0 if getAge throws, which leaves over14 false and sends the minor status pair in
        // subscribeTpo.
        int age = 0;
        try {
        	age = DateTimeHelper.getAge(result.getBirthYear() + GspopJoinInstance.decryptString(""));
        	LogHelper.e(logTag, logTag + MypageAlertResultData.decryptString("") + age);
        } catch (Exception e) {
        	LogHelper.e(logTag, LogHelper.printStackTraceToString(e));
        }

        // The comparison is strict: 15 sets over14, 14 does not.
        if (age > 14) {
            over14 = true;
        }
        
        // Returns at once; the answer lands in isSubscribeTpoNewCallback, which dismisses the
        // progress dialog this call shows.
        checkTpoSubscription();
        
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Walks the activity's whole content view, so it runs once the activity exists rather than
		// during view inflation.
		new FontChangeCrawler(getActivity().getAssets(), Config.getInstance(getActivity()).getAssetsFontFileName()).replaceFonts((ViewGroup) this.getActivity().findViewById(android.R.id.content));
	}

	@Override
    public void onClick(View view) {
        // A click has already toggled the box, so isChecked holds the new state and all five child
        // boxes copy it. The label path toggles allCheck itself and then calls this branch
        // directly.
        if (view.getId() == R.id.cbServiceJoinRevisionAll) {
            if (allCheck.isChecked()) {
                topic1Check.setChecked(true);
                topic2Check.setChecked(true);
                topic3Check.setChecked(true);
                ecAgreeCheck.setChecked(true);
                gisCheck.setChecked(true);
            } else {
                topic1Check.setChecked(false);
                topic2Check.setChecked(false);
                topic3Check.setChecked(false);
                ecAgreeCheck.setChecked(false);
                gisCheck.setChecked(false);
            }
        } else if (view.getId() == R.id.btnServiceJoinRevisionTopic1) {
            // Each detail button opens the same activity with a different TermsDetailIndex: 1 to 3
            // for the topics, 4 for EC and 6 for GIS.
            Intent intent = new Intent(getActivity(), ServiceJoinTermsDetailActivity.class);
            intent.putExtra("TermsDetailIndex", 1);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        } else if (view.getId() == R.id.btnServiceJoinRevisionTopic2) {
            Intent intent = new Intent(getActivity(), ServiceJoinTermsDetailActivity.class);
            intent.putExtra("TermsDetailIndex", 2);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        } else if (view.getId() == R.id.btnServiceJoinRevisionTopic3) {
            Intent intent = new Intent(getActivity(), ServiceJoinTermsDetailActivity.class);
            intent.putExtra("TermsDetailIndex", 3);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        } else if (view.getId() == R.id.btnServiceJoinRevisionEcAgree) {
            Intent intent = new Intent(getActivity(), ServiceJoinTermsDetailActivity.class);
            intent.putExtra("TermsDetailIndex", 4);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        } else if (view.getId() == R.id.btnServiceJoinRevisionEcGis) {
            Intent intent = new Intent(getActivity(), ServiceJoinTermsDetailActivity.class);
            intent.putExtra("TermsDetailIndex", 6);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        } else if (view.getId() == R.id.btnServiceJoinRevisionCancel) {
            showCancelDialog();
        } else if (view.getId() == R.id.btnServiceJoinRevisionAgree) {
            // Checks run in order: the three topics, then EC unless ecAgreeShown is true, then the
            // GIS box when no TPO subscription exists. Any failure shows the same error dialog.
            // For example, with the topics checked, ecAgreeShown true and tpoSubscribed true, the
            // listener fires immediately and no request is sent.
            if (topic1Check.isChecked() && topic2Check.isChecked() && topic3Check.isChecked()) {
                if (ecAgreeShown || ecAgreeCheck.isChecked()) {
                	if (tpoSubscribed) {
                		if (listener != null) {
			                listener.OnServiceTermsRevisionAgreeDone();
            			}
                	} else {
	                	if (gisCheck.isChecked()) {
			                new RevisionAgreeTask(this, getActivity()).execute();
                			
                			// Shown after the task starts, and dismissed by
                			// subscribeTpoNewCallback or onDetach.
                			if (progressDialog != null) progressDialog.show();
			            } else {
			                showErrorDialog();
			            }
		            }
                } else {
                    showErrorDialog();
                }
            } else {
                showErrorDialog();
            }
        } else if (view.getId() == R.id.tvServiceJoinRevisionTopic1) {
            // Tapping a label toggles its checkbox. setChecked fires onCheckedChanged for the
            // boxes registered there, but never onClick.
            topic1Check.setChecked(topic1Check.isChecked() ? false : true);
        } else if (view.getId() == R.id.tvServiceJoinRevisionTopic2) {
            topic2Check.setChecked(topic2Check.isChecked() ? false : true);
        } else if (view.getId() == R.id.tvServiceJoinRevisionTopic3) {
            topic3Check.setChecked(topic3Check.isChecked() ? false : true);
        } else if (view.getId() == R.id.tvServiceJoinRevisionEcAgree) {
            ecAgreeCheck.setChecked(ecAgreeCheck.isChecked() ? false : true);
        } else if (view.getId() == R.id.tvServiceJoinRevisionGis) {
            gisCheck.setChecked(gisCheck.isChecked() ? false : true);
        } else if (view.getId() == R.id.tvServiceJoinRevisionAll) {
            // A programmatic setChecked does not invoke click listeners, so onClick is called
            // directly to spread the new state to the child boxes.
            allCheck.setChecked(allCheck.isChecked() ? false : true);
            onClick(allCheck);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean bChecked) {
        // Unchecking only reasserts the false state, and setChecked with an unchanged value raises
        // no further callback, so this does not recurse. No branch here touches allCheck.
        if (buttonView.getId() == R.id.cbServiceJoinRevisionTopic1) {
            if (!bChecked) {
                topic1Check.setChecked(false);
            }
        } else if (buttonView.getId() == R.id.cbServiceJoinRevisionTopic2) {
            if (!bChecked) {
                topic2Check.setChecked(false);
            }
        } else if (buttonView.getId() == R.id.cbServiceJoinRevisionTopic3) {
            if (!bChecked) {
                topic3Check.setChecked(false);
            }
        } else if (buttonView.getId() == R.id.cbServiceJoinRevisionEcAgree) {
            if (!bChecked) {
                ecAgreeCheck.setChecked(false);
            }
        } else if (buttonView.getId() == R.id.cbServiceJoinRevisionGis) {
            if (!bChecked) {
                gisCheck.setChecked(false);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that later FPMS callbacks, which check for null, do not report completion to
        // a detached activity.
        listener = null;
        if (progressDialog != null) progressDialog.dismiss();
    }

    private void showErrorDialog() {
        RevisionAgreeErrorDialogListener listener = new RevisionAgreeErrorDialogListener(this);
        // Has a single confirm button and cannot be dismissed by back press or an outside touch,
        // so the user must close it through the listener.
        dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_err_01_04), listener, getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showCancelDialog() {
        RevisionCancelDialogLeftListener listener = new RevisionCancelDialogLeftListener(this);
        RevisionCancelDialogRightListener rightListener = new RevisionCancelDialogRightListener(this);
        // Two-button dialog whose left and right buttons each get a separate listener object
        // holding this fragment.
        dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_01_01), listener, rightListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }
    
    private void checkTpoSubscription() {
    	// Shown first so the screen waits on the progress dialog until isSubscribeTpoNewCallback
    	// answers.
    	if (progressDialog != null) progressDialog.show();
    	
    	LogHelper.d(logTag, logTag + MypageAlertResultData.decryptString(""));
    	// Before the request, the controller is re-initialised with this fragment as its callback
    	// and given the current card, platform and member identifiers. subscribeTpo repeats the
    	// same setup.
    	FpmsController.init(getActivity(), R.drawable.icon, R.drawable.icon_noti, R.drawable.icon_locker, R.drawable.icon_locker_small, this);
		FpmsController.setCno(tmoneyData.getCardNumber());
		FpmsController.setCardType(tmoneyData.getPlatform());
		FpmsController.setMbrID(MemberData.getInstance(getActivity().getApplicationContext()).getManageNumber(),
				MemberData.getInstance(getActivity().getApplicationContext()).getTMileageJoiner());
		FpmsController.isSubscribeTpoNew();
    }
    
    private void subscribeTpo(String newTpoCode) {
    	LogHelper.d(logTag, logTag + GspopJoinInstance.decryptString(""));
		FpmsController.init(getActivity(), R.drawable.icon, R.drawable.icon_noti, R.drawable.icon_locker, R.drawable.icon_locker_small, this);
		FpmsController.setCno(tmoneyData.getCardNumber());
		FpmsController.setCardType(tmoneyData.getPlatform());
		FpmsController.setMbrID(MemberData.getInstance(getActivity().getApplicationContext()).getManageNumber(),
		MemberData.getInstance(getActivity().getApplicationContext()).getTMileageJoiner());
		
		// Adults send the adult request status plus the adult subscribed status, while minors send
		// the minor subscribed status in both places. The TPO AP code and app version come from
		// tmoneyData.
		if (over14) {
			FpmsController.subscribeTPONew(TpoData.TpoStatus.ADULT_REQUEST.get(), TpoData.TpoStatus.ADULT_SUBSCRIBED.get(), tmoneyData.getTpoApDc(), newTpoCode, tmoneyData.getAppVersion());
		} else {
			FpmsController.subscribeTPONew(TpoData.TpoStatus.MINOR_SUBSCRIBED.get(), TpoData.TpoStatus.MINOR_SUBSCRIBED.get(), tmoneyData.getTpoApDc(), newTpoCode, tmoneyData.getAppVersion());
		}
    }
    
    @Override
	public void isSubscribeTpoCallback(boolean result, String errorMessage) {
		// Only logs; this screen's state is driven by the New variant further down.
		LogHelper.d(logTag, logTag + MypageAlertResultData.decryptString("") + result);
	}

	/**
	 * Apart from isSubscribeTpoNewCallback and subscribeTpoNewCallback, this callback and the
	 * other OnFpmsCallback methods below have empty bodies.
	 */
	@Override
	public void subscribeTpoCallback(FpmsMsg resultMsg, String errorMessage) {
	}

	@Override
	public void unsubscribeTpoCallback(FpmsMsg resultMsg, String errorMessage) {
	}

	@Override
	public void agreementCallback(boolean result, String errorMessage) {
	}

	@Override
	public void birthCallback(String birth, String errorMessage) {
	}

	@Override
	public void changeListOrderCallback(boolean result, String errorMessage) {
	}

	@Override
	public void checkMessageCallback(boolean result, String errorMessage) {
	}

	@Override
	public void deleteMessageCallback(boolean result, String errorMessage) {
	}

	@Override
	public void firstAgreementCallback(boolean result, String errorMessage) {
	}

	@Override
	public void getBadgeCallback(String badge, String errorMessage) {
	}

	@Override
	public void getDetailCallback(JSONObject jsonObj, String resultMsg) {
	}

	@Override
	public void getListCallback(PushMsgResult result, String resultMsg) {
	}

	@Override
	public void isSubscribePushCallback(boolean result, String errorMessage) {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	}

	@Override
	public void subscribePushCallback(FpmsMsg resultMsg, String errorMessage) {
	}

	@Override
	public void uncheckMessageCallback(boolean result, String errorMessage) {
	}

	@Override
	public void unsubscribePushCallback(FpmsMsg resultMsg, String errorMessage) {
	}

	@Override
	public void getPushNoticeCallback(String notice, String errorMessage) {
	}

	@Override
	public void updatePushNoticeCallback(boolean result, String errorMessage) {
	}

	@Override
	public void isSubscribeTpoNewCallback(String newCurrTpoCode, String newTpoStatus, String errorMessage) {
		if (progressDialog != null) progressDialog.dismiss();
		
		LogHelper.d(logTag, logTag + GspopJoinInstance.decryptString("") + newTpoStatus);
		
		// Either subscribed status counts, and any other status leaves it false. For example, a
		// MINOR_SUBSCRIBED status sets tpoSubscribed, checks gisCheck and hides the GIS row, so
		// the agree button then skips the GIS requirement.
		tpoSubscribed = TpoData.TpoStatus.ADULT_SUBSCRIBED.get().equals(newTpoStatus) || TpoData.TpoStatus.MINOR_SUBSCRIBED.get().equals(newTpoStatus);
		
		// Checking the box fires onCheckedChanged, which takes no action for a checked state.
		gisCheck.setChecked(tpoSubscribed);
		
		if (tpoSubscribed) {
            gisLayout.setVisibility(View.GONE);
        } else {
            gisLayout.setVisibility(View.VISIBLE);
        }
	}

	@Override
	public void subscribeTpoNewCallback(FpmsMsg resultMsg, String errorMessage) {
		// Completion is reported whatever resultMsg or errorMessage holds; both are only logged.
		if (progressDialog != null) progressDialog.dismiss();
		
		LogHelper.d(logTag, logTag + MypageAlertResultData.decryptString("") + resultMsg + GspopJoinInstance.decryptString("") + errorMessage);
		
		if (listener != null) {
            listener.OnServiceTermsRevisionAgreeDone();
        }
	}

	@Override
	public void sendADIDCallback(String result, String errorMessage) {
	}
}
