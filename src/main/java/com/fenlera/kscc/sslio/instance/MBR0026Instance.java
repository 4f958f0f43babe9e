/*
 * Builds the MBR_0026 request and turns the server's JSON reply into a listener callback. execute
 * fills a MBR0026RequestDTO from its three arguments and from the card, telecom, phone and device
 * getters inherited from ConnectionInstance. It stores the DTO in m_reqDto and calls
 * connectServer, and callback later hands that same stored object to request. onResponse parses
 * the reply with Gson and runs two reflective Boolean checks. It then reports onConnectionSuccess
 * with the parsed DTO or onConnectionError with a code and message. Because callback reads
 * m_reqDto, execute must run first, or the request sent is null.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.MBR0026RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0026ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class MBR0026Instance extends ConnectionInstance {

  //region Attributes
  private MBR0026RequestDTO m_reqDto = null;
  //endregion

  //region Functions
  public MBR0026Instance() {
    super();
  }

  /**
   * Both listener constructors fix the API constant to EAPI_CONST_001_MBR_0026 and pass true to
   * the base. The second also supplies the server URL and server name.
   */
  public MBR0026Instance(Context context, APIInstance.$OnConnectionListener listener) {
    super(context, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0026
        , true, listener);
  }

  public MBR0026Instance(Context context, String serverUrl, String serverName, APIInstance.$OnConnectionListener listener) {
    super(context, serverUrl, serverName, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0026
        , true, listener);
  }

  @Override
  public void callback() {
    // Sends the DTO most recently built by execute. Each execute call replaces it with a new
    // object.
    request(m_reqDto);
  }

  /**
   * Only mvnoCd, cusName and krn come from the caller. Every other field is read from this
   * instance's getters at the moment of the call.
   */
  public void execute(String mvnoCd, String cusName, String krn) {
    m_reqDto = new MBR0026RequestDTO();

    // 전문 필드 세팅
    m_reqDto.setTmcrNo(getCardNumber());
    m_reqDto.setTlcmCd(getTelecom());
    m_reqDto.setMvnoCd(mvnoCd);
    m_reqDto.setMbphNo(getPhoneNumber());
    m_reqDto.setCusName(cusName);
    m_reqDto.setKrn(krn);
    m_reqDto.setUnicId(getSerialNumber());
    m_reqDto.setImsi(getImsi());
    m_reqDto.setImei(getImei());
    // The OS type comes from the shared AppConstants3 device-info singleton rather than from this
    // instance.
    m_reqDto.setMbphOs(AppConstants3.$DeviceInfo.INSTANCE.getOsType());

    // The flag passed to connectServer is whether the integer parsed from the StringCipher result
    // exceeds 1. parseInt throws NumberFormatException if that text is not a decimal integer.
    connectServer(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {(byte) 0x7c}, -912621151, 1327175602)) > 1);
  }

  @Override
  public void onResponse(String result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // 전문 파싱을 위해 Gson 파싱
    MBR0026ResponseDTO resDto = getGson().fromJson(result, MBR0026ResponseDTO.class);

    // A null DTO, a null response body or a missing listener each send control to the generic
    // error parse below. Gson yields a null DTO for an empty reply string.
    if(resDto != null && resDto.getResponse() != null && getConnectionListener() != null) {
      // 리스너로 리턴할 Response에 CMD 세팅
      resDto.setCmd(getEAPI());

      /* success check */
      String success = resDto.getSuccess();
      // This StringCipher string is handed to the reflected method alongside the reply's success
      // value.
      String hex = StringCipher.decryptBytes12(2038909273, -759831586, -1723226686, 1636797165, new byte[] { });
      // The class and static method are resolved by name at run time. A name that does not resolve
      // throws ClassNotFoundException or NoSuchMethodException out of onResponse, as its throws
      // clause declares.
      Class c = Class.forName(StringCipher.decryptBytes8(new byte[] { }, 938081305, 2023797893, 1795789968, 1289647714));
      String methodName = StringCipher.decryptBytes6(1719622333, -1960118052, new byte[] { }, 432172594);
      // The array length and slot indexes come from comparing parsed StringCipher integers with
      // fixed thresholds. Both parameter types are CharSequence, so the slot order does not change
      // which method is found.
      Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {(byte) 0x4e}, -846369168, 2083599138, -1928008604)) > 3 ? 3 : 2];
      paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {(byte) 0x7c}, -912621151, 1327175602)) > 1 ? 1 : 0] = CharSequence.class;
      paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-2006708536, 1150370174, new byte[] {(byte) 0xd9}, -1556027784, -358934891)) > 0 ? 1 : 0] = CharSequence.class;
      // getMethod finds only public methods, including inherited ones.
      Method staticMethod = c.getMethod(methodName, paramTypes);
      Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {(byte) 0x4e}, -846369168, 2083599138, -1928008604)) > 3 ? 3 : 2];
      // Which slot gets success and which gets hex depends on the two parsed values, and that sets
      // the argument order of the call.
      args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {(byte) 0x7c}, -912621151, 1327175602)) > 1 ? 1 : 0] = success;
      args[Integer.parseInt(StringCipher.decryptBytes10(-2006708536, 1150370174, new byte[] {(byte) 0xd9}, -1556027784, -358934891)) > 0 ? 1 : 0] = hex;
      // A null receiver means the method must be static. The result is cast to Boolean, so any
      // other return type throws ClassCastException.
      Object result2 = staticMethod.invoke(null, args);
      // The response code is checked only when this first check is true. Otherwise control falls
      // through to onConnectionError with the reply's own code and message.
      if((((Boolean) result2).booleanValue())) {
        /* rsp_cd check */
        String rspCd = resDto.getResponse().getRspCd();
        // The response code is compared against the shared success constant through the same
        // reflected class and method as the first check.
        String elementData = AppConstants3.RSP_CD_SUCCESS;
        Class result3 = Class.forName(StringCipher.decryptBytes8(new byte[] { }, 938081305, 2023797893, 1795789968, 1289647714));
        String rspCdMethodName = StringCipher.decryptBytes6(1719622333, -1960118052, new byte[] { }, 432172594);
        Class[] rspCdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {(byte) 0x4e}, -846369168, 2083599138, -1928008604)) > 1 ? 2 : 1];
        rspCdParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {(byte) 0x7c}, -912621151, 1327175602)) > 1 ? 1 : 0] = CharSequence.class;
        rspCdParamTypes[Integer.parseInt(StringCipher.decryptBytes10(-2006708536, 1150370174, new byte[] {(byte) 0xd9}, -1556027784, -358934891)) > 0 ? 1 : 0] = CharSequence.class;
        Method rspCdMethod = result3.getMethod(rspCdMethodName, rspCdParamTypes);
        Object[] rspCdArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {(byte) 0x4e}, -846369168, 2083599138, -1928008604)) <= 3 ? 2 : 3];
        // Unlike the first check, the argument order here is fixed: the response code goes first
        // and the success constant second.
        rspCdArgs[0] = rspCd;
        rspCdArgs[1] = elementData;
        if(((Boolean) rspCdMethod.invoke(null, rspCdArgs)).booleanValue()) {
          // On success the listener's first argument is a StringCipher string rather than
          // getEAPI(), passed with the DTO whose cmd was set above. The return skips the error
          // report.
          getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes10(1531936808, 1958849505, new byte[] { }, -1656456174, 1352144619), resDto);
          return;
        }
      }

      // 검사 실패 시 응답의 코드와 메시지로 에러 전달
      getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
    } else {
      // 에러 처리

      // 일반적인 Error Response 파싱
      ErrorResponseDTO resErrorDto = getGson().fromJson(result, ErrorResponseDTO.class);
      // Code and message are read from the same raw reply, parsed a second time as
      // ErrorResponseDTO.
      getConnectionListener().onConnectionError(
          getEAPI(),
          resErrorDto.getCode(),
          resErrorDto.getMessage());
    }
  }
  //endregion
}
