/*
 * Requests membership data for the current card under the MBR_0006 endpoint and turns the JSON
 * reply into listener callbacks. create fills the request and opens the connection, and callback
 * later sends the stored request, so create must run first. onResponse passes the reply through
 * two reflective string checks, one on the success field and one on the response code. When local
 * update is on, a passing reply chains an MBR0003 call whose result is saved to TmoneyData before
 * the caller hears of success.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.MBR0006RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0006ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;

public class MBR0006Instance extends ConnectionInstance 
{
	/**
	 * Built by create and read by callback, so it stays null until execute or
	 * executeAndLocalUpdate runs.
	 */
	private MBR0006RequestDTO m_reqDto = null;
	/**
	 * Chooses in onResponse whether success goes straight to the listener or first goes through
	 * the MBR0003 refresh.
	 */
	private boolean isLocalUpdate = false;
	
	public MBR0006Instance() { }
	
	public MBR0006Instance(Context p_context, APIInstance.$OnConnectionListener connectionListener)
	{
		super(p_context, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0006, true, connectionListener);
	}
	
	public MBR0006Instance(Context p_context, String partner_cd, String partner_key, APIInstance.$OnConnectionListener connectionListener)
	{
		// The partner code and key stored by the superclass are handed on to the chained
		// MBR0003Instance, so both calls use the same credentials.
		super(p_context, partner_cd, partner_key, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0006, true, connectionListener);
	}		
	
	private void create(boolean bLocalUpdate)
	{
		isLocalUpdate			= bLocalUpdate;
		
		m_reqDto 				= new MBR0006RequestDTO();
		// The card number comes from the superclass; the DTO carries it as its only field set
		// here.
		m_reqDto.setTmcrNo(this.getCardNumber()) ;
		
		// The boolean for connectServer is a StringCipher-decoded integer compared against a
		// threshold, not a literal.
		connectServer(Integer.parseInt(StringCipher.decryptBytes2(1830423501, new byte[]{-92}, 1720377407))>1? true : false);		
	}

	@Override
	public void callback() {
		// Sends the request object as it stands at call time.
		request(m_reqDto);
	}

	public void execute()
	{
		// Both entry points differ only in the decoded comparison that yields the local-update
		// flag.
		create(Integer.parseInt(StringCipher.decryptBytes2(1830423501, new byte[]{-92}, 1720377407))>1? true : false);
	}
	
	public void executeAndLocalUpdate()
	{
		create(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{116}, 1635017289, 39888001))>0? true : false);
	}
	
	@Override
	public void onResponse(String data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException 
	{
		// Gson returns null for empty input, which sends the flow to the error branch.
		final MBR0006ResponseDTO response = getGson().fromJson(data, MBR0006ResponseDTO.class);
				
		// A null listener also lands in the else branch, where the body is parsed as an error but
		// nothing is reported.
		if(response != null && response.getResponse() != null && getConnectionListener() != null)
		{
			response.setCmd(getEAPI());
			String success = response.getSuccess();
			String expectedSuccess = StringCipher.decryptBytes9(new byte[]{}, 206398843, 1209908246, -738848329, 1584216009);
			
			// static (CharSequence, CharSequence) check resolved by name at runtime
			Class<?> successCompareClass = Class.forName(StringCipher.decryptBytes5(1113255448, -1351059347, 1810822908, new byte[]{}));
			String successCompareName = StringCipher.decryptBytes7(-583432275, 2127798287, new byte[]{}, 1973086794);
			Class[] successParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes14(1551912893, -658750216, -1670042300, -355445193, new byte[]{-83})) > 1 ? 2 : 1];
			successParamTypes[Integer.parseInt(StringCipher.decryptBytes2(1830423501, new byte[]{-92}, 1720377407)) > 1 ? 1 : 0] = CharSequence.class;
			successParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{116}, 1635017289, 39888001)) > 0 ? 1 : 0] = CharSequence.class;
			// The compare method is looked up by a class and method name decoded at run time, so a
			// decoding mismatch throws here and propagates through the declared reflection
			// exceptions.
			Method successCompare = successCompareClass.getMethod(successCompareName, successParamTypes);
			Object[] successArgs = new Object[Integer.parseInt(StringCipher.decryptBytes14(1551912893, -658750216, -1670042300, -355445193, new byte[]{-83})) > 1 ? 2 : 1];
			successArgs[Integer.parseInt(StringCipher.decryptBytes2(1830423501, new byte[]{-92}, 1720377407)) > 1 ? 1 : 0] = success;
			successArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{116}, 1635017289, 39888001)) > 0 ? 1 : 0] = expectedSuccess;
			
			// Only if the success field matches does the response code get checked; otherwise
			// control falls through to the error report below.
			if((Boolean) successCompare.invoke(null, successArgs))
			{
				String rspCd = response.getResponse().getRspCd();
				String successRspCd = AppConstants3.SUCCESS_RSP_CD;
				
				Class<?> rspCompareClass = Class.forName(StringCipher.decryptBytes5(1113255448, -1351059347, 1810822908, new byte[]{}));
				String rspCompareName = StringCipher.decryptBytes7(-583432275, 2127798287, new byte[]{}, 1973086794);
				Class[] rspParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes14(1551912893, -658750216, -1670042300, -355445193, new byte[]{-83})) > 1 ? 2 : 1];
				rspParamTypes[Integer.parseInt(StringCipher.decryptBytes2(1830423501, new byte[]{-92}, 1720377407)) > 1 ? 1 : 0] = CharSequence.class;
				rspParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{116}, 1635017289, 39888001)) > 0 ? 1 : 0] = CharSequence.class;
				Method rspCompare = rspCompareClass.getMethod(rspCompareName, rspParamTypes);
				Object[] rspArgs = new Object[Integer.parseInt(StringCipher.decryptBytes14(1551912893, -658750216, -1670042300, -355445193, new byte[]{-83})) > 3 ? 3 : 2];
				// The response code and the success constant always sit at indexes 0 and 1, unlike
				// the success check, whose slots come from decoded indexes.
				rspArgs[0] = rspCd;
				rspArgs[1] = successRspCd;
				
				if((Boolean) rspCompare.invoke(null, rspArgs))
				{
					if(isLocalUpdate)
					{
						// Success here is deferred: the caller hears nothing until the MBR0003
						// call finishes.
						new MBR0003Instance(getContext(), this.mPartnerCd, this.mPartnerKey, new APIInstance.$OnConnectionListener() {
							
							@Override
							public void onConnectionError(APIConstants.$EAPI_CONST eapi, String rspCd, String rspMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException 
							{
								// A failed MBR0003 call is reported with this call's endpoint and
								// this call's MBR0006 code and message, not the MBR0003 error.
								getConnectionListener().onConnectionError(getEAPI(), response.getResponse().getRspCd(), response.getResponse().getRspMsg());
							}
							
							@Override
							public void onConnectionSuccess(String cmd, ResponseDTO response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
							{
								// The parameter shadows the outer response, so the cast, the save
								// and the forwarded object are all the MBR0003 result.
								MBR0003ResponseDTO resDto = (MBR0003ResponseDTO)response;
								TmoneyData tdata = TmoneyData.getInstance(getContext());
								tdata.save(resDto);
								// Saved data is committed before the listener fires, so the caller
								// sees it already stored.
								tdata.commit();
								
								getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes7(-1966267705, 2067075190, new byte[0], 893262218), response);
							}
						}).execute();
						return;
					}
					getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes3(-416313543, -1580816201, new byte[0]), response);
					return;
				}
			}
			// Reached when either check fails; the server's own code and message are passed on.
			this.getConnectionListener().onConnectionError(getEAPI(), response.getResponse().getRspCd(), response.getResponse().getRspMsg());
		}
		else
		{
			// A reply with no inner response object is read as an error body with code and message
			// fields instead.
			ErrorResponseDTO errResponse = getGson().fromJson(data, ErrorResponseDTO.class);
			if(getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), errResponse.getCode(), errResponse.getMessage());
		}
	}

}
