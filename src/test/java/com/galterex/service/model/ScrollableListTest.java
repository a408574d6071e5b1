/*
 * Exercises ScrollableList through an empty subclass in three ways: paging a flat list of objects
 * a set number of lines at a time, reordering objects by keys tied to their indexes, and a stack
 * of key objects that drives forward or backward record retrieval. Each test builds its own list,
 * so no state passes between tests, and setLinesPerPage and the adds come before any page query.
 */
package com.galterex.service.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ScrollableListTest {

    /** A caller's list; ScrollableList is abstract. */
    static class ClaimList extends ScrollableList {
    }

    @Test
    public void pagesForwardAndBack() {
        ScrollableList list = new ClaimList();
        list.setLinesPerPage(2);
        String[] objects = {"a", "b", "c", "d", "e"};
        for (int i = 0; i < objects.length; i++) {
            list.addObjectToList(objects[i]);
        }
        // Five objects at two per page are expected to report 2 pages, not 3.
        assertEquals(2, list.getNumberOfPages());
        assertFalse(list.canGoToPrevPage());
        // Indexes count from the start of the current page: index 1 on the first page is "b", and
        // after goNextPage index 0 is "c" and getObject(1) is "d".
        assertEquals("b", list.getNextObject(1));
        list.goNextPage();
        assertEquals("c", list.getNextObject(0));
        assertEquals("d", list.getObject(1));
        list.goNextPage();
        assertEquals("e", list.getNextObject(0));
        assertFalse(list.canGoToNextPage());
        list.goPrevPage();
        assertTrue(list.canGoToPrevPage());
        // Starting from 0, two steps forward and one back give page number 1.
        assertEquals(1, list.getPageNumber());
        try {
            list.getNextObject(2);
            fail("an index past the page is refused");
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void repeatedObjectAtAPageStartStartsThePage() {
        ScrollableList list = new ClaimList();
        list.setLinesPerPage(2);
        list.addObjectToList("a");
        list.addObjectToList("b");
        list.addObjectToList("a");
        // The third object repeats the first: one page is counted, yet a next page is still
        // reported.
        assertEquals(1, list.getNumberOfPages());
        assertTrue(list.canGoToNextPage());
    }

    @Test
    public void sortsThePageByKey() {
        ScrollableList list = new ClaimList();
        list.addObjectToList("x1");
        list.addObjectToList("x2");
        list.addObjectToList("x3");
        // Each key is tied to an object index: k3 with x1, k1 with x2, k2 with x3. Sorting by key
        // therefore gives x2, x3, x1, and the default page size must hold all three.
        list.addSortElement("k3", 0);
        list.addSortElement("k1", 1);
        list.addSortElement("k2", 2);
        list.sort();
        assertEquals("x2", list.getNextObject(0));
        assertEquals("x3", list.getNextObject(1));
        assertEquals("x1", list.getNextObject(2));
    }

    @Test
    public void keyStackForwardAndBackward() {
        ScrollableList list = new ClaimList();
        assertFalse(list.moreRecordsExist("PREV"));
        list.addObjectToList("a");
        list.addObjectToList("b");
        list.addLastObjectFromListToKeys();
        assertEquals("b", list.getKeyObjectForRetrieval());
        list.resetList();
        list.addObjectToList("c");
        list.addObjectToList("d");
        list.addLastObjectFromListToKeys();
        assertEquals("d", list.getKeyObjectForRetrieval());

        list.setRetrieveForward(false);
        // Backward retrieval reads the key below the top, so with keys b then d it returns "b".
        assertEquals("b", list.getKeyObjectForRetrieval());
        list.removeLastObjectFromKeys();
        assertTrue(list.moreRecordsExist("PREV"));
        // Once "d" is popped only "b" is left, so backward retrieval finds no key and returns null
        // while PREV still reports records.
        assertNull(list.getKeyObjectForRetrieval());
        list.removeLastObjectFromKeys();
        assertFalse(list.moreRecordsExist("PREV"));
        assertTrue(list.noMoreKeys());
    }
}
