/*
 * Reads card data through a USIM connection and reports either a balance or the most recent
 * transaction record to a listener. The constructor picks the mode: the CardInfoListener one
 * selects the balance read, the SeioListener one selects the recent-record read, and mApduCmd
 * keeps that choice. execute logs the mode and runs the matching UsimCommands call. In its finally
 * step it closes a non-null UsimInstance, then passes a numeric response code to the listener for
 * that mode and returns mBalance. Results are kept in fields, so each callback reads whatever the
 * last execute stored.
 */
package com.obsavan.tmoney.service.executer;

import android.content.Context;

import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ByteCodec;
import unnamed.CardInfoListener;
import unnamed.SeioListener;
import unnamed.StringCipher;
import unnamed.Address;
import unnamed.ReflectiveLogger;
import unnamed.UsimCommands;

public class TmoneySeioRightExecuter extends Executer {
    private final String TAG = TmoneySeioRightExecuter.class.getSimpleName();
    private final String TAG2 = TAG + StringCipher.decode(-1124205503, new byte[]{}, -82444679, 2071652417, 1400547179);
    /**
     * Mode codes held in mApduCmd; execute reports 32 for any other value and notifies no
     * listener.
     */
    private final int SEIO_RIGHT_BALANCE = 0x01;
    private final int SEIO_RIGHT_RECENT_RECORD = 0x02;
    /**
     * mCardNo and mUserCode start from a decoded constant and execute never assigns them, so
     * listeners always receive these initial values.
     */
    private String mCardNo = StringCipher.decode(-1961033071, new byte[0], -1457925182, -2046488677, -2114845321);
    private String mUserCode = StringCipher.decode(-1961033071, new byte[0], -1457925182, -2046488677, -2114845321);
    /**
     * Assigned only in balance mode: the card value on success, -1 when the read result fails its
     * checks, -2 when it exceeds 500000. execute returns it in both modes.
     */
    private int mBalance = 0;
    private String mSelChip;
    /**
     * mTrans and mPurse hold hex text of the record fields tagged 0x1C and 0x24. A later read that
     * lacks a field leaves the earlier value in place.
     */
    private String mTrans;
    private String mPurse;
    private int mApduCmd;

    /**
     * Balance mode: only mOnTmoneyInfoListener is set, so only onTmoneySeioRightResult can deliver
     * anything from this instance.
     */
    public TmoneySeioRightExecuter(Context context, CardInfoListener listener) {
        super(context);
        mOnTmoneyInfoListener = listener;
        mApduCmd = SEIO_RIGHT_BALANCE;
    }
    /**
     * Recent-record mode: only mOnTmoneyRecentRecordListener is set, so results go through
     * onTmoneyRecentRecordResult.
     */
    public TmoneySeioRightExecuter(Context context, SeioListener listener)
    {
        super(context);
        mOnTmoneyRecentRecordListener = listener;
        mApduCmd = SEIO_RIGHT_RECENT_RECORD;
    }
    private CardInfoListener mOnTmoneyInfoListener;
    private SeioListener mOnTmoneyRecentRecordListener = null;
    /**
     * Sends the stored record fields when response is 0. Any other code is turned into text by
     * concatenation with a decoded constant and sent with responseMessage. Nothing happens when
     * the listener is null.
     */
    private void onTmoneyRecentRecordResult(int response, String responseMessage) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException
    {
        try {
            if (mOnTmoneyRecentRecordListener != null) {
                if (response == 0x00) {
                    mOnTmoneyRecentRecordListener.onSeioResult(mCardNo, mUserCode, mBalance, mSelChip, mPurse, mTrans);
                } else {
                    mOnTmoneyRecentRecordListener.onSeioError(response
                            + StringCipher.decode(-1961033071, new byte[0], -1457925182, -2046488677, -2114845321),
                            responseMessage);
                }
            }
        } catch (Exception e) {
            // An exception thrown by the listener is handled by a method looked up on the
            // exception by decoded name and invoked on it. Only failures of that reflective call
            // leave through the throws clause.
            e.getClass()
                    .getMethod(StringCipher.decode(-2007550763, -916287521, new byte[]{}, -600674987, -98622141),
                            new Class[Integer.parseInt(StringCipher.decode(-1299284109, 2094278390, new byte[]{},
                                    -927289733, -202771287)) > 1 ? 1 : 0])
                    .invoke(e,
                            new Object[Integer.parseInt(StringCipher.decode(-1299284109, 2094278390, new byte[]{},
                                    -927289733, -202771287)) > 1 ? 1 : 0]);
        }
    }
    /**
     * Balance-mode counterpart: response 0 sends mCardNo, mUserCode and mBalance, and any other
     * code goes to onInfoFailure as text.
     */
    private void onTmoneySeioRightResult(int response, String responseMessage) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        try {
            if (mOnTmoneyInfoListener != null) {
                if (response == 0x00) {
                    mOnTmoneyInfoListener.onInfoSuccess(mCardNo, mUserCode, mBalance);
                } else {
                    mOnTmoneyInfoListener.onInfoFailure(response
                            + StringCipher.decode(-1961033071, new byte[0], -1457925182, -2046488677, -2114845321),
                            responseMessage);
                }
            }
        } catch (Exception e) {
            e.getClass()
                    .getMethod(StringCipher.decode(-2007550763, -916287521, new byte[]{}, -600674987, -98622141),
                            new Class[Integer.parseInt(StringCipher.decode(-1299284109, 2094278390, new byte[]{},
                                    -927289733, -202771287)) > 1 ? 1 : 0])
                    .invoke(e,
                            new Object[Integer.parseInt(StringCipher.decode(-1299284109, 2094278390, new byte[]{},
                                    -927289733, -202771287)) > 1 ? 1 : 0]);
        }
    }
    @Override
    public int execute(UsimInstance usimInstance, int cmdType) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // 31 is the default and is kept when usimInstance is null.
        int response = 31;
        String responseMessage = StringCipher.decode(-1961033071, new byte[0], -1457925182, -2046488677, -2114845321);

        // The log message is assembled through reflective calls on a StringBuilder
        StringBuilder builder = new StringBuilder();
        // Each step looks up a method taking one parameter under a decoded name and casts its
        // result to StringBuilder, so the chain needs each call to return a builder.
        Class builderClass = builder.getClass();
        String firstMethodName = StringCipher.decode(new byte[]{}, -481817289, -1531581282, 1668813988);
        Class[] firstParamTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{114}, 1789437240,
                610211727, -1411672283, 961590304)) > 0 ? 1 : 0];
        firstParamTypes[Integer.parseInt(StringCipher.decode(-1299284109, 2094278390, new byte[]{}, -927289733,
                -202771287)) > 1 ? 1 : 0] = String.class;
        Method firstMethod = builderClass.getMethod(firstMethodName, firstParamTypes);
        Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decode(new byte[]{114}, 1789437240,
                610211727, -1411672283, 961590304)) > 0 ? 1 : 0];
        firstArgs[Integer.parseInt(StringCipher.decode(-1299284109, 2094278390, new byte[]{}, -927289733,
                -202771287)) > 1 ? 1 : 0] = TAG2;
        StringBuilder tagBuilder = (StringBuilder) firstMethod.invoke(builder, firstArgs);
        String label = StringCipher.decode(1763280859, -1620288188, -1033329644, new byte[]{}, 1293175283);
        Class tagBuilderClass = tagBuilder.getClass();
        String secondMethodName = StringCipher.decode(new byte[]{}, -481817289, -1531581282, 1668813988);
        Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{114}, 1789437240,
                610211727, -1411672283, 961590304)) > 0 ? 1 : 0];
        secondParamTypes[Integer.parseInt(StringCipher.decode(-1299284109, 2094278390, new byte[]{}, -927289733,
                -202771287)) > 1 ? 1 : 0] = String.class;
        Method secondMethod = tagBuilderClass.getMethod(secondMethodName, secondParamTypes);
        Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decode(new byte[]{114}, 1789437240,
                610211727, -1411672283, 961590304)) > 0 ? 1 : 0];
        secondArgs[Integer.parseInt(StringCipher.decode(-1299284109, 2094278390, new byte[]{}, -927289733,
                -202771287)) > 1 ? 1 : 0] = label;
        StringBuilder labelBuilder = (StringBuilder) secondMethod.invoke(tagBuilder, secondArgs);
        // The mode is passed through an int parameter type; invoke boxes apduCmd to an Integer to
        // match it.
        int apduCmd = mApduCmd;
        Class labelBuilderClass = labelBuilder.getClass();
        String thirdMethodName = StringCipher.decode(new byte[]{}, -481817289, -1531581282, 1668813988);
        Class[] thirdParamTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{114}, 1789437240,
                610211727, -1411672283, 961590304)) > 0 ? 1 : 0];
        thirdParamTypes[Integer.parseInt(StringCipher.decode(-1299284109, 2094278390, new byte[]{}, -927289733,
                -202771287)) > 1 ? 1 : 0] = int.class;
        StringBuilder messageBuilder = (StringBuilder) labelBuilderClass.getMethod(thirdMethodName, thirdParamTypes)
                .invoke(labelBuilder, apduCmd);
        // A decoded no-argument method turns the finished builder into the String that is logged.
        ReflectiveLogger.logPair(TAG,
                (String) messageBuilder.getClass()
                        .getMethod(StringCipher.decode(-1221478168, new byte[]{}, -1486306008, -2059916982,
                                -766847875)).invoke(messageBuilder));

        // With no instance there is no card access and no close, and the listener still receives
        // code 31.
        if (usimInstance == null) {
            response = 31;
        } else {
            try {
                UsimCommands cmds = new UsimCommands();
                if (mApduCmd == SEIO_RIGHT_BALANCE) {
                    Address address = cmds.readBalance(usimInstance);
                    // The read counts only when the address has its full form and its suffix id
                    // equals a decoded constant. Otherwise the result is -1 with code 22.
                    if ((address.hasFullForm() == false)
                                || !StringCipher.decode(new byte[]{}, -1772990271, -2074959983)
                                        .equals(address.getSuffixId())) {
                            mBalance = -1;
                            response = 22;
                    } else {
                        mBalance = address.getPrefixValue();
                        // Values above 500000 are rejected. For example, 12000 gives code 0 and
                        // execute returns 12000, while 600000 becomes -2 with code 20.
                        if(mBalance > 500000) {
                            mBalance = -2;
                            response = 20;
                        } else {
                            response = 0;
                        }
                    }
                }else if (mApduCmd == SEIO_RIGHT_RECENT_RECORD) {
                    // The record is parsed as tag, one length byte, then that many data bytes.
                    // Field 0x1C comes first and 0x24 follows.
                    byte[] b = cmds.readRecentRecord(usimInstance);
                    ReflectiveLogger.logTagged(TAG, TAG2 + StringCipher.decode(new byte[]{}, -1049341109,
                            -1828049540, 1483891731) + ByteCodec.bytesToHexLookup(b));
                    int idx = 0;
                    int bSize = 0;
                    try {
                        // Trace for 1C 02 AA BB 24 01 CC: mTrans becomes the hex of AA BB, idx
                        // moves to 4, and mPurse becomes the hex of CC.
                        if (b[idx] == 0x1C) {
                            idx++;
                            // The length byte is signed, so a value above 0x7F is negative. No
                            // data is copied, but idx still moves past the length byte.
                            bSize = (int) b[idx];
                            ReflectiveLogger.logTagged(TAG, TAG2 + StringCipher.decode(313698825, new byte[]{},
                                    1984659633) + bSize);
                            idx++;
                            if (bSize > 0) {
                                byte[] d = new byte[bSize];
                                System.arraycopy(b, idx, d, 0, bSize);
                                idx = idx + bSize;
                                mTrans = ByteCodec.bytesToHexLookup(d);
                                ReflectiveLogger.logPair(TAG, TAG2 + StringCipher.decode(1316909284, new byte[]{},
                                        -353700251, 1922079392, -648956748) + mTrans);
                            }
                        } else {
                            // Without a 0x1C tag only that one byte is skipped, so the 0x24 tag is
                            // expected at index 1.
                            idx++;
                        }

                        // Parsing resumes where the first field ended. idx is not advanced after
                        // this field because nothing follows it.
                        if (b[idx] == 0x24) {
                            idx++;
                            bSize = (int) b[idx];
                            ReflectiveLogger.logTagged(TAG, TAG2 + StringCipher.decode(new byte[]{}, -973477302,
                                    471986665) + bSize);
                            idx++;
                            if (bSize > 0) {
                                byte[] d = new byte[bSize];
                                System.arraycopy(b, idx, d, 0, bSize);
                                mPurse = ByteCodec.bytesToHexLookup(d);
                                ReflectiveLogger.logPair(TAG, TAG2 + StringCipher.decode(new byte[]{}, -160197737,
                                        -304691718) + mPurse);
                            }
                        }
                    } catch (Exception e) {
                        // A record too short for its tags or lengths lands here and is only
                        // logged. Parsing stops, but the response below is still 0.
                        ReflectiveLogger.writeLog(TAG, TAG2 + StringCipher.decode(-60851640, new byte[]{},
                                -1127126468, 1945763156) + e.toString());
                    }

                    response = 0;
                    responseMessage = StringCipher.decode(-1961033071, new byte[0], -1457925182, -2046488677,
                            -2114845321);
                } else {
                    // An unknown mode reaches here, and no listener is called for it afterwards.
                    response = 32;
                }
            } catch (Exception e) {
                // A failing read gives code 22. If readBalance throws, mBalance keeps its value
                // from the previous call.
                e.printStackTrace();
                response = 22;
            } finally {
                // The close runs before the listener callbacks, so the connection is already
                // closed when listeners are notified. A failing close is handled by a reflective
                // call on its exception.
                if (usimInstance != null) {
                    try {
                        usimInstance.close();
                    } catch (Exception e) {
                        e.getClass()
                                .getMethod(StringCipher.decode(-2007550763, -916287521, new byte[]{}, -600674987,
                                        -98622141)).invoke(e);
                    }
                    // This clears only the local parameter; the caller's reference is unaffected.
                    usimInstance = null;
                }
            }
        }

        // Dispatch follows the constructor's mode, so exactly one listener path can run per
        // instance.
        if(mApduCmd  == SEIO_RIGHT_BALANCE){
            onTmoneySeioRightResult(response,responseMessage);
        }else if(mApduCmd == SEIO_RIGHT_RECENT_RECORD){
            onTmoneyRecentRecordResult(response, responseMessage);
        }
        // In recent-record mode this is whatever the instance last stored, which starts at 0.
        return (mBalance);
    }
}
