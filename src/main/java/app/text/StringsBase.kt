package app.text

/**
 * Open base of [RegexBase]; adds no members.
 */
open class StringsBase
