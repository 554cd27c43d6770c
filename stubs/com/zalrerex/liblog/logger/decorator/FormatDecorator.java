// Stand-in for the live SDK log library's FormatDecorator (not in the tree, not served by the registry): the log-format decorator type.
package com.zalrerex.liblog.logger.decorator;

public interface FormatDecorator {
}
