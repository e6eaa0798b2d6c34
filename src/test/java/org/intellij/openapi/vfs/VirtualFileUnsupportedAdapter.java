/*
 * Gives tests a VirtualFile in which each method declared here throws
 * UnsupportedOperationException carrying the concrete class name. An anonymous subclass then
 * overrides only the methods a test needs, and any other call fails loudly. Every stub builds its
 * message through the private getClassName helper.
 */
package org.intellij.openapi.vfs;

import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.vfs.VirtualFileSystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Adapter which throws UnsupportedOperationException for all
 * interface methods.
 */
public abstract class VirtualFileUnsupportedAdapter extends VirtualFile {

  /**
   * Uses getClass() rather than a literal, so the message names the runtime subclass, such as an
   * anonymous test class that overrides only isValid.
   */
  private final String getClassName() {
    return getClass().getName();
  }

  public String getName() {
    throw new UnsupportedOperationException(getClassName());
  }

  public VirtualFileSystem getFileSystem() {
    throw new UnsupportedOperationException(getClassName());
  }

  public String getPath() {
    throw new UnsupportedOperationException(getClassName());
  }

  /**
   * Declares IOException yet only throws the unchecked UnsupportedOperationException, so a
   * caller's catch block for IOException will not intercept it.
   */
  public void rename(Object requestor, String newName) throws IOException {
    throw new UnsupportedOperationException(getClassName());
  }

  public boolean isWritable() {
    throw new UnsupportedOperationException(getClassName());
  }

  public boolean isDirectory() {
    throw new UnsupportedOperationException(getClassName());
  }

  /**
   * This is the one method the tests in VirtualFileMRUStackTest override, returning true or false
   * to steer which files the stack keeps.
   */
  public boolean isValid() {
    throw new UnsupportedOperationException(getClassName());
  }

  public VirtualFile getParent() {
    throw new UnsupportedOperationException(getClassName());
  }

  public VirtualFile[] getChildren() {
    throw new UnsupportedOperationException(getClassName());
  }

  public VirtualFile createChildDirectory(Object requestor, String name) throws IOException {
    throw new UnsupportedOperationException(getClassName());
  }

  public VirtualFile createChildData(Object requestor, String name) throws IOException {
    throw new UnsupportedOperationException(getClassName());
  }

  public void delete(Object requestor) throws IOException {
    throw new UnsupportedOperationException(getClassName());
  }

  public void move(Object requestor, VirtualFile newParent) throws IOException {
    throw new UnsupportedOperationException(getClassName());
  }

  public InputStream getInputStream() throws IOException {
    throw new UnsupportedOperationException(getClassName());
  }

  public byte[] contentsToByteArray() throws IOException {
    throw new UnsupportedOperationException(getClassName());
  }

  public char[] contentsToCharArray() throws IOException {
    throw new UnsupportedOperationException(getClassName());
  }

  public long getModificationStamp() {
    throw new UnsupportedOperationException(getClassName());
  }

  public long getTimeStamp() {
    throw new UnsupportedOperationException(getClassName());
  }

  public long getActualTimeStamp() {
    throw new UnsupportedOperationException(getClassName());
  }

  public long getLength() {
    throw new UnsupportedOperationException(getClassName());
  }

  public void refresh(boolean asynchronous, boolean recursive, Runnable postRunnable) {
    throw new UnsupportedOperationException(getClassName());
  }

  /**
   * Unlike the other stream and mutation methods here, this declares no IOException, but it still
   * throws the same unchecked exception.
   */
  public OutputStream getOutputStream(Object requestor, long newModificationStamp, long newTimeStamp) {
    throw new UnsupportedOperationException(getClassName());
  }
}
