/*
 * Turns JSON array text into a typed list. parse builds a JSONArray, then fromArray reads each
 * entry as a string with read and converts it with the subclass's write. Calls on the array and
 * the list go through methods looked up by name at runtime, and any checked exception they throw
 * is rethrown unwrapped through sneakyThrow. identity is the pass-through case for string lists.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class JsonStringListConverter<T> implements JsonConverter<String, T> {
   /**
    * write returns its input, so entries keep their strings, including null ones from read.
    */
   public static final JsonStringListConverter<String> identity = new JsonStringListConverter<String>() {
      @Override
      public String write(String str) {
         return str;
      }
   };

   @Override
   public String read(JSONArray jsonArray, int position) {
      String str = null;
      // If getString throws JSONException, for example for a missing index, null is returned, so
      // one bad entry does not abort the loop in fromArray.
      try {
         str = (String)jsonArray.getString(position);
      } catch (JSONException e) {
         return str;
      }
      return str;
   }

   public List<T> parse(String string) {
      try {
         ArrayList<T> list = new ArrayList<T>();
         JSONArray jsonArray = null;
         try {
            jsonArray = new JSONArray(string);
         } catch (JSONException e) {
            // Invalid JSON text does not throw. Instead, a value taken from the exception by a
            // runtime-resolved method is logged, and an empty list comes back.
            Logger2.log((String)e.getClass().getMethod(StringDecryptor.decryptBytes3(1700052952, -332100242, new byte[]{}), new Class[Integer.parseInt(StringDecryptor.decryptBytes4(new byte[]{-106},-424532154,1419641733,-417775789)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecryptor.decryptBytes4(new byte[]{-106},-424532154,1419641733,-417775789)) <= 1 ? 0 : 1]));
            return list;
         }
         return this.fromArray(jsonArray);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public List<T> fromArray(JSONArray jsonArray) {
      try {
         ArrayList<T> list = new ArrayList<T>();
         // A null array gives an empty list rather than an exception.
         if(jsonArray == null) {
            return list;
         } else {
            // The loop bound is an Integer returned by a method of the array that is resolved by
            // name, and it is queried again on every pass.
            for(int i = Integer.parseInt(StringDecryptor.decryptBytes4(new byte[]{-106},-424532154,1419641733,-417775789)) > 1 ? 1 : 0; i < ((Integer)jsonArray.getClass().getMethod(StringDecryptor.decryptBytes3(740970768, 997968044, new byte[]{}), new Class[Integer.parseInt(StringDecryptor.decryptBytes4(new byte[]{-106},-424532154,1419641733,-417775789)) > 1 ? 1 : 0]).invoke(jsonArray, new Object[Integer.parseInt(StringDecryptor.decryptBytes4(new byte[]{-106},-424532154,1419641733,-417775789)) > 1 ? 1 : 0])).intValue(); ++i) {
               T value = this.write(this.read(jsonArray, i));

               // The converted value is passed to a list method found by name with Object as its
               // parameter type, and the Boolean result is discarded.
               String methodName = StringDecryptor.decryptBytes5(1526857490, new byte[]{}, -593345763, -253531428);
               Class[] paramTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes10(-822002242, 1463247003, new byte[]{-39}, -1416969966, 444663469)) > 0 ? 1 : 0];
               paramTypes[Integer.parseInt(StringDecryptor.decryptBytes4(new byte[]{-106},-424532154,1419641733,-417775789)) > 1 ? 1 : 0] = Object.class;
               Method method = list.getClass().getMethod(methodName, paramTypes);
               Object[] args = new Object[Integer.parseInt(StringDecryptor.decryptBytes10(-822002242, 1463247003, new byte[]{-39}, -1416969966, 444663469)) > 0 ? 1 : 0];
               args[Integer.parseInt(StringDecryptor.decryptBytes4(new byte[]{-106},-424532154,1419641733,-417775789)) > 1 ? 1 : 0] = value;
               ((Boolean) method.invoke(list, args)).booleanValue();
            }

            return list;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable unchanged without declaring it
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}
