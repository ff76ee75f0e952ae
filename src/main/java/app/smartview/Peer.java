/*
 * Holds one connected client's id, host flag, connection time and attributes, built from a decoded
 * info map by from(). Identity is the id alone: equals, hashCode and canEqual together make two
 * peers with the same id interchangeable as map keys and in comparisons.
 */
package app.smartview;

import java.util.Collections;
import java.util.Map;

public class Peer {

    protected static Peer from(RemoteChannel connection, Map info) {
        String id = (String) info.get("id");
        Boolean isHost = (Boolean) info.get("isHost");
        Long connectTime = (Long) info.get("connectTime");
        // Wrapping means callers cannot change the attributes through getAttributes; a missing
        // attributes entry makes unmodifiableMap throw NullPointerException, as does unboxing a
        // missing isHost or connectTime into the constructor's primitives.
        Map attrs = Collections.unmodifiableMap((Map) info.get("attributes"));
        return new Peer(connection, id, isHost, connectTime, attrs);
    }

    private final RemoteChannel connection;
    private final String id;
    private final boolean host;
    private final long connectTime;
    private final Map attributes;

    private Peer(RemoteChannel connection, String id, boolean host, long connectTime, Map attributes) {
        this.connection = connection;
        this.id = id;
        this.host = host;
        this.connectTime = connectTime;
        this.attributes = attributes;
    }

    protected boolean canEqual(Object other) {
        return other instanceof Peer;
    }

    public Map getAttributes() {
        return attributes;
    }

    public long getConnectTime() {
        return connectTime;
    }

    public String getId() {
        return id;
    }

    // Peers are equal when their ids match.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Peer)) {
            return false;
        }
        Peer other = (Peer) o;
        // Asking the other side lets a subclass that overrides canEqual refuse equality with a
        // plain Peer, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        String thisId = getId();
        String otherId = other.getId();
        if (thisId == null) {
            if (otherId != null) {
                return false;
            }
        } else if (!thisId.equals(otherId)) {
            return false;
        }
        return true;
    }

    public boolean isHost() {
        return host;
    }

    @Override
    public int hashCode() {
        String thisId = getId();
        // Uses only the id, matching equals; a null id gives 59 + 43 = 102.
        return 59 + (thisId == null ? 43 : thisId.hashCode());
    }

    @Override
    public String toString() {
        return "Client(id=" + getId() + ", host=" + isHost() + ", connectTime=" + getConnectTime() + ", attributes=" + getAttributes() + ")";
    }
}
