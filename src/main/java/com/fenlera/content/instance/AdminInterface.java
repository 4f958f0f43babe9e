/*
 * Builds parameter maps for admin-server requests, sends them over HTTP and turns the JSON replies
 * into result objects for two listener interfaces. A public requestXxx method fills an
 * AdminRequestData or TotalBannerRequest. One of the two getParamMap overloads turns that request,
 * plus member, Tmoney and device data, into a HashMap. A private request overload then hands the
 * map to a new ResponseHandler with a command key and a server path. ResponseHandler.handleData
 * parses the body with Gson, stores some AdminResult replies in AdminResultPrefs and passes
 * results, or a -101 error, to whichever listener is set. Listeners are plain fields, so one must
 * be set before a reply arrives to receive it.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenlera.R;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.TotalBannerRequest;
import com.fenlera.dto.TotalBannerResult;
import com.fenlera.ota.executer.HttpConnection;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import unnamed.AdminResultPrefs;
import unnamed.AppHelper;
import unnamed.DeviceInfoProvider;
import com.fenlera.preferences.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import unnamed.StringHelper;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import unnamed.ViewHelper;

public class AdminInterface {

    /**
     * Tag for every ReflectiveLogger call made here; the inner ResponseHandler reads it through
     * AdminInterface.this because it logs on behalf of this object.
     */
    private final String TAG = AdminInterface.class.getSimpleName();

    public static final String SUCCESS = StringCipher.decryptBytes8(new byte[]{},
            -767866737,
            -1463833708,
            212717370,
            736340760);
    public static final String FAILURE_9000 = StringCipher.decryptBytes9(244328575,
            new byte[]{},
            -893979624,
            1157928991,
            152743313);
    
    /**
     * Command keys: a caller passes one of these as cmd. getParamMap compares cmd against some of
     * them to choose extra parameters, and getUrl looks the key up in mServerUrl to find its
     * server path.
     */
    public static final String Admin_FRC_LOGO = StringCipher.decryptBytes4(new byte[]{},
            1485721515,
            -1699922374,
            -902625924);
    public static final String Admin_ANTENNA_INFO = StringCipher.decryptBytes3(365305904,
            -1013371527,
            new byte[]{});
    public static final String Admin_APP_CHANNEL = StringCipher.decryptBytes6(-533302512,
            -1915311862,
            new byte[]{},
            504794728);
    public static final String Admin_CARD_INFO = StringCipher.decryptBytes11(723854825, 1204223186, -572915454, new byte[]{},
            1589968992);
    public static final String Admin_MAIN_NOTICE = StringCipher.decryptBytes8(new byte[]{},
            1433311446,
            -1611555052,
            -1434207840,
            7962717);
    public static final String Admin_EVENT_ONE_WIDGET = StringCipher.decryptBytes2(-1602969820,
            new byte[]{},
            1815513246);
    public static final String Admin_BADGE_NEW = StringCipher.decryptBytes9(-1358471359, new byte[]{}, 1942995343, 956373447,
            -950563451);
    public static final String Admin_LOCKER_TMONEY_BANNER = StringCipher.decryptBytes9(-789951866, new byte[]{}, -470190753,
            -1810485751,
            -793868963);
    public static final String Admin_LOCKER_POINT_BANNER = StringCipher.decryptBytes1(new byte[]{},
            1540963203,
            34208823);
    public static final String Admin_MAIN_EVENT = StringCipher.decryptBytes4(new byte[]{},
            628481801,
            1966528761,
            -233150540);
    public static final String Admin_MAIN_EVENT_BANNER = StringCipher.decryptBytes4(new byte[]{},
            -542477688,
            255239122,
            993476450);
    public static final String Admin_SIDE_BANNER = StringCipher.decryptBytes9(1354486671,
            new byte[]{},
            1450083819,
            -1704528701,
            1464283428);
    public static final String Admin_INCOMING_BANNER = StringCipher.decryptBytes9(-329627823,
            new byte[]{},
            1179656329,
            -368937477,
            472990100);
    public static final String Admin_LOCKER_EVENT = StringCipher.decryptBytes1(new byte[]{}, 1493056616, -163960618);
    public static final String Admin_LOCKER_QUICK_SEARCH = StringCipher.decryptBytes3(955502895, 1398253107,
            new byte[]{});
    public static final String Admin_NEW_AD_POPUP_INFO = StringCipher.decryptBytes4(new byte[]{}, -1888405555, 1781487017,
            1988640806);
    public static final String Admin_STATISTICS_DTL_COUNT = StringCipher.decryptBytes5(797502449, new byte[]{}, -971709814,
            1859065807);
    public static final String Admin_MAIN_BANNER_INFO = StringCipher.decryptBytes2(-1835042063, new byte[]{}, 1644416942);
    public static final String Admin_MAIN_BANNER_LIST = StringCipher.decryptBytes9(881904394, new byte[]{}, 825842171,
            -536526208,
            -2022113472);
    public static final String Admin_CHARGE_TOP_BANNER_LIST = StringCipher.decryptBytes8(new byte[]{},
            1723356084,
            -1576791467,
            -782118320,
            -428369929);
    public static final String Admin_CHARGE_BOTTOM_BANNER_LIST = StringCipher.decryptBytes1(new byte[]{},
            -175689311,
            -1555410230);
    public static final String Admin_MAIN_BANNER_ALL = StringCipher.decryptBytes8(new byte[]{},
            -1689893126,
            -71037395,
            -467524479,
            -1952685180);

    public static final String Admin_TPO_POLLING = StringCipher.decryptBytes8(new byte[]{},
            -917413224,
            -373187424,
            52542714,
            890626529);
    public static final String Admin_AD_INSTALLED = StringCipher.decryptBytes9(-4052900, new byte[]{}, -1935303224, 9031984,
            -336732016);
    public static final String Admin_TPO_DATA_SEND = StringCipher.decryptBytes4(new byte[]{}, -1105568779, -1517877151,
            -144724242);

    public static final String Admin_SOLDARIX_USER_CHECK = StringCipher.decryptBytes9(-1087598171, new byte[]{}, -1253057856,
            1186573562,
            398101468);
    public static final String Admin_SOLDARIX_LIVE_CHECK = StringCipher.decryptBytes7(-48150140, 1134423650, -511598185,
            new byte[]{});

    public static final String Admin_HISTORY_EMPTY_BANNER = StringCipher.decryptBytes11(675851147, 1435674840, -1188146359, new byte[]{},
            -10881393);
    public static final String Admin_POSTPAID_BANNER = StringCipher.decryptBytes9(218507761, new byte[]{}, 205482759,
            -1692520912,
            119760382);
    public static final String Admin_TOTAL_BANNER = StringCipher.decryptBytes8(new byte[]{}, -1107163164, 355678140,
            -291767608,
            -1327439134);
    public static final String Admin_TOTAL_ROLLING_BANNER = StringCipher.decryptBytes10(1366351479, -623982037, new byte[]{},
            -1312743140,
            -1071798303);
    /**
     * Built from exactly the same StringCipher arguments as Admin_TOTAL_ROLLING_BANNER above, and
     * the mServerUrl row for those arguments maps to getPathQ.
     */
    public static final String Admin_TOTAL_VIEW_COUNT = StringCipher.decryptBytes10(1366351479, -623982037, new byte[]{},
            -1312743140,
            -1071798303);
    public static final String Admin_TOTAL_HIT_COUNT = StringCipher.decryptBytes12(722523321,
            -139545297,
            -1494859467,
            -713931389,
            new byte[]{});

    public static final String Admin_MAIN_EVENT_LIST = StringCipher.decryptBytes1(new byte[]{},
            -10332984,
            -785413841);
    public static final String Admin_NON_DISCOUNT_BANNER = StringCipher.decryptBytes8(new byte[]{},
            2136550659,
            -1707780368,
            -215108667,
            -1365454026);
    public static final String Admin_MAIN_LIFE_LIST = StringCipher.decryptBytes3(1201422378, -48720091,
            new byte[]{});

    /* 토탈 배너 */
    public static final String Admin_TOTAL_BANNER_ATTEND_LINE = StringCipher.decryptBytes3(246643683, 877764218,
            new byte[]{});
    /**
     * None of the Admin_TOTAL_BANNER_* values is compared anywhere in this class, and none is a
     * key in mServerUrl. They are meaningful only as parameter values, for example as the
     * bnrKndMngNo sent by requestTotalBanner.
     */
    public static final String Admin_TOTAL_BANNER_ATTEND_ROLLING = StringCipher.decryptBytes3(1791100294, -960436645,
            new byte[]{});
    public static final String Admin_TOTAL_BANNER_MAIN = StringCipher.decryptBytes9(28612443, new byte[]{}, -872601793,
            -808580029,
            -1272014237);
    public static final String Admin_TOTAL_BANNER_START_POP = StringCipher.decryptBytes10(519359221, -1096967058,
            new byte[]{},
            -520695305,
            1967752961);
    public static final String Admin_TOTAL_BANNER_FINISH_POP = StringCipher.decryptBytes8(new byte[]{},
            896372149,
            -1651007107,
            -1477817605,
            -1105465411);
    public static final String Admin_TOTAL_BANNER_CHARGE = StringCipher.decryptBytes3(-1520612955, 197979658,
            new byte[]{});
    public static final String Admin_TOTAL_BANNER_TOP_CHARGE = StringCipher.decryptBytes9(-1807597005, new byte[]{},
            -145017043,
            -153137992,
            -559329075);
    public static final String Admin_TOTAL_BANNER_BOTTOM_CHARGE = StringCipher.decryptBytes12(1408248508,
            509146028,
            837977478,
            -189110633,
            new byte[]{});
    public static final String Admin_TOTAL_BANNER_HISTORY = StringCipher.decryptBytes8(new byte[]{},
            172727597,
            -1050689976,
            1516736723,
            2117348783);
    public static final String Admin_TOTAL_BANNER_POST_PAID = StringCipher.decryptBytes7(-580541214, 1753819940, -95010356,
            new byte[]{});
    public static final String Admin_TOTAL_BANNER_SIDE = StringCipher.decryptBytes7(1426238980, 827037309, -840234553,
            new byte[]{});
    public static final String Admin_TOTAL_BANNER_EVENT_TOP = StringCipher.decryptBytes1(new byte[]{}, -1032512457, 1340357627);
    public static final String Admin_TOTAL_BANNER_EVENT_LIST = StringCipher.decryptBytes6(1411059955,
            475643404,
            new byte[]{},
            -1048887037);
    public static final String Admin_TOTAL_BANNER_NEW_AD = StringCipher.decryptBytes12(-317716525, -1640244328, -1195779673, 1498212348,
            new byte[]{});
    public static final String Admin_TOTAL_BANNER_MAIN_EVNET_LIST = StringCipher.decryptBytes6(1597114143,
            536927565,
            new byte[]{},
            693935012);
    public static final String Admin_TOTAL_BANNER_NOT_DISCOUNT = StringCipher.decryptBytes3(246072590, 1214349714,
            new byte[]{});
    /**
     * Takes the same StringCipher arguments as Admin_TOTAL_BANNER_POST_PAID.
     */
    public static final String Admin_TOTAL_BANNER_LOAD_CARD = StringCipher.decryptBytes7(-580541214, 1753819940, -95010356,
            new byte[]{});
    public static final String Admin_TOTAL_BANNER_LIFE = StringCipher.decryptBytes4(new byte[]{}, -1781333018, -1169735890,
            -257138837);
    public static final String Admin_TOTAL_BANNER_MAIN_CARD = StringCipher.decryptBytes8(new byte[]{},
            -1700365569,
            315717398,
            -293001587,
            -1346944837);

    public static final String Admin_TOTAL_BANNER_TOP_CHARGE_FOR_PLATECARD = StringCipher.decryptBytes2(-180442142, new byte[]{},
            -2050252017);
    public static final String Admin_TOTAL_BANNER_CHARGE_FOR_PLATECARD = StringCipher.decryptBytes9(-1328931422, new byte[]{},
            -1903827167,
            -161416884,
            -1268891338);
    public static final String Admin_TOTAL_BANNER_CREDITCARD_CHARGE_FOR_PLATECARD = StringCipher
            .decryptBytes9(18736403,
                    new byte[]{},
                    964312078,
                    698105627,
                    1929033426);

    public static final String Admin_APP_UPDATE = StringCipher.decryptBytes2(-1212882984, new byte[]{}, -400786441);
    public static final String Admin_POINT_MENU_TAB_SHOPPING = StringCipher.decryptBytes2(-417950008,
            new byte[]{},
            -400807893);
    public static final String Admin_POINT_MENU_TAB_POINT_AD = StringCipher.decryptBytes12(-1206121943,
            -66195109,
            -112320553,
            1864641552,
            new byte[]{});

    /**
     * Held for the object's lifetime; it supplies string resources and is handed to each singleton
     * lookup (MemberData, TmoneyData, UrlConfig, ViewHelper, StringHelper, AppHelper,
     * AdminResultPrefs).
     */
    private Context mContext;

    /**
     * Cached once in the constructor and read only by the TotalBannerRequest overload of
     * getParamMap, for the OS string and the string chosen by TmoneyData's resource id.
     */
    private Resources resources;

    /**
     * Source of member id, number, name and phone. These go into the common tail of the
     * AdminRequestData parameters and into parts of the total-banner parameters.
     */
    private MemberData mMemberData;
    /**
     * Supplies the Tmoney key/value pair for the common parameters, the main-banner parameter, and
     * the string resource id used by the total-banner map.
     */
    private TmoneyData mTmoneyData;

    /**
     * Receives parsed AdminResult objects and the -101 error for every command except
     * Admin_TOTAL_BANNER. While it is null, replies are still parsed and stored in
     * AdminResultPrefs but delivered nowhere.
     */
    private OnAdminInterfaceListener mOnAdminInterfaceListener;
    /**
     * Receives TotalBannerResult objects and is the only listener told about failures whose
     * command equals Admin_TOTAL_BANNER.
     */
    private OnAdminTotalInterfaceListener mOnAdmintotalInterfaceListener;

    /**
     * Lookup table for getUrl: each row pairs a command key with a path from UrlConfig. The key
     * column repeats the StringCipher arguments of the matching public constants, so passing those
     * constants finds their row. Both point-menu tab keys map to getPathAo. The table is filled
     * once per instance, so later changes to UrlConfig paths do not reach this object. Commands
     * absent here, such as Admin_MAIN_BANNER_INFO or Admin_MAIN_BANNER_ALL, get a null path from
     * getUrl.
     */
    private String mServerUrl[][] = {
                {StringCipher.decryptBytes4(new byte[]{}, 1485721515, -1699922374, -902625924),
                        getServerConfig().getPathI()},
                {StringCipher.decryptBytes3(365305904, -1013371527, new byte[]{}), getServerConfig().getPathJ()},
                {StringCipher.decryptBytes6(-533302512, -1915311862, new byte[]{}, 504794728),
                        getServerConfig().getPathK()},
                {StringCipher.decryptBytes11(723854825, 1204223186, -572915454, new byte[]{},
                        1589968992),
                        getServerConfig().getPathY()},
                {StringCipher.decryptBytes8(new byte[]{}, 1433311446, -1611555052, -1434207840, 7962717),
                        getServerConfig().getPathL()},
                {StringCipher.decryptBytes2(-1602969820, new byte[]{}, 1815513246), getServerConfig().getPathM()},

                {StringCipher.decryptBytes9(-1358471359, new byte[]{}, 1942995343, 956373447, -950563451),
                        getServerConfig().getPathN()},

                {StringCipher.decryptBytes5(797502449, new byte[]{}, -971709814, 1859065807),
                        getServerConfig().getPathO()},

                {StringCipher.decryptBytes2(-417950008,
                        new byte[]{},
                        -400807893), getServerConfig().getPathAo()},
                {StringCipher.decryptBytes12(-1206121943,
                                -66195109,
                                -112320553,
                                1864641552,
                                new byte[]{}),
                        getServerConfig().getPathAo()},
                //본서비스앱 업데이트  
                {StringCipher.decryptBytes2(-1212882984, new byte[]{}, -400786441),
                        getServerConfig().getPathAq()},

                /* 토탈 배너 */
                {StringCipher.decryptBytes8(new byte[]{}, -1107163164, 355678140, -291767608, -1327439134),
                        getServerConfig().getPathP()},
                {StringCipher.decryptBytes10(1366351479, -623982037, new byte[]{}, -1312743140, -1071798303),
                        getServerConfig().getPathQ()},
                {StringCipher.decryptBytes12(722523321,
                                -139545297,
                                -1494859467,
                                -713931389,
                                new byte[]{}),
                        getServerConfig().getPathR()}
            };

    /**
     * App identifiers grouped for callers; the app-update requests below set their own appId
     * values directly rather than reading these fields.
     */
    public static class AppId {
        public static final String TMONEY = StringCipher.decryptBytes9(-1817319271, new byte[]{}, -616924546, -1601185604,
                -1388050448);
        public static final String SLIDE = StringCipher.decryptBytes8(new byte[]{}, 793090091, 118053142, -237911420,
                1963592246);
    }

    /**
     * Banner-type values for callers; this class never reads them.
     */
    public static class MainBannerType {
        public static final String MAIN_BANNER_TYPE_ROLLING = StringCipher.decryptBytes3(1114086056, -575273646,
                new byte[]{});
        public static final String MAIN_BANNER_TYPE_TOP_ROLLING = StringCipher.decryptBytes6(-1567263696,
                -1602820708,
                new byte[]{},
                1012322005);
        public static final String MAIN_BANNER_TYPE_MAIN_CARD = StringCipher.decryptBytes7(497382156, -1732525320, -2000081677,
                new byte[]{});
    }

    /**
     * Binds the context, then takes the two data singletons and the Resources from it. Every
     * parameter builder depends on these fields, so they must be set before any request method
     * runs.
     */
    public AdminInterface(Context context) {
        this.mContext = context;

        mMemberData = MemberData.getInstance(mContext);
        mTmoneyData = TmoneyData.getInstance(mContext);

        this.resources = mContext.getResources();
    }

    /**
     * Sends a total-banner request. The caller's cmd is not the routing command here: it becomes
     * the bnrKndMngNo field, and the call itself is always routed under the Admin_TOTAL_BANNER
     * arguments to getPathP. For example, requestTotalBanner(Admin_TOTAL_BANNER_SIDE) posts to
     * getPathP with bnrKndMngNo set to that value, and the reply reaches handleData under the
     * total-banner command.
     */
    private void request(String cmd) {
        try {

        // A fresh request object per call, so only bnrKndMngNo is set; getAppId and getBlthSno
        // read in getParamMap come back however TotalBannerRequest initialises them.
        TotalBannerRequest requestData = new TotalBannerRequest();
        requestData.setBnrKndMngNo(cmd);

        HashMap<String, String> param = getParamMap(requestData);
        ReflectiveLogger.logPair(TAG, new StringBuilder().append(StringCipher.decryptBytes6(-696448339, 783763567, new byte[]{}, 853971247))
                .append(param.toString()).toString());

        // The path is read from UrlConfig directly instead of through getUrl, matching the table
        // row for the same command.
        new ResponseHandler().request(StringCipher.decryptBytes8(new byte[]{}, -1107163164, 355678140, -291767608, -1327439134), getServerConfig().getPathP(),
                param,
                HttpConnection.MEDIA_TYPE_MKTP);
        } catch (Throwable thrown) {
            // Lombok's sneakyThrow rethrows the original Throwable unchanged without declaring
            // checked exceptions, so callers see whatever the logger or HTTP layer threw.
            throw lombok.Lombok.sneakyThrow(thrown);
        }
    }

    /**
     * Fetches the UrlConfig singleton on each call instead of caching it; during construction this
     * feeds every path in mServerUrl.
     */
    private UrlConfig getServerConfig() {
        return UrlConfig.getInstance(mContext);
    }

    /**
     * Linear scan of mServerUrl; the first row whose key equals cmd wins, and null is returned
     * when no row matches. TextUtils.equals treats two nulls as equal and otherwise compares with
     * equals, so a null cmd never throws here.
     */
    private String getUrl(String cmd) {

        for (int i = 0; i < mServerUrl.length; i++) {

            String cmdKey = mServerUrl[i][0];

            if (TextUtils.equals(cmdKey, cmd)) {
                return mServerUrl[i][1];
            }
        }

        return null;
    }

    /**
     * Generic send path: logs the command and parameters, then routes by cmd through getUrl. For a
     * command missing from mServerUrl the URL argument is null; for example, an error code passed
     * by requestAdminErrorContentsUsim normally matches no row.
     */
    private void request(HashMap<String, String> param, String cmd) {
        try {

        ReflectiveLogger.logPair(TAG,
                new StringBuilder().append(StringCipher.decryptBytes6(1779534033,
                        -1900039765,
                        new byte[]{},
                        1035150260))
                        .append(cmd).append(StringCipher.decryptBytes10(512284707, -744135318, new byte[]{}, 4756658,
                                152862022))
                        .append(param.toString())
                        .toString());

        new ResponseHandler().request(cmd, getUrl(cmd), param, HttpConnection.MEDIA_TYPE_MKTP);
        } catch (Throwable thrown) {
            throw lombok.Lombok.sneakyThrow(thrown);
        }
    }

    /**
     * Builds the form parameters for an AdminRequestData call. At most one branch adds
     * command-specific entries. Three branches (statistics, point-menu tab, app update) return
     * straight away. All others fall through to six common member and Tmoney entries. A command
     * matching no branch, such as Admin_FRC_LOGO, gets only those six.
     */
    private HashMap<String, String> getParamMap(AdminRequestData requestData, String cmd) {
        try {

        HashMap<String, String> paramMap = new HashMap<String, String>();

        // cmd is dereferenced here first, so a null cmd throws NullPointerException, which the
        // catch rethrows unchanged.
        if (cmd.equals(Admin_ANTENNA_INFO)) {
            paramMap.put(StringCipher.decryptBytes10(-1826873532, 1151126092, new byte[]{}, -491021956,
                    -1623800494),
                    requestData.getMdlNm());
        } else if (cmd.equals(Admin_MAIN_NOTICE)) {

            DeviceInfoProvider deviceInfoProvider = ViewHelper.getInstance(mContext).getDeviceInfo();

            // DeviceInfoProvider methods are called twice: the result with true is used as the map
            // key and the result with false as the value.
            paramMap.put(deviceInfoProvider.getLanguage(true), deviceInfoProvider.getLanguage(false));
            paramMap.put(deviceInfoProvider.getLocaleString(true), deviceInfoProvider.getLocaleString(false));
            // Unlike the language and locale pairs, the region key here is a fixed StringCipher
            // value; only the value comes from getRegionCode(false).
            paramMap.put(StringCipher.decryptBytes9(101263844,
                            new byte[]{},
                            1206874473,
                            -654864648,
                            -194066307),
                    ViewHelper.getInstance(mContext).getDeviceInfo().getRegionCode(false));
        } else if (cmd.equals(Admin_EVENT_ONE_WIDGET)) {

            DeviceInfoProvider deviceInfoProvider = ViewHelper.getInstance(mContext).getDeviceInfo();

            paramMap.put(deviceInfoProvider.getLanguage(true), deviceInfoProvider.getLanguage(false));
            paramMap.put(deviceInfoProvider.getLocaleString(true), deviceInfoProvider.getLocaleString(false));
        } else if (cmd.equals(Admin_BADGE_NEW)) {

            DeviceInfoProvider deviceInfoProvider = ViewHelper.getInstance(mContext).getDeviceInfo();

            paramMap.put(deviceInfoProvider.getLanguage(true), deviceInfoProvider.getLanguage(false));
            paramMap.put(deviceInfoProvider.getLocaleString(true), deviceInfoProvider.getLocaleString(false));
            paramMap.put(StringCipher.decryptBytes9(101263844,
                            new byte[]{},
                            1206874473,
                            -654864648,
                            -194066307),
                    ViewHelper.getInstance(mContext).getDeviceInfo().getRegionCode(false));
        } else if (cmd.equals(Admin_STATISTICS_DTL_COUNT)) {

            // Statistics parameters come from setters called by requestAdminStatisticsDtlCount
            // just before this; a direct requestAdminStatistics call with this command sends
            // whatever the request object already holds.
            paramMap.put(StringCipher.decryptBytes3(551814391,
                            346867786,
                            new byte[]{}),
                    requestData.getBlthTypNm());
            paramMap.put(StringCipher.decryptBytes6(998412685,
                            -796752827,
                            new byte[]{},
                            1137881421),
                    requestData.getBlthSno());
            // Same key arguments as the member-number entry in the total-banner builder; this
            // branch sends only these three entries.
            paramMap.put(StringCipher.decryptBytes11(772811345, -1532116016, 1538442848, new byte[]{},
                    2059008654),
                    mMemberData.getMemberNo());

            // sent without the common member parameters
            return paramMap;
        } else if (Admin_POINT_MENU_TAB_SHOPPING.equals(cmd) || Admin_POINT_MENU_TAB_POINT_AD.equals(cmd)) {

            // Used for both point-menu tabs; the tab index was set by
            // requestAdminPointMenuShoppingTab.
            paramMap.put(StringCipher.decryptBytes3(230882350, -568562730, new byte[]{}),
                    requestData.getShoppingTabIdx());

            // sent without the common member parameters
            return paramMap;
        } else if (Admin_APP_UPDATE.equals(cmd)) {

            // The appId was set by requestAdminAppUpdate or requestAdminAppUpdateForSlide, which
            // is the only difference between those two requests.
            paramMap.put(StringCipher.decryptBytes8(new byte[]{}, -1042440251, -1087510870, 2056392956,
                    -1690542041),
                    requestData.getAppId());
            paramMap.put(StringCipher.decryptBytes8(new byte[]{}, -2058776814, 1660354393, -1761738038,
                    -1113179211),
                    StringCipher.decryptBytes12(-1498129865, -972907735, -1831039905, 1757914420, new byte[]{}));
            // The command key itself is also sent as a parameter value, so the server receives the
            // command both in the routing and in the body.
            paramMap.put(StringCipher.decryptBytes10(1648777354, 393264241, new byte[]{}, 1332764955,
                    -1059532241),
                    Admin_APP_UPDATE);

            // sent without the common member parameters
            return paramMap;
        } else if (cmd.equals(Admin_MAIN_BANNER_INFO) || cmd.equals(Admin_MAIN_BANNER_ALL)) {

            // Admin_MAIN_BANNER_INFO and Admin_MAIN_BANNER_ALL share this parameter set, and
            // neither has a row in mServerUrl.
            DeviceInfoProvider deviceInfoProvider = ViewHelper.getInstance(mContext).getDeviceInfo();

            // Taken from TmoneyData rather than from requestData, so it reflects stored state at
            // the moment of the call.
            paramMap.put(StringCipher.decryptBytes12(-1103636005, 1283362537, -115861244, 596815484,
                    new byte[]{}),
                    mTmoneyData.getMainBannerParam());
            paramMap.put(deviceInfoProvider.getLanguage(true), deviceInfoProvider.getLanguage(false));
            paramMap.put(deviceInfoProvider.getLocaleString(true), deviceInfoProvider.getLocaleString(false));
            paramMap.put(deviceInfoProvider.getRegionCode(true), deviceInfoProvider.getRegionCode(false));
            paramMap.put(deviceInfoProvider.getOsVersion(true), deviceInfoProvider.getOsVersion(false));
            paramMap.put(deviceInfoProvider.getDeviceType(true), deviceInfoProvider.getDeviceType(false));
        }

        // Common tail reached by every command not handled by an early return: member id, member
        // number, Tmoney key and value, member name and phone.
        paramMap.put(StringCipher.decryptBytes1(new byte[]{},
                2126590087,
                -1893924899),
                mMemberData.getMemberId());
        paramMap.put(StringCipher.decryptBytes6(-842385129, -1418106586, new byte[]{},
                        1673576200),
                mMemberData.getMemberNo());
        paramMap.put(StringCipher.decryptBytes6(-1136501270, -1379365946, new byte[]{},
                1812593761), mTmoneyData.getTmoneyKey());
        paramMap.put(StringCipher.decryptBytes3(1551901122, 140136696, new byte[]{}), mTmoneyData.getTmoneyValue());
        paramMap.put(StringCipher.decryptBytes4(new byte[]{}, -1465462639,
                        1909982791,
                        -1765696916),
                mMemberData.getMemberName());
        paramMap.put(StringCipher.decryptBytes4(new byte[]{}, -341729473,
                        -1105684832,
                        715480008),
                mMemberData.getMemberPhone());

        return paramMap;
        } catch (Throwable thrown) {
            throw lombok.Lombok.sneakyThrow(thrown);
        }
    }

    /**
     * Builds the total-banner parameters from the request object, device data, member data and
     * consent state; unlike the other overload it has no branches, so every call sends the same
     * key set.
     */
    private HashMap<String, String> getParamMap(TotalBannerRequest requestData) {
        try {
        HashMap<String, String> paramMap = new HashMap<String, String>();
        DeviceInfoProvider deviceInfoProvider = ViewHelper.getInstance(mContext).getDeviceInfo();
        // Resolved before any put; resources.getString throws Resources.NotFoundException if
        // TmoneyData returns an id that is not a valid string resource, and the catch rethrows it.
        int stringResId = mTmoneyData.getStringResId();

        paramMap.put(StringCipher.decryptBytes7(-1594646095, 550851932, 915586234, new byte[]{}), requestData.getAppId());
        paramMap.put(StringCipher.decryptBytes12(-1010403969,
                        1490560149,
                        1208404048,
                        -114340495,
                        new byte[]{}),
                requestData.getBnrKndMngNo());
        // The OS value comes from an app string resource, not from Build.
        paramMap.put(StringCipher.decryptBytes12(-1803645870,
                        -393003642,
                        -641289779,
                        -1970677510,
                        new byte[]{}),
                resources.getString(R.string.string_os_android));
        // Shares its key arguments with the statistics serial entry in the other builder.
        paramMap.put(StringCipher.decryptBytes6(998412685, -796752827, new byte[]{}, 1137881421),
                requestData.getBlthSno());
        paramMap.put(deviceInfoProvider.getOsVersion(true), deviceInfoProvider.getOsVersion(false));
        paramMap.put(deviceInfoProvider.getLanguage(true), deviceInfoProvider.getLanguage(false));
        paramMap.put(deviceInfoProvider.getRegionCode(true), deviceInfoProvider.getRegionCode(false));
        // Same key arguments as the member-phone entry of the other builder, but here the value is
        // the device region name.
        paramMap.put(StringCipher.decryptBytes4(new byte[]{}, -341729473,
                        -1105684832,
                        715480008),
                deviceInfoProvider.getRegionName());
        // Same key arguments as the member-name entry of the other builder.
        paramMap.put(StringCipher.decryptBytes4(new byte[]{}, -1465462639,
                        1909982791,
                        -1765696916),
                mMemberData.getMemberName());
        paramMap.put(StringCipher.decryptBytes3(700354746, 1385852524, new byte[]{}),
                resources.getString(stringResId));
        paramMap.put(StringCipher.decryptBytes11(772811345, -1532116016, 1538442848, new byte[]{},
                2059008654),
                mMemberData.getMemberNo());

        StringHelper stringHelper = StringHelper.getInstance(mContext);
        paramMap.put(
                StringCipher.decryptBytes10(1191691541,
                        -180033763,
                        new byte[]{},
                        456918349,
                        -1281610439),
                stringHelper.getStringB());
        paramMap.put(
                StringCipher.decryptBytes11(513860051,
                        -1799942335,
                        1946814369,
                        new byte[]{},
                        430905503),
                stringHelper.getStringC());
        // Consent state from AppHelper picks one of two fixed values, so the server gets an
        // explicit value whether or not consent was given.
        paramMap.put(StringCipher.decryptBytes3(533418339, -1813636107, new byte[]{}),
                AppHelper.getInstance(mContext).isConsentGiven() ? StringCipher.decryptBytes3(1033647440,
                        -465541549,
                        new byte[]{}) : StringCipher.decryptBytes8(new byte[]{},
                        -606670237,
                        398677261,
                        1082828431,
                        1544099906));

        return paramMap;
        } catch (Throwable thrown) {
            throw lombok.Lombok.sneakyThrow(thrown);
        }
    }

    /**
     * Public entry for total-banner requests; see request(String) for how cmd becomes bnrKndMngNo.
     */
    public void requestTotalBanner(String cmd) {
        request(cmd);
    }

    /**
     * No getParamMap branch matches this command, so only the six common entries are sent.
     */
    public void requestAdminFrcLogo(AdminRequestData requestData) {
        request(getParamMap(requestData, StringCipher.decryptBytes4(new byte[]{},
                1485721515,
                -1699922374,
                -902625924)),
                StringCipher.decryptBytes4(new byte[]{},
                        1485721515,
                        -1699922374,
                        -902625924));
    }

    /**
     * Writes Build.MODEL into the caller's requestData before the map is built; the object stays
     * modified after the call.
     */
    public void requestAdminAntennaInfo(AdminRequestData requestData) {

        requestData.setMdlNm(Build.MODEL);

        request(getParamMap(requestData, StringCipher.decryptBytes3(365305904, -1013371527, new byte[]{})),
                StringCipher.decryptBytes3(365305904,
                        -1013371527,
                        new byte[]{}));
    }

    /**
     * Sends language and locale plus the common entries.
     */
    public void requestAdminEventOneWidget(AdminRequestData requestData) {
        request(getParamMap(requestData, StringCipher.decryptBytes2(-1602969820, new byte[]{}, 1815513246)),
                StringCipher.decryptBytes2(-1602969820, new byte[]{}, 1815513246));
    }

    /**
     * No branch matches, so only the common entries are sent.
     */
    public void requestAdminCardInfo(AdminRequestData requestData) {
        request(getParamMap(requestData, StringCipher.decryptBytes11(723854825, 1204223186, -572915454, new byte[]{},
                1589968992)),
                StringCipher.decryptBytes11(723854825, 1204223186, -572915454, new byte[]{},
                        1589968992));
    }

    /**
     * No branch matches, so only the common entries are sent.
     */
    public void requestAdminAppChannel(AdminRequestData requestData) {
        request(getParamMap(requestData, StringCipher.decryptBytes6(-533302512, -1915311862, new byte[]{},
                504794728)),
                StringCipher.decryptBytes6(-533302512, -1915311862, new byte[]{}, 504794728));
    }

    /**
     * Sends language, locale and region code plus the common entries.
     */
    public void requestAdminMainNotice(AdminRequestData requestData) {
        request(getParamMap(requestData, StringCipher.decryptBytes8(new byte[]{}, 1433311446, -1611555052,
                -1434207840,
                7962717)),
                StringCipher.decryptBytes8(new byte[]{}, 1433311446, -1611555052, -1434207840, 7962717));
    }

    /**
     * Same extra entries as the main notice (language, locale, region), plus the common entries.
     */
    public void requestAdminNewBadge(AdminRequestData data) {
        request(getParamMap(data,
                StringCipher.decryptBytes9(-1358471359,
                        new byte[]{},
                        1942995343,
                        956373447,
                        -950563451)),
                StringCipher.decryptBytes9(-1358471359,
                        new byte[]{},
                        1942995343,
                        956373447,
                        -950563451));
    }

    /**
     * Stores the two statistics fields on the caller's object, then builds the three-entry map
     * from that branch.
     */
    public void requestAdminStatisticsDtlCount(AdminRequestData data, String blthTypNm, String blthSno) {

        data.setBlthTypNm(blthTypNm);
        data.setBlthSno(blthSno);

        request(getParamMap(data, StringCipher.decryptBytes5(797502449, new byte[]{}, -971709814, 1859065807)),
                StringCipher.decryptBytes5(797502449, new byte[]{}, -971709814, 1859065807));
    }

    /**
     * adminKey must be Admin_POINT_MENU_TAB_SHOPPING or Admin_POINT_MENU_TAB_POINT_AD to reach the
     * tab-index branch; any other key gets a different parameter set and is routed by its own
     * table row.
     */
    public void requestAdminPointMenuShoppingTab(AdminRequestData data, String adminKey, String shoppingTabIdx) {

        data.setShoppingTabIdx(shoppingTabIdx);

        request(getParamMap(data, adminKey), adminKey);
    }

    /**
     * Generic path: the cmd chooses both the parameter branch and the URL row.
     */
    public void requestAdminStatistics(AdminRequestData data, String cmd) {
        request(getParamMap(data, cmd), cmd);
    }

    /**
     * The error code doubles as the command key for both parameter building and URL lookup. An
     * unmatched code gets only the common entries and a null path.
     */
    public void requestAdminErrorContentsUsim(AdminRequestData data, String errorCode) {
        request(getParamMap(data, errorCode), errorCode);
    }

    /**
     * Both update requests share one command and URL; they differ only in the appId written into
     * the caller's object.
     */
    public void requestAdminAppUpdate(AdminRequestData data) {
        data.setAppId(StringCipher.decryptBytes8(new byte[]{}, -491435843, 1343541232, -1840698275, 1678225186));
        request(getParamMap(data, StringCipher.decryptBytes2(-1212882984, new byte[]{}, -400786441)),
                StringCipher.decryptBytes2(-1212882984, new byte[]{}, -400786441));
    }

    public void requestAdminAppUpdateForSlide(AdminRequestData data) {
        data.setAppId(StringCipher.decryptBytes12(-1064124002,
                1094849591,
                -1828687979,
                -1025001211,
                new byte[]{}));
        request(getParamMap(data, StringCipher.decryptBytes2(-1212882984, new byte[]{}, -400786441)),
                StringCipher.decryptBytes2(-1212882984, new byte[]{}, -400786441));
    }

    /**
     * cmd routes through getUrl, so it must be a key in mServerUrl; Admin_TOTAL_BANNER and the two
     * total-count keys have rows. The member id is first written into the caller's request object.
     */
    public void requestTotalStatisticsBannerView(TotalBannerRequest data, String cmd) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        data.setMbrId(mMemberData.getMemberId());

        request(getParamMap(data), cmd);
    }

    /**
     * Called from ResponseHandler.handleData; exceptions thrown by an implementation are caught
     * there and turned into a call to error.
     */
    public interface OnAdminInterfaceListener {

        void onReceivedAdminResult(AdminResult result) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException,
                InvocationTargetException;

        void onReceivedAdminError(int errorCode, String errorDesc) throws ClassNotFoundException,
                IllegalAccessException, NoSuchMethodException,
                InvocationTargetException;
    }

    /**
     * Called only for replies whose command takes the total-banner branch of handleData, and for
     * failures of Admin_TOTAL_BANNER.
     */
    public interface OnAdminTotalInterfaceListener {

        void onReceivedTotalResult(TotalBannerResult result) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException,
                InvocationTargetException;

        void onReceivedTotalError(int errorCode, String errorDesc) throws IllegalAccessException,
                NoSuchMethodException,
                InvocationTargetException;
    }

    /**
     * Replaces any previous listener; passing null stops delivery but not parsing or storage.
     */
    public void setOnAdminInterfaceListener(OnAdminInterfaceListener listener) {
        mOnAdminInterfaceListener = listener;
    }

    /**
     * Replaces any previous total listener; passing null stops delivery of total-banner results
     * and errors.
     */
    public void setOnAdminTotalInterfaceListener(OnAdminTotalInterfaceListener listener) {
        mOnAdmintotalInterfaceListener = listener;
    }

    /**
     * Reports a failed request with code -101 and a message joined from two string resources.
     * Exactly one listener is chosen by command. Admin_TOTAL_BANNER goes only to the total
     * listener; every other command goes only to the admin listener.
     */
    private void error(String cmd, String bannerCode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {

        if (TextUtils.equals(cmd, Admin_TOTAL_BANNER)) {
            if (mOnAdmintotalInterfaceListener != null) {

                String errorStringNetworkServerTypeKscc = mContext.getString(R.string.msg_err_nerwork_server_type_kscc);
                String errorStringNetworkServerFailureCallCenter = mContext.getString(
                        R.string.msg_err_network_server_failure_callcenter);

                mOnAdmintotalInterfaceListener.onReceivedTotalError(-101,
                        new StringBuilder().append(errorStringNetworkServerTypeKscc)
                                .append(errorStringNetworkServerFailureCallCenter)
                                .toString());
            }

            // Returns even when the total listener is null, so a total-banner failure never falls
            // through to the admin listener.
            return;
        }

        if (mOnAdminInterfaceListener != null) {
            String errorStringNetworkServerTypeKscc = mContext.getString(R.string.msg_err_nerwork_server_type_kscc);
            String errorStringNetworkServerFailureCallCenter = mContext.getString(
                    R.string.msg_err_network_server_failure_callcenter);

            mOnAdminInterfaceListener.onReceivedAdminError(-101,
                    new StringBuilder().append(errorStringNetworkServerTypeKscc)
                            .append(errorStringNetworkServerFailureCallCenter)
                            .toString());
        }
    }

    /**
     * One instance per request. HttpConnection supplies the send logic and calls handleData with
     * the reply; the instance reaches the listeners and context through the enclosing
     * AdminInterface.
     */
    private class ResponseHandler extends HttpConnection {

        public ResponseHandler() {
        }

        /**
         * Turns one reply into a listener call. A null body or any Exception raised while parsing,
         * storing or notifying leads to error(command, cmd). Because listener calls sit inside the
         * try, an exception thrown by a listener produces an error callback after its result
         * callback.
         */
        @Override
        public void handleData(String cmd, byte[] body) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException,
                InvocationTargetException {

            // The routing decisions below use the command recorded by HttpConnection, not the cmd
            // parameter, which is only forwarded to error.
            String command = getCMD();

            try {
                if (body != null) {
                    Gson gson = new Gson();

                    // Decodes with the platform default charset, which is UTF-8 on Android.
                    String json = new String(body);

                    ReflectiveLogger.logPair(AdminInterface.this.TAG,
                            new StringBuilder().append(StringCipher.decryptBytes6(402750237,
                                    -431314879,
                                    new byte[]{},
                                    1014285962))
                                    .append(command)
                                    .append(StringCipher.decryptBytes11(2057123555, 1374829996, -1575377359, new byte[]{},
                                            -1155164124))
                                    .append(getUrl())
                                    .toString());
                    ReflectiveLogger.logPair(AdminInterface.this.TAG,
                            new StringBuilder().append(StringCipher.decryptBytes6(402750237,
                                    -431314879,
                                    new byte[]{},
                                    1014285962))
                                    .append(command)
                                    .append(StringCipher.decryptBytes6(517623677,
                                            1453713696,
                                            new byte[]{},
                                            -1180530520))
                                    .append(json)
                                    .toString());

                    // One specific command value selects TotalBannerResult; all other commands are
                    // parsed as AdminResult.
                    if (TextUtils.equals(command, StringCipher.decryptBytes2(1977110399, new byte[]{}, 2001820553))) {
                        // Gson returns null for an empty body, so setCommand then throws
                        // NullPointerException, which the catch turns into an error callback.
                        TotalBannerResult result = gson.fromJson(json, TotalBannerResult.class);
                        // Stamps the command onto the result so a listener shared by several
                        // requests can tell replies apart.
                        result.setCommand(command);

                        if (mOnAdmintotalInterfaceListener != null) {
                            mOnAdmintotalInterfaceListener.onReceivedTotalResult(result);
                        }
                    } else {
                        AdminResult adminResult = gson.fromJson(json, AdminResult.class);
                        adminResult.setCommand(command);

                        // Four command values have their AdminResult stored in AdminResultPrefs
                        // before the listener is notified; each command reaches at most one of
                        // these branches.
                        if (TextUtils.equals(command, StringCipher.decryptBytes7(2051925000,
                                406245361,
                                -18884231,
                                new byte[]{}))) {
                            // Stored only when the parsed status equals 200; other statuses are
                            // still delivered to the listener but not saved.
                            if (Utils.getParseInt(adminResult.getStatus()) == 200) {
                                AdminResultPrefs.getInstance(AdminInterface.this.mContext).saveAuthResult(adminResult);

                            }
                        } else if (TextUtils.equals(command, StringCipher.decryptBytes5(1859544061,
                                new byte[]{},
                                -1440322386,
                                240839465))) {
                            // Stored without any status check, unlike the branch above.
                            AdminResultPrefs.getInstance(AdminInterface.this.mContext).setLatestResult(adminResult);
                        } else if (TextUtils.equals(command, StringCipher.decryptBytes1(new byte[]{}, 792524182, 1492230798))) {
                            AdminResultPrefs.getInstance(AdminInterface.this.mContext).saveDeductionResult(adminResult);
                        } else if (TextUtils.equals(command, StringCipher.decryptBytes3(-2038329719, -888573344, new byte[]{}))) {
                            AdminResultPrefs.getInstance(AdminInterface.this.mContext).setPendingResult(adminResult);
                        }

                        // Reached for every AdminResult, stored or not.
                        if (mOnAdminInterfaceListener != null) {
                            mOnAdminInterfaceListener.onReceivedAdminResult(adminResult);
                        }
                    }
                } else {
                    // A null body is logged with just the command, then reported as a -101 error.
                    ReflectiveLogger.logPair(AdminInterface.this.TAG, command);
                    error(command, cmd);
                }
            } catch (Exception e) {
                ReflectiveLogger.writeLog(AdminInterface.this.TAG,
                        StringCipher.decryptBytes11(-1818010039,
                                -475668586,
                                -1439682141,
                                new byte[]{},
                                847061544));
                ReflectiveLogger.writeLog(AdminInterface.this.TAG, command);
                ReflectiveLogger.writeLog(AdminInterface.this.TAG, ReflectiveLogger.getStackTraceString(e));

                error(command, cmd);
            }
        }
    }

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decode(String text) {
        return unnamed.HiddenToken.of("AdminInterface.decode", text);
    }

    /**
     * Same delegation as decode, differing only in the label passed with the text.
     */
    public static String decodeString(String text) {
        return unnamed.HiddenToken.of("AdminInterface.decodeString", text);
    }

    /**
     * Same delegation as decode, differing only in the label passed with the text.
     */
    public static String xorDecode(String text) {
        return unnamed.HiddenToken.of("AdminInterface.xorDecode", text);
    }
}
