package org.solrovan.ideaplugins.tabswitch;

import com.intellij.openapi.vfs.VirtualFile;

import java.util.Iterator;
import java.util.List;

public final class VirtualFileMRUStack {

  private final MRUStack mruStack;

  public VirtualFileMRUStack(final int recentMin) {
    mruStack = new MRUStack(recentMin);
  }

  /**
   * The IDE reports no selected file as null, which leaves no entry.
   */
  public final void push(final VirtualFile file) {
    if (file != null) {
      mruStack.push(file);
    }
  }

  /**
   * A deleted file cannot be opened again, so it goes even among the recentMin newest.
   */
  public final void checkCurrentList(final VirtualFile[] openFiles) {
    final Iterator iterator = mruStack.getList().iterator();
    while (iterator.hasNext()) {
      if (!((VirtualFile) iterator.next()).isValid()) {
        iterator.remove();
      }
    }
    mruStack.checkCurrentList(openFiles);
  }

  public final VirtualFile[] getFiles() {
    final List list = mruStack.getList();
    return (VirtualFile[]) list.toArray(new VirtualFile[list.size()]);
  }
}
