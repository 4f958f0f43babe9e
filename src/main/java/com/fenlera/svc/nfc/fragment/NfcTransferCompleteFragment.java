/*
 * Shows a finished transfer's three amounts (the earlier balance, the added amount and the new
 * balance), each formatted as money followed by the won unit. Its single button returns to the
 * main screen. All values come from the constructor, so the screen shows the figures as they stood
 * when the fragment was created.
 */
package com.fenlera.svc.nfc.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.config.Config;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.view.FontChangeCrawler;

/**
 * 티머니 카드 선불금액 이체 컴플리트 NFC Fragment 클래스
 * 
 */
@SuppressLint({ "NewApi", "InflateParams", "ValidFragment" }) 
public class NfcTransferCompleteFragment extends TmoneyFragment implements View.OnClickListener{
	// UI
	private Button cancelButton;
	private TextView balanceView;
	private TextView addBalanceView;
	private TextView newBalanceView;
	
	// Data
	private int balance;
	// Amount added by the transfer; it is shown between the old and the new balance.
	private int addBalance;
	private int newBalance;	
	
	/**
	 * 생성자<br>
	 * 
	 */
	public NfcTransferCompleteFragment(int balance, int addBalance, int newBalance) {
		// Values are stored as given. The fragment does not check that balance plus addBalance
		// equals newBalance.
		this.balance = balance;
		this.addBalance = addBalance;
		this.newBalance = newBalance;
	}
	
	/**
	 * NfcTransferCompleteFragment 객체를 생성해서 반환한다.
	 */
	public static NfcTransferCompleteFragment newInstance(int balance, int addBalance, int newBalance) {
		return new NfcTransferCompleteFragment(balance, addBalance, newBalance);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.nfc_transfer_complete_fragment, null);
		
		balanceView 		= (TextView) view.findViewById(R.id.tvNfcTransferCompleteBalance);
		addBalanceView 		= (TextView) view.findViewById(R.id.tvNfcTransferCompleteAddBalance);
		newBalanceView 		= (TextView) view.findViewById(R.id.tvNfcTransferCompleteNewBalance);
		
		// Each amount is formatted the same way: for example, a newBalance of 1500 becomes
		// MoneyHelper.getKor(1500) followed by the won string.
		balanceView.setText(new StringBuilder(2).append(MoneyHelper.getKor(balance)).append(getString(R.string.won)).toString());
		addBalanceView.setText(new StringBuilder(2).append(MoneyHelper.getKor(addBalance)).append(getString(R.string.won)).toString());
		newBalanceView.setText(new StringBuilder(2).append(MoneyHelper.getKor(newBalance)).append(getString(R.string.won)).toString());
		
		cancelButton		= (Button) view.findViewById(R.id.btnNfcContactWaitCancel);
		cancelButton.setOnClickListener(this);
		
		// 폰트를 바꾼다.
		FontChangeCrawler fontChanger 	= new FontChangeCrawler(getActivity().getAssets(), Config.getInstance(getActivity()).getAssetsFontFileName());			
		fontChanger.replaceFonts((ViewGroup)view);		
		
		return view;
	}
	
	@Override
	public void onClick(View v) {
		// Starts MainActivity before finishing this activity, so the main screen opens and the
		// finished screen does not stay behind it. The transition animation is then set for the
		// switch.
		if(v.getId() == R.id.btnNfcContactWaitCancel) {
			final Intent intentMain = new Intent(getActivity().getApplicationContext(), MainActivity.class);
			startActivity(intentMain);
			getActivity().finish();
			
			//overridePendingTransition 메소드는 액티비티 전환시에 뜨는 애니메이션을 변경해 준다.
			getActivity().overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);			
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
}
