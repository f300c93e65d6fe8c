/*
 * Holds a non-null File as a cache resource that has nothing to release and reports a fixed size.
 */
package fileloader;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class FileResource implements Resource {
  public final Object file;

  public FileResource(File file) {
    Preconditions.checkNotNull(file);
    this.file = file;
  }

  @Override
  public void recycle() {
    // Nothing to release.
  }

  @Override
  public int getSize() {
    // Returns 1 whatever the file length, so each resource counts as exactly one unit.
    return 1;
  }

  @Override
  public Class<File> getResourceClass() {
    return (Class<File>) file.getClass();
  }

  @Override
  public Object get() {
    return file;
  }
}
