/*
 * A dialog with no title that builds its layout in code: a centered message above a row of two
 * buttons. Clicks and cancel events go to one KwAlertListener, set by setAlertListener, which
 * calls are made without a null check.
 */
package com.ixlato.kwplayer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message with a confirm and a cancel button. Confirm goes to onClickPositive; cancel, back and a
 * touch outside go to onCancelDialog. The listener dismisses the dialog itself.
 */
public class KwAlertDialog extends Dialog implements View.OnClickListener, DialogInterface.OnCancelListener {
    /**
     * Filled in by setMessage; the text starts empty until then.
     */
    private final TextView mMessage;
    /**
     * Kept as a field so onClick can tell the confirm button apart by identity; the other button
     * is not stored.
     */
    private final Button mPositive;
    private KwAlertListener mAlertListener;

    public KwAlertDialog(Context context) {
        super(context);
        // Must come before setContentView, because window features cannot be requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Converts 24 dp into pixels and truncates the result. For example, a density of 2.75
        // gives 66 px. The same value pads all four sides of the layout and the top of the button
        // row.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);

        mMessage = new TextView(context);
        // The single-argument setTextSize takes its size in sp.
        mMessage.setTextSize(20);
        mMessage.setGravity(Gravity.CENTER);
        layout.addView(mMessage);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        buttons.setPadding(0, pad, 0, 0);
        mPositive = new Button(context);
        mPositive.setText("확인");
        mPositive.setOnClickListener(this);
        buttons.addView(mPositive);
        Button cancel = new Button(context);
        cancel.setText("취소");
        cancel.setOnClickListener(this);
        buttons.addView(cancel);
        layout.addView(buttons);

        setContentView(layout);
        // Routes cancellation of the dialog itself to onCancel, while the button clicks reach
        // onClick.
        setOnCancelListener(this);
    }

    public void setMessage(String message) {
        mMessage.setText(message);
    }

    public void setAlertListener(KwAlertListener listener) {
        mAlertListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is compared. A click on any other view registered with this
        // listener, here the second button, counts as a cancel.
        if (v == mPositive) {
            mAlertListener.onClickPositive(this);
        } else {
            mAlertListener.onCancelDialog(this);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Gets the same listener call as the second button, so the listener cannot tell the two
        // apart.
        mAlertListener.onCancelDialog(this);
    }

    public interface KwAlertListener {
        void onClickPositive(Dialog dialog);

        void onCancelDialog(Dialog dialog);
    }
}
