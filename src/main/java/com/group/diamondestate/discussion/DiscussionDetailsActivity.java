/*
 * Shows one discussion's comments and keeps them in step with the server by reloading the whole
 * list after every change. onViewReady reads the discussion id, sets up the list and starts
 * getComments. Adding a comment or reply opens an AddCommentFragment whose success callback is
 * getComments, and deleteComment also reloads on success. Requests go through getCallSociety and
 * preferenceManager from BaseActivityClass, run on an IO thread and are answered on the main
 * thread.
 */
package com.group.diamondestate.discussion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.networkResponce.DiscussionResponse;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One discussion with its comments, opened with the extra "discussionId". The signed-in user adds a
 * comment or replies to one (AddCommentFragment) and can delete their own comments and replies.
 */
public class DiscussionDetailsActivity extends BaseActivityClass {

    /**
     * Read once from the intent and sent with every load and post on this screen.
     */
    public String discussionId;
    /**
     * After each successful load exactly one of this list and tv_no_data is visible.
     */
    public RecyclerView rv_comments;
    public TextView tv_no_data;

    @Override
    public int getContentView() {
        return R.layout.activity_discussion_details;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        discussionId = intent.getStringExtra("discussionId");
        ((TextView) findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("discussion_forum"));
        tv_no_data = findViewById(R.id.tv_no_data);
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        rv_comments = findViewById(R.id.rv_comments);
        rv_comments.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> onBackPressed());
        TextView tv_add_comment = findViewById(R.id.tv_add_comment);
        tv_add_comment.setText(preferenceManager.getJSONKeyStringObject("add_message"));
        // A null comment id makes the sheet post a top-level comment; passing getComments reloads
        // the list once the post succeeds.
        tv_add_comment.setOnClickListener(v -> new AddCommentFragment(discussionId, null, this::getComments)
                .show(getSupportFragmentManager(), "comment"));
        // First load; later loads come only from the add and delete callbacks.
        getComments();
    }

    private void getComments() {
        // Each call fetches the full comment list again and replaces the adapter; rows are never
        // patched locally.
        getCallSociety().getDiscussionDetails("getDiscussionDetails", discussionId, preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DiscussionResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast appears; the list and no-data text keep their
                        // previous state.
                        Tools.toast(DiscussionDetailsActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(DiscussionResponse response) {
                        // The list is shown only for a success status that carries a comment list;
                        // any other answer shows the no-data text.
                        boolean found = VariableBag.SUCCESS_CODE.equals(response.getStatus()) && response.getComment() != null;
                        tv_no_data.setVisibility(found ? View.GONE : View.VISIBLE);
                        rv_comments.setVisibility(found ? View.VISIBLE : View.GONE);
                        if (found) {
                            // A fresh adapter per load, so the list always reflects the latest
                            // response.
                            DiscussionCommentAdapter adapter = new DiscussionCommentAdapter(DiscussionDetailsActivity.this, response.getComment());
                            adapter.setupInterface(new DiscussionCommentAdapter.DiscussionCommentInterface() {
                                @Override
                                public void clickReply(DiscussionResponse.Comment data) {
                                    // Passing the comment's id turns the sheet into a reply to
                                    // that comment.
                                    new AddCommentFragment(discussionId, data.getCommentId(), DiscussionDetailsActivity.this::getComments)
                                            .show(getSupportFragmentManager(), "comment");
                                }

                                @Override
                                public void clickDelete(DiscussionResponse.Comment data) {
                                    // Top-level comments and replies use different tags but the
                                    // same request.
                                    deleteComment("deleteDiscussionComment", data.getCommentId());
                                }

                                @Override
                                public void clickDeleteSub(int position, int subPosition, DiscussionResponse.SubComment data) {
                                    // A reply is removed by its own sub-comment id; the positions
                                    // are not needed because the list is reloaded afterwards.
                                    deleteComment("deleteDiscussionSubComment", data.getSubCommentId());
                                }
                            });
                            rv_comments.setAdapter(adapter);
                        }
                    }
                });
    }

    /** A comment (deleteDiscussionComment) or a reply (deleteDiscussionSubComment), by its id. */
    private void deleteComment(String tag, String commentId) {
        // The tag picks which kind is deleted; the society and user ids are sent with it.
        getCallSociety().deleteDiscussionComment(tag, commentId, preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.toast(DiscussionDetailsActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        if (VariableBag.SUCCESS_CODE.equals(response.getStatus())) {
                            Tools.toast(DiscussionDetailsActivity.this, response.getMessage(), VariableBag.SUCCESS);
                            // The list is reloaded after a successful delete instead of dropping
                            // the row locally, so the screen shows what the server now holds.
                            getComments();
                        } else {
                            // A refused delete keeps the list as it is and shows the server's
                            // message.
                            Tools.toast(DiscussionDetailsActivity.this, response.getMessage(), VariableBag.ERROR);
                        }
                    }
                });
    }
}
