/*
 * Configures the 2x1 widget: lifecycle callbacks forward to WidgetProvider, setResId fills the
 * inherited layout, background, text-colour and logo fields, and setResView2 applies the logo and
 * its click target to a RemoteViews. setResView2 reads logoId, so setResId has to run first. Both
 * methods must also see the same CORDCARD flag, since that flag decides whether logoId is an array
 * resource or a drawable. RemoteViews and Resources methods are reached by reflection on names
 * returned by StringCipher.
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

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;

public class WidgetProvider_2x1 extends WidgetProvider {
	
	
	/**
	 * All five lifecycle overrides only delegate to the superclass.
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
	
	/**
	 * Empty: this size creates no PendingIntent of its own and relies on logoPIntent and
	 * goMainPIntent from the superclass.
	 */
	@Override
	public void setIntent() {
		 
	}
	
	@Override
	public void setOnClickPendingIntenr(RemoteViews views) {
		
	}
	@Override
	public void setResId() throws IllegalAccessException, NoSuchMethodException,
	InvocationTargetException {
		// A reflective check on color_2 selects the black or the white resource set
		String target = StringCipher.decryptBytes3(1375044152, 148357131, 1834604515, new byte[] {});
		// The invoked method's result is cast to Boolean, so it must return a boolean; a null
		// result would throw on unboxing.
		String color_2 = this.color_2;
		Class<?> targetClass = target.getClass();
		String methodName = StringCipher.decryptBytes1(new byte[] {}, 952448137, 1180092562);
		// Array lengths and slots come from parsing decrypted strings and must match the looked-up
		// method's signature, or getMethod throws NoSuchMethodException and invoke throws
		// IllegalArgumentException; non-numeric text makes parseInt throw NumberFormatException.
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -20 }, -1951836823, -409378075, -432713581)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes11(2101863749, -1508282036, 991435090, new byte[] {}, -844229127)) > 1 ? 1 : 0] = Object.class;
		Method method = targetClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -20 }, -1951836823, -409378075, -432713581)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes11(2101863749, -1508282036, 991435090, new byte[] {}, -844229127)) <= 1 ? 0 : 1] = color_2;
		// True picks widget_2x1 with blk_2x1 on default_bg and white money text; false picks
		// w_widget_2x1 with wht_2x1 on default_bg2 and black text.
		if ((Boolean) method.invoke(target, args)) {
			layoutId = R.layout.widget_2x1;
			bgImgResId = R.drawable.blk_2x1;
			bgViewId = R.id.default_bg;
			moneyTextColorId = R.color.common_whitecolor;
			int sb_logo;
			// With CORDCARD on, logoId becomes an array resource that setResView2 resolves through
			// mTmoneyData; with it off, it is a drawable id applied as is.
			if (!mTmoneyData.isFeatureEnabled(TmoneyData.FeatureFlag.CORDCARD)) {
				sb_logo = R.drawable.blk_sb_2x1_logo;
			} else {
				sb_logo = R.array.cordcard_card_logo2x1;
			}
			logoId = sb_logo;
		} else {
			layoutId = R.layout.w_widget_2x1;
			bgImgResId = R.drawable.wht_2x1;
			bgViewId = R.id.default_bg2;
			moneyTextColorId = R.color.common_blackcolor;
			int sb_logo;
			if (!mTmoneyData.isFeatureEnabled(TmoneyData.FeatureFlag.CORDCARD)) {
				sb_logo = R.drawable.blk_sb_2x1_logo;
			} else {
				sb_logo = R.array.cordcard_card_logo2x1;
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
		// On the CORDCARD path btn_h_logo gets the literal 8 when getHeaderLogoState() returns 0,
		// otherwise a value computed from a decrypted number; visibility is assigned only on that
		// path.
		int visibility;
		if (mTmoneyData.isFeatureEnabled(TmoneyData.FeatureFlag.CORDCARD)) {
			if (mTmoneyData.getHeaderLogoState() != 0) {
				visibility = Integer.parseInt(StringCipher.decryptBytes11(2101863749, -1508282036, 991435090, new byte[] {}, -844229127)) > 1 ? 1 : 0;
			} else {
				visibility = 8;
			}
			
			// The same decrypted name is used in the else branch, where it is called with (int,
			// int) on btn_h_logo and 8.
			String visibilityMethodName = StringCipher.decryptBytes1(new byte[] {}, -1172981077, -494621063);
			Class<?>[] visibilityTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-1632659164, new byte[] {}, -1553846503, -1982340856)) > 3 ? 3 : 2];
			visibilityTypes[Integer.parseInt(StringCipher.decryptBytes11(2101863749, -1508282036, 991435090, new byte[] {}, -844229127)) > 1 ? 1 : 0] = int.class;
			visibilityTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -20 }, -1951836823, -409378075, -432713581)) > 0 ? 1 : 0] = int.class;
			Method visibilityMethod = views.getClass().getMethod(visibilityMethodName, visibilityTypes);
			Object[] visibilityArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1632659164, new byte[] {}, -1553846503, -1982340856)) <= 3 ? 2 : 3];
			visibilityArgs[Integer.parseInt(StringCipher.decryptBytes11(2101863749, -1508282036, 991435090, new byte[] {}, -844229127)) > 1 ? 1 : 0] = R.id.btn_h_logo;
			visibilityArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -20 }, -1951836823, -409378075, -432713581)) > 0 ? 1 : 0] = visibility;
			visibilityMethod.invoke(views, visibilityArgs);
			
			// logoId names a typed array here; the data object picks the entry to show
			String arrayMethodName = StringCipher.decryptBytes11(-1303489307, 96866909, 137657737, new byte[] {}, -1178465283);
			Class<?>[] arrayTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -20 }, -1951836823, -409378075, -432713581)) > 0 ? 1 : 0];
			arrayTypes[Integer.parseInt(StringCipher.decryptBytes11(2101863749, -1508282036, 991435090, new byte[] {}, -844229127)) > 1 ? 1 : 0] = int.class;
			// logoId goes to an int-taking Resources method found by decrypted name; its result is
			// cast to TypedArray, and anything that method throws arrives wrapped in
			// InvocationTargetException.
			Method arrayMethod = resources.getClass().getMethod(arrayMethodName, arrayTypes);
			Object[] arrayArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -20 }, -1951836823, -409378075, -432713581)) > 0 ? 1 : 0];
			arrayArgs[0] = logoId;
			// resolveColor reduces the typed array to one int, which is passed with card_logo to
			// an (int, int) RemoteViews method.
			int colorId1 = mTmoneyData.resolveColor((TypedArray) arrayMethod.invoke(resources, arrayArgs));
			views.getClass().getMethod(StringCipher.decryptBytes5(1145740979, new byte[] {}, 703246728, 1996263835), int.class, int.class).invoke(views, R.id.card_logo, colorId1);
			// A logged-in user's tap on card_logo fires logoPIntent; otherwise it fires
			// goMainPIntent, which the non-CORDCARD path always uses.
			PendingIntent mPIntent = mTmoneyData.isLoggedIn() ? logoPIntent : goMainPIntent;
			views.getClass().getMethod(StringCipher.decryptBytes3(361402319, -320089022, -2062335803, new byte[] {}), int.class, PendingIntent.class).invoke(views, R.id.card_logo, mPIntent);
			
		} else {
			// Without CORDCARD, btn_h_logo always gets 8 and logoId is passed directly, skipping
			// the typed-array lookup.
			views.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -1172981077, -494621063), int.class, int.class).invoke(views, R.id.btn_h_logo, 8);
			
			views.getClass().getMethod(StringCipher.decryptBytes5(1145740979, new byte[] {}, 703246728, 1996263835), int.class, int.class).invoke(views, R.id.card_logo, logoId);
			views.getClass().getMethod(StringCipher.decryptBytes3(361402319, -320089022, -2062335803, new byte[] {}), int.class, PendingIntent.class).invoke(views, R.id.card_logo, goMainPIntent);
		}
	}
}
