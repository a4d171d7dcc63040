/*
 * Looks up the views of a TaohuaFragment's layout, stores them in the fragment's fields, and sends
 * clicks on four of them to the fragment's onclick method. The constructor does all lookups and
 * listener wiring in one pass, and each lookup throws if its id is missing. Three of the clickable
 * views are also fragment fields, while goto_dynamoic_layout only gets a listener; all four are
 * also kept privately so unbind can detach their listeners. unbind clears both sets of references
 * and may run only once.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class TaohuaFragment_ViewBinding implements Unbinder {
  private TaohuaFragment target;

  /**
   * Each of these four fields keeps a view that has a listener, so unbind can still reach it after
   * the fragment's fields are nulled.
   */
  private View view2131165376;

  private View view2131165537;

  private View view2131165571;

  private View view2131165324;

  public TaohuaFragment_ViewBinding(final TaohuaFragment target, View source) {
    this.target = target;

    View view;
    // letter_layout is looked up once as a View, then cast to RelativeLayout for the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.letter_layout, "field 'relativeLayout' and method 'onclick'");
    target.relativeLayout = Utils.castView(view, R.id.letter_layout, "field 'relativeLayout'", RelativeLayout.class);
    view2131165376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // tipsTV, letter1, letter2 and the head views are display-only: they are stored but get no
    // listener.
    target.tipsTV = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTV'", TextView.class);
    target.letter1 = Utils.findRequiredViewAsType(source, R.id.letter_1, "field 'letter1'", ImageView.class);
    target.letter2 = Utils.findRequiredViewAsType(source, R.id.letter_2, "field 'letter2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.letter_tv, "field 'letterTV' and method 'onclick'");
    target.letterTV = Utils.castView(view, R.id.letter_tv, "field 'letterTV'", TextView.class);
    view2131165537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writer_tv, "field 'writerTV' and method 'onclick'");
    target.writerTV = Utils.castView(view, R.id.writer_tv, "field 'writerTV'", TextView.class);
    view2131165571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.head1 = Utils.findRequiredViewAsType(source, R.id.head1_iv, "field 'head1'", ImageView.class);
    target.head2 = Utils.findRequiredViewAsType(source, R.id.head2_iv, "field 'head2'", ImageView.class);
    target.head3 = Utils.findRequiredViewAsType(source, R.id.head3_iv, "field 'head3'", ImageView.class);
    // This view has no fragment field; only the private field keeps it, and only for unbind.
    view = Utils.findRequiredView(source, R.id.goto_dynamoic_layout, "method 'onclick'");
    view2131165324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaohuaFragment target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the guard above trips on any later call.
    this.target = null;

    target.relativeLayout = null;
    target.tipsTV = null;
    target.letter1 = null;
    target.letter2 = null;
    target.letterTV = null;
    target.writerTV = null;
    target.head1 = null;
    target.head2 = null;
    target.head3 = null;

    // Removing each listener drops the anonymous class's hold on the fragment, then the view
    // reference itself is released.
    view2131165376.setOnClickListener(null);
    view2131165376 = null;
    view2131165537.setOnClickListener(null);
    view2131165537 = null;
    view2131165571.setOnClickListener(null);
    view2131165571 = null;
    view2131165324.setOnClickListener(null);
    view2131165324 = null;
  }
}
