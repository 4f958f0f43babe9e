/*
 * When run, loads a URL into the host's web view unless that view is destroyed. The task is posted
 * from WebViewCallback.onReady. The URL is built by appending a StringCipher prefix and then the
 * host's pageUrl to a StringBuilder. It is finished with a no-argument String-returning method.
 * Each of these methods is looked up by a StringCipher name and invoked through reflection. Array
 * sizes and indexes come from parsed StringCipher numbers. Any throwable, including checked
 * reflective exceptions, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Method;

class ReflectiveLoadTask implements Runnable {
   /**
    * The host's webView and pageUrl are read when the task runs, not when it is posted.
    */
   final WebViewCallback callback;

   @Override
   public void run() {
      try {
         // The check is made at run time because the view's state can change after the task was
         // posted.
         boolean destroyed = this.callback.host.webView.isDestroyed();
         int one = 1;
         if (destroyed) {
            String tag = HostActivity.TAG;
            // This branch loads nothing. A NumberFormatException from the parse here is rethrown
            // by the catch below.
            StringCipher.decryptBytes5(-1134959463,
                    new byte[]{}, -771973342, 954949071);
            Integer.parseInt(StringCipher.decryptBytes11(-1838709635, 1853089938, 1894768076, new byte[]{-44}, 2074816808));
         } else {
            JsWebView webView = this.callback.host.webView;
            // prefix and page url are joined and loaded, all calls made through reflection
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decryptBytes4(new byte[]{}, -2074917192, 2027450377,
                    1137290259);
            Class builderClass = builder.getClass();
            String appendName = StringCipher.decryptBytes8(new byte[]{}, 1323592308, -1771666779, 548682558, -144680978);
            // The array has length 1 only when the parsed number is positive. The next line writes
            // String.class at index 0 when its parsed number is at most 1, which gives a lookup of
            // a method with one String parameter.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1940100466, new byte[]{-91}, 207411895, 1773483280, 976642969)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-1838709635, 1853089938, 1894768076, new byte[]{-44}, 2074816808)) > 1 ? 1 : 0] = String.class;
            Method append = builderClass.getMethod(appendName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(1940100466, new byte[]{-91}, 207411895, 1773483280, 976642969)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes11(-1838709635, 1853089938, 1894768076, new byte[]{-44}, 2074816808)) > 1 ? 1 : 0] = prefix;
            // The result is cast to StringBuilder and becomes the target of the second lookup and
            // invoke.
            StringBuilder withPrefix = (StringBuilder) append.invoke(builder, args);
            String pageUrl = this.callback.host.pageUrl;
            Class secondClass = withPrefix.getClass();
            String secondAppendName = StringCipher.decryptBytes8(new byte[]{}, 1323592308, -1771666779, 548682558, -144680978);
            Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1940100466, new byte[]{-91}, 207411895, 1773483280, 976642969)) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringCipher.decryptBytes11(-1838709635, 1853089938, 1894768076, new byte[]{-44}, 2074816808)) > 1 ? 1 : 0] = String.class;
            Method secondAppend = secondClass.getMethod(secondAppendName, secondParamTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1940100466, new byte[]{-91}, 207411895, 1773483280, 976642969)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringCipher.decryptBytes11(-1838709635, 1853089938, 1894768076, new byte[]{-44}, 2074816808)) > 1 ? 1 : 0] = pageUrl;
            StringBuilder withPageUrl = (StringBuilder) secondAppend.invoke(withPrefix, secondArgs);
            // The parameter array has length 0 when the parsed number is at most 1, so a
            // no-argument method is invoked. Its String result is passed to loadUrl.
            webView.loadUrl((String) withPageUrl.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1804685572, -169147601, -1076487918, 812495000),
                    new Class[Integer.parseInt(StringCipher.decryptBytes11(-1838709635, 1853089938, 1894768076, new byte[]{-44}, 2074816808)) <= 1 ? 0 : one])
                    .invoke(withPageUrl));
         }
      } catch (Throwable thrown) {
         // Checked exceptions such as InvocationTargetException leave run this way, because run
         // cannot declare them.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased and unchecked, so the original throwable is thrown as it is. The
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }

   ReflectiveLoadTask(WebViewCallback callback) {
      this.callback = callback;
   }
}
