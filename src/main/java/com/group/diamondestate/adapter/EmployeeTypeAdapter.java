/*
 * Shows employee types as a radio-button list in which a row is checked when its name matches the
 * selected text. updateSearch replaces the list and selectedItem replaces the selected text, and
 * both redraw every row. A row tap reports the type's name, position and id to the click listener.
 * The listener is held in a static field, so it is shared by all instances of this adapter.
 */
package com.group.diamondestate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.selectsociety.EmployeeTypeHelper;

import java.util.List;

public class EmployeeTypeAdapter extends  RecyclerView.Adapter<EmployeeTypeAdapter.EmpTypeListViewHolder> {

  private final Context context;
  private List<EmployeeTypeHelper> EmpTypeHelpers;
  /**
   * A null or blank value leaves every row unchecked.
   */
  private String selectTexted;
  /**
   * Being static, setting the listener on any instance replaces it for all instances, and it stays
   * referenced after the adapter is gone.
   */
  private static EmpTypeSingleClickListener sClickListener;

  public EmployeeTypeAdapter(Context context, List<EmployeeTypeHelper> EmpTypeHelperList,
      String viewText) {
    this.context = context;
    this.EmpTypeHelpers = EmpTypeHelperList;
    this.selectTexted = viewText;
  }

  public void updateSearch(List<EmployeeTypeHelper> filterList) {
    this.EmpTypeHelpers = filterList;
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public EmpTypeListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(this.context).inflate(R.layout.emp_type_list_raw, parent, false);
    return new EmpTypeListViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull final EmpTypeListViewHolder holder, int position) {

    holder.selectEmpTypeRb.setText(EmpTypeHelpers.get(position).name);

    // The comparison trims and ignores case, so a selected text of " Driver " checks the row named
    // "driver".
    holder.selectEmpTypeRb.setChecked(this.selectTexted != null && this.selectTexted.trim().length() > 0 && this.selectTexted.trim().equalsIgnoreCase(EmpTypeHelpers.get(position).name));

    holder.itemView.setOnClickListener(v -> {
      try {
        // The tap is ignored when no listener is set, and any exception from the callback is
        // printed rather than thrown.
        if (sClickListener != null) {
          sClickListener.onItemClickListener(EmpTypeHelpers.get(position).name, position, EmpTypeHelpers.get(position).id);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
  }

  @Override
  public int getItemCount() {
    return EmpTypeHelpers.size();
  }

  public void setOnItemClickListener(EmpTypeSingleClickListener clickListener) {
    sClickListener = clickListener;
  }


  public static class EmpTypeListViewHolder extends RecyclerView.ViewHolder {
    public RadioButton selectEmpTypeRb;

    public EmpTypeListViewHolder(View itemView) {
      super(itemView);
      selectEmpTypeRb = itemView.findViewById(R.id.select_emp_type_rb);
    }
  }

  public interface EmpTypeSingleClickListener {

    void onItemClickListener(String name, int Position, int Id);
  }

  public void selectedItem(String text) {
    // Only the stored text changes; the checked state is redrawn from it on the next bind.
    this.selectTexted = text;
    notifyDataSetChanged();
  }

}
