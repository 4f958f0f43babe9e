package com.soldarix.utils.helper;

import java.text.NumberFormat;

public final class FormatHelper {
	/**
	 * Writes a hex dump with 16 bytes per line, as eight groups of two bytes. A len of 0 means the
	 * whole array length. For len 20 it writes two lines: 16 bytes, then 4.
	 */
	public static String dump(byte[] b, int off, int len) {
        StringBuffer sb = new StringBuffer();

        if (len == 0) {
            len = b.length;
        }

        sb.append("Len:" + len);        
        sb.append('\n');

        // One line is always added, so a len that is a multiple of 16 ends with a line holding
        // only separators.
        int line = len / 16 + 1;

        for (int i = 0; i < line; i++) {
            for (int j = 0; j < 8; j++) {
                int k = i * 16 + j * 2;
                if (k < len) {
                    // Masking with 0xff keeps a negative byte at two hex digits: -1 gives "ff",
                    // not "ffffffff".
                    String s = Integer.toHexString(0xff & b[off + k + 0]);
                    sb.append(format(s, 2, '0', false));
                }
                if (k + 1 < len) {
                    String s = Integer.toHexString(0xff & b[off + k + 1]);
                    sb.append(format(s, 2, '0', false));
                }
                // write separator
                sb.append(' ');
            }
            // write separator
            sb.append(' ');
            sb.append('\n');
        }
        return sb.toString();
	}
	/**
     * <pre>패딩 할 문자열을 지정한다.
     * @param   src         입력 바이트 배열
     * @param   width       전체 문자열 길이
     * @param   fillChar    패딩 문자
     * @param   leftJustify true면 좌측 정렬(우측에 패딩), false면 우측 정렬(좌측에 패딩)한다.
     * @return  변경된 문자열</pre>
     */
     public static String format(byte[] src, int width, char fillChar, boolean leftJustify) {			
		// Width counts bytes, not characters. Each fill char is cast to a byte, so only its low 8
		// bits are kept.
		byte[] b = new byte[width];
     
        if (src == null) {
            for ( int i = 0; i < width; ++i )                	
                b[i] = (byte)fillChar;                
        }
        else if (leftJustify) {
	        int i,j;
	        for ( i = 0, j = 0; i < width; i++ )
	        {
	            if ( i < src.length)
	                b[i] = src[j++];	
	            else
	                b[i] = (byte)fillChar;	                    
	        }
        }
        else {            
	        int i,j;
	        // If src is longer than width, both branches keep only its first width bytes. Example:
	        // "7", width 2, fill '0', right-justified gives "07".
	        for ( i = 0, j = 0; i < width; i++ )
	        {
	            if ( i < width -src.length)
	                b[i] = (byte)fillChar;	
	            else
		            b[i] = src[j++];                
	        }
        }
        return new String(b);
	}
     
    /**
     * <pre>패딩 할 문자열을 지정한다.
     * @param   src         입력 문자열
     * @param   width       전체 문자열 길이
     * @param   fillChar    패딩 문자
     * @param   leftJustify true면 좌측 정렬(우측에 패딩), false면 우측 정렬(좌측에 패딩)한다.
     * @return  변경된 문자열</pre>
     */
     public static String format(String src, int width, char fillChar, boolean leftJustify) {		
		byte[] b = null;
		// Uses the default charset, so a multibyte character takes more than one byte of width.
		if ( src != null )
			b = src.getBytes();
        
        return format(b, width, fillChar, leftJustify);
	}
     
     public static String changeCardNum(String cardNum) {
    	 // Only a 16-character value is grouped 4-4-4-4. Any other length is returned unchanged,
    	 // and null throws.
    	 if(cardNum.length() == 16){
    		 StringBuffer sb = new StringBuffer();
    		 sb.append(cardNum.substring(0, 4));
    		 sb.append("-");
    		 sb.append(cardNum.substring(4, 8));
    		 sb.append("-");
    		 sb.append(cardNum.substring(8, 12));
    		 sb.append("-");
    		 sb.append(cardNum.substring(12));	    		 
    		 cardNum = sb.toString();	        	
        }    	 
    	 return cardNum;
     }
     
     /**
 	 * 패턴에 따른 숫자 값을 리턴.
 	 * 1000 ==> 1,000
 	 * @param amt
 	 * @return
 	 */
 	public static String getNumberFormat(int amt) {
 		// Grouping follows the default locale.
 		NumberFormat nf = NumberFormat.getInstance();
 		return nf.format(amt);
 	}
}
