/*
 * Maps a downloaded ResponseBody to the path of the file FileUtils saves it to;
 * DetailPresenter.downloadFile2 applies it inside an ObservableMap.
 */
package app.presenter;

import app.util.FileUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/** Writes the downloaded body to dirName + fileName and emits the saved file's path. */
public final class FilePathFunction implements Function {
    public final String dirName;
    public final String fileName;


    public FilePathFunction(String dir, String file) {
        this.dirName = dir;
        this.fileName = file;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBody body = (ResponseBody) obj;
        // The two parts are joined with no separator, so dir must end with one: "files/" plus
        // "a.pdf" gives "files/a.pdf", but "files" gives "filesa.pdf".
        return FileUtils.saveResponseBody(dirName + fileName, body).getPath();
    }
}
