/*
 * Presenter of FileActivity; FileListCallback reads its info field back as a PublicView.
 */
package app.presenter;

import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class FilePresenter extends SpannableBuilder {

    public FilePresenter(PublicView view) {
        super(view);
    }
}
