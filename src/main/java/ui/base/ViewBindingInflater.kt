package ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the view binding named by the type argument of owner's class, e.g. ActivityFooBinding in
 * FooActivity : BaseActivity<ActivityFooBinding>(), through its static inflate(LayoutInflater,
 * ViewGroup, boolean).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateViewBinding(
    owner: Any,
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB {
    var type = owner.javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            val bindingClass = type.actualTypeArguments
                .firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>?
            if (bindingClass != null) {
                val inflate = bindingClass.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return inflate.invoke(null, inflater, parent, attachToParent) as VB
            }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    throw IllegalStateException("No view binding type argument on " + owner.javaClass.name)
}

/**
 * Gives a cell or view that holds its binding's root the root's own width and height, e.g.
 * match_parent for a list row, so the holder is laid out as the root would be in its place.
 */
internal fun ViewGroup.takeRootSize() {
    val rootParams = getChildAt(0)?.layoutParams ?: return
    layoutParams = ViewGroup.LayoutParams(rootParams.width, rootParams.height)
}
