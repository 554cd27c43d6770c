/*
 * Shows the user's paid lessons under two tabs, with a banner button whose label, visibility and
 * action depend on the selected tab and a remaining count, both read from AllPayedLessonViewModel.
 * initListener ties the view-model streams to the UI. initData sends tab changes to the view model
 * and handles banner taps. initView sets up the tabs, the styling and the list. The list adapter
 * reads vm.list and vm.tabPosition directly at bind time, so every row uses the cell type of the
 * current tab, and onResume asks the view model to reload only when MainActivity.currentTab is 2.
 */
package app.lesson.payed

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import account.UserSession
import app.callbacks.Router
import app.consumers.SwitchConsumer
import app.dispatch8.LessonPayedMyLessonCell
import app.dispatch8.LessonPayedMyOralLessonCell
import app.grade.vm.ResultConsumer
import app.lesson.payed2.AllPayedLessonViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentLessonPayedMyLessonBinding
import com.pelneto.yasibro.modules.lesson.payed.models.AllPayedLessonItemBean
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.main.MainActivity
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import com.pelneto.yasibro.pub.views.CustomLinearLayoutManager
import res.DrawableUtils
import io.reactivex.rxjava3.core.Observable
import style.ViewStyler
import ui.base.BaseAdapter
import ui.base.BaseFragment
import unnamed.MessageBuilder
import utils.DensityUtils2

class MyLessonFragment :
    BaseFragment<FragmentLessonPayedMyLessonBinding>() {

    /**
     * Fragment-scoped view model that the adapter, the tab layout and the banner all read or
     * write.
     */
    val vm by viewModels<AllPayedLessonViewModel>()
    fun getViewModel() = vm

    override fun initListener() {
        // Passes each list emission to ResultConsumer together with this fragment.
        compositeDisposable.add(vm.list.subscribe(ResultConsumer(this, 24)))

        // Emits a (tab, surplusCount) pair whenever either value changes, but only after both have
        // emitted once, so the banner is redrawn on any change to either.
        val tabDisposable = Observable.combineLatest(
            vm.tabPosition,
            vm.surplusCount,
            { p1, p2 -> p1 to p2 }
        ).subscribe {
            SwitchConsumer(this, 18).accept(it)
            val tabIndex = it.first
            val surplusCount = it.second
            // Tab 0 always sets the label and shows the description, and hides the whole banner
            // only when the count is 0. Tab 1 hides the description with INVISIBLE, which keeps
            // its space, and sets the label only when the count is non-zero. For example, tab 1
            // with a count of 0 gives a GONE banner and leaves the label unchanged.
            when (tabIndex) {
                0 -> {
                    binding.chooseLessonUseTextView.text = "去使用"
                    binding.chooseLessonDescTextView.visibility = View.VISIBLE
                    if (surplusCount != 0) {
                        binding.chooseLessonConstraintLayout.visibility = View.VISIBLE
                    } else {
                        binding.chooseLessonConstraintLayout.visibility = View.GONE
                    }
                }
                1 -> {
                    binding.chooseLessonDescTextView.visibility = View.INVISIBLE
                    if (surplusCount != 0) {
                        binding.chooseLessonConstraintLayout.visibility = View.VISIBLE
                        binding.chooseLessonUseTextView.text = "去选择"
                    } else {
                        binding.chooseLessonConstraintLayout.visibility = View.GONE
                    }
                }
            }
        }
        compositeDisposable.add(tabDisposable)
    }



    override fun initData() {
        // Tab taps go through vm.selectTab, so vm.tabPosition drives both the banner and the
        // adapter's view type.
        binding.myLessonTabLayout.tabIndexChange = {
            vm.selectTab(it)
        }
        val chooseLessonUseTextView = binding.chooseLessonUseTextView
        chooseLessonUseTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // ignore taps that follow the previous one within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || chooseLessonUseTextView is Checkable) {
                // lastClickTime lives on AppApplication, so it is shared with every view that
                // checks it. A tap at 1250 ms that follows one at 1000 ms is dropped, because 250
                // is not above 300.
                AppApplication.lastClickTime = currentTimeMillis
                // Reads the current values at tap time. A non-zero count opens the tab's lesson
                // screen, or the login screen when the token is blank. A count of zero opens the
                // product catalog of the tab's type.
                when (vm.tabPosition.value) {
                    0 -> {
                        if (vm.surplusCount.value != 0) {
                            if (UserSession.token.isBlank()) {
                                // Does not open a second login screen when one is already on top.
                                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                                    Router.navigate("/app/LoginActivity")
                                }
                            } else {
                                Router.navigate("/app/StudyCardChooseAllActivity")
                            }
                        } else {
                            MessageBuilder.openProductCatalog(
                                ProductCatalogType.studyCard,
                                "",
                                "上课tab-我的课程-我的课程tab",
                                -1,
                                UserSession
                            )
                        }
                    }
                    1 -> {
                        if (vm.surplusCount.value != 0) {
                            if (UserSession.token.isBlank()) {
                                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                                    Router.navigate("/app/LoginActivity")
                                }
                            } else {
                                Router.navigate("/app/OneToOneMainActivity")
                            }
                        } else {
                            // Same flow as tab 0, but with the oral-practice catalog and its own
                            // source label.
                            MessageBuilder.openProductCatalog(
                                ProductCatalogType.oralPractice,
                                "",
                                "上课tab-我的课程-外教1V1tab",
                                -1,
                                UserSession
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.myLessonTabLayout.selectTextSize = 18f
        binding.myLessonTabLayout.textSize = 18f
        binding.myLessonTabLayout.textPaddingLeftRight = 0
        // The order of the titles fixes the tab indexes: 0 is the lesson tab and 1 is the 1V1 tab,
        // matching the view types the adapter uses.
        binding.myLessonTabLayout.setTitles(
            arrayOf(
                "我的课程",
                "外教陪练1V1"
            ).toCollection(ArrayList()),
            DEFAULT_TAB_INDEX
        )
        ViewStyler.setRadius(
            binding.chooseLessonConstraintLayout,
            Color.parseColor("#FFF7EF"),
            DensityUtils2.dp2px(8f)
        )
        DrawableUtils.expandTouchArea(binding.chooseLessonUseTextView, 10)

        // Skipped when the fragment has no context, which leaves the list with no layout manager
        // and no adapter.
        context?.let { ctx ->
            binding.recyclerView.run {
                val linearLayoutManager = CustomLinearLayoutManager(ctx)
                // Turns off vertical scrolling in the list's own layout manager.
                linearLayoutManager.verticalScrollEnabled = false
                layoutManager = linearLayoutManager
                adapter = LessonAdapter()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (MainActivity.currentTab == 2) {
            vm.loadMainAllPayedLesson()
        }
    }

    /**
     * Binds rows straight from the view model and holds no data of its own.
     */
    inner class LessonAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return when (viewType) {
                0 -> BaseAdapter.ViewHolder(LessonPayedMyLessonCell(parent.context))
                1 -> BaseAdapter.ViewHolder(LessonPayedMyOralLessonCell(parent.context))
                else -> BaseAdapter.ViewHolder(View(parent.context))
            }
        }

        /**
         * Reads the item count from vm.list.value on every call.
         */
        override fun getItemCount() = vm.list.value.size

        /**
         * Every position gets the current tab index as its type, so all rows share one cell class.
         * A value other than 0 or 1 yields a plain empty View, which onBindViewHolder leaves
         * untouched.
         */
        override fun getItemViewType(position: Int): Int = vm.tabPosition.value

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            with(holder) {
                val data: AllPayedLessonItemBean = vm.list.value[position]
                when (getItemViewType(position)) {
                    0 -> {
                        // The cast holds because onCreateViewHolder built this cell class for view
                        // type 0, and view type 1 likewise gets the oral cell below.
                        val cell = itemView as LessonPayedMyLessonCell
                        cell.vm.lesson = data
                    }
                    //1V1
                    1 -> {
                        val cell = itemView as LessonPayedMyOralLessonCell
                        cell.vm.item = data
                    }
                }
            }
        }

    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
