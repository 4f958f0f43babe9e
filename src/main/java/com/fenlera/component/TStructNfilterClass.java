/*
 * Stores the secure-keypad input of a card form: each field's text is split into parts and kept
 * with the keypad helper and the view id it is checked against. Callers call Init, which binds
 * fixed layout ids, or call InitId for their own ids. They then store each field through its
 * setter and call GetIsCheckValid, which gives each field's first part to the helper and toasts
 * the first field that fails. A shared instance comes from getInstance, and Clear drops stored
 * input between uses.
 */
package com.fenlera.component;

import unnamed.AppUiHelper;
import android.content.Context;

import com.fenlera.R;
import com.fenlera.dto.UserCheckItem;
import com.fenlera.svc.history.dto.PostpaidReceiptCardDTO;
import com.fenlera.utils.NFilterHelper;

/**
 * 보안키패드 데이터를 저장 하는 클래스
 **/
public class TStructNfilterClass 
{
	/**
	 * 보안키패드 모듈 인스턴스화 클래스
	 */
	private NFilterHelper filterHelper;
	
	/**
	 * Each array holds the parts of one field's text, split by its setter. Only index 0 is passed
	 * to the helper for validation, and each stays null until its setter runs.
	 */
	private String[]	cardNoParts;
	private String[]	validParts;
	private String[]	cvcParts;
	private String[]	pwdParts;
	private String[]	birthParts;
	/**
	 * When false, GetIsCheckValid skips the CVC field entirely, so a missing CVC is not an error.
	 */
	private boolean		cvcRequired;
	private String[]	bankAccountParts;
	
	/**
	 *  보안키패드 입력 view id
	 */
	private int cardNoViewId;
	/**
	 * Each id stays -1 until Init or InitId sets it, and it is given to the helper together with
	 * the matching field's first part.
	 */
	private int validViewId;
	private int cvcViewId;
	private int pwdViewId;
	private int birthViewId;
	private int bankAccountViewId;
	
	/**
	 * 보안 키패드 모듈 사용 클래스 인스턴스
	 */
	private static TStructNfilterClass instance = null;
	
	/**
	 * Lazily creates one shared instance. The method itself is synchronized, so two callers cannot
	 * both see null and build separate instances.
	 */
	public static synchronized TStructNfilterClass getInstance()
	{
		if (instance == null) 
		{
			synchronized (TStructNfilterClass.class)
			{
				instance = new TStructNfilterClass();
			}
		}
		return instance;
	}
	
	/**
	 * Being public, it also allows separate instances, each starting with no helper, no input and
	 * ids of -1.
	 */
	public TStructNfilterClass()
	{
		filterHelper	= null;
		cardNoParts		= null;
		validParts		= null;
		cvcParts		= null;
		pwdParts		= null;
		birthParts		= null;
		cvcRequired		= false;
		bankAccountParts = null;
		
		cardNoViewId	= -1;
		validViewId		= -1;
		cvcViewId		= -1;
		pwdViewId		= -1;
		birthViewId		= -1;
		bankAccountViewId = -1;
	}
	
	/**
	 * 보안키패드 모듈 사용
	 * @param f 보안키패드 모듈
	 * @param c cvc 입력 검사 여부
	 */
	public void Init(NFilterHelper f, boolean c)
	{
		filterHelper = f;
		cvcRequired = c;
		
		// Binds the fixed layout ids of the card form, so a screen with other views must call
		// InitId afterwards.
		InitId(R.id.et_card_no, R.id.et_valid, R.id.et_cvc, R.id.et_password, R.id.et_birthday, R.id.etBankAccount);
	}
	
	/**
	 * 보안키패드 viewid 저장
	 * @param _cardNoViewId
	 * @param _validViewId
	 * @param _cvcViewId
	 * @param _pwdViewId
	 * @param _birthViewId
	 * @param _bankAccountViewId
	 */
	public void InitId(int _cardNoViewId, int _validViewId, int _cvcViewId, int _pwdViewId, int _birthViewId, int _bankAccountViewId)
	{
		cardNoViewId = _cardNoViewId;
		validViewId = _validViewId;
		cvcViewId = _cvcViewId;
		pwdViewId = _pwdViewId;
		birthViewId = _birthViewId;
		bankAccountViewId = _bankAccountViewId;
	}
	
	/**
	 * 저장된 입력값 초기화
	 */
	public void Clear()
	{
		// Only the input is dropped; the helper, view ids and CVC flag stay, so the instance can
		// be reused without calling Init again.
		cardNoParts		= null;
		validParts		= null;
		cvcParts		= null;
		pwdParts		= null;
		birthParts		= null;
		bankAccountParts= null;
	}
	
	/**
	 * 보안키패드 모듈 입력값 check
	 * @return
	 */
	public boolean GetIsCheckValid()
	{
		// Requires Init first, since filterHelper is read without a null check. Fields are checked
		// in the order card number, expiry, CVC, password, birth date, and only the first failure
		// shows a toast.
		boolean rtnValue = false;
		Context context = filterHelper.GetContext();
		int toastLength = context.getResources().getInteger(R.integer.toastLength);
		
		// 카드번호 최초 1 결과값이 0 일경우 오류
		if(cardNoParts == null || filterHelper.GetIsValidation(cardNoParts[0], cardNoViewId) == null)
		{
			AppUiHelper.getInstance().showToastByResId(context, R.string.msg_error_credit_cardno, toastLength);
		}
		else
		{
			// 카드 유효기간 최초 1 결과값이 0 일경우 오류
			if(validParts == null || filterHelper.GetIsValidation(validParts[0], validViewId) == null)
			{
				AppUiHelper.getInstance().showToastByResId(context, R.string.msg_error_credit_valid, toastLength);
			}
			else
			{
				// 카드 cvc 최초 1 결과값이 0 일경우 오류
				if(cvcRequired == true && (cvcParts == null || filterHelper.GetIsValidation(cvcParts[0], cvcViewId) == null))
				{
					AppUiHelper.getInstance().showToastByResId(context, R.string.msg_error_credit_cvc, toastLength);
				}
				else
				{
					// 카드 비밀번호 최초 1 결과값이 0 일경우 오류
					if(pwdParts == null || filterHelper.GetIsValidation(pwdParts[0], pwdViewId) == null)
					{
						AppUiHelper.getInstance().showToastByResId(context, R.string.msg_error_credit_passworkd, toastLength);
					}
					else
					{
						// 카드 생년월일 최초 1 결과값이 0 일경우 오류
						if(birthParts == null || filterHelper.GetIsValidation(birthParts[0], birthViewId) == null)
						{
							AppUiHelper.getInstance().showToastByResId(context, R.string.msg_error_credit_ssn_yymmdd, toastLength);
						}
						else
						{
							// Reached only when every checked field has stored parts and the
							// helper returned non-null for each one.
							rtnValue = true;
						}
					}
				}
			}
		}
		return rtnValue;
	}
	
	public void SetStrCardNo(String rgTemp)
	{
		// A null argument throws NullPointerException here, and the previously stored parts are
		// then kept.
		cardNoParts = rgTemp.split(PostpaidReceiptCardDTO.decodeString(""));
	}
	
	public void SetStrValid(String rgTemp)
	{
		validParts = rgTemp.split(PostpaidReceiptCardDTO.decodeString(""));
	}
	
	public void SetStrCvc(String rgTemp)
	{
		cvcParts = rgTemp.split(PostpaidReceiptCardDTO.decodeString(""));
	}
	
	public void SetStrPwd(String rgTemp)
	{
		pwdParts = rgTemp.split(UserCheckItem.xorDecode(""));
	}
	
	public void StrStrBirth(String rgTemp)
	{
		birthParts = rgTemp.split(UserCheckItem.xorDecode(""));
	}
	
	public void SetStrBankAccount(String rgTemp)
	{
		bankAccountParts = rgTemp.split(UserCheckItem.xorDecode(""));
	}
	
	public String GetStrCardNo(int numIdx)
	{
		// Throws NullPointerException before the matching setter runs or after Clear, and
		// ArrayIndexOutOfBoundsException when numIdx is past the parts. The same holds for every
		// getter below.
		String rgTemp = cardNoParts[numIdx];
		return rgTemp;
	}
	
	public String GetStrValid(int numIdx)
	{
		String rgTemp = validParts[numIdx];
		return rgTemp;
	}
	
	public String GetStrCvc(int numIdx)
	{
		String rgTemp = cvcParts[numIdx];
		return rgTemp;
	}
	
	public String GetStrPwd(int numIdx)
	{
		String rgTemp = pwdParts[numIdx];
		return rgTemp;
	}
	
	public String GetStrBirth(int numIdx)
	{
		String rgTemp = birthParts[numIdx];
		return rgTemp;
	}
	
	public String GetStrBankAccount(int numIdx)
	{
		String rgTemp = bankAccountParts[numIdx];
		return rgTemp;
	}
}
