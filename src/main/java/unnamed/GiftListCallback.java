package unnamed;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.GIFT0011GiftRowDTO;
import com.fenlera.kscc.sslio.dto.response.GIFT0011ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.view.Utils;

import java.util.List;

/** The gift list request's listener: hands on the total count and the rows of a page, or the message of its error. */
public abstract class GiftListCallback implements APIInstance.$OnConnectionListener {

    public abstract void onListReceived(int total, List<GIFT0011GiftRowDTO> list);

    public abstract void onListFailed(String message);

    @Override
    public void onConnectionError(APIConstants.$EAPI_CONST resultState, String resultCode, String resultMessage) {
        onListFailed(resultMessage);
    }

    @Override
    public void onConnectionSuccess(String tagName, ResponseDTO responseDTO) {
        GIFT0011ResponseDTO object = (GIFT0011ResponseDTO) responseDTO;
        onListReceived(Utils.getParseInt(object.getResponse().getTotCnt()), object.getResponse().getGiftList());
    }
}
