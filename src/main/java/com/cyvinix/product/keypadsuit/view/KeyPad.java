/*
 * A SurfaceView keypad that takes key presses, stores each one as a transformed one-byte buffer,
 * and on request combines them, encrypts the result with a CryptoSessionFactory session and the
 * attribute map, and hands a Base64 string to a ReflectiveCaller listener. Attributes come from
 * XML, setAndNotify, putAll or putValue, and are forwarded to the optional cipher
 * (ReflectiveCallback) and key mapper (PropertyMapLoader). Setup runs in stages: postFrame
 * dispatches the attributes to both collaborators, then a view-posted task reads the size and
 * calls updateLayout, which asks the key mapper for Key2 objects and starts a RenderThread. That
 * thread locks the surface canvas each pass, lets the drawer and every key draw, posts the canvas
 * and throttles to a 16 ms budget. Many standard calls go through reflection, with class and
 * method names produced by StringCipher.
 */
package com.cyvinix.product.keypadsuit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import unnamed.CanvasDrawer;
import unnamed.CryptoSessionFactory;
import unnamed.DebugUtils;
import unnamed.Key2;
import unnamed.ModeConstants;
import unnamed.PropertyMapLoader;
import unnamed.ReflectiveCallback;
import unnamed.ReflectiveCaller;
import unnamed.StringCipher;

/**
 * Implements SurfaceHolder.Callback so that surface creation, change and destruction can start,
 * retarget and stop the render thread; surfaceCreated and surfaceChanged also register this view
 * on the holder again.
 */
public class KeyPad extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * The current drawing thread, or null when none has been created. startRenderThread replaces
     * it and stopRenderThread clears it after signalling the old one, so at most one reference is
     * held here at a time.
     */
    private RenderThread renderThread;
    /**
     * String attribute map. The two-argument constructor fills it from XML, setAndNotify, putValue
     * and putAll update it, and updateLayout adds width and height entries. It is passed to the
     * cipher, the key mapper and the encryption session in sendBuffers.
     */
    HashMap<String,String> attributes = new HashMap<String,String>();
    /**
     * Keys built by the task that updateLayout posts, from keyMapper.nextKey. The render thread
     * draws each one and onTouchEvent hit-tests them against the stored touch point.
     */
    ArrayList<Key2> keys = new ArrayList<Key2>();
    /**
     * Touch point stored when the event's queried action value is 0. It is used on the later
     * release event and reset to 0,0 after a key press.
     */
    private float touchX,  touchY;
    /**
     * Last known view size in pixels. onLayout, onSizeChanged, surfaceChanged and the postFrame
     * task set it, updateLayout gates on it, and the render thread uses it as the canvas lock
     * rectangle.
     */
    int width, height;
    /**
     * pressState is the target entry count. handleKey refuses keys once pendingCount equals it,
     * and onTouchEvent sends automatically when FLAG_ONE is set and the two match. pendingCount
     * counts accepted keys. mode is changed by nextMode and toggleMode and decides which labelled
     * keys onTouchEvent ignores.
     */
    private int pressState, pendingCount, mode = 0;
    /**
     * Starts at 10. cycleSpeed then keeps it within 1..20.
     */
    private long speed = 10;
    /**
     * startRenderThread reads this together with released. While both are false, the call only
     * assigns started and returns without creating a thread.
     */
    private boolean started = false;
    /**
     * The render thread draws only while this is true. Otherwise each pass throttles and loops.
     * The postFrame size task, reset and finalize all assign it.
     */
    boolean released = false;
    private Handler handler = new Handler();
    /**
     * One entry per accepted key: the output of cipher.transformBytes on a one-byte array holding
     * the key code. popKey removes entries from the end, sendBuffers reads all of them, and
     * clearBuffers overwrites and empties the list.
     */
    ArrayList<byte[]> buffers = new ArrayList<byte[]>();
    /**
     * Bit tested by onTouchEvent through hasFlag(1). When set, reaching the target count sends and
     * clears the entry without a separate sendNow call.
     */
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;
    /**
     * Bit set built by setFlags and addFlags. postFrame also ORs a bit into it every time it runs.
     */
    public int flags = 0;
    /**
     * Supplies keys (nextKey), validates codes (isLoaded), maps codes to characters (getBitsAt)
     * and receives attribute changes. The postFrame task throws when it is null, and handleKey and
     * popKey dereference it directly.
     */
    PropertyMapLoader keyMapper;
    /**
     * Turns key bytes into stored buffers (transformBytes) and back (transformBytesAlt),
     * transforms the final ciphertext and receives attribute changes. The postFrame task throws
     * when it is null.
     */
    ReflectiveCallback cipher;
    /**
     * Default background drawer, run by the render thread before the keys. It looks up a method on
     * the canvas class by a StringCipher name with one int parameter, and calls it with 0 or -1
     * chosen by a parsed-string comparison.
     */
    public CanvasDrawer drawer = new CanvasDrawer() {
        @Override
        public void drawOn(Canvas canvas)
                throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // argument is 0 when the parsed StringCipher value is positive and -1 otherwise.
            int argument = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 552571394, -62064822, -1001537855))>0?0:-1;
            Class<? extends Canvas> cClazz = canvas.getClass();
            String outMethod = StringCipher.decryptBytes12(2133521594, 1574638591, -866829742, 1885339199, new byte[]{});
            // The parameter array is sized 1 or 0 and the slot index below is 1 or 0, each picked
            // by comparing a parsed StringCipher string. The same sizing and indexing pattern
            // recurs across this class for argument arrays.
            Class<?>[] outMethodCls = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(125522522, 1658567081, new byte[]{}, -2048257601, 2038797592))>0?1:0];
            outMethodCls[Integer.parseInt(StringCipher.decryptBytes12(1307691900, -1276332530, -1904207336, 806785908, new byte[]{}))>1?1:0] = int.class;
            // getMethod throws NoSuchMethodException when the canvas class has no public method of
            // that name with a matching parameter list. drawOn declares it, so the render loop's
            // catch prints it and carries on.
            Method outM = cClazz.getMethod(outMethod, outMethodCls);
            Object[] outArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(125522522, 1658567081, new byte[]{}, -2048257601, 2038797592))>0?1:0];
            outArgs[Integer.parseInt(StringCipher.decryptBytes12(1307691900, -1276332530, -1904207336, 806785908, new byte[]{}))>1?1:0] = argument;
            outM.invoke(canvas, outArgs);
        }
    };

    /**
     * Default listener whose three callbacks do nothing. Counts, letters and the ciphertext are
     * dropped until setListener installs a real one.
     */
    private ReflectiveCaller listener = new ReflectiveCaller() {
        @Override
        public void callWithInt(int v) {

        }

        @Override
        public void callWithIntAndString(int v, String message) {

        }

        @Override
        public void callWithString(String message) {

        }
    };
    /**
     * Code-only constructor. It logs and marks the surface secure on API 17 and later, but copies
     * no attributes and does not run applyAttributes, so pressState keeps its field default until
     * setPressState is called.
     */
    public KeyPad(Context context) {
        super(context);
        DebugUtils.printAll(StringCipher.decryptBytes8(new byte[]{}, 1190799242, 2024860749, -866296468, 1228319449));

        // setSecure exists from API 17. A secure surface's content is kept out of screenshots and
        // non-secure displays.
        if (Build.VERSION.SDK_INT >= 17) setSecure(true);
    }

    /**
     * XML constructor. Every attribute name and value is copied into attributes before
     * applyAttributes reads them, so these steps must stay in this order.
     */
    public KeyPad(Context context, AttributeSet attrs)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs);
        DebugUtils.printAll(StringCipher.decryptBytes8(new byte[]{}, 1190799242, 2024860749, -866296468, 1228319449));

        for (int i = 0; i < attrs.getAttributeCount() ; i++) {
            attributes.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
        }
        if (Build.VERSION.SDK_INT >= 17) setSecure(true);
        // Looks for one named entry in the map just filled. Its reflective exceptions propagate
        // out of this constructor, so a bad entry fails inflation of the view.
        applyAttributes();
        DebugUtils.printAll(StringCipher.decryptBytes2(345425373, new byte[]{}, 743109989));
    }

    /**
     * Checks whether the attribute map contains a key named by StringCipher, using a
     * one-Object-parameter map method found by name. If it does, the value is fetched the same
     * way, converted by a static one-String-parameter method of a class loaded by name, and the
     * Integer result goes to setPressState.
     */
    final void applyAttributes() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        HashMap<String,String> attrs = this.attributes;
        String limitKey = StringCipher.decryptBytes5(-1666651703, new byte[]{}, 1609541174, 682569816);
        Class<?> attrsCls = attrs.getClass();
        String checkName = StringCipher.decryptBytes6(-1121334519, -360401934, new byte[]{}, -1598548251);
        Class<?>[] checkTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        checkTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = Object.class;
        Method check = attrsCls.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        checkArgs[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = limitKey;
        // The invoked check is cast to Boolean, so the named method must return boolean; any other
        // result throws ClassCastException here.
        if ((Boolean) check.invoke(attrs, checkArgs)) {
            HashMap<String,String> attrs2 = this.attributes;
            // Produces the same key string as limitKey a second time, for the lookup call.
            String key = StringCipher.decryptBytes5(-1666651703, new byte[]{}, 1609541174, 682569816);
            Class<?> attrsCls2 = attrs2.getClass();
            String lookupName = StringCipher.decryptBytes4(new byte[]{}, -1758955250, 1289623074, 365361984);
            Class<?>[] lookupTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            lookupTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = Object.class;
            Method lookup = attrsCls2.getMethod(lookupName, lookupTypes);
            Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            lookupArgs[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = key;
            String value = (String) lookup.invoke(attrs2, lookupArgs);
            // Class.forName throws ClassNotFoundException when the name does not resolve. The
            // converter must be static, because invoke receives a null target.
            Class<?> converterClass = Class.forName(StringCipher.decryptBytes5(-211084447, new byte[]{}, 737281620, 1125144744));
            String converterName = StringCipher.decryptBytes12(1487637746, 1467196780, -1539714244, 892918346, new byte[]{});
            Class<?>[] converterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            converterTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = String.class;
            // The converted value goes through setPressState's bounds, so a negative result leaves
            // pressState at the default that setPressState assigns on first use.
            setPressState((Integer) converterClass.getMethod(converterName, converterTypes).invoke(null, value));
        }
    }

    /**
     * Replaces any render thread with a new one bound to the current holder. A call made while
     * released and started are both false only assigns started and returns. Otherwise an existing
     * thread is logged by id and stopped, and a fresh one is started.
     */
    final void startRenderThread() {
        try {
            String[] messages = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            messages[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = StringCipher.decryptBytes4(new byte[]{}, -2048433140, 530138492, -1833146278);
            DebugUtils.printAll(messages);
            if (!released && !started) {
                String[] messages1 = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
                messages1[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = StringCipher.decryptBytes2(-1216527351, new byte[]{}, 1604653009);
                DebugUtils.printAll(messages1);
                started = Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0;
                return;
            }
            // The old loop is told to end before a new thread is created over the same holder.
            if (renderThread != null) {
                String[] messages1 = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
                int index = Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0;
                StringBuilder builder = new StringBuilder();
                // Builds a log line from a prefix and the old thread id. It calls a StringBuilder
                // method taking a String, then one taking a long, then a no-argument method whose
                // result is the message, each found by name.
                String prefix = StringCipher.decryptBytes3(2046721269, 2130643163, new byte[]{});
                Class<?> builderCls = builder.getClass();
                String textName = StringCipher.decryptBytes3(1622397435, -1149832290, new byte[]{});
                Class<?>[] textTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
                textTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = String.class;
                Method textCall = builderCls.getMethod(textName, textTypes);
                Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
                textArgs[0] = prefix;
                StringBuilder builder1 = (StringBuilder) textCall.invoke(builder, textArgs);
                long id = renderThread.getId();
                StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decryptBytes3(1622397435, -1149832290, new byte[]{}), long.class).invoke(builder1, id);
                messages1[index] = (String) builder2.getClass().getMethod(StringCipher.decryptBytes3(-1115230666, -1155648040, new byte[]{})).invoke(builder2);
                DebugUtils.printAll(messages1);
                stopRenderThread();
            }
            // running and stopRequested are set before start so the loop's first check already
            // sees a live, unstopped thread.
            renderThread = new RenderThread(this.getHolder());
            RenderThread thread = renderThread;
            thread.running = true;
            thread.stopRequested = false;
            thread.start();
            DebugUtils.printAll(StringCipher.decryptBytes7(1670534530, 1113240677, -2055606056, new byte[]{}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Detach-time teardown. It stops the render thread and drops the drawer, attribute map,
     * cipher, key mapper, keys and buffers. It then calls a static no-argument method on a class
     * loaded by name and, on API 14 and later, fetches a Surface from the holder and calls a
     * no-argument method on it. Methods that use those fields need them set again before running.
     */
    private void releaseResources() {
        try {
            // The thread is signalled first because its loop reads keys and drawer, which are
            // nulled right after.
            stopRenderThread();
            drawer = null;
            attributes = null;
            cipher = null;
            keyMapper = null;
            keys = null;
            buffers = null;
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes5(-1107880220, new byte[]{}, -1078253363, 861471860));
            String targetName = StringCipher.decryptBytes12(-187885538, -2005225621, 1679584781, -725683753, new byte[]{});
            // getMethod matches only a method whose parameter count equals the array length, so
            // the parsed choice between 1 and 0 decides which overload is found.
            targetClass.getMethod(targetName, new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]);
            // API level 14 guard around the Surface lookup and call.
            if (Build.VERSION.SDK_INT >= 14) {
                SurfaceHolder sfh = this.getHolder();
                Surface surface = (Surface) sfh.getClass().getMethod(StringCipher.decryptBytes3(-610200320, 993715564, new byte[]{}), new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]).invoke(sfh, new Object[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]);
                surface.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 210348512, -94626552, -153175960, 972344995), new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]).invoke(surface, new Object[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Overwrites every byte of every stored buffer with a fill value (1 or 0 from a parsed
     * string), then empties the list through a method found by name and resets pendingCount to 0.
     * The size, get and clear calls all go through reflection.
     */
    private void clearBuffers() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0;
        while (true) {
            ArrayList<byte[]> list = this.buffers;
            // The size is read again on every pass, so the loop follows the live list.
            if (i >= ((Integer) list.getClass().getMethod(StringCipher.decryptBytes6(349097937, -1123210895, new byte[]{}, -1790932151), new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]).invoke(list, new Object[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0])).intValue()) {
                break;
            }
            ArrayList<byte[]> source = this.buffers;
            Class<?>[] lookupTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            lookupTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = int.class;
            Method lookup = source.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1758955250, 1289623074, 365361984), lookupTypes);
            Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            lookupArgs[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = i;
            byte[] data = (byte[]) lookup.invoke(source, lookupArgs);
            // Writes into the stored arrays in place. The list holds these same array objects, so
            // the overwrite happens before clear removes them.
            for (int i2=Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0; i2 < data.length; i2++) data[i2] = Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?(byte)1:(byte)0;
            i++;
        }
        ArrayList<byte[]> list = this.buffers;
        list.getClass().getMethod(StringCipher.decryptBytes7(-1540133152, 1226299948, -241697955, new byte[]{}), new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]).invoke(list);
        // Back to 0, so handleKey accepts keys again until the count reaches pressState.
        pendingCount = 0;
    }

    /**
     * True when flags shares any bit with flag. Each branch yields its boolean by comparing a
     * parsed StringCipher string, rather than from a literal.
     */
    private boolean hasFlag(int flag) {
        return ((flags & flag) != 0)?Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0:Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1;
    }

    /**
     * Logs, then, if a thread exists, logs its id, clears running, sets stopRequested, interrupts
     * it and drops the reference. It does not join, so the old thread can still be inside its
     * current pass when this returns.
     */
    private void stopRenderThread() {
        try {
            String[] messages = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            messages[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = StringCipher.decryptBytes12(1210683281, 1955072406, 1093369451, 835538525, new byte[]{});
            DebugUtils.printAll(messages);
            // No thread: the first log line is written and nothing else happens.
            if (renderThread == null) return;
            String[] messages1 = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            int index = Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0;
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decryptBytes10(1832509866, -192325044, new byte[]{}, -2052768645, 1712940808);
            Class<?> builderCls = builder.getClass();
            String textName = StringCipher.decryptBytes3(1622397435, -1149832290, new byte[]{});
            Class<?>[] textTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            textTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = String.class;
            Method textCall = builderCls.getMethod(textName, textTypes);
            Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            textArgs[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = prefix;
            StringBuilder builder1 = (StringBuilder) textCall.invoke(builder, textArgs);
            long id = renderThread.getId();
            Class<?> builderCls1 = builder1.getClass();
            String numberName = StringCipher.decryptBytes3(1622397435, -1149832290, new byte[]{});
            Class<?>[] numberTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            numberTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = long.class;
            StringBuilder builder2 = (StringBuilder) builderCls1.getMethod(numberName, numberTypes).invoke(builder1, id);
            messages1[index] = (String) builder2.getClass().getMethod(StringCipher.decryptBytes3(-1115230666, -1155648040, new byte[]{})).invoke(builder2);
            DebugUtils.printAll(messages1);
            RenderThread thread = this.renderThread;
            // running false and stopRequested true end the loop at its next check. The interrupt
            // wakes a sleeping throttle and trips the interrupted() checks inside the loop.
            thread.running = false;
            thread.stopRequested = true;
            thread.interrupt();
            renderThread = null;
            DebugUtils.printAll(StringCipher.decryptBytes7(1670534530, 1113240677, -2055606056, new byte[]{}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores one attribute and forwards it. When key equals a marker string (compared by a
     * one-Object-parameter String method found by name), value is parsed into a Long by a static
     * String method, reduced with % 20 + 1 and turned back into text. The final value goes into
     * attributes, then to cipher.putValue and keyMapper.applyProperty when those are set.
     */
    public void setAndNotify(String key, String value) {
        try {
            String marker = StringCipher.decryptBytes10(-914604833, 1495759485, new byte[]{}, 1673469427, -1448496952);
            Class<?> keyCls = key.getClass();
            String checkName = StringCipher.decryptBytes2(815480076, new byte[]{}, -97645898);
            Class<?>[] checkTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            checkTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = Object.class;
            Method check = keyCls.getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            checkArgs[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = marker;
            String newValue;
            // key must be non-null, because its own class is used to find the comparison method.
            if ((Boolean) check.invoke(key, checkArgs)) {
                Class<?> parserClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 1663713517, -387953304, -94255028, 1095391326));
                String parserName = StringCipher.decryptBytes8(new byte[]{}, -1563744935, 114603532, 495256881, -302596107);
                Class<?>[] parserTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
                parserTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = String.class;
                Method parser = parserClass.getMethod(parserName, parserTypes);
                Object[] parserArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
                parserArgs[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = value;
                // Worked example: "35" gives 35 % 20 + 1 = 16. Java's % keeps the sign, so "-3"
                // gives -3 + 1 = -2. A value that is not a number makes the parser throw, and
                // rethrow passes that on.
                long bits = (Long) parser.invoke(null, parserArgs) % 20L + 1L;
                Class<?> textClass = Class.forName(StringCipher.decryptBytes9(-150074507, new byte[]{}, -1360214683, 1018343411, -2107225326));
                String textName = StringCipher.decryptBytes5(-1126958788, new byte[]{}, 1367002493, 1001381918);
                Class<?>[] textTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
                textTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = long.class;
                newValue = (String) textClass.getMethod(textName, textTypes).invoke(null, bits);
            } else {
                newValue = value;
            }
            HashMap<String,String> attrs = this.attributes;
            // A two-Object-parameter map method found by name writes the entry, so the map holds
            // the converted text, not the raw value.
            attrs.getClass().getMethod(StringCipher.decryptBytes12(864431302, -110406715, -661877583, 1959793737, new byte[]{}), Object.class, Object.class).invoke(attrs, key, newValue);
            // Each collaborator is read into a local and null-checked, so either one may be absent
            // without stopping the map update above.
            ReflectiveCallback currentCipher = cipher;
            if (currentCipher != null){
                currentCipher.putValue(key, newValue);
            }
            PropertyMapLoader mapper = this.keyMapper;
            if (mapper != null){
                mapper.applyProperty(key, newValue);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Runs when the garbage collector finalizes the object or when finalizeQuietly calls it. It
     * logs, stops the render thread, reassigns released from a parsed string and calls the
     * superclass finalizer.
     */
    @Override
    protected void finalize() throws Throwable {
        String[] messages = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        messages[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = StringCipher.decryptBytes1(new byte[]{}, 2136114811, -1806811668);
        DebugUtils.printAll(messages);
        stopRenderThread();
        released = Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1;
        super.finalize();
        String[] messages1 = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        messages1[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = StringCipher.decryptBytes3(-925100798, 1425859792, new byte[]{});
        DebugUtils.printAll(messages1);
    }

    /**
     * Calls finalize directly and discards any Throwable, so callers see no exception. The
     * collector may still finalize the object again later.
     */
    public void finalizeQuietly() {
        try {
            this.finalize();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Overwrites and empties the buffers, then tells the listener a count and a count-with-text
     * pair. The count is 1 or 0 from a parsed string, and the text comes from StringCipher.
     */
    public void completeFlush() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        clearBuffers();
        listener.callWithInt(Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0);
        listener.callWithIntAndString(Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0,  StringCipher.decryptBytes4(new byte[0], -696649849, -718442463, 292084886));
    }

    public long getSpeed() {
        return speed;
    }

    public String getLabel() {
        return StringCipher.decryptBytes9(-186669950, new byte[]{}, 513739928, -1831034171, 2055000468);
    }

    /**
     * Steps through 1..20 and wraps: 10 becomes 11, and 20 becomes 20 % 20 + 1 = 1.
     */
    public void cycleSpeed() {
        speed = (speed % 20) + 1;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Adds a step of 1 or 0 and wraps by a modulus of 2 or 1, each chosen by a parsed string. With
     * step 1 and modulus 2, mode alternates 0, 1, 0.
     */
    public int nextMode() {
        mode = (mode + (Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0)) % (Integer.parseInt(StringCipher.decryptBytes2(-1350914259, new byte[]{}, -1604520299))>1?2:1);
        return mode;
    }

    /**
     * Sets mode to one value (2 or 3) unless it already holds that value, in which case it sets
     * the other (1 or 0). Each value is picked from a parsed string.
     */
    public int toggleMode() {
        if (mode == (Integer.parseInt(StringCipher.decryptBytes2(-1350914259, new byte[]{}, -1604520299))>3?3:2)) {
            mode = Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0;
        }else{
            mode = Integer.parseInt(StringCipher.decryptBytes2(-1350914259, new byte[]{}, -1604520299))>3?3:2;
        }
        return mode;
    }

    /**
     * Writes a static field on ModeConstants, so every KeyPad instance and any other reader of
     * that field sees the change.
     */
    public void setConfigValue(short value) {
        ModeConstants.level = value;
    }

    public void setFlags(int value) {
        flags = value;
    }

    /**
     * OR keeps bits set earlier. For example, flags 2 followed by addFlags(1) gives 3.
     */
    public void addFlags(int value) {
        flags |= value;
    }

    public void setLevel(int level) {
        Integer.parseInt(StringCipher.decryptBytes12(1142917864, 279839999, 1769186959, -647878613, new byte[]{}));
    }

    /**
     * Starts a new entry: fresh key and buffer lists, with pendingCount (0 or 1) and released each
     * assigned from a parsed string. keys is empty afterwards, so the render thread draws no keys
     * until updateLayout runs again.
     */
    public void reset() {
        keys = new ArrayList<Key2>();
        pendingCount = Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0;
        released = Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1;
        this.buffers = new ArrayList<byte[]>();
    }

    /**
     * Walks m's keys through a key set and iterator obtained by name, and passes each key and its
     * value to setAndNotify. Every entry therefore gets the marker conversion and the collaborator
     * notifications, in m's iteration order. An empty map changes nothing.
     */
    public void putAll(HashMap<String,String> m) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Set set = (Set) m.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1569299818, 1465338496), new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]).invoke(m, new Object[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]);
        Iterator it = (Iterator) set.getClass().getMethod(StringCipher.decryptBytes11(-640075232, -1431108321, -1916370810, new byte[]{}, 1085021498), new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]).invoke(set, new Object[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]);
        while ((Boolean) it.getClass().getMethod(StringCipher.decryptBytes3(-1241076597, 1154910744, new byte[]{}), new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]).invoke(it, new Object[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0])) {
            String key = (String) it.getClass().getMethod(StringCipher.decryptBytes9(1088598599, new byte[]{}, 1407864176, -1628628171, 212340911), new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]).invoke(it, new Object[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]);
            Class<?> mapCls = m.getClass();
            String lookupName = StringCipher.decryptBytes4(new byte[]{}, -1758955250, 1289623074, 365361984);
            Class<?>[] lookupTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            lookupTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = Object.class;
            setAndNotify(key, (String) mapCls.getMethod(lookupName, lookupTypes).invoke(m, key));
        }
    }

    /**
     * Reads attributes by key through a one-Object-parameter map method found by name. It throws
     * when attributes has been nulled by releaseResources.
     */
    public String getValue(String key ) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        HashMap<String,String> attrs = this.attributes;
        Class<?> attrsCls = attrs.getClass();
        String lookupName = StringCipher.decryptBytes4(new byte[]{}, -1758955250, 1289623074, 365361984);
        Class<?>[] lookupTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        lookupTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = Object.class;
        Method lookup = attrsCls.getMethod(lookupName, lookupTypes);
        Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        lookupArgs[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = key;
        return (String) lookup.invoke(attrs, lookupArgs);
    }


    /**
     * Writes into attributes only. Unlike setAndNotify, it applies no marker conversion and does
     * not notify cipher or keyMapper. The parameter and argument arrays are sized 2 or 3 from a
     * parsed string, and both filled slots take Object.
     */
    public void putValue(String key,  String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        HashMap<String,String> attrs = this.attributes;
        Class<?> attrsCls = attrs.getClass();
        String storeName = StringCipher.decryptBytes12(864431302, -110406715, -661877583, 1959793737, new byte[]{});
        Class<?>[] storeTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(-1350914259, new byte[]{}, -1604520299))>3?3:2];
        storeTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = Object.class;
        storeTypes[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0] = Object.class;
        Method store = attrsCls.getMethod(storeName, storeTypes);
        Object[] storeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1350914259, new byte[]{}, -1604520299))>3?3:2];
        storeArgs[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = key;
        storeArgs[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0] = value;
        store.invoke(attrs, storeArgs);
    }

    /**
     * Returns this so the collaborator setters can be chained before postFrame, which requires
     * keyMapper and cipher to be set.
     */
    public KeyPad setKeyMapper(PropertyMapLoader extras) {
        this.keyMapper = extras;
        return this;
    }
    public KeyPad setCipher(ReflectiveCallback cipher) {
        this.cipher = cipher;
        return this;
    }

    /**
     * Replacing the drawer, or setting it to null, changes what the render thread paints beneath
     * the keys from its next pass.
     */
    public KeyPad setDrawer(CanvasDrawer drawer) {
        this.drawer = drawer;
        return this;
    }

    /**
     * First, a pressState below a bound of 1 or 0 is raised to 3 or 4. Then a status below the
     * same bound is ignored, and any other status replaces pressState. For example, with bound 1
     * and default 4, pressState 0 and status -1 end with pressState 4.
     */
    public void setPressState(int status){
        if (pressState < (Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0)) pressState = Integer.parseInt(StringCipher.decryptBytes5(-1753394641, new byte[]{}, 744822102, -1636036456))>3?4:3;
        if (status < (Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0)) return;
        pressState = status;
    }

    /**
     * Configuration stage. It logs, ORs a bit into flags and posts a task to a new Handler. That
     * task calls a named method on buffers, requests layout, requires cipher and keyMapper, and
     * dispatches attributes to both. The task then posts to the view's queue a second task that
     * reads the size, reassigns released, runs updateLayout and calls the callback.
     */
    public void postFrame(final FrameCallback callback) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String[] messages = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        messages[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = StringCipher.decryptBytes4(new byte[]{}, -551391150, -1317951333, -193263030);
        DebugUtils.printAll(messages);
        // Adds a bit of 1 or 0 to flags. When it is 1 this is FLAG_ONE, which enables auto-send in
        // onTouchEvent.
        this.addFlags(Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0);
        // new Handler() binds to the calling thread's Looper and throws when that thread has none,
        // so postFrame must be called from a looper thread.
        Handler handler = new Handler();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList list = KeyPad.this.buffers;
                    list.getClass()
                            .getMethod(StringCipher.decrypt(-1034975806, new byte[] {}, 1566464033, -1850424511, 2142217215),
                                    new Class[Integer.parseInt(StringCipher.decrypt(2070989910, -561678345, 718936813, new byte[] { -72 })) > 1 ? 1 : 0])
                            .invoke(list,
                                    new Object[Integer.parseInt(StringCipher.decrypt(2070989910, -561678345, 718936813, new byte[] { -72 })) <= 1 ? 0 : 1]);
                    KeyPad.this.requestLayout();
                    // A missing collaborator throws inside the posted task, on the looper thread,
                    // not in postFrame's caller.
                    if (KeyPad.this.cipher == null) {
                        throw new RuntimeException(StringCipher.decrypt(-1495348226, -466961471, new byte[] {}, -427592293, -1501626691));
                    }
                    if (KeyPad.this.keyMapper == null) {
                        throw new RuntimeException(StringCipher.decrypt(new byte[] {}, -1399168632, -1539445240, 1274268637));
                    }
                    KeyPad.this.cipher.dispatchConfig(KeyPad.this.attributes);
                    KeyPad.this.keyMapper.dispatchConfig(KeyPad.this.attributes);
                    // The view size is only known after layout, so it is read in a posted task.
                    KeyPad.this.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                KeyPad.this.height = KeyPad.this.getHeight();
                                KeyPad.this.width = KeyPad.this.getWidth();
                                // released is assigned before updateLayout starts the render
                                // thread, so the new thread sees this value on its first pass.
                                KeyPad.this.released = Integer.parseInt(StringCipher.decrypt(new byte[] { 107 }, -1310179181, 1847181127)) > 0;
                                // The size fields were set just above, so updateLayout's non-zero
                                // check uses the measured size. A zero width or height here skips
                                // key building and the thread start.
                                KeyPad.this.updateLayout(KeyPad.this.width, KeyPad.this.height);
                                // postDefault passes null, which skips the notification.
                                if (callback != null) {
                                    callback.onFrame();
                                }
                                // Builds a log line of two texts with the width and height, using
                                // StringBuilder methods called by name.
                                String[] messages = new String[Integer.parseInt(StringCipher.decrypt(new byte[] { 107 }, -1310179181, 1847181127)) > 0 ? 1 : 0];
                                int index = Integer.parseInt(StringCipher.decrypt(new byte[] { 72 }, -57885737, 104699215, 181415773, -579406725)) > 1 ? 1 : 0;
                                StringBuilder builder = new StringBuilder();
                                String firstText = StringCipher.decrypt(-1991202491, new byte[] {}, -1862250249, 810953685);
                                Class builderClass = builder.getClass();
                                String firstMethodName = StringCipher.decrypt(-799029225, -200875704, -1997812012, new byte[] {}, 518395006);
                                Class[] stringParameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[] { 107 }, -1310179181, 1847181127)) > 0 ? 1 : 0];
                                stringParameterTypes[Integer.parseInt(StringCipher.decrypt(new byte[] { 72 }, -57885737, 104699215, 181415773, -579406725)) > 1 ? 1 : 0] = String.class;
                                Method stringMethod = builderClass.getMethod(firstMethodName, stringParameterTypes);
                                Object[] stringArguments = new Object[Integer.parseInt(StringCipher.decrypt(new byte[] { 107 }, -1310179181, 1847181127)) > 0 ? 1 : 0];
                                stringArguments[Integer.parseInt(StringCipher.decrypt(new byte[] { 72 }, -57885737, 104699215, 181415773, -579406725)) > 1 ? 1 : 0] = firstText;
                                StringBuilder withText = (StringBuilder) stringMethod.invoke(builder, stringArguments);
                                int width = KeyPad.this.width;
                                Class withTextClass = withText.getClass();
                                String secondMethodName = StringCipher.decrypt(-799029225, -200875704, -1997812012, new byte[] {}, 518395006);
                                Class[] intParameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[] { 107 }, -1310179181, 1847181127)) > 0 ? 1 : 0];
                                intParameterTypes[Integer.parseInt(StringCipher.decrypt(new byte[] { 72 }, -57885737, 104699215, 181415773, -579406725)) > 1 ? 1 : 0] = int.class;
                                Method intMethod = withTextClass.getMethod(secondMethodName, intParameterTypes);
                                Object[] intArguments = new Object[Integer.parseInt(StringCipher.decrypt(new byte[] { 107 }, -1310179181, 1847181127)) > 0 ? 1 : 0];
                                intArguments[0] = width;
                                StringBuilder withWidth = (StringBuilder) intMethod.invoke(withText, intArguments);
                                String secondText = StringCipher.decrypt(1716901152, -1063930460, -1151951864, new byte[] {}, -198574283);
                                StringBuilder withSecondText = (StringBuilder) withWidth.getClass()
                                        .getMethod(StringCipher.decrypt(-799029225, -200875704, -1997812012, new byte[] {}, 518395006), String.class)
                                        .invoke(withWidth, secondText);
                                int height = KeyPad.this.height;
                                StringBuilder withHeight = (StringBuilder) withSecondText.getClass()
                                        .getMethod(StringCipher.decrypt(-799029225, -200875704, -1997812012, new byte[] {}, 518395006), int.class)
                                        .invoke(withSecondText, height);
                                messages[index] = (String) withHeight.getClass()
                                        .getMethod(StringCipher.decrypt(-2056705815, new byte[] {}, -386649647))
                                        .invoke(withHeight);
                                DebugUtils.printAll(messages);
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }
                    });
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        };
        // The post method is looked up by name on Handler with one Runnable parameter and given
        // the task.
        String postName = StringCipher.decryptBytes1(new byte[]{}, 983477155, -910478347);
        Class<?>[] postTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        postTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = Runnable.class;
        Method post = handler.getClass().getMethod(postName, postTypes);
        Object[] postArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        postArgs[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = task;
        ((Boolean) post.invoke(handler, postArgs)).booleanValue();
        String[] messages1 = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        messages1[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = StringCipher.decryptBytes5(404293711, new byte[]{}, 1909568476, 1489487076);
        DebugUtils.printAll(messages1);
    }

    /**
     * postFrame without a callback. restart uses it after reset.
     */
    public void postDefault() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        postFrame(null);
    }


    /**
     * Logs the requested size. Only when the width and height fields are both non-zero, it stops
     * the render thread, stores w and h as text under two attribute keys and posts a task. That
     * task lets the key mapper prepare from the attributes, refills keys from nextKey until null,
     * and starts a new render thread. The guard reads the fields, so callers set them first, as
     * onSizeChanged and the postFrame task do.
     */
    public void updateLayout(int w, int h) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String[] messages = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        int index = Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0;
        StringBuilder builder = new StringBuilder();
        String prefix = StringCipher.decryptBytes2(-87028649, new byte[]{}, -820817167);
        Class<?> builderCls = builder.getClass();
        String textName = StringCipher.decryptBytes3(1622397435, -1149832290, new byte[]{});
        Class<?>[] textTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        textTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = String.class;
        Method textCall = builderCls.getMethod(textName, textTypes);
        Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        textArgs[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = prefix;
        StringBuilder builder1 = (StringBuilder) textCall.invoke(builder, textArgs);
        Class<?> builderCls1 = builder1.getClass();
        String numberName = StringCipher.decryptBytes3(1622397435, -1149832290, new byte[]{});
        Class<?>[] numberTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        numberTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = int.class;
        Method numberCall = builderCls1.getMethod(numberName, numberTypes);
        Object[] numberArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        numberArgs[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = w;
        StringBuilder builder2 = (StringBuilder) numberCall.invoke(builder1, numberArgs);
        String separator = StringCipher.decryptBytes6(1897110443, -1176998130, new byte[]{}, 488804003);
        StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringCipher.decryptBytes3(1622397435, -1149832290, new byte[]{}), String.class).invoke(builder2, separator);
        StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringCipher.decryptBytes3(1622397435, -1149832290, new byte[]{}), int.class).invoke(builder3, h);
        messages[index] = (String) builder4.getClass().getMethod(StringCipher.decryptBytes3(-1115230666, -1155648040, new byte[]{})).invoke(builder4);
        DebugUtils.printAll(messages);
        if (width != 0 && height != 0) {
            // The thread is signalled to stop before the keys are rebuilt, and a new one starts
            // only after nextKey is exhausted.
            stopRenderThread();
            HashMap<String,String> attrs = this.attributes;
            String widthKey = StringCipher.decryptBytes10(-1998736143, 929686056, new byte[]{}, -173723389, 1345076195);
            // The int is turned into text by a static int-parameter method on a class loaded by
            // name. The same pair handles the height below.
            String widthText = (String) Class.forName(StringCipher.decryptBytes9(-150074507, new byte[]{}, -1360214683, 1018343411, -2107225326)).getMethod(StringCipher.decryptBytes5(-1126958788, new byte[]{}, 1367002493, 1001381918), int.class).invoke(null, w);
            attrs.getClass().getMethod(StringCipher.decryptBytes12(864431302, -110406715, -661877583, 1959793737, new byte[]{}), Object.class, Object.class).invoke(attrs, widthKey, widthText);
            HashMap<String,String> attrs2 = this.attributes;
            String heightKey = StringCipher.decryptBytes11(932500760, 502846777, -530314434, new byte[]{}, 799712024);
            String heightText = (String) Class.forName(StringCipher.decryptBytes9(-150074507, new byte[]{}, -1360214683, 1018343411, -2107225326)).getMethod(StringCipher.decryptBytes5(-1126958788, new byte[]{}, 1367002493, 1001381918), int.class).invoke(null, h);
            attrs2.getClass().getMethod(StringCipher.decryptBytes12(864431302, -110406715, -661877583, 1959793737, new byte[]{}), Object.class, Object.class).invoke(attrs2, heightKey, heightText);
            Handler handler = new Handler();
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    try {
                        // prepare receives the map that now holds the new width and height
                        // entries, so keys can be laid out for this size.
                        KeyPad.this.keyMapper.prepare(KeyPad.this.attributes);
                        ArrayList list = KeyPad.this.keys;
                        list.getClass()
                                .getMethod(StringCipher.decrypt(1870002077, 233422182, 742729410, 1614626131, new byte[] {}),
                                        new Class[Integer.parseInt(StringCipher.decrypt(713969262, new byte[] { -101 }, 1191126593, 1383549855)) > 1 ? 1 : 0])
                                .invoke(list,
                                        new Object[Integer.parseInt(StringCipher.decrypt(713969262, new byte[] { -101 }, 1191126593, 1383549855)) > 1 ? 1 : 0]);
                        if (KeyPad.this.keyMapper == null) {
                            return;
                        }
                        // Collect keys until the key map has none left.
                        while (true) {
                            // The loop ends on the first null from nextKey. A mapper with no keys
                            // leaves keys empty and still reaches startRenderThread.
                            Key2 key = KeyPad.this.keyMapper.nextKey();
                            if (key == null) {
                                break;
                            }
                            ArrayList keyList = KeyPad.this.keys;
                            Class listClass = keyList.getClass();
                            String methodName = StringCipher.decrypt(252848988, -857950518, new byte[] {}, -1160582548);
                            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(1385469815, -1321663690, new byte[] { -108 },
                                    -1349321915, 19072834)) > 0 ? 1 : 0];
                            parameterTypes[Integer.parseInt(StringCipher.decrypt(713969262, new byte[] { -101 }, 1191126593, 1383549855)) > 1 ? 1 : 0] = Object.class;
                            Method method = listClass.getMethod(methodName, parameterTypes);
                            Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(1385469815, -1321663690, new byte[] { -108 },
                                    -1349321915, 19072834)) > 0 ? 1 : 0];
                            arguments[Integer.parseInt(StringCipher.decrypt(713969262, new byte[] { -101 }, 1191126593, 1383549855)) > 1 ? 1 : 0] = key;
                            ((Boolean) method.invoke(keyList, arguments)).booleanValue();
                        }
                        // Starting here, after keys are filled, means the new thread's first drawn
                        // frame has the full key set.
                        KeyPad.this.startRenderThread();
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            };
            ((Boolean) handler.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 983477155, -910478347), Runnable.class).invoke(handler, task)).booleanValue();
            DebugUtils.printAll(StringCipher.decryptBytes9(-1837007743, new byte[]{}, -800356428, -1791130953, -1909487189));
        }
    }

    /**
     * Builds one byte per stored buffer by running cipher.transformBytesAlt on it and keeping
     * element 1 or 0 of the result. It encrypts that array with a new CryptoSessionFactory session
     * and the attribute map, passes the result through cipher.transformBytes, zeroes the plain
     * array and gives the Base64 text to listener.callWithString. For example, three entries give
     * a 3-byte array.
     */
    public void sendBuffers() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList<byte[]> list = this.buffers;
        // The array length is the buffer count at this moment. The loop below reads the size again
        // on each pass.
        byte[] data = new byte[((Integer) list.getClass().getMethod(StringCipher.decryptBytes6(349097937, -1123210895, new byte[]{}, -1790932151), new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]).invoke(list, new Object[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0])).intValue()];
        int i = Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0;
        while (true) {
            ArrayList<byte[]> current = this.buffers;
            if (i >= ((Integer) current.getClass().getMethod(StringCipher.decryptBytes6(349097937, -1123210895, new byte[]{}, -1790932151), new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]).invoke(current, new Object[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0])).intValue()) {
                break;
            }
            ReflectiveCallback transformer = cipher;
            ArrayList<byte[]> source = this.buffers;
            Class<?>[] lookupTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            lookupTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = int.class;
            Method lookup = source.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1758955250, 1289623074, 365361984), lookupTypes);
            Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            lookupArgs[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = i;
            // Each stored entry contributes a single byte from the reverse transform, so position
            // i always maps to the i-th key pressed.
            data[i] = transformer.transformBytesAlt((byte[]) lookup.invoke(source, lookupArgs))[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0];
            i++;
        }
        byte[] ciphertext;
        int i1;
        try {
            // If encryption or transformBytes throws, a no-argument method found by name is
            // invoked on the exception and the method returns without calling the listener.
            ciphertext = cipher.transformBytes(CryptoSessionFactory.create().encrypt(data, attributes));
            i1 = 0;
        } catch (Exception e) {
            e.getClass().getMethod(StringCipher.decryptBytes9(356318708, new byte[]{}, -1698796217, -2138272447, -1361931955)).invoke(e);
            return;
        }
        // The plain key bytes are zeroed once the ciphertext exists, so the array no longer holds
        // them when the listener runs.
        for (; i1 < data.length; i1++) data[i1] = 0;
        try{
            // Flag 2 is Base64.NO_WRAP, so the listener gets one line of text with no line breaks.
            String ciphertextStr = Base64.encodeToString(ciphertext, 2);
            listener.callWithString(ciphertextStr);
        }catch(Exception e){
            e.getClass().getMethod(StringCipher.decryptBytes9(356318708, new byte[]{}, -1698796217, -2138272447, -1361931955)).invoke(e);
        }
    }

    public void sendNow() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        sendBuffers();
    }
    /**
     * reset comes first so postFrame rebuilds keys into fresh lists. The listener then gets the
     * pendingCount that reset assigned.
     */
    public void restart() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException  {
        reset();
        postDefault();
        listener.callWithInt(pendingCount);
    }

    /**
     * Accepts one key code. It returns a parsed-string boolean when the count has reached
     * pressState, when the code equals -1 or -2, or when keyMapper does not recognise it.
     * Otherwise pendingCount rises, the transformed code is appended to buffers, the plain byte is
     * zeroed, the listener gets the count and the mapped character, and the method returns true.
     */
    public boolean handleKey(int keyCode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringCipher.decryptBytes4(new byte[0], -696649849, -718442463, 292084886);
        // Once pendingCount equals pressState, further keys are refused before any mapper call.
        // Reset the count with clearBuffers or reset to accept more.
        if (pressState == pendingCount) return Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1;
        if (keyCode == ((Integer.parseInt(StringCipher.decryptBytes12(1142917864, 279839999, 1769186959, -647878613, new byte[]{}))>-2?-1:-2))) return Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1;

        if (!keyMapper.isLoaded(keyCode)){
            return Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1;
        }

        // Example: an accepted code when pendingCount is 2 makes it 3, and 3 is what the listener
        // receives below.
        pendingCount += Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0;

        byte[] data = new byte[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        // The (byte) cast keeps only the low 8 bits, so a code above 127 wraps, for example 200
        // becomes -56.
        data[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = (byte) keyCode;
        // The mapper's value for the code is cast to char and then turned into a one-character
        // String by a static char-parameter method of a class loaded by name.
        char c = (char) keyMapper.getBitsAt(keyCode);
        Class<?> keysCls = Class.forName(StringCipher.decryptBytes9(-150074507, new byte[]{}, -1360214683, 1018343411, -2107225326));
        String textName = StringCipher.decryptBytes5(-1126958788, new byte[]{}, 1367002493, 1001381918);
        Class<?>[] textTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        textTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = char.class;
        Method textCall = keysCls.getMethod(textName, textTypes);
        Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        textArgs[0] = c;
        String letter = (String) textCall.invoke(null, textArgs);

        ArrayList<byte[]> list = this.buffers;
        // Only the transformed copy is stored. The plain array is cleared two lines below.
        byte[] encoded = cipher.transformBytes(data);
        ((Boolean) list.getClass().getMethod(StringCipher.decryptBytes7(-542296799, 767325785, -1616622328, new byte[]{}), Object.class).invoke(list, new Object[]{encoded})).booleanValue();
        data[0] = 0;

        // isLoaded is asked again, and the listener is told the new count and letter only when it
        // still reports true.
        if (keyMapper.isLoaded(keyCode)){
            listener.callWithInt(pendingCount);
            listener.callWithIntAndString(pendingCount,  letter);
        }
        return true;
    }

    /**
     * Removes entries from the end until one whose reverse-transformed first byte keyMapper
     * reports as loaded has been removed. It then reads the new last entry to find the preceding
     * character, decrements pendingCount and tells the listener the count and either that
     * character or a fixed text. For example, with entries a, b, c and c loaded, c is removed, b's
     * character is shown and the count drops from 3 to 2.
     */
    public void popKey() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList<byte[]> list = this.buffers;
        // An empty list returns with no listener call and no change to the count.
        if (((Integer) list.getClass().getMethod(StringCipher.decryptBytes6(349097937, -1123210895, new byte[]{}, -1790932151), new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]).invoke(list, new Object[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0])).intValue() == 0){
            return;
        }
        byte[] val;
        Boolean ok;
        // drop trailing entries until one maps to a loaded key
        do {
            ArrayList<byte[]> current = this.buffers;
            int last = ((Integer) current.getClass().getMethod(StringCipher.decryptBytes6(349097937, -1123210895, new byte[]{}, -1790932151), new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]).invoke(current, new Object[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0])).intValue() - (Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0);
            Class<?>[] lookupTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            lookupTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = int.class;
            Method lookup = current.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1758955250, 1289623074, 365361984), lookupTypes);
            Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            lookupArgs[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = last;
            byte[] data = (byte[]) lookup.invoke(current, lookupArgs);
            val = cipher.transformBytesAlt(data);
            boolean loaded = keyMapper.isLoaded(val[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]);
            // loaded is boxed through a static boolean-parameter method found by name. The loop
            // condition unboxes it again through a no-argument method on the Boolean.
            ok = (Boolean) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -1096350556, 1141512178, -783191677)).getMethod(StringCipher.decryptBytes5(-1126958788, new byte[]{}, 1367002493, 1001381918), boolean.class).invoke(null, loaded);
            ArrayList<byte[]> target = this.buffers;
            int lastIndex = ((Integer) target.getClass().getMethod(StringCipher.decryptBytes6(349097937, -1123210895, new byte[]{}, -1790932151)).invoke(target)).intValue() - 1;
            // The entry just examined is removed whether or not it was loaded, so the loaded entry
            // that ends the loop is removed as well.
            target.getClass().getMethod(StringCipher.decryptBytes12(-51228005, -1531091240, -689978368, -104590531, new byte[]{}), int.class).invoke(target, lastIndex);
        } while (!(Boolean) ok.getClass().getMethod(StringCipher.decryptBytes3(-1748890449, 851819319, new byte[]{})).invoke(ok));
        // When the list is now empty, get(size - 1) throws and the catch keeps val from the
        // removed entry. That character is only used when the earlier count was above 1.
        try {
            byte[] data = this.buffers.get(this.buffers.size() - 1);
            val = cipher.transformBytesAlt(data);
        }catch (Exception e){
        }
        StringCipher.decryptBytes4(new byte[0], -696649849, -718442463, 292084886);
        char c = (char) keyMapper.getBitsAt(val[0]);
        String letter = (String) Class.forName(StringCipher.decryptBytes9(-150074507, new byte[]{}, -1360214683, 1018343411, -2107225326)).getMethod(StringCipher.decryptBytes5(-1126958788, new byte[]{}, 1367002493, 1001381918), char.class).invoke(null, c);
        int count = pendingCount;
        // With a count of 0 or 1 before the decrement, no character remains to show, so the fixed
        // StringCipher text is sent in its place.
        String shown = count == 0 || count == 1 ? StringCipher.decryptBytes4(new byte[0], -696649849, -718442463, 292084886) : letter;

        pendingCount--;
        listener.callWithInt(pendingCount);
        listener.callWithIntAndString(pendingCount, shown);

    }

    /**
     * Replaces the no-op default. Every later count, letter and ciphertext callback goes to this
     * object, so a null here makes those calls fail.
     */
    public void setListener(ReflectiveCaller listener){
        this.listener = listener;
    }

    public int getLayoutWidth() {
        return width;
    }
    public int getLayoutHeight() {
        return height;
    }

    /**
     * Right after attaching, it logs and measures the view with the same spec on both axes. The
     * spec is chosen between two constants by a parsed string.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String[] messages = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        messages[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = StringCipher.decryptBytes2(-1750555407, new byte[]{}, 647301318);
        DebugUtils.printAll(messages);
        this.measure(Integer.parseInt(StringCipher.decryptBytes9(1056179990, new byte[]{}, -1690014909, 929372794, -215026098))>1073741823?1073741824:1073741823,Integer.parseInt(StringCipher.decryptBytes9(1056179990, new byte[]{}, -1690014909, 929372794, -215026098))>1073741823?1073741824:1073741823);
        String[] messages1 = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        messages1[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = StringCipher.decryptBytes6(-60149099, 2060902468, new byte[]{}, 786870150);
        DebugUtils.printAll(messages1);
    }

    /**
     * Runs releaseResources after the superclass detach, which signals the render thread and nulls
     * most of the view's state.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        String[] messages = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        messages[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = StringCipher.decryptBytes2(-1055550792, new byte[]{}, 1144142577);
        DebugUtils.printAll(messages);
        releaseResources();
        String[] messages1 = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        messages1[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = StringCipher.decryptBytes12(-1709414627, 1831036447, -1162180763, -1206268498, new byte[]{});
        DebugUtils.printAll(messages1);
    }

    /**
     * Stores the laid-out size as right - left and bottom - top. For example, left 0 and right 720
     * give width 720.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        String[] messages = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        messages[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = StringCipher.decryptBytes6(624534707, 1771352239, new byte[]{}, -1171510755);
        DebugUtils.printAll(messages);
        height = bottom - top;
        width = right- left;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Logs the new size and ignores zero widths or heights. When either value differs from the
     * stored fields, it stores both and calls updateLayout. In the layout editor (isInEditMode) it
     * skips that call, so no keys or threads are created there.
     */
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        try {
            super.onSizeChanged(width, height, oldWidth, oldHeight);
            String[] messages = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            int index = Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0;
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decryptBytes9(-408796966, new byte[]{}, -334173657, -1608993533, -870788007);
            Class<?> builderCls = builder.getClass();
            String textName = StringCipher.decryptBytes3(1622397435, -1149832290, new byte[]{});
            Class<?>[] textTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            textTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = String.class;
            Method textCall = builderCls.getMethod(textName, textTypes);
            Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            textArgs[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = prefix;
            StringBuilder builder1 = (StringBuilder) textCall.invoke(builder, textArgs);
            Class<?> builderCls1 = builder1.getClass();
            String numberName = StringCipher.decryptBytes3(1622397435, -1149832290, new byte[]{});
            Class<?>[] numberTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            numberTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = int.class;
            Method numberCall = builderCls1.getMethod(numberName, numberTypes);
            Object[] numberArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            numberArgs[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = width;
            StringBuilder builder2 = (StringBuilder) numberCall.invoke(builder1, numberArgs);
            String separator = StringCipher.decryptBytes9(-601825283, new byte[]{}, 429137242, -1626402407, -1944077479);
            StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringCipher.decryptBytes3(1622397435, -1149832290, new byte[]{}), String.class).invoke(builder2, separator);
            StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringCipher.decryptBytes3(1622397435, -1149832290, new byte[]{}), int.class).invoke(builder3, height);
            messages[index] = (String) builder4.getClass().getMethod(StringCipher.decryptBytes3(-1115230666, -1155648040, new byte[]{})).invoke(builder4);
            DebugUtils.printAll(messages);

            if (height == 0) return;
            if (width == 0) return;
            // Comparing with the fields avoids rebuilding keys and restarting the thread when the
            // same size is reported again.
            if (height != this.height || width != this.width) {
                this.height = height;
                this.width = width;
                if (!this.isInEditMode()) {
                    updateLayout(width, height);
                }
            }
            DebugUtils.printAll(StringCipher.decryptBytes8(new byte[]{}, 1572555306, 235580283, -1543901586, 1534762305));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * On an event whose queried action value is 0, it stores the point and sets state 1 on every
     * key containing it. Any event whose value is not 1 then calls performClick and returns true.
     * On value 1, keys are reset to state 0 and the first key containing the stored point is
     * handled. The method returns true on every path that does not throw.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (((Integer) event.getClass().getMethod(StringCipher.decryptBytes12(934058531, -1065106309, -280214762, 650545405, new byte[]{}), new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]).invoke(event, new Object[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0])).intValue() == 0) {
                touchX = (Float) event.getClass().getMethod(StringCipher.decryptBytes11(525694092, -738628414, -18826855, new byte[]{}, 2125626257), new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]).invoke(event, new Object[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]);
                touchY = (Float) event.getClass().getMethod(StringCipher.decryptBytes6(-942665725, 1322062405, new byte[]{}, -140055918), new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]).invoke(event, new Object[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]);
                ArrayList<Key2> list = keys;
                Iterator it = (Iterator) list.getClass().getMethod(StringCipher.decryptBytes11(-640075232, -1431108321, -1916370810, new byte[]{}, 1085021498), new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]).invoke(list, new Object[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]);
                while ((Boolean) it.getClass().getMethod(StringCipher.decryptBytes3(-1241076597, 1154910744, new byte[]{}), new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0]).invoke(it, new Object[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0])) {
                    Key2 w = (Key2) it.getClass().getMethod(StringCipher.decryptBytes9(1088598599, new byte[]{}, 1407864176, -1628628171, 212340911)).invoke(it);
                    // The (int) casts truncate toward zero, so a touch at 12.9 is tested as 12.
                    if (w.contains((int) touchX, (int) touchY)) {
                        w.setState(1);
                    }
                }
            }
            if (((Integer) event.getClass().getMethod(StringCipher.decryptBytes12(934058531, -1065106309, -280214762, 650545405, new byte[]{})).invoke(event)).intValue() != 1) {
                performClick();
                return true;
            }
            ArrayList<Key2> list = keys;
            Iterator it = (Iterator) list.getClass().getMethod(StringCipher.decryptBytes11(-640075232, -1431108321, -1916370810, new byte[]{}, 1085021498)).invoke(list);
            while ((Boolean) it.getClass().getMethod(StringCipher.decryptBytes3(-1241076597, 1154910744, new byte[]{})).invoke(it)) {
                Key2 w = (Key2) it.getClass().getMethod(StringCipher.decryptBytes9(1088598599, new byte[]{}, 1407864176, -1628628171, 212340911)).invoke(it);
                // Keys are reset up to and including the hit one. Keys after it keep their state,
                // because the method returns inside the loop.
                w.setState(0);
                if (w.contains((int) touchX, (int) touchY)) {
                    String label = w.getLabel();
                    String special = StringCipher.decryptBytes9(-237784233, new byte[]{}, -1388316708, 895400235, -1500930282);
                    // A key with the first special label is ignored in mode 0 and in mode 1. A key
                    // with the second label is ignored in any mode. Only other keys reach
                    // press(this).
                    if (!(Boolean) label.getClass().getMethod(StringCipher.decryptBytes2(815480076, new byte[]{}, -97645898), Object.class).invoke(label, special) || getMode() != 0) {
                        String label2 = w.getLabel();
                        String special2 = StringCipher.decryptBytes9(-237784233, new byte[]{}, -1388316708, 895400235, -1500930282);
                        if (!(Boolean) label2.getClass().getMethod(StringCipher.decryptBytes2(815480076, new byte[]{}, -97645898), Object.class).invoke(label2, special2) || getMode() != 1) {
                            String label3 = w.getLabel();
                            String special3 = StringCipher.decryptBytes3(649022837, 228686472, new byte[]{});
                            if (!(Boolean) label3.getClass().getMethod(StringCipher.decryptBytes2(815480076, new byte[]{}, -97645898), Object.class).invoke(label3, special3)) {
                                w.press(this);
                                // The stored point goes back to 0,0 once a key has been pressed.
                                touchX = 0.0F;
                                touchY = 0.0F;
                                // Auto-send. With FLAG_ONE set and the count at pressState, the
                                // entry is sent, and then the buffers are overwritten and emptied
                                // so typing can start again.
                                if (hasFlag(1) && pressState == pendingCount) {
                                    sendNow();
                                    clearBuffers();
                                }
                                return true;
                            }
                        }
                    }
                    return true;
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * GONE signals the render thread to stop and VISIBLE calls startRenderThread. INVISIBLE leaves
     * the thread as it is.
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        String[] messages = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        messages[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = StringCipher.decryptBytes4(new byte[]{}, -2127037034, 1680954581, -1633712653);
        DebugUtils.printAll(messages);
        if (visibility == View.GONE) {
            stopRenderThread();
        }else if (visibility == View.VISIBLE) {
            startRenderThread();
        }
        String[] messages1 = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        messages1[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = StringCipher.decryptBytes12(-360484752, 1971626533, 993555065, -450740785, new byte[]{});
        DebugUtils.printAll(messages1);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Hands the new holder to the existing render thread and registers this view as a callback on
     * it again. It stores width and height when both are at least a bound of 1 or 0 from a parsed
     * string. setHolder is called first, so a render thread must already exist.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        try {
            renderThread.setHolder(holder);
            Class<?> holderCls = holder.getClass();
            String registerName = StringCipher.decryptBytes12(-916712588, 1258658560, 814664938, -2093221136, new byte[]{});
            Class<?>[] registerTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            registerTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = SurfaceHolder.Callback.class;
            Method register = holderCls.getMethod(registerName, registerTypes);
            Object[] registerArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            registerArgs[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = this;
            register.invoke(holder, registerArgs);
            String[] messages = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            messages[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = StringCipher.decryptBytes7(-2091357853, 1778100736, -1196872046, new byte[]{});
            DebugUtils.printAll(messages);
            if (height < (Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0)){
                return;
            }
            if (width < (Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0)){
                return;
            }
            String[] messages1 = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            messages1[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = StringCipher.decryptBytes7(622846224, 792945799, 2031628840, new byte[]{});
            DebugUtils.printAll(messages1);
            this.height = height;
            this.width = width;
            if (!released){
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs, measures the view, registers this view as the holder's callback and makes it
     * focusable. It then calls a one-int method named by StringCipher on the holder with -3,
     * places the surface on top of its window, starts a render thread and gives it this holder.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            String[] messages = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            messages[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = StringCipher.decryptBytes10(1000959414, 87192059, new byte[]{}, -2017559992, -1618164506);
            DebugUtils.printAll(messages);
            this.measure( Integer.parseInt(StringCipher.decryptBytes9(1056179990, new byte[]{}, -1690014909, 929372794, -215026098))<=1073741825?1073741824:1073741825, Integer.parseInt(StringCipher.decryptBytes9(1056179990, new byte[]{}, -1690014909, 929372794, -215026098)) >1073741823?1073741824:1073741823);
            Class<?> holderCls = holder.getClass();
            String registerName = StringCipher.decryptBytes12(-916712588, 1258658560, 814664938, -2093221136, new byte[]{});
            Class<?>[] registerTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            registerTypes[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = SurfaceHolder.Callback.class;
            Method register = holderCls.getMethod(registerName, registerTypes);
            Object[] registerArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            registerArgs[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = this;
            register.invoke(holder, registerArgs);
            this.setFocusable(Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0);
            Class<?> holderCls1 = holder.getClass();
            String formatName = StringCipher.decryptBytes10(-2034168376, 2101713999, new byte[]{}, -1387189142, -1405318492);
            Class<?>[] formatTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
            formatTypes[0] = int.class;
            holderCls1.getMethod(formatName, formatTypes).invoke(holder, -3);
            // setZOrderOnTop(true) places the surface above its window, so it is drawn over the
            // window's other content.
            this.setZOrderOnTop(true);
            startRenderThread();
            // startRenderThread can return without creating a thread, hence the null check before
            // handing over the holder.
            if (renderThread != null) renderThread.setHolder(holder);
            DebugUtils.printAll(StringCipher.decryptBytes3(350734301, 1336743403, new byte[]{}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Signals the render thread to stop when the surface goes away, so the loop stops locking
     * canvases on it. The call does not wait for the thread to end.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        String[] messages = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        messages[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = StringCipher.decryptBytes8(new byte[]{}, -2125919070, -1470766204, 310609197, -311314180);
        DebugUtils.printAll(messages);
        stopRenderThread();
        String[] messages1 = new String[Integer.parseInt(StringCipher.decryptBytes5(-186013303, new byte[]{}, 471145885, 1792745661))>0?1:0];
        messages1[Integer.parseInt(StringCipher.decryptBytes2(58303484, new byte[]{}, 1779241158))>1?1:0] = StringCipher.decryptBytes7(1771454651, -1294940697, -1470436566, new byte[]{});
        DebugUtils.printAll(messages1);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so checked exceptions pass through
        // unwrapped and callers need no throws clause. The return type only exists so callers can
        // write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Called on the view's thread after the postFrame size task has stored the size and run
     * updateLayout.
     */
    public interface FrameCallback {
        void onFrame();
    }

    /**
     * Draw loop over the view's holder. Each pass locks a canvas sized to the view, then, while
     * holding the holder's monitor, runs the drawer and every key's draw. The canvas is posted in
     * finally, and throttle paces the loop.
     */
    final class RenderThread extends Thread {
        /**
         * stopRequested ends the loop. running false makes each pass log and throttle without
         * drawing.
         */
        boolean stopRequested = false, running = true;
        /**
         * 60 frames per second gives a budget of 1000 / 60 = 16 ms, after integer division.
         */
        private int targetFps = 60;
        /**
         * maxFrames caps how many overrun steps throttle logs. frameCount is never reset, so the
         * cap covers the whole life of the thread.
         */
        private int frameCount = 0, maxFrames = 10;
        private SurfaceHolder holder;
        long frameStartMs = 0, nowMs = 0, elapsedMs = 0;
        int sleepMs = 0;

        RenderThread(SurfaceHolder holder) {
            this.holder = holder;
        }

        /**
         * Reads a clock value through a static method found by name and divides it by 1,000,000,
         * as frameStartMs does with System.nanoTime(). It then sleeps for the rest of the 16 ms
         * budget. Example: a frame that began 10 ms ago sleeps 6 ms. An overrun of 40 ms gives
         * -24, and the loop adds 16 per step (-8, then 8) while logging frameCount.
         */
        private void throttle() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            nowMs = (Long) Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1237776897, 1475220288)).getMethod(StringCipher.decryptBytes5(-2021153427, new byte[]{}, 898868504, 1809615618), new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-694623343, -534371905, 2010412916, new byte[]{}, 324566761))>1?1:0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes11(-694623343, -534371905, 2010412916, new byte[]{}, 324566761))>1?1:0]) / 1000000L;
            elapsedMs = nowMs - frameStartMs;
            sleepMs = (int) (1000 / targetFps - elapsedMs);
            int sleep = sleepMs;
            if (sleep > 0) {
                // An interrupt from stopRenderThread ends the sleep early and is swallowed here,
                // so the loop goes on to see stopRequested.
                try {
                    Thread.sleep(sleep);
                } catch (Exception e) {
                }
            }
            while(sleepMs < 0 && frameCount < maxFrames){
                sleepMs = sleepMs + (1000 / targetFps);
                frameCount += Integer.parseInt(StringCipher.decryptBytes5(-109767984, new byte[]{}, -497808448, 1139165970))>0?1:0;
                String[] messages = new String[Integer.parseInt(StringCipher.decryptBytes2(-236978802, new byte[]{}, -802962711))>3?3:2];
                messages[Integer.parseInt(StringCipher.decryptBytes11(-694623343, -534371905, 2010412916, new byte[]{}, 324566761))>1?1:0] = StringCipher.decryptBytes1(new byte[]{}, 2084117027, 4900230);
                int index = Integer.parseInt(StringCipher.decryptBytes5(-109767984, new byte[]{}, -497808448, 1139165970))>0?1:0;
                int frames = frameCount;
                Class<?> textClass = Class.forName(StringCipher.decryptBytes2(1815804169, new byte[]{}, 1208519520));
                String textName = StringCipher.decryptBytes4(new byte[]{}, -1792438859, 236019246, 718806201);
                Class<?>[] textTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-109767984, new byte[]{}, -497808448, 1139165970))>0?1:0];
                textTypes[Integer.parseInt(StringCipher.decryptBytes11(-694623343, -534371905, 2010412916, new byte[]{}, 324566761))>1?1:0] = int.class;
                Method textCall = textClass.getMethod(textName, textTypes);
                Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-109767984, new byte[]{}, -497808448, 1139165970))>0?1:0];
                textArgs[Integer.parseInt(StringCipher.decryptBytes11(-694623343, -534371905, 2010412916, new byte[]{}, 324566761))>1?1:0] = frames;
                messages[index] = (String) textCall.invoke(null, textArgs);
                DebugUtils.printAll(messages);
            }

        }
        /**
         * Swaps the holder that the next pass locks. surfaceChanged and surfaceCreated call it.
         */
        public void setHolder(SurfaceHolder holder){
            this.holder = holder;
        }
        /**
         * Logs the thread id, loops until stopRequested, then logs again on exit. It returns
         * early, without the exit log, when the view is disabled or the thread is interrupted.
         */
        @Override
        public void run() {
            try {
                String[] messages = new String[Integer.parseInt(StringCipher.decryptBytes5(-109767984, new byte[]{}, -497808448, 1139165970))>0?1:0];
                int index = Integer.parseInt(StringCipher.decryptBytes11(-694623343, -534371905, 2010412916, new byte[]{}, 324566761))>1?1:0;
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes3(-952029642, 940941708, new byte[]{});
                Class<?> builderCls = builder.getClass();
                String textName = StringCipher.decryptBytes3(-239046152, 1142368614, new byte[]{});
                Class<?>[] textTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-109767984, new byte[]{}, -497808448, 1139165970))>0?1:0];
                textTypes[Integer.parseInt(StringCipher.decryptBytes11(-694623343, -534371905, 2010412916, new byte[]{}, 324566761))>1?1:0] = String.class;
                Method textCall = builderCls.getMethod(textName, textTypes);
                Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-109767984, new byte[]{}, -497808448, 1139165970))>0?1:0];
                textArgs[Integer.parseInt(StringCipher.decryptBytes11(-694623343, -534371905, 2010412916, new byte[]{}, 324566761))>1?1:0] = prefix;
                StringBuilder builder1 = (StringBuilder) textCall.invoke(builder, textArgs);
                long id = getId();
                Class<?> builderCls1 = builder1.getClass();
                String numberName = StringCipher.decryptBytes3(-239046152, 1142368614, new byte[]{});
                Class<?>[] numberTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-109767984, new byte[]{}, -497808448, 1139165970))>0?1:0];
                numberTypes[Integer.parseInt(StringCipher.decryptBytes11(-694623343, -534371905, 2010412916, new byte[]{}, 324566761))>1?1:0] = long.class;
                Method numberCall = builderCls1.getMethod(numberName, numberTypes);
                Object[] numberArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-109767984, new byte[]{}, -497808448, 1139165970))>0?1:0];
                numberArgs[Integer.parseInt(StringCipher.decryptBytes11(-694623343, -534371905, 2010412916, new byte[]{}, 324566761))>1?1:0] = id;
                StringBuilder builder2 = (StringBuilder) numberCall.invoke(builder1, numberArgs);
                messages[index] = (String) builder2.getClass().getMethod(StringCipher.decryptBytes9(929475318, new byte[]{}, 799151298, 1191869082, 148496610)).invoke(builder2);
                DebugUtils.printAll(messages);
                // the last locked canvas is kept across iterations and posted in finally
                Canvas canvas = null;
                while (!stopRequested) {
                    try {
                        // A disabled view ends this thread for good. Drawing resumes only when
                        // startRenderThread creates a new one.
                        if (!KeyPad.this.isEnabled()) return;

                        frameStartMs = System.nanoTime() / 1000000L;
                        // While released is false nothing is drawn, and each pass only throttles.
                        if (!KeyPad.this.released) {
                            DebugUtils.printAll(StringCipher.decryptBytes6(522607366, 7850467, new byte[]{}, 1260083615));
                            throttle();
                            continue;
                        }
                        if (!running) {
                            DebugUtils.printAll(StringCipher.decryptBytes11(-603608880, 350523929, -1812440199, new byte[]{}, -2120687569) + getId());
                            throttle();
                            continue;
                        }
                        if (holder == null) {
                            continue;
                        }
                        if (interrupted()) {
                            DebugUtils.printAll(StringCipher.decryptBytes7(-2056305163, -480872595, 16546054, new byte[]{}) +  getId());
                            return;
                        }
                        // The monitor on the holder is held across the lock and the drawing, and
                        // each interrupt check returns from inside it.
                        synchronized (holder) {
                            // The lock rectangle covers the whole view, using the width and height
                            // fields.
                            canvas = holder.lockCanvas(new Rect(0, 0, KeyPad.this.width, KeyPad.this.height));
                            if (interrupted()) {
                                DebugUtils.printAll(StringCipher.decryptBytes7(-2056305163, -480872595, 16546054, new byte[]{}) +  getId());
                                return;
                            }
                            // lockCanvas returns null when the surface is not available, and the
                            // pass is skipped without drawing.
                            if (canvas == null) {
                                continue;
                            }
                            // The drawer runs first so the keys paint over its background.
                            if (KeyPad.this.drawer != null) KeyPad.this.drawer.drawOn(canvas);
                            for (Key2 w : KeyPad.this.keys) {
                                w.draw(canvas);
                            }
                        }

                    } catch (Throwable e) {
                        e.printStackTrace();
                    } finally{
                        SurfaceHolder current = this.holder;
                        if (current != null && canvas != null) {
                            try {
                                current.unlockCanvasAndPost(canvas);
                                DebugUtils.printAll(StringCipher.decryptBytes9(-1884814525, new byte[]{}, 964377156, 137865313, 2047680609) + getId());
                            } catch (Exception e) {
                                // A failure while posting is handled by a no-argument method found
                                // by name on the exception, so it does not end the loop.
                                e.getClass().getMethod(StringCipher.decryptBytes11(-1989938587, 2108102139, 1282484920, new byte[]{}, 1376115171)).invoke(e);
                            }
                        }
                    }
                    // Pacing after each pass that reaches this point. The skipped-drawing branches
                    // above call throttle themselves before continuing.
                    throttle();
                }
                String[] messages1 = new String[1];
                StringBuilder builder3 = new StringBuilder();
                String suffix = StringCipher.decryptBytes12(-1975979910, -1486109860, -641732899, 449404146, new byte[]{});
                StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringCipher.decryptBytes3(-239046152, 1142368614, new byte[]{}), String.class).invoke(builder3, suffix);
                long id1 = getId();
                StringBuilder builder5 = (StringBuilder) builder4.getClass().getMethod(StringCipher.decryptBytes3(-239046152, 1142368614, new byte[]{}), long.class).invoke(builder4, id1);
                messages1[0] = (String) builder5.getClass().getMethod(StringCipher.decryptBytes9(929475318, new byte[]{}, 799151298, 1191869082, 148496610)).invoke(builder5);
                DebugUtils.printAll(messages1);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * SurfaceHolder.Callback whose three methods do nothing.
     */
    class NoopSurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {

        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {

        }
    }

}
