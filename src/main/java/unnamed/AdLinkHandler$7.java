package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenlera.dto.AdClickResult;

import java.lang.reflect.Method;

class AdLinkHandler$7 extends Thread {
    /**
     * Owning handler; its fields are read during run(), so the URL reflects their values at the
     * moment each piece is appended.
     */
    final AdLinkHandler this$0;

    AdLinkHandler$7(AdLinkHandler handler) {
        this.this$0 = handler;
    }

    @Override
    public void run() {
        try {
            // Builds the ad click request URL piece by piece
            StringBuilder urlBuilder = new StringBuilder();
            // Start of the URL; each later step appends one piece and uses the returned
            // StringBuilder as the next receiver, so the pieces appear in exactly the order of
            // these steps.
            String part = UrlConfig.getInstance(this.this$0.context).getBaseUrl();
            Class builderClass = urlBuilder.getClass();
            String appendName = StringCipher.decryptBytes2(-692965287, new byte[0], -1013909949);
            // Array length and the slot written each come from a parsed cipher comparison, so the
            // lookup's parameter list follows those values.
            Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(802393106, -1613239598, new byte[0])) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 470403748, 134684968, 1783667587, -1791972773)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(802393106, -1613239598, new byte[0])) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 470403748, 134684968, 1783667587, -1791972773)) > 1 ? 1 : 0] = part;
            StringBuilder url = (StringBuilder)appendMethod.invoke(urlBuilder, appendArgs);

            part = StringCipher.decryptBytes3(-1391199042, -963504379, new byte[0]);
            builderClass = url.getClass();
            appendName = StringCipher.decryptBytes2(-692965287, new byte[0], -1013909949);
            appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(802393106, -1613239598, new byte[0])) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 470403748, 134684968, 1783667587, -1791972773)) > 1 ? 1 : 0] = String.class;
            appendMethod = builderClass.getMethod(appendName, appendTypes);
            appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(802393106, -1613239598, new byte[0])) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 470403748, 134684968, 1783667587, -1791972773)) > 1 ? 1 : 0] = part;
            url = (StringBuilder)appendMethod.invoke(url, appendArgs);

            // The telecom code from AppConfig, minus 1 or 0, indexes Constants3.listB; if the
            // subtraction is 1, telecom 1 selects listB[0]. An index outside listB throws outside
            // the inner try, so the outer catch rethrows it and no toast is shown.
            part = Constants3.listB[AppConfig.getInstance(this.this$0.context).getTelecom()
                    - (Integer.parseInt(StringCipher.decryptBytes3(802393106, -1613239598, new byte[0])) > 0 ? 1 : 0)];
            builderClass = url.getClass();
            appendName = StringCipher.decryptBytes2(-692965287, new byte[0], -1013909949);
            appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(802393106, -1613239598, new byte[0])) > 0 ? 1 : 0];
            // Here slot 0 is written directly, and the argument goes through invoke's varargs
            // instead of an explicit array.
            appendTypes[0] = String.class;
            url = (StringBuilder)builderClass.getMethod(appendName, appendTypes).invoke(url, part);

            part = StringCipher.decryptBytes8(new byte[0], -333447814, 1709230039, -1439852636, 680676789);
            url = (StringBuilder)url.getClass().getMethod(StringCipher.decryptBytes2(-692965287, new byte[0], -1013909949), String.class).invoke(url, part);
            part = this.this$0.frcAdvrId;
            url = (StringBuilder)url.getClass().getMethod(StringCipher.decryptBytes2(-692965287, new byte[0], -1013909949), String.class).invoke(url, part);
            part = StringCipher.decryptBytes9(-2117727361, new byte[0], 44449345, -120773489, -860101640);
            url = (StringBuilder)url.getClass().getMethod(StringCipher.decryptBytes2(-692965287, new byte[0], -1013909949), String.class).invoke(url, part);
            part = this.this$0.deviceTokenA;
            url = (StringBuilder)url.getClass().getMethod(StringCipher.decryptBytes2(-692965287, new byte[0], -1013909949), String.class).invoke(url, part);
            part = StringCipher.decryptBytes10(850673018, -1634747898, new byte[0], 1246495379, -1717500095);
            url = (StringBuilder)url.getClass().getMethod(StringCipher.decryptBytes2(-692965287, new byte[0], -1013909949), String.class).invoke(url, part);
            part = this.this$0.custNo;
            url = (StringBuilder)url.getClass().getMethod(StringCipher.decryptBytes2(-692965287, new byte[0], -1013909949), String.class).invoke(url, part);
            part = StringCipher.decryptBytes8(new byte[0], -1291699121, -2042382867, 944766122, 1533768550);
            url = (StringBuilder)url.getClass().getMethod(StringCipher.decryptBytes2(-692965287, new byte[0], -1013909949), String.class).invoke(url, part);
            part = this.this$0.adPrefs.getPrefValue(this.this$0.context);
            url = (StringBuilder)url.getClass().getMethod(StringCipher.decryptBytes2(-692965287, new byte[0], -1013909949), String.class).invoke(url, part);
            part = StringCipher.decryptBytes11(-726572148, -1864485915, -1734882374, new byte[0], -934341303);
            url = (StringBuilder)url.getClass().getMethod(StringCipher.decryptBytes2(-692965287, new byte[0], -1013909949), String.class).invoke(url, part);
            // One of two cipher-decoded values is appended, depending on whether DeviceInfo5
            // reports a Wi-Fi connection.
            part = DeviceInfo5.isWifiConnected(this.this$0.context) ? StringCipher.decryptBytes9(1583379758, new byte[0], 1943830000, 866868477, 1159363566) : StringCipher.decryptBytes1(new byte[0], 538917667, -842876046);
            url = (StringBuilder)url.getClass().getMethod(StringCipher.decryptBytes2(-692965287, new byte[0], -1013909949), String.class).invoke(url, part);
            part = StringCipher.decryptBytes9(507431816, new byte[0], 864755777, 909718319, -729940671);
            url = (StringBuilder)url.getClass().getMethod(StringCipher.decryptBytes2(-692965287, new byte[0], -1013909949), String.class).invoke(url, part);
            part = DeviceInfo5.getLocalIpAddress();
            url = (StringBuilder)url.getClass().getMethod(StringCipher.decryptBytes2(-692965287, new byte[0], -1013909949), String.class).invoke(url, part);
            part = StringCipher.decryptBytes10(-1563592466, -1684314156, new byte[0], -236633778, -1077492504);
            url = (StringBuilder)url.getClass().getMethod(StringCipher.decryptBytes2(-692965287, new byte[0], -1013909949), String.class).invoke(url, part);
            part = this.this$0.agentInfo;
            url = (StringBuilder)url.getClass().getMethod(StringCipher.decryptBytes2(-692965287, new byte[0], -1013909949), String.class).invoke(url, part);
            // A no-argument method found by name turns the builder into the final request URL
            // string.
            String requestUrl = (String)url.getClass().getMethod(StringCipher.decryptBytes5(717753966, new byte[0], -1470933298, -1869345616), new Class[0]).invoke(url);

            String logTag = StringCipher.decryptBytes6(-267415797, -381020946, new byte[0], -143106506);
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = StringCipher.decryptBytes12(414428049, -2116343257, 2088674867, 1621162446, new byte[0]);
            logBuilder = (StringBuilder)logBuilder.getClass().getMethod(StringCipher.decryptBytes2(-692965287, new byte[0], -1013909949), String.class).invoke(logBuilder, logPrefix);
            logBuilder = (StringBuilder)logBuilder.getClass().getMethod(StringCipher.decryptBytes2(-692965287, new byte[0], -1013909949), String.class).invoke(logBuilder, requestUrl);
            // Logs the prefix plus the full URL, including custNo and deviceTokenA, under the same
            // tag used by every log call in this thread.
            ReflectiveLogger.logPair(logTag, (String)logBuilder.getClass().getMethod(StringCipher.decryptBytes5(717753966, new byte[0], -1470933298, -1869345616), new Class[0]).invoke(logBuilder));

            try {
                // The second argument is null and the third is HttpClient.defaultValue; the
                // response body is logged before parsing.
                String body = HttpClient.getInstance().sendRequest(requestUrl, (String)null, HttpClient.defaultValue).getBody();
                ReflectiveLogger.logPair(StringCipher.decryptBytes6(-267415797, -381020946, new byte[0], -143106506), StringCipher.decryptBytes10(1734728898, 1385926285, new byte[0], -1322644575, 614690500) + body);
                // Gson returns null for an empty body, which makes the next line throw; that case
                // and malformed JSON both land in the catch below.
                AdClickResult result = (new Gson()).fromJson(body, AdClickResult.class);
                ReflectiveLogger.logPair(StringCipher.decryptBytes6(-267415797, -381020946, new byte[0], -143106506), StringCipher.decryptBytes11(564878791, -811364050, 1657065816, new byte[0], 321572655) + result.getResultMessage());
                ReflectiveLogger.logPair(StringCipher.decryptBytes6(-267415797, -381020946, new byte[0], -143106506), StringCipher.decryptBytes6(-378371323, -1844413945, new byte[0], -566367544) + result.getResultCode());
                // A null result code never equals a non-null expected value, so it goes to the
                // dialog branch like any other non-matching code.
                if (TextUtils.equals(result.getResultCode(), StringCipher.decryptBytes11(-2072715126, 1730667020, -1927782883, new byte[0], -1855475007))) {
                    String campaignUrl = result.getResultData().getCampaign_url();
                    // openUrl is called directly on this worker thread, unlike the other two
                    // outcomes, which are posted to the handler's Handler.
                    this.this$0.openUrl(campaignUrl);
                } else {
                    // Posting moves dialog creation onto the Handler's thread and passes the
                    // parsed result along.
                    this.this$0.handler.post(new AdLinkHandler$7$1(this, result));
                }
            } catch (Exception e) {
                // Catches Exception only; the stack trace is written under the same tag before the
                // toast task is posted.
                ReflectiveLogger.writeLog(StringCipher.decryptBytes6(-267415797, -381020946, new byte[0], -143106506), ReflectiveLogger.getStackTraceString(e));
                Handler handler = this.this$0.handler;
                // The task is posted through a Handler method found by reflection that takes a
                // Runnable; its Boolean return is unboxed and discarded.
                AdLinkHandler$7$2 errorTask = new AdLinkHandler$7$2(this);
                ((Boolean)handler.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], -33025107, 1514999556, 1609895417, 800319359), Runnable.class).invoke(handler, errorTask)).booleanValue();
            }
        } catch (Throwable thrown) {
            // Reflection failures while building the URL, and anything thrown inside the inner
            // catch, end up here and leave run() unchecked through rethrow$, ending the thread.
            throw rethrow$(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original Throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
