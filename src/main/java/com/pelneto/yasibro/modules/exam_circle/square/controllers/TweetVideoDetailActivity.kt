package com.pelneto.yasibro.modules.exam_circle.square.controllers

import androidx.activity.viewModels
import app.square.detail.SquareDetailViewModel3
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityTweetVideoDetailBinding
import ui.base.BaseActivity

/**
 * 说说/视频详情 (the earlier detail page): the tweet of [id] with its title, text and comment count;
 * pulling the page down loads it again.
 */
@Route(path = "/app/TweetVideoDetailActivity")
class TweetVideoDetailActivity : BaseActivity<ActivityTweetVideoDetailBinding>() {

    /** The tweet's id, from the "id" extra; 0 when the extra is missing. */
    @JvmField
    @Autowired
    var id: Long = 0

    val viewModel: SquareDetailViewModel3 by viewModels()


    override fun isTweetVideoDetail(): Boolean = true

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.setData(id) }
    }

    override fun initListener() {
        compositeDisposable.add(viewModel.titleText.subscribe {
            binding.titleTextView.text = it
        })
        compositeDisposable.add(viewModel.contentText.subscribe {
            binding.contentTextView.text = it
        })
        compositeDisposable.add(viewModel.commentCount.subscribe {
            binding.fakeCommentInputView.setCommentData(it)
        })
        // A finished load (success or failure) ends the pull-down refresh.
        compositeDisposable.add(viewModel.loading.subscribe {
            if (!it) {
                binding.smartRefreshLayout.finishRefresh()
            }
        })
    }

    override fun initData() {
        if (id == 0L) {
            id = intent.getLongExtra("id", 0L)
        }
        viewModel.setData(id)
    }

    companion object {
        const val NO_INDEX = -1
    }
}
