/*
 * Binds PointFragment's views and its close-button handler from an inflated layout, then releases
 * them in unbind. The constructor looks up the list and two text views by id and stores them
 * straight into the fragment's fields. It also attaches a debounced click listener to the close
 * button that forwards to btnBackClick, and keeps that button in view7f080043 so unbind can detach
 * it. A required lookup throws when its id is absent from the layout.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

public class PointFragment_ViewBinding implements Unbinder {
  private PointFragment target;

  private View view7f080043;

  @UiThread
  public PointFragment_ViewBinding(final PointFragment target, View source) {
    this.target = target;

    View view;
    target.listLevelUp = Utils.findRequiredViewAsType(source, R.id.listLevelUp, "field 'listLevelUp'", RecyclerView.class);
    target.txtMonthAndSbjInfo = Utils.findRequiredViewAsType(source, R.id.txtMonthAndSbjInfo, "field 'txtMonthAndSbjInfo'", TextView.class);
    target.txtSectionInfo = Utils.findRequiredViewAsType(source, R.id.txtSectionInfo, "field 'txtSectionInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnBackClick'");
    view7f080043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointFragment target = this.target;
    // target doubles as the bound flag: it is nulled straight after this check, so a second unbind
    // fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listLevelUp = null;
    target.txtMonthAndSbjInfo = null;
    target.txtSectionInfo = null;

    view7f080043.setOnClickListener(null);
    view7f080043 = null;
  }
}
