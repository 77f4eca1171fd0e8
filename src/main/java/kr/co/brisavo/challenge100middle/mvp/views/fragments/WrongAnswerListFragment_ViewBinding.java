/*
 * Connects WrongAnswerListFragment's view fields to the views in its inflated layout, and clears
 * them again on unbind. The constructor looks up each id in source and casts it.
 * Utils.findRequiredViewAsType fails with an exception naming the field if a view is missing or
 * has another type.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.mvp.custom.CommonTabLayout;
import kr.co.brisavo.challenge100middle.mvp.custom.MultiSwipeRefreshLayout;

public class WrongAnswerListFragment_ViewBinding implements Unbinder {
  private WrongAnswerListFragment target;

  public WrongAnswerListFragment_ViewBinding(WrongAnswerListFragment target, View source) {
    this.target = target;

    target.layoutSelectInfoHeader = Utils.findRequiredViewAsType(source, R.id.layoutCommonTab, "field 'layoutSelectInfoHeader'", CommonTabLayout.class);
    // listWans is looked up by the listLevelUp id, the same id the fragment passes to
    // setSwipeableChildren.
    target.listWans = Utils.findRequiredViewAsType(source, R.id.listLevelUp, "field 'listWans'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.table_wrapper = Utils.findRequiredViewAsType(source, R.id.table_wrapper, "field 'table_wrapper'", RelativeLayout.class);
    target.layoutTableHeader = Utils.findRequiredViewAsType(source, R.id.layoutTableHeader, "field 'layoutTableHeader'", LinearLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layoutNoData, "field 'layoutNoData'", LinearLayout.class);
    target.layoutNoDataText = Utils.findRequiredViewAsType(source, R.id.layoutNoDataText, "field 'layoutNoDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    WrongAnswerListFragment target = this.target;
    // A second unbind is rejected, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment lives on; any fragment
    // code that runs after this sees null views.
    target.layoutSelectInfoHeader = null;
    target.listWans = null;
    target.swipeRefreshLayout = null;
    target.table_wrapper = null;
    target.layoutTableHeader = null;
    target.layoutNoData = null;
    target.layoutNoDataText = null;
  }
}
