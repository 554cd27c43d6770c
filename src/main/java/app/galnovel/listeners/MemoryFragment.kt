package app.galnovel.listeners

import account.AppNotificationManager
import account.RedPointManager
import account.UmengAnalytics
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.callback7.SwitchConsumer
import app.callbacks2.ConsumerDispatcher
import app.callbacks2.DispatchConsumer
import app.comment.dialog.ActionDispatcher
import com.pelneto.yasibro.databinding.FragmentMemoryBinding
import com.pelneto.yasibro.databinding.HcpTabLayoutBinding
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType
import com.google.android.material.tabs.TabLayoutMediator
import app.dispatch9.DispatchConsumer as IndexedConsumer
import ui.base.BaseFragment

/**
 * 回忆 Fragment
 * 该Fragment显示口语回忆，机考回忆和纸考回忆
 */
class MemoryFragment : BaseFragment<FragmentMemoryBinding>() {

    /**
     * These three instances are created once with the parent. createFragment builds a fresh page of
     * the same kind for each position, and their order must match the tab titles and the indices in
     * setTabIndexChange.
     */
    private val oralFragment = VelviViaFragment() // 用于显示口语回忆的Fragment
    val computerState = PaperMemoryFragment() // 用于显示机考回忆的Fragment
    val pagerState = PaperMemoryFragment() // 用于显示纸考回忆的Fragment
    private val fragments = arrayListOf(oralFragment, computerState, pagerState) // 存储所有Fragment的列表

    // 默认的索引
    companion object {
        const val DEFAULT_INDEX = 0
    }

    // 初始化监听器
    override fun initListener() {
        // 订阅 AppNotificationManager 的状态变化
        compositeDisposable.add(AppNotificationManager.pushEnabledState.subscribe(ActionDispatcher(this, 22)))

        compositeDisposable.add(AppNotificationManager.hasNewMessageState.subscribe(ConsumerDispatcher(this, 29)))

        compositeDisposable.add(AppNotificationManager.autoPlayState.subscribe(SwitchConsumer(this, 29)))

        // 监听机考回忆的红点状态
        compositeDisposable.add(RedPointManager.hasUnreadCommentsState.subscribe(DispatchConsumer(this, 23)))

        // 监听纸考回忆的红点状态
        compositeDisposable.add(RedPointManager.hasUnreadOrdersState.subscribe(IndexedConsumer(this, 21)))
    }

    // 初始化数据
    override fun initData() {
        // 设置标签切换回调，处理不同标签的点击事件
        binding!!.tabLayout.setTabIndexChange { index ->
            when (index) {
                // Indices 0, 1 and 2 follow the order of titleList and fragments: oral, computer,
                // paper.
                0 -> UmengAnalytics.reportClickMainFunction2("口语回忆页签")
                1 -> {
                    // 更新机考回忆的状态
                    RedPointManager.markRedPointClicked(3)
                    UmengAnalytics.reportClickMainFunction2("机考回忆页签")
                }
                2 -> {
                    // 更新纸考回忆的状态
                    RedPointManager.markRedPointClicked(2)
                    UmengAnalytics.reportClickMainFunction2("纸考回忆页签")
                }
            }
        }
    }

    // 初始化视图
    override fun initView() {
        // examType is set on the shared instances here; createFragment sets it the same way on each
        // page it builds for ViewPager2.
        computerState.examType = ExamType.computer // 设置机考回忆为机考模式
        pagerState.examType = ExamType.pager // 设置纸考回忆为纸考模式
        binding!!.viewPager.adapter = MemoryPagerAdapter(this) // 设置ViewPager2的适配器

        // With three pages and a limit of 3, every page stays alive once created, so switching
        // tabs does not rebuild them.
        binding!!.viewPager.offscreenPageLimit = 3 // 设置ViewPager2的页面缓存限制
        // Swiping is off, so pages change only through the tab layout.
        binding!!.viewPager.isUserInputEnabled = false // 禁用用户滑动切换页面的功能

        val tabLayout = binding!!.tabLayout.binding.tabLayout // 获取标签栏内部的TabLayout
        // The configure block is left empty; tab text is supplied by setTitles below.
        TabLayoutMediator(tabLayout, binding!!.viewPager) { _, _ -> }.attach() // 将TabLayout与ViewPager2绑定

        // 设置TabLayout的字体大小和左右内边距
        binding!!.tabLayout.textSize = 16f
        binding!!.tabLayout.setTextPaddingLeftRight(0)
        binding!!.tabLayout.updateBackgroundDrawable()

        // 设置Tab标签的标题
        val titleList = arrayListOf("口语回忆", "机考回忆", "纸考回忆")
        // This list must stay in the same order as fragments, or the tab titles will not match the
        // pages.
        binding!!.tabLayout.setTitles(titleList, 0)
    }

    // 设置是否支持懒加载
    override fun needsLazyLoad() = true

    /**
     * ViewPager2适配器
     */
    inner class MemoryPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        // 创建每个页面的Fragment
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> VelviViaFragment()
                1 -> PaperMemoryFragment().apply { examType = ExamType.computer }
                else -> PaperMemoryFragment().apply { examType = ExamType.pager }
            }
        }

        // 返回Fragment的总数量
        override fun getItemCount(): Int {
            return fragments.size
        }
    }
}
