/*
 * ARouter injector that sets WatchVideoActivity.url from the launching intent before the activity
 * uses it.
 */
package com.pelneto.yasibro.modules.component.watch_video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WatchVideoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    
    override fun inject(target : Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WatchVideoActivity
        
        // Missing extras, a missing key or a null value all keep the field's current value, empty
        // by default.
        substitute.url = substitute.intent.extras?.getString("url",substitute.url) ?: substitute.url
    }
}
