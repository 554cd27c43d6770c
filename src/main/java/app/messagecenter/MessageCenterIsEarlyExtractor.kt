package app.messagecenter

import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean

object MessageCenterIsEarlyExtractor : (MessageCenterBean) -> Any? {
    /**
     * Returns customIsEarly as is, untyped and possibly null.
     */
    override fun invoke(bean: MessageCenterBean): Any? {
        return bean.customIsEarly
    }

}
