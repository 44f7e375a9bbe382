/*
 * Binds AttendanceHomeActivity's views to its fields and routes clicks on ll_return, rv_chenggong
 * and rv_Nosignin to its onViewClicked. The constructor finds each required view under a root
 * view, casts it where the field has a specific type, assigns it, and for the three clickable
 * views keeps a reference and attaches a debouncing listener. unbind nulls every field, detaches
 * those listeners, and throws if it is called a second time.
 */
package com.example.uefun6.ui.party;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.uefun6.R;
import com.example.uefun6.view.CustomScrollView;

public class AttendanceHomeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is how a repeated unbind is detected.
     */
    private AttendanceHomeActivity target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View llReturnView;
    private View rvChenggongView;
    private View rvNosigninView;

    public AttendanceHomeActivity_ViewBinding(AttendanceHomeActivity target) {
        // Searches from the window's decor view, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public AttendanceHomeActivity_ViewBinding(final AttendanceHomeActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks the id; the description text is used in that error.
        view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onViewClicked'");
        target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
        llReturnView = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still being handled, so rapid taps on a tab cannot start two page-1 loads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_chenggong, "field 'rv_chenggong' and method 'onViewClicked'");
        target.rv_chenggong = Utils.castView(view, R.id.rv_chenggong, "field 'rv_chenggong'", RelativeLayout.class);
        rvChenggongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field is a plain View, so no cast is needed; it is one of the tab indicators that
        // UpdataImgState shows or hides.
        target.v_chenggong = Utils.findRequiredView(source, R.id.v_chenggong, "field 'v_chenggong'");
        view = Utils.findRequiredView(source, R.id.rv_Nosignin, "field 'rv_Nosignin' and method 'onViewClicked'");
        target.rv_Nosignin = Utils.castView(view, R.id.rv_Nosignin, "field 'rv_Nosignin'", RelativeLayout.class);
        rvNosigninView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.v_Nosignin = Utils.findRequiredView(source, R.id.v_Nosignin, "field 'v_Nosignin'");
        target.lv_mingdan = Utils.findRequiredViewAsType(source, R.id.lv_mingdan, "field 'lv_mingdan'", ListView.class);
        target.tv_signedin = Utils.findRequiredViewAsType(source, R.id.tv_signedin, "field 'tv_signedin'", TextView.class);
        target.tv_no_signin = Utils.findRequiredViewAsType(source, R.id.tv_no_signin, "field 'tv_no_signin'", TextView.class);
        // Cast to CustomScrollView so the activity can attach its scroll-to-end listener to it.
        target.partyAttendanceScroll = Utils.findRequiredViewAsType(source, R.id.partyAttendanceScroll, "field 'partyAttendanceScroll'", CustomScrollView.class);
    }

    @Override
    public void unbind() {
        AttendanceHomeActivity target = this.target;
        // Fails fast on a second unbind instead of touching an activity the binding has already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_return = null;
        target.rv_chenggong = null;
        target.v_chenggong = null;
        target.rv_Nosignin = null;
        target.v_Nosignin = null;
        target.lv_mingdan = null;
        target.tv_signedin = null;
        target.tv_no_signin = null;
        target.partyAttendanceScroll = null;

        // Removing the listeners stops the views from calling onViewClicked on the activity after
        // unbinding.
        llReturnView.setOnClickListener(null);
        llReturnView = null;
        rvChenggongView.setOnClickListener(null);
        rvChenggongView = null;
        rvNosigninView.setOnClickListener(null);
        rvNosigninView = null;

    }
}
