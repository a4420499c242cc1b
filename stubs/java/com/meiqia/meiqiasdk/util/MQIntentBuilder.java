// Stand-in for the Meiqia SDK's MQIntentBuilder: builds the Intent that opens the (stand-in)
// customer-service chat screen, carrying the client info map as an extra.
package com.meiqia.meiqiasdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;

public class MQIntentBuilder {

    private final Context context;
    private final Intent intent;

    public MQIntentBuilder(Context context) {
        this.context = context;
        this.intent = new Intent(context, MQConversationActivity.class);
    }

    public MQIntentBuilder setClientInfo(HashMap<String, String> clientInfo) {
        intent.putExtra(MQConversationActivity.CLIENT_INFO, clientInfo);
        return this;
    }

    public Intent build() {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
