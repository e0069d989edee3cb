/*
 * Caches a GPU name and a CPU description in static fields that refresh fills. The GPU name comes
 * from OpenGL's renderer string. The CPU is tried from the PROCESSOR_IDENTIFIER environment
 * variable, then the first "model name" line of /proc/cpuinfo, and then the architecture plus the
 * core count. Each getter calls refresh lazily while its field is null.
 */
package com.zalvovan.hlgid;

import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.lwjgl.opengl.GL11;

public class SystemInfo {
    private static String gpuName = null;
    private static String cpuName = null;

    /**
     * Refresh all system information (call once on startup or when needed)
     */
    public static void refresh() {
        // GPU from OpenGL
        gpuName = GL11.glGetString(GL11.GL_RENDERER);
        // The fallback keeps gpuName non-null after any refresh, so getGpuName does not refresh
        // again.
        if (gpuName == null) gpuName = "Unknown GPU";

        // CPU from the environment, /proc/cpuinfo or the JVM
        try {
            String cpu = System.getenv("PROCESSOR_IDENTIFIER");
            if (cpu != null && !cpu.isEmpty()) {
                cpuName = cpu;
            } else {
                cpu = readLinuxCpuModel();
                if (cpu != null && !cpu.isEmpty()) {
                    cpuName = cpu;
                } else {
                    OperatingSystemMXBean osBean = ManagementFactory.getOperatingSystemMXBean();
                    String arch = osBean.getArch();
                    int cores = Runtime.getRuntime().availableProcessors();
                    // For example "amd64 8 cores".
                    cpuName = arch + " " + cores + " cores";
                }
            }
        } catch (Exception e) {
            // Only the CPU falls back here, since gpuName was already set before the try.
            cpuName = "Unknown CPU";
        }
    }

    private static String readLinuxCpuModel() {
        try {
            Path cpuInfo = Paths.get("/proc/cpuinfo");
            if (Files.exists(cpuInfo)) {
                String content = Files.readString(cpuInfo);
                for (String line : content.split("\n")) {
                    if (line.startsWith("model name")) {
                        // Returns the trimmed text after the first colon. A matching line with no
                        // colon throws, which is caught and yields null.
                        return line.split(":")[1].trim();
                    }
                }
            }
        } catch (Exception e) {
            // Ignore
        }
        // Null when the file is missing, unreadable or has no model name line, which sends refresh
        // on to the JVM fallback.
        return null;
    }

    public static String getGpuName() {
        // refresh recomputes both fields, not only the one being read.
        if (gpuName == null) refresh();
        return gpuName;
    }

    public static String getCpuName() {
        if (cpuName == null) refresh();
        return cpuName;
    }
}
