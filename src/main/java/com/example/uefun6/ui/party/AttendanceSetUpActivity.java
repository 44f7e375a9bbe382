/*
 * Keeps the list of check-in administrators in step with the server. onResume posts the activity
 * id and refills the shared admins list. The remove callback posts a revoke request and, on
 * success, reloads the list. The admins list is the adapter's backing data, so it is cleared and
 * refilled in place rather than replaced. Every request goes through http(), which adds the stored
 * token as the Authorization header.
 */
package com.example.uefun6.ui.party;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import com.example.jalvilia6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.adpter.ListViewAdapterActivityResponsibilityListTow;
import com.example.uefun6.entity.ActivityStateData;
import com.example.uefun6.entity.ActivityStatisticsData;
import com.example.uefun6.variable.Variable;
import com.google.gson.Gson;
import com.jalvilia.uedata.tools.TokenUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Check-in settings of one activity ("Party_id"): the check-in administrators, each removable
 * except oneself, and "添加管理员" to authorise another user. The list is reloaded on every resume.
 */
public class AttendanceSetUpActivity extends MActivity {
    private String party_id;
    /**
     * Passed to the adapter by reference; replacing this list instead of mutating it would leave
     * the adapter showing stale rows.
     */
    private final List<ActivityStatisticsData.ActivityDetails> admins = new ArrayList<>();
    private ListViewAdapterActivityResponsibilityListTow adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_set_up);
        party_id = getIntent().getStringExtra("Party_id");
        adapter = new ListViewAdapterActivityResponsibilityListTow(this, admins);
        // The position indexes admins, and the id sent belongs to the entry's user, not its vest.
        adapter.setCallback((b, position) -> cancelAdmin(admins.get(position).getUser().getId()));
        ((ListView) findViewById(R.id.lv_admin)).setAdapter(adapter);
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        findViewById(R.id.tv_add_admin).setOnClickListener(v -> {
            Intent intent = new Intent(this, AttendanceAddAdminActivity.class);
            intent.putExtra("Party_id", party_id);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also picks up administrators added in AttendanceAddAdminActivity once
        // that screen closes.
        getAdmins();
    }

    private FinalHttp http() {
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        return fh;
    }

    private void getAdmins() {
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        http().post(Variable.address_activity_managementncheck_administrator, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Empty replies, and codes other than "200", leave the current rows untouched.
                if (TextUtils.isEmpty(t)) return;
                ActivityStatisticsData data = new Gson().fromJson(t, ActivityStatisticsData.class);
                if ("200".equals(data.getCode())) {
                    admins.clear();
                    // A missing data array leaves the list empty instead of passing null to
                    // addAll.
                    if (data.getData() != null) admins.addAll(data.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void cancelAdmin(String userId) {
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        params.put("user_id", userId);
        params.put("authorize_type", "2");
        http().post(Variable.address_activity_cancel_authorize, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (TextUtils.isEmpty(t)) return;
                ActivityStateData state = new Gson().fromJson(t, ActivityStateData.class);
                // The server's message is shown whatever the outcome; only a "200" reply triggers
                // the reload that drops the removed row.
                showMessage(state.getMessage());
                if ("200".equals(state.getCode())) getAdmins();
            }
        });
    }
}
