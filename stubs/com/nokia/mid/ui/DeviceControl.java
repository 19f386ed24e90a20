package com.nokia.mid.ui;

/**
 * Stand-in for the handset's Nokia UI backlight control (a device; no registry serves it). It
 * only keeps the level it is asked for.
 */
public class DeviceControl {

    static int lights;

    /**
     * Ignores num and lights nothing, unlike Nokia's API.
     */
    public static void setLights(int num, int level) {
        lights = level;
    }
}
