/*
 * Stand-in for the app's backend API (data store part): the in-memory records behind ApiServer,
 * seeded from seed.json. Collections of JSON objects keyed by path name; nested records carry
 * their parent's id as "<parent>_id" and are embedded into the parent when it is rendered.
 * In seed.json "{{day:N}}" / "{{day:N@HH:mm}}" are dates relative to today, "{{base}}" this server.
 */
package api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Store {

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    /** Child collections rendered inside a parent record (and accepted inline when it is saved). */
    static final Map<String, String[]> EMBEDS = Map.of(
            "work_orders", new String[]{"line_items", "photo_attachments", "attachments", "pdf_forms",
                    "unit_records", "inspection_records", "material_usages"},
            "customers", new String[]{"service_locations", "payment_methods"},
            "service_locations", new String[]{"devices", "units"},
            "estimates", new String[]{"line_items", "photo_attachments"},
            "invoices", new String[]{"line_items", "payments"},
            "inspection_records", new String[]{"pests_records", "material_usages"},
            "unit_records", new String[]{"pests_activities", "material_usages"},
            "location_types", new String[]{"location_areas"});

    final Map<String, JsonArray> data = new HashMap<>();
    final JsonObject seed;
    private int nextId = 1000;

    Store(JsonObject seed) {
        this.seed = seed;
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("collections").entrySet()) {
            data.put(e.getKey(), e.getValue().getAsJsonArray());
        }
    }

    static Store load(String path, String baseUrl) throws Exception {
        String text;
        if (path != null) {
            text = Files.readString(Path.of(path));
        } else {
            InputStream in = Store.class.getResourceAsStream("seed.json");
            text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Path.of("stubs/api/seed.json"));
        }
        text = relativeDates(text).replace("{{base}}", baseUrl);
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    /** "{{day:N}}" = today+N as yyyy-MM-dd, "{{day:N@HH:mm}}" = that day and time as ISO date-time. */
    static String relativeDates(String text) {
        Matcher m = Pattern.compile("\\{\\{day:(-?\\d+)(@(\\d\\d:\\d\\d))?}}").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            LocalDate day = LocalDate.now().plusDays(Integer.parseInt(m.group(1)));
            String value = m.group(3) == null ? day.toString()
                    : ZonedDateTime.of(day, LocalTime.parse(m.group(3)), ZoneId.systemDefault()).format(ISO);
            m.appendReplacement(sb, value);
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String singular(String collection) {
        if (collection.endsWith("ies")) return collection.substring(0, collection.length() - 3) + "y";
        return collection.endsWith("s") ? collection.substring(0, collection.length() - 1) : collection;
    }

    /** Keys a child record of this parent collection carries (work order children use both names). */
    static String[] parentKeys(String parent) {
        return parent.equals("work_orders") ? new String[]{"work_order_id", "appointment_occurrence_id"}
                : new String[]{singular(parent) + "_id"};
    }

    synchronized JsonArray all(String collection) {
        return data.computeIfAbsent(collection, k -> new JsonArray());
    }

    synchronized JsonObject find(String collection, int id) {
        for (JsonElement e : all(collection)) {
            if (e.isJsonObject() && id == intOf(e.getAsJsonObject(), "id")) return e.getAsJsonObject();
        }
        return null;
    }

    synchronized boolean remove(String collection, int id) {
        JsonObject o = find(collection, id);
        return o != null && all(collection).remove(o);
    }

    /** Creates (id null) or updates a record; inline child arrays go to their own collections. */
    synchronized JsonObject save(String collection, Integer id, JsonObject body) {
        JsonObject record = id == null ? null : find(collection, id);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("id", id != null ? id : nextId++);
            String now = ZonedDateTime.now().format(ISO);
            record.addProperty("created_at", now);
            if (collection.equals("estimates")) {
                int max = 0;
                for (JsonObject o : objects(all(collection))) max = Math.max(max, intOf(o, "estimate_number"));
                record.addProperty("estimate_number", max + 1);
            }
            if (collection.equals("customers")) record.addProperty("status", "active");
            all(collection).add(record);
        }
        int recordId = intOf(record, "id");
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            String key = e.getKey().endsWith("_attributes")
                    ? e.getKey().substring(0, e.getKey().length() - "_attributes".length()) : e.getKey();
            if (key.equals("id") || key.equals("_destroy")) continue;
            // the app's own row key of an inspection or unit record stays on the phone (the app reads a record with one as not yet sent)
            if (key.equals("local_id") && collection.matches("inspection_records|unit_records")) continue;
            if (isEmbedded(collection, key) && e.getValue().isJsonArray()) {
                saveChildren(collection, recordId, key, e.getValue().getAsJsonArray());
            } else {
                JsonElement value = e.getValue();
                if (!key.equals(e.getKey()) && value.isJsonObject() && !value.getAsJsonObject().has("id")) {
                    // a nested single record (address_attributes) keeps its id, or gets one when created
                    JsonElement old = record.get(key);
                    value.getAsJsonObject().addProperty("id", old != null && old.isJsonObject() && old.getAsJsonObject().has("id")
                            ? intOf(old.getAsJsonObject(), "id") : nextId++);
                }
                record.add(key, value);
            }
        }
        record.addProperty("updated_at", ZonedDateTime.now().format(ISO));
        if (collection.equals("customers") && (record.has("first_name") || record.has("last_name") || record.has("name"))) {
            // the name a customer is listed by: a business's name, or a person's first and last name
            String first = str(record, "first_name"), last = str(record, "last_name");
            record.addProperty("customer_name", record.has("name") && !"residential".equalsIgnoreCase(str(record, "customer_type"))
                    ? str(record, "name") : ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim());
        }
        fillNames(record);
        if (collection.equals("service_agreement_setups")) {
            // the agreement's status by name, as the list shows it and its filter matches it
            for (JsonObject status : objects(all("service_agreement_statuses"))) {
                if (intOf(status, "value") == intOf(record, "status")) record.add("agreement_status", status.get("name"));
            }
        }
        return record;
    }

    private void saveChildren(String parent, int parentId, String child, JsonArray items) {
        for (JsonElement item : items) {
            if (!item.isJsonObject()) continue;
            JsonObject o = item.getAsJsonObject();
            // a work order's form is stored under its join record's id (its id is the template's)
            int childId = intOf(o, o.has("work_order_pdf_form_id") ? "work_order_pdf_form_id" : "id");
            if (truthy(o.get("_destroy")) || truthy(o.get("destroy"))) {
                remove(child, childId);
                continue;
            }
            JsonObject body = o.deepCopy();
            for (String k : parentKeys(parent)) body.addProperty(k, parentId);
            save(child, childId > 0 && find(child, childId) != null ? childId : null, body);
        }
    }

    static boolean isEmbedded(String collection, String key) {
        String[] children = EMBEDS.get(collection);
        if (children == null) return false;
        for (String c : children) if (c.equals(key)) return true;
        return false;
    }

    /** Fills the customer and location names shown in lists from the ids a record refers to. */
    void fillNames(JsonObject record) {
        JsonObject customer = find("customers", intOf(record, "customer_id"));
        if (customer != null && !record.has("customer_name")) {
            record.add("customer_name", customer.get("customer_name"));
        }
        JsonObject location = find("service_locations", intOf(record, "service_location_id"));
        if (location != null && !record.has("service_location_name")) {
            record.add("service_location_name", location.get("name"));
        }
    }

    /** A copy of the record with its child collections embedded (recursively). */
    synchronized JsonObject render(String collection, JsonObject record) {
        JsonObject out = record.deepCopy();
        fillNames(out);
        if (collection.equals("pdf_forms") && record.has("pdf_form_id")) {
            // a work order's form: its id is the template's, the join record's id is work_order_pdf_form_id
            out.add("work_order_pdf_form_id", record.get("id"));
            out.add("id", record.get("pdf_form_id"));
        }
        if (collection.equals("estimates")) {
            // the app shows these as they come, in its own M/d/yy form
            for (String k : new String[]{"issued_on", "expires_on", "starts_at"}) {
                LocalDate d = ApiServer.day(str(out, k));
                if (d != null) out.addProperty(k + "_date", d.format(DateTimeFormatter.ofPattern("M/d/yy")));
            }
            LocalDate expires = ApiServer.day(str(out, "expires_on"));
            out.addProperty("expired", expires != null && expires.isBefore(LocalDate.now()));
            // the list reads the expiry as an ISO date-time (the app posts it in its M/d/yy form)
            if (expires != null) out.addProperty("expires_on", isoDay(expires));
            JsonObject campaign = find("marketings", intOf(record, "marketing_id"));
            if (campaign != null) out.add("marketing_name", campaign.get("name"));
            // the app posts the technicians as ids and reads them back as routes, as for work orders
            JsonElement ids = record.get("service_route_ids");
            if (ids != null && ids.isJsonArray()) {
                JsonArray routes = new JsonArray();
                for (JsonElement e : ids.getAsJsonArray()) {
                    JsonObject route = find("service_routes", e.getAsInt());
                    if (route != null) routes.add(route);
                }
                out.add("service_routes", routes);
            }
        }
        if (collection.equals("customers")) {
            // the balance is what the customer's invoices still have due
            double due = 0;
            for (JsonObject invoice : objects(all("invoices"))) {
                if (intOf(invoice, "customer_id") == intOf(record, "id")) due += numberOf(invoice, "due_amount");
            }
            out.add("balance", money(due));
        }
        if (collection.equals("tasks")) {
            // the app posts the type and the assignee as ids and shows them by name
            JsonObject type = find("task_types", intOf(record, "task_type_id"));
            if (type != null) out.add("task_type", type);
            JsonObject user = find("users", intOf(record, "assigned_to_id"));
            if (user != null) out.add("assigned_to", user.get("display_name"));
            // and the record it relates to by its name (a work order is an AppointmentOccurrence)
            String relatedType = str(record, "task_relatable_type");
            String related = "AppointmentOccurrence".equals(relatedType) ? "work_orders"
                    : String.valueOf(relatedType).replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase() + "s";
            JsonObject relatable = find(related, intOf(record, "task_relatable_id"));
            if (relatable != null) {
                out.addProperty("related_name", related.equals("customers") ? str(relatable, "customer_name") : ApiServer.title(related, relatable));
                // the app posts no customer for a task: it is the related record's customer
                int customer = intOf(relatable, related.equals("customers") ? "id" : "customer_id");
                if (intOf(record, "customer_id") <= 0 && customer > 0) out.addProperty("customer_id", customer);
            }
        }
        if (collection.equals("agreement_appointments")) {
            // the app sends the line items, the discount (%) and the tax; the total is the server's
            double subtotal = 0;
            JsonElement items = out.get("line_items");
            for (JsonObject li : items != null && items.isJsonArray() ? objects(items.getAsJsonArray()) : new ArrayList<JsonObject>()) {
                subtotal += lineTotal(li);
            }
            out.add("total", money(subtotal * (1 - numberOf(out, "discount") / 100) + numberOf(out, "tax_amount")));
        }
        if (collection.equals("line_items")) {
            // the app sends no line totals on an edit; a line's total is the server's, as an appointment's is
            out.add("total", money(lineTotal(out)));
        }
        if (collection.equals("material_usages")) {
            // the app posts the material, pests (by pest type) and areas (by id) as ids and shows them by name
            JsonObject material = find("materials", intOf(record, "material_id"));
            if (material != null) out.add("material_name", material.get("name"));
            for (String[] ref : new String[][]{{"target_pests_pest_type_ids", "target_pests", "pest_type_id"}, {"location_area_ids", "location_areas", "id"}}) {
                JsonArray found = new JsonArray();
                JsonElement ids = record.get(ref[0]);
                for (JsonElement e : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                    for (JsonObject o : objects(all(ref[1]))) if (intOf(o, ref[2]) == e.getAsInt()) found.add(o);
                }
                if (ids != null) out.add(ref[1], found);
            }
        }
        if (collection.equals("block_times") && !truthy(record.get("all_day"))) {
            // the app shows a block time's hours only when it carries its start time (HH:mm of start_at / end_at)
            for (String k : new String[]{"start", "end"}) {
                String at = str(out, k + "_at");
                if (at != null && at.matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}.*")) out.addProperty(k + "_time", at.substring(11, 16));
            }
        }
        if (collection.equals("pests_records") || collection.equals("pests_activities")) {
            // the app blanks the pest's name before sending and shows the one it gets back
            for (JsonObject pest : objects(all("target_pests"))) {
                if (intOf(pest, "pest_type_id") == intOf(record, "pest_type_id")) out.add("pest_name", pest.get("name"));
            }
        }
        if (collection.equals("inspection_records")) {
            // the app reads the service time as an ISO date-time (it posts it in its hh:mm a form), on the record's day
            String at = str(out, "scanned_on");
            LocalDate day = ApiServer.day(str(out, "created_at"));
            if (at != null && day != null && at.matches("\\d{2}:\\d{2} [AP]M")) {
                LocalTime time = LocalTime.parse(at, DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US));
                out.addProperty("scanned_on", ZonedDateTime.of(day, time, ZoneId.systemDefault()).format(ISO));
            }
        }
        if (collection.equals("service_agreement_setups")) {
            // the app reads these as ISO date-times (it posts them in its M/d/yy form)
            for (String k : new String[]{"agreement_date", "renewal_date"}) {
                LocalDate d = ApiServer.day(str(out, k));
                if (d != null) out.addProperty(k, isoDay(d));
            }
            // the app posts the sales representative, the campaign and the pinned diagram as ids and shows them by name
            JsonObject rep = find("users", intOf(record, "sales_representative_id"));
            if (rep != null) out.add("sales_representative", rep.get("display_name"));
            JsonObject campaign = find("marketings", intOf(record, "marketing_id"));
            if (campaign != null) out.add("marketing_source", campaign.get("name"));
            JsonObject plan = find("blueprints", intOf(record, "diagram_id"));
            if (plan != null) out.add("floor_plan", plan);
            if (!out.has("available_statuses")) out.add("available_statuses", all("service_agreement_statuses").deepCopy());
            // the app sends no amount due: it is the initial appointment's total less what the agreement has been paid
            JsonObject initial = find("agreement_appointments", intOf(record, "initial_service_id"));
            if (initial != null) {
                double paid = 0;
                for (JsonObject p : objects(all("payments"))) {
                    if (intOf(p, "service_agreement_setup_id") == intOf(record, "id")) paid += numberOf(p, "amount");
                }
                out.add("initial_amount_due", money(numberOf(render("agreement_appointments", initial), "total") - paid));
            }
        }
        String[] children = EMBEDS.get(collection);
        if (children == null) return out;
        int id = intOf(record, "id");
        String key = parentKeys(collection)[0];
        for (String child : children) {
            JsonArray list = new JsonArray();
            for (JsonElement e : all(child)) {
                if (e.isJsonObject() && intOf(e.getAsJsonObject(), key) == id) {
                    list.add(render(child, e.getAsJsonObject()));
                }
            }
            out.add(child, list);
        }
        if (collection.equals("service_locations")) out.add("flats", out.get("units"));
        if (collection.equals("invoices")) {
            // the invoice's payments list reads their dates as ISO date-times (the payments screens show them as stored)
            for (JsonObject p : objects(out.getAsJsonArray("payments"))) {
                LocalDate d = ApiServer.day(str(p, "payment_date"));
                if (d != null) p.addProperty("payment_date", isoDay(d));
            }
        }
        if (collection.equals("work_orders")) {
            // the history list shows the technicians and the line items in one line each
            List<String> names = new ArrayList<>();
            JsonElement routes = out.get("service_routes");
            if (routes != null && routes.isJsonArray()) {
                for (JsonObject r : objects(routes.getAsJsonArray())) {
                    JsonObject user = r.getAsJsonObject("user");
                    if (user != null) names.add(str(user, "first_name") + " " + str(user, "last_name"));
                }
            }
            out.addProperty("technician_name", String.join(", ", names));
            names.clear();
            for (JsonObject li : objects(out.getAsJsonArray("line_items"))) names.add(str(li, "name"));
            out.addProperty("line_item", String.join(", ", names));
            // the app keeps work orders offline under this day and looks them up by the calendar's day
            LocalDate day = ApiServer.day(str(out, "starts_at"));
            if (day != null) out.addProperty("starts_at_date", day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
            // the form lists the location's diagrams from the work order it reloads after one is set for the PDF
            JsonArray graphs = new JsonArray();
            for (JsonObject g : objects(all("blueprints"))) {
                if (intOf(g, "service_location_id") == intOf(record, "service_location_id")) graphs.add(g);
            }
            out.add("graphs", graphs);
        }
        if (collection.equals("work_orders") || collection.equals("estimates")) {
            JsonObject invoice = find("invoices", intOf(record, "invoice_id"));
            if (invoice != null) out.add("invoice", render("invoices", invoice));
            JsonObject tax = find("tax_rates", intOf(record, "tax_rate_id"));
            if (tax != null) out.add("tax_rate", tax);
        }
        return out;
    }

    static int intOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonPrimitive()) return -1;
        try {
            return (int) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return -1;
        }
    }

    static double numberOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || !e.isJsonPrimitive() ? 0 : Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e instanceof JsonNull ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean truthy(JsonElement e) {
        return e != null && e.isJsonPrimitive() && (e.getAsString().equals("true") || e.getAsString().equals("1"));
    }

    /** A day as the app reads a date: an ISO date-time at the day's start. */
    static String isoDay(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).format(ISO);
    }

    /** A line item's total: its quantity times its price. */
    static double lineTotal(JsonObject li) {
        return numberOf(li, "quantity") * numberOf(li, "price");
    }

    static JsonPrimitive money(double v) {
        return new JsonPrimitive(String.format(java.util.Locale.US, "%.2f", v));
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) if (e.isJsonObject()) list.add(e.getAsJsonObject());
        return list;
    }
}
