/*
 * Keeps one shared AdminManager that sends notice, badge, banner, card-info and antenna requests
 * through AdminInterface and routes each reply into static RxJava subjects. Request methods fire a
 * request and, where they return anything, hand back the subject that the matching callback later
 * feeds. BehaviorSubjects hold notice, badge and banner data, so late subscribers still get the
 * latest value. PublishSubjects carry antenna and card-info signals, which reach only current
 * subscribers. Error callbacks and banner results build log lines through reflective StringBuilder
 * calls whose method names and labels come from StringCipher at runtime.
 */
package unnamed;

import com.fenlera.CApplication;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.TotalBannerResult;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements both AdminInterface listener types so that one object receives per-request results
 * and total-banner results; all four callbacks may throw reflection exceptions, which reach
 * whichever caller delivers the callback.
 */
public class AdminManager implements AdminInterface.OnAdminInterfaceListener, AdminInterface.OnAdminTotalInterfaceListener{
    /**
     * Tag passed as the first argument to every ReflectiveLogger call in this class; it is
     * decrypted once, when the class loads.
     */
    public static final String logTag = StringCipher.decryptBytes5(651806226, new byte[]{}, -382832972, 1178975827);
    /**
     * Filled lazily by getInstance; being public and non-final, any code can replace or clear it,
     * and the next getInstance call then builds a new manager.
     */
    public static AdminManager instance = null;

    /**
     * Static and shared by every AdminManager; fed only when a main-notice result passes both the
     * status check and a positive count, so a rejected reply leaves the previous value in place
     * for subscribers.
     */
    public static BehaviorSubject<AdminResult> mainNoticeSubject = BehaviorSubject.create();
    /**
     * Fed with any result whose command matches newBadgeCommand; no status or count check is
     * applied on this path.
     */
    public static BehaviorSubject<AdminResult> newBadgeSubject = BehaviorSubject.create();
    /**
     * Receives the result list of the first banner item whose module code matches otherCode,
     * provided no earlier item matched either code.
     */
    public static BehaviorSubject<ArrayList<AdminResultData>> otherBannerSubject = BehaviorSubject.create();
    /**
     * Receives the result list of the first banner item whose module code matches matchedCode.
     */
    public static BehaviorSubject<ArrayList<AdminResultData>> matchedBannerSubject = BehaviorSubject.create();

    /**
     * A PublishSubject keeps no value, so a subscriber attached after an antenna reply arrives
     * never sees that reply.
     */
    public static PublishSubject<Boolean> antennaSubject = PublishSubject.create();
    /**
     * Same delivery rule as antennaSubject; callers should subscribe to the subject returned by
     * getCardInfoSubject before the reply can arrive.
     */
    public static PublishSubject<Boolean> cardInfoSubject = PublishSubject.create();
    // read by the home card tab's NFC filter; nothing sets it, so it stays false
    public static boolean sPendingNFC;

    /**
     * Creates the manager on the first call and returns that same object afterwards, as long as
     * nothing reassigns instance.
     */
    public static AdminManager getInstance() {
        if (instance == null) {
            instance = new AdminManager();
        }

        return instance;
    }

    /**
     * Used by the notice, badge and banner requests; card-info and antenna requests each build
     * their own AdminInterface instead.
     */
    AdminInterface mAdminInterface;

    /**
     * Needs CApplication.getAppContext() to be available; registering this object for both
     * callback kinds is what routes replies from mAdminInterface back into the onReceived methods.
     */
    public AdminManager() {
        mAdminInterface = new AdminInterface(CApplication.getAppContext());
        mAdminInterface.setOnAdminInterfaceListener(this);
        mAdminInterface.setOnAdminTotalInterfaceListener(this);
    }

    /**
     * Builds one log line from four parts in order, prefix, errorCode, separator and content, and
     * passes it to ReflectiveLogger.logPair. Each step finds a StringBuilder method by a decrypted
     * name and invokes it; the StringBuilder returned by one step is the receiver of the next.
     */
    @Override
    public void onReceivedAdminError(int errorCode, String content)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The log message is built through reflective StringBuilder calls
        StringBuilder builder = new StringBuilder();
        String prefix = StringCipher.decryptBytes6(195910615, 395521451, new byte[]{}, 1551818194);
        String appendName = StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983);
        // The array length is 1 when the parsed number is positive and 0 otherwise; the store on
        // the next line only succeeds when the length is 1 and the index resolves to 0.
        Class<?>[] prefixParams = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        // The index is 1 when the parsed number exceeds 1 and 0 otherwise; it must match the array
        // length above or the store throws ArrayIndexOutOfBoundsException.
        prefixParams[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = String.class;
        // getMethod throws NoSuchMethodException unless StringBuilder has a public method with
        // this name and exactly this parameter list.
        Method appendPrefix = builder.getClass().getMethod(appendName, prefixParams);
        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);

        String appendIntName = StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983);
        Class<?>[] codeParams = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        // Declaring int.class selects the int overload; errorCode is boxed into the Object array,
        // and Method.invoke unboxes it for the call.
        codeParams[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method appendCode = withPrefix.getClass().getMethod(appendIntName, codeParams);
        Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        codeArgs[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = errorCode;
        StringBuilder withCode = (StringBuilder) appendCode.invoke(withPrefix, codeArgs);

        String separator = StringCipher.decryptBytes8(new byte[]{}, -608106183, -1379684710, -1603927256, 1998513885);
        String appendSeparatorName = StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983);
        Class<?>[] separatorParams = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        separatorParams[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = String.class;
        // Method.invoke takes varargs, so separator is passed directly here instead of through an
        // explicit argument array.
        StringBuilder withSeparator = (StringBuilder) withCode.getClass().getMethod(appendSeparatorName, separatorParams).invoke(withCode, separator);
        StringBuilder withContent = (StringBuilder) withSeparator.getClass()
                .getMethod(StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983), String.class)
                .invoke(withSeparator, content);
        // The final lookup takes no parameters and its result is cast to String; that string is
        // the complete message handed to logPair.
        ReflectiveLogger.logPair(logTag, (String) withContent.getClass()
                .getMethod(StringCipher.decryptBytes5(767324166, new byte[]{}, 338538688, -1514145009))
                .invoke(withContent));
    }

    /**
     * Checks the command against up to four decrypted strings in a fixed order: mainNoticeCommand,
     * newBadgeCommand, antennaInfoCommand, then cardInfoCommand. The first match chooses the
     * subject, and a result matching none of them is dropped silently. A null command throws
     * NullPointerException at the first getClass call.
     */
    @Override
    public void onReceivedAdminResult(AdminResult result) throws IllegalAccessException, ClassNotFoundException, NoSuchMethodException, InvocationTargetException {
        String command = result.getCommand();
        String mainNoticeCommand = StringCipher.decryptBytes3(307555609, -598185344, new byte[]{});
        String equalsName = StringCipher.decryptBytes4(new byte[]{}, 1623401419, 2028626423, 1069246664);
        Class<?>[] equalsParams = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        equalsParams[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        // The reflected method takes a single Object parameter, and the command string is its
        // receiver.
        Method commandEquals = command.getClass().getMethod(equalsName, equalsParams);
        Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = mainNoticeCommand;
        BehaviorSubject<AdminResult> subject;
        if ((Boolean) commandEquals.invoke(command, equalsArgs)) {
            String status = result.getStatus();
            String successStatus = StringCipher.decryptBytes2(1130002991, new byte[]{}, 284688749);
            String statusEqualsName = StringCipher.decryptBytes4(new byte[]{}, 1623401419, 2028626423, 1069246664);
            Class<?>[] statusParams = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
            statusParams[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method statusEquals = status.getClass().getMethod(statusEqualsName, statusParams);
            Object[] statusArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
            statusArgs[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = successStatus;
            // Drops the result when the status differs from successStatus or getCount() is zero or
            // negative; for example, a count of 0 returns here and mainNoticeSubject keeps
            // whatever it last emitted.
            if (!(Boolean) statusEquals.invoke(status, statusArgs) || result.getCount() <= 0) {
                return;
            }
            subject = mainNoticeSubject;
        } else {
            String badgeCommand = result.getCommand();
            String newBadgeCommand = StringCipher.decryptBytes6(2083330787, -1519355711, new byte[]{}, 1420961386);
            String badgeEqualsName = StringCipher.decryptBytes4(new byte[]{}, 1623401419, 2028626423, 1069246664);
            Class<?>[] badgeParams = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
            badgeParams[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            // A match sends the result straight to newBadgeSubject; a miss falls through to the
            // antenna and card-info checks.
            if (!(Boolean) badgeCommand.getClass().getMethod(badgeEqualsName, badgeParams).invoke(badgeCommand, newBadgeCommand)) {
                String antennaCommand = result.getCommand();
                String antennaInfoCommand = StringCipher.decryptBytes4(new byte[]{}, 769780917, 1000255196, 492054590);
                PublishSubject<Boolean> publishSubject;
                Object value;
                if ((Boolean) antennaCommand.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1623401419, 2028626423, 1069246664), Object.class)
                        .invoke(antennaCommand, antennaInfoCommand)) {
                    publishSubject = antennaSubject;
                    // The emitted value comes from a static method, taking a boolean, on a class
                    // looked up by decrypted name and invoked with true; the result is cast to
                    // Boolean only where it is emitted.
                    value = Class.forName(StringCipher.decryptBytes7(-1891693878, -1265253509, 455744058, new byte[]{}))
                            .getMethod(StringCipher.decryptBytes6(1506215835, -1625062349, new byte[]{}, -1736154733), boolean.class)
                            .invoke(null, (Boolean) true);
                } else {
                    String cardCommand = result.getCommand();
                    String cardInfoCommand = StringCipher.decryptBytes5(961350549, new byte[]{}, -300519580, -1884011125);
                    if (!(Boolean) cardCommand.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1623401419, 2028626423, 1069246664), Object.class)
                            .invoke(cardCommand, cardInfoCommand)) {
                        // No command matched, so nothing is emitted on any subject.
                        return;
                    }
                    publishSubject = cardInfoSubject;
                    value = Class.forName(StringCipher.decryptBytes7(-1891693878, -1265253509, 455744058, new byte[]{}))
                            .getMethod(StringCipher.decryptBytes6(1506215835, -1625062349, new byte[]{}, -1736154733), boolean.class)
                            .invoke(null, (Boolean) true);
                }
                // Single emission point for both PublishSubjects; the return that follows skips
                // the BehaviorSubject emission at the end of the method.
                publishSubject.onNext((Boolean) value);
                return;
            }
            subject = newBadgeSubject;
        }
        // Shared emission for the main-notice and new-badge branches; subject is always assigned
        // before this point because every other path has already returned.
        subject.onNext(result);
    }

    /**
     * Same four-step log construction as onReceivedAdminError, a prefix, errorCode, a separator
     * and content, but with its own decrypted prefix, and the line also goes to logPair.
     */
    @Override
    public void onReceivedTotalError(int errorCode, String content)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The log message is built through reflective StringBuilder calls
        StringBuilder builder = new StringBuilder();
        String prefix = StringCipher.decryptBytes2(-615337740, new byte[]{}, -347366386);
        String appendName = StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983);
        Class<?>[] prefixParams = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        prefixParams[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendPrefix = builder.getClass().getMethod(appendName, prefixParams);
        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);

        String appendIntName = StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983);
        Class<?>[] codeParams = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        codeParams[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method appendCode = withPrefix.getClass().getMethod(appendIntName, codeParams);
        Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        codeArgs[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = errorCode;
        StringBuilder withCode = (StringBuilder) appendCode.invoke(withPrefix, codeArgs);

        String separator = StringCipher.decryptBytes8(new byte[]{}, -608106183, -1379684710, -1603927256, 1998513885);
        String appendSeparatorName = StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983);
        Class<?>[] separatorParams = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        separatorParams[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = String.class;
        StringBuilder withSeparator = (StringBuilder) withCode.getClass().getMethod(appendSeparatorName, separatorParams).invoke(withCode, separator);
        StringBuilder withContent = (StringBuilder) withSeparator.getClass()
                .getMethod(StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983), String.class)
                .invoke(withSeparator, content);
        ReflectiveLogger.logPair(logTag, (String) withContent.getClass()
                .getMethod(StringCipher.decryptBytes5(767324166, new byte[]{}, 338538688, -1514145009))
                .invoke(withContent));
    }

    /**
     * Returns early on a null result, a null list or an empty list. Otherwise it logs the banner
     * kind and the command, then walks the items, logging each one before checking its module
     * code. Only the first item matching matchedCode or otherCode is emitted, and the method then
     * returns. For example, with items coded [X, matched, other], X is logged and skipped, the
     * matched item is logged and emitted, and the third item is never read.
     */
    @Override
    public void onReceivedTotalResult(TotalBannerResult result)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

        if (result == null || result.getItemList() == null) {
            return;
        }

        ArrayList<?> itemList = result.getItemList();
        // The reflected method's result is cast to Integer; a value of 0 or less ends processing
        // before anything is logged.
        if (((Integer) itemList.getClass()
                .getMethod(StringCipher.decryptBytes9(420404395, new byte[]{}, 352134727, 1107311628, 673008943),
                        new Class[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0])
                .invoke(itemList,
                        new Object[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0])).intValue() <= 0) {
            return;
        }

        StringBuilder kindBuilder = new StringBuilder();
        String kindPrefix = StringCipher.decryptBytes1(new byte[]{}, -361090816, -488889643);
        String appendName = StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983);
        Class<?>[] kindPrefixParams = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        kindPrefixParams[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendKindPrefix = kindBuilder.getClass().getMethod(appendName, kindPrefixParams);
        Object[] kindPrefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        kindPrefixArgs[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = kindPrefix;
        StringBuilder withKindPrefix = (StringBuilder) appendKindPrefix.invoke(kindBuilder, kindPrefixArgs);
        // The banner kind number is appended as given, with no null check.
        String bnrKndMngNo = result.getBnrKndMngNo();
        String appendKindName = StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983);
        Class<?>[] kindParams = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        kindParams[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendKind = withKindPrefix.getClass().getMethod(appendKindName, kindParams);
        Object[] kindArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        kindArgs[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = bnrKndMngNo;
        StringBuilder withKind = (StringBuilder) appendKind.invoke(withKindPrefix, kindArgs);
        // Result logging goes through logTagged, while the two error callbacks use logPair.
        ReflectiveLogger.logTagged(logTag, (String) withKind.getClass()
                .getMethod(StringCipher.decryptBytes5(767324166, new byte[]{}, 338538688, -1514145009))
                .invoke(withKind));

        StringBuilder commandBuilder = new StringBuilder();
        String commandPrefix = StringCipher.decryptBytes9(1494027023, new byte[]{}, 1091622308, -1900154551, -986633482);
        StringBuilder withCommandPrefix = (StringBuilder) commandBuilder.getClass()
                .getMethod(StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983), String.class)
                .invoke(commandBuilder, commandPrefix);
        String command = result.getCommand();
        StringBuilder withCommand = (StringBuilder) withCommandPrefix.getClass()
                .getMethod(StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983), String.class)
                .invoke(withCommandPrefix, command);
        ReflectiveLogger.logTagged(logTag, (String) withCommand.getClass()
                .getMethod(StringCipher.decryptBytes5(767324166, new byte[]{}, 338538688, -1514145009))
                .invoke(withCommand));

        // The list is read from result again and its count checked again; the same list was
        // already found non-empty above.
        ArrayList<?> items = result.getItemList();
        if (((Integer) items.getClass()
                .getMethod(StringCipher.decryptBytes9(420404395, new byte[]{}, 352134727, 1107311628, 673008943))
                .invoke(items)).intValue() > 0) {
            // The returned object is cast to Iterator; the loop runs while the reflected Boolean
            // method returns true, and each pass reads one element through another reflected
            // method.
            Iterator<?> iterator = (Iterator<?>) items.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1000927397, 1247064978, 1761276778, 1975948713))
                    .invoke(items);
            while ((Boolean) iterator.getClass()
                    .getMethod(StringCipher.decryptBytes6(-1859686400, -1064911731, new byte[]{}, -665616820))
                    .invoke(iterator)) {
                // Each element is cast to AdminResultData, so a list holding any other type throws
                // ClassCastException and ends the whole method.
                AdminResultData item = (AdminResultData) iterator.getClass()
                        .getMethod(StringCipher.decryptBytes10(-725542815, 1951025838, new byte[]{}, -1556306242, -310678074))
                        .invoke(iterator);

                // Builds one log line per item: label and value pairs for modlSrsq, modlCd,
                // modulNo and bannerCnt, then the size of the item's result list.
                StringBuilder itemBuilder = new StringBuilder();
                String seqLabel = StringCipher.decryptBytes7(337358585, -1102656133, 1515090127, new byte[]{});
                StringBuilder withSeqLabel = (StringBuilder) itemBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983), String.class)
                        .invoke(itemBuilder, seqLabel);
                String modlSrsq = item.getModlSrsq();
                StringBuilder withSeq = (StringBuilder) withSeqLabel.getClass()
                        .getMethod(StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983), String.class)
                        .invoke(withSeqLabel, modlSrsq);
                String codeLabel = StringCipher.decryptBytes1(new byte[]{}, -995797836, 169963653);
                StringBuilder withCodeLabel = (StringBuilder) withSeq.getClass()
                        .getMethod(StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983), String.class)
                        .invoke(withSeq, codeLabel);
                String modlCd = item.getModlCd();
                StringBuilder withCode = (StringBuilder) withCodeLabel.getClass()
                        .getMethod(StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983), String.class)
                        .invoke(withCodeLabel, modlCd);
                String moduleNoLabel = StringCipher.decryptBytes1(new byte[]{}, 1927128705, -1195958587);
                StringBuilder withModuleNoLabel = (StringBuilder) withCode.getClass()
                        .getMethod(StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983), String.class)
                        .invoke(withCode, moduleNoLabel);
                String modulNo = item.getModulNo();
                StringBuilder withModuleNo = (StringBuilder) withModuleNoLabel.getClass()
                        .getMethod(StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983), String.class)
                        .invoke(withModuleNoLabel, modulNo);
                String bannerCountLabel = StringCipher.decryptBytes7(78867246, -1912321276, -934454921, new byte[]{});
                StringBuilder withBannerCountLabel = (StringBuilder) withModuleNo.getClass()
                        .getMethod(StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983), String.class)
                        .invoke(withModuleNo, bannerCountLabel);
                String bannerCnt = item.getBannerCnt();
                StringBuilder withBannerCount = (StringBuilder) withBannerCountLabel.getClass()
                        .getMethod(StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983), String.class)
                        .invoke(withBannerCountLabel, bannerCnt);
                String resultCountLabel = StringCipher.decryptBytes11(49785482, -995715372, -1251048323, new byte[]{}, -767911802);
                StringBuilder withResultCountLabel = (StringBuilder) withBannerCount.getClass()
                        .getMethod(StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983), String.class)
                        .invoke(withBannerCount, resultCountLabel);
                // A null result list throws at getClass, which aborts the method before this item
                // or any later one can be emitted.
                ArrayList<?> resultList = item.getResultList();
                int resultCount = (Integer) resultList.getClass()
                        .getMethod(StringCipher.decryptBytes9(420404395, new byte[]{}, 352134727, 1107311628, 673008943))
                        .invoke(resultList);
                // int.class selects the int overload, so resultCount is appended as a number
                // rather than as a string.
                StringBuilder withResultCount = (StringBuilder) withResultCountLabel.getClass()
                        .getMethod(StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983), int.class)
                        .invoke(withResultCountLabel, resultCount);
                ReflectiveLogger.logTagged(logTag, (String) withResultCount.getClass()
                        .getMethod(StringCipher.decryptBytes5(767324166, new byte[]{}, 338538688, -1514145009))
                        .invoke(withResultCount));

                String itemCode = item.getModlCd();
                String matchedCode = StringCipher.decryptBytes5(-971765101, new byte[]{}, -1584580298, -2001916462);
                BehaviorSubject<ArrayList<AdminResultData>> bannerSubject;
                // The decrypted constant is the receiver of the comparison and itemCode is passed
                // as its argument.
                if ((Boolean) matchedCode.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1623401419, 2028626423, 1069246664), Object.class)
                        .invoke(matchedCode, itemCode)) {
                    bannerSubject = matchedBannerSubject;
                } else {
                    String otherCode = StringCipher.decryptBytes8(new byte[]{}, -1465078098, 1563144498, 125082180, -1658638680);
                    if (!(Boolean) otherCode.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1623401419, 2028626423, 1069246664), Object.class)
                            .invoke(otherCode, itemCode)) {
                        // The item matches neither code, so the loop moves on to the next item
                        // without emitting anything.
                        continue;
                    }
                    bannerSubject = otherBannerSubject;
                }
                // Emits the list returned by getResultList for this item, not the whole banner
                // result.
                bannerSubject.onNext(item.getResultList());
                // Returning here means a single response feeds at most one banner subject, and
                // items after the first match are never read.
                return;
            }
        }
    }

    /**
     * Every call sends a new main-notice request and returns the shared subject; a subscriber
     * first receives the last stored result, if there is one, and then the reply once it passes
     * the checks in onReceivedAdminResult.
     */
    public BehaviorSubject<AdminResult> getMainNoticeSubject() {
        mAdminInterface.requestAdminMainNotice(new AdminRequestData());
        return mainNoticeSubject;
    }

    /**
     * Sends a new-badge request on every call; the reply reaches the returned subject through the
     * newBadgeCommand branch of onReceivedAdminResult.
     */
    public BehaviorSubject<AdminResult> getNewBadgeSubject() {
        mAdminInterface.requestAdminNewBadge(new AdminRequestData());
        return newBadgeSubject;
    }

    /**
     * Logs a fixed message, then requests total banners with a decrypted argument; the reply
     * arrives in onReceivedTotalResult or onReceivedTotalError.
     */
    public void requestBanner() {
        ReflectiveLogger.logTagged(logTag, StringCipher.decryptBytes5(-1345617659, new byte[]{}, 1889267766, -134182939));
        mAdminInterface.requestTotalBanner(StringCipher.decryptBytes10(-134734340, -917087985, new byte[]{}, -1860253227, 1524872122));
    }

    /**
     * Differs from requestBanner only in its log text and in the decrypted argument passed to
     * requestTotalBanner.
     */
    public void requestBannerAlt() {
        ReflectiveLogger.logTagged(logTag, StringCipher.decryptBytes6(-1788869017, -571297744, new byte[]{}, -297863492));
        mAdminInterface.requestTotalBanner(StringCipher.decryptBytes9(-1575079233, new byte[]{}, -323876695, 571475234, 41048460));
    }

    /**
     * Builds a separate AdminInterface on every call and registers only the per-request listener;
     * its reply reaches cardInfoSubject only if the command matches cardInfoCommand in
     * onReceivedAdminResult.
     */
    public PublishSubject<Boolean> getCardInfoSubject() {
        AdminInterface adminInterface = new AdminInterface(CApplication.getAppContext());
        adminInterface.setOnAdminInterfaceListener(this);
        adminInterface.requestAdminCardInfo(new AdminRequestData());
        return cardInfoSubject;
    }

    /**
     * Reads ltntLocTypCd from AdminResultPrefs and logs it. The antenna-info request is sent only
     * when a static check on that value returns true; otherwise nothing is requested and
     * antennaSubject does not emit.
     */
    public void checkAntennaInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.logTagged(logTag, StringCipher.decryptBytes10(1962938044, -555822708, new byte[]{}, -135645359, -1901250149));
        String ltntLocTypCd = AdminResultPrefs.getInstance(CApplication.getAppContext()).getLtntLocTypCd();

        StringBuilder builder = new StringBuilder();
        String prefix = StringCipher.decryptBytes12(1599498188, -1909132971, 1580196838, 355563315, new byte[]{});
        String appendName = StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983);
        Class<?>[] prefixParams = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        prefixParams[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendPrefix = builder.getClass().getMethod(appendName, prefixParams);
        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);

        String appendCodeName = StringCipher.decryptBytes6(-713393273, 1838454122, new byte[]{}, -950508983);
        Class<?>[] codeParams = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        codeParams[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendCode = withPrefix.getClass().getMethod(appendCodeName, codeParams);
        Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1127226857, 1425458533, -728269724, new byte[]{}, 1181747400)) > 0 ? 1 : 0];
        codeArgs[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0] = ltntLocTypCd;
        StringBuilder withCode = (StringBuilder) appendCode.invoke(withPrefix, codeArgs);
        ReflectiveLogger.logTagged(logTag, (String) withCode.getClass()
                .getMethod(StringCipher.decryptBytes5(767324166, new byte[]{}, 338538688, -1514145009),
                        new Class[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0])
                .invoke(withCode,
                        new Object[Integer.parseInt(StringCipher.decryptBytes7(1923031657, 1166863058, 1890945701, new byte[]{})) > 1 ? 1 : 0]));

        // Calls a static method that takes a CharSequence, on a class looked up by decrypted name,
        // with a null receiver; its result is cast to Boolean to decide whether the request is
        // sent.
        if ((Boolean) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -975172664, -1943174364, 958503714))
                .getMethod(StringCipher.decryptBytes10(-1786163869, -1598720290, new byte[]{}, 252049465, 997361701), CharSequence.class)
                .invoke(null, ltntLocTypCd)) {
            // A fresh AdminInterface is used for each antenna request, and its reply reaches
            // antennaSubject through the antennaInfoCommand branch of onReceivedAdminResult.
            AdminInterface adminInterface = new AdminInterface(CApplication.getAppContext());
            adminInterface.setOnAdminInterfaceListener(this);
            adminInterface.requestAdminAntennaInfo(new AdminRequestData());
        }
    }
}
