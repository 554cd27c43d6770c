package loadstate

/**
 * State of a page load, sent on a view model's data events: loading while a request runs,
 * success or failure when it ends, loaded once the request is over whatever its result, and
 * noMore when a paged list has no further page.
 */
enum class LoadState {
    loading,
    success,
    failure,
    loaded,
    noMore
}
