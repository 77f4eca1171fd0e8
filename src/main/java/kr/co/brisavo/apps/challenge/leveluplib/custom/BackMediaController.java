/*
 * Adds a close image next to the platform media controller's anchor view; tapping it finishes the
 * hosting activity. The image is attached when the anchor is set and starts hidden. It then
 * appears and disappears with the controller's own show and hide calls.
 */
package kr.co.brisavo.apps.challenge.leveluplib.custom;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import kr.co.brisavo.apps.challenge.leveluplib.R;

public class BackMediaController extends MediaController {

    Context context;
    ImageView closeButton;

    public BackMediaController(Context context) {
        super(context);
        // The context must be an Activity, because the close click casts it to Activity to finish
        // it.
        this.context = context;
        this.closeButton = new ImageView(context);
    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);

        closeButton.setImageResource(R.drawable.btn_popup_close);
        // The image gets the same dimension-derived padding on all four sides, and its left margin
        // also comes from a dimension resource.
        float px10 = getResources().getDimension(R.dimen.px10);
        closeButton.setPadding((int)px10,(int)px10,(int)px10,(int)px10);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = (int)getResources().getDimension(R.dimen.px1200);
        // The anchor's parent must be a ViewGroup. When it already holds two or more children,
        // whatever view sits at index 1 is removed first, so a repeated setAnchorView replaces the
        // image instead of stacking another.
        if (((ViewGroup) view.getParent()).getChildCount() > 1) {
            ((ViewGroup) view.getParent()).removeViewAt(1);
        }
        ((ViewGroup) view.getParent()).addView(closeButton, layoutParams);
        // The image stays hidden until show() is called.
        closeButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity)context).finish();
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
