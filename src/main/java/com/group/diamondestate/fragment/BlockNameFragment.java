/*
 * Draws one block name as a capsule whose look switches between selected and unselected. The
 * two-argument constructor stores the block id and name in fields. onCreateView binds the views
 * and shows the name. changeView swaps the frame background and the text colour, so it only works
 * after the view exists and while the fragment is attached.
 */
package com.group.diamondestate.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

@SuppressLint({})
public class BlockNameFragment extends Fragment {
    @BindView(R.id.tvBlockName)
    public FincasysTextView tvBlockName;
    @BindView(R.id.frmView)
    public FrameLayout frmView;
    public String blockId;

    public String blockName;

    // Used when the framework recreates the fragment; blockId and blockName then stay null, so the
    // label is set to null.
    public BlockNameFragment() {
    }

    public BlockNameFragment(String blockId, String blockName) {
        this.blockId = blockId;
        this.blockName = blockName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_block_name, container, false);
        ButterKnife.bind(this, root);
        tvBlockName.setText(blockName);
        return root;
    }

    // Selected uses the prime-colour card with white text; unselected uses the white capsule with
    // black text.
    public void changeView(boolean isSelected) {
        if (isSelected) {
            frmView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.card_bg_prime_color));
            tvBlockName.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        } else {
            frmView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_white));
            tvBlockName.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        }
    }
}
