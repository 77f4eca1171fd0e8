/*
 * Connects TutorialActivity's bound fields and click handler to views found in a layout, and
 * undoes the link on unbind. The constructor looks up each view by id, casts it to the field's
 * type and installs debounced listeners that call onClickView. unbind clears the fields and the
 * listeners and may run only once.
 */
package kr.co.brisavo.challenge100middle.mvp.views;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  private View btnStartView;

  private View tutorialCloseView;

  public TutorialActivity_ViewBinding(TutorialActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an exception naming the field when the id is absent or the view
    // has the wrong type.
    target.navigationGroup = Utils.findRequiredViewAsType(source, R.id.navigation_group, "field 'navigationGroup'", RadioGroup.class);
    target.tutorialPager = Utils.findRequiredViewAsType(source, R.id.tutorial_pager, "field 'tutorialPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onClickView'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", Button.class);
    // The view is kept so that unbind can detach its listener later.
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tutorial_close, "field 'tutorial_close' and method 'onClickView'");
    target.tutorial_close = Utils.castView(view, R.id.tutorial_close, "field 'tutorial_close'", Button.class);
    tutorialCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
  }

  @Override
  public void unbind() {
    TutorialActivity target = this.target;
    // Clearing target first means a second unbind throws instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationGroup = null;
    target.tutorialPager = null;
    target.btnStart = null;
    target.tutorial_close = null;

    btnStartView.setOnClickListener(null);
    btnStartView = null;
    tutorialCloseView.setOnClickListener(null);
    tutorialCloseView = null;
  }
}
