/*
 * Drives the plug-in through StandInIde; switchTo presses the action and asserts which file ends
 * up selected.
 */
package org.solrovan.ideaplugins.tabswitch;

import junit.framework.TestCase;

import org.intellij.openapi.StandInIde;

public final class TabSwitchActionTest extends TestCase {

  private final StandInIde ide = new StandInIde();

  private final void switchTo(final String name) {
    ide.performAction();
    assertSame(ide.file(name), ide.getSelectedFiles()[0]);
  }

  public final void testSwitchGoesBackAndForth() {
    ide.openFile(ide.file("A"), true);
    ide.openFile(ide.file("B"), true);

    switchTo("A");
    switchTo("B");
  }

  public final void testClosedFilesAreSkipped() {
    ide.openFile(ide.file("A"), true);
    ide.openFile(ide.file("C"), true);
    ide.openFile(ide.file("B"), true);
    ide.closeFile(ide.file("C"));
    // C was closed, so pruning drops it from [B, C, A] and the press goes to A, not C.
    switchTo("A");

    // B was not selected, so selection stays on A; pruning then leaves only [A], and the press
    // does nothing.
    ide.closeFile(ide.file("B"));
    switchTo("A");
  }
}
