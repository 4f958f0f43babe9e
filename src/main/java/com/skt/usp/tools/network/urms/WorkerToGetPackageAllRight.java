/*
 * Performs one package-rights request to the URMS server and reports the outcome to the listener
 * passed to AbstractWorker. run builds a header and a body from the stored fields, serializes them
 * with Gson, then either takes presetResponse as the reply or posts the JSON to the URL the
 * request generates. The reply is parsed, and its header, header result code and body are checked
 * in that order. Any failure along the way is logged and turns the result into
 * ERROR_URMS_INTERACTION_FAIL. In every case the listener, if set, receives
 * URMS_GET_PACKAGE_ALL_RIGHT, the result code and whatever body was parsed.
 */
package com.skt.usp.tools.network.urms;

import com.google.gson.Gson;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.dao.protocol.nrms.HeaderOfNrms;
import com.cysanix.smarttouch.sem.tools.dao.protocol.nrms.IGetPackageAllRight;
import com.skt.usp.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.Network;
import com.skt.usp.utils.LOG;
import com.skt.usp.utils.Telephone;

import unnamed.StringCipher;

public class WorkerToGetPackageAllRight extends AbstractWorker
{
    /**
     * All four string fields start from the same decoded value, and both constructors overwrite
     * them.
     */
    private String nopId       = StringCipher.decrypt(212988023, 121012353, -72300749, 948404479, new byte[0]);
    private String pkgName     = StringCipher.decrypt(212988023, 121012353, -72300749, 948404479, new byte[0]);
    private String componentId = StringCipher.decrypt(212988023, 121012353, -72300749, 948404479, new byte[0]);
    private String mdn         = StringCipher.decrypt(212988023, 121012353, -72300749, 948404479, new byte[0]);
    /**
     * When null, run contacts the server; when set, this text is parsed as the reply and no
     * network call is made.
     */
    private String presetResponse = null;

    public WorkerToGetPackageAllRight(String nopId, 
                                       String pkgName, 
                                       String componentId, 
                                       String mdn, 
                                       $OnWorkerListener listener)
    {
        super(listener);
        LOG.info(StringCipher.decrypt(-957745334, new byte[]{}, 585391282, 1649784953));
        LOG.info(StringCipher.decrypt(1305217171, -1697690540, new byte[]{}, 203123294), nopId);
        LOG.info(StringCipher.decrypt(1873431322, -1571687683, -1844947926, new byte[]{}, 365059285), pkgName);
        LOG.info(StringCipher.decrypt(1308308196, 1906492237, -597430145, new byte[]{}, 2073583127), componentId);
        LOG.info(StringCipher.decrypt(-1744930291, new byte[]{}, -46679082, -1423394991, 311568614), mdn);
        this.nopId = nopId;
        this.pkgName = pkgName;
        this.componentId = componentId;
        this.mdn = mdn;
    }

    /**
     * Same as the first constructor, plus a preset reply, which lets the parsing and checks in run
     * be exercised without the network.
     */
    public WorkerToGetPackageAllRight(String nopId, 
                                       String pkgName, 
                                       String componentId, 
                                       String mdn,
                                       $OnWorkerListener listener,
                                       String presetResponse)
    {
        super(listener);
        LOG.info(StringCipher.decrypt(-957745334, new byte[]{}, 585391282, 1649784953));
        LOG.info(StringCipher.decrypt(1305217171, -1697690540, new byte[]{}, 203123294), nopId);
        LOG.info(StringCipher.decrypt(1873431322, -1571687683, -1844947926, new byte[]{}, 365059285), pkgName);
        LOG.info(StringCipher.decrypt(1308308196, 1906492237, -597430145, new byte[]{}, 2073583127), componentId);
        LOG.info(StringCipher.decrypt(-1744930291, new byte[]{}, -46679082, -1423394991, 311568614), mdn);
        LOG.info(StringCipher.decrypt(-1978517377, -2090567012, new byte[]{}, -570780700, -333825854), presetResponse);
        this.nopId = nopId;
        this.pkgName = pkgName;
        this.componentId = componentId;
        this.mdn = mdn;
        this.presetResponse = presetResponse;
    }

    /**
     * @return the componentId
     */
    public String getComponentId()
    {
        // the size of the log argument array and the slot used are taken from decoded values
        Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1449469995, new byte[]{}, -2005115376)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decrypt(-849880479, 201486152, -239593842, -90601778, new byte[]{-93})) <= 1 ? 0 : 1] =
                StringCipher.decrypt(new byte[]{}, 1675278715, -460465383, 1557886719, -528641319);
        LOG.info(args);
        // componentId is never used in run, so this getter is the only way it leaves the worker.
        return componentId;
    }

    /**
     * @return the nopId
     */
    public String getNopId()
    {
        Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1449469995, new byte[]{}, -2005115376)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decrypt(-849880479, 201486152, -239593842, -90601778, new byte[]{-93})) <= 1 ? 0 : 1] =
                StringCipher.decrypt(new byte[]{}, -1220312016, -720402867, 335196378, -1075917918);
        LOG.info(args);
        return nopId;
    }

    /**
     * Holds all of its state in the fields set by the constructor, so each instance performs one
     * request with fixed inputs.
     */
    @Override
    public void run()
    {
        Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1449469995, new byte[]{}, -2005115376)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decrypt(-849880479, 201486152, -239593842, -90601778, new byte[]{-93})) > 1 ? 1 : 0] =
                StringCipher.decrypt(-892364899, -2092590703, new byte[]{}, -1657185306);
        LOG.info(args);

        // try-catch 오류 보호구간 설정
        APIResultCode resultCode = APIResultCode.SUCCESS;
        IGetPackageAllRight.$Request        request  = new IGetPackageAllRight.$Request();
        HeaderOfNrms                        header   = new HeaderOfNrms();
        IGetPackageAllRight.$ReqBodyOfIGetPackageAllRight         reqBody  = new IGetPackageAllRight.$ReqBodyOfIGetPackageAllRight();
        
        // Stays null unless parsing reaches the body, and it is sent to the listener on both
        // success and failure.
        IGetPackageAllRight.$ResBodyOfIGetPackageAllRight resBody = null;

        try
        {
            Gson gson = new Gson();

            String recieved   = null;

            // URMS에 보낼 요청 페이로드 작성
            // 디바이스 타입에 따른 값 설정
            header.setClientType(Telephone.isEmulator() 
                                    ? StringCipher.decrypt(561927534, -1796095860, -436271160, new byte[]{}, 703058862)
                                    : StringCipher.decrypt(new byte[]{}, -945614894, 263372522, -868974536));
            // nopId is used both as the header's client id and as the body's stId.
            header.setClientId(nopId);
            request.setHeader(header);

            reqBody.setStId(nopId);
            reqBody.setPkgName(pkgName);
            reqBody.setMdn(mdn);
            request.setBody(reqBody);

            String json = gson.toJson(request);
            Object[] requestArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 476444548, -107495173,
                    -659264469)) > 1 ? 2 : 1];
            requestArgs[Integer.parseInt(StringCipher.decrypt(-849880479, 201486152, -239593842, -90601778,
                    new byte[]{-93})) > 1 ? 1 : 0] = StringCipher.decrypt(new byte[]{}, 2003316444, 1393600826);
            requestArgs[Integer.parseInt(StringCipher.decrypt(-1449469995, new byte[]{}, -2005115376)) > 0 ? 1 : 0] = json;
            LOG.info(requestArgs);
            // a preset response is used instead of asking the server
            if( presetResponse != null )
            {
                recieved = presetResponse;
            }
            else
            {
                // A null reply from the network is turned into an exception. The preset branch
                // needs no such check, because it runs only when presetResponse is non-null.
                recieved = Network.getServerMessage(request.generateUrl(), json);
                Object[] responseArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 476444548,
                        -107495173, -659264469)) > 3 ? 3 : 2];
                responseArgs[Integer.parseInt(StringCipher.decrypt(-849880479, 201486152, -239593842, -90601778,
                        new byte[]{-93})) > 1 ? 1 : 0] = StringCipher.decrypt(1359178461, 64292922, new byte[]{});
                responseArgs[Integer.parseInt(StringCipher.decrypt(-1449469995, new byte[]{}, -2005115376)) > 0 ? 1 : 0] = recieved;
                LOG.info(responseArgs);

                if( recieved == null ) throw new Exception(StringCipher.decrypt(-1099328658, new byte[]{}, -2089655255));
            }

            // 서버로 부터 응답 받은 문자열을 담은 최상위 클래스 파싱
            IGetPackageAllRight.$Response response = null;
            // Gson returns null for empty input, and malformed JSON throws a runtime exception.
            // Both end in the catch block below.
            response = gson.fromJson(recieved, IGetPackageAllRight.$Response.class);
            if( response == null ) throw new Exception(StringCipher.decrypt(1121534536, 151915471, new byte[]{}));

            header   = response.getHeader();
            // resBody is assigned before the header checks. If the result code then mismatches,
            // the listener gets the error code together with this already-parsed body.
            resBody  = response.getBody();

            if( header       == null ) throw new Exception(StringCipher.decrypt(-1066648686, -861326028, 2050959332, new byte[]{}));
            // The expected code is the receiver of equals, so a null result code from the server
            // counts as a mismatch instead of throwing a NullPointerException.
            if( !StringCipher.decrypt(614492240, -1302609715, new byte[]{}, 2045031232).equals(header.getResultCode()) )
            {
                // The message puts the server's result code and result message between decoded
                // separators, so both show up in the error log.
                throw new Exception( StringCipher.decrypt(-1260866170, -381559096, 1250732849, new byte[]{})
                                    + header.getResultCode()
                                    + StringCipher.decrypt(-1021667763, -1222537406, new byte[]{}, -1472080075, -559248901)
                                    + StringCipher.decrypt(-1713343811, 641660076, new byte[]{}, 1330377603, -1115508422)
                                    + header.getResultMsg());
            }
            // A successful header with no body still counts as a failure.
            if( resBody      == null ) throw new Exception(StringCipher.decrypt(335309262, new byte[]{}, 631776559, 1407548300, 1581604002));

        }
        catch( Exception e )
        {
            LOG.error(e);
            // Every checked failure, parse error or network exception ends up as this single code.
            // The specific cause is recorded only by the log line above.
            resultCode = APIResultCode.ERROR_URMS_INTERACTION_FAIL;
        }
        finally
        { 
            // Runs after both success and failure. With no listener set, the outcome is discarded
            // after logging.
            if( m_onListener != null )
            {
                m_onListener.onTerminateFromWorker(
                        APITypeCode.URMS_GET_PACKAGE_ALL_RIGHT, 
                        resultCode, 
                        resBody);
            }
        }
        
    }

}
