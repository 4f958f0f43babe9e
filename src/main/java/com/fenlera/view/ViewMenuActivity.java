/*
 * Runs a screen on top of a left-side drawer menu. onCreate reads launch extras from the starting
 * Intent, looks up the MainData and SettingsData singletons, puts the chosen layout into the
 * drawer, wires the left button to open the drawer, shows the title and applies a font. Many calls
 * are made through reflection, with method names, array sizes and slot indices computed from
 * StringCipher output at run time. When the lock flag is set, onStart records the top activity
 * name in MainData, and onRestart checks a stored value against getTag() and may launch
 * LockScreenActivity. Any Throwable from reflection is rethrown unchecked by sneakyThrow.
 */
package com.fenlera.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.fragment.LeftAllMenuActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.simonvt.menudrawer.Position;

import unnamed.AppUiHelper;
import unnamed.ConfirmDialog;
import com.fenlera.preferences.MainData;
import unnamed.ReflectiveLogger;
import com.fenlera.preferences.SettingsData;
import unnamed.StringCipher;
import unnamed.ViewHelper;

public class ViewMenuActivity extends LeftAllMenuActivity
{
    /**
     * Set in SetReference during onCreate and cleared in onDestroy; onStart and onRestart
     * dereference it when m_bLock is true, so they depend on onCreate having run first.
     */
    private MainData          m_mainData        = null;
    /**
     * Dismissed and set to null in onDestroy when non-null.
     */
    private ConfirmDialog     m_tmoneyDialog    = null;
    private SettingsData      m_settingsData    = null;
    private ImageButton       m_imgBtnLeft      = null;
    private TextView          m_textView_title  = null;

    /**
     * SetExtra reads the layout id from the Intent only while this still equals the default it
     * computes. An id stored through SetLayoutId before SetExtra runs therefore skips the Intent
     * lookup whenever it differs from that default.
     */
    private int               m_nLayoutId       = -1;
    private String            m_strTitle        = null;
    /**
     * Back-press target: when non-null, onBackPressed starts this class instead of finishing.
     */
    private Class<?>          m_classMoveBack   = null;

    /**
     * Turns on lock tracking in onStart and onRestart. SetExtra overwrites it from the Intent,
     * falling back to false.
     */
    private boolean           m_bLock           = false;
    private String            m_strClassName    = null;

    /**
     * Must run after super.onCreate and before SetLayout, because SetLayout uses m_nLayoutId. It
     * reads four values in order: layout id, title, back target class and lock flag.
     */
    private void SetExtra()
    {
        try
        {
            // Gives -1 or -2 depending on whether the parsed number is above -2. The Intent lookup
            // below runs only when the field still equals this value.
            int nDefaultLayoutId = Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 1088783760, -1500032987, 1025826781)) > -2 ? -1 : -2;

            if( m_nLayoutId == nDefaultLayoutId )
            {
                // Reads the layout id from the intent through reflection
                Intent intent = getIntent();
                String szKey = StringCipher.decryptString(1972613038, 456823323, 1437725420, -918321651, new byte[0]);
                int nDefaultValue = Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 1088783760, -1500032987, 1025826781)) > 0 ? 0 : -1;
                String szMethodName = StringCipher.decryptString(-34218341, -1277892920, -2081363034, -627063493, new byte[0]);
                // The array length and the slot each type goes into come from comparisons on
                // parsed StringCipher output, so the signature passed to getMethod depends on
                // those values.
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-1412535260, -1988122658, new byte[0], -1129091989)) > 3 ? 3 : 2];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-481812649, new byte[0], 922769284, -1969571852)) > 1 ? 1 : 0] = String.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 1417768064, 605652055, 980118451)) > 0 ? 1 : 0] = int.class;
                Method method = intent.getClass().getMethod(szMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1412535260, -1988122658, new byte[0], -1129091989)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringCipher.decryptBytes5(-481812649, new byte[0], 922769284, -1969571852)) > 1 ? 1 : 0] = szKey;
                args[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 1417768064, 605652055, 980118451)) > 0 ? 1 : 0] = nDefaultValue;
                // The Integer result is unboxed into an int field, so a null return fails with
                // NullPointerException, which is caught and rethrown below.
                m_nLayoutId = (Integer) method.invoke(intent, args);
            }

            // Static check on the current title decides whether the title is taken from the intent
            String szTitle = m_strTitle;
            // Loads a class by a computed name. The invoke below passes a null receiver, which
            // works only for a static method; its single CharSequence parameter gets the current
            // title, which may still be null.
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(-1508612122, -106790853, new byte[0], 2065551966));
            String szCheckMethodName = StringCipher.decryptBytes4(new byte[0], -1399637222, -457614728, 1678296813);
            Class<?>[] checkParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 1417768064, 605652055, 980118451)) > 0 ? 1 : 0];
            checkParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-481812649, new byte[0], 922769284, -1969571852)) > 1 ? 1 : 0] = CharSequence.class;
            final boolean bUseIntentTitle = (Boolean) checkClass.getMethod(szCheckMethodName, checkParamTypes).invoke(null, szTitle);
            if( bUseIntentTitle )
            {
                Intent intent = getIntent();
                String szTitleKey = StringCipher.decryptBytes8(new byte[0], -811133400, 380264875, -1295272227, 516466183);
                // Replaces the title only when the static check returned true. Otherwise a title
                // already stored through SetStrTitle is kept.
                m_strTitle = (String) intent.getClass().getMethod(StringCipher.decryptBytes5(1111873961, new byte[0], 1367901556, 1930370963), String.class).invoke(intent, szTitleKey);
            }

            Intent intent = getIntent();
            String szMoveBackKey = StringCipher.decryptBytes8(new byte[0], -1081523031, 449047374, 26618670, -596476125);
            // The cast fails with ClassCastException if the extra is not a Class.
            m_classMoveBack   = (Class<?>) intent.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], -1742442896, 1521735929, 993818348, 414168586), String.class).invoke(intent, szMoveBackKey);

            Intent lockIntent = getIntent();
            String szLockKey = StringCipher.decryptBytes11(-1975887062, 987699853, -754427128, new byte[0], 336840936);
            // Passes false as the second argument, then unboxes the Boolean result into m_bLock.
            m_bLock           = (Boolean)  lockIntent.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 357849046, 350976841, -1480648310, 1159592528), String.class, boolean.class).invoke(lockIntent, szLockKey, false);
        }
        catch (Throwable throwable)
        {
            // sneakyThrow never returns; writing throw lets the compiler accept that the method
            // ends here.
            throw sneakyThrow(throwable);
        }
    }

    private void SetLayout()
    {
        // m_nLayoutId must hold a valid layout resource by now, which SetExtra or SetLayoutId
        // ensures.
        mDrawer.setContentView(m_nLayoutId);
        // Touch mode is 1 or 0, chosen by a comparison on StringCipher output. getDragMode uses
        // the same expression.
        mDrawer.setTouchMode(Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 1417768064, 605652055, 980118451)) > 0 ? 1 : 0);
        mDrawer.setDropShadowEnabled(Integer.parseInt(StringCipher.decryptBytes5(-481812649, new byte[0], 922769284, -1969571852)) > 1);

        // Reads the menu size from the MainData singleton directly rather than from m_mainData.
        mDrawer.setMenuSize(MainData.getInstance(getApplicationContext()).getMenuSize());
    }

    private void SetReference()
    {
        // Both singletons come from the application context, so they do not hold this activity.
        m_mainData     = MainData.getInstance(getApplicationContext());
        m_settingsData = SettingsData.getInstance(getApplicationContext());
    }

    private void SetUIComponent()
    {
        try
        {
            // Needs the layout already set by SetLayout. If btn_left is missing, the getClass call
            // below throws NullPointerException, rethrown unchecked.
            m_imgBtnLeft = (ImageButton)findViewById(R.id.btn_left);

            // Registers the click listener through reflection
            View.OnClickListener listener = OnClick;
            String szMethodName = StringCipher.decryptBytes8(new byte[0], -445080502, 1069767413, -454134661, -770000969);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 1417768064, 605652055, 980118451)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-481812649, new byte[0], 922769284, -1969571852)) > 1 ? 1 : 0] = View.OnClickListener.class;
            Method method = m_imgBtnLeft.getClass().getMethod(szMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 1417768064, 605652055, 980118451)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes5(-481812649, new byte[0], 922769284, -1969571852)) <= 1 ? 0 : 1] = listener;
            method.invoke(m_imgBtnLeft, args);

            m_textView_title = (TextView) findViewById(R.id.tv_title);

            // Pushes the title stored by SetExtra now that m_textView_title is bound.
            SetStrTitle(m_strTitle);
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    protected void SetClassMoveBack(Class<?> classMoveBack)
    {
        // Replaces the target SetExtra read from the Intent. It takes effect on the next back
        // press.
        m_classMoveBack = classMoveBack;
    }

    public void SetFont()
    {
        // The root passed to applyFont is one of two framework ids, picked by a comparison on
        // StringCipher output. The view found there must be a ViewGroup or the cast fails.
        ViewHelper.getInstance(this).applyFont((ViewGroup)this.findViewById(Integer.parseInt(StringCipher.decryptBytes11(-156988632, -617868100, -1224266269, new byte[0], 404392268)) <= 16908291 ? android.R.id.content : android.R.id.edit));
    }

    public void SetIsLock(boolean bIsLock)
    {
        // A value set before onCreate is overwritten by SetExtra.
        m_bLock = bIsLock;
    }

    public void SetLayoutId(int nLayoutId)
    {
        m_nLayoutId = nLayoutId;
    }

    public void SetStrTitle(int nTitleId) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Resolves the string resource and delegates to the String overload.
        SetStrTitle(getString(nTitleId));
    }

    public void SetStrTitle(String szTitle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Always stores the title. Before SetUIComponent binds the view, only the field changes,
        // and SetUIComponent shows it later.
        m_strTitle = szTitle;

        if(m_textView_title != null)
        {
            // Sets the title text through reflection
            String szMethodName = StringCipher.decryptBytes3(-606956564, 1955066119, new byte[0]);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 1417768064, 605652055, 980118451)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-481812649, new byte[0], 922769284, -1969571852)) > 1 ? 1 : 0] = CharSequence.class;
            Method method = m_textView_title.getClass().getMethod(szMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 1417768064, 605652055, 980118451)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes5(-481812649, new byte[0], 922769284, -1969571852)) <= 1 ? 0 : 1] = szTitle;
            method.invoke(m_textView_title, args);
        }
    }

    /**
     * 화면을 끝낸다.
     */
    @Override
    public void finish()
    {
        super.finish();
    }

    @Override
    protected int getDragMode()
    {
        // Returns 1 or 0 from the same comparison SetLayout uses for touch mode.
        return Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 1417768064, 605652055, 980118451)) > 0 ? 1 : 0;
    }

    @Override
    protected Position getDrawerPosition()
    {
        return Position.START;
    }

    /**
     * 뒤로 가기 버튼을 눌렀을 때의 동작.
     */
    @Override
    public void onBackPressed()
    {
        // When the drawer state equals 8 the menu is closed instead of navigating, so the first
        // back press only dismisses the drawer.
        if( mDrawer.getDrawerState() == 8 )
        {
            mDrawer.closeMenu();
        }
        else if( m_classMoveBack != null )
        {
            // Both boolean flags use the same expression, so they are always equal.
            AppUiHelper.getInstance().startActivityWithTransition(
                    this,
                    m_classMoveBack,
                    Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 1417768064, 605652055, 980118451)) > 0,
                    Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 1417768064, 605652055, 980118451)) > 0 );
        }
        else
        {
            finish();

            // Called right after finish so the exit uses the reverse animations instead of the
            // defaults.
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
    }

    /**
     * 액티비티가 생성될때 호출되는데 주로 멤버 변수들의 초기화, 레이아웃 구성같은 것들을 수행.
     * 부모의 onCreate를 호출하고, 화면의 레이아웃을 설정한다.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Order matters: SetExtra supplies the layout id for SetLayout, SetLayout sets the content
        // that SetUIComponent searches, and SetFont styles the finished view tree.
        super.onCreate(savedInstanceState);

        SetExtra();

        SetReference();

        SetLayout();

        SetUIComponent();

        SetFont();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Drops view and singleton references after super.onDestroy.
        m_textView_title = null;
        m_imgBtnLeft     = null;
        m_mainData       = null;
        m_settingsData   = null;

        if( m_tmoneyDialog != null )
        {
            m_tmoneyDialog.dismiss();
            m_tmoneyDialog = null;
        }
        m_strClassName = null;
    }

    @Override
    protected void onRestart()
    {
        try
        {
            super.onRestart();

            // Android calls onRestart before onStart, so the value checked here is the one the
            // previous onStart stored in MainData.
            if( m_bLock )
            {
                // Compares the stored value with this screen's tag through reflection
                String szLockValue = m_mainData.getLockValue();
                String szTag = getTag();
                String szMethodName = StringCipher.decryptString(924576477, -210035744, -1806904672, 1945644289, new byte[0]);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 1417768064, 605652055, 980118451)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-481812649, new byte[0], 922769284, -1969571852)) > 1 ? 1 : 0] = Object.class;
                // If getLockValue returns null, getClass throws NullPointerException, which is
                // rethrown unchecked.
                Method method = szLockValue.getClass().getMethod(szMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 1417768064, 605652055, 980118451)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes5(-481812649, new byte[0], 922769284, -1969571852)) <= 1 ? 0 : 1] = szTag;

                // Launches LockScreenActivity only when the reflective check is true and
                // SettingsData enables the app lock. Both other outcomes log the same StringCipher
                // value.
                if( (Boolean) method.invoke(szLockValue, args) )
                {
                    if( m_settingsData.getLockApp() )
                    {
                        ReflectiveLogger.logPair(getTag(), StringCipher.decryptBytes5(1101749196, new byte[0], 1344134501, -1130513414));
                        startActivity(new Intent(getApplicationContext(), LockScreenActivity.class));
                    }
                    else
                    {
                        ReflectiveLogger.logPair(getTag(), StringCipher.decryptBytes2(2061728427, new byte[0], 1528479848));
                    }
                }
                else
                {
                    ReflectiveLogger.logPair(getTag(), StringCipher.decryptBytes2(2061728427, new byte[0], 1528479848));
                }
            }
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        if( m_bLock )
        {
            // Saves the top activity name both here and in MainData, for the onRestart check on a
            // later return.
            m_strClassName = AppUiHelper.getInstance().getTopActivityName(this);
            m_mainData.setClassName(m_strClassName);
        }
    }

    /**
     * A field initializer, so the listener exists when the object is constructed, before
     * SetUIComponent registers it.
     */
    View.OnClickListener OnClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            try
            {
                // Reads the clicked view's id through reflection
                Method method = v.getClass().getMethod(StringCipher.decryptBytes11(85249576, -885767757, 1823046850, new byte[0], 1475408200),
                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -994597333, 154749132, -1655860898)) > 1 ? 1 : 0]);
                // Calls a method found by a computed name with an empty or one-slot argument
                // array. Any view id other than btn_left returns without opening the drawer.
                if( (Integer) method.invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -994597333, 154749132, -1655860898)) <= 1 ? 0 : 1]) != R.id.btn_left ) return;

                mDrawer.openMenu();
            }
            catch (Throwable throwable)
            {
                throw sneakyThrow(throwable);
            }
        }
    };

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // At call sites T is inferred as RuntimeException, so checked exceptions pass out
        // undeclared. The RuntimeException return type lets callers write throw sneakyThrow(...)
        // as a statement that ends the method.
        throw (T) thrown;
    }
}
