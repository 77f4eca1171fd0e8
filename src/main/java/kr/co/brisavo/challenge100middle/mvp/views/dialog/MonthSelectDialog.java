/*
 * Lets the user pick one of eight fixed months (3–6 and 9–12) of a given year. init disables and
 * deselects every month button. It then enables each month that appears in the supplied open-info
 * list and whose open date has arrived, or every listed month for a test learner, and marks the
 * initially chosen month as selected. A click on a month selects only that button, waits 200 ms,
 * reports the year and the button's tag on the main thread, and dismisses. The close button
 * dismisses without a callback.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.database.vo.MonthOpenInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseDialog;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 월선택 다이얼로그
 *
 */
public class MonthSelectDialog extends BaseDialog {

    /**
     * The year and the initially chosen month as passed in. The year goes back unchanged with
     * every selection.
     */
    private String YEAR;
    private String MONTH;

    private List<MonthOpenInfoVO> listMonthInfo;
    private OnSelectMonthListener onSelectMonthListener;

    @BindViews(value = {
            R.id.btnMonth3,
            R.id.btnMonth4,
            R.id.btnMonth5,
            R.id.btnMonth6,
            R.id.btnMonth9,
            R.id.btnMonth10,
            R.id.btnMonth11,
            R.id.btnMonth12
    })
    List<Button> listBtnView;

    public MonthSelectDialog(Context context, String year, String month, List<MonthOpenInfoVO> listMonthInfo, OnSelectMonthListener listener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        YEAR = year;
        MONTH = month;

        // Copies the caller's list into a new one, so a null or empty argument leaves an empty
        // list and no month gets enabled.
        this.listMonthInfo = new ArrayList<>();
        if(listMonthInfo != null && listMonthInfo.size() > 0) {
            this.listMonthInfo.addAll(listMonthInfo);
        }

        onSelectMonthListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_month);
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        // Starts from a clean state, with every button disabled and unselected, so only months
        // found in the list end up clickable.
        for (int i = 0; i < listBtnView.size(); i++) {
            Button v = listBtnView.get(i);
            v.setEnabled(false);
            v.setSelected(false);
        }

        try {
            // 현재 날짜 가져오기
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            // Formatting today as yyyyMMdd and parsing it back drops the time of day and gives
            // midnight, so an open date of today already counts as open.
            long todLong = sdf.parse(sdf.format(new Date())).getTime();

            MyApplication myApplication = (MyApplication)mContext.getApplicationContext();
            boolean isTest = myApplication.isTestLearner();
            for (MonthOpenInfoVO data : listMonthInfo) {

                // 회차(월)
                String month = StringUtils.convertDateFormat(data.getMonth(), "MM", "M");
                // Open dates must be in yyyyMMdd form. A ParseException on any entry ends the
                // whole loop, and the entries after it are not processed.
                long opendtLong = sdf.parse(data.getOpenDt()).getTime();

                // 월선택 다이얼로그 월 설정모드
                for (Button v : listBtnView) {
                    // Button tags are compared as text against the month reformatted from the "MM"
                    // pattern to "M", so both must be written the same way.
                    if (month.equals(v.getTag())) {
                        // 테스트 러너인 경우에는 열린 달 모두 보여준다.
                        if (isTest) {
                            v.setEnabled(true);
                        } else {
                            // 테스트 러너가 아닌 경우에는 날짜 비교해서 넘어온 데이터의 오픈일자가 활성화로 설정
                            if (todLong >= opendtLong)
                                v.setEnabled(true);
                        }
                    }

                    // 선택한 달 활성화
                    if(MONTH.equals(v.getTag())) {
                        v.setSelected(true);
                    }
                }
            }

        } catch(ParseException pe) {
            pe.printStackTrace();
        }

    }

    @OnClick({R.id.btnClose, R.id.btnMonth3, R.id.btnMonth4, R.id.btnMonth5, R.id.btnMonth6,
            R.id.btnMonth9, R.id.btnMonth10, R.id.btnMonth11, R.id.btnMonth12})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                MonthSelectDialog.this.dismiss();
                break;

            case R.id.btnMonth3:
            case R.id.btnMonth4:
            case R.id.btnMonth5:
            case R.id.btnMonth6:
            case R.id.btnMonth9:
            case R.id.btnMonth10:
            case R.id.btnMonth11:
            case R.id.btnMonth12:
                // 선택한 버튼 외에 unselect
                for (Button b : listBtnView) {
                    if (b.getId() == view.getId()) {
                        b.setSelected(true);
                    } else {
                        b.setSelected(false);
                    }
                }

                // The tag is emitted after a 200 ms delay, so the new selection is visible before
                // the dialog closes. It is delivered on the main thread, where the listener is
                // called and the dialog dismissed, so the listener must be set before any month is
                // clicked.
                Observable.just((String) view.getTag())
                        .delay(200L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() { }

                            @Override
                            public void onError(Throwable e) { }

                            @Override
                            public void onNext(String s) {
                                onSelectMonthListener.onSelect(YEAR, s);
                                MonthSelectDialog.this.dismiss();
                            }
                        });
                break;
        }
    }

    public interface OnSelectMonthListener {
        void onSelect(String year, String month);
    }
}
