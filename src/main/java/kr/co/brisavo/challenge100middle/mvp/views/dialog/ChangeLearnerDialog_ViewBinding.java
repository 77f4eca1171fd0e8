/*
 * Connects the dialog's layout to its fields and to its single click handler. The constructor
 * looks up three fields and four clickable views, and a missing id fails at once with a message
 * naming the field or method. Each button gets a debouncing listener that forwards to the dialog's
 * onClick switch. unbind reverses all of this once, clearing the fields and detaching the
 * listeners.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

public class ChangeLearnerDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private ChangeLearnerDialog target;

  /**
   * Holds btnStartStudy so unbind can detach its listener. The next three fields hold the close,
   * modify and delete buttons, which have no field on the dialog.
   */
  private View view7f080073;

  private View view7f080044;

  private View view7f080057;

  private View view7f080046;

  @UiThread
  public ChangeLearnerDialog_ViewBinding(ChangeLearnerDialog target) {
    // Searches the window's decor view, so the content must already be set. This means the
    // constructor is meant to run after setContentView, as ButterKnife.bind(this) in onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLearnerDialog_ViewBinding(final ChangeLearnerDialog target, View source) {
    this.target = target;

    View view;
    target.layoutEditWrapper = Utils.findRequiredViewAsType(source, R.id.layoutEditWrapper, "field 'layoutEditWrapper'", LinearLayout.class);
    target.listUser = Utils.findRequiredViewAsType(source, R.id.listUser, "field 'listUser'", RecyclerView.class);
    // btnStartStudy is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.btnStartStudy, "field 'btnStartStudy' and method 'onClick'");
    target.btnStartStudy = Utils.castView(view, R.id.btnStartStudy, "field 'btnStartStudy'", Button.class);
    view7f080073 = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCloseUserList, "method 'onClick'");
    view7f080044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnModify, "method 'onClick'");
    view7f080057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onClick'");
    view7f080046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLearnerDialog target = this.target;
    // Unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEditWrapper = null;
    target.listUser = null;
    target.btnStartStudy = null;

    // Detaching the listeners removes the views' references to the dialog through the click
    // handlers.
    view7f080073.setOnClickListener(null);
    view7f080073 = null;
    view7f080044.setOnClickListener(null);
    view7f080044 = null;
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
    view7f080046.setOnClickListener(null);
    view7f080046 = null;
  }
}
