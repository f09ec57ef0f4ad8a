/*
 * Checks how DeviceModelConfigurator writes DeviceConfigFlags for a given maker's model name, and
 * that names it does not know leave everything as it was.
 */
package com.tencent.qqdownloader.pay.utils.kapalaiadapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

public class DeviceModelConfiguratorTest {
    DeviceModelConfigurator configurator = DeviceModelConfigurator.getInstance();

    @Before
    public void reset() {
        // Sets the flags back to true and every array slot to 9, a value that no apply call here
        // writes, so any write shows.
        DeviceConfigFlags.flagA = DeviceConfigFlags.flagB = DeviceConfigFlags.flagC = true;
        DeviceConfigFlags.flagD = DeviceConfigFlags.flagF = true;
        Arrays.fill(DeviceConfigFlags.arrayE, 9);
        Arrays.fill(DeviceConfigFlags.arrayG, 9);
        Arrays.fill(DeviceConfigFlags.arrayI, 9);
    }

    static String flags() {
        // One letter for each flag that is still true, and a dash for each cleared one.
        return "" + (DeviceConfigFlags.flagA ? 'A' : '-') + (DeviceConfigFlags.flagB ? 'B' : '-')
                + (DeviceConfigFlags.flagC ? 'C' : '-') + (DeviceConfigFlags.flagD ? 'D' : '-')
                + (DeviceConfigFlags.flagF ? 'F' : '-');
    }

    static void assertUnchanged() {
        assertEquals("ABCDF", flags());
        assertArrayEquals(new int[] {9, 9}, DeviceConfigFlags.arrayE);
        assertArrayEquals(new int[] {9, 9}, DeviceConfigFlags.arrayG);
        assertArrayEquals(new int[] {9, 9}, DeviceConfigFlags.arrayI);
    }

    @Test
    public void samsungModelWritesArrayE() {
        // The array is captured before the call, so a pass proves it is filled in place rather
        // than replaced.
        int[] arrayE = DeviceConfigFlags.arrayE;
        configurator.applySamsungConfig("GT-I8552");
        assertEquals("ABC-F", flags());
        assertArrayEquals(new int[] {0, 3}, arrayE);
        assertArrayEquals(new int[] {9, 9}, DeviceConfigFlags.arrayG);
    }

    @Test
    public void htcModelWritesArrayGAndOneSlotOfArrayI() {
        // The lowercase w still matches. This model clears B, D and F, and writes arrayE, arrayG
        // and slot 1 of arrayI.
        configurator.applyHtcConfig("HTC T328w");
        assertEquals("A-C--", flags());
        assertArrayEquals(new int[] {0, 7}, DeviceConfigFlags.arrayE);
        assertArrayEquals(new int[] {7, 7}, DeviceConfigFlags.arrayG);
        assertArrayEquals(new int[] {9, 0}, DeviceConfigFlags.arrayI);
    }

    @Test
    public void groupedModelsShareOneEffect() {
        // Incredible S clears only B, and the Yulong 8022 clears only C and leaves arrayE alone.
        configurator.applyHtcConfig("HTC Incredible S");
        assertEquals("A-CDF", flags());
        reset();
        configurator.applyYulongConfig("8022");
        assertEquals("AB-DF", flags());
        assertArrayEquals(new int[] {9, 9}, DeviceConfigFlags.arrayE);
    }

    @Test
    public void numericModelMatchesThroughThePrefix() {
        // The name 8720 is all digits and is found as the underscore-prefixed _8720.
        configurator.applyCoolpadConfig("8720");
        assertFalse(DeviceConfigFlags.flagD);
        assertArrayEquals(new int[] {0, 1}, DeviceConfigFlags.arrayE);
    }

    @Test
    public void unknownNullAndPunctuatedNamesChangeNothing() {
        configurator.applySamsungConfig("GT-X0000");
        configurator.applySamsungConfig(null);
        // A trailing plus, or a dot in place of a dash, is not matched, and Motorola has no
        // models, so none of these calls writes anything.
        configurator.applySamsungConfig("GT-I8552+");
        configurator.applyXiaomiConfig("MI.1S");
        configurator.applyMotorolaConfig("XT910");
        assertUnchanged();
    }
}
