/*
 * Lists reply comments as indented text rows and passes a long press to a listener. This happens
 * only for replies whose user id matches the registered user id, compared case-insensitively. The
 * owner sets the listener through setUpInterface after construction; until then, long presses are
 * consumed and do nothing.
 */
package com.group.diamondestate.discussion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.networkResponce.DiscussionResponse;
import com.group.diamondestate.utils.PreferenceManager;

import java.util.List;

/**
 * The replies under one discussion comment; each row offers delete to the listener.
 */
public class SubCommentAdapter extends RecyclerView.Adapter<SubCommentAdapter.SubHolder> {
    private final Context context;
    private final List<DiscussionResponse.SubComment> subComments;
    private SubCommentInterface subCommentInterface;

    public SubCommentAdapter(Context context, List<DiscussionResponse.SubComment> subComments) {
        this.context = context;
        this.subComments = subComments;
    }

    public void setUpInterface(SubCommentInterface subCommentInterface) {
        this.subCommentInterface = subCommentInterface;
    }

    @NonNull
    @Override
    public SubHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // The 48 px left padding indents every reply row.
        textView.setPadding(48, 8, 8, 8);
        return new SubHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull SubHolder holder, int position) {
        DiscussionResponse.SubComment subComment = subComments.get(position);
        holder.textView.setText(subComment.getCommentMessaage());
        holder.textView.setOnLongClickListener(v -> {
            // The registered user id is read fresh on each press, and a reply from any other user
            // is ignored. The position passed on is the one captured when the row was bound.
            if (subCommentInterface != null && new PreferenceManager(context).getRegisteredUserId().equalsIgnoreCase(subComment.getUserId())) {
                subCommentInterface.clickDelete(position, subComment);
            }
            // Returning true consumes the long press in every case, so no plain click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return subComments.size();
    }

    static class SubHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        SubHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder passes only a TextView.
            textView = (TextView) itemView;
        }
    }

    public interface SubCommentInterface {
        void clickDelete(int subPosition, DiscussionResponse.SubComment data);
    }
}
