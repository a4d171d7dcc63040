/*
 * Finds the label grid under the activity's decor view, stores it in Se_LabelActivty.gridView, and
 * clears that field again when unbind runs.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_LabelActivty_ViewBinding implements Unbinder {
  private Se_LabelActivty target;

  public Se_LabelActivty_ViewBinding(Se_LabelActivty target) {
    // Binding through the decor view needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public Se_LabelActivty_ViewBinding(Se_LabelActivty target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.label_gv, "field 'gridView'", GridView.class);
  }

  @Override
  public void unbind() {
    Se_LabelActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
