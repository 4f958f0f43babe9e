package com.cysanix.smarttouch.sem;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cysanix.smarttouch.sem.tools.LibraryFeatures;
import com.cysanix.smarttouch.sem.tools.dao.TagInfo;
import com.cysanix.smarttouch.sem.tools.smartcard.AbstractSmartcard;

import java.lang.reflect.InvocationTargetException;

import unnamed.ByteCodec2;
import unnamed.FileLogger;
import unnamed.HexCodec2;
import unnamed.StringCipher;

public abstract class AbstractSEM implements USPObserver {

	// member variables

	/**
	 * SEM library를 사용하는 안드로이드 애플리케이션의 Context 객체가 저장된다.
	 */
	protected Context m_oContext = null;

	/**
	 * GlobalRepository 객체가 저장된다.
	 */
	protected GlobalRepository m_oGlobalRepository = null;

	/**
	 * 연결이 완료된 ISmartcard 객체가 저장된다.
	 */
	protected AbstractSmartcard m_oSmartcard = null;

	/**
	 * IC Secure Card 사용 애플리케이션과 IC Secure Card의 SEService의 Bind (Connection) 절차에 사용되는 인터페이스
	 */
	protected SEManagerConnection m_onSEManagerConnection = null;

	/**
	 * initialize 함수로 전달된 STID 가 저장된다.
	 */
	protected String m_strStId = null;

	/**
	 * SEService에 Bind하고자 하는 SE가 가지는 Unique 식별자가 저장된다.
	 */
	private String compId = null;

	/**
	 * generateIccid 함수로 생성된 ICCID 가 저장된다.
	 */
	private String iccid = null;

	/**
	 * 핸들러
	 */
	protected Handler m_oHandler = new Handler(){

	};

	/**
	 * SEService Bind 상태가 저장된다.
	 */
	private int state = 0;

	// member functions

	/**
	 * AbstractSEM 생성자 (protected)
	 * @param oContext SEMService 를 사용하고자 하는 애플리케이션의 컨텍스트
	 * @param compId SE 식별자
	 */
	protected AbstractSEM(Context oContext, String compId) {

		// Context 객체 초기화
		this.m_oContext = oContext;

		this.state = 0;

		this.compId = compId;

		// GlobalRepository 인스턴스를 가져온다.
		this.m_oGlobalRepository = GlobalRepository.getInstance(oContext);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#finalize()
	 */
	@Override
	public void finalize() {

		FileLogger.logDebug(StringCipher.decryptBytes8(new byte[]{}, 1687101293, -140341966, -311832626, 1063549560));

		// 상태를 초기화한다.
		state = 0;

		// 애플리케이션에 disconnect 이벤트 전송
		try {
			m_onSEManagerConnection.onServiceDisconnected(getCompID(), state);
		} catch (Exception e) {
			FileLogger.logException(e);
		}

		// GlobalRepository 해제
		if (null != m_oGlobalRepository) {
			try {
				m_oGlobalRepository.finalize(this);

				m_oGlobalRepository = null;
			} catch (Exception e) {
				FileLogger.logException(e);
			}
		}

	}

	/**
	 * ICCID 생성
	 * @return 생성된 ICCID
	 * @throws IllegalAccessException
	 * @throws NoSuchMethodException
	 * @throws InvocationTargetException
	 */
	protected String generateIccid() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		FileLogger.logDebug(StringCipher.decryptBytes3(1465168691, 1063386702, new byte[]{}));

		FileLogger.logDebug(StringCipher.decryptBytes11(1157019211, 162481361, -785727582, new byte[]{}, 1875109501), iccid);

		// 이미 충분한 길이의 ICCID 가 있으면 그대로 반환한다.
		if (null != iccid && (int)iccid.getClass().getMethod(StringCipher.decryptBytes3(-839055227, 342300537, new byte[]{}), new Class[]{}).invoke(iccid, new Object[]{})
				> (Integer.parseInt(StringCipher.decryptBytes2(127592875, new byte[]{}, 204873359)) > 4 ? 5 : 4)) {
			return iccid;
		}

		try {
			if (m_oSmartcard.connect() <= 0) {
				throw new Exception(StringCipher.decryptBytes4(new byte[]{}, 1028240936, 1179194744, 1742016366));
			}

			// 첫 번째 커맨드를 전송한다.
			byte[] response = m_oSmartcard.transmit(HexCodec2.hexToBytes(StringCipher.decryptBytes4(new byte[]{}, 1021710838, -778727492, -297023341)));

			FileLogger.logDebug(StringCipher.decryptBytes4(new byte[]{}, -428308170, 2100121514, -1317064616), HexCodec2.toHex(response));

			// 응답 성공 여부를 체크한다.
			if (m_oSmartcard.isResponseSuccess(response)) {
				// 두 번째 커맨드를 전송하고 그 응답으로 ICCID 를 만든다.
				response = m_oSmartcard.transmit(HexCodec2.hexToBytes(StringCipher.decryptBytes10(-1789966436, -1119683554, new byte[]{}, 452386719, 1197974465)));

				FileLogger.logDebug(StringCipher.decryptBytes4(new byte[]{}, -428308170, 2100121514, -1317064616), HexCodec2.toHex(response));

				// 응답 성공 여부를 확인한다.
				if (m_oSmartcard.isResponseSuccess(response)) {
					// 상태 바이트 2개를 제외한 응답 데이타
					byte[] temp = new byte[response.length - 2];
					System.arraycopy(response, 0, temp, 0, temp.length);

					String cpureply = HexCodec2.toHex(temp);

					StringBuilder sb;
					// 응답 hex 문자열을 두 글자씩 나눈다.
					String args[][] = new String[cpureply.length() / 2][2];
					for (int i = 0, x = 0; i < args.length; i++) {
						for (int j = 0; j < args[i].length; j++, x++) {
							args[i][j] = String.format(StringCipher.decryptBytes10(1412622974, 1352025746, new byte[]{}, -581026643, -49851321), cpureply.charAt(x));
						}
					}

					iccid = StringCipher.decryptBytes8(new byte[]{}, -1756615554, -404943951, 1552532149, -1395019709);
					// 각 쌍의 두 글자 순서를 바꿔 이어 붙인다.
					for (int x = 0; x < args.length; x++) {
						for (int y = args[x].length - 1; y >= 0; y--) {
							sb = new StringBuilder(String.valueOf(iccid));
							sb.append(args[x][y]);
							iccid = sb.toString();
						}
					}

					FileLogger.logDebug(StringCipher.decryptBytes9(-186112953, new byte[]{}, 766301412, -692990561, -1238359973), cpureply);

				} else {
					// 두 번째 커맨드 응답 상태값이 비정상일 경우 처리
					throw new Exception(StringCipher.decryptBytes2(-1701096854, new byte[]{}, -1951580760));

				}
			} else {
				// 첫 번째 커맨드 응답 상태값이 비정상일 경우 처리
				throw new Exception(StringCipher.decryptBytes10(-288452628, -1142893321, new byte[]{}, -1076656849, 692776377));

			}
		} catch (Exception e) {
			FileLogger.logException(e);
		} finally {

			// 커넥션을 해제한다.
			if (null != m_oSmartcard)
				m_oSmartcard.disconnect();

			if (null == iccid || (int)iccid.getClass().getMethod(StringCipher.decryptBytes3(-839055227, 342300537, new byte[]{})).invoke(iccid) < 1) {
				iccid = m_oGlobalRepository.availableIccid();
			}

		}

		FileLogger.logDebug(StringCipher.decryptBytes5(987419000, new byte[]{}, 855093281, 215499913), iccid);

		return iccid;

	}

	/**
	 * SE Service Identifier에 대한 접근자 (accessor)
	 * @return 연결된 SE Service ID 문자열
	 */
	public String getCompID() {

		FileLogger.logDebug(StringCipher.decryptBytes12(-180565627, 1735729310, -97180689, 792838883, new byte[]{}));

		return compId;
	}

	/**
	 * SE Service State에 대한 접근자 (accessor)
	 * @return 연결된 SE Service의 State
	 */
	public int getState() {

		FileLogger.logDebug(StringCipher.decryptBytes9(185235115, new byte[]{}, -1845779357, 34633337, 2084258845));

		return state;
	}

	/**
	 * 주어진 offset 위치의 BER-TLV 태그 정보를 가져온다.
	 * @param data TLV 데이타
	 * @param offset 가져올 offset 위치
	 * @return 생성되는 태그 정보(1byte or 2byte tag, length, body, etc)
	 */
	protected TagInfo getTagInfo(byte[] data, int offset) 
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		FileLogger.logDebug(StringCipher.decryptBytes8(new byte[]{}, -1002830832, -1459879920, 314060322, -282002271));

		// offset 값을 출력한다.
		StringBuilder offsetBuilder = new StringBuilder(StringCipher.decryptBytes9(1661388053, new byte[]{}, 2059615474, -479381008, 49166811));
		offsetBuilder = (StringBuilder) offsetBuilder.getClass().getMethod(StringCipher.decryptBytes7(1806737648, 984093461, -1756078545, new byte[]{}), new Class<?>[]{int.class}).invoke(offsetBuilder, new Object[]{offset});
		offsetBuilder = (StringBuilder) offsetBuilder.getClass().getMethod(StringCipher.decryptBytes7(1806737648, 984093461, -1756078545, new byte[]{}), new Class<?>[]{String.class}).invoke(offsetBuilder, new Object[]{StringCipher.decryptBytes11(-336856150, -333923801, 908613723, new byte[]{}, -1763065251)});
		FileLogger.logVerbose((String) offsetBuilder.getClass().getMethod(StringCipher.decryptBytes2(-1690629486, new byte[]{}, -1217244413)).invoke(offsetBuilder));

		byte tag = data[offset];

		// 태그를 출력한다.
		StringBuilder tagBuilder = new StringBuilder(StringCipher.decryptBytes6(-1877859229, -67344796, new byte[]{}, -1569230258));
		String tagHex = HexCodec2.byteToHex(tag);
		tagBuilder = (StringBuilder) tagBuilder.getClass().getMethod(StringCipher.decryptBytes7(1806737648, 984093461, -1756078545, new byte[]{}), String.class).invoke(tagBuilder, tagHex);
		tagBuilder = (StringBuilder) tagBuilder.getClass().getMethod(StringCipher.decryptBytes7(1806737648, 984093461, -1756078545, new byte[]{}), String.class).invoke(tagBuilder, StringCipher.decryptBytes11(-336856150, -333923801, 908613723, new byte[]{}, -1763065251));
		FileLogger.logVerbose((String) tagBuilder.getClass().getMethod(StringCipher.decryptBytes2(-1690629486, new byte[]{}, -1217244413)).invoke(tagBuilder));

		byte[] tag2Bytes = new byte[2];

		// TagInfo 객체를 생성한다.
		TagInfo tagInfo = new TagInfo();

		// tag class가 데이타인지 스트럭처인지 확인한다.
		if ((tag & 0x20) == 32) {
			tagInfo.setHasTag(true);
		} else {
			tagInfo.setHasTag(false);
		}

		// 값이 1byte인지 2byte인지 구분한다.
		if ((tag & 0x1f) == 31) {
			Class.forName(StringCipher.decryptBytes8(new byte[]{}, -390022135, 1986274398, 51492860, -1188620737)).getMethod(StringCipher.decryptBytes2(1112965219, new byte[]{}, -105685182), new Class<?>[]{Object.class, int.class, Object.class, int.class, int.class}).invoke(null, data, offset, tag2Bytes, 0, tag2Bytes.length);

			offset += tag2Bytes.length;

			tagInfo.setTag2Byte(tag2Bytes);
		} else {
			tagInfo.setTag1Byte(tag);

			offset++;
		}

		// length를 구한다.
		if ((data[offset] & 0x80) == 128) {
			offset++;
			tagInfo.setSkipLen(true);
		}else{
			tagInfo.setSkipLen(false);
		}
		
		int len = ByteCodec2.readIntLE(data, offset, 1);

		// length를 출력한다.
		StringBuilder lenBuilder = new StringBuilder(StringCipher.decryptBytes11(-984105169, 449198097, -464042183, new byte[]{}, 255600962));
		lenBuilder = (StringBuilder) lenBuilder.getClass().getMethod(StringCipher.decryptBytes7(1806737648, 984093461, -1756078545, new byte[]{}), int.class).invoke(lenBuilder, len);
		lenBuilder = (StringBuilder) lenBuilder.getClass().getMethod(StringCipher.decryptBytes7(1806737648, 984093461, -1756078545, new byte[]{}), String.class).invoke(lenBuilder, StringCipher.decryptBytes11(-336856150, -333923801, 908613723, new byte[]{}, -1763065251));
		FileLogger.logVerbose((String) lenBuilder.getClass().getMethod(StringCipher.decryptBytes2(-1690629486, new byte[]{}, -1217244413)).invoke(lenBuilder));
		
		// body를 구한다.
		byte[] body = new byte[len];

		Class.forName(StringCipher.decryptBytes8(new byte[]{}, -390022135, 1986274398, 51492860, -1188620737)).getMethod(StringCipher.decryptBytes2(1112965219, new byte[]{}, -105685182), new Class<?>[]{Object.class, int.class, Object.class, int.class, int.class}).invoke(null, data, offset + 1, body, 0, len);

		ByteCodec2.dumpHex(StringCipher.decryptBytes2(-2046278752, new byte[]{}, 624423353), body, len);

		// TagInfo에 태그값을 설정한다
		tagInfo.setLen(len);
		tagInfo.setBody(body);

		FileLogger.logVerbose(StringCipher.decryptBytes2(-2046278752, new byte[]{}, 624423353));

		return tagInfo;
	}

	/**
	 * IC Card 접근을 위한 커넥션을 초기화 한다.
	 * @param strStId SEService에 Bind하고자 하는 IC Card 제조사의 Unique identifier
	 * @param oSEManagerConnection SEService Connection 이벤트를 받는 인터페이스
	 */
	public void initialize(String strStId, SEManagerConnection oSEManagerConnection) {

		FileLogger.logDebug(StringCipher.decryptBytes8(new byte[]{}, -722706407, 1941106209, -306362099, -160432386));

		FileLogger.setTag(StringCipher.decryptBytes3(-317242771, -522241096, new byte[]{}));
		
		FileLogger.setDisabled(LibraryFeatures.isRELEASE());

		FileLogger.logDebug(StringCipher.decryptBytes7(-46130515, 795640851, 6024069, new byte[]{}), strStId);
		FileLogger.logDebug(StringCipher.decryptBytes6(-1772993017, 138101962, new byte[]{}, 1052185702), oSEManagerConnection);
		
		try {
			// 연결하고자 하는 SE 정보에 대한 유효성 검증
			if (null == strStId || strStId.length() < 1) {
				throw new IllegalArgumentException(StringCipher.decryptBytes11(-106590628, 579948303, -742222605, new byte[]{}, -1688769212));
			}

			// SEService Identifier 설정
			m_strStId = strStId;

			state = 0;

			// SEManagerConnection 설정
			this.m_onSEManagerConnection = oSEManagerConnection;

			// 글로벌 레포지터리가 null일 경우에만.
			if (m_oGlobalRepository == null) {
				m_oGlobalRepository = GlobalRepository.getInstance(m_oContext);
			}

			// 권한 검증 요청 시작
			m_oGlobalRepository.requestRightCheck(this, m_strStId, oSEManagerConnection);

		} catch (IllegalArgumentException e) {

			FileLogger.logException(e);

			// 예외 처리
			state = (null == strStId) ? -2 : -99;
			oSEManagerConnection.onServiceDisconnected(getCompID(), state);

		} catch (Exception e) {

			FileLogger.logException(e);

			// 예외 처리
			state = -99;
			oSEManagerConnection.onServiceDisconnected(getCompID(), state);

		}
	}

	/**
	 * @param strStId			사용되지 않는다.
	 * @param strEmbeddedSeId	initialize(String, SEManagerConnection) 에 STID 로 전달된다.
	 * @param oSEManagerConnection		Interface used by activity when an application is actually accessing a Secure Element
	 */
	@Deprecated
	public void initialize(String strStId, String strEmbeddedSeId, SEManagerConnection oSEManagerConnection) {

		initialize(strEmbeddedSeId, oSEManagerConnection);
	}

	/**
	 * Smartcard Status에 대한 접근자 (accessor)
	 * @param state
	 */
	protected void setState(int state) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		StringBuilder stateBuilder = new StringBuilder(StringCipher.decryptBytes7(-185267264, 705449777, -65737020, new byte[]{}));
		stateBuilder = (StringBuilder) stateBuilder.getClass().getMethod(StringCipher.decryptBytes7(1806737648, 984093461, -1756078545, new byte[]{}), new Class<?>[]{int.class}).invoke(stateBuilder, new Object[]{state});
		FileLogger.logDebug((String) stateBuilder.getClass().getMethod(StringCipher.decryptBytes2(-1690629486, new byte[]{}, -1217244413), new Class<?>[]{}).invoke(stateBuilder, new Object[]{}));

		this.state = state;
	}

	/**
	 * USPObserver implements
	 * 응답 이벤트를 수신한다.
	 * 본 클래스를 USPObserver를 구현하여 해당 메시지를 수신하면 callback 함수로 해당 메시지가 전송된다.
	 * @param nWhat 메세지 타입
	 */
	@Override
	public void update(int nWhat) 
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		FileLogger.logDebug(StringCipher.decryptBytes11(801964411, 1493618409, -1107747441, new byte[]{}, -1512452538));

		FileLogger.logDebug(StringCipher.decryptBytes9(1858625302, new byte[]{}, -2005173209, -875283713, -444635839), ((Integer) Class.forName(StringCipher.decryptBytes5(928194167, new byte[]{}, -1913145729, -777294641)).getMethod(StringCipher.decryptBytes11(1489164301, 1988209625, 1410440685, new byte[]{}, -1692484862), new Class<?>[]{int.class}).invoke(null, nWhat)));

		state = nWhat;

		if(m_oSmartcard == null) {
			// IC Secure Card 접근에 사용할 ISmartcard 객체를 retrieve 하여 m_oSmartcard 값 초기화
			m_oSmartcard = m_oGlobalRepository.getISmartcard();	
		}

		// SEManagerConnection 경유 SEService Bind (Connection) 완료 이벤트 전송
		if (null == m_onSEManagerConnection) return;

		FileLogger.logDebug(new Object[] { StringCipher.decryptBytes1(new byte[]{}, -1187577076, 412913493), (Looper) Class.forName(StringCipher.decryptBytes9(2013111374, new byte[]{}, -1207075248, -401749165, 1856657145)).getMethod(StringCipher.decryptBytes3(-1031989070, -1056174897, new byte[]{})).invoke(null)});

		FileLogger.logDebug(StringCipher.decryptBytes3(-497307870, 158349794, new byte[]{}), (Looper) Class.forName(StringCipher.decryptBytes9(2013111374, new byte[]{}, -1207075248, -401749165, 1856657145)).getMethod(StringCipher.decryptBytes6(-1218149115, 75827390, new byte[]{}, 1776472907)).invoke(null));

		final Runnable runnable = new Runnable() {
			@Override
			public void run() {
				if (state == 50) {
					m_onSEManagerConnection.onServiceConnected(getCompID());
				}else {
					m_onSEManagerConnection.onServiceDisconnected(getCompID(), state);
				}

			}
		};

		m_oHandler.getClass().getMethod(StringCipher.decryptBytes5(-1812315591, new byte[]{}, -1285339160, 950909540), Runnable.class).invoke(m_oHandler, runnable);
	}
}
