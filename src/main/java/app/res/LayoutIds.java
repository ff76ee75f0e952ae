package app.res;

/**
 * Holds one int per layout of the QR generator screens, numbered like the other id classes of this
 * package; tools/pins.py pins each of them to its layout resource.
 */
public abstract class LayoutIds {

    /**
     * Each value must equal its layout's id in the built resources. A mismatch inflates the wrong
     * layout or fails to find one.
     */
    public static int mn_qg_activity_qr_generator = 0x7f0d00ea;
    public static int mn_qg_fragment_contact = 0x7f0d00eb;
    public static int mn_qg_fragment_decorate_home = 0x7f0d00ec;
    public static int mn_qg_fragment_phone = 0x7f0d00ed;
    public static int mn_qg_fragment_result = 0x7f0d00ee;
    public static int mn_qg_fragment_social = 0x7f0d00ef;
    public static int mn_qg_fragment_text = 0x7f0d00f0;
    public static int mn_qg_fragment_website = 0x7f0d00f1;
    public static int mn_qg_fragment_wifi = 0x7f0d00f2;
}
