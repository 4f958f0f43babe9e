package com.fenlera.kscc.sslio.constants;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Each SSL_IO message gives its name, id and business code (the request's bsnCd) from its constant. */
public class APIConstantsTest {

    @Test
    public void apiValuesComeFromTheConstant() {
        APIConstants.$EAPI_CONST api = APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0003;
        assertEquals("MBR0003", APIConstants.getAPIValue(api, APIConstants.$EAPI_CONST_TYPE.EAPI_CONST_TYPE_0_NAME));
        assertEquals("001_MBR_0003", APIConstants.getAPIValue(api, APIConstants.$EAPI_CONST_TYPE.EAPI_CONST_TYPE_1_ID));
        assertEquals("MBR", APIConstants.getAPIValue(api, APIConstants.$EAPI_CONST_TYPE.EAPI_CONST_TYPE_2_CODE));
    }
}
