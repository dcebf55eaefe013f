/*
 * Computes mean and median over boxed float, double and long arrays.
 */
package com.dravador.namola.helper;

import java.util.Arrays;
import java.util.Collections;

public class Stats {

    /**
     * An empty array gives 0/0, which is NaN, and any null element fails when it is unboxed.
     */
    public static float getMean(Float[] values) {
        float sum = 0;
        for (float i : values) {
            sum += i;
        }
        return (sum / values.length);
    }

    /**
     * Sorts the caller's array in place. For {3,1,2,4} it sorts to {1,2,3,4}, picks indices 2 and
     * 1, and returns (3+2)/2 = 2.5. An empty array throws at index -1.
     */
    public static float getMedian(Float[] values) {
        Arrays.sort(values);
        if (values.length % 2 == 0) {
            float a = values[values.length / 2];
            float b = values[(values.length / 2) - 1];
            return (a + b) / 2;
        } else {
            return values[values.length / 2];
        }
    }

    /**
     * Sorting in descending order gives the same median value, but leaves the caller's array
     * reversed.
     */
    public static float getMedianInverse(Float[] values) {
        Arrays.sort(values, Collections.<Float>reverseOrder());
        if (values.length % 2 == 0) {
            float a = values[values.length / 2];
            float b = values[(values.length / 2) - 1];
            return (a + b) / 2;
        } else {
            return values[values.length / 2];
        }
    }

    public static double getMean(Double[] values) {
        double sum = 0;
        for (double i : values) {
            sum += i;
        }
        return (sum / values.length);
    }

    /**
     * Integer division truncates, so {1,2} gives 1. An empty array throws ArithmeticException.
     */
    public static long getMean(Long[] values) {
        long sum = 0;
        for (long i : values) {
            sum += i;
        }
        return (sum / values.length);
    }

    public static double getMedian(Double[] values) {
        Arrays.sort(values);
        if (values.length % 2 == 0) {
            double a = values[values.length / 2];
            double b = values[(values.length / 2) - 1];
            return (a + b) / 2;
        } else {
            return values[values.length / 2];
        }
    }

}
