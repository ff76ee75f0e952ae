package bluetooth.hid;

import java.util.Map;

/**
 * HID QURILMALARDA ISHLATILADIGAN KODLAR jadvali
 */
public abstract class KeyCodes {
    /**
     * Shift bosilmagan holat
     */
    public static final Map plainKeys = MapFactory.ofEntries(new Map.Entry[]{
            EntryFactory.entry('a', 4),
            EntryFactory.entry('b', 5),
            EntryFactory.entry('c', 6),
            EntryFactory.entry('d', 7),
            EntryFactory.entry('e', 8),
            EntryFactory.entry('f', 9),
            EntryFactory.entry('g', 10),
            EntryFactory.entry('h', 11),
            EntryFactory.entry('i', 12),
            EntryFactory.entry('j', 13),
            EntryFactory.entry('k', 14),
            EntryFactory.entry('l', 15),
            EntryFactory.entry('m', 16),
            EntryFactory.entry('n', 17),
            EntryFactory.entry('o', 18),
            EntryFactory.entry('p', 19),
            EntryFactory.entry('q', 20),
            EntryFactory.entry('r', 21),
            EntryFactory.entry('s', 22),
            EntryFactory.entry('t', 23),
            EntryFactory.entry('u', 24),
            EntryFactory.entry('v', 25),
            EntryFactory.entry('w', 26),
            EntryFactory.entry('x', 27),
            EntryFactory.entry('y', 28),
            EntryFactory.entry('z', 29),
            EntryFactory.entry('1', 30),
            EntryFactory.entry('2', 31),
            EntryFactory.entry('3', 32),
            EntryFactory.entry('4', 33),
            EntryFactory.entry('5', 34),
            EntryFactory.entry('6', 35),
            EntryFactory.entry('7', 36),
            EntryFactory.entry('8', 37),
            EntryFactory.entry('9', 38),
            EntryFactory.entry('0', 39),
            EntryFactory.entry(' ', 44),
            EntryFactory.entry('-', 45),
            EntryFactory.entry('=', 46),
            EntryFactory.entry('[', 47),
            EntryFactory.entry(']', 48),
            EntryFactory.entry('\\', 49),
            EntryFactory.entry(';', 51),
            EntryFactory.entry('\'', 52),
            EntryFactory.entry('`', 53),
            EntryFactory.entry(',', 54),
            EntryFactory.entry('.', 55),
            EntryFactory.entry('/', 56)
    });

    /**
     * Shift bosilgan holat
     * shift + 1 => ! bosilganda '!'
     */
    public static final Map shiftedKeys = MapFactory.ofEntries(new Map.Entry[]{
            EntryFactory.entry('A', 4),
            EntryFactory.entry('B', 5),
            EntryFactory.entry('C', 6),
            EntryFactory.entry('D', 7),
            EntryFactory.entry('E', 8),
            EntryFactory.entry('F', 9),
            EntryFactory.entry('G', 10),
            EntryFactory.entry('H', 11),
            EntryFactory.entry('I', 12),
            EntryFactory.entry('J', 13),
            EntryFactory.entry('K', 14),
            EntryFactory.entry('L', 15),
            EntryFactory.entry('M', 16),
            EntryFactory.entry('N', 17),
            EntryFactory.entry('O', 18),
            EntryFactory.entry('P', 19),
            EntryFactory.entry('Q', 20),
            EntryFactory.entry('R', 21),
            EntryFactory.entry('S', 22),
            EntryFactory.entry('T', 23),
            EntryFactory.entry('U', 24),
            EntryFactory.entry('V', 25),
            EntryFactory.entry('W', 26),
            EntryFactory.entry('X', 27),
            EntryFactory.entry('Y', 28),
            EntryFactory.entry('Z', 29),
            EntryFactory.entry('!', 30),
            EntryFactory.entry('@', 31),
            EntryFactory.entry('#', 32),
            EntryFactory.entry('$', 33),
            EntryFactory.entry('%', 34),
            EntryFactory.entry('^', 35),
            EntryFactory.entry('&', 36),
            EntryFactory.entry('*', 37),
            EntryFactory.entry('(', 38),
            EntryFactory.entry(')', 39),
            EntryFactory.entry('_', 45),
            EntryFactory.entry('+', 46),
            EntryFactory.entry('{', 47),
            EntryFactory.entry('}', 48),
            EntryFactory.entry('|', 49),
            EntryFactory.entry(':', 51),
            EntryFactory.entry('"', 52),
            EntryFactory.entry('~', 53),
            EntryFactory.entry('<', 54),
            EntryFactory.entry('>', 55),
            EntryFactory.entry('?', 56)
    });

    /**
     * shift bosmagan holatda daslabki bajarilishi(char klaviaturadagi xarf uchun) ya'ni matnni o'girib
     * yuborish uchun shundan foydalanilinadi
     */
    public static Integer plainCode(Character key) {
        return (Integer) plainKeys.getOrDefault(key, 0);
    }

    /**
     * shift bosilgan holatda daslabki bajarilishi(char klaviaturadagi xarf uchun) ya'ni matnni o'girib
     * yuborish uchun shundan foydalanilinadi
     */
    public static Integer shiftedCode(Character key) {
        return (Integer) shiftedKeys.getOrDefault(key, 0);
    }

    /**
     * tayyorlab turilgan javobni HID ga yozish uchun xizmat qiladi
     */
    public static boolean sendKeyboard(int mod, int plain) {
        if (BleConnectionService.hidDevice != null && BleConnectionService.connected) {
            return BleConnectionService.hidDevice.sendReport(BleConnectionService.hostDevice, 1, KeyboardReport.keyboardReport(mod, plain));
        }
        return false;

    }

    /**
     * HID dagi ma'lumotlarni tozalash,
     */
    public static boolean sendEmptyKeyboard() {
        if (BleConnectionService.hidDevice != null && BleConnectionService.connected) {
            return BleConnectionService.hidDevice.sendReport(BleConnectionService.hostDevice, 1, KeyboardReport.keyboardReport(0, 0));
        }
        return false;

    }
}
