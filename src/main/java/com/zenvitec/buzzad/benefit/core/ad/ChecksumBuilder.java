/*
 * Builds a hex checksum string from device, campaign and reward details collected through chained
 * setters. build places the values into a twelve-slot array and turns the three int values into
 * Integer objects through a converter found by reflection. It then formats the array with a
 * pattern under Locale.US through another reflective call and hashes the text with digestHex.
 * Class names, method names, the pattern, the digest algorithm and several index choices all come
 * from const_.S1 lookups, so the exact layout follows those strings.
 */
package com.zenvitec.buzzad.benefit.core.ad;

import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class ChecksumBuilder {
    private String deviceId;
    private String ifa;
    private String unitDeviceToken;
    private String appId;
    private String campaignId;
    private String campaignType;
    private String campaignName;
    private String campaignOwnerId;
    private String campaignIsMedia;
    private int slot;
    private int reward;
    private int baseReward;

    /**
     * Hashes the platform-default byte encoding of message with a MessageDigest and writes each
     * byte as lowercase hex. Adding 256 before Integer.toString makes every byte three hex digits,
     * for example 0x0a gives 10a, so dropping the first character keeps the leading zero. Whether
     * the loop starts at byte 0 or 1, and whether that first character is dropped, depend on
     * parsed const_.S1 values. On NoSuchAlgorithmException, a method named by a const_.S1 value is
     * invoked reflectively on the exception, and null is returned.
     */
    private String digestHex(String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String flag = const_.S1(710);
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(const_.S1(711));
            byte[] messageDigestBytes = messageDigest.digest(message.getBytes());
            StringBuilder messageDigestHex = new StringBuilder();
            for (int x = Integer.parseInt(flag) > 1 ? 1 : 0; x < messageDigestBytes.length; x++) {
                String h = Integer.toString((messageDigestBytes[x] & 0xff) + 256, 16);
                messageDigestHex.append(h.substring(Integer.parseInt(const_.S1(712)) > 0 ? 1 : 0));
            }
            return messageDigestHex.toString();
        } catch (NoSuchAlgorithmException e) {
            String methodName = const_.S1(713);
            Class[] paramsType = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
            Method mthd = e.getClass().getMethod(methodName, paramsType);
            Object[] params = new Object[Integer.parseInt(flag) > 1 ? 1 : 0];
            mthd.invoke(e, params);

            return null;
        }
    }

    public ChecksumBuilder appId(String appId) {
        this.appId = appId;
        return this;
    }

    public ChecksumBuilder baseReward(int baseReward) {
        this.baseReward = baseReward;
        return this;
    }

    public String build() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Slots 6 to 11 are fixed, while the positions of the first six strings among slots 0 to 5
        // follow the parsed const_.S1 flags.
        Object[] params = new Object[12];
        String firstFlag = const_.S1(714);
        params[Integer.parseInt(firstFlag) > 1 ? 1 : 0] = this.deviceId;
        String secondFlag = const_.S1(715);
        params[Integer.parseInt(secondFlag) > 0 ? 1 : 0] = this.ifa;
        params[Integer.parseInt(const_.S1(716)) > 1 ? 2 : 1] = this.unitDeviceToken;
        params[Integer.parseInt(const_.S1(717)) > 4 ? 4 : 3] = this.appId;
        params[Integer.parseInt(const_.S1(718)) > 5 ? 5 : 4] = this.campaignId;
        params[Integer.parseInt(const_.S1(719)) > 4 ? 5 : 4] = this.campaignType;
        params[6] = this.campaignName;
        params[7] = this.campaignOwnerId;
        params[8] = this.campaignIsMedia;
        String className = const_.S1(720);
        // The converter class is looked up by a name from const_.S1, and a ClassNotFoundException
        // propagates to the caller.
        Class<?> converterClass = Class.forName(className);
        // Array length and index come from the flags. For example, a length of 1 with index 0
        // gives a single int parameter and a single argument holding slot.
        Class[] paramsType = new Class[Integer.parseInt(secondFlag) > 0 ? 1 : 0];
        paramsType[Integer.parseInt(firstFlag) > 1 ? 1 : 0] = int.class;
        String methodName = const_.S1(721);
        Method mthd = converterClass.getMethod(methodName, paramsType);
        Object[] args = new Object[Integer.parseInt(secondFlag) > 0 ? 1 : 0];
        args[Integer.parseInt(firstFlag) > 1 ? 1 : 0] = this.slot;
        // Invoked with a null target, so the converter method must be static, and its result is
        // cast to Integer.
        params[9] = (Integer) mthd.invoke(null, args);
        // Reward and base reward go through the same method, looked up again by name with a plain
        // int parameter.
        params[10] = (Integer) Class.forName(className).getMethod(methodName, int.class).invoke(null, this.reward);
        params[11] = (Integer) Class.forName(className).getMethod(methodName, int.class).invoke(null, this.baseReward);

        // Reflectively calls a static method that takes a Locale, a pattern and an Object array,
        // passing the twelve values. Locale.US keeps the digits from varying with the device
        // locale, and the formatted text is then hashed.
        return this.digestHex((String) Class.forName(const_.S1(722)).getMethod(const_.S1(723), new Class[]{Locale.class, String.class, Object[].class}).invoke(null, new Object[]{Locale.US, const_.S1(724), params}));
    }

    public ChecksumBuilder campaignId(String campaignId) {
        this.campaignId = campaignId;
        return this;
    }

    public ChecksumBuilder campaignIsMedia(String campaignIsMedia) {
        this.campaignIsMedia = campaignIsMedia;
        return this;
    }

    public ChecksumBuilder campaignName(String campaignName) {
        this.campaignName = campaignName;
        return this;
    }

    public ChecksumBuilder campaignOwnerId(String campaignOwnerId) {
        this.campaignOwnerId = campaignOwnerId;
        return this;
    }

    public ChecksumBuilder campaignType(String campaignType) {
        this.campaignType = campaignType;
        return this;
    }

    public ChecksumBuilder deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ChecksumBuilder ifa(String ifa) {
        this.ifa = ifa;
        return this;
    }

    public ChecksumBuilder reward(int reward) {
        this.reward = reward;
        return this;
    }

    public ChecksumBuilder slot(int slot) {
        this.slot = slot;
        return this;
    }

    public ChecksumBuilder unitDeviceToken(String unitDeviceToken) {
        this.unitDeviceToken = unitDeviceToken;
        return this;
    }
}
