/*
 * Runs the login screen: an id and password form and, after sign-in, a panel with the account id
 * and a horizontal list of learner slots. User actions go to the injected learner presenter, which
 * answers through the LearnerManageView callbacks in this class. Sign-in goes from
 * onSuccessSignIn, through the terms dialog when the agreement flag is unset, to setSuccessSignIn,
 * which requests the learner list. showLearnerList then either logs in the previously used learner
 * or shows the list so one can be picked. The presenter's selected index is the state shared by
 * the edit, delete and start-study actions.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UserInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpFragment;
import kr.co.brisavo.challenge100middle.mvp.itemdecorations.HorizontalSpaceItemDecoration;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManagePresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManageView;
import kr.co.brisavo.challenge100middle.mvp.utils.ItemClickSupport;
import kr.co.brisavo.challenge100middle.mvp.views.FullPopupActivity;
import kr.co.brisavo.challenge100middle.mvp.views.IntroActivity;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.LearnerListAdapter;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.AddModLearnerDialog;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.JoinRuleDialog;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.BrisavoCommonPopup;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.BrisavoLoadingPopup;
import kr.co.brisavo.challenge100middle.utils.AppUtil;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

/**
 * init must run from onActivityCreated before any click or presenter callback arrives, because the
 * presenter is attached and the progress popup is built there.
 */
public class LoginFragment extends BaseMvpFragment implements LearnerManageView {
    private String TAG = LoginFragment.class.getSimpleName();

    @BindView(R.id.layoutTopWrapper)
    RelativeLayout  layoutTopWrapper;

    @BindView(R.id.layoutLoginBefore)
    LinearLayout layoutLoginBefore;

    @BindView(R.id.layoutEditWrapper)
    LinearLayout layoutEditWrapper;

    @BindView(R.id.layoutLoginWrapper) RelativeLayout layoutLoginWrapper;
    @BindView(R.id.layoutUserListWrapper) RelativeLayout layoutUserListWrapper;

    @BindView(R.id.edtId) EditText edtId;
    @BindView(R.id.edtPw) EditText edtPw;

    @BindView(R.id.btnLogin)
    Button btnLogin;

    @BindView(R.id.imgLoginGuide) ImageView imgLoginGuide;
    @BindView(R.id.btnRemoveTextAllId) Button btnRemoveTextAllId;
    @BindView(R.id.btnRemoveTextAllPw) Button btnRemoveTextAllPw;
    @BindView(R.id.checkShowPw) CheckBox checkShowPw;

    @BindView(R.id.layoutSignInSuccessWrapper) LinearLayout layoutSignInSuccessWrapper;

    @BindView(R.id.txtAccount) TextView txtAccount;
    @BindView(R.id.btnStartStudy) Button btnStartStudy;

    @BindView(R.id.txtVersionInfo)
    TextView txtVersionInfo;

    @BindView(R.id.listUser) RecyclerView listUser;


    @Inject LearnerManagePresenterImpl learnerManagePresenter;
    @Inject AddModLearnerDialog addModLearnerDialog;
    @Inject JoinRuleDialog joinRuleDialog;
    private BrisavoLoadingPopup progressDialog;

    /**
     * Set through setListener and may still be null, so setResultLogin checks it before reporting
     * a successful login.
     */
    private IntroActivity.OnViewPagerListener onViewPagerListener;

    /**
     * Taken from the inflated view in onCreateView; used for the font lookup and as the source of
     * the FullPopupActivity intents.
     */
    private Context context;

    /**
     * Sends a tap on a learner slot to setSelectLearner, which toggles a filled slot or opens the
     * add dialog for an empty one.
     */
    private ItemClickSupport.OnItemClickListener onLearnerListItemClickListener = new ItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
            setSelectLearner(position);
        }
    };

    /**
     * Creates the fragment with an argument bundle whose "arg" entry is an empty string.
     */
    public static LoginFragment getInstance(String param1) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putString("arg", "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Binds the @BindView fields and the @OnClick handlers to this view; every view access in
        // this class depends on this having run.
        ButterKnife.bind(this, view);
        context = view.getContext();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here, after the views are bound and the activity exists, because it reads the
        // bound views and uses parentActivity for the package manager and the progress popup.
        init();
    }

    private void init() {
        progressDialog = new ProgressDialogProvider(parentActivity).provide();
        // The fragment is attached as the presenter's view before the presenter's own init runs.
        learnerManagePresenter.attach(this);
        learnerManagePresenter.init(parentActivity);
        // Index 0 of getCompoundDrawables is the left drawable. Its bounds are set to px56 by
        // px40, and setCompoundDrawables keeps those bounds instead of the intrinsic size, so the
        // checkbox icon gets a fixed size.
        Drawable drawables[] = checkShowPw.getCompoundDrawables();
        Drawable drawableLeft = drawables[0];
        drawableLeft.setBounds(0, 0, (int)getResources().getDimension(R.dimen.px56),
                (int)getResources().getDimension(R.dimen.px40));
        checkShowPw.setCompoundDrawables(drawableLeft, null, null, null);
        checkShowPw.setTypeface(ResourcesCompat.getFont(context, R.font.ngothic));
        // The show-password choice is stored under PREF_SHOW_PW. A null transformation method
        // shows the password as typed, and PasswordTransformationMethod masks it;
        // pwShowCheckedListener uses the same mapping.
        boolean isShowPw = PREFERENCE.getBooleanExtra("PREF_SHOW_PW");
        checkShowPw.setChecked(isShowPw);
        if(isShowPw) {
            edtPw.setTransformationMethod(null);
        } else {
            edtPw.setTransformationMethod(new PasswordTransformationMethod());
        }

        // Registered after setChecked above, so restoring the saved state does not fire the
        // listener and write the preference back.
        checkShowPw.setOnCheckedChangeListener(pwShowCheckedListener);


        // Each field switches its background between input_focus and input as it gains or loses
        // focus.
        edtId.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b) {
                    edtId.setBackgroundResource(R.drawable.input_focus);
                } else {
                    edtId.setBackgroundResource(R.drawable.input);
                }
            }
        });

        edtPw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b) {
                    edtPw.setBackgroundResource(R.drawable.input_focus);
                } else {
                    edtPw.setBackgroundResource(R.drawable.input);
                }
            }
        });


        edtId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString().trim();
                if (text.length() > 0) {
                    btnRemoveTextAllId.setVisibility(View.VISIBLE);
                } else {
                    btnRemoveTextAllId.setVisibility(View.GONE);
                }

                String pw = edtPw.getText().toString().trim();
                if(text.length() > 0 && pw.length() > 0) {
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                }

            }
        });

        // Same as the id watcher with the fields swapped, so whichever field changed last sets the
        // login button state.
        edtPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString().trim();
                if (text.length() > 0) {
                    btnRemoveTextAllPw.setVisibility(View.VISIBLE);
                } else {
                    btnRemoveTextAllPw.setVisibility(View.GONE);
                }

                String id = edtId.getText().toString().trim();
                if(text.length() > 0 && id.length() > 0) {
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                }

            }
        });

        try {
            // The label shows the installed versionName next to APK_VERSION_NAME from preferences;
            // if the package lookup throws, the label keeps its layout text.
            PackageInfo pInfo = parentActivity.getPackageManager().getPackageInfo(parentActivity.getPackageName(), 0);
            txtVersionInfo.setText(getString(R.string.current_version_and_new_version, "" + pInfo.versionName, PREFERENCE.getStringExtra("APK_VERSION_NAME")));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setListener(IntroActivity.OnViewPagerListener onViewPagerListener) {
        this.onViewPagerListener = onViewPagerListener;
    }

    /**
     * Saves the new choice under PREF_SHOW_PW so init restores it next time, then unmasks or masks
     * the password at once.
     */
    private CompoundButton.OnCheckedChangeListener pwShowCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isSelect) {
            PREFERENCE.putBooleanExtra("PREF_SHOW_PW", isSelect);
            if(isSelect) {
                edtPw.setTransformationMethod(null);
            } else {
                edtPw.setTransformationMethod(new PasswordTransformationMethod());
            }
        }
    };

    @OnClick({R.id.btnLogin, R.id.btnRemoveTextAllId, R.id.btnRemoveTextAllPw, R.id.btnResetPw, R.id.btJoin, R.id.btnFindId})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                // The raw, untrimmed text of both fields goes to the presenter, while the watchers
                // judged emptiness on trimmed text.
                learnerManagePresenter.requestLogin(edtId.getText().toString(), edtPw.getText().toString());
                break;

            case R.id.btnRemoveTextAllId:
                edtId.setText("");
                break;

            case R.id.btnRemoveTextAllPw:
                edtPw.setText("");
                break;

            // The three account screens all open FullPopupActivity and differ only in the "tag"
            // extra (FIND_PW, JOIN or FIND_ID). overridePendingTransition(0, 0) turns off the
            // transition animation.
            case R.id.btnResetPw:
                Intent intentResetPw = new Intent(context, FullPopupActivity.class);
                intentResetPw.putExtra("tag", "FIND_PW");
                startActivity(intentResetPw);
                getActivity().overridePendingTransition(0, 0);

                break;

            case R.id.btJoin:
                Intent intentJoin = new Intent(context, FullPopupActivity.class);
                intentJoin.putExtra("tag", "JOIN");
                startActivity(intentJoin);
                getActivity().overridePendingTransition(0, 0);
                break;

            case R.id.btnFindId:
                Intent intentFindId = new Intent(context, FullPopupActivity.class);
                intentFindId.putExtra("tag", "FIND_ID");
                startActivity(intentFindId);
                getActivity().overridePendingTransition(0, 0);
                break;
        }
    }



    @OnClick({R.id.layoutRuleWrapper, R.id.btnModify, R.id.btnDelete, R.id.btnLogOut, R.id.btnStartStudy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutRuleWrapper:
                // Passing false opens the terms dialog for reading only: checking is disabled and
                // any dismiss handler left by the first-confirm flow is cleared.
                checkJoinRule(false);
                break;

            case R.id.btnModify:
                // Each field passed to setData is read from the presenter's currently selected
                // learner, after show and initView prepare the dialog. After a save the list
                // reloads and keeps the same selected index.
                addModLearnerDialog.show();
                addModLearnerDialog.initView();
                addModLearnerDialog.setData(
                        learnerManagePresenter.getData(learnerManagePresenter.getSelectedUserIndex()).getMbrId(),
                        learnerManagePresenter.getData(learnerManagePresenter.getSelectedUserIndex()).getMbrNo(),
                        learnerManagePresenter.getMbrOdr(),
                        learnerManagePresenter.getData(learnerManagePresenter.getSelectedUserIndex()).getScy(),
                        learnerManagePresenter.getData(learnerManagePresenter.getSelectedUserIndex()).getMbrNm());
                addModLearnerDialog.setListener(new AddModLearnerDialog.OnResultListener() {
                    @Override
                    public void onDataChanged() {
                        learnerManagePresenter.requestGetLearnerList(
                                ((MyApplication)parentActivity.getApplicationContext()).getMbrId(), learnerManagePresenter.getSelectedUserIndex());
                    }
                });
                break;

            case R.id.btnDelete:
                // Deletion needs a confirmation in a two-button popup. The listener passed second
                // asks the presenter to delete the selected learner's mbrNo, and
                // setResultDeleteLearner reloads the list once it succeeds.
                BrisavoCommonPopup commonPopup = new BrisavoCommonPopup(parentActivity, DataConstants.PopupType.TWOBUTTON, getString(R.string.delete), getString(R.string.cancel));
                commonPopup.setListener(null, new BrisavoCommonPopup.CommonPopupListener() {
                    @Override
                    public void onClick() {
                        learnerManagePresenter.requestDelLearner(learnerManagePresenter.getData(learnerManagePresenter.getSelectedUserIndex()).getMbrNo());
                    }
                });
                commonPopup.setPopupText(getString(R.string.delete_user_warning));
                commonPopup.show();
                break;

            case R.id.btnLogOut:
                learnerManagePresenter.requestLogOut();
                break;

            case R.id.btnStartStudy:
                // Disabled so repeated taps cannot send more learner logins while one is pending;
                // setResultLogin enables it again on success or failure.
                btnStartStudy.setEnabled(false);
                learnerManagePresenter.requestLearnerLogin(learnerManagePresenter.getData(learnerManagePresenter.getSelectedUserIndex()).getMbrNo());
                break;
        }
    }

    /**
     * The signed-in panel comes back only when the app's user info has auto-login "Y" and the
     * stored MBR_INFO_NEW reports a logged-in status. Any other case, including either object
     * being null, goes to logOut.
     */
    public void checkAutoLogin() {
        UserInfoVO info = ((MyApplication)parentActivity.getApplicationContext()).getUserInfo();
        MbrInfoVO mbrInfo = PREFERENCE.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);
        if(info != null && "Y".equals(info.getIsAutoLogin())) {
            if(mbrInfo != null && mbrInfo.getLoginStatus()) {
                setSuccessSignIn();
            } else {
                logOut();
            }
        } else {
            logOut();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * With isFirstConfirm true the user must tick the agreement. On dismiss, if a member id is
     * set, a user whose info says the rule is not agreed is logged out. A user with null info or
     * an agreed rule gets the agreement flag stored and goes on to setSuccessSignIn. With an empty
     * member id, dismissing does nothing.
     */
    private void checkJoinRule(boolean isFirstConfirm) {
        joinRuleDialog.setEnableCheck(isFirstConfirm);
        if(isFirstConfirm) {
            joinRuleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                    if(!StringUtils.isNullOrEmpty(((MyApplication)parentActivity.getApplicationContext()).getMbrId())) {
                        UserInfoVO userInfo = ((MyApplication)parentActivity.getApplicationContext()).getUserInfo();
                        if(userInfo != null && !userInfo.isRuleAgree()) {
                            learnerManagePresenter.requestLogOut();
                        } else {
                            PREFERENCE.putBooleanExtra("PREF_AGREEMENT_CONFIRM" + AppUtil.getAgreementKey(), true);
                            setSuccessSignIn();
                        }
                    }

                }
            });
        } else {
            // The dialog is an injected instance that is reused, so the handler is cleared here to
            // keep a read-only viewing from repeating the sign-in steps set by an earlier
            // first-confirm call.
            joinRuleDialog.setOnDismissListener(null);
        }
        joinRuleDialog.show();
    }

    @Override
    public void setResultLogin(boolean isSuccess) {
        // The start button is enabled again before the result is checked, so a failed learner
        // login does not leave it stuck disabled.
        btnStartStudy.setEnabled(true);
        if(isSuccess) {
            if(onViewPagerListener != null) {
                onViewPagerListener.onSuccessLogin();
            }
        } else {
            logOut();
        }
    }

    /**
     * Hides the login form and version text, sets the top wrapper margin to px82, shows the
     * account panel with the member id, then requests that account's learner list with index -1.
     * The presenter delivers the list through showLearnerList.
     */
    private void setSuccessSignIn() {
        String mbrId = ((MyApplication)parentActivity.getApplicationContext()).getMbrId();

        layoutLoginBefore.setVisibility(View.GONE);
        txtVersionInfo.setVisibility(View.GONE);
        setTopWrapperMargin((int)getResources().getDimension(R.dimen.px82));
        layoutLoginWrapper.setVisibility(View.VISIBLE);
        txtAccount.setText(mbrId);
        learnerManagePresenter.requestGetLearnerList(mbrId, -1);
    }

    private void setTopWrapperMargin(int margin) {
        // Only topMargin changes; the same params object is passed back to setLayoutParams so the
        // new margin is laid out.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)layoutTopWrapper.getLayoutParams();
        params.topMargin = margin;
        layoutTopWrapper.setLayoutParams(params);
    }

    @Override
    public void onSuccessSignIn() {

        // The agreement flag is keyed by PREF_AGREEMENT_CONFIRM plus AppUtil.getAgreementKey(), so
        // a different key value shows the terms dialog again, even to a user who accepted before.
        if(PREFERENCE.getBooleanExtra("PREF_AGREEMENT_CONFIRM" + AppUtil.getAgreementKey(), false)) {
            setSuccessSignIn();
        } else {
            checkJoinRule(true);
        }
    }

    @Override
    public void initLearnerInfo() {
        ((BaseMvpActivity)parentActivity).initData();
    }

    @Override
    protected String getFragmentTag() {
        return "LOGIN";
    }


    @Override
    public void showLearnerList(LearnerListAdapter adapter, int selectPosition) {

        // A null adapter marks the first delivery. The list is configured only then, so later
        // reloads do not add a second spacing decoration or click listener.
        if(listUser.getAdapter() == null) {
            listUser.setHasFixedSize(true);
            listUser.setItemAnimator(new DefaultItemAnimator());
            listUser.setLayoutManager(new LinearLayoutManager(parentActivity, LinearLayoutManager.HORIZONTAL, false));
            listUser.addItemDecoration(new HorizontalSpaceItemDecoration((int) parentActivity.getResources().getDimension(R.dimen.px20), false));
            listUser.setAdapter(adapter);
            ItemClickSupport.addTo(listUser).setOnItemClickListener(onLearnerListItemClickListener);


            MbrInfoVO prevMbrInfo = PREFERENCE.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);

            // The stored learner is matched by name in the new list. On a match, the login request
            // uses the presenter's selected index at that moment, and the result comes back in
            // setResultLogin.
            if(prevMbrInfo != null && learnerManagePresenter.getPrevLearnerIndex(prevMbrInfo.getMbrNm()) != -1) {
                // 이전에 선택된 학습자가 있을시 자동으로 로그인과정 진행
                learnerManagePresenter.requestLearnerLogin(learnerManagePresenter.getData(learnerManagePresenter.getSelectedUserIndex()).getMbrNo());
            } else {
                // 선택된 유저가 없을때는 사용자 선택 화면으로
                layoutUserListWrapper.setVisibility(View.VISIBLE);
            }

        } else {
            // Cleared first, so setSelectLearner selects the position rather than toggling it off.
            adapter.setSelectPosition(-1);
            setSelectLearner(selectPosition);
        }

    }

    /**
     * A negative position clears the selection. A slot whose learner has a name toggles: tapping
     * the selected slot clears it, and tapping another one selects it. A slot with no name is
     * empty and opens the add dialog. INVISIBLE rather than GONE keeps the hidden controls' space,
     * so the layout does not shift.
     */
    public void setSelectLearner(int selectPosition) {

        if(selectPosition < 0) {
            learnerManagePresenter.setSelectUser(-1);
            layoutEditWrapper.setVisibility(View.INVISIBLE);
            btnStartStudy.setVisibility(View.INVISIBLE);
            return;
        }

        // 등록된 사용자 선택
        if(learnerManagePresenter.getData(selectPosition).getMbrNm() != null) {

            // 현재 선택된 유저를 다시 클릭할 경우 해제
            if(selectPosition == learnerManagePresenter.getSelectedUserIndex()) {
                learnerManagePresenter.setSelectUser(-1);
                layoutEditWrapper.setVisibility(View.INVISIBLE);
                btnStartStudy.setVisibility(View.INVISIBLE);
            } else {
                learnerManagePresenter.setSelectUser(selectPosition);
                layoutEditWrapper.setVisibility(View.VISIBLE);
                btnStartStudy.setVisibility(View.VISIBLE);
            }
        } else {
            // The selection is cleared before the add dialog opens, so the edit controls and start
            // button stay hidden while a new learner is being entered.
            learnerManagePresenter.setSelectUser(-1);
            layoutEditWrapper.setVisibility(View.INVISIBLE);
            btnStartStudy.setVisibility(View.INVISIBLE);
            addModLearnerDialog.show();
            addModLearnerDialog.initView();
            // The learner order passed is the slot position plus one; for example, tapping
            // position 2 passes "3". After a save, the list reloads with this slot's position as
            // the index.
            addModLearnerDialog.setData(null, null, String.valueOf(selectPosition+1),null, null);
            addModLearnerDialog.setListener(new AddModLearnerDialog.OnResultListener() {
                @Override
                public void onDataChanged() {
                    learnerManagePresenter.requestGetLearnerList(((MyApplication)parentActivity.getApplicationContext()).getMbrId(), selectPosition);
                }
            });
        }
    }

    @Override
    public void setResultAddLearner(boolean isSuccess) {

    }

    @Override
    public void setResultModLearner(boolean isSuccess) {

    }

    @Override
    public void setResultDeleteLearner(boolean isSuccess, String mbrNo) {
        // The list reloads only after a successful delete, with index -1 as in setSuccessSignIn,
        // because the deleted learner's index no longer points at the same learner.
        if(isSuccess) {
            learnerManagePresenter.requestGetLearnerList(
                    ((MyApplication)parentActivity.getApplicationContext()).getMbrId(),
                    -1);
        }
    }

    @Override
    public void showNetworkPopup(Throwable e) {

    }
}
