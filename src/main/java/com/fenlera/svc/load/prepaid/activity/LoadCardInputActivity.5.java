package com.fenlera.svc.load.prepaid.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.CardGroup;
import com.fenlera.svc.load.prepaid.fragment.LoadCardChoiceInfoFragment;
import com.fenlera.svc.load.prepaid.fragment.LoadEditAmountFragment;
import com.fenlera.svc.load.prepaid.fragment.OnLoadAutoSettingListener;
import java.lang.reflect.Method;

import unnamed.CardCertificationController;
import unnamed.ConfirmLoadDialog;
import unnamed.AppConfig;
import unnamed.PostCardPopup;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import unnamed.TrackingActivity;

public class LoadCardInputActivity extends TrackingActivity
	implements LoadCardChoiceInfoFragment.OnLoadCardChoiceInfoListener,
	LoadEditAmountFragment.OnLoadAmountListener,
	OnLoadAutoSettingListener, 
	View.OnClickListener,
	ConfirmLoadDialog.LoadConfirmListener,
	CompoundButton.OnCheckedChangeListener,
	PointInterface.OnPointInterfaceListener{
	
	private float mFeeRate = 0.0f;

	private CardCertificationController mCertification = null;
	private LoadCardChoiceInfoFragment fragmentLoadCardChoiceInfo;
	private String mStrLoadMethodFrom; 
	private Button btnLoad;
	
	private AppConfig mConfig;
	private CardGroup mCardGroup;
	
	// layout
	private RelativeLayout relativePostpaid;
	private LinearLayout linearAmount;
	private LinearLayout linearCertify;
	private LinearLayout linearCardInput;
	private LinearLayout llAgreeLayout;
	private View linearDiscountBanner;
	private View postpaid_tcard_line2;

	// 자동충전 설정 레이아웃
	private ViewGroup vgLoadAutoSetting;
	private int mBaseAmount;
	private int mLoadAmount;
	private boolean mIsLoadAuto;

	private TextView tvLoadFeeRate;
	
	// 동의 영역
	private CheckBox m_cbAgreeAll;
	private CheckBox m_cbAgree1;
	private CheckBox m_cbAgree2;
	private CheckBox m_cbAgree3;
	
	// 사업자 선택 영역
	private TextView tvTelecom;
	private RadioButton m_rbTelecom;
	private RadioButton m_rbMvno;
	
	
	// ScrollView
	private ScrollView mScrollView = null;

	@Override
	public void onCardSelected(CardGroup cards) {
		// View and string calls below are resolved reflectively from encoded names
		try {
			ReflectiveLogger.logInfo(StringCipher.decodeTwoKeys(-118387576, -1526916284,
					new byte[]{}));

			if (mCardGroup != null && cards != null && mCardGroup.isAlliance() != cards.isAlliance()) {
				clearInput();
			}

			final String telecomName = mConfig.getTelecomName();
			mCardGroup = cards;
			if (mCardGroup != null) {
				String loadMethodKey = StringCipher.decodeThreeKeys(1600870175, -1953540996, 903368572,
						new byte[]{});
				Class<?> matcherClass = Class.forName(StringCipher.decodeTwoKeys(-780539545, 887354992,
						new byte[]{}));
				String matcherName = StringCipher.decodeTwoKeys(-1325950569, -1296662507, new byte[]{});
				Class[] matcherTypes = new Class[Integer.parseInt(StringCipher.decodeFourKeys(1435532841, -595066882,
						1362593812, 2125807373, new byte[]{})) > 3 ? 3 : 2];
				matcherTypes[Integer.parseInt(StringCipher.decodeSplitKeys(-1796674447, 1596409854, new byte[]{},
						-1604289898, 952768912)) > 1 ? 1 : 0] = CharSequence.class;
				matcherTypes[Integer.parseInt(StringCipher.decodeBytesFirst(new byte[]{-103}, -916481309,
						1405101653)) > 0 ? 1 : 0] = CharSequence.class;
				Method matcher = matcherClass.getMethod(matcherName, matcherTypes);
				Object[] matcherArgs = new Object[Integer.parseInt(StringCipher.decodeFourKeys(1435532841, -595066882,
						1362593812, 2125807373, new byte[]{})) > 3 ? 3 : 2];
				matcherArgs[Integer.parseInt(StringCipher.decodeSplitKeys(-1796674447, 1596409854, new byte[]{},
						-1604289898, 952768912)) > 1 ? 1 : 0] = mStrLoadMethodFrom;
				matcherArgs[Integer.parseInt(StringCipher.decodeBytesFirst(new byte[]{-103}, -916481309,
						1405101653)) > 0 ? 1 : 0] = loadMethodKey;
				int postpaidMode = !((Boolean) matcher.invoke(null, matcherArgs)).booleanValue()
						? (Integer.parseInt(StringCipher.decodeSplitKeys(-1796674447, 1596409854, new byte[]{},
						-1604289898, 952768912)) > 1 ? 1 : 0)
						: 8;
				Class postpaidClass = relativePostpaid.getClass();
				String postpaidMethodName = StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209);
				Class[] postpaidTypes = new Class[Integer.parseInt(StringCipher.decodeBytesFirst(new byte[]{-103},
						-916481309, 1405101653)) > 0 ? 1 : 0];
				postpaidTypes[Integer.parseInt(StringCipher.decodeSplitKeys(-1796674447, 1596409854, new byte[]{},
						-1604289898, 952768912)) > 1 ? 1 : 0] = int.class;
				Method postpaidMethod = postpaidClass.getMethod(postpaidMethodName, postpaidTypes);
				Object[] postpaidArgs = new Object[Integer.parseInt(StringCipher.decodeBytesFirst(new byte[]{-103},
						-916481309, 1405101653)) > 0 ? 1 : 0];
				postpaidArgs[0] = postpaidMode;
				postpaidMethod.invoke(relativePostpaid, postpaidArgs);

				String lineKey = StringCipher.decodeThreeKeys(1600870175, -1953540996, 903368572,
						new byte[]{});
				int lineMode = !((Boolean) Class.forName(StringCipher.decodeTwoKeys(-780539545, 887354992,
						new byte[]{}))
						.getMethod(StringCipher.decodeTwoKeys(-1325950569, -1296662507, new byte[]{}),
						CharSequence.class, CharSequence.class).invoke(null, mStrLoadMethodFrom, lineKey)).booleanValue()
						? 8 : 0;
				postpaid_tcard_line2.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(postpaid_tcard_line2, lineMode);
				btnLoad.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(btnLoad, 0);
				linearAmount.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(linearAmount, 0);
				linearCertify.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(linearCertify, 0);
				linearCardInput.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(linearCardInput, 0);
				linearDiscountBanner.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(linearDiscountBanner, 8);
				
				if(PostCardPopup.isPopupShowing()){
					PostCardPopup.dismissPopup();
				}
				
				//제휴카드가 아닌경우 자동충전 option을 감추고 자동충전 값을 초기화한다.
				if(!mCardGroup.isAlliance()){
					vgLoadAutoSetting.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(vgLoadAutoSetting, 8);
					View dividerAbove = findViewById(R.id.divider_auto_above);
					dividerAbove.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(dividerAbove, 8);
					View dividerBelow = findViewById(R.id.divider_auto_below);
					dividerBelow.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(dividerBelow, 8);
					mIsLoadAuto = false;
					mBaseAmount = 0;
					mLoadAmount = 0;				
				}else{
					String autoSettingKey = StringCipher.decodeThreeKeys(1600870175, -1953540996, 903368572,
							new byte[]{});
					int autoSettingMode = !((Boolean) Class.forName(StringCipher.decodeTwoKeys(-780539545, 887354992,
							new byte[]{}))
							.getMethod(StringCipher.decodeTwoKeys(-1325950569, -1296662507, new byte[]{}),
							CharSequence.class, CharSequence.class).invoke(null, mStrLoadMethodFrom, autoSettingKey))
							.booleanValue() ? 0 : 8;
					vgLoadAutoSetting.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(vgLoadAutoSetting, autoSettingMode);
					View dividerAbove = findViewById(R.id.divider_auto_above);
					String dividerKey = StringCipher.decodeThreeKeys(1600870175, -1953540996, 903368572,
							new byte[]{});
					int dividerMode = !((Boolean) Class.forName(StringCipher.decodeTwoKeys(-780539545, 887354992,
							new byte[]{}))
							.getMethod(StringCipher.decodeTwoKeys(-1325950569, -1296662507, new byte[]{}),
							CharSequence.class, CharSequence.class).invoke(null, mStrLoadMethodFrom, dividerKey))
							.booleanValue() ? 0 : 8;
					dividerAbove.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(dividerAbove, dividerMode);
					View dividerBelow = findViewById(R.id.divider_auto_below);
					dividerBelow.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(dividerBelow, 0);
				}
				
				if (!mCardGroup.isAlliance()) {
					requestNfilterKeyFromSoldarix();
				} else {
					requestNfilterKey(); // nFilter 키 요청
				}

				if (mCardGroup.getIsCvc()) {
					TextView tvValid = (TextView) findViewById(R.id.tvValid);
					tvValid.getClass()
							.getMethod(StringCipher.decodeSplitKeys(1929178797, 1497041759, new byte[]{},
							1110201636, -378457040), int.class).invoke(tvValid, R.string.valid_4);
					View etCvc = findViewById(R.id.et_cvc);
					etCvc.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(etCvc, 0);
					View llCvc = findViewById(R.id.llCvc);
					llCvc.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(llCvc, 0);
				} else {
					TextView tvValid = (TextView) findViewById(R.id.tvValid);
					tvValid.getClass()
							.getMethod(StringCipher.decodeSplitKeys(1929178797, 1497041759, new byte[]{},
							1110201636, -378457040), int.class).invoke(tvValid, R.string.valid);
					View etCvc = findViewById(R.id.et_cvc);
					etCvc.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(etCvc, 8);
					View llCvc = findViewById(R.id.llCvc);
					llCvc.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(llCvc, 8);
				}
				
				String feeTemplate = getString(R.string.load_fee_discount);
				String feeFirstArg = StringCipher.decodeTwoKeys(-23805658, 808340274, new byte[]{});
				String feeSecondArg = StringCipher.decodeBytesFirst(new byte[]{}, -1877538739, 146392255);
				String feeText = (String) feeTemplate.getClass()
						.getMethod(StringCipher.decodeSplitKeys(-1743103040, -1648796715,
						new byte[]{}, -129769668, -377726994),
						String.class, String.class).invoke(feeTemplate, feeFirstArg, feeSecondArg);
				tvLoadFeeRate.getClass()
						.getMethod(StringCipher.decodeSplitKeys(1929178797, 1497041759, new byte[]{},
						1110201636, -378457040), CharSequence.class).invoke(tvLoadFeeRate, feeText);
				mFeeRate = 0.0f;
				notifyLoadAmount();

				// 본인인증
				if(mCardGroup.getIsCertify()){
					llAgreeLayout.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(llAgreeLayout, 0);
					m_cbAgreeAll.getClass()
							.getMethod(StringCipher.decodeTwoKeys(-1791459129, -407549883,
							new byte[]{}),
							View.OnClickListener.class).invoke(m_cbAgreeAll, this);
					m_cbAgree1.getClass()
							.getMethod(StringCipher.decodeThreeKeysThenBytes(1483452413, -1045694319, 1137663674,
							new byte[]{}, -641760116),
							CompoundButton.OnCheckedChangeListener.class).invoke(m_cbAgree1, this);
					m_cbAgree2.getClass()
							.getMethod(StringCipher.decodeThreeKeysThenBytes(1483452413, -1045694319, 1137663674,
							new byte[]{}, -641760116),
							CompoundButton.OnCheckedChangeListener.class).invoke(m_cbAgree2, this);
					m_cbAgree3.getClass()
							.getMethod(StringCipher.decodeThreeKeysThenBytes(1483452413, -1045694319, 1137663674,
							new byte[]{}, -641760116),
							CompoundButton.OnCheckedChangeListener.class).invoke(m_cbAgree3, this);
					
					View tvAllAgree = findViewById(R.id.tv_all_agree);
					tvAllAgree.getClass()
							.getMethod(StringCipher.decodeTwoKeys(-1791459129, -407549883,
							new byte[]{}),
							View.OnClickListener.class).invoke(tvAllAgree, this);
					View btnAgree1 = findViewById(R.id.load_card_input_activity_btn_agree_1);
					btnAgree1.getClass()
							.getMethod(StringCipher.decodeTwoKeys(-1791459129, -407549883,
							new byte[]{}),
							View.OnClickListener.class).invoke(btnAgree1, this);
					View btnAgree2 = findViewById(R.id.load_card_input_activity_btn_agree_2);
					btnAgree2.getClass()
							.getMethod(StringCipher.decodeTwoKeys(-1791459129, -407549883,
							new byte[]{}),
							View.OnClickListener.class).invoke(btnAgree2, this);
					View btnAgree3 = findViewById(R.id.load_card_input_activity_btn_agree_3);
					btnAgree3.getClass()
							.getMethod(StringCipher.decodeTwoKeys(-1791459129, -407549883,
							new byte[]{}),
							View.OnClickListener.class).invoke(btnAgree3, this);
					View tvAgree1 = findViewById(R.id.tv_agree_1);
					tvAgree1.getClass()
							.getMethod(StringCipher.decodeTwoKeys(-1791459129, -407549883,
							new byte[]{}),
							View.OnClickListener.class).invoke(tvAgree1, this);
					View tvAgree2 = findViewById(R.id.tv_agree_2);
					tvAgree2.getClass()
							.getMethod(StringCipher.decodeTwoKeys(-1791459129, -407549883,
							new byte[]{}),
							View.OnClickListener.class).invoke(tvAgree2, this);
					View tvAgree3 = findViewById(R.id.tv_agree_3);
					tvAgree3.getClass()
							.getMethod(StringCipher.decodeTwoKeys(-1791459129, -407549883,
							new byte[]{}),
							View.OnClickListener.class).invoke(tvAgree3, this);
				}else{
					llAgreeLayout.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(llAgreeLayout, 8);
				}
				
				View llTelecom = findViewById(R.id.llTelecom);
				llTelecom.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(llTelecom, 0);
				View vwCertifyDivider = findViewById(R.id.vwCertifyDivider);
				vwCertifyDivider.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(vwCertifyDivider, 0);
				if(mConfig.isPrimaryTelecom()){
					tvTelecom.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(tvTelecom, 8);
				}else if(mConfig.isSecondaryTelecom()){
					tvTelecom.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(tvTelecom, 0);
					String telecomComment = getString(R.string.load_msg_postpaid_card_input_agree_comment_3);
					tvTelecom.getClass()
							.getMethod(StringCipher.decodeSplitKeys(1929178797, 1497041759, new byte[]{},
							1110201636, -378457040), CharSequence.class).invoke(tvTelecom, telecomComment);
				}else{
					tvTelecom.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(tvTelecom, 0);
					String telecomComment = getString(R.string.load_msg_postpaid_card_input_agree_comment_4);
					tvTelecom.getClass()
							.getMethod(StringCipher.decodeSplitKeys(1929178797, 1497041759, new byte[]{},
							1110201636, -378457040), CharSequence.class).invoke(tvTelecom, telecomComment);
				}
				
				m_rbTelecom.getClass()
						.getMethod(StringCipher.decodeSplitKeys(1929178797, 1497041759, new byte[]{},
						1110201636, -378457040), CharSequence.class).invoke(m_rbTelecom, telecomName);
				String mvnoText = getString(R.string.mvno_yn, telecomName);
				m_rbMvno.getClass()
						.getMethod(StringCipher.decodeSplitKeys(1929178797, 1497041759, new byte[]{},
						1110201636, -378457040), CharSequence.class).invoke(m_rbMvno, mvnoText);

				mCertification.prepareCertification(mCardGroup);
			} else {
				relativePostpaid.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(relativePostpaid, 8);
				linearAmount.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(linearAmount, 8);
				linearCertify.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(linearCertify, 8);
				linearCardInput.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(linearCardInput, 8);
				vgLoadAutoSetting.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(vgLoadAutoSetting, 8);
				View dividerAbove = findViewById(R.id.divider_auto_above);
				dividerAbove.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(dividerAbove, 8);
				View dividerBelow = findViewById(R.id.divider_auto_below);
				dividerBelow.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(dividerBelow, 8);
				fragmentLoadCardChoiceInfo.setVisibleCardList();
				View vwCertifyDivider = findViewById(R.id.vwCertifyDivider);
				vwCertifyDivider.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(vwCertifyDivider, 8);
				View llTelecom = findViewById(R.id.llTelecom);
				llTelecom.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(llTelecom, 8);
				tvTelecom.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(tvTelecom, 8);

				llAgreeLayout.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(llAgreeLayout, 8);
			}
			
			TextView tvAgree3 = (TextView) findViewById(R.id.tv_agree_3);
			String agree3Text = getString(R.string.load_msg_postpaid_card_input_agree_3, telecomName);
			tvAgree3.getClass()
					.getMethod(StringCipher.decodeSplitKeys(1929178797, 1497041759, new byte[]{}, 1110201636,
					-378457040), CharSequence.class).invoke(tvAgree3, agree3Text);

			// Notify card selection event to card choice info fragment
			if (fragmentLoadCardChoiceInfo != null) {
				fragmentLoadCardChoiceInfo.setCardGroup(mCardGroup);
			}
			
			Runnable scrollTask = new Runnable() {
				@Override
				public void run() {
					try {
						ScrollView scrollView = LoadCardInputActivity.this.mScrollView;
						Class scrollClass = scrollView.getClass();
						String methodName = StringCipher.decodeBytesFourKeys(new byte[]{}, -1248781593,
								272132483, -1789877193, 686872478);
						Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decodeKeyAroundBytes(1753965956,
								new byte[]{22}, -1390398045)) > 0 ? 1 : 0];
						paramTypes[Integer.parseInt(StringCipher.decodeTwoKeys(-843697998, 1469448811,
								new byte[]{})) > 1 ? 1 : 0] = int.class;
						Method method = scrollClass.getMethod(methodName, paramTypes);
						Object[] args = new Object[Integer.parseInt(StringCipher.decodeKeyAroundBytes(1753965956,
								new byte[]{22}, -1390398045)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decodeTwoKeys(-843697998, 1469448811,
								new byte[]{})) <= 1 ? 0 : 1] = 33;
						((Boolean) method.invoke(scrollView, args)).booleanValue();
					} catch (Throwable e) {
						throw rethrow$(e);
					}
				}

				private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
					throw (T) thrown;
				}
			};
			((Boolean) mScrollView.getClass()
					.getMethod(StringCipher.decodeThreeKeysThenBytes(-216057446, 1754261479, -575306151,
					new byte[]{}, -1654404772), Runnable.class,
					long.class).invoke(mScrollView, scrollTask, 2L)).booleanValue();
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}
	
	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		try {
			if (!isChecked) {
				boolean checked = Integer.parseInt(StringCipher.decodeSplitKeys(-1796674447, 1596409854, new byte[]{},
						-1604289898, 952768912)) > 1;
				Class agreeAllClass = m_cbAgreeAll.getClass();
				String methodName = StringCipher.decodeFourKeys(1423723666, 1839616782, 1299530518, 1049307734,
						new byte[]{});
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decodeBytesFirst(new byte[]{-103},
						-916481309, 1405101653)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decodeSplitKeys(-1796674447, 1596409854, new byte[]{},
						-1604289898, 952768912)) > 1 ? 1 : 0] = boolean.class;
				Method method = agreeAllClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decodeBytesFirst(new byte[]{-103},
						-916481309, 1405101653)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decodeSplitKeys(-1796674447, 1596409854, new byte[]{},
						-1604289898, 952768912)) <= 1 ? 0 : 1] = checked;
				method.invoke(m_cbAgreeAll, args);
			}
			
			checkAllAgree();
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}
}
