/*
 * Carries a nested $Response holding rspCd, rspMsg and a list of ResultACRY0004RowDTO rows in
 * acntBnkList. The outer object only stores and returns that $Response.
 */
package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

public class ACRY0004ResponseDTO extends com.fenlera.kscc.sslio.dto.response.ResponseDTO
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

    public class $Response
    {
        /**
         * Public, and this class has no setter for it. It is null, not an empty list, until
         * something assigns it, and getAcntBnkList returns that same list rather than a copy.
         */
        public ArrayList<ResultACRY0004RowDTO> acntBnkList;
        private String rspCd;
        private String rspMsg;

        public ArrayList<ResultACRY0004RowDTO> getAcntBnkList()
        {
            return acntBnkList;
        }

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
