/*
 * Decoder that wraps a File model in a FileResource without reading it; width, height and options
 * play no part in the result.
 */
package fileloader;

import decoder.EncodeOptions;
import decoder.Decoder;

import app.image.cache.CacheResource;

import java.io.File;
import java.io.IOException;

public final class FileLoaderFactory implements Decoder {

  @Override
  public CacheResource decode(Object model, int width, int height, EncodeOptions options) throws IOException {
    File file = (File) model;
    return new FileResource(file);
  }

  @Override
  public boolean handles(Object model, EncodeOptions options) throws IOException {
    // Any model that is not a File fails this cast with ClassCastException; every File model is
    // accepted.
    File file = (File) model;
    return true;
  }
}
