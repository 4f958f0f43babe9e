package unnamed;

import java.io.Serializable;

/** The Soldarix server's answer to an auto-load setting request: its result code and message. */
public class PrepaidLoadSettingResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String resultCode;
    private String resultMessage;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
