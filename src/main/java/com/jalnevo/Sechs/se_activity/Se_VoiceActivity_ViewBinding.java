/*
 * Looks up the five views of Se_VoiceActivity in a root view, assigns them to its @BindView fields
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as that root.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_VoiceActivity_ViewBinding implements Unbinder {
  private Se_VoiceActivity target;

  public Se_VoiceActivity_ViewBinding(Se_VoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Se_VoiceActivity_ViewBinding(Se_VoiceActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the message
    // names the field.
    target.iv_record = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'iv_record'", ImageView.class);
    target.sendvioce = Utils.findRequiredViewAsType(source, R.id.btn_voice, "field 'sendvioce'", TextView.class);
    target.layout_record = Utils.findRequiredViewAsType(source, R.id.layout_record, "field 'layout_record'", RelativeLayout.class);
    target.tv_voice_tips = Utils.findRequiredViewAsType(source, R.id.tv_voice_tips, "field 'tv_voice_tips'", TextView.class);
    target.voicerecyclerview = Utils.findRequiredViewAsType(source, R.id.voice_rlv, "field 'voicerecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Se_VoiceActivity target = this.target;
    // unbind works only once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_record = null;
    target.sendvioce = null;
    target.layout_record = null;
    target.tv_voice_tips = null;
    target.voicerecyclerview = null;
  }
}
