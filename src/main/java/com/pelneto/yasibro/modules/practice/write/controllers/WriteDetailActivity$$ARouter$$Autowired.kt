/*
 * Copies the launching intent's "id" extra into WriteDetailActivity.writeId when injected, keeping
 * the current value if there are no extras or no such key. It looks up a SerializationService
 * through Router first.
 */
package com.pelneto.yasibro.modules.practice.write.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router

class `WriteDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        
        val substitute = target as WriteDetailActivity
        substitute.writeId = substitute.intent.extras?.getString("id", substitute.writeId) ?: substitute.writeId
    }
}
