/*
 * Builds a two-line ad text block. A vertical, centered inner layout fills this one with a 15 dp
 * margin on every side and holds a single-line title above a description capped at two lines; both
 * are cut with an ellipsis at the end. The text comes from the AdController, and the styling is
 * applied by AdTextViews with the given AdStyle.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;

public class TwoLineTextLayout extends LinearLayout
{
	public TwoLineTextLayout(Context c, AdController adController, AdStyle style) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		super(c);
		DisplayMetrics metrics = c.getResources().getDisplayMetrics();
		LinearLayout textParent = new LinearLayout(c);
		textParent.setOrientation(VERTICAL);
		textParent.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
		textParent.setVerticalGravity(Gravity.CENTER_VERTICAL);
		LayoutParams textParentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Converts 15 dp to pixels using the display density; at density 2.0 each side gets a 30
		// px margin.
		textParentParams.setMargins(Math.round(15*metrics.density), Math.round(15*metrics.density), Math.round(15*metrics.density), Math.round(15*metrics.density));
		textParent.setLayoutParams(textParentParams);
		addView(textParent);
		String title = adController.getTitle();
		TextView titleView = new TextView(this.getContext());
		// A null or empty title is replaced by the controller's fallback title.
		titleView.setText((TextUtils.isEmpty(title) ? adController.getFallbackTitle() : title));
		AdTextViews.applyTitleAppearance(titleView, style);
		titleView.setEllipsize(TextUtils.TruncateAt.END);
		titleView.setSingleLine(true);
		textParent.addView(titleView);
		TextView detailsView = new TextView(this.getContext());
		detailsView.setText(adController.getDescription());
		AdTextViews.applyTextAppearance(detailsView, style);
		detailsView.setEllipsize(TextUtils.TruncateAt.END);
		// Together with the end ellipsis, longer descriptions stop after two lines.
		detailsView.setMaxLines(2);
		textParent.addView(detailsView);
	}



}
