/*
 * Attaches one debounced click handler to each of four settings entries, and all four forward the
 * tapped view to Se_SetActivity.onClick. No activity fields are assigned. unbind therefore only
 * detaches the four listeners and drops this binder's own view references.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_SetActivity_ViewBinding implements Unbinder {
  private Se_SetActivity target;

  private View proposalTvView;

  private View agreementTvView;

  private View privacyTvView;

  private View signoutTvView;

  public Se_SetActivity_ViewBinding(Se_SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Se_SetActivity_ViewBinding(final Se_SetActivity target, View source) {
    this.target = target;

    // The same local is reused for each lookup; each result is copied to its own field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.proposal_tv, "method 'onClick'");
    proposalTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so that one handler can tell the four entries apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_tv, "method 'onClick'");
    agreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_tv, "method 'onClick'");
    privacyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signout_tv, "method 'onClick'");
    signoutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Checks the field directly because there are no activity fields to clear; a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener captured the activity, so all four must be removed to release it from the
    // views.
    proposalTvView.setOnClickListener(null);
    proposalTvView = null;
    agreementTvView.setOnClickListener(null);
    agreementTvView = null;
    privacyTvView.setOnClickListener(null);
    privacyTvView = null;
    signoutTvView.setOnClickListener(null);
    signoutTvView = null;
  }
}
