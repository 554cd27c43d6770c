package belledor

import app.navigation.BelleDorDetailNavigator
import io.reactivex.rxjava3.functions.Consumer

/**
 * The video's URL request only checks access (OralVipErrorConsumer handles the refusal); once it
 * succeeds the detail page opens on this video, with the list's catalog and sort order.
 */
class VideoDetailConsumer(val videoId: Int, val viewModel: BelleDorCatalogViewModel) : Consumer<Any?> {
    override fun accept(t: Any?) {
        BelleDorDetailNavigator(videoId, viewModel.catalog, viewModel.sortType.value!!).invoke()
    }
}
