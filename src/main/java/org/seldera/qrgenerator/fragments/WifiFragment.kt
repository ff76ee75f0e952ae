/*
 * Collects a network name, password and security choice, builds the Wi-Fi network payload string
 * and renders it into a QR bitmap. A tap on the create button first goes through the activity's
 * interstitial, whose callback runs generateQr. The bitmap is stored in the activity-scoped
 * QrViewModel so the result screen can read it, and the payload text travels with the navigation
 * arguments. payload and escape sit in the companion, so the string can be built without a
 * fragment.
 */
package org.seldera.qrgenerator.fragments

import ads.NavAnimations
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.WifiFragmentBinding
import app.res.DrawableIds
import app.res.ResourceIds
import app.res.StringIds
import com.calbetix.rcfortvsetupbox.tools.R
import extensions.navigateSafe
import extensions.tap
import helpers.PagePosition
import helpers.QrBitmapFactory
import org.seldera.qrgenerator.QrGeneratorActivity
import viewmodel.QrViewModel

/**
 * Turns a network name, password and security type into a Wi-Fi QR bitmap, then opens the result
 * screen.
 */
class WifiFragment : Fragment() {

    private lateinit var binding: WifiFragmentBinding
    private val viewModel: QrViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WifiFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the host activity is not a QrGeneratorActivity, the safe cast yields null and the
        // tap does nothing.
        binding.createButton.tap {
            (activity as? QrGeneratorActivity)?.showInterstitial {
                generateQr()
            }
        }
    }

    private fun generateQr() {
        // The name loses leading and trailing spaces and control characters (every char up to '
        // '), while the password is taken as typed. A blank name returns without any message.
        val ssid = binding.nameInput.text.toString().trim { it <= ' ' }
        if (ssid.isEmpty()) return
        // Any checked id other than the WEP and none buttons falls back to WPA, including -1 for
        // no selection.
        val security = when (binding.securityGroup.checkedRadioButtonId) {
            R.id.wepRb -> "WEP"
            R.id.noneRb -> "nopass"
            else -> "WPA"
        }
        val qrText = payload(ssid, binding.passwordInput.text.toString(), security)
        val bitmap = QrBitmapFactory.createQrBitmap(requireContext(), qrText)
        // A null bitmap ends here without clearing the fields or navigating, so the typed values
        // stay.
        bitmap?.let {
            viewModel.setQrBitmap(it)
            binding.nameInput.text.clear()
            binding.passwordInput.text.clear()
            findNavController().navigateSafe(
                ResourceIds.wifiFragment,
                ResourceIds.resultFragment,
                bundleOf(
                    "arg_category_icon_res" to DrawableIds.mn_qg_ic_wifi,
                    "arg_category_name_res" to StringIds.mn_qg_wifi,
                    "arg_qr_text" to qrText,
                    "arg_page_position" to PagePosition.WIFI
                ),
                NavAnimations.navOptions()
            )
        }
    }

    companion object {
        /**
         * The Wi-Fi network payload WIFI:T:<security>;S:<ssid>;P:<password>;; with \ ; , : "
         * escaped; an open network ("nopass") carries no password.
         */
        fun payload(ssid: String, password: String, security: String): String {
            // Example: ssid "Home;Net", password "a:b" and WPA give
            // WIFI:T:WPA;S:Home\;Net;P:a\:b;; while "nopass" or an empty password leaves the P
            // field out, giving WIFI:T:nopass;S:Home\;Net;;.
            val pass = if (security == "nopass" || password.isEmpty()) "" else "P:${escape(password)};"
            return "WIFI:T:$security;S:${escape(ssid)};$pass;"
        }

        /**
         * Puts a backslash before each backslash, semicolon, comma, colon or double quote; $1
         * reinserts the matched character after it.
         */
        private fun escape(value: String): String =
            value.replace(Regex("""([\\;,:"])"""), """\\$1""")
    }
}
