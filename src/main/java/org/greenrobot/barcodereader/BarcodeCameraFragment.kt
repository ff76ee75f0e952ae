/*
 * Launches the QR scanner each time this fragment resumes and routes the outcome. A successful
 * scan's raw value goes into the activity-scoped ScanViewModel, and the app moves on to the result
 * screen, which reads it back from that same view model. A cancel, an error or a missing
 * permission shows a toast through the view model and pops back.
 */
package org.greenrobot.barcodereader

import utils.NavigationUtils
import io.github.g00fy2.quickie.QRResult
import io.github.g00fy2.quickie.ScanQRCode
import ads.ConnectionChecker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.barcode.databinding.BarcodeCameraBinding
import drawable.IdRes
import drawable.ScanViewModel

class BarcodeCameraFragment : Fragment() {
    private var _binding: BarcodeCameraBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: ScanViewModel by activityViewModels()

    /**
     * Registered as a field initializer because AndroidX requires activity result launchers to be
     * registered before the fragment is created.
     */
    private val resultLauncher = registerForActivityResult(ScanQRCode()) { result ->
        handleScanResult(result)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BarcodeCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Launching here reopens the scanner whenever this fragment returns to the foreground, not
        // only on first display.
        resultLauncher.launch(null)
    }

    private fun handleScanResult(result: QRResult) {
        val success = result as? QRResult.QRSuccess

        // getRawValue can return null, so message is nullable, and a null message shows no toast.
        val message = when (result) {
            is QRResult.QRSuccess -> result.content.getRawValue() // Successfully scanned QR code
            QRResult.QRUserCanceled -> "User canceled" // User canceled the scanning process
            is QRResult.QRError -> "${result.exception.javaClass.simpleName}: ${result.exception.localizedMessage}" // Error scanning QR code
            QRResult.QRMissingPermission -> "Missing permission" // Missing camera permission
        }

        if (success == null) {
            message?.let { viewModel.showToast(it) }
            findNavController().popBackStack()
        } else {
            // When this screen is no longer attached, a successful scan is dropped here: nothing is
            // stored and no navigation happens.
            if (ConnectionChecker.isUnavailable(this)) return

            // A null raw value skips storing but still navigates, so the result screen sees
            // whatever scanResult already holds.
            success.content.getRawValue()?.let {
                viewModel.setScanResult(it)
            }

            NavigationUtils.navigate(
                findNavController(),
                IdRes.navBarcodeCameraFragment,
                IdRes.action_navBarcodeCameraFragment_to_navBarcodeCameraResultFragment
            )
        }
    }
}
