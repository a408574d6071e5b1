package com.galterex.common.constants;

/**
 * Constants shared by every application; each application extends it with its own.
 */
public interface CommonConstants {
}
