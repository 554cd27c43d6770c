/*
 * Sets PracticeNoteActivity.parameter from the Serializable "parameter" extra of the activity's
 * intent.
 */
package com.pelneto.yasibro.modules.practice.note.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteParameter

class `PracticeNoteActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the object is not a PracticeNoteActivity. A missing extra makes the
        // cast to the non-null type throw.
        val target = `object` as PracticeNoteActivity
        //从Intent中取出"parameter"注入到页面
        target.parameter = target.intent.getSerializableExtra("parameter") as PracticeNoteParameter
    }
}
