// Stand-in for the Meiqia SDK's MQConversationActivity: the Meiqia chat service is not rebuilt,
// so this plain screen only shows "客服" and the client info it was opened with.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.io.Serializable;
import java.util.Map;

public class MQConversationActivity extends Activity {

    public static final String CLIENT_INFO = "clientInfo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder("客服");
        Serializable extra = getIntent().getSerializableExtra(CLIENT_INFO);
        if (extra instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) extra).entrySet()) {
                Object value = entry.getValue();
                text.append('\n').append(entry.getKey()).append(": ").append(value == null ? "" : value);
            }
        }
        TextView textView = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        textView.setTextSize(16);
        textView.setText(text);
        setContentView(textView);
    }
}
