/*
 * Runs as an IntentService that, for each intent, takes the stored card number and the phone line
 * number, encodes both with CryptoHelper and sends them with the SIM serial and app version to a
 * user-check URL. onCreate must run first, because it loads the config singletons and the AQuery
 * instance that onHandleIntent uses. The reply goes to a UserCheckCallback built in the
 * constructor with this service. The service stops itself without sending when either value is
 * missing or malformed.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.content.Intent;

import appiron.UserCheckCallback;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.CryptoHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.dto.CardList;
import com.fenlera.preferences.TmoneyData;

public class UserCheckService extends IntentService {
    private final String tag = UserCheckService.class.getSimpleName();
    private AQuery query;
    private ServerConfig serverConfig;
    private Config config;
    private TmoneyData tmoneyData;
    public AjaxCallback<String> ajaxCallback;

    public UserCheckService() {
        super(UserCheckService.class.getSimpleName());
        this.ajaxCallback = new UserCheckCallback(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.serverConfig = ServerConfig.getInstance(this.getApplicationContext());
        this.config = Config.getInstance(this.getApplicationContext());
        this.tmoneyData = TmoneyData.getInstance(this.getApplicationContext());
        this.query = new AQuery(this.getApplicationContext());
    }

    @Override
    public void onHandleIntent(Intent arg0) {
        LogHelper.d(this.tag, this.tag + GspopJoinInstance.decodeString(""));
        String cardNumber = this.tmoneyData.getCardNumber();
        String encodeCardNumber = "";
        // The card number must be exactly 16 characters and not all zeros; a 15-digit number or
        // "0000000000000000" leaves encodeCardNumber empty.
        if(cardNumber != null && cardNumber.length() == 16 && !"0000000000000000".equals(cardNumber)) {
            encodeCardNumber = CryptoHelper.encode(cardNumber);
        }

        String phoneNumber = DeviceInfoHelper.getLine1NumberLocaleRemove(this.getApplicationContext());
        String encodePhoneNumber = "";
        // The phone number needs at least 10 characters and must differ from the string returned
        // by CardList.decodeString.
        if(phoneNumber != null && phoneNumber.length() >= 10 && !CardList.decodeString("").equals(phoneNumber)) {
            encodePhoneNumber = CryptoHelper.encode(phoneNumber);
        }

        // Both encoded values are required: a missing card stops the service in the else branch
        // and a missing phone stops it in the inner branch, with no request in either case.
        if(encodeCardNumber != null && !"".equals(encodeCardNumber)) {
            if(encodePhoneNumber == null || "".equals(encodePhoneNumber)) {
                this.stopSelf();
                return;
            }
        } else {
            this.stopSelf();
            return;
        }

        // These are static setters, so they change defaults for every AjaxCallback in the process.
        AjaxCallback.setGZip(false);
        AjaxCallback.setTimeout(this.serverConfig.getTimeOut());
        this.ajaxCallback.header(GspopJoinInstance.decodeString(""), "");
        this.ajaxCallback.header(CardList.decodeString(""), GspopJoinInstance.decodeString(""));

        try {
            // Any exception while building the URL or starting the request stops the service.
            String url = (new StringBuilder(this.serverConfig.getTmoneyUserUrl())).append(CardList.decodeString("")).append(GspopJoinInstance.decodeString("")).append(encodePhoneNumber).append(CardList.decodeString("")).append(encodeCardNumber).append(GspopJoinInstance.decodeString("")).append(DeviceInfoHelper.getSimSerialNumberCrypto(this.getApplicationContext())).append(CardList.decodeString("")).append(this.config.getAppVersion(this.getApplicationContext())).toString();
            LogHelper.d(this.tag, this.tag + GspopJoinInstance.decodeString("") + url);
            // ajax is asynchronous, so this method returns before the reply, which ajaxCallback
            // handles.
            this.query.ajax(url, null, String.class, this.ajaxCallback);
        } catch (Exception e) {
            LogHelper.e(this.tag, LogHelper.printStackTraceToString(e));
            this.stopSelf();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static accessors take the instance explicitly, letting code outside the class read the
     * private tmoneyData and tag.
     */
    public static TmoneyData getTmoneyData(UserCheckService service) {
        return service.tmoneyData;
    }

    public static String getTag(UserCheckService service) {
        return service.tag;
    }
}
