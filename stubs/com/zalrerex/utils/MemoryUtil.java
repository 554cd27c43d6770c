// Stand-in for the live-room SDK's MemoryUtil (not served by the registry): the device's total RAM in kB, read from /proc/meminfo (0 when unreadable).
package com.zalrerex.utils;

import java.io.BufferedReader;
import java.io.FileReader;

public class MemoryUtil {
    public static long getRAMMemory() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    return Long.parseLong(line.replaceAll("[^0-9]", ""));
                }
            }
        } catch (Exception ignored) {
        }
        return 0L;
    }
}
