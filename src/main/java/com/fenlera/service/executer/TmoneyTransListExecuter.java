/*
 * Reads card data through a UsimInstance, sends the card's transaction records to a server, and
 * reports the outcome to a listener. execute opens the instance and sends the select APDU from
 * TmoneyEx. When the status word is 9000, it reads the card number, user code, balance and
 * transaction list. A non-empty list is packed into one buffer, sent through IOExecuter and parsed
 * by ParserCA; an empty list counts as success without any server call. Every path closes the
 * instance and IOExecuter, then passes a response code to onTmoneyTransListResult, where 0 means
 * success.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduResBalance;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.ResultCADTO;
import com.soldarix.io.dto.ResultCARowDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataAC;
import com.soldarix.io.parser.ParserCA;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.fenlera.service.listener.OnTmoneyTransListListener;
import com.fenlera.service.utility.TmoneyEx;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeoutException;

public class TmoneyTransListExecuter extends Executer {
    private final String TAG = TmoneyTransListExecuter.class.getSimpleName();

    /**
     * execute fills these fields and onTmoneyTransListResult reads them. They are not reset when
     * execute starts, so a later call that fails early keeps the values from an earlier call,
     * including the balance it returns.
     */
    private String mCardNo = "";
    private String mUserCode = "";
    private int mBalance = 0;
    private ArrayList<ResultCARowDTO> mResultCARowDTO = null;

    private String mPlatform;
    private String mTelecomFromAppCode;
    /**
     * Holds the records packed for the server, or null when the card returned no records.
     */
    private byte[] mTransData;

    private IOExecuter mIOExecuter;
    private TmoneyEx mTmoneyEx = new TmoneyEx();
    private OnTmoneyTransListListener mOnTmoneyTransListListener;

    /**
     * Keeps the two codes later passed to makeBody and builds the IOExecuter used for the server
     * exchange.
     */
    public TmoneyTransListExecuter(Context context, String applicationIP, int applicationPort, int applicationTimeout, String telecomFromAppCode, String platform) {
        super(context);

        mIOExecuter = new IOExecuter(applicationIP, applicationPort, applicationTimeout);
        mTelecomFromAppCode = telecomFromAppCode;
        mPlatform = platform;
    }

    public void setOnTmoneyTransListListener(OnTmoneyTransListListener listener) {
        mOnTmoneyTransListListener = listener;
    }

    /**
     * Returns the balance, not the response code, so callers learn the outcome only through the
     * listener. The codes are 21 when the select has no data or its status is not 9000, 32 when
     * there is no channel, 52 for IOException, 53 for TimeoutException, 31 for a null instance or
     * any other exception, and 500 when the server rejects the request.
     */
    @Override
    public int execute(UsimInstance instance) {
        int responseCode = 0;
        String responseMessage = "";

        LogHelper.d(TAG, TAG + " >>>>> execute");

        if(instance != null) {
            try {
                instance.open();

                // A channel below 0 is reported as 32, and no APDU is sent.
                if(instance.getChannel() >= 0) {
                    byte[] revAPDU = instance.transmitAPDU(mTmoneyEx.getApduSelect());
                    TmoneyApduResSelect resSelect = new TmoneyApduResSelect(revAPDU);

                    LogHelper.d(TAG, TAG + " >>>>> getData " + resSelect.isbResData());
                    LogHelper.d(TAG, TAG + " >>>>> getData " + resSelect.getSW());

                    if(resSelect.isbResData()) {
                        if("9000".equals(resSelect.getSW())) {
                            mCardNo = resSelect.getIDep();
                            mUserCode = resSelect.getUSERCODE();

                            TmoneyApduResBalance tmoneyApduResBalance = mTmoneyEx.getBalance(instance);

                            // A balance response with no data or a status other than 9000 sets the
                            // balance to -1, and the transaction list is still read.
                            if(tmoneyApduResBalance.isbResData()) {
                                if("9000".equals(tmoneyApduResBalance.getSW())) {
                                    mBalance = tmoneyApduResBalance.getBalance();
                                } else {
                                    mBalance = -1;
                                }
                            } else {
                                mBalance = -1;
                            }

                            responseCode = 0;
                            ArrayList<byte[]> resultTransList = mTmoneyEx.getTransListBytes(instance);

                            if(resultTransList.size() > 0) {
                                // 1080 bytes is 20 blocks of 54. Bytes past the last record stay
                                // zero from the fill, and the record count goes to makeBody
                                // separately. For example, 3 records fill bytes 0 to 161.
                                mTransData = new byte[1080];
                                Arrays.fill(mTransData, (byte) 0x00);
                                int index = 0;

                                // each transaction record is copied as a fixed 54-byte block
                                for (byte[] transData : resultTransList) {
                                    System.arraycopy(transData, 0, mTransData, index, 54);

                                    index += 54;
                                }

                                PacketDataAC packetDataAC = new PacketDataAC(getContext());
                                Packet sendPacket = new Packet(packetDataAC.getType(), packetDataAC.getBodyTotalLenByte());

                                sendPacket.setBody(packetDataAC.makeBody(mTelecomFromAppCode, mPlatform, mCardNo, "1", mTransData, resultTransList.size()));

                                // The reply bytes go straight to ParserCA, and its result is cast
                                // to ResultCADTO.
                                byte[] receivePacketData = mIOExecuter.execute(7012, sendPacket.getBytes());
                                ParserCA parserCA = new ParserCA(getContext());
                                ResultCADTO resultCADTO = (ResultCADTO) parserCA.execute(receivePacketData);

                                // A null result, a null code or any code other than 00 is
                                // reported as 500 with the server's message.
                                if(resultCADTO != null && resultCADTO.getCode() != null && "00".equals(resultCADTO.getCode())) {
                                    mResultCARowDTO = resultCADTO.getResult1CRowDTO();
                                } else {
                                    responseCode = 500;
                                    if(resultCADTO != null) {
                                        responseMessage = resultCADTO.getMessage();
                                    }
                                }
                            } else {
                                // With no records, the call succeeds with an empty row list and
                                // null data, and no packet is sent.
                                mResultCARowDTO = new ArrayList<>();
                                mTransData = null;
                            }
                        } else {
                            responseCode = 21;
                        }
                    } else {
                        responseCode = 21;
                    }
                } else {
                    responseCode = 32;
                }

            } catch(IOException ioe) {
                ioe.printStackTrace();
                responseCode = 52;
            } catch(TimeoutException te) {
                responseCode = 53;
                te.printStackTrace();
            } catch(Exception e) {
                e.printStackTrace();
                responseCode = 31;
            } finally {
                // Each close has its own try, so a failure closing the instance still lets
                // IOExecuter close. Neither failure changes responseCode.
                try {
                    if(instance != null) {
                        instance.close();
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }

                try {
                    if(mIOExecuter != null) {
                        mIOExecuter.close();
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            responseCode = 31;
        }

        // This runs after the finally block, so the listener is called only after both resources
        // are closed.
        onTmoneyTransListResult(responseCode, responseMessage);

        return mBalance;
    }


    /**
     * Only code 0 goes to the success callback. With no listener set, nothing is reported.
     * Exceptions thrown by the listener are printed and swallowed, so execute still returns the
     * balance.
     */
    private void onTmoneyTransListResult(int responseCode, String responseMessage) {
        try {
            if(mOnTmoneyTransListListener != null) {
                if(responseCode == 0) {
                    mOnTmoneyTransListListener.onTmoneyTransListSuccess(mCardNo, mUserCode, mBalance, mResultCARowDTO, mTransData);
                } else {
                    mOnTmoneyTransListListener.onTmoneyTransListFail(responseCode, responseMessage);
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
