/*
 * Holds one row of points due to expire as strings: a statement, the expiry date and the point
 * amount. The three-argument constructor sets all three fields. A static xorDecode helper turns an
 * encoded string back into text.
 */
package com.fenlera.svc.point.mypointcontent.adapter;

import java.io.Serializable;

public class MyPointTobeExtinct implements Serializable {
    
    private static final long serialVersionUID = 1L;
    private String detailStatement;
    private String tobeExtinctDate;
    private String tobeExtinctPoint;
    
    public MyPointTobeExtinct() { }
    
    public MyPointTobeExtinct(String detailStatement, String tobeExtinctDate, String tobeExtinctPoint) {
        this.detailStatement = detailStatement;
        this.tobeExtinctDate = tobeExtinctDate;
        this.tobeExtinctPoint = tobeExtinctPoint;
    }

    public String getDetailStatement() {
        return detailStatement;
    }
    
    public void setDetailStatement(String detailStatement) {
        this.detailStatement = detailStatement;
    }
    
    public String getTobeExtinctPoint() {
        return tobeExtinctPoint;
    }
    
    public void setTobeExtinctPoint(String tobeExtinctPoint) {
        this.tobeExtinctPoint = tobeExtinctPoint;
    }
    
    public String getTobeExtinctDate() { 
        return tobeExtinctDate;
    }
    
    public void setTobeExtinctDate(String tobeExtinctDate) {
        this.tobeExtinctDate = tobeExtinctDate;
    }
    

    /**
     * Uses the same backward alternating XOR as MyPoint but with other keys: the last character
     * uses 88 and the one before it uses 51. The output is always the same length as the input.
     */
    public static String xorDecode(String v) {
        char[] m = new char[v.length()];
        for(int i=m.length-1 ; i >= 0 ; i--) {
            m[i] = (char)(v.charAt(i) ^ 88);
            if(--i < 0) break;
            m[i] = (char)(v.charAt(i) ^ 51);
        }
        return new String(m);
    }
}
