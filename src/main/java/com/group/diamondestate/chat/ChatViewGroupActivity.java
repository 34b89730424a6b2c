/*
 * Shows and sends the messages of a group conversation. onViewReady sets up the title (it opens
 * the group's details), back, send, the emoji and sticker pickers and an image attach button, then
 * loads the history with getChat. Images picked through the attach button are shown in
 * ChatImagesFragment. Typed text, images passed to upload and stickers all end in send, which
 * hands the form fields and file parts to UploadGroupChatFile. When that reports success, send
 * reloads the conversation through getChat; a failure shows as a toast.
 */
package com.group.diamondestate.chat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.chat.adaptor.ChatImageHelper;
import com.group.diamondestate.chat.adaptor.ChatViewGroupAdapter;
import com.group.diamondestate.chat.fragment.ChatImagesFragment;
import com.group.diamondestate.chat.groupSelector.ChatGroupDetailsActivity;
import com.group.diamondestate.networkResponce.ChatResponse;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.UploadGroupChatFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** Group conversation on the society server for the group named by the extras "group_id" and "group_name". */
public class ChatViewGroupActivity extends BaseActivityClass {

    /**
     * Request code for the image picker; onActivityResult uses it to tell that result apart from
     * any other.
     */
    private static final int PICK_IMAGES = 11;
    public ChatViewGroupAdapter chatViewGroupAdapter;
    public EditText et_msg_chat;
    private RecyclerView recyclerView;
    /**
     * groupId and groupName come from the extras once, and every request and the details screen
     * reuse them.
     */
    private String groupId;
    private String groupName;

    @Override
    public int getContentView() {
        // The same layout as the one-to-one screen; this screen additionally makes the attach
        // button visible.
        return R.layout.activity_chat_view;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        groupId = intent.getStringExtra("group_id");
        groupName = intent.getStringExtra("group_name");
        ((TextView) findViewById(R.id.tvTitle)).setText(groupName);
        // The details screen gets the same two extras this screen was opened with.
        findViewById(R.id.tvTitle).setOnClickListener(v -> startActivity(new Intent(this, ChatGroupDetailsActivity.class)
                .putExtra("group_id", groupId).putExtra("group_name", groupName)));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> onBackPressed());
        et_msg_chat = findViewById(R.id.et_msg_chat);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the signed-in id to split the members' messages into own and others'.
        chatViewGroupAdapter = new ChatViewGroupAdapter(preferenceManager.getRegisteredUserId());
        recyclerView.setAdapter(chatViewGroupAdapter);
        findViewById(R.id.iv_send).setOnClickListener(v -> sendMessage());
        // true is passed on as isGroup to this screen's emoji pages.
        EmojiPicker.attach(this, true);
        findViewById(R.id.iv_attach).setVisibility(View.VISIBLE);
        // EXTRA_ALLOW_MULTIPLE lets the picker return several images, which then arrive as
        // ClipData rather than a single data URI.
        findViewById(R.id.iv_attach).setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), PICK_IMAGES));
        // Called last, after the adapter exists, because its reply is written into it.
        getChat();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled picker and a result with no data.
        if (requestCode != PICK_IMAGES || resultCode != RESULT_OK || data == null) return;
        List<ChatImageHelper> images = new ArrayList<>();
        // A multi-image result fills getClipData, so it is read first; a single pick may arrive
        // only through getData.
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                // Only the URI string is kept here; upload copies the file when the message is
                // sent.
                images.add(new ChatImageHelper(data.getClipData().getItemAt(i).getUri().toString()));
            }
        } else if (data.getData() != null) {
            images.add(new ChatImageHelper(data.getData().toString()));
        }
        // When nothing usable came back, no dialog opens.
        if (!images.isEmpty()) new ChatImagesFragment(images).show(getSupportFragmentManager(), "images");
    }

    public void setEmoji(String emoji) {
        et_msg_chat.append(emoji);
    }

    private void getChat() {
        getCallSociety().getGroupChat("getGroupChat", preferenceManager.getSocietyId(), groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ChatResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.toast(ChatViewGroupActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 0);
                    }

                    @Override
                    public void onNext(ChatResponse chatResponse) {
                        if (chatResponse.getStatus().equalsIgnoreCase("200") && chatResponse.getChat() != null) {
                            chatViewGroupAdapter.upDateData(chatResponse.getChat());
                            recyclerView.scrollToPosition(chatViewGroupAdapter.getItemCount() - 1);
                        }
                    }
                });
    }

    /**
     * Trimmed, so a box holding only spaces is refused with a prompt, and nothing is sent.
     */
    private void sendMessage() {
        String msg = et_msg_chat.getText().toString().trim();
        if (msg.isEmpty()) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_message"), 0);
            return;
        }
        // The box is emptied before the upload starts, whatever its outcome.
        et_msg_chat.setText("");
        // An empty list means the message carries no file parts.
        upload(msg, new ArrayList<>());
    }

    /** Sends the text and the images' files (copied from what the picker answers) through the group upload. */
    public void upload(String msg, List<ChatImageHelper> images) {
        // Each image becomes one "chat_doc[]" part, in the order of the list.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (ChatImageHelper image : images) {
            try {
                // The picker returns content URIs, so each is copied into a real file in the cache
                // before it can become a request body.
                File file = Tools.copyToCache(this, Uri.parse(image.getImgPath()));
                // The file's own name becomes the part's file name, and its body is the file's
                // bytes.
                parts.add(MultipartBody.Part.createFormData("chat_doc[]", file.getName(),
                        RequestBody.create(file, MediaType.parse("multipart/form-data"))));
            } catch (IOException e) {
                // One failed copy stops the whole send: neither the text nor any image goes out.
                // For example, with three images and a failing second one, send is never called.
                Tools.toast(this, e.getLocalizedMessage(), 0);
                return;
            }
        }
        send(msg, parts);
    }

    /** A sticker tapped in the sticker pager goes to the group as its picture. */
    public void sendSticker(String image) {
        // A sticker is sent as a plain form field named "chat_doc[]" holding the sticker string,
        // not as an uploaded file.
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("chat_doc[]", image));
        // The message text of a sticker is empty.
        send("", parts);
    }

    private void send(String msg, List<MultipartBody.Part> parts) {
        // The notification builder uses the channel id "upload" and goes with the manager to
        // UploadGroupChatFile.
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "upload");
        // The arguments are positional, so their order must match UploadGroupChatFile's
        // constructor, which gives each its meaning. Most are empty text bodies; the group's id
        // and name, the society, the sender and the text fill their own places.
        new UploadGroupChatFile(1, builder, manager, Tools.getRequestBodyTextPain(""), Tools.getRequestBodyTextPain(""),
                Tools.getRequestBodyTextPain(preferenceManager.getUserName()), Tools.getRequestBodyTextPain(msg),
                Tools.getRequestBodyTextPain(preferenceManager.getBlockUnitName()),
                Tools.getRequestBodyTextPain(preferenceManager.getUnitId()), Tools.getRequestBodyTextPain(""),
                Tools.getRequestBodyTextPain(""), Tools.getRequestBodyTextPain("addChatMsgGroup"),
                Tools.getRequestBodyTextPain(preferenceManager.getSocietyId()),
                Tools.getRequestBodyTextPain(preferenceManager.getRegisteredUserId()), Tools.getRequestBodyTextPain(""),
                Tools.getRequestBodyTextPain("0"), Tools.getRequestBodyTextPain(preferenceManager.getBlockUnitName()),
                Tools.getRequestBodyTextPain(""), Tools.getRequestBodyTextPain(""), Tools.getRequestBodyTextPain(groupId),
                Tools.getRequestBodyTextPain(groupName), Tools.getRequestBodyTextPain(""), Tools.getRequestBodyTextPain(""),
                parts, new ArrayList<>(), getCallSociety(),
                (isSuccess, message) -> runOnUiThread(() -> {
                    // runOnUiThread puts the result on the main thread, where the list and toasts
                    // may be touched; if the callback is already there, it runs at once.
                    if (isSuccess) {
                        // On success the conversation is reloaded from the server; nothing is
                        // added to the list locally.
                        getChat();
                    } else {
                        Tools.toast(this, message, 0);
                    }
                })).execute();
    }
}
