/*
 * Declares an open subclass of StringsBase with no members of its own.
 */
package app.text

open class RegexBase : StringsBase() {
}
