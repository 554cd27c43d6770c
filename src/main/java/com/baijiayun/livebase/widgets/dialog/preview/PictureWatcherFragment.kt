/*
 * Shows a full-screen dialog that pages through picture URLs, optionally over a whiteboard image
 * used as the background. newInstance packs the URLs, start position, page-indicator flag,
 * whiteboard URL and theme into arguments. onCreate applies the theme, then onViewCreated calls
 * init(view), which copies the arguments into fields, picks the background, attaches
 * PicturePagerAdapter and jumps to the start page. Each page loads a screen-sized image with Glide
 * and closes the dialog when tapped. destroyItem clears that load and removes the page view.
 */
package com.baijiayun.livebase.widgets.dialog.preview

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.livebase.widgets.view.FullWidthImageView
import com.bytedance.applog.tracker.Tracker
import java.lang.ref.WeakReference
import androidx.viewpager.widget.PagerAdapter

class PictureWatcherFragment : BaseDialogFragment() {
    private var position = 0
    var viewPager: PreviewViewpager? = null
    private var isShowPage = false
    /**
     * Filled from the arguments in init and shared with both the adapter and the page-counter
     * text. init appends to it and never clears it.
     */
    val pictureUrls = ArrayList<String>()
    /**
     * When non-null, init puts it straight on the root view and skips the whiteboard load.
     * onResourceReady stores the loaded bitmap here, so a view recreated later reuses it.
     */
    var defaultBackground: Drawable? = null
    private var whiteboardUrl: String = ""

    // Loads the whiteboard image and uses it as the dialog background
    private fun updateWhiteboardBg(weakView: WeakReference<View>) {
        // Glide.with(this) ties the request to this fragment's lifecycle. The view is reached
        // through the weak reference, so if it is gone when the bitmap arrives, only
        // defaultBackground is set.
        Glide.with(this)
            .asBitmap()
            .load(whiteboardUrl)
            .into(object : SimpleTarget<Bitmap>() {

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A toast with the URL appears only when Glide supplies no error drawable. In
                    // every failure case the background is left as it was.
                    if (errorDrawable == null) showToast(whiteboardUrl)
                }

                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?) {
                    defaultBackground = BitmapDrawable(requireContext().resources, resource)
                    weakView.get()?.background = defaultBackground
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_picture_watcher
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        hideTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The elvis fallback covers missing arguments, and the getInt default covers a missing
        // key. Either way the theme is DialogTheme.
        val style = arguments?.getInt(STYLE_RES, R.style.DialogTheme)
            ?: R.style.DialogTheme
        setStyle(STYLE_NO_TITLE, style)
        // Back presses and outside touches do not dismiss the dialog. Only the close icon or a tap
        // on a picture closes it.
        isCancelable = false
    }

    override fun onDestroy() {
        if (viewPager != null) {
            viewPager!!.clearOnPageChangeListeners()
        }
        super.onDestroy()
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            dimAmount = 0.85f
            windowAnimations = R.style.BJYViewBigPicAnim
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    fun init(view: View) {
        arguments?.let {
            it.getStringArrayList(URLS)?.let { list -> this.pictureUrls.addAll(list) }
            position = it.getInt(POSITION)
            isShowPage = it.getBoolean(IS_SHOW_PAGE)
            // Bundle.getString with a default also returns "" when the key holds null. So
            // newInstance's default null whiteboard URL leads to the transparent-background
            // branch.
            whiteboardUrl = it.getString(WHITEBOARD_URL, "")
        }

        if (defaultBackground == null) {
            if (whiteboardUrl.isEmpty()) {
                // Fully qualified because PagerAdapter here refers to the imported pager base class.
                contentBackgroundColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.base_transparent))
            } else updateWhiteboardBg(WeakReference(view))
        } else {
            view.background = defaultBackground
        }

        val tvPage = view.findViewById<TextView>(R.id.tv_page)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        viewPager = view.findViewById(R.id.picture_view_page)
        // The adapter gets the same list object as pictureUrls, so the counter's size and the page
        // count agree.
        viewPager?.adapter = PicturePagerAdapter(pictureUrls)

        if (isShowPage) {
            ivClose.visibility = View.VISIBLE
            ivClose.setOnClickListener {
                Tracker.onClick(it)
                dismissAllowingStateLoss()
            }

            tvPage.visibility = View.VISIBLE
            // For example, position 0 with 5 URLs shows "1/5".
            tvPage.text = (position + 1).toString() + "/" + pictureUrls.size
            viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // This position parameter shadows the field, and the field keeps the starting
                    // index.
                    tvPage.text = (position + 1).toString() + "/" + pictureUrls.size
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        } else {
            tvPage.visibility = View.GONE
            ivClose.visibility = View.GONE
        }
        // Set after the adapter is attached, so the pager opens on the requested picture.
        viewPager?.currentItem = position
    }


    inner class PicturePagerAdapter(private val urls: List<String>) : PagerAdapter() {

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The object is the ViewHolder returned by instantiateItem. Clearing its Glide target
            // cancels a pending load before the view leaves the container.
            val holder = `object` as ViewHolder
            Glide.with(requireContext()).clear(holder.photoView)
            container.removeView(holder.rootView)
        }

        override fun getCount(): Int {
            return urls.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns a holder rather than a view, so pages are matched through
            // the holder's root view.
            return view == (`object` as ViewHolder).rootView
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = requireContext()
            val viewHolder = ViewHolder(LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_picture_watcher, container, false))

            // The screen's width and height are passed with the fixed mode string, so the
            // requested image URL is scaled to the display rather than loaded at full size.
            val url = AliCloudImageUtil.getScaledUrl(urls[position],
                "m_mfit",
                DisplayUtils.getScreenWidthPixels(context),
                DisplayUtils.getScreenHeightPixels(context))

            Glide.with(context).load(url).into(viewHolder.photoView)
            viewHolder.photoView.setOnClickListener {
                Tracker.onClick(it)
                // The dialog is dismissed only while the fragment still has a fragment manager.
                if (fragmentManager != null) dismissAllowingStateLoss()
            }
            container.addView(viewHolder.rootView)
            return viewHolder
        }
    }

    class ViewHolder(val rootView: View) {
        val photoView: FullWidthImageView = rootView.findViewById(R.id.item_photo_view)
    }

    companion object {
        private const val URLS = "urls"
        private const val POSITION = "position"
        private const val IS_SHOW_PAGE = "is_show_page"
        private const val WHITEBOARD_URL = "whiteboard_url"
        private const val STYLE_RES = "style_res"


        fun newInstance(
            pictureUrls: List<String>,
            position: Int,
            isShowPage: Boolean,
            whiteboardUrl: String? = null,
            styleResId: Int = R.style.DialogTheme): PictureWatcherFragment {
            val args = Bundle()
            val fragment = PictureWatcherFragment()
            args.apply {
                // Bundle stores only ArrayList, so any List is copied into one.
                putStringArrayList(URLS, ArrayList(pictureUrls))
                putInt(POSITION, position)
                putBoolean(IS_SHOW_PAGE, isShowPage)
                putString(WHITEBOARD_URL, whiteboardUrl)
                putInt(STYLE_RES, styleResId)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
