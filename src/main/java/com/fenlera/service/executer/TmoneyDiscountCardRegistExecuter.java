/*
 * Registers a discount card by combining USIM APDU exchanges with two server exchanges. SELECT
 * gives the card number and user code, and a further APDU's response goes, with the SELECT
 * response and the user fields, into a 3-U packet sent as 6003. The chip command the server
 * returns is sent to the USIM. The card is selected again, and the chip's response goes with the
 * server's transaction id in a 4-U packet sent as 6004. On code "00" the balance is read. A failed
 * step sets its own result code and leaves the labeled block. The finally closes the USIM and the
 * IOExecuter, then the listener is told once and execute returns mBalance.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResBalance;
import com.soldarix.apdu.TmoneyApduResInitParameter;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result3UDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataU3;
import com.soldarix.io.packet.PacketDataU4;
import com.soldarix.io.parser.Parser3U;
import com.soldarix.io.parser.Parser4U;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.fenlera.service.listener.OnTmoneyDiscountCardRegistListener;
import com.fenlera.service.utility.TmoneyEx;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/**
 * Tmoney 할인카드 등록 실행자
 */
public class TmoneyDiscountCardRegistExecuter extends Executer {
    private final String TAG = TmoneyDiscountCardRegistExecuter.class.getSimpleName();

    private IOExecuter mIOExecuter;
    private String mTelecomFromAppCode;
    private String mPlatform;
    private String mGubun;
    private String mUserNo;
    private String mJumin;
    private String mName;
    private String mPJumin;
    private String mPName;
    private String mBirthDay;    

	/**
	 * These start as "" and 0, so a run that fails before SELECT reports empty values. They
	 * persist across runs on the same object.
	 */
	private String mCardNo = "";
	private String mUserCode = "";
	/**
	 * execute returns this on every path. Only a successful balance read at the end sets it, so on
	 * a fresh object a failed run returns 0.
	 */
	private int mBalance = 0;

    private OnTmoneyDiscountCardRegistListener mOnTmoneyDiscountCardRegistListener;

	public final boolean USE_SAMSUNG_CI = true; 
    public TmoneyDiscountCardRegistExecuter(Context context
    		, String ip, int port, int timeout
            , String telecomFromAppCode
            , String platform
            , String gubun
            , String userNo
            , String jumin
            , String name
            , String pJumin
            , String pName
            , String birthDay
            ) {
        super(context);
        // The ip, port and timeout serve only this IOExecuter; the other arguments are kept as
        // given and used as the packet body fields.
        mIOExecuter = new IOExecuter(ip, port, timeout);
        mTelecomFromAppCode = telecomFromAppCode;
        mPlatform = platform;
        mGubun = gubun;
        mUserNo = userNo;
        mJumin = jumin;
        mName = name;
        mPJumin = pJumin;
        mPName = pName;
        mBirthDay = birthDay;
    }

    /**
     * Tmoney 할인카드 등록 실행 리스너 등록
     * @param l {@link OnTmoneyDiscountCardRegistListener}
     */
    public void setOnTmoneyDiscountCardRegistListener(OnTmoneyDiscountCardRegistListener l) {
        mOnTmoneyDiscountCardRegistListener = l;
    }


    @Override
    public int execute(UsimInstance usimInstance) {
        LogHelper.d(TAG, TAG + " >>>>> execute");

        int resultCode;
        String resultMessage = "";

        register: {
            if (usimInstance == null) {
            	resultCode = 31;
                break register;
            }

            try {
                usimInstance.open();

                if (usimInstance.getChannel() < 0) {
                	resultCode = 32;
                    break register;
                }

                // SELECT 전송
                TmoneyEx tmoneyEx = new TmoneyEx();
                byte[] res = usimInstance.transmitAPDU(tmoneyEx.getApduSelect());
                TmoneyApduResSelect resSelect = new TmoneyApduResSelect(res);
                LogHelper.d(TAG, TAG + " >>>>> getData " + resSelect.isbResData());
                LogHelper.d(TAG, TAG + " >>>>> getData " + resSelect.getSW());
                // The response must have data and status 9000; otherwise the result is 21.
                if (!resSelect.isbResData() || !"9000".equals(resSelect.getSW())) {
                	resultCode = 21;
                    break register;
                }
                mCardNo = resSelect.getIDep();
                mUserCode = resSelect.getUSERCODE();

                // APDU 전송
                byte[] resIParam = usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(
                		8, 
                		(byte) 0x00, 
                		(byte) 0x08, 
                		(byte) 0x00, 
                		0x00, 
                		(byte) 0x00));
                // The raw response resIParam is passed unchanged into the 3-U body together with
                // the first SELECT response; if it has no data or its status is not 9000, the
                // result is 27.
                TmoneyApduResInitParameter resInitParameter = new TmoneyApduResInitParameter(resIParam);
                LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_PARAM_UP " + resInitParameter.isbResData());
                LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_PARAM_UP " + resInitParameter.getSW());
                if (!resInitParameter.isbResData() || !"9000".equals(resInitParameter.getSW())) {
                	resultCode = 27;
                    break register;
                }

                // 서버 통신 3-U
                PacketDataU3 packetDataU3 = new PacketDataU3(getContext(), true);
                // The packet header is built from the body's type and total length before the body
                // is set.
                Packet packet = new Packet(packetDataU3.getType(), packetDataU3.getBodyTotalLenByte());
                packet.setBody(packetDataU3.makeBody(
                        mTelecomFromAppCode
                        , mPlatform
                        , mCardNo
                		, mGubun
                        , mUserNo
                        , mJumin
                        , mName
                        , mPJumin
                        , mPName
                        , res
                        , resIParam
                        , mBirthDay
                        , ""
                        ));

                // From here res holds the server's reply, not the SELECT response; the SELECT
                // bytes were already passed to makeBody above.
                res = mIOExecuter.execute(6003, packet.getBytes());
                Parser3U parser3U = new Parser3U(getContext());
                Result3UDTO resultDTO = (Result3UDTO) parser3U.execute(res);

                // Only code "00" goes on. A null DTO, a null code or any other code gives 500,
                // with the server's message when a DTO exists.
                if (resultDTO == null || resultDTO.getCode() == null || !"00".equals(resultDTO.getCode())) {
                	resultCode = 500;
                	if (resultDTO != null) {
                		resultMessage = resultDTO.getMessage();
                	}
                    break register;
                }

                byte[] parChip = resultDTO.getParChip();
                // APDU 전송
                byte[] resParChip = usimInstance.transmitAPDU(parChip);

                // SELECT 전송
                res = usimInstance.transmitAPDU(tmoneyEx.getApduSelect());
                resSelect = new TmoneyApduResSelect(res);
                LogHelper.d(TAG, TAG + " >>>>> getData " + resSelect.isbResData());
                LogHelper.d(TAG, TAG + " >>>>> getData " + resSelect.getSW());
                if (!resSelect.isbResData() || !"9000".equals(resSelect.getSW())) {
                	resultCode = 21;
                    break register;
                }
                mCardNo = resSelect.getIDep();
                mUserCode = resSelect.getUSERCODE();

                // 서버 통신 4-U
                PacketDataU4 packetDataU4 = new PacketDataU4(getContext());
                packet = new Packet(packetDataU4.getType(), packetDataU4.getBodyTotalLenByte());
                packet.setBody(packetDataU4.makeBody(
                		mTelecomFromAppCode
                        , mPlatform
                        , mCardNo
                        , mUserNo
                        , resultDTO.getTransId()
                        , resParChip
                        , mUserCode
                        , mGubun
                        ));
                // The transaction id from the 3-U result links this 4-U exchange to the first one.
                res = mIOExecuter.execute(6004, packet.getBytes());
                Parser4U parser4U = new Parser4U(getContext());
                ResultDTO galactusResultDTO = (ResultDTO) parser4U.execute(res);
                // The 4-U reply follows the same rule as 3-U: anything other than code "00" gives
                // 500.
                if (galactusResultDTO == null || galactusResultDTO.getCode() == null || !"00".equals(galactusResultDTO.getCode())) {
                    resultCode = 500;
                    if (galactusResultDTO != null) {
                        resultMessage = galactusResultDTO.getMessage();
                    }
                    break register;
                }
                // Success is set before the balance read. A read without data or with a non-9000
                // status keeps 0 and leaves the balance as it was, but an exception during it
                // reaches the catches below and replaces 0.
                resultCode = 0;

                TmoneyApduResBalance resBalance = tmoneyEx.getBalance(usimInstance);
                if (resBalance.isbResData() && "9000".equals(resBalance.getSW())) {
                	mBalance = resBalance.getBalance();
                }
                
            } catch (IOException e) {
                e.printStackTrace();
                // IOException maps to 52 and TimeoutException to 53. These catches must come
                // before catch (Exception), which maps everything else, including a failed cast of
                // a parser result, to 31.
                resultCode = 52;
            } catch (TimeoutException t) {
                resultCode = 53;
                t.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                resultCode = 31;
            } finally {
                if (usimInstance != null) {
                    try {
                        usimInstance.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // This has its own try, so a failed USIM close does not skip closing the
                // IOExecuter.
                try {
                	if (mIOExecuter != null) {
                		mIOExecuter.close();
                	}
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        onTmoneyDiscountCardRegistResult(resultCode, resultMessage);
        // The balance is returned whatever the result code; callers learn success or failure only
        // from the listener.
        return mBalance;
    }

    /**
     * 등록 결과 리턴
     * @param errorCode	에러코드
     * @param message	에러메시지
     */
    private void onTmoneyDiscountCardRegistResult(int errorCode, String message) {
        // Exceptions thrown by the listener are printed and kept from leaving execute.
        try {
            if (mOnTmoneyDiscountCardRegistListener != null) {
            	if (errorCode == 0) {
            		mOnTmoneyDiscountCardRegistListener.onTmoneyDiscountCardRegistSuccess(mCardNo, mUserCode, mBalance);
            	} else {
            		mOnTmoneyDiscountCardRegistListener.onTmoneyDiscountCardRegistFail(errorCode, message);
            	}
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
