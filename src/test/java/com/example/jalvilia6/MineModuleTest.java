/*
 * Drives the app's me tab screens end to end under Robolectric through the AppDriver rule,
 * checking each result on screen and also against the backend that AppDriver.BACKEND records or
 * the user info stored through UserTools. Every test begins with meTab, which logs in its own
 * phone number, opens the tab and waits for the profile to load. The helpers keep app.current on
 * the screen being driven: follow moves it to the newly opened activity, while back finishes the
 * current one and hands it a remembered activity. Dialog fragments are reached by tag through
 * dialogView, or by text through tapText. Waits poll with a time limit, so asynchronous requests
 * finish before anything is asserted.
 */
package com.example.jalvilia6;

import static com.example.jalvilia6.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.example.uefun.R;
import com.jalvilia.main.ui.activity.LoginActivity;
import com.jalvilia.mine.ui.activity.*;
import cn.meldaTec.lib.bean.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The mine screens, each reached from the me tab as a user does. */
@RunWith(RobolectricTestRunner.class)
public class MineModuleTest {
    /**
     * JUnit builds a new test instance for every test method, so each test gets its own driver and
     * its own app.current.
     */
    @Rule public final AppDriver app = new AppDriver();

    /** Logs in and opens the me tab; returns MainActivity. */
    private Activity meTab(String phone) {
        app.startLoggedIn(phone);
        app.tap(R.id.mainBottomMe);
        // The tab's entries read the user's info that self/info brings (the community entry its certification).
        AppDriver.waitUntil(8000, () -> ("用户" + phone.substring(7)).contentEquals(((TextView) app.view(R.id.homeMeNicknameTV)).getText()));
        // The main activity is returned so that tests can pass it to back later and point
        // app.current at it again once sub-screens have closed.
        return app.current;
    }

    private void waitFor(String text) {
        // Results such as 修改成功 may come as a toast, which is never part of the view tree, so
        // either a visible text or the last toast satisfies the wait.
        AppDriver.waitUntil(8000, () -> app.visibleTexts().contains(text) || text.equals(AppDriver.lastToast()));
    }

    /** Taps the visible view showing that text (in the window or a dialog fragment above it). */
    private void tapText(String text) {
        // The activity window is searched first. Dialog fragments are tried only while nothing has
        // been found, so a text shown both behind a dialog and inside it resolves to the view
        // behind.
        View v = find(app.current.getWindow().getDecorView(), text);
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) app.current).getSupportFragmentManager().getFragments()) {
            // Fragments not shown as dialogs return null from getDialog, and this check skips them
            // before their window is read.
            if (v == null && f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                v = find(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
            }
        }
        // If nothing matches, the failure message lists every visible text, so the screen actually
        // on show can be seen in the report.
        assertNotNull("no view showing " + text + " in " + app.visibleTexts(), v);
        AppDriver.tap(v);
    }

    private View dialogView(String tag) {
        // A dialog fragment's view exists only after its show transaction has run. requireView
        // throws until then, so the wait must come first.
        AppDriver.waitUntil(5000, () -> app.dialog(tag) != null && app.dialog(tag).getView() != null);
        return app.dialog(tag).requireView();
    }

    private void typeIn(View v, String text) {
        ((EditText) v).setText(text);
        // Idling after setText lets whatever the text change sets off run before the next step
        // reads the screen.
        AppDriver.idle();
    }

    private void back(Activity to) {
        // Finishing does not tell the driver which activity is now on top, so the caller names it
        // and app.current is set by hand.
        app.current.finish();
        app.current = to;
        AppDriver.idle();
    }

    @Test
    public void editedNameGenderAndAvatarShowOnTheMeTab() throws Exception {
        // main is kept so the test can return to the me tab after editing and read the stored user
        // info through UserTools.
        Activity main = meTab("13860000029");
        app.tap(R.id.homeMeEditLL);
        app.follow(5000);
        assertTrue(app.current instanceof EditInfoActivity);
        app.tap(R.id.editInfoNicknameLL);
        View name = dialogView("EditNameDialog");
        typeIn(name.findViewById(R.id.editNameET), "晨跑的猫");
        AppDriver.tap(name.findViewById(R.id.editNameSubmitBTN));
        waitFor("修改成功");
        app.tap(R.id.editInfoGenderLL);
        AppDriver.tap(dialogView("GenderSelectDialog").findViewById(R.id.genderSelectWomanTV));
        // The gender label is checked straight after the tap, with no wait, so choosing 女 must
        // update it during that tap.
        assertEquals("女", ((TextView) app.view(R.id.editInfoGenderTV)).getText().toString());
        // the picker: its own-photo entry, then the backend's three avatars; the second is taken
        app.tap(R.id.editInfoHeaderLL);
        ViewGroup avatars = dialogView("DefaultImgSelectDialog").findViewById(R.id.defaultImgSelectRecView);
        AppDriver.waitUntil(5000, () -> avatars.getChildCount() == 4);
        AppDriver.tap(avatars.getChildAt(2));
        // The avatar is read from the server with the app's current token rather than from the
        // screen, and polled until the change request has landed.
        AppDriver.waitUntil(5000, () -> AppModuleTest.call(com.jalvilia.uedata.tools.TokenUtils.getTokenStr(), "self/info")
                .getAsJsonObject("data").getAsJsonObject("user_info").get("avatar").getAsString().endsWith("/avatar/system/2.png"));
        // a photo of one's own from the gallery goes to the object storage
        app.tap(R.id.editInfoHeaderLL);
        // A freshly opened picker shows the own-photo entry at index 0. Tapping it opens
        // PosterPhotoSelectDialog, whose album entry takes the picture that app.pickPicture
        // supplies.
        AppDriver.tap(((ViewGroup) dialogView("DefaultImgSelectDialog").findViewById(R.id.defaultImgSelectRecView)).getChildAt(0));
        AppDriver.tap(dialogView("PosterPhotoSelectDialog").findViewById(R.id.posterPhotoSelectAlbumTV));
        app.pickPicture("avatar.jpg");
        // other tests' uploads stand in the bucket too: the avatar is to be the one that was uploaded
        AppDriver.waitUntil(10000, () -> AppDriver.BACKEND.uploads().stream().anyMatch(java.net.URLDecoder.decode(
                AppModuleTest.call(com.jalvilia.uedata.tools.TokenUtils.getTokenStr(), "self/info").getAsJsonObject("data")
                        .getAsJsonObject("user_info").get("avatar").getAsString(), java.nio.charset.StandardCharsets.UTF_8)::endsWith));
        // The waits that follow give the me tab time to show the new nickname and to store the new
        // profile in UserTools.
        back(main);
        AppDriver.waitUntil(8000, () -> "晨跑的猫".contentEquals(((TextView) app.view(R.id.homeMeNicknameTV)).getText()));
        AppDriver.waitUntil(8000, () -> java.net.URLDecoder.decode(com.jalvilia.uedata.tools.UserTools.getInstance(main).getUserInfo().getAvatar(),
                java.nio.charset.StandardCharsets.UTF_8).contains("/goin/activity/"));
        // 2 is the sex value stored after picking 女 in the gender dialog above.
        assertEquals(2, (int) com.jalvilia.uedata.tools.UserTools.getInstance(main).getUserInfo().getSex());
    }

    @Test
    public void communityAuthIsCertifiedAndShown() {
        meTab("13860000030");
        app.tap(R.id.homeMeCommunityCL);
        app.follow(5000);
        assertTrue(app.current instanceof CommunityAuthActivity);
        // 阳光新城 appearing means the community list has loaded, so the check of the other names
        // below does not race the request.
        waitFor("阳光新城");
        assertTrue(app.visibleTexts().containsAll(List.of("阳光社区", "滨海社区", "海景苑")));
        app.tap(R.id.communityAuthView);
        app.follow(5000);
        assertTrue(app.current instanceof CommunityAuthSearchActivity);
        // The search looks through the communities the page's own request brings.
        AppDriver.waitUntil(5000, () -> !((List<?>) AppDriver.field(app.current, "mAllList")).isEmpty());
        // Typing alone does not filter the list; the filter runs only on the keyboard's search
        // action, which is fired by hand on the next line.
        app.type(R.id.communityAuthSearchFindET, "海景");
        ((EditText) app.view(R.id.communityAuthSearchFindET)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppDriver.idle();
        // Once filtered by 海景, the community that does not contain the keyword is no longer shown.
        assertTrue(!app.visibleTexts().contains("阳光新城"));
        tapText("海景苑");
        app.tap(R.id.communityAuthSubmitBT);
        // The confirmation joins the community and the estate with ——, so both parts of the choice
        // reach the prompt.
        assertTrue(app.visibleTexts().contains("滨海社区——海景苑"));
        tapText("确定");
        waitFor("社区认证成功");
        // After the success toast, the app opens the certified page by itself, with no further
        // tap.
        app.follow(5000);
        assertTrue(app.current instanceof CommunityCertifiedActivity);
        assertTrue(app.visibleTexts().containsAll(List.of("滨海社区", "海景苑")));
    }

    @Test
    public void realNameAuthOpensTheFacePageThenShowsTheMaskedIdentity() {
        Activity main = meTab("13860000031");
        app.tap(R.id.homeMeAuthenticationLL);
        app.follow(5000);
        // The face page is recognised by its intent extras containing face/verify rather than by
        // its class; if the check fails, the message prints those extras.
        assertTrue(String.valueOf(app.current.getIntent().getExtras()), app.current.getIntent().getExtras().toString().contains("face/verify"));
        // The verified identity is set on the backend directly, since the face page itself is not
        // driven by the test.
        AppDriver.BACKEND.identityVerified("13860000031", "张三丰", "110101199003070011");
        back(main);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) app.view(R.id.homeMeRefreshLayout)).autoRefresh();
        // The me tab decides where the entry leads from the refreshed identityAuthStatus, so the
        // test waits for 1 before tapping it again.
        AppDriver.waitUntil(8000, () -> com.jalvilia.uedata.tools.UserTools.getInstance(main).getUserInfo().getIdentityAuthStatus() == 1);
        app.tap(R.id.homeMeAuthenticationLL);
        app.follow(5000);
        assertTrue(app.current instanceof MyAuthenticationActivity);
        // The name keeps only its first character, and the ID keeps its first four and last four
        // digits: 110101199003070011 becomes 1101***0011.
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("张*", "1101***0011")));
    }

    @Test
    public void rechargeCreatesAnOrderAndThePaymentAnswersUnpaid() {
        meTab("13860000032");
        app.tap(R.id.homeMeWalletLL);
        app.follow(5000);
        assertTrue(app.current instanceof MyPurseActivity);
        // A new user's wallet starts at 0.0, which the recharge page then repeats in its balance
        // line.
        assertEquals("0.0", ((TextView) app.view(R.id.myPursePriceTV)).getText().toString());
        app.tap(R.id.myPurseRechargeLL);
        app.follow(5000);
        assertTrue(app.visibleTexts().containsAll(List.of("当前余额为 ￥0.0")));
        // A lone decimal point is refused with the 请大于0元 toast, and no order is made.
        app.type(R.id.purseRechargeMoneyET, ".");
        app.tap(R.id.purseRechargeSubmitBTN);
        assertEquals("请大于0元", AppDriver.lastToast());
        app.type(R.id.purseRechargeMoneyET, "50");
        app.tap(R.id.purseRechargeSubmitBTN);
        app.follow(5000);
        assertTrue(app.current instanceof PayWayActivity);
        assertTrue(app.visibleTexts().contains("50"));
        // Submitting before a payment way is chosen is refused with a toast, and the screen stays
        // put.
        app.tap(R.id.payWebSubmitTV);
        assertEquals("请选择支付方式", AppDriver.lastToast());
        app.tap(R.id.payWayAliPayCL);
        app.tap(R.id.payWebSubmitTV);
        app.follow(8000);
        assertTrue(app.current instanceof PayResultActivity);
        // With no payment client present, the result page reports the payment as unfinished and
        // offers 重新充值.
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("未检测到支付宝客户端，支付未完成", "重新充值")));
        // The backend holds exactly one recharge order for this user, in the form rechargeOrders
        // gives it; on failure the message lists every request made.
        assertEquals(AppDriver.BACKEND.requests().toString(), List.of("50.0 1"), AppDriver.BACKEND.rechargeOrders("13860000032"));
    }

    /** The Alipay app, which the stand-in lacks, hands its authorisation result back to the list. */
    private void bindAlipay(String account) {
        app.tap(R.id.bindPayAliBTN);
        // The bind button first answers with the no-client toast, since no client app can take the
        // authorisation.
        assertEquals("未检测到支付宝客户端，无法授权", AppDriver.lastToast());
        EventMessage<String> auth = new EventMessage<>();
        // The event code must be the one the bind list's subscriber listens for; the account
        // number travels as the message.
        auth.setCode("AliEntryBindPay");
        auth.setMessage(account);
        EventBus.getDefault().post(auth);
        // The Ali row appearing shows that the list received the posted event and completed the
        // binding.
        AppDriver.waitUntil(8000, () -> app.view(R.id.bindPayListAliTV).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPayoutAccountIsBoundAndUnboundWithAnSmsCode() {
        String phone = "13860000034";
        meTab(phone);
        app.tap(R.id.homeMeWalletLL);
        app.follow(5000);
        app.tap(R.id.myPurseWalletRL);
        app.follow(5000);
        app.tap(R.id.walletBindingPayUser);
        app.follow(5000);
        // The bind list is kept because the verification screen finishes itself, and the test then
        // needs to return to this list.
        Activity list = app.current;
        bindAlipay("2088000000000034");
        assertEquals("已绑定", ((TextView) app.view(R.id.bindPayListAliInfoTV)).getText().toString());
        app.tap(R.id.bindPayListAliTV);
        // Tapping the bound row opens a menu whose 解绑 entry leads to the SMS verification screen.
        tapText("解绑");
        app.follow(5000);
        assertTrue(app.current instanceof UnbindingVerificationActivity);
        app.tap(R.id.unbindingSendCodeTV);
        waitFor("发送成功");
        com.jalvilia.uedata.view.VerifyCodeView code = app.view(R.id.unbindingVerifyCodeView);
        // A code certain to be wrong is built by using 111111 when the real code is 000000, and
        // 000000 otherwise. The input is the code view's second child, which typeIn needs to be an
        // EditText.
        typeIn(code.getChildAt(1), "000000".equals(AppDriver.BACKEND.smsCode(phone)) ? "111111" : "000000");
        app.tap(R.id.unbindingSubmitBTN);
        waitFor("验证码错误");
        typeIn(code.getChildAt(1), AppDriver.BACKEND.smsCode(phone));
        app.tap(R.id.unbindingSubmitBTN);
        waitFor("解绑成功");
        // A correct code closes the verification screen by itself.
        assertTrue(app.current.isFinishing());
        app.current = list;
        // The bind button showing again on the list means the account is no longer bound.
        AppDriver.waitUntil(8000, () -> app.view(R.id.bindPayAliBTN).getVisibility() == View.VISIBLE);
    }

    /** From the wallet: the pay password screen, entering the new password twice. */
    private void setPayPassword(String first, String second) {
        app.tap(R.id.walletBindingPayPwd);
        app.follow(5000);
        // 去设置 shows that no pay password has been set yet, so this path creates one rather than
        // changing it.
        assertTrue(app.visibleTexts().contains("去设置"));
        app.tap(R.id.walletSetPayCL);
        app.follow(5000);
        assertTrue(app.current instanceof SetPayPwdActivity);
        app.type(R.id.setPayPwdCEdit, first);
        // One field takes both entries; after the first, the prompt changes to ask for the
        // password again.
        assertTrue(app.visibleTexts().contains("请再次填写以确认"));
        app.type(R.id.setPayPwdCEdit, second);
        app.tap(R.id.setPayPwdSubmitBTN);
    }

    private Activity wallet(String phone) {
        meTab(phone);
        app.tap(R.id.homeMeWalletLL);
        app.follow(5000);
        // The purse is returned for later checks of the balance, while app.current is left on the
        // wallet screen that the tap opened.
        Activity purse = app.current;
        app.tap(R.id.myPurseWalletRL);
        app.follow(5000);
        return purse;
    }

    @Test
    public void twoDifferentPayPasswordsAreRefused() {
        wallet("13860000035");
        setPayPassword("123456", "654321");
        waitFor("两次密码不一致，请重新设置");
        // The mismatch is refused and the set-password screen stays open rather than finishing.
        assertTrue(!app.current.isFinishing());
    }

    private void payPassword(String pwd) {
        // No submit tap follows. The tests that use this show that filling the field alone starts
        // the password check.
        typeIn(dialogView("PayPwdDialog").findViewById(R.id.payPwdCET), pwd);
    }

    @Test
    public void thePayPasswordSetIsTheOneCheckedAtWithdrawalWhichShowsInThePurseList() {
        String phone = "13860000033";
        Activity purse = wallet(phone);
        // The paid top-up of 100 is what the purse balance and the income line in the statement
        // show later.
        AppDriver.BACKEND.topUpPaid(phone, 100);
        Activity walletList = app.current;
        app.tap(R.id.walletBindingPayUser);
        app.follow(5000);
        bindAlipay("2088000000000033");
        back(walletList);
        setPayPassword("246810", "246810");
        waitFor("支付密码设置成功");
        back(purse);
        // The purse shows the top-up only after the test has come back to it, so the balance is
        // polled.
        AppDriver.waitUntil(8000, () -> "100.0".contentEquals(((TextView) app.view(R.id.myPursePriceTV)).getText()));
        app.tap(R.id.myPurseWithdrawalRL);
        app.follow(5000);
        assertTrue(app.current instanceof WithdrawActivity);
        app.type(R.id.money, ".");
        // With only a decimal point entered, the normal submit button is shown; a valid amount
        // brings up withdrawSubmitHighBTN, which is tapped next.
        assertEquals(View.VISIBLE, app.view(R.id.withdrawSubmitNormalBTN).getVisibility());
        app.type(R.id.money, "30");
        app.tap(R.id.withdrawSubmitHighBTN);
        payPassword("135790");
        // A wrong password brings an error dialog whose 重试 entry reopens the password entry.
        waitFor("支付密码错误，请重试");
        tapText("重试");
        payPassword("246810");
        app.follow(8000);
        assertTrue(app.current instanceof WithResultActivity);
        assertTrue(app.visibleTexts().containsAll(List.of("30", "支付宝")));
        back(purse);
        // The balance drops at once to 100.0 − 30 = 70.0, although the statement below still lists
        // the withdrawal as awaiting review.
        AppDriver.waitUntil(8000, () -> "70.0".contentEquals(((TextView) app.view(R.id.myPursePriceTV)).getText()));
        tapText("明细");
        app.follow(5000);
        assertTrue(app.current instanceof PurseListActivity);
        waitFor("提现-等待审核");
        // The statement lists both entries to two decimals with the month's totals: income ¥100.00
        // from the top-up and spending ¥30.00 from the withdrawal.
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("充值", "-30.00", "100.00", "支出 ¥30.00", "收入 ¥100.00")));
    }

    @Test
    public void theWanziBillListsTheMonthsSeedsWithTheirTotals() {
        String phone = "13860000133";
        meTab(phone);
        // The records are seeded after login but before the bill opens, one of +5 and one of −2,
        // so the bill's first load includes them.
        AppDriver.BACKEND.seedRecord(phone, 1, 5);
        AppDriver.BACKEND.seedRecord(phone, 3, -2);
        app.tap(R.id.homeMeWanZiTitleTV);
        app.follow(5000);
        assertTrue(app.current instanceof WanziBillActivity);
        waitFor("签到");
        // The bill shows amounts to two decimals, a gain of 5 as 获取 5.00玩籽 and a loss of 2 as 支出
        // 2.00玩籽.
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("违规处罚", "获取 5.00玩籽", "支出 2.00玩籽")));
    }

    @Test
    public void settingsCheckForAnUpdateCallSupportAndLogOutBackToLogin() throws Exception {
        meTab("13860000036");
        app.tap(R.id.homeMeSettingIV);
        app.follow(5000);
        assertTrue(app.current instanceof SettingActivity);
        AppDriver.BACKEND.publishRelease("0.0.1", "https://static.example/app.apk", "旧版本", false);
        app.tap(R.id.settingCheckVersionCL);
        // A release older than the app answers with the up-to-date toast and no dialog.
        waitFor("当前为最新版本");
        AppDriver.BACKEND.publishRelease("99.0.0", "https://static.example/app.apk", "新版本", false);
        app.tap(R.id.settingCheckVersionCL);
        // A much newer release brings the update dialog, tagged updateApk, which is dismissed so
        // the next check starts clean.
        AppDriver.waitUntil(5000, () -> app.dialog("updateApk") != null);
        app.dialog("updateApk").dismiss();
        AppDriver.idle();
        // A version with a two-digit part must also be offered as an update.
        AppDriver.BACKEND.publishRelease("1.10.0", "https://static.example/app.apk", "新版本", false);
        app.tap(R.id.settingCheckVersionCL);
        AppDriver.waitUntil(5000, () -> app.dialog("updateApk") != null);
        app.dialog("updateApk").dismiss();
        // The old release is published again, so no update dialog can open over the later steps.
        AppDriver.BACKEND.publishRelease("0.0.1", "https://static.example/app.apk", "旧版本", false);
        // the support line, with the phone permission given
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        app.tap(R.id.settingCallCL);
        tapText("拨打");
        // Robolectric records the dial intent as the next started activity instead of launching
        // anything, so its action and number can be read.
        android.content.Intent call = org.robolectric.Shadows.shadowOf(app.current).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CALL + " tel:12300000000", call.getAction() + " " + call.getData());
        // the login screen ignores a second opening within 3 s of the first; a user is slower than that
        Thread.sleep(3000);
        app.tap(R.id.settingExitBtn);
        tapText("退出");
        app.follow(8000);
        assertTrue(app.current instanceof LoginActivity);
        // Logging out also clears the stored login state, not only the screen.
        assertTrue(!com.jalvilia.uedata.tools.DataTools.hasLogin());
    }

    @Test
    public void aComplaintIsSent() throws Exception {
        meTab("13860000037");
        app.tap(R.id.homeMeComplaintLL);
        app.follow(5000);
        assertTrue(app.current instanceof ComplaintsSuggestionsActivity);
        app.type(R.id.complainSuggestionsContentET, "楼下广场晚上太吵了");
        app.type(R.id.complainSuggestionContactET, "13860000037");
        // The first cell of the image list is the add entry, which opens the image source dialog.
        AppDriver.tap(((ViewGroup) app.view(R.id.complainSuggestionsImgRecView)).getChildAt(0));
        AppDriver.tap(dialogView("ComplaintsImgSelectDialog").findViewById(R.id.imgSelectPhotoLL));
        app.pickPicture("noise.jpg");
        // The counter reads 1 out of a limit of 6 once the picked photo is attached.
        waitFor("图片依据 (1/6)");
        app.tap(R.id.complainSuggestionSubmitBT);
        waitFor("提交成功");
        // The sent feedback is found by its text and URL-decoded before its contents are compared.
        String sent = java.net.URLDecoder.decode(AppDriver.BACKEND.feedback().stream().filter(f -> f.contains("楼下广场晚上太吵了"))
                .findFirst().get(), java.nio.charset.StandardCharsets.UTF_8);
        // Some uploaded object key must appear after a slash and just before a closing quote and
        // comma, so the feedback carries the file that this test uploaded.
        assertTrue(sent, AppDriver.BACKEND.uploads().stream().anyMatch(u -> sent.contains("/" + u + "\",")));
    }

    @Test
    public void aForgottenPayPasswordIsResetWithTheRealNameIdentity() {
        String phone = "13860000135";
        Activity main = meTab(phone);
        // The identity is registered on the backend first, so the ID check later in the flow can
        // match it.
        AppDriver.BACKEND.identityVerified(phone, "李四光", "110105198506120026");
        app.tap(R.id.homeMeWalletLL);
        app.follow(5000);
        app.tap(R.id.myPurseWalletRL);
        app.follow(5000);
        Activity walletList = app.current;
        setPayPassword("111111", "111111");
        waitFor("支付密码设置成功");
        back(main); // pulling the me tab down refreshes the profile
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) app.view(R.id.homeMeRefreshLayout)).autoRefresh();
        // The wallet decides between setting and changing the password from this flag, so it must
        // read 1 before the wallet list is used again.
        AppDriver.waitUntil(8000, () -> com.jalvilia.uedata.tools.UserTools.getInstance(main).getUserInfo().isSetPayPassword() == 1);
        // The wallet list was never finished, so it can be driven again just by pointing
        // app.current back at it.
        app.current = walletList;
        app.tap(R.id.walletBindingPayPwd);
        app.follow(5000);
        assertTrue(app.visibleTexts().contains("修改密码"));
        app.tap(R.id.walletSetPayCL);
        app.follow(5000);
        assertTrue(app.visibleTexts().contains("请输入原支付密码，以确认身份"));
        // Six digits of a wrong old password start the check without a submit tap and bring the
        // error dialog with 忘记密码.
        app.type(R.id.setPayPwdCEdit, "222222");
        waitFor("支付密码错误，请重试");
        tapText("忘记密码");
        app.follow(5000);
        assertTrue(app.current instanceof PhoneVerificationActivity);
        app.tap(R.id.phoneVerificationStopTV);
        app.follow(5000);
        assertTrue(app.current instanceof VerificationCardActivity);
        app.type(R.id.verificationCardNameET, "李四光");
        // Ending in 7 instead of 6 changes only the check digit, so this number is refused with
        // PromptCardDialog and no request.
        app.type(R.id.verificationCardCodeET, "110105198506120027");
        app.tap(R.id.verificationCardSubmitBTN);
        assertNotNull("an ID number that fails its check digit is refused", app.dialog("PromptCardDialog"));
        app.dialog("PromptCardDialog").dismiss();
        app.type(R.id.verificationCardCodeET, "110105198506120026");
        app.tap(R.id.verificationCardSubmitBTN);
        app.follow(5000);
        assertTrue(app.current instanceof SetPayPwdActivity);
        app.type(R.id.setPayPwdCEdit, "333333");
        // The new password goes into the same field twice, as on first setting.
        app.type(R.id.setPayPwdCEdit, "333333");
        app.tap(R.id.setPayPwdSubmitBTN);
        waitFor("支付密码重置成功");
        // A successful reset closes the set-password screen by itself.
        assertTrue(app.current.isFinishing());
    }
}
