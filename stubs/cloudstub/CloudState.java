// Stand-in for the camera platform and the app's back end: the in-memory state that CloudServer
// answers from (accounts, codes, tokens, devices and their parameters, shares, messages, records,
// orders), loaded from seed.json at start.
package cloudstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class CloudState {
    static final Gson GSON = new Gson();
    final ZoneId zone = ZoneId.systemDefault();
    final String base;
    final JsonObject seed;
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** account -> {purpose ("reg" | "reset"), code}: the last code sent. */
    final Map<String, String[]> codes = new HashMap<>();
    final Set<String> verified = new HashSet<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final List<JsonObject> alarms = new ArrayList<>(), cloudRecords = new ArrayList<>(), sdRecords = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>(), sysMsgs = new ArrayList<>(), pushClients = new ArrayList<>(), reports = new ArrayList<>();
    final Set<String> storeConfirmed = new HashSet<>();
    JsonObject appVersion;
    int nextId = 1000;

    CloudState(String seedText, int port) {
        base = "http://device.cloudstub.test:" + port;
        seed = JsonParser.parseString(seedText.replace("${base}", base).replace("${port}", "" + port)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            accounts.put(s(a, "account"), a);
        }
        for (JsonElement e : seed.getAsJsonArray("devices")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            JsonObject p = seed.getAsJsonObject("defaultParams").deepCopy();
            if (d.has("params")) d.getAsJsonObject("params").entrySet().forEach(x -> p.add(x.getKey(), x.getValue()));
            d.add("params", p);
            d.add("capability", seed.getAsJsonObject("capabilities").get(s(d, "cap")));
            d.add("shares", new JsonArray());
            d.add("presets", new JsonArray());
            d.add("calls", new JsonObject());
            if (d.has("ownerDay")) d.addProperty("ownerTime", at(d.get("ownerDay").getAsInt(), "00:00:00"));
            devices.put(s(d, "uid"), d);
        }
        int n = 0;
        for (JsonElement e : seed.getAsJsonArray("alarms")) {
            JsonObject a = e.getAsJsonObject(), m = new JsonObject();
            String id = "m" + (++n);
            m.addProperty("id", id);
            m.addProperty("uid", s(a, "uid"));
            m.addProperty("alarmTime", at(a.get("day").getAsInt(), s(a, "time")));
            m.addProperty("alarmType", s(a, "type"));
            m.addProperty("alarmMsg", s(a, "msg"));
            m.addProperty("risk", a.has("risk") ? s(a, "risk") : "low");
            m.addProperty("imageUrl", "alarm/" + id + ".png");
            if (a.has("nine")) {
                JsonArray nine = new JsonArray();
                for (int i = 1; i <= a.get("nine").getAsInt(); i++) nine.add("alarm/" + id + "_" + i + ".png");
                m.add("nineGridAlarm", nine);
            }
            m.addProperty("flagRead", 0);
            alarms.add(m);
        }
        expand(seed.getAsJsonArray("cloudRecords"), cloudRecords);
        expand(seed.getAsJsonArray("sdRecords"), sdRecords);
        for (JsonElement e : seed.getAsJsonArray("systemMessages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("pushTime", at(m.get("day").getAsInt(), s(m, "time")));
            sysMsgs.add(0, m);
        }
        appVersion = seed.getAsJsonObject("appVersion").deepCopy();
    }

    /** Seed records with day/time/seconds/type (and repeat/every) become {uid, beginTime, endTime, type} in ms. */
    private void expand(JsonArray src, List<JsonObject> out) {
        for (JsonElement e : src) {
            JsonObject r = e.getAsJsonObject();
            int repeat = r.has("repeat") ? r.get("repeat").getAsInt() : 1;
            long begin = at(r.get("day").getAsInt(), s(r, "time"));
            for (int i = 0; i < repeat; i++) {
                long b = begin + i * (r.has("every") ? r.get("every").getAsLong() : 0) * 1000;
                out.add(obj("uid", s(r, "uid"), "beginTime", b, "endTime", b + r.get("seconds").getAsLong() * 1000, "type", r.get("type").getAsInt(), "read", 0));
            }
        }
    }

    long at(int day, String time) {
        return LocalDate.now(zone).plusDays(day).atTime(LocalTime.parse(time)).atZone(zone).toInstant().toEpochMilli();
    }

    /** The local day [start, end) in ms whose date is the UTC date of utcMidnight, as the app sends it. */
    long[] day(long utcMidnight, String timezoneId) {
        ZoneId z = zone;
        try {
            if (timezoneId != null && !timezoneId.isEmpty()) z = ZoneId.of(timezoneId);
        } catch (Exception ignored) {
        }
        LocalDate d = Instant.ofEpochMilli(utcMidnight).atZone(ZoneOffset.UTC).toLocalDate();
        return new long[]{d.atStartOfDay(z).toInstant().toEpochMilli(), d.plusDays(1).atStartOfDay(z).toInstant().toEpochMilli()};
    }

    String issueToken(String account) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, account);
        return t;
    }

    JsonObject user(JsonObject a, String token) {
        return obj("userId", s(a, "userId"), "token", token, "phone", s(a, "account"), "nickName", s(a, "nickName"), "wxId", s(a, "wxId"));
    }

    JsonObject accountById(String userId) {
        for (JsonObject a : accounts.values()) if (s(a, "userId").equals(userId)) return a;
        return null;
    }

    /** "owner", "share" or null: how the account reaches the device. */
    String role(JsonObject d, String account) {
        if (account == null) return null;
        if (account.equals(s(d, "owner"))) return "owner";
        return share(d, account) != null ? "share" : null;
    }

    JsonObject share(JsonObject d, String account) {
        for (JsonElement e : d.getAsJsonArray("shares"))
            if (s(e.getAsJsonObject(), "account").equals(account)) return e.getAsJsonObject();
        return null;
    }

    /** Accounts that see the device: its owner and everyone it is shared with. */
    List<String> users(JsonObject d) {
        List<String> l = new ArrayList<>();
        if (!s(d, "owner").isEmpty()) l.add(s(d, "owner"));
        for (JsonElement e : d.getAsJsonArray("shares")) l.add(s(e.getAsJsonObject(), "account"));
        return l;
    }

    boolean planValid(JsonObject d, String plan) {
        return d.has(plan) && d.get(plan).getAsLong() > System.currentTimeMillis();
    }

    int planDays(JsonObject d, String plan) {
        return planValid(d, plan) ? (int) ((d.get(plan).getAsLong() - System.currentTimeMillis() + 86399999L) / 86400000L) : 0;
    }

    /** The device as the account sees it (the SDK's CameraModel). */
    JsonObject camera(JsonObject d, String account) {
        JsonObject p = d.getAsJsonObject("params");
        boolean cloud = planValid(d, "cloudUntil"), ai = planValid(d, "aiUntil"), shared = "share".equals(role(d, account));
        JsonObject info = new JsonObject();
        JsonArray params = new JsonArray();
        for (int v : new int[]{ai ? 1 : 0, ai ? 1 : 0, cloud ? 1 : 0, 0, 0, cloud ? 1 : d.has("cloudUntil") ? 0 : 2}) params.add(v);
        info.add("customParamList", params);
        if (d.get("cameraType").getAsInt() == 1) info.addProperty("investPath", base + "/h5/recharge?iccid=");
        if (shared) {
            info.addProperty("sharedUser", s(d, "owner"));
            info.addProperty("sharedUserName", s(accounts.get(s(d, "owner")), "nickName"));
        }
        JsonObject sh = shared ? share(d, account) : null;
        String host = "http://" + s(d, "host") + base.substring(base.lastIndexOf(':'));
        return obj("uid", s(d, "uid"), "name", s(d, "name"), "ddnsHost", host, "alarmHost", host, "model", s(d, "model"),
                "batteryLevel", s(p, "battery_level"), "batteryStatus", i(p, "battery_status"), "cameraType", d.get("cameraType").getAsInt(),
                "iccid", s(d, "iccid"), "version", s(d, "version"), "deviceId", s(d, "uid"), "ownerTime", d.has("ownerTime") ? d.get("ownerTime").getAsLong() : 0L,
                "customInfo", info.toString(), "isShare", shared ? 1 : 0, "purview", sh != null ? i(sh, "purview") : 1, "devDormancy", i(p, "dev_dormancy"),
                "enable", 1, "isWhite", 1, "directCard", 1, "promoType", 0, "flowExpires", 0, "ddnsStatus", i(d, "ddnsStatus"),
                "isRemind", cloud && planDays(d, "cloudUntil") <= 7 ? 1 : 0, "isCloud", cloud || d.has("trial") ? 1 : 0, "cloudPolicy", i(d, "cloudPolicy"),
                "cloudDay", cloud ? i(d, "cloudDay") : 0, "signalStrength", i(p, "signal_strength"), "wifiStrength", i(p, "wifi_strength"),
                "ddnsStatusTime", System.currentTimeMillis(), "deviceCapabilitySet", d.get("capability"));
    }

    static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString();
    }

    static int i(JsonObject o, String k) {
        try {
            return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : (int) o.get(k).getAsDouble();
        } catch (Exception e) {
            return 0;
        }
    }

    static long l(JsonObject o, String k) {
        try {
            return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsLong();
        } catch (Exception e) {
            return 0;
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2)
            o.add((String) kv[k], kv[k + 1] == null ? JsonNull.INSTANCE : kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : GSON.toJsonTree(kv[k + 1]));
        return o;
    }
}
