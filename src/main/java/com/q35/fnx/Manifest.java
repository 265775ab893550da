package com.q35.fnx;

/**
 * Wrapper class that exposes the Manifest attributes of a packaged Android application.
 */
public final class Manifest {
    /**
     * Manifest's permission class.
     */
    public static final class permission {
        /**
         * The name of the permission to interact across all users with full permissions.
         */
        public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";
    }
}
