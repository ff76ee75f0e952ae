package bluetooth.hid;

/**
 * Consumer (media) boshqaruv hisobotlarini HID ga jo'natadi
 */
public abstract class ConsumerControl {
    /**
     * HIDga keras paytda javobni jo'natish uchun ishlatiladi
     */
    public static boolean sendConsumer(int usageHigh, int usageLow) {
        if (BleConnectionService.hidDevice != null && BleConnectionService.connected) {
            return BleConnectionService.hidDevice.sendReport(BleConnectionService.hostDevice, 2, ConsumerReport.consumerReport(usageHigh, usageLow));
        }
        return false;


    }

    /**
     * HID dagi consumer holatini tozalash buyrug'i
     */
    public static boolean sendConsumerRelease() {
        if (BleConnectionService.hidDevice != null && BleConnectionService.connected) {
            return BleConnectionService.hidDevice.sendReport(BleConnectionService.hostDevice, 2, ConsumerReport.consumerReport(0, 0));
        }
        return false;

    }

    /**
     * Media tuguchalarni harakat qilishi uchun
     */
    public @interface ConsumerCode {


        byte[] POWER = {0, 48};

        byte[] RESET = {0, 52};

        byte[] MENU = {0, 64};

        byte[] MENU_PICK = {0, 65};

        byte[] MENU_UP = {0, 66};

        byte[] MENU_DOWN = {0, 67};

        byte[] MENU_LEFT = {0, 68};

        byte[] MENU_RIGHT = {0, 69};


        byte[] NONE = {};
        byte[] USAGE_63 = {0x00, 0x63};
        byte[] USAGE_69 = {0x00, 0x69};
        byte[] USAGE_6A = {0x00, 0x6A};
        byte[] USAGE_6B = {0x00, 0x6B};
        byte[] USAGE_6C = {0x00, 0x6C};
        byte[] USAGE_81 = {0x00, (byte) 0x81};
        byte[] USAGE_91 = {0x00, (byte) 0x91};
        byte[] USAGE_9A = {0x00, (byte) 0x9A};
        byte[] USAGE_98 = {0x00, (byte) 0x98};
        byte[] USAGE_89 = {0x00, (byte) 0x89};
        byte[] USAGE_9E = {0x00, (byte) 0x9E};
        byte[] CHANNEL_UP = {0x00, (byte) 0x9C};
        byte[] CHANNEL_DOWN = {0x00, (byte) 0x9D};
        byte[] FAST_FORWARD = {0x00, (byte) 0xB3};
        byte[] REWIND = {0x00, (byte) 0xB4};
        byte[] CHANNEL_UP_ALT = {0x00, (byte) 0x9C};
        byte[] CHANNEL_DOWN_ALT = {0x00, (byte) 0x9D};
        byte[] PLAY_PAUSE = {0x00, (byte) 0xCD};
        byte[] VOLUME_UP = {0x00, (byte) 0xE9};
        byte[] VOLUME_DOWN = {0x00, (byte) 0xEA};
        byte[] MUTE = {0x00, (byte) 0xE2};
        byte[] AC_HOME = {0x02, 0x23};
        byte[] AC_BACK = {0x02, 0x24};
        byte[] USAGE_94 = {0x00, (byte) 0x94};
    }

}
