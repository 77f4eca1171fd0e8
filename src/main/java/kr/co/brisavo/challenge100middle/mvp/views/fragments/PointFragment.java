/*
 * Shows the level-up question list for one unit and level, under a header giving month, subject
 * and section. init binds the views, attaches this fragment to the injected PointPresenterImpl as
 * its PointView, and requests the question info using unitMngNo and lvlCd taken from the
 * arguments. The presenter then calls back setUnitInfo and showPointList. Tapping an item's video
 * tip opens PlayerActivity with that answer's video path.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import kr.co.brisavo.apps.challenge.leveluplib.common.activity.PlayerActivity;
import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpFragment;
import kr.co.brisavo.challenge100middle.mvp.presenter.PointPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.PointView;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.PointAdapter;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

public class PointFragment extends BaseMvpFragment implements PointView {

    /**
     * Inflated only once and then reused across view recreation, as in the other fragments.
     */
    View RootView;
    @Inject
    PointPresenterImpl pointPresenter;

    @BindView(R.id.txtMonthAndSbjInfo)
    TextView txtMonthAndSbjInfo;
    @BindView(R.id.txtSectionInfo)
    TextView txtSectionInfo;
    @BindView(R.id.listLevelUp)
    RecyclerView listLevelUp;

    UnitInfoVO unitInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(RootView == null) {
            RootView = inflater.inflate(R.layout.fragment_point, container, false);
        }
        return RootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
    }

    public void init() {
        ButterKnife.bind(PointFragment.this, RootView);

        // The fragment is attached before the request below, so the presenter has a view to call
        // back when results arrive.
        pointPresenter.attach(this);

        Bundle bundle = getArguments();
        // getArguments must be non-null here, because the bundle is read without a check.
        String unitMngNo = bundle.getString("unitMngNo");
        String lvlCd = bundle.getString("lvlCd");

        pointPresenter.requestGetQstInfo(unitMngNo, lvlCd);
    }

    /**
     * Each clicked item view must carry its adapter position as an Integer tag, because the cast
     * on the tag fails otherwise.
     */
    private View.OnClickListener onBtnVideoTipListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (parentActivity == null) {
                return;
            }

            int position = (int) v.getTag();
            String videoPath = pointPresenter.getAnswerData(position).getMimgUrl();

            String[] pathList = videoPath != null ? videoPath.split("/") : null;
            String appDir = "";

            if(pathList != null && pathList.length > 0) {
                for(String strPath : pathList) {
                    if(strPath.contains(".mp4")) {
                        appDir = strPath.replace(".mp4", "");
                    }
                }
            }

            // No activity is started when the path is null or empty.
            if (!StringUtils.isNullOrEmpty(videoPath)) {
                Intent intent = new Intent(getActivity(), PlayerActivity.class);
                intent.putExtra("videoPath", videoPath);
                startActivity(intent);
                // Passing zero for both animation ids turns off the transition animation into the
                // player.
                getActivity().overridePendingTransition(0, 0);
            }
        }
    };

    @OnClick(R.id.btnBack)
    public void btnBackClick(View v) {
        ((BaseMvpActivity)parentActivity).onBackPressed();
    }

    @Override
    public void setUnitInfo(String yyyyMM, String sbjNm, String sectionNo, String sectionNm) {

        // The month and subject are formatted through the n_month_sbj string resource, and the
        // section line reads, for example, "3. Title".
        txtMonthAndSbjInfo.setText(getString(R.string.n_month_sbj, yyyyMM, sbjNm));
        txtSectionInfo.setText(sectionNo + ". "+ sectionNm);

    }

    @Override
    public void showPointList(PointAdapter adapter) {
        // The first call installs the adapter together with the click listener, and later calls
        // only notify the adapter that was passed in. New data therefore appears only if the
        // presenter passes the same instance it passed the first time.
        if (listLevelUp.getAdapter() == null) {
            adapter.setClickListener(onBtnVideoTipListener);
            // Declares that the RecyclerView's own size does not depend on the adapter's contents,
            // so it is not re-measured on content changes.
            listLevelUp.setHasFixedSize(true);
            listLevelUp.setItemAnimator(new DefaultItemAnimator());
            listLevelUp.setLayoutManager(new LinearLayoutManager(parentActivity, LinearLayoutManager.VERTICAL, false));
            listLevelUp.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Fixed tag string that identifies this fragment to BaseMvpFragment.
     */
    @Override
    protected String getFragmentTag() {
        return "POINT";
    }
}
