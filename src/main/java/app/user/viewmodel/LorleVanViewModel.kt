/*
 * Turns a LorleVanBean into observable texts, flags and an image list for a list cell, and keeps a
 * ZanViewModel's like state in step with the bean. The caller sets lorleVan and then calls
 * refresh, which pushes a new value into every BehaviorSubject; a null bean yields the fallback
 * values. The aliases below hand out the same subject objects, so a cell bound under either name
 * sees the same emissions.
 */
package app.user.viewmodel

import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import app.zan.ZanViewModel
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean
import ui.base.DisposableViewModel
import util.time.DateFormatter

class LorleVanViewModel(
    compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : DisposableViewModel(compositeDisposable) {
    @JvmField var lorleVan: LorleVanBean? = null
    val createTime = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val tagContent = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<Spanned>(
        SpannedString("")
    )
    val isAdded = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)
    val images = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<String>())
    val isDone = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val zanViewModel = ZanViewModel(compositeDisposable)
    private var zanDataDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    // The cell reads the same subjects under these names.
    val time get() = createTime
    val content get() = tagContent
    @JvmField val isWishType = isAdded
    val pics get() = images
    val isShowGet get() = isDone
    val zanVM get() = zanViewModel

    fun refresh() {
        createTime.onNext(
            DateFormatter.formatDate(lorleVan?.createDate, targetStringPattern = "HH:mm")
        )
        val tag = lorleVan?.tag ?: ""
        val content = lorleVan?.content ?: ""
        // Tag and content are both HTML-escaped before they go into the markup, so a character
        // such as < in user text shows literally instead of being parsed; a tag of abc gives a
        // blue #abc followed by the content.
        tagContent.onNext(
            Html.fromHtml("<font color='#3377FF'>#${TextUtils.htmlEncode(tag)}</font> ${TextUtils.htmlEncode(content)}")
        )

        val type = lorleVan?.type
        // Type 1 sets the added flag and uses the first pair of toast messages; any other type,
        // null included, takes the second pair.
        if (type == 1) {
            isAdded.onNext(true)
            zanViewModel.setSuccessMessage("加油成功")
            zanViewModel.setCancelSuccessMessage("取消加油成功")
        } else {
            isAdded.onNext(false)
            zanViewModel.setSuccessMessage("点赞成功")
            zanViewModel.setCancelSuccessMessage("取消点赞成功")
        }

        // 去掉空图片地址
        images.onNext(
            (
                lorleVan?.image?.split(",")
                    ?.filter { it.isNotEmpty() }?.toMutableList() ?: arrayListOf()
                ) as ArrayList<String>
        )

        // True only when both type and doneWish are 1.
        isDone.onNext(
            lorleVan?.type == 1 &&
                lorleVan?.doneWish == 1
        )

        zanViewModel.updateZanState(
            ZanType.wish,
            lorleVan?.wishId ?: "",
            lorleVan?.whetherInteraction ?: false,
            lorleVan?.interactionQuantity ?: 0,
            lorleVan?.userInfoCommonVO?.userId
        )
        // Like changes are written back into the bean, so rebinding the same bean keeps the new
        // state. Removing the old subscription from the composite also disposes it, so repeated
        // refresh calls leave one live write-back instead of stacking them.
        zanViewModel.data.subscribe {
            lorleVan?.whetherInteraction = it.isZan
            lorleVan?.interactionQuantity = it.count
        }.let {
            zanDataDisposable?.let { old -> compositeDisposable.remove(old) }
            zanDataDisposable = it
            compositeDisposable.add(it)
        }
    }
}
