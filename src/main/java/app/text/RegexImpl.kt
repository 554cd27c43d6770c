/*
 * Declares an open subclass of RegexBase that adds no members.
 */
package app.text

open class RegexImpl : RegexBase() {
}
