/*
 * Keeps a live list of TVs found by a repeated UDP discover, and separately finds one TV by its
 * id. start() opens the socket, holding a Wi-Fi multicast lock only in the default multicast mode,
 * sends one discover, and hands that socket to a listener thread. The thread resends the discover
 * every two seconds and passes each answer to handleMessage, which checks an unknown TV through
 * Service.getByUri before notifyFound. stop() clears the shared volatile socket, which ends the
 * thread's loop. lookupById uses its own socket on a LookupThread and does not depend on start()
 * or stop().
 */
package app.smartview;

import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.util.JsonMaps;
import app.util.WifiUtils;

/**
 * Finds TVs with the UDP lookup: a "discover" datagram goes to the lookup address (the multicast
 * group 224.0.0.7:8001 unless TvSettings names another), each TV answers "up" with its id ("sid")
 * and its service URI ("data.v2.uri"), which {@link Service#getByUri} then reads; "down" reports
 * a TV gone.
 */
class ServiceLookupProvider extends DiscoveryProvider {
    private static final String TAG = "SV_SDK.Lookup";
    static final String MULTICAST_GROUP = "224.0.0.7";
    static final int MULTICAST_PORT = 8001;
    /**
     * Passed to Service.getByUri as its timeout; lookupById also waits this plus one second, 6 s
     * in all, for the check's callback.
     */
    private static final int SERVICE_CHECK_TIMEOUT = 5;
    /**
     * receive() blocks at most this long, so each loop rechecks started and the resend time at
     * least every half second.
     */
    private static final int RECEIVE_TIMEOUT_MS = 500;
    private static final int RESEND_MS = 2000;
    /**
     * With a 2000 ms resend, a lookup sends about three discovers, near 0, 2000 and 4000 ms,
     * before giving up.
     */
    private static final int LOOKUP_TIMEOUT_MS = 6000;

    private final Context context;
    /**
     * Volatile so the listener thread sees closeSocket() set it to null or start() replace it.
     */
    private volatile DatagramSocket socket;
    /**
     * Held only while a default multicast search runs; closeSocket() releases it.
     */
    private WifiManager.MulticastLock lock;

    private ServiceLookupProvider(Context context, ServiceSearch.SearchListener listener) {
        super(listener);
        this.context = context;
    }

    /**
     * TvSettings needs a context before discoveryAddress() can read the preferences; without one
     * it returns null and the defaults apply.
     */
    static DiscoveryProvider create(Context context, ServiceSearch.SearchListener listener) {
        TvSettings.init(context);
        return new ServiceLookupProvider(context, listener);
    }

    /** The lookup address: TvSettings' "host:port", else the multicast group. */
    private static InetAddress lookupHost() throws IOException {
        String address = TvSettings.discoveryAddress();
        return InetAddress.getByName(address == null ? MULTICAST_GROUP : address.substring(0, address.lastIndexOf(':')));
    }

    private static int lookupPort() {
        String address = TvSettings.discoveryAddress();
        return address == null ? MULTICAST_PORT : Integer.parseInt(address.substring(address.lastIndexOf(':') + 1));
    }

    private static DatagramSocket openSocket() throws IOException {
        // A MulticastSocket is used for the group and a plain socket for a configured unicast
        // address; neither is bound to a fixed port, so answers come back to the port the discover
        // left from.
        return TvSettings.discoveryAddress() == null ? new MulticastSocket() : new DatagramSocket();
    }

    private static void sendDiscover(DatagramSocket socket) throws IOException {
        // Builds {"type":"discover","data":{}} as UTF-8 JSON.
        Map message = new HashMap();
        message.put("type", "discover");
        message.put("data", new HashMap());
        byte[] bytes = JsonMaps.toJson(message).getBytes(StandardCharsets.UTF_8);
        socket.send(new DatagramPacket(bytes, bytes.length, lookupHost(), lookupPort()));
    }

    private static Map receive(DatagramSocket socket) throws IOException {
        // A datagram longer than 4096 bytes is cut to that length before parsing.
        byte[] buffer = new byte[4096];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        socket.receive(packet);
        return JsonMaps.parse(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
    }

    /** The service URI of an "up" answer, or null. */
    private static Uri serviceUri(Map message) {
        Object data = message.get("data");
        // Each level is checked with instanceof, so a missing or wrongly typed "data", "v2" or
        // "uri" gives null, not an exception.
        Object v2 = data instanceof Map ? ((Map) data).get("v2") : null;
        Object uri = v2 instanceof Map ? ((Map) v2).get("uri") : null;
        return uri instanceof String ? Uri.parse((String) uri) : null;
    }

    @Override
    public void start() {
        if (started) {
            return;
        }
        // Each start begins with an empty list, so every TV must answer again before it is
        // reported.
        clearServices();
        try {
            if (TvSettings.discoveryAddress() == null) {
                lock = WifiUtils.acquireMulticastLock(context, "SmartViewLookup");
            }
            socket = openSocket();
            socket.setSoTimeout(RECEIVE_TIMEOUT_MS);
            sendDiscover(socket);
            // started turns true only after the first discover went out; on failure closeSocket()
            // undoes the lock and socket, and started stays false.
            started = true;
        } catch (IOException e) {
            Log.e(TAG, "start: " + e);
            closeSocket();
            return;
        }
        // The thread keeps the socket it was started with. After stop() and a new start(), the old
        // thread sees a different socket and leaves its loop.
        final DatagramSocket current = socket;
        new Thread(new Runnable() {
            @Override
            public void run() {
                listen(current);
            }
        }, "SmartViewLookup").start();
    }

    private void listen(DatagramSocket current) {
        long lastSent = System.currentTimeMillis();
        while (started && current == socket && !current.isClosed()) {
            try {
                // Checked after each receive returns or times out, so a resend comes after 2000 ms
                // plus up to 500 ms.
                if (System.currentTimeMillis() - lastSent > RESEND_MS) {
                    sendDiscover(current);
                    lastSent = System.currentTimeMillis();
                }
                handleMessage(receive(current));
            } catch (SocketTimeoutException e) {
                // no answer yet: ask again on the next round
            } catch (IOException e) {
                // Once stop() has closed the socket, receive throws. started is already false
                // then, so that expected failure is not logged.
                if (started) {
                    Log.e(TAG, "receive: " + e);
                }
                return;
            }
        }
    }

    private void handleMessage(Map message) {
        String type = (String) message.get("type");
        String sid = (String) message.get("sid");
        if ("up".equals(type) || "alive".equals(type)) {
            Uri uri = serviceUri(message);
            // A TV whose sid is already listed is not checked again. An answer without a sid is
            // checked every time it arrives.
            if (uri == null || (sid != null && findServiceById(sid) != null)) {
                return;
            }
            Service.getByUri(uri, SERVICE_CHECK_TIMEOUT, new ResultCallback() {
                @Override
                public void onError(ServiceError error) {
                    Log.w(TAG, "service check failed: " + error);
                }

                @Override
                public void onSuccess(Object value) {
                    // The check can finish after stop(); such a late result is dropped.
                    if (started) {
                        notifyFound((Service) value);
                    }
                }
            });
        } else if ("down".equals(type) && sid != null) {
            // The service found by this sid, or null if none matches, is handed to
            // removeAndNotifyLost.
            removeAndNotifyLost(findServiceById(sid));
        }
    }

    @Override
    public boolean stop() {
        // Returns false when nothing was running, true when this call stopped the search.
        if (!started) {
            return false;
        }
        started = false;
        closeSocket();
        return true;
    }

    private void closeSocket() {
        DatagramSocket current = socket;
        // The field is cleared before close(), so the listener's current == socket test fails at
        // once.
        socket = null;
        if (current != null) {
            current.close();
        }
        WifiUtils.releaseMulticastLock(lock);
        lock = null;
    }

    /**
     * Asks the lookup address until the TV with this id answers (or the time is up) and reads its
     * service; the result goes to the callback.
     */
    static LookupThread lookupById(Context context, final String id, final ResultCallback callback) {
        TvSettings.init(context);
        final CountDownLatch done = new CountDownLatch(1);
        LookupThread thread = new LookupThread(new Runnable() {
            @Override
            public void run() {
                DatagramSocket socket = null;
                try {
                    socket = openSocket();
                    socket.setSoTimeout(RECEIVE_TIMEOUT_MS);
                    long deadline = System.currentTimeMillis() + LOOKUP_TIMEOUT_MS;
                    // Starting from 0 makes the first pass send a discover immediately.
                    long lastSent = 0;
                    Uri found = null;
                    // Stops on a match, when onResult() has counted the latch down, or at the
                    // deadline.
                    while (found == null && done.getCount() > 0 && System.currentTimeMillis() < deadline) {
                        if (System.currentTimeMillis() - lastSent > RESEND_MS) {
                            sendDiscover(socket);
                            lastSent = System.currentTimeMillis();
                        }
                        try {
                            Map message = receive(socket);
                            // Only an "up" or "alive" answer whose sid equals the requested id
                            // counts; answers from other TVs are skipped.
                            if (("up".equals(message.get("type")) || "alive".equals(message.get("type")))
                                    && id.equals(message.get("sid"))) {
                                found = serviceUri(message);
                            }
                        } catch (SocketTimeoutException e) {
                            // keep asking until the deadline
                        }
                    }
                    if (found == null) {
                        // No "Not found" error is sent once onResult() has already counted the
                        // latch down.
                        if (done.getCount() > 0) {
                            callback.onError(ServiceError.fromMessage("Not found: " + id));
                        }
                        return;
                    }
                    Service.getByUri(found, SERVICE_CHECK_TIMEOUT, new ResultCallback() {
                        @Override
                        public void onError(ServiceError error) {
                            callback.onError(error);
                            done.countDown();
                        }

                        @Override
                        public void onSuccess(Object value) {
                            callback.onSuccess(value);
                            done.countDown();
                        }
                    });
                    // Holds this thread, and so the socket, until the service check calls back or
                    // 6 seconds pass.
                    done.await(SERVICE_CHECK_TIMEOUT + 1, TimeUnit.SECONDS);
                } catch (IOException | InterruptedException e) {
                    callback.onError(ServiceError.fromException(e));
                } finally {
                    // Reached on every path, including a match, a timeout and an error, so the
                    // lookup socket is closed each time.
                    if (socket != null) {
                        socket.close();
                    }
                }
            }
        }) {
            @Override
            void onResult() {
                // Counting the latch down makes the search loop stop early and suppresses the
                // not-found error.
                done.countDown();
            }
        };
        thread.start();
        return thread;
    }
}
