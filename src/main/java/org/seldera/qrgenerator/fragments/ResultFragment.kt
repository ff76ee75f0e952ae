/*
 * Shows a generated QR code together with its category, its text and the current date and time,
 * and offers share, save, decorate, regenerate and home actions. The plain and decorated images
 * arrive through observers on the activity-scoped QrViewModel, and the latest of each is kept in a
 * field so that share and save can pick the decorated image first and the plain one otherwise.
 * Share and save run only inside callbacks handed to the hosting QrGeneratorActivity or to
 * PermissionHelper. Decorate and home wait for the activity's interstitial callback before they
 * act. The screen's arguments are read once, in onCreate, before any view is bound.
 */
package org.seldera.qrgenerator.fragments

import ads.FragmentUtils
import ads.MediaSaver
import ads.NavOptionsHelper
import ads.PermissionHelper
import ads.ShareHelper
import ads.StorageUtils
import extensions.NavigationHelper
import extensions.ViewClickUtils
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.databinding.ResultFragmentBinding
import resources.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.seldera.qrgenerator.QrGeneratorActivity
import viewmodel.QrViewModel
import model.NavigationIds
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ResultFragment : Fragment() {

    companion object

    // ── ViewBinding ───────────────────────────────────────────────────────────

    private lateinit var binding: ResultFragmentBinding

    // ── ViewModel ─────────────────────────────────────────────────────────────

    private val viewModel: QrViewModel by activityViewModels()

    // ── Bitmap references — enough to save, share ─────────────────────────────

    private var plainBitmap:     Bitmap? = null
    /**
     * Set only by the observers, so a null value here means no image has been delivered yet, or
     * the view model cleared it.
     */
    private var decoratedBitmap: Bitmap? = null

    // ── Arguments ─────────────────────────────────────────────────────────────

    private var categoryIconRes = 0
    /**
     * A value of 0 means the name argument was absent, and bindViews then leaves the label
     * untouched.
     */
    private var categoryNameRes = 0
    private var qrText          = ""
    /**
     * Compared against NavigationIds codes in onGenerateAgainClick to pick which input screen
     * opens again.
     */
    private var pagePosition    = 0

    // ─────────────────────────────────────────────────────────────────────────
    //  Lifecycle
    // ─────────────────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read in onCreate rather than when the view is bound, so they survive the
        // view being destroyed and rebuilt while this screen stays on the back stack.
        arguments?.let {
            categoryIconRes = it.getInt ("arg_category_icon_res")
            categoryNameRes = it.getInt ("arg_category_name_res")
            qrText          = it.getString("arg_qr_text").toString()
            pagePosition    = it.getInt ("arg_page_position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ResultFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    /**
     * Clears the shared result in the view model when this fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clearing the result when this screen leaves the back stack means a later visit does not
        // show this QR again, while a stop (the app in the background, an ad, the decorate screen)
        // keeps it; the argument fields are untouched.
        viewModel.setResult(null)
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  View wiring
    // ─────────────────────────────────────────────────────────────────────────

    private fun bindViews() {
        // The date and time are taken each time the view is bound, so returning from the decorate
        // screen, which rebuilds the view, shows the moment of that rebuild.
        val date = formatDate()
        val time = formatTime()

        // Observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed, and the latest value is delivered again when the view is rebuilt.
        viewModel.decoratedBitmap.observe(viewLifecycleOwner) { showDecoratedBitmap(it) }
        viewModel.plainBitmap    .observe(viewLifecycleOwner) { showPlainBitmap    (it) }

        binding.date        .text = date
        binding.hourMinute  .text = time
        binding.qrCategoryIcon.setImageResource(categoryIconRes)
        // The guard stops getString(0) from being called, since resource id 0 does not resolve.
        if (categoryNameRes != 0) binding.categoryName.text = getString(categoryNameRes)
        binding.content     .text = qrText

        ViewClickUtils.setClickListener(binding.share)         { onShareClick(it) }
        ViewClickUtils.setClickListener(binding.download)      { onDownloadClick(it) }
        ViewClickUtils.setClickListener(binding.decorate)      { onDecorateClick(it) }
        ViewClickUtils.setClickListener(binding.generateAgain) { onGenerateAgainClick(it) }
        ViewClickUtils.setClickListener(binding.homeButton)    { onHomeClick(it) }
    }

    /**
     * Receives the decorated bitmap from LiveData.
     * Stores a reference for share/save and swaps the visible view.
     */
    private fun showDecoratedBitmap(bitmap: Bitmap?) {
        decoratedBitmap = bitmap
        if (bitmap != null) {
            binding.decoratedQrImage.setImageBitmap(bitmap)
            binding.decoratedQrImage.visibility = View.VISIBLE
            binding.qrLayout        .visibility = View.GONE
        } else {
            binding.decoratedQrImage.visibility = View.GONE
            binding.qrLayout        .visibility = View.VISIBLE
        }
    }

    /**
     * A null bitmap still clears the field, so share and save fall back, while the last image
     * stays on screen.
     */
    private fun showPlainBitmap(bitmap: Bitmap?) {
        plainBitmap = bitmap
        if (bitmap != null) binding.qrImage.setImageBitmap(bitmap)
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Button listeners
    // ─────────────────────────────────────────────────────────────────────────

    private fun onShareClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Returns early when no activity is attached; the share itself is deferred to the
        // callback.
        val activity    = activity as QrGeneratorActivity? ?: return
        activity.showRewardedOrFallback { shareBitmapFile() }
    }

    private fun onDownloadClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val activity    = activity as QrGeneratorActivity? ?: return
        activity.showRewardedOrFallback { downloadBitmap() }
    }

    /**
     * Nothing happens when the host is not a QrGeneratorActivity, because the safe cast yields
     * null.
     */
    private fun onDecorateClick(@Suppress("UNUSED_PARAMETER") view: View) {
        (activity as? QrGeneratorActivity)?.showInterstitial {
            navigateToDecorate()
        }
    }

    private fun navigateToDecorate() {
        // Pushes the decorate screen on top of this one with no arguments, so this screen stays on
        // the back stack below it.
        NavigationHelper.navigate(
            navController = findNavController(),
            fromFragmentId = R.id.resultFragment,
            toFragmentId   = R.id.decorateHomeFragment,
            args = null,
            options = NavOptionsHelper.defaultOptions()
        )
    }

    /**
     * This screen and the input screen below it leave the back stack and the input screen opens
     * anew, which keeps results from piling up on repeated regenerations.
     */
    private fun onGenerateAgainClick(@Suppress("UNUSED_PARAMETER") view: View) {
        NavigationHelper.navigate(
            navController = findNavController(),
            fromFragmentId = R.id.resultFragment,
            toFragmentId = when (pagePosition) {
                NavigationIds.TEXT.code      -> R.id.textFragment
                NavigationIds.WEBSITE.code   -> R.id.websiteFragment
                NavigationIds.WIFI.code      -> R.id.wifiFragment
                NavigationIds.PHONE.code     -> R.id.phoneFragment
                NavigationIds.CONTACT.code   -> R.id.contactFragment
                else                  -> R.id.socialFragment
            },
            args = null,
            options = NavOptions.Builder().setPopUpTo(findNavController().previousBackStackEntry?.destination?.id ?: R.id.resultFragment, true).build()
        )
    }

    private fun onHomeClick(@Suppress("UNUSED_PARAMETER") view: View) {
        (activity as? QrGeneratorActivity)?.showInterstitial {
            finishActivity()
        }
    }

    // ── Share · Download ──────────────────────────────────────────────────────

    /** Shares the decorated bitmap if present, otherwise the plain QR block. */
    private fun shareBitmapFile() {
        // Files go into a subfolder of the app cache, and the millisecond timestamp gives each
        // share its own file name.
        val dir = File(activity?.cacheDir, "Qr Generator")
        if (!dir.exists()) dir.mkdir()
        val file = File(dir, "${System.currentTimeMillis()}.png")
        when {
            decoratedBitmap != null ->
                FileOutputStream(file).use { decoratedBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, it) }
            plainBitmap     != null ->
                FileOutputStream(file).use { plainBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        ShareHelper.shareFile(requireContext(), file)
    }

    private fun downloadBitmap() {
        // The save starts only from the callback handed to PermissionHelper.
        PermissionHelper.requestStoragePermission { saveCurrentBitmap() }
    }

    /** Persists the decorated bitmap if present, otherwise the plain QR block. */
    private fun saveCurrentBitmap() {
        // The elvis chain picks the decorated image, then the plain one, and returns silently when
        // neither exists.
        val bitmap = decoratedBitmap ?: plainBitmap ?: return

        saveBitmapToStorage(bitmap)
    }

    private fun saveBitmapToStorage(bitmap: Bitmap) {
        val ctx = context ?: return
        // The context is captured before launching. The write runs on the IO dispatcher within the
        // view's lifecycle scope, so the coroutine is cancelled if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            MediaSaver.saveBitmap(
                ctx, bitmap,
                StorageUtils.rootDir(ctx) + File.separator + "QR Generator"
            )
            withContext(Dispatchers.Main) {
                // The toast is skipped when the fragment has been detached during the save.
                if (FragmentUtils.isNotAttached(this@ResultFragment)) return@withContext
                Toast.makeText(
                    ctx,
                    R.string.mn_qr_image_saved,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // ── Navigation ────────────────────────────────────────────────────────────

    private fun finishActivity() {
        // Finishes the whole activity rather than navigating, which ends the generator flow.
        activity?.finish()
    }

    // ── Formatting ────────────────────────────────────────────────────────────

    private fun formatDate() =
        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())

    /**
     * A 24-hour pattern, so a quarter past two in the afternoon shows as 14:15.
     */
    private fun formatTime() =
        SimpleDateFormat("HH:mm",      Locale.getDefault()).format(Date())
}
