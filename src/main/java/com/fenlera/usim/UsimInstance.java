package com.fenlera.usim;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

import unnamed.ReflectiveLogger;

/**
 * Process-wide entry point of this USIM layer (the counterpart of com.soldarix.usim.UsimInstance
 * over this package's Usim types, whose create reports a result code): it picks the Usim of the
 * given type, forwards create and destroy results to one listener, and asks that listener to
 * finalize the USIM once the channel is closed.
 */
public class UsimInstance implements Usim.OnUsimCreateListener, Usim.OnUsimDestroyListener {
    private static volatile UsimInstance _theInstance;
    private final String TAG = UsimInstance.class.getSimpleName();

    private Usim iusim;
    private $OnUsimListener mOnUsimListener;

    public interface $OnUsimListener {
        void onCreateResult(int resultCode);

        void onDestroyResult(boolean isDestroy) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

        void finalizeUsim_CB() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }

    /** The instance in use; the type only counts when there is none (see UsimInstanceNull). */
    public static UsimInstance getInstance(Context context, int usimType) {
        if (_theInstance == null) {
            synchronized (UsimInstance.class) {
                if (_theInstance == null) {
                    _theInstance = new UsimInstance(context, usimType);
                }
            }
        }
        return _theInstance;
    }

    private UsimInstance(Context context, int usimType) {
        try {
            switch (usimType) {
                case UsimConstants.SKT_SMARTCARD:
                    iusim = UsimSKTSmartcard.getInstance(context);
                    break;
                case UsimConstants.SKT_SEIO_TransportationWithoutRight:
                    iusim = UsimSKTSeioTransportationWithoutRight.getInstance(context);
                    break;
                case UsimConstants.KT:
                case UsimConstants.KT_UFIN:
                    iusim = new UsimKT(context);
                    break;
                default:
                    iusim = null;
                    break;
            }
        } catch (Exception e) {
            iusim = null;
        }
    }

    /** Drops the instance in use, so that the next getInstance picks the Usim anew. */
    public void UsimInstanceNull() {
        synchronized (UsimInstance.class) {
            if (_theInstance == this) {
                _theInstance = null;
            }
        }
    }

    public Usim getIusim() {
        return iusim;
    }

    public void setOnUsimListener($OnUsimListener onUsimListener) {
        mOnUsimListener = onUsimListener;
    }

    public void create() {
        try {
            if (iusim == null) {
                onCreateResult(UsimConstants.USIM_FAIL);
            } else if (iusim.isCreated()) {
                onCreateResult(UsimConstants.USIM_SUCCESS);
            } else {
                iusim.setOnUsimCreateListener(this);
                iusim.create();
            }
        } catch (Exception e) {
            ReflectiveLogger.writeLog(TAG, e.toString());
            onCreateResult(UsimConstants.USIM_FAIL);
        }
    }

    public void open() {
        try {
            iusim.open();
        } catch (Exception e) {
            ReflectiveLogger.writeLog(TAG, e.toString());
        }
    }

    /** Closes the channel, then lets the listener release the USIM. */
    public void close() {
        try {
            iusim.close();
        } catch (Exception e) {
            ReflectiveLogger.writeLog(TAG, e.toString());
        }
        try {
            if (mOnUsimListener != null) {
                mOnUsimListener.finalizeUsim_CB();
            }
        } catch (Exception e) {
            ReflectiveLogger.writeLog(TAG, e.toString());
        }
    }

    public void destroy() {
        if (iusim == null) {
            // no USIM for this phone's type: answered as create() answers it, so the task is released
            onDestroyResult(false);
            return;
        }
        try {
            iusim.setOnUsimDestroyListener(this);
            iusim.destroy();
        } catch (Exception e) {
            ReflectiveLogger.writeLog(TAG, e.toString());
        }
    }

    /** The open channel, -1 when there is none. */
    public int getChannel() {
        try {
            return iusim.getChannel();
        } catch (Exception e) {
            return -1;
        }
    }

    /** The card's answer, null when there is none. */
    public byte[] transmitAPDU(byte[] reqAPDU) {
        try {
            return iusim.transmit(reqAPDU);
        } catch (Exception e) {
            ReflectiveLogger.writeLog(TAG, e.toString());
            return null;
        }
    }

    @Override
    public void onCreateResult(int resultCode) {
        if (mOnUsimListener != null) {
            mOnUsimListener.onCreateResult(resultCode);
        }
    }

    @Override
    public void onDestroyResult(boolean isDestroy) {
        try {
            if (mOnUsimListener != null) {
                mOnUsimListener.onDestroyResult(isDestroy);
            }
        } catch (Exception e) {
            ReflectiveLogger.writeLog(TAG, e.toString());
        }
    }
}
