package unnamed;

import android.content.Context;
import android.media.AudioManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Handles EmptyModelC events for an AudioFocusView. It first ensures that listenerRef points to a
 * live FocusChangeListener. It then resolves the AudioManager by reflection on the view's context
 * and passes that listener, with the ints 3 and 1, to a manager method. It creates the listener
 * that AudioFocusView's other handlers pass along, so before its first run they find listenerRef
 * null.
 */
class FocusRequestListener extends EmptyModelCListener {

   /**
    * Package-visible so FocusChangeListener can reach xmo() through it.
    */
   final AudioFocusView audioFocusView;


   FocusRequestListener(AudioFocusView audioFocusView) {
      super();
      this.audioFocusView = audioFocusView;
   }

   @Override
   public void onEvent(EmptyModelC event) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      WeakReference reference;
      // Creates a new listener when there is none or the previous one has been collected.
      if(this.audioFocusView.listenerRef == null || (reference = this.audioFocusView.listenerRef).getClass()
            .getMethod(StringCipher.decrypt(new byte[]{}, 76733850, 721844563, 1524090633, 28282546),
            new Class[Integer.parseInt(StringCipher.decrypt(876787141, 449480408, new byte[]{58}, 1400698433)) > 1 ? 1 : 0])
            .invoke(reference,
            new Object[Integer.parseInt(StringCipher.decrypt(876787141, 449480408, new byte[]{58}, 1400698433)) > 1 ? 1 : 0])
            == null) {
         // This code keeps the new listener only through the weak reference, so it can be
         // collected again later; the test above therefore runs on every event.
         this.audioFocusView.listenerRef = new WeakReference<>(new FocusChangeListener(this));
      }

      // Resolves the AudioManager through a no-argument context method and a String-keyed lookup,
      // as AudioFocusView's handlers do.
      Context context = this.audioFocusView.getContext();
      Context resolvedContext = (Context)context.getClass()
            .getMethod(StringCipher.decrypt(1929806001, -406749132, new byte[]{}),
            new Class[Integer.parseInt(StringCipher.decrypt(876787141, 449480408, new byte[]{58}, 1400698433)) > 1 ? 1 : 0])
            .invoke(context,
            new Object[Integer.parseInt(StringCipher.decrypt(876787141, 449480408, new byte[]{58}, 1400698433)) > 1 ? 1 : 0]);
      String managerName = StringCipher.decrypt(-925409936, new byte[]{}, -662145267, -2077022751, -1625188326);
      Class contextClass = resolvedContext.getClass();
      String lookupMethodName = StringCipher.decrypt(new byte[]{}, 653877181, 873399740, 616713660, -1047883852);
      Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-65266965, -1105110305, -62440467, new byte[]{108},
            -1800185703)) > 0 ? 1 : 0];
      paramTypes[Integer.parseInt(StringCipher.decrypt(876787141, 449480408, new byte[]{58}, 1400698433)) > 1 ? 1 : 0] = String.class;
      Method method = contextClass.getMethod(lookupMethodName, paramTypes);
      Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-65266965, -1105110305, -62440467, new byte[]{108},
            -1800185703)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringCipher.decrypt(876787141, 449480408, new byte[]{58}, 1400698433)) > 1 ? 1 : 0] = managerName;
      AudioManager manager = (AudioManager)method.invoke(resolvedContext, args);
      // listenerRef cannot be null here because it was set above when missing, so it is
      // dereferenced without a check.
      WeakReference currentReference = this.audioFocusView.listenerRef;
      AudioManager.OnAudioFocusChangeListener listener = (AudioManager.OnAudioFocusChangeListener)currentReference.getClass()
            .getMethod(StringCipher.decrypt(new byte[]{}, 76733850, 721844563, 1524090633, 28282546),
            new Class[Integer.parseInt(StringCipher.decrypt(876787141, 449480408, new byte[]{58}, 1400698433)) > 1 ? 1 : 0])
            .invoke(currentReference,
            new Object[Integer.parseInt(StringCipher.decrypt(876787141, 449480408, new byte[]{58}, 1400698433)) > 1 ? 1 : 0]);
      ((Integer)manager.getClass()
            .getMethod(StringCipher.decrypt(-1420324132, -572129799, new byte[]{}),
            AudioManager.OnAudioFocusChangeListener.class, int.class, int.class).invoke(manager, listener, 3, 1))
            .intValue();
   }

}
