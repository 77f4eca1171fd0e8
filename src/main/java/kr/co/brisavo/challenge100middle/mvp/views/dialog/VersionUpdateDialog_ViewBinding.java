/*
 * Binds the message TextView of a VersionUpdateDialog and wires its exit and update buttons to the
 * shared onClick(View), which branches on view id. unbind reverses both steps. Every lookup is
 * required, so a missing id fails binding at once.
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
public class VersionUpdateDialog_ViewBinding implements Unbinder {

    private VersionUpdateDialog target;

    private View viewExit;
    private View viewUpdate;

    public VersionUpdateDialog_ViewBinding(VersionUpdateDialog target) {
        // Searches from the window's decor view, which holds the layout only after setContentView
        // has run.
        this(target, target.getWindow().getDecorView());
    }

    public VersionUpdateDialog_ViewBinding(VersionUpdateDialog target, View source) {
        this.target = target;

        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnExit, "method 'onClick'");
        viewExit = view;
        // The debouncing listener filters rapid repeat clicks, so a quick double tap does not run
        // the chosen listener twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnUpdate, "method 'onClick'");
        viewUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VersionUpdateDialog target = this.target;
        // The first call cleared the target, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtContent = null;

        // Detaching the listeners drops the views' references back to the dialog.
        viewExit.setOnClickListener(null);
        viewExit = null;

        viewUpdate.setOnClickListener(null);
        viewUpdate = null;
    }
}
