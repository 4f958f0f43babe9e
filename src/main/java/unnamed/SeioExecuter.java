/*
 * Runs one USIM session for the Executer framework. execute opens the instance, sends a select
 * APDU built by UsimCommands and parses the reply as TmoneyApduResSelect. If the reply has data
 * and its status word matches a fixed string, it stores the user id and token, derives resultCode
 * from a second command's Address, and stores two further reads as hex. It then saves the fields
 * to UsimDataStore, closes the instance in a finally block, and reports to the listener. A local
 * status code chooses between onSeioError and onSeioResult, while the returned value is the
 * resultCode field.
 */
package unnamed;

import com.soldarix.apdu.TmoneyApduResSelect;
import android.content.Context;

import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import static unnamed.StringDecryptor.decryptBytes11;
import static unnamed.StringDecryptor.decryptBytes5;
import static unnamed.StringDecryptor.decryptBytes6;
import static unnamed.StringDecryptor.decryptBytes8;
import static unnamed.StringDecryptor.decryptBytes9;

public class SeioExecuter extends Executer {
    private final String tag;
    /**
     * Separate from the local resultCode in execute. This field is what execute returns and what
     * is saved; it keeps its previous value when a run does not reach the second command.
     */
    private int resultCode;
    private String userId;
    private String userToken;
    private String responseHex;
    private String primaryData;
    private String secondaryData;
    private SeioListener listener;

    public SeioExecuter(Context context) {
        super(context);
        this.tag = SeioExecuter.class.getSimpleName();
    }

    /**
     * Does nothing without a listener. Any nonzero status goes to onSeioError with the code joined
     * to a fixed string; zero sends the stored fields to onSeioResult.
     */
    private void reportResult(int resultCode, String failureMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            if (this.listener == null) {
                return;
            }

            if (resultCode != 0) {
                this.listener.onSeioError(resultCode + decryptBytes6(-539479095, 1160448410, new byte[0], -259612216), failureMessage);
                return;
            }

            this.listener.onSeioResult(this.userId, this.userToken, this.resultCode, this.responseHex, this.primaryData, this.secondaryData);
        } catch (Exception exception) {
            // An exception thrown by the listener is not propagated as is. A method named by
            // decryptBytes6 is looked up on its class and invoked, with a parameter count of one
            // or zero decided by comparing a parsed number with 1.
            Method boundReason = exception.getClass().getMethod(decryptBytes6(309343370, 1376293048, new byte[]{}, 411398357), new Class[Integer.parseInt(decryptBytes8(new byte[]{}, -987053223, -2015641608, 525799734, -419334622)) > 1 ? 1 : 0]);
            Object[] obj = new Object[Integer.parseInt(decryptBytes8(new byte[]{}, -987053223, -2015641608, 525799734, -419334622)) > 1 ? 1 : 0];
            boundReason.invoke(exception, obj);
        }
    }

    @Override
    public int execute(UsimInstance usimInstance, int slotIndex) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.logPair(this.tag, decryptBytes11(89225459, -1741119189, -1441261900, new byte[]{}, 911512417));
        // Every branch assigns the reason from the same decryptBytes6 call, so the reason text is
        // the same whatever the outcome.
        String reason = decryptBytes6(-539479095, 1160448410, new byte[0], -259612216);
        int resultCode = 0;
        UsimCommands usimCommands = new UsimCommands();
        if (usimInstance == null) {
            reason = decryptBytes6(-539479095, 1160448410, new byte[0], -259612216);
            // Code 31 with a null instance: nothing is opened, saved or closed.
            resultCode = 31;
        } else {
            try {
                int resultCode2 = 1;
                usimInstance.open();
                // A negative channel means no channel was obtained; code 32 is reported and no
                // APDU is sent, but the instance is still closed in finally.
                if (usimInstance.getChannel() < 0) {
                    resultCode = 32;
                    reason = decryptBytes6(-539479095, 1160448410, new byte[0], -259612216);
                } else {
                    byte[] response = usimInstance.transmitAPDU(usimCommands.buildDefaultApdu());
                    this.responseHex = ByteCodec.bytesToHexLookup(response);
                    TmoneyApduResSelect record = new TmoneyApduResSelect(response);
                    ReflectiveLogger.logPair(this.tag, this.tag + decryptBytes9(-2113249371, new byte[]{}, -2070978253, 892986057, 273249299) + record.isbResData());
                    ReflectiveLogger.logPair(this.tag, this.tag + decryptBytes9(-2113249371, new byte[]{}, -2070978253, 892986057, 273249299) + record.getSW());

                    // Both conditions are needed: the reply must carry data and its status word
                    // must equal the fixed string, otherwise code 21.
                    if (!record.isbResData() || !decryptBytes8(new byte[]{}, -1043458692, 186563475, -1709305051, 956896298).equals(record.getSW())) {
                        reason = decryptBytes6(-539479095, 1160448410, new byte[0], -259612216);
                        resultCode = 21;
                    } else {
                        this.userId = record.getIDep();
                        this.userToken = record.getUSERCODE();
                        Address address = usimCommands.sendDefaultCommand(usimInstance);
                        // With a full-form address and a matching suffix id, the prefix value
                        // becomes the result. Otherwise the result is -1 or -2, depending on how a
                        // parsed number compares with -2.
                        int computedResultCode = (address.hasFullForm() && decryptBytes8(new byte[]{}, -1043458692, 186563475, -1709305051, 956896298).equals(address.getSuffixId())) ? address.getPrefixValue() : (Integer.parseInt(decryptBytes5(-1059951895, new byte[]{-14, 72}, -477598581, 57950489)) > -2 ? -1 : -2);
                        this.resultCode = computedResultCode;
                        this.secondaryData = ByteCodec.bytesToHexLookup(usimCommands.readData(usimInstance));
                        this.primaryData = ByteCodec.bytesToHexLookup(usimCommands.readDataRecord(usimInstance));
                        reason = decryptBytes6(-539479095, 1160448410, new byte[0], -259612216);
                        // The status becomes 1 or 0 depending on whether a parsed number exceeds
                        // 1, and that decides whether reportResult calls onSeioError or
                        // onSeioResult.
                        resultCode = Integer.parseInt(decryptBytes8(new byte[]{}, -987053223, -2015641608, 525799734, -419334622)) > 1 ? resultCode2 : 0;
                    }
                    // Runs after both branches of the status-word check, so on code 21 it saves
                    // whatever the fields held before this run.
                    UsimDataStore.getInstance(this.getContext().getApplicationContext()).save(this.userId, this.userToken, this.resultCode, this.responseHex);
                }
            } catch (Exception e) {
                // Any failure, including in open or transmitAPDU, becomes code 31; the finally
                // block still closes the instance.
                e.printStackTrace();
                reason = decryptBytes6(-539479095, 1160448410, new byte[0], -259612216);
                resultCode = 31;
            } finally {
                if (usimInstance != null) {
                    try {
                        usimInstance.close();
                    } catch (Exception exception) {
                        Method boundReason = exception.getClass().getMethod(decryptBytes6(309343370, 1376293048, new byte[]{}, 411398357), new Class[Integer.parseInt(decryptBytes8(new byte[]{}, -987053223, -2015641608, 525799734, -419334622)) > 1 ? 1 : 0]);
                        Object[] obj = new Object[Integer.parseInt(decryptBytes8(new byte[]{}, -987053223, -2015641608, 525799734, -419334622)) <= 1 ? 0 : 1];
                        boundReason.invoke(exception, obj);
                    }
                }
            }
        }

        // Reported only after the instance has been closed.
        this.reportResult(resultCode, reason);
        return this.resultCode;
    }

    /**
     * Must be set before execute for the outcome to be delivered; without it reportResult returns
     * silently.
     */
    public void setListener(SeioListener listener) {
        this.listener = listener;
    }
}
