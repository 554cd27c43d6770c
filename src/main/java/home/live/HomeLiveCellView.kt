/*
 * Home-page card that lists live lessons in a vertical RecyclerView with scrolling switched off,
 * set on a rounded white background, plus a "more" text that opens the full lesson list. setData
 * swaps in a new lesson list and tells the adapter to redraw. The inner adapter reads the shared
 * lessons field for its item count and for every bind, and creates one LiveItemCellView per row,
 * handing each row its lesson. The "more" click passes a debounce check on a timestamp kept on
 * AppApplication, then routes to login instead if the session token is blank.
 */
package home.live

import account.UserSession
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.Router
import app.text.StringUtils
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.HomeLiveCellBinding
import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.pub.views.CustomLinearLayoutManager
import ui.base.BaseAdapter
import ui.base.BaseCell
import style.ViewStyler
import utils.DensityUtils2

class HomeLiveCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<HomeLiveCellBinding>(context, attrs, defStyleAttr) {
    
    /**
     * LessonListAdapter reads this field for both the item count and binding, so replacing it
     * without notifying the adapter leaves the list stale. It starts empty, so the card shows no
     * rows until setData is called.
     */
    var lessons: ArrayList<LessonInfoBean> = arrayListOf()

    override fun initBindView() {
        val moreTextView = binding.moreTextView
        moreTextView.setOnClickListener(LessonListClickListener(300L, moreTextView))
    }

    class LessonListClickListener(d: Long, val moreTextView: View) : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms, except on checkable views
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || moreTextView is Checkable) {
                // This timestamp is shared app-wide, and LiveItemCellView's state button checks
                // the same one, so a click here also blocks that button for the next 300 ms.
                AppApplication.lastClickTime = currentTimeMillis
                // With a blank token the user goes to login instead. The top-activity check avoids
                // opening a second login screen when one is already in front, and the return keeps
                // the lesson list from opening.
                if (StringUtils.isBlank(UserSession.token)) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                    return
                }
                Router.navigate("/app/AllPublicLessonActivity")
            }
        }
    }

    override fun initSetup() {
        ViewStyler.setCornerBackground(binding.root, Color.parseColor("#ffffff"), DensityUtils2.dp2px(16.0f))
        // Vertical scrolling is turned off, so the rows do not scroll inside the card.
        binding.recyclerView.layoutManager = CustomLinearLayoutManager(context).also {
            it.verticalScrollEnabled = false
        }
        binding.recyclerView.addItemDecoration(SpacingDecoration())
        binding.recyclerView.adapter = LessonListAdapter()
    }

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list appear at
     * the next bind. notifyDataSetChanged rebinds every row because no finer change is known.
     */
    fun setData(list: ArrayList<LessonInfoBean>) {
        this.lessons = list
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the bottom edge gets space, so every row, the last one included, is followed by
            // a 12 dp gap.
            outRect.bottom = DensityUtils2.dp2px(12.0f)
        }
    }

    inner class LessonListAdapter() : BaseAdapter() {

        /**
         * The row's view model gets the lesson at this position, then refreshLessonInfo is called
         * so the row updates from it. The casts hold because onCreateViewHolder only ever creates
         * LiveItemCellView rows.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ((holder as BaseAdapter.ViewHolder).itemView as LiveItemCellView).vm.lessonInfo = lessons[position]
            (holder.itemView as LiveItemCellView).vm.refreshLessonInfo()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BaseAdapter.ViewHolder(LiveItemCellView(parent.context))
        }

        override fun getItemCount() = lessons.size
    }
}
