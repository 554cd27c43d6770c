/*
 * Reads the order passed to MyOrderAppraiseActivity from its launch intent and assigns it to the
 * activity's orderBean field.
 */
package com.pelneto.yasibro.modules.me.my_order.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.me.my_order.models.OrderBean

// Injects the @Autowired fields of MyOrderAppraiseActivity; ARouter finds this class by its name
class `MyOrderAppraiseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyOrderAppraiseActivity
        // The caller must put a Serializable OrderBean under "orderBean"; a missing extra makes
        // the non-null cast throw.
        substitute.orderBean = substitute.intent
            .getSerializableExtra("orderBean") as OrderBean
    }
}
