package com.fenlera.function;

import android.content.Context;

import com.fenlera.manager.AppManager;
import com.fenlera.manager.ReferenceManager;

/**
 * 이 클래스는 설정값을 변경할수 있는 방법을 구현한 기능 클래스 입니다.
 */
public class PaycoFunction extends ReferenceManager {
	private Context						context2				= null;
	private AppManager					appManager				= null;

	public PaycoFunction() { }
	public PaycoFunction( Context context ) {
		super( context );
		context2	= context;
		appManager	= AppManager.GetInstance( context );
	}

	public void Destroy() {}

	/**
	 * 간편설정과 잔액 푸시 설정을 끕니다.
	 */
	public void SetFunction() {

		appManager.GetMgrSetting().SetSimpleSetup( false );

		appManager.GetMgrSetting().SetPushBalance( false );
	}
}
