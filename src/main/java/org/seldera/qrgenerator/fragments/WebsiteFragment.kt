/*
 * Builds a QR code from a web address, with buttons that add common prefixes or a ".com" suffix to
 * the address field. Each button rewrites the field only when that exact text is not already
 * there, and then moves the cursor to the end. Create runs through the activity's interstitial
 * callback, stores the bitmap in the activity-scoped view model and navigates to the result
 * screen.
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
import app.databinding.WebsiteBinding
import extensions.navigateSafe
import extensions.tap
import helpers.PagePosition
import helpers.QrBitmapFactory
import org.seldera.qrgenerator.QrGeneratorActivity
import app.res.DrawableIds
import app.res.ResourceIds
import app.res.StringIds
import viewmodel.QrViewModel

class WebsiteFragment : Fragment() {

    private lateinit var binding: WebsiteBinding
    /**
     * Activity-scoped, so other fragments of the same activity see the bitmap set here.
     */
    private val viewModel: QrViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebsiteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // Prefix and suffix buttons
        binding.httpButton.setOnClickListener { addHttpPrefix() }
        binding.httpsButton.setOnClickListener { addHttpsPrefix() }
        binding.wwwButton.setOnClickListener { addWwwPrefix() }
        binding.comButton.setOnClickListener { addComSuffix() }
        
        // Create button
        binding.createButtonTv.tap {
            (activity as? QrGeneratorActivity)?.showInterstitial {
                generateQr()
            }
        }
    }

    private fun addHttpPrefix() {
        val currentText = binding.urlInput.text.toString()
        if (!currentText.startsWith("http://")) {
            val newText = "http://$currentText"
            binding.urlInput.setText(newText)
            // setText puts the cursor back at the start, so it is moved to the end to keep typing
            // after the new text.
            binding.urlInput.setSelection(binding.urlInput.text.length)
        }
    }

    private fun addHttpsPrefix() {
        val currentText = binding.urlInput.text.toString()
        if (!currentText.startsWith("https://")) {
            val newText = "https://$currentText"
            binding.urlInput.setText(newText)
            binding.urlInput.setSelection(binding.urlInput.text.length)
        }
    }

    private fun addWwwPrefix() {
        val currentText = binding.urlInput.text.toString()
        // Added in front of the whole text, including any scheme already typed.
        if (!currentText.startsWith("www.")) {
            val newText = "www.$currentText"
            binding.urlInput.setText(newText)
            binding.urlInput.setSelection(binding.urlInput.text.length)
        }
    }

    private fun addComSuffix() {
        val currentText = binding.urlInput.text.toString()
        // "example" becomes "example.com"; text already ending in ".com" is left as is.
        if (!currentText.endsWith(".com")) {
            val newText = "$currentText.com"
            binding.urlInput.setText(newText)
            binding.urlInput.setSelection(binding.urlInput.text.length)
        }
    }

    private fun generateQr() {
        // Trims chars at or below space at both ends, so "  example.com " is encoded as
        // "example.com".
        val qrText = binding.urlInput.text.toString().trim { it <= ' ' }
        val bitmap = QrBitmapFactory.createQrBitmap(requireContext(), qrText)
        // A null bitmap leaves the field filled and skips navigation.
        bitmap?.let {
            viewModel.setQrBitmap(it)
            // The field is cleared after qrText was captured, so the result screen still gets the
            // address.
            binding.urlInput.text.clear()
            findNavController().navigateSafe(
                ResourceIds.websiteFragment,
                ResourceIds.resultFragment,
                bundleOf(
                    "arg_category_icon_res" to DrawableIds.mn_qg_ic_web,
                    "arg_category_name_res" to StringIds.mn_qg_website,
                    "arg_qr_text" to qrText,
                    "arg_page_position" to PagePosition.WEBSITE
                ),
                NavAnimations.navOptions()
            )
        }
    }
}
