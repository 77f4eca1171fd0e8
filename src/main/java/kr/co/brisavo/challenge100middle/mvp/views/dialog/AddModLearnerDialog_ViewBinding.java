/*
 * Connects the dialog's layout views to its fields and sends clicks from five buttons to its
 * onClick. The constructor looks up each view by id under a root view and casts it to the field's
 * type. Click-bound views are also kept here so unbind can detach their listeners. unbind then
 * clears the fields and listeners and marks the binding as used, so it can run only once.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

public class AddModLearnerDialog_ViewBinding implements Unbinder {
  private AddModLearnerDialog target;

  private View btnRemoveTextAllView;

  private View btnCancel2View;

  private View btnPositiveView;

  private View btnCancelView;

  private View btnReWriteView;

  public AddModLearnerDialog_ViewBinding(AddModLearnerDialog target) {
    // Without an explicit root, the window's decor view is searched, so the dialog must already
    // have its content set.
    this(target, target.getWindow().getDecorView());
  }

  public AddModLearnerDialog_ViewBinding(final AddModLearnerDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing under source or the view has a different type,
    // so layout changes must keep these ids.
    target.txtDialogTitle = Utils.findRequiredViewAsType(source, R.id.txtDialogTitle, "field 'txtDialogTitle'", TextView.class);
    target.layoutMakeUserFailedWrapper = Utils.findRequiredViewAsType(source, R.id.layoutMakeUserFailedWrapper, "field 'layoutMakeUserFailedWrapper'", LinearLayout.class);
    target.layoutGradeWrapper = Utils.findRequiredViewAsType(source, R.id.layoutGradeWrapper, "field 'layoutGradeWrapper'", LinearLayout.class);
    target.editNickName = Utils.findRequiredViewAsType(source, R.id.editNickName, "field 'editNickName'", EditText.class);
    target.groupGrade = Utils.findRequiredViewAsType(source, R.id.groupGrade, "field 'groupGrade'", RadioGroup.class);
    // For views bound to both a field and a click, the raw View is kept in a member so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btnRemoveTextAll, "field 'btnRemoveTextAll' and method 'onClick'");
    target.btnRemoveTextAll = Utils.castView(view, R.id.btnRemoveTextAll, "field 'btnRemoveTextAll'", Button.class);
    btnRemoveTextAllView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel2, "field 'btnCancel2' and method 'onClick'");
    target.btnCancel2 = Utils.castView(view, R.id.btnCancel2, "field 'btnCancel2'", Button.class);
    btnCancel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPositive, "field 'btnPositive' and method 'onClick'");
    target.btnPositive = Utils.castView(view, R.id.btnPositive, "field 'btnPositive'", Button.class);
    btnPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutMakeUserWrapper = Utils.findRequiredViewAsType(source, R.id.layoutMakeUserWrapper, "field 'layoutMakeUserWrapper'", LinearLayout.class);
    // btnCancel and btnReWrite have no fields. They are looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReWrite, "method 'onClick'");
    btnReWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddModLearnerDialog target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the dialog release its views, and any later use of them fails with
    // a NullPointerException.
    target.txtDialogTitle = null;
    target.layoutMakeUserFailedWrapper = null;
    target.layoutGradeWrapper = null;
    target.editNickName = null;
    target.groupGrade = null;
    target.btnRemoveTextAll = null;
    target.btnCancel2 = null;
    target.btnPositive = null;
    target.layoutMakeUserWrapper = null;

    // Removing the listeners stops the views from holding references to the dialog through the
    // anonymous classes.
    btnRemoveTextAllView.setOnClickListener(null);
    btnRemoveTextAllView = null;
    btnCancel2View.setOnClickListener(null);
    btnCancel2View = null;
    btnPositiveView.setOnClickListener(null);
    btnPositiveView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnReWriteView.setOnClickListener(null);
    btnReWriteView = null;
  }
}
