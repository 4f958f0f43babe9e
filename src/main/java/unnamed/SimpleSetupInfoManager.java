/*
 * Requests the list of simple-setup entries addressed to this device's card and phone number, and
 * when an entry comes back it immediately asks for a status change on it. refreshSetupList(false)
 * starts the flow. SimpleSetupInfoInterface then calls back into onReceivedSimpleSetupInfoResult,
 * which checks the command and result code, stores the first list entry in
 * mSimpleSetupInfoResultData, and sends requestStatusChange built from that entry. Class names,
 * method names and comparison values come from StringCipher.decrypt and are called by reflection.
 * Errors and the second recognised command are only logged through ReflectiveLogger.
 */
package unnamed;

import com.fenlera.preferences.TmoneyData;

import android.content.Context;

import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 간단설정 Manager
 */
public class SimpleSetupInfoManager extends DeviceInfoProvider implements SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {

    /**
     * Only the Context constructor sets this field. The callbacks call getClass() on it, so they
     * throw NullPointerException on an instance built with the no-argument constructor.
     */
    private Context mContext = null;

    public SimpleSetupInfoManager(){
    }

    public SimpleSetupInfoManager(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    /**
     * Holds the first entry of the latest successful list response. requestStatusChange
     * dereferences it, so a status change can only be sent after a result has set this field.
     */
    private SimpleSetupInfoResultData mSimpleSetupInfoResultData = null;

    /**
     * 간단설정 목록을 요청한다.
     * 
     * @throws InvocationTargetException
     * @throws NoSuchMethodException
     * @throws IllegalAccessException
     * @throws ClassNotFoundException
     */
    private void requestSimpleSetupList() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The request fills only the receiver side: this device's card number and phone number,
        // read from the preferences singleton.
        SimpleSetupInfoRequestData lSimpleSetupInfoRequestData = new SimpleSetupInfoRequestData();
        lSimpleSetupInfoRequestData.setReceiveMemberCardNo(TmoneyData.getInstance(mContext).getCardNo());
        lSimpleSetupInfoRequestData.setReceiveMemberTelNo(TmoneyData.getInstance(mContext).getTelNo());

        String data = StringCipher.decrypt(1544088543, -1370560991, 680587396, new byte[]{});
        byte[] sizeKey = new byte[1];
        int i = 0;
        sizeKey[0] = 91;
        // Each array length and index below is chosen by comparing an Integer.parseInt of a
        // decoded string with a constant, so which slots get filled depends on those decoded
        // numbers. A decoded value that is not a decimal integer makes parseInt throw
        // NumberFormatException.
        Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(sizeKey, -204361410, -2034338290)) <= 5 ? 4 : 5];
        args[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -106946625, -2133656080, 354636294, 663606969)) > 1 ? 1 : 0] = StringCipher.decrypt(2052861344,
                -193888593, new byte[]{}, -649549107);
        args[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1933592040, -1859801128, 1002207353)) > 0 ? 1 : 0] = StringCipher.decrypt(1925449329,
                new byte[]{}, -1503417003);
        args[Integer.parseInt(StringCipher.decrypt(-438423346, 672707705, -90668427, new byte[]{})) > 3 ? 3 : 2] = StringCipher.decrypt(1825901459,
                920048413, 775161450, 1137926922, new byte[]{});
        args[Integer.parseInt(StringCipher.decrypt(-2036712912, -638658852, -1330189699, 1033682279, new byte[]{})) > 4 ? 4 : 3] = StringCipher.decrypt(846555185,
                -999087790, new byte[]{}, 399869089, -1487360005);
        // The class and method are looked up by decoded names and invoked with a null receiver, so
        // the method must be static. A ClassNotFoundException or NoSuchMethodException propagates
        // out of refreshSetupList.
        Class<?> targetClass = Class.forName(StringCipher.decrypt(1967353586, -958979865, new byte[]{}, -1369829713));
        String methodName = StringCipher.decrypt(-1780607684, 394851687, new byte[]{}, 623365266, -1486562245);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-438423346, 672707705, -90668427, new byte[]{})) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -106946625, -2133656080, 354636294, 663606969)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1933592040, -1859801128, 1002207353)) > 0 ? 1 : 0] = Object[].class;
        Method method = targetClass.getMethod(methodName, paramTypes);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decrypt(-438423346, 672707705, -90668427, new byte[]{})) > 1 ? 2 : 1];
        args1[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -106946625, -2133656080, 354636294, 663606969)) > 1 ? 1 : i] = data;
        // This write to index 1 is unconditional, so args1 must have two slots.
        args1[1] = args;
        // The Object returned by invoke is cast to String, so a result of any other type throws
        // ClassCastException. It becomes the status code sent with the list request.
        String statusCode = (String) method.invoke(null, args1);
        lSimpleSetupInfoRequestData.setSimpleSetupStatusCode(statusCode);
        // A new SimpleSetupInfoInterface is created for each request with this as its listener, so
        // the reply arrives in onReceivedSimpleSetupInfoResult or onReceivedSimpleSetupInfoError.
        new SimpleSetupInfoInterface(mContext, this).requestSimpleSetupListForPrince(lSimpleSetupInfoRequestData);
    }
    
    /**
     * 간단설정 상태 변경 요청을 한다
     * 
     * @param statusCode
     */
    private void requestStatusChange(String statusCode) {
        
        // Copies the sequence, type code and sender fields from the stored entry and fills the
        // receiver fields from local data, so the request refers to that same entry.
        // mSimpleSetupInfoResultData must be non-null here.
        SimpleSetupInfoRequestData lData = new SimpleSetupInfoRequestData();
        lData.setSimpleSetupSeq(mSimpleSetupInfoResultData.getSimpleSetupSeq());
        lData.setSimpleSetupTypeCode(mSimpleSetupInfoResultData.getSimpleSetupTypeCode());
        lData.setSendMemberCardNo(mSimpleSetupInfoResultData.getSendMemberCardNo());
        lData.setSendMemberTelNo(mSimpleSetupInfoResultData.getSendMemberTelNo());
        lData.setReceiveMemberCardNo(TmoneyData.getInstance(mContext).getCardNo());
        lData.setReceiveMemberTelNo(TmoneyData.getInstance(mContext).getTelNo());
        lData.setSimpleSetupStatusCode(statusCode);
        new SimpleSetupInfoInterface(mContext, this).requestChangeStatus4Prince(lData);
    }
    
    /**
     * SimpleSetupInfo Request Error Listener
     */
    @Override
    public void onReceivedSimpleSetupInfoError(String url, String errCode, String errMsg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Context context = mContext;
        // Calls a method, named by a decoded string, on the context, using argument arrays whose
        // length comes from the parsed-number ternary, and casts the result to Class.
        Class resultClass = (Class) context.getClass()
                .getMethod(StringCipher.decrypt(1477276189, 821215778, new byte[]{}, 1663778912, 1320223700),
                        new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -106946625, -2133656080, 354636294, 663606969))
                                > 1 ? 1 : 0])
                .invoke(context,
                        new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -106946625, -2133656080, 354636294, 663606969))
                                > 1 ? 1 : 0]);
        // Logs a String obtained from a further decoded method called on that Class object, paired
        // with a fixed decoded message. url, errCode and errMsg are not read.
        ReflectiveLogger.logPair((String) resultClass.getClass()
                        .getMethod(StringCipher.decrypt(1298256800, -236793888, new byte[]{}, 1203796547),
                                new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -106946625, -2133656080, 354636294, 663606969))
                                        > 1 ? 1 : 0])
                        .invoke(resultClass,
                                new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -106946625, -2133656080, 354636294, 663606969))
                                        <= 1 ? 0 : 1]),
                StringCipher.decrypt(-1609622497, -373902878, 1853675631, 1062662337, new byte[]{}));
    }

    /**
     * SimpleSetupInfo Request Success Listener
     * 
     * @throws InvocationTargetException
     * @throws NoSuchMethodException
     * @throws IllegalAccessException
     */
    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The command is compared with a decoded value through a reflected one-argument method
        // taking Object, and its Boolean result decides the branch. A null command throws
        // NullPointerException at getClass().
        String command = result.getCommand();
        String expectedCommand = StringCipher.decrypt(1494335022, 1436783108, new byte[]{}, -264180392);
        Class commandClass = command.getClass();
        String methodName = StringCipher.decrypt(553755034, 2070017434, new byte[]{}, 586589477, 242765864);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1933592040, -1859801128, 1002207353)) > 0 ? 1
                : 0];
        paramTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -106946625, -2133656080, 354636294, 663606969)) > 1 ? 1 : 0] = Object.class;
        Method method = commandClass.getMethod(methodName, paramTypes);
        Object[] args0 = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1933592040, -1859801128, 1002207353)) > 0
                ? 1 : 0];
        args0[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -106946625, -2133656080, 354636294, 663606969)) > 1 ? 1 : 0] = expectedCommand;
        if ((Boolean) method.invoke(command, args0)) {
            Context context = mContext;
            Class resultClass = (Class) context.getClass()
                    .getMethod(StringCipher.decrypt(1477276189, 821215778, new byte[]{}, 1663778912, 1320223700),
                            new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -106946625, -2133656080, 354636294, 663606969))
                                    > 1 ? 1 : 0])
                    .invoke(context,
                            new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -106946625, -2133656080, 354636294,
                                    663606969)) > 1 ? 1 : 0]);
            // Logs the same reflected value as the error path, with a different message, before
            // the result code is checked.
            ReflectiveLogger.logPair((String) resultClass.getClass()
                            .getMethod(StringCipher.decrypt(1298256800, -236793888, new byte[]{}, 1203796547),
                                    new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -106946625, -2133656080, 354636294, 663606969))
                                            > 1 ? 1 : 0])
                            .invoke(resultClass,
                                    new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -106946625, -2133656080, 354636294,
                                            663606969)) > 1 ? 1 : 0]),
                    StringCipher.decrypt(-1523300474, 533906526, 1434816584, new byte[]{}, 1616559779));
            String resultCode = result.getResultCode();
            String expectedResultCode = StringCipher.decrypt(438335287, new byte[]{}, -1013051174, -2068532272);
            Class resultCodeClass = resultCode.getClass();
            String methodNameA = StringCipher.decrypt(553755034, 2070017434, new byte[]{}, 586589477, 242765864);
            Class[] paramTypesA = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1933592040, -1859801128, 1002207353))
                    > 0 ? 1 : 0];
            paramTypesA[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -106946625, -2133656080, 354636294, 663606969)) > 1 ? 1 : 0] = Object.class;
            // Requires both a matching result code and a positive list count. With an empty list
            // nothing further happens, and the stored entry keeps its previous value.
            if ((Boolean) resultCodeClass.getMethod(methodNameA, paramTypesA).invoke(resultCode, expectedResultCode) && result.getResultListCount() > 0) {
                ArrayList<SimpleSetupInfoResultData> resultList = result.getResultList();
                // Invokes an int-taking method on the list with index 0 and keeps that first
                // entry; any other entries are ignored.
                mSimpleSetupInfoResultData = (SimpleSetupInfoResultData) resultList.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 456597792, -1245317666, -2080408866, -741117278),
                                int.class).invoke(resultList, 0);
                // 수신할 간편설정 데이터 조회성공시 바로 상태변경을 요청 한다.
                requestStatusChange(StringCipher.decrypt(-156540484, -1406119309, -1884371716, new byte[]{}));
            }
        } else {
            // For the second command value, the reflective calls use varargs with no argument
            // arrays. This branch only logs, and no request follows.
            String otherCommand = result.getCommand();
            String expectedOtherCommand = StringCipher.decrypt(new byte[]{}, 252714544, 1376276481, 637988855);
            if ((Boolean) otherCommand.getClass()
                    .getMethod(StringCipher.decrypt(553755034, 2070017434, new byte[]{}, 586589477,
                            242765864), Object.class).invoke(otherCommand, expectedOtherCommand)) {
                Context context = mContext;
                Class resultClass = (Class) context.getClass()
                        .getMethod(StringCipher.decrypt(1477276189, 821215778, new byte[]{},
                                1663778912, 1320223700)).invoke(context);
                ReflectiveLogger.logPair((String) resultClass.getClass()
                                .getMethod(StringCipher.decrypt(1298256800, -236793888, new byte[]{},
                                        1203796547)).invoke(resultClass),
                        StringCipher.decrypt(-1786530723,
                                new byte[]{}, 2137167944, -217176433, -2004810791));
            }
        }
    }

    /**
     * 전달값이 false 이면 간단설정 목록을 요청한다.
     */
    public void refreshSetupList(boolean param) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Passing true returns without sending any request.
		if(!param) requestSimpleSetupList();
    }

    /**
     *  Progress 를 설정한다
     */
    public void setProgressVisible(boolean visible) {
        // Delegates progress display to the helper supplied by the DeviceInfoProvider superclass.
        this.getDeviceHelper().showProgress(visible);
    }
}
