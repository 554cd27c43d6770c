package com.pelneto.yasibro.modules.me.user_main.teacher_main.controllers

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the screen's @Autowired fields from the route's extras (ARouter looks this class up by
 * name); an absent extra leaves the field as it is.
 */
class `TeacherMainActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as TeacherMainActivity
        substitute.userId = substitute.intent.getStringExtra("userId") ?: substitute.userId
    }
}
