package bluetooth.hid;

/**
 * Sichqoncha taqlid qilish uchun xizmat
 */
public abstract class HidReportSender {


    /**
     * Sichqoncha holatini HID ga jo'natish uchun
     */
    public static boolean sendMouse(boolean left, boolean right, boolean middle, int addX, int addY, int scroll) {
        if (BleConnectionService.hidDevice != null && BleConnectionService.connected) {
            return BleConnectionService.hidDevice.sendReport(BleConnectionService.hostDevice, 3, MouseReport.mouseReport(left, right, middle, addX, addY, scroll));
        }
        return false;
    }
}
