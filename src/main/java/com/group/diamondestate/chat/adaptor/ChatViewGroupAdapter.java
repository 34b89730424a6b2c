/*
 * Holds the conversation list that upDateData replaces as a whole. getItemViewType derives a
 * number from the sender and the attached file, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder picks what to fill by the holder's class. Image rows open ImageViewFragment
 * on a tap, and document rows hand their URL to another app.
 */
package com.group.diamondestate.chat.adaptor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.fragment.ImageViewFragment;
import com.group.diamondestate.networkResponce.ChatResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.SeeMoreTextView;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

/**
 * The messages of a group conversation. The signed-in user's own text comes in AdminHolderChat (the holder
 * with the read ticks); the other members' in MyHolderChat (the holder with the sender's name, tv_msg_from).
 * A message with a file (chat_doc, its URL) shows it as a picture (AdminHolderImgChat own, MyHolderImgChat with the sender's
 * name), which a tap opens full screen, or as a document (MySideDocView own, OtherSideDocView) by its file name, which a tap
 * opens in the app that views it.
 */
public class ChatViewGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The numbering is arithmetic: each MY_* value is even and its OTHER_* partner is one more.
     * This is because getItemViewType adds the side (0 own, 1 other) to MY_TEXT, MY_IMG or MY_DOC,
     * so changing these values breaks the mapping.
     */
    private static final int MY_TEXT = 0;
    private static final int OTHER_TEXT = 1;
    private static final int MY_IMG = 2;
    private static final int OTHER_IMG = 3;
    private static final int MY_DOC = 4;
    private static final int OTHER_DOC = 5;
    /**
     * Compared with each message's user id; equals is called on it, so it must not be null.
     */
    private final String myUserId;
    /**
     * Starts empty, so the list shows no rows before the first load.
     */
    private List<ChatResponse.Chat> list = new ArrayList<>();

    public ChatViewGroupAdapter(String myUserId) {
        this.myUserId = myUserId;
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row. A null argument
     * would make getItemCount throw; ChatViewGroupActivity passes only non-null lists.
     */
    public void upDateData(List<ChatResponse.Chat> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        ChatResponse.Chat chat = list.get(position);
        // Any id other than the signed-in one, including a null id, counts as another member's.
        int side = myUserId.equals(chat.getUserId()) ? MY_TEXT : OTHER_TEXT;
        // A null or empty chat_doc makes the row plain text.
        if (chat.getChatDoc() == null || chat.getChatDoc().isEmpty()) return side;
        // For example, another member's image gives MY_IMG 2 plus side 1, which is OTHER_IMG 3,
        // and one's own document gives MY_DOC 4 plus 0. Whether a file counts as an image is
        // whatever Tools.isImageFile reports for the URL.
        return (Tools.isImageFile(chat.getChatDoc()) ? MY_IMG : MY_DOC) + side;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // OTHER_TEXT has no case of its own; it and any unknown number fall to default.
        switch (viewType) {
            case MY_TEXT:
                return new AdminHolderChat(inflater.inflate(R.layout.chat_group_my_text, parent, false));
            case MY_IMG:
                return new AdminHolderImgChat(inflater.inflate(R.layout.chat_group_my_img, parent, false));
            case OTHER_IMG:
                return new MyHolderImgChat(inflater.inflate(R.layout.chat_group_other_img, parent, false));
            case MY_DOC:
                return new MySideDocView(inflater.inflate(R.layout.chat_group_my_doc, parent, false));
            case OTHER_DOC:
                return new OtherSideDocView(inflater.inflate(R.layout.chat_group_other_doc, parent, false));
            default:
                return new MyHolderChat(inflater.inflate(R.layout.chat_group_other_text, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatResponse.Chat chat = list.get(position);
        // Branches on the holder's class, not the view type. The final else casts to
        // OtherSideDocView, so a new holder type needs its own branch before it, or binding it
        // throws ClassCastException.
        if (holder instanceof AdminHolderChat) {
            ((AdminHolderChat) holder).tv_msg_chat.setText(chat.getMsgData());
            ((AdminHolderChat) holder).tv_time_chat.setText(chat.getMsgDate());
        } else if (holder instanceof MyHolderChat) {
            ((MyHolderChat) holder).tv_msg_from.setText(chat.getUserName());
            ((MyHolderChat) holder).tv_msg_chat.setText(chat.getMsgData());
            ((MyHolderChat) holder).tv_time_chat.setText(chat.getMsgDate());
        } else if (holder instanceof AdminHolderImgChat) {
            AdminHolderImgChat img = (AdminHolderImgChat) holder;
            // The file's URL is loaded straight into the image view.
            Tools.displayImage(img.itemView.getContext(), img.iv_img_chat, chat.getChatDoc());
            // The listener captures this bind's message, so a recycled row opens the message it
            // currently shows.
            img.iv_img_chat.setOnClickListener(v -> openImage(v, chat.getChatDoc()));
            img.tv_msg_chat.setText(chat.getMsgData());
            img.tv_time_chat.setText(chat.getMsgDate());
        } else if (holder instanceof MyHolderImgChat) {
            MyHolderImgChat img = (MyHolderImgChat) holder;
            Tools.displayImage(img.itemView.getContext(), img.iv_img_chat, chat.getChatDoc());
            img.iv_img_chat.setOnClickListener(v -> openImage(v, chat.getChatDoc()));
            img.tv_user_name.setText(chat.getUserName());
            img.tv_msg_chat.setText(chat.getMsgData());
            img.tv_time_chat.setText(chat.getMsgDate());
        } else if (holder instanceof MySideDocView) {
            MySideDocView doc = (MySideDocView) holder;
            // Only the URL's last path segment is shown, without any query part; a URL ending in
            // /files/report.pdf shows "report.pdf".
            doc.tv_file_name.setText(Uri.parse(chat.getChatDoc()).getLastPathSegment());
            // The whole download area responds to the tap, not only the name.
            doc.lin_to_download.setOnClickListener(v -> openDoc(v, chat.getChatDoc()));
            doc.tv_msg_chat.setText(chat.getMsgData());
            doc.tv_time_chat.setText(chat.getMsgDate());
        } else {
            // Reached only for OTHER_DOC rows, the one holder class left.
            OtherSideDocView doc = (OtherSideDocView) holder;
            doc.tv_user_name.setText(chat.getUserName());
            doc.tv_file_name.setText(Uri.parse(chat.getChatDoc()).getLastPathSegment());
            doc.lin_to_download.setOnClickListener(v -> openDoc(v, chat.getChatDoc()));
            doc.tv_msg_chat.setText(chat.getMsgData());
            doc.tv_time_chat.setText(chat.getMsgDate());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private static void openImage(View view, String url) {
        // The row's context is cast to FragmentActivity, so the list must sit inside one; the
        // dialog is shown under the tag "dialogPop".
        new ImageViewFragment(url, false).show(((FragmentActivity) view.getContext()).getSupportFragmentManager(), "dialogPop");
    }

    // As the documents screen opens a document: from its URL, in the app that views it.
    private static void openDoc(View view, String url) {
        try {
            // When no installed app can view the URI, startActivity throws
            // ActivityNotFoundException, and the catch below turns it into a toast.
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // A PreferenceManager built from the row's context supplies the localised text.
            Tools.toast(view.getContext(), new PreferenceManager(view.getContext()).getJSONKeyStringObject("app_not_installed"), VariableBag.ERROR);
        }
    }

    /**
     * onBindViewHolder fills only tv_msg_chat and tv_time_chat of this holder; the other fields
     * are left as the layout sets them.
     */
    public static class AdminHolderChat extends RecyclerView.ViewHolder {
        public SeeMoreTextView tv_msg_chat;
        public TextView tv_time_chat;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public LinearLayout llReplyImgData;
        public ImageView ivReplyImage;
        public TextView tvRplyImgName;
        public LinearLayout llReplyMsgData;
        public TextView tvReplyMessageName;
        public TextView tvReplyMessage;
        public CardView cardReplyView;
        public RelativeLayout rootView;
        public LinearLayout linAudio;
        public TextView tvSenderNameAudio;
        public LinearLayout lintimeChat;
        public LinearLayout linMagText;

        public AdminHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * For the user's own image rows; onBindViewHolder fills iv_img_chat, tv_msg_chat and
     * tv_time_chat.
     */
    public static class AdminHolderImgChat extends RecyclerView.ViewHolder {
        public ImageView iv_img_chat;
        public SeeMoreTextView tv_msg_chat;
        public TextView tv_time_chat;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public ProgressBar ps_bar;
        public RelativeLayout rootView;
        public LinearLayout llReplyImgData;
        public ImageView ivReplyImage;
        public TextView tvRplyImgName;
        public LinearLayout llReplyMsgData;
        public TextView tvReplyMessageName;
        public TextView tvReplyMessage;
        public CardView cardReplyView;
        public TextView tv_time_chat_on_card;
        public LinearLayout lin_out_of_card;
        public LinearLayout lin_inCard;

        public AdminHolderImgChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class AdminHolderaudioChat extends RecyclerView.ViewHolder {
        public VoicePlayerView voicePlayerView;
        public RelativeLayout rootView;
        public RelativeLayout lin_player;
        public SeeMoreTextView tv_msg_chat;
        public TextView tv_time_chat;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public LinearLayout lin_download;
        public TextView tv_duration;
        public TextView tv_user_name;

        public AdminHolderaudioChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class MidelChatDate extends RecyclerView.ViewHolder {
        public SeeMoreTextView tv_msg_chat;
        public TextView tv_time_chat;

        public MidelChatDate(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class MidelChat extends RecyclerView.ViewHolder {
        public SeeMoreTextView tv_msg_chat;
        public TextView tv_time_chat;

        public MidelChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class MyHolderAudioChat extends RecyclerView.ViewHolder {
        public VoicePlayerView voicePlayerView;
        public RelativeLayout lin_player;
        public SeeMoreTextView tv_msg_chat;
        public TextView tv_time_chat;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public RelativeLayout rootView;
        public LinearLayout lin_download;
        public TextView tv_duration;

        public MyHolderAudioChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Also used by default for any view type onCreateViewHolder does not name; onBindViewHolder
     * fills tv_msg_from, tv_msg_chat and tv_time_chat.
     */
    public static class MyHolderChat extends RecyclerView.ViewHolder {
        public SeeMoreTextView tv_msg_chat;
        public TextView tv_time_chat;
        public TextView tv_msg_from;
        public LinearLayout linAudio;
        public TextView tvSenderNameAudio;
        public LinearLayout llReplyImgData;
        public ImageView ivReplyImage;
        public TextView tvRplyImgName;
        public LinearLayout llReplyMsgData;
        public TextView tvReplyMessageName;
        public TextView tvReplyMessage;
        public CardView cardReplyView;
        public RelativeLayout rootView;
        public LinearLayout linMagText;
        public LinearLayout lintimeChat;

        public MyHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * For other members' image rows; onBindViewHolder fills iv_img_chat, tv_user_name, tv_msg_chat
     * and tv_time_chat.
     */
    public static class MyHolderImgChat extends RecyclerView.ViewHolder {
        public ImageView iv_img_chat;
        public SeeMoreTextView tv_msg_chat;
        public TextView tv_time_chat;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public TextView tv_user_name;
        public RelativeLayout rootView;
        public LinearLayout llReplyImgData;
        public ImageView ivReplyImage;
        public TextView tvRplyImgName;
        public LinearLayout llReplyMsgData;
        public TextView tvReplyMessageName;
        public TextView tvReplyMessage;
        public CardView cardReplyView;
        public LinearLayout lin_out_of_card;
        public TextView tv_time_chat_on_card;
        public LinearLayout lin_inCard;

        public MyHolderImgChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * For the user's own document rows; onBindViewHolder fills tv_file_name, tv_msg_chat and
     * tv_time_chat and sets the tap on lin_to_download, while tv_file_size keeps what the layout
     * gives it.
     */
    public static class MySideDocView extends RecyclerView.ViewHolder {
        public RelativeLayout rootView;
        public ImageView iv_img_chat;
        public SeeMoreTextView tv_msg_chat;
        public TextView tv_time_chat;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public TextView tv_file_name;
        public TextView tv_file_size;
        public LinearLayout lin_to_download;
        public ImageView iv_download;
        public ProgressBar ps_bar;

        public MySideDocView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The holder the final else of onBindViewHolder assumes; besides the fields its own-side
     * counterpart uses, it gets tv_user_name.
     */
    public static class OtherSideDocView extends RecyclerView.ViewHolder {
        public ImageView iv_img_chat;
        public SeeMoreTextView tv_msg_chat;
        public TextView tv_time_chat;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public RelativeLayout rootView;
        public TextView tv_file_name;
        public TextView tv_file_size;
        public TextView tv_user_name;
        public LinearLayout lin_to_download;
        public ImageView iv_download;
        public ProgressBar ps_bar;

        public OtherSideDocView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ViewHolderMyContactChat extends RecyclerView.ViewHolder {
        public TextView tv_msg_chat;
        public TextView tv_time_chat;
        public TextView tvReplyMessage;
        public CardView cardReplyView;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public ImageView ivReplyImage;
        public RelativeLayout rlIvReplyMsg;
        public TextView tv_add_contact;
        public TextView tv_msg_number;
        public RelativeLayout rootView;

        public ViewHolderMyContactChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ViewHolderMyImageLocationChat extends RecyclerView.ViewHolder {
        public ImageView iv_img_chat;
        public SeeMoreTextView tv_msg_chat;
        public TextView tv_time_chat;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public RelativeLayout rootView;
        public ProgressBar ps_bar;

        public ViewHolderMyImageLocationChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ViewHolderMyVideoChat extends RecyclerView.ViewHolder {
        public LinearLayout llMsgTime;
        public TextView tvTime;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public ImageView iv_play;
        public ImageView ivVideoThumb;
        public ProgressBar progressDownloadVideo;
        public LinearLayout rootView;
        public TextView tvReplyMessage;
        public TextView tvDuration;
        public CardView cardReplyView;
        public ImageView ivReplyImage;
        public RelativeLayout rlIvReplyMsg;

        public ViewHolderMyVideoChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ViewHolderOtherContactChat extends RecyclerView.ViewHolder {
        public TextView tv_msg_chat;
        public TextView tv_time_chat;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public TextView tvReplyMessage;
        public CardView cardReplyView;
        public ImageView ivReplyImage;
        public RelativeLayout rlIvReplyMsg;
        public TextView tv_add_contact;
        public TextView tv_msg_number;
        public TextView tv_user_name;
        public RelativeLayout rootView;

        public ViewHolderOtherContactChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ViewHolderOtherImageLocationChat extends RecyclerView.ViewHolder {
        public ImageView iv_img_chat;
        public SeeMoreTextView tv_msg_chat;
        public TextView tv_time_chat;
        public TextView tv_user_name;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public RelativeLayout rootView;

        public ViewHolderOtherImageLocationChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ViewHolderOtherVideoChat extends RecyclerView.ViewHolder {
        public LinearLayout llMsgTime;
        public TextView tvTime;
        public TextView tvUserName;
        public ImageView iv_play;
        public LinearLayout rootView;
        public ImageView ivVideoThumb;
        public ImageView iv_download;
        public ProgressBar progressDownloadVideo;
        public TextView tvDuration;
        public TextView tvReplyMessage;
        public CardView cardReplyView;
        public ImageView ivReplyImage;
        public RelativeLayout rlIvReplyMsg;

        public ViewHolderOtherVideoChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
