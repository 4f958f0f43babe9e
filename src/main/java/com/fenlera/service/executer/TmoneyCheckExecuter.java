/*
 * Checks a USIM for the Tmoney applet and reads its details, reporting the outcome only through
 * the registered listener. It sends SELECT and, on status 9000, takes the card number and user
 * code from that response. It then sends GET DATA for a version byte and a life-cycle byte, and
 * takes an alias from the SELECT response. Results collect in fields and are passed on once by
 * onTmoneyCheckResult, so the listener must be set before execute runs. Status 6A82 or 6A88 is
 * reported as success, with the card fields left unread.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.fenlera.service.TmoneyServiceConstants;
import com.fenlera.service.listener.OnTmoneyCheckListener;
import com.fenlera.service.utility.TmoneyEx;

/**
 * Tmoney 체크 실행자
 */
public class TmoneyCheckExecuter extends Executer {
    private final String TAG = TmoneyCheckExecuter.class.getSimpleName();

    /**
     * Status word of the SELECT response as text; it is null if SELECT never ran, and it is passed
     * to both callbacks. None of these fields is cleared at the start of execute, so a later run
     * on the same object can report values left from an earlier one.
     */
    private String mSwCode;
    private String mCardNo;
    private String mUserCode;
    private int mVersion;
    private String mLifeCycle;
    private String mAlias;
    
    private TmoneyEx mTmoneyEx;
    private OnTmoneyCheckListener mOnTmoneyCheckListener;


    /**
     * Constructor...
     * @param context Context
     */
    public TmoneyCheckExecuter(Context context) {
        super(context);
        mTmoneyEx = new TmoneyEx();
    }

    /**
     * Tmoney 체크 실행 결과 리스너 등록
     * @param l {@link OnTmoneyCheckListener}
     */
    public void setOnTmoneyCheckListener(OnTmoneyCheckListener l) {
        mOnTmoneyCheckListener = l;
    }


    @Override
    public int execute(UsimInstance usimInstance) {
        LogHelper.d(TAG, TAG + " >>>>> execute");

        int resultCode;
        String resultMessage = "";
        // Each failure sets resultCode and breaks out of this block, so the listener call after it
        // runs once for every outcome.
        check: {
            if (usimInstance == null) {
                resultCode = 31;
                break check;
            }

            try {
                usimInstance.open();
                // A negative channel means none was opened; breaking out of the try still runs the
                // finally, so the instance is closed.
                if (usimInstance.getChannel() < 0) {
                    resultCode = 32;
                    break check;
                }

                // SELECT 전송
                byte[] res = usimInstance.transmitAPDU(mTmoneyEx.getApduSelect());
                TmoneyApduResSelect resSelect = new TmoneyApduResSelect(res);
                LogHelper.d(TAG, TAG + " >>>>> getData " + resSelect.isbResData());
                LogHelper.d(TAG, TAG + " >>>>> getData " + resSelect.getSW());
                mSwCode = resSelect.getSW();
                // These two statuses give result 0, so the success callback fires with the card
                // number, user code, version, life cycle and alias not read in this run.
                if ("6A82".equals(mSwCode) || "6A88".equals(mSwCode)) {
                    resultCode = 0;
                    break check;
                }
                if (!"9000".equals(mSwCode)) {
                    resultCode = 30;
                    break check;
                }
                mCardNo = resSelect.getIDep();
                mUserCode = resSelect.getUSERCODE();
                LogHelper.d(TAG, TAG + " >>>>> mCardNo : " + mCardNo);
                LogHelper.d(TAG, TAG + " >>>>> mUserCode : " + mUserCode);

                // GET DATA 전송
                try {
                    byte[] response = usimInstance.transmitAPDU(TmoneyServiceConstants.GET_DATA);
                    LogHelper.d(TAG, TAG + " >>>>> response : " + ByteHelper.toHexString(response));
                    byte[] appCode = new byte[4];
                    byte[] appVersion = new byte[1];
                    byte[] lifeCycle = new byte[1];
                    // The response must be at least 22 bytes; a shorter one makes arraycopy throw,
                    // and the inner catch handles it.
                    System.arraycopy(response, 8, appCode, 0, 4);
                    System.arraycopy(response, 10, appVersion, 0, 1);
                    System.arraycopy(response, 21, lifeCycle, 0, 1);
                    // The version byte's hex text is read as a decimal number: 0x12 gives "12" and
                    // then 12, while a byte whose hex has a letter, such as 0x1A, makes parseInt
                    // throw, leaving the life cycle and alias unset.
                    mVersion = Integer.parseInt(ByteHelper.toHexString(appVersion));
                    mLifeCycle = ByteHelper.toHexString(lifeCycle);

                    // 별칭은 SELECT 응답에서 추출
                    byte[] buffer = new byte[5];
                    // Five bytes from offset 16 of the SELECT response become a 10-character hex
                    // alias, so that response needs at least 21 bytes.
                    System.arraycopy(res, 16, buffer, 0, 5);
                    mAlias = ByteHelper.toHexString(buffer);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                resultCode = 0;
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception from open, transmit or parsing maps to 31, the same code as a null
                // instance.
                resultCode = 31;
            } finally {
                if (usimInstance != null) {
                    try {
                        // Close failures are only printed, so they cannot replace the result code.
                        usimInstance.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        onTmoneyCheckResult(resultCode, resultMessage);
        // The return value is always 0; the result reaches callers only through the listener.
        return 0;
    }

    /**
     * 결과 리턴
     * @param errorCode	에러코드
     * @param message 			에러메시지
     */
    private void onTmoneyCheckResult(int errorCode, String message) {
        // Exceptions thrown by the listener are caught here, so they do not leave execute.
        try {
            if (mOnTmoneyCheckListener != null) {
            	if (errorCode == 0) {
            		mOnTmoneyCheckListener.onTmoneyCheckSuccess(mSwCode, mVersion, mLifeCycle, mAlias, mCardNo, mUserCode);
            	} else {
            		mOnTmoneyCheckListener.onTmoneyCheckFail(errorCode, message, mSwCode);
            	}
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
