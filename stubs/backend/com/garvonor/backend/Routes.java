package com.garvonor.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Answers each request of the stand-in backend from its host, path and parameters, out of the
 * data files. Times in the data are written relative to now ("{{now-2h}}") or to today
 * ("{{day+1 20:45}}") and become epoch seconds (or, with "iso:", an ISO time) when answered, so
 * today always has matches. Counters live in memory, seeded from counters.json.
 */
final class Routes implements HttpHandler {

    private static final Pattern TIME = Pattern.compile("\\{\\{(iso:)?(now|day)(?:([+-]\\d+)([smhd]?))?(?: (\\d{1,2}):(\\d{2}))?\\}\\}");
    private static final Pattern FEED_API = Pattern.compile("/api/[^/]+/(.+)");
    private static final Pattern MATCHES = Pattern.compile("/[^/]+/[^/]+/(?:mock/)?matches");
    private static final Pattern MATCH = Pattern.compile("/[^/]+/[^/]+/(?:mock/)?matches/([^/]+)");
    private static final Pattern TEAM_MATCHES = Pattern.compile("/[^/]+/[^/]+/(?:mock/)?teams/([^/]+)/matches");

    /** Items a page of the feeds made from the "default" items. */
    private static final int PAGE_SIZE = 7;

    static final List<String> LOG = Collections.synchronizedList(new ArrayList<String>());
    /** The bodies of the feedback requests, oldest first. */
    static final List<String> FEEDBACK = Collections.synchronizedList(new ArrayList<String>());

    private final File data;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private Map<String, Map<String, Integer>> counters;

    Routes(File data) {
        this.data = data;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceAll(":\\d+$", "");
        String path = uri.getRawPath();
        Map<String, List<String>> params = params(uri.getRawQuery());
        LOG.add(exchange.getRequestMethod() + " " + host + path + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : ""));
        try {
            if (path.matches(".*\\.(png|jpg|jpeg|gif)")) {
                // Any path ending in .png, .jpg, .jpeg or .gif, on any host, gets a generated PNG
                // sent as image/png whatever its extension. A real image server would send the
                // stored picture in its own format. A query string does not stop the match,
                // because the raw path excludes it.
                send(exchange, 200, "image/png", image(path));
                return;
            }
            JsonElement answer = answer(host, path, params, exchange);
            if (answer == null) {
                sendJson(exchange, 404, failure("no stand-in answer for " + host + path));
            } else {
                sendJson(exchange, 200, answer);
            }
        } catch (RuntimeException e) {
            sendJson(exchange, 500, failure(e.toString()));
        }
    }

    private JsonElement answer(String host, String path, Map<String, List<String>> params, HttpExchange exchange) throws IOException {
        if (host.equals("time-api.example")) {
            JsonObject time = new JsonObject();
            time.addProperty("current_utc_time", Long.toString(System.currentTimeMillis()));
            return time;
        } else if (host.equals("cdn.jwplayer.com")) {
            // Only related_media_id is read here. The playlist id in the path is ignored, and
            // every answer is jw_playlist.json minus that video, whereas the JW Player service
            // builds the related list from the playlist and media it is given.
            return playlist(one(params, "related_media_id"));
        } else if (host.equals("api.taboola.com")) {
            return recommendations(params);
        } else if (host.equals("geoip.maxmind.com")) {
            // This is always the fixed geoip.json, whatever address the request comes from or
            // names, unlike the MaxMind service, which locates the address it is asked about.
            return read("geoip.json");
        } else if (host.startsWith("counter") || host.equals("203.0.113.10")) {
            return counters(path, params);
        } else if (host.endsWith("sportsplatform.example")) {
            return gateway(path, params);
        } else if (path.equals("/feedback_metadata")) {
            FEEDBACK.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            return success(new JsonObject());
        }
        Matcher m = FEED_API.matcher(path);
        return m.matches() ? feedApi(m.group(1).split("/"), params) : null;
    }

    /** The feed API, any host: http://mobile-api.DOMAIN/api/VERSION/... */
    private JsonElement feedApi(String[] p, Map<String, List<String>> params) throws IOException {
        switch (p[0]) {
            case "leagues":
                return success(read("leagues.json"));
            case "categories":
                return success(read("categories.json"));
            case "init_params":
                return success(read("init_params.json"));
            case "login":
                JsonObject user = new JsonObject();
                user.addProperty("id", "fb-" + one(params, "fb_uid"));
                JsonObject login = new JsonObject();
                login.add("user", user);
                return success(login);
            case "feed":
                return p.length == 4 ? success(feedPage(p[2], p[3], number(one(params, "next_page"), 1))) : null;
            case "posts":
                return p.length == 2 ? post(p[1]) : null;
            default:
                return null;
        }
    }

    /**
     * Page n (from 1) of a feed. "feeds" holds the pages of the feeds the data names by "type/id";
     * every other feed takes, in their order, the items of the "default" pages that are its own
     * (an edition feed all of them) and answers them PAGE_SIZE a page.
     */
    private JsonObject feedPage(String type, String id, int page) throws IOException {
        JsonObject all = read("feed.json").getAsJsonObject();
        JsonObject feeds = all.getAsJsonObject("feeds");
        JsonArray pages = feeds.getAsJsonArray(type + "/" + id);
        JsonArray feed = new JsonArray();
        if (pages != null) {
            feed = page >= 1 && page <= pages.size() ? pages.get(page - 1).getAsJsonArray() : feed;
        } else {
            List<String> teams = type.equals("league") ? teamsOf(id) : Collections.singletonList(id);
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement p : feeds.getAsJsonArray("default")) {
                for (JsonElement item : p.getAsJsonArray()) {
                    if (type.equals("edition") || ofFeed(item, type, id, teams)) {
                        items.add(item);
                    }
                }
            }
            for (int i = Math.max(page - 1, 0) * PAGE_SIZE; i < items.size() && i < page * PAGE_SIZE; i++) {
                feed.add(items.get(i));
            }
        }
        JsonObject result = new JsonObject();
        result.add("feed", feed);
        result.add("answers", all.get("answers"));
        return result;
    }

    /**
     * Whether an item is a team, league or category feed's own: by the item's own team (for a
     * league, one of the league's teams) or its featured categories. A video gallery is no team's.
     */
    private static boolean ofFeed(JsonElement item, String type, String id, List<String> teams) {
        JsonElement content = item.getAsJsonObject().entrySet().iterator().next().getValue();
        if (!content.isJsonObject()) {
            return false;
        }
        JsonObject c = content.getAsJsonObject();
        if (type.equals("category")) {
            return c.has("featured_categories") && c.getAsJsonArray("featured_categories").contains(new JsonPrimitive(id));
        }
        return c.has("team") && teams.contains(c.get("team").getAsString());
    }

    /** The ids of a league's teams, from leagues.json. */
    private List<String> teamsOf(String league) throws IOException {
        List<String> teams = new ArrayList<>();
        for (JsonElement e : read("leagues.json").getAsJsonObject().getAsJsonArray("leagues")) {
            if (e.getAsJsonObject().getAsJsonObject("league").get("id").getAsString().equals(league)) {
                for (JsonElement team : e.getAsJsonObject().getAsJsonArray("teams")) {
                    teams.add(team.getAsJsonObject().get("id").getAsString());
                }
            }
        }
        return teams;
    }

    private JsonElement post(String id) throws IOException {
        JsonObject all = read("feed.json").getAsJsonObject();
        for (Map.Entry<String, JsonElement> feed : all.getAsJsonObject("feeds").entrySet()) {
            for (JsonElement page : feed.getValue().getAsJsonArray()) {
                for (JsonElement item : page.getAsJsonArray()) {
                    JsonObject article = item.getAsJsonObject().getAsJsonObject("article");
                    if (article != null && id.equals(article.get("id").getAsString())) {
                        JsonObject post = new JsonObject();
                        post.add("article", article);
                        post.add("answers", all.get("answers"));
                        return success(post);
                    }
                }
            }
        }
        return failure("no post " + id);
    }

    /**
     * Taboola: rec.count recommendations from taboola.json for the request's source, leaving out
     * the source's own page; the session is the one the request sends, or a new one for "init".
     */
    private JsonElement recommendations(Map<String, List<String>> params) throws IOException {
        int count = number(one(params, "rec.count"), 1);
        JsonArray list = new JsonArray();
        for (JsonElement e : read("taboola.json").getAsJsonObject().getAsJsonArray("list")) {
            if (list.size() < count && !e.getAsJsonObject().get("url").getAsString().equals(one(params, "source.url"))) {
                list.add(e);
            }
        }
        String session = one(params, "user.session");
        JsonObject answer = new JsonObject();
        answer.addProperty("id", UUID.randomUUID().toString());
        answer.addProperty("session", session == null || session.equals("init") ? UUID.randomUUID().toString() : session);
        answer.add("list", list);
        return answer;
    }

    /** The scores gateway: matches by date range, a team's matches, a match, tables, stats. */
    private JsonElement gateway(String path, Map<String, List<String>> params) throws IOException {
        if (path.matches("/api/[^/]+/tables/[^/]+")) {
            return success(read("tables.json"));
        } else if (path.matches("/api/[^/]+/stats/[^/]+")) {
            return success(read("stats.json"));
        }
        Matcher team = TEAM_MATCHES.matcher(path);
        Matcher match = MATCH.matcher(path);
        if (MATCHES.matcher(path).matches() || team.matches()) {
            Instant from = instant(one(params, "from"));
            Instant to = instant(one(params, "to"));
            if (from != null && to != null && !to.isAfter(from)) {
                to = from.plus(1, ChronoUnit.DAYS);
            }
            JsonArray found = new JsonArray();
            for (JsonElement e : read("matches.json").getAsJsonObject().getAsJsonArray("matches")) {
                JsonObject m = e.getAsJsonObject();
                long start = m.get("start_time").getAsLong();
                boolean inRange = (from == null || start >= from.getEpochSecond()) && (to == null || start < to.getEpochSecond());
                boolean ofTeam = !team.matches() || team.group(1).equals(teamId(m, "home")) || team.group(1).equals(teamId(m, "away"));
                if (inRange && ofTeam) {
                    JsonObject copy = m.deepCopy();
                    copy.remove("page");
                    found.add(copy);
                }
            }
            JsonObject result = new JsonObject();
            result.add("matches", found);
            return success(result);
        } else if (match.matches()) {
            for (JsonElement e : read("matches.json").getAsJsonObject().getAsJsonArray("matches")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                if (m.get("id").getAsString().equals(match.group(1))) {
                    JsonObject page = m.has("page") ? m.remove("page").getAsJsonObject() : new JsonObject();
                    page.add("match", m);
                    return success(page);
                }
            }
            return failure("no match " + match.group(1));
        }
        return null;
    }

    private static String teamId(JsonObject match, String side) {
        return match.getAsJsonObject(side).get("id").getAsString();
    }

    /**
     * Counter hosts (and the QA dev level's 203.0.113.10). reactions, reads and shares count what
     * they are sent; get reads counts back: with key[] a map per key ("Post_ID" holds comments,
     * shares, reads; "PostReactions_ID" holds answer_REACTION counts), with key the one key's map.
     */
    private synchronized JsonElement counters(String path, Map<String, List<String>> params) throws IOException {
        if (counters == null) {
            counters = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : read("counters.json").getAsJsonObject().entrySet()) {
                Map<String, Integer> values = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> v : e.getValue().getAsJsonObject().entrySet()) {
                    values.put(v.getKey(), v.getValue().getAsInt());
                }
                counters.put(e.getKey(), values);
            }
        }
        String post = one(params, "post");
        switch (path) {
            case "/reactions":
                String answer = one(params, "answer");
                count("PostReactions_" + post, answer.startsWith("answer_") ? answer : "answer_" + answer);
                return new JsonObject();
            case "/reads":
                count("Post_" + post, "reads");
                return new JsonObject();
            case "/shares":
                count("Post_" + post, "shares");
                return new JsonObject();
            case "/logins":
                return new JsonObject();
            case "/get":
                if (params.containsKey("key")) {
                    return gson.toJsonTree(counter(one(params, "key")));
                }
                JsonObject result = new JsonObject();
                List<String> keys = params.get("key[]");
                for (String key : keys != null ? keys : Collections.<String>emptyList()) {
                    result.add(key, gson.toJsonTree(counter(key)));
                }
                return result;
            default:
                return null;
        }
    }

    private void count(String key, String field) {
        Map<String, Integer> values = counter(key);
        values.put(field, values.containsKey(field) ? values.get(field) + 1 : 1);
    }

    private Map<String, Integer> counter(String key) {
        if (!counters.containsKey(key)) {
            Map<String, Integer> values = new LinkedHashMap<>();
            if (key.startsWith("Post_")) {
                values.put("comments", 0);
                values.put("shares", 0);
                values.put("reads", 0);
            }
            counters.put(key, values);
        }
        return counters.get(key);
    }

    /** The JW related playlist, without the video it is related to. */
    private JsonElement playlist(String relatedTo) throws IOException {
        JsonObject list = read("jw_playlist.json").getAsJsonObject();
        JsonArray kept = new JsonArray();
        for (JsonElement video : list.getAsJsonArray("playlist")) {
            if (!video.getAsJsonObject().get("mediaid").getAsString().equals(relatedTo)) {
                kept.add(video);
            }
        }
        list.add("playlist", kept);
        return list;
    }

    /** A one-colour PNG per image path, its colour taken from the path. */
    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.55f, 0.8f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** A data file with its relative times resolved. */
    private JsonElement read(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8);
        return resolveTimes(new JsonParser().parse(text));
    }

    private static JsonElement resolveTimes(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                field.setValue(resolveTimes(field.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolveTimes(array.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = TIME.matcher(e.getAsString());
            if (m.matches()) {
                Instant t = time(m);
                return m.group(1) != null
                        ? new JsonPrimitive(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(t.atOffset(ZoneOffset.UTC)))
                        : new JsonPrimitive(t.getEpochSecond());
            }
        }
        return e;
    }

    /** now±N[s|m|h|d], or day±N HH:MM in this JVM's time zone (the app's "today"). */
    private static Instant time(Matcher m) {
        long n = m.group(3) != null ? Long.parseLong(m.group(3).replace("+", "")) : 0;
        if (m.group(2).equals("day")) {
            int hour = m.group(5) != null ? Integer.parseInt(m.group(5)) : 12;
            int minute = m.group(6) != null ? Integer.parseInt(m.group(6)) : 0;
            return LocalDate.now().plusDays(n).atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant();
        }
        ChronoUnit unit = "m".equals(m.group(4)) ? ChronoUnit.MINUTES : "h".equals(m.group(4)) ? ChronoUnit.HOURS
                : "d".equals(m.group(4)) ? ChronoUnit.DAYS : ChronoUnit.SECONDS;
        return Instant.now().plus(n, unit).truncatedTo(ChronoUnit.SECONDS);
    }

    /**
     * A from/to value: epoch seconds or millis, an ISO date-time (UTC unless it says otherwise,
     * "T" or a space between date and time), or a bare date (its UTC start).
     */
    static Instant instant(String s) {
        if (s == null || s.isEmpty()) {
            return null;
        } else if (s.matches("\\d+")) {
            long n = Long.parseLong(s);
            return s.length() >= 13 ? Instant.ofEpochMilli(n) : Instant.ofEpochSecond(n);
        } else if (s.matches("\\d{4}-\\d\\d-\\d\\d")) {
            return LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant();
        }
        String iso = s.replace(' ', 'T');
        try {
            return OffsetDateTime.parse(iso).toInstant();
        } catch (RuntimeException notOffset) {
            return LocalDateTime.parse(iso).toInstant(ZoneOffset.UTC);
        }
    }

    private static JsonObject success(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", "success");
        envelope.add("data", data);
        envelope.addProperty("message", "");
        return envelope;
    }

    private static JsonObject failure(String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", "failure");
        envelope.addProperty("message", message);
        return envelope;
    }

    /** Query parameters, each name with its values in order; a "+" stays a "+". */
    private static Map<String, List<String>> params(String query) throws UnsupportedEncodingException {
        Map<String, List<String>> params = new HashMap<>();
        if (query == null) {
            return params;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode((eq < 0 ? pair : pair.substring(0, eq)).replace("+", "%2B"), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1).replace("+", "%2B"), "UTF-8");
            params.computeIfAbsent(name, k -> new ArrayList<String>()).add(value);
        }
        return params;
    }

    private static String one(Map<String, List<String>> params, String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static int number(String s, int otherwise) {
        return s != null && s.matches("-?\\d+") ? Integer.parseInt(s) : otherwise;
    }

    private void sendJson(HttpExchange exchange, int code, JsonElement body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
