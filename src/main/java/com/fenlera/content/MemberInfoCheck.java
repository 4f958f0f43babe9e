/*
 * Runs a chain of asynchronous member checks and reports one outcome to an
 * OnMemberInfoCheckCheckListener. start stores the listener and begins with an affiliate card
 * lookup. Each response re-enters this object through a listener callback, whose command field
 * picks the next request: member info, simple-setup status, send-side or receive-side lists,
 * execution lists, or a status change. Most simple-setup paths, including its error callback, end
 * with a point gift count request, and both outcomes of that request report success. resultList
 * and currentIndex carry state across callbacks while the send-side execution lists are walked.
 */
package com.fenlera.content;

import android.content.Context;

import appiron.MemberCardInfoListener;

import com.zenvitec.buzzscreen.sdk.security.UnLockKeyInstance;
import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.dto.TagCheckItem;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;

import java.util.ArrayList;

/**
 * Serves as its own listener for the member, point and simple-setup interfaces, so every response
 * returns here to choose the next step.
 */
public class MemberInfoCheck implements MemberInfoInterface.OnMemberInfoInterfaceListener, PointInterface.OnPointInterfaceListener, SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {
	private final String tag = MemberInfoCheck.class.getSimpleName();

	private Context context;
	private OnMemberInfoCheckCheckListener checkListener;
	private TmoneyData tmoneyData;

	/**
	 * Set only when a send-side list response has at least one entry, and read by
	 * requestKingExecutionList.
	 */
	private ArrayList<SimpleSetupInfoResultData> resultList;
	/**
	 * Index of the next resultList entry to request; with 3 entries, indices 0, 1 and 2 are
	 * requested, and the fourth call moves on to the point gift count.
	 */
	private int currentIndex = 0;

	/**
	 * Failure codes come from server text parsed with Integer.parseInt, so a non-numeric code
	 * throws NumberFormatException instead of reaching the listener.
	 */
	public interface OnMemberInfoCheckCheckListener {
		public void OnMemberInfoCheckResultSuccess();

		public void OnMemberInfoCheckResultFail(int resultCode, String resultMessage);
	}

	// 외부 리스너에서 내부 필드에 접근하기 위한 메서드
	public static Context getContext(MemberInfoCheck check) {
		return check.context;
	}

	public static OnMemberInfoCheckCheckListener getCheckListener(MemberInfoCheck check) {
		return check.checkListener;
	}

	public static String getTag(MemberInfoCheck check) {
		return check.tag;
	}

	/**
	 * Caches the TmoneyData instance; its card and phone numbers fill most of the requests below.
	 */
	public MemberInfoCheck(Context context) {
		this.context = context;
		tmoneyData = TmoneyData.getInstance(this.context);
		LogHelper.d(tag, tag + TagCheckItem.decodeString("") + this.context);
	}

	/**
	 * The listener must be stored before the first request, because every callback reads it; a
	 * null listener lets the chain run without reporting anything.
	 */
	public void start(OnMemberInfoCheckCheckListener checkListener) {
		this.checkListener = checkListener;
		findMemberId();
	}

	/**
	 * Builds the same request as updateMemberInfo; only the command in the response decides what
	 * follows.
	 */
	public void checkBetaTester() {
		MemberInfoRequestData requestData = new MemberInfoRequestData();
		MemberInfoInterface iface = new MemberInfoInterface(context, this);
		iface.requestCheckMemberQueryMember(requestData);
	}

	public void findMemberId() {
		AffiliateCardInfoRequestData requestData = new AffiliateCardInfoRequestData();
		// The response goes to a MemberCardInfoListener wrapping this object, because this class
		// does not implement the affiliate card listener itself.
		AffiliateCardInfoInterface iface = new AffiliateCardInfoInterface(context, new MemberCardInfoListener(this));
		iface.requestCheckAffiliateCard(requestData);
	}

	public void updateMemberInfo() {
		MemberInfoRequestData requestData = new MemberInfoRequestData();
		MemberInfoInterface iface = new MemberInfoInterface(context, this);
		iface.requestCheckMemberQueryMember(requestData);
	}

	public void updateSimpleSetupInfo() {
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		// The member card and phone numbers identify whose status is queried; the reply arrives in
		// onReceivedSimpleSetupInfoResult.
		String mdn = tmoneyData.getCardNumber();
		String telNo = tmoneyData.getTelNumber();
		requestData.setMemberCardNo(mdn);
		requestData.setMemberTelNo(telNo);
		SimpleSetupInfoInterface iface = new SimpleSetupInfoInterface(context, this);
		iface.requestMyStatus(requestData);
	}

	/**
	 * 송수신 상태 코드에 따라 간편 설정 목록 요청
	 * 
	 * @param sendStatus
	 */
	private void dispatchSendStatus(String sendStatus) {
		LogHelper.d(tag, tag + TagCheckItem.decodeString("") + sendStatus);
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		// The status code is set before branching, but the first branch reports success without
		// sending the prepared request.
		requestData.setSimpleSetupStatusCode(UnLockKeyInstance.decryptString(""));
		SimpleSetupInfoInterface iface = new SimpleSetupInfoInterface(context, this);
		// One status ends the run successfully, one queries lists as sender, and one as receiver;
		// a status matching none sends nothing and fires no callback.
		if (sendStatus.equals("")) {
			if (checkListener != null) {
				checkListener.OnMemberInfoCheckResultSuccess();
			}
		} else if (sendStatus.equals("")) {
			requestData.setSendMemberCardNo(tmoneyData.getCardNumber());
			requestData.setSendMemberTelNo(tmoneyData.getTelNumber());
			iface.requestSimpleSetupListForKing(requestData);
		} else if (sendStatus.equals("")) {
			requestData.setReceiveMemberCardNo(tmoneyData.getCardNumber());
			requestData.setReceiveMemberTelNo(tmoneyData.getTelNumber());
			iface.requestSimpleSetupListForPrince(requestData);
		}
	}

	/**
	 * 실행 목록 요청(king), 목록을 모두 요청하면 포인트 선물 건수 요청
	 * 
	 * @param status
	 */
	private void requestKingExecutionList(String status) {
		// Once currentIndex reaches the list size, the walk ends and the chain moves on to the
		// point gift count.
		if (resultList.size() > currentIndex) {
			SimpleSetupData simpleSetupData = SimpleSetupData.getInstance(context);
			SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
			LogHelper.d(tag, tag + UnLockKeyInstance.decryptString("") + requestData);
			requestData.setProgressStatusCode(status);
			SimpleSetupInfoInterface iface = new SimpleSetupInfoInterface(context, this);
			String seq = resultList.get(currentIndex).getSimpleSetupSeq();
			requestData.setSimpleSetupSeq(seq);
			String mdn = tmoneyData.getCardNumber();
			String telNo = tmoneyData.getTelNumber();
			requestData.setSendMemberCardNo(mdn);
			requestData.setSendMemberTelNo(telNo);
			// The search window runs from the stored update date to the value returned by
			// setReceiveExcutionLastGetDate.
			String rangeStart = simpleSetupData.getExcutionDataUpdateDate();
			String rangeEnd = simpleSetupData.setReceiveExcutionLastGetDate();
			requestData.setSearchStartDate(rangeStart);
			requestData.setSearchEndtDate(rangeEnd);
			requestData.setCurrentPage("");
			requestData.setPageSize("");
			iface.requestExcutionListForKing(requestData);
			// Incremented after sending, so the next execution-list response requests the
			// following entry.
			currentIndex++;
		} else {
			requestPointGiftCount2();
		}
	}

	/**
	 * 실행 목록 요청(prince)
	 * 
	 * @param status
	 */
	private void requestPrinceExecutionList(String status) {
		SimpleSetupData simpleSetupData = SimpleSetupData.getInstance(context);
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		// Only the first stored receive-side sequence (index 0) is requested.
		String seq = simpleSetupData.getSimpleSetupPrinceSeq(0);
		requestData.setSimpleSetupSeq(seq);
		requestData.setProgressStatusCode(status);
		requestData.setReceiveMemberCardNo(tmoneyData.getCardNumber());
		requestData.setReceiveMemberTelNo(tmoneyData.getTelNumber());
		String rangeStart = simpleSetupData.getExcutionDataUpdateDate();
		String rangeEnd = simpleSetupData.setReceiveExcutionLastGetDate();
		requestData.setSearchStartDate(rangeStart);
		requestData.setSearchEndtDate(rangeEnd);
		requestData.setCurrentPage("");
		requestData.setPageSize("");
		SimpleSetupInfoInterface iface = new SimpleSetupInfoInterface(context, this);
		iface.requestExcutionListForPrince(requestData);
	}

	/**
	 * Copies both sender and receiver numbers from the item, so the status change targets the pair
	 * named in that entry.
	 */
	private void changeExecutionStatus(SimpleSetupInfoResultData data, String status) {
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		String actSeq = data.getSimpleSetupActSeq();
		requestData.setSimpleSetupActSeq(actSeq);
		requestData.setSendMemberCardNo(data.getSendMemberCardNo());
		requestData.setSendMemberTelNo(data.getSendMemberTelNo());
		requestData.setReceiveMemberCardNo(data.getReceiveMemberCardNo());
		requestData.setReceiveMemberTelNo(data.getReceiveMemberTelNo());
		requestData.setProgressStatusCode(status);
		SimpleSetupInfoInterface iface = new SimpleSetupInfoInterface(context, this);
		iface.requestChangeExcutionStatus(requestData);
	}

	/**
	 * Requests gifts by member management number; both its result and error callbacks report
	 * success, making this the last step of most paths.
	 */
	private void requestPointGiftCount2() {
		LogHelper.d(tag, tag + TagCheckItem.decodeString(""));
		PointRequestData requestData = new PointRequestData();
		MemberData memberData = MemberData.getInstance(context);
		requestData.setMemberManageNo(memberData.getManageNumber());
		PointInterface iface = new PointInterface(context, this);
		iface.requestPointGiftCount(requestData);
	}

	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult result) {
		// The command names which request this response answers and selects the branch.
		String command = result.getCommand();
		if (command.equals("")) {
			// Depending on the beta flag, the chain restarts from the affiliate card lookup or
			// fails with the server result code and a fixed message.
			if (result.getIsBetaTester().equals("")) {
				findMemberId();
			} else {
				if (checkListener != null) {
					checkListener.OnMemberInfoCheckResultFail(Integer.parseInt(result.getResultCode()), UnLockKeyInstance.decryptString(""));
				}
			}
		} else if (command.equals("")) {
			// Registered members refresh member info first; everyone else goes straight to the
			// simple-setup status.
			if (MemberData.getInstance(context).isMember()) {
				updateMemberInfo();
			} else {
				updateSimpleSetupInfo();
			}
		} else if (command.equals("")) {
			updateSimpleSetupInfo();
		} else {
			// Unrecognised commands end the run with the server's code and message.
			if (checkListener != null) {
				checkListener.OnMemberInfoCheckResultFail(Integer.parseInt(result.getResultCode()), result.getResultMessage());
			}
		}
	}

	@Override
	public void onReceivedMemberError(String code, String message) {
		LogHelper.d(tag, tag + TagCheckItem.decodeString("") + message);
		if (checkListener != null) {
			checkListener.OnMemberInfoCheckResultFail(Integer.parseInt(code), message);
		}
	}

	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) {
		LogHelper.d(tag, UnLockKeyInstance.decryptString("") + result.getResultListCount());
		LogHelper.d(tag, TagCheckItem.decodeString("") + result.getResultList());
		String command = result.getCommand();
		// A status response with data branches on its send/receive status; without data, it skips
		// to the point gift count.
		if (command.equals("")) {
			SimpleSetupInfoResultData resultData = result.getResultData();
			if (resultData != null) {
				dispatchSendStatus(resultData.getSendRecvStatusCode());
			} else {
				requestPointGiftCount2();
			}
		} else if (command.equals("")) {
			// An empty list skips to the point gift count; otherwise the list is kept and the walk
			// starts at currentIndex.
			if (result.getResultListCount() > 0) {
				resultList = result.getResultList();
				requestKingExecutionList(UnLockKeyInstance.decryptString(""));
			} else {
				requestPointGiftCount2();
			}
		} else if (command.equals("")) {
			if (result.getResultListCount() > 0) {
				requestPrinceExecutionList(TagCheckItem.decodeString(""));
			} else {
				requestPointGiftCount2();
			}
		} else if (command.equals("")) {
			// Each execution-list response asks for the next entry, looping until currentIndex
			// passes the end.
			requestKingExecutionList(UnLockKeyInstance.decryptString(""));
		} else if (command.equals("")) {
			// The status change is skipped when a received gift count is already stored or the
			// list is empty; otherwise only the first item is changed.
			if (tmoneyData.getSimpleSetupGiftRecv() > 0 || result.getResultListCount() <= 0) {
				requestPointGiftCount2();
			} else {
				changeExecutionStatus(result.getResultList().get(0), "");
			}
		} else if (command.equals("")) {
			requestPointGiftCount2();
		}
	}

	@Override
	public void onReceivedSimpleSetupInfoError(String code, String message, String reason) {
		// Simple-setup errors never fail the check; the chain continues with the point gift count.
		requestPointGiftCount2();
	}

	@Override
	public void onReceivedPointResult(PointResult result) {
		if (checkListener != null) {
			checkListener.OnMemberInfoCheckResultSuccess();
		}
	}

	@Override
	public void onReceivedPointError(String code, String message, String reason) {
		// A point lookup error still reports success, so this step cannot fail the check.
		if (checkListener != null) {
			checkListener.OnMemberInfoCheckResultSuccess();
		}
	}
}
