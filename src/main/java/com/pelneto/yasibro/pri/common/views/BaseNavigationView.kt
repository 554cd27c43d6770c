package com.pelneto.yasibro.pri.common.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Checkable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.BaseNavigationViewBinding
import utils.DensityUtils2
import res.DrawableUtils
import ui.base.BaseView

class BaseNavigationView(context: Context, attrs: AttributeSet?) : BaseView<BaseNavigationViewBinding>(context, attrs, 0) {
    var backCallback: (() -> Unit)? = null

    override fun initBindVM() {
        super.initBindVM()
    }

    override fun initBindView() {
        super.initBindView()
        val baseNavBackImageButton = binding.baseNavBackImageButton
        baseNavBackImageButton.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 300 ms, unless the view is checkable
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || baseNavBackImageButton is Checkable) {
                // The timestamp lives on AppApplication, not this view, so the 300 ms window is
                // shared with any other code using it.
                AppApplication.lastClickTime = currentTimeMillis
                // Without a callback, the context must be an Activity, or this cast throws.
                if (this.backCallback == null) {
                    (this.context as Activity).onBackPressed()
                } else {
                    this.backCallback?.invoke()
                }
            }
        }
    }

    override fun initSetup() {
super.initSetup()
        DrawableUtils.circle(binding.baseNavBackImageButton, 10)
    }

    fun applyPrimaryBackground() {
        // AppApplication.instance must be set before this is called, or the !! throws.
        binding.root.setBackgroundColor(ContextCompat.getColor(AppApplication.instance!!, R.color.status_bar_page))
    }

    fun applyTransparentBackground() {
        binding.root.setBackgroundColor(0)
    }

    /**
     * Style the pages set first: a transparent bar, so the page's own header shows behind it.
     */
    fun initStyle() {
        applyTransparentBackground()
    }

    fun applySecondaryBackground() {
        binding.root.setBackgroundColor(ContextCompat.getColor(AppApplication.instance!!, R.color.nav_background_secondary))
    }

    fun applyPrimaryBackImage() {
        binding.baseNavBackImageButton.setImageResource(R.drawable.ic_base_nav_back_023a)
    }

    fun applyDefaultBackImage() {
        binding.baseNavBackImageButton.setImageResource(R.drawable.ic_base_nav_back_00cd)
    }

    fun applySecondaryBackImage() {
        binding.baseNavBackImageButton.setImageResource(R.drawable.ic_base_nav_back_023c)
    }

    fun applyPrimaryTitleColor() {
        binding.baseNavTitleTextView.setTextColor(ContextCompat.getColor(AppApplication.instance!!, R.color.nav_title_primary))
    }

    fun applySecondaryTitleColor() {
        binding.baseNavTitleTextView.setTextColor(ContextCompat.getColor(AppApplication.instance!!, R.color.nav_title_secondary))
    }

    /**
     * Overridden to colour the binding root instead of this view itself.
     */
    override fun setBackgroundColor(@ColorInt color:Int){
        binding.root.setBackgroundColor(color)
    }

    fun setReturnImage(@DrawableRes drawable_id: Int) {
        binding.baseNavBackImageButton.setImageResource(drawable_id)
    }



    fun setReturnImageIsShow(isShow: Boolean) {
        // INVISIBLE rather than GONE, so the button still takes up its layout space when hidden.
        binding.baseNavBackImageButton.visibility = if (isShow) VISIBLE else INVISIBLE
    }

    fun setTitle(title: String) {
        binding.baseNavTitleTextView.text = title
    }
    fun setTitleAdditionMarginDp(m:Float){
        // Adds 60dp to both side margins, so m = 10 gives 70dp left and right. Top and bottom
        // margins are reset to 0.
        binding.baseNavTitleTextView.layoutParams= (binding.baseNavTitleTextView.layoutParams as ViewGroup.MarginLayoutParams).also { it.setMargins(DensityUtils2.dp2px(m.plus(60)),0,DensityUtils2.dp2px(m.plus(60)),0) }
    }
    fun setTitleColor(@ColorInt color:Int) {
        binding.baseNavTitleTextView.setTextColor(color)
    }

    /**
     * The bar over a dark page (video, playback, avatar preview): transparent, with the secondary
     * back image and title colour.
     */
    fun setDarkStyle() {
        applyTransparentBackground()
        applySecondaryBackImage()
        applySecondaryTitleColor()
    }

    fun hide() {
        visibility = GONE
    }

    /**
     * The plain bar: primary background, the default back image and the primary title colour.
     */
    fun applyDefaultStyle() {
        applyPrimaryBackground()
        applyDefaultBackImage()
        applyPrimaryTitleColor()
    }

    // Names the pages call for the same styles.
    fun setDefaultStyle() = applyDefaultStyle()
    fun setup() = applyDefaultStyle()
    fun initDefault() = applyDefaultStyle()
    fun initNavigation() = applyDefaultStyle()
    fun applyStyle() = applyDefaultStyle()
    fun setDarkMode() = setDarkStyle()
    fun setupStyle() = setDarkStyle()

    /** Shows the back button (setReturnImageIsShow(true)). */
    fun showBackButton() = setReturnImageIsShow(true)
    fun setupBackButton() = showBackButton()

    /** Sets the callback the back button runs instead of onBackPressed (the backCallback property). */
    @JvmName("onBackCallback")
    fun setBackCallback(callback: () -> Unit) {
        backCallback = callback
    }

    /** Over a dark header: transparent background and the secondary title colour. */
    fun setDarkTone() {
        applyTransparentBackground()
        applySecondaryTitleColor()
    }

    fun setDarkUpImage() = applySecondaryBackImage()

    /** Over a light page: primary background and title colour. */
    fun setLightTone() {
        applyPrimaryBackground()
        applyPrimaryTitleColor()
    }

    fun setLightUpImage() = applyDefaultBackImage()

    /** Hides (alpha 0) or shows (alpha 1) the line under the bar. */
    fun setBottomLineViewAlpha0() {
        binding.bottomLineView.alpha = 0f
    }

    fun setBottomLineViewAlpha1() {
        binding.bottomLineView.alpha = 1f
    }

    /** Under a transparent status bar: pads the top of the bar by the status bar's height. */
    fun fitStatusBar() {
        setPadding(paddingLeft, BarUtils.getStatusBarHeight(), paddingRight, paddingBottom)
    }

    fun adjustStatusBar() = fitStatusBar()

    // Scroll-driven restyling: the collapsed bar takes the secondary background (the status bar
    // colour those pages set), the expanded bar is transparent over the header image.
    fun setDefaultBackground() = applyPrimaryBackground()
    fun setDefaultReturnImage() = applyDefaultBackImage()
    fun setCollapsedBackground() = applySecondaryBackground()
    fun applyCollapsedBackground() = applySecondaryBackground()
    fun setExpandedBackground() = applyTransparentBackground()
    fun applyExpandedBackground() = applyTransparentBackground()
    fun setCollapsedBackIcon() = applyDefaultBackImage()
    fun applyCollapsedIcons() = applyDefaultBackImage()
    fun setExpandedBackIcon() = applySecondaryBackImage()
    fun applyExpandedIcons() = applySecondaryBackImage()
    fun applyCollapsedTitle() = applyPrimaryTitleColor()
    fun applyExpandedTitle() = applySecondaryTitleColor()

    /** The third back image (ScanActivity; the default and secondary ones have their own calls). */
    fun setBackIconTertiary() = applyPrimaryBackImage()

    /** The user's name as the bar's title (TeacherMainActivity). */
    var username: String
        get() = binding.baseNavTitleTextView.text.toString()
        set(value) = setTitle(value)

    /** The user's avatar address; this bar has no avatar view of its own, so it is only kept. */
    var avatar: String? = null

    /** Hides the bar's right-hand view; this bar has none, so nothing changes (SynoLorDetailActivity). */
    fun hideRightView() {}

    /** Right icon of the collapsed / expanded bar (app.zalbelio.AppBarOffsetListener); this bar has no right view, so nothing changes. */
    fun setCollapsedRightIcon() {}
    fun setExpandedRightIcon() {}
}
