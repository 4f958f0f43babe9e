/*
 * Checks a character sequence against three rules, each a static method that returns true when the
 * sequence passes: no long run of equal neighbours, no long run of neighbours that each rise by
 * one, and no match against a set of compiled patterns. Every access to the string, the pattern
 * class and the matcher goes through reflection. The method and class names come from StringCipher
 * results, and so do most of the small integers used as starts, steps, slots and array sizes,
 * which are parsed from those results. The methods share no state and can be called in any order,
 * and reflection failures propagate as the checked exceptions they declare.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SequenceValidator {

    // Returns false when a run of equal adjacent characters is found
    public static boolean isNotRepeating(String sequence) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // count holds the length of the current run. It starts at 1 or 0 depending on whether the
        // parsed StringCipher value exceeds 1, and the same comparison sets the starting index
        // below.
        int count;
        if (Integer.parseInt(StringCipher.decryptBytes2(-624003086, new byte[] {}, 2139544354)) > 1) {
            count = 1;
        } else {
            count = 0;
        }
        int index;
        if (Integer.parseInt(StringCipher.decryptBytes2(-624003086, new byte[] {}, 2139544354)) > 1) {
            index = 1;
        } else {
            index = 0;
        }
        // The bound is the int returned by a no-argument method looked up by name on the
        // sequence's class, minus a step of 1 or 0. The reflective lookup sits in the loop
        // condition, so it runs again on every pass.
        for (; index < ((Integer) sequence.getClass()
                .getMethod(StringCipher.decryptBytes12(-1843187309, -547681277, 192025209,
                        -1755626371, new byte[] {}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes2(-624003086,
                                new byte[] {}, 2139544354)) > 1 ? 1 : 0])
                .invoke(sequence, new Object[Integer.parseInt(StringCipher.decryptBytes2(-624003086,
                        new byte[] {}, 2139544354)) > 1 ? 1 : 0]))
                .intValue()
                - (Integer.parseInt(StringCipher.decryptBytes6(521519832, 1244515719,
                        new byte[] {}, -819572122)) > 0 ? 1 : 0); index++) {
            Class sequenceClass = sequence.getClass();
            String charMethodName = StringCipher.decryptBytes3(692320707, -675576692, new byte[] {});
            // The parameter list is one slot long when the parsed value exceeds 0, and that slot
            // is typed int. The slot index comes from the other parsed comparison, and the
            // argument array below follows the same pattern.
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(521519832,
                    1244515719, new byte[] {}, -819572122)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(-624003086, new byte[] {},
                    2139544354)) > 1 ? 1 : 0] = int.class;
            Method charMethod = sequenceClass.getMethod(charMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(521519832,
                    1244515719, new byte[] {}, -819572122)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes2(-624003086, new byte[] {},
                    2139544354)) > 1 ? 1 : 0] = index;
            // The Character returned by the reflective call is unboxed to a char, so a null return
            // would throw a NullPointerException here.
            char first = (Character) charMethod.invoke(sequence, arguments);
            // nextIndex is index plus the same 1-or-0 step that shortened the loop bound, so first
            // and second are neighbours when the step is 1.
            int nextIndex = (Integer.parseInt(StringCipher.decryptBytes6(521519832, 1244515719,
                    new byte[] {}, -819572122)) > 0 ? 1 : 0) + index;
            char second = (Character) sequence.getClass()
                    .getMethod(StringCipher.decryptBytes3(692320707, -675576692, new byte[] {}),
                            int.class).invoke(sequence, nextIndex);
            // Each equal pair extends the run and any unequal pair resets it to 0, so only
            // consecutive equal pairs count. Starting from 0 with a step of 1, "xaaaa" gives
            // counts 0, 1, 2, 3, and the method returns false at the last pair.
            if (first == second) {
                count++;
            } else {
                count = 0;
            }
            // Reaching 3 ends the scan at once. A sequence whose runs never reach it falls through
            // to true, as does one too short for the loop to run at all.
            if (count >= 3) {
                return false;
            }
        }
        return true;
    }

    // Returns false when a run of characters each one above the previous is found
    public static boolean isNotAscending(String sequence) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Same start-up as isNotRepeating: the run length and the index both begin at 1 or 0,
        // chosen by the parsed comparison.
        int count;
        if (Integer.parseInt(StringCipher.decryptBytes2(-624003086, new byte[] {}, 2139544354)) > 1) {
            count = 1;
        } else {
            count = 0;
        }
        int index;
        if (Integer.parseInt(StringCipher.decryptBytes2(-624003086, new byte[] {}, 2139544354)) > 1) {
            index = 1;
        } else {
            index = 0;
        }
        for (; index < ((Integer) sequence.getClass()
                .getMethod(StringCipher.decryptBytes12(-1843187309, -547681277, 192025209,
                        -1755626371, new byte[] {}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes2(-624003086,
                                new byte[] {}, 2139544354)) > 1 ? 1 : 0])
                .invoke(sequence, new Object[Integer.parseInt(StringCipher.decryptBytes2(-624003086,
                        new byte[] {}, 2139544354)) > 1 ? 1 : 0]))
                .intValue()
                - (Integer.parseInt(StringCipher.decryptBytes6(521519832, 1244515719,
                        new byte[] {}, -819572122)) > 0 ? 1 : 0); index++) {
            Class sequenceClass = sequence.getClass();
            String charMethodName = StringCipher.decryptBytes3(692320707, -675576692, new byte[] {});
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(521519832,
                    1244515719, new byte[] {}, -819572122)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(-624003086, new byte[] {},
                    2139544354)) > 1 ? 1 : 0] = int.class;
            Method charMethod = sequenceClass.getMethod(charMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(521519832,
                    1244515719, new byte[] {}, -819572122)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes2(-624003086, new byte[] {},
                    2139544354)) > 1 ? 1 : 0] = index;
            // Both characters are narrowed to byte, which keeps only their low eight bits as a
            // signed value. For example, a char of 127 followed by one of 128 gives 127 and -128.
            // The sum 127 + 1 is computed as the int 128, which does not equal -128, so that pair
            // resets the run.
            byte char8int = (byte) ((Character) charMethod.invoke(sequence, arguments)).charValue();
            int nextIndex = (Integer.parseInt(StringCipher.decryptBytes6(521519832, 1244515719,
                    new byte[] {}, -819572122)) > 0 ? 1 : 0) + index;
            byte nextInt = (byte) ((Character) sequence.getClass()
                    .getMethod(StringCipher.decryptBytes3(692320707, -675576692, new byte[] {}),
                            int.class).invoke(sequence, Integer.valueOf(nextIndex))).charValue();
            // A pair counts only when the second value is exactly one more than the first, such as
            // 'c' (99) then 'd' (100). A jump of two, a repeat or a descent resets the run, so,
            // starting from 0 with a step of 1, "abcd" returns false at the pair c-d.
            if (char8int + 1 == nextInt) {
                count++;
            } else {
                count = 0;
            }
            if (count >= 3) {
                return false;
            }
        }
        return true;
    }

    // Returns false when the whole sequence matches any of the three patterns
    public static boolean passesPatternCheck(String sequence)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The array holds 3 patterns when the parsed value exceeds 2, and 2 otherwise.
        Pattern[] patterns = new Pattern[Integer.parseInt(StringCipher.decryptBytes2(-2104745317,
                new byte[] {}, -636641047)) > 2 ? 3 : 2];
        // The first and second patterns go into slots chosen by separate parsed comparisons, each
        // giving 1 or 0. Those two values decide which entries the loop below sees.
        int firstSlot = Integer.parseInt(StringCipher.decryptBytes2(-624003086, new byte[] {},
                2139544354)) > 1 ? 1 : 0;
        String firstRegex = StringCipher.decryptBytes6(1921482950, 935875967, new byte[] {},
                -776541590);
        // The pattern class is loaded by a name taken from StringCipher. Its factory method,
        // looked up by name with one String parameter, is invoked statically with a null receiver
        // on the regex. The result is cast to Pattern, so the loaded class's factory must return
        // one.
        Class<?> patternClass = Class.forName(StringCipher.decryptBytes6(934374471, -443568870,
                new byte[] {}, -1650243644));
        String factoryMethodName = StringCipher.decryptBytes6(-2043456955, -992340902,
                new byte[] {}, -1765779080);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(521519832,
                1244515719, new byte[] {}, -819572122)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(-624003086, new byte[] {},
                2139544354)) > 1 ? 1 : 0] = String.class;
        Method factoryMethod = patternClass.getMethod(factoryMethodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(521519832,
                1244515719, new byte[] {}, -819572122)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decryptBytes2(-624003086, new byte[] {},
                2139544354)) > 1 ? 1 : 0] = firstRegex;
        patterns[firstSlot] = (Pattern) factoryMethod.invoke(null, arguments);

        int secondSlot = Integer.parseInt(StringCipher.decryptBytes6(521519832, 1244515719,
                new byte[] {}, -819572122)) > 0 ? 1 : 0;
        String secondRegex = StringCipher.decryptBytes2(1129745899, new byte[] {}, 1118235585);
        // The second pattern repeats the same load, lookup and invoke steps with its own regex,
        // but its argument goes straight into slot 0.
        Class<?> secondPatternClass = Class.forName(StringCipher.decryptBytes6(934374471,
                -443568870, new byte[] {}, -1650243644));
        String secondFactoryMethodName = StringCipher.decryptBytes6(-2043456955, -992340902,
                new byte[] {}, -1765779080);
        Class[] secondParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(
                521519832, 1244515719, new byte[] {}, -819572122)) > 0 ? 1 : 0];
        secondParameterTypes[Integer.parseInt(StringCipher.decryptBytes2(-624003086,
                new byte[] {}, 2139544354)) > 1 ? 1 : 0] = String.class;
        Method secondFactoryMethod = secondPatternClass.getMethod(secondFactoryMethodName,
                secondParameterTypes);
        Object[] secondArguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(
                521519832, 1244515719, new byte[] {}, -819572122)) > 0 ? 1 : 0];
        secondArguments[0] = secondRegex;
        patterns[secondSlot] = (Pattern) secondFactoryMethod.invoke(null, secondArguments);

        String thirdRegex = StringCipher.decryptBytes8(new byte[] {}, -1349513207, 366668628,
                1238795168, 1684055189);
        // The third pattern takes the same steps in one chained call, passing the String type and
        // the regex through the varargs forms of getMethod and invoke.
        patterns[2] = (Pattern) Class.forName(StringCipher.decryptBytes6(934374471, -443568870,
                new byte[] {}, -1650243644))
                .getMethod(StringCipher.decryptBytes6(-2043456955, -992340902, new byte[] {},
                        -1765779080), String.class).invoke(null, thirdRegex);

        // Patterns are tried in array order. The first one whose matcher reports true ends the
        // check with false, and true is returned only when none of them does.
        for (int index = 0; index < patterns.length; index++) {
            Pattern pattern = patterns[index];
            // For each pattern, an int is read from the sequence through a no-argument method,
            // then a two-int method is called with 0 and that int. The CharSequence it returns is
            // passed to a pattern method that returns a Matcher, and a no-argument Boolean method
            // on that matcher decides the outcome.
            int length = (Integer) sequence.getClass()
                    .getMethod(StringCipher.decryptBytes12(-1843187309, -547681277, 192025209,
                            -1755626371, new byte[] {})).invoke(sequence);
            CharSequence input = (CharSequence) sequence.getClass()
                    .getMethod(StringCipher.decryptBytes6(1213324881, 199525763, new byte[] {},
                            -963557810), int.class, int.class).invoke(sequence, 0, length);
            Matcher matcher = (Matcher) pattern.getClass()
                    .getMethod(StringCipher.decryptBytes3(808444265, -1906638609, new byte[] {}),
                            CharSequence.class).invoke(pattern, input);
            if ((Boolean) matcher.getClass()
                    .getMethod(StringCipher.decryptBytes2(-1108436536, new byte[] {}, -1461305056))
                    .invoke(matcher)) {
                return false;
            }
        }
        return true;
    }

}
