package kr.co.brisavo.challenge100middle.mvp.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

/**
 * Dialog that keeps the system bars hidden while it is on screen.
 */
public class HideNavigationBarDialog
        extends Dialog {

    private int currentApiVersion;

    public HideNavigationBarDialog(Context context) {
        super(context);
    }

    public HideNavigationBarDialog(Context context, int style) {
        super(context, style);
    }

    public HideNavigationBarDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {

        // Set the dialog to not focusable (makes navigation ignore us adding the window)
        try {

            // Not focusable while the window is added, so showing it does not take focus and bring
            // the system bars back.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            // Show the dialog with NavBar hidden
            super.show();

            // Set the dialog to immersive
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
            // Clear the not focusable flag from the window

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        } catch (Exception e) {
            // If anything above throws, the error is only printed, and the window can stay not
            // focusable.
            e.printStackTrace();
        }

    }
}
