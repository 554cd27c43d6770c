package app.net

/**
 * api 异常
 */
class ApiException(val code: Int?, message: String?) : Exception(message)
