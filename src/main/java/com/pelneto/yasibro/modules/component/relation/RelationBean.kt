/*
 * Holds one relation record: its kind, an optional subject id and the result, defaulting to none
 * and nothing.
 */
package com.pelneto.yasibro.modules.component.relation

import androidx.annotation.Keep

import com.pelneto.yasibro.pri.mvvm_base.BaseBean

@Keep
data class RelationBean(var relationType: RelationType = RelationType.none,
                        var subjectId: String? = null,
                        var resultType: RelationResultType = RelationResultType.nothing) :
    BaseBean()
