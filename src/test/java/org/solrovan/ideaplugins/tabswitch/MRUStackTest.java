/*
 * JUnit tests for MRUStack, where setUp builds a fresh stack with a minimum of 0 and each test
 * pushes strings and then compares the expected order against the list fetched once in create. The
 * assertions expect that list to reflect later pushes and pruning. They cover most-recent-first
 * order, duplicates moving to the front, pruning through checkCurrentList, rejection of null and a
 * kept minimum of recent entries.
 */
package org.solrovan.ideaplugins.tabswitch;

import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

public final class MRUStackTest extends TestCase {

  private MRUStack mruStack;
  private List list;

  protected final void setUp() {
    create(0);
  }

  /**
   * Fetches the list right after construction; testRecentMin calls this again to replace the stack
   * built by setUp.
   */
  private final void create(final int recentMin) {
    mruStack = new MRUStack(recentMin);
    list = mruStack.getList();
  }

  private final void checkList(final String[] strings) {
    assertEquals(Arrays.asList(strings), list);
  }

  public final void testPush() {
    mruStack.push("a");

    checkList(new String[]{"a"});
  }

  public final void testAddAtTheBeginning() {
    mruStack.push("a");
    mruStack.push("b");

    checkList(new String[]{"b", "a"});
  }

  public final void testNoDuplicates() {
    mruStack.push("a");
    mruStack.push("b");
    // Re-pushing "a" moves it to the front instead of adding a second copy, so b,a becomes a,b.
    mruStack.push("a");

    checkList(new String[]{"a", "b"});
  }

  public final void testRetainAll() {
    mruStack.push("a");
    mruStack.push("b");

    final String[] strings = {"a"};
    mruStack.checkCurrentList(strings);

    checkList(strings);
  }

  public final void testPushNull() {
    try {
      mruStack.push(null);
      fail();
    } catch (NullPointerException e) {
    }
  }

  public final void testRecentMin() {
    create(1);

    mruStack.push("a");

    // With a minimum of 1, pruning against an empty array still leaves the single most recent
    // entry "a".
    mruStack.checkCurrentList(new String[0]);

    checkList(new String[]{"a"});
  }
}
