package unnamed;

import android.content.Context;

import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.parser.Parser2X;

/**
 * Reads the server's 2X reply to a charge result report (AccountRecordBuilder, the X2 request)
 * with com.soldarix.io.parser.Parser2X, as the Setting this layer reads: result code and message.
 */
public class SettingParser extends Parser2X {

    public SettingParser(Context context) {
        super(context);
    }

    public Object process(byte[] data) throws Exception {
        ResultDTO reply = (ResultDTO) execute(data);
        Setting setting = new Setting();
        setting.setLabel(reply.getCode());
        setting.setValue(reply.getMessage());
        return setting;
    }
}
