package appiron;

import android.os.Bundle;
import android.os.RemoteException;

import com.cysanix.smarttouch.sem.std.Transportation;
import com.fenlera.aidl.ITMoneyService;
import com.fenlera.aidl.ITMoneyServiceCallback;
import com.fenlera.config.ServerConfig;
import com.fenlera.config.Config;
import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AidlService;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.soldarix.usim.UsimConstants;
import com.soldarix.usim.utility.UsimUtility;

/**
 * The binder that AidlService hands to partner apps: each ITMoneyService request starts the matching
 * job of the service, whose result comes back through the registered callbacks.
 */
public class TmoneyServiceBinder extends ITMoneyService.Stub {
	private static final int REQUEST_USER_ID = 1;
	private static final int REQUEST_USER_INFO = 2;
	private static final int REQUEST_TRANS_INFO = 4;
	private static final int REQUEST_LOAD = 7;
	private static final int REQUEST_OTA = 8;
	private static final int REQUEST_ENABLE = 9;
	private static final int REQUEST_JOIN = 10;
	private static final int REQUEST_REG_POST_PHONEBILL = 11;
	private static final int REQUEST_UNREG_AUTO_LOAD = 12;

	private final AidlService service;

	public TmoneyServiceBinder(AidlService service) {
		this.service = service;
	}

	@Override
	public boolean registerCallback(ITMoneyServiceCallback cb) throws RemoteException {
		return cb != null && AidlService.accessCallbackList(service).register(cb);
	}

	@Override
	public void unregisterCallback(ITMoneyServiceCallback cb) throws RemoteException {
		if (cb != null) {
			AidlService.accessCallbackList(service).unregister(cb);
		}
	}

	@Override
	public void requestUserID(Bundle bundle) throws RemoteException {
		service.getTmoney(REQUEST_USER_ID);
	}

	@Override
	public void requestUserInfo(Bundle bundle) throws RemoteException {
		service.getTmoney(REQUEST_USER_INFO);
	}

	@Override
	public void requestUserInfoRealTime(Bundle bundle) throws RemoteException {
		if (!AidlService.accessCheckPermissions(service, REQUEST_USER_INFO)) {
			service.getTmoneyInfoRealTime(REQUEST_USER_INFO);
		}
	}

	@Override
	public void requestTransInfo(Bundle bundle) throws RemoteException {
		if (AidlService.accessCheckPermissions(service, REQUEST_TRANS_INFO)) {
			return;
		}
		ServerConfig server = ServerConfig.getInstance(service.getApplicationContext());
		new Tmoney(service).transList(server.getTmoneyIp(), server.getTmoneyInqPort(), server.getTimeOut(),
				Config.getInstance(service.getApplicationContext()).getTelecom(),
				TmoneyData.getInstance(service.getApplicationContext()).getPlatform(), service);
	}

	@Override
	public void requestPurseInfo(Bundle bundle) throws RemoteException {
		AidlService.accessRequestPurseList(service, bundle != null ? bundle : new Bundle());
	}

	@Override
	public void requestEnable(Bundle bundle) throws RemoteException {
		if (AidlService.accessCheckPermissions(service, REQUEST_ENABLE)) {
			return;
		}
		if (AidlService.accessIsKtSim(service)) {
			AidlService.accessInitUfinLib(service);
		} else if (isSktUsim()) {
			Transportation transportation = AidlService.accessSetTransportation(service,
					Transportation.getInstance(service.getApplicationContext()));
			transportation.initialize(UsimUtility.getInstance(service.getApplicationContext()).getStId(),
					AidlService.accessSmartTouchConnection(service));
		} else {
			AidlService.accessConnectTsm(service);
		}
	}

	private boolean isSktUsim() {
		int type = UsimUtility.getInstance(service.getApplicationContext()).getUsimType();
		return type == UsimConstants.SKT_SMARTCARD || type == UsimConstants.SKT_SEIO;
	}

	@Override
	public void requestOTA(Bundle bundle) throws RemoteException {
		if (AidlService.accessCheckPermissions(service, REQUEST_OTA)) {
			return;
		}
		AidlService.accessConnectTsmAndNotify(service, bundle != null ? bundle : new Bundle(), 1);
	}

	@Override
	public void requestLoad(Bundle bundle) throws RemoteException {
		if (bundle == null || bundle.getInt("AMOUNT") <= 0) {
			service.callback(REQUEST_LOAD, 5, "", new Bundle());
			return;
		}
		service.getTmoneyInfoRealTime(REQUEST_LOAD);
	}

	@Override
	public void requestJoin(Bundle bundle) throws RemoteException {
		if (bundle == null) {
			service.callback(REQUEST_JOIN, 5, "", new Bundle());
			return;
		}
		if (AidlService.accessPrepaidJoin(service, bundle, REQUEST_JOIN, "00")) {
			service.callback(REQUEST_JOIN, 0, "", service.makeUserJoinBundle(new Bundle()));
		}
	}

	@Override
	public void requestPG(Bundle bundle) throws RemoteException {
		AidlService.accessRequestKsPay(service, bundle);
	}

	@Override
	public void requestRegPostPhonebill(Bundle bundle) throws RemoteException {
		if (bundle == null || bundle.getString("PAY_METHOD_VAL") == null) {
			service.callback(REQUEST_REG_POST_PHONEBILL, 5, "", new Bundle());
			return;
		}
		String code = AidlService.accessRegisterPhoneBill(service, bundle);
		service.callback(REQUEST_REG_POST_PHONEBILL, "00".equals(code) ? 0 : 1, code, new Bundle());
	}

	@Override
	public void requestTmoney(Bundle bundle) throws RemoteException {
		AidlService.accessHandleRequest(service, bundle);
	}

	@Override
	public void requestUnRegAutoLoad(Bundle bundle) throws RemoteException {
		if (TmoneyData.getInstance(service.getApplicationContext()).isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POSTPAID)) {
			// the postpaid check unloads the card's balance, so the card is read first, as every partner request is
			final Bundle request = bundle != null ? bundle : new Bundle();
			new Tmoney(service).info(new OnTmoneyInfoListener() {
				@Override
				public void onTmoneyInfoSuccess(String cardNO, String userCode, int balance) {
					request.putInt("BALANCE", balance);
					try {
						AidlService.accessStartPostpaidCheck(service, request, false, LiveCheckStepInstance.PartnerType.UNREG_AUTO_LOAD);
					} catch (RemoteException e) {
						service.callback(REQUEST_UNREG_AUTO_LOAD, 9, e.toString(), null);
					}
				}

				@Override
				public void onTmoneyInfoFail(int errorCode, String errorMessage) {
					service.callback(REQUEST_UNREG_AUTO_LOAD, 1, errorMessage, null);
				}
			});
		} else if (AidlService.accessRequestUnregisterAutoLoad(service, REQUEST_UNREG_AUTO_LOAD)) {
			service.callback(REQUEST_UNREG_AUTO_LOAD, 0, "", new Bundle());
		}
	}
}
