package app.net

/** The request helpers of unnamed.MessageBuilder under the name some screens use. */
typealias ResponseTransformer = unnamed.MessageBuilder
