/*
 * Exposes string resource ids as static ints, each copied from R.string under the same name when
 * the class is initialised; the fields are not final, so each holds the last value assigned.
 */
package drawable;

import com.calbetix.rcfortvsetupbox.tools.R;

/**
 * Strings of the barcode reader's gallery result screen, read from the app's R.
 */
public abstract class StringIds {
public static int mn_barcode_text = R.string.mn_barcode_text;
public static int mn_barcode_ssid = R.string.mn_barcode_ssid;
public static int mn_barcode_password = R.string.mn_barcode_password;
public static int mn_barcode_wifi = R.string.mn_barcode_wifi;
public static int mn_barcode_title = R.string.mn_barcode_title;
public static int mn_barcode_url = R.string.mn_barcode_url;
public static int mn_barcode_website = R.string.mn_barcode_website;
public static int mn_barcode_phone_number = R.string.mn_barcode_phone_number;
public static int mn_barcode_phone = R.string.mn_barcode_phone;
public static int mn_barcode_name = R.string.mn_barcode_name;
public static int mn_barcode_address = R.string.mn_barcode_address;
public static int mn_barcode_contact = R.string.mn_barcode_contact;
/**
 * StringRes also copies mn_barcode_qr_not_found, so both classes start with the same id for it.
 */
public static int mn_barcode_qr_not_found = R.string.mn_barcode_qr_not_found;
public static int mn_barcode_image_saved = R.string.mn_barcode_image_saved;
}
