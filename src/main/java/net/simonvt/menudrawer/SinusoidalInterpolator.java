/*
 * Maps animation progress through a static method of one double argument that is looked up by
 * reflection, then halves and shifts its output. Any failure during the lookup or the call is
 * rethrown unchanged, whether it is checked or unchecked.
 */
package net.simonvt.menudrawer;

import android.view.animation.Interpolator;

import java.lang.reflect.Method;

import unnamed.DecryptString;

class SinusoidalInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        try {
            // Spreads input 0..1 over -π/2..π/2: an input of 0 gives -π/2, 0.5 gives 0, and 1
            // gives π/2.
            final double angle = (Math.PI * input) - (Math.PI / 2);
            // static method taking a double, resolved by reflection
            Class<?> targetClass = Class.forName(DecryptString.decrypt(1353529534, -2108960174, -363454896,
                    -155285320, new byte[]{}));
            String methodName = DecryptString.decrypt(-1431781748, -822366852, 887320822, new byte[]{}, 1751767698);
            Class[] parameterTypes = new Class[Integer.parseInt(DecryptString.decrypt(2014368479, 93802997,
                    -1976294881, -653769272, new byte[]{})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(DecryptString.decrypt(-2130717863, 1183618330, -148966957,
                    new byte[]{-118})) > 1 ? 1 : 0] = double.class;
            Method method = targetClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(DecryptString.decrypt(2014368479, 93802997,
                    -1976294881, -653769272, new byte[]{})) > 0 ? 1 : 0];
            arguments[Integer.parseInt(DecryptString.decrypt(-2130717863, 1183618330, -148966957,
                    new byte[]{-118})) <= 1 ? 0 : 1] = angle;
            // The result is 0.5*r + 0.5, so a returned r of -1, 0 or 1 yields 0, 0.5 or 1; the
            // cast to Double fails if the method returns another type.
            final double result = 0.5 * (Double) method.invoke(null, arguments) + 0.5;
            return (float) result;
        } catch (Throwable exc) {
            throw rethrow(exc);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
