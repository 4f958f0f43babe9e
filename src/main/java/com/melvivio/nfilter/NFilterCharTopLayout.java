/*
 * Binds to views already inflated in an Activity, finding each one by a resource name looked up in
 * the given package, and restyles the top part of a keypad screen from optional settings held in
 * protected fields. The caller sets those fields and then calls init() once. init() looks up and
 * caches the views and applies colours, text sizes, the optional second description, the input
 * box's focus behaviour, the logo choice and the button images. Each orientation method then
 * adjusts visibility and pixel margins for one screen class and orientation, using the views
 * cached by init(). Shared helpers set the button and input box layout params and let dp size
 * strings override the fixed pixel sizes.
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
import android.view.ViewGroup.LayoutParams;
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
 * Lays out the top area of the character keypad screen:
 * description, input box, logo and OK/Cancel buttons.
 * */

public class NFilterCharTopLayout {
    
    /**
     * Context passed to the constructor, cast to Activity; every view and resource lookup goes
     * through it.
     */
    private Activity act = null;
	/**
	 * Package used in every getIdentifier call, so each named id and drawable must exist in this
	 * package's resources.
	 */
	private String packageName = "";
	
	protected EditText _editText = null;
    protected ImageButton _ok_btn = null;
    protected ImageButton _cancel_btn = null;
    protected TextView _tv_desc = null;
    protected ImageView _network_btn = null;
    /**
     * When non-empty, init() shows it in the logo title view and centres the logo container.
     */
    protected String title = null;
    
    private LinearLayout _ll_top_parent_layout = null;
    
    private RelativeLayout _ll_char_activity = null;
    private LinearLayout _ll_top_layout = null;
    private LinearLayout _ll_inputbox_layout = null;
    private LinearLayout _ll_char_logo = null;
    private LinearLayout _ll_char_okcancel_layout = null;
    private RelativeLayout _ll_char_layout;
    
    /**
     * Optional second description line. Its view is looked up only when descSecond is non-empty,
     * so _tv_desc_second stays null otherwise, and the orientation methods check for that.
     */
    protected TextView _tv_desc_second = null;
    protected String descSecond = null;
    protected String descSecondColor = null;
    protected int descSecondSize = 0;
    
    /**
     * When true, the orientation methods skip their fixed margin and size changes and leave those
     * as the XML sets them; visibility, orientation and background changes still apply.
     */
    protected boolean isCustomDisplay = false;
    /**
     * Colour strings passed to Color.parseColor, which accepts forms such as #RRGGBB or #AARRGGBB
     * and throws IllegalArgumentException for anything else. Null or empty keeps the XML colour.
     */
    protected String descColor = null;
    protected String bgColor = null;
    protected String bgKeyPadColor = null;
    /**
     * Comma-separated logo settings read by init(): drawable name, top and bottom margin in
     * pixels, bottom line colour, ok button drawable and cancel button drawable. For example,
     * "img,12,#336699,okimg,cancelimg" shows drawable img with 12-pixel margins and a line in
     * #336699, and puts okimg and cancelimg on the buttons, with okimg_bg and cancelimg_bg as
     * their backgrounds.
     */
    protected String customLogoInfo = null;
    
    /**
     * Read only when customLogoInfo is null or empty. It shows the custom logo layout instead of
     * the default logo container. With isDynamicCustomLogoLayout, the nfLogo bitmap goes into that
     * layout's image view, or the nf_logo drawable when the bitmap is null.
     */
    protected boolean isCustomLogoLayout = false;
    /**
     * Mirrors the left and right margins given to the ok and cancel buttons in each orientation
     * method.
     */
    protected boolean isOkCancelChange = false;
    protected boolean isDynamicCustomLogoLayout = false;
    protected Bitmap nfLogo = null;
    
    /**
     * Description text size in raw pixels; 0 keeps the XML size.
     */
    protected int descSize = 0;
    /**
     * Input box text size passed to setTextSize(float), which the platform reads as scaled pixels;
     * 0 keeps the XML size.
     */
    protected int editViewSize = 0;
    /**
     * Input box height in pixels, used by setEditTextParam only when editTextParam is null; 0
     * defers to the height argument.
     */
    protected int editViewHeight = 0;
    /**
     * Applied to the input box only when it differs from Gravity.LEFT.
     */
    protected int gravity = Gravity.LEFT;
    /**
     * Chooses between two input boxes: one that cannot take focus and has no input type, or one
     * that takes focus, shows a cursor and hides the system keyboard on every touch.
     */
    protected boolean focusable = false;
    
    /**
     * Taken from the tag of the nf_char_activity view. Several orientation methods use other
     * margins when it equals "bigfont".
     */
    private String layoutVersion = "";
    /**
     * Created along with the object, so it binds to the Looper of the constructing thread, which
     * must have one. init() posts keyboard-hiding tasks to it.
     */
    private Handler handler = new Handler();
    
    /**
     * Optional dp sizes: "width&height" for each button and "width&height&bottomMargin" for the
     * input box. When set, they override the fixed sizes in the helpers below.
     */
    protected String okButtonParam = null;
    protected String cancelButtonParam = null;
    protected String editTextParam = null;
    
    /**
     * The Context must be an Activity, or the cast throws ClassCastException.
     */
    public NFilterCharTopLayout(Context act, String packageName) {
    	this.act = (Activity)act;
    	this.packageName = packageName;
    }
    
	/**
	 * Only the first call does any work. The guard tests _ll_top_layout, which is assigned partway
	 * through, so the settings fields must be set before this call, and later changes to them do
	 * not reach init(). If an exception is thrown before that assignment, the next call starts
	 * over.
	 */
	public void init() {
    	if (_ll_top_layout == null) {
    		NFilterLOG.i("NFilterCharTopLayout", "init");

            // Root layout of the keypad screen; it is also used later to set or clear the
            // background colour.
            _ll_char_layout = (RelativeLayout) act.findViewById(act.getResources().getIdentifier("nf_char_layout", "id", packageName));
            
            // A non-empty bgColor hides the background image view and paints the root layout with
            // that colour instead.
            if (bgColor != null && !bgColor.equals("")) {
                ImageView v = (ImageView) act.findViewById(act.getResources().getIdentifier("nf_char_bg", "id", packageName));
                v.setVisibility(View.GONE);
                _ll_char_layout.setBackgroundColor(Color.parseColor(bgColor));
            }
            
            // The keypad area gets its own colour; unlike bgColor, this leaves the background
            // image visible.
            if (bgKeyPadColor != null && !bgKeyPadColor.equals("")) {
            	LinearLayout _keypad_parent = (LinearLayout)act.findViewById(act.getResources().getIdentifier("nf_char_keypad_parent", "id", packageName));
            	_keypad_parent.setBackgroundColor(Color.parseColor(bgKeyPadColor));
            }
            
            _ll_char_activity = (RelativeLayout) act.findViewById(act.getResources().getIdentifier("nf_char_activity", "id", packageName));
            // Must run before the orientation methods, which compare this value to "bigfont". A
            // tag that is not a String would fail the cast.
            layoutVersion = StringMisc.fixNull((String)_ll_char_activity.getTag());

            NFilterLOG.i("NFilterCharTopLayout init", "layout Version ::" + layoutVersion);
            
            _ll_top_parent_layout = (LinearLayout) act.findViewById(act.getResources().getIdentifier("nf_char_top_parent_layout", "id", packageName));
            
            _ll_top_layout = (LinearLayout) act.findViewById(act.getResources().getIdentifier("nf_char_top_layout", "id", packageName));
            _ll_inputbox_layout = (LinearLayout) act.findViewById(act.getResources().getIdentifier("nf_char_inputbox_layout", "id", packageName));
            _ll_char_okcancel_layout = (LinearLayout)act.findViewById(act.getResources().getIdentifier("nf_char_okcancel_layout", "id", packageName));

            _tv_desc = (TextView) act.findViewById(act.getResources().getIdentifier("nf_char_desc", "id", packageName));

            if (descColor != null && !descColor.equals("")) {
                _tv_desc.setTextColor(Color.parseColor(descColor));
            }

            // 0 means unset; any other value is applied in raw pixels, unlike editViewSize below.
            if (descSize != 0) {
                NFilterLOG.i("NFilterCharTopLayout init()", "descSize >>> " + descSize);
                _tv_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize);
            }

            // The second line is shown only when descSecond is non-empty. Its colour and size
            // follow the same rules as the first description's.
            if (descSecond != null && !descSecond.equals("")) {
                _tv_desc_second = (TextView) act.findViewById(act.getResources().getIdentifier("nf_char_desc_second", "id", packageName));
                _tv_desc_second.setText(descSecond);
                _tv_desc_second.setVisibility(View.VISIBLE);

                if (descSecondColor != null && !descSecondColor.equals("")) {
                    _tv_desc_second.setTextColor(Color.parseColor(descSecondColor));
                }

                if (descSecondSize != 0) {
                    _tv_desc_second.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSecondSize);
                }
            }

            _editText = (EditText) act.findViewById(act.getResources().getIdentifier("nf_char_editText", "id", packageName));
            // Without focus and with TYPE_NULL, the box cannot take focus or keyboard input, so
            // its text changes only through code.
            if (focusable == false) {
                _editText.setFocusable(false);
                _editText.setInputType(InputType.TYPE_NULL);
            } else {
            	// focusable true
            	NFilterLOG.i("NFilterCharTopLayout init", "focusable : " + focusable);
            	_editText.setCursorVisible(true);
            	_editText.setFocusable(true);
            	// Focus is requested so the cursor shows; the posts below then hide the system
            	// keyboard that focus may bring up.
            	_editText.requestFocus();
            	
            	_editText.setClickable(false);
            	
            	
            	// Posted at the front of the queue so that the hide runs before any other message
            	// already waiting on this Looper.
            	handler.postAtFrontOfQueue(new Runnable() {
                    
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(_editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                });
            	
            	// Each touch queues another hide of the system keyboard. Returning false lets the
            	// box still handle the touch itself, for example to move the cursor.
            	_editText.setOnTouchListener(new View.OnTouchListener() {
                    public boolean onTouch(final View v, MotionEvent event) {
                        final View vs = v;
                        handler.postAtFrontOfQueue(new Runnable() {
                            
                            @Override
                            public void run() {
                                InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(vs.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        });
                        return false;
                    }
                });
            	
            	try
                {
                    // Disable the text selection menu only if the platform offers the callback
                    Class<?> cls = Class.forName("android.widget.EditText");
                    // Scans the public methods by name rather than relying on the call alone, so a
                    // platform whose EditText lacks the method takes the else branch and never
                    // makes the call.
                    Method[] methods = cls.getMethods();
                    Method m = null;
                    boolean isExist = false;
                    for (Method method : methods)
                    {
                        if (method.getName().equals("setCustomSelectionActionModeCallback"))
                        {
                        	NFilterLOG.i("NFilterCharTopLayout init interface", "checked");
                        	isExist = true;                        	
                        	m = method;
                        }
                    }
                    
                    if (isExist) {
                        NFilterLOG.i("NFilterCharTopLayout init", "setCustomSelectionActionModeCallback is exist");
                        // Returning false from onCreateActionMode stops the selection action mode
                        // from starting, so no copy or paste menu appears on the box.
                        ActionMode.Callback c = new ActionMode.Callback() {
                            
                            @Override
                            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                                return false;
                            }
                            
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
                        };
                        _editText.setCustomSelectionActionModeCallback(c);
                    } else {
                    	Log.w("NFilterCharTopLayout init", "setCustomSelectionActionModeCallback is exist");
                    }
                }
                catch (ClassNotFoundException e)
                {
                }
            }
            
            // Left is taken as the XML default here, so only other values are applied.
            if (gravity != Gravity.LEFT) {
                _editText.setGravity(gravity);
            }
            
            if (editViewSize != 0) {
            	_editText.setTextSize(editViewSize);
            }
            
            // Redraws the box after the focus, gravity and size changes.
            _editText.invalidate();

            _ll_char_logo = (LinearLayout) act.findViewById(act.getResources().getIdentifier("nf_char_logo", "id", packageName));
            String[] logoInfo = null;
            // customLogoInfo takes precedence: when it is non-empty, the isCustomLogoLayout branch
            // below is skipped.
            if (customLogoInfo != null && !customLogoInfo.equals("")) {
                NFilterLOG.i("NFilterCharTopLayout", "customLogInfo >> " + customLogoInfo);
                logoInfo = customLogoInfo.split(",");
                
                NFilterLOG.i("NFilterCharTopLayout", "logoInfo[0] >> " + logoInfo[0]);
                ImageView bgView = (ImageView)act.findViewById(act.getResources().getIdentifier("nf_char_logo_image", "id", packageName));
                bgView.setVisibility(View.VISIBLE);
                
                // Clears the container's own background so only the chosen image shows.
                _ll_char_logo.setBackgroundDrawable(null);
                bgView.setImageResource(act.getResources().getIdentifier(logoInfo[0], "drawable", packageName));
                // With more than one field, indexes 2, 3 and 4 are read when present. String.split
                // drops trailing empty fields, so missing fields are treated as empty.
                if (logoInfo.length > 1) {
                    NFilterLOG.i("NFilterCharTopLayout", "logoInfo[1] >> " + logoInfo[1]);
                    NFilterLOG.i("NFilterCharTopLayout", "logoInfo[2] >> " + (logoInfo.length > 2 ? logoInfo[2] : ""));
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)_ll_char_logo.getLayoutParams();
                    // The second field is parsed as an integer and used in pixels for both the top
                    // and bottom margins. A non-numeric value throws NumberFormatException.
                    params.topMargin = params.bottomMargin = Integer.parseInt(logoInfo[1]);
                    _ll_char_logo.setLayoutParams(params);
                    // Index 2 can be present but empty, as in "img,12,,okimg". That keeps the
                    // bottom line hidden while still reaching index 3.
                    if (logoInfo.length > 2 && logoInfo[2].equals("") == false) {
                        LinearLayout _ll_char_logo_bottom_line = (LinearLayout)act.findViewById(act.getResources().getIdentifier("nf_char_logo_bottom_line", "id", packageName));
                        _ll_char_logo_bottom_line.setVisibility(View.VISIBLE);
                        _ll_char_logo_bottom_line.setBackgroundColor(Color.parseColor(logoInfo[2]));
                    }
                }
            } else if (isCustomLogoLayout) {
                LinearLayout custom_logo_layout = (LinearLayout)act.findViewById(act.getResources().getIdentifier("nf_char_custom_logo", "id", packageName));
                
                // Without the dynamic flag, the custom layout is shown as the XML defines it.
                if (isDynamicCustomLogoLayout) {
                    if (nfLogo != null) {
                        ImageView imgView = (ImageView) act.findViewById(act.getResources().getIdentifier("nf_custom_logo", "id", packageName));
                        // Failures while setting the image are ignored, leaving the image view as
                        // it was.
                        try {
                            imgView.setImageBitmap(nfLogo);
                        } catch (Exception e) {
                        }
                        
                    } else {
                        ImageView imgView = (ImageView) act.findViewById(act.getResources().getIdentifier("nf_custom_logo", "id", packageName));
                        try {
                            imgView.setBackgroundResource(act.getResources().getIdentifier("nf_logo", "drawable", packageName));
                        } catch (Exception e) {
                        }

                    }
                }
                
                custom_logo_layout.setVisibility(View.VISIBLE);
                
                // The default logo container is hidden because the custom layout takes its place.
                _ll_char_logo.setVisibility(View.GONE);
            }

            if (title != null && title.equals("") == false) {
                TextView titleView = (TextView)act.findViewById(act.getResources().getIdentifier("nf_char_logo_title", "id", packageName));
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
                // Centres the logo container's children so the title sits in the middle.
                _ll_char_logo.setGravity(Gravity.CENTER);
            }

            _ok_btn= (ImageButton)act.findViewById(act.getResources().getIdentifier("nf_char_ok", "id", packageName));
            // Content descriptions give the image buttons a spoken label for accessibility
            // services.
            _ok_btn.setContentDescription("ok button");
            
            // A fourth field names the ok button image, and the same name with "_bg" appended
            // names its background drawable. getIdentifier returns 0 when a name is not found, and
            // errors from either call are ignored.
            if(logoInfo != null){
                if(logoInfo.length > 3){
                    if(!logoInfo[3].equals("")){
                        try {
                            _ok_btn.setImageResource(act.getResources().getIdentifier(logoInfo[3], "drawable", packageName));
                        } catch (Exception e) {
                            
                        }
                        try {
                            _ok_btn.setBackgroundResource(act.getResources().getIdentifier(logoInfo[3] + "_bg", "drawable", packageName));
                        } catch (Exception e) {
                            
                        }
                    }
                }
            }

            _cancel_btn  = (ImageButton)act.findViewById(act.getResources().getIdentifier("nf_char_cancel", "id", packageName));
            _cancel_btn.setContentDescription("cancel button");
            
            // The fifth field does the same for the cancel button.
            if(logoInfo != null){
                if(logoInfo.length > 4){
                    if(!logoInfo[4].equals("")){
                        try {
                            _cancel_btn.setImageResource(act.getResources().getIdentifier(logoInfo[4], "drawable", packageName));
                        } catch (Exception e) {
                            
                        }
                        try {
                            _cancel_btn.setBackgroundResource(act.getResources().getIdentifier(logoInfo[4] + "_bg", "drawable", packageName));
                        } catch (Exception e) {
                            
                        }
                    }
                }
            }
    	}
    }

    /**
     * Normal-size portrait. It shows the top area and the second description, stacks the input box
     * vertically and, unless isCustomDisplay is set, applies pixel margins.
     */
    protected void nomalOrientationPortait() {
        _ll_top_layout.setVisibility(View.VISIBLE);
        
        // Show Second TextView
        if (_tv_desc_second != null) {
            _tv_desc_second.setVisibility(View.VISIBLE);
            _tv_desc_second.setGravity(Gravity.CENTER);
        }

        // OK Button , Cancel Button Initialization
        _ll_inputbox_layout.setOrientation(LinearLayout.VERTICAL);
        if (isCustomDisplay == false) {

            // Sets a 15-pixel top margin above the button row.
            setOkcancelLayout(15);
            
            // LayoutParams.MATCH_PARENT is -1, which setEditTextParam treats as "keep". This call
            // therefore keeps the box's current height, unless editViewHeight or editTextParam
            // supplies one, and sets top 15, left 40 and right 40.
            setEditTextParam(_editText, LayoutParams.MATCH_PARENT, 15, 40, 40);
            
            // By default, ok gets left 80 and right 5, and cancel gets left 5 and right 80; the
            // flag swaps each pair.
            if (isOkCancelChange) {
                setOkBtnParam(5, 80);
                setCancelBtnParam(80, 5);}
            else {
                setOkBtnParam(80, 5);
                setCancelBtnParam(5, 80);
            }
        }
    }

    /**
     * Normal-size landscape. It hides the top area and the second description and lays out the
     * input box and buttons side by side, centred vertically.
     */
    protected void nomalOrientationLandscape() {
        _ll_top_layout.setVisibility(View.GONE);

        if (_tv_desc_second != null) {
            _tv_desc_second.setVisibility(View.GONE);
        }        

        // OK Button , Cancel Button Initialization
        _ll_inputbox_layout.setOrientation(LinearLayout.HORIZONTAL);
        _ll_inputbox_layout.setGravity(Gravity.CENTER_VERTICAL);

        if (!isCustomDisplay) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)_ll_inputbox_layout.getLayoutParams();
            params.topMargin = 15;
            _ll_inputbox_layout.setLayoutParams(params);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)_editText.getLayoutParams();
            params1.leftMargin = 10;
            params1.rightMargin = 0;
            params1.topMargin = 0;
            _editText.setLayoutParams(params1);

            // Both buttons receive this one params object. Each gets 5-pixel side margins, and the
            // cancel button also takes the ok button's width and height.
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)_ok_btn.getLayoutParams();
            params2.leftMargin = 5;
            params2.rightMargin = 5;
            _ok_btn.setLayoutParams(params2);
            _cancel_btn.setLayoutParams(params2);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams)_ll_char_okcancel_layout.getLayoutParams();
            params3.topMargin = 0;
            _ll_char_okcancel_layout.setLayoutParams(params3);
        }
    }

    /**
     * Small-screen portrait. It hides the logo and the second description and narrows the button
     * side margins to 40 and 5.
     */
    protected void smallOrientationPortait() {
        //HIDE Logo
        _ll_char_logo.setVisibility(View.GONE);
        if (_tv_desc_second != null) {
            _tv_desc_second.setVisibility(View.GONE);
        }        
        // OK Button , Cancel Button Initialization
        if (isCustomDisplay == false) {
            if (isOkCancelChange) {
                setOkBtnParam(5, 40);
                setCancelBtnParam(40, 5);
            } else {
                setOkBtnParam(40, 5);
                setCancelBtnParam(5, 40);
            }

            // With layoutVersion "bigfont", the input box and button row each get a 5-pixel top
            // margin.
            if (layoutVersion.equals("bigfont")) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)_editText.getLayoutParams();
                params.topMargin = 5;
                _editText.setLayoutParams(params);
                
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)_ll_char_okcancel_layout.getLayoutParams();
                params1.topMargin = 5;
                _ll_char_okcancel_layout.setLayoutParams(params1);
            } 
        }
    }

    /**
     * Small-screen landscape only hides the second description and, for "bigfont", sets a 2-pixel
     * top margin on the input box row.
     */
    protected void smallOrientationLandscape() {
        if (_tv_desc_second != null) {
            _tv_desc_second.setVisibility(View.GONE);
        }        
        if (!isCustomDisplay && layoutVersion.equals("bigfont")) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)_ll_inputbox_layout.getLayoutParams();
            params.topMargin = 2;
            _ll_inputbox_layout.setLayoutParams(params);
        }
    }
    
    protected void xlargeFullScreenOrientationLandscape() {
        if (isCustomDisplay == false) {
            // The logo container is set to 65 pixels high only when isCustomLogoLayout is off.
            if (isCustomLogoLayout == false) {
                // custom logo = false
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)_ll_char_logo.getLayoutParams();
                params.height = 65;
                _ll_char_logo.setLayoutParams(params);
            }
            
            // Sets height 82 and side margins of 200. MATCH_PARENT in the topMargin slot is -1, so
            // the current top margin is kept.
            setEditTextParam(_editText, 82, LayoutParams.MATCH_PARENT, 200, 200);
            
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)_tv_desc.getLayoutParams();
            params.topMargin = 25;
            params.bottomMargin = 25;
            _tv_desc.setLayoutParams(params);
            
            // By default, ok gets left 300 and right 10, and cancel gets left 10 and right 300;
            // the flag swaps them.
            if (isOkCancelChange == false) {
                setOkBtnParam(300, 10);
                setCancelBtnParam(10, 300);
            } else {
                setOkBtnParam(10, 300);
                setCancelBtnParam(300, 10);
            }
        }
    }
    
    /**
     * Follows the landscape method with smaller numbers: height 50, side margins 100, description
     * margins 50, and button margins of 100 and 10.
     */
    protected void xlargeFullScreenOrientationPortait() {
        if (isCustomDisplay == false) {
            if (isCustomLogoLayout == false) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)_ll_char_logo.getLayoutParams();
                params.height = 65;
                _ll_char_logo.setLayoutParams(params);
            }
            
            setEditTextParam(_editText, 50, LayoutParams.MATCH_PARENT, 100, 100);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)_tv_desc.getLayoutParams();
            params.topMargin = 50;
            params.bottomMargin = 50;
            _tv_desc.setLayoutParams(params);

            if (isOkCancelChange) {
                setOkBtnParam(10, 100);
                setCancelBtnParam(100, 10);
            } else {
                setOkBtnParam(100, 10);
                setCancelBtnParam(10, 100);
            }
        }
    }

    /**
     * Any orientation string other than "portait" takes the landscape values.
     */
    protected void xlargeHalfScreenOrientation(String orientation) {
        if (_tv_desc_second != null) {
            _tv_desc_second.setVisibility(View.GONE);
        }
        ImageView _iv_char_bg = (ImageView) act.findViewById(act.getResources().getIdentifier("nf_char_bg", "id", packageName));
        _iv_char_bg.setVisibility(View.GONE);
        // Unlike init(), only null is tested here, so an empty bgColor also makes the root layout
        // transparent.
        if (bgColor != null) {

            _ll_char_layout.setBackgroundColor(Color.TRANSPARENT);
        }

        if (isCustomDisplay == false) {
            int MATCH_PARENT = -1;
            // A new params object replaces the one from XML. Any RelativeLayout rules it held are
            // dropped, and only the full width, wrap-content height and top margin remain.
            RelativeLayout.LayoutParams rl_param = new RelativeLayout.LayoutParams(MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);

            if (layoutVersion.equals("bigfont")) {
                // Top margin in pixels: for "bigfont", 607 in portrait and 355 otherwise; for
                // other layouts, 648 and 378.
                rl_param.topMargin = orientation.equals("portait") ? 607 : 355;
            } else {
                rl_param.topMargin = orientation.equals("portait") ? 648 : 378;
            }

            _ll_top_parent_layout.setLayoutParams(rl_param);

            if (layoutVersion.equals("bigfont")) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _ok_btn
                        .getLayoutParams();
                params.height = orientation.equals("portait") ? 60 : 50;
                _ok_btn.setLayoutParams(params);

                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) _cancel_btn
                        .getLayoutParams();
                params1.height = orientation.equals("portait") ? 60 : 50;
                _cancel_btn.setLayoutParams(params1);
            }

            LinearLayout.LayoutParams ll_param = (LinearLayout.LayoutParams) _tv_desc
                    .getLayoutParams();

            // For "bigfont", the description gets 10 pixels above and a fixed height of 60 in
            // portrait or 55 otherwise. Other layouts get 10 pixels below instead.
            if (layoutVersion.equals("bigfont")) {
                ll_param.topMargin = 10;
                ll_param.bottomMargin = 0;
                ll_param.height = orientation.equals("portait") ? 60 : 55;
            } else {
                ll_param.topMargin = 0;
                ll_param.bottomMargin = 10;
            }

            _tv_desc.setLayoutParams(ll_param);

            ll_param = (LinearLayout.LayoutParams) _editText.getLayoutParams();
            ll_param.topMargin = 10;
            ll_param.bottomMargin = orientation.equals("portait") ? 20 : 10;

            _editText.setLayoutParams(ll_param);
        }

        // These last steps run even with isCustomDisplay: a drawable goes behind the top area, the
        // logo is hidden, and the input row turns black and horizontal.
        _ll_top_layout.setBackgroundResource(act.getResources().getIdentifier("nf_desc_bg",
                "drawable", packageName));

        _ll_char_logo.setVisibility(View.GONE);
        _ll_inputbox_layout.setOrientation(LinearLayout.HORIZONTAL);
        _ll_inputbox_layout.setBackgroundColor(Color.BLACK);
    }

    /**
     * Converts a dp value to pixels through NFilterUtils, using the application context; callers
     * truncate the float to an int.
     */
    private float getConvertPixel(int dpi) {
        return NFilterUtils.getInstance().convertDpToPixel(dpi, act.getApplicationContext());
    }
    
    /**
     * Sets the ok button's side margins in pixels. When okButtonParam is set, for example to
     * "48&36", the width becomes 48 dp and the height 36 dp, both converted to pixels. The string
     * must hold at least two '&'-separated integers.
     */
    private void setOkBtnParam(int leftMargin, int rightMargin)
    {
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)_ok_btn.getLayoutParams();

        param.leftMargin = leftMargin;
        param.rightMargin = rightMargin;
        
        // dp값으로 받을 경우, 10&10&
        if(okButtonParam != null)
        {
            NFilterLOG.i("NFilterCharTopLayout", "okButtonParam > " + okButtonParam);
            String[] HW = okButtonParam.split("&");
            if(HW[0] != null)
                param.width = (int)getConvertPixel(Integer.parseInt(HW[0]));
            if(HW[1] != null)
                param.height = (int)getConvertPixel(Integer.parseInt(HW[1]));
        }
        
        _ok_btn.setLayoutParams(param);
    }

    /**
     * Cancel button counterpart of setOkBtnParam, driven by cancelButtonParam in the same
     * "width&height" form.
     */
    private void setCancelBtnParam(int leftMargin, int rightMargin)
    {
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)_cancel_btn.getLayoutParams();
        
        param.leftMargin = leftMargin;
        param.rightMargin = rightMargin;
        
        
        // dp값으로 받을 경우, 10&10&
        if(cancelButtonParam != null)
        {
            NFilterLOG.i("NFilterCharTopLayout", "cancelButtonParam > " + cancelButtonParam);
            String[] HW = cancelButtonParam.split("&");
            if(HW[0] != null)
                param.width = (int)getConvertPixel(Integer.parseInt(HW[0]));
            if(HW[1] != null)
                param.height = (int)getConvertPixel(Integer.parseInt(HW[1]));
        }
        
        _cancel_btn.setLayoutParams(param);
    }
    
    /**
     * Any margin given as -1 keeps its current value. The height comes first from editTextParam,
     * which gives width, height and bottom margin in dp, such as "200&40&8". Otherwise it comes
     * from editViewHeight in pixels when that is non-zero. Failing both, it comes from the height
     * argument, where -1 keeps the current height.
     */
    private void setEditTextParam(EditText editText,int height,int topMargin, int leftMargin, int rightMargin)
    {
        
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)editText.getLayoutParams();
        param.topMargin = topMargin == -1 ? param.topMargin : topMargin;
        param.leftMargin = leftMargin == -1 ? param.leftMargin : leftMargin;
        param.rightMargin = rightMargin == -1 ? param.rightMargin : rightMargin;
        
        // dp값으로 받을 경우, 10&10&
        if(editTextParam != null)
        {
            NFilterLOG.i("NFilterCharTopLayout", "editTextParam > " + editTextParam);
            String[] HWM = editTextParam.split("&");
            if(HWM[0] != null)
                param.width = (int)getConvertPixel(Integer.parseInt(HWM[0]));
            if(HWM[1] != null)
                param.height = (int)getConvertPixel(Integer.parseInt(HWM[1]));
            if(HWM[2] != null)
                param.bottomMargin = (int)getConvertPixel(Integer.parseInt(HWM[2]));
        }
        else
        {
            if(editViewHeight != 0)
                param.height = editViewHeight;
            else 
                param.height = height == -1 ? param.height : height;
        }
        editText.setLayoutParams(param);
    }
    
    /**
     * Sets only the button row's top margin, in pixels; -1 keeps the current value.
     */
    private void setOkcancelLayout(int topMargin)
    {
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)_ll_char_okcancel_layout.getLayoutParams();
        param.topMargin = topMargin == -1 ? param.topMargin : topMargin;
        
        _ll_char_okcancel_layout.setLayoutParams(param);
    }
}
