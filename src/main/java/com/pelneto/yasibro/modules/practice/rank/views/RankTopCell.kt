/*
 * Shows one top-three ranking entry. initSetup creates a RankItemViewModel2 tied to the view's
 * compositeDisposable and styles the count box, and initBindVM subscribes to its streams and
 * writes each value into the bound views. Each override calls its super first, so the base class's
 * setup runs before this view's own. The ranking stream decides the title text and the medal
 * image.
 */
package com.pelneto.yasibro.modules.practice.rank.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import ui.base.BaseView
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.RankTopCellBinding
import com.pelneto.yasibro.modules.practice.rank.models.RankType
import util.DensityUtils
import app.rank.RankItemViewModel2
import style.setShapeBackground

class RankTopCell(context: Context, attrs: AttributeSet?) : BaseView<RankTopCellBinding>(context, attrs, 0) {

    /**
     * Created in initSetup; initBindVM needs it set, since reading an uninitialized lateinit
     * property throws.
     */
    lateinit var vm: RankItemViewModel2

    override fun initSetup() {
        super.initSetup()

        vm = RankItemViewModel2(compositeDisposable)

        binding.countFrameLayout.setShapeBackground(
            Color.parseColor("#A4FFFFFF"),
            DensityUtils.dpToPx(12f),
            DensityUtils.dpToPx(1f),
            Color.parseColor("#FFFFFFFF")
        )
    }

    override fun initBindVM() {
        super.initBindVM()
        compositeDisposable.add(vm.rankType.subscribe {
            when(it) {
                RankType.zan -> { }
                RankType.oral -> { }
                RankType.answer -> { }
                RankType.time -> { }
                RankType.none -> { }
            }
        })
        // Only ranks 1, 2 and 3 are handled. For example, 2 sets the second title and
        // rank_silver_medal, while 4 or 0 matches no branch and leaves the title and image that
        // were shown before unchanged.
        compositeDisposable.add(vm.ranking.subscribe {
            when(it) {
                1 -> {
                    binding.titleTextView.text = "原创之星"
                    binding.rankImageView.setImageResource(R.drawable.rank_gold_medal)
                }
                2 -> {
                    binding.titleTextView.text = "英雄之星"
                    binding.rankImageView.setImageResource(R.drawable.rank_silver_medal)
                }
                3 -> {
                    binding.titleTextView.text = "传奇之星"
                    binding.rankImageView.setImageResource(R.drawable.rank_color_medal)
                }
            }
        })
        compositeDisposable.add(vm.avatar.subscribe {
            binding.userAvatarView.setData(it)
        })
        compositeDisposable.add(vm.nameText.subscribe {
            binding.nameTextView.text = it
        })
        compositeDisposable.add(vm.extraText.subscribe {
            binding.countTextView.text = it
        })
    }

    override fun initBindView() {
        super.initBindView()
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
