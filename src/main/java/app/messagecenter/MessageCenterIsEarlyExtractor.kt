package app.messagecenter

import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean

object MessageCenterIsEarlyExtractor : (MessageCenterBean) -> Any?, Comparator<MessageCenterBean> {
    /**
     * Returns customIsEarly as is, untyped and possibly null.
     */
    override fun invoke(bean: MessageCenterBean): Any? {
        return bean.customIsEarly
    }

    /** Orders by customIsEarly (false first), as the sortWith callers in the message lists use it. */
    override fun compare(a: MessageCenterBean, b: MessageCenterBean): Int =
        compareValues(invoke(a) as Comparable<*>?, invoke(b) as Comparable<*>?)

}
