/*
 * Copies the launching intent's "tabIndex" extra into MainActivity.tabIndex, keeping the current
 * value (-1 by default) when the extra is absent.
 */
package com.pelneto.yasibro.modules.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router

class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as MainActivity
        substitute.tabIndex = substitute.intent.getIntExtra(
            "tabIndex",
            substitute.tabIndex
        )
    }
}
