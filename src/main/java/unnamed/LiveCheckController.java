/*
 * Drives a multi-step live check for a card. prepareLiveCheck reads the step index and limit from
 * TmoneyData and fills a Bundle with the card number, status code, limit, index and an int array
 * chosen by which card-type or status-code constant matches. runLiveCheck then hands that Bundle
 * to a fresh LiveCheckStepInstance. The step listener either reports success through notifyResult
 * or, for a recognised error code, shows a failure notice and calls runLiveCheck again with a
 * newly built Bundle, so retries recurse through the listener. stepIndex and stepLimit are reread
 * from preferences at the start of every prepare and run, while failCount lives only in this
 * object and caps the counted retry path. Most method calls go through names produced by
 * StringCipher and are resolved by reflection at run time.
 */
package unnamed;

import com.fenlera.preferences.TmoneyData;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.fenlera.R;
import com.fenlera.activity.IntroActivity;
import com.fenlera.content.instance.LiveCheckStepInstance;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Because failCount is an instance field set to zero only in the constructor, every check run
 * through the same controller shares one retry budget.
 */
public class LiveCheckController implements ConfigKeys2 {
    /**
     * Log tag for every ReflectiveLogger.log call here, including the ones made inside the step
     * listener.
     */
    final String tag = LiveCheckController.class.getSimpleName();

    /**
     * Upper bound compared against stepIndex for retryable status codes; loadState sets it to the
     * stored value, or to a 0-or-1 default when none is stored.
     */
    int stepLimit;
    /**
     * Current step position, assigned only from preferences by loadState; this class never writes
     * it back.
     */
    int stepIndex;
    /**
     * Counts retries taken on the retry-code path of the failure listener; once it is 1, a second
     * failure with that code ends the check with onFail instead of starting another run.
     */
    int failCount;

    /**
     * Used for the step instance, resource strings, the notification intent and
     * NotificationHelper; the reflective lookups use getMethod on its runtime class, which finds
     * public methods including inherited ones.
     */
    private Context context;
    /**
     * Optional; when null, notifyResult skips its reflective call and showNotification returns at
     * once.
     */
    private Service service = null;
    /**
     * Copied from the constructor's lcdBack flag; false suppresses every notification that
     * showNotification would build.
     */
    private boolean notifyEnabled = false;
    /**
     * Built from the same context in the constructor; within this class only resetHelper calls it.
     */
    private UsimExecuterManager helper;
    /**
     * Preference store read by loadState and by the card-type and address branches of
     * prepareLiveCheck.
     */
    private TmoneyData prefs;

    /**
     * May be null, in which case results stop after the optional service call.
     */
    private LiveCheckCallback callback = null;

    /**
     * Reads no preferences itself: step state is loaded at the start of each prepare or run, so
     * values stored between construction and the first check are still picked up.
     */
    public LiveCheckController(Context context, Service service, boolean lcdBack,
                               boolean clsMnt, LiveCheckCallback callback) {
        this.context = context;
        this.service = service;
        this.notifyEnabled = lcdBack;
        helper = new UsimExecuterManager(context);
        prefs = TmoneyData.getInstance(context);
        this.callback = callback;

        // The only place failCount is reset, so it accumulates across all checks run on this
        // instance.
        failCount = 0;
    }

    /**
     * SharedPreference로부터 상태 데이터를 로딩한다.
     */
    private void loadState() {
        // Read on every call, so a step index updated elsewhere between runs is seen by the next
        // prepare or retry.
        stepIndex = prefs.getStepIndex();
        // Default limit before the stored value is consulted: 1 when the parsed StringCipher
        // integer is greater than 1, else 0; a non-numeric string makes parseInt throw
        // NumberFormatException before preferences are checked.
        stepLimit = Integer.parseInt(StringCipher.decryptBytes10(-148933203, 129470145, new byte[]{}, -1225305196, 1725866796)) <= 1 ? 0 : 1;

        // The stored limit replaces the default only when the STEP_LIMIT key exists, so a missing
        // key keeps the 0-or-1 default rather than whatever getStepLimit would return.
        if (prefs.contains(AppConstants3.PrefKey.STEP_LIMIT.value())) {
            stepLimit = prefs.getStepLimit();
        }
    }

    /**
     * Live-Check 완료 통지.
     */
    final void notifyResult(boolean success, Bundle bundle, String errCode, String errMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // 서비스가 있으면 리플렉션으로 서비스의 메서드를 호출한다.
        if (this.service != null) {
            // The reflective lookup runs on the service's runtime class; if the method is not
            // found, NoSuchMethodException propagates and the callback below is never reached.
            Service service = this.service;
            // The parameter-type and argument array lengths here and on the next line come from
            // the same parsed StringCipher value and always resolve to the same length, 0 or 1.
            Method method = service.getClass().getMethod(StringCipher.decryptBytes3(-1620641966, -1314833615, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes10(-148933203, 129470145, new byte[]{}, -1225305196, 1725866796)) > 1 ? 1 : 0]);
            method.invoke(service, new Object[Integer.parseInt(StringCipher.decryptBytes10(-148933203, 129470145, new byte[]{}, -1225305196, 1725866796)) <= 1 ? 0 : 1]);
        }

        // On success only the bundle is passed on, and on failure only the code and message; the
        // failure listener calls this with a null bundle.
        if (callback != null) {
            if (success) callback.onSuccess(bundle);
            else callback.onFail(errCode, errMessage);
        }
    }

    // 헬퍼에 빈 요청을 전달한다.
    private void resetHelper(String request) {
        helper.executeRequestI(null, null);
    }

    // 실패 안내 문자열 두 개를 리소스에서 읽어 노티피케이션을 띄운다.
    final void showFailMessage(String errMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Both strings come from a context method taking one int, invoked with resource ids; the
        // msg resource becomes the first title argument of showNotification and the other resource
        // the second.
        Class contextClass = context.getClass();
        String getterName = StringCipher.decryptBytes10(-687940533, 746269424, new byte[]{}, -1115796395, 436982819);
        // The array length and the index written on the next line come from parsing StringCipher
        // output and each resolve to 0 or 1; the same pattern recurs in many lookups below.
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1701214686, new byte[]{}, -989735173, -221505323)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-148933203, 129470145, new byte[]{}, -1225305196, 1725866796)) > 1 ? 1 : 0] = int.class;
        Method getter = contextClass.getMethod(getterName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(1701214686, new byte[]{}, -989735173, -221505323)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes10(-148933203, 129470145, new byte[]{}, -1225305196, 1725866796)) > 1 ? 1 : 0] = R.string.after_load_request_failed_msg;
        // The lookups and invocations run even when notifications are disabled, because that check
        // happens only inside showNotification.
        String failTitle = (String) getter.invoke(context, args);

        Class contextClass1 = context.getClass();
        String getterName1 = StringCipher.decryptBytes10(-687940533, 746269424, new byte[]{}, -1115796395, 436982819);
        Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(1701214686, new byte[]{}, -989735173, -221505323)) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(StringCipher.decryptBytes10(-148933203, 129470145, new byte[]{}, -1225305196, 1725866796)) > 1 ? 1 : 0] = int.class;
        Method getter1 = contextClass1.getMethod(getterName1, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(1701214686, new byte[]{}, -989735173, -221505323)) > 0 ? 1 : 0];
        // Uses the inverted form of the index test seen above; for a given parsed value both forms
        // give the same index.
        args1[Integer.parseInt(StringCipher.decryptBytes10(-148933203, 129470145, new byte[]{}, -1225305196, 1725866796)) <= 1 ? 0 : 1] = R.string.after_load_request_failed;

        showNotification(failTitle, (String) getter1.invoke(context, args1), errMessage);
    }

    /**
     * 카드 번호와 상태 코드에 따라 요청 번들을 구성하고 라이브체크를 시작한다.
     */
    public boolean prepareLiveCheck(String inspCardNo, String inspStatusCode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Built fresh on every call; each branch below adds entries, and only the paths that reach
        // runLiveCheck hand it to a step instance.
        Bundle bundle = new Bundle();
        // Refreshes stepIndex and stepLimit before they are logged and stored in the bundle;
        // runLiveCheck loads them again when it starts.
        loadState();

        // 로그 메시지는 리플렉션으로 StringBuilder에 이어 붙여 만든다.
        StringBuilder builder = new StringBuilder();
        // The log line is a prefix, stepLimit, an infix, stepIndex, a label and the card number,
        // joined by reflective calls on the StringBuilder and turned into a String by a
        // no-argument method before logging.
        String prefix = StringCipher.decryptBytes1(new byte[]{}, 420488994, 64094095);
        Class builderClass = builder.getClass();
        String appendName = StringCipher.decryptBytes6(1626999479, -1496955941, new byte[]{}, 525049820);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1701214686, new byte[]{}, -989735173, -221505323)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-148933203, 129470145, new byte[]{}, -1225305196, 1725866796)) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builderClass.getMethod(appendName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(1701214686, new byte[]{}, -989735173, -221505323)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes10(-148933203, 129470145, new byte[]{}, -1225305196, 1725866796)) > 1 ? 1 : 0] = prefix;
        // Each result is cast back to StringBuilder and used as the receiver of the next lookup,
        // so every step builds on the previous result.
        StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, args);

        Class prefixClass = withPrefix.getClass();
        String appendName1 = StringCipher.decryptBytes6(1626999479, -1496955941, new byte[]{}, 525049820);
        Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(1701214686, new byte[]{}, -989735173, -221505323)) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(StringCipher.decryptBytes10(-148933203, 129470145, new byte[]{}, -1225305196, 1725866796)) > 1 ? 1 : 0] = int.class;
        Method appendMethod1 = prefixClass.getMethod(appendName1, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(1701214686, new byte[]{}, -989735173, -221505323)) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringCipher.decryptBytes10(-148933203, 129470145, new byte[]{}, -1225305196, 1725866796)) > 1 ? 1 : 0] = stepLimit;
        StringBuilder withLimit = (StringBuilder) appendMethod1.invoke(withPrefix, args1);

        String infix = StringCipher.decryptBytes5(1361556678, new byte[]{}, -1410619549, -25715022);
        Class limitClass = withLimit.getClass();
        String appendName2 = StringCipher.decryptBytes6(1626999479, -1496955941, new byte[]{}, 525049820);
        Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(1701214686, new byte[]{}, -989735173, -221505323)) > 0 ? 1 : 0];
        paramTypes2[Integer.parseInt(StringCipher.decryptBytes10(-148933203, 129470145, new byte[]{}, -1225305196, 1725866796)) > 1 ? 1 : 0] = String.class;
        StringBuilder withInfix = (StringBuilder) limitClass.getMethod(appendName2, paramTypes2).invoke(withLimit, infix);

        StringBuilder withIndex = (StringBuilder) withInfix.getClass().getMethod(StringCipher.decryptBytes6(1626999479, -1496955941, new byte[]{}, 525049820), int.class).invoke(withInfix, stepIndex);
        String label = StringCipher.decryptBytes7(-472065251, 1156604365, -407466945, new byte[]{});
        StringBuilder withLabel = (StringBuilder) withIndex.getClass().getMethod(StringCipher.decryptBytes6(1626999479, -1496955941, new byte[]{}, 525049820), String.class).invoke(withIndex, label);
        StringBuilder withCardNo = (StringBuilder) withLabel.getClass().getMethod(StringCipher.decryptBytes6(1626999479, -1496955941, new byte[]{}, 525049820), String.class).invoke(withLabel, inspCardNo);
        // Logging happens before any branch, so every call records the limit, index and card
        // number even when the check fails early.
        ReflectiveLogger.log(tag, (String) withCardNo.getClass().getMethod(StringCipher.decryptBytes12(-808280198, 943011345, -338202417, -89871108, new byte[]{})).invoke(withCardNo));

        // 카드 번호, 상태 코드, stepLimit, stepIndex를 Bundle에 설정
        bundle.getClass().getMethod(StringCipher.decryptBytes12(-1305649056, 145561951, 348059614, 517115214, new byte[]{}), String.class, String.class).invoke(bundle, StringCipher.decryptBytes5(-1151171421, new byte[]{}, 1911523696, 1650737549), inspCardNo);
        // The status code goes under a second String key; later branches reuse the same two-String
        // method with a different key for the card number or a detail string.
        bundle.getClass().getMethod(StringCipher.decryptBytes12(-1305649056, 145561951, 348059614, 517115214, new byte[]{}), String.class, String.class).invoke(bundle, StringCipher.decryptBytes9(1880249790, new byte[]{}, -1465991020, -756107918, 137674511), inspStatusCode);

        // stepLimit and stepIndex are stored through a String-and-int method; the PRESET branch
        // writes the same two keys again with the same values.
        bundle.getClass().getMethod(StringCipher.decryptBytes3(843992993, 1751120794, new byte[]{}), String.class, int.class).invoke(bundle, StringCipher.decryptBytes7(1684135800, 907443566, 294526736, new byte[]{}), stepLimit);
        bundle.getClass().getMethod(StringCipher.decryptBytes3(843992993, 1751120794, new byte[]{}), String.class, int.class).invoke(bundle, StringCipher.decryptBytes5(-1784261167, new byte[]{}, -1600862766, -1077419264), stepIndex);

        // When enabled, a card-type match skips status-code handling entirely; DIRECT,
        // DIRECT_LINKED, PRESET and DIRECT_EXTENDED are tried in that order until one matches.
        if (prefs.isCardTypeCheckEnabled()) {
            String direct = AppConstants3.CardType.DIRECT.value();
            // Boolean result of a one-Object method called on the constant string with the card
            // number as argument; a null card number is passed through unchanged.
            boolean matched = (Boolean) direct.getClass().getMethod(StringCipher.decryptBytes12(-1975862128, -459868896, -839379666, 943321310, new byte[]{}), Object.class).invoke(direct, inspCardNo);
            if (!matched) {
                String directLinked = AppConstants3.CardType.DIRECT_LINKED.value();
                matched = (Boolean) directLinked.getClass().getMethod(StringCipher.decryptBytes12(-1975862128, -459868896, -839379666, 943321310, new byte[]{}), Object.class).invoke(directLinked, inspCardNo);
            }
            if (!matched) {
                String preset = AppConstants3.CardType.PRESET.value();
                matched = (Boolean) preset.getClass().getMethod(StringCipher.decryptBytes12(-1975862128, -459868896, -839379666, 943321310, new byte[]{}), Object.class).invoke(preset, inspCardNo);
            }
            if (!matched) {
                String directExtended = AppConstants3.CardType.DIRECT_EXTENDED.value();
                matched = (Boolean) directExtended.getClass().getMethod(StringCipher.decryptBytes12(-1975862128, -459868896, -839379666, 943321310, new byte[]{}), Object.class).invoke(directExtended, inspCardNo);
            }

            // A matched card gets the step array {1} and the card number under a further key, then
            // runs at once, and the method returns true without reaching the status-code branches.
            if (matched) {
                bundle.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1136850832, 39024464, -1505829509, 1286008793), String.class, int[].class).invoke(bundle, StringCipher.decryptBytes12(775616984, 251985228, -1165479974, 1333064902, new byte[]{}), new int[]{1});
                bundle.getClass().getMethod(StringCipher.decryptBytes12(-1305649056, 145561951, 348059614, 517115214, new byte[]{}), String.class, String.class).invoke(bundle, StringCipher.decryptBytes1(new byte[]{}, -1584760748, -1075688325), inspCardNo);
                runLiveCheck(bundle);
                return true;
            }
        }

        // Status-code handling starts here when card-type checking is off or no type matched;
        // RETRYABLE, REJECTED and HELD are tested first, and each of them only picks a step array.
        String retryable = AppConstants3.StatusCode.RETRYABLE.value();
        if ((Boolean) retryable.getClass().getMethod(StringCipher.decryptBytes12(-1975862128, -459868896, -839379666, 943321310, new byte[]{}), Object.class).invoke(retryable, inspStatusCode)) {

            // Example: stepLimit 1 and stepIndex 0 pick {4}; stepIndex 1 has reached the limit and
            // picks {15}. With the default limit 0, index 0 already takes the {15} path.
            if (this.stepIndex < this.stepLimit) {
                ReflectiveLogger.log(tag, StringCipher.decryptBytes4(new byte[]{}, 578798712, -1120505401, 1416633030));
                bundle.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1136850832, 39024464, -1505829509, 1286008793), String.class, int[].class).invoke(bundle, StringCipher.decryptBytes12(775616984, 251985228, -1165479974, 1333064902, new byte[]{}), new int[]{4});
            } else {
                ReflectiveLogger.log(tag, StringCipher.decryptBytes10(-11108962, 714987739, new byte[]{}, 240147210, 1220467334));
                bundle.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1136850832, 39024464, -1505829509, 1286008793), String.class, int[].class).invoke(bundle, StringCipher.decryptBytes12(775616984, 251985228, -1165479974, 1333064902, new byte[]{}), new int[]{15});
            }
        } else {

            String rejected = AppConstants3.StatusCode.REJECTED.value();
            if ((Boolean) rejected.getClass().getMethod(StringCipher.decryptBytes12(-1975862128, -459868896, -839379666, 943321310, new byte[]{}), Object.class).invoke(rejected, inspStatusCode)) {
                // REJECTED shares the {15} array with the exhausted retryable case above.
                bundle.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1136850832, 39024464, -1505829509, 1286008793), String.class, int[].class).invoke(bundle, StringCipher.decryptBytes12(775616984, 251985228, -1165479974, 1333064902, new byte[]{}), new int[]{15});
            } else {
                String held = AppConstants3.StatusCode.HELD.value();
                // HELD maps to {14}, the same array the failure listener uses for its counted
                // retry bundle.
                if ((Boolean) held.getClass().getMethod(StringCipher.decryptBytes12(-1975862128, -459868896, -839379666, 943321310, new byte[]{}), Object.class).invoke(held, inspStatusCode)) {
                    bundle.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1136850832, 39024464, -1505829509, 1286008793), String.class, int[].class).invoke(bundle, StringCipher.decryptBytes12(775616984, 251985228, -1165479974, 1333064902, new byte[]{}), new int[]{14});
                } else {

                    // No status matched, so the card number decides. DIRECT and DIRECT_EXTENDED
                    // are tested in one condition, and directExtended is assigned only when DIRECT
                    // fails, because of the short-circuit ||.
                    String direct = AppConstants3.CardType.DIRECT.value();
                    String directExtended;

                    if ((Boolean) direct.getClass().getMethod(StringCipher.decryptBytes12(-1975862128, -459868896, -839379666, 943321310, new byte[]{}), Object.class).invoke(direct, inspCardNo) || (Boolean) (directExtended = AppConstants3.CardType.DIRECT_EXTENDED.value()).getClass().getMethod(StringCipher.decryptBytes12(-1975862128, -459868896, -839379666, 943321310, new byte[]{}), Object.class).invoke(directExtended, inspCardNo)) {
                        bundle.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1136850832, 39024464, -1505829509, 1286008793), String.class, int[].class).invoke(bundle, StringCipher.decryptBytes12(775616984, 251985228, -1165479974, 1333064902, new byte[]{}), new int[]{1});
                        bundle.getClass().getMethod(StringCipher.decryptBytes12(-1305649056, 145561951, 348059614, 517115214, new byte[]{}), String.class, String.class).invoke(bundle, StringCipher.decryptBytes1(new byte[]{}, -1584760748, -1075688325), inspCardNo);
                    } else {
                        // DIRECT_STANDARD and, below it, DIRECT_LINKED produce the same {1} array
                        // and card-number entry as the branch above; they are tested one after
                        // another in this order.
                        String directStandard = AppConstants3.CardType.DIRECT_STANDARD.value();
                        if ((Boolean) directStandard.getClass().getMethod(StringCipher.decryptBytes12(-1975862128, -459868896, -839379666, 943321310, new byte[]{}), Object.class).invoke(directStandard, inspCardNo)) {
                            bundle.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1136850832, 39024464, -1505829509, 1286008793), String.class, int[].class).invoke(bundle, StringCipher.decryptBytes12(775616984, 251985228, -1165479974, 1333064902, new byte[]{}), new int[]{1});
                            bundle.getClass().getMethod(StringCipher.decryptBytes12(-1305649056, 145561951, 348059614, 517115214, new byte[]{}), String.class, String.class).invoke(bundle, StringCipher.decryptBytes1(new byte[]{}, -1584760748, -1075688325), inspCardNo);
                        } else {
                            String directLinked = AppConstants3.CardType.DIRECT_LINKED.value();
                            if ((Boolean) directLinked.getClass().getMethod(StringCipher.decryptBytes12(-1975862128, -459868896, -839379666, 943321310, new byte[]{}), Object.class).invoke(directLinked, inspCardNo)) {
                                bundle.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1136850832, 39024464, -1505829509, 1286008793), String.class, int[].class).invoke(bundle, StringCipher.decryptBytes12(775616984, 251985228, -1165479974, 1333064902, new byte[]{}), new int[]{1});
                                bundle.getClass().getMethod(StringCipher.decryptBytes12(-1305649056, 145561951, 348059614, 517115214, new byte[]{}), String.class, String.class).invoke(bundle, StringCipher.decryptBytes1(new byte[]{}, -1584760748, -1075688325), inspCardNo);
                            } else {
                                String preset = AppConstants3.CardType.PRESET.value();
                                if ((Boolean) preset.getClass().getMethod(StringCipher.decryptBytes12(-1975862128, -459868896, -839379666, 943321310, new byte[]{}), Object.class).invoke(preset, inspCardNo)) {
                                    // PRESET rewrites the limit and index keys, then stores the
                                    // two-element array {11, 1}, and puts a fixed StringCipher
                                    // string instead of the card number under the key the other
                                    // branches use for it.
                                    bundle.getClass().getMethod(StringCipher.decryptBytes3(843992993, 1751120794, new byte[]{}), String.class, int.class).invoke(bundle, StringCipher.decryptBytes7(1684135800, 907443566, 294526736, new byte[]{}), stepLimit);
                                    bundle.getClass().getMethod(StringCipher.decryptBytes3(843992993, 1751120794, new byte[]{}), String.class, int.class).invoke(bundle, StringCipher.decryptBytes5(-1784261167, new byte[]{}, -1600862766, -1077419264), stepIndex);
                                    bundle.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1136850832, 39024464, -1505829509, 1286008793), String.class, int[].class).invoke(bundle, StringCipher.decryptBytes12(775616984, 251985228, -1165479974, 1333064902, new byte[]{}), new int[]{11, 1});
                                    bundle.getClass().getMethod(StringCipher.decryptBytes12(-1305649056, 145561951, 348059614, 517115214, new byte[]{}), String.class, String.class).invoke(bundle, StringCipher.decryptBytes1(new byte[]{}, -1584760748, -1075688325), StringCipher.decryptBytes10(-1916107306, 1380679956, new byte[]{}, -823070460, 165674523));
                                } else {
                                    // A card number matching none of the known types and not
                                    // ADDRESS fails the check with one StringCipher string as both
                                    // code and message; no step instance runs, and the method
                                    // still returns true.
                                    String addressType = AppConstants3.CardType.ADDRESS.value();
                                    if (!(Boolean) addressType.getClass().getMethod(StringCipher.decryptBytes12(-1975862128, -459868896, -839379666, 943321310, new byte[]{}), Object.class).invoke(addressType, inspCardNo)) {
                                        notifyResult(false, bundle, StringCipher.decryptBytes10(-1032148848, 1995909797, new byte[0], 281781567, 765039946), StringCipher.decryptBytes10(-1032148848, 1995909797, new byte[0], 281781567, 765039946));
                                        return true;
                                    }

                                    // The address is read from preferences only on this branch and
                                    // passed to a static one-CharSequence method of a class loaded
                                    // by name; its Boolean result chooses the branch.
                                    String address = prefs.getAddress();

                                    if (!(Boolean) Class.forName(StringCipher.decryptBytes7(-1581642621, -1066659777, 961009248, new byte[]{})).getMethod(StringCipher.decryptBytes6(-755520834, -1501266878, new byte[]{}, 1379669314), CharSequence.class).invoke(null, address)) {
                                        // A false result stores {16, 1} plus a fixed string under
                                        // the card-number key.
                                        bundle.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1136850832, 39024464, -1505829509, 1286008793), String.class, int[].class).invoke(bundle, StringCipher.decryptBytes12(775616984, 251985228, -1165479974, 1333064902, new byte[]{}), new int[]{16, 1});
                                        bundle.getClass().getMethod(StringCipher.decryptBytes12(-1305649056, 145561951, 348059614, 517115214, new byte[]{}), String.class, String.class).invoke(bundle, StringCipher.decryptBytes1(new byte[]{}, -1584760748, -1075688325), StringCipher.decryptBytes6(-862845913, 1483936152, new byte[]{}, 516825362));
                                    } else {
                                        // On the true side only the first step is allowed: a
                                        // non-zero stepIndex fails the check as above, while index
                                        // 0 stores {12} and continues.
                                        if (stepIndex != 0) {
                                            notifyResult(false, bundle, StringCipher.decryptBytes10(-1032148848, 1995909797, new byte[0], 281781567, 765039946), StringCipher.decryptBytes10(-1032148848, 1995909797, new byte[0], 281781567, 765039946));
                                            return true;
                                        }
                                        bundle.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1136850832, 39024464, -1505829509, 1286008793), String.class, int[].class).invoke(bundle, StringCipher.decryptBytes12(775616984, 251985228, -1165479974, 1333064902, new byte[]{}), new int[]{12});
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // 각 상황에 따른 요청건을 처리
        runLiveCheck(bundle);
        // Every return in this method is true, including the two early failures, so callers learn
        // the outcome only through notifyResult and its callback, or through a thrown exception.
        return true;
    }

    /**
     * 하나의 라이브 체크 요청을 요청하고 응답받는다.
     */
    public void runLiveCheck(final Bundle bundle) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Reloads step state so the listener's retry bundles carry the current stored limit and
        // index, which may differ from the values prepareLiveCheck saw.
        loadState();
        // A new step instance and listener are created for every run, including each retry started
        // from inside the listener.
        LiveCheckStepInstance checkInstance = new LiveCheckStepInstance(context);
        checkInstance.setOnLiveCheckStepListener(new LiveCheckStepInstance.$OnLiveCheckStepListener() {

            @Override
            public void onLiveCheckStepSuccess(String stepCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // The success flag passed on comes from comparing a parsed StringCipher integer
                // with zero, and one string serves as both code and message; the bundle reported
                // is the one this particular run was started with.
                ReflectiveLogger.log(tag, StringCipher.decryptBytes1(new byte[]{}, -442860483, -1331276547));
                notifyResult(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-32}, -2145385872, -967722857, -680933346)) > 0, bundle, StringCipher.decryptBytes6(1115727435, 1375839906, new byte[0], -1159773867), StringCipher.decryptBytes6(1115727435, 1375839906, new byte[0], -1159773867));
            }

            @Override
            public void onLiveCheckStepFail(String stepCode, String errCode, String errMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // 로그 메시지는 리플렉션으로 StringBuilder에 이어 붙여 만든다.
                StringBuilder builder = new StringBuilder();
                // Builds a log line of prefix, errCode, infix and errMessage through the same
                // reflective StringBuilder chain used in prepareLiveCheck; a null code or message
                // is passed to the resolved method unchanged.
                String prefix = StringCipher.decryptBytes12(822295062, -584791417, 1336797920, -1071369531, new byte[]{});
                Class builderClass = builder.getClass();
                String appendName = StringCipher.decryptBytes11(-357668382, 390964588, 260522724, new byte[]{}, 459433579);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-32}, -2145385872, -967722857, -680933346)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-853566829, 1288091505, 634780108, new byte[]{-75})) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-32}, -2145385872, -967722857, -680933346)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes7(-853566829, 1288091505, 634780108, new byte[]{-75})) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, args);

                Class prefixClass = withPrefix.getClass();
                String appendName1 = StringCipher.decryptBytes11(-357668382, 390964588, 260522724, new byte[]{}, 459433579);
                Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-32}, -2145385872, -967722857, -680933346)) > 0 ? 1 : 0];
                paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-853566829, 1288091505, 634780108, new byte[]{-75})) > 1 ? 1 : 0] = String.class;
                Method appendMethod1 = prefixClass.getMethod(appendName1, paramTypes1);
                Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-32}, -2145385872, -967722857, -680933346)) > 0 ? 1 : 0];
                args1[Integer.parseInt(StringCipher.decryptBytes7(-853566829, 1288091505, 634780108, new byte[]{-75})) > 1 ? 1 : 0] = errCode;
                StringBuilder withCode = (StringBuilder) appendMethod1.invoke(withPrefix, args1);

                String infix = StringCipher.decryptBytes9(-1910574171, new byte[]{}, -1955495555, -1207611050, 1441845038);
                Class codeClass = withCode.getClass();
                String appendName2 = StringCipher.decryptBytes11(-357668382, 390964588, 260522724, new byte[]{}, 459433579);
                Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-32}, -2145385872, -967722857, -680933346)) > 0 ? 1 : 0];
                paramTypes2[Integer.parseInt(StringCipher.decryptBytes7(-853566829, 1288091505, 634780108, new byte[]{-75})) > 1 ? 1 : 0] = String.class;
                StringBuilder withInfix = (StringBuilder) codeClass.getMethod(appendName2, paramTypes2).invoke(withCode, infix);
                StringBuilder withMessage = (StringBuilder) withInfix.getClass().getMethod(StringCipher.decryptBytes11(-357668382, 390964588, 260522724, new byte[]{}, 459433579), String.class).invoke(withInfix, errMessage);
                ReflectiveLogger.log(tag, (String) withMessage.getClass().getMethod(StringCipher.decryptBytes10(-975048696, 1628014716, new byte[]{}, 22717622, 1080957863)).invoke(withMessage));

                // A repeat of the retry code after one counted retry ends the check with onFail
                // and a null bundle. Example: the first such failure sees failCount 0, skips this
                // test, and raises the count to 1 further down; the next one sees 1 and stops
                // here.
                String retryCode = StringCipher.decryptBytes6(159436196, 2026728485, new byte[]{}, 436253728);
                if ((Boolean) Class.forName(StringCipher.decryptBytes2(1744565074, new byte[]{}, 876929853)).getMethod(StringCipher.decryptBytes12(-654203975, 324104069, 774492671, 271660530, new byte[]{}), CharSequence.class, CharSequence.class).invoke(null, retryCode, errCode) && failCount >= 1) {
                    notifyResult(false, null, errCode, errMessage);
                    return;
                }

                // Each remaining branch builds a fresh Bundle holding only limit, index, a step
                // array and a detail string; the card number and status code from the first bundle
                // are not carried over.
                Bundle nextBundle;
                String presetCode = StringCipher.decryptBytes12(-401183391, 1491592581, -956132103, 1848061193, new byte[]{});

                // The preset code is tested with a one-Object method on the string itself, while
                // the other codes use a static two-CharSequence method of a class loaded by name;
                // on a match the retry uses {11, 1} and a fixed detail string.
                if ((Boolean) presetCode.getClass().getMethod(StringCipher.decryptBytes12(-654203975, 324104069, 774492671, 271660530, new byte[]{}), Object.class).invoke(presetCode, errCode)) {
                    nextBundle = new Bundle();

                    nextBundle.getClass().getMethod(StringCipher.decryptBytes2(93556842, new byte[]{}, -81434192), String.class, int.class).invoke(nextBundle, StringCipher.decryptBytes11(847635470, 408935840, 1709263489, new byte[]{}, 908029406), stepLimit);
                    nextBundle.getClass().getMethod(StringCipher.decryptBytes2(93556842, new byte[]{}, -81434192), String.class, int.class).invoke(nextBundle, StringCipher.decryptBytes11(-843464136, -1633022544, 406659200, new byte[]{}, 1550422180), stepIndex);
                    nextBundle.getClass().getMethod(StringCipher.decryptBytes12(-1191098506, -1087911893, -847567219, -20052303, new byte[]{}), String.class, int[].class).invoke(nextBundle, StringCipher.decryptBytes3(-1618226455, 735890277, new byte[]{}), new int[]{11, 1});
                    nextBundle.getClass().getMethod(StringCipher.decryptBytes10(1355931506, 1331003768, new byte[]{}, 883268891, 75928673), String.class, String.class).invoke(nextBundle, StringCipher.decryptBytes12(1387684338, -1444100523, -1426452683, -1299654571, new byte[]{}), StringCipher.decryptBytes12(-1957027073, 206870183, -1276563830, -229504190, new byte[]{}));
                } else {
                    String fixedDetailCode = StringCipher.decryptBytes3(2084148120, 750823773, new byte[]{});

                    // The fixed-detail code retries with {1} and a fixed StringCipher detail
                    // string.
                    if ((Boolean) Class.forName(StringCipher.decryptBytes2(1744565074, new byte[]{}, 876929853)).getMethod(StringCipher.decryptBytes12(-654203975, 324104069, 774492671, 271660530, new byte[]{}), CharSequence.class, CharSequence.class).invoke(null, fixedDetailCode, errCode)) {
                        nextBundle = new Bundle();

                        nextBundle.getClass().getMethod(StringCipher.decryptBytes2(93556842, new byte[]{}, -81434192), String.class, int.class).invoke(nextBundle, StringCipher.decryptBytes11(847635470, 408935840, 1709263489, new byte[]{}, 908029406), stepLimit);
                        nextBundle.getClass().getMethod(StringCipher.decryptBytes2(93556842, new byte[]{}, -81434192), String.class, int.class).invoke(nextBundle, StringCipher.decryptBytes11(-843464136, -1633022544, 406659200, new byte[]{}, 1550422180), stepIndex);
                        nextBundle.getClass().getMethod(StringCipher.decryptBytes12(-1191098506, -1087911893, -847567219, -20052303, new byte[]{}), String.class, int[].class).invoke(nextBundle, StringCipher.decryptBytes3(-1618226455, 735890277, new byte[]{}), new int[]{1});
                        nextBundle.getClass().getMethod(StringCipher.decryptBytes10(1355931506, 1331003768, new byte[]{}, 883268891, 75928673), String.class, String.class).invoke(nextBundle, StringCipher.decryptBytes12(1387684338, -1444100523, -1426452683, -1299654571, new byte[]{}), StringCipher.decryptBytes4(new byte[]{33, 61}, -1968412777, 497182227, 988051894));
                    } else {
                        String fallbackCode = StringCipher.decryptBytes2(1506737674, new byte[]{}, 2110581401);

                        // The fallback code also retries with {1}, with CardType.FALLBACK_DETAIL
                        // as the detail.
                        if ((Boolean) Class.forName(StringCipher.decryptBytes2(1744565074, new byte[]{}, 876929853)).getMethod(StringCipher.decryptBytes12(-654203975, 324104069, 774492671, 271660530, new byte[]{}), CharSequence.class, CharSequence.class).invoke(null, fallbackCode, errCode)) {
                            nextBundle = new Bundle();

                            nextBundle.getClass().getMethod(StringCipher.decryptBytes2(93556842, new byte[]{}, -81434192), String.class, int.class).invoke(nextBundle, StringCipher.decryptBytes11(847635470, 408935840, 1709263489, new byte[]{}, 908029406), stepLimit);
                            nextBundle.getClass().getMethod(StringCipher.decryptBytes2(93556842, new byte[]{}, -81434192), String.class, int.class).invoke(nextBundle, StringCipher.decryptBytes11(-843464136, -1633022544, 406659200, new byte[]{}, 1550422180), stepIndex);
                            nextBundle.getClass().getMethod(StringCipher.decryptBytes12(-1191098506, -1087911893, -847567219, -20052303, new byte[]{}), String.class, int[].class).invoke(nextBundle, StringCipher.decryptBytes3(-1618226455, 735890277, new byte[]{}), new int[]{1});
                            nextBundle.getClass().getMethod(StringCipher.decryptBytes10(1355931506, 1331003768, new byte[]{}, 883268891, 75928673), String.class, String.class).invoke(nextBundle, StringCipher.decryptBytes12(1387684338, -1444100523, -1426452683, -1299654571, new byte[]{}), AppConstants3.CardType.FALLBACK_DETAIL.value());
                        } else {
                            // Repeats the retry-code test from the top of the listener; only that
                            // code reaches the counted retry, and any other unrecognised code ends
                            // the check with onFail and shows no notification.
                            String retryCodeAgain = StringCipher.decryptBytes6(159436196, 2026728485, new byte[]{}, 436253728);

                            if (!(Boolean) Class.forName(StringCipher.decryptBytes2(1744565074, new byte[]{}, 876929853)).getMethod(StringCipher.decryptBytes12(-654203975, 324104069, 774492671, 271660530, new byte[]{}), CharSequence.class, CharSequence.class).invoke(null, retryCodeAgain, errCode)) {
                                notifyResult(false, null, errCode, errMessage);
                                return;
                            }

                            // The increment is 1 or 0 depending on a parsed StringCipher value;
                            // the stop test at the top of this listener relies on the count
                            // reaching 1.
                            failCount += Integer.parseInt(StringCipher.decryptBytes5(1701214686, new byte[]{}, -989735173, -221505323)) > 0 ? 1 : 0;
                            nextBundle = new Bundle();

                            nextBundle.getClass().getMethod(StringCipher.decryptBytes2(93556842, new byte[]{}, -81434192), String.class, int.class).invoke(nextBundle, StringCipher.decryptBytes11(847635470, 408935840, 1709263489, new byte[]{}, 908029406), stepLimit);
                            nextBundle.getClass().getMethod(StringCipher.decryptBytes2(93556842, new byte[]{}, -81434192), String.class, int.class).invoke(nextBundle, StringCipher.decryptBytes11(-843464136, -1633022544, 406659200, new byte[]{}, 1550422180), stepIndex);
                            // The counted retry uses {14} with CardType.RETRY_DETAIL as its
                            // detail.
                            nextBundle.getClass().getMethod(StringCipher.decryptBytes12(-1191098506, -1087911893, -847567219, -20052303, new byte[]{}), String.class, int[].class).invoke(nextBundle, StringCipher.decryptBytes3(-1618226455, 735890277, new byte[]{}), new int[]{14});
                            nextBundle.getClass().getMethod(StringCipher.decryptBytes10(1355931506, 1331003768, new byte[]{}, 883268891, 75928673), String.class, String.class).invoke(nextBundle, StringCipher.decryptBytes12(1387684338, -1444100523, -1426452683, -1299654571, new byte[]{}), AppConstants3.CardType.RETRY_DETAIL.value());
                        }
                    }
                }

                // 실패를 알린 뒤 새 번들로 다시 확인한다.
                showFailMessage(errMessage);
                // Preset, fixed-detail and fallback codes leave failCount unchanged, so each of
                // them starts another run whenever a step returns it; only the retry code is
                // bounded by the counter.
                runLiveCheck(nextBundle);
            }
        });

        // Starts the step with the given bundle; results arrive only through the listener
        // registered above.
        checkInstance.userCheck(bundle);
    }

    /**
     * 실패 노티피케이션을 띄운다.
     */
    public void showNotification(String failTitle, String failTitle1, String failMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Both checks come before any other work, so a disabled or service-less controller builds
        // no intent and no notification.
        if (!notifyEnabled) return;
        if (this.service == null) return;

        // The id is one of two fixed values chosen by a parsed StringCipher integer and is the
        // same on every call, which lets the cancel below replace the previous failure notice.
        int notiId = Integer.parseInt(StringCipher.decryptBytes9(2022515797, new byte[]{}, 1762427256, -1443482040, -1561812188)) > 616160 ? 616161 : 616160;


        // Tapping the notification opens IntroActivity.
        Intent intent = new Intent(context, IntroActivity.class);
        // Both ints resolve to 0 or 1 from the same parsed value and fill argument slots 1 and 3
        // of the factory call below.
        int leadingArg = Integer.parseInt(StringCipher.decryptBytes10(-148933203, 129470145, new byte[]{}, -1225305196, 1725866796)) > 1 ? 1 : 0;
        int trailingArg = Integer.parseInt(StringCipher.decryptBytes10(-148933203, 129470145, new byte[]{}, -1225305196, 1725866796)) > 1 ? 1 : 0;

        // 리플렉션으로 PendingIntent를 만든다.
        Class<?> factoryClass = Class.forName(StringCipher.decryptBytes10(1130255193, -707554965, new byte[]{}, 556433727, -2123962837));
        String factoryMethodName = StringCipher.decryptBytes5(-1649553992, new byte[]{}, -2096705469, 803630788);
        // Parameter types are Context, int, Intent and int at positions chosen by parsed values;
        // the direct writes to slots 1 to 3 below need the argument array to come out with length
        // four.
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1769114788, -1627833924, 1436460416, new byte[]{-108}, 603253524)) > 3 ? 4 : 3];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-148933203, 129470145, new byte[]{}, -1225305196, 1725866796)) > 1 ? 1 : 0] = Context.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes5(1701214686, new byte[]{}, -989735173, -221505323)) > 0 ? 1 : 0] = int.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-1553467579, -1178686519, -1475231644, 298451506, new byte[]{})) > 1 ? 2 : 1] = Intent.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes12(607823528, 601157891, -148746525, 1553893051, new byte[]{})) > 2 ? 3 : 2] = int.class;
        Method factoryMethod = factoryClass.getMethod(factoryMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1769114788, -1627833924, 1436460416, new byte[]{-108}, 603253524)) > 3 ? 4 : 3];
        args[Integer.parseInt(StringCipher.decryptBytes10(-148933203, 129470145, new byte[]{}, -1225305196, 1725866796)) > 1 ? 1 : 0] = context;
        args[1] = leadingArg;
        args[2] = intent;
        args[3] = trailingArg;
        // Invoked with a null receiver, so the resolved method must be static on the loaded class;
        // its result is cast to PendingIntent.
        PendingIntent contentIntent = (PendingIntent) factoryMethod.invoke(null, args);

        // The builder gets a fixed StringCipher string first, then both titles, the message, the
        // pending intent and the small notification icon.
        NotificationCompat.Builder builder = NotificationHelper.buildNotificationWithIntentAndFlag(context, StringCipher.decryptBytes8(new byte[]{}, -654520453, 461268143, 1184877503, -1019782631)
 , failTitle, failTitle1, failMsg, contentIntent, R.drawable.icon_noti);

        // Resources are fetched from the context through a no-argument method and used to load
        // R.drawable.icon as a Bitmap through a static method taking Resources and an int.
        Resources resources = (Resources) context.getClass().getMethod(StringCipher.decryptBytes10(505622848, -629296471, new byte[]{}, 2040513839, 367107487)).invoke(context);

        Bitmap bm = (Bitmap) Class.forName(StringCipher.decryptBytes9(83088366, new byte[]{}, 820722924, 1887421663, -2059813291)).getMethod(StringCipher.decryptBytes9(836628451, new byte[]{}, 1025028617, 951989046, 1456556973), Resources.class, int.class).invoke(
                null,
                resources,
                R.drawable.icon
        );

        NotificationCompat.Builder iconBuilder = (NotificationCompat.Builder) builder.getClass().getMethod(StringCipher.decryptBytes5(-575689505, new byte[]{}, -847903011, 538032708), Bitmap.class).invoke(builder, bm);

        // 같은 ID의 기존 노티피케이션을 지우고 새로 띄운다.
        NotificationHelper.cancelNotification(context, notiId);
        NotificationHelper.showBuiltNotification(context, notiId, builder);
    }

    /**
     * Receives the final outcome of a check: onSuccess with the bundle the successful run used,
     * onFail with a code and message; both declare the reflection exceptions because notifyResult
     * and its callers pass them through.
     */
    public interface LiveCheckCallback {
        void onSuccess(Bundle bundle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
        /**
         * For failures reported by the step listener the code and message are the ones the step
         * returned; for the early failures in prepareLiveCheck both arguments are the same string.
         */
        void onFail(String failCode, String failMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }
}
