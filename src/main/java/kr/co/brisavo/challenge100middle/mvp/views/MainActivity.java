/*
 * Runs the main screen: a drawer menu around a fragment area, with the current learner's icon and
 * name shown in the drawer header. onCreate inflates and binds the layout, attaches the presenter
 * and shows MainFragment under the tag "MAIN". A menu tap does not act right away: onMenuClick
 * stores the tapped view in selectedMenuView and closes the drawer, and
 * drawerListener.onDrawerClosed then runs the chosen action, so the two share that field. The
 * header is refilled from the stored "MBR_INFO_NEW" learner on every resume, and again after the
 * change-learner dialog closes if the stored learner changed.
 */
package kr.co.brisavo.challenge100middle.mvp.views;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManagePresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManageView;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.LearnerListAdapter;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.ChangeLearnerDialog;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.MainFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.SettingFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.StudyStatusFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.WrongAnswerListFragment;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

public class MainActivity extends BaseMvpActivity implements LearnerManageView {

    public String TAG = MainActivity.class.getSimpleName();

    @BindView(R.id.layoutMenuDrawer)
    RelativeLayout layoutMenuDrawer;

    @BindView(R.id.btnBack)
    ImageButton btnBack;

    @Inject
    LearnerManagePresenterImpl learnerManagePresenter;

    @Inject
    ChangeLearnerDialog changeLearnerDialog;

    @Inject
    PreferenceUtil preferenceUtil;

    @Inject
    Resources resources;

    @BindView(R.id.drawerWrapper)
    DrawerLayout drawerWrapper;

    @BindView(R.id.imgIconLearner)
    ImageView imgIconLearner;
    @BindView(R.id.txtLearnerName)
    TextView txtLearnerName;

    @BindView(R.id.layoutNavigation)
    RelativeLayout layoutNavigation;

    /**
     * Menu view picked while the drawer closes; null means the drawer closed with no menu choice
     * (close button or swipe), and onDrawerClosed then does nothing.
     */
    private View selectedMenuView;

    @Override
    public void initLearnerInfo() {

    }

    /**
     * Sets drawer lock, navigation bar and back button from the tag passed in. "MAIN" enables the
     * drawer and bar with no back button. "STUDY_STATUS" and "WRONG_ANSWER_LIST" also show back.
     * Any other tag locks the drawer and hides the bar, leaving btnBack as it was. A null tag
     * throws NullPointerException in the String switch.
     */
    @Override
    public void getCurrentFragmentTag(String tag) {
        switch (tag) {
            case "MAIN": {
                drawerWrapper.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                layoutNavigation.setVisibility(View.VISIBLE);
                btnBack.setVisibility(View.GONE);
            }
            break;
            case "STUDY_STATUS": {
                drawerWrapper.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                layoutNavigation.setVisibility(View.VISIBLE);
                btnBack.setVisibility(View.VISIBLE);
            }
            break;
            case "WRONG_ANSWER_LIST": {
                drawerWrapper.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                layoutNavigation.setVisibility(View.VISIBLE);
                btnBack.setVisibility(View.VISIBLE);
            }
            break;
            default: {
                // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and stops it being swiped open, so
                // screens outside the listed tags have no menu.
                drawerWrapper.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                layoutNavigation.setVisibility(View.GONE);
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before ButterKnife.bind, which finds views in it. init must
        // come after bind because it uses drawerWrapper and layoutMenuDrawer.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // attach comes before init so the presenter already has this view to call back into while
        // it initialises.
        learnerManagePresenter.attach(this);
        learnerManagePresenter.init(this);

        // Every launch starts on MainFragment with tag "MAIN", the same tag the Home menu item
        // uses.
        onCallFragment(new MainFragment(), "MAIN");

        // Without this listener, menu taps would close the drawer but never run their action.
        drawerWrapper.addDrawerListener(drawerListener);

        // Consume touches so they don't reach the content behind the drawer
        layoutMenuDrawer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the foreground, so the header shows whichever learner is stored
        // now.
        refreshData();
    }

    private void refreshData() {
        // When no learner is stored (null), the header is not touched and keeps its earlier icon
        // and name.
        MbrInfoVO mbrInfoVO = PREFERENCE.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);
        if (mbrInfoVO != null) {
            // The icon resource is chosen by StringUtils from the learner's getScy value, set as a
            // background rather than an image source.
            imgIconLearner.setBackgroundResource(StringUtils.getLearnerSmallDrawableByScy(mbrInfoVO.getScy()));
            txtLearnerName.setText(mbrInfoVO.getMbrNm());
        }
    }

    @OnClick(R.id.btnBack)
    public void btnBackClick(View view) {
        onBackPressed();
    }

    @OnClick(R.id.btnDrawerClose)
    public void btnDrawerCloseClick(View view) {
        drawerWrapper.closeDrawer(layoutMenuDrawer);
    }

    @OnClick(R.id.btnMainMenu)
    public void btnMainMenuClick(View view) {
        drawerWrapper.openDrawer(layoutMenuDrawer);
    }

    // The selected action runs once the drawer has finished closing
    @OnClick({R.id.btnHome, R.id.layoutMenuWrongAnswerNote, R.id.layoutMenuStudyStatus, R.id.layoutMenuSetting, R.id.layoutMenuTutorial, R.id.layoutMenuUserInfo, R.id.imgChangeLearner})
    public void onMenuClick(View view) {
        // The view stays disabled until onDrawerClosed re-enables it, so a second tap during the
        // closing animation cannot queue another action.
        view.setEnabled(false);
        selectedMenuView = view;
        // Closing the drawer fires drawerListener.onDrawerClosed, where the stored selection is
        // acted on.
        drawerWrapper.closeDrawer(layoutMenuDrawer);
    }

    /**
     * Only onDrawerClosed does work; the other three callbacks are empty because the interface
     * requires them.
     */
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(View drawerView) {

        }

        @Override
        public void onDrawerClosed(View drawerView) {
            if (selectedMenuView == null) {
                return;
            }

            // btnHome reloads MainFragment with tag "MAIN"; the other fragments are passed without
            // a tag, and the tutorial item opens an activity instead of a fragment.
            switch (selectedMenuView.getId()) {
                case R.id.btnHome: {
                    onCallFragment(new MainFragment(), "MAIN");
                }
                break;
                case R.id.layoutMenuWrongAnswerNote: {
                    onCallFragment(new WrongAnswerListFragment());
                }
                break;
                case R.id.layoutMenuStudyStatus: {
                    onCallFragment(new StudyStatusFragment());
                }
                break;
                case R.id.layoutMenuSetting: {
                    onCallFragment(new SettingFragment());
                }
                break;
                case R.id.layoutMenuTutorial: {
                    onCallTutorialActivity();
                }
                break;
                case R.id.layoutMenuUserInfo: {
                    // "Learner info" and "change learner" send the same request: the stored
                    // member's id with -1. Both do nothing when no member is stored.
                    MbrInfoVO objectExtra = PREFERENCE.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);

                    if (objectExtra != null) {
                        learnerManagePresenter.requestGetLearnerList(objectExtra.getMbrId(), -1);
                    }
                }
                break;
                case R.id.imgChangeLearner: {
                    MbrInfoVO objectExtra = PREFERENCE.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);
                    if (objectExtra != null) {
                        learnerManagePresenter.requestGetLearnerList(objectExtra.getMbrId(), -1);
                    }
                }
                break;
            }

            // Re-enabling and clearing here means a later close with no menu choice does nothing,
            // and the item can be tapped again.
            selectedMenuView.setEnabled(true);
            selectedMenuView = null;
        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    };

    /**
     * These LearnerManageView callbacks are left empty; this screen only handles showLearnerList.
     */
    @Override
    public void setResultLogin(boolean result) {

    }

    @Override
    public void onSuccessSignIn() {

    }

    @Override
    public void showLearnerList(LearnerListAdapter adapter, int selectedPosition) {

        // Learner stored before the dialog opens, compared on dismiss to see whether the user
        // switched learners.
        MbrInfoVO orgLearnerInfo = PREFERENCE.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);

        // A dialog keeps one dismiss listener, so each call replaces the one from the previous
        // opening, with a new snapshot.
        changeLearnerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                MbrInfoVO newLearnerInfo = PREFERENCE.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);

                // A reload happens if either the member number or the name differs. For example,
                // same number but a new name still reloads MainFragment and the header; both equal
                // means nothing is reloaded.
                if (!orgLearnerInfo.getMbrNo().equals(newLearnerInfo.getMbrNo()) || !orgLearnerInfo.getMbrNm().equals(newLearnerInfo.getMbrNm())) {
                    onCallFragment(new MainFragment(), "MAIN");
                    refreshData();
                }
            }
        });

        changeLearnerDialog.show();
        // clearList drops rows left from an earlier opening before setData loads the adapter's
        // data and marks selectedPosition.
        changeLearnerDialog.clearList();
        changeLearnerDialog.setData(adapter.getData(), selectedPosition);
    }

    @Override
    public void setResultAddLearner(boolean result) {

    }

    @Override
    public void setResultModLearner(boolean result) {

    }

    @Override
    public void setResultDeleteLearner(boolean result, String mbrNo) {
        
    }

    @Override
    public void showErrorPopup(String title, String msg) {

    }
}
