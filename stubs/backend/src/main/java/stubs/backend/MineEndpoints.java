// Stand-in for the app's REST backend (not the real server), used by the tests and the start command.
package stubs.backend;

import com.google.gson.JsonObject;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;
import stubs.backend.State.Mine;
import stubs.backend.State.MoneyRecord;
import stubs.backend.State.RechargeOrder;
import stubs.backend.State.Residential;
import stubs.backend.State.SeedRecord;
import stubs.backend.State.Sms;
import stubs.backend.State.User;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stubs.backend.BackendServer.Access.LOGIN;

/**
 * The endpoints of the mine module (profile, community and real-name auth, wallet, pay
 * password, pay accounts, seed bill, feedback), answered from {@link State}.
 */
final class MineEndpoints {
    /** The community chosen for authentication may change once in 30 days. */
    static final long AUTH_PERIOD = 30L * 24 * 60 * 60;

    private MineEndpoints() {}

    static void register(BackendServer s) {
        s.on("self/update_user_info_fields", LOGIN, MineEndpoints::updateUserInfo);
        s.on("self/update_setting", LOGIN, MineEndpoints::updateSetting);
        s.on("self/system_avatar_list", LOGIN, c -> c.state.systemAvatars.stream()
                .map(url -> Json.obj("id", c.state.systemAvatars.indexOf(url) + 1, "image_url", url)).toList());
        s.on("self/switch_auth_residential", LOGIN, MineEndpoints::switchAuthResidential);
        s.on("self/identity_authentication/get_baidu_face_url", LOGIN, c -> Json.obj("url",
                c.state.server.url() + "face/verify?user_id=" + c.user.id + "&nonce=" + c.state.randomHex(8)));
        s.on("self/pay/create_recharge_order", LOGIN, MineEndpoints::createRechargeOrder);
        s.on("self/wallet/set_pay_password", LOGIN, MineEndpoints::setPayPassword);
        s.on("self/wallet/check_pay_password_correct", LOGIN, c -> Json.obj("is_correct",
                c.need("pay_password").equals(payPassword(c)) ? 1 : 0));
        s.on("self/wallet/verify_pay_password/withdrawal", LOGIN, MineEndpoints::withdraw);
        s.on("self/wallet/money_record_index", LOGIN, MineEndpoints::moneyRecords);
        s.on("self/wallet/bind_pay_platform_account", LOGIN, MineEndpoints::bindPayAccount);
        s.on("self/wallet/verify_sms_or_identity/unbind_pay_platform_account", LOGIN, MineEndpoints::unbindPayAccount);
        s.on("self/wallet/verify_sms_or_identity/reset_pay_password", LOGIN, MineEndpoints::resetPayPassword);
        s.on("self/seed/record_index", LOGIN, MineEndpoints::seedRecords);
        s.on("self/seed/seed_statistics", LOGIN, MineEndpoints::seedStatistics);
        s.on("self/feedback/store", LOGIN, MineEndpoints::feedback);
    }

    /** sex, nickname, avatar, introduce, share_money_* (each optional) -> nothing. */
    private static Object updateUserInfo(Call c) {
        User u = c.user;
        if (c.params.containsKey("nickname")) {
            if (c.str("nickname").isEmpty()) throw new ApiError(400, "昵称不能为空");
            u.nickname = c.str("nickname");
        }
        if (c.params.containsKey("sex")) {
            int sex = c.num("sex", 0);
            if (sex != 1 && sex != 2) throw new ApiError(400, "性别不正确");
            u.sex = sex;
        }
        if (c.params.containsKey("avatar")) u.avatar = c.need("avatar");
        if (c.params.containsKey("introduce")) u.introduce = c.str("introduce");
        Mine m = c.state.mine(u);
        if (c.params.containsKey("share_money_weixin_openid")) m.weixinOpenId = c.need("share_money_weixin_openid");
        if (c.params.containsKey("share_money_alipay_userid")) m.alipayUserId = c.need("share_money_alipay_userid");
        return new Reply(null, "修改成功", null);
    }

    /** the six show_my_* flags (0/1) -> nothing. */
    private static Object updateSetting(Call c) {
        Mine m = c.state.mine(c.user);
        for (String k : State.SETTING_KEYS) {
            int v = c.num(k, m.setting.get(k));
            if (v != 0 && v != 1) throw new ApiError(400, "参数格式错误: " + k);
            m.setting.put(k, v);
        }
        return new Reply(null, "设置成功", null);
    }

    /** residential_id -> nothing; the user's certified residential, changeable once in 30 days. */
    private static Object switchAuthResidential(Call c) {
        Residential r = c.state.residentials.get(c.needNum("residential_id"));
        if (r == null) throw new ApiError(400, "小区不存在");
        Mine m = c.state.mine(c.user);
        if (c.user.authResidentialId != 0 && c.state.now() - m.authResidentialUpdatedAt < AUTH_PERIOD) {
            throw new ApiError(400, "每月只能修改一次");
        }
        c.user.authResidentialId = r.id;
        c.user.authCommunityId = r.communityId;
        m.authResidentialUpdatedAt = c.state.now();
        return new Reply(null, "认证成功", null);
    }

    /** pay_type (1 Alipay, 2 WeChat), platform, amount -> PayBean of a new unpaid order. */
    private static Object createRechargeOrder(Call c) {
        int payType = c.needNum("pay_type");
        if (payType != 1 && payType != 2) throw new ApiError(400, "支付方式不正确");
        RechargeOrder o = new RechargeOrder();
        o.amount = amount(c);
        o.id = c.state.rechargeOrders.size() + 1;
        o.userId = c.user.id;
        o.payType = payType;
        o.orderNo = "R" + c.state.now() + c.state.randomDigits(6);
        c.state.rechargeOrders.add(o);
        String total = String.format("%.2f", o.amount);
        // The order string is not signed and carries no app id, so the Alipay SDK would not accept
        // it as a real payment order; only the order number and amount match the stored order.
        if (payType == 1) {
            return Json.obj("alipay_string", "out_trade_no=" + o.orderNo + "&total_amount=" + total + "&subject=充值");
        }
        // The merchant id is a fixed text and the signature is random hex, so the WeChat Pay SDK
        // would reject these parameters; only prepay_id ties back to the stored order number.
        return Json.obj("wx_params", Json.obj("mchid", "stand-in", "prepay_id", o.orderNo,
                "nonce", c.state.randomHex(8), "timestamp", String.valueOf(c.state.now()), "signature", c.state.randomHex(16)));
    }

    private static double amount(Call c) {
        double amount;
        try {
            amount = Double.parseDouble(c.need("amount"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "金额格式错误");
        }
        if (amount <= 0) throw new ApiError(400, "请大于0元");
        return amount;
    }

    private static String payPassword(Call c) {
        String pwd = c.state.mine(c.user).payPassword;
        if (pwd == null) throw new ApiError(400, "请先设置支付密码");
        return pwd;
    }

    private static String newPayPassword(Call c) {
        String pwd = c.need("pay_password");
        if (!pwd.matches("\\d{6}")) throw new ApiError(400, "支付密码为6位数字");
        return pwd;
    }

    /** pay_password, old_pay_password (checked when given) -> nothing. */
    private static Object setPayPassword(Call c) {
        Mine m = c.state.mine(c.user);
        String pwd = newPayPassword(c), old = c.str("old_pay_password");
        if (!old.isEmpty() && m.payPassword != null && !old.equals(m.payPassword)) throw new ApiError(400, "原支付密码错误");
        m.payPassword = pwd;
        return new Reply(null, "支付密码设置成功", null);
    }

    /** The real-name data must match the user's verified identity. */
    private static void checkIdentity(Call c) {
        Mine m = c.state.mine(c.user);
        if (m.identityVerifiedAt == 0) throw new ApiError(400, "请先完成实名认证");
        if (!c.need("idcard_number").equalsIgnoreCase(m.idCardNumber) || !c.need("real_name").equals(m.realName)) {
            throw new ApiError(400, "身份信息不一致");
        }
    }

    /** pay_password, verify_type=identity, idcard_number, real_name -> nothing. */
    private static Object resetPayPassword(Call c) {
        String pwd = newPayPassword(c);
        checkIdentity(c);
        c.state.mine(c.user).payPassword = pwd;
        return new Reply(null, "支付密码重置成功", null);
    }

    /** account_type (1 Alipay, 2 WeChat), amount, pay_password -> PurseListBean of the withdrawal. */
    private static Object withdraw(Call c) {
        Mine m = c.state.mine(c.user);
        int type = c.needNum("account_type");
        String account = type == 1 ? m.alipayUserId : type == 2 ? m.weixinOpenId : null;
        if (account == null) throw new ApiError(400, "请先绑定支付账号");
        double amount = amount(c);
        if (amount < 0.1) throw new ApiError(400, "提现价格不得小于0.1元");
        if (!c.need("pay_password").equals(payPassword(c))) throw new ApiError(400, "支付密码错误");
        if (amount > m.money) throw new ApiError(400, "余额不足");
        MoneyRecord r = c.state.addMoney(c.user, 3, -amount);
        r.accountType = type;
        r.account = account;
        return new Reply(c.state.moneyRecord(r), "提现申请已提交", null);
    }

    /** start_time, end_time (s), trade_type ("" all, 1 income, 2 expense), page -> [PurseListBean]. */
    private static Object moneyRecords(Call c) {
        long from = c.lng("start_time", 0), to = c.lng("end_time", Long.MAX_VALUE);
        String trade = c.str("trade_type");
        Predicate<MoneyRecord> kind = trade.equals("1") ? r -> r.amount > 0 : trade.equals("2") ? r -> r.amount < 0 : r -> true;
        List<JsonObject> all = c.state.moneyRecords.stream()
                .filter(r -> r.userId == c.user.id && r.createdAt >= from && r.createdAt <= to).filter(kind)
                .sorted(Comparator.comparingInt((MoneyRecord r) -> r.id).reversed()).map(c.state::moneyRecord).toList();
        return new Reply(Json.page(all, c.num("page", 1), Endpoints.PAGE), "success", all.size());
    }

    /** account_type (1 Alipay, 2 WeChat), account, alipay_account_real_name -> nothing. */
    private static Object bindPayAccount(Call c) {
        Mine m = c.state.mine(c.user);
        int type = c.needNum("account_type");
        String account = c.need("account");
        if (type == 1) {
            m.alipayUserId = account;
            m.alipayRealName = c.need("alipay_account_real_name");
        } else if (type == 2) {
            m.weixinOpenId = account;
        } else {
            throw new ApiError(400, "账号类型不正确");
        }
        return new Reply(null, "绑定成功", null);
    }

    /** account_type, verify_type (sms: msg_id, code; identity: idcard_number, real_name) -> nothing. */
    private static Object unbindPayAccount(Call c) {
        if (c.need("verify_type").equals("sms")) {
            Sms sms = c.state.sms.get(c.user.phone);
            if (sms == null || !sms.msgId.equals(c.need("msg_id")) || !sms.code.equals(c.need("code"))) {
                throw new ApiError(400, "验证码错误");
            }
            c.state.sms.remove(c.user.phone);
        } else {
            checkIdentity(c);
        }
        Mine m = c.state.mine(c.user);
        int type = c.needNum("account_type");
        if (type == 1 && m.alipayUserId != null) {
            m.alipayUserId = m.alipayRealName = null;
        } else if (type == 2 && m.weixinOpenId != null) {
            m.weixinOpenId = null;
        } else {
            throw new ApiError(400, "未绑定该账号");
        }
        return new Reply(null, "解绑成功", null);
    }

    private static List<SeedRecord> seeds(Call c) {
        long from = c.lng("start_time", 0), to = c.lng("end_time", Long.MAX_VALUE);
        return c.state.seedRecords.stream().filter(r -> r.userId == c.user.id && r.createdAt >= from && r.createdAt <= to)
                .sorted(Comparator.comparingInt((SeedRecord r) -> r.id).reversed()).toList();
    }

    /** start_time, end_time (s), page -> [BillBean]. */
    private static Object seedRecords(Call c) {
        List<JsonObject> all = seeds(c).stream()
                .map(r -> Json.obj("id", r.id, "type", r.type, "seed", r.seed, "created_at", r.createdAt)).toList();
        return new Reply(Json.page(all, c.num("page", 1), Endpoints.PAGE), "success", all.size());
    }

    /** start_time, end_time (s) -> BillDetailBean {income, expend}. */
    private static Object seedStatistics(Call c) {
        List<SeedRecord> rs = seeds(c);
        return Json.obj("income", rs.stream().filter(r -> r.seed > 0).mapToInt(r -> r.seed).sum(),
                "expend", rs.stream().filter(r -> r.seed < 0).mapToInt(r -> -r.seed).sum());
    }

    /** images (comma separated), content, phone -> nothing. */
    private static Object feedback(Call c) {
        c.state.feedback.add(Json.obj("user_id", c.user.id, "content", c.need("content"), "phone", c.str("phone"),
                "images", c.str("images"), "created_at", c.state.now()));
        return new Reply(null, "提交成功", null);
    }
}
