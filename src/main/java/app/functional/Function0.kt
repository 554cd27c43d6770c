/*
 * Declares a callable interface with no parameters, used by CitySchoolCell's city callback.
 */
package app.functional

interface Function0<out R> {
    operator fun invoke(): R
}
