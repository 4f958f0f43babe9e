/*
 * Parses a paged history reply into a ResultLGDTO. The header holds total, page and current
 * counts, another count and a result code. It is followed by current-count rows of fixed-width
 * transfer records. Each row is filled in field order, with the two company-code fields skipped,
 * and passed to setResultLGRowDTO. A bad number anywhere aborts the whole parse.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultLGDTO;
import com.soldarix.io.dto.ResultLGRowDTO;
import com.soldarix.utils.helper.ByteHelper;

public class ParserLG extends DefaultParser{
    private final String TYPE = "LG";
    /**
     * These are field widths in bytes, and the header and each row are read strictly in
     * declaration order.
     */
    private final int TCNT = 4; 
    private final int PCNT = 3; 
    private final int CNT = 4;  
    private final int NO_CNT = 2;
    private final int FILLER = 9;
    private final int TR_NO = 20;
    private final int OBJ_CO = 8;
    private final int OBJ_MDN = 11;
    private final int REQ_CO = 8;
    private final int REQ_MDN = 11;
    private final int AMT = 6;
    private final int FEE = 6;
    private final int SEND_DT = 14;
    private final int RECV_DT = 14;
    private final int STATUS = 1;
    private final int MSG = 100;
    private final int GIFT_GUBUN = 2;
    
    public ParserLG(Context context){
        super(context);
    }
    
    @Override
    public Object execute(byte[] rawData) throws Exception {
        
        ResultLGDTO resultLGDTO = new ResultLGDTO();
        try{
            // Type + 2
            int pos = TYPE.length() + 2;
            
            // TCnt
            resultLGDTO.setTotalCnt(Integer.parseInt(new String(rawData, pos, TCNT).trim()));
            // Header offsets are: TCnt 4 to 7, PCnt 8 to 10, Cnt 11 to 14, NoCnt 15 to 16 and
            // result code 17 to 18.
            pos += TCNT;
            
            // Pcnt
            resultLGDTO.setPageCnt(Integer.parseInt(new String(rawData, pos, PCNT).trim()));
            pos += PCNT;

            // Cnt
            resultLGDTO.setCurrentCnt(Integer.parseInt(new String(rawData, pos, CNT).trim()));
            pos += CNT;

            // NoCnt
            resultLGDTO.setNoCnt(Integer.parseInt(new String(rawData, pos, NO_CNT).trim()));
            pos += NO_CNT;

            // Result Code
            resultLGDTO.setCode(ByteHelper.MakeKSC5601String(rawData, pos, 2));
            // This skips the 2-byte code and the 9-byte filler in one step, landing on byte 28,
            // where the first row starts.
            pos += (2+FILLER);
            
            // The loop runs currentCnt times, not totalCnt. Each row is 201 bytes, so row i starts
            // at 28 + 201 * i; for example, row 2 starts at byte 430.
            for(int i = 0; i < resultLGDTO.getCurrentCnt(); i++) {
                ResultLGRowDTO resultLGRowDTO = new ResultLGRowDTO();

                // TRID
                resultLGRowDTO.setTrNo(ByteHelper.MakeKSC5601String( rawData, pos, TR_NO));
                pos += TR_NO;
                
                // RECEIVE ID CODE
                pos += OBJ_CO;

                // RECEIVE PhoneNumber
                resultLGRowDTO.setReceiveNum(new String(rawData, pos , OBJ_MDN, "EUC-KR"));
                // The receive number is decoded as EUC-KR with no trim, while the send number goes
                // through ByteHelper.
                pos += OBJ_MDN;

                // SEND ID CODE
                pos += REQ_CO;
                
                // SEND PhoneNumber
                resultLGRowDTO.setSendNum ( ByteHelper.MakeKSC5601String(rawData, pos, REQ_MDN));
                pos += REQ_MDN;
                
                // Amount
                resultLGRowDTO.setMoney(Integer.parseInt(new String(rawData, pos , AMT).trim()));
                // Amount and fee are trimmed before parseInt but have no per-field fallback, so a
                // blank value throws and ends the parse.
                pos += AMT;
                
                // FEE
                resultLGRowDTO.setCommission(Integer.parseInt(new String(rawData, pos , FEE).trim()));
                pos += FEE;
                
                // SEND_DT
                resultLGRowDTO.setSendDate(ByteHelper.MakeKSC5601String( rawData, pos, SEND_DT));
                pos += SEND_DT;
                
                // RECV_DT
                resultLGRowDTO.setReceiveDate(ByteHelper.MakeKSC5601String( rawData, pos, RECV_DT));
                pos += RECV_DT;
                
                // STATUS
                resultLGRowDTO.setStatus(ByteHelper.MakeKSC5601String( rawData, pos, STATUS));
                pos += STATUS;
                
                // MSG
                resultLGRowDTO.setMsg ( new String(rawData, pos, MSG, "EUC-KR").trim());
                // The message is trimmed after decoding its full 100 bytes as EUC-KR.
                pos += MSG;
                
                // GIFT_GUBUN
                resultLGRowDTO.setGiftGubun( ByteHelper.MakeKSC5601String(rawData, pos, GIFT_GUBUN));
                pos += GIFT_GUBUN;
                
                // setResultLGRowDTO is called once per row, in read order.
                resultLGDTO.setResultLGRowDTO(resultLGRowDTO);
                
            }
            
        }
        catch (Exception e) {
            e.printStackTrace();
            // Any failure is logged and then rethrown, so a short or malformed reply surfaces to
            // the caller.
            throw e;
        }
        
        return resultLGDTO;
    }
}
