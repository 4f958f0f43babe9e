package com.brivotro.zpframework.http.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

/** The payment server's replies, read with Gson as the payment screens read them. */
public class ZPServiceDataTest {

    @Test
    public void paymentReplyCarriesTheTradeForTheResultScreen() {
        ZPServiceDataMPZ1012 reply = new Gson().fromJson("{\"rescode\":\"0000\",\"resmessage\":\"OK\",\"txid\":\"t1\","
                + "\"resbody\":{\"trdOcrnDtm\":\"20240301123456\",\"trdInhrNo\":\"N1\",\"pymRstCd\":\"00\","
                + "\"resMsg\":\"paid\",\"pymPwdFailCnt\":0}}", ZPServiceDataMPZ1012.class);
        assertEquals("0000", reply.rescode);
        assertEquals("20240301123456", reply.resbody.trdOcrnDtm);
        assertEquals("N1", reply.resbody.trdInhrNo);
        assertEquals("00", reply.resbody.pymRstCd);
        assertEquals("paid", reply.resbody.resMsg);
    }

    @Test
    public void wrongPinReplyCountsTheFailuresAndMayHaveNoBody() {
        ZPServiceDataMPZ1012 wrongPin = new Gson().fromJson("{\"rescode\":\"E101\",\"resmessage\":\"wrong PIN\","
                + "\"resbody\":{\"pymPwdFailCnt\":3}}", ZPServiceDataMPZ1012.class);
        assertEquals("E101", wrongPin.rescode);
        assertEquals(3, wrongPin.resbody.pymPwdFailCnt);
        ZPServiceDataMPZ1001 member = new Gson().fromJson("{\"rescode\":\"E999\",\"resmessage\":\"down\"}", ZPServiceDataMPZ1001.class);
        assertEquals("down", member.resmessage);
        assertNull(member.resbody);
    }
}
