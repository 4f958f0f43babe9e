/*
 * Sends the MSS_0002 request and reports the parsed reply through the connection listener. execute
 * fills a MSS0002RequestDTO with the card number, phone number, serial number, slctRst, iuLoadRst
 * and reqAmt, stores it in m_reqDto and starts connectServer. callback forwards that stored DTO to
 * request. onResponse parses the JSON with Gson, then requires two reflective Boolean checks
 * before calling onConnectionSuccess. Otherwise it reports onConnectionError. Unlike the generic
 * error paths of the MBR instances, this one calls the listener only when it is non-null.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.MSS0002RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MSS0002ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class MSS0002Instance extends ConnectionInstance {

  //region Attributes
  private MSS0002RequestDTO m_reqDto = null;
  //endregion

  //region Functions
  public MSS0002Instance() {
    super();
  }

  /**
   * Fixes the API constant to EAPI_CONST_009_MSS_0002 and passes true to the base. The next
   * constructor adds the server URL and server name.
   */
  public MSS0002Instance(Context context, APIInstance.$OnConnectionListener listener) {
    super(context, APIConstants.$EAPI_CONST.EAPI_CONST_009_MSS_0002
        , true, listener);
  }

  public MSS0002Instance(Context context, String serverUrl, String serverName, APIInstance.$OnConnectionListener listener) {
    super(context, serverUrl, serverName, APIConstants.$EAPI_CONST.EAPI_CONST_009_MSS_0002
        , true, listener);
  }

  @Override
  public void callback() {
    // Sends the DTO that execute last stored. It is null if execute has not run.
    request(m_reqDto);
  }

  /**
   * slctRst, iuLoadRst and reqAmt are copied as given, as strings. The card, phone and serial
   * values come from inherited getters.
   */
  public void execute(String slctRst, String iuLoadRst, String reqAmt) {
    m_reqDto = new MSS0002RequestDTO();

    // 전문 필드 세팅
    m_reqDto.setTmcrNo(getCardNumber());
    m_reqDto.setMbphNo(getPhoneNumber());

    m_reqDto.setUnicId(getSerialNumber());
    m_reqDto.setSlctRst(slctRst);
    m_reqDto.setIuLoadRst(iuLoadRst);
    m_reqDto.setReqAmt(reqAmt);

    // connectServer gets true only when the integer parsed from the StringCipher result is greater
    // than 1. Non-numeric text throws NumberFormatException before connecting.
    connectServer(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {(byte) 0x74}, -877467455, 1101608671, 1519114878, 1617550892)) > 1);
  }

  @Override
  public void onResponse(String result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // 전문 파싱을 위해 Gson 파싱
    MSS0002ResponseDTO resDto = getGson().fromJson(result, MSS0002ResponseDTO.class);

    // A null DTO, a missing response body or an absent listener all lead to the error parse below.
    // Gson returns null for an empty reply.
    if(resDto != null && resDto.getResponse() != null && getConnectionListener() != null) {
      // 리스너로 리턴할 Response에 CMD 세팅
      resDto.setCmd(getEAPI());

      /* success check */
      String success = resDto.getSuccess();
      // This StringCipher string is the value the success field is passed with in the first
      // reflective call.
      String hex = StringCipher.decryptBytes3(-1426923083, 155345688, new byte[] { });
      // The class and static method are found by run-time names. Failures propagate as the
      // exceptions declared on onResponse.
      Class c = Class.forName(StringCipher.decryptBytes9(-1446413963, new byte[] { }, 1231738756, -1358456803, -1325319399));
      String methodName = StringCipher.decryptBytes1(new byte[] { }, -1770929205, 1547522737);
      // The array length and slot indexes come from comparing parsed StringCipher integers with
      // thresholds. Both slots are CharSequence, so the order does not alter the lookup.
      Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(2132957308, 2112598622, new byte[] {(byte) 0xe}, -1925675105)) > 3 ? 3 : 2];
      paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {(byte) 0x74}, -877467455, 1101608671, 1519114878, 1617550892)) > 1 ? 1 : 0] = CharSequence.class;
      paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {(byte) 0x44}, 523092376, -490808287, 1021742805)) > 0 ? 1 : 0] = CharSequence.class;
      Method staticMethod = c.getMethod(methodName, paramTypes);
      Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(2132957308, 2112598622, new byte[] {(byte) 0xe}, -1925675105)) > 3 ? 3 : 2];
      // The same comparisons place success and hex, which fixes their argument order.
      args[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {(byte) 0x74}, -877467455, 1101608671, 1519114878, 1617550892)) > 1 ? 1 : 0] = success;
      args[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {(byte) 0x44}, 523092376, -490808287, 1021742805)) > 0 ? 1 : 0] = hex;
      // The null target means the method is static. Casting its result to Boolean throws if it
      // returns another type.
      Object result2 = staticMethod.invoke(null, args);
      if((((Boolean) result2).booleanValue())) {
        /* rsp_cd check */
        String rspCd = resDto.getResponse().getRspCd();
        // The response code is checked against the shared success constant with the same reflected
        // class and method.
        String elementData = AppConstants3.RSP_CD_SUCCESS;
        Class result3 = Class.forName(StringCipher.decryptBytes9(-1446413963, new byte[] { }, 1231738756, -1358456803, -1325319399));
        String rspCdMethodName = StringCipher.decryptBytes1(new byte[] { }, -1770929205, 1547522737);
        Class[] rspCdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(2132957308, 2112598622, new byte[] {(byte) 0xe}, -1925675105)) <= 3 ? 2 : 3];
        rspCdParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {(byte) 0x74}, -877467455, 1101608671, 1519114878, 1617550892)) > 1 ? 1 : 0] = CharSequence.class;
        rspCdParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {(byte) 0x44}, 523092376, -490808287, 1021742805)) > 0 ? 1 : 0] = CharSequence.class;
        Method rspCdMethod = result3.getMethod(rspCdMethodName, rspCdParamTypes);
        Object[] rspCdArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(2132957308, 2112598622, new byte[] {(byte) 0xe}, -1925675105)) > 1 ? 2 : 1];
        // The argument order is fixed here: the response code first, then the success constant.
        rspCdArgs[0] = rspCd;
        rspCdArgs[1] = elementData;
        if(((Boolean) rspCdMethod.invoke(null, rspCdArgs)).booleanValue()) {
          // On success the listener receives a StringCipher string, not getEAPI(), as the first
          // argument, plus the DTO with cmd set. The return skips the error call.
          getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes4(new byte[] { }, 1875569753, -957613037, -1422201326), resDto);
          return;
        }
      }

      // 검사 실패 시 응답의 코드와 메시지로 에러 전달
      getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
    } else {
      // 에러 처리

      // 일반적인 Error Response 파싱
      ErrorResponseDTO resErrorDto = getGson().fromJson(result, ErrorResponseDTO.class);
      // The error DTO is parsed from the same raw text. The listener is notified only if one is
      // registered, so without a listener the reply is dropped silently.
      if(getConnectionListener() != null) getConnectionListener().onConnectionError(
          getEAPI(),
          resErrorDto.getCode(),
          resErrorDto.getMessage());
    }
  }
  //endregion
}
