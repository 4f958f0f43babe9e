/*
 * Fetches transit-card tag values from the tag server and stores each one in the settings content
 * provider. updateTag builds the request URL and sends it asynchronously through AQuery with a
 * PostpaidTagCallback that holds this instance. That callback can hand a tag list back through the
 * static processTagItems accessor. processTagItems starts one ProviderManagerAsync insert per item
 * and sets pendingCount to the number of items. Each finished insert decrements the count, and
 * when it reaches zero the new tag date is saved and the listener is told of success. A null or
 * empty list reports success at once, and a provider exception reports error code -1.
 */
package com.fenlera.content.instance;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;

import appiron.PostpaidTagCallback;

import com.androidquery.AQuery;
import com.androidquery.callback.AbstractAjaxCallback;
import com.kakao.kakaolink.AppActionBuilder;
import com.soldarix.content.ProviderManagerAsync;
import com.soldarix.content.providermanager.ProviderInsert;
import com.soldarix.content.providermanager.ProviderManager;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.provider.SettingsProviderConstants;
import com.fenlera.dto.TagCheckItem;
import com.fenlera.preferences.TagData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.TpoData;
import com.fenlera.telecom.skt.SEServiceCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * 후불교통카드  TAG 요청 클래스.
 * Tmoney 모듈 타입(후불),(선불)
 *
 */
public class PostpaidTagInstance implements ProviderManagerAsync.OnProviderManagerListener {
    /**
     * logTag
     */
    private final String logTag = PostpaidTagInstance.class.getSimpleName();
    /**
     * context
     */
    private Context context;
    /**
     * tagData
     */
    private TagData tagData;
    /**
     * serverConfig
     */
    private ServerConfig serverConfig;
    /**
     * config
     */
    private Config config;
    /**
     * tpoData
     */
    private TpoData tpoData;
    /**
     * tmoneyData
     */
    private TmoneyData tmoneyData;
    /**
     * aQuery
     */
    private AQuery aQuery;
    /**
     * OnTagListener
     */
    private OnTagListener tagListener;
    /**
     * 임시 참조값
     */
    private final String tagNumberKey = "TagNumber";
    /**
     * tagNumberKey and tagValueKey are the keys under which each item's data goes into its task
     * bundle and is read back in onProviderManagerCreate.
     */
    private final String tagValueKey = "TagValue";
    /**
     * 아직 끝나지 않은 저장 작업 수
     */
    private int pendingCount = 0;

    /**
     * 콜백 클래스에서 사용하는 접근자
     */
    public static String getLogTag(PostpaidTagInstance instance) {
        return instance.logTag;
    }

    /**
     * Accepts a raw List and passes it to the typed private method. The elements must be
     * TagCheckItem instances, or processTagItems fails when it reads them.
     */
    public static void processTagItems(PostpaidTagInstance instance, List tagItems) {
        instance.processTagItems(tagItems);
    }

    /**
     * @param context
     */
    public PostpaidTagInstance(Context context) {
        // Every collaborator except AQuery is a per-context singleton. The constructor only looks
        // them up and sends no request.
        this.context = context;
        this.tagData = TagData.getInstance(this.context);
        this.serverConfig = ServerConfig.getInstance(this.context);
        this.config = Config.getInstance(this.context);
        this.tpoData = TpoData.getInstance(this.context);
        this.tmoneyData = TmoneyData.getInstance(this.context);
        this.aQuery = new AQuery(this.context);
    }

    public void setOnTagListener(OnTagListener tagListener) {
        this.tagListener = tagListener;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 후불교통카드 TAG 값 업데이트 요청
     */
    public void updateTag() {
        LogHelper.d(logTag, logTag + SEServiceCheck.xorDecodeSeService(""));

        try {
            // The URL is built from the tag server base and these values: the platform, the last
            // tag date from TagData, the app version, and encrypted SIM and phone identifiers. The
            // platform is config's postpaid platform when TmoneyData reports the postpaid platform
            // type, and TmoneyData's own platform otherwise.
            String url = serverConfig.getTmoneyAfUrl() + AppActionBuilder.decryptString("")
                    + SEServiceCheck.xorDecodeSeService("")
                    + AppActionBuilder.decryptString("") + (tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POSTPAID) ? config.getPostpaidPlatform() : tmoneyData.getPlatform())
                    + SEServiceCheck.xorDecodeSeService("") + tagData.getTagDt()
                    + AppActionBuilder.decryptString("") + config.getAppVersion(getContext())
                    + SEServiceCheck.xorDecodeSeService("") + DeviceInfoHelper.getSimSerialNumberCrypto(getContext())
                    + AppActionBuilder.decryptString("") + DeviceInfoHelper.getLine1NumberLocaleRemoveCrypto(getContext());

            PostpaidTagCallback cb = new PostpaidTagCallback(this);

            // Both setters are static on AbstractAjaxCallback, so the gzip and timeout settings
            // apply to later AQuery requests too, not only to this one.
            AbstractAjaxCallback.setGZip(false);

            AbstractAjaxCallback.setTimeout(serverConfig.getTimeOut());

            cb.header(SEServiceCheck.xorDecodeSeService(""), "utf-8");
            cb.header(AppActionBuilder.decryptString(""), SEServiceCheck.xorDecodeSeService(""));

            // No parameters are passed, so the request carries only the URL and headers. The call
            // returns at once, and the response goes to the callback.
            aQuery.ajax(url, null, String.class, cb);

        } catch (Exception e) {
            // Any exception while building or sending the request is handled as a null list, which
            // reaches the else branch and reports success. The stack trace is only logged.
            processTagItems((List<TagCheckItem>) null);
            LogHelper.e(logTag, LogHelper.printStackTraceToString(e));
        }
    }

    /**
     * 후불교통카드 TAG 리스트 프로세스.
     *
     * @param tagItems
     */
    private void processTagItems(List<TagCheckItem> tagItems) {
        LogHelper.d(logTag, logTag + AppActionBuilder.decryptString("") + tagItems);
        if (tagItems != null) {
            LogHelper.d(logTag, logTag + SEServiceCheck.xorDecodeSeService("") + tagItems.size());
        }

        // pendingCount is set to the full size before any task starts, so only the last completion
        // reaches zero. For example, with 3 items the count goes 3, 2, 1, 0, and only the third
        // completion saves the date and notifies the listener.
        if (tagItems != null && tagItems.size() > 0) {
            pendingCount = tagItems.size();

            for (int i = 0; i < tagItems.size(); i++) {
                // Each item gets its own async task registered to this instance, and the loop
                // index serves as its callbackId.
                ProviderManagerAsync tagAsync = new ProviderManagerAsync(getContext());
                tagAsync.setOnProviderManagerListener(this);

                TagCheckItem item = tagItems.get(i);
                Bundle args = new Bundle();
                // Every bundle is stamped with the current date under TagDateNew.
                // onProviderManagerFinished reads it back to save as the new tag date.
                args.putString("TagDateNew", DateTimeHelper.date(""));
                // Both getTAG_NO and getTAG_VALUE must be non-null, because trim on null throws a
                // NullPointerException out of this loop.
                String tagNo = item.getTAG_NO().trim();
                args.putString(tagNumberKey, tagNo);
                String tagValue = item.getTAG_VALUE().trim();
                args.putString(tagValueKey, tagValue);

                LogHelper.d(logTag, logTag + AppActionBuilder.decryptString("") + tagNo
                        + SEServiceCheck.xorDecodeSeService("") + tagValue
                        + AppActionBuilder.decryptString(""));

                // For a matching tag number the value is also saved as the TPO run time. The
                // provider insert below still happens for that item.
                if ("".equals(tagNo)) {
                    tpoData.setTpoRunTime(tagValue);
                }

                tagAsync.execute(i, args);
            }
        } else {
            if (tagListener != null) {
                tagListener.onTagResultSuccess();
            }
        }
    }

    @Override
    public List<ProviderManager> onProviderManagerCreate(int callbackId, Bundle... args) throws Exception {

        // Each task receives one bundle, so only args[0] is read.
        LogHelper.d(logTag, logTag + AppActionBuilder.decryptString("") + args[0].getString(tagNumberKey));
        LogHelper.d(logTag, logTag + SEServiceCheck.xorDecodeSeService("") + args[0].getString(tagValueKey));

        List<ProviderManager> providerList = new ArrayList<>();

        // Stores one key/value row per tag in the settings provider, using the trimmed tag number
        // and value.
        ContentValues initialValues = new ContentValues();
        initialValues.put("key", args[0].getString(tagNumberKey));
        initialValues.put("value", args[0].getString(tagValueKey));

        providerList.add(new ProviderInsert(getContext(), SettingsProviderConstants.CONTENT_URI, initialValues));
        return providerList;
    }

    @Override
    public void onProviderManagerFinished(int callbackId, int resultCode, Bundle... results) throws Exception {
        String tagDate = results[0].getString("TagDateNew");
        LogHelper.d(logTag, logTag + AppActionBuilder.decryptString("") + callbackId
                + SEServiceCheck.xorDecodeSeService("") + resultCode
                + AppActionBuilder.decryptString("") + tagDate);

        // The count drops for every finished task whatever its resultCode is, so a failed insert
        // still counts toward completion.
        pendingCount--;

        if (pendingCount == 0) {
            tagData.setTagDate(tagDate);
            if (tagListener != null) {
                tagListener.onTagResultSuccess();
            }
        }
    }

    @Override
    public void onProviderManagerException(int callbackId, Exception e, Bundle... results) {
        // Reports a provider failure to the listener as code -1 with the exception's message.
        LogHelper.d(logTag, logTag + AppActionBuilder.decryptString("") + callbackId + SEServiceCheck.xorDecodeSeService("") + e.toString());
        if (tagListener != null) {
            try {
                tagListener.onTagResultError(-1, e.getMessage());
            } catch (Throwable t) {
                // sneakyThrow rethrows anything the listener throws, including checked exceptions,
                // even though this override declares none.
                throw lombok.Lombok.sneakyThrow(t);
            }
        }
    }
}
