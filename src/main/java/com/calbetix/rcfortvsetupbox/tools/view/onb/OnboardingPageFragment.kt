/*
 * Shows one onboarding page: a title, a description and an inflated image layout, with a blurred
 * copy of the page image loaded into that layout after a delay. newInstance stores the four
 * resource ids in the arguments bundle, onCreate reads them into fields, and onViewCreated builds
 * the content. The pending blur load runs on the main looper. onDestroyView cancels it and clears
 * the binding.
 */
package com.calbetix.rcfortvsetupbox.tools.view.onb

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import app.ui.binding.OnboardingPagerBinding
import app.resources3.IdRes
import jp.wasabeef.glide.transformations.BlurTransformation

class OnboardingPageFragment : Fragment() {
    companion object {
        private const val IMG_ID = "param_image"
        private const val TITLE_ID = "param_title"
        private const val SUB_TITLE_ID = "param_subtitle"
        private const val IMAGE_LAYOUT = "param_img_layout"

        fun newInstance(
            imageRes: Int,
            title: Int,
            description: Int,
            imageLayout: Int,
        ): OnboardingPageFragment {
            val fragment = OnboardingPageFragment()
            val args = Bundle()
            args.putInt(IMG_ID, imageRes)
            args.putInt(TITLE_ID, title)
            args.putInt(SUB_TITLE_ID, description)
            args.putInt(IMAGE_LAYOUT, imageLayout)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These four fields stay 0 when no arguments bundle is set, and 0 is not a usable resource id
     * for inflate or setText.
     */
    private var imageRes: Int = 0

    private var titleRes: Int = 0

    private var subtitleRes: Int = 0

    private var layoutRes: Int = 0

    private var _binding: OnboardingPagerBinding? = null
    private val binding get() = checkNotNull(_binding)

    private val blurHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            imageRes = args.getInt(IMG_ID)
            titleRes = args.getInt(TITLE_ID)
            subtitleRes = args.getInt(SUB_TITLE_ID)
            layoutRes = args.getInt(IMAGE_LAYOUT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OnboardingPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        blurHandler.removeCallbacksAndMessages(null)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }

    private fun setupContent() {
        // Inflated with attachToRoot false and added explicitly below, so the returned root is the
        // page layout itself and can be searched for the blur view.
        val imageView = layoutInflater.inflate(layoutRes, binding.imageWrapper, false)

        // load blurr image as background
        val ivBlur = imageView.findViewById<ImageView>(IdRes.ivOnbQrReaderBackgroundBlur)
        binding.imageWrapper.addView(imageView)

        binding.descriptionText.setText(subtitleRes)
        binding.titleText.setText(titleRes)

        // Load the blurred background after a short delay, unless the view is destroyed first
        blurHandler.postDelayed({
            loadBlurredImage(ivBlur, this)
        }, 800)
    }

    private fun loadBlurredImage(
        ivBlur: ImageView?,
        fragment: OnboardingPageFragment,
    ) {
        // ivBlur is null when the page layout has no view with that id, and then nothing is
        // loaded.
        ivBlur?.run {
            // Glide.with(fragment) ties the request to the fragment's lifecycle.
            // BlurTransformation(16) blurs imageRes with radius 16, and centerCrop fills the view.
            Glide.with(fragment)
                .load(fragment.imageRes)
                .transform(BlurTransformation(16))
                .centerCrop()
                .into(this)
        }
    }
}
