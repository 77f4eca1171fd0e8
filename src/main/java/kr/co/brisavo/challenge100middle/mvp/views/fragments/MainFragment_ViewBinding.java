/*
 * Connects MainFragment's view fields to views found by resource id inside a source view, and sets
 * up click handling on nine of those views. The constructor looks up each required view and casts
 * it to the type of its field. For every clickable view it also keeps a reference of its own, so
 * the listener can still be removed after the fragment's fields are cleared. Eight of the
 * clickable views call the fragment's onClick, and btnMainMonth calls btnMainMonthClick. unbind
 * reverses all of this and may run only once per instance, because a second call throws.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MainFragment target;

  /**
   * This field and the eight that follow each hold one clickable view found in the constructor.
   * unbind uses them to detach listeners after it has cleared the fragment's own fields.
   */
  private View view2131230786;

  private View view2131230776;

  private View view2131230781;

  private View view2131230782;

  private View view2131230783;

  private View view2131230784;

  private View view2131230785;

  private View view2131230787;

  private View view2131230777;

  /**
   * Every lookup here uses the required variants of the Butter Knife helpers, which fail instead
   * of leaving a field null when an id is missing or the view has the wrong type. So source must
   * contain every id listed below.
   */
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the fragment field,
    // stored in this binding's own field, and then given a listener.
    View view;
    target.imgAnimLeafTop = Utils.findRequiredViewAsType(source, R.id.imgAnimLeafTop, "field 'imgAnimLeafTop'", ImageView.class);
    target.imgAnimLeafBottom = Utils.findRequiredViewAsType(source, R.id.imgAnimLeafBottom, "field 'imgAnimLeafBottom'", ImageView.class);
    target.imgAnimStar = Utils.findRequiredViewAsType(source, R.id.imgAnimStar, "field 'imgAnimStar'", ImageView.class);
    // The description string names both the field and the method, so a failed lookup reports
    // everything that depended on this view.
    view = Utils.findRequiredView(source, R.id.btnMainMonth, "field 'btnMainMonth' and method 'btnMainMonthClick'");
    target.btnMainMonth = Utils.castView(view, R.id.btnMainMonth, "field 'btnMainMonth'", RelativeLayout.class);
    view2131230786 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so rapid repeated taps reach the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMainMonthClick(p0);
      }
    });
    target.txtYearMonth = Utils.findRequiredViewAsType(source, R.id.txtYearMonth, "field 'txtYearMonth'", TextView.class);
    target.layoutContentWrapper = Utils.findRequiredViewAsType(source, R.id.layoutContentWrapper, "field 'layoutContentWrapper'", RelativeLayout.class);
    target.layoutNoContentWrapper = Utils.findRequiredViewAsType(source, R.id.layoutNoContentWrapper, "field 'layoutNoContentWrapper'", RelativeLayout.class);
    target.listStudy = Utils.findRequiredViewAsType(source, R.id.listStudy, "field 'listStudy'", RecyclerView.class);
    target.txtUnitNo = Utils.findRequiredViewAsType(source, R.id.txtUnitNo, "field 'txtUnitNo'", TextView.class);
    target.txtSubjectNm = Utils.findRequiredViewAsType(source, R.id.txtSubjectNm, "field 'txtSubjectNm'", TextView.class);
    target.imgUnitComplete = Utils.findRequiredViewAsType(source, R.id.imgUnitComplete, "field 'imgUnitComplete'", ImageView.class);
    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", RelativeLayout.class);
    // From here on the card buttons and their note icons share the single handler target.onClick,
    // which has to tell them apart by the clicked view it receives.
    view = Utils.findRequiredView(source, R.id.btnCardPoint, "field 'btnCardPoint' and method 'onClick'");
    target.btnCardPoint = Utils.castView(view, R.id.btnCardPoint, "field 'btnCardPoint'", RelativeLayout.class);
    view2131230776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCardLevelup1, "field 'btnCardLevelup1' and method 'onClick'");
    target.btnCardLevelup1 = Utils.castView(view, R.id.btnCardLevelup1, "field 'btnCardLevelup1'", RelativeLayout.class);
    view2131230781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The _finish image views get only a field and no listener, so this binding keeps no reference
    // of its own to them.
    target.btnCardLevelup1_finish = Utils.findRequiredViewAsType(source, R.id.btnCardLevelup1_finish, "field 'btnCardLevelup1_finish'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnCardLevelup1_note, "field 'btnCardLevelup1_note' and method 'onClick'");
    target.btnCardLevelup1_note = Utils.castView(view, R.id.btnCardLevelup1_note, "field 'btnCardLevelup1_note'", ImageView.class);
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCardLevelup2, "field 'btnCardLevelup2' and method 'onClick'");
    target.btnCardLevelup2 = Utils.castView(view, R.id.btnCardLevelup2, "field 'btnCardLevelup2'", RelativeLayout.class);
    view2131230783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnCardLevelup2_finish = Utils.findRequiredViewAsType(source, R.id.btnCardLevelup2_finish, "field 'btnCardLevelup2_finish'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnCardLevelup2_note, "field 'btnCardLevelup2_note' and method 'onClick'");
    target.btnCardLevelup2_note = Utils.castView(view, R.id.btnCardLevelup2_note, "field 'btnCardLevelup2_note'", ImageView.class);
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCardLevelup3, "field 'btnCardLevelup3' and method 'onClick'");
    target.btnCardLevelup3 = Utils.castView(view, R.id.btnCardLevelup3, "field 'btnCardLevelup3'", RelativeLayout.class);
    view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnCardLevelup3_finish = Utils.findRequiredViewAsType(source, R.id.btnCardLevelup3_finish, "field 'btnCardLevelup3_finish'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnCardLevelup3_note, "field 'btnCardLevelup3_note' and method 'onClick'");
    target.btnCardLevelup3_note = Utils.castView(view, R.id.btnCardLevelup3_note, "field 'btnCardLevelup3_note'", ImageView.class);
    view2131230787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCardDesc, "field 'btnCardDesc' and method 'onClick'");
    target.btnCardDesc = Utils.castView(view, R.id.btnCardDesc, "field 'btnCardDesc'", RelativeLayout.class);
    view2131230777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnCardDesc_finish = Utils.findRequiredViewAsType(source, R.id.btnCardDesc_finish, "field 'btnCardDesc_finish'", ImageView.class);
    // listCardView holds the five card containers in a fixed order: point, level-up 1, level-up 2,
    // level-up 3, description. These are the same views already bound to btnCardPoint and its
    // siblings, looked up again, and listFilteringNull builds the list while skipping null
    // entries.
    target.listCardView = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.btnCardPoint, "field 'listCardView'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.btnCardLevelup1, "field 'listCardView'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.btnCardLevelup2, "field 'listCardView'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.btnCardLevelup3, "field 'listCardView'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.btnCardDesc, "field 'listCardView'", RelativeLayout.class));
  }

  /**
   * Releases every binding made in the constructor.
   */
  @Override
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind lands here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later call fails at the check above even if a
    // step below throws partway through.
    this.target = null;

    // Nulling each bound field means the fragment no longer holds the views once its view
    // hierarchy is discarded.
    target.imgAnimLeafTop = null;
    target.imgAnimLeafBottom = null;
    target.imgAnimStar = null;
    target.btnMainMonth = null;
    target.txtYearMonth = null;
    target.layoutContentWrapper = null;
    target.layoutNoContentWrapper = null;
    target.listStudy = null;
    target.txtUnitNo = null;
    target.txtSubjectNm = null;
    target.imgUnitComplete = null;
    target.layout_main = null;
    target.btnCardPoint = null;
    target.btnCardLevelup1 = null;
    target.btnCardLevelup1_finish = null;
    target.btnCardLevelup1_note = null;
    target.btnCardLevelup2 = null;
    target.btnCardLevelup2_finish = null;
    target.btnCardLevelup2_note = null;
    target.btnCardLevelup3 = null;
    target.btnCardLevelup3_finish = null;
    target.btnCardLevelup3_note = null;
    target.btnCardDesc = null;
    target.btnCardDesc_finish = null;
    target.listCardView = null;

    // Listeners are removed through this binding's own references because the fragment fields were
    // just cleared. Each anonymous listener captures target, so a listener left attached would
    // keep the fragment reachable from its view.
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
    view2131230776.setOnClickListener(null);
    view2131230776 = null;
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
    view2131230787.setOnClickListener(null);
    view2131230787 = null;
    view2131230777.setOnClickListener(null);
    view2131230777 = null;
  }
}
