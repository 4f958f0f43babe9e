/*
 * Sends the MBR_0027 request and routes the parsed reply to the connection listener. execute
 * builds a MBR0027RequestDTO from mvnoCd, cusName, krn and the inherited card, telecom and phone
 * getters, keeps it in m_reqDto and starts connectServer. callback passes the stored DTO to
 * request, so it sends whatever execute built last. onResponse parses JSON with Gson and applies
 * two reflective checks, on the success field and then on the response code. Only when both return
 * true is onConnectionSuccess called; every other path reports onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.MBR0027RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0027ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class MBR0027Instance extends ConnectionInstance {

  //region Attributes
  private MBR0027RequestDTO m_reqDto = null;
  //endregion

  //region Functions
  public MBR0027Instance() {
    super();
  }

  /**
   * The listener constructors bind this instance to EAPI_CONST_001_MBR_0027 with the flag true.
   * The four-argument form also overrides the server URL and server name.
   */
  public MBR0027Instance(Context context, APIInstance.$OnConnectionListener listener) {
    super(context, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0027
        , true, listener);
  }

  public MBR0027Instance(Context context, String serverUrl, String serverName, APIInstance.$OnConnectionListener listener) {
    super(context, serverUrl, serverName, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0027
        , true, listener);
  }

  @Override
  public void callback() {
    // m_reqDto starts as null and is set only in execute.
    request(m_reqDto);
  }

  /**
   * Sets six fields, fewer than MBR0026 sets: there are no serial number, IMSI, IMEI or OS type
   * fields.
   */
  public void execute(String mvnoCd, String cusName, String krn) {
    m_reqDto = new MBR0027RequestDTO();

    // 전문 필드 세팅
    m_reqDto.setTmcrNo(getCardNumber());
    m_reqDto.setTlcmCd(getTelecom());
    m_reqDto.setMvnoCd(mvnoCd);
    m_reqDto.setMbphNo(getPhoneNumber());
    m_reqDto.setCusName(cusName);
    m_reqDto.setKrn(krn);

    // connectServer receives true only when the parsed StringCipher integer is greater than 1.
    // Non-numeric text makes parseInt throw before any connection starts.
    connectServer(Integer.parseInt(StringCipher.decryptBytes6(814207879, 1136129394, new byte[] {(byte) 0xb7}, 1557111872)) > 1);
  }

  @Override
  public void onResponse(String result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // 전문 파싱을 위해 Gson 파싱
    MBR0027ResponseDTO resDto = getGson().fromJson(result, MBR0027ResponseDTO.class);

    // The error branch is taken if Gson returns null, if the reply has no response body, or if no
    // listener is registered.
    if(resDto != null && resDto.getResponse() != null && getConnectionListener() != null) {
      // 리스너로 리턴할 Response에 CMD 세팅
      resDto.setCmd(getEAPI());

      /* success check */
      String success = resDto.getSuccess();
      // This StringCipher string is the second argument for the success check, paired with the
      // reply's success value.
      String hex = StringCipher.decryptBytes10(-98802674, -1117850429, new byte[] { }, 80117357, -146520154);
      // The class and its static method are looked up reflectively by StringCipher names. Lookup
      // failures surface as the checked exceptions onResponse declares.
      Class c = Class.forName(StringCipher.decryptBytes10(835181848, -575201165, new byte[] { }, -1754633266, 1042509730));
      String methodName = StringCipher.decryptBytes10(-1547871675, 588109430, new byte[] { }, -372133264, -329325134);
      // Slot positions come from comparing parsed StringCipher integers with thresholds. Since
      // both entries are CharSequence, the order of slots does not affect the lookup.
      Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(535536604, new byte[] {(byte) 0x40}, 117294654)) > 1 ? 2 : 1];
      paramTypes[Integer.parseInt(StringCipher.decryptBytes6(814207879, 1136129394, new byte[] {(byte) 0xb7}, 1557111872)) > 1 ? 1 : 0] = CharSequence.class;
      paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1388098288, new byte[] {(byte) 0xc8}, -488548444)) > 0 ? 1 : 0] = CharSequence.class;
      Method staticMethod = c.getMethod(methodName, paramTypes);
      Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(535536604, new byte[] {(byte) 0x40}, 117294654)) > 3 ? 3 : 2];
      // The same comparisons decide whether success or hex is the first argument, so they set the
      // order seen by the reflected method.
      args[Integer.parseInt(StringCipher.decryptBytes6(814207879, 1136129394, new byte[] {(byte) 0xb7}, 1557111872)) > 1 ? 1 : 0] = success;
      args[Integer.parseInt(StringCipher.decryptBytes2(1388098288, new byte[] {(byte) 0xc8}, -488548444)) > 0 ? 1 : 0] = hex;
      // The method is invoked with a null target, so it must be static. The cast to Boolean fails
      // on any other return type.
      Object result2 = staticMethod.invoke(null, args);
      if((((Boolean) result2).booleanValue())) {
        /* rsp_cd check */
        String rspCd = resDto.getResponse().getRspCd();
        // The second check compares the reply's response code against the shared success constant,
        // reusing the same reflected class and method name.
        String elementData = AppConstants3.RSP_CD_SUCCESS;
        Class result3 = Class.forName(StringCipher.decryptBytes10(835181848, -575201165, new byte[] { }, -1754633266, 1042509730));
        String rspCdMethodName = StringCipher.decryptBytes10(-1547871675, 588109430, new byte[] { }, -372133264, -329325134);
        Class[] rspCdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(535536604, new byte[] {(byte) 0x40}, 117294654)) > 3 ? 3 : 2];
        rspCdParamTypes[Integer.parseInt(StringCipher.decryptBytes6(814207879, 1136129394, new byte[] {(byte) 0xb7}, 1557111872)) > 1 ? 1 : 0] = CharSequence.class;
        rspCdParamTypes[Integer.parseInt(StringCipher.decryptBytes2(1388098288, new byte[] {(byte) 0xc8}, -488548444)) > 0 ? 1 : 0] = CharSequence.class;
        Method rspCdMethod = result3.getMethod(rspCdMethodName, rspCdParamTypes);
        Object[] rspCdArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(535536604, new byte[] {(byte) 0x40}, 117294654)) <= 3 ? 2 : 3];
        // Here the response code is always argument 0 and the success constant argument 1.
        rspCdArgs[0] = rspCd;
        rspCdArgs[1] = elementData;
        if(((Boolean) rspCdMethod.invoke(null, rspCdArgs)).booleanValue()) {
          // The listener receives a StringCipher string as its first argument instead of
          // getEAPI(), together with the DTO carrying cmd. Returning here prevents the error call
          // below.
          getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes4(new byte[] { }, 1064689946, 931274094, -81108432), resDto);
          return;
        }
      }

      // 검사 실패 시 응답의 코드와 메시지로 에러 전달
      getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
    } else {
      // 에러 처리

      // 일반적인 Error Response 파싱
      ErrorResponseDTO resErrorDto = getGson().fromJson(result, ErrorResponseDTO.class);
      // Code and message come from re-parsing the raw reply as ErrorResponseDTO.
      getConnectionListener().onConnectionError(
          getEAPI(),
          resErrorDto.getCode(),
          resErrorDto.getMessage());
    }
  }
  //endregion
}
