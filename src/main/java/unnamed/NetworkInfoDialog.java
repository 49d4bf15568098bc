/*
 * Modal diagnostics dialog. The user picks one of four hosts in a spinner and presses start, which
 * creates a DomainTester for that host and appends each of its messages to the info text. Exit
 * cancels the dialog and stops the tester if one was created. The tester lives in networkHelper,
 * which onClick both creates and checks, so only the first start tap in a dialog's life launches a
 * test.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.jxccp.ui.R;

import java.util.ArrayList;
import java.util.List;

public final class NetworkInfoDialog extends Dialog implements View.OnClickListener {

    public TextView infoTextView;
    public Spinner hostSpinner;
    public DomainTester networkHelper;

    public NetworkInfoDialog(Context context) {
        super(context, R.color.abc_primary_text_disable_only_material_light);
        View inflate = ViewInflater2.inflate(context, com.amap.api.navi.R.layout.amap_navi_custom_dialog, null);
        setContentView(inflate);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 17 is Gravity.CENTER, so the dialog window is centred on screen.
        attributes.gravity = 17;
        window.setAttributes(attributes);
        this.infoTextView = (TextView) inflate.findViewById(com.amap.api.navi.R.id.network_Info);
        this.hostSpinner = (Spinner) inflate.findViewById(com.amap.api.navi.R.id.spDwon);
        TextView startButton = (TextView) inflate.findViewById(com.amap.api.navi.R.id.start);
        ((TextView) inflate.findViewById(com.amap.api.navi.R.id.exit)).setOnClickListener(this);
        startButton.setOnClickListener(this);
        // The order here is the spinner order, so the first host is selected until the user
        // changes it.
        List arrayList = new ArrayList();
        arrayList.add("tsapi.amap.com");
        arrayList.add("restsdk.amap.com");
        arrayList.add("dualstack-tsapi.amap.com");
        arrayList.add("dualstack-restsdk.amap.com");
        ArrayAdapter<String> simpleAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, arrayList);
        simpleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        this.hostSpinner.setAdapter(simpleAdapter);
        // Back presses and outside touches do not dismiss it, so the exit button is the way to
        // close the dialog and stop the tester.
        setCancelable(false);
    }

    public static TextView getInfoTextView(NetworkInfoDialog networkInfoDialog) {
        return networkInfoDialog.infoTextView;
    }

    @Override
    public final void onClick(View view) {
        // Cancels first and then stops the tester; the null check covers exit pressed before any
        // start.
        if (com.amap.api.navi.R.id.exit == view.getId()) {
            cancel();
            DomainTester networkDomainHelper = this.networkHelper;
            if (networkDomainHelper != null) {
                networkDomainHelper.stop();
            }
        } else if (com.amap.api.navi.R.id.start == view.getId() && this.networkHelper == null) {
            this.networkHelper = new DomainTester(getContext(), new DomainTester.Callback2() {
                @Override
                public final void onMessage(String message) {
                    // Messages are appended, not replaced, so the text view keeps the whole log of
                    // the test.
                    infoTextView.append(message);
                }
            });
            // Reads the host at the moment start is pressed; changing the spinner later does not
            // affect the running test.
            this.networkHelper.start(this.hostSpinner.getSelectedItem().toString());
        }
    }

}
