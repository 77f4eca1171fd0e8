/*
 * Shows the wrong-answer list for a chosen semester and subject, and starts loading question info
 * for a picked unit. The tab header's callbacks store the semester and subject in
 * WrongAnswerListPresenterImpl. Picking a subject, resuming, or swiping down asks that presenter
 * for the list. It answers through showList, which sets up the RecyclerView once and switches
 * between the list and the empty message. Both presenters must be injected before onCreateView,
 * since init() attaches them straight away.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpFragment;
import kr.co.brisavo.challenge100middle.mvp.custom.CommonTabLayout;
import kr.co.brisavo.challenge100middle.mvp.custom.MultiSwipeRefreshLayout;
import kr.co.brisavo.challenge100middle.mvp.presenter.LevelUpCommonPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.LevelUpCommonView;
import kr.co.brisavo.challenge100middle.mvp.presenter.WrongAnswerListPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.WrongAnswerListView;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.WrongAnswerListAdapter;
import kr.co.brisavo.challenge100middle.mvp.views.itemdecorations.RecyclerDividerDecoration;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

// 오답노트 중학교 목록
public class WrongAnswerListFragment extends BaseMvpFragment implements DataConstants, WrongAnswerListView, LevelUpCommonView {

    /**
     * Holds the selected semester, the subject code and the loaded rows; refresh(), the tab
     * callbacks and the row click all read or write it.
     */
    @Inject
    WrongAnswerListPresenterImpl presenter;

    @Inject
    LevelUpCommonPresenterImpl levelUpCommonPresenter;

    View RootView;

    @BindView(R.id.layoutCommonTab)
    CommonTabLayout layoutSelectInfoHeader;
    @BindView(R.id.listLevelUp)
    RecyclerView listWans;
    @BindView(R.id.swipeRefreshLayout)
    MultiSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.table_wrapper)
    RelativeLayout table_wrapper;
    @BindView(R.id.layoutTableHeader)
    LinearLayout layoutTableHeader;
    @BindView(R.id.layoutNoData)
    LinearLayout layoutNoData;
    @BindView(R.id.layoutNoDataText)
    TextView layoutNoDataText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        RootView = inflater.inflate(R.layout.fragment_wans_list, container, false);
        // Binding must come before init(), which uses the bound views.
        ButterKnife.bind(this, RootView);
        init();

        return RootView;
    }

    private void init() {
        presenter.attach(this);
        levelUpCommonPresenter.attach(this);
        layoutSelectInfoHeader.setResultListener(onSelectInfoHeaderResultListener);
        swipeRefreshLayout.setSwipeableChildren(R.id.listLevelUp);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
            // The spinner is cleared as soon as refresh() returns, not when new rows arrive
            // through showList.
            swipeRefreshLayout.setRefreshing(false);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, where refresh() does nothing until the header
        // has reported both semester and subject.
        refresh();
    }

    /**
     * Skips the request while either value is null or empty, so nothing is loaded before the tab
     * header has made a choice.
     */
    public void refresh() {
        if (!StringUtils.isNullOrEmpty(presenter.getSemester()) && ! StringUtils.isNullOrEmpty(presenter.getSbjCd())) {
            presenter.requestGetWansList(presenter.getSemester(), presenter.getSbjCd());
        }
    }

    private CommonTabLayout.OnResultListener onSelectInfoHeaderResultListener = new CommonTabLayout.OnResultListener() {
        @Override
        public void onSelectMonth(String month) {

        }

        @Override
        public void onSelectSemester(String semester) {
            presenter.setSemester(semester);
        }

        @Override
        public void onSelectSubject(String subject) {

            // Resets the empty-state text on each subject change, before the new list arrives.
            layoutNoDataText.setText(R.string.no_data_wans);

            // Only "mat" and "sci" change the header background; any other code keeps whatever
            // background was set last, and a null subject throws NullPointerException here.
            if (subject.equals("mat")) {
                table_wrapper.setBackgroundResource(R.drawable.table_title_math);
            } else if (subject.equals("sci")) {
                table_wrapper.setBackgroundResource(R.drawable.table_title_sci);
            }
            // Every subject is stored as the subject code that refresh() reads.
            presenter.setSbjCd(subject);
            // Unlike refresh(), this request is sent even when no semester has been stored yet.
            presenter.requestGetWansList(presenter.getSemester(), subject);
        }
    };


    @Override
    public void showList(WrongAnswerListAdapter adapter) {
        // Setup runs only while no adapter is attached, so the click listener, animator, divider
        // and layout manager are added once; repeating addItemDecoration would stack dividers.
        if (listWans.getAdapter() == null) {
            adapter.setClickListener(onOpenBtnClickListener);
            listWans.setHasFixedSize(true);
            listWans.setItemAnimator(new DefaultItemAnimator());
            // 구분선 추가
            listWans.addItemDecoration(new RecyclerDividerDecoration(parentActivity, RecyclerView.VERTICAL, R.drawable
                    .table_line_dot_02));
            listWans.setLayoutManager(new LinearLayoutManager(parentActivity, LinearLayoutManager.VERTICAL, false));
            listWans.setAdapter(adapter);
        } else {
            // Later calls only notify the adapter passed in, so the presenter is expected to pass
            // the same instance that is already attached.
            adapter.notifyDataSetChanged();
        }

        // An empty list hides the RecyclerView and shows layoutNoData instead; a non-empty one
        // scrolls back to the first row.
        if (adapter.getItemCount() > 0) {
            listWans.smoothScrollToPosition(0);
            listWans.setVisibility(View.VISIBLE);
            layoutNoData.setVisibility(View.GONE);
        } else {
            listWans.setVisibility(View.GONE);
            layoutNoData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void callLevelUpFragment(UnitInfoVO unitInfo) {
        levelUpCommonPresenter.requestLevelUpFragment(unitInfo, "LEVEL_UP_SOLVE_WANS_NOTE");
    }

    @Override
    protected String getFragmentTag() {
        return "WRONG_ANSWER_LIST";
    }

    private View.OnClickListener onOpenBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each open button must carry its row position as an Integer tag; a missing tag fails
            // on unboxing with NullPointerException.
            int index = (int) v.getTag();
            UnitInfoVO unitInfo = presenter.getData(index);
            unitInfo.setYear(unitInfo.getYear());
            unitInfo.setScy(unitInfo.getScy());
            unitInfo.setSbjCd(unitInfo.getSbjCd());
            presenter.requestGetQstInfo(unitInfo);
        }
    };

}
