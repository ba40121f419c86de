/*
 * Holds this package's C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.prilelio.mindfulnesscounting;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.prilelio.mindfulnesscounting.permission.C2D_MESSAGE";
    }
}
