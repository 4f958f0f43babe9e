/*
 * Keeps one shared store of key-value preferences on Android: init creates the single instance,
 * and getInstance returns it or throws IllegalStateException when init has not run yet. Every
 * accessor reaches the SharedPreferences handle and its editor through reflection. Method names
 * come from Decrypt calls, and the sizes and slots of the parameter-type and argument arrays come
 * from decoded numbers compared against fixed thresholds. Writes follow one order: obtain an
 * editor, place the value on it, then make a closing no-argument call on that same editor. Doubles
 * and lists are kept as single strings: lists are joined on write and split on read with one
 * shared separator, and booleans in a list become marker strings. Methods wrapped in try blocks
 * pass any failure through rethrow, while the others declare the reflection exceptions.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.fenlera.view.Utils;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Storage class for various application preferences. Handled via
 * {@link android.content.SharedPreferences}.
 *
 * <p>
 * Each domain related key value pair saved to default preferences should be
 * accessed using the appropriate methods and an appropriate key. Domain
 * representation and logic is specific to the preference stored.
 * </p>
 */
@SuppressLint("NewApi")
public class PreferenceStore3 {
	/**
	 * Every read and write in the class copies this handle into a local and calls methods on its
	 * runtime class by name. getMethod only returns public methods, so each lookup depends on the
	 * concrete class exposing the method publicly.
	 */
	protected SharedPreferences preferences;
	/**
	 * The single shared store. It is written only inside the synchronized init and read only
	 * inside the synchronized getInstance, so both methods see the same value across threads.
	 */
	private static PreferenceStore3 instance;

	/**
	 * Context passed to the constructor, held for as long as the singleton lives.
	 */
	Context context;

	/**
	 * Only records the context. Being protected, the constructor can be used by subclasses and
	 * classes in the same package, while other callers go through init.
	 */
	protected PreferenceStore3(Context context) {
		this.context = context;
	}

	/**
	 * Initializes the PreferenceStore. Create a new preference store to access
	 * and or save domain related values using different setup key value pair
	 * structures.
	 */
	public static synchronized void init(Context context) {
		// A second init call does nothing, so the first context passed wins. For example, init(a)
		// followed by init(b) leaves the store built from a.
		if (instance == null) {
			instance = new PreferenceStore3(context);
		}
	}

	/**
	 * Returns the store created by {@link #init(Context)}.
	 *
	 * @throws IllegalStateException
	 *             if the store has not been initialized.
	 */
	public static synchronized PreferenceStore3 getInstance()
			throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// The exception text is built entirely by reflection. A decoded method is invoked on the
		// PreferenceStore3 class object, and its String result and a decoded suffix are appended
		// to a StringBuilder. A decoded no-argument method on the builder then yields the message.
		if (instance == null) {
			StringBuilder builder = new StringBuilder();
			// PreferenceStore3.class.getClass() is the class of Class itself, so the lookup
			// searches the methods of java.lang.Class, and the invoke below runs against the
			// PreferenceStore3 class object. The Class array length comes from a decoded
			// comparison and must equal the target's parameter count, or getMethod throws
			// NoSuchMethodException.
			Method nameMethod = PreferenceStore3.class.getClass()
					.getMethod(Decrypt.decodeDataSecondOfFour(1034214299, new byte[]{}, -602076639, 780130937),
							new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0]);
			// Uses the same comparison that sized the parameter-type array, so the argument count
			// stays equal to the number of parameter types. Method.invoke throws
			// IllegalArgumentException when the two counts differ.
			int argCount = Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0;
			String className = (String) nameMethod.invoke(PreferenceStore3.class, new Object[argCount]);
			Class builderType = builder.getClass();
			// Name for the first append. The identical decode call supplies the name for the
			// suffix append too, so both appends resolve to the same method.
			String appendName = Decrypt.decodeDataSecondOfThree(-1584338576, new byte[]{}, 717328150);
			// The array length and the slot written on the next statement are chosen by two
			// separate decoded comparisons. The slot has to fall inside the length, or the store
			// throws ArrayIndexOutOfBoundsException.
			Class[] appendTypes = new Class[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = String.class;
			Method appendMethod = builderType.getMethod(appendName, appendTypes);
			Object[] appendArgs = new Object[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = className;
			// The append result is cast back to StringBuilder and becomes the target of the suffix
			// append.
			StringBuilder withName = (StringBuilder) appendMethod.invoke(builder, appendArgs);
			String suffix = Decrypt.decodeDataFourthOfFive(171609020, -1937191678, 1866687603,
					new byte[]{}, -1776515493);
			// The suffix lookup runs on the runtime class of the builder returned by the first
			// append, not on the original builder's class.
			Class withNameType = withName.getClass();
			String suffixAppendName = Decrypt.decodeDataSecondOfThree(-1584338576, new byte[]{}, 717328150);
			Class[] suffixAppendTypes = new Class[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
			suffixAppendTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = String.class;
			Method suffixAppendMethod = withNameType.getMethod(suffixAppendName, suffixAppendTypes);
			Object[] suffixAppendArgs = new Object[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
			suffixAppendArgs[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = suffix;
			StringBuilder withSuffix = (StringBuilder) suffixAppendMethod.invoke(withName, suffixAppendArgs);
			// A final decoded no-argument call on the builder produces the String handed to the
			// exception.
			String message = (String) withSuffix.getClass()
					.getMethod(Decrypt.decodeDataLastOfFive(141235059, 2102185410, -1853163546, -978466234,
							new byte[]{})).invoke(withSuffix);
			// Reached on every call made before init, whatever text the message ends up holding.
			throw new IllegalStateException(message);
		}
		// Non-null here, since the null case threw above.
		return instance;
	}

	/**
	 * Returns {@link int} value associated with key.
	 */
	public int getInt(String key) {
		// Any failure, including checked reflection exceptions, leaves through rethrow unchanged.
		// Callers can therefore receive NoSuchMethodException or InvocationTargetException even
		// though this method declares neither.
		try {
			SharedPreferences preferences = this.preferences;
			// The fallback is 1 or 0. The same comparison (> 1 ? 1 : 0) also picks the key's slot
			// below, so the two move together. If the parsed number exceeds 1, the default is 1
			// and the key sits in slot 1; otherwise both are 0.
			int defaultValue = Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0;
			Class type = preferences.getClass();
			// Decoded name of the read method looked up on the preferences' runtime class.
			// getIntWithDefault uses the identical decode call, so both read through the same
			// method.
			String methodName = Decrypt.decodeDataFirstOfFive(new byte[]{}, -390683881, -1988632357, 716579924,
					1463632585);
			// The length, 2 or 3, comes from a threshold on a decoded number. It must equal the
			// target method's parameter count for the lookup to match.
			Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
					-870732592)) <= 3 ? 2 : 3];
			// String and int are written to slots chosen by two different decoded comparisons. The
			// comparisons must pick different slots, or the second write overwrites the first.
			paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = String.class;
			paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = int.class;
			// getMethod matches exact parameter types, so int.class asks for a primitive int
			// parameter, not Integer.
			Method method = type.getMethod(methodName, paramTypes);
			// Sized by a threshold on the same decoded number that sized the type array. The
			// argument count has to agree with the parameter count, or invoke throws
			// IllegalArgumentException.
			Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
					-870732592)) > 1 ? 2 : 1];
			args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = key;
			// The int default autoboxes to Integer, and invoke unboxes it again for the primitive
			// int parameter.
			args[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) <= 0 ? 0 : 1] = defaultValue;
			// A primitive int result comes back from invoke boxed, so the cast to Integer and
			// auto-unboxing turn it back into int.
			return (Integer) method.invoke(preferences, args);
		} catch (Throwable undeclared$) {
			// rethrow never returns normally. The throw keyword only lets the compiler see that
			// the method ends here.
			throw rethrow(undeclared$);
		}
	}

	/**
	 * Returns {@link int} value associated with key or the given default.
	 */
	public int getIntWithDefault(String key, int def) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Same lookup as getInt, but the caller's def fills the default slot. Failures are
		// declared rather than tunnelled, and an exception thrown inside the invoked method
		// arrives wrapped in InvocationTargetException.
		SharedPreferences preferences = this.preferences;
		Class type = preferences.getClass();
		String methodName = Decrypt.decodeDataFirstOfFive(new byte[]{}, -390683881, -1988632357, 716579924, 1463632585);
		Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
				-870732592)) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = int.class;
		Method method = type.getMethod(methodName, paramTypes);
		// Length 3 or 2 from a decoded threshold. It has to match the parameter-type array above
		// for invoke to accept the call.
		Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
				-870732592)) > 3 ? 3 : 2];
		args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = key;
		// For example, getIntWithDefault("k", 5) passes 5 as the fallback, while getInt("k")
		// passes its decoded 1 or 0.
		args[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) <= 0 ? 0 : 1] = def;
		return (Integer) method.invoke(preferences, args);
	}

	/**
	 * Returns {@link long} value associated with key or 0.
	 */
	public long getLong(String key) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Reads with a fixed fallback of 0L and lets reflection exceptions propagate as declared.
		SharedPreferences preferences = this.preferences;
		Class type = preferences.getClass();
		String methodName = Decrypt.decodeDataThirdOfThree(1765844801, -407337930, new byte[]{});
		Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
				-870732592)) <= 3 ? 2 : 3];
		paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = String.class;
		// long.class requires a primitive long parameter in the matched method.
		paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = long.class;
		Method method = type.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
				-870732592)) > 1 ? 2 : 1];
		args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = key;
		// The literal boxes to Long, and invoke unboxes it for the long parameter, so an absent
		// key reads as 0.
		args[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) <= 0 ? 0 : 1] = 0L;
		// The boxed Long result is cast and unboxed to the primitive return type.
		return (Long) method.invoke(preferences, args);
	}

	/**
	 * Returns {@link String} value associated with key.
	 */
	public String getString(String key) {
		// Failures pass out through rethrow, as in getInt.
		try {
			SharedPreferences preferences = this.preferences;
			// The fallback comes from a decoded string. The identical decode call supplies the
			// fallback in getStringList and getIntList, so all three return the same text for an
			// absent key.
			String defaultValue = Decrypt.decodeDataSecondOfFive(406715908, new byte[0], -1989652613, 1748469319, -1511270760);
			Class type = preferences.getClass();
			// The same decode call names the read method in getStringList and getIntList, so every
			// string read goes through one preferences method.
			String methodName = Decrypt.decodeDataSecondOfThree(1602109573, new byte[]{}, -884086692);
			Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
					-870732592)) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = String.class;
			// Both parameters are String: the key and the fallback text.
			paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = String.class;
			Method method = type.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
					-870732592)) > 1 ? 2 : 1];
			args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = key;
			// The key and the fallback land in slots picked by two different comparisons, which
			// must select different positions.
			args[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = defaultValue;
			// The result is cast to String. The preferences method decides what comes back for an
			// absent key, normally the fallback passed in.
			return (String) method.invoke(preferences, args);
		} catch (Throwable undeclared$) {
			throw rethrow(undeclared$);
		}
	}

	/**
	 * Returns {@link double} value associated with key or 0.0 if it is not a number.
	 */
	public double getDouble(String key) {
		// Reads the text through getString, which is also where putDouble stores doubles by way of
		// putString.
		String value = getString(key);
		try {
			// Only NumberFormatException is caught. For example, "2.5" returns 2.5 and "abc"
			// returns 0.0.
			return Double.parseDouble(value);
		} catch (NumberFormatException e) {
			return 0.0;
		}
	}

	/**
	 * Saves {@link int} value associated with {@link String} key.
	 */
	@SuppressLint("NewApi")
	public void putInt(String key, int value) {
		// Failures pass out through rethrow, so callers see the original exception types without
		// any being declared.
		try {
			SharedPreferences preferences = this.preferences;
			// The editor comes from a decoded no-argument-style call on the preferences object,
			// cast to SharedPreferences.Editor. The Class and Object array lengths use the same
			// comparison, so parameter and argument counts agree.
			SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass()
					.getMethod(Decrypt.decodeDataSecondOfFive(-1638238418, new byte[]{}, -1094473439, 2010225720,
							-1421906069),
							new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
					.invoke(preferences,
							new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0]);
			Class type = editor.getClass();
			// Decoded name of the write method looked up on the editor's runtime class.
			String methodName = Decrypt.decodeDataSecondOfThree(577976625, new byte[]{}, -2098441036);
			Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
					-870732592)) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = String.class;
			// int.class requires a primitive int parameter. The boxed value below is unboxed by
			// invoke.
			paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = int.class;
			Method method = type.getMethod(methodName, paramTypes);
			// Length 3 or 2 from a threshold. It must match the parameter-type array sized above.
			Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
					-870732592)) > 3 ? 3 : 2];
			args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = key;
			args[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = value;
			// The return value of this call is ignored; only its effect on the editor matters for
			// the closing call that follows.
			method.invoke(editor, args);
			// The closing call runs on the same editor, after the value has been placed on it.
			// Moving it ahead of the value call would run it before the editor holds the new
			// value.
			editor.getClass()
					.getMethod(Decrypt.decodeDataThirdOfThree(-91022374, -1578636897, new byte[]{}),
							new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
					.invoke(editor,
							new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) <= 1 ? 0 : 1]);
		} catch (Throwable undeclared$) {
			throw rethrow(undeclared$);
		}
	}

	/**
	 * Saves {@link long} value associated with {@link String} key.
	 */
	public void putLong(String key, long value) {
		// Same sequence as putInt, with a long value and its own decoded write-method name.
		try {
			SharedPreferences preferences = this.preferences;
			SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass()
					.getMethod(Decrypt.decodeDataSecondOfFive(-1638238418, new byte[]{}, -1094473439, 2010225720,
							-1421906069),
							new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
					.invoke(preferences,
							new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0]);
			Class type = editor.getClass();
			String methodName = Decrypt.decodeDataLastOfFive(-1275757365, -1302741863, -494018948, -2071016951,
					new byte[]{});
			Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
					-870732592)) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = String.class;
			// long.class requires a primitive long parameter, matched exactly by getMethod.
			paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = long.class;
			Method method = type.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
					-870732592)) > 3 ? 3 : 2];
			args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = key;
			args[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = value;
			// The value goes onto the editor first, and the closing call on the same editor
			// follows.
			method.invoke(editor, args);
			editor.getClass()
					.getMethod(Decrypt.decodeDataThirdOfThree(-91022374, -1578636897, new byte[]{}),
							new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
					.invoke(editor,
							new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) <= 1 ? 0 : 1]);
		} catch (Throwable undeclared$) {
			throw rethrow(undeclared$);
		}
	}

	/**
	 * Saves {@link double} value associated with {@link String} key.
	 */
	public void putDouble(String key, double value)
			throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Loads a class by a decoded name and looks up a static method taking one primitive
		// double. The invoke target is null because the method is static.
		Class<?> type = Class.forName(Decrypt.decodeDataLastOfFive(-675335221, 654100331, 357121264, 1426360124,
				new byte[]{}));
		String methodName = Decrypt.decodeDataThirdOfFour(648897088, -2133001478, new byte[]{}, -513187384);
		// Length 1 or 0 from a decoded comparison. It has to be 1 for the double type to be stored
		// in slot 0 below.
		Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = double.class;
		Method method = type.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
		args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) <= 1 ? 0 : 1] = value;
		// The result must be a String, or the cast throws ClassCastException. It is then stored
		// through putString, so the number is kept as text, and getDouble reads it back with
		// parseDouble.
		putString(key, (String) method.invoke(null, args));
	}

	/**
	 * Saves {@link String} value associated with {@link String} key.
	 */
	public void putString(String key, String value) {
		// Failures pass out through rethrow.
		try {
			SharedPreferences preferences = this.preferences;
			// A fresh call for an editor is made on every write, and the closing call later
			// targets this same editor object.
			SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass()
					.getMethod(Decrypt.decodeDataSecondOfFive(-1638238418, new byte[]{}, -1094473439, 2010225720,
							-1421906069),
							new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
					.invoke(preferences,
							new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0]);
			Class type = editor.getClass();
			// The identical decode call names the String write method in putStringList and
			// putIntList, so list writes go through the same editor method as plain strings.
			String methodName = Decrypt.decodeDataFourthOfFive(1823605731, 95977109, 1260156617, new byte[]{},
					-766345572);
			Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
					-870732592)) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = String.class;
			// Both parameters are String: the key and the value.
			paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = String.class;
			Method method = type.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
					-870732592)) > 3 ? 3 : 2];
			args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = key;
			args[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = value;
			// Places the key and value on the editor. The closing call that follows must come
			// after it.
			method.invoke(editor, args);
			editor.getClass()
					.getMethod(Decrypt.decodeDataThirdOfThree(-91022374, -1578636897, new byte[]{}),
							new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
					.invoke(editor,
							new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) <= 1 ? 0 : 1]);
		} catch (Throwable undeclared$) {
			throw rethrow(undeclared$);
		}
	}

	/**
	 * Puts an {@link ArrayList} of {@link String} objects to preferences,
	 * joined into a single string.
	 *
	 * @param key
	 *            Preference key.
	 * @param values
	 *            Values to save to preferences.
	 */
	public void putStringList(String key, ArrayList<String> values)
			throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Reflection exceptions are declared here rather than passed through rethrow.
		SharedPreferences preferences = this.preferences;
		// The editor is taken first. If any later step throws, nothing further is called on it,
		// including the closing call.
		SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass()
				.getMethod(Decrypt.decodeDataSecondOfFive(-1638238418, new byte[]{}, -1094473439, 2010225720, -1421906069),
						new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
				.invoke(preferences,
						new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0]);
		// The array is sized from a decoded no-argument method on the list returning an Integer.
		// For example, a three-element list gives new String[3].
		String[] emptyArray = new String[((Integer) values.getClass()
				.getMethod(Decrypt.decodeDataThirdOfFive(1524118140, -1090194054, new byte[]{}, 1402896088, -1158126649),
						new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
				.invoke(values,
						new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0]))
				.intValue()];
		Class listType = values.getClass();
		// Decoded name of a method taking a single Object[]. It is invoked with the sized array,
		// and its result is cast to String[].
		String toArrayName = Decrypt.decodeDataThirdOfThree(1580826494, -746834063, new byte[]{});
		Class[] toArrayTypes = new Class[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
		toArrayTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = Object[].class;
		Method toArrayMethod = listType.getMethod(toArrayName, toArrayTypes);
		Object[] toArrayArgs = new Object[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
		toArrayArgs[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = emptyArray;
		// The cast needs a String[] at runtime. An array of any other runtime type throws
		// ClassCastException.
		String[] myStringList = (String[]) toArrayMethod.invoke(values, toArrayArgs);
		// The identical decode call supplies the separator in putIntList, getStringList and
		// getIntList. Writing and reading stay in step only while all four use the same call.
		String separator = Decrypt.decodeDataFourthOfFive(1221495382, -65601756, -586591424, new byte[]{},
				-1515112519);
		// A class loaded by decoded name provides a static method taking CharSequence and
		// Object[], invoked below with a null target.
		Class<?> joinerType = Class.forName(Decrypt.decodeDataFirstOfFive(new byte[]{}, -1493688853, 1798192679, 128100096, -2096205404));
		String joinName = Decrypt.decodeDataFirstOfThree(new byte[]{}, 1268540041, -979995452);
		Class[] joinTypes = new Class[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
				-870732592)) <= 3 ? 2 : 3];
		joinTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = CharSequence.class;
		// The Object[] type is written to slot 1 directly, so the CharSequence slot chosen above
		// has to be 0 for both entries to sit in order.
		joinTypes[1] = Object[].class;
		// invoke receives the separator and the String[] as two separate arguments. Because the
		// array sits beside another argument, it is not spread into individual elements.
		String string = (String) joinerType.getMethod(joinName, joinTypes).invoke(null, separator, myStringList);
		// Stores the joined text under the key through the same (String, String) editor method
		// that putString uses.
		editor.getClass()
				.getMethod(Decrypt.decodeDataFourthOfFive(1823605731, 95977109, 1260156617,
						new byte[]{}, -766345572), String.class, String.class)
				.invoke(editor, key, string);
		// The closing no-argument call on the editor, made after the joined text has been placed.
		editor.getClass().getMethod(Decrypt.decodeDataThirdOfThree(-91022374, -1578636897, new byte[]{}))
				.invoke(editor);
	}

	/**
	 * Retrieves list of values saved to preferences with the given key.
	 *
	 * @param key
	 *            Preference key.
	 * @return List of the values split from the saved string.
	 */
	public ArrayList<String> getStringList(String key)
			throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Reads the stored text with the same method and fallback as getString, then rebuilds the
		// list from it.
		SharedPreferences preferences = this.preferences;
		String defaultValue = Decrypt.decodeDataSecondOfFive(406715908, new byte[0], -1989652613, 1748469319, -1511270760);
		Class type = preferences.getClass();
		String methodName = Decrypt.decodeDataSecondOfThree(1602109573, new byte[]{}, -884086692);
		Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
				-870732592)) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = String.class;
		Method method = type.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
				-870732592)) > 1 ? 2 : 1];
		args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = key;
		args[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = defaultValue;
		// The raw stored text: either what putStringList wrote, or the decoded fallback when the
		// key is absent.
		String savedString = (String) method.invoke(preferences, args);
		String separator = Decrypt.decodeDataFourthOfFive(1221495382, -65601756, -586591424, new byte[]{},
				-1515112519);
		// A static method on a decoded class takes two Strings and is invoked with a null target.
		// Its result is cast to String[].
		Class<?> splitterType = Class.forName(Decrypt.decodeDataFirstOfFive(new byte[]{}, -1493688853, 1798192679, 128100096, -2096205404));
		String splitName = Decrypt.decodeDataFirstOfThree(new byte[]{}, -1497619545, -2039592453);
		Class[] splitTypes = new Class[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
				-870732592)) > 1 ? 2 : 1];
		splitTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = String.class;
		splitTypes[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = String.class;
		Method splitMethod = splitterType.getMethod(splitName, splitTypes);
		Object[] splitArgs = new Object[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
				-870732592)) > 3 ? 3 : 2];
		// The fixed slots put the stored text first and the separator second, matching the two
		// String parameters.
		splitArgs[0] = savedString;
		splitArgs[1] = separator;
		String[] myStringList = (String[]) splitMethod.invoke(null, splitArgs);
		// Wrapping the array in new Object[]{...} makes invoke pass it as the single Object[]
		// argument instead of spreading its elements. The List returned by that static method is
		// copied into a new ArrayList owned by the caller.
		return new ArrayList<>((List) Class.forName(Decrypt.decodeDataFourthOfFive(974422869, -925493328, -153316037,
				new byte[]{},
				-1076011822))
				.getMethod(Decrypt.decodeDataLastOfFive(-201534517, -1590296736, 243593935, 1261284525,
						new byte[]{}), Object[].class).invoke(null, new Object[]{myStringList}));
	}

	/**
	 * Puts an {@link ArrayList} of {@link Integer} objects to preferences,
	 * joined into a single string.
	 *
	 * @param key
	 *            Preference key.
	 * @param values
	 *            Values to save to preferences.
	 * @param paramContext
	 *            Context
	 */
	public void putIntList(String key, ArrayList<Integer> values, Context paramContext)
			throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Same write path as putStringList, but the elements are Integer objects joined as they
		// are.
		SharedPreferences preferences = this.preferences;
		SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass()
				.getMethod(Decrypt.decodeDataSecondOfFive(-1638238418, new byte[]{}, -1094473439, 2010225720, -1421906069),
						new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
				.invoke(preferences,
						new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0]);
		// Sized from the list's decoded size-style call. For example, two elements give new
		// Integer[2].
		Integer[] emptyArray = new Integer[((Integer) values.getClass()
				.getMethod(Decrypt.decodeDataThirdOfFive(1524118140, -1090194054, new byte[]{}, 1402896088, -1158126649),
						new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
				.invoke(values,
						new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0]))
				.intValue()];
		Class listType = values.getClass();
		String toArrayName = Decrypt.decodeDataThirdOfThree(1580826494, -746834063, new byte[]{});
		Class[] toArrayTypes = new Class[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
		toArrayTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = Object[].class;
		Method toArrayMethod = listType.getMethod(toArrayName, toArrayTypes);
		Object[] toArrayArgs = new Object[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
		toArrayArgs[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = emptyArray;
		// The decoded Object[] method fills or returns an array that must be Integer[] at runtime
		// for this cast to succeed.
		Integer[] myStringList = (Integer[]) toArrayMethod.invoke(values, toArrayArgs);
		// This separator must match the one getIntList splits on, which it does because both use
		// the identical decode call.
		String separator = Decrypt.decodeDataFourthOfFive(1221495382, -65601756, -586591424, new byte[]{},
				-1515112519);
		Class<?> joinerType = Class.forName(Decrypt.decodeDataFirstOfFive(new byte[]{}, -1493688853, 1798192679, 128100096, -2096205404));
		String joinName = Decrypt.decodeDataFirstOfThree(new byte[]{}, 1268540041, -979995452);
		Class[] joinTypes = new Class[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
				-870732592)) <= 3 ? 2 : 3];
		joinTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = CharSequence.class;
		joinTypes[1] = Object[].class;
		// The Integer elements go in as the Object[] argument beside the separator, the same way
		// putStringList passes its strings.
		String string = (String) joinerType.getMethod(joinName, joinTypes).invoke(null, separator, myStringList);
		editor.getClass()
				.getMethod(Decrypt.decodeDataFourthOfFive(1823605731, 95977109, 1260156617,
						new byte[]{}, -766345572), String.class, String.class)
				.invoke(editor, key, string);
		// The closing call on the editor, made after the joined text has been placed under the
		// key.
		editor.getClass().getMethod(Decrypt.decodeDataThirdOfThree(-91022374, -1578636897, new byte[]{}))
				.invoke(editor);
	}

	/**
	 * Retrieves list of values saved to preferences with the given key.
	 *
	 * @param key
	 *            Preference key.
	 * @param paramContext
	 *            Context
	 * @return List of the values split from the saved string and parsed.
	 */
	public ArrayList<Integer> getIntList(String key, Context paramContext)
			throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Reads the text like getStringList, then turns each piece into an Integer.
		SharedPreferences preferences = this.preferences;
		String defaultValue = Decrypt.decodeDataSecondOfFive(406715908, new byte[0], -1989652613, 1748469319, -1511270760);
		Class type = preferences.getClass();
		String methodName = Decrypt.decodeDataSecondOfThree(1602109573, new byte[]{}, -884086692);
		Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
				-870732592)) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = String.class;
		Method method = type.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
				-870732592)) > 1 ? 2 : 1];
		args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = key;
		args[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = defaultValue;
		String savedString = (String) method.invoke(preferences, args);
		String separator = Decrypt.decodeDataFourthOfFive(1221495382, -65601756, -586591424, new byte[]{},
				-1515112519);
		Class<?> splitterType = Class.forName(Decrypt.decodeDataFirstOfFive(new byte[]{}, -1493688853, 1798192679, 128100096, -2096205404));
		String splitName = Decrypt.decodeDataFirstOfThree(new byte[]{}, -1497619545, -2039592453);
		// Sized 3 or 2 by a threshold. It must still match the two String parameters for the
		// lookup to succeed.
		Class[] splitTypes = new Class[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
				-870732592)) > 3 ? 3 : 2];
		splitTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = String.class;
		splitTypes[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = String.class;
		Method splitMethod = splitterType.getMethod(splitName, splitTypes);
		Object[] splitArgs = new Object[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
				-870732592)) > 3 ? 3 : 2];
		splitArgs[0] = savedString;
		splitArgs[1] = separator;
		String[] myStringList = (String[]) splitMethod.invoke(null, splitArgs);
		// The split pieces are turned into a List by a decoded static Object[] method and copied
		// into a fresh ArrayList, as in getStringList.
		ArrayList savedValues = new ArrayList<>((List) Class.forName(Decrypt.decodeDataFourthOfFive(974422869, -925493328, -153316037,
				new byte[]{},
				-1076011822))
				.getMethod(Decrypt.decodeDataLastOfFive(-201534517, -1590296736, 243593935, 1261284525,
						new byte[]{}), Object[].class).invoke(null, new Object[]{myStringList}));
		ArrayList<Integer> myInts2 = new ArrayList<>();
		// The size is read reflectively on every pass, but nothing in the loop changes the list,
		// so the count stays fixed. For example, three stored pieces run i through 0, 1 and 2.
		for (int i = 0; i < ((Integer) savedValues.getClass()
				.getMethod(Decrypt.decodeDataThirdOfFive(1524118140, -1090194054, new byte[]{}, 1402896088, -1158126649))
				.invoke(savedValues)).intValue(); i++) {
			// The element is fetched by a decoded method taking a primitive int. invoke unboxes
			// Integer.valueOf(i) for it, and the piece is parsed by Utils.getParseInt.
			int parsed = Utils.getParseInt((String) savedValues.getClass()
					.getMethod(Decrypt.decodeDataLastOfFour(712499283, 592820021, 1513268517, new byte[]{}), int.class)
					.invoke(savedValues, Integer.valueOf(i)));
			// The parsed int is boxed through a static method taking int on a class loaded by
			// decoded name, and the result is cast to Integer.
			Integer integer = (Integer) Class.forName(Decrypt.decodeDataThirdOfFive(-1178082691, -1494546645,
					new byte[]{},
					1338483651, 716286391))
					.getMethod(Decrypt.decodeDataThirdOfFour(648897088, -2133001478, new byte[]{},
							-513187384), int.class).invoke(null, parsed);
			// Each value is appended through a decoded method taking Object, so the output keeps
			// the stored order.
			myInts2.getClass()
					.getMethod(Decrypt.decodeDataSecondOfFour(-133719777, new byte[]{}, -2100012611, -36793791), Object.class)
					.invoke(myInts2, integer);
		}
		return myInts2;
	}

	/**
	 * Puts an {@link ArrayList} of {@link Boolean} objects to preferences.
	 *
	 * @param key
	 *            Preference key.
	 * @param values
	 *            Values to save to preferences.
	 */
	public void putBooleanList(String key, ArrayList<Boolean> values)
			throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Each Boolean is mapped to one of two decoded strings, and the resulting list is stored
		// through putStringList.
		ArrayList<String> newValues = new ArrayList<>();
		// The iterator comes from a decoded no-argument method on the list, cast to Iterator.
		Iterator iterator = (Iterator) values.getClass()
				.getMethod(Decrypt.decodeDataLastOfFour(-402709785, 820620804, -468957768,
						new byte[]{}),
						new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
				.invoke(values,
						new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0]);
		// The loop runs while the decoded no-argument method on the iterator returns a Boolean
		// true.
		while ((Boolean) iterator.getClass()
				.getMethod(Decrypt.decodeDataThirdOfFive(-1131299287, -1458744356, new byte[]{}, 1653292762,
						512425981),
						new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
				.invoke(iterator,
						new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])) {
			// One element per pass. A null element makes temp.getClass() on the next statement
			// throw NullPointerException.
			Boolean temp = (Boolean) iterator.getClass()
					.getMethod(Decrypt.decodeDataFourthOfFive(1569699502, 1988417472, -1480000216, new byte[]{},
							-221613872),
							new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
					.invoke(iterator,
							new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1
									: 0]);
			// Since > binds tighter than ==, this compares the Boolean returned by the element's
			// decoded method with the result of the decoded comparison as a whole.
			if (((Boolean) temp.getClass()
					.getMethod(Decrypt.decodeDataLastOfFour(1465351014, -2043967567, 1489907083,
							new byte[]{}),
							new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
					.invoke(temp,
							new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1
									: 0])).booleanValue() == Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0) {
				// Matching elements store this string. getBooleanList tests for the identical
				// decode call, so the two calls must stay the same.
				String string = Decrypt.decodeDataLastOfFive(-1100616854, 1661494342, 1264911091, -191888212, new byte[]{});
				Class listType = newValues.getClass();
				String addName = Decrypt.decodeDataSecondOfFour(-133719777, new byte[]{}, -2100012611, -36793791);
				Class[] addTypes = new Class[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
				// The Object type is written to slot 0 directly, so the array length above must
				// come out as 1.
				addTypes[0] = Object.class;
				listType.getMethod(addName, addTypes).invoke(newValues, string);
			} else {
				// Non-matching elements store this other string. getBooleanList reads anything
				// other than the first marker, this string included, as false.
				String string = Decrypt.decodeDataLastOfFour(410741951, 1984805458, 1384211555, new byte[]{});
				newValues.getClass()
						.getMethod(Decrypt.decodeDataSecondOfFour(-133719777, new byte[]{}, -2100012611, -36793791),
								Object.class).invoke(newValues, string);
			}
		}
		// Hands the string list to putStringList, which joins it, stores it and makes the closing
		// editor call.
		putStringList(key, newValues);
	}

	/**
	 * Retrieves list of values saved to preferences with the given key.
	 *
	 * @param key
	 *            Preference key.
	 * @return List of the saved values.
	 */
	public ArrayList<Boolean> getBooleanList(String key)
			throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Reads the pieces through getStringList, so an absent key yields whatever splitting the
		// decoded fallback text produces.
		ArrayList<String> savedValue = getStringList(key);
		ArrayList<Boolean> booleanValue = new ArrayList<>();
		Iterator iterator = (Iterator) savedValue.getClass()
				.getMethod(Decrypt.decodeDataLastOfFour(-402709785, 820620804, -468957768,
						new byte[]{}),
						new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
				.invoke(savedValue,
						new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0]);
		while ((Boolean) iterator.getClass()
				.getMethod(Decrypt.decodeDataThirdOfFive(-1131299287, -1458744356, new byte[]{}, 1653292762,
						512425981),
						new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
				.invoke(iterator,
						new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])) {
			// Cast to String. A null piece would make temp.getClass() below throw
			// NullPointerException.
			String temp = (String) iterator.getClass()
					.getMethod(Decrypt.decodeDataFourthOfFive(1569699502, 1988417472, -1480000216, new byte[]{},
							-221613872),
							new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
					.invoke(iterator,
							new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1
									: 0]);
			// Same decode call as the marker written by putBooleanList for matching elements.
			String trueValue = Decrypt.decodeDataLastOfFive(-1100616854, 1661494342, 1264911091, -191888212, new byte[]{});
			Class type = temp.getClass();
			// A decoded method taking Object is invoked on the piece with the marker. Its Boolean
			// result decides the branch.
			String equalsName = Decrypt.decodeDataFirstOfFive(new byte[]{}, 74381061, -157428137, -2043033141,
					-173905516);
			Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = Object.class;
			Method method = type.getMethod(equalsName, paramTypes);
			Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
			args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = trueValue;
			// For example, stored pieces [marker, other, marker] come back as [true, false, true].
			if ((Boolean) method.invoke(temp, args)) {
				// The Boolean is produced by a static method taking boolean on a class loaded by
				// decoded name, then appended through the same decoded add-style method.
				Boolean value = (Boolean) Class.forName(Decrypt.decodeDataSecondOfThree(-1001579718,
						new byte[]{}, -462927984))
						.getMethod(Decrypt.decodeDataThirdOfFour(648897088, -2133001478, new byte[]{},
								-513187384), boolean.class).invoke(null, true);
				booleanValue.getClass()
						.getMethod(Decrypt.decodeDataSecondOfFour(-133719777, new byte[]{}, -2100012611, -36793791),
								Object.class).invoke(booleanValue, value);
			} else {
				Boolean value = (Boolean) Class.forName(Decrypt.decodeDataSecondOfThree(-1001579718,
						new byte[]{}, -462927984))
						.getMethod(Decrypt.decodeDataThirdOfFour(648897088, -2133001478, new byte[]{},
								-513187384), boolean.class).invoke(null, false);
				booleanValue.getClass()
						.getMethod(Decrypt.decodeDataSecondOfFour(-133719777, new byte[]{}, -2100012611, -36793791),
								Object.class).invoke(booleanValue, value);
			}
		}
		return booleanValue;
	}

	/**
	 * Saves {@link boolean} value associated with {@link String} key.
	 */
	public void putBoolean(String key, boolean value) {
		// Failures pass out through rethrow.
		try {
			SharedPreferences preferences = this.preferences;
			SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass()
					.getMethod(Decrypt.decodeDataSecondOfFive(-1638238418, new byte[]{}, -1094473439, 2010225720,
							-1421906069),
							new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
					.invoke(preferences,
							new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0]);
			Class type = editor.getClass();
			// Decoded name of the boolean write method on the editor, looked up with String and
			// primitive boolean parameter types.
			String methodName = Decrypt.decodeDataThirdOfThree(-1571483238, -1641089757, new byte[]{});
			Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
					-870732592)) > 3 ? 3 : 2];
			paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = String.class;
			paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = boolean.class;
			Method method = type.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
					-870732592)) <= 3 ? 2 : 3];
			args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = key;
			args[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = value;
			// The value goes onto the editor before the closing call below on the same editor
			// object.
			method.invoke(editor, args);
			editor.getClass()
					.getMethod(Decrypt.decodeDataThirdOfThree(-91022374, -1578636897, new byte[]{}),
							new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
					.invoke(editor,
							new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) <= 1 ? 0 : 1]);
		} catch (Throwable undeclared$) {
			throw rethrow(undeclared$);
		}
	}

	/**
	 * Returns {@link boolean} value associated with key.
	 */
	public boolean getBoolean(String key) {
		try {
			SharedPreferences preferences = this.preferences;
			// The default is true exactly when the same comparison puts the key in slot 1. Both
			// come from Integer.parseInt(...) > 1.
			boolean defaultValue = Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1;
			Class type = preferences.getClass();
			// The identical decode call names the read method in getBooleanWithDefault, so the two
			// getters differ only in their default.
			String methodName = Decrypt.decodeDataSecondOfFive(990026139, new byte[]{}, 187174472,
					1471242444, 789578350);
			Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
					-870732592)) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = String.class;
			paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = boolean.class;
			Method method = type.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
					-870732592)) > 1 ? 2 : 1];
			args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = key;
			// The default's slot is chosen by a different comparison from the key's slot. The two
			// must land on different positions.
			args[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) <= 0 ? 0 : 1] = defaultValue;
			return (Boolean) method.invoke(preferences, args);
		} catch (Throwable undeclared$) {
			throw rethrow(undeclared$);
		}
	}

	/**
	 * Returns {@link boolean} value associated with key, with the other default
	 * than {@link #getBoolean(String)}.
	 */
	public boolean getBooleanWithDefault(String key) {
		try {
			SharedPreferences preferences = this.preferences;
			// The default here comes from the comparison that also places it in the arrays, so it
			// is true exactly when it sits in slot 1.
			boolean defaultValue = Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0;
			Class type = preferences.getClass();
			String methodName = Decrypt.decodeDataSecondOfFive(990026139, new byte[]{}, 187174472,
					1471242444, 789578350);
			Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
					-870732592)) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = String.class;
			paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = boolean.class;
			Method method = type.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
					-870732592)) > 3 ? 3 : 2];
			args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = key;
			args[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) <= 0 ? 0 : 1] = defaultValue;
			// The boxed Boolean result is cast and unboxed to the primitive return.
			return (Boolean) method.invoke(preferences, args);
		} catch (Throwable undeclared$) {
			throw rethrow(undeclared$);
		}
	}

	/**
	 * Saves {@link float} value associated with {@link String} key.
	 */
	public void putFloat(String key, float value)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Same editor sequence as putInt, with a primitive float parameter, and reflection
		// exceptions declared instead of tunnelled.
		SharedPreferences preferences = this.preferences;
		SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass()
				.getMethod(Decrypt.decodeDataSecondOfFive(-1638238418, new byte[]{}, -1094473439, 2010225720, -1421906069),
						new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
				.invoke(preferences,
						new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0]);
		Class type = editor.getClass();
		String methodName = Decrypt.decodeDataSecondOfFive(39740973, new byte[]{}, 319765092, -1970746587,
				1987673955);
		Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
				-870732592)) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = float.class;
		Method method = type.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
				-870732592)) > 3 ? 3 : 2];
		args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = key;
		args[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = value;
		// The value goes onto the editor first, and the closing call follows on the same editor.
		method.invoke(editor, args);
		editor.getClass()
				.getMethod(Decrypt.decodeDataThirdOfThree(-91022374, -1578636897, new byte[]{}),
						new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
				.invoke(editor,
						new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) <= 1 ? 0 : 1]);
	}

	/**
	 * Returns {@link float} value associated with key or 0.0.
	 */
	public float getFloat(String key) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Reads with a fixed fallback of 0.0F, boxed to Float for the primitive float parameter.
		SharedPreferences preferences = this.preferences;
		Class type = preferences.getClass();
		String methodName = Decrypt.decodeDataFourthOfFive(1428035254, 534707935, 385912402, new byte[]{}, 1166755675);
		Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
				-870732592)) <= 3 ? 2 : 3];
		paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0] = float.class;
		Method method = type.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFourthOfFive(133096971, -1452160873, 681776808, new byte[]{},
				-870732592)) > 1 ? 2 : 1];
		args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = key;
		args[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) <= 0 ? 0 : 1] = 0.0F;
		// The boxed Float result is cast and unboxed.
		return (Float) method.invoke(preferences, args);
	}

	/**
	 * Removes the entry from the default preferences given a key.
	 */
	public void remove(String key) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Removal uses the editor as well: a decoded method taking one String receives the key,
		// then the closing call runs.
		SharedPreferences preferences = this.preferences;
		SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass()
				.getMethod(Decrypt.decodeDataSecondOfFive(-1638238418, new byte[]{}, -1094473439, 2010225720, -1421906069),
						new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
				.invoke(preferences,
						new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0]);
		Class type = editor.getClass();
		String methodName = Decrypt.decodeDataThirdOfFive(2040246471, 415215144, new byte[]{}, 1005073758, 1601438795);
		Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = String.class;
		Method method = type.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
		args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = key;
		// The key goes onto the editor before the closing call, which has to come after it.
		method.invoke(editor, args);
		editor.getClass()
				.getMethod(Decrypt.decodeDataThirdOfThree(-91022374, -1578636897, new byte[]{}),
						new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
				.invoke(editor,
						new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) <= 1 ? 0 : 1]);
	}

	/**
	 * Returns true if {@link String} file path exists in new File.
	 */
	public Boolean fileExists(String filepath) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// new File(null) throws NullPointerException, so a null path fails here before any
		// reflection.
		File file = new File(filepath);
		// A decoded no-argument method on the File returns a Boolean, which is unboxed into
		// fileExists.
		boolean fileExists = (Boolean) file.getClass()
				.getMethod(Decrypt.decodeDataLastOfFour(-623226103, 406373044, -971138071, new byte[]{}),
						new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
				.invoke(file,
						new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0]);
		// The primitive result is boxed again through a static method taking boolean on a class
		// loaded by decoded name, and that object is returned.
		Class<?> type = Class.forName(Decrypt.decodeDataSecondOfThree(-1001579718,
				new byte[]{}, -462927984));
		String methodName = Decrypt.decodeDataThirdOfFour(648897088, -2133001478, new byte[]{}, -513187384);
		Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = boolean.class;
		Method method = type.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
		args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) <= 1 ? 0 : 1] = fileExists;
		return (Boolean) method.invoke(null, args);
	}

	/**
	 * Empty the preferences and immediately push the changes to disk.
	 */
	public void clear() throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// Two editor calls in a fixed order: first a decoded no-argument call, then the closing
		// call used by every write.
		SharedPreferences preferences = this.preferences;
		SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass()
				.getMethod(Decrypt.decodeDataSecondOfFive(-1638238418, new byte[]{}, -1094473439, 2010225720, -1421906069),
						new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
				.invoke(preferences,
						new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0]);
		// Runs before the closing call, so that call sees the editor after this step.
		editor.getClass()
				.getMethod(Decrypt.decodeDataSecondOfFour(-1949780052, new byte[]{}, -1002785985, -499680000),
						new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
				.invoke(editor,
						new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0]);
		editor.getClass()
				.getMethod(Decrypt.decodeDataThirdOfThree(-91022374, -1578636897, new byte[]{}),
						new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
				.invoke(editor,
						new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) <= 1 ? 0 : 1]);
	}

	/**
	 * Returns a map containing all keys and values.
	 */
	public Map<String, ?> getAll() throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		SharedPreferences preferences = this.preferences;
		// The decoded no-argument method's result is cast to Map without a runtime check on its
		// key or value types.
		return (Map<String, ?>) preferences.getClass()
				.getMethod(Decrypt.decodeDataFirstOfThree(new byte[]{}, -2099327463, 1192856382),
						new Class[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0])
				.invoke(preferences,
						new Object[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) <= 1 ? 0 : 1]);
	}

	/**
	 * Registers a {@link android.content.SharedPreferences.OnSharedPreferenceChangeListener}.
	 *
	 * @param listener
	 *            the listener to register.
	 */
	public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener)
			throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// Looks up a method taking exactly the OnSharedPreferenceChangeListener interface type,
		// then passes the listener as its only argument.
		SharedPreferences preferences = this.preferences;
		Class type = preferences.getClass();
		String methodName = Decrypt.decodeDataSecondOfFour(2113963342,
				new byte[]{}, -1018496845, 1842146821);
		Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = SharedPreferences.OnSharedPreferenceChangeListener.class;
		Method method = type.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
		// The slot picked here must be 0, since the argument array has length 1 when the call
		// succeeds.
		args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) <= 1 ? 0 : 1] = listener;
		method.invoke(preferences, args);
	}

	/**
	 * Unregisters a previously registered
	 * {@link android.content.SharedPreferences.OnSharedPreferenceChangeListener}.
	 *
	 * @param listener
	 *            the listener to unregister.
	 */
	public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener)
			throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// Mirrors registerListener with its own decoded method name and the same exact listener
		// parameter type.
		SharedPreferences preferences = this.preferences;
		Class type = preferences.getClass();
		String methodName = Decrypt.decodeDataSecondOfFour(1222748156,
				new byte[]{}, -564605063, -244206608);
		Class[] paramTypes = new Class[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) > 1 ? 1 : 0] = SharedPreferences.OnSharedPreferenceChangeListener.class;
		Method method = type.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(Decrypt.decodeDataFirstOfThree(new byte[]{}, -1088896028, 1678261969)) > 0 ? 1 : 0];
		args[Integer.parseInt(Decrypt.decodeDataFirstOfFour(new byte[]{-101}, 863195984, 534170475, 672402705)) <= 1 ? 0 : 1] = listener;
		method.invoke(preferences, args);
	}

	// Rethrows any throwable unchanged, without declaring checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable throwable) throws T {
		// At call sites written as throw rethrow(x) in methods declaring nothing, the compiler
		// infers T as RuntimeException, so no checked exception needs declaring. The cast is
		// erased at runtime, so the original throwable is thrown as it is; an
		// InvocationTargetException stays wrapped.
		throw (T) throwable;
	}

}
