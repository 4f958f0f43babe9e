/*
 * Drives a chain of TCP exchanges through one IOAsyncExecuter, with this class both building each
 * request packet and handling each reply through the OnIOListener callbacks, keyed by request
 * codes 8000, 6000, 6001 and 6008. execute() starts with 8000, whose reply is stored in result0B
 * and leads to the 6000 request. That reply is stored in result0U and routes to a refund, a live
 * check, a 6008 step request or a 6001 join request. Later packets read result0B, result0U,
 * requestData and stepCode, so earlier steps must fill those fields first. Success is reported
 * only after a 6001 or 6008 reply with code 00.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.Result0BDTO;
import com.soldarix.io.dto.Result0UDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataB0;
import com.soldarix.io.packet.PacketDataJ1;
import com.soldarix.io.packet.PacketDataU0;
import com.soldarix.io.packet.PacketDataU7;
import com.soldarix.io.parser.Parser0B;
import com.soldarix.io.parser.Parser0U;
import com.soldarix.io.parser.Parser1J;
import com.soldarix.io.parser.Parser7U;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.Alarm;
import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.service.listener.OnTmoneyRefundListener;
import com.fenlera.dto.UnLockKeyResponse;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AckService;
import com.fenlera.service.Tmoney;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeoutException;

/**
 * The constructor registers this object as the executer's listener, so every packet build, parse,
 * result and exception for this instance comes back through the four overridden callbacks below.
 */
public class WithdrawSpayInstance implements OnIOListener  {
	private final String tag = WithdrawSpayInstance.class.getSimpleName();

	// 간편결제-결제인증수단 등록
	public static interface OnWithdrawSpayInstanceListener {
		public void onWithdrawSpayInstanceSuccess();
		/**
		 * failCode is 52, 53 or 500 for transport errors and 54 for a non-00 server reply; codes
		 * from the refund or live-check helpers are passed through unchanged.
		 */
		public void onWithdrawSpayInstanceFail(int failCode, String failMessage);
	}

	
	/**
	 * May stay null; the notify methods then drop the outcome.
	 */
	private OnWithdrawSpayInstanceListener listener;
	private Context context;
	private Config config;
	private ServerConfig serverConfig;
	private IOAsyncExecuter ioExecuter;
	private Tmoney tmoney;
	private TmoneyData tmoneyData;
	/**
	 * Set while handling the 8000 reply; it picks the port for the 6000 and 6001 requests and
	 * which routing table the 6000 reply uses.
	 */
	private boolean joinMode; // 등록 요청 모드 여부.

	/**
	 * Written by startPlatformRequest and read only when the 6008 packet is built, so each 6008
	 * request sends the latest pair.
	 */
	private String requestData;
	private String stepCode;
	/**
	 * Set from the 8000 reply; its platform value feeds the 6000 and 6001 packets, the refund call
	 * and the live-check extras.
	 */
	private Result0BDTO result0B;
	/**
	 * Set from the 6000 reply; its user number, card, pay method and load amount are read by the
	 * join packet, the refund and the live check.
	 */
	private Result0UDTO result0U;
	
	public WithdrawSpayInstance(Context context){
		this.context = context;
		
		tmoneyData = TmoneyData.getInstance(context);
		tmoney = new Tmoney(context);
		
		config = Config.getInstance(context);
		serverConfig = ServerConfig.getInstance(context);
		ioExecuter = new IOAsyncExecuter(this.context);
		// The listener must be set before any execute call, since the executer calls back into
		// this object to build and parse packets.
		ioExecuter.setOnIOListener(this);
	}
	
	public void setOnWithdrawSpayInstanceListener(OnWithdrawSpayInstanceListener listener){
		this.listener = listener;
	}
	
	
	public Context getContext(){
		return context;
	}
	
	public void execute(){
		// First step of the flow and the only request sent to port 23815; the reply returns to
		// onTcpIpIOFinished under code 8000.
		ioExecuter.execute(8000, serverConfig.getTmoneyIp(), 23815, serverConfig.getTimeOut(), new Bundle());
	}
	
	public void spayRequestU0(){
		// Example: when the 8000 reply set joinMode to true this goes to port 23615, otherwise to
		// 23715; the reply is parsed by Parser0U under code 6000.
		ioExecuter.execute(6000, serverConfig.getTmoneyIp(), joinMode ? 23615 : 23715, serverConfig.getTimeOut(), new Bundle());
	}
	
	/**
	 * Needs both stored replies, because the platform comes from result0B and the user number from
	 * result0U. A successful refund continues with a 6008 request whose step code is U and whose
	 * data is payLoc; on failure a null message is replaced before reporting.
	 */
	private void requestRefund(final String payLoc){
		//환불.
		tmoney.postpaidRefund(serverConfig.getTmoneyIp(), 
				23615, 
				serverConfig.getTimeOut(), 
				config.getTelecom(), 
				result0B.getTmoneyPlatform(), 
				result0U.getUserNo(), 
				payLoc, 
				new OnTmoneyRefundListener() {
					@Override
					public void onTmoneyRefundSuccess(String cardNO, String userCode, int balance) {
						startPlatformRequest("U", payLoc);
					}

					@Override
					public void onTmoneyRefundFail(int failCode, String failMessage) {
						notifyFail(failCode, failMessage != null ? failMessage: "");
					}
				});
	}
	
	/**
	 * The values go into fields before sending because onTcpIpIOCreate reads them when the
	 * executer asks for the 6008 packet; a second call before that would overwrite them.
	 */
	private void startPlatformRequest(String stepCode, String code){
		this.requestData = code;
		this.stepCode = stepCode;
		ioExecuter.execute(6008, serverConfig.getTmoneyIp(), 
				23615, 
				serverConfig.getTimeOut(), new Bundle());
	}
	
	/**
	 * Queries card info only to log the code on either outcome; no step follows, and the listener
	 * gets no callback on this path.
	 */
	private void logInfo(final String code){
		tmoney.info(new OnTmoneyInfoListener() {
			@Override
			public void onTmoneyInfoSuccess(String cardNO, String userCode, int balance) {
				LogHelper.e(tag, "WithdrawSpayActivity." + "" + "info : " + code);
			}
			@Override
			public void onTmoneyInfoFail(int failCode, String failMessage) {
				LogHelper.e(tag, "WithdrawSpayActivity." + "" + "info : " + code);
			}
		});
	}
	
	/**
	 * isDeny true asks for steps 5 then 1, false only for step 1; balance, load amount, platform,
	 * user number, card and pay method are copied from stored state, so result0B and result0U must
	 * already be set.
	 */
	private void launchLiveCheck(boolean isDeny, String code){
		Bundle extras = new Bundle();
		if(isDeny){
			extras.putIntArray("step", new int[]{5, 1});
		} else {
			extras.putIntArray("step", new int[]{1});
		}
		extras.putInt("balance", tmoneyData.getLastBalance());
		extras.putInt("amount", result0U.getLoadAmt());
		extras.putInt("partner", LiveCheckStepInstance.PartnerType.SPAY.ordinal());
		extras.putString("pPlatform", result0B.getTmoneyPlatform());
		extras.putString("", result0U.getUserNo());
		extras.putString("pJoinCard", result0U.getJoinCard());
		extras.putString("pPayMethod", result0U.getPayMethod());
		extras.putBoolean("pSpay", true);
		extras.putString("unLoadType", code);
		
		LiveCheckStepInstance liveCheckInstance = new LiveCheckStepInstance(context);
		liveCheckInstance.setOnLiveCheckStepListener(new LiveCheckStepInstance.OnLiveCheckStepListener() {
			@Override
			public void onLiveCheckStepSuccess(Bundle bundle) {
				// unLoadType and sristCheck from the returned bundle pick the next request; an
				// exception here, for example from a missing unLoadType, is only logged and ends
				// the flow with no listener callback.
				try{
					LogHelper.e(tag, "WithdrawSpayActivity./onLiveCheckStepSuccess." + "" + "bundle : " + bundle);
					String unLoadType = bundle.getString("unLoadType");
					LogHelper.e(tag, "WithdrawSpayActivity./onLiveCheckStepSuccess." + "" + "unLoadType : " + unLoadType);
					String sristCheck = bundle.getString("sristCheck");
					LogHelper.e(tag, "WithdrawSpayActivity./onLiveCheckStepSuccess." + "" + "sristCheck: " + sristCheck);
					
					 if(unLoadType.equals("")){
						 //라이브체크시 실명인증 60세이상
						 startPlatformRequest("2", unLoadType);
					 } else if(unLoadType.equals("")){
						 //라이브체크시 판매제한 타임아웃
						 startPlatformRequest("3", unLoadType);
					 }else if(unLoadType.equals("") && sristCheck.equals("01")){
						 //라이브체크시 예외실명인증 60세이상
						 String payLoc = "" + "," + "" + result0U.getPayMethod()  + result0U.getJoinCard();
						 // These branches hand the pay method and join card text to AckService
						 // instead of sending another packet from this class.
						 startAckService(payLoc);
					 }else if (unLoadType.equals("") && sristCheck.equals("")){
						 //라이브체크시 예외,실명인증 60세이상
						 String payLoc = "" + result0U.getPayMethod()  + result0U.getJoinCard();
						 startAckService(payLoc);
					 } else if(unLoadType.equals("") && sristCheck.equals("")){
						 //라이브체크시 등록카드문제
						 startPlatformRequest("2", unLoadType);
					 }else{
						//위 해당사항 없을경우.
						 sendJoinRequest();
					 }
				} catch (Exception e){
					LogHelper.e(tag, "WithdrawSpayActivity." + "" + "launchLiveCheck: " + e);
				}
				

			}
			@Override
			public void onLiveCheckStepFail(int step, int failCode, String failMessage, String errCode) {
				if(Bundle.EMPTY.equals(errCode)){
					notifyFail(failCode, failMessage);
				} else {

					LogHelper.e(tag, "WithdrawSpayActivity." + "" + "errCode : " + errCode);
					
					if(errCode.equals("")){
						//라이브체크시 실명인증 60세이상
						startPlatformRequest("2", errCode);
					} else if(errCode.equals("")){
						//라이브체크시 판매제한 타임아웃
						startPlatformRequest("3", errCode);
					}else if(errCode.equals("")){
						//라이브체크시 60세 실명인증에서 예외실명인증인경우
						launchLiveCheck(false, errCode);
					}else if(errCode.equals("")){
						startPlatformRequest("1", errCode);
					} else if(errCode.equals("")){
						launchLiveCheck(false, errCode);
					} else if(errCode.equals("")){
						startPlatformRequest("2", errCode);						
					} else if(errCode.equals("") || errCode.equals("")){
						//실명인증필요하면 등록 요청 다시 시작.
						sendJoinRequest();
					} else if(errCode.equals("")){
						//라이브체크시 문제있음.
						startPlatformRequest("2", errCode);						
					} else {
						//위 해당사항 없을경우.
						sendJoinRequest();
					}
				}
			}
		});
		liveCheckInstance.userCheck(extras);
	}

	/**
	 * The 6001 packet reads result0B and result0U, and the port follows joinMode as in
	 * spayRequestU0.
	 */
	private void sendJoinRequest(){
		ioExecuter.execute(6001, serverConfig.getTmoneyIp(), 
				joinMode ? 23615 : 23715, 
				serverConfig.getTimeOut(), new Bundle());
	}
	
	/**
	 * Starts AckService with the given path and a zero-length AckResult array; nothing in this
	 * class waits for that service's result.
	 */
	private void startAckService(final String path){
		Intent ackIntent;
		ackIntent = new Intent(context, AckService.class);
		ackIntent.putExtra("", path);
		ackIntent.putExtra("", "");
		ackIntent.putExtra("AckResult", new byte[0]);
		context.startService(ackIntent);
	}
	
	private void notifySuccess(){
		if(listener != null){
			listener.onWithdrawSpayInstanceSuccess();
		}
	}
	
	/**
	 * Every failure message starts with the msg_info_86_05 string; a non-null failMessage is
	 * appended after the text from UnLockKeyResponse.decodeString, and null appends nothing.
	 */
	private void notifyFail(int failCode, String failMessage){
		if(listener != null){
			listener.onWithdrawSpayInstanceFail(failCode,
					new StringBuilder()
					.append(context.getString(R.string.msg_info_86_05))
					.append(failMessage != null ? (UnLockKeyResponse.decodeString("")+failMessage): "" )
					.toString()
			);
		}
	}
	
	/**
	 * TCP/IP 통신을 위한 패킷을 만들어서 반환해준다.
	 */
	@Override
	public byte[] onTcpIpIOCreate(int code, Bundle... extras) throws Exception {
		// Stays null for any code not handled below.
		byte[] packet = null;
		switch(code){
		//간편결제-결제인증수단 등록
		case 8000:{
			PacketDataB0 packetDataB0 = new PacketDataB0(context);
			// Each case sizes the Packet from the data object's type and body length, fills the
			// body, then serialises it.
			Packet packetB0 = new Packet(packetDataB0.getType(), packetDataB0.getBodyTotalLenByte());
			packetB0.setBody(packetDataB0.makeBody(config.getTelecom(), 
					"", 
					tmoneyData.getCardNumber()));
			packet = packetB0.getBytes();
			break;
		}
		//간편결제 충전 요청
		case 6000: {
			PacketDataU0 packetDataU0 = new PacketDataU0(context);
			Packet packetU0 = new Packet(packetDataU0.getType(), packetDataU0.getBodyTotalLenByte());
			// Uses the platform from result0B, so this packet can only be built after a stored
			// 8000 reply.
			packetU0.setBody(packetDataU0.makeBody(
					config.getTelecom(), //1.이통사정보 
					result0B.getTmoneyPlatform(), //2.티머니 플랫폼사
					tmoneyData.getCardNumber(), //3.카드번호
					"",
					"",
					config.getBuildDate(),
					""));
			packet = packetU0.getBytes();
			break;
		}
		//간편결제등록 요청
		case 6001: {
			PacketDataJ1 packetDataJ1 = new PacketDataJ1(context);
			Packet packetJ1 = new Packet(packetDataJ1.getType(), packetDataJ1.getBodyTotalLenByte());
			// Sends step value 2 with the user number taken from the 6000 reply.
			packetJ1.setBody(packetDataJ1.makeBody(
					config.getTelecom(),
					result0B.getTmoneyPlatform(),
					tmoneyData.getCardNumber(),
					"2",
					result0U.getUserNo(), "", "", "", "", ""));
			packet = packetJ1.getBytes();
			break;
		}
		case 6008: {
			PacketDataU7 packetDataU7 = new PacketDataU7(context);
			Packet packetU7 = new Packet(packetDataU7.getType(), packetDataU7.getBodyTotalLenByte());
			// requestData and stepCode come from the most recent startPlatformRequest call.
			packetU7.setBody(packetDataU7.makeBody(config.getTelecom(),
					requestData,
					tmoneyData.getCardNumber(),
					Alarm.decodeString(""),
					stepCode));
			packet = packetU7.getBytes();
			break;
		}
		}
		return packet;
	}
	
	@Override
	public void onTcpIpIOException(int code, Exception e, Bundle... extras) {
		// Example: a dropped connection raising IOException gives 52, a TimeoutException gives 53,
		// and any other exception gives 500; TmoneyServiceMsg supplies the text for that code.
		int errCode = 500;
		if(IOException.class.isInstance(e)) {
			errCode = 52; // 통신 예외
		} else if(TimeoutException.class.isInstance(e)) {
			errCode = 53; // 타임아웃 발생
		}
		notifyFail(errCode, TmoneyServiceMsg.getMsg(context, errCode));
	}
	
	/**
	 * 수신한 결과값을 처리한다.
	 */
	@Override
	public void onTcpIpIOFinished(int code, Object dto, Bundle... extras) throws Exception {
		switch(code){
		//간편결제-결제인증수단 등록
		case 8000: {
			// Stored before the check because later packets and the refund read it.
			result0B = (Result0BDTO)dto;

			// Any reply code other than 00 fails with 54 and the server message.
			if(result0B == null || result0B.getCode() == null || !"00".equals(result0B.getCode())) {
				
				notifyFail(54, result0B.getMessage());
				
			} else {
				
				String platform = result0B.getTmoneyPlatform();
				// Reset on each 8000 reply so a reused instance keeps no earlier mode; one group
				// of platform values turns it on, another keeps it off, and any other platform
				// fails with 54 and no message.
				joinMode = false;
				if("".equals(platform) || "".equals(platform)){
					//request U0.
					joinMode = true;
					spayRequestU0();

				} else if("".equals(platform) || "".equals(platform)
						|| "".equals(platform)
						|| "".equals(platform)
						|| "".equals(platform)
						|| "".equals(platform)
						){
					//request U0.
					spayRequestU0();
				} else {
					notifyFail(54, null);
				}
			}
			break;
		}
		//간편결제 충전 요청
		case 6000: {
			result0U = (Result0UDTO)dto;
			if(result0U == null || result0U.getCode() == null || !"00".equals(result0U.getCode())){
				notifyFail(54, result0U.getMessage());
			} else {

				// In join mode the join grade picks the next step: logging only, a live check, a
				// 6008 request with step 1 or 2, or a 6001 join request, which is also the
				// fallback for any unlisted grade.
				if(joinMode){
					final String getJoinGrade = result0U.getJoinGrade();
					LogHelper.e(tag, Alarm.decodeString("") + getJoinGrade);
					if("".equals(getJoinGrade)){
						logInfo("");
					} else if("".equals(getJoinGrade)){
						logInfo(getJoinGrade);
					} else if("".equals(getJoinGrade)){
						launchLiveCheck(false, getJoinGrade);
					} else if("".equals(getJoinGrade)){
						startPlatformRequest("1", getJoinGrade);
					} else if("".equals(getJoinGrade) || "".equals(getJoinGrade)){
						launchLiveCheck(false, getJoinGrade);
					} else if("".equals(getJoinGrade)){
						//request U7.
						startPlatformRequest("2", getJoinGrade);
					} else if("".equals(getJoinGrade)){
						joinMode = true;
						sendJoinRequest();
					} else if("".equals(getJoinGrade)){
						logInfo(getJoinGrade);
					} else {
						sendJoinRequest();	
					}
				} else {
					// Outside join mode the platform decides: a refund that leads to a U step, a
					// 6008 request with step 3, or the join request by default.
					String platform = result0B.getTmoneyPlatform();
					if("".equals(platform) || "".equals(platform)
						|| "".equals(platform)){
						requestRefund(platform);
					} else if("".equals(platform)) {
						startPlatformRequest("3", "");
					} else {
						sendJoinRequest();
					}
				}
			}
			break;
		}
		case 6001: {
			ResultDTO joinResult = (ResultDTO)dto;
			// Both final replies report success only on code 00; anything else fails with 54 and
			// the server message.
			if("00".equals(joinResult.getCode())){
				notifySuccess();
			} else {
				notifyFail(54, joinResult.getMessage());
			}
			break;
		}
		case 6008: {
			ResultDTO response = (ResultDTO)dto;
			if("00".equals(response.getCode())){
				notifySuccess();
			} else {
				notifyFail(54, response.getMessage());
			}
			break;
		}
		}
	}
	
	/**
	 * 패킷을 파싱하고 DTO를 반환한다.
	 */
	@Override
	public Object onTcpIpIOParser(int code, byte[] packet, Bundle... extras) throws Exception {
		// Each request code gets the parser for its reply type; unknown codes yield null.
		Object dto = null;
		// 패킷별로 다른 파서 요청
		switch(code) {
		//간편결제-결제인증수단 등록
		case 8000: {
			Parser0B parser = new Parser0B(context);
			dto = parser.execute(packet);
			break;
		}
		//간편결제 충전 요청
		case 6000: {
			Parser0U parser0U = new Parser0U(context);
			dto = parser0U.execute(packet);
			break;
		}
		case 6001: {
			Parser1J parser1J = new Parser1J(context);
			dto = parser1J.execute(packet);
			break;
		}
		case 6008: {
			Parser7U parser7U = new Parser7U(context);
			dto = parser7U.execute(packet);
			break;
		}
		}
		return dto;
	}

}
