/*
 * Connects a ToudanFragment layout's views to the fragment's fields and sends clicks on one view
 * to the fragment's onclick method, using ButterKnife utilities. The constructor looks up every
 * view once from the given source view. unbind then clears those fields and the click listener.
 * unbind may run only once, because it nulls the target and throws if the target is already gone.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class ToudanFragment_ViewBinding implements Unbinder {
  private ToudanFragment target;

  /**
   * Kept so that unbind can detach the listener from the same view it was attached to.
   */
  private View view7f070097;

  public ToudanFragment_ViewBinding(final ToudanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another class, so a
    // mismatched layout fails at binding time instead of later.
    target.sum = Utils.findRequiredViewAsType(source, R.id.tuodanSum_tv, "field 'sum'", TextView.class);
    target.T = Utils.findRequiredViewAsType(source, R.id.tuodanT_tv, "field 'T'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.tuodanDay_tv, "field 'day'", TextView.class);
    target.longs = Utils.findRequiredViewAsType(source, R.id.tuodanLong_tv, "field 'longs'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_td, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goto_dynamoic, "method 'onclick'");
    view7f070097 = view;
    // The debouncing listener ignores repeated clicks that come in quick succession, so a burst of
    // taps reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToudanFragment target = this.target;
    // Nulling target before clearing the fields makes a second unbind fail at this check instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sum = null;
    target.T = null;
    target.day = null;
    target.longs = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view7f070097.setOnClickListener(null);
    view7f070097 = null;
  }
}
