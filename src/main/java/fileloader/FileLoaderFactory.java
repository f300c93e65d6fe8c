/*
 * Decoder that wraps a File model in a FileResource without reading it; width, height and options
 * play no part in the result.
 */
package fileloader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public final class FileLoaderFactory implements ResourceDecoder {

  @Override
  public Resource decode(Object model, int width, int height, Options options) throws IOException {
    File file = (File) model;
    return new FileResource(file);
  }

  @Override
  public boolean handles(Object model, Options options) throws IOException {
    // Any model that is not a File fails this cast with ClassCastException; every File model is
    // accepted.
    File file = (File) model;
    return true;
  }
}
