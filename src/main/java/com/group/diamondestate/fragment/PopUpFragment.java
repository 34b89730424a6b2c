package com.group.diamondestate.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.Tools;

/**
 * The dashboard's popup advertisement: the image at the given URL; a tap on it closes the popup.
 */
public class PopUpFragment extends DialogFragment {

    private String advertisementUrl;

    public PopUpFragment() {
    }

    /** The URL goes in the arguments, where onCreate reads it, so a popup the system recreates has it too. */
    public PopUpFragment(String advertisementUrl) {
        Bundle arguments = new Bundle();
        arguments.putString("advertisementUrl", advertisementUrl);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advertisementUrl = requireArguments().getString("advertisementUrl");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_advertisement, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView imageView = view.findViewById(R.id.ivAdvertisement);
        Tools.displayImageBanner(requireContext(), imageView, advertisementUrl);
        imageView.setOnClickListener(v -> dismiss());
    }
}
