/*
 * Pages through a growing Vector of loaded objects while tracking retrieval keys for fetching
 * further batches. addObjectToList appends objects and records each page's starting index as a
 * String in firstIndexPerPageVector, which page navigation and getNextObject read. A separate key
 * stack, counted by listNumber, supplies the key for the next forward or backward batch.
 * addSortElement and sort rebuild the list from keyed objects. resetList clears the pages but
 * leaves the key stack and retrieval flags alone.
 */
package com.galterex.service.model;

import com.galterex.service.util.SortableStringVector;

import java.util.Hashtable;
import java.util.Vector;

public abstract class ScrollableList {

   /**
    * Counts page starts beyond the first, so it is 0 for up to linesPerPage objects and 1 once one
    * more arrives.
    */
   private int                numberOfPages                    = 0;

   private int                linesPerPage                     = 20;
   private Vector             list;

   /**
    * Starting list index of each page, stored as Strings; it always begins with "0" after
    * construction or resetList.
    */
   private Vector             firstIndexPerPageVector;
   private int                pageNumber                       = 0;

   private boolean            listDisplayed                    = false;
   private boolean            moreRecordsExist;

   /**
    * Stack of key objects, one pushed per loaded batch; listNumber counts pushes minus pops.
    */
   private Vector             keys;
   private int                listNumber              = 0;

   private boolean            retrieveMoreRecords              = false;
   private boolean            retrieveForward                  = true;
   private SortableStringVector sortList;
   private Hashtable sortObjects;

   public ScrollableList() {
      setList(new Vector());
      setKeys(new Vector());
      setFirstIndexPerPageVector(new Vector());
      getFirstIndexPerPageVector().addElement(Integer.toString(0));
   }
   /**
    * Pushes the current last loaded object as the key for continuing forward; nothing happens on
    * an empty list.
    */
   public void addLastObjectFromListToKeys() {
      if (!getList().isEmpty()) {
         getKeys().addElement(getList().lastElement());
         incrementListNumber();
      }
   }
   /**
    * @param object java.lang.Object
    */
   public void addObjectToList(Object object) {
      int nextPageIndex;
      int currentIndex;

      getList().addElement(object);

      // Next page starts one page after the last recorded start. With 20 lines per page, adding
      // the object at index 20 records "20" and sets numberOfPages to 1, so a page exists only
      // once its first object is present.
      nextPageIndex = Integer.parseInt((String) getFirstIndexPerPageVector().lastElement()) + getLinesPerPage();
      currentIndex = getList().size() - 1;

      if (currentIndex == nextPageIndex) {
         getFirstIndexPerPageVector().addElement(Integer.toString(nextPageIndex));
         setNumberOfPages(getFirstIndexPerPageVector().size() - 1);
      }

      setListDisplayed(true);
   }

   /**
    * Maps sortKey to the object at position index on the current page; a repeated key appears
    * twice in sortList but keeps only the later object, which sort then adds twice.
    */
   public void addSortElement(String sortKey, int index) {

      getSortList().addElement(sortKey);
      getSortObjects().put(sortKey, getNextObject(index));

   }
   /**
    * @return boolean
    */
   public boolean canGoToNextPage() {
      // True while a later page start exists; with 21 objects and 20 lines per page, page 0 may
      // advance but page 1 may not.
      if (getPageNumber() < getFirstIndexPerPageVector().size() - 1)
         return true;
      return false;
   }
   /**
    * @return boolean
    */
   public boolean canGoToPrevPage() {
      if (getPageNumber() > 0)
         return true;
      return false;
   }
   private void decrementListNumber() {
      setListNumber(getListNumber() - 1);
   }
   /**
    * @return java.util.Vector
    */
   private Vector getFirstIndexPerPageVector() {
      return firstIndexPerPageVector;
   }
   /**
    * @return Object
    */
   public Object getKeyObjectForRetrieval() {
      // Forward uses the newest key; backward uses the key before it, e.g. keys [k1,k2,k3] with
      // listNumber 3 give k2. Backward returns null when listNumber is 1 or less; forward on an
      // empty stack throws NoSuchElementException.
      if (retrieveForward())
         return getKeys().lastElement();
      else {
         if (getListNumber() > 1) {
            return getKeys().elementAt(getListNumber() - 2);
         } else
            return null;
      }

   }
   /**
    * @return java.util.Vector
    */
   private Vector getKeys() {
      return keys;
   }
   /**
    * @return Object
    */
   public Object getLastObjectFromKeys() {
      if (!getKeys().isEmpty())
         return getKeys().lastElement();
      else
         return null;
   }
   /**
    * @return int
    */
   private int getLinesPerPage() {
      return linesPerPage;
   }
   /**
    * @return java.util.Vector
    */
   private Vector getList() {
      return list;
   }
   /**
    * @return int
    */
   public int getListNumber() {
      return listNumber;
   }
   /**
    * @return boolean
    */
   public boolean getMoreRecordsExist() {
      return moreRecordsExist;
   }
   /**
    * @param index int
    */
   public Object getNextObject(int index) {
      int listIndex;

      // Index is relative to the current page and must be below linesPerPage; a negative index is
      // not rejected here and reaches Vector.elementAt.
      if (index >= getLinesPerPage())
         throw new ArrayIndexOutOfBoundsException();

      // Uses the recorded page start, e.g. page 2 with start "40" and index 5 reads element 45.
      listIndex = Integer.parseInt((String) getFirstIndexPerPageVector().elementAt(getPageNumber())) + index;

      return getList().elementAt(listIndex);
   }
   /**
    * @return int
    */
   public int getNumberOfPages() {
      return numberOfPages;
   }
   /**
    * @param index int
    */
   public Object getObject(int index) {
      int listIndex;

      // Computes the page start as pageNumber times linesPerPage instead of reading the recorded
      // starts, which matches only while linesPerPage is unchanged since the objects were added.
      listIndex = (getPageNumber() * getLinesPerPage()) + index;

      return getList().elementAt(listIndex);
   }
   /**
    * @return int
    */
   public int getPageNumber() {
      return pageNumber;
   }
   private SortableStringVector getSortList() {

      if (sortList == null) {
         setSortList(new SortableStringVector());
      }
      return sortList;
   }
   private Hashtable getSortObjects() {

      if (sortObjects == null) {
         setSortObjects(new Hashtable());
      }
      return sortObjects;
   }
   /**
    * No bounds check; callers should consult canGoToNextPage or canGoToPrevPage first.
    */
   public void goNextPage() {
      setPageNumber(getPageNumber() + 1);

   }
   public void goPrevPage() {
      setPageNumber(getPageNumber() - 1);
   }
   public void goToPage(int pageNumber) {
      setPageNumber(pageNumber);
   }
   private void incrementListNumber() {
      setListNumber(getListNumber() + 1);
   }

   public boolean isEmpty() {
      return getList().isEmpty();
   }
   /**
    * @return boolean
    */
   public boolean listDisplayed() {
      return listDisplayed;
   }
   /**
    * @return boolean
    */
   public boolean moreRecordsExist() {
      return getMoreRecordsExist();
   }
   /**
    * @return boolean
    */
   public boolean moreRecordsExist(String direction) {
      // "PREV" asks whether any key has been pushed; every other direction returns the flag set
      // through setMoreRecordsExist.
      if (direction.equals("PREV")) {
         if (getListNumber() > 0)
            return true;
         else
            return false;
      } else {
         return getMoreRecordsExist();
      }
   }
   /**
    * @return boolean
    */
   public boolean noMoreKeys() {
      return getKeys().isEmpty();
   }
   /**
    * listNumber is decremented even when the stack was already empty.
    */
   public void removeLastObjectFromKeys() {
      if (!getKeys().isEmpty())
         getKeys().removeElementAt(getKeys().size() - 1);
      decrementListNumber();
   }
   /**
    * @param index int
    */
   public void removeObjectAt(int index) {
      // Removing or replacing objects does not adjust the recorded page starts or numberOfPages.
      getList().removeElementAt(index);
   }

   /**
    * Resets paging to one empty page; keys, listNumber, moreRecordsExist and the retrieve flags
    * keep their values.
    */
   public void resetList() {
      setPageNumber(0);
      setList(new Vector());
      setFirstIndexPerPageVector(new Vector());

      getFirstIndexPerPageVector().addElement(Integer.toString(0));
      setNumberOfPages(0);
      setListDisplayed(false);
   }
   /**
    * @return boolean
    */
   public boolean retrieveForward() {
      return retrieveForward;
   }
   /**
    * @return boolean
    */
   public boolean retrieveMoreRecords() {
      return retrieveMoreRecords;
   }
   /**
    * @param newValue java.util.Vector
    */
   private void setFirstIndexPerPageVector(Vector newValue) {
      this.firstIndexPerPageVector = newValue;
   }
   /**
    * @param v java.util.Vector
    */
   private void setKeys(Vector v) {
      keys = v;
   }
   /**
    * @param newValue int
    */
   public void setLinesPerPage(int newValue) {
      // Affects only page starts recorded after the change, since each new start is computed from
      // the last recorded one.
      this.linesPerPage = newValue;
   }
   /**
    * @param newValue java.util.Vector
    */
   private void setList(java.util.Vector newValue) {
      this.list = newValue;
   }
   /**
    * @param newValue boolean
    */
   private void setListDisplayed(boolean newValue) {
      this.listDisplayed = newValue;
   }
   /**
    * @param newValue int
    */
   private void setListNumber(int newValue) {
      this.listNumber = newValue;
   }
   /**
    * @param newValue boolean
    */
   public void setMoreRecordsExist(boolean newValue) {
      this.moreRecordsExist = newValue;
   }
   /**
    * @param newValue int
    */
   public void setNumberOfPages(int newValue) {
      this.numberOfPages = newValue;
   }
   /**
    * @param object java.lang.Object
    * @param index int
    */
   public void setObjectAt(Object object, int index) {
      getList().setElementAt(object, index);
   }
   /**
    * @param newValue int
    */
   private void setPageNumber(int newValue) {
      this.pageNumber = newValue;
   }
   /**
    * @param newValue boolean
    */
   public void setRetrieveForward(boolean newValue) {

      this.retrieveForward = newValue;
   }
   /**
    * @param v boolean
    */
   public void setRetrieveMoreRecords(boolean v) {
      retrieveMoreRecords = v;
   }
   private void setSortList(SortableStringVector newValue) {
      this.sortList = newValue;
   }
   private void setSortObjects(Hashtable newValue) {
      this.sortObjects = newValue;
   }
   /**
    * Objects not registered through addSortElement are dropped, because resetList empties the list
    * before only the sorted objects are re-added. The sort data is discarded afterwards, so each
    * sort needs fresh addSortElement calls.
    */
   public void sort() {
      getSortList().sort();
      resetList();
      for (int i = 0; i < getSortList().size(); i++) {
         String key = (String) getSortList().elementAt(i);
         addObjectToList(getSortObjects().get(key));
      }
      setSortList(new SortableStringVector());
      setSortObjects(new Hashtable());
   }
}
