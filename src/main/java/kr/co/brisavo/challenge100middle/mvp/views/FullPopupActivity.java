/*
 * Shows a full-screen popup whose content is a fragment chosen by FullPopupPresenter. onCreate
 * inflates the layout and binds the close button, then init attaches the presenter and passes it
 * the "tag" and "data" intent extras. The presenter answers through the FullPopupView callbacks,
 * and showContentFragment places the fragment and shows the close button only for the "JOIN" call
 * type.
 */
package kr.co.brisavo.challenge100middle.mvp.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpFragment;
import kr.co.brisavo.challenge100middle.mvp.presenter.FullPopupPresenter;
import kr.co.brisavo.challenge100middle.mvp.presenter.FullPopupView;

public class FullPopupActivity extends BaseMvpActivity implements FullPopupView {

    private static final String TAG = FullPopupActivity.class.getSimpleName();

    @BindView(R.id.btnClose)
    Button btnClose;
    @Inject
    FullPopupPresenter fullPopupPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_popup);
        // Binding comes before init, so btnClose is already set if the presenter calls
        // showContentFragment while handling setData.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The presenter is attached before setData so it can call back into this view. Absent
        // extras reach setData as null.
        fullPopupPresenter.attach(this);
        Intent intent = getIntent();
        if(intent != null) {
            String tag = intent.getStringExtra("tag");
            String data = intent.getStringExtra("data");
            fullPopupPresenter.setData(tag, data);
        }
    }

    @Override
    public void showContentFragment(BaseMvpFragment fragment) {
        onCallFragment(R.id.layoutContentContainer, fragment);

        // Putting the constant first sends a null call type to the GONE branch instead of
        // throwing.
        if("JOIN".equals(fullPopupPresenter.getCallType())) {
            btnClose.setVisibility(View.VISIBLE);
        } else {
            btnClose.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCurrentFragmentTag(String fragmentTag) {

    }

    @Override
    public void finishActivity() {
        super.finishActivity();
    }

    @Override
    public void showErrorPopup(String msg, String tag) {

    }

    @OnClick(R.id.btnClose)
    public void onViewClicked() {
        finishActivity();
    }
}
