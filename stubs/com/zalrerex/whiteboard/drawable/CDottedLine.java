// Stand-in for the whiteboard SDK's CDottedLine (not served by the registry): the dotted variant of the in-tree CLine.
package com.zalrerex.whiteboard.drawable;

public class CDottedLine extends CLine {
}
