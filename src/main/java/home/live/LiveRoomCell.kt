package home.live

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The home list's live-room row (module type LIVE_ROOM_INDEX). The home tab binds no data to it.
 */
class LiveRoomCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr)
