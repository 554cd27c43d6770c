/*
 * Decides whether the user may start a writing submission. getData loads the review rights info,
 * which ObreTixConsumer stores in info and in the subjects. checkSubmit then reads info, so
 * getData must have answered first; until then checkSubmit does nothing. With no rights left it
 * shows a prompt offering a purchase. Otherwise it requests the showWechatPublicAccount config and
 * hands the reply to a shared handler.
 */
package app.quavatra

import account.UserSession
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import unnamed.MessageBuilder
import unnamed.UtilFunctions
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixInfoBean
import ui.base.BaseViewModel

class ObreTixSubmitGuard : BaseViewModel() {
    var info: ObreTixInfoBean? = null
    val rightCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<Int?>(0)
    @JvmField val showDialog: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    // The subjects above under the names the writing-review home screen reads: the review count
    // left and whether there is writing to submit
    val leftCount get() = rightCount
    val hasData get() = showDialog

    /** Loads the review rights info; ObreTixConsumer 0 stores it and fills the subjects above. */
    fun getData() {
        compositeDisposable.add(
            MessageBuilder.unpack(RetrofitClient.api.getObreTixInfo(), "RetrofitClient.api.getCo\u2026edulersUnPackTransform())")
                .subscribe(ObreTixConsumer(this, 0), ExceptionConsumer())
        )
    }

    fun checkSubmit() {
        //还没加载数据
        if (info == null) {
            return
        }
        // A null rightCount counts as 0, so it also leads to the purchase prompt.
        val count = info!!.rightCount ?: 0
        // Only exactly zero blocks the submit; any other count, negative included, goes to the
        // config request.
        if (count == 0) {
            val dialog = UtilFunctions.createWithName("提示")!!
            val sb = SpannableStringBuilder()
            sb.append("你当前写作批改次数剩余0次\n请购买写作批改次数后进行提交")
            dialog.setMessage(sb)
            dialog.setLeftText("取消")
            dialog.setRightText("去购买")
            dialog.onLeftClick = null
            // 去购买 opens the purchase dialog for the writeReview catalog, labelled with this
            // prompt's source text.
            dialog.onRightClick = {
                MessageBuilder.showBuyDialog(
                    ProductCatalogType.writeReview,
                    "",
                    "写作批改无次数弹框",
                    -1,
                    UserSession
                )
            }
            // Precondition: the top activity must be a non-null FragmentActivity, or this cast
            // throws.
            dialog.show(
                (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                ""
            )
        } else {

            // The config reply goes to ActionConsumer.HANDLER_21, which carries on after a
            // successful check.
            val disposable = RetrofitClient.api.config("showWechatPublicAccount")
                .schedulersUnPackTransform()
                .subscribe(
                    app.handler.ActionConsumer.HANDLER_21,
                    ExceptionConsumer()
                )
            compositeDisposable.add(disposable)

        }
    }



}
