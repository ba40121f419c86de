/*
 * Holds the C2D_MESSAGE permission name as a compile-time string constant under permission.
 */
package com.DorbeVik.I2Localization;

public final class Manifest {
    public static final class permission {
        /**
         * Same value as the mindfulnesscounting package's constant, so both name one permission.
         */
        public static final String C2D_MESSAGE="com.prilelio.mindfulnesscounting.permission.C2D_MESSAGE";
    }
}
