/*
 * A dialog that pages through picked chat images with a "page/total" counter and a caption box,
 * then hands the trimmed caption and the images to the hosting group chat activity. The images
 * travel through the fragment's arguments: the constructor stores them, onCreate reads them back,
 * and onCreateView builds the pager and counter from them.
 */
package com.group.diamondestate.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.group.diamondestate.R;
import com.group.diamondestate.chat.ChatViewGroupActivity;
import com.group.diamondestate.chat.adaptor.ChatImageHelper;
import com.group.diamondestate.chat.adaptor.MyCustomPagerAdapter;

import java.io.Serializable;
import java.util.List;

/** Shows the images picked for a group message, one page each, with a caption; posting sends them with it. */
public class ChatImagesFragment extends DialogFragment {

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.et_msg_chat)
    public EditText et_msg_chat;

    private List<ChatImageHelper> images;

    public ChatImagesFragment() {
    }

    /** The images go in the arguments, where onCreate reads them, so a dialog the system recreates has them too. */
    public ChatImagesFragment(List<ChatImageHelper> images) {
        Bundle arguments = new Bundle();
        // The list passed in must itself implement Serializable (an ArrayList does); otherwise
        // this cast throws ClassCastException.
        arguments.putSerializable("images", (Serializable) images);
        setArguments(arguments);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before onCreateView, so the pager and counter always see the list read here.
        images = (List<ChatImageHelper>) requireArguments().getSerializable("images");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_images, container, false);
        ButterKnife.bind(this, view);
        viewPager.setAdapter(new MyCustomPagerAdapter(requireActivity(), images));
        // The first page is shown on open, so three images start at "1/3".
        tv_count.setText("1/" + images.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pager positions are zero-based, so the third of four pages (position 2) reads
                // "3/4".
                tv_count.setText((position + 1) + "/" + images.size());
            }
        });
        return view;
    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        dismiss();
    }

    /**
     * The host must be ChatViewGroupActivity or the cast throws; the caption is trimmed first, so
     * one made only of spaces is sent as empty text.
     */
    @OnClick(R.id.tv_post)
    public void tv_post() {
        ((ChatViewGroupActivity) requireActivity()).upload(et_msg_chat.getText().toString().trim(), images);
        dismiss();
    }
}
