/*
 * Shares relative request paths for admin front notice pages as interface constants.
 */
package com.fenlera.constants;

public interface URLConstants {
	String noticeMainUrl = "/admin/front/notice/main.do";
	String noticeViewUrl = "/admin/front/notice/view.do";
	String blankUrlValue01 = "";
	String blankUrlValue02 = "";
	String blankUrlValue03 = "";
}
