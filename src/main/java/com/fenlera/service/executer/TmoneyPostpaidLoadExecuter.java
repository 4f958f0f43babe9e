/*
 * Runs a postpaid Tmoney top-up on a USIM card by alternating card APDU exchanges with two server
 * round trips. execute selects the card applet, sends an init-load command for the amount and
 * checks the starting balance. It then sends the card data in a 1X packet (4001), applies the load
 * APDU the server returns, and reports the card's answer in a 2X packet (4002). When the load is
 * not confirmed, getInitPurchase reopens the card to fetch an init-purchase response for that
 * report. Card number, user code and balances are fields filled during execute and read by
 * onTmoneyLoadResult, which passes the outcome to the listener set beforehand.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResInitLoad;
import com.soldarix.apdu.TmoneyApduResLoad;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result1XDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataX1;
import com.soldarix.io.packet.PacketDataX2;
import com.soldarix.io.parser.Parser1X;
import com.soldarix.io.parser.Parser2X;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.service.listener.OnTmoneyLoadListener;
import com.fenlera.service.utility.TmoneyEx;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/**
 * One instance carries the parameters of a single top-up request, all fixed in the constructor.
 */
public class TmoneyPostpaidLoadExecuter extends Executer {
    private final String TAG = TmoneyPostpaidLoadExecuter.class.getSimpleName();
    /**
     * Flags sent to the server in the 2X packet: Y when the load answers 9000 and the new balance
     * matches, X when it answers 9000 but the balance does not match, N when the status word is
     * not 9000.
     */
    final String LOAD_SUCCESS = "Y";
    final String LOAD_FAIL = "N";
    final String LOAD_ERROR = "X";
    private IOExecuter mIOExecuter;
    private String mTelecomFromAppCode;
    private String mPlatform;
    /**
     * Filled from the select response and passed to the success callback; stays empty if select
     * never succeeds.
     */
    private String mCardNo = "";
    private String mUserNo;
    private String mGubun;
    private String mWay;
    private String mPayMethod;
    private String mCardCmplCd;
    private String mPayMethodVal;
    /**
     * Requested amount without the fee; see execute for when the fee is added to what the card
     * receives.
     */
    private int mReqAmt = 0;
    private int mFee = 0;
    private String mLoadType;
    private String mUserCode = "";
    /**
     * mBeforeBalance comes from the init-load response; mAfterBalance is set only when the load is
     * confirmed, so it stays 0 otherwise and that 0 is what execute returns.
     */
    private int mBeforeBalance = 0;
    private int mAfterBalance = 0;
    /**
     * When positive, the load must fill the card exactly to this amount, e.g. max 500000 and
     * balance 480000 allow only nAmt 20000.
     */
    private int mLoadMaxAmt = 0;

    private TmoneyEx mTmoneyEx = new TmoneyEx();

    private OnTmoneyLoadListener mOnTmoneyLoadListener;

    /**
     * Without a listener, outcomes are computed but not delivered anywhere.
     */
    public void setOnTmoneyLoadListener(OnTmoneyLoadListener tmoneyLoadListener) {
        mOnTmoneyLoadListener = tmoneyLoadListener;
    }

    /**
     * The server connection object is built here from address, port and timeout; each other
     * argument is stored unchanged for the packets.
     */
    public TmoneyPostpaidLoadExecuter(Context context, String addr, int port, int timeOutMilliSec, String TELECOM_FROM_APP_CODE, String PLATFORM, String USER_NO, String GUBUN, String WAY, String PAY_METHOD, String CARD_CMPL_CD, String PAY_METHOD_VAL, int REQ_AMT, int FEE, String LOAD_TYPE, int loadMaxAmt) {
        super(context);

        mIOExecuter = new IOExecuter(addr, port, timeOutMilliSec);
        mTelecomFromAppCode = TELECOM_FROM_APP_CODE;
        mPlatform = PLATFORM;
        mUserNo = USER_NO;
        mGubun = GUBUN;
        mWay = WAY;
        mPayMethod = PAY_METHOD;
        mCardCmplCd = CARD_CMPL_CD;
        mPayMethodVal = PAY_METHOD_VAL;
        mReqAmt = REQ_AMT;
        mFee = FEE;
        mLoadType = LOAD_TYPE;
        mLoadMaxAmt = loadMaxAmt;
    }

    /**
     * Returns mAfterBalance (0 unless the load is confirmed, mBeforeBalance on a limit mismatch)
     * and reports one result code to the listener. 0 means success, 500 a failed load, 19 a limit
     * mismatch, 21/23 select or init-load failure, 31/32 card access problems, 52/53 network
     * errors.
     */
    @Override
    public int execute(UsimInstance usimInstance) {
        LogHelper.d(TAG, TAG + " >>>>> execute");

        // All exchange buffers start as empty arrays; each is replaced as its step runs.
        byte[] bResPackhead      = "".getBytes();    //PH로 부터 전달 받은 데이타.
        byte[] bApduInitLoad     = "".getBytes();    //APDU 요청 커멘드.
        byte[] bResInitLoad      = "".getBytes();    //APDU 응답 데이타.
        byte[] bApduLoad         = "".getBytes();    //APDU 요청 커멘드.
        byte[] bResLoad          = "".getBytes();    //APDU 응답 데이타.
        byte[] bResInitPurchase  = "".getBytes();

        String strTrdh = null;
        // Stays 10 only when the server's 1X reply parses to null, since no branch below then sets
        // a code.
        int resultCode = 10;
        String resultMessage = "";
        int nAmt = 0;

        // Reports 31 and returns 0 without touching the card or the network.
        if (usimInstance == null) {
            onTmoneyLoadResult(31, "");
            return mAfterBalance;
        }

        try {
            usimInstance.open();
                // A negative channel means no logical channel to the card was opened, reported as
                // 32.
                if (usimInstance.getChannel() >= 0) {
                    //거래일시 - 요구일시
                    strTrdh = DateTimeHelper.date("yyyyMMddHHmmss");

                    // Pay method "11" makes the card receive the fee too: 10000 requested plus 500
                    // fee gives nAmt 10500, while the 1X packet still gets mReqAmt and mFee
                    // separately.
                    nAmt = mReqAmt;
                    if ("11".equals(mPayMethod)) {
                        nAmt = mReqAmt + mFee;
                    }

                    // The raw select response is kept because the 1X packet forwards it to the
                    // server.
                    bResPackhead = usimInstance.transmitAPDU(mTmoneyEx.getApduSelect());
                    TmoneyApduResSelect tmoneyApduResSelect = new TmoneyApduResSelect(bResPackhead);
                    LogHelper.d(TAG, TAG + " >>>>> getData " + tmoneyApduResSelect.isbResData());
                    LogHelper.d(TAG, TAG + " >>>>> getData " + tmoneyApduResSelect.getSW());
                    if (tmoneyApduResSelect.isbResData() && "9000".equals(tmoneyApduResSelect.getSW())) {
                        mCardNo = tmoneyApduResSelect.getIDep();
                        mUserCode = tmoneyApduResSelect.getUSERCODE();
                        // Command index 3 builds the init-load APDU for nAmt; its response is
                        // forwarded in both packets.
                        bApduInitLoad = TmoneyApduCmd.getApduCmd(3, (byte)0x00, nAmt);
                        bResInitLoad = usimInstance.transmitAPDU(bApduInitLoad);
                        TmoneyApduResInitLoad tmoneyApduResInitLoad = new TmoneyApduResInitLoad(bResInitLoad);
                        LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_LOAD " + tmoneyApduResInitLoad.isbResData());
                        LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_LOAD " + tmoneyApduResInitLoad.getSW());

                        if( tmoneyApduResInitLoad.isbResData() && "9000".equals(tmoneyApduResInitLoad.getSW()) ) {
                            mBeforeBalance = tmoneyApduResInitLoad.getBalance();
                            LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_LOAD mLoadMaxAmt=" + mLoadMaxAmt);
                            LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_LOAD amount=" + nAmt);
                            LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_LOAD mBeforeBalance=" + mBeforeBalance);
                            // The mismatch path returns before any server call, and the finally
                            // block still closes the card and connection.
                            if(mLoadMaxAmt > 0) {
                                if ((mLoadMaxAmt - mBeforeBalance) != nAmt) {
                                    onTmoneyLoadResult(19, "");
                                    return mBeforeBalance;
                                }
                            }

                            PacketDataX1 packetD1 = new PacketDataX1(getContext());
                            // Header type and body length come from PacketDataX1 before the body
                            // is set.
                            Packet packet = new Packet(packetD1.getType(), packetD1.getBodyTotalLenByte());
                            packet.setBody(packetD1.makeBody(mTelecomFromAppCode, mPlatform, mCardNo, mUserNo, mGubun, mWay, mPayMethod, mCardCmplCd, mPayMethodVal, mReqAmt, mFee, bResPackhead, bResInitLoad, "", strTrdh, mLoadType, ""));
                            // Blocks on the server exchange; an IOException or TimeoutException
                            // jumps to the matching catch.
                            byte[] bResult = mIOExecuter.execute(4001, packet.getBytes());

                            //PH로 부터 전달 받은 데이타 파싱.
                            Parser1X p1 = new Parser1X(getContext());
                            Result1XDTO result1XDTO = (Result1XDTO) p1.execute(bResult);

                            // Code "00" means the server approved the load and supplied the load
                            // APDU to send to the card.
                            if (result1XDTO != null && result1XDTO.getCode() != null && "00".equals(result1XDTO.getCode())) {
                                String resultLoad;
                                bApduLoad = result1XDTO.getLoadApdu();
                                bResLoad = usimInstance.transmitAPDU(bApduLoad);
                                TmoneyApduResLoad tmoneyApduResLoad = new TmoneyApduResLoad(bResLoad);
                                LogHelper.d(TAG, TAG + " >>>>> tmoneyApduResLoad.isbResData() : " + tmoneyApduResLoad.isbResData());
                                LogHelper.d(TAG, TAG + " >>>>> tmoneyApduResLoad.getSW() : " + tmoneyApduResLoad.getSW());
                                if ("9000".equals(tmoneyApduResLoad.getSW())) {
                                    // The card must report the old balance plus nAmt, e.g. 3000
                                    // before and 10500 loaded must give 13500, or the result is X.
                                    if ((tmoneyApduResLoad.isbResData()) && (tmoneyApduResLoad.getBalance() == (mBeforeBalance + nAmt))) {
                                        resultLoad = LOAD_SUCCESS;
                                        mAfterBalance = tmoneyApduResLoad.getBalance();
                                        LogHelper.d(TAG, TAG + " >>>>> bal_load : " + mAfterBalance);
                                    }else{
                                        resultLoad = LOAD_ERROR;
                                    }
                                } else {
                                    resultLoad = LOAD_FAIL;
                                    // Only the N case keeps the 1X message as the reported text.
                                    resultMessage = result1XDTO.getMessage();
                                }

                                // 충전 결과가 성공이 아니면 INIT PURCHASE 실행
                                if (!resultLoad.equals(LOAD_SUCCESS)) {
                                    bResInitPurchase = getInitPurchase(usimInstance, 0);

                                    if (bResInitPurchase != null) {
                                        //충전 실패 이력 전달.
                                        LogHelper.d(TAG, TAG + ">>>load_record : " + ByteHelper.toHexString(bResInitPurchase));
                                    }
                                }

                                PacketDataX2 packetD2 = new PacketDataX2(getContext());
                                packet = new Packet(packetD2.getType(), packetD2.getBodyTotalLenByte());
                                // The 2X packet reports the load flag with the server's
                                // transaction number, the init-load and load responses, the load
                                // APDU, the init-purchase response and the same timestamp.
                                packet.setBody(packetD2.makeBody(mTelecomFromAppCode, mPlatform, mCardNo, mUserNo, resultLoad, result1XDTO.getTrNo(), bResInitLoad, bResLoad, result1XDTO.getLoadApdu(), bResInitPurchase, strTrdh));
                                bResult = mIOExecuter.execute(4002, packet.getBytes());

                                Parser2X p2 = new Parser2X(getContext());
                                ResultDTO resultDTO = (ResultDTO) p2.execute(bResult);
                                // The card is closed before the 2X reply is evaluated; the finally
                                // block closes it again inside its own try.
                                if (usimInstance != null) {
                                    usimInstance.close();
                                }

                                // Both branches pick the code from the card result alone, so a
                                // confirmed load reports 0 even if the server rejects the 2X
                                // packet; the server reply only changes the message.
                                if (resultDTO != null && resultDTO.getCode() != null && "00".equals(resultDTO.getCode())) {
                                    resultCode = LOAD_SUCCESS.equals(resultLoad) ? 0 : 500;
                                    resultMessage = "";
                                } else {
                                    resultCode = LOAD_SUCCESS.equals(resultLoad) ? 0 : 500;
                                    if (resultDTO != null) {
                                        resultMessage = resultDTO.getMessage();
                                    }
                                }
                            } else {
                                // Server refusal codes 70, SA and 61 map to 1002, 1004 and 1005;
                                // any other code gives 500, each with the server's message.
                                if (result1XDTO != null) {
                                    if ("70".equals(result1XDTO.getCode())) {
                                        resultCode = 1002;
                                        resultMessage = result1XDTO.getMessage();
                                    } else if ("SA".equals(result1XDTO.getCode())) {
                                        resultCode = 1004;
                                        resultMessage = result1XDTO.getMessage();
                                    } else if ("61".equals(result1XDTO.getCode())) {
                                        resultCode = 1005;
                                        resultMessage = result1XDTO.getMessage();
                                    } else {
                                        resultCode = 500;
                                        resultMessage = result1XDTO.getMessage();
                                    }
                                }
                            }
                        }else{
                            // Init-load failed or did not answer 9000.
                            resultCode = 23;
                        }
                    } else {
                        // Applet select failed or did not answer 9000.
                        resultCode = 21;
                    }
                } else {
                    resultCode = 32;
                }
        } catch (IOException e){
            e.printStackTrace();
            resultCode = 52;
            resultMessage = "";
        } catch (TimeoutException e){
            resultCode = 53;
            resultMessage = "";
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            resultCode = 31;
            resultMessage = "";

        } finally {
            // Each resource is closed in its own try so a failure closing the card does not skip
            // closing the connection.
            if(usimInstance != null) {
                try {
                    usimInstance.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                if (mIOExecuter != null) {
                    mIOExecuter.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs once for every path that reaches the end of the try; early returns above report on
        // their own.
        onTmoneyLoadResult(resultCode, resultMessage);
        return mAfterBalance;
    }

    /**
     * Returns the card's init-purchase response, or null when select fails or any exception
     * occurs; command index 5 is sent with amount 0.
     */
    private byte[] getInitPurchase(UsimInstance usimInstance, int nAmt) {
        byte[] bResInitPurchase  = null;

        byte[] bApduInitPurchase = null;

        try {
            // The open session is closed first so the select and purchase run on a freshly opened
            // card; a failure here is ignored.
            usimInstance.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            usimInstance.open();
                    byte[] bResPackhead = usimInstance.transmitAPDU(mTmoneyEx.getApduSelect());
                    TmoneyApduResSelect tmoneyApduResSelect = new TmoneyApduResSelect(bResPackhead);
                    // Only a 9000 select with data leads to the init-purchase command.
                    if (tmoneyApduResSelect.isbResData() && "9000".equals(tmoneyApduResSelect.getSW())) {
                        bApduInitPurchase = TmoneyApduCmd.getApduCmd(5, (byte)0x00, nAmt);

                        bResInitPurchase = usimInstance.transmitAPDU(bApduInitPurchase);
                    }
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            if(usimInstance != null) {
                try {
                    usimInstance.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                if (mIOExecuter != null) {
                    mIOExecuter.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return bResInitPurchase;
    }

    /**
     * Code 0 delivers card number, user code and both balances; any other code delivers the code
     * and message.
     */
    private void onTmoneyLoadResult(int resultCode, String resultMessage) {
        try {
            if( mOnTmoneyLoadListener != null ) {
                if (resultCode == 0) {
                    mOnTmoneyLoadListener.onTmoneyLoadSuccess(mCardNo, mUserCode, mBeforeBalance, mAfterBalance);
                } else {
                    mOnTmoneyLoadListener.onTmoneyLoadFail(resultCode, resultMessage);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
