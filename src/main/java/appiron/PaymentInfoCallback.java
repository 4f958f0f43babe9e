package appiron;

import android.os.Message;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.dto.AffiliateCardInfoResultData;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/**
 * GspopPaymentInstance: the server's payment order is paid from the card by an in-app purchase.
 * GspopTmoneyFeePaymentDialog: the card is read, so the fee payment starts (or its error is shown).
 */
public class PaymentInfoCallback implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener, OnTmoneyInfoListener {
	private GspopPaymentInstance instance;
	private String productId;
	private String payMethodCode;
	private GspopTmoneyFeePaymentDialog dialog;

	public PaymentInfoCallback(GspopPaymentInstance instance, String productId, String payMethodCode) {
		this.instance = instance;
		this.productId = productId;
		this.payMethodCode = payMethodCode;
	}

	public PaymentInfoCallback(GspopTmoneyFeePaymentDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		AffiliateCardInfoResultData data = result.getResultData();
		if (data == null) {
			GspopPaymentInstance.accessNotifyFail(instance, -1, result.getResultMessage());
			return;
		}
		// startInAppPurchase hands its slots on to Tmoney.inAppPurchase as cpId, cpNm, userNm, reqAmt, fee, prodCd, prodNm, orderId, reqDh
		GspopPaymentInstance.accessStartInAppPurchase(instance, productId, payMethodCode, data.getCpId(),
				data.getCpNm(), data.getUserNm(), Integer.parseInt(data.getPymAmt()), 0, data.getProdCd(), data.getProdNm(), data.getOrderId(), data.getReqDh());
	}

	@Override
	public void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
		GspopPaymentInstance.accessNotifyFail(instance, CheckAffiliateCardCallback.toCode(errorCode), errorMsg);
	}

	// The card is read on the USIM task's thread: its answer goes to the dialog's infoHandler (PaymentInfoHandler).
	@Override
	public void onTmoneyInfoSuccess(String cardNO, String userCode, int balance) {
		dialog.infoHandler.sendEmptyMessage(0);
	}

	@Override
	public void onTmoneyInfoFail(int errorCode, String errorMessage) {
		dialog.infoHandler.sendMessage(Message.obtain(dialog.infoHandler, errorCode == 0 ? 1 : errorCode,
				errorMessage == null || errorMessage.isEmpty() ? TmoneyServiceMsg.getMsg(dialog, errorCode) : errorMessage));
	}
}
