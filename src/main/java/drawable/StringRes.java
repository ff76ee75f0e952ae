package drawable;

import com.calbetix.rcfortvsetupbox.tools.R;

/**
 * Strings of the barcode reader's camera result screen, read from the app's R.
 */
public abstract class StringRes {
/**
 * Same resource as StringIds.mn_barcode_qr_not_found, so changing the string in R affects both
 * screens.
 */
public static int mn_barcode_qr_not_found = R.string.mn_barcode_qr_not_found;
public static int mn_br_text_copied_to_clipboard = R.string.mn_br_text_copied_to_clipboard;
public static int mn_br_url_cannot_be_opened = R.string.mn_br_url_cannot_be_opened;
}
