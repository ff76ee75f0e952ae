/*
 * Binds the barcode reader result screen's views to typed fields: seven TextViews and two
 * ImageViews under a LinearLayout root. inflate creates the view tree detached from any parent,
 * adds it to parent only when attachToParent is true, and passes it to bind. bind resolves the
 * nine children one by one in a fixed order and throws at the first absent one. Callers of either
 * method therefore get either a binding whose fields are all non-null or an exception, never a
 * partly filled binding.
 */
package app.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import drawable.IdRes;
import drawable.LayoutRes;

public final class BarcodeReaderResultBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field takes the view whose ID is the field name plus a Tv or Iv suffix, except qrImage,
   * which is bound to qrIv.
   */
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView generateAgain;

  @NonNull
  public final TextView hourMinute;

  @NonNull
  public final ImageView qrCategoryIcon;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView share;

  private BarcodeReaderResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryName, @NonNull TextView content, @NonNull TextView date,
      @NonNull TextView download, @NonNull TextView generateAgain, @NonNull TextView hourMinute,
      @NonNull ImageView qrCategoryIcon, @NonNull ImageView qrImage, @NonNull TextView share) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.content = content;
    this.date = date;
    this.download = download;
    this.generateAgain = generateAgain;
    this.hourMinute = hourMinute;
    this.qrCategoryIcon = qrCategoryIcon;
    this.qrImage = qrImage;
    this.share = share;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeReaderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.mn_barcode_fragment_barcode_reader_result, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeReaderResultBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the ID of the missing view.
    int id;
    missingId: {
      id = IdRes.categoryNameTv;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = IdRes.contentTv;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Example: with categoryNameTv and contentTv present but dateTv absent, the block breaks
      // with id equal to IdRes.dateTv, so the message ends with dateTv's resource name, and the
      // later views are never looked up.
      id = IdRes.dateTv;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = IdRes.downloadTv;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = IdRes.generateAgainTv;
      TextView generateAgain = ViewBindings.findChildViewById(rootView, id);
      if (generateAgain == null) {
        break missingId;
      }

      id = IdRes.hourMinuteTv;
      TextView hourMinute = ViewBindings.findChildViewById(rootView, id);
      if (hourMinute == null) {
        break missingId;
      }

      id = IdRes.qrCategoryIconIv;
      ImageView qrCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrCategoryIcon == null) {
        break missingId;
      }

      id = IdRes.qrIv;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = IdRes.shareTv;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed; a root of another
      // type throws ClassCastException.
      return new BarcodeReaderResultBinding((LinearLayout) rootView, categoryName, content, date,
          download, generateAgain, hourMinute, qrCategoryIcon, qrImage, share);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
