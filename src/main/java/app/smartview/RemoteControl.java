/*
 * Drives the remote-control channel of one Service through a RemoteChannel opened on a fixed
 * channel name. connect works in two stages. First the channel connects. On success, the shared
 * receiver is subscribed to the remote, IME and voice events, and fetchRemoteInfo reads status
 * over HTTP. Only when that status arrives does the caller's callback get the peer. The status
 * step sets touchEnabled, imeStatus, imeEnabled and imeText. Commands go out through
 * channel.publish, and the security mode and token are kept by the channel.
 */
package app.smartview;

import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import app.util.BackgroundRunner;
import app.util.HttpClient;

import java.util.HashMap;
import java.util.Map;

public class RemoteControl {
    private ResultCallback callback;
    /**
     * Empty until a connect fully succeeds, then set from the channel's local client id.
     */
    private String clientId = "";
    private boolean touchEnabled = false;
    private boolean imeEnabled = false;
    /**
     * IME state holds what the status request reported during connect; it stays at these defaults
     * if that request never succeeds.
     */
    private InputType imeStatus = InputType.Default;
    private String imeText = null;
    private long timestamp = 0;
    private boolean voiceControl = false;
    private int counter = 0;
    private RemoteChannel channel;
    /**
     * One receiver instance is registered for every event name; it only logs the event when debug
     * is on.
     */
    private MessageReceiver messageReceiver = new MessageReceiver();
    private boolean debug = false;
    /**
     * Maps the imeStatus strings the TV sends to InputType. HashMap lookups are case-sensitive, so
     * each key matches only with exactly this spelling.
     */
    private Map imeTypes = new HashMap(){
        {
            put("input", InputType.Default);
            put("password", InputType.Password);
            put("number", InputType.Number);
            put("NumberOnly", InputType.NumberOnly);
            put("email", InputType.Email);
            put("url", InputType.Url);
            put("phonenumber", InputType.PhoneNumber);
            put("ip", InputType.Ip);
            put("month", InputType.Month);
            put("datetime", InputType.DateTime);
        }
    };
    private Service service;

    RemoteControl(Service service, Uri uri) {
        this.service = service;
        channel = new RemoteChannel(service, uri, "samsung.remote.control");
        // Voice support is read once from the service's support map at construction and not
        // refreshed.
        voiceControl = service.isSupported("remote_voiceControl");
    }

    private class MessageReceiver implements RemoteChannel.ChannelListener {

        @Override
        public void onMessage(Message message)  {
            if (isDebug())
                Log.d("OnRemoteControlMessageReceiver", "on message received " + message.getEvent());
        }
    }

    public interface RemoteEvents {

    }

    /**
     * Fetches remote status as a plain map. In secure mode the scheme and port move from http/8001
     * to https/8002 (TvSettings may point both elsewhere), and the token plus any params are added only when a token is present.
     */
    private void fetchRemoteInfo(Map<String, String> params,ResultCallback listener) {
        // The host comes from the service URI and the port from TvSettings, so the request goes to
        // the same machine the service was found on.
        String ip = service.getUri().getHost();
        String url = "http://" + ip + ":" + TvSettings.port() + "/remoteControl/";
        // In plain mode this parsed URI is sent unchanged, with neither token nor params attached.
        Uri uri = Uri.parse(url);
        if(isSecureMode()) {
            // String replace hits every "http" and port in the URL, and the host comes from the
            // service URI.
            url = url.replace("http", TvSettings.secureScheme("https")).replace(TvSettings.port(), TvSettings.securePort());
            Uri.Builder b = Uri.parse(url).buildUpon();
            if(getToken() != null) {
                b.appendQueryParameter("token", getToken());
                if(params != null) {
                    for(String key : params.keySet()){
                        b.appendQueryParameter(key, params.get(key));
                    }

                }
            }

            uri = b.build();

        }

        // The mapper passes the parsed response map through untouched, so the listener's onSuccess
        // receives the raw status map that handleStatus reads.
        HttpClient.StringCallback responseCallback = ResponseHandlers.createHandler(new HttpClient.ResponseMapper() {
            @Override
            public Map map(Map map) {
                return map;
            }
        }, listener);
        try {
            // An exception thrown while sending is turned into onError on the same listener rather
            // than propagating to the caller.
            HttpClient.sendRequest(uri, "GET", responseCallback);
        } catch (Exception e) {
            listener.onError(ServiceError.fromMessage("Exception while parsing uri : " + e));
        }
        // The logged url is the rewritten string without the query parameters, so in secure mode
        // it differs from the URI actually sent.
        if (isDebug())
            Log.d("SV_SDK.RemoteControl", "getRemoteControlInfo request uri: " + url);
    }

	/**
	 * params must not be null, because putAll is called on it before anything else happens.
	 */
	public void connect(Map<String, ?> params, int timeoutMillis, final ResultCallback listener) {
        Log.d("SV_SDK.RemoteControl", ">>> connect: ");

        // The copy lets the later status request use the params as they were at connect time, even
        // if the caller changes its map before the channel reports success.
        final Map paramsCopy = new HashMap<String, Object>();
        paramsCopy.putAll(params);
        callback = listener;
        // The timeout listener is registered before connecting, so the event can reach the
        // receiver during the handshake itself.
        channel.addMessageListener("ms.channel.timeOut", messageReceiver);
        // receive the message that the client is unauthorized
        channel.addMessageListener("ms.channel.unauthorized", messageReceiver);
        ResultCallback innerListener = new ResultCallback() {
            @Override
            public void onError(ServiceError error) {
                if (isDebug())
                    Log.d("SV_SDK.RemoteControl", " remote control connect : onError " + error.toString());
                // A failed channel connect goes straight to the caller, and no status fetch is
                // attempted.
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onSuccess(Object value) {
                // The channel's success value is treated as the Peer; the caller's onSuccess is
                // held back until the status fetch finishes.
                handleConnected((Peer)value);
            }

            private void handleConnected(final Peer peer) {
                if (isDebug())
                    Log.d("SV_SDK.RemoteControl", " remote control connect : onSuccess ");
                // subscribe messages

                channel.addMessageListener("ms.remote.imeEnd", messageReceiver);
                channel.addMessageListener("ms.remote.imeStart", messageReceiver);
                channel.addMessageListener("ms.remote.imeUpdate", messageReceiver);
                channel.addMessageListener("ms.remote.touchEnable", messageReceiver);
                channel.addMessageListener("ms.remote.touchDisable", messageReceiver);
                channel.addMessageListener("ms.voiceApp.hide", messageReceiver);
                channel.addMessageListener("ms.voiceApp.recording", messageReceiver);
                channel.addMessageListener("ms.voiceApp.processing", messageReceiver);
                channel.addMessageListener("ms.voiceApp.standby", messageReceiver);
                channel.addMessageListener("custom.remote.hideKB", messageReceiver);
                channel.addMessageListener("ms.remote.imeDone", messageReceiver);

                // get touchEnable/disable and ime status info
                ResultCallback statusListener = new ResultCallback() {
                    @Override
                    public void onError(ServiceError error) {
                        if (isDebug())
                            Log.d("SV_SDK.RemoteControl", " remote control get touch enable/disable and ime status info error: " + error.toString());
                        // Any status failure is reported to the caller as "Access denied" instead
                        // of the original error, and the channel is then disconnected without a
                        // callback.
                        if (listener != null) {
                            listener.onError(ServiceError.fromMessage("Access denied"));
                        }
                        disconnectWithCallback(null);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        handleStatus((Map<String, String>) value);
                    }

                    private void handleStatus(Map<String, String> result) {
                        if (isDebug())

                            Log.d("SV_SDK.RemoteControl", " remote control get touch enable/disable and ime status info success: " + result);
                        // Only "enable" changes touchEnabled, setting it to true; a missing or
                        // other value leaves it as it was.
                        String touchEnable = result.get("touchEnable");
                        if (touchEnable != null) {
                            if (touchEnable.equals("enable")) {
                                touchEnabled = true;
                            }
                        }
                        String strIMEStatus = result.get("imeStatus");
                        // Example: "password" maps to Password and sets imeEnabled. An unknown
                        // name such as "foo" is logged, imeStatus falls back to Default, and
                        // imeEnabled is left unchanged. A missing or empty value leaves imeStatus
                        // untouched.
                        if (strIMEStatus != null && !strIMEStatus.isEmpty()) {
                            imeStatus = null;
                            if (imeTypes.containsKey(strIMEStatus))
                                imeStatus = (InputType) imeTypes.get(strIMEStatus);
                            if (imeStatus != null)
                                imeEnabled = true;
                            else {
                                Log.e("SV_SDK.RemoteControl", "Error ~ Invalid Empty IMEStaus sent from TV : " + strIMEStatus);
                                imeStatus = InputType.Default;
                            }
                        }

                        // The text arrives Base64-encoded and is decoded to a String with the
                        // platform default charset. A missing key clears imeText, while malformed
                        // Base64 makes decode throw.
                        String strIMEText = result.get("imeText");
                        if (strIMEText != null)
                            imeText = new String(Base64.decode(strIMEText.getBytes(), Base64.DEFAULT));
                        else
                            imeText = null;
                        BackgroundRunner.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // no listener is attached to notify
                            }
                        });

                        if (listener != null) {
                            // Success goes to the caller before clientId is set from the local
                            // client, so the callback cannot see it yet.
                            listener.onSuccess(peer);
                             clientId = channel.getLocalClient().getId();
                        }
                        BackgroundRunner.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // no listener is attached to notify
                            }
                        });
                    }
                };
                // Uses the copied params; this request's callback is what finally completes or
                // fails connect.
                fetchRemoteInfo(paramsCopy, statusListener);
            }
        };

        // The channel receives the caller's original map, not the copy.
        channel.connect(params, timeoutMillis, innerListener);
    }

    public void disconnect() {
        disconnectWithCallback(null);
    }

    /**
     * listener may be null. On success the caller is notified first and the channel is released
     * afterwards; on error the channel is not released.
     */
    public void disconnectWithCallback(final ResultCallback listener) {
        Log.d("SV_SDK.RemoteControl", ">>> disconnect: ");
        ResultCallback innerListener = new ResultCallback() {
            @Override
            public void onError(ServiceError error) {
                Log.d("SV_SDK.RemoteControl", " remote control disconnect : onError " + error.toString());
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onSuccess(Object value) {
                handleDisconnected((Peer) value);
            }

            private void handleDisconnected(Peer peer) {
                if (isDebug())
                    Log.d("SV_SDK.RemoteControl", " remote control connect : onSuccess ");
                if (listener != null) {
                    listener.onSuccess(peer);
                }

                // Released only after the caller's onSuccess returns, so that callback still runs
                // against an unreleased channel.
                channel.release();
            }
        };

        channel.disconnect(innerListener);
    }

    /**
     * Token comes from the channel, which keeps the one the TV handed out.
     */
    public String getToken() {
        Log.d("SV_SDK.RemoteControl", ">>> getToken: ");
        return channel.getAccessToken();
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Read from the channel on each call, so fetchRemoteInfo follows the current security mode for
     * every request.
     */
    public boolean isSecureMode() {
      return channel.isSecure();
    }

    public void sendCommand(String command) {
        sendCommandWithData(command, null);
    }

    /**
     * data may be null; sendCommand always passes null.
     */
    public void sendCommandWithData(final String command, final byte[] data) {
        if (isDebug())
            Log.d("SV_SDK.RemoteControl", "sendCommand: " + command);

        channel.publish(command, data);
    }
	
	/**
	 * The token is passed to the channel as given; this class keeps no copy.
	 */
	public void setSecurityMode(boolean enabled, String token) {
        Log.d("SV_SDK.RemoteControl", ">>> setSecurityMode: " + enabled);
        channel.setSecurityMode(enabled, token);
    }

    /**
     * Defines the input types the TV's IME can report
     */
    public static enum InputType {
        Default,
        Password,
        Number,
        NumberOnly,
        Email,
        Url,
        PhoneNumber,
        Ip,
        Month,
        DateTime,
    }
}
