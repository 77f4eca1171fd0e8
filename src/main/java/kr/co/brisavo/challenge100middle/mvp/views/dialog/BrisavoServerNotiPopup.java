/*
 * Shows a notice dialog whose body is HTML rendered in a WebView, with an optional title and
 * either one confirm button or a yes/no pair, and reports presses to two callbacks. Stored fields
 * are read in onCreate; showDialog goes through BrisavoDialogManager, and each press runs its
 * callback and then dismiss, which unregisters the dialog from the manager. onCreate always
 * replaces the stored body with a fixed HTML notice, so only setPopupText calls made while the
 * dialog is showing change what the WebView shows.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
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
 * BrisavoServerNotiPopup - 점검 공지 처리
 *
 * <p> 콤프 Dialog
 */
public class BrisavoServerNotiPopup extends BaseDialog implements DataConstants, View.OnClickListener {
    /**
     * 0 selects the single confirm button in onCreate; any other value shows the yes/no pair.
     */
    private int TYPE;

    /**
     * Cast to Activity in show, dismiss and showDialog, and handed to
     * BrisavoDialogManager.getInstance, which starts a new list whenever it gets a different
     * context than last time.
     */
    private Context mContext;

    /**
     * Bound as a WebView, so the body is rendered as HTML markup, not plain text.
     */
    @BindView(R.id.txtContent)
    WebView popupText;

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

    /**
     * A type separate from BrisavoCommonPopup.CommonPopupListener, so a listener written for one
     * popup can't be passed to the other as is.
     */
    public interface CommonPopupListener {
        void onClick();
    }

    /**
     * Unlike BrisavoCommonPopup, neither back nor an outside touch closes this popup. Only its
     * buttons or an explicit dismiss do.
     */
    public BrisavoServerNotiPopup(@Nonnull Context context, int type, String yesBtnName, String noBtnName) {
        super(context);

        TYPE = type;
        mContext = context;
        btnYesName = yesBtnName;
        btnNoName = noBtnName;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Button labels come from the yes and no string resources; same non-cancelable setup as the
     * other constructor.
     */
    public BrisavoServerNotiPopup(@Nonnull Context context, int type) {
        super(context);

        TYPE = type;
        mContext = context;
        btnYesName = mContext.getString(R.string.yes);
        btnNoName = mContext.getString(R.string.no);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setPopUpTextTitle(String title) {
        // Only stored; onCreate reads it once, so a title set after the first show is not
        // displayed.
        mTitle = title;
    }

    public void setPopupText(String text) {
        mContent = text;

        // Before the window is built the text is only stored, and onCreate then overwrites it with
        // the fixed notice. While showing, the text is loaded as UTF-8 HTML with a null base URL,
        // so relative links or image paths in it don't resolve. The text must be non-null here.
        if (isShowing() && popupText != null) {
            mContent.replace(" ", "\u00A0");
            popupText.loadDataWithBaseURL(null, mContent, "text/html", "utf-8", null);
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
        // The layout must be set before binding, which throws if any bound view, including the
        // WebView, is missing.
        setContentView(R.layout.kumonservernotipopup);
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
            // defaults stay.
            layoutBg.setBackgroundResource(R.drawable.bg_popup_title);
            txtDialogTitle.setText(mTitle);
            txtDialogTitle.setVisibility(View.VISIBLE);
        }

        // A fixed HTML body with a bold heading and inline font sizes; it replaces any text passed
        // to setPopupText before the first show.
        mContent = "<div style=\"font-size:30px;text-align:center;\"><b>내공100+ 이용제한 안내</b></div>" +
                "<div style=\"font-size:18px;\"><br/>인프라 증설 작업으로 인하여 서비스가 임시 제한됩니다." +
                "<br/>고객 여러분께 불편을 드려 죄송합니다." +
                "<br/><br/></div>" +
                "<div style=\"font-size:22px;\"><b>" +
                "제한 일자 : 2018년 1월 28일(일)" +
                "<br/>제한 시간 : 00:00 ~ 09:00" +
                "<br/>제한 내용 : 작업시간 동안 서비스 이용 불가</b></div>" +
                "<div style=\"font-size:18px;\"><br/>빠른 시간 내에 작업을 완료하여 보다 나은 서비스로 보답하겠습니다." +
                "<br/>궁금하신 사항은 고객센터(1500-0000)로 문의해 주시기 바랍니다.</div>";

        // A fully transparent WebView background lets the dialog's layout background show behind
        // the HTML.
        popupText.setBackgroundColor(0x00000000);
        // Loaded the same way as in setPopupText: UTF-8 HTML with no base URL.
        popupText.loadDataWithBaseURL(null, mContent, "text/html", "utf-8", null);

        // 0: single confirm button, otherwise yes/no buttons
        if (TYPE == 0) {
            twoLayout.setVisibility(View.GONE);
            confirmBtn.setVisibility(View.VISIBLE);
        } else {
            twoLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismiss; confirm_btn and yes_btn both fire the positive
        // listener.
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
     * be an Activity.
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
        // one isn't added to the list.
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
