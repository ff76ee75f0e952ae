/*
 * Binds the phone-number layout: inflate builds LayoutIds.mn_qg_fragment_phone and bind resolves
 * its two children, a TextView under createButtonTv and an EditText under phoneNumberEt, throwing
 * with the first missing id's name if either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class PhoneFragmentBinding {
    public final TextView createButton;
    public final EditText phoneNumberInput;
    private final LinearLayout rootView;

    private PhoneFragmentBinding(LinearLayout linearLayout, TextView textView, EditText editText) {
        this.rootView = linearLayout;
        this.createButton = textView;
        this.phoneNumberInput = editText;
    }

    public static PhoneFragmentBinding bind(View view) {
        // If createButtonTv is missing, i still holds its id and the phoneNumberEt lookup is
        // skipped; if only phoneNumberEt is missing, i was reassigned and the message names
        // phoneNumberEt.
        int i = ResourceIds.createButtonTv;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ResourceIds.phoneNumberEt;
            EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (editText != null) {
                return new PhoneFragmentBinding((LinearLayout) view, textView, editText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PhoneFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so bind receives the LinearLayout root; addView below needs a
        // non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(LayoutIds.mn_qg_fragment_phone, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
