package com.galterex.common.DAO;

/**
 * Base of the data transfer objects that the DAOs return.
 */
public abstract class MazdaDTOAbstract {
}
