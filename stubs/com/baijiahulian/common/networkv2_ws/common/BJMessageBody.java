// Stand-in for the Baijiahulian network library's outgoing message
// (com.baijiahulian.common.networkv2_ws.common.BJMessageBody), which is not served.
package com.baijiahulian.common.networkv2_ws.common;

public class BJMessageBody {
    private final String content;

    public BJMessageBody(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
