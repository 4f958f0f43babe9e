package com.priralio.usimlib;
import android.content.Context;

import com.priralio.tsmproxy.ITsmClientService;
import java.lang.reflect.Method;
import org.json.JSONException;

import unnamed.StringCipher;

/**
 * TSM service interface 실제 장치에 들어있는 TSM Serivce와 연결하고 필요한 기능을 호출하는 클래스.
 */
public class TsmClient {
    Context mContext;

    ITsmClientService mService; // TSM Client between AIDL
    int mRegId; // 어플리케이션 등록 시, 부여된 registration id

    String mCommonApiAuthKey;

    TsmRequest mReq;

    /**
     * applet 정보를 조회한다.
     *
     * @param aid AID 위치
     */
    public void requestAppletInfo(String aid) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        mReq = new TsmRequest(StringCipher.decryptBytes3(573730076, -1716544221, new byte[]{}));
        try {
            setOpenApiInfo();
            mReq.put(StringCipher.decryptBytes1(new byte[]{}, -918770145, 429669005), aid);

            startRequest(mReq);
        } catch (Exception e) {
            TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955), StringCipher.decryptBytes1(new byte[]{}, -1851132724, -1627895416), e);
        }
    }

    /**
     * Applet 상태를 조회한다.
     *
     * @param aid AID 위치
     */
    public void requestAppletStatus(String aid) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        mReq = new TsmRequest(StringCipher.decryptBytes2(-81251436, new byte[]{}, 1895840993));
        try {
            setOpenApiInfo();
            mReq.put(StringCipher.decryptBytes4(new byte[]{}, -443491435, 1334116194, -594003655), getUiccId(mContext));
            mReq.put(StringCipher.decryptBytes1(new byte[]{}, -918770145, 429669005), aid);

            startRequest(mReq);
        } catch (Exception e) {
            TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955), StringCipher.decryptBytes12(-1166403887, -1728688500, -337705930, -1042441130, new byte[]{}), e);
        }
    }

    /**
     * Applet 버전을 조회한다.
     *
     * @param aid AID 위치
     */
    public void requestAppletVersion(String aid) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        mReq = new TsmRequest(StringCipher.decryptBytes2(196300469, new byte[]{}, -270483859));
        try {
            setOpenApiInfo();
            mReq.put(StringCipher.decryptBytes4(new byte[]{}, -443491435, 1334116194, -594003655), getUiccId(mContext));
            mReq.put(StringCipher.decryptBytes1(new byte[]{}, -918770145, 429669005), aid);

            startRequest(mReq);
        } catch (Exception e) {
            TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955), StringCipher.decryptBytes5(598361832, new byte[]{}, 728912308, 1425441856), e);
        }
    }

    /**
     * Applet 블록 요청 시 호출.
     *
     * @param param 파라미터
     */
    public void requestBlockApplet(String param) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        mReq = new TsmRequest(StringCipher.decryptBytes6(444482753, 1178837898, new byte[]{}, -2037531809));
        try {
            setRequestInfo(param);
            mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[]{}), StringCipher.decryptBytes3(-1479196743, -1029453265, new byte[]{}));
            startRequest(mReq);
        } catch (JSONException e) {
            TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955), StringCipher.decryptBytes7(-1721400678, -744193661, -752737052, new byte[]{}), e);
        }
    }

    /**
     * 신용카드 목록 조회 요청 시 호출.
     *
     * @param param 파라미터
     */
    public void requestCreditCardList(String param) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        mReq = new TsmRequest(StringCipher.decryptBytes10(-1174662831, 1974997215, new byte[]{}, -1385069164, 2137063762));
        try {
            setOpenApiInfo();
            mReq.put(StringCipher.decryptBytes4(new byte[]{}, -443491435, 1334116194, -594003655), getUiccId(mContext));
            mReq.put(StringCipher.decryptBytes3(610804600, 333303532, new byte[]{}), param);

            startRequest(mReq);
        } catch (Exception e) {
            TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955), StringCipher.decryptBytes2(-891203296, new byte[]{}, 1529962954), e);
        }
    }

    /**
     * Applet 삭제 요청 시 호출.
     *
     * @param param 파라미터
     */
    public void requestDeleteApplet(String param) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        mReq = new TsmRequest(StringCipher.decryptBytes2(133412806, new byte[]{}, -2019722538));
        try {
            setRequestInfo(param);
            mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[]{}), StringCipher.decryptBytes8(new byte[]{}, 905605679, -1519139371, -1738340437, -1574466880));
            startRequest(mReq);
        } catch (JSONException e) {
            TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955), StringCipher.decryptBytes12(721099152, 1920878761, 1718993935, -28517063, new byte[]{}), e);
        }
    }

    /**
     * 단말의 식별자 조회
     */
    public void requestDeviceId() throws Exception {
        mService.requestDeviceId(mRegId, mCommonApiAuthKey);
    }

    /**
     * Applet 활성화 요청 시 호출.
     *
     * @param param 파라미터
     */
    public void requestEnableApplet(String param) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        mReq = new TsmRequest(StringCipher.decryptBytes11(71590880, -1942854732, -459241227, new byte[]{}, -652681181));
        try {
            setRequestInfo(param);
            mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[]{}), StringCipher.decryptBytes10(-230912048, 1507716537, new byte[]{}, -525721578, 496103135));
            startRequest(mReq);
        } catch (JSONException e) {
            TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955), StringCipher.decryptBytes12(-1546029531, -1435881962, 565140655, -845699109, new byte[]{}), e);
        }
    }

    /**
     * 단말의 IMEI 조회
     */
    public void requestImei() throws Exception {
        mService.requestImei(mRegId, mCommonApiAuthKey);
    }

    /**
     * 통신사 가입자 인지 여부
     *
     * @param ipAddr ip
     * @param domain domain
     */
    public void requestIsMnoUser(String ipAddr, String domain) {
        try {
            if (mService == null) {
                throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
            }
            // 두 값이 모두 주어지고 각각의 검사 결과가 false이면 요청하지 않는다
            if (ipAddr != null && !(Boolean) ipAddr.getClass()
                    .getMethod(StringCipher.decryptBytes9(1216071887, new byte[]{}, -722316310,
                    309151445, 566996672),
                    new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1
                    : 0])
                    .invoke(ipAddr,
                    new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1
                    : 0]) && domain != null && !(Boolean) domain.getClass()
                    .getMethod(StringCipher.decryptBytes9(1216071887, new byte[]{}, -722316310,
                    309151445, 566996672),
                    new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1
                    : 0])
                    .invoke(domain,
                    new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1
                    : 0])) {
                return;
            }
            mReq = new TsmRequest(StringCipher.decryptBytes2(-1418933663, new byte[]{}, 405105557));
            try {
                setOpenApiInfo();
                mReq.put(StringCipher.decryptBytes10(-969082299, 1377200668, new byte[]{}, -1919148026, 1225406848), getCtn(mContext));

                if (ipAddr != null) {
                    mReq.put(StringCipher.decryptBytes2(1319174513, new byte[]{}, -127379468), ipAddr);
                } else {
                    mReq.put(StringCipher.decryptBytes1(new byte[]{}, 474938183, -1172087241), domain);
                }

                startRequest(mReq);
            } catch (Exception e) {
                TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955), StringCipher.decryptBytes3(-20006256, 272446322, new byte[]{}), e);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Applet 발급 요청 시 호출.
     *
     * @param param 파라미터
     */
    public void requestIssueApplet(String param) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        mReq = new TsmRequest(StringCipher.decryptBytes3(1323149298, 1282215693, new byte[]{}));
        try {
            setRequestInfo(param);
            mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[]{}), StringCipher.decryptBytes2(1831695912, new byte[]{}, -775383997));
            startRequest(mReq);
        } catch (JSONException e) {
            TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955), StringCipher.decryptBytes8(new byte[]{}, -228870066, 1077902101, -190489251, -1738185148), e);
        }
    }

    public int requestAgentState() {
        try {
            try {
                return mService.requestAgentState(mRegId, getCtn(mContext));
            } catch (Exception e) {
                // 예외 정보를 붙인 메시지로 로그를 남기고 2001을 반환한다
                String tag = StringCipher.decryptBytes10(-1700394458, -1924304627, new byte[]{}, 1106005247,
                        187021562);
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes5(-90270089,
                        new byte[]{}, -930978042, -972935775);
                Class builderClass = builder.getClass();
                String builderMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961,
                        new byte[]{});
                int i = 1;
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = prefix;
                StringBuilder firstBuilder = (StringBuilder) builderMethod.invoke(builder, args);
                String exceptionText = (String) e.getClass()
                        .getMethod(StringCipher.decryptBytes2(21073486, new byte[]{},
                        -1114951272),
                        new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1
                        ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1
                        ? 1 : 0]);
                Class firstBuilderClass = firstBuilder.getClass();
                String secondMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961,
                        new byte[]{});
                Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                secondParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
                Method secondMethod = firstBuilderClass.getMethod(secondMethodName, secondParamTypes);
                Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                secondArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) <= 1 ? 0 : i] = exceptionText;
                StringBuilder messageBuilder = (StringBuilder) secondMethod.invoke(firstBuilder, secondArgs);
                TsmUtil.loge(tag,
                        (String) messageBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1828934597, -593091741,
                        1017158650, -1100097118)).invoke(messageBuilder), e);
                return 2001;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public int requestAgentStateWithUI() {
        try {
            try {
                return mService.requestAgentStateWithUI(mRegId, getCtn(mContext));
            } catch (Exception e) {
                // 예외 정보를 붙인 메시지로 로그를 남기고 2001을 반환한다
                String tag = StringCipher.decryptBytes10(-1700394458, -1924304627, new byte[]{}, 1106005247,
                        187021562);
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes10(956400996, 1805105013,
                        new byte[]{}, 609471738,
                        -1741242961);
                Class builderClass = builder.getClass();
                String builderMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961,
                        new byte[]{});
                int i = 1;
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = prefix;
                StringBuilder firstBuilder = (StringBuilder) builderMethod.invoke(builder, args);
                String exceptionText = (String) e.getClass()
                        .getMethod(StringCipher.decryptBytes2(21073486, new byte[]{},
                        -1114951272),
                        new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1
                        ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1
                        ? 1 : 0]);
                Class firstBuilderClass = firstBuilder.getClass();
                String secondMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961,
                        new byte[]{});
                Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                secondParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
                Method secondMethod = firstBuilderClass.getMethod(secondMethodName, secondParamTypes);
                Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                secondArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) <= 1 ? 0 : i] = exceptionText;
                StringBuilder messageBuilder = (StringBuilder) secondMethod.invoke(firstBuilder, secondArgs);
                TsmUtil.loge(tag,
                        (String) messageBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1828934597, -593091741,
                        1017158650, -1100097118)).invoke(messageBuilder), e);
                return 2001;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
