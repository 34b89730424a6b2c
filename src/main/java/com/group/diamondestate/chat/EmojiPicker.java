/*
 * Static helpers only; the private constructor blocks instances. attach wires two buttons, and
 * emoji and stickers each hand toggle a callback that turns a category list into a pager adapter.
 * toggle closes an open pager at once. Otherwise it asks the server for the set on each opening,
 * stores a successful answer, reads the stored set back, and only then fills and shows the pager.
 */
package com.group.diamondestate.chat;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.group.diamondestate.R;
import com.group.diamondestate.chat.adaptor.EmojiFragmentPagerAdapter;
import com.group.diamondestate.chat.stickerFragment.StickerViewFragment;
import com.group.diamondestate.helper.EmojiHelper;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.EmojiResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Opens or closes a host's emoji or sticker pager. The set comes from the society server (getEmoji) and is kept in
 * the preferences under EmojiResponse's class name, where StickerViewFragment reads it; without the server the
 * kept set is shown. Entries with a character are emoji, one page per category; the others are sticker categories.
 */
public final class EmojiPicker {

    /** A chat screen's emoji and sticker buttons, each opening its pager below the message box and closing the other. */
    public static void attach(FragmentActivity activity, boolean isGroup) {
        // Both pagers belong to the activity's layout, which both chat screens share.
        ViewPager2 emojiPager = activity.findViewById(R.id.vp_emoji);
        ViewPager2 stickerPager = activity.findViewById(R.id.vp_sticker);
        activity.findViewById(R.id.iv_emoji).setOnClickListener(v -> {
            // The other pager is hidden first, so at most one of the two is open.
            stickerPager.setVisibility(View.GONE);
            // The three false flags mark a chat screen rather than a comment, timeline or
            // discussion screen; the flags are passed on unchanged.
            emoji(activity, emojiPager, isGroup, false, false, false);
        });
        activity.findViewById(R.id.iv_sticker).setOnClickListener(v -> {
            emojiPager.setVisibility(View.GONE);
            stickers(activity, stickerPager);
        });
    }

    /**
     * Entries are grouped by category name, and the LinkedHashMap keeps categories in the order
     * they first appear. For example, A, B (no character), A and C give two pages: A with two
     * entries and C with one, while B is left to the sticker pager.
     */
    public static void emoji(FragmentActivity activity, ViewPager2 pager, boolean isGroup, boolean isComment, boolean isAddTimeline, boolean isDisscussion) {
        toggle(activity, pager, categories -> {
            Map<String, List<EmojiResponse.EmojiCategory>> groups = new LinkedHashMap<>();
            for (EmojiResponse.EmojiCategory category : categories) {
                if (category.getCharacter() != null) {
                    groups.computeIfAbsent(category.getEmojiCategory(), group -> new ArrayList<>()).add(category);
                }
            }
            List<EmojiHelper> pages = new ArrayList<>();
            // Each page gets its category name and that category's entries.
            groups.forEach((group, list) -> pages.add(new EmojiHelper(group, list)));
            // A new adapter on each opening replaces the previous pages.
            pager.setAdapter(new EmojiFragmentPagerAdapter(activity, pages, isGroup, isComment, isAddTimeline, isDisscussion));
        });
    }

    /**
     * Each entry with no character becomes one page, in server order and without grouping, so a
     * category name listed twice gives two pages.
     */
    public static void stickers(FragmentActivity activity, ViewPager2 pager) {
        toggle(activity, pager, categories -> {
            List<String> types = new ArrayList<>();
            for (EmojiResponse.EmojiCategory category : categories) {
                if (category.getCharacter() == null) types.add(category.getEmojiCategory());
            }
            pager.setAdapter(new FragmentStateAdapter(activity) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    // The page gets only the category name and looks up that category's stickers
                    // itself.
                    return new StickerViewFragment(types.get(position));
                }

                @Override
                public int getItemCount() {
                    return types.size();
                }
            });
        });
    }

    private static void toggle(FragmentActivity activity, ViewPager2 pager, Consumer<List<EmojiResponse.EmojiCategory>> fill) {
        // A tap on an open pager only closes it, with no request.
        if (pager.getVisibility() == View.VISIBLE) {
            pager.setVisibility(View.GONE);
            return;
        }
        // A fresh PreferenceManager is made for each opening, from the activity.
        PreferenceManager preferenceManager = new PreferenceManager(activity);
        // The service is built from the stored base URL, API key, user id and a password derived
        // by Tools.getCurrentPassword from society id, user id and mobile number.
        RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                        preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                                preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)))
                .getEmoji("getEmoji", preferenceManager.getSocietyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EmojiResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure falls back to the set stored earlier, if there is one.
                        show(null);
                    }

                    @Override
                    public void onNext(EmojiResponse response) {
                        show(response);
                    }

                    private void show(EmojiResponse response) {
                        // Only a success status overwrites the stored set; any other answer leaves
                        // the previous one in place.
                        if (response != null && VariableBag.SUCCESS_CODE.equals(response.getStatus())) {
                            preferenceManager.setObject(EmojiResponse.class.getName(), response);
                        }
                        // The pager is filled from the stored copy even just after storing, so it
                        // shows the same data StickerViewFragment reads.
                        EmojiResponse kept = preferenceManager.getObject(EmojiResponse.class.getName(), EmojiResponse.class);
                        if (kept == null || kept.getEmojiCategory() == null) {
                            // With nothing stored, a failed request reports no connection, and an
                            // answer that stored nothing reports no data. For example, a first
                            // opening while offline shows the no-connection text and leaves the
                            // pager hidden.
                            Tools.toast(activity, preferenceManager.getJSONKeyStringObject(response == null ? "no_internet_connection" : "no_data"), VariableBag.ERROR);
                            return;
                        }
                        fill.accept(kept.getEmojiCategory());
                        // Made visible only after its adapter is set.
                        pager.setVisibility(View.VISIBLE);
                    }
                });
    }

    private EmojiPicker() {
    }
}
