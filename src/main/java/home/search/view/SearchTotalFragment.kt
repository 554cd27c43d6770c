/*
 * Shows the combined search result page, with user, tweet, question-answer and experience lists in
 * four RecyclerViews fed by SearchResultViewModel. initListener subscribes consumers to the
 * activity's keyword stream and to the view model's total and list streams. initView attaches
 * adapters that read the current stream values each time they are asked, and initData makes the
 * three "more" buttons switch the activity's tab. onResume searches again only after lazy loading
 * has run, and only when the shared keyword no longer matches viewModel.keyword.
 */
package home.search.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.grade.vm.ResultConsumer
import app.home.searchuser.ExperienceSearchTotalCell
import app.home.searchuser.HomeSearchUserCell
import app.home.searchuser.SearchHotTweetCell
import app.home.searchuser.SearchQuestionAnswerCell
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentHomeSearchTotalBinding
import com.pelneto.yasibro.modules.home.search.controllers.HomeSearchActivity
import home.search.viewmodel.SearchResultViewModel
import ui.base.BaseAdapter
import ui.base.BaseFragment
import utils.DensityUtils2

class SearchTotalFragment:BaseFragment<FragmentHomeSearchTotalBinding>() {
    companion object{
        const val defaultIndex=0
    }
    /**
     * The viewModels delegate creates the view model on first access and scopes it to this
     * fragment, so it outlives configuration changes.
     */
    val viewModel by viewModels<SearchResultViewModel>()
    override fun initListener() {
        // Each subscription goes into compositeDisposable so it ends along with the fragment. The
        // same consumer class is used for two different streams, told apart only by the integer
        // passed with it, so changing a stream or a number here changes which consumer handles
        // that data.
        compositeDisposable.add(HomeSearchActivity.searchKeyword.subscribe(HomeSearchTotalQuestionConsumer(this,0)))
        compositeDisposable.add(viewModel.userTotal.subscribe(HomeSearchTotalFragmentConsumer(this,0)))
        compositeDisposable.add(viewModel.users.subscribe(HomeSearchTotalExperienceConsumer(this,0)))
        compositeDisposable.add(viewModel.tweetTotal.subscribe(HomeSearchTotalTweetConsumer(this,0)))
        compositeDisposable.add(viewModel.tweets.subscribe(ResultConsumer(this,3)))
        compositeDisposable.add(viewModel.questionTotal.subscribe(HomeSearchTotalQuestionConsumer(this,1)))
        compositeDisposable.add(viewModel.questions.subscribe(HomeSearchTotalFragmentConsumer(this,1)))
        compositeDisposable.add(viewModel.experienceTotal.subscribe(HomeSearchTotalExperienceConsumer(this,1)))
        compositeDisposable.add(viewModel.experiences.subscribe(HomeSearchTotalTweetConsumer(this,1)))
    }

    override fun initData() {
        val useMoreTextView=binding.useMoreTextView
        // The three buttons share the 300 ms guard and AppApplication.lastClickTime, so a tap on
        // one also blocks a quick tap on another.
        useMoreTextView.setOnClickListener {
            Tracker.onClick(it)
            val nowTime=System.currentTimeMillis()
            // ignore repeated clicks within 300 ms unless the view is checkable
            if(nowTime- AppApplication.lastClickTime>300L||(useMoreTextView is Checkable)){
                AppApplication.lastClickTime=nowTime
                // The user button emits tabIndex 1, the tweet button 2 and the question-answer
                // button 3; the experience list has no button here.
                HomeSearchActivity.tabIndex.onNext(1)
            }
        }
        val tweetMoreTextView=binding.tweetMoreTextView
        tweetMoreTextView.setOnClickListener {
            Tracker.onClick(it)
            val nowTime=System.currentTimeMillis()
            if(nowTime- AppApplication.lastClickTime>300L||(tweetMoreTextView is Checkable)){
                AppApplication.lastClickTime=nowTime
                HomeSearchActivity.tabIndex.onNext(2)
            }
        }
        val questionAnswerMoreTextView=binding.questionAnswerMoreTextView
        questionAnswerMoreTextView.setOnClickListener {
            Tracker.onClick(it)
            val nowTime=System.currentTimeMillis()
            if(nowTime- AppApplication.lastClickTime>300L||(questionAnswerMoreTextView is Checkable)){
                AppApplication.lastClickTime=nowTime
                HomeSearchActivity.tabIndex.onNext(3)
            }
        }
    }

    override fun initView() {
        // Each list needs its own LinearLayoutManager instance. Only the tweet, question-answer
        // and experience lists get spacing decorations.
        binding.userRecyclerView.layoutManager= LinearLayoutManager(context)
        binding.userRecyclerView.adapter=UserListAdapter()
        binding.tweetRecyclerView.layoutManager= LinearLayoutManager(context)
        binding.tweetRecyclerView.addItemDecoration(TweetItemDecoration())
        binding.tweetRecyclerView.adapter=TweetListAdapter()
        binding.questionAnswerRecyclerView.layoutManager= LinearLayoutManager(context)
        binding.questionAnswerRecyclerView.addItemDecoration(QuestionAnswerItemDecoration())
        binding.questionAnswerRecyclerView.adapter=QuestionAnswerAdapter()
        binding.experienceRecyclerView.layoutManager= LinearLayoutManager(context)
        binding.experienceRecyclerView.addItemDecoration(ExperienceItemDecoration())
        binding.experienceRecyclerView.adapter=ExperienceAdapter()
        // makes sure the view model is created here
        viewModel.apply {

        }
    }
    /**
     * The adapter keeps no list of its own. getItemCount and onBindViewHolder read users.value
     * each time they run, so the rows always reflect the stream's current value, and that value
     * must not be null.
     */
    inner class UserListAdapter:BaseAdapter(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(HomeSearchUserCell(parent.context))
        }

        override fun getItemCount(): Int {
            return viewModel.users.value.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as HomeSearchUserCell).apply {  vm.user=viewModel.users.value[position] }
        }
    }
    inner class TweetListAdapter:BaseAdapter(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(SearchHotTweetCell(parent.context))
        }

        override fun getItemCount(): Int {
            return viewModel.tweets.value.size
        }

        /**
         * Tweets are passed through setTweet, while the other cells have a property assigned.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as SearchHotTweetCell).apply {  vm.setTweet(viewModel.tweets.value[position]) }
        }
    }
    /**
     * Every item gets dp2px(16.0f) on the left and right and dp2px(8.0f) above. The item at layout
     * position 0 has its top set to 0, so the list starts with no gap.
     */
    inner class TweetItemDecoration:RecyclerView.ItemDecoration(){
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left=DensityUtils2.dp2px(16.0f)
            outRect.right=DensityUtils2.dp2px(16.0f)
            outRect.top=DensityUtils2.dp2px(8.0f)
            if(parent.getChildLayoutPosition(view)==0){
                outRect.top=DensityUtils2.dp2px(0.0f)
            }
        }
    }
    inner class QuestionAnswerAdapter:BaseAdapter(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(SearchQuestionAnswerCell(parent.context))
        }

        override fun getItemCount(): Int {
            return viewModel.questions.value.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as SearchQuestionAnswerCell).apply {  vm.question=viewModel.questions.value[position] }
        }

    }
    /**
     * The spacing is the same as the tweet decoration: 16 dp on each side, 8 dp between items, and
     * none above the first.
     */
    inner class QuestionAnswerItemDecoration:RecyclerView.ItemDecoration(){
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left=DensityUtils2.dp2px(16.0f)
            outRect.right=DensityUtils2.dp2px(16.0f)
            outRect.top=DensityUtils2.dp2px(8.0f)
            if(parent.getChildLayoutPosition(view)==0){
                outRect.top=DensityUtils2.dp2px(0.0f)
            }
        }
    }
    /**
     * Like the other adapters, it reads experiences.value at call time, so the count and the bound
     * items always come from the same current list.
     */
    inner class ExperienceAdapter:BaseAdapter(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ExperienceSearchTotalCell(parent.context))
        }

        override fun getItemCount(): Int {
            return viewModel.experiences.value.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as ExperienceSearchTotalCell).apply {  vm.experience=viewModel.experiences.value[position] }
        }
    }
    /**
     * The spacing matches the tweet and question-answer decorations; only position 0 loses its top
     * offset.
     */
    inner class ExperienceItemDecoration:RecyclerView.ItemDecoration(){
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left=DensityUtils2.dp2px(16.0f)
            outRect.right=DensityUtils2.dp2px(16.0f)
            outRect.top=DensityUtils2.dp2px(8.0f)
            if(parent.getChildLayoutPosition(view)==0){
                outRect.top=DensityUtils2.dp2px(0.0f)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Before lazy loading has run, nothing is searched here. Afterwards, if viewModel.keyword
        // is "a" and another page changed searchKeyword to "b", search("b") runs; if the keyword
        // is still "a", no new search starts.
        if(lazyLoaded){
            val keyword= HomeSearchActivity.searchKeyword.value
            if(keyword!=viewModel.keyword){
                viewModel.search(keyword)
            }
        }
    }

    /**
     * Returning true opts into BaseFragment's lazy loading, which sets the lazyLoaded flag that
     * onResume checks.
     */
    override fun needsLazyLoad(): Boolean {
        return true
    }
}
