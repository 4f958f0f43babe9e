/*
 * Lets the user pick one of five background choices and stores the chosen number, 1 to 5, in
 * MainData. onCreate looks up five rows, each made of a radio button, an image button and a
 * layout, and sends all fifteen views to one click listener. That listener maps the clicked view's
 * id to a row number and passes it to radioButtonCheck, which updates the checks and saves the
 * number, so the screen and the stored value change together. When the screen opens, the stored
 * value pre-checks the matching radio button. Both the title-bar left button and the system back
 * key close the screen with the same reverse animation.
 */
package com.fenlera.svc.settings.background.activity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.preferences.MainData;
import com.fenlera.view.FontChangeCrawler;

/**
 * 배경 화면 설정 액티비티
 */
public class BackgroundSettingActivity extends TmoneyActivity {

	/**
	 * Preferences holder from MainData.getInstance; it is read once in onCreate and written on
	 * every selection.
	 */
	private MainData mainData;
    public Context context;
	
    public Resources resources;
	
	public ImageButton leftButton;
	
	public TextView titleText;
	/**
	 * radioButtonCheck clears all five of these before checking one, so at most one of them shows
	 * as checked after any selection made here.
	 */
	public RadioButton radioBackground1;
	public RadioButton radioBackground2;
	public RadioButton radioBackground3;
	public RadioButton radioBackground4;
	public RadioButton radioBackground5;
	/**
	 * The image buttons and the row layouts are extra tap targets for the same five rows; each one
	 * leads to the same row number as its radio button.
	 */
	public ImageButton backgroundButton1;
	public ImageButton backgroundButton2;
	public ImageButton backgroundButton3;
	public ImageButton backgroundButton4;
	public ImageButton backgroundButton5;
	public LinearLayout backgroundLayout1;
	public LinearLayout backgroundLayout2;
	public LinearLayout backgroundLayout3;
	public LinearLayout backgroundLayout4;
	public LinearLayout backgroundLayout5;
	    
	
    //--------------------------------------------------------------------------------
    
    /**
     * 액티비티 시작
     */
    @Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);		
		    
		// The layout must be inflated before the findViewById calls below, or they return null and
		// the setOnClickListener calls that follow fail.
		setContentView(R.layout.background_setting_activity);
		
		this.context = this;
		this.resources = getResources();

		this.mainData = MainData.getInstance(getApplicationContext());
		
		titleText = (TextView) findViewById(R.id.tv_title);
	    titleText.setText(R.string.setting_background);
	    
	    leftButton = (ImageButton) findViewById(R.id.btn_left);
	    leftButton.setOnClickListener(backClickListener);
	    
	    // These ids must match the ids in background_setting_activity exactly; the listener's
	    // switch compares against the same constants.
	    radioBackground1 = (RadioButton) findViewById(R.id.rbtn_backgroung1);
	    radioBackground2 = (RadioButton) findViewById(R.id.rbtn_backgroung2);
	    radioBackground3 = (RadioButton) findViewById(R.id.rbtn_backgroung3);
	    radioBackground4 = (RadioButton) findViewById(R.id.rbtn_backgroung4);
	    radioBackground5 = (RadioButton) findViewById(R.id.rbtn_backgroung5);
	    
	    backgroundButton1 = (ImageButton) findViewById(R.id.btn_backgroung1);
	    backgroundButton2 = (ImageButton) findViewById(R.id.btn_backgroung2);
	    backgroundButton3 = (ImageButton) findViewById(R.id.btn_backgroung3);
	    backgroundButton4 = (ImageButton) findViewById(R.id.btn_backgroung4);
	    backgroundButton5 = (ImageButton) findViewById(R.id.btn_backgroung5);
	    
	    backgroundLayout1 = (LinearLayout) findViewById(R.id.linear_backgroung1);
	    backgroundLayout2 = (LinearLayout) findViewById(R.id.linear_backgroung2);
	    backgroundLayout3 = (LinearLayout) findViewById(R.id.linear_backgroung3);
	    backgroundLayout4 = (LinearLayout) findViewById(R.id.linear_backgroung4);
	    backgroundLayout5 = (LinearLayout) findViewById(R.id.linear_backgroung5);
	    
		
		// All fifteen views share one listener, and only the view id decides which row is
		// selected.
		radioBackground1.setOnClickListener(backgroundClickListener);		
		radioBackground2.setOnClickListener(backgroundClickListener);
		radioBackground3.setOnClickListener(backgroundClickListener);
		radioBackground4.setOnClickListener(backgroundClickListener);
		radioBackground5.setOnClickListener(backgroundClickListener);
		
		backgroundButton1.setOnClickListener(backgroundClickListener);		
		backgroundButton2.setOnClickListener(backgroundClickListener);
		backgroundButton3.setOnClickListener(backgroundClickListener);
		backgroundButton4.setOnClickListener(backgroundClickListener);
		backgroundButton5.setOnClickListener(backgroundClickListener);
		
		backgroundLayout1.setOnClickListener(backgroundClickListener);
		backgroundLayout2.setOnClickListener(backgroundClickListener);
		backgroundLayout3.setOnClickListener(backgroundClickListener);
		backgroundLayout4.setOnClickListener(backgroundClickListener);
		backgroundLayout5.setOnClickListener(backgroundClickListener);
		
		// The check is set directly here rather than through radioButtonCheck, so opening the
		// screen writes nothing back. For example, a stored 3 checks radioBackground3; a stored
		// value outside 1 to 5 leaves every button unchecked.
		if (mainData.getMainBackground() == 1) {
			this.radioBackground1.setChecked(true);
		} else if (mainData.getMainBackground() == 2) {
			this.radioBackground2.setChecked(true);
		} else if (mainData.getMainBackground() == 3) {
			this.radioBackground3.setChecked(true);
		} else if (mainData.getMainBackground() == 4) {
			this.radioBackground4.setChecked(true);
		} else if (mainData.getMainBackground() == 5) {
			this.radioBackground5.setChecked(true);
		}
		
		// Walks every view under the content root and applies the font file named by Config; it
		// must run after setContentView so that the inflated views exist.
		Config config = Config.getInstance(getApplicationContext());
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), config.getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
	}
    
    //--------------------------------------------------------------------------------
    
    /**
     * 좌 Left 버튼 리스너
     */
    @SuppressWarnings("deprecation")
    public View.OnClickListener backClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) 
        {
			// finish is called before overridePendingTransition so that the reverse animation
			// applies to this closing transition.
			finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        } 
    };

  //--------------------------------------------------------------------------------
    
    /**
     * 배경 선택 리스너
     */
    public View.OnClickListener backgroundClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Each row's three ids fall through to one call; for example, tapping
			// linear_backgroung4 reaches radioButtonCheck(4). An id not listed does nothing.
			switch(v.getId()){
				case R.id.btn_backgroung1:
				case R.id.rbtn_backgroung1:
				case R.id.linear_backgroung1:
					radioButtonCheck(1);
				break;
				case R.id.btn_backgroung2:
				case R.id.rbtn_backgroung2:
				case R.id.linear_backgroung2:
					radioButtonCheck(2);
				break;
					
				case R.id.btn_backgroung3:
				case R.id.rbtn_backgroung3:
				case R.id.linear_backgroung3:
					radioButtonCheck(3);
				break;
					
				case R.id.btn_backgroung4:
				case R.id.rbtn_backgroung4:
				case R.id.linear_backgroung4:
					radioButtonCheck(4);
			    break;
				case R.id.btn_backgroung5:
				case R.id.rbtn_backgroung5:
				case R.id.linear_backgroung5:
					radioButtonCheck(5);
			    break;
			}
		}
	};
	
	/**
	 * Unchecks all five radio buttons, then checks the one for index and stores index. An index
	 * outside 1 to 5 leaves every button unchecked but is still saved.
	 */
	public void radioButtonCheck(int index){
		radioBackground1.setChecked(false);
		radioBackground2.setChecked(false);
		radioBackground3.setChecked(false);
		radioBackground4.setChecked(false);
		radioBackground5.setChecked(false);
		
		switch (index) {
			case 1:				
				radioBackground1.setChecked(true);
				break;
				
			case 2:
				radioBackground2.setChecked(true);
				break;
				
			case 3:
				radioBackground3.setChecked(true);
				break;
				
			case 4:
				radioBackground4.setChecked(true);
				break;
				
			case 5:
				radioBackground5.setChecked(true);
				break;
		}
		// The value is saved after the UI update on every call, even when the same row is tapped
		// again.
		mainData.setMainBackground(index);
	}

  //--------------------------------------------------------------------------------
	
    /**
     * 뒤로 가기 버튼 리스너
     */ 
    @Override
	public void onBackPressed()
    { 
		// Behaves the same as the title-bar left button, so both ways out play the same animation.
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }
}
