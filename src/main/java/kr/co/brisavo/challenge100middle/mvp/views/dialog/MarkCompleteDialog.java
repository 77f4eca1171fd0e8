/*
 * Shows a grading result for one unit: a study-info line, the correct count out of the question
 * count, and a guide toward the next level. The constructor keeps the level code and the unit
 * data. onCreate inflates the layout, binds the views and then fills them in init, so the data
 * must be final before the dialog is first shown. The confirm button calls an optional listener
 * and then dismisses in every case.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitMarkInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseDialog;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.BrisavoCommonPopup.CommonPopupListener;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

/**
 * 채점 완료 다이얼로그
 *
 */
public class MarkCompleteDialog extends BaseDialog {

    @BindView(R.id.txtStudyInfo)
    TextView txtStudyInfo;

    @BindView(R.id.txtCorrectCnt)
    TextView txtCorrectCnt;

    @BindView(R.id.txtTotCnt)
    TextView txtTotCnt;

    @BindView(R.id.txtLevelUpGuide)
    TextView txtLevelUpGuide;

    private String lvlCd;
    private UnitInfoVO data;

    private CommonPopupListener clickListener;

    public MarkCompleteDialog(Context context, String lvlCd, UnitInfoVO data) {
        super(context);
        // Window features must be requested before setContentView runs in onCreate. The
        // transparent background lets the layout's own shape show through.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.lvlCd = lvlCd;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mark_result);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Level code "12" switches to the second mark entry and the level-two texts; any other
        // code keeps the first entry. The list therefore needs one entry, or two when the code is
        // "12" or the first entry's status is "OK", because the check below only reads the second
        // entry after the first one matches.
        UnitMarkInfoVO data = this.data.getUnitMarkInfo().get(0);
        String lvNm = getMessage(R.string.lv_1);
        String nextLv = getMessage(R.string.mark_paper_lv1_complete_guide);

        if ("12".equals(lvlCd)) {
            lvNm = getMessage(R.string.lv_2);
            data = this.data.getUnitMarkInfo().get(1);
            nextLv = getMessage(R.string.mark_paper_lv2_complete_guide);
        }

        // The level-up guide is hidden only when both entries report "OK". Otherwise it shows the
        // next-level text chosen above.
        if ("OK".equals(this.data.getUnitMarkInfo().get(0).getMarkStsCd()) &&
                "OK".equals(this.data.getUnitMarkInfo().get(1).getMarkStsCd())) {
            txtLevelUpGuide.setVisibility(View.GONE);
        }

        txtStudyInfo.setText(mContext.getString(R.string.result_info
                , StringUtils.convertDateFormat(this.data.getMonth(), "MM", "M")
                , StringUtils.convertSubjectNm(mContext, this.data.getSbjCd())
                , this.data.getUnitNo()
                , lvNm));

        // The correct count is the question count minus the WansCnt value, both parsed as
        // integers. For example, "20" and "3" give "17". A non-numeric string throws
        // NumberFormatException.
        txtCorrectCnt.setText(String.valueOf(Integer.parseInt(data.getQstCnt()) - Integer.parseInt(data.getWansCnt())));
        txtTotCnt.setText(data.getQstCnt());
        txtLevelUpGuide.setText(nextLv);
    }

    @OnClick(R.id.btnConfirm)
    public void onClick() {
        if(clickListener != null) clickListener.onClick();
        dismiss();
    }

    public void setClickListener(CommonPopupListener clickListener) {
        this.clickListener = clickListener;
    }
}
