package com.fenlera.content.instance;

import android.content.Context;

import com.fenlera.R;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.DPCG0007Instance;
import com.fenlera.kscc.sslio.instance.MBR0002Instance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.kscc.sslio.instance.MBR0011Instance;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.AppUiHelper;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;

/**
 * <pre>
 * 서비스 가입 진행 
 * 서비스 가입에는 네트워크 호출이 있기때문에 따로 인스턴스를 두고 수행함 
 * 결과는 Interface 방식으로 전달함 
 * </pre>
 */
public class ServiceJoinInstance implements APIInstance.$OnConnectionListener {
	/**
	 * 서비스 가입 결과를 받기 위한 Interface
	 */
    public interface $OnServiceJoinListener {
        /**
         * 정상적으로 서비스 가입이 완료된 경우 호출 
         * @param title
         * @param info
         * @throws ClassNotFoundException
         * @throws IllegalAccessException
         * @throws NoSuchMethodException
         * @throws InvocationTargetException
         */
    	public void onServiceJoinSuccess(String title, String info) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
        /**
         * 서비스 가입 에러가 발생한 경우 호출 
         * @param code
         * @param title
         * @param message
         */
    	public void onServiceJoinFail(String code, String title, String message);

        /**
         * 서비스 가입 중 예외가 발생한 경우 호출
         * @param errorMessage 오류 메시지
         */
		void onServiceJoinException(String errorMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }
	// 호출에 필요한 Context
	private Context mContext;
	// 공유데이터 처리 Instance
	private TmoneyData mTmoneyData;
	// 서비스 가입 결과 Interface 
	private $OnServiceJoinListener mOnServiceJoinListener;
	
	public ServiceJoinInstance(Context context){
		mContext = context;
		mTmoneyData = TmoneyData.getInstance(mContext);
	}
	
	/**
	 * 서비스 가입 실패 결과를 $OnServiceJoinListener를 통해 전달
	 * $OnServiceJoinListener가 설정되지 않은 경우 수행하지 않음 
	 */
	private void onServiceJoinFail(String code, String popupTitle, String message){
		if(mOnServiceJoinListener != null) mOnServiceJoinListener.onServiceJoinFail(code, popupTitle, message);
	}
	
	/**
	 * MBR_0003 사용자 정보 조회 수행 
	 */
	private void updateUserInfo(){
		new MBR0003Instance(mContext, this).execute();
	}
	
	/**
	 * 외부로 부터 서비스 가입을 수행할 경우 사용 
	 * @param billkey
	 * @param token
     */
	public void exeternalServiceJoin(String billkey, String token) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
	        DPCG0007Instance dpcg0007Instance = new DPCG0007Instance(mContext, this);
			String actAnonymousBillkey = (Boolean) Class.forName(StringCipher.decrypt(-1561113084, new byte[]{}, 1619624879, -563370141, -480379377)).getMethod(StringCipher.decode(new byte[]{}, 1416480069, -297505121, 756863841, 44889194), CharSequence.class).invoke(null, billkey) 
					? StringCipher.unmask(-1837417414, 2045509034, 518902258, 709403680, new byte[0]) : billkey;
			int secureId = mTmoneyData.getSecureId(actAnonymousBillkey);

			String secureIdForEncryption =  (String) Class.forName(StringCipher.decode(new byte[]{}, -156835980, 874457665, -236310013, -1348905383)).getMethod(StringCipher.unscramble(1285743466, -1916408629, 38227293, new byte[]{}), int.class).invoke(null, secureId);
			String actSessionKey = mTmoneyData.getSessionKey();
		    dpcg0007Instance.executeAndLocalUpdate(AppConstants3.JOIN_SERVICE_CODE, actAnonymousBillkey,
					StringCipher.decipher(904995945, new byte[]{-17}, -571058933), StringCipher.unmask(-1837417414, 2045509034, 518902258, 709403680, new byte[0]), 
					actSessionKey, StringCipher.unmask(-1837417414, 2045509034, 518902258, 709403680, new byte[0]), mTmoneyData.getUserKey(),
                    StringCipher.unmask(-1837417414, 2045509034, 518902258, 709403680, new byte[0]), token, StringCipher.unmask(-1837417414, 2045509034, 518902258, 709403680, new byte[0]), secureIdForEncryption, StringCipher.unmask(-418438827, 1417438185, 832227804, -1207271001, new byte[]{}), StringCipher.reveal(-1687768683, 1344438172, new byte[]{}, 327039173));
	}


	/**
	 * 현재 Context를 반환함
	 * @return
	 */
	public Context getContext(){
		return mContext;
	}
	
	@Override
	public void onConnectionError(APIConstants.$EAPI_CONST command, String errorCode,	String errorMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String actMsgKey = StringCipher.restore(new byte[]{}, 1119989756, 854260478, -632835566);
		// 특정 오류 코드인 경우 최신 정보 Update 후 메시지 표시
		if ((Boolean) Class.forName(StringCipher.decrypt(-1561113084, new byte[]{}, 1619624879, -563370141, -480379377)).getMethod(StringCipher.deobfuscate(-311673408, 1435744510, new byte[]{}, 1822963804, 875771135), CharSequence.class,
				CharSequence.class).invoke(null, errorCode,
				actMsgKey)) {
			updateUserInfo();
			AppUiHelper.getInstance().showToast(mContext, errorMessage);
		} else
			onServiceJoinFail(StringCipher.unmask(-1837417414, 2045509034, 518902258, 709403680, new byte[0]), errorCode, errorMessage);

	}

	@Override
	public void onConnectionSuccess(String requestKey, ResponseDTO responseDTO) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (responseDTO.getCmd() == APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0002) {
			if(mTmoneyData != null)
				mTmoneyData.setJoinStatus(Integer.parseInt(StringCipher.unscramble(-840104046, 1954595916, -809654570, new byte[]{})) > 0);
			mTmoneyData.save();
		} else if (responseDTO.getCmd() == APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0011 || responseDTO.getCmd() == APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0007) {
			updateUserInfo();
		} else if (responseDTO.getCmd() == APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0003) {
			mTmoneyData.setUserInfo((MBR0003ResponseDTO)responseDTO);
			if(mOnServiceJoinListener != null)
				mOnServiceJoinListener.onServiceJoinSuccess(StringCipher.unmask(-1837417414, 2045509034, 518902258, 709403680, new byte[0]), StringCipher.unmask(-1837417414, 2045509034, 518902258, 709403680, new byte[0]));
		}
	}

	/**
	 * MBR_0011 서비스 변경 수행
	 */
	public void serviceChange(){
		new MBR0011Instance(mContext, this).execute();
	}

	/**
	 * 회원가입
	 */
	public void serviceJoin(String tokenForResetting) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// TmoneyData가 null이거나, 필요한 정보가 없는 경우
		if (mTmoneyData == null
				|| mTmoneyData.isInfoMissing()) {
			onServiceJoinFail(StringCipher.unmask(-1837417414, 2045509034, 518902258, 709403680, new byte[0]),
							StringCipher.unmask(-1837417414, 2045509034, 518902258, 709403680, new byte[0]),
							((String) getContext().getClass().getMethod(StringCipher.reveal(-919355329, -1223752642, new byte[]{}, -622725313), int.class).invoke(getContext(), R.string.msg_str_need_info)));
		} else {
			// 저장된 토큰과 같고 설정이 켜져 있다면, MBR_0003 수행
			String storedToken = AppConstants3.TokenHolder.INSTANCE.get();
			if ((Boolean) storedToken.getClass().getMethod(StringCipher.deobfuscate(-311673408, 1435744510, new byte[]{}, 1822963804, 875771135), Object.class).invoke(storedToken,
							tokenForResetting)) {
				if(mTmoneyData.isEnabled(TmoneyData.FeatureFlag.USER_INFO_REFRESH)) {
					updateUserInfo();
				}
			}
			new MBR0002Instance(mContext, this).execute(tokenForResetting);
		}
	}
	
	/**
	 * 결과 반환을 위한 Interface 설정
	 * @param mOnServiceJoinListener
	 */
	public void setOnServiceJoinListener(
			 $OnServiceJoinListener mOnServiceJoinListener) {
		this.mOnServiceJoinListener = mOnServiceJoinListener;
	}


}
