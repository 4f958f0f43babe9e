/*
 * Implements BaseScaler's two hooks for fitting a Size into an absoluteSize. computeScale measures
 * how far fitInside stretches the width and passes any enlargement through a static two-double
 * method found by reflection. It then divides by the cube of the absolute-to-fitted area ratio.
 * computeRect centres the fitted size on the target and returns its bounds, after assembling a
 * String from the three sizes through reflected StringBuilder calls.
 */
package unnamed;

import android.graphics.Rect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScaleCalculator extends BaseScaler {
    private static final String emptyText = "";

    @Override
    protected float computeScale(Size size, Size absoluteSize) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A zero or negative dimension skips all the work and yields 0, which also keeps the width
        // division below from dividing by zero.
        if (size.width > 0 && size.height > 0) {
            Size fitInside = size.fitInside(absoluteSize);

            // Ratio of fitted to original width; if fitInside turns 100x50 into 200x100, scale is
            // 2.0 and the reflected branch runs.
            float scale = fitInside.width * 1.0f / size.width;
            // Only adjusted through the reflected method when fitting enlarges the width.
            if (scale > 1.0f) {
                double inverse = 1.0f / scale;
                // The class and method names, the parameter-array length and the slot each double
                // occupies all come from parsed decrypted constants; getMethod throws
                // NoSuchMethodException unless a public method with matching parameters exists.
                Class<?> target = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1964844851, 165763157));
                String methodName = StringCipher.decryptBytes2(-1631638711, new byte[]{}, -826218854);
                Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes6(-480276811, -656024438, new byte[]{}, -760182344)) <= 3 ? 2 : 3];
                types[Integer.parseInt(StringCipher.decryptBytes2(344509360, new byte[]{}, 651406772)) > 1 ? 1 : 0] = double.class;
                types[Integer.parseInt(StringCipher.decryptBytes7(-125065041, 544422970, 1190174476, new byte[]{})) > 0 ? 1 : 0] = double.class;
                Method m = target.getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-480276811, -656024438, new byte[]{}, -760182344)) > 1 ? 2 : 1];
                // The reciprocal of the enlargement and the constant 1.1 fill argument slots
                // chosen by the same rules as the parameter types above.
                args[Integer.parseInt(StringCipher.decryptBytes2(344509360, new byte[]{}, 651406772)) > 1 ? 1 : 0] = inverse;
                args[Integer.parseInt(StringCipher.decryptBytes7(-125065041, 544422970, 1190174476, new byte[]{})) > 0 ? 1 : 0] = 1.1;
                // The null receiver requires a static target, and the result is cast to Double, so
                // any other return type fails here.
                scale = (float) ((Double) m.invoke(null, args)).doubleValue();
            }
            // Product of the per-axis ratios of absolute to fitted size; with absolute 200x200 and
            // fitted 200x100 it is 1.0 * 2.0 = 2.0.
            float areaRatio = absoluteSize.width * 1.0f / fitInside.width * (absoluteSize.height * 1.0f / fitInside.height);
            // Dividing three times multiplies by one over the cube of the ratio, so a ratio of 2.0
            // scales the result by 0.125.
            return scale * (1.0f / areaRatio / areaRatio / areaRatio);
        }

        return 0.0f;
    }


    @Override
    public Rect computeRect(Size size, Size absoluteSize) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Size fitInside = size.fitInside(absoluteSize);
        String text = emptyText;
        StringBuilder builder = new StringBuilder();
        // Each reflected call takes one String or Object argument and returns a StringBuilder for
        // the next call, so the pieces join in the order first, size, second, fitInside, third,
        // absoluteSize.
        String first = StringCipher.decryptBytes6(1265851623, -638719, new byte[]{}, -1033227292);
        String methodName = StringCipher.decryptBytes7(540801455, -242664973, -290492164, new byte[]{});
        Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes7(-125065041, 544422970, 1190174476, new byte[]{})) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decryptBytes2(344509360, new byte[]{}, 651406772)) > 1 ? 1 : 0] = String.class;
        Method method = builder.getClass().getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-125065041, 544422970, 1190174476, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes2(344509360, new byte[]{}, 651406772)) > 1 ? 1 : 0] = first;
        StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);

        String methodName1 = StringCipher.decryptBytes7(540801455, -242664973, -290492164, new byte[]{});
        Class<?>[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes7(-125065041, 544422970, 1190174476, new byte[]{})) > 0 ? 1 : 0];
        types1[Integer.parseInt(StringCipher.decryptBytes2(344509360, new byte[]{}, 651406772)) > 1 ? 1 : 0] = Object.class;
        Method method1 = builder1.getClass().getMethod(methodName1, types1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes7(-125065041, 544422970, 1190174476, new byte[]{})) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringCipher.decryptBytes2(344509360, new byte[]{}, 651406772)) > 1 ? 1 : 0] = size;
        StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);

        String second = StringCipher.decryptBytes10(-1313641615, 949678835, new byte[]{}, 1061412133, 1733772715);
        String methodName2 = StringCipher.decryptBytes7(540801455, -242664973, -290492164, new byte[]{});
        Class<?>[] types2 = new Class[Integer.parseInt(StringCipher.decryptBytes7(-125065041, 544422970, 1190174476, new byte[]{})) > 0 ? 1 : 0];
        types2[Integer.parseInt(StringCipher.decryptBytes2(344509360, new byte[]{}, 651406772)) > 1 ? 1 : 0] = String.class;
        StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(methodName2, types2).invoke(builder2, second);

        StringBuilder builder4 = (StringBuilder) builder3.getClass()
                .getMethod(StringCipher.decryptBytes7(540801455, -242664973, -290492164, new byte[]{}), Object.class)
                .invoke(builder3, fitInside);
        String third = StringCipher.decryptBytes9(-1633245239, new byte[]{}, 1513056295, -693004568, 1493134066);
        StringBuilder builder5 = (StringBuilder) builder4.getClass()
                .getMethod(StringCipher.decryptBytes7(540801455, -242664973, -290492164, new byte[]{}), String.class)
                .invoke(builder4, third);
        StringBuilder builder6 = (StringBuilder) builder5.getClass()
                .getMethod(StringCipher.decryptBytes7(540801455, -242664973, -290492164, new byte[]{}), Object.class)
                .invoke(builder5, absoluteSize);
        String joined = (String) builder6.getClass()
                .getMethod(StringCipher.decryptBytes9(-1521787932, new byte[]{}, -147907893, 1205355454, -1220198889))
                .invoke(builder6);

        // Half the overhang per axis, truncated toward zero: fitted 300x200 on absolute 200x200
        // gives x = 50, y = 0 and Rect(-50, 0, 250, 200), centred with 50 cut off each side; a
        // smaller fit gives negative offsets and an inset rect.
        int x = (fitInside.width - absoluteSize.width) / 2;
        int y = (fitInside.height - absoluteSize.height) / 2;

        return new Rect(-x, -y, fitInside.width - x, fitInside.height - y);
    }
}
