package com.fenlera.svc.settings.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import appiron.CheckDialogListener;
import appiron.InfoConfirmListener;
import appiron.StatusLoadTask;
import appiron.LocationViewListener;
import appiron.VerticalAgreeListener;
import appiron.LocationAgreeListener;
import appiron.VerticalCancelListener;

import com.galterio.push.FpmsController;
import com.galterio.push.FpmsMsg;
import com.galterio.push.interfaces.OnFpmsCallback;
import com.galterio.push.vo.PushMsgResult;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.R;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dialog.TmoneySettingDialog;
import com.fenlera.dialog.TmoneyVerticalDialog;
import com.fenlera.dto.CardList;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.TempData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.TpoData;
import com.fenlera.svc.history.dto.PostpaidBillInterface;
import com.fenlera.svc.settings.push.activity.PushSettingActivity;
import com.fenlera.view.Utils;

import org.json.JSONObject;

public class SettingTpoFragment extends Fragment implements View.OnClickListener, OnFpmsCallback
{
	// 클래스명 저장
	private final String logTag = SettingTpoFragment.class.getSimpleName();
	
	// TMONEY 데이터 엑세스 객체 선언
	private MemberData memberData;
	private TmoneyData tmoneyData;
	private SettingsData settingsData;
	private TpoData tpoData;
	private TempData tempData;
	
	// 전문 발송 준비상태
	private boolean callbackReady = false;
	
	// 프로그래스바 다이얼로그 선언
	private TmoneyProgressDialog progressDialog;

	// 세팅 다이얼로그 선언
	private TmoneySettingDialog settingDialog;

	// 버티컬 다이얼로그 선언
	private TmoneyVerticalDialog verticalDialog;
	
	// 토글버튼 선언
	private ToggleButton realtimeToggle;
	
	// 기기 아이디 선언
	private String deviceId;
	
	// TPO 서비스 메인 상태값
	private String tpoMainStatus;
	
	// TPO 서비스 입수받기 상태값
	private String subscribeStatus;
	
	// 확인 버튼 클릭 리스너
	private View.OnClickListener infoConfirmListener = new InfoConfirmListener(this);
	
	// 다이얼로그 확인 버튼 공통 클릭 리스너
	private View.OnClickListener checkDialogListener = new CheckDialogListener(this);

	// 버티컬 수신 취소 버튼 리스너
	private View.OnClickListener verticalAgreeListener = new VerticalAgreeListener(this);

	// 버티컬 오늘 하루 취소 버튼 리스너
	private View.OnClickListener verticalCancelListener = new VerticalCancelListener(this);

	// 위치기반 동의보기 리스너
	private View.OnClickListener locationViewListener = new LocationViewListener(this);

	// 위치기반 동의하기 리스너
	private View.OnClickListener locationAgreeListener = new LocationAgreeListener(this);
	
	// 외부 리스너 및 태스크용 접근 메소드
	public static void requestStopTpo(SettingTpoFragment fragment)
	{
		fragment.stopTpo();
	}
	
	public static TmoneyProgressDialog getProgressDialog(SettingTpoFragment fragment)
	{
		return fragment.progressDialog;
	}
	
	public static TmoneySettingDialog getSettingDialog(SettingTpoFragment fragment)
	{
		return fragment.settingDialog;
	}
	
	public static TmoneyVerticalDialog getVerticalDialog(SettingTpoFragment fragment)
	{
		return fragment.verticalDialog;
	}
	
	public static String getLogTag(SettingTpoFragment fragment)
	{
		return fragment.logTag;
	}
	
	public static String setDeviceId(SettingTpoFragment fragment, String value)
	{
		fragment.deviceId = value;
		return value;
	}
	
	public static void requestResumeTpo(SettingTpoFragment fragment)
	{
		fragment.resumeTpo();
	}
	
	public static String getDeviceId(SettingTpoFragment fragment)
	{
		return fragment.deviceId;
	}
	
	public static void requestSubscribeTpoByAge(SettingTpoFragment fragment)
	{
		fragment.subscribeTpoByAge();
	}
	
	// 액티비티 연결 메소드
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
	}
	
	// 데이터 객체 및 푸시 모듈 초기화 메소드
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setHasOptionsMenu(true);

		memberData = MemberData.getInstance(getActivity().getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getActivity().getApplicationContext());
		settingsData = SettingsData.getInstance(getActivity().getApplicationContext());
		tpoData = TpoData.getInstance(getActivity().getApplicationContext());
		tempData = TempData.getInstance(getActivity().getApplicationContext());

		FpmsController.init(getActivity(), R.drawable.icon, R.drawable.icon_noti, R.drawable.icon_locker, R.drawable.icon_locker_small, this);
		FpmsController.setCno(tmoneyData.getCardNumber());
		FpmsController.setCardType(tmoneyData.getPlatform());
		FpmsController.setMbrID(memberData.getManageNumber(), memberData.getTMileageJoiner());
	}
	
	// 프래그먼트 레이어 생성 메소드
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View fragmentLayout = inflater.inflate(R.layout.setting_tpo_fragment, container, false);
		
		realtimeToggle = (ToggleButton) fragmentLayout.findViewById(R.id.btn_realtime_infomation);
		realtimeToggle.setOnClickListener(this);
		
		TextView realtimeDescript = (TextView) fragmentLayout.findViewById(R.id.tv_realtime_descript);
		realtimeDescript.setText(Html.fromHtml(Utils.getStringPointToTMileage(getString(R.string.setting_realtime_info_description))));
		
		return fragmentLayout;
	}
	
	// 액티비티 생성 메소드
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		progressDialog = new TmoneyProgressDialog(getActivity(), getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		if (progressDialog != null) progressDialog.show();

		new StatusLoadTask(this, getActivity()).execute();

		// TPO 리얼타임 입수 동의 체크
		checkTpoSubscription();
	}
	
	// Resume 이벤트 처리 메소드
	@Override
	public void onResume()
	{
		super.onResume();
	}
	
	// Detach 이벤트 처리 메소드
	@Override
	public void onDetach()
	{
		super.onDetach();
	}
	
	// Destroy 이벤트 처리 메소드
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
	
	// 클릭 이벤트 처리 메소드
	@Override
	public void onClick(View v)
	{
		// 토글버튼 클릭 이벤드 처리
		if (v.getId() == R.id.btn_realtime_infomation)
		{
			// 버튼 클릭 시 오픈된 다이얼로그 제거
			if (settingDialog != null) settingDialog.dismiss();
			if (verticalDialog != null) verticalDialog.dismiss();
			
			// TPO 서비스 최초 동의일 경우
			if (CardList.decodeText("").equals(subscribeStatus))
			{
				int age = DateTimeHelper.getAge(memberData.getBirthDay());

				LogHelper.d(logTag, logTag + PostpaidBillInterface.decodeString("") + age);
				
				// 만 14세 초과 여부에 따른 처리
				if (age > 14)
				{
					// 연령별 입수받기 동의 요청
					subscribeTpoByAge();
				}
				else
				{
					// 만 14세 이하 사용자
					settingDialog = new TmoneySettingDialog(getActivity(),
															null,
															getString(R.string.msg_setting_realtime_infomation_descript_14),
															checkDialogListener,
															getString(R.string.btn_check));
					settingDialog.setCanceledOnTouchOutside(false);
					settingDialog.show();
					
				}
			}
			// TPO 서비스에 동의한 사용자
			else if (!"".equals(subscribeStatus))
			{
				//서비스 동의 다이얼로그 호출
				showLocationAgreeDialog();
			}
			// TPO 서비스에 미동의 한 사용자
			else
			{
				// 토글버튼 체크 시
				if (realtimeToggle.isChecked())
				{
					// 상태 조회 프로그래스 바 생성
					if (progressDialog != null) progressDialog.show();

					subscribeTpoByAge();
				}
				// 토글버튼 체크 해제 시
				else
				{
					// 토글버튼 해제 안내팝업
					verticalDialog = new TmoneyVerticalDialog(getActivity(),
															  getString(R.string.msg_setting_infomation_service_descript),
															  verticalCancelListener,
															  verticalAgreeListener,
															  checkDialogListener,
															  getString(R.string.btn_today_cancle),
															  getString(R.string.btn_receive_cancle),
															  getString(R.string.btn_cancel));
					verticalDialog.setCanceledOnTouchOutside(false);
					verticalDialog.show();
				}
			}

			// 토글버튼 상태값 변경
			realtimeToggle.setChecked(!realtimeToggle.isChecked());
		}
	}

	// TPO 서비스 입수받기 동의 체크 메소드
	private void checkTpoSubscription() 
	{
		FpmsController.isSubscribeTpoNew();
	}

	// 연령별 구분에 의한 입수받기 동의 메소드
	private void subscribeTpoByAge()
	{
		int age = DateTimeHelper.getAge(memberData.getBirthDay());

		LogHelper.d(logTag, logTag + CardList.decodeText("") + age);

		if (age > 14)
		{
			subscribeTpo(TpoData.TpoStatus.SUBSCRIBE,
						 TpoData.TpoStatus.AGREE);		// TPO 서비스 동의 설정
		}
		else
		{
			subscribeTpo(TpoData.TpoStatus.UNSUBSCRIBE,
						 TpoData.TpoStatus.UNSUBSCRIBE);		// 만 14세 이하 설정
		}
	}

	// TPO 서비스 STOP 상태 설정 요청 메소드
	private void resumeTpo()
	{
		subscribeTpo(TpoData.TpoStatus.STOP,
					 TpoData.TpoStatus.AGREE);
	}

	// TPO 서비스 PAUSE 상태 설정 요청 메소드
	private void stopTpo()
	{
		subscribeTpo(TpoData.TpoStatus.PAUSE,
					 TpoData.TpoStatus.AGREE);
	}

	// TPO 서비스 설정 요청 메소드
	private void subscribeTpo(TpoData.TpoStatus mainStatus,
							  TpoData.TpoStatus subStatus)
	{
		FpmsController.subscribeTPONew(mainStatus.get(),
									   subStatus.get(),
									   tmoneyData.getTpoApDc(), 
									   deviceId, 
									   tmoneyData.getAppVersion());
	}
	
	// 푸시 수신 메소드
	@Override
	public void onReceive(Context context, Intent intent) { }

	// ADID 전송 콜백 메소드
	@Override
	public void sendADIDCallback(String response, String parsedData) { }
	
	// 푸시 구독 여부 콜백 메소드
	@Override
	public void isSubscribePushCallback(boolean result, String resultCode)
	{
		LogHelper.d(logTag,
					logTag + CardList.decodeText("") + result +
					PostpaidBillInterface.decodeString("") + resultCode);
	}
	
	// 푸시 구독 콜백 메소드
	@Override
	public void subscribePushCallback(FpmsMsg e, String resultCode)
	{
		LogHelper.d(logTag,
					logTag + PostpaidBillInterface.decodeString("") + e
					+ CardList.decodeText("") + resultCode);
	}

	// 푸시 구독 해제 콜백 메소드
	@Override
	public void unsubscribePushCallback(FpmsMsg e, String resultCode)
	{
		LogHelper.d(logTag, logTag + CardList.decodeText("") + resultCode);
		
		if (PostpaidBillInterface.decodeString("").equals(resultCode))
		{
			// 프로그래스바 닫기
			if (progressDialog != null) progressDialog.dismiss();

			// 토글 버튼 수정
			realtimeToggle.setChecked(false);
			
			tpoData.setTpoUse(false);
			tpoData.setTpoFirstFlag(true);
			
			sendAlarmBroadcast();
		}
		else
		{
			// 입수 받기 재호출
			checkTpoSubscription();
		}
	}
	
	// 알람 매니저 동작을 위한 브로드캐스트 메소드
	private void sendAlarmBroadcast()
	{
		Intent intent = new Intent(getActivity().getApplicationContext(), AlarmManagerReceiver.class);
		intent.setAction("");

		getActivity().sendBroadcast(intent);
	}

	@Override
	public void getListCallback(PushMsgResult arg0) { }
	
	@Override
	public void changeListOrderCallback(boolean arg0, String arg1) { }
	
	@Override
	public void getBadgeCallback(String arg0, String arg1) { }

	@Override
	public void agreementCallback(boolean arg0, String arg1) { }

	@Override
	public void firstAgreementCallback(boolean arg0, String arg1) { }
	
	@Override
	public void birthCallback(String arg0, String arg1) { }
	
	// TPO 콜백 메소드
	@Override
	public void isSubscribeTpoCallback(boolean result, String resultCode) { }
	
	// TPO 콜백 메소드
	@Override
	public void subscribeTpoCallback(FpmsMsg e, String resultCode) { }
	
	// TPO 콜백 메소드
	@Override
	public void unsubscribeTpoCallback(FpmsMsg e, String resultCode) { }
	
	// Default Interface Method
	@Override
	public void checkMessageCallback(boolean result, String resultCode) { }
	
	// Default Interface Method
	@Override
	public void deleteMessageCallback(boolean result, String resultCode) { }
	
	// Default Interface Method
	@Override
	public void getDetailCallback(JSONObject object) { }
	
	// Default Interface Method
	@Override
	public void uncheckMessageCallback(boolean result, String resultCode) { }
	
	// Default Interface Method
	@Override
	public void getPushNoticeCallback(String code, String msg) { }
	
	// 푸시 알림 설정 변경 콜백 메소드
	@Override
	public void updatePushNoticeCallback(boolean result, String resultCode)
	{
		LogHelper.e(logTag,
					PostpaidBillInterface.decodeString("") + result + CardList.decodeText("") +
					resultCode);
		
		if (PostpaidBillInterface.decodeString("").equals(resultCode.trim()) && result)
		{
			PushSettingActivity.SetUIPush(true);
		}
		else
		{
			PushSettingActivity.SetUIPush(false);
		}
	}

	// TPO 수신상태 요청 콜백 메소드
	@Override
	public void isSubscribeTpoNewCallback(final String mainStatus, final String subStatus, String resultCode)
	{
		LogHelper.d(logTag,
					logTag + CardList.decodeText("") + mainStatus + PostpaidBillInterface.decodeString("") +
					subStatus + CardList.decodeText("") + resultCode);

		if (progressDialog != null) progressDialog.dismiss();
		if (callbackReady &&
			!PostpaidBillInterface.decodeString("").equals(resultCode))
		{
			// 에러 다이얼로그 노출
			showErrorDialog();
		}
		else
		{
			// 캐싱
			this.tpoMainStatus = mainStatus;
			this.subscribeStatus = subStatus;
			
			boolean isTpo = isRealtimeSubscribed(mainStatus, subStatus);
			
			// 리얼 타임 정보 표시 정보
			try
			{
				realtimeToggle.setChecked(isTpo);
				
				updateTpoUse();
				
				sendAlarmBroadcast();
			}
			catch (Exception e)
			{
				LogHelper.e(logTag, LogHelper.printStackTraceToString(e));
			}
			
			// 초기 로딩 이후 셋팅 변경 결과 수신
			if (callbackReady)
			{
				// 리얼타임 입수 받기 인 경우
				if (isTpo)
				{
					// 리얼타임 정보 동의 화면 노출
					showRealtimeInfoDialog();
				}
				// 리얼타임 수신 중지 상태
				else if (TpoData.TpoStatus.STOP.equals(mainStatus))
				{
					showRealtimeStopDialog();
				}
				// 리얼타임 수신 일시중지 상태
				else if (TpoData.TpoStatus.PAUSE.equals(mainStatus))
				{
					showRealtimePauseDialog();
				}
			}
			// 셋팅 변경 콜백 메소드 트리거 변경
			else
			{
				callbackReady = true;
			}
		}
	}

	// TPO 서비스 변경 콜백 메소드
	@Override
	public void subscribeTpoNewCallback(FpmsMsg e, String resultCode)
	{
		// 입수받기 재호출
		checkTpoSubscription();
	}
	
	// TPO 사용여부 업데이트 메소드
	private void updateTpoUse()
	{
		boolean tpoUse;
		
		if (TpoData.TpoStatus.AGREE.equals(subscribeStatus) &&
			(TpoData.TpoStatus.SUBSCRIBE.equals(tpoMainStatus) ||
			TpoData.TpoStatus.PAUSE.equals(tpoMainStatus)))
		{
			tpoUse = true;
		}
		else
		{
			tpoUse = false;
		}
		
		LogHelper.d(logTag, logTag + CardList.decodeText("") + tpoUse);
		
		tpoData.setTpoUse(tpoUse);
	}
	
	// 위치 기반 동의 다이얼로그 노출 메소드
	private void showLocationAgreeDialog()
	{
		settingDialog = new TmoneySettingDialog(getActivity(),
												getString(R.string.msg_setting_location_agree_title),
												getString(R.string.msg_setting_location_agree_descript),
												checkDialogListener,
												locationViewListener,
												locationAgreeListener,
												getString(R.string.btn_cancel),
												getString(R.string.btn_agree_view),
												getString(R.string.btn_agree));
		settingDialog.setCanceledOnTouchOutside(false);
		settingDialog.show();
	}

	// 리얼타임 정보 입수 동의 다이얼로그 노출 메소드
	private void showRealtimeInfoDialog()
	{
		settingDialog = new TmoneySettingDialog(getActivity(), 
				null, 
				getString(R.string.msg_setting_realtime_infomation_descript),
				infoConfirmListener,
				getString(R.string.btn_check));
		settingDialog.setCanceledOnTouchOutside(false);
		settingDialog.show();
	}

	// 리얼타임 정보 입수 수신 중지 다이얼로그 노출 메소드
	private void showRealtimeStopDialog()
	{
		settingDialog = new TmoneySettingDialog(getActivity(), 
				null, 
				getString(R.string.msg_setting_realtime_stop_descript),
				checkDialogListener,
				getString(R.string.btn_check));
		settingDialog.setCanceledOnTouchOutside(false);
		settingDialog.show();
	}

	// 리얼타임 정보 입수 일시중지 다이얼로그 노출 메소드
	private void showRealtimePauseDialog()
	{
		settingDialog = new TmoneySettingDialog(getActivity(), 
				null, 
				getString(R.string.msg_setting_realtime_pause_descript),
				checkDialogListener,
				getString(R.string.btn_check));
		settingDialog.setCanceledOnTouchOutside(false);
		settingDialog.show();
	}

	// 에러 다이얼로그 노출 메소드
	private void showErrorDialog()
	{
		settingDialog = new TmoneySettingDialog(getActivity(),
												null, 
												getString(R.string.msg_setting_realtime_error_descript),
												checkDialogListener,
												getString(R.string.btn_check));
		settingDialog.setCanceledOnTouchOutside(false);
		settingDialog.show();
	}
	
	// TPO 서비스 실시간 동의 여부 메소드
	private boolean isRealtimeSubscribed(String mainStatus, String subStatus)
	{
		return TpoData.TpoStatus.SUBSCRIBE.equals(mainStatus) &&
			   TpoData.TpoStatus.AGREE.equals(subStatus);
	}
}
