/*
 * A dialog lets the user create a learner or edit one learner's nickname and grade, and sends the
 * request to an injected presenter. The presenter answers through the view callbacks. onCreate
 * binds the views and attaches the presenter. setData then picks create or edit mode and
 * preselects a grade. afterTextChanged turns the positive button on only for a valid, changed
 * nickname. Pressing it sends an add request when MBR_NM is null and a modify request otherwise.
 * On success the result callbacks notify OnResultListener and dismiss the dialog. On failure they
 * show the failed layout, and the rewrite button brings the input form back.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.regex.Pattern;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.mvp.base.BaseDialog;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManagePresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManageView;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.LearnerListAdapter;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

/**
 * The dialog is its own radio, text and presenter-view listener, but only afterTextChanged, the
 * two result callbacks and initLearnerInfo do any work.
 */
public class AddModLearnerDialog extends BaseDialog implements RadioGroup.OnCheckedChangeListener, TextWatcher, LearnerManageView {

    @BindView(R.id.txtDialogTitle)
    TextView txtDialogTitle;
    @BindView(R.id.layoutMakeUserFailedWrapper)
    LinearLayout layoutMakeUserFailedWrapper;
    @BindView(R.id.layoutGradeWrapper)
    LinearLayout layoutGradeWrapper;
    @BindView(R.id.editNickName)
    EditText editNickName;
    @BindView(R.id.groupGrade)
    RadioGroup groupGrade;
    @BindView(R.id.btnRemoveTextAll)
    Button btnRemoveTextAll;
    @BindView(R.id.btnCancel2)
    Button btnCancel2;
    @BindView(R.id.btnPositive)
    Button btnPositive;
    @BindView(R.id.layoutMakeUserWrapper)
    LinearLayout layoutMakeUserWrapper;
    private BrisavoCommonPopup.CommonPopupListener mPositiveListener;
    private BrisavoCommonPopup.CommonPopupListener mNegativeListener;
    /**
     * This listener is optional. Both result callbacks check it for null before calling
     * onDataChanged.
     */
    private OnResultListener onResultListener;

    @Inject
    LearnerManagePresenterImpl addLearnerPresenter;

    /**
     * These values are set by setData. In onClick, MBR_NM being null selects add rather than
     * modify, and afterTextChanged compares the typed text against it.
     */
    private String MBR_ID;
    private String MBR_NO;
    private String MBR_ODR;
    private String SCY;
    private String MBR_NM;


    @Inject
    public AddModLearnerDialog(Context context) {
        super(context);
        // A window feature has to be requested before any content is set, so this runs in the
        // constructor, ahead of setContentView in onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_mod_learner);
        // Binding has to come before init, because init reads groupGrade and editNickName, which
        // stay null until bound.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Attaching registers this dialog so the presenter can call setResultAddLearner and
        // setResultModLearner later.
        addLearnerPresenter.attach(this);
        editNickName.addTextChangedListener(this);
        groupGrade.setOnCheckedChangeListener(this);

        // The first radio child is checked by default, and the cast assumes every child of
        // groupGrade is a RadioButton.
        RadioButton btnMiddle1 = (RadioButton) groupGrade.getChildAt(0);
        btnMiddle1.setChecked(true);

        openGradeRule();
    }

    public void setListener(OnResultListener listener) {
        this.onResultListener = listener;
    }

    public void setListener(BrisavoCommonPopup.CommonPopupListener negativeListener, BrisavoCommonPopup.CommonPopupListener positiveListener) {
        mNegativeListener = negativeListener;
        mPositiveListener = positiveListener;
    }

    /**
     * setData uses the bound views, so onCreate must have run first, which means the dialog has
     * already been shown. A non-empty mbr_nm selects edit mode.
     */
    public void setData(String mbr_id, String mbr_no, String mbr_odr, String scy, String mbr_nm) {
        this.MBR_ID = mbr_id;
        this.MBR_NO = mbr_no;
        this.MBR_ODR = mbr_odr;
        this.SCY = scy;
        this.MBR_NM = mbr_nm;

        if (!StringUtils.isNullOrEmpty(scy)) {
            // the last digit of the grade code is the 1-based position of its radio button
            int scyStrToInt = Integer.parseInt(scy);
            int gradePosition = (scyStrToInt % 10);
            for (int i = 0; i < groupGrade.getChildCount(); i++) {
                RadioButton gradeButton = (RadioButton) groupGrade.getChildAt(i);
                gradeButton.setVisibility(View.VISIBLE);
                int selectedPosition = i + 1;
                if (gradePosition == selectedPosition) {
                    gradeButton.setChecked(true);
                } else if (!StringUtils
                        .isNullOrEmpty(mbr_nm))
                    gradeButton.setVisibility(View.GONE);
            }
        } else {
            // Buttons hidden by an earlier setData call are made visible again, and then the year
            // rule is applied once more.
            for (int i = 0; i < groupGrade.getChildCount(); i++) {
                RadioButton gradeButton = (RadioButton) groupGrade.getChildAt(i);
                gradeButton.setVisibility(View.VISIBLE);
            }
            openGradeRule();
        }


        if (!StringUtils.isNullOrEmpty(mbr_nm)) {
            editNickName.setText(mbr_nm);
            txtDialogTitle.setText(getContext().getString(R.string.mod_user));
            btnPositive.setText(getContext().getString(R.string.edit));
            // The setText call above already fired afterTextChanged. Forcing the button off here
            // means every setData call leaves it disabled until the user types.
            btnPositive.setEnabled(false);

        } else {
            editNickName.setText("");
            txtDialogTitle.setText(getContext().getString(R.string.make_user));
            btnPositive.setText(getContext().getString(R.string.make));
            btnPositive.setEnabled(false);
        }
    }

    /**
     * In 2018 children 1 and 2 are disabled, and in 2019 only child 2 is. In any other year
     * nothing changes, and this method never re-enables a button.
     */
    private void openGradeRule() {
        if (StringUtils.getCurrentYear() == 2018) {
            RadioButton btnHigh1 = (RadioButton) groupGrade.getChildAt(1);
            btnHigh1.setEnabled(false);
            RadioButton btnHigh2 = (RadioButton) groupGrade.getChildAt(2);
            btnHigh2.setEnabled(false);
        } else if (StringUtils.getCurrentYear() == 2019) {
            RadioButton btnHigh2 = (RadioButton) groupGrade.getChildAt(2);
            btnHigh2.setEnabled(false);
        }
    }

    public void initView() {
        layoutMakeUserFailedWrapper.setVisibility(View.GONE);
        layoutMakeUserWrapper.setVisibility(View.VISIBLE);
    }


    /**
     * The title is set to msg and the nickname is reset to MBR_NM. reWrite true shows the input
     * form, and false shows the failure layout.
     */
    private void setRetryLayout(String msg, boolean reWrite) {
        txtDialogTitle.setText(msg);
        editNickName.setText(MBR_NM);

        if (reWrite) {
            layoutMakeUserFailedWrapper.setVisibility(View.GONE);
            layoutMakeUserWrapper.setVisibility(View.VISIBLE);

            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInputFromWindow toggles the keyboard rather than only showing it, so the
            // result depends on whether the keyboard is already up.
            imm.toggleSoftInputFromWindow(editNickName.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        } else {
            layoutMakeUserFailedWrapper.setVisibility(View.VISIBLE);
            layoutMakeUserWrapper.setVisibility(View.GONE);

            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInputFromWindow(editNickName.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        }
    }

    @OnClick({R.id.btnCancel, R.id.btnReWrite, R.id.btnRemoveTextAll, R.id.btnCancel2, R.id.btnPositive})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnReWrite:
                // After a failure, rewrite restores the title that matches the mode: create when
                // MBR_NM is null, modify otherwise.
                if (MBR_NM == null) {
                    setRetryLayout(getContext().getString(R.string.make_user), true);
                    break;
                }
                setRetryLayout(getContext().getString(R.string.mod_user), true);
                break;
            case R.id.btnRemoveTextAll:
                editNickName.setText("");
                break;
            case R.id.btnCancel:
            case R.id.btnCancel2:
                // The keyboard is hidden before dismiss, while the EditText still has a window
                // token.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editNickName.getWindowToken(), 0);
                dismiss();
                break;
            case R.id.btnPositive:
                // An add request takes the member id from the application object and sends
                // MBR_ODR. A modify request sends MBR_ID and MBR_NO instead. Both send the trimmed
                // nickname and the checked grade's code.
                if (MBR_NM == null) {
                    MyApplication myApplication = (MyApplication) mContext.getApplicationContext();
                    addLearnerPresenter.requestAddLearner(myApplication.getMbrId(), editNickName.getText().toString().trim(), getScyCd(groupGrade.getCheckedRadioButtonId()), MBR_ODR);
                } else {
                    addLearnerPresenter.requestModLearner(MBR_ID, MBR_NO, editNickName.getText().toString().trim(), getScyCd(groupGrade.getCheckedRadioButtonId()));
                }
                break;

        }
    }

    /**
     * Any id other than the first two, including -1 when nothing is checked, returns "23".
     */
    private String getScyCd(int checkedRadioButtonId) {
        if (checkedRadioButtonId == R.id.btnMiddle1) {
            return "21";
        } else if (checkedRadioButtonId == R.id.btnMiddle2) {
            return "22";
        } else {
            return "23";
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }

    @Override
    public void setResultModLearner(boolean result) {
        // On success the listener is notified before dismiss. On failure the dialog stays open
        // with the failure layout.
        if (result) {
            if (onResultListener != null)
                onResultListener.onDataChanged();
            dismiss();
        } else {
            setRetryLayout(getContext().getString(R.string.mod_user_failed), false);
        }
    }


    @Override
    public void setResultAddLearner(boolean result) {
        if (result) {
            if (onResultListener != null)
                onResultListener.onDataChanged();
            dismiss();
        } else {
            setRetryLayout(getContext().getString(R.string.make_user_failed), false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming means text of spaces only counts as empty here: it hides the clear button and
        // fails validation.
        String text = s.toString().trim();
        if (text.length() > 0)
            btnRemoveTextAll.setVisibility(View.VISIBLE);
        else
            btnRemoveTextAll.setVisibility(View.GONE);

        // The whole trimmed text must be 1 to 5 characters, each a Hangul jamo consonant, a Hangul
        // syllable, an ASCII letter or a digit. For example, "abc12" passes, while "abcdef" (6
        // characters) and "ab 1" (inner space) fail. Text equal to MBR_NM keeps the button off, so
        // an unchanged name can't be resubmitted.
        if (Pattern.matches("^[ㄱ-ㅎ가-힣a-zA-Z0-9]{1,5}$", text)) {
            if (!text.equals(MBR_NM))
                btnPositive.setEnabled(true);
            else
                btnPositive.setEnabled(false);
        } else {
            btnPositive.setEnabled(false);
        }
    }

    @Override
    public void setResultDeleteLearner(boolean result, String lrnId) {
    }

    @Override
    public void showLearnerList(LearnerListAdapter adapter, int count) {
    }

    @Override
    public void setResultLogin(boolean result) {

    }

    @Override
    public void onSuccessSignIn() {

    }

    /**
     * The cast throws ClassCastException unless mContext is a BaseMvpActivity.
     */
    @Override
    public void initLearnerInfo() {
        ((BaseMvpActivity)mContext).initData();
    }


    /**
     * Callers implement this to refresh their data after a learner is added or modified.
     */
    public interface OnResultListener {
        void onDataChanged();

    }


}
