// Stand-in for the whiteboard SDK's UrlTransformation (not served by the registry): no connection, no stream.
package com.zalrerex.whiteboard;

public class UrlTransformation {
    public String transform(String text) { return null; }
}
