/*
 * Full-screen popup that lists several results, one row per entry: for each ResultVO it inflates
 * the txt_solve_multi_result layout, fills subject, correct and total, and appends the row to
 * layout_subject in list order. A null or empty list gives no rows, only the OK button, which
 * dismisses the popup unless setOnConfirmClickListener replaces that listener.
 */
package kr.co.brisavo.apps.challenge.leveluplib.popup;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kr.co.brisavo.apps.challenge.leveluplib.R;
import kr.co.brisavo.apps.challenge.leveluplib.model.MultiResultVO;

import org.apache.commons.collections4.CollectionUtils;

public class LevelupPopupSolveResultMulti extends LevelupBasePopup {

    private String title;
    private String correct;
    private String total;

    private List<MultiResultVO.ResultVO> resultList;

    private LinearLayout layoutSubject;

    public LevelupPopupSolveResultMulti(Context context, String title, List<MultiResultVO.ResultVO> resultList) {
        super(context, PopupType.POPUP_SOLVE_RESULT_MULTI);
        this.title = title;
        this.resultList = resultList;

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        initView();
    }

    @Override
    protected void initView() {
        super.initView();

        layoutSubject = (LinearLayout) findViewById(R.id.layout_subject);
        if(CollectionUtils.isNotEmpty(resultList)) {
            for(MultiResultVO.ResultVO vo : resultList) {
                // Inflating with a null parent means the row root's layout_ attributes are not
                // applied, so the row gets the LinearLayout's default layout params when added.
                View childView = getLayoutInflater().inflate(R.layout.txt_solve_multi_result, null);
                ((TextView) childView.findViewById(R.id.txt_subject)).setText(vo.getSubject());
                ((TextView) childView.findViewById(R.id.txt_correct)).setText(vo.getCorrect());
                ((TextView) childView.findViewById(R.id.txt_total)).setText(vo.getTotal());

                // Rows are appended, so calling initView a second time would add a second set of
                // rows.
                layoutSubject.addView(childView);
            }
        }

        findViewById(R.id.btn_popup_alert_ok).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnConfirmClickListener(android.view.View.OnClickListener listener) {
        findViewById(R.id.btn_popup_alert_ok).setOnClickListener(listener);
    }
}
