/*
 * Binds CommonTabLayout's three header views by id into its fields and clears them again on
 * unbind.
 */
package kr.co.brisavo.challenge100middle.mvp.custom;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

public class CommonTabLayout_ViewBinding implements Unbinder {
    private CommonTabLayout target;

    public CommonTabLayout_ViewBinding(CommonTabLayout target) {
        // Uses the layout itself as the root in which the views are searched.
        this(target, target);
    }

    public CommonTabLayout_ViewBinding(CommonTabLayout target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type.
        target.txtSelectMonthSpinner = Utils.findRequiredViewAsType(source, R.id.txtSelectMonthSpinner, "field 'txtSelectMonthSpinner'", TextView.class);
        target.btnGroupSemester = Utils.findRequiredViewAsType(source, R.id.btnGroupSemester, "field 'btnGroupSemester'", RadioGroup.class);
        target.btnGroupSubject = Utils.findRequiredViewAsType(source, R.id.btnGroupSubject, "field 'btnGroupSubject'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        CommonTabLayout target = this.target;
        // A second unbind call throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtSelectMonthSpinner = null;
        target.btnGroupSemester = null;
        target.btnGroupSubject = null;
    }
}
