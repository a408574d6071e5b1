package com.galterex.service.util;

import java.util.Collections;
import java.util.Vector;

/**
 * A Vector of Strings that sorts itself in ascending order.
 */
public class SortableStringVector extends Vector {

    public void sort() {
        Collections.sort(this);
    }
}
