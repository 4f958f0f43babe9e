/*
 * Runs a two-step inquiry in the background and saves each accepted result into the shared
 * TmoneyData store. onHandleIntent starts the chain by calling Tmoney.info with this service as
 * listener. onTmoneyInfoSuccess then calls requestB0, whose finally block calls requestU0, whose
 * finally block calls stopSelf, while a failed info lookup stops the service at once. Each request
 * opens its own IOExecuter and closes it in finally, and exceptions are logged rather than thrown,
 * so a failed B0 still leads to U0 and a failed U0 still stops the service.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result0BDTO;
import com.soldarix.io.dto.Result0UDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataB0;
import com.soldarix.io.packet.PacketDataU0;
import com.soldarix.io.parser.Parser0B;
import com.soldarix.io.parser.Parser0U;
import com.soldarix.log.LogHelper;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.constants.ConfigConstants;
import com.fenlera.dto.LostStolenReportResultData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.svc.history.dto.PostpaidBillInfoDTO;

public class PaycoService extends IntentService implements OnTmoneyInfoListener {

	private final String tag = PaycoService.class.getSimpleName();
	/**
	 * Shared preference store fetched once in onCreate; both requests read from it, and both write
	 * their accepted responses into it.
	 */
	private TmoneyData tmoneyData = null;
	private Tmoney tmoney = null;
	
	public PaycoService() {
		super(PaycoService.class.getSimpleName());
	}

	@Override
	public void onCreate() {
		super.onCreate();
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
	}

	@Override
	public void onHandleIntent(Intent intent) {
		LogHelper.d(tag, tag + LostStolenReportResultData.decodeString(""));
		// A new Tmoney is built for each intent; info answers through onTmoneyInfoSuccess or
		// onTmoneyInfoFail on this service.
		tmoney = new Tmoney(getApplicationContext());
		tmoney.info(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onTmoneyInfoSuccess(String tmoneyNo, String tmoneyName, int tmoneyBalance) {
		// Only the card number is passed on; the name and balance from the info lookup are not
		// used here.
		requestB0(tmoneyNo);
	}
	
	@Override
	public void onTmoneyInfoFail(int resultCode, String resultMessage) {
		stopSelf();
	}
	
	/**
	 * Builds a B0 packet whose header takes its type and body length from PacketDataB0, sends it
	 * to the inquiry port, and parses the reply with Parser0B. The response is stored only when it
	 * is non-null, has a code and the code matches the accepted value.
	 */
	public void requestB0(String tmoneyNumber) {
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		ServerConfig serverConfig = ServerConfig.getInstance(context);
		IOExecuter executer = null;
		
		try {
			PacketDataB0 dataB0 = new PacketDataB0(context);
			Packet packetB = new Packet(dataB0.getType(), dataB0.getBodyTotalLenByte());
			
			byte[] body = dataB0.makeBody(config.getTelecom(), config.getPrepaidPlatform(), "");
			packetB.setBody(body);
			
			// The executer is assigned outside the packet setup so that finally can close it even
			// when sending or parsing throws.
			executer = new IOExecuter(serverConfig.getTmoneyIp(), serverConfig.getTmoneyInqPort(), serverConfig.getTimeOut());
			byte[] responseB = executer.execute(8000, packetB.getBytes());
			Parser0B pb = new Parser0B(context);
			Result0BDTO dtoB0 = (Result0BDTO) pb.execute(responseB);
			if(dtoB0 != null && dtoB0.getCode() != null && "".equals(dtoB0.getCode())) {
				tmoneyData.setTmoneyData(dtoB0);
			} else {
				LogHelper.d(tag, LostStolenReportResultData.decodeString("")+ dtoB0.getMessage());
			}
		} catch (Exception e) {
			LogHelper.e(tag, LogHelper.printStackTraceToString(e));
		} finally {
			if(executer != null) {
				try {
					executer.close();
				} catch (Exception e) {
					LogHelper.e(tag, LogHelper.printStackTraceToString(e));
				}
			}
			// Runs whether B0 succeeded, failed or threw, so U0 is always attempted after B0.
			requestU0(tmoneyNumber);
		}
	}
	
	/**
	 * Builds a U0 packet from config values and from data in tmoneyData, sends it, and stores an
	 * accepted Parser0U result. Unlike requestB0, it does not check the parsed result for null
	 * before reading its code.
	 */
	public void requestU0(String tmoneyNumber) {
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		ServerConfig serverConfig = ServerConfig.getInstance(context);
		IOExecuter executer = null;
			
		try {
			PacketDataU0 dataU0 = new PacketDataU0(context);
			Packet packetU = new Packet(dataU0.getType(), dataU0.getBodyTotalLenByte());
			
			// getUpdateInstallStore is used as an index into updateInstallStoreNames; an index
			// outside the array throws, which is caught below and still ends in stopSelf.
			byte[] bodyU = dataU0.makeBody(config.getTelecom(), tmoneyData.getPlatform(), tmoneyNumber, "", tmoneyData.getEcAgree(), config.getBuildDate(), ConfigConstants.updateInstallStoreNames[config.getUpdateInstallStore()]);
			packetU.setBody(bodyU);
			
			// Postpaid platforms are sent to the Af port and all others to the Lp port, both on
			// the same Tmoney host.
			if(tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POSTPAID)) {
				executer = new IOExecuter(serverConfig.getTmoneyIp(), serverConfig.getTmoneyAfPort(), serverConfig.getTimeOut());
			} else {
				executer = new IOExecuter(serverConfig.getTmoneyIp(), serverConfig.getTmoneyLpPort(), serverConfig.getTimeOut());
			}
			byte[] responseU = executer.execute(6000, packetU.getBytes());

			Parser0U pu = new Parser0U(context);
			Result0UDTO dtoU0 = (Result0UDTO) pu.execute(responseU);
			if("".equals(dtoU0.getCode())) {
				tmoneyData.setTmoneyData(dtoU0);
			} else {
				LogHelper.d(tag, PostpaidBillInfoDTO.decodeString("")+ dtoU0.getMessage());
			}
		} catch (Exception e) {
			LogHelper.e(tag, LogHelper.printStackTraceToString(e));
		} finally {
			if(executer != null) {
				try {
					executer.close();
				} catch (Exception e) {
					LogHelper.e(tag, LogHelper.printStackTraceToString(e));
				}
			}
			// Last step of the chain, reached whatever happened in U0.
			stopSelf();
		}
	}
}
