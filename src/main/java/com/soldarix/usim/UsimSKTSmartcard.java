/*
 * Wraps a bound Android smartcard service as a Usim and shares one lazily created instance.
 * create() binds to the service, or reuses an interface already held, and reports the outcome
 * through notifyCreateResult. open() asks the service for a logical channel, which transmit() then
 * ORs into the class byte of each command. transmit() also resends commands after 61xx and 6Cxx
 * status words. open() and transmit() dereference mISmartcard without a null check, so create()
 * must have reported success first.
 */
package com.soldarix.usim;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.weldano.smartcard.ISmartcard;
import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.log.LogHelper;

public class UsimSKTSmartcard extends Usim {
    private final String TAG = UsimSKTSmartcard.class.getSimpleName();
    /**
     * Logical channel from the service, or -1 for none; open() keeps only values 1 to 3.
     */
    private int mChannel = -1;
    /**
     * Blocks repeated connect callbacks from notifying twice; it is cleared before binding, on
     * disconnect and when a service call throws.
     */
    private boolean mIsBind = false;

    /**
     * Volatile so the double-checked locking in getInstance() publishes a fully built object.
     */
    private static volatile UsimSKTSmartcard _theInstance = null;
    /**
     * Static, so it outlives any one instance; create() treats a non-null value as already bound
     * and skips binding.
     */
    private static ISmartcard mISmartcard = null;

    /**
     * The context is used only on the first call; later calls return the same object and ignore
     * their argument.
     */
    public static UsimSKTSmartcard getInstance(Context context) {
        if(_theInstance == null) {
            synchronized (UsimSKTSmartcard.class) {
                if(_theInstance == null) {
                    _theInstance = new UsimSKTSmartcard(context);
                }
            }
        }

        return _theInstance;
    }
    public UsimSKTSmartcard(Context context) {
        super(context);
        mChannel = -1;
    }

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName className) {
            mIsBind = false;
            LogHelper.e(TAG, "Smartcard Service Disconnected!!!");
        }
        @Override
        public void onServiceConnected(ComponentName className, IBinder boundService) {
            // Only the first connection after mIsBind was cleared stores the interface and reports
            // a result.
            if (!mIsBind) {
                mIsBind = true;
                LogHelper.e(TAG, "Smartcard Service Connected!!!");
                // A null proxy is reported to listeners as a failed create.
                mISmartcard = com.weldano.smartcard.ISmartcard.$Stub.asInterface(boundService);
                LogHelper.e(TAG, "mCard:"+mISmartcard);

                if (mISmartcard != null) {
                    LogHelper.e(TAG, "Card instance create success");
                    notifyCreateResult(true);
                } else {
                    LogHelper.e(TAG, "Card instance create fail");
                    notifyCreateResult(false);
                }
            }
        }
    };

    @Override
    public void create() {
        LogHelper.e(TAG, "create");

        // The intent action is the interface's fully qualified name, limited to the given package,
        // with this process id added as an extra.
        Intent i = new Intent(com.weldano.smartcard.ISmartcard.class.getName());
        i.setPackage("com.weldano.smartcard.SmartcardService");
        i.putExtra("myPid", android.os.Process.myPid());
        LogHelper.e(TAG, "myPid = "+android.os.Process.myPid());
        LogHelper.e(TAG, "mISmartcard = "+mISmartcard);
        try {
            if (mISmartcard != null) {
                // Already bound: release any open channel instead of binding again
                mChannel = mISmartcard.getChannel();
                if (mChannel > 0) {
                    mISmartcard.disconnect();
                    mChannel = -1;
                }
                LogHelper.e(TAG, "bind skip, channel:"+mChannel);
                notifyCreateResult(true);
                return;
            }
        } catch(Exception e) {
            // If the held interface throws, control falls through and binds again.
            mIsBind = false;
            LogHelper.e(TAG, "mISmartcard Exception : "+e.toString());
        }

        try {
            // Cleared so that the coming onServiceConnected call is accepted.
            mIsBind = false;
            // Binding completes asynchronously; success is reported later from onServiceConnected,
            // so only a failed call is reported here.
            boolean ret = this.getContext().bindService(i, mConnection, Context.BIND_AUTO_CREATE);
            if(ret) {
                LogHelper.e(TAG, "Smartcard bind call sucess");
            } else {
                LogHelper.e(TAG, "Smartcard bind call fail");
                notifyCreateResult(false);
            }
        } catch (Exception e) {
            LogHelper.e(TAG, "Smartcard bind call Exception:" + e.toString());
            notifyCreateResult(false);
        }
    }

    @Override
    public int open() {
        try {
            mChannel = mISmartcard.connect();
            LogHelper.e(TAG, "open get channel:" + mChannel);
            // Any channel other than 3 causes CHANNEL_3_CLOSE to be sent through transmit(); a
            // failure there is only logged.
            if (mChannel > 0 && mChannel != 3) {
                try {
                    byte[] revAPDU = transmit(UsimConstants.CHANNEL_3_CLOSE);
                    LogHelper.e(TAG, "revAPDU:CHANNEL_3_CLOSE:" + byteArrayToHexString(revAPDU));
                } catch (Exception e1) {
                    LogHelper.e(TAG, "channel 3 close " + e1.toString());
                }
            }
            // Values outside 1 to 3 become -1, e.g. 0 gives -1, and 4 gives -1 after the close
            // command above was sent.
            if (mChannel < 1 || mChannel > 3) {
                mChannel = -1;
            }
        } catch (Exception e) {
            LogHelper.e(TAG, "open " + e.toString());
        }
        // If connect() throws, the previous mChannel value is returned unchanged.
        return mChannel;
    }

    @Override
    public int getChannel() {
        int ret = -1;
        try {
            ret = mChannel;
        } catch (Exception e) {
        }
        return ret;
    }

    @Override
    public void close() {
        try {
            LogHelper.e(TAG, "close : "+mChannel);
            if (mISmartcard != null){
                // Reads the channel from the service rather than trusting the local copy.
                mChannel = mISmartcard.getChannel();
                LogHelper.e(TAG, "close get channel:" + mChannel);
                if (mChannel > 0) {
                    int ret = mISmartcard.disconnect();
                    LogHelper.e(TAG, "get disconnect ret:" + ret);
                }
            } else {
                LogHelper.e(TAG, "mCard null");
            }
        } catch(Exception e) {
            LogHelper.e(TAG, "mCard.disconnect Exception "+e.toString());
        } finally {
            // Resets even when disconnect throws, so getChannel() then returns -1.
            mChannel = -1;
        }
    }

    @Override
    public void destroy() {
        LogHelper.e(TAG, "destroy");
        try {

            if (mISmartcard != null){
                mChannel = mISmartcard.getChannel();
                LogHelper.e(TAG, "close get channel:"+mChannel);
                if (mChannel > 0) {
                    int ret = mISmartcard.disconnect();
                    LogHelper.e(TAG, "get disconnect ret:"+ret);
                }
            } else {
                LogHelper.e(TAG, "mCard null");
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }
        notifyDestroyResult(true);
    }

    @Override
    public boolean isCreated() {
        boolean ret = false;
        LogHelper.e(TAG, "isCreated mISmartcard : "+mISmartcard);
        LogHelper.e(TAG, "isCreated mIsBound : "+mIsBind);

        try {
            if (mISmartcard != null) {
                mChannel = mISmartcard.getChannel();
                LogHelper.e(TAG, "isCreated mISmartcard channel:" + mChannel);
                if (mChannel > 0) {
                    int l_ret = mISmartcard.disconnect();
                    LogHelper.e(TAG, "get disconnect ret:" + l_ret);
                }

                ret = true;
            }
        } catch (Exception e) {
            mIsBind = false;
            LogHelper.e(TAG, "mISmartcard Exception : " + e.toString());
        }

        return ret;
    }

    @Override
    public byte[] transmit(byte[] reqAPDU) {
        byte[] revAPDU = null;
        byte[] sendAPDU = reqAPDU;

        // Instruction byte 0x70 is MANAGE CHANNEL in ISO 7816-4, so it is left alone; any other
        // command gets the channel ORed in, e.g. class 0x00 on channel 2 becomes 0x02.
        if(sendAPDU[1] != 0x70)
            sendAPDU[0] |= mChannel;
        LogHelper.e(TAG, "reqAPDU :"+byteArrayToHexString(sendAPDU));

        try {
            byte[] dataout;
            int result;
            // The service writes into a 1024-byte buffer and returns the byte count; a count of
            // zero or less leaves revAPDU null, so the length check below throws and the catch
            // returns null.
            dataout = new byte[1024];
            result = mISmartcard.transmit(sendAPDU, dataout);
            if(result > 0) {
                revAPDU = new byte[result];
                System.arraycopy(dataout, 0, revAPDU, 0, result);
            }
            LogHelper.e(TAG, "revAPDU :"+byteArrayToHexString(revAPDU));

            // Status 61xx means xx response bytes are waiting; a command from getApduCmd(0x14,
            // ...) with Le set to xx fetches them, e.g. 61 1A asks for 0x1A bytes.
            if (revAPDU.length == 2 && revAPDU[0] == (byte) 0x61) {
                byte resLength = revAPDU[1];
                sendAPDU = TmoneyApduCmd.getApduCmd(0x14, (byte) 0x00, (byte) 0x00, (byte) 0x00, 0, resLength);
                dataout = new byte[1024];
                result = mISmartcard.transmit(sendAPDU, dataout);
                if (result > 0) {
                    revAPDU = new byte[result];
                    System.arraycopy(dataout, 0, revAPDU, 0, result);
                }
                LogHelper.e(TAG, "revAPDU :" + byteArrayToHexString(revAPDU));
            } else if (revAPDU.length == 2 && revAPDU[0] == (byte) 0x6C) {
                byte rightLength = revAPDU[1];

                // A four-byte header-only command gets Le appended as a fifth byte.
                if (sendAPDU.length == 4 /*case 1*/) {
                    byte[] newCmd = new byte[sendAPDU.length + 1];
                    System.arraycopy(sendAPDU, 0, newCmd, 0, sendAPDU.length);
                    newCmd[newCmd.length - 1] = rightLength;
                    sendAPDU = newCmd;
                } else if (sendAPDU.length == 5 /*case 2*/) {
                    // A five-byte command already ends in Le, so it is overwritten.
                    sendAPDU[sendAPDU.length - 1] = rightLength;
                } else if (sendAPDU.length > 5 /*case 3, case 4*/) {
                    byte commandLength = sendAPDU[4];
                    // Length equal to Lc plus 5 means no trailing Le, so one is appended, e.g. Lc
                    // 3 in 8 bytes gives 9; otherwise the last byte is Le and is replaced.
                    if (sendAPDU.length == (commandLength & 0xFF) + 5) {
                        byte[] newCmd = new byte[sendAPDU.length + 1];
                        System.arraycopy(sendAPDU, 0, newCmd, 0, sendAPDU.length);
                        newCmd[newCmd.length - 1] = rightLength;
                        sendAPDU = newCmd;
                    } else {
                        sendAPDU[sendAPDU.length - 1] = rightLength;
                    }
                }
                LogHelper.e(TAG, "New reqAPDU :" + byteArrayToHexString(sendAPDU));

                dataout = new byte[1024];
                // The resent command still carries the channel bits, since it is built from the
                // array modified above.
                result = mISmartcard.transmit(sendAPDU, dataout);
                if (result > 0) {
                    revAPDU = new byte[result];
                    System.arraycopy(dataout, 0, revAPDU, 0, result);
                }
                LogHelper.e(TAG, "revAPDU :" + byteArrayToHexString(revAPDU));
            }
        } catch(Exception e) {
            // Any failure returns null and marks the service as unbound.
            LogHelper.e(TAG, "sendAPDU "+e.toString());
            revAPDU = null;
            mIsBind = false;
        }

        return revAPDU;
    }

}
