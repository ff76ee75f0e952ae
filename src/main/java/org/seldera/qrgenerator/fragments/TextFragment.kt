/*
 * Turns free text typed by the user into a QR bitmap and opens the result screen with it. The
 * create tap runs through the activity's interstitial callback, then the bitmap goes into the
 * activity-scoped view model and the trimmed text goes into the navigation arguments.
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
import app.databinding.TextFragmentBinding
import extensions.navigateSafe
import extensions.tap
import helpers.PagePosition
import helpers.QrBitmapFactory
import org.seldera.qrgenerator.QrGeneratorActivity
import app.res.DrawableIds
import app.res.ResourceIds
import app.res.StringIds
import viewmodel.QrViewModel

class TextFragment : Fragment() {

    private lateinit var binding: TextFragmentBinding
    /**
     * Shared across fragments of the hosting activity, which is how the bitmap outlives this
     * screen.
     */
    private val viewModel: QrViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TextFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // A host that is not a QrGeneratorActivity makes the tap a no-op.
        binding.createButton.tap {
            (activity as? QrGeneratorActivity)?.showInterstitial {
                generateQr()
            }
        }
    }

    private fun generateQr() {
        // Strips leading and trailing chars at or below space; "\t hello " becomes "hello".
        val qrText = binding.textInput.text.toString().trim { it <= ' ' }
        
        val bitmap = QrBitmapFactory.createQrBitmap(requireContext(), qrText)
        // When no bitmap comes back, the text is kept and nothing navigates.
        bitmap?.let {
            viewModel.setQrBitmap(it)
            
            // qrText already holds the value, so clearing here does not empty the argument sent to
            // the result screen.
            binding.textInput.text.clear()
            findNavController().navigateSafe(
                ResourceIds.textFragment,
                ResourceIds.resultFragment,
                bundleOf(
                    "arg_category_icon_res" to DrawableIds.mn_qg_ic_text,
                    "arg_category_name_res" to StringIds.mn_qg_text,
                    "arg_qr_text" to qrText,
                    "arg_page_position" to PagePosition.TEXT
                ),
                NavAnimations.navOptions()
            )
        }
    }
}
