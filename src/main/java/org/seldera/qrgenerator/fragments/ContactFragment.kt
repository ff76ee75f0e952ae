/*
 * Collects nine contact fields and turns them into a contact QR code once the host activity's
 * interstitial step calls back. The fields go two ways: joined as newline text for the result
 * screen, and keyed into a Bundle that QrCodeBuilder encodes with CONTACT_TYPE. The bitmap travels
 * through the activity-scoped QrViewModel rather than the navigation arguments. The form is
 * cleared only after a bitmap exists.
 */
package org.seldera.qrgenerator.fragments

import ads.NavAnimations
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.ContactFragmentBinding
import encoder.QrCodeBuilder
import extensions.NavigationHelper
import extensions.onClick
import org.seldera.qrgenerator.QrGeneratorActivity
import helpers.PagePosition
import app.res.DrawableIds
import app.res.ResourceIds
import app.res.StringIds
import viewmodel.QrViewModel

class ContactFragment : Fragment() {

    /**
     * This is assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ContactFragmentBinding
    /**
     * Scoped to the activity, so other fragments of the same activity see the bitmap set here.
     */
    private val viewModel: QrViewModel by activityViewModels()

    /**
     * Called only after a bitmap is produced, so a failed or null build keeps the user's input.
     */
    private fun clearForm() {
        with(binding) {
            nameInput.text.clear()
            addressInput.text.clear()
            phoneNumberInput.text.clear()
            emailInput.text.clear()
            noteInput.text.clear()
            companyInput.text.clear()
            websiteInput.text.clear()
            birthdayInput.text.clear()
            jobTitleInput.text.clear()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ContactFragmentBinding.inflate(inflater, container, false)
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
        // If the fragment is not hosted by QrGeneratorActivity, or is detached so that activity is
        // null, the click does nothing.
        val host = activity as? QrGeneratorActivity ?: return
        // buildResult runs only inside the callback handed to showInterstitial, so when it happens
        // depends on that method.
        host.showInterstitial { 
            buildResult()
        }
    }

    private fun buildResult() {
        val bundle = Bundle()
        val name = binding.nameInput.text.toString()
        val postal = binding.addressInput.text.toString()
        val phone = binding.phoneNumberInput.text.toString()
        val email = binding.emailInput.text.toString()
        val notes = binding.noteInput.text.toString()
        val company = binding.companyInput.text.toString()
        val website = binding.websiteInput.text.toString()
        val birthday = binding.birthdayInput.text.toString()
        val jobTitle = binding.jobTitleInput.text.toString()
        // Empty fields are kept, so each line keeps its position. For example, only name "Ann"
        // gives "Ann" followed by eight newlines.
        val qrText = listOf(
            name,
            postal,
            phone,
            email,
            notes,
            company,
            website,
            birthday,
            jobTitle
        ).joinToString("\n")
        // These keys are what QrCodeBuilder receives for the contact. The website goes under
        // "data" rather than a key named after the field.
        bundle.apply {
            putString("name", name)
            putString("postal", postal)
            putString("phone", phone)
            putString("email", email)
            putString("notes", notes)
            putString("company", company)
            putString("data", website)
            putString("bday", birthday)
            putString("title", jobTitle)
        }
        // qrCode is null because the content comes from contactData. The 500 dimension is passed
        // as given.
        val qrCodeBuilder = QrCodeBuilder(
            qrCode = null,
            contactData = bundle,
            type = QrCodeBuilder.CONTACT_TYPE,
            dimensions = 500
        ).apply {
            setForegroundColor(Color.parseColor("#3F7FFF"))
            setBackgroundColor(Color.parseColor("#ffffff"))
        }

        // Any exception from generation or navigation is caught and ignored. A null bitmap is also
        // skipped, so in both cases the form and screen stay as they were.
        try {
            val bitmap = qrCodeBuilder.generateBitmap()
            bitmap?.let {
                viewModel.setQrBitmap(it)
                clearForm()
                NavigationHelper.navigate(
                    navController = findNavController(),
                    currentDestinationId = ResourceIds.contactFragment,
                    targetDestinationId = ResourceIds.resultFragment,
                    args = bundleOf(
                        "arg_category_icon_res" to DrawableIds.mn_qg_ic_contact,
                        "arg_category_name_res" to StringIds.mn_qg_contact,
                        "arg_qr_text" to qrText,
                        "arg_page_position" to PagePosition.CONTACT,
                    ),
                    animations = NavAnimations.defaults,
                )
            }
        } catch (_: Exception) {
        }
    }
}
