/*
 * Looks up the four views of the Wi-Fi entry layout once and keeps them as fields for the screen.
 * inflate builds the layout detached and hands it to bind, which checks each id in turn and
 * throws, naming the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import com.calbetix.rcfortvsetupbox.tools.R;

/**
 * Holds the Wi-Fi entry views: network name, password, security choice and the create button;
 * every child is required and the root must be a LinearLayout.
 */
public final class WifiFragmentBinding {
    public final TextView createButton;
    public final EditText nameInput;
    public final EditText passwordInput;
    public final RadioGroup securityGroup;
    private final LinearLayout rootView;

    private WifiFragmentBinding(LinearLayout linearLayout, TextView textView, EditText editText, EditText editText2, RadioGroup radioGroup) {
        this.rootView = linearLayout;
        this.createButton = textView;
        this.nameInput = editText;
        this.passwordInput = editText2;
        this.securityGroup = radioGroup;
    }

    public static WifiFragmentBinding bind(View view) {
        // i tracks the id currently being checked so the final exception can name it.
        int i = ResourceIds.createButtonTv;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ResourceIds.nameEt;
            EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (editText != null) {
                i = ResourceIds.passwordEt;
                EditText editText2 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (editText2 != null) {
                    // This id comes from the app's generated R class rather than ResourceIds. The
                    // lookup works the same way.
                    i = R.id.securityRg;
                    RadioGroup radioGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (radioGroup != null) {
                        // The cast of the root throws ClassCastException if the layout's top
                        // element is not a LinearLayout.
                        return new WifiFragmentBinding((LinearLayout) view, textView, editText, editText2, radioGroup);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WifiFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated detached so bind gets the layout's own root. Inflating it
        // attached would return the parent instead.
        View inflate = layoutInflater.inflate(LayoutIds.mn_qg_fragment_wifi, viewGroup, false);
        if (attachToParent) {
            // viewGroup must not be null when attaching.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
