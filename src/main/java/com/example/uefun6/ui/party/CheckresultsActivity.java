/*
 * Fills its views once from Intent extras and makes no requests of its own. The only state it
 * keeps is the activity id, reused when opening the check-in list.
 */
package com.example.uefun6.ui.party;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.jalvilia6.MActivity;
import com.example.uefun6.R;

/**
 * Check-in result after a scan: the attendee's avatar, name, phone and check-in time, and how many
 * are still to check in. "继续签到" goes back to the console to scan again; "签到名单" opens the list.
 */
public class CheckresultsActivity extends MActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkresults);
        Intent in = getIntent();
        String partyId = in.getStringExtra("Party_id");
        // Glide shows the default avatar placeholder while the head_path image loads.
        Glide.with(this).load(in.getStringExtra("head_path")).placeholder(R.mipmap.icon_wode_touxiang)
                .into((ImageView) findViewById(R.id.checkResultHeadIV));
        ((TextView) findViewById(R.id.checkResultNameTV)).setText(in.getStringExtra("username"));
        ((TextView) findViewById(R.id.checkResultPhoneTV)).setText(in.getStringExtra("phone"));
        String time = in.getStringExtra("datatime");
        ((TextView) findViewById(R.id.checkResultTimeTV)).setText("签到时间：" + new com.example.uefun6.utils.DateTimeUtils().timesOne(time));
        String count = in.getStringExtra("count");
        ((TextView) findViewById(R.id.checkResultCountTV)).setText("待签到" + (count == null ? "0" : count) + "人");
        findViewById(R.id.checkResultBackIV).setOnClickListener(v -> finish());
        // Continue only finishes, returning to whichever screen launched this one.
        findViewById(R.id.checkResultContinueTV).setOnClickListener(v -> finish());
        findViewById(R.id.checkResultListTV).setOnClickListener(v -> {
            Intent list = new Intent(this, AttendanceHomeActivity.class);
            list.putExtra("Party_id", partyId);
            startActivity(list);
            // Finishing here means Back from the list skips this result screen.
            finish();
        });
    }
}
