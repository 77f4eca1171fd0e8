/*
 * Shows a dialog with an optional title, a text body and either one confirm button or a yes/no
 * pair, and reports presses to two callbacks. Callers set the title, text and listeners, then call
 * showDialog, which goes through BrisavoDialogManager so other tracked dialogs close, or call show
 * directly. onCreate reads the stored fields when the window is first built, so the title and
 * button names must be set before the first show. Each button press runs its callback and then
 * dismiss, which unregisters the dialog from the manager and skips closing the window while the
 * Activity is finishing.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.annotation.Nonnull;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.mvp.base.BaseDialog;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

/**
 * BrisavoCommonPopup.java
 *
 * <p> 콤프 Dialog
 */
public class BrisavoCommonPopup extends BaseDialog implements DataConstants, View.OnClickListener {
    /**
     * Compared with DataConstants.PopupType.ONEBUTTON in onCreate; any other value shows the
     * yes/no pair.
     */
    private int TYPE;

    /**
     * Cast to Activity in show, dismiss and showDialog, and passed to
     * BrisavoDialogManager.getInstance, which resets its tracked list whenever it gets a different
     * context than last time.
     */
    private Context mContext;

    /**
     * Assigned by ButterKnife.bind in onCreate and null before that, which is why setPopupText
     * checks it.
     */
    @BindView(R.id.txtContent)
    TextView popupText;

    /*상단 타이틀 관련*/
    @BindView(R.id.txtDialogTitle)
    TextView txtDialogTitle;
    @BindView(R.id.layoutBg)
    LinearLayout layoutBg;

    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.two_layout)
    LinearLayout twoLayout;

    /**
     * Fired by no_btn, while mPositiveListener serves both confirm_btn and yes_btn; a null
     * listener is skipped but the dialog still closes.
     */
    private CommonPopupListener mNegativeListener;
    private CommonPopupListener mPositiveListener;
    private String mContent;
    private String mTitle;
    private String btnYesName;
    private String btnNoName;

    public interface CommonPopupListener {
        void onClick();
    }

    /**
     * Window setup happens here because requestWindowFeature must run before setContentView in
     * onCreate; the transparent background leaves the layout's own drawable as the visible shape.
     */
    public BrisavoCommonPopup(@Nonnull Context context, int type, String yesBtnName, String noBtnName) {
        super(context);

        TYPE = type;
        mContext = context;
        btnYesName = yesBtnName;
        btnNoName = noBtnName;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    public BrisavoCommonPopup(@Nonnull Context context, int type) {
        super(context);

        TYPE = type;
        mContext = context;
        // Button labels come from the yes and no string resources of the given context.
        btnYesName = mContext.getString(R.string.yes);
        btnNoName = mContext.getString(R.string.no);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    public void setPopUpTextTitle(String title) {
        // Only stored; onCreate reads it once, so a title set after the first show is not
        // displayed.
        mTitle = title;
    }

    /**
     * 컨텐츠 내용 설정
     *
     * @param text 컨텐츠 텍스트
     */
    public void setPopupText(String text) {
        mContent = text;
        if (isShowing() && popupText != null) {
            mContent = mContent.replace(" ", "\u00A0");
            popupText.setText(mContent);
        }
    }

    public void setListener(CommonPopupListener negativeListener,
                            CommonPopupListener positiveListener) {
        mNegativeListener = negativeListener;
        mPositiveListener = positiveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the bind looks each view up in the window
        // and throws if one is missing.
        setContentView(R.layout.kumoncommonpopup);
        ButterKnife.bind(this);

        confirmBtn.setOnClickListener(this);

        // These two buttons are not bound fields, so they are looked up here; they are wired even
        // when the one-button mode hides their container.
        Button noBtn = findViewById(R.id.no_btn);
        Button yesBtn = findViewById(R.id.yes_btn);
        noBtn.setOnClickListener(this);
        yesBtn.setOnClickListener(this);

        // 버튼 이름 설정
        noBtn.setText(btnNoName);
        yesBtn.setText(btnYesName);

        /*타이틀 관련*/
        if (!StringUtils.isNullOrEmpty(mTitle)) {
            // Title styling applies only to a non-null, non-empty title; otherwise the layout's
            // default background and title visibility stay.
            layoutBg.setBackgroundResource(R.drawable.bg_popup_title);
            txtDialogTitle.setText(mTitle);
            txtDialogTitle.setVisibility(View.VISIBLE);
        }

        // Shows the stored text without the no-break space conversion that setPopupText applies
        // while showing.
        popupText.setText(mContent);

        // single confirm button, otherwise yes/no buttons
        if (TYPE == DataConstants.PopupType.ONEBUTTON) {
            twoLayout.setVisibility(View.GONE);
            confirmBtn.setVisibility(View.VISIBLE);
        } else {
            twoLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismiss, so it still sees the dialog showing.
        switch (v.getId()) {
            case R.id.confirm_btn:
                if (mPositiveListener != null) {
                    mPositiveListener.onClick();
                }
                this.dismiss();
                break;
            case R.id.no_btn:
                if (mNegativeListener != null) {
                    mNegativeListener.onClick();
                }
                this.dismiss();
                break;
            case R.id.yes_btn:
                if (mPositiveListener != null) {
                    mPositiveListener.onClick();
                }
                this.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Shows through BrisavoDialogManager, which dismisses the other dialogs it tracks. mContext must
     * be an Activity, or the cast throws.
     */
    public void showDialog() {

        // While the Activity is finishing, the dialog is neither tracked nor shown.
        if (((Activity) mContext).isFinishing()) {
            return;
        }

        BrisavoDialogManager.getInstance(mContext).showDialog(this);
    }

    public void show() {

        // A direct show bypasses BrisavoDialogManager, so other tracked dialogs stay open and this
        // one is never added to the list.
        if (((Activity) mContext).isFinishing()) {
            return;
        }

        super.show();
    }

    public void dismiss() {

        // Unregisters before the finishing check, so the manager drops this dialog even when
        // super.dismiss is skipped.
        BrisavoDialogManager.getInstance(mContext).removeDialog(this);

        if (((Activity) mContext).isFinishing()) {
            return;
        }

        super.dismiss();
    }
}
