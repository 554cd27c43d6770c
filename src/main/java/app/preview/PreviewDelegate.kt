package app.preview

import delegate.BaseDelegate

/**
 * Adds nothing to BaseDelegate and inherits all of its behavior unchanged.
 */
class PreviewDelegate : BaseDelegate()
