/*
 * Binds the text-input layout: inflate builds LayoutIds.mn_qg_fragment_text and bind resolves a
 * TextView under createButtonTv and an EditText under textEt, throwing with the first missing id's
 * name if either is absent.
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

public final class TextFragmentBinding {
    public final TextView createButton;
    public final EditText textInput;
    private final LinearLayout rootView;

    private TextFragmentBinding(LinearLayout linearLayout, TextView textView, EditText editText) {
        this.rootView = linearLayout;
        this.createButton = textView;
        this.textInput = editText;
    }

    public static TextFragmentBinding bind(View view) {
        // If createButtonTv is missing, i keeps its id and textEt is never looked up; if only
        // textEt is missing, i was reassigned and the message names textEt.
        int i = ResourceIds.createButtonTv;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ResourceIds.textEt;
            EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (editText != null) {
                return new TextFragmentBinding((LinearLayout) view, textView, editText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TextFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so bind receives the LinearLayout root; addView below needs a
        // non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(LayoutIds.mn_qg_fragment_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
