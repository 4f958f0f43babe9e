package com.fenlera.content.instance;

import static com.fenlera.content.instance.GspopInstancesTest.projectFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Build;

import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AttendInquiryRequestData;
import com.fenlera.R;
import com.fenlera.dto.LostStolenReportRequestData;
import com.fenlera.dto.LostStolenReportResult;
import com.fenlera.preferences.MemberData;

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

/**
 * The platform (MKTP) requests of the admin banners, attendance and lost/stolen report: each fills its
 * request from the member's data and stops where its parameters meet a hidden string (the parameter
 * key, or the connection's parameter join). The connection's handler stops at its first hidden number,
 * so the lost/stolen answers are handed to its connection's handleData as that handler would (the admin
 * handler is private; the attendance error path stops at a hidden class name).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdminAttendLostStolenInterfaceTest {

    private Application app;

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(MemberData.class, "instance4", null);
        app = RuntimeEnvironment.getApplication();
        MemberData.getInstance(app).setManageNumber("M-100");
    }

    @Test
    public void antennaInfoRequestCarriesThePhoneModelToTheConnection() throws Exception {
        AdminRequestData data = new AdminRequestData();
        try {
            new AdminInterface(app).requestAdminAntennaInfo(data);
            fail("the connection's parameter join is a hidden string");
        } catch (NumberFormatException e) {
            assertEquals("HttpConnection.request", projectFrames(e).get(0));
            assertEquals("AdminInterface.request", projectFrames(e).get(1));
        }
        assertEquals(Build.MODEL, data.getMdlNm());
    }

    @Test
    public void attendanceRequestsCarryTheirCommandTokenAndMember() throws Exception {
        AttendInterface attend = new AttendInterface(app, null, null);
        AttendInquiryRequestData inquiry = new AttendInquiryRequestData();
        AttendInquiryRequestData ask = new AttendInquiryRequestData();
        for (AttendInquiryRequestData data : new AttendInquiryRequestData[]{inquiry, ask}) {
            try {
                if (data == inquiry) {
                    attend.requestAttendanceInquiry(data);
                } else {
                    attend.requestAttendanceAsk(data);
                }
                fail("the parameter key is a hidden string");
            } catch (NumberFormatException e) {
                assertEquals("AttendInterface.getParamMap", projectFrames(e).get(0));
            }
            assertEquals(AttendInterface.STR_TOKEN, data.getToken());
            assertEquals("M-100", data.getMbrMngNo());
        }
        assertEquals(AttendInterface.CMD_ATTENDANCE_INQUIRY, inquiry.getCmd());
        assertEquals(AttendInterface.CMD_ATTENDANCE_ASK, ask.getCmd());
    }

    @Test
    public void lostStolenRequestsCarryTheMemberExceptTheLostCancel() throws Exception {
        LostStolenReportInterface report = new LostStolenReportInterface(app, null);
        LostStolenReportRequestData apply = new LostStolenReportRequestData();
        LostStolenReportRequestData cancel = new LostStolenReportRequestData();
        try {
            report.requestServiceApply(apply);
            fail("the parameter key is a hidden string");
        } catch (NumberFormatException e) {
            assertEquals("LostStolenReportInterface.getParamMap", projectFrames(e).get(0));
        }
        try {
            report.requestLostCancel(cancel);
            fail("the parameter key is a hidden string");
        } catch (NumberFormatException e) {
            assertEquals("LostStolenReportInterface.getParamMap", projectFrames(e).get(0));
        }
        assertEquals(LostStolenReportInterface.CMD_SERVICE_APPLY, apply.getCmd());
        assertEquals("M-100", apply.getMemberManageNo());
        assertEquals(LostStolenReportInterface.CMD_LOST_CANCEL_REQUEST, cancel.getCmd());
        assertNull(cancel.getMemberManageNo());
    }

    @Test
    public void lostStolenAnswerErrorsReachTheListenerWithTheirCode() throws Exception {
        final List<String> events = new ArrayList<String>();
        LostStolenReportInterface report = new LostStolenReportInterface(app,
                new LostStolenReportInterface.OnLostStolenReportInterfaceListener() {
                    @Override
                    public void onReceivedLostStolenReportResult(LostStolenReportResult result) {
                        events.add("result");
                    }

                    @Override
                    public void onReceivedLostStolenReportError(int errorCode, String errorMsg) {
                        events.add(errorCode + " " + errorMsg);
                    }
                });

        // as the connection's handler hands over a failed request, then a server's refusal
        report.new LostStolenReportConnection().handleData(null, null);
        report.new LostStolenReportConnection().handleData(null,
                "{\"RESULT_CODE\":\"9100\",\"RESULT_MESSAGE\":\"no card\"}".getBytes("UTF-8"));

        assertEquals(Arrays.asList("-101 " + app.getString(R.string.msg_err_nerwork_server_type_kscc)
                + app.getString(R.string.msg_err_network_server_failure_callcenter), "9100 no card"), events);
    }
}
