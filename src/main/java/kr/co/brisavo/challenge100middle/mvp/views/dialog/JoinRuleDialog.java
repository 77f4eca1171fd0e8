/*
 * Shows the rule text in a popup. On creation the dialog attaches itself to the presenter and asks
 * for the rule, which arrives through showRule. show chooses between a read-only layout and one
 * with an agree checkbox and a confirm button. The choice depends on enableCheck and on whether
 * the stored user info already records agreement. Confirming with the box checked marks the user
 * info as agreed and stores it back through the application.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.database.vo.UserInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseDialog;
import kr.co.brisavo.challenge100middle.mvp.presenter.JoinRulePresenter;
import kr.co.brisavo.challenge100middle.mvp.presenter.JoinRuleViewImpl;

public class JoinRuleDialog extends BaseDialog implements JoinRuleViewImpl {
    @Inject
    JoinRulePresenter presenter;

    @BindView(R.id.txtRule1)
    TextView txtRule1;

    @BindView(R.id.scrolltxtRule1)
    ScrollView scrolltxtRule1;
    @BindView(R.id.layoutContentBg)
    LinearLayout layoutContentBg;
    @BindView(R.id.layoutAgreeWrapper)
    LinearLayout layoutAgreeWrapper;
    @BindView(R.id.layoutAgreeButton)
    LinearLayout layoutAgreeButton;
    @BindView(R.id.layoutBg)
    LinearLayout layoutBg;

    @BindView(R.id.checkRuleService)
    CheckBox checkRuleService;
    @BindView(R.id.layoutService)
    LinearLayout layoutService;
    @BindView(R.id.confirmRuleService)
    Button confirmRuleService;

    /**
     * Must be set through setEnableCheck before show for the agree section to appear; the default,
     * false, gives the read-only layout.
     */
    boolean enableCheck = false;

    /**
     * Window setup happens in the constructor because requestWindowFeature has to be called before
     * setContentView in onCreate.
     */
    @Inject
    public JoinRuleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_join_rule);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        // The presenter has to be injected before the first show, because that call runs onCreate
        // and reaches this line.
        presenter.attach(this);
        presenter.requestGetRule();

        // The confirm button's enabled state follows the checkbox. It changes only when the
        // checkbox changes, so before any toggle the layout decides whether the button is enabled.
        checkRuleService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                confirmRuleService.setEnabled(isChecked);
            }
        });
    }

    @Override
    public void show() {
        // The first call to show runs onCreate, so the views are bound before the layout changes
        // below.
        super.show();

        UserInfoVO info = ((MyApplication) mContext.getApplicationContext()).getUserInfo();
        // Read-only layout (bg_popup_personal_1, height px578) when checking is off or the user
        // has already agreed. Otherwise the agree controls show, with bg_popup_personal_2 and
        // height px638. For example, enableCheck true with no user info shows the agree section.
        if (!enableCheck || (info != null && info.isRuleAgree())) {
            layoutContentBg.setBackgroundResource(R.drawable.bg_popup_personal_1);
            layoutAgreeWrapper.setVisibility(View.GONE);
            layoutAgreeButton.setVisibility(View.GONE);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutBg.getLayoutParams();
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.px578);
            layoutBg.setLayoutParams(layoutParams);
        } else {
            layoutContentBg.setBackgroundResource(R.drawable.bg_popup_personal_2);
            layoutAgreeWrapper.setVisibility(View.VISIBLE);
            layoutAgreeButton.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutBg.getLayoutParams();
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.px638);
            layoutBg.setLayoutParams(layoutParams);
        }

        // Scrolls the rule text back to the top each time the popup opens.
        scrolltxtRule1.smoothScrollTo(0, 0);
    }

    public void setEnableCheck(boolean enableCheck) {
        this.enableCheck = enableCheck;
    }

    @Override
    public void showRule(String rule, String subRule) {
        // Turning spaces into no-break spaces stops the TextView from breaking lines at those
        // spaces. A null rule throws at this point.
        rule = rule.replace(" ", "\u00A0");
        subRule.replace(" ", "\u00A0");

        txtRule1.setText(rule);
    }

    @OnClick({R.id.btnClose, R.id.confirmRuleService, R.id.layoutService})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutService:
                // Tapping the row toggles the checkbox, and the change listener then updates the
                // confirm button.
                checkRuleService.setChecked(!checkRuleService.isChecked());
                break;
            case R.id.confirmRuleService:
                // Confirm does nothing unless the box is checked. With no user info the popup
                // still closes, but nothing is stored.
                if (checkRuleService.isChecked()) {
                    UserInfoVO info = ((MyApplication) mContext.getApplicationContext()).getUserInfo();
                    if (info != null) {
                        info.setRuleAgree(true);
                        ((MyApplication) mContext.getApplicationContext()).putUserInfo(info);
                    }

                    dismiss();
                }
                break;
            case R.id.btnClose:
                // Closes without recording agreement.
                dismiss();
                break;
        }
    }
}
