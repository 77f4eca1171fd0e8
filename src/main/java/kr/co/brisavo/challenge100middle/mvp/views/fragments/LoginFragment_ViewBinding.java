/*
 * Connects the views of an inflated LoginFragment layout to the fragment and routes their clicks
 * to its two handlers. The constructor looks up every view by resource id in source and stores the
 * ones the fragment keeps as fields. It also installs click listeners that forward to
 * target.onClick or target.onViewClicked. The view fields here keep each clicked view so that
 * unbind can detach the listeners and drop every reference; unbind must run once, after the views
 * are no longer needed.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private LoginFragment target;

  /**
   * The views that carry a listener, kept only so unbind can remove it; they are private and read
   * nowhere else.
   */
  private View view7f080073;

  private View view7f080051;

  private View view7f080068;

  private View view7f080069;

  private View view7f080049;

  private View view7f08006a;

  private View view7f08002e;

  private View view7f080050;

  private View view7f080108;

  private View view7f080057;

  private View view7f080046;

  /**
   * Each lookup throws IllegalStateException if source lacks the id or the view has the wrong
   * type; the quoted text only names the binding in that message. Lookups run in order, so a
   * failure partway leaves earlier fields assigned and no listeners on the later views.
   */
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    View view;
    target.imgLoginGuide = Utils.findRequiredViewAsType(source, R.id.imgLoginGuide, "field 'imgLoginGuide'", ImageView.class);
    target.txtVersionInfo = Utils.findRequiredViewAsType(source, R.id.txtVersionInfo, "field 'txtVersionInfo'", TextView.class);
    target.txtAccount = Utils.findRequiredViewAsType(source, R.id.txtAccount, "field 'txtAccount'", TextView.class);
    target.layoutSignInSuccessWrapper = Utils.findRequiredViewAsType(source, R.id.layoutSignInSuccessWrapper, "field 'layoutSignInSuccessWrapper'", LinearLayout.class);
    target.layoutLoginWrapper = Utils.findRequiredViewAsType(source, R.id.layoutLoginWrapper, "field 'layoutLoginWrapper'", RelativeLayout.class);
    target.layoutTopWrapper = Utils.findRequiredViewAsType(source, R.id.layoutTopWrapper, "field 'layoutTopWrapper'", RelativeLayout.class);
    target.layoutUserListWrapper = Utils.findRequiredViewAsType(source, R.id.layoutUserListWrapper, "field 'layoutUserListWrapper'", RelativeLayout.class);
    target.layoutEditWrapper = Utils.findRequiredViewAsType(source, R.id.layoutEditWrapper, "field 'layoutEditWrapper'", LinearLayout.class);
    target.listUser = Utils.findRequiredViewAsType(source, R.id.listUser, "field 'listUser'", RecyclerView.class);
    // A view that is both a field and a click target is found untyped first. The same View is then
    // cast for the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.btnStartStudy, "field 'btnStartStudy' and method 'onClick'");
    target.btnStartStudy = Utils.castView(view, R.id.btnStartStudy, "field 'btnStartStudy'", Button.class);
    view7f080073 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run again
    // after the previous one, across all such listeners, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutLoginBefore = Utils.findRequiredViewAsType(source, R.id.layoutLoginBefore, "field 'layoutLoginBefore'", LinearLayout.class);
    target.edtId = Utils.findRequiredViewAsType(source, R.id.edtId, "field 'edtId'", EditText.class);
    target.edtPw = Utils.findRequiredViewAsType(source, R.id.edtPw, "field 'edtPw'", EditText.class);
    // btnLogin goes to onViewClicked, not onClick. The two handlers split the buttons between
    // them, and each receives the clicked view p0.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    view7f080051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkShowPw = Utils.findRequiredViewAsType(source, R.id.checkShowPw, "field 'checkShowPw'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnRemoveTextAllId, "field 'btnRemoveTextAllId' and method 'onViewClicked'");
    target.btnRemoveTextAllId = Utils.castView(view, R.id.btnRemoveTextAllId, "field 'btnRemoveTextAllId'", Button.class);
    view7f080068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemoveTextAllPw, "field 'btnRemoveTextAllPw' and method 'onViewClicked'");
    target.btnRemoveTextAllPw = Utils.castView(view, R.id.btnRemoveTextAllPw, "field 'btnRemoveTextAllPw'", Button.class);
    view7f080069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are bound only for clicks. The fragment gets no field for them, so
    // unbind clears only their listeners.
    view = Utils.findRequiredView(source, R.id.btnFindId, "method 'onViewClicked'");
    view7f080049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnResetPw, "method 'onViewClicked'");
    view7f08006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btJoin, "method 'onViewClicked'");
    view7f08002e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnLogOut, layoutRuleWrapper, btnModify and btnDelete switch back to onClick, sharing it
    // with btnStartStudy.
    view = Utils.findRequiredView(source, R.id.btnLogOut, "method 'onClick'");
    view7f080050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRuleWrapper, "method 'onClick'");
    view7f080108 = view;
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

  /**
   * Valid only after the constructor completed, and only once.
   */
  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second call throws here instead of succeeding silently. target is cleared before anything
    // else, so the check still holds if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the bound views.
    target.imgLoginGuide = null;
    target.txtVersionInfo = null;
    target.txtAccount = null;
    target.layoutSignInSuccessWrapper = null;
    target.layoutLoginWrapper = null;
    target.layoutTopWrapper = null;
    target.layoutUserListWrapper = null;
    target.layoutEditWrapper = null;
    target.listUser = null;
    target.btnStartStudy = null;
    target.layoutLoginBefore = null;
    target.edtId = null;
    target.edtPw = null;
    target.btnLogin = null;
    target.checkShowPw = null;
    target.btnRemoveTextAllId = null;
    target.btnRemoveTextAllPw = null;

    // Removing each listener cuts the link from the view back to target held by the anonymous
    // listener; then the stored view is dropped too.
    view7f080073.setOnClickListener(null);
    view7f080073 = null;
    view7f080051.setOnClickListener(null);
    view7f080051 = null;
    view7f080068.setOnClickListener(null);
    view7f080068 = null;
    view7f080069.setOnClickListener(null);
    view7f080069 = null;
    view7f080049.setOnClickListener(null);
    view7f080049 = null;
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
    view7f08002e.setOnClickListener(null);
    view7f08002e = null;
    view7f080050.setOnClickListener(null);
    view7f080050 = null;
    view7f080108.setOnClickListener(null);
    view7f080108 = null;
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
    view7f080046.setOnClickListener(null);
    view7f080046 = null;
  }
}
