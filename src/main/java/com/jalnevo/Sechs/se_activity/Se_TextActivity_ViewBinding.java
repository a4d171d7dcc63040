/*
 * Binds the message list and input of Se_TextActivity to its recyclerView and editText fields and
 * sends taps on the send view to Send. unbind clears both fields and detaches that listener, which
 * this binder alone references.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_TextActivity_ViewBinding implements Unbinder {
  private Se_TextActivity target;

  private View sendTvView;

  public Se_TextActivity_ViewBinding(Se_TextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Se_TextActivity_ViewBinding(final Se_TextActivity target, View source) {
    this.target = target;

    View view;
    // Throws if text_rlv is missing or is not an androidx RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.text_rlv, "field 'recyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.content_ed, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_tv, "method 'Send'");
    sendTvView = view;
    // Debounced so that a quick double tap calls Send once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Send();
      }
    });
  }

  @Override
  public void unbind() {
    Se_TextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.editText = null;

    sendTvView.setOnClickListener(null);
    sendTvView = null;
  }
}
