/*
 * Carries a nested $Response with only rspCd and rspMsg as strings. getResponse returns the last
 * value passed to setResponse, or null if none was.
 */
package com.fenlera.kscc.sslio.dto.response;

public class DCRG0002ResponseDTO extends ResponseDTO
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
     * Non-static inner class, so each instance belongs to an enclosing DCRG0002ResponseDTO.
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
