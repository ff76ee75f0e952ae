package bluetooth.hid;

public abstract class MouseReport {
    public static final byte[] buffer = new byte[4];

    /**
     * sichqoncha holatini saqlovchi bufferni to'ldiradi
     */

    public static byte[] mouseReport(boolean left, boolean right, boolean middle, int addX, int addY, int scroll) {
        int button = (left ? 1 : 0)
                | (right ? 2 : 0)
                | (middle ? 4 : 0);
        buffer[0] = (byte) button;
        buffer[1] = (byte) addX;
        buffer[2] = (byte) addY;
        buffer[3] = (byte) scroll;
        return buffer;


    }
}
