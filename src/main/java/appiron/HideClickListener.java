package appiron;

import android.view.View;
import android.view.ViewGroup;
import com.fenlera.R;
import com.fenlera.svc.point.activity.PointMainActivity;
import com.fenlera.svc.point.activity.PointMovingWebView;

/** The pull button: the point web view moves down to show the header, or back up over it. */
public class HideClickListener implements View.OnClickListener {
	private final PointMainActivity activity;

	public HideClickListener(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PointMovingWebView web = PointMainActivity.getDescriptionWeb(activity);
		ViewGroup.MarginLayoutParams params = PointMainActivity.getWebMargin(activity);
		int top = activity.dpToPixel(PointMainActivity.getAppResources(activity).getInteger(R.integer.webview_top));
		int bottom = activity.dpToPixel(PointMainActivity.getAppResources(activity).getInteger(R.integer.webview_bottom));
		if (params.topMargin <= top) {
			web.touchDrag = true;
			params.topMargin = bottom;
			web.setLayoutParams(params);
			PointMainActivity.getMenuButton(activity).setImageResource(R.drawable.point_top_btn_hidden);
		} else if (params.topMargin == bottom) {
			web.touchDrag = false;
			params.topMargin = top;
			web.setLayoutParams(params);
			PointMainActivity.getMenuButton(activity).setImageResource(R.drawable.point_top_btn_more_content);
		}
	}
}
