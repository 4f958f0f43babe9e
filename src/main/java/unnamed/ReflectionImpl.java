/*
 * Factory of reflection objects: the class and property methods wrap the owning Class in a
 * ClassReference, member references become a ClassKey of owner and name, and type instances become
 * a TypeInstance. getInterfaceName gives the text of a function object's first generic interface
 * with a decoded leading prefix cut off. Each wrap method returns its argument unchanged, only
 * widening its static type to the interface the caller asks for.
 */
package unnamed;

import java.util.List;

import kotlin.SinceKotlin;

public class ReflectionImpl {

    private static final String PREFIX = StringCipher.decryptBytes2(-366924201, new byte[]{}, 1803766794);

    public JavaType newClassFunction(Class owner) {
        return new ClassReference(owner);
    }

    /**
     * simpleName is ignored; the result is the same as newClassFunction(owner), as it is for
     * newNamedClassProperty.
     */
    public JavaType newNamedClassFunction(Class owner, String simpleName) {
        return new ClassReference(owner);
    }

    public CoroutineContextType newMemberReference(Class owner, String name) {
        return new ClassKey(owner, name);
    }

    public JavaType newClassProperty(Class owner) {
        return new ClassReference(owner);
    }

    public JavaType newNamedClassProperty(Class owner, String simpleName) {
        return new ClassReference(owner);
    }

    @SinceKotlin(version = "1.1")
    public String getSupertypeName(AbstractArityFunction function) {
        // Delegates to getInterfaceName, which takes any ArityFunction, so both methods give the
        // same text.
        return getInterfaceName(function);
    }

    @SinceKotlin(version = "1.3")
    public String getInterfaceName(ArityFunction function) {
        // Index 0 of getGenericInterfaces throws ArrayIndexOutOfBoundsException when the class
        // implements no interface; toString of a parameterized type includes its type arguments.
        String name = function.getClass().getGenericInterfaces()[0].toString();
        // The same decoded string as PREFIX is tested here, and only a leading match is cut off by
        // skipping its length; a name without that prefix is returned whole.
        if (name.startsWith(StringCipher.decryptBytes2(-366924201, new byte[]{}, 1803766794))) {
            name = name.substring(StringCipher.decryptBytes2(-366924201, new byte[]{}, 1803766794).length());
        }
        return name;
    }

    /**
     * Returns the argument itself, so the KFunctionRef must already be a Checkable2; the same
     * holds for each wrap method below.
     */
    public Checkable2 wrapSpec(KFunctionRef kFunction) {
        return kFunction;
    }

    public SuspendableSupplier wrapProvider(KPropertyRef kProperty) {
        return kProperty;
    }

    public SingleArgCallback wrapMarker(KConstructorRef kConstructor) {
        return kConstructor;
    }

    public SuspendableFunction wrapHolder(AbstractFunctionRef function) {
        return function;
    }

    public ArgResultCallback wrapVariance(KTypeParamRef typeParameter) {
        return typeParameter;
    }

    public KAnnotation wrapSignature(KAnnotationRef type) {
        return type;
    }

    public TripleArgCallback wrapType(KTypeRef kFunction) {
        return kFunction;
    }

    @SinceKotlin(version = "1.4")
    public Destination newTypeInstance(Marker3 classifier, List<ModeTarget> arguments, boolean isMarkedNullable) {
        // Arguments and the nullable flag are handed to TypeInstance as given.
        return new TypeInstance(classifier, arguments, isMarkedNullable);
    }

}
