package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.DPCG0009RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0009ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class DPCG0009Instance extends ConnectionInstance {

	private DPCG0009RequestDTO m_reqDto = null; 
	
	public DPCG0009Instance(Context p_context, APIInstance.$OnConnectionListener connectionListener)
	{
		super(p_context, APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0009, true, connectionListener);
	}
	
	@Override
	public void callback() {
		request(m_reqDto);		
	}

	public void execute()
	{
		m_reqDto = new DPCG0009RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnicId(getSerialNumber());
		
		connectServer(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-117}, -885953413, 365468851, -1395214265))>1? true : false);
	}
	
	@Override
	public void onResponse(String data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException 
	{
		final DPCG0009ResponseDTO response = getGson().fromJson(data, DPCG0009ResponseDTO.class);
				
		if(response != null && response.getResponse() != null && getConnectionListener() != null)
		{
			response.setCmd(getEAPI());
			String success = response.getSuccess();
			String expectedSuccess = StringCipher.decryptBytes10(-1045781817, -1047565203, new byte[]{}, 1080622542, 132999154);
			
			// static (CharSequence, CharSequence) check resolved by name at runtime
			Class<?> successCompareClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1671213944, 497498608));
			String successCompareName = StringCipher.decryptBytes8(-926681417, new byte[]{}, 1486439114, -1664543485, -2132221126);
			Class[] successParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-128}, -903014273, -1964198764, -684660392)) > 3 ? 3 : 2];
			successParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-117}, -885953413, 365468851, -1395214265)) > 1 ? 1 : 0] = CharSequence.class;
			successParamTypes[Integer.parseInt(StringCipher.decryptBytes9(new byte[]{-49}, -231554288, 2114498696, -482145728, -1880064692)) > 0 ? 1 : 0] = CharSequence.class;
			Method successCompare = successCompareClass.getMethod(successCompareName, successParamTypes);
			Object[] successArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-128}, -903014273, -1964198764, -684660392)) > 3 ? 3 : 2];
			successArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-117}, -885953413, 365468851, -1395214265)) > 1 ? 1 : 0] = success;
			successArgs[Integer.parseInt(StringCipher.decryptBytes9(new byte[]{-49}, -231554288, 2114498696, -482145728, -1880064692)) > 0 ? 1 : 0] = expectedSuccess;
			
			if((Boolean) successCompare.invoke(null, successArgs))
			{
				String rspCd = response.getResponse().getRspCd();
				String successRspCd = AppConstants3.SUCCESS_RSP_CD;
				
				Class<?> rspCompareClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1671213944, 497498608));
				String rspCompareName = StringCipher.decryptBytes8(-926681417, new byte[]{}, 1486439114, -1664543485, -2132221126);
				Class[] rspParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-128}, -903014273, -1964198764, -684660392)) <= 3 ? 2 : 3];
				rspParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-117}, -885953413, 365468851, -1395214265)) > 1 ? 1 : 0] = CharSequence.class;
				rspParamTypes[Integer.parseInt(StringCipher.decryptBytes9(new byte[]{-49}, -231554288, 2114498696, -482145728, -1880064692)) > 0 ? 1 : 0] = CharSequence.class;
				Method rspCompare = rspCompareClass.getMethod(rspCompareName, rspParamTypes);
				Object[] rspArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-128}, -903014273, -1964198764, -684660392)) > 1 ? 2 : 1];
				rspArgs[0] = rspCd;
				rspArgs[1] = successRspCd;
				
				if((Boolean) rspCompare.invoke(null, rspArgs))
				{
					getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes11(270907012, -1659431223, -1269555693, new byte[0], -1702026139), response);
					return;
				}
			}
			getConnectionListener().onConnectionError(getEAPI(), response.getResponse().getRspCd(), response.getResponse().getRspMsg());
		}
		else
		{
			ErrorResponseDTO errResponse = getGson().fromJson(data, ErrorResponseDTO.class);			
			getConnectionListener().onConnectionError(getEAPI(), errResponse.getCode(), errResponse.getMessage());
		}
		
	}

}
