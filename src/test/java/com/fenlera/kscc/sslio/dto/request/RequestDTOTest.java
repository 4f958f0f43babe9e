package com.fenlera.kscc.sslio.dto.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fenlera.kscc.sslio.instance.GsonObj;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

/** A request serialized the way APIInstance.request builds its body: the common head with the API's part inside. */
public class RequestDTOTest {

	@Test
	public void bodyCarriesHeadAndApiPart() {
		DPCG0001RequestDTO part = new DPCG0001RequestDTO();
		part.setTmcrNo("1010012345678901");
		part.setMbphNo("01012345678");
		part.setChgAmt("10000");
		part.setILoadRst("9000");

		RequestDTO request = new RequestDTO();
		request.setTxId("tx-1");
		request.setBsnCd("DPCG0001");
		request.setPartnerCd("P01");
		request.setPartnerKey("K01");
		request.setRequest(part);

		JsonObject json = new JsonParser().parse(new GsonObj(new Gson()).toJson(request)).getAsJsonObject();
		assertEquals("tx-1", json.get("txId").getAsString());
		assertEquals("DPCG0001", json.get("bsnCd").getAsString());
		assertEquals("P01", json.get("partnerCd").getAsString());
		assertEquals("K01", json.get("partnerKey").getAsString());
		JsonObject body = json.getAsJsonObject("request");
		assertEquals("1010012345678901", body.get("tmcrNo").getAsString());
		assertEquals("10000", body.get("chgAmt").getAsString());
		assertEquals("9000", body.get("iLoadRst").getAsString());
		// Values never set are left out of the body.
		assertFalse(body.has("slctRst"));
	}
}
