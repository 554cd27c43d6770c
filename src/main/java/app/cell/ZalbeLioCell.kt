/*
 * Shows a question item as a card with time, title, description and count text, plus an answer
 * button. Tapping the card sends the question's detail navigator to requireLogin. Tapping the
 * answer button sends a reply navigator carrying the question id and content. initSetup must run
 * before the binding methods, since it creates the lateinit view model they read, and it styles an
 * outer light card and an inner white panel.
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
import com.pelneto.yasibro.databinding.DynamicZalbeLioCellBinding
import util.DensityUtils
import app.navigation.ZalbeLioDetailNavigator
import app.navigation.ZalbeLioReplyNavigator
import style.ViewStyler
import app.user.viewmodel.ZalbeLioViewModel

/**
 * 摸鱼答案cell
 * **/
class ZalbeLioCell(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseCell<DynamicZalbeLioCellBinding>(context, attrs, defStyle) {

    lateinit var vm: ZalbeLioViewModel

    /**
     * Four streams, each mapped to one text view and collected in compositeDisposable.
     */
    override fun initBindVM(){
        vm.time.subscribe {
            binding.timeTextView.text = it
        }.apply { compositeDisposable.add(this) }
        vm.title.subscribe {
            binding.questionTitleTextView.text = it
        }.apply { compositeDisposable.add(this) }
        vm.desc.subscribe {
            binding.descTextView.text = it
        }.apply { compositeDisposable.add(this) }
        vm.count.subscribe {
            binding.countTextView.text = it
        }.apply { compositeDisposable.add(this) }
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
                    vm.fishQuestion?.let {
                        it.questionId?.let {
                            // Nothing happens when fishQuestion or its questionId is null.
                            UserSession.requireLogin(ZalbeLioDetailNavigator(it.toLong()))
                        }
                    }
                }
            }
        })

        val answerTextView = binding.answerTextView
        answerTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                //防止重复点击
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || answerTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    vm.fishQuestion?.let {
                        it.questionId?.let {qid->
                            UserSession.requireLogin(ZalbeLioReplyNavigator(qid.toLong(),vm.fishQuestion?.questionContent ?: ""))
                        }
                    }
                }
            }
        })
    }

    override fun initSetup(){
        vm = ZalbeLioViewModel(compositeDisposable)

        ViewStyler.setRoundBackground(
            binding.contentConstraintLayout,
            Color.parseColor("#FFF4F5F6"),
            DensityUtils.dp(16f)
        )

        // Same 16 dp radius as the outer card, but with a white fill.
        ViewStyler.setRoundBackground(
            binding.subContentConstraintLayout,
            Color.parseColor("#FFFFFF"),
            DensityUtils.dp(16f)
        )
    }

    // Read as static fields by the Java consumers.
    companion object {
        const val ZERO = 0
    }
}
