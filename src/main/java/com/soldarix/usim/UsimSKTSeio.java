package com.soldarix.usim;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.cysanix.seio.aidl.ISEIOAgentService;
import com.cysanix.smarttouch.sem.telco.SEUtility;
import com.cysanix.seio.aidl.ISEIOConnection;
import com.cysanix.seio.aidl.ISEService;
import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.log.LogHelper;

/**
 * Usim of the SKT carrier reached through its SEIO agent: the agent service is bound, and once
 * it hands over the SE service the card's commands go through that service's channel.
 */
public class UsimSKTSeio extends Usim {
    private final String TAG = UsimSKTSeio.class.getSimpleName();

    private static volatile UsimSKTSeio _theInstance = null;

    private ISEIOAgentService mAgent = null;
    private ISEService mSEService = null;
    private boolean mIsBind = false;
    private int mChannel = -1;

    public static UsimSKTSeio getInstance(Context context) {
        if (_theInstance == null) {
            synchronized (UsimSKTSeio.class) {
                if (_theInstance == null) {
                    _theInstance = new UsimSKTSeio(context);
                }
            }
        }
        return _theInstance;
    }

    private UsimSKTSeio(Context context) {
        super(context);
    }

    private final ISEIOConnection mSeioConnection = new ISEIOConnection.Stub() {
        @Override
        public void onConnectedToSEIO(IBinder connection) {
            mSEService = ISEService.Stub.asInterface(connection);
            LogHelper.e(TAG, "SEIO connected:" + mSEService);
            notifyCreateResult(mSEService != null);
        }

        @Override
        public void onDisconnectedToSEIO() {
            LogHelper.e(TAG, "SEIO disconnected");
            mSEService = null;
        }
    };

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mIsBind = true;
            mAgent = ISEIOAgentService.Stub.asInterface(service);
            try {
                mAgent.registerCallback(mSeioConnection);
                if (!mAgent.bindToSEIO()) {
                    notifyCreateResult(false);
                }
            } catch (RemoteException e) {
                LogHelper.e(TAG, "bindToSEIO " + e.toString());
                notifyCreateResult(false);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mIsBind = false;
            mAgent = null;
            mSEService = null;
        }
    };

    @Override
    void create() {
        if (mSEService != null) {
            notifyCreateResult(true);
            return;
        }
        try {
            Intent intent = new Intent(ISEIOAgentService.class.getName()).setPackage(SEUtility.SEIO_AGENT_PACKAGE_NAME);
            if (!getContext().bindService(intent, mConnection, Context.BIND_AUTO_CREATE)) {
                LogHelper.e(TAG, "SEIO agent bind fail");
                notifyCreateResult(false);
            }
        } catch (Exception e) {
            LogHelper.e(TAG, "SEIO agent bind " + e.toString());
            notifyCreateResult(false);
        }
    }

    @Override
    int open() {
        try {
            mSEService.connect();
            mChannel = mSEService.getChannel();
        } catch (Exception e) {
            LogHelper.e(TAG, "open " + e.toString());
            mChannel = -1;
        }
        return mChannel;
    }

    @Override
    int getChannel() {
        return mChannel;
    }

    @Override
    byte[] transmit(byte[] apdu) {
        try {
            apdu[0] |= mChannel;
            byte[] response = exchange(apdu);
            // SW1 0x61: more response data available, fetch it with a follow-up command
            if (response != null && response.length == 2 && response[0] == (byte) 0x61) {
                byte[] gr = TmoneyApduCmd.getApduCmd(0x14, (byte) 0x00, (byte) 0x00, (byte) 0x00, 0, response[1]);
                gr[0] |= mChannel;
                response = exchange(gr);
            }
            return response;
        } catch (Exception e) {
            LogHelper.e(TAG, "transmit " + e.toString());
            close();
            return null;
        }
    }

    /** The service answers with the reply's length in the buffer, or with the reply in hex. */
    private byte[] exchange(byte[] command) throws RemoteException {
        byte[] buffer = new byte[258];
        String answer = mSEService.transmit(command, buffer);
        LogHelper.e(TAG, "reqAPDU :" + byteArrayToHexString(command) + " answer:" + answer);
        if (answer == null) {
            return null;
        }
        if (answer.matches("-?[0-9]+")) {
            int length = Integer.parseInt(answer);
            if (length <= 0) {
                return null;
            }
            byte[] response = new byte[length];
            System.arraycopy(buffer, 0, response, 0, length);
            return response;
        }
        return hexToBytes(answer);
    }

    @Override
    void close() {
        try {
            if (mSEService != null && mChannel > 0) {
                mSEService.disconnect();
            }
        } catch (Exception e) {
            LogHelper.e(TAG, "close " + e.toString());
        } finally {
            mChannel = -1;
        }
    }

    @Override
    void destroy() {
        close();
        try {
            if (mAgent != null) {
                mAgent.unregisterCallback(mSeioConnection);
                mAgent.unBindToSEIO();
            }
            if (mIsBind) {
                getContext().unbindService(mConnection);
            }
        } catch (Exception e) {
            LogHelper.e(TAG, "destroy " + e.toString());
        }
        mIsBind = false;
        mAgent = null;
        mSEService = null;
        notifyDestroyResult(true);
    }

    @Override
    boolean isCreated() {
        return mSEService != null;
    }
}
