/*
 * Shows a two-row list, owner then tenant, with labels from the preference manager's JSON strings,
 * after copying the launch extras into fields. Tapping a row forwards every extra of the launching
 * intent to SelectBlockRegistrationActivity, with "type" set to the row's position as a string.
 */
package com.group.diamondestate.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * First step of registering one more unit (opened for result by DashBoardActivity's add-more-unit
 * entry, which reloads the units whatever comes back). Holds the society and server the unit is
 * for, as the extras give them, and shows its title.
 */
public class RegistrationChooseUserTypeActivity extends BaseActivityClass {

    /**
     * Filled from the launch extras in onViewReady; a string extra that is missing leaves null
     * here.
     */
    public String societyId, type, from, baseUrl, apiKey;
    /**
     * Boolean extras that are missing read as false.
     */
    public boolean isAddMore, isAddMoreUnit, isSociety;

    @Override
    public int getContentView() {
        return R.layout.layout_title_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        societyId = intent.getStringExtra("societyId");
        type = intent.getStringExtra("type");
        from = intent.getStringExtra("from");
        isAddMore = intent.getBooleanExtra("isAddMore", false);
        isAddMoreUnit = intent.getBooleanExtra("isAddMoreUnit", false);
        baseUrl = intent.getStringExtra("baseUrl");
        apiKey = intent.getStringExtra("apiKey");
        isSociety = intent.getBooleanExtra("isSociety", false);
        ((TextView) findViewById(R.id.tv_title)).setText(preferenceManager.getJSONKeyStringObject("add_more"));
        // Registering as owner is type "0", as tenant type "1"; the blocks of the society come next.
        String[] types = {"owner", "tenant"};
        // recyList and tv_title come from the shared layout_title_list layout, which
        // SelectBlockRegistrationActivity also uses.
        RecyclerView recyList = findViewById(R.id.recyList);
        recyList.setLayoutManager(new LinearLayoutManager(this));
        // An inline adapter over the fixed types array with no list of its own, so adding a type
        // means adding it to the array and its label key to the JSON strings.
        recyList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The root view of simple_list_item_1 is a single TextView, which is why
                // onBindViewHolder can cast itemView straight to TextView; the empty subclass is
                // needed because ViewHolder is abstract.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(preferenceManager.getJSONKeyStringObject(types[position]));
                // putExtras(getIntent()) copies all incoming extras (societyId, baseUrl, apiKey
                // and the flags), and the putExtra after it replaces any incoming "type": tapping
                // row 1 sends "1", the tenant.
                holder.itemView.setOnClickListener(v -> startActivity(new Intent(RegistrationChooseUserTypeActivity.this, SelectBlockRegistrationActivity.class)
                        .putExtras(getIntent()).putExtra("type", String.valueOf(position))));
            }

            @Override
            public int getItemCount() {
                // Always 2, one row per entry of types.
                return types.length;
            }
        });
    }
}
