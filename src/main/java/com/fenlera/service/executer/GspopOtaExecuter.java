/*
 * Runs a multi-step over-the-air issuance against an HTTP server and then checks the card it wrote
 * to. The first request is sent in plain form and returns a server certificate, which is stored in
 * mOtaUtility and used to build mMagicSEUtil. Every later request is encrypted with that object
 * and every reply decrypted with it. After a personalization request and a first issue request,
 * gsPopOtaIssue keeps exchanging APDU lists between server and card until the server stops asking
 * for more. execute then reads a record back from the card and compares a number in it with the
 * expected card state, and reports the outcome only through the listener.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.gspop.GspopOtaPacketMaker;
import com.fenlera.gspop.constants.GspopConstants;
import com.fenlera.gspop.dto.EfIssuActCDTO;
import com.fenlera.gspop.parser.EfIssuActCParser;
import com.fenlera.ota.dto.APDU;
import com.fenlera.ota.dto.OTAData01;
import com.fenlera.ota.dto.OTAData05;
import com.fenlera.ota.dto.OTAData13;
import com.fenlera.ota.parser.OTAParser01;
import com.fenlera.ota.parser.OTAParser05;
import com.fenlera.ota.parser.OTAParser13;
import com.fenlera.utils.MagicSEUtil;
import com.fenlera.ota.utility.OtaUtility;
import com.fenlera.ota.utility.PacketMaker;
import com.fenlera.service.listener.OnGspopOtaListener;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class GspopOtaExecuter extends Executer {

    private final String TAG = GspopOtaExecuter.class.getSimpleName();

    private OtaUtility mOtaUtility;
    private MagicSEUtil mMagicSEUtil;
    private PacketMaker mPacketMaker;
    private GspopOtaPacketMaker mGspopOtaPacketMaker;
    private OnGspopOtaListener mOnGspopOtaListener;

    /**
     * Request serial is "E" followed by a device-derived value. It is read once per instance, and
     * the same serial goes into every packet and into the DTO sent during issuance.
     */
    private String mIssueReqSno = "E" + DeviceInfoHelper.getOtaIssuReqSno(getContext());
    private String mUnicCardNo;

    private String mCardPrdInhrNo; //제휴ID
    private String mTmcrNo; //eSAM 단말 제조사 번호
    private String mHndhTelNo; //단말전화번호
    private String mTlcmCd; //통신사코드
    private String mCardPrdId; //카드상품ID
    private String mDtaRecSno; //데이터레코드일련번호
    private String mAfltPrdId; //제휴상품ID
    private String mCardStaCd; //카드상태코드

    /**
     * Gspop Ota Executer 생성자
     */
    public GspopOtaExecuter(Context context, String cardPrdInhrNo, String tmcrNo, 
                            String cardPrdId, String dtaRecSno, 
                            String afltPrdId, String cardStaCd) {
        // Phone number, SIM serial and telecom code are read from the device once, here.
        // mMagicSEUtil is not created here because it needs the server certificate, so it stays
        // null until execute receives one, and getPacket and gsPopOtaIssue depend on it.
        super(context);
        
        mCardPrdInhrNo = cardPrdInhrNo;
        mUnicCardNo    = DeviceInfoHelper.getSimSerialNumber(getContext());
        mTmcrNo        = tmcrNo;
        mHndhTelNo     = DeviceInfoHelper.getLine1NumberLocaleRemove(getContext());
        mTlcmCd        = DeviceInfoHelper.getOtaTelecom(getContext());
        mCardPrdId     = cardPrdId;
        mDtaRecSno     = dtaRecSno;
        mAfltPrdId     = afltPrdId;
        mCardStaCd     = cardStaCd;

        mOtaUtility = OtaUtility.getInstance(getContext());
        mPacketMaker = new PacketMaker(getContext());
        mGspopOtaPacketMaker = new GspopOtaPacketMaker(getContext());
    }

    /**
     * Gspop Ota 결과 리스너 설정
     * 
     */
    public void setOnGspopOtaListener(OnGspopOtaListener onGspopOtaListener) {
        mOnGspopOtaListener = onGspopOtaListener;
    }

    /**
     * Gspop Ota 수행
     * 
     */
    @Override
    public int execute(UsimInstance usimInstance) {
        // Starts at 10, and that value is what is reported when the card state code is neither
        // "13" nor "11".
        int resultCode = 10;
        String resultMessage = "";

        // Only a null instance returns -1. Every other path returns 0 whatever the outcome, so
        // callers must take success or failure from the listener.
        if(usimInstance == null) {
            resultCode = 31;
            resultMessage = "";
            onTmoneyLoadResult(resultCode, resultMessage);
            return -1;
        } else {
            try {
            	
            	//초기모듈 server certificate 받기
                HttpResponse response = sendData(mPacketMaker.getOTAPacket13(mIssueReqSno).makePacket());
                if(response != null && HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
                    try {
                        OTAData13 otaData13 = (OTAData13)(new OTAParser13(EntityUtils.toByteArray(response.getEntity()))).execute();
                        // The certificate travels in the transaction ID field of the reply. It is
                        // stored in mOtaUtility before the emptiness check, so an empty value is
                        // stored as well.
                        String serverCert = otaData13.getTransactionID().trim();
                        mOtaUtility.setServerCert(serverCert);

                        if(serverCert == null || "".equals(serverCert)) {
                            resultCode = 52;
                            resultMessage = "";
                        } else {
                            // From this point every request is wrapped by getMagicEnc and every
                            // reply body is unwrapped by getMagicDec, both keyed by this
                            // certificate.
                            mMagicSEUtil = new MagicSEUtil(getContext(), serverCert);

                            //eSAM 개인화 진행
                            response = sendData(mMagicSEUtil.getMagicEnc(mPacketMaker.getOTAPacket1(mIssueReqSno, mUnicCardNo, mHndhTelNo, mTmcrNo).makePacket()));
                            if(response != null && HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
                                // The reply bytes are turned into a String with the platform
                                // default charset before decryption.
                                byte[] recv = mMagicSEUtil.getMagicDec(new String(EntityUtils.toByteArray(response.getEntity())));
                                String rstCd = 
                                        ((OTAData01)(new OTAParser01(recv)).execute()).getRST_CD();

                                LogHelper.d(TAG, "rst cd:" + rstCd);

                                // Only RST_CD "1" lets issuance continue. Any other value is
                                // reported as 52.
                                if("1".equals(rstCd)) {
                                    //eSAM 교통 M/C 발급 요청1
                                    response = sendData(mMagicSEUtil.getMagicEnc(mPacketMaker.getOTAPacket5(mIssueReqSno, mUnicCardNo, mHndhTelNo).makePacket()));
                                    if(response != null && HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
                                        recv = mMagicSEUtil.getMagicDec(new String(EntityUtils.toByteArray(response.getEntity())));
                                        OTAData05 otaData05 = (OTAData05)(new OTAParser05(recv)).execute();
                                        
                                        EfIssuActCDTO efIssuActCDTO = new EfIssuActCDTO(getContext());
                                        efIssuActCDTO.setISSU_REQ_SNO(mIssueReqSno);
                                        efIssuActCDTO.setCardPrdInhrNo(mCardPrdInhrNo);
                                        efIssuActCDTO.setUnicCardNo(mUnicCardNo);
                                        efIssuActCDTO.setTmcrNo(mTmcrNo);
                                        efIssuActCDTO.setHndhTelNo(mHndhTelNo);
                                        efIssuActCDTO.setTlcmCd(mTlcmCd);
                                        efIssuActCDTO.setCardPrdId(mCardPrdId);
                                        efIssuActCDTO.setDtaRecSno(mDtaRecSno);
                                        efIssuActCDTO.setAfltPrdId(mAfltPrdId);
                                        efIssuActCDTO.setCardStaCd(mCardStaCd);
                                        
                                        // The ENCR_DTA of the reply becomes the single APDU of the
                                        // first issue request, with an empty second argument.
                                        APDU apdu = new APDU(otaData05.getENCR_DTA(), "");
                                        efIssuActCDTO.setTrmApdu(apdu);
                                        
                                        LogHelper.d(TAG, "mCardStaCd:" + mCardStaCd);
                                        
                                        
                                        //eSAM 교통카드 발급 요청2~
                                        boolean isSuccess = gsPopOtaIssue(usimInstance, efIssuActCDTO, true);
                                        
                                        if(isSuccess) {
                                            // The card is read back to confirm issuance. Only a
                                            // reply of exactly 66 bytes is checked, and any other
                                            // length gives 10.
                                            byte[] result = usimInstance.transmitAPDU(GspopConstants.READ_GSPOP_DATA);
                                            if(result != null && result.length == 66) {  
                                                
                                                byte[] membershipCardNumber = new byte[8];
                                                // Bytes 6 to 13 of the reply hold the membership
                                                // number. toHexString turns these 8 bytes into 16
                                                // hex characters, so eight zero bytes become
                                                // "0000000000000000".
                                                System.arraycopy(result, 6, membershipCardNumber, 0, 8);
                                                String memberCardNo = ByteHelper.toHexString(membershipCardNumber);
                                                
                                                LogHelper.d(TAG, "mCardStaCd:" + mCardStaCd);
                                                LogHelper.d(TAG, "memberCardNo:" + memberCardNo);
                                                LogHelper.d(TAG, "mCardPrdInhrNo:" + mCardPrdInhrNo);
                                                
                                                // State "13" expects an all-zero number, and state
                                                // "11" expects the number to match mCardPrdInhrNo as
                                                // an exact string. A mismatch in either case gives
                                                // 10.
                                                if(mCardStaCd.equals("13")) {
                                                    if(memberCardNo.equals("0000000000000000")) {  
                                                        resultCode = 0;
                                                        resultMessage = "";
                                                    } else {
                                                         resultCode = 10;
                                                         resultMessage = "";
                                                    }
                                                } else if(mCardStaCd.equals("11")) { 
                                                    if(memberCardNo.equals(mCardPrdInhrNo)) {
                                                        resultCode = 0;
                                                        resultMessage = "";
                                                    } else {
                                                        resultCode = 10;
                                                        resultMessage = "";
                                                    }
                                                }
                                            } else {
                                                resultCode = 10;
                                                resultMessage = "";
                                            }
                                        } else {
                                            //교통 M/C 발급 실패
                                            resultCode = 10;
                                            resultMessage = "";
                                        }
                                    } else {
                                        //교통 M/C 발급 요청1 에러
                                        resultCode = 52;
                                        resultMessage = "";
                                    }
                                } else {
                                    //eSAM 개인화 결과 코드 오류
                                    resultCode = 52;
                                    resultMessage = "";
                                }
                            } else {
                                //근거리 eSAM 개인화 진행 에러
                                resultCode = 52;
                                resultMessage = "";
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        //server certificate Magic Enc 에러
                        resultCode = 52;
                        resultMessage = "";
                    }
                } else {
                    //server certificate 받기 에러
                    resultCode = 52;
                    resultMessage = "";
                }
            } catch(IOException e) {
                e.printStackTrace();
                //초기모듈 server certificate 받기 에러
                resultCode = (e instanceof SocketTimeoutException || e instanceof ConnectTimeoutException) ? 53 : 52;
                resultMessage = "";

            } catch(TimeoutException e) {
                e.printStackTrace();
                //NETWORK_READ_REQUEST_TIMEOUT
                resultCode = 53;
                resultMessage = "";
            } catch (Exception e) {
                e.printStackTrace();
                //Gspop Ota Exception
                resultCode = 10;
                resultMessage = "";
            }

            // The card is closed before the listener is called. A failure while closing is printed
            // and swallowed, so the result is still delivered.
            try {
                if(usimInstance != null) {
                    usimInstance.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The listener is called once per execute call on this path.
            onTmoneyLoadResult(resultCode, resultMessage);
            return 0;
        }
    }

    /**
     * GsPop Ota 교통M/C 재발급 요청2~ 수행
     * 
     */
    private boolean gsPopOtaIssue(UsimInstance usimInstance, EfIssuActCDTO efIssuActCDTO, boolean isCheckCardSta) throws Exception {
        // Each call sends one encrypted round and parses the reply into a new DTO. When the reply
        // has RTRM_YN "Y", the method recurses with that DTO and false, so the server's APDUs run
        // on the card and their results go back in the next round. The chain ends when RTRM_YN is
        // anything else, which gives true, or when a reply is null or not 200, which gives false
        // up every level.
        boolean bResult = true;
        List<APDU> apdu = efIssuActCDTO.getTrmApduList();

        // Commands are run in list order. Each APDU's CMD is overwritten in place with the card's
        // hex response, so the same list, now holding results, is what getPacket sends next.
        if(!isCheckCardSta && apdu != null && apdu.size() > 0) {
            for (int i = 0; i < apdu.size(); i++) {
                APDU tmp = apdu.get(i);
                // "Reset" is handled by reopening the channel, not sent to the card. A
                // non-negative channel records "9000" as CMD and SW, and a failure records empty
                // strings.
                if("Reset".equals(tmp.getCMD())) {
                    usimInstance.open();
                    if(usimInstance.getChannel() >= 0) {
                        tmp.setCMD("9000");
                        tmp.setSW(new String[]{"9000"});
                    } else {
                        tmp.setCMD("");
                        tmp.setSW(new String[]{""});
                    }
                } else {
                    String result = transmitAPDU(usimInstance, tmp.getCMD());
                    tmp.setCMD(result);
                    LogHelper.d(TAG, "result:" + result);
                }
            }
        }

        // A null or empty list is still sent as is, with no card commands run.
        HttpResponse response = sendData(getPacket(efIssuActCDTO, apdu));
        if(response != null && HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
            byte[] recv = mMagicSEUtil.getMagicDec(new String(EntityUtils.toByteArray(response.getEntity())));
            EfIssuActCDTO dto = (EfIssuActCDTO) new EfIssuActCParser(recv).execute();
            if("Y".equals(dto.getRTRM_YN())) {
                bResult = gsPopOtaIssue(usimInstance, dto, false);
            }
        } else {
            bResult = false;
        }

        return bResult;
    }

    /**
     * Every field is taken from the DTO except the card number, which always comes from
     * mUnicCardNo. The encryption step requires mMagicSEUtil to be set, so this method can only
     * run after execute has received the certificate.
     */
    private String getPacket(EfIssuActCDTO efIssuActCDTO, List<APDU> trmApduList) {

        LogHelper.d(TAG, "getPacket cardStaCd:" + efIssuActCDTO.getCardStaCd());

        String packet = mMagicSEUtil.getMagicEnc(mGspopOtaPacketMaker.getEfIssuActC(efIssuActCDTO.getISSU_REQ_SNO(),
                                                                                     efIssuActCDTO.getCardPrdInhrNo(),
                                                                                     mUnicCardNo,
                                                                                     efIssuActCDTO.getTmcrNo(),
                                                                                     efIssuActCDTO.getHndhTelNo(),
                                                                                     efIssuActCDTO.getTlcmCd(),
                                                                                     efIssuActCDTO.getCardPrdId(),
                                                                                     efIssuActCDTO.getDtaRecSno(),
                                                                                     efIssuActCDTO.getAfltPrdId(),
                                                                                     efIssuActCDTO.getCardStaCd(),
                                                                                     trmApduList).makePacket());

        return packet;
    }

    /**
     *  sendData
     * 
     */
    private HttpResponse sendData(String data) throws Exception {
        // A new client is built for each request, and its connection manager is shut down in
        // finally whether the request succeeds or throws.
        HttpClient httpClient = new DefaultHttpClient();
        try {
            HttpPost httpPost = new HttpPost(mOtaUtility.getUrl());
            HttpParams httpParams = httpClient.getParams();
            // The same mOtaUtility value sets both the connect and the read timeout, in
            // milliseconds as HttpConnectionParams expects.
            HttpConnectionParams.setConnectionTimeout(httpParams, mOtaUtility.getTimeOut());
            HttpConnectionParams.setSoTimeout(httpParams, mOtaUtility.getTimeOut());

            HttpEntity httpEntity = new StringEntity(data);
            httpPost.setEntity(httpEntity);
            HttpResponse response = httpClient.execute(httpPost);
            HttpEntity responseEntity = response.getEntity();
            if(responseEntity != null) {
                // The body is buffered in memory so it can still be read after finally shuts the
                // connection down. Without this, the callers' EntityUtils.toByteArray calls would
                // read from a closed stream.
                response.setEntity(new BufferedHttpEntity(responseEntity));
            }
            // The response is returned for any status, and each caller checks for SC_OK itself.
            return response;
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * Gspop Ota 결과 리스너 호출
     * 
     */
    private void onTmoneyLoadResult(int resultCode, String resultMessage) {
        // Exceptions thrown by the listener are printed and swallowed, so they never leave
        // execute.
        try {
            if(mOnGspopOtaListener != null) {
                if(resultCode == 0) {
                    mOnGspopOtaListener.onGspopOtaSuccess();
                } else {
                    mOnGspopOtaListener.onGspopOtaFail(resultCode, resultMessage);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private String transmitAPDU(UsimInstance usimInstance, String strApdu)
    {
        LogHelper.d(TAG, "transmitAPDU cmd:" + strApdu.toString());
        String strRet = null;
        byte[] byteRet = null;

        // The command arrives as a hex string, and the card's reply is turned back into hex for
        // the server.
        byte[] baAPDU = hexToBytes(strApdu);

        byteRet = usimInstance.transmitAPDU(baAPDU);

        strRet = ByteHelper.toHexString(byteRet);

        return strRet;
    }
    
    /**
     * Decodes two hex characters per byte, so "00A4" becomes {0x00, (byte)0xA4}. An odd trailing
     * character is dropped, and null or empty input returns null. A non-hex pair throws
     * NumberFormatException, which reaches execute's inner catch as 52.
     */
    private byte[] hexToBytes(String str)
    {
        byte[] ba = null;

        if ((str != null) && (str.length() != 0))
        {
            ba = new byte[str.length() / 2];

            for (int i = 0; i < ba.length; i++)
            {
                ba[i] = (byte) Integer.parseInt(str.substring(2 * i, 2 * i + 2), 16);
            }
        }

        return ba;
    }
}
