/*
 * Saves a downloaded ResponseBody as pathPrefix+fileName through FileSaver and returns the path of
 * the file it reports.
 */
package app.oa.presenter2;

import app.util.FileUtils;
import okhttp3.ResponseBody;

public class FileUrlMapper implements io.reactivex.functions.Function<ResponseBody, String> {
  public final String pathPrefix;
  public final String fileName;

  public FileUrlMapper(String pathPrefix, String fileName) {
    this.pathPrefix = pathPrefix;
    this.fileName = fileName;
  }

  /**
   * The two strings are joined directly, so the prefix must end with its own separator, for
   * example "/dl/" with "a.pdf" gives "/dl/a.pdf".
   */
  @Override public String apply(ResponseBody body) throws Exception {
    return FileUtils.saveResponseBody(pathPrefix+fileName,body).getPath();
  }
}
