/*
 * Reads payment data from the SIM's secure element through the Open Mobile API: credit card
 * application identifiers, a main card identifier, stored-value balances and post-pay identifier
 * lists, each returned as a JSONObject carrying errorCode and errorMsg. A caller must call
 * connectToSEService and wait for onConnected, because every query throws IllegalStateException
 * while the connected flag is false. Each query takes the first reader, opens a session and a
 * logical channel on a fixed AID, reads the select response or sends APDUs, parses the reply bytes
 * and closes the session in finally. Logging goes through static helpers that filter on a level
 * shared by all instances.
 */
package com.priralio.usimlib;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simalliance.openmobileapi.Channel;
import org.simalliance.openmobileapi.Reader;
import org.simalliance.openmobileapi.SEService;
import org.simalliance.openmobileapi.Session;
import org.simalliance.openmobileapi.Util;

/**
 * 주어진 환경에서 사용 가능한  USIM의 결제 수단, 
 * 교통카드, 결제 카드 정보 및 잔액, 사용내역 등을 가져오는 라이브러리
 * 
 */
public class Payment {
	/**
	 * Static, so setLogTag changes the tag for every instance at once.
	 */
	protected static String LOG_TAG = "LocalAPI";			//!< 로그를 출력할 tag .
	/**
	 * log drops a message when its level is below this value; with 7, every wrapper (levels 2 to
	 * 6) is dropped, so nothing is written until setLogLevel lowers it.
	 */
	static int LOG_LEVEL = 7;					//!< 로그를 출력할 level . (verbose = 2 , debug = 3 , info = 4, warning = 5 , error = 6, fatal = 7)
	
	/**
	 * getCreditCards reads this many two-byte entries from its first reply; the 0x14 (20) byte
	 * length it requests equals 10 entries of 2 bytes.
	 */
	static final int MAX_CARD_COUNT = 10;		//!< 결재 카드 최대 건수
	/**
	 * getCreditCards compares the second byte of each entry with this value; any other value makes
	 * it send a follow-up request for that entry.
	 */
	static final byte BYTE_PAYMENT_SYS_NOEXIST = 0x00;	//!< simalliance  payment System no exist setting
	static final byte BYTE_PAYMENT_SYS_MASTER = (byte) 0xff;	//!< simalliance payment System master setting
	static final byte BYTE_PAYMENT_SYS_EXIST = 0x0f;			//!< simalliance payment System exisit setting
	
	/**
	 * getCreditCards accepts a follow-up reply only when its first byte equals this tag.
	 */
	static final byte BYTE_TAG_FCI_TEMPLATE = (byte) 0xA5;		//!< simallicane fci template data tag a5

	/**
	 * Opened as a logical channel by getCreditCards and getMainCard.
	 */
	static final byte[] AID_CREDITCARD	= { 0x32, 0x50, 0x41, 0x59, 0x2E, 0x53, 0x59, 
													0x53, 0x2E, 0x44, 0x44, 0x46, 0x30, 0x31}; 	//!< AID credit card
	
	/**
	 * Passed to getBalance by getTmoneyBalance; the AID decides which purse is read.
	 */
	static final byte[] AID_TCASH	= {(byte) 0xD4, 0x10, 0x00, 0x00 
													, 0x03, 0x00, 0x01}; 	//!< tcash AID.
	static final byte[] AID_CASHBEE	= {(byte) 0xD4, 0x10, 0x00, 0x00
													, 0x14, 0x00, 0x01}; //!< cashbee AID.
	/**
	 * Opened by getMainPostPayTrans and getPostPayTransList.
	 */
	static final byte[] AID_CONFIGDF = { (byte) 0xA0, 0x00, 0x00, 0x04, 0x52
													, 0x00, 0x01 }; //!< eSFC정보 DB AID, ConfigDF
	
	/**
	 * Replaced on each connectToSEService call; the callback reads the field when it fires, not
	 * the argument.
	 */
	SEServiceListener mListener;				//!< seservice onConnected 시 호출되는 리스너.
	/**
	 * Set true only inside the service callback and read by every query as its precondition.
	 */
	boolean mIsSEServiceConnected = false;		//!< seservice에 연결상태를 알려주는 현재 세팅.
	/**
	 * Null before the first connect and after disconnectFromSEservice.
	 */
	SEService mSEService;
	
	public static void setLogTag(String aTag){LOG_TAG = aTag;}
	public static void setLogLevel(int aLevel){LOG_LEVEL = aLevel;}
	
	/** 로그를 출력하는 최내부 정적 메소드 . level이 LOG_LEVEL보다 낮으면 아무런 결과도 출력하지 않는다.
	 * 
	 * @param aLevelTo	이하에서는 출력하기로 한 level
	 * @param aTag			path . 각각의 함수에 대한 namespace.classname-functionname
	 * @param aMsg			출력할 로그메세지
	 */
	static void log(int aLevelTo, String aTag, String aMsg)
	{
		// A message passes only when its level is at least LOG_LEVEL; with LOG_LEVEL 4, logi, logw
		// and loge are written while logv and logd are dropped.
		if(aLevelTo < LOG_LEVEL) return;
		// Every level is written with Log.v; the level only decides whether it is written at all.
		Log.v(LOG_TAG, aTag + ", " + aMsg);
	}
	
	/** 로그를 출력하는 최내부 정적 메소드 . level이 LOG_LEVEL보다 낮으면 아무런 결과도 출력하지 않는다.
	 * 
	 * @param aLevelTo	이하에서는 출력하기로 한 level
	 * @param aTag			path . 각각의 함수에 대한 namespace.classname-functionname
	 * @param aMsg			출력할 로그메세지
	 * @param tr			예외오류 메세지
	 */
	
	static void log(int aLevelTo, String aTag, String aMsg, Throwable tr)
	{
		if(aLevelTo < LOG_LEVEL) return;
		
		Log.v(LOG_TAG, aTag + ", " + aMsg, tr);
	}
	
	/**
	 * Passed as aTag by every log call in this class.
	 */
	static final  String CLS = Payment.class.getSimpleName();
    /**
     * The fixed numbers 2 to 6 match the Android priorities listed beside LOG_LEVEL, so the filter
     * compares like with like.
     */
    static void logv(String aTag, String aMessage){ log(2, aTag, aMessage);}
    static void logv(String aTag, String aMessage, Throwable tr){ log(2, aTag, aMessage, tr); }
    static void logd(String aTag, String aMessage){ log(3, aTag, aMessage);}
    static void logd(String aTag, String aMessage, Throwable tr){ log(3, aTag, aMessage, tr); }
    static void logi(String aTag, String aMessage){ log(4, aTag, aMessage);}
    static void logi(String aTag, String aMessage, Throwable tr){ log(4, aTag, aMessage, tr); }
    static void logw(String aTag, String aMessage){ log(5, aTag, aMessage);}
    static void logw(String aTag, String aMessage, Throwable tr){ log(5, aTag, aMessage, tr); }
    static void loge(String aTag, String aMessage){ log(6, aTag, aMessage);}
    static void loge(String aTag, String aMessage, Throwable tr){ log(6, aTag, aMessage, tr); }
	
    
    /**
     * Called once the SEService reports its connection, after the connected flag is already set.
     */
    public interface SEServiceListener {
		void onConnected();
	}

	/**
	 * Shuts down any earlier service first so its flag is cleared; connection is asynchronous, so
	 * queries stay blocked until serviceConnected runs.
	 */
	public void connectToSEService(Context context, SEServiceListener listener) {
		disconnectFromSEservice();
		mListener = listener;
		mSEService = new SEService(context, new SEService.CallBack(){
			@Override
			public void serviceConnected(SEService service) {
				// Set before the listener runs, so queries made from inside onConnected pass their
				// precondition.
				mIsSEServiceConnected = true;
				if (mListener != null) {
					mListener.onConnected();
				}
			}
		});
	}

	/**
	 * Shutdown runs whenever a service was created, even before it connected. Clearing the flag makes later queries throw
	 * again until connectToSEService succeeds.
	 */
	public void disconnectFromSEservice() {
		if (mSEService != null) {
			mSEService.shutdown();
			mSEService = null;
			mIsSEServiceConnected = false;
		}
	}

	/**
	 * set Json Result
	 * 
	 * @throws JSONException
	 */
	void setJsonResult(JSONObject aJson, String aErrCode, String aErrMsg) throws JSONException
	{
		// put replaces earlier values, so a later call overwrites errorCode and errorMsg;
		// getMainPostPayTrans relies on this to replace its preset failure.
		aJson.put("errorCode", aErrCode);
		// A null message, such as from an exception without one, is stored as the text "null".
		aJson.put("errorMsg", (aErrMsg == null)? "null" : aErrMsg );
		return;
	}
	
	/**
	 * 신용/체크카드 정보 조회 .
	 * {
	 * 		"errorCode" : "0000", 	//!< 에러코드.
	 *		"aids" : [발급 가능한 AID 리스트];			//!< JSONArray
	 * }
	 */
	public JSONObject getCreditCards()
	{
		if (!mIsSEServiceConnected) {
			throw new IllegalStateException("service not connected");
		}
		
		JSONObject jRes = new JSONObject();
		
		Reader[] readers = mSEService.getReaders();
		// With no readers the result is EXCP and no session is opened; otherwise only readers[0]
		// is used.
		if(readers.length < 1)
		{
			loge(CLS, "Reader is not exist.");
			
			try {setJsonResult(jRes, "EXCP", "Reader is not exist.");}
			catch (JSONException e) { e.printStackTrace(); };
		}
		else
		{
			Session session = null;
			try 
			{
				// Closed in finally on every path, including the early return after a bad status
				// word.
				session = readers[0].openSession();
				
				Channel channel = session.openLogicalChannel(AID_CREDITCARD);
				if(channel != null)
				{
					// First request asks for 20 bytes of entry data; the same array is reused for
					// the per-entry requests below.
					byte []cmd = new byte[5];
					cmd[0] = 0x00;			//!< CLA
					cmd[1] = (byte) 0xCA;	//!< INS
					cmd[2] = 0x01;			//!< P1_TYPE
					cmd[3] = 0x00;			//!< P2 - TAG
					cmd[4] = 0x14;			//!< P3 - TagData size
					
					byte []res = null;
					res = channel.transmit(cmd);
					logi(CLS, "getCreditCards, getData res:" + Util.bytesToHex(res));
									
					// The reply must end in 90 00; otherwise errorMsg holds the two status bytes
					// in hex, for example "6A82".
					if( (res == null) || (res[res.length-2] != (byte) 0x90) || (res[res.length-1] != (byte) 0x00))
					{
						setJsonResult(jRes, "EXCP", String.format( "%02X%02X", res[res.length-2], res[res.length-1]) );
						return jRes;
					}
					
					// Entry i is bytes 2i and 2i+1 of the reply, so entry 3 reads res[6] and
					// res[7]; the first byte becomes P2 of the follow-up and the second is the
					// presence flag.
					byte [][]PaymentSysList = new byte [MAX_CARD_COUNT][2];
					for(int i = 0 ; i < MAX_CARD_COUNT ; ++i)
					{	
						PaymentSysList[i][0] = res[2*i+0];
						PaymentSysList[i][1] = res[2*i+1];
					}
					
					JSONArray mCardAids= new JSONArray();
					for(int i = 0 ; i < MAX_CARD_COUNT ; ++i)
					{
						if(PaymentSysList[i][1] != BYTE_PAYMENT_SYS_NOEXIST)
						{
							cmd[3]  = PaymentSysList[i][0];		//!< P2- TAG
							// Reset each pass so a length taken from an earlier 6C retry does not
							// carry into the next entry.
							cmd[4]  = (byte) 0x00;				//!< P3 - ResData size
							
							res = channel.transmit(cmd);
							if(res != null)
							{
								//SW value가 6C 인 경우. LE value수정되어서 재전송 필요
								if(res[0] == (byte) 0x6C) { cmd[4] = res[1]; res = channel.transmit(cmd); }
								// When the first byte was 0x6C, res[1] gave the exact length and
								// the command was resent once; a null reply to that resend skips
								// only this entry.
								if(res == null)continue;
								
								//FCI
								if( (res[0] == BYTE_TAG_FCI_TEMPLATE) 
										&& (res[res.length-2] == (byte) 0x90) && (res[res.length-1] == (byte) 0x00))
								{
									// The byte at offset 8 is taken as the AID length and the AID
									// starts at offset 9; with res[8] = 7, bytes 9 to 15 are
									// added.
									mCardAids.put(Util.bytesToHex(res, 9, res[8]) );
									logi(CLS, "getCreditCards, mCardAids[" + i + "] SUCCESS!!");
								}
							}
						}
					}
					
					// Reported as success even when no entry yielded an AID, giving an empty aids
					// array.
					setJsonResult(jRes, "0000", "Success");
					jRes.put("aids", mCardAids);
				}
				else
				{
					loge(CLS, "channel opening failed");
					
					setJsonResult(jRes, "EXCP", "channel opening failed");
				}
			}
			catch (Exception e)
			{
				// Any exception, such as a transmit failure or an index past the reply's end,
				// becomes EXCP with its message; finally still closes the session.
				loge(CLS, e.getMessage());
				try {setJsonResult(jRes, "EXCP", e.getMessage());}
				catch (JSONException e1) { e1.printStackTrace(); }
			}
			finally
			{
				if (session != null)
				{
					session.close();
				}
			}
		}
		return jRes;
	}

	
	/** 상호인식에 사용하는 메인카드 정보 조회 .
	 * {
	 * 		"errorCode" : "0000", 	//!< 에러코드.
	 *		"aid" : [발급 가능한 AID 리스트];			//!< String
	 * }
	 */
	public JSONObject getMainCard()
	{
		if (!mIsSEServiceConnected) {
			throw new IllegalStateException("service not connected");
		}
		
		JSONObject jRes = new JSONObject();
		
		Reader[] readers = mSEService.getReaders();
		if(readers.length < 1)
		{
			loge(CLS, "Reader is not exist.");
			
			try {setJsonResult(jRes, "EXCP", "Reader is not exist.");}
			catch (JSONException e) { e.printStackTrace(); };
		}
		else
		{
			Session session = null;
			try 
			{
				session = readers[0].openSession();
				
				Channel channel = session.openLogicalChannel(AID_CREDITCARD);
				if(channel != null)
				{
					// No APDU is sent; the reply to the SELECT made while opening the channel is
					// parsed directly.
					byte []res = channel.getSelectResponse();
					logi(CLS, "getMainCard, res:" + Util.bytesToHex(res));
					
					setJsonResult(jRes, "0000", "Success");
					// Byte 26 is taken as the AID length and the AID starts at byte 27; a reply of
					// 27 bytes or fewer yields success with no aid key.
					if(res.length > 27) jRes.put("aid", Util.bytesToHex(res, 27 , res[26]));
				}
				else
				{
					loge(CLS, "channel opening failed");
					
					setJsonResult(jRes, "EXCP", "channel opening failed");
				}
				
			}
			catch (Exception e)
			{
				loge(CLS, e.getMessage());
				try {setJsonResult(jRes, "EXCP", e.getMessage());}
				catch (JSONException e1) { e1.printStackTrace(); }
			}
			finally
			{
				if (session != null)
				{
					session.close();
				}
			}
		}
		return jRes;
	}
	
	/**
	 * Shared by the two balance methods; only the selected AID differs.
	 */
	JSONObject getBalance(byte[] aAID)
	{
		if (!mIsSEServiceConnected) {
			throw new IllegalStateException("service not connected");
		}
		
		JSONObject jRes = new JSONObject();
		
		Reader[] readers = mSEService.getReaders();
		if(readers.length < 1)
		{
			loge(CLS, "Reader is not exist.");
			
			try {setJsonResult(jRes, "EXCP", "Reader is not exist.");}
			catch (JSONException e) { e.printStackTrace(); };
		}
		else
		{
			Session session = null;
			try 
			{
				session = readers[0].openSession();
				
				Channel channel = session.openLogicalChannel(aAID);
				if(channel != null)
				{
					byte []res = channel.getSelectResponse();					
					// The select reply must end in 90 00 before the balance is read.
					if( (res == null) || (res[res.length-2] != (byte) 0x90) || (res[res.length-1] != (byte) 0x00))
					{
						setJsonResult(jRes, "EXCP", String.format( "%02X%02X", res[res.length-2], res[res.length-1]) );
						return jRes;
					}
							
					//PRE_BALANCE_READ
					{	final byte CLA = (byte) 0x90;
						final byte INS = (byte) 0x4C; 
						final byte P1_TYPE = (byte) 0x00; 
						final byte P2_TAG = (byte) 0x00; 
						final byte P3_LE = (byte) 0x04; 
						// Requests a 4-byte value; only the first four reply bytes are read below.
						res = channel.transmit(new byte[]{CLA, INS, P1_TYPE, P2_TAG, P3_LE});
						long balance = 0;
						final long mask = 0xFFL;
						// Big-endian: res[0] is the most significant byte, so 00 00 27 10 gives
						// 10000. The 0xFF mask stops a byte such as 0x80 from sign-extending and
						// filling the high bits.
						for(int i = 0; i < 4; ++i)
							balance |= ((res[i] & mask) << ((4-i-1) * 8));
						
						setJsonResult(jRes, "0000", "Success");
						jRes.put("balance", balance);
					}
				}
				else
				{
					loge(CLS, "channel opening failed");
					
					setJsonResult(jRes, "EXCP", "channel opening failed");
				}
			}
			catch (Exception e)
			{
				loge(CLS, e.getMessage());
				try {setJsonResult(jRes, "EXCP", e.getMessage());}
				catch (JSONException e1) { e1.printStackTrace(); }
			}
			finally
			{
				if (session != null)
				{
					session.close();
				}
			}
		}
		return jRes;
	}
	

	/** 티머니 결제수단 잔액확인 정보를 가져온다.
	 * {
	 * 		"errorCode" : "0000", 	//!< 에러코드.
	 *		"balance" : 10000;			//!< 잔액.
	 * }
	 */
	public JSONObject getTmoneyBalance()
	{
		return getBalance(AID_TCASH);
	}
	
	/** 캐시비 결제수단 잔액확인 정보를 가져온다.
	 * {
	 * 		"errorCode" : "0000", 	//!< 에러코드.
	 *		"balance" : 10000;			//!< 잔액.
	 * }
	 */
	public JSONObject getCashbeeBalance()
	{
		return getBalance(AID_CASHBEE);
	}
	
	/** 페이먼트 후불 이용내역 조회용 결제수단 정보를 가져온다.
	 * {
	 * 		"errorCode" : "0000", 	//!< 에러코드.
	 *		"aid" : 발급된 AID;			//!< String
	 * }
	 */
	public JSONObject getMainPostPayTrans()
	{
		if (!mIsSEServiceConnected) {
			throw new IllegalStateException("service not connected");
		}
		
		JSONObject jRes = new JSONObject();
		
		Reader[] readers = mSEService.getReaders();
		if(readers.length < 1)
		{
			loge(CLS, "Reader is not exist.");
			
			try {setJsonResult(jRes, "EXCP", "Reader is not exist.");}
			catch (JSONException e) { e.printStackTrace(); };
		}
		else
		{
			Session session = null;
			try 
			{
				session = readers[0].openSession();
				
				Channel channel = session.openLogicalChannel(AID_CONFIGDF);
				if(channel != null)
				{
					byte []res = channel.getSelectResponse();					
					if( (res == null) || (res[res.length-2] != (byte) 0x90) || (res[res.length-1] != (byte) 0x00))
					{
						setJsonResult(jRes, "EXCP", String.format( "%02X%02X", res[res.length-2], res[res.length-1]) );
						return jRes;
					}
					
					// Stays as the result when the walk below finds no 0x4F tag; a match
					// overwrites it.
					setJsonResult(jRes, "EXCP", "NONE");
					//parsing
					for(int i = 0; i < res.length ;) {
						if( res[i] == (byte) 0x6F || res[i] == (byte) 0xA5 ) {
							i+=2;
						}  else if(res[i] == (byte) 0x4F) {
							++i;
							setJsonResult(jRes, "0000", "Success");
							// After ++i, i points at the length byte and the AID starts right
							// after it; break keeps only the first match.
							jRes.put("aid", Util.bytesToHex(res, i+1, res[i]) );
							break;
						} else if((res[i] & (byte) 0x1F) == (byte) 0x1F) {
							i+=2;
							i+=res[i] + 1;
						} else { ++i; i+= res[i] + 1; }
					}
				}
				else
				{
					loge(CLS, "channel opening failed");
					
					setJsonResult(jRes, "EXCP", "channel opening failed");
				}
			}
			catch (Exception e)
			{
				loge(CLS, e.getMessage());
				try {setJsonResult(jRes, "EXCP", e.getMessage());}
				catch (JSONException e1) { e1.printStackTrace(); }
			}
			finally
			{
				if (session != null)
				{
					session.close();
				}
			}
		}
		return jRes;
		
	}
	
	/** 생성 후 사용 가능한 페이먼트 후불 이용내역 조회용 결제수단 정보리스트를 가져온다.
	 * {
	 * 		"errorCode" : "0000", 	//!< 에러코드.
	 *		"aids" : [발급 가능한 AID 리스트];					//!< JSONArray
	 * }
	 */
	public JSONObject getPostPayTransList()
	{
		if(!mIsSEServiceConnected)
			throw new IllegalStateException("service not connected");
		
		JSONObject jRes = new JSONObject();
		
		Reader[] readers = mSEService.getReaders();
		if(readers.length < 1)
		{
			loge(CLS, "Reader is not exist.");
			
			try {setJsonResult(jRes, "EXCP", "Reader is not exist.");}
			catch (JSONException e) { e.printStackTrace(); };
		}
		else
		{
			Session session = null;
			try 
			{
				session = readers[0].openSession();
				
				Channel channel = session.openLogicalChannel(AID_CONFIGDF);
				if(channel != null)
				{
					byte []res = channel.getSelectResponse();					
					if( (res == null) || (res[res.length-2] != (byte) 0x90) || (res[res.length-1] != (byte) 0x00))
					{
						setJsonResult(jRes, "EXCP", String.format( "%02X%02X", res[res.length-2], res[res.length-1]) );
						return jRes;
					}
					
					//AID리스트 조회.
					final byte CLA 		= (byte) 0x80;
					final byte INS 		= (byte) 0x42;
					final byte P1_REF 	= (byte) 0x00;
					final byte P2_REF 	= (byte) 0x01;
					final byte P3_LE 	= (byte) 0x00;
					// Le 0 leaves the reply length to the card; a 6C reply supplies the exact
					// length for one resend.
					byte []cmd 		= new byte[] {CLA, INS, P1_REF, P2_REF, P3_LE};
					
					res = channel.transmit(cmd);
					if(res == null)	{
						setJsonResult(jRes, "EXCP", "response APDU nothing.");
						return jRes;
					}
					logd(CLS, "getPostPayTransList, res:" + Util.bytesToHex(res));
					
					//SW2 6C
					if(res[0] == (byte) 0x6C)
					{	cmd[4] = res[1];
						res = channel.transmit(cmd);
						if(res == null)	{
							setJsonResult(jRes, "EXCP", "response APDU nothing.");
							return jRes;
						}
						logd(CLS, "getPostPayTransList, res:" + Util.bytesToHex(res));
					}
					
					//PARSING. 0x4F 태그가 아니면 종료.
					JSONArray mPostPayTransAids= new JSONArray();
					// Reads consecutive 4F, length, value entries, stopping at any other tag or at
					// the last two status bytes. For 4F 07 (7 bytes) 4F 07 (7 bytes) 90 00, i
					// moves 0, 9, 18 and two AIDs are added.
					for(int i = 0 ; i < (res.length-2) ;)
					{	
						++i;
						if(res[i-1] == 0x4F) {
							mPostPayTransAids.put(Util.bytesToHex(res, i+1, res[i]));
							i+=res[i];
							++i;
						} else break;
					}// END parsing for.
					
					// Success with a possibly empty aids array.
					setJsonResult(jRes, "0000", "Success");
					jRes.put("aids", mPostPayTransAids);
					// Returns from inside try; finally still closes the session.
					return jRes;
				}
				else
				{
					loge(CLS, "channel opening failed");
					
					setJsonResult(jRes, "EXCP", "channel opening failed");
				}
			}
			catch (Exception e)
			{
				loge(CLS, e.getMessage());
				try {setJsonResult(jRes, "EXCP", e.getMessage());}
				catch (JSONException e1) { e1.printStackTrace(); }
			}
			finally
			{
				if (session != null)
				{
					session.close();
				}
			}
		}
		return jRes;
	}
}
