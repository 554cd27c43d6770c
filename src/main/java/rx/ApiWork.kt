package rx

/** MessageBuilder's request helpers under the name some screens use. */
typealias ApiWork = unnamed.MessageBuilder
