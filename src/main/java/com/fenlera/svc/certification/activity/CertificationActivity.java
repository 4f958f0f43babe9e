/*
 * Runs the identity-check screen for postpaid issuance: it reads routing and identity extras,
 * shows name, birth and foreign-number fields with six consent checkboxes, and checks them before
 * any server call. A confirm tap runs isStartCertification and then MBR0026 with the MVNO flag,
 * the name, and the birth and foreign values joined. The MBR0026 listener either asks for MBR0003
 * at once or opens CertificationRequestActivity with request code 9, and onActivityResult takes
 * the outcome from there. MBR0003 results lead to LoadPostpaidCardInputActivity, to onBackPressed
 * with a pending action stored in CardCertificationController, or to a failure dialog that
 * finishes with result 11. The input fields, the auth number and the loading dialog are state
 * shared by these callbacks. Many framework calls are made by reflection, with method names from
 * StringCipher.decrypt and checked exceptions rethrown by sneakyThrow.
 */
package com.fenlera.svc.certification.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fenlera.R;
import com.fenlera.dto.CardGroup;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0026ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0027ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.kscc.sslio.instance.MBR0026Instance;
import com.fenlera.kscc.sslio.instance.MBR0027Instance;
import com.fenlera.kscc.sslio.instance.MBR0028Instance;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardInputActivity;
import com.fenlera.webview.WebViewBackActivity;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConfig;
import unnamed.AppConstants3;
import unnamed.AppUiHelper;
import unnamed.CardCertificationController;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.TrackingActivity;
import unnamed.ViewHelper;

/**
 * 후불 발급 본인인증 UI Activity
 */
public class CertificationActivity extends TrackingActivity implements View.OnClickListener {
    /**
     * Tag passed to ReflectiveLogger.logPair in onActivityResult, so the log line that shows the
     * request and result codes is labelled with the simple class name.
     */
    private final String logTag = CertificationActivity.class.getSimpleName();
    
    /** 등록할 교통카드 CardGroup **/
    private CardGroup mCardGroup = null;
    
    /**
     * Entry-route code read in setExtra, with a default of 0 or 1 chosen by a parsed cipher value.
     * startCardInputActivity uses it to choose between the card input screen and the back path for
     * 13, 14 and 15. It is also forwarded as an extra by startCardInputActivity and onBackPressed.
     */
    private int mServiceJoinFrom = 0;
    
    /** 인증하러 들어왔을 때의 Activity 위치 **/
    private int mCertificationFrom = 0;
    
    /** 후불발급으로 카드등록 화면이동 **/
    private int mPostpaidCardRegistFrom;

    /** 이름 조회용 EditText **/
    private EditText mEditTextPhoneName   = null;
    
    /** 생년월일 조회용 EditText **/
    private EditText mEditTextBirth1      = null;
    
    /** 외국인등록번호 조회용 EditText **/
    private EditText mEditTextBirth2      = null;
    
    /** 약관 전체 체크박스 **/
    private CheckBox mCbAll     = null;
    
    /** 약관 1 체크박스 **/
    private CheckBox mCbTerm1   = null;
    
    /** 약관 2 체크박스 **/
    private CheckBox mCbTerm2   = null;
    
    /** 약관 3 체크박스 **/
    private CheckBox mCbTerm3   = null;
    
    /** 약관 4 체크박스 **/
    private CheckBox mCbTerm4   = null;
    
    /** 약관 5 체크박스 **/
    private CheckBox mCbTerm5   = null;
    
    /** 약관 6 체크박스 **/
    private CheckBox mCbTerm6   = null;
    
    /** 약관 목록 펼치기 영역 **/
    private LinearLayout mLinearLayoutTerms = null;
    
    /** 약관 1 보기 버튼 **/
    private Button mBtnTerm1    = null;
    
    /** 약관 2 보기 버튼 **/
    private Button mBtnTerm2    = null;
    
    /** 약관 3 보기 버튼 **/
    private Button mBtnTerm3    = null;
    
    /** 약관 4 보기 버튼 **/
    private Button mBtnTerm4    = null;
    
    /** 약관 5 보기 버튼 **/
    private Button mBtnTerm5    = null;
    
    /** 약관 6 보기 버튼 **/
    private Button mBtnTerm6    = null;
    
    /** 확인 버튼 **/
    private Button mBtnOK        = null;
    
    /** 다이얼로그 형태 custom **/
    private ConfirmDialog dialog = null;
    
    /** 시간 지연용 다이얼로그 **/
    private LoadingDialog3 mTmoneyProgress = null;
    
    /** MNVO 사용여부 **/
    private ToggleButton mToggleBtnMvno = null;
    
    /** 발급신청 본인인증인지 재본인인증인지 **/
    private boolean mIsReCertification = false;
    
    /** MBR003 실패시 보여주는 메시지 **/
    private String mStrCertificationFail = null;
    
    /** 본인인증 모듈로  부터 인증받은 이름 **/
    private String mStrCertificationName;
    
    /** 본인인증 모듈로  부터 인증받은 생년월일 **/
    private String mStrCertificationBirth;
    
    /** 본인인증 모듈로  부터 인증받은 외국인등록번호 **/
    private String mStrCertificationBirth2;
    
    /** 본인인증 요청 인증 고유번호 **/
    private String mStrFromAuthInhrNo;
    
    /** 본인인증요청화면 **/
    private CertificationRequestActivity mCertificationRequestActivity;
    
    /** 후불교통카드 한도상향 **/
    private String mStrLimitUp;
    
    /** MVNO 토글 상태에 따른 값을 돌려준다. **/
    private String getMVNO() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // A local copy of the toggle field. The same reference is used both as the class source
        // for getMethod and as the invoke target.
        ToggleButton mToggleBtnMvno = this.mToggleBtnMvno;
        // The method name comes from StringCipher.decrypt. The parameter and argument arrays are
        // sized 0 or 1 by comparing a parsed cipher value with 1. The returned Object is cast to
        // Boolean and unboxed, so a null result would end in a NullPointerException, which
        // propagates to the caller.
        if ((Boolean) mToggleBtnMvno.getClass()
                .getMethod(StringCipher.decrypt(974347804, new byte[]{}, -704087752, -1974331911, -279498872),
                        new Class[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                                -188390505)) > 1 ? 1 : 0])
                .invoke(mToggleBtnMvno,
                        new Object[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                                -188390505)) <= 1 ? 0 : 1]))
        {
            // The ON constant is the first argument to the MBR0026, MBR0027 and MBR0028 execute
            // calls, and CertificationRequestActivity receives it as EXTRA_MVNO.
            return AppConstants3.MVNO_ON;
        }
        // Returned for a false result. setUI passes false to the toggle's boolean method at
        // startup, before any user input.
        return AppConstants3.MVNO_OFF;
    }
    
    /** 이름, 생년월일, 외국인등록번호 입력값과 약관 동의 체크 
     * @return true : 체크성공 false : 체크 실패 **/
    private boolean isStartCertification() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException
    {
        // Checks the three inputs in order (name, birth, foreign) with one static check method,
        // then the length of the birth text, then the all-terms checkbox. Only the path where all
        // three checks return false, the length is 6 and the all box is set returns true. Each
        // failure shows exactly one toast and returns false.
        EditText mEditTextPhoneName = this.mEditTextPhoneName;
        Editable nameText = (Editable) mEditTextPhoneName.getClass()
                .getMethod(StringCipher.decrypt(-198193008, new byte[]{}, 246694595, -1425550019, 462321341),
                        new Class[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                                -188390505)) > 1 ? 1 : 0])
                .invoke(mEditTextPhoneName,
                        new Object[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                                -188390505)) > 1 ? 1 : 0]);
        // The check class and method are resolved by name at each call. All three fields use the
        // same class, method name and single CharSequence parameter, so changing one lookup
        // without the others would make the fields be checked by different rules.
        Class<?> checkClass = Class.forName(StringCipher.decrypt(599923524, new byte[]{}, 2057108353, -152029911));
        String checkMethodName = StringCipher.decrypt(-1591859742, new byte[]{}, -389268068);
        // The array length (0 or 1) and the slot index both come from comparing parsed cipher
        // values, so the lookup only matches a one-argument CharSequence method when those values
        // give length 1 and index 0.
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{}, -1384849651,
                798326727, 40714462)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                -188390505)) > 1 ? 1 : 0] = CharSequence.class;
        Method checkMethod = checkClass.getMethod(checkMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{}, -1384849651,
                798326727, 40714462)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                -188390505)) > 1 ? 1 : 0] = nameText;
        // A static method, so invoke gets null as its target. A false result for the name moves on
        // to the birth field. A true result skips to the shared toast at the end of the method.
        if (!(Boolean) checkMethod.invoke(null, args))
        {            
            // The birth field is read the same way as the name: the text object the reflective
            // call returns is cast to Editable and passed unchanged to the check.
            EditText mEditTextBirth1 = this.mEditTextBirth1;
            Editable birthText = (Editable) mEditTextBirth1.getClass()
                    .getMethod(StringCipher.decrypt(-198193008, new byte[]{}, 246694595, -1425550019, 462321341),
                            new Class[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                                    275012851, -188390505)) > 1 ? 1 : 0])
                    .invoke(mEditTextBirth1,
                            new Object[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                                    275012851, -188390505)) > 1 ? 1 : 0]);
            Class<?> birthCheckClass = Class.forName(StringCipher.decrypt(599923524, new byte[]{}, 2057108353,
                    -152029911));
            String birthCheckMethodName = StringCipher.decrypt(-1591859742, new byte[]{}, -389268068);
            Class[] birthParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{},
                    -1384849651, 798326727, 40714462)) > 0 ? 1 : 0];
            birthParamTypes[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                    -188390505)) > 1 ? 1 : 0] = CharSequence.class;
            // Same static check on the birth text. Here the argument goes through invoke's varargs
            // instead of a prebuilt array.
            if (!(Boolean) birthCheckClass.getMethod(birthCheckMethodName, birthParamTypes).invoke(null, birthText))
            {   
                // The foreign-number text is read with a zero-argument lookup, because getMethod
                // and invoke are called with no extra arguments.
                EditText mEditTextBirth2 = this.mEditTextBirth2;
                Editable foreignText = (Editable) mEditTextBirth2.getClass()
                        .getMethod(StringCipher.decrypt(-198193008, new byte[]{}, 246694595, -1425550019, 462321341))
                        .invoke(mEditTextBirth2);
                // The third check on the foreign-number text. Only when this also returns false
                // does the method reach the length and consent checks.
                if (!(Boolean) Class.forName(StringCipher.decrypt(599923524, new byte[]{}, 2057108353, -152029911))
                        .getMethod(StringCipher.decrypt(-1591859742, new byte[]{}, -389268068), CharSequence.class)
                        .invoke(null, foreignText))
                {
                    // The birth field is read again, not reused from birthText, so the length
                    // check sees the field's current content at this point.
                    Editable birthLengthText = (Editable) this.mEditTextBirth1.getClass()
                            .getMethod(StringCipher.decrypt(-198193008, new byte[]{}, 246694595, -1425550019, 462321341))
                            .invoke(this.mEditTextBirth1);
                    AppUiHelper uiHelper;
                    Context applicationContext;
                    int messageId;
                    // The integer returned by the reflective call on the birth text must equal 6.
                    // For example, a value of 5 or 8 picks msg_15, and a value of 6 goes on to the
                    // consent check.
                    if (((Integer) birthLengthText.getClass()
                            .getMethod(StringCipher.decrypt(-772515114, new byte[]{}, -1670296980, -2133642461))
                            .invoke(birthLengthText)).intValue() != 6)
                    {
                        uiHelper = AppUiHelper.getInstance();
                        applicationContext = getApplicationContext();
                        messageId = R.string.str_postpaid_certification_msg_15;
                    }
                    else
                    {
                        // Only the all-terms box is consulted. This works because onClick keeps it
                        // set only while all six term boxes are checked, and tapping it copies its
                        // state to all six.
                        CheckBox mCbAll = this.mCbAll;
                        if ((Boolean) mCbAll.getClass()
                                .getMethod(StringCipher.decrypt(974347804, new byte[]{}, -704087752, -1974331911,
                                        -279498872)).invoke(mCbAll))
                        {
                            // The single success exit. startCertification then shows the loading
                            // dialog and sends MBR0026.
                            return true;
                        }
                        uiHelper = AppUiHelper.getInstance();
                        applicationContext = getApplicationContext();
                        messageId = R.string.str_postpaid_certification_msg_16;
                    }
                    // Both the length failure and the missing-consent failure share this toast.
                    // getString resolves the message from the resource id chosen above.
                    uiHelper.showToast( applicationContext, getString( messageId ) );
                    return false;
                }
            }
        }
        // Reached when any of the three static checks returned true. The name is checked again
        // here only to choose the message.
        AppUiHelper uiHelper = AppUiHelper.getInstance();
        Context applicationContext = getApplicationContext();
        EditText nameEditText = this.mEditTextPhoneName;
        Editable nameEditable = (Editable) nameEditText.getClass()
                .getMethod(StringCipher.decrypt(-198193008, new byte[]{}, 246694595, -1425550019, 462321341))
                .invoke(nameEditText);
        // A true check on the name shows msg_14. Otherwise the trigger was the birth or the
        // foreign field and msg_15 is shown. For example, if the name check returns false but the
        // birth check returns true, the user sees msg_15.
        uiHelper.showToast( applicationContext,
                getString( ((Boolean) Class.forName(StringCipher.decrypt(599923524, new byte[]{}, 2057108353,
                        -152029911))
                        .getMethod(StringCipher.decrypt(-1591859742, new byte[]{}, -389268068), CharSequence.class)
                        .invoke(null, nameEditable)).booleanValue()
                        ? R.string.str_postpaid_certification_msg_14 : R.string.str_postpaid_certification_msg_15 ) );
        return false;
    }
    
    /** 실패 메시지를 저장하고 MBR0003을 요청한다. 결과는 connection_MBR0003_FAIL에서 처리한다.
     * 
     * @param strFail 실패 메시지 */
    private void requestMBR0003_FAIL(String strFail)
    {                
        // Stored before the request, because the MBR0003 round trip is asynchronous and
        // connection_MBR0003_FAIL reads this field when it answers. A later call overwrites it.
        mStrCertificationFail = strFail;
        // A new instance for each request. It reports to connection_MBR0003_FAIL, which shows the
        // failure dialog whatever the server replies.
        MBR0003Instance aMBR0003Instance = new MBR0003Instance( getApplicationContext(), connection_MBR0003_FAIL );
        aMBR0003Instance.execute();
    }
    
    /** 인증 데이터 요청 **/
    APIInstance.$OnConnectionListener connectionListener = new APIInstance.$OnConnectionListener() {
        // Handles the MBR0026 reply. It decides whether the user must pass through
        // CertificationRequestActivity or can go straight on to MBR0003.
        @Override
        public void onConnectionSuccess( String strUrl, ResponseDTO response ) throws ClassNotFoundException,
                IllegalAccessException, NoSuchMethodException, InvocationTargetException
        {
            // This listener is passed only to the MBR0026Instance built in startCertification,
            // which is why the cast to MBR0026ResponseDTO is expected to hold.
            MBR0026ResponseDTO mbr26ResponseDTO = (MBR0026ResponseDTO)response;
            String strAuthInhrNo = mbr26ResponseDTO.getResponse().getAuthInhrNo();
            
            // The auth number is passed to a static check method found by name with one
            // CharSequence parameter. Its Boolean result chooses the branch below.
            Class<?> checkClass = Class.forName(StringCipher.decrypt(1774212724, -7051386, -211650731, -665787677,
                    new byte[]{}));
            String checkMethodName = StringCipher.decrypt(new byte[]{}, 2091178830, 467813721, 1063377180);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-364198793, new byte[]{}, 2118261806,
                    1949872416)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decrypt(-1531711109, -95163853, -2014877134, 2029091813,
                    new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-364198793, new byte[]{}, 2118261806,
                    1949872416)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decrypt(-1531711109, -95163853, -2014877134, 2029091813,
                    new byte[]{})) > 1 ? 1 : 0] = strAuthInhrNo;
            // A true check skips the request screen and asks for MBR0003 right away. Its result
            // then goes through connection_MBR0003 to the card input screen or the back path.
            if ((Boolean) checkMethod.invoke(null, args))
            {
                MBR0003Instance aMBR0003Instance = new MBR0003Instance( getApplicationContext(), connection_MBR0003 );
                aMBR0003Instance.execute();
            }
            else
            {
                /** CertificationRequestActivity에서 사용할 본인인증 고유번호를 저장해둔다. */
                mStrFromAuthInhrNo = mbr26ResponseDTO.getResponse().getAuthInhrNo();
                
                //본인인증 요청 화면 이동
                Intent intent = new Intent( CertificationActivity.this, CertificationRequestActivity.class );
                // The auth number is stored in mStrFromAuthInhrNo first, so the MBR0028 request in
                // onClickListenerSmsRequest can later send the same value.
                String authNoKey = CertificationRequestActivity.EXTRA_AUTH_INHR_NO;
                String authNo = mStrFromAuthInhrNo;
                Class intentClass = intent.getClass();
                // The Intent extra method is found by a cipher name with two String parameters.
                // The array length (2 or 3) and the slot indices depend on parsed cipher values.
                String extraMethodName = StringCipher.decrypt(-549149253, 588437526, -1643359745, new byte[]{},
                        -930774487);
                Class[] extraParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-392551489, new byte[]{},
                        2123853451)) > 3 ? 3 : 2];
                extraParamTypes[Integer.parseInt(StringCipher.decrypt(-1531711109, -95163853, -2014877134, 2029091813,
                        new byte[]{})) > 1 ? 1 : 0] = String.class;
                extraParamTypes[Integer.parseInt(StringCipher.decrypt(-364198793, new byte[]{}, 2118261806,
                        1949872416)) > 0 ? 1 : 0] = String.class;
                Method extraMethod = intentClass.getMethod(extraMethodName, extraParamTypes);
                Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decrypt(-392551489, new byte[]{},
                        2123853451)) > 1 ? 2 : 1];
                extraArgs[Integer.parseInt(StringCipher.decrypt(-1531711109, -95163853, -2014877134, 2029091813,
                        new byte[]{})) > 1 ? 1 : 0] = authNoKey;
                extraArgs[Integer.parseInt(StringCipher.decrypt(-364198793, new byte[]{}, 2118261806,
                        1949872416)) > 0 ? 1 : 0] = authNo;
                // Puts EXTRA_AUTH_INHR_NO on the intent. The key is the request activity's public
                // constant, so both screens share one key.
                extraMethod.invoke(intent, extraArgs);
                
                // The KRN extra is the birth text followed by the foreign text with no separator.
                // Each field is turned into a String by two reflective calls before it is
                // appended.
                String krnKey = CertificationRequestActivity.EXTRA_KRN;
                StringBuilder builder = new StringBuilder();
                EditText birthEditText = mEditTextBirth1;
                Editable birthEditable = (Editable) birthEditText.getClass()
                        .getMethod(StringCipher.decrypt(840524994, new byte[]{}, -160881844))
                        .invoke(birthEditText);
                String birthString = (String) birthEditable.getClass()
                        .getMethod(StringCipher.decrypt(-548577630, -678389486, new byte[]{}, 201571637, -598547585))
                        .invoke(birthEditable);
                String birth = (String) birthString.getClass()
                        .getMethod(StringCipher.decrypt(1160581071, new byte[]{}, 210225857)).invoke(birthString);
                // The append method is looked up with a String parameter and its return value is
                // reassigned to builder. For example, "900101" then "1234567" gives
                // "9001011234567".
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(-272999486, new byte[]{}, 114468174), String.class)
                        .invoke(builder, birth);
                EditText foreignEditText = mEditTextBirth2;
                Editable foreignEditable = (Editable) foreignEditText.getClass()
                        .getMethod(StringCipher.decrypt(840524994, new byte[]{}, -160881844))
                        .invoke(foreignEditText);
                String foreignString = (String) foreignEditable.getClass()
                        .getMethod(StringCipher.decrypt(-548577630, -678389486, new byte[]{}, 201571637, -598547585))
                        .invoke(foreignEditable);
                String foreign = (String) foreignString.getClass()
                        .getMethod(StringCipher.decrypt(1160581071, new byte[]{}, 210225857)).invoke(foreignString);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(-272999486, new byte[]{}, 114468174), String.class)
                        .invoke(builder, foreign);
                // The joined value is read from the builder with a zero-argument reflective call
                // and used as the KRN extra.
                String krn = (String) builder.getClass()
                        .getMethod(StringCipher.decrypt(-548577630, -678389486, new byte[]{}, 201571637, -598547585))
                        .invoke(builder);
                intent.getClass()
                        .getMethod(StringCipher.decrypt(-549149253, 588437526, -1643359745, new byte[]{}, -930774487),
                                String.class, String.class)
                        .invoke(intent, krnKey, krn);
                
                String mvnoKey = CertificationRequestActivity.EXTRA_MVNO;
                // getMVNO is read when the intent is built, so the toggle's state at that moment
                // is sent.
                String mvno = getMVNO();
                intent.getClass()
                        .getMethod(StringCipher.decrypt(-549149253, 588437526, -1643359745, new byte[]{}, -930774487),
                                String.class, String.class)
                        .invoke(intent, mvnoKey, mvno);
                
                // The name is read the same way as the birth and foreign fields, then stored under
                // EXTRA_NAME.
                String nameKey = CertificationRequestActivity.EXTRA_NAME;
                EditText nameEditText = mEditTextPhoneName;
                Editable nameEditable = (Editable) nameEditText.getClass()
                        .getMethod(StringCipher.decrypt(840524994, new byte[]{}, -160881844))
                        .invoke(nameEditText);
                String nameString = (String) nameEditable.getClass()
                        .getMethod(StringCipher.decrypt(-548577630, -678389486, new byte[]{}, 201571637, -598547585))
                        .invoke(nameEditable);
                String name = (String) nameString.getClass()
                        .getMethod(StringCipher.decrypt(1160581071, new byte[]{}, 210225857)).invoke(nameString);
                intent.getClass()
                        .getMethod(StringCipher.decrypt(-549149253, 588437526, -1643359745, new byte[]{}, -930774487),
                                String.class, String.class)
                        .invoke(intent, nameKey, name);
                
                // Request code 9 is the value onActivityResult checks for before it handles the
                // request screen's result codes 0 and 10.
                startActivityForResult(intent, 9);
            }
        }
        // Any MBR0026 failure still asks for MBR0003. The exception message is kept and shown once
        // that request finishes.
        @Override
        public void onConnectionError( APIConstants.$EAPI_CONST eMBR, String strResultMessage, String exMEssage )
        {
            //MBR0026 실패 시 MBR0003 요청 후 실패 메시지를 보여준다.
            requestMBR0003_FAIL( exMEssage );
        }
    };

    /** MBR0003 요청 후 결과와 관계없이 실패 메시지를 보여준다. **/
    APIInstance.$OnConnectionListener connection_MBR0003_FAIL = new APIInstance.$OnConnectionListener() {
        // Success handling for the failure path: the MBR0003 response is saved before the stored
        // failure message is shown.
        @Override
        public void onConnectionSuccess( String strUrl, ResponseDTO response ) throws ClassNotFoundException,
                IllegalAccessException, NoSuchMethodException, InvocationTargetException
        {   
            MBR0003ResponseDTO mbr3ResponseDTO = (MBR0003ResponseDTO)response;                        
            // The response is cast to MBR0003ResponseDTO and stored through the app data
            // singleton's saveResponse.
            TmoneyData.getInstance( getApplicationContext() ).saveResponse( mbr3ResponseDTO );
            
            // The dialog's button finishes the activity with result 11, so this path always ends
            // the screen once the user confirms.
            showDialog( mStrCertificationFail );
        }
        @Override
        public void onConnectionError( APIConstants.$EAPI_CONST eMBR, String strResultMessage, String exMEssage )
        {            
            // If MBR0003 itself fails, the same stored message is shown and nothing is saved.
            showDialog( mStrCertificationFail );
        }
    };
    
    /** MBR0003 요청 결과 처리 후 다음 화면으로 이동한다. **/
    APIInstance.$OnConnectionListener connection_MBR0003 = new APIInstance.$OnConnectionListener() {
        // Handles MBR0003 after a successful check. Success saves the response; both outcomes then
        // continue to startCardInputActivity.
        @Override
        public void onConnectionSuccess( String strUrl, ResponseDTO response ) throws ClassNotFoundException,
                IllegalAccessException, NoSuchMethodException, InvocationTargetException
        {
            MBR0003ResponseDTO mbr3ResponseDTO = (MBR0003ResponseDTO)response;
            TmoneyData.getInstance( getApplicationContext() ).saveResponse( mbr3ResponseDTO );
            
            startCardInputActivity();
        }
        @Override
        public void onConnectionError( APIConstants.$EAPI_CONST eMBR, String strResultMessage, String exMEssage )
                throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
        {
            // A failed MBR0003 does not stop the flow. The user still moves on, but nothing new is
            // saved.
            startCardInputActivity();
        }
        
        /** 후불발급 카드등록 화면으로 이동하거나, 가입 경로에 따라 이전 화면으로 돌아간다. */
        private void startCardInputActivity() throws IllegalAccessException, NoSuchMethodException,
                InvocationTargetException
        {
            // The loading dialog may never have been created on this path, hence the null check
            // before dismissing it.
            if( mTmoneyProgress != null )
            {
                mTmoneyProgress.dismiss();
            }
            Button button = mBtnOK;
            // The boolean passed to the OK button's cipher-named method comes from comparing a
            // parsed cipher value with 0.
            boolean enabled = Integer.parseInt(StringCipher.decrypt(1854405698, 665042738, -471619756, 382764558,
                    new byte[]{})) > 0;
            Class buttonClass = button.getClass();
            String methodName = StringCipher.decrypt(323092981, -1067260238, -380340081, -233291085, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(1854405698, 665042738, -471619756,
                    382764558, new byte[]{})) > 0 ? 1 : 0];
            // The single boolean slot is indexed by a parsed cipher comparison, like the other
            // one-argument lookups in this class.
            paramTypes[Integer.parseInt(StringCipher.decrypt(-599178578, 1661275123, new byte[]{}, -1978997876)) > 1
                    ? 1 : 0] = boolean.class;
            Method method = buttonClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(1854405698, 665042738, -471619756,
                    382764558, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decrypt(-599178578, 1661275123, new byte[]{}, -1978997876)) > 1
                    ? 1 : 0] = enabled;
            method.invoke(button, args);
            
            // Route codes 13, 14 and 15 return through onBackPressed with a pending action. Any
            // other code opens the card input screen with the entered identity values.
            if( mServiceJoinFrom != 13 && mServiceJoinFrom != 14 && mServiceJoinFrom != 15 )
            {
                Intent intent = new Intent( CertificationActivity.this, LoadPostpaidCardInputActivity.class);
                // The first extra is an int of 0 or 1 chosen by a parsed cipher value, stored
                // under a cipher key through a (String, int) method.
                String firstKey = StringCipher.decrypt(866379699, -2029773576, new byte[]{}, 1561933056, 1695828685);
                int firstValue = Integer.parseInt(StringCipher.decrypt(1854405698, 665042738, -471619756, 382764558,
                        new byte[]{})) > 0 ? 1 : 0;
                Class intentClass = intent.getClass();
                String extraMethodName = StringCipher.decrypt(1918252483, -163822778, -353796776, new byte[]{});
                Class[] extraParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1510430740, 787506307,
                        new byte[]{}, 1937195540)) > 1 ? 2 : 1];
                extraParamTypes[Integer.parseInt(StringCipher.decrypt(-599178578, 1661275123, new byte[]{},
                        -1978997876)) > 1 ? 1 : 0] = String.class;
                extraParamTypes[Integer.parseInt(StringCipher.decrypt(1854405698, 665042738, -471619756, 382764558,
                        new byte[]{})) > 0 ? 1 : 0] = int.class;
                intentClass.getMethod(extraMethodName, extraParamTypes).invoke(intent, firstKey, firstValue);
                
                // The entry-route code goes on to the next screen so it can keep routing on the
                // same value.
                String serviceJoinKey = StringCipher.decrypt(771880691, 2073072893, -397935203, new byte[]{},
                        1300176858);
                int serviceJoinFrom = mServiceJoinFrom;
                intent.getClass()
                        .getMethod(StringCipher.decrypt(1918252483, -163822778, -353796776, new byte[]{}),
                                String.class, int.class)
                        .invoke(intent, serviceJoinKey, serviceJoinFrom);
                
                // Name, birth and foreign values are read fresh from the fields and stored under
                // separate cipher keys. Unlike the request screen's KRN, they are not joined.
                String nameKey = StringCipher.decrypt(2126820596, 1823013784, new byte[]{}, -1245208818, -2057595790);
                EditText nameEditText = mEditTextPhoneName;
                Editable nameEditable = (Editable) nameEditText.getClass()
                        .getMethod(StringCipher.decrypt(-325203378, 952782033, 779068768, -942318892, new byte[]{}))
                        .invoke(nameEditText);
                String nameString = (String) nameEditable.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, -1805749394, 519835328, 930921702))
                        .invoke(nameEditable);
                String name = (String) nameString.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1978507297, 1697323905, -1751937845))
                        .invoke(nameString);
                intent.getClass()
                        .getMethod(StringCipher.decrypt(1918252483, -163822778, -353796776, new byte[]{}),
                                String.class, String.class)
                        .invoke(intent, nameKey, name);
                
                String birthKey = StringCipher.decrypt(-1451623975, 1910733266, new byte[]{}, 1513791620, 616675218);
                EditText birthEditText = mEditTextBirth1;
                Editable birthEditable = (Editable) birthEditText.getClass()
                        .getMethod(StringCipher.decrypt(-325203378, 952782033, 779068768, -942318892, new byte[]{}))
                        .invoke(birthEditText);
                String birthString = (String) birthEditable.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, -1805749394, 519835328, 930921702))
                        .invoke(birthEditable);
                String birth = (String) birthString.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1978507297, 1697323905, -1751937845))
                        .invoke(birthString);
                intent.getClass()
                        .getMethod(StringCipher.decrypt(1918252483, -163822778, -353796776, new byte[]{}),
                                String.class, String.class)
                        .invoke(intent, birthKey, birth);
                
                String foreignKey = StringCipher.decrypt(new byte[]{}, 1661069267, -1905581022, 414186550);
                EditText foreignEditText = mEditTextBirth2;
                Editable foreignEditable = (Editable) foreignEditText.getClass()
                        .getMethod(StringCipher.decrypt(-325203378, 952782033, 779068768, -942318892, new byte[]{}))
                        .invoke(foreignEditText);
                String foreignString = (String) foreignEditable.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, -1805749394, 519835328, 930921702))
                        .invoke(foreignEditable);
                String foreign = (String) foreignString.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1978507297, 1697323905, -1751937845))
                        .invoke(foreignString);
                intent.getClass()
                        .getMethod(StringCipher.decrypt(1918252483, -163822778, -353796776, new byte[]{}),
                                String.class, String.class)
                        .invoke(intent, foreignKey, foreign);
                
                //카드 목록에서 넘어왔을 경우 카드 그룹 정보를 전달한다.
                if( mCardGroup != null )
                {
                    // The card group is added only when setExtra received one. With a null group,
                    // no extra is written under this key.
                    String cardGroupKey = StringCipher.decrypt(-1288407153, -61882194, new byte[]{});
                    CardGroup group = mCardGroup;
                    intent.getClass()
                            .getMethod(StringCipher.decrypt(1918252483, -163822778, -353796776, new byte[]{}),
                                    String.class, Serializable.class)
                            .invoke(intent, cardGroupKey, group);
                }
                // Result 10 is set before finish, so the calling activity receives it. It is the
                // same value onActivityResult here treats as success from the request screen.
                setResult( 10 );                        
                startActivity(intent);
                // finish runs after startActivity, so this screen leaves the back stack and the
                // card input screen takes its place.
                finish();
            }
            else
            {
                // Stores 1000000 or 1000001 depending on a parsed cipher value. onBackPressed
                // compares pendingAction with the same pair right after this, and then replaces
                // it.
                CardCertificationController.pendingAction = Integer.parseInt(StringCipher.decrypt(-515708000,
                        -991577772, 861491777, new byte[]{})) > 1000000 ? 1000001 : 1000000;
                // onBackPressed runs the back logic directly: it adjusts pendingAction, may open
                // the card input screen, and finishes.
                onBackPressed();
            }
        }
    };
    
    /** onClick Method **/
    View.OnClickListener onClickListenerSmsRequest = new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            try {
                // The view id is read through a cipher-named zero-argument method. The arrays are
                // sized 0 or 1 by a parsed cipher comparison.
                int iId = (Integer) v.getClass()
                        .getMethod(StringCipher.decrypt(585052460, new byte[]{}, 552895062),
                                new Class[Integer.parseInt(StringCipher.decrypt(1493697312, 969248968, new byte[]{},
                                        2018197003, 1483327566)) > 1 ? 1 : 0])
                        .invoke(v,
                                new Object[Integer.parseInt(StringCipher.decrypt(1493697312, 969248968, new byte[]{},
                                        2018197003, 1483327566)) > 1 ? 1 : 0]);
                // A resend tap shows the loading dialog, with the flag derived from a parsed
                // cipher value, and sends MBR0027 with the same three values as MBR0026.
                if ( iId == R.id.btn_re_request ) { // [재전송] 버튼 클릭 시            
                    startTmoneyProgressDialog( Integer.parseInt(StringCipher.decrypt(1271129392, new byte[]{},
                            1469777783, 937076037, -2143715303)) > 0 );
                                    
                    // MBR0027 and MBR0028 share connectionListenerMBR27_28, which tells the two
                    // replies apart by command id.
                    MBR0027Instance aMBR0027Instance = new MBR0027Instance( getApplicationContext(), connectionListenerMBR27_28 );
                    String mvno = getMVNO();
                    EditText nameEditText = mEditTextPhoneName;
                    Editable nameEditable = (Editable) nameEditText.getClass()
                            .getMethod(StringCipher.decrypt(-2037811918, -879150742, new byte[]{}, -1787054803,
                                    2083998323),
                                    new Class[Integer.parseInt(StringCipher.decrypt(1493697312, 969248968, new byte[]{},
                                            2018197003, 1483327566)) > 1 ? 1 : 0])
                            .invoke(nameEditText,
                                    new Object[Integer.parseInt(StringCipher.decrypt(1493697312, 969248968, new byte[]{},
                                            2018197003, 1483327566)) > 1 ? 1 : 0]);
                    String nameString = (String) nameEditable.getClass()
                            .getMethod(StringCipher.decrypt(557900351, 401794101, -1734143639, new byte[]{}),
                                    new Class[Integer.parseInt(StringCipher.decrypt(1493697312, 969248968, new byte[]{},
                                            2018197003, 1483327566)) > 1 ? 1 : 0])
                            .invoke(nameEditable,
                                    new Object[Integer.parseInt(StringCipher.decrypt(1493697312, 969248968, new byte[]{},
                                            2018197003, 1483327566)) > 1 ? 1 : 0]);
                    String name = (String) nameString.getClass()
                            .getMethod(StringCipher.decrypt(-879818376, 487564293, 639002539, new byte[]{}, 1984250826),
                                    new Class[Integer.parseInt(StringCipher.decrypt(1493697312, 969248968, new byte[]{},
                                            2018197003, 1483327566)) > 1 ? 1 : 0])
                            .invoke(nameString,
                                    new Object[Integer.parseInt(StringCipher.decrypt(1493697312, 969248968, new byte[]{},
                                            2018197003, 1483327566)) > 1 ? 1 : 0]);
                    // Birth and foreign text are joined in a new StringBuilder, the same KRN
                    // layout startCertification sends.
                    StringBuilder builder = new StringBuilder();
                    EditText birthEditText = mEditTextBirth1;
                    Editable birthEditable = (Editable) birthEditText.getClass()
                            .getMethod(StringCipher.decrypt(-2037811918, -879150742, new byte[]{}, -1787054803,
                                    2083998323),
                                    new Class[Integer.parseInt(StringCipher.decrypt(1493697312, 969248968, new byte[]{},
                                            2018197003, 1483327566)) > 1 ? 1 : 0])
                            .invoke(birthEditText);
                    String birthString = (String) birthEditable.getClass()
                            .getMethod(StringCipher.decrypt(557900351, 401794101, -1734143639, new byte[]{}))
                            .invoke(birthEditable);
                    String birth = (String) birthString.getClass()
                            .getMethod(StringCipher.decrypt(-879818376, 487564293, 639002539, new byte[]{}, 1984250826))
                            .invoke(birthString);
                    builder = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decrypt(1348821869, -415821583, new byte[]{}), String.class)
                            .invoke(builder, birth);
                    EditText foreignEditText = mEditTextBirth2;
                    Editable foreignEditable = (Editable) foreignEditText.getClass()
                            .getMethod(StringCipher.decrypt(-2037811918, -879150742, new byte[]{}, -1787054803,
                                    2083998323))
                            .invoke(foreignEditText);
                    String foreignString = (String) foreignEditable.getClass()
                            .getMethod(StringCipher.decrypt(557900351, 401794101, -1734143639, new byte[]{}))
                            .invoke(foreignEditable);
                    String foreign = (String) foreignString.getClass()
                            .getMethod(StringCipher.decrypt(-879818376, 487564293, 639002539, new byte[]{}, 1984250826))
                            .invoke(foreignString);
                    builder = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decrypt(1348821869, -415821583, new byte[]{}), String.class)
                            .invoke(builder, foreign);
                    // Arguments are MVNO flag, trimmed-style name string and the joined birth and
                    // foreign value, in that order.
                    aMBR0027Instance.execute( mvno, name,
                            (String) builder.getClass()
                                    .getMethod(StringCipher.decrypt(557900351, 401794101, -1734143639, new byte[]{}))
                                    .invoke(builder) );
                }
                else if ( iId == R.id.btn_ok ) { // 문자에 있는 인증번호 확인하기 버튼 클릭 시
                    // A confirm tap sends MBR0028. After the shared three values it adds the
                    // number typed on the request screen and the stored auth number.
                    MBR0028Instance aMBR0028Instance = new MBR0028Instance( getApplicationContext(), connectionListenerMBR27_28 );
                    String mvno = getMVNO();
                    EditText nameEditText = mEditTextPhoneName;
                    Editable nameEditable = (Editable) nameEditText.getClass()
                            .getMethod(StringCipher.decrypt(-2037811918, -879150742, new byte[]{}, -1787054803,
                                    2083998323))
                            .invoke(nameEditText);
                    String nameString = (String) nameEditable.getClass()
                            .getMethod(StringCipher.decrypt(557900351, 401794101, -1734143639, new byte[]{}))
                            .invoke(nameEditable);
                    String name = (String) nameString.getClass()
                            .getMethod(StringCipher.decrypt(-879818376, 487564293, 639002539, new byte[]{}, 1984250826))
                            .invoke(nameString);
                    StringBuilder builder = new StringBuilder();
                    EditText birthEditText = mEditTextBirth1;
                    Editable birthEditable = (Editable) birthEditText.getClass()
                            .getMethod(StringCipher.decrypt(-2037811918, -879150742, new byte[]{}, -1787054803,
                                    2083998323))
                            .invoke(birthEditText);
                    String birthString = (String) birthEditable.getClass()
                            .getMethod(StringCipher.decrypt(557900351, 401794101, -1734143639, new byte[]{}))
                            .invoke(birthEditable);
                    String birth = (String) birthString.getClass()
                            .getMethod(StringCipher.decrypt(-879818376, 487564293, 639002539, new byte[]{}, 1984250826))
                            .invoke(birthString);
                    builder = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decrypt(1348821869, -415821583, new byte[]{}), String.class)
                            .invoke(builder, birth);
                    EditText foreignEditText = mEditTextBirth2;
                    Editable foreignEditable = (Editable) foreignEditText.getClass()
                            .getMethod(StringCipher.decrypt(-2037811918, -879150742, new byte[]{}, -1787054803,
                                    2083998323))
                            .invoke(foreignEditText);
                    String foreignString = (String) foreignEditable.getClass()
                            .getMethod(StringCipher.decrypt(557900351, 401794101, -1734143639, new byte[]{}))
                            .invoke(foreignEditable);
                    String foreign = (String) foreignString.getClass()
                            .getMethod(StringCipher.decrypt(-879818376, 487564293, 639002539, new byte[]{}, 1984250826))
                            .invoke(foreignString);
                    builder = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decrypt(1348821869, -415821583, new byte[]{}), String.class)
                            .invoke(builder, foreign);
                    // mStrFromAuthInhrNo holds the value from MBR0026, or from the latest MBR0027
                    // reply if a resend has succeeded since.
                    aMBR0028Instance.execute( mvno, name,
                            (String) builder.getClass()
                                    .getMethod(StringCipher.decrypt(557900351, 401794101, -1734143639, new byte[]{}))
                                    .invoke(builder),
                                    mCertificationRequestActivity.getInputCertificationNo(),
                                    mStrFromAuthInhrNo );
                }
            } catch (Throwable throwable) {
                // onClick cannot declare checked exceptions, so reflective failures are rethrown
                // unchanged through sneakyThrow instead of being wrapped.
                throw sneakyThrow(throwable);
            }
        }
        
        /** 검사 예외를 선언 없이 그대로 던진다. */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast is erased at run time, so the original throwable object is thrown
            // and no cast exception is raised.
            throw (T) thrown;
        }
    };
    
    APIInstance.$OnConnectionListener connectionListenerMBR27_28 = new APIInstance.$OnConnectionListener() {
        @Override
        public void onConnectionSuccess( String strUrl, ResponseDTO response )
        {                        
            // The command id from the response chooses the handling. A response with any other id
            // does nothing here.
            if ( response.getCmd() == APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0027 )
            {
                MBR0027ResponseDTO mbr27ResponseDTO = (MBR0027ResponseDTO)response;
                // The new auth number replaces the stored one, so a later MBR0028 confirms against
                // the resent request and not the first.
                mStrFromAuthInhrNo = mbr27ResponseDTO.getResponse().getAuthInhrNo();                
                
                // Shows or hides the loading dialog, as decided by the parsed cipher comparison.
                startTmoneyProgressDialog( Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1147081873,
                        -1764113351, 218204550)) > 1 );
            }
            else if ( response.getCmd() == APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0028 )
            {
                //본인인증 처리완료시 MBR0003 명령을 서버에 요청한다.
                MBR0003Instance aMBR0003Instance = new MBR0003Instance( getApplicationContext(), connection_MBR0003 );
                // A confirmed MBR0028 continues through connection_MBR0003, the same path as a
                // direct pass in the MBR0026 listener.
                aMBR0003Instance.execute();
            }
        }
        @Override
        public void onConnectionError( APIConstants.$EAPI_CONST eMBR, String strResultMessage, String exMEssage )
        {
            // The dialog is stored in the shared field, so the button handler below dismisses this
            // instance. A later showDialog call would replace the reference.
            dialog = AppUiHelper.getInstance().showOneButtonDialog( CertificationActivity.this, exMEssage, new View.OnClickListener() {
                @Override
                public void onClick( View v )
                {	
                    // The field is checked for null because the handler reads it when the button
                    // is pressed, not when the dialog is created.
                    if ( dialog != null )
                    {
                        dialog.dismiss();
                    }
                }
            }, getString(R.string.btn_check),
                    Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1147081873, -1764113351, 218204550)) > 1 );
        }
    }; 
    
    /** onCreate Method
     * @param savedInstanceState **/
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        // Extras are read before the layout is built, so the fields filled by setExtra are set
        // before any listener registered in setUI can fire.
        super.onCreate( savedInstanceState );

        setExtra();
        setUI();
    }
    
    /** setView Method ***/
    private void setUI()
    {
        try {
            // The layout must be set first, or every findViewById below returns null and the
            // reflective calls on those views fail.
            setContentView( R.layout.certification_activity );
            
            TextView textViewPhoneNumber = (TextView)findViewById( R.id.et_phone_number );
            
            // The stored phone number from the app data singleton. Its length (11, 10, or other)
            // chooses the display format below.
            String phone = TmoneyData.getInstance( getApplicationContext() ).getPhoneNumber();
            // The default display text. It is kept when the phone length is neither 11 nor 10.
            String formattedPhone = StringCipher.decrypt(2112395350, 1398851840, new byte[0], -1744960111);
            
            // For an 11-character number, the display is built from phone[begin,end), a separator,
            // phone[3,5), a second separator, phone[7,9) and a suffix. Characters outside those
            // ranges are not shown.
            if ( ((Integer) phone.getClass()
                    .getMethod(StringCipher.decrypt(-772515114, new byte[]{}, -1670296980, -2133642461),
                            new Class[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                                    275012851, -188390505)) > 1 ? 1 : 0])
                    .invoke(phone,
                            new Object[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                                    275012851, -188390505)) > 1 ? 1 : 0])).intValue() == 11 )
            {
                // begin is 0 or 1 and end is 3 or 4, chosen by parsed cipher values. With 0 and 3,
                // the first piece is the first three characters.
                int beginIndex = Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                        275012851, -188390505)) > 1 ? 1 : 0;
                int endIndex = Integer.parseInt(StringCipher.decrypt(143066839, -1600697291, new byte[]{}, -19247658,
                        1929677037)) > 4 ? 4 : 3;
                Class phoneClass = phone.getClass();
                String methodName = StringCipher.decrypt(-415707063, new byte[]{}, 849957991);
                // The substring lookup takes two int parameters. The array length and slot indices
                // come from parsed cipher comparisons, as elsewhere.
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(962653816, -1258127310,
                        -216230022, new byte[]{})) > 3 ? 3 : 2];
                paramTypes[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                        -188390505)) > 1 ? 1 : 0] = int.class;
                paramTypes[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{}, -1384849651, 798326727,
                        40714462)) > 0 ? 1 : 0] = int.class;
                Method method = phoneClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(962653816, -1258127310, -216230022,
                        new byte[]{})) > 1 ? 2 : 1];
                args[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                        -188390505)) > 1 ? 1 : 0] = beginIndex;
                args[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{}, -1384849651, 798326727,
                        40714462)) > 0 ? 1 : 0] = endIndex;
                String part = (String) method.invoke(phone, args);
                
                StringBuilder builder = new StringBuilder();
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, part);
                // The first separator is a cipher string appended after the first piece. Each
                // later step copies the running text into a fresh StringBuilder.
                String separator = StringCipher.decrypt(new byte[]{}, -1862588733, 143896934, 77295807);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, separator);
                String formatted = (String) builder.getClass()
                        .getMethod(StringCipher.decrypt(-694578219, 2071090557, new byte[]{}, -1670977804,
                                1102095361)).invoke(builder);
                
                builder = new StringBuilder();
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, formatted);
                // Literal indices 3 to 5 take two characters. For "01234567890" this piece is
                // "34".
                part = (String) phone.getClass()
                        .getMethod(StringCipher.decrypt(-415707063, new byte[]{}, 849957991), int.class, int.class)
                        .invoke(phone, 3, 5);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, part);
                formatted = (String) builder.getClass()
                        .getMethod(StringCipher.decrypt(-694578219, 2071090557, new byte[]{}, -1670977804,
                                1102095361)).invoke(builder);
                
                builder = new StringBuilder();
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, formatted);
                separator = StringCipher.decrypt(1124651344, -1076994861, new byte[]{});
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, separator);
                formatted = (String) builder.getClass()
                        .getMethod(StringCipher.decrypt(-694578219, 2071090557, new byte[]{}, -1670977804,
                                1102095361)).invoke(builder);
                
                builder = new StringBuilder();
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, formatted);
                // Indices 7 to 9 take two more characters. For "01234567890" this is "78", and
                // indices 5, 6, 9 and 10 are left out.
                part = (String) phone.getClass()
                        .getMethod(StringCipher.decrypt(-415707063, new byte[]{}, 849957991), int.class, int.class)
                        .invoke(phone, 7, 9);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, part);
                formatted = (String) builder.getClass()
                        .getMethod(StringCipher.decrypt(-694578219, 2071090557, new byte[]{}, -1670977804,
                                1102095361)).invoke(builder);
                
                builder = new StringBuilder();
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, formatted);
                // A cipher suffix closes the 11-character format, and the result becomes
                // formattedPhone.
                String suffix = StringCipher.decrypt(1912702874, 1006595425, new byte[]{}, -364560046);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, suffix);
                formattedPhone = (String) builder.getClass()
                        .getMethod(StringCipher.decrypt(-694578219, 2071090557, new byte[]{}, -1670977804,
                                1102095361)).invoke(builder);
            }
            else if ( ((Integer) phone.getClass()
                    .getMethod(StringCipher.decrypt(-772515114, new byte[]{}, -1670296980, -2133642461))
                    .invoke(phone)).intValue() == 10 )
            {
                // For a 10-character number the pieces are phone[0,3), separator, phone[3,4),
                // second separator, phone[6,8), suffix. For "0123456789" they are "012", "3" and
                // "67".
                String part = (String) phone.getClass()
                        .getMethod(StringCipher.decrypt(-415707063, new byte[]{}, 849957991), int.class, int.class)
                        .invoke(phone, 0, 3);
                StringBuilder builder = new StringBuilder();
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, part);
                String separator = StringCipher.decrypt(new byte[]{}, -1862588733, 143896934, 77295807);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, separator);
                String formatted = (String) builder.getClass()
                        .getMethod(StringCipher.decrypt(-694578219, 2071090557, new byte[]{}, -1670977804,
                                1102095361)).invoke(builder);
                
                builder = new StringBuilder();
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, formatted);
                // Only one character, index 3, is taken here, so indices 4 and 5 do not appear in
                // the display.
                part = (String) phone.getClass()
                        .getMethod(StringCipher.decrypt(-415707063, new byte[]{}, 849957991), int.class, int.class)
                        .invoke(phone, 3, 4);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, part);
                formatted = (String) builder.getClass()
                        .getMethod(StringCipher.decrypt(-694578219, 2071090557, new byte[]{}, -1670977804,
                                1102095361)).invoke(builder);
                
                builder = new StringBuilder();
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, formatted);
                separator = StringCipher.decrypt(1124651344, -1076994861, new byte[]{});
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, separator);
                formatted = (String) builder.getClass()
                        .getMethod(StringCipher.decrypt(-694578219, 2071090557, new byte[]{}, -1670977804,
                                1102095361)).invoke(builder);
                
                builder = new StringBuilder();
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, formatted);
                // Indices 6 to 8 give the last shown piece. Indices 8 and 9 of a 10-character
                // number are not included.
                part = (String) phone.getClass()
                        .getMethod(StringCipher.decrypt(-415707063, new byte[]{}, 849957991), int.class, int.class)
                        .invoke(phone, 6, 8);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, part);
                formatted = (String) builder.getClass()
                        .getMethod(StringCipher.decrypt(-694578219, 2071090557, new byte[]{}, -1670977804,
                                1102095361)).invoke(builder);
                
                builder = new StringBuilder();
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, formatted);
                String suffix = StringCipher.decrypt(1912702874, 1006595425, new byte[]{}, -364560046);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                                String.class).invoke(builder, suffix);
                formattedPhone = (String) builder.getClass()
                        .getMethod(StringCipher.decrypt(-694578219, 2071090557, new byte[]{}, -1670977804,
                                1102095361)).invoke(builder);
            }
            // The chosen text is set through a cipher-named method with a CharSequence parameter,
            // whichever length branch ran.
            textViewPhoneNumber.getClass()
                    .getMethod(StringCipher.decrypt(1176705521, 1025221945, 113793684, 868299280, new byte[]{}),
                            CharSequence.class)
                    .invoke(textViewPhoneNumber, formattedPhone);
            
            TextView textViewTitle  = (TextView)findViewById( R.id.tv_title);        
            int titleId = R.string.str_postpaid_certification_msg_1;
            // The title is set through the int overload, passing the resource id rather than a
            // resolved string.
            textViewTitle.getClass()
                    .getMethod(StringCipher.decrypt(1176705521, 1025221945, 113793684, 868299280, new byte[]{}),
                            int.class)
                    .invoke(textViewTitle, titleId);
            
            ImageButton viewRight = (ImageButton)findViewById( R.id.btn_right_close); 
            // The activity itself is the close button's listener, so its tap reaches onClick,
            // which calls onBackPressed for btn_right_close.
            viewRight.getClass()
                    .getMethod(StringCipher.decrypt(-69883509, 1201833781, new byte[]{}), View.OnClickListener.class)
                    .invoke(viewRight, this);
                
            // Each input field is assigned before setEditText, so the watcher and focus listener
            // attach to the views that isStartCertification later reads.
            mEditTextPhoneName   = (EditText)findViewById( R.id.et_card_name );
            setEditText( mEditTextPhoneName );
            mEditTextBirth1      = (EditText)findViewById( R.id.et_card_birth );
            setEditText( mEditTextBirth1 );
            mEditTextBirth2      = (EditText)findViewById( R.id.et_card_foreign );
            setEditText( mEditTextBirth2 );
            
            // All seven checkboxes use this activity as their listener, so onClick can keep the
            // all box and the six term boxes in step.
            mCbAll     = (CheckBox)findViewById( R.id.cbCertificationAll );
            setClickListener( mCbAll );
            mCbTerm1   = (CheckBox)findViewById( R.id.cbCertificationTerm1 );
            mCbTerm2   = (CheckBox)findViewById( R.id.cbCertificationTerm2 );
            mCbTerm3   = (CheckBox)findViewById( R.id.cbCertificationTerm3 );
            mCbTerm4   = (CheckBox)findViewById( R.id.cbCertificationTerm4 );
            mCbTerm5   = (CheckBox)findViewById( R.id.cbCertificationTerm5 );
            mCbTerm6   = (CheckBox)findViewById( R.id.cbCertificationTerm6 );
            setClickListener( mCbTerm1 );
            setClickListener( mCbTerm2 );
            setClickListener( mCbTerm3 );
            setClickListener( mCbTerm4 );
            setClickListener( mCbTerm5 );
            setClickListener( mCbTerm6 );
            
            // The terms header is clickable. onClick toggles the list under it and swaps the arrow
            // image.
            mLinearLayoutTerms  = (LinearLayout)findViewById( R.id.ll_terms );
            setClickListener( mLinearLayoutTerms );
            
            mBtnTerm1    = (Button)findViewById( R.id.btnServiceJoinDetailMustTerm1 );
            mBtnTerm2    = (Button)findViewById( R.id.btnServiceJoinDetailMustTerm2 );
            mBtnTerm3    = (Button)findViewById( R.id.btnServiceJoinDetailMustTerm3 );
            mBtnTerm4    = (Button)findViewById( R.id.btnServiceJoinDetailMustTerm4 );
            mBtnTerm5    = (Button)findViewById( R.id.btnServiceJoinDetailMustTerm5 );
            mBtnTerm6    = (Button)findViewById( R.id.btnServiceJoinDetailMustTerm6 );
            // The six detail buttons share onClick, which maps each id to a term id and a title
            // before opening WebViewBackActivity.
            setClickListener( mBtnTerm1 );
            setClickListener( mBtnTerm2 );
            setClickListener( mBtnTerm3 );
            setClickListener( mBtnTerm4 );
            setClickListener( mBtnTerm5 );
            setClickListener( mBtnTerm6 );   
            
            // The OK button starts certification from onClick. startCertification and onResume
            // re-enable it, and startCardInputActivity also calls a boolean method on it.
            mBtnOK        = (Button)findViewById( R.id.btnServiceDoJoin );
            setClickListener( mBtnOK );
            
            mToggleBtnMvno = (ToggleButton)findViewById( R.id.toggle_mnvo );
            setClickListener( mToggleBtnMvno );
            ToggleButton toggleButton = mToggleBtnMvno;
            // The toggle gets false through a cipher-named boolean method at creation, so getMVNO
            // begins from the OFF path.
            toggleButton.getClass()
                    .getMethod(StringCipher.decrypt(1231833787, -809410408, new byte[]{}, -995376921, -1373970841),
                            boolean.class)
                    .invoke(toggleButton, false);
            
            // ViewHelper is applied to the content root after every view and listener is in place,
            // so it sees the whole finished tree.
            ViewHelper.getInstance(this).apply( (ViewGroup)findViewById(android.R.id.content) );
        } catch (Throwable throwable) {
            // Failures during setup are rethrown unchanged, so onCreate fails with the original
            // exception.
            throw sneakyThrow(throwable);
        }
    }
    
    /** 이 Activity를 클릭 리스너로 등록한다. **/
    private void setClickListener( View view ) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException
    {
        // Registers the activity as the view's click listener through a cipher-named method with
        // one View.OnClickListener parameter.
        view.getClass()
                .getMethod(StringCipher.decrypt(-69883509, 1201833781, new byte[]{}), View.OnClickListener.class)
                .invoke(view, this);
    }
    
    /** 프로그레스 다이얼로그 show,hide 로직  
     * @param bOpen 다이얼로그가 떠야 하는지에 대한 flag */
    private void startTmoneyProgressDialog( boolean bOpen )
    {
        // The dialog is created on first use and then reused, so repeated calls show and hide one
        // instance.
        if ( mTmoneyProgress == null )
        {
            mTmoneyProgress = new LoadingDialog3( this, getString( R.string.indicator_loading ) );
            // Whether the dialog can be cancelled comes from comparing a parsed cipher value with
            // 1.
            mTmoneyProgress.setCancelable( Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{},
                    -1609429700, 275012851, -188390505)) > 1 );
        }
        // true shows the dialog and false dismisses it. Nothing checks whether it is already
        // showing.
        if ( bOpen )
        {
            mTmoneyProgress.show();
        }
        else
        {
            mTmoneyProgress.dismiss();
        }
    }
    
    /** EditText Setting **/
    private void setEditText( EditText editText ) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException
    {
        // Attaches mPhoneNumberWatcher and mPhoneNumberFocusChange to the field, each through a
        // cipher-named one-argument method with array sizes from parsed cipher values.
        TextWatcher mPhoneNumberWatcher = this.mPhoneNumberWatcher;
        Class editTextClass = editText.getClass();
        String methodName = StringCipher.decrypt(-898727482, -901689536, new byte[]{});
        int secondIndex = 1;
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{}, -1384849651,
                798326727, 40714462)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                -188390505)) > 1 ? 1 : 0] = TextWatcher.class;
        Method method = editTextClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{}, -1384849651,
                798326727, 40714462)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                -188390505)) > 1 ? 1 : 0] = mPhoneNumberWatcher;
        method.invoke(editText, args);
        
        View.OnFocusChangeListener mPhoneNumberFocusChange = this.mPhoneNumberFocusChange;
        Class focusClass = editText.getClass();
        String focusMethodName = StringCipher.decrypt(new byte[]{}, -1524924609, -1889698722, -1727355985);
        Class[] focusParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{},
                -1384849651, 798326727, 40714462)) > 0 ? 1 : 0];
        focusParamTypes[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                -188390505)) > 1 ? 1 : 0] = View.OnFocusChangeListener.class;
        Method focusMethod = focusClass.getMethod(focusMethodName, focusParamTypes);
        Object[] focusArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{}, -1384849651,
                798326727, 40714462)) > 0 ? 1 : 0];
        // The slot index is 0 or secondIndex (1), depending on a parsed cipher comparison.
        focusArgs[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                -188390505)) <= 1 ? 0 : secondIndex] = mPhoneNumberFocusChange;
        focusMethod.invoke(editText, focusArgs);
    }
    
    /** Activity 간 이벤트를 위한 extra데이터 처리
     * mCertificationFrom 본인인증하러 들어왔을 때의 Activity 위치
     * mServiceJoinFrom, mPostpaidCardRegistFrom 가입 및 카드등록 경로
     * mCardGroup 등록할 교통카드 객체 **/
    private void setExtra()
    {
        try {
            // Each extra is read through reflection with a fresh getIntent call. Missing int
            // extras take the given default, and missing object extras come back as whatever the
            // lookup returns.
            Intent intent = getIntent();
            
            /** 등록할 교통카드 CardGroup **/
            String cardGroupKey = StringCipher.decrypt(-968208484, 3705422, new byte[]{});
            Class intentClass = intent.getClass();
            String methodName = StringCipher.decrypt(1412570495, new byte[]{}, 1552912861, -540550054, -1231685477);
            byte[] cipherArg = new byte[1];
            Integer defaultValue = 0;
            cipherArg[0] = 107;
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1726045538, cipherArg, -1384849651,
                    798326727, 40714462)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                    -188390505)) > 1 ? 1 : 0] = String.class;
            Method method = intentClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{}, -1384849651,
                    798326727, 40714462)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                    -188390505)) > 1 ? 1 : 0] = cardGroupKey;
            // The object extra is cast through Serializable to CardGroup. A stored object of
            // another type would throw ClassCastException here.
            mCardGroup = (CardGroup) (Serializable) method.invoke(intent, args);
            
            intent = getIntent();
            String serviceJoinKey = StringCipher.decrypt(-997328886, new byte[]{}, -1608005268, 1330925335);
            // The default for the route code is 0 or 1, picked by a parsed cipher comparison.
            int defaultServiceJoinFrom = Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                    275012851, -188390505)) > 1 ? 1 : 0;
            intentClass = intent.getClass();
            methodName = StringCipher.decrypt(285609445, -2020302961, -726328175, new byte[]{}, 932716337);
            paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(962653816, -1258127310, -216230022,
                    new byte[]{})) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                    -188390505)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{}, -1384849651, 798326727,
                    40714462)) > 0 ? 1 : 0] = int.class;
            method = intentClass.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringCipher.decrypt(962653816, -1258127310, -216230022,
                    new byte[]{})) > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                    -188390505)) > 1 ? 1 : 0] = serviceJoinKey;
            // The default value goes into slot 1 directly, while slot 0 is picked by a parsed
            // cipher comparison.
            args[1] = defaultServiceJoinFrom;
            mServiceJoinFrom = (Integer) method.invoke(intent, args);
            
            /** 본인인증하러 들어왔을 때의 Activity 위치 **/
            intent = getIntent();
            String certificationFromKey = StringCipher.decrypt(new byte[]{}, -1960175995, 817214249);
            // A missing extra defaults to 0, and onBackPressed compares this value with 0 or 1.
            mCertificationFrom = (Integer) intent.getClass()
                    .getMethod(StringCipher.decrypt(285609445, -2020302961, -726328175, new byte[]{}, 932716337),
                            String.class, int.class)
                    .invoke(intent, certificationFromKey, defaultValue);
            
            /** 후불발급으로 카드등록 화면이동 **/
            intent = getIntent();
            String registFromKey = StringCipher.decrypt(-1143138139, 1635972851, -488555910, new byte[]{}, 4285634);
            // This route value is not used by the forward path. onBackPressed sends it back to the
            // card input screen.
            mPostpaidCardRegistFrom = (Integer) intent.getClass()
                    .getMethod(StringCipher.decrypt(285609445, -2020302961, -726328175, new byte[]{}, 932716337),
                            String.class, int.class)
                    .invoke(intent, registFromKey, defaultValue);
            
            /** 본인인증 모듈로  부터 인증받은 이름, 생년월일, 외국인등록번호 **/
            intent = getIntent();
            String nameKey = StringCipher.decrypt(1946472905, new byte[]{}, 928040721);
            // The verified name, birth, foreign number and limit-up strings are read only to be
            // forwarded unchanged in onBackPressed.
            mStrCertificationName = (String) intent.getClass()
                    .getMethod(StringCipher.decrypt(-1148156162, -1104147980, -432110823, new byte[]{}), String.class)
                    .invoke(intent, nameKey);
            intent = getIntent();
            String birthKey = StringCipher.decrypt(1613547692, new byte[]{}, -820502605, -914399090, 678702844);
            mStrCertificationBirth = (String) intent.getClass()
                    .getMethod(StringCipher.decrypt(-1148156162, -1104147980, -432110823, new byte[]{}), String.class)
                    .invoke(intent, birthKey);
            intent = getIntent();
            String birth2Key = StringCipher.decrypt(new byte[]{}, -1012363467, -1022542576, 145263162, 1668693720);
            mStrCertificationBirth2 = (String) intent.getClass()
                    .getMethod(StringCipher.decrypt(-1148156162, -1104147980, -432110823, new byte[]{}), String.class)
                    .invoke(intent, birth2Key);
            intent = getIntent();
            String limitUpKey = StringCipher.decrypt(65990394, -872296739, 2108428879, 107814803, new byte[]{});
            mStrLimitUp = (String) intent.getClass()
                    .getMethod(StringCipher.decrypt(-1148156162, -1104147980, -432110823, new byte[]{}), String.class)
                    .invoke(intent, limitUpKey);
            
            intent = getIntent();
            String reCertificationKey = CardCertificationController.extraKey;
            // The key comes from CardCertificationController, so the re-certification flag is
            // written and read under the same constant. The default is false.
            mIsReCertification = (Boolean) intent.getClass()
                    .getMethod(StringCipher.decrypt(1798443868, 1181082947, new byte[]{}, 1596057550),
                            String.class, boolean.class)
                    .invoke(intent, reCertificationKey, false);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /** 입력 EditText Watcher  **/
    TextWatcher mPhoneNumberWatcher = new TextWatcher() {
        
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
        int after) {
        }
        
        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    
    /** 입력 EditText FocusChange  **/
    View.OnFocusChangeListener mPhoneNumberFocusChange = new View.OnFocusChangeListener() {
        
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
        }
    };
	
	/**
	 * 확인 다이얼로그 팝업
	 */
	private void showDialog( String strMsg )
    {
        // Any open loading dialog is dismissed first, so it does not stay on screen over the
        // message.
        if ( mTmoneyProgress != null )
        {
            mTmoneyProgress.dismiss();
        }
        
        // A one-button dialog whose handler dismisses it, sets result 11 and finishes. Its final
        // flag comes from a parsed cipher comparison.
        dialog = AppUiHelper.getInstance().showOneButtonDialog( this, strMsg, new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                if ( dialog != null )
                {
                    dialog.dismiss();
                }
                
                // Result 11 tells the caller that certification ended in failure. The result is
                // set before finish so it is delivered.
                setResult( 11 );
                finish();
            }
        }, getString( R.string.btn_check ),
                Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                        -188390505)) > 1 );
    }
	
	@Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        try {
            super.onActivityResult( requestCode, resultCode, data );

            // Builds a log line from a cipher label, the request code, a separator and the result
            // code, each added through the append method of the matching type.
            StringBuilder builder = new StringBuilder();
            String label = StringCipher.decrypt(-1871330002, new byte[]{}, 1775431903, 1801392422, 1554451472);
            Class builderClass = builder.getClass();
            String methodName = StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{},
                    -1384849651, 798326727, 40714462)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                    -188390505)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{}, -1384849651,
                    798326727, 40714462)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                    -188390505)) > 1 ? 1 : 0] = label;
            builder = (StringBuilder) method.invoke(builder, args);
            
            builderClass = builder.getClass();
            methodName = StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968);
            paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{}, -1384849651,
                    798326727, 40714462)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                    -188390505)) > 1 ? 1 : 0] = int.class;
            method = builderClass.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{}, -1384849651,
                    798326727, 40714462)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                    -188390505)) > 1 ? 1 : 0] = requestCode;
            builder = (StringBuilder) method.invoke(builder, args);
            
            String separator = StringCipher.decrypt(new byte[]{}, -1309880975, 1460122629, -1852404291);
            builderClass = builder.getClass();
            methodName = StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968);
            paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{}, -1384849651,
                    798326727, 40714462)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                    -188390505)) > 1 ? 1 : 0] = String.class;
            builder = (StringBuilder) builderClass.getMethod(methodName, paramTypes).invoke(builder, separator);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                            int.class)
                    .invoke(builder, resultCode);
            ReflectiveLogger.logPair( this.logTag,
                    (String) builder.getClass()
                            .getMethod(StringCipher.decrypt(-694578219, 2071090557, new byte[]{}, -1670977804,
                                    1102095361)).invoke(builder) );
            
            // Only request code 9, used when CertificationRequestActivity is started, is handled.
            // Other codes are only logged.
            if ( requestCode == 9 )
            {
                // 0 is Activity.RESULT_CANCELED, which is also what a back press on the request
                // screen returns. That case becomes a failure with the SMS-failure message.
                if ( resultCode == 0 )
                {
                    startTmoneyProgressDialog( true );
                    requestMBR0003_FAIL( getString( R.string.str_certification_sms_fail ) );
                }
                else if ( resultCode == 10 )
                {
                    // Result 10 goes on to MBR0003 and then the card input screen, the same as a
                    // direct pass in the MBR0026 listener. Any other result code leaves the screen
                    // as it is.
                    startTmoneyProgressDialog( true );
                    MBR0003Instance aMBR0003Instance = new MBR0003Instance( getApplicationContext(), connection_MBR0003 );
                    aMBR0003Instance.execute();
                }
            }
        } catch (Throwable throwable) {
            // Reflective failures here, including in the log line, are rethrown unchanged and end
            // the result handling.
            throw sneakyThrow(throwable);
        }
    }
    
    /** Android Native back button이 눌렸을 때 우측하단에 있는 back button이 눌렸을 때 **/
    @Override
    public void onBackPressed()
    {
        try {
            // The superclass handling runs before the pending action and navigation below.
            super.onBackPressed();
            // The comparison value is 1000000 or 1000001, the pair that startCardInputActivity
            // stores. It is matched only after that method has stored it.
            if ( CardCertificationController.pendingAction == (Integer.parseInt(StringCipher.decrypt(1246538386,
                    new byte[]{}, -863831873, 1920351658, -1061365863)) > 1000001 ? 1000001 : 1000000) )
            {
                int parsed = Integer.parseInt(StringCipher.decrypt(-59997602, 383267106, new byte[]{}, 1052580200,
                        25979024));
                int reCertificationAction = 1000003;
                // The action moves to 1000002, or to 1000003 when the parsed value is above
                // 1000003. For example, a value of 1000000 from startCardInputActivity becomes
                // 1000002 on the usual branch.
                CardCertificationController.pendingAction = parsed > 1000003 ? 1000003 : 1000002;
                        
                if( mIsReCertification )
                {
                    // A re-certification overrides the step above, with 1000004 or
                    // reCertificationAction (1000003).
                    CardCertificationController.pendingAction = Integer.parseInt(StringCipher.decrypt(-1863890123,
                            -1313639102, -1845043685, new byte[]{}, -632562086)) > 1000004 ? 1000004
                            : reCertificationAction;
                }
            }
            
            //본인인증하러 들어왔을 때의 Activity 위치에 따라 후불교통카드 입력 화면으로 돌아간다.
            if( mCertificationFrom == (Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{}, -1384849651,
                    798326727, 40714462)) > 0 ? 1 : 0) )
            {
                // When mCertificationFrom matches 0 or 1 (a parsed cipher choice), the card input
                // screen is reopened with every routing and identity extra that setExtra read.
                Intent intent = new Intent(getApplicationContext(), LoadPostpaidCardInputActivity.class);
                String serviceJoinKey = StringCipher.decrypt(-997328886, new byte[]{}, -1608005268, 1330925335);
                int mServiceJoinFrom = this.mServiceJoinFrom;
                Class intentClass = intent.getClass();
                String methodName = StringCipher.decrypt(1251857065, new byte[]{}, 445844942, -974746087, 698945143);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(962653816, -1258127310,
                        -216230022, new byte[]{})) > 1 ? 2 : 1];
                paramTypes[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                        -188390505)) > 1 ? 1 : 0] = String.class;
                paramTypes[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{}, -1384849651, 798326727,
                        40714462)) > 0 ? 1 : 0] = int.class;
                Method method = intentClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(962653816, -1258127310, -216230022,
                        new byte[]{})) > 1 ? 2 : 1];
                args[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                        -188390505)) > 1 ? 1 : 0] = serviceJoinKey;
                args[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{}, -1384849651, 798326727,
                        40714462)) > 0 ? 1 : 0] = mServiceJoinFrom;
                method.invoke(intent, args);
                
                String certificationFromKey = StringCipher.decrypt(new byte[]{}, -1960175995, 817214249);
                // The entry route is fixed at 1 rather than copied, so the reopened screen gets 1
                // whatever value came in.
                intent.getClass()
                        .getMethod(StringCipher.decrypt(1251857065, new byte[]{}, 445844942, -974746087, 698945143),
                                String.class, int.class)
                        .invoke(intent, certificationFromKey, 1);
                
                String cardGroupKey = StringCipher.decrypt(-968208484, 3705422, new byte[]{});
                CardGroup mCardGroup = this.mCardGroup;
                // mCardGroup may be null when none was passed in, and it is forwarded as it is.
                intent.getClass()
                        .getMethod(StringCipher.decrypt(1251857065, new byte[]{}, 445844942, -974746087, 698945143),
                                String.class, Serializable.class)
                        .invoke(intent, cardGroupKey, mCardGroup);
                
                // The route code is written a second time under the same key. The second put
                // stores the same value.
                String serviceJoinKeyAgain = StringCipher.decrypt(-997328886, new byte[]{}, -1608005268, 1330925335);
                int serviceJoinFrom = this.mServiceJoinFrom;
                intent.getClass()
                        .getMethod(StringCipher.decrypt(1251857065, new byte[]{}, 445844942, -974746087, 698945143),
                                String.class, int.class)
                        .invoke(intent, serviceJoinKeyAgain, serviceJoinFrom);
                
                String registFromKey = StringCipher.decrypt(-1143138139, 1635972851, -488555910, new byte[]{}, 4285634);
                int mPostpaidCardRegistFrom = this.mPostpaidCardRegistFrom;
                intent.getClass()
                        .getMethod(StringCipher.decrypt(1251857065, new byte[]{}, 445844942, -974746087, 698945143),
                                String.class, int.class)
                        .invoke(intent, registFromKey, mPostpaidCardRegistFrom);
                
                String nameKey = StringCipher.decrypt(1946472905, new byte[]{}, 928040721);
                String mStrCertificationName = this.mStrCertificationName;
                intent.getClass()
                        .getMethod(StringCipher.decrypt(1251857065, new byte[]{}, 445844942, -974746087, 698945143),
                                String.class, String.class)
                        .invoke(intent, nameKey, mStrCertificationName);
                
                String birthKey = StringCipher.decrypt(1613547692, new byte[]{}, -820502605, -914399090, 678702844);
                String mStrCertificationBirth = this.mStrCertificationBirth;
                intent.getClass()
                        .getMethod(StringCipher.decrypt(1251857065, new byte[]{}, 445844942, -974746087, 698945143),
                                String.class, String.class)
                        .invoke(intent, birthKey, mStrCertificationBirth);
                
                String birth2Key = StringCipher.decrypt(new byte[]{}, -1012363467, -1022542576, 145263162, 1668693720);
                String mStrCertificationBirth2 = this.mStrCertificationBirth2;
                intent.getClass()
                        .getMethod(StringCipher.decrypt(1251857065, new byte[]{}, 445844942, -974746087, 698945143),
                                String.class, String.class)
                        .invoke(intent, birth2Key, mStrCertificationBirth2);
                
                // The limit-up string goes back unchanged, so the card input screen gets the value
                // it sent.
                String limitUpKey = StringCipher.decrypt(65990394, -872296739, 2108428879, 107814803, new byte[]{});
                String mStrLimitUp = this.mStrLimitUp;
                intent.getClass()
                        .getMethod(StringCipher.decrypt(1251857065, new byte[]{}, 445844942, -974746087, 698945143),
                                String.class, String.class)
                        .invoke(intent, limitUpKey, mStrLimitUp);
                startActivity( intent );
            }
            else
            {
                int mServiceJoinFrom = this.mServiceJoinFrom;
            }
            // finish runs on every path that does not throw, so back always ends this screen,
            // whether or not a new activity was started.
            finish();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    

    /** 본인인증을 요청하는 함수 **/
    private void startCertification() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException
    {
        // The loading dialog and request are started only after isStartCertification passes. On
        // failure the OK button, disabled by onClick, is turned back on.
        if( isStartCertification() )
        {
            if ( mTmoneyProgress == null )
            {
                mTmoneyProgress = new LoadingDialog3( this, getString( R.string.indicator_loading ) );
                mTmoneyProgress.setCancelable( Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{},
                        -1609429700, 275012851, -188390505)) > 1 );
            }
            // The dialog is not dismissed here. connection_MBR0003 or showDialog later dismisses
            // it.
            mTmoneyProgress.show();
                            
            // The activity itself is the context here, while the other requests use the
            // application context.
            MBR0026Instance aMBR0026Instance = new MBR0026Instance( this, connectionListener );
            String mvno = getMVNO();
            EditText mEditTextPhoneName = this.mEditTextPhoneName;
            Editable nameEditable = (Editable) mEditTextPhoneName.getClass()
                    .getMethod(StringCipher.decrypt(-198193008, new byte[]{}, 246694595, -1425550019, 462321341),
                            new Class[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                                    275012851, -188390505)) > 1 ? 1 : 0])
                    .invoke(mEditTextPhoneName,
                            new Object[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                                    275012851, -188390505)) > 1 ? 1 : 0]);
            String nameString = (String) nameEditable.getClass()
                    .getMethod(StringCipher.decrypt(-694578219, 2071090557, new byte[]{}, -1670977804, 1102095361),
                            new Class[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                                    275012851, -188390505)) > 1 ? 1 : 0])
                    .invoke(nameEditable,
                            new Object[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                                    275012851, -188390505)) > 1 ? 1 : 0]);
            String name = (String) nameString.getClass()
                    .getMethod(StringCipher.decrypt(407772454, 462953517, -1129443386, 1047069827, new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                                    275012851, -188390505)) > 1 ? 1 : 0])
                    .invoke(nameString,
                            new Object[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                                    275012851, -188390505)) > 1 ? 1 : 0]);
            StringBuilder builder = new StringBuilder();
            EditText mEditTextBirth1 = this.mEditTextBirth1;
            Editable birthEditable = (Editable) mEditTextBirth1.getClass()
                    .getMethod(StringCipher.decrypt(-198193008, new byte[]{}, 246694595, -1425550019, 462321341),
                            new Class[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                                    275012851, -188390505)) > 1 ? 1 : 0])
                    .invoke(mEditTextBirth1,
                            new Object[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                                    275012851, -188390505)) > 1 ? 1 : 0]);
            String birthString = (String) birthEditable.getClass()
                    .getMethod(StringCipher.decrypt(-694578219, 2071090557, new byte[]{}, -1670977804, 1102095361),
                            new Class[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                                    275012851, -188390505)) > 1 ? 1 : 0])
                    .invoke(birthEditable);
            String birth = (String) birthString.getClass()
                    .getMethod(StringCipher.decrypt(407772454, 462953517, -1129443386, 1047069827, new byte[]{}))
                    .invoke(birthString);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                            String.class)
                    .invoke(builder, birth);
            EditText mEditTextBirth2 = this.mEditTextBirth2;
            Editable foreignEditable = (Editable) mEditTextBirth2.getClass()
                    .getMethod(StringCipher.decrypt(-198193008, new byte[]{}, 246694595, -1425550019, 462321341))
                    .invoke(mEditTextBirth2);
            String foreignString = (String) foreignEditable.getClass()
                    .getMethod(StringCipher.decrypt(-694578219, 2071090557, new byte[]{}, -1670977804, 1102095361))
                    .invoke(foreignEditable);
            String foreign = (String) foreignString.getClass()
                    .getMethod(StringCipher.decrypt(407772454, 462953517, -1129443386, 1047069827, new byte[]{}))
                    .invoke(foreignString);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 1257236182, -239377269, 2082498474, 698469968),
                            String.class)
                    .invoke(builder, foreign);
            // MBR0026 gets the MVNO flag, the name and the birth text followed by the foreign
            // text, the same order MBR0027 and MBR0028 use.
            aMBR0026Instance.execute( mvno, name,
                    (String) builder.getClass()
                            .getMethod(StringCipher.decrypt(-694578219, 2071090557, new byte[]{}, -1670977804,
                                    1102095361)).invoke(builder) );
        }             
        else
        {
            // The OK button gets true again, undoing the false that onClick set before it called
            // startCertification.
            Button mBtnOK = this.mBtnOK;
            mBtnOK.getClass()
                    .getMethod(StringCipher.decrypt(819759317, -1663224771, new byte[]{}, -260714724, -992339636),
                            boolean.class)
                    .invoke(mBtnOK, true);
        }
    }
    
    /** Checkbox버튼과 전체선택 인지 체크 후 전체선택을 checkbox와 연동한다. **/
    @TargetApi( android.os.Build.VERSION_CODES.JELLY_BEAN )
    @Override
    public void onClick(View view) {
        // Reads the tapped view's id, then keeps the all box and the term boxes in step, toggles
        // the terms list, closes the screen, opens term pages or starts certification.
        try {
            Class viewClass = view.getClass();
            String idMethodName = StringCipher.decrypt(1298517182, new byte[]{}, -918064063);
            Boolean valueTrue = true;
            byte[] cipherArg = new byte[1];
            Boolean valueFalse = false;
            cipherArg[0] = -113;
            int id = (Integer) viewClass.getMethod(idMethodName,
                    new Class[Integer.parseInt(StringCipher.decrypt(-435849037, cipherArg, -1609429700, 275012851,
                            -188390505)) > 1 ? 1 : 0])
                    .invoke(view,
                            new Object[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                                    275012851, -188390505)) > 1 ? 1 : 0]);
            // Copies the all box's state to each term box. The all box is read again before each
            // copy, so all six get its current state.
            if( id == R.id.cbCertificationAll ){
                CheckBox mCbTerm1 = this.mCbTerm1;
                CheckBox mCbAll = this.mCbAll;
                boolean allChecked = (Boolean) mCbAll.getClass()
                        .getMethod(StringCipher.decrypt(974347804, new byte[]{}, -704087752, -1974331911, -279498872),
                                new Class[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                                        275012851, -188390505)) > 1 ? 1 : 0])
                        .invoke(mCbAll,
                                new Object[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                                        275012851, -188390505)) > 1 ? 1 : 0]);
                Class termClass = mCbTerm1.getClass();
                String checkMethodName = StringCipher.decrypt(1231833787, -809410408, new byte[]{}, -995376921,
                        -1373970841);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{},
                        -1384849651, 798326727, 40714462)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                        -188390505)) > 1 ? 1 : 0] = boolean.class;
                Method method = termClass.getMethod(checkMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{},
                        -1384849651, 798326727, 40714462)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                        -188390505)) > 1 ? 1 : 0] = allChecked;
                method.invoke(mCbTerm1, args);
                
                CheckBox mCbTerm2 = this.mCbTerm2;
                allChecked = (Boolean) mCbAll.getClass()
                        .getMethod(StringCipher.decrypt(974347804, new byte[]{}, -704087752, -1974331911, -279498872),
                                new Class[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                                        275012851, -188390505)) > 1 ? 1 : 0])
                        .invoke(mCbAll,
                                new Object[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700,
                                        275012851, -188390505)) > 1 ? 1 : 0]);
                mCbTerm2.getClass()
                        .getMethod(StringCipher.decrypt(1231833787, -809410408, new byte[]{}, -995376921, -1373970841),
                                boolean.class)
                        .invoke(mCbTerm2, allChecked);
                
                CheckBox mCbTerm3 = this.mCbTerm3;
                allChecked = (Boolean) mCbAll.getClass()
                        .getMethod(StringCipher.decrypt(974347804, new byte[]{}, -704087752, -1974331911, -279498872))
                        .invoke(mCbAll);
                mCbTerm3.getClass()
                        .getMethod(StringCipher.decrypt(1231833787, -809410408, new byte[]{}, -995376921, -1373970841),
                                boolean.class)
                        .invoke(mCbTerm3, allChecked);
                
                CheckBox mCbTerm4 = this.mCbTerm4;
                allChecked = (Boolean) mCbAll.getClass()
                        .getMethod(StringCipher.decrypt(974347804, new byte[]{}, -704087752, -1974331911, -279498872))
                        .invoke(mCbAll);
                mCbTerm4.getClass()
                        .getMethod(StringCipher.decrypt(1231833787, -809410408, new byte[]{}, -995376921, -1373970841),
                                boolean.class)
                        .invoke(mCbTerm4, allChecked);
                
                CheckBox mCbTerm5 = this.mCbTerm5;
                allChecked = (Boolean) mCbAll.getClass()
                        .getMethod(StringCipher.decrypt(974347804, new byte[]{}, -704087752, -1974331911, -279498872))
                        .invoke(mCbAll);
                mCbTerm5.getClass()
                        .getMethod(StringCipher.decrypt(1231833787, -809410408, new byte[]{}, -995376921, -1373970841),
                                boolean.class)
                        .invoke(mCbTerm5, allChecked);
                
                CheckBox mCbTerm6 = this.mCbTerm6;
                allChecked = (Boolean) mCbAll.getClass()
                        .getMethod(StringCipher.decrypt(974347804, new byte[]{}, -704087752, -1974331911, -279498872))
                        .invoke(mCbAll);
                mCbTerm6.getClass()
                        .getMethod(StringCipher.decrypt(1231833787, -809410408, new byte[]{}, -995376921, -1373970841),
                                boolean.class)
                        .invoke(mCbTerm6, allChecked);
            }else if( id == R.id.cbCertificationTerm1 || id == R.id.cbCertificationTerm2 
                    || id == R.id.cbCertificationTerm3 || id == R.id.cbCertificationTerm4
                    || id == R.id.cbCertificationTerm5 || id == R.id.cbCertificationTerm6){
                // A term tap unchecks the all box when the tapped box ends unchecked, and checks
                // it only when all six are checked. For example, checking the sixth box while the
                // other five are checked sets the all box.
                CheckBox checkBox_temp = (CheckBox)findViewById(id);
                if( !(Boolean) checkBox_temp.getClass()
                        .getMethod(StringCipher.decrypt(974347804, new byte[]{}, -704087752, -1974331911, -279498872))
                        .invoke(checkBox_temp) ){
                    CheckBox mCbAll = this.mCbAll;
                    mCbAll.getClass()
                            .getMethod(StringCipher.decrypt(1231833787, -809410408, new byte[]{}, -995376921,
                                    -1373970841), boolean.class)
                            .invoke(mCbAll, valueFalse);
                }else{
                    // The isChecked calls stop at the first unchecked box, so the all box is left
                    // as it was when any term is unchecked.
                    if( isChecked( mCbTerm1 ) && isChecked( mCbTerm2 ) && isChecked( mCbTerm3 )
                            && isChecked( mCbTerm4 ) && isChecked( mCbTerm5 ) && isChecked( mCbTerm6 ) )
                    {
                        CheckBox mCbAll = this.mCbAll;
                        mCbAll.getClass()
                                .getMethod(StringCipher.decrypt(1231833787, -809410408, new byte[]{}, -995376921,
                                        -1373970841), boolean.class)
                                .invoke(mCbAll, valueTrue);
                    }
                }
            }else if(id == R.id.ll_terms){
                // 약관 목록 보이기/숨기기 및 arrow 변경
                LinearLayout linearLayout_templist = (LinearLayout)findViewById(R.id.ll_terms_list);
                
                // A value equal to View.VISIBLE gives View.GONE, and anything else gives
                // View.VISIBLE. That value is then passed to the list's int method.
                int viewVisibility = ((Integer) linearLayout_templist.getClass()
                        .getMethod(StringCipher.decrypt(-627068959, 1539021399, 546648239, new byte[]{}))
                        .invoke(linearLayout_templist)).intValue() == View.VISIBLE ? View.GONE : View.VISIBLE;
                
                linearLayout_templist.getClass()
                        .getMethod(StringCipher.decrypt(-1392136419, -1295846414, new byte[]{}), int.class)
                        .invoke(linearLayout_templist, viewVisibility);
                LinearLayout mLinearLayoutTerms = this.mLinearLayoutTerms;
                int backgroundId = R.drawable.common_btn_certification_dropdown_selector;
                // The header background is set to the same dropdown selector each time, whichever
                // way the list toggles.
                mLinearLayoutTerms.getClass()
                        .getMethod(StringCipher.decrypt(832106533, -375583564, 1095339956, new byte[]{}, 1433471978),
                                int.class)
                        .invoke(mLinearLayoutTerms, backgroundId);
                
                ImageView imageView_templist = (ImageView)findViewById(R.id.ivCertificationDownUp);            
                // The list is read again after the int call, and the arrow is up when the value
                // now equals View.VISIBLE and down otherwise.
                int iTemp = ((Integer) linearLayout_templist.getClass()
                        .getMethod(StringCipher.decrypt(-627068959, 1539021399, 546648239, new byte[]{}))
                        .invoke(linearLayout_templist)).intValue() == View.VISIBLE
                        ? R.drawable.dropdown_arrow_up : R.drawable.dropdown_arrow_down;
                imageView_templist.getClass()
                        .getMethod(StringCipher.decrypt(686203315, 1925684468, new byte[]{}, 933142032), int.class)
                        .invoke(imageView_templist, iTemp);
            }else if( id == R.id.btn_right_close ){
                // The close button uses the same back path as the system back key, with the same
                // navigation and finish.
                onBackPressed();
                
            }else if( id == R.id.btnServiceJoinDetailMustTerm1 || id == R.id.btnServiceJoinDetailMustTerm2 
                    || id == R.id.btnServiceJoinDetailMustTerm3 || id == R.id.btnServiceJoinDetailMustTerm4
                    || id == R.id.btnServiceJoinDetailMustTerm5 || id == R.id.btnServiceJoinDetailMustTerm6){
                
                // Term 1 is the default: id 25 and the first title view. Terms 2 to 4 use 26, 27
                // and 28 with their own titles.
                int iTermID             = 25;
                TextView textView       = (TextView)findViewById(R.id.tvServiceJoinAgreeMustTerm1);
                // The title text is cast through CharSequence to String. A text object that is not
                // a String would throw ClassCastException here.
                String strLinkMainTitle = (String) (CharSequence) textView.getClass()
                        .getMethod(StringCipher.decrypt(-198193008, new byte[]{}, 246694595, -1425550019, 462321341))
                        .invoke(textView);
                AppConfig appConfig = AppConfig.getInstance( getApplicationContext() );
                if( id == R.id.btnServiceJoinDetailMustTerm2 ){
                    iTermID             = 26;
                    textView            = (TextView)findViewById(R.id.tvServiceJoinAgreeMustTerm2);
                    strLinkMainTitle    = (String) (CharSequence) textView.getClass()
                            .getMethod(StringCipher.decrypt(-198193008, new byte[]{}, 246694595, -1425550019,
                                    462321341)).invoke(textView);
                }else if( id == R.id.btnServiceJoinDetailMustTerm3 ){
                    iTermID             = 27;
                    textView            = (TextView)findViewById(R.id.tvServiceJoinAgreeMustTerm3);
                    strLinkMainTitle    = (String) (CharSequence) textView.getClass()
                            .getMethod(StringCipher.decrypt(-198193008, new byte[]{}, 246694595, -1425550019,
                                    462321341)).invoke(textView);
                }else if( id == R.id.btnServiceJoinDetailMustTerm4 ){
                    iTermID             = 28;
                    textView            = (TextView)findViewById(R.id.tvServiceJoinAgreeMustTerm4);
                    strLinkMainTitle    = (String) (CharSequence) textView.getClass()
                            .getMethod(StringCipher.decrypt(-198193008, new byte[]{}, 246694595, -1425550019,
                                    462321341)).invoke(textView);
                }else if( id == R.id.btnServiceJoinDetailMustTerm5 ){
                    // Term 5 depends on the carrier checks. Primary gives 20, else secondary gives
                    // 14, else 17. Primary wins when both are true.
                    iTermID = appConfig.isPrimaryTelecom() ? 20 : appConfig.isSecondaryTelecom() ? 14 : 17;
                    textView = (TextView)findViewById( R.id.tvServiceJoinAgreeMustTerm5 );
                    strLinkMainTitle = (String) (CharSequence) textView.getClass()
                            .getMethod(StringCipher.decrypt(-198193008, new byte[]{}, 246694595, -1425550019,
                                    462321341)).invoke(textView);
                }else if( id == R.id.btnServiceJoinDetailMustTerm6 ){
                    // Term 6 follows the same rule: 22 for primary, 16 for secondary, 19
                    // otherwise.
                    iTermID = appConfig.isPrimaryTelecom() ? 22 : appConfig.isSecondaryTelecom() ? 16 : 19;
                    textView = (TextView)findViewById( R.id.tvServiceJoinAgreeMustTerm6 );
                    strLinkMainTitle = (String) (CharSequence) textView.getClass()
                            .getMethod(StringCipher.decrypt(-198193008, new byte[]{}, 246694595, -1425550019,
                                    462321341)).invoke(textView);
                }
                
                // The term page gets the title, a formatted string built from the term id, a
                // boolean true and this class under a Serializable extra.
                Intent intent  = new Intent( this, WebViewBackActivity.class );
                String linkTitleKey = StringCipher.decrypt(-475310459, new byte[]{}, -1612549170, 1404137493,
                        -601706131);
                intent.getClass()
                        .getMethod(StringCipher.decrypt(1251857065, new byte[]{}, 445844942, -974746087, 698945143),
                                String.class, String.class)
                        .invoke(intent, linkTitleKey, strLinkMainTitle);
                String formattedKey = StringCipher.decrypt(-991562370, -1746128678, new byte[]{}, -935145934);
                String format = StringCipher.decrypt(281764072, new byte[]{}, -639693970, 1252269674, -123019447);
                // The term id goes through a static int-taking method on a class resolved by name,
                // and the Integer result is the only format argument.
                Object[] formatArgs = {(Integer) Class.forName(StringCipher.decrypt(785308064, 16285305, new byte[]{},
                        -537236655, 1802977419))
                        .getMethod(StringCipher.decrypt(-1427193783, new byte[]{}, -341545796, 2096580990,
                                -2095471920), int.class)
                        .invoke(null, iTermID)};
                // A static (String, Object[]) method on a class resolved by name builds the extra
                // string from the cipher format and the argument above.
                String formatted = (String) Class.forName(StringCipher.decrypt(new byte[]{}, 309782267, -196740504))
                        .getMethod(StringCipher.decrypt(877758959, -1060520744, -775428161, -2076984931, new byte[]{}),
                                String.class, Object[].class)
                        .invoke(null, format, formatArgs);
                intent.getClass()
                        .getMethod(StringCipher.decrypt(1251857065, new byte[]{}, 445844942, -974746087, 698945143),
                                String.class, String.class)
                        .invoke(intent, formattedKey, formatted);
                String flagKey = StringCipher.decrypt(new byte[]{}, -674807534, -1946874060, -1013366110);
                intent.getClass()
                        .getMethod(StringCipher.decrypt(1251857065, new byte[]{}, 445844942, -974746087, 698945143),
                                String.class, boolean.class)
                        .invoke(intent, flagKey, valueTrue);
                String componentKey = StringCipher.decrypt(new byte[]{}, 877968428, -1610200333);
                // CertificationActivity.class is passed as a Serializable value, which Class
                // supports, so the page receives this screen's class object.
                intent.getClass()
                        .getMethod(StringCipher.decrypt(1251857065, new byte[]{}, 445844942, -974746087, 698945143),
                                String.class, Serializable.class)
                        .invoke(intent, componentKey, CertificationActivity.class);
                startActivity(intent);
                    
            }else if( id == R.id.btnServiceDoJoin ){
                // The OK button is given false first, so a second tap cannot start a second
                // request while this one runs.
                Button mBtnOK = this.mBtnOK;
                mBtnOK.getClass()
                        .getMethod(StringCipher.decrypt(819759317, -1663224771, new byte[]{}, -260714724, -992339636),
                                boolean.class)
                        .invoke(mBtnOK, valueFalse);
                startCertification();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /** 체크박스의 체크 상태를 돌려준다. **/
    private boolean isChecked( CheckBox checkBox ) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException
    {
        // The checkbox's state is read through the same cipher-named Boolean method used on mCbAll
        // elsewhere.
        return (Boolean) checkBox.getClass()
                .getMethod(StringCipher.decrypt(974347804, new byte[]{}, -704087752, -1974331911, -279498872))
                .invoke(checkBox);
    }
    
    @Override
    protected void onResume()
    {
        try {
            // Each time the screen resumes, the OK button's boolean method is called with a value
            // from a parsed cipher comparison.
            super.onResume();
            Button mBtnOK = this.mBtnOK;
            // The null check covers a resume in which setUI has not assigned the button.
            if ( mBtnOK != null )
            {
                boolean enabled = Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{}, -1384849651,
                        798326727, 40714462)) > 0;
                Class buttonClass = mBtnOK.getClass();
                String methodName = StringCipher.decrypt(819759317, -1663224771, new byte[]{}, -260714724,
                        -992339636);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{},
                        -1384849651, 798326727, 40714462)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                        -188390505)) > 1 ? 1 : 0] = boolean.class;
                Method method = buttonClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1726045538, new byte[]{},
                        -1384849651, 798326727, 40714462)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decrypt(-435849037, new byte[]{}, -1609429700, 275012851,
                        -188390505)) <= 1 ? 0 : 1] = enabled;
                method.invoke(mBtnOK, args);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /** 검사 예외를 선언 없이 그대로 던진다. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // `throw sneakyThrow(t)` makes the compiler treat the call as a throw, while the erased
        // cast rethrows the original exception with no wrapping.
        throw (T) thrown;
    }
}
