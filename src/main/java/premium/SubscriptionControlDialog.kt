/*
 * Offers a subscriber two buttons: one opens the store's subscription management page for this
 * app's package, the other closes the dialog. The page is a plain web URL sent as an ACTION_VIEW
 * intent, so any app that handles such links may open it.
 */
package premium

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.calbetix.rcfortvsetupbox.tools.R

/**
 * Shown to a subscriber from the Pro button and the settings: the subscriber state and a link to
 * the store's subscription management.
 */
class SubscriptionControlDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_subscription_control, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnSubsManage).setOnClickListener { openManagement() }
        view.findViewById<View>(R.id.btnSubsControlClose).setOnClickListener { dismiss() }
    }

    private fun openManagement() {
        val packageName = requireContext().packageName
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=$packageName")
        // When no app can handle the intent, the URL is shown in a long toast instead; the dialog
        // is dismissed in both cases.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), uri.toString(), Toast.LENGTH_LONG).show()
        }
        dismiss()
    }
}
