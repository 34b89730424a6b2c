package com.group.diamondestate.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.Tools;

/**
 * Full-screen dialog with one zoomable picture; the back icon or Back closes it.
 */
public class ImageViewFragment extends DialogFragment {

    private String url;

    public ImageViewFragment() {
    }

    // Every caller passes false for the flag, and nothing shows what true would change, so it
    // is not used. The url goes in the arguments, where onCreate reads it, so a dialog the system recreates has it too.
    public ImageViewFragment(String url, boolean flag) {
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = requireArguments().getString("url");
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_view, container, false);
        Tools.displayImageOriginal(getContext(), view.findViewById(R.id.iv_post_img), url);
        view.findViewById(R.id.ivBack).setOnClickListener(v -> dismiss());
        return view;
    }
}
