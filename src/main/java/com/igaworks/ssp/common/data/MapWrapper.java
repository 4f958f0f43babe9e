/*
 * Wraps a ConcurrentHashMap of string keys and values that is built on the first put. Both put and
 * get reach the map only by reflection, looking up a public method by a name that comes from
 * StringCipher and building the parameter type and argument arrays with sizes and slots chosen by
 * comparing parsed StringCipher results. Both methods are synchronized on the instance, so a put
 * and a get never interleave.
 */
package com.igaworks.ssp.common.data;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.StringCipher;

public class MapWrapper {
    
    /**
     * Null until the first put, which get relies on to return null early.
     */
    private ConcurrentHashMap<String, String> map;
    private int size;
    @Deprecated
    private String label;
    /**
     * Defaults to -1 until setPriority is called.
     */
    private int priority = -1;
    public int getPriority() {
        return priority;
    }
    public void setPriority(int priority) {
        this.priority = priority;
    }
    public MapWrapper() {
    }
    public void setLabel(String label) {
        this.label = label;
    }
    // The map is accessed through reflection, with method names and array slots taken from encoded strings.
    public synchronized void put(String key, String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
        // Creates the map lazily, so an instance that is only read never allocates one.
        if(map==null)map=new ConcurrentHashMap<>();
        ConcurrentHashMap<String, String> mapRef =  map;
        Class<?> mapClass = mapRef.getClass();
        String methodName = StringCipher.decryptBytes12(-1288358418, -1544875352, 1867618348, -567783574, new byte[]{});
        // The array length comes from comparing a parsed StringCipher result with 1: above 1 gives
        // two slots, otherwise one.
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-365685761, 941426930, new byte[]{-29}, 1709077784))>1? 2 : 1];
        // Each slot index comes from its own comparison, giving 1 when the comparison holds and 0
        // when it does not; the key and value later fill the slots chosen the same way.
        paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-12}, -1593615927, 756064412))>1? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{34}, 487954162, 193679466))>0? 1 : 0] = Object.class;
        // getMethod throws NoSuchMethodException if no public method with that name takes exactly
        // these parameter types.
        Method method = mapClass.getMethod(methodName, paramTypes);
        // Sized by comparing the same parsed result with 3: at most 3 gives two slots, otherwise
        // three.
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-365685761, 941426930, new byte[]{-29}, 1709077784))<=3? 2 : 3];
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-12}, -1593615927, 756064412))>1? 1 : 0] = key;
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{34}, 487954162, 193679466))>0? 1 : 0] = value;
        // An exception thrown inside the invoked method comes back wrapped in an
        // InvocationTargetException.
        method.invoke(mapRef, args);
    }
    /**
     * Works in two reflective steps: it first calls a method that answers with a Boolean for the
     * key and only on true calls a second method whose result becomes the returned String.
     */
    public synchronized String get(String key) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
        String result = null;
        // When put has never run, the map is null and the method returns null without any
        // reflection.
        if(map!=null){
        ConcurrentHashMap<String, String> mapRef =  map;
        Class<?> mapClass = mapRef.getClass();
        String checkName = StringCipher.decryptBytes6(1519346967, 339428022, new byte[]{-100, 6, -73, -106, -98, 0, -73, -111, -76, 12, -96}, -1173485155);
        Class<?>[] checkTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{34}, 487954162, 193679466))>0? 1 : 0];
        checkTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-12}, -1593615927, 756064412))>1? 1 : 0] = Object.class;
        Method checkMethod = mapClass.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{34}, 487954162, 193679466))>0? 1 : 0];
        checkArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-12}, -1593615927, 756064412))>1? 1 : 0] = key;
        // The result is cast to Boolean, so a method that returns anything else throws
        // ClassCastException here.
        boolean matched = (Boolean) checkMethod.invoke(mapRef, checkArgs);
        if(matched){
           mapRef =  map;
           Class<?> valueClass = mapRef.getClass();
           String valueName = StringCipher.decryptBytes8(new byte[]{}, -1095226132, 1546227022, 1332733597, -721597499);
           Class<?>[] valueTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{34}, 487954162, 193679466))>0? 1 : 0];
           valueTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-12}, -1593615927, 756064412))>1? 1 : 0] = Object.class;
           Method valueMethod = valueClass.getMethod(valueName, valueTypes);
           Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{34}, 487954162, 193679466))>0? 1 : 0];
           valueArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-12}, -1593615927, 756064412))>1? 1 : 0] = key;
           // Cast to String; a null result passes through and is returned as null.
           result = (String) valueMethod.invoke(mapRef, valueArgs);
           }
        }
        return result;
    }
    public void setSize(int size) {
        this.size = size;
    }
}
