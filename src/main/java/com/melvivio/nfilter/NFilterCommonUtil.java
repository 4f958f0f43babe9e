package com.melvivio.nfilter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterLOG;

import java.util.Vector;

/**
 * NFilterCommonUtil 클래스는 NFilter view 공통 기능 클래스입니다.
 * 
 */
public class NFilterCommonUtil {
	protected Context context = null;
	protected Activity activity = null;
	protected ImageButton keyButton[] = null;
	protected String defPackage = null;
	protected Resources resources = null;
	protected NFilterViewTO nFilterViewTO = null;
	protected boolean backgroundClickable = false;
	protected boolean viewTopLayoutable = true;
	protected boolean bottomDoneButtonable = false;
	protected int maxKeyPadHeight = 0;
	protected int marginHeight = 0;
	protected boolean BackgroundClickClose = false;
	protected boolean isOriginalKeyPad = false;
	protected NFilterOnClickListener onClickListener;
	protected Vector<NFilterOnClickListener> listeners;

	public final int BACKSPACE_LONG_PRESS = 0;

	NFilterIP nftip = null;

	/* BACKSPACE_LONG_PRESS 수신 시 remove() 를 수행하고 같은 메시지를 다시 보내 반복합니다. */
	protected Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case BACKSPACE_LONG_PRESS:
				remove();
				// Re-posting the same message with no delay keeps calling remove() on every
				// handler pass for as long as the message stays queued.
				mHandler.sendEmptyMessage(BACKSPACE_LONG_PRESS);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * NFilterCommonUtil 생성자 입니다.
	 * 
	 * <pre>
	 * context, nFilterViewTO, pkgName 을 초기화 합니다.
	 * </pre>
	 * 
	 * @param _context
	 *            : Context of Activity, Service
	 * @param _nFilterViewTO
	 *            : NFilterViewTO class
	 */
	public NFilterCommonUtil(Context _context, NFilterViewTO _nFilterViewTO) {
		initUtil(_context, "", _nFilterViewTO);
	}

	/**
	 * NFilterCommonUtil 생성자 입니다.
	 * 
	 * <pre>
	 * context, nFilterViewTO, pkgName 을 초기화 합니다.
	 * </pre>
	 * 
	 * @param _context
	 *            : Context of Activity, Service
	 * @param packageName
	 *            : packageName
	 * @param _nFilterViewTO
	 *            : NFilterViewTO class
	 */
	public NFilterCommonUtil(Context _context, String packageName, NFilterViewTO _nFilterViewTO) {
		initUtil(_context, packageName, _nFilterViewTO);
	}

	/**
	 * NFilterCommonUtil 초기화 함수 입니다.
	 * 
	 * <pre>
	 * context, nFilterViewTO, pkgName 을 초기화 합니다.
	 * </pre>
	 * 
	 * @param _context
	 *            : Context of Activity, Service
	 * @param packageName
	 *            : packageName
	 * @param _nFilterViewTO
	 *            : NFilterViewTO class
	 */
	public void initUtil(Context _context, String packageName, final NFilterViewTO _nFilterViewTO) {
		context = _context;
		// The context must be an Activity; any other Context throws ClassCastException here,
		// before any field below is set.
		activity = (Activity) _context;
		// An empty package name falls back to the context's own package, and resource IDs are then
		// looked up there. A null package name throws NullPointerException.
		defPackage = packageName.equals("") ? _context.getPackageName() : packageName;

		resources = _context.getResources();
		nFilterViewTO = _nFilterViewTO;
		listeners = new Vector<NFilterOnClickListener>();

		/* Keypad Layout Properties */
		backgroundClickable = _nFilterViewTO.isBackgroundClickable();
		viewTopLayoutable = _nFilterViewTO.isViewTopLayoutable();
		bottomDoneButtonable = _nFilterViewTO.isBottomDoneButtonable();
		maxKeyPadHeight = _nFilterViewTO.getMaxKeyPadHeight();
		marginHeight = _nFilterViewTO.getMarginHeight();
		BackgroundClickClose = _nFilterViewTO.isBackgroundClickClose();
		isOriginalKeyPad = _nFilterViewTO.isOriginalKeyPad();

		if (NFilterLOG.debug) {
			try {
				// A null field name makes new String throw; catching it keeps debug logging from
				// aborting init.
				NFilterLOG.i("NFilterCommonUtil", "FieldName :: " + new String(_nFilterViewTO.getFieldName()));
			} catch (Exception ex) {

			}
			NFilterLOG.i("NFilterCommonUtil", "KeypadType :: " + _nFilterViewTO.getKeypadType());
			NFilterLOG.i("NFilterCommonUtil", "MaxLength :: " + _nFilterViewTO.getMaxLength());
			NFilterLOG.i("NFilterCommonUtil", "PadOption :: " + _nFilterViewTO.getPadOption());
			NFilterLOG.i("NFilterCommonUtil", "PlainData :: " + _nFilterViewTO.isPlainNormalData());
			NFilterLOG.i("NFilterCommonUtil", "XMLPublickKey :: " + _nFilterViewTO.getServerXMLPublickKey());
			try {
				NFilterLOG.i("NFilterCommonUtil", "ServerPublickKey :: " + new String(_nFilterViewTO.getServerPublickKey()));
			} catch (Exception ex) {

			}

			NFilterLOG.i("NFilterCommonUtil", "ShiftDoubleTap :: " + _nFilterViewTO.isShiftDoubleTap());
			NFilterLOG.i("NFilterCommonUtil", "viewTopLayoutable ::" + viewTopLayoutable);
			NFilterLOG.i("NFilterCommonUtil", "backgroundClickable ::" + backgroundClickable);
			NFilterLOG.i("NFilterCommonUtil", "bottomDoneButtonable ::" + bottomDoneButtonable);
			NFilterLOG.i("NFilterCommonUtil", "maxKeyPadHeight ::" + maxKeyPadHeight);
			NFilterLOG.i("NFilterCommonUtil", "marginHeight ::" + marginHeight);
			NFilterLOG.i("NFilterCommonUtil", "BackgroundClickClose ::" + BackgroundClickClose);
			NFilterLOG.i("NFilterCommonUtil", "numPadBackground ::" + _nFilterViewTO.getNumPadBackground());
		}
	}

	/**
	 * NFilter listener 를 등록하는 함수 입니다.
	 */
	public void nFilterAddListener() {
		try {
			// With no listener on the TO, the context itself must implement
			// NFilterOnClickListener. If it does not, the cast fails, the exception is only
			// logged, and no listener is added.
			if (nFilterViewTO.getnFilterOnClickListener() == null)
				onClickListener = (NFilterOnClickListener) context;
			else
				onClickListener = nFilterViewTO.getnFilterOnClickListener();

			listeners.addElement(onClickListener);
		} catch (ClassCastException e) {
			NFilterLOG.i("NFilterCommonUtil", "ClassCastException (nFilterOnClickListener)");
		}
	}

	/**
	 * nSafer init을 수행하고 그 결과값을 반환합니다.
	 * 
	 * @return boolean
	 */
	protected boolean init_nsafer() {
		boolean check = false;
		nftip = new NFilterIP(activity);

		String xmlURL = nFilterViewTO.getServerXMLPublickKey();

		try {
			// There are three key paths. A non-empty XML URL runs ECDHProtocol(url), and a false
			// result shows an alert and returns false. Otherwise, a non-empty server key is used
			// directly. Otherwise, ECDHProtocol() runs without arguments. Every path that
			// continues calls Rensponder().
			if (!xmlURL.equals("")) {
				if (!nftip.ECDHProtocol(xmlURL)) {
					alert("서버연결실패", "잠시 후 다시 시도하여 주시기 바랍니다.");
					return false;
				} else {
					nftip.Rensponder();
				}
			} else {

				if (nFilterViewTO.getServerPublickKey().length > 0) {
					nftip.setServerPublicKey(new String(nFilterViewTO.getServerPublickKey()));
					nftip.Rensponder();
				} else {
					nftip.ECDHProtocol();
					nftip.Rensponder();
				}
			}
			check = true;
		} catch (NullPointerException e) {
			Log.e("NFilter", "[NFilterCommonUtil_init_nsafer()] getServerPublickey is incorrect");
			alert("공개키 처리실패#1", "잠시 후 다시 시도하여 주시기 바랍니다.");
		}
		return check;
	}

	/**
	 * TOP 영역의 Height 값 반환 함수 입니다.
	 * 
	 * @return int
	 */
	protected int getTopLayoutHeight(String topID) {
		RelativeLayout view_key_top = (RelativeLayout) activity.findViewById(resources.getIdentifier(topID, "id", defPackage));
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) view_key_top.getLayoutParams();
		// A hidden top bar counts as 0 height. The cast assumes the bar's parent is a
		// LinearLayout.
		int paramHeight = (viewTopLayoutable ? param.height : 0);

		return paramHeight;
	}

	/**
	 * 섹션 구별 Margin 영역의 Height 값 반환 함수 입니다.
	 * 
	 * @param row_num
	 *            : 주입력부, 변환부 구분 파라미터
	 * @return int
	 */
	protected int getRowMarginHeight(String row_num) {
		String row_id = "nf_key_" + row_num;
		LinearLayout view_key_top = (LinearLayout) activity.findViewById(resources.getIdentifier(row_id, "id", defPackage));
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) view_key_top.getLayoutParams();
		// Returns the vertical space around the row, as the top margin plus the bottom margin.
		return (param.bottomMargin + param.topMargin);
	}

	/**
	 * Keypad 영역의 Height 값 반환 함수 입니다.
	 * 
	 * <pre>
	 * maxKeyPadHeight &gt;= displaySize.getHeight() 일 경우 maxKeyPadHeight = displaySize.getHeight() - margin - marginHeight
	 * maxKeyPadHeight != 0 이고 portrait 일 경우 height = maxKeyPadHeight / floor
	 * 그 외 height = displaySizeManager.getBtnHeight() - nFilterViewTO.getButtonHeight()
	 * </pre>
	 * 
	 * @param displaySizeManager
	 *            : DisplaySize Manager
	 * @param floor
	 *            : Keypad Row 단위 구별 파라미터
	 * @param margin
	 *            : Keypad Margin 파라미터
	 * @return int
	 */
	protected int keypadHeight(DisplaySizeManager displaySizeManager, int floor, int margin) {
		int tempBtnHeight = 0;
		int tempMaxKeyPadHeight = maxKeyPadHeight;
		NFilterLOG.i("keypadHeight", "keypadHeight : " + maxKeyPadHeight);
		// A requested height that reaches the screen height is clamped. For example, a height of
		// 2000, a screen of 1920, a margin of 100 and a marginHeight of 20 give 1800.
		if (tempMaxKeyPadHeight >= displaySizeManager.getHeight())
			tempMaxKeyPadHeight = displaySizeManager.getHeight() - margin - marginHeight;

		if (viewTopLayoutable) {
			// Outside "activity" run mode, a visible top bar takes one extra row from the height.
			if (!nFilterViewTO.getRunMode().equals("activity"))
				floor++;
		}
		// The height is divided only when it is non-zero and orientation equals 1. Integer
		// division drops the remainder: 1800 / 7 = 257. A floor of 0 throws ArithmeticException.
		if (tempMaxKeyPadHeight != 0 && displaySizeManager.orientation == 1) {
			tempBtnHeight = tempMaxKeyPadHeight / floor;
		} else {
			tempBtnHeight = (displaySizeManager.getBtnHeight() - nFilterViewTO.getButtonHeight());
		}

		NFilterLOG.i("keypadHeight", "margin : " + margin);
		NFilterLOG.i("keypadHeight", "floor : " + floor);
		NFilterLOG.i("keypadHeight", "tempBtnHeight : " + tempBtnHeight);

		return tempBtnHeight;

	}

	/**
	 * 기능키 영역의 Height 값 반환 함수 입니다.
	 * 
	 * <pre>
	 * maxKeyPadHeight >= displaySize.getHeight() 일 경우 maxKeyPadHeight = displaySize.getHeight() - margin - marginHeight
	 * maxKeyPadHeight != 0 일 경우 height = maxKeyPadHeight / floor
	 * 그 외 height = displaySizeManager.getBtnHeight() - nFilterViewTO.getButtonHeight()
	 * </pre>
	 * 
	 * @param displaySizeManager
	 *            : DisplaySize Manager
	 * @param floor
	 *            : Keypad Row 단위 구별 파라미터
	 * @param margin
	 *            : Keypad Margin 파라미터
	 * @return int
	 */
	protected int funKeyTOPHeight(DisplaySizeManager displaySizeManager, int floor, int margin) {
		int tempBtnHeight = 0;
		int tempMaxKeyPadHeight = maxKeyPadHeight;

		if (tempMaxKeyPadHeight >= displaySizeManager.getHeight())
			tempMaxKeyPadHeight = displaySizeManager.getHeight() - margin - marginHeight;

		// Unlike keypadHeight, there is no orientation check and no extra row for the top bar.
		if (tempMaxKeyPadHeight != 0) {
			tempBtnHeight = tempMaxKeyPadHeight / floor;
		} else {
			tempBtnHeight = (displaySizeManager.getBtnHeight() - nFilterViewTO.getButtonHeight());
		}
		return tempBtnHeight;
	}

	/**
	 * This is a no-op here, but the long-press handler calls it on every repeat.
	 */
	protected void remove() {

	};

	public boolean getResource(DisplaySizeManager displaySizeManager) {
		return false;
	};

	public void configurationChanged(DisplaySizeManager displaySizeManager) {

	};

	protected void reset() {

	}

	private void alert(String title, String msg) {
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		alert.setTitle(title);
		alert.setMessage(msg);
		alert.setPositiveButton("알림", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Dismissing any alert also finishes the Activity, so every init failure closes
				// the screen.
				activity.finish();
			}
		});
		alert.show();

	}
}
