package app.quavatra

import android.graphics.Bitmap
import android.graphics.Canvas
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.modules.component.web.HCPWebView
import ui.base.BaseViewModel

/**
 * List search state; counts start at zero and loading at false.
 */
class ObreTixListState : BaseViewModel() {
    val keyword = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    /** Report page address; blank until the report request answers. */
    @JvmField val url = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    @JvmField val totalCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    @JvmField val pageCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    val loading = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    var lastTime: Long = 0 //记录时间
    @JvmField var requestDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    // The names the answer-time tick (app.ui.obretix.ResultDispatcher) uses: the remaining time, the
    // remaining asks and whether the ask button shows; the same subjects as pageCount, totalCount, loading.
    @JvmField val answerRemainTime = pageCount
    @JvmField val askCount = totalCount
    @JvmField val canAnswer = loading

    /** lastTime under the name the task report screen sets: the correcting id the report is requested with. */
    var correctingId: Long
        get() = lastTime
        set(value) {
            lastTime = value
        }

    /**
     * Saves the report page to the album as a PNG, as ObreTixReportActivity's download does: the
     * captured picture without the X5 extension, else a snapshot of the whole page.
     */
    fun saveReportImage(webView: HCPWebView) {
        val extension = webView.x5WebViewExtension
        val saved = if (extension == null) {
            val picture = webView.capturePicture()
            val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.RGB_565)
            picture.draw(Canvas(bitmap))
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
        } else {
            val bitmap = Bitmap.createBitmap(webView.contentWidth, webView.contentHeight, Bitmap.Config.RGB_565)
            extension.snapshotWholePage(Canvas(bitmap), false, false)
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
        }
        ToastUtils.showShort(if (saved != null) "保存成功" else "保存失败")
    }
}
