/*
 * Maps a downloaded ResponseBody to the path that FileSaver reports after saving it as
 * pathPrefix+fileName.
 */
package app.oa.presenter2;

import app.util.FileSaver;
import okhttp3.ResponseBody;

public class FilePathMapper implements y9.c_2<ResponseBody, String> {
  public final String pathPrefix;
  public final String fileName;

  public FilePathMapper(String pathPrefix, String fileName) {
    this.pathPrefix = pathPrefix;
    this.fileName = fileName;
  }

  /**
   * No separator is inserted, so "/dl/" with "a.pdf" gives "/dl/a.pdf" while "/dl" would give
   * "/dla.pdf".
   */
  @Override public String apply(ResponseBody body) throws Exception {
    return FileSaver.save(pathPrefix+fileName,body).getPath();
  }
}
