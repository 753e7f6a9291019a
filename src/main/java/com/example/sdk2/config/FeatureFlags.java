/*
 * Holds one global mutable switch, which stays false until code sets it.
 */
package com.example.sdk2.config;

public class FeatureFlags {
    public static boolean enabled;
}
