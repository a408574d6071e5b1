package com.galterex.common.adapter.util;

/**
 * Checks of the conditions that a method requires of its arguments.
 */
public class ASSERT {
    private ASSERT() {
    }

    /**
     * Throws IllegalArgumentException when the object is null.
     */
    public static void notNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("ASSERT.notNull: object is null");
        }
    }
}
