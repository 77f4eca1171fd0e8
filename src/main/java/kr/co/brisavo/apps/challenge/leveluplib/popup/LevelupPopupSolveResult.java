/*
 * Full-screen popup showing a title plus correct and total values in three text views, built on
 * the POPUP_SOLVE_RESULT layout. The constructor stretches the window to match its parent and then
 * fills the views, and the OK button dismisses the popup unless setOnConfirmClickListener replaces
 * that listener.
 */
package kr.co.brisavo.apps.challenge.leveluplib.popup;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import kr.co.brisavo.apps.challenge.leveluplib.R;

public class LevelupPopupSolveResult extends LevelupBasePopup {

    private String title;
    private String correct;
    private String total;

    public LevelupPopupSolveResult(Context context, String title, String correct, String total) {
        super(context, PopupType.POPUP_SOLVE_RESULT);
        this.title = title;
        this.correct = correct;
        this.total = total;

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        initView();
    }

    @Override
    protected void initView() {
        // After the base setup the three texts are set without null checks; TextView shows a null
        // value as empty text.
        super.initView();

        ((TextView) findViewById(R.id.txt_title)).setText(title);
        ((TextView) findViewById(R.id.txt_correct)).setText(correct);
        ((TextView) findViewById(R.id.txt_total)).setText(total);

        findViewById(R.id.btn_popup_alert_ok).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnConfirmClickListener(android.view.View.OnClickListener listener) {
        findViewById(R.id.btn_popup_alert_ok).setOnClickListener(listener);
    }
}
