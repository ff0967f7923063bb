/*
 * Holds the app's C2D_MESSAGE permission name as a string constant for code that needs it.
 */
package com.bravanex.kidspreschoollearning;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.bravanex.kidspreschoollearning.permission.C2D_MESSAGE";
    }
}
