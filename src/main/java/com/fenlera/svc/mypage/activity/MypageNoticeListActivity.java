/*
 * Shows the list of push messages from PushHandler in one of two modes, notice (alertOrCoupon
 * false) or coupon (true), chosen once in onCreate from an intent extra. onStart calls
 * getPushboxList, whose success stores the PushMsgResult in the PushMsg field and then picks one
 * of four adapter methods from alertOrCoupon and editAlert. Each adapter method calls
 * adpterSetting, which wires the drag-sort list to onDrop and onRemove. onClick toggles edit mode:
 * leaving it sends the current order through changeListOrder, and deletions go through a
 * ConfirmDialog and then deleteMessage, and both reload the list on success. Each request method
 * wraps its call in progressStart and progressDismiss, and the tmoneyDialog field holds the
 * confirm or error dialog currently shown. Many view and collection calls are made by looking up a
 * method whose name comes from StringCipher.decrypt and invoking it reflectively, and any
 * Throwable is rethrown unchanged through rethrow.
 */
package com.fenlera.svc.mypage.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.galterio.push.vo.PushMsg;
import com.galterio.push.vo.PushMsgResult;
import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.fragment.LeftAllMenuActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.ArrayList;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Actions.BannerMode;
import unnamed.AppUiHelper;
import unnamed.ConfirmDialog;
import unnamed.CouponAdapter;
import unnamed.CouponListAdapter;
import unnamed.DeviceInfo5;
import unnamed.FloatViewManager;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MainData;
import com.fenlera.svc.mypage.adapter.MypageNoticeAdapter;
import unnamed.PushHandler;
import unnamed.PushMsgAdapter;
import unnamed.ReflectiveLogger;
import unnamed.SourceConstants;
import unnamed.StringCipher;
import unnamed.ViewHelper;

/**
 * 마이페이지 - 알림함
 */
public class MypageNoticeListActivity extends LeftAllMenuActivity implements
		View.OnClickListener {

	/**
	 * Log tag passed to every ReflectiveLogger call in this class.
	 */
	private final String tag = getClass().getSimpleName();

	/**
	 * Loading indicator. progressStart dismisses any previous instance before creating a new one,
	 * so this code keeps at most one on screen. progressDismiss dismisses it but keeps the
	 * reference.
	 */
	LoadingDialog3 mTmoneyProgressDialog;

	/**
	 * The drag-sort list whose adapter is replaced on every successful load. In edit mode its
	 * checked-item positions become NoticeArray or CouponArray.
	 */
	DragSortListView listView;
	TextView title;
	ImageButton btn_left;
	ImageButton btn_alarm_edit, btn_alarm_complete;

	/**
	 * Text view inside not_list. adapter() and adapterCoupon() fill it with the empty-list message
	 * for the current mode.
	 */
	TextView not_list_coupon;
	/**
	 * Edit-mode flag. Zero means normal view and nonzero means edit view. getPushboxListSuccess
	 * tests it with == 0 to choose between the normal and edit adapters, and deleteMessageSuccess
	 * tests it with != 0. onClick sets it on the edit button and resets it to 0 on the complete
	 * button.
	 */
	int editAlert = 0;
	/**
	 * Integer mirror of alertOrCoupon (0 for notice, 1 for coupon), assigned only in onCreate.
	 */
	int alertToCoupon = 0;
	/**
	 * Favorites-only filter, sent as the second argument of requestPushboxList. The favorite
	 * toggle in onClick sets it, and onBackPressed resets it. It must be assigned before
	 * getPushboxList is called, because the request reads it at call time.
	 */
	boolean favorite = false;
	/**
	 * Mode switch: false is the notice list and true is the coupon list. It is set once in
	 * onCreate, and almost every method branches on it to choose between the notice adapters and
	 * NoticeArray or the coupon adapters and CouponArray.
	 */
	boolean alertOrCoupon = false;
	/**
	 * Toggle in the title bar. Its checked state drives the favorite field, and adapter() reads it
	 * to choose the favorites-specific empty text.
	 */
	ToggleButton btn_right_favorite;
	/**
	 * Edit-mode panel. onClick passes it 0 on entering edit mode and 8 on leaving, and
	 * onBackPressed compares a reflective int read of it with 0 to detect edit mode.
	 */
	LinearLayout notice_editor_layout;
	/**
	 * Pair of delete buttons that the edit-mode methods switch between with the arguments 0 and 8.
	 * Only delet_list gets a click listener (in onCreate), and its click opens the delete
	 * confirmation.
	 */
	Button delet_list, delete_list_gone;
	/**
	 * Select-all box. Its click runs selectAll, and SelectAllCheck writes the computed all-checked
	 * state back to it.
	 */
	CheckBox checkBox_all;
	/**
	 * Empty-list container. adapter() and adapterCoupon() pass it a parsed value when the list is
	 * empty and 8 otherwise.
	 */
	RelativeLayout not_list;
	/**
	 * First argument of requestPushboxList. It is never reassigned in this class, and deleteList
	 * and the complete branch of onClick use the same decrypt call as their fallback string.
	 */
	String listPosition = StringCipher.decrypt(new byte[0], -1306898840, -1714745450);

	/**
	 * Mode string taken from the launching intent's extra in onCreate. A missing extra falls back
	 * to a fixed decrypted value before it is compared to choose the mode.
	 */
	String noticeCoupon;

	/**
	 * Last list result from getPushboxListSuccess. The field name hides the PushMsg type in
	 * expression contexts, so PushMsg.getList() resolves to this field, while declarations such as
	 * PushMsg item still name the type. Every adapter method builds its adapter over this field's
	 * list.
	 */
	PushMsgResult PushMsg;
	/**
	 * Normal-mode notice adapter. onRemove's confirm listener and the edit button's emptiness
	 * check read it.
	 */
	MypageNoticeAdapter NoticeAdapter;
	/**
	 * Edit-mode notice adapter. onDrop reorders it, deleteList reads checked msgIds from it, and
	 * the complete button reads the final order from it.
	 */
	PushMsgAdapter NoticeEditorAdapter;
	/**
	 * Normal-mode coupon adapter, the counterpart of NoticeAdapter.
	 */
	CouponAdapter CouponAdapter;
	/**
	 * Edit-mode coupon adapter, the counterpart of NoticeEditorAdapter.
	 */
	CouponListAdapter CouponEditorAdapter;
	/**
	 * Check states captured from listView right after setChoiceMode in adapterEdit or
	 * adapterEditCoupon. checkDeleteBtn, SelectAllCheck and deleteList query them by position
	 * through a reflective int-argument call.
	 */
	SparseBooleanArray NoticeArray, CouponArray;
	/**
	 * Copy of the launching intent, built in onCreate only to read the mode extra.
	 */
	Intent intent;
	/**
	 * Resources, assigned in onCreate before any use. Strings are fetched from it through a
	 * reflective int-argument call.
	 */
	Resources res;
	/**
	 * msgIds in the edit adapter's current row order, rebuilt on each press of the complete button
	 * and joined for changeListOrder.
	 */
	ArrayList<String> reOrderList;
	/**
	 * msgIds of the checked rows, rebuilt on each deleteList call.
	 */
	ArrayList<String> deleteList;
	/**
	 * Joined msgIds awaiting confirmation. It is a field because deleteList's confirm listener
	 * reads it only when the dialog button is pressed. The complete branch of onClick declares a
	 * local with the same name, which leaves this field untouched.
	 */
	String joined;

	/**
	 * 공통 다이얼로그
	 */
	ConfirmDialog tmoneyDialog = null;

	/**
	 * 리스트 조회 여부
	 */
	private boolean mIsDoingGetList = false;

	/**
	 * 화면 레이아웃 설정
	 */
	private void SetLayout() {
		// The layout goes into the menu drawer's content area instead of the activity directly.
		// onCreate's findViewById calls depend on this running first.
		mDrawer.setContentView(R.layout.mypage_notice_list_activity);

		mDrawer.setTouchMode(Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0);
		mDrawer.setDropShadowEnabled(Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1);

		// 메뉴판 사이즈
		mDrawer.setMenuSize(MainData.getInstance(getApplicationContext()).getMenuSize());
	}


	/**
	 * 알림 편집 뷰 OnDrop
	 */
	private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
		@Override
		public void drop(int from, int to) {
			// Moves the dragged row inside the active edit adapter, and does nothing when from
			// equals to. After a move, every position's checked state is set to one value parsed
			// from a decrypted string, and a boolean from the same string is passed to
			// checkBox_all. Because check states are indexed by position, any state left from
			// before the move would now sit on different messages.
			try {
				if (from != to) {

					if (alertOrCoupon == false) {
						PushMsg item = NoticeEditorAdapter.getItem(from);
						NoticeEditorAdapter.removeMessage(item);
						NoticeEditorAdapter.insertMessage(item, to);
						// The start index, the checked value and the array sizes and slots below
						// all come from Integer.parseInt on decrypted strings compared with fixed
						// thresholds.
						for (int i = Integer.parseInt(StringCipher.decrypt(new byte[]{}, -163425714, -1853138595, -2107825740)) > 1 ? 1 : 0; i < NoticeEditorAdapter.getCount(); i++) {
							listView.setItemChecked(i, Integer.parseInt(StringCipher.decrypt(new byte[]{}, -163425714, -1853138595, -2107825740)) > 1);
						}
						boolean checked = Integer.parseInt(StringCipher.decrypt(new byte[]{}, -163425714, -1853138595, -2107825740)) > 1;
						String methodName = StringCipher.decrypt(1603662976, new byte[]{}, 1149431085);
						// A one-parameter boolean method signature is assembled by hand and looked
						// up on checkBox_all by a decrypted name. The coupon branch below makes
						// the same call in a single expression.
						Class[] types = new Class[Integer.parseInt(StringCipher.decrypt(783029542, -92095948, -1921084197, 61454438, new byte[]{})) > 0 ? 1 : 0];
						types[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -163425714, -1853138595, -2107825740)) > 1 ? 1 : 0] = boolean.class;
						Method method = checkBox_all.getClass().getMethod(methodName, types);
						Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(783029542, -92095948, -1921084197, 61454438, new byte[]{})) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -163425714, -1853138595, -2107825740)) > 1 ? 1 : 0] = checked;
						method.invoke(checkBox_all, args);
					} else { // 쿠폰
						// Coupon counterpart: the item is removed and reinserted in
						// CouponEditorAdapter, and the same check and select-all steps follow.
						PushMsg item = CouponEditorAdapter.getItem(from);
						CouponEditorAdapter.removeMessage(item);
						CouponEditorAdapter.insertMessage(item, to);
						for (int i = Integer.parseInt(StringCipher.decrypt(new byte[]{}, -163425714, -1853138595, -2107825740)) > 1 ? 1 : 0; i < CouponEditorAdapter.getCount(); i++) {
							listView.setItemChecked(i, Integer.parseInt(StringCipher.decrypt(new byte[]{}, -163425714, -1853138595, -2107825740)) > 1);
						}
						boolean checked = Integer.parseInt(StringCipher.decrypt(new byte[]{}, -163425714, -1853138595, -2107825740)) > 1;
						checkBox_all.getClass().getMethod(StringCipher.decrypt(1603662976, new byte[]{}, 1149431085), boolean.class).invoke(checkBox_all, checked);
					}
				}
			} catch (Throwable throwable) {
				// Any failure, including reflective lookup errors, propagates unchanged through
				// rethrow.
				throw rethrow(throwable);
			}
		}
	};

	/**
	 * 알림 편집 뷰 OnRemove
	 */
	private DragSortListView.RemoveListener onRemove = new DragSortListView.RemoveListener() {
		@Override
		public void remove(int which) {
			// Asks for confirmation before deleting row which. The guard compares which with a
			// reflective no-argument call on PushMsg's list, and the msgId is taken from that
			// result list at the same index. The msgId is captured before the dialog opens, so
			// later list changes do not change which message is deleted. removeFromAdapter also
			// enters here.
			try {
				if (PushMsg != null) {
					ArrayList list = PushMsg.getList();
					String sizeName = StringCipher.decrypt(-1449317990, new byte[]{}, 1625672290);
					if (((Integer) list.getClass().getMethod(sizeName, new Class[Integer.parseInt(StringCipher.decrypt(-592143443, new byte[]{}, 247981151, -1646492095, -946019207)) > 1 ? 1 : 0])
							.invoke(list, new Object[Integer.parseInt(StringCipher.decrypt(-592143443, new byte[]{}, 247981151, -1646492095, -946019207)) > 1 ? 1 : 0])).intValue() > which) {
						ArrayList<PushMsg> messages = PushMsg.getList();
						String getName = StringCipher.decrypt(new byte[]{}, 537896248, 1006571209, -1861474188, 880575046);
						Class[] types = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1783504007, -102118833, -536447285, -531728320)) > 0 ? 1 : 0];
						types[Integer.parseInt(StringCipher.decrypt(-592143443, new byte[]{}, 247981151, -1646492095, -946019207)) > 1 ? 1 : 0] = int.class;
						Method method = messages.getClass().getMethod(getName, types);
						Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1783504007, -102118833, -536447285, -531728320)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decrypt(-592143443, new byte[]{}, 247981151, -1646492095, -946019207)) > 1 ? 1 : 0] = which;
						String msgId = ((PushMsg) method.invoke(messages, args)).getMsgId();
						// 취소: 목록 다시 조회
						View.OnClickListener dismissListener = view ->
						{
							// Cancel dismisses the dialog and reloads, which redraws the list from
							// the server result. It does nothing while tmoneyDialog is null.
							if (tmoneyDialog != null) {
								tmoneyDialog.dismiss();
								getPushboxList();
							}
						};
						// 확인: 목록에서 제거 후 삭제 요청
						View.OnClickListener deleteListener = view ->
						{
							// Confirm removes the row locally from the normal-mode adapter of the
							// current mode, then sends deleteMessage with the captured msgId.
							if (tmoneyDialog != null) {
								tmoneyDialog.dismiss();
								if (alertOrCoupon == false) { // 알림 삭제
									if (NoticeAdapter.getCount() > which) {
										NoticeAdapter.remove(NoticeAdapter.getItem(which));
									}
								} else { // 쿠폰 삭제
									// In coupon mode an out-of-range index returns before any
									// request is sent. In notice mode the bounds check at 198
									// skips only the local removal, and deleteMessage still runs.
									if (CouponAdapter.getCount() <= which) {
										return;
									}
									CouponAdapter.removeMessage(CouponAdapter.getItem(which));
								}
								deleteMessage(msgId);
							}
						};
						// Only one dialog lives in tmoneyDialog, so any previous one is dismissed
						// before the field is replaced.
						if (tmoneyDialog != null) {
							tmoneyDialog.dismiss();
						}
						// Argument order is message, cancel listener, confirm listener, cancel
						// label, confirm label.
						tmoneyDialog = new ConfirmDialog(MypageNoticeListActivity.this, getString(R.string.mypage_delete_alert), dismissListener, deleteListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
						// Whether touching outside cancels this dialog comes from a parsed
						// decrypted value, unlike deleteList, which passes false.
						tmoneyDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decrypt(-592143443, new byte[]{}, 247981151, -1646492095, -946019207)) > 1);
						tmoneyDialog.show();
					}
				}
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}
	};

	/**
	 * 한번 더 에러 대처시 OnClick
	 */
	private View.OnClickListener clickNetListener = v ->
	{
		// Exit action for the network and server error dialogs. It dismisses the current dialog
		// and goes to MainActivity through AppUiHelper with two flags parsed from decrypted
		// values.
		AppUiHelper.getInstance().dismissDialog(tmoneyDialog);
		AppUiHelper appUiHelper = AppUiHelper.getInstance();
		boolean clearTop = Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0;
		boolean finishCurrent = Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0;
		appUiHelper.startActivityWithTransition(MypageNoticeListActivity.this, MainActivity.class, clearTop, finishCurrent);
	};

	/**
	 * 마이페이지 알림 순서 변경 API
	 * <p>
	 *
	 * @param reorder
	 *            list of msgIds
	 */
	private void changeListOrder(String reorder) {

		// Sends the joined msgId order. Results are observed on the main thread, and the loading
		// dialog spans subscription to termination. A success goes to changeListOrderSuccess. An
		// error reaches the empty handler, so nothing is reloaded.
		PushHandler.requestChangeListOrder(reorder)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe((Disposable d) -> {
					progressStart(StringCipher.decrypt(-43106128, 856945829, new byte[]{}, -1856106926, -1558001164));
				})
				.doOnTerminate(() ->
				{
					progressDismiss(StringCipher.decrypt(-1821087327, 1894109470, new byte[]{}));
				})
				.subscribe(
						this::changeListOrderSuccess,
						throwable ->
						{
						}
				);

	}

	/**
	 * Reloads only when a no-argument method, looked up on the Boolean by a decrypted name and
	 * cast back to Boolean, returns true. A reload at this point lands in a normal adapter,
	 * because the complete button has already set editAlert to 0.
	 */
	private void changeListOrderSuccess(Boolean pair) {
		try {
			if ((Boolean) pair.getClass().getMethod(StringCipher.decrypt(-1360254631, -1442224249, 2082112847, new byte[]{}), new Class[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0])
					.invoke(pair, new Object[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) <= 1 ? 0 : 1])) {
				getPushboxList();
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * 삭제 버튼 유무확인
	 */
	private void checkDeleteBtn() {
		// Both delete buttons first get the argument 8. The scan then finds the first checked
		// position: a hit gives delet_list the argument 0 and returns, and no hit gives
		// delete_list_gone the argument 0. When the adapter or the check array is null, both
		// buttons keep 8. For example, with rows 0 to 4 where only row 3 is checked, the loop
		// stops at i = 3 and delet_list receives 0.
		try {
			// Array sizes and slot indexes here come from parsing decrypted strings against fixed
			// thresholds, and the same pattern repeats throughout the class.
			Class[] goneTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{-68}, 2045434344)) > 0 ? 1 : 0];
			goneTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = int.class;
			Object[] goneArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			goneArgs[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = 8;
			delete_list_gone.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), goneTypes).invoke(delete_list_gone, goneArgs);
			Class[] deleteTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			deleteTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = int.class;
			Object[] deleteArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			deleteArgs[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = 8;
			delet_list.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), deleteTypes).invoke(delet_list, deleteArgs);
			if (alertOrCoupon == false) { // 알림 톡
				if (NoticeEditorAdapter != null && NoticeArray != null) {
					for (int i = Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0; i < NoticeEditorAdapter.getCount(); i++) {
						Class[] types = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
						types[0] = int.class;
						// Each position is queried on NoticeArray through a reflective
						// int-argument method whose result is cast to Boolean.
						if ((Boolean) NoticeArray.getClass().getMethod(StringCipher.decrypt(1892548383, -768787018, 1928054708, new byte[]{}), types).invoke(NoticeArray, i)) {
							delet_list.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(delet_list, 0);
							return;
						}
					}
					// 모두 체크제거시
					delete_list_gone.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(delete_list_gone, 0);
				}
			} else { // 쿠폰
				// Coupon branch, which applies the same first-checked rule to CouponEditorAdapter
				// and CouponArray.
				if (CouponEditorAdapter != null && CouponArray != null) {
					for (int i = 0; i < CouponEditorAdapter.getCount(); i++) {
						if ((Boolean) CouponArray.getClass().getMethod(StringCipher.decrypt(1892548383, -768787018, 1928054708, new byte[]{}), int.class).invoke(CouponArray, i)) {
							delet_list.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(delet_list, 0);
							return;
						}
					}
					// 모두 체크제거시
					delete_list_gone.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(delete_list_gone, 0);
				}
			}
		} catch (Throwable throwable) {
			// Rethrows without wrapping, so callers see the original exception type.
			throw rethrow(throwable);
		}
	}

	/**
	 * 마이페이지 알림 삭제 API
	 * <p>
	 *
	 * @param deletelist
	 *            만들어진 문자열
	 */
	private void deleteMessage(String deletelist) {

		// Sends the delete request for one msgId or for joined msgIds. A success goes to
		// deleteMessageSuccess, and an error reaches the empty handler, so no toast or reload
		// follows.
		PushHandler.requestDeleteMessages(deletelist)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe((Disposable d) -> {
					progressStart(StringCipher.decrypt(2095204021, -1068815604, new byte[]{}, -1974063161, -480079534));
				})
				.doOnTerminate(() ->
				{
					progressDismiss(StringCipher.decrypt(2095204021, -1068815604, new byte[]{}, -1974063161, -480079534));
				})
				.subscribe(
						this::deleteMessageSuccess,
						throwable ->
						{
						}
				);
	}

	/**
	 * 마이페이지 알림 삭제 API 성공
	 * <p>
	 *
	 * @param response
	 *            pass or fail
	 */
	private void deleteMessageSuccess(boolean response) {
		// Shows the R.string.mypage_delete_list_toast text whatever the response is. In edit mode
		// it also resets the two delete buttons. It reloads only when response is true, and
		// because editAlert is unchanged, an edit-mode reload stays in the edit adapter.
		try {
			AppUiHelper appUiHelper = AppUiHelper.getInstance();
			Context applicationContext = getApplicationContext();
			Class[] types = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			types[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = int.class;
			Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = R.string.mypage_delete_list_toast;
			appUiHelper.showToast(applicationContext, (String) res.getClass().getMethod(StringCipher.decrypt(-1341289193, 560281716, -684552884, -296602916, new byte[]{}), types).invoke(res, args));
			// Runs only in edit mode: delet_list gets 8, and delete_list_gone gets a value parsed
			// from a decrypted string.
			if (editAlert != 0) { // 수정 끝내기
				Class[] deleteTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
				deleteTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = int.class;
				Object[] deleteArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
				deleteArgs[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = 8;
				delet_list.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), deleteTypes).invoke(delet_list, deleteArgs);
				int visibility = Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0;
				Class[] goneTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
				goneTypes[0] = int.class;
				delete_list_gone.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), goneTypes).invoke(delete_list_gone, visibility);
			}
			if (response) {
				getPushboxList();
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * 알림받기 리스트 상세조회 API
	 * <p>
	 *
	 * @param msgId
	 *            알림Id
	 */
	private void getDetail(String msgId) {
		// Fetches one message by msgId. A success goes to getDetailSuccess, and an error reaches
		// the empty handler.
		PushHandler.requestDetail(msgId)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe((Disposable d) -> {
					progressStart(StringCipher.decrypt(398881145, new byte[]{}, -1995145789, 2113717200));
				})
				.doOnTerminate(() ->
				{
					progressDismiss(StringCipher.decrypt(398881145, new byte[]{}, -1995145789, 2113717200));
				})
				.subscribe(
						this::getDetailSuccess,
						throwable ->
						{
						}
				);
	}


	/**
	 * Builds a PushMsg from a nested JSON object under a decrypted key. A JSONException is logged
	 * and processing continues with the message as left by fromJsonObject. When msgDv matches a
	 * decrypted expected value, the message text is handed to the deep-link handler, and only a
	 * null result from it leads to PushHandler.handlePushMsg. The && short-circuits, so a
	 * non-matching msgDv skips both calls.
	 */
	private void getDetailSuccess(JSONObject response) {
		try {
			PushMsg msg = new PushMsg();
			try {
				msg.fromJsonObject(response.getJSONObject(StringCipher.decrypt(1858563266, new byte[]{}, -1918322678)));
			} catch (JSONException e) {
				ReflectiveLogger.writeLog(tag, ReflectiveLogger.getStackTraceString(e));
			}
			String msgDv = msg.getMsgDv();
			// The comparison is a reflective Object-argument method called on msgDv with this
			// value, and it is cast to Boolean.
			String expectedDv = StringCipher.decrypt(-1613477343, -321796616, 1301524830, new byte[]{});
			Class[] types = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			types[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = Object.class;
			Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = expectedDv;
			if ((Boolean) msgDv.getClass().getMethod(StringCipher.decrypt(1937601587, -81315085, new byte[]{}, 582244489), types).invoke(msgDv, args)
					&& ViewHelper.getInstance(this).getLinkHandler().handleDeepLink(this, null, msg.getTxtDtlCn(), SourceConstants.SourceHolder.PUSH_BOX.getCode(), BannerMode.LINK) == null) {
				PushHandler.handlePushMsg(msg);
			}

		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * 알림받기 리스트 조회 API
	 */
	private void getPushboxList() {
		// Marks a load as in progress before the request, so that getPushboxListFailed knows the
		// error belongs to a live load. listPosition, favorite and alertOrCoupon are read now, so
		// callers must set them first. A failure goes to getPushboxListFailed.
		mIsDoingGetList = Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0;
		PushHandler.requestPushboxList(listPosition, favorite, alertOrCoupon)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe((Disposable d) -> {
					progressStart(StringCipher.decrypt(-2119817075, new byte[]{}, -754220092, 1469621366));
				})
				.doOnTerminate(() ->
				{
					progressDismiss(StringCipher.decrypt(-2119817075, new byte[]{}, -754220092, 1469621366));
				})
				.subscribe(
						this::getPushboxListSuccess,
						throwable ->
						{
							//error handling.
							getPushboxListFailed(throwable);
						}
				);
	}

	/**
	 * Shows the error dialog only while the in-progress flag is set, and clears the flag first, so
	 * one failed load produces one dialog.
	 */
	private void getPushboxListFailed(Throwable throwable) {
		if (mIsDoingGetList) {
			//조회가 진행되는 상황에서만 처리한다.
			mIsDoingGetList = Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1;
			showErrorDialog();
		}
	}

	/**
	 * Clears the in-progress flag, logs a count line and one line per message built from decrypted
	 * separators and the msgDv, msgCn, msgId and txtDtlCn fields, then stores the result and
	 * chooses the adapter. The choices are: notice mode with editAlert 0 uses adapter(), notice
	 * mode with editAlert nonzero uses adapterEdit(), coupon mode with 0 uses adapterCoupon(), and
	 * coupon mode with nonzero uses adapterEditCoupon().
	 */
	private void getPushboxListSuccess(PushMsgResult response) {
		try {
			mIsDoingGetList = Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1;

			StringBuilder builder = new StringBuilder();
			String countLabel = StringCipher.decrypt(1474718939, new byte[]{}, -1561664750, -411418973, -362020804);
			Class[] labelTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			labelTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = String.class;
			Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			labelArgs[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = countLabel;
			// Appends through a method looked up on StringBuilder by a decrypted name. The builder
			// is reassigned from the return value of each call.
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -258818149, -1086263542), labelTypes).invoke(builder, labelArgs);
			int listCount = response.getListCount();
			Class[] countTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			countTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = int.class;
			Object[] countArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			countArgs[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = listCount;
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -258818149, -1086263542), countTypes).invoke(builder, countArgs);
			ReflectiveLogger.logPair(tag, (String) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1679082177, -1825233490, -2075888652), new Class[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0]).invoke(builder));
			// The loop bound is response.getListCount(), and each item is read from
			// response.getList() by index through a reflective int-argument call.
			for (int i = 0; i < response.getListCount(); i++) {
				StringBuilder line = new StringBuilder();
				line = (StringBuilder) line.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -258818149, -1086263542), String.class).invoke(line, StringCipher.decrypt(-844882041, -424752698, -1528167921, -1334705427, new byte[]{}));
				ArrayList<PushMsg> messages = response.getList();
				String msgDv = ((PushMsg) messages.getClass().getMethod(StringCipher.decrypt(1892548383, -768787018, 1928054708, new byte[]{}), int.class).invoke(messages, i)).getMsgDv();
				line = (StringBuilder) line.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -258818149, -1086263542), String.class).invoke(line, msgDv);
				line = (StringBuilder) line.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -258818149, -1086263542), String.class).invoke(line, StringCipher.decrypt(1544692324, new byte[]{}, 1398057745, -1690731325, -367387398));
				String msgCn = ((PushMsg) messages.getClass().getMethod(StringCipher.decrypt(1892548383, -768787018, 1928054708, new byte[]{}), int.class).invoke(messages, i)).getMsgCn();
				line = (StringBuilder) line.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -258818149, -1086263542), String.class).invoke(line, msgCn);
				line = (StringBuilder) line.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -258818149, -1086263542), String.class).invoke(line, StringCipher.decrypt(1957455172, new byte[]{}, 3269974));
				String msgId = ((PushMsg) messages.getClass().getMethod(StringCipher.decrypt(1892548383, -768787018, 1928054708, new byte[]{}), int.class).invoke(messages, i)).getMsgId();
				line = (StringBuilder) line.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -258818149, -1086263542), String.class).invoke(line, msgId);
				line = (StringBuilder) line.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -258818149, -1086263542), String.class).invoke(line, StringCipher.decrypt(-1129245347, new byte[]{}, -408536259));
				String txtDtlCn = ((PushMsg) messages.getClass().getMethod(StringCipher.decrypt(1892548383, -768787018, 1928054708, new byte[]{}), int.class).invoke(messages, i)).getTxtDtlCn();
				line = (StringBuilder) line.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -258818149, -1086263542), String.class).invoke(line, txtDtlCn);
				ReflectiveLogger.logPair(tag, (String) line.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1679082177, -1825233490, -2075888652)).invoke(line));
			}
			// Must be stored before the adapter methods run, because each of them builds its
			// adapter from PushMsg.getList().
			PushMsg = response;
			if (alertOrCoupon == false) {
				if (editAlert == 0) {
					adapter();
				} else {
					adapterEdit();
				}
			} else {
				if (editAlert == 0) {
					adapterCoupon();
				} else {
					adapterEditCoupon();
				}
			}

		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// 에러팝업
	private void showErrorDialog() {
		// Replaces any current dialog with a two-button server-failure dialog. Exit runs
		// clickNetListener, and retry sets the in-progress flag and calls getPushboxList again.
		if (tmoneyDialog != null) {
			AppUiHelper.getInstance().dismissDialog(tmoneyDialog);
		}

		// Retry dismisses this dialog before reloading, so a second failure can open a fresh error
		// dialog.
		View.OnClickListener retryListener = v ->
		{
			AppUiHelper.getInstance().dismissDialog(tmoneyDialog);
			mIsDoingGetList = Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0;
			getPushboxList();
		};

		tmoneyDialog = AppUiHelper.getInstance().showTwoButtonDialogByResId(this
				, R.string.msg_err_network_fpms_server_failure
				, clickNetListener, retryListener, R.string.btn_exit, R.string.btn_retry, Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1);

	}

	/**
	 * 항목 선택 변경시 전체선택 체크박스와 삭제 버튼 상태 갱신
	 */
	public void SelectAllCheck() {
		// Recomputes the select-all box after a row click. Both delete buttons first get 8, then
		// the scan stops at the first unchecked position, giving delete_list_gone the argument 0
		// and setting isAllChecked to false. The result is written to checkBox_all. When every row
		// is checked, no button gets 0 here; the row click listener calls checkDeleteBtn next, and
		// that call decides the buttons.
		try {
			// The starting value of isAllChecked comes from a parsed decrypted string, and it
			// stays in place only when no unchecked row is found.
			boolean isAllChecked = Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{-68}, 2045434344)) > 0;
			Class[] deleteTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			deleteTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = int.class;
			Object[] deleteArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			deleteArgs[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = 8;
			delet_list.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), deleteTypes).invoke(delet_list, deleteArgs);
			Class[] goneTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			goneTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = int.class;
			Object[] goneArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			goneArgs[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = 8;
			delete_list_gone.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), goneTypes).invoke(delete_list_gone, goneArgs);
			if (alertOrCoupon == false) { // 알림
				if (NoticeEditorAdapter != null && NoticeArray != null) {
					for (int i = Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0; i < NoticeEditorAdapter.getCount(); i++) {
						// The first position whose reflective check lookup returns false ends the
						// scan.
						if (!(Boolean) NoticeArray.getClass().getMethod(StringCipher.decrypt(1892548383, -768787018, 1928054708, new byte[]{}), int.class).invoke(NoticeArray, i)) {
							delete_list_gone.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(delete_list_gone, 0);
							isAllChecked = false;
							break;
						}
					}
					checkBox_all.getClass().getMethod(StringCipher.decrypt(-1900737674, -929789177, new byte[]{}), boolean.class).invoke(checkBox_all, isAllChecked);
					return;
				}
			} else if (CouponEditorAdapter != null && CouponArray != null) { // 쿠폰
				// Coupon branch, which applies the same first-unchecked rule to
				// CouponEditorAdapter and CouponArray.
				for (int i = 0; i < CouponEditorAdapter.getCount(); i++) {
					if (!(Boolean) CouponArray.getClass().getMethod(StringCipher.decrypt(1892548383, -768787018, 1928054708, new byte[]{}), int.class).invoke(CouponArray, i)) {
						delete_list_gone.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(delete_list_gone, 0);
						isAllChecked = false;
						break;
					}
				}
				checkBox_all.getClass().getMethod(StringCipher.decrypt(-1900737674, -929789177, new byte[]{}), boolean.class).invoke(checkBox_all, isAllChecked);
				return;
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * 전체선택 클릭시
	 */
	public void selectAll() {
		// Applies the select-all box's own state to every row. The box has already toggled when
		// its click reaches onClick, so the value read here is the new state. The method returns
		// before touching the buttons if the mode's edit adapter is null. Afterwards both delete
		// buttons get 8, then delet_list gets 0 when everything was checked, or delete_list_gone
		// gets 0 when everything was cleared.
		try {
			boolean isCheck = false; // 전체 선택여부
			if (alertOrCoupon == false) { // 알림
				if (NoticeEditorAdapter == null) {
					return;
				}
				// Reads the box's state through a no-argument method found by a decrypted name and
				// cast to Boolean.
				isCheck = (Boolean) checkBox_all.getClass().getMethod(StringCipher.decrypt(-1181811742, -608449633, 1321341338, new byte[]{}, -826907130), new Class[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0])
						.invoke(checkBox_all, new Object[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0]);
				for (int i = Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0; i < NoticeEditorAdapter.getCount(); i++) {
					listView.setItemChecked(i, isCheck);
				}
				Class[] types = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
				types[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = boolean.class;
				Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = isCheck;
				checkBox_all.getClass().getMethod(StringCipher.decrypt(-1900737674, -929789177, new byte[]{}), types).invoke(checkBox_all, args);
				// Redraws rows so that per-row check visuals follow the new list check states.
				NoticeEditorAdapter.notifyDataSetChanged();
			} else { // 쿠폰
				if (CouponEditorAdapter == null) {
					return;
				}
				isCheck = (Boolean) checkBox_all.getClass().getMethod(StringCipher.decrypt(-1181811742, -608449633, 1321341338, new byte[]{}, -826907130), new Class[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0])
						.invoke(checkBox_all, new Object[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0]);
				for (int i = Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0; i < CouponEditorAdapter.getCount(); i++) {
					listView.setItemChecked(i, isCheck);
				}
				checkBox_all.getClass().getMethod(StringCipher.decrypt(-1900737674, -929789177, new byte[]{}), boolean.class).invoke(checkBox_all, isCheck);
				CouponEditorAdapter.notifyDataSetChanged();
			}
			// Hides both buttons before showing exactly one of them, so the two never end up
			// visible together from this method.
			delete_list_gone.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(delete_list_gone, 8);
			delet_list.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(delet_list, 8);
			if (isCheck) {
				delet_list.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(delet_list, 0);
			} else {
				delete_list_gone.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(delete_list_gone, 0);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * 알림톡
	 */
	public void adapter() {
		// Installs the normal notice adapter over the stored result list and rewires drag and
		// remove through adpterSetting. When a reflective no-argument call on the list returns 0,
		// not_list gets a parsed value and the empty text is set, and the method returns.
		// Otherwise not_list gets 8.
		try {
			// Requires PushMsg to have been set by getPushboxListSuccess before this is called.
			NoticeAdapter = new MypageNoticeAdapter(MypageNoticeListActivity.this,
					PushMsg.getList());

			listView.setAdapter(NoticeAdapter);
			adpterSetting();
			PushMsgResult result = PushMsg;
			if (result != null && result.getList() != null) {
				ArrayList list = PushMsg.getList();
				if (((Integer) list.getClass().getMethod(StringCipher.decrypt(1948580449, 245664436, new byte[]{}, -1584281215, 685861620), new Class[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0])
						.invoke(list, new Object[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0])).intValue() == 0) {
					int visibility = Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0;
					Class[] visibilityTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
					visibilityTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = int.class;
					Object[] visibilityArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
					visibilityArgs[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = visibility;
					not_list.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), visibilityTypes).invoke(not_list, visibilityArgs);
					Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
					stringTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = int.class;
					Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
					stringArgs[0] = R.string.mypage_not_list;
					String emptyText = (String) res.getClass().getMethod(StringCipher.decrypt(-1341289193, 560281716, -684552884, -296602916, new byte[]{}), stringTypes).invoke(res, stringArgs);
					not_list_coupon.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 929244875, -2036056156, 836084638), CharSequence.class).invoke(not_list_coupon, emptyText);
					// When the favorite toggle reads as checked, the favorites-specific empty text
					// replaces the general one.
					if ((Boolean) btn_right_favorite.getClass().getMethod(StringCipher.decrypt(-1181811742, -608449633, 1321341338, new byte[]{}, -826907130)).invoke(btn_right_favorite)) {
						String favoriteEmptyText = (String) res.getClass().getMethod(StringCipher.decrypt(-1341289193, 560281716, -684552884, -296602916, new byte[]{}), int.class).invoke(res, R.string.mypage_favorite_not_list);
						not_list_coupon.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 929244875, -2036056156, 836084638), CharSequence.class).invoke(not_list_coupon, favoriteEmptyText);
					}
					return;
				}
			}
			not_list.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(not_list, 8);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * 쿠폰톡
	 */
	public void adapterCoupon() {
		// Coupon counterpart of adapter(): installs CouponAdapter and applies the same zero-count
		// rule, with R.string.mypage_not_coupon as the only empty text.
		try {
			CouponAdapter = new CouponAdapter(MypageNoticeListActivity.this,
					PushMsg.getList());

			listView.setAdapter(CouponAdapter);
			adpterSetting();
			PushMsgResult result = PushMsg;
			if (result != null && result.getList() != null) {
				ArrayList list = PushMsg.getList();
				if (((Integer) list.getClass().getMethod(StringCipher.decrypt(1948580449, 245664436, new byte[]{}, -1584281215, 685861620), new Class[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0])
						.invoke(list, new Object[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0])).intValue() == 0) {
					int visibility = Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0;
					Class[] visibilityTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
					visibilityTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = int.class;
					Object[] visibilityArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
					visibilityArgs[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = visibility;
					not_list.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), visibilityTypes).invoke(not_list, visibilityArgs);
					Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
					stringTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = int.class;
					Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
					stringArgs[0] = R.string.mypage_not_coupon;
					String emptyText = (String) res.getClass().getMethod(StringCipher.decrypt(-1341289193, 560281716, -684552884, -296602916, new byte[]{}), stringTypes).invoke(res, stringArgs);
					not_list_coupon.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 929244875, -2036056156, 836084638), CharSequence.class).invoke(not_list_coupon, emptyText);
					return;
				}
			}
			not_list.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(not_list, 8);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * 알림톡 수정
	 */
	public void adapterEdit() {

		// Installs the notice edit adapter, turns on multiple choice and captures NoticeArray. The
		// choice mode is chosen between CHOICE_MODE_MULTIPLE and CHOICE_MODE_MULTIPLE_MODAL by
		// comparing a parsed decrypted value with 3. NoticeArray is read after setChoiceMode so
		// that the list's check-state array is available.
		NoticeEditorAdapter = new PushMsgAdapter(MypageNoticeListActivity.this,
				PushMsg.getList());
		listView.setAdapter(NoticeEditorAdapter);
		adpterSetting();
		listView.setItemsCanFocus(Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1);
		listView.setChoiceMode(Integer.parseInt(StringCipher.decrypt(-826100220, new byte[]{}, 1836588980, -1307899199, 45631973)) <= 3 ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_MULTIPLE_MODAL);
		NoticeArray = listView.getCheckedItemPositions();
		// After each row tap, the rows redraw, the select-all box is recomputed, and
		// checkDeleteBtn sets the delete buttons last, so its result wins.
		listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) ->
		{
			NoticeEditorAdapter.notifyDataSetChanged();
			SelectAllCheck();
			checkDeleteBtn();
		});
	}

	/**
	 * 쿠폰톡 수정
	 */
	public void adapterEditCoupon() {

		// Coupon counterpart of adapterEdit: installs CouponListAdapter and captures CouponArray
		// after multiple choice is set.
		CouponEditorAdapter = new CouponListAdapter(MypageNoticeListActivity.this,
				PushMsg.getList());
		listView.setAdapter(CouponEditorAdapter);
		adpterSetting();
		listView.setItemsCanFocus(Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1);
		listView.setChoiceMode(Integer.parseInt(StringCipher.decrypt(-826100220, new byte[]{}, 1836588980, -1307899199, 45631973)) <= 3 ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_MULTIPLE_MODAL);
		CouponArray = listView.getCheckedItemPositions();
		listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) ->
		{
			CouponEditorAdapter.notifyDataSetChanged();
			SelectAllCheck();
			checkDeleteBtn();
		});
	}

	/**
	 * 리스트 설정
	 */
	public void adpterSetting() {
		// Runs on every adapter swap, so each load builds a fresh DragSortController bound to
		// listView with the drag handle and click-to-remove view ids. The controller is installed
		// as the float view manager and as the touch listener. A FloatViewManager is then
		// installed as the float view manager, and that second call replaces the controller in
		// that role while the controller remains the touch listener.
		listView.setDropListener(onDrop);
		listView.setRemoveListener(onRemove);
		DragSortController dragHandleController = new DragSortController(listView);
		dragHandleController.setDragHandleId(R.id.drag_handle);
		dragHandleController.setClickRemoveId(R.id.drag_remove);
		// The remove, sort, drag-init, remove-mode and drag-enabled settings all come from parsed
		// decrypted values.
		dragHandleController.setRemoveEnabled(Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0);
		dragHandleController.setSortEnabled(Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0);
		dragHandleController.setDragInitMode(Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0);
		dragHandleController.setRemoveMode(Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0);
		listView.setFloatViewManager(dragHandleController);
		listView.setOnTouchListener(dragHandleController);
		listView.setDragEnabled(Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0);
		FloatViewManager floatViewManager = new FloatViewManager(listView);
		floatViewManager.setBackgroundColor(Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) <= 1 ? 0 : 1);
		listView.setFloatViewManager(floatViewManager);
	}

	/**
	 * 리스트 삭제
	 */
	public void deleteList() {
		// Collects msgIds of checked rows in the current mode, skipping null ids. Index i is used
		// both as the list position and as the index into the adapter's message list, so the two
		// orders must match. With no ids it returns without a dialog. Otherwise it stores the
		// joined ids in the joined field and shows a confirm dialog whose text is the count
		// followed by R.string.mypage_delete_alert_number: three checked rows give "3" plus that
		// suffix.
		try {
			// Stable listener for cancel
			View.OnClickListener cancelListener = view ->
			{
				if (tmoneyDialog != null) {
					tmoneyDialog.dismiss();
				}
			};
			// Stable listener for delete
			View.OnClickListener confirmListener = view ->
			{
				if (tmoneyDialog != null) {
					tmoneyDialog.dismiss();
					deleteMessage(joined);
				}
			};

			ConfirmDialog confirmDialog;
			if (alertOrCoupon == false) { // 알림 삭제
				if (NoticeArray == null) {
					return;
				}
				deleteList = new ArrayList<>();
				// The loop runs to listView.getCount(), and each position is queried on
				// NoticeArray through a reflective int-argument call.
				for (int i = Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0; i < listView.getCount(); i++) {
					Class[] checkedTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
					checkedTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = int.class;
					Object[] checkedArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
					checkedArgs[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = i;
					if ((Boolean) NoticeArray.getClass().getMethod(StringCipher.decrypt(1892548383, -768787018, 1928054708, new byte[]{}), checkedTypes).invoke(NoticeArray, checkedArgs)) {
						ArrayList<PushMsg> messages = NoticeEditorAdapter.getMessages();
						Class[] itemTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
						itemTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = int.class;
						Object[] itemArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
						itemArgs[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = i;
						if (((PushMsg) messages.getClass().getMethod(StringCipher.decrypt(1892548383, -768787018, 1928054708, new byte[]{}), itemTypes).invoke(messages, itemArgs)).getMsgId() != null) {
							ArrayList<PushMsg> currentMessages = NoticeEditorAdapter.getMessages();
							Class[] msgIdTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
							msgIdTypes[0] = int.class;
							String msgId = ((PushMsg) currentMessages.getClass().getMethod(StringCipher.decrypt(1892548383, -768787018, 1928054708, new byte[]{}), msgIdTypes).invoke(currentMessages, i)).getMsgId();
							deleteList.getClass().getMethod(StringCipher.decrypt(2031093029, new byte[]{}, -1563360312, -1892917686, -1842441290), Object.class).invoke(deleteList, msgId);
						}
					}
				}
				if (((Integer) deleteList.getClass().getMethod(StringCipher.decrypt(1948580449, 245664436, new byte[]{}, -1584281215, 685861620)).invoke(deleteList)).intValue() > 0) {
					// Joins the ids with a decrypted separator through a static method, looked up
					// by decrypted class and method names, that takes a CharSequence and an
					// Iterable. It is invoked with a null receiver.
					joined = (String) Class.forName(StringCipher.decrypt(new byte[]{}, -676619716, -1551911888, -1716054560)).getMethod(StringCipher.decrypt(-129126404, new byte[]{}, -340106109, -315236247), CharSequence.class, Iterable.class).invoke(null, StringCipher.decrypt(new byte[]{}, 427895401, 1164416712, 557443761), deleteList);
				} else {
					// With no ids, joined falls back to the same decrypted value that listPosition
					// starts with, and the next check returns before any dialog is built.
					joined = StringCipher.decrypt(new byte[0], -1306898840, -1714745450);
				}
				if (((Integer) deleteList.getClass().getMethod(StringCipher.decrypt(1948580449, 245664436, new byte[]{}, -1584281215, 685861620)).invoke(deleteList)).intValue() <= 0) {
					return;
				}
				if (tmoneyDialog != null) {
					tmoneyDialog.dismiss();
				}
				StringBuilder message = new StringBuilder();
				// The size is read again reflectively, then the count is appended before the
				// suffix string.
				int count = (Integer) deleteList.getClass().getMethod(StringCipher.decrypt(1948580449, 245664436, new byte[]{}, -1584281215, 685861620)).invoke(deleteList);
				message = (StringBuilder) message.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -258818149, -1086263542), int.class).invoke(message, count);
				String suffix = getString(R.string.mypage_delete_alert_number);
				message = (StringBuilder) message.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -258818149, -1086263542), String.class).invoke(message, suffix);
				String alertText = (String) message.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1679082177, -1825233490, -2075888652)).invoke(message);
				confirmDialog = new ConfirmDialog(MypageNoticeListActivity.this, alertText, cancelListener, confirmListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
			} else { // 쿠폰 삭제
				// Coupon branch, which builds deleteList the same way from CouponArray and
				// CouponEditorAdapter.
				if (CouponArray == null) {
					return;
				}
				deleteList = new ArrayList<>();
				for (int i = 0; i < listView.getCount(); i++) {
					if ((Boolean) CouponArray.getClass().getMethod(StringCipher.decrypt(1892548383, -768787018, 1928054708, new byte[]{}), int.class).invoke(CouponArray, i)) {
						ArrayList<PushMsg> messages = CouponEditorAdapter.getMessages();
						if (((PushMsg) messages.getClass().getMethod(StringCipher.decrypt(1892548383, -768787018, 1928054708, new byte[]{}), int.class).invoke(messages, i)).getMsgId() != null) {
							ArrayList<PushMsg> currentMessages = CouponEditorAdapter.getMessages();
							String msgId = ((PushMsg) currentMessages.getClass().getMethod(StringCipher.decrypt(1892548383, -768787018, 1928054708, new byte[]{}), int.class).invoke(currentMessages, i)).getMsgId();
							deleteList.getClass().getMethod(StringCipher.decrypt(2031093029, new byte[]{}, -1563360312, -1892917686, -1842441290), Object.class).invoke(deleteList, msgId);
						}
					}

				}
				if (((Integer) deleteList.getClass().getMethod(StringCipher.decrypt(1948580449, 245664436, new byte[]{}, -1584281215, 685861620)).invoke(deleteList)).intValue() > 0) {
					joined = (String) Class.forName(StringCipher.decrypt(new byte[]{}, -676619716, -1551911888, -1716054560)).getMethod(StringCipher.decrypt(-129126404, new byte[]{}, -340106109, -315236247), CharSequence.class, Iterable.class).invoke(null, StringCipher.decrypt(new byte[]{}, 427895401, 1164416712, 557443761), deleteList);
				} else {
					joined = StringCipher.decrypt(new byte[0], -1306898840, -1714745450);
				}
				if (((Integer) deleteList.getClass().getMethod(StringCipher.decrypt(1948580449, 245664436, new byte[]{}, -1584281215, 685861620)).invoke(deleteList)).intValue() <= 0) {
					return;
				}
				if (tmoneyDialog != null) {
					tmoneyDialog.dismiss();
				}
				StringBuilder message = new StringBuilder();
				int count = (Integer) deleteList.getClass().getMethod(StringCipher.decrypt(1948580449, 245664436, new byte[]{}, -1584281215, 685861620)).invoke(deleteList);
				message = (StringBuilder) message.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -258818149, -1086263542), int.class).invoke(message, count);
				String suffix = getString(R.string.mypage_delete_alert_number);
				message = (StringBuilder) message.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -258818149, -1086263542), String.class).invoke(message, suffix);
				String alertText = (String) message.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1679082177, -1825233490, -2075888652)).invoke(message);
				confirmDialog = new ConfirmDialog(MypageNoticeListActivity.this, alertText, cancelListener, confirmListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
			}
			// The dialog becomes the shared tmoneyDialog, and touches outside it do not cancel it.
			tmoneyDialog = confirmDialog;
			tmoneyDialog.setCanceledOnTouchOutside(false);
			tmoneyDialog.show();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The argument is forwarded as the msgId for requestDetail, whatever its parameter name says.
	 */
	public void detail(String deleteList) {
		getDetail(deleteList);
	}

	/**
	 * Public entry into the same confirm-then-delete flow that a swipe or click removal triggers
	 * through onRemove.
	 */
	public void removeFromAdapter(int where) {
		onRemove.remove(where);
	}

	/**
	 * 마이페이지 알림 즐겨찾기 등록 API
	 * <p>
	 *
	 * @param msgId
	 *            알림Id
	 */
	public void favorite(String msgId) {
		// Marks a message as a favorite. The success and error handlers are empty, so the shown
		// list is not reloaded afterwards.
		PushHandler.requestFavorite(msgId)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe((Disposable d) -> {
					progressStart(StringCipher.decrypt(1865812127, new byte[]{}, 1352347700, 718637441));
				})
				.doOnTerminate(() ->
				{
					progressDismiss(StringCipher.decrypt(1865812127, new byte[]{}, 1352347700, 718637441));
				})
				.subscribe(
						response ->
						{
							// empty success process....
						},
						throwable ->
						{
							// empty error process...
						}
				);
	}

	/**
	 * 마이페이지 알림 즐겨찾기 해제 API
	 * <p>
	 *
	 * @param msgId
	 *            알림Id
	 */
	public void unfavorite(String msgId) {
		// Clears a favorite mark, with the same empty handlers and no reload.
		PushHandler.requestUnfavorite(msgId)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe((Disposable d) -> {
					progressStart(StringCipher.decrypt(new byte[]{}, -1308728543, -335221067, -2059885627));
				})
				.doOnTerminate(() ->
				{
					progressDismiss(StringCipher.decrypt(new byte[]{}, -1308728543, -335221067, -2059885627));
				})
				.subscribe(
						response ->
						{
							// empty success process....
						},
						throwable ->
						{
							// empty error process...
						}
				);
	}

	/**
	 * 네트워크 확인 후 로딩 다이얼로그 표시
	 */
	public void progressStart(String error_code) {
		// Without a network it shows the one-button network dialog, but only when tmoneyDialog
		// holds no dialog, and it returns without a loading dialog. Because it runs from
		// doOnSubscribe, returning here does not stop the request itself. With a network it logs a
		// prefix and the given tag, then replaces the loading dialog with a new cancelable one.
		try {
			if (!DeviceInfo5.isNetworkConnected(this)) {
				if (tmoneyDialog == null) {
					// OK on this dialog runs clickNetListener, which leaves for MainActivity.
					tmoneyDialog = AppUiHelper.getInstance().showOneButtonDialogByResId(this, R.string.msg_err_network_not_found, clickNetListener, R.string.btn_check, Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1);
				}
				return;
			}

			StringBuilder builder = new StringBuilder();
			String prefix = StringCipher.decrypt(-43182047, new byte[]{}, 1367937640);
			Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			prefixTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = String.class;
			Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = prefix;
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -258818149, -1086263542), prefixTypes).invoke(builder, prefixArgs);
			Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			codeTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = String.class;
			Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			codeArgs[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = error_code;
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -258818149, -1086263542), codeTypes).invoke(builder, codeArgs);
			ReflectiveLogger.logPair(tag, (String) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1679082177, -1825233490, -2075888652), new Class[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0]).invoke(builder));
			// A previous loading dialog is dismissed before being replaced, so overlapping
			// requests keep a single indicator; the first request to terminate dismisses it for
			// all of them.
			if (mTmoneyProgressDialog != null) {
				mTmoneyProgressDialog.dismiss();
			}
			mTmoneyProgressDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
			mTmoneyProgressDialog.setCancelable(true);
			mTmoneyProgressDialog.show();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * 로딩 다이얼로그 닫기
	 */
	public void progressDismiss(String error_code) {
		// Logs a prefix and the given tag, then dismisses the loading dialog if one exists. It
		// runs from doOnTerminate, which covers both success and error.
		try {
			StringBuilder builder = new StringBuilder();
			String prefix = StringCipher.decrypt(new byte[]{}, -371543652, -1940726688, -49893861, 1524336419);
			Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			prefixTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = String.class;
			Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = prefix;
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -258818149, -1086263542), prefixTypes).invoke(builder, prefixArgs);
			Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			codeTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = String.class;
			Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			codeArgs[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = error_code;
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -258818149, -1086263542), codeTypes).invoke(builder, codeArgs);
			ReflectiveLogger.logPair(tag, (String) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1679082177, -1825233490, -2075888652), new Class[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0])
					.invoke(builder, new Object[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) <= 1 ? 0 : 1]));
			if (mTmoneyProgressDialog != null) {
				mTmoneyProgressDialog.dismiss();
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Opens the side menu from the start edge.
	 */
	@Override
	protected Position getDrawerPosition() {
		return Position.START;
	}

	/**
	 * Drag mode for the drawer comes from a parsed decrypted value.
	 */
	@Override
	protected int getDragMode() {
		return Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) <= 0 ? 0 : 1;
	}

	@Override
	public void onBackPressed() {
		// An open drawer is closed first. With the drawer closed, edit mode is detected by a
		// reflective int read of notice_editor_layout returning 0, the value onClick gives it on
		// entering edit mode, and back then makes a no-argument reflective call on
		// btn_alarm_complete. In the favorites view, back resets the toggle and the favorite field
		// and reloads. Otherwise it finishes and opens MainActivity with the back animation. Back
		// does nothing while the drawer is in any other state.
		try {
			if (mDrawer.getDrawerState() == MenuDrawer.STATE_OPEN) {
				mDrawer.closeMenu();
			} else if (mDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED) {
				if (((Integer) notice_editor_layout.getClass().getMethod(StringCipher.decrypt(-254292448, 374137550, new byte[]{}, 430835605, -404281291), new Class[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0])
						.invoke(notice_editor_layout, new Object[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0])).intValue() == 0) {
					// 수정일때 나가면 완료 버튼 동작으로 수정 종료
					btn_alarm_complete.getClass().getMethod(StringCipher.decrypt(1020649741, -668862773, 80857651, new byte[]{}), new Class[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0])
							.invoke(btn_alarm_complete, new Object[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) <= 1 ? 0 : 1]);
				} else if (favorite) { // 즐겨찾는 통지
					// Both the toggle's new state and the favorite field come from one parsed
					// decrypted value, and they are set before getPushboxList so the reload uses
					// the reset filter.
					boolean checked = Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1;
					Class[] types = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
					types[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = boolean.class;
					Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = checked;
					btn_right_favorite.getClass().getMethod(StringCipher.decrypt(-1900737674, -929789177, new byte[]{}), types).invoke(btn_right_favorite, args);
					favorite = Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1;
					getPushboxList();
				} else {
					// Starts MainActivity explicitly instead of returning to whatever was below
					// this screen.
					finish();
					startActivity(new Intent(getApplicationContext(), MainActivity.class));
					overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * onClick Event.
	 */
	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id, which is read through a reflective no-argument call
		// and cast to Integer.
		try {
			int viewId = (Integer) v.getClass().getMethod(StringCipher.decrypt(-1476957477, -1918988665, -1779484244, 540974165, new byte[]{}), new Class[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{122}, -1141523295)) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0]);
			// Entering edit mode requires a non-empty normal adapter for the current mode, checked
			// by a reflective no-argument call on its list. It sets editAlert, hides the edit
			// button and the favorite toggle, gives the editor panel 0 and delete_list_gone 0,
			// gives delet_list 8, and passes btn_alarm_complete a value (a parsed one in notice
			// mode, 0 in coupon mode).
			if (viewId == R.id.btn_alarm_edit) {
				if (alertOrCoupon == false) { // 알림
					if (NoticeAdapter == null || NoticeAdapter.getList() == null) {
						return;
					}
					ArrayList list = NoticeAdapter.getList();
					if (((Integer) list.getClass().getMethod(StringCipher.decrypt(1948580449, 245664436, new byte[]{}, -1584281215, 685861620), new Class[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0])
							.invoke(list, new Object[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0])).intValue() <= 0) {
						return;
					}
					// In notice mode the edit flag's value comes from a parsed decrypted string,
					// while the coupon branch assigns 1 directly.
					editAlert = Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0;
					Class[] editTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
					editTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = int.class;
					Object[] editArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
					editArgs[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = 8;
					btn_alarm_edit.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), editTypes).invoke(btn_alarm_edit, editArgs);
					int completeVisibility = Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0;
					btn_alarm_complete.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(btn_alarm_complete, completeVisibility);
					notice_editor_layout.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(notice_editor_layout, 0);
					btn_right_favorite.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(btn_right_favorite, 8);
					delet_list.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(delet_list, 8);
					delete_list_gone.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(delete_list_gone, 0);
				} else { // 쿠폰
					if (CouponAdapter == null || CouponAdapter.getMessages() == null) {
						return;
					}
					ArrayList list = CouponAdapter.getMessages();
					if (((Integer) list.getClass().getMethod(StringCipher.decrypt(1948580449, 245664436, new byte[]{}, -1584281215, 685861620)).invoke(list)).intValue() <= 0) {
						return;
					}
					editAlert = 1;
					btn_alarm_edit.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(btn_alarm_edit, 8);
					btn_alarm_complete.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(btn_alarm_complete, 0);
					notice_editor_layout.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(notice_editor_layout, 0);
					btn_right_favorite.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(btn_right_favorite, 8);
					delet_list.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(delet_list, 8);
					delete_list_gone.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(delete_list_gone, 0);
				}
				// Reloads after editAlert is set, so getPushboxListSuccess installs the edit
				// adapter.
				getPushboxList(); // 들어갈때 리스트 다시 조회
			} else if (viewId == R.id.btn_alarm_complete) {
				editAlert = 0;
				btn_alarm_edit.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(btn_alarm_edit, 0);
				btn_alarm_complete.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(btn_alarm_complete, 8);
				notice_editor_layout.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(notice_editor_layout, 8);
				btn_right_favorite.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(btn_right_favorite, 0);
				delet_list.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(delet_list, 8);
				delete_list_gone.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(delete_list_gone, 8);
				if (alertOrCoupon == false) { // 알림
					if (NoticeEditorAdapter != null && NoticeEditorAdapter.getMessages() != null) {
						reOrderList = new ArrayList<>();
						int count;
						if (NoticeEditorAdapter.getMessages() != null) {
							ArrayList list = NoticeEditorAdapter.getMessages();
							count = (Integer) list.getClass().getMethod(StringCipher.decrypt(1948580449, 245664436, new byte[]{}, -1584281215, 685861620)).invoke(list);
						} else {
							count = 0;
						}
						for (int i = 0; i < count; i++) {
							ArrayList<PushMsg> messages = NoticeEditorAdapter.getMessages();
							if (((PushMsg) messages.getClass().getMethod(StringCipher.decrypt(1892548383, -768787018, 1928054708, new byte[]{}), int.class).invoke(messages, i)).getMsgId() != null) {
								ArrayList<PushMsg> currentMessages = NoticeEditorAdapter.getMessages();
								String msgId = ((PushMsg) currentMessages.getClass().getMethod(StringCipher.decrypt(1892548383, -768787018, 1928054708, new byte[]{}), int.class).invoke(currentMessages, i)).getMsgId();
								reOrderList.getClass().getMethod(StringCipher.decrypt(2031093029, new byte[]{}, -1563360312, -1892917686, -1842441290), Object.class).invoke(reOrderList, msgId);
							}
						}
					}
				} else { // 쿠폰
					if (CouponEditorAdapter != null && CouponEditorAdapter.getMessages() != null) {
						reOrderList = new ArrayList<>();
						int count;
						if (CouponEditorAdapter.getMessages() != null) {
							ArrayList list = CouponEditorAdapter.getMessages();
							count = (Integer) list.getClass().getMethod(StringCipher.decrypt(1948580449, 245664436, new byte[]{}, -1584281215, 685861620)).invoke(list);
						} else {
							count = 0;
						}
						for (int i = 0; i < count; i++) {
							ArrayList<PushMsg> messages = CouponEditorAdapter.getMessages();
							if (((PushMsg) messages.getClass().getMethod(StringCipher.decrypt(1892548383, -768787018, 1928054708, new byte[]{}), int.class).invoke(messages, i)).getMsgId() != null) {
								ArrayList<PushMsg> currentMessages = CouponEditorAdapter.getMessages();
								String msgId = ((PushMsg) currentMessages.getClass().getMethod(StringCipher.decrypt(1892548383, -768787018, 1928054708, new byte[]{}), int.class).invoke(currentMessages, i)).getMsgId();
								reOrderList.getClass().getMethod(StringCipher.decrypt(2031093029, new byte[]{}, -1563360312, -1892917686, -1842441290), Object.class).invoke(reOrderList, msgId);
							}
						}
					}
				}
				// This local hides the joined field, so a pending delete confirmation is
				// unaffected. It starts at the same decrypted fallback used by deleteList.
				String joined = StringCipher.decrypt(new byte[0], -1306898840, -1714745450);
				if (reOrderList != null && ((Integer) reOrderList.getClass().getMethod(StringCipher.decrypt(1948580449, 245664436, new byte[]{}, -1584281215, 685861620)).invoke(reOrderList)).intValue() > 0) {
					// Joined with the same decrypted separator and static join method as in
					// deleteList.
					joined = (String) Class.forName(StringCipher.decrypt(new byte[]{}, -676619716, -1551911888, -1716054560)).getMethod(StringCipher.decrypt(-129126404, new byte[]{}, -340106109, -315236247), CharSequence.class, Iterable.class).invoke(null, StringCipher.decrypt(new byte[]{}, 427895401, 1164416712, 557443761), reOrderList);
				}
				// Called even when no ids were collected, in which case the fallback value is
				// sent.
				changeListOrder(joined); // order
				// The select-all box is cleared through a reflective boolean-argument call, ready
				// for the next edit session.
				checkBox_all.getClass().getMethod(StringCipher.decrypt(-1900737674, -929789177, new byte[]{}), boolean.class).invoke(checkBox_all, false);
			} else if (viewId == R.id.btn_right_favorite) {
				// The toggle has already flipped when its click arrives, so its new state sets
				// favorite, the list reloads with that filter, and the same state is written back
				// to the toggle.
				if ((Boolean) btn_right_favorite.getClass().getMethod(StringCipher.decrypt(-1181811742, -608449633, 1321341338, new byte[]{}, -826907130)).invoke(btn_right_favorite)) { // 체크성공이면 true임
					favorite = true;
					getPushboxList();
					btn_right_favorite.getClass().getMethod(StringCipher.decrypt(-1900737674, -929789177, new byte[]{}), boolean.class).invoke(btn_right_favorite, true);
				} else {
					favorite = false;
					getPushboxList();
					btn_right_favorite.getClass().getMethod(StringCipher.decrypt(-1900737674, -929789177, new byte[]{}), boolean.class).invoke(btn_right_favorite, false);
				}
			} else if (viewId == R.id.checkBox_all) {
				// The remaining ids route to selectAll, deleteList, or opening the drawer.
				selectAll();
			} else if (viewId == R.id.delet_list) {
				deleteList();
			} else if (viewId == R.id.btn_left) {
				mDrawer.openMenu();
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// SetLayout must run right after super.onCreate, because every findViewById below looks in
		// the drawer content it installs. The mode extra is read from the copied intent through a
		// reflective String-argument method with a decrypted key, and a null result falls back to
		// a decrypted default. No list is loaded here; onStart does that.
		try {
			super.onCreate(savedInstanceState);
			SetLayout();
			intent = new Intent(getIntent());
			String extraKey = StringCipher.decrypt(-707599800, 948368968, 1080608312, -1240478336, new byte[]{});
			String getExtraName = StringCipher.decrypt(-795855565, new byte[]{}, -551980128);
			Class[] extraTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{-68}, 2045434344)) > 0 ? 1 : 0];
			extraTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = String.class;
			Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			extraArgs[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = extraKey;
			this.noticeCoupon = (String) intent.getClass().getMethod(getExtraName, extraTypes).invoke(intent, extraArgs);
			if (this.noticeCoupon == null) {
				this.noticeCoupon = StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295);
			}
			res = getResources();
			// The root layout given to ViewHelper is either android.R.id.content or
			// android.R.id.checkbox, chosen by comparing a parsed decrypted value with a fixed
			// constant.
			ViewHelper.getInstance(MypageNoticeListActivity.this).setRootLayout((ViewGroup) findViewById(Integer.parseInt(StringCipher.decrypt(1375092188, -1215310114, new byte[]{}, -1458204727)) > 16908289 ?
					android.R.id.content :
					android.R.id.checkbox));
			listView = (DragSortListView) findViewById(R.id.listview);
			title = (TextView) findViewById(R.id.tv_title);
			Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			stringTypes[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = int.class;
			Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			stringArgs[Integer.parseInt(StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295)) > 1 ? 1 : 0] = R.string.mypage_notice;
			String titleText = (String) res.getClass().getMethod(StringCipher.decrypt(-1341289193, 560281716, -684552884, -296602916, new byte[]{}), stringTypes).invoke(res, stringArgs);
			Class[] textTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2140696565, 2086067797, 108274180, new byte[]{}, 2045434344)) > 0 ? 1 : 0];
			textTypes[0] = CharSequence.class;
			title.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 929244875, -2036056156, 836084638), textTypes).invoke(title, titleText);
			btn_left = (ImageButton) findViewById(R.id.btn_left);
			// Click listeners are registered here on btn_left, btn_alarm_edit, btn_alarm_complete,
			// btn_right_favorite, checkBox_all and delet_list, all through a reflective call that
			// takes a View.OnClickListener. delete_list_gone gets none.
			btn_left.getClass().getMethod(StringCipher.decrypt(-1344504987, new byte[]{}, -60786397), View.OnClickListener.class).invoke(btn_left, this);
			btn_alarm_edit = (ImageButton) findViewById(R.id.btn_alarm_edit);
			btn_alarm_complete = (ImageButton) findViewById(R.id.btn_alarm_complete);
			btn_right_favorite = (ToggleButton) findViewById(R.id.btn_right_favorite);
			notice_editor_layout = (LinearLayout) findViewById(R.id.notice_editor_layout);
			delet_list = (Button) findViewById(R.id.delet_list);
			delete_list_gone = (Button) findViewById(R.id.delet_list_gone);
			checkBox_all = (CheckBox) findViewById(R.id.checkBox_all);
			not_list = (RelativeLayout) findViewById(R.id.not_list);
			not_list_coupon = (TextView) findViewById(R.id.not_list_coupon);
			// The edit button and the favorite toggle both start with the argument 0.
			btn_alarm_edit.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(btn_alarm_edit, 0);
			btn_alarm_edit.getClass().getMethod(StringCipher.decrypt(-1344504987, new byte[]{}, -60786397), View.OnClickListener.class).invoke(btn_alarm_edit, this);
			btn_alarm_complete.getClass().getMethod(StringCipher.decrypt(-1344504987, new byte[]{}, -60786397), View.OnClickListener.class).invoke(btn_alarm_complete, this);
			btn_right_favorite.getClass().getMethod(StringCipher.decrypt(-2099573039, -621362126, 2068966543, new byte[]{}, 1855180766), int.class).invoke(btn_right_favorite, 0);
			btn_right_favorite.getClass().getMethod(StringCipher.decrypt(-1344504987, new byte[]{}, -60786397), View.OnClickListener.class).invoke(btn_right_favorite, this);
			checkBox_all.getClass().getMethod(StringCipher.decrypt(-1344504987, new byte[]{}, -60786397), View.OnClickListener.class).invoke(checkBox_all, this);
			delet_list.getClass().getMethod(StringCipher.decrypt(-1344504987, new byte[]{}, -60786397), View.OnClickListener.class).invoke(delet_list, this);
			// Notice,coupon setting
			String noticeValue = StringCipher.decrypt(-1444588453, 2005511828, new byte[]{}, -1141523295);
			// noticeValue comes from the same decrypt arguments as the fallback at 1176, so an
			// intent without the extra selects notice mode. Any other extra value selects coupon
			// mode.
			if ((Boolean) this.noticeCoupon.getClass().getMethod(StringCipher.decrypt(1937601587, -81315085, new byte[]{}, 582244489), Object.class).invoke(this.noticeCoupon, noticeValue)) { // NOTICE
				alertToCoupon = 0;
				alertOrCoupon = false;
			} else { // 쿠폰
				alertToCoupon = 1;
				alertOrCoupon = true;
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// 통지받기 API 호출
	@Override
	public void onStart() {
		// Loads on every start, so returning to this screen from another activity refreshes the
		// list with the current mode, filter and edit flag.
		super.onStart();
		getPushboxList();
	}

	/**
	 * Because the cast to T is erased, the original Throwable, checked or not, is thrown unchanged
	 * without being declared or wrapped. The RuntimeException return type lets callers write throw
	 * rethrow(t), which satisfies the compiler's flow analysis even though the method never
	 * returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
