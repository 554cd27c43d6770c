/*
 * Copies the url extra from the launching intent into a FullScreenVideoPlayActivity, keeping its
 * current url when the extra or the extras are missing.
 */
package com.pelneto.yasibro.modules.component.video_player

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router

class `FullScreenVideoPlayActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        // The target must be a FullScreenVideoPlayActivity; any other type fails the cast.
        val substitute = target as FullScreenVideoPlayActivity

        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
    }
}
