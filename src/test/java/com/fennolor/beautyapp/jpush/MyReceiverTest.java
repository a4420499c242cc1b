/*
 * Checks that the push receiver writes one JPush log line for each action it handles and a
 * fallback line for an unknown one. Intents go out through the application, the main looper is
 * idled to deliver them, and the last intent is passed straight to onReceive; the log lines are
 * then compared in order.
 */
package com.fennolor.beautyapp.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.fennolor.beautyapp.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.stream.Collectors;

public class MyReceiverTest extends AppTest {

    private static Intent push(String action) {
        // The action is the JPush intent prefix plus the short name, with the app package as
        // category.
        return new Intent("cn.jpush.android.intent." + action).addCategory("com.fennolor.beautyapp");
    }

    @Test
    public void logsEachAction() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(push("REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "r1"));
        app.sendBroadcast(push("MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "你好"));
        // This intent yields two lines, the notice and its id 7, which is why seven intents give
        // eight expected messages.
        app.sendBroadcast(push("NOTIFICATION_RECEIVED").putExtra("cn.jpush.android.NOTIFICATION_ID", 7));
        app.sendBroadcast(push("NOTIFICATION_OPENED"));
        app.sendBroadcast(push("ACTION_RICHPUSH_CALLBACK").putExtra("cn.jpush.android.EXTRA", "{}"));
        app.sendBroadcast(push("CONNECTION").putExtra("cn.jpush.android.CONNECTION_CHANGE", true));
        shadowOf(Looper.getMainLooper()).idle();
        // An action outside the JPush set, called directly so the unhandled branch runs.
        new MyReceiver().onReceive(app, new Intent("x.OTHER"));
        // The [MyReceiver] prefix is stripped and lines starting with onReceive are dropped,
        // leaving only per-action messages in send order.
        assertEquals(Arrays.asList("接收Registration Id : r1", "接收到推送下来的自定义消息: 你好", "接收到推送下来的通知",
                        "接收到推送下来的通知的ID: 7", "用户点击打开了通知", "用户收到到RICH PUSH CALLBACK: {}",
                        "cn.jpush.android.intent.CONNECTION connected state change to true", "Unhandled intent - x.OTHER"),
                ShadowLog.getLogsForTag("JPush").stream().map(i -> i.msg.replaceFirst("\\[MyReceiver\\] ?", ""))
                        .filter(m -> !m.startsWith("onReceive")).collect(Collectors.toList()));
    }
}
