/*
 * Edits a copy of the view model's plain QR bitmap and writes the finished image back through
 * setResult. Four panels share one screen, and showPanel keeps exactly one of them visible; the
 * design, logo and text panels each return to the home panel on save. Picks are kept in fields and
 * previewed on separate views. render combines them into a single bitmap only when create is
 * pressed. The colour is baked into pixels right away, while the logo and the text stay overlay
 * views until render draws them.
 */
package org.seldera.qrgenerator.fragments

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DecorateHomeBinding
import app.res.DrawableIds
import app.res.ResourceIds
import app.res.StringIds
import com.calbetix.rcfortvsetupbox.tools.R
import viewmodel.QrViewModel

/**
 * Decorates the current QR: a colour for its modules, a logo in its middle and a text above or
 * below it. The preview shows each choice; create renders the decorated QR into the view model and
 * returns to the result screen.
 */
class DecorateHomeFragment : Fragment() {

    private lateinit var binding: DecorateHomeBinding
    private val viewModel: QrViewModel by activityViewModels()

    /**
     * plain is the untouched source and stays that way. coloured is the bitmap render starts from,
     * and it equals plain until a colour is picked.
     */
    private var plain: Bitmap? = null
    private var coloured: Bitmap? = null
    /**
     * 0 means no logo, and render then skips the logo step.
     */
    private var logoRes = 0
    private var textColor = Color.BLACK
    private var typeface: Typeface = Typeface.DEFAULT
    /**
     * Index 4 is bottom centre, so with no pick the text goes below the code, centred.
     */
    private var location = LOCATIONS[4].second

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DecorateHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        plain = viewModel.plainBitmap.value
        // Both may be null if the view model has no plain bitmap yet. In that case applyQrColor
        // does nothing and render falls back to the image view's drawable.
        coloured = plain
        binding.qrImage.setImageBitmap(plain)

        binding.qrDesignText.setOnClickListener { showPanel(binding.designLayout) }
        binding.logoText.setOnClickListener { showPanel(binding.logoLayout) }
        binding.textDecorText.setOnClickListener { showPanel(binding.textLayout) }
        binding.designSaveButton.setOnClickListener { showPanel(binding.homeLayout) }
        binding.logoSaveButton.setOnClickListener { showPanel(binding.homeLayout) }
        binding.textSaveButton.setOnClickListener { showPanel(binding.homeLayout) }

        binding.designColorsList.adapter = ColorAdapter(COLORS) { applyQrColor(it) }
        binding.logosList.adapter = LogoAdapter(LOGOS) { res ->
            logoRes = res
            binding.logoImage.setImageResource(res)
            binding.logoImage.visibility = View.VISIBLE
        }
        binding.textInput.doAfterTextChanged { binding.shownText.text = it?.toString().orEmpty() }
        listOf(binding.font1Text, binding.font2Text, binding.font3Text, binding.font4Text)
            .zip(FONTS).forEach { (fontView, font) ->
                fontView.setOnClickListener {
                    typeface = font
                    binding.shownText.typeface = font
                }
            }
        binding.textColorsList.adapter = ColorAdapter(COLORS) {
            textColor = it
            binding.shownText.setTextColor(it)
        }
        // The gravity is also written into the preview's layout params, and requestLayout makes
        // the changed gravity take effect.
        binding.locationsList.adapter = LocationAdapter { gravity ->
            location = gravity
            (binding.shownText.layoutParams as FrameLayout.LayoutParams).gravity = gravity
            binding.shownText.requestLayout()
        }

        binding.createButton.setOnClickListener {
            val decorated = render() ?: return@setOnClickListener
            viewModel.setResult(decorated)
            findNavController().popBackStack()
        }
    }

    private fun showPanel(panel: View) {
        listOf(binding.homeLayout, binding.designLayout, binding.logoLayout, binding.textLayout)
            .forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
    }

    /**
     * Recolours from plain every time, so successive picks do not build on each other. Every pixel
     * that differs from the top-left corner gets the new colour, anti-aliased edge pixels
     * included. For example, black modules on white become all red when #E53935 is picked.
     */
    private fun applyQrColor(color: Int) {
        val source = plain ?: return
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        // The corner lies in the quiet zone, so it holds the background colour.
        val background = pixels[0]
        for (i in pixels.indices) if (pixels[i] != background) pixels[i] = color
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        coloured = result
        binding.qrImage.setImageBitmap(result)
    }

    /** The coloured QR with the logo in its middle and the text in a band above or below it. */
    private fun render(): Bitmap? {
        // Without a colour pick, coloured equals plain. If both are null, the image view's bitmap
        // is used, and if that is missing too, render returns null.
        val qr = coloured ?: (binding.qrImage.drawable as? BitmapDrawable)?.bitmap ?: return null
        val text = binding.shownText.text?.toString().orEmpty().trim()
        // The band is one sixth of the code's height and exists only when there is text. For
        // example, a 600 px code with text gives a 100 px band and a 600 by 700 output.
        val band = if (text.isEmpty()) 0 else qr.height / 6
        // Only the three top locations put the band above the code and shift the code down by the
        // band's height.
        val top = location and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP
        val qrTop = if (top) band else 0
        val out = Bitmap.createBitmap(qr.width, qr.height + band, Bitmap.Config.ARGB_8888)
        val pixels = IntArray(qr.width * qr.height)
        qr.getPixels(pixels, 0, qr.width, 0, 0, qr.width, qr.height)
        if (band > 0) {
            // The band takes the code's corner colour, so it blends with the quiet zone.
            val fill = IntArray(qr.width * band) { pixels[0] }
            out.setPixels(fill, 0, qr.width, 0, if (top) 0 else qr.height, qr.width, band)
        }
        if (logoRes != 0) (ContextCompat.getDrawable(requireContext(), logoRes) as? BitmapDrawable)?.bitmap?.let { logo ->
            // The logo is scaled into the middle fifth of the code, pixel by pixel; its
            // transparent pixels keep the modules under them.
            val size = qr.width / 5
            // For example, with a qr width of 600, size is 120 and start is 240, so the logo
            // covers columns 240 to 359; logoTop centres it the same way vertically.
            val start = (qr.width - size) / 2
            val logoTop = (qr.height - size) / 2
            for (y in 0 until size) for (x in 0 until size) {
                // Nearest-neighbour sampling: a 240 px logo drawn at 120 px reads every second
                // source pixel.
                val color = logo.getPixel(x * logo.width / size, y * logo.height / size)
                if (Color.alpha(color) > 127) pixels[(logoTop + y) * qr.width + start + x] = color
            }
        }
        // The code, with the logo written in, is placed at qrTop: below the band for top text, and
        // at 0 otherwise.
        out.setPixels(pixels, 0, qr.width, 0, qrTop, qr.width, qr.height)
        val canvas = Canvas(out)
        if (band > 0) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = textColor
                typeface = this@DecorateHomeFragment.typeface
                textSize = band * 0.6f
                // START and END carry a relative-direction bit, but masked with
                // HORIZONTAL_GRAVITY_MASK they reduce to LEFT and RIGHT, so they match these
                // branches. Centre falls through to CENTER.
                textAlign = when (location and Gravity.HORIZONTAL_GRAVITY_MASK) {
                    Gravity.LEFT -> Paint.Align.LEFT
                    Gravity.RIGHT -> Paint.Align.RIGHT
                    else -> Paint.Align.CENTER
                }
            }
            // x is the anchor for the chosen alignment, inset by 0.3 band on the sides. For
            // example, band 100 puts left text at x = 30 and makes right text end at width minus
            // 30.
            val x = when (paint.textAlign) {
                Paint.Align.LEFT -> band * 0.3f
                Paint.Align.RIGHT -> qr.width - band * 0.3f
                else -> qr.width / 2f
            }
            // For example, band 100 below a 600 px code gives text size 60 and baseline 675.
            val baseline = (if (top) 0 else qr.height) + band * 0.75f
            canvas.drawText(text, x, baseline, paint)
        }
        return out
    }

    /**
     * One plain holder serves all three lists; each adapter works on the holder's itemView
     * directly.
     */
    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    private class ColorAdapter(private val colors: List<Int>, private val onPick: (Int) -> Unit) :
        RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.mn_qg_item_color, parent, false))

        override fun getItemCount() = colors.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.itemView.findViewById<View>(ResourceIds.colorView).setBackgroundColor(colors[position])
            // bindingAdapterPosition is read at click time, so the picked colour matches the row
            // even after it has been rebound.
            holder.itemView.setOnClickListener { onPick(colors[holder.bindingAdapterPosition]) }
        }
    }

    private class LogoAdapter(private val logos: List<Int>, private val onPick: (Int) -> Unit) :
        RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.mn_qg_item_logo, parent, false))

        override fun getItemCount() = logos.size

        /**
         * The logo item layout's root view is cast to ImageView, so that layout must have an
         * ImageView as its root.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            (holder.itemView as ImageView).setImageResource(logos[position])
            holder.itemView.setOnClickListener { onPick(logos[holder.bindingAdapterPosition]) }
        }
    }

    private class LocationAdapter(private val onPick: (Int) -> Unit) : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.mn_qg_item_location, parent, false))

        override fun getItemCount() = LOCATIONS.size

        /**
         * The label is a string id, and the pick passes on the gravity paired with it.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            (holder.itemView as TextView).setText(LOCATIONS[position].first)
            holder.itemView.setOnClickListener { onPick(LOCATIONS[holder.bindingAdapterPosition].second) }
        }
    }

    companion object {
        private val COLORS = listOf(
            Color.BLACK, Color.parseColor("#3F7FFF"), Color.parseColor("#E53935"),
            Color.parseColor("#2E7D32"), Color.parseColor("#6A1B9A"), Color.parseColor("#EF6C00"),
        )
        private val FONTS = listOf(
            Typeface.DEFAULT, Typeface.SERIF, Typeface.MONOSPACE, Typeface.DEFAULT_BOLD,
        )
        private val LOGOS = listOf(
            DrawableIds.mn_qg_logo_facebook, DrawableIds.mn_qg_logo_twitter, DrawableIds.mn_qg_logo_linkedin,
            DrawableIds.mn_qg_logo_youtube, DrawableIds.mn_qg_logo_whatsapp,
        )
        /**
         * The order matters, because the default location field refers to index 4.
         */
        private val LOCATIONS = listOf(
            StringIds.mn_qg_top_start to (Gravity.TOP or Gravity.START),
            StringIds.mn_qg_top_center to (Gravity.TOP or Gravity.CENTER_HORIZONTAL),
            StringIds.mn_qg_top_end to (Gravity.TOP or Gravity.END),
            StringIds.mn_qg_bottom_start to (Gravity.BOTTOM or Gravity.START),
            StringIds.mn_qg_bottom_center to (Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL),
            StringIds.mn_qg_bottom_end to (Gravity.BOTTOM or Gravity.END),
        )
    }
}
