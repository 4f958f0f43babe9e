/*
 * Reads card data over a USIM channel and reports it to a MileageCallback. execute opens the card,
 * sends the default APDU and parses the reply as a ConfigRecord. When that profile is valid and
 * its name code matches, it keeps the profile's timestamp and status and sends a default command
 * whose reply sets resultCode. It then reads every record into an ExtendedConfigRecord list,
 * naming each through sanitizeField. The card is closed in all cases, notifyListener reports the
 * outcome, and the method returns resultCode. setListener must be called before execute, because
 * it is the only place cardCommands is created.
 */
package unnamed;

import android.content.Context;

import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public class TypeIExecuter extends Executer {
    private final String tag = TypeIExecuter.class.getSimpleName();
    /**
     * This stays null until setListener runs. If execute runs before then, the first cardCommands
     * call throws inside the try block and the result is exit code 31.
     */
    private UsimCommands cardCommands;
    /**
     * sessionKeyA and sessionKeyB start as the same decoded string as the default message and are
     * changed only by a profile that passes the check, so a failed run keeps the values from the
     * previous one.
     */
    private String sessionKeyA = StringCipher.decryptBytes8(new byte[0], -742175627, -136602518, -1338364805, -1396533664);
    private String sessionKeyB = StringCipher.decryptBytes8(new byte[0], -742175627, -136602518, -1338364805, -1396533664);
    /**
     * This is a field, not a local, so a run that fails before assignment returns the value from
     * the previous call, or 0 on the first.
     */
    private int resultCode = 0;
    private ArrayList<ExtendedConfigRecord> cardApps = null;
    private MileageCallback listener;

    public TypeIExecuter(Context context) {
        super(context);
    }

    /**
     * Maps a record's type hex to a display name by testing raw against three decoded patterns in
     * order and returning the decoded result for the first match, or a decoded default. Each test
     * calls a Boolean-returning method on raw's class, found by a decoded name with one Object
     * parameter.
     */
    private String sanitizeField(String raw) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String pattern = StringCipher.decryptBytes6(1401416215, 1163914855, new byte[]{(byte) 0xA9, (byte) 0xE1}, 502575861);
        Class<?> cls = raw.getClass();
        String str = StringCipher.decryptBytes1(new byte[]{}, -1485915741, 1972128565);
        
        Class<?>[] param = null;
        // As in the other lookups, isEmpty sets the array length to one or zero and emptyFlag
        // picks the slot, both taken from parsed decoded numbers.
        boolean isEmpty = (Integer.parseInt(StringCipher.decryptBytes2(399082533, new byte[]{0x7B}, -1964005087)) > 0);
        boolean emptyFlag = (Integer.parseInt(StringCipher.decryptBytes7(-403385381, 314539773, -999267493, new byte[]{(byte) 0x92})) > 1);
        if (isEmpty) {
            param = new Class[1];
        } else {
            param = new Class[0];
        }
        if (emptyFlag) {
            param[1] = Object.class;
        } else {
            param[0] = Object.class;
        }
        Method m = cls.getMethod(str, param);
        
        Object[] args = null;
        if (isEmpty) {
            args = new Object[1];
        } else {
            args = new Object[0];
        }
        if (emptyFlag) {
            args[1] = pattern;
        } else {
            args[0] = pattern;
        }
        Object inv = m.invoke(raw, args);
        boolean matches = (Boolean) inv;
        if (matches) {
            return StringCipher.decryptBytes10(1737112735, -642377527, new byte[]{}, 221405601, -1002321644);
        }
        
        // check next pattern
        String pattern2 = StringCipher.decryptBytes7(757341458, 1051621916, -1543417463, new byte[]{});
        // The second check repeats the first one's lookup with pattern2, using fresh flags decoded
        // from the same inputs.
        Class<?> cls2 = raw.getClass();
        String methodName2 = StringCipher.decryptBytes1(new byte[]{}, -1485915741, 1972128565);
        boolean b2 = (Integer.parseInt(StringCipher.decryptBytes2(399082533, new byte[]{0x7B}, -1964005087)) > 0);
        boolean b3 = (Integer.parseInt(StringCipher.decryptBytes7(-403385381, 314539773, -999267493, new byte[]{(byte) 0x92})) > 1);
        Class<?>[] param2;
        if (b2) {
            param2 = new Class[1];
        } else {
            param2 = new Class[0];
        }
        if (b3) {
            param2[1] = Object.class;
        } else {
            param2[0] = Object.class;
        }
        Method m2 = cls2.getMethod(methodName2, param2);
        Object[] args2;
        if (b2) {
            args2 = new Object[1];
        } else {
            args2 = new Object[0];
        }
        if (b3) {
            args2[1] = pattern2;
        } else {
            args2[0] = pattern2;
        }
        Object inv2 = m2.invoke(raw, args2);
        boolean matches2 = (Boolean) inv2;
        if (matches2) {
            return StringCipher.decryptBytes4(new byte[]{}, -768656353, -1698314350, 888124797);
        }
        
        // check next pattern
        String pattern3 = StringCipher.decryptBytes6(1974949711, -789509261, new byte[]{}, -1968597705);
        Class<?> cls3 = raw.getClass();
        String methodName3 = StringCipher.decryptBytes1(new byte[]{}, -1485915741, 1972128565);
        boolean b4 = (Integer.parseInt(StringCipher.decryptBytes2(399082533, new byte[]{0x7B}, -1964005087)) > 0);
        boolean b5 = (Integer.parseInt(StringCipher.decryptBytes7(-403385381, 314539773, -999267493, new byte[]{(byte) 0x92})) > 1);
        Class<?>[] param3;
        if (b4) {
            param3 = new Class[1];
        } else {
            param3 = new Class[0];
        }
        if (b5) {
            param3[1] = Object.class;
        } else {
            param3[0] = Object.class;
        }
        Method m3 = cls3.getMethod(methodName3, param3);
        // This call passes pattern3 directly as a varargs argument instead of building an argument
        // array from the flags.
        Object inv3 = m3.invoke(raw, pattern3);
        boolean matches3 = (Boolean) inv3;
        if (matches3) {
            return StringCipher.decryptBytes3(-949722381, 715039807, new byte[]{});
        }
        
        // default
        return StringCipher.decryptBytes1(new byte[]{}, -856259960, -104932796);
    }

    /**
     * Code 0 counts as success and passes both session keys, resultCode and cardApps to
     * sendRequest. Any other code goes to notifyFailure as the code with a decoded suffix
     * appended, together with msgFormat. Nothing happens when no listener is set.
     */
    private void notifyListener(int code, String msgFormat) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int passed = code;
        try {
            if (listener != null) {
                if (code == 0) {
                    listener.sendRequest(sessionKeyA, sessionKeyB, resultCode, cardApps);
                } else {
                    String suffix = StringCipher.decryptBytes8(new byte[0], -742175627, -136602518, -1338364805, -1396533664);
                    listener.notifyFailure(passed + suffix, msgFormat);
                }
            }
        } catch (Exception e) {
            // An exception thrown by the listener is caught, and a no-argument method found by a
            // decoded name is called on it, so a listener failure never escapes execute.
            Class<?> cls = e.getClass();
            Method m = cls.getMethod(StringCipher.decryptBytes8(new byte[]{}, 1113146062, 1697524080, -1140802330, -1991950483), new Class[Integer.parseInt(StringCipher.decryptBytes7(-403385381, 314539773, -999267493, new byte[]{(byte) 0x92})) > 1 ? 1 : 0]);
            Object[] args;
            boolean b = (Integer.parseInt(StringCipher.decryptBytes7(-403385381, 314539773, -999267493, new byte[]{(byte) 0x92})) > 1);
            if (b) {
                args = new Object[1];
            } else {
                args = new Object[0];
            }
            m.invoke(e, args);
        }
    }

    @Override
    public int execute(UsimInstance usim, int timeout) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        LogHelper.writeDebug(tag, StringCipher.decryptBytes4(new byte[]{}, 444532329, -120520604, -233966276));
        // Exit codes: 31 for a null usim or any exception, 32 when no channel opened, 21 when the
        // profile check fails, and 1 or 0 from a decoded number on success.
        int exitCode = 31;
        String msg = StringCipher.decryptBytes8(new byte[0], -742175627, -136602518, -1338364805, -1396533664);
        if (usim == null) {
            exitCode = 31;
            msg = StringCipher.decryptBytes8(new byte[0], -742175627, -136602518, -1338364805, -1396533664);
        } else {
            try {
                usim.open();
                // A negative channel means the open gave no usable channel, so no APDU is sent.
                if (usim.getChannel() >= 0) {
                    byte[] session = usim.transmitAPDU(cardCommands.buildDefaultApdu());
                    ConfigRecord profile = new ConfigRecord(session);
                    LogHelper.writeDebug(tag, tag + StringCipher.decryptBytes12(-50675283, -122902120, 523161982, 1590354442, new byte[]{}) + profile.isValid());
                    LogHelper.writeDebug(tag, tag + StringCipher.decryptBytes12(-50675283, -122902120, 523161982, 1590354442, new byte[]{}) + profile.getNameCode());
                    // The profile must be valid and its name code must equal a decoded constant.
                    // The same constant is compared against the command reply's suffix id below.
                    if (profile.isValid() && StringCipher.decryptBytes9(905040995, new byte[]{}, -183563919, -1747058256, -1963672901).equals(profile.getNameCode())) {
                        sessionKeyA = profile.getTimestamp();
                        sessionKeyB = profile.getStatus();
                        Address resp = cardCommands.sendDefaultCommand(usim);
                        // A full-form reply with a matching suffix gives its prefix value;
                        // otherwise the result is -1 or -2, chosen by comparing a decoded number
                        // with -2.
                        resultCode = resp.hasFullForm() && StringCipher.decryptBytes9(905040995, new byte[]{}, -183563919, -1747058256, -1963672901).equals(resp.getSuffixId()) ? resp.getPrefixValue() : Integer.parseInt(StringCipher.decryptBytes7(-1646935671, -1075413753, -1168666498, new byte[]{})) > -2 ? -1 : -2;
                        ArrayList<CardHeader> allRecords = cardCommands.readAllRecordResponses(usim);
                        // A new list replaces any earlier one, so cardApps holds only the records
                        // from this run.
                        cardApps = new ArrayList<ExtendedConfigRecord>();
                        Iterator<CardHeader> iter = allRecords.iterator();
                        while (iter.hasNext()) {
                            CardHeader r = iter.next();
                            ExtendedConfigRecord ecr = new ExtendedConfigRecord();
                            // hexTypeByte supplies both the raw label and the sanitizeField input,
                            // so the label and the display name come from the same value.
                            ecr.setLabel(r.hexTypeByte());
                            ecr.setVersion(r.readSequence());
                            ecr.setName(sanitizeField(r.hexTypeByte()));
                            ecr.setPriority(r.readCounter());
                            cardApps.add(ecr);
                        }
                        exitCode = Integer.parseInt(StringCipher.decryptBytes7(-403385381, 314539773, -999267493, new byte[]{(byte) 0x92})) > 1 ? 1 : 0;
                        msg = StringCipher.decryptBytes8(new byte[0], -742175627, -136602518, -1338364805, -1396533664);
                    } else {
                        exitCode = 21;
                        msg = StringCipher.decryptBytes8(new byte[0], -742175627, -136602518, -1338364805, -1396533664);
                    }
                } else {
                    exitCode = 32;
                    msg = StringCipher.decryptBytes8(new byte[0], -742175627, -136602518, -1338364805, -1396533664);
                }
            } catch (Exception e) {
                // Any exception in the card exchange, including one from sanitizeField's
                // reflection, becomes exit code 31; cardApps may then hold a partly filled list.
                e.printStackTrace();
                exitCode = 31;
                msg = StringCipher.decryptBytes8(new byte[0], -742175627, -136602518, -1338364805, -1396533664);
            } finally {
                // usim is never null in this branch, so close always runs after an open attempt. A
                // failure while closing is handed to a method found by a decoded name instead of
                // being rethrown.
                if (usim != null) {
                    try {
                        usim.close();
                    } catch (Exception e2) {
                        Class<?> cls = e2.getClass();
                        Method m = cls.getMethod(StringCipher.decryptBytes8(new byte[]{}, 1113146062, 1697524080, -1140802330, -1991950483), new Class[Integer.parseInt(StringCipher.decryptBytes7(-403385381, 314539773, -999267493, new byte[]{(byte) 0x92})) > 1 ? 1 : 0]);
                        Object[] args2;
                        boolean b2 = (Integer.parseInt(StringCipher.decryptBytes7(-403385381, 314539773, -999267493, new byte[]{(byte) 0x92})) > 1);
                        if (b2) {
                            args2 = new Object[1];
                        } else {
                            args2 = new Object[0];
                        }
                        m.invoke(e2, args2);
                    }
                }
            }
        }
        // The listener is notified after the card is closed, whatever the outcome, and it gets the
        // exit code and message instead of resultCode.
        notifyListener(exitCode, msg);
        return resultCode;
    }

    /**
     * Every call replaces both the listener and cardCommands with new objects.
     */
    public void setListener(MileageCallback listener) {
        this.listener = listener;
        cardCommands = new UsimCommands();
    }
}
