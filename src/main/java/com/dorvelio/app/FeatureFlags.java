/*
 * Holds one compile-time constant, ENABLED, fixed at true.
 */
package com.dorvelio.app;

public final class FeatureFlags {
    public static final boolean ENABLED = true;
}
