package app.support

/** MessageBuilder's request helpers under the name some screens use. */
typealias RxSupport = unnamed.MessageBuilder
