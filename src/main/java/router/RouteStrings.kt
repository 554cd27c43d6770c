package router

import app.callbacks.Router

/** Opens the page registered at this ARouter path with one string extra, [key] = [value]. */
fun String.navigateWithString(key: String, value: String?) = Router.navigate(this, key, value)
