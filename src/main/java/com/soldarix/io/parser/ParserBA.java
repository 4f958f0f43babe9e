/*
 * Parses a count-prefixed reply into a ResultBADTO. The header starts right after the 2-character
 * type plus 2 bytes. Tcnt rows of month, usage sum and charge sum follow, and the usage and charge
 * sums are totalled into the DTO. Every field is positional, so pos must advance by exactly each
 * field's width.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultBADTO;
import com.soldarix.io.dto.ResultBARowDTO;

public class ParserBA extends DefaultParser{
    private final String TYPE = "BA";
    private final int PCNT_LEN = 2;
    private final int REPL_CD_LEN = 2;
    private final int FILLER_LEN = 20;
    private final int MONTH_LEN = 2;
    private final int USE_SUM_LEN = 10;
    private final int CHG_SUM_LEN = 10;
    
    public ParserBA(Context context){
        super(context);
    }
    
    @Override
    public Object execute(byte[] rawData) throws Exception {
        ResultBADTO result1CDTO = new ResultBADTO();
        try{
            // TYPE + 2
            int pos = TYPE.length() + 2;
            
            // Pcnt
            result1CDTO.setTcnt(Integer.parseInt(new String(rawData, pos, PCNT_LEN).trim()));
            pos += PCNT_LEN;
            
            // ResultCode
            result1CDTO.setCode(new String(rawData, pos, REPL_CD_LEN).trim());
            pos += REPL_CD_LEN;
            
            // Message
            result1CDTO.setMessage(new String(rawData, pos, FILLER_LEN, "EUC-KR").trim());
            pos += FILLER_LEN;
            
            // Running totals: amount accumulates use_sum and amount1 accumulates chg_sum over the
            // rows. Both stay 0 when Tcnt is 0.
            int amount = 0;
            int amount1 = 0;
            // Rows begin at byte 28 (4 + 2 + 2 + 20) and each row is 22 bytes wide. With Tcnt 3,
            // for example, they occupy bytes 28 to 93.
            for(int i = 0; i < result1CDTO.getTcnt(); i++) {
                ResultBARowDTO result1CRowDTO = new ResultBARowDTO();
                
                // 월
                result1CRowDTO.setMonth(Integer.parseInt(new String(rawData, pos, MONTH_LEN).trim()));
                pos += MONTH_LEN;
                
                // Amount
                result1CRowDTO.setUse_sum(Integer.parseInt(new String(rawData, pos, USE_SUM_LEN).trim()));
                pos += USE_SUM_LEN;
                
                amount += result1CRowDTO.getUse_sum();
                
                // Amount1 (unparsable value counts as 0)
                int chgSum = 0;
                try {
                    // With no charset argument, this field is decoded using the platform default
                    // charset, unlike the EUC-KR message.
                    chgSum = Integer.parseInt(new String(rawData, pos, CHG_SUM_LEN).trim());
                    
                } catch (Exception e) { }
                
                result1CRowDTO.setChg_sum(chgSum);
                // pos advances after the try, so a bad charge field still leaves pos at the start
                // of the next row.
                pos += CHG_SUM_LEN;
                
                amount1 += result1CRowDTO.getChg_sum();
                
                // setResultBARowDTO is called once per row, in read order.
                result1CDTO.setResultBARowDTO(result1CRowDTO);
                
            }
            result1CDTO.settUseAmt(amount);
            result1CDTO.settChgAmt(amount1);
        } catch (Exception e) {
            e.printStackTrace();
            // A non-numeric count, month or usage value ends up here and aborts the whole reply.
            throw e;
        }
        
        return result1CDTO;
    }
}
