/*
 * Handles the server's answer to an ad click. A Runnable built from an AdClickThread and an
 * AdClickResult writes the tracking id, landing URL and a display title into the thread's
 * adLinkHandler, and logs several of those values. It then chooses which dialog or handler action
 * follows, based on adType, landingPageYn, advrCheckYn and advrType. Each text field is matched
 * against decoded constants through a static comparison found by reflection, and most
 * StringBuilder and Context calls also go through Method.invoke with names produced by
 * StringCipher. All state is shared through adLinkHandler, and the PointAdDownDialog built at the
 * end receives advrExtra, so the title step has to run before the dialog step.
 */
package unnamed;

import com.fenlera.R;
import com.fenlera.dto.AdClickResult;
import com.fenlera.svc.point.activity.dialog.PointAdDownDialog;
import com.fenlera.svc.point.activity.dialog.PointQuestionDialog;

import java.lang.reflect.Method;

/**
 * Runnable for one click result; it holds only the two references, and each run re-reads the
 * handler's current fields rather than caching them.
 */
class AdClickTask implements Runnable {

    /**
     * Source of adLinkHandler, the shared object whose fields run reads and overwrites.
     */
    final AdClickThread thread;
    /**
     * Server response; run reads the tracking id, partYn and payPnt from getResultData(), so
     * getResultData() has to be non-null by the time run starts.
     */
    final AdClickResult result;

    /**
     * Stores both references without checks; a null here only surfaces later as an exception
     * inside run.
     */
    AdClickTask(AdClickThread thread, AdClickResult result) {
        this.thread = thread;
        this.result = result;
    }

    @Override
    public void run() {
        // Every step sits in one try, so checked reflection exceptions and NumberFormatException
        // from the parsed counts leave run through sneakyThrow; a failure partway leaves the
        // earlier field writes on adLinkHandler in place.
        try {
            // The tracking id is stored on the handler first, and the first log entry reads it
            // back from agentInfo rather than from result.
            thread.adLinkHandler.agentInfo = result.getResultData().getAdvr_trk_id();
            // The same decoded tag is rebuilt for all three log entries, so they share one tag in
            // ReflectiveLogger.logPair.
            String logTag = StringCipher.decryptBytes12(-1552411075, -1698651512, 375678262, -392537597, new byte[] {});
            StringBuilder builder = new StringBuilder();
            // Text placed before the tracking id in the first log entry.
            String prefix = StringCipher.decryptBytes10(-374692084, -655774654, new byte[] {}, -121655375, 1228325986);
            Class<?> builderClass = builder.getClass();
            // Name of a StringBuilder method that takes one String and returns a StringBuilder;
            // the same decoded name is used at every step in run that adds text to a builder.
            String methodName = StringCipher.decryptBytes10(-124037376, 770953269, new byte[] {}, -1644154684, -1621653239);
            // array lengths and indices are taken from decoded numbers
            Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1998898891, new byte[] { 30 }, -1280686612, -1951526540)) > 0 ? 1 : 0];
            // The slot is index 1 when the second parsed number exceeds 1, and 0 otherwise. It has
            // to fall below the array length chosen just above, which is 1 when the first parsed
            // number is positive and 0 otherwise; String.class goes in that slot for the lookup.
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes5(1507468008, new byte[] { 14 }, -169788442, 604422632)) > 1 ? 1 : 0] = String.class;
            // getMethod throws NoSuchMethodException when the name and parameter list match no
            // public method; the catch rethrows it.
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes5(1998898891, new byte[] { 30 }, -1280686612, -1951526540)) > 0 ? 1 : 0];
            // Sized and filled by the same two tests as the type array, so the prefix lines up
            // with the String parameter.
            arguments[Integer.parseInt(StringCipher.decryptBytes5(1507468008, new byte[] { 14 }, -169788442, 604422632)) > 1 ? 1 : 0] = prefix;
            // The cast relies on the found method returning a StringBuilder; any other return type
            // ends run with a ClassCastException.
            StringBuilder prefixed = (StringBuilder) method.invoke(builder, arguments);
            // The value just written to agentInfo from the response.
            String trackId = thread.adLinkHandler.agentInfo;
            Class<?> prefixedClass = prefixed.getClass();
            String secondMethodName = StringCipher.decryptBytes10(-124037376, 770953269, new byte[] {}, -1644154684, -1621653239);
            Class<?>[] secondParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1998898891, new byte[] { 30 }, -1280686612, -1951526540)) > 0 ? 1 : 0];
            secondParameterTypes[Integer.parseInt(StringCipher.decryptBytes5(1507468008, new byte[] { 14 }, -169788442, 604422632)) > 1 ? 1 : 0] = String.class;
            // Repeats the first lookup on the returned builder, so the tracking id is added after
            // the prefix.
            Method secondMethod = prefixedClass.getMethod(secondMethodName, secondParameterTypes);
            Object[] secondArguments = new Object[Integer.parseInt(StringCipher.decryptBytes5(1998898891, new byte[] { 30 }, -1280686612, -1951526540)) > 0 ? 1 : 0];
            secondArguments[Integer.parseInt(StringCipher.decryptBytes5(1507468008, new byte[] { 14 }, -169788442, 604422632)) > 1 ? 1 : 0] = trackId;
            StringBuilder tracked = (StringBuilder) secondMethod.invoke(prefixed, secondArguments);
            // The finished text is read out through a second decoded method name returning String.
            // Its type and argument arrays are sized by the greater-than-1 test and left unfilled,
            // and the result goes with the shared tag to ReflectiveLogger.logPair.
            ReflectiveLogger.logPair(logTag,
                    (String) tracked.getClass()
                            .getMethod(StringCipher.decryptBytes10(1489909938, -961315621, new byte[] {}, -1313663927, -421918191),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes5(1507468008, new byte[] { 14 }, -169788442, 604422632)) > 1 ? 1 : 0])
                            .invoke(tracked, new Object[Integer.parseInt(StringCipher.decryptBytes5(1507468008, new byte[] { 14 }, -169788442, 604422632)) > 1 ? 1 : 0]));
            // text comparisons use a static (CharSequence, CharSequence) method looked up by name
            if ((Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                    .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                    .invoke(null, thread.adLinkHandler.advrType, StringCipher.decryptBytes10(-1035927366, 1601004465, new byte[] {}, 745161045, -653216056))
                    || (Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                            .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                            .invoke(null, thread.adLinkHandler.advrType, StringCipher.decryptBytes10(412283755, 1669076537, new byte[] {}, -2063625404, 452144051))) {
                // For either of the two matched advrType values, the landing URL is the advertiser
                // URL itself; for any other type, landingUrl keeps whatever value the handler
                // already held.
                thread.adLinkHandler.landingUrl = thread.adLinkHandler.advrUrl;

                // Second log entry: the same tag, a decoded prefix and the landing URL, built like
                // the first but with direct String.class lookups; it is written only inside this
                // branch.
                String landingTag = StringCipher.decryptBytes12(-1552411075, -1698651512, 375678262, -392537597, new byte[] {});
                StringBuilder landingBuilder = new StringBuilder();
                String landingPrefix = StringCipher.decryptBytes7(936616808, -1225419757, -373026399, new byte[] {});
                StringBuilder landingPrefixed = (StringBuilder) landingBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes10(-124037376, 770953269, new byte[] {}, -1644154684, -1621653239), String.class)
                        .invoke(landingBuilder, landingPrefix);
                String landingUrl = thread.adLinkHandler.landingUrl;
                StringBuilder landingText = (StringBuilder) landingPrefixed.getClass()
                        .getMethod(StringCipher.decryptBytes10(-124037376, 770953269, new byte[] {}, -1644154684, -1621653239), String.class)
                        .invoke(landingPrefixed, landingUrl);
                ReflectiveLogger.logPair(landingTag,
                        (String) landingText.getClass()
                                .getMethod(StringCipher.decryptBytes10(1489909938, -961315621, new byte[] {}, -1313663927, -421918191))
                                .invoke(landingText));
            }
            // advrExtra becomes a display title chosen by the first advrType match, tested in this
            // order: title_click, title_media, title_download, title_active, then a decoded
            // fallback string when none match. Each title is fetched through a Context method,
            // found by a decoded name, that takes an int resource id and returns a String.
            thread.adLinkHandler.advrExtra = (Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                    .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                    .invoke(null, thread.adLinkHandler.advrType, StringCipher.decryptBytes10(-1035927366, 1601004465, new byte[] {}, 745161045, -653216056))
                    ? (String) thread.adLinkHandler.context.getClass()
                            .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                            .invoke(thread.adLinkHandler.context, R.string.title_click)
                    : (Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                            .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                            .invoke(null, thread.adLinkHandler.advrType, StringCipher.decryptBytes4(new byte[] {}, -1825986545, -1931369698, -10165724))
                            ? (String) thread.adLinkHandler.context.getClass()
                                    .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                    .invoke(thread.adLinkHandler.context, R.string.title_media)
                            : (Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                                    .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                                    .invoke(null, thread.adLinkHandler.advrType, StringCipher.decryptBytes1(new byte[] {}, 26752911, -1817368780))
                                    ? (String) thread.adLinkHandler.context.getClass()
                                            .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                            .invoke(thread.adLinkHandler.context, R.string.title_download)
                                    : (Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                                            .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                                            .invoke(null, thread.adLinkHandler.advrType, StringCipher.decryptBytes7(-1821252905, 1788982718, -1949928565, new byte[] {}))
                                            ? (String) thread.adLinkHandler.context.getClass()
                                                    .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                                    .invoke(thread.adLinkHandler.context, R.string.title_active)
                                            : StringCipher.decryptBytes2(-575448544, new byte[] {}, 966318680);

            // Third log entry joins a decoded prefix, advrCheckYn, a decoded separator and
            // landingPageYn in that order, so both flags appear in one logged line before the
            // branch that depends on them.
            String checkTag = StringCipher.decryptBytes12(-1552411075, -1698651512, 375678262, -392537597, new byte[] {});
            StringBuilder checkBuilder = new StringBuilder();
            String checkPrefix = StringCipher.decryptBytes9(1668049365, new byte[] {}, -699305718, -1908642328, -553331508);
            StringBuilder checkPrefixed = (StringBuilder) checkBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(-124037376, 770953269, new byte[] {}, -1644154684, -1621653239), String.class)
                    .invoke(checkBuilder, checkPrefix);
            String checkYn = thread.adLinkHandler.advrCheckYn;
            StringBuilder checkText = (StringBuilder) checkPrefixed.getClass()
                    .getMethod(StringCipher.decryptBytes10(-124037376, 770953269, new byte[] {}, -1644154684, -1621653239), String.class)
                    .invoke(checkPrefixed, checkYn);
            String separator = StringCipher.decryptBytes6(-1032677484, -2039677538, new byte[] {}, 300453983);
            StringBuilder separated = (StringBuilder) checkText.getClass()
                    .getMethod(StringCipher.decryptBytes10(-124037376, 770953269, new byte[] {}, -1644154684, -1621653239), String.class)
                    .invoke(checkText, separator);
            String landingPageYn = thread.adLinkHandler.landingPageYn;
            StringBuilder fullText = (StringBuilder) separated.getClass()
                    .getMethod(StringCipher.decryptBytes10(-124037376, 770953269, new byte[] {}, -1644154684, -1621653239), String.class)
                    .invoke(separated, landingPageYn);
            ReflectiveLogger.logPair(checkTag,
                    (String) fullText.getClass()
                            .getMethod(StringCipher.decryptBytes10(1489909938, -961315621, new byte[] {}, -1313663927, -421918191))
                            .invoke(fullText));
            // True only when adType is none of the eleven listed BannerMode values; those eleven
            // go to the else branch, which never consults landingPageYn.
            if (thread.adLinkHandler.adType != Actions.BannerMode.ALPHA && thread.adLinkHandler.adType != Actions.BannerMode.BETA && thread.adLinkHandler.adType != Actions.BannerMode.GAMMA
                    && thread.adLinkHandler.adType != Actions.BannerMode.DELTA && thread.adLinkHandler.adType != Actions.BannerMode.EPSILON && thread.adLinkHandler.adType != Actions.BannerMode.ZETA
                    && thread.adLinkHandler.adType != Actions.BannerMode.ETA && thread.adLinkHandler.adType != Actions.BannerMode.THETA && thread.adLinkHandler.adType != Actions.BannerMode.IOTA
                    && thread.adLinkHandler.adType != Actions.BannerMode.KAPPA && thread.adLinkHandler.adType != Actions.BannerMode.LAMBDA) {

                // Further work happens only when landingPageYn matches the decoded constant; for
                // any other value this branch ends with no dialog and no handler call.
                if ((Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                        .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                        .invoke(null, thread.adLinkHandler.landingPageYn, StringCipher.decryptBytes3(509627283, 90798180, new byte[] { 76 }))) {
                    // advrCheckYn is compared with the same constant as landingPageYn; a non-match
                    // leads to a dismissal and a new dialog, while a match leads to the
                    // re-download question.
                    if (!(Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                            .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                            .invoke(null, thread.adLinkHandler.advrCheckYn, StringCipher.decryptBytes3(509627283, 90798180, new byte[] { 76 }))) {
                        // The previous download dialog held by the handler is dismissed first, so
                        // it does not stay open behind the result dialog or its replacement.
                        AppUiHelper.getInstance().dismissDialog(thread.adLinkHandler.pointAdDownDialog);
                        // Tested against the second of the two advrType constants that set
                        // landingUrl above; that type gets a result dialog instead of the download
                        // dialog.
                        if ((Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                                .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                                .invoke(null, thread.adLinkHandler.advrType, StringCipher.decryptBytes10(412283755, 1669076537, new byte[] {}, -2063625404, 452144051))) {
                            // When partYn matches the decoded constant, the constructor without a
                            // point amount is used; otherwise payPnt from the response is passed
                            // in. The dialog is kept in adHelper so the handler holds a reference
                            // to it.
                            thread.adLinkHandler.adHelper = (Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                                    .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                                    .invoke(null, result.getResultData().getPartYn(), StringCipher.decryptBytes3(509627283, 90798180, new byte[] { 76 }))
                                    ? new CppResultDialog(thread.adLinkHandler.context)
                                    : new CppResultDialog(thread.adLinkHandler.context, result.getResultData().getPayPnt());
                            thread.adLinkHandler.adHelper.show();
                            // The handler's delayed check is scheduled only after the result
                            // dialog has been shown.
                            thread.adLinkHandler.postDelayedCheck();
                        } else {
                            // The download dialog gets advrTitle, dtlTitle2 and the advrExtra
                            // title computed above, then onThirdClick, onAllClick and onFirstClick
                            // in that order, and button labels from btn_share and
                            // btn_participation. Assigning the field replaces the reference to the
                            // dialog dismissed just before.
                            thread.adLinkHandler.pointAdDownDialog = new PointAdDownDialog(thread.adLinkHandler.context, thread.adLinkHandler.advrTitle, thread.adLinkHandler.dtlTitle2, thread.adLinkHandler.advrExtra, thread.adLinkHandler.onThirdClick, thread.adLinkHandler.onAllClick, thread.adLinkHandler.onFirstClick,
                                    (String) thread.adLinkHandler.context.getClass()
                                            .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                            .invoke(thread.adLinkHandler.context, R.string.btn_share),
                                    (String) thread.adLinkHandler.context.getClass()
                                            .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                            .invoke(thread.adLinkHandler.context, R.string.btn_participation));
                            // Touches outside the dialog do not cancel it; only this flag is set
                            // here, with setCancelable left untouched.
                            thread.adLinkHandler.pointAdDownDialog.setCanceledOnTouchOutside(false);
                            thread.adLinkHandler.pointAdDownDialog.show();
                        }
                    } else {
                        // The handler's own dialog is hidden through showDialog(false) before the
                        // question dialog appears.
                        thread.adLinkHandler.showDialog(false);
                        // Question dialog: msg_re_download_ad_point and
                        // msg_re_download_ad_point_script as its texts, onSecondClick and
                        // onAllClick as listeners, and btn_cancel and btn_check as button labels.
                        thread.adLinkHandler.pointQuestionDialog = new PointQuestionDialog(thread.adLinkHandler.context,
                                (String) thread.adLinkHandler.context.getClass()
                                        .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                        .invoke(thread.adLinkHandler.context, R.string.msg_re_download_ad_point),
                                (String) thread.adLinkHandler.context.getClass()
                                        .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                        .invoke(thread.adLinkHandler.context, R.string.msg_re_download_ad_point_script),
                                thread.adLinkHandler.onSecondClick, thread.adLinkHandler.onAllClick,
                                (String) thread.adLinkHandler.context.getClass()
                                        .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                        .invoke(thread.adLinkHandler.context, R.string.btn_cancel),
                                (String) thread.adLinkHandler.context.getClass()
                                        .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                        .invoke(thread.adLinkHandler.context, R.string.btn_check));
                        // Same outside-touch rule as the download dialog.
                        thread.adLinkHandler.pointQuestionDialog.setCanceledOnTouchOutside(false);
                        thread.adLinkHandler.pointQuestionDialog.show();
                    }
                }
            } else {
                // For the eleven listed modes, advrCheckYn is compared with a different decoded
                // constant from the one used in the other branch.
                if ((Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                        .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                        .invoke(null, thread.adLinkHandler.advrCheckYn, StringCipher.decryptBytes2(30929369, new byte[] { -84 }, -898795559))) {
                    // On a match, control passes to handleAdClick, and this class shows no dialog.
                    thread.adLinkHandler.handleAdClick();
                } else {
                    // Otherwise the same re-download question is shown as in the other branch,
                    // with the same texts, listeners and buttons.
                    thread.adLinkHandler.showDialog(false);
                    thread.adLinkHandler.pointQuestionDialog = new PointQuestionDialog(thread.adLinkHandler.context,
                            (String) thread.adLinkHandler.context.getClass()
                                    .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                    .invoke(thread.adLinkHandler.context, R.string.msg_re_download_ad_point),
                            (String) thread.adLinkHandler.context.getClass()
                                    .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                    .invoke(thread.adLinkHandler.context, R.string.msg_re_download_ad_point_script),
                            thread.adLinkHandler.onSecondClick, thread.adLinkHandler.onAllClick,
                            (String) thread.adLinkHandler.context.getClass()
                                    .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                    .invoke(thread.adLinkHandler.context, R.string.btn_cancel),
                            (String) thread.adLinkHandler.context.getClass()
                                    .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                    .invoke(thread.adLinkHandler.context, R.string.btn_check));
                    thread.adLinkHandler.pointQuestionDialog.setCanceledOnTouchOutside(false);
                    thread.adLinkHandler.pointQuestionDialog.show();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler. The
            // original throwable propagates as is, so a failure inside a reflected call reaches
            // the caller as InvocationTargetException rather than as its cause.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it cannot fail. Because T is inferred as
        // RuntimeException at the call site, run needs no throws clause for checked exceptions.
        throw (T) thrown;
    }
}
