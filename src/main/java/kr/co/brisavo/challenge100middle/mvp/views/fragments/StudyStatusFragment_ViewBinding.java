/*
 * Finds the five views that StudyStatusFragment uses by id in a root view and stores them in its
 * fields, then clears them again on unbind. No listeners are attached here.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.mvp.custom.CommonTabLayout;
import kr.co.brisavo.challenge100middle.mvp.custom.MultiSwipeRefreshLayout;

public class StudyStatusFragment_ViewBinding implements Unbinder {
  private StudyStatusFragment target;

  public StudyStatusFragment_ViewBinding(StudyStatusFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view has a
    // different class.
    target.layoutCommonTab = Utils.findRequiredViewAsType(source, R.id.layoutCommonTab, "field 'layoutCommonTab'", CommonTabLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layoutNoData, "field 'layoutNoData'", LinearLayout.class);
    target.layoutNoDataText = Utils.findRequiredViewAsType(source, R.id.layoutNoDataText, "field 'layoutNoDataText'", TextView.class);
    target.listStudyStatus = Utils.findRequiredViewAsType(source, R.id.listStudyStatus, "field 'listStudyStatus'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyStatusFragment target = this.target;
    // Unbind runs once; a second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCommonTab = null;
    target.swipeRefreshLayout = null;
    target.layoutNoData = null;
    target.layoutNoDataText = null;
    target.listStudyStatus = null;
  }
}
