/*
 * Shows one-to-one oral practice courses in three swipeable tabs (pending, finished, cancelled),
 * plus a header with remaining rights, a teacher-binding prompt and booking buttons. Three
 * course-list fragments are created as fields, given their state in initData, and then handed out
 * by position through the inner adapter. initListener connects the view model's streams to view
 * text and visibility. onResume fetches right info each time the screen returns and passes it to
 * vm.updateRightInfo. Every click handler goes through a debounce that keeps its timestamp on
 * AppApplication.
 */
package com.pelneto.yasibro.modules.practice.oneToOne.controllers

import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityOneToOneMainBinding
import com.pelneto.yasibro.databinding.HcpTabLayoutBinding
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1CourseState
import com.google.android.material.tabs.TabLayoutMediator
import style.setBackground
import app.dispatch.CancelAppointmentDialog as OneToOneCancelDialogFragment
import app.dispatch.OneToOneMainFragment
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxTransformer
import utils.DensityUtils2
import oral.appointment.RightInfoViewModel
import wechat.WXManager

@Route(path = "/app/OneToOneMainActivity")
class OneToOneMainActivity : BaseActivity<ActivityOneToOneMainBinding>() {

    val vm: RightInfoViewModel by viewModels()

    //"待上课"、"已结束"、"已取消"
    val unstartedCourses = OneToOneMainFragment()
    val finishedCourses = OneToOneMainFragment()
    val cancelledCourses = OneToOneMainFragment()
    /**
     * List order sets page order and must match the tab titles passed in initData.
     */
    val fragments = arrayListOf(unstartedCourses, finishedCourses, cancelledCourses)

    override fun initListener() {
        // After the cancel dialog closes, jump to index 2, the cancelled-courses tab.
        compositeDisposable.add(OneToOneCancelDialogFragment.dismissSubject.subscribe {
            binding.tabLayout.setPosition(2)
        })
        compositeDisposable.add(vm.leftCount.subscribe {
            binding.leftCountTextView.text = it
        })
        compositeDisposable.add(vm.isBindTeacher.subscribe {
            if (it) {
                binding.bindTeacherTextView.visibility = View.GONE
            } else {
                binding.bindTeacherTextView.visibility = View.VISIBLE
            }
        })
        // With courses present, the bottom booking button shows; without them, the other booking
        // button shows instead.
        compositeDisposable.add(vm.hasCourse.subscribe {
            if (it) {
                binding.goAppointmentBottomTextView.visibility = View.VISIBLE
                binding.goAppointmentTextView.visibility = View.GONE
            } else {
                binding.goAppointmentBottomTextView.visibility = View.GONE
                binding.goAppointmentTextView.visibility = View.VISIBLE
            }
        })
    }

    override fun initView() {
        binding.planTextView.clickWithTrigger {
            WXManager.openPathInMiniApp("pages/study/plan/oralMakePlan?scene=share")
        }
        binding.leftCountTextView.clickWithTrigger {
        }
        binding.bindTeacherTextView.clickWithTrigger {
            // The subscription is held by the view model's disposable container, not the
            // activity's, and its result goes to ActionConsumer.HANDLER_16.
            vm.compositeDisposable.add(
                RetrofitClient.api.getOral1v1UserInfo().compose(RxTransformer.schedulersUnPackTransform())
                    .subscribe(app.handler.ActionConsumer.HANDLER_16, ExceptionConsumer())
            )
        }
        binding.goAppointmentTextView.clickWithTrigger {
            vm.checkRights()
        }
        binding.goAppointmentBottomTextView.clickWithTrigger {
            vm.checkRights()
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("外教陪练1V1")

        unstartedCourses.setCourseState(Oral1v1CourseState.unstart)
        finishedCourses.setCourseState(Oral1v1CourseState.finish)
        cancelledCourses.setCourseState(Oral1v1CourseState.cancel)

        binding.viewPager.adapter = ViewPagerAdapter(this)
        // Three pages with a limit of 3 keeps every tab's fragment alive while swiping.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.isUserInputEnabled = true
        TabLayoutMediator(
            binding.tabLayout.binding.tabLayout,
            binding.viewPager
        ) { _, _ -> }.attach()
        binding.tabLayout.textSize = 16f
        binding.tabLayout.setTabMode(0)
        binding.tabLayout.setInitialPosition()
        binding.tabLayout.setTitles(arrayListOf("待上课", "已结束", "已取消"), DEFAULT_TAB_INDEX)

        binding.planTextView.setBackground(
            "#EBF7FF".toColorInt(),
            DensityUtils2.dpToPx(12f)
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the rights shown are refreshed after returning from
        // booking or other screens.
        vm.compositeDisposable.add(
            RetrofitClient.api.getOralRightInfo().compose(RxTransformer.schedulersUnPackTransform())
                .subscribe({ vm.updateRightInfo(it) }, ExceptionConsumer())
        )
    }

    // Ignores clicks that follow the previous one within the given time, except on checkable views
    private inline fun <T : View> T.clickWithTrigger(time: Long = 300L, crossinline block: (T) -> Unit) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The timestamp is app-wide, so a click on any view blocks the others too. For
            // example, with the last click at 1000 ms, a click at 1200 is ignored (200 ≤ 300) and
            // a click at 1301 runs. Checkable views always pass.
            if (currentTimeMillis - AppApplication.lastClickTime > time || this is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                block(this)
            }
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    inner class ViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = fragments.size
        /**
         * This returns the pre-built field instances rather than new fragments, so each tab keeps
         * the course state set in initData.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
