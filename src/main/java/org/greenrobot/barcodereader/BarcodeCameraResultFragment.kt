/*
 * Displays the scan text held in the activity-scoped ScanViewModel, wires copy and open-in-browser
 * actions to it, and reveals the lower layout 400 ms later. When the view model holds no result,
 * it posts a not-found toast through the view model and pops back instead. The binding exists only
 * between onCreateView and onDestroyView, which is why the delayed reveal reads the nullable
 * field.
 */
package org.greenrobot.barcodereader

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.barcode.databinding.BarcodeCameraResultBinding
import drawable.ScanViewModel
import drawable.StringRes

class BarcodeCameraResultFragment : Fragment() {

    private var _binding: BarcodeCameraResultBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ScanViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BarcodeCameraResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showResult()
    }

    private fun showBelowLayout() {
        // The view may already be destroyed when the delayed call runs
        _binding?.belowLayout?.visibility = View.VISIBLE
    }

    private fun showResult() {
        // scanResult is read once when the view is created, so later changes to it do not update
        // this screen.
        viewModel.scanResult?.let { scanResult ->
            binding.urlText.text = scanResult

            binding.copyText.setOnClickListener {
                copyToClipboard(scanResult)
            }

            binding.openUrlText.setOnClickListener {
                openUrl(scanResult)
            }

            // Posted on the main looper so the reveal runs on the UI thread; nothing cancels it
            // when the view is destroyed.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ showBelowLayout() }, 400L)
        } ?: run {
            viewModel.showToast(getString(StringRes.mn_barcode_qr_not_found))

            findNavController().popBackStack()
        }
    }

    private fun copyToClipboard(text: String) {
        try {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "Copied" is only the clip's label; the clip's text is the full scan result.
            val clip = ClipData.newPlainText("Copied", text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(), StringRes.mn_br_text_copied_to_clipboard, Toast.LENGTH_SHORT).show()
        } catch (_: ActivityNotFoundException) {}
    }

    private fun openUrl(url: String) {
        // Uri.parse accepts any text, so a scan result that is not a URL still builds an intent.
        // If no app handles it, startActivity throws ActivityNotFoundException and the catch shows
        // a toast instead.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        try {
            startActivity(browserIntent)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(requireContext(), StringRes.mn_br_url_cannot_be_opened, Toast.LENGTH_SHORT).show()
        }
    }
}
