/*
 * Single shared entry point for the SMS component, created lazily with a fixed component ID.
 * Before `ucpInjectSmsPdu` hands a PDU to the repository's CP service, it validates the stored
 * station id and runs `checkPrerequisites`. Every failure is mapped to an `APIResultCode` and
 * rethrown as `UCPException`. As a worker listener, `onTerminateFromWorker` marks a successful EF
 * refresh in the inherited `connChangeYn` and posts each worker result through `m_oHandler` to the
 * connection callback.
 */
package com.skt.usp.ucp.api;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.skt.usp.tools.common.UCPException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarCompPermissionException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStIdException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.skt.usp.tools.common.USPIllegarUcpServiceException;
import com.skt.usp.tools.dao.UCPResultData;
import com.skt.usp.tools.network.AbstractWorker;
import com.skt.usp.utils.LOG;

import unnamed.StringCipher;

public class UCPSms extends ApiCom implements AbstractWorker.$OnWorkerListener {

	private static UCPSms instance = null;

	/**
	 * `getInstance` and `reqEFRefresh` build the component ID with this same expression.
	 */
	public static final String COMPONENT_ID = StringCipher.expand(-489562426, -1700177519, -585952737, -1551745512,
			new byte[]{});

	BroadcastReceiver smsReceiver;

	private UCPSms(Context context, String strComId) {
		super(context, strComId);
		
		LOG.info(StringCipher.reveal(392194079, -151546024, new byte[]{}, -890713199));
		LOG.info(StringCipher.unscramble(new byte[]{}, -502972723, -1414412004, -613375533), context);
		LOG.info(StringCipher.expand(-1404666121, -2049997419, 1218381930, 963796168, new byte[]{}), strComId);
	}

	private Boolean enabled = false;

	/**
	 * The checks run in a fixed order and the first failure wins. A missing repository and a wrong
	 * component state raise the same exception type, so callers cannot tell them apart.
	 */
	private void checkPrerequisites() throws Exception {
	    LOG.info(StringCipher.resolve(-2024003581, -1249251722, 813704540, new byte[]{}, 330490148));
		// check prerequisite.
		if (null == m_oGlobalRepository) {
			throw new STIllegarStateException(StringCipher.decipher(595671746, new byte[]{}, -674570584));
		}
		// Only state 50 passes; any other value is treated as an invalid component state.
		if (this.getState() != 50) {
			throw new STIllegarStateException(StringCipher.decipher(595671746, new byte[]{}, -674570584));
		}
		// This check needs the repository, so it must follow the null check above.
		if (!m_oGlobalRepository.getCPService().hasSeioCarrierPrivileges()) {
            throw new USPIllegarUcpServiceException(StringCipher.decode(new byte[]{}, 1901032766, -1736246242));
        }
        // If this fails with `STIllegarCompPermissionException`, `ucpInjectSmsPdu` maps it to
        // `ERROR_COMPONENT_PERMISSION_FAIL`.
        m_oGlobalRepository. checkPermissionComponents(this.getCompID());
	}

	/**
	 * The context is used only on the first call; later calls return the existing instance and
	 * ignore their argument.
	 */
	public static UCPSms getInstance(Context context) {
	    LOG.info(StringCipher.resolve(1798423222, 1746908913, -1327353033, new byte[]{}, 1054872739));
	    LOG.info(StringCipher.unscramble(new byte[]{}, -502972723, -1414412004, -613375533));
		if (instance == null) {
			instance = new UCPSms(context, StringCipher.expand(-489562426, -1700177519, -585952737, -1551745512,
					new byte[]{}));
		}
		return instance;
	}

	@Override
	public void finalize() {
        LOG.info(StringCipher.decode(new byte[]{}, -249528632, 1920015005));
		super.finalize();
	}

	@Override
	public void onTerminateFromWorker(final APITypeCode apiType, final APIResultCode resultCode, final Object data) {
		LOG.info(StringCipher.deobfuscate(2065918431, new byte[]{}, 1280400387, 1600000393, -1440802634));
		LOG.info(StringCipher.unmask(1075847588, new byte[]{}, 875754553, 979065691), apiType);
		LOG.info(StringCipher.decode(new byte[]{}, 1250309389, 45581557), resultCode);
		LOG.info(StringCipher.recover(new byte[]{}, 1681888438, 338824367, 1751258808, -1183801564), data);

		// `connChangeYn` is set only when an EF refresh succeeds; no path here clears it.
		if (APITypeCode.UCP_API_REQ_EFREFRESH.equals(apiType) && APIResultCode.SUCCESS.equals(resultCode)) {
			connChangeYn = true;
		}

		// Without a connection callback the result is dropped. Otherwise the result object is
		// filled and delivered on the handler's thread, not the worker's.
		if (null != m_onSEManagerConnection) {
			m_oHandler.post(new Runnable() {
				@Override
				public void run() {
					UCPResultData ucpResult = UCPResultData.getInstance();
					ucpResult.setType(apiType);
					ucpResult.setResultCode(resultCode);
					ucpResult.setData(data);
					m_onSEManagerConnection.onResultAPI(ucpResult);
				}
			});
		}
	}

	public void reqEFRefresh() {

	    LOG.info(StringCipher.restore(-327082656, 203921644, 1094656693, new byte[]{}));
	    LOG.info(StringCipher.decrypt(-1439558514, -79995652, new byte[]{}), instance);
		// Points the inherited `super_instance` at this singleton before the base class handles
		// the refresh for this component ID.
		super_instance = UCPSms.instance;
		super.reqEFRefresh(StringCipher.expand(-489562426, -1700177519, -585952737, -1551745512,
				new byte[]{}));
	}
	
	public void ucpInjectSmsPdu(
            final byte[] pdu,
            final String scAddress,
            final PendingIntent listener)
            throws UCPException {
	    LOG.info(StringCipher.deobfuscate(-281188857, new byte[]{}, -1957315050, -1643298884, 1465105824));
	    APIResultCode resultCode = APIResultCode.SUCCESS;
        
	    try {
	        
	        // A null or empty station id is rejected before any prerequisite check, giving
	        // `ERROR_INVALID_STID`.
	        if(m_strStId == null || m_strStId.length() < 1) {
                throw new STIllegarStIdException(StringCipher.decipher(-1634194343, new byte[]{}, 794883808));
            }
	        
	        checkPrerequisites();             
            m_oGlobalRepository.getCPService().injectSmsPdu(pdu, scAddress, listener);
            
        } catch (STIllegarStIdException e) {
            LOG.error(e);
            resultCode = APIResultCode.ERROR_INVALID_STID;
            
        } catch(STIllegarStateException e) {
            LOG.error(e);
            resultCode = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
            
        } catch(USPIllegarUcpServiceException e) {
            LOG.error(e);
            resultCode = APIResultCode.ERROR_INVALID_UCPSERVICE_STATE;
            
        } catch(STIllegarCompPermissionException e) {
            LOG.error(e);
            resultCode = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
            
        } catch (Exception e) {
            LOG.error(e);
            resultCode = APIResultCode.ERROR_UNKNOWN;
            
        } finally {
            // Throwing from `finally` turns every non-success code into a `UCPException` carrying
            // that code's message; on success the method returns normally.
            if(!resultCode.equals(APIResultCode.SUCCESS)) 
                throw new UCPException(resultCode.getMessage());
        }
	}
}
