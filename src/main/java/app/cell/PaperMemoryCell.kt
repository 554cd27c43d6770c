/*
 * Shows one paper memory item as a list cell. initSetup creates the view model over the cell's
 * compositeDisposable and styles the card. initBindVM pushes the model's creation time, title and
 * content streams into three text views, and initBindView opens the memory's detail page on tap.
 * Both binding methods read vm, which is lateinit, so initSetup has to run before either of them.
 */
package app.cell

import account.UserSession
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import ui.base.BaseCell
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.DynamicPaperMemoryCellBinding
import util.DensityUtils
import style.ViewStyler
import unnamed.RouteLauncher
import app.user.viewmodel.PaperMemoryViewModel

/**
 * 试卷复原cell
 * **/
class PaperMemoryCell(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseCell<DynamicPaperMemoryCellBinding>(context, attrs, defStyle) {

    /**
     * Assigned only in initSetup; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vm: PaperMemoryViewModel

    override fun initBindVM(){
        vm.createTime.subscribe {
            binding.timeTextView.text = it
        }.apply {
            // Adding each subscription to compositeDisposable lets whoever disposes it stop all
            // three updates at once.
            compositeDisposable.add(this)
        }

        vm.title.subscribe {
            binding.titleTextView.text = it
        }.apply {
            compositeDisposable.add(this)
        }

        vm.content.subscribe {
            binding.subTitleTextView.text = it
        }.apply {
            compositeDisposable.add(this)
        }
    }

    override fun initBindView(){
        val root = binding.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                //防止重复点击
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    vm.paperMemory?.let {
                        it.memoryId?.let {
                            RouteLauncher.openDetail(it.toLong(), false, UserSession)
                        }
                    }
                }
            }
        })
    }

    override fun initSetup(){
        vm = PaperMemoryViewModel(compositeDisposable)

        ViewStyler.setRoundBackground(
            binding.contentLinearLayout,
            Color.parseColor("#FFF4F5F6"),
            DensityUtils.dp(16f)
        )
    }

    // Read as static fields by the Java consumers.
    companion object {
        const val ZERO = 0
    }
}
