/*
 * Walks a view hierarchy and calls every view method through reflection, with each method name
 * taken from StringCipher. First, each view has a Drawable-taking method invoked with null. A
 * ViewGroup then has its child count read, and each child is handled depth first. After that, a
 * no-argument method is invoked on the group unless it is an AdapterView. An ImageView also gets a
 * second Drawable-taking method called with null. Any reflection failure reaches the caller and
 * ends the walk.
 */
package com.igaworks.ssp.common.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class ViewRecycler {

    // Walks the view tree and clears background and image drawables through reflection.
    public static void releaseDrawables(View view) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (view == null) {
            return;
        }

        {
            String methodName = StringCipher.decryptBytes4(new byte[]{}, 1953263152, 276102930, 163524213);
            // The array length is 1 or 0 depending on a parsed value compared with 0. The slot
            // that receives Drawable.class, and null below, is index 1 or 0, chosen by a different
            // parsed comparison.
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1231784861, new byte[]{}, -1371919947)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1162186233, -594937054, new byte[]{18}, -695954641)) > 1 ? 1 : 0] = Drawable.class;
            Method method = view.getClass().getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1231784861, new byte[]{}, -1371919947)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes6(-1162186233, -594937054, new byte[]{18}, -695954641)) > 1 ? 1 : 0] = null;
            method.invoke(view, arguments);
        }

        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;

            {
                // The child count comes back as an Integer from a method invoked with an array
                // sized 1 or 0.
                Method method = vg.getClass().getMethod(StringCipher.decryptBytes12(-2098227902, 1288096325, -1080370060, -1135491903, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes6(-1162186233, -594937054, new byte[]{18}, -695954641)) > 1 ? 1 : 0]);
                int count = (Integer) method.invoke(vg, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1162186233, -594937054, new byte[]{18}, -695954641)) > 1 ? 1 : 0]);
                // The loop starts at index 0 or 1, as parsed, and ends before the count read
                // above. Each recursive call finishes a child's whole subtree before the next
                // child.
                for (int i = Integer.parseInt(StringCipher.decryptBytes6(-1162186233, -594937054, new byte[]{18}, -695954641)) > 1 ? 1 : 0; i < count; i++) {
                    {
                        String methodName = StringCipher.decryptBytes12(-1749292837, -265217297, 1611752114, -2095925511, new byte[]{});
                        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1231784861, new byte[]{}, -1371919947)) > 0 ? 1 : 0];
                        parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1162186233, -594937054, new byte[]{18}, -695954641)) > 1 ? 1 : 0] = int.class;
                        Method method2 = vg.getClass().getMethod(methodName, parameterTypes);
                        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1231784861, new byte[]{}, -1371919947)) > 0 ? 1 : 0];
                        // The loop index is boxed into the argument array to fetch the child at
                        // that position.
                        arguments[0] = i;
                        View view2 = (View) method2.invoke(vg, arguments);
                        releaseDrawables(view2);
                    }

                }
                // AdapterView instances skip this call. Any other ViewGroup has it invoked only
                // after all of its children have been processed.
                if (!(view instanceof AdapterView<?>)) {
                    Method method2 = vg.getClass().getMethod(StringCipher.decryptBytes2(990241905, new byte[]{}, -223040988));
                    method2.invoke(vg);
                }
            }

        }

        if (view instanceof ImageView) {
            ImageView iv = (ImageView) view;
            {
                // Applies to any ImageView, including one reached through the recursion. It runs
                // after the first null-Drawable call made on the same view.
                Method method = iv.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1086836885, 900703846, 74406111, -1053992059), new Class[]{Drawable.class});
                method.invoke(iv, new Object[]{null});
            }
        }
    }


}
