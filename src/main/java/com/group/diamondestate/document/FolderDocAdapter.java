/*
 * Shows a list of document categories as rows, each row displaying its category's document type
 * name. Rows are inflated from a layout, and the holder binds its text views through Butter Knife.
 * Tapping a row passes its position and category to the callback registered via OnSetUp. The list
 * is kept by reference, so its size and contents at bind time decide what is shown.
 */
package com.group.diamondestate.document;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.DocumentResponse;

import java.util.List;

public class FolderDocAdapter extends RecyclerView.Adapter<FolderDocAdapter.ViewHolder> {

    private final List<DocumentResponse.DocumentsCategory> documentCategoryList;

    // context
    public Context context;
    public OnAdapterItemClick onAdapterItemClick;

    // method for set callback to fragment
    public void OnSetUp(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    public FolderDocAdapter(Context context, List<DocumentResponse.DocumentsCategory> documentCategoryList) {
        this.context = context;
        this.documentCategoryList = documentCategoryList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with attachToRoot false leaves adding the row to the parent to the
            // RecyclerView, which does that itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_folder_view, parent, false);

        return new ViewHolder(view);
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        DocumentResponse.DocumentsCategory docList = documentCategoryList.get(position);

        holder.letterName.setText(docList.getDocumentTypeName());

        // The listener is set again on every bind. When the holder is recycled, this replaces the
        // listener left from the row's previous item.
        holder.itemView.setOnClickListener(v -> {

            // Taps are ignored until OnSetUp is given a callback, and also after it is given null.
            if (onAdapterItemClick != null)
                onAdapterItemClick.OnNext(position,docList);

        });


    }

    public interface OnAdapterItemClick {
        void OnNext(int position,DocumentResponse.DocumentsCategory docList);
    }

    @Override
    public int getItemCount() {
        return documentCategoryList.size();
    }

    @SuppressLint("")
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.letterName)
        public TextView letterName;
        @BindView(R.id.letterSize)
        public TextView letterSize;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
