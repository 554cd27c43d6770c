package vo

class a_2 : uo.a_2() {

    /**
     * Adds exception to cause as a suppressed exception, so it is kept.
     */
    override fun a(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
