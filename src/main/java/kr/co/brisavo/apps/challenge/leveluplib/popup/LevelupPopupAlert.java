/*
 * Single-button alert popup on the POPUP_ALERT layout from LevelupBasePopup. The constructor
 * stores the texts and then calls initView, which fills the message and button label only when
 * they are non-null, leaving the layout's text otherwise, and makes the button dismiss the popup.
 */
package kr.co.brisavo.apps.challenge.leveluplib.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import kr.co.brisavo.apps.challenge.leveluplib.R;

public class LevelupPopupAlert extends LevelupBasePopup {

    private String msg;
    private String title;
    private String btnLabel;
    private android.view.View.OnClickListener listener;

    public LevelupPopupAlert(Context context, String title, String msg, String btnLabel) {
        super(context, PopupType.POPUP_ALERT);
        this.msg = msg;
        this.title = title;
        this.btnLabel = btnLabel;
        initView();
    }

    @Override
    protected void initView() {
        super.initView();

        if(msg != null) {
            ((TextView) findViewById(R.id.tv_popup_alert_msg)).setText(msg);
        }
        if(btnLabel != null) {
            ((Button) findViewById(R.id.btn_popup_alert_ok)).setText(btnLabel);
        }

        findViewById(R.id.btn_popup_alert_ok).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Replaces the dismissing listener set in initView, so the given listener must call dismiss
     * itself if the popup should close.
     */
    public void setOnConfirmClickListener(android.view.View.OnClickListener listener) {
        findViewById(R.id.btn_popup_alert_ok).setOnClickListener(listener);
    }
}
