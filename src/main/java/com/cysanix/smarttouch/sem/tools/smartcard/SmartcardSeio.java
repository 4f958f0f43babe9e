/*
 * Adapts a remote ISEService, held in the inherited mSeioSe field, to the AbstractSmartcard API
 * for connecting, disconnecting, reading the channel and ATR, and exchanging APDUs. connect,
 * disconnect, getATR, getChannel and both transmit methods check mSeioSe first and return a
 * sentinel (-3, null or a default channel) when it is absent. An exchange runs through transmit.
 * That method checks permission, asks getChannel for the current channel, sends the command, reads
 * the string reply either as a byte count into a 258-byte buffer or as hex through hexToBytes, and
 * answers a 0x61 status with GET RESPONSE on the same channel. getChannel also records a dead
 * service in the inherited m_bDeadObject flag. Most indices, sizes and booleans are picked by
 * comparing integers parsed from StringCipher results, and names called by reflection come from
 * StringCipher too.
 */
package com.cysanix.smarttouch.sem.tools.smartcard;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.cysanix.seio.aidl.ISEService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.Semaphore;

import unnamed.ByteCodec2;
import unnamed.FileLogger;
import unnamed.HexCodec2;
import unnamed.StringCipher;

/**
 * Each method reads the inherited mSeioSe reference on every call and checks it for null itself,
 * so the null checks cannot be hoisted or cached without changing behaviour when the reference is
 * null.
 */
public class SmartcardSeio extends AbstractSmartcard {

    private final Semaphore lock = new Semaphore(1);

    public SmartcardSeio(Context context, ISEService iSmartcard) {
        // Passes both arguments to AbstractSmartcard unchanged; no further setup happens here.
        super(context, iSmartcard);
    }

    // Parses the characters of str pairwise with radix 16 into a byte array
    private byte[] hexToBytes(String str) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Sizes the output from the int returned by a no-argument String method named through
        // StringCipher, divided by 3 or 2 depending on a parsed value; if that int is 7 and the
        // divisor is 2, the array holds 3 bytes, because integer division drops the remainder.
        byte[] bytes = new byte[((Integer) str.getClass().getMethod(StringCipher.decryptBytes10(1649074749, -871089019, new byte[0], -1136597168, 558100505), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0])).intValue() / (Integer.parseInt(StringCipher.decryptBytes9(-194919324, new byte[0], 1253106535, 194467389, 209301777)) > 3 ? 3 : 2)];
        // The starting index comes from a parsed comparison rather than a literal; any slot before
        // it keeps Java's default 0.
        int index = Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0;
        for (; index < bytes.length; index++) {
            // start is the index times a step of 2 or 1; with step 2, index 3 gives start 6.
            int start = (Integer.parseInt(StringCipher.decryptBytes9(-194919324, new byte[0], 1253106535, 194467389, 209301777)) > 1 ? 2 : 1) * index;
            // end adds one more step, so each slice is step characters wide: index 3 with step 2
            // gives the half-open range 6 to 8.
            int end = (Integer.parseInt(StringCipher.decryptBytes9(-194919324, new byte[0], 1253106535, 194467389, 209301777)) > 1 ? 2 : 1) * index + (Integer.parseInt(StringCipher.decryptBytes9(-194919324, new byte[0], 1253106535, 194467389, 209301777)) > 1 ? 2 : 1);
            Class<?> stringClass = str.getClass();
            String substringName = StringCipher.decryptBytes12(-2129652451, 404264170, 860862185, 245033262, new byte[0]);
            // Builds the signature of a two-int String method named through StringCipher; two
            // slots are filled with int.class, at the indices the parsed comparisons choose.
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-194919324, new byte[0], 1253106535, 194467389, 209301777)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0] = int.class;
            // The reflective result is cast to String, so a method of that name with another
            // return type would fail here with ClassCastException.
            String digits = (String) stringClass.getMethod(substringName, paramTypes).invoke(str, start, end);
            // Calls a static (String, int) method on a class named through StringCipher, passing
            // radix 16, then narrows the Integer to a byte, which keeps only the low 8 bits: 255
            // becomes -1 and 127 stays 127. Reflective failures leave through the declared throws
            // clause.
            bytes[index] = (byte) ((Integer) Class.forName(StringCipher.decryptBytes8(new byte[0], -1779359685, 505016791, 916395404, 1281559690)).getMethod(StringCipher.decryptBytes10(662068119, 1044713178, new byte[0], 1883155299, -424238870), String.class, int.class).invoke(null, digits, 16)).intValue();
        }
        return bytes;
    }

    @Override
    public byte[] cmdSELECT(String caller, byte[] aid) {
        // Allocates 6 or 5 header bytes plus the AID, picked by a parsed value; the copy loop
        // below always writes the AID from offset 5, so with a header of 5 the AID fills the tail
        // exactly, and with 6 one trailing byte stays 0.
        byte[] command = new byte[(Integer.parseInt(StringCipher.decryptBytes10(-1215322667, 1148576833, new byte[0], -1903034347, -1657992364)) > 6 ? 6 : 5) + aid.length];
        command[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? (byte) 1 : (byte) 0;
        // -92 is 0xA4, the ISO 7816 SELECT instruction byte; it lands in the slot the parsed
        // comparison picks.
        command[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0] = -92;
        command[Integer.parseInt(StringCipher.decryptBytes9(-194919324, new byte[0], 1253106535, 194467389, 209301777)) > 1 ? 2 : 1] = Integer.parseInt(StringCipher.decryptBytes9(-1048573738, new byte[0], 973688121, -1722341333, -700039842)) > 3 ? (byte) 4 : (byte) 3;
        command[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1081773954, 310038599)) > 2 ? 3 : 2] = Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? (byte) 1 : (byte) 0;
        // The AID length is narrowed to a byte, so an AID over 255 bytes keeps only the low 8 bits
        // of its length while all of its bytes are still copied.
        command[Integer.parseInt(StringCipher.decryptBytes9(-1048573738, new byte[0], 973688121, -1722341333, -700039842)) > 3 ? 4 : 3] = (byte) aid.length;
        // Copies the AID after the fixed 5-byte prefix; a 7-byte AID goes to positions 5 through
        // 11 of a 12-byte command.
        for (int index = Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0; index < aid.length; index++) {
            command[index + 5] = aid[index];
        }
        // Goes through the caller-aware transmit, where listed caller names bypass
        // hasPermissionForSelect.
        return transmit(caller, command);
    }

    @Override
    public byte[] cmdSELECT(byte[] aid) {
        // Same SELECT layout as the overload above, except the header size is chosen between 5 and
        // 4 instead of 6 and 5.
        byte[] command = new byte[(Integer.parseInt(StringCipher.decryptBytes10(-1215322667, 1148576833, new byte[0], -1903034347, -1657992364)) > 4 ? 5 : 4) + aid.length];
        command[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? (byte) 1 : (byte) 0;
        command[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0] = -92;
        command[Integer.parseInt(StringCipher.decryptBytes9(-194919324, new byte[0], 1253106535, 194467389, 209301777)) > 1 ? 2 : 1] = Integer.parseInt(StringCipher.decryptBytes9(-1048573738, new byte[0], 973688121, -1722341333, -700039842)) > 3 ? (byte) 4 : (byte) 3;
        command[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1081773954, 310038599)) > 2 ? 3 : 2] = Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? (byte) 1 : (byte) 0;
        command[Integer.parseInt(StringCipher.decryptBytes9(-1048573738, new byte[0], 973688121, -1722341333, -700039842)) > 3 ? 4 : 3] = (byte) aid.length;
        for (int index = Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0; index < aid.length; index++) {
            command[index + 5] = aid[index];
        }
        // Uses the single-argument transmit, which always applies hasPermissionForSelect to this
        // command.
        return transmit(command);
    }

    @Override
    public int connect() {
        try {
            // result starts from a parsed value and is returned unchanged if the remote connect
            // throws.
            int result = Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0;
            if (this.mSeioSe == null) {
                Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
                objArr[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = StringCipher.decryptBytes4(new byte[0], -1146467372, 694554250, -859384332);
                FileLogger.logInfo(objArr);
                // -3 reports that no service is bound, without making any remote call.
                return -3;
            }
            try {
                // The service's return code is passed back as is, after being logged at error
                // level.
                result = this.mSeioSe.connect();
                Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
                objArr[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = StringCipher.decryptBytes8(new byte[0], -1905463674, -920928902, 717260887, -1415204847) + result;
                FileLogger.logError(objArr);
            } catch (RemoteException e) {
                Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
                int slot = Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0;
                StringBuilder builder = new StringBuilder(StringCipher.decryptBytes8(new byte[0], -1502953553, 1700365088, -714641007, 426216809));
                String message = (String) e.getClass().getMethod(StringCipher.decryptBytes6(-1089133770, 813289490, new byte[0], -1906700050), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0]);
                Class<?> builderClass = builder.getClass();
                String appendName = StringCipher.decryptBytes9(1419067258, new byte[0], 1091357540, 2002802097, 1518280936);
                Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
                paramTypes[0] = String.class;
                StringBuilder appended = (StringBuilder) builderClass.getMethod(appendName, paramTypes).invoke(builder, message);
                objArr[slot] = (String) appended.getClass().getMethod(StringCipher.decryptBytes6(-1089133770, 813289490, new byte[0], -1906700050)).invoke(appended);
                FileLogger.logInfo(objArr);
            }
            return result;
        } catch (Throwable t) {
            // Any other throwable, including checked reflection exceptions, is rethrown with its
            // own type through sneakyThrow, so the overridden signature need not declare it.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int disconnect() {
        try {
            // Default result, returned when the channel is not positive or the remote call fails.
            int result = Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0;
            if (this.mSeioSe == null) {
                Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
                objArr[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = StringCipher.decryptBytes11(-1037629234, 212826744, -1414320289, new byte[0], 1927605278);
                FileLogger.logInfo(objArr);
                return -3;
            }
            try {
                // The remote disconnect runs only when getChannel reports a positive channel; 0 or
                // a negative value such as -11 skips it and keeps the default. getChannel is
                // called again for the log text, which is a second remote query that can also set
                // m_bDeadObject.
                if (getChannel() > 0) {
                    Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
                    objArr[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = StringCipher.decryptBytes10(-974496418, 788360381, new byte[0], -1535849374, -1485356089) + getChannel();
                    FileLogger.logError(objArr);
                    // The service's disconnect code becomes the return value.
                    result = this.mSeioSe.disconnect();
                    Object[] objArr2 = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
                    objArr2[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = StringCipher.decryptBytes12(1740686033, -721754041, 988034918, -1270670184, new byte[0]) + result;
                    FileLogger.logError(objArr2);
                } else {
                    Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
                    objArr[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = StringCipher.decryptBytes7(720907986, -725823557, 665368856, new byte[0]);
                    FileLogger.logError(objArr);
                }
            } catch (RemoteException e) {
                // Remote failures are logged at error level and swallowed, so result keeps its
                // default.
                Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
                StringBuilder builder = new StringBuilder(StringCipher.decryptBytes11(-553764004, 1061914645, -120184202, new byte[0], 971242899));
                String message = (String) e.getClass().getMethod(StringCipher.decryptBytes6(-1089133770, 813289490, new byte[0], -1906700050)).invoke(e);
                StringBuilder appended = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(1419067258, new byte[0], 1091357540, 2002802097, 1518280936), String.class).invoke(builder, message);
                objArr[0] = (String) appended.getClass().getMethod(StringCipher.decryptBytes6(-1089133770, 813289490, new byte[0], -1906700050)).invoke(appended);
                FileLogger.logError(objArr);
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public byte[] getATR() {
        try {
            // Stays null when no service is bound or the remote call fails.
            byte[] atrBytes = null;
            if (this.mSeioSe != null) {
                try {
                    String atr = this.mSeioSe.getATR();
                    // The service returns the ATR as a string for hexToBytes; a null string makes
                    // hexToBytes throw NullPointerException at its first reflective call, and the
                    // outer catch rethrows it.
                    atrBytes = hexToBytes(atr);
                    Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
                    objArr[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = StringCipher.decryptBytes6(-1715122410, 531934979, new byte[0], 695939609) + atr;
                    FileLogger.logError(objArr);
                } catch (RemoteException e) {
                    // Calls a no-argument method named through StringCipher on the exception, then
                    // falls through to return null.
                    e.getClass().getMethod(StringCipher.decryptBytes10(530942842, 536963614, new byte[0], 262517381, 1892811851), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0]);
                }
            }
            return atrBytes;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getChannel() {
        try {
            // Default channel of -1 or -2 from a parsed comparison, returned when no service is
            // bound or when the remote call throws; either value is negative, so transmit treats
            // it as no channel.
            int channel = Integer.parseInt(StringCipher.decryptBytes2(828655359, new byte[0], -1236880247)) > -2 ? -1 : -2;
            if (this.mSeioSe != null) {
                try {
                    channel = this.mSeioSe.getChannel();
                    Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
                    objArr[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = StringCipher.decryptBytes8(new byte[0], -1886636290, -648010487, -1205316447, -933335487) + channel;
                    FileLogger.logError(objArr);
                    // The service value -11 is treated as a dead binding. Throwing
                    // DeadObjectException sends control to the clause below, which logs and sets
                    // m_bDeadObject, while channel keeps -11 and is still returned.
                    if (channel == -11) {
                        Object[] objArr2 = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
                        objArr2[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = StringCipher.decryptBytes2(-105897337, new byte[0], -268455976);
                        FileLogger.logError(objArr2);
                        throw new DeadObjectException();
                    }
                } catch (DeadObjectException e) {
                    // This clause must come before the RemoteException one because
                    // DeadObjectException extends RemoteException; in the reverse order the
                    // compiler rejects it as unreachable.
                    Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
                    int slot = Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0;
                    StringBuilder builder = new StringBuilder(StringCipher.decryptBytes12(-1833460352, -1889853745, 1445129579, 1518535167, new byte[0]));
                    String message = (String) e.getClass().getMethod(StringCipher.decryptBytes6(-1089133770, 813289490, new byte[0], -1906700050), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0]);
                    Class<?> builderClass = builder.getClass();
                    String appendName = StringCipher.decryptBytes9(1419067258, new byte[0], 1091357540, 2002802097, 1518280936);
                    Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
                    paramTypes[0] = String.class;
                    StringBuilder appended = (StringBuilder) builderClass.getMethod(appendName, paramTypes).invoke(builder, message);
                    objArr[slot] = (String) appended.getClass().getMethod(StringCipher.decryptBytes6(-1089133770, 813289490, new byte[0], -1906700050)).invoke(appended);
                    FileLogger.logError(objArr);
                    // Nothing in this class resets m_bDeadObject to false; it is only set here.
                    this.m_bDeadObject = true;
                } catch (RemoteException e2) {
                    // Other remote failures leave channel at its default and only call a method
                    // named through StringCipher on the exception.
                    e2.getClass().getMethod(StringCipher.decryptBytes10(530942842, 536963614, new byte[0], 262517381, 1892811851)).invoke(e2);
                }
            }
            return channel;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean isEnable() {
        // Both possible answers come from parsed comparisons; whether mSeioSe is null only selects
        // which one is returned, and no remote call is made.
        boolean parseInt = Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1;
        if (this.mSeioSe != null) {
            return Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0;
        } else {
            return parseInt;
        }
    }

    @Override
    public boolean isResponseSuccess(byte[] response) {
        boolean z = false;
        // A null response is logged and answered with a parsed boolean, without comparing any
        // bytes.
        if (response == null) {
            Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = StringCipher.decryptBytes5(193230036, new byte[0], 416018143, 1998476824);
            FileLogger.logInfo(objArr);
            return Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1;
        }
        int length = response.length;
        // Holds the status word; the array size and both offsets from the end are picked by parsed
        // comparisons. With offsets 2 and 1, a response {0x01, 0x02, 0x6A, 0x82} puts bytes 2 and
        // 3, 0x6A and 0x82, into statusWord.
        byte[] statusWord = new byte[(Integer.parseInt(StringCipher.decryptBytes9(-194919324, new byte[0], 1253106535, 194467389, 209301777)) > 1 ? 2 : 1)];
        // A response shorter than the offset raises ArrayIndexOutOfBoundsException, which this
        // method does not catch.
        statusWord[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = response[length - (Integer.parseInt(StringCipher.decryptBytes9(-194919324, new byte[0], 1253106535, 194467389, 209301777)) > 3 ? 3 : 2)];
        statusWord[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0] = response[length - (Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0)];
        ByteCodec2.dumpHex(StringCipher.decryptBytes8(new byte[0], -43114132, -893074413, -966275794, -1105813519), statusWord, Integer.parseInt(StringCipher.decryptBytes9(-194919324, new byte[0], 1253106535, 194467389, 209301777)) > 3 ? 3 : 2);
        // Success requires both bytes to match the inherited RESULT_SUCCESS pair; any other status
        // word gives false.
        if (statusWord[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] == RESULT_SUCCESS[0] && statusWord[1] == RESULT_SUCCESS[1]) {
            z = true;
        }
        return z;
    }

    public boolean requestSmartcardStatus() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Attempt count of 4 or 3 from a parsed comparison; with 4 the method checks up to four
        // times and sleeps about a second after each failed check, so a failing result takes
        // roughly four seconds.
        int parseInt = Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1081773954, 310038599)) > 4 ? 4 : 3;
        while (parseInt > 0) {
            // Each attempt uses isEnable, whose result depends only on whether mSeioSe is set, so
            // only that reference can change the outcome between attempts.
            if (isEnable()) {
                return Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0;
            }
            parseInt--;
            try {
                // Sleeps even after the last failed attempt, before the loop condition ends the
                // wait.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt cuts short only the current sleep; Thread.sleep clears the
                // interrupt status when it throws, and the loop continues with the next attempt.
                e.getClass().getMethod(StringCipher.decryptBytes10(530942842, 536963614, new byte[0], 262517381, 1892811851), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0]);
            }
        }
        // Running out of attempts returns a parsed boolean.
        return Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1;
    }

    @Override
    public void setSmartcard(ISEService iSEService) {
        // Delegates entirely to AbstractSmartcard.
        super.setSmartcard(iSEService);
    }

    @Override
    public byte[] transmit(String caller, byte[] apdu) {
        try {
            // Logs an entry marker and the caller name at warn level before any check, so rejected
            // calls still appear in the log.
            Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = StringCipher.decryptBytes3(-1886976368, 979482824, new byte[0]);
            FileLogger.logWarn(objArr);
            Object[] objArr2 = new Object[Integer.parseInt(StringCipher.decryptBytes9(-194919324, new byte[0], 1253106535, 194467389, 209301777)) > 1 ? 2 : 1];
            objArr2[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = StringCipher.decryptBytes7(-2135495266, 1189156661, -1527134060, new byte[0]);
            objArr2[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0] = caller;
            FileLogger.logWarn(objArr2);
            // 258 bytes hold 256 data bytes plus a two-byte status word; a count reply larger than
            // 258 makes System.arraycopy throw, and the outer catch rethrows that.
            byte[] recvBuffer = new byte[258];
            Integer.parseInt(StringCipher.decryptBytes2(828655359, new byte[0], -1236880247));
            // Checks run in a fixed order: service, command, caller and permission, then channel.
            // Each failure returns null after logging, except a negative channel, which returns
            // null without a log entry.
            if (this.mSeioSe == null) {
                Object[] objArr3 = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
                objArr3[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = StringCipher.decryptBytes7(-609373226, -1161302928, -551369449, new byte[0]);
                FileLogger.logInfo(objArr3);
                return null;
            }
            if (apdu == null) {
                Object[] objArr3 = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
                objArr3[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = StringCipher.decryptBytes11(1676199553, 201298563, -85081706, new byte[0], -1415793830);
                FileLogger.logInfo(objArr3);
                return null;
            }
            // Callers matching either of the two names skip the select permission check
            String firstCaller = StringCipher.decryptBytes11(138480115, 1814466196, 438637534, new byte[0], -196208725);
            // Each name is compared with caller through a one-String method named by StringCipher;
            // because && short-circuits, hasPermissionForSelect runs only when neither comparison
            // is true.
            if (!(Boolean) firstCaller.getClass().getMethod(StringCipher.decryptBytes7(-696568687, 1455013471, 1635346012, new byte[0]), String.class).invoke(firstCaller, caller)) {
                String secondCaller = StringCipher.decryptBytes3(-1778016084, 1810057309, new byte[0]);
                if (!(Boolean) secondCaller.getClass().getMethod(StringCipher.decryptBytes7(-696568687, 1455013471, 1635346012, new byte[0]), String.class).invoke(secondCaller, caller) && !hasPermissionForSelect(apdu)) {
                    FileLogger.logInfo(StringCipher.decryptBytes12(2055261797, 587150840, -931358842, 659469656, new byte[0]));
                    return null;
                }
            }
            // The channel is read only after the permission check, so a rejected command costs no
            // channel query; its value later becomes the class byte of any GET RESPONSE.
            int channel = getChannel();
            if (channel < 0) {
                return null;
            }
            // The outgoing command is dumped under two separate labels before it is sent.
            ByteCodec2.dumpHex(StringCipher.decryptBytes1(new byte[0], 1820828058, 1771072453), apdu, apdu.length);
            ByteCodec2.dumpHex(StringCipher.decryptBytes11(-1310200620, -1087698305, 225937449, new byte[0], 529554029), apdu, apdu.length);
            byte[] result = null;
            try {
                // The service receives recvBuffer and returns a string, which is upper-cased with
                // Locale.ENGLISH so the result does not depend on the device's default locale.
                String response = this.mSeioSe.transmit(apdu, recvBuffer).toUpperCase(Locale.ENGLISH);
                // If the reply matches a StringCipher pattern it is read as a byte count in
                // recvBuffer; otherwise it is hex text, and recvBuffer is replaced by its bytes,
                // so in that case length is the new array's size.
                int length = response.matches(StringCipher.decryptBytes7(126097780, -1677112734, 145074620, new byte[0])) ? Integer.parseInt(response) : (recvBuffer = hexToBytes(response)).length;
                // A zero or negative length counts as a failed exchange and returns null.
                if (length <= 0) {
                    FileLogger.logInfo(StringCipher.decryptBytes12(-283424126, 1499777549, -428522962, 1151502971, new byte[0]) + length);
                    return null;
                }
                // 0x61 status: fetch the remaining response data
                if (length == 2 && recvBuffer[0] == 97) {
                    // Builds ISO 7816 GET RESPONSE: byte 1 is 0xC0 (-64), bytes 2 and 3 stay 0,
                    // and byte 4 requests the count from the second status byte. Status 61 1A on
                    // channel 2 gives the command 02 C0 00 00 1A.
                    byte[] getResponse = new byte[5];
                    getResponse[1] = -64;
                    getResponse[4] = recvBuffer[1];
                    // OR-ing the channel into the zero class byte sends the follow-up on the same
                    // logical channel as the original command.
                    getResponse[0] = (byte) (channel | getResponse[0]);
                    response = this.mSeioSe.transmit(getResponse, recvBuffer);
                    length = response.matches(StringCipher.decryptBytes7(126097780, -1677112734, 145074620, new byte[0])) ? Integer.parseInt(response) : (recvBuffer = hexToBytes(response)).length;
                    // Only a negative length aborts here; a zero length goes on to the copy.
                    if (length < 0) {
                        FileLogger.logInfo(StringCipher.decryptBytes10(-881175436, -1817064877, new byte[0], -1125723625, -888870348));
                        return null;
                    }
                }
                // Recomputes length from the current reply, which is the first reply when no GET
                // RESPONSE was sent and the follow-up otherwise; in the hex case the same text is
                // converted again and recvBuffer is replaced by an equal array.
                length = response.matches(StringCipher.decryptBytes7(126097780, -1677112734, 145074620, new byte[0])) ? Integer.parseInt(response) : (recvBuffer = hexToBytes(response)).length;
                if (length >= 0) {
                    // Copies exactly length bytes, so the caller gets no unused tail of the
                    // 258-byte buffer; a length of 0 yields an empty array rather than null.
                    byte[] copy = new byte[length];
                    System.arraycopy(recvBuffer, 0, copy, 0, length);
                    ByteCodec2.dumpHex(StringCipher.decryptBytes3(1225573345, -1239963843, new byte[0]), copy, copy.length);
                    result = copy;
                } else {
                    FileLogger.logInfo(StringCipher.decryptBytes10(-881175436, -1817064877, new byte[0], -1125723625, -888870348));
                    return null;
                }
            } catch (RemoteException e) {
                // Remote failures are logged and leave result null, which the caller cannot tell
                // apart from a rejected command.
                Object[] objArr3 = new Object[1];
                StringBuilder builder = new StringBuilder(StringCipher.decryptBytes10(-1937107132, -976737040, new byte[0], 796020368, 968392891));
                String message = (String) e.getClass().getMethod(StringCipher.decryptBytes6(-1089133770, 813289490, new byte[0], -1906700050)).invoke(e);
                StringBuilder appended = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(1419067258, new byte[0], 1091357540, 2002802097, 1518280936), String.class).invoke(builder, message);
                objArr3[0] = (String) appended.getClass().getMethod(StringCipher.decryptBytes6(-1089133770, 813289490, new byte[0], -1906700050)).invoke(appended);
                FileLogger.logError(objArr3);
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public byte[] transmit(byte[] apdu) {
        try {
            // Logs the command as hex at verbose level, building the message with reflective calls
            // on the StringBuilder.
            Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
            int slot = Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0;
            StringBuilder builder = new StringBuilder(StringCipher.decryptBytes1(new byte[0], -1593484328, 1534584288));
            String hex = HexCodec2.toHex(apdu);
            Class<?> builderClass = builder.getClass();
            String appendName = StringCipher.decryptBytes9(1419067258, new byte[0], 1091357540, 2002802097, 1518280936);
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(appendName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0] = hex;
            StringBuilder appended = (StringBuilder) method.invoke(builder, args);
            objArr[slot] = (String) appended.getClass().getMethod(StringCipher.decryptBytes6(-1089133770, 813289490, new byte[0], -1906700050), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0]).invoke(appended, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1226166918, -21591007, new byte[0], -1859946019, 1102107017)) > 1 ? 1 : 0]);
            FileLogger.logVerbose(objArr);
            byte[] recvBuffer = new byte[258];
            Integer.parseInt(StringCipher.decryptBytes2(828655359, new byte[0], -1236880247));
            byte[] result = null;
            if (this.mSeioSe == null) {
                Object[] objArr2 = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1443745384, -1871768102, 1491205288, -1484398392)) <= 0 ? 0 : 1];
                objArr2[0] = StringCipher.decryptBytes7(-609373226, -1161302928, -551369449, new byte[0]);
                FileLogger.logInfo(objArr2);
                return null;
            }
            // A null service and a null command both return null after logging, before any remote
            // call.
            if (apdu == null) {
                FileLogger.logInfo(StringCipher.decryptBytes11(1676199553, 201298563, -85081706, new byte[0], -1415793830));
                return null;
            }
            // Permission is always checked here; this overload has no caller exemptions.
            if (!hasPermissionForSelect(apdu)) {
                FileLogger.logInfo(StringCipher.decryptBytes12(2055261797, 587150840, -931358842, 659469656, new byte[0]));
                return null;
            }
            int channel = getChannel();
            if (channel < 0) {
                return null;
            }
            ByteCodec2.dumpHex(StringCipher.decryptBytes1(new byte[0], 1820828058, 1771072453), apdu, apdu.length);
            ByteCodec2.dumpHex(StringCipher.decryptBytes11(-1310200620, -1087698305, 225937449, new byte[0], 529554029), apdu, apdu.length);
            try {
                String response = this.mSeioSe.transmit(apdu, recvBuffer).toUpperCase(Locale.ENGLISH);
                int length = response.matches(StringCipher.decryptBytes7(126097780, -1677112734, 145074620, new byte[0])) ? Integer.parseInt(response) : (recvBuffer = hexToBytes(response)).length;
                // Only a positive first length leads to a copy; zero or negative is logged and
                // yields null.
                if (length > 0) {
                    // 0x61 status: fetch the remaining response data on the same channel
                    if (length == 2 && recvBuffer[0] == 97) {
                        byte[] getResponse = new byte[5];
                        getResponse[1] = -64;
                        getResponse[4] = recvBuffer[1];
                        getResponse[0] = (byte) (channel | getResponse[0]);
                        // The follow-up reply is upper-cased too, and its length directly replaces
                        // the first one; the earlier reply is not parsed again.
                        String nextResponse = this.mSeioSe.transmit(getResponse, recvBuffer).toUpperCase(Locale.ENGLISH);
                        length = nextResponse.matches(StringCipher.decryptBytes7(126097780, -1677112734, 145074620, new byte[0])) ? Integer.parseInt(nextResponse) : (recvBuffer = hexToBytes(nextResponse)).length;
                        if (length < 0) {
                            FileLogger.logInfo(StringCipher.decryptBytes10(-881175436, -1817064877, new byte[0], -1125723625, -888870348));
                            return null;
                        }
                    }
                    // length comes from the follow-up when a 0x61 status triggered one, otherwise
                    // from the first reply; a zero from the follow-up yields an empty array.
                    result = new byte[length];
                    System.arraycopy(recvBuffer, 0, result, 0, length);
                    ByteCodec2.dumpHex(StringCipher.decryptBytes3(1225573345, -1239963843, new byte[0]), result, result.length);
                } else {
                    FileLogger.logInfo(StringCipher.decryptBytes12(-283424126, 1499777549, -428522962, 1151502971, new byte[0]) + length);
                    result = null;
                }
            } catch (RemoteException e) {
                // Logs the remote failure and keeps result null.
                Object[] objArr2 = new Object[1];
                StringBuilder builder2 = new StringBuilder(StringCipher.decryptBytes10(-1937107132, -976737040, new byte[0], 796020368, 968392891));
                String message = (String) e.getClass().getMethod(StringCipher.decryptBytes6(-1089133770, 813289490, new byte[0], -1906700050)).invoke(e);
                StringBuilder appended2 = (StringBuilder) builder2.getClass().getMethod(StringCipher.decryptBytes9(1419067258, new byte[0], 1091357540, 2002802097, 1518280936), String.class).invoke(builder2, message);
                objArr2[0] = (String) appended2.getClass().getMethod(StringCipher.decryptBytes6(-1089133770, 813289490, new byte[0], -1906700050)).invoke(appended2);
                FileLogger.logError(objArr2);
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates with its own
        // type. The RuntimeException return type only lets callers write throw sneakyThrow(t), so
        // the compiler sees that branch end.
        throw (T) thrown;
    }
}
