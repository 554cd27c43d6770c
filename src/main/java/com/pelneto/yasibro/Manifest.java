/*
 * Holds the app's custom permission name as a string constant.
 */
package com.pelneto.yasibro;

public final class Manifest {
    public static final class permission {
        public static final String yasibro="getui.permission.GetuiService.com.pelneto.yasibro";
    }
}
