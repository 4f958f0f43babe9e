package unnamed;

import android.content.Context;

import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.parser.Parser6U;

/**
 * Reads the server's 6U reply to an unload result report (PacketBuilder2, the U6 request) with
 * com.soldarix.io.parser.Parser6U, as the Setting this layer reads: result code and message.
 */
public class StatusRecordDecoder extends Parser6U {

    public StatusRecordDecoder(Context context) {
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
