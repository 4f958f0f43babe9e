/*
 * Click handler that assembles a share message for the current ad and passes it to ShareHelper. It
 * gets a Resources object from the owning handler's context by reflection. It fills a
 * format-argument array with the handler's advrExtra and advrTitle plus a resource string, then
 * formats the message through a static method found by reflection. The formatted text becomes the
 * title of an EventBundle whose header and payload carry two more resource strings. The share
 * result comes back through a ResponseCallback that holds this listener.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.fenlera.R;

import java.lang.reflect.Method;

/**
 * Holds only the owning AdLinkHandler; context, advrExtra and advrTitle are read from it at click
 * time, so the message reflects their values when the click happens.
 */
class AdLinkHandler$5 implements View.OnClickListener {
    final AdLinkHandler this$0;

    AdLinkHandler$5(AdLinkHandler handler) {
        this.this$0 = handler;
    }

    @Override
    public void onClick(View view) {
        try {
            // The method name comes from StringCipher, and the parameter-type and argument arrays
            // have length 1 or 0 depending on a parsed cipher value; the result must be a
            // Resources instance or the cast throws.
            Resources resources = (Resources)this.this$0.context.getClass().getMethod(StringCipher.decryptBytes6(1099750841, 1433503083, new byte[0], 1637645726), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{117}, 2116794858, -1332041093, 1648351918, -2113337026)) > 1 ? 1 : 0]).invoke(this.this$0.context, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{117}, 2116794858, -1332041093, 1648351918, -2113337026)) > 1 ? 1 : 0]);
            String message = StringCipher.decryptBytes3(-850991210, -834530827, new byte[0]);
            // The array size and each slot index below come from comparing parsed cipher values,
            // so which position advrExtra, advrTitle and the resource string occupy follows from
            // those values, not from the literals.
            Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(-783827296, 59128422, -1582243940, new byte[]{69})) > 2 ? 3 : 2];
            formatArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{117}, 2116794858, -1332041093, 1648351918, -2113337026)) > 1 ? 1 : 0] = this.this$0.advrExtra;
            formatArgs[Integer.parseInt(StringCipher.decryptBytes12(-1881261011, 973086126, -534790173, 2103127085, new byte[]{-5})) > 0 ? 1 : 0] = this.this$0.advrTitle;
            int messageIndex = Integer.parseInt(StringCipher.decryptBytes6(-230197310, -1483690356, new byte[0], 2027069843)) > 1 ? 2 : 1;
            int messageResId = R.string.str_point_popup_kakao_msg_1;
            Class resourcesClass = resources.getClass();
            String methodName = StringCipher.decryptBytes6(668630072, 840890489, new byte[0], 695929639);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1881261011, 973086126, -534790173, 2103127085, new byte[]{-5})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{117}, 2116794858, -1332041093, 1648351918, -2113337026)) > 1 ? 1 : 0] = Integer.TYPE;
            Method stringMethod = resourcesClass.getMethod(methodName, paramTypes);
            Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1881261011, 973086126, -534790173, 2103127085, new byte[]{-5})) > 0 ? 1 : 0];
            stringArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{117}, 2116794858, -1332041093, 1648351918, -2113337026)) > 1 ? 1 : 0] = messageResId;
            formatArgs[messageIndex] = (String)stringMethod.invoke(resources, stringArgs);
            // The target is a static method taking a String and an Object array, invoked with a
            // null receiver; its return value replaces the template fetched above.
            message = (String)Class.forName(StringCipher.decryptBytes9(-1965919008, new byte[0], -1705835629, -1017038356, -1527467436)).getMethod(StringCipher.decryptBytes9(1393570030, new byte[0], 1164567902, 1168945950, -368787069), String.class, Object[].class).invoke((Object)null, message, formatArgs);
            EventBundle bundle = EventBundle.builder(Header.create((String)resources.getClass().getMethod(StringCipher.decryptBytes6(668630072, 840890489, new byte[0], 695929639), Integer.TYPE).invoke(resources, R.string.str_point_popup_kakao_msg_1), StringCipher.decryptBytes2(-610300401, new byte[0], 1840465568), JsonPayload3.builder().agent(Constants3.agentB).build()).withTitle(message).withFlag()).withPayload(new JsonPayload((String)resources.getClass().getMethod(StringCipher.decryptBytes6(668630072, 840890489, new byte[0], 695929639), Integer.TYPE).invoke(resources, R.string.str_point_popup_kakao_msg_2), JsonPayload3.builder().agent(Constants3.agentB).build())).build();
            ShareHelper.getInstance().share(this.this$0.context, bundle, new ResponseCallback(this));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
