/*
 * Exposes the barcode reader's five layout ids as static ints, each copied from R.layout under the
 * same name at class initialisation; the fields are not final, so each holds whatever was last
 * assigned.
 */
package drawable;

import com.calbetix.rcfortvsetupbox.tools.R;

/**
 * Layouts of the barcode reader, read from the app's R.
 */
public abstract class LayoutRes {
public static int barcode_reader_activity_main = R.layout.barcode_reader_activity_main;
public static int mn_barcode_fragment_barcode_camera = R.layout.mn_barcode_fragment_barcode_camera;
public static int mn_barcode_fragment_barcode_camera_result = R.layout.mn_barcode_fragment_barcode_camera_result;
public static int mn_barcode_fragment_barcode_reader_result = R.layout.mn_barcode_fragment_barcode_reader_result;
public static int mn_barcode_fragment_select_source = R.layout.mn_barcode_fragment_select_source;
}
