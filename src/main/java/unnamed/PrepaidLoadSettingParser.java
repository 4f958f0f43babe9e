package unnamed;

import android.content.Context;

import com.soldarix.io.parser.DefaultParser;
import com.soldarix.utils.helper.ByteHelper;

/**
 * Reads the auto-load setting answer: after the 4-byte header, a 2-byte result code and a
 * 100-byte message, as the other Soldarix answers start (Parser1J and kin).
 */
public class PrepaidLoadSettingParser extends DefaultParser {

    public PrepaidLoadSettingParser(Context context) {
        super(context);
    }

    public PrepaidLoadSettingResponse parse(byte[] data) throws Exception {
        return (PrepaidLoadSettingResponse) execute(data);
    }

    @Override
    public Object execute(byte[] data) throws Exception {
        byte[] body = getBody(data, data.length - getHeaderLen());
        PrepaidLoadSettingResponse response = new PrepaidLoadSettingResponse();
        response.setResultCode(ByteHelper.MakeKSC5601String(body, 0, 2).trim());
        response.setResultMessage(new String(body, 2, Math.min(100, body.length - 2), "EUC-KR").trim());
        return response;
    }
}
