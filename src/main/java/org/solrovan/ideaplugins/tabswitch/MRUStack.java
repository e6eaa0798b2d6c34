/*
 * Keeps distinct objects in most-recently-used order, newest first; push moves an element to the
 * front and checkCurrentList drops entries missing from a given array.
 */
package org.solrovan.ideaplugins.tabswitch;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class MRUStack {

  private final int recentMin;
  private final List list = new LinkedList();

  public MRUStack(final int recentMin) {
    this.recentMin = recentMin;
  }

  public final void push(final Object element) {
    if (element == null) {
      throw new NullPointerException();
    }
    list.remove(element);
    list.add(0, element);
  }

  public final List getList() {
    return list;
  }

  public final void checkCurrentList(final Object[] current) {
    final List currentList = Arrays.asList(current);
    // Pruning starts at index min(recentMin, size), so the first recentMin entries are never
    // removed; with recentMin 1 and list [B, C, A], only C and A are checked.
    final Iterator iterator = list.listIterator(Math.min(recentMin, list.size()));
    while (iterator.hasNext()) {
      if (!currentList.contains(iterator.next())) {
        iterator.remove();
      }
    }
  }
}
