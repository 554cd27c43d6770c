/*
 * Closed Int range with step 1 over a_2. Every range with a greater than b counts as empty and
 * equals EMPTY, IntRange(1, 0).
 */
package range

import range.a_2

/**
 * Closed range of Int values with step 1.
 */
class IntRange(start: Int, endInclusive: Int) : a_2(start, endInclusive, 1) {
  companion object {
    public val EMPTY: IntRange = IntRange(1, 0)
  }

  override fun isEmpty(): Boolean = this.a > this.b

  override fun equals(other: Any?): Boolean = other is IntRange && (this.isEmpty() && other.isEmpty() ||
    this.a == other.a && this.b == other.b)

  /**
   * All empty ranges share the hash -1, which matches equals treating them as equal.
   */
  override fun hashCode(): Int = if (isEmpty()) -1 else (31 * a + b)

  override fun toString(): String = "$a..$b"
}
