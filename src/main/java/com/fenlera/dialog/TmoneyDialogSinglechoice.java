/*
 * Shows a titled list dialog whose rows come from TmoneyDialogSingleChoiceAdapter, scrolls one
 * index into view and passes item taps to the caller's listener. Constructors only store the data.
 * onCreate picks the normal or the wide layout, sizes the background from the item count, and then
 * attaches the adapter, selection, listener and app font. The dialog does not dismiss itself on a
 * tap, so closing is up to the caller's listener.
 */
package com.fenlera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.view.FontChangeCrawler;

public class TmoneyDialogSinglechoice extends Dialog {
	private String[] items;
	private String titleText;
	private AdapterView.OnItemClickListener itemClickListener;
	private TmoneyDialogSingleChoiceAdapter adapter;
	/**
	 * Position passed to ListView.setSelection in onCreate; the four-argument constructor fixes it
	 * at 0.
	 */
	private int selectedIndex;
	private LinearLayout backgroundLayout;

	private Context context;
	private ListView listView = null;
	/**
	 * Selects dialog_single_choice_tmoney_wide and the shrink-only sizing in onCreate.
	 */
	private boolean wide = false;
	private TextView titleView;

	public TmoneyDialogSinglechoice(Context mContext) {
		// Uses the default dialog theme rather than R.style.TmoneyDialog.
		super(mContext);
		context = mContext;
		wide = false;
	}

	public TmoneyDialogSinglechoice(boolean isWide, Context mContext, String title, String[] resultSet, int index,
			AdapterView.OnItemClickListener clickListener) {
		super(mContext, R.style.TmoneyDialog);
		context = mContext;
		items = resultSet;
		itemClickListener = clickListener;
		titleText = title;
		selectedIndex = index;
		wide = isWide;
	}

	public TmoneyDialogSinglechoice(Context mContext, String title, String[] resultSet, AdapterView.OnItemClickListener clickListener) {
		super(mContext, R.style.TmoneyDialog);
		context = mContext;
		items = resultSet;
		itemClickListener = clickListener;
		titleText = title;
		selectedIndex = 0; // 항상 첫번째 인덱스
		wide = false;

	}

	public TmoneyDialogSinglechoice(Context mContext, String title, String[] resultSet, int index,
			AdapterView.OnItemClickListener clickListener) {
		super(mContext, R.style.TmoneyDialog);
		context = mContext;
		items = resultSet;
		itemClickListener = clickListener;
		titleText = title;
		selectedIndex = index;
		wide = false;
	}

	@Override
	public void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		if (wide) {
			setContentView(R.layout.dialog_single_choice_tmoney_wide);
		} else {
			setContentView(R.layout.dialog_single_choice_tmoney);
		}
		listView = (ListView) this.findViewById(R.id.dlg_priority_lvw);
		backgroundLayout = (LinearLayout) this.findViewById(R.id.single_choice_bg);
		titleView = (TextView) this.findViewById(R.id.title);

		// 아이템 설정
		setItemList(items);

		// 기기의 density를 곱해서 dp로 변환 해준다.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		float density = metrics.density;

		if (wide) {
			// 타이틀의 영역 80
			// 아이템당 영역 60
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) backgroundLayout.getLayoutParams();
			// Example: 3 items at density 2.0 give round(2.0 * (180 + 80)) = 520 px. This is
			// applied only when it is below the current layout height, so long lists keep the
			// layout's limit.
			int size = Math.round(density * ((items.length * 60) + 80));
			// 계산된 높이가 기존 높이보다 작을 때만 줄여준다.
			if (size < params.height) {
				params.height = size;
				backgroundLayout.setLayoutParams(params);
			}
		} else {
			// 레이아웃 사이즈 조절
			if (items.length < 6) {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Math.round(180 * density), Math.round((items.length * 35 + 80)
						* density));
				backgroundLayout.setLayoutParams(params);
			}
		}

		// 타이틀 설정
		setTitleText(titleText);

		adapter = new TmoneyDialogSingleChoiceAdapter(context, items);
		listView.setAdapter(adapter);
		// Scrolls so that the index is visible; it does not mark a row as checked.
		listView.setSelection(selectedIndex);
		listView.setOnItemClickListener(itemClickListener);

		// 다이얼로그 전체 폰트 잘 적용되라구.
		FontChangeCrawler fontChanger = new FontChangeCrawler(this.getContext().getAssets(), Config.getInstance(
				this.getContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
		// The list is passed as well; separately, the adapter applies the font to each row it
		// inflates.
		fontChanger.replaceFonts(listView);
	}

	private void setTitleText(String sTitle) {
		titleView.setText(sTitle);
	}

	private void setItemList(String[] item) {
		items = item;
	}

}
