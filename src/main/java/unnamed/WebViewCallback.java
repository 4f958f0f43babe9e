/*
 * Handles JsWebView events for a host activity. onReady passes pageUrl to a static check found by
 * reflection. When the check returns false, it posts a ReflectiveLoadTask. onUrlOverride turns the
 * raw URL into a Uri and finishes the activity when two Uri parts match StringCipher values.
 * Otherwise it may mark the action type LINK_ROUTED, then runs any LinkHandler that UriRouter
 * creates and logs its failure. All class and method names come from StringCipher.
 */
package unnamed;

import android.net.Uri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

class WebViewCallback implements JsWebView.Listener {
   /**
    * The host whose webView, pageUrl, pageTag, action type and finish are used by these callbacks.
    */
   final HostActivity host;

   @Override
   public void onReady() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      // Without a web view there is nothing to post to, so the callback does nothing.
      if(this.host.webView != null) {
         String pageUrl = this.host.pageUrl;
         Class<?> checkerClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, 1432319363, -1645713106, -585397263));
         String checkName = StringCipher.decryptBytes3(1625265708, -2058762990, new byte[]{});
         // The array has length 1 when the parsed number is positive. The next line fills index 0
         // when its parsed number is at most 1, which matches a single CharSequence parameter.
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-955769902, new byte[]{}, 1509863554)) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1231082872, -49097607, -1505845518)) > 1 ? 1 : 0] = CharSequence.class;
         Method check = checkerClass.getMethod(checkName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-955769902, new byte[]{}, 1509863554)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1231082872, -49097607, -1505845518)) <= 1 ? 0 : 1] = pageUrl;
         // The method is invoked with a null target, so it must be static. Its Boolean result is
         // unboxed, and only false leads to the load.
         if(!(Boolean) check.invoke(null, args)) {
            // Posting defers the load to the view's message queue instead of loading inside this
            // callback.
            this.host.webView.post(new ReflectiveLoadTask(this));
         }
      }

   }

   @Override
   public void onUrlOverride(String rawUrl, Map<String, String> headers) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      Class<?> parserClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, 1720569551, -30715046, 140764564));
      String parseName = StringCipher.decryptBytes12(1911501145, -1652314427, -485008116, -2092205482, new byte[]{});
      Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-955769902, new byte[]{}, 1509863554)) > 0 ? 1 : 0];
      paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1231082872, -49097607, -1505845518)) > 1 ? 1 : 0] = String.class;
      Method parse = parserClass.getMethod(parseName, paramTypes);
      Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-955769902, new byte[]{}, 1509863554)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1231082872, -49097607, -1505845518)) > 1 ? 1 : 0] = rawUrl;
      // The parse method is static and its result is cast to Uri. A null result fails at the next
      // getClass call.
      Uri uri = (Uri) parse.invoke(null, args);
      String expected = StringCipher.decryptBytes3(1188341137, -1811203036, new byte[]{});
      // Both the parameter array and the argument array have length 1 only when the parsed number
      // exceeds 1. Otherwise a no-argument method is called on the Uri.
      String primaryPart = (String) uri.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1531096019, -693471753, -1621779784), new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1231082872, -49097607, -1505845518)) > 1 ? 1 : 0]).invoke(uri, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1231082872, -49097607, -1505845518)) > 1 ? 1 : 0]);
      Class expectedClass = expected.getClass();
      String compareName = StringCipher.decryptBytes7(783872808, -72362512, -1537932330, new byte[]{});
      Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-955769902, new byte[]{}, 1509863554)) > 0 ? 1 : 0];
      compareTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1231082872, -49097607, -1505845518)) > 1 ? 1 : 0] = Object.class;
      Method compare = expectedClass.getMethod(compareName, compareTypes);
      Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-955769902, new byte[]{}, 1509863554)) > 0 ? 1 : 0];
      compareArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1231082872, -49097607, -1505845518)) > 1 ? 1 : 0] = primaryPart;
      if((Boolean) compare.invoke(expected, compareArgs)) {
         String secondaryPart = (String) uri.getClass().getMethod(StringCipher.decryptBytes2(1156809161, new byte[]{}, 1450115550)).invoke(uri);
         String finishValue = StringCipher.decryptBytes11(-120989825, 544038642, 1112347532, new byte[]{}, -1747173325);
         // Finishing requires the first Uri part and then the second to match. After finishing,
         // the method returns without routing or running a handler.
         if((Boolean) secondaryPart.getClass().getMethod(StringCipher.decryptBytes7(783872808, -72362512, -1537932330, new byte[]{}), Object.class).invoke(secondaryPart, finishValue)) {
            this.host.finish();
            return;
         }
      }

      // The same expected value and first Uri part are fetched again, this time through direct
      // no-argument lookups, for the routing check.
      expected = StringCipher.decryptBytes3(1188341137, -1811203036, new byte[]{});
      primaryPart = (String) uri.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1531096019, -693471753, -1621779784)).invoke(uri);
      // && short-circuits, so canRoute is asked only when the first part matches. Setting
      // LINK_ROUTED does not stop the handler below from running.
      if((Boolean) expected.getClass().getMethod(StringCipher.decryptBytes7(783872808, -72362512, -1537932330, new byte[]{}), Object.class).invoke(expected, primaryPart)
              && UriRouter.canRoute((String) uri.getClass().getMethod(StringCipher.decryptBytes2(1156809161, new byte[]{}, 1450115550)).invoke(uri))) {
         this.host.setActionType(AdActionType.LINK_ROUTED.getValue());
      }

      HostActivity activity = this.host;
      // When UriRouter.create returns null, the override ends with no further action.
      LinkHandler linkHandler = UriRouter.create(activity, activity.pageTag, uri, headers);
      if(linkHandler != null) {
         // Only Exception is caught, so a failing handler is logged instead of leaving the
         // callback, while Errors still propagate.
         try {
            linkHandler.execute();
         } catch (Exception e) {
            // logs the failure through reflection
            String tag = HostActivity.TAG;
            // The static method takes tag, message and throwable. Its Integer result is unboxed
            // and dropped.
            String message = StringCipher.decryptBytes2(1080837409, new byte[]{}, 1391092683);
            ((Integer) Class.forName(StringCipher.decryptBytes7(97360958, -1532825676, -47255235, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes10(-908888874, 1509433039, new byte[]{-26}, -1548361616, -1402168368),
                    String.class, String.class, Throwable.class).invoke(null, tag, message, e)).intValue();
         }
      }

   }

   /**
    * Start and progress events need no handling here.
    */
   @Override
   public void onStart() {
   }

   @Override
   public void onProgress(int progress) {
   }

   WebViewCallback(HostActivity host) {
      this.host = host;
   }
}
