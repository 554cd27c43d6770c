// Stand-in for the live UI SDK's PBMixedInfoModel (not served by the registry): no connection, no stream.
package com.baijiayun.playback.bean.mixplayback;

public class PBMixedInfoModel {
}
