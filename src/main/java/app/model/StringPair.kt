/*
 * Holds a mutable Serializable pair of strings, title and description.
 */
package app.model

import java.io.Serializable

class StringPair : Serializable {
    var title: String = ""
    var description: String = ""
}
