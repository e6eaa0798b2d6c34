/*
 * Tests VirtualFileMRUStack using anonymous VirtualFileUnsupportedAdapter files that override only
 * isValid, so any other VirtualFile call made by push, checkCurrentList or getFiles would throw.
 * setUp builds the stack with 1. Each test pushes a file, prunes against an open-files array, then
 * compares getFiles with the expected array.
 */
package org.solrovan.ideaplugins.tabswitch;

import com.intellij.openapi.vfs.VirtualFile;

import junit.framework.TestCase;

import org.intellij.openapi.vfs.VirtualFileUnsupportedAdapter;

public final class VirtualFileMRUStackTest extends TestCase {

  private VirtualFileMRUStack virtualFileMRUStack;

  /**
   * Overloads TestCase.assertEquals for VirtualFile arrays, checking the lengths first and then
   * each element with equals.
   */
  private static final void assertEquals(final VirtualFile[] expected, final VirtualFile[] actual) {
    assertEquals(expected.length, actual.length);
    for (int i = 0; i < expected.length; i++) {
      assertEquals(expected[i], actual[i]);
    }
  }

  protected final void setUp() {
    virtualFileMRUStack = new VirtualFileMRUStack(1);
  }

  public final void testGetFiles() {
    final VirtualFile newFile = new VirtualFileUnsupportedAdapter() {
      public final boolean isValid() {
        return true;
      }
    };

    final VirtualFile[] openFiles = {newFile};
    virtualFileMRUStack.push(newFile);
    virtualFileMRUStack.checkCurrentList(openFiles);

    assertEquals(openFiles, virtualFileMRUStack.getFiles());
  }

  public final void testPushNull() {
    final VirtualFile[] openFiles = new VirtualFile[0];
    // The stack is expected to ignore a null push, unlike MRUStack.push, which MRUStackTest
    // expects to throw NullPointerException.
    virtualFileMRUStack.push(null);
    virtualFileMRUStack.checkCurrentList(openFiles);

    assertEquals(openFiles, virtualFileMRUStack.getFiles());
  }

  public final void testCheckCurrentList() {
    final VirtualFile newFile = new VirtualFileUnsupportedAdapter() {
      public final boolean isValid() {
        return false;
      }
    };

    final VirtualFile[] openFiles = {newFile};
    virtualFileMRUStack.push(newFile);
    // The file is in the open list but reports itself invalid, and getFiles is expected to drop it
    // even with a minimum of 1.
    virtualFileMRUStack.checkCurrentList(openFiles);

    assertEquals(0, virtualFileMRUStack.getFiles().length);
  }
}
