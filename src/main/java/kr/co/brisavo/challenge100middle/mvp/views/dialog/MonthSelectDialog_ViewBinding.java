/*
 * Connects a MonthSelectDialog to its layout. The close button and all eight month buttons each
 * get a click listener that passes the clicked view to the dialog's onClick(View). The same eight
 * month buttons are also collected into its listBtnView list. unbind clears that list and detaches
 * every listener. Every lookup is required, so a layout missing any of these ids fails at bind
 * time rather than on first use.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

/**
 * View Binding(Constructor)
 *
 */
public class MonthSelectDialog_ViewBinding implements Unbinder {

    private MonthSelectDialog target;

    /**
     * One field per clickable view, kept so unbind can detach each listener later.
     */
    private View viewClose;
    private View viewMonth3;
    private View viewMonth4;
    private View viewMonth5;
    private View viewMonth6;
    private View viewMonth9;
    private View viewMonth10;
    private View viewMonth11;
    private View viewMonth12;

    public MonthSelectDialog_ViewBinding(MonthSelectDialog target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public MonthSelectDialog_ViewBinding(MonthSelectDialog target, View source) {
        this.target = target;

        View view;
        // The close button shares onClick(View) with the month buttons, and the dialog tells them
        // apart by view id.
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClick'");
        viewClose = view;
        // The debouncing listener ignores a click that arrives before the previous one's debounce
        // window ends, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each month button is bound the same way. The view passed on is the clicked button
        // itself, whose tag the dialog reads as the selected month.
        view = Utils.findRequiredView(source, R.id.btnMonth3, "method 'onClick'");
        viewMonth3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnMonth4, "method 'onClick'");
        viewMonth4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnMonth5, "method 'onClick'");
        viewMonth5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnMonth6, "method 'onClick'");
        viewMonth6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnMonth9, "method 'onClick'");
        viewMonth9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnMonth10, "method 'onClick'");
        viewMonth10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnMonth11, "method 'onClick'");
        viewMonth11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnMonth12, "method 'onClick'");
        viewMonth12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // These are the same eight views already looked up for clicks above. The list order 3, 4,
        // 5, 6, 9, 10, 11, 12 is the order in which init and onClick walk the buttons. Because
        // every lookup is required, filtering nulls removes nothing and the list always holds
        // eight buttons.
        target.listBtnView = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.btnMonth3, "field 'listBtnView'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.btnMonth4, "field 'listBtnView'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.btnMonth5, "field 'listBtnView'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.btnMonth6, "field 'listBtnView'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.btnMonth9, "field 'listBtnView'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.btnMonth10, "field 'listBtnView'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.btnMonth11, "field 'listBtnView'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.btnMonth12, "field 'listBtnView'", Button.class));
    }

    @Override
    public void unbind() {
        MonthSelectDialog target = this.target;
        // The first call nulls the target, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the list field is cleared on the dialog itself. The individual button views are
        // released below together with their listeners.
        target.listBtnView = null;

        // Removing each listener breaks the reference from that view back to the dialog.
        viewClose.setOnClickListener(null);
        viewClose = null;

        viewMonth3.setOnClickListener(null);
        viewMonth3 = null;

        viewMonth4.setOnClickListener(null);
        viewMonth4 = null;

        viewMonth5.setOnClickListener(null);
        viewMonth5 = null;

        viewMonth6.setOnClickListener(null);
        viewMonth6 = null;

        viewMonth9.setOnClickListener(null);
        viewMonth9 = null;

        viewMonth10.setOnClickListener(null);
        viewMonth10 = null;

        viewMonth11.setOnClickListener(null);
        viewMonth11 = null;

        viewMonth12.setOnClickListener(null);
        viewMonth12 = null;
    }
}
