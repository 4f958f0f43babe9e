/*
 * Builds and adjusts the top part of a numeric keypad screen: a description text, one or more
 * input fields, an optional logo or title, and OK and Cancel image buttons, all found by resource
 * name in the host Activity's inflated layout. Callers set the protected configuration fields
 * first, then call init, which looks up each view once, caches it in a field and applies colors,
 * sizes, logo and input-field options. The orientation and screen-size methods only reposition
 * those cached views, so init must run before any of them. The private set...Param helpers share
 * one pattern: read the view's current LinearLayout.LayoutParams, change margins or sizes, and
 * write them back, with -1 meaning keep the current value where they test for it.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.StringMisc;

import java.lang.reflect.Method;

/**
 * Owns no layout of its own; every view reference comes from act.findViewById, so two instances on
 * one Activity bind to the same views.
 */
public class NFilterNumTopLayout {

	/**
	 * Assigned through a cast in the constructor, so passing a Context that is not an Activity
	 * throws ClassCastException there.
	 */
	private Activity act = null;
	/**
	 * Package searched by every getIdentifier call; getIdentifier returns 0 for a name it cannot
	 * find there.
	 */
	private String packageName = "";
	protected EditText _editText;
	protected EditText _editText2 = null;
	protected ImageButton _ok_btn = null;
	protected ImageButton _cancel_btn = null;

	protected TextView _tv_desc = null;
	protected String descColor = null;
	/**
	 * Applied to _tv_desc with COMPLEX_UNIT_PX, so the value is in raw pixels; 0 keeps the
	 * layout's own size.
	 */
	protected int descSize = 0;

	protected TextView _tv_desc_second = null;
	/**
	 * When non-empty, init reveals nf_num_desc_second with this text, centered; descSecondColor
	 * and descSecondSize apply only in that case.
	 */
	protected String descSecond = null;
	protected String descSecondColor = null;
	protected int descSecondSize = 0;

	protected TextView _tv_descSecond = null;
	protected String title = null;

	private RelativeLayout _rl_num_layout = null;
	private LinearLayout _ll_top_parent_layout = null;
	private LinearLayout _ll_num_activity = null;
	private LinearLayout _ll_top_layout = null;
	private LinearLayout _ll_inputbox_layout = null;
	private LinearLayout _ll_num_logo = null;
	private LinearLayout _ll_num_okcancel_layout = null;
	/**
	 * Turns on the second field nf_num_editText_02 and the nf_idcard_bar image, and makes the
	 * orientation methods use the two-field margins.
	 */
	protected boolean isIDCardNum = false;
	private ImageView _idCard_bar = null;

	/**
	 * When true, the orientation methods skip their blocks that set margins and sizes on the
	 * description, input fields and buttons, and only change visibility, orientation and gravity.
	 */
	protected boolean isCustomDisplay = false; // custom layout
	/**
	 * Parsed with Color.parseColor, which throws IllegalArgumentException on an unknown string;
	 * when non-empty, init paints nf_num_layout with it and zeros the top margin of the key row
	 * nf_key_row_np1.
	 */
	protected String bgColor = null; // Change background color
	/**
	 * Comma-separated settings read by init: field 0 a logo drawable name, field 1 an integer
	 * margin, field 2 a color for the logo's bottom line, field 3 the OK button drawable and field
	 * 4 the Cancel button drawable.
	 */
	protected String customLogoInfo = null;
	/**
	 * Consulted only when customLogoInfo is empty; it shows nf_num_custom_logo instead of
	 * nf_num_logo, and setLogoParam then leaves the logo height alone.
	 */
	protected boolean isCustomLogoLayout = false;
	protected boolean isOkCancelChange = false; // OK button and Cancel button
												// place swap
	protected boolean isDynamicCustomLogoLayout = false;
	/**
	 * Put into nf_custom_logo only when isCustomLogoLayout and isDynamicCustomLogoLayout are both
	 * true.
	 */
	protected Bitmap nfLogo = null;
	/**
	 * Filled by init only in the custom or serial-number modes; in the single-field mode it stays
	 * null.
	 */
	protected EditText[] customEditText = null;
	/**
	 * Passed to setTextSize(float), which takes scaled pixels, unlike descSize; 0 keeps the
	 * layout's size.
	 */
	protected int editViewSize = 0;
	/**
	 * Pixel height used by setEditTextParam only when editTextParam is null; 0 lets each
	 * orientation method's own height apply.
	 */
	protected int editViewHeight = 0;
	/**
	 * Gravity.LEFT means leave the layout's gravity untouched; any other value is applied to each
	 * bound input field.
	 */
	protected int gravity = Gravity.LEFT;
	/**
	 * Id name of a container whose fields are named with suffixes _0 up to _(count-1); it is
	 * checked before the serial-number layout, so it wins when both are set.
	 */
	protected String customEditViewLayoutName = "";
	protected int customEditViewLayoutCount = 0;
	/**
	 * Like the custom layout, but the fields are picked through serialNumberEditViewLayoutInput
	 * instead of in order.
	 */
	protected String serialNumberEditViewLayoutName = "";
	protected int serialNumberEditViewLayoutCount = 0;
	/**
	 * One-based field numbers, one per slot, with at least serialNumberEditViewLayoutCount
	 * entries; for {3, 1} and name nf_sn, slot 0 binds nf_sn_2 and slot 1 binds nf_sn_0.
	 */
	protected int[] serialNumberEditViewLayoutInput = null;
	/**
	 * false makes the input fields unfocusable with input type TYPE_NULL; true keeps them
	 * focusable but hides the soft keyboard once at setup and again on each touch.
	 */
	protected boolean focusable = false;

	/**
	 * Taken from the tag of nf_num_activity; the value bigfont makes the small-screen methods
	 * tighten top margins.
	 */
	private String layoutVersion = "";

	/**
	 * new Handler() binds to the Looper of the constructing thread, so the object must be built on
	 * a thread that has one, normally the UI thread.
	 */
	private Handler handler = new Handler();

	/**
	 * Strings of the form width&height, for example 60&40, read by setOkBtnParam and
	 * setCancelBtnParam; both numbers pass through NFilterUtils.convertDpToPixel, and a single
	 * field throws ArrayIndexOutOfBoundsException.
	 */
	protected String okButtonParam = null;
	protected String cancelButtonParam = null;
	/**
	 * Form width&height&bottomMargin, for example 200&40&10; when set it overrides every height
	 * given to setEditTextParam and editViewHeight, and fewer than three fields throws
	 * ArrayIndexOutOfBoundsException.
	 */
	protected String editTextParam = null;

	/**
	 * Read only by the xlarge full-screen methods; leftField is tested first, so it wins when both
	 * are true.
	 */
	protected boolean leftField = false;
	protected boolean rightField = false;

	/**
	 * Only stores the arguments; no view is looked up until init.
	 */
	public NFilterNumTopLayout(Context act, String packageName) {
		this.act = (Activity) act;
		this.packageName = packageName;
	}

	/**
	 * Does its work once: _ll_top_layout is assigned inside the guard, so later calls do nothing
	 * and field changes made after the first call are never applied.
	 */
	public void init() {

		NFilterLOG.i("NFilterNumTopLayout", "init");
		if (_ll_top_layout == null) {

			_rl_num_layout = (RelativeLayout) act.findViewById(act.getResources().getIdentifier("nf_num_layout", "id", packageName));

			if (bgColor != null && !bgColor.equals("")) {

				LinearLayout ll_nf_key_row_np1 = (LinearLayout) act.findViewById(act.getResources().getIdentifier("nf_key_row_np1", "id", packageName));

				LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) ll_nf_key_row_np1.getLayoutParams();
				param.topMargin = 0;

				ll_nf_key_row_np1.setLayoutParams(param);
				_rl_num_layout.setBackgroundColor(Color.parseColor(bgColor));
			}

			_ll_num_activity = (LinearLayout) act.findViewById(act.getResources().getIdentifier("nf_num_activity", "id", packageName));

			// The tag is cast to String, so a tag of another type throws ClassCastException here.
			layoutVersion = StringMisc.fixNull((String) _ll_num_activity.getTag());
			NFilterLOG.i("NFilterNumTopLayout init", "layout Version ::" + layoutVersion);

			_ll_top_parent_layout = (LinearLayout) act.findViewById(act.getResources().getIdentifier("nf_num_top_parent_layout", "id", packageName));
			_ll_top_layout = (LinearLayout) act.findViewById(act.getResources().getIdentifier("nf_num_top_layout", "id", packageName));
			_ll_inputbox_layout = (LinearLayout) act.findViewById(act.getResources().getIdentifier("nf_num_inputbox_layout", "id", packageName));
			_ll_num_okcancel_layout = (LinearLayout) act.findViewById(act.getResources().getIdentifier("nf_num_okcancel_layout", "id", packageName));

			_tv_desc = (TextView) act.findViewById(act.getResources().getIdentifier("nf_num_desc", "id", packageName));

			if (descColor != null && !descColor.equals("")) {
				_tv_desc.setTextColor(Color.parseColor(descColor));
			}

			// Zero is the "not set" value, so a size of 0 can't be requested.
			if (descSize != 0) {
				NFilterLOG.i("NFilterNumTopLayout init()", "descSize >>> " + descSize);
				_tv_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize);
			}

			// Second description line, if set
			if (descSecond != null && !descSecond.equals("")) {

				_tv_desc_second = (TextView) act.findViewById(act.getResources().getIdentifier("nf_num_desc_second", "id", packageName));
				_tv_desc_second.setText(descSecond);
				_tv_desc_second.setGravity(Gravity.CENTER);
				_tv_desc_second.setVisibility(View.VISIBLE);

				if (descSecondColor != null && !descSecondColor.equals("")) {
					_tv_desc_second.setTextColor(Color.parseColor(descSecondColor));
				}

				if (descSecondSize != 0) {
					_tv_desc_second.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSecondSize);
				}

			}

			_editText = (EditText) act.findViewById(act.getResources().getIdentifier("nf_num_editText", "id", packageName));

			NFilterLOG.i("NFilterNumTopLayout", "customEditViewLayoutName >>> " + customEditViewLayoutName);
			NFilterLOG.i("NFilterNumTopLayout", "customEditViewLayoutCount >>> " + customEditViewLayoutCount);

			LinearLayout _ll_custom_editText = null;
			// A failure here leaves the container null, which sends init to the single-field
			// branch below.
			try {
				_ll_custom_editText = (LinearLayout) act.findViewById(act.getResources().getIdentifier("nf_num_custom_editview", "id", packageName));
			} catch (Exception e) {

			}

			// Three input modes, tried in order: the custom multi-field layout, the serial-number
			// layout, or the single nf_num_editText; both multi-field modes need the
			// nf_num_custom_editview container and hide the single field.
			if (_ll_custom_editText != null && (customEditViewLayoutName != null && !customEditViewLayoutName.equals(""))) {

				NFilterLOG.i("NFilterNumTopLayout", "customEditViewLayoutCount >>> if  ");

				_editText.setVisibility(View.GONE);
				_ll_custom_editText.setVisibility(View.VISIBLE);

				LinearLayout _ll_custom_editText_second = (LinearLayout) act.findViewById(act.getResources().getIdentifier(customEditViewLayoutName, "id", packageName));
				_ll_custom_editText_second.setVisibility(View.VISIBLE);

				// A count of 0 gives an empty array; a slot whose id name is not in the layout is
				// left null by findViewById.
				customEditText = new EditText[customEditViewLayoutCount];

				for (int i = 0; i < customEditViewLayoutCount; i++) {

					customEditText[i] = (EditText) act.findViewById(act.getResources().getIdentifier(customEditViewLayoutName + "_" + i, "id", packageName));

				}
			} else if (_ll_custom_editText != null && (serialNumberEditViewLayoutName != null && !serialNumberEditViewLayoutName.equals(""))) {
				NFilterLOG.i("NFilterNumTopLayout", "serialNumberEditViewLayoutName >>> " + serialNumberEditViewLayoutName);

				_editText.setVisibility(View.GONE);
				_ll_custom_editText.setVisibility(View.VISIBLE);

				LinearLayout _ll_custom_editText_second = (LinearLayout) act.findViewById(act.getResources().getIdentifier(serialNumberEditViewLayoutName, "id", packageName));
				_ll_custom_editText_second.setVisibility(View.VISIBLE);

				customEditText = new EditText[serialNumberEditViewLayoutCount];

				for (int i = 0; i < serialNumberEditViewLayoutCount; i++) {

					NFilterLOG.i("NFilterNumTopLayout", "serialNumberEditViewLayoutName >>> " + serialNumberEditViewLayoutName + "_" + (serialNumberEditViewLayoutInput[i] - 1));
					// Slot i takes the field whose suffix is its input number minus one, so an
					// entry of 0 asks for suffix -1.
					customEditText[i] = (EditText) act.findViewById(act.getResources().getIdentifier(serialNumberEditViewLayoutName + "_" + (serialNumberEditViewLayoutInput[i] - 1), "id", packageName));
					// Unlike the custom layout, each serial-number field also gets the
					// nf_bg_edit_text drawable as its background.
					customEditText[i].setBackgroundResource(act.getResources().getIdentifier("nf_bg_edit_text", "drawable", packageName));
				}
			} else {
				NFilterLOG.i("NFilterNumTopLayout", "customEditViewLayoutCount >>> else  ");

				// The container may be null in this branch, so it is hidden only when it was
				// found.
				if (_ll_custom_editText != null) {
					_ll_custom_editText.setVisibility(View.GONE);
				}

				_editText.setVisibility(View.VISIBLE);

				if (!focusable) {

					NFilterLOG.i("NFilterNumTopLayout", "focusable false: " + focusable);
					
					// TYPE_NULL declares that the field takes no input method editing, which
					// together with losing focus keeps the system keyboard from opening for it.
					_editText.setFocusable(false);
					_editText.setInputType(InputType.TYPE_NULL);
				} else {
					NFilterLOG.i("NFilterNumTopLayout", "focusable true: " + focusable);

					// Focusable but not clickable: the field can hold focus and a cursor while
					// taps fire no click listener.
					_editText.setFocusable(true);
					_editText.setClickable(false);
					
					// postAtFrontOfQueue places the hide ahead of messages already waiting in the
					// handler's queue.
					handler.postAtFrontOfQueue(new Runnable() {
						@Override
						public void run() {
							// hide the soft keyboard
							InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(_editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
						}
					});
					
					// Each touch queues another hide; returning false leaves the touch to the
					// EditText's own handling, so it still receives focus.
					_editText.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							final View vs = v;
							handler.postAtFrontOfQueue(new Runnable() {
								@Override
								public void run() {
									// hide the soft keyboard when touched
									InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
									imm.hideSoftInputFromWindow(vs.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								}
							});
							return false;
						}			 
					});
					
					// Searches EditText's public methods by name and calls
					// setCustomSelectionActionModeCallback only when one is found;
					// ClassNotFoundException is ignored.
					try {
						@SuppressWarnings("rawtypes")
						Class cls = Class.forName("android.widget.EditText");
						Method[] methods = cls.getMethods();
						Method methodSetCustomSelectionActionModeCallback = null;
						for (Method m : methods) {
							if (m.getName().equals("setCustomSelectionActionModeCallback")) {
								NFilterLOG.i("NFilterNumTopLayout init interface", "checked");
								methodSetCustomSelectionActionModeCallback = m;
							}
						}
						if (methodSetCustomSelectionActionModeCallback != null) {
							NFilterLOG.i("NFilterNumTopLayout init", "setCustomSelectionActionModeCallback is exist");
							// Returning false from onCreateActionMode cancels the text-selection
							// action mode, so no copy, cut or paste bar appears for this field.
							_editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
								
								@Override
								public void onDestroyActionMode(ActionMode mode) {
								}
								
								@Override
								public boolean onCreateActionMode(ActionMode mode, Menu menu) {
									return false;
								}
								
								@Override
								public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
									return false;
								}

								@Override
								public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
									
									return false;
								}
							});
						} else {
							Log.w("NFilterNumTopLayout init", "setCustomSelectionActionModeCallback is exist");	
						}

						
					} catch (ClassNotFoundException e) { }
					
					
				}

				// Gravity and text size are applied only to the single field; the multi-field
				// modes skip them.
				if (gravity != Gravity.LEFT) {
					_editText.setGravity(gravity);
				}

				if (editViewSize != 0) {
					_editText.setTextSize(editViewSize);
				}
			}

			// For the logo, a non-empty customLogoInfo wins; only otherwise can isCustomLogoLayout
			// swap in nf_num_custom_logo.
			_ll_num_logo = (LinearLayout) act.findViewById(act.getResources().getIdentifier("nf_num_logo", "id", packageName));

			// Custom logo settings, if set
			String[] logoInfo = null;

			if (customLogoInfo != null && !customLogoInfo.equals("")) {

				NFilterLOG.i("NFilterNumTopLayout", "customLogInfo >> " + customLogoInfo);

				// split keeps inner empty fields but drops trailing ones, so "a,10,,x" gives four
				// fields with field 2 empty, while "a,10," gives two.
				logoInfo = customLogoInfo.split(",");

				NFilterLOG.i("NFilterNumTopLayout", "logoInfo[0] >> " + logoInfo[0]);

				// A single field such as "logo" changes nothing visible; the image, margin and
				// line need at least a name and a margin.
				if (logoInfo.length > 1) {
					ImageView bgView = (ImageView) act.findViewById(act.getResources().getIdentifier("nf_num_logo_image", "id", packageName));

					bgView.setVisibility(View.VISIBLE);
					// The container's own background is cleared so that only the named drawable,
					// shown through nf_num_logo_image, remains.
					_ll_num_logo.setBackgroundDrawable(null);
					bgView.setImageResource(act.getResources().getIdentifier(logoInfo[0], "drawable", packageName));

					NFilterLOG.i("NFilterNumTopLayout", "logoInfo[1] >> " + logoInfo[1]);
					NFilterLOG.i("NFilterNumTopLayout", "logoInfo[2] >> " + (logoInfo.length > 2 ? logoInfo[2] : ""));

					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _ll_num_logo.getLayoutParams();

					// One value feeds both top and bottom margins in pixels, for example
					// "mylogo,12" gives 12 on each side; a non-integer throws
					// NumberFormatException.
					int margin = Integer.parseInt(logoInfo[1]);

					params.bottomMargin = margin;
					params.topMargin = margin;
					_ll_num_logo.setLayoutParams(params);

					// The bottom line is shown only for a non-empty color in field 2, parsed by
					// Color.parseColor.
					if (logoInfo.length > 2 && !logoInfo[2].equals("")) {
						LinearLayout _ll_num_logo_bottom_line = (LinearLayout) act.findViewById(act.getResources().getIdentifier("nf_num_logo_bottom_line", "id", packageName));
						_ll_num_logo_bottom_line.setVisibility(View.VISIBLE);
						_ll_num_logo_bottom_line.setBackgroundColor(Color.parseColor(logoInfo[2]));
					}

				}

			} else if (isCustomLogoLayout) { // custom logo layout replaces the default logo

				LinearLayout custom_logo_layout = (LinearLayout) act.findViewById(act.getResources().getIdentifier("nf_num_custom_logo", "id", packageName));

				// The bitmap replaces the image only when both flags are set and nfLogo is
				// non-null; otherwise the custom layout's own content shows.
				if (isDynamicCustomLogoLayout && nfLogo != null) {
					ImageView imgView = (ImageView) act.findViewById(act.getResources().getIdentifier("nf_custom_logo", "id", packageName));
					imgView.setImageBitmap(nfLogo);
				}

				custom_logo_layout.setVisibility(View.VISIBLE);
				_ll_num_logo.setVisibility(View.GONE);
			}

			// Title set if using
			if (title != null && !title.equals("")) {
				// A non-empty title is shown in the logo area, and the logo container's gravity is
				// then centered.
				TextView titleView = (TextView) act.findViewById(act.getResources().getIdentifier("nf_num_logo_title", "id", packageName));
				titleView.setVisibility(View.VISIBLE);
				titleView.setText(title);
				_ll_num_logo.setGravity(Gravity.CENTER);
			}

			_ok_btn = (ImageButton) act.findViewById(act.getResources().getIdentifier("nf_num_ok", "id", packageName));
			// Content descriptions give the image buttons spoken labels for accessibility
			// services.
			_ok_btn.setContentDescription("ok button");

			// Button drawables change only when customLogoInfo holds their field. Image and
			// background are guarded separately, so a failure loading one does not skip the other.
			if (logoInfo != null && (logoInfo.length > 3) && !logoInfo[3].equals("")) {

				try {
					_ok_btn.setImageResource(act.getResources().getIdentifier(logoInfo[3], "drawable", packageName));
				} catch (Exception e) {

				}

				try {
					// The background is the drawable named by field 3 plus _bg, so a field of
					// okimg uses okimg_bg.
					_ok_btn.setBackgroundResource(act.getResources().getIdentifier(logoInfo[3] + "_bg", "drawable", packageName));
				} catch (Exception e) {

				}

			}

			_cancel_btn = (ImageButton) act.findViewById(act.getResources().getIdentifier("nf_num_cancel", "id", packageName));
			_cancel_btn.setContentDescription("cancel button");

			// Cancel follows the OK rule with field 4 and its _bg twin.
			if (logoInfo != null && (logoInfo.length > 4) && !logoInfo[4].equals("")) {

				try {
					_cancel_btn.setImageResource(act.getResources().getIdentifier(logoInfo[4], "drawable", packageName));
				} catch (Exception e) {

				}

				try {
					_cancel_btn.setBackgroundResource(act.getResources().getIdentifier(logoInfo[4] + "_bg", "drawable", packageName));
				} catch (Exception e) {

				}

			}

			// ID Card number using
			if (isIDCardNum) {

				// The second field follows the same gravity, size and focus rules as the single
				// field, whichever input mode was chosen above.
				_editText2 = (EditText) act.findViewById(act.getResources().getIdentifier("nf_num_editText_02", "id", packageName));

				if (gravity != Gravity.LEFT) {
					_editText2.setGravity(gravity);
				}

				if (editViewSize != 0) {
					_editText2.setTextSize(editViewSize);
				}

				_editText2.setVisibility(View.VISIBLE);

				if (!focusable) {

					_editText2.setFocusable(false);
					_editText2.setInputType(InputType.TYPE_NULL);
				} else {

					_editText2.setFocusable(true);
					_editText2.setClickable(false);
					
					handler.postAtFrontOfQueue(new Runnable() {
						@Override
						public void run() {
							// hide the soft keyboard
							InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(_editText2.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
						}
					});
					
					_editText2.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							final View vs = v;
							handler.postAtFrontOfQueue(new Runnable() {
								@Override
								public void run() {
									// hide the soft keyboard when touched
									InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
									imm.hideSoftInputFromWindow(vs.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);		
								}
							});
							
							return false;
						}			 
					});
					
					try {
						@SuppressWarnings("rawtypes")
						Class cls = Class.forName("android.widget.EditText");
						Method[] methods = cls.getMethods();
						Method methodSetCustomSelectionActionModeCallback = null;
						for (Method m : methods) {
							if (m.getName().equals("setCustomSelectionActionModeCallback")) {
								NFilterLOG.i("NFilterNumTopLayout init interface", "checked");
								methodSetCustomSelectionActionModeCallback = m;
							}
						}
						if (methodSetCustomSelectionActionModeCallback != null) {
							NFilterLOG.i("NFilterNumTopLayout init", "setCustomSelectionActionModeCallback is exist");
							_editText2.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
								
								@Override
								public void onDestroyActionMode(ActionMode mode) {
								}
								
								@Override
								public boolean onCreateActionMode(ActionMode mode, Menu menu) {
									return false;
								}
								
								@Override
								public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
									return false;
								}

								@Override
								public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
									
									return false;
								}
							});
						} else {
							Log.w("NFilterNumTopLayout init", "setCustomSelectionActionModeCallback is exist");	
						}

						
					} catch (ClassNotFoundException e) { }
					
					
				}

				// The bar image is shown only together with the second field.
				_idCard_bar = (ImageView) act.findViewById(act.getResources().getIdentifier("nf_idcard_bar", "id", packageName));
				_idCard_bar.setVisibility(View.VISIBLE);
			} else {
				if (_editText2 != null) {
					_editText2.setVisibility(View.GONE);
				}
				if (_idCard_bar != null) {
					_idCard_bar.setVisibility(View.GONE);
				}
			}
			
		}

	}

	/**
	 * Normal-screen portrait: shows the top layout, stacks the input box vertically and, unless
	 * isCustomDisplay, sets a 15 px top margin on the button row and mirrored button margins; in
	 * ID card mode the fields get outer margins of 30 and inner margins of 5.
	 */
	protected void nomalOrientationPortait() {

		_ll_top_layout.setVisibility(View.VISIBLE);

		if (_tv_desc_second != null) {
			_tv_desc_second.setVisibility(View.VISIBLE);
		}
		_ll_inputbox_layout.setOrientation(LinearLayout.VERTICAL);

		if (!isCustomDisplay) {
			setOkcancelLayout(15);

			if (!isIDCardNum) {
				// FILL_PARENT equals -1, which setEditTextParam reads as keep the current height,
				// so this call changes only margins unless editTextParam or editViewHeight is set.
				setEditTextParam(_editText, ViewGroup.LayoutParams.FILL_PARENT, 15, 40, 40);
			} else {

				setEditTextParam(_editText, ViewGroup.LayoutParams.FILL_PARENT, 15, 30, 5);
				setEditTextParam(_editText2, ViewGroup.LayoutParams.FILL_PARENT, 15, 5, 30);

				setImageViewParam(_idCard_bar, 10);
			}

			// Swapping mirrors the margins: OK gets 5 left and 80 right instead of 80 and 5, and
			// Cancel the reverse.
			if (isOkCancelChange) { // OK button and Cancel button place swap
				setOkBtnParam(5, 80);
				setCancelBtnParam(80, 5);
			} else {
				setOkBtnParam(80, 5);
				setCancelBtnParam(5, 80);
			}
		}
	}

	/**
	 * Normal-screen landscape: hides the top layout and second description and lays the input box
	 * out horizontally; the button margins are 5 on both sides, so isOkCancelChange has no effect
	 * here.
	 */
	protected void nomalOrientationLandscape() {

		_ll_top_layout.setVisibility(View.GONE);

		if (_tv_desc_second != null) {
			_tv_desc_second.setVisibility(View.GONE);
		}
		_ll_inputbox_layout.setOrientation(LinearLayout.HORIZONTAL);
		_ll_inputbox_layout.setGravity(Gravity.CENTER_VERTICAL);

		if (!isCustomDisplay) {
			// The input box gets a 15 px top margin and the button row 0, the reverse of portrait.
			setInputboxLayout(15);

			setOkcancelLayout(0);

			if (!isIDCardNum) {
				setEditTextParam(_editText, ViewGroup.LayoutParams.FILL_PARENT, 0, 10, 0);
			} else {

				setEditTextParam(_editText, ViewGroup.LayoutParams.FILL_PARENT, 0, 0, 5);
				setEditTextParam(_editText2, ViewGroup.LayoutParams.FILL_PARENT, 0, 5, 0);

				setImageViewParam(_idCard_bar, 0);
			}

			setOkBtnParam(5, 5);
			setCancelBtnParam(5, 5);

		}

	}

	/**
	 * Small-screen portrait: hides the logo and uses tighter button margins of 40 and 5; with the
	 * bigfont layout the field and button row also get 5 px top margins.
	 */
	protected void smallOrientationPortait() {
		_ll_num_logo.setVisibility(View.GONE);
		if (_tv_desc_second != null) {
			_tv_desc_second.setGravity(Gravity.NO_GRAVITY);
		}

		if (!isCustomDisplay) {

			if (isOkCancelChange) { // OK button and Cancel button place swap
				setOkBtnParam(5, 40);
				setCancelBtnParam(40, 5);
			} else {
				setOkBtnParam(40, 5);
				setCancelBtnParam(5, 40);
			}

			// layoutVersion is set by init, so this check sees an empty string if init has not
			// run.
			if (layoutVersion.equals("bigfont")) {
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _editText.getLayoutParams();
				params.topMargin = 5;
				_editText.setLayoutParams(params);

				LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) _ll_num_okcancel_layout.getLayoutParams();
				params1.topMargin = 5;
				_ll_num_okcancel_layout.setLayoutParams(params1);
			}
		}

	}

	/**
	 * Small-screen landscape: changes only the second description's gravity and, for the bigfont
	 * layout, gives the input box a 2 px top margin.
	 */
	protected void smallOrientationLandscape() {

		if (_tv_desc_second != null) {
			_tv_desc_second.setGravity(8);
		}

		if (!isCustomDisplay) {

			if (layoutVersion.equals("bigfont")) {
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _ll_inputbox_layout.getLayoutParams();
				params.topMargin = 2;
				_ll_inputbox_layout.setLayoutParams(params);
			}

		}

	}

	/**
	 * Extra-large full-screen landscape: logo height 65 px, description margins of 25, wide button
	 * margins of 300 and 10, and field placement chosen by leftField, rightField or ID card mode.
	 */
	protected void xlargeFullScreenOrientationLandscape() {
		if (_tv_desc_second != null) {
			_tv_desc_second.setGravity(8);
		}
		if (!isCustomDisplay) {
			setLogoParam(65);

			// With leftField, nf_num_dot_left gets 500 left and 1 right while the field gets 40
			// left and 500 right; rightField mirrors both sets.
			if (leftField) {
				setDotField("nf_num_dot_left", 500, 1);
				setEditTextParam(_editText, ViewGroup.LayoutParams.FILL_PARENT, 0, 40, 500);

			} else if (rightField) {
				setDotField("nf_num_dot_right", 1, 500);
				setEditTextParam(_editText, ViewGroup.LayoutParams.FILL_PARENT, 0, 500, 40);
			} else {
				if (!isIDCardNum) {
					// The 82 px height takes effect only when editTextParam is null and
					// editViewHeight is 0.
					setEditTextParam(_editText, 82, 0, 200, 200);
				} else {

					setEditTextParam(_editText, 82, 0, 200, 10);
					setEditTextParam(_editText2, 82, 0, 10, 200);

					setImageViewParam(_idCard_bar, 0);
				}
			}

			setDescParam(25, 25);

			if (isOkCancelChange) { // OK button and Cancel button place swap
				setOkBtnParam(10, 300);
				setCancelBtnParam(300, 10);
			} else {
				setOkBtnParam(300, 10);
				setCancelBtnParam(10, 300);
			}
		}

	}

	/**
	 * Extra-large full-screen portrait: same structure as landscape, with description margins of
	 * 50, button margins of 100 and 10, and dot margins of 260 and 20.
	 */
	protected void xlargeFullScreenOrientationPortait() {
		if (_tv_desc_second != null) {
			_tv_desc_second.setGravity(Gravity.NO_GRAVITY);
		}
		if (!isCustomDisplay) {
			setLogoParam(65);

			if (leftField) {
				setDotField("nf_num_dot_left", 260, 20);
				setEditTextParam(_editText, ViewGroup.LayoutParams.FILL_PARENT, 0, 30, 290);

			} else if (rightField) {
				setDotField("nf_num_dot_right", 20, 260);
				setEditTextParam(_editText, ViewGroup.LayoutParams.FILL_PARENT, 0, 290, 30);
			} else {

				if (!isIDCardNum) {
					setEditTextParam(_editText, 50, 0, 100, 100);
				} else {

					setEditTextParam(_editText, 50, 0, 100, 10);
					setEditTextParam(_editText2, 50, 0, 10, 100);

					setImageViewParam(_idCard_bar, 0);
				}

			}

			setDescParam(50, 50);

			if (isOkCancelChange) { // OK button and Cancel button place swap
				setOkBtnParam(10, 100);
				setCancelBtnParam(100, 10);
			} else {
				setOkBtnParam(100, 10);
				setCancelBtnParam(10, 100);
			}
		}

	}

	/**
	 * Extra-large half-screen layout: the top parent receives fresh RelativeLayout params, full
	 * width and wrapping height, so margins it had before are dropped; the background, logo and
	 * input-box changes apply even with isCustomDisplay.
	 */
	protected void xlargeHalfScreenOrientation() {
		// top-layout

		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The ABOVE rule works only when this parent and nf_num_activity are siblings in the same
		// RelativeLayout.
		param.addRule(RelativeLayout.ABOVE, _ll_num_activity.getId());

		_ll_top_parent_layout.setLayoutParams(param);

		if (_tv_desc_second != null) {
			_tv_desc_second.setGravity(8);
		}
		if (!isCustomDisplay) {

			LinearLayout.LayoutParams ll_param = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
			ll_param.topMargin = 0;
			ll_param.bottomMargin = 0;

			_tv_desc.setLayoutParams(ll_param);
		}
		_ll_top_layout.setBackgroundResource(act.getResources().getIdentifier("nf_desc_bg", "drawable", packageName));
		_rl_num_layout.setBackgroundColor(Color.TRANSPARENT);

		_ll_num_logo.setVisibility(View.GONE);
		_ll_inputbox_layout.setOrientation(LinearLayout.HORIZONTAL);
		// 0xFF000000 is opaque black in ARGB, set while the root layout was made transparent
		// above.
		_ll_inputbox_layout.setBackgroundColor(0xFF000000);
	}

	/**
	 * -1 keeps the existing top margin; the only caller passes 15.
	 */
	private void setInputboxLayout(int topMargin) {
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) _ll_inputbox_layout.getLayoutParams();
		param.topMargin = (topMargin == -1) ? param.topMargin : topMargin;

		_ll_inputbox_layout.setLayoutParams(param);
	}

	private void setOkcancelLayout(int topMargin) {
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) _ll_num_okcancel_layout.getLayoutParams();
		param.topMargin = (topMargin == -1) ? param.topMargin : topMargin;

		_ll_num_okcancel_layout.setLayoutParams(param);
	}

	/**
	 * Height is in raw pixels; it is skipped for the custom logo layout because nf_num_logo is
	 * hidden then.
	 */
	private void setLogoParam(int height) {

		if (!isCustomLogoLayout) {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _ll_num_logo.getLayoutParams();
			params.height = height;
			_ll_num_logo.setLayoutParams(params);
		}

	}

	/**
	 * Sets only the top margin of the ID card bar; -1 keeps the current one.
	 */
	private void setImageViewParam(ImageView img, int topMargin) {
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) img.getLayoutParams();
		param.topMargin = (topMargin == -1) ? param.topMargin : topMargin;

		img.setLayoutParams(param);
	}

	/**
	 * Margins of -1 are kept as they are; height comes first from editTextParam, then from
	 * editViewHeight, and only then from the height argument.
	 */
	private void setEditTextParam(EditText editText, int height, int topMargin, int leftMargin, int rightMargin) {
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) editText.getLayoutParams();

		param.topMargin = (topMargin == -1) ? param.topMargin : topMargin;
		param.leftMargin = (leftMargin == -1) ? param.leftMargin : leftMargin;
		param.rightMargin = (rightMargin == -1) ? param.rightMargin : rightMargin;

		if (editTextParam != null) {

			NFilterLOG.i("NFilterNumTopLayout", "editTextParam > " + editTextParam);

			// For "200&40&10", width becomes 200, height 40 and bottom margin 10, each after
			// convertDpToPixel; a non-number throws NumberFormatException.
			String[] HWM = editTextParam.split("&");

			if (HWM[0] != null) {
				param.width = (int) NFilterUtils.getInstance().convertDpToPixel(Integer.parseInt(HWM[0]), act.getApplicationContext());
			}
			if (HWM[1] != null) {
				param.height = (int) NFilterUtils.getInstance().convertDpToPixel(Integer.parseInt(HWM[1]), act.getApplicationContext());
			}
			if (HWM[2] != null) {
				param.bottomMargin = (int) NFilterUtils.getInstance().convertDpToPixel(Integer.parseInt(HWM[2]), act.getApplicationContext());
			}
		} else if (editViewHeight != 0) {
			// Raw pixels, applied as given without conversion.
			param.height = editViewHeight;
		} else {

			// -1, which FILL_PARENT also equals, keeps the current height.
			param.height = (height == -1) ? param.height : height;
		}

		editText.setLayoutParams(param);
	}

	/**
	 * Margins are always replaced here, with no -1 check; okButtonParam, when set, also replaces
	 * width and height.
	 */
	private void setOkBtnParam(int leftMargin, int rightMargin) {

		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) _ok_btn.getLayoutParams();

		param.leftMargin = leftMargin;
		param.rightMargin = rightMargin;

		if (okButtonParam != null) {
			NFilterLOG.i("NFilterNumTopLayout", "okButtonParam > " + okButtonParam);

			String[] HW = okButtonParam.split("&");

			if (HW[0] != null) {
				param.width = (int) NFilterUtils.getInstance().convertDpToPixel(Integer.parseInt(HW[0]), act.getApplicationContext());
			}
			if (HW[1] != null) {
				param.height = (int) NFilterUtils.getInstance().convertDpToPixel(Integer.parseInt(HW[1]), act.getApplicationContext());
			}
		}

		_ok_btn.setLayoutParams(param);

	}

	/**
	 * Same rules as setOkBtnParam, using cancelButtonParam.
	 */
	private void setCancelBtnParam(int leftMargin, int rightMargin) {
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) _cancel_btn.getLayoutParams();

		param.leftMargin = leftMargin;
		param.rightMargin = rightMargin;

		if (cancelButtonParam != null) {
			NFilterLOG.i("NFilterNumTopLayout", "CancelButtonParam > " + cancelButtonParam);

			String[] HW = cancelButtonParam.split("&");

			if (HW[0] != null) {
				param.width = (int) NFilterUtils.getInstance().convertDpToPixel(Integer.parseInt(HW[0]), act.getApplicationContext());
			}
			if (HW[1] != null) {
				param.height = (int) NFilterUtils.getInstance().convertDpToPixel(Integer.parseInt(HW[1]), act.getApplicationContext());
			}
		}

		_cancel_btn.setLayoutParams(param);
	}

	/**
	 * Sets both description margins directly in pixels, with no -1 check.
	 */
	private void setDescParam(int topMargin, int bottomMargin) {
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();

		param.topMargin = topMargin;
		param.bottomMargin = bottomMargin;

		_tv_desc.setLayoutParams(param);
	}

	/**
	 * Looks the dot image up by id name, adjusts the margins on its current LayoutParams object,
	 * where -1 keeps a side, and makes it visible.
	 */
	private void setDotField(String id, int leftMargin, int rightMargin) {
		ImageView imageView = (ImageView) act.findViewById(act.getResources().getIdentifier(id, "id", packageName));

		// A name the layout lacks only produces a log entry, so the caller goes on without a dot.
		if (imageView != null) {
			LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) imageView.getLayoutParams();

			param.leftMargin = (leftMargin == -1) ? param.leftMargin : leftMargin;
			param.rightMargin = (rightMargin == -1) ? param.rightMargin : rightMargin;

			imageView.setVisibility(View.VISIBLE);
		} else {
			NFilterLOG.i("NFilterNum onTopView()", id + " unfind");
		}
	}

}
