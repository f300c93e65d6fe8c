/*
 * Maps a downloaded ResponseBody to the path that FileSaver reports after saving it as
 * pathPrefix+fileName.
 */
package app.oa.presenter2;

import app.util.FileUtils;
import okhttp3.ResponseBody;

public class FilePathMapper implements io.reactivex.functions.Function<ResponseBody, String> {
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
    return FileUtils.saveResponseBody(pathPrefix+fileName,body).getPath();
  }
}
