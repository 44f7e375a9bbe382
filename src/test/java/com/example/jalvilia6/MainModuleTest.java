/*
 * Robolectric tests that drive the app's main module end to end through the AppDriver rule: each
 * test logs in by phone, moves between screens by tapping views, and checks both what is shown and
 * what the backend or local stores hold. Other users are made and linked over HTTP through user,
 * call and fans before the app starts, so the screens load that data. Helpers read the screen from
 * app.current, so a test sets it back to an earlier activity when it returns there. Events the app
 * posts on EventBus are caught by the Sent and Scanned subscribers while they are registered.
 * started consumes intents as it searches, so screens must be checked in the order they open.
 */
package com.example.jalvilia6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.example.jalvilia6.AppModuleTest.call;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.uefun.R;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalvilia.main.ui.activity.ScanCodeActivity;
import com.jalvilia.main.ui.fragment.ChatFansFragment;
import com.jalvilia.main.ui.fragment.ChatFollowFragment;
import com.jalvilia.main.ui.fragment.FansFragment;
import com.jalvilia.main.ui.fragment.FollowFragment;
import com.jalvilia.uedata.bean.chat.GroupMemberBean;
import com.jalvilia.uedata.bean.msg.EventSend;
import com.jalvilia.uedata.router.chat.IForwardContract;
import com.jalvilia.uedata.router.main.IVest;
import com.jalvilia.uedata.router.party.IScanCode;
import com.jalvilia.uedata.tools.CommunityTools;
import com.jalvilia.uedata.tools.SQLMsgBox;
import com.jalvilia.uedata.tools.SQLUserBox;

import cn.meldaTec.lib.bean.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The main module: home, messages and me tabs, follow and fans lists, profiles, forward,
 * scan and web pages; each from the launcher through login, then the app's own views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen: each list's rows all laid out at once
public class MainModuleTest {
    /**
     * Every helper below reads app.current, so whatever activity is assigned here is the one taps
     * and lookups act on.
     */
    @Rule public final AppDriver app = new AppDriver();

    // ---------------------------------------------------------------- jobs

    /** Banners, tribes, joining two tribes (then in the address book), the party home, moving to another community. */
    @Test
    public void homeTabJoinsTribesThatThenShowInTheAddressBook() {
        app.startLoggedIn("13700000401");
        // The last tribe's row is awaited first, so the check after it does not race the home
        // request.
        AppDriver.waitUntil(8000, () -> app.visibleTexts().contains("亲子部落"));
        assertTrue(app.visibleTexts().containsAll(List.of("阳光社区", "跑步部落", "读书部落", "亲子部落")));
        // Two pages in the banner's inner RecyclerView adapter; see bannerPages for how it is
        // reached.
        assertEquals(2, bannerPages().getAdapter().getItemCount());

        for (String tribe : List.of("读书部落", "亲子部落")) {
            // The row is found again on every poll rather than held, because the list may rebind
            // rows after the join comes back.
            AppDriver.tap(rowOf(app.current.findViewById(R.id.homeMainRecView), tribe).findViewById(R.id.communityAddTV));
            assertNotNull("joining opens the tribe's chat", started("ChatActivity"));
            AppDriver.waitUntil(5000, () -> "进入聊天".equals(((TextView) rowOf(app.current.findViewById(R.id.homeMainRecView), tribe)
                    .findViewById(R.id.communityAddTV)).getText().toString()));
        }
        // The tribe not tapped keeps its "加入" label, showing the loop changed only the two rows it
        // tapped.
        assertEquals("加入", ((TextView) rowOf(app.current.findViewById(R.id.homeMainRecView), "跑步部落")
                .findViewById(R.id.communityAddTV)).getText().toString());

        app.tap(R.id.homeMainActivityIV);
        assertNotNull(started("ActMainActivity"));

        app.tap(R.id.mainBottomChat);
        tapText("通讯录");
        AppDriver.waitUntil(5000, () -> texts(app.view(R.id.addressBookRecView)).contains("亲子部落"));
        List<String> tribes = texts(app.view(R.id.addressBookRecView));
        assertTrue(tribes.containsAll(List.of("读书部落", "亲子部落")));
        // The address book lists only joined tribes: the two tapped above, not 跑步部落.
        assertFalse(tribes.contains("跑步部落"));

        // Moving to another community's residential: its tribes show instead.
        app.tap(R.id.mainBottomHome);
        app.tap(R.id.homeMainLocationLL);
        // Picking the other community takes three steps in order: choose 海景苑 in the selection
        // dialog, submit, then confirm with the tips dialog's right button.
        AppDriver.tap(withText(app.dialog("selectCommunityDialog").requireView(), "海景苑"));
        AppDriver.tap(app.dialog("selectCommunityDialog").requireView().findViewById(R.id.selectCommunitySubmit));
        AppDriver.tap(app.dialog("TipsSelectDialog").requireView().findViewById(R.id.tipsSelectRightTV));
        AppDriver.waitUntil(8000, () -> app.visibleTexts().containsAll(List.of("滨海社区", "羽毛球部落", "美食部落")));
        assertFalse(app.visibleTexts().contains("读书部落"));
    }

    /** Conversations (tribe chats), deleting one, the address book's follows and fans, following back. */
    @Test
    public void messagesTabListsDeletesAndFollowsBack() {
        User me = user("13700000501");
        // Setup runs over HTTP before the app starts: me joins tribes 1 and 2, and me and a, b
        // follow each other, so every list below has data when it loads.
        call(me.token, "self/join_tribe", "tribe_id", "1");
        call(me.token, "self/join_tribe", "tribe_id", "2");
        User a = user("13700000502"), b = user("13700000503");
        call(a.token, "self/follow", "to_user_id", "" + me.id);
        call(b.token, "self/follow", "to_user_id", "" + me.id);
        call(me.token, "self/follow", "to_user_id", "" + a.id);
        call(me.token, "self/follow", "to_user_id", "" + b.id);

        app.startLoggedIn(me.phone);
        // The messages tab lists the community's chats that the home tab's request brings.
        AppDriver.waitUntil(5000, () -> "阳光社区".contentEquals(((TextView) app.view(R.id.homeMainLocationTV)).getText()));
        app.tap(R.id.mainBottomChat);
        AppDriver.waitUntil(15000, () -> texts(app.view(R.id.chatTalkRecView)).containsAll(List.of("跑步部落", "读书部落")));
        AppDriver.waitUntil(5000, () -> app.visibleTexts().containsAll(List.of("阳光社区", "阳光花园")));

        AppDriver.tap(rowOf(app.view(R.id.chatTalkRecView), "跑步部落").findViewById(R.id.chatTalkDeleteTV));
        // After the delete, the list's texts are exactly the remaining row's: its name and then
        // its two other labels. Any leftover text from the deleted row makes this equality fail.
        AppDriver.waitUntil(5000, () -> texts(app.view(R.id.chatTalkRecView)).equals(List.of("读书部落", "频道", "删除")));
        // The delete also has to reach the local talk store, not just the view.
        AppDriver.waitUntil(5000, () -> SQLUserBox.INSTANCE.getTalkAllList().stream().noneMatch(u -> "跑步部落".equals(u.getName())));

        tapText("通讯录");
        // The fans and follows fragments load separately, so each is awaited on its own.
        AppDriver.waitUntil(5000, () -> texts(fragment(ChatFansFragment.class).requireView()).contains(b.nickname));
        AppDriver.waitUntil(5000, () -> texts(fragment(ChatFollowFragment.class).requireView()).containsAll(List.of(a.nickname, b.nickname)));
        assertTrue(texts(fragment(ChatFansFragment.class).requireView()).containsAll(List.of(a.nickname, b.nickname)));

        // Unfollowing b from the follows list: b loses a fan.
        View follows = fragment(ChatFollowFragment.class).requireView().findViewById(R.id.recView);
        // Tapping the follow view in b's row of the follows list unfollows b. b's fan list then
        // empties, while a keeps exactly one fan: me.
        AppDriver.tap(rowOf(follows, b.nickname).findViewById(R.id.addressBookHeaderFollowView));
        AppDriver.waitUntil(5000, () -> fans(b).isEmpty());
        assertEquals(1, fans(a).size());
    }

    /** The me tab shows the profile and opens sign-in and notices; real-name auth opens the check's page. */
    @Test
    public void meTabShowsTheProfileAndOpensTheRealNameCheck() {
        User fan = user("13700000602");
        User me = user("13700000601");
        call(fan.token, "self/follow", "to_user_id", "" + me.id);
        app.startLoggedIn(me.phone);
        app.tap(R.id.mainBottomMe);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("id: " + me.id));
        assertTrue(app.visibleTexts().contains(me.nickname));
        // Only fan follows me, so the totals are 1 fan and 0 follows.
        assertEquals("1", ((TextView) app.view(R.id.homeMeFansNumTV)).getText().toString());
        assertEquals("0", ((TextView) app.view(R.id.homeMeFollowNumTV)).getText().toString());

        app.tap(R.id.homeMeSignInIV);
        assertNotNull(started("SignInActivity"));
        app.tap(R.id.homeMeMessageLL);
        assertNotNull(started("NoticeMainActivity"));
        app.tap(R.id.homeMeAuthenticationLL);
        openStarted("WebBrowserActivity");
        assertTrue(app.visibleTexts().contains("实名认证"));
        String url = shadowOf((WebView) app.view(R.id.webView)).getLastLoadedUrl();
        // A prefix check, so parameters after the user id may vary.
        assertTrue(url, url.startsWith(AppDriver.BACKEND.url() + "face/verify?user_id=" + me.id));
    }

    /** The fans and follows lists from the me tab, with their totals. */
    @Test
    public void followAndFansListsShowBothSides() {
        User me = user("13700000701");
        User a = user("13700000702"), b = user("13700000703"), c = user("13700000704");
        call(a.token, "self/follow", "to_user_id", "" + me.id);
        call(b.token, "self/follow", "to_user_id", "" + me.id);
        call(me.token, "self/follow", "to_user_id", "" + a.id);
        call(me.token, "self/follow", "to_user_id", "" + c.id);
        app.startLoggedIn(me.phone);
        app.tap(R.id.mainBottomMe);
        // The count is awaited before tapping it, so the next screen opens after the data has
        // loaded.
        AppDriver.waitUntil(5000, () -> "2".equals(((TextView) app.view(R.id.homeMeFansNumTV)).getText().toString()));
        app.tap(R.id.homeMeFansNumTV);
        app.follow(5000);

        AppDriver.waitUntil(5000, () -> texts(fragment(FansFragment.class).requireView()).contains(b.nickname));
        List<String> fans = texts(fragment(FansFragment.class).requireView());
        // "2人" is the shown total: a and b follow me.
        assertTrue(fans.containsAll(List.of("2人", a.nickname, b.nickname)));
        tapText("关注");
        AppDriver.waitUntil(5000, () -> texts(fragment(FollowFragment.class).requireView()).contains(c.nickname));
        List<String> follows = texts(fragment(FollowFragment.class).requireView());
        assertTrue(follows.containsAll(List.of("2人", a.nickname, c.nickname)));
        assertFalse(follows.contains(b.nickname));
    }

    /** A fan's profile, following them there (they gain a fan); more opens the member page. */
    @Test
    public void sponsorProfileFollowsTheUser() {
        User me = user("13700000801");
        User fan = user("13700000802");
        call(fan.token, "self/follow", "to_user_id", "" + me.id);
        app.startLoggedIn(me.phone);
        app.tap(R.id.mainBottomMe);
        AppDriver.waitUntil(5000, () -> "1".equals(((TextView) app.view(R.id.homeMeFansNumTV)).getText().toString()));
        app.tap(R.id.homeMeFansNumTV);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> texts(fragment(FansFragment.class).requireView()).contains(fan.nickname));
        AppDriver.tap(rowOf(fragment(FansFragment.class).requireView().findViewById(R.id.recView), fan.nickname));
        openStarted("SponsorActivity");

        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains(fan.nickname));
        // Before the tap the fan has no fans; afterwards the backend holds one, whose from_user_id
        // is me.
        assertTrue(fans(fan).isEmpty());
        app.tap(R.id.sponsorHeaderFollowTV);
        AppDriver.waitUntil(5000, () -> fans(fan).size() == 1);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("关注成功"));
        assertEquals(me.id, fans(fan).get(0).get("from_user_id").getAsInt());

        app.tap(R.id.btnImageButtonRight);
        // The member page is started with the fan's id as its userId extra.
        assertEquals(fan.id, started("MemberMoreActivity").getExtras().getInt("userId"));
    }

    /** A member's vest profile; taking one's own vest off with no group open fails; reporting. */
    @Test
    public void vestProfileShowsTheVestAndReports() {
        app.startLoggedIn("13700000901");
        Activity main = app.current;
        // A member built locally, without the backend. Launched with true, the page shows only the
        // vest name and hides the tips. Launched with false, it shows the real name and the tips.
        GroupMemberBean member = new GroupMemberBean();
        member.setUserId(10001);
        member.setName("邻里小管家");
        member.setVestName("神秘邻居");
        IVest vest = (IVest) ARouter.getInstance().build("/uemain/VestActivity").navigation();
        vest.launch(main, member, true);
        app.follow(5000);
        assertTrue(app.visibleTexts().contains("神秘邻居"));
        assertFalse(app.visibleTexts().contains("邻里小管家"));
        assertEquals(View.GONE, app.view(R.id.vestTipsTV).getVisibility());

        // Put back to the main activity, from which the second launch starts.
        app.current = main;
        vest.launch(main, member, false);
        app.follow(5000);
        assertTrue(app.visibleTexts().contains("邻里小管家"));
        TextView tips = app.view(R.id.vestTipsTV);
        // Take-off requests are counted before the tap. Since the count is unchanged afterwards,
        // the failure toast came without any request being sent.
        int takeOffs = java.util.Collections.frequency(AppDriver.BACKEND.requests(), "crowd/takeoff_vest");
        ((Spanned) tips.getText()).getSpans(0, 4, ClickableSpan.class)[0].onClick(tips);
        // Lets the click's dialog show before it is looked up.
        AppDriver.idle();
        AppDriver.tap(app.dialog("TipsSelectDialog").requireView().findViewById(R.id.tipsSelectLeftTV));
        assertEquals("马甲脱下失败", AppDriver.lastToast());
        assertEquals(takeOffs, java.util.Collections.frequency(AppDriver.BACKEND.requests(), "crowd/takeoff_vest"));

        app.tap(R.id.vestReportTV);
        assertNotNull(started("ChatReportActivity"));
    }

    /**
     * Wearing a vest in an event's group, a member's avatar there opens the vest page;
     * taking the vest off on it opens the member's profile and the group shows the user by name again.
     */
    @Test
    public void vestIsTakenOffOnAMembersVestPage() {
        // Sets up the event group: the first phone, the last phone, and a start two hours from now
        // in epoch seconds.
        AppDriver.BACKEND.hostParty("13700000909", "湖边夜钓", "湿地公园", System.currentTimeMillis() / 1000 + 7200, "13700000908");
        // 0908 gets a vest named 夜行的猫 with an empty avatar before logging in, so the group's vest
        // switch has something to show.
        call(user("13700000908").token, "self/vest/add_vest", "nickname", "夜行的猫", "avatar", "");
        app.startLoggedIn("13700000908");
        Activity main = app.current;
        app.tap(R.id.mainBottomChat);
        app.tap(R.id.chatTalkSearchView);
        app.follow(5000);
        app.type(R.id.chatSearchMainFindET, "夜钓");
        ((TextView) app.view(R.id.chatSearchMainFindET)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("湖边夜钓"));
        tapText("湖边夜钓");
        app.current = main;
        app.follow(5000);
        app.tap(R.id.btnImageButtonRight);
        app.follow(5000);
        // The group screen is kept so the test can come back to it after the vest page and profile
        // close.
        Activity group = app.current;
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("用户0908"));
        // Switching the vest on makes the group show 0908 as 夜行的猫.
        app.tap(R.id.groupDetailVestSB);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("夜行的猫"));

        // Tapping 0909's row opens the vest page for that member.
        AppDriver.tap(rowOf(app.view(R.id.groupDetailMemberRecView), "用户0909"));
        app.follow(5000);
        assertTrue(app.visibleTexts().contains("用户0909"));
        TextView tips = app.view(R.id.vestTipsTV);
        // Counted before the tap. The take-off must send exactly one request (takeOffs + 1),
        // unlike the failed case in the previous test.
        int takeOffs = java.util.Collections.frequency(AppDriver.BACKEND.requests(), "crowd/takeoff_vest");
        ((Spanned) tips.getText()).getSpans(0, 4, ClickableSpan.class)[0].onClick(tips);
        AppDriver.idle();
        AppDriver.tap(app.dialog("TipsSelectDialog").requireView().findViewById(R.id.tipsSelectLeftTV));
        AppDriver.waitUntil(5000, () -> "已脱下马甲".equals(AppDriver.lastToast()));
        assertEquals(takeOffs + 1, java.util.Collections.frequency(AppDriver.BACKEND.requests(), "crowd/takeoff_vest"));
        // The vest page finishes and starts the member's profile, which is opened next.
        assertTrue(app.current.isFinishing());
        openStarted("SponsorActivity");
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("用户0909"));
        app.current = group;
        // Back on the group: 0908 shows by name again and the vest name is gone.
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("用户0908") && !app.visibleTexts().contains("夜行的猫"));
    }

    /**
     * Forwarding a text into the community chat and a tribe chat, then to a contact found by
     * search; with nothing chosen 确定 stays off.
     */
    @Test
    public void forwardSendsToTheChosenChats() {
        User me = user("13700001001");
        call(me.token, "self/join_tribe", "tribe_id", "1");
        call(me.token, "self/join_tribe", "tribe_id", "3");
        User c = user("13700001002"), d = user("13700001003");
        call(me.token, "self/follow", "to_user_id", "" + c.id);
        call(me.token, "self/follow", "to_user_id", "" + d.id);
        app.startLoggedIn(me.phone);
        Activity main = app.current;
        // Waits until the community's crowd is known and exactly two talks (the joined tribes) are
        // stored; the forward screen and the ids read below depend on both.
        AppDriver.waitUntil(8000, () -> CommunityTools.getInstance(main).getCommunity().getCrowd() != null
                && SQLUserBox.INSTANCE.getTalkAllList().size() == 2);
        Sent sent = new Sent();
        // Collects every EventSend the app posts from here until the unregister below.
        EventBus.getDefault().register(sent);
        IForwardContract forward = (IForwardContract) ARouter.getInstance().build("/uemine/ForwardContractActivity").navigation();
        forward.launch(main, null, "周六一起跑步", 1);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> texts(app.view(R.id.forwardContractRecView)).contains("亲子部落"));
        assertTrue(texts(app.view(R.id.forwardContractRecView)).containsAll(List.of("跑步部落", "亲子部落")));
        AppDriver.waitUntil(5000, () -> app.visibleTexts().containsAll(List.of("阳光社区", "阳光花园")));

        TextView ok = app.view(R.id.navigationRightButton);
        assertFalse("nothing chosen: 确定 is off", ok.isEnabled());
        AppDriver.tap(app.view(R.id.forwardContractCommunity).findViewById(R.id.chatTalkCheckBox));
        AppDriver.tap(rowOf(app.view(R.id.forwardContractRecView), "亲子部落").findViewById(R.id.chatTalkCheckBox));
        // The community checkbox plus one tribe make 2, and the count shows in the button's label.
        assertEquals("确定 (2)", ok.getText().toString());
        AppDriver.tap(ok);
        // Both sends must be posted and the forward screen must finish before the recipients are
        // checked.
        AppDriver.waitUntil(5000, () -> sent.list.size() == 2 && app.current.isFinishing());
        int community = CommunityTools.getInstance(main).getCommunity().getCrowd().getId();
        int tribe = SQLUserBox.INSTANCE.getUser("亲子部落").getUserId();
        for (EventSend e : sent.list) {
            // Each send goes either to the community crowd's id or to the tribe's stored user id,
            // and carries the forwarded text.
            assertTrue(e.getRecipientId() == community || e.getRecipientId() == tribe);
            assertEquals("周六一起跑步", e.getMessage().getMessageData().getData().getContent());
        }
        // The community chat holds exactly one stored message; the tribe's list only has to be
        // non-empty.
        AppDriver.waitUntil(5000, () -> SQLMsgBox.INSTANCE.getUserMsgList(community).size() == 1
                && !SQLMsgBox.INSTANCE.getUserMsgList(tribe).isEmpty());
        assertEquals("周六一起跑步", SQLMsgBox.INSTANCE.getUserMsgList(tribe).get(0).getContent());

        app.current = main;
        forward.launch(main, null, "周日打羽毛球", 1);
        app.follow(5000);
        app.tap(R.id.forwardContractView);
        openStarted("ForwardChatActivity");
        EditText key = app.view(R.id.forwardChatEditText);
        // The search key must match both c's and d's nicknames for the wait below to pass.
        key.setText("用户100");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitUntil(5000, () -> texts(app.view(R.id.forwardChatContract)).containsAll(List.of(c.nickname, d.nickname)));
        AppDriver.tap(rowOf(app.view(R.id.forwardChatContract), d.nickname).findViewById(R.id.forwardChatCheckBox));
        AppDriver.tap(app.view(R.id.navigationRightButton));
        AppDriver.waitUntil(5000, () -> sent.list.size() == 3);
        EventBus.getDefault().unregister(sent);
        // The third send, after the two above, goes to d only.
        assertEquals(d.id, (int) sent.list.get(2).getRecipientId());
        AppDriver.waitUntil(5000, () -> !SQLMsgBox.INSTANCE.getUserMsgList(d.id).isEmpty());
        assertEquals("周日打羽毛球", SQLMsgBox.INSTANCE.getUserMsgList(d.id).get(0).getContent());
    }

    /** A QR code the camera sees is posted as "ResultZXScanCode". */
    @Test
    public void scanPostsTheCodeSeen() throws Exception {
        app.startLoggedIn("13700001101");
        ((IScanCode) ARouter.getInstance().build("/uemain/ScanCodeActivity").navigation()).launch(app.current);
        app.follow(5000);
        Scanned scanned = new Scanned();
        EventBus.getDefault().register(scanned);
        try {
            ScanCodeActivity scan = (ScanCodeActivity) app.current;
            // A blank 120×120 frame has no code: analyze returns false and nothing is posted.
            assertFalse(scan.getCameraScan().analyze(Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)));
            assertTrue(scanned.codes.isEmpty());
            // The text is encoded into a 200×200 matrix and painted pixel by pixel as opaque black
            // or white, so the frame shows a readable QR code.
            BitMatrix m = new QRCodeWriter().encode("uefun://ticket/42", BarcodeFormat.QR_CODE, 200, 200);
            Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) frame.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            assertTrue(scan.getCameraScan().analyze(frame));
            // Lets the posted event reach Scanned before the list is checked.
            AppDriver.idle();
            assertEquals(List.of("uefun://ticket/42"), scanned.codes);
        } finally {
            // Unregistered in finally so a failed assertion does not leave the subscriber catching
            // events in later tests.
            EventBus.getDefault().unregister(scanned);
        }
    }

    /** A home banner opens its page in the web browser; the game image opens the game page. */
    @Test
    public void bannerAndGameOpenTheirPages() {
        app.startLoggedIn("13700001201");
        // Both pages must be in the adapter and at least one laid out as a child before child 0
        // can be tapped.
        AppDriver.waitUntil(8000, () -> bannerPages().getAdapter().getItemCount() == 2 && bannerPages().getChildCount() > 0);
        Activity main = app.current;
        AppDriver.tap(bannerPages().getChildAt(0));
        openStarted("WebBrowserActivity");
        assertEquals("https://static.example/htmlForApp/linlijie.html", shadowOf((WebView) app.view(R.id.webView)).getLastLoadedUrl());
        assertTrue(app.visibleTexts().contains("标题"));

        app.current = main;
        app.tap(R.id.homeMainGameIV);
        openStarted("GameBrowserActivity");
        ViewGroup parent = app.view(R.id.gameBrowserParentFL);
        // The game page keeps the screen on and holds exactly one child in its parent layout.
        assertTrue(parent.getKeepScreenOn());
        assertEquals(1, parent.getChildCount());
    }

    // ---------------------------------------------------------------- helpers

    @After
    public void closeScreens() {
        // Runs pending work after each test before the rule tears down.
        AppDriver.idle();
    }

    /** Another user, logged in on another phone (over HTTP, as their app would). */
    private static final class User {
        String phone, token, nickname;
        int id;
    }

    private static User user(String phone) {
        // Asks for a code and logs in with the code the backend reports for that phone. Token, id
        // and nickname are read from data and data.user_info; a missing field throws.
        call(null, "index/send_sms_code", "phone", phone);
        JsonObject d = call(null, "index/sms_code_login", "phone", phone, "code", AppDriver.BACKEND.smsCode(phone))
                .getAsJsonObject("data");
        User u = new User();
        u.phone = phone;
        u.token = d.get("access_token").getAsString();
        u.id = d.getAsJsonObject("user_info").get("id").getAsInt();
        u.nickname = d.getAsJsonObject("user_info").get("nickname").getAsString();
        return u;
    }

    /** The user's fans, as the backend has them. */
    private static List<JsonObject> fans(User u) {
        // Only page 1 is read. A missing data or data_list gives an empty list instead of an
        // error.
        JsonObject d = call(u.token, "self/contact/fans_index", "page", "1").getAsJsonObject("data");
        List<JsonObject> out = new ArrayList<>();
        if (d != null && d.has("data_list")) d.getAsJsonArray("data_list").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    public static final class Sent {
        final List<EventSend> list = new ArrayList<>();

        @Subscribe
        public void onSend(EventSend e) { list.add(e); }
    }

    public static final class Scanned {
        final List<String> codes = new ArrayList<>();

        @Subscribe
        public void onCode(EventMessage<String> m) { if ("ResultZXScanCode".equals(m.getCode())) codes.add(m.getMessage()); }
    }

    /** Waits for the current activity to start one of that class; its intent. */
    private Intent started(String simpleName) {
        // A one-slot array, so the lambda can hand the matching intent back.
        Intent[] hit = new Intent[1];
        AppDriver.waitUntil(5000, () -> {
            // Drains started intents in order. Ones that do not match are consumed and lost, so a
            // later started call cannot find them.
            for (Intent i; (i = shadowOf(app.current).getNextStartedActivity()) != null; ) {
                // Matching on "." + name keeps "MainActivity" from matching "ActMainActivity".
                if (i.getComponent() != null && i.getComponent().getClassName().endsWith("." + simpleName)) {
                    hit[0] = i;
                    return true;
                }
            }
            return false;
        });
        return hit[0];
    }

    private void openStarted(String simpleName) {
        Intent i = started(simpleName);
        try {
            // Builds the started class with the very intent, runs it through setup, and makes it
            // current. A class that cannot be loaded fails the test as an AssertionError.
            app.current = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        AppDriver.idle();
    }

    private RecyclerView bannerPages() {
        // The banner view's first child, whose own first child is the RecyclerView holding the
        // pages.
        ViewGroup pager = (ViewGroup) ((ViewGroup) app.view(R.id.homeMainBannerView)).getChildAt(0);
        return (RecyclerView) pager.getChildAt(0);
    }

    private Fragment fragment(Class<? extends Fragment> cls) {
        // Returns the first fragment of that class in the current activity's support fragment
        // manager, and fails if there is none.
        for (Fragment f : ((FragmentActivity) app.current).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The visible texts under a view. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // A hidden subtree gives nothing. Texts come depth first, parent before children, and
        // empty ones are skipped. For example, a visible row holding "A", "" and a gone "B" gives
        // ["A"].
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /**
     * First exact match depth first. Hidden subtrees are skipped, and null is returned when
     * nothing matches.
     */
    private static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The row of a list that shows the text. */
    private static View rowOf(View list, String text) {
        View v = withText(list, text);
        if (v == null) throw new AssertionError("no row with " + text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the shown text, or the nearest clickable view holding it (a tab, say). */
    private void tapText(String text) {
        View v = withText(app.current.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no " + text + " in " + app.visibleTexts());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        AppDriver.tap(v);
    }
}
