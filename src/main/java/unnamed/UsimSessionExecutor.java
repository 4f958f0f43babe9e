/*
 * Runs one card session in execute. It opens the USIM instance and sends a select APDU built by
 * UsimCommands, taking two identifiers from the response. It then sends a second command whose
 * result sets resultCode, and when fileBInfo is set it reads a record for fileBValue. Whenever a
 * channel opened, the fields and the hex select response are saved to UsimDataStore. The outcome
 * then goes to the CardCallback through reportResult. setCallback should come before execute,
 * since it also creates the UsimCommands instance that execute uses.
 */
package unnamed;

import com.soldarix.apdu.TmoneyApduResSelect;
import android.content.Context;

import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;

import java.lang.reflect.InvocationTargetException;

public class UsimSessionExecutor extends Executer {
    private CardCallback callback;
    private UsimCommands apduBuilder;
    private final String tag = UsimSessionExecutor.class.getSimpleName();
    /**
     * Both start as a StringDecryptor value and are replaced by the select response's fields once
     * it passes its checks.
     */
    private String sessionParamA = StringDecryptor.decryptString(988484301, 2029543225, -1317051468, new byte[]{});
    private String sessionParamB = StringDecryptor.decryptString(988484301, 2029543225, -1317051468, new byte[]{});
    /**
     * Stays -1 until the second command succeeds. execute returns it, so callers see -1 after any
     * earlier failure.
     */
    private int resultCode = -1;
    private int fileBValue = 0;
    private boolean fileBInfo = false;
    private String statusWord;


    public UsimSessionExecutor(Context context, boolean fileBInfo) {
        super(context);
        this.fileBInfo = fileBInfo;
    }

    /**
     * Code 0 calls onBalanceReceived with the stored fields. Any other code calls onError with the
     * code joined to a StringDecryptor string, the description, and the last status word, which is
     * null if no APDU was answered. An exception from the callback is handled by invoking a
     * method, looked up by name, on that exception.
     */
    private void reportResult(int code, String desc) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int argCount = 0;
        try {
            if (callback != null) {
                if (code == 0) {
                    callback.onBalanceReceived(sessionParamA, sessionParamB, resultCode, fileBValue);
                } else {
                    callback.onError(code + StringDecryptor.decryptString(988484301, 2029543225, -1317051468, new byte[]{}), desc, statusWord);
                }
            }
        } catch (Exception e) {
            // Invokes a method looked up by a decrypted name on the exception
            e.getClass()
                    .getMethod(StringDecryptor.decryptBytes8(new byte[]{}, -1883899434, -731664988, 193759857, 399410541),
                            new Class[Integer.parseInt(StringDecryptor.decryptWithTrailingKey(1527180277, -1838289440, -1462460442, new byte[]{82}, 788895330)) > 1 ? 1 : 0])
                    .invoke(e,
                            new Object[Integer.parseInt(StringDecryptor.decryptWithTrailingKey(1527180277, -1838289440, -1462460442, new byte[]{82}, 788895330)) > 1 ? 1 : argCount]);
        }
    }

    public void setCallback(CardCallback callback) {
        this.callback = callback;
        // Without this call apduBuilder stays null, so the first transmit in execute throws and
        // the catch turns that into state 31.
        apduBuilder = new UsimCommands();
    }

    @Override
    public int execute(UsimInstance instance, int arg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.logPair(tag, StringDecryptor.decryptBytes8(new byte[]{}, -826513200, -258983891, -335480071, -49714891));
        int argCount = 0;
        TmoneyApduResSelect info = null;
        String errorMessage = StringDecryptor.decryptString(988484301, 2029543225, -1317051468, new byte[]{});
        int stateCode = 0;
        // State codes: 31 for a missing instance or any thrown exception, 32 when no channel
        // opened, and 30 when a response lacks data or its status word differs from the
        // StringDecryptor string.
        if (instance == null) {
            stateCode = 31;
            errorMessage = StringDecryptor.decryptString(988484301, 2029543225, -1317051468, new byte[]{});
        } else {
            try {
                instance.open();
                // A negative channel number means no channel: state 32, and nothing is saved.
                if (instance.getChannel() >= 0) {
                    byte[] apduResponse = instance.transmitAPDU(apduBuilder.buildDefaultApdu());
                    info = new TmoneyApduResSelect(apduResponse);
                    statusWord = info.getSW();
                    // Both the data flag and the status word must pass before the identifiers are
                    // read. Otherwise the fields keep their defaults.
                    if (!info.isbResData() || !StringDecryptor.decryptBytes5(-1389276867, new byte[]{}, 2087515112, -1759039863).equals(statusWord)) {
                        stateCode = 30;
                        errorMessage = StringDecryptor.decryptString(988484301, 2029543225, -1317051468, new byte[]{});
                    } else {
                        sessionParamA = info.getIDep();
                        sessionParamB = info.getUSERCODE();
                        // Its status word replaces the select's, so onError reports the most
                        // recent command.
                        Address balanceInfo = apduBuilder.sendDefaultCommand(instance);
                        statusWord = balanceInfo.getSuffixId();
                        if (!balanceInfo.hasFullForm() || !StringDecryptor.decryptBytes5(-1389276867, new byte[]{}, 2087515112, -1759039863).equals(statusWord)) {
                            stateCode = 30;
                            errorMessage = StringDecryptor.decryptString(988484301, 2029543225, -1317051468, new byte[]{});
                        } else {
                            resultCode = balanceInfo.getPrefixValue();
                            CardHeader fileBDataInfo = null;
                            // The record is read only when the constructor flag is set. Otherwise
                            // fileBValue is 0 or 1 from the parsed value below.
                            if (fileBInfo) {
                                fileBDataInfo = apduBuilder.findRecordByTag(instance);
                            }
                            fileBValue = fileBDataInfo != null ? fileBDataInfo.readSequence()
                                    : Integer.parseInt(StringDecryptor.decryptWithTrailingKey(1527180277, -1838289440, -1462460442, new byte[]{82}, 788895330)) > 1 ? 1 : 0;
                            // Success is 0 or 1 from a parsed value, and only 0 leads reportResult
                            // to call onBalanceReceived.
                            stateCode = Integer.parseInt(StringDecryptor.decryptWithTrailingKey(1527180277, -1838289440, -1462460442, new byte[]{82}, 788895330)) > 1 ? 1 : 0;
                            errorMessage = StringDecryptor.decryptString(988484301, 2029543225, -1317051468, new byte[]{});
                        }
                    }
                    // The save runs after both the success path and the state-30 paths. It stores
                    // whatever fields were set by then, with the select response in hex.
                    UsimDataStore usimDataStore = UsimDataStore.getInstance(getContext().getApplicationContext());
                    usimDataStore.save(sessionParamA, sessionParamB, resultCode, ByteCodec.bytesToHex(apduResponse));
                } else {
                    stateCode = 32;
                    errorMessage = StringDecryptor.decryptString(988484301, 2029543225, -1317051468, new byte[]{});
                }
            } catch (Exception e) {
                // Any failure here, including one from the save, becomes state 31 with its own
                // message.
                e.printStackTrace();
                errorMessage = StringDecryptor.decryptString(988484301, 2029543225, -1317051468, new byte[]{});
                stateCode = 31;
            } finally {
                if (instance != null) {
                    try {
                        // The instance is closed after every attempt that had one, and a close
                        // failure is handled the same way as in reportResult.
                        instance.close();
                    } catch (Exception e) {
                        // Invokes a method looked up by a decrypted name on the exception
                        e.getClass()
                                .getMethod(StringDecryptor.decryptBytes8(new byte[]{}, -1883899434, -731664988, 193759857, 399410541),
                                        new Class[Integer.parseInt(StringDecryptor.decryptWithTrailingKey(1527180277, -1838289440, -1462460442, new byte[]{82}, 788895330)) > 1 ? 1 : 0])
                                .invoke(e,
                                        new Object[Integer.parseInt(StringDecryptor.decryptWithTrailingKey(1527180277, -1838289440, -1462460442, new byte[]{82}, 788895330)) > 1 ? 1 : argCount]);
                    }
                }
            }
        }
        // Reporting happens after the close, on every path, including a null instance.
        reportResult(stateCode, errorMessage);
        return resultCode;
    }

}
