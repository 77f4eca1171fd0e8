package kr.co.brisavo.challenge100middle.dagger.utils;

import android.content.Context;

import kr.co.brisavo.challenge100middle.mvp.views.dialog.BrisavoLoadingPopup;

public class ProgressDialogProvider {

    private Context context;

    public ProgressDialogProvider(Context context) {
        this.context = context;
    }

    /**
     * This class caches nothing; each call passes the constructor's context to
     * BrisavoLoadingPopup.getInstance.
     */
    public BrisavoLoadingPopup provide() {
        return BrisavoLoadingPopup.getInstance(context);
    }
}
