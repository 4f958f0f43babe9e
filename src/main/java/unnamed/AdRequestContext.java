/*
 * Assembles the parameter map sent with a request for a placement. The constructor stores the
 * placement, size, settings and flags, derives a category from the settings and maps it to a
 * placement type, takes device info from the reporter and refreshes DeviceInfo6. buildParams
 * copies that device info and layers on values read from DeviceInfo6, DeviceInfo4, EventQueue,
 * ParamUtils and the held fields, adding optional entries only when their source is set. Every
 * entry goes through putParam, and keys, helper classes and method names are resolved through
 * StringCipher at runtime.
 */
package unnamed;

import android.content.Context;

import com.facebook.ads.internal.adapters.d;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class AdRequestContext {

    /**
     * Filled once in the constructor; buildParams copies it into a new map, so this map is never
     * written by the shown code.
     */
    private final Map<String, String> baseParams;
    /**
     * Dereferenced by buildParams without a null check, so a null loader makes every build throw.
     */
    private final AdConfigLoader extraData;

    public Context context;
    public boolean testMode;

    protected String placementId;
    /**
     * Derived from auctionInfo; resolveMode replaces a null with DEFAULT, so it is non-null once
     * construction finishes.
     */
    protected CacheLevel category;
    /**
     * Set only by resolveMode; NONE leaves out the type entry in buildParams but is still passed
     * to d.a.
     */
    protected PlacementType adType;

    public AdSettings auctionInfo;
    private AdConfigConstants requestConfig;
    private SizeSpec config;
    /**
     * Zero means buildParams adds no flags entry.
     */
    private int flags;


    public AdRequestContext(Context context, DeviceInfoReporter reporter, String placementId, SizeSpec config,
                            AdSettings auctionInfo, AdConfigConstants requestConfig, int flags,
                            boolean testMode, AdConfigLoader extraData) {
        this.placementId = placementId;
        this.config = config;
        this.auctionInfo = auctionInfo;
        // category must be assigned before resolveMode runs, because resolveMode switches on it; a
        // null result is handled there.
        this.category = CacheLevel.fromSettings(auctionInfo);
        this.requestConfig = requestConfig;
        this.flags = flags;
        this.testMode = testMode;
        this.baseParams = reporter.collectDeviceInfo();
        this.extraData = extraData;
        this.context = context;
        resolveMode();
        // Runs after every field is set; buildParams later reads DeviceInfo6's static storedValue
        // and storedFlag.
        DeviceInfo6.refreshDeviceInfo(context);
    }

    /**
     * Maps category one-to-one onto PlacementType: FULL to FULL, HIGH to LARGE, MEDIUM to MEDIUM,
     * LOW to SMALL, and DEFAULT or any unlisted constant to NONE. For example, a LOW category
     * gives SMALL, which buildParams writes as the type entry.
     */
    private void resolveMode() {
        // Without this guard the switch would throw NullPointerException, because switching on a
        // null enum dereferences it.
        if (this.category == null) {
            this.category = CacheLevel.DEFAULT;
        }
        switch (this.category) {
            case FULL:
                this.adType = PlacementType.FULL;
                break;
            case HIGH:
                this.adType = PlacementType.LARGE;
                break;
            case MEDIUM:
                this.adType = PlacementType.MEDIUM;
                break;
            case LOW:
                this.adType = PlacementType.SMALL;
                break;
            case DEFAULT:
            default:
                this.adType = PlacementType.NONE;
                break;
        }
    }

    // Stores a key/value pair through a map method resolved reflectively at runtime.
    private void putParam(Map<String,String> map,String key,String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
        // The method is looked up on the runtime class of the map, so it must be public there;
        // getMethod throws NoSuchMethodException otherwise, and every failure propagates to the
        // caller of buildParams.
        Class mapClass = map.getClass();
        String methodName = StringCipher.decryptBytes6(-58792325, 1240106142, new byte[]{  }, 419008272);
        // The parameter array has length 2 or 1, depending on whether an integer parsed from a
        // decoded string exceeds 1; Integer.parseInt throws NumberFormatException if the decoded
        // text is not numeric.
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(276039546, -226234195,
                new byte[]{  }, 1151178939)) > 1 ? 2 : 1];
        // Each slot index comes from comparing a parsed integer with a threshold, and both slots
        // are typed Object.class.
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{  }, 1881299550,
                1257797068)) > 1 ? 1 : 0] = Object.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-1028809531, new byte[]{  }, 1955065182,
                -1561386529, 374999313)) > 0 ? 1 : 0] = Object.class;
        Method method = mapClass.getMethod(methodName, parameterTypes);
        // The argument array is sized by the same expression as parameterTypes, and key and value
        // use the same two index tests, so each argument lines up with its looked-up parameter
        // type.
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(276039546, -226234195,
                new byte[]{  }, 1151178939)) > 1 ? 2 : 1];
        arguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{  }, 1881299550,
                1257797068)) > 1 ? 1 : 0] = key;
        arguments[Integer.parseInt(StringCipher.decryptBytes9(-1028809531, new byte[]{  }, 1955065182,
                -1561386529, 374999313)) <= 0 ? 0 : 1] = value;
        // An exception thrown by the invoked method arrives wrapped in InvocationTargetException.
        method.invoke(map, arguments);
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public CacheLevel getCategory() {
        return this.category;
    }

    public SizeSpec getConfig() {
        return this.config;
    }

    public int getFlags() {
        return this.flags;
    }

    public AdConfigLoader getExtraData() {
        return this.extraData;
    }

    /**
     * Builds a fresh map on each call. It copies baseParams and then adds entries in a fixed order
     * through putParam. Entries for adType, config, auctionInfo, requestConfig, testMode, the
     * DeviceInfo4 mode, flags and extraData are conditional, and the rest are always added. Ints
     * and booleans become strings through one static method, looked up by a decoded name on a
     * class loaded with Class.forName. Its int or boolean overload is chosen by the parameter type
     * given to getMethod. Any reflective failure aborts the whole build.
     */
    public Map<String, String> buildParams() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Map<String, String> params = new HashMap<>(this.baseParams);
        putParam(params, StringCipher.decryptBytes10(1413786613, -880235303, new byte[]{  }, -346433044,
                469162681), DeviceInfo6.storedValue);
        // storedFlag selects one of two decoded strings rather than going through the boolean
        // conversion.
        putParam(params, StringCipher.decryptBytes2(-1301552059,
                new byte[]{  },
                1747219212), DeviceInfo6.storedFlag ? StringCipher.decryptBytes1(
                        new byte[]{  }, 1881299550, 1257797068) : StringCipher.decryptBytes9(-1028809531, new byte[]{  }, 1955065182, -1561386529, 374999313));
        String enabledKey = StringCipher.decryptBytes10(-249343938, -995926598,
                new byte[]{  }, -1523640059, 1356711225);
        boolean enabled = DeviceInfo4.isEnabled();

        // Here the conversion is resolved with an explicit parameter array typed boolean.class, so
        // the boolean overload is chosen.
        Class<?> conversionClass = Class.forName(StringCipher.decryptBytes6(1351896757, 1174678969,
                new byte[]{  }, -113936067));
        String conversionName = StringCipher.decryptBytes8(new byte[]{  }, -1270241574, -658431943,
                -1818979244, 721201655);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1028809531,
                new byte[]{  }, 1955065182, -1561386529, 374999313)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{  }, 1881299550,
                1257797068)) > 1 ? 1 : 0] = boolean.class;
        Method conversionMethod = conversionClass.getMethod(conversionName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1028809531,
                new byte[]{  }, 1955065182, -1561386529, 374999313)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{  }, 1881299550,
                1257797068)) > 1 ? 1 : 0] = enabled;
        // invoke is given a null target, so the resolved method must be static; its result is cast
        // to String.
        putParam(params, enabledKey, (String) conversionMethod.invoke(null, arguments));
        putParam(params, StringCipher.decryptBytes8(new byte[]{  }, -716996660,
                1302508889, 164489065, 1458784372), this.placementId);
        // NONE, which resolveMode assigns for DEFAULT or a null category, leaves this entry out.
        if(this.adType != PlacementType.NONE) {
            String typeKey = StringCipher.decryptBytes11(1658541959, -1189796453, -1134487513,
                    new byte[]{  }, 1217512404);
            String typeName = this.adType.toString();
            // The value comes from invoking, on the enum's toString result, a String method found
            // by decoded name; its parameter and argument arrays are sized by a parsed comparison.
            putParam(params, typeKey,
                    (String) typeName.getClass()
                            .getMethod(StringCipher.decryptBytes7(780368881, -180224666, 320527083,
                                    new byte[]{  }),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{  },
                                            1881299550, 1257797068)) > 1 ? 1 : 0])
                            .invoke(typeName,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{  },
                                            1881299550, 1257797068)) > 1 ? 1 : 0]));
        }

        // Width and height are added only when a SizeSpec is present. Both use the int overload:
        // width through explicit arrays, height through a direct int.class lookup.
        if(this.config != null) {
            String width = StringCipher.decryptBytes10(-297342671, -244770275,
                    new byte[]{  }, 632248481, 1712762060);
            int configWidth = this.config.getWidth();

            Class<?> widthConversionClass = Class.forName(StringCipher.decryptBytes6(1351896757, 1174678969,
                    new byte[]{  }, -113936067));
            String widthConversionName = StringCipher.decryptBytes8(new byte[]{  }, -1270241574, -658431943,
                    -1818979244, 721201655);
            Class[] widthParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1028809531,
                    new byte[]{  }, 1955065182, -1561386529, 374999313)) > 0 ? 1 : 0];
            widthParameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{  }, 1881299550,
                    1257797068)) > 1 ? 1 : 0] = int.class;
            Method widthConversionMethod = widthConversionClass.getMethod(widthConversionName,
                    widthParameterTypes);
            Object[] widthArguments = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1028809531,
                    new byte[]{  }, 1955065182, -1561386529, 374999313)) > 0 ? 1 : 0];
            widthArguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{  }, 1881299550,
                    1257797068)) > 1 ? 1 : 0] = configWidth;
            putParam(params, width, (String) widthConversionMethod.invoke(null, widthArguments));
            String height = StringCipher.decryptBytes1(
                    new byte[]{  },
                    126263970, 572548392);
            int configHeight = this.config.getHeight();

            putParam(params, height,
                    (String) Class.forName(StringCipher.decryptBytes6(1351896757, 1174678969,
                            new byte[]{  }, -113936067))
                            .getMethod(StringCipher.decryptBytes8(new byte[]{  }, -1270241574, -658431943,
                                    -1818979244, 721201655), int.class).invoke(null, configHeight));
        }

        // Added unconditionally, so d.a is called with NONE as well as with the other placement
        // types.
        putParam(params, StringCipher.decryptBytes9(-914920946, new byte[]{  },
                1134891782, 2115681222, -1477147784), d.a(this.adType));
        // A null settings object leaves this key out; otherwise its code goes through the int
        // overload.
        if(this.auctionInfo != null) {
            String auctionKey = StringCipher.decryptBytes9(1253303725, new byte[]{  },
                    -1381015592, -215369026, 493741613);
            int auctionCode = this.auctionInfo.getCode();

            putParam(params, auctionKey,
                    (String) Class.forName(StringCipher.decryptBytes6(1351896757, 1174678969,
                            new byte[]{  }, -113936067))
                            .getMethod(StringCipher.decryptBytes8(new byte[]{  }, -1270241574, -658431943,
                                    -1818979244, 721201655), int.class).invoke(null, auctionCode));
        }

        // Same pattern as auctionInfo: a null config omits the key, and a present one has its code
        // converted with the int overload.
        if(this.requestConfig != null) {
            String requestKey = StringCipher.decryptBytes5(-1438376423, new byte[]{  }, 273779520, -891452308);
            int requestCode = this.requestConfig.getCode();

            putParam(params, requestKey,
                    (String) Class.forName(StringCipher.decryptBytes6(1351896757, 1174678969,
                            new byte[]{  }, -113936067))
                            .getMethod(StringCipher.decryptBytes8(new byte[]{  }, -1270241574, -658431943,
                                    -1818979244, 721201655), int.class).invoke(null, requestCode));
        }

        // When test mode is on, a fixed decoded value is stored; when it is off, no key is written
        // at all.
        if (this.testMode) {
            putParam(params, StringCipher.decryptBytes2(-63676892, new byte[]{  },
                    1112904800), StringCipher.decryptBytes9(-1028809531, new byte[]{  },
                    1955065182, -1561386529, 374999313));

        }

        if(DeviceInfo4.getMode() != DeviceInfo4.Mode.NONE) {

            String modeKey = StringCipher.decryptBytes11(-2014279935, 1794050103,
                    1944833264, new byte[]{  }, 81366100);
            // The mode's getValue string is stored as is, with no conversion.
            String modeValue = DeviceInfo4.getMode().getValue();

            putParam(params, modeKey, modeValue);
        }

        // Zero omits the key; any other value, negatives included, is converted with the int
        // overload.
        if(this.flags != 0) {
            String flagsKey = StringCipher.decryptBytes3(1625719609, 112018149,
                    new byte[]{  });
            int flagsValue = this.flags;

            putParam(params, flagsKey,
                    (String) Class.forName(StringCipher.decryptBytes6(1351896757, 1174678969,
                            new byte[]{  }, -113936067))
                            .getMethod(StringCipher.decryptBytes8(new byte[]{  }, -1270241574, -658431943,
                                    -1818979244, 721201655), int.class).invoke(null, flagsValue));
        }

        // EventQueue.drainToJson is called on every build, so whatever it does to the queue
        // happens once per call.
        putParam(params, StringCipher.decryptBytes7(1056470542, 578031357,
                -1548967350,
                new byte[]{  }), EventQueue.drainToJson());
        String availabilityKey = StringCipher.decryptBytes11(-1599442415, -249561400,
                -1887848586,
                new byte[]{  }, -1657858570);
        // Computed from the stored Context and converted with the boolean overload.
        boolean available = ParamUtils.isAvailable(this.context);
        putParam(params, availabilityKey,
                (String) Class.forName(StringCipher.decryptBytes6(1351896757, 1174678969, new byte[]{  },
                            -113936067))
                .getMethod(StringCipher.decryptBytes8(new byte[]{  }, -1270241574, -658431943, -1818979244,
                        721201655), boolean.class).invoke(null, available));
        String timeKey = StringCipher.decryptBytes6(-1680566256, 413032576,
                new byte[]{  }, 1202118983);
        // The time comes from a static no-argument method on a class loaded by decoded name; it is
        // cast to Long and then formatted by formatSeconds.
        Long time = (Long) Class.forName(StringCipher.decryptBytes2(1486461318,
                new byte[]{  }, -1217093133)).
                getMethod(StringCipher.decryptBytes5(1536556145, new byte[]{  }, -506286506, -671296834)).invoke(null);
        putParam(params, timeKey, ReflectionUtils2.formatSeconds(time));
        // extraData is dereferenced here without a check, so a null loader throws
        // NullPointerException.
        if(this.extraData.hasData()) {
            String dataKey = StringCipher.decryptBytes11(15055052, -2403923, -1252650130,
                    new byte[]{  }, 91226285);
            String dataValue = this.extraData.getData();

            putParam(params, dataKey, dataValue);
        }

        // Returns the new map; baseParams is left unchanged, so repeated calls start from the same
        // device info.
        return params;
    }
}
