/*
 * Sends one TMCR0012 request through the shared ConnectionInstance flow and publishes the parsed
 * reply on an RxJava PublishSubject instead of a listener. Each execute overload stores a request
 * DTO in m_reqDto, calls connectServer and returns the subject. callback sends whatever DTO is
 * stored. onResponse parses the reply body with Gson and runs two reflective string checks, one on
 * the success field and one on the response code. It then emits onNext or onError on that same
 * subject, and an onError ends the subject for every later call on this instance.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TMCR0012RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0012ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ApiErrors;
import unnamed.AppConstants3;
import unnamed.StringCipher;

public class TMCR0012Instance extends ConnectionInstance {
    /**
     * Filled by execute and read by callback, so the DTO stored by the latest execute call is the
     * one that goes out.
     */
    private TMCR0012RequestDTO m_reqDto = null;
    /**
     * Created once in the constructor and returned by every execute call, so all requests made
     * through this instance share one stream.
     */
    private PublishSubject<TMCR0012ResponseDTO> mRespons = null;

    public TMCR0012Instance(Context context) {
        // Passes a null listener because results go out through mRespons rather than an
        // $OnConnectionListener.
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_016_TMCR_0012, true, null);
        mRespons = PublishSubject.create();
    }

    @Override
    public void callback() {
        // Sends whatever m_reqDto holds at this moment; a later execute that replaced it would
        // change what is sent.
        super.request(this.m_reqDto);
    }

    /**
     * 실행
     * @param reqDto 요청 데이터
     */
    public PublishSubject<TMCR0012ResponseDTO> execute(TMCR0012RequestDTO reqDto) {
        this.m_reqDto = reqDto;
        // The connectServer flag comes from comparing a decrypted number with 1. PublishSubject
        // replays nothing, so a subscriber must attach to the returned subject before the reply is
        // emitted or it will miss it.
        super.connectServer(Integer.parseInt(StringCipher.decryptBytes6(1697151346, -459905524, new byte[]{-65}, 909225194)) > 1);
        return mRespons;
    }

    /**
     * 실행
     */
    public PublishSubject<TMCR0012ResponseDTO> execute(String tmcrNo, String intgMbrsId, String pltCardNo, String bftrBal, String pymMnsGrpCd) {
        // The constructor already takes tmcrNo and pltCardNo; the setters below assign them again
        // along with the three fields the constructor lacks.
        m_reqDto = new TMCR0012RequestDTO(tmcrNo, pltCardNo);
        m_reqDto.setTmcrNo(tmcrNo);
        m_reqDto.setPltCardNo(pltCardNo);
        m_reqDto.setBftrBal(bftrBal);
        m_reqDto.setIntgMbrsId(intgMbrsId);
        m_reqDto.setPymMnsGrpCd(pymMnsGrpCd);

        // Same connection step as the DTO overload, so both overloads end in the same onResponse
        // path and the same subject.
        super.connectServer(Integer.parseInt(StringCipher.decryptBytes6(1697151346, -459905524, new byte[]{-65}, 909225194)) > 1);
        return mRespons;
    }

    @Override
    public void onResponse(String body) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The body is first parsed as the success DTO. If that yields null or no response section,
        // the else branch reparses the same body as an ErrorResponseDTO.
        TMCR0012ResponseDTO resDto = super.getGson().fromJson(body, TMCR0012ResponseDTO.class);

        if(resDto != null && resDto.getResponse() != null && mRespons != null) {
            // Tags the DTO with this instance's API constant so subscribers can tell which call
            // produced it.
            resDto.setCmd(super.getEAPI());

            // 성공 여부와 응답 코드를 리플렉션으로 확인
            String success = resDto.getSuccess();
            // The class name, the method name, this reference string and the array sizes and slots
            // are all decrypted at runtime. The check invokes a static method taking two
            // CharSequence values, with success and this string as arguments.
            String $01 = StringCipher.decryptBytes4(new byte[]{}, 297694294, 250670114, -1870776314);
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 960124483, 1817079114));
            String checkName = StringCipher.decryptBytes12(1697158407, -1487551813, 7228065, -380809232, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(963215907, 985430223, 990390789, new byte[]{30}, 938423034)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes6(1697151346, -459905524, new byte[]{-65}, 909225194)) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-1540249769, 46455132, new byte[]{-128})) > 0 ? 1 : 0] = CharSequence.class;
            Method check = checkClass.getMethod(checkName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(963215907, 985430223, 990390789, new byte[]{30}, 938423034)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decryptBytes6(1697151346, -459905524, new byte[]{-65}, 909225194)) > 1 ? 1 : 0] = success;
            args[Integer.parseInt(StringCipher.decryptBytes3(-1540249769, 46455132, new byte[]{-128})) > 0 ? 1 : 0] = $01;
            // invoke with a null receiver works only for a static method, and the Boolean cast
            // unboxes the result. A failed class or method lookup surfaces as one of the
            // reflective exceptions that onResponse declares.
            boolean ck_1 = (Boolean) check.invoke(null, args);

            if(ck_1) {
                String $cd = resDto.getResponse().getRspCd();
                String $successCd = AppConstants3.SUCCESS_CODE;

                // The second check repeats the same lookup and compares the server's response code
                // with AppConstants3.SUCCESS_CODE.
                Class<?> codeCheckClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 960124483, 1817079114));
                String codeCheckName = StringCipher.decryptBytes12(1697158407, -1487551813, 7228065, -380809232, new byte[]{});
                Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(963215907, 985430223, 990390789, new byte[]{30}, 938423034)) > 1 ? 2 : 1];
                codeParamTypes[Integer.parseInt(StringCipher.decryptBytes6(1697151346, -459905524, new byte[]{-65}, 909225194)) > 1 ? 1 : 0] = CharSequence.class;
                codeParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-1540249769, 46455132, new byte[]{-128})) > 0 ? 1 : 0] = CharSequence.class;
                Method codeCheck = codeCheckClass.getMethod(codeCheckName, codeParamTypes);
                Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(963215907, 985430223, 990390789, new byte[]{30}, 938423034)) > 1 ? 2 : 1];
                // Unlike the first check, these slots are fixed: the response code goes at index 0
                // and the expected code at index 1.
                codeArgs[0] = $cd;
                codeArgs[1] = $successCd;
                boolean ck_2 = (Boolean) codeCheck.invoke(null, codeArgs);

                // Only a reply that passes both checks reaches onNext. Either failure sends an
                // $ApiException built from the server's code and message, which terminates the
                // subject.
                if(ck_2)
                    mRespons.onNext(resDto);
                else
                    mRespons.onError(new ApiErrors.$ApiException(super.getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg()));
            } else
                mRespons.onError(new ApiErrors.$ApiException(super.getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg()));
        } else {
            // Error path: the code and message for the exception come from the ErrorResponseDTO
            // form of the body.
            ErrorResponseDTO errorResDto = super.getGson().fromJson(body, ErrorResponseDTO.class);
            mRespons.onError(new ApiErrors.$ApiException(super.getEAPI(), errorResDto.getCode(), errorResDto.getMessage()));
        }
    }
}
