package bluetooth.hid;

import java.util.Map;

/**
 * HID QURILMALARDA ISHLATILADIGAN KODLAR jadvali
 */
public abstract class KeyCodes {
    /**
     * Shift bosilmagan holat
     */
    public static final Map plainKeys = Map.ofEntries(new Map.Entry[]{
            Map.entry('a', 4),
            Map.entry('b', 5),
            Map.entry('c', 6),
            Map.entry('d', 7),
            Map.entry('e', 8),
            Map.entry('f', 9),
            Map.entry('g', 10),
            Map.entry('h', 11),
            Map.entry('i', 12),
            Map.entry('j', 13),
            Map.entry('k', 14),
            Map.entry('l', 15),
            Map.entry('m', 16),
            Map.entry('n', 17),
            Map.entry('o', 18),
            Map.entry('p', 19),
            Map.entry('q', 20),
            Map.entry('r', 21),
            Map.entry('s', 22),
            Map.entry('t', 23),
            Map.entry('u', 24),
            Map.entry('v', 25),
            Map.entry('w', 26),
            Map.entry('x', 27),
            Map.entry('y', 28),
            Map.entry('z', 29),
            Map.entry('1', 30),
            Map.entry('2', 31),
            Map.entry('3', 32),
            Map.entry('4', 33),
            Map.entry('5', 34),
            Map.entry('6', 35),
            Map.entry('7', 36),
            Map.entry('8', 37),
            Map.entry('9', 38),
            Map.entry('0', 39),
            Map.entry(' ', 44),
            Map.entry('-', 45),
            Map.entry('=', 46),
            Map.entry('[', 47),
            Map.entry(']', 48),
            Map.entry('\\', 49),
            Map.entry(';', 51),
            Map.entry('\'', 52),
            Map.entry('`', 53),
            Map.entry(',', 54),
            Map.entry('.', 55),
            Map.entry('/', 56)
    });

    /**
     * Shift bosilgan holat
     * shift + 1 => ! bosilganda '!'
     */
    public static final Map shiftedKeys = Map.ofEntries(new Map.Entry[]{
            Map.entry('A', 4),
            Map.entry('B', 5),
            Map.entry('C', 6),
            Map.entry('D', 7),
            Map.entry('E', 8),
            Map.entry('F', 9),
            Map.entry('G', 10),
            Map.entry('H', 11),
            Map.entry('I', 12),
            Map.entry('J', 13),
            Map.entry('K', 14),
            Map.entry('L', 15),
            Map.entry('M', 16),
            Map.entry('N', 17),
            Map.entry('O', 18),
            Map.entry('P', 19),
            Map.entry('Q', 20),
            Map.entry('R', 21),
            Map.entry('S', 22),
            Map.entry('T', 23),
            Map.entry('U', 24),
            Map.entry('V', 25),
            Map.entry('W', 26),
            Map.entry('X', 27),
            Map.entry('Y', 28),
            Map.entry('Z', 29),
            Map.entry('!', 30),
            Map.entry('@', 31),
            Map.entry('#', 32),
            Map.entry('$', 33),
            Map.entry('%', 34),
            Map.entry('^', 35),
            Map.entry('&', 36),
            Map.entry('*', 37),
            Map.entry('(', 38),
            Map.entry(')', 39),
            Map.entry('_', 45),
            Map.entry('+', 46),
            Map.entry('{', 47),
            Map.entry('}', 48),
            Map.entry('|', 49),
            Map.entry(':', 51),
            Map.entry('"', 52),
            Map.entry('~', 53),
            Map.entry('<', 54),
            Map.entry('>', 55),
            Map.entry('?', 56)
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
    public static boolean sendKeyboard(int mod, int key) {
        if (BleConnectionService.hidDevice != null && BleConnectionService.connected) {
            return BleConnectionService.hidDevice.sendReport(BleConnectionService.hostDevice, 1, KeyboardReport.keyboardReport(mod, key));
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
