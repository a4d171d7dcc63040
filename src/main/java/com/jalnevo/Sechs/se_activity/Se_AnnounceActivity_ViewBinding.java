/*
 * ButterKnife binding for Se_AnnounceActivity. It fills one ImageView field and two EditText
 * fields, and routes clicks on the image and on the complete view to the activity's onClick. It
 * keeps its own references to the clickable views so unbind can detach their listeners afterwards.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_AnnounceActivity_ViewBinding implements Unbinder {
  private Se_AnnounceActivity target;

  private View imageIVView;

  private View completeTvView;

  public Se_AnnounceActivity_ViewBinding(Se_AnnounceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Se_AnnounceActivity_ViewBinding(final Se_AnnounceActivity target, View source) {
    this.target = target;

    View view;
    // The image view is both a field and a click target, so it is found once as a plain View, then
    // cast and stored for later listener removal.
    view = Utils.findRequiredView(source, R.id.image_iv, "field 'imageIV' and method 'onClick'");
    target.imageIV = Utils.castView(view, R.id.image_iv, "field 'imageIV'", ImageView.class);
    imageIVView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onClick is not run several times for
    // one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.dayEd = Utils.findRequiredViewAsType(source, R.id.tuodanday_ed, "field 'dayEd'", EditText.class);
    target.dynamicEd = Utils.findRequiredViewAsType(source, R.id.dynamic_ed, "field 'dynamicEd'", EditText.class);
    // complete_tv has no activity field; it is held here only so its listener can be removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.complete_tv, "method 'onClick'");
    completeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Se_AnnounceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIV = null;
    target.dayEd = null;
    target.dynamicEd = null;

    // Removing the listeners stops the views from keeping the activity alive through the anonymous
    // classes that capture target.
    imageIVView.setOnClickListener(null);
    imageIVView = null;
    completeTvView.setOnClickListener(null);
    completeTvView = null;
  }
}
