/*
 * Holds a lazily created singleton that keeps an application-wide Context, a Room database and a
 * Volley request queue, and hands out repositories and DAOs built on them. init must run first,
 * because the getters read the stored context. The database and the queue are built on first use
 * and then reused, while repositories and GetAppInfo objects are created anew on each call.
 */
package com.zenvitec.bi;

import android.arch.persistence.room.Room;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.zenvitec.bi.data.repository.app.AppDataRepository;
import com.zenvitec.bi.data.repository.event.local.BIDatabase;
import com.zenvitec.bi.data.repository.event.local.EventsDao;
import com.zenvitec.bi.domain.AppInfoRepository;
import com.zenvitec.bi.domain.GetAppInfo;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Injection {
    private BIDatabase database;
    private static Injection instance;
    private Context context;
    private RequestQueue requestQueue;

    /**
     * Creation runs under the class lock, so concurrent first calls all receive the same instance.
     */
    private static Injection getInstance() {
        synchronized (Injection.class) {
            if (instance == null) {
                instance = new Injection();
            }
        }
        return instance;
    }

    public static AppInfoRepository getAppInfoRepository() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Each call builds a new repository, but the request queue it receives is the shared one.
        return new AppDataRepository(Injection.getRequestQueue(), Injection.getSharedPreference());
    }

    public static BIDatabase getDatabase() {
        Injection instance = Injection.getInstance();
        // The database is built once and stored, so later calls return this same instance.
        if (instance.database == null) {
            instance.database = Room.databaseBuilder(getInstance().context,
                    BIDatabase.class, const_.S1(425)).build();
        }
        return instance.database;
    }

    public static EventsDao getEventsDao() {
        return Injection.getDatabase().eventDao();
    }

    public static GetAppInfo getGetAppInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return new GetAppInfo(getAppInfoRepository());
    }

    public static RequestQueue getRequestQueue() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Injection instance = Injection.getInstance();
        if (instance.requestQueue == null) {
            instance.requestQueue = Volley.newRequestQueue(instance.context);
        }
        return instance.requestQueue;
    }

    public static SharedPreferences getSharedPreference() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Before init runs, this context is null, and context.getClass() below throws
        // NullPointerException.
        Context context = Injection.getInstance().context;
        // Reflective call on the context; method name, preference name, mode and slots come from encoded strings
        String firstIndexText = const_.S1(426);
        // mode always equals the slot index chosen for the String name, because both use the same
        // test. For example, firstIndexText parsing to 0 puts the name in slot 0 and passes mode
        // 0.
        int mode = Integer.parseInt(firstIndexText) > 1 ? 1 : 0;
        Class<?> contextClass = context.getClass();
        String sizeText = const_.S1(427);
        Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeText) > 1 ? 2 : 1];
        parameterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = String.class;
        String secondIndexText = const_.S1(428);
        parameterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = int.class;
        Method method = contextClass.getMethod(const_.S1(429), parameterTypes);
        // The int slot must differ from the name slot. For example, with secondIndexText parsing
        // to 1 and sizeText to 2, the arguments are the name first and then the mode.
        Object[] arguments = new Object[Integer.parseInt(sizeText) <= 1 ? 1 : 2];
        arguments[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = const_.S1(430);
        arguments[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = mode;
        return (SharedPreferences) method.invoke(context, arguments);
    }

    public static void init(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Injection instance = Injection.getInstance();
        // Reflective no-argument call on the given context; method name comes from an encoded string
        Class<?> contextClass = context.getClass();
        String sizeText = const_.S1(431);
        // If sizeText parses to 1 or less, both arrays are empty and a no-argument method is
        // looked up. Its result, not the given context, is what gets stored.
        Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeText) > 1 ? 1 : 0];
        instance.context = (Context) contextClass.getMethod(const_.S1(432), parameterTypes)
                .invoke(context, new Object[Integer.parseInt(sizeText) > 1 ? 1 : 0]);
    }
}
