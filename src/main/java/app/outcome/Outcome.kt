/*
 * A two-state result value: success or failure.
 */
package app.outcome

enum class Outcome {
    success,
    failure
}
