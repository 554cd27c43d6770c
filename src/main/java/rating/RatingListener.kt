package rating

import com.pelneto.yasibro.modules.me.my_order.controllers.MyOrderAppraiseActivity
import com.willy.ratingbar.BaseRatingBar

/**
 * The order appraisal's star rating (MyOrderAppraiseActivity, kind 23): the chosen number of stars
 * is the score SubmitClickListener sends, kept in the view model's pageSize (5 until changed).
 */
class RatingListener(private val target: Any, private val kind: Int) : BaseRatingBar.OnRatingChangeListener {
    override fun onRatingChange(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean) {
        (target as MyOrderAppraiseActivity).viewModel.pageSize = rating.toInt()
    }
}
