/*
 * Requests a postpaid refund through Tmoney, either straight away for the platform named in the
 * intent or after asking the server which platform to refund. onCreate loads the config singletons
 * and a Tmoney helper. onHandleIntent either calls refundPostpaid directly or starts a TCP/IP
 * exchange with request code 8000 on IOAsyncExecuter, with this service as its OnIOListener. The
 * executor then calls onTcpIpIOCreate to build the B0 request, onTcpIpIOParser to turn the reply
 * into a Result0BDTO, and onTcpIpIOFinished, which checks the result code and either refunds the
 * returned platform or stops the service.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import appiron.PostpaidRefundListener;

import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.Result0BDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataB0;
import com.soldarix.io.parser.Parser0B;
import com.soldarix.log.LogHelper;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.AdClickResultData;
import com.fenlera.dto.MypageAlertResultData;
import com.fenlera.preferences.TmoneyData;

/***************************************************************************
 * Description : 캐시/후불 환불 Service 클래스
 ******************************************************************************/
public class BLRefundService extends IntentService implements OnIOListener {

    /**
     * Shared sentinel: it is the third argument of the B0 body, the value a 0B result code is
     * compared against, and the argument handed to the log decoders.
     */
    public static final String DEFAULT_VALUE = "";

    private final String logTag = BLRefundService.class.getSimpleName();

    /**
     * A new executor is made for each inquiry; the field keeps it referenced while the
     * asynchronous request runs.
     */
    private IOAsyncExecuter ioExecuter;

    private ServerConfig serverConfig;

    private Config config;

    private TmoneyData tmoneyData;

    private Tmoney tmoney;

    public BLRefundService() {
        super(BLRefundService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        serverConfig = ServerConfig.getInstance(getApplicationContext());
        config = Config.getInstance(getApplicationContext());
        tmoneyData = TmoneyData.getInstance(getApplicationContext());
        // All four helpers are set here because onCreate runs before any onHandleIntent, and
        // refundPostpaid and the IO callbacks depend on them.
        tmoney = new Tmoney(getApplicationContext());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        LogHelper.d(logTag, logTag + MypageAlertResultData.decodeText(DEFAULT_VALUE));

        // Null when the intent has no such extra, and that case takes the inquiry path below.
        String extraString = intent.getStringExtra("");

        LogHelper.d(logTag, logTag + AdClickResultData.decodeString(DEFAULT_VALUE) + extraString);

        if (extraString == null) {
            // 일반 Refund
            ioExecuter = new IOAsyncExecuter(this.getApplicationContext());
            ioExecuter.setOnIOListener(this);
            // 8000 is the request code passed back into the create, parse and finish callbacks,
            // and each of them only handles 8000, so changing it here means changing all three
            // switches. Host, inquiry port and timeout come from ServerConfig.
            ioExecuter.execute(8000, serverConfig.getTmoneyIp(),
                    serverConfig.getTmoneyInqPort(), serverConfig.getTimeOut(), new Bundle());
        } else {
            // Values matching these literals are refunded at once with the extra as the platform
            // serial; any other value goes through the same server inquiry as the null case.
            if ("".equals(extraString) || "".equals(extraString) || "".equals(extraString)) {
                // 지정된 플랫폼은 바로 환불 요청
                refundPostpaid(extraString);
            } else {
                ioExecuter = new IOAsyncExecuter(this.getApplicationContext());
                ioExecuter.setOnIOListener(this);
                ioExecuter.execute(8000, serverConfig.getTmoneyIp(),
                        serverConfig.getTmoneyInqPort(), serverConfig.getTimeOut(), new Bundle());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // io 생성/전송
    @Override
    public byte[] onTcpIpIOCreate(int what, Bundle... extras) throws Exception {

        byte[] requestBytes = null;

        // For any request code other than 8000, requestBytes stays null.
        switch (what) {
            case 8000:
                // B0 요청 전문 생성
                PacketDataB0 packetDataB0 = new PacketDataB0(this);
                // The header is sized from PacketDataB0's type and body length; the body carries
                // the telecom and prepaid platform from Config.
                Packet packetB0 = new Packet(packetDataB0.getType(), packetDataB0.getBodyTotalLenByte());
                packetB0.setBody(packetDataB0.makeBody(config.getTelecom(), config.getPrepaidPlatform(), DEFAULT_VALUE));
                requestBytes = packetB0.getBytes();
                break;
        }
        return requestBytes;
    }

    // io 파싱
    @Override
    public Object onTcpIpIOParser(int what, byte[] responseBytes, Bundle... extras)
            throws Exception {

        Object responseObj = null;

        switch (what) {
            case 8000:
                // 0B 응답 파싱
                responseObj = new Parser0B(this).execute(responseBytes);
                break;
        }

        return responseObj;
    }

    // io 완료
    @Override
    public void onTcpIpIOFinished(int what, Object reponseObj, Bundle... extras)
            throws Exception {

        switch (what) {
            case 8000:
                // 0B 응답 코드 확인 후 환불 요청
                Result0BDTO resultObj = (Result0BDTO) reponseObj;

                // When the code matches, the platform returned by the server becomes the refund
                // serial; otherwise the service stops without refunding.
                if (DEFAULT_VALUE.equals(resultObj.getCode())) {
                    refundPostpaid(resultObj.getTmoneyPlatform());
                } else {
                    this.stopSelf();
                }
                break;
        }
    }

    // io 오류
    @Override
    public void onTcpIpIOException(int what, Exception e, Bundle... extras) {
        // Any network or parsing failure ends the service with no refund and no retry.
        this.stopSelf();
    }

    /***************************************************************************
    * Description : 환불 요청 함수
      * @param serial		충전 플랫폼
    ******************************************************************************/
    private void refundPostpaid(String serial) {

        // The refund goes to the AF port, not the inquiry port. Telecom comes from Config, while
        // the platform and user number come from TmoneyData. The outcome is handled by a
        // PostpaidRefundListener built with this service.
        tmoney.postpaidRefund(serverConfig.getTmoneyIp(),
                serverConfig.getTmoneyAfPort(),
                serverConfig.getTimeOut(),
                config.getTelecom(),
                tmoneyData.getPlatform(),
                tmoneyData.getUserNo(),
                serial,
                new PostpaidRefundListener(this));
    }

    /***************************************************************************
    * Description : Ack 전송 함수
      * @param serial		Ack 대상 거래
    ******************************************************************************/
    // Used by the appiron listener of this service.
    public static void accessStartAckService(BLRefundService service, String serial) {
        // Public static bridge so that code outside the class can reach the private
        // startAckService.
        service.startAckService(serial);
    }

    private void startAckService(String serial) {

        // Starts AckService with the serial, a second string and a zero-length byte array as
        // extras.
        Intent intent = new Intent(this.getApplicationContext(), AckService.class);
        intent.putExtra("", serial);
        intent.putExtra("", "");
        intent.putExtra("", new byte[] {});
        this.startService(intent);
    }
}
