/*
 * Stand-in for the app's REST servers (VariableBag.MAIN_URL, VariableBag.COMMON_URL, the society base URL kept
 * in preferences, and the offer server), which cannot be had. One small HTTP server on the JDK's
 * com.sun.net.httpserver, on 127.0.0.1 at a free port. It reads each request's form fields (urlencoded or
 * multipart, or a JSON object body) and answers from an in-memory store loaded from a JSON data file: the
 * request's "tag" (or, without one, the last segment of the path) picks a route in Routes, which names the
 * store's collection and the operation. Lists are filtered by the ids the
 * request carries; adds, edits and deletes change the store; unknown ids get status "201". Each uploaded file
 * (a multipart file part) is kept and served at a URL of this server ("files/..."), which the request's field
 * then holds; a part named "name[]" is the field "name", as a form's array.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInServer {

    public static final String DEFAULT_DATA = "stubs/server/default-data.json";
    /** The setting that VariableBag reads for every server address of the app. */
    public static final String SETTING = "diamondestate.server";

    private static StandInServer shared;

    private final HttpServer http;
    private JsonObject store = new JsonObject();
    private final AtomicInteger nextId = new AtomicInteger(1000);
    /** The uploaded files, by their path on this server. */
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The one server of this JVM, started on first use and named by the app's server setting. */
    public static synchronized StandInServer shared() throws IOException {
        if (shared == null) {
            shared = new StandInServer();
            System.setProperty(SETTING, shared.baseUrl());
        }
        return shared;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized StandInServer load(String json) {
        store = JsonParser.parseString(json).getAsJsonObject();
        files.clear();
        return this;
    }

    public StandInServer loadFile(String path) throws IOException {
        return load(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    }

    public synchronized JsonObject store() {
        return store;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = files.get(path);
        String type = body == null ? null : java.net.URLConnection.guessContentTypeFromName(path);
        if (body == null) {
            Map<String, String> fields = readFields(exchange);
            fields.putIfAbsent("tag", path.substring(path.lastIndexOf('/') + 1));
            JsonElement answer;
            synchronized (this) {
                answer = answer(fields);
            }
            // a page (op "page") is its stored text, any other answer JSON
            body = (answer.isJsonPrimitive() ? answer.getAsString() : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
            type = (answer.isJsonPrimitive() ? "text/html" : "application/json") + "; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    JsonElement answer(Map<String, String> fields) {
        Routes.Route route = Routes.find(fields.get("tag"));
        if (route == null) return status("201", "Unknown request " + fields.get("tag"));
        switch (route.op) {
            case "object":
                return object(route, fields);
            case "list":
                return list(route, fields);
            case "get":
                return get(route, fields);
            case "add":
                return add(route, fields);
            case "edit":
                return edit(route, fields);
            case "save":
                JsonObject saved = fields.containsKey(route.idField) ? edit(route, fields) : add(route, fields);
                boolean then = route.then != null && "200".equals(saved.get("status").getAsString());
                for (Map.Entry<String, String> when : route.when.entrySet()) then &= when.getValue().equalsIgnoreCase(fields.get(when.getKey()));
                if (then) {
                    Map<String, String> handed = renamed(route, fields);
                    handed.put("tag", route.then);
                    answer(handed);
                }
                if (route.mark != null && "200".equals(saved.get("status").getAsString()) && route.mark[1].equalsIgnoreCase(fields.get(route.mark[0]))) mark(route, fields);
                return saved;
            case "none":
                return during(route, filter(route.collection, route.filters, fields), fields).size() == 0
                        ? status("200", "Available") : status("201", "Already booked");
            case "page":
                JsonElement page = store.get(route.collection);
                return page != null && page.isJsonPrimitive() ? page : status("201", "No data found");
            default:
                return delete(route, fields);
        }
    }

    /** The stored object (see Routes.Route.per), with each of the route's collections, filtered, put in at its response key. */
    private JsonObject object(Routes.Route route, Map<String, String> fields) {
        String own = route.per == null ? null : route.collection + "_" + fields.get(route.per);
        JsonElement stored = store.get(own != null && store.has(own) ? own : route.collection);
        boolean found = stored != null && stored.isJsonObject();
        JsonObject answer = found ? stored.getAsJsonObject().deepCopy() : new JsonObject();
        JsonArray listed = new JsonArray();
        for (Map.Entry<String, String> list : route.lists.entrySet()) {
            JsonArray items = filter(list.getKey(), route.filters, fields);
            for (int i = items.size() - 1; route.where != null && i >= 0; i--) {
                JsonElement value = items.get(i).getAsJsonObject().get(route.where[0]);
                if (value != null && !route.where[1].equals(value.getAsString())) items.remove(i);
            }
            if (route.taken != null) markTaken(route, items, fields);
            found |= items.size() > 0;
            put(answer, list.getValue(), items);
            listed.addAll(items);
        }
        for (String sum : route.sums == null ? new String[0] : route.sums) answer.addProperty(sum.split(":")[0], total(listed, sum.split(":")));
        if (!found) return status("201", "No data found");
        if (!answer.has("status")) answer.addProperty("status", "200");
        if (!answer.has("message")) answer.addProperty("message", "Success");
        return answer;
    }

    private JsonObject list(Routes.Route route, Map<String, String> fields) {
        JsonArray found = filter(route.collection, route.filters, fields);
        int skip = route.skip == null ? 0 : Integer.parseInt(fields.getOrDefault(route.skip, "0"));
        for (int i = 0; i < skip && found.size() > 0; i++) found.remove(0);
        while (route.page > 0 && found.size() > route.page) found.remove(route.page);
        if (found.size() == 0) return status("201", "No data found");
        for (int i = 0; route.nest != null && i < found.size(); i++) {
            JsonObject item = found.get(i).getAsJsonObject().deepCopy();
            Map<String, String> join = Map.of(route.nest[2], item.has(route.nest[2]) ? item.get(route.nest[2]).getAsString() : "");
            item.add(route.nest[1], filter(route.nest[0], Map.of(route.nest[2], route.nest[2]), join));
            found.set(i, item);
        }
        for (int i = 0; route.copy != null && i < found.size(); i++) {
            JsonObject item = found.get(i).getAsJsonObject().deepCopy();
            if (item.has(route.copy[0])) item.add(route.copy[1], item.get(route.copy[0]));
            found.set(i, item);
        }
        for (int i = 0; route.split != null && i < found.size(); i++) {
            JsonObject item = found.get(i).getAsJsonObject().deepCopy();
            JsonElement stored = item.get(route.split[0]);
            if (stored == null || !stored.isJsonPrimitive()) continue;
            JsonArray values = new JsonArray();
            for (String value : stored.getAsString().split(",")) {
                JsonObject one = new JsonObject();
                one.addProperty(route.split[1], value);
                if (!value.isEmpty()) values.add(one);
            }
            item.add(route.split[0], values);
            found.set(i, item);
        }
        for (int i = 0; !route.as.isEmpty() && i < found.size(); i++) {
            JsonObject item = found.get(i).getAsJsonObject().deepCopy();
            renamed(route, fields).forEach(item::addProperty);
            found.set(i, item);
        }
        for (int i = 0; route.flag != null && i < found.size(); i++) found.set(i, flag(route, found.get(i).getAsJsonObject().deepCopy()));
        JsonObject answer = status("200", "Success");
        put(answer, route.key, found);
        return answer;
    }

    /** Sets Route.mark's key on each item that Route.of names by the request's fields. */
    private void mark(Routes.Route route, Map<String, String> fields) {
        for (String of : route.of) {
            String[] due = of.split(":");
            for (JsonElement item : collection(due[1])) {
                JsonElement id = item.getAsJsonObject().get(due[2]);
                if (id != null && id.getAsString().equals(fields.get(due[0]))) item.getAsJsonObject().addProperty(route.mark[2], route.mark[3]);
            }
        }
    }

    /** The request's fields under the keys the route's as= gives them (see Routes.Route.as); fields it lacks are left out. */
    private static Map<String, String> renamed(Routes.Route route, Map<String, String> fields) {
        Map<String, String> renamed = new LinkedHashMap<>();
        route.as.forEach((field, key) -> renamed.put(key, field.startsWith("=") ? field.substring(1) : fields.get(field)));
        renamed.values().removeIf(java.util.Objects::isNull);
        return renamed;
    }

    private JsonArray filter(String collection, Map<String, String> filters, Map<String, String> fields) {
        JsonArray found = new JsonArray();
        for (JsonElement item : collection(collection)) {
            if (matches(item.getAsJsonObject(), filters, fields)) found.add(item);
        }
        return found;
    }

    /** The item with Route.flag's key set to whether the flag's collection holds an item of its join value, and that item's fields it lacks. */
    private JsonObject flag(Routes.Route route, JsonObject item) {
        JsonObject held = null;
        for (JsonElement other : collection(route.flag[0])) {
            JsonElement join = other.getAsJsonObject().get(route.flag[1]);
            if (held == null && join != null && item.has(route.flag[1]) && join.getAsString().equals(item.get(route.flag[1]).getAsString())) held = other.getAsJsonObject();
        }
        item.addProperty(route.flag[2], held != null);
        if (held != null) held.entrySet().forEach(field -> {
            if (!item.has(field.getKey())) item.add(field.getKey(), field.getValue());
        });
        return item;
    }

    /** The items whose times (Route.during) overlap the request's; without a route's times, all; a missing time is the day's start or end. */
    private static JsonArray during(Routes.Route route, JsonArray items, Map<String, String> fields) {
        if (route.during == null) return items;
        int from = minutes(fields.get(route.during[0]), 0);
        int to = minutes(fields.get(route.during[1]), 24 * 60);
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            JsonElement start = item.getAsJsonObject().get(route.during[0]);
            JsonElement end = item.getAsJsonObject().get(route.during[1]);
            if (minutes(start == null ? null : start.getAsString(), 0) < to && from < minutes(end == null ? null : end.getAsString(), 24 * 60)) found.add(item);
        }
        return found;
    }

    /** The minutes into the day of a time such as "07:30 AM" or "19:30", or the given value when there is none. */
    private static int minutes(String time, int none) {
        if (time == null || time.trim().isEmpty()) return none;
        String[] parts = time.trim().toUpperCase().split("[: ]+");
        int hour = Integer.parseInt(parts[0]);
        if (parts.length > 2 && parts[parts.length - 1].startsWith("P")) hour = hour % 12 + 12;
        else if (parts.length > 2 && parts[parts.length - 1].startsWith("A")) hour = hour % 12;
        return hour * 60 + Integer.parseInt(parts[1]);
    }

    /** Sets "availability" and "available_message" on each item that has the taken key (see Routes.Route.taken). */
    private void markTaken(Routes.Route route, JsonArray items, Map<String, String> fields) {
        JsonArray others = filter(route.taken[0], route.filters, fields);
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject().deepCopy();
            if (!item.has(route.taken[1])) continue;
            boolean free = true;
            for (JsonElement other : others) {
                JsonElement ids = other.getAsJsonObject().get(route.taken[1]);
                free &= ids == null || !java.util.Arrays.asList(ids.getAsString().split(",")).contains(item.get(route.taken[1]).getAsString());
            }
            item.addProperty("availability", free);
            item.addProperty("available_message", free ? "Available" : "Booked");
            items.set(i, item);
        }
    }

    /** The total of sum[1] over the items whose sum[2] is sum[3] (or, for "!x", is not x) (see Routes.Route.sums). */
    private static String total(JsonArray items, String[] sum) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (JsonElement item : items) {
            JsonElement status = item.getAsJsonObject().get(sum[2]), amount = item.getAsJsonObject().get(sum[1]);
            boolean same = status != null && status.getAsString().equals(sum[3].replace("!", ""));
            if (amount != null && same != sum[3].startsWith("!")) total = total.add(new java.math.BigDecimal(amount.getAsString()));
        }
        return total.stripTrailingZeros().toPlainString();
    }

    /** Puts a value at a key, or at a dotted path of keys ("data.store_list"), making the objects on the way. */
    private static void put(JsonObject answer, String path, JsonElement value) {
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            if (!answer.has(keys[i]) || !answer.get(keys[i]).isJsonObject()) answer.add(keys[i], new JsonObject());
            answer = answer.getAsJsonObject(keys[i]);
        }
        answer.add(keys[keys.length - 1], value);
    }

    private JsonObject get(Routes.Route route, Map<String, String> fields) {
        JsonObject item = find(route, fields);
        if (item == null) return status("201", "No data found");
        JsonObject answer = item.deepCopy();
        answer.addProperty("status", "200");
        answer.addProperty("message", "Success");
        return answer;
    }

    private JsonObject add(Routes.Route route, Map<String, String> fields) {
        JsonObject item = new JsonObject();
        fields.forEach((name, value) -> {
            if (!name.equals("tag")) item.addProperty(name, value);
        });
        item.addProperty(route.idKey, String.valueOf(nextId.getAndIncrement()));
        if (route.stamp != null) item.addProperty(route.stamp, LocalDate.now().toString());
        collection(route.collection).add(item);
        JsonObject answer = status("200", "Added successfully");
        answer.add(route.idKey, item.get(route.idKey));
        return answer;
    }

    private JsonObject edit(Routes.Route route, Map<String, String> fields) {
        JsonObject item = find(route, fields);
        if (item == null) return status("201", "Invalid id");
        fields.forEach((name, value) -> {
            if (!name.equals("tag") && !name.equals(route.idField)) item.addProperty(name, value);
        });
        if (route.stamp != null) item.addProperty(route.stamp, LocalDate.now().toString());
        return status("200", "Updated successfully");
    }

    private JsonObject delete(Routes.Route route, Map<String, String> fields) {
        JsonObject item = find(route, fields);
        if (item == null) return status("201", "Invalid id");
        collection(route.collection).remove(item);
        return status("200", "Deleted successfully");
    }

    private JsonArray collection(String name) {
        JsonElement stored = store.get(name);
        if (stored == null || !stored.isJsonArray()) {
            stored = new JsonArray();
            store.add(name, stored);
        }
        return stored.getAsJsonArray();
    }

    /** The first item whose id (when the route has one) is the request's and that the route's filters match. */
    private JsonObject find(Routes.Route route, Map<String, String> fields) {
        String id = route.idField == null ? null : fields.get(route.idField);
        if (route.idField != null && id == null) return null;
        for (JsonElement item : collection(route.collection)) {
            JsonElement value = id == null ? null : item.getAsJsonObject().get(route.idKey);
            if ((id == null || value != null && id.equals(value.getAsString()))
                    && matches(item.getAsJsonObject(), route.filters, fields)) return item.getAsJsonObject();
        }
        return null;
    }

    /** An item matches when each filter's request field is absent, empty, "0", or equal to the item's key (or, for
     *  a key ending in *, one of its comma-separated values). */
    private static boolean matches(JsonObject item, Map<String, String> filters, Map<String, String> fields) {
        for (Map.Entry<String, String> filter : filters.entrySet()) {
            String wanted = fields.get(filter.getKey());
            boolean among = filter.getValue().endsWith("*");
            JsonElement value = item.get(among ? filter.getValue().substring(0, filter.getValue().length() - 1) : filter.getValue());
            if (wanted == null || wanted.isEmpty() || wanted.equals("0") || value == null) continue;
            if (among ? !java.util.Arrays.asList(value.getAsString().split(",")).contains(wanted)
                    : !wanted.equalsIgnoreCase(value.getAsString())) return false;
        }
        return true;
    }

    private static JsonObject status(String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    /** The form fields of a urlencoded, multipart or JSON object body; a file part is kept and gives its URL. */
    private Map<String, String> readFields(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> fields = new LinkedHashMap<>();
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                int nameAt = part.indexOf("name=\"");
                if (split < 0 || nameAt < 0 || nameAt > split) continue;
                String head = part.substring(0, split);
                String name = head.substring(nameAt + 6, head.indexOf('"', nameAt + 6)).replace("[]", "");
                int fileAt = head.indexOf("filename=\"");
                byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                String value = new String(content, StandardCharsets.UTF_8);
                if (fileAt >= 0) {
                    String path = "/files/" + nextId.getAndIncrement() + "/"
                            + head.substring(fileAt + 10, head.indexOf('"', fileAt + 10)).replaceAll("[^A-Za-z0-9._-]", "_");
                    files.put(path, content);
                    value = baseUrl() + path.substring(1);
                }
                fields.merge(name, value, (a, b) -> a + "," + b);
            }
        } else if (type.contains("json")) {
            JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(field ->
                    fields.put(field.getKey(), field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString()));
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) continue;
                fields.merge(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"), (a, b) -> a + "," + b);
            }
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
