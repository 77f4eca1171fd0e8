/*
 * Shows a horizontal list of study units for a chosen year and month, together with five cards for
 * the selected unit that lead to its point, level-up, note and explanation screens.
 * MainPresenterImpl loads the data and calls back through the MainView methods here.
 * showUnitInfoList picks a unit, and setUnitInfo animates the cards out, refills them from that
 * unit's mark entries in updateUnitData, then animates them back in. List taps, swipes on the
 * cards or content area, and card clicks all read or move the presenter's selected position, so
 * that position and the card alphas form the shared state. When there is no content, or the month
 * is a vacation, a separate layout replaces the content area.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.QstWansInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitMarkInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpFragment;
import kr.co.brisavo.challenge100middle.mvp.itemdecorations.HorizontalSpaceItemDecoration;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManagePresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.LevelUpCommonPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.LevelUpCommonView;
import kr.co.brisavo.challenge100middle.mvp.presenter.MainPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.MainView;
import kr.co.brisavo.challenge100middle.mvp.utils.ItemClickSupport;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.UnitInfoAdapter;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.ChangeLearnerDialog;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.BrisavoCommonPopup;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.MonthSelectDialog;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainFragment extends BaseMvpFragment implements DataConstants, MainView, LevelUpCommonView {

    /**
     * Log tag used by every Log.d call in the card animation and unit-selection subscribers.
     */
    private String TAG = MainFragment.class.getSimpleName();
    /**
     * Direction values passed to setUnitInfo and the card animations. They are compared with
     * equals, so any other string leaves the cards' horizontal offset unchanged.
     */
    private String RIGHT = "right";
    private String LEFT = "left";
    /**
     * Frame animations taken from the three decorative image backgrounds in onActivityCreated.
     * They are started in onResume and stopped in onPause, so both depend on onActivityCreated
     * having run first.
     */
    private AnimationDrawable animLeafTop;
    private AnimationDrawable animLeafBottom;
    private AnimationDrawable animStar;
    /**
     * Supplies the unit list, the selected position, month data and question requests. It calls
     * back into this fragment as its MainView once attach is called in onActivityCreated.
     */
    @Inject
    MainPresenterImpl mainPresenter;
    @Inject
    LevelUpCommonPresenterImpl levelUpCommonPresenter;
    @Inject
    LearnerManagePresenterImpl learnerManagePresenter;
    @Inject
    ChangeLearnerDialog changeLearnerDialog;
    @BindView(R.id.layout_main)
    RelativeLayout layout_main;
    @BindView(R.id.layoutContentWrapper)
    RelativeLayout layoutContentWrapper;
    @BindView(R.id.layoutNoContentWrapper)
    RelativeLayout layoutNoContentWrapper;
    @BindView(R.id.listStudy)
    RecyclerView listStudy;
    @BindView(R.id.txtYearMonth)
    TextView txtYearMonth;
    @BindView(R.id.imgAnimLeafTop)
    ImageView imgAnimLeafTop;
    @BindView(R.id.imgAnimLeafBottom)
    ImageView imgAnimLeafBottom;
    @BindView(R.id.imgAnimStar)
    ImageView imgAnimStar;
    @BindView(R.id.imgUnitComplete)
    ImageView imgUnitComplete;
    @BindView(R.id.txtUnitNo)
    TextView txtUnitNo;
    @BindView(R.id.txtSubjectNm)
    TextView txtSubjectNm;
    @BindView(R.id.btnCardPoint)
    RelativeLayout btnCardPoint;
    @BindView(R.id.btnCardLevelup1)
    RelativeLayout btnCardLevelup1;
    @BindView(R.id.btnCardLevelup2)
    RelativeLayout btnCardLevelup2;
    @BindView(R.id.btnCardLevelup3)
    RelativeLayout btnCardLevelup3;
    @BindView(R.id.btnCardDesc)
    RelativeLayout btnCardDesc;
    @BindView(R.id.btnCardLevelup1_finish)
    ImageView btnCardLevelup1_finish;
    @BindView(R.id.btnCardLevelup1_note)
    ImageView btnCardLevelup1_note;
    @BindView(R.id.btnCardLevelup2_finish)
    ImageView btnCardLevelup2_finish;
    @BindView(R.id.btnCardLevelup2_note)
    ImageView btnCardLevelup2_note;
    @BindView(R.id.btnCardLevelup3_finish)
    ImageView btnCardLevelup3_finish;
    @BindView(R.id.btnCardLevelup3_note)
    ImageView btnCardLevelup3_note;
    @BindView(R.id.btnCardDesc_finish)
    ImageView btnCardDesc_finish;
    @BindView(R.id.btnMainMonth)
    RelativeLayout btnMainMonth;

    /**
     * The five cards in the order they are animated: point, level 1, level 2, level 3,
     * explanation. showCardAnimation re-enables list clicks when it reaches the explanation card,
     * so that card must stay last here.
     */
    @BindViews({R.id.btnCardPoint, R.id.btnCardLevelup1, R.id.btnCardLevelup2,
            R.id.btnCardLevelup3, R.id.btnCardDesc})
    List<RelativeLayout> listCardView;

    /**
     * The arg parameter is not stored: the bundle always holds an empty string under "arg".
     */
    public static MainFragment getInstance(String arg) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString("arg", "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Binds the @BindView, @BindViews and @OnClick members to the inflated layout. Every view
        // field is null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attaching first lets presenter callbacks reach this view before onResume triggers the
        // first month request.
        mainPresenter.attach(this);
        // The casts assume each image's background drawable is an AnimationDrawable and throw
        // ClassCastException otherwise.
        animLeafTop = (AnimationDrawable) imgAnimLeafTop.getBackground();
        animLeafBottom = (AnimationDrawable) imgAnimLeafBottom.getBackground();
        animStar = (AnimationDrawable) imgAnimStar.getBackground();
        // The tags are level codes that onClick reads back with getTag: "12", "13" and "14" for
        // the three level-up cards and "15" for the explanation card. Each note icon carries the
        // same code as its card. btnCardPoint has no tag, so lvlId is null for it.
        btnCardLevelup1.setTag("12");
        btnCardLevelup2.setTag("13");
        btnCardLevelup3.setTag("14");
        btnCardDesc.setTag("15");
        btnCardLevelup1_note.setTag("12");
        btnCardLevelup2_note.setTag("13");
        btnCardLevelup3_note.setTag("14");
        // The content area uses contentGestureDetector, whose onDown returns true, so the area
        // keeps receiving the rest of the gesture and can see the fling.
        layoutContentWrapper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return contentGestureDetector.onTouchEvent(event);
            }

        });
        // The card views use cardGestureDetector, whose onDown keeps the default false. The
        // listener then does not consume the touch, so the card's own click handling still runs
        // alongside swipe detection.
        btnMainMonth.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return cardGestureDetector.onTouchEvent(event);
            }
        });
        btnCardPoint.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return cardGestureDetector.onTouchEvent(event);
            }
        });
        btnCardLevelup1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return cardGestureDetector.onTouchEvent(event);
            }
        });
        btnCardLevelup2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return cardGestureDetector.onTouchEvent(event);
            }
        });
        btnCardLevelup3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return cardGestureDetector.onTouchEvent(event);
            }
        });
        btnCardDesc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return cardGestureDetector.onTouchEvent(event);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        animLeafTop.start();
        animLeafBottom.start();
        animStar.start();
        // Each resume re-requests the month open information, so returning to this screen reloads
        // the month state.
        mainPresenter.requestGetMonthOpenInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The isRunning checks only stop animations that are playing at that moment.
        if (animLeafTop.isRunning()) {
            animLeafTop.stop();
        }
        if (animLeafBottom.isRunning()) {
            animLeafBottom.stop();
        }
        if (animStar.isRunning()) {
            animStar.stop();
        }
    }

    /**
     * Replaces whatever the placeholder container held with a freshly inflated layout, then shows
     * that container in place of the content wrapper.
     */
    private void addNoContentView(ViewGroup rootView, int layoutId) {
        if (rootView.getChildCount() > 0) {
            rootView.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) parentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with a null parent, so the layout's own root parameters are
        // dropped. Explicit match-parent RelativeLayout params are set on the next line so that it
        // fills the container.
        View layout = inflater.inflate(layoutId, null);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.addView(layout);
        layoutContentWrapper.setVisibility(View.GONE);
        rootView.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the cards to the unit at position. List clicks are disabled, the cards fade out,
     * and after 200 ms the card data is refilled and the cards fade back in. The delay equals the
     * 200 ms hide duration, so the new content appears only once the old cards have faded.
     */
    private void setUnitInfo(int position, String direction) {
        // List clicks stay off until showCardAnimation reaches the explanation card, or until an
        // error in the delayed step turns them back on. This stops a second tap from starting an
        // overlapping switch.
        ItemClickSupport.addTo(listStudy).setEnable(false);
        // The selected unit's management number is kept in MyApplication.unitMngNo.
        // showUnitInfoList uses it to reselect the same unit the next time the list is loaded.
        MyApplication.unitMngNo = mainPresenter.getUnitInfo(position).getUnitMngNo();
        // The hide animation only runs when the first card is at least partly visible. On the
        // first load the cards are still hidden, so they only animate in.
        if (listCardView.size() > 0 && listCardView.get(0).getAlpha() > 0.0f) {
            hideCardAnimation(direction);
        }
        Observable.just(true)
                .delay(200, TimeUnit.MILLISECONDS)
                .compose(this.<Boolean>bind())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "setUnitInfo : onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "setUnitInfo : onError");
                        // By the time the delayed error arrives the views may already be unbound,
                        // and listStudy is then null.
                        if (listStudy == null) {
                            return;
                        }
                        ItemClickSupport.addTo(listStudy).setEnable(true);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        Log.d(TAG, "setUnitInfo : onNext");
                        updateUnitData(position);
                        showCardAnimation(direction);
                    }
                });
        // The selected position is updated right away, before the delayed refill. A quick swipe
        // during the 200 ms wait therefore already moves on from the new position.
        mainPresenter.setSelectPosition(position);
    }

    /**
     * Fills the header texts and the four locked or unlocked cards from the unit's mark entries.
     * Entries 1 to 3 belong to level-up 1 to 3, and entry 4 holds the explanation mark rate. Entry
     * 0 is not read here.
     */
    private void updateUnitData(int position) {
        UnitInfoVO unitInfo = mainPresenter.getUnitInfo(position);
        String subjectCode = unitInfo.getSbjCd();
        String unitNumber = unitInfo.getUnitNo();
        // The unit number is placed into the n_section string resource and appended after the
        // subject name that StringUtils derives from the subject code.
        String unitAlphabet = getString(R.string.n_section, unitNumber);
        String title = StringUtils.convertSubjectNm(parentActivity, subjectCode) + " " + unitAlphabet;
        txtUnitNo.setText(title);
        txtSubjectNm.setText(unitNumber + ". " + unitInfo.getUnitNm());
        txtSubjectNm.setVisibility(View.VISIBLE);
        imgUnitComplete.setVisibility(View.GONE);

        List<UnitMarkInfoVO> unitMarkInfoVOList = unitInfo.getUnitMarkInfo();
        // Only a list of exactly five mark entries fills the cards from data. Any other size falls
        // to the else branch, which shows levels 2 and 3 and the explanation card in their _bk
        // locked state.
        if (unitMarkInfoVOList.size() == 5) {

            /*****************************************************************************************
             * 1단계 (4이상 레벨 업)
             ****************************************************************************************/
            UnitMarkInfoVO unitMarkInfoLvl1VO = unitInfo.getUnitMarkInfo().get(1);
            // Subject code "mat" selects the _rd card and _r_ badge drawables; every other subject
            // uses the _bu and _b_ set. The same split repeats for levels 2 and 3.
            if (subjectCode.equals("mat")) {
                btnCardLevelup1.setBackgroundResource(R.drawable.btn_main_card_02_rd);
                if ("OK".equals(unitMarkInfoLvl1VO.getMarkStsCd())) {
                    btnCardLevelup1_finish.setVisibility(View.VISIBLE);
                    btnCardLevelup1_finish.setBackgroundResource(R.drawable.btn_main_card_r_finish);
                } else {
                    btnCardLevelup1_finish.setVisibility(View.GONE);
                }
                btnCardLevelup1_note.setVisibility(View.VISIBLE);
                // Integer.parseInt throws NumberFormatException if the solved-wrong count is null
                // or not numeric. The note icon uses its _on drawable when the count is above zero
                // and _off when it is zero.
                if (Integer.parseInt(unitMarkInfoLvl1VO.getSolvedWrongCnt()) > 0) {
                    btnCardLevelup1_note.setBackgroundResource(R.drawable.btn_main_note_r_on);
                } else {
                    btnCardLevelup1_note.setBackgroundResource(R.drawable.btn_main_note_r_off);
                }
            } else {
                btnCardLevelup1.setBackgroundResource(R.drawable.btn_main_card_02_bu);
                if ("OK".equals(unitMarkInfoLvl1VO.getMarkStsCd())) {
                    btnCardLevelup1_finish.setVisibility(View.VISIBLE);
                    btnCardLevelup1_finish.setBackgroundResource(R.drawable.btn_main_card_b_finish);
                } else {
                    btnCardLevelup1_finish.setVisibility(View.GONE);
                }
                btnCardLevelup1_note.setVisibility(View.VISIBLE);
                if (Integer.parseInt(unitMarkInfoLvl1VO.getSolvedWrongCnt()) > 0) {
                    btnCardLevelup1_note.setBackgroundResource(R.drawable.btn_main_note_b_on);

                } else {
                    btnCardLevelup1_note.setBackgroundResource(R.drawable.btn_main_note_b_off);
                }
            }


            /*****************************************************************************************
             * 2단계 (5이상 레벨 업)
             ****************************************************************************************/
            UnitMarkInfoVO unitMarkInfoLvl2VO = unitInfo.getUnitMarkInfo().get(2);
            // Level 2 opens only after level 1's status is "OK". Until then it shows the _bk
            // background with its badge and note icon hidden.
            if (!"OK".equals(unitMarkInfoLvl1VO.getMarkStsCd())) {
                btnCardLevelup2.setBackgroundResource(R.drawable.btn_main_card_03_bk);
                btnCardLevelup2_finish.setVisibility(View.GONE);
                btnCardLevelup2_note.setVisibility(View.GONE);
            } else {
                if (subjectCode.equals("mat")) {
                    btnCardLevelup2.setBackgroundResource(R.drawable.btn_main_card_03_rd);

                     /*********************************************
                      * "OK"면 활성화
                     **********************************************/
                    if ("OK".equals(unitMarkInfoLvl2VO.getMarkStsCd())) {
                        btnCardLevelup2_finish.setVisibility(View.VISIBLE);
                        btnCardLevelup2_finish.setBackgroundResource(R.drawable.btn_main_card_r_finish);
                    } else {
                        btnCardLevelup2_finish.setVisibility(View.GONE);
                    }
                    btnCardLevelup2_note.setVisibility(View.VISIBLE);
                    if (Integer.parseInt(unitMarkInfoLvl2VO.getSolvedWrongCnt()) > 0) {
                        btnCardLevelup2_note.setBackgroundResource(R.drawable.btn_main_note_r_on);
                    } else {
                        btnCardLevelup2_note.setBackgroundResource(R.drawable.btn_main_note_r_off);
                    }
                } else {
                    btnCardLevelup2.setBackgroundResource(R.drawable.btn_main_card_03_bu);
                    /*********************************************
                     * "OK"면 활성화
                     **********************************************/
                    if ("OK".equals(unitMarkInfoLvl2VO.getMarkStsCd())) {
                        btnCardLevelup2_finish.setVisibility(View.VISIBLE);
                        btnCardLevelup2_finish.setBackgroundResource(R.drawable.btn_main_card_b_finish);
                    } else {
                        btnCardLevelup2_finish.setVisibility(View.GONE);
                    }
                    btnCardLevelup2_note.setVisibility(View.VISIBLE);
                    if (Integer.parseInt(unitMarkInfoLvl2VO.getSolvedWrongCnt()) > 0) {
                        btnCardLevelup2_note.setBackgroundResource(R.drawable.btn_main_note_b_on);
                    } else {
                        btnCardLevelup2_note.setBackgroundResource(R.drawable.btn_main_note_b_off);
                    }
                }
            }


            /*****************************************************************************************
             * 3단계 (최종확인 레벨 업)
             ****************************************************************************************/
            UnitMarkInfoVO unitMarkInfoLvl3VO = unitInfo.getUnitMarkInfo().get(3);

            // Level 3 opens when level 1 is "OK" with fewer than 6 solved-wrong answers, or when
            // level 2 is "OK". For example, level 1 "OK" with 5 wrong opens level 3 directly, but
            // with 6 wrong it stays locked until level 2 is "OK". onClick applies the same test to
            // btnCardLevelup3.
            if ((Integer.valueOf(unitMarkInfoLvl1VO.getSolvedWrongCnt()) < 6 && "OK".equals(unitMarkInfoLvl1VO.getMarkStsCd()))
                    || "OK".equals(unitMarkInfoLvl2VO.getMarkStsCd())) {
                if (subjectCode.equals("mat")) {
                    btnCardLevelup3.setBackgroundResource(R.drawable.btn_main_card_04_rd);

                    /*********************************************
                     * "OK"면 활성화
                     **********************************************/
                    if ("OK".equals(unitMarkInfoLvl3VO.getMarkStsCd())) {
                        btnCardLevelup3_finish.setVisibility(View.VISIBLE);
                        btnCardLevelup3_finish.setBackgroundResource(R.drawable.btn_main_card_r_finish);
                    } else {
                        btnCardLevelup3_finish.setVisibility(View.GONE);
                    }

                    btnCardLevelup3_note.setVisibility(View.VISIBLE);
                    if (Integer.parseInt(unitMarkInfoLvl3VO.getSolvedWrongCnt()) > 0) {
                        btnCardLevelup3_note.setBackgroundResource(R.drawable.btn_main_note_r_on);
                    } else {
                        btnCardLevelup3_note.setBackgroundResource(R.drawable.btn_main_note_r_off);
                    }

                } else {
                    btnCardLevelup3.setBackgroundResource(R.drawable.btn_main_card_04_bu);

                    /*********************************************
                     * "OK"면 활성화
                     **********************************************/
                    if ("OK".equals(unitMarkInfoLvl3VO.getMarkStsCd())) {
                        btnCardLevelup3_finish.setVisibility(View.VISIBLE);
                        btnCardLevelup3_finish.setBackgroundResource(R.drawable.btn_main_card_b_finish);
                    } else {
                        btnCardLevelup3_finish.setVisibility(View.GONE);
                    }

                    btnCardLevelup3_note.setVisibility(View.VISIBLE);
                    if (Integer.parseInt(unitMarkInfoLvl3VO.getSolvedWrongCnt()) > 0) {
                        btnCardLevelup3_note.setBackgroundResource(R.drawable.btn_main_note_b_on);
                    } else {
                        btnCardLevelup3_note.setBackgroundResource(R.drawable.btn_main_note_b_off);
                    }
                }
            } else {
                btnCardLevelup3.setBackgroundResource(R.drawable.btn_main_card_04_bk);
                btnCardLevelup3_finish.setVisibility(View.GONE);
                btnCardLevelup3_note.setVisibility(View.GONE);
            }


            UnitMarkInfoVO unitMarkInfoLvl4VO = unitInfo.getUnitMarkInfo().get(4);

            unitMarkInfoLvl4VO.getMarkStsCd();

            /*****************************************************************************************
             * 5단계 (해설 레벨 업)
             ****************************************************************************************/
            if ("OK".equals(unitMarkInfoLvl3VO.getMarkStsCd())) {
                btnCardDesc.setBackgroundResource(R.drawable.btn_main_card_05);

                /*********************************************
                 * 끝난 상태면 활성화
                 **********************************************/
                if ("100".equals(unitMarkInfoLvl4VO.getMarkRate())) {
                    btnCardDesc_finish.setVisibility(View.VISIBLE);
                    imgUnitComplete.setVisibility(View.VISIBLE);
                } else {
                    btnCardDesc_finish.setVisibility(View.GONE);
                    imgUnitComplete.setVisibility(View.GONE);
                }
            } else {
                // In the locked branch imgUnitComplete is not touched here, but it was already
                // hidden near the top of this method.
                btnCardDesc.setBackgroundResource(R.drawable.btn_main_card_05_bk);
                btnCardDesc_finish.setVisibility(View.GONE);
            }
        } else {
            btnCardLevelup1_finish.setVisibility(View.GONE);
            btnCardLevelup1_note.setVisibility(View.GONE);
            btnCardLevelup2.setBackgroundResource(R.drawable.btn_main_card_03_bk);
            btnCardLevelup2_finish.setVisibility(View.GONE);
            btnCardLevelup2_note.setVisibility(View.GONE);
            btnCardLevelup3.setBackgroundResource(R.drawable.btn_main_card_04_bk);
            btnCardLevelup3_finish.setVisibility(View.GONE);
            btnCardLevelup3_note.setVisibility(View.GONE);
            btnCardDesc.setBackgroundResource(R.drawable.btn_main_card_05_bk);
            btnCardDesc_finish.setVisibility(View.GONE);
        }
        // setUnitInfo has already stored the same position, so this only repeats it after the
        // delayed refill.
        mainPresenter.setSelectPosition(position);
    }

    /**
     * Handles taps on the unit list. Negative positions and a tap on the already selected unit are
     * ignored, so that unit's cards are not animated again.
     */
    private ItemClickSupport.OnItemClickListener onUnitListClickListener = new ItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View view) {
            if (position < 0) {
                return;
            }
            if (mainPresenter.getSelectPosition() == position) {
                return;
            }

            // The direction follows the movement through the list. Going from selected 3 to tapped
            // 1 gives RIGHT, so the cards leave toward +50 and come back in from -50. Going from 1
            // to 3 gives LEFT, the mirror case.
            String direction = mainPresenter.getSelectPosition() > position ? RIGHT : LEFT;
            setUnitInfo(position, direction);
            UnitInfoAdapter adapter = (UnitInfoAdapter) recyclerView.getAdapter();
            MyApplication.unitMngNo = adapter.getData(position).getUnitMngNo();
        }
    };

    /**
     * Swipe handling for the month button and the five cards. Its onDown and onScroll only defer
     * to the defaults, and onFling does the unit switch.
     */
    final GestureDetector cardGestureDetector = new GestureDetector(this.getActivity(),
            new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onDown(MotionEvent e) {
                    return super.onDown(e);
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                        float distanceY) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    try {
                        // A fling that moves more than 250 px vertically is treated as a vertical
                        // gesture and ignored.
                        if (Math.abs(e1.getY() - e2.getY()) > 250) {
                            return false;
                        }
                        // While either the first or last card is not fully opaque the cards are
                        // still animating, so the fling is ignored. This stops switches from
                        // stacking.
                        if (btnCardPoint.getAlpha() != 1.0f || btnCardDesc.getAlpha() != 1.0f) {
                            return false;
                        }

                        int next = mainPresenter.getSelectPosition();
                        int size = mainPresenter.getUnitCount();

                        // right to left swipe .. go to next
                        if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {
                            next++;
                            if (size > next) {
                                mainPresenter.setSelectPosition(next);
                                setUnitInfo(next, LEFT);
                                MyApplication.unitMngNo = mainPresenter.getUnitInfo(next).getUnitMngNo();
                            }
                        }
                        // left to right swipe .. go to prev
                        else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200 && next > 0) {
                            next--;
                            mainPresenter.setSelectPosition(next);
                            setUnitInfo(next, RIGHT);
                            MyApplication.unitMngNo = mainPresenter.getUnitInfo(next).getUnitMngNo();
                        }

                    } catch (Exception e) {

                    }
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
            });


    /**
     * Swipe handling for the content area. The switching rules match cardGestureDetector: 250 px
     * vertical limit, 120 px and 200 px/s horizontal thresholds, bounds checks, and the animation
     * guard.
     */
    final GestureDetector contentGestureDetector = new GestureDetector(this.getActivity(),
            new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                        float distanceY) {
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    try {
                        if (Math.abs(e1.getY() - e2.getY()) > 250) {
                            return false;
                        }
                        if (btnCardPoint.getAlpha() != 1.0f || btnCardDesc.getAlpha() != 1.0f) {
                            return false;
                        }

                        int next = mainPresenter.getSelectPosition();
                        int size = mainPresenter.getUnitCount();

                        // right to left swipe .. go to next
                        if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {
                            next++;
                            if (size > next) {
                                mainPresenter.setSelectPosition(next);
                                setUnitInfo(next, LEFT);
                            }
                        }
                        // left to right swipe .. go to prev
                        else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200 && next > 0) {
                            next--;
                            mainPresenter.setSelectPosition(next);
                            setUnitInfo(next, RIGHT);
                        }
                    } catch (Exception e) {

                    }


                    // contentGestureDetector reports every fling as consumed, even one that is
                    // rejected or fails. cardGestureDetector returns the default instead.
                    return true;
                }
            });

    /**
     * Opens the screen for a tapped card or note icon. The mark entries of the selected unit
     * decide whether a card opens a result, requests questions, or shows a not-open popup.
     */
    @OnClick({R.id.btnCardPoint, R.id.btnCardLevelup1, R.id.btnCardLevelup2, R.id.btnCardLevelup3, R.id.btnCardDesc
            , R.id.btnCardLevelup1_note, R.id.btnCardLevelup2_note, R.id.btnCardLevelup3_note})
    public void onClick(View view) {
        // The click is dropped only when both the first and last cards are partly transparent,
        // meaning a card animation is in progress.
        if (btnCardPoint.getAlpha() != 1.0f && btnCardDesc.getAlpha() != 1.0f) {
            return;
        }
        UnitInfoVO unitInfoVO = mainPresenter.getUnitInfo(mainPresenter.getSelectPosition());

        List<UnitMarkInfoVO> unitMarkInfos = unitInfoVO.getUnitMarkInfo();
        // The level code comes from the tag set in onActivityCreated. It is null for btnCardPoint,
        // whose branch does not use it.
        String lvlId = (String) view.getTag();

        // These reads need at least five mark entries for the selected unit. A shorter list throws
        // IndexOutOfBoundsException before the switch is reached.
        UnitMarkInfoVO unitMarkInfoVO1 = unitMarkInfos.get(1);
        UnitMarkInfoVO unitMarkInfoVO2 = unitMarkInfos.get(2);
        UnitMarkInfoVO unitMarkInfoVO3 = unitMarkInfos.get(3);
        UnitMarkInfoVO unitMarkInfoVO4 = unitMarkInfos.get(4);

        switch (view.getId()) {
            case R.id.btnCardPoint:     // 1. 포인트 카드
                /*****************************************************************************************
                 * goto PointFragment
                 ****************************************************************************************/
                if (unitInfoVO != null) {
                    Bundle args = new Bundle();
                    // The point card always opens PointFragment with level code "11" and the
                    // unit's management number.
                    args.putString("lvlCd", "11");
                    args.putString("unitMngNo", unitInfoVO.getUnitMngNo());
                    ((BaseMvpActivity) parentActivity).onCallFragment(new PointFragment(), args);
                }
                break;
            case R.id.btnCardLevelup1:  // 2. 레벨 업 카드 1단계
                // A finished level 1 opens LevelUpResultFragment with the unit serialized to JSON,
                // but only when a marked exam id exists. With an empty id the tap does nothing. An
                // unfinished level asks the presenter for that exam's questions instead.
                if ("OK".equals(unitMarkInfoVO1.getMarkStsCd())) {
                    unitInfoVO.setLvlCd(lvlId);
                    unitInfoVO.setExamid(unitMarkInfoVO1.getExmid());
                    unitInfoVO.setMarkedExamId(unitMarkInfoVO1.getMarkedExamId());
                    if (!StringUtils.isNullOrEmpty(unitMarkInfoVO1.getMarkedExamId())) {
                        Bundle args = new Bundle();
                        args.putString("unitInfo", new Gson().toJson(unitInfoVO));
                        Log.e("mark result : ", new Gson().toJson(unitInfoVO));
                        args.putBoolean("isEdu", true);
                        ((BaseMvpActivity) parentActivity).onCallFragment(new LevelUpResultFragment(), args);
                    }
                } else {
                    mainPresenter.requestGetQstInfo(unitInfoVO.getUnitMngNo(), lvlId, unitMarkInfoVO1.getExmid());
                }
                break;
            case R.id.btnCardLevelup1_note:
            case R.id.btnCardLevelup2_note:
            case R.id.btnCardLevelup3_note:
                boolean hasQuestion;
                // The note icon's tag picks the mark entry: "12" is entry 1, "13" is entry 2, and
                // any other tag is entry 3. The request is sent only when that entry has at least
                // one solved-wrong answer, and it uses the "LEVEL_UP_SOLVE_WANS_NOTE" mode.
                if ("12".equals(lvlId)) {
                    hasQuestion = Integer.parseInt(unitInfoVO.getUnitMarkInfo().get(1).getSolvedWrongCnt()) > 0;
                } else if ("13".equals(lvlId)) {
                    hasQuestion = Integer.parseInt(unitInfoVO.getUnitMarkInfo().get(2).getSolvedWrongCnt()) > 0;
                } else {
                    hasQuestion = Integer.parseInt(unitInfoVO.getUnitMarkInfo().get(3).getSolvedWrongCnt()) > 0;
                }

                if (hasQuestion) {
                    String examId;
                    if ("12".equals(lvlId)) {
                        unitInfoVO.setStuTestEid(unitInfoVO.getUnitMarkInfo().get(1).getStuTestEid());
                        examId = unitMarkInfoVO1.getExmid();
                    } else if ("13".equals(lvlId)) {
                        unitInfoVO.setStuTestEid(unitInfoVO.getUnitMarkInfo().get(2).getStuTestEid());
                        examId = unitMarkInfoVO2.getExmid();
                    } else {
                        unitInfoVO.setStuTestEid(unitInfoVO.getUnitMarkInfo().get(3).getStuTestEid());
                        examId = unitMarkInfoVO3.getExmid();
                    }
                    unitInfoVO.setLvlCd(lvlId);
                    mainPresenter.requestGetQstInfo(unitInfoVO.getUnitMngNo(), lvlId, examId, "LEVEL_UP_SOLVE_WANS_NOTE");
                }
                break;
            case R.id.btnCardLevelup2:  // 3. 레벨 업 2
                // Level 2 follows the same finished-or-request rule as level 1, but only when
                // level 1 is "OK". Otherwise it shows the not_open_lvl3 one-button popup.
                if ("OK".equals(unitMarkInfoVO1.getMarkStsCd())) {
                    if ("OK".equals(unitMarkInfoVO2.getMarkStsCd())) {
                        unitInfoVO.setLvlCd(lvlId);
                        unitInfoVO.setExamid(unitMarkInfoVO2.getExmid());
                        unitInfoVO.setMarkedExamId(unitMarkInfoVO2.getMarkedExamId());
                        if (!StringUtils.isNullOrEmpty(unitMarkInfoVO2.getMarkedExamId())) {
                            Bundle args = new Bundle();
                            args.putString("unitInfo", new Gson().toJson(unitInfoVO));
                            Log.e("mark result : ", new Gson().toJson(unitInfoVO));
                            args.putBoolean("isEdu", true);
                            ((BaseMvpActivity) parentActivity).onCallFragment(new LevelUpResultFragment(), args);
                        }
                    } else {
                        mainPresenter.requestGetQstInfo(unitInfoVO.getUnitMngNo(), lvlId, unitMarkInfoVO2.getExmid());
                    }
                } else {
                    BrisavoCommonPopup notOpenPopup =
                            new BrisavoCommonPopup(parentActivity, PopupType.ONEBUTTON);

                    notOpenPopup.setPopupText(getString(R.string.not_open_lvl3));

                    notOpenPopup.showDialog();
                }

                break;
            case R.id.btnCardLevelup3:  // 4.레벨 업 3
                // This is the same unlock rule updateUnitData uses to draw level 3 as open. When
                // it fails, the not_open_lvl4 popup is shown.
                if ((Integer.valueOf(unitMarkInfoVO1.getSolvedWrongCnt()) < 6 && "OK".equals(unitMarkInfoVO1.getMarkStsCd()))
                        || "OK".equals(unitMarkInfoVO2.getMarkStsCd())) {
                    if ("14".equals(lvlId)) {
                        if ("OK".equals(unitMarkInfoVO3.getMarkStsCd())) {
                            unitInfoVO.setLvlCd(lvlId);
                            unitInfoVO.setExamid(unitMarkInfoVO3.getExmid());
                            unitInfoVO.setMarkedExamId(unitMarkInfoVO3.getMarkedExamId());
                            if (!StringUtils.isNullOrEmpty(unitMarkInfoVO3.getMarkedExamId())) {
                                Bundle args = new Bundle();
                                args.putString("unitInfo", new Gson().toJson(unitInfoVO));
                                Log.e("mark result : ", new Gson().toJson(unitInfoVO));
                                args.putBoolean("isEdu", true);
                                ((BaseMvpActivity) parentActivity).onCallFragment(new LevelUpResultFragment(), args);
                            }
                        } else {
                            mainPresenter.requestGetQstInfo(unitInfoVO.getUnitMngNo(), lvlId, unitMarkInfoVO3.getExmid());
                        }
                    }

                } else {
                    BrisavoCommonPopup notOpenPopup =
                            new BrisavoCommonPopup(parentActivity, PopupType.ONEBUTTON);
                    notOpenPopup.setPopupText(getString(R.string.not_open_lvl4));
                    notOpenPopup.showDialog();
                }
                break;
            case R.id.btnCardDesc:      // 5. 해설 카드
                /*****************************************************************************************
                 * goto DescriptionFragment
                 ****************************************************************************************/
                if ("OK".equals(unitMarkInfoVO3.getMarkStsCd())) {
                    if ("100".equals(unitMarkInfoVO4.getMarkRate())) {
                        Bundle args = new Bundle();
                        unitInfoVO.setLvlCd(lvlId);
                        args.putString("unitInfo", new Gson().toJson(unitInfoVO));
                        Log.e("mark result : ", new Gson().toJson(unitInfoVO));
                        args.putBoolean("isEdu", false);
                        ((BaseMvpActivity) parentActivity).onCallFragment(new LevelUpResultFragment(), args);
                    } else {
                        Bundle args = new Bundle();
                        args.putString("lvlCd", "15");
                        args.putString("unitMngNo", unitInfoVO.getUnitMngNo());
                        args.putString("desc_type", "all");
                        ((BaseMvpActivity) parentActivity).onCallFragment(new DescriptionFragment(), args);
                    }
                } else {
                    BrisavoCommonPopup notOpenPopup =
                            new BrisavoCommonPopup(parentActivity, PopupType.ONEBUTTON);

                    notOpenPopup.setPopupText(getString(R.string.not_open_lvl5));

                    notOpenPopup.showDialog();
                }
                break;
        }

    }

    /**
     * Opens the month picker at the presenter's current year and month. A selection goes to
     * setDateInfo, which updates the header and may reload units.
     */
    private void showMonthSelectDialog() {
        new MonthSelectDialog(parentActivity, mainPresenter.getYear(), mainPresenter.getMonth()
                , mainPresenter.getMonthInfoList(), new MonthSelectDialog.OnSelectMonthListener() {
            @Override
            public void onSelect(String year, String month) {
                setDateInfo(year, month);
            }
        }).show();
    }

    @OnClick(R.id.btnMainMonth)
    public void btnMainMonthClick(View view) {
        showMonthSelectDialog();
    }

    /**
     * Fades each card in from a 50 px offset: -50 for RIGHT and +50 for LEFT, ending at 0. Opacity
     * goes from 0 to 1 over 200 ms. onNext runs on the main thread because it touches views.
     */
    public void showCardAnimation(final String dir) {
        Log.d(TAG, "showCardAnimation");
        Observable.from(listCardView)
                .compose(this.<RelativeLayout>bind())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RelativeLayout>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "showCardAnimation : onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "showCardAnimation : onError");
                        if (listStudy == null) {
                            return;
                        }
                        ItemClickSupport.addTo(listStudy).setEnable(true);
                    }

                    @Override
                    public void onNext(RelativeLayout relativeLayout) {
                        Log.d(TAG, "showCardAnimation : onNext");
                        // Cancelling first drops any hide animation still running on the card, so
                        // that its end values do not override the starting state set next.
                        relativeLayout.animate().cancel();
                        if (RIGHT.equals(dir)) {
                            relativeLayout.setTranslationX(-50.0f);
                        } else if (LEFT.equals(dir)) {
                            relativeLayout.setTranslationX(50.0f);
                        }

                        relativeLayout.setAlpha(0.0f);
                        // A ViewPropertyAnimator starts on its own at the next frame, so no start
                        // call is needed.
                        relativeLayout.animate()
                                .alpha(1.0f)
                                .translationX(0)
                                .setDuration(200L)
                                .setInterpolator(new AccelerateDecelerateInterpolator());
                        // Cards arrive in listCardView order, so reaching btnCardDesc means every
                        // card's fade-in has been scheduled, and list taps are allowed again.
                        if (relativeLayout.getId() == R.id.btnCardDesc) {
                            ItemClickSupport.addTo(listStudy).setEnable(true);
                        }
                    }
                });
    }

    /**
     * Fades each card out from full opacity at offset 0, toward +50 px for RIGHT or -50 px for
     * LEFT, over 200 ms. That matches the delay in setUnitInfo.
     */
    public void hideCardAnimation(final String dir) {
        Log.d(TAG, "hideCardAnimation");
        Observable.from(listCardView)
                .compose(this.<RelativeLayout>bind())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RelativeLayout>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "hideCardAnimation : onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "hideCardAnimation : onError");
                    }

                    @Override
                    public void onNext(RelativeLayout relativeLayout) {
                        Log.d(TAG, "hideCardAnimation : onNext");
                        relativeLayout.animate().cancel();
                        relativeLayout.setTranslationX(0);
                        relativeLayout.setAlpha(1.0f);
                        if (RIGHT.equals(dir)) {
                            relativeLayout.animate()
                                    .alpha(0.0f)
                                    .translationX(50.0f)
                                    .setDuration(200L)
                                    .setInterpolator(new AccelerateDecelerateInterpolator());
                        } else if (LEFT.equals(dir)) {
                            relativeLayout.animate()
                                    .alpha(0.0f)
                                    .translationX(-50.0f)
                                    .setDuration(200L)
                                    .setInterpolator(new AccelerateDecelerateInterpolator());
                        }

                    }
                });

    }

    @Override
    public void setDateInfo(String year, String month) {
        txtYearMonth.setText(String.format(getResources().getString(R.string.year_month), StringUtils.getConvertYear(year, month), month));
        PREFERENCE.putStringExtra("year", year);
        PREFERENCE.putStringExtra("month", month);
        if (mainPresenter.isValidOpenMonth(month)) {
            mainPresenter.requestGetMainInfo(year, month);
        }

    }

    @Override
    protected String getFragmentTag() {
        return "MAIN";
    }

    @Override
    public void showWinterView() {

        addNoContentView(layoutNoContentWrapper, R.layout.view_main_vacation_winter);
        // getObjectExtra must return stored member info with a numeric scy. Otherwise this throws
        // a NullPointerException or NumberFormatException.
        String scy = PREFERENCE.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class).getScy();
        int year = Integer.parseInt(scy) % 10;

        TextView contentView1 = layoutNoContentWrapper.findViewById(R.id.txtContent1);
        TextView contentView2 = layoutNoContentWrapper.findViewById(R.id.txtContent2);

        String contentText1 = getResources().getString(R.string.semester_end_winter);
        // The format strings take the digit as a string argument. The second text is rendered as
        // HTML.
        contentText1 = String.format(contentText1, year + "");
        contentView1.setText(contentText1);

        String contentText2 = getResources().getString(R.string.semester_start_winter);
        contentText2 = String.format(contentText2, "" + (year + 1));
        contentView2.setText(Html.fromHtml(contentText2));
    }

    @Override
    public void showSummerView() {
        addNoContentView(layoutNoContentWrapper, R.layout.view_main_vacation_summer);
        String scy = PREFERENCE.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class).getScy();
        int year = Integer.parseInt(scy) % 10;

        TextView contentView1 = layoutNoContentWrapper.findViewById(R.id.txtContent1);
        TextView contentView2 = layoutNoContentWrapper.findViewById(R.id.txtContent2);

        String contentText1 = getResources().getString(R.string.semester_end_summer);
        contentText1 = String.format(contentText1, year + "");
        contentView1.setText(contentText1);

        String contentText2 = getString(R.string.semester_start_summer);
        contentView2.setText(Html.fromHtml(contentText2));
    }

    @Override
    public void showReadyView() {
        addNoContentView(layoutNoContentWrapper, R.layout.view_main_ready);
    }

    @Override
    public void showFinishView() {
        addNoContentView(layoutNoContentWrapper, R.layout.view_main_finish);
    }

    @Override
    public void showUnitInfoList(UnitInfoAdapter adapter) {
        RecyclerView.Adapter unitInfoAdapter = listStudy.getAdapter();
        if (unitInfoAdapter == null) {
            listStudy.setHasFixedSize(true);
            int paddingHelperPx = (int) parentActivity.getResources().getDimension(R.dimen.px60);
            HorizontalSpaceItemDecoration horizontalSpaceItemDecoration
                    = new HorizontalSpaceItemDecoration(paddingHelperPx, false);
            listStudy.addItemDecoration(horizontalSpaceItemDecoration);
            LinearLayoutManager llm = new LinearLayoutManager(parentActivity, LinearLayoutManager.HORIZONTAL, false);

            listStudy.setLayoutManager(llm);
            listStudy.setAdapter(adapter);
            ItemClickSupport.addTo(listStudy).setOnItemClickListener(onUnitListClickListener);
        }

        // With units present, the previously selected management number is matched first. The loop
        // has no break, so the last match wins.
        int position = -1;
        if (adapter.getItemCount() > 0) {
            layoutNoContentWrapper.setVisibility(View.GONE);
            layoutContentWrapper.setVisibility(View.VISIBLE);

            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getUnitMngNo().equals(MyApplication.unitMngNo)) {
                    position = i;
                }
            }
            // If there is no match, the first unit whose explanation rate is not "100" is chosen,
            // otherwise the last unit. Rates 100, 40, 100 give 1; rates 100, 100, 100 give 2. Each
            // unit needs at least five mark entries here.
            if (position == -1) {
                // first unit whose explanation is not complete, otherwise the last one
                for (int i = 0; i < adapter.getData().size(); i++) {
                    String markRate = adapter.getData().get(i).getUnitMarkInfo().get(4).getMarkRate();
                    if (!"100".equals(markRate) || i == adapter.getData().size() - 1) {
                        position = i;
                        break;
                    }
                }
            }

            // Selecting with LEFT runs the full hide, refill and show sequence for the chosen
            // unit.
            setUnitInfo(position, LEFT);
        } else {
            // An empty adapter shows the ready placeholder in place of the list.
            showReadyView();
        }
    }

    @Override
    public void callLevelUpFragment(String examid, String levelupType, List<QstWansInfoVO> qstWansInfoList, String fragType) {
        UnitInfoVO unitInfoVO = mainPresenter.getUnitInfo(mainPresenter.getSelectPosition());
        unitInfoVO.setExamid(examid);
        unitInfoVO.setLvlCd(levelupType);
        unitInfoVO.setQstWansInfo(qstWansInfoList);
        // 풀이 카드 이동
        if (StringUtils.isNullOrEmpty(fragType)) {
            levelUpCommonPresenter.requestLevelUpFragment(unitInfoVO, "LEVEL_UP_SOLVE_SINGLE");
        } else {
            levelUpCommonPresenter.requestLevelUpFragment(unitInfoVO, fragType);
        }

    }
}
