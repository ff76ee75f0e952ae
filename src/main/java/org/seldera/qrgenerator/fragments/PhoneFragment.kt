/*
 * Turns one phone number into a QR code after the host activity's interstitial callback. It builds
 * the bitmap with QrBitmapFactory, stores it in the activity-scoped QrViewModel, clears the input
 * and navigates to the result destination. The trimmed number also goes along as the displayed
 * text.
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
import app.databinding.PhoneFragmentBinding
import extensions.NavigationHelper
import extensions.onClick
import org.seldera.qrgenerator.QrGeneratorActivity
import helpers.PagePosition
import helpers.QrBitmapFactory
import app.res.DrawableIds
import app.res.ResourceIds
import app.res.StringIds
import viewmodel.QrViewModel

class PhoneFragment : Fragment() {

    /**
     * This is set in onCreateView and must not be read before it.
     */
    private lateinit var binding: PhoneFragmentBinding
    private val viewModel: QrViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PhoneFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCreateButton()
    }

    private fun bindCreateButton() {
        binding.createButton.onClick(this::onCreateClicked)
    }

    private fun onCreateClicked(view: View) {
        // Without a QrGeneratorActivity host, or when the fragment is detached, the click is
        // ignored.
        val host = activity as? QrGeneratorActivity ?: return
        host.showInterstitial { buildResult() }
    }

    private fun buildResult() {
        // Trimming strips surrounding whitespace, so " 555 0100 " becomes "555 0100" both in the
        // code and in "arg_qr_text".
        val qrCodeContent = binding.phoneNumberInput.text.toString().trim()
        // A null bitmap skips everything, leaving the input filled and staying on this screen.
        // With no try/catch here, unlike ContactFragment, exceptions propagate.
        QrBitmapFactory.createQrBitmap(requireContext(), qrCodeContent)?.let { bitmap ->
            viewModel.setQrBitmap(bitmap)
            binding.phoneNumberInput.text.clear()
            NavigationHelper.navigate(
                navController = findNavController(),
                currentDestinationId = ResourceIds.phoneFragment,
                targetDestinationId = ResourceIds.resultFragment,
                args = bundleOf(
                    "arg_category_icon_res" to DrawableIds.mn_qg_ic_phone,
                    "arg_category_name_res" to StringIds.mn_qg_phone,
                    "arg_qr_text" to qrCodeContent,
                    "arg_page_position" to PagePosition.PHONE,
                ),
                animations = NavAnimations.defaults,
            )
        }
    }
}
