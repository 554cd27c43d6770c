package coroutines

/**
 * A `when` over this enum must handle all three states.
 */
enum class SuspendState {
    COROUTINE_SUSPENDED, // 已被挂起
    UNDECIDED, // 既没有挂起，也没有完成
    RESUMED // 已恢复继续执行
}
