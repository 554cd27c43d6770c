/*
 * Declares a one-parameter callable interface, used for the school callback.
 */
package app.functional

interface Function1<in P1, out R> {
    operator fun invoke(p1: P1): R
}
