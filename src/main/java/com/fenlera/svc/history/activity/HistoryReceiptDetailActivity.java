/*
 * Shows the detail of one bill receipt. On creation it binds the views, shows a loading dialog and
 * sends a TRDR0002 request built from the launching intent's extras. The request handler calls
 * back into onResult, which dismisses the dialog and then either shows an error toast or stores
 * the returned row list and fills the screen. The "gubun" extra, read when the request is sent,
 * later decides whether the approval or the cancel block is shown and which row layout the adapter
 * uses. Most framework calls go through reflection, so the lifecycle and click methods rethrow
 * their checked exceptions unchecked via sneakyThrow.
 */
package com.fenlera.svc.history.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0002RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0002ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.NumberFormatHelper;
import unnamed.TrackingActivity;
import unnamed.RequestHandler;
import unnamed.ReceiptDetailAdapter;
import unnamed.AppUiHelper;
import unnamed.ViewHelper;
import unnamed.LoadingDialog3;

public class HistoryReceiptDetailActivity extends TrackingActivity implements View.OnClickListener, RequestHandler.Callback {

	private final String URL_BILL_DETAIL = "getBillAppDetail.json";

	private ImageButton btnLeft;					// 뒤로가기 버튼
	private LoadingDialog3 progressDialog; 			// 인디케이터
	private LinearLayout lyApprovalDetail;			// 승인상세
	private LinearLayout lyCancelDetail;			// 취소상세
	private ListView lvApproval;					// 승인 리스트
	private ListView lvCancel;						// 취소 리스트

	/**
	 * Replaced in onResult by the response's row list before setUI builds the adapter around it;
	 * the initial empty list only exists until a reply arrives.
	 */
	private ArrayList<ResultTRDR0002RowDTO> billDetailListDTO = new ArrayList<ResultTRDR0002RowDTO>();
	
	private ReceiptDetailAdapter receiptDetailAdapter;
	/**
	 * Set from the "gubun" extra in getBillDetail. setUI treats exactly "approval" as the approval
	 * view and any other value as the cancel view, and calls equals on it, so it must be non-null
	 * by then.
	 */
	private String gubun = null;
	
	// "yyyyMMdd..." -> "yyyy.MM.dd"
	private String changeFormatDate(final String date) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Takes characters 0–4, 4–6 and 6–8 and joins them with dots, so the input needs at least
		// eight characters. For example, "12345678xyz" gives "1234.56.78". A shorter string makes
		// substring throw, which surfaces as InvocationTargetException.
		StringBuilder result = new StringBuilder();
		String temp_year = (String) date.getClass().getMethod("substring", int.class, int.class).invoke(date, 0, 4);
		result.getClass().getMethod("append", String.class).invoke(result, temp_year);
		result.append(".");
		String temp_month = (String) date.getClass().getMethod("substring", int.class, int.class).invoke(date, 4, 6);
		result.append(temp_month);
		result.append(".");
		String temp_day = (String) date.getClass().getMethod("substring", int.class, int.class).invoke(date, 6, 8);
		result.append(temp_day);
		return (String) result.getClass().getMethod("toString").invoke(result);
	}
	
	/**
	 * The request is sent asynchronously and its reply arrives later in onResult, which relies on
	 * the dialog shown here and on gubun being set here.
	 */
	private void getBillDetail() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The dialog cannot be cancelled, so it stays up until onResult dismisses it.
		progressDialog.setCancelable(false);
		progressDialog.show();
		Intent intent = getIntent();
		gubun = (String) intent.getClass().getMethod("getStringExtra", String.class).invoke(intent, "gubun");
		RequestHandler reqHandler = new RequestHandler(getApplicationContext(), this);
		String linkId = (String) intent.getClass().getMethod("getStringExtra", String.class).invoke(intent, "link_id");
		String joinCard = (String) intent.getClass().getMethod("getStringExtra", String.class).invoke(intent, "join_card");
		String key = (String) intent.getClass().getMethod("getStringExtra", String.class).invoke(intent, "key");
		reqHandler.requestTrdr0002(linkId, joinCard, key);
	}
	
	/**
	 * Gives a ListView the full height of all its rows so it need not scroll inside its parent.
	 * The adapter builds each row view, which is measured unconstrained, and the heights are
	 * summed; then one divider per gap between rows is added. For example, three rows of 50 px
	 * with a 2 px divider give 150 + 2 × 2 = 154 px.
	 */
	private void setListViewHeightBasedOnChildren(ListView listView) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		ListAdapter listAdapter = (ListAdapter)listView.getClass().getMethod("getAdapter").invoke(listView);
		// Without an adapter there is nothing to measure, so the list's layout is left unchanged.
		if (listAdapter == null) return;
		int totalHeight = 0;
		for (int i = 0; i < (Integer)listAdapter.getClass().getMethod("getCount").invoke(listAdapter); i++) {
			View listItem = (View)listAdapter.getClass().getMethod("getView", int.class, View.class, ViewGroup.class).invoke(listAdapter, i, null, listView);
			listItem.getClass().getMethod("measure", int.class, int.class).invoke(listItem, View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			totalHeight += (Integer)listItem.getClass().getMethod("getMeasuredHeight").invoke(listItem);
		}
		ViewGroup.LayoutParams params = (ViewGroup.LayoutParams)listView.getClass().getMethod("getLayoutParams").invoke(listView);
		params.height = totalHeight + 
				((Integer)listView.getClass().getMethod("getDividerHeight").invoke(listView) * 
				((Integer)listAdapter.getClass().getMethod("getCount").invoke(listAdapter) - 1));
		listView.getClass().getMethod("setLayoutParams", ViewGroup.LayoutParams.class).invoke(listView, params);
		// The new height only takes effect on the next layout pass, which requestLayout schedules.
		listView.getClass().getMethod("requestLayout").invoke(listView);
	}
	
	private void setTextView(int id, String string) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		TextView textView = (TextView)findViewById(id);
		textView.getClass().getMethod("setText", CharSequence.class).invoke(textView, string);
	}
	
	/**
	 * The date comes from the link_id extra, not from the response. The amount is rounded and
	 * given the currency suffix in both the header and the total.
	 */
	private void setUI(TRDR0002ResponseDTO.$Response respDTO) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Intent intent = getIntent();
		setTextView(R.id.tv_amount, NumberFormatHelper.formatRounded(respDTO.getAmt()) + getString(R.string.won));
		setTextView(R.id.tv_date, changeFormatDate((String)intent.getClass().getMethod("getStringExtra", String.class).invoke(intent, "link_id")));
		if((Boolean) gubun.getClass().getMethod("equals", Object.class).invoke(gubun, "approval")) {
			setTextView(R.id.tv_title, getString(R.string.history_receipt_detail_approval_title));
			setTextView(R.id.tv_msg, getString(R.string.history_receipt_detail_approval_msg));
			setTextView(R.id.tv_title_amount, getString(R.string.history_receipt_detail_approval_amount));
			lyApprovalDetail.getClass().getMethod("setVisibility", int.class).invoke(lyApprovalDetail, View.VISIBLE);
			lyCancelDetail.getClass().getMethod("setVisibility", int.class).invoke(lyCancelDetail, View.GONE);
			// The adapter wraps the list assigned in onResult, so the rows shown are those of the
			// latest response.
			receiptDetailAdapter = new ReceiptDetailAdapter(getApplicationContext(), R.layout.history_receipt_detail_approval_listview_item, billDetailListDTO, gubun);
			lvApproval.getClass().getMethod("setAdapter", ListAdapter.class).invoke(lvApproval, receiptDetailAdapter);
			receiptDetailAdapter.notifyDataSetChanged();
			// Must run after setAdapter, because it measures rows through the list's adapter and
			// returns early when none is set.
			setListViewHeightBasedOnChildren(lvApproval);
		} else {
			setTextView(R.id.tv_title, getString(R.string.history_receipt_detail_cancel_title));
			setTextView(R.id.tv_msg, getString(R.string.history_receipt_detail_cancel_msg));
			setTextView(R.id.tv_title_amount, getString(R.string.history_receipt_detail_cancel_amount));
			lyCancelDetail.getClass().getMethod("setVisibility", int.class).invoke(lyCancelDetail, View.VISIBLE);
			lyApprovalDetail.getClass().getMethod("setVisibility", int.class).invoke(lyApprovalDetail, View.GONE);
			receiptDetailAdapter = new ReceiptDetailAdapter(getApplicationContext(), R.layout.history_receipt_detail_cancel_listview_item, billDetailListDTO, gubun);
			lvCancel.getClass().getMethod("setAdapter", ListAdapter.class).invoke(lvCancel, receiptDetailAdapter);
			receiptDetailAdapter.notifyDataSetChanged();
			setListViewHeightBasedOnChildren(lvCancel);
		}
		setTextView(R.id.tv_total, NumberFormatHelper.formatRounded(respDTO.getAmt()) + getString(R.string.won));
	}
	
	@Override
	public void onResult(String command, ResponseDTO respDTO) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String message;
		// Dismissed before any branching, so the dialog closes whatever the outcome.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		// A null response marks a failure. In that case command carries the message text, and a
		// null or empty command falls back to a generic error string.
		if (respDTO == null) {
			Class<?> textUtilsClass = Class.forName("android.text.TextUtils");
			Method isEmptyMethod = textUtilsClass.getMethod("isEmpty", CharSequence.class);
			Boolean isEmpty = (Boolean)isEmptyMethod.invoke(null, new Object[]{command});
			if (isEmpty) {
				message = getString(R.string.str_locker_point_check_error);
			} else {
				message = command;
			}
			AppUiHelper.getInstance().showToast(this, message);
		} else {
			// Other response types, and a null inner response, are ignored and leave the screen
			// unfilled.
			if(respDTO instanceof TRDR0002ResponseDTO) {
				TRDR0002ResponseDTO resp = (TRDR0002ResponseDTO)respDTO;
				if (resp.getResponse() != null) {
					// Assigned before setUI because the adapter created there captures this list.
					billDetailListDTO = resp.getResponse().getBillDtaV();
					setUI(resp.getResponse());
				}
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		finish();
		// Uses the same back animation as the on-screen back button.
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
	
	@Override
	public void onClick(View v) {
		try {
			// Only the back button is registered with this listener, in onCreate.
			int id = (Integer)v.getClass().getMethod("getId").invoke(v);
			if (id == R.id.btn_left) {
				finish();
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.history_receipt_detail_activity);
			
			btnLeft = (ImageButton)findViewById(R.id.btn_left);
			btnLeft.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(btnLeft, this);
			lyApprovalDetail = (LinearLayout)findViewById(R.id.ly_approval_detail);
			lyCancelDetail = (LinearLayout)findViewById(R.id.ly_cancel_detail);
			lvApproval = (ListView)findViewById(R.id.lv_approval);
			lvCancel = (ListView)findViewById(R.id.lv_cancel);
			
			// Created before getBillDetail, which shows it straight away.
			progressDialog = new LoadingDialog3(this, getString(R.string.indicator_querying));
			
			ViewHelper.with(this).apply((ViewGroup)findViewById(Integer.parseInt("16908290") <= 16908291 ? android.R.id.content : android.R.id.edit));
			
			// Runs last, after every view field is bound, because the reply path through setUI
			// uses them.
			getBillDetail();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	// Rethrows any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown unchanged. T is inferred as
		// RuntimeException at call sites, letting checked exceptions pass through methods that
		// cannot declare them. The RuntimeException return type lets callers write "throw
		// sneakyThrow(...)" so the compiler sees that branch end.
		throw (T) thrown;
	}
}
