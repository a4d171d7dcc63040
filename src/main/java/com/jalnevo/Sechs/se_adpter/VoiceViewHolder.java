/*
 * Renders one voice-message row and plays it when its icon is tapped. show fills in the duration
 * text, loads the current user's avatar as a circle and prepares an animation drawable. A click
 * starts playback of the message URL through the MediaUtils singleton and runs the animation. When
 * playback ends, either through the completion listener or MediaUtils' stop callback, stop halts
 * the animation and resets the icon. show must run before any click or stop, because it sets the
 * fields they use.
 */
package com.jalnevo.Sechs.se_adpter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_dao.VoiceMsgBaen;
import com.jalnevo.Sechs.se_model.UserModel;
import com.jalnevo.Sechs.se_utils.MediaUtils;

public class VoiceViewHolder extends RecyclerView.ViewHolder {
    private View view;
    private Context context;
    private AnimationDrawable animation;
    private ImageView voiceIV;
    private MediaPlayer player;


    public VoiceViewHolder(View itemView, Context context) {
        super(itemView);
        this.view = itemView;
        this.context = context;
    }

    public void show(VoiceMsgBaen voice) {
        player = MediaUtils.getInstance().initPlayer();
        ((TextView) view.findViewById(R.id.voice_Tv)).setText(voice.getLenght() / 1000 + "s");
        ImageView head = view.findViewById(R.id.head_Iv);
        Glide.with(context).load(UserModel.getInstance().getUser().getHeadurl()).circleCrop().into(head);
        voiceIV = view.findViewById(R.id.voice_iv);
        // A drawable is fetched on each bind, so the row animates independently of its previous
        // binding.
        animation = (AnimationDrawable) context.getResources()
                .getDrawable(R.drawable.anim_voice);
        voiceIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MediaUtils.getInstance().startPlayer(voice.getVoiceurl());
                MediaUtils.getInstance().setonMediaplayerListener(new MediaUtils.onMediaplayerClicklist() {
                    @Override
                    public void OnStop() {
                        stop();
                    }
                });
                // The completion listener is attached only when the icon is tapped, on the player
                // obtained in show.
                player.setOnCompletionListener(completionListener);
                voiceIV.setImageDrawable(animation);
                animation.start();
            }
        });

    }

    /**
     * This field is initialized before the constructor body runs; it only forwards to stop, so it
     * depends on show having set animation and voiceIV.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            stop();
        }
    };

    /**
     * The icon is reset to voice_left3 rather than to the animation drawable, so the static icon
     * returns after playback.
     */
    private void stop() {
        animation.stop();
        voiceIV.setImageResource(R.drawable.voice_left3);
    }

}
