/*
 * Subclass of DefaultProcessorFactory, imported as BaseDelegate, that adds nothing and inherits
 * all of its behavior.
 */
package app.preview

import app.common2.DefaultProcessorFactory as BaseDelegate

class PreviewDelegate : BaseDelegate()
