/*
 * Supplies a RecyclerView with rows built from a list of VoiceMsgBaen, using each item's getType()
 * as its view type. Type 2 is the only type given a layout, item_voice_right, which is wrapped in
 * a VoiceViewHolder. Binding hands the item at that position to the holder's show. The adapter
 * stores the list reference it was given, so the list's contents and size at call time decide what
 * is shown.
 */
package com.jalnevo.Sechs.se_adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_dao.VoiceMsgBaen;

import java.util.List;

public class VoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<VoiceMsgBaen> voiceList;

    public VoiceAdapter(Context context, List<VoiceMsgBaen> voiceList) {
        this.context = context;
        this.voiceList = voiceList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (i) {
            case 2://右边
                View rightV = LayoutInflater.from(context).inflate(R.layout.item_voice_right, null, false);
                viewHolder = new VoiceViewHolder(rightV, context);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The type is read again from the item so that only type-2 rows are cast to
        // VoiceViewHolder, matching the one case onCreateViewHolder handles.
        int type = getItemViewType(i);
        if (type == 2) {
            VoiceMsgBaen voice = voiceList.get(i);
            ((VoiceViewHolder) viewHolder).show(voice);
        }
    }


    @Override
    public int getItemCount() {
        return voiceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the data; for example, an item whose getType() returns
        // 2 is drawn with the right-side voice layout.
        return voiceList.get(position).getType();
    }

}
