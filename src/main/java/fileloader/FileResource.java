/*
 * Holds a non-null File as a cache resource that has nothing to release and reports a fixed size.
 */
package fileloader;

import util.ApplyCodeUtils;

import app.image.cache.CacheResource;

import java.io.File;

public final class FileResource implements CacheResource {
  public final Object file;

  public FileResource(File file) {
    ApplyCodeUtils.checkNotNull(file);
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
