/*
 * Robolectric tests that drive the app through the AppDriver rule against a backend stub, and
 * check what the user sees and what reaches the backend. Each test seeds data in one of two ways:
 * through BACKEND helpers, or by posting form requests as a second user with call and OtherUser.
 * It then starts the app logged in, taps views and waits with follow, idle and waitUntil before
 * asserting on visible texts, toasts, recycler rows and backend request counts. The rule's current
 * activity is shared state. Tests that launch several screens from the main one restore
 * app.current between launches. Router providers are fetched through route, which fails the test
 * if a path yields nothing.
 */
package com.example.jalvilia6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.uefun.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvilia.uedata.tools.DataTools;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Notices, event comments, daily sign-in, the legacy screens, WeChat entries, routing. */
@RunWith(RobolectricTestRunner.class)
public class AppModuleTest {
    /**
     * JUnit creates a new test instance per test method, so each test gets its own driver. Every
     * helper below reads app.current and its views through it.
     */
    @Rule public final AppDriver app = new AppDriver();

    /** Another user of the app, talking to the backend as their own phone would. */
    private static final class OtherUser {
        /**
         * Access token returned by the SMS login. post sends it as the Authorization header.
         */
        final String token;

        /**
         * Logs in through the backend as the app would: request a code, read it back with
         * BACKEND.smsCode, then exchange it for a token. call asserts code 200 at each step, so a
         * rejected phone or code fails the test right here.
         */
        OtherUser(String phone) {
            call(null, "index/send_sms_code", "phone", phone);
            token = call(null, "index/sms_code_login", "phone", phone, "code", AppDriver.BACKEND.smsCode(phone))
                    .getAsJsonObject("data").get("access_token").getAsString();
        }

        /**
         * Same form convention as call: alternating field names and values.
         */
        JsonObject post(String path, String... form) {
            return call(token, path, form);
        }
    }

    /**
     * Posts form-encoded fields to BACKEND.url() plus path and returns the parsed JSON object.
     * form must have even length, because an odd count reads past the array's end before any
     * request is sent.
     */
    static JsonObject call(String token, String path, String... form) {
        StringBuilder body = new StringBuilder();
        // Steps in pairs: ("phone","a b","code","1") becomes phone=a+b&code=1. Only values are
        // URL-encoded, so names must already be form-safe.
        for (int i = 0; i < form.length; i += 2) {
            // The '&' goes only between pairs, and an empty form sends an empty body.
            if (body.length() > 0) body.append('&');
            body.append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        }
        HttpRequest.Builder req = HttpRequest.newBuilder(URI.create(AppDriver.BACKEND.url() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString()));
        // A null token sends no Authorization header, which the login calls need because no token
        // exists yet. The token is the whole header value, with no scheme prefix.
        if (token != null) req.header("Authorization", token);
        try {
            // Each call uses a new client and blocks until the full body arrives as a string.
            String answer = HttpClient.newHttpClient().send(req.build(), HttpResponse.BodyHandlers.ofString()).body();
            // The body must be a JSON object; plain text, an array or an HTML error page makes
            // parsing or the cast throw, which the catch turns into a failure.
            JsonObject o = JsonParser.parseString(answer).getAsJsonObject();
            // Success is the JSON code 200, not the HTTP status, which is never read; the raw
            // answer is the failure message.
            assertEquals(answer, 200, o.get("code").getAsInt());
            return o;
        } catch (Exception e) {
            // Only Exceptions land here; the AssertionError from the code check is an Error, so it
            // passes through unwrapped.
            throw new AssertionError(e);
        }
    }

    /**
     * The notice and sign-in tests enter their screens from this tab.
     */
    private void openMeTab() {
        app.tap(R.id.mainBottomMe);
    }

    /**
     * For provider paths, ARouter's navigation returns the provider object. The cast is unchecked,
     * so a wrong interface shows up only as a ClassCastException at the caller's own cast.
     */
    private <T> T route(String path) {
        @SuppressWarnings("unchecked")
        T provider = (T) ARouter.getInstance().build(path).navigation();
        // The path is the failure message, so an unregistered route names itself.
        assertNotNull(path, provider);
        return provider;
    }

    /**
     * RecyclerView only binds rows on screen, and findViewHolderForAdapterPosition returns null
     * for an unbound position, so the method scrolls first.
     */
    private RecyclerView.ViewHolder row(int recView, int position) {
        RecyclerView rv = app.view(recView);
        rv.scrollToPosition(position);
        // Lets layout run after the scroll so the holder exists before the lookup.
        AppDriver.idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        // This also fails for a position past the adapter's item count.
        assertNotNull("row " + position, h);
        return h;
    }

    /**
     * Fires the IME send action on the view itself, as the keyboard's send key would, so the
     * screen's editor listener runs. Idling afterwards lets its work finish before the caller
     * asserts.
     */
    private static void send(EditText input, String text) {
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppDriver.idle();
    }

    /**
     * Substring match over all visible texts, so a label embedded in a longer line still counts.
     */
    private boolean shows(String text) {
        return app.visibleTexts().stream().anyMatch(t -> t.contains(text));
    }

    // ------------------------------------------------------------------ 38 notices

    @Test
    public void noticesShowTheKindsAndTheRepliesToMyComment() {
        // The event starts two hours from now (seconds since epoch plus 7200), and the logged-in
        // user is passed in after the host; the test expects a starting-soon reminder for it
        // below.
        AppDriver.BACKEND.hostParty("13800000103", "夜跑团", "滨江步道", System.currentTimeMillis() / 1000 + 7200, "13800000101");
        app.startLoggedIn("13800000101");
        // reply_id 0 makes a top-level comment, posted with the app's own token so it belongs to
        // the logged-in user. data is the new comment's id, which both neighbour replies point at.
        String myComment = call(DataTools.getToken(), "activity/comment/comment",
                "activity_id", "5", "content", "几点集合？", "reply_id", "0").get("data").getAsString();
        OtherUser neighbour = new OtherUser("13800000102");
        neighbour.post("activity/comment/comment", "activity_id", "5", "content", "早上八点", "reply_id", myComment);
        neighbour.post("activity/comment/comment", "activity_id", "5", "content", "小区门口见", "reply_id", myComment);

        openMeTab();
        app.tap(R.id.homeMeMessageLL);
        app.follow(5000);
        // Notices arrive asynchronously, so the interaction notice text is awaited before the list
        // of kinds is read.
        AppDriver.waitUntil(10000, () -> shows("回复了你的留言"));
        List<String> kinds = app.visibleTexts();
        assertTrue(kinds.toString(), kinds.containsAll(List.of("活动提醒", "「夜跑团」即将开始", "更新提醒", "互动消息")));
        // Position 2 is taken as the interaction row, and its red marker must be visible while the
        // two replies are unread.
        assertEquals(View.VISIBLE, row(R.id.noticeMainRecView, 2).itemView.findViewById(R.id.noticeMainRedView).getVisibility());

        // The reply list must show both replies and the replier's name, which ends with the last
        // four digits of the neighbour's phone.
        row(R.id.noticeMainRecView, 2).itemView.performClick();
        app.follow(5000);
        AppDriver.waitUntil(10000, () -> shows("小区门口见"));
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("早上八点") && texts.contains("用户0102"));
    }

    // ------------------------------------------------------------------ 39 comments

    @Test
    public void commentingPraisingAndReplyingOnAnEvent() {
        // Both comments exist before the app starts, so the comment screen's first load already
        // contains them.
        OtherUser neighbour = new OtherUser("13800000112");
        neighbour.post("activity/comment/comment", "activity_id", "9", "content", "带孩子可以吗", "reply_id", "0");
        neighbour.post("activity/comment/comment", "activity_id", "9", "content", "需要自带水吗", "reply_id", "0");
        app.startLoggedIn("13800000111");
        ((com.jalvilia.uedata.router.party.ILeaveMessage) route("/app/party/LeaveMessageActivity")).launch(app.current, "9");
        app.follow(5000);
        AppDriver.waitUntil(10000, () -> shows("需要自带水吗"));
        assertTrue(shows("带孩子可以吗"));

        // The request-count snapshot proves the empty comment is rejected on the device, with a
        // toast and no call to the backend.
        int before = AppDriver.BACKEND.requests().size();
        send(app.view(R.id.leaveMessageEditText), "");
        assertEquals("评论不能为空", AppDriver.lastToast());
        assertEquals(before, AppDriver.BACKEND.requests().size());

        send(app.view(R.id.leaveMessageEditText), "可以的，欢迎");
        // Three items means the new comment joined the list; the input must be cleared afterwards.
        AppDriver.waitUntil(10000, () -> ((RecyclerView) app.view(R.id.leaveMessageRecView)).getAdapter().getItemCount() == 3);
        assertEquals("", ((EditText) app.view(R.id.leaveMessageEditText)).getText().toString());
        assertTrue(shows("可以的，欢迎"));

        // Row 1 is the neighbour's newest comment: praise it, then open it and reply.
        AppDriver.tap(row(R.id.leaveMessageRecView, 1).itemView.findViewById(R.id.leaveMsgLickIV));
        // The praise goes through the backend, so the test waits for its toast. It then re-fetches
        // row 1 to read the counter, expected at 1.
        AppDriver.waitUntil(10000, () -> "点赞成功".equals(AppDriver.lastToast()));
        assertEquals("1", ((TextView) row(R.id.leaveMessageRecView, 1).itemView.findViewById(R.id.leaveMsgLickTV)).getText().toString());

        // Tapping the comment body opens its detail screen, which replies through its own input.
        AppDriver.tap(row(R.id.leaveMessageRecView, 1).itemView.findViewById(R.id.leaveMessageCL));
        app.follow(5000);
        AppDriver.waitUntil(10000, () -> shows("需要自带水吗"));
        send(app.view(R.id.leaveMsgDetailEditText), "不用，有饮水机");
        AppDriver.waitUntil(10000, () -> "评论成功".equals(AppDriver.lastToast()));
        AppDriver.waitUntil(10000, () -> ((EditText) app.view(R.id.leaveMsgDetailEditText)).length() == 0 && shows("不用，有饮水机"));
        // Reads the neighbour's type-3 notices as the neighbour. The first entry's nested
        // info.data.content must be the reply, showing it reached the person replied to.
        JsonObject notices = neighbour.post("self/notice/index", "type", "3");
        assertEquals("不用，有饮水机", notices.getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonObject("info").getAsJsonObject("data").get("content").getAsString());
    }

    // ------------------------------------------------------------------ 40 daily sign-in

    @Test
    public void signingInTodayGivesSeedsOnceAndOpensTheBill() {
        app.startLoggedIn("13800000121");
        openMeTab();
        app.tap(R.id.homeMeSignInIV);
        app.follow(5000);
        RecyclerView week = app.view(R.id.signInRecView);
        AppDriver.waitUntil(10000, () -> week.getAdapter().getItemCount() == 7);
        // getDayOfWeek is 1 for Monday through 7 for Sunday, so Wednesday (3) maps to row 2. This
        // assumes the seven-row week starts on Monday.
        int today = java.time.LocalDate.now().getDayOfWeek().getValue() - 1;

        AppDriver.tap(row(R.id.signInRecView, today).itemView);
        // The success dialog is looked up by the name signInSuccess until it appears.
        AppDriver.waitUntil(10000, () -> app.dialog("signInSuccess") != null);
        View dialog = app.dialog("signInSuccess").requireView();
        // A first sign-in is expected to give 5 seeds, a streak of 1, and a promise of 10 for
        // tomorrow.
        assertEquals("5", ((TextView) dialog.findViewById(R.id.signInSuccessNumTV)).getText().toString());
        assertEquals("明天签到可获得10个玩籽", ((TextView) dialog.findViewById(R.id.signInSuccessTwoTV)).getText().toString());
        assertEquals("5", ((TextView) app.view(R.id.signInWanziNumTV)).getText().toString());
        assertEquals("1", ((TextView) app.view(R.id.signInContinuousNumTV)).getText().toString());
        AppDriver.tap(dialog.findViewById(R.id.signInSuccessOKTV));

        // A second tap on today's row must be refused on the device with the already-signed toast,
        // and no new request may be sent.
        int before = AppDriver.BACKEND.requests().size();
        AppDriver.tap(row(R.id.signInRecView, today).itemView);
        assertEquals("今日已签", AppDriver.lastToast());
        assertEquals(before, AppDriver.BACKEND.requests().size());

        // The title bar's right button must open the seed bill, which lists the sign-in entry with
        // 5.00.
        app.tap(R.id.btnImageButtonRight);
        app.follow(5000);
        assertEquals(com.jalvilia.mine.ui.activity.WanziBillActivity.class, app.current.getClass());
        AppDriver.waitUntil(10000, () -> app.visibleTexts().containsAll(List.of("签到", "获取 5.00玩籽")));
    }

    // ------------------------------------------------------------------ 41 legacy Java screens

    private static long todayAt(int hour) {
        // Epoch seconds for the given hour today in the default zone; todayAt(9) is 09:00 local
        // today. This keeps both parties inside today's schedule.
        return java.time.LocalDate.now().atTime(hour, 0).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    /**
     * The schedule must list both of today's parties in start order, with the 09:00 walk before
     * the 15:00 reading club. The console must then show the walk's place and a participant count
     * of 2.
     */
    @Test
    public void organiserSeesTheScheduleAndChecksInAtTheConsole() {
        // hostParty returns the party id, which the console launch takes as a string.
        int walk = AppDriver.BACKEND.hostParty("13800000141", "湖边健步走", "东湖公园南门", todayAt(9), "13800000142", "13800000143");
        AppDriver.BACKEND.hostParty("13800000141", "邻里读书会", "社区图书室", todayAt(15));
        app.startLoggedIn("13800000141");
        // Kept so the console can be launched from the main screen after follow has moved
        // app.current to the schedule.
        Activity main = app.current;
        ((com.jalvilia.uedata.router.party.IPartySchedule) route("/app/party/PartyScheduleActivity")).nextActivity(main);
        app.follow(5000);
        RecyclerView today = app.view(R.id.lv_huodong);
        AppDriver.waitUntil(10000, () -> today.getAdapter() != null && today.getAdapter().getItemCount() == 2);
        assertEquals("湖边健步走", ((TextView) row(R.id.lv_huodong, 0).itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("邻里读书会", ((TextView) row(R.id.lv_huodong, 1).itemView.findViewById(R.id.tv_title)).getText().toString());

        // follow sets app.current to the opened screen, as assertOpens relies on, so the next
        // launch must restore the main activity first.
        app.current = main;
        ((com.jalvilia.uedata.router.party.IPartyTool) route("/app/party/PartyReleaseActivity")).nextActivity(main, "" + walk, "Console");
        app.follow(5000);
        AppDriver.waitUntil(10000, () -> shows("活动地点：东湖公园南门") && "2".equals(((TextView) app.view(R.id.tv_Number)).getText().toString()));

        // The scanner hands over the code on the neighbour's ticket.
        org.greenrobot.eventbus.EventBus.getDefault().post(new cn.meldaTec.lib.bean.EventMessage<>("ResultZXScanCode",
                AppDriver.BACKEND.ticket(walk, "13800000142")));
        app.follow(10000);
        assertTrue(app.visibleTexts().toString(), shows("用户0142") && shows("待签到1人"));

        // The result list opens on the checked-in users. rv_Nosignin switches to the waiting list,
        // which must show only the other participant.
        app.tap(R.id.checkResultListTV);
        app.follow(5000);
        AppDriver.waitUntil(10000, () -> shows("已成功签到1人") && shows("用户0142"));
        assertTrue(shows("待签到1人"));
        app.tap(R.id.rv_Nosignin);
        AppDriver.waitUntil(10000, () -> shows("用户0143"));
        assertTrue(!shows("用户0142"));
    }

    /**
     * An unknown phone must give the no-such-user toast and keep the user panel hidden. A known
     * phone fills in the name, and generating sets the admin. The neighbour's statistics request
     * must then pass call's code-200 check and report 0 check-ins.
     */
    @Test
    public void organiserMakesANeighbourACheckInAdministratorByPhone() {
        int party = AppDriver.BACKEND.hostParty("13800000151", "广场舞排练", "中心广场", todayAt(19), "13800000152");
        OtherUser neighbour = new OtherUser("13800000152");
        app.startLoggedIn("13800000151");
        ((com.jalvilia.uedata.router.party.IPartyTool) route("/app/party/PartyReleaseActivity")).nextActivity(app.current, "" + party, "Console");
        app.follow(5000);
        app.tap(R.id.ll_setup);
        app.follow(5000);
        app.tap(R.id.tv_add_admin);
        app.follow(5000);

        // type replaces the field's text, so the second lookup below does not append to the first
        // phone.
        app.type(R.id.et_phone, "13800009999");
        app.tap(R.id.ll_check);
        AppDriver.waitUntil(10000, () -> "该用户不存在".equals(AppDriver.lastToast()));
        assertEquals(View.GONE, app.view(R.id.ll_body).getVisibility());

        app.type(R.id.et_phone, "13800000152");
        app.tap(R.id.ll_check);
        AppDriver.waitUntil(10000, () -> "用户0152".equals(((TextView) app.view(R.id.user_name)).getText().toString()));
        app.tap(R.id.btn_shengcheng);
        AppDriver.waitUntil(10000, () -> "设置成功".equals(AppDriver.lastToast()));
        assertEquals("0", neighbour.post("self/activity_management/check_in_statistics", "activity_id", "" + party)
                .getAsJsonObject("data").get("check_in_total").getAsString());
    }

    // ------------------------------------------------------------------ 42 WeChat entries

    /** Hears what the app posts on its EventBus. */
    public static final class Posted {
        /**
         * A synchronized list, because the app may post from threads other than the test's.
         * Entries read code:message, for example paySuccess:支付成功.
         */
        final List<String> seen = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

        /**
         * EventBus requires the subscriber method to be public. The default thread mode delivers
         * on the posting thread.
         */
        @org.greenrobot.eventbus.Subscribe
        public void on(cn.meldaTec.lib.bean.EventMessage<?> m) {
            seen.add(m.getCode() + ":" + m.getMessage());
        }
    }

    /** The intent WeChat starts the app's entry activity with, carrying its answer. */
    private static android.content.Intent fromWeChat(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        // The response writes its own fields into the bundle. The extras carry the message
        // content, SDK version and sending package, plus the command type the entry activity uses
        // to tell login, share and pay answers apart.
        android.os.Bundle b = new android.os.Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        return new android.content.Intent().putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", resp.getType());
    }

    private static Activity open(Class<? extends Activity> entry, com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        // setup runs create, start and resume with the built intent, and idle drains queued work.
        // The activity is returned even if it has already finished itself.
        Activity a = org.robolectric.Robolectric.buildActivity(entry, fromWeChat(resp)).setup().get();
        AppDriver.idle();
        return a;
    }

    @Test
    public void weChatLoginShareAndPayAnswersArePassedOn() {
        // The app reads the OAuth server address from this system property, so it is cleared in
        // finally to keep it out of later tests.
        stubs.backend.WeChatOAuth weChat = stubs.backend.WeChatOAuth.start();
        System.setProperty("wechat.api.url", weChat.url());
        Posted posted = new Posted();
        // Registered on the shared default bus and unregistered in finally, so a failed assertion
        // leaves no subscriber behind.
        org.greenrobot.eventbus.EventBus.getDefault().register(posted);
        try {
            com.tencent.mm.opensdk.modelmsg.SendAuth.Resp login = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
            login.errCode = 0;
            login.code = weChat.authorize("YOUR_WECHAT_APP_ID", "wx-user-1");
            Activity entry = open(com.example.uefun.wxapi.WXEntryActivity.class, login);
            assertEquals("验证成功", AppDriver.lastToast());
            AppDriver.waitUntil(10000, () -> !posted.seen.isEmpty());
            // The first post must be WxEntryBindPay with an id of 'o' followed by 28 lowercase hex
            // digits.
            assertTrue(posted.seen.toString(), posted.seen.get(0).matches("WxEntryBindPay:o[0-9a-f]{28}"));
            assertTrue(entry.isFinishing());

            com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Resp share = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Resp();
            // A cancelled share must end in the share-failed toast.
            share.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL;
            open(com.example.uefun.wxapi.WXEntryActivity.class, share);
            assertEquals("分享失败", AppDriver.lastToast());

            com.tencent.mm.opensdk.modelpay.PayResp pay = new com.tencent.mm.opensdk.modelpay.PayResp();
            pay.errCode = 0;
            // The same PayResp is reused, but each open copies its fields into a new bundle, so
            // this launch still carries errCode 0.
            open(com.example.uefun.wxapi.WXPayEntryActivity.class, pay);
            pay.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL;
            assertTrue(open(com.example.uefun.wxapi.WXPayEntryActivity.class, pay).isFinishing());
            // subList(1, 3) skips the login entry at index 0. The cancelled share therefore must
            // post nothing, or it would shift the pay entries.
            assertEquals(List.of("paySuccess:支付成功", "payError:您已取消支付"), posted.seen.subList(1, 3));
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(posted);
            System.clearProperty("wechat.api.url");
        }
    }

    // ------------------------------------------------------------------ 43 routing

    @Test
    public void everyRoutedPathResolvesToItsProviderAndTheAppScreensOpen() {
        // Each pair holds a route path and its provider interface name, relative to
        // com.jalvilia.uedata.router.
        app.startLoggedIn("13800000131");
        String[][] paths = {
            {"/uemine/login/LoginActivity", "mine.ILogin"}, {"/uemine/setting/SettingActivity", "mine.ISetting"},
            {"/uemine/CommunityAuthActivity", "auth.ICommunityAuth"}, {"/uemine/CommunityCertifiedActivity", "auth.ICommunityCertified"},
            {"/uemine/EditInfoActivity", "mine.IEditInfo"}, {"/uemine/ForwardContractActivity", "chat.IForwardContract"},
            {"/uemine/purse/MyPurseActivity", "mine.IMyPurse"},
            {"/uemine/complaints/ComplaintsSuggestionsActivity", "mine.IComplaintsSuggestions"},
            {"/uemine/WanziBillActivity", "mine.IWanziBill"}, {"/app/my/MyAuthenticationActivity", "mine.IMyAuthentication"},
            {"/uemain/ScanCodeActivity", "party.IScanCode"}, {"/uemain/SponsorActivity", "sponsor.ISponsor"}, {"/uemain/VestActivity", "main.IVest"},
            {"/uechat/ChatFragment", "chat.IChat"}, {"/uechat/ChatNotify", "chat.INotifyMessage"},
            {"/uechat/ChatReportActivity", "chat.IChatReport"}, {"/uechat/ChatSearchMainActivity", "chat.IChatSearchMain"},
            {"/uechat/ChatSearchMoreActivity", "chat.IChatSearchMore"}, {"/uechat/ChatService", "chat.IMQTTService"},
            {"/uechat/GroupMemberMoreActivity", "chat.IGroupMemberMore"},
            {"/app/party/MyPartyActivity", "mine.IMyParty"}, {"/app/party/PartyHomeActivity", "party.IPartyHome"},
            {"/app/party/PartyAddActivity", "party.IPartyAdd"}, {"/app/party/PartyDetailsActivity", "party.IPartyDetail"},
            {"/app/party/PartyScheduleActivity", "party.IPartySchedule"}, {"/app/party/PartyReleaseActivity", "party.IPartyTool"},
            {"/app/party/AttendanceHomeActivity", "party.ISignList"}, {"/app/party/CheckresultsActivity", "party.IActCheck"},
            {"/app/party/LeaveMessageActivity", "party.ILeaveMessage"}, {"/app/notice/NoticeMainActivity", "mine.INotice"},
            {"/app/sign/SignInActivity", "mine.ISignIn"}, {"/app/game/BrowserActivity", "IGame"},
            {"/app/play/GamePlayWebActivity", "IGamePlayWeb"}, {"/app/web/WebActivity", "IWeb"},
        };
        // Every path must resolve and its provider must implement the named interface. A
        // misspelled interface name fails through ClassNotFoundException.
        for (String[] p : paths) {
            Object provider = route(p[0]);
            try {
                Class<?> type = Class.forName("com.jalvilia.uedata.router." + p[1]);
                assertTrue(p[0] + " -> " + provider.getClass(), type.isInstance(provider));
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }

        // Four providers are then asked to open their screens, with app.current restored to main
        // before each launch.
        Activity main = app.current;
        ((com.jalvilia.uedata.router.IWeb) route("/app/web/WebActivity")).nextWebActivity(main, "https://static.example/privacy.html", "隐私政策", null);
        assertOpens(com.jalvilia.main.ui.activity.WebBrowserActivity.class, "隐私政策");
        app.current = main;
        ((com.jalvilia.uedata.router.IGamePlayWeb) route("/app/play/GamePlayWebActivity")).nextWebActivity(main, "https://static.example/auth.html");
        // No title is passed here, yet the screen must show the real-name verification title.
        assertOpens(com.jalvilia.main.ui.activity.WebBrowserActivity.class, "实名认证");
        app.current = main;
        ((com.jalvilia.uedata.router.IGame) route("/app/game/BrowserActivity")).nextActivity(main);
        assertOpens(com.jalvilia.main.ui.activity.GameBrowserActivity.class, null);
        app.current = main;
        com.jalvilia.uedata.bean.ActCheckBean check = new com.jalvilia.uedata.bean.ActCheckBean();
        // The check result screen must show the not-checked-in count taken from this bean.
        check.setNotCheckInTotal("3");
        check.setCheckInTime(1700000000L);
        ((com.jalvilia.uedata.router.party.IActCheck) route("/app/party/CheckresultsActivity")).launch(main, 4, check);
        assertOpens(com.example.uefun6.ui.party.CheckresultsActivity.class, "待签到3人");
    }

    /**
     * Follows the launch and checks the screen's class. A null text skips the text check.
     */
    private void assertOpens(Class<? extends Activity> screen, String text) {
        app.follow(5000);
        assertEquals(screen, app.current.getClass());
        if (text != null) assertTrue(app.visibleTexts().toString(), shows(text));
    }
}
