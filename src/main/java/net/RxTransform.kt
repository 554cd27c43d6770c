package net

/** MessageBuilder's request helpers under the name some screens use. */
typealias RxTransform = unnamed.MessageBuilder
