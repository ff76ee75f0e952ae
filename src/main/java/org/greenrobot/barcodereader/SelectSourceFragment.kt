/*
 * Lets the user choose how to get a barcode: the camera option navigates to the camera
 * destination, and the gallery option opens the system content picker for images. Both choices
 * first pass through the activity's interstitial via afterInterstitial, and the chosen action runs
 * only once the ad is over. A picked image's uri is stored in the activity-scoped ScanViewModel
 * before navigating to the result destination, so that destination reads it from the same
 * instance.
 */
package org.greenrobot.barcodereader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.barcode.databinding.SelectSourceBinding
import drawable.IdRes
import drawable.ScanViewModel
import utils.NavigationUtils
import utils.setOnClick

/**
 * Start screen of the reader: scan with the camera, or pick an image from the gallery and decode it.
 */
class SelectSourceFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: SelectSourceBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ScanViewModel by activityViewModels()

    /**
     * Registered as a property so that registration happens while the fragment is constructed, as
     * the Activity Result API requires. A cancelled pick delivers a null uri, and then nothing
     * happens.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            viewModel.setImageUri(uri)
            NavigationUtils.navigate(
                findNavController(),
                IdRes.navSelectSourceFragment,
                IdRes.action_navSelectSourceFragment_to_navBarcodeReaderResultFragment
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SelectSourceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cameraOption.setOnClick {
            afterInterstitial {
                NavigationUtils.navigate(
                    findNavController(),
                    IdRes.navSelectSourceFragment,
                    IdRes.action_navSelectSourceFragment_to_navBarcodeCameraFragment
                )
            }
        }
        binding.galleryOption.setOnClick {
            afterInterstitial { pickImage.launch("image/*") }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun afterInterstitial(next: () -> Unit) {
        (requireActivity() as BarcodeReaderMainActivity).showInterstitialAd {
            // The ad callback can arrive after the fragment has left its activity; in that case
            // next is dropped.
            if (isAdded) next()
        }
    }
}
