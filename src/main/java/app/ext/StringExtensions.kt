package app.ext

/** The value's text, or "" for null: a null showStars shows "" rather than "null". */
fun Any?.toStringOrEmpty(): String = this?.toString() ?: ""
