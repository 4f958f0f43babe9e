/*
 * Reads a fixed-layout membership record from the USIM and reports its four fields to an optional
 * OnGspopCheckListener. execute opens the USIM and selects the applet with the command from
 * TmoneyEx. Only when the select status is "9000" does it send GspopConstants.READ_GSPOP_DATA and
 * split the response into hex strings. The outcome always goes through onGspopCheckResult, and
 * execute returns 0 in every case.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.soldarix.utils.helper.ByteHelper;
import com.fenlera.gspop.constants.GspopConstants;
import com.fenlera.service.listener.OnGspopCheckListener;
import com.fenlera.service.utility.TmoneyEx;

public class GspopCheckExecuter extends Executer {
    private final String TAG = GspopCheckExecuter.class.getSimpleName();
    private OnGspopCheckListener mOnGspopCheckListener;
    private TmoneyEx mTmoneyEx = new TmoneyEx();
    private String mMembershipCode;
    private String mMembershipCardNumber;
    private String mValidDate;
    private String mRfu;

    public GspopCheckExecuter(Context context) {
        super(context);
    }

    public void setOnGspopCheckListener(OnGspopCheckListener onGspopCheckListener) {
        this.mOnGspopCheckListener = onGspopCheckListener;
    }

    @Override
    public int execute(UsimInstance usim) {
        LogHelper.d(this.TAG, this.TAG + " >>>>> execute");
        // Stays 31 when usim is null, and is set to 31 again when opening or selecting throws.
        int result = 31;
        String errMessage = "";
        if(usim != null) {
            try {
                usim.open();
                // A negative channel gives 32, and a select status other than "9000" gives 30.
                if(usim.getChannel() >= 0) {
                    byte[] selectResponse = usim.transmitAPDU(this.mTmoneyEx.getApduSelect());
                    TmoneyApduResSelect resSelect = new TmoneyApduResSelect(selectResponse);
                    if("9000".equals(resSelect.getSW())) {
                        try {
                            byte[] response = usim.transmitAPDU(GspopConstants.READ_GSPOP_DATA);
                            // The response is split at fixed offsets: bytes 0-5 membership code,
                            // 6-13 card number, 14-17 valid date and 18-65 rfu, so it needs at
                            // least 66 bytes. Each slice is stored as hex, so the 6-byte code
                            // becomes 12 characters.
                            byte[] membershipCode = new byte[6];
                            byte[] membershipCardNumber = new byte[8];
                            byte[] validDate = new byte[4];
                            byte[] rfu = new byte[48];
                            System.arraycopy(response, 0, membershipCode, 0, membershipCode.length);
                            System.arraycopy(response, 6, membershipCardNumber, 0, membershipCardNumber.length);
                            System.arraycopy(response, 14, validDate, 0, validDate.length);
                            System.arraycopy(response, 18, rfu, 0, rfu.length);
                            this.mMembershipCode = ByteHelper.toHexString(membershipCode);
                            this.mMembershipCardNumber = ByteHelper.toHexString(membershipCardNumber);
                            this.mValidDate = ByteHelper.toHexString(validDate);
                            this.mRfu = ByteHelper.toHexString(rfu);
                            result = 0;
                        } catch (Exception e) {
                            e.printStackTrace();
                            result = 0;
                        }
                    } else {
                        result = 30;
                    }
                } else {
                    result = 32;
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = 31;
            } finally {
                // The USIM is closed on every path after open, and a failure while closing is only
                // printed.
                if(usim != null) {
                    try {
                        usim.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }

        this.onGspopCheckResult(result, errMessage);
        return 0;
    }

    private void onGspopCheckResult(int resultCode, String resultMessage) {
        try {
            // With no listener set, the result is dropped. Exceptions thrown by the listener are
            // caught and printed, so they never reach execute.
            if(this.mOnGspopCheckListener != null) {
                if(resultCode == 0) {
                    this.mOnGspopCheckListener.onGspopCheckSuccess(this.mMembershipCode, this.mMembershipCardNumber, this.mValidDate, this.mRfu);
                } else {
                    this.mOnGspopCheckListener.onGspopCheckFail(resultCode, resultMessage);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
