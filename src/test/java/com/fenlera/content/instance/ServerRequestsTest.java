package com.fenlera.content.instance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.androidquery.callback.AjaxStatus;
import com.fenlera.dto.MyAroundProductRequestData;
import com.fenlera.dto.MyAroundProductResult;
import com.fenlera.dto.TermsAgreeInfo;
import com.fenlera.ota.executer.HttpConnection;
import com.fenlera.preferences.ServerCertData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import appiron.MyAroundProductAjaxCallback;
import appiron.ServerCertCallback;

/**
 * The member-server requests: each one's request as far as it runs here (the server hosts are
 * hidden strings, so no request leaves the machine) and each answer given to its callback the way
 * the connection gives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerRequestsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(ServerCertData.class, "instance", null);
    }

    /** Runs the main looper until the listener heard something (AQuery answers from its own thread;
     *  the request's host is a hidden string, so it fails without reaching a network). */
    private void awaitResult() throws InterruptedException {
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void serverCertIsKeptFromTheAnswerAndAFailedRequestIsReported() throws Exception {
        ServerCertInstance certs = new ServerCertInstance(app);
        certs.getServerCert(new ServerCertInstance.OnServerCertListener() {
            @Override
            public void onServerCertSuccess(String cert) {
                results.add("cert:" + cert);
            }

            @Override
            public void onServerCertError(int errorCode, String errorString) {
                results.add("error:" + errorCode);
            }
        });
        awaitResult();
        assertEquals(Arrays.asList("error:" + AjaxStatus.NETWORK_ERROR), results);
        results.clear();

        new ServerCertCallback(certs).callback("url", "{\"RESULT_CODE\":\"00\",\"serverCert\":\"MIIB\"}",
                new AjaxStatus(200, "OK"));
        new ServerCertCallback(certs).callback("url", "{\"RESULT_CODE\":\"99\",\"RESULT_MESSAGE\":\"none\"}",
                new AjaxStatus(200, "OK"));

        assertEquals(Arrays.asList("cert:MIIB", "error:200"), results);
        assertEquals("MIIB", ServerCertData.getInstance(app).getServerCert());
    }

    @Test
    public void productSearchAnswersAreResultsCountsOrErrors() throws Exception {
        MyAroundProductInterface search = new MyAroundProductInterface(app,
                new MyAroundProductInterface.onMyProductInterfaceListener() {
                    @Override
                    public void onReceivedMyProductResult(MyAroundProductResult result) {
                        results.add("result:" + result.getCount() + ":" + result.itemList.size());
                    }

                    @Override
                    public void onReceivedMyProductCount(int productCount) {
                        results.add("count:" + productCount);
                    }

                    @Override
                    public void onReceivedMyProductError(int resCode, String resMsg) {
                        results.add("error:" + resCode + ":" + resMsg);
                    }
                });
        search.requestChainList(new MyAroundProductRequestData(), "1", "127.0", "37.5", "500");
        awaitResult();
        assertEquals(Arrays.asList("error:" + AjaxStatus.NETWORK_ERROR + ":network error"), results);
        results.clear();

        MyAroundProductAjaxCallback answer = new MyAroundProductAjaxCallback(search, "1");
        answer.callback("url", "{\"count\":2,\"itemList\":[{},{}]}", new AjaxStatus(200, "OK"));
        answer.callback("url", "{\"count\":0}", new AjaxStatus(200, "OK"));
        answer.callback("url", "<html>", new AjaxStatus(500, "bad"));
        assertEquals(Arrays.asList("result:2:2", "count:0", "error:500:bad"), results);
    }

    @Test
    public void refundFeeRequestStopsInTheConnectionAndItsAnswerGivesTheFee() throws Exception {
        RefundFeeInsterface refund = new RefundFeeInsterface(app, "1010123456789012", 4500, true);
        refund.setRefundFeeInterfaceListener((success, fee) -> results.add(success + ":" + fee));
        try {
            refund.getRefundFee();
            fail("the refund fee request ran without its hidden strings");
        } catch (NumberFormatException stopped) {
            assertEquals(HttpConnection.class.getName(), firstProjectFrame(stopped).getClassName());
            assertTrue(ranThrough(stopped, RefundFeeInsterface.class.getName(), "getRefundFee"));
        }

        refund.onAnswer("{\"Comm\":500,\"fcnt\":1}".getBytes());
        refund.onAnswer(null);
        refund.onAnswer("[1,2]".getBytes());
        assertEquals(Arrays.asList("true:500", "false:-1", "false:-1"), results);
    }

    @Test
    public void marketingTermsRequestEndsInTheListenersErrorWhenTheConnectionFails() {
        TermsAgreeInfoInterface terms = new TermsAgreeInfoInterface(app,
                new TermsAgreeInfoInterface.$OnTermsAgreeInfoInterfaceListener() {
                    @Override
                    public void onReceivedTermsAgreeInfoResult(TermsAgreeInfo info) {
                        results.add("result:" + info.getCommand());
                    }

                    @Override
                    public void onReceivedTermsAgreeInfoError(int errorCode, String errorMsg) {
                        results.add("error:" + errorCode);
                    }
                });

        terms.requestMarketingTermsAgreeCheck();

        assertEquals(Arrays.asList("error:" + HttpConnection.NETWORK_ERROR), results);
    }

    static StackTraceElement firstProjectFrame(Throwable stopped) {
        for (StackTraceElement frame : stopped.getStackTrace()) {
            if (frame.getClassName().startsWith("com.fenlera")) {
                return frame;
            }
        }
        return null;
    }

    static boolean ranThrough(Throwable stopped, String className, String method) {
        for (StackTraceElement frame : stopped.getStackTrace()) {
            if (frame.getClassName().equals(className) && frame.getMethodName().equals(method)) {
                return true;
            }
        }
        return false;
    }
}
