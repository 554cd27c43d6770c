package span

/** The styled-text builder factory under the name some callers import. */
typealias SpanFactory = spans.SpanFactory
