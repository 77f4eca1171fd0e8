/*
 * Builds a full-screen popup with a transparent background. It can show a title, text, an image
 * loaded from a URL or a view supplied by the caller, plus up to two action buttons and a close
 * button. Callers get a new fragment from getInstance, which first dismisses the one held in the
 * static field, and then call the setters. The setters only store values; init copies them into
 * the views when onCreateDialog builds the dialog. onResume stretches the window and handles
 * touches outside the box, and both dismiss and onCancel clear the static reference.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.mvp.base.BaseDialogFragment;
import kr.co.brisavo.challenge100middle.mvp.views.custom.CommonButton;

public class CommonButtonDialogFragment extends BaseDialogFragment {
    public static final String TAG = CommonButtonDialogFragment.class.getSimpleName();

    Unbinder unbinder;
    @BindView(R.id.layoutContentContainer)
    RelativeLayout layoutContentContainer;
    @BindView(R.id.layoutTotalContainer)
    RelativeLayout layoutTotalContainer;
    @BindView(R.id.layoutOutSideContainer)
    RelativeLayout layoutOutSide;
    @BindView(R.id.scrollContent)
    ScrollView scrollContent;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.btnLeft)
    CommonButton btnLeft;
    @BindView(R.id.btnRight)
    CommonButton btnRight;
    @BindView(R.id.txtContent)
    TextView txtContent;
    @BindView(R.id.imgContent)
    ImageView imgContent;
    @BindView(R.id.layoutButtonContainer)
    LinearLayout layoutButtonContainer;
    @BindView(R.id.btnClose)
    Button btnClose;

    private String title;
    private String content;
    private String btnLeftTxt;
    private String btnRightTxt;
    private String imgContentUrl;
    private View contentView;

    /**
     * -1 means the layout's own button background is kept, because init calls
     * setBackgroundResource only for values other than -1.
     */
    private int btnLeftRscId = -1;
    private int btnRightRscId = -1;

    private View.OnClickListener callBackBtnLeftClickListener;
    private View.OnClickListener callBackBtnRightClickListener;
    private DialogInterface.OnCancelListener callBackCancelListener;

    /**
     * Read by the touch listener on layoutOutSide that onResume installs; when true, any touch in
     * that area dismisses the popup.
     */
    private boolean isCanceledTouchOutSide = true;
    private boolean isCloseButtonShow = false;

    private Context context;

    /**
     * Holds the fragment most recently returned by getInstance, so the next getInstance call can
     * close it; dismiss and onCancel set it back to null.
     */
    private static CommonButtonDialogFragment instance;

    public static CommonButtonDialogFragment getInstance() {
        return getInstance(null);
    }

    /**
     * Opening a second popup closes the first: any tracked fragment is dismissed and forgotten
     * before the new one is built. A null bundle leaves the arguments unset.
     */
    public static CommonButtonDialogFragment getInstance(Bundle bundle) {
        if (instance != null) {
            instance.dismiss();
            instance = null;
        }
        instance = new CommonButtonDialogFragment();
        if (bundle != null) instance.setArguments(bundle);
        return instance;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageContentUrl(String imgContentUrl) {
        this.imgContentUrl = imgContentUrl;
    }

    /**
     * Null or empty text hides that button in init. A null listener still closes the dialog,
     * because the internal listeners dismiss first and only then call the callback.
     */
    public void setButton(String btnLeftTxt, View.OnClickListener callBackBtnLeftClickListener, String btnRightTxt,
            View.OnClickListener callBackBtnRightClickListener) {
        this.btnLeftTxt = btnLeftTxt;
        this.btnRightTxt = btnRightTxt;

        this.callBackBtnLeftClickListener = callBackBtnLeftClickListener;
        this.callBackBtnRightClickListener = callBackBtnRightClickListener;
    }

    @Override
    public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        callBackCancelListener = cancelListener;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    /**
     * Also sets cancelable, so passing false blocks both dismissal by an outside touch and
     * cancelling with the back key.
     */
    public void setIsCanceledTouchOutSide(boolean isCanceledTouchOutSide) {
        this.isCanceledTouchOutSide = isCanceledTouchOutSide;
        this.setCancelable(isCanceledTouchOutSide);
    }

    public void setCloseButtonShow(boolean isCloseButtonShow) {
        this.isCloseButtonShow = isCloseButtonShow;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The Dialog owns this view, so it is inflated without a parent. Binding here fills the
        // @BindView fields before init reads them.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_common_button, null);
        ButterKnife.bind(this, view);

        context = view.getContext();

        Dialog dialog = new Dialog(context, R.style.TransTheme);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(view);

        // The window is shown while it cannot take focus, so the hide-navigation immersive flags
        // are set on the decor view before it gains focus. Clearing the flag afterwards lets the
        // popup take focus and input again.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                , WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.show();

        dialog.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        // Runs after show, once the views are bound, and copies the values stored by the setters
        // into them.
        init();

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stretches the window to fill the screen, so layoutOutSide covers all the space around
        // the popup box.
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) layoutParams);

        layoutOutSide.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When outside cancel is allowed, the touch is consumed and the popup is
                // dismissed; otherwise false lets the event go on.
                if (isCanceledTouchOutSide) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        // dialore 강제로 바깥 클릭 제한
        layoutTotalContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the popup box, so it is not passed on to
                // the touch handling of any parent view.
                return true;
            }
        });
    }

    /**
     * A title chooses bg_pop_tit over bg_pop, and an image URL widens the box from px624 to px930.
     * A custom content view replaces any children already in its container and hides the text,
     * even when content was set.
     */
    private void init() {
        btnLeft.setOnClickListener(btnLeftClickListener);
        btnRight.setOnClickListener(btnRightClickListener);

        if (TextUtils.isEmpty(title)) {
            textTitle.setVisibility(View.GONE);

            layoutTotalContainer.setBackgroundResource(R.drawable.bg_pop);
        } else {
            textTitle.setText(title);
            textTitle.setVisibility(View.VISIBLE);

            layoutTotalContainer.setBackgroundResource(R.drawable.bg_pop_tit);
        }

        if (!TextUtils.isEmpty(content)) {
            txtContent.setVisibility(View.VISIBLE);
            txtContent.setText(content);
        } else {
            txtContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(imgContentUrl)) {
            scrollContent.setVisibility(View.VISIBLE);
            // Glide loads the URL asynchronously into imgContent, tied to the dialog's context.
            Glide.with(context).load(imgContentUrl).into(imgContent);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutTotalContainer.getLayoutParams();
            layoutParams.width = (int) context.getResources().getDimension(R.dimen.px930);
            layoutTotalContainer.setLayoutParams(layoutParams);
        } else {
            scrollContent.setVisibility(View.GONE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutTotalContainer.getLayoutParams();
            layoutParams.width = (int) context.getResources().getDimension(R.dimen.px624);
            layoutTotalContainer.setLayoutParams(layoutParams);
        }

        if (contentView != null) {
            // Removing the existing children leaves the caller's view as the only child of the
            // container.
            if (layoutContentContainer.getChildCount() > 0) layoutContentContainer.removeAllViews();
            layoutContentContainer.addView(contentView);
            layoutContentContainer.setVisibility(View.VISIBLE);

            txtContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(btnLeftTxt)) {
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setText(btnLeftTxt);
        } else {
            btnLeft.setVisibility(View.GONE);
        }

        // Background overrides are applied whether or not the button ends up visible.
        if (btnLeftRscId != -1) btnLeft.setBackgroundResource(btnLeftRscId);
        if (btnRightRscId != -1) btnRight.setBackgroundResource(btnRightRscId);

        if (!TextUtils.isEmpty(btnRightTxt)) {
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText(btnRightTxt);
        } else {
            btnRight.setVisibility(View.GONE);
        }

        // With no text on either button the whole button row is hidden; for example
        // setButton(null, l, null, r) shows no buttons at all.
        if (btnLeft.getVisibility() == View.GONE && btnRight.getVisibility() == View.GONE) {
            layoutButtonContainer.setVisibility(View.GONE);
        } else {
            layoutButtonContainer.setVisibility(View.VISIBLE);
        }

        // Hidden by default; setCloseButtonShow(true) must come before the dialog is created to
        // show it.
        btnClose.setVisibility(isCloseButtonShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Button Click Listener
     */
    private View.OnClickListener btnLeftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dismissing before the callback means a callback that opens another popup through
            // getInstance finds the static reference already cleared.
            dismiss();

            if (callBackBtnLeftClickListener != null) {
                callBackBtnLeftClickListener.onClick(v);
            }
        }
    };

    /**
     * Works like the left listener: dismiss, then the optional callback.
     */
    private View.OnClickListener btnRightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();

            if (callBackBtnRightClickListener != null) {
                callBackBtnRightClickListener.onClick(v);
            }
        }
    };

    @OnClick(R.id.btnClose)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Every route that closes the popup ends here, whether a button, the close button or an
     * outside touch, so the static reference is cleared each time.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        dismissAllowingStateLoss();

        if (instance != null) instance = null;
    }

    /**
     * The back key cancels without passing through dismiss above, so the static reference is
     * dropped here too, and the caller's cancel listener is told.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // The static reference is cleared only while it still points at this fragment, so
        // cancelling an older popup does not drop a newer one.
        if (instance == this) instance = null;

        if (callBackCancelListener != null) {
            callBackCancelListener.onCancel(dialog);
        }
    }
}
