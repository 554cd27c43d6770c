package garsano

import android.view.View
import io.reactivex.rxjava3.functions.Consumer
import loadstate.LoadState

/**
 * Kind 0 takes whether the user follows anyone: the attention list shows if so, the recommend
 * area otherwise. Any other kind takes the load state and hands it to the load view.
 */
class AttentionConsumer(val fragment: GarsaNoFragment, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val binding = fragment.binding
        when (kind) {
            0 -> {
                val hasAttention = value as Boolean
                binding.smartRefreshLayout.visibility = if (hasAttention) View.VISIBLE else View.GONE
                binding.recommendFrameLayout.visibility = if (hasAttention) View.GONE else View.VISIBLE
            }
            else -> binding.loadView.setState(value as LoadState)
        }
    }
}
