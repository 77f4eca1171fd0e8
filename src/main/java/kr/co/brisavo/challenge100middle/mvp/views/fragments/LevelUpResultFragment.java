/*
 * Shows the level-up test result for one unit: a subject and level banner, a month and unit
 * header, correct and total counts, and a list of result rows. onCreateView reads the unit from
 * the arguments into LevelUpResultPresenterImpl, and onActivityCreated binds the views and fills
 * the header from the presenter's copy. Each onResume asks the presenter for the list, which comes
 * back through showList and showResultCnt. Depending on the button and isEdu, row buttons start a
 * single re-solve through LevelUpCommonPresenterImpl, open a description screen or play a video.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpFragment;
import kr.co.brisavo.challenge100middle.mvp.presenter.LevelUpCommonPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.LevelUpCommonView;
import kr.co.brisavo.challenge100middle.mvp.presenter.LevelUpResultPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.LevelUpResultView;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.LevelUpResultAdapter;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.LevelUpResultDescAdapter;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.BrisavoCommonPopup;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

public class LevelUpResultFragment  extends BaseMvpFragment implements LevelUpResultView, LevelUpCommonView {
    private final String TAG = LevelUpResultFragment.class.getSimpleName();

    @BindView(R.id.imgFlagLv) ImageView imgFlagLv;
    @BindView(R.id.txtMonthAndSbjInfo) TextView txtMonthAndSbjInfo;
    @BindView(R.id.txtSectionInfo) TextView txtSectionInfo;
    @BindView(R.id.txtCorrectCnt) TextView txtCorrectCnt;
    @BindView(R.id.txtTotCnt) TextView txtTotCnt;
    @BindView(R.id.listLevelUpResult) RecyclerView listLevelUpResult;

    @Inject LevelUpResultPresenterImpl presenter;
    @Inject LevelUpCommonPresenterImpl levelUpCommonPresenter;

    /**
     * Cached root view. Keeping it across onCreateView calls means the layout is inflated and both
     * presenters attached only once per fragment instance.
     */
    View RootView;

    /**
     * Read from the isEdu argument and false when there are no arguments. It selects the re-study
     * path and is passed to every list request.
     */
    boolean isEdu = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the cached view is returned as is, so the argument bundle is not read
        // again.
        if(RootView==null){
            RootView = inflater.inflate(R.layout.fragment_levelup_result, container, false);
            Bundle args = getArguments();
            UnitInfoVO uvo = null;
            if(args != null) {
                // The unit arrives as JSON under unitInfo. With no arguments uvo stays null, and
                // presenter.init receives null.
                uvo = new Gson().fromJson(args.getString("unitInfo"), UnitInfoVO.class);
                isEdu = args.getBoolean("isEdu");
            }
            presenter.attach(this);
            presenter.init(uvo, isEdu);
            levelUpCommonPresenter.attach(this);
        }
        return RootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Binds the views to the cached root, then fills the header from the presenter's unit. It
     * depends on onCreateView having already run presenter.init, because getMarkResultData is read
     * here.
     */
    public void init() {
        ButterKnife.bind(this, RootView);

        UnitInfoVO mrd = presenter.getMarkResultData();
        // For levels 12 to 14, mat uses the _rd drawables and sci the _bu ones, and both subjects
        // share title_step_2_05 for level 15. For example, sbjCd sci with lvlCd 13 picks
        // title_step_2_03_bu. Any other subject or level leaves the background as the layout set
        // it.
        if("mat".equals(mrd.getSbjCd())) {
            if("12".equals(mrd.getLvlCd())) {
                imgFlagLv.setBackgroundResource(R.drawable.title_step_2_02_rd);
            } else if("13".equals(mrd.getLvlCd())) {
                imgFlagLv.setBackgroundResource(R.drawable.title_step_2_03_rd);
            } else if("14".equals(mrd.getLvlCd())) {
                imgFlagLv.setBackgroundResource(R.drawable.title_step_2_04_rd);
            } else if("15".equals(mrd.getLvlCd())) {
                imgFlagLv.setBackgroundResource(R.drawable.title_step_2_05);
            }
        } else if("sci".equals(mrd.getSbjCd())) {
            if("12".equals(mrd.getLvlCd())) {
                imgFlagLv.setBackgroundResource(R.drawable.title_step_2_02_bu);
            } else if("13".equals(mrd.getLvlCd())) {
                imgFlagLv.setBackgroundResource(R.drawable.title_step_2_03_bu);
            } else if("14".equals(mrd.getLvlCd())) {
                imgFlagLv.setBackgroundResource(R.drawable.title_step_2_04_bu);
            } else if("15".equals(mrd.getLvlCd())) {
                imgFlagLv.setBackgroundResource(R.drawable.title_step_2_05);
            }
        }

        // The header uses the n_month_sbj string, with the month converted from the MM pattern to
        // M and the subject code turned into a display name.
        txtMonthAndSbjInfo.setText(getString(R.string.n_month_sbj, StringUtils.convertDateFormat(mrd.getMonth(), "MM", "M"), StringUtils.convertSubjectNm(parentActivity, mrd.getSbjCd())));
        txtSectionInfo.setText(mrd.getUnitNo() + ". " + mrd.getUnitNm());
        // These counts are only the starting values; showResultCnt overwrites them when the
        // presenter reports new ones.
        txtCorrectCnt.setText(mrd.getRightCNT());
        txtTotCnt.setText(mrd.getProblemCNT());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, and passes the isEdu flag taken from the
        // arguments.
        presenter.requestGetLevelUpResultList(isEdu);
    }

    /**
     * Bound to btnClose. It hands off to the activity's back handling, so closing acts like the
     * system back key.
     */
    @OnClick({R.id.btnClose})
    public void onClick(View view) {
        ((BaseMvpActivity)parentActivity).onBackPressed();
    }

    /**
     * The first call sets up the RecyclerView and installs the adapter with the row button
     * listener. Later calls only call notifyDataSetChanged on the adapter passed in, so they
     * refresh the list only when it is the same instance that was installed.
     */
    @Override
    public void showList(LevelUpResultAdapter adapter) {
        if(listLevelUpResult.getAdapter() == null) {
            adapter.setClickListener(onReStudyBtnClickListener);

            listLevelUpResult.setHasFixedSize(true);
            listLevelUpResult.setItemAnimator(new DefaultItemAnimator());
            listLevelUpResult.setLayoutManager(new LinearLayoutManager(this.parentActivity, LinearLayoutManager.VERTICAL, false));
            listLevelUpResult.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same setup for the description-style adapter. Both overloads share one RecyclerView, so
     * whichever adapter arrives first is the one installed.
     */
    @Override
    public void showList(LevelUpResultDescAdapter adapter) {
        if(listLevelUpResult.getAdapter() == null) {
            adapter.setClickListener(onReStudyBtnClickListener);

            listLevelUpResult.setHasFixedSize(true);
            listLevelUpResult.setItemAnimator(new DefaultItemAnimator());
            listLevelUpResult.setLayoutManager(new LinearLayoutManager(this.parentActivity, LinearLayoutManager.VERTICAL, false));
            listLevelUpResult.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getFragmentTag() {
        return "LEVEL_UP_RESULT";
    }

    @Override
    public void showResultCnt(String rightCnt, String problemCnt) {
        txtCorrectCnt.setText(rightCnt);
        txtTotCnt.setText(problemCnt);
    }

    /**
     * Handles row buttons from either adapter by view id. Each button's tag must be a String
     * holding a one-based row number, and subtracting one gives the zero-based index: tag 3 gives
     * index 2. A non-numeric tag makes Integer.valueOf throw.
     */
    private View.OnClickListener onReStudyBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle args;
            switch (v.getId()) {
                case R.id.btnReStudyEven :
                case R.id.btnReStudyOdd :
                    // In edu mode the presenter's unit is flagged as a retest and given the row's
                    // order number before the video check. Those values therefore stay set even
                    // when the no-content popup ends the handler.
                    if(isEdu) {
                        UnitInfoVO mrd = presenter.getMarkResultData();
                        mrd.setStuRtestYn("y");
                        mrd.setOrderNo((String) v.getTag());

                        String videoPath = presenter.getVideoPath(Integer.valueOf((String) v.getTag()) - 1);
                        if(StringUtils.isNullOrEmpty(videoPath)) {
                            BrisavoCommonPopup popupDialog = new BrisavoCommonPopup(parentActivity, DataConstants.PopupType.ONEBUTTON);
                            popupDialog.setPopupText(getString(R.string.txt_no_content_message));
                            popupDialog.show();
                            return;
                        }
                        mrd.setVideoPath(presenter.getVideoPath(Integer.valueOf((String) v.getTag()) - 1));
                        // The shared presenter receives the modified unit together with the
                        // LEVEL_UP_SOLVE_SINGLE name.
                        levelUpCommonPresenter.requestLevelUpFragment(mrd, "LEVEL_UP_SOLVE_SINGLE");
                    } else {
                        // Outside edu mode a DescriptionFragment opens for one row, with lvlCd
                        // fixed to 15 and desc_index set to the zero-based row as a string; tag 3
                        // gives 2.
                        args = new Bundle();
                        args.putString("lvlCd", "15");
                        args.putString("unitMngNo", presenter.getUnitMngNo());
                        args.putString("desc_type", "one");
                        args.putString("desc_index", (Integer.valueOf(v.getTag().toString()) - 1) + "");

                        ((BaseMvpActivity)parentActivity).onCallFragment(new DescriptionFragment(), args);
                    }
                    break;
                case R.id.btnSolveMovEven :
                case R.id.btnSolveMovOdd :
                    args = new Bundle();
                    // Solve-video buttons behave the same in both modes. An empty or missing path
                    // shows the no-content popup and leaves through break; otherwise
                    // PlayerFragment opens with that path.
                    String videoPath = presenter.getVideoPath(Integer.valueOf((String) v.getTag()) - 1);
                    if(StringUtils.isNullOrEmpty(videoPath)) {
                        BrisavoCommonPopup popupDialog = new BrisavoCommonPopup(parentActivity, DataConstants.PopupType.ONEBUTTON);
                        popupDialog.setPopupText(getString(R.string.txt_no_content_message));
                        popupDialog.show();
                        break;
                    }
                    args.putString("videoPath", videoPath);

                    ((BaseMvpActivity)parentActivity).onCallFragment(new PlayerFragment(), args);
                    break;
            }
        }
    };
}
