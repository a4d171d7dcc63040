/*
 * Binds MyFragment's five display views and connects its two tappable rows to its onClick,
 * searching only under the view passed in. There is no decor-view constructor, so the caller
 * supplies the root, as MyFragment does with de_rootView. unbind nulls the five fields, removes
 * both listeners and throws if called twice.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View setuserLayoutView;

  private View setLayoutView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view has a different type, so
    // fragment_my must contain all of them.
    target.head = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nick'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'sign'", TextView.class);
    target.idTV = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTV'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.label_gv, "field 'gridView'", GridView.class);
    // Both rows share onClick and receive the tapped view, which MyFragment switches on by id.
    view = Utils.findRequiredView(source, R.id.setuser_layout, "method 'onClick'");
    setuserLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local is reused, and the first row's view has already been saved in setuserLayoutView.
    view = Utils.findRequiredView(source, R.id.set_layout, "method 'onClick'");
    setLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.nick = null;
    target.sign = null;
    target.idTV = null;
    target.gridView = null;

    // Removing the listeners drops their reference to the fragment, so the row views no longer
    // keep it reachable.
    setuserLayoutView.setOnClickListener(null);
    setuserLayoutView = null;
    setLayoutView.setOnClickListener(null);
    setLayoutView = null;
  }
}
