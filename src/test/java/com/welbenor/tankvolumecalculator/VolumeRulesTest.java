/*
 * Compares each tank shape's total and filled volume with answers worked by hand. A @Before method
 * starts the activity for every test. Each calculate call in a test replaces the previous result,
 * so the two volume fields are read right after it.
 */
package com.welbenor.tankvolumecalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/**
 * Each shape's volume rule against an answer worked by hand, in metres and litres (volumeScale 1).
 * Shape 1 is worked in JobsTest.calculateShowsResultsAndKeepsTheRecord.
 */
public class VolumeRulesTest extends AppTestSupport {
    @Before
    public void open() {
        start();
    }

    private void assertVolumes(double total, double fluid) {
        // A tolerance of 1e-3 lets the hand answers use 3.14159 for π and rounded constants such
        // as 0.1694.
        assertEquals(total, activity.totalVolume, 1e-3);
        assertEquals(fluid, activity.fluidVolume, 1e-3);
    }

    @Test
    public void verticalShapes() {
        // Conical, D 2, h 1, cone 3: π + π·3/3 = 2π; fill 3.5 is the cone plus 0.5 of cylinder.
        calculate(0, 1, "2", "1", "3.5", "3");
        assertVolumes(2 * 3.14159, 1.5 * 3.14159);
        // Filled to half the cone: a cone of radius 0.5 and height 1.5.
        calculate(0, 1, "2", "1", "1.5", "3");
        assertVolumes(2 * 3.14159, 3.14159 * 0.25 * 1.5 / 3);
        // Truncated cone, R 1, r 0.5, cone height 1 under a cylinder of 2: 2π + π/3·1.75.
        calculate(0, 2, "2", "2", "1", "1", "1");
        assertVolumes(2 * 3.14159 + 1.75 * 3.14159 / 3, 1.75 * 3.14159 / 3);
        // Filling to 2 puts 1 m into the cylinder of area π above the full cone, giving π +
        // 1.75π/3.
        calculate(0, 2, "2", "2", "2", "1", "1");
        assertVolumes(2 * 3.14159 + 1.75 * 3.14159 / 3, 3.14159 + 1.75 * 3.14159 / 3);
    }

    @Test
    public void horizontalShapes() {
        // Flat ends, D 2, L 3, half full.
        calculate(1, 0, "2", "3", "1");
        assertVolumes(3 * Math.PI, 1.5 * Math.PI);
        // Dished ends, D 1, L 2: π/2 + 0.1694, full at fill = D.
        calculate(1, 1, "1", "2", "1");
        assertVolumes(Math.PI / 2 + 0.1694, Math.PI / 2 + 0.1694);
        // Hemispherical ends, D 1, L 2: π/2 + π/12; half full: 0.785·0.25 − 0.523·0.125 + half the cylinder.
        calculate(1, 2, "1", "2", "0.5");
        assertVolumes(Math.PI / 2 + Math.PI / 12, 0.19625 - 0.065375 + Math.PI / 4);
        // Spherical ends, D 2, L 1: 4/3·π + π, half full.
        calculate(1, 3, "2", "1", "1");
        assertVolumes(4 * Math.PI / 3 + Math.PI, Math.PI / 2 + Math.PI - 3.14159 / 3);
    }

    @Test
    public void ellipticalAndRectangular() {
        // Ellipse 2 × 1 over a depth of 3, filled to half of the 2 axis.
        calculate(2, 0, "2", "1", "1", "3");
        // Semi-axes 1 and 0.5 give an area of π/2; times the depth of 3 this is 3π/2, and half the
        // axis of 2 holds half of that.
        assertVolumes(Math.PI * 2 * 3 / 4, Math.PI * 2 * 3 / 8);
        calculate(3, 0, "2", "3", "1", "4");
        // Box 2 × 3 × 4 = 24; a fill of 1 along the side of 3 gives 2 · 4 · 1 = 8.
        assertVolumes(24, 8);
    }
}
