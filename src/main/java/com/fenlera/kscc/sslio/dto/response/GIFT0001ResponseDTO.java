/*
 * Carries a nested $Response with four string fields, giftTrdNo, purApdu, rspCd and rspMsg, which
 * are stored and returned unchanged. The outer object only keeps that $Response, which is null
 * until setResponse runs.
 */
package com.fenlera.kscc.sslio.dto.response;

public class GIFT0001ResponseDTO extends ResponseDTO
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
     * Non-static inner class, so creating one requires an enclosing GIFT0001ResponseDTO instance.
     */
    public class $Response
    {
        private String giftTrdNo;
        /**
         * Kept as a plain string; nothing here checks its length or format.
         */
        private String purApdu;
        private String rspCd;
        private String rspMsg;

        public String getGiftTrdNo()
        {
            return giftTrdNo;
        }

        public String getPurApdu()
        {
            return purApdu;
        }

        public String getRspCd()
        {
            return rspCd;
        }

        public String getRspMsg()
        {
            return rspMsg;
        }

        public void setGiftTrdNo(String giftTrdNo)
        {
            this.giftTrdNo = giftTrdNo;
        }

        public void setPurApdu(String purApdu)
        {
            this.purApdu = purApdu;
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
