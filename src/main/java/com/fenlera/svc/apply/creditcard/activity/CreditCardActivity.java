/*
 * Shows the credit card menu screen inside the inherited left sliding drawer. onCreate must put
 * the layout into the drawer through gnbSetting before any findViewById call. It then sets the
 * title, wires the back button to a listener built with this activity, and applies the configured
 * font to every view under the content root. The back key closes an open drawer or, when the
 * drawer is closed, finishes and returns to MainActivity.
 */
package com.fenlera.svc.apply.creditcard.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.CreditCardMenuClickListener;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.config.Config;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.preferences.MainData;
import com.fenlera.view.FontChangeCrawler;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

/**
 * 신용카드 메뉴 화면 Activity
 */
public class CreditCardActivity extends LeftAllMenuActivity {
  
  public ImageButton backButton;
  public TextView titleView;

  /**
   * Static accessor that lets code outside the class reach the inherited mDrawer field.
   */
  public static MenuDrawer accessMenuDrawer(CreditCardActivity activity) {
    return activity.mDrawer;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    resources = getResources();

    // 좌측 슬라이딩 메뉴 등록
    gnbSetting();

    // The title view exists only after gnbSetting has placed credit_card_activity in the drawer,
    // and calling findViewById earlier would return null.
    titleView = (TextView) findViewById(R.id.tv_title);
    titleView.setText(R.string.category_createcard);

    backButton = (ImageButton) findViewById(R.id.btn_left);
    backButton.setOnClickListener(backClickListener);

    // 폰트 변경
    Config config = Config.getInstance(getApplicationContext());
    String fontPath = config.getAssetsFontFileName();
    FontChangeCrawler fontCrawler = new FontChangeCrawler(getAssets(), fontPath);
    ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
    fontCrawler.replaceFonts(rootView);
  }
  
  @Override
  public void onBackPressed() {
    // Only the open and closed drawer states are handled, and any other drawer state leaves the
    // back key without effect.
    if (mDrawer.getDrawerState() == MenuDrawer.STATE_OPEN) {
      mDrawer.closeMenu();
    }
    else if (mDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED) {
      finish();
      Intent intent = new Intent(getApplicationContext(), MainActivity.class);
      startActivity(intent);
      this.overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }
  }
  
  public void gnbSetting() {
    // 좌측 메뉴
    super.mDrawer.setContentView(R.layout.credit_card_activity);
    super.mDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
    super.mDrawer.setDropShadowEnabled(false);
    // The drawer width comes from the value stored in MainData.
    super.mDrawer.setMenuSize(MainData.getInstance(getApplicationContext()).getMenuDrawer());
  }

  @Override
  public Position getDrawerPosition() {
    return Position.START;
  }
  
  @Override
  public int getDragMode() {
    return MenuDrawer.MENU_DRAG_WINDOW;
  }
  
  public View.OnClickListener backClickListener = new CreditCardMenuClickListener(this);
  
  public SharedPreferences preferences;
  public Resources resources;
}
