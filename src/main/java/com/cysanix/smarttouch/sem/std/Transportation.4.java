package com.cysanix.smarttouch.sem.std;

import android.os.Handler;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import unnamed.FileLogger;
import unnamed.StringCipher;

public class Transportation extends AbstractSEM implements AbstractWorker.$OnWorkerListener {
    private static final byte[] encodedBytes;

    @Override
    public void onTerminateFromWorker(APITypeCode typeCode, APIResultCode resultCode, Object data) {
        try {
            // Array sizes and indices are computed at runtime from decoded values.
            Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptString(new byte[]{-27}, -1667095136, 164914618, 481775581)) > 0
                    ? 1 : 0];
            logArgs[Integer.parseInt(StringCipher.decodeString(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.decodeString(-1809239132,
                    new byte[]{}, 381609720);
            FileLogger.log(logArgs);
            Object[] typeArgs = new Object[Integer.parseInt(StringCipher.resolveString(157549198, 952759833, 147694762, new byte[]{},
                    880659268)) > 1 ? 2 : 1];
            typeArgs[Integer.parseInt(StringCipher.decodeString(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.revealString(931971288,
                    -200337260, new byte[]{}, 969206137);
            typeArgs[Integer.parseInt(StringCipher.decryptString(new byte[]{-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] = typeCode;
            FileLogger.log(typeArgs);
            Object[] resultArgs = new Object[Integer.parseInt(StringCipher.resolveString(157549198, 952759833, 147694762, new byte[]{},
                    880659268)) > 3 ? 3 : 2];
            resultArgs[Integer.parseInt(StringCipher.decodeString(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.decipherString(1526540565,
                    new byte[]{}, -595602815,
                    -2019599147, 416851991);
            resultArgs[Integer.parseInt(StringCipher.decryptString(new byte[]{-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] = resultCode;
            FileLogger.log(resultArgs);
            Object[] dataArgs = new Object[Integer.parseInt(StringCipher.resolveString(157549198, 952759833, 147694762, new byte[]{},
                    880659268)) > 3 ? 3 : 2];
            dataArgs[Integer.parseInt(StringCipher.decodeString(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.unscrambleString(1698208907,
                    -1571759803,
                    new byte[]{});
            dataArgs[1] = data;
            FileLogger.log(dataArgs);
            try {
                if (APITypeCode.STD_TRP_REQUEST_TRANSPORTATION_ENABLE.equals(typeCode)) {
                    String message = (String) data;
                    FileLogger.log(StringCipher.revealString(-740835491, 2094667674,
                            new byte[]{},
                            -716287914), message);
                } else if (APITypeCode.STD_TRP_REQUEST_LOCK_TMONEY.equals(typeCode)) {
                    String message = (String) data;
                    FileLogger.log(StringCipher.revealString(-740835491, 2094667674,
                            new byte[]{},
                            -716287914), message);
                } else if (APITypeCode.STD_TRP_REQUEST_LOCK_CASHBEE.equals(typeCode)) {
                    String message = (String) data;
                    FileLogger.log(StringCipher.revealString(-740835491, 2094667674,
                            new byte[]{},
                            -716287914), message);
                } else if (APITypeCode.STD_TRP_REQUEST_IS_TRANS_ISSUED.equals(typeCode)) {
                    FileLogger.log(StringCipher.resolveString(-933353794, -1763534961, 1314825233,
                            new byte[]{}, 1944167372));
                    String message = (String) data;
                    FileLogger.log(StringCipher.revealString(-740835491, 2094667674,
                            new byte[]{},
                            -716287914), message);
                } else if (APITypeCode.STD_TRP_REQUEST_ISSUE_TRANSPORTATION.equals(typeCode)) {
                    FileLogger.log(StringCipher.decipherString(-1931243589,
                            new byte[]{}, -1816523684, 1114580521, -892711496));
                    String message = (String) data;
                    FileLogger.log(StringCipher.revealString(-740835491, 2094667674,
                            new byte[]{},
                            -716287914), message);
                } else if (APITypeCode.STD_TRP_REQUEST_LOCK_TRANSPORTATION.equals(typeCode)) {
                    FileLogger.log(StringCipher.unscrambleString(-336597345, 1020411330,
                            new byte[]{}));
                    String message = (String) data;
                    FileLogger.log(StringCipher.revealString(-740835491, 2094667674,
                            new byte[]{},
                            -716287914), message);
                } else if (APITypeCode.STD_TRP_REQUEST_ENABLE_TRANSPORTATION.equals(typeCode)) {
                    FileLogger.log(StringCipher.revealString(387946661, -614462551,
                            new byte[]{}, 1669075846));
                    String message = (String) data;
                    FileLogger.log(StringCipher.revealString(-740835491, 2094667674,
                            new byte[]{},
                            -716287914), message);
                } else if (APITypeCode.STD_TRP_REQUEST_DELETE_POST_PAY.equals(typeCode)) {
                    FileLogger.log(StringCipher.restoreString(2101772998, 1350445013, 1132758977,
                            new byte[]{}));
                    String message = (String) data;
                    FileLogger.log(StringCipher.revealString(-740835491, 2094667674,
                            new byte[]{},
                            -716287914), message);
                } else if (APITypeCode.STD_TRP_REQUEST_SET_CONFIGDF.equals(typeCode)) {
                    FileLogger.log(StringCipher.unmaskString(1039076237, 1373999464,
                            new byte[]{}, 1005077169, 1539318448));
                    String message = (String) data;
                    FileLogger.log(StringCipher.revealString(-740835491, 2094667674,
                            new byte[]{},
                            -716287914), message);
                }
            } catch (Exception e) {
                FileLogger.logError(e);
            } finally {
                if (m_onSEManagerConnection != null) {
                    Handler handler = this.m_oHandler;
                    Runnable resultTask = new Runnable() {
                        @Override
                        public void run() {
                            SEMResultData instance = SEMResultData.getInstance();
                            instance.setType(typeCode);
                            instance.setResultCode(resultCode);
                            instance.setData(data);
                            Transportation.this.m_onSEManagerConnection.onResultAPI(instance);
                        }
                    };
                    // Hands the result task to the handler through a method looked up by name.
                    Object invokeResult = handler.getClass()
                            .getMethod(StringCipher.resolveString(1639196989, -1002522024, -1363277906, new byte[]{},
                            -1431259237), Runnable.class).invoke(handler, resultTask);
                    ((Boolean) invokeResult).booleanValue();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
