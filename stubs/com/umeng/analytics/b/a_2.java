package com.umeng.analytics.b;

/**
 * Stands in for the analytics service, which can't be had here: it records each event as a
 * log line on standard output.
 */
public final class a_2 {

    /**
     * records an event that was reached (a level passed, a payment made)
     */
    public static void b(String event) {
        System.out.println("analytics: " + event);
    }

    /**
     * records an event that failed (a level lost)
     */
    public static void c(String event) {
        System.out.println("analytics failed: " + event);
    }
}
