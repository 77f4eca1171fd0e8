/*
 * Connects FullPopupActivity's close button and its click handler to the inflated layout, and
 * undoes both in unbind.
 */
package kr.co.brisavo.challenge100middle.mvp.views;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

public class FullPopupActivity_ViewBinding implements Unbinder {
  private FullPopupActivity target;

  private View view7f080043;

  public FullPopupActivity_ViewBinding(FullPopupActivity target) {
    // The window's decor view is the search root, so the button is found anywhere in the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public FullPopupActivity_ViewBinding(final FullPopupActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id. castView throws if the view is not a Button, so a layout
    // mismatch shows up at bind time.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
    // Kept so that unbind can detach the listener.
    view7f080043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FullPopupActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;

    view7f080043.setOnClickListener(null);
    view7f080043 = null;
  }
}
