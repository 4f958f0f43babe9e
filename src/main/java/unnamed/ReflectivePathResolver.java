/*
 * Implements Transformer: it takes a tail of the path that starts after the index returned for
 * '.', and if a reflectively loaded predicate rejects that tail, it appends the tail back onto the
 * normalized path. Every String and StringBuilder call is a Method lookup by name, with the names
 * and the array sizes and indexes read from StringCipher on each call. transform computes the
 * suffix first, then normalizes the path, then checks and possibly rebuilds.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectivePathResolver implements Transformer {

   /**
    * Returns the text from i + 1 up to the value given by a no-argument method on path, or a fixed
    * StringCipher string when the checks fail. Both i and j come from the same one-int method
    * looked up by name, called with 46 and then with 47.
    */
   private String lastSegment(String path) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      // 46 is '.', 47 is '/'
      Class pathClass = path.getClass();
      String methodName = StringCipher.decryptBytes11(-1231704003, -974828527, 1118634165, new byte[]{}, -1147373379);
      // The array length and the slot index both depend on what parsed StringCipher values come
      // to, so the int parameter's position rests on those comparisons.
      Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(167994282, new byte[]{-111}, 946298004, -650669987, -1630683156)) > 0 ? 1 : 0];
      paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-1147201438, 563477694, new byte[]{-86})) > 1 ? 1 : 0] = int.class;
      Method method = pathClass.getMethod(methodName, paramTypes);
      Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(167994282, new byte[]{-111}, 946298004, -650669987, -1630683156)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringCipher.decryptBytes3(-1147201438, 563477694, new byte[]{-86})) > 1 ? 1 : 0] = 46;
      // The reflective result is cast to Integer before unboxing, so a return of any other type
      // fails here.
      int i = (Integer)method.invoke(path, args);
      Class pathClass2 = path.getClass();
      String methodName2 = StringCipher.decryptBytes11(-1231704003, -974828527, 1118634165, new byte[]{}, -1147373379);
      Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes9(167994282, new byte[]{-111}, 946298004, -650669987, -1630683156)) > 0 ? 1 : 0];
      paramTypes2[Integer.parseInt(StringCipher.decryptBytes3(-1147201438, 563477694, new byte[]{-86})) > 1 ? 1 : 0] = int.class;
      Method method2 = pathClass2.getMethod(methodName2, paramTypes2);
      Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes9(167994282, new byte[]{-111}, 946298004, -650669987, -1630683156)) > 0 ? 1 : 0];
      args2[Integer.parseInt(StringCipher.decryptBytes3(-1147201438, 563477694, new byte[]{-86})) > 1 ? 1 : 0] = 47;
      int j = (Integer)method2.invoke(path, args2);
      String result;
      // All three tests must hold: i differs from a sentinel picked from a parsed constant, i from
      // the 46 call exceeds j from the 47 call, and i plus an offset plus 4 exceeds the
      // no-argument value. For example, with offset 2 and a value of 20, i must be above 14.
      if (i != (Integer.parseInt(StringCipher.decryptBytes(695611443, 1533512232, -850889232, new byte[]{})) > -2 ? -1 : -2)
            && i > j && (Integer.parseInt(StringCipher.decryptBytes(147553698, 511996779, -362233688, new byte[]{})) > 1 ? 2 : 1) + i + 4
            > ((Integer)path.getClass().getMethod(StringCipher.decryptBytes10(-606232061, -1380798326, new byte[]{}, 429145069, -97896390)).invoke(path)).intValue()) {
         int end = (Integer)path.getClass().getMethod(StringCipher.decryptBytes10(-606232061, -1380798326, new byte[]{}, 429145069, -97896390)).invoke(path);
         // The tail runs from i + 1 to end, so the character at i is left out.
         result = (String)path.getClass().getMethod(StringCipher.decryptBytes2(1226160294, new byte[]{}, -983099166), int.class, int.class).invoke(path, i + 1, end);
      } else {
         // Any failed test gives this fixed fallback instead of a tail.
         result = StringCipher.decryptBytes11(2003186543, 1722012788, 1427535397, new byte[0], -1057890629);
      }

      return result;
   }

   @Override
   public String transform(String path) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      // The suffix comes from the raw path before normalization, so it reflects the input form.
      String suffix = this.lastSegment(path);
      String present = PathNormalizer.normalize(path);
      // The class and its method are resolved by name on every call. checkMethod is invoked with a
      // null receiver, so it must be static and must accept the suffix as a CharSequence.
      Class<?> checkerClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, -1443515345, -1041381239, -972471711));
      String checkName = StringCipher.decryptBytes2(507361886, new byte[]{}, -512856844);
      Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(167994282, new byte[]{-111}, 946298004, -650669987, -1630683156)) > 0 ? 1 : 0];
      checkTypes[Integer.parseInt(StringCipher.decryptBytes3(-1147201438, 563477694, new byte[]{-86})) > 1 ? 1 : 0] = CharSequence.class;
      Method checkMethod = checkerClass.getMethod(checkName, checkTypes);
      Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(167994282, new byte[]{-111}, 946298004, -650669987, -1630683156)) > 0 ? 1 : 0];
      checkArgs[Integer.parseInt(StringCipher.decryptBytes3(-1147201438, 563477694, new byte[]{-86})) > 1 ? 1 : 0] = suffix;
      // Only a false result triggers the rebuild, and a true result returns the normalized path
      // unchanged.
      if (!(Boolean)checkMethod.invoke(null, checkArgs)) {
         StringBuilder builder = new StringBuilder();
         Class builderClass = builder.getClass();
         String appendName = StringCipher.decryptBytes(1459785393, -50506879, -138156800, new byte[]{});
         Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(167994282, new byte[]{-111}, 946298004, -650669987, -1630683156)) > 0 ? 1 : 0];
         appendTypes[Integer.parseInt(StringCipher.decryptBytes3(-1147201438, 563477694, new byte[]{-86})) > 1 ? 1 : 0] = String.class;
         Method appendMethod = builderClass.getMethod(appendName, appendTypes);
         Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(167994282, new byte[]{-111}, 946298004, -650669987, -1630683156)) > 0 ? 1 : 0];
         appendArgs[Integer.parseInt(StringCipher.decryptBytes3(-1147201438, 563477694, new byte[]{-86})) > 1 ? 1 : 0] = present;
         // Each append returns a builder whose class is looked up again for the next call, which
         // yields present, then infix, then suffix, in that order.
         StringBuilder withPath = (StringBuilder)appendMethod.invoke(builder, appendArgs);
         String infix = StringCipher.decryptBytes6(274227673, 224743886, new byte[]{}, -963691344);
         Class withPathClass = withPath.getClass();
         String appendName2 = StringCipher.decryptBytes(1459785393, -50506879, -138156800, new byte[]{});
         Class[] appendTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes9(167994282, new byte[]{-111}, 946298004, -650669987, -1630683156)) > 0 ? 1 : 0];
         appendTypes2[Integer.parseInt(StringCipher.decryptBytes3(-1147201438, 563477694, new byte[]{-86})) > 1 ? 1 : 0] = String.class;
         StringBuilder withInfix = (StringBuilder)withPathClass.getMethod(appendName2, appendTypes2).invoke(withPath, infix);
         StringBuilder withSuffix = (StringBuilder)withInfix.getClass().getMethod(StringCipher.decryptBytes(1459785393, -50506879, -138156800, new byte[]{}), String.class).invoke(withInfix, suffix);
         // A no-argument method on the final builder produces the replacement string for present.
         present = (String)withSuffix.getClass().getMethod(StringCipher.decryptBytes6(685730971, 1666123669, new byte[]{}, -1830725902)).invoke(withSuffix);
      }

      return present;
   }
}
