package unnamed;

import com.fenlera.R;
import com.fenlera.dto.AdClickResult;
import com.fenlera.svc.point.activity.dialog.PointAdDownDialog;
import com.fenlera.svc.point.activity.dialog.PointQuestionDialog;

import java.lang.reflect.Method;

class AdClickTask implements Runnable {

    final AdClickThread thread;
    final AdClickResult result;

    AdClickTask(AdClickThread thread, AdClickResult result) {
        this.thread = thread;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            thread.handler.agentInfo = result.getResultData().getAdvr_trk_id();
            String logTag = StringCipher.decryptBytes12(-1552411075, -1698651512, 375678262, -392537597, new byte[] {});
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decryptBytes10(-374692084, -655774654, new byte[] {}, -121655375, 1228325986);
            Class<?> builderClass = builder.getClass();
            String methodName = StringCipher.decryptBytes10(-124037376, 770953269, new byte[] {}, -1644154684, -1621653239);
            // array lengths and indices are taken from decoded numbers
            Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1998898891, new byte[] { 30 }, -1280686612, -1951526540)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes5(1507468008, new byte[] { 14 }, -169788442, 604422632)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes5(1998898891, new byte[] { 30 }, -1280686612, -1951526540)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes5(1507468008, new byte[] { 14 }, -169788442, 604422632)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) method.invoke(builder, arguments);
            String trackId = thread.handler.agentInfo;
            Class<?> prefixedClass = prefixed.getClass();
            String secondMethodName = StringCipher.decryptBytes10(-124037376, 770953269, new byte[] {}, -1644154684, -1621653239);
            Class<?>[] secondParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1998898891, new byte[] { 30 }, -1280686612, -1951526540)) > 0 ? 1 : 0];
            secondParameterTypes[Integer.parseInt(StringCipher.decryptBytes5(1507468008, new byte[] { 14 }, -169788442, 604422632)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = prefixedClass.getMethod(secondMethodName, secondParameterTypes);
            Object[] secondArguments = new Object[Integer.parseInt(StringCipher.decryptBytes5(1998898891, new byte[] { 30 }, -1280686612, -1951526540)) > 0 ? 1 : 0];
            secondArguments[Integer.parseInt(StringCipher.decryptBytes5(1507468008, new byte[] { 14 }, -169788442, 604422632)) > 1 ? 1 : 0] = trackId;
            StringBuilder tracked = (StringBuilder) secondMethod.invoke(prefixed, secondArguments);
            ReflectiveLogger.logPair(logTag,
                    (String) tracked.getClass()
                            .getMethod(StringCipher.decryptBytes10(1489909938, -961315621, new byte[] {}, -1313663927, -421918191),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes5(1507468008, new byte[] { 14 }, -169788442, 604422632)) > 1 ? 1 : 0])
                            .invoke(tracked, new Object[Integer.parseInt(StringCipher.decryptBytes5(1507468008, new byte[] { 14 }, -169788442, 604422632)) > 1 ? 1 : 0]));
            // text comparisons use a static (CharSequence, CharSequence) method looked up by name
            if ((Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                    .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                    .invoke(null, thread.handler.advrType, StringCipher.decryptBytes10(-1035927366, 1601004465, new byte[] {}, 745161045, -653216056))
                    || (Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                            .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                            .invoke(null, thread.handler.advrType, StringCipher.decryptBytes10(412283755, 1669076537, new byte[] {}, -2063625404, 452144051))) {
                thread.handler.landingUrl = thread.handler.advrUrl;

                String landingTag = StringCipher.decryptBytes12(-1552411075, -1698651512, 375678262, -392537597, new byte[] {});
                StringBuilder landingBuilder = new StringBuilder();
                String landingPrefix = StringCipher.decryptBytes7(936616808, -1225419757, -373026399, new byte[] {});
                StringBuilder landingPrefixed = (StringBuilder) landingBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes10(-124037376, 770953269, new byte[] {}, -1644154684, -1621653239), String.class)
                        .invoke(landingBuilder, landingPrefix);
                String landingUrl = thread.handler.landingUrl;
                StringBuilder landingText = (StringBuilder) landingPrefixed.getClass()
                        .getMethod(StringCipher.decryptBytes10(-124037376, 770953269, new byte[] {}, -1644154684, -1621653239), String.class)
                        .invoke(landingPrefixed, landingUrl);
                ReflectiveLogger.logPair(landingTag,
                        (String) landingText.getClass()
                                .getMethod(StringCipher.decryptBytes10(1489909938, -961315621, new byte[] {}, -1313663927, -421918191))
                                .invoke(landingText));
            }
            thread.handler.advrExtra = (Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                    .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                    .invoke(null, thread.handler.advrType, StringCipher.decryptBytes10(-1035927366, 1601004465, new byte[] {}, 745161045, -653216056))
                    ? (String) thread.handler.context.getClass()
                            .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                            .invoke(thread.handler.context, R.string.title_click)
                    : (Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                            .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                            .invoke(null, thread.handler.advrType, StringCipher.decryptBytes4(new byte[] {}, -1825986545, -1931369698, -10165724))
                            ? (String) thread.handler.context.getClass()
                                    .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                    .invoke(thread.handler.context, R.string.title_media)
                            : (Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                                    .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                                    .invoke(null, thread.handler.advrType, StringCipher.decryptBytes1(new byte[] {}, 26752911, -1817368780))
                                    ? (String) thread.handler.context.getClass()
                                            .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                            .invoke(thread.handler.context, R.string.title_download)
                                    : (Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                                            .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                                            .invoke(null, thread.handler.advrType, StringCipher.decryptBytes7(-1821252905, 1788982718, -1949928565, new byte[] {}))
                                            ? (String) thread.handler.context.getClass()
                                                    .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                                    .invoke(thread.handler.context, R.string.title_active)
                                            : StringCipher.decryptBytes2(-575448544, new byte[] {}, 966318680);

            String checkTag = StringCipher.decryptBytes12(-1552411075, -1698651512, 375678262, -392537597, new byte[] {});
            StringBuilder checkBuilder = new StringBuilder();
            String checkPrefix = StringCipher.decryptBytes9(1668049365, new byte[] {}, -699305718, -1908642328, -553331508);
            StringBuilder checkPrefixed = (StringBuilder) checkBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(-124037376, 770953269, new byte[] {}, -1644154684, -1621653239), String.class)
                    .invoke(checkBuilder, checkPrefix);
            String checkYn = thread.handler.advrCheckYn;
            StringBuilder checkText = (StringBuilder) checkPrefixed.getClass()
                    .getMethod(StringCipher.decryptBytes10(-124037376, 770953269, new byte[] {}, -1644154684, -1621653239), String.class)
                    .invoke(checkPrefixed, checkYn);
            String separator = StringCipher.decryptBytes6(-1032677484, -2039677538, new byte[] {}, 300453983);
            StringBuilder separated = (StringBuilder) checkText.getClass()
                    .getMethod(StringCipher.decryptBytes10(-124037376, 770953269, new byte[] {}, -1644154684, -1621653239), String.class)
                    .invoke(checkText, separator);
            String landingPageYn = thread.handler.landingPageYn;
            StringBuilder fullText = (StringBuilder) separated.getClass()
                    .getMethod(StringCipher.decryptBytes10(-124037376, 770953269, new byte[] {}, -1644154684, -1621653239), String.class)
                    .invoke(separated, landingPageYn);
            ReflectiveLogger.logPair(checkTag,
                    (String) fullText.getClass()
                            .getMethod(StringCipher.decryptBytes10(1489909938, -961315621, new byte[] {}, -1313663927, -421918191))
                            .invoke(fullText));
            if (thread.handler.adType != Actions.BannerMode.ALPHA && thread.handler.adType != Actions.BannerMode.BETA && thread.handler.adType != Actions.BannerMode.GAMMA
                    && thread.handler.adType != Actions.BannerMode.DELTA && thread.handler.adType != Actions.BannerMode.EPSILON && thread.handler.adType != Actions.BannerMode.ZETA
                    && thread.handler.adType != Actions.BannerMode.ETA && thread.handler.adType != Actions.BannerMode.THETA && thread.handler.adType != Actions.BannerMode.IOTA
                    && thread.handler.adType != Actions.BannerMode.KAPPA && thread.handler.adType != Actions.BannerMode.LAMBDA) {

                if ((Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                        .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                        .invoke(null, thread.handler.landingPageYn, StringCipher.decryptBytes3(509627283, 90798180, new byte[] { 76 }))) {
                    if (!(Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                            .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                            .invoke(null, thread.handler.advrCheckYn, StringCipher.decryptBytes3(509627283, 90798180, new byte[] { 76 }))) {
                        DialogManager.getInstance().dismissDialog(thread.handler.pointAdDownDialog);
                        if ((Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                                .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                                .invoke(null, thread.handler.advrType, StringCipher.decryptBytes10(412283755, 1669076537, new byte[] {}, -2063625404, 452144051))) {
                            thread.handler.adHelper = (Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                                    .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                                    .invoke(null, result.getResultData().getPartYn(), StringCipher.decryptBytes3(509627283, 90798180, new byte[] { 76 }))
                                    ? new CppResultDialog(thread.handler.context)
                                    : new CppResultDialog(thread.handler.context, result.getResultData().getPayPnt());
                            thread.handler.adHelper.show();
                            thread.handler.postDelayedCheck();
                        } else {
                            thread.handler.pointAdDownDialog = new PointAdDownDialog(thread.handler.context, thread.handler.advrTitle, thread.handler.dtlTitle2, thread.handler.advrExtra, thread.handler.onThirdClick, thread.handler.onAllClick, thread.handler.onFirstClick,
                                    (String) thread.handler.context.getClass()
                                            .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                            .invoke(thread.handler.context, R.string.btn_share),
                                    (String) thread.handler.context.getClass()
                                            .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                            .invoke(thread.handler.context, R.string.btn_participation));
                            thread.handler.pointAdDownDialog.setCanceledOnTouchOutside(false);
                            thread.handler.pointAdDownDialog.show();
                        }
                    } else {
                        thread.handler.showDialog(false);
                        thread.handler.pointQuestionDialog = new PointQuestionDialog(thread.handler.context,
                                (String) thread.handler.context.getClass()
                                        .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                        .invoke(thread.handler.context, R.string.msg_re_download_ad_point),
                                (String) thread.handler.context.getClass()
                                        .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                        .invoke(thread.handler.context, R.string.msg_re_download_ad_point_script),
                                thread.handler.onSecondClick, thread.handler.onAllClick,
                                (String) thread.handler.context.getClass()
                                        .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                        .invoke(thread.handler.context, R.string.btn_cancel),
                                (String) thread.handler.context.getClass()
                                        .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                        .invoke(thread.handler.context, R.string.btn_check));
                        thread.handler.pointQuestionDialog.setCanceledOnTouchOutside(false);
                        thread.handler.pointQuestionDialog.show();
                    }
                }
            } else {
                if ((Boolean) Class.forName(StringCipher.decryptBytes11(1902166660, 403972726, -1363744674, new byte[] {}, 1339153224))
                        .getMethod(StringCipher.decryptBytes9(-1611410930, new byte[] {}, -564575776, -1758302496, 1605419417), CharSequence.class, CharSequence.class)
                        .invoke(null, thread.handler.advrCheckYn, StringCipher.decryptBytes2(30929369, new byte[] { -84 }, -898795559))) {
                    thread.handler.handleAdClick();
                } else {
                    thread.handler.showDialog(false);
                    thread.handler.pointQuestionDialog = new PointQuestionDialog(thread.handler.context,
                            (String) thread.handler.context.getClass()
                                    .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                    .invoke(thread.handler.context, R.string.msg_re_download_ad_point),
                            (String) thread.handler.context.getClass()
                                    .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                    .invoke(thread.handler.context, R.string.msg_re_download_ad_point_script),
                            thread.handler.onSecondClick, thread.handler.onAllClick,
                            (String) thread.handler.context.getClass()
                                    .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                    .invoke(thread.handler.context, R.string.btn_cancel),
                            (String) thread.handler.context.getClass()
                                    .getMethod(StringCipher.decryptBytes10(436706139, -1129283135, new byte[] {}, -699055856, -251085137), int.class)
                                    .invoke(thread.handler.context, R.string.btn_check));
                    thread.handler.pointQuestionDialog.setCanceledOnTouchOutside(false);
                    thread.handler.pointQuestionDialog.show();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
