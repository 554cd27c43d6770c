// Stand-in for the live UI SDK's VideoDefinition (not served by the registry): the video definitions its callers name.
package com.baijiayun.constant;

public enum VideoDefinition {
    _1080P, _720P, SHD, HD, SD
}
