/*
 * Parses a count-prefixed list reply into a ResultCADTO. After a 4-byte lead-in come a 2-byte
 * count, a 2-byte result code and a 12-byte filler message. Then count rows follow, each made of
 * fixed EUC-KR text fields, an amount and a timestamp. Each filled row is passed to
 * setResult1CRowDTO in order. Amount and timestamp errors are absorbed per row, while any other
 * failure aborts the parse.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultCADTO;
import com.soldarix.io.dto.ResultCARowDTO;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class ParserCA extends DefaultParser{
    private final String TYPE = "CA";
    private final int TCNT_LEN = 2;
    
    private final int FILLER_LEN = 12;
    private final int GUBUN_LEN = 10;
    private final int TRANS_MTH_LEN = 10;
    private final int TRANS_LC_LEN = 10;
    private final int STATION_LEN = 30;
    private final int AMT_LEN = 6;
    private final int DT_LEN = 14;
    
    public ParserCA(Context context){
        super(context);
    }
    
    @Override
    public Object execute(byte[] rawData) throws Exception {
        ResultCADTO result1CDTO = new ResultCADTO();
        try{
            // TYPE + 2
            int pos = TYPE.length() + 2;
            
            // Tcnt
            result1CDTO.setTcnt(Integer.parseInt(new String(rawData, pos, TCNT_LEN).trim()));
            pos += TCNT_LEN;
            
            // REPL_CD
            result1CDTO.setCode(new String(rawData, pos, 2).trim());
            pos += 2;
            
            // FillerData
            result1CDTO.setMessage(new String(rawData, pos, FILLER_LEN, "EUC-KR").trim());
            pos += FILLER_LEN;
            
            // Rows begin at byte 20 (4 + 2 + 2 + 12) and are 80 bytes each (10 + 10 + 10 + 30 + 6
            // + 14). So, for example, row index 2 starts at byte 180.
            for(int i = 0; i < result1CDTO.getTcnt(); i++) {
                ResultCARowDTO result1CRowDTO = new ResultCARowDTO();
                
                // GUBUN
                result1CRowDTO.setGubun(new String(rawData, pos, GUBUN_LEN, "EUC-KR").trim());
                pos += GUBUN_LEN;
                
                // TRANS_MTH
                result1CRowDTO.setTransMth(new String(rawData, pos, TRANS_MTH_LEN, "EUC-KR").trim());
                pos += TRANS_MTH_LEN;
                
                // TRANS_LC
                result1CRowDTO.setTransGn(new String(rawData, pos, TRANS_LC_LEN, "EUC-KR").trim());
                pos += TRANS_LC_LEN;
                
                // STATION
                result1CRowDTO.setStation(new String(rawData, pos, STATION_LEN, "EUC-KR").trim());
                pos += STATION_LEN;
                
                // AMT
                String temp = new String(rawData, pos, AMT_LEN);
                // pos moves past the amount before parsing. A blank or non-numeric amount is then
                // set to 0 below without shifting the later fields.
                pos += AMT_LEN;
                try{
                    result1CRowDTO.setAmt(Integer.parseInt(temp.trim()));
                } catch(Exception e) {
                    result1CRowDTO.setAmt(0);
                }
                
                // DT
                DateFormat df1 = new SimpleDateFormat("yyyyMMddHHmmss");
                DateFormat df2 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                
                String temp1 = new String(rawData, pos, DT_LEN, "EUC-KR");
                // As with the amount, pos advances before parsing, so a bad timestamp does not
                // misalign the next row.
                pos += DT_LEN;
                
                try {
                    temp1 = df2.format(df1.parse(temp1.trim()));
                    result1CRowDTO.setDt(temp1);
                    
                } catch (Exception e) {
                    // A blank or unparsable timestamp becomes an empty string instead of failing
                    // the row.
                    result1CRowDTO.setDt("");
                }
                
                result1CDTO.setResult1CRowDTO(result1CRowDTO);
                
            }
            
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        
        return result1CDTO;
    }
}
