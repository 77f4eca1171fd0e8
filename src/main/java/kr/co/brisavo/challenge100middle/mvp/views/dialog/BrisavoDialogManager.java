/*
 * Tracks dialogs opened through it so that showing a new one dismisses the others. One instance is
 * kept per most recent context. getInstance replaces the instance, and with it the list, whenever
 * it receives a context other than the last one. The popups in this package join the list through
 * showDialog and leave it through removeDialog from their dismiss.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import kr.co.brisavo.challenge100middle.data.DataConstants;

/**
 * BrisavoDialogManager.java
 *
 * <p> 콤프 Dialog 이중 실행 관리자
 */
public class BrisavoDialogManager implements DataConstants {
    private static BrisavoDialogManager instance;
    private static Context mContext;

    private final String TAG = BrisavoDialogManager.class.getSimpleName();

    private ArrayList<Dialog> dialogArray = new ArrayList<Dialog>();

    public static BrisavoDialogManager getInstance(Context context) {

        // Compared by identity: getting context A and then context B yields a fresh, empty
        // manager, and going back to A creates yet another, since only the last context is
        // remembered.
        if (mContext != context) {
            instance = null;
        }

        mContext = context;

        if (null == instance) {
            instance = new BrisavoDialogManager();
        }
        return instance;
    }

    public void showDialog(Dialog dialog) {

        // The new dialog is added before the scan and skipped by it, so it stays tracked.
        dialogArray.add(dialog);

        if (dialogArray.size() > 1) {

            for (int i = 0; i < dialogArray.size(); i++) {

                Dialog preDialog = dialogArray.get(i);
                if (preDialog != null && preDialog != dialog) {
                    preDialog.dismiss();
                    dialogArray.remove(preDialog);
                }
            }
        }

        // The cast needs an Activity context; when that Activity is finishing, the other dialogs
        // have already been dismissed but the new one is only tracked, not shown.
        if (((Activity) mContext).isFinishing()) {
            return;
        }

        Log.e(TAG, "showDialog!");
        dialog.show();
    }

    public void removeDialog(Dialog dialog) {
        // A null or untracked dialog leaves the list unchanged.
        if (dialog != null) {
            dialogArray.remove(dialog);
        }
    }

    public void removeAllDialog() {

        for (int i = 0; i < dialogArray.size(); i++) {

            Dialog preDialog = dialogArray.get(i);
            if (preDialog != null) {
                preDialog.dismiss();
                dialogArray.remove(preDialog);
            }
        }
    }

}
