// The IDE's stand-in: a project with the plug-in and a FileEditorManager of open tabs; main reads
// commands from standard input. Members the plug-in does not call throw.
package org.intellij.openapi;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.DataConstants;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.fileEditor.FileEditor;
import com.intellij.openapi.fileEditor.FileEditorManager;
import com.intellij.openapi.fileEditor.FileEditorManagerEvent;
import com.intellij.openapi.fileEditor.FileEditorManagerListener;
import com.intellij.openapi.fileEditor.OpenFileDescriptor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.intellij.openapi.vfs.VirtualFileUnsupportedAdapter;
import org.solrovan.ideaplugins.tabswitch.TabSwitchAction;
import org.solrovan.ideaplugins.tabswitch.TabSwitchProjectComponent;

public final class StandInIde extends FileEditorManager implements InvocationHandler {

  private final List openFiles = new ArrayList();
  private final List listeners = new ArrayList();
  private final Map files = new HashMap();
  private VirtualFile selectedFile;
  public final Project project =
      (Project) Proxy.newProxyInstance(Project.class.getClassLoader(), new Class[]{Project.class}, this);
  public final TabSwitchProjectComponent component = new TabSwitchProjectComponent(project);
  private final AnAction action = new TabSwitchAction();

  public StandInIde() {
    component.projectOpened();
  }

  public final Object invoke(final Object proxy, final Method method, final Object[] args) {
    if (method.getName().equals("getComponent")) {
      // Any class other than FileEditorManager gets the tab-switch component, whereas a real
      // project returns the component registered for the asked class.
      return args[0] == FileEditorManager.class ? this : component;
    }
    throw new UnsupportedOperationException(method.getName());
  }

  public final void performAction() {
    action.actionPerformed(new AnActionEvent(null, new DataContext() {
      public final Object getData(final String dataId) {
        return DataConstants.PROJECT.equals(dataId) ? project : null;
      }
    }, "StandInIde", action.getTemplatePresentation(), null, 0));
  }

  public final VirtualFile file(final String name) {
    if (!files.containsKey(name)) {
      files.put(name, new VirtualFileUnsupportedAdapter() {
        public final String getName() {
          return name;
        }

        // Always true here, whereas a real VirtualFile reports false once the file is deleted, so
        // the plug-in's validity pruning never removes anything in this stub.
        public final boolean isValid() {
          return true;
        }

        public final String toString() {
          return getName();
        }
      });
    }
    return (VirtualFile) files.get(name);
  }

  public final FileEditor[] openFile(final VirtualFile file, final boolean focusEditor) {
    if (!openFiles.contains(file)) {
      openFiles.add(file);
    }
    select(file);
    // Returns no editors, whereas the real openFile returns the editors opened for the file.
    return new FileEditor[0];
  }

  public final void closeFile(final VirtualFile file) {
    openFiles.remove(file);
    if (file == selectedFile) {
      select(openFiles.isEmpty() ? null : (VirtualFile) openFiles.get(openFiles.size() - 1));
    }
  }

  private final void select(final VirtualFile file) {
    final FileEditorManagerEvent event = new FileEditorManagerEvent(this, selectedFile, null, file, null);
    selectedFile = file;
    for (final Iterator iterator = listeners.iterator(); iterator.hasNext();) {
      ((FileEditorManagerListener) iterator.next()).selectionChanged(event);
    }
  }

  public final VirtualFile[] getOpenFiles() {
    return (VirtualFile[]) openFiles.toArray(new VirtualFile[openFiles.size()]);
  }

  public final VirtualFile[] getSelectedFiles() {
    return selectedFile == null ? new VirtualFile[0] : new VirtualFile[]{selectedFile};
  }

  public final void addFileEditorManagerListener(final FileEditorManagerListener listener) {
    listeners.add(listener);
  }

  public final void removeFileEditorManagerListener(final FileEditorManagerListener listener) {
    listeners.remove(listener);
  }

  public final Editor openTextEditor(final OpenFileDescriptor descriptor, final boolean focusEditor) {
    throw new UnsupportedOperationException();
  }

  public final Editor getSelectedTextEditor() {
    throw new UnsupportedOperationException();
  }

  public final boolean isFileOpen(final VirtualFile file) {
    throw new UnsupportedOperationException();
  }

  public final FileEditor[] getSelectedEditors() {
    throw new UnsupportedOperationException();
  }

  public final FileEditor getSelectedEditor(final VirtualFile file) {
    throw new UnsupportedOperationException();
  }

  public final FileEditor[] getEditors(final VirtualFile file) {
    throw new UnsupportedOperationException();
  }

  public final FileEditor[] getAllEditors() {
    throw new UnsupportedOperationException();
  }

  public final List openEditor(final OpenFileDescriptor descriptor, final boolean focusEditor) {
    throw new UnsupportedOperationException();
  }

  public static final void main(final String[] args) throws Exception {
    final StandInIde ide = new StandInIde();
    final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line = in.readLine(); line != null; line = in.readLine()) {
      if (line.equals("switch")) {
        ide.performAction();
      } else if (line.startsWith("open ")) {
        ide.openFile(ide.file(line.substring(5)), true);
      } else if (line.startsWith("close ")) {
        ide.closeFile(ide.file(line.substring(6)));
      } else {
        continue;
      }
      System.out.println(line + " -> selected " + Arrays.asList(ide.getSelectedFiles())
          + ", order " + Arrays.asList(ide.component.getFiles()));
    }
  }
}
