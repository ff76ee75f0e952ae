package drawable;

import com.calbetix.rcfortvsetupbox.tools.R;

/**
 * Colours of the barcode reader, read from the app's R.
 */
public abstract class ColorRes {
/**
 * Not final, so callers read the R value at run time instead of a constant copied in at compile
 * time.
 */
public static int mn_barcode_bottom_grey = R.color.mn_barcode_bottom_grey;
public static int mn_barcode_background = R.color.mn_barcode_background;
}
