package com.pelneto.yasibro.pri.mvvm_base

/**
 * Parent of the response beans. RxJava subjects take no null, so "no value" is a bean marked by
 * setNull() and asked with isNull(). The mark is transient: Gson neither reads nor writes it.
 */
open class BaseBean {
    @Transient
    private var nullMark = false

    /** Marks this bean as the "no value" placeholder and returns it as the caller's bean type. */
    fun <T : BaseBean> setNull(): T {
        nullMark = true
        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    fun isNull(): Boolean = nullMark

    /** The same as isNull(), for callers that read it as a property. */
    val isNull: Boolean
        @JvmName("isNullMark")
        get() = nullMark
}
