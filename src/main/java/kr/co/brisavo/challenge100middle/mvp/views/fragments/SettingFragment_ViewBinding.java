/*
 * Wires the settings screen's views into a SettingFragment and routes their clicks to it. The
 * constructor finds each view by id in the given root. It stores nine of them in the fragment's
 * fields and gives nine clickable views a debounced listener. Every listener forwards to the
 * fragment's single onClick(View), which has to tell the views apart by id. Construction comes
 * first, and unbind may then run once, leaving the fragment's view fields null.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Unbind clears it, and a null value marks the bindings as already
   * released.
   */
  private SettingFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other ...View fields serve
   * the same purpose.
   */
  private View btnBackClickView;
  private View btnNewestVersionClickView;
  private View btnCloseView;
  private View layoutNoticeView;
  private View layoutFAQView;
  private View layoutRuleView;
  private View btnLogOutView;
  private View btnMembershipOutView;
  private View btnTxtEmailView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view is not of the requested class, so a layout change that drops or retypes a view
    // fails here.
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", ImageView.class);
    // btnBack is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    btnBackClickView = view;
    // DebouncingOnClickListener shares one enable flag across instances and resets it on the next
    // main-thread post. A second click in that window, on this or any other bound view, is
    // dropped, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutSettingMain = Utils.findRequiredViewAsType(source, R.id.layoutSettingMain, "field 'layoutSettingMain'", LinearLayout.class);
    target.webViewSetting = Utils.findRequiredViewAsType(source, R.id.webViewSetting, "field 'webViewSetting'", WebView.class);
    target.txtCurrentVersion = Utils.findRequiredViewAsType(source, R.id.txtCurrentVersion, "field 'txtCurrentVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNewestVersion, "field 'btnNewestVersion' and method 'onClick'");
    target.btnNewestVersion = Utils.castView(view, R.id.btnNewestVersion, "field 'btnNewestVersion'", Button.class);
    btnNewestVersionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.checkBoxAutoLogin = Utils.findRequiredViewAsType(source, R.id.checkBoxAutoLogin, "field 'checkBoxAutoLogin'", CheckBox.class);
    target.txtAutoLoginTitle = Utils.findRequiredViewAsType(source, R.id.txtAutoLoginTitle, "field 'txtAutoLoginTitle'", TextView.class);
    // btnClose and the views below are click targets only; the fragment keeps no field for them,
    // so it reaches them only through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClick'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutNotice, "method 'onClick'");
    layoutNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutFAQ, "method 'onClick'");
    layoutFAQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRule, "method 'onClick'");
    layoutRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogOut, "method 'onClick'");
    btnLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMembershipOut, "method 'onClick'");
    btnMembershipOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTxtEmail, "method 'onClick'");
    btnTxtEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment outlive its view hierarchy without holding on to the
    // views.
    target.imgTitle = null;
    target.btnBack = null;
    target.layoutSettingMain = null;
    target.webViewSetting = null;
    target.txtCurrentVersion = null;
    target.btnNewestVersion = null;
    target.txtEmail = null;
    target.checkBoxAutoLogin = null;
    target.txtAutoLoginTitle = null;

    // Each listener is removed because its anonymous class captures target, which would otherwise
    // keep the fragment reachable from the views.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    btnNewestVersionClickView.setOnClickListener(null);
    btnNewestVersionClickView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    layoutNoticeView.setOnClickListener(null);
    layoutNoticeView = null;
    layoutFAQView.setOnClickListener(null);
    layoutFAQView = null;
    layoutRuleView.setOnClickListener(null);
    layoutRuleView = null;
    btnLogOutView.setOnClickListener(null);
    btnLogOutView = null;
    btnMembershipOutView.setOnClickListener(null);
    btnMembershipOutView = null;
    btnTxtEmailView.setOnClickListener(null);
    btnTxtEmailView = null;
  }
}
