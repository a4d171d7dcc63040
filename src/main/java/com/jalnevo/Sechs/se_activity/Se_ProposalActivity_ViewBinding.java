/*
 * Binds the proposal screen's text input to Se_ProposalActivity.editText and routes taps on the
 * submit view to submit. The submit view has no field on the activity, so this binder keeps the
 * only reference to it and drops that reference in unbind.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_ProposalActivity_ViewBinding implements Unbinder {
  private Se_ProposalActivity target;

  private View submitTvView;

  public Se_ProposalActivity_ViewBinding(Se_ProposalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Se_ProposalActivity_ViewBinding(final Se_ProposalActivity target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.content_ed, "field 'editText'", EditText.class);
    // Looked up as a plain View because it is only a click source and is never stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'submit'");
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    Se_ProposalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    // Removing the listener drops its captured reference to the activity.
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
