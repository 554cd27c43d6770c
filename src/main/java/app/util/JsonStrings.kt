package app.util

import com.blankj.utilcode.util.JsonUtils

/** Reads [key] of this JSON object text, or [defaultValue] when the text or the key is missing. */
fun String.getStringOrDefault(key: String, defaultValue: String): String =
    JsonUtils.getString(this, key, defaultValue)
