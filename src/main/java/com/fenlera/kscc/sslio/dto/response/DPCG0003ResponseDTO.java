/*
 * Wraps a nested $Response whose string fields chgTrdNo, loadApdu, rspCd and rspMsg are set and
 * read without any conversion. The outer getter returns the stored $Response itself, or null
 * before setResponse has run.
 */
package com.fenlera.kscc.sslio.dto.response;

public class DPCG0003ResponseDTO extends ResponseDTO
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
     * Because this inner class is not static, an enclosing DPCG0003ResponseDTO instance is needed
     * to build one.
     */
    public class $Response
    {
        private String chgTrdNo;
        /**
         * Stored as text only; nothing here validates its content or length.
         */
        private String loadApdu;
        private String rspCd;
        private String rspMsg;

        public String getChgTrdNo()
        {
            return chgTrdNo;
        }

        public String getLoadApdu()
        {
            return loadApdu;
        }

        public String getRspCd()
        {
            return rspCd;
        }

        public String getRspMsg()
        {
            return rspMsg;
        }

        public void setChgTrdNo(String chgTrdNo)
        {
            this.chgTrdNo = chgTrdNo;
        }

        public void setLoadApdu(String loadApdu)
        {
            this.loadApdu = loadApdu;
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
