package com.garvonor.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stand-in for the app's servers (feed API, scores gateway, counters, time server, JW playlists,
 * Taboola, geo-IP). It runs in-process as an HTTP proxy: the app keeps its own URLs and the JVM's
 * proxy settings send them here. Plain requests arrive with their absolute URI; https requests
 * arrive as CONNECT tunnels, which are ended here with a stand-in certificate made at start for
 * the https hosts. Both kinds are then answered by {@link Routes} from host, path and parameters.
 * Nothing is sent off this machine.
 */
public final class Backend {

    /** The https hosts the app calls; the stand-in certificate names each of them. */
    static final String[] HTTPS_HOSTS = {"time-api.example", "cdn.jwplayer.com", "api.taboola.com", "geoip.maxmind.com"};
    private static final String PASSWORD = "stand-in";

    private static HttpServer server;
    private static ServerSocket front;
    private static ExecutorService pool;
    private static KeyManager[] keyManagers;
    private static final Map<String, SSLContext> contexts = new HashMap<>();
    private static File trustStore;

    private Backend() {
    }

    /** Starts the stand-in on a free port of 127.0.0.1 (once) and returns that port. */
    public static synchronized int start() throws IOException {
        if (front != null) {
            return front.getLocalPort();
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in backend");
            t.setDaemon(true);
            return t;
        });
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 50);
        server.createContext("/", new Routes(dataDir()));
        server.setExecutor(pool);
        try {
            // started from a daemon thread, so its dispatcher thread is a daemon too
            pool.submit(server::start).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IOException(e);
        }
        front = new ServerSocket(0, 50, loopback);
        pool.execute(Backend::acceptLoop);
        return front.getLocalPort();
    }

    /** Starts the stand-in and points this JVM at it: http and https proxy, and trust in its certificate. */
    public static synchronized int proxyThisJvm() throws IOException {
        int port = start();
        String p = Integer.toString(port);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", p);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", p);
        System.setProperty("javax.net.ssl.trustStore", trustStore().getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return port;
    }

    /** The requests served so far, each as "METHOD host/path?query", oldest first. */
    public static List<String> requests() {
        synchronized (Routes.LOG) {
            return new ArrayList<>(Routes.LOG);
        }
    }

    /** The bodies of the feedback requests served so far, oldest first. */
    public static List<String> feedbacks() {
        synchronized (Routes.FEEDBACK) {
            return new ArrayList<>(Routes.FEEDBACK);
        }
    }

    public static synchronized void stop() {
        if (front == null) {
            return;
        }
        try {
            front.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        server.stop(0);
        pool.shutdownNow();
        front = null;
        server = null;
    }

    /** Serves until the process ends: {@code java ... com.garvonor.backend.Backend}. */
    public static void main(String[] args) throws Exception {
        int port = start();
        System.out.println("stand-in backend on 127.0.0.1:" + port + " (data " + dataDir() + ")");
        System.out.println("run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + port
                + " -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + port
                + " -Djavax.net.ssl.trustStore=" + trustStore() + " -Djavax.net.ssl.trustStorePassword=" + PASSWORD
                + " -Djavax.net.ssl.trustStoreType=PKCS12");
        Thread.currentThread().join();
    }

    /** stubs/backend/data under the working directory (the project root), or -Dbackend.data. */
    static File dataDir() {
        return new File(System.getProperty("backend.data", "stubs/backend/data")).getAbsoluteFile();
    }

    private static void acceptLoop() {
        ServerSocket listening = front;
        while (!listening.isClosed()) {
            try {
                final Socket client = listening.accept();
                pool.execute(() -> serve(client));
            } catch (IOException e) {
                return; // closed by stop()
            }
        }
    }

    /** A CONNECT opens a TLS tunnel; any other request is passed on as it came. */
    private static void serve(Socket client) {
        try {
            InputStream in = client.getInputStream();
            byte[] head = readHead(in);
            String text = new String(head, StandardCharsets.ISO_8859_1);
            Socket inner = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort());
            if (text.startsWith("CONNECT ")) {
                OutputStream out = client.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                // The tunnel ends with the self-signed key made by makeKeys, not with the
                // certificates of the public hosts it names, which chain to public certificate
                // authorities. A client accepts this key only if it trusts the store from
                // trustStore(), which proxyThisJvm sets and main prints in the javax.net.ssl
                // properties. A CONNECT to an https host outside HTTPS_HOSTS still gets this
                // certificate, so that host's name does not match it.
                SSLSocket ssl = (SSLSocket) tls().getSocketFactory().createSocket(client, "127.0.0.1", client.getPort(), true);
                ssl.setUseClientMode(false);
                pipe(ssl, inner, new byte[0]);
            } else {
                pipe(client, inner, head);
            }
        } catch (IOException e) {
            close(client);
        }
    }

    /** Reads the request line, and for a CONNECT its headers too, without reading further. */
    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            head.write(b);
            String s = head.toString(StandardCharsets.ISO_8859_1);
            if (s.endsWith("\r\n") && (!s.startsWith("CONNECT ") || s.endsWith("\r\n\r\n"))) {
                break;
            }
        }
        return head.toByteArray();
    }

    private static void pipe(final Socket a, final Socket b, byte[] first) throws IOException {
        b.getOutputStream().write(first);
        pool.execute(() -> copy(b, a));
        copy(a, b);
    }

    private static void copy(Socket from, Socket to) {
        byte[] buf = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // the other side went away
        } finally {
            close(from);
            close(to);
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /**
     * The stand-in certificate: a self-signed key made by the JDK's keytool for the https hosts,
     * and a trust store holding only that certificate. The TLS provider is picked per connection:
     * under Robolectric, Conscrypt is installed first and the JDK's own TLS then fails to start,
     * so Conscrypt is used whenever it is there.
     */
    static synchronized SSLContext tls() throws IOException {
        trustStore();
        try {
            String provider = Security.getProvider("Conscrypt") != null ? "Conscrypt" : "SunJSSE";
            if (!contexts.containsKey(provider)) {
                SSLContext context = SSLContext.getInstance("TLS", provider);
                context.init(keyManagers, null, null);
                contexts.put(provider, context);
            }
            return contexts.get(provider);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The trust store file, made on first use with the stand-in's key. */
    static synchronized File trustStore() throws IOException {
        if (keyManagers == null) {
            try {
                makeKeys();
            } catch (GeneralSecurityException | InterruptedException e) {
                throw new IOException(e);
            }
        }
        return trustStore;
    }

    private static void makeKeys() throws IOException, GeneralSecurityException, InterruptedException {
        File dir = Files.createTempDirectory("stand-in-backend").toFile();
        File keys = new File(dir, "keys.p12");
        trustStore = new File(dir, "trust.p12");
        dir.deleteOnExit();
        keys.deleteOnExit();
        trustStore.deleteOnExit();
        StringBuilder san = new StringBuilder("SAN=");
        for (String host : HTTPS_HOSTS) {
            san.append(san.length() > 4 ? ",dns:" : "dns:").append(host);
        }
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stand-in backend", "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", keys.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("backend", keyStore.getCertificate("backend"));
        try (OutputStream out = new FileOutputStream(trustStore)) {
            trusted.store(out, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        keyManagers = kmf.getKeyManagers();
    }
}
