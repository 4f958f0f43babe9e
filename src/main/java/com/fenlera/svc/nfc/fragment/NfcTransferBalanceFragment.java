/*
 * Shows a card's number and balance after an NFC read, and uses the balance to choose between a
 * transfer panel and an error panel. The card number and balance come in through the constructor
 * and are read once in onCreateView, which fills the texts, sets the panel visibility and wires
 * the three buttons. The host activity is cast to NfcTransferBalanceActivity. The transfer button
 * passes control to that activity's unLoad, and the other two buttons close the activity. setUI
 * later rewrites the texts on views that onCreateView already found.
 */
package com.fenlera.svc.nfc.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldarix.utils.helper.FormatHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.nfc.activity.NfcTransferBalanceActivity;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.MemoryCache;

@SuppressLint({ "NewApi", "InflateParams", "ValidFragment" })
public class NfcTransferBalanceFragment extends TmoneyFragment implements
		View.OnClickListener {
	private TextView balanceText, cardNumberText, errorText;
	private String cardNumber;
	private int balance;
	private Button otherButton, transferButton, errorButton;
	private LinearLayout transferMsgLayout, errorMsgLayout, transferLayout, errorLayout;
	private NfcTransferBalanceActivity activity;

	public static NfcTransferBalanceFragment newInstance(String cardNumber,
			int balance) {
		NfcTransferBalanceFragment nfcTransferBalanceFragment = new NfcTransferBalanceFragment(
				cardNumber, balance);
		return nfcTransferBalanceFragment;
	}

	// These values are kept in fields only, and onCreateView reads them when it builds the view.
	public NfcTransferBalanceFragment(String cardNumber, int balance) {
		this.cardNumber = cardNumber;
		this.balance = balance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.nfc_transfer_balance_fragment,
				null);

		balanceText = (TextView) root.findViewById(R.id.tvNfcContactCompleteBalance);
		balanceText.setText(getString(R.string.balance)+MemoryCache.decryptString("")
				+ MoneyHelper.getKor(balance) + getString(R.string.won));
		cardNumberText = (TextView) root.findViewById(R.id.tvNfcContactCompleteCardNumber);
		cardNumberText.setText(FormatHelper.changeCardNum(cardNumber));
		errorText = (TextView) root.findViewById(R.id.tv_nfc_contact_complete_balance_error);

		transferMsgLayout = (LinearLayout) root.findViewById(R.id.ly_balance_transfer_msg);
		errorMsgLayout = (LinearLayout) root.findViewById(R.id.ly_balance_error_msg);
		
		transferLayout = (LinearLayout) root.findViewById(R.id.ly_balance_transfer);
		errorLayout = (LinearLayout) root.findViewById(R.id.ly_balance_error);
		
		// Balances of zero or less show error text 1, and balances above 20000 show error text 2.
		// Only 1 to 20000 shows the transfer panel. For example, 15000 shows transfer, 20001 shows
		// error 2, and 0 shows error 1.
		if (balance <= 0) {
			errorMsgLayout.setVisibility(View.VISIBLE);
			errorLayout.setVisibility(View.VISIBLE);
			transferMsgLayout.setVisibility(View.GONE);
			transferLayout.setVisibility(View.GONE);
			errorText.setText(getString(R.string.nfc_contact_complete_tv_balance_err1));
		} else if (balance > 20000) {
			errorMsgLayout.setVisibility(View.VISIBLE);
			errorLayout.setVisibility(View.VISIBLE);
			transferMsgLayout.setVisibility(View.GONE);
			transferLayout.setVisibility(View.GONE);
			errorText.setText(getString(R.string.nfc_contact_complete_tv_balance_err2));
		} else {
			transferMsgLayout.setVisibility(View.VISIBLE);
			transferLayout.setVisibility(View.VISIBLE);
			errorMsgLayout.setVisibility(View.GONE);
			errorLayout.setVisibility(View.GONE);
		}

		otherButton = (Button) root.findViewById(R.id.btnNfcBalanceOther);
		otherButton.setOnClickListener(this);
		transferButton = (Button) root.findViewById(R.id.btnNfcBalanceTransfer);
		transferButton.setOnClickListener(this);
		errorButton= (Button) root.findViewById(R.id.btnNfcBalanceError);
		errorButton.setOnClickListener(this);
		
		// The cast throws ClassCastException if the fragment is hosted by any other activity.
		// onClick depends on this field for the transfer action.
		activity = (NfcTransferBalanceActivity) getActivity();
		
		FontChangeCrawler crawler = new FontChangeCrawler(getActivity().getAssets(),
				Config.getInstance(getActivity()).getAssetsFontFileName());
		crawler.replaceFonts((ViewGroup) root);
		return root;
	}

	@Override
	public void onClick(View v) {
		// The other button and the error button both finish the host activity. Only the transfer
		// button calls unLoad.
		if (v.getId() == R.id.btnNfcBalanceOther) {
			getActivity().finish();
		} else if (v.getId() == R.id.btnNfcBalanceTransfer){
			activity.unLoad();
		} else if (v.getId() == R.id.btnNfcBalanceError) {
			getActivity().finish();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	// Must run after onCreateView, because it writes to view fields set there. Only the texts
	// change: the panel visibility chosen in onCreateView is not checked again for the new
	// balance.
	public void setUI(String cardNumber, int balance) {

		balanceText.setText(getString(R.string.balance)+MemberInfoResultData.decryptString("")
				+ MoneyHelper.getKor(balance) + getString(R.string.won));
		cardNumberText.setText(FormatHelper.changeCardNum(this.cardNumber));
	}
}
