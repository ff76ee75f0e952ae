package app.smartview;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the TV protocol goes. The preferences file "smart_tv_settings" may name a discovery
 * address ("discovery_address", host:port, sent the lookup datagram instead of the multicast
 * group; mDNS browsing is then left off), the TV's ports ("tv_port", "tv_secure_port") and whether
 * secure mode uses TLS ("tv_tls"). Unset keys keep the protocol's own addresses: 224.0.0.7:8001,
 * mDNS, ports 8001/8002, TLS.
 */
final class TvSettings {
    static final String PREFS = "smart_tv_settings";
    private static Context context;

    private TvSettings() {
    }

    /** Keeps the latest context the discovery code was handed (the application's). */
    static synchronized void init(Context ctx) {
        // A null context keeps the previous one.
        if (ctx != null) {
            context = ctx;
        }
    }

    private static SharedPreferences prefs() {
        // Before init, every setting reads as its default.
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String get(String key, String def) {
        SharedPreferences p = prefs();
        return p == null ? def : p.getString(key, def);
    }

    /** Null when the default multicast group and mDNS are used. */
    static String discoveryAddress() {
        return get("discovery_address", null);
    }

    static String port() {
        return get("tv_port", "8001");
    }

    static String securePort() {
        return get("tv_secure_port", "8002");
    }

    /** The secure form of a scheme: itself with TLS, the plain one ("https" → "http", "wss" → "ws") without. */
    static String secureScheme(String scheme) {
        SharedPreferences p = prefs();
        // Before init, or with "tv_tls" unset, TLS is on.
        boolean tls = p == null || p.getBoolean("tv_tls", true);
        // Removes exactly one trailing character without checking it, so the scheme must end in
        // its secure letter.
        return tls ? scheme : scheme.substring(0, scheme.length() - 1);
    }
}
