/*
 * Connects a JoinRuleDialog to its layout: it assigns nine view fields from the window and routes
 * clicks on three views to the dialog's onClick. unbind undoes both steps. The three clickable
 * views are kept here so unbind can detach their listeners after the dialog's fields are cleared.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

public class JoinRuleDialog_ViewBinding implements Unbinder {
  private JoinRuleDialog target;

  /**
   * Click sources are kept apart from the dialog's fields; btnClose has no field at all, so
   * viewBtnClose is the only reference unbind has to it.
   */
  private View viewLayoutService;

  private View viewConfirmRuleService;

  private View viewBtnClose;

  public JoinRuleDialog_ViewBinding(JoinRuleDialog target) {
    // Searches the dialog's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public JoinRuleDialog_ViewBinding(final JoinRuleDialog target, View source) {
    this.target = target;

    View view;
    target.layoutBg = Utils.findRequiredViewAsType(source, R.id.layoutBg, "field 'layoutBg'", LinearLayout.class);
    target.layoutContentBg = Utils.findRequiredViewAsType(source, R.id.layoutContentBg, "field 'layoutContentBg'", LinearLayout.class);
    target.scrolltxtRule1 = Utils.findRequiredViewAsType(source, R.id.scrolltxtRule1, "field 'scrolltxtRule1'", ScrollView.class);
    target.txtRule1 = Utils.findRequiredViewAsType(source, R.id.txtRule1, "field 'txtRule1'", TextView.class);
    // Looked up as a plain View first, so the listener can be attached alongside the typed cast;
    // the message names both the field and onClick for the missing-view error.
    view = Utils.findRequiredView(source, R.id.layoutService, "field 'layoutService' and method 'onClick'");
    target.layoutService = Utils.castView(view, R.id.layoutService, "field 'layoutService'", LinearLayout.class);
    viewLayoutService = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.checkRuleService = Utils.findRequiredViewAsType(source, R.id.checkRuleService, "field 'checkRuleService'", CheckBox.class);
    target.layoutAgreeWrapper = Utils.findRequiredViewAsType(source, R.id.layoutAgreeWrapper, "field 'layoutAgreeWrapper'", LinearLayout.class);
    target.layoutAgreeButton = Utils.findRequiredViewAsType(source, R.id.layoutAgreeButton, "field 'layoutAgreeButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirmRuleService, "field 'confirmRuleService' and method 'onClick'");
    target.confirmRuleService = Utils.castView(view, R.id.confirmRuleService, "field 'confirmRuleService'", Button.class);
    viewConfirmRuleService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btnClose is bound only for its click; JoinRuleDialog has no field for it.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClick'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JoinRuleDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBg = null;
    target.layoutContentBg = null;
    target.scrolltxtRule1 = null;
    target.txtRule1 = null;
    target.layoutService = null;
    target.checkRuleService = null;
    target.layoutAgreeWrapper = null;
    target.layoutAgreeButton = null;
    target.confirmRuleService = null;

    // Detaching each listener stops the views from holding the dialog through the anonymous
    // listeners, which capture target.
    viewLayoutService.setOnClickListener(null);
    viewLayoutService = null;
    viewConfirmRuleService.setOnClickListener(null);
    viewConfirmRuleService = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
