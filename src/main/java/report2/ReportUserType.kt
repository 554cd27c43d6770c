/*
 * Report user types, each carrying an integer code; only userMain, code 1.
 */
package report2

enum class ReportUserType(val code: Int) {
    userMain(1)
}
