package com.pelneto.yasibro.modules.component.watch_video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import u3.a_2

class `WatchVideoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    
    override fun inject(target : Any) {
        serializationService = a_2.c().g(SerializationService::class.java)
        val substitute = target as WatchVideoActivity
        
        substitute.url = substitute.intent.extras?.getString("url",substitute.url) ?: substitute.url
    }
}
