/*
 * Looks up the views of the website-entry layout once and keeps them as fields for the screen.
 * inflate builds the layout detached and passes it to bind, which finds each child by id in a
 * fixed order and stops at the first one that is missing.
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

/**
 * Holds the website entry views: the URL field, the four prefix/suffix shortcuts and the create
 * button; every child is required and the root must be a LinearLayout.
 */
public final class WebsiteBinding {
    public final TextView comButton;
    public final TextView createButtonTv;
    public final TextView httpButton;
    public final TextView httpsButton;
    public final EditText urlInput;
    public final TextView wwwButton;
    private final LinearLayout rootView;

    private WebsiteBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, EditText editText, TextView textView5) {
        this.rootView = linearLayout;
        this.comButton = textView;
        this.createButtonTv = textView2;
        this.httpButton = textView3;
        this.httpsButton = textView4;
        this.urlInput = editText;
        this.wwwButton = textView5;
    }

    public static WebsiteBinding bind(View view) {
        // i always holds the id being checked, so when a lookup returns null the exception at the
        // end names exactly that id.
        int i = ResourceIds.comTv;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ResourceIds.createButtonTv;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = ResourceIds.httpTv;
                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = ResourceIds.httpsTv;
                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        i = ResourceIds.websiteEt;
                        EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (editText != null) {
                            i = ResourceIds.wwwTv;
                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (textView5 != null) {
                                // This is only reached when all six lookups succeed. The cast
                                // throws ClassCastException if the layout's top element is another
                                // view type.
                                return new WebsiteBinding((LinearLayout) view, textView, textView2, textView3, textView4, editText, textView5);
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. getResourceName turns the int id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WebsiteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated detached so that bind receives the layout's own root. Inflating
        // it attached would return the parent instead, and the lookups and the cast would then run
        // against the wrong view.
        View inflate = layoutInflater.inflate(LayoutIds.mn_qg_fragment_website, viewGroup, false);
        if (attachToParent) {
            // viewGroup must not be null when attaching, or addView throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
