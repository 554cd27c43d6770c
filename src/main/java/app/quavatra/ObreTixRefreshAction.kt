package app.quavatra

import app.support.ItemHolder

    class ObreTixRefreshAction(private val owner: ObreTixViewModel, private val holder: ItemHolder) : Function0<Unit> {
        override fun invoke() {
            // Resubmits with holder.retry, the same call ObreTixRetryAction makes.
            ObreTixViewModel.submit(owner, holder.retry)
        }
    }
