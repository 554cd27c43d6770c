/*
 * Holds fixed string constants that other classes read as keys and secrets; there are no methods
 * or state, and each value is a compile-time constant inlined wherever it is used.
 */
package com.pelneto.yasibro.utils;

public class APPKeyUtils {

    public static final String LESHIUSERKEY = "YOUR_LESHI_USER_KEY";// 乐视key

    public static final String MOBAPPKEY ="YOUR_MOB_APP_KEY";
    public static final String MOBAPPSECRET="YOUR_MOB_APP_SECRET";


    public static final String PUBLIC_KEY="MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvaEOCVMSlRMNRWB0iG8IogI8KT3DThKms95wtPWGlybALHeCCcUl6RWiip1FcxG/fgTrDAQZOzgms9pF2HC+Qi3ZMlOTzORdsBFlaSV24S5tQbYpban1rl5Po3ZmJwkF9dHRlvS2FzfzLgvJ/yg/1TvHshL4d3oYvH3j9Nl+AuF/zVX1NA7d1/jQsQTp65jSsfPogi8ZuLhCfZoAyhL5QPlnBxrvRQdHvLRSZRW9dmNYHwY1M3uft7Itq9SZet8P/wyhPDJrNemg4HBR1A8qHCUUcdu9bphNWP5EneTB2ANTY4es4bfT2H8gx7PoqYyjiNjSY0o+jD61RTFc1hc2UwIDAQAB";

}
