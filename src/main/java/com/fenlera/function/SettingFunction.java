/*
 * Turning simple setup off asks the server for the simple setup list for the stored card and phone
 * number. The listener callback keeps the first returned entry and then sends a status-change
 * request built from it. setupInfo is the state shared between the callback and
 * requestChangeStatus, so a list reply must arrive before the change request. The balance push
 * flag is written straight to local settings.
 */
package com.fenlera.function;

import android.content.Context;

import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.content.instance.TagInstance;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.manager.ReferenceManager;
import com.fenlera.preferences.TmoneyData;

/**
 * 이 클래스는 설정값을 변경할수 있는 방법을 구현한 기능 클래스 입니다.
 */
public class SettingFunction extends ReferenceManager implements SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {
	/**
	 * Used for log tags, TmoneyData lookups and building each SimpleSetupInfoInterface.
	 */
	private Context						context3				= null;

	/**
	 * Holds the first entry of the last successful list reply. It stays null until a reply with
	 * code "0000" and at least one entry arrives.
	 */
	private SimpleSetupInfoResultData	setupInfo				= null;

	/**
	 * Request and callback methods use context3, so they need the Context constructor.
	 */
	public SettingFunction() { }
	public SettingFunction( Context context ) {
		super( context );
		context3 = context;
	}

	/**
	 * Only false does any work, by starting the list request. True changes nothing here.
	 */
	public void SetSimpleSetup( boolean flag ) {

		if( !flag )
			requestSimpleSetupList();
	}

	/**
	 * Written locally through GetSettingsData from ReferenceManager, with no server request.
	 */
	public void SetPushBalance( boolean flag ) {

		GetSettingsData().setPushBalance( flag );
	}

	@Override
	public void onReceivedSimpleSetupInfoResult ( SimpleSetupInfoResult	result ) {

		if( result.getCommand().equals( "" ) ) {

			LogHelper.d( context3.getClass().getName(), TagInstance.xorDecode( "" ) );

			// For example, code "0000" with a count of 0 leaves setupInfo as it was and sends
			// nothing.
			if( result.getResultCode().equals( "0000" ) ) {
				if( result.getResultListCount() > 0 ) {
					setupInfo = result.getResultList().get( 0 );

					// Must come after the setupInfo assignment, because requestChangeStatus reads
					// its sequence, type and sender fields.
					requestChangeStatus( "" );
				}
			}

		} else if( result.getCommand().equals( "" ) ) {

			LogHelper.d( context3.getClass().getName(), AdminInterface.decode( "") );

		}
	}

	/**
	 * Errors are only logged, and setupInfo is left unchanged.
	 */
	@Override
	public void onReceivedSimpleSetupInfoError(String code, String status, String message) {

		LogHelper.d( context3.getClass().getName(), AdminInterface.decode( "" ) );

	}

	/**
	 * The reply reaches onReceivedSimpleSetupInfoResult because this object is passed in as the
	 * listener.
	 */
	private void requestSimpleSetupList() {

		SimpleSetupInfoRequestData			reqInfo				= new SimpleSetupInfoRequestData();

		reqInfo.setReceiveMemberCardNo( TmoneyData.getInstance( context3 ).getCardNumber() );
		reqInfo.setReceiveMemberTelNo( TmoneyData.getInstance( context3 ).getTelNumber() );
		reqInfo.setSimpleSetupStatusCode( String.format( TagInstance.xorDecode( "" ), "", "", "", "" ) );

		SimpleSetupInfoInterface			simpleSetupInfoInterface		= new SimpleSetupInfoInterface( context3, this );
		simpleSetupInfoInterface.requestSimpleSetupListForPrince( reqInfo );
	}

	/**
	 * Needs a non-null setupInfo. Sender fields are copied from it, while receiver fields are read
	 * again from TmoneyData.
	 */
	private void requestChangeStatus( String SimpleSetupStatusCode ) {

		SimpleSetupInfoRequestData			reqInfo				= new SimpleSetupInfoRequestData();

		reqInfo.setSimpleSetupSeq( setupInfo.getSimpleSetupSeq() );
		reqInfo.setSimpleSetupTypeCode( setupInfo.getSimpleSetupTypeCode() );
		reqInfo.setSendMemberCardNo( setupInfo.getSendMemberCardNo() );
		reqInfo.setSendMemberTelNo( setupInfo.getSendMemberTelNo() );
		reqInfo.setReceiveMemberCardNo( TmoneyData.getInstance( context3 ).getCardNumber() );
		reqInfo.setReceiveMemberTelNo( TmoneyData.getInstance( context3 ).getTelNumber() );
		reqInfo.setSimpleSetupStatusCode( SimpleSetupStatusCode );

		SimpleSetupInfoInterface			simpleSetupInfoInterface		= new SimpleSetupInfoInterface( context3, this );
		simpleSetupInfoInterface.requestChangeStatus4Prince( reqInfo );
	}
}
