/*
 * Wraps a nullable list of LessonInfoBean, stored under the property name classes.
 */
package unnamed

import androidx.annotation.Keep

import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean

import java.util.ArrayList

@Keep
data class HomePublicLessonBean( var classes:ArrayList<LessonInfoBean>? =null )
