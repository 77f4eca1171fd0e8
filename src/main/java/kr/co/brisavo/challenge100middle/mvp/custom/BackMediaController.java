/*
 * Extends the standard media controller with a close button placed in the video's parent layout.
 * The button appears and disappears together with the controller, and tapping it sends a back
 * press to the hosting activity. setAnchorView must run before show or hide, since it creates the
 * button they toggle.
 */
package kr.co.brisavo.challenge100middle.mvp.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;

public class BackMediaController extends MediaController {

    ImageView closeButton;
    BaseMvpActivity activity;

    public BackMediaController(Context context) {
        super(context);
        // The context must be a BaseMvpActivity, or this cast throws ClassCastException.
        activity = (BaseMvpActivity) context;
    }

    @Override
    public void setAnchorView(View video) {
        super.setAnchorView(video);

        closeButton = new ImageView(getContext());
        closeButton.setImageResource(R.drawable.btn_popup_close);
        int padding = (int) getResources().getDimension(R.dimen.px10);
        closeButton.setPadding(padding, padding, padding, padding);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) getResources().getDimension(R.dimen.px1200);

        ((ViewGroup) video.getParent()).addView(closeButton, params);
        closeButton.setVisibility(View.GONE);

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        super.hide();
        closeButton.setVisibility(View.GONE);
    }
}
