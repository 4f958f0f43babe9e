/*
 * Drives a screen that waits for an NFC contact and shows an antenna guide. onCreateView inflates
 * the layout and reads a mode string from the arguments. It shows, hides or relabels the buttons
 * and text lines for that mode, wires clicks to this fragment, and fills the antenna guide. Most
 * framework calls go through reflection: the method and class names, and several array lengths and
 * slot indexes, come from aael calls, and checked exceptions are rethrown unchecked through
 * sneakyThrow. The guide either asks AdminInterface for antenna info, with this fragment as
 * listener, or draws itself from local strings; the callbacks redraw it on the rootView saved at
 * the end of onCreateView.
 */
package unnamed;

import com.fenlera.svc.history.fragment.HistoryMonthFragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.NumberFormat;

/**
 * Acts as its own admin listener and as the click listener of both buttons, so every callback
 * lands in this one instance and shares the registered and rootView fields.
 */
public class NfcContactWaitFragment extends TmoneyFragment implements AdminInterface.OnAdminInterfaceListener, View.OnClickListener {

    /**
     * The tag comes from HistoryMonthFragment's simple name, not this class's, so log lines from
     * here appear under that name.
     */
    private final String logTag = HistoryMonthFragment.class.getSimpleName();
    /**
     * Set only in onCreateView, when the mode argument matches the register-mode string from aael;
     * with no arguments it stays false. onClick reads it to decide what the register button does.
     */
    private boolean registered = false;
    /**
     * Null until onCreateView finishes without throwing. Both admin callbacks pass it as the view
     * whose children updateAntennaGuide looks up, so they depend on it being set.
     */
    private View rootView = null;

    /**
     * Stores an empty Bundle, so getArguments() is non-null and onCreateView takes its argument
     * branch. No keys are stored, so mode and balance come from whatever the looked-up Bundle
     * methods return for absent keys.
     */
    public static NfcContactWaitFragment newInstance() {
        NfcContactWaitFragment fragment = new NfcContactWaitFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Passes true as availability when the parsed aael value is above 0, the same test that sizes
     * the one-slot arrays below. onReceivedAdminResult calls this again, while
     * onReceivedAdminError calls updateAntennaGuide directly with a different comparison.
     */
    private void initAntennaGuide(View view) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        updateAntennaGuide(view, Integer.parseInt(aael.aafe(-1801490969, 1166833879, 847811650, new byte[]{})) > 0);
    }

    /**
     * Logs the stored location code, then either requests antenna info and returns without
     * touching the views, or picks one of three guide images, texts and backgrounds by matching
     * that code against three localized strings.
     */
    private void updateAntennaGuide(View view, boolean isAvailable) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Read from AdminResultPrefs on every call rather than kept in a field, so each redraw
        // after a callback uses whatever value is stored at that moment.
        String ltntLocTypCd = AdminResultPrefs.getInstance(getContext()).getLtntLocTypCd();
        String tag = this.logTag;
        StringBuilder logBuilder = new StringBuilder();
        // The log message is chained in two steps: an aael-named method taking one String is
        // looked up on StringBuilder and invoked first with this prefix, then with the location
        // code. Each return value is cast back to StringBuilder for the next step.
        String logPrefix = aael.aaey(new byte[]{}, 1209157146, 996161935);
        Class builderClass = logBuilder.getClass();
        String builderMethodName = aael.aaff(new byte[]{}, 789106799, -277582297, -1723357443, -1038086583);
        // The array length is 1 when the parsed aael value is above 0, and 0 otherwise. The slot
        // written on the next line is index 1 or 0 depending on a second parsed value. getMethod
        // only finds a one-String method when these line up as length 1 and index 0.
        Class[] builderTypes = new Class[Integer.parseInt(aael.aafe(-1801490969, 1166833879, 847811650, new byte[]{})) > 0 ? 1
                : 0];
        builderTypes[Integer.parseInt(aael.aafj(1391589390, 602795709, -305416062, 1079460461, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method builderMethod = builderClass.getMethod(builderMethodName, builderTypes);
        Object[] builderArgs = new Object[Integer.parseInt(aael.aafe(-1801490969, 1166833879, 847811650, new byte[]{})) > 0
                ? 1 : 0];
        builderArgs[Integer.parseInt(aael.aafj(1391589390, 602795709, -305416062, 1079460461, new byte[]{})) > 1 ? 1 : 0] = logPrefix;
        // The returned builder, not logBuilder, is used from here on, so the chain works even if
        // the invoked method returns a different instance.
        StringBuilder prefixedBuilder = (StringBuilder) builderMethod.invoke(logBuilder, builderArgs);
        Class prefixedClass = prefixedBuilder.getClass();
        String prefixedMethodName = aael.aaff(new byte[]{}, 789106799, -277582297, -1723357443, -1038086583);
        Class[] prefixedTypes = new Class[Integer.parseInt(aael.aafe(-1801490969, 1166833879, 847811650, new byte[]{})) > 0 ? 1
                : 0];
        prefixedTypes[Integer.parseInt(aael.aafj(1391589390, 602795709, -305416062, 1079460461, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method prefixedMethod = prefixedClass.getMethod(prefixedMethodName, prefixedTypes);
        Object[] prefixedArgs = new Object[Integer.parseInt(aael.aafe(-1801490969, 1166833879, 847811650, new byte[]{})) > 0
                ? 1 : 0];
        prefixedArgs[Integer.parseInt(aael.aafj(1391589390, 602795709, -305416062, 1079460461, new byte[]{})) > 1 ? 1 : 0] = ltntLocTypCd;
        StringBuilder messageBuilder = (StringBuilder) prefixedMethod.invoke(prefixedBuilder, prefixedArgs);
        // A no-arg method whose name comes from aael turns the builder into the String that is
        // logged. The type and argument arrays are both sized 0 or 1 by the same aafj comparison.
        LogUtil.d(tag,
                (String) messageBuilder.getClass()
                .getMethod(aael.aafg(658109829, new byte[]{}, -705248194, 1937900234, 1423807001),
                new Class[Integer.parseInt(aael.aafj(1391589390, 602795709, -305416062, 1079460461, new byte[]{})) > 1
                ? 1 : 0])
                .invoke(messageBuilder,
                new Object[Integer.parseInt(aael.aafj(1391589390, 602795709, -305416062, 1079460461, new byte[]{})) > 1
                ? 1 : 0]));

        // A static method taking one CharSequence, on a class named by aael, is applied to the
        // location code. Only when it returns true and isAvailable is set does the fragment
        // request antenna info and return early, leaving the views to the admin callbacks.
        if ((Boolean) Class.forName(aael.aafi(-1285499689, 1887816718, 110957940, new byte[]{}, -1710576518))
                .getMethod(aael.aafh(1507546908, -235552248, new byte[]{}, 1711413754, 1669862020), CharSequence.class)
                .invoke(null, ltntLocTypCd) && isAvailable) {
            requestAdminAntennaInfo();
            return;
        }

        // Both views are found by invoking an aael-named int method on the passed view with a
        // layout id. A null view here makes view.getClass() throw, and that exception reaches
        // callers through sneakyThrow.
        ImageView antennaImg = (ImageView) view.getClass()
                .getMethod(aael.aaff(new byte[]{}, -397795656, 93168526, -1477211915, -1525862208), int.class)
                .invoke(view, R.id.ivNfcTagging); // 안테나 이미지
        TextView antennaText = (TextView) view.getClass()
                .getMethod(aael.aaff(new byte[]{}, -397795656, 93168526, -1477211915, -1525862208), int.class)
                .invoke(view, R.id.tv_antenna_location); // 안테나 위치

        // The three localized location strings are fetched through an aael-named int method on
        // Resources. They serve both as candidates to match against the stored code and as the
        // text shown.
        Resources firstResources = getResources();
        String location1 = (String) firstResources.getClass()
                .getMethod(aael.aafc(-1835953230, new byte[]{}, -669202175, 599412008), int.class)
                .invoke(firstResources, R.string.antenna_locaion_1);
        Resources secondResources = getResources();
        String location2 = (String) secondResources.getClass()
                .getMethod(aael.aafc(-1835953230, new byte[]{}, -669202175, 599412008), int.class)
                .invoke(secondResources, R.string.antenna_locaion_2);
        Resources thirdResources = getResources();
        String location3 = (String) thirdResources.getClass()
                .getMethod(aael.aafc(-1835953230, new byte[]{}, -669202175, 599412008), int.class)
                .invoke(thirdResources, R.string.antenna_locaion_3);

        // The match calls an aael-named Object-argument method on each localized string with the
        // stored code. The branches are tested in order 1, 2, 3, and the first match sets the
        // image, the text and the background drawable.
        if ((Boolean) location1.getClass()
                .getMethod(aael.aafe(1162091471, 1629852242, 3962415, new byte[]{}), Object.class)
                .invoke(location1, ltntLocTypCd)) {
            antennaImg.getClass()
                    .getMethod(aael.aafh(2009362493, 1620302017, new byte[]{}, -976613095, -208125426), int.class)
                    .invoke(antennaImg, R.drawable.img_guide_sample01);
            antennaText.getClass()
                    .getMethod(aael.aafa(1452594640, -36251201, new byte[]{}), CharSequence.class)
                    .invoke(antennaText, location1);
            antennaText.getClass()
                    .getMethod(aael.aafh(-1682435923, 42198543, new byte[]{}, -682302945, 850549956), int.class)
                    .invoke(antennaText, R.drawable.oval_red);
        } else if ((Boolean) location2.getClass()
                .getMethod(aael.aafe(1162091471, 1629852242, 3962415, new byte[]{}), Object.class)
                .invoke(location2, ltntLocTypCd)) {
            antennaImg.getClass()
                    .getMethod(aael.aafh(2009362493, 1620302017, new byte[]{}, -976613095, -208125426), int.class)
                    .invoke(antennaImg, R.drawable.img_guide_sample02);
            antennaText.getClass()
                    .getMethod(aael.aafa(1452594640, -36251201, new byte[]{}), CharSequence.class)
                    .invoke(antennaText, location2);
            antennaText.getClass()
                    .getMethod(aael.aafh(-1682435923, 42198543, new byte[]{}, -682302945, 850549956), int.class)
                    .invoke(antennaText, R.drawable.oval_green);
        } else if ((Boolean) location3.getClass()
                .getMethod(aael.aafe(1162091471, 1629852242, 3962415, new byte[]{}), Object.class)
                .invoke(location3, ltntLocTypCd)) {
            antennaImg.getClass()
                    .getMethod(aael.aafh(2009362493, 1620302017, new byte[]{}, -976613095, -208125426), int.class)
                    .invoke(antennaImg, R.drawable.img_guide_sample03);
            antennaText.getClass()
                    .getMethod(aael.aafa(1452594640, -36251201, new byte[]{}), CharSequence.class)
                    .invoke(antennaText, location3);
            antennaText.getClass()
                    .getMethod(aael.aafh(-1682435923, 42198543, new byte[]{}, -682302945, 850549956), int.class)
                    .invoke(antennaText, R.drawable.oval_light_blue);
        } else {
            antennaImg.getClass()
                    .getMethod(aael.aafh(2009362493, 1620302017, new byte[]{}, -976613095, -208125426), int.class)
                    .invoke(antennaImg, R.drawable.img_guide_sample02);
            antennaText.getClass()
                    .getMethod(aael.aafa(1452594640, -36251201, new byte[]{}), CharSequence.class)
                    .invoke(antennaText, location2);
            antennaText.getClass()
                    .getMethod(aael.aafh(-1682435923, 42198543, new byte[]{}, -682302945, 850549956), int.class)
                    .invoke(antennaText, R.drawable.oval_green);
        }
    }

    /**
     * Creates a fresh AdminInterface on each call, with this fragment as listener and an empty
     * AdminRequestData. The answer comes back through onReceivedAdminResult or
     * onReceivedAdminError.
     */
    private void requestAdminAntennaInfo() {
        AdminInterface ai = new AdminInterface(getContext());
        ai.setOnAdminInterfaceListener(this);
        ai.requestAdminAntennaInfo(new AdminRequestData());
    }

    /**
     * Attaches a ViewHelper built for the host activity to a ViewGroup that the activity returns
     * from an aael-named int method. The id passed is android.R.id.content when the parsed aael
     * value exceeds 16908289, and android.R.id.checkbox otherwise.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);

            ViewHelper vh = ViewHelper.forActivity(getActivity());
            FragmentActivity activity = getActivity();
            int id = Integer.parseInt(aael.aafc(244732827, new byte[]{}, 1211504333,
                    842282976)) > 16908289 ? android.R.id.content : android.R.id.checkbox;
            Class activityClass = activity.getClass();
            String methodName = aael.aaff(new byte[]{}, -397795656, 93168526, -1477211915, -1525862208);
            Class[] types = new Class[Integer.parseInt(aael.aafe(-1801490969, 1166833879, 847811650, new byte[]{})) > 0
                    ? 1 : 0];
            types[Integer.parseInt(aael.aafj(1391589390, 602795709, -305416062, 1079460461, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method method = activityClass.getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(aael.aafe(-1801490969, 1166833879, 847811650, new byte[]{}))
                    > 0 ? 1 : 0];
            // This index test is written as <= 1 ? 0 : 1, the mirror of the > 1 ? 1 : 0 used
            // elsewhere, so it picks the same slot.
            args[Integer.parseInt(aael.aafj(1391589390, 602795709, -305416062, 1079460461, new byte[]{})) <= 1 ? 0 : 1] = id;

            vh.attach((ViewGroup) method.invoke(activity, args));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Only delegates to the superclass; no state is captured on attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Reads the clicked view's id through an aael-named no-arg method on the view, boxed as
     * Integer, and handles only the two button ids from the layout.
     */
    @Override
    public void onClick(View v) {
        try {
            Class viewClass = v.getClass();
            String methodName = aael.aafa(2100794333, 1769731911, new byte[]{});
            int one = 1;
            int clickedId = (Integer) viewClass.getMethod(methodName,
                    new Class[Integer.parseInt(aael.aafj(1391589390, 602795709, -305416062, 1079460461, new byte[]{}))
                    > 1 ? 1 : 0])
                    .invoke(v,
                    new Object[Integer.parseInt(aael.aafj(1391589390, 602795709, -305416062, 1079460461, new byte[]{}))
                    > 1 ? 1 : 0]);
            // Cancel ends the host activity through finishResult with 0 or 1, chosen by the same
            // aafj comparison used for array slots. When the host is not a TmoneyCardMainActivity,
            // cancel does nothing.
            if (clickedId == R.id.btnNfcContactWaitCancel) {
                FragmentActivity ac = getActivity();
                if (!(ac instanceof TmoneyCardMainActivity)) {
                    return;
                }
                ((TmoneyCardMainActivity) ac)
                        .finishResult(Integer.parseInt(aael.aafj(1391589390, 602795709, -305416062, 1079460461,
                        new byte[]{})) <= 1 ? 0 : one);
            } else if (clickedId == R.id.btnNfcContactReg) {
                // While registered is false, the register button invokes an aael-named method on
                // the activity and returns. That method's parameter and argument arrays are both
                // sized by the aafj comparison.
                if (!registered) {
                    FragmentActivity ac = getActivity();
                    ac.getClass()
                            .getMethod(aael.aafi(925402609, -1080010467, -497958084, new byte[]{}, -1315422055),
                            new Class[Integer.parseInt(aael.aafj(1391589390, 602795709, -305416062, 1079460461,
                            new byte[]{})) > 1 ? 1 : 0])
                            .invoke(ac,
                            new Object[Integer.parseInt(aael.aafj(1391589390, 602795709, -305416062, 1079460461,
                            new byte[]{})) <= 1 ? 0 : one]);
                    return;
                }
                // Once registered is true, the same button finishes with -1 when the parsed aafc
                // value exceeds -2, and with -2 otherwise. It does this only on a
                // TmoneyCardMainActivity host.
                FragmentActivity ac = getActivity();
                if (!(ac instanceof TmoneyCardMainActivity)) {
                    return;
                }
                ((TmoneyCardMainActivity) ac)
                        .finishResult(Integer.parseInt(aael.aafc(-1583911585, new byte[]{}, -1330589188,
                        -5916230)) > -2 ? -1 : -2);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Only delegates to the superclass; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, sets the visible buttons and texts for the mode argument, attaches
     * click handling, starts the antenna guide, and only then records rootView. Any failure is
     * rethrown unchecked and leaves rootView unchanged.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            int layoutId = R.layout.tmoneycard_nfc_fragment;
            // Unlike the other aafj calls, this one receives a one-byte array holding 9. Its
            // parsed result compared with 1 becomes the boolean passed as the inflater method's
            // third argument.
            byte[] flagBytes = new byte[1];
            Integer zero = 0;
            flagBytes[0] = 9;
            boolean flag = Integer.parseInt(aael.aafj(1391589390, 602795709, -305416062, 1079460461, flagBytes)) > 1;
            Class inflaterClass = inflater.getClass();
            String inflaterMethodName = aael.aafd(-82167104, -1343313798, new byte[]{}, -1422633268);
            // The inflater method is found by name from aael with parameter slots placed at
            // indexes from parsed aael values. The lookup only succeeds when the slots line up as
            // int, ViewGroup, boolean, and the argument array must match that order.
            Class[] inflaterTypes = new Class[Integer.parseInt(aael.aafc(1857732692, new byte[]{}, -1341287442, 605942580)) > 2
                    ? 3 : 2];
            inflaterTypes[Integer.parseInt(aael.aafj(1391589390, 602795709, -305416062, 1079460461, new byte[]{})) > 1 ? 1 : 0] = int.class;
            inflaterTypes[Integer.parseInt(aael.aafe(-1801490969, 1166833879, 847811650, new byte[]{})) > 0 ? 1 : 0] = ViewGroup.class;
            inflaterTypes[Integer.parseInt(aael.aaez(1920264357, new byte[]{}, 1115394512)) > 3 ? 3 : 2] = boolean.class;
            Method inflaterMethod = inflaterClass.getMethod(inflaterMethodName, inflaterTypes);
            Object[] inflaterArgs = new Object[Integer.parseInt(aael.aafc(1857732692, new byte[]{}, -1341287442, 605942580))
                    > 4 ? 4 : 3];
            inflaterArgs[Integer.parseInt(aael.aafj(1391589390, 602795709, -305416062, 1079460461, new byte[]{})) > 1 ? 1 : 0] = layoutId;
            inflaterArgs[Integer.parseInt(aael.aafe(-1801490969, 1166833879, 847811650, new byte[]{})) > 0 ? 1 : 0] = container;
            inflaterArgs[Integer.parseInt(aael.aaez(1920264357, new byte[]{}, 1115394512)) > 3 ? 3 : 2] = flag;
            View root = (View) inflaterMethod.invoke(inflater, inflaterArgs);

            String mode;
            // Mode is read with an aael key through a one-String Bundle method. registered is then
            // set from a static two-CharSequence comparison, on an aael-named class, between mode
            // and the register-mode string.
            if (getArguments() != null) {
                Bundle arguments = getArguments();
                String modeKey = aael.aaez(636202856, new byte[]{}, -810455691);
                Class bundleClass = arguments.getClass();
                String bundleMethodName = aael.aafc(-1835953230, new byte[]{}, -669202175, 599412008);
                Class[] bundleTypes = new Class[Integer.parseInt(aael.aafe(-1801490969, 1166833879, 847811650, new byte[]{}))
                        > 0 ? 1 : 0];
                bundleTypes[0] = String.class;
                mode = (String) bundleClass.getMethod(bundleMethodName, bundleTypes).invoke(arguments, modeKey);
                String registerMode = aael.aaff(new byte[]{}, 747977157, -67195104, -731351057, -532314599);
                registered = (Boolean) Class.forName(aael.aafi(-1285499689, 1887816718, 110957940, new byte[]{}, -1710576518))
                        .getMethod(aael.aafe(1162091471, 1629852242, 3962415, new byte[]{}),
                        CharSequence.class, CharSequence.class).invoke(null, mode, registerMode);
            } else {
                // Without arguments mode is null and registered keeps its earlier value, so every
                // later mode comparison receives null.
                mode = null;
            }

            // The five views are found by id on the inflated root. Later code relies on the casts
            // to Button and TextView holding.
            View cancel = (View) root.getClass()
                    .getMethod(aael.aaff(new byte[]{}, -397795656, 93168526, -1477211915, -1525862208), int.class)
                    .invoke(root, R.id.btnNfcContactWaitCancel);
            Button register = (Button) root.getClass()
                    .getMethod(aael.aaff(new byte[]{}, -397795656, 93168526, -1477211915, -1525862208), int.class)
                    .invoke(root, R.id.btnNfcContactReg);
            TextView title2 = (TextView) root.getClass()
                    .getMethod(aael.aaff(new byte[]{}, -397795656, 93168526, -1477211915, -1525862208), int.class)
                    .invoke(root, R.id.tvNfcContactWaitText2);
            TextView title4 = (TextView) root.getClass()
                    .getMethod(aael.aaff(new byte[]{}, -397795656, 93168526, -1477211915, -1525862208), int.class)
                    .invoke(root, R.id.tvNfcContactWaitText4);
            TextView title3 = (TextView) root.getClass()
                    .getMethod(aael.aaff(new byte[]{}, -397795656, 93168526, -1477211915, -1525862208), int.class)
                    .invoke(root, R.id.tvNfcContactWaitText3);

            // title3 first receives 8 through the same int method later used on the buttons. Only
            // the load branch passes it zero again and gives it text.
            title3.getClass()
                    .getMethod(aael.aafb(new byte[]{}, 1122778916, -1199454654, -1688768517), int.class)
                    .invoke(title3, 8);
            // sets up the buttons and texts for the mode passed in the arguments
            modeSetup: {
                // In registered mode, cancel and title2 receive zero, and the register button is
                // relabelled with tmoneycard_management_register.
                if (registered) {
                    cancel.getClass()
                            .getMethod(aael.aafb(new byte[]{}, 1122778916, -1199454654, -1688768517), int.class)
                            .invoke(cancel, zero);
                    String registerText = getString(R.string.tmoneycard_management_register);
                    register.getClass()
                            .getMethod(aael.aafa(1452594640, -36251201, new byte[]{}), CharSequence.class)
                            .invoke(register, registerText);
                    title2.getClass()
                            .getMethod(aael.aafb(new byte[]{}, 1122778916, -1199454654, -1688768517), int.class)
                            .invoke(title2, zero);
                } else {
                    // Checks mode against two charge strings in turn. A match on either skips the
                    // nested checks and falls through to the charge setup after the inner blocks.
                    String firstChargeMode = aael.aaey(new byte[]{}, -1010169758, -426765068);
                    if (!(Boolean) Class.forName(aael.aafi(-1285499689, 1887816718, 110957940, new byte[]{}, -1710576518))
                            .getMethod(aael.aafe(1162091471, 1629852242, 3962415, new byte[]{}),
                            CharSequence.class, CharSequence.class)
                            .invoke(null, mode, firstChargeMode)) {
                        String secondChargeMode = aael.aaff(new byte[]{}, -165252248, 1236233193, 1120166590, -710846798);
                        if (!(Boolean) Class.forName(aael.aafi(-1285499689, 1887816718, 110957940, new byte[]{}, -1710576518))
                                .getMethod(aael.aafe(1162091471, 1629852242, 3962415, new byte[]{}),
                                CharSequence.class, CharSequence.class)
                                .invoke(null, mode, secondChargeMode)) {
                            String loadMode = aael.aafe(2109664332, -790136695, 531773306, new byte[]{});
                            if ((Boolean) Class.forName(aael.aafi(-1285499689, 1887816718, 110957940, new byte[]{}, -1710576518))
                                    .getMethod(aael.aafe(1162091471, 1629852242, 3962415, new byte[]{}),
                                    CharSequence.class, CharSequence.class)
                                    .invoke(null, mode, loadMode)) {
                                // The balance comes from a two-argument (String, int) Bundle
                                // method with an aael key and default zero, and is 0 when there
                                // are no arguments.
                                int remainBalance;
                                if (getArguments() != null) {
                                    Bundle arguments = getArguments();
                                    String balanceKey = aael.aafc(-2117830728, new byte[]{}, -452673660, -1473889410);
                                    remainBalance = (Integer) arguments.getClass()
                                            .getMethod(aael.aafj(-1405827836, 653939601, 1064055198, -1432959202,
                                            new byte[]{}), String.class, int.class)
                                            .invoke(arguments, balanceKey, zero);
                                } else {
                                    remainBalance = 0;
                                }
                                // In load mode, title2 gets the load description and title4
                                // receives zero.
                                String loadDesc = getString(R.string.tmoneycard_load_desc1);
                                title2.getClass()
                                        .getMethod(aael.aafa(1452594640, -36251201, new byte[]{}), CharSequence.class)
                                        .invoke(title2, loadDesc);
                                title4.getClass()
                                        .getMethod(aael.aafb(new byte[]{}, 1122778916, -1199454654, -1688768517), int.class)
                                        .invoke(title4, zero);

                                // The label is built as load_amount followed by an aael tail
                                // string, then turned into a String through the aael-named no-arg
                                // method.
                                StringBuilder labelBuilder = new StringBuilder();
                                String loadAmount = getString(R.string.load_amount);
                                StringBuilder labelWithAmountText = (StringBuilder) labelBuilder.getClass()
                                        .getMethod(aael.aaff(new byte[]{}, 789106799, -277582297, -1723357443,
                                        -1038086583), String.class).invoke(labelBuilder, loadAmount);
                                String labelTail = aael.aafd(466857064, -1212559585, new byte[]{}, 1164019780);
                                StringBuilder labelWithTail = (StringBuilder) labelWithAmountText.getClass()
                                        .getMethod(aael.aaff(new byte[]{}, 789106799, -277582297, -1723357443,
                                        -1038086583), String.class).invoke(labelWithAmountText, labelTail);
                                String amountLabel = (String) labelWithTail.getClass()
                                        .getMethod(aael.aafg(658109829, new byte[]{}, -705248194, 1937900234,
                                        1423807001)).invoke(labelWithTail);

                                StringBuilder amountBuilder = new StringBuilder();
                                StringBuilder amountWithLabel = (StringBuilder) amountBuilder.getClass()
                                        .getMethod(aael.aaff(new byte[]{}, 789106799, -277582297, -1723357443,
                                        -1038086583), String.class).invoke(amountBuilder, amountLabel);
                                // A NumberFormat comes from a static no-arg method on an
                                // aael-named class. The balance is widened to long for its
                                // long-argument method, so a balance of 12500 is passed as 12500L
                                // and its formatted text is placed between the label and the won
                                // string.
                                NumberFormat format = (NumberFormat) Class.forName(aael.aafd(-1487616285, 2037658881,
                                        new byte[]{}, -653599071))
                                        .getMethod(aael.aafh(1182783533, -421656915, new byte[]{}, -135254554,
                                        -2125689015)).invoke(null);
                                String amountText = (String) format.getClass()
                                        .getMethod(aael.aafc(2054533861, new byte[]{}, 707650745, 885504224), long.class)
                                        .invoke(format, (long) remainBalance);
                                StringBuilder amountWithNumber = (StringBuilder) amountWithLabel.getClass()
                                        .getMethod(aael.aaff(new byte[]{}, 789106799, -277582297, -1723357443,
                                        -1038086583), String.class).invoke(amountWithLabel, amountText);
                                String labelWithNumber = (String) amountWithNumber.getClass()
                                        .getMethod(aael.aafg(658109829, new byte[]{}, -705248194, 1937900234,
                                        1423807001)).invoke(amountWithNumber);

                                StringBuilder messageBuilder = new StringBuilder();
                                StringBuilder messageWithAmount = (StringBuilder) messageBuilder.getClass()
                                        .getMethod(aael.aaff(new byte[]{}, 789106799, -277582297, -1723357443,
                                        -1038086583), String.class).invoke(messageBuilder, labelWithNumber);
                                String won = getString(R.string.won);
                                StringBuilder messageWithUnit = (StringBuilder) messageWithAmount.getClass()
                                        .getMethod(aael.aaff(new byte[]{}, 789106799, -277582297, -1723357443,
                                        -1038086583), String.class).invoke(messageWithAmount, won);
                                String amountMessage = (String) messageWithUnit.getClass()
                                        .getMethod(aael.aafg(658109829, new byte[]{}, -705248194, 1937900234,
                                        1423807001)).invoke(messageWithUnit);

                                // title3 shows label, number and unit and receives zero. Cancel
                                // also receives zero, and register receives 8.
                                title3.getClass()
                                        .getMethod(aael.aafa(1452594640, -36251201, new byte[]{}), CharSequence.class)
                                        .invoke(title3, amountMessage);
                                title3.getClass()
                                        .getMethod(aael.aafb(new byte[]{}, 1122778916, -1199454654, -1688768517), int.class)
                                        .invoke(title3, zero);
                                cancel.getClass()
                                        .getMethod(aael.aafb(new byte[]{}, 1122778916, -1199454654, -1688768517), int.class)
                                        .invoke(cancel, zero);
                                register.getClass()
                                        .getMethod(aael.aafb(new byte[]{}, 1122778916, -1199454654, -1688768517), int.class)
                                        .invoke(register, 8);
                                // Leaves the labelled block so the charge setup below is skipped.
                                break modeSetup;
                            }
                            // In contact mode, register receives 8 and title2 shows
                            // nfc_contact_wait_tv_text3_1; cancel keeps its state from the layout.
                            String contactMode = aael.aafg(-419306999, new byte[]{}, 1556083390, -665091840, 1931109071);
                            if ((Boolean) Class.forName(aael.aafi(-1285499689, 1887816718, 110957940, new byte[]{}, -1710576518))
                                    .getMethod(aael.aafe(1162091471, 1629852242, 3962415, new byte[]{}),
                                    CharSequence.class, CharSequence.class)
                                    .invoke(null, mode, contactMode)) {
                                register.getClass()
                                        .getMethod(aael.aafb(new byte[]{}, 1122778916, -1199454654, -1688768517), int.class)
                                        .invoke(register, 8);
                                String contactText = getString(R.string.nfc_contact_wait_tv_text3_1);
                                title2.getClass()
                                        .getMethod(aael.aafa(1452594640, -36251201, new byte[]{}), CharSequence.class)
                                        .invoke(title2, contactText);
                                break modeSetup;
                            }
                            // Any other mode, including null, gives cancel 8, relabels register
                            // with btn_cancel and passes 4 to title2. Clicks on register then
                            // still go through the register branch of onClick.
                            cancel.getClass()
                                    .getMethod(aael.aafb(new byte[]{}, 1122778916, -1199454654, -1688768517), int.class)
                                    .invoke(cancel, 8);
                            String cancelText = getString(R.string.btn_cancel);
                            register.getClass()
                                    .getMethod(aael.aafa(1452594640, -36251201, new byte[]{}), CharSequence.class)
                                    .invoke(register, cancelText);
                            title2.getClass()
                                    .getMethod(aael.aafb(new byte[]{}, 1122778916, -1199454654, -1688768517), int.class)
                                    .invoke(title2, 4);
                            break modeSetup;
                        }
                    }
                    // Both charge modes land here: title2 shows the charge connection text, and
                    // both buttons receive 8.
                    String chargeText = getString(R.string.tmoneycard_main_tv_conntection_info_desc_for_charge);
                    title2.getClass()
                            .getMethod(aael.aafa(1452594640, -36251201, new byte[]{}), CharSequence.class)
                            .invoke(title2, chargeText);
                    cancel.getClass()
                            .getMethod(aael.aafb(new byte[]{}, 1122778916, -1199454654, -1688768517), int.class)
                            .invoke(cancel, 8);
                    register.getClass()
                            .getMethod(aael.aafb(new byte[]{}, 1122778916, -1199454654, -1688768517), int.class)
                            .invoke(register, 8);
                }
            }

            // Clicks are attached after the mode setup, so every mode gets both listeners. The
            // cancel button is looked up again by the same id before its listener is set.
            register.getClass()
                    .getMethod(aael.aafh(1674510742, 1016541489, new byte[]{}, 159885876, -1632973973),
                    View.OnClickListener.class).invoke(register, this);
            View btnNfcContactWaitCancel = (View) root.getClass()
                    .getMethod(aael.aaff(new byte[]{}, -397795656, 93168526, -1477211915, -1525862208), int.class)
                    .invoke(root, R.id.btnNfcContactWaitCancel);
            btnNfcContactWaitCancel.getClass()
                    .getMethod(aael.aafh(1674510742, 1016541489, new byte[]{}, 159885876, -1632973973),
                    View.OnClickListener.class).invoke(btnNfcContactWaitCancel, this);

            // Runs after the buttons are wired and before rootView is set, so a callback that
            // redraws the guide sees rootView only once this method has returned.
            initAntennaGuide(root);

            // Stored only on success; the admin callbacks read this field.
            rootView = root;
            return root;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Redraws the guide, passing the aafj comparison as availability. When that yields false, the
     * guide is drawn from the local strings instead of issuing another request.
     */
    @Override
    public void onReceivedAdminError(int returnCode, String methodName) {
        try {
            updateAntennaGuide(rootView,
                    Integer.parseInt(aael.aafj(1391589390, 602795709, -305416062, 1079460461, new byte[]{})) > 1);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reruns the full guide logic on the saved root with the same availability test as the first
     * draw, so a stored code that still passes the static check sends another request.
     */
    @Override
    public void onReceivedAdminResult(AdminResult adminResult) {
        try {
            initAntennaGuide(rootView);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler
        // sees every path end.
        throw (T) thrown;
    }
}
