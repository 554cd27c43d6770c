/*
 * Fills a ResultActivity's state, title and desc from the extras of the intent that launched it,
 * keeping a field's current value when its extra is missing.
 */
package com.pelneto.yasibro.modules.component.result

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router
import app.outcome.Outcome

class `ResultActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ResultActivity

        // A missing state extra gives null here, replacing the success default.
        substitute.state = substitute.intent.getSerializableExtra("state") as Outcome?
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.desc = substitute.intent.extras?.getString("desc", substitute.desc) ?: substitute.desc
    }
}
