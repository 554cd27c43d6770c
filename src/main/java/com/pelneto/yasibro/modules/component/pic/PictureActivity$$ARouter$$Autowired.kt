/*
 * Fills PictureActivity's title and picURL from the string extras of its launching intent. When
 * the intent has no extras, or lacks a key, the field keeps the value it already has.
 */
package com.pelneto.yasibro.modules.component.pic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router

class `PictureActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        (Router.getInstance().navigation(SerializationService::class.java).also {
            serializationService = it
        })
        // The target must be a PictureActivity, or this cast throws.
        with(target as PictureActivity) {

            title = (if (null == intent.extras) title else intent.extras!!.getString(
                "title",
                title
            ))
            picURL = (if (null == intent.extras) picURL else intent.extras!!.getString(
                "picURL",
                picURL
            ))
        }
    }
}
