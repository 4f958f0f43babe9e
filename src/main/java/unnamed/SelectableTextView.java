/*
 * A single-line, centred text cell with layout weight 1 that switches between two background
 * resources and two text colours. setup must run before applySelection or setWeight, because it
 * creates the layout params and stores the resource ids those methods read. setup can also add the
 * view to a parent. Colours are resolved by a static method, found at runtime, that takes a
 * Context and a colour id, so the constructor's context is needed. After clearReferences, the
 * layout params, parent and context are null again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SelectableTextView extends TextView
{
    private Context context = null;

    /**
     * Null until setup creates it; setWeight writes into it, so calling setWeight before setup
     * throws NullPointerException.
     */
    private LinearLayout.LayoutParams layoutParams = null;

    /**
     * A caller-assigned index that setup stores and getPosition returns; the view itself never
     * changes it.
     */
    private int position = 0;

    /**
     * -1 means unset; setup replaces both with background resource ids taken from the caller.
     */
    private int normalBackground = -1;
    private int selectedBackground = -1;

    /**
     * These are colour resource ids, not colour values; each is resolved to a colour every time it
     * is applied.
     */
    private int normalTextColor = -1;
    private int selectedTextColor = -1;

    private ViewGroup parentGroup = null;

    /**
     * Passes a null context to TextView and leaves the context field null, so every method that
     * looks things up on context has nothing to call.
     */
    public SelectableTextView()
    {
        super(null);
    }

    public SelectableTextView(Context context)
    {
        super(context);

        this.context = context;
    }

    /**
     * Clears the layout params, parent and context; afterwards setWeight meets a null layoutParams
     * and colour lookups receive a null context.
     */
    public void clearReferences()
    {
        this.layoutParams = null;
        this.parentGroup = null;
        this.context = null;
    }

    /**
     * Calls setup with no parent and no text, and each numeric argument is one of two constants
     * chosen by the same parsed StringCipher value.
     */
    protected void initDefault() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        setup(
                null,
                null,
                (Integer.parseInt(StringCipher.decryptBytes(-1687944176, new byte[]{}, -271409864, -2063447222, 627622472)) > -2) ? -1 : -2,
                (Integer.parseInt(StringCipher.decryptBytes(-1687944176, new byte[]{}, -271409864, -2063447222, 627622472)) > 0) ? 0 : -1,
                (Integer.parseInt(StringCipher.decryptBytes(-1687944176, new byte[]{}, -271409864, -2063447222, 627622472)) > -2) ? -1 : -2,
                (Integer.parseInt(StringCipher.decryptBytes(-1687944176, new byte[]{}, -271409864, -2063447222, 627622472)) > 0) ? 0 : -1,
                (Integer.parseInt(StringCipher.decryptBytes(-1687944176, new byte[]{}, -271409864, -2063447222, 627622472)) > 0) ? 0 : -1
        );
    }

    public void setup(ViewGroup parent, String text, int normalBackground, int selectedBackground, int normalTextColor, int selectedTextColor, int position) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Width is -2 (WRAP_CONTENT); height is -1 (MATCH_PARENT) or -2, depending on the parsed
        // value.
        layoutParams = new LinearLayout.LayoutParams(-2, (Integer.parseInt(StringCipher.decryptBytes(-1687944176, new byte[]{}, -271409864, -2063447222, 627622472)) > -2) ? -1 : -2);
        // Must follow the assignment above, because setWeight stores the weight into layoutParams.
        setWeight(1.0f);

        // The unit is 1 or 0, chosen by the parsed value, and is passed as the first argument of
        // setTextSize(int, float).
        int textSizeUnit = (Integer.parseInt(StringCipher.decryptBytes(-425552060, new byte[]{29}, -1247878588)) > 0) ? 1 : 0;
        // Resources come from a context method found at runtime; a one-int Resources method then
        // reads R.integer.tbutton_text_size, and that value is used as the size.
        Resources resources = (Resources) context.getClass().getMethod(StringCipher.decryptBytes(1883783979, 1550978361, -2101133221, -1306721188, new byte[]{}),
                new Class[(Integer.parseInt(StringCipher.decryptBytes(1712363085, new byte[]{-30}, -657673221)) > 1) ? 1 : 0])
                .invoke(context, new Object[(Integer.parseInt(StringCipher.decryptBytes(1712363085, new byte[]{-30}, -657673221)) > 1) ? 1 : 0]);
        String sizeMethodName = StringCipher.decryptBytes(428365640, 1646796181, new byte[]{}, -1428289469);
        Class[] sizeParamTypes = new Class[(Integer.parseInt(StringCipher.decryptBytes(-425552060, new byte[]{29}, -1247878588)) > 0) ? 1 : 0];
        sizeParamTypes[(Integer.parseInt(StringCipher.decryptBytes(1712363085, new byte[]{-30}, -657673221)) > 1) ? 1 : 0] = int.class;
        Method sizeMethod = resources.getClass().getMethod(sizeMethodName, sizeParamTypes);
        Object[] sizeArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes(-425552060, new byte[]{29}, -1247878588)) > 0) ? 1 : 0];
        sizeArgs[(Integer.parseInt(StringCipher.decryptBytes(1712363085, new byte[]{-30}, -657673221)) > 1) ? 1 : 0] = R.integer.tbutton_text_size;
        setTextSize(textSizeUnit, ((Integer) sizeMethod.invoke(resources, sizeArgs)).intValue());
        // Null text falls back to a decrypted default string.
        setText((text != null) ? text : StringCipher.decryptBytes(new byte[0], 1784009221, -1631044970));

        this.normalBackground = normalBackground;
        this.selectedBackground = selectedBackground;
        // The view always starts with the unselected background.
        setBackgroundResource(this.normalBackground);

        this.normalTextColor = normalTextColor;
        this.selectedTextColor = selectedTextColor;
        Class<?> colorClass = Class.forName(StringCipher.decryptBytes(-2120782739, 1254083378, new byte[]{}, 318111515));
        String colorMethodName = StringCipher.decryptBytes(new byte[]{}, 65943755, -1821677177);
        Class[] colorParamTypes = new Class[(Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 423320558, 894365119)) > 1) ? 2 : 1];
        colorParamTypes[(Integer.parseInt(StringCipher.decryptBytes(1712363085, new byte[]{-30}, -657673221)) > 1) ? 1 : 0] = Context.class;
        colorParamTypes[1] = int.class;
        // The normal colour id becomes a colour through a static (Context, int) method on a class
        // loaded by name.
        setTextColor(((Integer) colorClass.getMethod(colorMethodName, colorParamTypes).invoke(null, this.context, Integer.valueOf(this.normalTextColor))).intValue());

        this.position = position;

        // A single line, centred content and forced visibility give every cell the same look
        // whatever the caller set before.
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        setVisibility(View.VISIBLE);

        // With no parent the view is only configured; with one, it is kept in parentGroup and
        // added through a method on the parent that takes one View.
        if (parent != null)
        {
            this.parentGroup = parent;

            parentGroup.getClass().getMethod(StringCipher.decryptBytes(-2135551761, -1195865354, 368096876, 500481391, new byte[]{}), new Class[]{ View.class }).invoke(parentGroup, new Object[] { this });
        }
    }

    /**
     * true applies the selected colour and background and false the normal ones; each call
     * resolves the colour id again through the same static (Context, int) method.
     */
    public void applySelection(boolean isSelected) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        if (isSelected)
        {
            Class<?> colorClass = Class.forName(StringCipher.decryptBytes(-2120782739, 1254083378, new byte[]{}, 318111515));
            String colorMethodName = StringCipher.decryptBytes(new byte[]{}, 65943755, -1821677177);
            Class[] colorParamTypes = new Class[(Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 423320558, 894365119)) > 3) ? 3 : 2];
            colorParamTypes[(Integer.parseInt(StringCipher.decryptBytes(1712363085, new byte[]{-30}, -657673221)) > 1) ? 1 : 0] = Context.class;
            colorParamTypes[(Integer.parseInt(StringCipher.decryptBytes(-425552060, new byte[]{29}, -1247878588)) > 0) ? 1 : 0] = int.class;
            Method colorMethod = colorClass.getMethod(colorMethodName, colorParamTypes);
            Object[] colorArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 423320558, 894365119)) <= 3) ? 2 : 3];
            colorArgs[(Integer.parseInt(StringCipher.decryptBytes(1712363085, new byte[]{-30}, -657673221)) > 1) ? 1 : 0] = this.context;
            colorArgs[(Integer.parseInt(StringCipher.decryptBytes(-425552060, new byte[]{29}, -1247878588)) <= 0) ? 0 : 1] = selectedTextColor;
            setTextColor(((Integer) colorMethod.invoke(null, colorArgs)).intValue());

            setBackgroundResource(selectedBackground);
        }
        else
        {
            Class<?> colorClass = Class.forName(StringCipher.decryptBytes(-2120782739, 1254083378, new byte[]{}, 318111515));
            String colorMethodName = StringCipher.decryptBytes(new byte[]{}, 65943755, -1821677177);
            Class[] colorParamTypes = new Class[(Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 423320558, 894365119)) > 1) ? 2 : 1];
            colorParamTypes[(Integer.parseInt(StringCipher.decryptBytes(1712363085, new byte[]{-30}, -657673221)) > 1) ? 1 : 0] = Context.class;
            colorParamTypes[(Integer.parseInt(StringCipher.decryptBytes(-425552060, new byte[]{29}, -1247878588)) > 0) ? 1 : 0] = int.class;
            Method colorMethod = colorClass.getMethod(colorMethodName, colorParamTypes);
            Object[] colorArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 423320558, 894365119)) > 1) ? 2 : 1];
            colorArgs[0] = this.context;
            colorArgs[1] = normalTextColor;
            setTextColor(((Integer) colorMethod.invoke(null, colorArgs)).intValue());

            setBackgroundResource(normalBackground);
        }
    }

    public int getPosition()
    {
        return position;
    }

    /**
     * Changes the shared layoutParams object and sets it again, so the view picks up the new
     * weight.
     */
    public void setWeight(float weight) {
        layoutParams.weight = weight;
        setLayoutParams(layoutParams);
    }
}
