// Stand-in for the RTC engine's HardwareVideoEncoderFactory (WebRTC layer, not served by the registry): the list of models whose H.264 hardware encoder is avoided.
package com.baijiayun;

import java.util.ArrayList;
import java.util.List;

public class HardwareVideoEncoderFactory {
    public static final List<String> H264_HW_EXCEPTION_MODELS = new ArrayList<>();
}
