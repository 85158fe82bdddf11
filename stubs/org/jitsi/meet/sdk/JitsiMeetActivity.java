// Stand-in for the Jitsi Meet SDK's org.jitsi.meet.sdk.JitsiMeetActivity. launch() starts it the
// way the SDK does; it shows the conference it would join (server/room, subject, display name)
// and a hang-up button that closes it. There is no conference engine: no audio or video.
package org.jitsi.meet.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class JitsiMeetActivity extends Activity {
    public static final String ACTION_JITSI_MEET_CONFERENCE = "org.jitsi.meet.CONFERENCE";
    public static final String JITSI_MEET_CONFERENCE_OPTIONS = "JitsiMeetConferenceOptions";
    private static final String DEFAULT_SERVER = "https://meet.jit.si";

    public static void launch(Context context, JitsiMeetConferenceOptions options) {
        Intent intent = new Intent(context, JitsiMeetActivity.class);
        intent.setAction(ACTION_JITSI_MEET_CONFERENCE);
        intent.putExtra(JITSI_MEET_CONFERENCE_OPTIONS, options);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JitsiMeetConferenceOptions options = getIntent().getParcelableExtra(JITSI_MEET_CONFERENCE_OPTIONS);
        JitsiMeetConferenceOptions defaults = JitsiMeet.getDefaultConferenceOptions();

        // Only the server URL falls back to JitsiMeet's defaults; the room, subject and display
        // name come from the launch options alone, whereas the SDK fills every unset option from
        // the default options.
        String server = DEFAULT_SERVER;
        if (options != null && options.getServerURL() != null) {
            server = options.getServerURL().toString();
        } else if (defaults != null && defaults.getServerURL() != null) {
            server = defaults.getServerURL().toString();
        }
        String room = options == null ? null : options.getRoom();
        String subject = options == null ? null : options.getSubject();
        String name = options != null && options.getUserInfo() != null ? options.getUserInfo().getDisplayName() : null;

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        addText(layout, subject != null ? subject : room);
        addText(layout, server + "/" + (room != null ? room : ""));
        if (name != null) {
            addText(layout, name);
        }
        Button hangUp = new Button(this);
        hangUp.setText("Hang up");
        hangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layout.addView(hangUp);
        setContentView(layout);
    }

    private void addText(LinearLayout layout, String text) {
        TextView view = new TextView(this);
        view.setText(text);
        layout.addView(view);
    }
}
