package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.fragment.MainFragment;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.apply.webmember.activity.WebMemberActivity;
import com.fenlera.svc.apply.webmember.activity.WebMemberTmileagePwdSetActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.point.mypointcontent.activity.MyPointContentActivity;

/**
 * The benefits tab's menu buttons: each opens the screen its name says, through the main screen; a postpaid
 * member's charge opens the limit restoration.
 */
public class MainWebButtonListener implements View.OnClickListener {
	private final MainFragment fragment;

	public MainWebButtonListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (MainFragment.getMainActivity(fragment) == null) {
			return;
		}
		Class<?> target;
		String menu = null;
		Intent extras = new Intent();
		int id = v.getId();
		if (id == R.id.web_member_join) {
			// the web member join page, as the other "web member join" buttons open it (REQ_TYPE 1)
			target = WebMemberActivity.class;
			extras.putExtra("REQ_TYPE", 1);
		} else if (id == R.id.web_pw_reset) {
			// its password reset page, as the settings screen's ID/PW find opens it
			target = WebMemberActivity.class;
			extras.putExtra("REQ_TYPE", 2);
			extras.putExtra("WebmemberReturnMain", false);
		} else if (id == R.id.web_member_tmileage_pw_set) {
			target = WebMemberTmileagePwdSetActivity.class;
			extras.putExtra("WEBMEMBER_GUBUN", "2");
		} else if (id == R.id.main_btn_charge) {
			if (MainFragment.getTmoneyData(fragment).isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.ALL)) {
				// a postpaid member's charge restores the limit, as the gift screen's load button does
				MainFragment.launchPostpaidLimitRestoration(fragment);
				return;
			}
			target = LoadMethodChoiceActivity.class;
		} else if (id == R.id.main_btn_list) {
			target = HistoryMainActivity.class;
		} else if (id == R.id.main_btn_gift) {
			target = GiftMainActivity.class;
		} else if (id == R.id.main_btn_gathering) {
			target = FromLifeActivity.class;
			menu = "ad";
		} else if (id == R.id.main_btn_event) {
			target = FromLifeActivity.class;
			menu = FromLifeActivity.MENU_LIST;
		} else if (id == R.id.main_btn_plist || id == R.id.main_circle_point) {
			target = MyPointContentActivity.class;
		} else {
			return;
		}
		Intent intent = new Intent(v.getContext().getApplicationContext(), target).putExtras(extras);
		if (menu != null) {
			intent.putExtra("menu", menu);
		}
		MainFragment.setTargetIntent(fragment, intent);
		MainFragment.getMainActivity(fragment).startNextActivity(intent);
	}
}
