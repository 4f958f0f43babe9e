/*
 * Supplies the toolbar view for a feed host through FeedToolbarHolder, building it on every
 * getView call with nothing kept on the instance. getView gets a LayoutInflater from a static
 * factory given the activity, builds the title_bar layout with it, calls a one-int method on the
 * right button with 8, sets the title text from a string resource, wires the left button to a
 * no-argument method of the activity and applies a Typeface made from the configured font path.
 * Every class and method is resolved by reflection from StringCipher output, so a wrong name fails
 * at run time as one of the checked exceptions getView declares.
 */
package com.fenlera.zenvitec.buzzscreen.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder;
import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConfig;
import unnamed.StringCipher;

public class BuzzAdFeedToolbar implements FeedToolbarHolder {

  public BuzzAdFeedToolbar() {}

  @Override
  public void onTotalRewardUpdated(int i) {}

  @Override
  public View getView(final Activity activity) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Class<?> inflaterClass = Class.forName(StringCipher.decryptBytes3(614036540, 120053855, new byte[]{}));
    String factoryName = StringCipher.decryptBytes11(2061882362, -1768961115, -745664010, new byte[]{}, -1273189938);
    // The length and the slot written just below both come from integers parsed out of decrypted
    // strings; a non-numeric result throws NumberFormatException and a slot at or past the length
    // throws ArrayIndexOutOfBoundsException.
    Class[] factoryParams = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{39}, -2022473167, 1134220178, 2142680181)) > 0 ? 1 : 0];
    factoryParams[Integer.parseInt(StringCipher.decryptBytes7(-505105930, 21210776, -1437093251, new byte[]{44})) > 1 ? 1 : 0] = Context.class;
    Method inflaterFactory = inflaterClass.getMethod(factoryName, factoryParams);
    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{39}, -2022473167, 1134220178, 2142680181)) > 0 ? 1 : 0];
    factoryArgs[Integer.parseInt(StringCipher.decryptBytes7(-505105930, 21210776, -1437093251, new byte[]{44})) > 1 ? 1 : 0] = activity;
    // A null receiver works only for a static method; the result is cast to LayoutInflater, so any
    // other return type fails with ClassCastException.
    LayoutInflater inflater = (LayoutInflater) inflaterFactory.invoke(null, factoryArgs);

    int title_bar = R.layout.title_bar;
    Class inflaterType = inflater.getClass();
    String layoutMethodName = StringCipher.decryptBytes8(new byte[]{}, 339881646, 1604384151, -630116254, 419721674);
    // Parameter types and arguments are sized from the same parsed value through mirrored
    // conditions (greater than 3 gives 3 slots, otherwise 2), so both arrays keep equal length;
    // the two index expressions must give different slots for the int and ViewGroup entries.
    Class[] layoutParams = new Class[Integer.parseInt(StringCipher.decryptBytes12(1783469708, -1714767560, -685805901, -1304601546, new byte[]{})) > 3 ? 3 : 2];
    layoutParams[Integer.parseInt(StringCipher.decryptBytes7(-505105930, 21210776, -1437093251, new byte[]{44})) > 1 ? 1 : 0] = int.class;
    layoutParams[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{39}, -2022473167, 1134220178, 2142680181)) > 0 ? 1 : 0] = ViewGroup.class;
    Method layoutMethod = inflaterType.getMethod(layoutMethodName, layoutParams);
    Object[] layoutArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1783469708, -1714767560, -685805901, -1304601546, new byte[]{})) <= 3 ? 2 : 3];
    layoutArgs[Integer.parseInt(StringCipher.decryptBytes7(-505105930, 21210776, -1437093251, new byte[]{44})) > 1 ? 1 : 0] = title_bar;
    layoutArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{39}, -2022473167, 1134220178, 2142680181)) > 0 ? 1 : 0] = null;
    View rootView = (View) layoutMethod.invoke(inflater, layoutArgs);

    int btn_left = R.id.btn_left;
    Class viewClass = rootView.getClass();
    // Each child lookup takes an R.id value and casts its result, so a layout lacking the id or
    // holding another view type fails at the cast or at the next call on the returned view.
    Method childLookupLeft = viewClass.getMethod(StringCipher.decryptBytes5(1159389406, new byte[]{}, 128295346, 672808529), int.class);
    ImageButton btnLeft = (ImageButton) childLookupLeft.invoke(rootView, btn_left);


    int btn_right = R.id.btn_right;
    Method childLookupRight = viewClass.getMethod(StringCipher.decryptBytes5(1159389406, new byte[]{}, 128295346, 672808529), int.class);

    ImageButton btnRight = (ImageButton) childLookupRight.invoke(rootView, btn_right);
    Class rightButtonClass = btnRight.getClass();
    Method rightButtonAction = rightButtonClass.getMethod(StringCipher.decryptBytes12(-1393934989, 1011433976, 610525149, -2102746395, new byte[]{}), int.class);
    rightButtonAction.invoke(btnRight, 8);

    int tv_title = R.id.tv_title;
    Method childLookupTitle = viewClass.getMethod(StringCipher.decryptBytes5(1159389406, new byte[]{}, 128295346, 672808529), int.class);
    TextView txtTitle = (TextView) childLookupTitle.invoke(rootView, tv_title);

    int tmileage = R.string.tmileage;
    Class activityClass = activity.getClass();
    // Resolved on the activity's runtime class with one int parameter; the value it returns for
    // the tmileage id is cast to String.
    Method resourceLookup = activityClass.getMethod(StringCipher.decryptBytes12(-1812217913, 1534932518, -742090433, -1826669419, new byte[]{}), int.class);

    String title = (String) resourceLookup.invoke(activity, tmileage);

    Class titleClass = txtTitle.getClass();
    Method applyTitle = titleClass.getMethod(StringCipher.decryptBytes11(241680335, 1606769562, 418824497, new byte[]{}, -1067629066), CharSequence.class);
    applyTitle.invoke(txtTitle, title);

    View.OnClickListener clickLsn = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {
          // The method is looked up on every click, and both arrays are sized from one parsed
          // value through mirrored conditions so their lengths match; an activity without that
          // public no-argument method fails here only when clicked.
          Method clickAction = activity.getClass().getMethod(StringCipher.decryptBytes11(-1727012049, -778913753, -1466611961, new byte[]{}, 772739991), new Class[Integer.parseInt(StringCipher.decryptBytes6(-653782652, -665926941, new byte[]{-128}, 2007746299)) > 1 ? 1 : 0]);
          clickAction.invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes6(-653782652, -665926941, new byte[]{-128}, 2007746299)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
          // onClick cannot declare checked reflective exceptions, so they are rethrown unchecked;
          // the throw keyword is only for the compiler, since sneakyThrow never returns.
          throw sneakyThrow(thrown);
        }
      }

      // Rethrows any throwable unchanged without declaring it
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no type check happens and the original throwable
        // propagates as is.
        throw (T) thrown;
      }
    };

    Method attachListener = btnLeft.getClass().getMethod(StringCipher.decryptBytes5(1951046159, new byte[]{}, -1177191299, -1763380871), View.OnClickListener.class);
    attachListener.invoke(btnLeft, clickLsn);

    Method assetsLookup = activityClass.getMethod(StringCipher.decryptBytes12(1887692543, -513303711, 351629777, -1996208303, new byte[]{}));
    AssetManager assets = (AssetManager) assetsLookup.invoke(activity);

    // The font path from AppConfig is passed unchanged, with the activity's AssetManager, to the
    // static Typeface factory resolved just below.
    AppConfig config = AppConfig.getInstance(activity);
    String FontPath = config.getFontLocation();

    Class TypefaceClass = Class.forName(StringCipher.decryptBytes5(-870799878, new byte[]{}, -908618505, 597969304));
    Method typefaceFactory = TypefaceClass.getMethod(StringCipher.decryptBytes11(-1306414126, -1567386353, -1062384661, new byte[]{}, -632787445), AssetManager.class, String.class);

    Typeface oTypeface = (Typeface) typefaceFactory.invoke(null, assets, FontPath);


    // The title view is fetched again with the same tv_title id on the same root view before the
    // Typeface is applied.
    childLookupTitle = viewClass.getMethod(StringCipher.decryptBytes5(1159389406, new byte[]{}, 128295346, 672808529), int.class);
    txtTitle = (TextView) childLookupTitle.invoke(rootView, tv_title);

    titleClass = txtTitle.getClass();
    Method applyTypeface = titleClass.getMethod(StringCipher.decryptBytes2(-905017143, new byte[]{}, 709724072), Typeface.class);
    applyTypeface.invoke(txtTitle, oTypeface);


    return rootView;
  }
}
