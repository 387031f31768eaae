package com.q.qnqlds.d;

import java.util.Random;

/**
 * 随机数工具类
 */
public class RandomUtils {
    private static final Random RANDOM = new Random();

    /**
     * A random int from min to max, both included.
     */
    public static int randomInt(int min, int max) {
        // max must not be below min, or nextInt throws IllegalArgumentException.
        return min + RANDOM.nextInt(max - min + 1);
    }
}
