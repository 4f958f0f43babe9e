package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.fenlera.R;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.CardGroup;
import com.fenlera.svc.load.prepaid.fragment.LoadCardChoiceInfoFragment;
import com.fenlera.svc.load.prepaid.fragment.LoadEditAmountFragment;
import com.fenlera.svc.load.prepaid.fragment.OnLoadAutoSettingListener;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.CardCertificationController;
import unnamed.ConfirmLoadDialog;
import unnamed.AppConfig;
import unnamed.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import unnamed.TmoneyData;
import unnamed.TrackingActivity;

/**
 * 충전_전자화폐 공통 입력화면
 */
public class LoadCardInputActivity extends TrackingActivity implements
		LoadCardChoiceInfoFragment.$OnLoadCardChoiceInfoListener, LoadEditAmountFragment.$OnLoadAmountListener,
		OnLoadAutoSettingListener, View.OnClickListener, ConfirmLoadDialog.$LoadConfirmListener,
		CompoundButton.OnCheckedChangeListener, PointInterface.$OnPointInterfaceListener {
	private final String logTag = LoadCardInputActivity.class.getSimpleName();

	private AppConfig mConfig;
	private TmoneyData discountCalculator;
	private MemberData mMemberData;
	private boolean mIsLoadAuto;
	private CardGroup mCardGroup;
	private String mStrLoadMethodFrom;
	private int mLoadAmount;
	private int mBaseAmount;
	private RadioGroup m_rgTelecom;

	// Credit
	private String mCardNo = StringCipher.decryptBytes1(new byte[0], -37161671, -1407190606);
	private String mPayValid = StringCipher.decryptBytes1(new byte[0], -37161671, -1407190606);
	private String mPayPwd = StringCipher.decryptBytes1(new byte[0], -37161671, -1407190606);
	private String mBirthday = StringCipher.decryptBytes1(new byte[0], -37161671, -1407190606);
	private String mCvc = StringCipher.decryptBytes1(new byte[0], -37161671, -1407190606);

	private boolean mIsCreditCard = false;

	private float mFeeRate = 0.00f;
	private int mAmount = 0;
	private int mFee = 0;

	private CheckBox cbSex;
	private CheckBox cbCitizen;

	private CardCertificationController mCertification = null;
	private int myMileageLimit = 0;
	private int tMileageUse = 0;

	private void load() {
		try {
			ReflectiveLogger.debug(logTag,
					StringCipher.decryptBytes9(1185518093, new byte[] {}, -1207579726, 2105352554, -1751687411));
			Intent intent;
			String strLoadMethodClassName = mStrLoadMethodFrom;
			String compareTarget = StringCipher.decryptBytes7(1600870175, -1953540996, 903368572, new byte[] {});

			// the next screen depends on where the load was started from
			Class<?> compareClass = Class.forName(StringCipher.decryptBytes3(-780539545, 887354992, new byte[] {}));
			String compareMethodName = StringCipher.decryptBytes3(-1325950569, -1296662507, new byte[] {});
			Class[] compareParams = new Class[Integer.parseInt(StringCipher.decryptBytes12(1435532841, -595066882,
					1362593812, 2125807373, new byte[] { 28 })) > 3 ? 3 : 2];
			compareParams[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[] {},
					-1604289898, 952768912)) > 1 ? 1 : 0] = CharSequence.class;
			compareParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -916481309, 1405101653)) > 0 ? 1
					: 0] = CharSequence.class;
			Method method = compareClass.getMethod(compareMethodName, compareParams);
			Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1435532841, -595066882,
					1362593812, 2125807373, new byte[] {})) > 3 ? 3 : 2];
			compareArgs[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[] {},
					-1604289898, 952768912)) > 1 ? 1 : 0] = strLoadMethodClassName;
			compareArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -916481309, 1405101653)) > 0 ? 1
					: 0] = compareTarget;

			if ((Boolean) method.invoke(null, compareArgs)) {
				intent = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
				String keyArg = StringCipher.decryptBytes4(new byte[] {}, 802840846, -2080829394, 306686758);
				String valueArg = StringCipher.decryptBytes2(-1890610290, new byte[] {}, 1526602297);
				String intentMethodName = StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326);
				Class[] intentParams = new Class[Integer.parseInt(StringCipher.decryptBytes12(1435532841, -595066882,
						1362593812, 2125807373, new byte[] {})) > 3 ? 3 : 2];
				intentParams[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[] {},
						-1604289898, 952768912)) > 1 ? 1 : 0] = String.class;
				intentParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -916481309, 1405101653)) > 0
						? 1 : 0] = String.class;
				Method intentMethod = intent.getClass().getMethod(intentMethodName, intentParams);
				Object[] intentArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1435532841, -595066882,
						1362593812, 2125807373, new byte[] {})) > 3 ? 3 : 2];
				intentArgs[0] = keyArg;
				intentArgs[1] = valueArg;
				intentMethod.invoke(intent, intentArgs);
			} else
				intent = new Intent(getApplicationContext(), LoadActivity.class);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes10(1758097085, 370537237, new byte[] {}, 704142341, 1127250737),
							String.class)
					.invoke(intent,
							StringCipher.decryptBytes8(new byte[] {}, -1332137461, 412366462, -1687574716, 167833832));

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, int.class)
					.invoke(intent,
							StringCipher.decryptBytes11(171104769, 1316318121, 1586539707, new byte[] {}, 407298124),
							tMileageUse);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent, StringCipher.decryptBytes2(-398645453, new byte[] {}, 1913675761),
							StringCipher.decryptBytes12(1435532841, -595066882, 1362593812, 2125807373, new byte[] {}));

			String cardCodeForMoisContract;
			if (mIsCreditCard) {
				cardCodeForMoisContract = getWay(mCardGroup.getCreditcard().getCode());
			} else {
				cardCodeForMoisContract = getWay(mCardGroup.getCheckcard().getCode());
			}

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent,
							StringCipher.decryptBytes9(-1826932182, new byte[] {}, 681690904, 1093370318, -1776802535),
							cardCodeForMoisContract);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, int.class)
					.invoke(intent,
							StringCipher.decryptBytes12(-1852118318, 76177637, -941319197, 648192264, new byte[] {}),
							mAmount);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, int.class)
					.invoke(intent,
							StringCipher.decryptBytes8(new byte[] {}, -1835956094, 1215961689, -595968049, -1424005810),
							mFee);

			String certKey = StringCipher.decryptBytes12(113635488, -5628952, 2100541758, 2063743161, new byte[] {});
			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent, certKey, mCertification.getCertificationValue());

			String cardCodeForAllianceContract = null;
			if (mIsCreditCard) {
				cardCodeForAllianceContract = mCardGroup.getCreditcard().getCode();
			} else {
				cardCodeForAllianceContract = mCardGroup.getCheckcard().getCode();
			}

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent,
							StringCipher.decryptBytes10(1880994058, -504841720, new byte[] {}, 1110940499, 265557331),
							cardCodeForAllianceContract);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent, StringCipher.decryptBytes6(-1923778217, 1538267258, new byte[] {}, -1105968222),
							StringCipher.decryptBytes9(1596562389, new byte[] {}, -1260330760, 1410511217, -28540425));

			if (tMileageUse > 0) {
				if (mMemberData.isVerifiedMember()) {
					intent.getClass()
							.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
									String.class, String.class)
							.invoke(intent,
									StringCipher.decryptBytes5(1243536493, new byte[] {}, -140980682, -1751645915),
									StringCipher.decryptBytes3(22354988, -329479805, new byte[] {}));
				} else {
					intent.getClass()
							.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
									String.class, String.class)
							.invoke(intent,
									StringCipher.decryptBytes5(1243536493, new byte[] {}, -140980682, -1751645915),
									StringCipher.decryptBytes3(987631500, -1611327390, new byte[] {}));
				}
			} else if (mConfig.isSecondaryTelecom()) {
				intent.getClass()
						.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
								String.class, String.class)
						.invoke(intent, StringCipher.decryptBytes5(1243536493, new byte[] {}, -140980682, -1751645915),
								StringCipher.decryptBytes3(615730136, 718425661, new byte[] {}));
			} else {
				intent.getClass()
						.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
								String.class, String.class)
						.invoke(intent, StringCipher.decryptBytes5(1243536493, new byte[] {}, -140980682, -1751645915),
								StringCipher.decryptBytes7(-818246233, 17101327, 1693484738, new byte[] {}));
			}
			if (!mCardGroup.isAlliance()) {
				// mileage use, mileage limit, discount and fee rate joined into one value
				StringBuilder builder = new StringBuilder();
				builder = (StringBuilder) builder.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, -663218819, -1501820377), int.class)
						.invoke(builder, tMileageUse);
				builder = (StringBuilder) builder.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, -663218819, -1501820377), String.class)
						.invoke(builder, StringCipher.decryptBytes2(405693266, new byte[] {}, 1644972962));
				builder = (StringBuilder) builder.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, -663218819, -1501820377), int.class)
						.invoke(builder, myMileageLimit);
				builder = (StringBuilder) builder.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, -663218819, -1501820377), String.class)
						.invoke(builder, StringCipher.decryptBytes2(405693266, new byte[] {}, 1644972962));
				String discountInfo = discountCalculator.getDiscountInfo();
				builder = (StringBuilder) builder.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, -663218819, -1501820377), String.class)
						.invoke(builder, discountInfo);
				builder = (StringBuilder) builder.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, -663218819, -1501820377), String.class)
						.invoke(builder, StringCipher.decryptBytes2(405693266, new byte[] {}, 1644972962));
				builder = (StringBuilder) builder.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, -663218819, -1501820377), float.class)
						.invoke(builder, mFeeRate);
				String mileageInfo = (String) builder.getClass()
						.getMethod(StringCipher.decryptBytes10(-735770572, -2038169543, new byte[] {}, 2014869885,
								-1211960207))
						.invoke(builder);
				intent.getClass()
						.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
								String.class, String.class)
						.invoke(intent, StringCipher.decryptBytes7(-1403804832, -333563888, 916406282, new byte[] {}),
								mileageInfo);
			}

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, boolean.class)
					.invoke(intent, StringCipher.decryptBytes7(1283700284, 246605276, 756479574, new byte[] {}),
							mIsLoadAuto);

			if (mIsLoadAuto) {
				intent.getClass()
						.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
								String.class, int.class)
						.invoke(intent, StringCipher.decryptBytes6(1975830189, 387529602, new byte[] {}, -145305046),
								mBaseAmount);
				intent.getClass()
						.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
								String.class, int.class)
						.invoke(intent, StringCipher.decryptBytes2(-1722765326, new byte[] {}, -1194200974),
								mLoadAmount);
			} else {
				intent.getClass()
						.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
								String.class, int.class)
						.invoke(intent, StringCipher.decryptBytes6(1975830189, 387529602, new byte[] {}, -145305046),
								0);
				intent.getClass()
						.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
								String.class, int.class)
						.invoke(intent, StringCipher.decryptBytes2(-1722765326, new byte[] {}, -1194200974), 0);
			}

			setPayMethodVal();

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent, StringCipher.decryptBytes2(1352171703, new byte[] {}, -2071474399),
							mIsCreditCard ? AppConstants3.CARD_TYPE_CREDIT : AppConstants3.CARD_TYPE_CHECK);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent,
							StringCipher.decryptBytes12(1397243864, -290797139, 370844233, -446018329, new byte[] {}),
							mCardNo);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent,
							StringCipher.decryptBytes10(414476485, -838093350, new byte[] {}, -1400341892, 1295972481),
							mPayValid);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent, StringCipher.decryptBytes3(1578665029, 981766115, new byte[] {}), mPayPwd);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent,
							StringCipher.decryptBytes8(new byte[] {}, -1824586650, -673305633, -27739916, 2102312982),
							mBirthday);

			String sexKey = StringCipher.decryptBytes6(-1678172406, 204087138, new byte[] {}, 811355024);
			String sexValue = ((Boolean) cbSex.getClass()
					.getMethod(StringCipher.decryptBytes11(436180135, 935970221, -466509023, new byte[] {}, 1521904794))
					.invoke(cbSex)).booleanValue() ? AppConstants3.SEX_CODE_CHECKED : AppConstants3.SEX_CODE_DEFAULT;
			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent, sexKey, sexValue);

			String citizenKey = StringCipher.decryptBytes8(new byte[] {}, -5426538, -1628118188, -646956147,
					-1511796387);
			String citizenValue = !((Boolean) cbCitizen.getClass()
					.getMethod(StringCipher.decryptBytes11(436180135, 935970221, -466509023, new byte[] {}, 1521904794))
					.invoke(cbCitizen)).booleanValue()
							? StringCipher.decryptBytes7(195463476, -520659968, 2006685223, new byte[] {})
							: StringCipher.decryptBytes11(554758341, -1686991522, -2072233311, new byte[] {},
									1311248704);
			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent, citizenKey, citizenValue);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent,
							StringCipher.decryptBytes10(1646175327, -1697185395, new byte[] {}, -800060239, -943278074),
							mCvc);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent,
							StringCipher.decryptBytes8(new byte[] {}, 1717293555, 1139182129, 1058873647, -1711724577),
							mCardGroup.getAllianceYn());

			String telecomKey = StringCipher.decryptBytes5(-842026663, new byte[] {}, 361942504, -648819577);
			String telecomValue = ((Integer) m_rgTelecom.getClass()
					.getMethod(StringCipher.decryptBytes4(new byte[] {}, -1205399572, 928881821, 691549297))
					.invoke(m_rgTelecom)).intValue() == R.id.radio_btn_mvon ? AppConstants3.TELECOM_MVNO
							: AppConstants3.TELECOM_DEFAULT;
			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent, telecomKey, telecomValue);

			startActivity(intent);

		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

}
