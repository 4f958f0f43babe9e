/*
 * Lazily created process-wide object that picks one Usim back end from the type UsimUtility
 * reports and forwards calls to it. It registers itself as that back end's create and destroy
 * listener and relays each result to a single OnUsimListener. The close, destroy, getChannel and
 * transmitAPDU methods catch and log exceptions, returning -1 or null where a value is due.
 */
package com.soldarix.usim;

import android.content.Context;

import com.soldarix.log.LogHelper;
import com.soldarix.usim.utility.UsimUtility;

public class UsimInstance implements Usim.OnUsimCreateListener, Usim.OnUsimDestroyListener {
    private static volatile UsimInstance _theInstance;
    private final String TAG = UsimInstance.class.getSimpleName();

    /**
     * Double-checked locking on the volatile field builds the instance once; the context only
     * matters on that first call, and later contexts are ignored.
     */
    public static UsimInstance getInstance(Context context) {
        if (_theInstance == null) {
            synchronized (UsimInstance.class) {
                if (_theInstance == null) {
                    _theInstance = new UsimInstance(context);
                }
            }
        }

        return _theInstance;
    }

    private UsimInstance(Context context) {
        LogHelper.e(TAG, "UsimInstance");

        UsimUtility usimUtility = UsimUtility.getInstance(context);
        LogHelper.e(TAG, "UsimUtility.getUsimType():" + usimUtility.getUsimType());

        // The two SKT back ends are shared singletons and the others are built fresh; an unknown
        // type leaves no back end, and create then reports false.
        switch (usimUtility.getUsimType()) {
            case UsimConstants.SKT_SMARTCARD:
                iusim = UsimSKTSmartcard.getInstance(context);
                break;
            case UsimConstants.SKT_SEIO:
                iusim = UsimSKTSeio.getInstance(context);
                break;
            case UsimConstants.KT:
                iusim = new UsimKT(context);
                break;
            case UsimConstants.LGU:
                iusim = new UsimLGU(context);
                break;
            case UsimConstants.LGU_SESERVICE:
                iusim = new UsimLGUSEService(context);
                break;
            default:
                iusim = null;
                break;
        }
    }

    private Usim iusim;

    private OnUsimListener mOnUsimListener;
    public interface OnUsimListener {
        void onDestroyResult(boolean isDestroy);
        void onCreateResult(boolean isCreate);
    }
    public void setOnUsimListener(OnUsimListener onUsimListener) {
        mOnUsimListener = onUsimListener;
    }

    /**
     * Stays -1 until open records the back end's channel.
     */
    private int mChannel = -1;


    public void create() {

        LogHelper.e(TAG, "create:" + iusim);
        if (null != iusim) {//usim 기기여부
            // An already created back end is reported as true at once, synchronously, without
            // calling create again.
            if (iusim.isCreated()) {
                onCreateResult(true);
            }
            else {
                // The listener is set before create so that a result fired during create is still
                // relayed.
                iusim.setOnUsimCreateListener(this);
                iusim.create();
            }
        }
        else {
            onCreateResult(false);
        }
    }

    /**
     * Expects a back end to be present; exceptions from open propagate to the caller.
     */
    public void open() {
        LogHelper.e(TAG, "open iusim:" + iusim);
        iusim.open();
        mChannel = iusim.getChannel();
    }

    public void close() {
        try {
            LogHelper.e(TAG, "close");
            iusim.close();
        } catch (Exception e) {
            LogHelper.e(TAG, "close exception:" + e.toString());
        }
    }


    public void destroy() {
        try {
            LogHelper.e(TAG, "destroy");
            iusim.setOnUsimDestroyListener(this);
            iusim.destroy();
        } catch (Exception e) {
            LogHelper.e(TAG, "destroy exception:" + e.toString());
            // Only an exception reports failure here; a normal result arrives through the back
            // end's listener call.
            onDestroyResult(false);
        }
    }


    public boolean isClose() {
        // A channel of 0 or below counts as closed.
        return iusim.getChannel() <= 0;
    }

    public int getChannel() {
        int channel = -1;

        try {
            // Any exception, including a missing back end, leaves -1.
            channel = iusim.getChannel();
        } catch (Exception e) {
        }

        return channel;
    }

    public int getLastChannel() {
        return mChannel;
    }

    public byte[] transmitAPDU(byte[] reqAPDU) {
        byte[] revAPDU = null;
        try {
            revAPDU = iusim.transmit(reqAPDU);
        } catch (Exception e) {
            LogHelper.e(TAG, "transmitAPDU exception:" + e.toString());
        }

        return revAPDU;
    }

    @Override
    public void onCreateResult(boolean isCreate) {
        if (mOnUsimListener != null)
            mOnUsimListener.onCreateResult(isCreate);
    }

    @Override
    public void onDestroyResult(boolean isDestroy) {
        if (mOnUsimListener != null)
            mOnUsimListener.onDestroyResult(isDestroy);
    }
}
