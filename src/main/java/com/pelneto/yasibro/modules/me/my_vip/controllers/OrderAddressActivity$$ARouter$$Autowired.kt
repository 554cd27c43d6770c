/*
 * Copies the "orderCode" extra from the launching intent into an OrderAddressActivity. If the
 * extras bundle or that key is missing, the field keeps the value it already has.
 */
package com.pelneto.yasibro.modules.me.my_vip.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderAddressActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not an OrderAddressActivity.
        val substitute = target as OrderAddressActivity
        substitute.orderCode = substitute.intent.extras?.getString("orderCode",substitute.orderCode)?: substitute.orderCode
    }

    private var serializationService: SerializationService? = null
}
