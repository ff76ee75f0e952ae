/*
 * Looks up the ten child views of the contact form layout by resource id and keeps them as typed
 * public final fields, with the ScrollView root held privately and returned by getRoot. inflate
 * builds LayoutIds.mn_qg_fragment_contact and hands the root to bind. bind is the only path to the
 * private constructor, and it either finds every view or throws before any object exists, so a
 * returned binding never has a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ContactFragmentBinding {
    public final EditText addressInput;
    public final EditText birthdayInput;
    public final EditText companyInput;
    public final TextView createButton;
    public final EditText emailInput;
    public final EditText jobTitleInput;
    public final EditText nameInput;
    public final EditText noteInput;
    public final EditText phoneNumberInput;
    /**
     * Typed ScrollView because bind casts the passed-in root to that class, so the layout's top
     * element must be a ScrollView or a subclass.
     */
    private final ScrollView rootView;
    public final EditText websiteInput;

    /**
     * Arguments are positional and nine of them share the EditText type, so a reordered call in
     * bind would still compile but wire the wrong input to a field; the order here must match the
     * call in bind.
     */
    private ContactFragmentBinding(ScrollView scrollView, EditText editText, EditText editText2, EditText editText3, TextView textView, EditText editText4, EditText editText5, EditText editText6, EditText editText7, EditText editText8, EditText editText9) {
        this.rootView = scrollView;
        this.addressInput = editText;
        this.birthdayInput = editText2;
        this.companyInput = editText3;
        this.createButton = textView;
        this.emailInput = editText4;
        this.jobTitleInput = editText5;
        this.nameInput = editText6;
        this.noteInput = editText7;
        this.phoneNumberInput = editText8;
        this.websiteInput = editText9;
    }

    public static ContactFragmentBinding bind(View view) {
        // i is reassigned before each lookup, so when a lookup returns null it still holds that id
        // for the exception below. For example, if addressEt and birthdayEt are found but
        // companyEt is not, i equals ResourceIds.companyEt when control falls out of the nested
        // ifs.
        int i = ResourceIds.addressEt;
        EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = ResourceIds.birthdayEt;
            EditText editText2 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (editText2 != null) {
                i = ResourceIds.companyEt;
                EditText editText3 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (editText3 != null) {
                    i = ResourceIds.createButtonTv;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = ResourceIds.emailEt;
                        EditText editText4 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (editText4 != null) {
                            i = ResourceIds.jobTitleEt;
                            EditText editText5 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (editText5 != null) {
                                i = ResourceIds.nameEt;
                                EditText editText6 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (editText6 != null) {
                                    i = ResourceIds.noteEt;
                                    EditText editText7 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (editText7 != null) {
                                        i = ResourceIds.phoneNumberEt;
                                        EditText editText8 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (editText8 != null) {
                                            i = ResourceIds.websiteEt;
                                            EditText editText9 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                            if (editText9 != null) {
                                                // Reached only when all ten lookups return non-null;
                                                // the root itself is cast rather than looked up, so
                                                // a root of another class throws ClassCastException
                                                // here.
                                                return new ContactFragmentBinding((ScrollView) view, editText, editText2, editText3, textView, editText4, editText5, editText6, editText7, editText8, editText9);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ContactFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but
        // attachToRoot stays false so the call returns the inflated root, not the parent, for bind
        // to use.
        View inflate = layoutInflater.inflate(LayoutIds.mn_qg_fragment_contact, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, viewGroup must be non-null or this call throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ScrollView getRoot() {
        return this.rootView;
    }
}
