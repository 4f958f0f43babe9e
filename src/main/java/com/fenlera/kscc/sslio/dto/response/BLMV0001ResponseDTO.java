/*
 * Carries a nested $Response with four string fields, bltrTrdNo, rspCd, rspMsg and unLoadApdu,
 * each stored and returned unchanged. The outer object just holds that $Response, which is null
 * until setResponse runs.
 */
package com.fenlera.kscc.sslio.dto.response;

public class BLMV0001ResponseDTO extends ResponseDTO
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
     * Non-static inner class, so each instance needs an enclosing BLMV0001ResponseDTO to be
     * created.
     */
    public class $Response
    {
        private String bltrTrdNo;
        private String rspCd;
        private String rspMsg;
        /**
         * Kept as a plain string; nothing here checks its length or format.
         */
        private String unLoadApdu;

        public String getBltrTrdNo()
        {
            return bltrTrdNo;
        }

        public String getRspCd()
        {
            return rspCd;
        }

        public String getRspMsg()
        {
            return rspMsg;
        }

        public String getUnLoadApdu()
        {
            return this.unLoadApdu;
        }

        public void setBltrTrdNo(String bltrTrdNo)
        {
            this.bltrTrdNo = bltrTrdNo;
        }

        public void setRspCd(String rspCd)
        {
            this.rspCd = rspCd;
        }

        public void setRspMsg(String rspMsg)
        {
            this.rspMsg = rspMsg;
        }

        public void setUnLoadApdu(String unLoadApdu)
        {
            this.unLoadApdu = unLoadApdu;
        }
    }
}
