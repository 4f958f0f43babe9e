/*
 * Static facade that forwards every reflection call to one shared ReflectionImpl, chosen once when
 * the class initializes. The static block tries to load and instantiate a class whose name is
 * decoded at runtime. If loading, instantiation or the cast fails with one of the caught
 * exceptions, it keeps a plain ReflectionImpl instead. The resolve and wrap methods pass their
 * argument straight to that delegate. resolveTypes maps an array through resolveClass, and the
 * createType family builds a Destination from the resolved class, a list of ModeTarget arguments
 * and a boolean flag.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.SinceKotlin;

public class ReflectionKt {
    static final String tag = StringCipher.decryptBytes11(418655987, -1669644680, -2142595266, new byte[]{}, 1132684734);

    /**
     * Assigned exactly once, in the static block, and never null afterwards because the fallback
     * covers a failed lookup.
     */
    private static final ReflectionImpl delegate;

    static {
        ReflectionImpl impl = null;

        try {
            // Class.forName also runs the loaded class's static initializer, and an error thrown
            // there is not among the caught exceptions.
            Class implClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 2065106040, 134641929, -1294431074, -528739568));
            // newInstance needs an accessible no-argument constructor. An instance that is not a
            // ReflectionImpl fails the cast below with ClassCastException, which is caught.
            Object instance = implClass.newInstance();
            impl = (ReflectionImpl) instance;
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // falls back to the default implementation below
        }

        ReflectionImpl resolved = impl;
        delegate = resolved != null ? resolved : new ReflectionImpl();
    }

    public static JavaType resolveType(Class clazz) {
        return delegate.resolveType(clazz);
    }

    public static JavaType resolveMember(Class clazz, String name) {
        return delegate.resolveMember(clazz, name);
    }

    public static CoroutineContextType resolveMemberInfo(Class clazz, String name) {
        return delegate.resolveMemberInfo(clazz, name);
    }

    public static JavaType resolveClass(Class clazz) {
        return delegate.resolveClass(clazz);
    }

    public static JavaType resolveMethod(Class clazz, String name) {
        return delegate.resolveMethod(clazz, name);
    }

    @SinceKotlin(version = "1.1")
    public static String getClassName(AbstractArityFunction fn) {
        return delegate.getClassName(fn);
    }

    @SinceKotlin(version = "1.3")
    public static String getPackageName(ArityFunction fn) {
        return delegate.getPackageName(fn);
    }

    public static Checkable2 wrapFunctionRef(KFunctionRef fn) {
        return delegate.wrapFunctionRef(fn);
    }

    public static SuspendableSupplier wrapPropertyRef(KPropertyRef fn) {
        return delegate.wrapPropertyRef(fn);
    }

    public static SingleArgCallback wrapConstructorRef(KConstructorRef fn) {
        return delegate.wrapConstructorRef(fn);
    }

    public static SuspendableFunction wrapCallableRef(AbstractFunctionRef fn) {
        return delegate.wrapCallableRef(fn);
    }

    public static ArgResultCallback wrapTypeParamRef(KTypeParamRef fn) {
        return delegate.wrapTypeParamRef(fn);
    }

    public static KAnnotation wrapAnnotationRef(KAnnotationRef fn) {
        return delegate.wrapAnnotationRef(fn);
    }

    public static TripleArgCallback wrapTypeRef(KTypeRef fn) {
        return delegate.wrapTypeRef(fn);
    }

    /**
     * Shared zero-length result, so empty input allocates nothing and every empty call gets the
     * same instance; a zero-length array has no elements that could be changed.
     */
    private static final JavaType[] emptyTypes = new JavaType[0];

    public static JavaType[] resolveTypes(Class[] classes) {
        // A null array throws NullPointerException here.
        int length = classes.length;
        if (length == 0) {
            return emptyTypes;
        } else {
            JavaType[] types = new JavaType[length];
            int i = 0;

            // Example: an input of length 3 gives a new array whose slots 0, 1 and 2 hold
            // resolveClass of the matching input, in the same order.
            for (int end = length; i < end; ++i) {
                JavaType type = resolveClass(classes[i]);
                types[i] = type;
            }

            return types;
        }
    }

    @SinceKotlin(version = "1.4")
    public static Destination createType(Class klass) {
        // Passes false as the third argument; the createNullableType variants differ only by
        // passing true. Collections.emptyList cannot be modified.
        return delegate.typeOf(resolveClass(klass), Collections.emptyList(), false);
    }

    @SinceKotlin(version = "1.4")
    public static Destination createTypeOneArg(Class klass, ModeTarget arg1) {
        // singletonList here and Arrays.asList in the two-argument form give fixed-size lists, so
        // the delegate cannot add or remove elements.
        return delegate.typeOf(resolveClass(klass), Collections.singletonList(arg1), false);
    }

    @SinceKotlin(version = "1.4")
    public static Destination createTypeTwoArgs(Class klass, ModeTarget arg1, ModeTarget arg2) {
        return delegate.typeOf(resolveClass(klass), Arrays.asList(arg1, arg2), false);
    }

    @SinceKotlin(version = "1.4")
    public static Destination createTypeVarargs(Class klass, ModeTarget... args) {
        // Varargs arrive as an array; a call with no extra arguments yields an empty array, which
        // is handed to CollectionUtils.toList before forwarding.
        List<ModeTarget> argsList = CollectionUtils.toList(args);
        return delegate.typeOf(resolveClass(klass), argsList, false);
    }

    @SinceKotlin(version = "1.4")
    public static Destination createNullableType(Class klass) {
        return delegate.typeOf(resolveClass(klass), Collections.emptyList(), true);
    }

    @SinceKotlin(version = "1.4")
    public static Destination createNullableTypeOneArg(Class klass, ModeTarget arg1) {
        return delegate.typeOf(resolveClass(klass), Collections.singletonList(arg1), true);
    }

    @SinceKotlin(version = "1.4")
    public static Destination createNullableTypeTwoArgs(Class klass, ModeTarget arg1, ModeTarget arg2) {
        return delegate.typeOf(resolveClass(klass), Arrays.asList(arg1, arg2), true);
    }

    @SinceKotlin(version = "1.4")
    public static Destination createNullableTypeVarargs(Class klass, ModeTarget... args) {
        List<ModeTarget> argsList = CollectionUtils.toList(args);
        return delegate.typeOf(resolveClass(klass), argsList, true);
    }
}
