/*
 * Static helpers that read app and device details: this package's version code and name, device
 * model and OS version strings, a UUID built from Build fields, the wlan0 hardware address read
 * through a shell command, and the ApplicationInfo of an APK file on disk. The methods keep no
 * state and do not call each other; failures are swallowed and show up as fallback values such as
 * -1, an empty string or null.
 */
package com.zalrerex.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.UUID;

public class AppInfoUtils {

    /**
     * 获取当前版本号
     */
    public static int getVerCode(Context context) {
        // Stays -1 when the package manager cannot find this package.
        int verCode = -1;
        try {
            String packValue = context.getPackageName();
            verCode = context.getPackageManager().getPackageInfo(packValue, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return verCode;
    }

    /**
     * 获取当前版本名称
     */
    public static String getVerName(Context context) {
        // Stays an empty string if the lookup fails.
        String verName = "";
        try {
            String packName = context.getPackageName();
			verName = context.getPackageManager().getPackageInfo(packName, 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
        }
        return verName;
    }

    /**
     * 获取手机型号
     */
    public static String getMobile(){
        return Build.MODEL;
    }

    /**
     * 获取安卓系统版本号
     */
    public static String getSystemVersion(){
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取安卓系统sdk版本
     */
    public static String getSystemSdkVersion(){
        // The API level as a decimal string, e.g. 30 becomes "30".
        return Build.VERSION.SDK_INT + "";
    }

    /**
     * 获取unique id
     */
    public static String getUuId(Context context) {
        String uuid = "";
        try {
            StringBuilder deviceId = new StringBuilder();
            // A fixed prefix followed by eight digits, each the length of one Build field modulo
            // 10; e.g. a 12-character MODEL contributes the digit 2.
            deviceId.append("3883756");
            deviceId.append(Build.BOARD.length() % 10);
            deviceId.append(Build.BRAND.length() % 10);
            deviceId.append(Build.DEVICE.length() % 10);
            deviceId.append(Build.HARDWARE.length() % 10);
            deviceId.append(Build.ID.length() % 10);
            deviceId.append(Build.MODEL.length() % 10);
            deviceId.append(Build.PRODUCT.length() % 10);
            deviceId.append(Build.SERIAL.length() % 10);
            // The hashCode of the assembled string becomes the most significant 64 bits and the
            // SERIAL hashCode the least significant, so the result depends only on these Build
            // values; any exception leaves the empty string.
            uuid = new java.util.UUID(deviceId.toString().hashCode(),
                    Build.SERIAL.hashCode()).toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return uuid;
    }

    /**
     * 获取应用包名
     */
    public static String getPackageName(Context context){
        if (context == null) {
            return "";
        }
        return context.getPackageName();
    }

    /**
     * 获取mac地址
     */
    public static String getMacAddress(){
        String macAddress = null;
        String line = "";
        Process process = null;
        LineNumberReader lineReader = null;
        try {
            // Reads the address file through a cat subprocess; an IOException leaves the result
            // null.
            process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            InputStreamReader streamReader = new InputStreamReader(process.getInputStream());
            lineReader = new LineNumberReader(streamReader);
            // line starts as an empty string so the loop runs at least once; the first line read
            // is trimmed and kept, while an immediate end of stream (null) exits with macAddress
            // still null.
            while (line != null) {
                line = lineReader.readLine();
                if (line != null) {
                    macAddress = line.trim();
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (lineReader != null) {
                try {
                    lineReader.close();
                } catch (IOException ignored) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return macAddress;
    }

    public static ApplicationInfo getApplicationInfoByApk(Context cxt, String apkPath) {
        PackageManager pm = cxt.getPackageManager();
        // GET_ACTIVITIES also fills the activity list of the parsed package; null comes back when
        // the file cannot be parsed as an archive.
        PackageInfo packageInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (packageInfo == null) {
            return null;
        }
        return packageInfo.applicationInfo;
    }
}
