/*
 * Runs an on-screen character keypad for secret text entry. It binds the function keys and the 36
 * character keys in the inflated layout, and draws those keys from drawable resources for the
 * current lower, upper or special mode. Key gaps are placed at random each time the layout is
 * redrawn. Each key press fills one slot in clickData with the first byte of the encrypted
 * character and, unless no-padding is set, one slot in encData with a padded string;
 * _clickDataIndex marks the last filled slot. resultReturn turns that state into an NFilterTO for
 * every registered listener, while navigation keys send only a focus token. getResource must run
 * first because it sizes the layout and draws the first key set, which configurationChanged later
 * rebuilds.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Debug;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterToolTipView;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.StringMisc;

import java.util.Arrays;

public class NFilterCharUtil extends NFilterCommonUtil {

	/**
	 * Opaque tokens compared only by equality. CHANGEMODE holds one of the first three, and change
	 * takes the next three plus _SPECIAL_CHAR as commands.
	 */
	private final long 		_UPPER_CHAR = -6247240307665525874l;
	private final long 		_LOW_CHAR = -4249568308525616876l;
	private final long 		_SPECIAL_CHAR = -7938207085153043026l;
	private final long 		_SHIFT_KEY = 854218771530054135l;
	private final long 		_CHANGE_KEY = -8357371130264045198l;
	private final long 		_NOMAL_KEY    = -339311549335331991l;
	/**
	 * Copied from change's replaceKey argument. When true, replace clears the typed entry after it
	 * redraws the keys.
	 */
	private boolean 		_REPLACE_KEY = false;
	
	/**
	 * The key set now shown. charFind, tooltipFind and changeResources all read it to map a key
	 * tag to a character or an image.
	 */
	private long 			CHANGEMODE = _LOW_CHAR;
	
	private final long		_FUNKEYTYPE_A			= 2986451623921606016l;
	private final long		_FUNKEYTYPE_TOGGLE		= 4634733121445232331l;
	
	/**
	 * Function bar style from the view settings. The toggle style makes the special key switch
	 * back and forth and hides the change key.
	 */
	private long			FUNKEYTYPE				= _FUNKEYTYPE_A;
	
	
	/**
	 * Rows of 10, 10, 9 and 7 labels, matching cntKey in replace. A key's tag "row,col" indexes
	 * these tables, and letter images are named after lowchar entries in every mode.
	 */
	private final String lowchar			[][] = {{"1","2","3","4","5","6","7","8","9","0"},
													{"q","w","e","r","t","y","u","i","o","p"},
													{"a","s","d","f","g","h","j","k","l"},
													{"z","x","c","v","b","n","m"}};
	/**
	 * Upper-case set whose top row holds the same symbols as the first row of specialchar. This
	 * lets changeResources fall back to the special images for that row.
	 */
	private final String uperchar			[][] = {{"!","@","#","$","%","^","&","*","(",")"},
													{"Q","W","E","R","T","Y","U","I","O","P"},
													{"A","S","D","F","G","H","J","K","L"},
													{"Z","X","C","V","B","N","M"}};
	
	/**
	 * Upper-case set used when shiftNumber is on, so the top row keeps its digits.
	 */
	private final String uperchar2			[][] = {{"1","2","3","4","5","6","7","8","9","0"},
													{"Q","W","E","R","T","Y","U","I","O","P"},
													{"A","S","D","F","G","H","J","K","L"},
													{"Z","X","C","V","B","N","M"}};
	
	private final String specialchar		[][] = {{"!","@","#","$","%","^","&","*","(",")"},
													{"-","=","+","{","}","[","]","\\",":",";"},
													{"\"","'","<",">",",",".","/","?","|"},
													{"~","`","_","$","#","@","!"}};
	
	/**
	 * 28 labels that dummys samples at random to build filler text as long as the entry.
	 */
	private final String			dummy[] 			= { "q", "w", "e", "r", "t", "y", "u", "i", "o", "p", "A", "S",
														"D", "F", "G", "H", "J", "K", "L", "~", "`", "|", "[", "]", 
														"{", "}", "<", ">" };
	
	/**
	 * Key size and gap in pixels. getResource sets them, and charFunKeyTOPTypeA refreshes them on
	 * every layout.
	 */
	private int 		_height_keyButton = 0, _width_keyButton = 0, _keyGap = 0;

	private int				layoutHeight		= 0;
	/**
	 * Capacity of clickData and encData; the constructor replaces it with the view setting.
	 */
	private int				_maxLength 			= 18;
	private int 			marginTotal 		= 0;
	/**
	 * Base64 text of short literals. resultReturn places it in padded output between the public
	 * key and the encrypted data.
	 */
	private String			Version 			= NFilterUtils.getInstance().base64Encode("v12".getBytes());
	private String			Tag 				= NFilterUtils.getInstance().base64Encode("NF_STR".getBytes());
	/**
	 * True while shift is locked by a double tap, so upper case stays on after a key press.
	 */
	private boolean			_SHIFT_DOUBLETAP 	= false;
	/**
	 * Both buffers have one slot per typed character. _clickDataIndex is the last filled slot and
	 * is -1 when the entry is empty.
	 */
	private byte	[]		clickData 			= null;
	private String	[]		encData 			= null;
	private int				_clickDataIndex 		= -1;
	
	private String 			passwordKey 		= "";
	
	/**
	 * When set, resultReturn also copies the base64 plain data into the plain-normal field.
	 */
	private boolean 		isPlainNormalData 	= false;
	/**
	 * Marks that the latest edit was a deletion. remove sets it only when masking is on, and the
	 * next character key clears it.
	 */
	private boolean 		isDeleting 			= false;
	
	private ImageButton		ib_shift		 	= null;
	
	private String			layoutVersion 		= "";
	private boolean			shiftNumber			= false;
	
	private NFilterToolTipView nFilterToolTipView = null;
	private ViewGroup	layoutRoot = null;
	
	private Bitmap btnKeyBgBitmap = null;
	
	public NFilterCharUtil(Context ctx, NFilterViewTO w)
	{
		// Reads the length, function bar type and shift-number option from the view settings and
		// sizes both buffers to that length. The 36 key slots are filled later by replace.
		super(ctx, w);
		keyButton = new ImageButton[36];
		_maxLength = nFilterViewTO.getMaxLength();
		isPlainNormalData = nFilterViewTO.isPlainNormalData();
		FUNKEYTYPE = nFilterViewTO.getFunctionBar();
		shiftNumber = nFilterViewTO.isShiftNumber();
		clickData = new byte[_maxLength];
		encData = new String[_maxLength];
	}

	public NFilterCharUtil(Context ctx, String defPakage, NFilterViewTO w)
	{
		// Same setup as the other constructor, with the resource package passed on to the base
		// class.
		super(ctx, defPakage, w);
		keyButton = new ImageButton[36];
		_maxLength = nFilterViewTO.getMaxLength();
		isPlainNormalData = nFilterViewTO.isPlainNormalData();
		FUNKEYTYPE = nFilterViewTO.getFunctionBar();
		shiftNumber = nFilterViewTO.isShiftNumber();
		clickData = new byte[_maxLength];
		encData = new String[_maxLength];
	}
	
	@Override
	public boolean getResource(DisplaySizeManager resolutionManager) {
		// Returns false without building any layout when init_nsafer fails.
		if(!init_nsafer())
			return false;
		else {	
			if(nFilterViewTO.isTooltip()) {
				addTooltip();
			}
			
			// marginTotal must be summed before charFunKeyTOPTypeA runs, because that method
			// recomputes the key height from it.
			marginTotal = 	getRowMarginHeight("row_1") + 
							getRowMarginHeight("row_2") +
							getRowMarginHeight("row_3") +
							getRowMarginHeight("row_4") +
							getRowMarginHeight("fun");
			/*
			 * Calculate Image Size
			 */
			_height_keyButton = keypadHeight(resolutionManager , 5, marginTotal);
			_width_keyButton = resolutionManager.getBtnWidth();
			_keyGap = resolutionManager.getKeyGap();
			
			charFunKeyTOPTypeA(resolutionManager); 
			charFunKeyTypeA();
						
			// Draws the first key set with random gaps, in the starting lower mode as adjusted for
			// key mode by change.
			change(_NOMAL_KEY);
			// The keypad is five key rows tall, so the height is five key heights plus the top bar
			// and the five row margins.
			layoutHeight = _height_keyButton * 5 + getTopLayoutHeight("nf_fun_top") +
							getRowMarginHeight("row_1") +
							getRowMarginHeight("row_2") +
							getRowMarginHeight("row_3") +
							getRowMarginHeight("row_4") +
							getRowMarginHeight("fun");	
			return true;
		}
	}
	
	private void addTooltip() {
		// Lays a full-size tooltip overlay over the keypad root. The root id is nf_char_activity
		// in activity mode, and otherwise the configured root name or nf_char_view. If the id is
		// not found, nothing is added and only a log is written.
		ViewGroup.LayoutParams layouttParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		nFilterToolTipView = new NFilterToolTipView(context);
		nFilterToolTipView.setLayoutParams(layouttParams);
		int r_index = 0 ;
		if(nFilterViewTO.getRunMode().equals("activity")){
			r_index = resources.getIdentifier("nf_char_activity", "id", defPackage);
			if(r_index == 0) NFilterLOG.i("addTooltip", "not nf_char_activity");
		} else {
			String _layout = nFilterViewTO.getRootLayoutName().equals("") ? "nf_char_view" : nFilterViewTO.getRootLayoutName();
			r_index = resources.getIdentifier(_layout, "id", defPackage);
			if(r_index == 0) NFilterLOG.i("addTooltip", "not nf_char_view");
		}
		if(r_index==0) NFilterLOG.i("addTooltip", "not resourceID ::" + r_index);
		else {
			layoutRoot = (ViewGroup) activity.findViewById(r_index);
			layoutRoot.addView(nFilterToolTipView, layouttParams);
			if(!nFilterViewTO.getRunMode().equals("activity")) {
				if(nFilterViewTO.isUsingRootLinearLayout()) {
					ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutRoot.getLayoutParams();
					// In view mode with a linear-layout root, a negative top margin of the decor
					// view's height lifts the root by one window height.
					params.topMargin = -(activity.getWindow().getDecorView().getHeight());
					layoutRoot.setLayoutParams(params); 
				}
			}
				
			
			if(!nFilterViewTO.getRunMode().equals("activity")) {
				// A non-clickable background is made transparent. A clickable one with
				// close-on-click hides the whole root when the root itself is clicked.
				if(!backgroundClickable) {
					layoutRoot.setClickable(backgroundClickable);
					layoutRoot.setBackgroundColor(Color.TRANSPARENT);
				}
				
			}
			if(backgroundClickable && BackgroundClickClose) {
				layoutRoot.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						layoutRoot.setVisibility(View.GONE);
					}
				});
			}
			// The root's tag, passed through fixNull, is kept as the layout version and only
			// logged.
			layoutVersion = StringMisc.fixNull((String)layoutRoot.getTag());
			NFilterLOG.i("addTooltip", "layout Version ::" + layoutVersion);
		}
	}
	
	@Override
	public void configurationChanged(DisplaySizeManager resolutionManager) {
		// Resizes the function bars and rebinds their listeners for the new display. It then
		// redraws the current key set with fresh random gaps.
		charFunKeyTOPTypeA(resolutionManager); 
		charFunKeyTypeA();
		
		NFilterLOG.i("configurationChanged", "CHANGEMODE >> " + CHANGEMODE);
		
		change(_NOMAL_KEY);
	}

	
	
	@SuppressWarnings("deprecation")
	private void excuteTooltip(Bitmap bitmap, int[] xy) {
		// xy holds x, y, width and height as built by btnXY.
		nFilterToolTipView.setVisibility(View.VISIBLE);
		nFilterToolTipView.setBitmap(bitmap);
		nFilterToolTipView.setX(xy[0]);
		nFilterToolTipView.setY(xy[1]);
		nFilterToolTipView.setBitmapWidth(xy[2]);
		nFilterToolTipView.setBitmapHeight(xy[3]);
		
		int resourceID = resources.getIdentifier("nf_btn_key_bg", "drawable", defPackage);
		// The key background bitmap is decoded on the first tooltip only and reused after that.
		if(btnKeyBgBitmap == null) btnKeyBgBitmap = BitmapFactory.decodeResource(context.getResources(), resourceID);
		nFilterToolTipView.setBgBitmap(btnKeyBgBitmap);
	}
	
	private void closeTooltip() {
		nFilterToolTipView.setVisibility(View.GONE);
	}
	
	/**
	 * 
	 * @brief Button resource setting ，Decoration Layout setting and estimate their own click
	 * @param resolutionManager
	 */
	private void charFunKeyTOPTypeA(DisplaySizeManager resolutionManager)
	{
		int width = resolutionManager.getBtnWidth();
		int height = resolutionManager.getBtnHeight();
		
		// Top bar buttons are two keys wide and one seventh shorter than a key. For example, a key
		// height of 70 gives 70 - 10 = 60, and the bar becomes 70 once the 10 pixel padding is
		// added, unless a toolbar height is set.
		int _width_funTopKey = width * 2;
		int _height_funTopKey = height - (height / 7);
		
		RelativeLayout fun_key_top = (RelativeLayout) activity.findViewById(resources.getIdentifier("nf_fun_top", "id", defPackage));
		// A hidden top bar still falls through to the key size refresh at the end of this method.
		if( !viewTopLayoutable ) {
			fun_key_top.setVisibility( ImageButton.GONE );
		} else {
			if(nFilterViewTO.isCustomTopToolbar()){
				//top height setting
			} else {
				LinearLayout.LayoutParams param = (LinearLayout.LayoutParams )fun_key_top.getLayoutParams(); 
				param.height = nFilterViewTO.getTopToolbarHeight() == 0 ? _height_funTopKey + 10 : nFilterViewTO.getTopToolbarHeight(); //10:padding 
				fun_key_top.setLayoutParams(param);
			}
			int preID = resources.getIdentifier("nf_fun_key_pre", "id", defPackage);
			ImageButton ib_pre = (ImageButton) activity.findViewById(preID);
			ib_pre.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each top button reports its own focus token and no typed data, since
					// resultReturn fills data only for focus 0.
					resultReturn( 7265331176354107495L );
				}
			});
			if(nFilterViewTO.getPreButtonLayout() == null) {
				setLayoutParams(ib_pre, _width_funTopKey, _height_funTopKey);
			} else {
				// A custom size is a "width,height" string in pixels, for example "120,80".
				String[] WnH = nFilterViewTO.getPreButtonLayout().split(",");
				setLayoutParams(ib_pre, Integer.parseInt(WnH[0]), Integer.parseInt(WnH[1]));
			}
	
			ImageButton ib_next = (ImageButton) activity.findViewById(resources.getIdentifier("nf_fun_key_next", "id", defPackage));
			ib_next.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					resultReturn( 660169175562888022L );
				}
			});
			if(nFilterViewTO.getNextButtonLayout() == null) {
				setLayoutParams(ib_next, _width_funTopKey, _height_funTopKey);
			} else {
				String[] WnH = nFilterViewTO.getNextButtonLayout().split(",");
				setLayoutParams(ib_next, Integer.parseInt(WnH[0]), Integer.parseInt(WnH[1]));
			}
			
			
			ImageButton ib_done = (ImageButton) activity.findViewById(resources.getIdentifier("nf_fun_key_done", "id", defPackage));
			ib_done.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					resultReturn( -5743565934200411539L );
				}
			});
			if(nFilterViewTO.getDoneButtonLayout() == null) {
				setLayoutParams(ib_done, _width_funTopKey, _height_funTopKey);
			} else {
				String[] WnH = nFilterViewTO.getDoneButtonLayout().split(",");
				setLayoutParams(ib_done, Integer.parseInt(WnH[0]), Integer.parseInt(WnH[1]));
			}
		}
		
		// Refreshed here so that configurationChanged has sizes for the new display before
		// charFunKeyTypeA uses them.
		_height_keyButton = keypadHeight(resolutionManager , 5, marginTotal);
		_width_keyButton = resolutionManager.getBtnWidth();
		_keyGap = resolutionManager.getKeyGap();
	}
	
	private void setLayoutParams(ImageButton btn, int width, int height) {
		// With a custom top toolbar, the button keeps the size from its own layout.
		if(nFilterViewTO.isCustomTopToolbar()){
			//System default W and H 
		} else {
			RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) btn.getLayoutParams(); 
			relativeLayoutParams.width = width;
			relativeLayoutParams.height = height;
			btn.setLayoutParams(relativeLayoutParams);
		}
	}
	
	/**
	 * Every callback declines the event. The detector needs this listener only so the double-tap
	 * listener below can be attached.
	 */
	private GestureDetector.OnGestureListener mNullListener
	= new GestureDetector.OnGestureListener()
	{
		public boolean onDown(MotionEvent arg0) {
			return false;
		}
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {	
			return false;
		}
		public void onLongPress(MotionEvent e) {
		}
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,float distanceY) {
			return false;
		}
		public void onShowPress(MotionEvent e) {
		}
		public boolean onSingleTapUp(MotionEvent e) {
			return false;
		}
	};
	
	/**
	 * A confirmed single tap toggles case without locking, so the next character key switches
	 * back. A double tap toggles and locks until shift is tapped again.
	 */
	private GestureDetector.OnDoubleTapListener mDoubleTapListener
	= new GestureDetector.OnDoubleTapListener()
	{ 
		public boolean onDoubleTap(MotionEvent e) {
			change(_SHIFT_KEY);
			_SHIFT_DOUBLETAP = true;
			return true;
		}
		public boolean onDoubleTapEvent(MotionEvent e) {
			return false;
		}
		public boolean onSingleTapConfirmed(MotionEvent e) {
			change(_SHIFT_KEY);
			_SHIFT_DOUBLETAP = false;
			return false;
		}
	};
	
	private GestureDetector mDoubleTapGesture;
	
	/**
	 * 
	 * @breif Decoration layout, estimated click each actions handler
	 */
	private void charFunKeyTypeA()
	{
		// The detector exists only in double-tap shift mode, so the shift touch listener checks it
		// for null.
		if(nFilterViewTO.isShiftDoubleTap()) {
			mDoubleTapGesture = new GestureDetector(context, mNullListener);
			mDoubleTapGesture.setOnDoubleTapListener(mDoubleTapListener);
		}
		/*
		 * self decoration button
		 */
		LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(_width_keyButton+_keyGap, _height_keyButton);
		
		ImageButton ib_delete = (ImageButton) activity.findViewById(
				resources.getIdentifier("nf_fun_key_delete", "id", defPackage));
		LinearLayout.LayoutParams deleteLinearLayoutParams = (LinearLayout.LayoutParams) ib_delete.getLayoutParams();
		// The delete key is one key width plus gap wide and keeps the right margin from its layout
		// XML.
		linearLayoutParams.rightMargin = deleteLinearLayoutParams.rightMargin;
		ib_delete.setLayoutParams(linearLayoutParams);
		ib_delete.setContentDescription("delete key");
		ib_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				remove();
			}
		});
		ib_delete.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				// A long press restarts message 0 on mHandler, and the touch listener removes it
				// when the finger lifts. Removing it first leaves at most one pending.
				mHandler.removeMessages(0);
				mHandler.sendEmptyMessage(0);
				return true;
			}
		});
		ib_delete.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()) {
				case MotionEvent.ACTION_UP:
					mHandler.removeMessages(0);
					break;
				default:;
				}
				// Returns false so the click and long-click listeners still receive the event.
				return false;
			}
		});
		
		/*
		 * self decoration button
		 */
		ImageButton ib_replace = (ImageButton) activity.findViewById(resources.getIdentifier("nf_fun_key_replace", "id", defPackage));
		LinearLayout.LayoutParams linearLayoutParams1 = (LinearLayout.LayoutParams) ib_replace.getLayoutParams();
		linearLayoutParams1.height = _height_keyButton;
		ib_replace.setLayoutParams(linearLayoutParams1);
		ib_replace.setContentDescription("replace key");
		ib_replace.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Redraws the current mode with new random gaps; the typed entry is kept.
				change(_NOMAL_KEY);
			}
		});
		
		/*
		 * self decoration button
		 */
		ImageButton ib_done = (ImageButton) activity.findViewById(resources.getIdentifier("nf_fun_bottom_key_done", "id", defPackage));
		if(ib_done != null) {
			if(bottomDoneButtonable) {
				ib_done.setVisibility(View.VISIBLE);
				LinearLayout.LayoutParams linearLayoutParams2 = (LinearLayout.LayoutParams) ib_done.getLayoutParams();
				linearLayoutParams2.height = _height_keyButton;
				ib_done.setLayoutParams(linearLayoutParams2);
				ib_done.setContentDescription("OK");
				ib_done.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						resultReturn( -5743565934200411539L );
					}
				});
			} else {
				ib_done.setVisibility(View.GONE);
			}
		}
		
		
		/*
		 * SHIFT
		 */
		ib_shift = (ImageButton) activity.findViewById(resources.getIdentifier("nf_fun_key_shift", "id", defPackage));
		// The shift key takes its right margin from the delete key's parameters rather than from
		// its own.
		LinearLayout.LayoutParams shiftLinearLayoutParams = (LinearLayout.LayoutParams) ib_delete.getLayoutParams();
		linearLayoutParams = new LinearLayout.LayoutParams(_width_keyButton+_keyGap, _height_keyButton);
		linearLayoutParams.rightMargin = shiftLinearLayoutParams.rightMargin;
		ib_shift.setLayoutParams(linearLayoutParams);
		ib_shift.setContentDescription("shift key");
		if(!nFilterViewTO.isShiftDoubleTap()) {
			ib_shift.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Key modes 1 and 2 fix the case, so shift clicks are ignored there.
					if(nFilterViewTO.getKeyMode() != 2 && nFilterViewTO.getKeyMode() != 1)
						change(_SHIFT_KEY);
				}
			});
		} else {
			ib_shift.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent e) {
					// In double-tap mode only key mode 2 blocks shift, and the touch event is
					// always consumed.
					if( nFilterViewTO.getKeyMode() != 2 &&
						mDoubleTapGesture != null ) mDoubleTapGesture.onTouchEvent(e);
					return true;
				}
			});
		}

		ImageButton ib_special = (ImageButton) activity.findViewById(resources.getIdentifier("nf_fun_key_special", "id", defPackage));
		ib_special.setContentDescription("special key");
		LinearLayout.LayoutParams linearLayoutParams3 = (LinearLayout.LayoutParams) ib_special.getLayoutParams();
		linearLayoutParams3.height = _height_keyButton;
		int padOption = nFilterViewTO.getPadOption();
		if( padOption != 2 ) {
			ib_special.setLayoutParams(linearLayoutParams3);
			ib_special.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The toggle style flips between special and letters and swaps the icon to
					// match. The other style only enters special and leaves the way back to the
					// change key.
					if(FUNKEYTYPE == _FUNKEYTYPE_TOGGLE) {
						if(CHANGEMODE == _SPECIAL_CHAR) {
							((ImageButton)v).setImageResource(resources.getIdentifier("nf_btn_key_fun_change_special", "drawable", defPackage));
							change(_CHANGE_KEY);
						}
						else if(CHANGEMODE == _LOW_CHAR || CHANGEMODE == _UPPER_CHAR) {
							((ImageButton)v).setImageResource(resources.getIdentifier("nf_btn_key_fun_change", "drawable", defPackage));
							change(_SPECIAL_CHAR);
						}
					} else {
						if(CHANGEMODE != _SPECIAL_CHAR)
							change(_SPECIAL_CHAR);
					}
					
				}
			});
		} else {
			ib_special.setVisibility(View.GONE);
		}
			
		/*
		 * switch other keyboard type
		 */
		ImageButton ib_change = (ImageButton) activity.findViewById(resources.getIdentifier("nf_fun_key_change", "id", defPackage));
		ib_change.setContentDescription("change key");
		linearLayoutParams3 = (LinearLayout.LayoutParams) ib_change.getLayoutParams();
		linearLayoutParams3.height = _height_keyButton;
		// The change key is hidden with the toggle style, or when padOption 2 is combined with a
		// nonzero key mode.
		if( (padOption == 2 && nFilterViewTO.getKeyMode() != 0) || FUNKEYTYPE == _FUNKEYTYPE_TOGGLE  ) {
			ib_change.setVisibility(View.GONE);
		} else {
			ib_change.setLayoutParams(linearLayoutParams3);
			ib_change.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// From special it goes to lower case. From upper it goes to lower unless key
					// mode 2 is set. From lower it does nothing.
					if (CHANGEMODE == _SPECIAL_CHAR) {
						change(_CHANGE_KEY);
					} else if( nFilterViewTO.getKeyMode() != 2 && CHANGEMODE != _LOW_CHAR) {
						change(_CHANGE_KEY);
					}
				}
			});
		}

		
		/*
		 * space bar
		 */
		ImageButton ib_space = (ImageButton) activity.findViewById(resources.getIdentifier("nf_fun_key_space", "id", defPackage));
		ib_space.setContentDescription("space bar");
		linearLayoutParams3 = (LinearLayout.LayoutParams) ib_space.getLayoutParams();
		linearLayoutParams3.height = _height_keyButton;
		if( padOption != 2 ) {
			ib_space.setLayoutParams(linearLayoutParams3);
			ib_space.setTag(" ");
			ib_space.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(checkMaxLength())
					{
						// The slot is advanced first, so _clickDataIndex names the slot being
						// written. The space key takes the same append path as the character keys.
						_clickDataIndex ++ ;
						// padded mode only
						if(!nFilterViewTO.isNoPadding()) {
							encData[_clickDataIndex] = padChar(((String)v.getTag()).getBytes()[0]);
							String _data = "";
							// The padded data is rebuilt from slot 0 on every key, so the view
							// settings always hold the whole entry.
							for( int k = 0 ; k < _clickDataIndex + 1 ; k++ ) {
								if(encData[k] != null) _data += encData[k];
							}
							nFilterViewTO.setClickData(_data.getBytes());
						}
						// Only the first byte of the encrypted character is stored per slot;
						// resultReturn decrypts all kept bytes together.
						clickData[_clickDataIndex] = NFilterUtils.getInstance().encrypt(NFilterUtils.getInstance().getKey(), ((String)v.getTag()).getBytes())[0];
						resultReturn( 0L );
					}
				}
			});
		} else {
			ib_space.setVisibility(View.GONE);
		}
	}
	
	private String padChar(byte c) {
		// Hides one character inside random filler. GenPadString gives a length and a position,
		// and every other byte is mapped into 33 to 126. For example, a random byte of 200 becomes
		// 200 % 94 + 33 = 45. The byte at the chosen position keeps the real character.
		byte [] b = nftip.GenPadString(1, 10);
		int length = b[0] & 0xFF;
		int location = b[1] & 0xFF;
		byte [] rndary = nftip.GenRandFromSeedChar(length);
		rndary[location] = c;
		StringBuffer sb = new StringBuffer();
		for(int j = 0; j < rndary.length; j++) {
			int i;
			if(j == location) i = (rndary[j] & 0xFF);
			else i = (rndary[j] & 0xFF) % 94 + 33;
			sb.append((char)i);
		}
		return sb.toString();
	}
	
	@Override
	protected void remove() {	
		try {
			// An empty entry (index -1) is left untouched and sends no report.
			if(_clickDataIndex > -1) {
				if(nFilterViewTO.getMasking() != 0) {
					isDeleting = true;
				}
				// Zeros the last encrypted byte before moving the index back. The padded string is
				// then rebuilt from the slots still in range.
				clickData[_clickDataIndex] = 0;
				_clickDataIndex--;
				
				// padded mode only
				if(!nFilterViewTO.isNoPadding()) {
					String _data = "";
					for( int k = 0 ; k < _clickDataIndex + 1 ; k++ ) {
						if(encData[k] == null) {
							NFilterLOG.i("nFilter", "잘못된 암호화 값 입력");
						} else {
							_data += (encData[k]);
						}
					}
					nftip.remove();
					nFilterViewTO.setClickData(_data.getBytes());
				}

				// Reports the shortened entry, or an empty one after the last character is
				// removed.
				resultReturn( 0L );
			}
		} catch (Exception e) {
		}
	}
	
	private void change(long mode)
	{
		// Mode change that keeps the typed entry.
		change(mode, false);
	}
	
	private void change(long mode, boolean replaceKey)
	{
		NFilterLOG.i("change", "=============");
		if(mode == _NOMAL_KEY ) NFilterLOG.i("change", "_NOMAL_KEY :: " + _NOMAL_KEY);
		if(mode == _CHANGE_KEY) NFilterLOG.i("change", "_CHANGE_KEY :: " + _CHANGE_KEY);
		if(mode == _SPECIAL_CHAR) NFilterLOG.i("change", "_SPECIAL_CHAR :: " + _SPECIAL_CHAR);
		if(mode == _SHIFT_KEY ) NFilterLOG.i("change", "_SHIFT_KEY :: " + _SHIFT_KEY);
		
		if(CHANGEMODE == _LOW_CHAR ) NFilterLOG.i("change", "_LOW_CHAR :: " + CHANGEMODE);
		if(CHANGEMODE == _UPPER_CHAR) NFilterLOG.i("change", "_UPPER_CHAR :: " + CHANGEMODE);
		if(CHANGEMODE == _SPECIAL_CHAR) NFilterLOG.i("change", "_SPECIAL_CHAR :: " + CHANGEMODE);
		
		// Key mode 2 forces upper case: a change command becomes a plain redraw in upper, and
		// lower mode is lifted to upper. Key mode 1 keeps lower: leaving special, or any request
		// made while in lower, becomes a change into lower. For example, key mode 2 in special
		// with a change command ends as a redraw of upper keys with new gaps.
		if(mode != _SPECIAL_CHAR) {
			if(nFilterViewTO.getKeyMode() == 2 &&
					CHANGEMODE == _SPECIAL_CHAR &&
					mode == _CHANGE_KEY) {
				mode = _NOMAL_KEY;
				CHANGEMODE = _UPPER_CHAR;
			} else if(nFilterViewTO.getKeyMode() == 2 &&
					mode == _CHANGE_KEY) {
				mode = _NOMAL_KEY;
				CHANGEMODE = _UPPER_CHAR;
			} else if(nFilterViewTO.getKeyMode() == 2 &&
					CHANGEMODE == _LOW_CHAR) {
				CHANGEMODE = _UPPER_CHAR;
			} else if(nFilterViewTO.getKeyMode() == 1 &&
					CHANGEMODE == _SPECIAL_CHAR &&
					mode == _CHANGE_KEY) {
				mode = _CHANGE_KEY;
				CHANGEMODE = _LOW_CHAR;
			} else if(nFilterViewTO.getKeyMode() == 1 &&
					CHANGEMODE == _LOW_CHAR) {
				mode = _CHANGE_KEY;
				CHANGEMODE = _LOW_CHAR;
			}
		}
		
		// chars stays null when no branch matches, for example shift while in special; replace
		// then only logs.
		String[][] chars = null;
		String	_resourceName = "";
		boolean _replaceMode = true;
		
		int padOption = nFilterViewTO.getPadOption();
		if (mode == _SPECIAL_CHAR)
		{
			if(padOption != 2) {
				CHANGEMODE = _SPECIAL_CHAR;
				chars = specialchar; 
				_resourceName = "nf_s";
			} else {
				// With padOption 2 special is not offered. The recursive call redraws the current
				// set, and this call then passes null chars to replace, which only logs.
				change(_NOMAL_KEY); 
			}
		} 
		else if (mode == _CHANGE_KEY)
		{
			if(CHANGEMODE == _LOW_CHAR || CHANGEMODE == _UPPER_CHAR) {
				CHANGEMODE = _LOW_CHAR;
				chars = lowchar;
				_resourceName = "nf_l";
			} else if(CHANGEMODE == _SPECIAL_CHAR) {
				CHANGEMODE = _LOW_CHAR;
				chars = lowchar; 
				_resourceName = "nf_l";
			}
		} 
		else if (mode == _SHIFT_KEY)
		{
			// Shift only swaps images and tags; key positions and gaps stay as they are.
			_replaceMode = false;
			if (CHANGEMODE == _LOW_CHAR || CHANGEMODE == _UPPER_CHAR) {
				CHANGEMODE = CHANGEMODE == _LOW_CHAR ? _UPPER_CHAR : _LOW_CHAR; 
				
				if (CHANGEMODE == _LOW_CHAR) {
					chars = lowchar;
				} 
				else {
					if(shiftNumber)
						chars = uperchar2;
					else
						chars = uperchar;
				}
				
				if (CHANGEMODE == _LOW_CHAR) {
					_resourceName = "nf_l";
				}
				else {
					_resourceName = "nf_u";
				}
			}
		} 
		else if (mode == _NOMAL_KEY)
		{
			// Redraws whatever mode is current with fresh gaps.
			if (CHANGEMODE == _LOW_CHAR || CHANGEMODE == _UPPER_CHAR) 
			{
				if (CHANGEMODE == _LOW_CHAR) {
					chars = lowchar;
				} 
				else {
					if(shiftNumber)
						chars = uperchar2;
					else
						chars = uperchar;
				}
				
				if (CHANGEMODE == _LOW_CHAR) {
					_resourceName = "nf_l";
				} 
				else {
					_resourceName = "nf_u";
				}
				
			} 
			else if (CHANGEMODE == _SPECIAL_CHAR) 
			{
				chars = specialchar; 
				_resourceName = "nf_s";
			}
		}
		
		// The shift icon shows the upper image only in upper mode.
		if(CHANGEMODE == _UPPER_CHAR) 
			ib_shift.setImageResource(resources.getIdentifier("nf_btn_key_fun_shif_upper", "drawable", defPackage));
		else 
			try{ ib_shift.setImageResource(resources.getIdentifier("nf_btn_key_fun_shif", "drawable", defPackage)); }catch(Exception e){}

		this._REPLACE_KEY = replaceKey;
		NFilterLOG.i("change", "_REPLACE_KEY >> " + _REPLACE_KEY);
		replace(chars, _resourceName, _replaceMode);
	}

	private void changeResources(String[][] chars, String _resourceName, int _total_index, int i, int j) {
		// Letter keys look up the prefix plus the lower-case label, for example "nf_u" + "q" for
		// Q. Special keys look up the prefix plus the key index.
		if(chars == null) NFilterLOG.i("changeResources", "char set null ::" + _resourceName);
		else {
			String	_string_resource = "";
			if(CHANGEMODE == _SPECIAL_CHAR) {
				_string_resource = _resourceName + _total_index;
			} else {
				_string_resource = _resourceName + lowchar[i][j];
			}
			int _resourceID = resources.getIdentifier(_string_resource, "drawable", defPackage);
			// Fallback for the top row only. For example, key 3 in upper without shiftNumber first
			// tries "nf_u4" and then "nf_s3", the special image for "$", which is also
			// uperchar[0][3]. Other missing keys end with id 0.
			if(_resourceID <= 0) {
				try{
					int _tmp_resourceID = 0;
					if(CHANGEMODE == _LOW_CHAR || CHANGEMODE == _UPPER_CHAR) {
						if(_total_index < 10) {
							if(CHANGEMODE == _LOW_CHAR || (CHANGEMODE == _UPPER_CHAR && shiftNumber) )
								_string_resource = "nf_n";
							else 
								_string_resource = "nf_s";
							if( CHANGEMODE == _UPPER_CHAR && !shiftNumber ) {
								_tmp_resourceID = resources.getIdentifier(_string_resource + _total_index, "drawable", defPackage);
							} else {
								_tmp_resourceID = resources.getIdentifier(_string_resource + chars[i][_total_index], "drawable", defPackage);
							}
							if(_tmp_resourceID <= 0) {
								NFilterLOG.i("changeResources", "not found resource 1: " + _string_resource + chars[i][j]);
								Log.e("NFilterCharUtil changeResources", "not found resource 1: " + _string_resource + chars[i][j]);
							}
						}
					}
					_resourceID = _tmp_resourceID;
				}catch (Exception e) {
					Log.e("NFilterCharUtil changeResources", "not found resource 1: " + _string_resource + chars[i][j] + "cause by : " + e.getMessage());
				}
			}

			try {
				// An OutOfMemoryError while setting the image triggers System.gc and memory
				// logging, and the method carries on.
				keyButton[_total_index].setImageResource(_resourceID);
			}catch (OutOfMemoryError e) {
				System.gc();
				Log.e("nFilter", "e :" + e.getMessage() );
				Log.d("nFilter", "getNativeHeapSize : " + Debug.getNativeHeapSize());
				Log.d("nFilter", "getNativeHeapFreeSize : " + Debug.getNativeHeapFreeSize());
				Log.d("nFilter", "getNativeHeapAllocatedSize : " + Debug.getNativeHeapAllocatedSize());
				Log.d("nFilter", "TOTAL MEMORY : " + Runtime.getRuntime().totalMemory() / (1024 * 1024) + "MB");
				Log.d("nFilter", "MAX MEMORY : " + Runtime.getRuntime().maxMemory() / (1024 * 1024) + "MB");
				Log.d("nFilter", "FREE MEMORY : " + Runtime.getRuntime().freeMemory() / (1024 * 1024) + "MB");
				Log.d("nFilter", "FREE MEMORY : " + Runtime.getRuntime().freeMemory());
				Log.d("nFilter", "ALLOCATION MEMORY : " + (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / (1024 * 1024) + "MB");
			} catch (Exception e) {
				Log.e("NFilterCharUtil changeResources", "not found resource 1: " + _string_resource + chars[i][j] + "cause by : " + e.getMessage());
			}
		}
	}
	
	private void recycleBitmap(ImageButton iv)
	{
		// Frees the bitmap behind a bitmap drawable and detaches the drawable's callback; a
		// recycled bitmap cannot be drawn again.
		Drawable d = iv.getDrawable();
		if(d instanceof BitmapDrawable)
		{
			Bitmap b = ((BitmapDrawable)d).getBitmap();
			b.recycle();
		}
		
		d.setCallback(null);
	}

	/**
	 * Static, so the margin cached by the first replaceResources call is shared by every instance.
	 * replaceAlpaha only marks that this instance has read it.
	 */
	private static LinearLayout.LayoutParams keygapLayoutParams = null; 
	private static int replaceResRightMargin = 0;
	private boolean replaceAlpaha = false;
	
	private void replaceResources(int _total_index, int[] gap, int j) {
		ImageButton keyBtn = keyButton[_total_index]; 
		keyBtn.invalidate();
		
		// New weighted parameters are built for each key, so random margins never leak from one
		// key to the next.
		keygapLayoutParams = new LinearLayout.LayoutParams(_width_keyButton, _height_keyButton, (float) 1);
		keygapLayoutParams.rightMargin = (int) NFilterUtils.getInstance().convertDpToPixel(2, context); //padding 
		
		if(!replaceAlpaha) {
			if(replaceResRightMargin == 0) replaceResRightMargin = keygapLayoutParams.rightMargin;
			replaceAlpaha = true;
			NFilterLOG.i("NFilterCharUtil replaceResources >>", "replaceResRightMargin >> " + replaceResRightMargin);
		}
		
		keygapLayoutParams.leftMargin = 0;
		keygapLayoutParams.rightMargin = replaceResRightMargin; 
		// binarySearch counts how often j appears in the gap list, so a position drawn twice gets
		// a double gap.
		int gapSearch = binarySearch(gap,j);
		if(gapSearch != 0) {
			// (int)(random * 3) is 0, 1 or 2, and dividing by 2 gives 0, 0 or 1. The gap therefore
			// goes on the right two times in three and on the left one time in three.
			if((int)(Math.random() * 3) / 2 == 0) {
				keygapLayoutParams.rightMargin = _keyGap * gapSearch;
			} else {
				keygapLayoutParams.leftMargin = _keyGap * gapSearch;
			}
		} else {
			keygapLayoutParams.rightMargin = replaceResRightMargin;
		}

		keyBtn.setLayoutParams(keygapLayoutParams);
		// Input is handled in the touch listener below. The empty click listener keeps the button
		// clickable.
		keyBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		keyBtn.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View view, MotionEvent motionevent) {

				String _release_version = Build.VERSION.RELEASE;
				int orientation = context.getResources().getConfiguration().orientation;
				// Only the first character of the release string is read, so "4.4" gives 4.
				// Tooltips are skipped for major version 3 and in landscape (orientation 2).
				int version = Integer.parseInt((new StringBuilder(String.valueOf(_release_version.charAt(0)))).toString()); // version
				
				if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
					if( version != 3 && orientation != 2 ) {
						if(nFilterViewTO.isTooltip()) {
							nFilterToolTipView.bitmapInvalidate();
							nFilterToolTipView.invalidate();
							
							final int[] xy = btnXY(view);
							
							Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),  tooltipFind(view, _total_index));
							excuteTooltip(bitmap,xy);
						}
					}
				} else if (motionevent.getAction() == MotionEvent.ACTION_UP) {
					if( version != 3 && orientation != 2 ) {
						if(nFilterViewTO.isTooltip()) {
							closeTooltip();
						}
					} 
					
					if(checkMaxLength())
					{
						isDeleting = false;
						_clickDataIndex ++ ;
						// The tag "row,col" set by replace is turned into the character of the
						// current mode.
						byte[] _tmp_data = charFind(view.getTag()); 
						
						// padded mode only
						if(!nFilterViewTO.isNoPadding()) {
							// Same padding as padChar: one real byte at a random position, with
							// the rest mapped into printable 33 to 126.
							byte [] b = nftip.GenPadString(1, 10);
							int length = b[0] & 0xFF;
							int location = b[1] & 0xFF;
							byte [] rndary = nftip.GenRandFromSeedChar(length);
					        rndary[location] = _tmp_data[0];  
					        StringBuffer sb = new StringBuffer();
					        for(int j = 0;j < rndary.length; j++)
					        {
					        	int i;
					        	if(j==location)i=(rndary[j] & 0xFF);
					        	else i=(rndary[j] & 0xFF) % 94 + 33;
					            char ch = (char)i;
					            sb.append(ch);
					        }
					        encData[_clickDataIndex] = sb.toString();
						}
						
						// Only the first encrypted byte is kept, matching the space key path.
						clickData[_clickDataIndex] = NFilterUtils.getInstance().encrypt(NFilterUtils.getInstance().getKey(), _tmp_data)[0];		
							
						if(nFilterToolTipView != null) {
							nFilterToolTipView.bitmapInvalidate();
							nFilterToolTipView.invalidate();
						}

						// padded mode only
						if(!nFilterViewTO.isNoPadding()) {
							String _data = "";
							for( int k = 0 ; k < _clickDataIndex + 1 ; k++ ) {
								if(encData[k] == null)NFilterLOG.i("nFilter", "잘못된 암호화 값 입력");
								else _data += encData[k];
							}
							nFilterViewTO.setClickData(_data.getBytes());
						}
						
						resultReturn( 0L );
						
						// One-shot shift: unless locked by a double tap, upper case drops back to
						// lower after a key press, even when the entry is full.
						if(CHANGEMODE == _UPPER_CHAR && !_SHIFT_DOUBLETAP && nFilterViewTO.isShiftDoubleTap())
							change(_SHIFT_KEY);
					}
					else {
						if(CHANGEMODE == _UPPER_CHAR && !_SHIFT_DOUBLETAP && nFilterViewTO.isShiftDoubleTap())
							change(_SHIFT_KEY);
					}
				} 	
				// Returns false, leaving the event to the button's normal handling.
				return false;
			} 					
		});
	}
	
	private boolean checkMaxLength() {
		// True while another character fits. For example, a maximum of 18 allows indexes up to 17;
		// at index 17 the test 18 != 18 fails.
		return _maxLength != _clickDataIndex + 1 ? true : false;
	}	

	private int tooltipFind(View view, int _total_index) {
		// Picks the enlarged image prefix for the tooltip. For example, Q at index 10 in upper
		// mode gives "nf_uq", while "$" at index 3 without shiftNumber gives "nf_s3".
		String _string_resource = "";
		if(CHANGEMODE == _LOW_CHAR) {
			if(_total_index > 9)
				_string_resource = "nf_l";
			else
				_string_resource = "nf_n";
		} else if (CHANGEMODE == _UPPER_CHAR) {
			if(shiftNumber) {
				if(_total_index > 9)
					_string_resource = "nf_u";
				else
					_string_resource = "nf_n";
			} else {
				if(_total_index > 9)
					_string_resource = "nf_u";
				else
					_string_resource = "nf_s";
			}
		} else if (CHANGEMODE == _SPECIAL_CHAR) {
			_string_resource = "nf_s";
		}
		byte[] _tmp_data;
		if(_string_resource.equals("nf_s")) {
			_tmp_data = (new StringBuilder(String.valueOf(_total_index))).toString().getBytes();
		} else {
			_tmp_data = charFind(view.getTag());
		}
		
		int resourceID = resources.getIdentifier(_string_resource + (new String(_tmp_data)).toLowerCase(), "drawable", defPackage);	
		return resourceID;
	}
	
	private byte[] charFind(Object data) {
		// The tag "row,col" indexes the table of the current mode. For example, "2,4" in lower
		// gives "g". With no matching mode it returns null.
		String []_data =  ((String)data).split(",");
		byte[] _tmp_data = 
				CHANGEMODE == _LOW_CHAR ? 
						lowchar[Integer.parseInt(_data[0])][Integer.parseInt(_data[1])].getBytes() : 
					(CHANGEMODE == _UPPER_CHAR ? 
						(shiftNumber ? uperchar2[Integer.parseInt(_data[0])][Integer.parseInt(_data[1])].getBytes() : uperchar[Integer.parseInt(_data[0])][Integer.parseInt(_data[1])].getBytes() ) : 
					(CHANGEMODE == _SPECIAL_CHAR ? 
						specialchar[Integer.parseInt(_data[0])][Integer.parseInt(_data[1])].getBytes() : null));
		
		return _tmp_data;
	}
	
	private void replace(String[][] chars, String _resourceName, boolean _replaceMode)
	{
		// Rows of 10, 10, 9 and 7 keys, so _total_index runs from 0 to 35 across all buttons.
		// nSpace sets the per-row argument passed to GenKeyGapString.
		int 				cntKey[] = { 10, 10, 9, 7 };
		int 				nSpace[] = { 2, 2, 4, 2 };
		int 				_total_index = 0;
		if(chars == null) NFilterLOG.i("replace", "chars null :: " + CHANGEMODE);
		else {
			for (int i = 0, _cntKey_length = cntKey.length; i < _cntKey_length; i++)
			{
				int[] gap = GenKeyGapString(nSpace[i], cntKey[i]);
				for (int j = 0; j < cntKey[i]; j++, _total_index++)
				{
					// Each button is looked up once by id nf_key_1 to nf_key_36 and reused after
					// that.
					if(keyButton[_total_index] == null) {
						int resID = resources.getIdentifier("nf_key_" + (_total_index + 1), "id", defPackage);
						keyButton[_total_index] = (ImageButton) activity.findViewById(resID);
					}
					// The tag must be set before charFind reads it for the accessibility text.
					keyButton[_total_index].setTag(i + "," + j);
					keyButton[_total_index].setContentDescription(new String(charFind(keyButton[_total_index].getTag())));
	
					changeResources(chars, _resourceName, _total_index, i, j);
					if(_replaceMode) replaceResources(_total_index, gap, j);
				}
			}
			
			// Clears the stored bytes below the current index and resets the index to -1, so the
			// report that follows carries an empty entry.
			if(_REPLACE_KEY) {
				for( int i = 0 ; i < _clickDataIndex ; i++ ) {
					clickData[i] = 0;
				}
				
				_clickDataIndex = -1;
				resultReturn( 0L );
			}
		}
	}
	
	private int[] GenKeyGapString(int numObject, int numGap)
	{
		// Turns nftip's bytes into unsigned ints and sorts them so replaceResources can count
		// matches for each key position.
		byte [] b = nftip.GenKeyGapString(numObject-1, numGap-1);
		int [] iobj=new int[b.length];
		for(int i=0;i<b.length;i++){
            iobj[i] = b[i] & 0xFF;
		}
		Arrays.sort(iobj);	
		
		return iobj;
	}

	@SuppressWarnings("unused")
	private int[] GenPermutation()
	{
		// Asks for a 36-entry permutation. If the first result is null, it makes up to five new
		// NFilterIP instances and retries. If all attempts fail, the array stays all zeros.
		int [] iobj=new int[36];
		byte [] b = nftip.GenPermutationChar(iobj.length);
		if(b == null) {
			for(int j = 0 ; j < 5 ; j++) {
				nftip = new NFilterIP(activity);
				b = nftip.GenPermutationChar(iobj.length);
				if(b != null) {
					for(int i=0;i<b.length;i++){
			            iobj[i] = b[i] & 0xFF;
					}
					break;
				}
			}
		} else {
			for(int i=0;i<b.length;i++){
	            iobj[i] = b[i] & 0xFF;
			}
		}
		
		return iobj;
	}
	
    private void resultReturn( long focus ) {
		NFilterLOG.i("NFilterCharUtil  resultReturn", "================resultReturn==============");
		NFilterOnClickListener nFilterOnClickListener;
		NFilterTO nFilterTO;
		// Every listener gets its own NFilterTO, so no listener sees changes another makes.
		int _listener_length = listeners.size();
		for (int i = 0; i < _listener_length; i++) {
			nFilterOnClickListener = (NFilterOnClickListener) listeners.elementAt(i);
			nFilterTO = new NFilterTO();
			nFilterTO.setFieldName(nFilterViewTO.getFieldName());
			nFilterTO.setKeyPadType(6868156910171058480L);
			nFilterTO.setFocus( focus );
			// Focus 0 is a content update and carries the entry. Navigation tokens carry only the
			// field name, type and focus.
			if( focus == 0L )
			{
				if( _clickDataIndex != -1 ) {
					// Copies only the filled slots, for example five bytes for index 4.
					byte[] tmp = new byte[_clickDataIndex + 1];
					int j = 0;
					for( j = 0 ; j < _clickDataIndex + 1 ; j++ )
					{
						tmp[j] = clickData[j];
					}
					// The kept bytes are decrypted with the session key, re-encrypted as base64
					// plain data, and decrypted back into test for the no-padding path.
					byte[] encByte = NFilterUtils.getInstance().decrypt(NFilterUtils.getInstance().getKey(), tmp);
					String encPlainData = NFilterUtils.getInstance().encryptBase64(NFilterUtils.getInstance().getKey(), encByte);
					byte[] test = NFilterUtils.getInstance().decrypt(encPlainData);
					
					// No-padding output is the public key plus encrypted raw characters. Padded
					// output adds Tag and Version and encrypts the joined padded strings.
					if( nFilterViewTO.isNoPadding() ) {
						String eDataSecure = nftip.encrypt(test);
						nFilterTO.setEncData( nftip.GetPublicKey() + eDataSecure );
						NFilterLOG.i("nopadding data" , eDataSecure);
					} else {
						String eDataSecure = nftip.encrypt(nFilterViewTO.getClickData());
						nFilterTO.setEncData(nftip.GetPublicKey() + Tag + Version + eDataSecure);
						NFilterLOG.i("padding data" , eDataSecure);
					}
					
					nFilterTO.setPlainLength(_clickDataIndex + 1);
					nFilterTO.setDummyData(dummys(_clickDataIndex + 1));
					nFilterTO.setPlainData(encPlainData);
					if(isPlainNormalData) nFilterTO.setPlainNormalData(encPlainData);
					nFilterTO.setDeleting(isDeleting);
					// Zeros the decrypted characters once they have been used.
					for(j =0; j < test.length; j++) test[j] = 0;
				} else {
					NFilterLOG.i("resultReturn", "setPlainData null");
					// An empty entry reports blank data, length 0 and null plain data.
					nFilterTO.setEncData("");
					nFilterTO.setPlainLength(0);
					nFilterTO.setDummyData("");
					nFilterTO.setPlainData(null);
				}
			}

			nFilterOnClickListener.onNFilterClick( nFilterTO );
		}
	}
    
	private int binarySearch(int[] gap, int index) {
		// Counts entries equal to index in a linear scan. For example, gap {1, 4, 4} with index 4
		// gives 2.
		int _index = 0;
		for( int i = 0 ; i < gap.length ; i++ ) {
			if(gap[i] == index) _index++;
		}
		return _index;
    }
    
    public int[] btnXY(View anchor) {
        // Places the tooltip near the key. For example, a key at left 100, top 900, size 60 by 80
        // gives x = 100 - 20 = 80, y = 900 - 160 - 20 = 720, and a tooltip 90 by 120.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        
        Rect anchorRect = new Rect(location[0], location[1], location[0]
               + anchor.getWidth(), location[1] + anchor.getHeight());

        layoutRoot.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
		int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int xPos = 0;
        int anchorRectLeft = anchorRect.left + anchor.getWidth();
        // Keys within 10 pixels of the right edge shift left by half a width plus 5, and keys near
        // the left edge are pinned at x 5.
        if (anchorRectLeft > screenWidth - 10) {
        	xPos = anchorRect.left - (anchor.getWidth() / 2) - 5;
        } else if (anchorRect.left < 10) {
        	xPos = 5;
        } else {
        	xPos = anchorRect.left - (anchor.getWidth() / 3);		
        }
        int yPos = anchorRect.top - (anchor.getHeight() * 2) - (nFilterViewTO.getAddToolTipYPos() == 0 ? 20 : nFilterViewTO.getAddToolTipYPos());

        int[] xy = new int[4];
        xy[0] = xPos;

        // With a linear-layout root the tooltip goes below the key instead of above it.
        if (nFilterViewTO.isUsingRootLinearLayout()) yPos = anchorRect.top + anchor.getHeight() + (nFilterViewTO.getAddToolTipYPos() == 0 ? 20 : nFilterViewTO.getAddToolTipYPos());
        xy[1] = yPos;
        
        xy[2] = anchor.getWidth() + (anchor.getWidth() / 2);
        xy[3] = anchor.getHeight() + (anchor.getHeight() / 2);

        return xy;
    }
    
	private String dummys(int x)
	{
		// Draws x labels from dummy with repeats allowed. For example, 3 may give "qA~"; x of 0 or
		// less gives an empty string.
		String str = "";
		for (int i = 0; i < x; i++)
		{
			int g = ((int) (Math.random() * dummy.length));
			if (str.equals(""))
			{
				str = dummy[g];
			}
			else
			{
				str += dummy[g];
			}
		}
		return str;
	}
}
