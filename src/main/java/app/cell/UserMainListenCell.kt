/*
 * Shows a listening practice record as a rounded card with its creation time, title, path and
 * source from UserMainPracticeViewModel. initSetup builds the view model on the cell's
 * compositeDisposable. initBindVM refreshes it and binds each stream to one text view. A tap, once
 * it passes the shared 300 ms gate, opens the listening detail through UserSession.dispatch, but
 * only while the record's status is 0; otherwise it shows a short toast.
 */
package app.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import account.UserSession
import app.navigation.ListenDetailNavigator
import app.user.viewmodel.UserMainPracticeViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.UserMainListenCellBinding
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import io.reactivex.rxjava3.kotlin.addTo
import ui.base.BaseCell
import style.applyRoundColor
import utils.DensityUtils2

class UserMainListenCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<UserMainListenCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Set in initSetup; initBindVM and toListenDetail both rely on it being assigned first.
     */
    lateinit var vm: UserMainPracticeViewModel

    override fun initSetup() {
        // The view model is handed the same compositeDisposable that holds the subscriptions made
        // in initBindVM.
        vm = UserMainPracticeViewModel(compositeDisposable)
        binding.contentLinearLayout.applyRoundColor(Color.parseColor("#FFF4F5F6"), DensityUtils2.dp2px(16.0f))
    }

    override fun initBindVM() {
        // refresh runs before the four subscriptions, each of which writes one value straight into
        // its text view.
        vm.refresh()
        vm.createTime.subscribe {
            binding.timeTextView.text = it
        }.addTo(compositeDisposable)
        vm.title.subscribe {
            binding.titleTextView.text = it
        }.addTo(compositeDisposable)
        vm.path.subscribe {
            binding.subTitleTextView.text = it
        }.addTo(compositeDisposable)
        vm.source.subscribe {
            binding.fromTextView.text = it
        }.addTo(compositeDisposable)
    }


    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                toListenDetail()
            }
        }

    }
    private fun toListenDetail() {
        // A missing practice or listeningDataVO makes the status null, which is not 0, so that
        // case also shows the toast rather than navigating.
        if(vm.practice?.listeningDataVO?.status == 0){
            val listId = vm.practice?.listeningDataVO?.subjectId?.toLong()
            // A missing type becomes an empty string before the lookup.
            val typeStr = vm.practice?.listeningDataVO?.type?:""
            val type = PracticePaperQuestionType.fromValue(typeStr)
            // A missing log id is passed on as an empty string.
            val logId = vm.practice?.listeningDataVO?.subjectIdForLog?:""
            // If the id is null or fromValue gives null, the tap does nothing and no toast
            // appears.
            if(listId != null && type != null){
                UserSession.dispatch(ListenDetailNavigator(listId, logId, type, -1))
            }
        }else{
            ToastUtils.showShort("该题已下架")
        }
    }

    // Read as static fields by the Java consumers.
    companion object {
        const val ZERO = 0
    }
}
