/*
 * Looks up the views of a TaohuaFragment's layout, stores them in the fragment's fields, and sends
 * clicks on four of them to the fragment's onclick method. The constructor does all lookups and
 * listener wiring in one pass, and each lookup throws if its id is missing from the layout. The
 * four clickable views are also kept in private fields, so unbind can still reach them after it
 * clears the fragment's own references. unbind reverses the constructor's work and may run only
 * once per binding.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and release every
 * binding with one unbind call.
 */
public class PhoneFragment_ViewBinding implements Unbinder {
  private PhoneFragment target;

  /**
   * This field and the next three hold each view given a click listener; unbind needs them to
   * detach those listeners.
   */
  private View view2131165349;

  private View view2131165426;

  private View view2131165410;

  private View view2131165324;

  public PhoneFragment_ViewBinding(final PhoneFragment target, View source) {
    this.target = target;

    View view;
    // phone_iv is both a field and a click source, so it is found once as a plain View, then cast
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.phone_iv, "field 'phoneIV' and method 'onClick'");
    target.phoneIV = Utils.castView(view, R.id.phone_iv, "field 'phoneIV'", ImageView.class);
    view2131165349 = view;
    // The debouncing listener drops rapid repeat clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.tops, "field 'progressBar'", ProgressBar.class);
    target.binnerFragment = Utils.findRequiredViewAsType(source, R.id.fragment_banner, "field 'binnerFragment'", FrameLayout.class);
    target.head1 = Utils.findRequiredViewAsType(source, R.id.head1_iv, "field 'head1'", ImageView.class);
    target.head2 = Utils.findRequiredViewAsType(source, R.id.head2_iv, "field 'head2'", ImageView.class);
    target.head3 = Utils.findRequiredViewAsType(source, R.id.head3_iv, "field 'head3'", ImageView.class);
    // record_iv, screen_iv and goto_dynamoic_layout only get listeners and are not stored on the
    // fragment; all four share one onClick, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.record_iv, "method 'onClick'");
    view2131165426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_iv, "method 'onClick'");
    view2131165410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_dynamoic_layout, "method 'onClick'");
    view2131165324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneFragment target = this.target;
    // A second unbind finds target null and throws here instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneIV = null;
    target.progressBar = null;
    target.binnerFragment = null;
    target.head1 = null;
    target.head2 = null;
    target.head3 = null;

    // Detaching the listeners breaks each anonymous listener's reference to the fragment, so the
    // views stop keeping it reachable.
    view2131165349.setOnClickListener(null);
    view2131165349 = null;
    view2131165426.setOnClickListener(null);
    view2131165426 = null;
    view2131165410.setOnClickListener(null);
    view2131165410 = null;
    view2131165324.setOnClickListener(null);
    view2131165324 = null;
  }
}
