/*
 * Dialog that keeps the system bars hidden while it is on screen. show() first marks the window
 * not focusable, so adding it does not take focus, then calls the normal show, applies
 * immersive-sticky full-screen flags to the decor view, and finally clears the not-focusable flag
 * so the dialog can take focus and key input again. The three constructors pass straight through
 * to Dialog.
 */
package kr.co.brisavo.apps.challenge.leveluplib.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

public class HideNavigationBarDialog extends Dialog {
    private int currentApiVersion;

    public HideNavigationBarDialog(Context context) {
        super(context);
    }

    public HideNavigationBarDialog(Context context, int themeResId) {
        super(context, themeResId);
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
        try {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            super.show();

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch(Exception e) {
            // Errors, including a null window, are printed and swallowed, so the caller is not
            // told that show failed.
            e.printStackTrace();
        }
    }
}
