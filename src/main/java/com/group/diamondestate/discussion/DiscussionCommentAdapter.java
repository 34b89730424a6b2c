/*
 * Shows discussion comments in a RecyclerView, one row per comment, each with an optional nested
 * list of sub-comments driven by SubCommentAdapter. Taps on the author's name, avatar or profile
 * area open MemberDetailsActivity for that author. Reply, delete and sub-comment delete taps are
 * passed to the DiscussionCommentInterface supplied through setupInterface. The delete action
 * shows only on comments whose user id matches the registered user id from PreferenceManager.
 */
package com.group.diamondestate.discussion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.memberProfile.MemberDetailsActivity;
import com.group.diamondestate.networkResponce.DiscussionResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class DiscussionCommentAdapter extends RecyclerView.Adapter<DiscussionCommentAdapter.MyHolder> {
    /**
     * Holds the caller's list reference directly, and getItemCount reads its size on each call, so
     * the caller and the adapter share one list.
     */
    public List<DiscussionResponse.Comment> comment;
    private final Context context;
    private final PreferenceManager preferenceManager;
    /**
     * Stays null until setupInterface is called; every click handler checks it when the tap
     * happens, so it can be set before or after rows are bound.
     */
    private DiscussionCommentInterface discussionCommentInterface;

    public void setupInterface(DiscussionCommentInterface discussionCommentInterface) {
        this.discussionCommentInterface = discussionCommentInterface;
    }

    public DiscussionCommentAdapter(Context context, List<DiscussionResponse.Comment> commentItems) {
        this.context = context;
        this.comment = commentItems;
        preferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discussion_comment, parent, false);
        return new MyHolder(view);
    }

    @SuppressLint({"RecyclerView","SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // The block name is joined straight onto the camel-cased creator name with no separator
        // between them.
        holder.tvUsername.setText(Tools.toCamelCase(comment.get(position).getCreatedBy()) + comment.get(position).getBlock_name());
        holder.tvComment.setText(comment.get(position).getCommentMessaage());
        holder.tvCommentDate.setText(comment.get(position).getCommentCreatedDate());
        // This date text is overwritten at once by the next line, which sets the label read from
        // the preference JSON key "delete".
        holder.tvCommentDelete.setText(comment.get(position).getCommentCreatedDate());
        holder.tvCommentDelete.setText(preferenceManager.getJSONKeyStringObject("delete"));
        holder.tvCommentReply.setText(preferenceManager.getJSONKeyStringObject("reply"));

        Tools.displayImageProfile(context, holder.ivCommentProfile, comment.get(position).getUserProfile());
        // Visibility is set in both branches, so a recycled row that last showed the user's own
        // comment does not keep its delete button for someone else's comment.
        if (preferenceManager.getRegisteredUserId().equalsIgnoreCase(comment.get(position).getUserId())) {
            holder.tvCommentDelete.setVisibility(View.VISIBLE);
            holder.tvCommentDelete.setOnClickListener(view -> {
                if (discussionCommentInterface != null) {
                    // The handler reads the comment at the position captured when the row was
                    // bound.
                    discussionCommentInterface.clickDelete(comment.get(position));
                }
            });
        } else {
            holder.tvCommentDelete.setVisibility(View.GONE);
        }
        holder.tvCommentReply.setOnClickListener(view -> {
            if (discussionCommentInterface != null) {
                discussionCommentInterface.clickReply(comment.get(position));
            }
        });
        holder.lin_view_profile.setOnClickListener(v -> {
            // The profile opens only for a non-null user id other than "0"; for an id of "0" the
            // tap does nothing. The id is sent under the extra key "recidentId".
            if (comment.get(position).getUserId() != null &&
                    !comment.get(position).getUserId().equalsIgnoreCase("0")) {
                Intent profile = new Intent(context, MemberDetailsActivity.class);
                profile.putExtra("recidentId", comment.get(position).getUserId());
                context.startActivity(profile);
            }
        });
        // Uses the same id check and the same extra as the profile area, so tapping the name
        // behaves the same way.
        holder.tvUsername.setOnClickListener(v -> {
            if (comment.get(position).getUserId() != null &&
                    !comment.get(position).getUserId().equalsIgnoreCase("0")) {
                Intent profile = new Intent(context, MemberDetailsActivity.class);
                profile.putExtra("recidentId", comment.get(position).getUserId());
                context.startActivity(profile);
            }
        });
        // Tapping the avatar uses the same rule again.
        holder.ivCommentProfile.setOnClickListener(v -> {
            if (comment.get(position).getUserId() != null &&
                    !comment.get(position).getUserId().equalsIgnoreCase("0")) {
                Intent profile = new Intent(context, MemberDetailsActivity.class);
                profile.putExtra("recidentId", comment.get(position).getUserId());
                context.startActivity(profile);
            }
        });
        // The nested list is shown only when sub-comments exist, and each bind attaches a new
        // layout manager and a new SubCommentAdapter for them.
        final List<DiscussionResponse.SubComment> subComments = comment.get(position).getSubComments();
        if (subComments != null && subComments.size() > 0) {
            holder.rvSubComments.setVisibility(View.VISIBLE);
            holder.rvSubComments.setHasFixedSize(true);
            holder.rvSubComments.setLayoutManager(new LinearLayoutManager(context));
            final SubCommentAdapter subCommentAdapter = new SubCommentAdapter(context, subComments);
            holder.rvSubComments.setAdapter(subCommentAdapter);
            // The sub-row's delete is passed on with both indices; for example, the third
            // sub-comment under row 2 arrives as clickDeleteSub(2, subPosition, data).
            subCommentAdapter.setUpInterface((subPosition, data) -> {
                if (discussionCommentInterface != null) {
                    discussionCommentInterface.clickDeleteSub(position, subPosition, data);
                }
            });
        } else {
            // Hiding the nested list here keeps a recycled row from showing another comment's
            // sub-comments.
            holder.rvSubComments.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return comment.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching ViewBinding
     * class, so they are set as soon as the holder is built.
     */
    @SuppressLint("NonConstantResourceId")
    public static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvUsername)
        public TextView tvUsername;
        @BindView(R.id.tvComment)
        public TextView tvComment;
        @BindView(R.id.tvCommentDate)
        public TextView tvCommentDate;
        @BindView(R.id.tvCommentReply)
        public TextView tvCommentReply;
        @BindView(R.id.tvCommentDelete)
        public TextView tvCommentDelete;
        @BindView(R.id.rvSubComments)
        public RecyclerView rvSubComments;
        @BindView(R.id.ivCommentProfile)
        public CircularImageView ivCommentProfile;
        @BindView(R.id.lin_view_profile)
        public LinearLayout lin_view_profile;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen that owns the adapter, which decides what a reply or delete
     * actually does.
     */
    public interface DiscussionCommentInterface {
        void clickReply(DiscussionResponse.Comment data);

        void clickDelete(DiscussionResponse.Comment data);

        /**
         * position is the outer comment row and subPosition is the index within that comment's
         * sub-comment list.
         */
        void clickDeleteSub(int position, int subPosition, DiscussionResponse.SubComment data);
    }
}
