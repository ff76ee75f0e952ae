/*
 * Wi-Fi helpers: one pair acquires and releases a reference-counted multicast lock, and the other
 * pair reads the device's current Wi-Fi IPv4 address. getDeviceInetAddress builds on
 * getIpAddressString and returns null whenever that string is null.
 */
package app.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteOrder;

public abstract class WifiUtils {
    public static WifiManager.MulticastLock acquireMulticastLock(Context context, String tag) {
        WifiManager wifi = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        WifiManager.MulticastLock lock = wifi.createMulticastLock(tag);
        // With reference counting, each acquire must be matched by a release; releaseMulticastLock
        // drops one count per call, and only while the lock is held.
        lock.setReferenceCounted(true);
        lock.acquire();
        return lock;
    }

    public static void releaseMulticastLock(WifiManager.MulticastLock lock) {
        if (lock != null && lock.isHeld()) {
            lock.release();
        }
    }

    public static InetAddress getDeviceInetAddress(Context context) {
        InetAddress inetAddress = null;
        String ipAddress = getIpAddressString(context);
        if (ipAddress != null) {
            try {
                inetAddress = InetAddress.getByName(ipAddress);
            } catch (UnknownHostException uhe) {
                uhe.printStackTrace();
            }
        }
        return inetAddress;
    }

    public static String getIpAddressString(Context context) {
        String result = null;
        WifiManager wifi = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        int ip = info.getIpAddress();
        // Reversing makes the first octet the high byte, as BigInteger.toByteArray writes
        // big-endian: 0x0501A8C0 becomes 0xC0A80105, whose bytes C0 A8 01 05 read as 192.168.1.5.
        if (ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN)) {
            ip = Integer.reverseBytes(ip);
        }
        // An ip of 0 yields the single byte {0}; getByAddress rejects that length, so null is
        // returned.
        byte[] ipBytes = BigInteger.valueOf(ip).toByteArray();
        try {
            result = InetAddress.getByAddress(ipBytes).getHostAddress();
        } catch (UnknownHostException uhe) {
            uhe.printStackTrace();
        }
        return result;
    }
}
