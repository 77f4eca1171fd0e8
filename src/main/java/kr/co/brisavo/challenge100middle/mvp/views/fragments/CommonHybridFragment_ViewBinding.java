/*
 * Looks up by id the four views the fragment binds and assigns them to its fields; unbind clears
 * them again.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.mvp.hybrid.VideoEnabledWebView;

public class CommonHybridFragment_ViewBinding implements Unbinder {
  private CommonHybridFragment target;

  public CommonHybridFragment_ViewBinding(CommonHybridFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field when its id is missing from the
    // inflated layout, so binding stops there.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", VideoEnabledWebView.class);
    target.nonVideoLayout = Utils.findRequiredViewAsType(source, R.id.nonVideoLayout, "field 'nonVideoLayout'", RelativeLayout.class);
    target.videoLoading = Utils.findRequiredView(source, R.id.videoLoading, "field 'videoLoading'");
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommonHybridFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.nonVideoLayout = null;
    target.videoLoading = null;
    target.videoLayout = null;
  }
}
