/*
 * Keeps one shared store of administration results in an Android SharedPreferences file and reads
 * single values back by key. The save methods take an AdminResult or LostStolenReportResultData
 * and get an editor from the preferences object by reflection. They write several String values
 * under keys returned by DecryptUtil, then call a no-argument editor method and return its
 * Boolean. The getters read the same keys through the inherited getString, so each writer and its
 * reader must keep passing identical arguments to DecryptUtil. Two AdminResult references are held
 * in memory only, and a day stamp built from a Calendar is stored under its own key; callers reach
 * all of this through init or getInstance, which share one static reference.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.LostStolenReportResultData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;

/**
 * Extends PreferenceStore3, from which the context and preferences fields and getString and
 * putString come; the constructor is private, so instances come only from init and getInstance.
 */
@SuppressLint ( { "NewApi", "SdCardPath" })
public class AdminResultPrefs extends PreferenceStore3{
	// The single instance, created lazily by init or getInstance and never reset in this class;
	// whichever Context arrives first is kept, and later Context arguments are ignored.
	private static AdminResultPrefs instance4 = null;
	
	// Held in memory only: nothing in this class writes latestResult or pendingResult to the
	// preferences. Being public, it can also be read or replaced without the accessors.
	public AdminResult latestResult = null;
	
	// Same in-memory-only rule as latestResult; no method here persists it.
	public AdminResult pendingResult = null;
	
	// Passes context to the superclass, then sets context and preferences itself; preferences is
	// opened with mode 0, Context.MODE_PRIVATE, under a file name returned by DecryptUtil. Every
	// other method reads or writes through this preferences object.
	private AdminResultPrefs(Context context){
		super(context);
		this.context = context;
		this.preferences = this.context.
				getSharedPreferences(DecryptUtil.decryptBytes6(-623529075, 1540450619, new byte[] { }, -96688333), 0);
	}
	
	// Creates the instance only if none exists, so a second call, even with another Context, does
	// nothing. The static synchronized modifier locks the class, so two threads cannot both
	// construct.
	public synchronized static void init(Context context){
		if(instance4==null){
			instance4 = new AdminResultPrefs(context);
		}
	}
	
	// Same lazy creation as init, but also returns the instance; the inner block locks the same
	// class monitor that the synchronized static method already holds.
	public synchronized static AdminResultPrefs getInstance(Context context){
		if(instance4==null){
			synchronized (AdminResultPrefs.class) {
				instance4 = new AdminResultPrefs(context);
			}
		}
		return instance4;
	}
	
	// Writes three fields of result.getItem() in one editor session and returns the Boolean from
	// the closing no-argument editor call. A null result or null item fails with
	// NullPointerException before anything is written. An exception thrown inside an invoked
	// method arrives wrapped in InvocationTargetException.
	public boolean saveAuthResult(AdminResult result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
		boolean empty;
		
			AdminResultData item = result.getItem();
			
			// Looks up a method by name on the runtime class of preferences, with a parameter list
			// whose length comes from a parsed DecryptUtil string. It invokes that method with an
			// argument array of the same length and casts the result to SharedPreferences.Editor,
			// so any other return type fails here with ClassCastException.
			SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass().getMethod(DecryptUtil.decryptBytes8(
				new byte[] { }, -1440280739, 567399764, -601334464, 896456291),
				new Class[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0])
				.invoke(preferences, new Object[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0]);
			
			// Same DecryptUtil arguments as getLtntLocTypCd, which reads this value back; changing
			// one without the other breaks the round trip.
			String locTypCdKey = DecryptUtil.decryptBytes3(-1529177335, 528858493, new byte[] { });
			String ltntLocTypCd = item.getLtntLocTypCd();
			// The parameter type array and the argument array below are sized and indexed by
			// comparisons on parsed DecryptUtil strings. getMethod matches only a method whose
			// parameter types equal this array's contents, in order.
			Class[] locTypCdTypes = new Class[Integer.parseInt(DecryptUtil.decryptBytes9(
				1196220687, new byte[] { }, -179593913, 1069672891, 112602560)) > 1 ? 2 : 1];
			locTypCdTypes[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = String.class;
			locTypCdTypes[Integer.parseInt(DecryptUtil.decryptBytes6(574676349, -2031792602, new byte[] { }, -252369270)) > 0 ? 1 : 0] = String.class;
			// Found by name and a two-String signature; the same name arguments appear in every
			// write in this file, including the explicit String.class, String.class lookups
			// further down.
			Method putLocTypCd = editor.getClass().getMethod(DecryptUtil.decryptBytes9(
				-2126732548, new byte[] { }, 1205612932, -1895311036, -1372966358), locTypCdTypes);
			Object[] locTypCdArgs = new Object[Integer.parseInt(DecryptUtil.decryptBytes9(
				1196220687, new byte[] { }, -179593913, 1069672891, 112602560)) > 3 ? 3 : 2];
			locTypCdArgs[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = locTypCdKey;
			locTypCdArgs[Integer.parseInt(DecryptUtil.decryptBytes6(574676349, -2031792602, new byte[] { }, -252369270)) > 0 ? 1 : 0] = ltntLocTypCd;
			// The argument array must match locTypCdTypes in length and order, or invoke throws
			// IllegalArgumentException.
			putLocTypCd.invoke(editor, locTypCdArgs);

			// Key shared with getLtntTypeCd.
			String typeCdKey = DecryptUtil.decryptBytes10(1867692206, 1850645650, new byte[] { }, 2099394444, 62129533);
			String ltntTypeCd = item.getLtntTypeCd();
			Class[] typeCdTypes = new Class[Integer.parseInt(DecryptUtil.decryptBytes9(
				1196220687, new byte[] { }, -179593913, 1069672891, 112602560)) > 1 ? 2 : 1];
			typeCdTypes[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = String.class;
			typeCdTypes[1] = String.class;
			// Key and value are passed as varargs, so invoke builds the two-element argument array
			// itself.
			editor.getClass().getMethod(DecryptUtil.decryptBytes9(
				-2126732548, new byte[] { }, 1205612932, -1895311036, -1372966358),
				typeCdTypes).invoke(editor, typeCdKey, ltntTypeCd);

			// Stores item.getAuthRst() under the key that getAuthRst reads, using an explicit
			// (String, String) lookup.
			editor.getClass().getMethod(DecryptUtil.decryptBytes9(
				-2126732548, new byte[] { }, 1205612932, -1895311036, -1372966358),
				String.class, String.class).invoke(editor, 
				DecryptUtil.decryptBytes4(new byte[] { }, -506882684, -1840348814, 1437450395), 
				item.getAuthRst());
			
			// Closes the edit by invoking a no-argument editor method and unboxing its result; a
			// null return would throw NullPointerException at the unboxing.
			empty = (Boolean)
					editor.getClass().getMethod(DecryptUtil.decryptBytes7(
				1605380297, -53386415, 565600582, new byte[] { })).invoke(editor);
		return empty;
	}
	
	// Writes six String fields taken directly from result, not from getItem, in one editor
	// session: getDeductionRgtDtm, getDeductionYn, getDiscountRgtDtm, getDiscountYn, getPlCd and
	// getDenoCd, in that order. Each key matches the reader of the same field further down, and
	// the Boolean from the closing call is returned.
	public boolean saveDeductionResult(AdminResult result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
		boolean empty;
			
			SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass().getMethod(DecryptUtil.decryptBytes8(
				new byte[] { }, -1440280739, 567399764, -601334464, 896456291),
				new Class[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0])
				.invoke(preferences, new Object[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0]);
	
			// Key read back by getDeductionRgtDtm and getDeductionRgtDtmAgain.
			String deductionRgtDtmKey = DecryptUtil.decryptBytes9(1831566232, new byte[] { }, 984379388, -618671485, -1983660146);
			String deductionRgtDtm = result.getDeductionRgtDtm();
			Class[] deductionRgtDtmTypes = new Class[Integer.parseInt(DecryptUtil.decryptBytes9(
				1196220687, new byte[] { }, -179593913, 1069672891, 112602560)) > 1 ? 2 : 1];
			deductionRgtDtmTypes[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = String.class;
			deductionRgtDtmTypes[Integer.parseInt(DecryptUtil.decryptBytes6(574676349, -2031792602, new byte[] { }, -252369270)) > 0 ? 1 : 0] = String.class;
			Method putDeductionRgtDtm = editor.getClass().getMethod(DecryptUtil.decryptBytes9(
				-2126732548, new byte[] { }, 1205612932, -1895311036, -1372966358), deductionRgtDtmTypes);
			Object[] deductionRgtDtmArgs = new Object[Integer.parseInt(DecryptUtil.decryptBytes9(
				1196220687, new byte[] { }, -179593913, 1069672891, 112602560)) > 3 ? 3 : 2];
			deductionRgtDtmArgs[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = deductionRgtDtmKey;
			deductionRgtDtmArgs[Integer.parseInt(DecryptUtil.decryptBytes6(574676349, -2031792602, new byte[] { }, -252369270)) > 0 ? 1 : 0] = deductionRgtDtm;
			putDeductionRgtDtm.invoke(editor, deductionRgtDtmArgs);

			// Key read back by isDeductionYnMatch.
			String deductionYnKey = DecryptUtil.decryptBytes1(new byte[] { }, 1554572438, -1884585103);
			String deductionYn = result.getDeductionYn();
			// Sized with '<= 3 ? 2 : 3'. For example, a parsed 1 gives two slots, the same length
			// the two-argument invoke below supplies.
			Class[] deductionYnTypes = new Class[Integer.parseInt(DecryptUtil.decryptBytes9(
				1196220687, new byte[] { }, -179593913, 1069672891, 112602560)) <= 3 ? 2 : 3];
			deductionYnTypes[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = String.class;
			deductionYnTypes[1] = String.class;
			editor.getClass().getMethod(DecryptUtil.decryptBytes9(
				-2126732548, new byte[] { }, 1205612932, -1895311036, -1372966358),
				deductionYnTypes).invoke(editor, deductionYnKey, deductionYn);

			// Key shared with getDiscountRgtDtm.
			editor.getClass().getMethod(DecryptUtil.decryptBytes9(
				-2126732548, new byte[] { }, 1205612932, -1895311036, -1372966358),
				String.class, String.class).invoke(editor, 
				DecryptUtil.decryptBytes3(1055063135, 364737640, new byte[] { }), 
				result.getDiscountRgtDtm());

			// Key shared with getDiscountYn and isDiscountYnPresent.
			editor.getClass().getMethod(DecryptUtil.decryptBytes9(
				-2126732548, new byte[] { }, 1205612932, -1895311036, -1372966358),
				String.class, String.class).invoke(editor, 
				DecryptUtil.decryptBytes2(2067025859, new byte[] { }, -1964296549), 
				result.getDiscountYn());

			// Key shared with getPlCd and getPlCdAgain.
			editor.getClass().getMethod(DecryptUtil.decryptBytes9(
				-2126732548, new byte[] { }, 1205612932, -1895311036, -1372966358),
				String.class, String.class).invoke(editor, 
				DecryptUtil.decryptBytes7(-382022359, 355887692, 307137781, new byte[] { }), 
				result.getPlCd());

			// Key shared with getDenoCd.
			editor.getClass().getMethod(DecryptUtil.decryptBytes9(
				-2126732548, new byte[] { }, 1205612932, -1895311036, -1372966358),
				String.class, String.class).invoke(editor, 
				DecryptUtil.decryptBytes10(1740863819, 1717742097, new byte[] { }, 1397045907, 1235865497), 
				result.getDenoCd());
			
			// Same closing no-argument call as in saveAuthResult; its Boolean is returned
			// unchanged.
			empty = (Boolean)
					editor.getClass().getMethod(DecryptUtil.decryptBytes7(
				1605380297, -53386415, 565600582, new byte[] { })).invoke(editor);
		return empty;
	}
	
	// Stores result.getJoinDate() and result.getJoinStatus() under the keys also used by
	// setJoinDate, setJoinStatus, getJoinDate and getJoinStatus, then returns the Boolean from the
	// closing editor call. A later setJoinDate or setJoinStatus overwrites what is written here.
	public boolean saveJoinInfo(LostStolenReportResultData result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
		boolean empty;
			
			SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass().getMethod(DecryptUtil.decryptBytes8(
				new byte[] { }, -1440280739, 567399764, -601334464, 896456291),
				new Class[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0])
				.invoke(preferences, new Object[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0]);
	
			// Key shared with setJoinDate and getJoinDate.
			String joinDateKey = DecryptUtil.decryptBytes5(-1055380026, new byte[] { }, 1553177630, 218373128);
			String joinDate = result.getJoinDate();
			Class[] joinDateTypes = new Class[Integer.parseInt(DecryptUtil.decryptBytes9(
				1196220687, new byte[] { }, -179593913, 1069672891, 112602560)) > 1 ? 2 : 1];
			joinDateTypes[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = String.class;
			joinDateTypes[Integer.parseInt(DecryptUtil.decryptBytes6(574676349, -2031792602, new byte[] { }, -252369270)) > 0 ? 1 : 0] = String.class;
			Method putJoinDate = editor.getClass().getMethod(DecryptUtil.decryptBytes9(
				-2126732548, new byte[] { }, 1205612932, -1895311036, -1372966358), joinDateTypes);
			// Sized with '> 1 ? 2 : 1' rather than the '> 3 ? 3 : 2' used for the other argument
			// arrays. It must still match joinDateTypes in length for invoke to accept it.
			Object[] joinDateArgs = new Object[Integer.parseInt(DecryptUtil.decryptBytes9(
				1196220687, new byte[] { }, -179593913, 1069672891, 112602560)) > 1 ? 2 : 1];
			joinDateArgs[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = joinDateKey;
			joinDateArgs[Integer.parseInt(DecryptUtil.decryptBytes6(574676349, -2031792602, new byte[] { }, -252369270)) > 0 ? 1 : 0] = joinDate;
			putJoinDate.invoke(editor, joinDateArgs);

			// Key shared with setJoinStatus and getJoinStatus.
			String joinStatusKey = DecryptUtil.decryptBytes11(1825046072, -455172700, -1253640762, new byte[] { }, -1186633612);
			String joinStatus = result.getJoinStatus();
			Class[] joinStatusTypes = new Class[Integer.parseInt(DecryptUtil.decryptBytes9(
				1196220687, new byte[] { }, -179593913, 1069672891, 112602560)) > 1 ? 2 : 1];
			joinStatusTypes[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = String.class;
			joinStatusTypes[1] = String.class;
			editor.getClass().getMethod(DecryptUtil.decryptBytes9(
				-2126732548, new byte[] { }, 1205612932, -1895311036, -1372966358),
				joinStatusTypes).invoke(editor, joinStatusKey, joinStatus);
			
			empty = (Boolean)
					editor.getClass().getMethod(DecryptUtil.decryptBytes7(
				1605380297, -53386415, 565600582, new byte[] { })).invoke(editor);
		return empty;
	}
	
	// Plain accessors for the in-memory results; they touch neither the preferences nor any lock.
	public AdminResult getLatestResult() {
		return latestResult;
	}
	public void setLatestResult(AdminResult latestResult) {
		this.latestResult = latestResult;
	}
	public AdminResult getPendingResult() {
		return pendingResult;
	}
	public void setPendingResult(AdminResult pendingResult) {
		this.pendingResult = pendingResult;
	}
	

	// Reads the stamp stored by setTodayStamp or saveTodayStamp; all three pass the same
	// DecryptUtil arguments for the key.
	public String getTodayStamp(){
		return this.getString(DecryptUtil.decryptBytes3(188654270, -1145730209, new byte[] { }));
	}
	
	// Stores the caller's stamp through the inherited putString and returns that same string, so
	// the call can feed an assignment.
	public String setTodayStamp(String stamp){
		this.putString(DecryptUtil.decryptBytes3(188654270, -1145730209, new byte[] { }), stamp);
		return stamp;
	}
	
	/**
	 * Builds a stamp from the current year, month and day and stores it.
	 */
	public void saveTodayStamp() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException{

		// Gets a Calendar by loading a class by name and invoking one of its static methods, with
		// a null receiver and an argument array sized from a parsed DecryptUtil string. The result
		// must be a Calendar or the cast fails.
		Calendar calendar = (Calendar)Class.forName(DecryptUtil.decryptBytes11(-1377618068, 1196838133, 1932949329, new byte[] { }, 832835181))
				.getMethod(DecryptUtil.decryptBytes4(new byte[] { }, 1671742561, -1177549345, -712470283),
				new Class[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0])
				.invoke(null, new Object[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0]);
					
		// Calendar field number for the lookup below, 2 or 1 depending on the parsed value. With
		// 2, which is Calendar.MONTH, the value counts from 0, which is why month + 1 is appended
		// later.
		int monthField = Integer.parseInt(DecryptUtil.decryptBytes9(
				1196220687, new byte[] { }, -179593913, 1069672891, 112602560)) > 1 ? 2 : 1;
		Class[] monthTypes = new Class[Integer.parseInt(DecryptUtil.decryptBytes6(
				574676349, -2031792602, new byte[] { }, -252369270)) > 0 ? 1 : 0];
		monthTypes[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = int.class;
		// The same one-int Calendar method is used for month, year and day; only the field
		// argument differs.
		Method getMonth = calendar.getClass().getMethod(DecryptUtil.decryptBytes4(
				new byte[] { }, 1579247251, 1816298532, -595612224), monthTypes);
		Object[] monthArgs = new Object[Integer.parseInt(DecryptUtil.decryptBytes6(
				574676349, -2031792602, new byte[] { }, -252369270)) > 0 ? 1 : 0];
		monthArgs[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = monthField;
		int month = (Integer) getMonth.invoke(calendar, monthArgs);

		// 1 or 0 depending on the parsed value; Calendar.YEAR is 1.
		int yearField = Integer.parseInt(DecryptUtil.decryptBytes6(
				574676349, -2031792602, new byte[] { }, -252369270)) > 0 ? 1 : 0;
		Class[] yearTypes = new Class[Integer.parseInt(DecryptUtil.decryptBytes6(
				574676349, -2031792602, new byte[] { }, -252369270)) > 0 ? 1 : 0];
		yearTypes[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = int.class;
		int year = (Integer) calendar.getClass().getMethod(DecryptUtil.decryptBytes4(
				new byte[] { }, 1579247251, 1816298532, -595612224),
				yearTypes).invoke(calendar, yearField);

		// Here the field is the library constant Calendar.DAY_OF_MONTH, passed directly as the int
		// argument.
		int day = (Integer) calendar.getClass().getMethod(DecryptUtil.decryptBytes4(
				new byte[] { }, 1579247251, 1816298532, -595612224),
				int.class).invoke(calendar, Calendar.DAY_OF_MONTH);

		// The stamp is built by six chained StringBuilder calls: year, separator, month + 1, the
		// same separator, day, then a suffix. Each call is found by one name with an int or String
		// parameter and returns the StringBuilder the next step continues from. For example, a
		// Calendar month value of 0 is appended as 1.
		StringBuilder sb = new StringBuilder();
		StringBuilder afterYear = (StringBuilder) sb.getClass().getMethod(DecryptUtil.decryptBytes5(
				598278068, new byte[] { }, 974122090, -1104132226),
				int.class).invoke(sb, year);
		StringBuilder afterFirstSeparator = (StringBuilder) afterYear.getClass().getMethod(DecryptUtil.decryptBytes5(
				598278068, new byte[] { }, 974122090, -1104132226),
				String.class).invoke(afterYear, DecryptUtil.decryptBytes11(413331949, 1029800892, 1749857448, new byte[] { }, -268138683));
		StringBuilder afterMonth = (StringBuilder) afterFirstSeparator.getClass().getMethod(DecryptUtil.decryptBytes5(
				598278068, new byte[] { }, 974122090, -1104132226),
				int.class).invoke(afterFirstSeparator, month + 1);
		StringBuilder afterSecondSeparator = (StringBuilder) afterMonth.getClass().getMethod(DecryptUtil.decryptBytes5(
				598278068, new byte[] { }, 974122090, -1104132226),
				String.class).invoke(afterMonth, DecryptUtil.decryptBytes11(413331949, 1029800892, 1749857448, new byte[] { }, -268138683));
		StringBuilder afterDay = (StringBuilder) afterSecondSeparator.getClass().getMethod(DecryptUtil.decryptBytes5(
				598278068, new byte[] { }, 974122090, -1104132226),
				int.class).invoke(afterSecondSeparator, day);
		StringBuilder afterSuffix = (StringBuilder) afterDay.getClass().getMethod(DecryptUtil.decryptBytes5(
				598278068, new byte[] { }, 974122090, -1104132226),
				String.class).invoke(afterDay, DecryptUtil.decryptBytes1(new byte[] { }, 674315449, -1687401533));
		// A no-argument method turns the builder into the String that is stored under the key used
		// by getTodayStamp and setTodayStamp.
		String stampValue = (String) afterSuffix.getClass().getMethod(DecryptUtil.decryptBytes12(
				-1957549991, 673575850, -2009403418, -1958479319, new byte[] { })).invoke(afterSuffix);
		this.putString(DecryptUtil.decryptBytes3(188654270, -1145730209, new byte[] { }), stampValue);
	}
	
	// Reads the stored discount value and passes it to a static one-CharSequence method of a class
	// loaded by name. When that method returns false, the first parsed comparison is returned,
	// otherwise the second. Any exception, including ClassNotFoundException or
	// InvocationTargetException from the reflective calls, is rethrown unchanged but undeclared.
	public boolean isDiscountYnPresent(){
		try {
			String discountYn = this.getString(DecryptUtil.decryptBytes2(
					2067025859, new byte[] { }, -1964296549));
			Class<?> utilClass = Class.forName(DecryptUtil.decryptBytes9(1643042775, new byte[] { }, 1735811450, -1534092353, -281981554));
			String checkName = DecryptUtil.decryptBytes8(
					new byte[] { }, -1872144575, -1889935700, 1605423160, 1295259812);
			Class[] checkTypes = new Class[Integer.parseInt(DecryptUtil.decryptBytes6(
					574676349, -2031792602, new byte[] { }, -252369270)) > 0 ? 1 : 0];
			checkTypes[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = CharSequence.class;
			Method checkMethod = utilClass.getMethod(checkName, checkTypes);
			Object[] checkArgs = new Object[Integer.parseInt(DecryptUtil.decryptBytes6(
					574676349, -2031792602, new byte[] { }, -252369270)) > 0 ? 1 : 0];
			checkArgs[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = discountYn;
			return !((Boolean) checkMethod.invoke(null, checkArgs)).booleanValue()
					? Integer.parseInt(DecryptUtil.decryptBytes6(574676349, -2031792602, new byte[] { }, -252369270)) > 0
					: Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1;
		} catch (Throwable undeclared) {
			// sneakyThrow never returns; the throw keyword only satisfies the compiler, since T is
			// inferred as RuntimeException.
			throw sneakyThrow(undeclared);
		}
	}
	
	// Same key as getDeductionRgtDtmAgain and the first write in saveDeductionResult.
	public String getDeductionRgtDtm() {
		return this.getString(DecryptUtil.decryptBytes9(
				1831566232, new byte[] { }, 984379388, -618671485, -1983660146));
	}
	
	// Compares a DecryptUtil constant, as the first argument, with the value saveDeductionResult
	// stored, as the second, using a static two-CharSequence method of a class loaded by name. The
	// method's Boolean is returned as is, and exceptions go through sneakyThrow as in
	// isDiscountYnPresent.
	public boolean isDeductionYnMatch(){
		try {
			String expected = DecryptUtil.decryptBytes1(new byte[] { }, -534268375, 722933800);
			String deductionYn = getString(DecryptUtil.decryptBytes1(
					new byte[] { }, 1554572438, -1884585103));
			Class<?> utilClass = Class.forName(DecryptUtil.decryptBytes9(
					1643042775, new byte[] { }, 1735811450, -1534092353, -281981554));
			String compareName = DecryptUtil.decryptBytes4(
					new byte[] { }, -753473024, -73524817, 134587754);
			Class[] compareTypes = new Class[Integer.parseInt(DecryptUtil.decryptBytes9(
					1196220687, new byte[] { }, -179593913, 1069672891, 112602560)) > 1 ? 2 : 1];
			compareTypes[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = CharSequence.class;
			compareTypes[Integer.parseInt(DecryptUtil.decryptBytes6(574676349, -2031792602, new byte[] { }, -252369270)) > 0 ? 1 : 0] = CharSequence.class;
			Method compareMethod = utilClass.getMethod(compareName, compareTypes);
			Object[] compareArgs = new Object[Integer.parseInt(DecryptUtil.decryptBytes9(
					1196220687, new byte[] { }, -179593913, 1069672891, 112602560)) > 3 ? 3 : 2];
			compareArgs[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = expected;
			// '<= 0 ? 0 : 1' picks the same slot as the '> 0 ? 1 : 0' form on the line above, so
			// both arguments stay in distinct slots whenever the parsed number differs from the
			// other comparison.
			compareArgs[Integer.parseInt(DecryptUtil.decryptBytes6(574676349, -2031792602, new byte[] { }, -252369270)) <= 0 ? 0 : 1] = deductionYn;
			return (Boolean) compareMethod.invoke(null, compareArgs);
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}
	
	public String getDiscountRgtDtm() {
		return this.getString(DecryptUtil.decryptBytes3(
				1055063135, 364737640, new byte[] { }));
	}

	public String getDiscountYn() {
		return this.getString(DecryptUtil.decryptBytes2(
				2067025859, new byte[] { }, -1964296549));
	}
	
	public String getPlCd() {
		return this.getString(DecryptUtil.decryptBytes7(
				-382022359, 355887692, 307137781, new byte[] { }));
	}
	
	public String getDenoCd() {
		return this.getString(DecryptUtil.decryptBytes10(
				1740863819, 1717742097, new byte[] { }, 1397045907, 1235865497));
	}
	
	// This getter and the seven after it read keys that no method in this class writes. The values
	// must be stored by other code, or they stay whatever getString yields for an absent key.
	public String getStoredValueKm() {
		return this.getString(DecryptUtil.decryptBytes2(
				-459822886, new byte[] { }, -16562847));
	}

	public String getStoredValueKn() {
		return this.getString(DecryptUtil.decryptBytes1(
				new byte[] { }, 1667504348, 1533188978));
	}
	
	public String getStoredValueKo() {
		return this.getString(DecryptUtil.decryptBytes9(
				1109550671, new byte[] { }, 1066340076, -276514754, 1870674630));
	}

	public String getStoredValueKp() {
		return this.getString(DecryptUtil.decryptBytes5(
				-239741210, new byte[] { }, -496218266, -1957159483));
	}

	public String getStoredValueKq() {
		return this.getString(DecryptUtil.decryptBytes3(
				-533428789, -850260601, new byte[] { }));
	}

	public String getStoredValueKr() {
		return this.getString(DecryptUtil.decryptBytes8(
				new byte[] { }, -396654516, -502394933, -471275853, 181796642));
	}

	public String getStoredValueKs() {
		return this.getString(DecryptUtil.decryptBytes7(
				929333791, -353161796, 1325311330, new byte[] { }));
	}

	public String getStoredValueKt() {
		return this.getString(DecryptUtil.decryptBytes3(
				593135125, -2021958734, new byte[] { }));
	}
	
	// Reads back the value saveAuthResult wrote from item.getLtntLocTypCd().
	public String getLtntLocTypCd() {
		return this.getString(DecryptUtil.decryptBytes3(
				-1529177335, 528858493, new byte[] { }));
	}
	
	// Reads back the value saveAuthResult wrote from item.getLtntTypeCd().
	public String getLtntTypeCd() {
		return this.getString(DecryptUtil.decryptBytes10(
				1867692206, 1850645650, new byte[] { }, 2099394444, 62129533));
	}
	
	// Reads back the value saveAuthResult wrote from item.getAuthRst().
	public String getAuthRst() {
		return this.getString(DecryptUtil.decryptBytes4(
				new byte[] { }, -506882684, -1840348814, 1437450395));
	}
	
	// Like getStoredValueKm, this getter and the six after it read keys that no method in this
	// class writes.
	public String getStoredValueKx() {
		return this.getString(DecryptUtil.decryptBytes5(
				1397334304, new byte[] { }, -1490976404, 978537385));
	}

	public String getStoredValueKy() {
		return this.getString(DecryptUtil.decryptBytes12(
				-895897909, -967251999, -1402671426, -952874885, new byte[] { }));
	}

	public String getStoredValueKz() {
		return this.getString(DecryptUtil.decryptBytes8(
				new byte[] { }, 1108906505, 2139864156, -154008814, 1824564596));
	}

	public String getStoredValueLa() {
		return this.getString(DecryptUtil.decryptBytes1(
				new byte[] { }, -983670085, -1017839751));
	}

	public String getStoredValueLb() {
		return this.getString(DecryptUtil.decryptBytes11(
				1804278179, 1841593257, 1949386851, new byte[] { }, 410401463));
	}

	public String getStoredValueLc() {
		return this.getString(DecryptUtil.decryptBytes2(
				1521240461, new byte[] { }, 218397402));
	}

	public String getStoredValueLd() {
		return this.getString(DecryptUtil.decryptBytes5(
				-684004424, new byte[] { }, 2029043879, 378196010));
	}
	
	public String getStoredValueLe() {
		return this.getString(DecryptUtil.decryptBytes1(
				new byte[] { }, -1937760857, -121610084));
	}
	
	public String getStoredValueLf() {
		return this.getString(DecryptUtil.decryptBytes9(
				823146973, new byte[] { }, -380456931, -170286543, 1506260084));
	}

	// Identical lookup to getDeductionRgtDtm, so both return the same stored value.
	public String getDeductionRgtDtmAgain() {
		return this.getString(DecryptUtil.decryptBytes9(
				1831566232, new byte[] { }, 984379388, -618671485, -1983660146));
	}
	
	// Identical lookup to getPlCd, so both return the same stored value.
	public String getPlCdAgain() {
		return this.getString(DecryptUtil.decryptBytes7(
				-382022359, 355887692, 307137781, new byte[] { }));
	}
	
	// Reads the value written by saveJoinInfo or setJoinDate, whichever ran last.
	public String getJoinDate(){
		return this.getString(DecryptUtil.decryptBytes5(
				-1055380026, new byte[] { }, 1553177630, 218373128));
	}
	
	// Reads the value written by saveJoinInfo or setJoinStatus, whichever ran last.
	public String getJoinStatus(){
		return this.getString(DecryptUtil.decryptBytes11(
				1825046072, -455172700, -1253640762, new byte[] { }, -1186633612));
	}
	
	// Writes only the join status in its own editor session, replacing any earlier value under
	// that key, and returns the Boolean from the closing call.
	public boolean setJoinStatus(String joinStatus) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
			
			SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass().getMethod(DecryptUtil.decryptBytes8(
				new byte[] { }, -1440280739, 567399764, -601334464, 896456291),
				new Class[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0])
				.invoke(preferences, new Object[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0]);
	
			String joinStatusKey = DecryptUtil.decryptBytes11(1825046072, -455172700, -1253640762, new byte[] { }, -1186633612);
			Class[] putTypes = new Class[Integer.parseInt(DecryptUtil.decryptBytes9(
				1196220687, new byte[] { }, -179593913, 1069672891, 112602560)) > 1 ? 2 : 1];
			putTypes[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = String.class;
			putTypes[Integer.parseInt(DecryptUtil.decryptBytes6(574676349, -2031792602, new byte[] { }, -252369270)) > 0 ? 1 : 0] = String.class;
			Method putMethod = editor.getClass().getMethod(DecryptUtil.decryptBytes9(
				-2126732548, new byte[] { }, 1205612932, -1895311036, -1372966358), putTypes);
			Object[] putArgs = new Object[Integer.parseInt(DecryptUtil.decryptBytes9(
				1196220687, new byte[] { }, -179593913, 1069672891, 112602560)) > 3 ? 3 : 2];
			putArgs[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = joinStatusKey;
			putArgs[Integer.parseInt(DecryptUtil.decryptBytes6(574676349, -2031792602, new byte[] { }, -252369270)) > 0 ? 1 : 0] = joinStatus;
			putMethod.invoke(editor, putArgs);
			
			// '<= 1 ? 0 : 1' yields the same length as the '> 1 ? 1 : 0' used for the parameter
			// array, so the lookup and the argument list agree.
			return (Boolean)editor.getClass().getMethod(DecryptUtil.decryptBytes7(
				1605380297, -53386415, 565600582, new byte[] { }),
				new Class[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0])
				.invoke(editor, new Object[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) <= 1 ? 0 : 1]);
	}
	
	// Same steps as setJoinStatus, but for the join date key shared with saveJoinInfo and
	// getJoinDate.
	public boolean setJoinDate(String joinDate) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
			
			SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass().getMethod(DecryptUtil.decryptBytes8(
				new byte[] { }, -1440280739, 567399764, -601334464, 896456291),
				new Class[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0])
				.invoke(preferences, new Object[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0]);
	
			String joinDateKey = DecryptUtil.decryptBytes5(-1055380026, new byte[] { }, 1553177630, 218373128);
			// Sized with '<= 3 ? 2 : 3', while the argument array below uses '> 1 ? 2 : 1'; the
			// two lengths must agree for invoke to accept the call.
			Class[] putTypes = new Class[Integer.parseInt(DecryptUtil.decryptBytes9(
				1196220687, new byte[] { }, -179593913, 1069672891, 112602560)) <= 3 ? 2 : 3];
			putTypes[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = String.class;
			putTypes[Integer.parseInt(DecryptUtil.decryptBytes6(574676349, -2031792602, new byte[] { }, -252369270)) > 0 ? 1 : 0] = String.class;
			Method putMethod = editor.getClass().getMethod(DecryptUtil.decryptBytes9(
				-2126732548, new byte[] { }, 1205612932, -1895311036, -1372966358), putTypes);
			Object[] putArgs = new Object[Integer.parseInt(DecryptUtil.decryptBytes9(
				1196220687, new byte[] { }, -179593913, 1069672891, 112602560)) > 1 ? 2 : 1];
			putArgs[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0] = joinDateKey;
			putArgs[Integer.parseInt(DecryptUtil.decryptBytes6(574676349, -2031792602, new byte[] { }, -252369270)) > 0 ? 1 : 0] = joinDate;
			putMethod.invoke(editor, putArgs);
			
			return (Boolean)editor.getClass().getMethod(DecryptUtil.decryptBytes7(
				1605380297, -53386415, 565600582, new byte[] { }),
				new Class[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) > 1 ? 1 : 0])
				.invoke(editor, new Object[Integer.parseInt(DecryptUtil.decryptBytes3(963206740, 1864365662, new byte[] { })) <= 1 ? 0 : 1]);
	}
	
	// Rethrows any throwable without declaring it, so checked reflection exceptions pass through unchanged.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable object is thrown with its
		// own type and stack trace.
		throw (T) thrown;
	}
	
}
