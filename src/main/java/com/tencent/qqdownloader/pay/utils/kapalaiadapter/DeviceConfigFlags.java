package com.tencent.qqdownloader.pay.utils.kapalaiadapter;

/**
 * The settings DeviceModelConfigurator writes for a known model. The flags start true and an apply
 * call only clears them; the arrays are written in place, two slots each.
 */
public class DeviceConfigFlags {
    public static boolean flagA = true;
    public static boolean flagB = true;
    public static boolean flagC = true;
    public static boolean flagD = true;
    public static boolean flagF = true;
    public static int[] arrayE = new int[2];
    public static int[] arrayG = new int[2];
    public static int[] arrayI = new int[2];
}
