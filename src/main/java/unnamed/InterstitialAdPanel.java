/*
 * Builds an ad panel around the player view o and connects it to a ViewContainer host. The
 * constructor lays out the root view, optional extra views and a visibility countdown, subscribes
 * four listeners to the root view's event bus and registers the views with the host. onCreate then
 * reads the ad's data from the launching intent, adds the close button, fills the bottom bar and
 * calls wok. Bus events forward touches to a MotionTracker, notify the host and start the
 * countdown, whose first tick reports a view. onDestroy picks a follow-up step from the intent's
 * action name, and onResume tears everything down, leaving every field null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.facebook.ads.internal.view.controls.overlay.j;
import com.facebook.ads.internal.view.o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class InterstitialAdPanel implements AdActivityPanel {
    /**
     * Receives each touch forwarded by readyListener and supplies the snapshot that
     * getRequestParams returns for reports. It is assigned near the end of buildLayout, after the
     * listeners are subscribed, and must exist before the first touch event arrives.
     */
    MotionTracker dataManager;
    /**
     * Set from the intent in onCreate and read by the countdown's first tick and by the report
     * branch of onDestroy, both of which pass it to Tracker.
     */
    String requestId;

    Context context;
    o rootView;
    /**
     * Always built and registered with the host. onResume calls release on it before dropping the
     * reference.
     */
    private ProgressLayout loadingView2;
    /**
     * Built only when AdEnvironmentUtil enables the bottom bar, like the icon, title and
     * description views below. Otherwise these stay null, which is why buildLayout and onCreate
     * check them before use.
     */
    private RelativeLayout bottomContainer;
    private ImageView iconView;
    private TextView titleView;
    private TextView descriptionView;
    /**
     * Selects the branch taken in onDestroy. onCreate sets it from the intent, and onDestroy looks
     * up an equality method on its runtime class, so it must not be null by then.
     */
    private String actionName;
    /**
     * Exists only when the intent's skip value is positive. addCloseButton adds it to the root
     * view and registers it with the host.
     */
    CloseButton closeButton;
    /**
     * Watches rootView and calls its listener's onTick. showListener starts it, releaseResources
     * stops it, and onDestroy's report branch reads it through fillReport.
     */
    ViewVisibilityTracker countdownTimer;
    private PlaybackController requestHandler;

    /**
     * Receives the LOADED, CLICKED, VIEWED, CUSTOM_EVENT and REPORTED notifications. The bus
     * listeners check it for null, while buildLayout, addCloseButton and onDestroy use it
     * directly.
     */
    ViewContainer host;
    /**
     * The four listeners are kept in fields so that onResume can unsubscribe the same instances
     * that buildLayout subscribed.
     */
    private EventListener2<EmptyModelJ> loadedListener;
    private EventListener2<GroupModel> clickListener;
    private EventListener2<ViewEventSix> showListener;
    private EventListener2<ViewMotionEvent> readyListener;

    /**
     * Building the layout here means the panel is fully wired before onCreate supplies the intent
     * data. The reflective framework calls in buildLayout can throw the checked exceptions
     * declared here.
     */
    public InterstitialAdPanel(Context context, o container, ViewContainer host) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.context = context;
        this.host = host;
        this.rootView = container;
        this.buildLayout();
    }

    /**
     * Assembles the view tree and event wiring in a fixed order: root params, the four bus
     * listeners, the children of rootView, the countdown, the MotionTracker and last the host
     * registration. Every size is a dp value times the screen density. At density 2.0, for
     * example, the padding is 12 px, the bottom bar is 192 px tall and the icon is 120 px square.
     */
    private void buildLayout() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Framework calls go through reflection with encoded method names; array sizes and indexes come from encoded numbers.
        final Resources resources = (Resources) this.context.getClass().getMethod(StringCipher.decryptBytes6(587487997, -982479145, new byte[0], -1044626699), new Class[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[]{-118}, 1272640721, 331521260)) > 1 ? 1 : 0]).invoke(this.context, new Object[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0]);
        // The density from the display metrics scales every dimension below. At density 1.5, for
        // example, the 6 dp padding becomes (int) 9.0 = 9 px.
        final float scale = ((DisplayMetrics) resources.getClass().getMethod(StringCipher.decryptBytes9(-516088977, new byte[0], 544033374, 586331250, -385232495), new Class[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0]).invoke(resources, new Object[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0])).density;
        // Each dimension comes from a comparison on the same decoded number, and each comparison
        // picks one of two framework size values.
        final LayoutParams rootLayoutParams = new LayoutParams(Integer.parseInt(StringCipher.decryptBytes5(-515196306, new byte[0], -1915975153, -1364978252)) > 0 ? 0 : -1, Integer.parseInt(StringCipher.decryptBytes5(-515196306, new byte[0], -1915975153, -1364978252)) > -2 ? -1 : -2);
        final String rootRuleName = StringCipher.decryptBytes8(new byte[0], 352935002, 1619403638, -1197630906, 1083325774);
        // The type array and the argument array below share one decoded length expression, so
        // getMethod and invoke always agree on the number of arguments.
        final Class[] rootRuleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1017541655, 1456085497, new byte[0], 1066648951)) > 0 ? 1 : 0];
        rootRuleTypes[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0] = Integer.TYPE;
        // The method name is decoded at runtime, so a name that does not resolve shows up only
        // here, as a NoSuchMethodException passed on to the constructor's caller.
        final Method rootRule = rootLayoutParams.getClass().getMethod(rootRuleName, rootRuleTypes);
        final Object[] rootRuleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1017541655, 1456085497, new byte[0], 1066648951)) > 0 ? 1 : 0];
        rootRuleArgs[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0] = 13;
        rootRule.invoke(rootLayoutParams, rootRuleArgs);
        this.rootView.nkh();
        this.rootView.accp(true);
        this.rootView.setLayoutParams((android.view.ViewGroup.LayoutParams) rootLayoutParams);
        this.rootView.setBackgroundColor(-16777216);
        // Forwards each motion event, together with the root view and the touched view, to
        // dataManager.handleTouch. This feeds the snapshot that is later reported through
        // getRequestParams.
        this.readyListener = new EventListener2<ViewMotionEvent>() {
            @Override
            public Class<ViewMotionEvent> getEventType() {
                return ViewMotionEvent.class;
            }

            @Override
            public void onEvent(ViewMotionEvent events) {
                InterstitialAdPanel.this.dataManager.handleTouch(events.getMotionEvent(), InterstitialAdPanel.this.rootView, events.getView());
            }
        };
        this.loadedListener = new EventListener2<EmptyModelJ>() {
            @Override
            public Class<EmptyModelJ> getEventType() {
                return EmptyModelJ.class;
            }

            @Override
            public void onEvent(EmptyModelJ event) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                if (InterstitialAdPanel.this.host != null) {
                    InterstitialAdPanel.this.host.dispatchEvent(AdActionType.LOADED.getKey(), event);
                }
                InterstitialAdPanel.this.releaseResources();
            }
        };
        this.clickListener = new EventListener2<GroupModel>() {
            @Override
            public Class<GroupModel> getEventType() {
                return GroupModel.class;
            }

            @Override
            public void onEvent(GroupModel event) {
                if (InterstitialAdPanel.this.host != null) {
                    InterstitialAdPanel.this.host.dispatchAction(AdActionType.CLICKED.getKey());
                }
                InterstitialAdPanel.this.releaseResources();
            }
        };
        this.showListener = new EventListener2<ViewEventSix>() {
            @Override
            public Class<ViewEventSix> getEventType() {
                return ViewEventSix.class;
            }

            @Override
            public void onEvent(ViewEventSix events) {
                InterstitialAdPanel.this.rootView.wok(StartReason.DEFAULT);
                if (InterstitialAdPanel.this.countdownTimer != null) {
                    InterstitialAdPanel.this.countdownTimer.start();
                }
            }
        };
        // All four listeners go on the same bus returned by acck, and onResume removes these same
        // instances.
        this.rootView.acck().subscribe(this.loadedListener);
        this.rootView.acck().subscribe(this.clickListener);
        this.rootView.acck().subscribe(this.showListener);
        this.rootView.acck().subscribe(this.readyListener);
        // Children are added to rootView in this order: the j view, the loading view, then the
        // optional circle view and its overlay, then the optional bottom bar.
        this.rootView.accn(new j(this.context));
        // 6 dp of padding, which is also reused as the fourth of the four ints passed to the
        // bottom bar. At density 3.0 it is 18 px.
        final int padding = (int) (6.0f * scale);
        this.loadingView2 = new ProgressLayout(this.context, padding);
        // Full width and content height, since -1 and -2 are the framework's MATCH_PARENT and
        // WRAP_CONTENT values.
        final LayoutParams loadingLayoutParams = new LayoutParams(-1, -2);
        loadingLayoutParams.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 352935002, 1619403638, -1197630906, 1083325774), new Class[]{Integer.TYPE}).invoke(loadingLayoutParams, new Object[]{12});
        this.loadingView2.setLayoutParams((android.view.ViewGroup.LayoutParams) loadingLayoutParams);
        this.rootView.accn(this.loadingView2);
        // The circle view is added only when AdEnvironmentUtil allows it, and it is followed at
        // once by an AdChoicesOverlay wrapped around it.
        if (AdEnvironmentUtil.isProgressEnabled(this.context)) {
            final CircleProgressView circleProgressView = new CircleProgressView(this.context);
            this.rootView.accn(circleProgressView);
            this.rootView.accn(new AdChoicesOverlay(circleProgressView, AdChoicesOverlay.Mode.DEFAULT));
        }
        if (AdEnvironmentUtil.isBottomBarEnabled(this.context)) {
            final GradientDrawable bgDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, -15658735});
            bgDrawable.getClass().getMethod(StringCipher.decryptBytes6(218625755, -126250400, new byte[0], -288349078), new Class[]{Float.TYPE}).invoke(bgDrawable, new Object[]{0.0f});
            // The bar is 96 dp tall, which is 192 px at density 2.0. Its four-int call below gives
            // 12 dp on two sides, 0, and the 6 dp padding.
            final LayoutParams bottomBarParams = new LayoutParams(-1, (int) (96.0f * scale));
            bottomBarParams.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 352935002, 1619403638, -1197630906, 1083325774), new Class[]{Integer.TYPE}).invoke(bottomBarParams, new Object[]{12});
            this.bottomContainer = new RelativeLayout(this.context);
            // API 16 and newer use one reflected Drawable method and older releases use another,
            // but both receive the same gradient.
            if (Build.VERSION.SDK_INT >= 16) {
                this.bottomContainer.getClass().getMethod(StringCipher.decryptBytes7(-677779242, 288785674, -117925477, new byte[0]), new Class[]{Drawable.class}).invoke(this.bottomContainer, new Object[]{bgDrawable});
            } else {
                this.bottomContainer.getClass().getMethod(StringCipher.decryptBytes1(new byte[0], -1283552610, 1593750995), new Class[]{Drawable.class}).invoke(this.bottomContainer, new Object[]{bgDrawable});
            }
            this.bottomContainer.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], -1164805004, -1297446249, 1696135798, -174765425), new Class[]{android.view.ViewGroup.LayoutParams.class}).invoke(this.bottomContainer, new Object[]{bottomBarParams});
            this.bottomContainer.getClass().getMethod(StringCipher.decryptBytes11(1417228387, 1707077477, -709577340, new byte[0], -1910695954), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}).invoke(this.bottomContainer, new Object[]{Integer.valueOf((int) (12.0f * scale)), Integer.valueOf(0), Integer.valueOf((int) (12.0f * scale)), Integer.valueOf(padding)});
            int iconId;
            int titleId;
            // Two view ids are needed here. Below API 17 they come from IdGenerator2, otherwise
            // from a static no-argument method looked up by reflection. The relative rules for the
            // text block and the description refer to these same values.
            if (Build.VERSION.SDK_INT < 17) {
                iconId = IdGenerator2.nextId();
                titleId = IdGenerator2.nextId();
            } else {
                iconId = ((Integer) Class.forName(StringCipher.decryptBytes8(new byte[0], -268261924, 992748004, -1687442287, -2072789009)).getMethod(StringCipher.decryptBytes10(1940221380, 1657824849, new byte[0], 371013510, -595613325), new Class[0]).invoke(null, new Object[0])).intValue();
                titleId = ((Integer) Class.forName(StringCipher.decryptBytes8(new byte[0], -268261924, 992748004, -1687442287, -2072789009)).getMethod(StringCipher.decryptBytes10(1940221380, 1657824849, new byte[0], 371013510, -595613325), new Class[0]).invoke(null, new Object[0])).intValue();
            }
            this.iconView = new ImageView(this.context);
            // A 60 dp square icon, 120 px at density 2.0, whose four-int call sets only the third
            // value, to 12 dp.
            int iconSize = (int) (60.0f * scale);
            final LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
            iconParams.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 352935002, 1619403638, -1197630906, 1083325774), new Class[]{Integer.TYPE}).invoke(iconParams, new Object[]{15});
            iconParams.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 352935002, 1619403638, -1197630906, 1083325774), new Class[]{Integer.TYPE}).invoke(iconParams, new Object[]{9});
            iconParams.getClass().getMethod(StringCipher.decryptBytes5(1115530979, new byte[0], -1880377428, 1535340844), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}).invoke(iconParams, new Object[]{Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf((int) (12.0f * scale)), Integer.valueOf(0)});
            this.iconView.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], -1164805004, -1297446249, 1696135798, -174765425), new Class[]{android.view.ViewGroup.LayoutParams.class}).invoke(this.iconView, new Object[]{iconParams});
            // The icon receives iconId through a one-int reflected call, and the text block's
            // two-int rule below refers to the same value.
            this.iconView.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], -1409988315, 336913322, -268444539, 699748234), new Class[]{Integer.TYPE}).invoke(this.iconView, new Object[]{Integer.valueOf(iconId)});
            this.bottomContainer.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 1942547752, -2072607852, -1377690609), new Class[]{View.class}).invoke(this.bottomContainer, new Object[]{this.iconView});
            final RelativeLayout textContainer = new RelativeLayout(this.context);
            final LayoutParams textLayoutParams = new LayoutParams(-2, -2);
            textLayoutParams.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 352935002, 1619403638, -1197630906, 1083325774), new Class[]{Integer.TYPE}).invoke(textLayoutParams, new Object[]{15});
            // This two-int rule pairs a constant with iconId, which ties the text block's
            // placement to the icon view.
            textLayoutParams.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 352935002, 1619403638, -1197630906, 1083325774), new Class[]{Integer.TYPE, Integer.TYPE}).invoke(textLayoutParams, new Object[]{Integer.valueOf(1), Integer.valueOf(iconId)});
            textContainer.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], -1164805004, -1297446249, 1696135798, -174765425), new Class[]{android.view.ViewGroup.LayoutParams.class}).invoke(textContainer, new Object[]{textLayoutParams});
            textContainer.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 1156708234, -324478480, 1468498962), new Class[]{Integer.TYPE}).invoke(textContainer, new Object[]{16});
            // The title and description share end truncation and several identical reflected
            // calls. They differ in the one-int value (1 for the title, 2 for the description) and
            // the float (20 versus 14), and only the title gets the typeface call.
            this.titleView = new TextView(this.context);
            final LayoutParams titleParams = new LayoutParams(-1, -2);
            this.titleView.getClass().getMethod(StringCipher.decryptBytes6(-352596586, -1157505661, new byte[0], 1502934388), new Class[]{TextUtils.TruncateAt.class}).invoke(this.titleView, new Object[]{TextUtils.TruncateAt.END});
            this.titleView.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 1156708234, -324478480, 1468498962), new Class[]{Integer.TYPE}).invoke(this.titleView, new Object[]{Integer.valueOf(8388611)});
            this.titleView.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], -1164805004, -1297446249, 1696135798, -174765425), new Class[]{android.view.ViewGroup.LayoutParams.class}).invoke(this.titleView, new Object[]{titleParams});
            this.titleView.getClass().getMethod(StringCipher.decryptBytes5(-1129394855, new byte[0], 1022058148, -183827353), new Class[]{Integer.TYPE}).invoke(this.titleView, new Object[]{Integer.valueOf(1)});
            this.titleView.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], -1409988315, 336913322, -268444539, 699748234), new Class[]{Integer.TYPE}).invoke(this.titleView, new Object[]{Integer.valueOf(titleId)});
            this.titleView.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 1282616907, -1851312796, 1523619888, -1974188692), new Class[]{Integer.TYPE}).invoke(this.titleView, new Object[]{Integer.valueOf(-1)});
            this.titleView.getClass().getMethod(StringCipher.decryptBytes9(-657369, new byte[0], -1809342417, 1755582510, 1993059650), new Class[]{Float.TYPE}).invoke(this.titleView, new Object[]{Float.valueOf(20.0f)});
            // The typeface is produced by a static one-int method of a class found by name, called
            // with 1.
            this.titleView.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 1228133585, 2016605012, 1746371405), new Class[]{Typeface.class}).invoke(this.titleView, new Object[]{Class.forName(StringCipher.decryptBytes8(new byte[0], 977900828, 614117356, -1547079667, -1755380972)).getMethod(StringCipher.decryptBytes2(596754440, new byte[0], -1856331367), new Class[]{Integer.TYPE}).invoke(null, new Object[]{Integer.valueOf(1)})});
            textContainer.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 1942547752, -2072607852, -1377690609), new Class[]{View.class}).invoke(textContainer, new Object[]{this.titleView});
            this.descriptionView = new TextView(this.context);
            final LayoutParams descParams = new LayoutParams(-1, -2);
            // The description's two-int rule refers to titleId, so its placement depends on the
            // title view carrying that id.
            descParams.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 352935002, 1619403638, -1197630906, 1083325774), new Class[]{Integer.TYPE, Integer.TYPE}).invoke(descParams, new Object[]{Integer.valueOf(3), Integer.valueOf(titleId)});
            this.descriptionView.getClass().getMethod(StringCipher.decryptBytes6(-352596586, -1157505661, new byte[0], 1502934388), new Class[]{TextUtils.TruncateAt.class}).invoke(this.descriptionView, new Object[]{TextUtils.TruncateAt.END});
            this.descriptionView.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 1156708234, -324478480, 1468498962), new Class[]{Integer.TYPE}).invoke(this.descriptionView, new Object[]{Integer.valueOf(8388611)});
            this.descriptionView.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], -1164805004, -1297446249, 1696135798, -174765425), new Class[]{android.view.ViewGroup.LayoutParams.class}).invoke(this.descriptionView, new Object[]{descParams});
            this.descriptionView.getClass().getMethod(StringCipher.decryptBytes5(-1129394855, new byte[0], 1022058148, -183827353), new Class[]{Integer.TYPE}).invoke(this.descriptionView, new Object[]{Integer.valueOf(2)});
            this.descriptionView.getClass().getMethod(StringCipher.decryptBytes9(-657369, new byte[0], -1809342417, 1755582510, 1993059650), new Class[]{Float.TYPE}).invoke(this.descriptionView, new Object[]{Float.valueOf(14.0f)});
            this.descriptionView.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 1282616907, -1851312796, 1523619888, -1974188692), new Class[]{Integer.TYPE}).invoke(this.descriptionView, new Object[]{Integer.valueOf(-1)});
            textContainer.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 1942547752, -2072607852, -1377690609), new Class[]{View.class}).invoke(textContainer, new Object[]{this.descriptionView});
            this.bottomContainer.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 1942547752, -2072607852, -1377690609), new Class[]{View.class}).invoke(this.bottomContainer, new Object[]{textContainer});
            // The bottom bar is not added to rootView directly. It goes into an AdChoicesOverlay
            // built around a fresh RelativeLayout, and that overlay is what rootView receives.
            final AdChoicesOverlay adChoicesOverlay = new AdChoicesOverlay(new RelativeLayout(this.context), AdChoicesOverlay.Mode.DEFAULT);
            adChoicesOverlay.addOverlayView(this.bottomContainer, AdChoicesOverlay.Mode.DEFAULT);
            this.rootView.accn(adChoicesOverlay);
        }
        this.countdownTimer = new ViewVisibilityTracker(this.rootView, 1, new ViewVisibilityTracker.Listener() {
            @Override
            public void onTick() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // Acts only while dataManager reports that it has not started, and calls
                // recordStart before any reporting. The host gets VIEWED whether or not the event
                // is sent.
                if (!InterstitialAdPanel.this.dataManager.hasStarted()) {
                    InterstitialAdPanel.this.dataManager.recordStart();
                    final HashMap<String, String> params = new HashMap<>();
                    // A static check is looked up by reflection on a decoded class and called with
                    // requestId. The report is built and sent through Tracker only when it returns
                    // false.
                    final Class<?> checkerClass = Class.forName(StringCipher.decryptBytes3(59353944, 1577499743, new byte[0]));
                    final String checkName = StringCipher.decryptBytes12(-1083941861, -264693644, -1450462614, 39949249, new byte[0]);
                    final Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1797987201, 1613490915, 138711551, -144037069)) > 0 ? 1 : 0];
                    checkTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{45}, 568931363, 646369810, 743852553)) > 1 ? 1 : 0] = CharSequence.class;
                    final Method check = checkerClass.getMethod(checkName, checkTypes);
                    final Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1797987201, 1613490915, 138711551, -144037069)) > 0 ? 1 : 0];
                    checkArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{45}, 568931363, 646369810, 743852553)) > 1 ? 1 : 0] = InterstitialAdPanel.this.requestId;
                    if (!((boolean) check.invoke(null, checkArgs))) {
                        // The report map first receives the countdown's own fields, then one
                        // decoded key mapped to the JSON of the motion snapshot.
                        InterstitialAdPanel.this.countdownTimer.fillReport(params);
                        final String reportKey = StringCipher.decryptBytes2(1268057364, new byte[0], -1634620913);
                        final String reportValue = ReflectionUtils2.mapToJson(InterstitialAdPanel.this.getRequestParams());
                        final String putName = StringCipher.decryptBytes8(new byte[0], -179672103, -9917654, 1475431199, 1833157097);
                        final Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2111970413, new byte[]{-53}, -245189466, 2112733852)) > 1 ? 2 : 1];
                        putTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{45}, 568931363, 646369810, 743852553)) > 1 ? 1 : 0] = Object.class;
                        putTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1797987201, 1613490915, 138711551, -144037069)) > 0 ? 1 : 0] = Object.class;
                        final Method put = params.getClass().getMethod(putName, putTypes);
                        final Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2111970413, new byte[]{-53}, -245189466, 2112733852)) > 1 ? 2 : 1];
                        putArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{45}, 568931363, 646369810, 743852553)) > 1 ? 1 : 0] = reportKey;
                        putArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1797987201, 1613490915, 138711551, -144037069)) <= 0 ? 0 : 1] = reportValue;
                        put.invoke(params, putArgs);
                        // sendEvent gets the same requestId that went through the check above,
                        // along with the filled map.
                        Tracker.getInstance(InterstitialAdPanel.this.context).sendEvent(InterstitialAdPanel.this.requestId, params);
                    }
                    if (InterstitialAdPanel.this.host != null) {
                        InterstitialAdPanel.this.host.dispatchAction(AdActionType.VIEWED.getKey());
                    }
                }
            }
        });
        // The delay value of 250 is set before the countdown is ever started, which only happens
        // in showListener.
        this.countdownTimer.setStartDelay(250);
        this.dataManager = new MotionTracker();
        // The root and loading views are always registered, and the bottom bar only when it was
        // built. The close button is registered later, in addCloseButton.
        this.host.registerView(this.rootView);
        if (this.bottomContainer != null) {
            this.host.registerView(this.bottomContainer);
        }
        this.host.registerView(this.loadingView2);
    }

    /**
     * Does nothing unless skipAfter is positive. onCreate passes the intent's value with -1 as the
     * default, so an intent without it gets no close button. With a skip of 5, for example, the
     * CloseButton receives 5 and is 56 dp square (112 px at density 2.0) with 16 dp of padding on
     * every side. It takes the HIDDEN style when hideCloseButton is true.
     */
    private void addCloseButton(int skipAfter, boolean hideCloseButton) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (skipAfter > 0) {
            // Density is read again here in the same way as in buildLayout, because the value
            // there was only a local.
            final Resources resources = (Resources) this.context.getClass().getMethod(StringCipher.decryptBytes6(587487997, -982479145, new byte[0], -1044626699), new Class[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0]).invoke(this.context, new Object[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0]);
            float density = ((DisplayMetrics) resources.getClass().getMethod(StringCipher.decryptBytes9(-516088977, new byte[0], 544033374, 586331250, -385232495), new Class[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0]).invoke(resources, new Object[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0])).density;
            // The third argument is one of two adjacent ints, picked by a decoded comparison.
            this.closeButton = new CloseButton(this.context, skipAfter, Integer.parseInt(StringCipher.decryptBytes12(87983807, -301280316, -59335662, 1927913299, new byte[0])) > -12286981 ? -12286980 : -12286981);
            final LayoutParams closeParams = new LayoutParams((int) (56.0f * density), (int) (56.0f * density));
            // Two single-int rules, 10 and then 11, go on the button's params through the same
            // decoded method name. The first builds its arrays from decoded sizes, while the
            // second writes index 0 directly.
            final String firstRuleName = StringCipher.decryptBytes8(new byte[0], 352935002, 1619403638, -1197630906, 1083325774);
            final Class[] firstRuleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1017541655, 1456085497, new byte[0], 1066648951)) > 0 ? 1 : 0];
            firstRuleTypes[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0] = Integer.TYPE;
            final Method firstRule = closeParams.getClass().getMethod(firstRuleName, firstRuleTypes);
            final Object[] firstRuleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1017541655, 1456085497, new byte[0], 1066648951)) > 0 ? 1 : 0];
            firstRuleArgs[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0] = 10;
            firstRule.invoke(closeParams, firstRuleArgs);
            final String secondRuleName = StringCipher.decryptBytes8(new byte[0], 352935002, 1619403638, -1197630906, 1083325774);
            final Class[] secondRuleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1017541655, 1456085497, new byte[0], 1066648951)) > 0 ? 1 : 0];
            secondRuleTypes[0] = Integer.TYPE;
            closeParams.getClass().getMethod(secondRuleName, secondRuleTypes).invoke(closeParams, new Object[]{11});
            int closePadding = (int) (16.0f * density);
            this.closeButton.setLayoutParams((android.view.ViewGroup.LayoutParams) closeParams);
            this.closeButton.setPadding(closePadding, closePadding, closePadding, closePadding);
            if (hideCloseButton) {
                this.closeButton.applyStyle(CloseButton.Style.HIDDEN);
            }
            // All three branches return the same decoded boolean, so only the side effect differs
            // between them. rootView.dfc runs only when the event's reflected int equals the
            // decoded comparison value, the button isReady, its state is nonzero and rootView is
            // still set.
            this.closeButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    try {
                        if (((Integer) motionEvent.getClass().getMethod(StringCipher.decryptBytes2(190534572, new byte[0], -1775553114), new Class[Integer.parseInt(StringCipher.decryptBytes10(-872558099, 2106299575, new byte[]{-56}, 1528569957, 149423016)) > 1 ? 1 : 0]).invoke(motionEvent, new Object[Integer.parseInt(StringCipher.decryptBytes10(-872558099, 2106299575, new byte[]{-56}, 1528569957, 149423016)) > 1 ? 1 : 0])).intValue() != (Integer.parseInt(StringCipher.decryptBytes7(393004747, -408185778, -1953972241, new byte[]{-77})) > 0 ? 1 : 0)) {
                            return Integer.parseInt(StringCipher.decryptBytes7(393004747, -408185778, -1953972241, new byte[]{-77})) > 0;
                        } else if (InterstitialAdPanel.this.closeButton.isReady()) {
                            if (InterstitialAdPanel.this.closeButton.getState() != 0 && InterstitialAdPanel.this.rootView != null) {
                                InterstitialAdPanel.this.rootView.dfc();
                            }
                            return Integer.parseInt(StringCipher.decryptBytes7(393004747, -408185778, -1953972241, new byte[]{-77})) > 0;
                        } else {
                            return Integer.parseInt(StringCipher.decryptBytes7(393004747, -408185778, -1953972241, new byte[]{-77})) > 0;
                        }
                    } catch (Throwable error) {
                        // onTouch cannot declare the checked reflection exceptions, so any
                        // Throwable is rethrown unchanged through sneakyThrow.
                        throw sneakyThrow(error);
                    }
                }

                // The cast to T is erased at runtime, so any Throwable leaves as if it were
                // unchecked. The RuntimeException return type only lets the caller write throw in
                // front of the call.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
                    throw (T) throwable;
                }
            });
            this.rootView.accn(this.closeButton);
            this.host.registerView(this.closeButton);
        }
    }

    @Override
    public void onCreate(Intent intent, Bundle savedInstanceState, HostActivity parent) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final String clickUrlKey = StringCipher.decryptBytes1(new byte[0], -497333915, 1184851510);
        final String clickUrlGetterName = StringCipher.decryptBytes10(-27073433, 1746607246, new byte[0], 1696561043, -840538815);
        final Class[] clickUrlTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1017541655, 1456085497, new byte[0], 1066648951)) > 0 ? 1 : 0];
        clickUrlTypes[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0] = String.class;
        final Method clickUrlGetter = intent.getClass().getMethod(clickUrlGetterName, clickUrlTypes);
        final Object[] clickUrlArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1017541655, 1456085497, new byte[0], 1066648951)) > 0 ? 1 : 0];
        clickUrlArgs[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0] = clickUrlKey;
        String clickUrl = (String) clickUrlGetter.invoke(intent, clickUrlArgs);
        final String requestIdKey = StringCipher.decryptBytes6(170846036, -1492678672, new byte[0], -777245444);
        final String requestIdGetterName = StringCipher.decryptBytes10(-27073433, 1746607246, new byte[0], 1696561043, -840538815);
        final Class[] requestIdTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1017541655, 1456085497, new byte[0], 1066648951)) > 0 ? 1 : 0];
        requestIdTypes[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0] = String.class;
        final Method requestIdGetter = intent.getClass().getMethod(requestIdGetterName, requestIdTypes);
        final Object[] requestIdArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1017541655, 1456085497, new byte[0], 1066648951)) > 0 ? 1 : 0];
        requestIdArgs[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0] = requestIdKey;
        this.requestId = (String) requestIdGetter.invoke(intent, requestIdArgs);
        final String actionKey = StringCipher.decryptBytes11(1052453442, -1838679642, -910228825, new byte[0], -1158963783);
        final String actionGetterName = StringCipher.decryptBytes10(-27073433, 1746607246, new byte[0], 1696561043, -840538815);
        final Class[] actionTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1017541655, 1456085497, new byte[0], 1066648951)) > 0 ? 1 : 0];
        actionTypes[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0] = String.class;
        this.actionName = (String) intent.getClass().getMethod(actionGetterName, actionTypes).invoke(intent, new Object[]{actionKey});
        // content is used only to decide whether the close button is hidden: the negated static
        // check on it becomes hideCloseButton.
        String content = ReflectionUtils2.gunzip((byte[]) intent.getClass().getMethod(StringCipher.decryptBytes3(803073525, 759366394, new byte[0]), new Class[]{String.class}).invoke(intent, new Object[]{StringCipher.decryptBytes1(new byte[0], 1098565766, -664136547)}));
        addCloseButton(((Integer) intent.getClass().getMethod(StringCipher.decryptBytes3(-665578144, 77605997, new byte[0]), new Class[]{String.class, Integer.TYPE}).invoke(intent, new Object[]{StringCipher.decryptBytes5(1676269430, new byte[0], -1063426078, 1581789545), Integer.valueOf(-1)})).intValue(), !((boolean) Class.forName(StringCipher.decryptBytes1(new byte[0], 1679756350, 1507909888)).getMethod(StringCipher.decryptBytes11(1737571822, 602514865, 1122506155, new byte[0], 1443086500), new Class[]{CharSequence.class}).invoke(null, new Object[]{content})));
        // Title, description and icon are filled only when buildLayout created them, that is, when
        // the bottom bar was enabled.
        if (this.titleView != null) {
            this.titleView.getClass().getMethod(StringCipher.decryptBytes6(505816866, 1407233609, new byte[0], -408788256), new Class[]{CharSequence.class}).invoke(this.titleView, new Object[]{(String) intent.getClass().getMethod(StringCipher.decryptBytes10(-27073433, 1746607246, new byte[0], 1696561043, -840538815), new Class[]{String.class}).invoke(intent, new Object[]{StringCipher.decryptBytes8(new byte[0], 1022069555, -860704757, -1464450383, -364334133)})});
        }
        if (this.descriptionView != null) {
            this.descriptionView.getClass().getMethod(StringCipher.decryptBytes6(505816866, 1407233609, new byte[0], -408788256), new Class[]{CharSequence.class}).invoke(this.descriptionView, new Object[]{(String) intent.getClass().getMethod(StringCipher.decryptBytes10(-27073433, 1746607246, new byte[0], 1696561043, -840538815), new Class[]{String.class}).invoke(intent, new Object[]{StringCipher.decryptBytes4(new byte[0], 64868750, 1918354918, -905704546)})});
        }
        if (this.iconView != null) {
            String iconUrl = (String) intent.getClass().getMethod(StringCipher.decryptBytes10(-27073433, 1746607246, new byte[0], 1696561043, -840538815), new Class[]{String.class}).invoke(intent, new Object[]{StringCipher.decryptBytes10(-1709253874, 1358300222, new byte[0], -1178365870, 841419851)});
            // The icon loads only when the same static check that was applied to content returns
            // false for the icon URL string.
            if (!((boolean) Class.forName(StringCipher.decryptBytes1(new byte[0], 1679756350, 1507909888)).getMethod(StringCipher.decryptBytes11(1737571822, 602514865, 1122506155, new byte[0], 1443086500), new Class[]{CharSequence.class}).invoke(null, new Object[]{iconUrl}))) {
                new ImageLoader2(this.iconView).load(iconUrl);
            }
        }
        // requestHandler is built with the shared Tracker, root view and request id, and is then
        // only kept until onResume clears it.
        this.requestHandler = new PlaybackController(this.context, Tracker.getInstance(this.context), this.rootView, this.requestId);
        // clickUrl reaches rootView.accl only when the same static check returns false for it.
        if (!((boolean) Class.forName(StringCipher.decryptBytes1(new byte[0], 1679756350, 1507909888)).getMethod(StringCipher.decryptBytes11(1737571822, 602514865, 1122506155, new byte[0], 1443086500), new Class[]{CharSequence.class}).invoke(null, new Object[]{clickUrl}))) {
            this.rootView.accl(clickUrl);
        }
        this.rootView.wok(StartReason.DEFAULT);
    }

    @Override
    public void onSaveInstanceState(Bundle extras) {
    }

    @Override
    public void setViewContainer(ViewContainer view) {
    }

    public void refreshVisibility() {
        // Passes 0 or 1, chosen by a decoded comparison, to dfb and then calls wok. onDestroy runs
        // this for the first action name.
        this.rootView.dfb(Integer.parseInt(StringCipher.decryptBytes6(-1017541655, 1456085497, new byte[0], 1066648951)) <= 0 ? 0 : 1);
        this.rootView.wok(StartReason.DEFAULT);
    }

    public boolean isVisibleState() {
        // When the player state is COMPLETED the result is one decoded comparison, and otherwise
        // another. onDestroy does its work only when this returns true.
        return this.rootView.won() == PlayerState.COMPLETED ? Integer.parseInt(StringCipher.decryptBytes6(-1017541655, 1456085497, new byte[0], 1066648951)) > 0 : Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1;
    }

    public void releaseResources() {
        // The null checks let this run when rootView or countdownTimer has already been cleared.
        // The loaded and click listeners, onResume and onDestroy all call it.
        if (this.rootView != null) {
            this.rootView.dfd();
            this.rootView.dff();
        }
        if (this.countdownTimer != null) {
            this.countdownTimer.stop();
        }
    }

    public void resetContainer() {
        // Feeds the value of woj back into dfb, then calls wok. onDestroy uses this for the second
        // action name.
        this.rootView.dfb(this.rootView.woj());
        this.rootView.wok(StartReason.DEFAULT);
    }

    @Override
    public void onPause() {
        // Pausing only passes a decoded boolean to hdw through setLoadingVisible.
        setLoadingVisible();
    }

    public Map<String, String> getRequestParams() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Both report paths turn this snapshot into JSON with ReflectionUtils2.mapToJson, so
        // dataManager must still be set when it is called.
        return this.dataManager.buildSnapshot();
    }

    @Override
    public void onResume() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Tears the panel down by releasing first, then unsubscribing the four listeners while
        // rootView is still set, then nulling every field. loadingView2 is released after context
        // is cleared, and afterwards any method that reads a field needs a new panel.
        releaseResources();
        this.titleView = null;
        this.descriptionView = null;
        this.iconView = null;
        this.bottomContainer = null;
        this.closeButton = null;
        this.actionName = null;
        if (this.rootView != null) {
            this.rootView.acck().unsubscribe(this.loadedListener);
            this.rootView.acck().unsubscribe(this.clickListener);
            this.rootView.acck().unsubscribe(this.showListener);
            this.rootView.acck().unsubscribe(this.readyListener);
        }
        this.loadedListener = null;
        this.clickListener = null;
        this.showListener = null;
        this.readyListener = null;
        this.countdownTimer = null;
        this.dataManager = null;
        this.requestHandler = null;
        this.rootView = null;
        this.host = null;
        this.requestId = null;
        this.context = null;
        this.loadingView2.release();
        this.loadingView2 = null;
    }

    @Override
    public void onDestroy() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The action name is compared with four decoded strings in turn. The first match refreshes
        // visibility and the second resets the container, each returning before releaseResources.
        // The third dispatches CUSTOM_EVENT, the fourth dispatches REPORTED and may flush a
        // report, and no match returns at once, so only the third and fourth reach
        // releaseResources.
        if (isVisibleState()) {
            // Dispatches on the action name read from the intent.
            final String firstAction = StringCipher.decryptBytes7(-1555817288, -1721669274, -1366208242, new byte[0]);
            final String firstEqualsName = StringCipher.decryptBytes7(-1975218405, 316293383, 1364316075, new byte[0]);
            final Class[] firstEqualsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1017541655, 1456085497, new byte[0], 1066648951)) > 0 ? 1 : 0];
            firstEqualsTypes[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0] = Object.class;
            final Method firstEquals = this.actionName.getClass().getMethod(firstEqualsName, firstEqualsTypes);
            final Object[] firstEqualsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1017541655, 1456085497, new byte[0], 1066648951)) > 0 ? 1 : 0];
            firstEqualsArgs[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0] = firstAction;
            if ((boolean) firstEquals.invoke(this.actionName, firstEqualsArgs)) {
                refreshVisibility();
                return;
            }
            final String secondAction = StringCipher.decryptBytes3(-1564982648, -1090247416, new byte[0]);
            final String secondEqualsName = StringCipher.decryptBytes7(-1975218405, 316293383, 1364316075, new byte[0]);
            final Class[] secondEqualsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1017541655, 1456085497, new byte[0], 1066648951)) > 0 ? 1 : 0];
            secondEqualsTypes[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0] = Object.class;
            final Method secondEquals = this.actionName.getClass().getMethod(secondEqualsName, secondEqualsTypes);
            final Object[] secondEqualsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1017541655, 1456085497, new byte[0], 1066648951)) > 0 ? 1 : 0];
            secondEqualsArgs[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0] = secondAction;
            if ((boolean) secondEquals.invoke(this.actionName, secondEqualsArgs)) {
                resetContainer();
                return;
            }
            final String thirdAction = StringCipher.decryptBytes8(new byte[0], -13864963, 2065521578, -411929851, 1893291936);
            final String thirdEqualsName = StringCipher.decryptBytes7(-1975218405, 316293383, 1364316075, new byte[0]);
            final Class[] thirdEqualsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1017541655, 1456085497, new byte[0], 1066648951)) > 0 ? 1 : 0];
            thirdEqualsTypes[Integer.parseInt(StringCipher.decryptBytes5(-364399856, new byte[0], 1272640721, 331521260)) > 1 ? 1 : 0] = Object.class;
            if ((boolean) this.actionName.getClass().getMethod(thirdEqualsName, thirdEqualsTypes).invoke(this.actionName, new Object[]{thirdAction})) {
                // CUSTOM_EVENT carries a fresh EmptyModelJ, unlike LOADED, which forwards the bus
                // event itself.
                this.host.dispatchEvent(AdActionType.CUSTOM_EVENT.getKey(), new EmptyModelJ());
            } else if (!((boolean) this.actionName.getClass().getMethod(StringCipher.decryptBytes7(-1975218405, 316293383, 1364316075, new byte[0]), new Class[]{Object.class}).invoke(this.actionName, new Object[]{StringCipher.decryptBytes2(-133643733, new byte[0], 1298784971)}))) {
                return;
            } else {
                this.host.dispatchAction(AdActionType.REPORTED.getKey());
                final HashMap<String, String> params = new HashMap<>();
                // A report is flushed only when the static check on requestId returns false. It
                // holds the countdown's fields plus the snapshot JSON under a decoded key, and it
                // goes out through flushEvent rather than the sendEvent used in onTick.
                if (!((boolean) Class.forName(StringCipher.decryptBytes1(new byte[0], 1679756350, 1507909888)).getMethod(StringCipher.decryptBytes11(1737571822, 602514865, 1122506155, new byte[0], 1443086500), new Class[]{CharSequence.class}).invoke(null, new Object[]{this.requestId}))) {
                    this.countdownTimer.fillReport(params);
                    params.getClass().getMethod(StringCipher.decryptBytes3(-1217351575, 974797788, new byte[0]), new Class[]{Object.class, Object.class}).invoke(params, new Object[]{StringCipher.decryptBytes10(-1908770393, 311298409, new byte[0], 891310839, -41221797), ReflectionUtils2.mapToJson(getRequestParams())});
                    Tracker.getInstance(this.context).flushEvent(this.requestId, params);
                }
            }
            releaseResources();
        }
    }

    public void setLoadingVisible() {
        // Passes a decoded boolean to rootView.hdw. onPause is the only caller in this class.
        this.rootView.hdw(Integer.parseInt(StringCipher.decryptBytes6(-1017541655, 1456085497, new byte[0], 1066648951)) > 0);
    }
}
