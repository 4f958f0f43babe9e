/*
 * Sends an acknowledgement to a socket server together with data read from the card. execute opens
 * the card, selects the applet and reads card number, user code, balance and a list of purse
 * records. It then packs these with the values given to the constructor into one packet for
 * mIOExecuter and parses the reply. The outcome goes to the listener, and the method returns the
 * balance, not the result code.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduResBalance;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.ResultDADTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataAD;
import com.soldarix.io.parser.ParserDA;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.fenlera.service.listener.OnTmoneyListener;
import com.fenlera.service.utility.TmoneyEx;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 *
 * Tmoney Ack Executer
 * 
 *
 */
public class TmoneyAckExecuter extends Executer {

    private final String TAG = TmoneyAckExecuter.class.getSimpleName();

    private IOExecuter mIOExecuter;

    private OnTmoneyListener mOnTmoneyListener;
    /**
     * Card number, user code and balance are filled during execute and passed to the listener on
     * success. They are not reset between calls.
     */
    private String mCardNo = "";
    private String mUserCode = "";
    private int mBalance = 0;

    private TmoneyEx mTmoneyEx = new TmoneyEx();

    private String mTelecomFromAppCode;
    private String mPlatform;
    private String mUserNo;

    private String mAckId;
    private String mAckTime;
    private byte[] mAckResult;

    /**
     * Tmoney Ack Executer 생성자
     * 
     *
     */
    public TmoneyAckExecuter(Context context, String ip, int port, int timeout, 
                             String telecomFromAppCode, String platform, String userNo, String ackId, String ackTime, byte[] ackResult){
        super(context);

        // One IOExecuter is created per instance and closed at the end of every execute.
        mIOExecuter = new IOExecuter(ip, port, timeout);

        mTelecomFromAppCode = telecomFromAppCode;
        mPlatform = platform;
        mUserNo = userNo;

        mAckId = ackId;
        mAckTime = ackTime;
        mAckResult = ackResult;
    }

    /**
     * Tmoney Ack 결과 리스너 설정
     * 
     */
    public void setOnTmoneyListener(OnTmoneyListener onTmoneyListener) {
        mOnTmoneyListener = onTmoneyListener;
    }

    /**
     *  ack 수행
     *  
     *  @return  평가된 TMoney 잔액 
     */
    @Override
    public int execute(UsimInstance usimInstance){
        LogHelper.d(TAG, TAG + " >>>>> execute");
        int resultCode;
        String resultMessage = "";
        
        // With a null instance the card is never touched, and the return value is whatever
        // mBalance already holds, which is 0 on a first call.
        if(usimInstance == null) {
            resultCode = 31;
            resultMessage = "";
        } else {
            byte[] revApduSelect = null;
            int idx = 0;

            try {
                usimInstance.open();

                // A negative channel means the open failed, and the result is 32.
                if(usimInstance.getChannel() >= 0) {
                    revApduSelect = usimInstance.transmitAPDU(mTmoneyEx.getApduSelect());
                    TmoneyApduResSelect tmoneyApduResSelect = new TmoneyApduResSelect(revApduSelect);
                    LogHelper.d(TAG, TAG + " >>>>> tmoneyApduResSelect.isbResData() : " + tmoneyApduResSelect.isbResData());
                    LogHelper.d(TAG, TAG + " >>>>> tmoneyApduResSelect.getSW() : " + tmoneyApduResSelect.getSW());

                    // The select reply must carry data and status word "9000", otherwise the
                    // result is 21.
                    if(tmoneyApduResSelect.isbResData() && "9000".equals(tmoneyApduResSelect.getSW())) {
                        mCardNo = tmoneyApduResSelect.getIDep();
                        mUserCode = tmoneyApduResSelect.getUSERCODE();

                        TmoneyApduResBalance tmoneyApduResBalance = mTmoneyEx.getBalance(usimInstance);
                        if(tmoneyApduResBalance.isbResData() && "9000".equals(tmoneyApduResBalance.getSW())) {
                            mBalance = tmoneyApduResBalance.getBalance();
                        } else {
                            // A failed balance read does not stop the acknowledgement. It only
                            // makes the returned and reported balance -1.
                            mBalance = -1;
                        }

                        idx = 0;
                        // 560 bytes hold 20 records of 28 bytes each, and slots past the copied
                        // records stay zero. More than 20 records, or a record shorter than 28
                        // bytes, makes arraycopy throw, and that ends as 22.
                        byte[] revAPDUSum = new byte[560];
                            
                        for(int i = 0; i < revAPDUSum.length; i++) {
                            revAPDUSum[i] = 0;
                        }

                        List<byte[]> list = mTmoneyEx.getPurseListBytes(usimInstance);
                        for(int i = 0; i < list.size(); i++) {
                            System.arraycopy(list.get(i), 0, revAPDUSum, idx, 28);
                            idx = idx + 28;
                        }

                        PacketDataAD packetData = new PacketDataAD(getContext());
                        Packet packet  = new Packet(packetData.getType(), packetData.getBodyTotalLenByte());
                        packet.setBody(packetData.makeBody(mTelecomFromAppCode, mPlatform, mCardNo, mUserNo, mAckId, mAckTime, mAckResult, revAPDUSum));

                        // Blocks on the socket exchange. An IOException from it gives 52, and a
                        // TimeoutException gives 53.
                        byte[] resPacket = mIOExecuter.execute(1505, packet.getBytes());

                        ParserDA parserDA = new ParserDA(getContext());

                        ResultDADTO resultDADTO = (ResultDADTO)parserDA.execute(resPacket);

                        // Only server code "00" counts as success. Anything else, or a null DTO or
                        // code, gives 500, with the server's message when a DTO was parsed.
                        if(resultDADTO == null || resultDADTO.getCode() == null || !"00".equals(resultDADTO.getCode())) {
                            resultCode = 500;  //Server Packet
                            if(resultDADTO != null) {
                                resultMessage = resultDADTO.getMessage();
                            }
                        } else {
                            resultCode = 0;
                            resultMessage = "";
                        }
                    } else {
                        resultCode = 21;
                        resultMessage = "";
                    }
                } else {
                    resultCode = 32;
                    resultMessage = "";
                }
            } catch (IOException e) {
                e.printStackTrace();
                resultCode = 52;
                resultMessage = "";
            } catch (TimeoutException e) {
                resultCode = 53;
                resultMessage = "";
                e.printStackTrace();
            } catch (Exception e) {
                resultCode = 22;
                resultMessage = "";
                e.printStackTrace();
            } finally {
                // Card and socket are both closed on every path, and a failure in one close does
                // not skip the other.
                try {
                    if(usimInstance != null) {
                        usimInstance.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if(mIOExecuter != null) {
                        mIOExecuter.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        // The listener is called once per execute, and on success it receives the card number,
        // user code and balance.
        onTmoneyAckResult(resultCode, resultMessage);

        return mBalance;
    }

    /**
     * Tmoney Ack 결과 리스너 호출
     * 
     */
    private void onTmoneyAckResult(int resultCode, String resultMessage) {
        // Exceptions thrown by the listener are printed and swallowed, so they never leave
        // execute.
        try {
            if(mOnTmoneyListener != null) {
                if(resultCode == 0) {
                    mOnTmoneyListener.onTmoneySuccess(mCardNo, mUserCode, mBalance);
                } else {
                    mOnTmoneyListener.onTmoneyFail(resultCode, resultMessage);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
