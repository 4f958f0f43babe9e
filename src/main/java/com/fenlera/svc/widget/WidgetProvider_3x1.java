/*
 * Configures the 3x1 widget, which adds one more PendingIntent, savePointPIntent, bound to
 * top_btn_point on top of the behaviour shared through WidgetProvider. setIntent builds
 * savePointPIntent and setOnClickPendingIntenr attaches it, so setIntent must run first. setResId
 * fills the inherited layout, background, text-colour and logo fields, and setResView2 applies the
 * logo, its visibility value and its click target. logoId is an array resource when CORDCARD is
 * enabled and a drawable otherwise, so setResId and setResView2 must see the same flag value.
 */
package com.fenlera.svc.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.widget.RemoteViews;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppUiHelper;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;

public class WidgetProvider_3x1 extends WidgetProvider {
	/**
	 * Created by setIntent and null until then; only setOnClickPendingIntenr reads it.
	 */
	private PendingIntent savePointPIntent;
	
	/**
	 * The five lifecycle overrides only delegate to the superclass.
	 */
	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}
	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
	}
	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
	}
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) { 
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}
	
	@Override
	public void setIntent() {
		// createPendingIntent receives the context, a decrypted string, null and two ints computed
		// from the same parsed decrypted number; a non-numeric decryption makes parseInt throw
		// NumberFormatException.
		savePointPIntent = AppUiHelper.getInstance().createPendingIntent(getContext(), StringCipher.decryptBytes11(-1980880131, -1927879047, -538480629, new byte[] {}, -519570745), null,
				Integer.parseInt(StringCipher.decryptBytes3(1537678127, -333594811, 1845437102, new byte[] { -69 })) > 1 ? 1 : 0,
				Integer.parseInt(StringCipher.decryptBytes3(1537678127, -333594811, 1845437102, new byte[] { -69 })) > 1 ? 1 : 0);
	}
	
	@Override
	public void setOnClickPendingIntenr(RemoteViews views) throws IllegalAccessException, NoSuchMethodException,
	InvocationTargetException {
		// The click method is found on the RemoteViews class by decrypted name; the same name
		// later binds card_logo in setResView2.
		String clickMethodName = StringCipher.decryptBytes11(-1866497957, -1899408318, -199155235, new byte[] {}, 333181612);
		// Lengths and slot indexes come from parsed decrypted numbers and must line up with an
		// (int, PendingIntent) signature, or getMethod throws NoSuchMethodException and invoke
		// throws IllegalArgumentException.
		Class<?>[] clickTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(2086014108, new byte[] { 77 }, 21363448)) > 3 ? 3 : 2];
		clickTypes[Integer.parseInt(StringCipher.decryptBytes3(1537678127, -333594811, 1845437102, new byte[] { -69 })) > 1 ? 1 : 0] = int.class;
		clickTypes[Integer.parseInt(StringCipher.decryptBytes10(-1872431276, 2105585819, new byte[] { 58 }, -1843267483, 1579644067)) > 0 ? 1 : 0] = PendingIntent.class;
		Method clickMethod = views.getClass().getMethod(clickMethodName, clickTypes);
		Object[] clickArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(2086014108, new byte[] { 77 }, 21363448)) <= 3 ? 2 : 3];
		clickArgs[Integer.parseInt(StringCipher.decryptBytes3(1537678127, -333594811, 1845437102, new byte[] { -69 })) > 1 ? 1 : 0] = R.id.top_btn_point;
		clickArgs[Integer.parseInt(StringCipher.decryptBytes10(-1872431276, 2105585819, new byte[] { 58 }, -1843267483, 1579644067)) <= 0 ? 0 : 1] = savePointPIntent;
		clickMethod.invoke(views, clickArgs);
	}
	
	@Override
	public void setResId() throws IllegalAccessException, NoSuchMethodException,
	InvocationTargetException {
		// A reflective check on color_2 selects the black or the white resource set
		String target = StringCipher.decryptBytes1(new byte[] {}, 1701953336, 1278591504);
		// color_2 is the argument of the reflective check; its result is cast to Boolean, so a
		// non-boolean return throws ClassCastException and a null one fails on unboxing.
		String color_2 = this.color_2;
		Class<?> targetClass = target.getClass();
		String methodName = StringCipher.decryptBytes6(863682187, 2140102620, new byte[] {}, 414370322);
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-1872431276, 2105585819, new byte[] { 58 }, -1843267483, 1579644067)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes3(1537678127, -333594811, 1845437102, new byte[] { -69 })) > 1 ? 1 : 0] = Object.class;
		Method method = targetClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1872431276, 2105585819, new byte[] { 58 }, -1843267483, 1579644067)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes3(1537678127, -333594811, 1845437102, new byte[] { -69 })) <= 1 ? 0 : 1] = color_2;
		// True picks widget_3x1 with blk_3x1 on default_bg and white money text; false picks
		// w_widget_3x1 with wht_3x1 on default_bg2 and black text.
		if ((Boolean) method.invoke(target, args)) {
			layoutId = R.layout.widget_3x1;
			bgImgResId = R.drawable.blk_3x1;
			bgViewId = R.id.default_bg;
			moneyTextColorId = R.color.common_whitecolor;
			int sb_logo;
			// Here the logo follows the colour branch as well as CORDCARD: blk_sb_logo or
			// cordcard_blk_hb_logo on the true side, wht_sb_logo or cordcard_wht_hb_logo on the
			// false side.
			if (!mTmoneyData.isFeatureEnabled(TmoneyData.FeatureFlag.CORDCARD)) {
				sb_logo = R.drawable.blk_sb_logo;
			} else {
				sb_logo = R.array.cordcard_blk_hb_logo;
			}
			logoId = sb_logo;
			
		} else {
			layoutId = R.layout.w_widget_3x1;
			bgImgResId = R.drawable.wht_3x1;
			bgViewId = R.id.default_bg2;
			moneyTextColorId = R.color.common_blackcolor;
			int sb_logo;
			if (!mTmoneyData.isFeatureEnabled(TmoneyData.FeatureFlag.CORDCARD)) {
				sb_logo = R.drawable.wht_sb_logo;
			} else {
				sb_logo = R.array.cordcard_wht_hb_logo;
			}
			logoId = sb_logo;
		}
	}
	@Override
	public void setResView(RemoteViews views) {
	}
	
	@Override
	public void setResView2(RemoteViews views, final Resources resources) throws IllegalAccessException,
	NoSuchMethodException, InvocationTargetException {
		// visibility is the literal 8 when getHeaderLogoState() returns 0, otherwise a value
		// computed from a decrypted number; it is only assigned on the CORDCARD path.
		int visibility;
		if (mTmoneyData.isFeatureEnabled(TmoneyData.FeatureFlag.CORDCARD)) {
			if (mTmoneyData.getHeaderLogoState() != 0) {
				visibility = Integer.parseInt(StringCipher.decryptBytes3(1537678127, -333594811, 1845437102, new byte[] { -69 })) > 1 ? 1 : 0;
			} else {
				visibility = 8;
			}
			
			// The same decrypted name is used in the else branch, where it is called with (int,
			// int) on btn_h_logo and 8.
			String visibilityMethodName = StringCipher.decryptBytes12(894094961, 1078065545, -1704470919, 1665136533, new byte[] {});
			Class<?>[] visibilityTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(2086014108, new byte[] { 77 }, 21363448)) > 3 ? 3 : 2];
			visibilityTypes[Integer.parseInt(StringCipher.decryptBytes3(1537678127, -333594811, 1845437102, new byte[] { -69 })) > 1 ? 1 : 0] = int.class;
			visibilityTypes[Integer.parseInt(StringCipher.decryptBytes10(-1872431276, 2105585819, new byte[] { 58 }, -1843267483, 1579644067)) > 0 ? 1 : 0] = int.class;
			Method visibilityMethod = views.getClass().getMethod(visibilityMethodName, visibilityTypes);
			// invoke needs the argument count to equal the parameter count that getMethod matched,
			// or it throws IllegalArgumentException.
			Object[] visibilityArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(2086014108, new byte[] { 77 }, 21363448)) > 1 ? 2 : 1];
			visibilityArgs[Integer.parseInt(StringCipher.decryptBytes3(1537678127, -333594811, 1845437102, new byte[] { -69 })) > 1 ? 1 : 0] = R.id.btn_h_logo;
			visibilityArgs[Integer.parseInt(StringCipher.decryptBytes10(-1872431276, 2105585819, new byte[] { 58 }, -1843267483, 1579644067)) > 0 ? 1 : 0] = visibility;
			visibilityMethod.invoke(views, visibilityArgs);
			
			// logoId names a typed array here; the data object picks the entry to show
			String arrayMethodName = StringCipher.decryptBytes1(new byte[] {}, -369795559, -649737784);
			Class<?>[] arrayTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-1872431276, 2105585819, new byte[] { 58 }, -1843267483, 1579644067)) > 0 ? 1 : 0];
			arrayTypes[Integer.parseInt(StringCipher.decryptBytes3(1537678127, -333594811, 1845437102, new byte[] { -69 })) > 1 ? 1 : 0] = int.class;
			// logoId is passed to an int-taking Resources method found by decrypted name; the
			// result is cast to TypedArray, and exceptions that method raises arrive wrapped in
			// InvocationTargetException.
			Method arrayMethod = resources.getClass().getMethod(arrayMethodName, arrayTypes);
			Object[] arrayArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1872431276, 2105585819, new byte[] { 58 }, -1843267483, 1579644067)) > 0 ? 1 : 0];
			arrayArgs[0] = logoId;
			// resolveColor reduces the typed array to one int, set on card_logo through an (int,
			// int) RemoteViews method.
			int colorId1 = mTmoneyData.resolveColor((TypedArray) arrayMethod.invoke(resources, arrayArgs));
			views.getClass().getMethod(StringCipher.decryptBytes5(376802990, new byte[] {}, -1111002572, -531735556), int.class, int.class).invoke(views, R.id.card_logo, colorId1);
			// Logged-in users get logoPIntent on card_logo; others get goMainPIntent, which the
			// non-CORDCARD path always uses.
			PendingIntent mPIntent = mTmoneyData.isLoggedIn() ? logoPIntent : goMainPIntent;
			views.getClass().getMethod(StringCipher.decryptBytes11(-1866497957, -1899408318, -199155235, new byte[] {}, 333181612), int.class, PendingIntent.class).invoke(views, R.id.card_logo, mPIntent);
			
		} else {
			// Without CORDCARD, btn_h_logo always gets 8, and logoId is used directly as the
			// card_logo value with no typed-array lookup.
			views.getClass().getMethod(StringCipher.decryptBytes12(894094961, 1078065545, -1704470919, 1665136533, new byte[] {}), int.class, int.class).invoke(views, R.id.btn_h_logo, 8);
			int colorResId = logoId;
			views.getClass().getMethod(StringCipher.decryptBytes5(376802990, new byte[] {}, -1111002572, -531735556), int.class, int.class).invoke(views, R.id.card_logo, colorResId);
			PendingIntent pendingIntent = goMainPIntent;
			views.getClass().getMethod(StringCipher.decryptBytes11(-1866497957, -1899408318, -199155235, new byte[] {}, 333181612), int.class, PendingIntent.class).invoke(views, R.id.card_logo, pendingIntent);
		}
	}
	
}
