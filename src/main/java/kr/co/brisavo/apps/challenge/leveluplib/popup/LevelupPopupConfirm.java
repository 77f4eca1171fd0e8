/*
 * Two-button confirm popup on the POPUP_CONFIRM layout. The constructor stores the message and
 * labels and then calls initView, which overwrites the layout's text only for non-null values.
 * initView attaches no click listeners; callers attach them through the two setters.
 */
package kr.co.brisavo.apps.challenge.leveluplib.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import kr.co.brisavo.apps.challenge.leveluplib.R;

public class LevelupPopupConfirm extends LevelupBasePopup {

    private String msg;
    private String btnOkLabel;
    private String btnCancelLabel;
    private android.view.View.OnClickListener listener;

    /**
     * Note the argument order: the cancel label comes before the OK label.
     */
    public LevelupPopupConfirm(Context context, String msg, String btnCancelLabel, String btnOkLabel) {
        super(context, PopupType.POPUP_CONFIRM);
        this.msg = msg;
        this.btnOkLabel = btnOkLabel;
        this.btnCancelLabel = btnCancelLabel;
        initView();
    }

    @Override
    protected void initView() {
        super.initView();

        if(msg != null) {
            ((TextView) findViewById(R.id.tv_popup_confirm_msg)).setText(msg);
        }
        if(btnCancelLabel != null) {
            ((Button) findViewById(R.id.btn_popup_confirm_cancel)).setText(btnCancelLabel);
        }
        if(btnOkLabel != null) {
            ((Button) findViewById(R.id.btn_popup_confirm_ok)).setText(btnOkLabel);
        }
    }

    public void setOnConfirmClickListener(android.view.View.OnClickListener listener) {
        findViewById(R.id.btn_popup_confirm_ok).setOnClickListener(listener);
    }

    /**
     * Each setter replaces any listener set earlier on that button.
     */
    public void setOnCancelClickListener(android.view.View.OnClickListener listener) {
        findViewById(R.id.btn_popup_confirm_cancel).setOnClickListener(listener);
    }
}
