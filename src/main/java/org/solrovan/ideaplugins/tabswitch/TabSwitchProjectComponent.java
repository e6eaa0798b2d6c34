/*
 * Records each editor selection change in a most-recently-used stack of files and gives that
 * stack, pruned to the open files, to the switch action. It listens only between projectOpened and
 * projectClosed.
 */
package org.solrovan.ideaplugins.tabswitch;

import com.intellij.openapi.components.ProjectComponent;
import com.intellij.openapi.fileEditor.FileEditorManager;
import com.intellij.openapi.fileEditor.FileEditorManagerEvent;
import com.intellij.openapi.fileEditor.FileEditorManagerListener;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

public final class TabSwitchProjectComponent implements ProjectComponent, FileEditorManagerListener {

  private final Project project;
  /**
   * recentMin 1 spares the newest entry, the current file, from the open-files check.
   */
  private final VirtualFileMRUStack virtualFileMRUStack = new VirtualFileMRUStack(1);

  public TabSwitchProjectComponent(final Project project) {
    this.project = project;
  }

  public final String getComponentName() {
    return "TabSwitchProjectComponent";
  }

  public final void initComponent() {
  }

  public final void disposeComponent() {
  }

  public final void projectOpened() {
    FileEditorManager.getInstance(project).addFileEditorManagerListener(this);
  }

  public final void projectClosed() {
    FileEditorManager.getInstance(project).removeFileEditorManagerListener(this);
  }

  public final void fileOpened(final FileEditorManager source, final VirtualFile file) {
  }

  public final void fileClosed(final FileEditorManager source, final VirtualFile file) {
  }

  public final void selectionChanged(final FileEditorManagerEvent event) {
    virtualFileMRUStack.push(event.getNewFile());
  }

  public final VirtualFile[] getFiles() {
    // Pruning happens on each read rather than on close, because fileClosed does nothing; closed
    // and invalid files drop out here.
    virtualFileMRUStack.checkCurrentList(FileEditorManager.getInstance(project).getOpenFiles());
    return virtualFileMRUStack.getFiles();
  }
}
