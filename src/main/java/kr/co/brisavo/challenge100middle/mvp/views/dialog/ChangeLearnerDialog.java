/*
 * Shows the learners in a horizontal list and lets the user select, add, modify, delete or start
 * studying as one of them. The list data and the selected index (-1 means none) live in the
 * injected presenter, and every check here reads them from there. setData clears the selection and
 * hands the list to the presenter. showLearnerList attaches the adapter the first time and then
 * selects the learner saved in preferences. Tapping an empty slot opens the shared add/modify
 * dialog, and its change listener asks the presenter to reload the list. A successful delete also
 * reloads the list, and a successful login dismisses the dialog.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseDialog;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.mvp.itemdecorations.HorizontalSpaceItemDecoration;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManagePresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManageView;
import kr.co.brisavo.challenge100middle.mvp.utils.ItemClickSupport;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.LearnerListAdapter;

/**
 * @description 학습자 선택 Dialog
 *
 */
public class ChangeLearnerDialog extends BaseDialog implements LearnerManageView {
    /**
     * Holds the modify and delete controls. It is visible only while a learner that has a name is
     * selected.
     */
    @BindView(R.id.layoutEditWrapper)   LinearLayout layoutEditWrapper;
    /**
     * When its adapter is null, showLearnerList treats the call as a first display and does the
     * full setup. Otherwise it treats the call as a reload.
     */
    @BindView(R.id.listUser)            RecyclerView listUser;
    /**
     * Shown and hidden together with the edit area. A click asks the presenter to log in as the
     * selected learner.
     */
    @BindView(R.id.btnStartStudy)       Button btnStartStudy;

    /**
     * Set only in setResultDeleteLearner, from the stored learner, so the deleted member number
     * can be compared with it.
     */
    private MbrInfoVO ORG_MBR_INFO; //현재 학습자 정보
    /**
     * Set to true when the current learner is deleted, and false again once another learner logs
     * in. While it is true, back and close show a notice instead of dismissing.
     */
    private boolean      isNoLearnerSelect = false; //현재 학습자가 삭제되어 선택된 학습자가 없는지 여부

    /**
     * Source of the list items, the item count and the selected index used by every branch below.
     */
    @Inject LearnerManagePresenterImpl learnerManagePresenter;
    /**
     * One instance serves both adding and modifying. Each use calls show, initView and setData,
     * then installs a new result listener.
     */
    @Inject AddModLearnerDialog addModLearnerDialog;

    /**
     * requestWindowFeature is called here because Android requires it before any content is set,
     * and onCreate sets the content later. The transparent background lets the layout draw its own
     * frame.
     */
    @Inject
    public ChangeLearnerDialog(Context context) {
        super(context);
        // Dialog 타이틀 제거
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //Dialog 바깥 클릭불가
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_learner);
        // Views are bound before init runs, so presenter callbacks that touch listUser or the
        // buttons find them set.
        ButterKnife.bind(this);
        init();
    }

    /**
     * @description 초기화
     *
     */
    public void init() {
        // The view is attached before init, so the presenter already has its view when it
        // initialises.
        learnerManagePresenter.attach(this);
        learnerManagePresenter.init(mContext);
    }
    /**
     * @description 리스트 clear
     *
     */
    public void clearList() {
        // With no adapter, the next showLearnerList redoes the setup and again selects the stored
        // learner instead of only clearing the highlight.
        listUser.setAdapter(null);
    }
    /**
     * @description 데이터설정
     * @param arrUser    학습자리스트
     * @param userIndex  사용자인덱스
     *
     */
    public void setData(List<MbrInfoVO> arrUser, int userIndex) {
        // The selection is reset before loading. Example: if index 2 were still selected and
        // showLearnerList later received 2, setSelectLearner(2) would take the same-index branch
        // and hide the buttons.
        learnerManagePresenter.setSelectUser(-1);
        learnerManagePresenter.setLearnerList(arrUser, userIndex);
    }
    /**
     * @description 백버턴 클릭시
     *
     */
    @Override
    public void onBackPressed() {
        // While the current learner has been deleted and no other has logged in, back only shows a
        // one-button notice and the dialog stays open. The close button is routed here as well.
        if(isNoLearnerSelect) {
            BrisavoCommonPopup popup = new BrisavoCommonPopup(mContext, PopupType.ONEBUTTON);
            popup.setPopupText(mContext.getString(R.string.no_select_learner));
            popup.showDialog();
        } else {
            super.onBackPressed();
        }
    }
    /**
     * @description 학습자 선택 아이템 클릭리스너
     *
     */
    private ItemClickSupport.OnItemClickListener onLearnerListItemClickListener = new ItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
            setSelectLearner(position);
        }
    };
    /**
     * @description 학습자 선택
     * @param position    학습자 index
     *
     */
    public void setSelectLearner(int position) {
        // A negative index clears the selection and hides the controls without looking up any
        // item.
        if (position < 0) {
            learnerManagePresenter.setSelectUser(-1);
            layoutEditWrapper.setVisibility(View.INVISIBLE);
            btnStartStudy.setVisibility(View.INVISIBLE);
            return;
        }
        //  학습자명이 있는 아이템을 선택한 경우 (이미 선택된 아이템이면 선택 해제)
        if(learnerManagePresenter.getData(position).getMbrNm() != null) {
            if (position == learnerManagePresenter.getSelectedUserIndex()) {
                learnerManagePresenter.setSelectUser(-1);
                layoutEditWrapper.setVisibility(View.INVISIBLE);
                btnStartStudy.setVisibility(View.INVISIBLE);
            } else {
                learnerManagePresenter.setSelectUser(position);
                layoutEditWrapper.setVisibility(View.VISIBLE);
                btnStartStudy.setVisibility(View.VISIBLE);
            }
        } else {  // 비어있는 아이템을 선택한 경우
            // For an empty slot, the order passed to the add dialog is 1-based. For example,
            // tapping position 2 passes "3".
            learnerManagePresenter.setSelectUser(-1);
            layoutEditWrapper.setVisibility(View.INVISIBLE);    // 수정, 삭제 영역은 비활성
            btnStartStudy.setVisibility(View.INVISIBLE);        // 시작하기 버튼 비활성
            addModLearnerDialog.show();                         // 학습자 등록/수정 팝업 show
            addModLearnerDialog.initView();                     // 학습자 등록/수정 팝업 초기화
            addModLearnerDialog.setData(null, null, String.valueOf(position + 1), null, null); // 학습자 등록/수정 데이터 설정
            // The listener asks for a reload that passes the tapped position, so the newly filled
            // slot is the one selected afterwards.
            addModLearnerDialog.setListener(new AddModLearnerDialog.OnResultListener() {
                @Override
                public void onDataChanged() {
                    learnerManagePresenter.requestGetLearnerList(((MyApplication) mContext.getApplicationContext()).getMbrId(), position);
                }
            });
        }
    }
    /**
     * @description 학습자리스트 표시
     * @param adapter	    학습자리스트 adapter
     * @param position	    선택 사용자
     *
     */
    @Override
    public void showLearnerList(LearnerListAdapter adapter, int position) {
        // On the first display, the layout manager, animator, spacing, adapter and click listener
        // are set up. On a later call, only the adapter's highlight is reset.
        if(listUser.getAdapter() == null) {
            listUser.setHasFixedSize(true);         // 아이템 크기 고정
            listUser.setItemAnimator(new DefaultItemAnimator()); // 애니메이터 default 설정
            // 가로 스크롤 리스트를 만듬
            listUser.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // This guard keeps the spacing from being added twice when clearList forces a second
            // setup on the same RecyclerView.
            if (listUser.getItemDecorationCount() == 0)
                listUser.addItemDecoration(new HorizontalSpaceItemDecoration((int)mContext.getResources().getDimension(R.dimen.px16), false));
            listUser.setAdapter(adapter);

            ItemClickSupport.addTo(listUser).setOnItemClickListener(onLearnerListItemClickListener);
            //현재 기기에 저장되어있던 학습자정보로 선택 index 설정
            if(adapter.getItemCount() > 0) {
                // 저장된 기존 학습자 정보
                MbrInfoVO mbrInfoVO = PREFERENCE.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);

                // Overrides the requested position with the saved learner's slot. mbrOdr is
                // 1-based, so a saved learner with order "3" gives position 2. Slots with no
                // member number are skipped, and if nothing matches, the passed position stays.
                for(int i=0; i<adapter.getItemCount(); i++) {
                    if(adapter.getData(i).getMbrNo() != null) {
                        if(adapter.getData(i).getMbrNo().equals(mbrInfoVO.getMbrNo())) {
                            position = Integer.parseInt(adapter.getData(i).getMbrOdr())-1;
                            break;
                        }
                    }
                }
            }
        } else {
            // Reload path: the adapter's highlight is cleared before the selection is applied
            // below.
            adapter.setSelectPosition(-1);
        }

        // The presenter's selected index is -1 here (from setData, or cleared just above on a
        // reload), so this selects the position rather than toggling it off.
        setSelectLearner(position);
    }
    /**
     * Sign-in, add and modify results need nothing here. Adds and edits are followed through the
     * add/modify dialog's listener instead.
     */
    @Override
    public void onSuccessSignIn() {}

    @Override
    public void setResultAddLearner(boolean isSuccess) {}

    @Override
    public void setResultModLearner(boolean isSuccess) {}

    /**
     * @description 학습자삭제결과
     * @param isResult    success 결과
     * @param delMbrNo    삭제 학습자 번호
     *
     */
    @Override
    public void setResultDeleteLearner(boolean isResult, String delMbrNo) {

        // Only a successful delete acts. It is followed by a list reload requested with -1, so no
        // learner is selected and the edit area and start button are hidden.
        if(isResult) {
            ORG_MBR_INFO = PREFERENCE.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);

            if(ORG_MBR_INFO.getMbrNo() != null) {
                // Deleting the current learner sets the flag that blocks back and close, and makes
                // the activity reload its data.
                if (ORG_MBR_INFO.getMbrNo().equals(delMbrNo)) {
                    // 현재 학습자가 삭제된 학습자이면, 새롭게 불러오기.(학습자 전체 data refresh)
                    isNoLearnerSelect = true;
                    ((BaseMvpActivity) mContext).initData();
                }
            }

            //  view 갱신
            learnerManagePresenter.requestGetLearnerList(((MyApplication) mContext.getApplicationContext()).getMbrId(), -1);
        }
    }
    /**
     * @description 학습자 정보 초기화
     *
     */
    @Override
    public void initLearnerInfo() {
        ((BaseMvpActivity) mContext).initData();
    }

    @Override
    public void setResultLogin(boolean result) {
        // A successful login clears the no-learner flag. The dialog is dismissed whether or not
        // the login succeeded.
        if (result) isNoLearnerSelect = false;
        dismiss();
    }

    /**
     * All four buttons come here, wired by the binding class with debounced listeners.
     */
    @OnClick({R.id.btnCloseUserList, R.id.btnDelete, R.id.btnModify, R.id.btnStartStudy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCloseUserList:
                onBackPressed();
                break;
            case R.id.btnDelete:
                // The selected index must lie in [0, itemCount). Otherwise a one-button error is
                // shown and an analytics event carrying the account id is sent instead of indexing
                // the list.
                if ((learnerManagePresenter.getSelectedUserIndex()) < 0 || learnerManagePresenter.getSelectedUserIndex() >= learnerManagePresenter.getItemCount()) {
                    BrisavoCommonPopup popup = new BrisavoCommonPopup(mContext, PopupType.ONEBUTTON);
                    popup.setPopupText(mContext.getString(R.string.runtime_error_text, NetworkResultCode.ERROR_INDEXOUTOFARRAY));
                    popup.showDialog();

                    //런타임예외 애널리틱스
                    ((MyApplication) mContext.getApplicationContext()).sendEvent("ERROR_RUNTIME_CHANGE_USER", "mbrId = "+((MyApplication) mContext.getApplicationContext()).getMbrId());
                } else {
                    BrisavoCommonPopup popup = new BrisavoCommonPopup(mContext, PopupType.TWOBUTTON, mContext.getString(R.string.delete), mContext.getString(R.string.cancel));
                    // The confirm callback reads the selected index when it runs, not when the
                    // popup opened. It then requests deletion by that learner's member number.
                    popup.setListener(null, new BrisavoCommonPopup.CommonPopupListener() {
                        @Override
                        public void onClick() {
                            // 선택된 학습자 번호 기준으로 삭제
                            learnerManagePresenter.requestDelLearner(learnerManagePresenter.getData(learnerManagePresenter.getSelectedUserIndex()).getMbrNo());
                        }
                    });
                    popup.setPopupText(mContext.getString(R.string.delete_user_warning));
                    popup.showDialog();
                }
                break;
            case R.id.btnModify:
                // Same range check as for delete, for the same reason.
                if ((learnerManagePresenter.getSelectedUserIndex()) < 0 || learnerManagePresenter.getSelectedUserIndex() >= learnerManagePresenter.getItemCount()) {
                    BrisavoCommonPopup popup = new BrisavoCommonPopup(mContext, PopupType.ONEBUTTON);
                    popup.setPopupText(mContext.getString(R.string.runtime_error_text, NetworkResultCode.ERROR_INDEXOUTOFARRAY));
                    popup.showDialog();

                    //런타임예외 애널리틱스
                    ((MyApplication) mContext.getApplicationContext()).sendEvent("ERROR_RUNTIME_CHANGE_USER", "mbrId = "+((MyApplication) mContext.getApplicationContext()).getMbrId());
                } else {
                    addModLearnerDialog.show();                         // 학습자 등록/수정 팝업 show
                    addModLearnerDialog.initView();                     // 학습자 등록/수정 팝업 초기화
                    // Prefills the dialog with the selected learner. The order comes from the
                    // presenter rather than from the item.
                    addModLearnerDialog.setData(learnerManagePresenter.getData(learnerManagePresenter.getSelectedUserIndex()).getMbrId(),
                            learnerManagePresenter.getData(learnerManagePresenter.getSelectedUserIndex()).getMbrNo(),
                            learnerManagePresenter.getMbrOdr(),
                            learnerManagePresenter.getData(learnerManagePresenter.getSelectedUserIndex()).getScy(),
                            learnerManagePresenter.getData(learnerManagePresenter.getSelectedUserIndex()).getMbrNm()); // 학습자 등록/수정 데이터 설정
                    // After an edit, the list is reloaded with the current selected index passed
                    // as the one to select.
                    addModLearnerDialog.setListener(new AddModLearnerDialog.OnResultListener() {
                        @Override
                        public void onDataChanged() {
                            learnerManagePresenter.requestGetLearnerList(((MyApplication) mContext.getApplicationContext()).getMbrId(), learnerManagePresenter.getSelectedUserIndex());
                        }
                    });
                }
                break;
            case R.id.btnStartStudy:
                // 학습자선택 API 요청
                learnerManagePresenter.requestLearnerLogin(learnerManagePresenter.getData(learnerManagePresenter.getSelectedUserIndex()).getMbrNo());
                break;
        }
    }
}
