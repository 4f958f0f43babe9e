/*
 * Holds one row of point history as strings: the date, a save-or-use label, the amount, two detail
 * lines, a total and a first-page flag. The adapter fills it through the setters and reads it
 * through the getters. The six-argument constructor sets every field except detailSecond, which
 * stays null until setDetail_second is called. A static xorDecode helper turns an encoded string
 * back into text.
 */
package com.fenlera.svc.point.mypointcontent.adapter;

import java.io.Serializable;

public class MyPoint implements Serializable {
    
    private static final long serialVersionUID = 1L;
    private String date;
    private String saveOrUse;
    private String detailPoint;
    private String detailFirst;
    private String detailSecond;
    private String totalPoint;
    private String isFirstPage;    
    
    public MyPoint() { }
    
    public MyPoint(String date, String saveOrUse, String detailPoint, String detailFirst, String totalPoint, String isFirstPage) {
        this.date = date;
        this.saveOrUse = saveOrUse;
        this.detailPoint = detailPoint;
        this.detailFirst = detailFirst;
        this.totalPoint = totalPoint;
        this.isFirstPage = isFirstPage;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
    
    public String getSaveOrUse() {
		return saveOrUse;
	}
    
    public void setSaveOrUse(String saveOrUse) {
		this.saveOrUse = saveOrUse;
	}
    
    /**
     * The getter and setter names use underscores that the field names lack, and MyPointAdapter
     * calls them by these names.
     */
    public String getDetail_point() {
        return detailPoint;
    }
    
    public void setDetail_point(String detailPoint) {
        this.detailPoint = detailPoint;
    } 
    
    public String getDetail_first() {
        return detailFirst;
    }
    
    public void setDetail_first(String detailFirst) {
        this.detailFirst = detailFirst;
    }
    
    public String getDetail_second() {
        return detailSecond;
    }
    
    public void setDetail_second(String detailSecond) {
        this.detailSecond = detailSecond;
    }
    
    public String getTotal_point() {
        return totalPoint;
    }
    
    public void setTotal_point(String totalPoint) {
        this.totalPoint = totalPoint;
    }
    
    public String getIsFirstPage() {
        return isFirstPage;
    }
    
    public void setIsFirstPage(String isFirstPage) {
        this.isFirstPage = isFirstPage;
    }    

    /**
     * Works from the last character backward with alternating XOR keys: the last character uses
     * 106 and the one before it uses 32. For a three-character input, indexes 2 and 0 use 106 and
     * index 1 uses 32. The output is always the same length as the input.
     */
    public static String xorDecode(String v) {
        char[] m = new char[v.length()];
        for(int i=m.length-1 ; i >= 0 ; i--) {
            m[i] = (char)(v.charAt(i) ^ 106);
            if(--i < 0) break;
            m[i] = (char)(v.charAt(i) ^ 32);
        }
        return new String(m);
    }
}
