/*
 * Shows one or all questions of a unit with their worked solution and lets the learner mark each
 * one right or wrong. init reads the fragment arguments, attaches the presenter and asks it for
 * the question data. The presenter exposes the question list, the selected index, per-question
 * answer-shown flags and the correct count through getters, and setQstnInfo reads them to draw the
 * screen. Button handlers move the selected index, reveal the solution image or video, or send a
 * mark through requestSaveMark, and the type argument decides which question is shown and which
 * navigation is visible.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import kr.co.brisavo.apps.challenge.leveluplib.common.activity.PlayerActivity;
import kr.co.brisavo.apps.challenge.leveluplib.popup.LevelupPopupSolveResult;
import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.database.vo.QstWansInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpFragment;
import kr.co.brisavo.challenge100middle.mvp.presenter.DescriptionPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.DescriptionView;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.BrisavoCommonPopup;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

/**
 * 설명 화면.
 * Hint: 풀이보기 기능 있음.
 */
public class DescriptionFragment extends BaseMvpFragment implements DescriptionView {


    /**
     * Argument keys and the two values of the type argument; package-private so other classes in
     * this package can build the arguments Bundle.
     */
    static final String DESCRIPTION_SOLVE_TYPE = "desc_type";
    static final String DESCRIPTION_SOLVE_INDEX = "desc_index";
    static final String SOLVE_ALL = "all";
    static final String SOLVE_ONE = "one";


    /**
     * Set from the arguments in init and compared against SOLVE_ALL and SOLVE_ONE throughout.
     */
    String type = "";  // SOLVE_ALL or SOLVE_ONE
    /**
     * Index of the single question shown in SOLVE_ONE mode; it arrives as a String argument, so a
     * non-numeric value makes Integer.valueOf throw NumberFormatException.
     */
    int descIndex;
    /**
     * When false, the next setQstnInfo skips the correct/incorrect mark; setQstnInfo then sets it
     * to true, so only the first draw in SOLVE_ONE mode hides the mark.
     */
    boolean showCheckResult = false;


    /**
     * Assigned directly by DescriptionFragment_MembersInjector.injectPresenter, which needs the
     * field to be non-private.
     */
    @Inject
    DescriptionPresenterImpl presenter;

    @BindView(R.id.txtMonthAndSbjInfo)
    TextView txtMonthAndSbjInfo;
    @BindView(R.id.txtSectionInfo)
    TextView txtSectionInfo;


    @BindView(R.id.img_qstn)
    ImageView img_qstn;
    @BindView(R.id.img_qstn_solve)
    ImageView img_qstn_solve;
    @BindView(R.id.img_qstn_check)
    ImageView img_qstn_check;

    @BindView(R.id.btn_move_prev)
    Button btn_move_prev;
    @BindView(R.id.txt_page_info)
    TextView txt_page_info;
    @BindView(R.id.btn_move_next)
    Button btn_move_next;
    @BindView(R.id.btn_desc_complete)
    Button btn_desc_complete;

    @BindView(R.id.btn_right_answer)
    Button btn_right_answer;
    @BindView(R.id.btn_wrong_answer)
    Button btn_wrong_answer;


    View RootView;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    protected String getFragmentTag() {
        return "DESCRIPTION";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated once and reused, so a later onCreateView returns the same view tree instead of
        // inflating again.
        if (RootView == null) {
            RootView = inflater.inflate(R.layout.fragment_desc, container, false);
        }

        return RootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here, after onCreateView, because it binds views on RootView.
        init();
    }


    /**
     * 이갓저깟 초기화.
     */
    public void init() {

        // Binding comes before any presenter call, so the view fields are set before the presenter
        // can reach them through this view.
        ButterKnife.bind(this, RootView);

        presenter.attach(this);

        // SOLVE_ONE pins the screen to descIndex and hides the check mark on the first draw; any
        // other type shows the mark from the start.
        type = this.getArguments().getString(DESCRIPTION_SOLVE_TYPE);
        if (SOLVE_ONE.equals(type)) {
            descIndex = Integer.valueOf(getArguments().getString(DESCRIPTION_SOLVE_INDEX));
            showCheckResult = false;
        } else {
            showCheckResult = true;
        }

        presenter.init(type);


        // unitMngNo and lvlCd identify the unit and level; the grading handlers read the same two
        // keys again when saving a mark.
        String unitMngNo = getArguments().getString("unitMngNo");
        String lvlCd = getArguments().getString("lvlCd");

        presenter.requestGetQstInfo(unitMngNo, lvlCd, false, true);

    }

    @OnClick(R.id.btnClose)
    public void btnBackClick(View v) {

        // In SOLVE_ALL mode, leaving before the presenter reports completion asks for
        // confirmation, and the listener passed second to setListener performs the back press.
        if (SOLVE_ALL.equals(type)) {
            if (presenter.isComplete()) {
                ((BaseMvpActivity) parentActivity).onBackPressed();
            } else {
                BrisavoCommonPopup pop = new BrisavoCommonPopup(parentActivity, DataConstants.PopupType.TWOBUTTON);
                pop.setPopupText(getString(R.string.desc_not_complete));
                pop.setListener(null, () -> {
                    ((BaseMvpActivity) parentActivity).onBackPressed();
                });
                pop.show();
            }
        } else {
            ((BaseMvpActivity) parentActivity).onBackPressed();
        }

    }

    @OnClick(R.id.btn_right_answer)
    public void btnRightClick(View v) {

        String unitMngNo = getArguments().getString("unitMngNo");
        String lvlCd = getArguments().getString("lvlCd");
        // Example with 8 questions: index 7 gives 7 >= 7, so status is OK and isLatest is true;
        // index 3 gives PROG and false.
        String status = presenter.getSelectedQstnIndex() >= presenter.getQstnCnt() - 1 ? "OK" : "PROG";
        QstWansInfoVO ansQstInfo = presenter.getQstWansInfo(presenter.getSelectedQstnIndex());
        boolean isLatest = presenter.getSelectedQstnIndex() >= presenter.getQstnCnt() - 1;

        // The fifth argument is the mark: 0 here for right, 1 in btnWrongClick.
        presenter.requestSaveMark(unitMngNo, lvlCd, status, ansQstInfo.getQstNo() + "", "0", isLatest);

    }

    @OnClick(R.id.btn_wrong_answer)
    public void btnWrongClick(View v) {
        String unitMngNo = getArguments().getString("unitMngNo");
        String lvlCd = getArguments().getString("lvlCd");
        String status = presenter.getSelectedQstnIndex() >= presenter.getQstnCnt() - 1 ? "OK" : "PROG";
        QstWansInfoVO ansQstInfo = presenter.getQstWansInfo(presenter.getSelectedQstnIndex());
        boolean isLatest = presenter.getSelectedQstnIndex() >= presenter.getQstnCnt() - 1;
        presenter.requestSaveMark(unitMngNo, lvlCd, status, ansQstInfo.getQstNo() + "", "1", isLatest);
    }

    @OnClick(R.id.btn_answer_solve)
    public void btnSolveClick(View v) {

        // Records that the solution was opened, so setQstnInfo enables the grading buttons when
        // this question is drawn again.
        presenter.setShowAnswer(presenter.getSelectedQstnIndex(), true);

        QstWansInfoVO qstWansInfoVO;

        if (SOLVE_ALL.equals(type)) {
            qstWansInfoVO = presenter.getQstWansInfo(presenter.getSelectedQstnIndex());
        } else {
            qstWansInfoVO = presenter.getQstWansInfo(descIndex);
        }

        // Grading is enabled only when a solution image URL exists, while the image view is made
        // visible either way.
        if (!StringUtils.isNullOrEmpty(qstWansInfoVO.getSolvUrl())) {
            Glide.with(parentActivity).load(qstWansInfoVO.getSolvUrl()).into(img_qstn_solve);
            btn_right_answer.setEnabled(true);
            btn_wrong_answer.setEnabled(true);

        }

        img_qstn_solve.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_solve_mov)
    public void btnMovClick(View v) {

        presenter.setShowAnswer(presenter.getSelectedQstnIndex(), true);

        String movPath = "";

        // Grading is enabled here without checking the video URL.
        btn_right_answer.setEnabled(true);
        btn_wrong_answer.setEnabled(true);

        if (SOLVE_ALL.equals(type)) {
            movPath = presenter.getQstWansInfo(presenter.getSelectedQstnIndex()).getMimgUrl();
        } else {
            movPath = presenter.getQstWansInfo(descIndex).getMimgUrl();
        }

        // PlayerActivity receives the URL under the videoPath extra; overridePendingTransition(0,
        // 0) right after startActivity turns off the switch animation.
        Intent i = new Intent(getActivity(), PlayerActivity.class);
        i.putExtra("videoPath", movPath);

        startActivity(i);

        getActivity().overridePendingTransition(0, 0);

    }


    /**
     * 이전페이지.
     * @param v
     */
    @OnClick(R.id.btn_move_prev)
    public void btnPrevClick(View v) {
        // Reachable only in SOLVE_ALL mode, since setQstnInfo hides this button otherwise.
        presenter.movePrevPage();
    }

    /**
     * 다음페이지.
     * @param v
     */
    @OnClick(R.id.btn_move_next)
    public void btnNextClick(View v) {

        QstWansInfoVO ansQstInfo = presenter.getQstWansInfo(presenter.getSelectedQstnIndex());
        // A chkQstNo equal to the literal string NULL stops the move: confirming the popup saves
        // this question as wrong (1) with isLatest false instead of advancing; any other value
        // moves to the next page.
        if ("NULL".equals(ansQstInfo.getChkQstNo())) {

            BrisavoCommonPopup pop = new BrisavoCommonPopup(parentActivity, DataConstants.PopupType.TWOBUTTON);
            pop.setPopupText(getString(R.string.desc_no_check_qst));
            pop.setListener(null, () -> {
                String unitMngNo = getArguments().getString("unitMngNo");
                String lvlCd = getArguments().getString("lvlCd");
                String status = presenter.getSelectedQstnIndex() >= presenter.getQstnCnt() - 1 ? "OK" : "PROG";
                QstWansInfoVO ansQstInfo1 = presenter.getQstWansInfo(presenter.getSelectedQstnIndex());
                presenter.requestSaveMark(unitMngNo, lvlCd, status, ansQstInfo1.getQstNo() + "", "1", false);
            });
            pop.show();
        } else {
            presenter.moveNextPage();
        }


    }

    /**
     * 학습하기 완료 처리.
     * @param v
     */
    @OnClick(R.id.btn_desc_complete)
    public void btnCompleteClick(View v) {

        QstWansInfoVO ansQstInfo = presenter.getQstWansInfo(presenter.getSelectedQstnIndex());
        // Same NULL check as btnNextClick, but the confirmed save passes isLatest true; when the
        // value is anything else the screen just closes.
        if ("NULL".equals(ansQstInfo.getChkQstNo())) {

            BrisavoCommonPopup pop = new BrisavoCommonPopup(parentActivity, DataConstants.PopupType.TWOBUTTON);
            pop.setPopupText(getString(R.string.desc_complete_without_check));
            pop.setListener(null, () -> {
                String unitMngNo = getArguments().getString("unitMngNo");
                String lvlCd = getArguments().getString("lvlCd");
                String status = presenter.getSelectedQstnIndex() >= presenter.getQstnCnt() - 1 ? "OK" : "PROG";
                QstWansInfoVO ansQstInfo1 = presenter.getQstWansInfo(presenter.getSelectedQstnIndex());
                presenter.requestSaveMark(unitMngNo, lvlCd, status, ansQstInfo1.getQstNo() + "", "1", true);
            });
            pop.show();
        } else {
            ((BaseMvpActivity) parentActivity).onBackPressed();
        }

    }



    /**
     * 단원제목 셋팅.
     * @param month
     * @param subject
     * @param sectionNo
     * @param sectionName
     */
    @Override
    public void setUnitInfo(String month, String subject, String sectionNo, String sectionName){
        txtMonthAndSbjInfo.setText(getString(R.string.n_month_sbj, month, subject));
        txtSectionInfo.setText(sectionNo + ". " + sectionName);

    }



    /**
     * 문항과 설명 셋팅.
     * @param qstIdx
     * @param showResult 결과 팝업 표시 여부
     */
    @Override
    public void setQstnInfo(int qstIdx, boolean showResult) {

        QstWansInfoVO ansQstInfo = null;

        // In SOLVE_ONE mode qstIdx is ignored and the presenter's selected index is forced to
        // descIndex, so the getSelectedQstnIndex calls below and in the click handlers refer to
        // that question.
        if (SOLVE_ALL.equals(type)) {
            ansQstInfo = presenter.getQstWansInfo(qstIdx);
        } else {
            ansQstInfo = presenter.getQstWansInfo(descIndex);
            presenter.setSelectedQstnIndex(descIndex);
        }

        // An empty question URL leaves whatever image img_qstn already holds.
        if (!StringUtils.isNullOrEmpty(ansQstInfo.getQstUrl())) {
            Glide.with(parentActivity).load(ansQstInfo.getQstUrl()).into(img_qstn);
        }

        // Solution and check images are hidden on every draw; the solution image comes back only
        // through btnSolveClick.
        img_qstn_solve.setVisibility(View.GONE);
        img_qstn_check.setVisibility(View.GONE);

        if (showCheckResult) {

            // chkQstNo N shows the correct image and Y the incorrect one; any other value, such as
            // NULL, shows neither.
            if ("N".equals(presenter.getQstWansInfo(presenter.getSelectedQstnIndex()).getChkQstNo())) {
                img_qstn_check.setVisibility(View.VISIBLE);
                img_qstn_check.setBackground(getResources().getDrawable(R.drawable.img_correct));
            } else if ("Y".equals(presenter.getQstWansInfo(presenter.getSelectedQstnIndex()).getChkQstNo())) {
                img_qstn_check.setVisibility(View.VISIBLE);
                img_qstn_check.setBackground(getResources().getDrawable(R.drawable.img_incorrect));
            }
        }

        showCheckResult = true;

        // Grading stays disabled until the solution image or video for this question has been
        // opened.
        if (presenter.getShowAnswer(presenter.getSelectedQstnIndex())) {
            btn_right_answer.setEnabled(true);
            btn_wrong_answer.setEnabled(true);
        } else {
            btn_right_answer.setEnabled(false);
            btn_wrong_answer.setEnabled(false);
        }


        if (SOLVE_ALL.equals(type)) {
            // Example with 8 questions: index 0 hides Prev and shows Next; index 7 shows Prev,
            // hides Next and shows Complete, and the page arguments become 8 and 8.
            btn_move_prev.setVisibility(presenter.getSelectedQstnIndex() > 0 ? View.VISIBLE : View.GONE);
            if (presenter.getSelectedQstnIndex() < presenter.getQstnCnt() - 1) {
                btn_move_next.setVisibility(View.VISIBLE);
                btn_desc_complete.setVisibility(View.GONE);
            } else {
                btn_move_next.setVisibility(View.GONE);
                btn_desc_complete.setVisibility(View.VISIBLE);
            }

            // 1/8

            String pageStr = getResources().getString(R.string.desc_page_info, "" + (presenter.getSelectedQstnIndex()+1), "" + presenter.getQstnCnt() );
            // Html.fromHtml applies any markup in desc_page_info.
            txt_page_info.setText(Html.fromHtml(pageStr));
        } else {
            // A single question shows no navigation and always passes 1 and 1 as the page numbers.
            btn_move_prev.setVisibility(View.GONE);
            btn_move_next.setVisibility(View.GONE);
            btn_desc_complete.setVisibility(View.GONE);

            // 1/1
            String pageStr = getResources().getString(R.string.desc_page_info, "1", "1");
            txt_page_info.setText(Html.fromHtml(pageStr));

        }

        if (showResult) {
            showResultPopup();
        }
    }

    /**
     * 정오표 결과 팝업.
     */
    @Override
    public void showResultPopup() {

        // The level label is always lv_5; the popup gets the presenter's correct count and the
        // question count, the latter as a String.
        String levelStr = getString(R.string.lv_5);

        String resultDesc = getString(R.string.levelup_popup_result_desc, levelStr);
        LevelupPopupSolveResult pop = new LevelupPopupSolveResult(parentActivity, resultDesc, presenter.getCorrectCnt(), "" + presenter.getQstnCnt());
        pop.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming only dismisses the popup; the screen stays open.
                pop.dismiss();
            }
        });

        pop.show();
    }

}
