package com.group.diamondestate.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.HomeMenuResponse;
import com.group.diamondestate.utils.Tools;

/**
 * Shows a slider entry as an advertisement: its banner, and the page URL, phone number and video
 * URL it carries, each of which opens in the browser or the dialer when tapped.
 */
public class AdvertisementDialogFragment extends DialogFragment {

    private HomeMenuResponse.Slider slider;

    public AdvertisementDialogFragment() {
    }

    /** The entry goes in the arguments, where onCreate reads it, so a dialog the system recreates has it too. */
    public AdvertisementDialogFragment(HomeMenuResponse.Slider slider) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("slider", slider);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slider = (HomeMenuResponse.Slider) requireArguments().getSerializable("slider");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_advertisement, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Tools.displayImageBanner(requireContext(), (ImageView) view.findViewById(R.id.ivAdvertisement), slider.getSliderImageName());
        showLink(view.findViewById(R.id.tvPageUrl), slider.getPage_url(), false);
        showLink(view.findViewById(R.id.tvPageMobile), slider.getPage_mobile(), true);
        showLink(view.findViewById(R.id.tvYoutubeUrl), slider.getYoutubeUrl(), false);
    }

    private void showLink(TextView textView, String value, boolean isMobile) {
        if (value == null || value.trim().isEmpty()) {
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(value.trim());
        textView.setOnClickListener(v -> {
            if (isMobile) {
                Tools.callDialer(requireContext(), value.trim());
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(value.trim())));
            }
        });
    }
}
