package app.support

import ep.d_2

interface ClassProvider : d_2 {
    /**
     * The Java class that this provider stands for.
     */
    val jClass: Class<*>
}
