/*
 * Shows recommended teachers in a two-column grid and follows every chosen teacher with one
 * request. initView sets up the grid and requests the recommendations, passing the result to
 * CallbackDispatcher. initListener redraws the grid whenever the view model's teacher list emits
 * and updates the submit label from its chosen count. The submit click reads both streams and
 * sends the chosen teacher ids to batchAttention.
 */
package garsano

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import app.attention.AttentionRecommendCell
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentGarsaNoRecommendBinding
import io.reactivex.rxjava3.subjects.PublishSubject
import valdatra.GarsaNoChosenCountViewModel
import functional.MapBuilder as ParamsUtils
import ui.base.BaseAdapter
import ui.base.BaseFragment
import unnamed.MessageBuilder
import utils.DensityUtils2

class GarsaNoRecommendFragment : BaseFragment<FragmentGarsaNoRecommendBinding>() {
    companion object {
        /**
         * Lives in the companion, so one subject is shared by every instance of this fragment.
         */
        val resultSubject: PublishSubject<Unit> = PublishSubject.create()
    }

    val viewModel: GarsaNoChosenCountViewModel by viewModels()

    override fun initListener() {
        // Each emission redraws the whole grid rather than single items.
        compositeDisposable.add(viewModel.teacherList.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
        compositeDisposable.add(viewModel.chosenCount.subscribe {
            // For example, a count of 3 shows "一键关注（3）".
            binding.submitTextView.text = "一键关注（${it}）"
        })
    }

    override fun initData() {
        binding.run {
            submitTextView.setOnClickListener {
                Tracker.onClick(it)
                //ignore repeated clicks within 300 ms
                val currentTimeMillis = System.currentTimeMillis()
                // Uses the same app-wide click timestamp as other throttled views, with a 300 ms
                // window.
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || submitTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    viewModel.run {
                        val count = chosenCount.value
                        // Only a count of exactly 0 shows the toast. A null count still sends the
                        // request.
                        if(count == null || count != 0) {
                            // Keeps only chosen teachers. A null teacherId becomes an empty
                            // string, so the list length still matches the chosen count.
                            val teacherIds = teacherList.value.filter { it.customIsChoose }.map { it.teacherId ?: "" }
                            // Success toasts and reloads the attention list; errors go to ExceptionConsumer.
                            compositeDisposable.add(
                                MessageBuilder.unpack(
                                    RetrofitClient.api.batchAttention(ParamsUtils.of("teacherIds" to teacherIds)),
                                    "RetrofitClient.api.batch\u2026edulersUnPackTransform())"
                                ).subscribe(app.dispatch7.ActionConsumer(2), ExceptionConsumer())
                            )
                        } else {
                            ToastUtils.showShort("至少要选择一个")
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.run {
            // The two columns must match TeacherItemDecoration, which picks the column from
            // position modulo 2.
            recyclerView.setLayoutManager(androidx.recyclerview.widget.GridLayoutManager(this@GarsaNoRecommendFragment.context, 2))
            recyclerView.adapter = TeacherAdapter()
            recyclerView.addItemDecoration(TeacherItemDecoration())
        }
        viewModel.run {
            compositeDisposable.add(
                MessageBuilder.unpack(
                    RetrofitClient.api.getRecommendTeachers(),
                    "RetrofitClient.api.getAt\u2026edulersUnPackTransform())"
                ).subscribe(app.home.searchuser.CallbackDispatcher(this, 8), ExceptionConsumer())
            )
        }
    }

    inner class TeacherAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // Reads the list's current value with no null check, so the view model must already
            // hold a list when the grid lays out.
            return viewModel.teacherList.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(AttentionRecommendCell(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val view = holder.itemView
            val itemView = view as AttentionRecommendCell
            // Sets the teacher for this position on the cell's own view model, then bindTeacher
            // refreshes the cell from it.
            itemView.vm.teacherBean = viewModel.teacherList.value.get(position)
            itemView.vm.bindTeacher()
            // A new listener is built on every bind with the position captured, so it matches the
            // row currently shown.
            itemView.setOnClickListener(ThrottledClickListener(300L, view, this@GarsaNoRecommendFragment, position))
        }
    }


    inner class TeacherItemDecoration : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
            // Each item gets an 8 dp gap below it.
            outRect.bottom = DensityUtils2.dp2px(8F)
            // Even positions go in the left column. Example: position 5 gives 1, the right column,
            // with 4 dp left and 16 dp right. Neighbours then get 16 dp outer margins and 4 + 4 =
            // 8 dp between them.
            val grid = parent.getChildLayoutPosition(view) % 2
            if (grid == 0) {
                outRect.left = DensityUtils2.dp2px(16F)
                outRect.right = DensityUtils2.dp2px(4F)
            } else {
                outRect.left = DensityUtils2.dp2px(4F)
                outRect.right = DensityUtils2.dp2px(16F)
            }
        }
    }
}
