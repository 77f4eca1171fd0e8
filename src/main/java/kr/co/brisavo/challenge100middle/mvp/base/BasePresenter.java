package kr.co.brisavo.challenge100middle.mvp.base;

/**
 * Holds the view a presenter reports to. The view is attached once, before the first request.
 */
public class BasePresenter<V extends BaseMvpView> {
    private V view;

    public void attach(V view) {
        this.view = view;
    }

    public V view() {
        return view;
    }
}
