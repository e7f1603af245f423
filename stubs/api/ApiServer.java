/*
 * Stand-in for the app's backend API server (v3.1 REST API behind the app's Retrofit interfaces),
 * plus the outside pages the app opens by URL (blueprint page, pay frame, sign-up page, weather).
 * JDK HttpServer on 127.0.0.1 with an in-memory Store seeded from seed.json. Logins are checked,
 * every other call needs the "api-key" header (or "api_key" query parameter). Card charges are
 * billing and always declined.
 * Alone: java -cp <classes>:gson-2.10.1.jar api.ApiServer --port 8080 [--seed stubs/api/seed.json]
 */
package api;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public final class ApiServer {

    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).serializeNulls()
            .disableHtmlEscaping().create();
    /** Path words that name an operation on the record before them rather than a collection. */
    static final Set<String> ACTIONS = Set.of("search", "show_plain", "plain_update", "get_pdf",
            "agreement_pdf_form", "service_report.pdf", "add_pdf_forms", "pay_work_order", "pay_now",
            "pay_initial", "payment_sheet", "add_credit_card", "add_credit_card_unified", "add_signature",
            "remove_signature", "update_pdf", "add_photo_attachment", "remove_photo_attachment",
            "nullify_pdf_plan", "send_email", "get_template", "filtered_events");
    static final Map<String, String> ALIASES = Map.of("plain_unit_records", "unit_records",
            "plain_inspection_records", "inspection_records", "work_order_history", "work_orders");
    /** Response wrapper key per "METHOD collection", as the app's *Response models parse them. */
    static final Map<String, String> WRAPPERS = new HashMap<>();

    static {
        String[][] table = {
                {"GET", "service_locations", "service_location"}, {"POST", "service_locations", "service_location"},
                {"GET", "contacts", "contact"}, {"POST", "contacts", "contact"}, {"PUT", "contacts", "contact"},
                {"GET", "blueprints", "floor_plan"}, {"GET", "agreement_appointments", "service_appointment"},
                {"GET", "estimates", "estimate"}, {"GET", "invoices", "invoice"}, {"GET", "payments", "payment"},
                {"GET", "service_agreement_setups", "agreement"}, {"POST", "service_agreement_setups", "agreement"},
                {"GET", "location_types", "location_areas"}, {"POST", "location_areas", "location_area"},
                {"POST", "photo_attachments", "photo_attachment"}, {"PUT", "photo_attachments", "photo_attachment"},
                {"POST", "materials", "material"}, {"POST", "devices", "device"},
                {"POST", "unit_records", "unit_record"}, {"PUT", "unit_records", "unit_record"},
                {"POST", "inspection_records", "inspection_record"}, {"PUT", "inspection_records", "inspection_record"},
                {"POST", "tasks", "task"}, {"PUT", "tasks", "task"}};
        for (String[] row : table) WRAPPERS.put(row[0] + " " + row[1], row[2]);
    }

    private final HttpServer server;
    private final Store store;
    private final Map<Integer, Multipart.Part> uploads = new HashMap<>();

    private ApiServer(int port, String seedPath) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = Store.load(seedPath, "http://127.0.0.1:" + getPort());
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) with the bundled seed data. */
    public static ApiServer start(int port) throws IOException {
        try {
            return new ApiServer(port, null);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = 8080;
        String seed = null;
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            if (args[i].equals("--seed")) seed = args[i + 1];
        }
        ApiServer s = new ApiServer(port, seed);
        System.out.println("API stand-in on http://127.0.0.1:" + s.getPort() + "/v3.1/");
    }

    // ---- request plumbing ----

    static final class Req {
        HttpExchange ex;
        String method;
        Map<String, List<String>> query = new LinkedHashMap<>();
        byte[] body;
        JsonObject account;

        String q(String key) {
            List<String> v = query.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String contentType() {
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            return ct == null ? "" : ct;
        }

        String baseUrl() {
            return "http://" + ex.getRequestHeaders().getFirst("Host");
        }
    }

    static final class Reply {
        int code;
        String type;
        byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    static Reply json(int code, JsonElement e) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    static Reply error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        o.addProperty("message", message);
        return json(code, o);
    }

    static Reply html(int code, String body) {
        return new Reply(code, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "</head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, List<String>> parseForm(String s) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return map;
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req();
            req.ex = ex;
            req.method = ex.getRequestMethod();
            req.query = parseForm(ex.getRequestURI().getRawQuery());
            req.body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            reply = route(req, path);
        } catch (RuntimeException e) {
            reply = error(400, String.valueOf(e.getMessage()));
        }
        if (reply.type != null) ex.getResponseHeaders().set("Content-Type", reply.type);
        boolean empty = reply.body == null || reply.body.length == 0;
        ex.sendResponseHeaders(reply.code, empty ? -1 : reply.body.length);
        if (!empty) ex.getResponseBody().write(reply.body);
        ex.close();
    }

    private Reply route(Req req, String path) {
        if (path.startsWith("/uploads/")) {
            Multipart.Part part = uploads.get(Integer.parseInt(path.split("/")[2]));
            return part == null ? error(404, "Not found") : new Reply(200, part.contentType, part.data);
        }
        if (path.startsWith("/signup")) {
            return html(200, "<h1>Sign up</h1><form method=\"post\"><input name=\"email\" type=\"email\">"
                    + "<input name=\"password\" type=\"password\"><button>Create account</button></form>");
        }
        if (path.startsWith("/payments/payframe")) {
            return html(402, "<h1>Payment declined</h1><p>Card payments are not available.</p>");
        }
        // The weather path is answered before any key is looked at, so no appid is needed.
        // OpenWeatherMap, by contrast, refuses a request without a valid one with 401.
        if (path.startsWith("/data/2.5/weather")) return weather(req);
        if (path.equals("/v3.1/get_api_key") && req.method.equals("POST")) return login(req);
        req.account = accountByKey(firstNonNull(req.ex.getRequestHeaders().getFirst("api-key"), req.q("api_key")));
        if (req.account == null) return error(401, "Unauthorized");
        if (path.startsWith("/blueprints.html")) return blueprintPage(req);
        if (!path.startsWith("/v3.1/")) return error(404, "Not found");
        return api(req, path.substring("/v3.1/".length()));
    }

    static String firstNonNull(String a, String b) {
        return a != null ? a : b;
    }

    private JsonObject accountByKey(String key) {
        if (key == null) return null;
        for (JsonObject a : Store.objects(store.seed.getAsJsonArray("accounts"))) {
            if (key.equals(Store.str(a.getAsJsonObject("profile"), "api_key"))) return a;
        }
        return null;
    }

    private Reply login(Req req) {
        Map<String, List<String>> form = parseForm(new String(req.body, StandardCharsets.UTF_8));
        String email = form.containsKey("email") ? form.get("email").get(0).trim() : "";
        String password = form.containsKey("password") ? form.get("password").get(0) : "";
        for (JsonObject a : Store.objects(store.seed.getAsJsonArray("accounts"))) {
            if (email.equalsIgnoreCase(Store.str(a, "email")) && password.equals(Store.str(a, "password"))) {
                if (!Store.truthy(a.get("active"))) return error(403, "Account is inactive");
                return json(200, a.getAsJsonObject("profile"));
            }
        }
        return error(401, "Invalid email or password");
    }

    private int userId(Req req) {
        return Store.intOf(req.account.getAsJsonObject("profile"), "user_id");
    }

    // ---- the API ----

    private Reply api(Req req, String rest) {
        if (rest.endsWith("/")) rest = rest.substring(0, rest.length() - 1);
        String[] segments = rest.split("/");
        if (rest.equals("profile")) return json(200, req.account.getAsJsonObject("profile"));
        if (segments[0].equals("calendar")) return calendar(req, segments.length > 1);
        if (segments[0].equals("emails")) return email(req, Integer.parseInt(segments[1]), segments[2]);
        List<String[]> pairs = new ArrayList<>();
        String action = null;
        for (int i = 0; i < segments.length; i++) {
            String s = ALIASES.getOrDefault(segments[i], segments[i]);
            if (s.matches("\\d+\\.pdf") && !pairs.isEmpty()) {
                pairs.get(pairs.size() - 1)[1] = s.substring(0, s.length() - 4);
                action = "pdf";
            } else if (ACTIONS.contains(s) && i == segments.length - 1 && !pairs.isEmpty()) {
                action = s;
            } else if (s.matches("\\d+") && !pairs.isEmpty()) {
                pairs.get(pairs.size() - 1)[1] = s;
            } else {
                pairs.add(new String[]{s, null});
            }
        }
        String[] last = pairs.get(pairs.size() - 1);
        List<String[]> parents = pairs.subList(0, pairs.size() - 1);
        String collection = last[0];
        Integer id = last[1] == null ? null : Integer.valueOf(last[1]);
        if (action != null) return action(req, action, collection, id, parents);
        if (collection.equals("payment_methods") && req.method.equals("POST")) return declined();
        if (collection.equals("agreement_appointments") && req.method.equals("POST")) {
            // an agreement's appointment: stored, and its occurrences become work orders of the agreement
            JsonObject appointment = body(req, "service_appointment");
            appointment.addProperty("service_agreement_setup_id", Integer.parseInt(parents.get(0)[1]));
            JsonObject first = saveAppointment(null, appointment, collection);
            // the agreement refers to its initial (repeat type "none") or recurring appointment
            JsonObject changes = new JsonObject();
            changes.addProperty("none".equals(Store.str(appointment, "repeat_type")) ? "initial_service_id" : "recurring_service_id",
                    Store.intOf(first, "service_appointment_id"));
            store.save("service_agreement_setups", Integer.parseInt(parents.get(0)[1]), changes);
            return json(200, store.render(collection, store.find(collection, Store.intOf(first, "service_appointment_id"))));
        }
        if (collection.equals("work_orders") && req.method.equals("POST") && parents.isEmpty()) {
            return json(200, saveAppointment(null, body(req, "service_appointment")));
        }
        switch (req.method) {
            case "GET":
                if (id == null) return json(200, list(req, collection, parents));
                JsonObject found = findScoped(collection, id, parents);
                if (found == null) return error(404, "Not found");
                return wrapped(req, collection, store.render(collection, found));
            case "POST": {
                JsonObject body = body(req, Store.singular(collection));
                for (String[] p : parents) {
                    for (String k : Store.parentKeys(p[0])) body.addProperty(k, Integer.parseInt(p[1]));
                }
                return wrapped(req, collection, store.render(collection, store.save(collection, null, body)));
            }
            case "PUT":
            case "PATCH": {
                if (id == null || findScoped(collection, id, parents) == null) return error(404, "Not found");
                JsonObject saved = store.save(collection, id, body(req, Store.singular(collection)));
                return wrapped(req, collection, store.render(collection, saved));
            }
            case "DELETE":
                if (id == null || findScoped(collection, id, parents) == null) return error(404, "Not found");
                store.remove(collection, id);
                return new Reply(204, null, null);
            default:
                return error(405, "Method not allowed");
        }
    }

    private Reply wrapped(Req req, String collection, JsonObject record) {
        String method = req.method.equals("PATCH") ? "PUT" : req.method;
        String key = WRAPPERS.get(method + " " + collection);
        if (key == null) return json(200, record);
        JsonObject o = new JsonObject();
        o.add(key, record);
        return json(200, o);
    }

    /** A record by id; parent ids in the path must match where the record carries them. */
    private JsonObject findScoped(String collection, int id, List<String[]> parents) {
        JsonObject o = store.find(collection, id);
        if (o == null) return null;
        for (String[] p : parents) {
            int v = Store.intOf(o, Store.parentKeys(p[0])[0]);
            if (p[1] != null && v != -1 && v != Integer.parseInt(p[1])) return null;
        }
        return o;
    }

    /** The request body as one record: JSON (unwrapped from its root key), form or multipart. */
    private JsonObject body(Req req, String rootKey) {
        JsonObject out = new JsonObject();
        String ct = req.contentType();
        if (ct.startsWith("multipart/")) {
            for (Multipart.Part part : Multipart.parse(ct, req.body)) {
                String name = part.name.matches(".+\\[.+]") ? part.name.replaceAll(".*\\[(.+)]", "$1") : part.name;
                if (part.fileName == null) {
                    out.addProperty(name, part.text());
                } else {
                    String url = upload(req, part);
                    out.addProperty(name + "_url", url);
                    out.addProperty("attachment_url", url);
                    out.addProperty("attachment_file_name", part.fileName);
                    out.addProperty("attachment_content_type", part.contentType);
                    out.addProperty("attachment_file_size", part.data.length);
                    if (!out.has("name")) out.addProperty("name", part.fileName);
                }
            }
            return out;
        }
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            for (Map.Entry<String, List<String>> e : parseForm(new String(req.body, StandardCharsets.UTF_8)).entrySet()) {
                out.addProperty(e.getKey(), e.getValue().get(0));
            }
            return out;
        }
        if (req.body.length == 0) return out;
        JsonObject o = JsonParser.parseString(new String(req.body, StandardCharsets.UTF_8)).getAsJsonObject();
        for (String key : new String[]{rootKey, "agreement", "service_appointment"}) {
            if (o.has(key) && o.get(key).isJsonObject()) {
                JsonObject inner = o.remove(key).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) inner.add(e.getKey(), e.getValue());
                }
                return inner;
            }
        }
        return o;
    }

    private String upload(Req req, Multipart.Part part) {
        synchronized (uploads) {
            int id = uploads.size() + 1;
            uploads.put(id, part);
            String name = part.fileName == null || part.fileName.isEmpty() ? "file" : part.fileName;
            return req.baseUrl() + "/uploads/" + id + "/" + URLDecoder.decode(name, StandardCharsets.UTF_8)
                    .replaceAll("[^A-Za-z0-9._-]", "_");
        }
    }

    // ---- lists: filters, search, paging ----

    private JsonArray list(Req req, String collection, List<String[]> parents) {
        List<JsonObject> result = new ArrayList<>();
        JsonArray all = store.all(collection);
        if (all.size() > 0 && !all.get(0).isJsonObject()) return all.deepCopy();
        String query = req.q("query");
        LocalDate from = day(req.q("start_date"));
        LocalDate to = day(req.q("end_date"));
        outer:
        for (JsonObject o : Store.objects(all)) {
            for (String[] p : parents) {
                if (Store.intOf(o, Store.parentKeys(p[0])[0]) != Integer.parseInt(p[1])) continue outer;
            }
            if (parents.isEmpty() && collection.equals("pdf_forms") && o.has("work_order_id")) continue;
            if (query != null && !query.isEmpty() && !contains(o, query.toLowerCase(), 2)) continue;
            if (collection.equals("work_orders")) {
                LocalDate d = day(Store.str(o, "starts_at"));
                if (from != null && (d == null || d.isBefore(from))) continue;
                if (to != null && (d == null || d.isAfter(to))) continue;
                if ("true".equals(req.q("work_pool")) && Store.truthy(o.get("specific"))) continue;
            }
            for (Map.Entry<String, List<String>> e : req.query.entrySet()) {
                String k = e.getKey();
                String v = e.getValue().get(0);
                if (k.startsWith("filter[")) k = k.substring(7, k.length() - 1);
                else if (!k.equals("customer_id") && !k.equals("service_location_id")) continue;
                // a related type with no record id (the drawer's task list) names no record
                if (k.equals("task_relatable_type") && req.q("filter[task_relatable_id]") == null) continue;
                if (!filter(o, k, v)) continue outer;
            }
            result.add(store.render(collection, o));
        }
        if ("desc".equalsIgnoreCase(req.q("sort_direction"))) Collections.reverse(result);
        if (req.q("page") != null) {
            int page = Math.max(1, Integer.parseInt(req.q("page")));
            int per = req.q("per_page") == null ? 25 : Integer.parseInt(req.q("per_page"));
            int start = Math.min(result.size(), (page - 1) * per);
            result = result.subList(start, Math.min(result.size(), start + per));
        }
        JsonArray out = new JsonArray();
        result.forEach(out::add);
        return out;
    }

    static boolean contains(JsonElement e, String needle, int depth) {
        if (e == null || depth < 0) return false;
        if (e.isJsonPrimitive()) return e.getAsString().toLowerCase().contains(needle);
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (contains(x, needle, depth - 1)) return true;
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                if (!x.getKey().endsWith("_url") && contains(x.getValue(), needle, depth - 1)) return true;
            }
        }
        return false;
    }

    /** One list filter as the app sends it (filter[key]=value); empty values and id 0 mean "any". */
    static boolean filter(JsonObject o, String key, String value) {
        if (value == null || value.isEmpty() || (key.endsWith("_id") && value.equals("0"))) return true;
        if (key.equals("date_from") || key.equals("date_to")) {
            LocalDate d = day(firstNonNull(Store.str(o, "starts_at"), Store.str(o, "created_at")));
            LocalDate v = day(value);
            return d != null && v != null && (key.equals("date_from") ? !d.isBefore(v) : !d.isAfter(v));
        }
        if (key.contains("date")) {
            String field = key.equals("date_added") ? "created_at" : key;
            LocalDate d = day(Store.str(o, field));
            return d != null && d.equals(day(value));
        }
        if (key.equals("tags")) {
            String tags = String.valueOf(Store.str(o, "tags")).toLowerCase();
            for (String t : value.toLowerCase().split(",")) if (!tags.contains(t.trim())) return false;
            return true;
        }
        if (key.equals("body")) return contains(o.get("body"), value.toLowerCase(), 0);
        if (key.equals("postal_code")) return contains(o, value.toLowerCase(), 2);
        // the agreements filter sends the status's name in lower case
        if (key.equals("status") && o.has("agreement_status") && matches(o.get("agreement_status"), value)) return true;
        String field = key.equals("customer_status") ? "status" : key;
        String base = field.endsWith("_id") ? field.substring(0, field.length() - 3) : field;
        for (String f : new String[]{field, field + "s", base + "s", base, field + "_id"}) {
            if (o.has(f) && matches(o.get(f), value)) return true;
        }
        return false;
    }

    static boolean matches(JsonElement e, String value) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonPrimitive()) {
            String s = e.getAsString();
            try {
                return Double.parseDouble(s) == Double.parseDouble(value);
            } catch (NumberFormatException ex) {
                return s.equalsIgnoreCase(value);
            }
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (matches(x, value)) return true;
            return false;
        }
        JsonObject o = e.getAsJsonObject();
        return matches(o.get("id"), value) || matches(o.get("name"), value) || matches(o.get("value"), value);
    }

    /** A day from the app's date formats: ISO (date or date-time), MM/dd/yyyy, M/d/yy or dd-MM-yyyy. */
    static LocalDate day(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(s.substring(0, 10));
            if (s.matches("\\d{1,2}/\\d{1,2}/\\d{4}")) return LocalDate.parse(s, DateTimeFormatter.ofPattern("M/d/yyyy"));
            if (s.matches("\\d{1,2}/\\d{1,2}/\\d{2}")) return LocalDate.parse(s, DateTimeFormatter.ofPattern("M/d/yy"));
            if (s.matches("\\d{2}-\\d{2}-\\d{4}")) return LocalDate.parse(s, DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        } catch (RuntimeException ignored) {
            // not a date
        }
        return null;
    }

    // ---- endpoints with work of their own ----

    private Reply action(Req req, String action, String collection, Integer id, List<String[]> parents) {
        if (action.equals("search")) return json(200, list(req, collection, parents));
        if (action.equals("payment_sheet") || action.startsWith("add_credit_card")) return declined();
        if (action.equals("plain_update") && id != null) id = occurrenceOf(id, body(req, "service_appointment"));
        JsonObject record = id == null ? null : findScoped(collection, id, parents);
        if (record == null) return error(404, "Not found");
        switch (action) {
            case "show_plain":
                return json(200, wrap("appointment_occurrence", store.render(collection, record)));
            case "plain_update":
                return json(200, saveAppointment(id, body(req, "service_appointment")));
            case "get_pdf":
            case "agreement_pdf_form":
            case "service_report.pdf":
            case "pdf":
                return pdf(collection, record, req.q("work_order_id"));
            case "add_pdf_forms": {
                JsonObject template = store.find("pdf_forms", Integer.parseInt(body(req, "").get("pdf_form_ids").getAsString()));
                if (template == null) return error(404, "Not found");
                JsonObject form = template.deepCopy();
                form.remove("id");
                form.addProperty("pdf_form_id", Store.intOf(template, "id"));
                form.addProperty("work_order_id", id);
                store.save("pdf_forms", null, form);
                return json(200, wrap("appointment_occurrence", store.render(collection, record)));
            }
            case "pay_work_order":
            case "pay_now":
            case "pay_initial":
                return pay(req, action, collection, record);
            case "add_signature":
            case "update_pdf":
            case "add_photo_attachment": {
                JsonObject upload = body(req, "");
                String url = Store.str(upload, "attachment_url");
                if (url == null) return error(422, "File missing");
                String field = action.equals("add_signature") ? "signature_image"
                        : action.equals("update_pdf") ? "attachment" : "photo_attachment";
                JsonObject changes = new JsonObject();
                if (!field.equals("signature_image")) changes.add(field, upload.deepCopy());
                else changes.addProperty(field, url);
                store.save(collection, id, changes);
                upload.addProperty(field + "_url", url);
                upload.addProperty(field, url);
                upload.addProperty("id", id);
                return json(200, upload);
            }
            case "remove_signature":
            case "remove_photo_attachment":
            case "nullify_pdf_plan": {
                record.remove(action.equals("remove_signature") ? "signature_image"
                        : action.equals("remove_photo_attachment") ? "photo_attachment" : "pdf_floor_plan_id");
                return new Reply(204, null, null);
            }
            default:
                return error(404, "Not found");
        }
    }

    /** plain_update is addressed by service appointment: its work order that the sent occurrence names, else its first. */
    private Integer occurrenceOf(int appointmentId, JsonObject appointment) {
        JsonElement sent = appointment.get("appointment_occurrences_attributes");
        int named = sent != null && sent.isJsonArray() && sent.getAsJsonArray().size() > 0
                ? Store.intOf(sent.getAsJsonArray().get(0).getAsJsonObject(), "id") : -1;
        Integer first = null;
        for (JsonObject wo : Store.objects(store.all("work_orders"))) {
            if (Store.intOf(wo, "service_appointment_id") != appointmentId) continue;
            if (first == null || Store.intOf(wo, "id") == named) first = Store.intOf(wo, "id");
        }
        return first;
    }

    static JsonObject wrap(String key, JsonElement e) {
        JsonObject o = new JsonObject();
        o.add(key, e);
        return o;
    }

    static Reply declined() {
        return error(402, "Card payments are declined: no payment processor is available");
    }

    static boolean isCard(String method) {
        String m = method == null ? "" : method.toLowerCase();
        return !(m.equals("cash") || m.equals("check"));
    }

    /** Records a cash or check payment against the open invoices; anything charged to a card is declined. */
    private Reply pay(Req req, String action, String collection, JsonObject record) {
        JsonObject payment = action.equals("pay_work_order") ? body(req, "payment") : new JsonObject();
        if (!action.equals("pay_work_order")) {
            payment.addProperty("payment_method", req.q("payment_method"));
            payment.addProperty("check_number", firstNonNull(req.q("check_number"), req.q("check_num")));
            if (req.q("amount") != null) payment.addProperty("amount", req.q("amount"));
            if (req.q("stripe_card_token") != null || req.q("card_id") != null) return declined();
        }
        String method = Store.str(payment, "payment_method");
        if (isCard(method)) return declined();
        payment.addProperty("payment_date", LocalDate.now().toString());
        List<JsonObject> invoices = new ArrayList<>();
        for (JsonObject inv : Store.objects(store.all("invoices"))) {
            boolean mine = collection.equals("customers") ? Store.intOf(inv, "customer_id") == Store.intOf(record, "id")
                    : collection.equals("work_orders") ? Store.intOf(inv, "id") == Store.intOf(record, "invoice_id")
                    : Store.intOf(inv, "service_agreement_setup_id") == Store.intOf(record, "id");
            if (mine && Store.numberOf(inv, "due_amount") > 0) invoices.add(inv);
        }
        double left = payment.has("amount") ? Store.numberOf(payment, "amount") : -1;
        JsonObject last = null;
        for (JsonObject inv : invoices) {
            double due = Store.numberOf(inv, "due_amount");
            double paid = left < 0 ? due : Math.min(due, left);
            if (paid <= 0) break;
            if (left >= 0) left -= paid;
            JsonObject p = payment.deepCopy();
            p.add("amount", Store.money(paid));
            p.addProperty("invoice_id", Store.intOf(inv, "id"));
            p.addProperty("customer_id", Store.intOf(inv, "customer_id"));
            last = store.save("payments", null, p);
            JsonObject changes = new JsonObject();
            changes.add("paid_amount", Store.money(Store.numberOf(inv, "paid_amount") + paid));
            changes.add("due_amount", Store.money(due - paid));
            if (due - paid <= 0.001) {
                changes.addProperty("status", "Paid");
                changes.addProperty("paid_date", LocalDate.now().toString());
            }
            store.save("invoices", Store.intOf(inv, "id"), changes);
        }
        if (last == null) {
            if (!action.equals("pay_initial")) return error(422, "Nothing is due");
            payment.addProperty("service_agreement_setup_id", Store.intOf(record, "id"));
            last = store.save("payments", null, payment);
        }
        if (action.equals("pay_work_order")) {
            return json(200, wrap("appointment_occurrence", store.render(collection, record)));
        }
        return json(200, wrap("payment", last));
    }

    /**
     * Creates (id null) or updates work orders from a service appointment as the app sends it:
     * appointment fields plus one or more occurrences. Answers the (first) work order.
     */
    private JsonObject saveAppointment(Integer id, JsonObject appointment) {
        return saveAppointment(id, appointment, "service_appointments");
    }

    private JsonObject saveAppointment(Integer id, JsonObject appointment, String appointments) {
        JsonElement occurrences = appointment.has("appointment_occurrences_attributes")
                ? appointment.remove("appointment_occurrences_attributes") : appointment.remove("appointment_occurrences");
        List<JsonObject> list = occurrences != null && occurrences.isJsonArray()
                ? Store.objects(occurrences.getAsJsonArray()) : new ArrayList<>();
        if (list.isEmpty()) list.add(new JsonObject());
        Integer appointmentId = null;
        if (id == null) {
            JsonObject saved = store.save(appointments, null, appointment.deepCopy());
            appointmentId = Store.intOf(saved, "id");
        }
        JsonObject first = null;
        for (JsonObject occurrence : list) {
            JsonObject wo = new JsonObject();
            for (String k : new String[]{"customer_id", "service_location_id", "discount", "tax_rate_id",
                    "tax_amount", "total", "notes", "private_notes", "purchase_order_no", "duration",
                    "line_items_attributes", "line_items", "service_agreement_setup_id"}) {
                if (appointment.has(k) && !appointment.get(k).isJsonNull()) wo.add(k, appointment.get(k));
            }
            for (Map.Entry<String, JsonElement> e : occurrence.entrySet()) {
                JsonElement v = e.getValue();
                // an occurrence's unset numbers come as 0: they don't replace the appointment's values
                boolean unset = v.isJsonNull() || (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && v.getAsDouble() == 0);
                if (!(unset && wo.has(e.getKey()))) wo.add(e.getKey(), v);
            }
            if (appointmentId != null) wo.addProperty("service_appointment_id", appointmentId);
            first = saveWorkOrder(id, wo);
            if (id != null) break;
        }
        return store.render("work_orders", first);
    }

    private JsonObject saveWorkOrder(Integer id, JsonObject wo) {
        wo.remove("local_payments");
        // id lists the app sends stand for the records it reads back
        for (String[] ids : new String[][]{{"service_route_ids", "service_routes", "service_routes"},
                {"appointment_condition_ids", "appointment_conditions", "appointment_conditions"},
                {"recommendation_ids", "recommendations", "recommendations"}}) {
            if (!wo.has(ids[0]) || !wo.get(ids[0]).isJsonArray()) continue;
            JsonArray records = new JsonArray();
            for (JsonElement r : wo.getAsJsonArray(ids[0])) {
                JsonObject record = store.find(ids[2], r.getAsInt());
                if (record != null) records.add(record);
            }
            wo.add(ids[1], records);
        }
        if (id == null) {
            int max = 0;
            for (JsonObject o : Store.objects(store.all("work_orders"))) max = Math.max(max, Store.intOf(o, "report_number"));
            wo.addProperty("report_number", max + 1);
            if (!wo.has("status")) wo.addProperty("status", "Scheduled");
            if (!wo.has("specific")) wo.addProperty("specific", true);
        }
        JsonObject location = store.find("service_locations", Store.intOf(wo, "service_location_id"));
        if (location != null && location.get("address") != null && location.get("address").isJsonObject()) {
            JsonObject a = location.getAsJsonObject("address");
            wo.addProperty("location_address", Store.str(a, "street") + ", " + Store.str(a, "city") + ", "
                    + Store.str(a, "state") + " " + Store.str(a, "zip"));
            wo.add("service_location_lat", location.get("lat"));
            wo.add("service_location_lng", location.get("lng"));
        }
        return store.save("work_orders", id, wo);
    }

    /** Work orders, tasks and estimates of the date range for the signed-in user or the given users. */
    private Reply calendar(Req req, boolean filtered) {
        LocalDate from = day(req.q("start_date"));
        LocalDate to = day(req.q("end_date"));
        List<String> users = new ArrayList<>();
        if (filtered && req.q("user_ids") != null) {
            for (String u : req.q("user_ids").split(",")) if (!u.isBlank()) users.add(u.trim());
        } else {
            users.add(String.valueOf(userId(req)));
        }
        JsonObject cal = new JsonObject();
        Map<String, Double> production = new LinkedHashMap<>();
        JsonArray workOrders = new JsonArray();
        for (JsonObject wo : Store.objects(store.all("work_orders"))) {
            if (!inRange(Store.str(wo, "starts_at"), from, to)) continue;
            String assigned = null;
            JsonElement routes = wo.get("service_routes");
            if (routes != null && routes.isJsonArray()) {
                for (JsonObject r : Store.objects(routes.getAsJsonArray())) {
                    JsonObject user = r.getAsJsonObject("user");
                    String uid = String.valueOf(Store.intOf(user, "id"));
                    if (user != null && assigned == null && users.contains(uid)) assigned = uid;
                }
            }
            if (assigned == null) continue;
            production.merge(assigned, Store.numberOf(wo, "production_value"), Double::sum);
            workOrders.add(store.render("work_orders", wo));
        }
        // production per technician (user id -> amount), {"empty": "0.00"} when the range has none
        JsonObject values = new JsonObject();
        production.forEach((user, amount) -> values.add(user, Store.money(amount)));
        if (production.isEmpty()) values.add("empty", Store.money(0));
        cal.add("work_orders", workOrders);
        cal.add("tasks", inRange("tasks", "calendar_date", from, to, users));
        cal.add("estimates", inRange("estimates", "starts_at", from, to, users));
        cal.add("block_times", inRange("block_times", "start_at", from, to, users));
        cal.add("production_values", values);
        return json(200, cal);
    }

    private JsonArray inRange(String collection, String field, LocalDate from, LocalDate to, List<String> users) {
        JsonArray out = new JsonArray();
        for (JsonObject o : Store.objects(store.all(collection))) {
            String user = Store.str(o, "user_id");
            if (inRange(Store.str(o, field), from, to) && (user == null || users.contains(user))) {
                out.add(store.render(collection, o));
            }
        }
        return out;
    }

    static boolean inRange(String date, LocalDate from, LocalDate to) {
        LocalDate d = day(date);
        return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    /** Email template built from the record, and sending (kept in the "sent_emails" collection). */
    private Reply email(Req req, int id, String action) {
        Map<String, List<String>> form = parseForm(new String(req.body, StandardCharsets.UTF_8));
        String modelType = req.q("model_type") != null ? req.q("model_type")
                : form.containsKey("model_type") ? form.get("model_type").get(0) : "";
        String type = modelType.toLowerCase();
        String collection = type.contains("estimate") ? "estimates" : type.contains("invoice") ? "invoices"
                : type.contains("agreement") ? "service_agreement_setups" : "work_orders";
        JsonObject record = store.find(collection, id);
        if (record == null) return error(404, "Not found");
        if (action.equals("get_template")) {
            JsonObject t = new JsonObject();
            t.addProperty("email_subject", title(collection, record));
            t.addProperty("email_body", "<p>Dear " + Store.str(record, "customer_name") + ",</p><p>Please find "
                    + title(collection, record) + " attached.</p>");
            JsonArray to = new JsonArray();
            JsonObject customer = store.find("customers", Store.intOf(record, "customer_id"));
            String mail = customer == null ? null : firstNonNull(Store.str(customer, "invoice_email"), Store.str(customer, "email"));
            if (mail != null) to.add(mail);
            t.add("email_recipients", to);
            return json(200, t);
        }
        List<String> recipients = form.getOrDefault("email_recipients[]", List.of());
        if (recipients.isEmpty()) return error(422, "No recipients");
        JsonObject sent = new JsonObject();
        sent.addProperty("model_type", modelType);
        sent.addProperty("model_id", id);
        sent.addProperty("email_subject", form.containsKey("email_subject") ? form.get("email_subject").get(0) : "");
        sent.addProperty("email_body", form.containsKey("email_body") ? form.get("email_body").get(0) : "");
        sent.add("email_recipients", GSON.toJsonTree(recipients));
        store.save("sent_emails", null, sent);
        return new Reply(200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
    }

    static String title(String collection, JsonObject o) {
        switch (collection) {
            case "work_orders":
                return "Work order #" + Store.str(o, "report_number");
            case "estimates":
                return "Estimate #" + Store.str(o, "estimate_number");
            case "invoices":
                return "Invoice #" + Store.str(o, "invoice_number");
            case "service_agreement_setups":
                return "Agreement #" + Store.str(o, "id") + " " + Store.str(o, "agreement_type");
            default:
                return firstNonNull(Store.str(o, "name"), Store.singular(collection) + " #" + Store.str(o, "id"));
        }
    }

    private Reply pdf(String collection, JsonObject o, String workOrderId) {
        JsonElement attachment = o.get("attachment");
        String uploaded = attachment != null && attachment.isJsonObject()
                ? Store.str(attachment.getAsJsonObject(), "attachment_url") : null;
        if (uploaded != null && uploaded.contains("/uploads/")) {
            return route(null, uploaded.substring(uploaded.indexOf("/uploads/")));
        }
        List<String> lines = new ArrayList<>();
        lines.add(title(collection, o));
        for (String k : new String[]{"customer_name", "service_location_name", "location_address", "starts_at",
                "status", "agreement_type", "total", "due_amount", "document_file_name"}) {
            if (Store.str(o, k) != null) lines.add(k.replace('_', ' ') + ": " + Store.str(o, k));
        }
        JsonObject rendered = store.render(collection, o);
        if (rendered.has("line_items")) {
            for (JsonObject li : Store.objects(rendered.getAsJsonArray("line_items"))) {
                lines.add("  " + Store.str(li, "quantity") + " x " + Store.str(li, "name") + "  " + Store.str(li, "total"));
            }
        }
        if (workOrderId != null) lines.add("Work order id: " + workOrderId);
        return new Reply(200, "application/pdf", Pdf.page(lines));
    }

    private Reply weather(Req req) {
        // the seeded observation nearest the place asked
        double lat = req.q("lat") == null ? 0 : Double.parseDouble(req.q("lat")), lon = req.q("lon") == null ? 0 : Double.parseDouble(req.q("lon"));
        JsonObject w = null;
        for (JsonObject o : Store.objects(store.seed.getAsJsonArray("weather"))) {
            if (w == null || distance(o, lat, lon) < distance(w, lat, lon)) w = o;
        }
        w = w.deepCopy();
        // Only "imperial" changes the numbers. "metric" and an absent units both get the seeded
        // values unchanged, unlike OpenWeatherMap, which gives Celsius for metric and Kelvin when
        // no units are sent.
        if ("imperial".equals(req.q("units"))) {
            JsonObject main = w.getAsJsonObject("main");
            main.addProperty("temp", Math.round((main.get("temp").getAsDouble() * 9 / 5 + 32) * 10) / 10.0);
            JsonObject wind = w.getAsJsonObject("wind");
            wind.addProperty("speed", Math.round(wind.get("speed").getAsDouble() * 2.23694 * 10) / 10.0);
        }
        return json(200, w);
    }

    /** How far (in degrees) an observation's coordinates lie from the place. */
    private static double distance(JsonObject observation, double lat, double lon) {
        JsonObject c = observation.getAsJsonObject("coord");
        return Math.hypot(c.get("lat").getAsDouble() - lat, c.get("lon").getAsDouble() - lon);
    }

    /** The floor-plan page the app shows in a WebView: the location's blueprints as images. */
    private Reply blueprintPage(Req req) {
        StringBuilder sb = new StringBuilder("<h1>Floor plans</h1>");
        String image = req.q("image_id");
        for (JsonObject g : Store.objects(store.all("blueprints"))) {
            if (!String.valueOf(Store.intOf(g, "service_location_id")).equals(req.q("location"))) continue;
            if (image != null && !image.equals(String.valueOf(Store.intOf(g, "id")))) continue;
            sb.append("<figure><img alt=\"plan\" src=\"").append(Store.str(g, "image_url")).append("\"><figcaption>")
                    .append(Store.str(g, "name")).append("</figcaption></figure>");
        }
        return html(200, sb.toString());
    }
}
