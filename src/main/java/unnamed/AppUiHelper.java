package unnamed;

import com.fenlera.preferences.TmoneyData;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlera.R;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0005Instance;
import com.fenlera.view.Utils;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class AppUiHelper {
   /**
    * Shared object handed out by getInstance; it stays null until the first getInstance call
    * creates it.
    */
   private static AppUiHelper instance = null;
   /**
    * Tag passed to ReflectiveLogger by getTopActivityClass and checkAndRunRecharge; it is private
    * and never reassigned in this class, so those log entries carry this initial value.
    */
   private static String logTag = "";
   /**
    * Session passed to the most recent checkAndRunRecharge call; connectionListener reads this
    * field at callback time, so it writes into whichever session was stored last.
    */
   private TmoneyData userSession;
   /**
    * Charge amount from the latest eligible checkAndRunRecharge call after
    * Utils.removeCharExceptNumber; connectionListener copies it into the session on success.
    */
   private String chargeAmount;
   /**
    * Remaining-limit amount filtered the same way as chargeAmount and copied into the session by
    * connectionListener.
    */
   private String limitRestAmount;
   /**
    * Limit flag read from the session just before the request; connectionListener writes this same
    * value back into the session on success.
    */
   private boolean limitAvailable;
   /**
    * Dialog shown by the most recent Single or Completable helper; the click handlers dismiss
    * whatever this field holds when they run, so showing a second Rx dialog before the first is
    * answered makes both sets of handlers target the newer one.
    */
   private ConfirmDialog currentDialog;
   /**
    * Built once by getHttpClient and reused by every later call on the same helper object.
    */
   private OkHttpClient httpClient = null;
   /**
    * Connect, write and read timeout used by getHttpClient, in milliseconds; 15000 gives each
    * phase 15 seconds.
    */
   private final int timeoutMillis;

   /**
    * The SSL prompt currently tracked, or null; showSslErrorDialog dismisses a previous one before
    * creating another, and both of its button handlers reset this field to null.
    */
   ConfirmDialog certDialog = null;

   /**
    * Returns the lazily created shared helper; because the method is static synchronized,
    * concurrent first calls are serialized on the class and only one object is created through
    * this path.
    */
   public static synchronized AppUiHelper getInstance() {
      if (instance == null) {
         synchronized (AppUiHelper.class) {
            instance = new AppUiHelper();
         }
      }
      return instance;
   }

   /**
    * The constructor is public, so an object made with new has its own dialogs, session, recharge
    * fields and HTTP client, none of them shared with the getInstance object.
    */
   public AppUiHelper() {
      timeoutMillis = 15000;
   }

   /**
    * Finds the top task's component: a service object is fetched from the context through a
    * by-name method taking one String, cast to ActivityManager, asked for a task list through a
    * by-name method taking one int, and element 0 of that list supplies topActivity. Returns null
    * when there is no list or the list check says there is nothing to read.
    */
   private ComponentName getTopActivityComponent(Context context) {
      try {
         // Key for the service lookup below; the lookup method itself is found on the context's
         // runtime class with a single String parameter.
         String serviceKey = StringCipher.decryptBytes4(new byte[]{}, -1263614875, -708575232, 1397268195);
         Class<?> contextClass = context.getClass();
         String serviceMethodName = StringCipher.decryptBytes10(-1656718080, 1939716827, new byte[]{}, 1114869842, 189432823);
         // Throughout this class an array length and the slot index written into it both come from
         // comparisons on StringCipher values; they must land on the same slot, or the assignment
         // throws ArrayIndexOutOfBoundsException, which sneakyThrow passes on.
         Class[] serviceParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         serviceParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = String.class;
         Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceParamTypes);
         Object[] serviceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         serviceArgs[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = serviceKey;
         // The lookup result is cast to ActivityManager; any other type raises ClassCastException
         // out of this method.
         ActivityManager activityManager = (ActivityManager) serviceMethod.invoke(context, serviceArgs);
         // Count argument for the task query, set to 1 or 0 by a StringCipher comparison.
         int taskCount = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0;

         Class<?> managerClass = activityManager.getClass();
         String tasksMethodName = StringCipher.decryptBytes8(new byte[]{}, -1351364801, 1963432972, 1187017546, 1519628495);
         Class[] tasksParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         tasksParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = int.class;
         Method tasksMethod = managerClass.getMethod(tasksMethodName, tasksParamTypes);
         Object[] tasksArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         tasksArgs[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = taskCount;
         // Queried through a method found by name on the manager's runtime class with one int
         // parameter and cast to List.
         List tasks = (List) tasksMethod.invoke(activityManager, tasksArgs);
         // A no-argument Boolean method on the list decides whether to read it; element 0 is
         // fetched only when the list is non-null and that method returns false.
         if (tasks != null && !(Boolean) tasks.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -707231109, 138297486, -2141979617, 184949445), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(tasks)) {
            // Element 0 is read through a by-name method taking one int, cast to RunningTaskInfo,
            // and its topActivity field is returned.
            return ((ActivityManager.RunningTaskInfo) tasks.getClass().getMethod(StringCipher.decryptBytes11(-339857111, 2052941781, -1012012329, new byte[]{}, -2083308187), int.class).invoke(tasks, 0)).topActivity;
         }

         // Reached when the query returned null or the list check returned true;
         // getTopActivityName then substitutes a StringCipher constant.
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Shows a two-button dialog that completes the given Single emitter; the cancelable flag comes
    * from a StringCipher comparison rather than from the caller.
    */
   private void showTwoButtonDialogSingle(Context context, String msg,String positiveBtnText,String negativeBtnText,final SingleEmitter<Boolean> emitter) throws Exception
   {
      // cancelAndEmitFalse sits in showTwoButtonDialog's confirmListener slot and
      // confirmAndEmitTrue in its cancelListener slot, while positiveBtnText and negativeBtnText
      // keep their order; keep these pairings in view when changing either this method or
      // ConfirmDialog.
      currentDialog = showTwoButtonDialog(context, msg, new View.OnClickListener() {
         public void onClick(View view) {
            cancelAndEmitFalse(emitter, view);
         }
      }, new View.OnClickListener() {
         public void onClick(View view) {
            confirmAndEmitTrue(emitter, view);
         }
      }, positiveBtnText, negativeBtnText, Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1);
   }

   /**
    * Builds the emitted Boolean by calling a static method, found by name on a class loaded by
    * name, with one boolean argument taken from a StringCipher comparison. onSuccess runs before
    * the dismissal, so a failure while dismissing does not prevent the emission.
    */
   private void confirmAndEmitTrue(SingleEmitter emitter, View view) {
      try {
         boolean value = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0;
         Class<?> valueClass = Class.forName(StringCipher.decryptBytes11(-1582675320, -191243315, -32452101, new byte[]{}, 950965696));
         String methodName = StringCipher.decryptBytes2(2099731536, new byte[]{}, -442542445);
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = boolean.class;
         Method method = valueClass.getMethod(methodName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) <= 1 ? 0 : 1] = value;
         emitter.onSuccess((Boolean) method.invoke(null, args));
         currentDialog.dismiss();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Same reflective path as confirmAndEmitTrue, differing only in which StringCipher comparison
    * supplies the boolean argument.
    */
   private void cancelAndEmitFalse(SingleEmitter emitter, View view) {
      try {
         boolean value = Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1;
         Class<?> valueClass = Class.forName(StringCipher.decryptBytes11(-1582675320, -191243315, -32452101, new byte[]{}, 950965696));
         String methodName = StringCipher.decryptBytes2(2099731536, new byte[]{}, -442542445);
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = boolean.class;
         Method method = valueClass.getMethod(methodName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) <= 1 ? 0 : 1] = value;
         emitter.onSuccess((Boolean) method.invoke(null, args));
         // Dismisses the dialog held in currentDialog at click time, which is the latest one shown
         // by the Rx helpers, not necessarily the one this listener was created for.
         currentDialog.dismiss();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Shows a one-button dialog whose only button completes the Single emitter through
    * confirmAndEmitResult; the cancelable flag again comes from a StringCipher comparison.
    */
   private void showOneButtonDialogSingle(Context context, String msg, String rightButtonText, final SingleEmitter<Boolean> emitter) throws Exception
   {
      currentDialog = showOneButtonDialog(context, msg, new View.OnClickListener() {
         public void onClick(View view) {
            confirmAndEmitResult(emitter, view);
         }
      }, rightButtonText, Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1);
   }

   /**
    * Identical in every step to confirmAndEmitTrue, including the StringCipher comparison that
    * supplies the boolean argument, so both produce the same emitted value.
    */
   private void confirmAndEmitResult(SingleEmitter emitter, View view) {
      try {
         boolean value = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0;
         Class<?> valueClass = Class.forName(StringCipher.decryptBytes11(-1582675320, -191243315, -32452101, new byte[]{}, 950965696));
         String methodName = StringCipher.decryptBytes2(2099731536, new byte[]{}, -442542445);
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = boolean.class;
         Method method = valueClass.getMethod(methodName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) <= 1 ? 0 : 1] = value;
         emitter.onSuccess((Boolean) method.invoke(null, args));
         currentDialog.dismiss();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Shows a one-button dialog whose button completes the Completable emitter; nothing else is
    * emitted.
    */
   private void showOneButtonDialogCompletable(Context context, String msg, String positiveButtonText, final CompletableEmitter emitter) throws Exception
   {
      currentDialog = showOneButtonDialog(context, msg, new View.OnClickListener() {
         public void onClick(View view) {
            completeAndDismiss(emitter, view);
         }
      }, positiveButtonText, Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1);
   }

   /**
    * Completes first, then closes through dismissDialog, which only closes when a by-name Boolean
    * check on the dialog returns true; the currentDialog field keeps pointing at the closed dialog
    * because dismissDialog only nulls its own parameter.
    */
   private void completeAndDismiss(CompletableEmitter emitter, View view) {
      emitter.onComplete();
      this.dismissDialog(currentDialog);
   }

   /**
    * Resolves the String from getTopActivityName with Class.forName; a ClassNotFoundException,
    * including one for the fallback constant returned when no task was found, is logged and turned
    * into null, while other exceptions propagate.
    */
   public Class<?> getTopActivityClass(Context context) {
      String activityName = this.getTopActivityName(context);

      try {
         return Class.forName(activityName);
      } catch (ClassNotFoundException e) {
         ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
         return null;
      }
   }


   /**
    * Reads a String from the ComponentName returned by getTopActivityComponent through a by-name
    * no-argument method; getTopActivityClass passes this result to Class.forName, so it has to be
    * a loadable class name for that method to return a class.
    */
   public String getTopActivityName(Context context) {
      try {
         ComponentName component = this.getTopActivityComponent(context);

         if (component != null) {
            return (String) component.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{},
                                    451222085,
                                    -1260037533,
                                    -1900145587),
                            new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579,
                                    -1966779668,
                                    new byte[]{},
                                    -868401350)) > 1 ? 1 : 0])
                    .invoke(component, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579,
                            -1966779668,
                            new byte[]{},
                            -868401350)) > 1 ? 1 : 0]);
         }
         // Fallback when no component was found; the same StringCipher constant is returned for
         // null input by formatCardNumber and stripSeparators.
         return StringCipher.decryptBytes12(-76296248, 345861857, 2057270105, 493160992, new byte[0]);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Starts goToClass from the activity, applies an animation pair chosen by isBackAction, and
    * optionally ends the current activity, all through by-name reflective calls on the activity.
    */
   public void startActivityWithTransition(Activity activity, Class<?> goToClass,
                                           boolean isBackAction, boolean isFinishCurrentActivity) {
      try {
         // The Intent's Context comes from a by-name no-argument method on the activity, the same
         // call checkAndRunRecharge and startActivityWithAction make.
         Intent intent = new Intent((Context) activity.getClass()
                 .getMethod(StringCipher.decryptBytes12(-1057165768, -1118440447, 592181048, -619838367, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0])
                 .invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]), goToClass);
         Class<?> activityClass = activity.getClass();
         String startMethodName = StringCipher.decryptBytes8(new byte[]{}, -777586571, 1813775687, -1503360189, 361057570);
         Class[] startParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         startParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = Intent.class;
         Method startMethod = activityClass.getMethod(startMethodName, startParamTypes);
         Object[] startArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         startArgs[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = intent;
         // The start call runs first; the animation call and the optional finishing call follow in
         // that order.
         startMethod.invoke(activity, startArgs);
         // isBackAction picks the prev pair of animations, otherwise the next pair; enter and exit
         // always come from the same pair, for example a back action uses anim_prev_in with
         // anim_prev_out.
         int enterAnim = isBackAction ? R.anim.anim_prev_in : R.anim.anim_next_in;
         int exitAnim = isBackAction ? R.anim.anim_prev_out : R.anim.anim_next_out;

         String transitionMethodName = StringCipher.decryptBytes5(-2146562012, new byte[]{}, 61818034, -1722494879);
         // The length here is 3 or 2, never less, so writing slots 0 and 1 directly a few steps
         // below always stays in range.
         Class[] transitionParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1408131116, -321654076, -361686587, new byte[]{}, 1443815051)) > 3 ? 3 : 2];
         transitionParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = int.class;
         transitionParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0] = int.class;
         Method transitionMethod = activity.getClass().getMethod(transitionMethodName, transitionParamTypes);
         Object[] transitionArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1408131116, -321654076, -361686587, new byte[]{}, 1443815051)) > 3 ? 3 : 2];
         transitionArgs[0] = enterAnim;
         transitionArgs[1] = exitAnim;
         transitionMethod.invoke(activity, transitionArgs);

         // Only when isFinishCurrentActivity is true is a further by-name no-argument method
         // invoked on the activity.
         if (isFinishCurrentActivity) {
            activity.getClass().getMethod(StringCipher.decryptBytes11(507774288, -2048105516, -1230778399, new byte[]{}, 2133732288)).invoke(activity);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds an Intent from the given action and data URI and starts it from the context; any
    * Exception, for example ActivityNotFoundException when nothing handles the intent, is
    * swallowed and a msg_err_uri toast is shown instead.
    */
   public void openUriIntent(Context context, String intentName, String uriString)
   {
      try {
         Intent intent = new Intent(intentName);
         intent.setData(Uri.parse(uriString));
         context.startActivity(intent);
      } catch (Exception e) {
         // The toast goes through the shared getInstance object, even when this method runs on a
         // separately constructed helper.
         getInstance().showToastByResId(context, R.string.msg_err_uri, Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) <= 0 ? 0 : 1);
      }
   }

   /**
    * Closes the dialog only when a by-name no-argument Boolean method on it returns true, and
    * returns null in every case that does not throw: a null argument is returned as is, and a
    * non-null one is nulled before the return. Assigning the result back is how a caller clears
    * its own reference; its field is not changed otherwise.
    */
   public Dialog dismissDialog(Dialog targetDialog)
   {
      try {
         if (targetDialog != null) {
            String checkMethodName = StringCipher.decryptBytes1(new byte[]{}, 1215692713, -2047986396);
            if ((Boolean) targetDialog.getClass().getMethod(checkMethodName, new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(targetDialog, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0])) {
               String closeMethodName = StringCipher.decryptBytes9(395939685, new byte[]{}, 1349452756, -169336722, 1481620804);
               targetDialog.getClass().getMethod(closeMethodName, new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(targetDialog, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) <= 1 ? 0 : 1]);
            }

            targetDialog = null;
         }

         return targetDialog;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }


   /**
    * Completable.create runs this lambda on each subscribe, so nothing is shown before
    * subscription and every subscriber gets its own dialog; no cancellation hook is registered, so
    * disposing the subscription leaves the dialog open.
    */
   public Completable createOneButtonCompletable(Context context, String msg, String positiveButtonText) {
      return Completable.create(emitter -> showOneButtonDialogCompletable(context, msg, positiveButtonText, emitter));
   }

   /**
    * Emits through confirmAndEmitResult when the only button is pressed; like the Completable
    * variant, the dialog is created at subscribe time and is not closed on dispose.
    */
   public Single<Boolean> createOneButtonSingle(Context context, String msg, String positiveButtonText) {
      return Single.create(emitter -> showOneButtonDialogSingle(context, msg, positiveButtonText, emitter));
   }

   /**
    * Creates, configures and shows the dialog, returning it already visible; the caller owns
    * dismissing it. Outside-touch cancellation comes from a StringCipher comparison, while
    * back-press cancellation follows the cancelable argument.
    */
   public ConfirmDialog showOneButtonDialog(Context context, String msg, View.OnClickListener confirmListener, String positiveButtonText, boolean cancelable) {
      ConfirmDialog dialog = new ConfirmDialog(context, msg, confirmListener, positiveButtonText);
      dialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1);
      dialog.setCancelable(cancelable);
      dialog.show();
      return dialog;
   }

   /**
    * Two-button Single variant; see showTwoButtonDialogSingle for which click handler occupies
    * which listener slot.
    */
   public Single<Boolean> createTwoButtonSingle(Context context, String msg, String positiveBtnText, String negativeBtnText) {
      return Single.create(emitter -> showTwoButtonDialogSingle(context, msg, positiveBtnText, negativeBtnText, emitter));
   }

   /**
    * Resolves the message and button text through the activity's Resources, fetched and queried by
    * name, then delegates to showOneButtonDialog. An unknown id fails inside Method.invoke, so the
    * caller receives an InvocationTargetException rather than the resource exception itself, and
    * no dialog is created.
    */
   public ConfirmDialog showOneButtonDialogByResId(Activity activity, int messageResId, View.OnClickListener confirmListener, int buttonTextResId, boolean cancelable) {
      try {
         Class<?> activityClass = activity.getClass();
         String resourcesMethodName = StringCipher.decryptBytes10(-1184856706, -1425759991, new byte[]{}, -354021069, -992629620);
         Resources resources = (Resources) activityClass.getMethod(resourcesMethodName, new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
         Class<?> resourcesClass = resources.getClass();
         String lookupName = StringCipher.decryptBytes9(372924672, new byte[]{}, 1539836574, 1534718825, -1522610794);
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = int.class;
         Method lookupMethod = resourcesClass.getMethod(lookupName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = messageResId;
         String message = (String) lookupMethod.invoke(resources, args);
         // The button text goes through a second lookup of the same by-name int method on the same
         // Resources object.
         Class<?> buttonResourcesClass = resources.getClass();
         String buttonLookupName = StringCipher.decryptBytes9(372924672, new byte[]{}, 1539836574, 1534718825, -1522610794);
         Class[] buttonParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         buttonParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = int.class;
         Method buttonLookupMethod = buttonResourcesClass.getMethod(buttonLookupName, buttonParamTypes);
         Object[] buttonArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         buttonArgs[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) <= 1 ? 0 : 1] = buttonTextResId;
         return showOneButtonDialog(activity, message, confirmListener, (String) buttonLookupMethod.invoke(resources, buttonArgs), cancelable);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Same create, configure and show sequence as showOneButtonDialog, using the ConfirmDialog
    * constructor that takes a second listener and a second button text.
    */
   public ConfirmDialog showTwoButtonDialog(Context context, String msg, View.OnClickListener confirmListener, View.OnClickListener cancelListener, String positiveButtonText, String negativeButtonText, boolean cancelable) {
      ConfirmDialog dialog = new ConfirmDialog(context, msg, confirmListener, cancelListener, positiveButtonText, negativeButtonText);
      dialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1);
      dialog.setCancelable(cancelable);
      dialog.show();
      return dialog;
   }

   /**
    * Resource-id counterpart of showTwoButtonDialog: message, confirm text and cancel text are all
    * looked up by name on the activity's Resources before any dialog exists.
    */
   public ConfirmDialog showTwoButtonDialogByResId(Activity activity, int messageResId, View.OnClickListener confirmListener, View.OnClickListener cancelListener, int confirmButtonTextResId, int cancelButtonTextResId, boolean cancelable) {
      try {
         Resources resources = (Resources)activity.getClass().getMethod(StringCipher.decryptBytes10(-1184856706, -1425759991, new byte[]{}, -354021069, -992629620), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
         Class<?> resourcesClass = resources.getClass();
         String lookupName = StringCipher.decryptBytes9(372924672, new byte[]{}, 1539836574, 1534718825, -1522610794);
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = int.class;
         Method lookupMethod = resourcesClass.getMethod(lookupName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = messageResId;
         String message = (String) lookupMethod.invoke(resources, args);
         Class<?> confirmResourcesClass = resources.getClass();
         String confirmLookupName = StringCipher.decryptBytes9(372924672, new byte[]{}, 1539836574, 1534718825, -1522610794);
         Class[] confirmParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         confirmParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = int.class;
         Method confirmLookupMethod = confirmResourcesClass.getMethod(confirmLookupName, confirmParamTypes);
         Object[] confirmArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         confirmArgs[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = confirmButtonTextResId;

         // The cancel text is looked up inline with the same by-name method, so a bad
         // cancelButtonTextResId also fails before the dialog is built.
         return showTwoButtonDialog(activity, message, confirmListener, cancelListener, (String) confirmLookupMethod.invoke(resources, confirmArgs), (String) resources.getClass().getMethod(StringCipher.decryptBytes9(372924672, new byte[]{}, 1539836574, 1534718825, -1522610794), int.class).invoke(resources, cancelButtonTextResId), cancelable);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Same sequence as showOneButtonDialog with the ConfirmDialog constructor that also takes an
    * icon id and the useIcon flag.
    */
   public ConfirmDialog showFullDialog(Context context, String msg, int iconResId, boolean useIcon, View.OnClickListener confirmListener, View.OnClickListener cancelListener, String positiveButtonText, String negativeButtonText, boolean cancelable) {
      ConfirmDialog dialog = new ConfirmDialog(context, msg, iconResId, useIcon, confirmListener, cancelListener, positiveButtonText, negativeButtonText);
      dialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1);
      dialog.setCancelable(cancelable);
      dialog.show();
      return dialog;
   }

   /**
    * Resource-id counterpart of showFullDialog; iconResId and useIcon are passed through
    * unchanged, and only the three text ids are resolved here.
    */
   public ConfirmDialog showFullDialogByResId(Activity activity, int messageResId, int iconResId, boolean useIcon, View.OnClickListener confirmListener, View.OnClickListener cancelListener, int confirmButtonTextResId, int cancelButtonTextResId, boolean cancelable) {
      try {
         Resources resources = (Resources)activity.getClass().getMethod(StringCipher.decryptBytes10(-1184856706, -1425759991, new byte[]{}, -354021069, -992629620), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
         Class<?> resourcesClass = resources.getClass();
         String lookupName = StringCipher.decryptBytes9(372924672, new byte[]{}, 1539836574, 1534718825, -1522610794);
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = int.class;
         Method lookupMethod = resourcesClass.getMethod(lookupName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = messageResId;
         String message = (String) lookupMethod.invoke(resources, args);
         Class<?> confirmResourcesClass = resources.getClass();
         String confirmLookupName = StringCipher.decryptBytes9(372924672, new byte[]{}, 1539836574, 1534718825, -1522610794);
         Class[] confirmParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         confirmParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = int.class;
         Method confirmLookupMethod = confirmResourcesClass.getMethod(confirmLookupName, confirmParamTypes);
         Object[] confirmArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         confirmArgs[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = confirmButtonTextResId;

         // The cancel text is resolved inline right before showFullDialog is called, in the
         // argument list.
         return showFullDialog(activity, message, iconResId, useIcon, confirmListener, cancelListener, (String) confirmLookupMethod.invoke(resources, confirmArgs), (String) resources.getClass().getMethod(StringCipher.decryptBytes9(372924672, new byte[]{}, 1539836574, 1534718825, -1522610794), int.class).invoke(resources, cancelButtonTextResId), cancelable);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Same sequence with the ConfirmDialog constructor that takes an icon id but no useIcon flag.
    */
   public ConfirmDialog showDialogWithIconAndButtons(Context context, String msg, int iconResId, View.OnClickListener confirmListener, View.OnClickListener cancelListener, String positiveButtonText, String negativeButtonText, boolean cancelable) {
      ConfirmDialog dialog = new ConfirmDialog(context, msg, iconResId, confirmListener, cancelListener, positiveButtonText, negativeButtonText);
      dialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1);
      dialog.setCancelable(cancelable);
      dialog.show();
      return dialog;
   }

   /**
    * Resource-id counterpart of showDialogWithIconAndButtons, resolving message, confirm text and
    * cancel text the same way as showTwoButtonDialogByResId.
    */
   public ConfirmDialog showDialogWithIconByResId(Activity activity, int messageResId, int iconResId, View.OnClickListener confirmListener, View.OnClickListener cancelListener, int confirmButtonTextResId, int cancelButtonTextResId, boolean cancelable) {
      try {
         Resources resources = (Resources)activity.getClass().getMethod(StringCipher.decryptBytes10(-1184856706, -1425759991, new byte[]{}, -354021069, -992629620), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
         Class<?> resourcesClass = resources.getClass();
         String lookupName = StringCipher.decryptBytes9(372924672, new byte[]{}, 1539836574, 1534718825, -1522610794);
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = int.class;
         Method lookupMethod = resourcesClass.getMethod(lookupName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = messageResId;
         String message = (String) lookupMethod.invoke(resources, args);
         Class<?> confirmResourcesClass = resources.getClass();
         String confirmLookupName = StringCipher.decryptBytes9(372924672, new byte[]{}, 1539836574, 1534718825, -1522610794);
         Class[] confirmParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         confirmParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = int.class;
         Method confirmLookupMethod = confirmResourcesClass.getMethod(confirmLookupName, confirmParamTypes);
         Object[] confirmArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         confirmArgs[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = confirmButtonTextResId;

         return showDialogWithIconAndButtons(activity, message, iconResId, confirmListener, cancelListener, (String) confirmLookupMethod.invoke(resources, confirmArgs), (String) resources.getClass().getMethod(StringCipher.decryptBytes9(372924672, new byte[]{}, 1539836574, 1534718825, -1522610794), int.class).invoke(resources, cancelButtonTextResId), cancelable);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Uses the ConfirmDialog constructor that receives the cancel listener and its text before the
    * confirm listener and takes no confirm text; showing and cancel settings match the other
    * helpers.
    */
   public ConfirmDialog showDialogWithTwoListeners(Activity activity, String message, View.OnClickListener cancelListener, String cancelText, View.OnClickListener confirmListener, boolean cancelable) {
      ConfirmDialog dialog = new ConfirmDialog(activity, message, cancelListener, cancelText, confirmListener);
      dialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1);
      dialog.setCancelable(cancelable);
      dialog.show();
      return dialog;
   }

   /**
    * Creates the loading dialog and applies cancelable but never calls show, so the caller must
    * show it and later dismiss it.
    */
   public LoadingDialog3 showLoadingDialog(Context context, String message, boolean cancelable) {
      LoadingDialog3 dialog = new LoadingDialog3(context, message);
      dialog.setCancelable(cancelable);
      return dialog;
   }

   /**
    * Looks up the text for resId through the context's Resources by name and passes it to
    * showToast; unlike showToastFromResId, a failed lookup is rethrown through sneakyThrow instead
    * of becoming null.
    */
   public Toast showToastByResId(Context context, int resId, int duration) {
      try {
         Resources resources = (Resources)context.getClass().getMethod(StringCipher.decryptBytes10(-1184856706, -1425759991, new byte[]{}, -354021069, -992629620), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
         Class<?> resourcesClass = resources.getClass();
         String lookupName = StringCipher.decryptBytes9(372924672, new byte[]{}, 1539836574, 1534718825, -1522610794);
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = int.class;
         Method lookupMethod = resourcesClass.getMethod(lookupName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) <= 1 ? 0 : 1] = resId;
         return showToast(context, (String) lookupMethod.invoke(resources, args));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public Toast showToastWithDuration(Context context, String msg, int duration) {
      return this.showToast(context, msg);
   }

   /**
    * A null context returns null before anything else runs; an empty or null message is replaced
    * by a StringCipher default, and any Exception on the way, including one from that decoding,
    * also yields null.
    */
   public Toast showToast(Context context, String message) {
      if (context == null) {
         return null;
      } else {
         try {
            return showCustomToast(context, TextUtils.isEmpty(message) ? StringCipher.decryptBytes2(1665011979, new byte[]{}, -2095922856) : message);
         } catch (Exception e) {
            return null;
         }
      }
   }

   /**
    * Lookup failures such as Resources.NotFoundException, or a NullPointerException from a null
    * context, turn into a null return without a toast.
    */
   public Toast showToastFromResId(Context context, int resId) {
      try {
         return this.showToast(context, context.getResources().getString(resId));
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Builds a text toast, restyles its message view with the app font, size and position, shows it
    * and returns it; the empty-text default here covers direct callers such as
    * showCustomToastByResId, which skip showToast.
    */
   public Toast showCustomToast(Context context, String message) {
      try {
         Toast toast = Toast.makeText(context,
                 TextUtils.isEmpty(message) ? context.getString(R.string.str_toast_default_str) : message,
                 Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0);

         // Relies on the toast's view being a LinearLayout whose child at the StringCipher-chosen
         // index is the message TextView; if the view is null or shaped differently, the
         // NullPointerException or ClassCastException lands in the catch below and the toast is
         // never shown.
         TextView messageView = (TextView) ((LinearLayout) toast.getView())
                 .getChildAt(Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0);
         // The typeface is loaded from the app's assets at the path AppConfig reports; if it
         // cannot be loaded the exception also ends in a null return before show.
         messageView.setTypeface(Typeface.createFromAsset(context.getAssets(), AppConfig.getInstance(context).getFontLocation()));
         // Size 14 in a unit chosen by a StringCipher comparison; changing that comparison changes
         // how large 14 renders.
         messageView.setTextSize(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0, 14.0F);
         messageView.setIncludeFontPadding(Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1);
         // Gravity 81 combines Android's Gravity.BOTTOM (80) with CENTER_HORIZONTAL (1), and the y
         // offset of 150 lifts the toast above the bottom edge.
         toast.setGravity(81, Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) <= 1 ? 0 : 1, 150);
         toast.show();
         return toast;
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Like showToastFromResId but calls showCustomToast directly, skipping showToast's null-context
    * check and StringCipher default; a null context fails in getResources and returns null.
    */
   public Toast showCustomToastByResId(Context context, int resId) {
      try {
         return this.showCustomToast(context, context.getResources().getString(resId));
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Applies WebView settings and cookie policy through by-name reflective calls, with one block
    * for API 21 and above and one for every API above 14.
    */
   @SuppressLint("NewApi")
   public void configureWebView(WebView webView) {
      try {
         // On API 21 and above a settings getter found by name receives an int mode from a
         // StringCipher comparison, and the cookie manager from a by-name static getter receives
         // two calls: a boolean flag, then the WebView with true.
         if (Build.VERSION.SDK_INT >= 21) {
            WebSettings settings = (WebSettings) webView.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1239976151, 1174743182, 1377032216, 888333926), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(webView, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
            int contentMode = Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0;
            Class<?> settingsClass = settings.getClass();
            String modeMethodName = StringCipher.decryptBytes10(-1724038509, 326416331, new byte[]{}, 657759094, 1989840142);
            Class[] modeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
            modeParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = int.class;
            Method modeMethod = settingsClass.getMethod(modeMethodName, modeParamTypes);
            Object[] modeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
            modeArgs[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = contentMode;
            modeMethod.invoke(settings, modeArgs);
            CookieManager cookieManager = (CookieManager) Class.forName(StringCipher.decryptBytes10(833674660, -1987138807, new byte[]{}, -664378159, 1477544132))
                    .getMethod(StringCipher.decryptBytes12(97437042, 1900122089, 1778900172, -732458767, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0])
                    .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
            boolean acceptCookie = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0;
            cookieManager.getClass().getMethod(StringCipher.decryptBytes7(394477786, -1691073961, -1262371839, new byte[]{}), boolean.class).invoke(cookieManager, acceptCookie);
            cookieManager.getClass().getMethod(StringCipher.decryptBytes11(961740424, -861080144, -2071855978, new byte[]{}, 464377443), WebView.class, boolean.class).invoke(cookieManager, webView, true);
         }

         // This block also runs on API 21 and above, so the settings object is fetched a second
         // time there; it passes 100 to a by-name int-taking settings method.
         if (Build.VERSION.SDK_INT > 14) {
            WebSettings settings = (WebSettings) webView.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1239976151, 1174743182, 1377032216, 888333926)).invoke(webView);
            settings.getClass().getMethod(StringCipher.decryptBytes3(420249165, 268687248, new byte[]{}), int.class).invoke(settings, 100);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Logs the SSL error and shows a non-cancelable two-button prompt whose buttons tell the
    * handler to cancel or proceed; the prompt is tracked in certDialog.
    */
   public void showSslErrorDialog(final Activity activity, WebView wv, final SslErrorHandler handler, SslError sslError) {
      try {
         // tag and activityName come from the same two reflective calls on the activity's class,
         // so they hold the same String and the log pair repeats it as tag and message prefix.
         Class<?> activityClass = (Class<?>) activity.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1648425012, -1040790186, -1113314468, -773015805), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
         String tag = (String) activityClass.getClass().getMethod(StringCipher.decryptBytes12(-151830424, -1682934429, -1692651204, 1637218604, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(activityClass, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
         StringBuilder stringBuilder = new StringBuilder();

         Class<?> activityClassForName = (Class<?>) activity.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1648425012, -1040790186, -1113314468, -773015805), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
         String activityName = (String) activityClassForName.getClass().getMethod(StringCipher.decryptBytes12(-151830424, -1682934429, -1692651204, 1637218604, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(activityClassForName, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
         Class<?> builderClass = stringBuilder.getClass();
         String appendName = StringCipher.decryptBytes7(-451904830, 1214572614, 1891860276, new byte[]{});
         Class[] appendParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         appendParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = String.class;
         StringBuilder withName = (StringBuilder) builderClass.getMethod(appendName, appendParamTypes).invoke(stringBuilder, activityName);
         // The logged message is activityName, then a StringCipher separator, then the String a
         // by-name no-argument method returns for the SslError, appended in that order.
         String separator = StringCipher.decryptBytes4(new byte[]{}, 1897220160, -1377095882, 174980399);
         StringBuilder withSeparator = (StringBuilder) withName.getClass().getMethod(StringCipher.decryptBytes7(-451904830, 1214572614, 1891860276, new byte[]{}), String.class).invoke(withName, separator);
         String errorText = (String) sslError.getClass().getMethod(StringCipher.decryptBytes12(1529068924, 794041338, 1549069787, -1566426898, new byte[]{})).invoke(sslError);
         StringBuilder withError = (StringBuilder) withSeparator.getClass().getMethod(StringCipher.decryptBytes7(-451904830, 1214572614, 1891860276, new byte[]{}), String.class).invoke(withSeparator, errorText);
         ReflectiveLogger.logPair(tag, (String) withError.getClass().getMethod(StringCipher.decryptBytes12(1529068924, 794041338, 1549069787, -1566426898, new byte[]{})).invoke(withError));
         // A prompt still held in certDialog is dismissed directly before a new one is built, so
         // an earlier prompt does not stay open beside the new one.
         ConfirmDialog previousDialog = this.certDialog;
         if (previousDialog != null) {
            previousDialog.dismiss();
         }

         // Cancelling tells the handler to cancel, closes the prompt, clears certDialog and
         // finishes the activity, so the page and the screen close together.
         View.OnClickListener cancelClick = new View.OnClickListener() {
            public void onClick(View v) {
               handler.cancel();
               dismissDialog(certDialog);
               certDialog = null;
               activity.finish();
            }
         };
         // Confirming lets the handler proceed, closes the prompt and clears certDialog; the
         // activity stays open.
         View.OnClickListener okClick = new View.OnClickListener() {
            public void onClick(View v) {
               handler.proceed();
               dismissDialog(certDialog);
               certDialog = null;
            }
         };
         // cancelClick goes into the confirmListener slot with android.R.string.cancel as its text
         // and okClick into the cancelListener slot with android.R.string.ok; cancelable false
         // means back press cannot close the prompt, so one of the two buttons has to decide.
         certDialog = showTwoButtonDialogByResId(activity, R.string.str_security_certificate_msg_00, cancelClick, okClick, android.R.string.cancel, android.R.string.ok, false);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Listener given to each MBR0005Instance created by checkAndRunRecharge. On success it copies
    * the three stored fields into userSession; errors leave the session unchanged. Because it
    * reads the fields at callback time, a later checkAndRunRecharge call that overwrites them
    * before a response arrives changes what gets written.
    */
   private APIInstance.$OnConnectionListener connectionListener = new APIInstance.$OnConnectionListener() {
      @Override
      public void onConnectionSuccess(String requestUrl, ResponseDTO response) {
         userSession.setAutoChargeAmount(chargeAmount);
         userSession.setAutoChargeLimitRestAmount(limitRestAmount);
         userSession.setAutoChargeLimitAvailable(limitAvailable);
      }

      @Override
      public void onConnectionError(APIConstants.$EAPI_CONST errorType, String errorMessage, String requestUrl) {
      }
   };

   /**
    * Decides from the session and the MBR0003 response whether to send an MBR0005 request, storing
    * the amounts it sends so connectionListener can copy them into the session after success.
    */
   public void checkAndRunRecharge(Context context, TmoneyData userSession, MBR0003ResponseDTO mbr0003Response) {
      try {
         // The session is stored before any check, even when the method then sends nothing, so
         // connectionListener writes into the latest session passed here.
         this.userSession = userSession;

         // A null context short-circuits before any session method is called; a null session with
         // a non-null context throws from isFeatureOn.
         if (context != null && this.userSession.isFeatureOn(AppConstants3.$FeatureKey.AUTO_CHARGE)) {
            // The response flag goes through the static CharSequence check also used by
            // setHtmlText, toHtmlSpanned and the intent builders; the request is only prepared
            // when that check returns true and the session status is ACTIVE.
            String atcgTargetYn = mbr0003Response.getResponse().getAtcgYn();
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, 828617407, -1252906507, 1979584837));
            String checkMethodName = StringCipher.decryptBytes8(new byte[]{}, -707231109, 138297486, -2141979617, 184949445);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = atcgTargetYn;

            if ((Boolean) checkMethod.invoke(null, args) && this.userSession.isStatus(AppConstants3.$StatusCode.ACTIVE.getCode())) {
               ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes1(new byte[]{}, 1221059474, -589742318));
               // The request object gets a Context obtained from the given one through the same
               // by-name no-argument method startActivityWithTransition uses on an activity.
               MBR0005Instance auto = new MBR0005Instance((Context) context.getClass().getMethod(StringCipher.decryptBytes12(-1057165768, -1118440447, 592181048, -619838367, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]), this.connectionListener);
               // These fields are filled before execute so connectionListener has them when the
               // request succeeds.
               this.chargeAmount = Utils.removeCharExceptNumber(mbr0003Response.getResponse().getAtcgCtAmt());
               this.limitRestAmount = Utils.removeCharExceptNumber(mbr0003Response.getResponse().getAtcgLmtRestAmt());
               this.limitAvailable = this.userSession.isAutoChargeLimitAvailable();
               int totalAmt = Utils.getParseInt(this.chargeAmount);
               int limitAmt = Utils.getParseInt(this.limitRestAmount);
               // All three conditions must hold: if getParseInt gives 10000 for the charge amount
               // but 0 for the remaining limit, execute is skipped, connectionListener never
               // fires, and the session keeps its previous values.
               if (totalAmt > 0 && limitAmt > 0 && this.limitAvailable) {
                  // Sends the filtered charge amount and remaining limit plus a StringCipher
                  // constant as the third argument.
                  auto.execute(this.chargeAmount, this.limitRestAmount, StringCipher.decryptBytes2(1717131524, new byte[]{}, 2112044617));
               }

            }

         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Changes the activity window's flag only when a static two-CharSequence comparison of
    * Constants3.tokenB against a StringCipher value returns false; when it returns true, mode is
    * ignored and the window is left alone.
    */
   public void setSecureWindow(Activity activity, boolean mode) {
      try {
         String tokenB = Constants3.tokenB;
         String expected = StringCipher.decryptBytes4(new byte[]{}, -1612879373, -2122960712, -315326300);
         Class<?> checkClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, 828617407, -1252906507, 1979584837));
         String compareName = StringCipher.decryptBytes4(new byte[]{}, 284460114, -14181185, 103178926);
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1408131116, -321654076, -361686587, new byte[]{}, 1443815051)) > 1 ? 2 : 1];
         paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = CharSequence.class;
         paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0] = CharSequence.class;
         Method compareMethod = checkClass.getMethod(compareName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1408131116, -321654076, -361686587, new byte[]{}, 1443815051)) > 1 ? 2 : 1];
         args[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = tokenB;
         args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0] = expected;
         if (!(Boolean) compareMethod.invoke(null, args)) {
            // 8192 is the secure-window flag
            if (!mode) {
               // mode false: the Window is fetched through a by-name no-argument method on the
               // activity and one by-name int-taking window method receives the flag.
               Window activityWindow = (Window)activity.getClass().getMethod(StringCipher.decryptBytes6(-946710089, -836376798, new byte[]{}, 1894073705), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
               Class<?> windowClass = activityWindow.getClass();
               String flagMethodName = StringCipher.decryptBytes3(417476450, -1239038416, new byte[]{});
               Class[] flagParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
               flagParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = int.class;
               windowClass.getMethod(flagMethodName, flagParamTypes).invoke(activityWindow, 8192);
            } else {
               // mode true: same Window lookup, but a different by-name int-taking method receives
               // the same flag.
               Window activityWindow = (Window)activity.getClass().getMethod(StringCipher.decryptBytes6(-946710089, -836376798, new byte[]{}, 1894073705)).invoke(activity);
               activityWindow.getClass().getMethod(StringCipher.decryptBytes5(1763262505, new byte[]{}, -596187656, 248287667), int.class).invoke(activityWindow, 8192);
            }

         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns true only when the text in editText reaches minLength; shorter input optionally shows
    * a toast and optionally runs a by-name method on the EditText, and returns false.
    */
   public boolean validatePasswordInput(Context context, EditText editText, int minLength, boolean showMessage, boolean clearInput) {
      try {
         // The text is read from the EditText, turned into a String and measured, each step
         // through a by-name no-argument method.
         Editable editable = (Editable) editText.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1424103028, 934831934), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(editText, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
         String rawPassword = (String) editable.getClass().getMethod(StringCipher.decryptBytes12(1529068924, 794041338, 1549069787, -1566426898, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(editable, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
         int passwordLength = (Integer) rawPassword.getClass().getMethod(StringCipher.decryptBytes3(-1928526757, 788516912, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(rawPassword, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
         boolean passwordValid = false;
         // A count of 0 and a count below minLength are separate cases with separate messages, and
         // both return false; with minLength 4, a count of 3 takes the wrong-password path and a
         // count of 4 returns true, while a minLength of 0 or less lets every non-zero count pass.
         if (passwordLength == 0) {
            // showMessage only controls the toast; clearInput decides on its own whether a by-name
            // no-argument method is invoked on the EditText.
            if (showMessage) {
               AppUiHelper helper = getInstance();
               int noPasswordResId = R.string.main_point_charge_no_password;
               Class<?> contextClass = context.getClass();
               String lookupName = StringCipher.decryptBytes9(372924672, new byte[]{}, 1539836574, 1534718825, -1522610794);
               Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
               paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = int.class;
               Method lookupMethod = contextClass.getMethod(lookupName, paramTypes);
               Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
               args[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) <= 1 ? 0 : 1] = noPasswordResId;
               // The toast is shown through the shared getInstance object, not necessarily this
               // one.
               helper.showToast(context, (String) lookupMethod.invoke(context, args));
            }

            if (clearInput) {
               boolean callResult = (Boolean) editText.getClass().getMethod(StringCipher.decryptBytes11(-237059425, 1213797675, 786404714, new byte[]{}, 269917958)).invoke(editText);
            }
         } else if (passwordLength < minLength) {
            if (showMessage) {
               AppUiHelper helper = getInstance();
               int wrongPasswordResId = R.string.main_point_charge_wrong_password;
               helper.showToast(context, (String) context.getClass().getMethod(StringCipher.decryptBytes9(372924672, new byte[]{}, 1539836574, 1534718825, -1522610794), int.class).invoke(context, wrongPasswordResId));
            }

            if (clearInput) {
               boolean callResult = (Boolean) editText.getClass().getMethod(StringCipher.decryptBytes11(-237059425, 1213797675, 786404714, new byte[]{}, 269917958)).invoke(editText);
            }
         } else {
            passwordValid = true;
         }
         return passwordValid;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Updates a counter kept in PreferenceStore2, then sends an Intent carrying that counter, the
    * app's package name and a fixed extra to a by-name method on the context.
    */
   public void sendChargeBroadcast(Context context, int chargeAmount, String chargeAmountString, boolean incrementOnly) {
      try {
         Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350));
         int counter;
         // Unless incrementOnly, the stored counter is replaced by the sum of two values:
         // chargeAmount converted by a by-name static method taking int and chargeAmountString
         // converted by the same-named method taking String, each unwrapped by a by-name
         // no-argument method.
         if (!incrementOnly) {
            Class<?> numberClass = Class.forName(StringCipher.decryptBytes6(280160199, 1888133305, new byte[]{}, -328114643));
            String convertName = StringCipher.decryptBytes2(2099731536, new byte[]{}, -442542445);
            Class[] intParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
            intParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = int.class;
            Method convertIntMethod = numberClass.getMethod(convertName, intParamTypes);
            Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
            intArgs[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = chargeAmount;
            Integer chargeAmountInt = (Integer) convertIntMethod.invoke(null, intArgs);
            int chargeAmountIntValue = (Integer) chargeAmountInt.getClass().getMethod(StringCipher.decryptBytes2(-1759051640, new byte[]{}, 1445712213), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(chargeAmountInt, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
            Class<?> numberClass2 = Class.forName(StringCipher.decryptBytes6(280160199, 1888133305, new byte[]{}, -328114643));
            String convertName2 = StringCipher.decryptBytes2(2099731536, new byte[]{}, -442542445);
            Class[] stringParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
            stringParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = String.class;
            Method convertStringMethod = numberClass2.getMethod(convertName2, stringParamTypes);
            Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
            stringArgs[0] = chargeAmountString;
            // A chargeAmountString the conversion cannot handle fails inside Method.invoke,
            // reaches the caller as InvocationTargetException, and leaves the stored counter
            // untouched because the store call comes later.
            Integer chargeAmountStringInt = (Integer) convertStringMethod.invoke(null, stringArgs);
            int newCounterValue = chargeAmountIntValue + ((Integer) chargeAmountStringInt.getClass().getMethod(StringCipher.decryptBytes2(-1759051640, new byte[]{}, 1445712213)).invoke(chargeAmountStringInt)).intValue();
            // The value is stored and then read back, so counter holds whatever PreferenceStore2
            // kept rather than the computed sum itself.
            PreferenceStore2.getInstance(context).setCounter(newCounterValue);
            counter = PreferenceStore2.getInstance(context).getCounter();
         } else {
            // incrementOnly skips both conversions and uses the value incrementCounter returns.
            counter = PreferenceStore2.getInstance(context).incrementCounter();
         }
         // The action comes from StringCipher; all three extras below are added to this same
         // Intent object, so the returned references are never needed.
         Intent intent = new Intent(StringCipher.decryptBytes6(-1393733881, -1441302548, new byte[]{}, 767816825));
         String counterKey = StringCipher.decryptBytes7(1932618534, 792179543, -1700693677, new byte[]{});
         Intent withCounter = (Intent) intent.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1365446444, 1190059965, 1431165589), String.class, int.class).invoke(intent, counterKey, counter);
         String packageKey = StringCipher.decryptBytes8(new byte[]{}, 449708945, 1542097058, -1798534801, -1335594464);
         // The package name extra comes from a by-name no-argument method on the context.
         String packageName = (String) context.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2080025037, 103165749)).invoke(context);
         Intent withPackageName = (Intent) intent.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1365446444, 1190059965, 1431165589), String.class, String.class).invoke(intent, packageKey, packageName);
         String extraKey = StringCipher.decryptBytes11(-626492148, -1607423941, 1848894782, new byte[]{}, 1741750483);
         String extraValue = StringCipher.decryptBytes7(725640790, 1762363151, 370076499, new byte[]{});
         Intent withExtra = (Intent) intent.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1365446444, 1190059965, 1431165589), String.class, String.class).invoke(intent, extraKey, extraValue);
         // The finished Intent is handed to a by-name method on the context that takes one Intent.
         context.getClass().getMethod(StringCipher.decryptBytes6(-111024281, 752648889, new byte[]{}, 559814717), Intent.class).invoke(context, intent);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }


   /**
    * Does nothing for a null TextView or when the shared static check returns true for text,
    * leaving the current text in place; otherwise the text is converted by a by-name static method
    * of a class loaded by name and set through a by-name CharSequence setter.
    */
   public void setHtmlText(TextView textView, String text) {
      try {
         if (textView != null) {
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, 828617407, -1252906507, 1979584837));
            String checkMethodName = StringCipher.decryptBytes8(new byte[]{}, -707231109, 138297486, -2141979617, 184949445);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = text;
            if (!(Boolean) checkMethod.invoke(null, args)) {
               // API 24 and above use the two-argument form with an int flag from a StringCipher
               // comparison; older versions use the one-argument String form and then return
               // normally.
               if (Build.VERSION.SDK_INT >= 24) {
                  int flags = Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0;
                  Class<?> htmlClass = Class.forName(StringCipher.decryptBytes12(769996360, -1189164161, 854790323, -44916159, new byte[]{}));
                  String methodName = StringCipher.decryptBytes11(1424741051, 1393560278, -1306962136, new byte[]{}, -1996247613);
                  Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1408131116, -321654076, -361686587, new byte[]{}, 1443815051)) > 3 ? 3 : 2];
                  parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = String.class;
                  parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0] = int.class;
                  Method method = htmlClass.getMethod(methodName, parameterTypes);
                  Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1408131116, -321654076, -361686587, new byte[]{}, 1443815051)) <= 3 ? 2 : 3];
                  arguments[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = text;
                  arguments[1] = flags;
                  Spanned spanned = (Spanned) method.invoke(null, arguments);
                  textView.getClass().getMethod(StringCipher.decryptBytes9(1151809552, new byte[]{}, 414910510, -2066764854, 939440516), CharSequence.class).invoke(textView, spanned);
                  return;
               }
               Spanned spanned = (Spanned) Class.forName(StringCipher.decryptBytes12(769996360, -1189164161, 854790323, -44916159, new byte[]{}))
                       .getMethod(StringCipher.decryptBytes11(1424741051, 1393560278, -1306962136, new byte[]{}, -1996247613), String.class)
                       .invoke(null, text);
               textView.getClass().getMethod(StringCipher.decryptBytes9(1151809552, new byte[]{}, 414910510, -2066764854, 939440516), CharSequence.class).invoke(textView, spanned);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }


   /**
    * Returns a StringCipher fallback when the shared static check returns true for text; otherwise
    * converts it exactly as setHtmlText does, so both methods produce the same result for text
    * that setHtmlText would set.
    */
   public CharSequence toHtmlSpanned(String text) {
      try {
         Class<?> checkClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, 828617407, -1252906507, 1979584837));
         String checkMethodName = StringCipher.decryptBytes8(new byte[]{}, -707231109, 138297486, -2141979617, 184949445);
         byte[] sizeBytes = new byte[1];
         int firstIndex = 0;
         sizeBytes[0] = 65;
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(sizeBytes, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = CharSequence.class;
         Method checkMethod = checkClass.getMethod(checkMethodName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = text;
         if ((Boolean) checkMethod.invoke(null, args)) {
            return StringCipher.decryptBytes12(-76296248, 345861857, 2057270105, 493160992, new byte[0]);
         }
         // The version split matches setHtmlText: the two-argument form with a StringCipher flag
         // on API 24 and above, the one-argument form below that.
         if (Build.VERSION.SDK_INT >= 24) {
            int flags = Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0;
            Class<?> htmlClass = Class.forName(StringCipher.decryptBytes12(769996360, -1189164161, 854790323, -44916159, new byte[]{}));
            String fromHtmlMethodName = StringCipher.decryptBytes11(1424741051, 1393560278, -1306962136, new byte[]{}, -1996247613);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1408131116, -321654076, -361686587, new byte[]{}, 1443815051)) > 1 ? 2 : 1];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = String.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0] = int.class;
            Method fromHtmlMethod = htmlClass.getMethod(fromHtmlMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1408131116, -321654076, -361686587, new byte[]{}, 1443815051)) > 3 ? 3 : 2];
            arguments[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : firstIndex] = text;
            arguments[1] = flags;
            return (Spanned) fromHtmlMethod.invoke(null, arguments);
         }
         return (Spanned) Class.forName(StringCipher.decryptBytes12(769996360, -1189164161, 854790323, -44916159, new byte[]{}))
                 .getMethod(StringCipher.decryptBytes11(1424741051, 1393560278, -1306962136, new byte[]{}, -1996247613), String.class)
                 .invoke(null, text);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds an Intent aimed at targetClass when given, optionally sets the action, pins it to this
    * app's package, and wraps it in a PendingIntent with requestCode and flags passed through
    * unchanged.
    */
   public PendingIntent createPendingIntent(Context context, String action, Class<?> targetClass, int requestCode, int flags) {
      try {
         Intent intent;
         // A null targetClass gives an Intent with no component, so the action and package alone
         // decide what it can reach.
         if (targetClass != null) {
            intent = new Intent(context, targetClass);
         } else {
            intent = new Intent();
         }
         Class<?> checkClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, 828617407, -1252906507, 1979584837));
         String checkMethodName = StringCipher.decryptBytes8(new byte[]{}, -707231109, 138297486, -2141979617, 184949445);
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = CharSequence.class;
         Method checkMethod = checkClass.getMethod(checkMethodName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = action;
         // The action is set only when the shared static check returns false for it; otherwise the
         // Intent carries no action.
         if (!(Boolean) checkMethod.invoke(null, args)) {
            Class<?> intentClass = intent.getClass();
            String actionMethodName = StringCipher.decryptBytes7(34778854, 1366001313, 2064554424, new byte[]{});
            Class[] actionParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
            actionParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = String.class;
            Method actionMethod = intentClass.getMethod(actionMethodName, actionParamTypes);
            Object[] actionArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
            actionArgs[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = action;
            Intent intentWithAction = (Intent) actionMethod.invoke(intent, actionArgs);
         }
         // The package is always set to the context's own package name, read through a by-name
         // no-argument method and applied through a by-name String method.
         String packageName = (String) context.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2080025037, 103165749), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
         Intent intentWithPackage = (Intent) intent.getClass().getMethod(StringCipher.decryptBytes5(2003377295, new byte[]{}, 1713495375, -1640556743), String.class).invoke(intent, packageName);
         // The PendingIntent comes from a by-name static method taking Context, int, Intent and
         // int on a class loaded by name.
         return (PendingIntent) Class.forName(StringCipher.decryptBytes3(-407478120, 1672815338, new byte[]{}))
                 .getMethod(StringCipher.decryptBytes2(-1348141264, new byte[]{}, 1756664679), Context.class, int.class, Intent.class, int.class)
                 .invoke(null, context, requestCode, intent, flags);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds the Intent the same way as createPendingIntent, but takes the component Context from
    * the activity through the by-name method used in startActivityWithTransition and starts the
    * Intent from the activity instead of wrapping it.
    */
   public void startActivityWithAction(Activity activity, Class<?> targetClass, String action) {
      try {
         Intent intent;
         if (targetClass != null) {
            intent = new Intent((Context) activity.getClass().getMethod(StringCipher.decryptBytes12(-1057165768, -1118440447, 592181048, -619838367, new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0])
                    .invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]), targetClass);
         } else {
            intent = new Intent();
         }
         Class<?> checkClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, 828617407, -1252906507, 1979584837));
         String checkMethodName = StringCipher.decryptBytes8(new byte[]{}, -707231109, 138297486, -2141979617, 184949445);
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = CharSequence.class;
         Method checkMethod = checkClass.getMethod(checkMethodName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = action;
         if (!(Boolean) checkMethod.invoke(null, args)) {
            Class<?> intentClass = intent.getClass();
            String actionMethodName = StringCipher.decryptBytes7(34778854, 1366001313, 2064554424, new byte[]{});
            Class[] actionParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
            actionParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = String.class;
            Method actionMethod = intentClass.getMethod(actionMethodName, actionParamTypes);
            Object[] actionArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
            actionArgs[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = action;
            Intent intentWithAction = (Intent) actionMethod.invoke(intent, actionArgs);
         }
         // A Context is fetched from the activity a second time here only to read the package
         // name.
         Context context = (Context) activity.getClass().getMethod(StringCipher.decryptBytes12(-1057165768, -1118440447, 592181048, -619838367, new byte[]{})).invoke(activity);
         String packageName = (String) context.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2080025037, 103165749)).invoke(context);
         Intent intentWithPackageName = (Intent) intent.getClass().getMethod(StringCipher.decryptBytes5(2003377295, new byte[]{}, 1713495375, -1640556743), String.class).invoke(intent, packageName);
         String startActivityMethod = StringCipher.decryptBytes6(-111024281, 752648889, new byte[]{}, 559814717);
         activity.getClass().getMethod(startActivityMethod, Intent.class).invoke(activity, intent);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Same steps as startActivityWithAction with a plain Context: the component, the package name
    * and the start call all use context directly.
    */
   public void startActivityWithActionFromClass(Class<?> targetClass, Context context, String action) {
      try {
         Intent intent;
         if (targetClass != null) {
            intent = new Intent(context, targetClass);
         } else {
            intent = new Intent();
         }
         Class<?> checkClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, 828617407, -1252906507, 1979584837));
         String checkMethodName = StringCipher.decryptBytes8(new byte[]{}, -707231109, 138297486, -2141979617, 184949445);
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = CharSequence.class;
         Method checkMethod = checkClass.getMethod(checkMethodName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = action;
         if (!(Boolean) checkMethod.invoke(null, args)) {
            Class<?> intentClass = intent.getClass();
            String actionMethodName = StringCipher.decryptBytes7(34778854, 1366001313, 2064554424, new byte[]{});
            Class[] actionParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
            actionParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = String.class;
            Method actionMethod = intentClass.getMethod(actionMethodName, actionParamTypes);
            Object[] actionArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
            actionArgs[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = action;
            Intent intentWithAction = (Intent) actionMethod.invoke(intent, actionArgs);
         }
         String packageName = (String) context.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2080025037, 103165749), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
         Intent intentWithPackageName = (Intent) intent.getClass().getMethod(StringCipher.decryptBytes5(2003377295, new byte[]{}, 1713495375, -1640556743), String.class).invoke(intent, packageName);
         String startActivityMethod = StringCipher.decryptBytes6(-111024281, 752648889, new byte[]{}, 559814717);
         context.getClass().getMethod(startActivityMethod, Intent.class).invoke(context, intent);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }


   /** Sends the action as a broadcast inside this app, to the given receiver class when one is named. */
   public void sendBroadcastAction(Class<?> receiverClass, Context context, String action) {
      Intent intent = receiverClass != null ? new Intent(context, receiverClass) : new Intent();
      // Unlike the reflective builders above, setAction runs even for a null or empty action, and
      // a null receiverClass leaves the Intent with no component.
      intent.setAction(action);
      intent.setPackage(context.getPackageName());
      context.sendBroadcast(intent);
   }

   /**
    * Builds the client on the first call with connect, write and read timeouts of timeoutMillis
    * each, then returns that same client; each helper object has its own.
    */
   public OkHttpClient getHttpClient() {
      if (httpClient == null) {
         httpClient = new OkHttpClient.Builder()
                 .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                 .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                 .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                 .build();
      }
      return httpClient;
   }

   /**
    * Does nothing for a null WebView; otherwise runs six by-name no-argument methods on the
    * WebView, clears cookie state in an API-dependent way, and ends with one more by-name WebView
    * method.
    */
   public void clearWebData(Activity activity, WebView webView) {
      try {
         if (webView != null) {
            webView.getClass().getMethod(StringCipher.decryptBytes2(859955297, new byte[]{}, 630187311), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0])
                    .invoke(webView, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
            webView.getClass().getMethod(StringCipher.decryptBytes3(-1722622115, 639583362, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0])
                    .invoke(webView, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
            webView.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1794297347, 1363451369), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0])
                    .invoke(webView, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
            webView.getClass().getMethod(StringCipher.decryptBytes5(1677043290, new byte[]{}, 886351798, -829803026), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0])
                    .invoke(webView, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
            webView.getClass().getMethod(StringCipher.decryptBytes7(1614066146, -829803683, -1339214462, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0])
                    .invoke(webView, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]);
            webView.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 13865152, -498612137)).invoke(webView);
            // Below API 21 the cookie work goes through a CookieSyncManager created from the
            // activity by a static Context method: one sync-manager call, two cookie-manager
            // calls, then two more sync-manager calls, in that order.
            if (Build.VERSION.SDK_INT < 21) {
               CookieSyncManager syncManager = (CookieSyncManager) Class.forName(StringCipher.decryptBytes6(590241981, 745199727, new byte[]{}, 156351701))
                       .getMethod(StringCipher.decryptBytes4(new byte[]{}, 275792445, -1352017452, -264125862), Context.class).invoke(null, activity);
               syncManager.getClass().getMethod(StringCipher.decryptBytes7(-73764375, 736454290, -120954247, new byte[]{})).invoke(syncManager);
               CookieManager cookieManager = (CookieManager) Class.forName(StringCipher.decryptBytes10(833674660, -1987138807, new byte[]{}, -664378159, 1477544132))
                       .getMethod(StringCipher.decryptBytes12(97437042, 1900122089, 1778900172, -732458767, new byte[]{})).invoke(null);
               cookieManager.getClass().getMethod(StringCipher.decryptBytes9(1447081942, new byte[]{}, -1208150116, 279905251, 114418772)).invoke(cookieManager);
               cookieManager.getClass().getMethod(StringCipher.decryptBytes10(-449451765, -1161249887, new byte[]{}, -642294108, -1523365146)).invoke(cookieManager);
               syncManager.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 95448733, 674358883)).invoke(syncManager);
               syncManager.getClass().getMethod(StringCipher.decryptBytes9(1939646701, new byte[]{}, 774571878, -1704309133, -778900273)).invoke(syncManager);
            } else {
               CookieManager cookieManager = (CookieManager) Class.forName(StringCipher.decryptBytes10(833674660, -1987138807, new byte[]{}, -664378159, 1477544132))
                       .getMethod(StringCipher.decryptBytes12(97437042, 1900122089, 1778900172, -732458767, new byte[]{})).invoke(null);
               // On API 21 and above the first cookie-manager method takes this ValueCallback,
               // which ignores the Boolean it receives; a second by-name method then runs on a
               // freshly fetched manager.
               ValueCallback<Boolean> valueCallback = new ValueCallback<Boolean>() {
                  @Override
                  public void onReceiveValue(Boolean value) {
                  }
               };
               cookieManager.getClass().getMethod(StringCipher.decryptBytes5(-369310669, new byte[]{}, 151269849, 754988108), ValueCallback.class).invoke(cookieManager, valueCallback);
               CookieManager cookieManager2 = (CookieManager) Class.forName(StringCipher.decryptBytes10(833674660, -1987138807, new byte[]{}, -664378159, 1477544132))
                       .getMethod(StringCipher.decryptBytes12(97437042, 1900122089, 1778900172, -732458767, new byte[]{})).invoke(null);
               cookieManager2.getClass().getMethod(StringCipher.decryptBytes5(244637992, new byte[]{}, -1646359888, 1538789077)).invoke(cookieManager2);
            }
            // Runs after the cookie work in both branches, as the last step of the method.
            webView.getClass().getMethod(StringCipher.decryptBytes11(911418072, -690863009, 1557225492, new byte[]{}, -954316320)).invoke(webView);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Compares errorCode with three values: -15, -2 and a threshold of 0 or -1 picked by a
    * StringCipher comparison. A match returns one StringCipher comparison's result and a miss
    * returns another's, so which outcome is true depends on those values.
    */
   public boolean isErrorCode(int errorCode) {
      int errorThreshold = Integer.parseInt(StringCipher.decryptBytes10(-1182057202, 1813723807, new byte[]{}, 615839337, 252744128)) > 0 ? 0 : -1;
      if (errorCode != errorThreshold && errorCode != -15 && errorCode != -2) {
         return Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1;
      }
      return Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0;
   }

   /**
    * Returns a StringCipher constant for null; otherwise strips the input with stripSeparators and
    * regroups it in blocks of four, using as separator the same string stripSeparators replaces
    * first, so formatted output can be fed back in.
    */
   public String formatCardNumber(String cardNo) {
      try {
         if (cardNo == null) {
            return StringCipher.decryptBytes12(-76296248, 345861857, 2057270105, 493160992, new byte[0]);
         }
         String stripped = stripSeparators(cardNo);
         // The count comes from the by-name no-argument method validatePasswordInput also uses;
         // exactly 16 takes the fixed four-slice path, where the first slice's bounds come from
         // StringCipher comparisons and the others are 4 to 8, 8 to 12 and 12 to 16.
         if (((Integer) stripped.getClass().getMethod(StringCipher.decryptBytes3(-1928526757, 788516912, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0]).invoke(stripped, new Object[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0])).intValue() == 16) {
            StringBuilder sb = new StringBuilder();
            int start = Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0;
            int end = Integer.parseInt(StringCipher.decryptBytes11(-1212335967, 553674044, 1526670452, new byte[]{}, -1422977738)) > 5 ? 5 : 4;
            Class<?> stringClass = stripped.getClass();
            String partMethodName = StringCipher.decryptBytes2(1593839939, new byte[]{}, -180707932);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1408131116, -321654076, -361686587, new byte[]{}, 1443815051)) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0] = int.class;
            Method partMethod = stringClass.getMethod(partMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1408131116, -321654076, -361686587, new byte[]{}, 1443815051)) > 3 ? 3 : 2];
            args[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = start;
            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0] = end;
            String firstPart = (String) partMethod.invoke(stripped, args);
            StringBuilder sb1 = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes7(-451904830, 1214572614, 1891860276, new byte[]{}), String.class).invoke(sb, firstPart);
            String separator1 = StringCipher.decryptBytes11(1349890340, -1171771496, 1143196305, new byte[]{}, 1983353669);
            StringBuilder sb2 = (StringBuilder) sb1.getClass().getMethod(StringCipher.decryptBytes7(-451904830, 1214572614, 1891860276, new byte[]{}), String.class).invoke(sb1, separator1);
            String secondPart = (String) stripped.getClass().getMethod(StringCipher.decryptBytes2(1593839939, new byte[]{}, -180707932), int.class, int.class).invoke(stripped, 4, 8);
            StringBuilder sb3 = (StringBuilder) sb2.getClass().getMethod(StringCipher.decryptBytes7(-451904830, 1214572614, 1891860276, new byte[]{}), String.class).invoke(sb2, secondPart);
            String separator2 = StringCipher.decryptBytes11(1349890340, -1171771496, 1143196305, new byte[]{}, 1983353669);
            StringBuilder sb4 = (StringBuilder) sb3.getClass().getMethod(StringCipher.decryptBytes7(-451904830, 1214572614, 1891860276, new byte[]{}), String.class).invoke(sb3, separator2);
            String thirdPart = (String) stripped.getClass().getMethod(StringCipher.decryptBytes2(1593839939, new byte[]{}, -180707932), int.class, int.class).invoke(stripped, 8, 12);
            StringBuilder sb5 = (StringBuilder) sb4.getClass().getMethod(StringCipher.decryptBytes7(-451904830, 1214572614, 1891860276, new byte[]{}), String.class).invoke(sb4, thirdPart);
            String separator3 = StringCipher.decryptBytes11(1349890340, -1171771496, 1143196305, new byte[]{}, 1983353669);
            StringBuilder sb6 = (StringBuilder) sb5.getClass().getMethod(StringCipher.decryptBytes7(-451904830, 1214572614, 1891860276, new byte[]{}), String.class).invoke(sb5, separator3);
            String fourthPart = (String) stripped.getClass().getMethod(StringCipher.decryptBytes2(1593839939, new byte[]{}, -180707932), int.class, int.class).invoke(stripped, 12, 16);
            StringBuilder sb7 = (StringBuilder) sb6.getClass().getMethod(StringCipher.decryptBytes7(-451904830, 1214572614, 1891860276, new byte[]{}), String.class).invoke(sb6, fourthPart);
            return (String) sb7.getClass().getMethod(StringCipher.decryptBytes12(1529068924, 794041338, 1549069787, -1566426898, new byte[]{})).invoke(sb7);
         }
         // Above 16 the string is cut to the slice from 0 to 16 through the same two-int method
         // before grouping; below 16 it is grouped as is.
         if (((Integer) stripped.getClass().getMethod(StringCipher.decryptBytes3(-1928526757, 788516912, new byte[]{})).invoke(stripped)).intValue() > 16) {
            stripped = (String) stripped.getClass().getMethod(StringCipher.decryptBytes2(1593839939, new byte[]{}, -180707932), int.class, int.class).invoke(stripped, 0, 16);
         }

         // groups of four characters with a separator between groups
         StringBuilder sb4cc = new StringBuilder();
         // With a count of 10, separators go in after the 4th and 8th characters and none after
         // the 10th, because index then equals the count, giving groups of 4, 4 and 2; with a
         // count of 8 only one separator appears.
         int index = 0;
         while (index < ((Integer) stripped.getClass().getMethod(StringCipher.decryptBytes3(-1928526757, 788516912, new byte[]{})).invoke(stripped)).intValue()) {
            char current = (Character) stripped.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -414507755, 1318126914, -1212626290), int.class).invoke(stripped, index);
            StringBuilder withChar = (StringBuilder) sb4cc.getClass().getMethod(StringCipher.decryptBytes7(-451904830, 1214572614, 1891860276, new byte[]{}), char.class).invoke(sb4cc, current);
            index++;
            // The count is re-read on every pass through the by-name method; stripped is not
            // changed inside the loop, so the bound stays fixed.
            if (index % 4 == 0 && index != ((Integer) stripped.getClass().getMethod(StringCipher.decryptBytes3(-1928526757, 788516912, new byte[]{})).invoke(stripped)).intValue()) {
               String separator = StringCipher.decryptBytes11(1349890340, -1171771496, 1143196305, new byte[]{}, 1983353669);
               StringBuilder withSeparator = (StringBuilder) sb4cc.getClass().getMethod(StringCipher.decryptBytes7(-451904830, 1214572614, 1891860276, new byte[]{}), String.class).invoke(sb4cc, separator);
            }
         }
         return (String) sb4cc.getClass().getMethod(StringCipher.decryptBytes12(1529068924, 794041338, 1549069787, -1566426898, new byte[]{})).invoke(sb4cc);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns a StringCipher constant for null; otherwise handles two StringCipher targets in turn,
    * where a by-name CharSequence test on the current string decides whether a by-name
    * two-CharSequence method replaces that target with the value also returned for null input.
    */
   public String stripSeparators(String str) {
      try {
         String modifiedStr = str;
         if (str == null) {
            return StringCipher.decryptBytes12(-76296248, 345861857, 2057270105, 493160992, new byte[0]);
         }
         String firstTarget = StringCipher.decryptBytes11(1349890340, -1171771496, 1143196305, new byte[]{}, 1983353669);
         Class<?> stringClass = str.getClass();
         String containsName = StringCipher.decryptBytes7(1697878315, 1787842767, -640212404, new byte[]{});
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = CharSequence.class;
         Method containsMethod = stringClass.getMethod(containsName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = firstTarget;
         if ((Boolean) containsMethod.invoke(str, args)) {
            String target = StringCipher.decryptBytes11(1349890340, -1171771496, 1143196305, new byte[]{}, 1983353669);
            String replacement = StringCipher.decryptBytes12(-76296248, 345861857, 2057270105, 493160992, new byte[0]);
            Class<?> replaceClass = str.getClass();
            String replaceName = StringCipher.decryptBytes8(new byte[]{}, -131159566, 1484289499, -824676974, 1255537009);
            Class[] replaceParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1408131116, -321654076, -361686587, new byte[]{}, 1443815051)) > 3 ? 3 : 2];
            replaceParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = CharSequence.class;
            replaceParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0] = CharSequence.class;
            Method replaceMethod = replaceClass.getMethod(replaceName, replaceParamTypes);
            Object[] replaceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1408131116, -321654076, -361686587, new byte[]{}, 1443815051)) > 1 ? 2 : 1];
            replaceArgs[Integer.parseInt(StringCipher.decryptBytes6(-688915579, -1966779668, new byte[]{}, -868401350)) > 1 ? 1 : 0] = target;
            replaceArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1683224577, -1093346466, 1766222648)) > 0 ? 1 : 0] = replacement;
            modifiedStr = (String) replaceMethod.invoke(str, replaceArgs);
         }
         String secondTarget = StringCipher.decryptBytes10(-1420762271, -1730936113, new byte[]{}, -1024262587, -1514382208);
         // The second test runs on the result of the first replacement, not on the original input,
         // so the two targets are handled in a fixed order.
         if ((Boolean) modifiedStr.getClass().getMethod(StringCipher.decryptBytes7(1697878315, 1787842767, -640212404, new byte[]{}), CharSequence.class).invoke(modifiedStr, secondTarget)) {
            String target = StringCipher.decryptBytes10(-1420762271, -1730936113, new byte[]{}, -1024262587, -1514382208);
            String replacement = StringCipher.decryptBytes12(-76296248, 345861857, 2057270105, 493160992, new byte[0]);
            modifiedStr = (String) modifiedStr.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -131159566, 1484289499, -824676974, 1255537009), CharSequence.class, CharSequence.class).invoke(modifiedStr, target, replacement);
         }
         return modifiedStr;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable, checked or not, without wrapping it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generics erase the cast to T at runtime, so the throwable leaves exactly as received; the
      // declared RuntimeException return type exists only so call sites can write throw
      // sneakyThrow(...) and still type-check.
      throw (T) thrown;
   }
}
