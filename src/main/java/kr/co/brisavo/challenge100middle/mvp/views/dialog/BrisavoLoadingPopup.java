package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.mvp.base.BaseDialog;

/**
 * BrisavoLoadingPopup.java
 *
 * <p> 콤프 로딩 Dialog
 */
public class BrisavoLoadingPopup extends BaseDialog {

    private static BrisavoLoadingPopup instance;

    static Context mContext;

    /**
     * The fullscreen translucent theme with no title bar lets the loading layout cover the whole
     * screen.
     */
    public BrisavoLoadingPopup(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    /**
     * One shared popup per Context. A different context replaces it, and the context is held in a
     * static field.
     */
    public static BrisavoLoadingPopup getInstance(Context context) {
        if (mContext != context) {
            instance = null;
        }
        mContext = context;

        if (instance == null) {
            instance = new BrisavoLoadingPopup(mContext);
        }
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
    }

    public void show() {

        // Uses this popup's own context (the constructor argument, kept by BaseDialog), not the
        // static one the latest getInstance set. That context must be an Activity.
        if (((Activity) super.mContext).isFinishing()) {
            return;
        }

        super.show();
    }

    public void dismiss() {

        if (((Activity) super.mContext).isFinishing()) {
            return;
        }

        super.dismiss();
    }
}
