/*
 * Builds the 4x1 home-screen widget on top of WidgetProvider by filling in its resource, intent
 * and view hooks. setResId picks a dark or light resource set from color_2, and setIntent creates
 * three PendingIntents for the top buttons. setOnClickPendingIntenr and the two setResView methods
 * then apply these to a RemoteViews through methods looked up by name at run time. The hybrid-logo
 * feature flag decides which logo, recharge image and click target are used. setResId must run
 * before setResView2, and setIntent before setOnClickPendingIntenr, because each later method
 * reads fields the earlier one writes.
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

public class WidgetProvider_4x1 extends WidgetProvider {
	/**
	 * Set by setIntent and read by setOnClickPendingIntenr; they stay null until setIntent has
	 * run.
	 */
	private PendingIntent nowRechargePIntent;
	private PendingIntent useContentPIntent;
	private PendingIntent savePointPIntent;

	/**
	 * This callback and the other lifecycle overrides below only forward to WidgetProvider, so all
	 * widget lifecycle behaviour comes from the superclass.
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
		// Both trailing int arguments come from the same expression, which gives 1 when the parsed
		// decoded value is above 1 and 0 otherwise. Integer.parseInt throws NumberFormatException
		// if the decoded text is not a plain integer.
		nowRechargePIntent = AppUiHelper.getInstance().createPendingIntent(getContext()
				, StringCipher.reveal(1513168956, 1274017099, -553883316, new byte[]{}, -2094333292), null
				, Integer.parseInt(StringCipher.decode(new byte[]{}, -2021757293, -584706472)) > 1 ? 1 : 0
				, Integer.parseInt(StringCipher.decode(new byte[]{}, -2021757293, -584706472)) > 1 ? 1 : 0);
		// Built the same way as the recharge intent, differing only in the decoded target passed
		// as the second argument.
		useContentPIntent = AppUiHelper.getInstance().createPendingIntent(getContext()
				, StringCipher.unscramble(-1823625854, -1132519984, new byte[]{}, -926423309, -468058515), null
				, Integer.parseInt(StringCipher.decode(new byte[]{}, -2021757293, -584706472)) > 1 ? 1 : 0
				, Integer.parseInt(StringCipher.decode(new byte[]{}, -2021757293, -584706472)) > 1 ? 1 : 0);
		savePointPIntent = AppUiHelper.getInstance().createPendingIntent(getContext()
				, StringCipher.decrypt(new byte[]{}, 624463756, -1667077368, -14626864, 1786617013), null
				, Integer.parseInt(StringCipher.decode(new byte[]{}, -2021757293, -584706472)) > 1 ? 1 : 0
				, Integer.parseInt(StringCipher.decode(new byte[]{}, -2021757293, -584706472)) > 1 ? 1 : 0);
	}

	@Override
	public void setOnClickPendingIntenr(RemoteViews views) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Method m;
		String methodName;
		Class[] paramTypes;
		Object[] params;
		//충전 버튼
		methodName = StringCipher.decode(new byte[]{}, -941182895, 527246536);
		// getMethod matches this array against the declared parameter list exactly, so its length
		// and the slot each type lands in must line up with the params array built below.
		paramTypes = new Class[Integer.parseInt(StringCipher.unmask(-739037855, new byte[]{-81}, 834097459)) > 3 ? 3 : 2];
		paramTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -2021757293, -584706472)) > 1 ? 1 : 0] = Integer.TYPE;
		paramTypes[Integer.parseInt(StringCipher.unscramble(-1779114305, -943511021, new byte[]{}, 307938989, -1700149070)) > 0 ? 1 : 0] = PendingIntent.class;
		m = views.getClass().getMethod(methodName, paramTypes);
		// Unlike the types array, this length is 2 or 1, depending on whether the shared parsed
		// value is above 1.
		params = new Object[Integer.parseInt(StringCipher.unmask(-739037855, new byte[]{-81}, 834097459)) > 1 ? 2 : 1];
		params[Integer.parseInt(StringCipher.decode(new byte[]{}, -2021757293, -584706472)) > 1 ? 1 : 0] = R.id.top_btn_recharge;
		params[Integer.parseInt(StringCipher.unscramble(-1779114305, -943511021, new byte[]{}, 307938989, -1700149070)) > 0 ? 1 : 0] = nowRechargePIntent;
		// Binds the recharge button to nowRechargePIntent; a lookup or invoke failure propagates
		// as the checked exceptions this method declares.
		m.invoke(views, params);

		//콘텐츠 버튼
		methodName = StringCipher.decode(new byte[]{}, -941182895, 527246536);
		// The condition is the inverse of the one used for the recharge button, but it gives the
		// same length for every input: a value of 4 gives 3 either way, and 3 gives 2 either way.
		paramTypes = new Class[Integer.parseInt(StringCipher.unmask(-739037855, new byte[]{-81}, 834097459)) <= 3 ? 2 : 3];
		paramTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -2021757293, -584706472)) > 1 ? 1 : 0] = Integer.TYPE;
		paramTypes[Integer.parseInt(StringCipher.unscramble(-1779114305, -943511021, new byte[]{}, 307938989, -1700149070)) > 0 ? 1 : 0] = PendingIntent.class;
		m = views.getClass().getMethod(methodName, paramTypes);
		params = new Object[Integer.parseInt(StringCipher.unmask(-739037855, new byte[]{-81}, 834097459)) > 1 ? 2 : 1];
		// Fixed slots 0 and 1 depend on the array above having length 2, which happens only when
		// the parsed value is above 1. With length 1, the write to slot 1 throws
		// ArrayIndexOutOfBoundsException.
		params[0] = R.id.top_btn_contents;
		params[1] = useContentPIntent;
		m.invoke(views, params);
		
		// 포인트적용
		m = views.getClass().getMethod(StringCipher.decode(new byte[]{}, -941182895, 527246536), new Class[]{Integer.TYPE, PendingIntent.class});
		m.invoke(views, new Object[]{R.id.top_btn_point, savePointPIntent});
	}

	@Override
	public void setResId() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The receiver is a String, so the method is looked up on String itself and takes a single
		// Object argument.
		String receiver = StringCipher.decode(new byte[]{}, 402959894, -1300309669);
		String methodName = StringCipher.unscramble(1079142575, 1173836614, new byte[]{}, -525407357, 77170127);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.unscramble(-1779114305, -943511021, new byte[]{}, 307938989, -1700149070)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -2021757293, -584706472)) > 1 ? 1 : 0] = Object.class;
		Method m = receiver.getClass().getMethod(methodName, paramTypes);
		Object[] params = new Object[Integer.parseInt(StringCipher.unscramble(-1779114305, -943511021, new byte[]{}, 307938989, -1700149070)) > 0 ? 1 : 0];
		params[Integer.parseInt(StringCipher.decode(new byte[]{}, -2021757293, -584706472)) <= 1 ? 0 : 1] = color_2;
		// The cast requires the looked-up method to return a boolean; true selects the dark
		// resource set, false the light one.
		if((Boolean) m.invoke(receiver, params)) {
			/* 짙은 색상 */
			layoutId = R.layout.widget_4x1;
			bgImgResId = R.drawable.blk_4x1;
			bgViewId = R.id.default_bg;
			moneyTextColorId = R.color.common_whitecolor;
			// With the hybrid flag on, logoId holds an array resource that setResView2 resolves
			// through a TypedArray; with it off, it holds a drawable that is set directly. Both
			// methods must therefore see the same flag value.
			logoId = (mTmoneyData.isEnabled(TmoneyData.FeatureFlag.HYBRID_LOGO)?R.array.cordcard_blk_hb_logo:R.drawable.blk_sb_logo);
		}else {
			/* 밝은 색상 */
			layoutId = R.layout.w_widget_4x1;
			bgImgResId = R.drawable.wht_4x1;
			bgViewId = R.id.default_bg2;
			moneyTextColorId = R.color.common_blackcolor;
			// Same array-versus-drawable split as the dark branch, using the light variants.
			logoId = (mTmoneyData.isEnabled(TmoneyData.FeatureFlag.HYBRID_LOGO)?R.array.cordcard_wht_hb_logo:R.drawable.wht_sb_logo);
		}
	}
	
	@Override
	public void setResView(RemoteViews views) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Method m;
		// With the flag off, this method leaves the views untouched; setResView2 sets the recharge
		// image in that case.
		if(mTmoneyData.isEnabled(TmoneyData.FeatureFlag.HYBRID_LOGO)) {
			/**
			 * 원터치 충전 버튼 이미지를 기본 값으로 설정
			 */
			String methodName = StringCipher.decipher(520193323, new byte[]{}, 1217055104, 806291325, 538178256);
			// Builds an (int, int) signature, the same one setResView2 later writes out literally
			// when it uses this decoded method name.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.unmask(-739037855, new byte[]{-81}, 834097459)) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -2021757293, -584706472)) > 1 ? 1 : 0] = Integer.TYPE;
			paramTypes[Integer.parseInt(StringCipher.unscramble(-1779114305, -943511021, new byte[]{}, 307938989, -1700149070)) > 0 ? 1 : 0] = Integer.TYPE;
			m = views.getClass().getMethod(methodName, paramTypes);
			Object[] params = new Object[Integer.parseInt(StringCipher.unmask(-739037855, new byte[]{-81}, 834097459)) > 1 ? 2 : 1];
			params[Integer.parseInt(StringCipher.decode(new byte[]{}, -2021757293, -584706472)) > 1 ? 1 : 0] = R.id.top_btn_recharge;
			params[Integer.parseInt(StringCipher.unscramble(-1779114305, -943511021, new byte[]{}, 307938989, -1700149070)) <= 0 ? 0 : 1] = R.drawable.wht_sb_4x1_btn_01_1;
			// Sets the recharge button to the wht_sb_4x1_btn_01_1 drawable.
			m.invoke(views, params);
		}
	}
	
	
	@Override
	public void setResView2(RemoteViews views, Resources res) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Method m;
		boolean isHybrid = mTmoneyData.isEnabled(TmoneyData.FeatureFlag.HYBRID_LOGO);
		if(isHybrid) {
			/**
			 * 하이브리드 로고 버튼 표시 설정 */
			int hLogoState = mTmoneyData.getHybridCount()==0 ? 8
					: Integer.parseInt(StringCipher.decode(new byte[]{}, -2021757293, -584706472)) > 1 ? 1 : 0;
			String methodName = StringCipher.unscramble(-940638449, 1544582056, new byte[]{}, -865527230, 1974510715);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.unmask(-739037855, new byte[]{-81}, 834097459)) > 3 ? 3 : 2];
			paramTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -2021757293, -584706472)) > 1 ? 1 : 0] = Integer.TYPE;
			paramTypes[Integer.parseInt(StringCipher.unscramble(-1779114305, -943511021, new byte[]{}, 307938989, -1700149070)) > 0 ? 1 : 0] = Integer.TYPE;
			m = views.getClass().getMethod(methodName, paramTypes);
			Object[] params = new Object[Integer.parseInt(StringCipher.unmask(-739037855, new byte[]{-81}, 834097459)) <= 3 ? 2 : 3];
			params[Integer.parseInt(StringCipher.decode(new byte[]{}, -2021757293, -584706472)) > 1 ? 1 : 0] = R.id.btn_h_logo;
			params[Integer.parseInt(StringCipher.unscramble(-1779114305, -943511021, new byte[]{}, 307938989, -1700149070)) > 0 ? 1 : 0] = hLogoState;
			m.invoke(views, params);
			
			/**
			 * widget logo resource */
			TypedArray ta = null;
			String resMethodName = StringCipher.reveal(1025712219, -237473998, -1807619401, new byte[]{}, 1788284797);
			// Size 1 or 0, depending on the parsed value; the fixed write resParams[0] below
			// requires size 1.
			Class[] resParamTypes = new Class[Integer.parseInt(StringCipher.unscramble(-1779114305, -943511021, new byte[]{}, 307938989, -1700149070)) > 0 ? 1 : 0];
			resParamTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -2021757293, -584706472)) > 1 ? 1 : 0] = Integer.TYPE;
			m = res.getClass().getMethod(resMethodName, resParamTypes);
			Object[] resParams = new Object[Integer.parseInt(StringCipher.unscramble(-1779114305, -943511021, new byte[]{}, 307938989, -1700149070)) > 0 ? 1 : 0];
			resParams[0] = logoId;
			// The looked-up Resources method takes logoId as an int and must return a TypedArray
			// for this cast to hold, which is why logoId must be an array resource when the flag
			// is on.
			ta = (TypedArray) m.invoke(res, resParams);
			// mTmoneyData chooses the actual drawable id from the array entries, and that id is
			// then set on card_logo.
			int integer = mTmoneyData.resolveLogoDrawable(ta);
			m = views.getClass().getMethod(StringCipher.decipher(520193323, new byte[]{}, 1217055104, 806291325, 538178256), new Class[]{Integer.TYPE,Integer.TYPE});
			m.invoke(views, new Object[]{R.id.card_logo, integer});
			
			/**
			 * 원터치 충전 버튼 이미지를 기본 값으로 설정
			 */
			
			m = views.getClass().getMethod(StringCipher.decipher(520193323, new byte[]{}, 1217055104, 806291325, 538178256), new Class[]{Integer.TYPE,Integer.TYPE});
			// In the hybrid case, the recharge image is always the _01_1 variant, whatever
			// isRechargeAvailable reports.
			m.invoke(views, new Object[]{R.id.top_btn_recharge, R.drawable.wht_sb_4x1_btn_01_1});
			
			// logoPIntent and goMainPIntent come from WidgetProvider; the logo opens logoPIntent
			// only when useLogoIntent is true.
			PendingIntent pIntent = mTmoneyData.useLogoIntent()?logoPIntent:goMainPIntent;
			m = views.getClass().getMethod(StringCipher.decode(new byte[]{}, -941182895, 527246536), new Class[]{Integer.TYPE, PendingIntent.class});
			m.invoke(views, new Object[]{R.id.card_logo, pIntent});
		}else {
			/**
			 * 하이브리드 로고 버튼 숨김 */
			m = views.getClass().getMethod(StringCipher.unscramble(-940638449, 1544582056, new byte[]{}, -865527230, 1974510715), new Class[]{Integer.TYPE,Integer.TYPE});
			// Always hides the hybrid logo button in this branch, independent of the hybrid count.
			m.invoke(views, new Object[]{R.id.btn_h_logo, 8});
			
			// When recharge is available, the _01_1 image is shown; otherwise the plain _01 image
			// is used.
			if(mTmoneyData.isRechargeAvailable()) {
				/**
				 * 원터치 충전 버튼 이미지를 기본 값으로 설정
				 */
				
				m = views.getClass().getMethod(StringCipher.decipher(520193323, new byte[]{}, 1217055104, 806291325, 538178256), new Class[]{Integer.TYPE,Integer.TYPE});
				m.invoke(views, new Object[]{R.id.top_btn_recharge, R.drawable.wht_sb_4x1_btn_01_1});
			}else {
				m = views.getClass().getMethod(StringCipher.decipher(520193323, new byte[]{}, 1217055104, 806291325, 538178256), new Class[]{Integer.TYPE,Integer.TYPE});
				m.invoke(views, new Object[]{R.id.top_btn_recharge,R.drawable.wht_sb_4x1_btn_01});
			}
			
			
			m = views.getClass().getMethod(StringCipher.decipher(520193323, new byte[]{}, 1217055104, 806291325, 538178256), new Class[]{Integer.TYPE,Integer.TYPE});
			// logoId is a plain drawable here because setResId saw the flag off, so it is set
			// directly with no TypedArray lookup.
			m.invoke(views, new Object[]{R.id.card_logo, logoId});
			
			m = views.getClass().getMethod(StringCipher.decode(new byte[]{}, -941182895, 527246536), new Class[]{Integer.TYPE, PendingIntent.class});
			// Without the hybrid flag, the logo always opens goMainPIntent.
			m.invoke(views, new Object[]{R.id.card_logo, goMainPIntent});
		}
	}

}
