/*
 * Fetches and updates "execution" records through SimpleSetupInfoInterface. One of the two start
 * methods records a flow type and the chosen result data, then builds a SimpleSetupInfoRequestData
 * from that data, the TmoneyData session and SetupInfoStore values, and asks the network object
 * for a list. The network object reports back through onReceivedSimpleSetupInfoResult or
 * onReceivedSimpleSetupInfoError on this same instance. A result whose command matches the first
 * or second decoded code and carries items sends a status change for one item. A third code
 * repeats the list request of the flow that flowType matches. An empty list for the first two
 * codes, and every error, notify the optional CompletionListener.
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

public class SimpleSetupInfoPresenter implements SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {

    /**
     * Used as the tag for every ReflectiveLogger call in this class.
     */
    private final String className = SimpleSetupInfoPresenter.class.getSimpleName();

    /**
     * Supplies the member card number and phone number placed in each list request.
     */
    private TmoneyData session;
    /**
     * Supplies the search start and end values, and decides which flow a retry repeats by matching
     * flowType.
     */
    private SetupInfoStore searchSettings;

    private Context context;

    /**
     * Set by startKingFlow or startPrinceFlow and read only when the third result code asks for a
     * retry; it stays null until one of those start methods runs.
     */
    private String flowType;
    /**
     * Kept so that a retry can resend the same request. loadKingExecutionList reads
     * data.getSimpleSetupSeq(), so this must be set by startKingFlow before a retry takes the king
     * branch.
     */
    private SimpleSetupInfoResultData kingData;

    /**
     * Leaves completionListener null, so the error and empty-list paths finish without notifying
     * anyone.
     */
    public SimpleSetupInfoPresenter(Context context) {
        this.context = context;

        this.session = TmoneyData.getInstance(context);
        this.searchSettings = SetupInfoStore.getInstance(context);
        ReflectiveLogger.logPair(className, StringCipher.decryptBytes1(new byte[]{}, 422536967, -1521607981) + this.context);

    }

    /**
     * Counterpart of kingData for the prince flow; startPrincePrinceFlow is not involved, it is
     * set only by startPrinceFlow and reused on retry.
     */
    private SimpleSetupInfoResultData princeData;
    /**
     * Same setup as the one-argument constructor, plus the listener that is told when an exchange
     * ends without a status change.
     */
    public SimpleSetupInfoPresenter(Context context, CompletionListener completionListener) {
        this.context = context;
        this.completionListener = completionListener;

        this.session = TmoneyData.getInstance(context);
        this.searchSettings = SetupInfoStore.getInstance(context);
        ReflectiveLogger.logPair(className, StringCipher.decryptBytes1(new byte[]{}, 422536967, -1521607981) + this.context);
    }

    /**
     * Records the flow type before loading, because a later retry reads flowType to choose between
     * the king and prince requests.
     */
    public void startKingFlow(SimpleSetupInfoResultData data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        flowType = StringCipher.decryptBytes7(-1265759960, 1795294198, -1032303090, new byte[]{});
        kingData = data;
        loadKingExecutionList(kingData);
    }

    /**
     * Mirrors startKingFlow for the prince side; whichever start method ran last decides what a
     * retry repeats.
     */
    public void startPrinceFlow(SimpleSetupInfoResultData data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        flowType = StringCipher.decryptBytes7(-1718861378, 45558157, 1375323730, new byte[]{});
        princeData = data;
        loadPrinceExecutionList(princeData);
    }

    /**
     * Builds the list request with the session member in the sender fields and sends it. The
     * answer arrives later through the listener callbacks on this object.
     */
    private void loadKingExecutionList(SimpleSetupInfoResultData data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
        // The log line is assembled through reflective StringBuilder calls
        StringBuilder builder = new StringBuilder();
        // The decoded prefix becomes the first piece of the log text; the request object is added
        // after it.
        String prefix = StringCipher.decryptBytes8(new byte[]{}, -1810265028, -458096495, -1553348309, -1082347705);
        Class builderClass = builder.getClass();
        String prefixMethodName = StringCipher.decryptBytes7(2131958411, -504362738, 2115630459, new byte[]{});
        // The array gets one slot only when the decoded number is positive. The next line writes
        // at index 1 if a second decoded number exceeds one, so this lookup works only when those
        // values give a one-slot array written at index 0.
        Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(923596404, -1637163514, 449073725, new byte[]{})) > 0 ? 1 : 0];
        prefixTypes[Integer.parseInt(StringCipher.decryptBytes10(-1548772180, 590210195, new byte[]{}, -78741797, -1337130608)) > 1 ? 1 : 0] = String.class;
        // Looks up a public StringBuilder method by its decoded name with a single String
        // parameter. The cast after invoke needs that method to return a StringBuilder.
        Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixTypes);
        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(923596404, -1637163514, 449073725, new byte[]{})) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringCipher.decryptBytes10(-1548772180, 590210195, new byte[]{}, -78741797, -1337130608)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
        Class withPrefixClass = withPrefix.getClass();
        String dataMethodName = StringCipher.decryptBytes7(2131958411, -504362738, 2115630459, new byte[]{});
        Class[] dataTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(923596404, -1637163514, 449073725, new byte[]{})) > 0 ? 1 : 0];
        // Declaring the parameter as Object lets the request object itself, not a string, be
        // passed on the next calls.
        dataTypes[Integer.parseInt(StringCipher.decryptBytes10(-1548772180, 590210195, new byte[]{}, -78741797, -1337130608)) > 1 ? 1 : 0] = Object.class;
        Method dataMethod = withPrefixClass.getMethod(dataMethodName, dataTypes);
        Object[] dataArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(923596404, -1637163514, 449073725, new byte[]{})) > 0 ? 1 : 0];
        dataArgs[Integer.parseInt(StringCipher.decryptBytes10(-1548772180, 590210195, new byte[]{}, -78741797, -1337130608)) > 1 ? 1 : 0] = requestData;
        StringBuilder withData = (StringBuilder) dataMethod.invoke(withPrefix, dataArgs);
        // A zero-length type and argument array selects a no-argument method. Its result is cast
        // to String and logged before any request field has been filled in.
        ReflectiveLogger.logPair(className, (String) withData.getClass()
                .getMethod(StringCipher.decryptBytes5(198256334, new byte[]{}, -1478921012, -1284834734),
                        new Class[Integer.parseInt(StringCipher.decryptBytes10(-1548772180, 590210195, new byte[]{}, -78741797, -1337130608)) > 1 ? 1 : 0])
                .invoke(withData,
                        new Object[Integer.parseInt(StringCipher.decryptBytes10(-1548772180, 590210195, new byte[]{}, -78741797, -1337130608)) > 1 ? 1 : 0]));
        // The same decoded status code is used by the prince request.
        requestData.setProgressStatusCode(StringCipher.decryptBytes7(140981201, -904905908, -374063802, new byte[]{}));

        SimpleSetupInfoInterface network = new SimpleSetupInfoInterface(context, this);
        requestData.setSimpleSetupSeq(data.getSimpleSetupSeq());
        requestData.setSendMemberCardNo(session.getMemberCardNo());
        requestData.setSendMemberTelNo(session.getMemberTelNo());
        // The start value is read before refreshStoredValue runs for the end value; swapping these
        // two calls changes which stored value each field sees.
        requestData.setSearchStartDate(searchSettings.readStoredOrEmpty());
        requestData.setSearchEndtDate(searchSettings.refreshStoredValue());
        // The current page and the page size both take the same decoded string.
        requestData.setCurrentPage(StringCipher.decryptBytes7(923596404, -1637163514, 449073725, new byte[]{}));
        requestData.setPageSize(StringCipher.decryptBytes7(923596404, -1637163514, 449073725, new byte[]{}));
        // Uses a fresh SimpleSetupInfoInterface per request, with this presenter as its callback.
        network.requestExcutionListForKing(requestData);
    }

    /**
     * Same request as the king flow, but the session member goes into the receiver fields and
     * nothing is logged first.
     */
    private void loadPrinceExecutionList(SimpleSetupInfoResultData data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();

        requestData.setSimpleSetupSeq(data.getSimpleSetupSeq());
        requestData.setProgressStatusCode(StringCipher.decryptBytes7(140981201, -904905908, -374063802, new byte[]{}));
        requestData.setReceiveMemberCardNo(session.getMemberCardNo());
        requestData.setReceiveMemberTelNo(session.getMemberTelNo());
        requestData.setSearchStartDate(searchSettings.readStoredOrEmpty());
        requestData.setSearchEndtDate(searchSettings.refreshStoredValue());
        requestData.setCurrentPage(StringCipher.decryptBytes7(923596404, -1637163514, 449073725, new byte[]{}));
        requestData.setPageSize(StringCipher.decryptBytes7(923596404, -1637163514, 449073725, new byte[]{}));


        SimpleSetupInfoInterface network = new SimpleSetupInfoInterface(context, this);
        network.requestExcutionListForPrince(requestData);
    }



    /**
     * Logs the command, error code and message, each after its own decoded label. It then ends the
     * exchange by notifying the listener, if one is set.
     */
    @Override
    public void onReceivedSimpleSetupInfoError(String command, String errCode, String errMag) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // 예외 처리
        StringBuilder builder = new StringBuilder();
        String prefix = StringCipher.decryptBytes6(-1079795066, -275910374, new byte[]{}, 784033135);
        Class builderClass = builder.getClass();
        String prefixMethodName = StringCipher.decryptBytes7(2131958411, -504362738, 2115630459, new byte[]{});
        Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(923596404, -1637163514, 449073725, new byte[]{})) > 0 ? 1 : 0];
        prefixTypes[Integer.parseInt(StringCipher.decryptBytes10(-1548772180, 590210195, new byte[]{}, -78741797, -1337130608)) > 1 ? 1 : 0] = String.class;
        Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixTypes);
        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(923596404, -1637163514, 449073725, new byte[]{})) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringCipher.decryptBytes10(-1548772180, 590210195, new byte[]{}, -78741797, -1337130608)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
        Class withPrefixClass = withPrefix.getClass();
        String commandMethodName = StringCipher.decryptBytes7(2131958411, -504362738, 2115630459, new byte[]{});
        Class[] commandTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(923596404, -1637163514, 449073725, new byte[]{})) > 0 ? 1 : 0];
        commandTypes[Integer.parseInt(StringCipher.decryptBytes10(-1548772180, 590210195, new byte[]{}, -78741797, -1337130608)) > 1 ? 1 : 0] = String.class;
        Method commandMethod = withPrefixClass.getMethod(commandMethodName, commandTypes);
        Object[] commandArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(923596404, -1637163514, 449073725, new byte[]{})) > 0 ? 1 : 0];
        commandArgs[Integer.parseInt(StringCipher.decryptBytes10(-1548772180, 590210195, new byte[]{}, -78741797, -1337130608)) > 1 ? 1 : 0] = command;
        StringBuilder withCommand = (StringBuilder) commandMethod.invoke(withPrefix, commandArgs);
        String codeLabel = StringCipher.decryptBytes10(-1568419616, 357833708, new byte[]{}, 17185974, 1885952275);
        Class withCommandClass = withCommand.getClass();
        String codeLabelMethodName = StringCipher.decryptBytes7(2131958411, -504362738, 2115630459, new byte[]{});
        Class[] codeLabelTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(923596404, -1637163514, 449073725, new byte[]{})) > 0 ? 1 : 0];
        codeLabelTypes[Integer.parseInt(StringCipher.decryptBytes10(-1548772180, 590210195, new byte[]{}, -78741797, -1337130608)) > 1 ? 1 : 0] = String.class;
        // invoke takes the single String directly as its varargs argument, unlike the
        // array-wrapped calls above.
        StringBuilder withCodeLabel = (StringBuilder) withCommandClass.getMethod(codeLabelMethodName, codeLabelTypes).invoke(withCommand, codeLabel);
        StringBuilder withCode = (StringBuilder) withCodeLabel.getClass()
                .getMethod(StringCipher.decryptBytes7(2131958411, -504362738, 2115630459, new byte[]{}), String.class)
                .invoke(withCodeLabel, errCode);
        String messageLabel = StringCipher.decryptBytes3(-1855632834, 105568007, new byte[]{});
        StringBuilder withMessageLabel = (StringBuilder) withCode.getClass()
                .getMethod(StringCipher.decryptBytes7(2131958411, -504362738, 2115630459, new byte[]{}), String.class)
                .invoke(withCode, messageLabel);
        StringBuilder withMessage = (StringBuilder) withMessageLabel.getClass()
                .getMethod(StringCipher.decryptBytes7(2131958411, -504362738, 2115630459, new byte[]{}), String.class)
                .invoke(withMessageLabel, errMag);
        ReflectiveLogger.logPair(className, (String) withMessage.getClass()
                .getMethod(StringCipher.decryptBytes5(198256334, new byte[]{}, -1478921012, -1284834734))
                .invoke(withMessage));

        // Needed because the one-argument constructor never sets a listener.
        if(completionListener != null){
            completionListener.onCompleted();
        }
    }

    /**
     * Chooses the next step from the command string. It compares the command with three decoded
     * codes in turn, through a reflectively found method that takes an Object and returns a
     * Boolean.
     */
    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        String command = data.getCommand();
        String firstCode = StringCipher.decryptBytes4(new byte[]{}, 1743964501, 1926920746, -1207998877);
        Class commandClass = command.getClass();
        String compareMethodName = StringCipher.decryptBytes7(1482355611, -937105952, -1322220241, new byte[]{});
        // Used as an index below only when the decoded number is greater than one; otherwise index
        // 0 is used.
        int slot = 1;
        Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(923596404, -1637163514, 449073725, new byte[]{})) > 0 ? 1 : 0];
        compareTypes[Integer.parseInt(StringCipher.decryptBytes10(-1548772180, 590210195, new byte[]{}, -78741797, -1337130608)) > 1 ? 1 : 0] = Object.class;
        Method compareMethod = commandClass.getMethod(compareMethodName, compareTypes);
        Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(923596404, -1637163514, 449073725, new byte[]{})) > 0 ? 1 : 0];
        compareArgs[Integer.parseInt(StringCipher.decryptBytes10(-1548772180, 590210195, new byte[]{}, -78741797, -1337130608)) > 1 ? 1 : 0] = firstCode;
        SimpleSetupInfoResultData resultData;
        String status;
        CompletionListener listener;
        // The invoke result is unboxed, so the compare method must return a non-null Boolean.
        if ((Boolean) compareMethod.invoke(command, compareArgs)) {
            // Only one item of the list is used, even when several come back.
            if (data.getResultListCount() > 0) {
                ArrayList<SimpleSetupInfoResultData> resultList = data.getResultList();
                // The item index is 1 when the decoded number exceeds one and 0 otherwise.
                int index = Integer.parseInt(StringCipher.decryptBytes10(-1548772180, 590210195, new byte[]{}, -78741797, -1337130608)) > 1 ? 1 : 0;
                Class listClass = resultList.getClass();
                String itemMethodName = StringCipher.decryptBytes8(new byte[]{}, 883345296, -826550044, 528342402, 265988672);
                Class[] itemTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(923596404, -1637163514, 449073725, new byte[]{})) > 0 ? 1 : 0];
                itemTypes[Integer.parseInt(StringCipher.decryptBytes10(-1548772180, 590210195, new byte[]{}, -78741797, -1337130608)) > 1 ? 1 : 0] = int.class;
                Method itemMethod = listClass.getMethod(itemMethodName, itemTypes);
                Object[] itemArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(923596404, -1637163514, 449073725, new byte[]{})) > 0 ? 1 : 0];
                itemArgs[Integer.parseInt(StringCipher.decryptBytes10(-1548772180, 590210195, new byte[]{}, -78741797, -1337130608)) <= 1 ? 0 : slot] = index;
                resultData = (SimpleSetupInfoResultData) itemMethod.invoke(resultList, itemArgs);
                // The first code leads to a different status than the second; see the status
                // chosen in the second-code branch.
                status = StringCipher.decryptBytes6(1462087229, -482774897, new byte[]{}, 1634495690);
                changeExecutionStatus(resultData, status);
                return;
            }
            // An empty list under the first code ends the exchange: the listener is called at the
            // end of the method, or the method returns when there is none.
            listener = completionListener;
            if (listener == null) {
                return;
            }
        } else {
            String secondCode = StringCipher.decryptBytes2(489664856, new byte[]{}, 1891340836);
            Class secondClass = command.getClass();
            String secondMethodName = StringCipher.decryptBytes7(1482355611, -937105952, -1322220241, new byte[]{});
            Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(923596404, -1637163514, 449073725, new byte[]{})) > 0 ? 1 : 0];
            secondTypes[0] = Object.class;
            // Any command other than the second code is tested against the third code; a command
            // matching none of the three returns without notifying the listener.
            if (!(Boolean) secondClass.getMethod(secondMethodName, secondTypes).invoke(command, secondCode)) {
                String thirdCode = StringCipher.decryptBytes1(new byte[]{}, 2135603513, 2098003632);
                if ((Boolean) command.getClass()
                        .getMethod(StringCipher.decryptBytes7(1482355611, -937105952, -1322220241, new byte[]{}), Object.class)
                        .invoke(command, thirdCode)) {
                    // Retry the list request of the flow that was started
                    if (searchSettings.matchesValue(flowType)) {
                        loadKingExecutionList(kingData);
                        return;
                    }
                    // Checked only when matchesValue rejected flowType; if neither matches,
                    // nothing is retried.
                    if (searchSettings.matchesFlag(flowType)) {
                        loadPrinceExecutionList(princeData);
                        return;
                    }
                }
                // Reached for the third code with no matching flow and for unknown commands.
                // Neither case calls the listener.
                return;
            }

            if (data.getResultListCount() > 0) {
                ArrayList<SimpleSetupInfoResultData> resultList = data.getResultList();
                // Here the item index is fixed at 0.
                resultData = (SimpleSetupInfoResultData) resultList.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 883345296, -826550044, 528342402, 265988672), int.class)
                        .invoke(resultList, 0);
                status = StringCipher.decryptBytes1(new byte[]{}, 563414172, -239487205);
                changeExecutionStatus(resultData, status);
                return;
            }
            listener = completionListener;
            if (listener == null) {
                return;
            }
        }
        // Reached only when the matched code's list was empty and a listener exists.
        listener.onCompleted();
    }


    /**
     * Sends a status change for one list item, copying its action sequence and both parties' card
     * and phone numbers, with the given status code. The response comes back through the same
     * result callback.
     */
    private void changeExecutionStatus(SimpleSetupInfoResultData data, String status){

        SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
        requestData.setSimpleSetupActSeq(data.getSimpleSetupActSeq());
        requestData.setSendMemberCardNo(data.getSendMemberCardNo());
        requestData.setSendMemberTelNo(data.getSendMemberTelNo());
        requestData.setReceiveMemberCardNo(data.getReceiveMemberCardNo());
        requestData.setReceiveMemberTelNo(data.getReceiveMemberTelNo());
        requestData.setProgressStatusCode(status);
        SimpleSetupInfoInterface network = new SimpleSetupInfoInterface(context, this);
        network.requestChangeExcutionStatus(requestData);
    }

    /**
     * Set only by the two-argument constructor; every caller checks it for null first.
     */
    private CompletionListener completionListener = null;


    /**
     * Called once an exchange ends without a further request: on error, or on an empty result
     * list.
     */
    public interface CompletionListener{
        void onCompleted();
    }

}
