/*
 * Carries a nested $Response with four string fields, prmtUpdCmd, rspCd, rspMsg and trdNo, which
 * are stored and returned unchanged. The outer object only holds that $Response, which is null
 * until setResponse has been called.
 */
package com.fenlera.kscc.sslio.dto.response;

public class DCRG0001ResponseDTO extends ResponseDTO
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
     * Non-static inner class, so an enclosing DCRG0001ResponseDTO is needed to create one.
     */
    public class $Response
    {
        /**
         * Held as given; no format or length check is made on it.
         */
        private String prmtUpdCmd;
        private String rspCd;
        private String rspMsg;
        private String trdNo;

        public String getPrmtUpdCmd()
        {
            return prmtUpdCmd;
        }

        public String getRspCd()
        {
            return rspCd;
        }

        public String getRspMsg()
        {
            return rspMsg;
        }

        public String getTrdNo()
        {
            return trdNo;
        }

        public void setPrmtUpdCmd(String prmtUpdCmd)
        {
            this.prmtUpdCmd = prmtUpdCmd;
        }

        public void setRspCd(String rspCd)
        {
            this.rspCd = rspCd;
        }

        public void setRspMsg(String rspMsg)
        {
            this.rspMsg = rspMsg;
        }

        public void setTrdNo(String trdNo)
        {
            this.trdNo = trdNo;
        }
    }
}
