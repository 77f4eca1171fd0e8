/*
 * Builds a header bar that lets the user pick either a semester or a month, plus a subject, and
 * reports each choice through OnResultListener. init inflates the header, picks semester or month
 * mode from the tableType attribute, and adds two subject buttons tagged "mat" and "sci".
 * setResultListener stores the listener and preselects a semester from the saved month. Checking a
 * semester reports it and then resets the subject to the first button, which reports "mat".
 * setMonth updates the month label and also resets the subject. initSubject calls the listener
 * directly, so setResultListener must come first.
 */
package kr.co.brisavo.challenge100middle.mvp.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

public class CommonTabLayout extends RelativeLayout implements DataConstants {

    @BindView(R.id.txtSelectMonthSpinner)
    TextView txtSelectMonthSpinner;
    @BindView(R.id.btnGroupSemester)
    RadioGroup btnGroupSemester;
    @BindView(R.id.btnGroupSubject)
    RadioGroup btnGroupSubject;
    private Context context;
    List<RadioButton> listSubjectRadioButtonView;

    /**
     * Runs when the semester radio changes, including the preselection in setResultListener. Any
     * id other than btnSemester2 counts as semester "1", and the group background is swapped to
     * match.
     */
    private RadioGroup.OnCheckedChangeListener onSemesterBtnGroupChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            String semester = "1";
            btnGroupSemester.setBackground(getResources().getDrawable(R.drawable.btn_semester_01_on));
            if (checkedId == R.id.btnSemester2) {
                semester = "2";
                btnGroupSemester.setBackground(getResources().getDrawable(R.drawable.btn_semester_02_on));
            }

            if(onResultListener != null)
                onResultListener.onSelectSemester(semester);
            initSubject();
        }
    };

    private RadioGroup.OnCheckedChangeListener onSubjectBtnGroupChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Reports the tag set on the checked button in init, e.g. "sci" when the second
            // subject button is checked.
            View selectedBtn = group.findViewById(checkedId);
            String tag = (String) selectedBtn.getTag();

            onResultListener.onSelectSubject(tag);
        }
    };

    public interface OnResultListener {
        void onSelectSemester(String semester);

        void onSelectSubject(String subject);

        void onSelectMonth(String month);

    }

    private OnResultListener onResultListener;

    /**
     * Assigns the listener before preselecting so the semester callback fired by setChecked
     * reaches it. The saved month decides the semester: 9 to 12, 1 and 2 give "2", while anything
     * else or no saved month gives "1". For example, "10" gives 10 > 8, so semester 2. A
     * non-numeric saved month throws NumberFormatException.
     */
    public void setResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
        String semester = "1";
        String month = new PreferenceUtil(context).getStringExtra("month");
        if (!StringUtils.isNullOrEmpty(month)) {
            int nMonth = Integer.parseInt(month);
            if (nMonth > 8 || nMonth == 1 || nMonth == 2) {
                semester = "2";
            }
        }
        // Only preselects when no semester is checked yet, so calling this again keeps the user's
        // choice. In month mode the semester listener is not registered, so only the hidden radio
        // and its background change.
        if (btnGroupSemester.getCheckedRadioButtonId() == -1) {
            if (semester.equals("1")) {
                ((RadioButton) btnGroupSemester.getChildAt(0)).setChecked(true);
                btnGroupSemester.setBackground(getResources().getDrawable(R.drawable.btn_semester_01_on));
            } else {
                ((RadioButton) btnGroupSemester.getChildAt(1)).setChecked(true);
                btnGroupSemester.setBackground(getResources().getDrawable(R.drawable.btn_semester_02_on));
            }
        }

    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.txtSelectMonthSpinner:
                    if (onResultListener != null) {
                        // The tag holds the raw month stored by setMonth, not the displayed text.
                        onResultListener.onSelectMonth((String) v.getTag());
                    }
                    break;
            }
        }
    };


    public CommonTabLayout(Context context) {
        super(context);
        init(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        listSubjectRadioButtonView = new ArrayList<>();

        LayoutInflater layoutInflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View selectinfoHeaderLayout =
                layoutInflater.inflate(R.layout.layout_header_selectinfo, this, false);
        addView(selectinfoHeaderLayout);

        txtSelectMonthSpinner = (TextView) findViewById(R.id.txtSelectMonthSpinner);
        btnGroupSemester = (RadioGroup) findViewById(R.id.btnGroupSemester);
        btnGroupSubject = (RadioGroup) findViewById(R.id.btnGroupSubject);

        // A type of 0 shows the semester radio; any other value, including -1 when the attribute
        // is missing, shows the month label instead.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.tableType, 0, 0);
        int type = ta.getInteger(0, -1);
        ta.recycle();

        if (type == 0) {
            txtSelectMonthSpinner.setVisibility(GONE);
            btnGroupSemester.setVisibility(VISIBLE);
            btnGroupSemester.setOnCheckedChangeListener(onSemesterBtnGroupChangeListener);

        } else {
            btnGroupSemester.setVisibility(GONE);
            txtSelectMonthSpinner.setVisibility(VISIBLE);
            txtSelectMonthSpinner.setOnClickListener(onClickListener);
        }

        btnGroupSubject.setOnCheckedChangeListener(onSubjectBtnGroupChangeListener);
        RadioButton btnMath = new RadioButton(context);
        btnMath.setBackgroundResource(R.drawable.selector_common_tab_math);
        btnMath.setText(R.string.subject_math);
        btnMath.setTag("mat");

        RadioButton btnSci = new RadioButton(context);
        btnSci.setBackgroundResource(R.drawable.selector_common_tab_sci);
        btnSci.setText(R.string.subject_sci);
        btnSci.setTag("sci");

        btnGroupSubject.addView(btnMath);
        listSubjectRadioButtonView.add(btnMath);
        btnGroupSubject.addView(btnSci);
        listSubjectRadioButtonView.add(btnSci);
        // Restyles both subject buttons as plain centered tabs by removing the radio circle and
        // padding.
        for (int i = 0; i < btnGroupSubject.getChildCount(); i++) {
            RadioButton item = (RadioButton) btnGroupSubject.getChildAt(i);
            item.setButtonDrawable(android.R.color.transparent);
            item.setPadding(0, 0, 0, 0);
            item.setGravity(Gravity.CENTER);
            TextViewCompat.setTextAppearance(item, R.style.SubjectRadioBtn);
        }
    }

    public void initSubject() {
        // Checking an already checked button fires no change event, so when the first subject is
        // already selected the listener is called directly. Otherwise checking it fires
        // onSubjectBtnGroupChangeListener, which reports the same tag. Either way the listener
        // receives "mat".
        if (btnGroupSubject.getCheckedRadioButtonId() == listSubjectRadioButtonView.get(0).getId()) {
            ((RadioButton) btnGroupSubject.getChildAt(0)).setChecked(true);
            onResultListener.onSelectSubject((String) listSubjectRadioButtonView.get(0).getTag());
        } else {
            ((RadioButton) btnGroupSubject.getChildAt(0)).setChecked(true);
        }
    }

    public void setMonth(String month) {
        // The label shows the month through the n_month_ho format string, while the tag keeps the
        // raw value for onSelectMonth.
        txtSelectMonthSpinner.setText(context.getString(R.string.n_month_ho ,month));
        txtSelectMonthSpinner.setTag(month);
        initSubject();
    }
}
