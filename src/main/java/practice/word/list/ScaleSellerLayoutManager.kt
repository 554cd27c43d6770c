package practice.word.list

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** Vertical list layout that can bring a given row to the top, as the letter sidebar asks. */
class ScaleSellerLayoutManager(context: Context) : LinearLayoutManager(context) {
    /** Scrolls so that row [position] is at the top. */
    fun setTargetPosition(position: Int) = scrollToPositionWithOffset(position, 0)
}
