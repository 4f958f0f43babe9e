/*
 * Measures the activity's screen and turns that size into key-button dimensions for a keypad grid.
 * Construction reads the configuration orientation and, unless a custom size was passed, the
 * display width and height. It then records the screen-layout size class and the density. Callers
 * set the grid with buttonSizeConfig, and each init variant re-measures and reruns buttonSize,
 * which derives btnWidth, btnHeight and keyGap from the size, the divisors, viewMode and
 * orientation. All results live in instance fields, so the getters reflect the latest init or
 * buttonSizeConfig call.
 */
package com.melvivio.nfilter.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DisplaySizeManager {

	private Activity context = null;
	private int width = 0;
	private int height = 0; 
	/**
	 * Unscaled base height; getBasicHeight multiplies it by density, e.g. 50 × 2.0 gives 100
	 * pixels.
	 */
	private	int basicHeight = 50;
	private float density = 1;

	/*default button Create Width*/
	private	int btnWidth = 0;

	private	int btnHeight = 0;
	private	int keyGap = 0;
	/**
	 * When true, width and height come from the constructor arguments and getDisplaySize is
	 * skipped on every screenConfigInit, so the custom size survives re-initialisation.
	 */
	private boolean customDisplaySize = false;
	private String screenlayoutSize = "";
	
	/**
	 * "activity" selects the activity height formula in buttonSize; any other value, including the
	 * default "view", uses the getView...BtnHeight helpers.
	 */
	private String viewMode = "view";
	/**
	 * Grid divisors; while either is 0, buttonSize returns early and leaves the button sizes as
	 * they were.
	 */
	private int width_div = 0;
	private int height_div = 0;
	/**
	 * Extra pixels added to btnHeight only in "activity" mode in portrait.
	 */
	private int buttonSizeHeightGap = 0;


	private Rect rectgle;
	public int orientation;
	/**
	 * Set to 2 and 1 in screenConfigInit, the same values as Configuration.ORIENTATION_LANDSCAPE
	 * and ORIENTATION_PORTRAIT, so they can be compared with the configuration value directly.
	 */
	public int ORIENTATION_LANDSCAPE;
	public int ORIENTATION_PORTRAIT;




	/**
	 * The context must be an Activity; the cast throws ClassCastException otherwise, and the
	 * screen is measured immediately.
	 */
	public DisplaySizeManager( Context context ) {
		NFilterLOG.i("screenConfig", "DisplaySizeManager( Context context )");
		this.context = (Activity)context;
		screenConfigInit();
	}

	/**
	 * Height comes before width in the parameter list. The custom values are stored before
	 * screenConfigInit runs, so it sees customDisplaySize and keeps them.
	 */
	public DisplaySizeManager(Context context, boolean isCustomDisplaySize, int customHeight, int customWidth ) {
		NFilterLOG.i("screenConfig", "DisplaySizeManager( Context context )");
		this.context = (Activity)context;
		customDisplaySize = isCustomDisplaySize;
		width = customWidth;
		height = customHeight;
		screenConfigInit();
	}
	
	private void screenConfigInit(){
		NFilterLOG.i("screenConfig", "screenConfigInit()");
		
		rectgle = new Rect();
		Window window= context.getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(rectgle);
		
		ORIENTATION_LANDSCAPE = 2;
		ORIENTATION_PORTRAIT = 1;
		// Orientation is refreshed here on each init, before buttonSize reads it.
		orientation = context.getResources().getConfiguration().orientation;
		
		NFilterLOG.i("screenConfigInit", "orientation : " + (orientation == ORIENTATION_LANDSCAPE ? "LandScape" : "Portrait") );
		
		
		if(!customDisplaySize) getDisplaySize();
		// Runs after width and height are final, so its logs show the measured values; it also
		// sets screenlayoutSize and density.
		this.screenConfig(context);   	    	
	}

	/*Display.getSize가 있으면 리플렉션으로 호출하고, 없으면 getWidth/getHeight로 화면 크기를 구한다*/
	private void getDisplaySize() {
		// Every exception below is logged and swallowed, so construction carries on with whatever
		// width and height hold, which may still be 0.
		try {
			Class<?> clsDisplay = Class.forName("android.view.Display"); 
			
			
			Method[] declaredMethods = clsDisplay.getMethods(); 
			Method mtdGetSize = null ;
			
			// The loop keeps the last public method named getSize that getMethods reports.
			for(Method m:declaredMethods){
				if(m.getName().equals("getSize")){
					mtdGetSize = m;
				}
			}
				
			if(mtdGetSize != null){
			
				Point size = new Point(); 
				// getSize fills the Point in place with the display size in pixels.
				mtdGetSize.invoke(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(), size); 
				width = size.x; 
				height = size.y;
			}
			else{
			    width  = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();  
			    height = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight(); 											  				
			}
			
			// A zero dimension is signalled by throwing so the catch below logs it; the zero
			// values are left in the fields.
			if( width == 0 || height == 0 ) throw new java.lang.NullPointerException();    							//DownGrading 역시 실패했을 경우
		
		} 
		catch (ClassNotFoundException e) {
			Log.e("DisplaySizeManager_getDisplaySize","android.view.Display class not found");
			e.printStackTrace();
		} 
		catch (IllegalArgumentException e) {
			e.printStackTrace();
		} 
		catch (IllegalAccessException e) {
			e.printStackTrace();
		} 
		catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		catch (SecurityException e) {
			e.printStackTrace();
		}
		catch(java.lang.NullPointerException e)	{			
			Log.e("DisplaySizeManager_getDisplaySize","Height & Width is Zero");	
			e.printStackTrace();
		}
	}
	
	/**
	 * Re-measures and recomputes the button sizes; if the divisors are still 0, buttonSize does
	 * nothing.
	 */
	public void init(){
		NFilterLOG.i("screenConfig", "init()");		
		screenConfigInit();
		buttonSize();
	}
	
	/**
	 * Reorders the stored width and height to fit the given orientation; any other value leaves
	 * both unchanged.
	 */
	private void swap(int orientation){
		
		NFilterLOG.i("swap", "height >>>>> " + height +"width >>>>> " + width);

		int tempheight = height;
		int tempwidth = width;
		switch(orientation){
			// Portrait puts the larger value in height and the smaller in width, e.g. width 1920,
			// height 1080 becomes width 1080, height 1920.
			case Configuration.ORIENTATION_PORTRAIT:
                height = height > width? tempheight:tempwidth;
                width = height > width? tempwidth:tempheight;;
                
			    NFilterLOG.i("swap Configuration.ORIENTATION_PORTRAIT", "height >>>>> " + height +"width >>>>> " + width);
				break; 
			// Landscape puts the smaller value in height and the larger in width, e.g. width 1080,
			// height 1920 becomes width 1920, height 1080.
			case Configuration.ORIENTATION_LANDSCAPE:
				height = height > width? tempwidth:tempheight;
				width = tempheight > tempwidth? tempheight:tempwidth;
				NFilterLOG.i("swap Configuration.ORIENTATION_LANDSCAPE", "height >>>>> " + height +"width >>>>> " + width);
				break;				
		} 
		NFilterLOG.i("swap", "height >>>>> " + height +"width >>>>> " + width);
	}
	
	public void init( String viewMode ){
		NFilterLOG.i("screenConfig", "init( String viewMode )");
		NFilterLOG.i("init", "when you call me!!!!!!!!!!!! public void init( String viewMode )");
		this.viewMode = viewMode;
		screenConfigInit();
		buttonSize();
	}
	/**
	 * The swap happens before screenConfigInit, so when the size is not custom, getDisplaySize
	 * overwrites the swapped values; only a custom size keeps them.
	 */
	public void init( String viewMode, int orientation ){
		NFilterLOG.i("screenConfig", "init( String viewMode )");
		NFilterLOG.i("init", "when you call me!!!!!!!!!!!! public void init( String viewMode, int orientation )");
		
		
		this.viewMode = viewMode;
		switch(orientation) {
		
			case Configuration.ORIENTATION_LANDSCAPE:
				swap(Configuration.ORIENTATION_LANDSCAPE);
				break;
			case Configuration.ORIENTATION_PORTRAIT: 
				swap(Configuration.ORIENTATION_PORTRAIT);
				break;
		}
		
		screenConfigInit();
		buttonSize();
	}

	private void screenConfig(Context context) {
		int screenType = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_XLARGE);

		switch(screenType) {
		case (Configuration.SCREENLAYOUT_SIZE_LARGE):
			NFilterLOG.i("screenConfig", "SCREENLAYOUT_SIZE_LARGE width ::" + width + " / height ::" + height );
			break;
		case (Configuration.SCREENLAYOUT_SIZE_NORMAL):
			NFilterLOG.i("screenConfig", "SCREENLAYOUT_SIZE_NORMAL width ::" + width + "/ height ::" + height);
			break;
		case (Configuration.SCREENLAYOUT_SIZE_SMALL):
			NFilterLOG.i("screenConfig", "SCREENLAYOUT_SIZE_SMALL width ::" + width + " / height ::" + height);
			break;
		case (Configuration.SCREENLAYOUT_SIZE_XLARGE):
			NFilterLOG.i("screenConfig", "SCREENLAYOUT_SIZE_XLARGE width ::" + width + " / height ::" + height);
			break;
		case (Configuration.SCREENLAYOUT_SIZE_UNDEFINED):
			NFilterLOG.i("screenConfig", "SCREENLAYOUT_SIZE_UNDEFINED width ::" + width + " / height ::" + height);
			break;
		default:
			NFilterLOG.i("screenConfig", "default width ::" + width + " / height ::" + height);
			break;
		}

		// Uses the full size mask and stores the class name; an undefined size leaves
		// screenlayoutSize at its previous value, "" at first.
		switch((context.getResources().getConfiguration().screenLayout & (Configuration.SCREENLAYOUT_SIZE_MASK)))
		{
		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			NFilterLOG.i("screenConfig", "MASK SCREENLAYOUT_SIZE_XLARGE width ::" + width + " / height ::" + height );
			screenlayoutSize = "XLARGE";
			break;
		case Configuration.SCREENLAYOUT_SIZE_LARGE:
			NFilterLOG.i("screenConfig", "MASK SCREENLAYOUT_SIZE_LARGE width ::" + width + " / height ::" + height );
			screenlayoutSize = "LARGE";
			break;
		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			NFilterLOG.i("screenConfig", "MASK SCREENLAYOUT_SIZE_NORMAL width ::" + width + "/ height ::" + height);
			screenlayoutSize = "NORMAL";
			break;
		case Configuration.SCREENLAYOUT_SIZE_SMALL:
			NFilterLOG.i("screenConfig", "MASK SCREENLAYOUT_SIZE_SMALL width ::" + width + " / height ::" + height);
			screenlayoutSize = "SMALL";
			break;
		default:
			NFilterLOG.i("screenConfig", "MASK default width ::" + width + " / height ::" + height);
			break;
		}

		DisplayMetrics displaymetrics = new DisplayMetrics();
		((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int densityDpi = displaymetrics.densityDpi;
		// Only density is kept, for getBasicHeight; densityDpi is used only for logging.
		density = displaymetrics.density;
		if (densityDpi== DisplayMetrics.DENSITY_HIGH) {
			NFilterLOG.i("screenConfig", ("DENSITY_HIGH... Density is " + String.valueOf(densityDpi) + "/ " + String.valueOf(density)));
		} else if (densityDpi==DisplayMetrics.DENSITY_MEDIUM) {
			NFilterLOG.i("screenConfig","DENSITY_MEDIUM... Density is " + String.valueOf(densityDpi) + "/ " + String.valueOf(density));
		} else if (densityDpi==DisplayMetrics.DENSITY_LOW) {
			NFilterLOG.i("screenConfig","DENSITY_LOW... Density is " + String.valueOf(densityDpi) + "/ " + String.valueOf(density));
		} else {
			NFilterLOG.i("screenConfig","Density is neither HIGH, MEDIUM OR LOW.  Density is " + String.valueOf(densityDpi) + "/ " + String.valueOf(density));
		}
	}

	//width_div, height_div Control Function
	public void buttonSizeConfig(final int width_div , final int height_div){
		// Stores the divisors and recomputes at once, so width and height should already be
		// measured.
		this.width_div				= width_div;
		this.height_div				= height_div;

		buttonSize();
	}

	/**
	 * Takes effect only on the next buttonSize run, through init or buttonSizeConfig.
	 */
	public void setButtonSizeHeightGap(final int gap) {
		buttonSizeHeightGap = gap;
	}

	/* width_div, height_div 값으로 버튼의 넓이와 높이를 계산한다 */
	private void buttonSize(){
		// Guards the divisions below against a zero divisor.
		if(this.width_div == 0 || this.height_div == 0) return;

		btnWidth 		= getPerfectIntBtnWidth();

		// In landscape the height is divided by height_div+1.5 in floating point, e.g. 1080/5.5 =
		// 196.36 → 196 for 4 rows. In portrait it uses integer division plus the gap, e.g.
		// 1920/2/4 = 240 plus the gap.
		if( this.viewMode.equals("activity") )	{										 
			btnHeight 	= (int)( orientation == this.ORIENTATION_LANDSCAPE ? 
					height/(height_div+1.5)
					:height / 2 / height_div + buttonSizeHeightGap );
		}
		else{	
			String VERSION = Build.VERSION.RELEASE;
			// Only the first character of the release string is parsed; a non-digit there throws
			// NumberFormatException, which is not caught here.
			int DotOneType = Integer.parseInt(String.valueOf(VERSION.charAt(0)));				//1.1.1 의 첫번째 숫자만  추출

			if( DotOneType == 3 ) {
				Log.i("nFilter", "version 3 height_div >>" + height_div);
				btnHeight 	= orientation == this.ORIENTATION_LANDSCAPE ? getViewLandScapeBtnHeight() : getViewPortraitBtnHeight();	
			}
			else btnHeight 	= (orientation == this.ORIENTATION_LANDSCAPE ? getViewLandScapeBtnHeight():getViewPortraitBtnHeight());
		}

		NFilterLOG.i("buttonSizeConfig", "btnHeight ::"+btnHeight);

		// The gap is half the button width, e.g. 270 → 135.
		keyGap 		= btnWidth / 2;
	}



	/*버튼의 넓이가 폭에 맞게 떨어지도록 가로사이즈를 조정*/
	private int getPerfectIntBtnWidth(){

		/*넓이 세로값이 어떤값으로 들어오던지 가로값으로 넓이를 구해서 int로 버림하여 나머지 값을 구한다*/
		int margined_width = width-(width/width_div*width_div) ;
		// margined_width is width mod width_div, so realWidth is the largest multiple of the
		// divisor, e.g. 1080 with 7 columns gives margin 2, realWidth 1078 and a button width of
		// 154.
		int realWidth = width-margined_width;
		int perfectWidth = realWidth/width_div;

		NFilterLOG.i("getPerfectIntBtnWidth", "width : " + width);
		NFilterLOG.i("getPerfectIntBtnWidth", "realWidth : " + realWidth);
		NFilterLOG.i("getPerfectIntBtnWidth", "margined_width : " + margined_width);
		NFilterLOG.i("getPerfectIntBtnWidth", "perfectWidth : " + perfectWidth);


		return perfectWidth;

	}

	/**
	 * Release 3 or an extra-large screen uses half the height split into rows. Otherwise the
	 * status bar height is taken off and split into height_div+1 rows, e.g. (1080−63)/5 = 203.
	 */
	private int getViewLandScapeBtnHeight(){
		int tmpLandScapeBtnHeight;

		NFilterLOG.i("DisplayManager", "Width : " + width + ",  Height : " + height);
		NFilterLOG.i("DisplayManager", "Height_div : "+height_div+",  Height : "+height);

		String VERSION 								= Build.VERSION.RELEASE; 			// OS 버전
		int DotOneType         = Integer.parseInt(String.valueOf(VERSION.charAt(0)));				//1.1.1 의 첫번째 숫자만  추출

		if( DotOneType == 3)		       tmpLandScapeBtnHeight = height/2/height_div;
		else if( isTablet(context)	    )	tmpLandScapeBtnHeight = height/2/height_div;
		else							 	tmpLandScapeBtnHeight = (height-getStatusBarHeight())/(height_div+1);

		NFilterLOG.i("DisplayManager", "tmpLandScapeBtnHeight : " + tmpLandScapeBtnHeight);
		return tmpLandScapeBtnHeight;
	}	

	/**
	 * Every release takes half the height split into rows, e.g. 1920/2/4 = 240.
	 */
	private int getViewPortraitBtnHeight(){
		int tmpPortraitBtnHeight;

		String VERSION 								= Build.VERSION.RELEASE; 			// OS 버전
		int DotOneType         = Integer.parseInt(String.valueOf(VERSION.charAt(0)));				//1.1.1 의 첫번째 숫자만  추출

		if( DotOneType == 3) 					tmpPortraitBtnHeight 		= height/2/height_div; 
		else 							tmpPortraitBtnHeight 		= height/2/height_div;

		NFilterLOG.i("DisplayManager", "tmpPortraitBtnHeight : "+tmpPortraitBtnHeight);

		return tmpPortraitBtnHeight;
	}
	
	/**
	 * True only when the XLARGE bit (4) is set in screenLayout, which among the size values only
	 * XLARGE has.
	 */
	private boolean isTablet(Context context) {
		int screenType = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_XLARGE);
		return (screenType == Configuration.SCREENLAYOUT_SIZE_XLARGE ) ;
	}		
	
	/**
	 * Looks the status bar height up by name in the platform resources; returns 0 when no such
	 * resource exists.
	 */
	private int getStatusBarHeight() {
		int result = 0;
		int resourceId =
				context.getResources().getIdentifier("status_bar_height","dimen", "android");
		if (resourceId > 0 ) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}
	
	public int getKeyGap() {
		return keyGap;
	}

	public void setKeyGap(final int keyGap) {
		this.keyGap = keyGap;
	}

	public int getBtnHeight() {
		return btnHeight;
	}

	public void setBtnHeight(final int btnHeight) {
		this.btnHeight = btnHeight;
	}

	public int getBtnWidth() {
		return btnWidth;
	}

	public void setBtnWidth(final int btnWidth) {
		this.btnWidth = btnWidth;
	}

	/**
	 * Scaled by the density recorded in screenConfig, e.g. 50 × 2.625 = 131.25 → 131.
	 */
	public int getBasicHeight() {
		return (int) (basicHeight * density);   
	}

	public String getScreenlayoutSize() {
		return screenlayoutSize;
	}

	public void setScreenlayoutSize(final String screenlayoutSize) {
		this.screenlayoutSize = screenlayoutSize;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight(){
		return height;
	}



}
