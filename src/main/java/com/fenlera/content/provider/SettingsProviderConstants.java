/*
 * Holds the database name, version, settings table and column names, several tag strings and two
 * content URIs, each String and Uri field resolved through StringCipher calls when the class
 * loads. Because it implements BaseColumns, it also exposes that interface's id column names.
 * getContentUri builds a row-specific URI in steps. It hands a deciphered prefix, the row id,
 * further deciphered parts and the notify flag one after another to reflectively found
 * StringBuilder methods. It then turns the finished string into a Uri through a reflectively named
 * static method.
 */
package com.fenlera.content.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

/**
 * @file SettingsProviderConstants.java
 * @brief 설정 정보 Provider Constants 
 * 
 */ 


public class SettingsProviderConstants implements BaseColumns 
{ 
	/**
	 * Resolved once during class initialization, like every String constant here, so an exception
	 * inside StringCipher would surface as an ExceptionInInitializerError on first use of the
	 * class.
	 */
	public static final String DATABASE_NAME = StringCipher.decipher(new byte[]{}, 1264322813, 576859342, -1262522915);
    public static final int    DATABASE_VERSION = 1;
    public static final int    LIVECHECK_INTERVAL_FIRST = 0;
    public static final int    LIVECHECK_INTERVAL_NORMAL = 1;
    public static final String TBL_SETTINGS = StringCipher.decrypt(-1899762021, -1097998348,
            new byte[]{});


	public static final String CREATE_TBL_SETTINGS = StringCipher.unwrap(-1311999119,
	        new byte[]{}, -1926035668, -1085759558, 36229879);

    public static final String ID = StringCipher.decrypt(-2017666844, 1084353894, new byte[]{});
    public static final String KEY = StringCipher.deobfuscate(-2026354810, -1729784043, new byte[]{}, -1657819711,
            -418569257);
    public static final String VALUE = StringCipher.restore(new byte[]{}, 12323118, -1685801223, 74763565,
            -380640691);


    
    public static final String TAG_TPO_SET = StringCipher.unmask(-790112056, -2066878408, new byte[]{},
            1005318198);
    
    
    public static final String AF_TAG_LIVECHECK_MINUTE = StringCipher.reveal(1034994388, 1615260437, 1998447483,
            new byte[]{});
    
    public static final String AF_TAG_TPO_SET = StringCipher.decrypt(1042443609, 264398760, new byte[]{});
    

	/**
	 * Both URIs are parsed once at class load; CONTENT_URI_NO_NOTIFICATION is its own constant,
	 * not derived from CONTENT_URI.
	 */
	public static final Uri CONTENT_URI = Uri.parse(StringCipher.unscramble(524235403,
	        new byte[]{}, -839849980,
	        -153007443));
    public static final Uri CONTENT_URI_NO_NOTIFICATION = Uri.parse(StringCipher.decode(1568011996,
            new byte[]{}, 924496674));
    
	/**
	 * 특정 테이블의 ContentUri 를 가져온다. 
	 * @return ContentUri
	 * @throws ClassNotFoundException 
	 * @throws NoSuchMethodException 
	 * @throws IllegalAccessException 
	 * @throws InvocationTargetException 
	 */
    public static Uri getContentUri(long rowId, boolean isNotify) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // The URI string is assembled through reflective calls on the builder.
        StringBuilder sb = new StringBuilder();  
        // firstPart is handed to the builder before the row id, so it forms the leading part of
        // the URI.
        String firstPart = StringCipher.unwrap(1591354736,
                new byte[]{}, -811751228, 1610226099, -236904315);
        Class sbClass = sb.getClass();
        String firstMethodName = StringCipher.unwrap(1741928292, new byte[]{}, 1375361408, 793780460, -11598751);
        // The type and argument arrays get length 1 only when the deciphered count is positive,
        // and the index written next is 0 unless its deciphered value exceeds 1, so each store
        // succeeds only while that index stays below the length.
        Class[] firstParamTypes = new Class[Integer.parseInt(StringCipher.restore(new byte[]{}, 1622605619, -495497631, -1427698748,
                632666749)) > 0 ? 1 : 0];
        firstParamTypes[Integer.parseInt(StringCipher.expand(-1390544689, 629183696, -798973296, -1172667785, new byte[]{})) > 1 ? 1 : 0] = String.class;
        // getMethod finds only public methods whose parameter list matches exactly, here a single
        // String; no match throws NoSuchMethodException, which this method declares.
        Method firstMethod = sbClass.getMethod(firstMethodName, firstParamTypes);
        Object[] firstArgs = new Object[Integer.parseInt(StringCipher.restore(new byte[]{}, 1622605619, -495497631, -1427698748,
                632666749)) > 0 ? 1 : 0];
        firstArgs[Integer.parseInt(StringCipher.expand(-1390544689, 629183696, -798973296, -1172667785, new byte[]{})) > 1 ? 1 : 0] = firstPart;
        // The builder method's return value is cast to StringBuilder, so a method returning
        // anything else would throw ClassCastException here.
        StringBuilder afterFirst = (StringBuilder) firstMethod.invoke(sb, firstArgs);
        Class afterFirstClass = afterFirst.getClass();
        String rowIdMethodName = StringCipher.unwrap(1741928292, new byte[]{}, 1375361408, 793780460, -11598751);
        Class[] rowIdParamTypes = new Class[Integer.parseInt(StringCipher.restore(new byte[]{}, 1622605619, -495497631, -1427698748,
                632666749)) > 0 ? 1 : 0];
        // long.class rather than Long.class is needed so getMethod matches the primitive-long
        // overload; invoke unboxes the boxed rowId stored in rowIdArgs.
        rowIdParamTypes[Integer.parseInt(StringCipher.expand(-1390544689, 629183696, -798973296, -1172667785, new byte[]{})) > 1 ? 1 : 0] = long.class;
        Method rowIdMethod = afterFirstClass.getMethod(rowIdMethodName, rowIdParamTypes);
        Object[] rowIdArgs = new Object[Integer.parseInt(StringCipher.restore(new byte[]{}, 1622605619, -495497631, -1427698748,
                632666749)) > 0 ? 1 : 0];
        rowIdArgs[Integer.parseInt(StringCipher.expand(-1390544689, 629183696, -798973296, -1172667785, new byte[]{})) > 1 ? 1 : 0] = rowId;
        StringBuilder afterRowId = (StringBuilder) rowIdMethod.invoke(afterFirst, rowIdArgs);
        String secondPart = StringCipher.unwrap(-2012573247, new byte[]{}, 1841331067, 2146236799, -338953990);
        Class afterRowIdClass = afterRowId.getClass();
        String secondMethodName = StringCipher.unwrap(1741928292, new byte[]{}, 1375361408, 793780460, -11598751);
        Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.restore(new byte[]{}, 1622605619, -495497631, -1427698748,
                632666749)) > 0 ? 1 : 0];
        secondParamTypes[Integer.parseInt(StringCipher.expand(-1390544689, 629183696, -798973296, -1172667785, new byte[]{})) > 1 ? 1 : 0] = String.class;
        // invoke takes varargs, so secondPart is passed directly instead of through an explicit
        // argument array as in the two steps above.
        StringBuilder afterSecond = (StringBuilder) afterRowIdClass.getMethod(secondMethodName, secondParamTypes).invoke(afterRowId, secondPart);
        String thirdPart = StringCipher.unwrap(-1041495870, new byte[]{}, 2047384770, -1118325236, -108646780);
        StringBuilder afterThird = (StringBuilder) afterSecond.getClass()
                .getMethod(StringCipher.unwrap(1741928292, new byte[]{}, 1375361408, 793780460,
                -11598751), String.class).invoke(afterSecond, thirdPart);
        String fourthPart = StringCipher.unpack(-1385717192, 971366025, 324496296, new byte[]{}, 425251550);
        StringBuilder afterFourth = (StringBuilder) afterThird.getClass()
                .getMethod(StringCipher.unwrap(1741928292, new byte[]{}, 1375361408, 793780460,
                -11598751), String.class).invoke(afterThird, fourthPart);
        // The notify flag is the last piece given to the builder, through an overload taking
        // primitive boolean.
        StringBuilder afterFlag = (StringBuilder) afterFourth.getClass()
                .getMethod(StringCipher.unwrap(1741928292, new byte[]{}, 1375361408, 793780460,
                -11598751), boolean.class).invoke(afterFourth, isNotify);

	    // A public no-argument method on the builder yields the finished String.
	    String uri = (String) afterFlag.getClass()
	            .getMethod(StringCipher.unpack(1880371508, 558885373, 1311314501,
	            new byte[]{}, 767092051)).invoke(afterFlag);
	    // The class named by the deciphered string is loaded and its one-String method is invoked
	    // with a null target, so that method must be static; any exception it throws arrives
	    // wrapped in InvocationTargetException.
	    Uri ret = (Uri) Class.forName(StringCipher.expand(-1224592238, 180813113, 1192013343, 1251017324,
	            new byte[]{}))
	            .getMethod(StringCipher.decode(-1603325730, new byte[]{}, -1593468075), String.class)
	            .invoke(null, uri);
	    return ret;
    }
}
