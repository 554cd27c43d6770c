/*
 * ARouter injector that copies the launching intent's url extra into FullWebActivity.url, keeping
 * the current value, empty by default, when extras, the key or its value are missing.
 */
package com.pelneto.yasibro.modules.component.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FullWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    
    override fun inject(target : Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FullWebActivity
        
        substitute.url = substitute.intent.extras?.getString("url",substitute.url) ?: substitute.url
    }
}
