/*
 * Finds the twenty-four child views of the decorate-home layout by resource id and keeps them as
 * typed public final fields: twelve TextViews, four LinearLayouts, four RecyclerViews, one
 * EditText, one ImageView, one AppCompatImageView and one FrameLayout. inflate builds
 * LayoutIds.mn_qg_fragment_decorate_home and passes the root to bind, which checks each id in a
 * fixed order and either returns a fully populated binding or throws, naming the first id it could
 * not find. The root LinearLayout is private and reached only through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class DecorateHomeBinding {
    /**
     * Found under ResourceIds.createButtonTv, the same id name the contact, phone, social and text
     * bindings use; each binding resolves it only within the root it is given.
     */
    public final TextView createButton;
    /**
     * Comes from ResourceIds.designColorsRV; like the other three RecyclerView fields it is only
     * looked up here, and this class sets no adapter or layout manager on it.
     */
    public final RecyclerView designColorsList;
    public final LinearLayout designLayout;
    public final TextView designSaveButton;
    /**
     * font1Text to font4Text come from font1Tv to font4Tv and are the fifth to eighth constructor
     * arguments, so their order in that call decides which label lands in which field.
     */
    public final TextView font1Text;
    public final TextView font2Text;
    public final TextView font3Text;
    public final TextView font4Text;
    public final LinearLayout homeLayout;
    public final RecyclerView locationsList;
    public final ImageView logoImage;
    public final LinearLayout logoLayout;
    public final TextView logoSaveButton;
    public final TextView logoText;
    public final RecyclerView logosList;
    public final TextView qrDesignText;
    /**
     * Typed AppCompatImageView rather than ImageView, so the view under qrIv in this layout must
     * be an AppCompatImageView or a subclass, or the cast in bind throws.
     */
    public final AppCompatImageView qrImage;
    public final FrameLayout qrLayout;
    public final TextView shownText;
    public final TextView textDecorText;
    /**
     * The only EditText in this layout, found under ResourceIds.textEt, the same id name
     * TextFragmentBinding uses for its input.
     */
    public final EditText textInput;
    public final LinearLayout textLayout;
    public final TextView textSaveButton;
    /**
     * Taken from ResourceIds.textcolorsRV, whose name has a lower-case c unlike designColorsRV;
     * the id must be written exactly that way when touching this lookup.
     */
    public final RecyclerView textColorsList;
    /**
     * Set from the view passed to bind rather than from a lookup; getRoot is its only reader.
     */
    private final LinearLayout rootView;

    /**
     * Twelve TextView, four LinearLayout and four RecyclerView parameters are interleaved, so the
     * compiler cannot catch two same-typed arguments being swapped; the call at the end of bind
     * must keep exactly this order.
     */
    private DecorateHomeBinding(LinearLayout linearLayout, TextView textView, RecyclerView recyclerView, LinearLayout linearLayout2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, LinearLayout linearLayout3, RecyclerView recyclerView2, ImageView imageView, LinearLayout linearLayout4, TextView textView7, TextView textView8, RecyclerView recyclerView3, TextView textView9, AppCompatImageView appCompatImageView, FrameLayout frameLayout, TextView textView10, TextView textView11, EditText editText, LinearLayout linearLayout5, TextView textView12, RecyclerView recyclerView4) {
        this.rootView = linearLayout;
        this.createButton = textView;
        this.designColorsList = recyclerView;
        this.designLayout = linearLayout2;
        this.designSaveButton = textView2;
        this.font1Text = textView3;
        this.font2Text = textView4;
        this.font3Text = textView5;
        this.font4Text = textView6;
        this.homeLayout = linearLayout3;
        this.locationsList = recyclerView2;
        this.logoImage = imageView;
        this.logoLayout = linearLayout4;
        this.logoSaveButton = textView7;
        this.logoText = textView8;
        this.logosList = recyclerView3;
        this.qrDesignText = textView9;
        this.qrImage = appCompatImageView;
        this.qrLayout = frameLayout;
        this.shownText = textView10;
        this.textDecorText = textView11;
        this.textInput = editText;
        this.textLayout = linearLayout5;
        this.textSaveButton = textView12;
        this.textColorsList = recyclerView4;
    }

    public static DecorateHomeBinding bind(View view) {
        // i is reassigned before every findChildViewById call, so whichever lookup returns null
        // leaves its own id in i for the message at the bottom.
        int i = ResourceIds.createButtonTv;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ResourceIds.designColorsRV;
            // Each result is cast to the field's class before the null test; a view with the right
            // id but the wrong class throws ClassCastException at once instead of reaching the
            // missing-view error.
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = ResourceIds.designLayout;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = ResourceIds.designSaveButtonTv;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = ResourceIds.font1Tv;
                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = ResourceIds.font2Tv;
                            TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = ResourceIds.font3Tv;
                                TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (textView5 != null) {
                                    i = ResourceIds.font4Tv;
                                    TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (textView6 != null) {
                                        i = ResourceIds.homeLayout;
                                        LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (linearLayout2 != null) {
                                            i = ResourceIds.locationsRv;
                                            RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                            if (recyclerView2 != null) {
                                                i = ResourceIds.logoIv;
                                                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                if (imageView != null) {
                                                    i = ResourceIds.logoLayout;
                                                    LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                    if (linearLayout3 != null) {
                                                        i = ResourceIds.logoSaveButtonTv;
                                                        TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                        if (textView7 != null) {
                                                            i = ResourceIds.logoTv;
                                                            TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                            if (textView8 != null) {
                                                                i = ResourceIds.logosRv;
                                                                RecyclerView recyclerView3 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                if (recyclerView3 != null) {
                                                                    i = ResourceIds.qrDesignTv;
                                                                    TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                    if (textView9 != null) {
                                                                        i = ResourceIds.qrIv;
                                                                        // The one lookup cast to AppCompatImageView; an
                                                                        // ImageView that is not an AppCompatImageView under
                                                                        // qrIv fails here even though ResultFragmentBinding
                                                                        // accepts a plain ImageView for the same id name.
                                                                        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                        if (appCompatImageView != null) {
                                                                            i = ResourceIds.qrLayout;
                                                                            FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                            if (frameLayout != null) {
                                                                                i = ResourceIds.shownTv;
                                                                                TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                                if (textView10 != null) {
                                                                                    i = ResourceIds.textDecorTv;
                                                                                    TextView textView11 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                                    if (textView11 != null) {
                                                                                        i = ResourceIds.textEt;
                                                                                        EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                                        if (editText != null) {
                                                                                            i = ResourceIds.textLayout;
                                                                                            LinearLayout linearLayout4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                                            if (linearLayout4 != null) {
                                                                                                i = ResourceIds.textSaveButtonTv;
                                                                                                TextView textView12 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                                                if (textView12 != null) {
                                                                                                    i = ResourceIds.textcolorsRV;
                                                                                                    RecyclerView recyclerView4 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                                                    if (recyclerView4 != null) {
                                                                                                        // Reached only when all twenty-four lookups return
                                                                                                        // non-null. The first constructor argument is the
                                                                                                        // root itself cast to LinearLayout, so a layout with
                                                                                                        // another root class fails here after every child
                                                                                                        // was found.
                                                                                                        return new DecorateHomeBinding((LinearLayout) view, textView, recyclerView, linearLayout, textView2, textView3, textView4, textView5, textView6, linearLayout2, recyclerView2, imageView, linearLayout3, textView7, textView8, recyclerView3, textView9, appCompatImageView, frameLayout, textView10, textView11, editText, linearLayout4, textView12, recyclerView4);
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
        // Any null result skips the remaining lookups and falls through here. Example: if
        // createButtonTv through font4Tv are all found but homeLayout is absent, i was last set to
        // ResourceIds.homeLayout, so the message names that resource and later ids such as
        // locationsRv are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DecorateHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params;
        // attachToRoot stays false so the returned view is the inflated root that bind expects,
        // not the parent.
        View inflate = layoutInflater.inflate(LayoutIds.mn_qg_fragment_decorate_home, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same LinearLayout that bind received, which is the view inflate created.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
