package bluetooth.hid;

public abstract class ConsumerReport {
    public static final byte[] buffer = new byte[2];

    /**
     * Xususiyat javobini joylashtiradigan buffer.
     */
    public static byte[] consumerReport(int mod, int code) {
        buffer[0] = (byte) code;
        buffer[1] = (byte) mod;
        return buffer;
    }

}
