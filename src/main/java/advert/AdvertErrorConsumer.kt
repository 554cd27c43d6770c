/*
 * On any error, calls loadAdvert again with the view model's current tab index.
 */
package advert

import app.net.ExceptionConsumer

class AdvertErrorConsumer(val viewModel: HomeTipsViewModel): ExceptionConsumer(false) {

    override fun onError(e: Throwable) {
        viewModel.loadAdvert(viewModel.tabIndex)
    }

}
