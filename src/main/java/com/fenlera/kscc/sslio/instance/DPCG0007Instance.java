/*
 * Sends a DPCG_0007 charge request that needs values read from the card before it can go out. Each
 * of the three public entry points runs create, which fills a request DTO from stored and caller
 * data and starts UsimExecuterManager.executeRequestN with selChipListener. That listener stores
 * the returned bytes and calls executeBasic with infoListener. infoListener's onInfoSuccess sets
 * BftrBal and calls connectServer. onResponse checks the success field and response code by
 * reflective calls. When both pass and isLocalUpdate is set, it runs MBR0003Instance and saves
 * that result to TmoneyData before reporting; otherwise it reports directly.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.DPCG0007RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0007ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.CardInfoListener;
import unnamed.HexCodec;
import unnamed.RecordWriter;
import unnamed.StringDecoder;
import com.fenlera.preferences.TmoneyData;
import unnamed.UsimExecuterManager;

public class DPCG0007Instance extends ConnectionInstance
{
	/**
	 * Created by create, completed by the two chip listeners, then sent by callback. A second
	 * create before the chain ends replaces the DTO that the pending listeners will finish.
	 */
	private DPCG0007RequestDTO m_reqDto = null;
	/**
	 * Made anew in each create. selChipListener calls executeBasic on it, so it must exist before
	 * writeBytes fires.
	 */
	private UsimExecuterManager m_tmoney = null;
	/**
	 * Set by create from its localUpdate argument. onResponse reads it later to choose between
	 * reporting success at once and running MBR0003 first.
	 */
	private boolean isLocalUpdate = false;
	
	public DPCG0007Instance()
	{
	}

	/**
	*  생성자
	*/
	public DPCG0007Instance(Context context, APIInstance.$OnConnectionListener listener)
	{
		// Fixes the API code to EAPI_CONST_003_DPCG_0007, which onResponse stamps on results and
		// errors.
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0007, true, listener);
	}

	/**
	 *  생성자
	 */
	public DPCG0007Instance(Context context, String cardNumber, String mMobileNumber, APIInstance.$OnConnectionListener listener)
	{
		super(context, cardNumber, mMobileNumber, APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0007, true, listener);
	}

	/**
	 * 단말기 잔여금액 확인 성공시, 전문을 작성하여 서버로 전송
	 */
	CardInfoListener infoListener = new CardInfoListener()
	{
		// Last link of the chain. It turns nBalance into a String through a static method found by
		// a decoded name that takes one int, stores that with setBftrBal, and then calls
		// connectServer. cardNumber and szTimeStamp are not used. The argument array holds one
		// slot when the decoded size check passes, and then its index must come out as 0.
		@Override
		public void onInfoSuccess(String cardNumber, String szTimeStamp, int nBalance) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
		{
			DPCG0007RequestDTO reqDto = m_reqDto;
			Class<?> balanceClass = Class.forName(StringDecoder.decode(1304494308, 1191667521, new byte[]{}, 1885487159));
			String balanceMethodName = StringDecoder.decode(-1735251967, new byte[]{}, -669053473);
			Class[] argTypes = new Class[Integer.parseInt(StringDecoder.decode(-136016362, 919811014, 1521034313, new byte[]{5}, -420653320)) > 0 ? 1 : 0];
			argTypes[Integer.parseInt(StringDecoder.decode(569877005, -2027293939, 140823547, new byte[]{-86})) > 1 ? 1 : 0] = int.class;
			Method balanceMethod = balanceClass.getMethod(balanceMethodName, argTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-136016362, 919811014, 1521034313, new byte[]{5}, -420653320)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(569877005, -2027293939, 140823547, new byte[]{-86})) > 1 ? 1 : 0] = nBalance;
			Object szValue = balanceMethod.invoke(null, args);
			// The cast needs the invoked method to return a String or null; any other type throws
			// ClassCastException.
			reqDto.setBftrBal((String) szValue);
			connectServer(Integer.parseInt(StringDecoder.decode(569877005, -2027293939, 140823547, new byte[]{-86})) > 1);
		}

		// A failure makes no connectServer call and no listener call, so the listener hears
		// nothing for this attempt.
		@Override
		public void onInfoFailure(String szTimeStamp, String code)
		{
		}
	};

	/**
	 * First link of the chain. It receives the bytes from executeRequestN, stores them as a hex
	 * string in SlctRst, and then asks the same manager for the balance through infoListener.
	 */
	RecordWriter selChipListener = new RecordWriter()
	{
		@Override
		public void writeBytes(byte buffer[]) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
		{
			m_reqDto.setSlctRst(HexCodec.toHexString(buffer));

			m_tmoney.executeBasic(infoListener);				// 단말기 잔액 조회
		}

		// Not used by this flow; it does nothing.
		@Override
		public void writePair(String pairs, String website)
		{
		}

	};
	
	@Override
	public void callback()
	{
		// Sends whatever m_reqDto the most recent create built and the chip listeners completed.
		super.request(m_reqDto);
	}

	/**
	 * Plain charge. The localUpdate flag comes from a decoded number compared with 1. tmGubun goes
	 * into create's gubun slot, and moduleId and appCode both get the same decoded string.
	 */
	public void execute(String mvnoCode, String serviceProvider, String card, String cardNumber,
	                    String birthdate, String expireDate, String sex,
	                    String cvc, String password,
	                    String foreignCard, String amount,
	                    String pin,
	                    String tmGubun) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		create(mvnoCode, Integer.parseInt(StringDecoder.decode(-1944457013, 348265236, new byte[]{}, -1131261281)) > 1, serviceProvider, card, cardNumber, birthdate, expireDate, sex, cvc, password, foreignCard, amount, pin,
				StringDecoder.decode(1735218312, -772100322, -1454168831, new byte[0]), tmGubun,
				StringDecoder.decode(1735218312, -772100322, -1454168831, new byte[0]));
	}
	
	public void executeAndLocalUpdate(String mvnoCode, String serviceProvider, String card, String cardNumber,
	                    String birthdate, String expireDate, String sex,
	                    String cvc, String password,
	                    String foreignCard, String amount,
	                    String pin,
	                    String tmGubun) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Local-update charge. Here tmGubun is passed as moduleId instead, and gubun and appCode
		// get the decoded string. The flag comes from a different decoded number compared with 0.
		create(mvnoCode, Integer.parseInt(StringDecoder.decode(-1484876827, new byte[]{}, 19322132, -1743923411, 1134496783)) > 0, serviceProvider, card, cardNumber, birthdate, expireDate, sex, cvc, password, foreignCard, amount, pin, tmGubun,
				StringDecoder.decode(1735218312, -772100322, -1454168831, new byte[0]),
				StringDecoder.decode(1735218312, -772100322, -1454168831, new byte[0]));
	}

	public void executeAndLocalUpdateTM(String mvnoCode, String serviceProvider, String card, String cardNumber,
										String birthdate, String expireDate, String sex,
										String cvc, String password,
										String foreignCard, String amount,
										String pin,
										String tmGubun,
										String appCode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Same as executeAndLocalUpdate, except that the caller's appCode is passed through
		// instead of the decoded string.
		create(mvnoCode, Integer.parseInt(StringDecoder.decode(-1484876827, new byte[]{}, 19322132, -1743923411, 1134496783)) > 0, serviceProvider, card, cardNumber, birthdate, expireDate, sex, cvc, password, foreignCard, amount, pin, tmGubun,
				StringDecoder.decode(1735218312, -772100322, -1454168831, new byte[0]), appCode);
	}
	
	private void create(String mvnoCode, boolean localUpdate, String serviceProvider, String card, String cardNumber, 
						String birthdate, String expireDate, String sex,
						String cvc, String password,
						String foreignCard, String amount,
						String pin, String moduleId, String gubun, String appCode)
							throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Recorded before any reflective step below can throw, so a failed create still leaves the
		// new flag in place.
		isLocalUpdate = localUpdate;
		m_reqDto = new DPCG0007RequestDTO();
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setMvnoCd(mvnoCode);				// MVNO코드
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setUnicId(getSerialNumber());		// 카드일련번호.
		// Card number, phone number, serial number and telecom code come from state the
		// constructors gave the superclass.
		m_reqDto.setTlcmCd(getTelecom());			// 이통사 구분코드

		m_reqDto.setCrcmCd(serviceProvider);		// 신용카드사 구분코드

		m_reqDto.setCrdtChecDvsCd(card);

		//카드번호
		cardNumber = (String)cardNumber.getClass()
				.getMethod(StringDecoder.decode(-52214450, new byte[]{}, 736587531, 451374066, -1944710666),
						new Class[Integer.parseInt(StringDecoder.decode(-1944457013, 348265236, new byte[]{}, -1131261281)) > 1 ? 1 : 0])
				.invoke(cardNumber,
						new Object[Integer.parseInt(StringDecoder.decode(-1944457013, 348265236, new byte[]{}, -1131261281)) > 1 ? 1 : 0]);
		// The card number, birthdate, expiry date and password are each replaced by the result of
		// a no-argument String method found by a decoded name, with array sizes taken from a
		// decoded number. A null value for any of those four throws NullPointerException at
		// getClass; only cvc is null-checked.
		m_reqDto.setPymCardNo(cardNumber);
        
        // 생년월일
		birthdate = (String)birthdate.getClass()
				.getMethod(StringDecoder.decode(-52214450, new byte[]{}, 736587531, 451374066, -1944710666),
						new Class[Integer.parseInt(StringDecoder.decode(-1944457013, 348265236, new byte[]{}, -1131261281)) > 1 ? 1 : 0])
				.invoke(birthdate,
						new Object[Integer.parseInt(StringDecoder.decode(-1944457013, 348265236, new byte[]{}, -1131261281)) > 1 ? 1 : 0]);
        m_reqDto.setPymBrdt(birthdate);

		// 만료일
		expireDate = (String)expireDate.getClass()
				.getMethod(StringDecoder.decode(-52214450, new byte[]{}, 736587531, 451374066, -1944710666),
						new Class[Integer.parseInt(StringDecoder.decode(-1944457013, 348265236, new byte[]{}, -1131261281)) > 1 ? 1 : 0])
				.invoke(expireDate,
						new Object[Integer.parseInt(StringDecoder.decode(-1944457013, 348265236, new byte[]{}, -1131261281)) > 1 ? 1 : 0]);
		m_reqDto.setPymExdt(expireDate);

		//성별
   		m_reqDto.setPymGndrCd(sex);

		//cvc
		if(cvc != null)
		{
			// When cvc is null it skips the reflective call and setCvc receives null.
			cvc = (String) cvc.getClass()
					.getMethod(StringDecoder.decode(-52214450, new byte[]{}, 736587531, 451374066, -1944710666),
							new Class[Integer.parseInt(StringDecoder.decode(-1944457013, 348265236, new byte[]{}, -1131261281)) > 1 ? 1 : 0])
					.invoke(cvc,
							new Object[Integer.parseInt(StringDecoder.decode(-1944457013, 348265236, new byte[]{}, -1131261281)) > 1 ? 1 : 0]);
		}
		m_reqDto.setCvc(cvc);

		//password
		password = (String)password.getClass()
				.getMethod(StringDecoder.decode(-52214450, new byte[]{}, 736587531, 451374066, -1944710666),
						new Class[Integer.parseInt(StringDecoder.decode(-1944457013, 348265236, new byte[]{}, -1131261281)) > 1 ? 1 : 0])
				.invoke(password,
						new Object[Integer.parseInt(StringDecoder.decode(-1944457013, 348265236, new byte[]{}, -1131261281)) > 1 ? 1 : 0]);
		m_reqDto.setPymPwd(password);

		//해외카드
      	m_reqDto.setPymFrgnYn(foreignCard);

		m_reqDto.setChgAmt(amount);

		// PIN_STRING
		m_reqDto.setOntp(pin);

		// moduleId 검사 결과에 따라 구분값이 달라진다 )
		boolean isChecked = (Boolean) Class.forName(StringDecoder.decode(new byte[]{}, 585839867, 961106262, -5354460))
				.getMethod(StringDecoder.decode(new byte[]{}, -1691632392, 661760532, -1992592342, -820500322), CharSequence.class)
				.invoke(null, moduleId);
		// isChecked is the result of a static method, found by decoded names, invoked on moduleId.
		// When it is true, EncTgtDvsCd takes gubun; otherwise it takes the decoded default. For
		// example, in execute moduleId is that decoded string and gubun is tmGubun. In both
		// local-update entry points it is the reverse.
		m_reqDto.setEncTgtDvsCd(isChecked ? gubun : StringDecoder.decode(1735218312, -772100322, -1454168831, new byte[0]));

		// TM미가입 단말 구분
		m_reqDto.setTmGubun(moduleId);

		// App 코드 정보
		m_reqDto.setAppCodeInfo((String)appCode.getClass()
				.getMethod(StringDecoder.decode(-52214450, new byte[]{}, 736587531, 451374066, -1944710666))
				.invoke(appCode));

		// executeRequestN starts the chip read that feeds selChipListener. connectServer is
		// reached only after writeBytes and then onInfoSuccess both run.
		m_tmoney = new UsimExecuterManager(getContext());
		m_tmoney.executeRequestN(selChipListener);
	}

	/**
	 * 전문 수신
	 */
	@Override
	public void onResponse(String responseString) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Same two-step check as the plain path. A null parse, a missing response part or a
		// missing listener goes to the ErrorResponseDTO branch instead.
		DPCG0007ResponseDTO resultDto = super.getGson().fromJson(responseString, DPCG0007ResponseDTO.class);
		// 정상 결과가 나왓다 )
		if(resultDto != null && resultDto.getResponse() != null && super.getConnectionListener() != null)
		{
			resultDto.setCmd(super.getEAPI());

			// 1. success 값 검사
			String szSuccess = resultDto.getSuccess();
			String szCompare = StringDecoder.decode(679892934, new byte[]{}, -1285035567);
			Class<?> checkClass = Class.forName(StringDecoder.decode(new byte[]{}, 585839867, 961106262, -5354460));
			String checkMethodName = StringDecoder.decode(new byte[]{}, 1255357340, 1042358941);
			Class[] checkTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -67454633, -1402190337, -729381519)) > 1 ? 2 : 1];
			checkTypes[Integer.parseInt(StringDecoder.decode(-1944457013, 348265236, new byte[]{}, -1131261281)) > 1 ? 1 : 0] = CharSequence.class;
			checkTypes[Integer.parseInt(StringDecoder.decode(-1484876827, new byte[]{}, 19322132, -1743923411, 1134496783)) > 0 ? 1 : 0] = CharSequence.class;
			Method checkMethod = checkClass.getMethod(checkMethodName, checkTypes);
			Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -67454633, -1402190337, -729381519)) > 3 ? 3 : 2];
			checkArgs[Integer.parseInt(StringDecoder.decode(-1944457013, 348265236, new byte[]{}, -1131261281)) > 1 ? 1 : 0] = szSuccess;
			checkArgs[Integer.parseInt(StringDecoder.decode(-1484876827, new byte[]{}, 19322132, -1743923411, 1134496783)) > 0 ? 1 : 0] = szCompare;

			if ((Boolean) checkMethod.invoke(null, checkArgs))
			{
				// 2. RSP_CD 검사
				String rspCd = resultDto.getResponse().getRspCd();
				String successCode = AppConstants3.SUCCESS_CODE;

				Class<?> checkClass2 = Class.forName(StringDecoder.decode(new byte[]{}, 585839867, 961106262, -5354460));
				String checkMethodName2 = StringDecoder.decode(new byte[]{}, 1255357340, 1042358941);
				Class[] checkTypes2 = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -67454633, -1402190337, -729381519)) <= 3 ? 2 : 3];
				checkTypes2[Integer.parseInt(StringDecoder.decode(-1944457013, 348265236, new byte[]{}, -1131261281)) > 1 ? 1 : 0] = CharSequence.class;
				checkTypes2[Integer.parseInt(StringDecoder.decode(-1484876827, new byte[]{}, 19322132, -1743923411, 1134496783)) > 0 ? 1 : 0] = CharSequence.class;
				Method checkMethod2 = checkClass2.getMethod(checkMethodName2, checkTypes2);
				// Arguments sit in fixed slots 0 and 1 below, so the decoded size here must give
				// an array of two.
				Object[] checkArgs2 = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -67454633, -1402190337, -729381519)) > 1 ? 2 : 1];
				checkArgs2[0] = rspCd;
				checkArgs2[1] = successCode;

				if ((Boolean) checkMethod2.invoke(null, checkArgs2))
				{
				    // Local update: the DPCG0007 result is held back until an MBR0003 call, built
				    // from the superclass's mPartnerCd and mPartnerKey, replies.
				    if (isLocalUpdate)
                    {
                        // local update (MBR0003)
                        new MBR0003Instance(
                                getContext(),
                                mPartnerCd,
                                mPartnerKey,
                                new APIInstance.$OnConnectionListener()
                                {
                                    // If MBR0003 fails, the outer listener gets two error calls in
                                    // order: first MBR0003's own error, then this DPCG0007 reply's
                                    // code and message, even though the charge passed both checks.
                                    @Override
                                    public void onConnectionError(APIConstants.$EAPI_CONST event, String errCode, String errMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
                                    {
                                        // Local Update 실패시 Callback
                                        DPCG0007Instance.super.getConnectionListener().onConnectionError(event, errCode, errMsg);
                                        // local update 실패시 서버로 부터 받은 메시지 Callback
                                        DPCG0007Instance.super.getConnectionListener().onConnectionError(DPCG0007Instance.super.getEAPI(), resultDto.getResponse().getRspCd(), resultDto.getResponse().getRspMsg());
                                    }

                                    // The cast requires the MBR0003 reply to be an
                                    // MBR0003ResponseDTO. It is saved to TmoneyData before the
                                    // outer listener sees it, and that listener receives the
                                    // MBR0003 result, not resultDto.
                                    @Override
                                    public void onConnectionSuccess(String eventid, ResponseDTO result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
                                    {
                                        // MBR0003으로 부터 받은 응답 메시지
                                        MBR0003ResponseDTO responseDto = (MBR0003ResponseDTO) result;
                                        TmoneyData.getInstance(getContext()).save(responseDto);
                                        // Local Update 성공시 Callback
                                        DPCG0007Instance.super.getConnectionListener().onConnectionSuccess(StringDecoder.decode(new byte[0], 2103664737, 1328063369, 1654199507, -2088013263), result);
                                    }
                                }).execute();
                    }
				    else
                    {
                        // Without local update, the listener gets the DPCG0007 result under the
                        // same decoded string that create uses as its default.
                        super.getConnectionListener().onConnectionSuccess(StringDecoder.decode(1735218312, -772100322, -1454168831, new byte[0]), resultDto);
                    }
				}
				else
				{
					// The success field matched but the response code did not. The reply's code
					// and message are passed on, and MBR0003 is never called.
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
