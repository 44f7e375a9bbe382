/*
 * Binds AttendanceAddAdminActivity's views to its fields and routes clicks on ll_return, ll_check
 * and btn_shengcheng to its onViewClicked. The constructor looks up each required view under a
 * root view, casts it, assigns it to the activity field and, for the three clickable views, keeps
 * the view and attaches a debouncing listener. unbind reverses this by nulling every field and
 * detaching the listeners, and it can run only once.
 */
package com.example.uefun6.ui.party;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.uefun6.R;
import com.example.uefun6.view.CircleImageView;

public class AttendanceAddAdminActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the binding as already cleared.
     */
    private AttendanceAddAdminActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    private View llReturnView;
    private View llCheckView;
    private View btnShengchengView;

    public AttendanceAddAdminActivity_ViewBinding(AttendanceAddAdminActivity target) {
        // Uses the window's decor view as root, so lookups search the activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public AttendanceAddAdminActivity_ViewBinding(final AttendanceAddAdminActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout; the description text names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onViewClicked'");
        target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
        llReturnView = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier click is
        // still being handled, so quick double taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_check, "field 'll_check' and method 'onViewClicked'");
        target.ll_check = Utils.castView(view, R.id.ll_check, "field 'll_check'", LinearLayout.class);
        llCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_body = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'll_body'", LinearLayout.class);
        target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_shengcheng, "field 'btn_shengcheng' and method 'onViewClicked'");
        target.btn_shengcheng = Utils.castView(view, R.id.btn_shengcheng, "field 'btn_shengcheng'", TextView.class);
        btnShengchengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AttendanceAddAdminActivity target = this.target;
        // A second unbind call fails here instead of nulling fields on an activity it no longer
        // holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_return = null;
        target.et_phone = null;
        target.ll_check = null;
        target.ll_body = null;
        target.civ_head = null;
        target.user_name = null;
        target.btn_shengcheng = null;

        // Clearing the listeners stops the views from calling back into the activity after
        // unbinding.
        llReturnView.setOnClickListener(null);
        llReturnView = null;
        llCheckView.setOnClickListener(null);
        llCheckView = null;
        btnShengchengView.setOnClickListener(null);
        btnShengchengView = null;

    }
}
