/*
 * Runs a websocket session with one TV channel. connect builds the channel address, opens the
 * socket and keeps the callback until handleFrame sees the connect event, the TV refuses, or the
 * socket closes. handleConnect and failConnect both take and clear that callback under the object
 * lock, so only one outcome reaches it. Each incoming frame is parsed into a map, its sender
 * looked up in the client registry, and the Message passed on the background runner to every
 * listener of that event. publish writes to whichever socket is current and does nothing when none
 * is open.
 */
package app.smartview;

import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpRequest;
import com.koushikdutta.async.http.WebSocket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.BackgroundRunner;
import app.util.JsonMaps;

/**
 * One websocket channel to a TV: ws[s]://host:port/api/v2/channels/{channelId}?name=..&token=..
 * The TV answers "ms.channel.connect" with this client's id, the connected clients and, in secure
 * mode, the access token to send on the next connect. Other events go to the listeners added for
 * them; frames are published as given.
 */
public class RemoteChannel {
    private static final String CONNECT_EVENT = "ms.channel.connect";
    private static final String DISCONNECT_EVENT = "ms.channel.disconnect";

    private final Service service;
    private final Uri uri;
    private final String channelId;
    private final ClientRegistry clients = new ClientRegistry(this);
    /**
     * Maps event name to listeners. The map is guarded by its own lock, and each list is
     * copy-on-write so frames can iterate it while listeners are being added.
     */
    private final Map<String, List<ChannelListener>> listeners = new HashMap<>();
    /**
     * The field is volatile because the socket callbacks set and clear it while publish and
     * isConnected read it from other threads.
     */
    private volatile WebSocket webSocket;
    private boolean secure = false;
    /**
     * An empty value means there is no token. channelUri appends a token only in secure mode when
     * it is non-empty.
     */
    private String accessToken = "";
    private ResultCallback connectCallback;

    public interface ChannelListener {
        void onMessage(Message message);
    }

    RemoteChannel(Service service, Uri uri, String channelId) {
        this.service = service;
        this.uri = uri;
        this.channelId = channelId;
    }

    public Uri getUri() {
        return uri;
    }

    public void addMessageListener(String event, ChannelListener listener) {
        synchronized (listeners) {
            List<ChannelListener> list = listeners.get(event);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                listeners.put(event, list);
            }
            // A listener added twice for the same event is kept once, so it is called only once
            // per frame.
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    public boolean isSecure() {
        return secure;
    }

    public void setSecurityMode(boolean secure, String token) {
        this.secure = secure;
        // A null token is stored as empty.
        this.accessToken = token == null ? "" : token;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public Peer getLocalClient() {
        return clients.getMyClient();
    }

    public boolean isConnected() {
        return webSocket != null && webSocket.isOpen();
    }

    /**
     * The channel's address on the TV named by the service's URI, in the http(s) form that
     * AndroidAsync upgrades to ws(s).
     */
    Uri channelUri(Map params) {
        Uri serviceUri = service.getUri();
        // Secure mode switches both the port and the scheme. The host always comes from the
        // service's URI.
        String port = secure ? TvSettings.securePort() : TvSettings.port();
        Uri.Builder b = new Uri.Builder()
                .scheme(secure ? TvSettings.secureScheme("https") : "http")
                .encodedAuthority(serviceUri.getHost() + ":" + port)
                .encodedPath("/api/v2/channels/" + channelId);
        if (params != null && params.get("name") != null) {
            String name = String.valueOf(params.get("name"));
            // The name is encoded as Base64 without line breaks so it stays one query value. For
            // example, "Phone" becomes UGhvbmU=, which appendQueryParameter then percent-encodes
            // to UGhvbmU%3D.
            b.appendQueryParameter("name", Base64.encodeToString(name.getBytes(), Base64.NO_WRAP));
        }
        if (secure && accessToken != null && !accessToken.isEmpty()) {
            b.appendQueryParameter("token", accessToken);
        }
        return b.build();
    }

    /**
     * Opens the websocket; the callback gets this client's {@link Peer} once the TV sends the
     * connect event, or an error when the socket fails, closes first or the TV refuses.
     */
    public void connect(Map params, int timeoutMillis, final ResultCallback callback) {
        // The callback is stored before the request so that a later close, refusal or connect
        // event can reach it.
        connectCallback = callback;
        Uri channel = channelUri(params);
        Log.d("SV_SDK.Channel", "connect: " + channel);
        AsyncHttpRequest request = new AsyncHttpRequest(channel, "GET");
        request.setTimeout(timeoutMillis);
        AsyncHttpClient.getDefaultInstance().websocket(request, (String) null, new AsyncHttpClient.WebSocketConnectCallback() {
            @Override
            public void onCompleted(Exception ex, WebSocket socket) {
                if (ex != null) {
                    failConnect(ServiceError.fromException(ex));
                    return;
                }
                // The socket is stored only after a successful upgrade, so isConnected and publish
                // see no socket until then.
                webSocket = socket;
                socket.setStringCallback(new WebSocket.StringCallback() {
                    @Override
                    public void onStringAvailable(String text) {
                        handleFrame(text);
                    }
                });
                socket.setClosedCallback(closeError -> {
                    webSocket = null;
                    // A pending callback means the connect event never arrived, so the close is
                    // reported as a failed connect. After a success, a close only clears the
                    // socket.
                    if (connectCallback != null) {
                        failConnect(ServiceError.fromMessage("Channel closed"));
                    }
                });
            }
        });
    }

    private synchronized void failConnect(final ServiceError error) {
        final ResultCallback callback = connectCallback;
        connectCallback = null;
        if (callback != null) {
            // Callbacks run through BackgroundRunner, not on the socket's thread.
            BackgroundRunner.run(() -> callback.onError(error));
        }
    }

    void handleFrame(String text) {
        Map frame = JsonMaps.parse(text);
        String event = (String) frame.get("event");
        // Frames without an event name are dropped before any listener sees them.
        if (event == null) {
            return;
        }
        Object data = frame.get("data");
        if (CONNECT_EVENT.equals(event) && data instanceof Map) {
            handleConnect((Map) data);
        } else if (DISCONNECT_EVENT.equals(event)) {
            close();
        }
        // An unauthorized or time-out event fails a connect that is still waiting. Once the
        // connect has succeeded, these events only go to listeners.
        if (!CONNECT_EVENT.equals(event) && connectCallback != null
                && ("ms.channel.unauthorized".equals(event) || "ms.channel.timeOut".equals(event))) {
            failConnect(ServiceError.fromMessage(event));
        }
        // A frame without a string "from" field gets a null sender.
        Peer from = frame.get("from") instanceof String ? clients.getClient((String) frame.get("from")) : null;
        final Message message = new Message(this, event, data, text.length(), from, null);
        List<ChannelListener> list;
        synchronized (listeners) {
            // The list is read under the map lock and iterated outside it. Copy-on-write keeps the
            // iteration valid if listeners are added meanwhile.
            list = listeners.get(event);
        }
        if (list != null) {
            for (final ChannelListener listener : list) {
                BackgroundRunner.run(() -> listener.onMessage(message));
            }
        }
    }

    private void handleConnect(Map data) {
        // The registry is rebuilt from this event's client list, so clients from an earlier
        // session do not remain.
        clients.clear();
        List peers = new ArrayList();
        Object list = data.get("clients");
        if (list instanceof List) {
            for (Object info : (List) list) {
                if (info instanceof Map) {
                    peers.add(Peer.from(this, (Map) info));
                }
            }
        }
        clients.addAll(peers);
        clients.setMyClientId((String) data.get("id"));
        Object token = data.get("token");
        if (token instanceof String) {
            // A token sent by the TV replaces the stored one, and channelUri sends it on the next
            // secure connect.
            accessToken = (String) token;
        }
        final ResultCallback callback;
        synchronized (this) {
            callback = connectCallback;
            connectCallback = null;
        }
        if (callback != null) {
            final Peer me = getLocalClient();
            BackgroundRunner.run(() -> callback.onSuccess(me));
        }
    }

    /** Sends the text frame as given; binary data, when there is some, follows as its own frame. */
    public void publish(String text, byte[] data) {
        WebSocket socket = webSocket;
        if (socket == null) {
            Log.w("SV_SDK.Channel", "publish: not connected");
            return;
        }
        socket.send(text);
        if (data != null) {
            socket.send(data);
        }
    }

    public void disconnect(final ResultCallback callback) {
        // The local client is read before close so the callback still receives it.
        final Peer me = getLocalClient();
        close();
        if (callback != null) {
            BackgroundRunner.run(() -> callback.onSuccess(me));
        }
    }

    private void close() {
        WebSocket socket = webSocket;
        webSocket = null;
        connectCallback = null;
        if (socket != null) {
            // The close callback is removed first, so a deliberate close is never reported as a
            // failed connect.
            socket.setClosedCallback(null);
            socket.close();
        }
    }

    /**
     * Clears listeners and clients but leaves the socket alone. disconnect is what closes it.
     */
    public void release() {
        synchronized (listeners) {
            listeners.clear();
        }
        clients.clear();
    }
}
