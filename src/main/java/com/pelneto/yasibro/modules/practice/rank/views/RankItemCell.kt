/*
 * Shows one ranking row. initSetup builds a RankItemViewModel bound to the cell's
 * compositeDisposable. initBindVM then subscribes to the view model's streams and copies each
 * emitted value into the bound views: rank index text, avatar, user name and count. Every
 * subscription goes into that one disposable, so they share the cell's subscription lifetime.
 */
package com.pelneto.yasibro.modules.practice.rank.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import ui.base.BaseCell
import com.pelneto.yasibro.databinding.RankItemCellBinding
import com.pelneto.yasibro.modules.practice.rank.models.RankType
import util.DensityUtils
import app.rank.RankItemViewModel
import style.setShapeBackground

class RankItemCell @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : BaseCell<RankItemCellBinding>(context, attrs, defStyle) {

    /**
     * Assigned only in initSetup; because it is lateinit, reading it in initBindVM before
     * initSetup has run throws UninitializedPropertyAccessException.
     */
    lateinit var vm: RankItemViewModel
    
    override fun initSetup() {
        vm = RankItemViewModel(compositeDisposable)
        
        // Both sizes go through DensityUtils.dpToPx so the count box background scales with screen
        // density.
        binding.countFrameLayout.setShapeBackground(
            Color.parseColor("#E2F4FE"),
            DensityUtils.dpToPx(12f),
            DensityUtils.dpToPx(1f),
            Color.parseColor("#250096FF")
        )
    }

    override fun initBindVM() {
        compositeDisposable.add(vm.rankType.subscribe {
            when(it) {
                RankType.zan -> { }
                RankType.oral -> { }
                RankType.answer -> { }
                RankType.time -> { }
                RankType.none -> { }
            }
        })
        compositeDisposable.add(vm.rankingText.subscribe {
            binding.indexTextView.text = it
        })
        compositeDisposable.add(vm.avatar.subscribe {
            binding.userAvatarView.setData(it)
        })
        compositeDisposable.add(vm.nameText.subscribe {
            binding.usernameTextView.text = it
        })
        compositeDisposable.add(vm.extraText.subscribe {
            binding.countTextView.text = it
        })
    }

    override fun initBindView() {
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
