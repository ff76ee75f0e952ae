/*
 * Discovers TVs over mDNS. start holds a Wi-Fi multicast lock and opens JmDNS on the device's
 * Wi-Fi address. The listener then turns each added name into a resolve request, each resolved
 * entry into a found Service and each removal into a lost one. stop undoes start in reverse order
 * and reports whether a search was running. lookupById resolves a single name on its own thread,
 * with a separate lock and JmDNS instance that are released when the lookup ends.
 */
package app.smartview;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

import app.util.WifiUtils;

/**
 * Finds TVs over mDNS (DNS-SD type "_samsungmsf._tcp.local."): each resolved entry's TXT record
 * describes the service ({@link Service#createFromDescriptor}). Left off when TvSettings names a
 * discovery address, since mDNS has no address to point elsewhere.
 */
class ServiceDiscoveryProvider extends DiscoveryProvider {
    private static final String TAG = "SV_SDK.MDNS";
    static final String SERVICE_TYPE = "_samsungmsf._tcp.local.";
    private static final long LOOKUP_TIMEOUT_MS = 5000;

    private final Context context;
    private JmDNS jmdns;
    private WifiManager.MulticastLock lock;

    private final ServiceListener serviceListener = new ServiceListener() {
        @Override
        public void serviceAdded(ServiceEvent event) {
            // An added event carries only the name. Requesting the info makes JmDNS fire
            // serviceResolved with the TXT record.
            event.getDNS().requestServiceInfo(event.getType(), event.getName());
        }

        @Override
        public void serviceRemoved(ServiceEvent event) {
            // The removal is matched by mDNS name, which serves as the service id.
            removeAndNotifyLost(findServiceById(event.getName()));
        }

        @Override
        public void serviceResolved(ServiceEvent event) {
            notifyFound(Service.createFromDescriptor(event.getInfo()));
        }
    };

    private ServiceDiscoveryProvider(Context context, ServiceSearch.SearchListener listener) {
        super(listener);
        this.context = context;
    }

    static DiscoveryProvider create(Context context, ServiceSearch.SearchListener listener) {
        // Settings are loaded before construction so start can read the discovery address.
        TvSettings.init(context);
        return new ServiceDiscoveryProvider(context, listener);
    }

    private static JmDNS open(Context context) throws IOException {
        InetAddress address = WifiUtils.getDeviceInetAddress(context);
        // Without a Wi-Fi address, JmDNS chooses its own interface.
        return address == null ? JmDNS.create() : JmDNS.create(address);
    }

    @Override
    public void start() {
        // Starting twice does nothing, and so does starting when a discovery address is set.
        if (started || TvSettings.discoveryAddress() != null) {
            return;
        }
        // Services from an earlier search are dropped so found events begin from an empty list.
        clearServices();
        try {
            lock = WifiUtils.acquireMulticastLock(context, "SmartViewMDNS");
            jmdns = open(context);
            jmdns.addServiceListener(SERVICE_TYPE, serviceListener);
            // started is set only after every step has succeeded. On failure the lock is released
            // and a later stop returns false.
            started = true;
        } catch (IOException e) {
            Log.e(TAG, "start: " + e);
            WifiUtils.releaseMulticastLock(lock);
        }
    }

    @Override
    public boolean stop() {
        if (!started) {
            return false;
        }
        started = false;
        // The field is cleared before closing so a later start opens its own instance.
        JmDNS current = jmdns;
        jmdns = null;
        current.removeServiceListener(SERVICE_TYPE, serviceListener);
        try {
            current.close();
        } catch (IOException e) {
            Log.e(TAG, "stop: " + e);
        }
        // The lock is released last, after JmDNS has stopped listening.
        WifiUtils.releaseMulticastLock(lock);
        return true;
    }

    /**
     * Resolves the TV whose mDNS name is the id. Does not look when TvSettings names a discovery
     * address (the lookup provider asks there).
     */
    static LookupThread lookupById(final Context context, final String id, final ResultCallback callback) {
        TvSettings.init(context);
        LookupThread thread = new LookupThread(new Runnable() {
            @Override
            public void run() {
                if (TvSettings.discoveryAddress() != null) {
                    return;
                }
                WifiManager.MulticastLock lock = WifiUtils.acquireMulticastLock(context, "SmartViewMDNSLookup");
                // try-with-resources closes this JmDNS whether the name is found, not found or the
                // lookup fails.
                try (JmDNS dns = open(context)) {
                    // Blocks for up to five seconds. Null means no answer arrived in that time.
                    ServiceInfo info = dns.getServiceInfo(SERVICE_TYPE, id, LOOKUP_TIMEOUT_MS);
                    if (info != null) {
                        callback.onSuccess(Service.createFromDescriptor(info));
                    } else {
                        callback.onError(ServiceError.fromMessage("Not found: " + id));
                    }
                } catch (IOException e) {
                    callback.onError(ServiceError.fromException(e));
                } finally {
                    // The multicast lock is released on every path, including errors.
                    WifiUtils.releaseMulticastLock(lock);
                }
            }
        }) {
            @Override
            void onResult() {
                // the lookup ends on its own timeout
            }
        };
        thread.start();
        return thread;
    }
}
