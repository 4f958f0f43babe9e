/*
 * Shows the automatic-load setting and lets the user change its base amount and load amount,
 * starting from values saved in preferences, and reports each change to the host activity.
 * onCreate gets the preferences store. onActivityCreated checks the box only when auto-load is
 * enabled with a positive stored base amount, and it restores both indexes by matching stored
 * amounts against cleaned labels. It then calls onCheckedChanged, which shows the amount panel or
 * the off text and triggers the first report. Dialog picks and checkbox toggles update the indexes
 * or state, and each change goes through notifyAutoSettingChanged, which parses the selected
 * labels.
 */
package com.fenlera.svc.load.prepaid.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.kakao.util.helper.FileUtils;
import com.soldarix.log.LogHelper;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.utils.QRCodeEncoder;

/**
 * 자동충전
 */
public class LoadAutoSettingFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Host activity, set in onAttach and cleared in onDetach; notifyAutoSettingChanged reports
     * nothing while it is null.
     */
    private OnLoadAutoSettingListener listener;
    private TmoneyDialogSinglechoice baseAmountDialog;
    private TmoneyDialogSinglechoice loadAmountDialog;
    private String[] baseAmountItems;
    private String[] loadAmountItems;
    /**
     * Stay at 0, the first array entry, unless a stored amount matches a label or the user picks
     * another.
     */
    private int baseAmountIndex = 0;
    private int loadAmountIndex = 0;
    private Button baseAmountButton;
    private Button loadAmountButton;
    /**
     * Shown only while the checkbox is unchecked, in place of the amount panel.
     */
    private TextView autoOffText;
    private CheckBox autoLoadCheckBox;
    private ViewGroup autoInfoLayout;
    /**
     * Only read here, for the enabled flag and the stored base and load amounts.
     */
    private TmoneyData preferences;

    private final String logTag = LoadAutoSettingFragment.class.getSimpleName();
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof OnLoadAutoSettingListener)) {
            throw new ClassCastException(activity.toString() + FileUtils.decryptString(""));
        }
        listener = (OnLoadAutoSettingListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // onCreate runs after onAttach, so getActivity() returns the attached host at this point.
        preferences = TmoneyData.getInstance(getActivity().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.fenlera.R.layout.load_auto_setting_fragment, container, false);
        autoLoadCheckBox = (CheckBox) rootView.findViewById(com.fenlera.R.id.cb_auto_load);
        autoLoadCheckBox.setOnCheckedChangeListener(this);
        autoInfoLayout = (ViewGroup) rootView.findViewById(com.fenlera.R.id.vg_load_auto_info);
        autoOffText = (TextView) rootView.findViewById(com.fenlera.R.id.tv_load_auto_off);
        baseAmountButton = (Button) rootView.findViewById(com.fenlera.R.id.btn_base_amount);
        baseAmountButton.setOnClickListener(this);
        loadAmountButton = (Button) rootView.findViewById(com.fenlera.R.id.btn_load_amount);
        loadAmountButton.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Resources res = getActivity().getResources();
        baseAmountItems = res.getStringArray(com.fenlera.R.array.load_base_amount_select);
        loadAmountItems = res.getStringArray(com.fenlera.R.array.load_amount_select);
        // Stays 0 if the stored base amount cannot be parsed; the exception is logged and
        // swallowed, which leaves the box unchecked below.
        int autoBaseAmount = 0;
        try {
            autoBaseAmount = Integer.parseInt(preferences.getAutoBaseAmount());
        } catch (Exception e) {
            LogHelper.e(logTag, LogHelper.printStackTraceToString(e));
        }
        // Example: enabled with a stored base amount of "0" gives autoBaseAmount 0, so the box
        // starts unchecked.
        if (preferences.getAutoLoadEnable() && autoBaseAmount > 0) {
            autoLoadCheckBox.setChecked(true);
        } else {
            autoLoadCheckBox.setChecked(false);
        }
        // Gated only on the enabled flag, so indexes are restored even when the box ends up
        // unchecked because of a non-positive amount. A stored amount that matches no label keeps
        // index 0.
        if (preferences.getAutoLoadEnable()) {
        	for (int i = 0; i < baseAmountItems.length; i++) {
    			// Labels are cleaned with the same replacements used in notifyAutoSettingChanged,
    			// so the stored text is compared against the same number that would be reported.
    			if (preferences.getAutoBaseAmount().equals(baseAmountItems[i].replaceAll("", "").replaceAll(SimpleSetupInfoResultData.decryptString(""), ""))) {
    				baseAmountIndex = i;
    				break;
    			}
    		}
    		for (int i = 0; i < loadAmountItems.length; i++) {
    			if (preferences.getAutoLoadAmount().equals(loadAmountItems[i].replaceAll("", "").replaceAll(QRCodeEncoder.decryptString(""), ""))) {
    				loadAmountIndex = i;
    				break;
    			}
    		}
        }
        baseAmountButton.setText(baseAmountItems[baseAmountIndex]);
        loadAmountButton.setText(loadAmountItems[loadAmountIndex]);
        // setChecked above only notifies on a state change, so this call makes the visibility and
        // the initial report happen either way.
        onCheckedChanged(autoLoadCheckBox, autoLoadCheckBox.isChecked());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.fenlera.R.id.btn_base_amount) {
            // A new dialog is built on each click and kept in a field so the item listener can
            // dismiss it.
            baseAmountDialog = new TmoneyDialogSinglechoice(getActivity(), getString(com.fenlera.R.string.amount_choice), baseAmountItems, baseAmountItemClickListener);
            baseAmountDialog.show();
            
        } else if (v.getId() == com.fenlera.R.id.btn_load_amount) {
            loadAmountDialog = new TmoneyDialogSinglechoice(getActivity(), getString(com.fenlera.R.string.amount_choice), loadAmountItems, loadAmountItemClickListener);
            loadAmountDialog.show();
        }
    }
    
	/**
	 * The dialog was built from baseAmountItems, so position indexes that same array.
	 */
	private AdapterView.OnItemClickListener baseAmountItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			baseAmountIndex = position;
			baseAmountDialog.dismiss();
			baseAmountButton.setText(baseAmountItems[baseAmountIndex]);
			notifyAutoSettingChanged();
		}
	};

	private AdapterView.OnItemClickListener loadAmountItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			loadAmountIndex = position;
			loadAmountDialog.dismiss();
			loadAmountButton.setText(loadAmountItems[loadAmountIndex]);
			notifyAutoSettingChanged();
		}
	};

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LogHelper.d(logTag, logTag + QRCodeEncoder.decryptString("") + isChecked);
        // The amount panel and the off text are mutually exclusive: checked shows the panel,
        // unchecked shows the text.
        if (isChecked) {
            autoInfoLayout.setVisibility(View.VISIBLE);
            autoOffText.setVisibility(View.GONE);
        } else {
            autoInfoLayout.setVisibility(View.GONE);
            autoOffText.setVisibility(View.VISIBLE);
        }
        notifyAutoSettingChanged();
    }
    
    /**
     * Sends the current choice to the host; does nothing before onAttach or after onDetach.
     */
    private void notifyAutoSettingChanged() {
        if (listener != null) {
            if (autoLoadCheckBox.isChecked()) {
                // Each selected label is cleaned by two regex replacements and the rest is parsed.
                // Text left as "10000" reports 10000; anything that is not a plain integer makes
                // Integer.parseInt throw NumberFormatException.
                listener.onLoadAutoSettingChanged(true, Integer.parseInt(baseAmountItems[baseAmountIndex].replaceAll("", "").replaceAll(SimpleSetupInfoResultData.decryptString(""), "")), Integer.parseInt(loadAmountItems[loadAmountIndex].replaceAll("", "").replaceAll(QRCodeEncoder.decryptString(""), "")));
            } else {
                // Unchecked is reported as disabled with zero for both amounts.
                listener.onLoadAutoSettingChanged(false, 0, 0);
            }
        }
    }
}
