/*
 * Builds and sends one DPCG0016 request, whose fields include a charge amount and values read from
 * the chip, and reports the server's answer to a connection listener. execute fills the request
 * from the base class's phone, card, serial and telecom getters plus its arguments, then starts a
 * two-step chip exchange through UsimExecuterManager. The first step's bytes are stored as hex and
 * start the second step, whose integer result is stored as a string before connectServer is
 * called. callback sends the shared request DTO, so it depends on execute having created it, and
 * onResponse checks the reply twice before choosing success or error.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.DPCG0016RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0016ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.CardInfoListener;
import unnamed.HexCodec;
import unnamed.RecordWriter;
import unnamed.StringCipher;
import unnamed.UsimExecuterManager;

public class DPCG0016Instance extends ConnectionInstance {

    /**
     * Null until execute runs; execute creates it, the chip callbacks add slctRst and bftrBal, and
     * callback sends it as it stands.
     */
    private DPCG0016RequestDTO m_reqDto = null;
    /**
     * Created in execute and reused by selChipListener to start the second chip step on the same
     * manager.
     */
    private UsimExecuterManager m_tmoney = null;

    @Override
    public void callback() {
        // Relies on execute having built m_reqDto first.
        request(m_reqDto);
    }

    public DPCG0016Instance() {
		
	}

	public DPCG0016Instance(Context context
            , APIInstance.$OnConnectionListener connectionListener) {
        // Registers this instance under the DPCG0016 API code; the next constructor also passes a
        // user name and phone number to the base class.
        super( context, APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0016, true, connectionListener);
    }

    public DPCG0016Instance(Context context, String userName,
                            String userPhoneNo,
                            APIInstance.$OnConnectionListener connectionListener) {
        super(context, userName,
                userPhoneNo,  APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0016, true, connectionListener);
    }

    /**
     * The reflective lookups below can throw the declared checked exceptions, which pass to the
     * caller rather than being caught here.
     */
    public void execute(String crcmCd, String chgAmt, String dvsCd, String encTgtDvsCd) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        m_reqDto = new DPCG0016RequestDTO();

        // Identity fields come from the base class's getters at the moment execute runs.
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setUnicId(getSerialNumber());
        m_reqDto.setTlcmCd(getTelecom());
        m_reqDto.setCrcmCd(crcmCd);
        m_reqDto.setChgAmt(chgAmt);

        // Static check on dvsCd, resolved by reflection
        Class<?> helperClass = Class.forName(StringCipher.decryptBytes6(53699140, -1110523629, new byte[]{}, -1011329709));
        String methodName = StringCipher.decryptBytes7(1134894862, 1728966687, 845906955, new byte[]{});
        // Array length and slot index both come from numbers parsed from decoded strings, so they
        // are fixed only at run time; Integer.parseInt throws NumberFormatException if such text
        // is not a number.
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-2136081989, -1218428505, 1992388172, new byte[]{}, 1883803793)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-416603190, 1564441823, new byte[]{126})) > 1 ? 1 : 0] = CharSequence.class;
        // getMethod finds only public methods, and a name or signature that does not match throws
        // NoSuchMethodException.
        Method checkMethod = helperClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-2136081989, -1218428505, 1992388172, new byte[]{}, 1883803793)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes3(-416603190, 1564441823, new byte[]{126})) <= 1 ? 0 : 1] = dvsCd;

        // invoke gets a null receiver, so the looked-up method must be static; a true result keeps
        // the caller's encTgtDvsCd, otherwise a decoded constant is sent in its place.
        if (((Boolean) checkMethod.invoke(null, args)).booleanValue())
            m_reqDto.setEncTgtDvsCd(encTgtDvsCd);
        else
            m_reqDto.setEncTgtDvsCd(StringCipher.decryptBytes10(-617427282, -939836578, new byte[0], -1112209386, 1276756870));

        m_tmoney = new UsimExecuterManager(getContext());
        // Nothing is sent here: the request goes out only after both chip callbacks finish, from
        // infoListener.
        m_tmoney.executeRequestN(selChipListener);
    }

	@Override
	public void onResponse(String result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		DPCG0016ResponseDTO responseDTO = getGson().fromJson(result, DPCG0016ResponseDTO.class);
		
		if (responseDTO != null
				&& responseDTO.getResponse() != null
				&& getConnectionListener() != null) {
			
			// Stamps the response with this instance's API code before it reaches the listener.
			responseDTO.setCmd(getEAPI());

			String success = responseDTO.getSuccess();
			// First gate: the reply's success field is compared with a decoded expected value
			// through a reflected static method taking two CharSequence arguments.
			String expectedSuccess = StringCipher.decryptBytes1(new byte[]{}, 981782564, -225435157);
			Class<?> helperClass = Class.forName(StringCipher.decryptBytes6(53699140, -1110523629, new byte[]{}, -1011329709));
			String methodName = StringCipher.decryptBytes11(1113709779, -238925763, -1229824407, new byte[]{}, 1114850231);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-608540963, new byte[]{}, -1004585398, 240115888)) > 3 ? 3 : 2];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-416603190, 1564441823, new byte[]{126})) > 1 ? 1 : 0] = CharSequence.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-2136081989, -1218428505, 1992388172, new byte[]{}, 1883803793)) > 0 ? 1 : 0] = CharSequence.class;
			Method compareMethod = helperClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-608540963, new byte[]{}, -1004585398, 240115888)) > 1 ? 2 : 1];
			args[Integer.parseInt(StringCipher.decryptBytes3(-416603190, 1564441823, new byte[]{126})) > 1 ? 1 : 0] = success;
			args[Integer.parseInt(StringCipher.decryptBytes11(-2136081989, -1218428505, 1992388172, new byte[]{}, 1883803793)) > 0 ? 1 : 0] = expectedSuccess;

			if ((Boolean) compareMethod.invoke(null, args)) {
				// Second gate: rspCd must match AppConstants3.RSP_CD_SUCCESS through the same
				// reflected method.
				String rspCd = responseDTO.getResponse().getRspCd();
				String successCode = AppConstants3.RSP_CD_SUCCESS;
				Class<?> rspHelperClass = Class.forName(StringCipher.decryptBytes6(53699140, -1110523629, new byte[]{}, -1011329709));
				String rspMethodName = StringCipher.decryptBytes11(1113709779, -238925763, -1229824407, new byte[]{}, 1114850231);
				Class[] rspParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-608540963, new byte[]{}, -1004585398, 240115888)) > 1 ? 2 : 1];
				rspParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-416603190, 1564441823, new byte[]{126})) > 1 ? 1 : 0] = CharSequence.class;
				rspParamTypes[Integer.parseInt(StringCipher.decryptBytes11(-2136081989, -1218428505, 1992388172, new byte[]{}, 1883803793)) > 0 ? 1 : 0] = CharSequence.class;
				Method rspCompareMethod = rspHelperClass.getMethod(rspMethodName, rspParamTypes);
				Object[] rspArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-608540963, new byte[]{}, -1004585398, 240115888)) <= 3 ? 2 : 3];
				rspArgs[0] = rspCd;
				rspArgs[1] = successCode;

				if ((Boolean) rspCompareMethod.invoke(null, rspArgs)) {
					// Returning here keeps the error call below from also firing after a success.
					getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes10(-617427282, -939836578, new byte[0], -1112209386, 1276756870), responseDTO);
					return;
				}
			}

			// Reached when either gate fails; passes the server's own code and message on.
			getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());

        } else {
            // When the body did not parse into a response with a nested response part, the same
            // text is read again as an error body with a code and message.
            ErrorResponseDTO errorResponse = getGson().fromJson(result, ErrorResponseDTO.class);

            getConnectionListener().onConnectionError(getEAPI(), errorResponse.getCode(), errorResponse.getMessage());
        }
	}

    /**
     * Created with the instance, so it reads m_reqDto and m_tmoney as they stand when the chip
     * replies, after execute has set them.
     */
    RecordWriter selChipListener = new RecordWriter() {
        @Override
        public void writeBytes(byte[] value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // The hex text is stored before executeBasic runs, since that chain ends in
            // connectServer sending the DTO.
            m_reqDto.setSlctRst(HexCodec.toHexString(value));

            m_tmoney.executeBasic(infoListener);
        }

        @Override
        public void writePair(String str, String str2) {

        }
    };

    CardInfoListener infoListener = new CardInfoListener() {
        @Override
        public void onInfoSuccess(String valueStr, String s1, int valueInt) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            DPCG0016RequestDTO reqDto = m_reqDto;
            // Converts the balance to a string by reflection
            Class<?> helperClass = Class.forName(StringCipher.decryptBytes5(2007047546, new byte[]{}, 458508970, 2075934921));
            String methodName = StringCipher.decryptBytes12(-1762510542, -420932077, 190281450, -498134957, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{56}, -1783074281, -832739087, 1765238818, 931664473)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes11(1607963737, 418079868, -964009815, new byte[]{}, 1481954725)) > 1 ? 1 : 0] = int.class;
            // The reflected method takes one int; valueInt is boxed into args and its String
            // result becomes bftrBal.
            Method convertMethod = helperClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{56}, -1783074281, -832739087, 1765238818, 931664473)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes11(1607963737, 418079868, -964009815, new byte[]{}, 1481954725)) > 1 ? 1 : 0] = valueInt;
            reqDto.setBftrBal((String) convertMethod.invoke(null, args));

            // Last step of the chain: the request fields are now filled, so the request is sent;
            // the flag comes from a decoded number compared with 1.
            connectServer(Integer.parseInt(StringCipher.decryptBytes11(1607963737, 418079868, -964009815, new byte[]{}, 1481954725)) > 1);
        }

        @Override
        public void onInfoFailure(String s, String s1) {

        }
    };



}
