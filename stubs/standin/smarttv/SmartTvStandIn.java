/*
 * Serves the TV's network side on loopback. The constructor binds UDP and TCP to free ports and
 * starts a daemon thread for each. Every accepted connection gets its own thread, which either
 * answers one HTTP request and closes or stays in the websocket read loop. Tokens, client names,
 * received frames and open sockets are lists guarded by the instance lock, and the accessors
 * return copies. close() clears the running flag before closing the sockets, so the loops treat
 * the socket errors that follow as the signal to stop.
 */
package standin.smarttv;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for a smart TV (not a real device): a small server on 127.0.0.1 that does the TV's side
 * of the Wi-Fi remote protocol from its own state.
 * - UDP lookup: answers a {"type":"discover"} datagram with {"type":"up","sid":id,"data":{"v2":{"uri":..}}}.
 * - HTTP GET /api/v2/: the device description (id, name, type, version, uri, isSupport).
 * - HTTP GET /remoteControl/?token=..: the remote-control info, for a token it issued (else 401).
 * - WebSocket /api/v2/channels/{channel}?name=..&token=..: pairs the client (a new token unless it
 *   brings a known one), sends "ms.channel.connect" with the client list and the token, and records
 *   every text frame it receives.
 * Run: java standin.smarttv.SmartTvStandIn  (prints the lookup address and the TV port).
 */
public final class SmartTvStandIn implements Closeable {
    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    public final String id;
    public final String name;
    private final DatagramSocket udp;
    private final ServerSocket tcp;
    private final List<String> tokens = new ArrayList<>();
    private final List<String> frames = new ArrayList<>();
    private final List<String> clientNames = new ArrayList<>();
    private final List<Socket> sockets = new ArrayList<>();
    private volatile boolean running = true;

    public SmartTvStandIn(String id, String name) throws IOException {
        this.id = id;
        this.name = name;
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        udp = new DatagramSocket(0, loopback);
        // Both sockets take a free port chosen at startup, unlike a real TV, which listens on
        // fixed ports; the app has to be pointed at discoveryAddress() and tvPort().
        tcp = new ServerSocket(0, 16, loopback);
        start("standin-tv-udp", this::serveLookup);
        start("standin-tv-tcp", this::serveTcp);
    }

    private static void start(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    /** host:port of the UDP lookup. */
    public String discoveryAddress() {
        return "127.0.0.1:" + udp.getLocalPort();
    }

    /** The one port serving HTTP and the websocket channel. */
    public int tvPort() {
        return tcp.getLocalPort();
    }

    public String serviceUri() {
        return "http://127.0.0.1:" + tvPort() + "/api/v2/";
    }

    /** Text frames received on the channel, in order. */
    public synchronized List<String> frames() {
        return new ArrayList<>(frames);
    }

    /** The key codes (DataOfCmd) of the received remote-control frames. */
    public synchronized List<String> keys() {
        List<String> keys = new ArrayList<>();
        for (String frame : frames) {
            Object msg = JSONValue.parse(frame);
            if (msg instanceof Map && "ms.remote.control".equals(((Map) msg).get("method"))) {
                Object params = ((Map) msg).get("params");
                if (params instanceof Map) {
                    keys.add(String.valueOf(((Map) params).get("DataOfCmd")));
                }
            }
        }
        return keys;
    }

    public synchronized List<String> issuedTokens() {
        return new ArrayList<>(tokens);
    }

    /** Client names (decoded) that opened the channel. */
    public synchronized List<String> clientNames() {
        return new ArrayList<>(clientNames);
    }

    private void serveLookup() {
        byte[] buffer = new byte[4096];
        while (running) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                udp.receive(packet);
                Object msg = JSONValue.parse(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
                if (!(msg instanceof Map) || !"discover".equals(((Map) msg).get("type"))) {
                    continue;
                }
                Map<String, Object> v2 = new LinkedHashMap<>();
                v2.put("uri", serviceUri());
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("v2", v2);
                Map<String, Object> up = new LinkedHashMap<>();
                up.put("type", "up");
                up.put("sid", id);
                up.put("ttl", 8000);
                up.put("data", data);
                byte[] reply = JSONValue.toJSONString(up).getBytes(StandardCharsets.UTF_8);
                udp.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
            } catch (IOException e) {
                if (!running) {
                    return;
                }
            }
        }
    }

    private void serveTcp() {
        while (running) {
            try {
                Socket socket = tcp.accept();
                synchronized (this) {
                    sockets.add(socket);
                }
                start("standin-tv-conn", () -> handle(socket));
            } catch (IOException e) {
                if (!running) {
                    return;
                }
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        return c == -1 && line.size() == 0 ? null : line.toString("UTF-8");
    }

    private static Map<String, String> query(String target) throws IOException {
        Map<String, String> q = new HashMap<>();
        int at = target.indexOf('?');
        if (at < 0) {
            return q;
        }
        for (String pair : target.substring(at + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private void handle(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String requestLine = readLine(in);
            if (requestLine == null) {
                return;
            }
            Map<String, String> headers = new HashMap<>();
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
                }
            }
            String[] parts = requestLine.split(" ");
            String target = parts.length > 1 ? parts[1] : "/";
            String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
            Map<String, String> q = query(target);
            // The upgrade is accepted without checking the request method, Sec-WebSocket-Version
            // or whether a key was sent, all of which a standard RFC 6455 server checks before
            // switching protocols.
            if ("websocket".equalsIgnoreCase(headers.get("upgrade")) && path.startsWith("/api/v2/channels/")) {
                channel(in, out, headers.get("sec-websocket-key"), q);
            } else if (path.equals("/api/v2/") || path.equals("/api/v2")) {
                respond(out, 200, description());
            } else if (path.equals("/remoteControl/") || path.equals("/remoteControl")) {
                boolean known;
                synchronized (this) {
                    known = q.get("token") != null && tokens.contains(q.get("token"));
                }
                JSONObject body = new JSONObject();
                if (known) {
                    body.put("touchEnable", "enable");
                    body.put("imeStatus", "input");
                    respond(out, 200, body.toJSONString());
                } else {
                    body.put("name", "unauthorized");
                    body.put("message", "Unauthorized");
                    respond(out, 401, body.toJSONString());
                }
            } else {
                respond(out, 404, "{\"name\":\"not found\",\"message\":\"" + path + "\"}");
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private String description() {
        Map<String, Object> support = new LinkedHashMap<>();
        support.put("remote_available", "true");
        support.put("remote_voiceControl", "false");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", id);
        d.put("name", name);
        d.put("version", "2.0.25");
        d.put("type", "Samsung SmartTV");
        d.put("uri", serviceUri());
        d.put("isSupport", JSONValue.toJSONString(support));
        return JSONValue.toJSONString(d);
    }

    private static void respond(OutputStream out, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + code + (code == 200 ? " OK" : code == 401 ? " Unauthorized" : " Not Found")
                + "\r\nContent-Type: application/json\r\nContent-Length: " + bytes.length
                + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    private void channel(InputStream in, OutputStream out, String key, Map<String, String> q) throws IOException {
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + WS_GUID).getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();

        String token = q.get("token");
        String clientName = q.get("name") == null ? "" : new String(Base64.getDecoder().decode(q.get("name")), StandardCharsets.UTF_8);
        String clientId = UUID.randomUUID().toString();
        synchronized (this) {
            clientNames.add(clientName);
            if (token == null || !tokens.contains(token)) {
                // pairing: this stand-in accepts every new remote and hands out a fresh token
                token = String.valueOf(10000000 + tokens.size() * 7919 + (System.nanoTime() & 0xffff));
                tokens.add(token);
            }
        }
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("name", clientName);
        Map<String, Object> me = new LinkedHashMap<>();
        me.put("id", clientId);
        me.put("isHost", false);
        me.put("connectTime", System.currentTimeMillis());
        me.put("attributes", attributes);
        List<Object> clients = new ArrayList<>();
        clients.add(me);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", clientId);
        data.put("clients", clients);
        data.put("token", token);
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("event", "ms.channel.connect");
        event.put("data", data);
        sendFrame(out, 0x1, JSONValue.toJSONString(event).getBytes(StandardCharsets.UTF_8));

        DataInputStream din = new DataInputStream(in);
        while (running) {
            int b0 = din.read();
            if (b0 < 0) {
                return;
            }
            int b1 = din.readUnsignedByte();
            int opcode = b0 & 0x0f;
            long len = b1 & 0x7f;
            if (len == 126) {
                len = din.readUnsignedShort();
            } else if (len == 127) {
                len = din.readLong();
            }
            byte[] mask = new byte[4];
            if ((b1 & 0x80) != 0) {
                din.readFully(mask);
            }
            byte[] payload = new byte[(int) len];
            din.readFully(payload);
            for (int i = 0; i < payload.length; i++) {
                payload[i] ^= mask[i % 4];
            }
            // Text frames are only stored, and none is acted on as a real TV would act on a key
            // press. Continuation and binary frames are dropped, so fragmented messages are never
            // put back together.
            if (opcode == 0x1) {
                synchronized (this) {
                    frames.add(new String(payload, StandardCharsets.UTF_8));
                }
            } else if (opcode == 0x8) {
                sendFrame(out, 0x8, new byte[0]);
                return;
            } else if (opcode == 0x9) {
                sendFrame(out, 0xA, payload);
            }
        }
    }

    private static synchronized void sendFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else {
            frame.write(126);
            frame.write(payload.length >> 8);
            frame.write(payload.length & 0xff);
        }
        frame.write(payload);
        out.write(frame.toByteArray());
        out.flush();
    }

    @Override
    public void close() {
        running = false;
        udp.close();
        try {
            tcp.close();
        } catch (IOException e) {
            // already closed
        }
        synchronized (this) {
            for (Socket s : sockets) {
                try {
                    s.close();
                } catch (IOException e) {
                    // already closed
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        SmartTvStandIn tv = new SmartTvStandIn("uuid:" + UUID.randomUUID(), "[TV] Stand-in");
        System.out.println("discovery_address=" + tv.discoveryAddress() + " tv_port=" + tv.tvPort());
        Runtime.getRuntime().addShutdownHook(new Thread(tv::close));
        Thread.currentThread().join();
    }
}
