package com.pelneto.yasibro.modules.practice.oneToOne.controllers

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AppointmentRecordBean

/** Fills the screen's @Autowired fields from the route's extras (ARouter looks this class up by name). */
class `OneToOneAppraiseActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as OneToOneAppraiseActivity
        substitute.bean = substitute.intent.getSerializableExtra("bean") as Oral1v1AppointmentRecordBean? ?: substitute.bean
    }
}
