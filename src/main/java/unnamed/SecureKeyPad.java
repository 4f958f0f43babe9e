/*
 * Builds a grid of PadButton keys for a keypad and keeps the text entered so far in the input
 * field. buildItems lays out the keys from their codes and the layout size, while appendInput and
 * deleteLastChar rebuild input through reflective string calls named by StringCipher. reset
 * restores input to its starting value and passes that value to the hosting KeyPadActivity, which
 * must be the Context given to the constructor for reset and raiseError to work.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

import com.fenlera.utils.keypad.KeyPadActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Real implementation of the \{@link KeyboardLayout} structure
 */
public class SecureKeyPad extends KeyboardLayout {

    /**
     * Cast to KeyPadActivity by reset and raiseError, so another Context type makes those calls
     * throw ClassCastException.
     */
    private Context context;

    /**
     * Starts at the same StringCipher value that reset restores.
     */
    private String input = StringCipher.decryptBytes2(-955946931,new byte[]{},218103951);

    public SecureKeyPad(Context context) {
        this.context = context;
    }

    /**
     * We override this method to return the buttons and also to calculate the size and position of each button.
     * The size and position of each button is calculated in a simple proportional algorithm.
     */
    @Override
    protected Key2[] buildItems(long[] keyCodes, int keyboardWidth, int heightLayout, HashMap<String, String> injectedAttributes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Holds 15 slots; more than 15 key codes overflow the array, slots 12 and 13 are
        // overwritten after the loop, and slot 14 stays null unless the loop fills it.
        Key2[] t = new Key2[15];

        int columns = 3;
        // Three columns, raised to four when the parsed value exceeds 3.
        if(Integer.parseInt(StringCipher.decryptBytes10(-1246019232,323909951,new byte[]{50},-1082613679,-1950120422))>3) columns++;
        int lastXPosition = Integer.parseInt(StringCipher.decryptBytes12(2002340782,541975291,-1749014606,-1768589668,new byte[]{87}))>1?1:0;
        int lastYPosition = Integer.parseInt(StringCipher.decryptBytes12(2002340782,541975291,-1749014606,-1768589668,new byte[]{87}))>1?1:0;

        // Integer division drops any remainder; a 1000 pixel width with 3 columns gives 333-pixel
        // buttons, leaving one pixel unused on the right.
        final int buttonWidth = keyboardWidth / columns;
        // Height divides the layout by 12 / (columns minus 1 or 0); with 3 columns and a
        // subtraction of 1 that is 12 / 2 = 6 rows, so a 600 pixel layout gives 100-pixel buttons,
        // while 4 columns give 12 / 3 = 4 rows.
        final int buttonHeight  = heightLayout /(12/(columns-(Integer.parseInt(StringCipher.decryptBytes2(-1442242115,new byte[]{},660984461))>0?1:0)));

        // We place the buttons starting from left to right in multiple rows.
        int currentRow = Integer.parseInt(StringCipher.decryptBytes12(2002340782,541975291,-1749014606,-1768589668,new byte[]{87}))>1?1:0;
        for (int i=Integer.parseInt(StringCipher.decryptBytes12(2002340782,541975291,-1749014606,-1768589668,new byte[]{87}))>1?1:0; i<keyCodes.length; i++) {
            long code = keyCodes[i];
            String str;
            // A code of -1 gets a fixed StringCipher label instead of a character.
            if (code==-1) {

                str = StringCipher.decryptBytes2(-872451250,new byte[]{},380595691);
                t[i]=new PadButton(context, i, str, this);
            } else {

                // Other codes are narrowed to a char and turned into a label by a static one-char
                // method on a class loaded by a StringCipher name.
                char c = (char) code;
                Class<?> labelClass = Class.forName(StringCipher.decryptBytes9(-707373337,new byte[]{},-1797342908,-1837840163,-317697456));
                String methodName = StringCipher.decryptBytes4(new byte[]{},1679273831,848328214,-815364072);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1442242115,new byte[]{},660984461))>0?1:0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(2002340782,541975291,-1749014606,-1768589668,new byte[]{87}))>1?1:0] = char.class;
                Method method = labelClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1442242115,new byte[]{},660984461))>0?1:0];
                arguments[Integer.parseInt(StringCipher.decryptBytes12(2002340782,541975291,-1749014606,-1768589668,new byte[]{87}))>1?1:0] = c;
                Object invoke = method.invoke(null, arguments);
                str = (String) invoke;
                t[i]=new PadButton(context, i, str, this);
            }

            // Each button's bounds come from the running position; with 100-pixel buttons the
            // third key in a row spans x 200 to 300.
            t[i].reloadBitmaps(new Rect(lastXPosition, lastYPosition, lastXPosition+buttonWidth, lastYPosition+buttonHeight));

            currentRow++;
            // When a row is complete, the next row starts at x = 0, one button lower
            if (currentRow == columns) {
                lastXPosition = 0;
                lastYPosition += buttonHeight;
                currentRow = 0;
            } else {
                lastXPosition += buttonWidth;
            }
        }
        // Two extra buttons, both with index 0, split a bottom strip one button high across the
        // full width; with width 300, height 600 and buttonHeight 100 they span x 0 to 150 and 150
        // to 300, y 500 to 600.
        t[12] = new PadButton(context, 0, StringCipher.decryptBytes3(1579213055,2114046887,new byte[]{}), this);
        t[12].reloadBitmaps(new Rect(0, heightLayout - buttonHeight, keyboardWidth/2, heightLayout));
        t[13] = new PadButton(context, 0, StringCipher.decryptBytes9(-475251679,new byte[]{},115957992,-651746091,897765768), this);
        t[13].reloadBitmaps(new Rect(keyboardWidth/2, heightLayout - buttonHeight, keyboardWidth, heightLayout));


        return t;
    }

    public String getInput() {
        return input;
    }

    /**
     * Builds the new value as current input followed by the argument, using a StringBuilder whose
     * String-parameter method and no-argument result method are found by StringCipher names.
     */
    public void appendInput(String input) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder stringBuilder = new StringBuilder();
        String string = this.input;
        Class<?> builderClass = stringBuilder.getClass();
        String methodName = StringCipher.decryptBytes11(1941956485,-1627464967,1127265395,new byte[]{},-609605173);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1442242115,new byte[]{},660984461))>0?1:0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(2002340782,541975291,-1749014606,-1768589668,new byte[]{87}))>1?1:0] = String.class;
        Method method = builderClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1442242115,new byte[]{},660984461))>0?1:0];
        arguments[Integer.parseInt(StringCipher.decryptBytes12(2002340782,541975291,-1749014606,-1768589668,new byte[]{87}))>1?1:0] = string;
        // The call's return value is used as the builder for the next step, so the chain relies on
        // that method returning a StringBuilder.
        Object invoke = method.invoke(stringBuilder, arguments);
        StringBuilder stringBuilder1 = (StringBuilder) invoke;
        Class<?> builderClass1 = stringBuilder1.getClass();
        String methodName1 = StringCipher.decryptBytes11(1941956485,-1627464967,1127265395,new byte[]{},-609605173);
        Class[] parameterTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1442242115,new byte[]{},660984461))>0?1:0];
        parameterTypes1[Integer.parseInt(StringCipher.decryptBytes12(2002340782,541975291,-1749014606,-1768589668,new byte[]{87}))>1?1:0] = String.class;
        Method method1 = builderClass1.getMethod(methodName1, parameterTypes1);
        Object[] arguments1 = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1442242115,new byte[]{},660984461))>0?1:0];
        // Unqualified input here is the parameter, which shadows the field, so this is the text
        // being appended.
        arguments1[Integer.parseInt(StringCipher.decryptBytes12(2002340782,541975291,-1749014606,-1768589668,new byte[]{87}))>1?1:0] = input;
        Object invoke1 = method1.invoke(stringBuilder1, arguments1);
        StringBuilder stringBuilder2 = (StringBuilder) invoke1;
        Class<?> builderClass2 = stringBuilder2.getClass();
        Method method2 = builderClass2.getMethod(StringCipher.decryptBytes11(-1375442777,-1138127116,-688827784,new byte[]{},-530957182),new Class[Integer.parseInt(StringCipher.decryptBytes12(2002340782,541975291,-1749014606,-1768589668,new byte[]{87}))>1?1:0]);
        Object invoke2 = method2.invoke(stringBuilder2, new Object[Integer.parseInt(StringCipher.decryptBytes12(2002340782,541975291,-1749014606,-1768589668,new byte[]{87}))<=1?0:1]);
        // Replaces the field with a new string rather than editing it, so a string returned
        // earlier by getInput stays unchanged.
        this.input = (String) invoke2;
    }

    public void deleteLastChar() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String inputString = this.input;
        Class<?> checkClass = Class.forName(StringCipher.decryptBytes2(1297069402,new byte[]{},-1349696680));
        String checkName = StringCipher.decryptBytes9(-1726876241,new byte[]{},1625856933,-1227786839,-989094760);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1442242115,new byte[]{},660984461))>0?1:0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(2002340782,541975291,-1749014606,-1768589668,new byte[]{87}))>1?1:0] = CharSequence.class;
        // A static method taking a CharSequence, on a class loaded by a StringCipher name, is
        // applied to the current input; the rest runs only when it returns false.
        Method method3 = checkClass.getMethod(checkName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1442242115,new byte[]{},660984461))>0?1:0];
        arguments[Integer.parseInt(StringCipher.decryptBytes12(2002340782,541975291,-1749014606,-1768589668,new byte[]{87}))>1?1:0] = inputString;
        Object invoke3 = method3.invoke(null, arguments);
        if (!(Boolean) invoke3) {
            String inputStringClone = this.input;
            int first = Integer.parseInt(StringCipher.decryptBytes12(2002340782,541975291,-1749014606,-1768589668,new byte[]{87}))>1?1:0;
            String inputStringClone2 = this.input;
            Class<?> stringClass = inputStringClone2.getClass();
            Method method4 = stringClass.getMethod(StringCipher.decryptBytes4(new byte[]{},830084000,-121429797,-2094219718), new Class[Integer.parseInt(StringCipher.decryptBytes12(2002340782,541975291,-1749014606,-1768589668,new byte[]{87}))>1?1:0]);
            Object invoke4 = method4.invoke(inputStringClone2, new Object[Integer.parseInt(StringCipher.decryptBytes12(2002340782,541975291,-1749014606,-1768589668,new byte[]{87}))>1?1:0]);
            // last is the result of a no-argument int method on the string minus 1 or 0, and first
            // is 1 or 0, both from parsed ternaries.
            int last = (int) invoke4-(Integer.parseInt(StringCipher.decryptBytes2(-1442242115,new byte[]{},660984461))>0?1:0);
            Class<?> stringClass1 = inputStringClone.getClass();
            String methodName = StringCipher.decryptBytes5(469030965,new byte[]{},-1160510127,-1490666534);
            Class[] parameterTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes9(-592709124,new byte[]{},758685544,1666671677,-412906727))<=3?2:3];
            parameterTypes1[Integer.parseInt(StringCipher.decryptBytes12(2002340782,541975291,-1749014606,-1768589668,new byte[]{87}))>1?1:0] = int.class;
            parameterTypes1[1] = int.class;
            Method method5 = stringClass1.getMethod(methodName, parameterTypes1);
            // A two-int method named by StringCipher is invoked with first and last, and its
            // String result becomes the new input.
            Object invoke5 = method5.invoke(inputStringClone, first, last);
            input = (String) invoke5;
        }
    }

    public void reset() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        input = StringCipher.decryptBytes2(-955946931,new byte[]{},218103951);
        KeyPadActivity padActivity = (KeyPadActivity) context;
        // The activity is handed an index of 0 or 1 and the same StringCipher value just stored in
        // input.
        padActivity.setInputValue(Integer.parseInt(StringCipher.decryptBytes12(2002340782,541975291,-1749014606,-1768589668,new byte[]{87}))<=1?0:1,StringCipher.decryptBytes2(-955946931,new byte[]{},218103951));
    }

    public void raiseError() {
        ((KeyPadActivity) context).exception();
    }
}
