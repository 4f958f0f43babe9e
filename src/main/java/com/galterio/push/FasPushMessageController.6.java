package com.galterio.push;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;

import unnamed.StringCipher;

public class FasPushMessageController {

    protected static Context mContext;

    public static NotificationManager mNotificationManager;

    int mNotiTitleId;
    int mNotiMsgId;
    int mNotiIconId;
    int mNotiCouponId;
    int mNotiTimeId;
    int mNotiLayoutId;
    private float mDensity;

    protected PowerManager mPowerManager;

    @SuppressLint("NewApi")
    private class AgentDialogTask extends AsyncTask<Void, Void, String> {

        private String receiveType = StringCipher.decodeDataFirstThreeKeys(new byte[0], 1677444023, -1524782456, -1751311339);
        private String detailCode = StringCipher.decodeDataFirstThreeKeys(new byte[0], 1677444023, -1524782456, -1751311339);
        private String detailData = StringCipher.decodeDataFirstThreeKeys(new byte[0], 1677444023, -1524782456, -1751311339);
        private String alertType = StringCipher.decodeDataFirstThreeKeys(new byte[0], 1677444023, -1524782456, -1751311339);
        private String coupon = StringCipher.decodeDataFirstThreeKeys(new byte[0], 1677444023, -1524782456, -1751311339);
        private String alertStr = StringCipher.decodeDataFirstThreeKeys(new byte[0], 1677444023, -1524782456, -1751311339);
        private String imgUrl = StringCipher.decodeDataFirstThreeKeys(new byte[0], 1677444023, -1524782456, -1751311339);
        private Bitmap bmpCoupon = null;
        private boolean isLoadSuccess = false;

        private Notification notification;

        private Bundle bundle;

        private String titleStr = StringCipher.decodeDataFirstThreeKeys(new byte[0], 1677444023, -1524782456, -1751311339);

        @Override
        protected void onPostExecute(String result) {
            try {
                FpmsCommander.getNotificationSetting(mContext);
                Class<?> contextClass = mContext.getClass();
                String contextMethodName = StringCipher.decodeDataThirdThreeKeys(-1916869586, 990405950,
                        new byte[]{}, 546293868);
                Integer one = 1;
                Boolean on = true;
                byte[] marker = new byte[1];
                Integer zero = 0;
                marker[0] = -128;
                // the sizes of the argument arrays depend on decoded values
                Context context = (Context) contextClass.getMethod(contextMethodName,
                        new Class[Integer.parseInt(StringCipher.decodeDataLastTwoKeys(-1995193520, -984707625, marker)) > 1 ? 1 : 0])
                        .invoke(mContext,
                        new Object[Integer.parseInt(StringCipher.decodeDataLastTwoKeys(-1995193520, -984707625, new byte[]{})) > 1 ? 1 : 0]);
                String baseName = (String) context.getClass()
                        .getMethod(StringCipher.decodeDataFourthFourKeys(-1636882772, 375874214, -1946599091,
                        new byte[]{}, -1514911817),
                        new Class[Integer.parseInt(StringCipher.decodeDataLastTwoKeys(-1995193520, -984707625, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(context,
                        new Object[Integer.parseInt(StringCipher.decodeDataLastTwoKeys(-1995193520, -984707625, new byte[]{})) > 1 ? 1 : 0]);
                StringBuilder logBuilder = new StringBuilder();
                String logLabel = StringCipher.decodeDataSecondThreeKeys(-2021774067,
                        new byte[]{}, 1902758193,
                        2094489055);
                Class<?> logBuilderClass = logBuilder.getClass();
                String builderMethodName = StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429, new byte[]{});
                Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decodeDataSecondThreeKeys(919511902, new byte[]{}, 1059325235, 586746349))
                        > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decodeDataLastTwoKeys(-1995193520, -984707625, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method builderMethod = logBuilderClass.getMethod(builderMethodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decodeDataSecondThreeKeys(919511902, new byte[]{}, 1059325235, 586746349))
                        > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decodeDataLastTwoKeys(-1995193520, -984707625, new byte[]{})) > 1 ? 1 : 0] = logLabel;
                StringBuilder labeled = (StringBuilder) builderMethod.invoke(logBuilder, arguments);
                Class<?> labeledClass = labeled.getClass();
                String nextMethodName = StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429, new byte[]{});
                Class<?>[] nextParameterTypes = new Class[Integer.parseInt(StringCipher.decodeDataSecondThreeKeys(919511902, new byte[]{}, 1059325235, 586746349))
                        > 0 ? 1 : 0];
                nextParameterTypes[Integer.parseInt(StringCipher.decodeDataLastTwoKeys(-1995193520, -984707625, new byte[]{})) > 1 ? 1 : 0] = String.class;
                StringBuilder logMessage = (StringBuilder) labeledClass.getMethod(nextMethodName, nextParameterTypes).invoke(labeled, baseName);
                Logger.e((String) logMessage.getClass()
                        .getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985, new byte[]{},
                        -1982198073, 230249519)).invoke(logMessage));
                StringBuilder debugBuilder = new StringBuilder();
                String debugLabel = StringCipher.decodeDataThirdFourKeys(1738988848, -2025740569,
                        new byte[]{},
                        489497411, -1006060338);
                StringBuilder debugLabeled = (StringBuilder) debugBuilder.getClass()
                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429, new byte[]{}),
                        String.class).invoke(debugBuilder, debugLabel);
                StringBuilder debugMessage = (StringBuilder) debugLabeled.getClass()
                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429, new byte[]{}),
                        String.class).invoke(debugLabeled, baseName);
                Logger.d((String) debugMessage.getClass()
                        .getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985, new byte[]{},
                        -1982198073, 230249519)).invoke(debugMessage));

                mNotificationManager = getNotificationManager(mContext);

                // configured icons per push type, the star icon when none is set
                int resId = android.R.drawable.btn_star;
                if (FpmsCommander.getPushLogoId(mContext) != 0) {
                    resId = FpmsCommander.getPushLogoId(mContext);
                }
                int resIdS = android.R.drawable.btn_star;
                int lockerResId2 = android.R.drawable.btn_star;
                int lockerResIdS = android.R.drawable.btn_star;
                int resIdIconPayment = android.R.drawable.btn_star;
                int resIdIconPaymentS = android.R.drawable.btn_star;
                int resIdIconAddBenifit = android.R.drawable.btn_star;
                int resIdIconAddBenifitS = android.R.drawable.btn_star;
                if (FpmsCommander.getPushLogoIdSmall(mContext) != 0) {
                    resIdS = FpmsCommander.getPushLogoIdSmall(mContext);
                }
                if (FpmsCommander.getPushLogoIdLocker(mContext) != 0) {
                    lockerResId2 = FpmsCommander.getPushLogoIdLocker(mContext);
                }
                if (FpmsCommander.getPushLogoIdLockerSmall(mContext) != 0) {
                    lockerResIdS = FpmsCommander.getPushLogoIdLockerSmall(mContext);
                }
                if (FpmsCommander.getPushLogoIdPayment(mContext) != 0) {
                    resIdIconPayment = FpmsCommander.getPushLogoIdPayment(mContext);
                }
                if (FpmsCommander.getPushLogoIdPaymentSmall(mContext) != 0) {
                    resIdIconPaymentS = FpmsCommander.getPushLogoIdPaymentSmall(mContext);
                }
                if (FpmsCommander.getPushLogoIdAddBenifit(mContext) != 0) {
                    resIdIconAddBenifit = FpmsCommander.getPushLogoIdAddBenifit(mContext);
                }
                if (FpmsCommander.getPushLogoIdAddBenifitSmall(mContext) != 0) {
                    resIdIconAddBenifitS = FpmsCommander.getPushLogoIdAddBenifitSmall(mContext);
                }

                String landingKey = StringCipher.decodeDataSecondFourKeys(-1596983734, new byte[]{}, -1556706172, 211449033, 1859844903);
                String useLanding = FpmsConstants.USE_LANDING;
                PendingIntent pi;
                intentReady:
                {
                    openMain:
                    {
                        if (!(Boolean) landingKey.getClass().getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{}, -462767165), Object.class)
                                .invoke(landingKey, useLanding)) {
                            String firstCode = StringCipher.decodeDataSecondTwoKeys(1987489744, new byte[]{}, 2091737040);
                            if ((Boolean) firstCode.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{},
                                    -462767165), Object.class).invoke(firstCode, this.detailCode)) {
                                String defaultValue = StringCipher.decodeDataFirstThreeKeys(new byte[0], 1677444023, -1524782456, -1751311339);
                                if (!(Boolean) defaultValue.getClass()
                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{},
                                        -462767165), Object.class).invoke(defaultValue, this.detailData)) {
                                    break openMain;
                                }
                            }
                            String secondCode = StringCipher.decodeDataSecondTwoKeys(750598243, new byte[]{}, 1847643427);
                            if ((Boolean) secondCode.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{},
                                    -462767165), Object.class).invoke(secondCode, this.detailCode)) {
                                String defaultValue = StringCipher.decodeDataFirstThreeKeys(new byte[0], 1677444023, -1524782456, -1751311339);
                                if (!(Boolean) defaultValue.getClass()
                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{},
                                        -462767165), Object.class).invoke(defaultValue, this.detailData)) {
                                    break openMain;
                                }
                            }
                            StringBuilder actionBuilder = new StringBuilder();
                            Context ownerContext = (Context) mContext.getClass().getMethod(StringCipher.decodeDataThirdThreeKeys(-1916869586, 990405950, new byte[]{}, 546293868))
                                    .invoke(mContext);
                            String contextName = (String) ownerContext.getClass().getMethod(StringCipher.decodeDataFourthFourKeys(-1636882772, 375874214, -1946599091, new byte[]{},
                                    -1514911817)).invoke(ownerContext);
                            StringBuilder actionStart = (StringBuilder) actionBuilder.getClass()
                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                    new byte[]{}), String.class).invoke(actionBuilder, contextName);
                            String actionSuffix = StringCipher.decodeDataLastTwoKeys(48334632, -1077749950,
                                    new byte[]{});
                            StringBuilder actionFull = (StringBuilder) actionStart.getClass()
                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                    new byte[]{}), String.class).invoke(actionStart, actionSuffix);
                            String action = (String) actionFull.getClass()
                                    .getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985,
                                    new byte[]{}, -1982198073, 230249519))
                                    .invoke(actionFull);
                            Intent couponIntent = new Intent(action);
                            String intentText = StringCipher.decodeDataFirstThreeKeys(new byte[]{}, -1010909431,
                                    -2091784754, 1075775525);
                            couponIntent.getClass()
                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(-1911694187,
                                    new byte[]{}, 286609704, -684844668),
                                    String.class).invoke(couponIntent, intentText);
                            String couponKey = StringCipher.decodeDataThirdThreeKeys(-1283237431, -203336660, new byte[]{}, -1680658207);
                            couponIntent.getClass().getMethod(StringCipher.decodeDataLastFourKeys(1350576942, 1939677684, -974427770,
                                    1101601325, new byte[]{}), String.class,
                                    String.class).invoke(couponIntent, couponKey, this.coupon);
                            Date date = new Date();
                            int requestCode = (int) ((Long) date.getClass()
                                    .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -1343827063,
                                    -511246620, -1550323722, 10607662)).invoke(date)).longValue();
                            pi = (PendingIntent) Class.forName(StringCipher.decodeDataThirdFourKeys(1803555566, -1339720660,
                                    new byte[]{}, -1240905777, 1195823774))
                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-1221244443, 192536540, -1473083642,
                                    new byte[]{}), Context.class,
                                    int.class, Intent.class, int.class).invoke(null, mContext, requestCode, couponIntent, zero);
                            break intentReady;
                        }
                    }
                    StringBuilder actionBuilder = new StringBuilder();
                    StringBuilder actionStart = (StringBuilder) actionBuilder.getClass()
                            .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                            new byte[]{}), String.class).invoke(actionBuilder, baseName);
                    String actionSuffix = StringCipher.decodeDataFourthFourKeys(1004137613, -109398685, 1018269604,
                            new byte[]{},
                            1871877950);
                    StringBuilder actionFull = (StringBuilder) actionStart.getClass()
                            .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                            new byte[]{}), String.class).invoke(actionStart, actionSuffix);
                    String action = (String) actionFull.getClass()
                            .getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985, new byte[]{},
                            -1982198073, 230249519)).invoke(actionFull);
                    Intent mainIntent = new Intent(action);
                    mainIntent.getClass()
                            .getMethod(StringCipher.decodeDataLastFourKeys(1915467575, -311414395, -1784504200, -519694825,
                            new byte[]{}), Bundle.class)
                            .invoke(mainIntent, this.bundle);
                    String targetName = StringCipher.decodeDataThirdThreeKeys(168450935, 1984502667,
                            new byte[]{}, -1294363839);
                    mainIntent.getClass()
                            .getMethod(StringCipher.decodeDataThirdFourKeys(-244390323, -731068031,
                            new byte[]{}, -1241545327, -1076877810),
                            Context.class, String.class).invoke(mainIntent, mContext, targetName);
                    Date date = new Date();
                    int requestCode = (int) ((Long) date.getClass()
                            .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -1343827063, -511246620,
                            -1550323722, 10607662)).invoke(date)).longValue();
                    pi = (PendingIntent) Class.forName(StringCipher.decodeDataThirdFourKeys(1803555566, -1339720660,
                            new byte[]{}, -1240905777, 1195823774))
                            .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{},
                            -85298422, -337651579, 1198102798, 1839215972), Context.class, int.class, Intent.class,
                            int.class).invoke(null, mContext, requestCode, mainIntent, zero);
                }

                String defaultTitle = StringCipher.decodeDataFirstThreeKeys(new byte[0], 1677444023, -1524782456, -1751311339);
                titleReady:
                {
                    if (!(Boolean) defaultTitle.getClass()
                            .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{}, -462767165),
                            Object.class).invoke(defaultTitle, this.titleStr)) {
                        String replaceableTitle = StringCipher.decodeDataThirdThreeKeys(-759952876, 658021885,
                                new byte[]{},
                                -221307847);
                        if (!(Boolean) replaceableTitle.getClass()
                                .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{}, -462767165),
                                Object.class).invoke(replaceableTitle, this.titleStr)) {
                            Logger.d(StringCipher.decodeDataLastThreeKeys(-1563709862, -469489958, 1755892578,
                                    new byte[]{}));
                            break titleReady;
                        }
                    }
                    String firstLockerType = StringCipher.decodeDataLastThreeKeys(1654776804, 91438470, 670524636, new byte[]{});
                    String title;
                    if (!(Boolean) firstLockerType.getClass()
                            .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{}, -462767165),
                            Object.class).invoke(firstLockerType, this.receiveType)) {
                        String secondLockerType = StringCipher.decodeDataLastTwoKeys(2093504243, 1024021170, new byte[]{});
                        if (!(Boolean) secondLockerType.getClass()
                                .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{}, -462767165),
                                Object.class).invoke(secondLockerType, this.receiveType)) {
                            String otherTitleType = StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 775968511, 195749430);
                            if (!(Boolean) otherTitleType.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{},
                                    -462767165), Object.class).invoke(otherTitleType, this.receiveType)) {
                                title = FpmsConstants.NOTI_TITLE;
                            } else {
                                title = FasPushMessageController.this.getContentTitle(this.receiveType);
                            }
                        } else {
                            title = FasPushMessageController.this.getContentTitle(this.receiveType);
                        }
                    } else {
                        title = FasPushMessageController.this.getContentTitle(this.receiveType);
                    }
                    this.titleStr = title;
                }

                String lockerType = StringCipher.decodeDataLastThreeKeys(1654776804, 91438470, 670524636, new byte[]{});
                Notification.Builder notiBuilder;
                built:
                {
                    Notification.Builder legacyBuilder;
                    builtLegacy:
                    {
                        if (!(Boolean) lockerType.getClass()
                                .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{}, -462767165),
                                Object.class).invoke(lockerType, this.receiveType)) {
                            String otherLockerType = StringCipher.decodeDataLastTwoKeys(2093504243, 1024021170, new byte[]{});
                            if (!(Boolean) otherLockerType.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{},
                                    -462767165), Object.class).invoke(otherLockerType, this.receiveType)) {
                                String tpoPayment = FpmsCommander.getTPOPayment(mContext);
                                StringBuilder tpoLog = new StringBuilder();
                                String tpoLabel = StringCipher.decodeDataFirstTwoKeys(new byte[]{},
                                        807020469, 614920645);
                                StringBuilder tpoLabeled = (StringBuilder) tpoLog.getClass()
                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                        new byte[]{}), String.class).invoke(tpoLog, tpoLabel);
                                StringBuilder tpoMessage = (StringBuilder) tpoLabeled.getClass()
                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                        new byte[]{}), String.class)
                                        .invoke(tpoLabeled, tpoPayment);
                                Logger.d((String) tpoMessage.getClass()
                                        .getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985,
                                        new byte[]{}, -1982198073, 230249519))
                                        .invoke(tpoMessage));
                                String addBenifit = FpmsCommander.getAddBenifit(mContext);
                                StringBuilder benifitLog = new StringBuilder();
                                String benifitLabel = StringCipher.decodeDataThirdThreeKeys(1517745297, 343184011,
                                        new byte[]{}, 392975483);
                                StringBuilder benifitLabeled = (StringBuilder) benifitLog.getClass()
                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                        new byte[]{}), String.class).invoke(benifitLog, benifitLabel);
                                StringBuilder benifitMessage = (StringBuilder) benifitLabeled.getClass()
                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                        new byte[]{}), String.class)
                                        .invoke(benifitLabeled, addBenifit);
                                Logger.d((String) benifitMessage.getClass().getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985, new byte[]{}, -1982198073,
                                        230249519)).invoke(benifitMessage));
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    Logger.d(StringCipher.decodeDataSecondTwoKeys(1509647110,
                                            new byte[]{}, -143524909));
                                    String channelId = StringCipher.decodeDataSecondTwoKeys(1130936952,
                                            new byte[]{}, -230735689);
                                    String channelName = StringCipher.decodeDataFourthFourKeys(1304144075, 756663506, -1723047895,
                                            new byte[]{}, 1039165461);
                                    NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                                    channel.getClass()
                                            .getMethod(StringCipher.decodeDataSecondTwoKeys(1282978410,
                                            new byte[]{},
                                            -598797460), boolean.class).invoke(channel, on);
                                    channel.getClass()
                                            .getMethod(StringCipher.decodeDataSecondThreeKeys(142851305,
                                            new byte[]{},
                                            -1336412075, -1004703009), boolean.class).invoke(channel, on);
                                    mNotificationManager.getClass()
                                            .getMethod(StringCipher.decodeDataLastTwoKeys(927036629, -1744953150,
                                            new byte[]{}),
                                            NotificationChannel.class).invoke(mNotificationManager, channel);
                                    Resources resources = (Resources) mContext.getClass().getMethod(StringCipher.decodeDataLastFourKeys(21302601, 1330670013,
                                            874912827, 1031152084,
                                            new byte[]{}))
                                            .invoke(mContext);
                                    Bitmap bitmap = (Bitmap) Class.forName(StringCipher.decodeDataLastThreeKeys(-1096732299, 702341931, 1602415937,
                                            new byte[]{}))
                                            .getMethod(StringCipher.decodeDataFourthFourKeys(-584178598, -1596380257, -304007593,
                                            new byte[]{},
                                            -747697748), Resources.class, int.class).invoke(null, resources, resId);
                                    String paymentType = StringCipher.decodeDataFirstThreeKeys(new byte[]{}, 108457290, -1364321132, 748684315);
                                    if ((Boolean) paymentType.getClass()
                                            .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{},
                                            -462767165), Object.class).invoke(paymentType, this.receiveType)) {
                                        Logger.d(StringCipher.decodeDataSecondThreeKeys(619498107,
                                                new byte[]{}, -1213994224, -757733417));
                                        if (((Integer) this.imgUrl.getClass()
                                                .getMethod(StringCipher.decodeDataSecondFourKeys(-690256735,
                                                new byte[]{}, 930443832, -287424501,
                                                -1693131362)).invoke(this.imgUrl)).intValue() > 0) {
                                            Logger.d(StringCipher.decodeDataLastTwoKeys(-1355365230, -2071850577,
                                                    new byte[]{}));
                                            Resources paymentResources = (Resources) mContext.getClass().getMethod(StringCipher.decodeDataLastFourKeys(21302601,
                                                    1330670013, 874912827, 1031152084,
                                                    new byte[]{}))
                                                    .invoke(mContext);
                                            Bitmap paymentBitmap = (Bitmap) Class.forName(StringCipher.decodeDataLastThreeKeys(-1096732299, 702341931,
                                                    1602415937,
                                                    new byte[]{}))
                                                    .getMethod(StringCipher.decodeDataFourthFourKeys(-584178598, -1596380257, -304007593,
                                                    new byte[]{}, -747697748), Resources.class, int.class)
                                                    .invoke(null, paymentResources, resIdIconPayment);
                                            StringBuilder iconLog = new StringBuilder();
                                            String iconLabel = StringCipher.decodeDataThirdFourKeys(739391969, -1913427702,
                                                    new byte[]{}, 1292368345, -56391870);
                                            StringBuilder iconLabeled = (StringBuilder) iconLog.getClass()
                                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                                    new byte[]{}), String.class)
                                                    .invoke(iconLog, iconLabel);
                                            StringBuilder withTpo = (StringBuilder) iconLabeled.getClass()
                                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                                    new byte[]{}), String.class)
                                                    .invoke(iconLabeled, tpoPayment);
                                            String separator = StringCipher.decodeDataThirdThreeKeys(-674001401, -1194960573,
                                                    new byte[]{}, -652059984);
                                            StringBuilder withSeparator = (StringBuilder) withTpo.getClass()
                                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                                    new byte[]{}), String.class)
                                                    .invoke(withTpo, separator);
                                            StringBuilder iconMessage = (StringBuilder) withSeparator.getClass()
                                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                                    new byte[]{}), String.class)
                                                    .invoke(withSeparator, addBenifit);
                                            Logger.d((String) iconMessage.getClass().getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985, new byte[]{},
                                                    -1982198073, 230249519)).invoke(iconMessage));
                                            String paymentFlag = StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 495222, 1893344572);
                                            Object couponBuilder;
                                            couponBuilt:
                                            {
                                                if ((Boolean) tpoPayment.getClass()
                                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1115653487,
                                                        -2029935502, 202565445, -919646886), String.class)
                                                        .invoke(tpoPayment, paymentFlag)) {
                                                    String benifitFlag = StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 495222, 1893344572);
                                                    if ((Boolean) addBenifit.getClass()
                                                            .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1115653487,
                                                            -2029935502, 202565445, -919646886), String.class)
                                                            .invoke(addBenifit, benifitFlag)) {
                                                        Notification.Builder paymentBuilder = new Notification.Builder(mContext);
                                                        Notification.Builder withIcon = (Notification.Builder) paymentBuilder.getClass()
                                                                .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384,
                                                                -1482337112,
                                                                new byte[]{}), int.class).invoke(paymentBuilder, resIdIconPaymentS);
                                                        Bitmap.Config config = (Bitmap.Config) paymentBitmap.getClass()
                                                                .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                                                new byte[]{}, 1514123123)).invoke(paymentBitmap);
                                                        Bitmap bitmapCopy = (Bitmap) paymentBitmap.getClass()
                                                                .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{},
                                                                -365747209, -1725543547, -1736332879, 223864326),
                                                                Bitmap.Config.class, boolean.class)
                                                                .invoke(paymentBitmap, config, on);
                                                        Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                                                .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                                                new byte[]{}), Bitmap.class).invoke(withIcon, bitmapCopy);
                                                        Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                                                .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                                new byte[]{}, 694816200, 1620971014),
                                                                CharSequence.class).invoke(withBitmap, this.titleStr);
                                                        Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                                .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                                new byte[]{}, -1394341086),
                                                                CharSequence.class).invoke(withTitle, this.alertStr);
                                                        Notification.Builder withChannel = (Notification.Builder) withAlert.getClass()
                                                                .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1310631818,
                                                                -2009358834, -1727633765, -286724), String.class)
                                                                .invoke(withAlert, channelId);
                                                        couponBuilder = withChannel.getClass()
                                                                .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                                new byte[]{}, -1559936821),
                                                                PendingIntent.class).invoke(withChannel, pi);
                                                        break couponBuilt;
                                                    }
                                                }
                                                Resources benifitResources = (Resources) mContext.getClass()
                                                        .getMethod(StringCipher.decodeDataLastFourKeys(21302601, 1330670013, 874912827,
                                                        1031152084,
                                                        new byte[]{}))
                                                        .invoke(mContext);
                                                Bitmap benifitBitmap = (Bitmap) Class.forName(StringCipher.decodeDataLastThreeKeys(-1096732299,
                                                        702341931, 1602415937,
                                                        new byte[]{}))
                                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-584178598, -1596380257, -304007593,
                                                        new byte[]{}, -747697748), Resources.class, int.class)
                                                        .invoke(null, benifitResources, resIdIconAddBenifit);
                                                Notification.Builder benifitBuilder = new Notification.Builder(mContext);
                                                Notification.Builder withIcon = (Notification.Builder) benifitBuilder.getClass()
                                                        .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384,
                                                        -1482337112,
                                                        new byte[]{}),
                                                        int.class).invoke(benifitBuilder, resIdIconAddBenifitS);
                                                Bitmap.Config config = (Bitmap.Config) benifitBitmap.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                                        new byte[]{},
                                                        1514123123)).invoke(benifitBitmap);
                                                Bitmap bitmapCopy = (Bitmap) benifitBitmap.getClass()
                                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -365747209,
                                                        -1725543547, -1736332879, 223864326), Bitmap.Config.class,
                                                        boolean.class).invoke(benifitBitmap, config, on);
                                                Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                                        new byte[]{}), Bitmap.class).invoke(withIcon, bitmapCopy);
                                                Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                        new byte[]{}, 694816200, 1620971014), CharSequence.class)
                                                        .invoke(withBitmap, this.titleStr);
                                                Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                        new byte[]{}, -1394341086), CharSequence.class)
                                                        .invoke(withTitle, this.alertStr);
                                                Notification.Builder withChannel = (Notification.Builder) withAlert.getClass()
                                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1310631818, -2009358834,
                                                        -1727633765, -286724), String.class).invoke(withAlert, channelId);
                                                couponBuilder = withChannel.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                        new byte[]{}, -1559936821), PendingIntent.class)
                                                        .invoke(withChannel, pi);
                                            }
                                            notiBuilder = (Notification.Builder) couponBuilder;
                                        } else {
                                            Logger.d(StringCipher.decodeDataSecondTwoKeys(-602339863,
                                                    new byte[]{}, 1280394983));
                                            Notification.Builder plainBuilder = new Notification.Builder(mContext);
                                            Notification.Builder withIcon = (Notification.Builder) plainBuilder.getClass()
                                                    .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384, -1482337112,
                                                    new byte[]{}),
                                                    int.class).invoke(plainBuilder, resIdS);
                                            Bitmap.Config config = (Bitmap.Config) bitmap.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                                    new byte[]{},
                                                    1514123123)).invoke(bitmap);
                                            Bitmap bitmapCopy = (Bitmap) bitmap.getClass()
                                                    .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -365747209,
                                                    -1725543547, -1736332879, 223864326), Bitmap.Config.class,
                                                    boolean.class).invoke(bitmap, config, on);
                                            Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                                    new byte[]{}),
                                                    Bitmap.class).invoke(withIcon, bitmapCopy);
                                            Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                    new byte[]{}, 694816200, 1620971014), CharSequence.class)
                                                    .invoke(withBitmap, this.titleStr);
                                            Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                    .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                    new byte[]{}, -1394341086), CharSequence.class)
                                                    .invoke(withTitle, this.alertStr);
                                            Notification.Builder withChannel = (Notification.Builder) withAlert.getClass()
                                                    .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1310631818, -2009358834, -1727633765,
                                                    -286724), String.class).invoke(withAlert, channelId);
                                            Object plainResult = withChannel.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                    new byte[]{}, -1559936821), PendingIntent.class)
                                                    .invoke(withChannel, pi);
                                            notiBuilder = (Notification.Builder) plainResult;
                                        }
                                    } else {
                                        Logger.d(StringCipher.decodeDataSecondTwoKeys(-1937698605,
                                                new byte[]{}, 154118015));
                                        Notification.Builder plainBuilder = new Notification.Builder(mContext);
                                        Notification.Builder withIcon = (Notification.Builder) plainBuilder.getClass()
                                                .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384, -1482337112,
                                                new byte[]{}), int.class)
                                                .invoke(plainBuilder, resIdS);
                                        Bitmap.Config config = (Bitmap.Config) bitmap.getClass()
                                                .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                                new byte[]{},
                                                1514123123)).invoke(bitmap);
                                        Bitmap bitmapCopy = (Bitmap) bitmap.getClass()
                                                .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -365747209,
                                                -1725543547, -1736332879, 223864326), Bitmap.Config.class,
                                                boolean.class).invoke(bitmap, config, on);
                                        Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                                .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                                new byte[]{}),
                                                Bitmap.class).invoke(withIcon, bitmapCopy);
                                        Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                                .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                new byte[]{}, 694816200, 1620971014), CharSequence.class)
                                                .invoke(withBitmap, this.titleStr);
                                        Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                new byte[]{}, -1394341086), CharSequence.class)
                                                .invoke(withTitle, this.alertStr);
                                        Notification.Builder withChannel = (Notification.Builder) withAlert.getClass()
                                                .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1310631818, -2009358834, -1727633765, -286724),
                                                String.class).invoke(withAlert, channelId);
                                        Object plainResult = withChannel.getClass()
                                                .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                new byte[]{}, -1559936821), PendingIntent.class)
                                                .invoke(withChannel, pi);
                                        notiBuilder = (Notification.Builder) plainResult;
                                    }
                                    notification = (Notification) notiBuilder.getClass()
                                            .getMethod(StringCipher.decodeDataThirdFourKeys(976314612, -324195360,
                                            new byte[]{}, -1935568829, 693871695)).invoke(notiBuilder);
                                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                                    bitmap.getClass()
                                            .getMethod(StringCipher.decodeDataLastFourKeys(693965912, 331455715, 2050166370, 1641172480,
                                            new byte[]{})).invoke(bitmap);
                                    break built;
                                }
                                Resources resources = (Resources) mContext.getClass()
                                        .getMethod(StringCipher.decodeDataLastFourKeys(21302601, 1330670013, 874912827, 1031152084,
                                        new byte[]{}))
                                        .invoke(mContext);
                                Bitmap bitmap = (Bitmap) Class.forName(StringCipher.decodeDataLastThreeKeys(-1096732299, 702341931, 1602415937,
                                        new byte[]{}))
                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-584178598, -1596380257, -304007593,
                                        new byte[]{},
                                        -747697748), Resources.class, int.class).invoke(null, resources, resId);
                                Object builtObject;
                                legacyBuilt:
                                {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                        String paymentType = StringCipher.decodeDataFirstThreeKeys(new byte[]{}, 108457290, -1364321132, 748684315);
                                        if ((Boolean) paymentType.getClass()
                                                .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794,
                                                new byte[]{}, -462767165), Object.class)
                                                .invoke(paymentType, this.receiveType)) {
                                            if (((Integer) this.imgUrl.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondFourKeys(-690256735,
                                                    new byte[]{}, 930443832, -287424501,
                                                    -1693131362)).invoke(this.imgUrl)).intValue() > 0) {
                                                String paymentFlag = StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 495222, 1893344572);
                                                if ((Boolean) tpoPayment.getClass()
                                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1115653487,
                                                        -2029935502, 202565445, -919646886), String.class)
                                                        .invoke(tpoPayment, paymentFlag)) {
                                                    String benifitFlag = StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 495222, 1893344572);
                                                    if ((Boolean) addBenifit.getClass()
                                                            .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1115653487,
                                                            -2029935502, 202565445, -919646886), String.class)
                                                            .invoke(addBenifit, benifitFlag)) {
                                                        Notification.Builder paymentBuilder = new Notification.Builder(mContext);
                                                        Notification.Builder withIcon = (Notification.Builder) paymentBuilder.getClass()
                                                                .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384,
                                                                -1482337112,
                                                                new byte[]{}), int.class).invoke(paymentBuilder, resIdIconPaymentS);
                                                        Notification.Builder withTitle = (Notification.Builder) withIcon.getClass()
                                                                .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                                new byte[]{}, 694816200, 1620971014),
                                                                CharSequence.class).invoke(withIcon, this.titleStr);
                                                        Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                                .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                                new byte[]{}, -1394341086),
                                                                CharSequence.class).invoke(withTitle, this.alertStr);
                                                        builtObject = withAlert.getClass()
                                                                .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                                new byte[]{}, -1559936821),
                                                                PendingIntent.class).invoke(withAlert, pi);
                                                        break legacyBuilt;
                                                    }
                                                }
                                                Notification.Builder benifitBuilder = new Notification.Builder(mContext);
                                                Notification.Builder withIcon = (Notification.Builder) benifitBuilder.getClass()
                                                        .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384,
                                                        -1482337112,
                                                        new byte[]{}),
                                                        int.class).invoke(benifitBuilder, resIdIconAddBenifitS);
                                                Notification.Builder withTitle = (Notification.Builder) withIcon.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                        new byte[]{}, 694816200, 1620971014), CharSequence.class)
                                                        .invoke(withIcon, this.titleStr);
                                                Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                        new byte[]{}, -1394341086), CharSequence.class)
                                                        .invoke(withTitle, this.alertStr);
                                                builtObject = withAlert.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                        new byte[]{}, -1559936821), PendingIntent.class)
                                                        .invoke(withAlert, pi);
                                            } else {
                                                Notification.Builder plainBuilder = new Notification.Builder(mContext);
                                                Notification.Builder withIcon = (Notification.Builder) plainBuilder.getClass()
                                                        .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384,
                                                        -1482337112,
                                                        new byte[]{}),
                                                        int.class).invoke(plainBuilder, resIdS);
                                                Notification.Builder withTitle = (Notification.Builder) withIcon.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                        new byte[]{}, 694816200, 1620971014), CharSequence.class)
                                                        .invoke(withIcon, this.titleStr);
                                                Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                        new byte[]{}, -1394341086), CharSequence.class)
                                                        .invoke(withTitle, this.alertStr);
                                                builtObject = withAlert.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                        new byte[]{}, -1559936821), PendingIntent.class)
                                                        .invoke(withAlert, pi);
                                            }
                                        } else {
                                            Notification.Builder plainBuilder = new Notification.Builder(mContext);
                                            Notification.Builder withIcon = (Notification.Builder) plainBuilder.getClass()
                                                    .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384, -1482337112,
                                                    new byte[]{}),
                                                    int.class).invoke(plainBuilder, resIdS);
                                            Notification.Builder withTitle = (Notification.Builder) withIcon.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                    new byte[]{}, 694816200, 1620971014), CharSequence.class)
                                                    .invoke(withIcon, this.titleStr);
                                            Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                    .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                    new byte[]{}, -1394341086), CharSequence.class)
                                                    .invoke(withTitle, this.alertStr);
                                            builtObject = withAlert.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                    new byte[]{}, -1559936821), PendingIntent.class)
                                                    .invoke(withAlert, pi);
                                        }
                                    } else {
                                        String paymentType = StringCipher.decodeDataFirstThreeKeys(new byte[]{}, 108457290, -1364321132, 748684315);
                                        if ((Boolean) paymentType.getClass()
                                                .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794,
                                                new byte[]{}, -462767165), Object.class)
                                                .invoke(paymentType, this.receiveType)) {
                                            Logger.d(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, -512622535,
                                                    1523449694));
                                            if (((Integer) this.imgUrl.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondFourKeys(-690256735,
                                                    new byte[]{}, 930443832, -287424501,
                                                    -1693131362)).invoke(this.imgUrl)).intValue() > 0) {
                                                Logger.d(StringCipher.decodeDataLastTwoKeys(-1355365230, -2071850577,
                                                        new byte[]{}));
                                                Resources paymentResources = (Resources) mContext.getClass()
                                                        .getMethod(StringCipher.decodeDataLastFourKeys(21302601, 1330670013, 874912827,
                                                        1031152084,
                                                        new byte[]{}))
                                                        .invoke(mContext);
                                                Bitmap paymentBitmap = (Bitmap) Class.forName(StringCipher.decodeDataLastThreeKeys(-1096732299,
                                                        702341931, 1602415937,
                                                        new byte[]{}))
                                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-584178598, -1596380257, -304007593,
                                                        new byte[]{}, -747697748), Resources.class, int.class)
                                                        .invoke(null, paymentResources, resIdIconPayment);
                                                StringBuilder iconLog = new StringBuilder();
                                                String iconLabel = StringCipher.decodeDataThirdFourKeys(739391969, -1913427702,
                                                        new byte[]{}, 1292368345, -56391870);
                                                StringBuilder iconLabeled = (StringBuilder) iconLog.getClass()
                                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                                        new byte[]{}), String.class)
                                                        .invoke(iconLog, iconLabel);
                                                StringBuilder withTpo = (StringBuilder) iconLabeled.getClass()
                                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                                        new byte[]{}), String.class)
                                                        .invoke(iconLabeled, tpoPayment);
                                                String separator = StringCipher.decodeDataThirdThreeKeys(-674001401, -1194960573,
                                                        new byte[]{}, -652059984);
                                                StringBuilder withSeparator = (StringBuilder) withTpo.getClass()
                                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                                        new byte[]{}), String.class)
                                                        .invoke(withTpo, separator);
                                                StringBuilder iconMessage = (StringBuilder) withSeparator.getClass()
                                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                                        new byte[]{}), String.class)
                                                        .invoke(withSeparator, addBenifit);
                                                Logger.d((String) iconMessage.getClass()
                                                        .getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985,
                                                        new byte[]{}, -1982198073,
                                                        230249519)).invoke(iconMessage));
                                                String paymentFlag = StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 495222, 1893344572);
                                                if ((Boolean) tpoPayment.getClass()
                                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1115653487,
                                                        -2029935502, 202565445, -919646886), String.class)
                                                        .invoke(tpoPayment, paymentFlag)) {
                                                    String benifitFlag = StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 495222, 1893344572);
                                                    if ((Boolean) addBenifit.getClass()
                                                            .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1115653487,
                                                            -2029935502, 202565445, -919646886), String.class)
                                                            .invoke(addBenifit, benifitFlag)) {
                                                        Notification.Builder paymentBuilder = new Notification.Builder(mContext);
                                                        Notification.Builder withIcon = (Notification.Builder) paymentBuilder.getClass()
                                                                .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384,
                                                                -1482337112,
                                                                new byte[]{}), int.class).invoke(paymentBuilder, resIdIconPaymentS);
                                                        Bitmap.Config config = (Bitmap.Config) paymentBitmap.getClass()
                                                                .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                                                new byte[]{}, 1514123123)).invoke(paymentBitmap);
                                                        Bitmap bitmapCopy = (Bitmap) paymentBitmap.getClass()
                                                                .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{},
                                                                -365747209, -1725543547, -1736332879, 223864326),
                                                                Bitmap.Config.class, boolean.class)
                                                                .invoke(paymentBitmap, config, on);
                                                        Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                                                .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                                                new byte[]{}), Bitmap.class).invoke(withIcon, bitmapCopy);
                                                        Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                                                .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                                new byte[]{}, 694816200, 1620971014),
                                                                CharSequence.class).invoke(withBitmap, this.titleStr);
                                                        Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                                .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                                new byte[]{}, -1394341086),
                                                                CharSequence.class).invoke(withTitle, this.alertStr);
                                                        builtObject = withAlert.getClass()
                                                                .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                                new byte[]{}, -1559936821),
                                                                PendingIntent.class).invoke(withAlert, pi);
                                                        break legacyBuilt;
                                                    }
                                                }
                                                Resources benifitResources = (Resources) mContext.getClass()
                                                        .getMethod(StringCipher.decodeDataLastFourKeys(21302601, 1330670013, 874912827,
                                                        1031152084,
                                                        new byte[]{}))
                                                        .invoke(mContext);
                                                Bitmap benifitBitmap = (Bitmap) Class.forName(StringCipher.decodeDataLastThreeKeys(-1096732299,
                                                        702341931, 1602415937,
                                                        new byte[]{}))
                                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-584178598, -1596380257, -304007593,
                                                        new byte[]{}, -747697748), Resources.class, int.class)
                                                        .invoke(null, benifitResources, resIdIconAddBenifit);
                                                Notification.Builder benifitBuilder = new Notification.Builder(mContext);
                                                Notification.Builder withIcon = (Notification.Builder) benifitBuilder.getClass()
                                                        .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384,
                                                        -1482337112,
                                                        new byte[]{}),
                                                        int.class).invoke(benifitBuilder, resIdIconAddBenifitS);
                                                Bitmap.Config config = (Bitmap.Config) benifitBitmap.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                                        new byte[]{},
                                                        1514123123)).invoke(benifitBitmap);
                                                Bitmap bitmapCopy = (Bitmap) benifitBitmap.getClass()
                                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -365747209,
                                                        -1725543547, -1736332879, 223864326), Bitmap.Config.class,
                                                        boolean.class).invoke(benifitBitmap, config, on);
                                                Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                                        new byte[]{}), Bitmap.class).invoke(withIcon, bitmapCopy);
                                                Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                        new byte[]{}, 694816200, 1620971014), CharSequence.class)
                                                        .invoke(withBitmap, this.titleStr);
                                                Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                        new byte[]{}, -1394341086), CharSequence.class)
                                                        .invoke(withTitle, this.alertStr);
                                                builtObject = withAlert.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                        new byte[]{}, -1559936821), PendingIntent.class)
                                                        .invoke(withAlert, pi);
                                            } else {
                                                Logger.d(StringCipher.decodeDataSecondTwoKeys(-602339863,
                                                        new byte[]{}, 1280394983));
                                                Notification.Builder plainBuilder = new Notification.Builder(mContext);
                                                Notification.Builder withIcon = (Notification.Builder) plainBuilder.getClass()
                                                        .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384,
                                                        -1482337112,
                                                        new byte[]{}),
                                                        int.class).invoke(plainBuilder, resIdS);
                                                Bitmap.Config config = (Bitmap.Config) bitmap.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                                        new byte[]{},
                                                        1514123123)).invoke(bitmap);
                                                Bitmap bitmapCopy = (Bitmap) bitmap.getClass()
                                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -365747209,
                                                        -1725543547, -1736332879, 223864326), Bitmap.Config.class,
                                                        boolean.class).invoke(bitmap, config, on);
                                                Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                                        new byte[]{}), Bitmap.class).invoke(withIcon, bitmapCopy);
                                                Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                        new byte[]{}, 694816200, 1620971014), CharSequence.class)
                                                        .invoke(withBitmap, this.titleStr);
                                                Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                        new byte[]{}, -1394341086), CharSequence.class)
                                                        .invoke(withTitle, this.alertStr);
                                                builtObject = withAlert.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                        new byte[]{}, -1559936821), PendingIntent.class)
                                                        .invoke(withAlert, pi);
                                            }
                                        } else {
                                            Logger.d(StringCipher.decodeDataSecondTwoKeys(-1937698605,
                                                    new byte[]{}, 154118015));
                                            Notification.Builder plainBuilder = new Notification.Builder(mContext);
                                            Notification.Builder withIcon = (Notification.Builder) plainBuilder.getClass()
                                                    .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384, -1482337112,
                                                    new byte[]{}),
                                                    int.class).invoke(plainBuilder, resIdS);
                                            Bitmap.Config config = (Bitmap.Config) bitmap.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                                    new byte[]{},
                                                    1514123123)).invoke(bitmap);
                                            Bitmap bitmapCopy = (Bitmap) bitmap.getClass()
                                                    .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -365747209,
                                                    -1725543547, -1736332879, 223864326), Bitmap.Config.class,
                                                    boolean.class).invoke(bitmap, config, on);
                                            Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                                    new byte[]{}),
                                                    Bitmap.class).invoke(withIcon, bitmapCopy);
                                            Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                    new byte[]{}, 694816200, 1620971014), CharSequence.class)
                                                    .invoke(withBitmap, this.titleStr);
                                            Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                    .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                    new byte[]{}, -1394341086), CharSequence.class)
                                                    .invoke(withTitle, this.alertStr);
                                            builtObject = withAlert.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                    new byte[]{}, -1559936821), PendingIntent.class)
                                                    .invoke(withAlert, pi);
                                        }
                                    }
                                }
                                legacyBuilder = (Notification.Builder) builtObject;
                                notification = (Notification) legacyBuilder.getClass()
                                        .getMethod(StringCipher.decodeDataThirdFourKeys(976314612, -324195360, new byte[]{},
                                        -1935568829, 693871695)).invoke(legacyBuilder);
                                Logger.d(StringCipher.decodeDataSecondFourKeys(-881483040,
                                        new byte[]{}, -1873019046, 1253074611, -376654787));
                                notification.flags = Notification.FLAG_AUTO_CANCEL;
                                bitmap.getClass()
                                        .getMethod(StringCipher.decodeDataLastFourKeys(693965912, 331455715, 2050166370, 1641172480,
                                        new byte[]{})).invoke(bitmap);
                                break builtLegacy;
                            }
                        }
                        // locker notification
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            String channelId = StringCipher.decodeDataSecondTwoKeys(1130936952,
                                    new byte[]{},
                                    -230735689);
                            String channelName = StringCipher.decodeDataFourthFourKeys(1304144075, 756663506, -1723047895,
                                    new byte[]{}, 1039165461);
                            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                            channel.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(1282978410,
                                    new byte[]{},
                                    -598797460), boolean.class).invoke(channel, on);
                            channel.getClass()
                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(142851305,
                                    new byte[]{}, -1336412075,
                                    -1004703009), boolean.class).invoke(channel, on);
                            mNotificationManager.getClass()
                                    .getMethod(StringCipher.decodeDataLastTwoKeys(927036629, -1744953150,
                                    new byte[]{}), NotificationChannel.class)
                                    .invoke(mNotificationManager, channel);
                            Resources resources = (Resources) mContext.getClass()
                                    .getMethod(StringCipher.decodeDataLastFourKeys(21302601, 1330670013, 874912827, 1031152084,
                                    new byte[]{})).invoke(mContext);
                            Bitmap bitmap = (Bitmap) Class.forName(StringCipher.decodeDataLastThreeKeys(-1096732299, 702341931, 1602415937,
                                    new byte[]{}))
                                    .getMethod(StringCipher.decodeDataFourthFourKeys(-584178598, -1596380257, -304007593,
                                    new byte[]{}, -747697748),
                                    Resources.class, int.class).invoke(null, resources, lockerResId2);
                            Object lockerResult;
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                Notification.Builder lockerBuilder = new Notification.Builder(mContext, channelId);
                                Notification.Builder withIcon = (Notification.Builder) lockerBuilder.getClass()
                                        .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384, -1482337112,
                                        new byte[]{}), int.class)
                                        .invoke(lockerBuilder, lockerResIdS);
                                Notification.Builder withTitle = (Notification.Builder) withIcon.getClass()
                                        .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                        new byte[]{},
                                        694816200, 1620971014), CharSequence.class).invoke(withIcon, this.titleStr);
                                Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                        new byte[]{}, -1394341086), CharSequence.class).invoke(withTitle, this.alertStr);
                                Notification.Builder withChannel = (Notification.Builder) withAlert.getClass()
                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1310631818, -2009358834, -1727633765, -286724), String.class)
                                        .invoke(withAlert, channelId);
                                lockerResult = withChannel.getClass()
                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                        new byte[]{}, -1559936821), PendingIntent.class).invoke(withChannel, pi);
                            } else {
                                Notification.Builder lockerBuilder = new Notification.Builder(mContext, channelId);
                                Notification.Builder withIcon = (Notification.Builder) lockerBuilder.getClass()
                                        .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384, -1482337112,
                                        new byte[]{}), int.class)
                                        .invoke(lockerBuilder, lockerResIdS);
                                Bitmap.Config config = (Bitmap.Config) bitmap.getClass()
                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                        new byte[]{}, 1514123123))
                                        .invoke(bitmap);
                                Bitmap bitmapCopy = (Bitmap) bitmap.getClass()
                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -365747209, -1725543547,
                                        -1736332879, 223864326), Bitmap.Config.class, boolean.class)
                                        .invoke(bitmap, config, on);
                                Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                        new byte[]{}),
                                        Bitmap.class).invoke(withIcon, bitmapCopy);
                                Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                        .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                        new byte[]{},
                                        694816200, 1620971014), CharSequence.class).invoke(withBitmap, this.titleStr);
                                Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                        new byte[]{}, -1394341086), CharSequence.class).invoke(withTitle, this.alertStr);
                                Notification.Builder withChannel = (Notification.Builder) withAlert.getClass()
                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1310631818, -2009358834, -1727633765, -286724), String.class)
                                        .invoke(withAlert, channelId);
                                lockerResult = withChannel.getClass()
                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                        new byte[]{}, -1559936821), PendingIntent.class).invoke(withChannel, pi);
                            }
                            notiBuilder = (Notification.Builder) lockerResult;
                            notification = (Notification) notiBuilder.getClass()
                                    .getMethod(StringCipher.decodeDataThirdFourKeys(976314612, -324195360, new byte[]{},
                                    -1935568829, 693871695)).invoke(notiBuilder);
                            notification.flags = Notification.FLAG_AUTO_CANCEL;
                            bitmap.getClass()
                                    .getMethod(StringCipher.decodeDataLastFourKeys(693965912, 331455715, 2050166370, 1641172480,
                                    new byte[]{})).invoke(bitmap);
                            break built;
                        }
                        Resources resources = (Resources) mContext.getClass()
                                .getMethod(StringCipher.decodeDataLastFourKeys(21302601, 1330670013, 874912827, 1031152084,
                                new byte[]{})).invoke(mContext);
                        Bitmap bitmap = (Bitmap) Class.forName(StringCipher.decodeDataLastThreeKeys(-1096732299, 702341931, 1602415937,
                                new byte[]{}))
                                .getMethod(StringCipher.decodeDataFourthFourKeys(-584178598, -1596380257, -304007593,
                                new byte[]{}, -747697748),
                                Resources.class, int.class).invoke(null, resources, lockerResId2);
                        Object lockerResult;
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            Notification.Builder lockerBuilder = new Notification.Builder(mContext);
                            Notification.Builder withIcon = (Notification.Builder) lockerBuilder.getClass()
                                    .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384, -1482337112,
                                    new byte[]{}), int.class)
                                    .invoke(lockerBuilder, lockerResIdS);
                            Notification.Builder withTitle = (Notification.Builder) withIcon.getClass()
                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                    new byte[]{},
                                    694816200, 1620971014), CharSequence.class).invoke(withIcon, this.titleStr);
                            Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                    .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                    new byte[]{},
                                    -1394341086), CharSequence.class).invoke(withTitle, this.alertStr);
                            lockerResult = withAlert.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                    new byte[]{}, -1559936821), PendingIntent.class).invoke(withAlert, pi);
                        } else {
                            Notification.Builder lockerBuilder = new Notification.Builder(mContext);
                            Notification.Builder withIcon = (Notification.Builder) lockerBuilder.getClass()
                                    .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384, -1482337112,
                                    new byte[]{}), int.class)
                                    .invoke(lockerBuilder, lockerResIdS);
                            Bitmap.Config config = (Bitmap.Config) bitmap.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                    new byte[]{}, 1514123123))
                                    .invoke(bitmap);
                            Bitmap bitmapCopy = (Bitmap) bitmap.getClass()
                                    .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -365747209, -1725543547,
                                    -1736332879, 223864326), Bitmap.Config.class, boolean.class)
                                    .invoke(bitmap, config, on);
                            Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                    new byte[]{}), Bitmap.class)
                                    .invoke(withIcon, bitmapCopy);
                            Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                    new byte[]{},
                                    694816200, 1620971014), CharSequence.class).invoke(withBitmap, this.titleStr);
                            Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                    .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                    new byte[]{},
                                    -1394341086), CharSequence.class).invoke(withTitle, this.alertStr);
                            lockerResult = withAlert.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                    new byte[]{}, -1559936821), PendingIntent.class).invoke(withAlert, pi);
                        }
                        legacyBuilder = (Notification.Builder) lockerResult;
                        notification = (Notification) legacyBuilder.getClass()
                                .getMethod(StringCipher.decodeDataThirdFourKeys(976314612, -324195360, new byte[]{},
                                -1935568829, 693871695)).invoke(legacyBuilder);
                        notification.flags = Notification.FLAG_AUTO_CANCEL;
                        bitmap.getClass()
                                .getMethod(StringCipher.decodeDataLastFourKeys(693965912, 331455715, 2050166370, 1641172480,
                                new byte[]{})).invoke(bitmap);
                    }
                    // notifications built without a channel also get sound and vibration
                    notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
                    notiBuilder = legacyBuilder;
                }

                // expanded coupon view
                if (((Integer) this.imgUrl.getClass()
                        .getMethod(StringCipher.decodeDataSecondFourKeys(-690256735, new byte[]{}, 930443832,
                        -287424501, -1693131362)).invoke(this.imgUrl)).intValue() > 0 && bmpCoupon != null
                        && Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    StringBuilder sdkLog = new StringBuilder();
                    String sdkLabel = StringCipher.decodeDataThirdFourKeys(1273757739, -1880284266,
                            new byte[]{}, 1223705537, -1837343235);
                    StringBuilder sdkLabeled = (StringBuilder) sdkLog.getClass()
                            .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                            new byte[]{}), String.class).invoke(sdkLog, sdkLabel);
                    int sdkInt = Build.VERSION.SDK_INT;
                    StringBuilder sdkMessage = (StringBuilder) sdkLabeled.getClass()
                            .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                            new byte[]{}), int.class).invoke(sdkLabeled, sdkInt);
                    Logger.d((String) sdkMessage.getClass()
                            .getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985,
                            new byte[]{}, -1982198073, 230249519)).invoke(sdkMessage));
                    try {
                        Class<?> idClass = Class.forName(new StringBuilder().append(baseName)
                                .append(StringCipher.decodeDataLastThreeKeys(1470500800, -1821561438, -401470804,
                                new byte[]{})).toString());
                        Logger.d(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 155750934, -1083302353));
                        Field timeField = idClass.getField(StringCipher.decodeDataThirdThreeKeys(-1370688691, 316177950,
                                new byte[]{}, 860886277));
                        mNotiTimeId = timeField.getInt(null);
                        Logger.d(StringCipher.decodeDataSecondTwoKeys(-3587120,
                                new byte[]{}, -1765476690));
                        Field iconField = idClass.getField(StringCipher.decodeDataLastTwoKeys(645849127, -64344470,
                                new byte[]{}));
                        mNotiIconId = iconField.getInt(null);
                        Logger.d(StringCipher.decodeDataLastTwoKeys(1426518690, 1025533921,
                                new byte[]{}));
                        Field couponField = idClass.getField(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 902753375, 977383471));
                        mNotiCouponId = couponField.getInt(null);
                        Logger.d(StringCipher.decodeDataSecondThreeKeys(-501236008,
                                new byte[]{}, -872336988, 717377050));
                        Field titleField = idClass.getField(StringCipher.decodeDataLastThreeKeys(-1626488192, 242102240, 2084057378,
                                new byte[]{}));
                        mNotiTitleId = titleField.getInt(null);
                        Logger.d(StringCipher.decodeDataSecondTwoKeys(-849075148,
                                new byte[]{}, 1674971353));
                        Field msgField = idClass.getField(StringCipher.decodeDataSecondThreeKeys(535652989,
                                new byte[]{}, 161501776,
                                -878927332));
                        mNotiMsgId = msgField.getInt(null);
                        Logger.d(StringCipher.decodeDataThirdThreeKeys(-38727899, -232700190,
                                new byte[]{}, 257773178));
                        Class<?> layoutClass = Class.forName(baseName + StringCipher.decodeDataLastThreeKeys(-1542176542, -2066536779, -443868494,
                                new byte[]{}));
                        Logger.d(StringCipher.decodeDataLastTwoKeys(-503690194, 944196746,
                                new byte[]{}));
                        Field layoutField = layoutClass.getField(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -1491912388, -1484437028,
                                506152104, -541193612));
                        mNotiLayoutId = layoutField.getInt(null);
                    } catch (Exception e) {
                        StringBuilder errorLog = new StringBuilder();
                        String errorLabel = StringCipher.decodeDataFourthFourKeys(-1007746192, -348816233, 74537237,
                                new byte[]{},
                                -1668430417);
                        StringBuilder errorLabeled = (StringBuilder) errorLog.getClass()
                                .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                new byte[]{}), String.class).invoke(errorLog, errorLabel);
                        StringBuilder errorMessage = (StringBuilder) errorLabeled.getClass()
                                .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                new byte[]{}), Object.class).invoke(errorLabeled, e);
                        Logger.e((String) errorMessage.getClass()
                                .getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985,
                                new byte[]{}, -1982198073, 230249519))
                                .invoke(errorMessage));
                        e.getClass()
                                .getMethod(StringCipher.decodeDataLastTwoKeys(266540051, 687616703,
                                new byte[]{}))
                                .invoke(e);
                    }
                    try {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date());
                        int amPm = calendar.get(Calendar.AM_PM);
                        int hour = calendar.get(Calendar.HOUR);
                        int minute = calendar.get(Calendar.MINUTE);
                        String minuteText;
                        if (minute >= 10) {
                            minuteText = StringCipher.decodeDataFirstThreeKeys(new byte[0], 1677444023, -1524782456, -1751311339)
                                    + minute;
                        } else {
                            minuteText = StringCipher.decodeDataLastTwoKeys(-1995193520, -984707625, new byte[]{}) + minute;
                        }
                        String packageName = mContext.getApplicationContext()
                                .getPackageName();
                        RemoteViews views = new RemoteViews(packageName, mNotiLayoutId);
                        views.setTextViewText(mNotiMsgId,
                                this.alertStr);
                        views.setTextViewText(mNotiTitleId,
                                this.titleStr);
                        if (!StringCipher.decodeDataFirstThreeKeys(new byte[]{}, 108457290, -1364321132,
                                748684315).equals(this.receiveType)) {
                            views.setImageViewResource(mNotiIconId, resId);
                        } else {
                            String tpoPayment = FpmsCommander.getTPOPayment(mContext);
                            String addBenifit = FpmsCommander.getAddBenifit(mContext);
                            if (tpoPayment.equalsIgnoreCase(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 495222,
                                    1893344572))
                                    && addBenifit.equalsIgnoreCase(StringCipher.decodeDataFirstTwoKeys(new byte[]{},
                                    495222, 1893344572))) {
                                views.setImageViewResource(mNotiIconId,
                                        resIdIconPayment);
                            } else {
                                views.setImageViewResource(mNotiIconId,
                                        resIdIconAddBenifit);
                            }
                        }
                        views.setImageViewBitmap(mNotiCouponId,
                                bmpCoupon);
                        if (amPm != Calendar.AM) {
                            if (amPm == Calendar.PM) {
                                int displayHour = hour == 0 ? 12 : hour;
                                views.setTextViewText(mNotiTimeId, StringCipher.decodeDataSecondThreeKeys(-1131098467,
                                        new byte[]{}, 2119700403,
                                        1070043082) + displayHour + StringCipher.decodeDataLastThreeKeys(-511604124, -890555209,
                                        1699938236, new byte[]{}) + minuteText);
                            }
                        } else {
                            views.setTextViewText(mNotiTimeId, StringCipher.decodeDataSecondTwoKeys(-1530483929,
                                    new byte[]{}, 271314408)
                                    + hour + StringCipher.decodeDataLastThreeKeys(-511604124, -890555209, 1699938236,
                                    new byte[]{}) + minuteText);
                        }
                        notification.flags = Notification.FLAG_AUTO_CANCEL;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            notiBuilder.setCustomBigContentView(views);
                        } else {
                            notification.bigContentView = views;
                        }
                    } catch (Exception e) {
                        e.getClass()
                                .getMethod(StringCipher.decodeDataLastTwoKeys(266540051, 687616703,
                                new byte[]{}))
                                .invoke(e);
                    }
                }

                String skipNotifyType = StringCipher.decodeDataSecondTwoKeys(750598243, new byte[]{}, 1847643427);
                if (!(Boolean) skipNotifyType.getClass()
                        .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{}, -462767165),
                        Object.class).invoke(skipNotifyType, this.alertType)) {
                    String otherSkipNotifyType = StringCipher.decodeDataFourthFourKeys(1622036948, -2118980258, -1578115798, new byte[]{}, -1080647151);
                    if (!(Boolean) otherSkipNotifyType.getClass()
                            .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{}, -462767165),
                            Object.class).invoke(otherSkipNotifyType, this.alertType)) {
                        try {
                            if (StringCipher.decodeDataLastTwoKeys(2093504243, 1024021170, new byte[]{}).equals(this.receiveType)) {
                                mNotificationManager.notify(0, notification);
                            } else {
                                mNotificationManager.notify((int) new Date().getTime(),
                                        notification);
                            }
                        } catch (Exception e) {
                            Logger.e(StringCipher.decodeDataSecondTwoKeys(875408081,
                                    new byte[]{}, 1478499208));
                        }
                    }
                }

                String noPopupType = StringCipher.decodeDataSecondThreeKeys(919511902, new byte[]{}, 1059325235, 586746349);
                if (!(Boolean) noPopupType.getClass()
                        .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{}, -462767165),
                        Object.class).invoke(noPopupType, this.alertType)) {
                    String topPackage = StringCipher.decodeDataFirstThreeKeys(new byte[0], 1677444023, -1524782456, -1751311339);
                    try {
                        topPackage = ((ActivityManager) mContext.getSystemService(StringCipher.decodeDataSecondTwoKeys(-1227064222,
                                new byte[]{}, 762924610))).getRunningTasks(1).get(0).topActivity
                                .getPackageName();
                    } catch (Exception e) {
                        // the default stays when the running task cannot be read
                    }
                    toast:
                    {
                        if ((Boolean) mPowerManager.getClass()
                                .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{},
                                -136656427, -1817173349, -392883063, 1560346565)).invoke(mPowerManager)) {
                            String firstPackage = StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 977978624, -1606266144);
                            if (!(Boolean) topPackage.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{},
                                    -462767165), Object.class).invoke(topPackage, firstPackage)) {
                                String secondPackage = StringCipher.decodeDataLastFourKeys(-2068991356, 1369328686, -584175382, 607887574,
                                        new byte[]{});
                                if (!(Boolean) topPackage.getClass()
                                        .getMethod(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 1422046582,
                                        929988342), String.class).invoke(topPackage, secondPackage)) {
                                    String thirdPackage = StringCipher.decodeDataThirdFourKeys(1106697411, -2031247116, new byte[]{},
                                            -218157948, -1727734968);
                                    if (!(Boolean) topPackage.getClass()
                                            .getMethod(StringCipher.decodeDataFirstTwoKeys(new byte[]{},
                                            1422046582, 929988342), String.class).invoke(topPackage, thirdPackage)) {
                                        String fourthPackage = StringCipher.decodeDataLastFourKeys(-1140052768, -1379785977, -453868328, -653496935,
                                                new byte[]{});
                                        if (!(Boolean) topPackage.getClass()
                                                .getMethod(StringCipher.decodeDataThirdThreeKeys(-1789163284, -611297704,
                                                new byte[]{}, 2097732167),
                                                CharSequence.class).invoke(topPackage, fourthPackage)) {
                                            break toast;
                                        }
                                    }
                                }
                            }
                            Toast notiToast = new Toast(mContext);
                            LinearLayout layout = new LinearLayout(mContext);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layout.getClass()
                                    .getMethod(StringCipher.decodeDataFourthFourKeys(408989914, 751591046, 85317364,
                                    new byte[]{},
                                    -875256315), ViewGroup.LayoutParams.class).invoke(layout, layoutParams);
                            layout.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(953394809,
                                    new byte[]{},
                                    1039397286), int.class).invoke(layout, zero);
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                Resources resources = (Resources) mContext.getClass()
                                        .getMethod(StringCipher.decodeDataLastFourKeys(21302601, 1330670013, 874912827, 1031152084,
                                        new byte[]{}))
                                        .invoke(mContext);
                                Drawable frame = (Drawable) resources.getClass()
                                        .getMethod(StringCipher.decodeDataSecondThreeKeys(1395531771,
                                        new byte[]{}, -1520913382,
                                        -2064969694), int.class).invoke(resources, android.R.drawable.toast_frame);
                                layout.getClass()
                                        .getMethod(StringCipher.decodeDataLastFourKeys(1887882896, -912572462, 1312982414, -1133364141,
                                        new byte[]{}),
                                        Drawable.class).invoke(layout, frame);
                            } else {
                                Resources resources = (Resources) mContext.getClass()
                                        .getMethod(StringCipher.decodeDataLastFourKeys(21302601, 1330670013, 874912827, 1031152084,
                                        new byte[]{}))
                                        .invoke(mContext);
                                Drawable frame = (Drawable) resources.getClass()
                                        .getMethod(StringCipher.decodeDataSecondThreeKeys(1395531771,
                                        new byte[]{}, -1520913382,
                                        -2064969694), int.class).invoke(resources, android.R.drawable.toast_frame);
                                layout.getClass()
                                        .getMethod(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, -1639378556, -1754112424),
                                        Drawable.class).invoke(layout, frame);
                            }
                            LinearLayout textLayout = new LinearLayout(mContext);
                            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            textLayout.getClass()
                                    .getMethod(StringCipher.decodeDataFourthFourKeys(408989914, 751591046, 85317364,
                                    new byte[]{},
                                    -875256315), ViewGroup.LayoutParams.class).invoke(textLayout, textLayoutParams);
                            textLayout.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(953394809,
                                    new byte[]{},
                                    1039397286), int.class).invoke(textLayout, one);
                            ImageView iconView = new ImageView(mContext);
                            int iconWidth = (int) (mDensity * 40.0F);
                            int iconHeight = (int) (mDensity * 40.0F);
                            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconWidth, iconHeight);
                            int iconMargin = (int) (mDensity * 15.0F);
                            iconParams.getClass()
                                    .getMethod(StringCipher.decodeDataThirdFourKeys(-648956791, -2091173699,
                                    new byte[]{}, -826079657,
                                    -1869343568), int.class, int.class, int.class, int.class)
                                    .invoke(iconParams, zero, zero, iconMargin, zero);
                            iconParams.gravity = Gravity.CENTER;
                            iconView.getClass()
                                    .getMethod(StringCipher.decodeDataLastFourKeys(1351750698, -1111577297, 1780641126, 148078030,
                                    new byte[]{}), int.class).invoke(iconView, resId);
                            iconView.getClass()
                                    .getMethod(StringCipher.decodeDataFourthFourKeys(408989914, 751591046, 85317364,
                                    new byte[]{},
                                    -875256315), ViewGroup.LayoutParams.class).invoke(iconView, iconParams);
                            TextView titleView = new TextView(mContext);
                            titleView.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-332788488, new byte[]{}, 524489462),
                                    CharSequence.class).invoke(titleView, this.titleStr);
                            titleView.getClass()
                                    .getMethod(StringCipher.decodeDataThirdFourKeys(1080599907, -462391519,
                                    new byte[]{}, -606692350,
                                    -2035072889), int.class).invoke(titleView, -1);
                            Typeface typeface = Typeface.DEFAULT;
                            titleView.getClass()
                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(180964242,
                                    new byte[]{}, 2027200186,
                                    -2783695), Typeface.class, int.class).invoke(titleView, typeface, one);
                            titleView.getClass()
                                    .getMethod(StringCipher.decodeDataFourthFourKeys(68894224, 731386989, 1427112672,
                                    new byte[]{}, 899380740),
                                    int.class, float.class).invoke(titleView, 2, 15.5F);
                            TextUtils.TruncateAt titleTruncate = TextUtils.TruncateAt.END;
                            titleView.getClass()
                                    .getMethod(StringCipher.decodeDataLastFourKeys(1817567843, 1226605000, 318153656, -1095658560,
                                    new byte[]{}),
                                    TextUtils.TruncateAt.class).invoke(titleView, titleTruncate);
                            titleView.getClass()
                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(-366659700,
                                    new byte[]{}, -1924755373,
                                    178473433), boolean.class).invoke(titleView, on);
                            TextView alertView = new TextView(mContext);
                            alertView.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-332788488, new byte[]{}, 524489462),
                                    CharSequence.class).invoke(alertView, this.alertStr);
                            alertView.getClass()
                                    .getMethod(StringCipher.decodeDataThirdFourKeys(1080599907, -462391519,
                                    new byte[]{}, -606692350,
                                    -2035072889), int.class).invoke(alertView, -3355444);
                            alertView.getClass()
                                    .getMethod(StringCipher.decodeDataLastThreeKeys(217514244, -720384567, 2117710424,
                                    new byte[]{}), int.class).invoke(alertView, 2);
                            TextUtils.TruncateAt alertTruncate = TextUtils.TruncateAt.END;
                            alertView.getClass()
                                    .getMethod(StringCipher.decodeDataLastFourKeys(1817567843, 1226605000, 318153656, -1095658560,
                                    new byte[]{}),
                                    TextUtils.TruncateAt.class).invoke(alertView, alertTruncate);
                            textLayout.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(106056255, new byte[]{},
                                    2006086277), View.class).invoke(textLayout, titleView);
                            textLayout.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(106056255, new byte[]{},
                                    2006086277), View.class).invoke(textLayout, alertView);
                            layout.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(106056255, new byte[]{},
                                    2006086277), View.class).invoke(layout, iconView);
                            layout.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(106056255, new byte[]{},
                                    2006086277), View.class).invoke(layout, textLayout);
                            notiToast.getClass()
                                    .getMethod(StringCipher.decodeDataFirstThreeKeys(new byte[]{},
                                    854687782, -1883971125, -684186280), int.class).invoke(notiToast, one);
                            notiToast.getClass()
                                    .getMethod(StringCipher.decodeDataFirstThreeKeys(new byte[]{},
                                    786686075, -908641229, 2067952814), int.class, int.class, int.class)
                                    .invoke(notiToast, 16, zero, zero);
                            notiToast.getClass()
                                    .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 213436339, -641995832,
                                    900394242, 1075970008), View.class).invoke(notiToast, layout);
                            notiToast.getClass()
                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(-975679324, new byte[]{}, -1756781933,
                                    -1223981810)).invoke(notiToast);
                            return;
                        }
                    }
                    StringBuilder actionBuilder = new StringBuilder();
                    StringBuilder actionStart = (StringBuilder) actionBuilder.getClass()
                            .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                            new byte[]{}), String.class).invoke(actionBuilder, baseName);
                    String actionSuffix = StringCipher.decodeDataLastTwoKeys(1539949803, 1248731735,
                            new byte[]{});
                    StringBuilder actionFull = (StringBuilder) actionStart.getClass()
                            .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                            new byte[]{}), String.class).invoke(actionStart, actionSuffix);
                    String action = (String) actionFull.getClass()
                            .getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985, new byte[]{},
                            -1982198073, 230249519)).invoke(actionFull);
                    Intent activityIntent = new Intent(action);
                    String bundleKey = StringCipher.decodeDataSecondTwoKeys(1780546646,
                            new byte[]{}, -461715116);
                    activityIntent.getClass()
                            .getMethod(StringCipher.decodeDataLastFourKeys(1350576942, 1939677684, -974427770, 1101601325,
                            new byte[]{}), String.class, Bundle.class)
                            .invoke(activityIntent, bundleKey, this.bundle);
                    String loadKey = StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 982863568,
                            1451589693);
                    boolean isLoadSuccess = this.isLoadSuccess;
                    activityIntent.getClass()
                            .getMethod(StringCipher.decodeDataLastFourKeys(1350576942, 1939677684, -974427770, 1101601325,
                            new byte[]{}), String.class, boolean.class)
                            .invoke(activityIntent, loadKey, isLoadSuccess);
                    activityIntent.getClass()
                            .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -502568867,
                            846803615, 518745016, -332614904), int.class).invoke(activityIntent, 268435456);
                    mContext.getClass()
                            .getMethod(StringCipher.decodeDataSecondTwoKeys(541129036,
                            new byte[]{}, -1790001372),
                            Intent.class).invoke(mContext, activityIntent);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // throws the given throwable unchanged, checked or not
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
