/*
 * Decides whether the user of one of three prepaid-card input screens must authenticate, then
 * either shows a one-button dialog that opens CertificationActivity or switches the screen's
 * authentication area. It also builds the authentication number from typed-in birth data and check
 * boxes, or from fixed values when the user is already verified. Most view, text and string work
 * is done through methods looked up at runtime by name, and checked failures are rethrown
 * unchanged by sneakyThrow. authVerified decides which layout applyCertificationLayout draws and
 * which branch buildCertificationNumber takes. pendingAction is static, so every instance shares
 * it.
 */
package unnamed;

import com.fenlera.preferences.TmoneyData;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.dto.CardGroup;
import com.fenlera.svc.certification.activity.CertificationActivity;
import com.fenlera.svc.load.prepaid.activity.AutoLoadCardRegiInputActivity;
import com.fenlera.svc.load.prepaid.activity.LoadCardChangeInputActivity;
import com.fenlera.svc.load.prepaid.activity.LoadCardInputActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;

/**
 * One instance belongs to one host activity, and its behaviour depends on which of the three input
 * activity types that host is.
 */
public class CardCertificationController {

	/**
	 * Host screen. Every view lookup, text lookup and launch of CertificationActivity goes through
	 * it.
	 */
	Activity	activity			= null;
	/**
	 * True when the user counts as already authenticated. It is set by checkCertificationNeeded
	 * and setAuthVerified, and read by the layout and number builders.
	 */
	private boolean	authVerified= false;
	/**
	 * Last group passed to prepareCertification. Nothing else in the class reads it afterwards.
	 */
	private CardGroup	cardGroup	= null;
	
	/**
	 * Per-application store that supplies the card number, birth date, gender and nationality.
	 */
	private TmoneyData	userInfoStore = null;
	
	/**
	 * The four values sit far apart from ordinary small ints, so a pending action is easy to tell
	 * apart from other integers. handlePendingAction acts only on VERIFIED and CLEAR.
	 */
	public static final int	STATE_NONE		= 1000000;
	public static final int	STATE_VERIFIED	= 1000001;
	public static final int	STATE_CLEAR		= 1000002;
	public static final int	STATE_EXTRA		= 1000003;
	
	/**
	 * Static, so it outlives any single controller. Other code can set it before
	 * handlePendingAction runs, and the constructor resets it to STATE_NONE.
	 */
	public static int	pendingAction	= STATE_NONE;
	/**
	 * Static key under which the re-register listener stores a boolean extra on the
	 * CertificationActivity intent.
	 */
	public static String	extraKey	= StringCipher.decryptBytes5(-263300567,
			new byte[]{}, 1326711795,
2051733646);
		
	/**
	 * Dialog shown by prepareCertification. Its click listener reads this field at click time, so
	 * it sees the dialog assigned after the listener was built.
	 */
	ConfirmDialog dialog = null;
	
	/**
	 * The host must contain id_btn_reregist and the certification views, or the lookups below
	 * fail.
	 */
	public CardCertificationController(Activity activity) {
		
		this.activity	= activity;
		
		authVerified	= false;
		
		// Resets the shared static, so an action left over from an earlier screen is dropped when
		// a new controller starts.
		pendingAction	= STATE_NONE;
		
		// Uses the application context, so the store does not hold on to the activity.
		userInfoStore = TmoneyData.getInstance(activity.getApplicationContext());
		
		// Maps the host type to the value sent to CertificationActivity: 13 for card input, 14 for
		// card change, 15 for auto-load registration. Any other host leaves loadType at its
		// default of 0.
		if(this.activity instanceof LoadCardInputActivity) {
			loadType = 13;
			
		} else if(this.activity instanceof LoadCardChangeInputActivity) {
			loadType = 14;
			
		} else if(this.activity instanceof AutoLoadCardRegiInputActivity) {
			loadType = 15;
		}
		
		// reregistClickListener is a field initializer, so it is already set when the constructor
		// body runs here.
		activity.findViewById(R.id.id_btn_reregist).setOnClickListener(reregistClickListener);
		// Draws the starting layout. authVerified is false at this point, but the true argument
		// takes the branch that does not read it.
		applyCertificationLayout(true);
	}	

	/**
	 * 인증 대상 여부 확인 및 기해지 유무 확인
	 * @return 인증 다이얼로그를 표시해야 하면 true
	 */
	private boolean checkCertificationNeeded(CardGroup group, TmoneyData tData) 
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// The group must not be null, because its flag is read in the log line below.
		String cardNo	= tData.getCardNumber();
		

		// Logs the card number together with the group's verification flag.
		ReflectiveLogger.logPair(StringCipher.decryptBytes6(631374195, -1294890749,
				new byte[]{}, 885263340), new StringBuilder().append(StringCipher.decryptBytes6(444681419, -847478489, new byte[]{}, 864231841)).append(cardNo).append(StringCipher.decryptBytes12(1493701887, -426961478, 161829764, -1064033456, new byte[]{})).append(group.getAuthVrfcYn()).toString());
		
		// Compares the stored card number with a fixed constant through a static two-CharSequence
		// method. If they match, the group flag only sets authVerified, and the method always
		// returns false, so no dialog is shown.
		if((Boolean)Class.forName(StringCipher.decryptBytes4(new byte[]{}, 649598959, 1279569898, 1117839473))
				.getMethod(StringCipher.decryptBytes8(new byte[]{}, 302244853, 1173388681, -2116175585, 662263115),
						new Class[]{CharSequence.class, CharSequence.class})
				.invoke(null, new Object[]{cardNo, StringCipher.decryptBytes12(1338386375, -1534509601, -482652297, 181582439, new byte[]{})})) {
			// The group flag is compared with the same constant that the card number was tested
			// against.
			if((Boolean)Class.forName(StringCipher.decryptBytes4(new byte[]{}, 649598959, 1279569898, 1117839473))
					.getMethod(StringCipher.decryptBytes8(new byte[]{}, 302244853, 1173388681, -2116175585, 662263115),
							new Class[]{CharSequence.class, CharSequence.class})
					.invoke(null, new Object[]{group.getAuthVrfcYn(), StringCipher.decryptBytes12(1338386375, -1534509601, -482652297, 181582439, new byte[]{})})) {
				authVerified	= true;
				return false;
			} else {
				authVerified	= false;
				return false;
			}
			
		} else if((Boolean)Class.forName(StringCipher.decryptBytes4(new byte[]{}, 649598959, 1279569898, 1117839473))
				.getMethod(StringCipher.decryptBytes1(new byte[]{}, 323567802, 1357931596),
						new Class[]{CharSequence.class})
				.invoke(null, new Object[]{cardNo})) {
			// Reached when a one-argument static check on the card number returns true. The user
			// is treated as unverified, and no dialog is shown.
			authVerified = false;
			return false;
		} else {
			// This is the only path that returns true: the card number failed both tests above and
			// the group flag matches the constant.
			if((Boolean)Class.forName(StringCipher.decryptBytes4(new byte[]{}, 649598959, 1279569898, 1117839473))
					.getMethod(StringCipher.decryptBytes8(new byte[]{}, 302244853, 1173388681, -2116175585, 662263115),
							new Class[]{CharSequence.class, CharSequence.class})
					.invoke(null, new Object[]{group.getAuthVrfcYn(), StringCipher.decryptBytes12(1338386375, -1534509601, -482652297, 181582439, new byte[]{})})) {
				authVerified = true;
				return true;
			} else {
				authVerified = false;
				return false;
			}
		}
	}

	/**
	 * 화면 초기화, 인증하기로 복귀하면 입력값 초기화
	 */
	private void clearActivityInput() {
		
		// A host of any other type keeps its input fields unchanged.
		if(activity instanceof LoadCardInputActivity) {
			((LoadCardInputActivity)activity).clearInput();
			
		} else if(activity instanceof LoadCardChangeInputActivity) {
			((LoadCardChangeInputActivity)activity).clearInput();
			
		} else if(activity instanceof AutoLoadCardRegiInputActivity) {
			((AutoLoadCardRegiInputActivity)activity).clearInput();
		}
	}

	/**
	 * 인증 영역 표시 상태 변경
	 */
	public void setCertificationVisible(boolean complete) {

		// The layout argument comes from parsing a fixed constant, with a different constant and
		// threshold for complete and for not complete.
		applyCertificationLayout(!complete
				? Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -98453717, 50669191, -647609187, -534069840)) > 0
				: Integer.parseInt(StringCipher.decryptBytes5(819737160, new byte[]{}, 1440559991, 1063078884)) > 1);
	}			
		
	/**
	 * 대기 중인 동작을 처리한 뒤 상태 초기화
	 */
	public void handlePendingAction() {
		
		// Logs the pending action value before acting on it.
		ReflectiveLogger.logPair(StringCipher.decryptBytes6(631374195, -1294890749,
				new byte[]{}, 885263340), new StringBuilder().append(StringCipher.decryptBytes3(-1353658092, 1876665747,
				new byte[]{})).append(pendingAction).toString());
		
		if(pendingAction == STATE_VERIFIED) {
			setAuthVerified(true);
			setCertificationVisible(true); 				
			
		} else if(pendingAction == STATE_CLEAR) {
			// Clears the host's input fields first, so the screen that reappears shows no values
			// left over from before.
			clearActivityInput();
			setCertificationVisible(false);
		}

		// Reset in every case, including STATE_NONE and STATE_EXTRA, so a pending action is
		// handled at most once.
		pendingAction = STATE_NONE;
	}		
	
	/**
	 * 기인증 여부 설정
	 * @param verified : true(기인증자), false(미인증자)
	 */
	public void setAuthVerified(boolean verified) {
		
		// Affects only later layout and number building. Nothing is redrawn here.
		authVerified = verified;
	}
	
	/**
	 * 기인증 여부 리턴
	 * @return true(기인증자)/false(미인증자)
	 */
	public boolean isAuthVerified() {
		
		return authVerified;
	}					
	
	/**
	 * 1. 인증을 해야 하는 경우 표시되는 다이얼로그를 표시
	 * 2. 아니면 인증 영역 화면 전환
	 */
	public void prepareCertification(CardGroup cardGroup) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		// Throws the reflective lookup exceptions of checkCertificationNeeded unwrapped, so
		// callers must handle them.
		this.cardGroup	= cardGroup;		
		
		// 인증을 해야 하는 경우
		if(checkCertificationNeeded(this.cardGroup, userInfoStore)) {
			// Fetches the dialog text by calling a one-int method on the activity with a string
			// resource id.
			String dialogMessage = (String)activity.getClass().getMethod(StringCipher.decryptBytes9(-1117363669, new byte[]{},
					984128839,
					1283341299,
					-1778021292), int.class).invoke(activity, new Object[]{R.string.str_prepaid_certification_msg_1});
			
			// Built before the dialog exists. On click it dismisses whatever dialog the field
			// holds by then, then opens CertificationActivity.
			View.OnClickListener clickListener		= new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						// Null check for the case where the click arrives before the dialog field
						// has been assigned.
						if(dialog != null) {
							dialog.dismiss();
						}
						
						// Sends loadType so that CertificationActivity knows which of the three
						// hosts started it.
						Intent intent	= new Intent(activity, CertificationActivity.class);
						// Adds loadType under a fixed key through a (String, int) method on the
						// intent.
						intent.getClass().getMethod(
								StringCipher.decryptBytes12(-1958870287, -1653545370, 886063612, 1054735547, new byte[]{}),
								new Class[]{String.class, int.class})
								.invoke(intent, new Object[]{StringCipher.decryptBytes8(new byte[]{},
										1808642627, -408729355, -1712104530, 1181393336), loadType});

						// Passes the intent to a one-Intent method on the activity.
						activity.getClass().getMethod(
								StringCipher.decryptBytes7(1315934140, 2109270435, -1561913692,
										new byte[]{}),
								new Class[]{Intent.class})
								.invoke(activity, new Object[]{intent});
					} catch (Throwable e) {
						// Listener code cannot declare checked exceptions, so reflective failures
						// leave here unchecked but keep their real type.
						throw sneakyThrow(e);
					}
				}
			};
		
			// Button text, fetched through the same one-int lookup as the message.
			String positiveButtonMsg = (String)activity.getClass().getMethod(StringCipher.decryptBytes9(-1117363669,
					new byte[]{},
					984128839, 1283341299, -1778021292), int.class).invoke(activity, new Object[]{R.string.btn_check});
			
			// The last argument is a flag parsed from a constant. The returned dialog is stored so
			// that the click listener can dismiss it.
			dialog = AppUiHelper.getInstance().showOneButtonDialog(activity, dialogMessage, 
					clickListener, positiveButtonMsg,
					Integer.parseInt(StringCipher.decryptBytes5(819737160, new byte[]{}, 1440559991, 1063078884)) > 1
			);
			
		} else {
			// No dialog is needed, so the layout is switched straight away, with the flag parsed
			// from the same constant used for the dialog.
			applyCertificationLayout(Integer.parseInt(StringCipher.decryptBytes5(819737160, new byte[]{}, 1440559991, 1063078884)) > 1);
		}
	}
	
	/**
	 * 인증기능화면 전환
	 */
	public void applyCertificationLayout(boolean showCertification) {
		
		// Every reflective failure below is rethrown through sneakyThrow, so this public method
		// declares no checked exceptions.
		try {
		// True only passes View.GONE to the authentication area and touches no other view.
		if(showCertification) {
			
			// View lookup through a one-int method on the activity, given a view id.
			View		certificationAreaView	= (View)this.activity.getClass().getMethod(StringCipher.decryptBytes2(-2080411767,
					new byte[]{}, -928794430),
					new Class[]{int.class})
					.invoke(activity, new Object[]{R.id.id_rl_certification_area});
			
			certificationAreaView.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
					-1061027445, -597285144),
					new Class[]{int.class})
					.invoke(certificationAreaView, new Object[]{View.GONE});
			
		} else {
			// False first passes View.VISIBLE to the area, then fills it according to
			// authVerified.
			View		certificationAreaView	= (View)this.activity.getClass().getMethod(StringCipher.decryptBytes2(-2080411767,
					new byte[]{}, -928794430),
					new Class[]{int.class})
					.invoke(activity, new Object[]{R.id.id_rl_certification_area});

			certificationAreaView.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
					-1061027445, -597285144),
					new Class[]{int.class})
					.invoke(certificationAreaView, new Object[]{View.VISIBLE});
			
			// Birthday input, gender/foreign row and password hint. All three are used in both
			// sub-branches.
			EditText	etBirthday		= (EditText)this.activity.getClass().getMethod(StringCipher.decryptBytes2(-2080411767,
					new byte[]{}, -928794430),
					new Class[]{int.class})
					.invoke(activity, new Object[]{R.id.et_birthday});
			TableRow	genderTRow		= (TableRow)this.activity.getClass().getMethod(StringCipher.decryptBytes2(-2080411767,
					new byte[]{}, -928794430),
					new Class[]{int.class})
					.invoke(activity, new Object[]{R.id.tr_gender_foreign});
			
			TextView	tvPasswordHint	= (TextView)this.activity.getClass().getMethod(StringCipher.decryptBytes2(-2080411767,
					new byte[]{}, -928794430),
					new Class[]{int.class})
					.invoke(activity, new Object[]{R.id.tv_pwd_birth});
			
			// Same id as the area fetched above, so the call made on it in each sub-branch decides
			// the area's final state.
			LinearLayout	idRlCertArea	= (LinearLayout)this.activity.getClass().getMethod(StringCipher.decryptBytes2(-2080411767,
					new byte[]{}, -928794430),
					new Class[]{int.class})
					.invoke(activity, new Object[]{R.id.id_rl_certification_area});
			
			// A verified user gets the stored details as read-only text. An unverified user gets
			// the input widgets instead.
			if(isAuthVerified()) {
				
				// Hides the birthday input and the gender row, because the stored values are shown
				// instead.
				etBirthday.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
						-1061027445, -597285144),
						new Class[]{int.class})
						.invoke(etBirthday, new Object[]{View.GONE});
				genderTRow.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
						-1061027445, -597285144),
						new Class[]{int.class})
						.invoke(genderTRow, new Object[]{View.GONE});
				
				idRlCertArea.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
						-1061027445, -597285144),
						new Class[]{int.class})
						.invoke(idRlCertArea, new Object[]{View.VISIBLE});
				
				// The hint becomes the plain password label.
				tvPasswordHint.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{},
						1571324700, -146656729,
						501382886),
						new Class[]{CharSequence.class})
						.invoke(tvPasswordHint, new Object[]{(String)activity.getClass().getMethod(StringCipher.decryptBytes9(-1117363669,
								new byte[]{}, 984128839, 1283341299, -1778021292), int.class).invoke(activity, new Object[]{R.string.password})});
				
				TextView	tvCertificationBirth	= (TextView)this.activity.getClass().getMethod(StringCipher.decryptBytes2(-2080411767,
						new byte[]{}, -928794430),
						new Class[]{int.class})
						.invoke(activity, new Object[]{R.id.tv_certification_birth});
				
				// 생년월일을 구분자로 나누어 표시
				StringBuilder	birthBuilder	= new StringBuilder();
				// Reads the stored birth date three times, once for each piece. Each piece is cut
				// out by a two-int method on the string.
				String	birthDate	= userInfoStore.getBirthDate();
				String	birthYear	= (String)birthDate.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
						-1583558325,
						-1584963585),
						new Class[]{int.class, int.class})
						.invoke(birthDate, new Object[]{Integer.valueOf(0), Integer.valueOf(4)});
				birthBuilder	= (StringBuilder)birthBuilder.getClass().getMethod(StringCipher.decryptBytes2(-72736619, new byte[]{}, -1744996877),
						new Class[]{String.class})
						.invoke(birthBuilder, new Object[]{birthYear});
				birthBuilder	= (StringBuilder)birthBuilder.getClass().getMethod(StringCipher.decryptBytes2(-72736619, new byte[]{}, -1744996877),
						new Class[]{String.class})
						.invoke(birthBuilder, new Object[]{StringCipher.decryptBytes6(979208808, -1193366054, new byte[]{}, -777849256)});
				// The second piece uses the range 4 to 6.
				birthDate	= userInfoStore.getBirthDate();
				String	birthMonth	= (String)birthDate.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
						-1583558325,
						-1584963585),
						new Class[]{int.class, int.class})
						.invoke(birthDate, new Object[]{Integer.valueOf(4), Integer.valueOf(6)});
				birthBuilder	= (StringBuilder)birthBuilder.getClass().getMethod(StringCipher.decryptBytes2(-72736619, new byte[]{}, -1744996877),
						new Class[]{String.class})
						.invoke(birthBuilder, new Object[]{birthMonth});
				birthBuilder	= (StringBuilder)birthBuilder.getClass().getMethod(StringCipher.decryptBytes2(-72736619, new byte[]{}, -1744996877),
						new Class[]{String.class})
						.invoke(birthBuilder, new Object[]{StringCipher.decryptBytes6(979208808, -1193366054, new byte[]{}, -777849256)});
				birthDate	= userInfoStore.getBirthDate();
				// The end index here is View.GONE, which is 8, so the third piece uses the range 6
				// to 8.
				String	birthDay	= (String)birthDate.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
						-1583558325,
						-1584963585),
						new Class[]{int.class, int.class})
						.invoke(birthDate, new Object[]{Integer.valueOf(6), Integer.valueOf(View.GONE)});
				birthBuilder	= (StringBuilder)birthBuilder.getClass().getMethod(StringCipher.decryptBytes2(-72736619, new byte[]{}, -1744996877),
						new Class[]{String.class})
						.invoke(birthBuilder, new Object[]{birthDay});
				// The three pieces, with the same separator constant appended after the first and
				// the second, become the displayed birth text.
				String	birthText	= (String)birthBuilder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},
						2100375230, -604562739,
						-32244575, -1714782591), new Class[]{})
						.invoke(birthBuilder, new Object[]{});
				
				// The joined text is set on the birth TextView through a one-CharSequence method.
				tvCertificationBirth.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{},
						1571324700, -146656729,
						501382886),
						new Class[]{CharSequence.class})
						.invoke(tvCertificationBirth, new Object[]{birthText});
				
				TextView	tvCertificationGender	= (TextView)this.activity.getClass().getMethod(StringCipher.decryptBytes2(-2080411767,
						new byte[]{}, -928794430),
						new Class[]{int.class})
						.invoke(activity, new Object[]{R.id.tv_certification_gender});
				
				// The stored gender is compared with one constant, and one of two fixed texts is
				// chosen from the result.
				tvCertificationGender.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{},
						1571324700, -146656729,
						501382886),
						new Class[]{CharSequence.class})
						.invoke(tvCertificationGender, new Object[]{((Boolean)Class.forName(StringCipher.decryptBytes4(new byte[]{},
								649598959, 1279569898, 1117839473)).
								getMethod(StringCipher.decryptBytes8(new byte[]{},
										302244853,
										1173388681,
										-2116175585,
										662263115),
										new Class[]{CharSequence.class, CharSequence.class})
								.invoke(null, new Object[]{userInfoStore.getGender(), StringCipher.decryptBytes5(-654332357, new byte[]{},
										720187346,
										292574212)}))
								.booleanValue() ? StringCipher.decryptBytes1(new byte[]{}, 969052717, 358797188) 
										: StringCipher.decryptBytes7(-22830508, 1914271381, -990885170, new byte[]{})});
				
				TextView	tvCertificationForeign	= (TextView)this.activity.getClass().getMethod(StringCipher.decryptBytes2(-2080411767,
						new byte[]{}, -928794430),
						new Class[]{int.class})
						.invoke(activity, new Object[]{R.id.tv_certification_foreign});
				
				// If the stored nationality equals the shared constant, the national_no text is
				// shown. Otherwise national_yes is shown.
				tvCertificationForeign.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{},
						1571324700, -146656729,
						501382886),
						new Class[]{CharSequence.class})
						.invoke(tvCertificationForeign, new Object[]{(((Boolean)Class.forName(StringCipher.decryptBytes4(new byte[]{},
								649598959, 1279569898, 1117839473)).
								getMethod(StringCipher.decryptBytes8(new byte[]{},
										302244853,
										1173388681,
										-2116175585,
										662263115),
										new Class[]{CharSequence.class, CharSequence.class})
								.invoke(null, new Object[]{userInfoStore.getNationality(), StringCipher.decryptBytes12(1338386375, -1534509601, -482652297, 181582439, new byte[]{})}))
								.booleanValue() ? (String)activity.getClass().getMethod(StringCipher.decryptBytes9(-1117363669,
										new byte[]{},
										984128839, 1283341299,
										-1778021292), int.class)
										.invoke(activity, new Object[]{R.string.national_no})
								: (String)activity.getClass().getMethod(StringCipher.decryptBytes9(-1117363669,
										new byte[]{},
										984128839, 1283341299,
										-1778021292), int.class)
										.invoke(activity, new Object[]{R.string.national_yes}))});
				
			} else {
				// Shows the birthday input and the gender row so the user can type the details.
				etBirthday.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
						-1061027445, -597285144),
						new Class[]{int.class})
						.invoke(etBirthday, new Object[]{View.VISIBLE});
				genderTRow.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
						-1061027445, -597285144),
						new Class[]{int.class})
						.invoke(genderTRow, new Object[]{View.VISIBLE});
				
				// Passes View.GONE to the same area that was just given View.VISIBLE above.
				idRlCertArea.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
						-1061027445, -597285144),
						new Class[]{int.class})
						.invoke(idRlCertArea, new Object[]{View.GONE});							
				
				// Builds the hint from the password_2 label, a separator constant and the
				// birthday_yymmdd label.
				StringBuilder	hintBuilder	= new StringBuilder();
				String	passwordLabel	= (String)activity.getClass().getMethod(StringCipher.decryptBytes9(-1117363669,
						new byte[]{}, 984128839, 1283341299, -1778021292),
						new Class[]{int.class})
						.invoke(activity, new Object[]{R.string.password_2});
				hintBuilder	= (StringBuilder)hintBuilder.getClass().getMethod(StringCipher.decryptBytes2(-72736619, new byte[]{}, -1744996877),
						new Class[]{String.class})
						.invoke(hintBuilder, new Object[]{passwordLabel});
				hintBuilder	= (StringBuilder)hintBuilder.getClass().getMethod(StringCipher.decryptBytes2(-72736619, new byte[]{}, -1744996877),
						new Class[]{String.class})
						.invoke(hintBuilder, new Object[]{StringCipher.decryptBytes6(-1710475348, 842049782, new byte[]{}, -798291557)});
				String	birthdayLabel	= (String)activity.getClass().getMethod(StringCipher.decryptBytes9(-1117363669,
						new byte[]{}, 984128839, 1283341299, -1778021292),
						new Class[]{int.class})
						.invoke(activity, new Object[]{R.string.birthday_yymmdd});
				hintBuilder	= (StringBuilder)hintBuilder.getClass().getMethod(StringCipher.decryptBytes2(-72736619, new byte[]{}, -1744996877),
						new Class[]{String.class})
						.invoke(hintBuilder, new Object[]{birthdayLabel});
				String	hintText	= (String)hintBuilder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},
						2100375230, -604562739,
						-32244575, -1714782591), new Class[]{})
						.invoke(hintBuilder, new Object[]{});
				
				tvPasswordHint.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{},
						1571324700, -146656729,
						501382886),
						new Class[]{CharSequence.class})
						.invoke(tvPasswordHint, new Object[]{hintText});
			}							
		}				
		} catch (Throwable e) {
			// T is inferred as RuntimeException, so the original checked exception escapes without
			// being wrapped.
			throw sneakyThrow(e);
		}
	}	
	
	/**
	 * 전문 전송을 위해 구성된 생년월일, 비밀번호, (외국인) 성별(내외국인) 정보를 이용하여 인증번호 구성. 
	 */
	public String buildCertificationNumber() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// Both branches fill this from CreditCardValidator slot 1 and a static (String, Object[])
		// method called with one pattern constant and five values.
		String certifiNo;

		// An unverified user's fifth value comes from the birthday field and the two check boxes.
		// A verified user gets fixed constants instead.
		if (!isAuthVerified()) {

			EditText etBirthdayForCnnmNo = (EditText)this.activity.getClass().getMethod(StringCipher.decryptBytes2(-2080411767,
					new byte[]{}, -928794430),
					new Class[]{int.class})
					.invoke(activity, new Object[]{R.id.et_birthday});
			CheckBox cbSex = (CheckBox)this.activity.getClass().getMethod(StringCipher.decryptBytes2(-2080411767,
					new byte[]{}, -928794430),
					new Class[]{int.class})
					.invoke(activity, new Object[]{R.id.cb_sex});
			CheckBox cbCitizen = (CheckBox)this.activity.getClass().getMethod(StringCipher.decryptBytes2(-2080411767,
					new byte[]{}, -928794430),
					new Class[]{int.class})
					.invoke(activity, new Object[]{R.id.cb_citizen});

			// Takes the birthday field's Editable and converts it to a String with a no-argument
			// method.
			Editable birthEditable = (Editable)etBirthdayForCnnmNo.getClass().getMethod(StringCipher.decryptBytes3(-1999518547, 1278715213, new byte[]{}))
					.invoke(etBirthdayForCnnmNo);
			String birthDate = (String)birthEditable.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},
							2100375230, -604562739,
							-32244575, -1714782591), new Class[]{})
							.invoke(birthEditable);
			// The first year piece is taken by a two-int call with 0 and 4.
			String birthYear = (String)birthDate.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
					-1583558325,
					-1584963585),
					new Class[]{int.class, int.class})
					.invoke(birthDate,new Object[]{Integer.valueOf(0), Integer.valueOf(4)});

			// Stays -1 if parsing throws. The error is only logged, and the value then falls into
			// the below-2000 case.
			int intYear = -1;
			try {
				intYear = Utils.getParseInt(birthYear);
			} catch (Exception e) {
				ReflectiveLogger.writeLog(StringCipher.decryptBytes12(-163392648, 1030288504, -115640150, -1756725084, new byte[]{}),
					ReflectiveLogger.getStackTraceString(e));
			}
			// The base is 3 if the parsed year is 2000 or later, and 1 otherwise. An unchecked sex
			// box adds 1, and an unchecked citizen box adds 4. Examples: 1985 with only the
			// citizen box checked gives 1+1=2, and 2003 with neither box checked gives 3+1+4=8.
			int resultNo = 0;
			if (intYear >= 2000) {
				resultNo = 3;
			} else {
				resultNo = 1;
			}
	
			// Reads the sex box through a no-argument boolean method.
			if (!((Boolean)cbSex.getClass().getMethod(StringCipher.decryptBytes9(1481357408, new byte[]{},
					1357658370,
					1580005167, 628817507)).invoke(cbSex)).booleanValue()) {
				resultNo = resultNo + 1;
			}
			// Reads the citizen box the same way. Leaving it unchecked adds 4.
			if (!((Boolean)cbCitizen.getClass().getMethod(StringCipher.decryptBytes9(1481357408, new byte[]{},
					1357658370,
					1580005167, 628817507)).invoke(cbCitizen)).booleanValue()) {
				resultNo = resultNo + 4;
			}

			// Slot 1 of the shared validator supplies the card number, validity, password and
			// birthday.
			CreditCardValidator ccValidator = CreditCardValidator.getInstance();

			// The fifth value is resultNo passed through a static one-int method, found by class
			// and method name at runtime.
			certifiNo = (String)Class.forName(StringCipher.decryptBytes9(-832099330,
					new byte[]{}, -336005373, -2062959254, -656182184))
					.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1603687981, -1317910475, -1607549691), new Class[]{String.class, Object[].class})
					.invoke(null, new Object[]{StringCipher.decryptBytes8(new byte[]{}, 360818243, 1535457447, -364803547, -1840545687),
					new Object[]{ccValidator.getCardNo(1),
					ccValidator.getValid(1),
					ccValidator.getPassword(1),
					ccValidator.getBirthday(1),
					(Integer)Class.forName(StringCipher.decryptBytes4(new byte[]{}, -1712323640, 1568555739, -477278863))
					.getMethod(StringCipher.decryptBytes11(2110980531, -231779835, 1338111340,
							new byte[]{},
							-138987004), new Class[]{int.class})
							.invoke(null, new Object[]{Integer.valueOf(resultNo)})}});

		} else {

			CreditCardValidator ccValidator = CreditCardValidator.getInstance();
			// The verified path ignores the screen inputs. Both the birthday and the fifth value
			// are the same fixed constant.
			certifiNo = (String)Class.forName(StringCipher.decryptBytes9(-832099330,
					new byte[]{}, -336005373, -2062959254, -656182184))
					.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1603687981, -1317910475, -1607549691), new Class[]{String.class, Object[].class})
					.invoke(null, new Object[]{StringCipher.decryptBytes8(new byte[]{}, 360818243, 1535457447, -364803547, -1840545687),
					new Object[]{ccValidator.getCardNo(1),
					ccValidator.getValid(1),
					ccValidator.getPassword(1),
					StringCipher.decryptBytes9(-1818984819, new byte[0], -1952601392, -587923925, 2084049349),
					StringCipher.decryptBytes9(-1818984819, new byte[0], -1952601392, -587923925, 2084049349)}});
		}
		// Returned as built. Nothing here checks its length or format.
		return certifiNo;
	}		
	
	/**
	 * Registered in the constructor on id_btn_reregist. It opens CertificationActivity with
	 * loadType and a boolean extra stored under extraKey.
	 */
	private View.OnClickListener reregistClickListener	= new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				// Reads the clicked view's id through a method found by name. The parameter-type
				// array and the argument array are sized from the same parsed constant, so their
				// lengths match.
				int	id	= ((Integer)v.getClass().getMethod(StringCipher.decryptBytes11(-1273062881,
						1788409484,
						1650393514,
						new byte[]{},
						-508163320),
						new Class[Integer.parseInt(StringCipher.decryptBytes7(639007778,
								-424700958,
								-1239324323, new byte[]{})) > 1 ? 1 : 0]).invoke(v, 
						new Object[Integer.parseInt(StringCipher.decryptBytes7(639007778,
								-424700958,
								-1239324323, new byte[]{})) > 1 ? 1 : 0])).intValue();
				
				// Acts only on the re-register button, so other views that share this listener do
				// nothing.
				if(id == R.id.id_btn_reregist) {
					
					Intent intent	= new Intent(activity, CertificationActivity.class);
					// Adds loadType under a key through a (String, int) method on the intent.
					intent.getClass().getMethod(StringCipher.decryptBytes11(712773862, -1049041214, -1826859786,
							new byte[]{},
							-896646873),
							new Class[]{String.class, int.class})
							.invoke(intent, new Object[]{StringCipher.decryptBytes6(906066793, 815329220,
									new byte[]{},
									-1311766456), CardCertificationController.this.loadType});
					
					// Adds a boolean under extraKey. Its value comes from parsing a constant and
					// testing whether it is greater than 0.
					intent.getClass().getMethod(StringCipher.decryptBytes11(712773862, -1049041214, -1826859786,
							new byte[]{},
							-896646873),
							new Class[]{String.class, boolean.class})
							.invoke(intent, new Object[]{extraKey,
									Integer.parseInt(StringCipher.decryptBytes6(-531550762, -1889134282, new byte[]{}, -248787829)) > 0});
					
					// Hands the intent and the value 8 to an (Intent, int) method on the activity.
					activity.getClass().getMethod(StringCipher.decryptBytes10(-761886892,
							683683751,
							new byte[]{},
							114858967,
							-573119154),
							new Class[]{Intent.class, int.class})
							.invoke(activity, new Object[]{intent, Integer.valueOf(8)});
				}
			} catch (Throwable e) {
				// Rethrows any reflective failure unchecked, keeping its original type.
				throw sneakyThrow(e);
			}
		}
	};	
	
	/**
	 * Set once in the constructor from the host type (13, 14 or 15, otherwise 0). Both launch
	 * paths send it to CertificationActivity.
	 */
	int		loadType;
	
	/**
	 * 검사 예외를 선언 없이 그대로 다시 던진다.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked and erased at runtime, so the same Throwable object is thrown. The
		// method never returns normally, so the throw at each call site is never reached.
		throw (T) thrown;
	}
}
