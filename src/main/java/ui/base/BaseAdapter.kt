package ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter whose rows are plain views, usually cells, wrapped in ViewHolder. Subclasses bind either
 * through onBindViewHolder(ViewHolder, Int) or by overriding the RecyclerView.ViewHolder one.
 */
abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder as ViewHolder, position)
    }

    open fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
