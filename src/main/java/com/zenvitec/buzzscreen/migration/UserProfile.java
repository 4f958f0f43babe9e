/*
 * Keeps a user's id, gender, region, birth year and three custom target strings in one private
 * SharedPreferences file, and returns them one at a time or packed into a Bundle. Every getter and
 * setter reaches the preferences, editor and Bundle methods through reflection. Method names, keys
 * and the slot of each parameter and argument come from const_.S2 texts, which are passed to
 * Integer.parseInt where a number is needed. Each setter opens its own editor, stores one value
 * and makes a finishing call, so clearAll and toBundle are runs of independent calls. Reflection
 * failures surface as the three checked exceptions that every method except the constructor
 * declares.
 */
package com.zenvitec.buzzscreen.migration;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * UserProfile
 * - 사용자 특성 (성별, 연령대 등)
 */
public class UserProfile {

    /**
     * These are the gender codes the class defines for setGender, but nothing checks the stored
     * value against them, so any string is accepted, including the empty one that clearAll writes.
     */
    public final static String Male = "M";
    public final static String Female = "F";

    /**
     * Opened once in the constructor and reused by every accessor, so all reads and writes go
     * through this one instance.
     */
    private SharedPreferences preferences;

    /**
     * The file name comes from const_.S2(3401), and MODE_PRIVATE keeps the file private to this
     * app. The context must not be null, because getSharedPreferences is called on it at once.
     */
    public UserProfile(@NonNull Context context) {
        this.preferences = context.getSharedPreferences(const_.S2(3401), Context.MODE_PRIVATE);
    }

    /**
     * Resets each field by calling its setter in turn, giving seven separate editor cycles and no
     * single batch. If one call throws, the fields written before it stay reset and the rest keep
     * their old values.
     */
    public void clearAll() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        setUserId("");
        // The reset year depends on the parsed text: 1 or less gives 0, and anything larger gives
        // 1. Non-numeric text throws NumberFormatException after the user id has already been
        // cleared.
        setBirthYear(Integer.parseInt(const_.S2(3402)) <= 1 ? 0 : 1);
        setGender("");
        setRegion("");
        setCustomTarget1("");
        setCustomTarget2("");
        setCustomTarget3("");
    }

    /**
     * Finds a method on the runtime preferences class whose parameters resolve to (String, int),
     * invokes it with a key and a default, and returns the result unboxed from Integer.
     */
    public int getBirthYear() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Member names and array slots are all derived from encoded strings
        final SharedPreferences preferences = this.preferences;
        final String firstIndexText = const_.S2(3403);
        // The default comes from the same text that picks the key's slot. If the text parses to 2,
        // the default is 1 and the key goes in slot 1. If it parses to 0, the default is 0 and the
        // key goes in slot 0.
        int defaultValue = Integer.parseInt(firstIndexText) > 1 ? 1 : 0;
        Class preferencesClass = preferences.getClass();
        final String lengthText = const_.S2(3404);
        // The array holds two entries if lengthText parses above 1, otherwise one. The String and
        // int slots chosen below must be distinct and fit inside it, or getMethod receives a null
        // entry.
        Class[] parameterTypes = new Class[Integer.parseInt(lengthText) > 1 ? 2 : 1];
        parameterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = String.class;
        final String secondIndexText = const_.S2(3405);
        parameterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = int.class;
        // getMethod searches only public methods, including inherited ones, and a name or
        // signature that matches none of them throws NoSuchMethodException.
        Method getter = preferencesClass.getMethod(const_.S2(3406), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(lengthText) <= 1 ? 1 : 2];
        // The key and the default are placed by the same comparisons used for parameterTypes, so
        // each argument lines up with its declared type.
        arguments[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = const_.S2(3407);
        arguments[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = defaultValue;
        // invoke wraps any exception thrown by the target in InvocationTargetException. A null
        // result would throw NullPointerException when it is unboxed to int.
        return (Integer) getter.invoke(preferences, arguments);
    }

    /**
     * Uses the same reflective read as getBirthYear, but with two String parameters and the empty
     * string as the argument in the default slot.
     */
    public String getCustomTarget1()
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final SharedPreferences preferences = this.preferences;
        Class preferencesClass = preferences.getClass();
        final String lengthText = const_.S2(3408);
        // The parameter array uses an above-3 cut-off, while the argument array uses an above-1
        // cut-off. For a lengthText of 2, both come out at two entries.
        Class[] parameterTypes = new Class[Integer.parseInt(lengthText) <= 3 ? 2 : 3];
        final String firstIndexText = const_.S2(3409);
        parameterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = String.class;
        final String secondIndexText = const_.S2(3410);
        parameterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = String.class;
        Method getter = preferencesClass.getMethod(const_.S2(3411), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(lengthText) <= 1 ? 1 : 2];
        arguments[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = const_.S2(3412);
        arguments[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = "";
        return (String) getter.invoke(preferences, arguments);
    }

    /**
     * Has the same shape as getCustomTarget1 with only the const_.S2 indexes changed, so a change
     * to the lookup pattern must be repeated in each accessor.
     */
    public String getCustomTarget2()
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final SharedPreferences preferences = this.preferences;
        Class preferencesClass = preferences.getClass();
        final String lengthText = const_.S2(3413);
        Class[] parameterTypes = new Class[Integer.parseInt(lengthText) <= 3 ? 2 : 3];
        final String firstIndexText = const_.S2(3414);
        parameterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = String.class;
        final String secondIndexText = const_.S2(3415);
        parameterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = String.class;
        Method getter = preferencesClass.getMethod(const_.S2(3416), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(lengthText) <= 1 ? 1 : 2];
        arguments[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = const_.S2(3417);
        arguments[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = "";
        return (String) getter.invoke(preferences, arguments);
    }

    public String getCustomTarget3()
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final SharedPreferences preferences = this.preferences;
        Class preferencesClass = preferences.getClass();
        final String lengthText = const_.S2(3418);
        // Both arrays here use the same above-3 cut-off, so parameterTypes and arguments always
        // have equal length: three above 3, two otherwise.
        Class[] parameterTypes = new Class[Integer.parseInt(lengthText) > 3 ? 3 : 2];
        final String firstIndexText = const_.S2(3419);
        parameterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = String.class;
        final String secondIndexText = const_.S2(3420);
        parameterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = String.class;
        Method getter = preferencesClass.getMethod(const_.S2(3421), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(lengthText) > 3 ? 3 : 2];
        arguments[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = const_.S2(3422);
        arguments[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = "";
        return (String) getter.invoke(preferences, arguments);
    }

    /**
     * Reads the gender string back exactly as stored, without comparing it to Male or Female.
     */
    public String getGender()
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final SharedPreferences preferences = this.preferences;
        Class preferencesClass = preferences.getClass();
        final String lengthText = const_.S2(3423);
        Class[] parameterTypes = new Class[Integer.parseInt(lengthText) > 1 ? 2 : 1];
        final String firstIndexText = const_.S2(3424);
        parameterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = String.class;
        final String secondIndexText = const_.S2(3425);
        parameterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = String.class;
        Method getter = preferencesClass.getMethod(const_.S2(3426), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(lengthText) <= 1 ? 1 : 2];
        arguments[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = const_.S2(3427);
        // The test is written as <= 0 ? 0 : 1, which picks the same slot as the > 0 ? 1 : 0 used
        // for the String parameter, so the empty default stays aligned.
        arguments[Integer.parseInt(secondIndexText) <= 0 ? 0 : 1] = "";
        return (String) getter.invoke(preferences, arguments);
    }

    /**
     * Reads the region string through the same two-String reflective lookup, with the empty string
     * in the default slot.
     */
    public String getRegion()
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final SharedPreferences preferences = this.preferences;
        Class preferencesClass = preferences.getClass();
        final String lengthText = const_.S2(3428);
        Class[] parameterTypes = new Class[Integer.parseInt(lengthText) <= 3 ? 2 : 3];
        final String firstIndexText = const_.S2(3429);
        parameterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = String.class;
        final String secondIndexText = const_.S2(3430);
        parameterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = String.class;
        Method getter = preferencesClass.getMethod(const_.S2(3431), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(lengthText) <= 1 ? 1 : 2];
        arguments[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = const_.S2(3432);
        arguments[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = "";
        return (String) getter.invoke(preferences, arguments);
    }

    /**
     * Reads the user id string the same way, and toBundle calls it first.
     */
    public String getUserId()
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final SharedPreferences preferences = this.preferences;
        Class preferencesClass = preferences.getClass();
        final String lengthText = const_.S2(3433);
        Class[] parameterTypes = new Class[Integer.parseInt(lengthText) <= 3 ? 2 : 3];
        final String firstIndexText = const_.S2(3434);
        parameterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = String.class;
        final String secondIndexText = const_.S2(3435);
        parameterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = String.class;
        Method getter = preferencesClass.getMethod(const_.S2(3436), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(lengthText) <= 1 ? 1 : 2];
        arguments[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = const_.S2(3437);
        arguments[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = "";
        return (String) getter.invoke(preferences, arguments);
    }

    /**
     * Writes the year in three reflective steps: get an editor from the preferences, call a
     * (String, int) method on it with the key and the year, then make a finishing call on the
     * editor that this method returned.
     */
    public void setBirthYear(int year)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final SharedPreferences preferences = this.preferences;
        Class preferencesClass = preferences.getClass();
        final String firstIndexText = const_.S2(3438);
        // The editor lookup and the finishing call both size their arrays from firstIndexText,
        // with one slot above 1 and zero otherwise. For a text of 0, that means new Class[0] and
        // new Object[0], which is a lookup with no arguments.
        Class[] firstParameterTypes = new Class[Integer.parseInt(firstIndexText) > 1 ? 1 : 0];
        final SharedPreferences.Editor editor = (SharedPreferences.Editor) preferencesClass
                .getMethod(const_.S2(3439), firstParameterTypes)
                .invoke(preferences, new Object[Integer.parseInt(firstIndexText) > 1 ? 1 : 0]);
        Class editorClass = editor.getClass();
        final String lengthText = const_.S2(3440);
        Class[] parameterTypes = new Class[Integer.parseInt(lengthText) > 1 ? 2 : 1];
        // firstIndexText is reused to place String.class, which ties the key's slot to the arity
        // of the editor lookups. A text of 2 means one-parameter lookups and the key in slot 1.
        parameterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = String.class;
        final String secondIndexText = const_.S2(3441);
        parameterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = int.class;
        Method setter = editorClass.getMethod(const_.S2(3442), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(lengthText) <= 1 ? 1 : 2];
        arguments[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = const_.S2(3443);
        // The int year is autoboxed here, and Method.invoke unboxes it to match the int.class
        // parameter.
        arguments[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = year;
        // The finishing call is made on this returned editor, not on the first one, so the cast
        // must succeed or the write never finishes.
        final SharedPreferences.Editor updatedEditor = (SharedPreferences.Editor) setter.invoke(editor, arguments);
        Class updatedEditorClass = updatedEditor.getClass();
        Class[] lastParameterTypes = new Class[Integer.parseInt(firstIndexText) > 1 ? 1 : 0];
        updatedEditorClass.getMethod(const_.S2(3444), lastParameterTypes)
                .invoke(updatedEditor, new Object[Integer.parseInt(firstIndexText) > 1 ? 1 : 0]);
    }

    /**
     * Follows the same three-step write as setBirthYear, with a String value that is passed
     * through without any null check.
     */
    public void setCustomTarget1(String customTarget1)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final SharedPreferences preferences = this.preferences;
        Class preferencesClass = preferences.getClass();
        final String firstIndexText = const_.S2(3445);
        Class[] firstParameterTypes = new Class[Integer.parseInt(firstIndexText) > 1 ? 1 : 0];
        final SharedPreferences.Editor editor = (SharedPreferences.Editor) preferencesClass
                .getMethod(const_.S2(3446), firstParameterTypes)
                .invoke(preferences, new Object[Integer.parseInt(firstIndexText) > 1 ? 1 : 0]);
        Class editorClass = editor.getClass();
        final String lengthText = const_.S2(3447);
        Class[] parameterTypes = new Class[Integer.parseInt(lengthText) > 1 ? 2 : 1];
        parameterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = String.class;
        final String secondIndexText = const_.S2(3448);
        parameterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = String.class;
        // The method name, the key and the finishing method's name each come from their own
        // const_.S2 index, separate from the ones used by getCustomTarget1.
        Method setter = editorClass.getMethod(const_.S2(3449), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(lengthText) <= 1 ? 1 : 2];
        arguments[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = const_.S2(3450);
        arguments[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = customTarget1;
        final SharedPreferences.Editor updatedEditor = (SharedPreferences.Editor) setter.invoke(editor, arguments);
        Class updatedEditorClass = updatedEditor.getClass();
        Class[] lastParameterTypes = new Class[Integer.parseInt(firstIndexText) > 1 ? 1 : 0];
        updatedEditorClass.getMethod(const_.S2(3451), lastParameterTypes)
                .invoke(updatedEditor, new Object[Integer.parseInt(firstIndexText) > 1 ? 1 : 0]);
    }

    public void setCustomTarget2(String customTarget2)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final SharedPreferences preferences = this.preferences;
        Class preferencesClass = preferences.getClass();
        final String firstIndexText = const_.S2(3452);
        Class[] firstParameterTypes = new Class[Integer.parseInt(firstIndexText) > 1 ? 1 : 0];
        final SharedPreferences.Editor editor = (SharedPreferences.Editor) preferencesClass
                .getMethod(const_.S2(3453), firstParameterTypes)
                .invoke(preferences, new Object[Integer.parseInt(firstIndexText) > 1 ? 1 : 0]);
        Class editorClass = editor.getClass();
        final String lengthText = const_.S2(3454);
        // Both the parameter array and the argument array use the above-3 cut-off here, so they
        // always match: a lengthText of 2 gives two slots, and 4 gives three.
        Class[] parameterTypes = new Class[Integer.parseInt(lengthText) > 3 ? 3 : 2];
        parameterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = String.class;
        final String secondIndexText = const_.S2(3455);
        parameterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = String.class;
        Method setter = editorClass.getMethod(const_.S2(3456), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(lengthText) > 3 ? 3 : 2];
        arguments[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = const_.S2(3457);
        arguments[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = customTarget2;
        final SharedPreferences.Editor updatedEditor = (SharedPreferences.Editor) setter.invoke(editor, arguments);
        Class updatedEditorClass = updatedEditor.getClass();
        Class[] lastParameterTypes = new Class[Integer.parseInt(firstIndexText) > 1 ? 1 : 0];
        updatedEditorClass.getMethod(const_.S2(3458), lastParameterTypes)
                .invoke(updatedEditor, new Object[Integer.parseInt(firstIndexText) > 1 ? 1 : 0]);
    }

    /**
     * Has the same structure as setCustomTarget2, drawing its names, key and slot texts from
     * const_.S2 indexes 3459 to 3465.
     */
    public void setCustomTarget3(String customTarget3)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final SharedPreferences preferences = this.preferences;
        Class preferencesClass = preferences.getClass();
        final String firstIndexText = const_.S2(3459);
        Class[] firstParameterTypes = new Class[Integer.parseInt(firstIndexText) > 1 ? 1 : 0];
        final SharedPreferences.Editor editor = (SharedPreferences.Editor) preferencesClass
                .getMethod(const_.S2(3460), firstParameterTypes)
                .invoke(preferences, new Object[Integer.parseInt(firstIndexText) > 1 ? 1 : 0]);
        Class editorClass = editor.getClass();
        final String lengthText = const_.S2(3461);
        Class[] parameterTypes = new Class[Integer.parseInt(lengthText) > 3 ? 3 : 2];
        parameterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = String.class;
        final String secondIndexText = const_.S2(3462);
        parameterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = String.class;
        Method setter = editorClass.getMethod(const_.S2(3463), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(lengthText) > 3 ? 3 : 2];
        arguments[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = const_.S2(3464);
        arguments[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = customTarget3;
        final SharedPreferences.Editor updatedEditor = (SharedPreferences.Editor) setter.invoke(editor, arguments);
        Class updatedEditorClass = updatedEditor.getClass();
        Class[] lastParameterTypes = new Class[Integer.parseInt(firstIndexText) > 1 ? 1 : 0];
        updatedEditorClass.getMethod(const_.S2(3465), lastParameterTypes)
                .invoke(updatedEditor, new Object[Integer.parseInt(firstIndexText) > 1 ? 1 : 0]);
    }

    /**
     * Stores the given string as is. Male, Female and the empty string from clearAll are the
     * values this class defines or writes, but no check limits the input to them.
     */
    public void setGender(String gender)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final SharedPreferences preferences = this.preferences;
        Class preferencesClass = preferences.getClass();
        final String firstIndexText = const_.S2(3466);
        Class[] firstParameterTypes = new Class[Integer.parseInt(firstIndexText) > 1 ? 1 : 0];
        final SharedPreferences.Editor editor = (SharedPreferences.Editor) preferencesClass
                .getMethod(const_.S2(3467), firstParameterTypes)
                .invoke(preferences, new Object[Integer.parseInt(firstIndexText) > 1 ? 1 : 0]);
        Class editorClass = editor.getClass();
        final String lengthText = const_.S2(3468);
        Class[] parameterTypes = new Class[Integer.parseInt(lengthText) > 1 ? 2 : 1];
        parameterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = String.class;
        final String secondIndexText = const_.S2(3469);
        parameterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = String.class;
        Method setter = editorClass.getMethod(const_.S2(3470), parameterTypes);
        // The parameter array uses the above-1 cut-off and the argument array uses the above-3
        // cut-off. For a lengthText of 2, both have two entries.
        Object[] arguments = new Object[Integer.parseInt(lengthText) <= 3 ? 2 : 3];
        arguments[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = const_.S2(3471);
        arguments[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = gender;
        final SharedPreferences.Editor updatedEditor = (SharedPreferences.Editor) setter.invoke(editor, arguments);
        Class updatedEditorClass = updatedEditor.getClass();
        Class[] lastParameterTypes = new Class[Integer.parseInt(firstIndexText) > 1 ? 1 : 0];
        updatedEditorClass.getMethod(const_.S2(3472), lastParameterTypes)
                .invoke(updatedEditor, new Object[Integer.parseInt(firstIndexText) > 1 ? 1 : 0]);
    }

    /**
     * Writes the region string through the same editor sequence, again with one parameter array
     * and one argument array sized by different cut-offs.
     */
    public void setRegion(String region)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final SharedPreferences preferences = this.preferences;
        Class preferencesClass = preferences.getClass();
        final String firstIndexText = const_.S2(3473);
        Class[] firstParameterTypes = new Class[Integer.parseInt(firstIndexText) > 1 ? 1 : 0];
        final SharedPreferences.Editor editor = (SharedPreferences.Editor) preferencesClass
                .getMethod(const_.S2(3474), firstParameterTypes)
                .invoke(preferences, new Object[Integer.parseInt(firstIndexText) > 1 ? 1 : 0]);
        Class editorClass = editor.getClass();
        final String lengthText = const_.S2(3475);
        Class[] parameterTypes = new Class[Integer.parseInt(lengthText) > 1 ? 2 : 1];
        parameterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = String.class;
        final String secondIndexText = const_.S2(3476);
        parameterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = String.class;
        Method setter = editorClass.getMethod(const_.S2(3477), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(lengthText) <= 3 ? 2 : 3];
        arguments[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = const_.S2(3478);
        arguments[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = region;
        final SharedPreferences.Editor updatedEditor = (SharedPreferences.Editor) setter.invoke(editor, arguments);
        Class updatedEditorClass = updatedEditor.getClass();
        Class[] lastParameterTypes = new Class[Integer.parseInt(firstIndexText) > 1 ? 1 : 0];
        updatedEditorClass.getMethod(const_.S2(3479), lastParameterTypes)
                .invoke(updatedEditor, new Object[Integer.parseInt(firstIndexText) > 1 ? 1 : 0]);
    }

    /**
     * clearAll calls this first, so during a reset the empty user id is written before any other
     * field.
     */
    public void setUserId(String userId)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final SharedPreferences preferences = this.preferences;
        Class preferencesClass = preferences.getClass();
        final String firstIndexText = const_.S2(3480);
        Class[] firstParameterTypes = new Class[Integer.parseInt(firstIndexText) > 1 ? 1 : 0];
        final SharedPreferences.Editor editor = (SharedPreferences.Editor) preferencesClass
                .getMethod(const_.S2(3481), firstParameterTypes)
                .invoke(preferences, new Object[Integer.parseInt(firstIndexText) > 1 ? 1 : 0]);
        Class editorClass = editor.getClass();
        final String lengthText = const_.S2(3482);
        Class[] parameterTypes = new Class[Integer.parseInt(lengthText) <= 3 ? 2 : 3];
        parameterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = String.class;
        final String secondIndexText = const_.S2(3483);
        parameterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = String.class;
        Method setter = editorClass.getMethod(const_.S2(3484), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(lengthText) <= 1 ? 1 : 2];
        arguments[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = const_.S2(3485);
        arguments[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = userId;
        final SharedPreferences.Editor updatedEditor = (SharedPreferences.Editor) setter.invoke(editor, arguments);
        Class updatedEditorClass = updatedEditor.getClass();
        Class[] lastParameterTypes = new Class[Integer.parseInt(firstIndexText) > 1 ? 1 : 0];
        updatedEditorClass.getMethod(const_.S2(3486), lastParameterTypes)
                .invoke(updatedEditor, new Object[Integer.parseInt(firstIndexText) > 1 ? 1 : 0]);
    }

    /**
     * Builds a new Bundle on each call by reading every field through its getter and storing it
     * with a Bundle method found by reflection. The Bundle keys come from their own const_.S2
     * indexes, not from the preference keys. Any getter or lookup failure ends the call before a
     * Bundle is returned.
     */
    public Bundle toBundle()
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final Bundle bundle = new Bundle();
        String userId = getUserId();
        Class bundleClass = bundle.getClass();
        final String lengthText = const_.S2(3487);
        Class[] parameterTypes = new Class[Integer.parseInt(lengthText) > 3 ? 3 : 2];
        final String firstIndexText = const_.S2(3488);
        parameterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = String.class;
        final String secondIndexText = const_.S2(3489);
        parameterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = String.class;
        // The name is fetched once and reused, so all six string entries go through the same
        // Bundle method.
        final String stringSetterName = const_.S2(3490);
        Method setter = bundleClass.getMethod(stringSetterName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(lengthText) <= 3 ? 2 : 3];
        arguments[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = const_.S2(3491);
        arguments[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = userId;
        setter.invoke(bundle, arguments);

        String gender = getGender();
        Class genderBundleClass = bundle.getClass();
        // The gender entry sizes its arrays with the above-1 cut-off, but it puts the key at fixed
        // slot 0 and the value at fixed slot 1.
        Class[] genderParameterTypes = new Class[Integer.parseInt(lengthText) > 1 ? 2 : 1];
        genderParameterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = String.class;
        genderParameterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = String.class;
        Method genderSetter = genderBundleClass.getMethod(stringSetterName, genderParameterTypes);
        Object[] genderArguments = new Object[Integer.parseInt(lengthText) > 1 ? 2 : 1];
        genderArguments[0] = const_.S2(3492);
        genderArguments[1] = gender;
        genderSetter.invoke(bundle, genderArguments);

        String region = getRegion();
        // From the region onward, the signature is written as String.class, String.class, so these
        // entries no longer depend on lengthText or the slot texts.
        bundle.getClass().getMethod(stringSetterName, String.class, String.class).invoke(bundle, const_.S2(3493), region);

        int birthYear = getBirthYear();
        Class[] birthYearParameterTypes = {String.class, int.class};
        // The birth year needs a (String, int) method, so it uses its own method name from
        // const_.S2(3494), and the int is autoboxed for invoke.
        bundle.getClass().getMethod(const_.S2(3494), birthYearParameterTypes).invoke(bundle, const_.S2(3495), birthYear);

        String customTarget1 = getCustomTarget1();
        bundle.getClass().getMethod(stringSetterName, String.class, String.class).invoke(bundle, const_.S2(3496), customTarget1);

        String customTarget2 = getCustomTarget2();
        bundle.getClass().getMethod(stringSetterName, String.class, String.class).invoke(bundle, const_.S2(3497), customTarget2);

        String customTarget3 = getCustomTarget3();
        bundle.getClass().getMethod(stringSetterName, String.class, String.class).invoke(bundle, const_.S2(3498), customTarget3);

        // The Bundle holds its own strings and int, so later writes to the preferences do not
        // change it.
        return bundle;
    }
}
