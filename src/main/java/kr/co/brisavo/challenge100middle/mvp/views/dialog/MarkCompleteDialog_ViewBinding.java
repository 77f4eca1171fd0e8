/*
 * Binds the four result TextViews of a MarkCompleteDialog and routes its confirm button to
 * onClick, then undoes both on unbind. Every lookup is required, so a missing id fails binding
 * immediately.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

/**
 * View Binding(Constructor)
 *
 */
public class MarkCompleteDialog_ViewBinding implements Unbinder {

    private MarkCompleteDialog target;

    private View viewConfirm;

    public MarkCompleteDialog_ViewBinding(MarkCompleteDialog target) {
        // Searches from the window's decor view, which holds the layout only after setContentView
        // has run.
        this(target, target.getWindow().getDecorView());
    }

    public MarkCompleteDialog_ViewBinding(MarkCompleteDialog target, View source) {
        this.target = target;

        target.txtStudyInfo = Utils.findRequiredViewAsType(source, R.id.txtStudyInfo, "field 'txtStudyInfo'", TextView.class);
        target.txtCorrectCnt = Utils.findRequiredViewAsType(source, R.id.txtCorrectCnt, "field 'txtCorrectCnt'", TextView.class);
        target.txtTotCnt = Utils.findRequiredViewAsType(source, R.id.txtTotCnt, "field 'txtTotCnt'", TextView.class);
        target.txtLevelUpGuide = Utils.findRequiredViewAsType(source, R.id.txtLevelUpGuide, "field 'txtLevelUpGuide'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
        viewConfirm = view;
        // The debouncing listener ignores clicks that arrive before the previous one's debounce
        // window ends, so a quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MarkCompleteDialog target = this.target;
        // The target is nulled on the first call, so any later unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStudyInfo = null;
        target.txtCorrectCnt = null;
        target.txtTotCnt = null;
        target.txtLevelUpGuide = null;

        // Removing the listener drops the view's reference back to the dialog, which is held
        // through the anonymous class.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
