package bluetooth.hid;

/**
 * Klaviatura xususiyatlarni buferlarini xotiraga joylash uchun
 */
public abstract class KeyboardReport {
    public static final byte[] buffer = new byte[2];

    /**
     * Klaviatura buferini jo'natish uchun shularni ishlatish kerak
     */
    public static byte[] keyboardReport(int mod, int key) {
        buffer[1] = (byte) key;
        buffer[0] = (byte) mod;
        return buffer;
    }
}
