/*
 * Shows a folder's documents as rows, each named after the last path segment of its file, and
 * sends row taps and delete taps to a DocInterface set by the owner. Two lists are kept: list
 * holds everything the adapter was given, and shown holds what is on screen. Both point at the
 * same object until search builds a filtered copy, and UpdateData points both at new data again.
 * Binding, counting and positions all read shown, never list.
 */
package com.group.diamondestate.document;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.DocumentResponse;
import com.group.diamondestate.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The documents of one folder, each shown by its file name. A tap opens the document; documents
 * that userId uploaded also offer delete. search keeps the documents whose file name contains the
 * text.
 */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocHolder> {

    private final Context context;
    private final String userId;
    /**
     * This is the full set that search filters from; the adapter never modifies it.
     */
    private List<DocumentResponse.ListData> list;
    /**
     * These are the rows on screen. It is either the same object as list or a filtered copy of it.
     */
    private List<DocumentResponse.ListData> shown;
    private DocInterface docInterface;

    public DocumentAdapter(Context context, List<DocumentResponse.ListData> list, String userId) {
        this.context = context;
        this.userId = userId;
        this.list = list;
        this.shown = list;
    }

    public interface DocInterface {
        void remove(DocumentResponse.ListData data);

        void openDoc(DocumentResponse.ListData data, View view);
    }

    public void setInterface(DocInterface docInterface) {
        this.docInterface = docInterface;
    }

    public void UpdateData(List<DocumentResponse.ListData> list) {
        this.list = list;
        this.shown = list;
        // Replacing the data also drops any active filter, because shown is reset to the full
        // list.
        notifyDataSetChanged();
    }

    public void search(CharSequence text, LinearLayout linLayNoData, RecyclerView recyclerView) {
        // A new list is built so that list stays untouched, and a later search can bring back
        // every row.
        shown = new ArrayList<>();
        for (DocumentResponse.ListData data : list) {
            // Both sides are lower-cased, so "Report" finds report.pdf. Empty text matches every
            // document, because every string contains the empty string.
            if (name(data).toLowerCase().contains(text.toString().toLowerCase())) shown.add(data);
        }
        notifyDataSetChanged();
        // The caller's no-data layout and list swap visibility: with no matches, the layout shows
        // and the list hides.
        linLayNoData.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private static String name(DocumentResponse.ListData data) {
        // A file ending in /docs/report.pdf yields report.pdf. A value with no path segment gives
        // null, which becomes an empty name.
        String name = Uri.parse(String.valueOf(data.getDocumentFile())).getLastPathSegment();
        return name == null ? "" : name;
    }

    @NonNull
    @Override
    public DocHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DocHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DocHolder holder, int position) {
        DocumentResponse.ListData data = shown.get(position);
        holder.tvDocName.setText(name(data));
        holder.tvDocDelete.setText(new PreferenceManager(context).getJSONKeyStringObject("delete"));
        // Delete appears only on documents whose user id equals the userId passed in; a null
        // userId hides it on every row.
        holder.tvDocDelete.setVisibility(userId != null && userId.equals(data.getUserId()) ? View.VISIBLE : View.GONE);
        // Both listeners check for a missing interface, so taps made before setInterface do
        // nothing.
        holder.tvDocDelete.setOnClickListener(v -> {
            if (docInterface != null) docInterface.remove(data);
        });
        holder.itemView.setOnClickListener(v -> {
            if (docInterface != null) docInterface.openDoc(data, v);
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    public static class DocHolder extends RecyclerView.ViewHolder {
        public TextView tvDocName, tvDocDelete;

        public DocHolder(@NonNull View itemView) {
            super(itemView);
            tvDocName = itemView.findViewById(R.id.tvDocName);
            tvDocDelete = itemView.findViewById(R.id.tvDocDelete);
        }
    }
}
