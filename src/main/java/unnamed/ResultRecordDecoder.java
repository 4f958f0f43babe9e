package unnamed;

import android.content.Context;

import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.parser.Parser0R;

/**
 * Reads the server's 0R reply to a refund check (RequestPacketBuilder, the R0 request) with
 * com.soldarix.io.parser.Parser0R, as the ResultRecord this layer reads: result code and message.
 */
public class ResultRecordDecoder extends Parser0R {

    public ResultRecordDecoder(Context context) {
        super(context);
    }

    public Object process(byte[] data) throws Exception {
        ResultDTO reply = (ResultDTO) execute(data);
        ResultRecord record = new ResultRecord();
        record.setLabel(reply.getCode());
        record.setValue(reply.getMessage());
        return record;
    }
}
