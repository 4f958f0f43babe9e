/*
 * Gathers device, OS, telephony and app package details into public fields. The Build-based fields
 * are filled when the object is created, before the constructor body runs. The constructor then
 * asks the TelephonyManager for operator and line data, adjusts the phone number, and reads
 * version data from the PackageManager. It leaves deviceId, subscriberId, simSerialNumber and
 * countryIso at null. getLocalIpAddress walks the network interfaces and returns the first address
 * of a requested class.
 */
package com.brivotro.zpframework.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import unnamed.ObfuscatedHelperHolder;
import unnamed.StringCipher;

/**
 * <pre>
 * 디바이스 정보 클래스
 * </pre>
 */
public class DI {

    /* ==================================================================================================================
     * Member
     * ================================================================================================================== */

    //===============================================================
    // 디바이스 정보
    //===============================================================
    public String brandName = Build.BRAND;

    public String modelName = Build.MODEL;

    public String deviceName = Build.DEVICE;

    //===============================================================
    // OS 정보
    //===============================================================
    public String osName = StringCipher.decryptBytes5(227306034, new byte[]{}, 755388147, -31672923);

    /**
     * API level as an integer, unlike osRelease, which is the release string.
     */
    public int osVersion = Build.VERSION.SDK_INT;

    public String osRelease = Build.VERSION.RELEASE;

    //===============================================================
    // 네트워크 정보
    //===============================================================    
    public String deviceId;

    public String subscriberId;

    public String simSerialNumber;

    public String networkOperator;

    public String networkOperatorName;

    public String countryIso;

    public String phoneNumber;

    //===============================================================
    // 애플리케이션 정보
    //===============================================================    
    public String packageName;

    public String versionName;

    public int versionCode;

    /* ==================================================================================================================
     * Init
     * ================================================================================================================== */

    /**
     * 생성자
     * 생성자 호출시 디바이스 정보를 조회한다.
     *
     * @param context (context)
     */
    @SuppressLint("MissingPermission")
    public DI(Context context) {

        // The service name comes from StringCipher, and the cast requires that name to resolve to
        // the telephony service.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringCipher.decryptBytes4(new byte[]{}, 1129047012, -600211211, -1583358859));

        // The SIM's operator code, while the next line reads the name of the network currently in
        // use; the two can differ when roaming.
        networkOperator = tm.getSimOperator();

        networkOperatorName = tm.getNetworkOperatorName();

        phoneNumber = tm.getLine1Number();

        if (ObfuscatedHelperHolder.isNonZeroResult(phoneNumber) == false && phoneNumber.startsWith(StringCipher.decryptBytes8(new byte[]{}, 2100791295, 1367804266, -151125122, -2097212517))) {
            // String.replace swaps every occurrence of the prefix, not only the leading one that
            // startsWith matched.
            phoneNumber = phoneNumber.replace(StringCipher.decryptBytes8(new byte[]{}, 2100791295, 1367804266, -151125122, -2097212517), StringCipher.decryptBytes5(-538890933, new byte[]{}, 1867675829, 1111758977));
        }

        packageName = context.getPackageName();

        try {
            // Flags 0 requests no optional package data. Only the version fields are read from it.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            // If the package lookup throws, the empty catch leaves versionName null and
            // versionCode 0.
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
        }

    }

    /* ==================================================================================================================
     * Logic
     * ================================================================================================================== */

    /**
     * 로컬 IP주소를 얻기위한 메서드.
     *
     * <pre>
     * 주어진 주소 클래스(IPV4, IPV6)에 해당하는 첫 주소를 리턴한다.
     * </pre>
     *
     * @param c (Class<?>)
     * @return String (String)
     */
    private static String getLocalIpAddress(Class<?> c) {

        // Default result, returned when no address matches or enumeration throws.
        String ret = StringCipher.decryptBytes8(new byte[]{}, -1327131604, 8946118, -1101284154, 281651470);

        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // The Class argument selects the family, for example Inet4Address.class for
                    // IPv4. Interfaces are not filtered, so a loopback address is returned if it
                    // is enumerated first.
                    if (c.isInstance(inetAddress)) {
                        // The method returns at the first match, so later interfaces are never
                        // examined.
                        ret = inetAddress.getHostAddress().toString();
                        return ret;
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }

        return ret;

    }

}
