// Stand-in for ffmpeg-kit's FFmpegKit (com.arthenica.ffmpegkit): runs the command form the app builds
// (act_cloud_vedio's conCatVideoFile) on a background thread, without codecs. It reads every "-i" input
// (a file path, or a file, http or https URL whose protocol the "-protocol_whitelist" names; like
// ffmpeg by default it does not verify TLS certificates), joins them in the order the "concat" filter
// of "-filter_complex" names their video pads, writes them to the output (the argument that follows no
// option) and answers return code 0. Options that shape the streams (-t, -r, -map, -b:v, -c:v, -c:a,
// -timeout) are not applied: the output is the inputs' bytes end to end. An input that can't be read,
// an output that can't be written or another command form ends the session with code 1 and no output;
// cancel() ends the running sessions with code 255. No log lines or statistics are reported.
package com.arthenica.ffmpegkit;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class FFmpegKit {
    private static final Set<FFmpegSession> running = ConcurrentHashMap.newKeySet();

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback complete, LogCallback log, StatisticsCallback statistics) {
        FFmpegSession session = new FFmpegSession(command);
        running.add(session);
        new Thread(() -> {
            try {
                run(session);
            } catch (Exception e) {
                session.fail(1, e.toString());
            }
            running.remove(session);
            if (complete != null) complete.apply(session);
        }, "ffmpeg-kit-stand-in").start();
        return session;
    }

    public static void cancel() {
        for (FFmpegSession session : running) session.cancelled = true;
    }

    private static void run(FFmpegSession session) throws Exception {
        // Arguments are split at spaces; a double-quoted part is one argument, without its quotes.
        List<String> args = new ArrayList<>();
        Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(session.command);
        while (m.find()) args.add(m.group(1) != null ? m.group(1) : m.group(2));
        List<String> inputs = new ArrayList<>(), protocols = null;
        String filter = "", output = null;
        for (int i = 0; i < args.size(); i++) {
            // Each option of the command takes one value.
            if (!args.get(i).startsWith("-")) output = args.get(i);
            else if (i + 1 < args.size()) {
                String value = args.get(++i);
                if (args.get(i - 1).equals("-i")) inputs.add(value);
                else if (args.get(i - 1).equals("-filter_complex")) filter = value;
                else if (args.get(i - 1).equals("-protocol_whitelist")) protocols = Arrays.asList(value.split(","));
            }
        }
        Matcher concat = Pattern.compile("^((?:\\[[^\\]]*\\])+)concat=n=(\\d+)").matcher(filter);
        if (output == null || !concat.find()) throw new IllegalArgumentException("no output or no concat filter");
        List<Integer> order = new ArrayList<>();
        Matcher pad = Pattern.compile("\\[(\\d+):v[^\\]]*\\]").matcher(concat.group(1));
        while (pad.find()) order.add(Integer.parseInt(pad.group(1)));
        if (order.size() != Integer.parseInt(concat.group(2))) throw new IllegalArgumentException("concat n differs from its video inputs");
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        for (int index : order) {
            if (session.cancelled) {
                session.fail(255, "cancelled");
                return;
            }
            String input = inputs.get(index);
            String protocol = input.contains("://") ? input.substring(0, input.indexOf("://")) : "file";
            if (protocols != null && !protocols.contains(protocol)) throw new IllegalArgumentException("protocol not on the whitelist: " + input);
            joined.write(read(input));
        }
        Files.write(Path.of(output), joined.toByteArray());
        session.complete();
    }

    private static byte[] read(String input) throws Exception {
        if (!input.contains("://")) return Files.readAllBytes(Path.of(input));
        URLConnection c = new URL(input).openConnection();
        if (c instanceof HttpsURLConnection) {
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, new TrustManager[]{new X509TrustManager() {
                public void checkClientTrusted(X509Certificate[] chain, String authType) { }

                public void checkServerTrusted(X509Certificate[] chain, String authType) { }

                public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
            }}, null);
            ((HttpsURLConnection) c).setSSLSocketFactory(tls.getSocketFactory());
            ((HttpsURLConnection) c).setHostnameVerifier((host, ssl) -> true);
        }
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
