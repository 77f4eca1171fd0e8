/*
 * Links MainActivity's view fields and click handlers to the inflated layout. The constructor
 * looks up each required id under source, casts it to the field's type and assigns it. Clickable
 * views get a DebouncingOnClickListener that forwards to the matching activity method, and their
 * references are kept so unbind can detach them later. unbind reverses all of this and may be
 * called once per binding.
 */
package kr.co.brisavo.challenge100middle.mvp.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private MainActivity target;

  /**
   * View references like this are kept only so unbind can remove their click listeners.
   */
  private View btnBackView;

  private View btnDrawerCloseView;

  private View btnMainMenuView;

  private View btnHomeView;

  private View layoutMenuWrongAnswerNoteView;

  private View layoutMenuStudyStatusView;

  private View layoutMenuSettingView;

  private View layoutMenuTutorialView;

  private View layoutMenuUserInfoView;

  private View imgChangeLearnerView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, as in MainActivity.onCreate.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method in the error raised when the id is missing
    // or the view has the wrong type.
    target.layoutNavigation = Utils.findRequiredViewAsType(source, R.id.layoutNavigation, "field 'layoutNavigation'", RelativeLayout.class);
    // btnBack is both a field and a click target, so it is found once, then cast for the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'btnBackClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageButton.class);
    btnBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks across these listeners before
    // calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClick(p0);
      }
    });
    target.drawerWrapper = Utils.findRequiredViewAsType(source, R.id.drawerWrapper, "field 'drawerWrapper'", DrawerLayout.class);
    target.layoutMenuDrawer = Utils.findRequiredViewAsType(source, R.id.layoutMenuDrawer, "field 'layoutMenuDrawer'", RelativeLayout.class);
    target.imgIconLearner = Utils.findRequiredViewAsType(source, R.id.imgIconLearner, "field 'imgIconLearner'", ImageView.class);
    target.txtLearnerName = Utils.findRequiredViewAsType(source, R.id.txtLearnerName, "field 'txtLearnerName'", TextView.class);
    // btnDrawerClose and btnMainMenu have no field in the activity; they are looked up only to
    // attach their click handlers.
    view = Utils.findRequiredView(source, R.id.btnDrawerClose, "method 'btnDrawerCloseClick'");
    btnDrawerCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDrawerCloseClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMainMenu, "method 'btnMainMenuClick'");
    btnMainMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMainMenuClick(p0);
      }
    });
    // Seven views share onMenuClick; the activity tells them apart by view id, both there and in
    // onDrawerClosed.
    view = Utils.findRequiredView(source, R.id.btnHome, "method 'onMenuClick'");
    btnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMenuWrongAnswerNote, "method 'onMenuClick'");
    layoutMenuWrongAnswerNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMenuStudyStatus, "method 'onMenuClick'");
    layoutMenuStudyStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMenuSetting, "method 'onMenuClick'");
    layoutMenuSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMenuTutorial, "method 'onMenuClick'");
    layoutMenuTutorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMenuUserInfo, "method 'onMenuClick'");
    layoutMenuUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgChangeLearner, "method 'onMenuClick'");
    imgChangeLearnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind on the same binding throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout once it is unbound.
    target.layoutNavigation = null;
    target.btnBack = null;
    target.drawerWrapper = null;
    target.layoutMenuDrawer = null;
    target.imgIconLearner = null;
    target.txtLearnerName = null;

    // Each listener is removed before the reference is dropped, so these views no longer call back
    // into the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnDrawerCloseView.setOnClickListener(null);
    btnDrawerCloseView = null;
    btnMainMenuView.setOnClickListener(null);
    btnMainMenuView = null;
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
    layoutMenuWrongAnswerNoteView.setOnClickListener(null);
    layoutMenuWrongAnswerNoteView = null;
    layoutMenuStudyStatusView.setOnClickListener(null);
    layoutMenuStudyStatusView = null;
    layoutMenuSettingView.setOnClickListener(null);
    layoutMenuSettingView = null;
    layoutMenuTutorialView.setOnClickListener(null);
    layoutMenuTutorialView = null;
    layoutMenuUserInfoView.setOnClickListener(null);
    layoutMenuUserInfoView = null;
    imgChangeLearnerView.setOnClickListener(null);
    imgChangeLearnerView = null;
  }
}
