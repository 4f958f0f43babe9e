/*
 * Holds the values entered for the card fields (card number, valid, cvc, password, birthday, bank
 * account) and checks them through a CardInputPresenter host, showing a toast for the first field
 * that fails. Callers bind a host with init, fill each field's array with its load method, then
 * call validate. clearValues empties the arrays. Every caller shares one instance from
 * getInstance, so loaded values stay visible to later callers until they are cleared.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CreditCardValidator {

	/**
	 * Created lazily by getInstance and shared by all callers.
	 */
	private static CreditCardValidator instance;
	
	private CardInputPresenter host = null;
	
	/**
	 * Each array stays null until its load method runs. validate treats a null array as a failed
	 * field.
	 */
	private String[] cardNoValues = null;
	private String[] validValues = null;
	private String[] cvcValues = null;
	private String[] passwordValues = null;
	private String[] birthdayValues = null;
	/**
	 * When true, validate also requires a cvc value that the host accepts.
	 */
	private boolean cvcRequired = false;
	private String[] bankAccountValues = null;
	
    /**
     * These stay -1 until setViewIds runs. Each is passed to host.validateInput together with its
     * field's value.
     */
    private int cardNoId = -1;
    private int validId = -1;
    private int cvcId = -1;
    private int passwordId = -1;
    private int birthdayId = -1;
    private int bankAccountId = -1;

	public static synchronized CreditCardValidator getInstance() {
		if ( instance == null ) {
			synchronized ( CreditCardValidator.class ) {
				instance = new CreditCardValidator();
			}
		}
		return instance;
	}
	
	/**
	 * Must run before validate, because validate dereferences host. It also resets the view ids to
	 * the layout ids from R.
	 */
	public void init( CardInputPresenter host, boolean cvcRequired ) {
		this.host = host;
		this.cvcRequired = cvcRequired;
		setViewIds( R.id.et_card_no, R.id.et_valid, R.id.et_cvc, R.id.et_password, R.id.et_birthday, R.id.etBankAccount );
	}
	
	/**
	 * Lets a caller replace the ids after init, but a later init overwrites them again.
	 */
	public void setViewIds(int cardNo, int valid, int cvc, int password, int birthday, int bankAccount) {
		this.cardNoId = cardNo;
		this.validId = valid;
		this.cvcId = cvc;
		this.passwordId = password;
		this.birthdayId = birthday;
		this.bankAccountId = bankAccount;
	}
	
	/**
	 * Leaves host, cvcRequired and the view ids unchanged.
	 */
	public void clearValues() {
		cardNoValues = null;
		validValues = null;
		cvcValues = null;
		passwordValues = null;
		birthdayValues = null;
		bankAccountValues = null;
	}
	
	/**
	 * Checks the fields in a fixed order: card number, valid, cvc (only when cvcRequired),
	 * password, then birthday. A field passes when host.validateInput returns non-null for its
	 * value at an index computed from a decoded number. Failures on card number, valid or cvc
	 * return the result of comparing that decoded number with 1, while failures on password or
	 * birthday return false.
	 */
	public boolean validate(boolean pass, boolean ban) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Context context = host.getContext();
		// Invokes a decoded method name on the context by reflection
		Resources res = (Resources)context.getClass().getMethod(StringDecoder.decodeKeysThenBytes(-1153352402, -20588376, 1710249729, 317468776, new byte[]{}),
				new Class<?>[Integer.parseInt(StringDecoder.decodeBytesThird(-1805694321, 1378732717, new byte[]{91}, 888918004, -1666536288)) > 1 ? 1 : 0])
				.invoke(context, new Object[Integer.parseInt(StringDecoder.decodeBytesThird(-1805694321, 1378732717, new byte[]{91}, 888918004, -1666536288)) > 1 ? 1 : 0]);
		// The toast duration flag is 1 or 0, depending on a decoded number.
		int duration = Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{36}, 1770821609, -854757366)) > 0 ? 1 : 0;
		if (cardNoValues != null && host.validateInput(cardNoValues[Integer.parseInt(StringDecoder.decodeBytesThird(-1805694321, 1378732717, new byte[]{91}, 888918004, -1666536288)) > 1 ? 1 : 0], cardNoId) != null) 
		{
			if ( validValues != null && host.validateInput(validValues[Integer.parseInt(StringDecoder.decodeBytesThird(-1805694321, 1378732717, new byte[]{91}, 888918004, -1666536288)) > 1 ? 1 : 0], validId) != null) 
			{
				if (cvcRequired) {
					if (cvcValues == null || host.validateInput(cvcValues[Integer.parseInt(StringDecoder.decodeBytesThird(-1805694321, 1378732717, new byte[]{91}, 888918004, -1666536288)) > 1 ? 1 : 0], cvcId) == null) 
					{
						AppUiHelper.getInstance().showToastByResId(context, R.string.msg_error_credit_cvc, duration);
						return Integer.parseInt(StringDecoder.decodeBytesThird(-1805694321, 1378732717, new byte[]{91}, 888918004, -1666536288)) > 1;
					}
				}
				if ( passwordValues != null && host.validateInput(passwordValues[Integer.parseInt(StringDecoder.decodeBytesThird(-1805694321, 1378732717, new byte[]{91}, 888918004, -1666536288)) > 1 ? 1 : 0], passwordId) != null ) 
				{
					// When pass or ban is true, the birthday check is skipped and validation
					// succeeds.
					if ( pass || ban ) {
						return true;
					} else {
						// Unlike the other fields, the birthday value is always read at index 0.
						if ( birthdayValues != null && host.validateInput(birthdayValues[0], birthdayId) != null ) {
							return true;
						} else {
							AppUiHelper.getInstance().showToastByResId(context, R.string.msg_error_credit_ssn_yymmdd, duration);
							return false;
						}
					}
				} else {
					AppUiHelper.getInstance().showToastByResId(context, R.string.msg_error_credit_passworkd, duration);
					return false;
				}
			} 
			else 
			{
				AppUiHelper.getInstance().showToastByResId(context, R.string.msg_error_credit_valid, duration);
				return Integer.parseInt(StringDecoder.decodeBytesThird(-1805694321, 1378732717, new byte[]{91}, 888918004, -1666536288)) > 1;
			}
		} 
		else 
		{
			AppUiHelper.getInstance().showToastByResId(context, R.string.msg_error_credit_cardno, duration);
			return Integer.parseInt(StringDecoder.decodeBytesThird(-1805694321, 1378732717, new byte[]{91}, 888918004, -1666536288)) > 1;
		}
	}
	
	/**
	 * Any Throwable from splitSource, including its checked reflection exceptions, is rethrown
	 * unchecked through sneakyThrow. A null source fails at source.getClass().
	 */
	public void loadCardNoValues(String source) {
		try {
			cardNoValues = splitSource(source);
		} 
		catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	public void loadValidValues(String source) {
		try {
			validValues = splitSource(source);
		} 
		catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	public void loadCvcValues(String source) {
		try {
			cvcValues = splitSource(source);
		} 
		catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	public void loadPasswordValues(String source) {
		try {
			passwordValues = splitSource(source);
		} 
		catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	public void loadBirthdayValues(String source) {
		try {
			birthdayValues = splitSource(source);
		} 
		catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Unlike the other loaders, this one lets the checked reflection exceptions propagate to the
	 * caller.
	 */
	public void loadBankAccountValues(String source) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		bankAccountValues = splitSource(source);
	}

	// Invokes a decoded one-argument String method on the source by reflection
	private static String[] splitSource(String source) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The argument and the method name both come from decoded strings. The parameter and
		// argument arrays are sized, and their slot chosen, from decoded numbers.
		String argument = StringDecoder.decodeBytesSecond(-1906519903, new byte[]{99}, 1710474737, 707914344);
		Class<?> type = source.getClass();
		String methodName = StringDecoder.decodeBytesSecondOfFive(-497981638, new byte[]{}, -555343465, -1672136894, -928966734);
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{36}, 1770821609, -854757366)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decodeBytesThird(-1805694321, 1378732717, new byte[]{91}, 888918004, -1666536288)) > 1 ? 1 : 0] = String.class;
		// getMethod finds only public methods, matched to the String parameter type set just
		// above. The invoke result is cast to String[], so a different return type throws
		// ClassCastException.
		Method method = type.getMethod(methodName, paramTypes);
		Object[] param = new Object[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{36}, 1770821609, -854757366)) > 0 ? 1 : 0];
		param[Integer.parseInt(StringDecoder.decodeBytesThird(-1805694321, 1378732717, new byte[]{91}, 888918004, -1666536288)) <= 1 ? 0 : 1] = argument;
		return (String[])method.invoke(source, param);
	}
	
	/**
	 * These getters throw NullPointerException when the field has not been loaded, and
	 * ArrayIndexOutOfBoundsException when position is out of range.
	 */
	public String getCardNo(int position) {
		return cardNoValues[position];
	}
	public String getValid(int position) {
		return validValues[position];
	}
	public String getCvc(int position) {
		return cvcValues[position];
	}
	public String getPassword(int position) {
		return passwordValues[position];
	}
	public String getBirthday(int position) {
		return birthdayValues[position];
	}
	/**
	 * Returns null when the array is unloaded or position is past its end. A negative position
	 * still throws.
	 */
	public String getBankAccount(int position) {
		if (bankAccountValues != null && bankAccountValues.length > position) {
			return bankAccountValues[position];
		} else {
			return null;
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so the original throwable propagates unchanged. The
		// RuntimeException return type only lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
