// Stand-in for the live SDK log library's LoggerPrinter (not served by the registry): no connection, no stream.
package com.zalrerex.liblog.logger;

public class LoggerPrinter {
}
