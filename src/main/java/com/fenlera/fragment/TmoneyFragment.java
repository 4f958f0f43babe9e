/*
 * A support-library Fragment that keeps the activity's Resources in mRes and the current
 * ConfirmDialog in mTmoneyDialog. onCreate fills mRes through a reflective call on the hosting
 * activity, then logs a line assembled through reflective String and StringBuilder calls. onRetry
 * logs the retry code it receives. showDialog and showRetryDialog look up button labels in mRes by
 * R.string id, store a new dialog in mTmoneyDialog and show it. onCreate must run before either
 * dialog method, because both call getClass on mRes, which starts as null.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.fenlera.R;
import com.fenlera.utils.AnalyticsHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ConfirmDialog;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;

@SuppressLint({ "InflateParams", "HandlerLeak" })
public class TmoneyFragment extends Fragment
{
	// Uses the runtime class, so a subclass logs under its own simple name.
	private final String TAG = getClass().getSimpleName();
	private boolean m_bLocker = false;
	// Stays null until onCreate assigns it; both dialog builders depend on it being set.
	public Resources mRes = null;
	// Both dialog builders overwrite this field. Their click listeners read it at click time, so
	// they dismiss whichever dialog it holds then.
	private ConfirmDialog mTmoneyDialog;

	public static TmoneyFragment newInstance()
	{
		return new TmoneyFragment();
	}

	public void SetIsLocker(boolean _flag)
	{
		m_bLocker = _flag;
	}

	// Looks up the helper for the current activity on each call rather than caching it.
	public AnalyticsHelper GetAnalytics()
	{
		return AnalyticsHelper.getInstance(getActivity());
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		try {
			// super.onCreate sits inside the try, so its exceptions are rethrown the same way as
			// the reflective ones.
			super.onCreate(savedInstanceState);
			// mRes is taken from the hosting activity through a reflective call
			FragmentActivity activity = getActivity();
			// getActivity must return non-null here; both arrays take length 1 or 0 from one
			// parsed value, so the lookup and the invoke match.
			mRes = (Resources) activity.getClass()
					.getMethod(StringCipher.decrypt(-1300714871, 506245529, 317832436, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decrypt(1582071362, -1647766911, new byte[]{-36})) > 1 ? 1 : 0])
					.invoke(activity,
							new Object[Integer.parseInt(StringCipher.decrypt(1582071362, -1647766911, new byte[]{-36})) > 1 ? 1 : 0]);
			String tag = TAG;
			// firstArg and secondArg become the two CharSequence arguments of a String method
			// invoked on TAG.
			String firstArg = StringCipher.decrypt(2044534348, -1080344519, new byte[]{}, 1471134111, -297189902);
			String secondArg = StringCipher.decrypt(1734003354, new byte[0], 1218049877, 1239857061, -2002897281);
			Class tagClass = tag.getClass();
			String tagMethodName = StringCipher.decrypt(-1043204206, new byte[]{}, 357374402, -2017434593);
			// The type array is 2 or 1 long, and its two slots are picked by two separate parsed
			// values, each giving index 1 or 0.
			Class[] tagArgTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1732188825, -1567289520, -221418371, -892665391,
					new byte[]{54})) > 1 ? 2 : 1];
			tagArgTypes[Integer.parseInt(StringCipher.decrypt(1582071362, -1647766911, new byte[]{-36})) > 1 ? 1 : 0] = CharSequence.class;
			tagArgTypes[Integer.parseInt(StringCipher.decrypt(-521519550, 464402245, new byte[]{}, 540092308)) > 0 ? 1 : 0] = CharSequence.class;
			Method tagMethod = tagClass.getMethod(tagMethodName, tagArgTypes);
			Object[] tagArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1732188825, -1567289520, -221418371, -892665391,
					new byte[]{54})) > 3 ? 3 : 2];
			tagArgs[Integer.parseInt(StringCipher.decrypt(1582071362, -1647766911, new byte[]{-36})) > 1 ? 1 : 0] = firstArg;
			tagArgs[Integer.parseInt(StringCipher.decrypt(-521519550, 464402245, new byte[]{}, 540092308)) > 0 ? 1 : 0] = secondArg;
			// The method is invoked on TAG itself, so tagResult is derived from the simple class
			// name and the two deciphered strings.
			String tagResult = (String) tagMethod.invoke(tag, tagArgs);
			String logTag = TAG;
			StringBuilder builder = new StringBuilder();
			String prefix = StringCipher.decrypt(-348937731, new byte[]{}, -1664293265);
			Class builderClass = builder.getClass();
			String builderMethodName = StringCipher.decrypt(-998326221, -444036584, new byte[]{}, -1787205711);
			Class[] builderArgTypes = new Class[Integer.parseInt(StringCipher.decrypt(-521519550, 464402245, new byte[]{}, 540092308)) > 0
					? 1 : 0];
			builderArgTypes[Integer.parseInt(StringCipher.decrypt(1582071362, -1647766911, new byte[]{-36})) > 1 ? 1 : 0] = String.class;
			// The same deciphered method name is resolved twice on StringBuilder with a String
			// parameter: first prefix is appended, then tagResult, chaining on the builder each
			// call returns.
			StringBuilder prefixed = (StringBuilder) builderClass.getMethod(builderMethodName, builderArgTypes).invoke(builder, prefix);
			StringBuilder message = (StringBuilder) prefixed.getClass()
					.getMethod(StringCipher.decrypt(-998326221, -444036584, new byte[]{}, -1787205711),
							String.class).invoke(prefixed, tagResult);
			// A no-argument reflective call turns the builder into a String, which
			// ReflectiveLogger.logPair receives along with logTag.
			ReflectiveLogger.logPair(logTag,
					(String) message.getClass()
							.getMethod(StringCipher.decrypt(-1629211421, 36716898, new byte[]{},
									-360634059)).invoke(message));
		} catch (Throwable throwable) {
			// rethrow lets checked reflective exceptions leave onCreate, which declares none,
			// without wrapping.
			throw rethrow(throwable);
		}
	}

	// tr is placed after a deciphered prefix and logged under TAG; the method does nothing else
	// with it.
	public void onRetry(final int tr)
	{
		try {
			String tag = TAG;
			StringBuilder builder = new StringBuilder();
			String prefix = StringCipher.decrypt(new byte[]{}, 1764478508, 1179033896, -1757354612, 2020492757);
			Class builderClass = builder.getClass();
			// prefixMethodName and numberMethodName come from the same decrypt call and are
			// resolved once with a String parameter and once with an int parameter.
			String prefixMethodName = StringCipher.decrypt(-998326221, -444036584, new byte[]{}, -1787205711);
			// argCount serves only as the argument-array length in the final call, and only when
			// the parsed value exceeds 1.
			int argCount = 1;
			Class[] prefixArgTypes = new Class[Integer.parseInt(StringCipher.decrypt(-521519550, 464402245, new byte[]{}, 540092308)) > 0 ? 1
					: 0];
			prefixArgTypes[Integer.parseInt(StringCipher.decrypt(1582071362, -1647766911, new byte[]{-36})) > 1 ? 1 : 0] = String.class;
			Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixArgTypes);
			Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decrypt(-521519550, 464402245, new byte[]{}, 540092308)) > 0
					? 1 : 0];
			prefixArgs[Integer.parseInt(StringCipher.decrypt(1582071362, -1647766911, new byte[]{-36})) > 1 ? 1 : 0] = prefix;
			StringBuilder prefixed = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
			Class prefixedClass = prefixed.getClass();
			String numberMethodName = StringCipher.decrypt(-998326221, -444036584, new byte[]{}, -1787205711);
			Class[] numberArgTypes = new Class[Integer.parseInt(StringCipher.decrypt(-521519550, 464402245, new byte[]{}, 540092308)) > 0
					? 1 : 0];
			numberArgTypes[Integer.parseInt(StringCipher.decrypt(1582071362, -1647766911, new byte[]{-36})) > 1 ? 1 : 0] = int.class;
			Method numberMethod = prefixedClass.getMethod(numberMethodName, numberArgTypes);
			Object[] numberArgs = new Object[Integer.parseInt(StringCipher.decrypt(-521519550, 464402245, new byte[]{}, 540092308)) > 0
					? 1 : 0];
			// tr is boxed into the argument array and bound to the int overload resolved just
			// above.
			numberArgs[Integer.parseInt(StringCipher.decrypt(1582071362, -1647766911, new byte[]{-36})) > 1 ? 1 : 0] = tr;
			StringBuilder message = (StringBuilder) numberMethod.invoke(prefixed, numberArgs);
			// The builder is converted to a String reflectively, with both array lengths picked
			// from one parsed value.
			ReflectiveLogger.logPair(tag,
					(String) message.getClass()
							.getMethod(StringCipher.decrypt(-1629211421, 36716898, new byte[]{},
									-360634059),
									new Class[Integer.parseInt(StringCipher.decrypt(1582071362, -1647766911, new byte[]{-36})) > 1 ? 1 : 0])
							.invoke(message,
									new Object[Integer.parseInt(StringCipher.decrypt(1582071362, -1647766911, new byte[]{-36})) <= 1 ? 0 : argCount]));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Reflective exceptions are declared here rather than rethrown, so callers must handle them.
	public void showDialog(String content) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The listener reads mTmoneyDialog only when clicked, so it dismisses whatever dialog the
		// field holds at that moment.
		View.OnClickListener onClick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mTmoneyDialog.dismiss();
			}
		};

		// The previous dialog is dismissed only if it is showing, and the field is then cleared
		// before the new one is built.
		if (mTmoneyDialog != null) {
			if (mTmoneyDialog.isShowing()) {
				mTmoneyDialog.dismiss();
			}
			mTmoneyDialog = null;
		}

		FragmentActivity activity = getActivity();
		Resources res = mRes;
		int btnCheck = R.string.btn_check;
		Class resClass = res.getClass();
		// The button label comes from a Resources method named by a deciphered string and called
		// with the R.string.btn_check id.
		String resMethodName = StringCipher.decrypt(-1761602377, 611498721, new byte[]{},
				-1288494783);
		Class[] argTypes = new Class[Integer.parseInt(StringCipher.decrypt(-521519550, 464402245, new byte[]{}, 540092308)) > 0 ? 1 : 0];
		argTypes[Integer.parseInt(StringCipher.decrypt(1582071362, -1647766911, new byte[]{-36})) > 1 ? 1 : 0] = int.class;
		Method resMethod = resClass.getMethod(resMethodName, argTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-521519550, 464402245, new byte[]{}, 540092308)) > 0 ? 1
				: 0];
		args[Integer.parseInt(StringCipher.decrypt(1582071362, -1647766911, new byte[]{-36})) > 1 ? 1 : 0] = btnCheck;
		String checkText = (String) resMethod.invoke(res, args);

		// The single-button ConfirmDialog takes the content, the dismissing listener and the
		// label.
		mTmoneyDialog = new ConfirmDialog(
				activity,
				content,
				onClick,
				checkText);
		// Cancelling by an outside touch is enabled only when the parsed value exceeds 1.
		mTmoneyDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decrypt(1582071362, -1647766911, new byte[]{-36}))>1);
		mTmoneyDialog.show();
	}

	// Unlike showDialog, this method does not dismiss or clear an existing mTmoneyDialog before
	// overwriting the field.
	public void showRetryDialog(String content,final int from) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		View.OnClickListener onCancelClick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mTmoneyDialog.dismiss();
			}
		};
		View.OnClickListener onConfirmClick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissal happens before onRetry, which gets the from value captured when this
				// dialog was built.
				mTmoneyDialog.dismiss();
				onRetry(from);
			}
		};

		FragmentActivity activity = getActivity();
		Resources res = mRes;
		// Two labels are fetched the same way as in showDialog, cancel first and then retry, each
		// by its R.string id.
		int btnCancel = R.string.btn_cancel;
		Class resClass = res.getClass();
		String resMethodName = StringCipher.decrypt(-1761602377, 611498721, new byte[]{},
				-1288494783);
		Class[] argTypes = new Class[Integer.parseInt(StringCipher.decrypt(-521519550, 464402245, new byte[]{}, 540092308)) > 0 ? 1 : 0];
		argTypes[Integer.parseInt(StringCipher.decrypt(1582071362, -1647766911, new byte[]{-36})) > 1 ? 1 : 0] = int.class;
		Method resMethod = resClass.getMethod(resMethodName, argTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-521519550, 464402245, new byte[]{}, 540092308)) > 0 ? 1
				: 0];
		args[Integer.parseInt(StringCipher.decrypt(1582071362, -1647766911, new byte[]{-36})) > 1 ? 1 : 0] = btnCancel;
		String cancelText = (String) resMethod.invoke(res, args);
		Resources retryRes = mRes;
		int btnRetry = R.string.btn_retry;
		Class retryResClass = retryRes.getClass();
		String retryMethodName = StringCipher.decrypt(-1761602377, 611498721, new byte[]{},
				-1288494783);
		Class[] retryArgTypes = new Class[Integer.parseInt(StringCipher.decrypt(-521519550, 464402245, new byte[]{}, 540092308)) > 0 ? 1
				: 0];
		retryArgTypes[Integer.parseInt(StringCipher.decrypt(1582071362, -1647766911, new byte[]{-36})) > 1 ? 1 : 0] = int.class;
		Method retryMethod = retryResClass.getMethod(retryMethodName, retryArgTypes);
		Object[] retryArgs = new Object[Integer.parseInt(StringCipher.decrypt(-521519550, 464402245, new byte[]{}, 540092308)) > 0 ? 1
				: 0];
		retryArgs[Integer.parseInt(StringCipher.decrypt(1582071362, -1647766911, new byte[]{-36})) > 1 ? 1 : 0] = btnRetry;
		String retryText = (String) retryMethod.invoke(retryRes, retryArgs);

		// The two-button form takes the cancel listener, the confirm listener, the cancel label
		// and the retry label, in that order.
		mTmoneyDialog = new ConfirmDialog(
				activity,
				content,
				onCancelClick,
				onConfirmClick,
				cancelText,
				retryText);
		// The same parsed-value rule as in showDialog decides whether an outside touch cancels.
		mTmoneyDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decrypt(1582071362, -1647766911, new byte[]{-36}))>1);
		mTmoneyDialog.show();
	}

	// Lets checked exceptions pass through callers that do not declare them; it always throws.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
