/*
 * Holds one event received on a RemoteChannel: the channel, event name, data object, length,
 * sending peer and raw payload, all in final fields. equals and hashCode cover every field and
 * compare the payload array by content. toString leaves out the channel and the payload.
 */
package app.smartview;

import java.util.Arrays;

public class Message {
    private final RemoteChannel channel;
    private final String event;
    private final Object data;
    private final int length;
    private final Peer from;
    private final byte[] payload;
    public Message(RemoteChannel channel, String event, Object data, int length, Peer from, byte[] payload)
    {
        this.channel = channel;
        this.event = event;
        this.data = data;
        this.length = length;
        this.from = from;
        this.payload = payload;
    }

    /**
     * Lets a subclass opt out of equality with plain Message instances, keeping equals symmetric
     * when fields are added.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Message;
    }

    public RemoteChannel getChannel() {
        return this.channel;
    }

    public Object getData() {
        return this.data;
    }

    public String getEvent() {
        return this.event;
    }

    public Peer getFrom() {
        return this.from;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Message)) {
            return false;
        }
        Message other = (Message) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Each reference field is compared null-safely: two nulls match, a null against a non-null
        // does not, and otherwise that field's equals decides.
        RemoteChannel thischannel = getChannel();
        RemoteChannel otherchannel = other.getChannel();
        if (thischannel == null) {
            if (otherchannel != null) {
                return false;
            }
        } else if (!thischannel.equals(otherchannel)) {
            return false;
        }
        String thisevent = getEvent();
        String otherevent = other.getEvent();
        if (thisevent == null) {
            if (otherevent != null) {
                return false;
            }
        } else if (!thisevent.equals(otherevent)) {
            return false;
        }
        Object thisdata = getData();
        Object otherdata = other.getData();
        if (thisdata == null) {
            if (otherdata != null) {
                return false;
            }
        } else if (!thisdata.equals(otherdata)) {
            return false;
        }
        // Length is compared as a plain int, separately from the payload, so equal payload bytes
        // with different recorded lengths still make the messages unequal.
        if (getLength() != other.getLength()) {
            return false;
        }
        Peer thisfrom = getFrom();
        Peer otherfrom = other.getFrom();
        if (thisfrom == null) {
            if (otherfrom != null) {
                return false;
            }
        } else if (!thisfrom.equals(otherfrom)) {
            return false;
        }

        // Arrays.equals compares payload bytes, so two distinct arrays with the same contents are
        // equal, and two null payloads also match.
        return Arrays.equals(getPayload(), other.getPayload());
    }

    public int getLength() {
        return this.length;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public int hashCode() {

        RemoteChannel channel = getChannel();
        // Each field folds in as result * 59 + hash, with 43 standing in for a null field. For
        // example, a null channel gives 59 + 43 = 102, and a null event then gives 102 * 59 + 43 =
        // 6061; later steps may overflow and simply wrap, as int arithmetic does.
        int result = 59 + (channel == null ? 43 : channel.hashCode());
        String event = getEvent();
        result = result * 59 + (event == null ? 43 : event.hashCode());
        Object data = getData();
        result = result * 59 + (data == null ? 43 : data.hashCode());
        result = result * 59 + getLength();
        Peer from = getFrom();
        result = result * 59 + (from == null ? 43 : from.hashCode());
        // Arrays.hashCode hashes the payload by content, matching the Arrays.equals test in
        // equals.
        return result * 59 + Arrays.hashCode(getPayload());
    }


    public String toString() {
        return "Message(event=" + getEvent() + ", data=" + getData() + ", length=" + getLength()
                + ", from=" + getFrom() +  ")";
    }
}
