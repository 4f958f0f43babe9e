package com.zaldaro.mobilecard.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Turns install and replace broadcasts for four watched packages into result codes 1001 to 1008
 * for the listener. Other packages are ignored.
 */
public class PackageBroadcastReceiver extends BroadcastReceiver {

    private PackageChangeListener mPackageChangeListener;

    /**
     *  Package 변경을 수신할 리스너 설정하기(모바일카드 바인딩을 위해선 필수)
     * @param listener API에서 사용하는 스마트폰 상태 변경 리스너 {@link PackageChangeListener}
     * @see PackageChangeListener
     */
    public void setPackageChangeListener(PackageChangeListener listener) {
        // Replaces any earlier listener. Passing null stops forwarding.
        mPackageChangeListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if( null == intent ) {
            return;
        }

        // Broadcasts received before a listener is set are dropped, not queued.
        if( null == mPackageChangeListener ) {
            return;
        }

        // Package broadcasts carry a package: URI, whose scheme-specific part is the bare package
        // name.
        String packageName = intent.getData().getSchemeSpecificPart();

        // The app package reports with the MOBILE_CARD_MODULE result codes.
        // PACKAGE_NAME_MOBILE_CARD_MODULE itself is not matched here.
        if( Constants.PACKAGE_NAME_MOBILE_CARD_APP.equals(packageName) ) {

            // On an update Android also sends ACTION_PACKAGE_ADDED with EXTRA_REPLACING set, so
            // one update can reach the listener as both an INSTALLED and an UPDATED code.
            // ACTION_PACKAGE_REMOVED and other actions are ignored.
            if(Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) ) {
                mPackageChangeListener.onPackageChanged(Constants.RESULT_MOBILE_CARD_MODULE_INSTALLED);
            } else if ( Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {
                mPackageChangeListener.onPackageChanged(Constants.RESULT_MOBILE_CARD_MODULE_UPDATED );
            }
        } else if( Constants.PACKAGE_NAME_SEIO_AGENT.equals(packageName) ) {
            if( Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) ) {
                mPackageChangeListener.onPackageChanged(Constants.RESULT_SEIO_AGENT_INSTALLED);
            } else if ( Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {
                mPackageChangeListener.onPackageChanged(Constants.RESULT_SEIO_AGENT_UPDATED);
            }
        } else if( Constants.PACKAGE_NAME_USIM_MANAGER.equals(packageName) ) {
            if( Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) ) {
                mPackageChangeListener.onPackageChanged(Constants.RESULT_USIM_MANAGER_INSTALLED);
            } else if ( Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {
                mPackageChangeListener.onPackageChanged(Constants.RESULT_USIM_MANAGER_UPDATED);
            }
        } else if( Constants.PACKAGE_NAME_USIM_AGENT.equals(packageName) ) {
            if( Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) ) {
                mPackageChangeListener.onPackageChanged(Constants.RESULT_USIM_AGENT_INSTALLED);
            } else if ( Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {
                mPackageChangeListener.onPackageChanged(Constants.RESULT_USIM_AGENT_UPDATED);
            }
        }
    }

    /**
     * 모바일카드가 설치 되어있는 단말기 상태 리스너를 구현하기 위한 인터페이스
     *
     * 결과에 따른 처리는 다음과 같다.
     * <ul>
     * <li>RESULT_MOBILE_CARD_MODULE_UPDATED: 모바일카드 모듈을 언바인드하고 재연결한다. </li>
     * <li>RESULT_SEIO_AGENT_INSTALLED: 모바일카드 모듈을 언바인드하고 재연결한다. </li>
     * <li>RESULT_SEIO_AGENT_UPDATED: 모바일카드 모듈을 언바인드하고 재연결한다. </li>
     * <li>RESULT_USIM_MANAGER_INSTALLED: 모바일카드 모듈을 언바인드하고 재연결한다. </li>
     * <li>RESULT_USIM_MANAGER_UPDATED: 모바일카드 모듈을 언바인드하고 재연결한다. </li>
     * <li>RESULT_USIM_AGENT_INSTALLED: 모바일카드 모듈을 언바인드하고 재연결한다. </li>
     * <li>RESULT_USIM_AGENT_UPDATED: 모바일카드 모듈을 언바인드하고 재연결한다. </li>
     * </ul>
     *
     */
    public interface PackageChangeListener {

        /**
         *  모바일카드가 설치 되어있는 단말기 상태 리스너를 구현하기 위한 인터페이스
         *
         * 결과에 따른 처리는 다음과 같다.
         * <ul>
         * <li>RESULT_MOBILE_CARD_MODULE_UPDATED: 모바일카드 모듈을 언바인드하고 재연결한다. </li>
         * <li>RESULT_SEIO_AGENT_INSTALLED: 모바일카드 모듈을 언바인드하고 재연결한다. </li>
         * <li>RESULT_SEIO_AGENT_UPDATED: 모바일카드 모듈을 언바인드하고 재연결한다. </li>
         * <li>RESULT_USIM_MANAGER_INSTALLED: 모바일카드 모듈을 언바인드하고 재연결한다. </li>
         * <li>RESULT_USIM_MANAGER_UPDATED: 모바일카드 모듈을 언바인드하고 재연결한다. </li>
         * <li>RESULT_USIM_AGENT_INSTALLED: 모바일카드 모듈을 언바인드하고 재연결한다. </li>
         * <li>RESULT_USIM_AGENT_UPDATED: 모바일카드 모듈을 언바인드하고 재연결한다. </li>
         * </ul>
         */
        public void onPackageChanged(int packageState);
    }
}
