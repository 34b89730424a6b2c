// Stand-in for PayU UPI SDK internals (package as this app names them), which no registry serves: a plain payment stand-in that reaches no gateway.
package sdk.upi.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import sdk.upi.core.callbacks.PaymentCallbacks;
import sdk.upi.core.payment.UpiAppInfo;

/** Lists the UPI apps (argument "list"); a tap pays with that app. */
public class PackageListDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<UpiAppInfo> apps = requireArguments().getParcelableArrayList("list");
        ArrayList<String> names = new ArrayList<>();
        for (UpiAppInfo app : apps) names.add(app.appName);
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            ((PaymentCallbacks) requireActivity()).onPackageVerified(apps.get(position).packageName, "");
        });
        return list;
    }
}
