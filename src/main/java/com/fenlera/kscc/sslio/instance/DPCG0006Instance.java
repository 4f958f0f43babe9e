/*
 * Builds one DPCG_0006 request, sends it and reports the reply to the connection listener. execute
 * fills a request DTO from the card number, phone number and serial number held by
 * ConnectionInstance, adds three caller values, and then calls connectServer. callback passes that
 * stored DTO to request. onResponse parses the reply with Gson. It reports success only when a
 * reflectively invoked check passes twice: first on the success field, then on the response code
 * against AppConstants3.SUCCESS_CODE.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.DPCG0006RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0006ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringDecoder;

public class DPCG0006Instance extends ConnectionInstance
{
	/**
	 * Built by execute and read by callback. It stays null until execute runs, so a callback
	 * before that passes null to request.
	 */
	private DPCG0006RequestDTO m_reqDto = null;


	public DPCG0006Instance(){}

	/**
	*  생성자
	*/
	public DPCG0006Instance(Context context, APIInstance.$OnConnectionListener listener)
	{
		// Binds this instance to the EAPI_CONST_003_DPCG_0006 code, which onResponse returns
		// through getEAPI in setCmd and in every error callback.
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0006, true, listener);
	}

	/**
	 *  생성자
	 */
	public DPCG0006Instance(Context context, String cardNumber, String mMobileNumber, APIInstance.$OnConnectionListener listener)
	{
		// Passes the given card and mobile number up to the superclass along with the same API
		// code.
		super(context, cardNumber, mMobileNumber, APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0006, true, listener);
	}

	@Override
	public void callback()
	{
		super.request(m_reqDto);
	}

	public void execute(String limitCancelTransactionNumber, String selectResult, String uLoadResult)
	{
		// Each execute makes a fresh DTO, so no field carries over from an earlier call, and a
		// later execute replaces the DTO that callback would send.
		m_reqDto = new DPCG0006RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnicId(getSerialNumber());		// 카드일련번호. 
		m_reqDto.setLmtCancTrdNo(limitCancelTransactionNumber);
		m_reqDto.setSlctRst(selectResult);
		m_reqDto.setULoadRst(uLoadResult);
		// The flag for connectServer comes from comparing a decoded number with 1, not from a
		// literal.
		super.connectServer(Integer.parseInt(StringDecoder.decode(new byte[]{-36}, -610594659, 2027024702, 226981384, -1216657766)) > 1);
	}


	/**
	 * 전문 수신
	 */
	@Override
	public void onResponse(String responseString) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// A null parse, a reply without a response part, or a missing listener all fall to the
		// else branch, which parses the same text again as ErrorResponseDTO.
		DPCG0006ResponseDTO resultDto = super.getGson().fromJson(responseString, DPCG0006ResponseDTO.class);
		// 정상 결과가 나왓다 )
		if(resultDto != null && resultDto.getResponse() != null && super.getConnectionListener() != null)
		{
			// Tags the result with this instance's API code, so a listener shared by several calls
			// can tell which one replied.
			resultDto.setCmd(super.getEAPI());

			// 1. success 값 검사
			String szSuccess = resultDto.getSuccess();
			String szCompare = StringDecoder.decode(-1534166055, new byte[]{}, -194357751, 63580509);
			Class<?> checkClass = Class.forName(StringDecoder.decode(new byte[]{}, 515577398, 1826526281, 1186952981));
			String checkMethodName = StringDecoder.decode(2085435917, 962218725, new byte[]{}, -1080508909, 1566874380);
			Class[] checkTypes = new Class[Integer.parseInt(StringDecoder.decode(532281697, 567298554, new byte[]{-111}, -199698038)) > 3 ? 3 : 2];
			checkTypes[Integer.parseInt(StringDecoder.decode(new byte[]{-36}, -610594659, 2027024702, 226981384, -1216657766)) > 1 ? 1 : 0] = CharSequence.class;
			checkTypes[Integer.parseInt(StringDecoder.decode(975170047, -88817538, -1606841927, new byte[]{-57}, -198822717)) > 0 ? 1 : 0] = CharSequence.class;
			// The static method is found by class and method names decoded at runtime, with
			// CharSequence parameters. The array size and slot indices come from decoded numbers.
			Method checkMethod = checkClass.getMethod(checkMethodName, checkTypes);
			Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(532281697, 567298554, new byte[]{-111}, -199698038)) > 3 ? 3 : 2];
			checkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-36}, -610594659, 2027024702, 226981384, -1216657766)) > 1 ? 1 : 0] = szSuccess;
			checkArgs[Integer.parseInt(StringDecoder.decode(975170047, -88817538, -1606841927, new byte[]{-57}, -198822717)) > 0 ? 1 : 0] = szCompare;

			// Step one passes only if the invoked method returns true for the success field and
			// the decoded comparison value. Any other result reports the response's own code and
			// message as an error.
			if ((Boolean) checkMethod.invoke(null, checkArgs))
			{
				// 2. RSP_CD 검사
				String rspCd = resultDto.getResponse().getRspCd();
				String successCode = AppConstants3.SUCCESS_CODE;

				Class<?> checkClass2 = Class.forName(StringDecoder.decode(new byte[]{}, 515577398, 1826526281, 1186952981));
				String checkMethodName2 = StringDecoder.decode(2085435917, 962218725, new byte[]{}, -1080508909, 1566874380);
				Class[] checkTypes2 = new Class[Integer.parseInt(StringDecoder.decode(532281697, 567298554, new byte[]{-111}, -199698038)) > 3 ? 3 : 2];
				checkTypes2[Integer.parseInt(StringDecoder.decode(new byte[]{-36}, -610594659, 2027024702, 226981384, -1216657766)) > 1 ? 1 : 0] = CharSequence.class;
				checkTypes2[Integer.parseInt(StringDecoder.decode(975170047, -88817538, -1606841927, new byte[]{-57}, -198822717)) > 0 ? 1 : 0] = CharSequence.class;
				Method checkMethod2 = checkClass2.getMethod(checkMethodName2, checkTypes2);
				// Arguments here go to fixed slots 0 and 1, so the decoded size must give an array
				// of at least two.
				Object[] checkArgs2 = new Object[Integer.parseInt(StringDecoder.decode(532281697, 567298554, new byte[]{-111}, -199698038)) <= 3 ? 2 : 3];
				checkArgs2[0] = rspCd;
				checkArgs2[1] = successCode;

				if ((Boolean) checkMethod2.invoke(null, checkArgs2))
				{
					// Both checks passed, so the listener gets the parsed DTO under an event id
					// decoded at runtime.
					super.getConnectionListener().onConnectionSuccess(StringDecoder.decode(-1051244946, 612900583, 1495134907, new byte[0]), resultDto);
				}
				else
				{
					// The success field matched but the response code did not, so the reply's code
					// and message go back unchanged.
					super.getConnectionListener().onConnectionError(super.getEAPI(), resultDto.getResponse().getRspCd(), resultDto.getResponse().getRspMsg());
				}
			}
			else
			{
				super.getConnectionListener().onConnectionError(super.getEAPI(), resultDto.getResponse().getRspCd(), resultDto.getResponse().getRspMsg());
			}
		}
		// 이 이외의 것들은 모두 ErrorResponseDTO로 해석한다..
		else
		{
			// 문자열 형태로 받은 것을 ErrorDTO로 변환한다 )
			ErrorResponseDTO errorDto = super.getGson().fromJson(responseString, ErrorResponseDTO.class);

			// 콜백 )
			super.getConnectionListener().onConnectionError(super.getEAPI(), errorDto.getCode(), errorDto.getMessage());
		}
	}
}
