package app.support

internal class ClassReference(override val jClass: Class<*>, moduleName: String) : ClassProvider {
    /**
     * Equality uses only jClass. moduleName is ignored, so references to the same class are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is ClassReference && jClass == other.jClass
    }

    override fun hashCode() = jClass.hashCode()

    override fun toString() = "$jClass (Kotlin reflection is not available)"

    // KDeclarationContainer (the supertype of ClassBasedDeclarationContainer) declares members; without kotlin-reflect there are none to list.
    override val members: Collection<kotlin.reflect.KCallable<*>> get() = throw kotlin.jvm.KotlinReflectionNotSupportedError()
}
