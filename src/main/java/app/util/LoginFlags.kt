package app.util

/** State of the one-key (carrier) login, shared by the login screen and its SDK callbacks. */
object LoginFlags {
    /** Set when the carrier reports code 1022 for the phone info; later init results skip the prefetch. */
    @JvmField
    var disabled = false

    /** Whether the one-key login page is gone; its results are then ignored. */
    @JvmField
    var isPageDestroyed = false

    /** Whether one-key login can be offered on the login screen. */
    @JvmField
    var oneKeyLoginAvailable = false
}
