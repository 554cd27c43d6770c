package res

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.callback7.SwitchConsumer
import app.net.AppApiTransformer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean
import share2.ShareType
import utils.DensityUtils2

/**
 * Drawables and images, touch areas, sharing and request parameter maps: small helpers the screens share.
 */
object DrawableUtils {

    /** The drawable resource [id], from the application's context. */
    @JvmStatic
    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(AppApplication.instance!!, id)

    /** Loads [url] into [imageView], centre-cropped with corners rounded by [radius] dp. */
    @JvmStatic
    fun loadRoundImage(url: String?, imageView: ImageView, radius: Float) {
        Glide.with(imageView).load(url).transform(CenterCrop(), RoundedCorners(DensityUtils2.dp2px(radius))).into(imageView)
    }

    /** Enlarges the view's touch area by [size] px on each side. */
    @JvmStatic
    fun expandTouchArea(view: View, size: Int) = ClickUtils.expandClickArea(view, size)

    @JvmStatic
    fun expandClickArea(view: View, size: Int) = expandTouchArea(view, size)

    @JvmStatic
    fun roundCorners(view: View, size: Int) = expandTouchArea(view, size)

    @JvmStatic
    fun circle(view: View, size: Int) = expandTouchArea(view, size)

    @JvmStatic
    fun setDrawablePadding(view: View, size: Int) = expandTouchArea(view, size)

    @JvmStatic
    fun setCornerRadius(view: View, size: Int) = expandTouchArea(view, size)

    @JvmStatic
    fun applyTextStyle(view: View, size: Int) = expandTouchArea(view, size)

    @JvmStatic
    fun setDrawableSize(view: View, size: Int) = expandTouchArea(view, size)

    /**
     * Asks the server to record the share of the subject [subjectId] of [type] and, with the link it
     * returns, opens the share dialog for [title], [content] and [imageUrl].
     */
    @JvmStatic
    fun share(title: String?, content: String?, imageUrl: String?, param: String?, type: ShareType, subjectId: String) {
        val bean = ShareBean(type, subjectId, 0, param, title, content, imageUrl)
        RetrofitClient.api.shareUser(mapOf<String, Any>("subjectType" to type.code, "subjectId" to subjectId, "param" to (param ?: "")))
            .compose(AppApiTransformer())
            .subscribe(SwitchConsumer(bean, 15), ExceptionConsumer())
    }

    @JvmStatic
    fun shareContent(title: String?, content: String?, imageUrl: String?, param: String?, type: ShareType, subjectId: String) =
        share(title, content, imageUrl, param, type, subjectId)

    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): HashMap<K, V> = hashMapOf(*pairs)

    @JvmStatic
    fun <K, V> hashMapOf(vararg pairs: Pair<K, V>): HashMap<K, V> = kotlin.collections.hashMapOf(*pairs)

    @JvmStatic
    fun <K, V> paramsOf(vararg pairs: Pair<K, V>): HashMap<K, V> = hashMapOf(*pairs)
}
