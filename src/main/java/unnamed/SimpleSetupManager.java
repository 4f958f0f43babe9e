/*
 * Runs a chain of asynchronous requests that checks a member, then queries and advances
 * simple-setup records, and reports the outcome through a SetupCallback. start stores the callback
 * and sends an affiliate-card check. Each response handler picks the next request: a member query
 * or a status request, then setup lists, execution lists or a status change, and on most paths a
 * point-gift count request whose reply ends the run with onNoData. Between steps the instance
 * keeps the callback, the last non-empty setup list and a page index, and reads card and phone
 * numbers, dates and sequences from two preference stores.
 */
package unnamed;

import com.fenlera.preferences.MemberData;

import com.fenlera.preferences.TmoneyData;

import android.content.Context;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Acts as the listener for member, setup and point replies, so each request sent with this
 * instance as listener comes back to one of the onReceived methods below; only the affiliate check
 * uses an anonymous listener.
 */
public class SimpleSetupManager implements
        MemberInfoInterface.OnMemberInfoInterfaceListener,
        SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener,
        PointInterface.OnPointInterfaceListener {
    /**
     * Tag passed with every message to ReflectiveLogger.logPair; getSimpleName gives the class's
     * simple name.
     */
    final String logTag = SimpleSetupManager.class.getSimpleName();
    Context context;
    /**
     * Source of the member card number, phone number and charge count that setup requests send or
     * check.
     */
    private TmoneyData memberPrefs;
    /**
     * Supplies the stored status string, the search start and end dates and the stored setup
     * sequences used to build requests.
     */
    private SetupInfoStore setupPrefs;
    /**
     * Set by start; most handlers skip it when it is null, so outcomes before start are dropped.
     */
    SetupCallback callback;

    /**
     * Receives the end of a run: onError for a failed affiliate or member call or a rejected
     * member result, onNoData when the setup status allows no list or once the point-gift request
     * answers.
     */
    public interface SetupCallback {
        /**
         * memberInfoResult is non-null only when the member result itself is reported; the other
         * error paths pass null with the code and message they received.
         */
        void onError(MemberInfoResult memberInfoResult, String code, String message);

        void onNoData();
    }

    /**
     * Keeps the context and looks up both preference stores once, so requests built later read
     * their values at send time; the context is also appended to a decrypted text and logged.
     */
    public SimpleSetupManager(Context context) {
        this.context = context;
        memberPrefs = TmoneyData.getInstance(this.context);
        setupPrefs = SetupInfoStore.getInstance(this.context);
        ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes11(1520877681, 1291134518, -1953290410, new byte[]{}, -1991882506) + this.context);
    }

    /**
     * Sends the first request of a run. Its listener either ends the run with onError or chooses
     * the next step from MemberData.needsMemberQuery, the same choice the member handler makes for
     * its first command.
     */
    private void requestAffiliateCheck() {
        new AffiliateCardInfoInterface(context, new AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener() {
            @Override
            public void onReceivedAffiliateCardError(String code, String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // Builds the log text with reflection: a StringBuilder method named by a decrypted
                // string is invoked twice, first with a decrypted prefix and then with the
                // message, and a third reflectively found method returns the String that is
                // logged.
                StringBuilder builder = new StringBuilder();
                String firstPart = StringCipher.decryptBytes5(1734380149, new byte[]{}, -1346840486, 1077684770);
                Class<?> builderClass = builder.getClass();
                String methodName = StringCipher.decryptBytes1(new byte[]{}, -1833021357, 207224312);
                byte[] sizeBytes = new byte[1];
                int zero = 0;
                sizeBytes[0] = 64;
                // Array lengths and indexes here are not literals: each is 1 or 0 depending on a
                // comparison against an integer parsed from a decrypted string, and the lookup
                // only matches a one-String-parameter method if the length comes out 1 and the
                // index 0.
                Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(992879470, 133049224, sizeBytes, 2132742950, -862370611)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes3(1898075629, -898431053, new byte[]{27})) > 1 ? 1 : 0] = String.class;
                Method method = builderClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(992879470, 133049224, new byte[]{}, 2132742950, -862370611)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes3(1898075629, -898431053, new byte[]{27})) > 1 ? 1 : 0] = firstPart;
                StringBuilder firstBuilder = (StringBuilder) method.invoke(builder, args);
                Class<?> firstBuilderClass = firstBuilder.getClass();
                String secondMethodName = StringCipher.decryptBytes1(new byte[]{}, -1833021357, 207224312);
                Class<?>[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(992879470, 133049224, new byte[]{}, 2132742950, -862370611)) > 0 ? 1 : 0];
                secondParamTypes[Integer.parseInt(StringCipher.decryptBytes3(1898075629, -898431053, new byte[]{27})) > 1 ? 1 : 0] = String.class;
                Method secondMethod = firstBuilderClass.getMethod(secondMethodName, secondParamTypes);
                Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(992879470, 133049224, new byte[]{}, 2132742950, -862370611)) > 0 ? 1 : 0];
                secondArgs[Integer.parseInt(StringCipher.decryptBytes3(1898075629, -898431053, new byte[]{27})) > 1 ? 1 : 0] = message;
                StringBuilder secondBuilder = (StringBuilder) secondMethod.invoke(firstBuilder, secondArgs);
                ReflectiveLogger.logPair(logTag, (String) secondBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes10(-2131345691, 1098139903, new byte[]{}, 2053279599, -1942475016),
                                new Class[Integer.parseInt(StringCipher.decryptBytes3(1898075629, -898431053, new byte[]{27})) > 1 ? 1 : 0])
                        .invoke(secondBuilder,
                                new Object[Integer.parseInt(StringCipher.decryptBytes3(1898075629, -898431053, new byte[]{27})) > 1 ? 1 : zero]));
                // The code is not logged, only passed on; the result argument is null because no
                // member result exists at this stage.
                if (callback != null) {
                    callback.onError(null, code, message);
                }
            }

            @Override
            public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
                // A member query comes first when MemberData asks for one; otherwise the run goes
                // straight to the setup status request.
                if (MemberData.getInstance(context).needsMemberQuery()) {
                    requestMemberCheck();
                } else {
                    requestMyStatus2();
                }
            }
        }).requestCheckAffiliateCard(new AffiliateCardInfoRequestData());
    }

    /**
     * Sends a member query with an empty request body; the reply comes back to
     * onReceivedMemberInfoResult or onReceivedMemberError on this instance.
     */
    final void requestMemberCheck() {
        MemberInfoRequestData data = new MemberInfoRequestData();
        MemberInfoInterface memberInterface = new MemberInfoInterface(context, this);
        memberInterface.requestCheckMemberQueryMember(data);
    }

    /**
     * Asks for the member's simple-setup status using the card and phone numbers in memberPrefs.
     * The reply arrives at onReceivedSimpleSetupInfoResult, whose first command branch passes the
     * returned status code to requestSetupList.
     */
    final void requestMyStatus2() {
        SimpleSetupInfoRequestData data = new SimpleSetupInfoRequestData();
        String memCardNo = memberPrefs.getMemberCardNo();
        String memTelNo = memberPrefs.getMemberTelNo();
        data.setMemberCardNo(memCardNo);
        data.setMemberTelNo(memTelNo);


        SimpleSetupInfoInterface simpleSetupInterface = new SimpleSetupInfoInterface(context, SimpleSetupManager.this);
        simpleSetupInterface.requestMyStatus(data);
    }

    /**
     * Turns a status code into a setup-list request, or into onNoData when the code matches
     * neither of two decrypted values. The first value selects the sender-side list with this
     * member as sender; the second selects the receiver-side list with this member as receiver.
     */
    private void requestSetupList(String progressStatusCode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Logs a decrypted prefix followed by the status code, using the same reflective
        // StringBuilder steps as the error handlers.
        StringBuilder builder = new StringBuilder();
        String firstPart = StringCipher.decryptBytes3(-375705042, 1098844587, new byte[]{});
        Class<?> builderClass = builder.getClass();
        String methodName = StringCipher.decryptBytes7(1696130312, 538410630, -825687985, new byte[]{});
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = firstPart;
        StringBuilder firstBuilder = (StringBuilder) method.invoke(builder, args);
        Class<?> firstBuilderClass = firstBuilder.getClass();
        String secondMethodName = StringCipher.decryptBytes7(1696130312, 538410630, -825687985, new byte[]{});
        Class<?>[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744)) > 0 ? 1 : 0];
        secondParamTypes[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method secondMethod = firstBuilderClass.getMethod(secondMethodName, secondParamTypes);
        Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744)) > 0 ? 1 : 0];
        secondArgs[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = progressStatusCode;
        StringBuilder secondBuilder = (StringBuilder) secondMethod.invoke(firstBuilder, secondArgs);
        ReflectiveLogger.logPair(logTag, (String) secondBuilder.getClass()
                .getMethod(StringCipher.decryptBytes2(-734491988, new byte[]{}, 1390200528),
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0])
                .invoke(secondBuilder,
                        new Object[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0]));
        String slp_yn = progressStatusCode;
        boolean hasValue = false;
        // Each test calls a static boolean method that takes two CharSequence arguments, on a
        // class named by a decrypted string, with the code first and a decrypted value second; a
        // null code is handed to that method as is.
        if (((Boolean) Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1582019455, -2103003272)).getMethod(StringCipher.decryptBytes1(new byte[]{}, -916761272, 2143848282), CharSequence.class, CharSequence.class).invoke(null, slp_yn, StringCipher.decryptBytes4(new byte[]{}, -1546099404, 347131741, 1439800379)))) {
            hasValue = true;
        } else if (((Boolean) Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1582019455, -2103003272)).getMethod(StringCipher.decryptBytes1(new byte[]{}, -916761272, 2143848282), CharSequence.class, CharSequence.class).invoke(null, slp_yn, StringCipher.decryptBytes6(-1043497176, 460386350, new byte[]{}, -459046476)))) {
            hasValue = true;
        }
        // valid is true when either test matched; hasValue is only ever set, never cleared.
        boolean valid = hasValue;
        if (valid) {
            SimpleSetupInfoRequestData data = new SimpleSetupInfoRequestData();
            // The setup status code sent is a fixed decrypted value, not the incoming
            // progressStatusCode.
            data.setSimpleSetupStatusCode(StringCipher.decryptBytes10(321195718, -1711350274, new byte[]{}, 1914981022, -315664450));
            SimpleSetupInfoInterface simpleSetupInterface = new SimpleSetupInfoInterface(context, SimpleSetupManager.this);
            // Repeats the first test to choose the side; getting here with it false means the
            // second value matched, so the else branch serves only that case.
            if ((Boolean) Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1582019455, -2103003272)).getMethod(StringCipher.decryptBytes1(new byte[]{}, -916761272, 2143848282), CharSequence.class, CharSequence.class).invoke(null, slp_yn, StringCipher.decryptBytes4(new byte[]{}, -1546099404, 347131741, 1439800379))) {
                // 보내는 회원 정보로 목록 조회
                data.setSendMemberCardNo(memberPrefs.getMemberCardNo());
                data.setSendMemberTelNo(memberPrefs.getMemberTelNo());
                // Sender-side list request; its reply is routed by command in
                // onReceivedSimpleSetupInfoResult.
                simpleSetupInterface.requestSimpleSetupListForKing(data);
            } else {
                // 받는 회원 정보로 목록 조회
                data.setReceiveMemberCardNo(memberPrefs.getMemberCardNo());
                data.setReceiveMemberTelNo(memberPrefs.getMemberTelNo());
                simpleSetupInterface.requestSimpleSetupListForPrince(data);
            }
        } else {
            // No list applies to this status, so the run ends here with no further request and no
            // point-gift call.
            if (callback != null) {
                callback.onNoData();
            }
        }
    }

    /**
     * Setup records from the last sender-side list reply that had entries;
     * requestNextExecutionKing requests one record per call.
     */
    private ArrayList<SimpleSetupInfoResultData> resultList;
    /**
     * Position in resultList of the next record to request. It starts at 0 and only ever
     * increases, by one per execution-list request sent.
     */
    private int pageIndex = 0;

    /**
     * Sends the execution-list request for the record at pageIndex and advances pageIndex, or
     * sends the point-gift request once the int read from resultList is not greater than
     * pageIndex. For example, with that int at 3 and pageIndex at 2, the item at index 2 is
     * requested and pageIndex becomes 3; the next call finds 3 not greater than 3 and sends the
     * point-gift request.
     */
    private void requestNextExecutionKing(String progressStatusCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The int comes from a method of resultList found by a decrypted name, so resultList must
        // already have been set by a list reply.
        boolean hasNext = ((Integer) resultList.getClass()
                .getMethod(StringCipher.decryptBytes10(-826169679, 1962263938, new byte[]{}, -1371020379, -2026544197),
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0])
                .invoke(resultList, new Object[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0]))
                .intValue() > pageIndex;
        if (hasNext) {
            SimpleSetupInfoRequestData data = new SimpleSetupInfoRequestData();
            // Logs a decrypted prefix followed by the request object; data is still empty here,
            // because its fields are set only after the log line.
            StringBuilder builder = new StringBuilder();
            String firstPart = StringCipher.decryptBytes9(1454713770, new byte[]{}, -1984162935, 520879880, 1261038100);
            Class<?> builderClass = builder.getClass();
            String methodName = StringCipher.decryptBytes7(1696130312, 538410630, -825687985, new byte[]{});
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = firstPart;
            StringBuilder firstBuilder = (StringBuilder) method.invoke(builder, args);
            Class<?> firstBuilderClass = firstBuilder.getClass();
            String secondMethodName = StringCipher.decryptBytes7(1696130312, 538410630, -825687985, new byte[]{});
            Class<?>[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744)) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method secondMethod = firstBuilderClass.getMethod(secondMethodName, secondParamTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = data;
            StringBuilder secondBuilder = (StringBuilder) secondMethod.invoke(firstBuilder, secondArgs);
            ReflectiveLogger.logPair(logTag, (String) secondBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes2(-734491988, new byte[]{}, 1390200528))
                    .invoke(secondBuilder));
            data.setProgressStatusCode(progressStatusCode);
            SimpleSetupInfoInterface simpleSetupInterface = new SimpleSetupInfoInterface(context, SimpleSetupManager.this);
            // The setup sequence comes from the element at pageIndex, fetched through a
            // reflectively found method of resultList that takes an int.
            data.setSimpleSetupSeq(((SimpleSetupInfoResultData) resultList.getClass().getMethod(StringCipher.decryptBytes12(-1469786836, 287823713, 663858789, -1238178005, new byte[]{}), int.class).invoke(resultList, pageIndex)).getSimpleSetupSeq());
            data.setSendMemberCardNo(memberPrefs.getMemberCardNo());
            data.setSendMemberTelNo(memberPrefs.getMemberTelNo());
            // The search range comes from two setupPrefs reads, start then end; refreshStoredValue
            // is called once for each request built.
            data.setSearchStartDate(setupPrefs.readStoredOrEmpty());
            data.setSearchEndtDate(setupPrefs.refreshStoredValue());
            // Page number and page size are decrypted strings, the same ones the receiver-side
            // execution-list request uses.
            data.setCurrentPage(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744));
            data.setPageSize(StringCipher.decryptBytes4(new byte[]{}, -1546099404, 347131741, 1439800379));
            simpleSetupInterface.requestExcutionListForKing(data);

            // Incremented once the request is handed off, so the next call moves to the following
            // record whatever the reply turns out to be.
            pageIndex++;
        } else {
            requestPointGift();
        }
    }

    /**
     * Sends one receiver-side execution-list request for a sequence held in setupPrefs rather than
     * for items of resultList, so pageIndex is left untouched.
     */
    private void requestExecutionListPrince(String progressStatusCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SimpleSetupInfoRequestData data = new SimpleSetupInfoRequestData();
        // The index given to getSeqAt is 1 or 0, set by comparing an integer parsed from a
        // decrypted string.
        data.setSimpleSetupSeq(setupPrefs.getSeqAt(Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0));
        data.setProgressStatusCode(progressStatusCode);
        data.setReceiveMemberCardNo(memberPrefs.getMemberCardNo());
        data.setReceiveMemberTelNo(memberPrefs.getMemberTelNo());
        data.setSearchStartDate(setupPrefs.readStoredOrEmpty());
        data.setSearchEndtDate(setupPrefs.refreshStoredValue());
        data.setCurrentPage(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744));
        data.setPageSize(StringCipher.decryptBytes4(new byte[]{}, -1546099404, 347131741, 1439800379));
        SimpleSetupInfoInterface simpleSetupInterface = new SimpleSetupInfoInterface(context, SimpleSetupManager.this);
        simpleSetupInterface.requestExcutionListForPrince(data);
    }

    /**
     * Requests a status change for one execution record: the action sequence and both members'
     * card and phone numbers are copied from the record, and the given status code is set.
     */
    private void changeExecutionStatus(SimpleSetupInfoResultData resultData, String progressStatusCode) {
        SimpleSetupInfoRequestData data = new SimpleSetupInfoRequestData();
        data.setSimpleSetupActSeq(resultData.getSimpleSetupActSeq());
        data.setSendMemberCardNo(resultData.getSendMemberCardNo());
        data.setSendMemberTelNo(resultData.getSendMemberTelNo());
        data.setReceiveMemberCardNo(resultData.getReceiveMemberCardNo());
        data.setReceiveMemberTelNo(resultData.getReceiveMemberTelNo());
        data.setProgressStatusCode(progressStatusCode);
        SimpleSetupInfoInterface simpleSetupInterface = new SimpleSetupInfoInterface(context, SimpleSetupManager.this);
        simpleSetupInterface.requestChangeExcutionStatus(data);
    }

    /**
     * Final request of most paths: asks for the point-gift count by member management number. Its
     * success and error replies both just report onNoData, and the count is never read.
     */
    private void requestPointGift() {
        ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes2(2061795037, new byte[]{}, 376040769));
        PointRequestData data = new PointRequestData();
        data.setMemberManageNo(MemberData.getInstance(context).getMemberManageNo());

        PointInterface memberPointInterface = new PointInterface(context, this);
        memberPointInterface.requestPointGiftCount(data);
    }

    /**
     * Entry point; the callback is stored before the first request so later handlers can report to
     * it. A second start replaces the callback and begins a new run while pageIndex and resultList
     * keep their values.
     */
    public void start(SetupCallback callback) {
        this.callback = callback;
        requestAffiliateCheck();
    }

    @Override
    public void onReceivedMemberError(String code, String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Logs a decrypted prefix and the message through the same reflective steps, then reports
        // the code and message with a null result.
        StringBuilder builder = new StringBuilder();
        String firstPart = StringCipher.decryptBytes11(-680324974, -774159330, 52692342, new byte[]{}, -1583406820);
        Class<?> builderClass = builder.getClass();
        String methodName = StringCipher.decryptBytes7(1696130312, 538410630, -825687985, new byte[]{});
        byte[] sizeBytes = new byte[1];
        int zero = 0;
        sizeBytes[0] = 27;
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, sizeBytes, -1293998118, 300628744)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = firstPart;
        StringBuilder firstBuilder = (StringBuilder) method.invoke(builder, args);
        Class<?> firstBuilderClass = firstBuilder.getClass();
        String secondMethodName = StringCipher.decryptBytes7(1696130312, 538410630, -825687985, new byte[]{});
        Class<?>[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744)) > 0 ? 1 : 0];
        secondParamTypes[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method secondMethod = firstBuilderClass.getMethod(secondMethodName, secondParamTypes);
        Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744)) > 0 ? 1 : 0];
        secondArgs[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = message;
        StringBuilder secondBuilder = (StringBuilder) secondMethod.invoke(firstBuilder, secondArgs);
        ReflectiveLogger.logPair(logTag, (String) secondBuilder.getClass()
                .getMethod(StringCipher.decryptBytes2(-734491988, new byte[]{}, 1390200528),
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0])
                .invoke(secondBuilder,
                        new Object[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : zero]));
        if (callback != null) {
            callback.onError(null, code, message);    // 에러
        }
    }

    @Override
    public void onReceivedMemberInfoResult(MemberInfoResult memberInfoResult) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Dispatches on the reply's command by calling a String method named by a decrypted
        // string, taking one Object, with a decrypted value; command must be non-null because the
        // lookup starts from command.getClass().
        String command = memberInfoResult.getCommand();
        String firstCommand = StringCipher.decryptBytes12(1231235672, 1728445947, 528381319, 442627667, new byte[]{});
        Class<?> commandClass = command.getClass();
        String methodName = StringCipher.decryptBytes1(new byte[]{}, -916761272, 2143848282);
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method method = commandClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = firstCommand;
        // First command: repeats the needsMemberQuery choice, so a member query can follow another
        // one for as long as MemberData reports one is needed.
        if ((Boolean) method.invoke(command, args)) {
            if (MemberData.getInstance(context).needsMemberQuery()) {
                requestMemberCheck();
            } else {
                requestMyStatus2();
            }
        } else {
            String secondCommand = StringCipher.decryptBytes3(159591365, 96484467, new byte[]{});
            Class<?> secondCommandClass = command.getClass();
            String secondMethodName = StringCipher.decryptBytes1(new byte[]{}, -916761272, 2143848282);
            Class<?>[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744)) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method secondMethod = secondCommandClass.getMethod(secondMethodName, secondParamTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = secondCommand;
            // Second command: the result data's slp_yn decides between going on to the setup list
            // and reporting the member result as an error.
            if ((Boolean) secondMethod.invoke(command, secondArgs)) {
                MemberInfoResultData resultData = memberInfoResult.getResultData();
                String expectedFlag = StringCipher.decryptBytes1(new byte[]{}, -62866466, -1327832014);
                String slp_yn = resultData.getSlp_yn();
                Class<?> compareClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1582019455, -2103003272));
                String compareName = StringCipher.decryptBytes1(new byte[]{}, -916761272, 2143848282);
                // Both entries must be set for the lookup to match; the length is 2 or 1 and the
                // first index 1 or 0, each from an integer parsed from a decrypted string, and
                // index 1 is always filled next.
                Class<?>[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1406475094, 1769805566, new byte[]{}, 1092337868, -1135340615)) > 1 ? 2 : 1];
                compareTypes[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
                compareTypes[1] = CharSequence.class;
                // When the expected flag and slp_yn do not match, the stored status string is
                // logged and passed to requestSetupList; when they match, onError receives the
                // whole member result with its code and message.
                if (!(Boolean) compareClass.getMethod(compareName, compareTypes).invoke(null, expectedFlag, slp_yn)) {
                    StringBuilder builder = new StringBuilder();
                    String firstPart = StringCipher.decryptBytes5(-1228289946, new byte[]{}, 891041682, -19090991);
                    StringBuilder firstBuilder = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decryptBytes7(1696130312, 538410630, -825687985, new byte[]{}), String.class)
                            .invoke(builder, firstPart);
                    String storedValue = setupPrefs.readStoredString();
                    StringBuilder secondBuilder = (StringBuilder) firstBuilder.getClass()
                            .getMethod(StringCipher.decryptBytes7(1696130312, 538410630, -825687985, new byte[]{}), String.class)
                            .invoke(firstBuilder, storedValue);
                    ReflectiveLogger.logPair(logTag, (String) secondBuilder.getClass()
                            .getMethod(StringCipher.decryptBytes2(-734491988, new byte[]{}, 1390200528))
                            .invoke(secondBuilder));
                    requestSetupList(setupPrefs.readStoredString());
                } else {
                    callback.onError(memberInfoResult, memberInfoResult.getResultCode(), memberInfoResult.getResultMessage());
                }
            } else {
                // Any other command ends the run with onError and no result object.
                if (callback != null)
                    callback.onError(null, memberInfoResult.getResultCode(), memberInfoResult.getResultMessage());
            }
        }
    }

    @Override
    public void onReceivedPointError(String code, String message, String packet) {
        if (callback != null) {
            callback.onNoData();
        }
    }

    @Override
    public void onReceivedPointResult(PointResult pointResult) {
        if (callback != null) {
            callback.onNoData();
        }
    }

    @Override
    public void onReceivedSimpleSetupInfoError(String code, String message, String packet) {
        requestPointGift();
    }

    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult simpleSetupInfoResult) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        String firstPart = StringCipher.decryptBytes7(1021312778, -352542366, -609691690, new byte[]{});
        Class<?> builderClass = builder.getClass();
        String methodName = StringCipher.decryptBytes7(1696130312, 538410630, -825687985, new byte[]{});
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = firstPart;
        StringBuilder firstBuilder = (StringBuilder) method.invoke(builder, args);
        // The count is appended through a reflectively found method that takes an int, the list
        // below through one that takes an Object.
        int resultListCount = simpleSetupInfoResult.getResultListCount();
        Class<?> firstBuilderClass = firstBuilder.getClass();
        String secondMethodName = StringCipher.decryptBytes7(1696130312, 538410630, -825687985, new byte[]{});
        Class<?>[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744)) > 0 ? 1 : 0];
        secondParamTypes[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method secondMethod = firstBuilderClass.getMethod(secondMethodName, secondParamTypes);
        Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1975977925, -1632732997, new byte[]{}, -1293998118, 300628744)) > 0 ? 1 : 0];
        secondArgs[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0] = resultListCount;
        StringBuilder secondBuilder = (StringBuilder) secondMethod.invoke(firstBuilder, secondArgs);
        ReflectiveLogger.logPair(logTag, (String) secondBuilder.getClass()
                .getMethod(StringCipher.decryptBytes2(-734491988, new byte[]{}, 1390200528),
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0])
                .invoke(secondBuilder,
                        new Object[Integer.parseInt(StringCipher.decryptBytes3(282300322, 941442515, new byte[]{})) > 1 ? 1 : 0]));
        StringBuilder listBuilder = new StringBuilder();
        String listPart = StringCipher.decryptBytes0(new byte[]{}, -219101296, -390926109, -1994130544, 546953700);
        StringBuilder listFirstBuilder = (StringBuilder) listBuilder.getClass()
                .getMethod(StringCipher.decryptBytes7(1696130312, 538410630, -825687985, new byte[]{}), String.class)
                .invoke(listBuilder, listPart);
        ArrayList<SimpleSetupInfoResultData> loggedList = simpleSetupInfoResult.getResultList();
        StringBuilder listSecondBuilder = (StringBuilder) listFirstBuilder.getClass()
                .getMethod(StringCipher.decryptBytes7(1696130312, 538410630, -825687985, new byte[]{}), Object.class)
                .invoke(listFirstBuilder, loggedList);
        ReflectiveLogger.logPair(logTag, (String) listSecondBuilder.getClass()
                .getMethod(StringCipher.decryptBytes2(-734491988, new byte[]{}, 1390200528))
                .invoke(listSecondBuilder));
        String command = simpleSetupInfoResult.getCommand();
        // First command: the status reply, whose result data carries the code that
        // requestSetupList checks; with no result data the run jumps to the point-gift request.
        if ((Boolean) command.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -916761272, 2143848282), Object.class).invoke(command, StringCipher.decryptBytes5(-663673867, new byte[]{}, -334024367, -1914974154))) {
            SimpleSetupInfoResultData result = simpleSetupInfoResult.getResultData();
            if (result != null) {
                // 설정정보의 상태 코드에 따라 목록 조회
                String sendRecvStatusCode = result.getSendRecvStatusCode();
                requestSetupList(sendRecvStatusCode);
            } else {
                requestPointGift();
            }
        } else if ((Boolean) command.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -916761272, 2143848282), Object.class).invoke(command, StringCipher.decryptBytes4(new byte[]{}, 1676494988, -142661006, 1441990767))) {
            if (simpleSetupInfoResult.getResultListCount() > 0) {
                resultList = simpleSetupInfoResult.getResultList();
                requestNextExecutionKing(StringCipher.decryptBytes10(1657742640, -1250054748, new byte[]{}, -1051149328, -1315978421));
            } else {
                requestPointGift();
            }
        } else if ((Boolean) command.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -916761272, 2143848282), Object.class).invoke(command, StringCipher.decryptBytes12(-310268873, 238332454, 315323079, 66388942, new byte[]{}))) {
            if (simpleSetupInfoResult.getResultListCount() > 0) {
                requestExecutionListPrince(StringCipher.decryptBytes9(-1224660553, new byte[]{}, -125420052, 203406944, 406842140));
            } else {
                requestPointGift();
            }
        } else if ((Boolean) command.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -916761272, 2143848282), Object.class).invoke(command, StringCipher.decryptBytes4(new byte[]{}, 901514581, -1986633701, -318939653))) {
            requestNextExecutionKing(StringCipher.decryptBytes10(1657742640, -1250054748, new byte[]{}, -1051149328, -1315978421));
        } else if ((Boolean) command.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -916761272, 2143848282), Object.class).invoke(command, StringCipher.decryptBytes1(new byte[]{}, 1887776349, 460094664))) {
            if (memberPrefs.getChargeCount() > 0) {
                requestPointGift();
            } else {
                if (simpleSetupInfoResult.getResultListCount() > 0) {
                    // 목록의 첫 항목 상태 변경 요청
                    ArrayList<SimpleSetupInfoResultData> list = simpleSetupInfoResult.getResultList();
                    // Element 0 is fetched through the same int-parameter method used on
                    // resultList; later entries of this reply are ignored.
                    SimpleSetupInfoResultData resultData = (SimpleSetupInfoResultData) list.getClass()
                            .getMethod(StringCipher.decryptBytes12(-1469786836, 287823713, 663858789, -1238178005, new byte[]{}), int.class)
                            .invoke(list, 0);

                    changeExecutionStatus(resultData, StringCipher.decryptBytes0(new byte[]{}, -1536621630, -968489720, 1778596474, -301043684));
                } else {
                    requestPointGift();
                }
            }
        } else if ((Boolean) command.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -916761272, 2143848282), Object.class).invoke(command, StringCipher.decryptBytes1(new byte[]{}, 391632930, 1988273377))) {
            requestPointGift();
        }
    }
}
