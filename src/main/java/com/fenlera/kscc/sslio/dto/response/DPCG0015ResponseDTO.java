/*
 * Wraps a nested $Response whose string fields lmtCancTrdNo, loadApdu, rspCd and rspMsg are set
 * and returned without conversion. getResponse gives back that same object, or null before
 * setResponse has been called.
 */
package com.fenlera.kscc.sslio.dto.response;

public class DPCG0015ResponseDTO extends ResponseDTO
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
     * Because this inner class is not static, each instance belongs to an enclosing
     * DPCG0015ResponseDTO.
     */
    public class $Response
    {
        private String lmtCancTrdNo;
        /**
         * A plain string that is not validated here in any way.
         */
        private String loadApdu;
        private String rspCd;
        private String rspMsg;

        public String getLmtCancTrdNo()
        {
            return lmtCancTrdNo;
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

        public void setLmtCancTrdNo(String lmtCancTrdNo)
        {
            this.lmtCancTrdNo = lmtCancTrdNo;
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
