package com.fenlera.svc.load.prepaid.activity;

import com.fenlera.webview.WebViewMenuActivity;

/**
 * 충전 할인 / T마일리지 상세 화면 (좌측 메뉴). 호출부가 넘기는 str_title(제목)과 etc_param_1(상세 구분:
 * 01 충전 할인, 02 T마일리지)은 WebViewMenuActivity가 읽어 제목과 웹 페이지 파라미터로 쓴다.
 */
public class LoadDiscountDetailActivity extends WebViewMenuActivity {
}
