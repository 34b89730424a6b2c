/*
 * Shows one category of stickers in an eight-column grid and sends a tapped sticker through the
 * hosting chat activity. The category name comes from the constructor and is also stored in the
 * arguments, so onCreate can restore it. Once the view exists, the catalogue cached in
 * PreferenceManager is read, and the stickers of the matching category are copied into the list
 * that backs the adapter.
 */
package com.group.diamondestate.chat.stickerFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.chat.ChatViewActivity;
import com.group.diamondestate.chat.ChatViewGroupActivity;
import com.group.diamondestate.chat.adaptor.ChatStickerAdapter;
import com.group.diamondestate.networkResponce.EmojiResponse;
import com.group.diamondestate.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class StickerViewFragment extends Fragment {

    /**
     * Category name used to pick which stickers from the cached catalogue appear in this grid.
     */
    private String strType;

    /**
     * Constructor with no arguments, used when the fragment is recreated; strType is then read
     * back in onCreate.
     */
    public StickerViewFragment() {
    }

    public StickerViewFragment(String strType) {
        this.strType = strType;
        // kept in the arguments too, for a fragment the system recreates
        Bundle arguments = new Bundle();
        arguments.putString("strType", strType);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the field from the arguments, so the value set by the other constructor
        // survives recreation.
        strType = requireArguments().getString("strType");
    }

    /**
     * Backing list handed to the adapter; it is cleared and refilled in place instead of being
     * replaced.
     */
    private final List<EmojiResponse.EmojiCategory.Emoji> emojiList = new ArrayList<>();
    public PreferenceManager preferenceManager;
    @BindView(R.id.recyclerViewEmoji)
    public RecyclerView recyclerViewEmoji;

    @BindView(R.id.progressEmoji)
    public ProgressBar progressEmoji;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emoji, container, false);
        // Fills the @BindView fields from the inflated layout; the returned Unbinder is not kept.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before initComponent, which reads the cached sticker catalogue through it.
        preferenceManager = new PreferenceManager(requireActivity());
        initComponent();
    }

    private void initComponent() {
        try {
            // The catalogue is stored under the EmojiResponse class name as key; when nothing is
            // stored, the grid gets no layout manager or adapter.
            final EmojiResponse emojiResponse = preferenceManager.getObject(EmojiResponse.class.getName(), EmojiResponse.class);
            if (emojiResponse != null) {
                // Clearing first keeps stickers from repeating when the view is created again for
                // the same fragment instance.
                emojiList.clear();
                // Takes the stickers of the first category whose name equals strType ignoring
                // case; for example, "animals" matches "Animals", and with no match the list stays
                // empty and the grid shows nothing.
                for (int j = 0; j < emojiResponse.getEmojiCategory().size(); j++) {
                    if (emojiResponse.getEmojiCategory().get(j).getEmojiCategory().equalsIgnoreCase(strType)) {
                        emojiList.addAll(emojiResponse.getEmojiCategory().get(j).getEmoji());
                        break;
                    }
                }

                recyclerViewEmoji.setHasFixedSize(true);
                // Eight stickers per row.
                recyclerViewEmoji.setLayoutManager(new GridLayoutManager(getActivity(), 8));
                ChatStickerAdapter chatEmojiAdapter=new ChatStickerAdapter(getActivity(), emojiList);
                recyclerViewEmoji.setAdapter(chatEmojiAdapter);

                // a tap sends the sticker in the conversation that hosts the pager
                chatEmojiAdapter.setOnClickListener((pos, object, key) -> {
                    // The host must be one of the two chat activities; on each tap it is checked,
                    // and any other host fails the cast.
                    if (requireActivity() instanceof ChatViewGroupActivity) {
                        ((ChatViewGroupActivity) requireActivity()).sendSticker(object.getEmojiImage());
                    } else {
                        ((ChatViewActivity) requireActivity()).sendSticker(object.getEmojiImage());
                    }
                });
            }
        } catch (Exception e) {
            // Any exception during lookup or setup is printed and swallowed, leaving the grid as
            // far as it got.
            e.printStackTrace();
        }

    }

}
