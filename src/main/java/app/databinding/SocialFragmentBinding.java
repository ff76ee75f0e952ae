/*
 * Binds the social form layout: bind finds six child views by id, among them a CountryCodePicker
 * from the com.hbb20 library, a RecyclerView and two EditText inputs, and inflate builds
 * LayoutIds.mn_qg_fragment_social before calling bind. A missing id stops the lookups and throws
 * with its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.hbb20.CountryCodePicker;

public final class SocialFragmentBinding {
    /**
     * Cast from the view under ResourceIds.ccp, so that view must be a CountryCodePicker; being
     * the first lookup, a layout lacking it reports ccp before any other id.
     */
    public final CountryCodePicker countryCodePicker;
    public final TextView createButton;
    /**
     * phoneNumberInput and socialEt are both EditText and sit fourth and sixth in the constructor,
     * so swapping them in the call in bind would still compile.
     */
    public final EditText phoneNumberInput;
    public final RecyclerView socialCategoryList;
    public final EditText socialEt;
    private final LinearLayout rootView;
    /**
     * Found under whatsappLL; a LinearLayout child distinct from the LinearLayout root held in
     * rootView.
     */
    public final LinearLayout whatsappLayout;

    private SocialFragmentBinding(LinearLayout linearLayout, CountryCodePicker countryCodePicker, TextView textView, EditText editText, RecyclerView recyclerView, EditText editText2, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.countryCodePicker = countryCodePicker;
        this.createButton = textView;
        this.phoneNumberInput = editText;
        this.socialCategoryList = recyclerView;
        this.socialEt = editText2;
        this.whatsappLayout = linearLayout2;
    }

    public static SocialFragmentBinding bind(View view) {
        // i is reassigned before every lookup, so if ccp, createButtonTv and phoneNumberEt are
        // found but socialCategoryRv is not, the message names socialCategoryRv and socialEt and
        // whatsappLL are never checked.
        int i = ResourceIds.ccp;
        CountryCodePicker countryCodePicker = (CountryCodePicker) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (countryCodePicker != null) {
            i = ResourceIds.createButtonTv;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = ResourceIds.phoneNumberEt;
                EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (editText != null) {
                    i = ResourceIds.socialCategoryRv;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        i = ResourceIds.socialEt;
                        EditText editText2 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (editText2 != null) {
                            i = ResourceIds.whatsappLL;
                            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                // Reached only when all six lookups return non-null; the root is
                                // cast to LinearLayout here, so a root of another class throws
                                // ClassCastException.
                                return new SocialFragmentBinding((LinearLayout) view, countryCodePicker, textView, editText, recyclerView, editText2, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SocialFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so bind receives the inflated root; addView below needs a
        // non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(LayoutIds.mn_qg_fragment_social, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
