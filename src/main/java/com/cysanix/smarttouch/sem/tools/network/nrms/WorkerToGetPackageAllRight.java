/*
 * Runs one package-rights request to the server as a pooled task and reports the outcome to a
 * listener. run builds a header and a body from the constructor values, serializes them with Gson,
 * and posts them to the URL the request object generates. It then checks the reply in a fixed
 * order: text present, JSON parsed, header present, result code accepted, body present. The first
 * failing check throws, the catch marks the run as failed, and the finally block notifies the
 * listener once with the type code, the result code and any body.
 */
package com.cysanix.smarttouch.sem.tools.network.nrms;

import com.google.gson.Gson;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.dao.protocol.nrms.HeaderOfNrms;
import com.cysanix.smarttouch.sem.tools.dao.protocol.nrms.IGetPackageAllRight;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.Network;

import unnamed.StringCipher;
import unnamed.DeviceUtil;
import unnamed.FileLogger;

public class WorkerToGetPackageAllRight extends AbstractWorker {

	private String nopId = StringCipher.decryptBytes4(new byte[0], -2129003314, -698689323, -1422915500);
	private String pkgName = StringCipher.decryptBytes4(new byte[0], -2129003314, -698689323, -1422915500);
	private String componentId = StringCipher.decryptBytes4(new byte[0], -2129003314, -698689323, -1422915500);
	private String mdn = StringCipher.decryptBytes4(new byte[0], -2129003314, -698689323, -1422915500);

	public WorkerToGetPackageAllRight(String nopId,
									  String pkgName,
									  String componentId,
									  String mdn,
									  AbstractWorker.$OnWorkerListener listener) {
		super(listener);
		FileLogger.logDebug(
				StringCipher.decryptBytes5(268428191, new byte[]{}, 89445993, 1904328877)
		);
		FileLogger.logDebug(
				StringCipher.decryptBytes4(new byte[]{}, -1019763848, 544094747, -605143085),
				nopId
		);
		FileLogger.logDebug(
				StringCipher.decryptBytes2(-741463601, new byte[]{}, 963501765),
				pkgName
		);
		FileLogger.logDebug(
				StringCipher.decryptBytes4(new byte[]{}, -2101394892, -987720533, 222874777),
						componentId
		);
		FileLogger.logDebug(
				StringCipher.decryptBytes6(-1814165311, 1771840121, new byte[]{}, 1791217254),
						mdn
		);

		this.nopId = nopId;
		this.pkgName = pkgName;
		this.componentId = componentId;
		this.mdn = mdn;

	}

	public String getComponentId() {
		FileLogger.logDebug(
				StringCipher.decryptBytes6(1036623674, -975301408, new byte[]{}, 15588515)
		);
		return componentId;
	}

	public String getNopId() {
		FileLogger.logDebug(
				StringCipher.decryptBytes11(-1630743427, -261676908, -2086599900, new byte[]{}, -304282522)
		);
		return nopId;
	}

	@Override
	public void run() {
		FileLogger.logDebug(
				StringCipher.decryptBytes12(605067226, -748300007, 1151459283, 1178215952, new byte[]{})
		);



		// Starts as SUCCESS and changes only in the catch block, so success is reported only when
		// every check below passes.
		APIResultCode RESULT_CODE = APIResultCode.SUCCESS;

		IGetPackageAllRight.$Request request = new IGetPackageAllRight.$Request();
		HeaderOfNrms reqHeader = new HeaderOfNrms();
		IGetPackageAllRight.$ReqBodyOfIGetPackageAllRight reqBody = new IGetPackageAllRight.$ReqBodyOfIGetPackageAllRight();
		IGetPackageAllRight.$ResBodyOfIGetPackageAllRight resBody = null;

		try {
			Gson g = new Gson();

			// -------- Create Rqeuest header
			reqHeader.setClientType( (DeviceUtil.isPrimaryClient())
					? StringCipher.decryptBytes2(-1692599552, new byte[]{}, 1065929985)
							:
							StringCipher.decryptBytes5(-431915666, new byte[]{}, -720095242, 1932878259) );

			// nopId is also set as the body's st id below, so the same value goes out in both
			// parts.
			reqHeader.setClientId( nopId );
			request.setHeader( reqHeader );

			// -------- Create Request body
			reqBody.setStId( nopId );
			reqBody.setPkgName( pkgName );
			reqBody.setMdn( mdn );

			request.setBody( reqBody );

			String reqJsonStr = g.toJson( request );
			FileLogger.logDebug(StringCipher.decryptBytes5(-627424261, new byte[]{}, -177137725, -504542238), reqJsonStr);


			// Blocking call on the worker's thread; a null reply is treated as a network failure
			// by the next check.
			String resJsonStr = Network.getServerMessage( request.generateUrl(), reqJsonStr);
			FileLogger.logDebug(
					StringCipher.decryptBytes7(-1583635009, 1618021128, 1140525923, new byte[]{}),
					resJsonStr
			);

			if( resJsonStr == null )
				throw new Exception(
						StringCipher.decryptBytes10(985873299, 1672645663, new byte[]{}, 645862970, -45470675)
				); // network

			// Gson returns null for empty input rather than throwing, hence the explicit check;
			// malformed JSON throws and lands in the catch.
			IGetPackageAllRight.$Response response = g.fromJson( resJsonStr, IGetPackageAllRight.$Response.class );

			if( response == null )
				throw new Exception(
						StringCipher.decryptBytes11(1426328523, 1980682305, 459383772, new byte[]{}, -1789044184)
				); // json parsing error

			HeaderOfNrms resHeader = response.getHeader();
			// The body is read before the header checks, so when the result code is rejected the
			// listener still receives this body alongside the error code.
			resBody = response.getBody();
			if( resHeader == null )
				throw new Exception(
						StringCipher.decryptBytes10(-325637345, -33015515, new byte[]{}, -1085861538, -776036650)
				);

			// Only one fixed result code is accepted; any other value fails, and the code and the
			// server's message go into the exception text for the log.
			if( ! StringCipher.decryptBytes11(-1815869330, 1913885716, 186683866, new byte[]{}, 510342132).equals( resHeader.getResultCode() ) )
				throw new Exception(
						new StringBuilder( StringCipher.decryptBytes3( -1729638088, -891931351, new byte[]{} ) )
								.append( resHeader.getResultCode() )
								.append( StringCipher.decryptBytes10( 31159073, -2008103790, new byte[]{}, 409384666, -1952877148 ) )
								.append( StringCipher.decryptBytes3( -997920, 95372311, new byte[]{} ) )
								.append( resHeader.getResultMsg() ).toString()
				);

			if( resBody == null )
				throw new Exception(
						StringCipher.decryptBytes10(340608899, -1538382270, new byte[]{}, -51387225, 82263322)
				);

		}catch( Exception e ) {
			FileLogger.logException( e );
			// Every failure, from network to missing body, maps to this one code; the specific
			// cause appears only in the log.
			RESULT_CODE = APIResultCode.ERROR_NRMS_INTERACTION_FAIL;

		}finally{
			// m_onListener comes from AbstractWorker; when it is null the result is dropped.
			if( m_onListener != null ) {
				m_onListener.onTerminateFromWorker(
						APITypeCode.NRMS_GET_PACKAGE_ALL_RIGHT,
						RESULT_CODE,
						resBody
				);
			}

		}

	}

}
