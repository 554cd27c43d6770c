/*
 * Drives a video list screen. loadVideoList requests the list for the current catalog and sort.
 * selectVideo marks one entry as chosen, fetches its play address into videoUrl and stores its id
 * in preferences. The beans inside videoList are edited in place and the same list object is then
 * emitted again.
 */
package belledor

import app.config.SystemPrefs
import app.net.ApiException
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.applySchedulers
import com.pelneto.yasibro.modules.component.vip_pic_dialog.DorleRoDialogType
import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog
import com.pelneto.yasibro.modules.vip_right.oral_video.models.BelleDorBean
import com.pelneto.yasibro.modules.vip_right.oral_video.models.BelleDorSortType
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import app.dorlero.DorleRoDialog

class BelleDorListViewModel : BaseViewModel() {

    var page = 0

    val title = BehaviorSubject.createDefault("")
    val topicName = BehaviorSubject.createDefault("")
    @JvmField val lessonCountText = BehaviorSubject.createDefault("0课时")
    @JvmField val videoList = BehaviorSubject.createDefault(arrayListOf<BelleDorBean>())
    val sortType = BehaviorSubject.createDefault(BelleDorSortType.positive)

    // Play address of the selected video
    val videoUrl = BehaviorSubject.createDefault("")
    private var urlDisposable: Disposable? = null

    // The subjects above under the names the oral video detail screen reads
    val lessonCount get() = lessonCountText
    val list get() = videoList

    // 加载视频
    fun selectVideo(position: Int) {
        // Reading the item first means an out-of-range position throws here, before any flag,
        // subject or preference changes.
        val selectedItem = videoList.value!![position]
        videoList.value!!.forEachIndexed { index, belleDorBean ->
            if (index == position) {
                // Exactly one bean ends up with customIsChoose true, and selectedVideo and
                // topicName take that bean's values.
                belleDorBean.customIsChoose = true
                selectedVideo = belleDorBean
                val topicName = belleDorBean.oralTopicName ?: ""
                this.topicName.onNext(topicName)
            } else {
                belleDorBean.customIsChoose = false
            }
        }
        // Re-emitting the same list object pushes the changed flags to observers, since the beans
        // were changed in place.
        videoList.onNext(videoList.value!!)
        // Disposing the previous address request keeps a slower earlier response from overwriting
        // videoUrl after a later pick. With a null id no new request starts and videoUrl keeps its
        // old value.
        urlDisposable?.dispose()
        selectedItem.id?.let {
            urlDisposable = RetrofitClient.api.getBelleDorUrl(it.toLong())
                .applySchedulers()
                .subscribe({
                    // A missing address is emitted as an empty string.
                    videoUrl.onNext(it.data ?: "")
                }, BelleDorListErrorConsumer())
                .addTo(compositeDisposable)
        }
        val editor = SystemPrefs.editor
        // A null id is stored as 0.
        editor.putInt("belleDorLastSeeId", selectedItem.id ?: 0)
        editor.apply()
    }

    /**
     * Reacts only to an ApiException with code 700387, by calling DorleRoDialog.trackPicDialog for
     * oralPart2Video. Every other error gets no action in this override.
     */
    class BelleDorListErrorConsumer : ExceptionConsumer(false) {
        override fun onError(err: Throwable) {
            if (err is ApiException) {
                if (err.code == 700387) {
                    DorleRoDialog.trackPicDialog(DorleRoDialogType.oralPart2Video, "口语精讲页")
                }
            }
        }
    }

    var catalog = OralTopCatalog.all

    fun loadVideoList() {
        RetrofitClient.api.getBelleDorList(catalog.value, sortType.value!!.value)
            .applySchedulers()
            .doFinally {

            }
            .subscribe(app.consumer.ActionConsumer(this, 2), ExceptionConsumer())
            .addTo(compositeDisposable)
    }

    var selectedVideo: BelleDorBean? = null

}
