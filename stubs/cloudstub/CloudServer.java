// Stand-in for the camera platform and the app's own back end (one host): a small HTTP server on
// 127.0.0.1 that answers the paths of retrofit/ApiStores, /app/sendMsgCall and the vendor SDK
// stand-in's /sdk/<Manager>/<method> calls from CloudState, with an embedded MQTT broker
// (Moquette) on which it publishes device events, and the object store of the cloud recordings
// (HTTPS, a self-signed key made with the JDK's keytool). Settings: cloud.port, cloud.seed,
// cloud.aeskey, mqtt.port, oss.port. The static methods after start()/stop() are for tests: they do
// what no user can.
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static cloudstub.CloudState.i;
import static cloudstub.CloudState.l;
import static cloudstub.CloudState.obj;
import static cloudstub.CloudState.s;

public final class CloudServer {
    public static final String APPKEY = "stubappkey", APPID = "stubappid", MQTT_HOST = "mqtt.cloudstub.test";
    /** The key the carrier signs its one-click sign-in tokens with (carrierSignature). */
    private static final String CARRIER_KEY = "stubcarrierkey";
    // Error codes (the app maps them to error_code_<n> texts): 401 token; 10101010 no such account;
    // 10101011 wrong password; 10101012 wrong or no code; 10101013 account exists; 10101014
    // passwords differ; 10101015 bad parameter; 10101016 bad signature; 10101017 sign-in service
    // unavailable; 10101212 locked for <message> minutes; 10121010 unknown device; 10121011 bound
    // to another account; 10121012 no permission; 10121013 device offline; 10131010 no valid cloud
    // plan; 10141010 no such order or package; 10141011 purchase not confirmed by the store; 500
    // share limit.
    static final int E_TOKEN = 401, E_ACCOUNT = 10101010, E_PASSWORD = 10101011, E_CODE = 10101012, E_EXISTS = 10101013,
            E_MISMATCH = 10101014, E_PARAM = 10101015, E_SIGN = 10101016, E_SIGNIN = 10101017, E_LOCKED = 10101212,
            E_DEVICE = 10121010, E_BOUND = 10121011, E_PERM = 10121012, E_OFFLINE = 10121013, E_PLAN = 10131010,
            E_ORDER = 10141010, E_UNPAID = 10141011, E_LIMIT = 500;

    private static CloudServer instance;
    private final HttpServer http;
    private final HttpsServer oss;
    private final Server broker = new Server();
    private final int port;
    final CloudState st;

    private static final class Err extends RuntimeException {
        final int code;

        Err(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private CloudServer() throws Exception {
        http = HttpServer.create(new InetSocketAddress(System.getProperty("cloud.host", "127.0.0.1"), Integer.getInteger("cloud.port", 18080)), 0);
        port = http.getAddress().getPort();
        oss = HttpsServer.create(new InetSocketAddress(System.getProperty("cloud.host", "127.0.0.1"), Integer.getInteger("oss.port", 18443)), 0);
        oss.setHttpsConfigurator(new HttpsConfigurator(tls()));
        Path seed = Path.of(System.getProperty("cloud.seed", "stubs/cloudstub/seed.json"));
        String text;
        if (Files.exists(seed)) text = Files.readString(seed);
        else try (InputStream in = CloudServer.class.getResourceAsStream("/cloudstub/seed.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        st = new CloudState(text.replace("${ossport}", "" + oss.getAddress().getPort()), port);
        Properties p = new Properties();
        p.setProperty("host", System.getProperty("cloud.host", "127.0.0.1"));
        p.setProperty("port", System.getProperty("mqtt.port", "18830"));
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("websocket_port", "disabled");
        broker.startServer(new MemoryConfig(p));
        http.createContext("/", this::handle);
        oss.createContext("/", this::object);
        for (HttpServer server : new HttpServer[]{http, oss}) {
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "cloudstub-http");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
    }

    /** The object store's TLS key: self-signed, made once by the JDK's keytool into target/. */
    private static SSLContext tls() throws Exception {
        Path store = Path.of("target", "oss-stand-in.p12");
        char[] pass = "stubpass".toCharArray();
        if (!Files.exists(store)) {
            Files.createDirectories(store.getParent());
            Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                    "-keystore", store.toString(), "-storetype", "PKCS12", "-storepass", new String(pass), "-keyalg", "EC",
                    "-dname", "CN=oss.cloudstub.test", "-validity", "3650").inheritIO().start();
            if (p.waitFor() != 0) throw new IllegalStateException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        return tls;
    }

    /** Starts the server and broker once; later calls return the running one. */
    public static synchronized void start() {
        if (instance != null) return;
        try {
            instance = new CloudServer();
        } catch (Exception e) {
            throw new IllegalStateException("cloud stand-in failed to start", e);
        }
    }

    /** Stops both; the next start() reloads the seed. */
    public static synchronized void stop() {
        if (instance == null) return;
        instance.http.stop(0);
        instance.oss.stop(0);
        instance.broker.stopServer();
        instance = null;
    }

    public static synchronized int port() {
        return instance == null ? -1 : instance.port;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("cloud stand-in on 127.0.0.1:" + port() + ", MQTT on 127.0.0.1:" + System.getProperty("mqtt.port", "18830"));
        Thread.currentThread().join();
    }

    // ---- test-only entry: what a user can't do from the app ----

    private static CloudState state() {
        if (instance == null) throw new IllegalStateException("cloud stand-in not started");
        return instance.st;
    }

    private static JsonObject device(String uid) {
        JsonObject d = state().devices.get(uid);
        if (d == null) throw new IllegalArgumentException("no device " + uid);
        return d;
    }

    /** Gives the camera a paid cloud plan for 30 days. */
    public static void grantCloudPlan(String uid) {
        synchronized (state()) {
            JsonObject d = device(uid);
            d.addProperty("cloudUntil", System.currentTimeMillis() + 30 * 86400000L);
            d.addProperty("cloudPolicy", 1);
            d.addProperty("cloudDay", 7);
        }
    }

    /** Gives the camera a paid AI plan for 30 days. */
    public static void grantAiPlan(String uid) {
        synchronized (state()) {
            device(uid).addProperty("aiUntil", System.currentTimeMillis() + 30 * 86400000L);
        }
    }

    /** Flags a free cloud trial: the record list answers with freeCloudStorage=true. */
    public static void grantCloudTrial(String uid) {
        synchronized (state()) {
            device(uid).addProperty("trial", true);
        }
    }

    /** The last code sent to the account (SMS or e-mail), or null. */
    public static String lastCode(String account) {
        synchronized (state()) {
            String[] c = state().codes.get(account);
            return c == null ? null : c[1];
        }
    }

    /** The store confirms a purchase: checkOrder then accepts this receipt (purchase token). */
    public static void confirmStorePurchase(String receipt) {
        synchronized (state()) {
            state().storeConfirmed.add(receipt);
        }
    }

    /** The camera comes online (it got its Wi-Fi, e.g. from the QR code) or goes off (false). */
    public static void setOnline(String uid, boolean online) {
        synchronized (state()) {
            device(uid).addProperty("ddnsStatus", online ? 1 : 0);
        }
    }

    /** The doorbell's button is pressed: every user of it gets the calling event (flag 0). */
    public static void ring(String uid) {
        synchronized (state()) {
            device(uid).addProperty("call", "ringing");
            instance.publishAll(device(uid), "0", "1", null);
        }
    }

    /** The device ends the call (flag 1). */
    public static void hangUp(String uid) {
        synchronized (state()) {
            device(uid).addProperty("call", "idle");
            instance.publishAll(device(uid), "1", "0", null);
        }
    }

    /** The camera reports its battery: level 0-100 and charging (flag 100). */
    public static void reportBattery(String uid, int level, boolean charging) {
        synchronized (state()) {
            JsonObject p = device(uid).getAsJsonObject("params");
            p.addProperty("battery_level", "" + level);
            p.addProperty("battery_status", charging ? 0 : 1);
            instance.publishAll(device(uid), "100", "" + level, charging ? "1" : "0");
        }
    }

    /** Publishes a newer app version (isUpdate 0 = optional, else forced). */
    public static void publishAppVersion(String name, String content, int isUpdate) {
        synchronized (state()) {
            state().appVersion = obj("name", name, "path", state().base + "/static/app.apk", "content", content, "isUpdate", isUpdate);
        }
    }

    /** A device parameter as the server holds it (what the app set), or null. */
    public static String param(String uid, String name) {
        synchronized (state()) {
            JsonObject p = device(uid).getAsJsonObject("params");
            return p.has(name) ? s(p, name) : null;
        }
    }

    /** The device's JSON as the server holds it (owner, name, shares, labels, plans, alarmPlan ...). */
    public static String deviceJson(String uid) {
        synchronized (state()) {
            return device(uid).toString();
        }
    }

    /** What the app sent: kind "order", "push" (registrations), or a report path's last part ("report", "app-log", "pop-up-update"). */
    public static List<String> received(String kind) {
        synchronized (state()) {
            List<JsonObject> src = kind.equals("order") ? state().orders : kind.equals("push") ? state().pushClients : state().reports;
            List<String> l = new ArrayList<>();
            for (JsonObject o : src) if (src != state().reports || kind.equals(s(o, "kind"))) l.add(o.toString());
            return l;
        }
    }

    /** The server ends every session of the account: its tokens are refused (401) from now on. */
    public static void expireSessions(String account) {
        synchronized (state()) {
            state().tokens.values().removeIf(account::equals);
        }
    }

    /** Client ids connected to the MQTT broker. */
    public static List<String> mqttClients() {
        List<String> l = new ArrayList<>();
        for (io.moquette.broker.ClientDescriptor c : instance.broker.listConnectedClients()) l.add(c.getClientID());
        return l;
    }

    // ---- MQTT ----

    /** Topic the app (MainApplication.TOPIC_USER) subscribes to for one account: app/user/<userId>. */
    public static String topic(String account) {
        synchronized (state()) {
            return "app/user/" + s(state().accounts.get(account), "userId");
        }
    }

    private void publish(String account, JsonObject msg) {
        if (!st.accounts.containsKey(account)) return;
        byte[] b = msg.toString().getBytes(StandardCharsets.UTF_8);
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic(account)).retained(false)
                .qos(MqttQoS.AT_LEAST_ONCE).payload(Unpooled.copiedBuffer(b)).build(), "cloudstub");
    }

    private void publishAll(JsonObject d, String flag, String value, String chargeState) {
        for (String a : st.users(d)) publish(a, event(d, flag, value, chargeState));
    }

    private static JsonObject event(JsonObject d, String flag, String value, String chargeState) {
        JsonObject m = obj("flag", flag, "deviceId", s(d, "uid"), "value", value);
        if (chargeState != null) m.addProperty("charge_state", chargeState);
        return m;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) {
        try {
            // No kept-alive connections: a client's pooled socket would outlive a restart of this server.
            ex.getResponseHeaders().set("Connection", "close");
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/static/") && path.endsWith(".png")) {
                image(ex, path);
                return;
            }
            JsonObject a = query(ex);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonArray list = new JsonArray();
            if (body.startsWith("{")) JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
            else if (body.startsWith("[")) list = JsonParser.parseString(body).getAsJsonArray();
            String token = ex.getRequestHeaders().getFirst("Token");
            JsonObject res;
            try {
                Object data;
                synchronized (st) {
                    data = path.startsWith("/sdk/") ? sdk(path.substring(5), a, token) : api(path, a, list, token);
                }
                res = obj("code", 0, "data", data, "message", "success");
            } catch (Err e) {
                if (e.code == 404) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                res = obj("code", e.code, "data", null, "message", e.getMessage());
            }
            byte[] out = res.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private static JsonObject query(HttpExchange ex) {
        JsonObject a = new JsonObject();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int k = kv.indexOf('=');
            if (k > 0) a.addProperty(URLDecoder.decode(kv.substring(0, k), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(k + 1), StandardCharsets.UTF_8));
        }
        return a;
    }

    /**
     * The object store (serverInfo's bucket at https://<bucket>.<endPoint>/): GET of an object URL
     * signed as the app's OSSSigner signs it (403 when the signature, key id or expiry is wrong). A
     * cloud record's object "<stream>/<beginTime>.ts" is a placeholder segment, one line naming it and
     * its time range; an object the store doesn't hold answers 404.
     */
    private void object(HttpExchange ex) {
        try {
            ex.getResponseHeaders().set("Connection", "close");
            JsonObject server = st.seed.getAsJsonObject("cloudServer"), q = query(ex);
            String key = URLDecoder.decode(ex.getRequestURI().getRawPath().substring(1), StandardCharsets.UTF_8);
            String bucket = ex.getRequestHeaders().getFirst("Host").split("\\.")[0];
            String sign = Base64.getEncoder().encodeToString(hmac("HmacSHA1", s(server, "accessSecretKey"), "GET\n\n\n" + s(q, "Expires") + "\n/" + bucket + "/" + key));
            int status = 403;
            byte[] body = null;
            if (bucket.equals(s(server, "bucket")) && s(q, "OSSAccessKeyId").equals(s(server, "accessKeyId")) && sign.equals(s(q, "Signature"))
                    && l(q, "Expires") * 1000 > System.currentTimeMillis()) {
                status = 404;
                Matcher m = Pattern.compile("(.+)/(\\d+)\\.ts").matcher(key);
                if (m.matches()) synchronized (st) {
                    long begin = Long.parseLong(m.group(2));
                    for (JsonObject r : records(st.cloudRecords, m.group(1), begin, begin + 1))
                        if (l(r, "beginTime") == begin) body = (key + " " + begin + "-" + l(r, "endTime") + "\n").getBytes(StandardCharsets.UTF_8);
                }
            }
            // A refused or unknown object gets only the status (403 or 404) and an empty body in
            // this stub, whereas an object store that signs URLs this way also sends an XML error
            // document that names the error code.
            if (body == null) ex.sendResponseHeaders(status, -1);
            else {
                ex.sendResponseHeaders(200, body.length);
                ex.getResponseBody().write(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    /** A solid placeholder picture whose colour follows its name. */
    private void image(HttpExchange ex, String path) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bos);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bos.size());
        ex.getResponseBody().write(bos.toByteArray());
    }

    private static Err err(int code, String msg) {
        return new Err(code, msg);
    }

    private String auth(String token) {
        String acc = token == null ? null : st.tokens.get(token);
        if (acc == null || !st.accounts.containsKey(acc)) throw err(E_TOKEN, "token invalid or expired");
        return acc;
    }

    private JsonObject dev(String uid) {
        JsonObject d = st.devices.get(uid);
        if (d == null) throw err(E_DEVICE, "device not found");
        return d;
    }

    /** The device, if the account owns it or has it shared (write: with full purview). */
    private JsonObject mine(String uid, String acc, boolean write) {
        JsonObject d = dev(uid);
        String role = st.role(d, acc);
        if (role == null || write && role.equals("share") && i(st.share(d, acc), "purview") != 1) throw err(E_PERM, "no permission");
        return d;
    }

    private JsonObject owned(String uid, String acc) {
        JsonObject d = dev(uid);
        if (!"owner".equals(st.role(d, acc))) throw err(E_PERM, "no permission");
        return d;
    }

    private static void online(JsonObject d) {
        if (i(d, "ddnsStatus") == 0) throw err(E_OFFLINE, "device offline");
    }

    private static String need(JsonObject a, String k) {
        String v = s(a, k);
        if (v.isEmpty()) throw err(E_PARAM, "missing " + k);
        return v;
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's MD5Utils.getMD5Signature: sorted key=value pairs, then appsecretkey, lower-cased. */
    private static void checkSign(JsonObject a, String... keys) {
        TreeMap<String, String> m = new TreeMap<>();
        for (String k : keys) m.put(k, s(a, k));
        StringBuilder sb = new StringBuilder();
        m.forEach((k, v) -> sb.append(k).append('=').append(v));
        sb.append("appsecretkey=").append(APPKEY);
        if (!md5(sb.toString().toLowerCase()).equals(s(a, "sign"))) throw err(E_SIGN, "signature mismatch");
    }

    static String aes(String text) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(System.getProperty("cloud.aeskey", "0123456789abcdef").getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String newCode(String account, String purpose) {
        String code = String.format("%06d", new Random().nextInt(1000000));
        st.codes.put(account, new String[]{purpose, code});
        return code;
    }

    private void checkCode(String account, String purpose, String code) {
        String[] c = st.codes.get(account);
        if (c == null || purpose != null && !c[0].equals(purpose) || !c[1].equals(code)) throw err(E_CODE, "wrong verification code");
        st.codes.remove(account);
    }

    /** Opens an account (registering, or a code login of a new number; that one has no password). */
    private void newAccount(String account, String password, String nickname, String countryCode, String callingCode) {
        st.accounts.put(account, obj("account", account, "password", password, "nickName", nickname.isEmpty() ? account : nickname,
                "userId", "" + (++st.nextId), "countryCode", countryCode, "callingCode", callingCode));
    }

    private JsonObject login(String account, String password) {
        JsonObject a = st.accounts.get(account);
        if (a == null) throw err(E_ACCOUNT, "account not registered");
        if (l(a, "lockedUntil") > System.currentTimeMillis()) throw err(E_LOCKED, "" + (l(a, "lockedUntil") - System.currentTimeMillis() + 59999) / 60000);
        if (password != null && !password.equals(s(a, "password"))) {
            a.addProperty("failures", i(a, "failures") + 1);
            if (i(a, "failures") >= 5) {
                a.addProperty("failures", 0);
                a.addProperty("lockedUntil", System.currentTimeMillis() + 5 * 60000L);
                throw err(E_LOCKED, "5");
            }
            throw err(E_PASSWORD, "wrong password");
        }
        a.addProperty("failures", 0);
        return st.user(a, st.issueToken(account));
    }

    /** The phone number of a one-click sign-in token "<number>.<signature>", which the carrier stand-in signs with its opToken. */
    private static String carrierNumber(String token, String opToken) {
        int dot = token.lastIndexOf('.');
        String number = token.substring(0, Math.max(dot, 0));
        if (dot < 1 || !token.substring(dot + 1).equals(carrierSignature(number + "." + opToken)))
            throw err(E_SIGN, "token not issued by the carrier");
        return number;
    }

    /** The carrier's signature of a token's "<number>.<opToken>": the one-click sign-in stand-in (cn.fly) signs with it, sign-in checks it. */
    public static String carrierSignature(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(hmac("HmacSHA256", CARRIER_KEY, text));
    }

    private static byte[] hmac(String algorithm, String key, String text) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject advertPolicy(String acc) {
        JsonObject p = st.seed.getAsJsonObject("advertPolicy").deepCopy(), a = acc == null ? null : st.accounts.get(acc);
        boolean off = a != null && "2".equals(s(a, "advertStatus"));
        if (off) for (JsonElement e : p.getAsJsonArray("data")) e.getAsJsonObject().addProperty("isOpen", 0);
        p.addProperty("userUpdatePolicy", a != null && a.has("userUpdatePolicy") ? i(a, "userUpdatePolicy") : 1);
        return p;
    }

    private JsonArray ads(String acc, JsonArray spaces) {
        JsonArray out = new JsonArray();
        JsonObject a = acc == null ? null : st.accounts.get(acc);
        if (a != null && "2".equals(s(a, "advertStatus"))) return out;
        for (JsonElement e : st.seed.getAsJsonArray("ads"))
            if (spaces.size() == 0 || spaces.contains(e.getAsJsonObject().get("advertisingSpaceId"))) out.add(e);
        return out;
    }

    /** Records of the given comma-separated streams ("uid", or "uid_0,uid_1" where "uid_0" also takes the bare uid's) in [from, to). */
    private List<JsonObject> records(List<JsonObject> all, String uids, long from, long to) {
        List<JsonObject> l = new ArrayList<>();
        for (String u : uids.split(","))
            for (JsonObject r : all)
                if (inStream(r, u) && l(r, "endTime") > from && l(r, "beginTime") < to && !l.contains(r)) l.add(r);
        l.sort(Comparator.comparingLong(r -> l(r, "beginTime")));
        return l;
    }

    private static boolean inStream(JsonObject r, String stream) {
        return s(r, "uid").equals(stream) || stream.endsWith("_0") && s(r, "uid").equals(baseUid(stream));
    }

    /** The uid of a stream name ("uid_1" -> "uid"). */
    private static String baseUid(String stream) {
        return stream.replaceAll("_\\d$", "");
    }

    private JsonObject orderPackage(String id) {
        for (JsonElement e : st.seed.getAsJsonArray("packages"))
            if (s(e.getAsJsonObject(), "id").equals(id) || s(e.getAsJsonObject(), "skuId").equals(id)) return e.getAsJsonObject();
        throw err(E_ORDER, "no such package");
    }

    private Object createOrder(JsonObject a, String acc) {
        JsonObject d = mine(need(a, "uid"), acc, false);
        JsonObject p = orderPackage(a.has("packageId") ? need(a, "packageId") : need(a, "skuId"));
        String id = "" + (++st.nextId);
        JsonObject o = obj("id", id, "orderId", id, "uid", s(d, "uid"), "account", acc, "skuId", s(p, "skuId"), "packageId", s(p, "id"),
                "packageName", s(p, "name"), "packageDay", s(p, "packageDay"), "recordType", s(p, "recordType"), "type", s(p, "type"),
                "price", s(p, "price"), "payType", s(a, "payType"), "orderTime", System.currentTimeMillis(), "isPay", 0);
        st.orders.add(o);
        return obj("orderId", id);
    }

    private Object api(String path, JsonObject a, JsonArray list, String token) {
        if (path.endsWith("/order-business/v2/order")) path = "/order-business/v2/order";
        switch (path) {
            case "/app/user/login":
                return obj("user", login(need(a, "phone"), need(a, "password")), "advertPolicy", advertPolicy(null).get("data"));
            case "/app/user/register/send-code": {
                String phone = need(a, "phone");
                if (st.accounts.containsKey(phone)) throw err(E_EXISTS, "account already registered");
                newCode(phone, "reg");
                return null;
            }
            case "/app/user/send-code": {
                // Code login and password reset: a code for any number (code login opens the number's account).
                String phone = need(a, "phone");
                newCode(phone, "reset");
                return null;
            }
            case "/app/user/register/save-user": {
                String u = need(a, "username"), p = need(a, "password");
                if (st.accounts.containsKey(u)) throw err(E_EXISTS, "account already registered");
                if (!st.verified.contains(u)) throw err(E_CODE, "verification code not checked");
                if (!p.equals(s(a, "password2"))) throw err(E_MISMATCH, "passwords differ");
                st.verified.remove(u);
                newAccount(u, p, s(a, "nickname"), s(a, "countryCode"), s(a, "callingCode"));
                return null;
            }
            case "/app/user/one-click-login":
                // Type 0 is the carrier's one-click sign-in; no other sign-in service answers here.
                if (i(a, "type") != 0) throw err(E_SIGNIN, "sign-in service unavailable");
                return obj("user", login(carrierNumber(need(a, "token"), s(a, "opToken")), null));
            case "/stat/adv/app/report":
            case "/app/common/app-log":
            case "/advertising-space/app/pop-up-update":
                a.addProperty("kind", path.substring(path.lastIndexOf('/') + 1));
                st.reports.add(a);
                return null;
            case "/advertising-space/app/list":
                return ads(token == null ? null : st.tokens.get(token), list);
            case "/app/assign/advert/policy":
                return advertPolicy(auth(token));
            case "/app/assign/advert/update-policy": {
                JsonObject acc = st.accounts.get(auth(token));
                acc.addProperty("advertStatus", need(a, "advertStatus"));
                acc.addProperty("userUpdatePolicy", Integer.parseInt(need(a, "userUpdatePolicy")));
                return null;
            }
            case "/order-business/v2/order-banner": {
                auth(token);
                JsonArray out = new JsonArray();
                for (JsonObject o : st.orders)
                    if (i(o, "isPay") == 1) out.add(obj("text", s(o, "account").substring(0, 2) + "*** " + s(o, "packageName")));
                return out;
            }
            case "/app/common/mqtt-properties":
                auth(token);
                return obj("mqttProperties", obj("ip", MQTT_HOST, "port", System.getProperty("mqtt.port", "18830"), "username", "", "password", ""));
            case "/msg-push/api/expired-day": {
                String acc = auth(token);
                int days = 0;
                for (JsonObject d : st.devices.values())
                    if (acc.equals(s(d, "owner")) && st.planValid(d, "cloudUntil")) days = days == 0 ? st.planDays(d, "cloudUntil") : Math.min(days, st.planDays(d, "cloudUntil"));
                return days;
            }
            case "/push/client/online": {
                String acc = auth(token);
                st.pushClients.removeIf(p -> s(p, "cid").equals(s(a, "cid")));
                a.addProperty("account", acc);
                st.pushClients.add(a);
                return null;
            }
            case "/app/label/list":
                return obj("labelList", st.seed.get("labels"));
            case "/app/label/device/bindLabel":
                dev(need(a, "deviceId")).addProperty("labels", need(a, "labelId"));
                return null;
            case "/app/assign/device/getBatchDeviceIsWarehousing-v4": {
                auth(token);
                JsonObject d = st.devices.get(need(a, "uid"));
                JsonArray out = new JsonArray();
                out.add(d == null ? obj("flag", false) : obj("flag", true, "modelName", s(d, "model"), "ddnsHost", st.camera(d, null).get("ddnsHost"),
                        "wifiInfo", s(d, "wifiInfo"), "cameraType", "" + i(d, "cameraType"), "bind", !s(d, "owner").isEmpty(), "version", s(d, "version"),
                        "status", i(d, "ddnsStatus") == 0 ? 0 : 1));
                return obj("list", out);
            }
            case "/app/assign/device/interpolation":
                return obj("interpolation", i(mine(need(a, "uid"), auth(token), false), "resize"));
            case "/app/assign/device/cloud-renewal-reminder": {
                JsonObject d = mine(need(a, "uid"), auth(token), false);
                return obj("is_renewal", st.planValid(d, "cloudUntil") && st.planDays(d, "cloudUntil") <= 7);
            }
            case "/h5/remainingDays": {
                auth(token);
                for (JsonElement e : st.seed.getAsJsonArray("cards"))
                    if (s(e.getAsJsonObject(), "iccid").equals(need(a, "iccid"))) return e;
                throw err(E_DEVICE, "no such card");
            }
            case "/app/assign/user/v2/bindDevice":
                return bind(need(a, "uid"), auth(token));
            case "/app/assign/device/share-v2": {
                String acc = auth(token);
                JsonObject d = dev(need(a, "uid"));
                if (s(d, "owner").isEmpty()) throw err(E_DEVICE, "device not bound");
                if (acc.equals(s(d, "owner"))) throw err(E_BOUND, "this is your own device");
                addShare(d, acc, "", i(a, "purview") == 1 ? 1 : 2);
                return null;
            }
            case "/app/assign/ospay/getPackageList": {
                mine(need(a, "uid"), auth(token), false);
                JsonArray out = new JsonArray();
                for (JsonElement e : st.seed.getAsJsonArray("packages"))
                    if (s(a, "type").isEmpty() || s(a, "type").equals(s(e.getAsJsonObject(), "type"))) out.add(e);
                return obj("packageList", out);
            }
            case "/order-business/v2/order":
            case "/app/assign/ospay/order":
                return createOrder(a, auth(token));
            case "/app/assign/ospay/getOrderList": {
                String acc = auth(token), uid = s(a, "uid");
                List<JsonObject> mineOrders = new ArrayList<>();
                for (JsonObject o : st.orders) if (acc.equals(s(o, "account")) && (uid.isEmpty() || uid.equals(s(o, "uid")))) mineOrders.add(0, o);
                int size = Math.max(1, i(a, "pageSize")), page = Math.max(1, i(a, "pageId"));
                JsonArray out = new JsonArray();
                for (int k = (page - 1) * size; k < Math.min(mineOrders.size(), page * size); k++) out.add(mineOrders.get(k));
                return obj("records", out, "total", mineOrders.size());
            }
            case "/app/assign/ospay/checkOrder": {
                String acc = auth(token);
                JsonObject order = null;
                for (JsonObject o : st.orders) if (s(o, "orderId").equals(need(a, "orderId")) && acc.equals(s(o, "account"))) order = o;
                if (order == null) throw err(E_ORDER, "no such order");
                if (i(order, "isPay") != 1) {
                    if (!st.storeConfirmed.contains(s(a, "transactionReceipt"))) throw err(E_UNPAID, "purchase not confirmed by the store");
                    order.addProperty("isPay", 1);
                    JsonObject d = dev(s(order, "uid"));
                    String plan = "2".equals(s(order, "type")) ? "aiUntil" : "cloudUntil";
                    d.addProperty(plan, Math.max(System.currentTimeMillis(), l(d, plan)) + Long.parseLong(s(order, "packageDay")) * 86400000L);
                    if (plan.equals("cloudUntil")) d.addProperty("cloudDay", Integer.parseInt(s(order, "packageDay")));
                }
                return obj("orderId", s(order, "orderId"), "isPay", 1);
            }
            case "/app/alarm-setting/device-setting": {
                JsonObject d = mine(need(a, "uid"), auth(token), false);
                return obj("data", d.has("alarmPlan") ? d.get("alarmPlan") : obj("alarmSettingStatus", 0, "alarmSettingList", new JsonArray()));
            }
            case "/app/alarm-setting/device-setting-save": {
                JsonObject d = mine(need(a, "uid"), auth(token), true);
                JsonArray l = a.has("alarmSettingList") && a.get("alarmSettingList").isJsonArray() ? a.getAsJsonArray("alarmSettingList") : new JsonArray();
                if (i(a, "alarmSettingStatus") != 0 && (l.size() == 0 || l.size() > 3)) throw err(E_PARAM, "one to three periods");
                d.add("alarmPlan", obj("alarmSettingStatus", i(a, "alarmSettingStatus"), "alarmSettingList", l, "timezoneId", s(a, "timezoneId")));
                return null;
            }
            case "/ai/get-summaryV2":
                return summary(dev(need(a, "uid")), l(a, "timestamp"), s(a, "timezoneId"));
            case "/app/sendMsgCall":
                return msgCall(a, auth(token));
            case "/app/getBatchAfterTime-v5":
                return alarmList(a, auth(token));
            case "/app/updateBatchId":
            case "/app/del-batch-id-v2": {
                String acc = auth(token);
                int n = 0;
                for (JsonObject m : new ArrayList<>(st.alarms))
                    if (list.contains(m.get("id")) && st.role(dev(s(m, "uid")), acc) != null) {
                        n++;
                        if (path.contains("del")) st.alarms.remove(m);
                        else m.addProperty("flagRead", 1);
                    }
                return n;
            }
            case "/ecloud/getBatchRecordV2":
            case "/storage/record-list":
                return recordList(a, auth(token));
            case "/storage/month-day-record": {
                String acc = auth(token), uids = need(a, "uid"), date = need(a, "date");
                mine(baseUid(uids.split(",")[0]), acc, false);
                LocalDate first = LocalDate.of(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4, 6)), 1);
                JsonArray out = new JsonArray();
                for (int k = 0; k < first.lengthOfMonth(); k++) {
                    long[] day = st.day(first.plusDays(k).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli(), s(a, "timezoneId"));
                    out.add(records(st.cloudRecords, uids, day[0], day[1]).isEmpty() ? 0 : 1);
                }
                return out;
            }
            case "/storage/update-batch-by-uid": {
                String acc = auth(token), uids = need(a, "uid");
                mine(baseUid(uids.split(",")[0]), acc, false);
                int n = 0;
                for (JsonObject r : records(st.cloudRecords, uids, 0, Long.MAX_VALUE)) if (i(r, "read") == 0) {
                    r.addProperty("read", 1);
                    n++;
                }
                return n;
            }
            case "/storage/storage-flashing": {
                String acc = auth(token);
                JsonArray out = new JsonArray();
                if (a.has("uidList")) for (JsonElement e : a.getAsJsonArray("uidList")) {
                    JsonObject d = st.devices.get(e.getAsString());
                    boolean flash = false;
                    if (d != null && st.role(d, acc) != null && st.planValid(d, "cloudUntil"))
                        for (JsonObject r : st.cloudRecords) flash |= baseUid(s(r, "uid")).equals(s(d, "uid")) && i(r, "read") == 0;
                    out.add(obj("uid", e.getAsString(), "flash", flash));
                }
                return out;
            }
            case "/app/delete-recordv2": {
                String acc = auth(token);
                int n = 0;
                for (JsonElement e : list) {
                    String id = e.getAsString(), stream = id.substring(0, id.lastIndexOf('-'));
                    owned(baseUid(stream), acc);
                    long begin = Long.parseLong(id.substring(id.lastIndexOf('-') + 1));
                    n += st.cloudRecords.removeIf(r -> inStream(r, stream) && l(r, "beginTime") == begin) ? 1 : 0;
                }
                return n;
            }
            default:
                throw err(404, "not found");
        }
    }

    private void addShare(JsonObject d, String acc, String remark, int purview) {
        JsonObject sh = st.share(d, acc);
        if (sh == null) {
            if (d.getAsJsonArray("shares").size() >= 10) throw err(E_LIMIT, "share limit reached");
            sh = obj("account", acc, "userId", s(st.accounts.get(acc), "userId"));
            d.getAsJsonArray("shares").add(sh);
        }
        sh.addProperty("remarkName", remark);
        sh.addProperty("purview", purview);
    }

    private void removeShare(JsonObject d, String acc) {
        d.getAsJsonArray("shares").remove(st.share(d, acc));
        publish(acc, event(d, "6", "0", null));
    }

    private Object bind(String uid, String acc) {
        JsonObject d = dev(uid);
        if (!s(d, "owner").isEmpty() && !acc.equals(s(d, "owner"))) throw err(E_BOUND, "device bound to another account");
        online(d);
        if (s(d, "owner").isEmpty()) {
            d.addProperty("owner", acc);
            d.addProperty("ownerTime", System.currentTimeMillis());
            d.addProperty("name", s(d, "model") + "-" + uid.substring(uid.length() - 4));
        }
        return obj("defaultName", s(d, "name"));
    }

    private Object msgCall(JsonObject a, String acc) {
        checkSign(a, "msg", "time", "type", "uid");
        JsonObject d = st.devices.get(need(a, "uid"));
        if (d == null) return obj("result", 0);
        if (!s(d, "owner").isEmpty() && st.role(d, acc) == null) throw err(E_PERM, "no permission");
        if (i(d, "ddnsStatus") == 0) return obj("result", 2);
        JsonObject msg = JsonParser.parseString(need(a, "msg")).getAsJsonObject(), p = d.getAsJsonObject("params"), data = new JsonObject();
        String key = s(msg, "type");
        if ("set".equals(s(msg, "method"))) {
            if (!s(d, "owner").isEmpty() && st.role(d, acc).equals("share") && i(st.share(d, acc), "purview") != 1) throw err(E_PERM, "no permission");
            msg.getAsJsonObject("data").entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        }
        data.add(key, p.has(key) ? p.get(key) : null);
        return obj("result", 1, "msg", obj("code", 0, "data", data));
    }

    private Object alarmList(JsonObject a, String acc) {
        checkSign(a, "appId", "pageNum", "time", "uid");
        if (!APPID.equals(s(a, "appId"))) throw err(E_SIGN, "unknown appId");
        JsonObject d = mine(need(a, "uid"), acc, false);
        long[] day = st.day(l(a, "timestamp"), s(a, "timezoneId"));
        TreeMap<Long, JsonArray> sections = new TreeMap<>(Collections.reverseOrder());
        for (JsonObject m : st.alarms) {
            long t = l(m, "alarmTime");
            if (s(m, "uid").equals(s(d, "uid")) && t >= day[0] && t < day[1] && (s(a, "alarmType").isEmpty() || s(a, "alarmType").equals(s(m, "alarmType")))) {
                JsonObject sub = m.deepCopy();
                sub.addProperty("alarmTime", "" + t);
                sub.addProperty("aiOrderStatus", st.planValid(d, "aiUntil") ? 1 : 0);
                sub.remove("risk");
                sections.computeIfAbsent(t - t % 3600000L, k -> new JsonArray()).add(sub);
            }
        }
        JsonArray out = new JsonArray();
        int size = Math.max(1, i(a, "pageNum")), skip = i(a, "page") * size;
        for (Map.Entry<Long, JsonArray> e : sections.entrySet()) {
            if (skip-- > 0) continue;
            if (out.size() == size) break;
            List<JsonElement> subs = new ArrayList<>(e.getValue().asList());
            subs.sort(Comparator.comparingLong((JsonElement x) -> l(x.getAsJsonObject(), "alarmTime")).reversed());
            JsonArray l = new JsonArray();
            subs.forEach(l::add);
            out.add(obj("timer", "" + e.getKey(), "list", l));
        }
        return obj("alarmMsgs", out, "ossPrefix", st.base + "/static/");
    }

    private Object summary(JsonObject d, long timestamp, String tz) {
        long[] day = st.day(timestamp, tz);
        String date = java.time.Instant.ofEpochMilli(day[0]).atZone(st.zone).toLocalDate().toString();
        if (!st.planValid(d, "aiUntil")) return obj("summary", "", "date", date);
        JsonObject levels = new JsonObject();
        JsonArray events = new JsonArray();
        int score = 100;
        for (JsonObject m : st.alarms) {
            long t = l(m, "alarmTime");
            if (!s(m, "uid").equals(s(d, "uid")) || t < day[0] || t >= day[1] || s(m, "alarmMsg").isEmpty()) continue;
            String risk = s(m, "risk");
            score -= risk.equals("high") ? 30 : risk.equals("medium") ? 10 : 2;
            JsonObject lv = levels.has(risk) ? levels.getAsJsonObject(risk) : obj("num", 0, "analysis", "", "advice", "");
            lv.addProperty("num", i(lv, "num") + 1);
            lv.addProperty("analysis", (s(lv, "analysis") + " " + s(m, "alarmMsg")).trim());
            lv.addProperty("advice", risk.equals("high") ? "Check the recording and the doors." : "No action needed.");
            levels.add(risk, lv);
            events.add(obj("time", java.time.Instant.ofEpochMilli(t).atZone(st.zone).toLocalDateTime().toString().replace('T', ' '),
                    "riskLevel", risk, "description", s(m, "alarmMsg")));
        }
        if (events.size() == 0) return obj("summary", "", "date", date);
        JsonObject sum = obj("score", Math.max(0, score), "timeline", obj("events", events));
        levels.entrySet().forEach(e -> sum.add(e.getKey(), e.getValue()));
        return obj("summary", sum.toString(), "date", date);
    }

    private Object recordList(JsonObject a, String acc) {
        String uids = need(a, "uid");
        JsonObject d = mine(baseUid(uids.split(",")[0]), acc, false);
        boolean plan = st.planValid(d, "cloudUntil"), trial = !plan && d.has("trial");
        if (!plan && !trial) throw err(E_PLAN, "no valid cloud plan");
        long[] day = st.day(l(a, "timestamp"), s(a, "timezoneId"));
        long from = l(a, "startTime") > 0 ? Math.max(day[0], l(a, "startTime")) : day[0];
        JsonArray files = new JsonArray();
        for (String u : uids.split(",")) {
            JsonArray f = new JsonArray();
            for (JsonObject r : records(st.cloudRecords, u, from, day[1])) {
                String path = u + "/" + l(r, "beginTime") + ".ts";
                f.add(obj("beginTime", l(r, "beginTime"), "endTime", l(r, "endTime"), "type", i(r, "type"), "filePath", path,
                        "coverPath", st.base + "/static/cover_" + u + ".png", "serverId", 1));
            }
            files.add(f);
        }
        JsonArray servers = new JsonArray();
        servers.add(st.seed.get("cloudServer"));
        return obj("freeCloudStorage", trial, "recordFile", files, "serverInfo", aes(servers.toString()));
    }

    // ---- vendor SDK stand-in calls: /sdk/<Manager>/<method> ----

    private Object sdk(String call, JsonObject a, String token) {
        switch (call) {
            // UserManager
            case "UserManager/getUserInfo":
                return st.user(st.accounts.get(auth(token)), token);
            case "UserManager/loginByCode": {
                String acc = need(a, "account");
                checkCode(acc, null, need(a, "code"));
                if (!st.accounts.containsKey(acc)) newAccount(acc, null, "", "", "");
                return login(acc, null);
            }
            case "UserManager/updateUserName":
                st.accounts.get(auth(token)).addProperty("nickName", need(a, "nickName"));
                return null;
            case "UserManager/logoutAccount": {
                String acc = auth(token);
                for (JsonObject d : st.devices.values()) {
                    if (st.share(d, acc) != null) removeShare(d, acc);
                    if (acc.equals(s(d, "owner"))) unbind(d);
                }
                st.accounts.remove(acc);
                st.tokens.values().removeIf(acc::equals);
                return null;
            }
            case "UserManager/updatePassword":
            case "UserManager/setNewPassword": {
                String acc = auth(token);
                if (!need(a, "password").equals(s(a, "confirmPassword"))) throw err(E_MISMATCH, "passwords differ");
                if (a.has("account") && !acc.equals(s(a, "account"))) throw err(E_PERM, "not your account");
                st.accounts.get(acc).addProperty("password", s(a, "password"));
                return null;
            }
            case "UserManager/refreshToken":
                return obj("token", st.issueToken(auth(token)));
            case "UserManager/getExamineVersion":
                return st.seed.getAsJsonArray("reviewVersions").contains(a.get("version")) ? 1 : 0;
            case "UserManager/alarmOffLine":
                st.pushClients.removeIf(p -> s(p, "cid").equals(s(a, "pushToken")));
                return null;
            case "UserManager/resendEmailCode":
            case "UserManager/resendPWEmailCode": {
                String email = need(a, "email");
                boolean reg = call.endsWith("resendEmailCode");
                if (reg && st.accounts.containsKey(email)) throw err(E_EXISTS, "account already registered");
                if (!reg && !st.accounts.containsKey(email)) throw err(E_ACCOUNT, "account not registered");
                newCode(email, reg ? "reg" : "reset");
                return null;
            }
            case "UserManager/checkEmailCode":
            case "UserManager/checkRegisterCode": {
                String acc = call.endsWith("checkEmailCode") ? need(a, "email") : need(a, "phone");
                checkCode(acc, "reg", need(a, "code"));
                st.verified.add(acc);
                return null;
            }
            case "UserManager/checkResetPWEmailCode":
            case "UserManager/checkForgetCode": {
                String acc = call.endsWith("checkForgetCode") ? need(a, "phone") : need(a, "email");
                checkCode(acc, "reset", need(a, "code"));
                if (!st.accounts.containsKey(acc)) throw err(E_ACCOUNT, "account not registered");
                return obj("token", st.issueToken(acc));
            }
            // DeviceManagerManager
            case "DeviceManagerManager/getDeviceListWithCapabilitySet": {
                String acc = auth(token);
                List<JsonObject> all = new ArrayList<>();
                for (JsonObject d : st.devices.values()) if ("owner".equals(st.role(d, acc))) all.add(st.camera(d, acc));
                for (JsonObject d : st.devices.values()) if ("share".equals(st.role(d, acc))) all.add(st.camera(d, acc));
                int size = Math.max(1, i(a, "pageSize")), page = Math.max(1, i(a, "page"));
                JsonArray out = new JsonArray();
                for (int k = (page - 1) * size; k < Math.min(all.size(), page * size); k++) out.add(all.get(k));
                return obj("records", out);
            }
            case "DeviceManagerManager/getDeviceListWithCapabilitySetByUid": {
                String acc = auth(token);
                JsonArray out = new JsonArray();
                if (a.has("uids")) for (JsonElement e : a.getAsJsonArray("uids")) {
                    JsonObject d = st.devices.get(e.getAsString());
                    if (d != null && st.role(d, acc) != null) out.add(st.camera(d, acc));
                }
                return obj("records", out);
            }
            case "DeviceManagerManager/getCapabilitySet":
                return mine(need(a, "uid"), auth(token), false).get("capability");
            case "DeviceManagerManager/bindDevice":
                return bind(need(a, "uid"), auth(token));
            case "DeviceManagerManager/unBindDevice":
                unbind(owned(need(a, "uid"), auth(token)));
                return null;
            case "DeviceManagerManager/updateDeviceName":
                mine(need(a, "uid"), auth(token), true).addProperty("name", need(a, "name"));
                return null;
            case "DeviceManagerManager/getDeviceShareList": {
                JsonObject d = owned(need(a, "uid"), auth(token));
                JsonArray out = new JsonArray();
                for (JsonElement e : d.getAsJsonArray("shares")) {
                    JsonObject sh = e.getAsJsonObject();
                    out.add(obj("id", s(sh, "userId"), "phone", s(sh, "account"), "remarkName", s(sh, "remarkName"), "purview", i(sh, "purview")));
                }
                return obj("list", out);
            }
            case "DeviceManagerManager/shareDevice": {
                String acc = auth(token), to = need(a, "account");
                JsonObject d = owned(need(a, "uid"), acc);
                if (!st.accounts.containsKey(to)) throw err(E_ACCOUNT, "account not registered");
                if (to.equals(acc)) throw err(E_BOUND, "this is your own device");
                addShare(d, to, s(a, "remarkName"), i(a, "purview") == 1 ? 1 : 2);
                return null;
            }
            case "DeviceManagerManager/updateDeviceShareUser": {
                JsonObject d = owned(need(a, "uid"), auth(token)), to = st.accountById(need(a, "userId"));
                if (to == null || st.share(d, s(to, "account")) == null) throw err(E_ACCOUNT, "not shared with this user");
                addShare(d, s(to, "account"), s(a, "remarkName"), i(a, "purview") == 1 ? 1 : 2);
                return null;
            }
            case "DeviceManagerManager/deleteDeviceShareUser": {
                String acc = auth(token);
                JsonObject d = dev(need(a, "uid")), to = st.accountById(need(a, "userId"));
                if (to == null || st.share(d, s(to, "account")) == null) throw err(E_ACCOUNT, "not shared with this user");
                if (!acc.equals(s(d, "owner")) && !acc.equals(s(to, "account"))) throw err(E_PERM, "no permission");
                removeShare(d, s(to, "account"));
                return null;
            }
            case "DeviceManagerManager/syncDeviceImagePath":
                return obj("records", st.seed.get("deviceImages"));
            // DeviceControlManager
            case "DeviceControlManager/getParams": {
                JsonObject d = mine(need(a, "uid"), auth(token), false), p = d.getAsJsonObject("params"), out = new JsonObject();
                if (a.has("names")) for (JsonElement e : a.getAsJsonArray("names")) {
                    String n = e.getAsString();
                    if (n.equals("ddns_status")) out.addProperty(n, i(d, "ddnsStatus"));
                    else if (p.has(n)) out.add(n, p.get(n));
                }
                return out;
            }
            case "DeviceControlManager/setParams": {
                JsonObject d = mine(need(a, "uid"), auth(token), true), p = d.getAsJsonObject("params");
                online(d);
                if (a.has("params")) a.getAsJsonObject("params").entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
                return null;
            }
            case "DeviceControlManager/wakeupBell": {
                JsonObject d = mine(need(a, "uid"), auth(token), false);
                online(d);
                d.addProperty("ddnsStatus", 1);
                return null;
            }
            case "DeviceControlManager/rebootDevice":
                online(mine(need(a, "uid"), auth(token), true));
                return null;
            case "DeviceControlManager/getDevicePresetList":
                return obj("records", mine(need(a, "uid"), auth(token), false).get("presets"));
            case "DeviceControlManager/saveDevicePreset": {
                JsonArray pr = mine(need(a, "uid"), auth(token), true).getAsJsonArray("presets");
                int idx = i(a, "presetIndex");
                pr.asList().removeIf(e -> i(e.getAsJsonObject(), "presetIndex") == idx);
                pr.add(obj("id", ++st.nextId, "presetIndex", idx, "type", 1, "name", s(a, "name"), "picPath", s(a, "picPath"), "uid", s(a, "uid")));
                return null;
            }
            case "DeviceControlManager/updateDevicePresetName":
            case "DeviceControlManager/deleteDevicePreset":
            case "DeviceControlManager/preGo": {
                JsonObject d = mine(need(a, "uid"), auth(token), !call.endsWith("preGo"));
                JsonObject found = null;
                for (JsonElement e : d.getAsJsonArray("presets")) if (i(e.getAsJsonObject(), "presetIndex") == i(a, "presetIndex")) found = e.getAsJsonObject();
                if (found == null) throw err(E_PARAM, "no such preset");
                if (call.endsWith("preGo")) d.getAsJsonObject("params").addProperty("ptz_preset", i(a, "presetIndex"));
                else if (call.endsWith("deleteDevicePreset")) d.getAsJsonArray("presets").remove(found);
                else found.addProperty("name", need(a, "name"));
                return null;
            }
            case "DeviceControlManager/getTheCallList": {
                JsonObject d = mine(need(a, "uid"), auth(token), false), calls = d.getAsJsonObject("calls");
                JsonArray out = new JsonArray();
                if (calls.has(need(a, "keypad"))) for (JsonElement e : calls.getAsJsonArray(s(a, "keypad"))) {
                    JsonObject c = e.getAsJsonObject(), u = st.accountById(s(c, "userId")), sh = u == null ? null : st.share(d, s(u, "account"));
                    out.add(obj("id", s(c, "id"), "phone", s(c, "phone"), "userId", s(c, "userId"), "selected", true,
                            "remarkName", sh != null && !s(sh, "remarkName").isEmpty() ? s(sh, "remarkName") : s(u, "nickName")));
                }
                return obj("callSettings", out);
            }
            case "DeviceControlManager/setTheCallList": {
                JsonObject d = mine(need(a, "uid"), auth(token), true);
                JsonArray l = a.has("list") ? a.getAsJsonArray("list").deepCopy() : new JsonArray();
                for (JsonElement e : l) if (s(e.getAsJsonObject(), "id").isEmpty()) e.getAsJsonObject().addProperty("id", "" + (++st.nextId));
                d.getAsJsonObject("calls").add(need(a, "keypad"), l);
                return null;
            }
            case "DeviceControlManager/getBcImageList":
                return obj("list", st.seed.get("screenImages"));
            case "DeviceControlManager/vodSearch": {
                JsonObject d = mine(need(a, "uid"), auth(token), false);
                online(d);
                JsonArray out = new JsonArray();
                if (i(d.getAsJsonObject("params"), "sd_status") == 0) return out;
                for (JsonObject r : records(st.sdRecords, s(d, "uid"), l(a, "begin") * 1000, l(a, "end") * 1000 + 1000)) {
                    long b = l(r, "beginTime") / 1000, e = l(r, "endTime") / 1000;
                    out.add(obj("path", "sd/" + s(d, "uid") + "/rec_" + b + "_" + e + ".mp4", "type", i(r, "type"), "time", "" + b));
                }
                return out;
            }
            case "DeviceControlManager/setCameraSdFormat": {
                JsonObject d = mine(need(a, "uid"), auth(token), true), p = d.getAsJsonObject("params");
                online(d);
                st.sdRecords.removeIf(r -> s(r, "uid").equals(s(d, "uid")));
                p.add("sd_free_size_mb", p.get("sd_total_size_mb"));
                publishAll(d, "4", "1", null);
                return null;
            }
            case "DeviceControlManager/callDevice": {
                JsonObject d = mine(need(a, "uid"), auth(token), true);
                online(d);
                if (!"talking".equals(s(d, "call"))) d.addProperty("call", "calling");
                return null;
            }
            case "DeviceControlManager/answerVideoCall": {
                JsonObject d = mine(need(a, "uid"), auth(token), false);
                d.addProperty("call", i(a, "value") == 1 ? "talking" : "idle");
                return null;
            }
            // UpgradeManager
            case "UpgradeManager/getLastedAppVersion":
                return st.appVersion;
            case "UpgradeManager/getDeviceSoft": {
                JsonObject d = mine(need(a, "uid"), auth(token), false);
                String latest = s(st.seed.getAsJsonObject("firmware"), s(d, "model"));
                boolean newer = !latest.isEmpty() && !latest.equals(s(d, "version"));
                return obj("isUpdate", newer || i(d, "fwState") == 1 ? 1 : 0, "updateStatus", i(d, "fwState"), "updateVersion", newer ? latest : s(d, "version"));
            }
            case "UpgradeManager/setDeviceUpdate": {
                JsonObject d = mine(need(a, "uid"), auth(token), true);
                online(d);
                d.addProperty("fwState", 1);
                d.addProperty("fwPolls", 0);
                return null;
            }
            case "UpgradeManager/getDeviceUpdateStatus": {
                JsonObject d = mine(need(a, "uid"), auth(token), false);
                if (i(d, "fwState") == 1) {
                    d.addProperty("fwPolls", i(d, "fwPolls") + 1);
                    if (i(d, "fwPolls") >= 2) {
                        d.addProperty("fwState", 5);
                        d.addProperty("version", s(st.seed.getAsJsonObject("firmware"), s(d, "model")));
                    }
                }
                return i(d, "fwState");
            }
            // AlarmMessageManager
            case "AlarmMessageManager/getSystemMessage": {
                JsonObject acc = st.accounts.get(auth(token));
                JsonArray read = acc.has("readSys") ? acc.getAsJsonArray("readSys") : new JsonArray(), out = new JsonArray();
                int size = Math.max(1, i(a, "pageSize")), page = Math.max(1, i(a, "page"));
                for (int k = (page - 1) * size; k < Math.min(st.sysMsgs.size(), page * size); k++) {
                    JsonObject m = st.sysMsgs.get(k);
                    out.add(obj("id", i(m, "id"), "type", i(m, "type"), "title", s(m, "title"), "content", s(m, "content"),
                            "pushTime", l(m, "pushTime"), "isRead", read.contains(m.get("id")) ? 1 : 0, "uid", s(m, "uid")));
                }
                return out;
            }
            case "AlarmMessageManager/updateSystemMsgById": {
                JsonObject acc = st.accounts.get(auth(token));
                if (!acc.has("readSys")) acc.add("readSys", new JsonArray());
                acc.getAsJsonArray("readSys").add(i(a, "id"));
                return null;
            }
            // BleManagerPro
            case "BleManagerPro/scan": {
                JsonArray out = new JsonArray();
                for (JsonObject d : st.devices.values())
                    if (d.has("nearby") && s(d, "owner").isEmpty())
                        out.add(obj("uid", s(d, "uid"), "name", "CAM-" + s(d, "model"), "mac", String.format("C0:FF:EE:%02X:%02X:%02X", s(d, "uid").hashCode() & 0xff, s(d, "uid").length(), i(d, "cameraType"))));
                return out;
            }
            case "BleManagerPro/write": {
                JsonObject d = dev(need(a, "uid"));
                need(a, "ssid");
                d.addProperty("ddnsStatus", 1);
                d.getAsJsonObject("params").addProperty("wifi_ssid", s(a, "ssid"));
                return null;
            }
            default:
                throw err(404, "not found");
        }
    }

    private void unbind(JsonObject d) {
        for (JsonElement e : d.getAsJsonArray("shares").deepCopy()) removeShare(d, s(e.getAsJsonObject(), "account"));
        d.remove("owner");
        d.remove("labels");
        d.add("calls", new JsonObject());
        d.add("presets", new JsonArray());
    }
}
