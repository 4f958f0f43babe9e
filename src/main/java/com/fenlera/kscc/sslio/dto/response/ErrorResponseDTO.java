/*
 * Exposes an error reply through getCode and getMessage, which read rspCd and rspMsg from one of
 * two $Response fields. When both fields are null, each method returns a fixed string produced by
 * StringCipher instead of null.
 */
package com.fenlera.kscc.sslio.dto.response;

import unnamed.StringCipher;

public class ErrorResponseDTO extends ResponseDTO
{
    private $Response response;
    private $Response err;

    public String getCode()
    {
        if (response == null && err == null)
        {
            return StringCipher.decryptBytes12(-577125917, -1331256841, 91524856, -1856710807, new byte[0]);
        }

        // response takes priority: err is read only when response is null, so any values in err
        // are ignored whenever both are set.
        if (response != null)
        {
            return response.getRspCd();
        }
        else
        {
            return err.getRspCd();
        }
    }

    public String getMessage()
    {
        if (response == null && err == null)
        {
            return StringCipher.decryptBytes12(-577125917, -1331256841, 91524856, -1856710807, new byte[0]);
        }
        if (response != null)
        {
            return response.getRspMsg();
        }
        else
        {
            return err.getRspMsg();
        }
    }

    /**
     * The accessors named RspCd and RspMsg read and write the fields code and message.
     */
    public class $Response
    {
        private String code;
        private String message;

        public String getRspCd()
        {
            return code;
        }

        public String getRspMsg()
        {
            return message;
        }

        public void setRspCd(String code)
        {
            this.code = code;
        }

        public void setRspMsg(String message)
        {
            this.message = message;
        }
    }
}
