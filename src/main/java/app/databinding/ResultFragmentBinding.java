/*
 * Binds the result layout: inflate builds LayoutIds.mn_qg_fragment_result under the given parent
 * and bind resolves thirteen child views, nine TextViews, three ImageViews and one RelativeLayout,
 * into public final fields. bind checks ids in a fixed order, stops at the first null and throws
 * with that id's resource name, so a returned binding has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ResultFragmentBinding {
    public final TextView categoryName;
    public final TextView content;
    public final TextView date;
    /**
     * Comes from ResourceIds.decorateTV, with an upper-case V unlike the other TextView ids here
     * such as dateTv.
     */
    public final TextView decorate;
    /**
     * decoratedQrImage (decoratedQrIv) and qrImage (qrIv) are separate ImageViews; the constructor
     * takes decoratedQrImage as its sixth argument and qrImage as its twelfth, so the two must not
     * be swapped in the call.
     */
    public final ImageView decoratedQrImage;
    public final TextView download;
    public final TextView generateAgain;
    public final TextView homeButton;
    public final TextView hourMinute;
    private final LinearLayout rootView;
    public final ImageView qrCategoryIcon;
    /**
     * Found under ResourceIds.qrIv, the id name DecorateHomeBinding casts to AppCompatImageView;
     * here the view only has to be an ImageView.
     */
    public final ImageView qrImage;
    public final RelativeLayout qrLayout;
    public final TextView share;

    /**
     * Parameters follow the lookup order in bind, not the field declaration order: rootView is
     * declared between hourMinute and qrCategoryIcon but comes first here.
     */
    private ResultFragmentBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView, TextView textView5, TextView textView6, TextView textView7, TextView textView8, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout, TextView textView9) {
        this.rootView = linearLayout;
        this.categoryName = textView;
        this.content = textView2;
        this.date = textView3;
        this.decorate = textView4;
        this.decoratedQrImage = imageView;
        this.download = textView5;
        this.generateAgain = textView6;
        this.homeButton = textView7;
        this.hourMinute = textView8;
        this.qrCategoryIcon = imageView2;
        this.qrImage = imageView3;
        this.qrLayout = relativeLayout;
        this.share = textView9;
    }

    public static ResultFragmentBinding bind(View view) {
        // i is reassigned before every lookup so the throw below names the one that failed. For
        // example, if categoryNameTv through hourMinuteTv are found but qrCategoryIconIv is not, i
        // holds ResourceIds.qrCategoryIconIv and qrIv, qrRL and shareTv are never looked up.
        int i = ResourceIds.categoryNameTv;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ResourceIds.contentTv;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = ResourceIds.dateTv;
                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = ResourceIds.decorateTV;
                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        i = ResourceIds.decoratedQrIv;
                        // The cast happens before the null test, so a view under decoratedQrIv
                        // that is not an ImageView throws ClassCastException rather than the
                        // missing-view error.
                        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = ResourceIds.downloadTv;
                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (textView5 != null) {
                                i = ResourceIds.generateAgainTv;
                                TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (textView6 != null) {
                                    i = ResourceIds.homeButtonTv;
                                    TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (textView7 != null) {
                                        i = ResourceIds.hourMinuteTv;
                                        TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (textView8 != null) {
                                            i = ResourceIds.qrCategoryIconIv;
                                            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                            if (imageView2 != null) {
                                                i = ResourceIds.qrIv;
                                                ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                if (imageView3 != null) {
                                                    i = ResourceIds.qrRL;
                                                    RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                    if (relativeLayout != null) {
                                                        i = ResourceIds.shareTv;
                                                        TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                        if (textView9 != null) {
                                                            // Reached only when all thirteen lookups return
                                                            // non-null; the root is cast to LinearLayout here,
                                                            // so a root of another class fails at this point.
                                                            return new ResultFragmentBinding((LinearLayout) view, textView, textView2, textView3, textView4, imageView, textView5, textView6, textView7, textView8, imageView2, imageView3, relativeLayout, textView9);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id left in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ResultFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies the root's layout params while attachToRoot stays false, so the
        // inflated root itself is what bind receives.
        View inflate = layoutInflater.inflate(LayoutIds.mn_qg_fragment_result, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the LinearLayout that was passed to bind.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
