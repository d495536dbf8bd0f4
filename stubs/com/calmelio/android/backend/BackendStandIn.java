// Stand-in for the app's backend (the server behind com.calmelio.android.api.Api), which cannot be
// had here. A small HTTP server on 127.0.0.1 that answers every path "api/<methodName>" the Api
// interface names from in-memory state seeded with one stand-in user. Billing stays unpaid: Swish
// payments and paid subscriptions change only through markPaidForTest, which only tests call.
package com.calmelio.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class BackendStandIn {
    public static final String UCID = "ucid-stand-in-1";
    public static final String PERSONAL_NUMBER = "199001011239";
    public static final String ACCOUNT_ID = "acc-regular-1", DUO_ACCOUNT_ID = "acc-duo-1";
    public static final String GOAL_ID = "goal-1";
    public static final String GROUP_ID = "group-1";
    static final String NAME = "Sam Standin", FRIEND = "ucid-friend-1", FRIEND_NAME = "Alex Andersson",
            FRIEND_PHONE = "+46709876543";
    static final String OTP = "123456", TERMS_VERSION = "3";
    public static final String SIGNER_PROPERTY = "calmelio.bankid.signer";
    static final long SESSION_MS = 15 * 60_000L, CARD_FEE = 9900, KID_TRANSFER_LIMIT = 10_000_000;

    /** A refusal: the HTTP code and the error body {status, code, message} ApiErrorHandler reads. */
    static final class Refused extends RuntimeException {
        final int code;
        final String status;

        Refused(int code, String status, String message) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    /** A body that is not JSON (the card web pages and the PDFs). */
    static final class Raw {
        final String type;
        final byte[] data;

        Raw(String type, String text) {
            this(type, text, StandardCharsets.UTF_8);
        }

        Raw(String type, String text, Charset charset) {
            this.type = type;
            this.data = text.getBytes(charset);
        }
    }

    static final class Req {
        final List<String> args = new ArrayList<>();
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        String sessionId;

        /** The i-th query parameter, in the order the Api method declares them. */
        String arg(int i) {
            return i < args.size() ? args.get(i) : null;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        long amount(String key) {
            JsonElement e = body.get(key);
            if (e == null || !e.isJsonObject() || !e.getAsJsonObject().has("number")) {
                throw new Refused(400, "invalid_amount", "An amount is required");
            }
            return e.getAsJsonObject().get("number").getAsLong();
        }
    }

    interface Handler {
        Object handle(Req req);
    }

    static final class Group {
        String id, name, icon;
        long created = System.currentTimeMillis(), updated = created;
        final List<String> refs = new ArrayList<>();
        final Map<String, String> members = new LinkedHashMap<>();
        final Map<String, Long> spent = new HashMap<>();
    }

    private final HttpServer server;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> open = new HashSet<>(Arrays.asList("authenticate", "collect", "createSession",
            "renewSession", "juniorAuthenticate", "createJuniorSession", "getUpgradeStatus", "getLoginStatus",
            "registerPushTokenForAnonymousUser", "trackPushOpenedCustomerIO", "registerBetaloCustomer",
            "validateEmail", "validatePhoneNumber", "startPhoneNumberVerification", "checkPhoneNumberVerification",
            // a junior's device enrolls by the parent's QR code before it has any session
            "startEnroll", "completeEnroll"));

    // state
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, String> juniorTokens = new HashMap<>();
    /** Whose each session is: the stand-in user's or, for a junior's device, the child's. */
    private final Map<String, String> sessionOwners = new HashMap<>();
    private final JsonObject customer = new JsonObject();
    /**
     * The invitation to be the second parent of the friend's junior account, pending while the user
     * has no family subscription, and its BankID orders.
     */
    private JsonObject pendingInvitation = o("id", "invitation-1", "inviter_name", FRIEND_NAME, "children_names",
            List.of("Ella Andersson"));
    private final Map<String, String> invitationOrders = new HashMap<>();
    /** The push token registered for each customer, by ucid. */
    private final Map<String, String> pushTokens = new HashMap<>();
    /** The customers registered here, by ucid. */
    private final Map<String, JsonObject> registered = new LinkedHashMap<>();
    private long balance = 1_250_000;
    private final List<JsonObject> transactions = new ArrayList<>();
    private final Map<String, JsonObject> goals = new LinkedHashMap<>();
    private final Map<String, Long> goalBalances = new HashMap<>();
    private final Map<String, List<JsonObject>> goalTransactions = new HashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Set<String> verifiedPhones = new HashSet<>();
    private final Set<String> hiddenBanners = new HashSet<>();
    /** When each milestone challenge (and the trophy) was first seen achieved. */
    private final Map<String, Date> achievedAt = new HashMap<>();
    private final Map<String, String> enrollStates = new HashMap<>();
    private final Map<String, JsonObject> kids = new LinkedHashMap<>();
    private final Map<String, String> kidOrders = new HashMap<>();
    private final Map<String, long[]> swish = new HashMap<>();
    private final Set<String> paidSwish = new HashSet<>();
    private final List<JsonObject> credits = new ArrayList<>();
    private String acceptedTerms = TERMS_VERSION, cardState = "not_ordered", cardId, linkedAccount = ACCOUNT_ID;
    private String preferredName, budgetResets, flexState = "not_activated", childSigning;
    private Integer customPayday;
    private Long budgeted;
    /** The seeded user's card spending in the budget period before this one. */
    private long lastPeriodSpent = 175_000;
    private boolean atmBlocked, onlineBlocked, creditOfferAnswered, creditActive, antiStress, svea;
    private JsonObject premium, family;
    /** The Duo the friend invited the user to (seeded), until it is accepted or declined. */
    private JsonObject duoInvitation;
    /** BankID signings started by a subscription call: order ref to what signing completes. */
    private final Map<String, Handler> signings = new HashMap<>();
    /** Whose phone each enrollment is for: the ucid the parent's QR code was made for. */
    private final Map<String, String> enrollKids = new HashMap<>();
    private boolean premiumPaid, familyPaid;
    private int counter;

    private BackendStandIn() throws IOException {
        seed();
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public static BackendStandIn start() {
        try {
            return new BackendStandIn();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The only way a payment is made: a test's own call. "premium", "duo" or "family" makes that
     * subscription paid and active, "duo-invitation" the friend's Duo the user is invited to; any
     * other value is a Swish payment reference, which is then paid and its amount reaches the account.
     */
    public synchronized void markPaidForTest(String what) {
        if ("family".equals(what)) {
            if (family == null) family = familySubscription("junior_monthly");
            familyPaid = true;
            family.addProperty("state", "active");
            family.addProperty("next_payment", iso(System.currentTimeMillis() + 30L * 86_400_000));
        } else if ("premium".equals(what) || "duo".equals(what)) {
            if (premium == null || !what.equals(premium.get("package").getAsString())) premium = subscription(what + "_monthly");
            premiumPaid = true;
            premium.addProperty("status", "active");
            premium.addProperty("renewal_at", iso(System.currentTimeMillis() + 30L * 86_400_000));
        } else if ("duo-invitation".equals(what) && duoInvitation != null) {
            duoInvitation.addProperty("status", "active");
            duoInvitation.addProperty("renewal_at", iso(System.currentTimeMillis() + 30L * 86_400_000));
        } else if (swish.containsKey(what) && paidSwish.add(what)) {
            balance += swish.get(what)[0];
            transactions.add(0, tx("swish", "Swish top-up", "income", swish.get(what)[0], null));
        } else {
            throw new IllegalArgumentException("nothing to pay: " + what);
        }
    }

    /** The push token the app registered for the customer, or null. */
    public synchronized String pushToken(String ucid) {
        return pushTokens.get(ucid);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            // BankID's own calls come as <base>/Authenticate and <base>/Collect
            if (!name.isEmpty() && Character.isUpperCase(name.charAt(0))) {
                name = Character.toLowerCase(name.charAt(0)) + name.substring(1);
            }
            Req req = new Req();
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    req.query.put(k, v);
                    req.args.add(v);
                }
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) req.body = JsonParser.parseString(text).getAsJsonObject();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) req.sessionId = auth.substring(7).trim();
            out = dispatch(name, req);
        } catch (Refused r) {
            code = r.code;
            out = error(r.code, r.status, r.getMessage());
        } catch (RuntimeException e) {
            // a missing or malformed field in the request
            code = 400;
            out = error(400, "invalid_request", String.valueOf(e));
        }
        byte[] data;
        String type = "application/json;charset=UTF-8";
        if (out instanceof Raw) {
            data = ((Raw) out).data;
            type = ((Raw) out).type;
        } else {
            data = (out == null ? new JsonObject() : (JsonElement) out).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    private synchronized Object dispatch(String name, Req req) {
        Handler h = handlers.get(name);
        if (h == null) throw new Refused(404, "not_found", "No such call: " + name);
        if (!open.contains(name)) checkSession(req.sessionId);
        return h.handle(req);
    }

    private void checkSession(String id) {
        if (id == null || id.isEmpty()) throw new Refused(401, "missing_session", "No session");
        Long expires = sessions.get(id);
        if (expires == null) throw new Refused(401, "invalid_session_id", "Unknown session");
        if (expires < System.currentTimeMillis()) {
            sessions.remove(id);
            throw new Refused(401, "error_session_expired", "Session expired");
        }
    }

    static JsonObject refuse(int code, String status) {
        throw new Refused(code, status, status);
    }

    static JsonObject error(int code, String status, String message) {
        return o("status", status, "code", code, "message", message);
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject obj = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) obj.add((String) kv[i], el(kv[i + 1]));
        return obj;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Date) return new JsonPrimitive(iso(((Date) v).getTime()));
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject amt(long ore) {
        return o("number", ore, "currency_code", "SEK");
    }

    static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    static JsonObject wrap(Object response) {
        return o("response", response);
    }

    /** A PDF of one A4 page that shows the title. */
    static Raw pdf(String title) {
        String text = "BT /F1 18 Tf 56 770 Td (" + title.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.US, "%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return new Raw("application/pdf", out.toString(), StandardCharsets.ISO_8859_1);
    }

    private String id(String prefix) {
        return prefix + "-" + (++counter);
    }

    // ---- seed ----

    private void seed() {
        JsonObject address = o("care_of", null, "city", "Stockholm", "country", "SE", "line1", "Storgatan 1",
                "line2", null, "postcode", "11122");
        customer.add("universal_customer_id", el(UCID));
        customer.addProperty("email", "sam.standin@example.com");
        customer.addProperty("phone", "+46701234567");
        customer.addProperty("newsletter", false);
        customer.addProperty("created_at", iso(System.currentTimeMillis() - 400L * 86_400_000));
        customer.addProperty("full_name", NAME);
        customer.addProperty("first_name", "Sam");
        customer.addProperty("last_name", "Standin");
        customer.add("address", address);
        customer.addProperty("personal_id", PERSONAL_NUMBER);
        customer.add("accounts", el(List.of(o("id", ACCOUNT_ID, "type", "regular"))));

        transactions.add(tx("card", "ICA Supermarket", "groceries", -45_900, "ICA Supermarket"));
        transactions.add(tx("card", "SL", "transport", -9_700, "SL"));
        transactions.add(tx("card", "Restaurang Pelikan", "restaurants", -62_000, "Restaurang Pelikan"));
        transactions.add(tx("deposit", "Salary", "income", 2_500_000, null));

        JsonObject goal = o("id", GOAL_ID, "universal_customer_id", UCID, "name", "Summer trip",
                "goal", amt(2_000_000), "created_at", new Date(), "updated_at", new Date(),
                "automated", o("enabled", false, "fixed_amount", null),
                "deadline", new Date(System.currentTimeMillis() + 180L * 86_400_000), "active", true,
                "pfc_account_id", ACCOUNT_ID);
        goals.put(GOAL_ID, goal);
        goalBalances.put(GOAL_ID, 150_000L);
        goalTransactions.put(GOAL_ID, new ArrayList<>());

        Group g = new Group();
        g.id = GROUP_ID;
        g.name = "Dinner club";
        g.icon = "food";
        g.members.put(UCID, NAME);
        g.members.put(FRIEND, FRIEND_NAME);
        g.refs.add(transactions.get(2).get("reference_number").getAsString());
        g.spent.put(FRIEND, 80_000L);
        groups.put(g.id, g);

        // The friend's Duo, unpaid like any until a test pays it ("duo-invitation"), invites the user.
        duoInvitation = subscription("duo_monthly");
        duoInvitation.add("participants", el(List.of(o("ucid", FRIEND, "role", "owner", "status", "active", "full_name", FRIEND_NAME),
                o("ucid", UCID, "role", "participant", "status", "invited", "full_name", NAME))));
    }

    private JsonObject tx(String type, String description, String category, long amount, String merchant) {
        String ref = id("ref");
        JsonObject owner = o("ucid", UCID, "name", NAME);
        return o("id", id("tx"), "type", type, "description", description, "category", category,
                "transaction_date", new Date(), "clearing_date", new Date(), "reference_number", ref,
                "customer_reference_number", ref, "original_amount", amt(amount), "billing_amount", amt(amount),
                "added_by", owner, "initiator", owner, "status", "settled", "part_payment_state", "card".equals(type) && amount < 0 ? "available" : null,
                "groupable", amount < 0, "merchant_name", merchant, "merchant_country", merchant == null ? null : "SE");
    }

    private JsonObject txByRef(String ref) {
        for (JsonObject t : transactions) {
            if (ref.equals(t.get("reference_number").getAsString()) || ref.equals(t.get("id").getAsString())) return t;
        }
        throw new Refused(404, "transaction_not_found", "No transaction " + ref);
    }

    private JsonArray txList(Iterable<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject t : list) {
            JsonObject copy = t.deepCopy();
            JsonArray in = new JsonArray();
            for (Group g : groups.values()) {
                if (g.refs.contains(t.get("reference_number").getAsString())) in.add(o("id", g.id, "name", g.name));
            }
            copy.add("groups", in);
            a.add(copy);
        }
        return a;
    }

    // ---- money ----

    private void debit(long ore) {
        if (ore <= 0) throw new Refused(400, "invalid_amount", "The amount must be positive");
        if (ore > balance) throw new Refused(400, "from_account_not_enough_money", "Not enough money on the account");
        balance -= ore;
    }

    private JsonObject balanceJson(long ore) {
        return o("available_amount", amt(ore), "current_amount", amt(ore));
    }

    private JsonObject goal(String id) {
        JsonObject g = id == null ? null : goals.get(id);
        if (g == null) throw new Refused(404, "goal_not_found", "No goal " + id);
        return g;
    }

    private Object transfer(Req r) {
        String from = r.str("source_account"), to = r.str("destination_account");
        long amount = r.amount("amount");
        if (amount <= 0) throw new Refused(400, "invalid_amount", "The amount must be positive");
        if (from == null || to == null || from.equals(to)) throw new Refused(400, "invalid_transfer", "Two accounts are needed");
        if (!ACCOUNT_ID.equals(from) && !ACCOUNT_ID.equals(to)) throw new Refused(400, "invalid_transfer", "One side must be the account");
        String goalId = ACCOUNT_ID.equals(from) ? to : from;
        goal(goalId);
        if (ACCOUNT_ID.equals(from)) {
            debit(amount);
            goalBalances.merge(goalId, amount, Long::sum);
        } else {
            if (goalBalances.get(goalId) < amount) throw new Refused(400, "insufficient_funds", "Not enough money on the goal");
            goalBalances.merge(goalId, -amount, Long::sum);
            balance += amount;
        }
        long signed = ACCOUNT_ID.equals(from) ? -amount : amount;
        JsonObject t = tx("transfer", goals.get(goalId).get("name").getAsString(), "savings", signed, null);
        transactions.add(0, t);
        JsonObject party = o("customer", o("ucid", UCID, "name", NAME), "account", o("id", ACCOUNT_ID, "type", "regular"));
        JsonObject goalParty = o("customer", o("ucid", UCID, "name", NAME), "account", o("id", goalId, "type", "goal"));
        goalTransactions.get(goalId).add(0, o("id", t.get("id"), "type", "transfer", "method", "manual",
                "reference_number", t.get("reference_number"), "billing_amount", amt(-signed),
                "transaction_date", new Date(), "weight", null, "customer_reference_number", t.get("reference_number"),
                "transfer_from", ACCOUNT_ID.equals(from) ? party : goalParty,
                "transfer_to", ACCOUNT_ID.equals(from) ? goalParty : party));
        return o("id", t.get("id"));
    }

    // ---- validation rules ----

    /** Swedish account: clearing number 1100-9969 then the account number, 11 to 16 digits in all. */
    static String bban(String value) {
        String digits = value == null ? "" : value.replaceAll("[\\s.-]", "");
        if (!digits.matches("\\d{11,16}") || Integer.parseInt(digits.substring(0, 4)) < 1100
                || Integer.parseInt(digits.substring(0, 4)) > 9969) {
            throw new Refused(422, "invalid_bban", "Not a Swedish bank account number");
        }
        return digits;
    }

    static String bankName(String bban) {
        int clearing = Integer.parseInt(bban.substring(0, 4));
        if (clearing >= 8000) return "Swedbank";
        if (clearing >= 6000 && clearing < 7000) return "Handelsbanken";
        if (clearing >= 5000 && clearing < 6000) return "SEB";
        if (clearing >= 3000 && clearing < 4000) return "Nordea";
        return "Bank";
    }

    /** Swedish mobile number: 07x xxx xx xx, or +467x / 00467x. Returns it as +467xxxxxxxx. */
    static String phone(String value) {
        String p = value == null ? "" : value.replaceAll("[\\s()-]", "");
        if (p.startsWith("00")) p = "+" + p.substring(2);
        if (p.startsWith("0")) p = "+46" + p.substring(1);
        if (!p.matches("\\+467[02369]\\d{7}")) throw new Refused(422, "invalid_phone", "Not a Swedish mobile number");
        return p;
    }

    /** Swedish personal number YYYYMMDDNNNC: a real date and the Luhn check digit over the last ten. */
    static String personalNumber(String value) {
        String pn = value == null ? "" : value.replaceAll("[\\s-]", "");
        int sum = 0;
        if (pn.matches("(19|20)\\d{10}")) {
            for (int i = 2; i < 12; i++) {
                int d = (pn.charAt(i) - '0') * (i % 2 == 0 ? 2 : 1);
                sum += d > 9 ? d - 9 : d;
            }
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        day.setLenient(false);
        try {
            day.parse(pn.substring(0, 8));
        } catch (java.text.ParseException | RuntimeException e) {
            sum = 1;
        }
        if (sum == 0 || sum % 10 != 0) throw new Refused(422, "invalid_personal_id", "Not a Swedish personal number");
        return pn;
    }

    static String email(String value) {
        String e = value == null ? "" : value.trim();
        if (!e.matches("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}")) {
            throw new Refused(422, "invalid_email", "Not an email address");
        }
        return e.toLowerCase(Locale.ROOT);
    }

    // ---- sessions ----

    private JsonObject newSession(String ucid) {
        String sid = UUID.randomUUID().toString();
        long expires = System.currentTimeMillis() + SESSION_MS;
        sessions.put(sid, expires);
        sessionOwners.put(sid, ucid);
        return o("id", sid, "expires", iso(expires), "universal_customer_id", ucid);
    }

    // ---- groups ----

    private String groupName(String name, String except) {
        if (name == null || name.isBlank()) throw new Refused(400, "invalid_group", "A group needs a name");
        for (Group g : groups.values()) {
            if (g.name.equalsIgnoreCase(name.trim()) && !g.id.equals(except)) throw new Refused(409, "group_name_not_unique", name);
        }
        return name.trim();
    }

    private Group group(String id) {
        Group g = id == null ? null : groups.get(id);
        if (g == null) throw new Refused(404, "group_not_found", "No group " + id);
        return g;
    }

    private long spent(Group g, String ucid) {
        long s = g.spent.getOrDefault(ucid, 0L);
        if (UCID.equals(ucid)) {
            for (String ref : g.refs) s -= txByRef(ref).getAsJsonObject("billing_amount").get("number").getAsLong();
        }
        return s;
    }

    private JsonObject groupJson(Group g) {
        long total = 0;
        for (String m : g.members.keySet()) total += spent(g, m);
        long share = total / g.members.size();
        JsonArray contributors = new JsonArray(), debts = new JsonArray();
        long myNet = spent(g, UCID) - share, positive = 0, debt = 0;
        for (String m : g.members.keySet()) {
            long net = spent(g, m) - share;
            if (!UCID.equals(m) && net > 0) positive += net;
            contributors.add(o("universal_customer_id", m, "name", g.members.get(m), "spent_amount", amt(spent(g, m)),
                    "net_amount", amt(net)));
        }
        // what the stand-in user owes, split over the members who are owed money
        for (String m : g.members.keySet()) {
            long net = spent(g, m) - share;
            if (UCID.equals(m) || net <= 0 || myNet >= 0) continue;
            long owed = Math.min(net, -myNet * net / positive);
            if (owed <= 0) continue;
            debt += owed;
            debts.add(o("creditor_ucid", m, "name", g.members.get(m), "amount", amt(owed)));
        }
        // the first member owns the group; "contributors" are the other members
        JsonElement owner = contributors.remove(0);
        return o("universal_customer_id", UCID, "id", g.id, "name", g.name, "icon", g.icon,
                "created_at", new Date(g.created), "updated_at", new Date(g.updated), "total_amount", amt(total),
                "owner", owner, "contributors", contributors, "debts", debts,
                "total_debt_amount", amt(debt));
    }

    private List<JsonObject> groupTx(Group g) {
        List<JsonObject> list = new ArrayList<>();
        for (String ref : g.refs) list.add(txByRef(ref));
        return list;
    }

    private List<String> refs(Req r) {
        List<String> refs = new ArrayList<>();
        JsonElement e = r.body.get("transactions");
        if (e != null && e.isJsonArray()) {
            for (JsonElement t : e.getAsJsonArray()) {
                String ref = t.getAsJsonObject().get("reference_number").getAsString();
                // a transaction may be named by its id: the group keeps its reference number
                refs.add(txByRef(ref).get("reference_number").getAsString());
            }
        }
        return refs;
    }

    // ---- card, subscriptions, credit ----

    private JsonObject card(String id) {
        if (cardId == null || (id != null && !id.isEmpty() && !id.equals(cardId))) {
            throw new Refused(404, "card_not_found", "No card");
        }
        return o("card_id", cardId, "state", cardState, "type", "physical");
    }

    private JsonObject cardPreferences(Req r) {
        card(r.arg(r.args.size() - 1));
        return o("atm_withdrawals_blocked", atmBlocked, "online_purchases_blocked", onlineBlocked,
                "linked_pfc_account_id", linkedAccount);
    }

    private JsonObject kid(String ucid) {
        JsonObject k = ucid == null ? null : kids.get(ucid);
        if (k == null) throw new Refused(404, "kid_not_found", "No such child");
        return k;
    }

    private JsonObject kidCard(String ucid) {
        JsonObject k = kid(ucid);
        if (!k.has("card_id")) throw new Refused(404, "card_not_found", "The child has no card");
        return o("card_id", k.get("card_id").getAsString(), "state", k.get("card_state").getAsString(), "type", "physical");
    }

    static final String[][] PLANS = {{"premium_monthly", "premium", "4900"}, {"duo_monthly", "duo", "7900"}};

    static JsonObject plan(String name) {
        for (String[] p : PLANS) {
            if (p[0].equals(name)) {
                return o("id", p[0], "name", p[0], "subscription_package", p[1], "amount", amt(Long.parseLong(p[2])),
                        "billing_cycle", o("interval", "month", "count", 1), "promo_id", null, "discount_to_base", null);
            }
        }
        throw new Refused(404, "plan_not_found", "No plan " + name);
    }

    private JsonObject subscription(String planName) {
        JsonObject plan = plan(planName);
        JsonArray participants = new JsonArray();
        participants.add(o("ucid", UCID, "role", "owner", "status", "active", "full_name", NAME));
        return o("package", plan.get("subscription_package"), "renewal_at", null, "status", "pending_payment",
                "amount", plan.get("amount"), "billing_cycle", plan.get("billing_cycle"), "plan_name", planName,
                "promo_id", "", "created_at", new Date(), "participants", participants, "profiles", new JsonArray(),
                "plan", plan, "required_signature", null);
    }

    private JsonObject duoInvitation(String id) {
        if (!"duo".equals(id) || duoInvitation == null) throw new Refused(404, "invitation_not_found", "No invitation " + id);
        return duoInvitation;
    }

    /** The subscription with BankID signing parameters; proceedWithBankIdSignature with its order ref runs onSigned. */
    private JsonObject signing(JsonObject subscription, Handler onSigned) {
        String order = id("order");
        signings.put(order, onSigned);
        JsonObject s = subscription.deepCopy();
        s.add("required_signature", o("auto_start_token", UUID.randomUUID().toString(), "order_ref", order));
        return wrap(s);
    }

    private void premiumOnly(String status) {
        if (premium == null || !premiumPaid) throw new Refused(403, status, "A paid subscription is needed");
    }

    /** The customers the register knows: personal number to ucid. */
    private Map<String, String> customers() {
        return Map.of(PERSONAL_NUMBER, UCID, "198502022380", FRIEND);
    }

    /** Whether the person with this personal number is 18 or older today. */
    static boolean adult(String personalNumber) {
        Calendar adult = Calendar.getInstance();
        adult.add(Calendar.YEAR, -18);
        return personalNumber.substring(0, 8).compareTo(new SimpleDateFormat("yyyyMMdd", Locale.US).format(adult.getTime())) <= 0;
    }

    /** The ucid of a person registered here, or null. */
    private String registeredUcid(String personalNumber) {
        for (Map.Entry<String, JsonObject> c : registered.entrySet()) {
            if (c.getValue().get("personal_id").getAsString().equals(personalNumber)) return c.getKey();
        }
        return null;
    }

    /**
     * The person who signs with BankID: the setting calmelio.bankid.signer, "personal number, given
     * name, surname" apart by spaces; by default the stand-in user.
     */
    static String[] signer() {
        return System.getProperty(SIGNER_PROPERTY, PERSONAL_NUMBER + " Sam Standin").split(" ", 3);
    }

    private JsonObject activePremium(String pkg) {
        if (premium != null && "canceled".equals(premium.get("status").getAsString())
                && iso(System.currentTimeMillis()).compareTo(premium.get("renewal_at").getAsString()) >= 0) {
            premiumPaid = false;
        }
        if (premium == null || !premiumPaid || (pkg != null && !pkg.isEmpty()
                && !pkg.equals(premium.get("package").getAsString()))) {
            throw new Refused(404, "subscription_not_found", "No active subscription");
        }
        return premium;
    }

    private JsonObject familySubscription(String planName) {
        if (!"junior_monthly".equals(planName)) throw new Refused(404, "plan_not_found", "No plan " + planName);
        return o("id", "family-sub-1", "plan", planName, "state", "pending_payment", "price", amt(5900),
                "next_payment", null, "end_date", null, "period_in_months", 1, "has_overdue_charges", false, "owner", true);
    }

    private JsonObject parentInvitation(String id) {
        if (family != null || pendingInvitation == null || !pendingInvitation.get("id").getAsString().equals(id)) {
            throw new Refused(404, "invitation_not_found", "No invitation " + id);
        }
        return pendingInvitation;
    }

    private JsonObject activeFamily() {
        if (family == null || !familyPaid) throw new Refused(403, "no_subscription", "No paid family subscription");
        return family;
    }

    private JsonObject credit(String id) {
        for (JsonObject c : credits) if (c.get("id").getAsString().equals(id)) return c;
        throw new Refused(404, "credit_not_found", "No credit " + id);
    }

    private static long unpaid(JsonObject c) {
        return c.getAsJsonObject("amount_unpaid").get("number").getAsLong();
    }

    /** The credit's unpaid ("active") invoice with that number; an opt-out (null number) pays all that is unpaid. */
    private JsonObject invoice(JsonObject c, String nr) {
        for (JsonElement e : c.getAsJsonObject("invoices").getAsJsonArray("invoices_status")) {
            JsonObject inv = e.getAsJsonObject();
            if ("active".equals(inv.get("status").getAsString()) && (nr == null || nr.equals(inv.get("invoice_nr").getAsString()))) {
                return inv;
            }
        }
        throw new Refused(404, "invoice_not_found", "No unpaid invoice " + nr);
    }

    private long due(JsonObject c, String nr) {
        return nr == null ? unpaid(c) : Math.min(unpaid(c), invoice(c, nr).getAsJsonObject("amount").get("number").getAsLong());
    }

    private JsonObject payback(JsonObject c, String nr) {
        long amount = due(c, nr);
        return o("missing_funds", amount > balance ? amt(amount - balance) : null, "payback_funds", amt(amount),
                "notification_fee", amt(0));
    }

    private JsonObject pay(JsonObject c, String nr) {
        long amount = due(c, nr);
        debit(amount);
        invoice(c, nr).addProperty("status", "paid");
        long left = unpaid(c) - amount;
        c.add("amount_unpaid", amt(left));
        c.addProperty("is_paid", left == 0);
        if (left > 0) newInvoice(c, Math.min(left, c.getAsJsonObject("amount_per_month").get("number").getAsLong()));
        return new JsonObject();
    }

    private void newInvoice(JsonObject c, long amount) {
        c.getAsJsonObject("invoices").getAsJsonArray("invoices_status").add(o("status", "active", "invoice_nr", id("inv"),
                "due_date", new Date(System.currentTimeMillis() + 30L * 86_400_000), "amount", amt(amount)));
    }

    private long creditLimit() {
        long used = 0;
        for (JsonObject c : credits) used += unpaid(c);
        return Math.max(0, 1_000_000 - used);
    }

    private JsonObject paymentOption(long amount, int months) {
        long fee = 2900, monthly = amount / months + fee;
        return o("id", "months-" + months, "number_of_installments", months, "effective_rate", months == 3 ? 0f : 12.5f,
                "interest_rate", months == 3 ? 0f : 9.9f, "is_enabled", true, "is_default", months == 3,
                "months_number", months, "costs", o("notification_fee", amt(fee), "total_cost", amt(monthly * months),
                        "monthly_cost", amt(monthly)));
    }

    private JsonObject payday() {
        int day = customPayday == null ? 25 : customPayday;
        Calendar now = Calendar.getInstance(), next = Calendar.getInstance();
        next.set(Calendar.DAY_OF_MONTH, Math.min(day, next.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (next.get(Calendar.DAY_OF_YEAR) < now.get(Calendar.DAY_OF_YEAR) && next.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            next.add(Calendar.MONTH, 1);
        }
        long days = (next.getTimeInMillis() - now.getTimeInMillis()) / 86_400_000L;
        return o("days_left", days, "payday_date", next.getTime(), "payday_today", days == 0, "days", String.valueOf(days));
    }

    private JsonObject budget() {
        long spent = 0;
        for (JsonObject t : transactions) {
            long n = t.getAsJsonObject("billing_amount").get("number").getAsLong();
            if ("card".equals(t.get("type").getAsString()) && n < 0) spent -= n;
        }
        // With a budget, the period before this one ran under the same budget: its leftover is what stayed unspent.
        return o("spent", amt(spent), "budgeted", budgeted == null ? null : amt(budgeted), "resets", budgetResets,
                "history", budgeted == null ? null : o("budget_id", "budget-last-period", "leftover",
                        amt(budgeted - lastPeriodSpent), "leftover_transferred", false, "resets", budgetResets));
    }

    /**
     * Card spending from the transactions: with perCategory, this month's sum per category (largest
     * first, with its share of the total in percent); else the sum per month of one category (or all,
     * for null) and the monthly average.
     */
    private JsonObject spending(String category, boolean perCategory) {
        Map<String, Long> sums = new LinkedHashMap<>();
        long total = 0;
        for (JsonObject t : transactions) {
            long n = t.getAsJsonObject("billing_amount").get("number").getAsLong();
            String c = t.get("category").getAsString();
            if (!"card".equals(t.get("type").getAsString()) || n >= 0 || !(perCategory || category == null || category.equals(c))) continue;
            String key = perCategory ? c : t.get("transaction_date").getAsString().substring(0, 7);
            sums.merge(key, -n, Long::sum);
            total -= n;
        }
        List<Map.Entry<String, Long>> sorted = new ArrayList<>(sums.entrySet());
        JsonArray items = new JsonArray();
        if (perCategory) {
            sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            for (int i = 0; i < sorted.size(); i++) {
                long sum = sorted.get(i).getValue();
                items.add(o("position", i + 1, "category", sorted.get(i).getKey(), "total_amount", amt(sum),
                        "percentage", Math.round(sum * 100.0 / total)));
            }
            return o("amount_spent", amt(total), "categories", items, "spending_compared_to_previous_month", null, "date", new Date());
        }
        for (Map.Entry<String, Long> e : sorted) items.add(o("month", e.getKey() + "-01T00:00:00.000Z", "total_spent", amt(e.getValue())));
        return o("average", amt(sorted.isEmpty() ? 0 : total / sorted.size()), "categories", new JsonArray(), "monthly", items,
                "total_periods", sorted.size());
    }

    private boolean duoActive() {
        return premium != null && premiumPaid && "duo".equals(premium.get("package").getAsString());
    }

    /** The stand-in user, who has the Duo account while a Duo is active. */
    private JsonObject customerJson() {
        if (!duoActive()) return customer;
        JsonObject c = customer.deepCopy();
        c.getAsJsonArray("accounts").add(o("id", DUO_ACCOUNT_ID, "type", "duo"));
        return c;
    }

    private JsonObject userConfiguration() {
        return wrap(o("customer", customerJson(), "overdraft", o("anti_stress", o("allowed", true, "enabled", antiStress,
                "amount", amt(50_000), "expiration_date", new Date(System.currentTimeMillis() + 30L * 86_400_000)))));
    }

    private JsonObject familyOverview() {
        JsonArray children = new JsonArray();
        for (JsonObject k : kids.values()) children.add(k);
        return o("subscription", family == null ? null : o("id", family.get("id"), "state", family.get("state"), "owner", family.get("owner")),
                "children", children, "pending_children", new JsonArray(), "pending_invitation", family == null ? pendingInvitation : null,
                "terms_and_conditions", o("is_version_latest", true, "latest_version", TERMS_VERSION));
    }

    /** The Flex KYC's answers, under the keys the Flex KYC screen has labels for. */
    private static final List<String> INCOME = List.of("employee", "self_employed", "temporary", "student", "retired", "unemployed", "other");
    /** The card KYC's answers, under the keys the KYC screen has labels for. */
    private static final List<String> SVEA_INCOME_SOURCES = List.of("Employee", "SelfEmployed", "Student", "Pensioner", "Unemployed", "DoesNotWork", "Other");
    private static final List<String> SVEA_AVERAGE_INCOMES = List.of("Interval_0_19999", "Interval_20000_39999", "Interval_40000_59999", "Interval_60000_99999", "MoreThan_100000");

    // ---- the paths: "api/<methodName>" ----

    private void routes() {
        Map<String, Handler> h = handlers;
        // login and session
        h.put("authenticate", r -> o("orderRef", id("order"), "autoStartToken", UUID.randomUUID().toString()));
        // Reports COMPLETE on the first collect, for any order ref or none, with the person from
        // the signer setting. BankID itself reports progress until the user has signed, and
        // refuses an order ref it never issued.
        h.put("collect", r -> {
            String[] signer = signer();
            return o("progressStatus", "COMPLETE", "userInfo", o("personalNumber", signer[0],
                    "name", signer[1] + " " + signer[2], "givenName", signer[1], "surName", signer[2]));
        });
        h.put("createSession", r -> {
            String pn = r.str("personal_id"), ucid = PERSONAL_NUMBER.equals(pn) ? UCID : registeredUcid(pn);
            if (ucid == null) throw new Refused(404, "customer_not_found", "Unknown customer");
            return newSession(ucid);
        });
        h.put("renewSession", r -> {
            String old = r.arg(0) != null ? r.arg(0) : r.sessionId;
            checkSession(old);
            sessions.remove(old);
            return newSession(sessionOwners.get(old));
        });
        h.put("juniorAuthenticate", r -> o("challenge", UUID.randomUUID().toString()));
        h.put("createJuniorSession", r -> {
            String kid = juniorTokens.get(r.str("refresh_token_id"));
            if (kid == null) throw new Refused(401, "invalid_session_id", "Unknown junior device");
            return newSession(kid);
        });
        h.put("getUpgradeStatus", r -> o("upgrade_status", "no_upgrade"));
        h.put("getLoginStatus", r -> o("display_message", false, "message", ""));
        h.put("registerBetaloCustomer", r -> {
            // the population register knows whoever signed with BankID; a customer is refused
            String pn = personalNumber(r.str("personal_id")), p = phone(r.str("phone")), e = email(r.str("email"));
            String[] signer = signer();
            if (!pn.equals(signer[0])) throw new Refused(404, "personal_id_does_not_exist_in_spar", "Unknown person");
            if (customers().containsKey(pn) || registeredUcid(pn) != null) {
                throw new Refused(409, "customer_already_exists_for_personal_id", "Already a customer");
            }
            if (!adult(pn)) throw new Refused(403, "user_under_required_minimum_age", "Under 18");
            if (!verifiedPhones.contains(p) || !OTP.equals(r.str("phone_otp"))) throw new Refused(400, "invalid_otp", "Not verified");
            if (p.equals(customer.get("phone").getAsString()) || p.equals(FRIEND_PHONE)) {
                throw new Refused(409, "phone_number_already_exists", "The number belongs to a customer");
            }
            String ucid = id("ucid");
            JsonObject c = o("universal_customer_id", ucid, "email", e, "phone", p, "newsletter", r.body.get("newsletter"),
                    "created_at", new Date(), "full_name", signer[1] + " " + signer[2], "first_name", signer[1],
                    "last_name", signer[2], "address", null, "personal_id", pn,
                    "accounts", List.of(o("id", id("acc"), "type", "regular")));
            registered.put(ucid, c);
            return o("universal_customer_id", ucid, "full_name", c.get("full_name"), "first_name", signer[1],
                    "last_name", signer[2], "personal_id", pn);
        });
        h.put("verifyTermsAndConditions", r -> o("is_version_latest", TERMS_VERSION.equals(acceptedTerms),
                "latest_version", TERMS_VERSION));
        h.put("storeTermsAndConditionsVersion", r -> {
            String v = r.str("accepted_version");
            if (v == null || !v.matches("\\d+")) throw new Refused(400, "invalid_version", "A terms version is needed");
            acceptedTerms = v;
            return o("accepted_version", Integer.valueOf(acceptedTerms));
        });
        h.put("registerPushToken", r -> {
            pushTokens.put(sessionOwners.get(r.sessionId), r.str("token"));
            return new JsonObject();
        });
        for (String n : List.of("registerPushTokenForAnonymousUser", "trackPushOpenedCustomerIO", "registerReferral")) {
            h.put(n, r -> new JsonObject());
        }
        // profile, email and phone
        h.put("validateEmail", r -> {
            String e = email(r.str("email"));
            return o("email", e, "email_print_form", e, "is_valid", true);
        });
        h.put("validatePhoneNumber", r -> {
            String p = phone(r.str("phone"));
            return o("phone", p, "phone_print_form", "0" + p.substring(3, 5) + "-" + p.substring(5, 8) + " "
                    + p.substring(8, 10) + " " + p.substring(10), "is_valid", true);
        });
        h.put("startPhoneNumberVerification", r -> {
            otps.put(phone(r.str("phone")), OTP);
            return new JsonObject();
        });
        h.put("checkPhoneNumberVerification", r -> {
            String p = phone(r.str("phone"));
            if (!OTP.equals(otps.get(p)) || !OTP.equals(r.str("phone_otp"))) throw new Refused(400, "invalid_otp", "Wrong code");
            verifiedPhones.add(p);
            return new JsonObject();
        });
        h.put("updateCustomerPhoneNumber", r -> {
            String p = phone(r.str("phone_number"));
            if (!verifiedPhones.contains(p) || !OTP.equals(r.str("phone_otp"))) throw new Refused(400, "invalid_otp", "Not verified");
            if (p.equals(customer.get("phone").getAsString()) || p.equals(FRIEND_PHONE)) {
                throw new Refused(409, "phone_number_already_exists", "The number belongs to a customer");
            }
            customer.addProperty("phone", p);
            return customerJson();
        });
        h.put("updateProfile", r -> {
            customer.addProperty("email", email(r.str("email")));
            return customerJson();
        });
        h.put("updateNewsletter", r -> {
            customer.add("newsletter", r.body.get("newsletter"));
            return customerJson();
        });
        h.put("getUserConfiguration", r -> userConfiguration());
        h.put("getCustomerProfile", r -> {
            JsonObject c = registered.getOrDefault(sessionOwners.get(r.sessionId), customerJson()).deepCopy();
            if (preferredName != null) c.addProperty("full_name", preferredName);
            return c;
        });
        h.put("getKidProfile", r -> kid(r.arg(0)));
        h.put("getAvailableNames", r -> o("available_names", List.of(NAME, "Sam S"), "multiple_names_available", true));
        h.put("getKidAvailableNames", r -> o("available_names", List.of(kid(r.arg(0)).get("full_name").getAsString()),
                "multiple_names_available", false));
        h.put("setPreferredName", r -> {
            preferredName = r.str("preferred_full_name");
            return new JsonObject();
        });
        h.put("setKidPreferredName", r -> {
            kid(r.arg(0)).add("full_name", r.body.get("preferred_full_name"));
            return new JsonObject();
        });
        h.put("getMilestones", r -> {
            boolean[] done = {!goals.isEmpty(), !"not_ordered".equals(cardState), "active".equals(cardState), !groups.isEmpty()};
            String[] ids = {"create_goal", "order_card", "activate_card", "create_group"};
            JsonArray challenges = new JsonArray();
            int count = 0;
            for (int i = 0; i < ids.length; i++) {
                count += done[i] ? 1 : 0;
                if (done[i]) achievedAt.putIfAbsent(ids[i], new Date());
                challenges.add(o("id", ids[i], "index", i, "completed", done[i], "completed_seen", false, "completed_at", achievedAt.get(ids[i]),
                        "deep_link", null, "progress", o("value", done[i] ? 1 : 0, "max", 1)));
            }
            if (count == ids.length) achievedAt.putIfAbsent("kickstarter", new Date());
            return wrap(o("trophies", List.of(o("id", "kickstarter", "index", 0, "completed", count == ids.length,
                    "completed_seen", false, "completed_at", achievedAt.get("kickstarter"), "challenges", challenges))));
        });
        // home
        h.put("getWidgetsList", r -> o("widgets", List.of(o("id", "balance"), o("id", "not_ordered".equals(cardState)
                        ? "order_card" : "card_ordered".equals(cardState) ? "activate_card" : "spending"),
                o("id", "budget"), o("id", "small_widgets"), o("id", "invite_friends")), "sub_widgets", o("small_widgets",
                List.of(o("id", "payday"), o("id", "goals"), o("id", "groups"), o("id", "part_payments"),
                o("id", "flex"), o("id", "duo"), o("id", "family"), o("id", "deals"), o("id", "invite_friends")))));
        h.put("getBanner", r -> {
            // The Duo invitation's banner (its id is the invitation's) until it is answered or put aside.
            if ("invitation".equals(r.arg(0))) {
                boolean open = duoInvitation != null && !hiddenBanners.contains("duo");
                return wrap(open ? o("id", "duo", "type", "subscription_invitation_accept_duo", "view_id",
                        "subscription_invitation_accept_duo", "data", o("inviter_full_name", FRIEND_NAME)) : null);
            }
            String view = "card_ordered".equals(cardState) ? "activate_card" : !creditActive ? "activate_part_payments" : null;
            boolean shown = view != null && !hiddenBanners.contains("banner-" + view);
            return wrap(shown ? o("id", "banner-" + view, "type", view, "view_id", view, "data", new JsonObject()) : null);
        });
        h.put("hideBanner", r -> {
            hiddenBanners.add(r.arg(0) != null ? r.arg(0) : String.valueOf(r.str("banner_type")));
            return new JsonObject();
        });
        h.put("getPayDaySticker", r -> payday());
        h.put("getCustomPayday", r -> o("custom_payday", customPayday));
        h.put("updateCustomPayday", r -> {
            int day = r.body.get("payday").getAsInt();
            if (day < 1 || day > 31) throw new Refused(400, "invalid_payday", "A day of the month is needed");
            customPayday = day;
            return o("custom_payday", customPayday);
        });
        h.put("getBudgetDetails", r -> budget());
        h.put("setBudgetPreferences", r -> {
            budgeted = r.amount("budgeted");
            budgetResets = r.str("resets");
            return budget();
        });
        // balances and transactions
        h.put("getBalance", r -> balanceJson(balance));
        h.put("getTransactions", r -> wrap(o("transactions", txList(transactions))));
        h.put("getSpendingTransactions", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : transactions) {
                if (r.arg(1) == null || r.arg(1).equals(t.get("category").getAsString())) list.add(t);
            }
            return o("transactions", txList(list));
        });
        h.put("getSpendingCategories", r -> spending(null, true));
        h.put("getSpendingInsights", r -> spending(r.arg(1), false));
        h.put("getKidTransactions", r -> {
            kid(r.arg(0));
            return o("transactions", new JsonArray());
        });
        // goals and transfers
        h.put("getGoalsPreferences", r -> o("preferences", goals.values()));
        h.put("getGoalsBalances", r -> {
            JsonArray list = new JsonArray();
            long total = 0;
            for (String id : goals.keySet()) {
                list.add(o("preferences_id", id, "amount", amt(goalBalances.get(id))));
                total += goalBalances.get(id);
            }
            return o("balances", list, "total", amt(total));
        });
        h.put("getGoalPreferences", r -> goal(r.arg(0)));
        h.put("getGoalBalance", r -> o("balance", amt(goalBalances.get(goal(r.arg(0)).get("id").getAsString()))));
        h.put("getGoalTransactions", r -> o("transactions", goalTransactions.get(goal(r.arg(0)).get("id").getAsString())));
        h.put("createGoal", r -> {
            String name = r.str("name");
            if (name == null || name.isBlank()) throw new Refused(400, "invalid_goal", "A goal needs a name");
            String id = id("goal");
            JsonObject g = o("id", id, "universal_customer_id", UCID, "name", name, "goal", amt(r.amount("goal")),
                    "created_at", new Date(), "updated_at", new Date(), "automated", r.body.has("automated")
                            ? r.body.get("automated") : o("enabled", false, "fixed_amount", null),
                    "deadline", r.body.get("deadline"), "active", true, "pfc_account_id", ACCOUNT_ID);
            goals.put(id, g);
            goalBalances.put(id, 0L);
            goalTransactions.put(id, new ArrayList<>());
            return g;
        });
        h.put("editGoalPreferences", r -> {
            JsonObject g = goal(r.str("id"));
            for (String k : List.of("name", "goal", "deadline", "automated")) if (r.body.has(k)) g.add(k, r.body.get(k));
            g.addProperty("updated_at", iso(System.currentTimeMillis()));
            return g;
        });
        h.put("transfer", this::transfer);
        h.put("validateSwedenBban", r -> {
            String b = bban(r.str("bank_account_number"));
            return o("bank_account_number", b, "bank_account_number_print_name", b.substring(0, 4) + "-" + b.substring(4),
                    "bank_name", bankName(b), "is_valid", true);
        });
        h.put("withdraw", r -> {
            String b = bban(r.str("account_number"));
            long amount = r.amount("originating_amount");
            debit(amount);
            transactions.add(0, tx("withdrawal", "Withdrawal to " + bankName(b), "transfer", -amount, null));
            return o("account_number", b, "destination", o("account_number", b, "account_number_print_name",
                    b.substring(0, 4) + "-" + b.substring(4), "bank_name", bankName(b)),
                    "estimated_arrival_date", iso(System.currentTimeMillis() + 86_400_000L).substring(0, 10),
                    "originating_amount", amt(amount), "receiving_amount", amt(amount), "status", "pending");
        });
        h.put("transferToKid", r -> {
            JsonObject k = kid(r.arg(0));
            long amount = r.amount("amount");
            // Above the limit of one transfer to a kid the amount is too big; above the balance, debit refuses it.
            if (amount > KID_TRANSFER_LIMIT) throw new Refused(400, "amount_is_too_big", "Above the limit of one transfer");
            debit(amount);
            k.add("balance", amt(k.getAsJsonObject("balance").get("number").getAsLong() + amount));
            return new JsonObject();
        });
        h.put("transferFromKid", r -> {
            JsonObject k = kid(r.arg(0));
            long amount = r.amount("amount"), has = k.getAsJsonObject("balance").get("number").getAsLong();
            if (amount <= 0 || amount > has) throw new Refused(400, "from_account_not_enough_money", "Not enough money on the child's card");
            k.add("balance", amt(has - amount));
            balance += amount;
            return new JsonObject();
        });
        h.put("kidCardBalance", r -> balanceJson(kid(r.arg(0)).getAsJsonObject("balance").get("number").getAsLong()));
        // Swish top-up: stays unpaid until a test pays it
        h.put("startSwishPayment", r -> {
            long amount = r.amount("amount");
            if (amount <= 0) throw new Refused(400, "invalid_amount", "The amount must be positive");
            String ref = id("swish");
            swish.put(ref, new long[] {amount});
            return o("payee_payment_reference", ref, "payment_request_token", UUID.randomUUID().toString());
        });
        h.put("getSwishPaymentStatus", r -> {
            long[] p = swish.get(r.arg(0));
            if (p == null) throw new Refused(404, "payment_not_found", "No payment " + r.arg(0));
            return o("amount", amt(p[0]), "error_reason", null, "status", paidSwish.contains(r.arg(0)) ? "success" : "pending");
        });
        // groups
        h.put("getGroups", r -> {
            JsonArray list = new JsonArray();
            for (Group g : groups.values()) list.add(groupJson(g));
            return o("groups", list);
        });
        h.put("getGroup", r -> groupJson(group(r.arg(0))));
        h.put("getGroupTransactions", r -> o("transactions", txList(groupTx(group(r.arg(0))))));
        h.put("createGroup", r -> {
            Group g = new Group();
            g.name = groupName(r.str("name"), null);
            g.id = id("group");
            g.icon = r.str("icon");
            g.members.put(UCID, NAME);
            g.refs.addAll(refs(r));
            groups.put(g.id, g);
            return groupJson(g);
        });
        h.put("renameGroup", r -> {
            Group g = group(r.arg(0));
            g.name = groupName(r.str("name"), g.id);
            g.updated = System.currentTimeMillis();
            return groupJson(g);
        });
        h.put("updateGroup", r -> {
            Group g = group(r.arg(0));
            g.name = groupName(r.str("name"), g.id);
            g.icon = r.str("icon");
            g.updated = System.currentTimeMillis();
            return groupJson(g);
        });
        h.put("deleteGroup", r -> {
            groups.remove(group(r.arg(0)).id);
            return new JsonObject();
        });
        h.put("addTransactions", r -> {
            Group g = group(r.arg(0));
            if (refs(r).isEmpty()) throw new Refused(400, "missing_transactions", "No transactions to add");
            for (String ref : refs(r)) if (!g.refs.contains(ref)) g.refs.add(ref);
            return groupJson(g);
        });
        h.put("removeTransactions", r -> {
            Group g = group(r.arg(0));
            g.refs.removeAll(refs(r));
            return groupJson(g);
        });
        h.put("addContributor", r -> {
            Group g = group(r.arg(0));
            String p = phone(r.str("phone_number"));
            if (p.equals(customer.get("phone").getAsString())) throw new Refused(400, "can_not_add_yourself_as_contributor", p);
            if (!p.equals(FRIEND_PHONE)) throw new Refused(404, "pfc_customer_not_found", "No customer has " + p);
            g.members.putIfAbsent(FRIEND, FRIEND_NAME);
            return groupJson(g);
        });
        h.put("settle", r -> {
            Group g = group(r.arg(0));
            Map<String, Long> owed = new HashMap<>();
            for (JsonElement d : groupJson(g).getAsJsonArray("debts")) {
                owed.put(d.getAsJsonObject().get("creditor_ucid").getAsString(),
                        d.getAsJsonObject().getAsJsonObject("amount").get("number").getAsLong());
            }
            JsonArray errors = new JsonArray();
            for (JsonElement d : r.body.getAsJsonArray("debts")) {
                JsonObject debt = d.getAsJsonObject();
                String to = debt.get("creditor_ucid").getAsString();
                long amount = debt.has("amount") && debt.get("amount").isJsonObject()
                        ? debt.getAsJsonObject("amount").get("number").getAsLong() : owed.getOrDefault(to, 0L);
                if (!owed.containsKey(to) || amount <= 0 || amount > owed.get(to)) {
                    errors.add(o("creditor_ucid", to, "name", g.members.get(to), "reason", "no_debt"));
                    continue;
                }
                debit(amount);
                g.spent.merge(UCID, amount, Long::sum);
                g.spent.merge(to, -amount, Long::sum);
                transactions.add(0, tx("transfer", "Settled with " + g.members.get(to), "transfer", -amount, null));
            }
            return o("code", 200, "sucess", errors.size() == 0, "message", errors.size() == 0 ? "Settled" : "Partly settled",
                    "errors", errors);
        });
        // card: not ordered until the Svea contract is signed
        h.put("getMarqetaCardUserStatus", r -> o("status", cardState));
        h.put("getMarqetaCardUserStatusForKid", r -> o("status", kid(r.arg(0)).get("card_state")));
        h.put("getMarqetaCurrentCard", r -> card(null));
        h.put("getMarqetaCurrentCardForKid", r -> kidCard(r.arg(0)));
        h.put("getMarqetaCardPreferences", this::cardPreferences);
        h.put("getMarqetaChildCardPreferences", r -> {
            kid(r.arg(0));
            throw new Refused(404, "card_not_found", "The child has no card");
        });
        h.put("toggleMarqetaAtmWithdrawals", r -> {
            card(r.arg(0));
            atmBlocked = r.body.get("blocked").getAsBoolean();
            return new JsonObject();
        });
        h.put("toggleMarqetaOnlinePurchases", r -> {
            card(r.arg(0));
            premiumOnly("customer_not_premium");
            onlineBlocked = r.body.get("blocked").getAsBoolean();
            return new JsonObject();
        });
        h.put("toggleMarqetaCardFreeze", r -> {
            card(r.arg(0));
            if (r.body.get("freeze").getAsBoolean() ? "active".equals(cardState) : "frozen".equals(cardState)) {
                cardState = r.body.get("freeze").getAsBoolean() ? "frozen" : "active";
            }
            return new JsonObject();
        });
        for (String n : List.of("toggleMarqetaChildCardFreeze", "toggleMarqetaChildAtmWithdrawals", "toggleMarqetaChildOnlinePurchases", "cardActivatedForKid")) {
            h.put(n, r -> {
                kid(r.arg(0));
                throw new Refused(404, "card_not_found", "The child has no card");
            });
        }
        h.put("setCardAccount", r -> {
            card(r.arg(0));
            String account = r.str("pfc_account_id");
            if (!ACCOUNT_ID.equals(account)) throw new Refused(404, "account_not_found", "No account " + account);
            premiumOnly("no_subscription");
            linkedAccount = account;
            return new JsonObject();
        });
        h.put("getMarqetaReorderCardFee", r -> o("card_reordering_fee", amt(CARD_FEE)));
        h.put("reorderMarqetaCard", r -> {
            card(r.arg(0));
            if (r.amount("expected_fee_amount") != CARD_FEE) throw new Refused(409, "fee_changed", "The fee has changed");
            debit(CARD_FEE);
            transactions.add(0, tx("fee", "New card", "fees", -CARD_FEE, null));
            cardId = id("card");
            cardState = "card_ordered";
            return card(null);
        });
        h.put("getSveaKycQuestionnaire", r -> o("occupation", SVEA_INCOME_SOURCES, "monthly_income", SVEA_AVERAGE_INCOMES));
        h.put("getSveaContractPDF", r -> {
            if (!SVEA_INCOME_SOURCES.contains(String.valueOf(r.str("income_source_key")))) throw new Refused(400, "invalid_kyc", "Answer the questions");
            return pdf("Card contract for " + NAME);
        });
        h.put("getSveaChildContractPDF", r -> pdf("Card contract for " + kid(r.arg(0)).get("full_name").getAsString()));
        h.put("startSveaSigning", r -> o("already_signed_and_verified", svea));
        h.put("startSveaChildSigning", r -> {
            kid(r.arg(0));
            childSigning = r.arg(0);
            return o("already_signed_and_verified", false);
        });
        h.put("completeSveaSigning", r -> {
            svea = true;
            if (childSigning != null) {
                // The child's contract orders the kid's card, sent at once: it awaits activation.
                kid(childSigning).addProperty("card_state", "unactivated");
                kid(childSigning).addProperty("card_id", id("card"));
                childSigning = null;
            } else if ("not_ordered".equals(cardState)) {
                cardId = id("card");
                cardState = "card_ordered";
            }
            return new JsonObject();
        });
        h.put("getSveaJuniorSigningStatus", r -> {
            kid(r.arg(0));
            return o("parent_signed", svea, "child_signed", false);
        });
        String page = "<html><body><h1>%s</h1><p>%s</p></body></html>";
        h.put("getMarqetaCardDetails", r -> new Raw("text/html", String.format(page, "Card", card(r.arg(0)).toString())));
        h.put("getMarqetaCardDetailsForKid", r -> {
            kid(r.arg(1));
            throw new Refused(404, "card_not_found", "The child has no card");
        });
        h.put("marqetaActivateCard", r -> {
            card(null);
            if ("card_ordered".equals(cardState)) cardState = "active";
            return new Raw("text/html", String.format(page, "Card activated", cardId));
        });
        h.put("marqetaActivateKidCard", r -> {
            String id = kidCard(r.arg(0)).get("card_id").getAsString();
            if ("unactivated".equals(kid(r.arg(0)).get("card_state").getAsString())) kid(r.arg(0)).addProperty("card_state", "active");
            return new Raw("text/html", String.format(page, "Card activated", id));
        });
        // subscriptions: nothing becomes paid here (see markPaidForTest)
        h.put("getSubscriptionsPlans", r -> {
            JsonArray list = new JsonArray();
            for (String[] p : PLANS) if (r.arg(0) == null || r.arg(0).equals(p[1])) list.add(plan(p[0]));
            return o("plans", list);
        });
        h.put("subscribeToPlan", r -> {
            if (premium == null || !premiumPaid) premium = subscription(r.str("plan_name"));
            return wrap(premium);
        });
        h.put("getActiveSubscription", r -> wrap(activePremium(r.arg(0))));
        h.put("getActiveSubscriptionWithExtendedInfo", r -> wrap(activePremium(null)));
        h.put("cancelPackageSubscription", r -> {
            JsonObject s = activePremium(r.arg(0));
            // the paid period runs to its renewal date
            s.addProperty("status", "canceled");
            return wrap(s);
        });
        h.put("getDuoSubscriptionState", r -> {
            boolean duo = duoActive();
            if (!duo && duoInvitation != null) return o("state", "invited", "participants", duoInvitation.get("participants"));
            return o("state", duo ? "subscribed" : "not_subscribed", "participants", duo ? premium.get("participants") : new JsonArray());
        });
        h.put("addSubscriptionParticipant", r -> {
            JsonObject s = activePremium("duo");
            if (r.str("full_name") == null || r.str("full_name").isBlank()) throw new Refused(422, "invalid_name", "A name is needed");
            // someone who is not a customer yet is invited to join first
            String status = FRIEND.equals(customers().get(personalNumber(r.str("personal_id")))) ? "invited" : "invited_non_registered";
            return signing(s, signed -> {
                s.getAsJsonArray("participants").add(o("ucid", "ucid-" + r.str("personal_id"), "role", "participant",
                        "status", status, "full_name", r.str("full_name")));
                return wrap(s);
            });
        });
        h.put("removeSubscriptionParticipant", r -> {
            JsonObject s = activePremium("duo");
            JsonArray kept = new JsonArray();
            for (JsonElement p : s.getAsJsonArray("participants")) {
                if (!String.valueOf(r.str("ucid")).equals(p.getAsJsonObject().get("ucid").getAsString())) kept.add(p);
            }
            s.add("participants", kept);
            return wrap(s);
        });
        // the invitation: accepting, signed with BankID, joins the friend's Duo, active once the friend's Duo is paid
        h.put("acceptSubscriptionInvitation", r -> signing(duoInvitation(r.arg(0)), signed -> {
            premium = duoInvitation(r.arg(0));
            for (JsonElement p : premium.getAsJsonArray("participants")) {
                if (UCID.equals(p.getAsJsonObject().get("ucid").getAsString())) p.getAsJsonObject().addProperty("status", "active");
            }
            premiumPaid = "active".equals(premium.get("status").getAsString());
            duoInvitation = null;
            return wrap(premium);
        }));
        h.put("declineSubscriptionInvitation", r -> {
            JsonObject s = duoInvitation(r.arg(0));
            duoInvitation = null;
            return wrap(s);
        });
        h.put("proceedWithBankIdSignature", r -> {
            Handler signed = signings.remove(String.valueOf(r.str("order_ref")));
            if (signed == null) throw new Refused(404, "order_not_found", "No signing " + r.str("order_ref"));
            return signed.handle(r);
        });
        h.put("pullDuoStatus", r -> o("status", premium != null && premiumPaid ? "active" : "pending", "delay", 2,
                "recommended_attempts", 3));
        h.put("getFamilySubscriptionOffers", r -> o("subscriptions", List.of(o("plan", "junior_monthly", "price", amt(5900),
                "period_in_months", 1, "promotion", false))));
        h.put("createFamilySubscription", r -> {
            if (family == null || !familyPaid) family = familySubscription(r.str("plan"));
            return family;
        });
        h.put("getFamilySubscription", r -> {
            if (family == null) throw new Refused(404, "subscription_not_found", "No family subscription");
            return family;
        });
        h.put("cancelFamilySubscription", r -> {
            // the paid month runs to its end
            JsonObject s = activeFamily();
            s.addProperty("state", "termination_pending");
            s.add("end_date", s.get("next_payment"));
            s.add("next_payment", JsonNull.INSTANCE);
            return s;
        });
        h.put("getFamilyOverview", r -> familyOverview());
        h.put("getFamilyParents", r -> o("parents", List.of(o("admin", true, "universal_customer_id", UCID, "full_name", NAME)),
                "pending_invitation", null));
        h.put("acceptFamilyTnC", r -> new JsonObject());
        for (String n : List.of("inviteSecondParent", "deleteParent", "completePendingChildVerification")) {
            h.put(n, r -> {
                activeFamily();
                return new JsonObject();
            });
        }
        // the invitation held for the stand-in user as a second parent: accepted with BankID, or declined
        h.put("startAuthorizationParentInvitation", r -> {
            String order = id("order");
            invitationOrders.put(order, parentInvitation(r.str("invitation_id")).get("id").getAsString());
            return o("order_ref", order, "auto_start_token", UUID.randomUUID().toString());
        });
        h.put("completeAuthorizationParentInvitation", r -> {
            String invitation = invitationOrders.remove(String.valueOf(r.str("order_ref")));
            if (invitation == null) throw new Refused(404, "order_not_found", "No authorisation " + r.str("order_ref"));
            parentInvitation(invitation);
            pendingInvitation = null;
            // a second parent of the friend's family, which the friend pays for
            family = familySubscription("junior_monthly");
            family.addProperty("id", "family-sub-friend");
            family.addProperty("state", "active");
            family.addProperty("owner", false);
            return new JsonObject();
        });
        h.put("deleteParentInvitation", r -> {
            parentInvitation(r.arg(0));
            pendingInvitation = null;
            return new JsonObject();
        });
        h.put("startKidRegistration", r -> {
            activeFamily();
            String pn = personalNumber(r.str("personal_id"));
            for (JsonObject k : kids.values()) {
                if (pn.equals(k.get("personal_id").getAsString())) throw new Refused(409, "child_already_registered", pn);
            }
            if (adult(pn)) throw new Refused(404, "spar_relation_not_found", "Not a child of the customer");
            String order = id("order");
            kidOrders.put(order, pn);
            return o("order_ref", order, "auto_start_token", UUID.randomUUID().toString());
        });
        h.put("startPendingChildVerification", r -> {
            activeFamily();
            return o("order_ref", id("order"), "auto_start_token", UUID.randomUUID().toString());
        });
        h.put("completeKidRegistration", r -> {
            activeFamily();
            String pn = kidOrders.remove(String.valueOf(r.str("order_ref")));
            if (pn == null) throw new Refused(404, "order_not_found", "No registration " + r.str("order_ref"));
            String ucid = id("ucid-kid");
            kids.put(ucid, o("universal_customer_id", ucid, "full_name", "Kim Standin", "first_name", "Kim",
                    "last_name", "Standin", "balance", amt(0), "card_state", "not_ordered", "enrollment_state", "not_enrolled",
                    "personal_id", pn, "address", registered.getOrDefault(sessionOwners.get(r.sessionId), customer).get("address")));
            return o("universal_customer_id", ucid, "full_name", "Kim Standin", "first_name", "Kim", "last_name", "Standin",
                    "personal_id", pn);
        });
        // junior devices
        h.put("getEnrollId", r -> {
            String id = id("enroll");
            enrollStates.put(id, "created");
            enrollKids.put(id, r.arg(0));
            return o("enroll_id", id);
        });
        // the states the parent's QR screen polls for: SCANNED, then COMPLETE
        h.put("startEnroll", r -> enroll(r.str("enroll_id"), "SCANNED"));
        h.put("getEnrollState", r -> o("state", enrollState(r.arg(0))));
        h.put("startEnrollAuthorization", r -> {
            enroll(r.str("enroll_id"), "authorizing");
            return o("auto_start_token", UUID.randomUUID().toString(), "order_ref", r.str("enroll_id"), "device_metadata", "");
        });
        h.put("completeEnrollAuthorization", r -> enroll(r.str("order_ref"), "authorized"));
        h.put("completeEnroll", r -> {
            String token = id("refresh");
            String kid = enrollKids.get(r.str("client_enroll_id"));
            if (!kids.containsKey(kid)) kid = kids.isEmpty() ? UCID : kids.keySet().iterator().next();
            juniorTokens.put(token, kid);
            if (kids.containsKey(kid)) kids.get(kid).addProperty("enrollment_state", "active");
            if (enrollStates.containsKey(r.str("client_enroll_id"))) enrollStates.put(r.str("client_enroll_id"), "COMPLETE");
            return o("completed", true, "refresh_token_id", token, "refresh_token", UUID.randomUUID().toString(),
                    "expires", iso(System.currentTimeMillis() + 365L * 86_400_000));
        });
        // the parent disconnects a child's phone by the child's id
        h.put("revokeEnrollment", r -> {
            kid(r.arg(0)).addProperty("enrollment_state", "inactive");
            juniorTokens.values().removeIf(r.arg(0)::equals);
            return new JsonObject();
        });
        // a junior's session sees the child as its customer, with one account, the child's card, that
        // goes by the child's id and holds the child's balance
        Handler userConfiguration = h.get("getUserConfiguration"), accountBalance = h.get("getBalance");
        h.put("getUserConfiguration", r -> {
            JsonObject k = kids.get(sessionOwners.get(r.sessionId)), c = registered.get(sessionOwners.get(r.sessionId));
            if (c != null) return wrap(o("customer", c, "overdraft", null));
            if (k == null) return userConfiguration.handle(r);
            JsonObject child = k.deepCopy();
            child.add("accounts", el(List.of(o("id", k.get("universal_customer_id").getAsString(), "type", "regular"))));
            return wrap(o("customer", child, "overdraft", null));
        });
        h.put("getBalance", r -> {
            JsonObject k = kids.get(r.arg(0));
            if (DUO_ACCOUNT_ID.equals(r.arg(0))) return balanceJson(0);
            return k == null ? accountBalance.handle(r) : balanceJson(k.getAsJsonObject("balance").get("number").getAsLong());
        });
        // credit and part payments
        h.put("getCreditState", r -> o("state", !creditActive ? "feature_inactive"
                : creditLimit() < 1_000_000 ? "payments_ok" : "no_active_payments"));
        h.put("getCreditOffer", r -> o("present_credit_offer", !creditOfferAnswered && !creditActive));
        h.put("postCreditOfferAnswer", r -> {
            creditOfferAnswered = true;
            return new JsonObject();
        });
        h.put("getCreditTermsAndConditions", r -> o("sekki_tc", baseUrl() + "docs/secci.pdf", "general_tc",
                baseUrl() + "docs/credit-terms.pdf", "personal_tc", baseUrl() + "docs/privacy.pdf"));
        h.put("getCreditLimits", r -> o("min_amount", amt(20_000), "max_amount", amt(creditLimit()),
                "part_payment_period", 12, "credit_check_disabled_reason", null));
        h.put("performUserCreditCheck", r -> {
            creditActive = true;
            return o("approved_credit_amount", amt(1_000_000), "is_approved", true, "date", new Date());
        });
        h.put("getAllCredits", r -> {
            long debt = 0;
            for (JsonObject c : credits) debt += unpaid(c);
            return o("credit_check", creditActive ? o("approved_credit_amount", amt(1_000_000),
                    "is_approved", true, "date", null) : null, "total_debt", amt(debt), "parked_payments", credits);
        });
        h.put("getConvertibleTransactions", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : transactions) {
                if ("card".equals(t.get("type").getAsString()) && new JsonPrimitive("available").equals(t.get("part_payment_state"))) list.add(t);
            }
            return o("transactions", txList(list), "available_credit", amt(creditLimit()),
                    "payments_in_debt_collection", false, "contact_number", "+46812345678");
        });
        h.put("getCreditPaymentOptions", r -> {
            long amount = r.amount("amount");
            return o("available_payment_options", List.of(paymentOption(amount, 3), paymentOption(amount, 6),
                    paymentOption(amount, 12)));
        });
        h.put("convertTransaction", r -> {
            if (!creditActive) throw new Refused(403, "credit_not_active", "Activate the credit service first");
            JsonObject t = txByRef(r.arg(0));
            int months = r.body.get("months_number").getAsInt();
            if (months != 3 && months != 6 && months != 12) throw new Refused(400, "invalid_period", "3, 6 or 12 months");
            long amount = -t.getAsJsonObject("billing_amount").get("number").getAsLong();
            if (!new JsonPrimitive("available").equals(t.get("part_payment_state")) || amount <= 0) throw new Refused(400, "not_convertible", "Not convertible");
            if (amount > creditLimit()) throw new Refused(400, "credit_limit_exceeded", "Over the credit limit");
            t.addProperty("part_payment_state", "converted");
            balance += amount;
            JsonObject c = o("id", id("credit"), "is_paid", false, "amount_parked", amt(amount),
                    "amount_per_month", amt((amount + months - 1) / months), "amount_unpaid", amt(amount),
                    "monthly_fee", amt(2900), "installments", months, "months_left", months,
                    "invoices", o("invoices_status", new JsonArray()), "payment_merchant_name", t.get("merchant_name"),
                    "contact_number", "+46812345678", "clear_debt_visible", true, "approval_date", new Date());
            newInvoice(c, (amount + months - 1) / months);
            credits.add(c);
            return o("amount_parked", amt(amount), "next_due", invoice(c, null).get("due_date"));
        });
        h.put("getCreditDetails", r -> credit(r.arg(0)));
        h.put("getCreditInvoicesToPay", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : credits) {
                if (unpaid(c) == 0) continue;
                JsonObject inv = invoice(c, null);
                list.add(o("id", c.get("id"), "merchant_name", c.get("payment_merchant_name"), "status", "active",
                        "invoice_nr", inv.get("invoice_nr"), "due_date", inv.get("due_date"), "amount", inv.get("amount")));
            }
            return list;
        });
        h.put("getCreditInvoicePDF", r -> pdf("Invoice " + r.arg(0)));
        // the second argument is the invoice number the user pays
        h.put("checkCreditPaybackPossibility", r -> payback(credit(r.arg(0)), String.valueOf(r.arg(1))));
        h.put("checkCreditOptOutPossibility", r -> payback(credit(r.arg(0)), null));
        h.put("performCreditPayback", r -> pay(credit(r.arg(0)), String.valueOf(r.arg(1))));
        h.put("performCreditOptOut", r -> pay(credit(r.arg(0)), null));
        h.put("activateAntiStress", r -> {
            premiumOnly("customer_not_premium");
            antiStress = true;
            return new JsonObject();
        });
        h.put("deactivateAntiStress", r -> {
            antiStress = false;
            return new JsonObject();
        });
        // Flex credit
        h.put("getFlexServiceState", r -> wrap(o("state", flexState, "widget_icon_state", flexState,
                "new_credit_check_date", null, "free_days_left", "active".equals(flexState) ? 30 : null)));
        h.put("getFlexServiceLimits", r -> o("max_credit_limit", amt(500_000), "flex_premium_enabled", false,
                "free_premium_days", 30, "daily_fee", amt(500), "max_monthly_fee", amt(15_000), "max_amount", amt(500_000),
                "min_age", 20, "max_interest_amount", amt(0), "max_total_to_pay", amt(515_000), "effective_rate", 39.5f,
                "max_apr", 39.5f, "min_apr", 0f, "monthly_possible_interest_rate", 0f, "min_amortization_amount", amt(10_000)));
        h.put("getFlexKycQuestionnaire", r -> antiStress ? refuse(400, "customer_with_anti_stress") : wrap(o("employments_options", INCOME, "number_of_adults_options", List.of(1, 2),
                "number_of_children_options", List.of(0, 1, 2, 3), "housing_options", List.of("house", "condomium", "tenancy"))));
        h.put("performFlexCreditCheck", r -> {
            if (!INCOME.contains(String.valueOf(r.str("employment_key")))) throw new Refused(400, "invalid_kyc", "Answer the questions");
            if ("unemployed".equals(r.str("employment_key"))) throw new Refused(400, "customer_is_unemployed", "No income");
            if (r.amount("monthly_income") < 1_000_000) throw new Refused(400, "monthly_income_too_low", "Income too low");
            flexState = "active";
            return wrap(o("is_approved", true, "approved_overdraft_amount", amt(500_000)));
        });
        h.put("getFlexOverview", r -> {
            if (!"active".equals(flexState)) throw new Refused(404, "flex_not_active", "Flex is not active");
            Date now = new Date();
            return o("free_days_left", 30, "fee_paid", amt(0), "max_amount", amt(500_000), "debt", amt(0),
                    "prev_billing_date", now, "next_billing_date", new Date(now.getTime() + 30L * 86_400_000),
                    "state", flexState, "min_topup_amount", null, "recommended_topup_amount", amt(0), "invoices", List.of(
                            o("invoice_nr", "FLEX-1", "date", new Date(now.getTime() - 30L * 86_400_000), "due_date", now,
                                    "status", "paid", "payment_allowed", false, "termination_invoice", false)));
        });
        h.put("getFlexInvoicePDF", r -> pdf("Flex invoice " + r.arg(0)));
        h.put("getFlexCreditAgreementPDF", r -> pdf("Flex credit agreement"));
    }

    private JsonObject enroll(String id, String state) {
        enrollState(id);
        enrollStates.put(id, state);
        return new JsonObject();
    }

    private String enrollState(String id) {
        String s = id == null ? null : enrollStates.get(id);
        if (s == null) throw new Refused(404, "enrollment_not_found", "No enrollment " + id);
        return s;
    }
}
