/*
 * Shows and sends the messages of one two-person conversation. onViewReady builds a conversation
 * key from both user ids, sets up the list, the send, back and picker buttons, then loads the
 * history with getChat. Typed text from sendMessage and stickers from sendSticker both go through
 * send, which posts to the society server. On a "200" reply, send reloads the conversation through
 * getChat instead of adding the message to the list itself. Network calls run on an io thread and
 * deliver on the main thread, where the adapter, the text box and toasts are touched.
 */
package com.group.diamondestate.chat;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.adapter.ChatViewAdapter;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.ChatResponse;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** One-to-one conversation on the society server with the member named by the extras "user_id" and "user_name". */
public class ChatViewActivity extends BaseActivityClass {

    /**
     * Filled only from getChat's replies; the signed-in user's id is given to it when it is built.
     */
    public ChatViewAdapter chatViewAdapter;
    /**
     * Public so setEmoji can append to it; send empties it after a confirmed send.
     */
    public EditText et_msg_chat;
    private RecyclerView recyclerView;
    /**
     * The receiver's id, sent with every message.
     */
    private String otherUserId;
    /**
     * Set once in onViewReady before any call that needs it; getChat and send both name the
     * conversation by it.
     */
    private String chatKey;

    @Override
    public int getContentView() {
        return R.layout.activity_chat_view;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        otherUserId = intent.getStringExtra("user_id");
        // The key below compares the ids as strings, not numbers: for ids "12" and "9", "12" comes
        // first because '1' sorts before '9', so both phones build "12_9".
        String myUserId = preferenceManager.getRegisteredUserId();
        // Both sides name the conversation alike: the two user ids, the smaller first.
        chatKey = myUserId.compareTo(otherUserId) < 0 ? myUserId + "_" + otherUserId : otherUserId + "_" + myUserId;
        ((TextView) findViewById(R.id.tvTitle)).setText(Tools.capitalize(intent.getStringExtra("user_name")));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> onBackPressed());
        et_msg_chat = findViewById(R.id.et_msg_chat);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the signed-in id, so it can tell this user's messages from the
        // other member's.
        chatViewAdapter = new ChatViewAdapter(myUserId);
        recyclerView.setAdapter(chatViewAdapter);
        findViewById(R.id.iv_send).setOnClickListener(v -> sendMessage());
        // false is passed on as isGroup to the emoji pages of this one-to-one screen.
        EmojiPicker.attach(this, false);
        // Called last, after chatKey and the adapter exist, because its reply is written straight
        // into the adapter.
        getChat();
    }

    /**
     * append adds the emoji at the end of the text, not at the cursor.
     */
    public void setEmoji(String emoji) {
        et_msg_chat.append(emoji);
    }

    private void getChat() {
        // Asks for the conversation by chatKey; the reply arrives on the main thread.
        getCallSociety().getChat("getChat", preferenceManager.getSocietyId(), chatKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ChatResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, whatever its cause, shows the localised no-internet text.
                        Tools.toast(ChatViewActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 0);
                    }

                    @Override
                    public void onNext(ChatResponse chatResponse) {
                        // A non-"200" status or a missing list is ignored, and the rows already
                        // shown stay as they are.
                        if (chatResponse.getStatus().equalsIgnoreCase("200") && chatResponse.getChat() != null) {
                            chatViewAdapter.upDateData(chatResponse.getChat());
                            // Jumps to the last row so the newest message is in view.
                            recyclerView.scrollToPosition(chatViewAdapter.getItemCount() - 1);
                        }
                    }
                });
    }

    private void sendMessage() {
        // Trimmed, so a box holding only spaces counts as empty.
        String msg = et_msg_chat.getText().toString().trim();
        if (msg.isEmpty()) {
            // Nothing is sent, and the box keeps its content.
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_message"), 0);
            return;
        }
        // No document goes with a text message; the box is cleared only once the server confirms.
        send(msg, null);
    }

    /** A sticker tapped in the sticker pager goes to the member as its picture. */
    public void sendSticker(String image) {
        // The message text is empty and the sticker string is sent as the document.
        send("", image);
    }

    private void send(String msg, String chatDoc) {
        // The timestamp comes from the phone's clock: day, short month, year, 12-hour time and
        // AM/PM marker. Locale.ENGLISH keeps the month name and the marker in English whatever the
        // device language.
        String date = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH).format(new Date());
        // Sender and receiver ids go with each message, alongside the shared chatKey.
        getCallSociety().addChat("addChat", preferenceManager.getSocietyId(), chatKey,
                preferenceManager.getRegisteredUserId(), otherUserId, msg, date, chatDoc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.toast(ChatViewActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 0);
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        // After a sticker succeeds, this also empties the box, so any text typed
                        // but not sent is lost.
                        if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                            et_msg_chat.setText("");
                            // Reloads from the server so the new message appears with what the
                            // server stored.
                            getChat();
                        } else {
                            // Shows the server's own message for any status other than "200".
                            Tools.toast(ChatViewActivity.this, commonResponse.getMessage(), 0);
                        }
                    }
                });
    }
}
