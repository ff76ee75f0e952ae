/*
 * Lets the user pick a social category and enter either free text or a phone number with a country
 * code, then turns that input into a QR bitmap. Tapping a category switches which of the two
 * inputs is visible. Tapping create goes through the activity's interstitial callback, then stores
 * the bitmap in the activity-scoped view model and navigates to the result screen with the encoded
 * text.
 */
package org.seldera.qrgenerator.fragments

import adapters.SocialCategoryAdapter
import ads.NavAnimations
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.SocialFragmentBinding
import extensions.navigateSafe
import extensions.tap
import data.CategoryRepository
import helpers.PagePosition
import helpers.QrBitmapFactory
import org.seldera.qrgenerator.QrGeneratorActivity
import org.seldera.qrgenerator.model.SocialCategoryItem
import app.res.DrawableIds
import app.res.ResourceIds
import app.res.StringIds
import viewmodel.QrViewModel

class SocialFragment : Fragment() {
    
    private lateinit var binding: SocialFragmentBinding
    /**
     * Scoped to the hosting activity, so every fragment of that activity that asks for QrViewModel
     * this way shares this one instance.
     */
    private val viewModel: QrViewModel by activityViewModels()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = SocialFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Runs after onCreateView, so binding is already set when setupViews touches it.
        setupViews()
    }
    
    private fun setupViews() {
        // Setup category list
        val socialCategoryList = CategoryRepository.getSocialCategories()
        // The adapter calls categoryClicked with the tapped item and its list position.
        val adapter = SocialCategoryAdapter(::categoryClicked)
        adapter.submitList(socialCategoryList)
        binding.socialCategoryList.adapter = adapter

        // Setup country code picker
        binding.countryCodePicker.setCountryPreference("US")
        // Links the typed digits to the picker, so generateQr can read the selected code and the
        // number as one string.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneNumberInput)
        
        // If the activity is not a QrGeneratorActivity, the safe cast yields null and the tap does
        // nothing; otherwise generateQr runs only from inside the lambda passed to
        // showInterstitial.
        binding.createButton.tap {
            (activity as? QrGeneratorActivity)?.showInterstitial {
                generateQr()
            }
        }
    }
    
private fun generateQr() {
    // Visibility, set by categoryClicked, decides which input is encoded.
    val qrText = if (binding.socialEt.isVisible) {
        // Trims every leading and trailing char at or below space, so "  name\n" becomes "name".
        binding.socialEt.text.toString().trim { it <= ' ' }
    } else {
        // Phone number layout shown: use country code + phone number
        binding.countryCodePicker.getFormattedFullNumber()
    }
    
    val bitmap = QrBitmapFactory.createQrBitmap(requireContext(), qrText)
    // A null bitmap skips storing, clearing and navigation, so the typed input stays on screen.
    bitmap?.let {
        viewModel.setQrBitmap(it)
        
        // Clear inputs
        binding.socialEt.text.clear()
        binding.phoneNumberInput.text.clear()

        findNavController().navigateSafe(
            ResourceIds.socialFragment,
            ResourceIds.resultFragment,
            bundleOf(
                "arg_category_icon_res" to DrawableIds.mn_qg_ic_social,
                "arg_category_name_res" to StringIds.mn_qg_social,
                "arg_qr_text" to qrText,
                "arg_page_position" to PagePosition.SOCIAL
            ),
            NavAnimations.navOptions()
        )
    }
}
    
    
    private fun categoryClicked(item: SocialCategoryItem, index: Int) {
        // The hint is set even when socialEt is about to be hidden.
        binding.socialEt.hint = getString(item.hintRes)
        
        when (index) {
            // Position 5 is the only one that shows the phone layout; reordering the category list
            // changes which category gets it.
            5 -> {
                // Show phone number layout, hide regular input
                binding.whatsappLayout.visibility = View.VISIBLE
                binding.socialEt.visibility = View.GONE
            }
            else -> {
                // Show regular input, hide phone number layout
                binding.whatsappLayout.visibility = View.GONE
                binding.socialEt.visibility = View.VISIBLE
            }
        }
    }
}
