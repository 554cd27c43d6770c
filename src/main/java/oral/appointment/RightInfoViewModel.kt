/*
 * Holds the user's remaining class hours and decides what happens when they try to book.
 * loadRightInfo only caches the fetched bean in rightInfo and does not touch the subjects.
 * checkRights reads that cache, so it does nothing until a load has finished. With zero hours it
 * offers a purchase. Otherwise it fetches a config flag into isBuyEnabled.
 */
package oral.appointment

import unnamed.UtilFunctions
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1RightInfoBean
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.api.AppApiWork
import app.net.ExceptionConsumer
import ui.base.BaseViewModel

class RightInfoViewModel : BaseViewModel() {
    val rightsText = BehaviorSubject.createDefault("当前剩余 0 课时 (含特级王牌外教0课时）")
    val isLoading = BehaviorSubject.createDefault(false)
    val isBuyEnabled = BehaviorSubject.createDefault(false)

    @JvmField var rightInfo: Oral1v1RightInfoBean? = null

    /** Names the 1v1 main screen reads; app.listen2.ViewUpdateConsumer kind 11 fills the subjects. */
    val leftCount get() = rightsText
    val isBindTeacher get() = isLoading
    val hasCourse get() = isBuyEnabled
    fun updateRightInfo(content: com.pelneto.yasibro.pri.net.AppApiContentBean<Oral1v1RightInfoBean>) =
        app.listen2.ViewUpdateConsumer(this, 11).accept(content)

    fun loadRightInfo() {
        AppApiWork.oral1v1RightInfo()
            .subscribe({ oral1v1RightInfoResult(it.data!!) }, ExceptionConsumer())
            .addTo(compositeDisposable)
    }

    private fun oral1v1RightInfoResult(bean: Oral1v1RightInfoBean) {
        rightInfo = bean
    }

    fun checkRights() {
        // If no load has finished yet, the check returns silently and shows no dialog.
        val rightInfo = rightInfo ?: return
        // A null count is treated like 0, so it also leads to the purchase dialog.
        if ((rightInfo.rightCount ?: 0) == 0) {
            val dialog = UtilFunctions.createWithName("提示")
            dialog.message = SpannableStringBuilder("你当前外教陪练1V1课时剩余0\n请购买外教陪练1V1课时后进行约课")
            dialog.setLeftText("取消")
            dialog.setRightText("去购买")
            dialog.onLeftClick = null
            // The confirm button opens the same oral practice buy dialog as
            // OpenOralPracticeAction.
            dialog.onRightClick = {
                showBuyDialog(ProductCatalogType.oralPractice)
            }
            dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
        } else {
            AppApiWork.config("showWechatPublicAccount")
                .subscribe({ showWechatPublicAccountResult(it.data) }, ExceptionConsumer())
                .addTo(compositeDisposable)
        }
    }

    private fun showWechatPublicAccountResult(value: String?) {
        // Only the exact string "1" enables this. A null value or any other value emits false.
        isBuyEnabled.onNext(value == "1")
    }
}
