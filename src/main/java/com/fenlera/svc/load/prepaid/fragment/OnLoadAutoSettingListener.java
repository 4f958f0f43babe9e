package com.fenlera.svc.load.prepaid.fragment;

/**
 * 자동충전 설정 변경을 호스트 Activity에 알린다 (LoadAutoSettingFragment, LoadAutoSettingEnableFragment).
 */
public interface OnLoadAutoSettingListener {
    void onLoadAutoSettingChanged(boolean isLoadAuto, int baseAmount, int loadAmount);
}
