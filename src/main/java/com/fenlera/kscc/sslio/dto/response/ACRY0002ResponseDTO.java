/*
 * Holds one reply's data in a nested $Response object, which is stored by setResponse and read
 * back by getResponse. Its four string fields, reqAmt, rspCd, rspMsg and svcUtam, are kept exactly
 * as set with no parsing or checks, so amounts stay text.
 */
package com.fenlera.kscc.sslio.dto.response;

public class ACRY0002ResponseDTO extends ResponseDTO
{
    /**
     * Null until setResponse is called; getResponse hands back this same instance, not a copy.
     */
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
     * This is a non-static inner class, so a $Response can only be created through an enclosing
     * ACRY0002ResponseDTO instance.
     */
    public class $Response
    {
        private String reqAmt;
        private String rspCd;
        private String rspMsg;
        private String svcUtam;

        public String getReqAmt()
        {
            return reqAmt;
        }

        public String getRspCd()
        {
            return rspCd;
        }

        public String getRspMsg()
        {
            return rspMsg;
        }

        public String getSvcUtam()
        {
            return svcUtam;
        }

        public void setReqAmt(String reqAmt)
        {
            this.reqAmt = reqAmt;
        }

        public void setRspCd(String rspCd)
        {
            this.rspCd = rspCd;
        }

        public void setRspMsg(String rspMsg)
        {
            this.rspMsg = rspMsg;
        }

        public void setSvcUtam(String svcUtam)
        {
            this.svcUtam = svcUtam;
        }
    }
}
