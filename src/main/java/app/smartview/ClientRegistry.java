/*
 * Tracks a channel's peers by id, together with which peer is this client and which is the host;
 * clear() drops all of it at once.
 */
package app.smartview;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientRegistry {

    private final RemoteChannel owner;
    /**
     * Adding a peer whose id is already present replaces the earlier one.
     */
    private final Map<String, Peer> clients = new HashMap<>();

    private String myClientId;
    private Peer myClient;
    private Peer hostClient;

    protected ClientRegistry(RemoteChannel owner) {
        this.owner = owner;
    }

    protected void addAll(List clients) {
        for (Peer client : (List<Peer>) clients) {
            addClient(client);
        }
    }

    protected void addClient(Peer client) {
        clients.put(client.getId(), client);
    }

    public Peer getClient(String id) {
        return clients.get(id);
    }

    public Peer getHostClient() {
        // The first peer reporting isHost is cached; removeClient leaves the cache as is, and only
        // clear() resets it.
        if (hostClient == null) {
            for (Peer c : clients.values()) {
                if (c.isHost()) {
                    hostClient = c;
                    break;
                }
            }
        }
        return hostClient;
    }

    public String getMyClientId() {
        return myClientId;
    }

    public Peer getMyClient() {
        if (myClientId != null) {
            Peer client = getClient(myClientId);
            // Since equals compares ids, myClient is replaced only when it is null or holds
            // another id, as after setMyClientId named a peer not yet added; if the id is absent
            // from the map, the last known peer is returned.
            if (client != null && !client.equals(myClient)) {
                myClient = client;
            }
        }
        return myClient;
    }

    protected void removeClient(Peer client) {
        clients.remove(client.getId());
    }

    protected void clear() {
        myClientId = null;
        myClient = null;
        hostClient = null;
        clients.clear();
    }

    protected void setMyClientId(String id) {
        myClientId = id;
        Peer client = getClient(id);
        if (client != null) {
            myClient = client;
        }
    }

    @Override
    public String toString() {
        return "Clients(clients=" + clients + ", myClientId=" + getMyClientId() + ", host=" + getHostClient() + ")";
    }
}
