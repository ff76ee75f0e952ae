/*
 * Exposes the barcode reader's view, destination and action ids as static int fields. Each is
 * copied from the app's R.id under the same name when the class is first initialised. The fields
 * are not final, so a read returns the last value assigned and not a compile-time constant.
 */
package drawable;

import com.calbetix.rcfortvsetupbox.tools.R;

/**
 * View and navigation ids of the barcode reader's layouts and nav graph, read from the app's R.
 */
public abstract class IdRes {
/**
 * Ordered by kind: the nav host id first, then destinations, then actions, then views of the
 * reader's layouts.
 */
public static int nav_host_fragment_content_qr_reader = R.id.nav_host_fragment_content_qr_reader;
public static int navSelectSourceFragment = R.id.navSelectSourceFragment;
public static int navBarcodeCameraFragment = R.id.navBarcodeCameraFragment;
public static int navBarcodeReaderResultFragment = R.id.navBarcodeReaderResultFragment;
/**
 * Action ids sit beside destination ids because NavController.navigate accepts either one as its
 * target int.
 */
public static int action_navSelectSourceFragment_to_navBarcodeCameraFragment = R.id.action_navSelectSourceFragment_to_navBarcodeCameraFragment;
public static int action_navSelectSourceFragment_to_navBarcodeReaderResultFragment = R.id.action_navSelectSourceFragment_to_navBarcodeReaderResultFragment;
public static int action_navBarcodeCameraFragment_to_navBarcodeCameraResultFragment = R.id.action_navBarcodeCameraFragment_to_navBarcodeCameraResultFragment;
public static int ivMainBack = R.id.ivMainBack;
public static int native_container = R.id.native_container;
public static int belowLayout = R.id.belowLayout;
public static int copyTv = R.id.copyTv;
public static int openUrlTv = R.id.openUrlTv;
public static int urlText = R.id.urlText;
public static int categoryNameTv = R.id.categoryNameTv;
public static int contentTv = R.id.contentTv;
public static int dateTv = R.id.dateTv;
public static int downloadTv = R.id.downloadTv;
public static int generateAgainTv = R.id.generateAgainTv;
public static int hourMinuteTv = R.id.hourMinuteTv;
public static int qrCategoryIconIv = R.id.qrCategoryIconIv;
public static int qrIv = R.id.qrIv;
public static int shareTv = R.id.shareTv;
public static int clSelectSourceWrapper = R.id.clSelectSourceWrapper;
public static int guidelineHorizontal80 = R.id.guidelineHorizontal80;
public static int ivBarcodeReaderEllipse = R.id.ivBarcodeReaderEllipse;
public static int llSelectCamera = R.id.llSelectCamera;
public static int llSelectGallery = R.id.llSelectGallery;
public static int tvSelectCamera = R.id.tvSelectCamera;
public static int tvSelectGallery = R.id.tvSelectGallery;
}
