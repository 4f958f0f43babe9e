package com.fenlera.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

/** The result DTOs parse the server's JSON into their fields, as the *Interface classes read them with Gson. */
public class CoreDtoParseTest {

    private final Gson gson = new Gson();

    @Test
    public void pointResultParsesCodeMessageDataAndList() {
        PointResult r = gson.fromJson("{\"RESULT_CODE\":\"0000\",\"RESULT_MESSAGE\":\"ok\",\"RESULT_LIST_CNT\":2,"
                + "\"RESULT_DATA\":{},\"RESULT_LIST\":[{},{}]}", PointResult.class);
        assertEquals("0000", r.getResultCode());
        assertEquals("ok", r.getResultMessage());
        assertEquals(2, r.getResultListCount());
        assertEquals(2, r.getResultList().size());
        assertEquals(PointResultData.class, r.getResultData().getClass());
    }

    @Test
    public void simpleSetupInfoResultWithoutListKeepsAnEmptyList() {
        SimpleSetupInfoResult r = gson.fromJson("{\"RESULT_CODE\":\"9999\"}", SimpleSetupInfoResult.class);
        assertEquals("9999", r.getResultCode());
        assertEquals(0, r.getResultList().size());
        assertNull(r.getResultData());
    }

    @Test
    public void adminResultParsesItemAndItemList() {
        AdminResult r = gson.fromJson("{\"status\":\"200\",\"count\":1,\"item\":{\"url_addr\":\"http://x\"},"
                + "\"itemList\":[{\"img_path\":\"a.png\"}]}", AdminResult.class);
        assertEquals("200", r.getStatus());
        assertEquals(1, r.getCount());
        assertEquals("http://x", r.getItem().getUrlAddr());
        assertEquals("a.png", r.getResultList().get(0).getImgPath());
    }

    @Test
    public void adClickResultParsesItsTrackingData() {
        AdClickResult r = gson.fromJson("{\"RESULT_CODE\":\"0\",\"RESULT_DATA\":{\"advr_trk_id\":\"t1\",\"part_yn\":\"Y\","
                + "\"campaign_url\":\"http://c\"}}", AdClickResult.class);
        assertEquals("t1", r.getResultData().getAdvr_trk_id());
        assertEquals("Y", r.getResultData().getPartYn());
        assertEquals("http://c", r.getResultData().getCampaign_url());
    }
}
