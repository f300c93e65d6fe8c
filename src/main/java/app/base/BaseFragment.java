/*
 * Shared base for the app's fragments, the fragment counterpart of BaseActivity. onCreateView
 * inflates the subclass layout, binds views through the fragment's *_ViewBinding, creates the
 * presenter once and calls initViews. The pager tells each page whether the user sees it
 * (setUserVisibleHint): visible keeps that state, and onVisible (by default initData) or onInvisible
 * runs, so pages load lazily the first time they are shown; a page resumed while hidden resumes
 * again when it is shown, so its onResume load runs as for a page that opens visible.
 * onDestroyView unbinds the views; onDestroy detaches the presenter's view, clears its
 * subscriptions and drops it, so a page that the pager shows again gets a new one. The LoadingView callbacks
 * use a lazily created loading dialog and hand progress and error codes to the host BaseActivity.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.mvp.BaseModel;
import com.tordavo.dhome.oa.view.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

import toast.ToastUtil;

public abstract class BaseFragment<P extends SpannableBuilder> extends Fragment implements LoadingView {

    public FragmentActivity activity;
    public P presenter;
    public Unbinder unbinder;
    public LoadingDialog loadingDialog;
    /**
     * Whether the user sees this page, as the pager last reported it.
     */
    public boolean visible;
    /**
     * Resumed while the pager reported it hidden, so the page's own onResume skipped its load.
     */
    public boolean resumedHidden;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        if (presenter == null) {
            presenter = createPresenter();
        }
        initViews();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        if (isVisibleToUser) {
            onVisible();
            if (resumedHidden && isResumed()) {
                onResume();
            }
        } else {
            onInvisible();
        }
    }

    /**
     * The page became visible; loads through initData, which each fragment guards itself.
     */
    public void onVisible() {
        initData();
    }

    public void onInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        resumedHidden = !getUserVisibleHint();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (presenter != null) {
            presenter.info = null;
            if (presenter.context instanceof CompositeDisposable) {
                ((CompositeDisposable) presenter.context).clear();
            }
            presenter = null;
        }
    }

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public abstract void initViews();

    public abstract void initData();

    public void showError(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showProgress() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgress();
        }
    }

    @Override
    public void onProgress(int progress) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).onProgress(progress);
        }
    }

    @Override
    public void hideProgress() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideProgress();
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).onErrorCode(model);
        }
    }
}
