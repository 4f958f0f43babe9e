package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result9ADTO;
import com.soldarix.io.dto.Result9ARowDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser9A extends DefaultParser {

    private final String TAG = Parser9A.class.getSimpleName();
    /**
     * Only its length, 2, is used in parsing, to step over the leading type code.
     */
    private final String TYPE = "9A";
    private final String LOG_TYPE = TAG + "(" + TYPE + ")";

    private final int MESSAGE_LEN = 100;
    private final int TCNT_LEN = 4;
    private final int PCNT_LEN = 3;
    private final int CNT_LEN = 4;
    private final int ERR_MSG_LEN = 25;

    /**
     * The eight row widths sum to 66 bytes per row: 7+2+20+10+10+1+8+8.
     */
    private final int SEQ_LEN = 7;
    private final int TITLE_LEN = 2;
    private final int BARCODE_LEN = 20;
    private final int ISSUE_AMT_LEN = 10;
    private final int BAL_AMT_LEN = 10;
    private final int STATUS_LEN = 1;
    private final int ISSUE_DT_LEN = 8;
    private final int VALI_DT_LEN = 8;

    public Parser9A(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] responseMessage) throws Exception {

        int stx = 0;
        Result9ADTO result9ADTO = new Result9ADTO();
        try {

            // 타입 코드와 그 뒤 2바이트를 건너뜀
            stx += TYPE.length() + 2;

            // Offsets here are absolute in responseMessage: code at 4–5, message at 6–105, user
            // number at 106–117.
            result9ADTO.setCode(ByteHelper.MakeKSC5601String(responseMessage, stx, 2));
            stx += 2;

            result9ADTO.setMessage(new String(responseMessage, stx, MESSAGE_LEN, "EUC-KR"));
            stx += MESSAGE_LEN;

            result9ADTO.setUserNo(new String(responseMessage, stx, 12, "EUC-KR"));
            stx += 12;

            // Bytes 118–121 are decoded without a charset and without trimming, so the field must
            // be all digits. For example, "0012" gives 12, while a field with a leading space
            // throws NumberFormatException.
            result9ADTO.settCnt(Integer.parseInt(new String(responseMessage,stx ,TCNT_LEN)));
            stx += TCNT_LEN;

            result9ADTO.setpCnt(Integer.parseInt(new String(responseMessage,stx ,PCNT_LEN)));
            stx += PCNT_LEN;

            // Bytes 125–128. This value, not tCnt or pCnt, bounds the row loop below.
            result9ADTO.setCnt(Integer.parseInt(new String(responseMessage,stx ,CNT_LEN)));
            stx += CNT_LEN;

            // Filler
            stx += ERR_MSG_LEN;

            // Row n starts at 154 + 66·n. For cnt = 3, the rows occupy bytes 154–351. When cnt is
            // 0, no rows are read.
            for (int n=0; n<result9ADTO.getCnt(); n++) {
                Result9ARowDTO resultRowDTO = new Result9ARowDTO();

                resultRowDTO.setSeq(Integer.parseInt(new String(responseMessage,stx, SEQ_LEN)));
                stx += SEQ_LEN;

                resultRowDTO.setTitle(new String(responseMessage,stx, TITLE_LEN, "EUC-KR"));
                stx += TITLE_LEN;

                resultRowDTO.setBarcode(new String(responseMessage,stx, BARCODE_LEN, "EUC-KR"));
                stx += BARCODE_LEN;

                // Ten-digit amounts go to parseInt. A value above 2147483647 does not fit an int
                // and throws NumberFormatException.
                resultRowDTO.setIssueAmt(Integer.parseInt(new String(responseMessage,stx,ISSUE_AMT_LEN)));
                stx += ISSUE_AMT_LEN;

                resultRowDTO.setBalAmt(Integer.parseInt(new String(responseMessage,stx,BAL_AMT_LEN)));
                stx += BAL_AMT_LEN;

                resultRowDTO.setStatus(new String(responseMessage,stx, STATUS_LEN, "EUC-KR"));
                stx += STATUS_LEN;

                resultRowDTO.setIssueDT(new String(responseMessage,stx, ISSUE_DT_LEN, "EUC-KR"));
                stx += ISSUE_DT_LEN;

                resultRowDTO.setValiDT(new String(responseMessage,stx, VALI_DT_LEN, "EUC-KR"));
                stx += VALI_DT_LEN;

                // Each row is handed to the DTO as soon as it is parsed, in message order.
                result9ADTO.setResult9ARowDTO(resultRowDTO);
            }

        } catch (Exception exception) {

            // Logs and rethrows, so a malformed count or row aborts the whole parse.
            exception.printStackTrace();
            throw exception;
        }

        return result9ADTO;
    }
}
