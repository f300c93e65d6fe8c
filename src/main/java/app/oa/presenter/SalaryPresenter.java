/*
 * Requests the salary list for a given year and month and reports the result to the view. The view
 * passed to the constructor is cast both to LoadingView, for the callback, and to PublicView, for
 * results, so it must implement both.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;

/**
 * 薪资
 */
public final class SalaryPresenter extends SpannableBuilder
{

    public SalaryPresenter(PublicView info)
    {
        super(info);
    }

    /**
     * Year and month go unchanged to getSalaryList; no range check is made here.
     */
    public void loadSalaryList(int year, int month)
    {
        // The anonymous callback tags both outcomes getSalaryList, so the view can tell this
        // result apart from other requests.
        ErrorHandlingSubscriber<Object> callback = new ErrorHandlingSubscriber<Object>((LoadingView) info)
        {
            @Override
            public void showErrorMessage(String message)
            {
                ((PublicView) SalaryPresenter.this.info).onFailed(message, "getSalaryList");
            }

            @Override
            public void onSuccess2(Object obj)
            {
                ((PublicView) SalaryPresenter.this.info).onSuccessful(obj, "getSalaryList");
            }
        };
        // The details field is cast to DataManager, so it must hold one before this is called.
        subscribeObservable(((DataManager) details).getSalaryList(year, month), callback);
    }
}
