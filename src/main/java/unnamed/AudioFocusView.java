package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.facebook.ads.internal.view.controls.overlay.n;
import com.facebook.ads.internal.view.o;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Connects this overlay view to the system AudioManager. In xmp it registers three handlers with
 * controller.acck().xbd. Each handler, like onDetachedFromWindow, finds the AudioManager by
 * reflection on the view's context and passes it the listener held in listenerRef.
 * FocusRequestListener is the handler that fills listenerRef, with a FocusChangeListener; until it
 * has run the other paths find listenerRef null and pass a null listener. Focus changes at or
 * below zero forward a boolean to xmo().hdw when xmo() is non-null.
 */
public class AudioFocusView extends n implements AudioManager.OnAudioFocusChangeListener {

   /**
    * Built in the constructor around this view so it can read and replace listenerRef; xmp
    * registers it first.
    */
   private final EmptyModelCListener focusRequestHandler;
   /**
    * Package-visible so FocusRequestListener can assign it. Because the reference is weak, the
    * listener it points to can be collected when nothing else holds it, so reading it may yield
    * null.
    */
   WeakReference<AudioManager.OnAudioFocusChangeListener> listenerRef = null;
   /**
    * Runs on EmptyModelJ events: it resolves the AudioManager from the view's context, then calls
    * a manager method that takes one focus-change listener, passing the stored listener or null.
    */
   private final AdResetListener focusLossHandler = new AdResetListener() {
      @Override
      public void onEvent(EmptyModelJ event) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
         Context context = AudioFocusView.this.getContext();
         // Calls a no-argument method on the context and casts the result to Context. The Class
         // and Object array lengths come from a decrypted number, and they must match the target's
         // parameter count or getMethod throws NoSuchMethodException.
         Context resolvedContext = (Context)context.getClass()
               .getMethod(StringCipher.decrypt(-1262492444, -269633192, -955149955, -188073077, new byte[]{}),
               new Class[Integer.parseInt(StringCipher.decrypt(-1558585427, new byte[]{}, 2101698486)) > 1 ? 1 : 0])
               .invoke(context,
               new Object[Integer.parseInt(StringCipher.decrypt(-1558585427, new byte[]{}, 2101698486)) > 1 ? 1 : 0]);
         // Name handed to the lookup below; the result is used as the AudioManager.
         String managerName = StringCipher.decrypt(365284280, -988557298, 1269929255, new byte[]{}, 1305917365);
         Class contextClass = resolvedContext.getClass();
         String lookupMethodName = StringCipher.decrypt(1788599110, 293343102, -1884272952, new byte[]{}, -2026295004);
         // The lookup has one String parameter. The array length and the slot index both come from
         // decrypted numbers, and an index outside the length throws
         // ArrayIndexOutOfBoundsException before any call is made.
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(888922762, -1910707165, new byte[]{})) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(StringCipher.decrypt(-1558585427, new byte[]{}, 2101698486)) > 1 ? 1 : 0] = String.class;
         Method method = contextClass.getMethod(lookupMethodName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(888922762, -1910707165, new byte[]{})) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decrypt(-1558585427, new byte[]{}, 2101698486)) > 1 ? 1 : 0] = managerName;
         // A lookup that returns something other than an AudioManager throws ClassCastException,
         // which leaves onEvent uncaught.
         AudioManager manager = (AudioManager)method.invoke(resolvedContext, args);
         AudioManager.OnAudioFocusChangeListener listener;
         // With no reference stored yet, the manager call below receives null in place of a
         // listener.
         if(AudioFocusView.this.listenerRef == null) {
            listener = null;
         } else {
            WeakReference reference = AudioFocusView.this.listenerRef;
            // Reads the referent through a no-argument method; the result can be null once the
            // listener has been collected.
            listener = (AudioManager.OnAudioFocusChangeListener)reference.getClass()
                  .getMethod(StringCipher.decrypt(1109129510, 1697493501, new byte[]{}, -2004506884, 552184235),
                  new Class[Integer.parseInt(StringCipher.decrypt(-1558585427, new byte[]{}, 2101698486)) > 1 ? 1 : 0])
                  .invoke(reference,
                  new Object[Integer.parseInt(StringCipher.decrypt(-1558585427, new byte[]{}, 2101698486)) > 1 ? 1 : 0]);
         }
         Class managerClass = manager.getClass();
         // Name of the manager method that takes the listener; each handler decrypts its own name,
         // so the two handlers can reach different manager methods.
         String managerMethodName = StringCipher.decrypt(695034739, -575393812, -495690208, new byte[]{}, 361747411);
         Class[] listenerParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(888922762, -1910707165, new byte[]{})) > 0 ? 1 : 0];
         listenerParamTypes[Integer.parseInt(StringCipher.decrypt(-1558585427, new byte[]{}, 2101698486)) > 1 ? 1 : 0] = AudioManager.OnAudioFocusChangeListener.class;
         ((Integer)managerClass.getMethod(managerMethodName, listenerParamTypes).invoke(manager, listener)).intValue();
      }
   };
   /**
    * Runs on EmptyModelA events and repeats the steps of the handler above with its own decrypted
    * names: resolve the context, look up the AudioManager, read listenerRef, then pass the
    * listener or null to a one-listener manager method.
    */
   private final EmptyModelAListener focusGainHandler = new EmptyModelAListener() {
      @Override
      public void onEvent(EmptyModelA event) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
         Context context = AudioFocusView.this.getContext();
         // Same reflective context resolution as above; every exception from getMethod or invoke
         // is declared and leaves onEvent unchanged.
         Context resolvedContext = (Context)context.getClass()
               .getMethod(StringCipher.decrypt(466339188, new byte[]{}, -1559959240, -2125311773, 613710946),
               new Class[Integer.parseInt(StringCipher.decrypt(-694346707, -533315213, 2113752203, new byte[]{})) > 1 ? 1 : 0])
               .invoke(context,
               new Object[Integer.parseInt(StringCipher.decrypt(-694346707, -533315213, 2113752203, new byte[]{})) > 1 ? 1 : 0]);
         String managerName = StringCipher.decrypt(124003958, 985771055, -140146588, new byte[]{});
         Class contextClass = resolvedContext.getClass();
         String lookupMethodName = StringCipher.decrypt(-1755129937, 529931198, new byte[]{});
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{-97}, 1441618002, 925721055, -427001982)) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(StringCipher.decrypt(-694346707, -533315213, 2113752203, new byte[]{})) > 1 ? 1 : 0] = String.class;
         Method method = contextClass.getMethod(lookupMethodName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{-97}, 1441618002, 925721055, -427001982)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decrypt(-694346707, -533315213, 2113752203, new byte[]{})) > 1 ? 1 : 0] = managerName;
         // The cast fails with ClassCastException if the lookup returns another type.
         AudioManager manager = (AudioManager)method.invoke(resolvedContext, args);
         AudioManager.OnAudioFocusChangeListener listener;
         // A null listenerRef gives a null listener without any reflective call.
         if(AudioFocusView.this.listenerRef == null) {
            listener = null;
         } else {
            WeakReference reference = AudioFocusView.this.listenerRef;
            listener = (AudioManager.OnAudioFocusChangeListener)reference.getClass()
                  .getMethod(StringCipher.decrypt(-1243255302, new byte[]{}, -1776161316),
                  new Class[Integer.parseInt(StringCipher.decrypt(-694346707, -533315213, 2113752203, new byte[]{})) > 1 ? 1 : 0])
                  .invoke(reference,
                  new Object[Integer.parseInt(StringCipher.decrypt(-694346707, -533315213, 2113752203, new byte[]{})) > 1 ? 1 : 0]);
         }
         Class managerClass = manager.getClass();
         String managerMethodName = StringCipher.decrypt(1829694986, -1341681115, new byte[]{});
         Class[] listenerParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{-97}, 1441618002, 925721055, -427001982)) > 0 ? 1 : 0];
         listenerParamTypes[Integer.parseInt(StringCipher.decrypt(-694346707, -533315213, 2113752203, new byte[]{})) > 1 ? 1 : 0] = AudioManager.OnAudioFocusChangeListener.class;
         ((Integer)managerClass.getMethod(managerMethodName, listenerParamTypes).invoke(manager, listener)).intValue();
      }
   };

   public AudioFocusView(Context context) {
      super(context);
      // The handler keeps this view so it can store the listener it creates in listenerRef.
      this.focusRequestHandler = new FocusRequestListener(this);
   }

   @Override
   public void onAudioFocusChange(int focusChange) {
      // Without xmo() there is nothing to notify, so the change is dropped.
      if(this.xmo() == null) {
         return;
      }

      // Android reports every kind of focus loss as a negative code, so losses pass this test and
      // gains, which are positive, are ignored.
      if(focusChange <= 0) {
         // xmo() is read a second time here; the boolean comes from a decrypted number compared
         // with 1.
         this.xmo().hdw(Integer.parseInt(StringCipher.decrypt(480383466, new byte[]{}, 1390453611, -1334296154, 989698933)) > 1);
      }

   }

   @Override
   protected void onDetachedFromWindow() {
      // Before the superclass detach runs, passes the current listener to the AudioManager in the
      // same way the handlers do. Any throwable, checked or not, leaves unchanged through rethrow.
      try {
         Context context = this.getContext();
         Context resolvedContext = (Context)context.getClass()
               .getMethod(StringCipher.decrypt(-166628359, new byte[]{}, 1032563209, -219344908),
               new Class[Integer.parseInt(StringCipher.decrypt(480383466, new byte[]{}, 1390453611, -1334296154, 989698933)) > 1 ? 1 : 0])
               .invoke(context,
               new Object[Integer.parseInt(StringCipher.decrypt(480383466, new byte[]{}, 1390453611, -1334296154, 989698933)) > 1 ? 1 : 0]);
         String managerName = StringCipher.decrypt(1841828996, -1697410550, -2103664449, new byte[]{});
         Class contextClass = resolvedContext.getClass();
         String lookupMethodName = StringCipher.decrypt(1610611954, -1578072518, 466028441, new byte[]{});
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(1099203472, 262847433, 2031168077, new byte[]{})) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(StringCipher.decrypt(480383466, new byte[]{}, 1390453611, -1334296154, 989698933)) > 1 ? 1 : 0] = String.class;
         Method method = contextClass.getMethod(lookupMethodName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(1099203472, 262847433, 2031168077, new byte[]{})) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decrypt(480383466, new byte[]{}, 1390453611, -1334296154, 989698933)) > 1 ? 1 : 0] = managerName;
         AudioManager manager = (AudioManager)method.invoke(resolvedContext, args);
         WeakReference<AudioManager.OnAudioFocusChangeListener> reference = this.listenerRef;
         // A null listenerRef yields a null listener; otherwise the referent is read by reflection
         // and may itself be null.
         AudioManager.OnAudioFocusChangeListener listener = reference == null ? null
               : (AudioManager.OnAudioFocusChangeListener)reference.getClass()
               .getMethod(StringCipher.decrypt(new byte[]{}, 1889359396, -895904252),
               new Class[Integer.parseInt(StringCipher.decrypt(480383466, new byte[]{}, 1390453611, -1334296154, 989698933)) > 1 ? 1 : 0])
               .invoke(reference,
               new Object[Integer.parseInt(StringCipher.decrypt(480383466, new byte[]{}, 1390453611, -1334296154, 989698933)) > 1 ? 1 : 0]);
         Class managerClass = manager.getClass();
         String managerMethodName = StringCipher.decrypt(-2144519774, 383840322, new byte[]{}, 226459679);
         Class[] listenerParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(1099203472, 262847433, 2031168077, new byte[]{})) > 0 ? 1 : 0];
         listenerParamTypes[Integer.parseInt(StringCipher.decrypt(480383466, new byte[]{}, 1390453611, -1334296154, 989698933)) > 1 ? 1 : 0] = AudioManager.OnAudioFocusChangeListener.class;
         ((Integer)managerClass.getMethod(managerMethodName, listenerParamTypes).invoke(manager, listener)).intValue();
         // Reached only after every reflective step succeeds, so a failure above skips the
         // superclass detach.
         super.onDetachedFromWindow();
      } catch (Throwable thrown) {
         // rethrow always throws, so this throw never executes; it only ends the block for flow
         // analysis.
         throw rethrow(thrown);
      }
   }

   @Override
   protected void xmp(o controller) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      // The three handlers are registered in this order before the superclass sees the controller:
      // request, then loss, then gain.
      controller.acck().xbd(this.focusRequestHandler);
      controller.acck().xbd(this.focusLossHandler);
      controller.acck().xbd(this.focusGainHandler);
      super.xmp(controller);
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
