/*
 * Renders one entry of the user's practice history from a UserMainPracticeViewModel that initSetup
 * creates on the cell's compositeDisposable. initBindVM binds the practice, then routes the type
 * stream to a result consumer and the date and source texts to their views. A tap is throttled
 * through the shared AppApplication.lastClickTime. It opens the record page in FullWebActivity
 * when the listen or read exercise has status 0, and otherwise shows a short toast.
 */
package practice2

import account.UserSession
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import ui.base.BaseCell
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.DradeZoRecordCellBinding
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeType
import app.config.AppConfig
import utils.dp
import practice.UserMainPracticeViewModel
import style.setRoundedBackground

class DradeZoRecordItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<DradeZoRecordCellBinding>(context, null, defStyleAttr) {
    lateinit var vm: UserMainPracticeViewModel

    override fun initBindVM() {
        vm.bindPractice()
        // The type's icon and label are set by the practice-record case of the result consumer.
        vm.typeSubject.subscribe(garrodex.ResultConsumer(this, 14)).also { compositeDisposable.add(it) }
        vm.dateText.subscribe {
            binding.descTextView.text = it
        }.also { compositeDisposable.add(it) }
        vm.sourceText.subscribe {
            binding.contentTextView.text = it
        }.also { compositeDisposable.add(it) }
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener {
            // Ignore repeated taps within 300 ms; checkable views always pass
            val currentTime = System.currentTimeMillis()
            if ((currentTime - AppApplication.lastClickTime > 300L) || (root is Checkable)) {
                AppApplication.lastClickTime = currentTime
                // Listen and read records follow the same path and differ only in which status
                // object they check; any other dataType makes the tap do nothing.
                if (vm.practice?.dataType == UserMainPracticeType.listen.value) {
                    if (vm.practice?.listeningDataVO?.status == 0) {
                        // The URL joins AppConfig.baseUrl, the record path, the exercise id and
                        // the session token. For example, an id of "42" yields
                        // ...ysgapp/record?id=42&token=<token>, and a null exerciseIdStr leaves
                        // the id empty.
                        val url = "${AppConfig.baseUrl}ysgapp/record?id=${vm.practice?.exerciseIdStr ?: ""}&token=${UserSession.token}"
                        ARouter.getInstance().build("/app/FullWebActivity").withString("url", url).navigation()
                    } else {
                        // A non-zero or missing status, including one from a null listeningDataVO,
                        // lands here.
                        ToastUtils.showShort("该题已下架")
                    }
                } else if (vm.practice?.dataType == UserMainPracticeType.read.value) {
                    if (vm.practice?.readingDataVO?.status == 0) {
                        val url = "${AppConfig.baseUrl}ysgapp/record?id=${vm.practice?.exerciseIdStr ?: ""}&token=${UserSession.token}"
                        ARouter.getInstance().build("/app/FullWebActivity").withString("url", url).navigation()
                    } else {
                        ToastUtils.showShort("该题已下架")
                    }
                }
            }
        }
    }

    override fun initSetup() {
        vm = UserMainPracticeViewModel(compositeDisposable)

        binding.root.setRoundedBackground(
            solidColor = Color.parseColor("#ffffff"),
            cornerRadius = 16f.dp
        )
    }

    /**
     * const val makes both values compile-time constants, exposed as static fields on the class.
     */
    companion object {
        /** Constant the Java dispatchers read (their unused default locals). */
        const val initMarker = 0
        const val defaultValue = 0
    }
}
