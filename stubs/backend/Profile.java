/*
 * Part of the stand-in backend (see StandInBackend): the member's profile and settings. Serves
 * queryMemberInfoById and updateMember (an empty field keeps what is stored), updateUserPassword,
 * editPhoneCode / editPhone (an SMS code as at registration), the real-name application
 * certificationMember / certificationMemberInfo (state 0 none, 1 reviewing, 2 verified, 3 rejected;
 * review() decides as the staff would), userFeedbackinfo, contactInformation,
 * queryVerConfiguration, exitLogin, addMemberAppLog and updateUserLngLat. As pages it serves the
 * web pages of seed.json ("pages", by path or path?type=) and the update package at the version's path.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.StandInBackend.Member;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.ok;
import static backend.StandInBackend.withResult;

public class Profile implements StandInBackend.Part {
    private static final String EDIT = "edit";
    private final StandInBackend backend;
    private final Map<String, String> identityNames = new HashMap<>();
    private final String servicePhone;
    private final JsonObject version;
    private final String packagePath;
    private final Map<String, String> pages = new HashMap<>();
    /** museId to the member's last real-name application, a ResponseGetRealnameInfo row. */
    private final Map<String, JsonObject> applications = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>(), appLogs = new ArrayList<>();

    Profile(StandInBackend backend, JsonObject seed) {
        this.backend = backend;
        for (JsonElement e : seed.getAsJsonArray("identities")) {
            identityNames.put(e.getAsJsonObject().get("minfId").getAsString(), e.getAsJsonObject().get("minfName").getAsString());
        }
        servicePhone = seed.get("servicePhone").getAsString();
        version = seed.getAsJsonObject("appVersion");
        packagePath = URI.create(version.get("path").getAsString()).getPath();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pages").entrySet()) {
            pages.put(e.getKey(), e.getValue().getAsString());
        }
    }

    @Override
    public JsonObject answer(String call, Map<String, String> p) {
        switch (call) {
            case "GET /app/private/system/queryMemberInfoById.do":
                return backend.forMember(p, this::info);
            case "POST /app/private/system/updateMember.do":
                return backend.forMember(p, this::updateMember);
            case "GET /app/private/mall/updateUserPassword.do":
                return backend.forMember(p, this::updatePassword);
            case "GET /app/private/system/editPhoneCode.do":
                return backend.forMember(p, (m, q) -> backend.member(q.get("phone")) != null ? fail("该手机号已被绑定")
                        : backend.sendCode(EDIT, q.get("phone")));
            case "GET /app/private/system/editPhone.do":
                return backend.forMember(p, this::editPhone);
            case "POST /app/private/system/certificationMember.do":
                return backend.forMember(p, this::apply);
            case "POST /app/private/system/certificationMemberInfo.do":
                return backend.forMember(p, this::application);
            case "GET /app/private/mall/userFeedbackinfo.do":
                return backend.forMember(p, this::feedback);
            case "POST /app/public/mall/contactInformation.do":
                return withResult(ok("查询成功"), new JsonPrimitive(servicePhone));
            case "GET /app/public/system/queryVerConfiguration.do":
                return withResult(ok("查询成功"), version.deepCopy());
            case "GET /app/public/system/exitLogin.do":
                return exitLogin(backend.memberById(p.get("museId")));
            case "POST /app/private/user/addMemberAppLog.do":
                return appLog(p);
            case "POST /app/private/user/updateUserLngLat.do":
                return backend.forMember(p, this::location);
            default:
                return null;
        }
    }

    @Override
    public byte[] page(String path, Map<String, String> p) {
        if (path.equals(packagePath)) {
            return ("stand-in update package " + version.get("versionName").getAsString()).getBytes(StandardCharsets.UTF_8);
        }
        String body = pages.get(p.get("type").isEmpty() ? path : path + "?type=" + p.get("type"));
        return body == null ? null : html(body);
    }

    static byte[] html(String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    /** As the staff would: the member's application under review is verified (2) or rejected (3). */
    public void review(String museId, boolean verified) {
        synchronized (backend) {
            Member m = backend.memberById(museId);
            JsonObject a = applications.get(museId);
            m.realState = verified ? 2 : 3;
            a.addProperty("muceStatus", m.realState);
            a.addProperty("muceConfirmTime", StandInBackend.now());
            if (verified) m.trueName = a.get("muceRealName").getAsString();
        }
    }

    /** As the staff would: publishes a version with this code, name and forced flag ("0" forced, "1" optional, "2" notice). */
    public void publish(String versionCode, String versionName, String forced) {
        synchronized (backend) {
            version.addProperty("versionCode", versionCode);
            version.addProperty("versionName", versionName);
            version.addProperty("forced", forced);
        }
    }

    /** Each usage log kept by addMemberAppLog: {museId, maloTime, maloIp, maloCreateTime}. */
    public List<JsonObject> appLogs() {
        synchronized (backend) {
            return new ArrayList<>(appLogs);
        }
    }

    /** Each feedback kept by userFeedbackinfo: {member, content, phone, email, devicetype, createTime}. */
    public List<JsonObject> feedback() {
        synchronized (backend) {
            return new ArrayList<>(feedback);
        }
    }

    private JsonObject info(Member m, Map<String, String> p) {
        JsonObject r = new JsonObject();
        r.addProperty("museIsReal", m.realState);
        r.addProperty("museNickName", m.nickName);
        r.addProperty("museLevelId", m.levelId);
        r.addProperty("museImage", m.image);
        r.addProperty("museBirthday", m.birthday);
        r.addProperty("museMinfId", m.minfId);
        String identity = identityNames.get(m.minfId);
        r.addProperty("museIdentify", identity == null ? "" : identity);
        r.addProperty("museTrueName", m.trueName);
        r.addProperty("museEducation", m.education);
        r.addProperty("museCorporation", m.corporation);
        r.addProperty("museDepart", m.depart);
        r.addProperty("musePosition", m.position);
        r.addProperty("musePhone", m.phone);
        r.addProperty("museEmail", m.email);
        r.addProperty("museSex", m.sex);
        return withResult(ok("查询成功"), r);
    }

    /** Only the fields sent non-empty change; the phone changes through editPhone only. */
    private JsonObject updateMember(Member m, Map<String, String> p) {
        String minfId = p.get("museMinfId"), sex = p.get("museSex");
        if (!minfId.isEmpty() && !identityNames.containsKey(minfId)) return fail("请选择身份");
        if (!sex.isEmpty() && !sex.matches("[012]")) return fail("请选择性别");
        if (!sex.isEmpty()) m.sex = Integer.parseInt(sex);
        m.minfId = or(minfId, m.minfId);
        m.email = or(p.get("museEmail"), m.email);
        m.image = or(p.get("museImage"), m.image);
        m.nickName = or(p.get("museNickName"), m.nickName);
        m.trueName = or(p.get("museTrueName"), m.trueName);
        m.birthday = or(p.get("museBirthday"), m.birthday);
        m.corporation = or(p.get("museCorporation"), m.corporation);
        m.depart = or(p.get("museDepart"), m.depart);
        m.position = or(p.get("musePosition"), m.position);
        m.education = or(p.get("museEducation"), m.education);
        return ok("修改成功");
    }

    private static String or(String given, String kept) {
        return given.isEmpty() ? kept : given;
    }

    private JsonObject updatePassword(Member m, Map<String, String> p) {
        if (m.pwd.isEmpty() || !m.pwd.equals(p.get("exPwd"))) return fail("原密码错误");
        if (p.get("newPwd").isEmpty()) return fail("请输入新密码");
        m.pwd = p.get("newPwd");
        return ok("密码修改成功");
    }

    private JsonObject editPhone(Member m, Map<String, String> p) {
        String phone = p.get("phone");
        if (backend.member(phone) != null) return fail("该手机号已被绑定");
        if (!backend.useCode(EDIT, phone, p.get("code"))) return fail("验证码错误");
        m.phone = phone;
        return ok("手机号修改成功");
    }

    private JsonObject apply(Member m, Map<String, String> p) {
        if (m.realState == 1) return fail("审核中");
        if (m.realState == 2) return fail("已认证");
        if (p.get("muceRealName").isEmpty()) return fail("请输入真实姓名");
        if (p.get("muceIdcardFront").isEmpty() || p.get("muceIdcardBack").isEmpty()) return fail("请上传相关证件");
        JsonObject a = new JsonObject();
        a.addProperty("muceId", applications.size() + 1);
        a.addProperty("muceMemberId", Long.parseLong(m.museId));
        for (String key : new String[]{"muceRealName", "mucePhone", "muceIdcardNo", "muceLicence", "muceIdcardFront",
                "muceIdcardBack", "muceRemark"}) {
            a.addProperty(key, p.get(key));
        }
        a.addProperty("muceGender", p.get("muceGender").matches("[123]") ? Integer.parseInt(p.get("muceGender")) : 3);
        a.addProperty("muceCreateTime", StandInBackend.now());
        a.addProperty("muceStatus", 1);
        applications.put(m.museId, a);
        m.realState = 1;
        return ok("资料已提交，请耐心等待");
    }

    private JsonObject application(Member m, Map<String, String> p) {
        JsonObject r = new JsonObject();
        JsonArray rows = new JsonArray();
        if (applications.containsKey(m.museId)) rows.add(applications.get(m.museId).deepCopy());
        r.addProperty("total", rows.size());
        r.add("rows", rows);
        return withResult(ok("查询成功"), r);
    }

    private JsonObject feedback(Member m, Map<String, String> p) {
        if (p.get("content").trim().isEmpty()) return fail("反馈内容不能为空");
        JsonObject f = new JsonObject();
        f.addProperty("member", m.museId);
        for (String key : new String[]{"content", "phone", "email", "devicetype"}) f.addProperty(key, p.get(key));
        f.addProperty("createTime", StandInBackend.now());
        feedback.add(f);
        return ok("感谢您的反馈");
    }

    private JsonObject exitLogin(Member m) {
        if (m == null) return fail("用户不存在");
        m.onlineTag = "";
        return ok("退出成功");
    }

    /** The app sends its log right after exitLogin has cleared the online tag, so only id and password are checked. */
    private JsonObject appLog(Map<String, String> p) {
        Member m = backend.memberById(p.get("museId"));
        String pwd = p.get("musePwd");
        if (m == null || pwd.isEmpty() || !pwd.equals(m.pwd) && !pwd.equals(m.unionid)) return fail("请先登录");
        JsonObject log = new JsonObject();
        log.addProperty("museId", m.museId);
        log.addProperty("maloTime", p.get("maloTime"));
        log.addProperty("maloIp", p.get("maloIp"));
        log.addProperty("maloCreateTime", StandInBackend.now());
        appLogs.add(log);
        return ok("记录成功");
    }

    private JsonObject location(Member m, Map<String, String> p) {
        try {
            double lng = Double.parseDouble(p.get("mllnLng")), lat = Double.parseDouble(p.get("mllnLat"));
            m.lng = lng;
            m.lat = lat;
        } catch (NumberFormatException e) {
            return fail("位置信息错误");
        }
        return ok("更新成功");
    }
}
