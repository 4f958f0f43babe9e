/*
 * Builds a themed modal dialog whose message, button rows and extra sections depend on which
 * constructor filled its fields. The constructors only store values. onCreate, which runs on the
 * first show, inflates dialog_tmoney and finds the views. It then applies texts, padding, the
 * slide buttons, the button layers and the select-no-more row in a fixed order, making its view
 * calls through reflection with method names and small indices returned by StringCipher. The
 * dialog is also its own checkbox and click listener, writing the checkbox state into MainData,
 * while show, showLocked and dismiss gate when the window actually appears or closes.
 */
package unnamed;

import com.fenlera.preferences.MainData;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Registers itself on the select-no-more checkbox and text, so onCheckedChanged and onClick below
 * serve only that row.
 */
public class AdDialog extends Dialog implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private String title;
    private String subtitle;
    /**
     * Stored by the eight-argument constructor only; nothing in this class reads it afterwards.
     */
    private View.OnClickListener extraListener = null;
    /**
     * Listener that closes this dialog through the overridden dismiss, so a click while the dialog
     * is already hidden does nothing.
     */
    private View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AdDialog.this.dismiss();
        }
    };
    private Context context;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private View.OnClickListener closeListener;
    private String leftText;
    private String rightText;
    private String singleText;
    /**
     * Default for the message view; only the two constructors taking a gravity replace it, and
     * initViews passes it to the message view.
     */
    private int gravity = Gravity.CENTER;
    /**
     * Zero unless the padding constructor sets it; setMessagePadding does nothing for zero or
     * negative values.
     */
    private int padding;
    /**
     * Set only by showLocked before the first show, so configureButtons can tell a locked show
     * from a normal one when onCreate runs.
     */
    private boolean shown = false;
    /**
     * -1 means the select-no-more row stays hidden; only the constructor with selectNoMoreValue
     * and weighted can change it.
     */
    private int selectNoMoreValue = -1;
    /**
     * When true, and both side listeners exist, applyLayout gives the left button weight 0.6 and
     * the right one 0.4.
     */
    private boolean weighted = false;
    private LinearLayout selectNoMoreLayout;
    private CheckBox selectNoMoreCheckBox;
    private TextView selectNoMoreText;
    /**
     * Stored by the eight-argument constructor; no method here reads it.
     */
    private int layoutMode = 0;
    private TextView messageView;
    private Button leftButton, rightButton, singleButton, closeButton, saveButton;
    private LinearLayout doubleLayer, singleLayer, cancelLayer, lockerLayout;
    private View.OnClickListener liteListener, slideListener;
    private RelativeLayout liteButtonLayout, slideButtonLayout;
    /**
     * Read by applyLayout after configureButtons, so it wins over any visibility configureButtons
     * gave the single layer.
     */
    private boolean hideSingleLayer = false;
    /**
     * Assigned in applyLayout before the checkbox listener is registered, so onCheckedChanged
     * never sees it null.
     */
    private MainData settings;

    /**
     * Bare dialog: onCreate still runs every setup step, with all texts and listeners null and no
     * title.
     */
    public AdDialog(Context context) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
    }

    /**
     * Single-button dialog with a custom message gravity; rightListener stays null, so
     * configureButtons takes the left-only branch and wires the single button.
     */
    public AdDialog(Context context, String title, View.OnClickListener leftListener, String singleText, int gravity) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.title = title;
        this.singleText = singleText;
        this.leftListener = leftListener;
        this.gravity = gravity;
    }

    /**
     * Single-button dialog with a close listener; configureButtons then hides the single and
     * double layers, shows the cancel layer and moves leftListener to the save button.
     */
    public AdDialog(Context context, String title, View.OnClickListener leftListener, String singleText, View.OnClickListener closeListener) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.title = title;
        this.singleText = singleText;
        this.leftListener = leftListener;
        this.closeListener = closeListener;
    }

    /**
     * Single-button dialog with the default centered message.
     */
    public AdDialog(Context context, String title, View.OnClickListener leftListener, String singleText) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.title = title;
        this.singleText = singleText;
        this.leftListener = leftListener;
    }

    /**
     * Message-only dialog; with hideSingleLayer true, applyLayout hides the single layer, and with
     * no listeners configureButtons changes no button layer except hiding the cancel layer.
     */
    public AdDialog(Context context, String title, boolean hideSingleLayer) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.title = title;
        this.hideSingleLayer = hideSingleLayer;
    }

    /**
     * Two-button dialog; with both listeners non-null, configureButtons shows the double layer and
     * hides the single and cancel layers.
     */
    public AdDialog(Context context, String title, View.OnClickListener leftListener, View.OnClickListener rightListener, String leftText, String rightText) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.title = title;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    /**
     * Two-button dialog that also keeps layoutMode and extraListener, neither of which later steps
     * consult.
     */
    public AdDialog(Context context, String title, int layoutMode, View.OnClickListener leftListener,
                    View.OnClickListener rightListener, View.OnClickListener extraListener, String leftText, String rightText) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.title = title;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.extraListener = extraListener;
        this.layoutMode = layoutMode;
    }

    /**
     * Two-button dialog whose padding reaches setMessagePadding; a padding of 0 leaves the message
     * view untouched.
     */
    public AdDialog(Context context, String title, int padding,
                    View.OnClickListener leftListener, View.OnClickListener rightListener, String leftText, String rightText) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.title = title;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.padding = padding;
    }

    /**
     * Two-button dialog that can show the select-no-more row and weight the two buttons 0.6 to 0.4
     * in applyLayout.
     */
    public AdDialog(Context context, String title, int selectNoMoreValue, boolean weighted,
                    View.OnClickListener leftListener, View.OnClickListener rightListener, String leftText, String rightText) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.title = title;
        this.leftText = leftText;
        this.rightText = rightText;
        this.selectNoMoreValue = selectNoMoreValue;
        this.weighted = weighted;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    /**
     * The string given here becomes singleText, not the title, so no message text is set. With
     * both liteListener and slideListener non-null, bindSlideListeners hides the message view and
     * shows the locker layout.
     */
    public AdDialog(Context context, String singleText, View.OnClickListener liteListener, View.OnClickListener slideListener, View.OnClickListener leftListener) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.liteListener = liteListener;
        this.slideListener = slideListener;
        this.leftListener = leftListener;
        this.singleText = singleText;
    }

    /**
     * Like the single-button constructor with gravity, but also stores subtitle, which no method
     * here reads.
     */
    public AdDialog(Context context, String subtitle, String title, View.OnClickListener leftListener, String singleText, int gravity) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.subtitle = subtitle;
        this.title = title;
        this.singleText = singleText;
        this.leftListener = leftListener;
        this.gravity = gravity;
    }

    /**
     * Must run after setContentView, since each lookup searches the inflated layout. It caches
     * every view the later steps touch and passes this dialog to each button and to both slide
     * layouts through a one-Object-argument method. Any of these reflective calls can throw, and
     * the exception is declared and left to onCreate.
     */
    private void initViews() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.messageView = (TextView) findViewById(R.id.dialog_content);
        // Array length is 1 or 0 depending on whether the parsed StringCipher value is positive;
        // the index on the next line is likewise 1 or 0.
        Class[] gravityTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
        gravityTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = int.class;
        // Looks up a public method on the runtime class of the message view by a StringCipher name
        // with the int parameter type, then invokes it with the gravity field.
        Method gravityMethod = this.messageView.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -2097446909, -686256445, 862649545, 891542643), gravityTypes);
        Object[] gravityArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
        gravityArgs[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = Integer.valueOf(this.gravity);
        gravityMethod.invoke(this.messageView, gravityArgs);
        this.leftButton = (Button) findViewById(R.id.dialog_left);
        this.rightButton = (Button) findViewById(R.id.dialog_right);
        this.singleButton = (Button) findViewById(R.id.dialog_single);
        this.closeButton = (Button) findViewById(R.id.dialog_close);
        this.saveButton = (Button)findViewById(R.id.dialog_save);
        lockerLayout = (LinearLayout)findViewById(R.id.linear_locker_lite);
        liteButtonLayout = (RelativeLayout)findViewById(R.id.buttonLite);
        slideButtonLayout = (RelativeLayout)findViewById(R.id.buttonSlide);
        // Same reflective pattern as above, but the single parameter type is Object and the
        // argument is this dialog.
        Class[] leftTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
        leftTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = Object.class;
        Method leftMethod = this.leftButton.getClass().getMethod(StringCipher.decryptBytes4(1436217811, -593326787, -1857147157, new byte[]{}), leftTypes);
        Object[] leftArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
        leftArgs[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = this;
        leftMethod.invoke(this.leftButton, leftArgs);
        Class[] rightTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
        rightTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = Object.class;
        // The remaining views get the same one-Object call in compact form, with literal
        // one-element arrays instead of computed sizes and indices.
        this.rightButton.getClass().getMethod(StringCipher.decryptBytes4(1436217811, -593326787, -1857147157, new byte[]{}), rightTypes).invoke(this.rightButton, new Object[]{this});
        this.singleButton.getClass().getMethod(StringCipher.decryptBytes4(1436217811, -593326787, -1857147157, new byte[]{}),  new Class[]{Object.class}).invoke(this.singleButton, new Object[]{this});
        this.closeButton.getClass().getMethod(StringCipher.decryptBytes4(1436217811, -593326787, -1857147157, new byte[]{}),  new Class[]{Object.class}).invoke(this.closeButton, new Object[]{this});
        this.saveButton.getClass().getMethod(StringCipher.decryptBytes4(1436217811, -593326787, -1857147157, new byte[]{}),  new Class[]{Object.class}).invoke(this.saveButton, new Object[]{this});
        this.liteButtonLayout.getClass().getMethod(StringCipher.decryptBytes4(1436217811, -593326787, -1857147157, new byte[]{}),  new Class[]{Object.class}).invoke(this.liteButtonLayout, new Object[]{this});
        this.slideButtonLayout.getClass().getMethod(StringCipher.decryptBytes4(1436217811, -593326787, -1857147157, new byte[]{}),  new Class[]{Object.class}).invoke(this.slideButtonLayout, new Object[]{this});
        // The three button layers are looked up last; configureButtons and applyLayout depend on
        // them being set here.
        this.doubleLayer = (LinearLayout) findViewById(R.id.dialog_double_layer);
        this.singleLayer = (LinearLayout) findViewById(R.id.dialog_single_layer);
        this.cancelLayer = ((LinearLayout) findViewById(R.id.dialog_cancel_layer));
    }

    /**
     * Sets the left button's text through a reflected method taking a CharSequence; called once
     * from onCreate with leftText, which may be null for single-button constructors.
     */
    private void setLeftText(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = this.leftButton.getClass().getMethod(StringCipher.decryptBytes5(1816768574, new byte[]{}, 1610089191, 532986558), paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = text;
        method.invoke(this.leftButton, args);
    }

    /**
     * Runs the text through AppUiHelper.toHtmlSpanned first, so markup in the title is rendered as
     * spans rather than shown literally.
     */
    private void setTranslatedMessage(String text) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        CharSequence message = AppUiHelper.getInstance().toHtmlSpanned(text);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = this.messageView.getClass().getMethod(StringCipher.decryptBytes5(1816768574, new byte[]{}, 1610089191, 532986558), paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = message;
        method.invoke(this.messageView, args);
    }

    /**
     * Same as setTranslatedMessage, but the raw string goes to the message view unchanged.
     */
    private void setMessage(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = this.messageView.getClass().getMethod(StringCipher.decryptBytes5(1816768574, new byte[]{}, 1610089191, 532986558), paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = text;
        method.invoke(this.messageView, args);
    }

    /**
     * Mirror of setLeftText for the right button.
     */
    private void setRightText(String text) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = this.rightButton.getClass().getMethod(StringCipher.decryptBytes5(1816768574, new byte[]{}, 1610089191, 532986558), paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = text;
        method.invoke(this.rightButton, args);
    }

    /**
     * Picks the visible button layer from which listeners are non-null. Both set means the double
     * layer with left and right buttons. Only left set means the single button. Neither set, or
     * only right, leaves the double and single layers as they are. A non-null closeListener then
     * overrides this by switching to the cancel layer.
     */
    private void configureButtons(View.OnClickListener leftListener, View.OnClickListener rightListener, View.OnClickListener closeListener) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Each button gets its listener through a reflected method whose parameter type is
        // View.OnClickListener.
        if ((leftListener != null) && (rightListener != null)) {
            Class[] leftTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
            leftTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = View.OnClickListener.class;
            Method leftMethod = this.leftButton.getClass().getMethod(StringCipher.decryptBytes5(7459315, new byte[]{}, 1004345242, 1595548056), leftTypes);
            Object[] leftArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
            leftArgs[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = leftListener;
            leftMethod.invoke(this.leftButton, leftArgs);
            Class[] rightTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
            rightTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = View.OnClickListener.class;
            Method rightMethod = this.rightButton.getClass().getMethod(StringCipher.decryptBytes5(7459315, new byte[]{}, 1004345242, 1595548056), rightTypes);
            Object[] rightArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
            rightArgs[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = rightListener;
            rightMethod.invoke(this.rightButton, rightArgs);
            // The visibility passed to the double layer is 1 or 0 from a parsed StringCipher
            // comparison, while the other two layers get the literal 8.
            int doubleVisibility = Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0;
            Class[] doubleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
            doubleTypes[0] = int.class;
            this.doubleLayer.getClass().getMethod(StringCipher.decryptBytes10(-1661878173, -1320984366, new byte[]{}, 1271870598, 1943822147), doubleTypes).invoke(this.doubleLayer, new Object[]{Integer.valueOf(doubleVisibility)});
            this.singleLayer.getClass().getMethod(StringCipher.decryptBytes10(-1661878173, -1320984366, new byte[]{}, 1271870598, 1943822147),  new Class[]{int.class}).invoke(this.singleLayer, new Object[]{Integer.valueOf(8)});
            this.cancelLayer.getClass().getMethod(StringCipher.decryptBytes10(-1661878173, -1320984366, new byte[]{}, 1271870598, 1943822147),  new Class[]{int.class}).invoke(this.cancelLayer, new Object[]{Integer.valueOf(8)});
        } else if ((leftListener != null) && (rightListener == null)) {
            this.singleButton.getClass().getMethod(StringCipher.decryptBytes5(7459315, new byte[]{}, 1004345242, 1595548056),  new Class[]{View.OnClickListener.class}).invoke(this.singleButton, new Object[]{leftListener});
            this.doubleLayer.getClass().getMethod(StringCipher.decryptBytes10(-1661878173, -1320984366, new byte[]{}, 1271870598, 1943822147),  new Class[]{int.class}).invoke(this.doubleLayer, new Object[]{Integer.valueOf(8)});
            this.cancelLayer.getClass().getMethod(StringCipher.decryptBytes10(-1661878173, -1320984366, new byte[]{}, 1271870598, 1943822147),  new Class[]{int.class}).invoke(this.cancelLayer, new Object[]{Integer.valueOf(8)});
            // If singleText is null, or a reflected boolean check against a StringCipher value
            // returns true, singleText is replaced by leftText and the single button is
            // relabelled. Otherwise the text set in onCreate stays.
            String singleText = this.singleText;
            if (singleText != null) {
                String compareValue = StringCipher.decryptBytes8(new byte[0], 1765464939, 2004145741, -1592147748, -403872941);
                if ((Boolean) singleText.getClass().getMethod(StringCipher.decryptBytes12(-1174429383, 1128317711, 254770768, 1328308635, new byte[]{}),  new Class[]{Object.class}).invoke(singleText, new Object[]{compareValue})) {
                    this.singleText = this.leftText;
                    setSingleText(this.singleText);
                }
            } else {
                this.singleText = this.leftText;
                setSingleText(this.singleText);
            }
            // The single layer first gets 0 and then, for a dialog opened through showLocked, is
            // immediately given 8 instead.
            this.singleLayer.getClass().getMethod(StringCipher.decryptBytes10(-1661878173, -1320984366, new byte[]{}, 1271870598, 1943822147),  new Class[]{int.class}).invoke(this.singleLayer, new Object[]{Integer.valueOf(0)});
            if (this.shown) {
                this.singleLayer.getClass().getMethod(StringCipher.decryptBytes10(-1661878173, -1320984366, new byte[]{}, 1271870598, 1943822147),  new Class[]{int.class}).invoke(this.singleLayer, new Object[]{Integer.valueOf(8)});
            }
        }
        // The close listener wins over both earlier branches. For example, the closeListener
        // constructor sets left only: the single layer is shown above and then given 8 here, with
        // the cancel layer given 0.
        if (closeListener != null) {
            this.singleLayer.getClass().getMethod(StringCipher.decryptBytes10(-1661878173, -1320984366, new byte[]{}, 1271870598, 1943822147),  new Class[]{int.class}).invoke(this.singleLayer, new Object[]{Integer.valueOf(8)});
            this.doubleLayer.getClass().getMethod(StringCipher.decryptBytes10(-1661878173, -1320984366, new byte[]{}, 1271870598, 1943822147),  new Class[]{int.class}).invoke(this.doubleLayer, new Object[]{Integer.valueOf(8)});
            this.cancelLayer.getClass().getMethod(StringCipher.decryptBytes10(-1661878173, -1320984366, new byte[]{}, 1271870598, 1943822147),  new Class[]{int.class}).invoke(this.cancelLayer, new Object[]{Integer.valueOf(0)});
            this.closeButton.getClass().getMethod(StringCipher.decryptBytes5(7459315, new byte[]{}, 1004345242, 1595548056),  new Class[]{View.OnClickListener.class}).invoke(this.closeButton, new Object[]{closeListener});
            // The save button reuses the caller's leftListener and shows singleText, which the
            // left-only branch may just have replaced with leftText.
            this.saveButton.getClass().getMethod(StringCipher.decryptBytes5(7459315, new byte[]{}, 1004345242, 1595548056),  new Class[]{View.OnClickListener.class}).invoke(this.saveButton, new Object[]{leftListener});
            this.saveButton.getClass().getMethod(StringCipher.decryptBytes5(1816768574, new byte[]{}, 1610089191, 532986558),  new Class[]{CharSequence.class}).invoke(this.saveButton, new Object[]{this.singleText});
        } else {
            // Without a close listener the cancel layer always gets 8.
            this.cancelLayer.getClass().getMethod(StringCipher.decryptBytes10(-1661878173, -1320984366, new byte[]{}, 1271870598, 1943822147),  new Class[]{int.class}).invoke(this.cancelLayer, new Object[]{Integer.valueOf(8)});
        }
    }

    /**
     * Relabels the single button; called from onCreate and again from configureButtons when
     * singleText is replaced.
     */
    private void setSingleText(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = this.singleButton.getClass().getMethod(StringCipher.decryptBytes5(1816768574, new byte[]{}, 1610089191, 532986558), paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = text;
        method.invoke(this.singleButton, args);
    }

    /**
     * Last layout step in onCreate. It loads the MainData instance, applies hideSingleLayer, then
     * shows or hides the select-no-more row, and finally sets the optional 0.6/0.4 button weights.
     */
    private void applyLayout() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        settings = MainData.getInstance(this.context);

        // Runs after configureButtons, so this 8 overrides whatever that method gave the single
        // layer.
        if (this.hideSingleLayer) {
            Class[] singleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
            singleTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = int.class;
            Method singleMethod = this.singleLayer.getClass().getMethod(StringCipher.decryptBytes10(-1661878173, -1320984366, new byte[]{}, 1271870598, 1943822147), singleTypes);
            Object[] singleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
            singleArgs[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = Integer.valueOf(8);
            singleMethod.invoke(this.singleLayer, singleArgs);
        }
        this.selectNoMoreLayout = ((LinearLayout) findViewById(R.id.rl_select_no_more));
        // The row is wired only when selectNoMoreValue differs from a value that is 0 or -1,
        // depending on a parsed StringCipher string. Every constructor but the selectNoMoreValue
        // one leaves the field at -1.
        if (this.selectNoMoreValue != (Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1335558257, -802215805)) > 0 ? 0 : -1)) {
            this.selectNoMoreText = ((TextView) findViewById(R.id.tv_select_no_more));
            this.selectNoMoreCheckBox = ((CheckBox) findViewById(R.id.cb_select_no_more));
            int layoutVisibility = Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0;
            Class[] layoutTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
            layoutTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = int.class;
            Method layoutMethod = this.selectNoMoreLayout.getClass().getMethod(StringCipher.decryptBytes10(-1661878173, -1320984366, new byte[]{}, 1271870598, 1943822147), layoutTypes);
            Object[] layoutArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
            layoutArgs[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = Integer.valueOf(layoutVisibility);
            layoutMethod.invoke(this.selectNoMoreLayout, layoutArgs);
            // This dialog becomes both the checkbox's change listener and the label's click
            // listener, so tapping the text flips the box through onClick.
            this.selectNoMoreCheckBox.getClass().getMethod(StringCipher.decryptBytes2(1249156085, new byte[]{}, -911582051),  new Class[]{CompoundButton.OnCheckedChangeListener.class}).invoke(this.selectNoMoreCheckBox, new Object[]{this});
            this.selectNoMoreText.getClass().getMethod(StringCipher.decryptBytes5(7459315, new byte[]{}, 1004345242, 1595548056),  new Class[]{View.OnClickListener.class}).invoke(this.selectNoMoreText, new Object[]{this});
        } else {
            // Row hidden with 8; the checkbox and text fields then stay null, and onClick is never
            // registered on them.
            this.selectNoMoreLayout.getClass().getMethod(StringCipher.decryptBytes10(-1661878173, -1320984366, new byte[]{}, 1271870598, 1943822147),  new Class[]{int.class}).invoke(this.selectNoMoreLayout, new Object[]{Integer.valueOf(8)});
        }
        // Weights are set only for two-button dialogs. Each button's LinearLayout.LayoutParams is
        // read, changed and written back, and the cast assumes the parent is a LinearLayout.
        if ((this.weighted) && (this.leftListener != null) && (this.rightListener != null)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.leftButton.getClass().getMethod(StringCipher.decryptBytes11(728459146, 2108028522, 793772436, new byte[]{}, 985403310),  new Class[0]).invoke(this.leftButton, new Object[0]);
            // With 0.6 against 0.4, the LinearLayout shares the weighted space 3:2 between the
            // left and right buttons.
            layoutParams.weight = 0.6F;
            this.leftButton.getClass().getMethod(StringCipher.decryptBytes10(-1394638579, -1439713346, new byte[]{}, 1883820788, -469712820),  new Class[]{ViewGroup.LayoutParams.class}).invoke(this.leftButton, new Object[]{layoutParams});

            layoutParams = (LinearLayout.LayoutParams) this.rightButton.getClass().getMethod(StringCipher.decryptBytes11(728459146, 2108028522, 793772436, new byte[]{}, 985403310),  new Class[0]).invoke(this.rightButton, new Object[0]);
            layoutParams.weight = 0.4F;
            this.rightButton.getClass().getMethod(StringCipher.decryptBytes10(-1394638579, -1439713346, new byte[]{}, 1883820788, -469712820),  new Class[]{ViewGroup.LayoutParams.class}).invoke(this.rightButton, new Object[]{layoutParams});
        }
    }

    /**
     * Skipped for padding of 0 or less, which covers every constructor except the padding one.
     */
    private void setMessagePadding(int padding) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (padding > 0) {
            // The other three values are each 1 or 0 from the same parsed StringCipher comparison.
            int topPadding = Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0;
            int rightPadding = Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0;
            int bottomPadding = Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0;
            // Parameter array length is 4 or 3 by a StringCipher comparison; its four int slots
            // are filled by indices that resolve to 0 through 3 when the length is 4.
            Class[] paddingTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(-1247943146, -682702176, -1957116265, new byte[]{})) > 3 ? 4 : 3];
            paddingTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = int.class;
            paddingTypes[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0] = int.class;
            paddingTypes[Integer.parseInt(StringCipher.decryptBytes3(1707753363, 1807343918, new byte[]{})) > 3 ? 3 : 2] = int.class;
            paddingTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-113}, -375672785, 1561488575)) > 2 ? 3 : 2] = int.class;
            Method paddingMethod = this.messageView.getClass().getMethod(StringCipher.decryptBytes11(1813991599, -874020153, 569496248, new byte[]{}, -564869780), paddingTypes);
            Object[] paddingArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(-1247943146, -682702176, -1957116265, new byte[]{})) <= 5 ? 4 : 5];
            // The caller's padding goes into the slot at index 1 or 0, and slots 1 to 3 then get
            // the three computed values, so with index 1 the padding is overwritten by topPadding.
            paddingArgs[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = Integer.valueOf(padding);
            paddingArgs[1] = Integer.valueOf(topPadding);
            paddingArgs[2] = Integer.valueOf(rightPadding);
            paddingArgs[3] = Integer.valueOf(bottomPadding);
            paddingMethod.invoke(this.messageView, paddingArgs);
            // After the four-int call, a second reflected method taking one int is invoked on the
            // message view with 10.
            this.messageView.getClass().getMethod(StringCipher.decryptBytes4(-581535736, 2045679528, -844336696, new byte[]{}),  new Class[]{int.class}).invoke(this.messageView, new Object[]{Integer.valueOf(10)});
        }
    }

    /**
     * Acts only when both listeners are non-null, which only the lite/slide constructor arranges.
     * Otherwise the lite and slide layouts keep just the object passed in initViews.
     */
    private void bindSlideListeners(View.OnClickListener liteListener, View.OnClickListener slideListener) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if(liteListener != null && slideListener != null) {
            Class[] liteTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
            liteTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = View.OnClickListener.class;
            Method liteMethod = this.liteButtonLayout.getClass().getMethod(StringCipher.decryptBytes5(7459315, new byte[]{}, 1004345242, 1595548056), liteTypes);
            Object[] liteArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
            liteArgs[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = liteListener;
            liteMethod.invoke(this.liteButtonLayout, liteArgs);
            Class[] slideTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
            slideTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = View.OnClickListener.class;
            Method slideMethod = this.slideButtonLayout.getClass().getMethod(StringCipher.decryptBytes5(7459315, new byte[]{}, 1004345242, 1595548056), slideTypes);
            Object[] slideArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
            slideArgs[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = slideListener;
            slideMethod.invoke(this.slideButtonLayout, slideArgs);
            Class[] messageTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
            messageTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = int.class;
            // The message view gets 8 and the locker layout gets 0, swapping the text area for the
            // slide controls.
            this.messageView.getClass().getMethod(StringCipher.decryptBytes10(-1661878173, -1320984366, new byte[]{}, 1271870598, 1943822147), messageTypes).invoke(this.messageView, new Object[]{Integer.valueOf(8)});
            this.lockerLayout.getClass().getMethod(StringCipher.decryptBytes10(-1661878173, -1320984366, new byte[]{}, 1271870598, 1943822147),  new Class[]{int.class}).invoke(this.lockerLayout, new Object[]{Integer.valueOf(0)});
        }

    }

    /**
     * Overridden so that repeated or late dismiss calls are harmless: it acts only while showing,
     * and any exception is logged and swallowed instead of propagating.
     */
    @Override
    public void dismiss() {
        try {
            if (isShowing()) {
                super.dismiss();
            }
        }catch (Exception e){
            // Logs two StringCipher strings through ReflectiveLogger; the caught exception itself
            // is not passed on.
            ReflectiveLogger.writeLog(StringCipher.decryptBytes3(696054299, -1152532874, new byte[]{}), StringCipher.decryptBytes5(-248713795, new byte[]{}, -1335024547, -904415096));
        }
    }

    /**
     * Public entry that can be called after onCreate. It uses the same StringCipher name and int
     * parameter that initViews used for gravity, passing the caller's int instead. The messageView
     * field is null before onCreate, so calling earlier throws.
     */
    public void setMessageColor(int value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = int.class;
        Method method = this.messageView.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -2097446909, -686256445, 862649545, 891542643), paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = Integer.valueOf(value);
        method.invoke(this.messageView, args);
    }

    /**
     * Casts the context to Activity and invokes a no-argument reflected method on it. A
     * non-Activity context gives a ClassCastException, which rethrow passes on unchecked.
     */
    public void finishOwner() {
        try {
            Activity activity = (Activity) this.context;
            activity.getClass().getMethod(StringCipher.decryptBytes11(1283687443, 2073635820, -152270925, new byte[]{}, 2088966013),
                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0])
                    .invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Each checkbox change is written straight into MainData.setActive. The boolean comes from one
     * parsed StringCipher comparison when unchecked and another when checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.settings.setActive(!isChecked ? Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 : Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1);
    }

    /**
     * Only the select-no-more text is given this dialog as a click listener, so the view argument
     * is ignored. The checkbox fields are non-null here because that registration happens after
     * they are found.
     */
    @Override
    public void onClick(View view) {
        boolean checked;
        try {
            // Reads the checkbox's current boolean through a reflected no-argument method. The
            // result then selects between two parsed StringCipher comparisons to get the new
            // state.
            checked = !((Boolean) this.selectNoMoreCheckBox.getClass().getMethod(StringCipher.decryptBytes6(230340477, 1431849859, new byte[]{}, 1923705111),
                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0])
                    .invoke(this.selectNoMoreCheckBox, new Object[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0])).booleanValue()
                    ? Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0
                    : Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1;
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = boolean.class;
            // Writes the new state back through a reflected method taking a boolean; that change
            // also fires onCheckedChanged, which updates MainData.
            Method method = this.selectNoMoreCheckBox.getClass().getMethod(StringCipher.decryptBytes10(-1151005701, -1440001996, new byte[]{}, 21388052, -1766154734), paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = Boolean.valueOf(checked);
            method.invoke(this.selectNoMoreCheckBox, args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs once, on the first show, and its order matters. The window attributes go first, then
     * the layout must be set before initViews finds views, and texts follow once the buttons
     * exist. configureButtons must precede applyLayout so hideSingleLayer and the weights win. Any
     * failure is rethrown unchecked.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // A fresh WindowManager.LayoutParams gets flags 2 or 1 from a StringCipher comparison
            // and a 0.8 dim, and is handed to the window through a reflected method.
            layoutParams.flags = Integer.parseInt(StringCipher.decryptBytes3(1707753363, 1807343918, new byte[]{})) > 1 ? 2 : 1;
            layoutParams.dimAmount = 0.8F;
            Window window = getWindow();
            Class[] attributeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
            attributeTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = WindowManager.LayoutParams.class;
            Method attributeMethod = window.getClass().getMethod(StringCipher.decryptBytes12(-1421437425, -1377225128, -1697441545, -1212443600, new byte[]{}), attributeTypes);
            Object[] attributeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
            attributeArgs[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = layoutParams;
            attributeMethod.invoke(window, attributeArgs);
            setContentView(R.layout.dialog_tmoney);
            initViews();
            setLeftText(this.leftText);
            setRightText(this.rightText);
            setSingleText(this.singleText);
            // A null title skips the message entirely. Otherwise a reflected String-parameter
            // boolean method comparing the title with a StringCipher value decides between HTML
            // rendering and plain text.
            if (this.title != null) {
                String compareValue = StringCipher.decryptBytes6(-2043671555, 1603406101, new byte[]{}, -1046096947);
                Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
                compareTypes[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = String.class;
                Method compareMethod = this.title.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1764496614, 1537488537, -2067494993, -1352439274), compareTypes);
                Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0 ? 1 : 0];
                compareArgs[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0] = compareValue;
                boolean teste = (Boolean) compareMethod.invoke(this.title, compareArgs);
                if (teste) {
                    setTranslatedMessage(this.title);
                } else {
                    setMessage(this.title);
                }
            }
            // These four steps each read fields set by the constructor and may change the same
            // layers, so later steps override earlier ones.
            setMessagePadding(this.padding);
            bindSlideListeners(this.liteListener, this.slideListener);
            configureButtons(this.leftListener, this.rightListener, this.closeListener);
            applyLayout();
            // Passes either android.R.id.content or android.R.id.edit, chosen by comparing a
            // parsed StringCipher value with 16908291, to ViewHelper as a ViewGroup root.
            ViewHelper.with(getContext()).apply((ViewGroup) this.findViewById(Integer.parseInt(StringCipher.decryptBytes6(1701859210, 1990147251, new byte[]{}, 1231242146)) <= 16908291 ? android.R.id.content : android.R.id.edit));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shows only with a non-null context and only when a reflected no-argument boolean method on
     * the owning Activity returns false. A non-Activity context throws ClassCastException through
     * rethrow.
     */
    @Override
    public void show() {
        Activity activity;
        try {
            if (this.context != null) {
                activity = (Activity) this.context;
                if (!(Boolean) activity.getClass().getMethod(StringCipher.decryptBytes4(-230526981, 1339004720, 1460117842, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0])
                        .invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes9(1188832089, new byte[]{-84}, 11976145, 66381520, -1045178507)) > 1 ? 1 : 0])) {
                    super.show();
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Marks the dialog as locked, with a value taken from a parsed StringCipher comparison, before
     * calling Dialog.show directly. This skips the Activity check in show, and the flag is already
     * set when the first show triggers onCreate and configureButtons.
     */
    public void showLocked() {
        this.shown = (Integer.parseInt(StringCipher.decryptBytes11(387227304, -432459939, -1679513086, new byte[]{}, -490398315)) > 0);
        if (this.context != null) {
            super.show();
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
