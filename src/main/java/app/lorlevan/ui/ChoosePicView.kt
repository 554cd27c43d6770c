/*
 * Shows one picture with a close button. setData starts a Glide load that center-crops the image
 * and rounds its corners by 14 dp. setSize turns the image into a square of the given dp size. An
 * accepted tap on the close image runs closeCallback.
 */
package app.lorlevan.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ChoosePicViewBinding
import ui.base.BaseView
import util.DensityUtils

class ChoosePicView : BaseView<ChoosePicViewBinding> {

    /**
     * Runs on an accepted close tap. If it is null, the tap is still recorded for the debounce but
     * nothing else happens.
     */
    var closeCallback: (()->Unit)? = null

    // bit 4 of defStyleRes selects the default style attribute
    constructor(context: Context,attrs : AttributeSet?, defStyleAttr : Int, defStyleRes: Int) : super(context, null,if ((defStyleRes and 4) != 0) 0 else defStyleAttr)

    override fun initBindVM() {
        super.initBindVM()
    }

    override fun initBindView() {
        super.initBindView()
    }

    override fun initSetup() {
        super.initSetup()


        // 事件回调
        val closeImageView = binding.closeImageView
        closeImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Tracker.onClick(view)
                val currentTime = System.currentTimeMillis()
                // ignore repeated clicks within 300 ms
                if (currentTime - AppApplication.lastClickTime > 300L || closeImageView is Checkable) {
                    AppApplication.lastClickTime = currentTime
                    closeCallback?.invoke()
                }
            }
        })
    }

    fun setData(pic : String) {

        binding.picImageView.let { imageView ->
            try {
                Glide.with(imageView.context)
                    .asDrawable()
                    .load(pic)
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(DensityUtils.dp(14f)))
                    )
                    .into(imageView)
            } catch (e : Exception) {

            }
        }
    }

    fun setSize(size : Int) {
        binding.picImageView.let { imageView ->
            imageView.layoutParams.apply {
                this.height = DensityUtils.dp(size.toFloat())
                this.width = DensityUtils.dp(size.toFloat())
                // Assigning the same params object back makes the view lay itself out again at the
                // new size.
                imageView.layoutParams = this
            }
        }
    }
}
