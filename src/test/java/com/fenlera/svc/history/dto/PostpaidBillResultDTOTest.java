package com.fenlera.svc.history.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** The post-paid bill server's answer is read into the bill's sums and its list of billing days. */
public class PostpaidBillResultDTOTest {

    @Test
    public void billAnswerFillsSumsAndDays() {
        String json = "{\"BillInfo\":{\"ALL_SUM\":\"15000\",\"CANCEL_SUM\":\"2000\",\"POINT_SUM\":\"300\"},"
                + "\"BillDay\":[{\"BILL_MONTH\":\"201804\",\"MONTH\":\"04\",\"BILL_DAY\":\"15\"},"
                + "{\"BILL_MONTH\":\"201805\",\"MONTH\":\"05\",\"BILL_DAY\":\"16\"}]}";

        PostpaidBillResultDTO result = new Gson().fromJson(json, PostpaidBillResultDTO.class);

        assertEquals("15000", result.getBillInfo().getAllSum());
        assertEquals("2000", result.getBillInfo().getCancelSum());
        assertEquals("300", result.getBillInfo().getPointSum());
        assertEquals(2, result.getBillDay().size());
        assertEquals("201805", result.getBillDay().get(1).getBillMonth());
        assertEquals("16", result.getBillDay().get(1).getBillDay());
    }

    @Test
    public void answerWithoutDaysKeepsAnEmptyList() {
        PostpaidBillResultDTO result = new Gson().fromJson("{\"BillInfo\":{\"ALL_SUM\":\"0\"}}", PostpaidBillResultDTO.class);

        assertNotNull(result.getBillDay());
        assertTrue(result.getBillDay().isEmpty());
        assertEquals("0", result.getBillInfo().getAllSum());
    }
}
