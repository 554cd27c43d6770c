package network

/** MessageBuilder's request helpers under the name some screens use. */
typealias RequestHelper = unnamed.MessageBuilder
