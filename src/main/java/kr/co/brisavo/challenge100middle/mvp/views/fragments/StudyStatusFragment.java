/*
 * Shows a month's study status per unit for a chosen subject, and opens a level-up result screen
 * for a pressed result button. onCreateView inflates the layout and starts the presenter, then
 * onActivityCreated binds the views and listeners. Subject tab picks, month dialog picks and swipe
 * refreshes all go to the presenter, which keeps the current year, month and subject.
 * showUnitInfoList, part of the StudyStatusView interface, receives the adapter to display. The
 * row click handler reads the row index from the view's tag and copies that level's mark data into
 * the row's UnitInfoVO. It then hands the VO as JSON to LevelUpResultFragment.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpFragment;
import kr.co.brisavo.challenge100middle.mvp.custom.CommonTabLayout;
import kr.co.brisavo.challenge100middle.mvp.custom.MultiSwipeRefreshLayout;
import kr.co.brisavo.challenge100middle.mvp.presenter.StudyStatusPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.StudyStatusView;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.StudyStatusListAdapter;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.MonthSelectDialog;

public class StudyStatusFragment extends BaseMvpFragment implements DataConstants, StudyStatusView {

    @Inject StudyStatusPresenterImpl presenter;

    /**
     * Inflated layout, kept so init can bind views to it after onCreateView has returned.
     */
    View RootView;

    @BindView(R.id.layoutCommonTab) CommonTabLayout layoutCommonTab;

    @BindView(R.id.swipeRefreshLayout) MultiSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.listStudyStatus) RecyclerView listStudyStatus;
    @BindView(R.id.layoutNoData) LinearLayout layoutNoData;
    @BindView(R.id.layoutNoDataText) TextView layoutNoDataText;


    private View.OnClickListener onOpenBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            String stage = "";
            int index = 0;
            boolean isEdu = true;
            // The tag must hold an Integer row index for presenter.getData; anything else makes
            // this cast throw.
            int pos = (int) view.getTag();
            // Level code and mark-info index for the pressed result button
            switch (view.getId()) {
                case R.id.btn_check_result_lv2:
                    stage = "12";
                    index = 1;
                    isEdu = true;
                    break;
                case R.id.btn_check_result_lv3:
                    stage = "13";
                    index = 2;
                    isEdu = true;
                    break;
                case R.id.btn_check_result_lv4:
                    stage = "14";
                    index = 3;
                    isEdu = true;
                    break;
                case R.id.btn_check_result_lv5:
                    stage = "15";
                    index = 4;
                    isEdu = false;
                    break;
            }

            // For lv3, for example, stage is "13" and index 2, so the exam id, marked exam id,
            // problem count and right-answer count all come from the third entry of
            // getUnitMarkInfo(). The list needs at least index + 1 entries. Any other id keeps
            // index 0 and isEdu true.
            UnitInfoVO unitInfoVO = presenter.getData(pos);
            unitInfoVO.setLvlCd(stage);
            unitInfoVO.setExamid(unitInfoVO.getUnitMarkInfo().get(index).getExmid());
            unitInfoVO.setMarkedExamId(unitInfoVO.getUnitMarkInfo().get(index).getMarkedExamId());
            unitInfoVO.setProblemCNT(unitInfoVO.getUnitMarkInfo().get(index).getProblemCnt());
            unitInfoVO.setRightCNT(unitInfoVO.getUnitMarkInfo().get(index).getRansCnt());

            // The changed VO goes to the next fragment as JSON under "unitInfo", along with isEdu,
            // which is false only for the level 5 button.
            bundle.putString("unitInfo", new Gson().toJson(unitInfoVO));
            Log.e("mark result : ", new Gson().toJson(unitInfoVO));

            bundle.putBoolean("isEdu", isEdu);
            ((BaseMvpActivity) parentActivity).onCallFragment(new LevelUpResultFragment(), bundle);
        }
    };



    private CommonTabLayout.OnResultListener onSelectInfoHeaderResultListener = new CommonTabLayout.OnResultListener() {
        @Override
        public void onSelectSubject(String sbjCd) {
            // Subject codes other than "mat" and "sci" leave the previous background in place. The
            // list is then reloaded for the stored year and month with the new subject.
            layoutNoDataText.setText(R.string.no_data_study_status);
            if (sbjCd.equals("mat")) {
                swipeRefreshLayout.setBackgroundResource(R.drawable.table_report_math);
            } else if (sbjCd.equals("sci")) {
                swipeRefreshLayout.setBackgroundResource(R.drawable.table_report_sci);
            }
            presenter.setSbjCd(sbjCd);
            presenter.requestGetMainInfo(presenter.getYear(), presenter.getMonth(), presenter.getSbjCd());
        }

        @Override
        public void onSelectSemester(String semester) {

        }

        @Override
        public void onSelectMonth(String month) {
            // The dialog opens on the presenter's current year, the tapped month and the
            // presenter's month list; a pick is passed to setDateInfo.
            new MonthSelectDialog(parentActivity, presenter.getYear(), month, presenter.getMonthInfoList(), new MonthSelectDialog.OnSelectMonthListener() {
                @Override
                public void onSelect(String year, String month) {
                    setDateInfo(year, month);
                }
            }).show();
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound only later, in onActivityCreated, so the @BindView fields are still null
        // while these presenter calls are issued.
        RootView = inflater.inflate(R.layout.fragment_study_status, container, false);
        presenter.attach(this);
        presenter.init();
        presenter.requestGetMonthOpenInfo();
        return RootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        // Fills the @BindView fields from RootView; the listener setup below uses them, so this
        // has to run first.
        ButterKnife.bind(this, RootView);
        layoutCommonTab.setResultListener(onSelectInfoHeaderResultListener);
        swipeRefreshLayout.setSwipeableChildren(R.id.listStudyStatus);
        // setRefreshing(false) runs as soon as refresh returns, so the spinner is hidden right
        // after the reload request is issued.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    private void refresh() {
        presenter.requestGetMainInfo(presenter.getYear(), presenter.getMonth(), presenter.getSbjCd());
    }

    @Override
    public void setDateInfo(String year, String month) {
        presenter.setMonth(month);
        layoutCommonTab.setMonth(month);
    }

    @Override
    public void showUnitInfoList(StudyStatusListAdapter adapter) {
        // The first adapter received is configured and attached with the row click listener. Later
        // calls only get notifyDataSetChanged, so a different adapter instance passed later would
        // not be displayed.
        if (listStudyStatus.getAdapter() == null) {
            adapter.setClickListener(onOpenBtnClickListener);
            listStudyStatus.setHasFixedSize(true);
            listStudyStatus.setItemAnimator(new DefaultItemAnimator());
            listStudyStatus.setLayoutManager(new LinearLayoutManager(parentActivity, LinearLayoutManager.VERTICAL, false));
            listStudyStatus.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Non-empty data scrolls back to the top and shows the list; an empty adapter hides the
        // list and shows the no-data layout instead.
        if (adapter.getItemCount() > 0) {
            listStudyStatus.smoothScrollToPosition(0);
            listStudyStatus.setVisibility(View.VISIBLE);
            layoutNoData.setVisibility(View.GONE);
        } else
        {
            listStudyStatus.setVisibility(View.GONE);
            layoutNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String getFragmentTag() {
        return "STUDY_STATUS";
    }
}
