package flags

/**
 * Whether error toasts are shown; the key under which an Injector gives that flag.
 */
typealias ToastSwitch = Boolean
