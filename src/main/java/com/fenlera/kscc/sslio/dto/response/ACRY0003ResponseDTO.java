/*
 * Carries a nested $Response with only rspCd and rspMsg, both strings stored as given. getResponse
 * returns null until setResponse has been called.
 */
package com.fenlera.kscc.sslio.dto.response;

public class ACRY0003ResponseDTO extends com.fenlera.kscc.sslio.dto.response.ResponseDTO
{
    private $Response response;

    public $Response getResponse()
    {
        return response;
    }

    public void setResponse($Response response)
    {
        this.response = response;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing ACRY0003ResponseDTO.
     */
    public class $Response
    {
        private String rspCd;
        private String rspMsg;

        public String getRspCd()
        {
            return rspCd;
        }

        public String getRspMsg()
        {
            return rspMsg;
        }

        public void setRspCd(String rspCd)
        {
            this.rspCd = rspCd;
        }

        public void setRspMsg(String rspMsg)
        {
            this.rspMsg = rspMsg;
        }
    }
}
