/*
 * Shows a birthday greeting dialog with the user's name over a stored background image, with
 * falling confetti. onCreate applies a full-screen dialog style, and onStart widens the window to
 * the screen width while keeping its height wrapped to the content. onViewCreated reads the name
 * and image key from preferences, starts the confetti stream and makes the close icon dismiss the
 * dialog.
 */
package com.group.diamondestate.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

import java.util.Objects;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class BirthDayFragment extends DialogFragment {
    public PreferenceManager preferenceManager;

    /**
     * An empty public constructor is required so the framework can recreate the dialog fragment.
     */
    public BirthDayFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // requireNonNull throws if the dialog has no window, instead of failing later on
            // setLayout.
            Objects.requireNonNull(dialog.getWindow())
                    .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_birth_day, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = new PreferenceManager(requireActivity());
        ImageView close = view.findViewById(R.id.close);
        ImageView iv_back = view.findViewById(R.id.iv_back);
        TextView tv_name = view.findViewById(R.id.tv_name);
        KonfettiView konfettiView = view.findViewById(R.id.viewKonfetti);
        // Particles use three colours and fly in any direction (0 to 359 degrees) at speeds from 1
        // to 5. Each lives 2000 ms and fades out. They are squares or circles of size 12 with mass
        // 5. The stream emits 300 particles per second for 60000 ms, that is one minute.
        konfettiView.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                .addSizes(new Size(12, 5f))
                .setPosition(-50f, konfettiView.getWidth() + 50f, -50f, -50f)
                .streamFor(300, 60000L);
        close.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
            }
        });
        tv_name.setText(preferenceManager.getUserName());
        // The background image location comes from the stored "birthCallImg" value.
        Tools.displayImageOriginal(requireActivity(), iv_back, preferenceManager.getKeyValueString("birthCallImg"));
    }
}
