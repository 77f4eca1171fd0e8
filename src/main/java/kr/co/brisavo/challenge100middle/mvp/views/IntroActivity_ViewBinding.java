/*
 * Looks up IntroActivity's pager and scroll view in the inflated layout and clears both references
 * in unbind. No listeners are attached.
 */
package kr.co.brisavo.challenge100middle.mvp.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.mvp.custom.CustomViewPager;
import kr.co.brisavo.challenge100middle.mvp.custom.TouchControlScrollView;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  public IntroActivity_ViewBinding(IntroActivity target) {
    // The decor view is the search root, so both views are found anywhere in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class.
    target.viewPagerIntro = Utils.findRequiredViewAsType(source, R.id.viewPagerIntro, "field 'viewPagerIntro'", CustomViewPager.class);
    target.scrollIntro = Utils.findRequiredViewAsType(source, R.id.scrollIntro, "field 'scrollIntro'", TouchControlScrollView.class);
  }

  @Override
  public void unbind() {
    IntroActivity target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerIntro = null;
    target.scrollIntro = null;
  }
}
