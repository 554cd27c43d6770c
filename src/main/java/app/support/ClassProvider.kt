/*
 * Gives access to the Java Class behind a declaration container.
 */
package app.support

import kotlin.jvm.internal.ClassBasedDeclarationContainer

interface ClassProvider : ClassBasedDeclarationContainer {
    override val jClass: Class<*>
}
