// Stand-in for the live-room SDK's ModuleConfig (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.module;

public class ModuleConfig {
}
