/*
 * Drives the events module end to end under Robolectric, from login through the main shell into
 * the events home, then on to the detail, sign-up, release, ticket, poster and organiser backstage
 * screens. Navigation is tracked by hand: tests and helpers keep the activities they pass through
 * and point app.current back at them when a sub-screen or dialog is done. Tests that need a second
 * user call freshStart, which resets the driver, RequestAPI and LoginActivity's static oldTime
 * before logging in again. Results are read from visible texts, from dialogs found by tag, from
 * what AppDriver.BACKEND records, from chart options reached by reflection, and from QR codes
 * decoded with ZXing out of image views.
 */
package com.example.jalvilia6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.example.jalvilia6.AppDriver.field;
import static com.example.jalvilia6.AppDriver.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.uefun.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.jalvilia.ueactivity.ui.activity.ActBackstageActivity;
import com.jalvilia.ueactivity.ui.activity.ActDetailActivity;
import com.jalvilia.ueactivity.ui.activity.ActMainActivity;
import com.jalvilia.ueactivity.ui.activity.ActMemberActivity;
import com.jalvilia.ueactivity.ui.activity.ActReleaseActivity;
import com.jalvilia.ueactivity.ui.activity.ActTypeActivity;
import com.jalvilia.ueactivity.ui.activity.CreatePosterActivity;
import com.jalvilia.ueactivity.ui.activity.MyActTicketActivity;
import com.jalvilia.ueactivity.ui.activity.MyPartyActivity;
import com.jalvilia.ueactivity.ui.activity.PartySignUpDetailActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The events module, each from the launcher through the main shell. The backend
 * stand-in starts with two events of its second user: 周末晨跑团 (free) and 亲子手工课 (30 yuan).
 * A tall screen keeps every event of the lists in view.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1600dp")
public class PartyModuleTest {
    /**
     * JUnit makes a new instance for each test, so this rule and the main field start fresh every
     * time.
     */
    @Rule public final AppDriver app = new AppDriver();

    /**
     * RUN and CRAFT are the titles of the two events already on the backend; HOST is the phone of
     * their organiser, used to log in on the organiser's side.
     */
    private static final String RUN = "周末晨跑团", CRAFT = "亲子手工课", HOST = "13900000002";

    // ------------------------------------------------------------------ jobs

    @Test
    public void browsingListsTheEventsByTypeAndBySearch() {
        Activity home = openPartyHome("13800000501");
        // Both seeded events must be listed before filtering, so their absence later comes from
        // the filter alone.
        assertShows(RUN, CRAFT);
        // The price tab's panel (the menu's last view): 免费 keeps the free event only.
        ViewGroup menu = app.view(R.id.actMainDDM), below = (ViewGroup) menu.getChildAt(1);
        AppDriver.tap(find(menu, "价格"));
        AppDriver.tap(find(below.getChildAt(below.getChildCount() - 1), "免费"));
        // The free filter reloads the list; the wait lasts until the paid event has gone.
        AppDriver.waitUntil(5000, () -> !app.visibleTexts().contains(CRAFT));
        assertShows(RUN);
        // The sport shortcut opens a typed list that holds only the free run.
        app.tap(R.id.actMainSportView);
        app.follow(5000);
        assertShows("运动健身", RUN);
        assertFalse(app.visibleTexts().contains(CRAFT));

        // The home screen was never finished, so it is driven again by pointing app.current at it.
        app.current = home;
        app.tap(R.id.actMainView);
        app.follow(5000);
        EditText key = app.view(R.id.actSearchFindET);
        key.setText("手工");
        // The search runs on the keyboard's search action, which is fired by hand after setting
        // the text.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertShows(CRAFT);
        assertFalse(app.visibleTexts().contains(RUN));
    }

    @Test
    public void detailShowsTheEventAndKeepsItCollected() {
        Activity list = openPartyHome("13800000502");
        openEvent(RUN);
        assertShows(RUN, "部落阿杰", "免费", "阳光公园东门", "报名", "收藏");
        app.tap(R.id.actDetailCollectionLL);
        assertShows("已收藏");
        // Opening the event again from the list reloads it, so 已收藏 must come from the stored state
        // rather than from the previous screen.
        app.current = list;
        openEvent(RUN);
        assertShows("已收藏");
        app.tap(R.id.actDetailCollectionLL);
        // A second tap clears the collection, and the label reverts to 收藏.
        assertShows("收藏");
    }

    @Test
    public void releasingNeedsATitleThenListsTheEventWhichItsOrganiserEdits() {
        Activity list = openPartyHome("13800000503");
        openRelease();
        pickCover();
        // The request count is taken first, so only requests made by the following submit are
        // checked.
        int before = AppDriver.BACKEND.requests().size();
        app.tap(R.id.actReleaseSubmitBTN);
        assertEquals("请填写活动标题", AppDriver.lastToast());
        // A missing title is refused on the device: the toast appears and no create request is
        // recorded.
        assertFalse(AppDriver.BACKEND.requests().subList(before, AppDriver.BACKEND.requests().size()).contains("activity/create_v918"));

        app.type(R.id.actReleaseTitleTV, "楼下篮球赛");
        pickTimes();
        app.type(R.id.actReleaseNumET, "8");
        pickAddress("故宫", "故宫博物院");
        app.type(R.id.actReleaseCallET, "13800000503");
        app.tap(R.id.actReleaseSubmitBTN);
        waitForDialog("PromptDialog");
        assertShows("提交审核成功！");
        // Confirming the success prompt closes the release screen.
        AppDriver.tap(app.dialog("PromptDialog").requireView().findViewById(R.id.promptSubmitSubmitTV));
        assertTrue(app.current.isFinishing());

        app.current = list;
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) app.view(R.id.actMainRL)).autoRefresh();
        // The list must be refreshed before the new event can appear in it.
        openEvent("楼下篮球赛");
        // For its organiser, the detail offers 编辑活动 where others see sign-up.
        assertShows("楼下篮球赛", "故宫博物院", "编辑活动");

        app.tap(R.id.actDetailSubmitTV);
        app.follow(5000);
        TextView ok = app.view(R.id.navigationRightButton);
        // The type screen opens with the event's type already chosen, so its confirm button
        // enables without a tap.
        AppDriver.waitUntil(5000, ok::isEnabled);
        AppDriver.tap(ok);
        app.follow(5000);
        assertTrue(app.current instanceof ActReleaseActivity);
        assertShows("楼下篮球赛", "故宫博物院");
        // When an existing event is edited, the save-as-draft entry is hidden.
        assertEquals(View.GONE, app.view(R.id.actReleaseSaveLL).getVisibility());
        app.type(R.id.actReleaseTitleTV, "楼下篮球友谊赛");
        app.tap(R.id.actReleasePreviewLL);
        app.follow(5000);
        assertTrue(app.current instanceof ActDetailActivity);
        // Preview opens the detail with the edited title and a 发布活动 button in place of sign-up.
        assertShows("楼下篮球友谊赛", "故宫博物院", "发布活动");
        app.tap(R.id.actDetailReleaseTV);
        waitForDialog("PromptSubmitDialog");
        // Publishing from the preview sends the update request rather than another create.
        assertTrue(AppDriver.BACKEND.requests().contains("self/activity_management/update_v918"));
        AppDriver.tap(app.dialog("PromptSubmitDialog").requireView().findViewById(R.id.promptSubmitSubmitTV));
        assertTrue(app.current.isFinishing());
        app.current = list;
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) app.view(R.id.actMainRL)).autoRefresh();
        // openEvent asserts the new title, which proves the refreshed list carries the renamed
        // event.
        openEvent("楼下篮球友谊赛");
    }

    @Test
    public void signingUpForAFreeEventJoinsItAndAPaidOneWaitsForPayment() {
        Activity list = openPartyHome("13800000504");
        openEvent(RUN);
        signUp();
        assertShows("已报名");

        app.current = list;
        openEvent(CRAFT);
        // The paid event's price shows as ￥30.0, one decimal place.
        assertShows("￥30.0");
        app.tap(R.id.actDetailSubmitTV);
        openSignUp();
        assertShows(CRAFT);
        app.tap(R.id.partySignUpDetailSubmitIV);
        waitForDialog("PromptDialog");
        assertShows("未检测到支付宝客户端，支付未完成");
        // With no payment client, the prompt reports the payment as unfinished, and the sign-up
        // screen stays open.
        assertFalse(app.current.isFinishing());
    }

    @Test
    public void participantsListsEveryoneSignedUpUnderTheirVest() {
        openPartyHome("13800000505");
        openEvent(RUN);
        signUp();
        // A second user now signs up for the same event, after the first user's sign-up above.
        freshStart();
        openPartyHome("13800000506");
        openEvent(RUN);
        app.tap(R.id.actDetailSubmitTV);
        Activity detail = app.current;
        openSignUp();
        Activity signUp = app.current;
        // Ticking the vest option loads the user's vests into the list below.
        AppDriver.tap(app.view(R.id.partySignUpDetailVestCheck));
        RecyclerView vests = app.view(R.id.partySignUpDetailVestRecView);
        AppDriver.waitUntil(5000, () -> vests.getChildCount() > 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The first row opens the vest editor, where the nickname is changed through the name
        // dialog.
        AppDriver.tap(vests.getChildAt(0));
        app.follow(5000);
        app.tap(R.id.vestEditNicknameLL);
        waitForDialog("EditNameDialog");
        View name = app.dialog("EditNameDialog").requireView();
        ((EditText) name.findViewById(R.id.editNameET)).setText("晨跑小马甲");
        AppDriver.tap(name.findViewById(R.id.editNameSubmitBTN));
        assertShows("晨跑小马甲");
        // Back hands on the vest as add_vest answered it.
        AppDriver.waitUntil(5000, () -> !((com.jalvilia.uedata.bean.VestBean) field(app.current, "mVestBean")).isAdd());
        // The left navigation button closes the vest editor and returns to the sign-up screen.
        app.tap(R.id.btnImageButtonLeft);
        app.current = signUp;
        assertShows("晨跑小马甲");
        // Ticking the vest, then tapping the ticked one again, keeps it chosen.
        for (int tap = 0; tap < 2; tap++) {
            AppDriver.tap(itemOf(find(vests, "晨跑小马甲")).findViewById(R.id.partyVestCheckBox));
            AppDriver.idle();
        }
        // The checkbox must still be ticked after the second tap, not cleared.
        assertTrue(((android.widget.CheckBox) itemOf(find(vests, "晨跑小马甲")).findViewById(R.id.partyVestCheckBox)).isChecked());
        app.tap(R.id.partySignUpDetailSubmitIV);
        waitForDialog("PromptDialog");
        app.current = detail;
        assertShows("已报名");

        app.tap(R.id.actDetailMemberCL);
        app.follow(5000);
        assertTrue(app.current instanceof ActMemberActivity);
        // The member list names the first user by their default name and the second only by the
        // vest, with no entry under the second user's own name.
        assertShows("用户0505", "晨跑小马甲");
        assertFalse(app.visibleTexts().contains("用户0506"));
    }

    @Test
    public void myEventsListsDraftsAndSignUpsAndCancelsThem() {
        Activity list = openPartyHome("13800000507");
        openEvent(RUN);
        signUp();
        app.current = list;
        openRelease();
        app.type(R.id.actReleaseTitleTV, "草稿里的烧烤");
        // Saving asks for confirmation; here the right option of TipsSelectDialog confirms, and a
        // gray prompt follows.
        app.tap(R.id.actReleaseSaveLL);
        AppDriver.tap(app.dialog("TipsSelectDialog").requireView().findViewById(R.id.tipsSelectRightTV));
        waitForDialog("GrayPromptDialog");

        // My events is reached from the main shell's me tab, so app.current goes back to the
        // activity that openPartyHome stored.
        app.current = main;
        openMyEvents();
        // The draft is listed with its 草稿 state, and the signed-up event as 未开始.
        assertShows("草稿里的烧烤", "草稿", RUN, "未开始");
        tapInItem("草稿里的烧烤", R.id.myPartyMoreIV);
        tapText("删除草稿");
        // In the delete-draft prompt, the left option of TipsSelectDialog is the confirming one.
        AppDriver.tap(app.dialog("TipsSelectDialog").requireView().findViewById(R.id.tipsSelectLeftTV));
        AppDriver.waitUntil(5000, () -> "已删除该草稿".equals(AppDriver.lastToast()));
        AppDriver.waitUntil(5000, () -> !app.visibleTexts().contains("草稿里的烧烤"));

        tapInItem(RUN, R.id.myPartyMoreIV);
        tapText("取消报名");
        waitForDialog("cancelActivity");
        // Cancelling the sign-up is confirmed in its own dialog, after which the event drops out
        // of the list.
        AppDriver.tap(app.dialog("cancelActivity").requireView().findViewById(R.id.cancelActivitySubmitTV));
        AppDriver.waitUntil(5000, () -> "已取消".equals(AppDriver.lastToast()));
        AppDriver.waitUntil(5000, () -> !app.visibleTexts().contains(RUN));
    }

    @Test
    public void theTicketShowsAQrCodeWaitingToBeUsed() {
        openTicket("13800000508");
        assertShows(RUN, "待使用", "免费");
        // The ticket QR must carry this prefix, which the organiser's scan reads back later.
        assertTrue(qr(R.id.myActTicketCodeIV).startsWith("uefun-ticket:"));
    }

    @Test
    public void theOrganiserChecksATicketInOnceAfterAScan() {
        openTicket("13800000509");
        // The ticket image is captured before freshStart, because the participant's screens are
        // gone after the reset.
        Bitmap ticket = bitmap(R.id.myActTicketCodeIV);

        freshStart();
        app.startLoggedIn(HOST);
        // main is set by hand here because openPartyHome is not used, and openMyEvents taps from
        // main.
        main = app.current;
        openMyEvents();
        // Tapping the event's background image opens its backstage for the organiser.
        tapInItem(RUN, R.id.myPartyBgIV);
        app.follow(5000);
        assertTrue(app.current instanceof ActBackstageActivity);
        Activity backstage = app.current;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        scan(ticket);
        // The scanner leaves after a successful scan; following from the backstage reaches the
        // check-in result.
        app.current = backstage;
        app.follow(5000);
        assertShows("签到成功", "用户0509");

        app.current = backstage;
        scan(ticket);
        app.current = backstage;
        waitForDialog("PromptDialog");
        // Scanning the same ticket again is refused with the already-used prompt.
        assertShows("该电子票已使用");
    }

    @Test
    public void aPosterOfTheEventCarriesItsShareCode() {
        openPartyHome("13800000510");
        openEvent(RUN);
        // The right navigation button opens the share dialog, whose poster entry creates the
        // poster.
        app.tap(R.id.btnImageButtonRight);
        AppDriver.tap(app.dialog("ActShareSelectDialog").requireView().findViewById(R.id.actShareSelectPosterIV));
        app.follow(5000);
        assertTrue(app.current instanceof CreatePosterActivity);
        assertShows(RUN, "主办方：部落阿杰");
        // The poster's QR must be a share page link ending in a numeric code.
        assertTrue(qr(R.id.createPosterCodeIV).matches("https://www\\.poster-share\\.example/page\\?code=\\d+"));
        app.tap(R.id.btnImageButtonRight);
        // Saving the poster to the gallery answers with a toast and no new screen.
        assertEquals("保存成功，请到相册查看", AppDriver.lastToast());
    }

    @Test
    public void theFeeLimitAndDescriptionSetOnTheirScreensGoWithTheEvent() throws Exception {
        Activity list = openPartyHome("13800000511");
        openRelease();
        Activity release = app.current;
        pickCover();
        app.type(R.id.actReleaseTitleTV, "周日读书会");
        pickTimes();
        app.type(R.id.actReleaseNumET, "6");
        pickAddress("故宫", "故宫博物院");
        app.type(R.id.actReleaseCallET, "13800000511");

        app.tap(R.id.actReleaseSettingPriceLL);
        app.follow(5000);
        assertShows("费用设置", "平台收取报名费用的1%作为手续费");
        // Charging, a price of 25 and the option that forbids signing up again after cancelling
        // are chosen, then saved.
        app.tap(R.id.costSettingTollRB);
        app.type(R.id.costSettingPriceET, "25");
        app.tap(R.id.costSettingLimitNotSignUpRB);
        app.tap(R.id.costSettingSaveBTN);
        app.current = release;
        assertShows("￥25.0");
        // Opened again with the fee, a cleared price is refused.
        app.tap(R.id.actReleaseSettingPriceLL);
        app.follow(5000);
        // Clearing the price of an event that charges is refused with the 请输入价格 toast.
        app.type(R.id.costSettingPriceET, "");
        app.tap(R.id.costSettingSaveBTN);
        assertEquals("请输入价格", AppDriver.lastToast());
        app.type(R.id.costSettingPriceET, "25");
        app.tap(R.id.costSettingSaveBTN);
        app.current = release;
        assertShows("￥25.0");

        app.tap(R.id.actReleaseSettingEditLL);
        app.follow(5000);
        // The editor's page hands what is written to the app's bridge, as it does on each key.
        Object page = shadowOf((android.webkit.WebView) app.view(R.id.richEditor)).getJavascriptInterface("RichBridge");
        // Robolectric's WebView runs no JavaScript, so the bridge method the page would call is
        // invoked directly by reflection.
        java.lang.reflect.Method onText = page.getClass().getMethod("onText", String.class);
        onText.setAccessible(true);
        onText.invoke(page, "<p>带一本<b>喜欢的书</b></p>");
        TextView ok = app.view(R.id.navigationRightButton);
        AppDriver.waitUntil(5000, ok::isEnabled);
        AppDriver.tap(ok);
        app.current = release;
        // After confirming, the release screen marks the description as edited.
        assertShows("已编辑");

        app.tap(R.id.actReleaseSettingBiddingLL);
        app.follow(5000);
        // The bidding screen is only opened and checked by its title; nothing in it is changed.
        assertShows("竞拍设置");
        app.current = release;
        app.tap(R.id.actReleaseSubmitBTN);
        waitForDialog("PromptDialog");
        AppDriver.tap(app.dialog("PromptDialog").requireView().findViewById(R.id.promptSubmitSubmitTV));

        app.current = list;
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) app.view(R.id.actMainRL)).autoRefresh();
        openEvent("周日读书会");
        // The fee and the no-re-signup rule set on the fee screen both reach the published event's
        // detail.
        assertShows("￥25.0", "取消报名不可再报");
        // The detail's WebView is given the description HTML through loadDataWithBaseURL, which
        // Robolectric records.
        assertTrue(shadowOf((android.webkit.WebView) app.view(R.id.actDetailContentWV)).getLastLoadDataWithBaseURL().data
                .contains("<p>带一本<b>喜欢的书</b></p>"));
        app.tap(R.id.actDetailSignTypeCL);
        app.follow(5000);
        // The sign-type row opens the signing-up notice page.
        assertShows("活动报名须知");
    }

    @Test
    public void theBackstageChartsTheSignUpsOfTheDayAndOfTheWeek() {
        // The event starts a day from now: seconds since the epoch plus 86400. The last two phones
        // are the users signed up for it.
        AppDriver.BACKEND.hostParty("13800000512", "读书分享会", "市图书馆", System.currentTimeMillis() / 1000 + 86400,
                "13800000513", "13800000514");
        app.startLoggedIn("13800000512");
        main = app.current;
        openMyEvents();
        tapInItem("读书分享会", R.id.myPartyBgIV);
        app.follow(5000);
        // The day view has one point per hour, 24 in all; waiting for that count also waits for
        // the chart's data to arrive.
        AppDriver.waitUntil(5000, () -> chart("报名数").size() == 24);
        assertEquals(2, chart("报名数").values().stream().mapToInt(n -> n).sum());
        // Both sign-ups count, while the view series stays at zero.
        assertEquals(0, chart("浏览数").values().stream().mapToInt(n -> n).sum());

        app.tap(R.id.actBackstage7CL);
        // The 7-day tab switches to one point per day, and the sign-up total is still 2.
        AppDriver.waitUntil(5000, () -> chart("报名数").size() == 7);
        assertEquals(2, chart("报名数").values().stream().mapToInt(n -> n).sum());
    }

    @Test
    public void theOpenTicketTurnsUsedWhenTheOrganiserChecksItIn() {
        openTicket("13800000515");
        app.startServices();
        // The ticket screen can learn of the check-in only once the MQTT service is connected, so
        // the wait comes before the organiser acts.
        AppDriver.waitUntil(30000, com.jalvilia.uedata.service.MQTTService.Companion::isConnected);
        String code = qr(R.id.myActTicketCodeIV);
        // The organiser's phone scans it.
        AppModuleTest.call(null, "index/send_sms_code", "phone", HOST);
        // The organiser logs in through the API with the SMS code the backend records, then checks
        // the ticket in with the code just decoded.
        String token = AppModuleTest.call(null, "index/sms_code_login", "phone", HOST, "code", AppDriver.BACKEND.smsCode(HOST))
                .getAsJsonObject("data").get("access_token").getAsString();
        AppModuleTest.call(token, "self/activity_management/check_in", "qrcode", code);
        // The ticket turns to 已使用 without any tap on this device, so the change arrives over the
        // connection waited for above.
        AppDriver.waitUntil(10000, () -> app.visibleTexts().contains("已使用"));
        assertFalse(app.visibleTexts().contains("待使用"));
        assertEquals("签到成功", AppDriver.lastToast());
    }

    // ------------------------------------------------------------------ steps

    /** The main shell, once logged in. */
    private Activity main;

    /** From the launcher to the events home, logged in; returns that screen. */
    private Activity openPartyHome(String phone) {
        app.startLoggedIn(phone);
        // main is stored so that later steps can return to the shell and open the me tab from it.
        main = app.current;
        app.tap(R.id.homeMainActivityIV);
        app.follow(5000);
        assertTrue(app.current instanceof ActMainActivity);
        return app.current;
    }

    /** Another user's turn on the device: a new install, logged in anew. */
    private void freshStart() {
        // before sets the rule up again, as at the start of a test.
        app.before();
        com.jalvilia.uedata.net.RequestAPI.getInstance(RuntimeEnvironment.getApplication()).clear();
        try {
            java.lang.reflect.Field f = com.jalvilia.main.ui.activity.LoginActivity.class.getDeclaredField("oldTime");
            f.setAccessible(true);
            // oldTime is static, so resetting it to 0 keeps the new login from being ignored as a
            // second opening right after the first.
            f.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private void openEvent(String name) {
        // tapText taps the list row holding the name, so the row's own click handler opens the
        // detail.
        tapText(name);
        app.follow(5000);
        assertTrue(app.current instanceof ActDetailActivity);
        assertShows(name);
    }

    private void signUp() {
        app.tap(R.id.actDetailSubmitTV);
        // The detail is kept because the success prompt leaves the sign-up screen, and the
        // detail's label is then checked.
        Activity detail = app.current;
        openSignUp();
        app.tap(R.id.partySignUpDetailSubmitIV);
        waitForDialog("PromptDialog");
        assertShows("报名成功");
        app.current = detail;
        assertShows("已报名");
    }

    /** The sign-up screen the detail opened, once it shows the event. */
    private void openSignUp() {
        app.follow(5000);
        assertTrue(app.current instanceof PartySignUpDetailActivity);
        TextView title = app.view(R.id.partySignUpDetailTitleIV);
        // An empty title means the event has not loaded yet; submitting before that would act on
        // an empty screen.
        AppDriver.waitUntil(5000, () -> title.getText().length() > 0);
    }

    /** Events home -> add -> first type -> release screen. */
    private void openRelease() {
        app.tap(R.id.actMainAddView);
        app.follow(5000);
        assertTrue(app.current instanceof ActTypeActivity);
        RecyclerView types = app.view(R.id.actTypeRecView);
        TextView ok = app.view(R.id.navigationRightButton);
        // The first type is tapped until the confirm button enables, since the list may still be
        // loading when the screen opens.
        tapFirstItemUntil(types, ok::isEnabled);
        AppDriver.tap(ok);
        app.follow(5000);
        assertTrue(app.current instanceof ActReleaseActivity);
    }

    /** The cover from the poster templates: the first one. */
    private void pickCover() {
        Activity release = app.current;
        app.tap(R.id.actReleaseSettingChangeBgView);
        // The model entry of the photo dialog leads to the template screen rather than the
        // gallery.
        AppDriver.tap(app.dialog("PosterPhotoSelectDialog").requireView().findViewById(R.id.posterPhotoSelectModelCL));
        app.follow(5000);
        RecyclerView items = app.view(R.id.posterTemplateItemRecView);
        TextView ok = app.view(R.id.navigationRightButton);
        tapFirstItemUntil(items, ok::isEnabled);
        AppDriver.tap(ok);
        app.current = release;
    }

    /** Start: now, as the picker opens; end: a year on, one turn of the year wheel. */
    private void pickTimes() {
        app.tap(R.id.actReleaseStartTimeTV);
        // The start picker's 下一步 accepts its default start time and brings the end picker, which
        // must be the latest dialog before it is used.
        tapText(ShadowDialog.getLatestDialog(), "下一步");
        AppDriver.waitUntil(3000, () -> ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        Dialog end = ShadowDialog.getLatestDialog();
        // The first NumberPicker in the end dialog's tree is taken as the year wheel.
        NumberPicker year = firstOf(end.getWindow().getDecorView(), NumberPicker.class);
        turn(year, 1);
        tapText(end, "确定");
    }

    /** The place from a POI search on the location picker, near the device's position. */
    private void pickAddress(String keyword, String place) {
        Activity release = app.current;
        // The location permission is granted first, so the picker can search near the device's
        // position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        app.tap(R.id.actReleaseSettingAddressLL);
        app.follow(5000);
        EditText search = app.view(R.id.actPoiSearchET);
        search.setText(keyword);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = app.view(R.id.poiRecView);
        AppDriver.waitUntil(5000, () -> find(results, place) != null);
        // After the result appears, the main looper runs a further second so the rows settle
        // before one is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View item = itemOf(find(results, place));
        // performClick on the row itself fires the row's click listener.
        item.performClick();
        AppDriver.idle();
        app.tap(R.id.actPoiSearchSubmitTV);
        app.current = release;
        // The chosen place must show on the release screen once the picker has closed.
        assertShows(place);
    }

    private void openMyEvents() {
        // The me tab is opened first, because the my-events entry lives on it.
        app.tap(R.id.mainBottomMe);
        app.tap(R.id.homeMeActivityLL);
        app.follow(5000);
        assertTrue(app.current instanceof MyPartyActivity);
    }

    /** Signs up for the free event and opens its ticket from my events. */
    private void openTicket(String phone) {
        openPartyHome(phone);
        openEvent(RUN);
        signUp();
        // My events is reached from the main shell, so app.current goes back to the main activity
        // after signing up.
        app.current = main;
        openMyEvents();
        tapInItem(RUN, R.id.myPartyTicketIV);
        app.follow(5000);
        assertTrue(app.current instanceof MyActTicketActivity);
        // 待使用 appears once the ticket has loaded, and the QR code read next belongs to it.
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("待使用"));
    }

    /** Opens the organiser's scanner and shows it the code. */
    private void scan(Bitmap code) {
        app.tap(R.id.actBackstageQRIV);
        app.follow(5000);
        // analyze is handed the code image in place of a camera frame; it must report a recognised
        // code.
        assertTrue(((com.king.zxing.CaptureActivity) app.current).getCameraScan().analyze(code));
        AppDriver.idle();
    }

    /** The points of the backstage chart's series of that name: label -> value. */
    private java.util.Map<String, Integer> chart(String series) {
        java.util.Map<String, Integer> out = new java.util.LinkedHashMap<>();
        // Until the chart has been given options, the field is null and the map comes back empty,
        // so the callers' waits keep polling.
        Object options = field(app.view(R.id.actBackstageChartView), "options");
        if (options == null) return out;
        for (Object s : (Object[]) field(field(options, "model"), "series")) {
            if (!series.equals(field(s, "name"))) continue;
            // Each data point is an array of label and value. The LinkedHashMap keeps chart order,
            // and a repeated label overwrites the earlier one.
            for (Object p : (Object[]) field(s, "data")) out.put((String) ((Object[]) p)[0], (Integer) ((Object[]) p)[1]);
        }
        return out;
    }

    // ------------------------------------------------------------------ screen helpers

    private void assertShows(String... texts) {
        for (String t : texts) {
            try {
                // Every text is waited for in turn; a timeout is rethrown naming the missing text
                // and everything that is shown.
                AppDriver.waitUntil(5000, () -> app.visibleTexts().contains(t));
            } catch (AssertionError e) {
                throw new AssertionError("\"" + t + "\" not shown; shown: " + app.visibleTexts());
            }
        }
    }

    private void waitForDialog(String tag) {
        // A dialog counts only when its fragment exists, its Dialog is created and that Dialog is
        // showing.
        AppDriver.waitUntil(5000, () -> app.dialog(tag) != null && app.dialog(tag).getDialog() != null
                && app.dialog(tag).getDialog().isShowing());
    }

    /** Taps the text the user sees: its list item if it is in a list, else the view itself. */
    private void tapText(String text) {
        // The text must be shown before it is searched for, which gives loading lists time to
        // fill.
        assertShows(text);
        View v = null;
        // Showing dialogs are searched before the activity window, so a text that appears in both
        // resolves to the dialog.
        for (Dialog d : dialogs()) if (v == null) v = find(d.getWindow().getDecorView(), text);
        if (v == null) v = find(app.current.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        // itemOf climbs to the list row holding the text, so the row's click listener gets the
        // tap.
        AppDriver.tap(itemOf(v));
    }

    private static void tapText(Dialog dialog, String text) {
        // This overload searches only the given dialog, for plain dialogs that no DialogFragment
        // holds.
        View v = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        AppDriver.tap(v);
    }

    private List<Dialog> dialogs() {
        List<Dialog> out = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) app.current)
                .getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment) {
                Dialog d = ((androidx.fragment.app.DialogFragment) f).getDialog();
                // Only dialogs that exist and are showing are returned, so a dismissed dialog's
                // stale views are never searched.
                if (d != null && d.isShowing()) out.add(d);
            }
        }
        return out;
    }

    /** Taps a view of the list item that shows the text. */
    private void tapInItem(String text, int id) {
        assertShows(text);
        View item = itemOf(find(app.current.getWindow().getDecorView(), text));
        // The row is found by its text, then the tap goes to the view with that id inside the same
        // row.
        AppDriver.tap(item.findViewById(id));
    }

    /** Taps the list's first item once its rows have come (before, it shows an empty-list row). */
    private static void tapFirstItemUntil(RecyclerView list, java.util.function.BooleanSupplier selected) {
        // At most 20 rounds of 500 ms, so about 10 s, are given for the rows to load and the
        // selection to take.
        for (int i = 0; i < 20 && !selected.getAsBoolean(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            // Each round taps the first row while the selection is still missing, so the tap is
            // repeated until it takes.
            if (list.getChildCount() > 0) AppDriver.tap(list.getChildAt(0));
        }
        assertTrue("no item to select", selected.getAsBoolean());
    }

    private static View itemOf(View v) {
        View at = v;
        while (at.getParent() instanceof View) {
            // The view whose parent is the RecyclerView is that list's row, however deep the text
            // sits in it.
            if (at.getParent() instanceof RecyclerView) return at;
            at = (View) at.getParent();
        }
        // A view that is not inside a RecyclerView is returned unchanged.
        return v;
    }

    private static <T extends View> T firstOf(View v, Class<T> type) {
        // The search is depth-first in child order, so the first match in layout order is
        // returned, or null when there is none.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T f = firstOf(g.getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Turns a wheel by some steps, as a fling does (the wheel tells its listener). */
    private static void turn(NumberPicker wheel, int steps) {
        try {
            java.lang.reflect.Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            m.setAccessible(true);
            // setValue does not notify the change listener; setValueInternal with true does, as a
            // fling would.
            m.invoke(wheel, wheel.getValue() + steps, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Idling lets the listener's work run before the caller continues.
        AppDriver.idle();
    }

    /** The image view's picture as a camera sees it on the white screen behind. */
    private Bitmap bitmap(int id) {
        ImageView iv = app.view(id);
        // The wait ends once the image view holds a bitmap, so a code that is generated
        // asynchronously has been set.
        AppDriver.waitUntil(5000, () -> iv.getDrawable() instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        // Fully transparent pixels, whose alpha is 0, become opaque white (0xffffffff), so the
        // dark modules stand against white.
        for (int i = 0; i < px.length; i++) if ((px[i] >>> 24) == 0) px[i] = 0xffffffff;
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    /** The text of the QR code the image view shows. */
    private String qr(int id) {
        Bitmap b = bitmap(id);
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        try {
            // The pixels are binarised with HybridBinarizer and decoded by whatever format the
            // reader recognises; only the text is kept.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
        } catch (com.google.zxing.NotFoundException e) {
            // NotFoundException, which the reader throws when there is no code, becomes a test
            // failure.
            throw new AssertionError("no QR code in the image", e);
        }
    }
}
