package unnamed;

import com.fenlera.preferences.MemberData;

import com.fenlera.preferences.TmoneyData;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.fenlera.R;
import com.fenlera.preferences.PointData;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.kscc.sslio.dto.response.GIFT0011GiftRowDTO;
import com.fenlera.kscc.sslio.instance.GIFT0003Instance;
import com.fenlera.kscc.sslio.instance.GIFT0009Instance;
import com.fenlera.kscc.sslio.instance.GIFT0011Instance;
import com.fenlera.svc.gift.activity.GiftMainActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is the click listener of both toggle buttons, the item-click and scroll listener of
 * both lists, the PaymentCallback for UsimExecuterManager requests and the listener for
 * PointInterface and SimpleSetupInfoInterface replies, so every asynchronous result lands in a
 * method of this same instance and works on its fields.
 */
public class GiftBoxReceiveFragment extends TmoneyFragment implements View.OnClickListener, AdapterView.OnItemClickListener,
        AbsListView.OnScrollListener, PaymentCallback, PointInterface.OnPointInterfaceListener,
        SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {
    /**
     * SetupInfoStore singleton fetched in onCreateView; both T-money load callbacks test its
     * hasStoredFlag before starting the simple-setup follow-up request.
     */
    private SetupInfoStore searchSettings;
    /**
     * Host activity, cast in onCreateView; each list request sends setButtonClick(true) when it
     * starts, and the list display and failure paths send setButtonClick(false) when it ends.
     */
    GiftMainActivity gift;
    /**
     * TmoneyData singleton from onCreateView; its GIFT_SERVER_RECEIVE flag picks both the wording
     * of the receive confirm and the request used to receive, and onTmoneyLoadSuccess lowers its
     * gift count.
     */
    TmoneyData memberInfo;
    /**
     * Holds the dialog shown last; every show method overwrites it, and each button listener
     * dismisses whatever dialog this field holds at the moment of the click, not necessarily the
     * one that listener was built with.
     */
    ConfirmDialog confirmDialog;
    View rootView;
    /**
     * Created in onCreateView with the application context; used only by requestReceive when the
     * server receive flag is off.
     */
    private UsimExecuterManager tmoneyRequest;
    /**
     * Built non-cancelable in onCreateView; each request method shows it with a fitting title and
     * the reply paths, showErrorDialog and the done handlers dismiss it. The null checks keep
     * methods usable if it was never built.
     */
    LoadingDialog3 loadingDialog;
    LinearLayout tmoneyLayout;
    ListView tmoneyListView;
    Button tmoneyToggleButton;
    ImageView tmoneyArrowImage;
    LinearLayout pointLayout;
    ListView pointListView;
    Button pointToggleButton;
    ImageView pointArrowImage;
    GiftReceiveAdapter tmoneyAdapter;
    GiftPointReceiveListAdapter pointAdapter;
    /**
     * Amount of the gift being received, stored by requestReceive or requestPointReceive so the
     * success toast shown after the asynchronous reply can quote it; a second request before the
     * first reply replaces it.
     */
    int pendingAmount;
    private String logTag = getClass().getName();
    /**
     * Tab indices 0 and 1 are only compared with the tabIndex argument of toggleList, so any two
     * distinct values would work.
     */
    private int tmoneyTabIndex = 0;
    private int pointTabIndex = 1;
    /**
     * One-based page counter shared by both lists. toggleList and the done handlers set it to 1,
     * onScrollStateChanged raises it by one, and a value of 1 or less makes the list requests
     * clear their adapter before asking.
     */
    private int pageNumber = 1;
    /**
     * Rows per page sent with each list request; onScrollStateChanged reads an adapter count that
     * is an exact multiple of it as the sign that a further page may exist.
     */
    private int pageSize = 10;
    /**
     * Total of received T-money gifts reported by the last GIFT0011 reply; requestTmoneyList
     * resets it to 0 for page 1 and only the T-money list uses it to stop paging.
     */
    int totalCount = 0;
    /**
     * Passed unchanged as the first argument of every GIFT0011 list request.
     */
    private String inquiryDivision = "2";
    /**
     * Trimmed division code of the gift handed to requestReceive. Both T-money load callbacks call
     * a method on it, so they expect requestReceive to have run first, and the value "2" together
     * with the stored flag starts the simple-setup follow-up.
     */
    private String smpcDivisionCode = null;
    /**
     * Row index currently highlighted in each list, with -1 for none; the row click listeners
     * toggle it and resetSelection clears both.
     */
    int selectedTmoneyPosition = -1;
    int selectedPointPosition = -1;
    /**
     * Set by showRefuseConfirm and showReceiveConfirm before they build a dialog and cleared by
     * either of its buttons, so a second tap while such a confirm is open is ignored.
     */
    boolean dialogShowing = false;
    /**
     * Application context set in onCreateView; showErrorDialog reads its strings from it, so that
     * method needs onCreateView to have run.
     */
    Context context = null;
    /**
     * Listener that tmoneyAdapter puts on its row views. It returns at once if
     * SoftKeyboard.isClickAllowed refuses the tap, then reads two values from the clicked view
     * through methods whose names StringDecoder supplies, passes the second through a static int
     * method of a class also named by StringDecoder, and branches on that id: the row body toggles
     * the highlight, the accept button opens the receive confirm and the refuse button opens the
     * refuse confirm.
     */
    public View.OnClickListener tmoneyItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                if (!SoftKeyboard.isClickAllowed()) {
                    return;
                }
                // The value held in position is the row index that every branch below compares or
                // passes on; each use reads its int again through a no-argument method named by
                // StringDecoder.
                Integer position = (Integer) view.getClass()
                        .getMethod(StringDecoder.decode(-1870521520, -1756911527, 244898325, -658408210,
                        new byte[]{}),
                        new Class[Integer.parseInt(StringDecoder.decipher(-1674976003, 1220760429, -637327998, new byte[]{},
                        -461990958)) > 1 ? 1 : 0])
                        .invoke(view,
                        new Object[Integer.parseInt(StringDecoder.decipher(-1674976003, 1220760429, -637327998, new byte[]{},
                        -461990958)) > 1 ? 1 : 0]);
                int viewId = (Integer) view.getClass()
                        .getMethod(StringDecoder.unscramble(new byte[]{}, -1367246161, -2140090738, 653064519,
                        2118627854),
                        new Class[Integer.parseInt(StringDecoder.decipher(-1674976003, 1220760429, -637327998, new byte[]{},
                        -461990958)) > 1 ? 1 : 0])
                        .invoke(view,
                        new Object[Integer.parseInt(StringDecoder.decipher(-1674976003, 1220760429, -637327998, new byte[]{},
                        -461990958)) > 1 ? 1 : 0]);
                Class<?> c = Class.forName(StringDecoder.reveal(-1455727774, 2085620589,
                        new byte[]{},
                        -1566966510));
                String s = StringDecoder.unscramble(new byte[]{}, 1768772360, -300890232, -369636915,
                        1941005443);
                Class[] cs = new Class[Integer.parseInt(StringDecoder.unmask(-1451860483, new byte[]{-84}, 568440856, 477259262,
                        61374668)) > 0 ? 1 : 0];
                cs[Integer.parseInt(StringDecoder.decipher(-1674976003, 1220760429, -637327998, new byte[]{}, -461990958)) > 1 ? 1
                        : 0] = int.class;
                Method method = c.getMethod(s, cs);
                Object[] os = new Object[Integer.parseInt(StringDecoder.unmask(-1451860483, new byte[]{-84}, 568440856, 477259262,
                        61374668)) > 0 ? 1 : 0];
                os[Integer.parseInt(StringDecoder.decipher(-1674976003, 1220760429, -637327998, new byte[]{}, -461990958)) > 1 ? 1
                        : 0] = viewId;
                // invoke is given a null receiver, which Method accepts only for a static method;
                // the Integer it returns, unwrapped by one more call, is what the branches compare
                // with the R.id constants.
                Integer boxedId = (Integer) method.invoke(null, os);
                if (((Integer) boxedId.getClass()
                        .getMethod(StringDecoder.restore(-1249900688, new byte[]{}, 1398020999),
                        new Class[Integer.parseInt(StringDecoder.decipher(-1674976003, 1220760429, -637327998, new byte[]{},
                        -461990958)) > 1 ? 1 : 0])
                        .invoke(boxedId,
                        new Object[Integer.parseInt(StringDecoder.decipher(-1674976003, 1220760429, -637327998, new byte[]{},
                        -461990958)) > 1 ? 1 : 0])).intValue() == R.id.llGiftTmoneyReceiveListContents) {
                    int i;
                    GiftBoxReceiveFragment fragment;
                    // Tapping the row that is already highlighted clears it: with
                    // selectedTmoneyPosition 2 and a tap on row 2, the adapter and the field both
                    // become -1; a tap on row 4 instead makes 4 the highlight. The redraw below
                    // makes the adapter show the change.
                    if (GiftBoxReceiveFragment.this.selectedTmoneyPosition == ((Integer) position.getClass()
                            .getMethod(StringDecoder.restore(-1249900688, new byte[]{},
                            1398020999)).invoke(position)).intValue()) {
                        GiftReceiveAdapter tmoneyAdapter = GiftBoxReceiveFragment.this.tmoneyAdapter;
                        i = -1;
                        tmoneyAdapter.setSelectedPosition(-1);
                        fragment = GiftBoxReceiveFragment.this;
                    } else {
                        GiftBoxReceiveFragment.this.tmoneyAdapter.setSelectedPosition((Integer) position.getClass()
                                .getMethod(StringDecoder.restore(-1249900688, new byte[]{},
                                1398020999)).invoke(position));
                        fragment = GiftBoxReceiveFragment.this;
                        i = (Integer) position.getClass()
                                .getMethod(StringDecoder.restore(-1249900688, new byte[]{},
                                1398020999)).invoke(position);
                    }
                    fragment.selectedTmoneyPosition = i;
                    GiftBoxReceiveFragment.this.tmoneyAdapter.notifyDataSetChanged();
                } else if (((Integer) boxedId.getClass()
                        .getMethod(StringDecoder.restore(-1249900688, new byte[]{}, 1398020999))
                        .invoke(boxedId)).intValue() == R.id.btnGiftTmoneyReceiveListAccept) {
                    // Accepting needs UrlConfig.checkCapabilitySafe() to return true or
                    // DeviceInfo5 to report a mobile connection; with neither, the dialog from
                    // showLoadFailDialog with msg_need_mobile_network appears and no receive
                    // confirm opens.
                    if (!UrlConfig.checkCapabilitySafe() && !DeviceInfo5.isMobileConnected(GiftBoxReceiveFragment.this.getActivity())) {
                        GiftBoxReceiveFragment fragment = GiftBoxReceiveFragment.this;
                        Resources resources = fragment.mRes;
                        int msg_need_mobile_network = R.string.msg_need_mobile_network;
                        fragment.showLoadFailDialog((String) resources.getClass()
                                .getMethod(StringDecoder.recover(new byte[]{}, 1264950175,
                                -819386904, 1376141527), int.class).invoke(resources, msg_need_mobile_network));
                        return;
                    }
                    // Only positions up to getCount() - 1 reach the confirm: with 3 rows,
                    // positions 0 to 2 open it and position 3 does nothing and shows no message.
                    if (GiftBoxReceiveFragment.this.tmoneyAdapter.getCount() - 1 >= ((Integer) position.getClass()
                            .getMethod(StringDecoder.restore(-1249900688, new byte[]{},
                            1398020999)).invoke(position)).intValue()) {
                        // The row object itself is handed to showReceiveConfirm, so its closures
                        // keep that row even if the adapter is refilled before the user confirms.
                        GIFT0011GiftRowDTO item = GiftBoxReceiveFragment.this.tmoneyAdapter.getItem((Integer) position.getClass()
                                .getMethod(StringDecoder.restore(-1249900688, new byte[]{},
                                1398020999)).invoke(position));
                        GiftBoxReceiveFragment.this.showReceiveConfirm(item);
                    }
                } else if (((Integer) boxedId.getClass()
                        .getMethod(StringDecoder.restore(-1249900688, new byte[]{}, 1398020999))
                        .invoke(boxedId)).intValue() == R.id.btnGiftTmoneyReceiveListRefuse && GiftBoxReceiveFragment.this.tmoneyAdapter.getCount()
                        - 1 >= ((Integer) position.getClass()
                        .getMethod(StringDecoder.restore(-1249900688, new byte[]{}, 1398020999))
                        .invoke(position)).intValue()) {
                    GIFT0011GiftRowDTO item = GiftBoxReceiveFragment.this.tmoneyAdapter.getItem((Integer) position.getClass()
                            .getMethod(StringDecoder.restore(-1249900688, new byte[]{},
                            1398020999)).invoke(position));
                    GiftBoxReceiveFragment.this.showRefuseConfirm(item);
                }
            } catch (Throwable throwable) {
                // The caught throwable is rethrown unchanged rather than wrapped, so a failing
                // reflective call reaches the caller as the original exception type.
                throw rethrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Listener that pointAdapter puts on its row views, built like tmoneyItemClickListener but
     * with no SoftKeyboard gate and with its own StringDecoder names: the row body toggles
     * selectedPointPosition and the btnGiftPointReceiveListCancel button opens
     * showPointReceiveConfirm for that row. It calls notifyDataSetChanged after every branch,
     * including taps whose id matches neither case.
     */
    public View.OnClickListener pointItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                Integer position = (Integer) view.getClass()
                        .getMethod(StringDecoder.decipher(665621802, 1838513602, -386166184, new byte[]{},
                        -931984457),
                        new Class[Integer.parseInt(StringDecoder.expand(new byte[]{27}, -114505910, 2009022625)) > 1 ? 1 : 0])
                        .invoke(view,
                        new Object[Integer.parseInt(StringDecoder.expand(new byte[]{27}, -114505910, 2009022625)) > 1 ? 1 : 0]);
                int viewId = (Integer) view.getClass()
                        .getMethod(StringDecoder.recover(new byte[]{}, -1947957866, -1619470663, -474023867),
                        new Class[Integer.parseInt(StringDecoder.expand(new byte[]{27}, -114505910, 2009022625)) > 1 ? 1 : 0])
                        .invoke(view,
                        new Object[Integer.parseInt(StringDecoder.expand(new byte[]{27}, -114505910, 2009022625)) > 1 ? 1 : 0]);
                Class<?> c = Class.forName(StringDecoder.reveal(-879439153, 626365053,
                        new byte[]{},
                        -1373936599));
                String s = StringDecoder.recover(new byte[]{}, -1741994514, 1858642248, 1378927629);
                Class[] cs = new Class[Integer.parseInt(StringDecoder.unwrap(-1314978097, new byte[]{66}, -1732229681, 1174181633))
                        > 0 ? 1 : 0];
                cs[Integer.parseInt(StringDecoder.expand(new byte[]{27}, -114505910, 2009022625)) > 1 ? 1 : 0] = int.class;
                Method method = c.getMethod(s, cs);
                Object[] os = new Object[Integer.parseInt(StringDecoder.unwrap(-1314978097, new byte[]{66}, -1732229681,
                        1174181633)) > 0 ? 1 : 0];
                os[Integer.parseInt(StringDecoder.expand(new byte[]{27}, -114505910, 2009022625)) > 1 ? 1 : 0] = viewId;
                Integer boxedId = (Integer) method.invoke(null, os);
                if (((Integer) boxedId.getClass()
                        .getMethod(StringDecoder.decipher(1731939664, 1677570766, -217122537,
                        new byte[]{}, -1734064390),
                        new Class[Integer.parseInt(StringDecoder.expand(new byte[]{27}, -114505910, 2009022625)) > 1 ? 1 : 0])
                        .invoke(boxedId,
                        new Object[Integer.parseInt(StringDecoder.expand(new byte[]{27}, -114505910, 2009022625)) <= 1 ? 0 : 1]))
                        .intValue() == R.id.llGiftPointReceiveListContents) {
                    int i;
                    GiftBoxReceiveFragment fragment;
                    // Same toggle as the T-money list: tapping the highlighted row sets adapter
                    // and field to -1, any other row becomes the new highlight.
                    if (GiftBoxReceiveFragment.this.selectedPointPosition == ((Integer) position.getClass()
                            .getMethod(StringDecoder.decipher(1731939664, 1677570766, -217122537,
                            new byte[]{}, -1734064390)).invoke(position)).intValue()) {
                        GiftPointReceiveListAdapter pointAdapter = GiftBoxReceiveFragment.this.pointAdapter;
                        i = -1;
                        pointAdapter.setSelectedPosition(-1);
                        fragment = GiftBoxReceiveFragment.this;
                    } else {
                        GiftBoxReceiveFragment.this.pointAdapter.setSelectedPosition((Integer) position.getClass()
                                .getMethod(StringDecoder.decipher(1731939664, 1677570766, -217122537,
                                new byte[]{}, -1734064390)).invoke(position));
                        fragment = GiftBoxReceiveFragment.this;
                        i = (Integer) position.getClass()
                                .getMethod(StringDecoder.decipher(1731939664, 1677570766, -217122537,
                                new byte[]{}, -1734064390)).invoke(position);
                    }
                    fragment.selectedPointPosition = i;
                } else if (((Integer) boxedId.getClass()
                        .getMethod(StringDecoder.decipher(1731939664, 1677570766, -217122537,
                        new byte[]{}, -1734064390)).invoke(boxedId)).intValue()
                        == R.id.btnGiftPointReceiveListCancel) {
                    // The bare position is passed on; showPointReceiveConfirm and later
                    // requestPointReceive look the row up again in pointAdapter by that index.
                    GiftBoxReceiveFragment.this.showPointReceiveConfirm((Integer) position.getClass()
                            .getMethod(StringDecoder.decipher(1731939664, 1677570766, -217122537,
                            new byte[]{}, -1734064390)).invoke(position));
                }
                GiftBoxReceiveFragment.this.pointAdapter.notifyDataSetChanged();
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Receives the Bundle posted by onTmoneyLoadSuccess and onTmoneyLoadFail. A Handler made with
     * the no-argument constructor is bound to the Looper of the thread that created this fragment,
     * so handleMessage, and the dialogs and reload it starts, run on that thread rather than on
     * the one that delivered the load result.
     */
    @SuppressLint("HandlerLeak")
    Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            try {
                // message.obj must be a Bundle; any other object makes this cast throw, which the
                // catch block rethrows.
                Bundle obj = (Bundle) message.obj;
                String whatKey = StringDecoder.resolve(-641977026, -1785293120, new byte[]{});
                Class whatBundleClass = obj.getClass();
                String getWhatName = StringDecoder.recover(new byte[]{}, -1364584434,
                        -1873950144, 2080358675);
                Class[] whatParamTypes = new Class[Integer.parseInt(StringDecoder.reveal(-1857659778, 743121067, new byte[]{}, 1995726186))
                        > 0 ? 1 : 0];
                whatParamTypes[Integer.parseInt(StringDecoder.resolve(823521251, 2110527543, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method getWhat = whatBundleClass.getMethod(getWhatName, whatParamTypes);
                Object[] whatArgs = new Object[Integer.parseInt(StringDecoder.reveal(-1857659778, 743121067, new byte[]{}, 1995726186))
                        > 0 ? 1 : 0];
                whatArgs[Integer.parseInt(StringDecoder.resolve(823521251, 2110527543, new byte[]{})) > 1 ? 1 : 0] = whatKey;
                // Two string entries are read with keys from StringDecoder through a getter also
                // named by StringDecoder; the first is compared with a code below and the second
                // is kept as the error text.
                String what = (String) getWhat.invoke(obj, whatArgs);
                String objKey = StringDecoder.restore(-1177188464, new byte[]{}, 1323553790);
                Class objBundleClass = obj.getClass();
                String getObjName = StringDecoder.recover(new byte[]{}, -1364584434,
                        -1873950144, 2080358675);
                Class[] objParamTypes = new Class[Integer.parseInt(StringDecoder.reveal(-1857659778, 743121067, new byte[]{}, 1995726186))
                        > 0 ? 1 : 0];
                objParamTypes[Integer.parseInt(StringDecoder.resolve(823521251, 2110527543, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method getObj = objBundleClass.getMethod(getObjName, objParamTypes);
                Object[] objArgs = new Object[Integer.parseInt(StringDecoder.reveal(-1857659778, 743121067, new byte[]{}, 1995726186))
                        > 0 ? 1 : 0];
                objArgs[Integer.parseInt(StringDecoder.resolve(823521251, 2110527543, new byte[]{})) > 1 ? 1 : 0] = objKey;
                String errorMessage = (String) getObj.invoke(obj, objArgs);
                String successCode = StringDecoder.resolve(823521251, 2110527543, new byte[]{});
                Class codeClass = successCode.getClass();
                String equalsName = StringDecoder.unscramble(new byte[]{}, -750093820, -1891741984, 1497087593,
                        -1018765910);
                Class[] equalsParamTypes = new Class[Integer.parseInt(StringDecoder.reveal(-1857659778, 743121067, new byte[]{}, 1995726186))
                        > 0 ? 1 : 0];
                equalsParamTypes[Integer.parseInt(StringDecoder.resolve(823521251, 2110527543, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                // When the decoded code equals what, the receive counts as done and onReceiveDone
                // shows the toast and reloads page 1; otherwise showErrorDialog shows
                // errorMessage, which it replaces with its default text when null.
                if ((Boolean) codeClass.getMethod(equalsName, equalsParamTypes).invoke(successCode, what)) {
                    GiftBoxReceiveFragment.this.onReceiveDone();
                } else {
                    GiftBoxReceiveFragment.this.showErrorDialog(errorMessage);
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Dismisses any loading dialog and shows a one-button dialog with the given text, falling back
     * to msg_err_network_server_failure_callcenter when the text is null. Strings come from the
     * application context in the context field, so this must not be called before onCreateView.
     */
    final void showErrorDialog(String s) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        LoadingDialog3 loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        View.OnClickListener confirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
            }
        };
        // z stays false because Integer.parseInt("0") > 1 is false, so setCanceledOnTouchOutside
        // receives false and a touch outside the dialog does not close it.
        boolean z = false;
        if (s == null) {
            Context appContext = this.context;
            int msg_err_network_server_failure_callcenter = R.string.msg_err_network_server_failure_callcenter;
            Class c = appContext.getClass();
            // Integer.parseInt("1") > 0 ? 1 : 0 always gives 1 and Integer.parseInt("0") > 1 ? 1 :
            // 0 always gives 0, so this and the many similar lines build one-element arrays and
            // fill index 0, here for getString(int).
            Class[] cs = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
            cs[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
            Method method = c.getMethod("getString", cs);
            Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
            os[Integer.parseInt("0") > 1 ? 1 : 0] = msg_err_network_server_failure_callcenter;
            s = (String) method.invoke(appContext, os);
        }
        FragmentActivity activity = getActivity();
        Context appContext = this.context;
        int btn_check = R.string.btn_check;
        Class c = appContext.getClass();
        Class[] cs = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
        cs[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
        Method method = c.getMethod("getString", cs);
        Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        os[Integer.parseInt("0") > 1 ? 1 : 0] = btn_check;
        String buttonText = (String) method.invoke(appContext, os);
        // The new dialog replaces confirmDialog; its listener closes whatever that field holds at
        // click time.
        confirmDialog = new ConfirmDialog(activity, s, confirmListener, buttonText);
        confirmDialog.setCanceledOnTouchOutside(Integer.parseInt("0") > 1 ? true : z);
        confirmDialog.show();
    }

    /**
     * Asks for a change of progress status on one simple-setup entry, copying its sequence number
     * and the sender and receiver card and phone numbers from the entry found earlier and setting
     * the code passed as str. The reply arrives in onReceivedSimpleSetupInfoResult or
     * onReceivedSimpleSetupInfoError because this fragment is the listener.
     */
    private void requestStatusChange(SimpleSetupInfoResultData data, String str) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        SimpleSetupInfoRequestData simpleSetupInfoRequestData = new SimpleSetupInfoRequestData();
        simpleSetupInfoRequestData.setSimpleSetupActSeq(data.getSimpleSetupActSeq());
        simpleSetupInfoRequestData.setSendMemberCardNo(data.getSendMemberCardNo());
        simpleSetupInfoRequestData.setSendMemberTelNo(data.getSendMemberTelNo());
        simpleSetupInfoRequestData.setReceiveMemberCardNo(data.getReceiveMemberCardNo());
        simpleSetupInfoRequestData.setReceiveMemberTelNo(data.getReceiveMemberTelNo());
        simpleSetupInfoRequestData.setProgressStatusCode(str);
        FragmentActivity activity;
        // The interface is built with the application context from getApplicationContext;
        // getActivity() must not be null here or the reflective call throws.
        new SimpleSetupInfoInterface((Context) (activity = getActivity()).getClass()
                .getMethod("getApplicationContext", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                .invoke(activity, new Object[Integer.parseInt("0") > 1 ? 1 : 0]), this)
                .requestChangeExcutionStatus(simpleSetupInfoRequestData);
    }

    /**
     * Integer.parseInt("-1") > 0 is false, so i is -1 and both highlights are cleared in the
     * fields and in the adapters; both adapters must already exist, which onCreateView ensures.
     */
    private void resetSelection() {
        int i;
        if (Integer.parseInt("-1") > 0) {
            i = 0;
        } else {
            i = -1;
        }
        selectedPointPosition = i;
        selectedTmoneyPosition = i;
        tmoneyAdapter.setSelectedPosition(selectedTmoneyPosition);
        pointAdapter.setSelectedPosition(selectedPointPosition);
    }

    /**
     * Sends a refusal of the given T-money gift through GIFT0009Instance, passing its paid amount,
     * service amount, the member number, the trimmed trade number and the default channel value.
     * The reply goes to a GiftBoxReceiveFragment$3 object built with this fragment; the loading
     * dialog is shown titled indicator_refusing.
     */
    final void requestRefuse(GIFT0011GiftRowDTO g) {
        try {
            String memberNo = MemberData.getInstance(getActivity()).getMemberManageNo();
            int i = 0;
            FragmentActivity activity;
            GIFT0009Instance instance = new GIFT0009Instance((Context) (activity = getActivity()).getClass()
                    .getMethod("getApplicationContext", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                    .invoke(activity, new Object[Integer.parseInt("0") > 1 ? 1 : 0]), new GiftBoxReceiveFragment$3(this));
            int pynAmt = g.getPynAmt();
            int svcUtam = g.getSvcUtam();
            String giftTrdNo = g.getGiftTrdNo();
            // giftTrdNo is trimmed through getClass(), so a null trade number throws
            // NullPointerException before the request is sent.
            instance.execute(pynAmt, svcUtam, memberNo,
                    (String) giftTrdNo.getClass().getMethod("trim", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                    .invoke(giftTrdNo, new Object[Integer.parseInt("0") > 1 ? 1 : 0]), AppConstants3.Channel.Default.getValue());
            LoadingDialog3 loadingDialog = this.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.show();
                LoadingDialog3 dialog = this.loadingDialog;
                Resources mRes = this.mRes;
                int indicator_refusing = R.string.indicator_refusing;
                Class c = mRes.getClass();
                Class[] cs = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
                cs[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
                Method method = c.getMethod("getString", cs);
                Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                // i is 0 here, so Integer.parseInt("0") > 1 ? 1 : i also picks index 0.
                os[Integer.parseInt("0") > 1 ? 1 : i] = indicator_refusing;
                dialog.setTitleText((String) method.invoke(mRes, os));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Starts receiving the given T-money gift. It stores the amount and the trimmed division code
     * that the reply paths read, then sends either a GIFT0003Instance request, whose reply goes to
     * a GiftBoxReceiveFragment$4 object, or a UsimExecuterManager request that reports back to
     * onTmoneyLoadSuccess or onTmoneyLoadFail; the loading dialog is shown titled
     * indicator_receiving.
     */
    final void requestReceive(GIFT0011GiftRowDTO g) {
        try {
            // Saved before the request so onReceiveDone can format its toast with this amount when
            // the reply comes back.
            pendingAmount = g.getPynAmt();
            String gnrlSmpcDvsCd = g.getGnrlSmpcDvsCd();
            Class c = gnrlSmpcDvsCd.getClass();
            int parseInt = Integer.parseInt("0");
            int i = 1;
            // The trimmed code must be stored before any reply arrives, since both T-money load
            // callbacks call equals on it; a null division code throws here instead.
            smpcDivisionCode = (String) c.getMethod("trim", new Class[parseInt > 1 ? 1 : 0])
                    .invoke(gnrlSmpcDvsCd, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
            // Integer.parseInt("0") > 1 is false, so requestOption is 0 for the executeRequestC
            // call.
            int requestOption = Integer.parseInt("0") > 1 ? 1 : 0;
            String memberNo = MemberData.getInstance(getActivity()).getMemberManageNo();
            // With GIFT_SERVER_RECEIVE on, the gift is received by a server request; otherwise
            // tmoneyRequest runs it with this fragment as PaymentCallback, so the result comes to
            // onTmoneyLoadSuccess or onTmoneyLoadFail.
            if (memberInfo.isFeatureEnabled(TmoneyData.FeatureFlag.GIFT_SERVER_RECEIVE)) {
                GIFT0003Instance instance = new GIFT0003Instance(getActivity(), new GiftBoxReceiveFragment$4(this));
                int pynAmt = g.getPynAmt();
                String giftTrdNo = g.getGiftTrdNo();
                instance.execute(pynAmt, memberNo,
                        (String) giftTrdNo.getClass().getMethod("trim", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                        .invoke(giftTrdNo, new Object[Integer.parseInt("0") > 1 ? 1 : 0]));
            } else {
                UsimExecuterManager tmoneyRequest = this.tmoneyRequest;
                int pynAmt = g.getPynAmt();
                String giftTrdNo = g.getGiftTrdNo();
                tmoneyRequest.executeRequestC("09", pynAmt, memberNo,
                        (String) giftTrdNo.getClass().getMethod("trim", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                        .invoke(giftTrdNo, new Object[Integer.parseInt("0") > 1 ? 1 : 0]), requestOption, this);
            }
            LoadingDialog3 loadingDialog = this.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.show();
                LoadingDialog3 dialog = this.loadingDialog;
                Resources mRes = this.mRes;
                int indicator_receiving = R.string.indicator_receiving;
                Class resClass = mRes.getClass();
                Class[] cs = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
                cs[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
                Method method = resClass.getMethod("getString", cs);
                // i is 1 and Integer.parseInt("1") <= 0 is false, so the array has one slot and
                // index 0 below holds the string id.
                Object[] os = new Object[Integer.parseInt("1") <= 0 ? 0 : i];
                os[0] = indicator_receiving;
                dialog.setTitleText((String) method.invoke(mRes, os));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Accepts the point gift at the given pointAdapter index: it stores the floored point amount
     * for the success toast and sends a change-state request with the gift's id through
     * PointInterface, whose reply comes to onReceivedPointResult or onReceivedPointError.
     */
    final void requestPointReceive(int position) {
        try {
            PointResultData item = pointAdapter.getItem(position);
            // NumberFormatHelper.parseFloorInt converts the gift's point text into the int that
            // onReceivedPointResult later formats into its toast.
            pendingAmount = NumberFormatHelper.parseFloorInt(item.getGiftPoint());
            PointRequestData request = new PointRequestData();
            request.setPointGiftId(item.getPointGiftId());
            request.setGiftStatus("");
            new PointInterface(getActivity(), this).requestGiftChangeState(request);
            LoadingDialog3 loadingDialog = this.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.show();
                LoadingDialog3 dialog = this.loadingDialog;
                Resources mRes = this.mRes;
                int indicator_receiving = R.string.indicator_receiving;
                Class c = mRes.getClass();
                Class[] cs = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
                cs[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
                Method method = c.getMethod("getString", cs);
                Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                os[Integer.parseInt("0") > 1 ? 1 : 0] = indicator_receiving;
                dialog.setTitleText((String) method.invoke(mRes, os));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Requests the current page of received T-money gifts through GIFT0011Instance and shows the
     * loading dialog titled indicator_querying. On page 1 the adapter and totalCount are cleared
     * first, so later pages append; the anonymous callback stores the reported total and appends
     * the rows, or shows the error and re-enables the host's buttons.
     */
    private void requestTmoneyList() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        GiftMainActivity gift = this.gift;
        int parseInt = Integer.parseInt("1");
        int i = 1;
        // Integer.parseInt("1") > 0 makes z true, so the host receives setButtonClick(true) while
        // the request runs.
        boolean z = parseInt > 0;
        Class<?> c = Class.forName("java.lang.Boolean");
        Class[] cs = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
        cs[Integer.parseInt("0") > 1 ? 1 : 0] = boolean.class;
        Method method = c.getMethod("valueOf", cs);
        Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        os[Integer.parseInt("0") > 1 ? 1 : 0] = z;
        gift.setButtonClick((Boolean) method.invoke(null, os));
        // The right side is always 1, so a pageNumber of 1 clears the old rows and resets
        // totalCount to 0, while page 2 or later keeps them and appends.
        if (pageNumber <= (Integer.parseInt("1") > 0 ? 1 : 0)) {
            totalCount = Integer.parseInt("0") > 1 ? 1 : 0;
            tmoneyAdapter.clear();
        }
        LoadingDialog3 loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.show();
            LoadingDialog3 dialog = this.loadingDialog;
            Resources mRes = this.mRes;
            int indicator_querying = R.string.indicator_querying;
            Class resClass = mRes.getClass();
            Class[] resParamTypes = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
            resParamTypes[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
            Method getString = resClass.getMethod("getString", resParamTypes);
            Object[] resArgs = new Object[Integer.parseInt("1") <= 0 ? 0 : i];
            resArgs[0] = indicator_querying;
            dialog.setTitleText((String) getString.invoke(mRes, resArgs));
        }
        GIFT0011Instance instance = new GIFT0011Instance(getActivity(), new GiftListCallback() {
            @Override
            public void onListReceived(int total, List<GIFT0011GiftRowDTO> list) {
                try {
                    LoadingDialog3 loadingDialog = GiftBoxReceiveFragment.this.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // totalCount is updated before the rows are added, so the next
                    // onScrollStateChanged compares the new adapter count with the new total.
                    GiftBoxReceiveFragment.this.totalCount = total;
                    GiftBoxReceiveFragment.this.showTmoneyList(list);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            @Override
            public void onListFailed(String message) {
                try {
                    // showErrorDialog dismisses the loading dialog itself, so this path needs no
                    // dismiss of its own.
                    GiftBoxReceiveFragment.this.showErrorDialog(message);
                    GiftBoxReceiveFragment.this.gift.setButtonClick(false);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }
        });
        String memberNo = MemberData.getInstance(getActivity()).getMemberManageNo();
        // The member number comes from MemberData at send time, so a changed login affects the
        // next page request.
        instance.execute(inquiryDivision, pageNumber, pageSize, memberNo);
    }

    /**
     * Requests the current page of received point gifts through PointInterface with the member
     * number, page and page size as strings, clearing pointAdapter first on page 1. The reply
     * arrives in onReceivedPointResult or onReceivedPointError; the loading dialog is shown after
     * the request has been passed on.
     */
    private void requestPointList() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        GiftMainActivity gift = this.gift;
        boolean z = Integer.parseInt("1") > 0;
        Class<?> c = Class.forName("java.lang.Boolean");
        Class[] cs = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
        cs[Integer.parseInt("0") > 1 ? 1 : 0] = boolean.class;
        Method method = c.getMethod("valueOf", cs);
        Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        os[Integer.parseInt("0") > 1 ? 1 : 0] = z;
        gift.setButtonClick((Boolean) method.invoke(null, os));
        if (this.pageNumber <= (Integer.parseInt("1") > 0 ? 1 : 0)) {
            pointAdapter.clearItems();
        }
        PointRequestData pointRequestData = new PointRequestData();
        pointRequestData.setInqrDivision("");
        pointRequestData.setMemberManageNo(MemberData.getInstance(getActivity()).getMemberManageNo());
        int pageNumber = this.pageNumber;
        Class<?> stringClass = Class.forName("java.lang.String");
        Class[] valueOfParamTypes = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
        valueOfParamTypes[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
        Method valueOf = stringClass.getMethod("valueOf", valueOfParamTypes);
        Object[] valueOfArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        valueOfArgs[Integer.parseInt("0") > 1 ? 1 : 0] = pageNumber;
        // String.valueOf(int) turns the counters into the text fields the request expects: page 2
        // with size 10 is sent as "2" and "10".
        pointRequestData.setCurrentPage((String) valueOf.invoke(null, valueOfArgs));
        int pageSize = this.pageSize;
        pointRequestData.setPageSize((String) Class.forName("java.lang.String").getMethod("valueOf", int.class).invoke(null, pageSize));
        FragmentActivity activity;
        new PointInterface((Context) (activity = getActivity()).getClass().getMethod("getApplicationContext")
                .invoke(activity), this).requestGiftList(pointRequestData);
        LoadingDialog3 loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.show();
            LoadingDialog3 dialog = this.loadingDialog;
            Resources mRes = this.mRes;
            int indicator_querying = R.string.indicator_querying;
            dialog.setTitleText((String) mRes.getClass().getMethod("getString", int.class).invoke(mRes, indicator_querying));
        }
    }

    /**
     * Appends a page of T-money rows, or on an empty first page adds one blank row. An empty or
     * null reply for page 2 or later adds nothing, so the rows already shown stay. In every case
     * the host's buttons are turned back on.
     */
    final void showTmoneyList(List<GIFT0011GiftRowDTO> list) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int i = 0;
        // A null list is treated like an empty one: the size call happens only when list is not
        // null.
        if (list != null && ((Integer) list.getClass().getMethod("size", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                .invoke(list, new Object[Integer.parseInt("0") > 1 ? 1 : 0])).intValue() > 0) {
            tmoneyAdapter.addAll(list);
        } else if (pageNumber <= (Integer.parseInt("1") > 0 ? 1 : 0)) {
            // an empty row shows the "nothing received" entry
            GIFT0011GiftRowDTO dto = new GIFT0011GiftRowDTO();
            tmoneyAdapter.add(dto);
        }
        tmoneyAdapter.notifyDataSetChanged();
        GiftMainActivity gift = this.gift;
        // Integer.parseInt("0") > 1 is false, so the host receives setButtonClick(false) once the
        // page is shown.
        boolean z = Integer.parseInt("0") > 1;
        Class<?> c = Class.forName("java.lang.Boolean");
        Class[] cs = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
        cs[Integer.parseInt("0") > 1 ? 1 : 0] = boolean.class;
        Method method = c.getMethod("valueOf", cs);
        Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        os[Integer.parseInt("0") > 1 ? 1 : i] = z;
        gift.setButtonClick((Boolean) method.invoke(null, os));
    }

    /**
     * Appends a page of point rows or, on an empty first page, adds one PointResultData whose
     * message is gift_nothing_receive_point; then re-enables the host's buttons.
     */
    private void showPointList(PointResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int resultListCount = result.getResultListCount();
        int i = 0;
        // The branch is chosen by getResultListCount from the reply, not by the size of
        // getResultList.
        if (resultListCount > 0) {
            ArrayList<PointResultData> resultList = result.getResultList();
            pointAdapter.addItems(resultList);
            pointAdapter.notifyDataSetChanged();
        } else if (pageNumber <= (Integer.parseInt("1") > 0 ? 1 : 0)) {
            PointResultData data = new PointResultData();
            Resources mRes = this.mRes;
            int gift_nothing_receive_point = R.string.gift_nothing_receive_point;
            Class c = mRes.getClass();
            Class[] cs = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
            cs[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
            Method method = c.getMethod("getString", cs);
            Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
            os[Integer.parseInt("0") > 1 ? 1 : 0] = gift_nothing_receive_point;
            data.setMessage((String) method.invoke(mRes, os));
            pointAdapter.addItem(data);
            pointAdapter.notifyDataSetChanged();
        }
        GiftMainActivity gift = this.gift;
        boolean z = Integer.parseInt("0") > 1;
        Class<?> c = Class.forName("java.lang.Boolean");
        Class[] cs = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
        cs[Integer.parseInt("0") > 1 ? 1 : 0] = boolean.class;
        Method method = c.getMethod("valueOf", cs);
        Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        os[Integer.parseInt("0") > 1 ? 1 : i] = z;
        gift.setButtonClick((Boolean) method.invoke(null, os));
    }

    /**
     * Expands or collapses the section at tabIndex and always collapses the other one, so at most
     * one list is visible after a call. Expanding resets pageNumber to 1 and reloads that list
     * from its first page; collapsing only hides it. A tabIndex matching neither index changes
     * nothing.
     */
    private void toggleList(int tabIndex, boolean expand) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int tmoneyTabIndex = this.tmoneyTabIndex;
        // 8 and 0 are the values of View.GONE and View.VISIBLE, passed boxed to setVisibility
        // through reflection.
        Integer gone = 8;
        Integer visible = 0;
        if (tabIndex == tmoneyTabIndex) {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT; Integer.parseInt("-1") > 0 is false, so
            // both arguments are -1. Weight 1.0 lets the chosen section take the space left by the
            // other section, which gets weight 0.0.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Integer.parseInt("-1") > 0 ? 0 : -1,
                    Integer.parseInt("-1") > 0 ? 0 : -1, 1.0F);
            LinearLayout tmoneyLayout = this.tmoneyLayout;
            Class c = tmoneyLayout.getClass();
            Class[] cs = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
            cs[Integer.parseInt("0") > 1 ? 1 : 0] = ViewGroup.LayoutParams.class;
            Method method = c.getMethod("setLayoutParams", cs);
            Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
            os[Integer.parseInt("0") > 1 ? 1 : 0] = params;
            method.invoke(tmoneyLayout, os);
            if (expand) {
                ImageView tmoneyArrowImage = this.tmoneyArrowImage;
                int btn_list_arrow_up_02 = R.drawable.btn_list_arrow_up_02;
                Class imageClass = tmoneyArrowImage.getClass();
                Class[] imageParamTypes = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
                imageParamTypes[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
                Method setImageResource = imageClass.getMethod("setImageResource", imageParamTypes);
                Object[] imageArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                imageArgs[Integer.parseInt("0") > 1 ? 1 : 0] = btn_list_arrow_up_02;
                setImageResource.invoke(tmoneyArrowImage, imageArgs);
                ListView tmoneyListView = this.tmoneyListView;
                tmoneyListView.getClass().getMethod("setVisibility", int.class).invoke(tmoneyListView, visible);
                // The list is refetched every time its section opens, and because pageNumber is 1
                // the request clears the previous rows first.
                pageNumber = 1;
                requestTmoneyList();
            } else {
                ImageView tmoneyArrowImage = this.tmoneyArrowImage;
                int btn_list_arrow_down_02 = R.drawable.btn_list_arrow_down_02;
                tmoneyArrowImage.getClass().getMethod("setImageResource", int.class).invoke(tmoneyArrowImage, btn_list_arrow_down_02);
                ListView tmoneyListView = this.tmoneyListView;
                tmoneyListView.getClass().getMethod("setVisibility", int.class).invoke(tmoneyListView, gone);
            }
            // The other section is reset to the down arrow, weight 0 and GONE whichever way the
            // chosen section was toggled.
            ImageView pointArrowImage = this.pointArrowImage;
            int btn_list_arrow_down_02 = R.drawable.btn_list_arrow_down_02;
            pointArrowImage.getClass().getMethod("setImageResource", int.class).invoke(pointArrowImage, btn_list_arrow_down_02);
            LinearLayout.LayoutParams collapsedParams = new LinearLayout.LayoutParams(-1, -1, 0.0F);
            LinearLayout pointLayout = this.pointLayout;
            pointLayout.getClass().getMethod("setLayoutParams", ViewGroup.LayoutParams.class).invoke(pointLayout, collapsedParams);
            ListView pointListView = this.pointListView;
            pointListView.getClass().getMethod("setVisibility", int.class).invoke(pointListView, gone);
        } else if (tabIndex == pointTabIndex) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1, 1.0F);
            LinearLayout pointLayout = this.pointLayout;
            pointLayout.getClass().getMethod("setLayoutParams", ViewGroup.LayoutParams.class).invoke(pointLayout, params);
            if (expand) {
                ImageView pointArrowImage = this.pointArrowImage;
                int btn_list_arrow_up_02 = R.drawable.btn_list_arrow_up_02;
                pointArrowImage.getClass().getMethod("setImageResource", int.class).invoke(pointArrowImage, btn_list_arrow_up_02);
                ListView pointListView = this.pointListView;
                pointListView.getClass().getMethod("setVisibility", int.class).invoke(pointListView, visible);
                pageNumber = 1;
                requestPointList();
            } else {
                ImageView pointArrowImage = this.pointArrowImage;
                int btn_list_arrow_down_02 = R.drawable.btn_list_arrow_down_02;
                pointArrowImage.getClass().getMethod("setImageResource", int.class).invoke(pointArrowImage, btn_list_arrow_down_02);
                ListView pointListView = this.pointListView;
                pointListView.getClass().getMethod("setVisibility", int.class).invoke(pointListView, gone);
            }
            ImageView tmoneyArrowImage = this.tmoneyArrowImage;
            int btn_list_arrow_down_02 = R.drawable.btn_list_arrow_down_02;
            tmoneyArrowImage.getClass().getMethod("setImageResource", int.class).invoke(tmoneyArrowImage, btn_list_arrow_down_02);
            LinearLayout.LayoutParams collapsedParams = new LinearLayout.LayoutParams(-1, -1, 0.0F);
            LinearLayout tmoneyLayout = this.tmoneyLayout;
            tmoneyLayout.getClass().getMethod("setLayoutParams", ViewGroup.LayoutParams.class).invoke(tmoneyLayout, collapsedParams);
            ListView tmoneyListView = this.tmoneyListView;
            tmoneyListView.getClass().getMethod("setVisibility", int.class).invoke(tmoneyListView, gone);
        }
    }

    /**
     * Looks up the first simple-setup entry that names this member as receiver, using the sequence
     * at index 0 of SetupInfoStore and the search dates read from the store. The request asks for
     * page 1 with page size 1, so at most one entry comes back to onReceivedSimpleSetupInfoResult,
     * which then requests its status change.
     */
    private void requestSimpleSetupList() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SimpleSetupInfoRequestData simpleSetupInfoRequestData = new SimpleSetupInfoRequestData();
        FragmentActivity activity = getActivity();
        // Integer.parseInt("0") > 1 ? 1 : 0 is 0, so getSeqAt reads the first stored sequence.
        simpleSetupInfoRequestData.setSimpleSetupSeq(SetupInfoStore.getInstance((Context) activity.getClass()
                .getMethod("getApplicationContext", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                .invoke(activity, new Object[Integer.parseInt("0") > 1 ? 1 : 0])).getSeqAt(Integer.parseInt("0") > 1 ? 1 : 0));
        simpleSetupInfoRequestData.setProgressStatusCode("");
        // The receiver card and phone numbers come from memberInfo, which onCreateView must have
        // set.
        simpleSetupInfoRequestData.setReceiveMemberCardNo(memberInfo.getMemberCardNo());
        simpleSetupInfoRequestData.setReceiveMemberTelNo(memberInfo.getMemberTelNo());
        FragmentActivity startDateActivity = getActivity();
        simpleSetupInfoRequestData.setSearchStartDate(SetupInfoStore.getInstance((Context) startDateActivity.getClass()
                .getMethod("getApplicationContext", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                .invoke(startDateActivity, new Object[Integer.parseInt("0") > 1 ? 1 : 0])).readStoredOrEmpty());
        FragmentActivity endDateActivity = getActivity();
        simpleSetupInfoRequestData.setSearchEndtDate(SetupInfoStore.getInstance((Context) endDateActivity.getClass()
                .getMethod("getApplicationContext", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                .invoke(endDateActivity, new Object[Integer.parseInt("0") > 1 ? 1 : 0])).refreshStoredValue());
        simpleSetupInfoRequestData.setCurrentPage("1");
        simpleSetupInfoRequestData.setPageSize("1");
        FragmentActivity requestActivity;
        new SimpleSetupInfoInterface((Context) (requestActivity = getActivity()).getClass()
                .getMethod("getApplicationContext", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                .invoke(requestActivity, new Object[Integer.parseInt("0") > 1 ? 1 : 0]), this)
                .requestExcutionListForPrince(simpleSetupInfoRequestData);
    }

    /**
     * Opens a two-button confirm for refusing the given gift unless a confirm is already open.
     * Close only clears dialogShowing and dismisses; refuse clears it, dismisses and then calls
     * requestRefuse with the row captured here. Touching outside the dialog does not close it,
     * since that would leave dialogShowing set.
     */
    private void showRefuseConfirm(final GIFT0011GiftRowDTO g) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (!dialogShowing) {
            // Integer.parseInt("1") > 0 is true, so dialogShowing is set before the dialog is
            // built, which blocks a second confirm from a quick double tap.
            dialogShowing = Integer.parseInt("1") > 0;
            View.OnClickListener cancelListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogShowing = false;
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }
                }
            };
            View.OnClickListener refuseListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is cleared and the dialog closed before requestRefuse so the
                    // loading dialog that the request shows is not covered by the confirm.
                    dialogShowing = false;
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }
                    requestRefuse(g);
                }
            };
            FragmentActivity activity = getActivity();
            Resources mRes = this.mRes;
            int msg_info_52_10 = R.string.msg_info_52_10;
            Class c = mRes.getClass();
            Class[] cs = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
            cs[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
            Method method = c.getMethod("getString", cs);
            Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
            os[Integer.parseInt("0") > 1 ? 1 : 0] = msg_info_52_10;
            String s = (String) method.invoke(mRes, os);
            Resources closeRes = this.mRes;
            int btn_close = R.string.btn_close;
            Class closeResClass = closeRes.getClass();
            Class[] closeParamTypes = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
            closeParamTypes[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
            Method getCloseText = closeResClass.getMethod("getString", closeParamTypes);
            Object[] closeArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
            closeArgs[Integer.parseInt("0") > 1 ? 1 : 0] = btn_close;
            String closeText = (String) getCloseText.invoke(closeRes, closeArgs);
            Resources refuseRes = this.mRes;
            int gift_btn_refuse = R.string.gift_btn_refuse;
            Class refuseResClass = refuseRes.getClass();
            Class[] refuseParamTypes = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
            // Here the index is written as 0 directly; the other arrays get the same index through
            // the parseInt expressions.
            refuseParamTypes[0] = int.class;
            String refuseText = (String) refuseResClass.getMethod("getString", refuseParamTypes).invoke(refuseRes, gift_btn_refuse);
            confirmDialog = new ConfirmDialog(activity, s, cancelListener, refuseListener, closeText, refuseText);
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.show();
        }
    }

    /**
     * Opens a two-button confirm for receiving the given gift unless a confirm is already open;
     * its receive button clears dialogShowing, dismisses and calls requestReceive with the
     * captured row. The text depends on GIFT_SERVER_RECEIVE, read at the moment the dialog opens.
     */
    private void showReceiveConfirm(final GIFT0011GiftRowDTO g) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (!dialogShowing) {
            dialogShowing = Integer.parseInt("1") > 0;
            View.OnClickListener cancelListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogShowing = false;
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }
                }
            };
            View.OnClickListener receiveListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogShowing = false;
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }
                    requestReceive(g);
                }
            };
            Object formatted;
            // With the server flag on, msg_info_52_09 is formatted with
            // NumberFormatHelper.fetchRounded of the amount; with it off, msg_info_52_00 is
            // formatted with a text built from the amount and the won string.
            if (memberInfo.isFeatureEnabled(TmoneyData.FeatureFlag.GIFT_SERVER_RECEIVE)) {
                Resources mRes = this.mRes;
                int msg_info_52_09 = R.string.msg_info_52_09;
                Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                os[Integer.parseInt("0") > 1 ? 1 : 0] = NumberFormatHelper.fetchRounded(g.getPynAmt());
                Class c = mRes.getClass();
                // Integer.parseInt("2") > 3 is false, so the parameter array has two slots, int
                // and Object[], matching Resources.getString(int, Object...).
                Class[] cs = new Class[Integer.parseInt("2") > 3 ? 3 : 2];
                cs[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
                cs[Integer.parseInt("1") > 0 ? 1 : 0] = Object[].class;
                Method method = c.getMethod("getString", cs);
                Object[] getStringArgs = new Object[Integer.parseInt("2") <= 3 ? 2 : 3];
                getStringArgs[Integer.parseInt("0") > 1 ? 1 : 0] = msg_info_52_09;
                getStringArgs[Integer.parseInt("1") > 0 ? 1 : 0] = os;
                formatted = method.invoke(mRes, getStringArgs);
            } else {
                Resources mRes = this.mRes;
                int msg_info_52_00 = R.string.msg_info_52_00;
                Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                // The amount, a space and the won string are joined and then passed to
                // NumberFormatHelper.formatRounded: an amount of 5000 gives "5000 " followed by
                // the won text.
                StringBuilder builder = new StringBuilder();
                int pynAmt = g.getPynAmt();
                StringBuilder withAmount = (StringBuilder) builder.getClass().getMethod("append", int.class)
                        .invoke(builder, pynAmt);
                StringBuilder withSpace = (StringBuilder) withAmount.getClass().getMethod("append", String.class)
                        .invoke(withAmount, " ");
                Resources wonRes = this.mRes;
                int won = R.string.won;
                String s = (String) wonRes.getClass().getMethod("getString", int.class).invoke(wonRes, won);
                StringBuilder withUnit = (StringBuilder) withSpace.getClass().getMethod("append", String.class)
                        .invoke(withSpace, s);
                os[0] = NumberFormatHelper.formatRounded((String) withUnit.getClass().getMethod("toString").invoke(withUnit));
                formatted = mRes.getClass().getMethod("getString", int.class, Object[].class).invoke(mRes, msg_info_52_00, os);
            }
            // Both branches leave a String from getString in formatted; the cast would fail only
            // if the reflective call returned something else.
            String s = (String) formatted;
            FragmentActivity activity = getActivity();
            Resources mRes = this.mRes;
            int btn_close = R.string.btn_close;
            String closeText = (String) mRes.getClass().getMethod("getString", int.class).invoke(mRes, btn_close);
            Resources receiveRes = this.mRes;
            int gift_btn_receive = R.string.gift_btn_receive;
            String receiveText = (String) receiveRes.getClass().getMethod("getString", int.class).invoke(receiveRes, gift_btn_receive);
            confirmDialog = new ConfirmDialog(activity, s, cancelListener, receiveListener, closeText, receiveText);
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.show();
        }
    }

    /**
     * Opens the confirm for accepting the point gift at the given pointAdapter index, with
     * msg_info_52_01 formatted with the gift's rounded point amount. Its receive button clears
     * dialogShowing, dismisses and calls requestPointReceive with the same index, which reads the
     * row again at that time.
     */
    private void showPointReceiveConfirm(final int position) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogShowing = false;
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
            }
        };
        View.OnClickListener receiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogShowing = false;
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                requestPointReceive(position);
            }
        };
        PointResultData item = pointAdapter.getItem(position);
        Resources mRes = this.mRes;
        int msg_info_52_01 = R.string.msg_info_52_01;
        Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        os[Integer.parseInt("0") > 1 ? 1 : 0] = NumberFormatHelper.formatRounded(item.getGiftPoint());
        Class c = mRes.getClass();
        Class[] cs = new Class[Integer.parseInt("2") <= 3 ? 2 : 3];
        cs[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
        cs[Integer.parseInt("1") > 0 ? 1 : 0] = Object[].class;
        Method method = c.getMethod("getString", cs);
        Object[] getStringArgs = new Object[Integer.parseInt("2") <= 1 ? 1 : 2];
        getStringArgs[Integer.parseInt("0") > 1 ? 1 : 0] = msg_info_52_01;
        getStringArgs[Integer.parseInt("1") > 0 ? 1 : 0] = os;
        String s = (String) method.invoke(mRes, getStringArgs);
        FragmentActivity activity = getActivity();
        Resources closeRes = this.mRes;
        int btn_close = R.string.btn_close;
        Class closeResClass = closeRes.getClass();
        Class[] closeParamTypes = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
        closeParamTypes[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
        String closeText = (String) closeResClass.getMethod("getString", closeParamTypes).invoke(closeRes, btn_close);
        Resources receiveRes = this.mRes;
        int gift_btn_receive = R.string.gift_btn_receive;
        String receiveText = (String) receiveRes.getClass().getMethod("getString", int.class).invoke(receiveRes, gift_btn_receive);
        confirmDialog = new ConfirmDialog(activity, s, cancelListener, receiveListener, closeText, receiveText);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    /**
     * Ends a successful refusal: dismisses the loading dialog, shows the msg_info_52_11 toast,
     * clears both highlights and the T-money rows, sets pageNumber to 1 and requests the first
     * page again.
     */
    final void onRefuseDone() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        LoadingDialog3 loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        AppUiHelper uiHelper = AppUiHelper.getInstance();
        FragmentActivity activity = getActivity();
        Resources mRes = this.mRes;
        int msg_info_52_11 = R.string.msg_info_52_11;
        Class c = mRes.getClass();
        Class[] cs = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
        cs[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
        Method method = c.getMethod("getString", cs);
        Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        os[Integer.parseInt("0") > 1 ? 1 : 0] = msg_info_52_11;
        uiHelper.showToast(activity, (String) method.invoke(mRes, os));
        resetSelection();
        tmoneyAdapter.clear();
        // Integer.parseInt("1") > 0 ? 1 : 0 is 1, so the reload starts from the first page and
        // requestTmoneyList clears once more.
        pageNumber = Integer.parseInt("1") > 0 ? 1 : 0;
        requestTmoneyList();
    }

    /**
     * Ends a successful T-money receive: dismisses the loading dialog, shows msg_info_52_02
     * formatted with the pendingAmount stored by requestReceive, clears the highlights and rows
     * and reloads page 1. resultHandler calls it when the load result matches its success code.
     */
    final void onReceiveDone() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        LoadingDialog3 loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        AppUiHelper uiHelper = AppUiHelper.getInstance();
        FragmentActivity activity = getActivity();
        Resources mRes = this.mRes;
        int msg_info_52_02 = R.string.msg_info_52_02;
        int parseInt = Integer.parseInt("1");
        int i = 0;
        Object[] os = new Object[parseInt > 0 ? 1 : 0];
        // pendingAmount still holds the amount saved when the receive was requested, since nothing
        // else writes it in between unless another receive was started.
        os[Integer.parseInt("0") > 1 ? 1 : 0] = NumberFormatHelper.fetchRounded(pendingAmount);
        Class c = mRes.getClass();
        Class[] cs = new Class[Integer.parseInt("2") > 1 ? 2 : 1];
        cs[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
        cs[Integer.parseInt("1") > 0 ? 1 : 0] = Object[].class;
        Method method = c.getMethod("getString", cs);
        Object[] getStringArgs = new Object[Integer.parseInt("2") <= 1 ? 1 : 2];
        getStringArgs[Integer.parseInt("0") > 1 ? 1 : 0] = msg_info_52_02;
        getStringArgs[Integer.parseInt("1") > 0 ? 1 : 0] = os;
        uiHelper.showToast(activity, (String) method.invoke(mRes, getStringArgs));
        resetSelection();
        tmoneyAdapter.clear();
        pageNumber = Integer.parseInt("1") > 0 ? 1 : i;
        requestTmoneyList();
    }

    /**
     * Shows the dialog used when accepting needs a mobile network, with a close button and a
     * btn_data button handled by a GiftBoxReceiveFragment$14 object built with this fragment.
     * Neither the back key nor a touch outside closes it, so the user must pick a button.
     */
    private void showLoadFailDialog(String s) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        View.OnClickListener closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
            }
        };
        View.OnClickListener dataListener = new GiftBoxReceiveFragment$14(this);
        FragmentActivity activity = getActivity();
        Resources mRes = this.mRes;
        int btn_close = R.string.btn_close;
        Class c = mRes.getClass();
        int parseInt = Integer.parseInt("1");
        boolean z = false;
        Class[] cs = new Class[parseInt > 0 ? 1 : 0];
        cs[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
        Method method = c.getMethod("getString", cs);
        Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        os[Integer.parseInt("0") > 1 ? 1 : 0] = btn_close;
        String closeText = (String) method.invoke(mRes, os);
        Resources dataRes = this.mRes;
        int btn_data = R.string.btn_data;
        Class dataResClass = dataRes.getClass();
        Class[] dataParamTypes = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
        dataParamTypes[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
        Method getDataText = dataResClass.getMethod("getString", dataParamTypes);
        Object[] dataArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        dataArgs[Integer.parseInt("0") > 1 ? 1 : 0] = btn_data;
        String dataText = (String) getDataText.invoke(dataRes, dataArgs);
        confirmDialog = new ConfirmDialog(activity, s, closeListener, dataListener, closeText, dataText);
        // Both Integer.parseInt("0") > 1 tests are false, so setCanceledOnTouchOutside and
        // setCancelable both receive false.
        confirmDialog.setCanceledOnTouchOutside(Integer.parseInt("0") > 1);
        confirmDialog.setCancelable(Integer.parseInt("0") > 1 ? true : z);
        confirmDialog.show();
    }

    /**
     * PaymentCallback success path for a UsimExecuterManager receive. It posts a Bundle with
     * "what" set to "0" to resultHandler, so the outcome is handled on the handler's thread,
     * lowers the stored gift count by one and logs smpcDivisionCode. When that code equals "2" and
     * searchSettings.hasStoredFlag() is true it also starts requestSimpleSetupList.
     */
    @Override
    public void onTmoneyLoadSuccess(String voucherIssuerName, String voucherBarcodeNumber, int balanceBefore, int balanceAfter)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Message.obtain reuses a pooled Message where one is free instead of allocating one.
        Message message = (Message) Class.forName("android.os.Message")
                .getMethod("obtain", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                .invoke(null, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
        Bundle bundle = new Bundle();
        Class c = bundle.getClass();
        Class[] cs = new Class[Integer.parseInt("2") > 1 ? 2 : 1];
        cs[Integer.parseInt("0") > 1 ? 1 : 0] = String.class;
        cs[Integer.parseInt("1") > 0 ? 1 : 0] = String.class;
        Method method = c.getMethod("putString", cs);
        Object[] os = new Object[Integer.parseInt("2") <= 1 ? 1 : 2];
        os[Integer.parseInt("0") > 1 ? 1 : 0] = "what";
        os[Integer.parseInt("1") > 0 ? 1 : 0] = "0";
        method.invoke(bundle, os);
        message.obj = bundle;
        Handler handler = this.resultHandler;
        Class handlerClass = handler.getClass();
        Class[] sendParamTypes = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
        sendParamTypes[Integer.parseInt("0") > 1 ? 1 : 0] = Message.class;
        ((Boolean) handlerClass.getMethod("sendMessage", sendParamTypes).invoke(handler, message)).booleanValue();
        TmoneyData memberInfo = this.memberInfo;
        // A count of 3 becomes 2; the new count is written back to TmoneyData.
        memberInfo.setGiftCount(memberInfo.getGiftCount() - 1);
        String logTag = this.logTag;
        StringBuilder builder = new StringBuilder();
        StringBuilder withLabel = (StringBuilder) builder.getClass().getMethod("append", String.class)
                .invoke(builder, "::onTmoneyLoadSuccess = ");
        String smpcDivisionCode = this.smpcDivisionCode;
        StringBuilder withCode = (StringBuilder) withLabel.getClass().getMethod("append", String.class)
                .invoke(withLabel, smpcDivisionCode);
        ReflectiveLogger.logPair(logTag, (String) withCode.getClass().getMethod("toString").invoke(withCode));
        String divisionCode = this.smpcDivisionCode;
        // smpcDivisionCode must not be null here, so requestReceive has to have run; the follow-up
        // chain is requestSimpleSetupList, onReceivedSimpleSetupInfoResult, requestStatusChange.
        if ((Boolean) divisionCode.getClass().getMethod("equals", Object.class).invoke(divisionCode, "2") && searchSettings.hasStoredFlag()) {
            String tag = this.logTag;
            StringBuilder secondBuilder = new StringBuilder();
            StringBuilder secondWithLabel = (StringBuilder) secondBuilder.getClass().getMethod("append", String.class)
                    .invoke(secondBuilder, "::onTmoneyLoadSuccess2 = ");
            String divisionCodeForLog = this.smpcDivisionCode;
            StringBuilder secondWithCode = (StringBuilder) secondWithLabel.getClass().getMethod("append", String.class)
                    .invoke(secondWithLabel, divisionCodeForLog);
            ReflectiveLogger.logPair(tag, (String) secondWithCode.getClass().getMethod("toString").invoke(secondWithCode));
            requestSimpleSetupList();
        }
    }

    /**
     * PaymentCallback failure path. It posts a Bundle with "what" set to ext_info and "obj" set to
     * errorMsg to resultHandler, after replacing an empty or null errorMsg with a resolved
     * message; unlike the success path it leaves the gift count unchanged. The same division-code
     * and stored-flag test then decides on requestSimpleSetupList.
     */
    @Override
    public void onTmoneyLoadFail(String ext_info, String errorMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Message message = (Message) Class.forName("android.os.Message")
                .getMethod("obtain", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                .invoke(null, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
        Bundle bundle = new Bundle();
        Class c = bundle.getClass();
        Class[] cs = new Class[Integer.parseInt("2") > 3 ? 3 : 2];
        cs[Integer.parseInt("0") > 1 ? 1 : 0] = String.class;
        cs[Integer.parseInt("1") > 0 ? 1 : 0] = String.class;
        Method method = c.getMethod("putString", cs);
        Object[] os = new Object[Integer.parseInt("2") > 3 ? 3 : 2];
        os[Integer.parseInt("0") > 1 ? 1 : 0] = "what";
        os[Integer.parseInt("1") > 0 ? 1 : 0] = ext_info;
        method.invoke(bundle, os);
        Class objBundleClass = bundle.getClass();
        Class[] objParamTypes = new Class[Integer.parseInt("2") <= 3 ? 2 : 3];
        objParamTypes[Integer.parseInt("0") > 1 ? 1 : 0] = String.class;
        objParamTypes[1] = String.class;
        objBundleClass.getMethod("putString", objParamTypes).invoke(bundle, "obj", errorMsg);
        // TextUtils.isEmpty is true for null or a zero-length string; only then is "obj"
        // overwritten, so a non-empty errorMsg from the caller always reaches the handler
        // unchanged.
        if ((Boolean) Class.forName("android.text.TextUtils").getMethod("isEmpty", CharSequence.class).invoke(null, errorMsg)) {
            // An ext_info of "20" is resolved through ErrorMessageResolver on the code itself; any
            // other code gets msg_load_max_balance_over formatted with the argument 50 and then
            // passed through ErrorMessageResolver.
            if ((Boolean) "20".getClass().getMethod("equals", Object.class).invoke("20", ext_info)) {
                String errorMessage = ErrorMessageResolver.resolveErrorMessage(getActivity(), ext_info);
                bundle.getClass().getMethod("putString", String.class, String.class).invoke(bundle, "obj", errorMessage);
            } else {
                FragmentActivity activity = getActivity();
                Resources mRes = this.mRes;
                int msg_load_max_balance_over = R.string.msg_load_max_balance_over;
                Object[] formatArgs = {(Integer) Class.forName("java.lang.Integer").getMethod("valueOf", int.class)
                        .invoke(null, 50)};
                String errorMessage = ErrorMessageResolver.resolveErrorMessage(activity,
                        (String) mRes.getClass().getMethod("getString", int.class, Object[].class)
                        .invoke(mRes, msg_load_max_balance_over, formatArgs));
                bundle.getClass().getMethod("putString", String.class, String.class).invoke(bundle, "obj", errorMessage);
            }
        }
        message.obj = bundle;
        Handler handler = this.resultHandler;
        ((Boolean) handler.getClass().getMethod("sendMessage", Message.class).invoke(handler, message)).booleanValue();
        String logTag = this.logTag;
        StringBuilder builder = new StringBuilder();
        StringBuilder withLabel = (StringBuilder) builder.getClass().getMethod("append", String.class)
                .invoke(builder, "::onTmoneyLoadFail = ");
        String smpcDivisionCode = this.smpcDivisionCode;
        StringBuilder withCode = (StringBuilder) withLabel.getClass().getMethod("append", String.class)
                .invoke(withLabel, smpcDivisionCode);
        ReflectiveLogger.logPair(logTag, (String) withCode.getClass().getMethod("toString").invoke(withCode));
        // The same "2" and hasStoredFlag test as the success path, so a failed load can start the
        // simple-setup lookup too.
        String divisionCode = this.smpcDivisionCode;
        if ((Boolean) divisionCode.getClass().getMethod("equals", Object.class).invoke(divisionCode, "2") && searchSettings.hasStoredFlag()) {
            String tag = this.logTag;
            StringBuilder secondBuilder = new StringBuilder();
            StringBuilder secondWithLabel = (StringBuilder) secondBuilder.getClass().getMethod("append", String.class)
                    .invoke(secondBuilder, "::onTmoneyLoadFail = ");
            String divisionCodeForLog = this.smpcDivisionCode;
            StringBuilder secondWithCode = (StringBuilder) secondWithLabel.getClass().getMethod("append", String.class)
                    .invoke(secondWithLabel, divisionCodeForLog);
            ReflectiveLogger.logPair(tag, (String) secondWithCode.getClass().getMethod("toString").invoke(secondWithCode));
            requestSimpleSetupList();
        }
    }

    /**
     * After the activity is created, ViewHelper.from(getActivity()) is applied to the view found
     * under android.R.id.content, the root of the activity's content, cast to ViewGroup.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            ViewHelper viewHelper = ViewHelper.from(getActivity());
            FragmentActivity activity = getActivity();
            int i = android.R.id.content;
            Class c = activity.getClass();
            Class[] cs = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
            cs[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
            Method method = c.getMethod("findViewById", cs);
            Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
            os[Integer.parseInt("0") > 1 ? 1 : 0] = i;
            viewHelper.applyTo((ViewGroup) (View) method.invoke(activity, os));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Handles the two section toggle buttons after the SoftKeyboard.isClickAllowed gate. The
     * T-money button flips its section; the point button does so only when the member number is
     * non-empty and otherwise shows msg_info_51_02. A view that is neither button returns before
     * the highlights are reset; for either button the highlights are always cleared.
     */
    @Override
    public void onClick(View v) {
        try {
            if (!SoftKeyboard.isClickAllowed()) {
                return;
            }
            Button tmoneyToggleButton = this.tmoneyToggleButton;
            boolean z = false;
            int tabIndex;
            if (v == tmoneyToggleButton) {
                ListView tmoneyListView = this.tmoneyListView;
                // getVisibility() of 0 means VISIBLE: then the ternary yields
                // Integer.parseInt("0") > 1, false, and z stays false, so the section collapses;
                // any other visibility yields true and the section expands.
                if (((Integer) tmoneyListView.getClass().getMethod("getVisibility", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                        .invoke(tmoneyListView, new Object[Integer.parseInt("0") > 1 ? 1 : 0])).intValue() == 0
                        ? Integer.parseInt("0") > 1 : Integer.parseInt("1") > 0) {
                    z = true;
                }
                tabIndex = this.tmoneyTabIndex;
                toggleList(tabIndex, z);
            } else {
                if (v != pointToggleButton) {
                    return;
                }
                String memberNo = MemberData.getInstance(getActivity()).getMemberManageNo();
                // A null or zero-length member number blocks the point list, since
                // requestPointList sends that number with the request.
                if (memberNo == null || ((Integer) memberNo.getClass()
                        .getMethod("length", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                        .invoke(memberNo, new Object[Integer.parseInt("0") > 1 ? 1 : 0])).intValue() <= 0) {
                    AppUiHelper uiHelper = AppUiHelper.getInstance();
                    FragmentActivity activity = getActivity();
                    Resources mRes = this.mRes;
                    int msg_info_51_02 = R.string.msg_info_51_02;
                    uiHelper.showToast(activity,
                            (String) mRes.getClass().getMethod("getString", int.class).invoke(mRes, msg_info_51_02));
                } else {
                    ListView pointListView = this.pointListView;
                    if (((Integer) pointListView.getClass()
                            .getMethod("getVisibility", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                            .invoke(pointListView, new Object[Integer.parseInt("0") > 1 ? 1 : 0])).intValue() == 0
                            ? Integer.parseInt("0") > 1 : Integer.parseInt("1") > 0) {
                        z = true;
                    }
                    tabIndex = pointTabIndex;
                    toggleList(tabIndex, z);
                }
            }
            resetSelection();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Inflates gift_box_receive_fragment with no parent, so the root's layout_ attributes are not
     * applied, and then creates every object the other members rely on: context, host cast,
     * loading dialog, TmoneyData, UsimExecuterManager, SetupInfoStore, both adapters with their
     * row listeners, and both lists with this fragment as item-click and scroll listener. It ends
     * by opening the section chosen by the intent, which sends the first list request.
     */
    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle savedState) {
        try {
            FragmentActivity activity = getActivity();
            Class c = activity.getClass();
            Class[] cs = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
            cs[Integer.parseInt("0") > 1 ? 1 : 0] = String.class;
            Method method = c.getMethod("getSystemService", cs);
            Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, so
            // getSystemService returns the activity's LayoutInflater.
            os[Integer.parseInt("0") > 1 ? 1 : 0] = "layout_inflater";
            LayoutInflater layoutInflater = (LayoutInflater) method.invoke(activity, os);
            int gift_box_receive_fragment = R.layout.gift_box_receive_fragment;
            Class inflaterClass = layoutInflater.getClass();
            Class[] inflateParamTypes = new Class[Integer.parseInt("2") > 3 ? 3 : 2];
            inflateParamTypes[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
            inflateParamTypes[Integer.parseInt("1") > 0 ? 1 : 0] = ViewGroup.class;
            Method inflate = inflaterClass.getMethod("inflate", inflateParamTypes);
            Object[] inflateArgs = new Object[Integer.parseInt("2") <= 3 ? 2 : 3];
            inflateArgs[Integer.parseInt("0") > 1 ? 1 : 0] = gift_box_receive_fragment;
            inflateArgs[Integer.parseInt("1") > 0 ? 1 : 0] = null;
            this.rootView = (View) inflate.invoke(layoutInflater, inflateArgs);
            FragmentActivity contextActivity = getActivity();
            this.context = (Context) contextActivity.getClass().getMethod("getApplicationContext").invoke(contextActivity);
            // The cast throws ClassCastException unless the fragment is hosted by a
            // GiftMainActivity.
            gift = (GiftMainActivity) getActivity();
            FragmentActivity dialogActivity = getActivity();
            Resources mRes = this.mRes;
            int indicator_loading = R.string.indicator_loading;
            String s = (String) mRes.getClass().getMethod("getString", int.class).invoke(mRes, indicator_loading);
            loadingDialog = new LoadingDialog3(dialogActivity, s);
            // Back cannot close the loading dialog, so only the code that dismisses it can end it.
            loadingDialog.setCancelable(false);
            FragmentActivity memberActivity = getActivity();
            memberInfo = TmoneyData.getInstance((Context) memberActivity.getClass().getMethod("getApplicationContext").invoke(memberActivity));
            FragmentActivity executerActivity;
            tmoneyRequest = new UsimExecuterManager((Context) (executerActivity = getActivity()).getClass().getMethod("getApplicationContext")
                    .invoke(executerActivity));
            FragmentActivity setupActivity = getActivity();
            searchSettings = SetupInfoStore.getInstance((Context) setupActivity.getClass().getMethod("getApplicationContext").invoke(setupActivity));
            FragmentActivity tmoneyAdapterActivity = getActivity();
            Context context = (Context) tmoneyAdapterActivity.getClass().getMethod("getApplicationContext").invoke(tmoneyAdapterActivity);
            this.tmoneyAdapter = new GiftReceiveAdapter(context);
            this.tmoneyAdapter.setClickListener(tmoneyItemClickListener);
            this.tmoneyAdapter.setActivity(getActivity());
            View tmoneyLayoutRoot = this.rootView;
            int llTMoney = R.id.llTMoney;
            tmoneyLayout = (LinearLayout) (View) tmoneyLayoutRoot.getClass().getMethod("findViewById", int.class).invoke(tmoneyLayoutRoot, llTMoney);
            View tmoneyButtonRoot = this.rootView;
            int btnTMoney = R.id.btnTMoney;
            this.tmoneyToggleButton = (Button) (View) tmoneyButtonRoot.getClass().getMethod("findViewById", int.class).invoke(tmoneyButtonRoot, btnTMoney);
            Button tmoneyToggleButton = this.tmoneyToggleButton;
            tmoneyToggleButton.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(tmoneyToggleButton, this);
            View tmoneyListRoot = this.rootView;
            int lvTeBoxReceiveTmoney = R.id.lvTeBoxReceiveTmoney;
            this.tmoneyListView = (ListView) (View) tmoneyListRoot.getClass().getMethod("findViewById", int.class)
                    .invoke(tmoneyListRoot, lvTeBoxReceiveTmoney);
            ListView tmoneyListForClick = this.tmoneyListView;
            tmoneyListForClick.getClass().getMethod("setOnItemClickListener", AdapterView.OnItemClickListener.class).invoke(tmoneyListForClick, this);
            ListView tmoneyListForScroll = this.tmoneyListView;
            tmoneyListForScroll.getClass().getMethod("setOnScrollListener", AbsListView.OnScrollListener.class).invoke(tmoneyListForScroll, this);
            ListView tmoneyListForAdapter = this.tmoneyListView;
            GiftReceiveAdapter tmoneyAdapter = this.tmoneyAdapter;
            tmoneyListForAdapter.getClass().getMethod("setAdapter", ListAdapter.class).invoke(tmoneyListForAdapter, tmoneyAdapter);
            View tmoneyArrowRoot = this.rootView;
            int ivTmoneyUpDown = R.id.ivTmoneyUpDown;
            tmoneyArrowImage = (ImageView) (View) tmoneyArrowRoot.getClass().getMethod("findViewById", int.class).invoke(tmoneyArrowRoot, ivTmoneyUpDown);
            // Starts paging at 1 before toggleList below asks for the first page.
            pageNumber = 1;
            FragmentActivity pointAdapterActivity = getActivity();
            Context pointContext = (Context) pointAdapterActivity.getClass().getMethod("getApplicationContext").invoke(pointAdapterActivity);
            this.pointAdapter = new GiftPointReceiveListAdapter(pointContext);
            this.pointAdapter.setClickListener(pointItemClickListener);
            View pointLayoutRoot = this.rootView;
            int llTmoneyPoint = R.id.llTmoneyPoint;
            pointLayout = (LinearLayout) (View) pointLayoutRoot.getClass().getMethod("findViewById", int.class).invoke(pointLayoutRoot, llTmoneyPoint);
            View pointButtonRoot = this.rootView;
            int btnTmoneyPoint = R.id.btnTmoneyPoint;
            this.pointToggleButton = (Button) (View) pointButtonRoot.getClass().getMethod("findViewById", int.class).invoke(pointButtonRoot, btnTmoneyPoint);
            Button pointToggleButton = this.pointToggleButton;
            pointToggleButton.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(pointToggleButton, this);
            View pointListRoot = this.rootView;
            int lvTeBoxReceivePoint = R.id.lvTeBoxReceivePoint;
            this.pointListView = (ListView) (View) pointListRoot.getClass().getMethod("findViewById", int.class)
                    .invoke(pointListRoot, lvTeBoxReceivePoint);
            ListView pointListForClick = this.pointListView;
            pointListForClick.getClass().getMethod("setOnItemClickListener", AdapterView.OnItemClickListener.class).invoke(pointListForClick, this);
            ListView pointListForScroll = this.pointListView;
            pointListForScroll.getClass().getMethod("setOnScrollListener", AbsListView.OnScrollListener.class).invoke(pointListForScroll, this);
            ListView pointListForAdapter = this.pointListView;
            GiftPointReceiveListAdapter pointAdapter = this.pointAdapter;
            pointListForAdapter.getClass().getMethod("setAdapter", ListAdapter.class).invoke(pointListForAdapter, pointAdapter);
            View pointArrowRoot = this.rootView;
            int ivTmoneyPointUpDown = R.id.ivTmoneyPointUpDown;
            pointArrowImage = (ImageView) (View) pointArrowRoot.getClass().getMethod("findViewById", int.class)
                    .invoke(pointArrowRoot, ivTmoneyPointUpDown);
            FragmentActivity intentActivity = getActivity();
            Intent intent = (Intent) intentActivity.getClass().getMethod("getIntent").invoke(intentActivity);
            // An intent extra GiftReceiveType of 6 opens the point section; any other value,
            // including the default -1 when the extra is absent, opens the T-money section. Both
            // adapters exist by now, which requestTmoneyList, requestPointList and resetSelection
            // need.
            toggleList(((Integer) intent.getClass().getMethod("getIntExtra", String.class, int.class)
                    .invoke(intent, "GiftReceiveType", Integer.valueOf(-1))).intValue() == 6 ? pointTabIndex : tmoneyTabIndex, true);
            return this.rootView;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Registered on both lists but does nothing; row actions arrive through
     * tmoneyItemClickListener and pointItemClickListener, which the adapters attach to the row
     * views.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListView tmoneyListView = this.tmoneyListView;
    }

    /**
     * PointInterface failure path for both the list and the change-state request: dismisses the
     * loading dialog, logs the command and error text, shows the error, using
     * msg_err_network_server_failure_callcenter when error is null, and turns the host's buttons
     * back on.
     */
    @Override
    public void onReceivedPointError(String command, String error, String reqMessage) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        LoadingDialog3 loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        String logTag = this.logTag;
        StringBuilder builder = new StringBuilder();
        Class c = builder.getClass();
        Class[] cs = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
        cs[Integer.parseInt("0") > 1 ? 1 : 0] = String.class;
        Method method = c.getMethod("append", cs);
        Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        os[Integer.parseInt("0") > 1 ? 1 : 0] = "onReceivedPointError Code : ";
        StringBuilder withLabel = (StringBuilder) method.invoke(builder, os);
        Class labelClass = withLabel.getClass();
        Class[] codeParamTypes = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
        codeParamTypes[Integer.parseInt("0") > 1 ? 1 : 0] = String.class;
        Method appendCode = labelClass.getMethod("append", codeParamTypes);
        Object[] codeArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        codeArgs[Integer.parseInt("0") > 1 ? 1 : 0] = command;
        StringBuilder withCode = (StringBuilder) appendCode.invoke(withLabel, codeArgs);
        Class codeClass = withCode.getClass();
        Class[] messageLabelParamTypes = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
        messageLabelParamTypes[Integer.parseInt("0") > 1 ? 1 : 0] = String.class;
        StringBuilder withMessageLabel = (StringBuilder) codeClass.getMethod("append", messageLabelParamTypes).invoke(withCode, " message : ");
        StringBuilder withMessage = (StringBuilder) withMessageLabel.getClass().getMethod("append", String.class)
                .invoke(withMessageLabel, error);
        ReflectiveLogger.logPair(logTag, (String) withMessage.getClass().getMethod("toString").invoke(withMessage));
        if (error == null) {
            Resources mRes = this.mRes;
            int msg_err_network_server_failure_callcenter = R.string.msg_err_network_server_failure_callcenter;
            error = (String) mRes.getClass().getMethod("getString", int.class)
                    .invoke(mRes, msg_err_network_server_failure_callcenter);
        }
        showErrorDialog(error);
        gift.setButtonClick((Boolean) Class.forName("java.lang.Boolean").getMethod("valueOf", boolean.class)
                .invoke(null, false));
    }

    /**
     * PointInterface reply for both the list and the change-state request. It logs the reported
     * count and list, dismisses the loading dialog, and then uses the command in the reply to
     * decide whether it is a list page for showPointList.
     */
    @Override
    public void onReceivedPointResult(PointResult resultData) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        String logTag = this.logTag;
        StringBuilder builder = new StringBuilder();
        Class c = builder.getClass();
        Class[] cs = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
        cs[Integer.parseInt("0") > 1 ? 1 : 0] = String.class;
        Method method = c.getMethod("append", cs);
        Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        os[Integer.parseInt("0") > 1 ? 1 : 0] = "PointResult  ResultListCount = ";
        StringBuilder withLabel = (StringBuilder) method.invoke(builder, os);
        int resultListCount = resultData.getResultListCount();
        Class labelClass = withLabel.getClass();
        Class[] countParamTypes = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
        countParamTypes[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
        Method appendCount = labelClass.getMethod("append", countParamTypes);
        Object[] countArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        countArgs[Integer.parseInt("0") > 1 ? 1 : 0] = resultListCount;
        StringBuilder withCount = (StringBuilder) appendCount.invoke(withLabel, countArgs);
        ReflectiveLogger.logPair(logTag,
                (String) withCount.getClass().getMethod("toString", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                .invoke(withCount, new Object[Integer.parseInt("0") > 1 ? 1 : 0]));
        String listLogTag = this.logTag;
        StringBuilder listBuilder = new StringBuilder();
        StringBuilder listWithLabel = (StringBuilder) listBuilder.getClass().getMethod("append", String.class)
                .invoke(listBuilder, "PointResult  ResultList = ");
        ArrayList resultList = resultData.getResultList();
        StringBuilder listWithItems = (StringBuilder) listWithLabel.getClass().getMethod("append", Object.class)
                .invoke(listWithLabel, resultList);
        ReflectiveLogger.logPair(listLogTag, (String) listWithItems.getClass().getMethod("toString").invoke(listWithItems));
        LoadingDialog3 loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // When the reply's command equals the constant tested here, the reply is taken as a list
        // page and goes to showPointList, which appends it or shows the empty entry.
        String command = resultData.getCommand();
        if ((Boolean) command.getClass().getMethod("equals", Object.class).invoke(command, "")) {
            showPointList(resultData);
        } else {
            String commandAgain = resultData.getCommand();
            if ((Boolean) commandAgain.getClass().getMethod("equals", Object.class).invoke(commandAgain, "")) {
                String resultCode = resultData.getResultCode();
                if ((Boolean) resultCode.getClass().getMethod("equals", Object.class).invoke(resultCode, "0000")) {
                    AppUiHelper uiHelper = AppUiHelper.getInstance();
                    FragmentActivity activity = getActivity();
                    Resources mRes = this.mRes;
                    int msg_info_52_03 = R.string.msg_info_52_03;
                    Object[] formatArgs = {NumberFormatHelper.fetchRounded(pendingAmount)};
                    uiHelper.showToast(activity,
                            (String) mRes.getClass().getMethod("getString", int.class, Object[].class)
                            .invoke(mRes, msg_info_52_03, formatArgs));
                    FragmentActivity counterActivity = getActivity();
                    PointData counter = PointData.getInstance((Context) counterActivity.getClass().getMethod("getApplicationContext")
                            .invoke(counterActivity));
                    counter.setPointGiftCount(counter.getPointGiftCount() - 1);
                    pageNumber = 1;
                    requestPointList();
                } else {
                    AppUiHelper uiHelper = AppUiHelper.getInstance();
                    FragmentActivity activity = getActivity();
                    Resources mRes = this.mRes;
                    int msg_err_52_02 = R.string.msg_err_52_02;
                    uiHelper.showToast(activity,
                            (String) mRes.getClass().getMethod("getString", int.class).invoke(mRes, msg_err_52_02));
                }
            }
        }
    }

    /**
     * Simple-setup errors are ignored: nothing is shown and the lookup is not retried.
     */
    @Override
    public void onReceivedSimpleSetupInfoError(String str, String str2, String str3) {}

    /**
     * Reply for the simple-setup lookup. If the reply's command equals the constant tested and at
     * least one entry came back, the first entry is sent to requestStatusChange with the code
     * "1030"; a null first entry sends nothing.
     */
    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        String command = result.getCommand();
        Class c = command.getClass();
        int parseInt = Integer.parseInt("1");
        int i = 0;
        Class[] cs = new Class[parseInt > 0 ? 1 : 0];
        cs[Integer.parseInt("0") > 1 ? 1 : 0] = Object.class;
        Method method = c.getMethod("equals", cs);
        Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        os[Integer.parseInt("0") > 1 ? 1 : 0] = "";
        if ((Boolean) method.invoke(command, os)) {
            if (result.getResultListCount() > 0) {
                ArrayList<SimpleSetupInfoResultData> resultList = result.getResultList();
                // Integer.parseInt("0") > 1 ? 1 : 0 is 0, so get returns the single entry that the
                // page size of 1 in requestSimpleSetupList allows.
                int firstIndex = Integer.parseInt("0") > 1 ? 1 : 0;
                Class listClass = resultList.getClass();
                Class[] getParamTypes = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
                getParamTypes[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
                Method get = listClass.getMethod("get", getParamTypes);
                Object[] getArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                getArgs[Integer.parseInt("0") > 1 ? 1 : i] = firstIndex;
                SimpleSetupInfoResultData simpleSetupInfoResultData = (SimpleSetupInfoResultData) get.invoke(resultList, getArgs);
                if (simpleSetupInfoResultData != null) {
                    requestStatusChange(simpleSetupInfoResultData, "1030");
                }
            }
        } else {
            String commandAgain = result.getCommand();
            Class commandClass = commandAgain.getClass();
            Class[] equalsParamTypes = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
            equalsParamTypes[0] = Object.class;
            if ((Boolean) commandClass.getMethod("equals", equalsParamTypes).invoke(commandAgain, "")) {
                requestSimpleSetupList();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}

    /**
     * Loads the next page when a list comes to rest with its last child inside the list bounds.
     * Scroll state 0 is SCROLL_STATE_IDLE. The T-money list also needs fewer rows than totalCount;
     * the point list checks only that its count is a multiple of pageSize.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        try {
            if (((Integer) view.getClass().getMethod("getId", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                    .invoke(view, new Object[Integer.parseInt("0") > 1 ? 1 : 0])).intValue()
                    == R.id.lvTeBoxReceiveTmoney) {
                // With pageSize 10 and totalCount 35, 20 rows pass, since 20 % 10 is 0 and 20 <
                // 35, and page 3 is requested; 25 rows stop paging because 25 % 10 is 5, as does
                // 30 rows against a total of 30.
                if (scrollState == 0 && tmoneyAdapter.getCount() % pageSize == 0 && tmoneyAdapter.getCount() < totalCount) {
                    ListView tmoneyListView = this.tmoneyListView;
                    // getChildCount() - 1 is the index of the last row view on screen; when its
                    // bottom is not below the list height the end of the list is showing.
                    int lastIndex = ((Integer) tmoneyListView.getClass()
                            .getMethod("getChildCount", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                            .invoke(tmoneyListView, new Object[Integer.parseInt("0") > 1 ? 1 : 0])).intValue()
                            - (Integer.parseInt("1") > 0 ? 1 : 0);
                    Class c = tmoneyListView.getClass();
                    Class[] cs = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
                    cs[Integer.parseInt("0") > 1 ? 1 : 0] = int.class;
                    Method method = c.getMethod("getChildAt", cs);
                    Object[] os = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                    os[Integer.parseInt("0") > 1 ? 1 : 0] = lastIndex;
                    View lastChild = (View) method.invoke(tmoneyListView, os);
                    int bottom = (Integer) lastChild.getClass()
                            .getMethod("getBottom", new Class[Integer.parseInt("0") > 1 ? 1 : 0]).invoke(lastChild);
                    ListView listForHeight = this.tmoneyListView;
                    if (bottom <= ((Integer) listForHeight.getClass().getMethod("getHeight").invoke(listForHeight)).intValue()) {
                        // The shared pageNumber is raised before the request so requestTmoneyList
                        // appends instead of clearing.
                        pageNumber++;
                        requestTmoneyList();
                    }
                }
            } else if (((Integer) view.getClass().getMethod("getId").invoke(view)).intValue()
                    == R.id.lvTeBoxReceivePoint && scrollState == 0 && pointAdapter.getCount() % pageSize == 0) {
                ListView pointListView = this.pointListView;
                int lastIndex = ((Integer) pointListView.getClass().getMethod("getChildCount").invoke(pointListView)).intValue() - 1;
                View lastChild = (View) pointListView.getClass().getMethod("getChildAt", int.class).invoke(pointListView, lastIndex);
                int bottom = (Integer) lastChild.getClass().getMethod("getBottom").invoke(lastChild);
                ListView listForHeight = this.pointListView;
                if (bottom <= ((Integer) listForHeight.getClass().getMethod("getHeight").invoke(listForHeight)).intValue()) {
                    pageNumber++;
                    requestPointList();
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // lets checked exceptions pass through methods that do not declare them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
