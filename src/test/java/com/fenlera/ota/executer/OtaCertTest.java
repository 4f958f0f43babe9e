package com.fenlera.ota.executer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.androidquery.callback.AjaxStatus;
import com.fenlera.ota.utility.OtaUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The server certificate request's answer (message 13) as TmoneyOtaCert takes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtaCertTest {

    private static String field(String text, int width) {
        StringBuilder sb = new StringBuilder(text);
        while (sb.length() < width) {
            sb.append(' ');
        }
        return sb.toString();
    }

    /** An HTTP 200 answer whose result code is not "9000" is the server's failure: no certificate is stored. */
    @Test
    public void errorResultCodeIsReportedAsFailure() {
        String body = field("SNO0000000000001", 16) + "2" + "123" + "013" + field("SP00001", 7) + "0" + "1"
                + "001" + field("TX0001", 100) + "1001" + field("not issued", 300);
        char[] header = new char[414];
        Arrays.fill(header, ' ');
        String.format("%08d", body.length()).getChars(0, 8, header, 406);
        final StringBuilder outcome = new StringBuilder();
        TmoneyOtaCert cert = new TmoneyOtaCert(RuntimeEnvironment.getApplication());
        cert.setOnTmoneyOtaCertListener(new TmoneyOtaCert.OnTmoneyOtaCertListener() {
            public void onTmoneyOtaCertSuccess(String transactionID) { outcome.append("success ").append(transactionID); }
            public void onTmoneyOtaCertFail(int errCode, String errMsg) { outcome.append(errCode).append(' ').append(errMsg); }
        });

        cert.new InitCallback().callback("url", (new String(header) + body).getBytes(), new AjaxStatus(200, "OK"));

        assertEquals("1001 not issued", outcome.toString());
        assertNotEquals("TX0001", OtaUtility.getInstance(RuntimeEnvironment.getApplication()).getServerCert());
    }
}
