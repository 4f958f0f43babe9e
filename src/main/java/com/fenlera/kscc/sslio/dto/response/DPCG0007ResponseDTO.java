/*
 * Carries a nested $Response with chgAmt, ctAmt, rspCd and rspMsg, all held as strings. The outer
 * object stores that $Response, which is null until setResponse is called.
 */
package com.fenlera.kscc.sslio.dto.response;

public class DPCG0007ResponseDTO extends ResponseDTO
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
     * Non-static inner class, bound to an enclosing DPCG0007ResponseDTO instance.
     */
    public class $Response
    {
        /**
         * Both amounts are strings and are never parsed here, so a caller that needs numbers must
         * convert them itself, and a malformed value is not rejected.
         */
        private String chgAmt;
        private String ctAmt;
        private String rspCd;
        private String rspMsg;

        public String getChgAmt()
        {
            return chgAmt;
        }

        public String getCtAmt()
        {
            return ctAmt;
        }

        public String getRspCd()
        {
            return rspCd;
        }

        public String getRspMsg()
        {
            return rspMsg;
        }

        public void setChgAmt(String chgAmt)
        {
            this.chgAmt = chgAmt;
        }

        public void setCtAmt(String ctAmt)
        {
            this.ctAmt = ctAmt;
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
