/*
 * Switches the editor to the file that was selected before the current one: the action gets the
 * project's TabSwitchProjectComponent, takes its pruned most-recent list of files and opens the
 * second entry.
 */
package org.solrovan.ideaplugins.tabswitch;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.DataConstants;
import com.intellij.openapi.fileEditor.FileEditorManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

public final class TabSwitchAction extends AnAction {

  /**
   * Opening the file selects it, so a second press goes back.
   */
  public final void actionPerformed(final AnActionEvent event) {
    final Project project = (Project) event.getDataContext().getData(DataConstants.PROJECT);
    if (project == null) {
      return;
    }
    final TabSwitchProjectComponent component =
        (TabSwitchProjectComponent) project.getComponent(TabSwitchProjectComponent.class);
    final VirtualFile[] files = component.getFiles();
    // Index 0 is the current file, so with fewer than two entries there is no earlier file and the
    // press does nothing.
    if (files.length > 1) {
      FileEditorManager.getInstance(project).openFile(files[1], true);
    }
  }
}
