package bluetooth.hid;

public abstract class ConsumerReport {
    public static final byte[] buffer = new byte[2];

    /**
     * Xususiyat javobini joylashtiradigan buffer.
     */
    public static byte[] consumerReport(int usageHigh, int usageLow) {
        buffer[0] = (byte) usageLow;
        buffer[1] = (byte) usageHigh;
        return buffer;
    }

}
