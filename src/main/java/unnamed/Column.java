/*
 * Holds one table column's position, name and type, all fixed at construction and exposed as
 * public final fields. describe() joins the name, a separator and the type into one string. It
 * does this by calling StringBuilder methods looked up through reflection, with method names and
 * array sizes taken from StringCipher output. RecordTable builds its schema from instances of this
 * class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Column {
    /**
     * Position of the column in its table; RecordTable gives its columns 0 through 7, matching
     * their order in its columns array.
     */
    public final int index;
    public final String name;
    public final String type;

    public Column(int index, String name, String type) {
        this.index = index;
        this.name = name;
        this.type = type;
    }

    /**
     * Builds the text in three chained steps (name, decoded separator, type), each invoking a
     * one-String-parameter method on the builder the previous step returned, then turns the result
     * into a String with a final no-argument call; reflection failures propagate as the declared
     * exceptions.
     */
    public String describe() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        String name = this.name;
        Class builderClass = builder.getClass();
        // The same decoder call is repeated for each of the three steps, so every step looks up a
        // method by the same name.
        String methodName = StringCipher.decryptBytes5(-1308439727, new byte[]{}, -804825196, -1735027041);
        // Array sizes and slots are computed from decoded numeric strings
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-63}, 1491799546, -1079353281, -2036863255)) > 0 ? 1 : 0];
        // The slot is 1 only when the parsed value exceeds 1, otherwise 0; it must fall inside the
        // array sized on the line above.
        paramTypes[Integer.parseInt(StringCipher.decryptBytes12(815851206, 842015941, 309443755, 814251397, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-63}, 1491799546, -1079353281, -2036863255)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes12(815851206, 842015941, 309443755, 814251397, new byte[]{})) > 1 ? 1 : 0] = name;
        // The cast requires the invoked method to return a StringBuilder, and the next step works
        // on that returned object rather than on builder.
        StringBuilder withName = (StringBuilder) method.invoke(builder, args);
        String separator = StringCipher.decryptBytes12(-2141354989, 2146551298, 731106194, -278479981, new byte[]{});
        Class withNameClass = withName.getClass();
        String separatorMethodName = StringCipher.decryptBytes5(-1308439727, new byte[]{}, -804825196, -1735027041);
        Class[] separatorParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-63}, 1491799546, -1079353281, -2036863255)) > 0 ? 1 : 0];
        separatorParamTypes[Integer.parseInt(StringCipher.decryptBytes12(815851206, 842015941, 309443755, 814251397, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method separatorMethod = withNameClass.getMethod(separatorMethodName, separatorParamTypes);
        Object[] separatorArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-63}, 1491799546, -1079353281, -2036863255)) > 0 ? 1 : 0];
        separatorArgs[Integer.parseInt(StringCipher.decryptBytes12(815851206, 842015941, 309443755, 814251397, new byte[]{})) > 1 ? 1 : 0] = separator;
        StringBuilder withSeparator = (StringBuilder) separatorMethod.invoke(withName, separatorArgs);
        String type = this.type;
        Class withSeparatorClass = withSeparator.getClass();
        String typeMethodName = StringCipher.decryptBytes5(-1308439727, new byte[]{}, -804825196, -1735027041);
        Class[] typeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-63}, 1491799546, -1079353281, -2036863255)) > 0 ? 1 : 0];
        typeParamTypes[Integer.parseInt(StringCipher.decryptBytes12(815851206, 842015941, 309443755, 814251397, new byte[]{})) > 1 ? 1 : 0] = String.class;
        // Here the type string is passed straight as a varargs argument instead of through a
        // prepared array.
        StringBuilder withType = (StringBuilder) withSeparatorClass.getMethod(typeMethodName, typeParamTypes).invoke(withSeparator, type);
        // The no-argument method's result is cast to String and returned as the description.
        return (String) withType.getClass().getMethod(StringCipher.decryptBytes12(15351928, 1031732975, 1176598196, 245210834, new byte[]{})).invoke(withType);
    }
}
