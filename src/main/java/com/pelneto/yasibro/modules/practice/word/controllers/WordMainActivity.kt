/*
 * Runs the word-study screen: two pages of one fragment type, for words with status unControl and
 * control, sit in a ViewPager2 tied to a tab layout. The view model holds the shared state.
 * initListener subscribes to its counts, edit state, select-all flag, sort type and tab position,
 * and the click handlers in initView write new values into those same subjects. The mark and
 * delete buttons collect the checked words of the current tab into WordSyncBean items and send
 * them in one batchSyncWords request. Every click goes through one shared 300 ms debounce.
 */
package com.pelneto.yasibro.modules.practice.word.controllers

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityWordMainBinding
import com.pelneto.yasibro.modules.practice.word.models.WordBean
import com.pelneto.yasibro.modules.practice.word.models.WordOperation
import com.pelneto.yasibro.modules.practice.word.models.WordSortType
import com.pelneto.yasibro.modules.practice.word.models.WordStatus
import com.pelneto.yasibro.modules.practice.word.models.WordSyncBean
import com.google.android.material.tabs.TabLayoutMediator
import ui.base.BaseActivity
import ui.bean.HCPTabLayoutTabBean
import app.common.AppUtils
import app.net.RetrofitClient
import app.net.ExceptionConsumer
import evdevel.AiMainItemCellHolder as WordStatsOralRspResultOralSubscribersOnNextOralSubscribers
import loading.ShowLoading as DisposableOralSubscribersUnPackBanConsumer
import loading.ShowLoading as DisposableOralSubscribersUnPackGrowBanConsumer
import app.rx.consumers.ConsumerDispatcher
import app.content.LiveLessonActionConsumer as ResultRespMyResultLiveLessonOralSubscribersOnNextIntConsumer
import app.readdetail.ResultDispatcher as WordMainIsEditStateBooleanOnNext
import app.readdetail.UiUpdateConsumer as WordMainSelectedCountRespOralSubscribers
import app.dispatch8.PairHandlers
import app.practice.word.WordListViewModel
import practice.word.list.WordDialogFragment
import practice.word.list.WordMainSortTypeConsumer
import practice.word.list.WordMainFragment
import loading.HideLoading
import loading.HideLoading as FinallyHooks
import utils.DensityUtils2
import style.applyDrawable
import style.applyCornersDrawable
import unnamed.RxCompose
import io.reactivex.rxjava3.core.Observable

/**
 * Registered under this path so the router can open the screen by path.
 */
@Route(path = "/app/WordMainActivity")
//背单词
class WordMainActivity : BaseActivity<ActivityWordMainBinding>() {

    companion object{
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Created lazily on first access and owned by this activity's ViewModel store.
     */
    val viewModel by viewModels<WordListViewModel>()


    /**
     * The two pages are built with the activity; initData sets their status before the adapter can
     * hand them out.
     */
    var unControlTab = WordMainFragment()
    var controlTab = WordMainFragment()


    /**
     * List order is tab order: index 0 is unControl and index 1 is control, and the click handlers
     * depend on this when they branch on the current tab position.
     */
    val fragments= arrayListOf<WordMainFragment>(unControlTab,controlTab)   //viewPager2

    override fun initData(){
        // The status is set on the instances here, before the adapter is attached a few lines
        // below.
        unControlTab.status = WordStatus.unControl
        controlTab.status = WordStatus.control

        binding.baseNavigationView.setTitle("单词")

        binding.typeTextView.applyDrawable(color = Color.parseColor("#FFF5F6FA"), corner = DensityUtils2.dpToPx16(12f))


        binding.bottomLinearLayout.applyCornersDrawable(Color.parseColor("#D40096FF"), DensityUtils2.dpToPx16(20f)
            , DensityUtils2.dpToPx16(0f), DensityUtils2.dpToPx16(20f), DensityUtils2.dpToPx16(0f)
        )

        binding.tabLayout.setSelectedTabIndicatorColor(AppUtils.getColorCompat(R.color.colorPrimary))


        binding.viewPager.adapter = WordPagerAdapter(this@WordMainActivity)
        // With a limit equal to the page count (2), both pages stay created when the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = fragments.size

        //关联
        TabLayoutMediator(
            binding.tabLayout.binding.tabLayout,
            binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
        )
        .attach()

        //生词,已掌握
        val beansData = arrayListOf(
            HCPTabLayoutTabBean(title = "生词", count = "0"),
            HCPTabLayoutTabBean(title = "已掌握", count = "0")
        )

        // Tab titles and counts come from these beans, because the mediator's configuration
        // strategy leaves each tab untouched; both counts start at "0".
        binding.tabLayout.setBeansData(beansData)

        //请求数据
        viewModel.loadWords()
    }




    override fun initListener(){
        //重新请求数据
        val dis0 = WordDialogFragment.instanceSubject
            .subscribe(WordMainSortTypeConsumer(this,0))
        // Each emission of the dialog's shared subject reaches this consumer; the disposable is
        // kept in compositeDisposable with the other subscriptions.
        compositeDisposable.add(dis0)


        //统计
        val dis1 = Observable.zip(
            viewModel.unControlCount,
            viewModel.controlCount,
            PairHandlers.WORD_TABS)
            .subscribe(
                WordStatsOralRspResultOralSubscribersOnNextOralSubscribers(
                    this,
                    22
                )
            )
        // zip pairs the n-th unControl count with the n-th control count, so a new pair appears
        // only after both counts have emitted again; a count that changes alone waits for the
        // other.
        compositeDisposable.add(dis1)

        //全选按钮
        compositeDisposable.add(viewModel.isAllChecked
            .subscribe(ConsumerDispatcher(this, 10)))


//        显示编辑
        compositeDisposable.add(viewModel.isEditState
            .subscribe(WordMainIsEditStateBooleanOnNext(this, 6)))

        //单词排序
        compositeDisposable.add(viewModel.sortType
            .subscribe(WordMainSortTypeConsumer(this,1)))

        //标签选中位置
        compositeDisposable.add(viewModel.tabSelectPosition.subscribe(
            WordMainSelectedCountRespOralSubscribers(
                this,
                5
            )
        ))
    }

    /**
     * Each handler reads the current tab from the tab layout and changes the view model's subjects
     * directly, so positions 0 and 1 must keep matching the order of fragments.
     */
    override fun initView(){
        //全选
        binding.allChooseConstraintLayout.click {
            viewModel.apply {
                val curPos = binding.tabLayout.getCurrentPosition()
                // The !! assumes isAllChecked already holds a value; without one this throws.
                val all = isAllChecked.value!!
                // The flag is flipped first so the loop reads the new value; for example false
                // becomes true and every word in the tab is marked chosen.
                isAllChecked.onNext(!all)
                if(curPos== 0 ) {
                    val old = unControlList.value!!
                    // A new list holding the same mutated beans is emitted, so subscribers receive
                    // a fresh list instance.
                    val news = arrayListOf<WordBean>()
                    old.forEach {
                        // Every word is made choosable, so select-all also reaches rows that were
                        // not choosable yet.
                        it.customIsCanChoose = true
                        it.customIsChoose = isAllChecked.value
                        news.add(it)
                    }
                    unControlList.onNext(news)
                }
                else{
                    // Any position other than 0 is treated as the control tab.
                    val old = controlList.value!!
                    val news = arrayListOf<WordBean>()
                    old.forEach {
                        it.customIsCanChoose = true
                        it.customIsChoose = isAllChecked.value
                        news.add(it)
                    }
                    controlList.onNext(news)
                }
            }
        }
        //TAB 切换
        binding.tabLayout.tabIndexChange = { selectedIndex ->
            //把编辑状态复原
            if(viewModel.isEditState.value!!){
                // Edit mode is turned off whenever the tab changes, so the new tab starts outside
                // edit mode.
                viewModel.toggleEditState()
            }
            //设置底部按钮文字
            if(selectedIndex == 0){
                // Tab 0 holds unControl words, so its action marks them as mastered; the other tab
                // marks them back as new words.
                binding.changeStatusTextView.text = "标记为已掌握"
            }
            else{
                binding.changeStatusTextView.text = "标记为生词"
            }
        }
        //编辑
        binding.editTextView.click {
            viewModel.toggleEditState()
        }
        //字母/时间
        binding.typeTextView.click {
            viewModel.apply {
                // Only letter switches to time; any other value, including none, becomes letter.
                if(this.sortType.value == WordSortType.letter){
                    sortType.onNext(WordSortType.time)
                }
                else{
                    sortType.onNext(WordSortType.letter)
                }

                //分组
                if(sortType.value == WordSortType.time){
                    controlList.onNext(viewModel.groupByUpdateDate(viewModel.controlListCache))
                    unControlList.onNext(viewModel.groupByUpdateDate(viewModel.unControlListCache))
                }
                else if(sortType.value == WordSortType.letter){
                    controlList.onNext(viewModel.groupByLetter(viewModel.controlListCache))
                    unControlList.onNext(viewModel.groupByLetter(viewModel.unControlListCache))
                }

            }
        }
        //标记状态
        binding.changeStatusTextView.click {
            viewModel.apply {
                val curPos = binding.tabLayout.getCurrentPosition()
                val words = arrayListOf<WordSyncBean>()
                // Only rows that are both choosable and chosen are sent, each with the opposite
                // status: words from tab 0 go to control and words from tab 1 go to unControl.
                if(curPos == 0){
                    unControlList.value!!.forEach {
                        if(it.customIsCanChoose == true && it.customIsChoose == true){
                            val syncBean = WordSyncBean()
                            syncBean.word = it.word
                            syncBean.status = WordStatus.control.value
                            syncBean.operation = WordOperation.add.value
                            words.add(syncBean)
                        }
                    }
                }
                else if(curPos == 1){
                    // Any position other than 0 or 1 adds nothing, and the request below is still
                    // sent.
                    controlList.value!!.forEach {
                        if(it.customIsCanChoose == true && it.customIsChoose == true){
                            val syncBean = WordSyncBean()
                            syncBean.word = it.word
                            syncBean.status = WordStatus.unControl.value
                            syncBean.operation = WordOperation.add.value
                            words.add(syncBean)
                        }
                    }
                }
                // questionNumber equals the number of selected words, so with nothing selected the
                // request still goes out with 0 and an empty list; doFinally runs after success,
                // error or disposal, pairing its hook with the one from doOnSubscribe.
                RxCompose.schedulersUnPack(
                    RetrofitClient.api.batchSyncWords(
                        mapOf("appSource" to 0,
                            "exerciseModule" to 0,
                            "questionNumber" to words.size,
                            "wordsSyncDTOList" to words)
                    ),
                    "RetrofitClient.api.wordB\u2026edulersUnPackTransform())"
                )
                    .doOnSubscribe(DisposableOralSubscribersUnPackBanConsumer.INSTANCE)
                    .doFinally(HideLoading.ACTION)
                    .subscribe(
                        ResultRespMyResultLiveLessonOralSubscribersOnNextIntConsumer(
                            this,curPos
                        ),
                        ExceptionConsumer()
                    )
            }
        }
        //删除
        binding.deleteTextView.click {
            viewModel.apply {
                val curPos = binding.tabLayout.getCurrentPosition()
                val words = arrayListOf<WordSyncBean>()
                if(curPos == 0){
                    unControlList.value!!.forEach {
                        if(it.customIsCanChoose == true && it.customIsChoose == true){
                            val syncBean = WordSyncBean()
                            syncBean.word = it.word
                            // Delete sends only the word and the operation; the status is left
                            // unset.
                            syncBean.operation = WordOperation.delete.value
                            words.add(syncBean)
                        }
                    }
                }
                else if(curPos == 1){
                    controlList.value!!.forEach {
                        if(it.customIsCanChoose == true && it.customIsChoose == true){
                            val syncBean = WordSyncBean()
                            syncBean.word = it.word
                            syncBean.operation = WordOperation.delete.value
                            words.add(syncBean)
                        }
                    }
                }
                // The request has the same shape as the status change, but the result goes to a
                // different consumer.
                RxCompose.schedulersUnPack(
                    RetrofitClient.api.batchSyncWords(
                        mapOf("appSource" to 0,
                            "exerciseModule" to 0,
                            "questionNumber" to words.size,
                            "wordsSyncDTOList" to words)
                    ),
                    "RetrofitClient.api.wordB\u2026edulersUnPackTransform())"
                )
                    .doOnSubscribe(DisposableOralSubscribersUnPackGrowBanConsumer.INSTANCE)
                    .doFinally(FinallyHooks.ACTION)
                    .subscribe(
                        ConsumerDispatcher(
                            this,
                            13
                        ),
                        ExceptionConsumer()
                    )
            }
        }
    }

    /**
     * Pages are handed out by position from fragments, so the page count and page order follow
     * that list.
     */
    inner class WordPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}

//点击防抖：300毫秒内只响应一次（Checkable 除外）
private inline fun View.click(crossinline action: () -> Unit) {
    // The debounce is global: lastClickTime lives on AppApplication, so an accepted click on one
    // view blocks every other view for 300 ms. For example, with clicks at 1000 and 1200 ms the
    // second is dropped (200 ≤ 300), and a third at 1400 ms runs (400 since the last accepted
    // click).
    setOnClickListener { view ->
        Tracker.onClick(view)
        // Tracker.onClick runs before the time check, so dropped clicks are reported too.
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable views skip the time check but still reset the window for everything else.
        if (currentTimeMillis - AppApplication.lastClickTime > 300L || this is Checkable) {
            // Only accepted clicks move the window, so dropped clicks do not extend it.
            AppApplication.lastClickTime = currentTimeMillis
            action()
        }
    }
}
