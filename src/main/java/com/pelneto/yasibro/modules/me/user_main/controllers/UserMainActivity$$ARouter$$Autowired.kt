/*
 * Fills UserMainActivity.userId from the launching intent's "userId" extra, keeping the field's
 * current value when there are no extras or the key is missing.
 */
package com.pelneto.yasibro.modules.me.user_main.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router

class `UserMainActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as UserMainActivity
        substitute.userId =
                if (null == substitute.intent.extras) substitute.userId else substitute.intent.extras!!.getString("userId", substitute.userId)
    }
}
