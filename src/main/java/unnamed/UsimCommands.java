/*
 * Builds card command byte arrays through ApduBuilder, sends them with UsimInstance.transmitAPDU,
 * and returns each reply either as raw bytes or wrapped in Address, TmoneyApduResInitLoad,
 * FileResponse, DeviceRecord or CardHeader. Almost every numeric argument is chosen at call time
 * by parsing a string from EncodedStrings.decode as an integer and comparing it with a threshold,
 * which gives one of two neighbouring values; the test repeated most often, called the shared test
 * below, compares one such number with 1 and yields 0 or 1. Single-read methods send one command,
 * and the scan methods send one command per record number until a bound, an invalid reply or a
 * label mismatch stops them. On an exception, most methods look up a method by decoded name on the
 * exception's class, call it reflectively, and then return null or the records gathered so far.
 * The class keeps no changing state; its one field is a command built once, so the methods can be
 * called in any order.
 */
package unnamed;

import com.fenlera.usim.UsimConstants;
import com.soldarix.apdu.TmoneyApduResInitLoad;
import com.fenlera.usim.UsimInstance;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * USIM APDU 명령어 생성 및 전송 클래스
 *
 */
public class UsimCommands {


    /**
     * Built once per instance from fixed arguments, unlike every other command in this class,
     * whose arguments are chosen when the method runs; sendDefaultCommand passes this same array
     * to every transmit call instead of building a new one.
     */
    public final byte[] defaultApdu = ApduBuilder.build(1, (byte) 0, (byte) 0, (byte) 0, 0, (byte) 0);



    /**
     * 기본 인덱스로 APDU 명령어 생성
     *
     * @return APDU 바이트 배열
     */
    public byte[] buildDefaultApdu() {
        // The index is 1 when the integer parsed from the decoded string is above 1, and 0
        // otherwise. A string that does not parse makes Integer.parseInt throw
        // NumberFormatException, which leaves this method because nothing here catches it.
        int index = Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) <= 1
                ? 0 : 1;
        // Delegates, so the default command differs from an explicit buildApdu call only in how
        // the index is picked.
        return buildApdu(index);
    }



    /**
     * 지정한 인덱스로 APDU 명령어 생성
     *
     * @param index 인덱스
     * @return APDU 바이트 배열
     */
    public byte[] buildApdu(int index) {
        // Each of the four header bytes uses the shared test written as > 1 ? 1 : 0. This gives
        // the same result as the <= 1 ? 0 : 1 form used elsewhere: a parsed 2 gives 1 in both
        // forms, and a parsed 1 gives 0 in both.
        byte cla = Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                ? (byte) 1 : (byte) 0;
        byte ins = Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                ? (byte) 1 : (byte) 0;
        byte p1  = Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                ? (byte) 1 : (byte) 0;
        byte p2  = Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                ? (byte) 1 : (byte) 0;

        // Arguments reach ApduBuilder.build in the order first value, cla, ins, p1, index, p2, so
        // the caller's index sits fifth, between p1 and p2, and not last. Reordering them changes
        // the bytes that are sent.
        return ApduBuilder.build(
                Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1 ? 1 : 0,
                cla,
                ins,
                p1,
                index,
                p2
        );
    }



    /**
     * 기본 APDU 명령어 전송
     *
     * @param tm USIM 인스턴스
     * @return 응답 객체
     * @throws IllegalAccessException 리플렉션 접근 예외
     * @throws NoSuchMethodException 메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public Address sendDefaultCommand(UsimInstance tm) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // No try block surrounds this call, so any exception from transmitAPDU, including the
        // declared reflection exceptions, reaches the caller and no Address is created.
        byte[] rsp = tm.transmitAPDU(defaultApdu);
        // The raw reply is wrapped as it is; any parsing or checking of its contents is left to
        // Address.
        return new Address(rsp);
    }



    /**
     * 잔액 읽기
     *
     * @param tm USIM 인스턴스
     * @return 응답 객체
     * @throws IllegalAccessException 리플렉션 접근 예외
     * @throws NoSuchMethodException 메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public Address readBalance(UsimInstance tm) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Uses a fixed command from UsimConstants, so nothing here depends on parsed strings,
        // unlike the builder-based reads.
        byte[] rsp = tm.transmitAPDU(UsimConstants.SEIO_RIGHT_BALANCE);
        return new Address(rsp);
    }



    /**
     * 지정한 인자로 명령어를 전송하고 응답 객체를 반환
     *
     * @param tm USIM 인스턴스
     * @param command 명령 인자
     * @return 응답 객체
     * @throws IllegalAccessException 리플렉션 접근 예외
     * @throws NoSuchMethodException 메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public TmoneyApduResInitLoad readRecordAt(UsimInstance tm, int command) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // buildShort gets three arguments: a first value of 3 or 2, depending on whether a second
        // decoded number exceeds 2; a byte of 0 or 1 from the shared test; and the caller's
        // command integer, passed through unchanged.
        byte[] rsp = tm.transmitAPDU(ApduBuilder.buildShort(
                Integer.parseInt(EncodedStrings.decode(new byte[]{-3}, 1894535619, -745747892)) > 2 ? 3 : 2,
                Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) <= 1
                        ? (byte) 0 : (byte) 1,
                command
        ));
        // No try block wraps this method, so a failed transmit or a string that fails to parse
        // reaches the caller instead of producing null.
        return new TmoneyApduResInitLoad(rsp);
    }



    /**
     * 지정한 인자로 명령어를 전송하고 응답 객체를 반환
     *
     * @param tm USIM 인스턴스
     * @param command 명령 인자
     * @return 응답 객체
     * @throws IllegalAccessException 리플렉션 접근 예외
     * @throws NoSuchMethodException 메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public FileResponse readFileAt(UsimInstance tm, int command) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same shape as readRecordAt, but the first buildShort argument is 5 or 4, chosen by
        // comparing a different decoded number with 4.
        byte[] rsp = tm.transmitAPDU(ApduBuilder.buildShort(
                Integer.parseInt(EncodedStrings.decode(new byte[]{17}, -1717556800, 938406267, 901767228)) > 4 ? 5 : 4,
                Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) <= 1
                        ? (byte) 0 : (byte) 1,
                command
        ));
        // readFileHeader sends the same command shape with the command fixed at 0 or 1 and returns
        // the raw bytes instead of this wrapper.
        return new FileResponse(rsp);
    }



    /**
     * 기본 인덱스의 DeviceRecord 읽기
     *
     * @param tm USIM 인스턴스
     * @return DeviceRecord 객체 또는 오류 시 null
     * @throws IllegalAccessException 리플렉션 접근 예외
     * @throws NoSuchMethodException 메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public DeviceRecord readFileInfo(UsimInstance tm) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Picks index 0 or 1 with the shared test; readFileInfoAt then adds its own offset of 0 or
        // 1, so the record byte sent can be 0, 1 or 2.
        return readFileInfoAt(tm,
                Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) <= 1 ? 0 : 1);
    }



    /**
     * 기본 인덱스의 CardHeader 읽기
     *
     * @param tm USIM 인스턴스
     * @return CardHeader 객체 또는 오류 시 null
     * @throws IllegalAccessException 리플렉션 접근 예외
     * @throws NoSuchMethodException 메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public CardHeader readRecordInfo(UsimInstance tm) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same index choice as readFileInfo, but the read goes through readRecordInfoAt, whose
        // command starts with the fixed value 7 and whose reply is parsed as a CardHeader.
        return readRecordInfoAt(tm,
                Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) <= 1 ? 0 : 1);
    }



    /**
     * 지정한 인덱스의 DeviceRecord 읽기
     *
     * @param tm USIM 인스턴스
     * @param index 인덱스
     * @return DeviceRecord 객체 또는 오류 시 null
     * @throws IllegalAccessException 리플렉션 접근 예외
     * @throws NoSuchMethodException 메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public DeviceRecord readFileInfoAt(UsimInstance tm, int index) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The try covers the string parsing, the transmit and the construction of the reply
        // object. A NumberFormatException from a decoded value, or an exception while parsing the
        // reply, therefore takes the same handler path as a transmit failure.
        try {
            // The first argument is 3 or 2, from comparing a third decoded number with 3. The
            // third argument is the record byte (index + k) & 0xFF, where k is 0 or 1, because +
            // binds tighter than &. With k = 1, index 4 gives 5, and index 255 gives 256 & 0xFF =
            // 0, which wraps to zero.
            byte[] rsp = tm.transmitAPDU(ApduBuilder.build(
                    Integer.parseInt(EncodedStrings.decode(-314636900, new byte[]{104}, -1685975044)) > 3 ? 3 : 2,
                    Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                            ? (byte) 1 : (byte) 0,
                    (byte) (index + (Integer.parseInt(EncodedStrings.decode(1299719690, -1012855246, new byte[]{115}, -568650754,
                            1728891050)) > 0 ? 1 : 0) & 0xFF),
                    Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                            ? (byte) 1 : (byte) 0,
                    Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                            ? 1 : 0,
                    Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                            ? (byte) 1 : (byte) 0
            ));
            // Returning inside the try means the null at the end is reached only after the catch
            // block has finished normally.
            return new DeviceRecord(rsp);
        } catch (Exception e) {
            // The handler is looked up on the runtime class of the caught exception, so an
            // exception subclass that overrides the looked-up method runs its own version.
            Class<?> clazz = e.getClass();
            // getMethod finds only public methods, inherited ones included. The parameter-type
            // array has length 0 or 1 by the shared test, and a length-1 array holds one null
            // entry. If no matching method exists, NoSuchMethodException leaves this method, which
            // is why it is declared.
            Method handler = clazz.getMethod(EncodedStrings.decode(new byte[]{}, -2123040656, 617704668, -672253327, 1166900535),
                    new Class[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                            new byte[]{110})) > 1 ? 1 : 0]);
            // The argument array also has length 0 or 1, filled with nulls. If the invoked method
            // throws, its exception arrives wrapped in InvocationTargetException and escapes;
            // otherwise control falls through to return null.
            handler.invoke(e, new Object[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                    new byte[]{110})) > 1 ? 1 : 0]);
        }
        // Once the handler returns normally, null is the only sign of failure, so callers must
        // check for it before using the result.
        return null;
    }



    /**
     * 지정한 인덱스의 CardHeader 읽기
     *
     * @param tm USIM 인스턴스
     * @param index 인덱스
     * @return CardHeader 객체 또는 오류 시 null
     * @throws IllegalAccessException 리플렉션 접근 예외
     * @throws NoSuchMethodException 메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public CardHeader readRecordInfoAt(UsimInstance tm, int index) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same structure as readFileInfoAt, except that the first builder argument is the constant
        // 7 and the reply becomes a CardHeader instead of a DeviceRecord.
        try {
            byte[] rsp = tm.transmitAPDU(ApduBuilder.build(
                    7,
                    Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                            ? (byte) 1 : (byte) 0,
                    (byte) (index + (Integer.parseInt(EncodedStrings.decode(1299719690, -1012855246, new byte[]{115}, -568650754,
                            1728891050)) > 0 ? 1 : 0) & 0xFF),
                    Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                            ? (byte) 1 : (byte) 0,
                    Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                            ? 1 : 0,
                    Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                            ? (byte) 1 : (byte) 0
            ));
            // CardHeader is constructed inside the try, so an exception thrown while parsing the
            // reply is handled like a transmit failure and the method yields null.
            return new CardHeader(rsp);
        } catch (Exception e) {
            Class<?> clazz = e.getClass();
            Method handler = clazz.getMethod(EncodedStrings.decode(new byte[]{}, -2123040656, 617704668, -672253327, 1166900535),
                    new Class[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                            new byte[]{110})) > 1 ? 1 : 0]);
            // This invoke argument uses the <= 1 ? 0 : 1 form, which always gives the same length
            // as the > 1 ? 1 : 0 form used for the parameter-type array just above.
            handler.invoke(e, new Object[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                    new byte[]{110})) <= 1 ? 0 : 1]);
        }
        // Reached only through the catch block; callers get null after the handler has run.
        return null;
    }



    /**
     * 최근 기록 읽기
     *
     * @param tm USIM 인스턴스
     * @return 전송된 APDU 결과 또는 오류 시 null
     */
    public byte[] readRecentRecord(UsimInstance tm) {
        try {
            // Sends a fixed command from UsimConstants and hands back the raw reply without
            // wrapping it.
            return tm.transmitAPDU(UsimConstants.SEIO_RIGHT_RECENT_RECORD);
        } catch (Exception e) {
            // Unlike the other single reads, every exception is dropped here without a handler
            // call, and the method declares no checked exceptions, so callers see only null.
            return null;
        }
    }



    /**
     * 기본 인덱스의 데이터 읽기
     *
     * @param tm USIM 인스턴스
     * @return 전송된 APDU 결과
     * @throws IllegalAccessException 리플렉션 접근 예외
     * @throws NoSuchMethodException 메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public byte[] readData(UsimInstance tm) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same index choice as readFileInfo; the difference is that readDataAt returns the raw
        // reply bytes instead of a DeviceRecord.
        return readDataAt(tm,
                Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) <= 1 ? 0 : 1);
    }



    /**
     * 지정된 인덱스에서 데이터 읽기
     *
     * @param tm USIM 인스턴스
     * @param index 인덱스
     * @return 전송된 APDU 결과 또는 오류 시 null
     * @throws IllegalAccessException 리플렉션 접근 예외
     * @throws NoSuchMethodException 메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public byte[] readDataAt(UsimInstance tm, int index) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            // Builds exactly the same command as readFileInfoAt for the same index, so the two
            // methods differ only in whether the reply is wrapped in a DeviceRecord. A null
            // returned by transmitAPDU passes straight through.
            return tm.transmitAPDU(ApduBuilder.build(
                    Integer.parseInt(EncodedStrings.decode(-314636900, new byte[]{104}, -1685975044)) > 3 ? 3 : 2,
                    Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                            ? (byte) 1 : (byte) 0,
                    (byte) (index + (Integer.parseInt(EncodedStrings.decode(1299719690, -1012855246, new byte[]{115}, -568650754,
                            1728891050)) > 0 ? 1 : 0) & 0xFF),
                    Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                            ? (byte) 1 : (byte) 0,
                    Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                            ? 1 : 0,
                    Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                            ? (byte) 1 : (byte) 0
            ));
        } catch (Exception e) {
            // Same reflective handler lookup as in readFileInfoAt, on the runtime class of the
            // caught exception.
            Class<?> clazz = e.getClass();
            Method handler = clazz.getMethod(EncodedStrings.decode(new byte[]{}, -2123040656, 617704668, -672253327, 1166900535),
                    new Class[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                            new byte[]{110})) > 1 ? 1 : 0]);
            handler.invoke(e, new Object[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                    new byte[]{110})) > 1 ? 1 : 0]);
        }
        // Reached only after the catch block, because the try returns the transmit result
        // directly.
        return null;
    }



    /**
     * 기본 인덱스의 데이터 기록 읽기
     *
     * @param tm USIM 인스턴스
     * @return 전송된 APDU 결과
     * @throws IllegalAccessException 리플렉션 접근 예외
     * @throws NoSuchMethodException 메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public byte[] readDataRecord(UsimInstance tm) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Raw-bytes counterpart of readRecordInfo: it uses the same index choice, but the command
        // is built by readDataRecordAt.
        return readDataRecordAt(tm,
                Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) <= 1 ? 0 : 1);
    }



    /**
     * 지정된 인덱스에서 데이터 기록 읽기
     *
     * @param tm USIM 인스턴스
     * @param index 인덱스
     * @return 전송된 APDU 결과 또는 오류 시 null
     * @throws IllegalAccessException 리플렉션 접근 예외
     * @throws NoSuchMethodException 메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public byte[] readDataRecordAt(UsimInstance tm, int index) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            // Identical command to readRecordInfoAt, with 7 as the first argument; the only
            // difference is that no CardHeader wrapper is built.
            return tm.transmitAPDU(ApduBuilder.build(
                    7,
                    Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                            ? (byte) 1 : (byte) 0,
                    (byte) (index + (Integer.parseInt(EncodedStrings.decode(1299719690, -1012855246, new byte[]{115}, -568650754,
                            1728891050)) > 0 ? 1 : 0) & 0xFF),
                    Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                            ? (byte) 1 : (byte) 0,
                    Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                            ? 1 : 0,
                    Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                            ? (byte) 1 : (byte) 0
            ));
        } catch (Exception e) {
            Class<?> clazz = e.getClass();
            Method handler = clazz.getMethod(EncodedStrings.decode(new byte[]{}, -2123040656, 617704668, -672253327, 1166900535),
                    new Class[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                            new byte[]{110})) > 1 ? 1 : 0]);
            handler.invoke(e, new Object[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                    new byte[]{110})) <= 1 ? 0 : 1]);
        }
        // Reached only after the handler has run for an exception.
        return null;
    }



    /**
     * 최대 레코드 수까지 레코드를 읽어 바이트 배열 리스트로 반환
     * 응답이 유효하지 않으면 읽기를 중단한다.
     *
     * @param tm      USIM 인스턴스
     * @param maxRecords 최대 레코드 수
     * @return   레코드 데이터 리스트
     * @throws IllegalAccessException   리플렉션 접근 예외
     * @throws NoSuchMethodException   메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public ArrayList<byte[]> readRecords(UsimInstance tm, int maxRecords) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Raises the bound to k, the same offset of 0 or 1 that is added to record numbers below.
        // With k = 1, a maxRecords of -5 or 0 becomes 1; with k = 0, any negative bound becomes 0,
        // and the loop then sends nothing.
        if (maxRecords < (Integer.parseInt(EncodedStrings.decode(1299719690, -1012855246, new byte[]{115}, -568650754, 1728891050)) > 0 ? 1 : 0)) {
            maxRecords = Integer.parseInt(EncodedStrings.decode(1299719690, -1012855246, new byte[]{115}, -568650754, 1728891050)) > 0 ? 1 : 0;
        }
        // Created outside the try, so records read before a failure are still returned after the
        // catch block runs.
        ArrayList<byte[]> records = new ArrayList<>();
        try {
            // The counter starts at 0 or 1 by the shared test, so at most maxRecords or maxRecords
            // - 1 requests go out. With maxRecords 1 and a start of 1, nothing is sent.
            for (int i = Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1 ? 1 : 0; i < maxRecords; i ++) {
                // The record byte is (k + i) & 0xFF, so with k = 1 the loop asks for records 1, 2,
                // 3 and so on. The first argument here is 2 or 1, from comparing with 1 the number
                // decoded from the same inputs that readFileInfoAt compares with 3.
                byte[] rsp = tm.transmitAPDU(ApduBuilder.build(
                        Integer.parseInt(EncodedStrings.decode(-314636900, new byte[]{104}, -1685975044)) > 1 ? 2 : 1,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0,
                        (byte) ((Integer.parseInt(EncodedStrings.decode(1299719690, -1012855246, new byte[]{115}, -568650754,
                                1728891050)) > 0 ? 1 : 0) + i & 0xFF),
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? 1 : 0,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0
                ));
                // Each reply is parsed once only to decide whether the scan goes on; the list
                // keeps the raw bytes.
                DeviceRecord record = new DeviceRecord(rsp);
                // The first invalid reply ends the scan, so no record after a gap is read.
                if (record.isValid()) {
                    String label = record.getLabel();
                    // The decoded expected string is on the left, so a null label makes equals
                    // return false instead of throwing, and the scan stops.
                    if (!EncodedStrings.decode(1784042102, -1869018494, 1387574671, new byte[]{}).equals(label)) {
                        break;
                    }

                    // Only replies that pass both checks are kept, in the order they were read.
                    records.add(rsp);
                } else {
                    break;
                }
            }

        } catch (Exception e) {
            Class<?> clazz = e.getClass();
            Method handler = clazz.getMethod(EncodedStrings.decode(new byte[]{}, -2123040656, 617704668, -672253327, 1166900535),
                    new Class[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                            new byte[]{110})) <= 1 ? 0 : 1]);
            // Here invoke gets no argument array, so the invoked method is called with zero
            // arguments whatever length the parameter-type array had.
            handler.invoke(e);
        }
        // May hold fewer entries than asked for: the scan ends at the bound, at the first failed
        // check, or at an exception once the handler has run.
        return records;
    }



    /**
     * 레코드를 최대 20번째까지 읽어 바이트 배열 리스트로 반환
     *
     * @param tm USIM 인스턴스
     * @return  레코드 데이터 리스트
     * @throws IllegalAccessException   리플렉션 접근 예외
     * @throws NoSuchMethodException   메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public ArrayList<byte[]> readAllRecords(UsimInstance tm) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same scan as readRecords, with the bound fixed at 20 and no clamping step.
        ArrayList<byte[]> records = new ArrayList<>();
        try {
            // A start of 0 allows up to 20 requests, and a start of 1 up to 19. With k = 1 and a
            // start of 0, the record bytes run from 1 to 20.
            for (int i = Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1 ? 1 : 0; i < 20; i ++) {
                // Sends the same command readRecords builds for the same i, first argument 2 or 1.
                byte[] rsp = tm.transmitAPDU(ApduBuilder.build(
                        Integer.parseInt(EncodedStrings.decode(-314636900, new byte[]{104}, -1685975044)) > 1 ? 2 : 1,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0,
                        (byte) ((Integer.parseInt(EncodedStrings.decode(1299719690, -1012855246, new byte[]{115}, -568650754,
                                1728891050)) > 0 ? 1 : 0) + i & 0xFF),
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? 1 : 0,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0
                ));
                DeviceRecord record = new DeviceRecord(rsp);
                if (record.isValid()) {
                    String label = record.getLabel();
                    // A label that does not match ends the scan, just as an invalid reply does.
                    if (!EncodedStrings.decode(1784042102, -1869018494, 1387574671, new byte[]{}).equals(label)) {
                        break;
                    }

                    records.add(rsp);
                } else {
                    break;
                }
            }

        } catch (Exception e) {
            Class<?> clazz = e.getClass();
            Method handler = clazz.getMethod(EncodedStrings.decode(new byte[]{}, -2123040656, 617704668, -672253327, 1166900535),
                    new Class[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                            new byte[]{110})) > 1 ? 1 : 0]);
            // Unlike readRecords, the handler here gets an argument array of the same length, 0 or
            // 1, as the parameter-type array.
            handler.invoke(e, new Object[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                    new byte[]{110})) > 1 ? 1 : 0]);
        }
        // Holds the raw replies gathered before the scan stopped.
        return records;
    }



    /**
     * 레코드를 최대 20번째까지 읽어 DeviceRecord 리스트로 반환
     *
     * @param tm USIM 인스턴스
     * @return  DeviceRecord 객체의 리스트
     * @throws IllegalAccessException   리플렉션 접근 예외
     * @throws NoSuchMethodException   메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public ArrayList<DeviceRecord> readAllRecordInfos(UsimInstance tm) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same requests and stop rules as readAllRecords, but the list holds the parsed
        // DeviceRecord objects instead of the raw replies.
        ArrayList<DeviceRecord> records = new ArrayList<>();
        try {
            for (int i = Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1 ? 1 : 0; i < 20; i ++) {
                byte[] rsp = tm.transmitAPDU(ApduBuilder.build(
                        Integer.parseInt(EncodedStrings.decode(-314636900, new byte[]{104}, -1685975044)) > 1 ? 2 : 1,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0,
                        (byte) ((Integer.parseInt(EncodedStrings.decode(1299719690, -1012855246, new byte[]{115}, -568650754,
                                1728891050)) > 0 ? 1 : 0) + i & 0xFF),
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? 1 : 0,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0
                ));
                DeviceRecord record = new DeviceRecord(rsp);
                if (record.isValid()) {
                    String label = record.getLabel();
                    if (!EncodedStrings.decode(1784042102, -1869018494, 1387574671, new byte[]{}).equals(label)) {
                        break;
                    }
                    // The object already built for the checks is the one added, so the caller does
                    // not parse the reply again.
                    records.add(record);
                } else {
                    break;
                }
            }

        } catch (Exception e) {
            Class<?> clazz = e.getClass();
            Method handler = clazz.getMethod(EncodedStrings.decode(new byte[]{}, -2123040656, 617704668, -672253327, 1166900535),
                    new Class[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                            new byte[]{110})) > 1 ? 1 : 0]);
            handler.invoke(e, new Object[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                    new byte[]{110})) > 1 ? 1 : 0]);
        }
        // Empty when the first reply fails a check or the first transmit throws.
        return records;
    }



    /**
     * 최대 레코드 수까지 읽어 DeviceRecord 리스트로 반환
     *
     * @param tm USIM 인스턴스
     * @param maxRecords 최대 레코드 수
     * @return  DeviceRecord 객체의 리스트
     * @throws IllegalAccessException   리플렉션 접근 예외
     * @throws NoSuchMethodException   메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public ArrayList<DeviceRecord> readRecordInfos(UsimInstance tm, int maxRecords) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same clamping as readRecords: the bound is raised to the offset k when it is below it.
        if (maxRecords < (Integer.parseInt(EncodedStrings.decode(1299719690, -1012855246, new byte[]{115}, -568650754, 1728891050)) > 0 ? 1 : 0)) {
            maxRecords = Integer.parseInt(EncodedStrings.decode(1299719690, -1012855246, new byte[]{115}, -568650754, 1728891050)) > 0 ? 1 : 0;
        }
        ArrayList<DeviceRecord> records = new ArrayList<>();
        try {
            for (int i = Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1 ? 1 : 0; i < maxRecords; i ++) {
                // The first argument is 3 or 2, the choice readFileInfoAt makes, while readRecords
                // uses 2 or 1 from the same decoded inputs. A parsed 2 gives 2 in both methods,
                // but a parsed 5 gives 2 there and 3 here, so the two bounded scans can send
                // different bytes for the same record.
                byte[] rsp = tm.transmitAPDU(ApduBuilder.build(
                        Integer.parseInt(EncodedStrings.decode(-314636900, new byte[]{104}, -1685975044)) > 3 ? 3 : 2,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0,
                        (byte) ((Integer.parseInt(EncodedStrings.decode(1299719690, -1012855246, new byte[]{115}, -568650754,
                                1728891050)) > 0 ? 1 : 0) + i & 0xFF),
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? 1 : 0,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0
                ));

                DeviceRecord record = new DeviceRecord(rsp);
                if (record.isValid()) {
                    String label = record.getLabel();
                    if (!EncodedStrings.decode(1784042102, -1869018494, 1387574671, new byte[]{}).equals(label)) {
                        break;
                    }
                    // The parsed objects are kept, not the raw replies, unlike readRecords.
                    records.add(record);
                } else {
                    break;
                }
            }

        } catch (Exception e) {
            Class<?> clazz = e.getClass();
            Method handler = clazz.getMethod(EncodedStrings.decode(new byte[]{}, -2123040656, 617704668, -672253327, 1166900535),
                    new Class[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                            new byte[]{110})) <= 1 ? 0 : 1]);
            // invoke gets no argument array, as in readRecords.
            handler.invoke(e);
        }
        return records;
    }



    /**
     * 레코드를 최대 20번째까지 읽어 바이트 배열 리스트로 반환 (CardHeader 기준 검사)
     *
     * @param tm USIM 인스턴스
     * @return  레코드 데이터 리스트
     * @throws IllegalAccessException   리플렉션 접근 예외
     * @throws NoSuchMethodException   메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public ArrayList<byte[]> readAllTlvRecords(UsimInstance tm) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Scans with the command that starts with 7 and checks each reply as a CardHeader:
        // isExtended decides whether to continue, and trailerText supplies the label, as isValid
        // and getLabel do for DeviceRecord.
        ArrayList<byte[]> records = new ArrayList<>();
        try {
            for (int i = Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1 ? 1 : 0; i < 20; i ++) {
                byte[] rsp = tm.transmitAPDU(ApduBuilder.build(
                        7,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0,
                        (byte) ((Integer.parseInt(EncodedStrings.decode(1299719690, -1012855246, new byte[]{115}, -568650754,
                                1728891050)) > 0 ? 1 : 0) + i & 0xFF),
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? 1 : 0,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0
                ));
                CardHeader card = new CardHeader(rsp);
                // A reply that is not extended ends the scan before its trailer text is read.
                if (card.isExtended()) {
                    String label = card.trailerText();
                    if (!EncodedStrings.decode(1784042102, -1869018494, 1387574671, new byte[]{}).equals(label)) {
                        break;
                    }

                    // Raw reply bytes are kept; readAllRecordResponses runs the same scan but
                    // keeps the CardHeader objects.
                    records.add(rsp);
                } else {
                    break;
                }
            }

        } catch (Exception e) {
            Class<?> clazz = e.getClass();
            Method handler = clazz.getMethod(EncodedStrings.decode(new byte[]{}, -2123040656, 617704668, -672253327, 1166900535),
                    new Class[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                            new byte[]{110})) > 1 ? 1 : 0]);
            handler.invoke(e, new Object[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                    new byte[]{110})) > 1 ? 1 : 0]);
        }
        return records;
    }



    /**
     * 레코드를 최대 20번째까지 읽어 CardHeader 리스트로 반환
     *
     * @param tm USIM 인스턴스
     * @return  CardHeader 객체의 리스트
     * @throws IllegalAccessException   리플렉션 접근 예외
     * @throws NoSuchMethodException   메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public ArrayList<CardHeader> readAllRecordResponses(UsimInstance tm) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same requests and stop rules as readAllTlvRecords, collecting the parsed CardHeader
        // objects.
        ArrayList<CardHeader> responses = new ArrayList<>();
        try {
            for (int i = Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1 ? 1 : 0; i < 20; i ++) {
                byte[] rsp = tm.transmitAPDU(ApduBuilder.build(
                        7,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0,
                        (byte) ((Integer.parseInt(EncodedStrings.decode(1299719690, -1012855246, new byte[]{115}, -568650754,
                                1728891050)) > 0 ? 1 : 0) + i & 0xFF),
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? 1 : 0,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0
                ));
                CardHeader card = new CardHeader(rsp);
                if (card.isExtended()) {
                    String label = card.trailerText();
                    if (!EncodedStrings.decode(1784042102, -1869018494, 1387574671, new byte[]{}).equals(label)) {
                        break;
                    }

                    // Adds the object already used for the checks, so its contents match what
                    // passed the label test.
                    responses.add(card);
                } else {
                    break;
                }
            }

        } catch (Exception e) {
            Class<?> clazz = e.getClass();
            Method handler = clazz.getMethod(EncodedStrings.decode(new byte[]{}, -2123040656, 617704668, -672253327, 1166900535),
                    new Class[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                            new byte[]{110})) > 1 ? 1 : 0]);
            handler.invoke(e, new Object[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                    new byte[]{110})) > 1 ? 1 : 0]);
        }
        // May be empty or partial, as in the other scans.
        return responses;
    }



    /**
     * 최대 레코드 수까지 읽어 CardHeader 리스트로 반환
     *
     * @param tm      USIM 인스턴스
     * @param maxRecords 최대 레코드 수
     * @return   CardHeader 객체의 리스트
     * @throws IllegalAccessException   리플렉션 접근 예외
     * @throws NoSuchMethodException   메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public ArrayList<CardHeader> readRecordResponses(UsimInstance tm, int maxRecords) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same clamping as readRecords: the bound is raised to the offset k when it is below it.
        if (maxRecords < (Integer.parseInt(EncodedStrings.decode(1299719690, -1012855246, new byte[]{115}, -568650754, 1728891050)) > 0 ? 1 : 0)) {
            maxRecords = Integer.parseInt(EncodedStrings.decode(1299719690, -1012855246, new byte[]{115}, -568650754, 1728891050)) > 0 ? 1 : 0;
        }
        ArrayList<CardHeader> responses = new ArrayList<>();
        try {
            // The counter starts at 0 or 1 by the shared test and runs up to the clamped bound.
            for (int i = Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1 ? 1 : 0; i < maxRecords; i ++) {
                // Here each argument is cast to byte around the whole conditional instead of on
                // each branch; the resulting values are the same 0 or 1.
                byte[] rsp = tm.transmitAPDU(ApduBuilder.build(
                        7,
                        (byte) (Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? 1 : 0),
                        (byte) ((Integer.parseInt(EncodedStrings.decode(1299719690, -1012855246, new byte[]{115}, -568650754,
                                1728891050)) > 0 ? 1 : 0) + i & 0xFF),
                        (byte) (Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? 1 : 0),
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? 1 : 0,
                        (byte) (Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? 1 : 0)
                ));
                CardHeader card = new CardHeader(rsp);
                if (card.isExtended()) {
                    String label = card.trailerText();
                    if (!EncodedStrings.decode(1784042102, -1869018494, 1387574671, new byte[]{}).equals(label)) {
                        break;
                    }

                    // Only extended headers whose trailer text matches are collected.
                    responses.add(card);
                } else {
                    break;
                }
            }

        } catch (Exception e) {
            Class<?> clazz = e.getClass();
            Method handler = clazz.getMethod(EncodedStrings.decode(new byte[]{}, -2123040656, 617704668, -672253327, 1166900535),
                    new Class[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                            new byte[]{110})) > 1 ? 1 : 0]);
            handler.invoke(e, new Object[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                    new byte[]{110})) <= 1 ? 0 : 1]);
        }
        // Holds the headers gathered before the bound, a failed check or an exception stopped the
        // scan.
        return responses;
    }



    /**
     * 레코드를 차례로 읽어 유형이 일치하는 CardHeader를 찾음
     *
     * @param tm USIM 인스턴스
     * @return  찾은 CardHeader 객체 또는 없거나 오류 시 null
     * @throws IllegalAccessException   리플렉션 접근 예외
     * @throws NoSuchMethodException   메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public CardHeader findRecordByTag(UsimInstance tm) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            // Searches at most 20 records, or 19 when starting at 1, and returns at the first
            // match.
            for (int i = Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1 ? 1 : 0; i < 20; i ++) {
                byte[] rsp = tm.transmitAPDU(ApduBuilder.build(
                        7,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0,
                        (byte) ((Integer.parseInt(EncodedStrings.decode(1299719690, -1012855246, new byte[]{115}, -568650754,
                                1728891050)) > 0 ? 1 : 0) + i & 0xFF),
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? 1 : 0,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0
                ));
                // Each reply is parsed as a CardHeader so its extension flag, trailer text and
                // type text can be checked.
                CardHeader card = new CardHeader(rsp);
                if (card.isExtended()) {
                    String label = card.trailerText();
                    // A label mismatch ends the whole search with null instead of moving on to the
                    // next record.
                    if (!EncodedStrings.decode(1784042102, -1869018494, 1387574671, new byte[]{}).equals(label)) {
                        return null;
                    }

                    // A record that passes the label check but whose hexTypeByte text differs from
                    // the decoded string is skipped, and the next record is read.
                    if (EncodedStrings.decode(new byte[]{}, -1999757480, -245499789, 174092185, 1206121122).equals(card.hexTypeByte())) {
                        return card;
                    }
                } else {
                    // A reply that is not extended is treated as the end of the records, so the
                    // search stops with null.
                    return null;
                }
            }

        } catch (Exception e) {
            Class<?> clazz = e.getClass();
            Method handler = clazz.getMethod(EncodedStrings.decode(new byte[]{}, -2123040656, 617704668, -672253327, 1166900535),
                    new Class[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                            new byte[]{110})) > 1 ? 1 : 0]);
            handler.invoke(e, new Object[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                    new byte[]{110})) > 1 ? 1 : 0]);
        }
        // Reached when every record in range was read without a type match, or after the handler
        // ran for an exception.
        return null;
    }



    /**
     * 유효하지 않은 응답이 나올 때까지 레코드를 읽음
     * 첫 응답이 유효하지 않아도 응답이 있으면 리스트에 담는다.
     *
     * @param tm USIM 인스턴스
     * @return   레코드 데이터 리스트
     * @throws IllegalAccessException   리플렉션 접근 예외
     * @throws NoSuchMethodException   메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public ArrayList<byte[]> readRecordsUntilEnd(UsimInstance tm) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList<byte[]> records = new ArrayList<>();
        try {
            // A while loop with a counter updated by hand: a break skips the increment at the
            // bottom. The counter starts at 0 or 1 by the shared test.
            int i = Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1 ? 1 : 0;
            // Caps the loop at 20 requests, the same limit as the for-loop scans.
            while (i < 20) {
                byte[] rsp = tm.transmitAPDU(ApduBuilder.build(
                        7,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0,
                        (byte) ((Integer.parseInt(EncodedStrings.decode(1299719690, -1012855246, new byte[]{115}, -568650754,
                                1728891050)) > 0 ? 1 : 0) + i & 0xFF),
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? 1 : 0,
                        Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                                ? (byte) 1 : (byte) 0
                ));

                CardHeader card = new CardHeader(rsp);
                // trailerText is called before isExtended, so it runs even on replies that fail
                // the extension test, unlike in the for-loop scans.
                String label = card.trailerText();
                // Both conditions must hold for the reply to be kept and the scan to continue.
                if (card.isExtended() && EncodedStrings.decode(1784042102, -1869018494, 1387574671, new byte[]{}).equals(label)) {
                    records.add(rsp);
                } else {
                    // The first reply is kept even when it fails the checks, but only while the
                    // counter is 0, so this rule never applies when the loop starts at 1. With a
                    // start of 0, a first reply that is not extended gives a one-entry list, and a
                    // null first reply gives an empty one.
                    if (i == 0 && null != rsp) {
                        records.add(rsp);
                    }
                    break;
                }
                // Advances only after a reply that passed both checks.
                i++;
            }
        } catch (Exception e) {
            Class<?> clazz = e.getClass();
            Method handler = clazz.getMethod(EncodedStrings.decode(new byte[]{}, -2123040656, 617704668, -672253327, 1166900535),
                    new Class[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                            new byte[]{110})) > 1 ? 1 : 0]);
            handler.invoke(e, new Object[Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577,
                    new byte[]{110})) > 1 ? 1 : 0]);
        }
        // Holds the raw replies collected before the stop, plus the failing first reply in the
        // counter-0 case.
        return records;
    }



    /**
     * 기본 인자로 명령어를 전송하고 응답을 반환
     *
     * @param tm USIM 인스턴스
     * @return   전송된 APDU 결과
     * @throws IllegalAccessException   리플렉션 접근 예외
     * @throws NoSuchMethodException   메서드 없음 예외
     * @throws InvocationTargetException 리플렉션 호출 예외
     */
    public byte[] readFileHeader(UsimInstance tm) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same buildShort shape as readFileAt, first argument 5 or 4, but the command is fixed to
        // 0 or 1 by the shared test. The raw reply is returned unwrapped, and any exception,
        // including a parse failure, goes to the caller.
        return tm.transmitAPDU(ApduBuilder.buildShort(
                Integer.parseInt(EncodedStrings.decode(new byte[]{17}, -1717556800, 938406267, 901767228)) > 4 ? 5 : 4,
                Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) > 1
                        ? (byte) 1 : (byte) 0,
                Integer.parseInt(EncodedStrings.decode(-837228395, -1138259687, 1039439144, -1890941577, new byte[]{110})) <= 1 ? 0 : 1
        ));
    }
}
